/*
 * Builds ScheduleConsultationManagerImp through its constructor from a ScheduledCallManager, a
 * CustomerTaskManager and an ActionHeroManager. The empty scope annotation marks the binding as
 * unscoped. get calls newInstance with freshly resolved Providers, so each get yields a new
 * ScheduleConsultationManagerImp.
 * ScheduleConsultationModule_ProvideScheduleConsultationManagerFactory takes a Provider of this
 * same type.
 */
package com.fentevia.client.schedule_consultation.manager;

import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.home.server.ActionHeroManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleConsultationManagerImp_Factory implements Factory<ScheduleConsultationManagerImp> {
  private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

  private final Provider<CustomerTaskManager> customerTaskManagerProvider;

  private final Provider<ActionHeroManager> actionHeroManagerProvider;

  public ScheduleConsultationManagerImp_Factory(
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    this.scheduledCallManagerProvider = scheduledCallManagerProvider;
    this.customerTaskManagerProvider = customerTaskManagerProvider;
    this.actionHeroManagerProvider = actionHeroManagerProvider;
  }

  /**
   * The Providers are resolved in constructor order before the object is built.
   */
  @Override
  public ScheduleConsultationManagerImp get() {
    return newInstance(scheduledCallManagerProvider.get(), customerTaskManagerProvider.get(), actionHeroManagerProvider.get());
  }

  public static ScheduleConsultationManagerImp_Factory create(
      Provider<ScheduledCallManager> scheduledCallManagerProvider,
      Provider<CustomerTaskManager> customerTaskManagerProvider,
      Provider<ActionHeroManager> actionHeroManagerProvider) {
    return new ScheduleConsultationManagerImp_Factory(scheduledCallManagerProvider, customerTaskManagerProvider, actionHeroManagerProvider);
  }

  /**
   * No null check is made on the result, since a constructor call cannot return null; the
   * arguments are passed on as given, nulls included.
   */
  public static ScheduleConsultationManagerImp newInstance(
      ScheduledCallManager scheduledCallManager, CustomerTaskManager customerTaskManager,
      ActionHeroManager actionHeroManager) {
    return new ScheduleConsultationManagerImp(scheduledCallManager, customerTaskManager, actionHeroManager);
  }
}
