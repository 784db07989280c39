/*
 * Fills the dependency fields of a JoinRoomErrorFragment from five providers. Four values go
 * through the shared base-fragment injector to the inherited fields, and then the Twilio manager
 * is written straight into the fragment's own field. A provider is asked only when injectMembers
 * runs, once per call, so nothing is resolved at construction.
 */
package com.fentevia.client.schedule_consultation.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JoinRoomErrorFragment_MembersInjector implements MembersInjector<JoinRoomErrorFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * The only dependency the fragment declares itself; the other four belong to the base
     * fragment.
     */
    private final Provider<TwilioManager> twilioManagerProvider;

    /**
     * Keeps the providers as given; it neither checks them nor calls get().
     */
    public JoinRoomErrorFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,

            Provider<TwilioManager> twilioManagerProvider) {


        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;

        this.twilioManagerProvider = twilioManagerProvider;

    }

    /**
     * Order matters for failure: if a base provider throws, twilioManager is never assigned.
     */
    @Override
    public void injectMembers(JoinRoomErrorFragment instance) {
            BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());

        injectTwilioManager(instance, twilioManagerProvider.get());

    }

    /**
     * Static factory that passes its arguments unchanged to the constructor, for callers that
     * build injectors through create rather than new.
     */
    public static MembersInjector<JoinRoomErrorFragment> create(
            Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,

            Provider<TwilioManager> twilioManagerProvider) {


        return new JoinRoomErrorFragment_MembersInjector(debugStorageProvider,
                experimentClientProvider,
                eventTrackerProvider,
                screenTrackerProvider,

                twilioManagerProvider);

    }

    /**
     * Writes the field named in the annotation by direct assignment, which works because the
     * injector shares the fragment's package and the field is not private; it overwrites any
     * earlier value, even with null.
     */
    @InjectedFieldSignature("com.fentevia.client.schedule_consultation.view.JoinRoomErrorFragment.twilioManager")
    public static void injectTwilioManager(JoinRoomErrorFragment instance, TwilioManager twilioManager) {
        instance.twilioManager = twilioManager;
    }

}
