/*
 * Supplies the ScheduleConsultationManager binding by passing a resolved
 * ScheduleConsultationManagerImp to ScheduleConsultationModule, which returns it as the manager
 * type. get resolves the implementation's Provider first. It then calls the static
 * provideScheduleConsultationManager, which rejects a null result from the module.
 */
package com.fentevia.client.schedule_consultation;

import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManagerImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fentevia.client.global.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleConsultationModule_ProvideScheduleConsultationManagerFactory implements Factory<ScheduleConsultationManager> {
  private final ScheduleConsultationModule module;

  /**
   * Typed to the implementation class, so whatever supplies ScheduleConsultationManagerImp feeds
   * this binding, while callers see only ScheduleConsultationManager.
   */
  private final Provider<ScheduleConsultationManagerImp> scheduleConsultationManagerProvider;

  public ScheduleConsultationModule_ProvideScheduleConsultationManagerFactory(
      ScheduleConsultationModule module,
      Provider<ScheduleConsultationManagerImp> scheduleConsultationManagerProvider) {
    this.module = module;
    this.scheduleConsultationManagerProvider = scheduleConsultationManagerProvider;
  }

  /**
   * Each call resolves the Provider afresh; no result is kept here.
   */
  @Override
  public ScheduleConsultationManager get() {
    return provideScheduleConsultationManager(module, scheduleConsultationManagerProvider.get());
  }

  public static ScheduleConsultationModule_ProvideScheduleConsultationManagerFactory create(
      ScheduleConsultationModule module,
      Provider<ScheduleConsultationManagerImp> scheduleConsultationManagerProvider) {
    return new ScheduleConsultationModule_ProvideScheduleConsultationManagerFactory(module, scheduleConsultationManagerProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module method returns
   * null.
   */
  public static ScheduleConsultationManager provideScheduleConsultationManager(
      ScheduleConsultationModule instance,
      ScheduleConsultationManagerImp scheduleConsultationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleConsultationManager(scheduleConsultationManager));
  }
}
