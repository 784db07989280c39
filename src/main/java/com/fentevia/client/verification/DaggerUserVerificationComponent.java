/*
 * Builds the dependency graph for the user verification screens and fills the fields of the
 * container activity, the fragment and the view model when `inject` is called on them. The
 * `Builder` needs a `VidaComponent` and may take a `UserVerificationModule`; `build()` then
 * creates the private implementation. Most values are fetched again from the parent
 * `VidaComponent` on each injection and null-checked. `UserVerificationManager` comes from the
 * module through one cached provider, so the fragment and the view model injected by the same
 * component receive the same manager. Callers must set `vidaComponent` before `build()`, and only
 * the built component can inject.
 */
package com.fentevia.client.verification;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.verification.model.UserVerificationManager;
import com.fentevia.client.verification.model.UserVerificationViewModel;
import com.fentevia.client.verification.model.UserVerificationViewModel_MembersInjector;
import com.fentevia.client.verification.view.UserVerificationContainerActivity;
import com.fentevia.client.verification.view.UserVerificationContainerActivity_MembersInjector;
import com.fentevia.client.verification.view.UserVerificationFragment;
import com.fentevia.client.verification.view.UserVerificationFragment_MembersInjector;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerUserVerificationComponent {
  /**
   * Not instantiable; components are obtained only through `builder()`.
   */
  private DaggerUserVerificationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class UserVerificationComponentImpl implements UserVerificationComponent {
    private final UserVerificationComponentImpl userVerificationComponentImpl = this;

    /**
     * Parent graph that supplies every dependency except `UserVerificationManager`. Its provide
     * methods are called anew during each injection rather than cached here.
     */
    private final VidaComponent vidaComponent;

    /**
     * Assigned once in `initialize`; every inject path that needs the manager reads it, so it must
     * be set before any `inject` call.
     */
    private Provider<UserVerificationManager> provideUserVerificationManagerProvider;

    private UserVerificationComponentImpl(UserVerificationModule userVerificationModuleParam,
        VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      // Runs inside the constructor so the provider exists before the component is returned from
      // `build()`.
      initialize(userVerificationModuleParam, vidaComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserVerificationModule userVerificationModuleParam,
        final VidaComponent vidaComponentParam) {
      // `DoubleCheck` memoizes the factory, so `provideUserVerificationManager` on the module runs
      // on the first `get()` only, and later calls on this component return that same instance.
      this.provideUserVerificationManagerProvider = DoubleCheck.provider(UserVerificationModule_ProvideUserVerificationManagerFactory.create(userVerificationModuleParam));
    }

    /**
     * Each public `inject` method forwards to a private helper that writes the fields and returns
     * the instance, which these callers discard.
     */
    @Override
    public void inject(UserVerificationContainerActivity activity) {
      injectUserVerificationContainerActivity(activity);
    }

    @Override
    public void inject(UserVerificationFragment fragment) {
      injectUserVerificationFragment(fragment);
    }

    @Override
    public void inject(UserVerificationViewModel viewModel) {
      injectUserVerificationViewModel(viewModel);
    }

    @CanIgnoreReturnValue
    private UserVerificationContainerActivity injectUserVerificationContainerActivity(
        UserVerificationContainerActivity instance) {
      // The fields declared on `VidaSecureActivity` are set first, then the activity's own toast
      // helper. `checkNotNullFromComponent` throws `NullPointerException` if the parent component
      // returns null for any of them.
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      UserVerificationContainerActivity_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserVerificationFragment injectUserVerificationFragment(
        UserVerificationFragment instance) {
      // `BaseFragment` fields come first, then the fragment's own two fields. Each value except
      // the manager is null-checked as it comes from the parent component.
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      // The fragment's screen tracker field is filled from `providePagePerformanceTracker`, not
      // from a method of a matching name.
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Comes from the cached provider, so this is the same manager object the view model receives
      // from this component.
      UserVerificationFragment_MembersInjector.injectUserVerificationManager(instance, provideUserVerificationManagerProvider.get());
      UserVerificationFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserVerificationViewModel injectUserVerificationViewModel(
        UserVerificationViewModel instance) {
      // The view model has one injected field; it shares the manager instance with any fragment
      // injected by this component.
      UserVerificationViewModel_MembersInjector.injectUserVerificationManager(instance, provideUserVerificationManagerProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    private UserVerificationModule userVerificationModule;

    private VidaComponent vidaComponent;

    private Builder() {
    }

    public Builder userVerificationModule(UserVerificationModule userVerificationModule) {
      // Null is rejected here with `NullPointerException`, so passing null does not fall back to
      // the default module in `build()`.
      this.userVerificationModule = Preconditions.checkNotNull(userVerificationModule);
      return this;
    }

    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    public UserVerificationComponent build() {
      // When no module was supplied, a fresh default module is created for this component.
      if (userVerificationModule == null) {
        this.userVerificationModule = new UserVerificationModule();
      }
      // Throws `IllegalStateException` if `vidaComponent(...)` was never called, since every
      // injection depends on it.
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new UserVerificationComponentImpl(userVerificationModule, vidaComponent);
    }
  }
}
