/*
 * Builds a ProgramsManager for Dagger from four collaborators, each drawn from its own provider.
 * get resolves the storage, content-home, customer-task and action-hero managers and routes them
 * through the static provideProgramsManager to ProgramModule.provideProgramsManager, which does
 * the actual construction. The providers are only stored at creation and are not touched until get
 * runs.
 */
package com.fentevia.client.programs;

import com.fentevia.client.contenthome.server.ContentHomeManager;
import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.client.programs.manager.ProgramsStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
public final class ProgramModule_ProvideProgramsManagerFactory implements Factory<ProgramsManager> {
  private final ProgramModule module;

  private final Provider<ProgramsStorageManager> programsStorageManagerProvider;

  private final Provider<ContentHomeManager> contentHomeManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  public ProgramModule_ProvideProgramsManagerFactory(ProgramModule module,
      Provider<ProgramsStorageManager> programsStorageManagerProvider,
      Provider<ContentHomeManager> contentHomeManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.module = module;
    this.programsStorageManagerProvider = programsStorageManagerProvider;
    this.contentHomeManagerProvider = contentHomeManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  @Override
  public ProgramsManager get() {
    // Java evaluates arguments left to right, so the providers are asked in the order storage,
    // content home, customer task, action hero. If one of them throws, the later ones are never
    // called and no manager is built.
    return provideProgramsManager(module, programsStorageManagerProvider.get(), contentHomeManagerProvider.get(), customerTaskManagerProvider.get(), actionHeroManagerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it does nothing beyond wrapping the
   * module and the four providers.
   */
  public static ProgramModule_ProvideProgramsManagerFactory create(ProgramModule module,
      Provider<ProgramsStorageManager> programsStorageManagerProvider,
      Provider<ContentHomeManager> contentHomeManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    return new ProgramModule_ProvideProgramsManagerFactory(module, programsStorageManagerProvider, contentHomeManagerProvider, customerTaskManagerProvider, actionHeroManagerProvider);
  }

  public static ProgramsManager provideProgramsManager(ProgramModule module,
      ProgramsStorageManager programsStorageManager, ContentHomeManager contentHomeManager,
      CustomerTaskManager customerTaskManager, ActionHeroManager actionHeroManager) {
    // A null ProgramsManager from the module fails here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.provideProgramsManager(programsStorageManager, contentHomeManager, customerTaskManager, actionHeroManager));
  }
}
