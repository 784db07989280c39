/*
 * Fills the injectable fields of a BleDevicePairingFragment after it is created, with the same
 * nine dependencies and order as the details fragment injector. injectMembers resolves each
 * provider once. Four values reach base-fragment fields through BaseFragment_MembersInjector, and
 * five go through the static methods below to the pairing fragment's container state, BLE devices
 * manager, image loader, tracker and login manager. Apart from the stored providers the injector
 * has no state, so one instance can inject many fragments.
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
public final class BleDevicePairingFragment_MembersInjector implements MembersInjector<BleDevicePairingFragment> {
    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * Container-state provider; the same dependency type is injected into BleActivity and the
     * other two fragments.
     */
    private final Provider<BleContainerState> containerStateProvider;

    private final Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<BleTracker> trackerProvider;

    private final Provider<LoginManager> loginManagerProvider;

    /**
     * Keeps the providers as given. Nothing is resolved here, and the parameter order fixes the
     * order of get calls in injectMembers.
     */
    public BleDevicePairingFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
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
     * Static entry point identical in effect to the constructor, typed as MembersInjector so
     * callers need not name this class.
     */
    public static MembersInjector<BleDevicePairingFragment> create(
            Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,
            Provider<BleContainerState> containerStateProvider,
            Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<BleTracker> trackerProvider,
            Provider<LoginManager> loginManagerProvider) {
        return new BleDevicePairingFragment_MembersInjector(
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
    public void injectMembers(BleDevicePairingFragment instance) {
        // Base-fragment fields go first, then the fragment's own; if a provider throws, the fields
        // after it stay unset while those before it are already written.
        BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        injectContainerState(instance, containerStateProvider.get());
        // The BelnovelBleDevicesManager provider is asked once here; whether this fragment shares
        // a manager with the details and category fragments depends on that provider's binding.
        injectBleDevicesManager(instance, bleDevicesManagerProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectLoginManager(instance, loginManagerProvider.get());
    }

    /**
     * Static field setters write the target field directly, so each field must be non-private in
     * BleDevicePairingFragment. The annotation names the field, and a caller can use one setter
     * alone without the others.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicePairingFragment.bleDevicesManager")
    public static void injectBleDevicesManager(BleDevicePairingFragment instance,
            BelnovelBleDevicesManager bleDevicesManager) {
        instance.bleDevicesManager = bleDevicesManager;
    }

    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicePairingFragment.containerState")
    public static void injectContainerState(BleDevicePairingFragment instance,
            BleContainerState containerState) {
        instance.containerState = containerState;
    }

    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicePairingFragment.imageLoader")
    public static void injectImageLoader(BleDevicePairingFragment instance,
            ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The login manager lands in a field of this fragment class, not in a base-class field as in
     * the activity injector.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicePairingFragment.loginManager")
    public static void injectLoginManager(BleDevicePairingFragment instance,
            LoginManager loginManager) {
        instance.loginManager = loginManager;
    }

    /**
     * Stored as the BleTracker type, so the field accepts any implementation the provider yields.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicePairingFragment.tracker")
    public static void injectTracker(BleDevicePairingFragment instance, BleTracker tracker) {
        instance.tracker = tracker;
    }
}
