/*
 * Builds the Belnovel dependency graph on top of a parent VidaComponent and injects the router
 * activity and five VitalSnap fragments. Builder collects a BelnovelModule and the parent, and
 * build() creates the implementation, whose initialize() wires the providers in a chain: storage
 * helper from the parent, then the persistence manager implementation, then the cached persistence
 * manager, then the cached screen router built from it. Each inject method fills base-class fields
 * from the parent first, then the screen's own fields. Every screen injected by one component gets
 * the same router, while parent services are requested again on each injection.
 */
package com.fentevia.client.belnovel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.belnovel.models.BelnovelPersistenceManager;
import com.fentevia.client.belnovel.models.BelnovelPersistenceManagerImp;
import com.fentevia.client.belnovel.models.BelnovelPersistenceManagerImp_Factory;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapChangeValueFragment;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapChangeValueFragment_MembersInjector;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment_MembersInjector;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapDeviceSelectionFragment;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapDeviceSelectionFragment_MembersInjector;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapInstructionsFragment;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapInstructionsFragment_MembersInjector;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapTimeSelectionFragment;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapTimeSelectionFragment_MembersInjector;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the Belnovel component. The private constructor means builder() is the only way
 * to get one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBelnovelComponent {
  private DaggerBelnovelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until their setters run; build() checks them.
     */
    private BelnovelModule belnovelModule;

    private VidaComponent vidaComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException. Calling a setter twice keeps the last
     * value.
     */
    public Builder belnovelModule(BelnovelModule belnovelModule) {
      this.belnovelModule = Preconditions.checkNotNull(belnovelModule);
      return this;
    }

    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    /**
     * Both setters must have been called first. A missing one makes checkBuilderRequirement throw
     * IllegalStateException naming that class, so a half-configured builder never yields a
     * component. Each build() call creates a separate component with its own cached router and
     * manager.
     */
    public BelnovelComponent build() {
      Preconditions.checkBuilderRequirement(belnovelModule, BelnovelModule.class);
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new BelnovelComponentImpl(belnovelModule, vidaComponent);
    }
  }

  // One instance holds the providers for one component lifetime. Two components built from the
  // same builder inputs do not share cached objects.
  private static final class BelnovelComponentImpl implements BelnovelComponent {
    /**
     * Used by the inject methods, which call the parent for shared services on every injection.
     */
    private final VidaComponent vidaComponent;

    private final BelnovelComponentImpl belnovelComponentImpl = this;

    /**
     * Not cached: each get() asks the parent for a StorageHelper again.
     */
    private Provider<StorageHelper> provideStorageHelperProvider;

    private Provider<BelnovelPersistenceManager> provideBelnovelPersistenceManagerProvider;

    private Provider<BelnovelScreenRouterVM> provideBelnovelScreenRouterProvider;

    /**
     * Not cached itself: each get() builds a new implementation. The only reader in this class is
     * the cached persistence provider, which calls it once, so in practice one implementation is
     * built.
     */
    private Provider<BelnovelPersistenceManagerImp> belnovelPersistenceManagerImpProvider;

    private BelnovelComponentImpl(BelnovelModule belnovelModuleParam, VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      // The parent is stored before initialize runs because the inject methods read this field.
      // The wired providers keep their own references to the parent.
      initialize(belnovelModuleParam, vidaComponentParam);

    }

    private void initialize(final BelnovelModule belnovelModuleParam,
        final VidaComponent vidaComponentParam) {
      // The order is required. Each provider is created from the ones assigned above it, and
      // swapping lines would hand a null provider into a factory.
      this.provideStorageHelperProvider = new ProvideStorageHelperProvider(vidaComponentParam);
      this.belnovelPersistenceManagerImpProvider = BelnovelPersistenceManagerImp_Factory.create(provideStorageHelperProvider);
      // DoubleCheck makes the first get() build the manager and keep it.
      // provideBelnovelPersistenceManager(), the device selection fragment and the router
      // therefore all receive the same object.
      this.provideBelnovelPersistenceManagerProvider = DoubleCheck.provider(BelnovelModule_ProvideBelnovelPersistenceManagerFactory.create(belnovelModuleParam, belnovelPersistenceManagerImpProvider));
      // Also cached. The activity and every VitalSnap fragment injected by this component receive
      // one shared BelnovelScreenRouterVM instance. Without DoubleCheck, each screen would get its
      // own.
      this.provideBelnovelScreenRouterProvider = DoubleCheck.provider(BelnovelModule_ProvideBelnovelScreenRouterFactory.create(belnovelModuleParam, provideBelnovelPersistenceManagerProvider));
    }

    @Override
    public BelnovelPersistenceManager provideBelnovelPersistenceManager() {
      // Lets code that holds the component reach the same cached manager the screens receive. The
      // first call here creates it if no screen has done so yet.
      return provideBelnovelPersistenceManagerProvider.get();
    }

    /**
     * Each inject overload delegates to a private method that sets fields on the passed object in
     * place. The returned instance may be ignored.
     */
    @Override
    public void inject(final BelnovelScreenRouterActivity obj) {
      injectBelnovelScreenRouterActivity(obj);
    }

    @Override
    public void inject(final VitalSnapDeviceSelectionFragment obj) {
      injectVitalSnapDeviceSelectionFragment(obj);
    }

    @Override
    public void inject(final VitalSnapConfirmationFragment obj) {
      injectVitalSnapConfirmationFragment(obj);
    }

    @Override
    public void inject(final VitalSnapInstructionsFragment obj) {
      injectVitalSnapInstructionsFragment(obj);
    }

    @Override
    public void inject(final VitalSnapChangeValueFragment obj) {
      injectVitalSnapChangeValueFragment(obj);
    }

    @Override
    public void inject(final VitalSnapTimeSelectionFragment obj) {
      injectVitalSnapTimeSelectionFragment(obj);
    }

    @CanIgnoreReturnValue
    private BelnovelScreenRouterActivity injectBelnovelScreenRouterActivity(
        BelnovelScreenRouterActivity instance) {
      // If the parent returns null, checkNotNullFromComponent throws NullPointerException and
      // injection stops partway, with the fields above it already set.
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      // The first router request, here or in any fragment, creates the router and, through it, the
      // persistence manager and its storage helper.
      BelnovelScreenRouterActivity_MembersInjector.injectScreenRouterVM(instance, provideBelnovelScreenRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VitalSnapDeviceSelectionFragment injectVitalSnapDeviceSelectionFragment(
        VitalSnapDeviceSelectionFragment instance) {
      // Every fragment gets the four BaseFragment fields first, in the same order, before its own
      // fields are set.
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Only this fragment also receives the persistence manager directly, alongside the router.
      VitalSnapDeviceSelectionFragment_MembersInjector.injectBelnovelScreenRouterVM(instance, provideBelnovelScreenRouterProvider.get());
      VitalSnapDeviceSelectionFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      // Same cached instance that provideBelnovelPersistenceManager() returns.
      VitalSnapDeviceSelectionFragment_MembersInjector.injectBelnovelPersistenceManager(instance, provideBelnovelPersistenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VitalSnapConfirmationFragment injectVitalSnapConfirmationFragment(
        VitalSnapConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Unlike device selection, this screen takes metric, historical-data and teams managers from
      // the parent instead of the persistence manager.
      VitalSnapConfirmationFragment_MembersInjector.injectBelnovelScreenRouterVM(instance, provideBelnovelScreenRouterProvider.get());
      VitalSnapConfirmationFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      VitalSnapConfirmationFragment_MembersInjector.injectMetricManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideMetricManager()));
      VitalSnapConfirmationFragment_MembersInjector.injectHistoricalDataRxManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideHistoricalDataRxManager()));
      VitalSnapConfirmationFragment_MembersInjector.injectTeamsManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTeamsManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private VitalSnapInstructionsFragment injectVitalSnapInstructionsFragment(
        VitalSnapInstructionsFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // This fragment needs only the shared router and an image loader beyond the base fields.
      VitalSnapInstructionsFragment_MembersInjector.injectBelnovelScreenRouterVM(instance, provideBelnovelScreenRouterProvider.get());
      VitalSnapInstructionsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      return instance;
    }

    @CanIgnoreReturnValue
    private VitalSnapChangeValueFragment injectVitalSnapChangeValueFragment(
        VitalSnapChangeValueFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Same shared router, set through a member named injectScreenRouterVM rather than
      // injectBelnovelScreenRouterVM.
      VitalSnapChangeValueFragment_MembersInjector.injectScreenRouterVM(instance, provideBelnovelScreenRouterProvider.get());
      // This fragment is the only one given the parent's VitalSnap tracker.
      VitalSnapChangeValueFragment_MembersInjector.injectVitalSnapTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVitalSnapTracker()));
      VitalSnapChangeValueFragment_MembersInjector.injectMetricManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideMetricManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private VitalSnapTimeSelectionFragment injectVitalSnapTimeSelectionFragment(
        VitalSnapTimeSelectionFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Same shared router, followed by the same three parent managers that the confirmation
      // fragment uses.
      VitalSnapTimeSelectionFragment_MembersInjector.injectBelnovelScreenRouterVM(instance, provideBelnovelScreenRouterProvider.get());
      VitalSnapTimeSelectionFragment_MembersInjector.injectMetricManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideMetricManager()));
      VitalSnapTimeSelectionFragment_MembersInjector.injectHistoricalDataRxManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideHistoricalDataRxManager()));
      VitalSnapTimeSelectionFragment_MembersInjector.injectTeamsManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTeamsManager()));
      return instance;
    }

    /**
     * Adapts the parent's provideStorageHelper() to a Provider so the implementation factory can
     * request it lazily, only when the persistence manager is first built.
     */
    private static final class ProvideStorageHelperProvider implements Provider<StorageHelper> {
      private final VidaComponent vidaComponent;

      ProvideStorageHelperProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public StorageHelper get() {
        // A null StorageHelper from the parent fails here with NullPointerException, during the
        // first persistence manager request.
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideStorageHelper());
      }
    }
  }
}
