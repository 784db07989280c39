/*
 * Fills the dependency fields of a ConsultationTimeSelectionFragment from six providers held since
 * construction. injectMembers first hands four values to the shared base-fragment injector, which
 * sets the fields the fragment inherits. It then sets the fragment's own container view model and
 * tracker through the two static helpers below. Each call to injectMembers asks every provider
 * again, so a fragment injected later gets whatever its providers return at that time.
 */
package com.fentevia.client.schedule_consultation.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel;
import com.fentevia.client.schedule_consultation.ScheduleConsultationTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsultationTimeSelectionFragment_MembersInjector implements MembersInjector<ConsultationTimeSelectionFragment> {
    /**
     * The first four providers feed inherited base-fragment fields; the last two feed fields
     * declared on the fragment itself.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    private final Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider;
    private final Provider<ScheduleConsultationTracker> trackerProvider;

    /**
     * Stores the providers without calling them or checking for null; a null provider only shows
     * up as a NullPointerException when injectMembers reaches it.
     */
    public ConsultationTimeSelectionFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,

            Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
            Provider<ScheduleConsultationTracker> trackerProvider) {


        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;

        this.containerViewModelProvider = containerViewModelProvider;
        this.trackerProvider = trackerProvider;

    }

    @Override
    public void injectMembers(ConsultationTimeSelectionFragment instance) {
            // Inherited fields are set before the fragment's own, and a provider that throws stops
            // the sequence, leaving every later field unset.
            BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());

        injectContainerViewModel(instance, containerViewModelProvider.get());
        injectTracker(instance, trackerProvider.get());

    }

    /**
     * Does the same as the constructor; argument order matters, but every provider has a distinct
     * type parameter, so a misordered call fails to compile.
     */
    public static MembersInjector<ConsultationTimeSelectionFragment> create(
            Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,

            Provider<ScheduleConsultationContainerViewModel> containerViewModelProvider,
            Provider<ScheduleConsultationTracker> trackerProvider) {


        return new ConsultationTimeSelectionFragment_MembersInjector(debugStorageProvider,
                experimentClientProvider,
                eventTrackerProvider,
                screenTrackerProvider,

                containerViewModelProvider,
                trackerProvider);

    }

    /**
     * The annotation records the fully qualified field this helper writes; the helper assigns it
     * directly, so the field must not be private and must be reachable from this package.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ConsultationTimeSelectionFragment.containerViewModel")
    public static void injectContainerViewModel(ConsultationTimeSelectionFragment instance, ScheduleConsultationContainerViewModel containerViewModel) {
        instance.containerViewModel = containerViewModel;
    }

    /**
     * Public and static, like the base helpers, so another injector can set this field on an
     * instance it handles without creating this class.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.ConsultationTimeSelectionFragment.tracker")
    public static void injectTracker(ConsultationTimeSelectionFragment instance, ScheduleConsultationTracker tracker) {
        instance.tracker = tracker;
    }

}
