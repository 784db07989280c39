/*
 * Fills the injectable fields of a HabitReminderFragment from seven providers supplied at
 * construction. injectMembers calls get() on each provider once and hands the value to a static
 * setter. The four base-fragment fields go first, through BaseFragment_MembersInjector. The view
 * model, habit manager and habit tracker follow, through this class's setters, each of which is a
 * plain field assignment that can be used alone.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HabitReminderFragment_MembersInjector implements MembersInjector<HabitReminderFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * Supplies the AddHabitContainerViewModel that ends up in the fragment's field named
   * containerViewModel, not addHabitContainerViewModel.
   */
  private final Provider<AddHabitContainerViewModel> containerViewModelProvider;

  private final Provider<HabitManager> habitManagerProvider;

  private final Provider<HabitTracker> habitTrackerProvider;

  /**
   * Keeps the providers unchecked and resolves nothing yet; a null provider fails only when
   * injectMembers reaches its get() call.
   */
  public HabitReminderFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<AddHabitContainerViewModel> containerViewModelProvider,
      Provider<HabitManager> habitManagerProvider, Provider<HabitTracker> habitTrackerProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.habitManagerProvider = habitManagerProvider;
    this.habitTrackerProvider = habitTrackerProvider;
  }

  /**
   * Forwards to the constructor with the same argument order; a mismatched order would not
   * compile, since the seven providers all have different type arguments.
   */
  public static MembersInjector<HabitReminderFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<AddHabitContainerViewModel> containerViewModelProvider,
      Provider<HabitManager> habitManagerProvider, Provider<HabitTracker> habitTrackerProvider) {
    return new HabitReminderFragment_MembersInjector(debugStorageProvider,
        experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, habitManagerProvider, habitTrackerProvider);
  }

  @Override
  public void injectMembers(HabitReminderFragment instance) {
    // The base fragment's four fields come first, then the fragment's own three. A get() that
    // throws leaves earlier fields set and later ones unset. Calling injectMembers again repeats
    // every get() and replaces each field.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector
        .injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The view model is injected before the habit manager and tracker, following the constructor's
    // parameter order.
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectHabitManager(instance, habitManagerProvider.get());
    injectHabitTracker(instance, habitTrackerProvider.get());
  }

  /**
   * Writes the field directly, so containerViewModel in HabitReminderFragment must be accessible
   * from this package.
   */
  @InjectedFieldSignature("com.fentevia.client.habit.view.HabitReminderFragment.containerViewModel")
  public static void injectContainerViewModel(HabitReminderFragment instance,
      AddHabitContainerViewModel containerViewModel) {
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.HabitReminderFragment.habitManager")
  public static void injectHabitManager(HabitReminderFragment instance, HabitManager habitManager) {
    instance.habitManager = habitManager;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.HabitReminderFragment.habitTracker")
  public static void injectHabitTracker(HabitReminderFragment instance, HabitTracker habitTracker) {
    instance.habitTracker = habitTracker;
  }
}
