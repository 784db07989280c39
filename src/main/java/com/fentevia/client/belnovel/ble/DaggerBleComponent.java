/*
 * Wires the BLE screens: a Builder collects a BleModule and a VidaComponent, and build() creates a
 * component whose inject methods fill the fields of one activity type and four fragment types.
 * Shared objects are fetched from the VidaComponent at each injection. The BleContainerState comes
 * from the BleModule through a caching provider, so every screen injected by the same component
 * sees one instance. The builder must receive a VidaComponent before build(), while the BleModule
 * is optional. Each inject call forwards to a private helper that sets fields in a fixed order,
 * with the VidaSecureActivity or BaseFragment injector calls first.
 */
package com.fentevia.client.belnovel.ble;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.belnovel.ble.model.BleContainerState;
import com.fentevia.client.belnovel.ble.view.BleActivity;
import com.fentevia.client.belnovel.ble.view.BleActivity_MembersInjector;
import com.fentevia.client.belnovel.ble.view.BleDeviceDetailsFragment;
import com.fentevia.client.belnovel.ble.view.BleDeviceDetailsFragment_MembersInjector;
import com.fentevia.client.belnovel.ble.view.BleDevicePairingFragment;
import com.fentevia.client.belnovel.ble.view.BleDevicePairingFragment_MembersInjector;
import com.fentevia.client.belnovel.ble.view.BleDevicesCategoryFragment;
import com.fentevia.client.belnovel.ble.view.BleDevicesCategoryFragment_MembersInjector;
import com.fentevia.client.belnovel.ble.view.BleDevicesFragment;
import com.fentevia.client.belnovel.ble.view.BleDevicesFragment_MembersInjector;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBleComponent {
  /**
   * The constructor is private, so this class only offers static entry points and a component can
   * only be obtained through builder().
   */
  private DaggerBleComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the dependencies until build(). Each setter returns the builder for chaining, and a
   * later call replaces an earlier value.
   */
  public static final class Builder {
    private BleModule bleModule;

    private VidaComponent vidaComponent;

    private Builder() {
    }

    public Builder bleModule(BleModule bleModule) {
      // checkNotNull throws NullPointerException on null, so a null module can't be set here.
      // Leaving the module unset instead makes build() create a default BleModule.
      this.bleModule = Preconditions.checkNotNull(bleModule);
      return this;
    }

    public Builder vidaComponent(VidaComponent vidaComponent) {
      // Null is rejected immediately. This is the only way to supply the VidaComponent, which
      // build() requires.
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    public BleComponent build() {
      // A missing module is replaced with a fresh BleModule from its no-argument constructor, so
      // the module setter may be skipped.
      if (bleModule == null) {
        this.bleModule = new BleModule();
      }
      // Throws IllegalStateException naming VidaComponent when vidaComponent() was never called,
      // so a component is never built without its parent dependencies.
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new BleComponentImpl(bleModule, vidaComponent);
    }
  }

  /**
   * Each BleComponentImpl owns its own cached BleContainerState, so screens share state only when
   * they are injected through the same component object.
   */
  private static final class BleComponentImpl implements BleComponent {
    private final BleComponentImpl bleComponentImpl = this;

    /**
     * Assigned once in initialize and then read on every injection.
     */
    private Provider<BleContainerState> provideBleContainerStateProvider;

    private final VidaComponent vidaComponent;

    private BleComponentImpl(BleModule bleModule, VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      // initialize runs inside the constructor, before any inject call can happen, because every
      // inject path reads provideBleContainerStateProvider.
      initialize(bleModule, vidaComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BleModule bleModule,
        final VidaComponent vidaComponentParam) {
      // DoubleCheck.provider caches the first value returned by the factory and hands back that
      // same object on later get() calls, including calls from other threads. Without it, each
      // injection would call provideBleContainerState() on the module again.
      this.provideBleContainerStateProvider = DoubleCheck.provider(BleModule_ProvideBleContainerStateFactory.create(bleModule));
    }

    /**
     * Each public inject overload forwards to a private helper that returns the same instance. The
     * return value is discarded here.
     */
    @Override
    public void inject(BleActivity activity) {
      injectBleActivity(activity);
    }

    @Override
    public void inject(BleDevicesCategoryFragment fragment) {
      injectBleDevicesCategoryFragment(fragment);
    }

    @Override
    public void inject(BleDevicePairingFragment fragment) {
      injectBleDevicePairingFragment(fragment);
    }

    @Override
    public void inject(BleDevicesFragment fragment) {
      injectBleDevicesFragment(fragment);
    }

    @Override
    public void inject(BleDeviceDetailsFragment fragment) {
      injectBleDeviceDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private BleActivity injectBleActivity(BleActivity instance) {
      // Each value is fetched from the VidaComponent at injection time. checkNotNullFromComponent
      // throws if the parent returns null, leaving any fields set earlier in place.
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      // The cached container state is set last, so the activity gets the same instance as any
      // fragment injected by this component.
      BleActivity_MembersInjector.injectContainerState(instance, provideBleContainerStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BleDevicesCategoryFragment injectBleDevicesCategoryFragment(
        BleDevicesCategoryFragment instance) {
      // All four fragment helpers begin with the same four BaseFragment fields, each fetched fresh
      // from the VidaComponent and null-checked.
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      BleDevicesCategoryFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      BleDevicesCategoryFragment_MembersInjector.injectBleDevicesManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBelnovelBleDevicesManager()));
      // Setting the shared container state here links this fragment to the activity and to the
      // other BLE fragments injected by this component.
      BleDevicesCategoryFragment_MembersInjector.injectContainerState(instance, provideBleContainerStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BleDevicePairingFragment injectBleDevicePairingFragment(
        BleDevicePairingFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Besides the BaseFragment fields, the pairing fragment gets container state, devices
      // manager, image loader, BLE tracker and login manager. A null from the parent component
      // stops injection with an exception partway through, leaving the earlier fields already set.
      BleDevicePairingFragment_MembersInjector.injectContainerState(instance, provideBleContainerStateProvider.get());
      BleDevicePairingFragment_MembersInjector.injectBleDevicesManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBelnovelBleDevicesManager()));
      BleDevicePairingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      BleDevicePairingFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBleTracker()));
      BleDevicePairingFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      return instance;
    }

    /**
     * Needs no tracker or login manager, unlike the pairing and details helpers.
     */
    @CanIgnoreReturnValue
    private BleDevicesFragment injectBleDevicesFragment(BleDevicesFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      BleDevicesFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      BleDevicesFragment_MembersInjector.injectContainerState(instance, provideBleContainerStateProvider.get());
      BleDevicesFragment_MembersInjector.injectBleDevicesManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBelnovelBleDevicesManager()));
      return instance;
    }

    /**
     * Receives the same set of dependencies as the pairing fragment, in the same order.
     */
    @CanIgnoreReturnValue
    private BleDeviceDetailsFragment injectBleDeviceDetailsFragment(
        BleDeviceDetailsFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      BleDeviceDetailsFragment_MembersInjector.injectContainerState(instance, provideBleContainerStateProvider.get());
      BleDeviceDetailsFragment_MembersInjector.injectBleDevicesManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBelnovelBleDevicesManager()));
      BleDeviceDetailsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      BleDeviceDetailsFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBleTracker()));
      BleDeviceDetailsFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      return instance;
    }
  }
}
