/*
 * Supplies a ScheduleConsultationManager by passing a scheduled-call manager, a customer task
 * manager and an action-hero manager to HomeTabModule's provideScheduleConsultationManager. The
 * constructor and create only store the module and the three providers. get() resolves them at
 * call time and delegates to the static provideScheduleConsultationManager, which rejects a null
 * result. The factory holds no instance, so each get() call asks the module again.
 */
package com.fentevia.client.home;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityChildScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTabModule_ProvideScheduleConsultationManagerFactory implements Factory<ScheduleConsultationManager> {
  // The module instance that builds the manager; final and the same for every call.
  private final HomeTabModule module;

  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  public HomeTabModule_ProvideScheduleConsultationManagerFactory(HomeTabModule module,
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.module = module;
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  @Override
  public ScheduleConsultationManager get() {
    // The providers are queried in this order: scheduled calls, customer tasks, then action hero.
    // A failure in an earlier provider stops the later ones from being queried.
    return provideScheduleConsultationManager(module, scheduledCallManagerProvider.get(), customerTaskManagerProvider.get(), actionHeroManagerProvider.get());
  }

  // Equivalent to the constructor; the providers are kept unresolved until get().
  public static HomeTabModule_ProvideScheduleConsultationManagerFactory create(
      HomeTabModule module, Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    return new HomeTabModule_ProvideScheduleConsultationManagerFactory(module, scheduledCallManagerProvider, customerTaskManagerProvider, actionHeroManagerProvider);
  }

  public static ScheduleConsultationManager provideScheduleConsultationManager(HomeTabModule instance,
      ScheduledCallManager scheduledCallManager, CustomerTaskManager customerTaskManager,
      ActionHeroManager actionHeroManager) {
    // Throws a NullPointerException when the module method returns null, so callers never see a
    // null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleConsultationManager(scheduledCallManager, customerTaskManager, actionHeroManager));
  }
}
