/*
 * Builds AppointmentManager objects for Dagger from four collaborators: a coach profiles
 * repository, a customer task manager, a scheduled call manager and an image loader. The graph
 * obtains the factory through create, which does the same as the constructor. Each get() call then
 * pulls one value from every stored Provider and passes them through newInstance to the
 * AppointmentManager constructor in a fixed positional order. newInstance can also be called
 * directly with objects already in hand, skipping the providers.
 */
package com.fentevia.client.home.model;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.teams.CoachProfilesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AppointmentManager_Factory implements Factory<AppointmentManager> {
  /**
   * Providers are held instead of values so that lookup is put off until each get() call; nothing
   * is resolved while the factory is being built.
   */
  private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AppointmentManager_Factory(
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AppointmentManager get() {
    // Every provider is queried on each call. Whether two AppointmentManager objects share a
    // collaborator therefore depends on how that provider is bound, not on this factory.
    return newInstance(
        coachProfilesRepositoryProvider.get(),
        customerTaskManagerProvider.get(),
        scheduledCallManagerProvider.get(),
        imageLoaderProvider.get());
  }

  public static AppointmentManager_Factory create(
      Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AppointmentManager_Factory(
        coachProfilesRepositoryProvider,
        customerTaskManagerProvider,
        scheduledCallManagerProvider,
        imageLoaderProvider);
  }

  public static AppointmentManager newInstance(
      CoachProfilesRepository coachProfilesRepository,
      CustomerTaskManager customerTaskManager,
      ScheduledCallManager scheduledCallManager,
      ImageLoader imageLoader) {
    return new AppointmentManager(
        coachProfilesRepository, customerTaskManager, scheduledCallManager, imageLoader);
  }
}
