/*
 * Injects every dependency an EditHabitFragment needs in one injectMembers call. The first four
 * values go to fields declared by BaseFragment through its injector helpers. The remaining four
 * are the edit container view model, HabitManager, HabitTracker and ImageLoader, and the static
 * inject methods here write them straight into the fragment's own fields. Each provider is asked
 * for a value once per injection, at injection time, and each static method can also be called
 * alone to set a single field.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.habit.viewModel.EditHabitContainerViewModel;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditHabitFragment_MembersInjector implements MembersInjector<EditHabitFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Named for a screen tracker but typed PagePerformanceTracker, it feeds BaseFragment's
   * injectScreenTracker.
   */
  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  /**
   * Supplies the EditHabitContainerViewModel, the type EditHabitContainerActivity's injector also
   * provides, whose module binding carries ActivityChildScope metadata.
   */
  private final Provider<EditHabitContainerViewModel> containerViewModelProvider;

  /**
   * HabitManager is an abstraction here. Which implementation is bound, such as
   * ProductionHabitManager, is decided outside this class.
   */
  private final Provider<HabitManager> habitManagerProvider;

  private final Provider<HabitTracker> habitTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The eight providers arrive in the same order create takes them, and none are called until
   * injectMembers.
   */
  public EditHabitFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EditHabitContainerViewModel> containerViewModelProvider,
      Provider<HabitManager> habitManagerProvider, Provider<HabitTracker> habitTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.containerViewModelProvider = containerViewModelProvider;
    this.habitManagerProvider = habitManagerProvider;
    this.habitTrackerProvider = habitTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EditHabitFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<EditHabitContainerViewModel> containerViewModelProvider,
      Provider<HabitManager> habitManagerProvider, Provider<HabitTracker> habitTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new EditHabitFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, habitManagerProvider, habitTrackerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EditHabitFragment instance) {
    // BaseFragment fields are set first so the inherited state exists before the fragment-specific
    // fields.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // Fragment fields follow their constructor order: container view model, habit manager, habit
    // tracker, image loader.
    injectContainerViewModel(instance, containerViewModelProvider.get());
    injectHabitManager(instance, habitManagerProvider.get());
    injectHabitTracker(instance, habitTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.EditHabitFragment.containerViewModel")
  public static void injectContainerViewModel(EditHabitFragment instance,
      EditHabitContainerViewModel containerViewModel) {
    // Assigns directly, so containerViewModel must be visible to this package, and a null value is
    // kept as is.
    instance.containerViewModel = containerViewModel;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.EditHabitFragment.habitManager")
  public static void injectHabitManager(EditHabitFragment instance, HabitManager habitManager) {
    // Stores whichever HabitManager implementation the graph bound, without a null check.
    instance.habitManager = habitManager;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.EditHabitFragment.habitTracker")
  public static void injectHabitTracker(EditHabitFragment instance, HabitTracker habitTracker) {
    // Same direct-write pattern for the HabitTracker field.
    instance.habitTracker = habitTracker;
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.EditHabitFragment.imageLoader")
  public static void injectImageLoader(EditHabitFragment instance, ImageLoader imageLoader) {
    // Last field written in injectMembers. Like the others, the assignment accepts null.
    instance.imageLoader = imageLoader;
  }
}
