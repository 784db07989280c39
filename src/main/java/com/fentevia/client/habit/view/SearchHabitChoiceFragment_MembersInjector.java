/*
 * Fills the injectable fields of a SearchHabitChoiceFragment from six providers. injectMembers
 * calls get() once on each provider. It sets the four base-fragment fields through
 * BaseFragment_MembersInjector, then the habit manager and habit tracker through this class's two
 * static setters, which are simple field assignments.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchHabitChoiceFragment_MembersInjector implements MembersInjector<SearchHabitChoiceFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * These are the only two providers for fields declared on SearchHabitChoiceFragment itself; the
   * four above feed the base fragment.
   */
  private final Provider<HabitManager> habitManagerProvider;

  private final Provider<HabitTracker> habitTrackerProvider;

  /**
   * No checks on the providers; a null one causes a NullPointerException only when injectMembers
   * calls its get().
   */
  public SearchHabitChoiceFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HabitManager> habitManagerProvider, Provider<HabitTracker> habitTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.habitManagerProvider = habitManagerProvider;
    this.habitTrackerProvider = habitTrackerProvider;
  }

  /**
   * Uses the same argument order as the constructor; the distinct type arguments make a swap a
   * compile error.
   */
  public static MembersInjector<SearchHabitChoiceFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<HabitManager> habitManagerProvider, Provider<HabitTracker> habitTrackerProvider) {
    return new SearchHabitChoiceFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, habitManagerProvider, habitTrackerProvider);
  }

  @Override
  public void injectMembers(SearchHabitChoiceFragment instance) {
    // Base fields are written first. If any get() throws, earlier fields keep their new values and
    // later ones keep their old.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector
        .injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectHabitManager(instance, habitManagerProvider.get());
    injectHabitTracker(instance, habitTrackerProvider.get());
  }

  /**
   * Writes the field directly, so habitManager and habitTracker in SearchHabitChoiceFragment must
   * be accessible from this package.
   */
  @InjectedFieldSignature("com.fentevia.client.habit.view.SearchHabitChoiceFragment.habitManager")
  public static void injectHabitManager(SearchHabitChoiceFragment instance,
      HabitManager habitManager) {
    instance.habitManager = habitManager;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.SearchHabitChoiceFragment.habitTracker")
  public static void injectHabitTracker(SearchHabitChoiceFragment instance,
      HabitTracker habitTracker) {
    instance.habitTracker = habitTracker;
  }
}
