/*
 * Fills the fourteen dependency fields of a ProgressFragment. Four are declared on its base
 * fragment and set through BaseFragment_MembersInjector; ten are its own and set by the static
 * inject methods here. Fourteen providers are captured at construction, and each is asked for a
 * value exactly once per injectMembers call. One field receives an
 * Observable<Result<JourneyProgram>>, the type that JourneyModule_ProvideJourneyProgramFactory
 * produces. Two providers share the PagePerformanceTracker type: one feeds the base screenTracker
 * field, the other the fragment's performanceTracker. Nothing here ties the two to the same
 * object.
 */
package com.fentevia.client.journey.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.goals.model.GoalManager;
import com.fentevia.client.journey.model.JourneyProgram;
import com.fentevia.client.journey.repository.JourneyManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.model.Result;
import com.fentevia.client.programs.manager.ProgramsManager;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.teams.TeamsRepository;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Feeds the base-class screenTracker field. It has the same type as performanceTrackerProvider,
   * so the two must not be swapped.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<GlobalConfig> globalConfigProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Supplies ProgramsManager for the programManager field. It is separate from programProvider,
   * which supplies the journey program stream.
   */
  private final Provider<ProgramsManager> programManagerProvider;

  /**
   * Yields a stream of Result<JourneyProgram>, not a program value. Only the Observable is stored,
   * and nothing in this class subscribes to it.
   */
  private final Provider<Observable<Result<JourneyProgram>>> programProvider;

  private final Provider<JourneyManager> journeyManagerProvider;

  private final Provider<GoalManager> goalManagerProvider;

  private final Provider<HistoricalDataRxManager> historicalDataRxManagerProvider;

  private final Provider<TeamsManager> teamsManagerProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  /**
   * Feeds ProgressFragment.performanceTracker. Whether it returns the same tracker as
   * screenTrackerProvider depends on the PagePerformanceTracker binding, not on this class.
   */
  private final Provider<PagePerformanceTracker> performanceTrackerProvider;

  /**
   * All fourteen arguments are positional. screenTrackerProvider and performanceTrackerProvider
   * share a type, so swapping them still compiles and crosses the two tracker fields. The other
   * twelve types are all distinct, so a misplacement among them fails to compile.
   */
  public ProgressFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<GlobalConfig> globalConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ProgramsManager> programManagerProvider,
      Provider<Observable<Result<JourneyProgram>>> programProvider,
      Provider<JourneyManager> journeyManagerProvider, Provider<GoalManager> goalManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.globalConfigProvider = globalConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.programManagerProvider = programManagerProvider;
    this.programProvider = programProvider;
    this.journeyManagerProvider = journeyManagerProvider;
    this.goalManagerProvider = goalManagerProvider;
    this.historicalDataRxManagerProvider = historicalDataRxManagerProvider;
    this.teamsManagerProvider = teamsManagerProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  /**
   * Calls the same constructor with the same argument order. The tracker pair must be passed in
   * the same positions here as well.
   */
  public static MembersInjector<ProgressFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<GlobalConfig> globalConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ProgramsManager> programManagerProvider,
      Provider<Observable<Result<JourneyProgram>>> programProvider,
      Provider<JourneyManager> journeyManagerProvider, Provider<GoalManager> goalManagerProvider,
      Provider<HistoricalDataRxManager> historicalDataRxManagerProvider,
      Provider<TeamsManager> teamsManagerProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<PagePerformanceTracker> performanceTrackerProvider) {
    return new ProgressFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, globalConfigProvider, loginManagerProvider, programManagerProvider, programProvider, journeyManagerProvider, goalManagerProvider, historicalDataRxManagerProvider, teamsManagerProvider, teamsRepositoryProvider, performanceTrackerProvider);
  }

  /**
   * Base-class fields go first, then the fragment's own fields in declaration order. There are
   * fourteen get() calls per injection, so any provider that builds anew gives this fragment its
   * own instance. For example, if the program binding comes from
   * JourneyModule_ProvideJourneyProgramFactory, which records no scope, each injection gets a
   * newly built Observable.
   */
  @Override
  public void injectMembers(ProgressFragment instance) {
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // The base screenTracker and the later performanceTracker are fetched by separate get() calls.
    // If the binding builds a new object per call, they are two different trackers.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectProgramManager(instance, programManagerProvider.get());
    injectProgram(instance, programProvider.get());
    injectJourneyManager(instance, journeyManagerProvider.get());
    injectGoalManager(instance, goalManagerProvider.get());
    injectHistoricalDataRxManager(instance, historicalDataRxManagerProvider.get());
    injectTeamsManager(instance, teamsManagerProvider.get());
    injectTeamsRepository(instance, teamsRepositoryProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }

  /**
   * Each own-field setter is a plain assignment with no null check or validation, so a null from a
   * provider is stored as is.
   */
  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.globalConfig")
  public static void injectGlobalConfig(ProgressFragment instance, GlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }

  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.loginManager")
  public static void injectLoginManager(ProgressFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.programManager")
  public static void injectProgramManager(ProgressFragment instance,
      ProgramsManager programManager) {
    instance.programManager = programManager;
  }

  /**
   * Only stores the Observable. This method subscribes to nothing, so nothing is emitted to the
   * fragment during injection.
   */
  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.program")
  public static void injectProgram(ProgressFragment instance,
      Observable<Result<JourneyProgram>> program) {
    instance.program = program;
  }

  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.journeyManager")
  public static void injectJourneyManager(ProgressFragment instance,
      JourneyManager journeyManager) {
    instance.journeyManager = journeyManager;
  }

  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.goalManager")
  public static void injectGoalManager(ProgressFragment instance, GoalManager goalManager) {
    instance.goalManager = goalManager;
  }

  /**
   * Writes the field directly, like every inject method here, so each of these ProgressFragment
   * fields must stay accessible to this package. The annotation names the field being written.
   */
  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.historicalDataRxManager")
  public static void injectHistoricalDataRxManager(ProgressFragment instance,
      HistoricalDataRxManager historicalDataRxManager) {
    instance.historicalDataRxManager = historicalDataRxManager;
  }

  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.teamsManager")
  public static void injectTeamsManager(ProgressFragment instance, TeamsManager teamsManager) {
    instance.teamsManager = teamsManager;
  }

  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.teamsRepository")
  public static void injectTeamsRepository(ProgressFragment instance,
      TeamsRepository teamsRepository) {
    instance.teamsRepository = teamsRepository;
  }

  /**
   * Writes the fragment's own tracker field, which is separate from the base screenTracker set
   * through BaseFragment_MembersInjector. Setting one never changes the other.
   */
  @InjectedFieldSignature("com.fentevia.client.journey.view.ProgressFragment.performanceTracker")
  public static void injectPerformanceTracker(ProgressFragment instance,
      PagePerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }
}
