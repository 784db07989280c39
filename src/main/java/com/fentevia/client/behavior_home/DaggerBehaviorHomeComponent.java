/*
 * Builds and wires the dependencies for the behavior-home container activity and overview fragment
 * using Dagger's runtime helpers. A builder collects a BehaviorHomeModule and a parent
 * VidaComponent, and build() checks that both are set before creating the component. The
 * component's constructor creates every provider once. It wraps the module's four bindings in
 * DoubleCheck so each component hands out a single shared view model, thought log manager,
 * behavior home manager and tracker. Parent objects are fetched through small adapter providers on
 * each get(), and the two inject methods then fill the activity's and fragment's fields from both
 * sources.
 */
package com.fentevia.client.behavior_home;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.Apollo.VidaApolloClient;
import com.fentevia.client.behavior_home.manager.BehaviorHomeManager;
import com.fentevia.client.behavior_home.manager.BehaviorHomeManagerImp;
import com.fentevia.client.behavior_home.manager.BehaviorHomeManagerImp_Factory;
import com.fentevia.client.behavior_home.manager.ThoughtLogManager;
import com.fentevia.client.behavior_home.manager.ThoughtLogManagerImp;
import com.fentevia.client.behavior_home.manager.ThoughtLogManagerImp_Factory;
import com.fentevia.client.behavior_home.model.BehaviorHomeTracker;
import com.fentevia.client.behavior_home.model.BehaviorHomeTrackerImp;
import com.fentevia.client.behavior_home.model.BehaviorHomeTrackerImp_Factory;
import com.fentevia.client.behavior_home.view.BehaviorHomeContainerActivity;
import com.fentevia.client.behavior_home.view.BehaviorHomeContainerActivity_MembersInjector;
import com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment;
import com.fentevia.client.behavior_home.view.BehaviorHomeOverviewFragment_MembersInjector;
import com.fentevia.client.behavior_home.view_model.BehaviorHomeContainerViewModel;
import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.manager.BehaviorMetricGroupManager;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.metrics.manager.HistoricalDataRxManager;
import com.fentevia.client.persistence.disk.StorageHelper;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state of its own; the static builder() is the only way to obtain a component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBehaviorHomeComponent {
  // Private so the outer class is never instantiated; all use goes through builder().
  private DaggerBehaviorHomeComponent() {
  }

  // Each call returns a new Builder with both fields null, so separate builders never share
  // configuration.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until behaviorHomeModule() is called; build() rejects a null value here.
     */
    private BehaviorHomeModule behaviorHomeModule;

    private VidaComponent vidaComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException immediately via checkNotNull. Calling this twice
     * keeps only the last module.
     */
    public Builder behaviorHomeModule(BehaviorHomeModule behaviorHomeModule) {
      this.behaviorHomeModule = Preconditions.checkNotNull(behaviorHomeModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the two setters may be called in either order.
     */
    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called. Every call creates a new component with its own cached singletons.
     */
    public BehaviorHomeComponent build() {
      Preconditions.checkBuilderRequirement(behaviorHomeModule, BehaviorHomeModule.class);
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new BehaviorHomeComponentImpl(behaviorHomeModule, vidaComponent);
    }
  }

  private static final class BehaviorHomeComponentImpl implements BehaviorHomeComponent {
    private final BehaviorHomeComponentImpl behaviorHomeComponentImpl = this;

    /**
     * Kept so the inject methods can read parent bindings directly; the providers below hold their
     * own reference to the same object.
     */
    private final VidaComponent vidaComponent;

    /**
     * Stays null until initialize runs, which happens inside the constructor before any inject
     * call can reach it.
     */
    private Provider<BehaviorHomeContainerViewModel> provideBehaviorHomeContainerViewModelProvider;

    private Provider<BehaviorMetricGroupManager> provideBehaviorMetricGroupManagerProvider;

    private Provider<HistoricalDataRxManager> provideHistoricalDataRxManagerProvider;

    private Provider<CustomerTaskManager> provideCustomerTaskManagerProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<VidaApolloClient> provideVidaApolloClientProvider;

    private Provider<StorageHelper> provideStorageHelperProvider;

    private Provider<ThoughtLogManagerImp> thoughtLogManagerImpProvider;

    private Provider<ThoughtLogManager> provideThoughtLogManagerProvider;

    private Provider<BehaviorHomeManagerImp> behaviorHomeManagerImpProvider;

    private Provider<BehaviorHomeManager> provideBehaviorHomeManagerProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    private Provider<BehaviorHomeTrackerImp> behaviorHomeTrackerImpProvider;

    private Provider<BehaviorHomeTracker> provideBehaviorHomeTrackerProvider;

    /**
     * The parent is stored before initialize, although initialize works only from the parameters
     * it is passed.
     */
    private BehaviorHomeComponentImpl(BehaviorHomeModule behaviorHomeModuleParam,
        VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      initialize(behaviorHomeModuleParam, vidaComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BehaviorHomeModule behaviorHomeModuleParam,
        final VidaComponent vidaComponentParam) {
      // DoubleCheck runs the module's factory at most once per component and caches the result.
      // For that reason the activity and the fragment injected by the same component receive the
      // same view model.
      this.provideBehaviorHomeContainerViewModelProvider = DoubleCheck.provider(BehaviorHomeModule_ProvideBehaviorHomeContainerViewModelFactory.create(behaviorHomeModuleParam));
      // The adapters do not call the parent here; each parent lookup is deferred until get().
      this.provideBehaviorMetricGroupManagerProvider = new ProvideBehaviorMetricGroupManagerProvider(vidaComponentParam);
      this.provideHistoricalDataRxManagerProvider = new ProvideHistoricalDataRxManagerProvider(vidaComponentParam);
      this.provideCustomerTaskManagerProvider = new ProvideCustomerTaskManagerProvider(vidaComponentParam);
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponentParam);
      this.provideVidaApolloClientProvider = new ProvideVidaApolloClientProvider(vidaComponentParam);
      this.provideStorageHelperProvider = new ProvideStorageHelperProvider(vidaComponentParam);
      // This factory is unscoped, so each get() would build a new ThoughtLogManagerImp from the
      // Apollo client, storage helper and login manager. Only the DoubleCheck on the next line
      // limits it to one instance.
      this.thoughtLogManagerImpProvider = ThoughtLogManagerImp_Factory.create(provideVidaApolloClientProvider, provideStorageHelperProvider, provideLoginManagerProvider);
      // thoughtLogManagerImpProvider must already be assigned; if the two lines were swapped, the
      // factory would capture a null provider and fail on first use.
      this.provideThoughtLogManagerProvider = DoubleCheck.provider(BehaviorHomeModule_ProvideThoughtLogManagerFactory.create(behaviorHomeModuleParam, thoughtLogManagerImpProvider));
      // Takes the scoped thought log manager provider, so the manager built here and the
      // fragment's injected thought log manager are the same object. That provider must be
      // assigned before this line.
      this.behaviorHomeManagerImpProvider = BehaviorHomeManagerImp_Factory.create(provideBehaviorMetricGroupManagerProvider, provideHistoricalDataRxManagerProvider, provideCustomerTaskManagerProvider, provideLoginManagerProvider, provideThoughtLogManagerProvider);
      this.provideBehaviorHomeManagerProvider = DoubleCheck.provider(BehaviorHomeModule_ProvideBehaviorHomeManagerFactory.create(behaviorHomeModuleParam, behaviorHomeManagerImpProvider));
      // Created only now because the tracker factory on the next line is its sole consumer.
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(vidaComponentParam);
      this.behaviorHomeTrackerImpProvider = BehaviorHomeTrackerImp_Factory.create(provideEventTrackerProvider);
      // Applies the same pattern as the other module bindings: an unscoped Imp factory wrapped by
      // the module method, then cached by DoubleCheck.
      this.provideBehaviorHomeTrackerProvider = DoubleCheck.provider(BehaviorHomeModule_ProvideBehaviorHomeTrackerFactory.create(behaviorHomeModuleParam, behaviorHomeTrackerImpProvider));
    }

    /**
     * Fills the VidaSecureActivity fields first, then the activity's own view model.
     * checkNotNullFromComponent throws NullPointerException if the parent returns null for any
     * binding.
     */
    @CanIgnoreReturnValue
    private BehaviorHomeContainerActivity injectBehaviorHomeContainerActivity(
        BehaviorHomeContainerActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      // If the fragment has not been injected yet, this get() is what creates the cached view
      // model.
      BehaviorHomeContainerActivity_MembersInjector.injectViewModel(instance, provideBehaviorHomeContainerViewModelProvider.get());
      return instance;
    }

    /**
     * Fills the BaseFragment fields before the fragment's own fields, mixing parent objects with
     * this component's cached bindings.
     */
    @CanIgnoreReturnValue
    private BehaviorHomeOverviewFragment injectBehaviorHomeOverviewFragment(
        BehaviorHomeOverviewFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      // The page performance tracker is requested here and again for injectPerformanceTracker
      // below. Whether both fields hold the same object depends on the parent's provide method.
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      BehaviorHomeOverviewFragment_MembersInjector.injectContainerViewModel(instance, provideBehaviorHomeContainerViewModelProvider.get());
      // The first get() builds BehaviorHomeManagerImp, which in turn pulls the cached thought log
      // manager; the thought log manager injected below is that same instance.
      BehaviorHomeOverviewFragment_MembersInjector.injectBehaviorHomeManager(instance, provideBehaviorHomeManagerProvider.get());
      BehaviorHomeOverviewFragment_MembersInjector.injectBehaviorHomeTracker(instance, provideBehaviorHomeTrackerProvider.get());
      BehaviorHomeOverviewFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      BehaviorHomeOverviewFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      BehaviorHomeOverviewFragment_MembersInjector.injectMetricManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideMetricManager()));
      BehaviorHomeOverviewFragment_MembersInjector.injectThoughtLogManager(instance, provideThoughtLogManagerProvider.get());
      BehaviorHomeOverviewFragment_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      return instance;
    }

    /**
     * Injecting the same activity again overwrites its fields with the same cached view model and
     * fresh parent lookups.
     */
    @Override
    public void inject(BehaviorHomeContainerActivity activity) {
      injectBehaviorHomeContainerActivity(activity);
    }

    /**
     * Only these two view types can be injected; the component shares cached objects between them.
     */
    @Override
    public void inject(BehaviorHomeOverviewFragment fragment) {
      injectBehaviorHomeOverviewFragment(fragment);
    }

    /**
     * Adapts one parent binding to a Provider. Each get() calls the parent and rejects null, and
     * there is no caching at this level. BehaviorHomeManagerImp is the only consumer of this
     * adapter.
     */
    private static final class ProvideBehaviorMetricGroupManagerProvider implements Provider<BehaviorMetricGroupManager> {
      private final VidaComponent vidaComponent;

      ProvideBehaviorMetricGroupManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public BehaviorMetricGroupManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideBehaviorMetricGroupManager());
      }
    }

    /**
     * Each get() delegates to the parent with a null check; only BehaviorHomeManagerImp consumes
     * it.
     */
    private static final class ProvideHistoricalDataRxManagerProvider implements Provider<HistoricalDataRxManager> {
      private final VidaComponent vidaComponent;

      ProvideHistoricalDataRxManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public HistoricalDataRxManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideHistoricalDataRxManager());
      }
    }

    /**
     * The customer task manager goes only to BehaviorHomeManagerImp, fetched from the parent on
     * each get().
     */
    private static final class ProvideCustomerTaskManagerProvider implements Provider<CustomerTaskManager> {
      private final VidaComponent vidaComponent;

      ProvideCustomerTaskManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public CustomerTaskManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideCustomerTaskManager());
      }
    }

    /**
     * Feeds both ThoughtLogManagerImp and BehaviorHomeManagerImp; the inject methods instead call
     * the parent's login manager directly.
     */
    private static final class ProvideLoginManagerProvider implements Provider<LoginManager> {
      private final VidaComponent vidaComponent;

      ProvideLoginManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public LoginManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager());
      }
    }

    /**
     * The Apollo client is used only by ThoughtLogManagerImp, and any reuse depends on the
     * parent's binding.
     */
    private static final class ProvideVidaApolloClientProvider implements Provider<VidaApolloClient> {
      private final VidaComponent vidaComponent;

      ProvideVidaApolloClientProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public VidaApolloClient get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaApolloClient());
      }
    }

    /**
     * The storage helper is consumed only by ThoughtLogManagerImp and is looked up again on each
     * get().
     */
    private static final class ProvideStorageHelperProvider implements Provider<StorageHelper> {
      private final VidaComponent vidaComponent;

      ProvideStorageHelperProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public StorageHelper get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideStorageHelper());
      }
    }

    /**
     * The event tracker is consumed only by BehaviorHomeTrackerImp; the fragment's own event
     * tracker field is filled by a direct parent call instead.
     */
    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final VidaComponent vidaComponent;

      ProvideEventTrackerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker());
      }
    }
  }
}
