/*
 * Supplies an AppointmentManager on demand by passing a coach-profiles repository, a customer task
 * manager, a scheduled-call manager and an image loader to HomeTabModule's
 * provideAppointmentManager. The constructor, or create, only stores the module and the four
 * providers, and nothing is fetched from them until get() runs. get() pulls one value from each
 * provider and hands the module and those values to the static provideAppointmentManager. That
 * method rejects a null result. The factory keeps no built instance, so each get() call runs the
 * module method again.
 */
package com.fentevia.client.home;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.home.model.AppointmentManager;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.teams.CoachProfilesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only recorded here as metadata. This class holds no cached AppointmentManager, so
 * any one-per-scope reuse has to come from whatever wraps this factory.
 */
@ScopeMetadata("com.fentevia.client.global.scope.ActivityChildScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTabModule_ProvideAppointmentManagerFactory implements Factory<AppointmentManager> {
  // The module whose provideAppointmentManager builds the result; set once in the constructor and
  // never replaced.
  private final HomeTabModule module;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeTabModule_ProvideAppointmentManagerFactory(HomeTabModule module,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AppointmentManager get() {
    // Java evaluates arguments left to right, so each call queries the repository, task,
    // scheduled-call and image-loader providers in that order, and only then calls the module
    // method.
    return provideAppointmentManager(module, coachProfilesRepositoryProvider.get(), customerTaskManagerProvider.get(), scheduledCallManagerProvider.get(), imageLoaderProvider.get());
  }

  // Does the same as the constructor. The providers are only stored, so a provider that cannot yet
  // supply a value is not a problem until get() is called.
  public static HomeTabModule_ProvideAppointmentManagerFactory create(HomeTabModule module,
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeTabModule_ProvideAppointmentManagerFactory(module, coachProfilesRepositoryProvider, customerTaskManagerProvider, scheduledCallManagerProvider, imageLoaderProvider);
  }

  public static AppointmentManager provideAppointmentManager(HomeTabModule instance,
      CoachProfilesRepository coachProfilesRepository, CustomerTaskManager customerTaskManager,
      ScheduledCallManager scheduledCallManager, ImageLoader imageLoader) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppointmentManager(coachProfilesRepository, customerTaskManager, scheduledCallManager, imageLoader));
  }
}
