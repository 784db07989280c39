/*
 * Supplies BelnovelBleDevicesManagerImp objects to the dependency graph by pulling six
 * dependencies from providers and passing them to the manager's constructor. The component builds
 * the factory through create, then calls get each time it needs a manager. get resolves every
 * provider and hands the values to newInstance, which holds the single constructor call. Apart
 * from the six stored providers, the factory keeps no state.
 */
package com.fentevia.client.belnovel.ble.manager;

import com.belnovel.mobile.Session;
import com.belnovel.mobile.ble.BluetoothPeripheralController;
import com.belnovel.mobile.ble.PassiveBluetoothManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.belnovel.ble.BluetoothListener;
import com.fentevia.healthcoach.VidaApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds BelnovelBleDevicesManagerImp from six providers. The Singleton scope is only recorded as
 * metadata. get() makes a new manager on every call, so one shared instance depends on the
 * component caching this factory's result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BelnovelBleDevicesManagerImp_Factory implements Factory<BelnovelBleDevicesManagerImp> {
    /**
     * Each provider field is final and set once in the constructor, and the factory only reads
     * them in get.
     */
    private final Provider<VidaApplication> appContextProvider;

    private final Provider<Session> belnovelSessionProvider;

    private final Provider<PassiveBluetoothManager> passiveBluetoothManagerProvider;

    private final Provider<BluetoothPeripheralController> bluetoothControllerProvider;

    private final Provider<BluetoothListener> bluetoothListenerProvider;

    private final Provider<LoginManager> loginManagerProvider;

    /**
     * Stores the providers without calling them, so building the factory creates none of the six
     * dependencies; a provider is first resolved in get.
     */
    public BelnovelBleDevicesManagerImp_Factory(Provider<VidaApplication> appContextProvider,
            Provider<Session> belnovelSessionProvider,
            Provider<PassiveBluetoothManager> passiveBluetoothManagerProvider,
            Provider<BluetoothPeripheralController> bluetoothControllerProvider,
            Provider<BluetoothListener> bluetoothListenerProvider,
            Provider<LoginManager> loginManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.belnovelSessionProvider = belnovelSessionProvider;
        this.passiveBluetoothManagerProvider = passiveBluetoothManagerProvider;
        this.bluetoothControllerProvider = bluetoothControllerProvider;
        this.bluetoothListenerProvider = bluetoothListenerProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public BelnovelBleDevicesManagerImp get() {
        // Java evaluates the arguments left to right, so the providers are resolved in constructor
        // order, application first and login manager last; if one throws, the later ones are not
        // asked and no manager is built.
        return
                newInstance(
                        appContextProvider.get(),
                        belnovelSessionProvider.get(),
                        passiveBluetoothManagerProvider.get(),
                        bluetoothControllerProvider.get(),
                        bluetoothListenerProvider.get(),
                        loginManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the same six providers in the same
     * order.
     */
    public static BelnovelBleDevicesManagerImp_Factory create(
            Provider<VidaApplication> appContextProvider,
            Provider<Session> belnovelSessionProvider,
            Provider<PassiveBluetoothManager> passiveBluetoothManagerProvider,
            Provider<BluetoothPeripheralController> bluetoothControllerProvider,
            Provider<BluetoothListener> bluetoothListenerProvider,
            Provider<LoginManager> loginManagerProvider) {
        return new BelnovelBleDevicesManagerImp_Factory(
                appContextProvider,
                belnovelSessionProvider,
                passiveBluetoothManagerProvider,
                bluetoothControllerProvider,
                bluetoothListenerProvider,
                loginManagerProvider);
    }

    /**
     * Builds a manager straight from six ready values, so a caller that already holds them needs
     * no providers; get routes through here so the constructor call exists in one place.
     */
    public static BelnovelBleDevicesManagerImp newInstance(
            VidaApplication appContext,
            Session belnovelSession,
            PassiveBluetoothManager passiveBluetoothManager,
            BluetoothPeripheralController bluetoothController,
            BluetoothListener bluetoothListener,
            LoginManager loginManager) {
        return new BelnovelBleDevicesManagerImp(
                appContext,
                belnovelSession,
                passiveBluetoothManager,
                bluetoothController,
                bluetoothListener,
                loginManager);
    }
}
