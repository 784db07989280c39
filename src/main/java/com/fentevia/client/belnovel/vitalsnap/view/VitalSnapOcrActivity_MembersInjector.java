/*
 * Fills the dependency fields of a VitalSnapOcrActivity from seven providers kept since
 * construction. injectMembers first uses VidaSecureActivity_MembersInjector's static setters for
 * the experiment client, debug storage, login manager and Twilio manager that the activity
 * inherits. It then sets the event tracker, VitalSnap tracker and image loader with this class's
 * setters, because those fields are declared on the activity itself. Values are fetched from the
 * providers only when injectMembers runs, and again on each run.
 */
package com.fentevia.client.belnovel.vitalsnap.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.belnovel.vitalsnap.VitalSnapTracker;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no state besides the final providers, so the same injector can be reused for any number of
 * activities.
 */
@QualifierMetadata
@DaggerGenerated
public final class VitalSnapOcrActivity_MembersInjector implements MembersInjector<VitalSnapOcrActivity> {
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<TwilioManager> twilioManagerProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<VitalSnapTracker> vitalSnapTrackerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * The constructor only stores the providers; no get() happens until injection.
     */
    public VitalSnapOcrActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider, Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider, Provider<TwilioManager> twilioManagerProvider, Provider<EventTracker> eventTrackerProvider, Provider<VitalSnapTracker> vitalSnapTrackerProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.experimentClientProvider = experimentClientProvider;
        this.debugStorageProvider = debugStorageProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.twilioManagerProvider = twilioManagerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.vitalSnapTrackerProvider = vitalSnapTrackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(VitalSnapOcrActivity instance) {
        // The four inherited fields are assigned before the activity's own. If any provider
        // throws, the later fields stay unset.
        VidaSecureActivity_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        VidaSecureActivity_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        VidaSecureActivity_MembersInjector.injectLoginManager(instance, this.loginManagerProvider.get());
        VidaSecureActivity_MembersInjector.injectTwilioManager(instance, this.twilioManagerProvider.get());
        // The event tracker goes through this class's setter, not the base one, because its field
        // signature points at VitalSnapOcrActivity.
        injectEventTracker(instance, this.eventTrackerProvider.get());
        injectVitalSnapTracker(instance, this.vitalSnapTrackerProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
    }

    /**
     * Equivalent to the constructor; the parameter order must match it, since both pass the
     * providers by position.
     */
    public static MembersInjector<VitalSnapOcrActivity> create(Provider<ExperimentClient> experimentClientProvider, Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider, Provider<TwilioManager> twilioManagerProvider, Provider<EventTracker> eventTrackerProvider, Provider<VitalSnapTracker> vitalSnapTrackerProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new VitalSnapOcrActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, eventTrackerProvider, vitalSnapTrackerProvider, imageLoaderProvider);
    }

    /**
     * The signature string names the field that the body assigns directly, so it must follow any
     * rename of eventTracker, and the field must stay visible from this package.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapOcrActivity.eventTracker")
    public static void injectEventTracker(VitalSnapOcrActivity instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapOcrActivity.vitalSnapTracker")
    public static void injectVitalSnapTracker(VitalSnapOcrActivity instance, VitalSnapTracker vitalSnapTracker) {
        instance.vitalSnapTracker = vitalSnapTracker;
    }

    @InjectedFieldSignature("com.fentevia.client.belnovel.vitalsnap.view.VitalSnapOcrActivity.imageLoader")
    public static void injectImageLoader(VitalSnapOcrActivity instance, ImageLoader imageLoader) {
        // A null instance throws a NullPointerException on this assignment; a null imageLoader is
        // stored unchecked.
        instance.imageLoader = imageLoader;
    }
}
