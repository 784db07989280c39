/*
 * Fills the dependency fields of a RegistrationPushNotificationFragment through Dagger's
 * MembersInjector interface. It does this from seven stored providers. injectMembers first passes
 * the four screen-tracking values to the static helpers of ScreenTrackingFragment_MembersInjector.
 * It then sets the view model, image loader and action tracker through the three static inject
 * methods of this class. Those static methods also let a caller set any one of the three fields by
 * hand.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.registration.model.RegistrationActionTracker;
import com.fentevia.client.registration.model.RegistrationPushNotificationScreenVM;
import com.fentevia.client.view.ScreenTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPushNotificationFragment_MembersInjector implements MembersInjector<RegistrationPushNotificationFragment> {
    /**
     * The image loader and action tracker fields are declared first, but the constructor and
     * create take their providers last. Only the parameter order matters to callers.
     */
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<RegistrationActionTracker> actionTrackerProvider;
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;
    private final Provider<RegistrationPushNotificationScreenVM> viewModelProvider;

    /**
     * Parameter order is the four screen-tracking providers, then view model, image loader and
     * action tracker. Each parameter has a distinct Provider type, so passing two of them in the
     * wrong order fails to compile rather than injecting the wrong object.
     */
    public RegistrationPushNotificationFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationPushNotificationScreenVM> viewModelProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RegistrationActionTracker> actionTrackerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.viewModelProvider = viewModelProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.actionTrackerProvider = actionTrackerProvider;
    }

    /**
     * Gets one value from each provider and writes it into the fragment, in a fixed order: debug
     * storage, experiment client, event tracker, screen tracker, view model, image loader, action
     * tracker. If a provider's get throws, the fields before it stay set and the rest are left
     * untouched. A second call replaces all seven fields with fresh get results.
     */
    @Override
    public void injectMembers(RegistrationPushNotificationFragment instance) {
        ScreenTrackingFragment_MembersInjector.injectDebugStorage(instance, this.debugStorageProvider.get());
        ScreenTrackingFragment_MembersInjector.injectExperimentClient(instance, this.experimentClientProvider.get());
        ScreenTrackingFragment_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        ScreenTrackingFragment_MembersInjector.injectScreenTracker(instance, this.screenTrackerProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectActionTracker(instance, this.actionTrackerProvider.get());
    }

    /**
     * Builds the injector with the same argument order as the constructor and returns it as the
     * interface type.
     */
    public static MembersInjector<RegistrationPushNotificationFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationPushNotificationScreenVM> viewModelProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RegistrationActionTracker> actionTrackerProvider) {
        return new RegistrationPushNotificationFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, viewModelProvider, imageLoaderProvider, actionTrackerProvider);
    }

    /**
     * Writes the fragment's non-private viewModel field directly, with no provider involved.
     */
    public static void injectViewModel(RegistrationPushNotificationFragment instance, RegistrationPushNotificationScreenVM viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Writes the fragment's imageLoader field directly; nothing here checks for null.
     */
    public static void injectImageLoader(RegistrationPushNotificationFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Writes the fragment's actionTracker field directly, the last field injectMembers sets.
     */
    public static void injectActionTracker(RegistrationPushNotificationFragment instance, RegistrationActionTracker actionTracker) {
        instance.actionTracker = actionTracker;
    }
}
