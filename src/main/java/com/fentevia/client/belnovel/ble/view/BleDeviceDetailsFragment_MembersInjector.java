/*
 * Fills the injectable fields of a BleDeviceDetailsFragment once the fragment exists.
 * injectMembers resolves nine providers in constructor order. The first four values go to
 * base-fragment fields through BaseFragment_MembersInjector. The other five go through the static
 * inject methods below to the fragment's own container state, BLE devices manager, image loader,
 * tracker and login manager. The injector holds only its providers and can serve many fragments.
 */
package com.fentevia.client.belnovel.ble.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager;
import com.fentevia.client.belnovel.ble.model.BleContainerState;
import com.fentevia.client.belnovel.ble.model.BleTracker;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BleDeviceDetailsFragment_MembersInjector implements MembersInjector<BleDeviceDetailsFragment> {
    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    private final Provider<BleContainerState> containerStateProvider;

    private final Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<BleTracker> trackerProvider;

    private final Provider<LoginManager> loginManagerProvider;

    /**
     * Stores the providers without resolving them; the parameter order is the order injectMembers
     * later uses.
     */
    public BleDeviceDetailsFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,
            Provider<BleContainerState> containerStateProvider,
            Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<BleTracker> trackerProvider,
            Provider<LoginManager> loginManagerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.containerStateProvider = containerStateProvider;
        this.bleDevicesManagerProvider = bleDevicesManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.trackerProvider = trackerProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    /**
     * Static entry point that matches the constructor parameter for parameter and returns the
     * MembersInjector interface type.
     */
    public static MembersInjector<BleDeviceDetailsFragment> create(
            Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,
            Provider<BleContainerState> containerStateProvider,
            Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<BleTracker> trackerProvider,
            Provider<LoginManager> loginManagerProvider) {
        return new BleDeviceDetailsFragment_MembersInjector(
                debugStorageProvider,
                experimentClientProvider,
                eventTrackerProvider,
                screenTrackerProvider,
                containerStateProvider,
                bleDevicesManagerProvider,
                imageLoaderProvider,
                trackerProvider,
                loginManagerProvider);
    }

    @Override
    public void injectMembers(BleDeviceDetailsFragment instance) {
        // Base-fragment fields are filled before the fragment's own. Each provider's get is called
        // once per injectMembers call, so whether two fragments share, say, one devices manager
        // rests on how that provider is bound.
        BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        injectContainerState(instance, containerStateProvider.get());
        injectBleDevicesManager(instance, bleDevicesManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectTracker(instance, trackerProvider.get());
        // The login manager is stored in a field of this fragment class itself, unlike the
        // activity injector, which writes it through the base activity's injector.
        injectLoginManager(instance, loginManagerProvider.get());
    }

    /**
     * Each static inject method assigns one field directly, so these fields must be non-private in
     * BleDeviceDetailsFragment. The annotation names the field written, and the methods can also
     * be called alone to set a single field.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDeviceDetailsFragment.bleDevicesManager")
    public static void injectBleDevicesManager(BleDeviceDetailsFragment instance,
            BelnovelBleDevicesManager bleDevicesManager) {
        instance.bleDevicesManager = bleDevicesManager;
    }

    /**
     * Container state is also injected into BleActivity and the other fragments shown; whether
     * they get one shared object depends on the provider's binding, not on this method.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDeviceDetailsFragment.containerState")
    public static void injectContainerState(BleDeviceDetailsFragment instance,
            BleContainerState containerState) {
        instance.containerState = containerState;
    }

    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDeviceDetailsFragment.imageLoader")
    public static void injectImageLoader(BleDeviceDetailsFragment instance,
            ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDeviceDetailsFragment.loginManager")
    public static void injectLoginManager(BleDeviceDetailsFragment instance,
            LoginManager loginManager) {
        instance.loginManager = loginManager;
    }

    /**
     * The field takes the BleTracker type, so any implementation the provider binds is accepted
     * here.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDeviceDetailsFragment.tracker")
    public static void injectTracker(BleDeviceDetailsFragment instance, BleTracker tracker) {
        instance.tracker = tracker;
    }
}
