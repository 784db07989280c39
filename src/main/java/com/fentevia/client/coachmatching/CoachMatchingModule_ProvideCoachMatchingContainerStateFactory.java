/*
 * Dagger factory that provides CoachMatchingContainerState from CoachMatchingModule. Its
 * constructor and create only store the module and three providers for Context, LoginManager and
 * CoachManager, and nothing is resolved then. Each get resolves the three providers in that order
 * and hands the values to the module's provideCoachMatchingContainerState through the static
 * helper. The helper rejects a null result. The factory holds no instance, so whether repeated
 * gets share one state depends on the module and on the component that uses the factory.
 */
package com.fentevia.client.coachmatching;

import android.content.Context;

import com.fentevia.client.coachmatching.model.CoachMatchingContainerState;
import com.fentevia.client.coachmatching.server.CoachManager;
import com.fentevia.client.manager.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CoachMatchingModule_ProvideCoachMatchingContainerStateFactory implements Factory<CoachMatchingContainerState> {
  private final CoachMatchingModule module;

  /**
   * These providers are queried lazily, only when get runs, so their dependencies need not be
   * ready when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CoachManager> coachManagerProvider;

  public CoachMatchingModule_ProvideCoachMatchingContainerStateFactory(CoachMatchingModule module,
      Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider,
      Provider<CoachManager> coachManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.coachManagerProvider = coachManagerProvider;
  }

  @Override
  public CoachMatchingContainerState get() {
    // Calls all three providers on every get, so each call may receive fresh dependencies if those
    // providers are unscoped.
    return provideCoachMatchingContainerState(module, contextProvider.get(), loginManagerProvider.get(), coachManagerProvider.get());
  }

  public static CoachMatchingModule_ProvideCoachMatchingContainerStateFactory create(
      CoachMatchingModule module, Provider<Context> contextProvider,
      Provider<LoginManager> loginManagerProvider, Provider<CoachManager> coachManagerProvider) {
    // Only wraps its arguments in a new factory; no provider is called here.
    return new CoachMatchingModule_ProvideCoachMatchingContainerStateFactory(module, contextProvider, loginManagerProvider, coachManagerProvider);
  }

  public static CoachMatchingContainerState provideCoachMatchingContainerState(
      CoachMatchingModule instance, Context context, LoginManager loginManager,
      CoachManager coachManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null state.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachMatchingContainerState(context, loginManager, coachManager));
  }
}
