/*
 * Sets the injected fields of a RichCardDetailsFragment from six Dagger providers. Callers get an
 * instance through create or the constructor, then call injectMembers on each fragment. That
 * method calls get() on each provider once per call, so whether fragments share objects depends on
 * how each provider is scoped. Four values go through the static helpers on
 * ScreenTrackingFragment_MembersInjector, and the image loader and toast helper are written
 * directly into the fragment's fields.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RichCardDetailsFragment_MembersInjector implements MembersInjector<RichCardDetailsFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    /**
     * Supplies a PagePerformanceTracker even though it is named for a screen tracker;
     * injectMembers passes its value to injectScreenTracker.
     */
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<VidaToastHelper> toastHelperProvider;

    public RichCardDetailsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
                                                   Provider<ExperimentClient> experimentClientProvider,
                                                   Provider<EventTracker> eventTrackerProvider,
                                                   Provider<PagePerformanceTracker> screenTrackerProvider,
                                                   Provider<ImageLoader> imageLoaderProvider,
                                                   Provider<VidaToastHelper> toastHelperProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.toastHelperProvider = toastHelperProvider;
    }

    /**
     * Does the same as the constructor, with the arguments in the same order. Swapping two
     * providers of the same type would compile but inject the wrong objects.
     */
    public static MembersInjector<RichCardDetailsFragment> create(Provider<DebugStorage> debugStorageProvider,
                                                                  Provider<ExperimentClient> experimentClientProvider,
                                                                  Provider<EventTracker> eventTrackerProvider,
                                                                  Provider<PagePerformanceTracker> screenTrackerProvider,
                                                                  Provider<ImageLoader> imageLoaderProvider,
                                                                  Provider<VidaToastHelper> toastHelperProvider) {
        return new RichCardDetailsFragment_MembersInjector(
                debugStorageProvider,
                experimentClientProvider,
                eventTrackerProvider,
                screenTrackerProvider,
                imageLoaderProvider,
                toastHelperProvider);
    }

    /**
     * This is static so code without providers can set the field from a ready value. It writes the
     * field directly, so imageLoader must stay visible within the package.
     */
    public static void injectImageLoader(RichCardDetailsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Works the same way as injectImageLoader: a direct write that replaces any earlier value with
     * no null check.
     */
    public static void injectToastHelper(RichCardDetailsFragment instance, VidaToastHelper toastHelper) {
        instance.toastHelper = toastHelper;
    }

    @Override
    public void injectMembers(RichCardDetailsFragment instance) {
        // Fields are filled in declaration order, ending with the fragment's own two fields. Each
        // get() call runs here rather than in the constructor, so creating this injector obtains
        // no dependencies.
        ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectToastHelper(instance, this.toastHelperProvider.get());
    }
}
