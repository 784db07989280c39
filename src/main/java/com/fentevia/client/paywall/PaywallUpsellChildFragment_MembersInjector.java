/*
 * Fills the dependency fields of an already created PaywallUpsellChildFragment from eight
 * providers held since construction. injectMembers reads each provider once per call. It hands the
 * first four values to the static setters of ScreenTrackingFragment_MembersInjector and assigns
 * the last four itself through the static inject methods below. Nothing is resolved when the
 * injector is built, because values are only fetched inside injectMembers. So one injector can
 * fill several fragment instances, each getting whatever its providers return at that moment.
 */
package com.fentevia.client.paywall;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.PaymentManager;
import com.fentevia.client.manager.UserManager;
import com.fentevia.client.util.PaywallUtil;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallUpsellChildFragment_MembersInjector implements MembersInjector<PaywallUpsellChildFragment> {
    /**
     * These four providers feed fields that are set through
     * ScreenTrackingFragment_MembersInjector. screenTrackerProvider supplies a
     * PagePerformanceTracker, which goes to injectScreenTracker.
     */
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * The remaining four providers feed this fragment's own fields, each through the matching
     * static inject method of this class.
     */
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<PaywallUtil> paywallUtilProvider;
    private final Provider<PaymentManager> paymentManagerProvider;

    /**
     * Only stores the providers and does not check them for null. A null provider shows up as a
     * NullPointerException when injectMembers calls get on it, not here. All eight parameter types
     * differ, so passing the arguments in the wrong order fails to compile.
     */
    public PaywallUpsellChildFragment_MembersInjector(
                                                      Provider<DebugStorage> debugStorageProvider,
                                                      Provider<ExperimentClient> experimentClientProvider,
                                                      Provider<EventTracker> eventTrackerProvider,
                                                      Provider<PagePerformanceTracker> screenTrackerProvider,
                                                      Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<UserManager> userManagerProvider,
                                                      Provider<PaywallUtil> paywallUtilProvider,
                                                      Provider<PaymentManager> paymentManagerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.userManagerProvider = userManagerProvider;
        this.paywallUtilProvider = paywallUtilProvider;
        this.paymentManagerProvider = paymentManagerProvider;
    }

    /**
     * Static factory that builds the same injector as the constructor, typed as the
     * MembersInjector interface, with its argument order matching the constructor's.
     */
    public static MembersInjector<PaywallUpsellChildFragment> create(
                                                                    Provider<DebugStorage> debugStorageProvider,
                                                                    Provider<ExperimentClient> experimentClientProvider,
                                                                    Provider<EventTracker> eventTrackerProvider,
                                                                    Provider<PagePerformanceTracker> screenTrackerProvider,
                                                                    Provider<ImageLoader> imageLoaderProvider,
                                                                    Provider<UserManager> userManagerProvider,
                                                                    Provider<PaywallUtil> paywallUtilProvider,
                                                                    Provider<PaymentManager> paymentManagerProvider) {
        return new PaywallUpsellChildFragment_MembersInjector(
                debugStorageProvider,
                experimentClientProvider,
                eventTrackerProvider,
                screenTrackerProvider,
                imageLoaderProvider,
                userManagerProvider,
                paywallUtilProvider,
                paymentManagerProvider);
    }

    @Override
    public void injectMembers(PaywallUpsellChildFragment instance) {
        // Inherited fields are set first, then the fragment's own. Every get call happens here, so
        // a provider that creates a new object per call gives this instance its own copy.
        ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectPaywallUtil(instance, paywallUtilProvider.get());
        injectPaymentManager(instance, paymentManagerProvider.get());
    }

    /**
     * The static setters write the fields directly, so those fields of PaywallUpsellChildFragment
     * must not be private. They also let other code set one field without a full injectMembers
     * pass. Values, null included, are stored exactly as given.
     */
    public static void injectImageLoader(PaywallUpsellChildFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectUserManager(PaywallUpsellChildFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectPaywallUtil(PaywallUpsellChildFragment instance, PaywallUtil paywallUtil) {
        instance.paywallUtil = paywallUtil;
    }

    public static void injectPaymentManager(PaywallUpsellChildFragment instance, PaymentManager paymentManager) {
        instance.paymentManager = paymentManager;
    }
}
