/*
 * Fills the injectable fields of a HabitRecommendationFragment from eight providers handed in at
 * construction. The constructor or create only stores the providers. injectMembers then calls
 * get() on each provider once and passes the value to a static setter. The four fields declared on
 * the base fragment go first, through BaseFragment_MembersInjector. The four fields of this
 * fragment follow, through this class's own static setters, each of which is a single field
 * assignment that can also be called alone.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HabitRecommendationFragment_MembersInjector implements MembersInjector<HabitRecommendationFragment> {
  /**
   * The first four providers feed fields of the base fragment rather than of
   * HabitRecommendationFragment; screenTrackerProvider supplies the PagePerformanceTracker that
   * the base class receives as its screen tracker.
   */
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  private final Provider<HabitManager> habitManagerProvider;

  private final Provider<HabitTracker> habitTrackerProvider;

  private final Provider<VidaToastHelper> vidaToastHelperProvider;

  private final Provider<AddHabitContainerViewModel> addHabitContainerViewModelProvider;

  /**
   * Stores the providers without checking them, so a null provider only surfaces later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public HabitRecommendationFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HabitManager> habitManagerProvider,
      Provider<HabitTracker> habitTrackerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<AddHabitContainerViewModel> addHabitContainerViewModelProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.habitManagerProvider = habitManagerProvider;
    this.habitTrackerProvider = habitTrackerProvider;
    this.vidaToastHelperProvider = vidaToastHelperProvider;
    this.addHabitContainerViewModelProvider = addHabitContainerViewModelProvider;
  }

  /**
   * Static factory that forwards to the constructor and returns the result typed as the
   * MembersInjector interface; a swapped argument would not compile, because all eight providers
   * carry different type arguments.
   */
  public static MembersInjector<HabitRecommendationFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HabitManager> habitManagerProvider,
      Provider<HabitTracker> habitTrackerProvider,
      Provider<VidaToastHelper> vidaToastHelperProvider,
      Provider<AddHabitContainerViewModel> addHabitContainerViewModelProvider) {
    return new HabitRecommendationFragment_MembersInjector(debugStorageProvider,
        experimentClientProvider, eventTrackerProvider, screenTrackerProvider, habitManagerProvider, habitTrackerProvider, vidaToastHelperProvider, addHabitContainerViewModelProvider);
  }

  @Override
  public void injectMembers(HabitRecommendationFragment instance) {
    // Base-class fields are set before subclass fields. Each get() runs once per injectMembers
    // call, so injecting the same fragment twice asks every provider again and overwrites the
    // fields with whatever it returns then. If a get() throws, fields set on earlier lines keep
    // their new values and later ones are left untouched.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector
        .injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // From here on the fields belong to HabitRecommendationFragment itself and are written by the
    // static setters below.
    injectHabitManager(instance, habitManagerProvider.get());
    injectHabitTracker(instance, habitTrackerProvider.get());
    injectVidaToastHelper(instance, vidaToastHelperProvider.get());
    injectAddHabitContainerViewModel(instance, addHabitContainerViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so habitManager in HabitRecommendationFragment must be visible to
   * this package; the annotation string gives the qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.fentevia.client.habit.view.HabitRecommendationFragment.habitManager")
  public static void injectHabitManager(HabitRecommendationFragment instance,
      HabitManager habitManager) {
    instance.habitManager = habitManager;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.HabitRecommendationFragment.habitTracker")
  public static void injectHabitTracker(HabitRecommendationFragment instance,
      HabitTracker habitTracker) {
    instance.habitTracker = habitTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.HabitRecommendationFragment.vidaToastHelper")
  public static void injectVidaToastHelper(HabitRecommendationFragment instance,
      VidaToastHelper vidaToastHelper) {
    instance.vidaToastHelper = vidaToastHelper;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.HabitRecommendationFragment.addHabitContainerViewModel")
  public static void injectAddHabitContainerViewModel(HabitRecommendationFragment instance,
      AddHabitContainerViewModel addHabitContainerViewModel) {
    instance.addHabitContainerViewModel = addHabitContainerViewModel;
  }
}
