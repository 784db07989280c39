/*
 * Fills the dependency fields of a RecommendedScheduleConsultationFragment from eight providers.
 * injectMembers sets the four inherited fields through the shared base-fragment injector. It then
 * sets the consultation manager, container view model, coach profiles repository and tracker
 * through this class's own static helpers. Providers are read on every injectMembers call rather
 * than at construction, so building the injector resolves nothing and each injection asks the
 * providers anew.
 */
package com.fentevia.client.schedule_consultation.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The qualifier list is empty, so none of the injected fields carries a qualifier and each is
 * matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class RecommendedScheduleConsultationFragment_MembersInjector implements MembersInjector<RecommendedScheduleConsultationFragment> {
    /**
     * Providers for the fields inherited from the base fragment, passed on to its injector.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * Providers for the four fields the fragment declares itself, in the same order injectMembers
     * uses them.
     */
    private final Provider<ScheduleConsultationManager> consultationManagerProvider;
    private final Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider;
    private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;
    private final Provider<ScheduleConsultationTracker> trackerProvider;

    /**
     * Copies each provider into its field; none is called or null-checked here.
     */
    public RecommendedScheduleConsultationFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,

            Provider<ScheduleConsultationManager> consultationManagerProvider,
            Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
            Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
            Provider<ScheduleConsultationTracker> trackerProvider) {


        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;

        this.consultationManagerProvider = consultationManagerProvider;
        this.containerViewModelProvider = containerViewModelProvider;
        this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
        this.trackerProvider = trackerProvider;

    }

    @Override
    public void injectMembers(RecommendedScheduleConsultationFragment instance) {
            // Base fields go first so inherited state is in place before the fragment's own
            // fields; an exception from any provider aborts the rest.
            BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());

        // Each helper takes a value that has already been obtained, so each provider's get() runs
        // exactly once per field per call.
        injectConsultationManager(instance, consultationManagerProvider.get());
        injectContainerViewModel(instance, containerViewModelProvider.get());
        injectCoachProfilesRepository(instance, coachProfilesRepositoryProvider.get());
        injectTracker(instance, trackerProvider.get());

    }

    /**
     * Mirrors the constructor's parameter list exactly; the eight provider types all differ, so
     * passing them out of order is a compile error rather than a silent mix-up.
     */
    public static MembersInjector<RecommendedScheduleConsultationFragment> create(
            Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,

            Provider<ScheduleConsultationManager> consultationManagerProvider,
            Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
            Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
            Provider<ScheduleConsultationTracker> trackerProvider) {


        return new RecommendedScheduleConsultationFragment_MembersInjector(debugStorageProvider,
                experimentClientProvider,
                eventTrackerProvider,
                screenTrackerProvider,

                consultationManagerProvider,
                containerViewModelProvider,
                coachProfilesRepositoryProvider,
                trackerProvider);

    }

    /**
     * The helpers are ordered by field name, not by injection order; each is a single assignment
     * with no null check.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.RecommendedScheduleConsultationFragment.coachProfilesRepository")
    public static void injectCoachProfilesRepository(RecommendedScheduleConsultationFragment instance, CoachProfilesRepository coachProfilesRepository) {
        instance.coachProfilesRepository = coachProfilesRepository;
    }

    /**
     * Public and static, so code that holds a fragment and a manager can set this one field
     * without the other seven providers.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.RecommendedScheduleConsultationFragment.consultationManager")
    public static void injectConsultationManager(RecommendedScheduleConsultationFragment instance, ScheduleConsultationManager consultationManager) {
        instance.consultationManager = consultationManager;
    }

    /**
     * ConsultationTimeSelectionFragment's injector sets containerViewModel and tracker the same
     * way, but each class writes only its own fragment type.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.RecommendedScheduleConsultationFragment.containerViewModel")
    public static void injectContainerViewModel(RecommendedScheduleConsultationFragment instance, ScheduleConsultationContainerViewModel containerViewModel) {
        instance.containerViewModel = containerViewModel;
    }

    /**
     * The direct assignment requires the tracker field to be non-private and reachable from this
     * package.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.RecommendedScheduleConsultationFragment.tracker")
    public static void injectTracker(RecommendedScheduleConsultationFragment instance, ScheduleConsultationTracker tracker) {
        instance.tracker = tracker;
    }

}
