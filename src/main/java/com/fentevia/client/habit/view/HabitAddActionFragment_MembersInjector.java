/*
 * Fills the injectable fields of a HabitAddActionFragment from eight providers. A caller builds
 * one injector through create or the constructor, which keeps one provider per dependency, and
 * then calls injectMembers on each fragment instance. That call asks each provider for a value and
 * assigns it to the fragment. The four fields inherited from the base fragment are set through
 * BaseFragment_MembersInjector before the fragment's own four fields are set through the static
 * inject methods here. Each static method can also be called alone to set a single field.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitManager;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one injector can serve any number of fragment instances.
 * Each injectMembers call asks every provider again, and whether that yields a new or a shared
 * object depends on how that provider is bound.
 */
@QualifierMetadata
@DaggerGenerated
public final class HabitAddActionFragment_MembersInjector implements MembersInjector<HabitAddActionFragment> {
    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    /**
     * Named for a screen tracker but supplies a PagePerformanceTracker, matching the base
     * injector's injectScreenTracker.
     */
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    private final Provider<HabitDetailsContainerViewModel> containerViewModelProvider;

    private final Provider<HabitTracker> habitTrackerProvider;

    private final Provider<HabitManager> habitManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until
     * injectMembers runs.
     */
    public HabitAddActionFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
                                                  Provider<ExperimentClient> experimentClientProvider,
                                                  Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
                                                  Provider<HabitDetailsContainerViewModel> containerViewModelProvider,
                                                  Provider<HabitTracker> habitTrackerProvider, Provider<HabitManager> habitManagerProvider,
                                                  Provider<ImageLoader> imageLoaderProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.containerViewModelProvider = containerViewModelProvider;
        this.habitTrackerProvider = habitTrackerProvider;
        this.habitManagerProvider = habitManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(HabitAddActionFragment instance) {
        // Base-class fields are set first, so every inherited dependency is present before the
        // fragment's own fields are assigned; each get() runs exactly once per injection.
        BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        // These four calls write package-visible fields of the fragment directly, so renaming any
        // of those fields or making it private breaks the matching static method below.
        injectContainerViewModel(instance, containerViewModelProvider.get());
        injectHabitTracker(instance, habitTrackerProvider.get());
        injectHabitManager(instance, habitManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Takes the same parameters in the same order as the constructor and forwards them by
     * position, so a new dependency must go into the same slot in both signatures.
     */
    public static MembersInjector<HabitAddActionFragment> create(
            Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
            Provider<HabitDetailsContainerViewModel> containerViewModelProvider,
            Provider<HabitTracker> habitTrackerProvider, Provider<HabitManager> habitManagerProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new HabitAddActionFragment_MembersInjector(debugStorageProvider, experimentClientProvider,
                eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, habitTrackerProvider,
                habitManagerProvider, imageLoaderProvider);
    }

    /**
     * The annotation string names the exact field this method writes. There is no null check, so a
     * provider that returns null leaves containerViewModel null.
     */
    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitAddActionFragment.containerViewModel")
    public static void injectContainerViewModel(HabitAddActionFragment instance,
                                                HabitDetailsContainerViewModel containerViewModel) {
        instance.containerViewModel = containerViewModel;
    }

    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitAddActionFragment.habitTracker")
    public static void injectHabitTracker(HabitAddActionFragment instance, HabitTracker habitTracker) {
        instance.habitTracker = habitTracker;
    }

    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitAddActionFragment.habitManager")
    public static void injectHabitManager(HabitAddActionFragment instance, HabitManager habitManager) {
        instance.habitManager = habitManager;
    }

    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitAddActionFragment.imageLoader")
    public static void injectImageLoader(HabitAddActionFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
