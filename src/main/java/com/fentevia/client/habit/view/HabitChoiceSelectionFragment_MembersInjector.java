/*
 * Fills the injectable fields of a HabitChoiceSelectionFragment from seven providers held by this
 * injector. Once the injector is built through create or the constructor, injectMembers reads each
 * provider once and assigns the result. It first sets the four base-fragment fields through
 * BaseFragment_MembersInjector, then sets habitManager, habitTracker and
 * addHabitContainerViewModel through the static methods here. Its view model is an
 * AddHabitContainerViewModel, the same type HabitFrequencyFragment receives, not the
 * HabitDetailsContainerViewModel used by the details screens.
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

@QualifierMetadata
@DaggerGenerated
public final class HabitChoiceSelectionFragment_MembersInjector implements MembersInjector<HabitChoiceSelectionFragment> {
    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    private final Provider<HabitManager> habitManagerProvider;

    private final Provider<HabitTracker> habitTrackerProvider;

    /**
     * Both the provider and the setter use the full name addHabitContainerViewModel, so the target
     * field is addHabitContainerViewModel rather than containerViewModel.
     */
    private final Provider<AddHabitContainerViewModel> addHabitContainerViewModelProvider;

    /**
     * Only stores the providers and resolves none of them, so no provider is touched at
     * construction and nothing is fetched until injectMembers.
     */
    public HabitChoiceSelectionFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
                                                        Provider<ExperimentClient> experimentClientProvider,
                                                        Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
                                                        Provider<HabitManager> habitManagerProvider, Provider<HabitTracker> habitTrackerProvider,
                                                        Provider<AddHabitContainerViewModel> addHabitContainerViewModelProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.habitManagerProvider = habitManagerProvider;
        this.habitTrackerProvider = habitTrackerProvider;
        this.addHabitContainerViewModelProvider = addHabitContainerViewModelProvider;
    }

    @Override
    public void injectMembers(HabitChoiceSelectionFragment instance) {
        // Inherited fields come first, in the constructor's parameter order: debug storage,
        // experiment client, event tracker, screen tracker.
        BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        // The fragment's own fields are written after the base ones. The setters do no checking,
        // so a provider that returns null leaves its field null.
        injectHabitManager(instance, habitManagerProvider.get());
        injectHabitTracker(instance, habitTrackerProvider.get());
        injectAddHabitContainerViewModel(instance, addHabitContainerViewModelProvider.get());
    }

    /**
     * Forwards to the constructor by position, with the three habit providers following the four
     * base providers, so both signatures must change together.
     */
    public static MembersInjector<HabitChoiceSelectionFragment> create(
            Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider,
            Provider<HabitManager> habitManagerProvider, Provider<HabitTracker> habitTrackerProvider,
            Provider<AddHabitContainerViewModel> addHabitContainerViewModelProvider) {
        return new HabitChoiceSelectionFragment_MembersInjector(debugStorageProvider, experimentClientProvider,
                eventTrackerProvider, screenTrackerProvider, habitManagerProvider, habitTrackerProvider,
                addHabitContainerViewModelProvider);
    }

    /**
     * Writes the package-visible habitManager field named in the annotation; renaming that field
     * or making it private would break this assignment.
     */
    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitChoiceSelectionFragment.habitManager")
    public static void injectHabitManager(HabitChoiceSelectionFragment instance, HabitManager habitManager) {
        instance.habitManager = habitManager;
    }

    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitChoiceSelectionFragment.habitTracker")
    public static void injectHabitTracker(HabitChoiceSelectionFragment instance, HabitTracker habitTracker) {
        instance.habitTracker = habitTracker;
    }

    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitChoiceSelectionFragment.addHabitContainerViewModel")
    public static void injectAddHabitContainerViewModel(HabitChoiceSelectionFragment instance,
                                                        AddHabitContainerViewModel addHabitContainerViewModel) {
        instance.addHabitContainerViewModel = addHabitContainerViewModel;
    }
}
