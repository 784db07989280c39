/*
 * Fills the six injectable fields of a HabitFrequencyFragment. injectMembers calls each provider
 * once and sets the four base-fragment fields through BaseFragment_MembersInjector. It then sets
 * containerViewModel and habitTracker through the static methods here. The injector is built once
 * through create or the constructor and can be reused for many fragments.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HabitFrequencyFragment_MembersInjector implements MembersInjector<HabitFrequencyFragment> {
    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * Named like the details injectors' view model provider, but it supplies an
     * AddHabitContainerViewModel, so HabitFrequencyFragment.containerViewModel has that type
     * rather than HabitDetailsContainerViewModel.
     */
    private final Provider<AddHabitContainerViewModel> containerViewModelProvider;

    private final Provider<HabitTracker> habitTrackerProvider;

    /**
     * Only stores the providers; no dependency is resolved until injectMembers runs.
     */
    public HabitFrequencyFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
                                                  Provider<ExperimentClient> experimentClientProvider,
                                                  Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
                                                  Provider<AddHabitContainerViewModel> containerViewModelProvider,
                                                  Provider<HabitTracker> habitTrackerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.containerViewModelProvider = containerViewModelProvider;
        this.habitTrackerProvider = habitTrackerProvider;
    }

    @Override
    public void injectMembers(HabitFrequencyFragment instance) {
        // Base fields are set first, then the fragment's own two, with each provider's get()
        // called exactly once per injection.
        BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        injectContainerViewModel(instance, containerViewModelProvider.get());
        injectHabitTracker(instance, habitTrackerProvider.get());
    }

    /**
     * Forwards to the constructor by position, so both signatures must change together when a
     * dependency is added.
     */
    public static MembersInjector<HabitFrequencyFragment> create(
            Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
            Provider<AddHabitContainerViewModel> containerViewModelProvider,
            Provider<HabitTracker> habitTrackerProvider) {
        return new HabitFrequencyFragment_MembersInjector(debugStorageProvider, experimentClientProvider,
                eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, habitTrackerProvider);
    }

    /**
     * There is no null check, so whatever the provider returned, including null, is written to the
     * field named in the annotation.
     */
    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitFrequencyFragment.containerViewModel")
    public static void injectContainerViewModel(HabitFrequencyFragment instance,
                                                AddHabitContainerViewModel containerViewModel) {
        instance.containerViewModel = containerViewModel;
    }

    /**
     * Writes the package-visible habitTracker field directly, so renaming it or making it private
     * breaks this method.
     */
    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitFrequencyFragment.habitTracker")
    public static void injectHabitTracker(HabitFrequencyFragment instance, HabitTracker habitTracker) {
        instance.habitTracker = habitTracker;
    }
}
