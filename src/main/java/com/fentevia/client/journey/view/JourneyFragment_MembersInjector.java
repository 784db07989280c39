/*
 * Fills the dependency fields of a JourneyFragment. The four fields declared on its base fragment
 * are set through BaseFragment_MembersInjector, then its own journeyManager and loginManager. Each
 * provider is held from construction and queried once per injectMembers call, so whether two
 * fragments share an object depends on how each provider is bound. The static inject methods are
 * the only places here that write the fragment's own fields. The class can be built through the
 * constructor or through create, which take the same providers in the same order.
 */
package com.fentevia.client.journey.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.journey.repository.JourneyManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class JourneyFragment_MembersInjector implements MembersInjector<JourneyFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<JourneyManager> journeyManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Arguments are positional. All six provider types differ, so a call with the wrong order fails
   * to compile instead of wiring the wrong dependency.
   */
  public JourneyFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<JourneyManager> journeyManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.journeyManagerProvider = journeyManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<JourneyFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<JourneyManager> journeyManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new JourneyFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, journeyManagerProvider, loginManagerProvider);
  }

  /**
   * Base-class fields are set first, then the two JourneyFragment fields. Each provider's get() is
   * called exactly once per injection.
   */
  @Override
  public void injectMembers(JourneyFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectJourneyManager(instance, journeyManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so JourneyFragment.journeyManager must
   * stay accessible from this package. The annotation records which field is written.
   */
  @InjectedFieldSignature("com.fentevia.client.journey.view.JourneyFragment.journeyManager")
  public static void injectJourneyManager(JourneyFragment instance, JourneyManager journeyManager) {
    instance.journeyManager = journeyManager;
  }

  /**
   * Same direct write for loginManager. There is no null check, so a provider that returns null
   * leaves the field null.
   */
  @InjectedFieldSignature("com.fentevia.client.journey.view.JourneyFragment.loginManager")
  public static void injectLoginManager(JourneyFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
