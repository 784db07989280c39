/*
 * Builds TwilioManagerImp for Dagger, passing each of its eight dependencies as a Lazy instead of
 * a ready value. Either create or the constructor stores the providers. Then get wraps every
 * provider with DoubleCheck.lazy and hands the eight wrappers to newInstance, which calls the
 * TwilioManagerImp constructor. No provider runs during get itself; each runs only when the
 * manager first calls get on its Lazy, and that Lazy then returns the same cached object.
 */
package com.fentevia.client.twilio;

import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.teams.TeamsRepository;
import com.fentevia.healthcoach.TwilioActionTracker;
import com.fentevia.healthcoach.VidaApplication;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names Singleton, but get keeps no instance of its own and builds a new
 * TwilioManagerImp on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TwilioManagerImp_Factory implements Factory<TwilioManagerImp> {
  /**
   * The fields hold plain providers. The Lazy wrapping happens in get, so the field names describe
   * how the values are used, not their type.
   */
  private final Provider<VidaApplication> vidaApplicationLazyProvider;

  private final Provider<LoginManager> loginManagerLazyProvider;

  private final Provider<TeamsRepository> teamsRepositoryLazyProvider;

  private final Provider<CoachProfilesRepository> coachProfilesRepositoryLazyProvider;

  private final Provider<ScheduledCallManager> scheduledCallManagerLazyProvider;

  private final Provider<StorageHelper> storageHelperLazyProvider;

  private final Provider<ExperimentClient> experimentClientLazyProvider;

  private final Provider<TwilioActionTracker> twilioTrackerLazyProvider;

  /**
   * Only stores the eight providers; nothing is resolved until get runs and a Lazy is later read.
   */
  public TwilioManagerImp_Factory(Provider<VidaApplication> vidaApplicationLazyProvider,
      Provider<LoginManager> loginManagerLazyProvider,
      Provider<TeamsRepository> teamsRepositoryLazyProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryLazyProvider,
      Provider<ScheduledCallManager> scheduledCallManagerLazyProvider,
      Provider<StorageHelper> storageHelperLazyProvider,
      Provider<ExperimentClient> experimentClientLazyProvider,
      Provider<TwilioActionTracker> twilioTrackerLazyProvider) {
    this.vidaApplicationLazyProvider = vidaApplicationLazyProvider;
    this.loginManagerLazyProvider = loginManagerLazyProvider;
    this.teamsRepositoryLazyProvider = teamsRepositoryLazyProvider;
    this.coachProfilesRepositoryLazyProvider = coachProfilesRepositoryLazyProvider;
    this.scheduledCallManagerLazyProvider = scheduledCallManagerLazyProvider;
    this.storageHelperLazyProvider = storageHelperLazyProvider;
    this.experimentClientLazyProvider = experimentClientLazyProvider;
    this.twilioTrackerLazyProvider = twilioTrackerLazyProvider;
  }

  /**
   * Fresh DoubleCheck wrappers are made on each call, so managers from two get calls never share a
   * Lazy. Each wrapper still asks the same provider, which may or may not return the same object.
   */
  @Override
  public TwilioManagerImp get() {
    return newInstance(DoubleCheck.lazy(vidaApplicationLazyProvider), DoubleCheck.lazy(loginManagerLazyProvider), DoubleCheck.lazy(teamsRepositoryLazyProvider), DoubleCheck.lazy(coachProfilesRepositoryLazyProvider), DoubleCheck.lazy(scheduledCallManagerLazyProvider), DoubleCheck.lazy(storageHelperLazyProvider), DoubleCheck.lazy(experimentClientLazyProvider), DoubleCheck.lazy(twilioTrackerLazyProvider));
  }

  /**
   * All eight provider types differ, so a swapped argument fails to compile instead of wiring the
   * wrong dependency.
   */
  public static TwilioManagerImp_Factory create(
      Provider<VidaApplication> vidaApplicationLazyProvider,
      Provider<LoginManager> loginManagerLazyProvider,
      Provider<TeamsRepository> teamsRepositoryLazyProvider,
      Provider<CoachProfilesRepository> coachProfilesRepositoryLazyProvider,
      Provider<ScheduledCallManager> scheduledCallManagerLazyProvider,
      Provider<StorageHelper> storageHelperLazyProvider,
      Provider<ExperimentClient> experimentClientLazyProvider,
      Provider<TwilioActionTracker> twilioTrackerLazyProvider) {
    return new TwilioManagerImp_Factory(vidaApplicationLazyProvider, loginManagerLazyProvider, teamsRepositoryLazyProvider, coachProfilesRepositoryLazyProvider, scheduledCallManagerLazyProvider, storageHelperLazyProvider, experimentClientLazyProvider, twilioTrackerLazyProvider);
  }

  /**
   * Values pass positionally, so the parameter order must match TwilioManagerImp's constructor.
   * Code outside Dagger can call this with its own Lazy values.
   */
  public static TwilioManagerImp newInstance(Lazy<VidaApplication> vidaApplicationLazy,
      Lazy<LoginManager> loginManagerLazy, Lazy<TeamsRepository> teamsRepositoryLazy,
      Lazy<CoachProfilesRepository> coachProfilesRepositoryLazy,
      Lazy<ScheduledCallManager> scheduledCallManagerLazy, Lazy<StorageHelper> storageHelperLazy,
      Lazy<ExperimentClient> experimentClientLazy,
      Lazy<TwilioActionTracker> twilioTrackerLazy) {
    return new TwilioManagerImp(vidaApplicationLazy, loginManagerLazy, teamsRepositoryLazy, coachProfilesRepositoryLazy, scheduledCallManagerLazy, storageHelperLazy, experimentClientLazy, twilioTrackerLazy);
  }
}
