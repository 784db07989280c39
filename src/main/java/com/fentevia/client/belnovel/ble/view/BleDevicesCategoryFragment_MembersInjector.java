/*
 * Fills the injectable fields of a BleDevicesCategoryFragment once it is created. injectMembers
 * resolves seven providers once each. Four values go to base-fragment fields through
 * BaseFragment_MembersInjector, then image loader, BLE devices manager and container state go to
 * the fragment's own fields. Unlike the details and pairing injectors, this one sets no tracker or
 * login manager, and its own fields follow a different order, image loader first.
 */
package com.fentevia.client.belnovel.ble.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.belnovel.ble.manager.BelnovelBleDevicesManager;
import com.fentevia.client.belnovel.ble.model.BleContainerState;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BleDevicesCategoryFragment_MembersInjector implements MembersInjector<BleDevicesCategoryFragment> {
    private final Provider<DebugStorage> debugStorageProvider;

    private final Provider<ExperimentClient> experimentClientProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider;

    private final Provider<BleContainerState> containerStateProvider;

    /**
     * Stores the seven providers unresolved; their order here is the order in which injectMembers
     * asks them.
     */
    public BleDevicesCategoryFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider,
            Provider<BleContainerState> containerStateProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.bleDevicesManagerProvider = bleDevicesManagerProvider;
        this.containerStateProvider = containerStateProvider;
    }

    /**
     * Static entry point with the same parameters and order as the constructor, returned as the
     * MembersInjector interface.
     */
    public static MembersInjector<BleDevicesCategoryFragment> create(
            Provider<DebugStorage> debugStorageProvider,
            Provider<ExperimentClient> experimentClientProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<PagePerformanceTracker> screenTrackerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<BelnovelBleDevicesManager> bleDevicesManagerProvider,
            Provider<BleContainerState> containerStateProvider) {
        return new BleDevicesCategoryFragment_MembersInjector(
                debugStorageProvider,
                experimentClientProvider,
                eventTrackerProvider,
                screenTrackerProvider,
                imageLoaderProvider,
                bleDevicesManagerProvider,
                containerStateProvider);
    }

    @Override
    public void injectMembers(BleDevicesCategoryFragment instance) {
        // Base-fragment fields are written before the fragment's own; a provider that throws stops
        // the sequence, leaving later fields unset.
        BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
        // The three own fields follow constructor order rather than the alphabetical order of the
        // setter methods below, so any provider side effects happen in that order.
        injectImageLoader(instance, imageLoaderProvider.get());
        injectBleDevicesManager(instance, bleDevicesManagerProvider.get());
        injectContainerState(instance, containerStateProvider.get());
    }

    /**
     * Each setter assigns its field directly, so the field cannot be private in
     * BleDevicesCategoryFragment; the annotation names which field is written.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicesCategoryFragment.bleDevicesManager")
    public static void injectBleDevicesManager(BleDevicesCategoryFragment instance,
            BelnovelBleDevicesManager bleDevicesManager) {
        instance.bleDevicesManager = bleDevicesManager;
    }

    /**
     * Container state goes to the same field name used in the activity and the other fragments;
     * whether they share one object depends on the provider binding.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicesCategoryFragment.containerState")
    public static void injectContainerState(BleDevicesCategoryFragment instance,
            BleContainerState containerState) {
        instance.containerState = containerState;
    }

    /**
     * A setter can be called alone, for instance to replace only the image loader, without
     * touching the other injected fields.
     */
    @InjectedFieldSignature("com.fentevia.client.belnovel.ble.view.BleDevicesCategoryFragment.imageLoader")
    public static void injectImageLoader(BleDevicesCategoryFragment instance,
            ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
