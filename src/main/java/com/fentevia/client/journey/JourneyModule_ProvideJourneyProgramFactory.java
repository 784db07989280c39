/*
 * Dagger factory for the Observable<Result<JourneyProgram>> binding. It takes a JourneyManager
 * from its provider and passes it to JourneyModule.provideJourneyProgram. The instance get() and
 * the static provideJourneyProgram run the same path, so the null check applies either way.
 */
package com.fentevia.client.journey;

import com.fentevia.client.journey.model.JourneyProgram;
import com.fentevia.client.journey.repository.JourneyManager;
import com.fentevia.client.model.Result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JourneyModule_ProvideJourneyProgramFactory implements Factory<Observable<Result<JourneyProgram>>> {
  private final JourneyModule module;

  private final Provider<JourneyManager> managerProvider;

  public JourneyModule_ProvideJourneyProgramFactory(JourneyModule module,
      Provider<JourneyManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * No scope is recorded. Each call fetches a manager and invokes the module method again, so
   * every caller gets a newly produced result.
   */
  @Override
  public Observable<Result<JourneyProgram>> get() {
    return provideJourneyProgram(module, managerProvider.get());
  }

  public static JourneyModule_ProvideJourneyProgramFactory create(JourneyModule module,
      Provider<JourneyManager> managerProvider) {
    return new JourneyModule_ProvideJourneyProgramFactory(module, managerProvider);
  }

  public static Observable<Result<JourneyProgram>> provideJourneyProgram(JourneyModule instance,
      JourneyManager manager) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideJourneyProgram(manager));
  }
}
