/*
 * Fills the nine injectable fields of a HabitDetailsFragment. A caller builds the injector once,
 * through create or the constructor, and calls injectMembers for each fragment. That method calls
 * every provider once and assigns its value. The four base-fragment fields are set through
 * BaseFragment_MembersInjector, and then the fragment's own five fields (containerViewModel,
 * habitManager, imageLoader, habitTracker and vidaToastHelper) are set through the static methods
 * below, which write package-visible fields directly and can be used alone to set one dependency.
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
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HabitDetailsFragment_MembersInjector implements MembersInjector<HabitDetailsFragment> {
    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    private final Provider<HabitDetailsContainerViewModel> containerViewModelProvider;

    private final Provider<HabitManager> habitManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<HabitTracker> habitTrackerProvider;

    /**
     * Among these habit screen injectors, only this one takes a VidaToastHelper provider, and it
     * is the last argument of both the constructor and create.
     */
    private final Provider<VidaToastHelper> vidaToastHelperProvider;

    /**
     * Stores the nine providers without calling any of them. The argument order here and in create
     * must stay aligned, because create passes the arguments by position.
     */
    public HabitDetailsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
                                                Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
                                                Provider<PagePerformanceTracker> screenTrackerProvider,
                                                Provider<HabitDetailsContainerViewModel> containerViewModelProvider,
                                                Provider<HabitManager> habitManagerProvider, Provider<ImageLoader> imageLoaderProvider,
                                                Provider<HabitTracker> habitTrackerProvider, Provider<VidaToastHelper> vidaToastHelperProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.containerViewModelProvider = containerViewModelProvider;
        this.habitManagerProvider = habitManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.habitTrackerProvider = habitTrackerProvider;
        this.vidaToastHelperProvider = vidaToastHelperProvider;
    }

    @Override
    public void injectMembers(HabitDetailsFragment instance) {
        // The four base fields are assigned first, through the base fragment's injector, so no
        // subclass field is set before them.
        BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        // The fragment's own fields follow in constructor order, and a null from any provider is
        // stored as it is.
        injectContainerViewModel(instance, containerViewModelProvider.get());
        injectHabitManager(instance, habitManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectHabitTracker(instance, habitTrackerProvider.get());
        injectVidaToastHelper(instance, vidaToastHelperProvider.get());
    }

    /**
     * Returns a new injector on each call; no instance is cached here.
     */
    public static MembersInjector<HabitDetailsFragment> create(Provider<DebugStorage> debugStorageProvider,
                                                               Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider,
                                                               Provider<PagePerformanceTracker> screenTrackerProvider,
                                                               Provider<HabitDetailsContainerViewModel> containerViewModelProvider,
                                                               Provider<HabitManager> habitManagerProvider, Provider<ImageLoader> imageLoaderProvider,
                                                               Provider<HabitTracker> habitTrackerProvider, Provider<VidaToastHelper> vidaToastHelperProvider) {
        return new HabitDetailsFragment_MembersInjector(debugStorageProvider, experimentClientProvider,
                eventTrackerProvider, screenTrackerProvider, containerViewModelProvider, habitManagerProvider,
                imageLoaderProvider, habitTrackerProvider, vidaToastHelperProvider);
    }

    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitDetailsFragment.containerViewModel")
    public static void injectContainerViewModel(HabitDetailsFragment instance,
                                                HabitDetailsContainerViewModel containerViewModel) {
        instance.containerViewModel = containerViewModel;
    }

    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitDetailsFragment.habitManager")
    public static void injectHabitManager(HabitDetailsFragment instance, HabitManager habitManager) {
        instance.habitManager = habitManager;
    }

    /**
     * Writes imageLoader directly; like the other setters here it does no null check.
     */
    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitDetailsFragment.imageLoader")
    public static void injectImageLoader(HabitDetailsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitDetailsFragment.habitTracker")
    public static void injectHabitTracker(HabitDetailsFragment instance, HabitTracker habitTracker) {
        instance.habitTracker = habitTracker;
    }

    /**
     * The annotation string identifies the target field, which must stay non-private for this
     * direct write to compile.
     */
    @InjectedFieldSignature("com.fentevia.client.habit.view.HabitDetailsFragment.vidaToastHelper")
    public static void injectVidaToastHelper(HabitDetailsFragment instance, VidaToastHelper vidaToastHelper) {
        instance.vidaToastHelper = vidaToastHelper;
    }
}
