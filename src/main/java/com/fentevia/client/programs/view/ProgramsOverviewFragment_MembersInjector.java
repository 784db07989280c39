/*
 * Wires an ImageLoader, a ProgramsRxManager and a ProgramsContainerState, plus four base-fragment
 * services, into a ProgramsOverviewFragment under Dagger's MembersInjector contract. The seven
 * Providers are fixed at construction and reused for every fragment passed to injectMembers. That
 * method pulls one value from each Provider and stores it through the base class's static helpers
 * and the three static inject methods here. The injector holds no other state, so one instance can
 * serve many fragments.
 */
package com.fentevia.client.programs.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.programs.manager.ProgramsRxManager;
import com.fentevia.client.programs.model.ProgramsContainerState;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgramsOverviewFragment_MembersInjector implements MembersInjector<ProgramsOverviewFragment> {
    /**
     * Field order does not follow the constructor: screenTrackerProvider is declared last but
     * arrives as the fourth argument. The constructor matches them by name, not position.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ProgramsRxManager> programRxManagerProvider;
    private final Provider<ProgramsContainerState> programsContainerStateProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * Arguments are matched by type, and each Provider type occurs once, so a caller that swaps
     * two of them gets a compile error. None is null-checked.
     */
    public ProgramsOverviewFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ProgramsRxManager> programRxManagerProvider, Provider<ProgramsContainerState> programsContainerStateProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.programRxManagerProvider = programRxManagerProvider;
        this.programsContainerStateProvider = programsContainerStateProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ProgramsOverviewFragment instance) {
        // Inherited fields come first. A Provider that throws stops the call, with the earlier
        // fields already set and the later ones unchanged.
        BaseFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectProgramRxManager(instance, this.programRxManagerProvider.get());
        injectProgramsContainerState(instance, this.programsContainerStateProvider.get());
    }

    /**
     * Builds a new injector on each call; the seven Providers pass straight through in constructor
     * order.
     */
    public static MembersInjector<ProgramsOverviewFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ProgramsRxManager> programRxManagerProvider, Provider<ProgramsContainerState> programsContainerStateProvider) {
        return new ProgramsOverviewFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, imageLoaderProvider, programRxManagerProvider, programsContainerStateProvider);
    }

    /**
     * The annotation ties this method to the fragment's imageLoader field by fully qualified name,
     * so renaming the field needs this string updated too.
     */
    @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsOverviewFragment.imageLoader")
    public static void injectImageLoader(ProgramsOverviewFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The field name here is the singular programRxManager, unlike the programsRxManager field in
     * the loading fragment. The annotation string and the assignment must agree with it.
     */
    @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsOverviewFragment.programRxManager")
    public static void injectProgramRxManager(ProgramsOverviewFragment instance, ProgramsRxManager programRxManager) {
        instance.programRxManager = programRxManager;
    }

    @InjectedFieldSignature("com.fentevia.client.programs.view.ProgramsOverviewFragment.programsContainerState")
    public static void injectProgramsContainerState(ProgramsOverviewFragment instance, ProgramsContainerState programsContainerState) {
        instance.programsContainerState = programsContainerState;
    }
}
