/*
 * Assembles the dependency graph for the connect-devices-and-apps feature and injects its
 * container activity and menu fragment. A Builder collects the module and the required parent
 * VidaComponent, then creates the component. The component's constructor wires four providers,
 * caching the service, manager and view model so each is built at most once per component. The
 * login manager and the other shared objects are fetched from VidaComponent whenever needed. The
 * inject methods write these values into the activity or fragment, so both receive the same view
 * model instance from one component.
 */
package com.fentevia.client.connectDevicesApps;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsManager;
import com.fentevia.client.connectDevicesApps.manager.ConnectDevicesAppsService;
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity;
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsContainerActivity_MembersInjector;
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsMenuFragment;
import com.fentevia.client.connectDevicesApps.view.ConnectDevicesAppsMenuFragment_MembersInjector;
import com.fentevia.client.connectDevicesApps.viewmodel.ConnectDevicesAppsContainerViewModel;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerConnectDevicesAppsComponent {
  private DaggerConnectDevicesAppsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ConnectDevicesAppsModule connectDevicesAppsModule;

    private VidaComponent vidaComponent;

    private Builder() {
    }

    public Builder connectDevicesAppsModule(ConnectDevicesAppsModule connectDevicesAppsModule) {
      this.connectDevicesAppsModule = Preconditions.checkNotNull(connectDevicesAppsModule);
      return this;
    }

    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    /**
     * Supplying the module is optional; without it a new ConnectDevicesAppsModule is created. The
     * parent VidaComponent is mandatory, and build() throws IllegalStateException if
     * vidaComponent(...) was not called first.
     */
    public ConnectDevicesAppsComponent build() {
      if (connectDevicesAppsModule == null) {
        this.connectDevicesAppsModule = new ConnectDevicesAppsModule();
      }
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new ConnectDevicesAppsComponentImpl(connectDevicesAppsModule, vidaComponent);
    }
  }

  private static final class ConnectDevicesAppsComponentImpl implements ConnectDevicesAppsComponent {
    private final VidaComponent vidaComponent;

    private final ConnectDevicesAppsComponentImpl connectDevicesAppsComponentImpl = this;

    /**
     * Filled by initialize; three of these are DoubleCheck wrappers that cache their first result
     * for the life of the component.
     */
    private Provider<ConnectDevicesAppsService> provideConnectDevicesAppsServiceProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<ConnectDevicesAppsManager> provideConnectDevicesAppsManagerProvider;

    private Provider<ConnectDevicesAppsContainerViewModel> provideConnectDevicesAppsContainerViewModelProvider;

    private ConnectDevicesAppsComponentImpl(ConnectDevicesAppsModule connectDevicesAppsModuleParam,
        VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      initialize(connectDevicesAppsModuleParam, vidaComponentParam);
    }

    /**
     * Order matters because each create call captures the provider fields as they are at that
     * moment. The service and login manager providers must be assigned before the manager factory,
     * and the manager provider before the view model factory. Otherwise a factory would receive a
     * null provider and fail on its first get(). Example: injecting the activity and then the
     * fragment calls the module's view model method once and gives both the same object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConnectDevicesAppsModule connectDevicesAppsModuleParam,
        final VidaComponent vidaComponentParam) {
      this.provideConnectDevicesAppsServiceProvider = DoubleCheck.provider(ConnectDevicesAppsModule_ProvideConnectDevicesAppsServiceFactory.create(connectDevicesAppsModuleParam));
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponentParam);
      this.provideConnectDevicesAppsManagerProvider = DoubleCheck.provider(ConnectDevicesAppsModule_ProvideConnectDevicesAppsManagerFactory.create(connectDevicesAppsModuleParam, provideConnectDevicesAppsServiceProvider, provideLoginManagerProvider));
      this.provideConnectDevicesAppsContainerViewModelProvider = DoubleCheck.provider(ConnectDevicesAppsModule_ProvideConnectDevicesAppsContainerViewModelFactory.create(connectDevicesAppsModuleParam, provideConnectDevicesAppsManagerProvider));
    }

    @Override
    public void inject(ConnectDevicesAppsContainerActivity activity) {
      injectConnectDevicesAppsContainerActivity(activity);
    }

    @Override
    public void inject(ConnectDevicesAppsMenuFragment fragment) {
      injectConnectDevicesAppsMenuFragment(fragment);
    }

    /**
     * Writes the four values owned by the secure activity base class straight from the parent
     * component, each null-checked, then the cached view model. The return value exists only for
     * chaining and is ignored by inject.
     */
    @CanIgnoreReturnValue
    private ConnectDevicesAppsContainerActivity injectConnectDevicesAppsContainerActivity(
        ConnectDevicesAppsContainerActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      ConnectDevicesAppsContainerActivity_MembersInjector.injectContainerViewModel(instance, provideConnectDevicesAppsContainerViewModelProvider.get());
      return instance;
    }

    /**
     * Besides the base fragment fields, the fragment gets the cached view model and the cached
     * manager. The manager is the same object the view model was built from, since both come from
     * one DoubleCheck provider.
     */
    @CanIgnoreReturnValue
    private ConnectDevicesAppsMenuFragment injectConnectDevicesAppsMenuFragment(
        ConnectDevicesAppsMenuFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ConnectDevicesAppsMenuFragment_MembersInjector.injectContainerViewModel(instance, provideConnectDevicesAppsContainerViewModelProvider.get());
      ConnectDevicesAppsMenuFragment_MembersInjector.injectConnectDevicesAppsManager(instance, provideConnectDevicesAppsManagerProvider.get());
      ConnectDevicesAppsMenuFragment_MembersInjector.injectBleTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBleTracker()));
      return instance;
    }

    /**
     * Adapts the parent's login manager method to a Provider so it can feed the manager factory.
     * It asks VidaComponent again on every get() and throws NullPointerException on a null result.
     * Because the manager is cached, it is called only once for that use.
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
  }
}
