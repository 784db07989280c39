/*
 * Fills the dependency fields of a ScheduleConsultationCancelledFragment from ten providers.
 * injectMembers sets the four inherited fields through the shared base-fragment injector. It then
 * sets the image loader, container view model, consultation tracker, consultation manager, coach
 * profiles repository and scheduled call manager through this class's static helpers. All
 * providers are held from construction and read only during injectMembers, once each per call. The
 * static helpers are plain field assignments that can also be called on their own.
 */
package com.fentevia.client.schedule_consultation.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager;
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager;
import com.fentevia.client.teams.CoachProfilesRepository;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifier names are listed, so each field is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class ScheduleConsultationCancelledFragment_MembersInjector implements MembersInjector<ScheduleConsultationCancelledFragment> {
    /**
     * Used only in BaseFragment_MembersInjector calls, for fields the fragment inherits.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * Six providers for fields the fragment declares; ScheduleConsultationManager and
     * ScheduledCallManager are distinct types and go to distinct fields.
     */
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider;
    private final Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider;
    private final Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider;
    private final Provider<CoachProfilesRepository> coachProfilesRepositoryProvider;
    private final Provider<ScheduledCallManager> scheduledCallManagerProvider;

    /**
     * Only stores the ten providers; a null one goes unnoticed until injectMembers calls get() on
     * it and throws a NullPointerException.
     */
    public ScheduleConsultationCancelledFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,

            Provider<ImageLoader> imageLoaderProvider,
            Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
            Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider,
            Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
            Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
            Provider<ScheduledCallManager> scheduledCallManagerProvider) {


        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;

        this.imageLoaderProvider = imageLoaderProvider;
        this.containerViewModelProvider = containerViewModelProvider;
        this.scheduleConsultationTrackerProvider = scheduleConsultationTrackerProvider;
        this.scheduleConsultationManagerProvider = scheduleConsultationManagerProvider;
        this.coachProfilesRepositoryProvider = coachProfilesRepositoryProvider;
        this.scheduledCallManagerProvider = scheduledCallManagerProvider;

    }

    /**
     * Runs the ten assignments in a fixed sequence with no rollback: if, say, the fifth provider,
     * imageLoaderProvider, throws, the four base fields stay set and the six fragment fields keep
     * their previous values.
     */
    @Override
    public void injectMembers(ScheduleConsultationCancelledFragment instance) {
            // Inherited fields go first here too, so base-fragment state is set before any
            // fragment-specific dependency.
            BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());

        // This order follows the constructor's provider order, not the alphabetical order of the
        // helpers below.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectContainerViewModel(instance, containerViewModelProvider.get());
        injectScheduleConsultationTracker(instance, scheduleConsultationTrackerProvider.get());
        injectScheduleConsultationManager(instance, scheduleConsultationManagerProvider.get());
        injectCoachProfilesRepository(instance, coachProfilesRepositoryProvider.get());
        injectScheduledCallManager(instance, scheduledCallManagerProvider.get());

    }

    /**
     * Builds the injector from the same ten providers in the constructor's order; every Provider
     * type argument differs, so the compiler rejects a swap.
     */
    public static MembersInjector<ScheduleConsultationCancelledFragment> create(
            Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,

            Provider<ImageLoader> imageLoaderProvider,
            Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
            Provider<ScheduleConsultationTracker> scheduleConsultationTrackerProvider,
            Provider<ScheduleConsultationManager> scheduleConsultationManagerProvider,
            Provider<CoachProfilesRepository> coachProfilesRepositoryProvider,
            Provider<ScheduledCallManager> scheduledCallManagerProvider) {


        // Returns a new injector on each call and caches nothing, so two calls give two
        // independent instances over the same providers.
        return new ScheduleConsultationCancelledFragment_MembersInjector(debugStorageProvider,
                experimentClientProvider,
                eventTrackerProvider,
                screenTrackerProvider,

                imageLoaderProvider,
                containerViewModelProvider,
                scheduleConsultationTrackerProvider,
                scheduleConsultationManagerProvider,
                coachProfilesRepositoryProvider,
                scheduledCallManagerProvider);

    }

    /**
     * Each helper below writes the one field named in its annotation by direct assignment, which
     * is why those fields cannot be private.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment.coachProfilesRepository")
    public static void injectCoachProfilesRepository(ScheduleConsultationCancelledFragment instance, CoachProfilesRepository coachProfilesRepository) {
        instance.coachProfilesRepository = coachProfilesRepository;
    }

    /**
     * Overwrites any value already in containerViewModel; passing null clears it.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment.containerViewModel")
    public static void injectContainerViewModel(ScheduleConsultationCancelledFragment instance, ScheduleConsultationContainerViewModel containerViewModel) {
        instance.containerViewModel = containerViewModel;
    }

    /**
     * Sets the image loader field; injectMembers calls it after the base fields and before the
     * container view model.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment.imageLoader")
    public static void injectImageLoader(ScheduleConsultationCancelledFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Sets the consultation manager, a different field and type from the scheduledCallManager set
     * further down.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment.scheduleConsultationManager")
    public static void injectScheduleConsultationManager(ScheduleConsultationCancelledFragment instance,
            ScheduleConsultationManager scheduleConsultationManager) {
        instance.scheduleConsultationManager = scheduleConsultationManager;
    }

    /**
     * This fragment names the field scheduleConsultationTracker, while the other injectors here
     * use tracker for the same type, so callers must use this helper's name for this fragment.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment.scheduleConsultationTracker")
    public static void injectScheduleConsultationTracker(ScheduleConsultationCancelledFragment instance,
            ScheduleConsultationTracker scheduleConsultationTracker) {
        instance.scheduleConsultationTracker = scheduleConsultationTracker;
    }

    /**
     * This is the last field injected, so it is the one left unset if any earlier provider throws.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ScheduleConsultationCancelledFragment.scheduledCallManager")
    public static void injectScheduledCallManager(ScheduleConsultationCancelledFragment instance, ScheduledCallManager scheduledCallManager) {
        instance.scheduledCallManager = scheduledCallManager;
    }

}
