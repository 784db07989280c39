/*
 * Connects the registration activity and its fragments to their dependencies. The Builder requires
 * a parent VidaComponent and accepts an optional RegistrationModule. build() creates
 * RegistrationComponentImpl, whose initialize method sets up the providers once. Each inject
 * overload then writes fields into the activity or fragment it is given. Most values are read from
 * the parent component at injection time and null-checked. The RegistrationContainerState is
 * memoized with DoubleCheck, so everything injected through one component instance shares a single
 * container state. The screen view models built on top of that state are created fresh for every
 * injection.
 */
package com.fentevia.client.registration;

import androidx.lifecycle.LifecycleOwner;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.programs.manager.ProgramInstancesService;
import com.fentevia.client.registration.model.PhysicalInfoVM;
import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.registration.model.RegistrationGetStartedScreenVM;
import com.fentevia.client.registration.model.RegistrationPersonalizeIntroScreenVM;
import com.fentevia.client.registration.model.RegistrationSignUpFormV2;
import com.fentevia.client.registration.view.RegistrationActivity;
import com.fentevia.client.registration.view.RegistrationActivity_MembersInjector;
import com.fentevia.client.registration.view.RegistrationGetStartedFragment;
import com.fentevia.client.registration.view.RegistrationGetStartedFragment_MembersInjector;
import com.fentevia.client.registration.view.RegistrationPersonalizeIntroFragment;
import com.fentevia.client.registration.view.RegistrationPersonalizeIntroFragment_MembersInjector;
import com.fentevia.client.registration.view.RegistrationPhysicalInfoFragment;
import com.fentevia.client.registration.view.RegistrationPhysicalInfoFragment_MembersInjector;
import com.fentevia.client.registration.view.RegistrationSignUpFragmentV2;
import com.fentevia.client.registration.view.RegistrationSignUpFragmentV2_MembersInjector;
import com.fentevia.client.registration.view.SendIntroMessageFragment;
import com.fentevia.client.registration.view.SendIntroMessageFragment_MembersInjector;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRegistrationComponent {
  // Never instantiated; builder() is the only way in.
  private DaggerRegistrationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the parent component, the module and the provider graph for one built component. All
  // injection methods read these fields, so the fields must be set before any inject call.
  private static final class RegistrationComponentImpl implements RegistrationComponent {
    private final VidaComponent vidaComponent;

    private final RegistrationModule registrationModule;

    private final RegistrationComponentImpl registrationComponentImpl = this;

    /**
     * These three providers exist only to feed the container-state factory, and each get() call
     * reaches back into vidaComponent.
     */
    private Provider<EventTracker> provideEventTrackerProvider;

    private Provider<ProgramInstancesService> provideProgramInstancesServiceProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    /**
     * The only memoized binding here, so it carries the state shared across registration screens.
     */
    private Provider<RegistrationContainerState> provideRegistrationContainerStateProvider;

    private RegistrationComponentImpl(RegistrationModule registrationModuleParam,
        VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      this.registrationModule = registrationModuleParam;
      // Runs in the constructor so that provideRegistrationContainerStateProvider is non-null
      // before any inject method can use it.
      initialize(registrationModuleParam, vidaComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationModule registrationModuleParam,
        final VidaComponent vidaComponentParam) {
      // These wrappers do not cache, so the parent component is consulted each time the
      // container-state factory needs a dependency.
      this.provideEventTrackerProvider = new com_fentevia_client_registration_ProvideEventTrackerProvider(vidaComponentParam);
      this.provideProgramInstancesServiceProvider = new com_fentevia_client_registration_ProvideProgramInstancesServiceProvider(vidaComponentParam);
      this.provideLoginManagerProvider = new com_fentevia_client_registration_ProvideLoginManagerProvider(vidaComponentParam);
      // DoubleCheck makes the first get() call the module's provideRegistrationContainerState with
      // the event tracker, program instances service and login manager, and every later get()
      // return that same object. For example, injecting RegistrationActivity and then
      // RegistrationPhysicalInfoFragment gives both the identical container state.
      this.provideRegistrationContainerStateProvider = DoubleCheck.provider(RegistrationModule_ProvideRegistrationContainerStateFactory.create(registrationModuleParam, provideEventTrackerProvider, provideProgramInstancesServiceProvider, provideLoginManagerProvider));
    }

    /**
     * No-op: calling inject with a plain LifecycleOwner or with a RegistrationContainerState
     * writes nothing.
     */
    @Override
    public void inject(LifecycleOwner fragment) {
    }

    @Override
    public void inject(RegistrationContainerState viewModel) {
    }

    @CanIgnoreReturnValue
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      // checkNotNullFromComponent throws NullPointerException when the parent component returns
      // null, so a missing binding fails here rather than at first use.
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      // Whichever of the activity or a fragment is injected first triggers creation of the shared
      // container state.
      RegistrationActivity_MembersInjector.injectStateRegistration(instance, provideRegistrationContainerStateProvider.get());
      RegistrationActivity_MembersInjector.injectStorageHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideStorageHelper()));
      RegistrationActivity_MembersInjector.injectBrazeTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideBrazeEventTracker()));
      RegistrationActivity_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      RegistrationActivity_MembersInjector.injectCoachManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachManager()));
      RegistrationActivity_MembersInjector.injectVidaApplication(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaApplication()));
      return instance;
    }

    /**
     * Unscoped, so every call builds a new PhysicalInfoVM, but each one wraps the same shared
     * container state.
     */
    private PhysicalInfoVM physicalInfoVM() {
      return RegistrationModule_ProvidePhysicalInfoVMFactory.providePhysicalInfoVM(registrationModule, provideRegistrationContainerStateProvider.get(), Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
    }

    @CanIgnoreReturnValue
    private RegistrationPhysicalInfoFragment injectRegistrationPhysicalInfoFragment(
        RegistrationPhysicalInfoFragment instance) {
      // Fields declared by the base fragment are injected before the subclass's own fields; the
      // activity follows the same base-then-subclass order.
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      RegistrationPhysicalInfoFragment_MembersInjector.injectPhysicalInfoVM(instance, physicalInfoVM());
      return instance;
    }

    private RegistrationSignUpFormV2 registrationSignUpFormV2() {
      // The sign-up form additionally needs the global config from the parent component; like the
      // other view models, it is rebuilt on each injection.
      return RegistrationModule_ProvideRegistrationSignUpViewModelV2Factory.provideRegistrationSignUpViewModelV2(registrationModule, provideRegistrationContainerStateProvider.get(), Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()), Preconditions.checkNotNullFromComponent(vidaComponent.provideGlobalConfig()));
    }

    @CanIgnoreReturnValue
    private RegistrationSignUpFragmentV2 injectRegistrationSignUpFragmentV2(
        RegistrationSignUpFragmentV2 instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      RegistrationSignUpFragmentV2_MembersInjector.injectForm(instance, registrationSignUpFormV2());
      return instance;
    }

    private RegistrationGetStartedScreenVM registrationGetStartedScreenVM() {
      // Needs only the shared container state, so no parent-component lookup happens here.
      return RegistrationModule_ProvideRegistrationGetStartedScreenVMFactory.provideRegistrationGetStartedScreenVM(registrationModule, provideRegistrationContainerStateProvider.get());
    }

    @CanIgnoreReturnValue
    private RegistrationGetStartedFragment injectRegistrationGetStartedFragment(
        RegistrationGetStartedFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // The get-started fragment receives its screen view model and also a login manager and an
      // onboarding manager taken directly from the parent component.
      RegistrationGetStartedFragment_MembersInjector.injectGetStartedScreen(instance, registrationGetStartedScreenVM());
      RegistrationGetStartedFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      RegistrationGetStartedFragment_MembersInjector.injectOnboardingManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideOnboardingManager()));
      return instance;
    }

    private RegistrationPersonalizeIntroScreenVM registrationPersonalizeIntroScreenVM() {
      return RegistrationModule_ProvideRegistrationPersonalizeIntroScreenVMFactory.provideRegistrationPersonalizeIntroScreenVM(registrationModule, provideRegistrationContainerStateProvider.get());
    }

    @CanIgnoreReturnValue
    private RegistrationPersonalizeIntroFragment injectRegistrationPersonalizeIntroFragment(
        RegistrationPersonalizeIntroFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      RegistrationPersonalizeIntroFragment_MembersInjector.injectPersonalizeIntroScreen(instance, registrationPersonalizeIntroScreenVM());
      // The fragment receives both the intro view model and the same container state that the view
      // model was built from, so both refer to one object.
      RegistrationPersonalizeIntroFragment_MembersInjector.injectRegistrationContainerState(instance, provideRegistrationContainerStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SendIntroMessageFragment injectSendIntroMessageFragment(
        SendIntroMessageFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // This fragment uses the shared container state directly instead of a screen view model.
      SendIntroMessageFragment_MembersInjector.injectRegistrationContainerState(instance, provideRegistrationContainerStateProvider.get());
      SendIntroMessageFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      SendIntroMessageFragment_MembersInjector.injectTeamsManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTeamsManager()));
      return instance;
    }

    /**
     * The public overloads only delegate to the private helpers; the returned instance is ignored.
     */
    @Override
    public void inject(RegistrationActivity registrationActivity) {
      injectRegistrationActivity(registrationActivity);
    }

    @Override
    public void inject(RegistrationPhysicalInfoFragment registrationPhysicalInfoFragment) {
      injectRegistrationPhysicalInfoFragment(registrationPhysicalInfoFragment);
    }

    @Override
    public void inject(RegistrationSignUpFragmentV2 registrationSignUpFragmentV2) {
      injectRegistrationSignUpFragmentV2(registrationSignUpFragmentV2);
    }

    @Override
    public void inject(RegistrationGetStartedFragment registrationGetStartedFragment) {
      injectRegistrationGetStartedFragment(registrationGetStartedFragment);
    }

    @Override
    public void inject(
        RegistrationPersonalizeIntroFragment registrationPersonalizeIntroFragment) {
      injectRegistrationPersonalizeIntroFragment(registrationPersonalizeIntroFragment);
    }

    @Override
    public void inject(SendIntroMessageFragment sendIntroMessageFragment) {
      injectSendIntroMessageFragment(sendIntroMessageFragment);
    }

    /**
     * Adapts a parent-component method into a Provider so that it can be passed to module
     * factories.
     */
    private static final class com_fentevia_client_registration_ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final VidaComponent vidaComponent;

      com_fentevia_client_registration_ProvideEventTrackerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker());
      }
    }

    private static final class com_fentevia_client_registration_ProvideProgramInstancesServiceProvider implements Provider<ProgramInstancesService> {
      private final VidaComponent vidaComponent;

      com_fentevia_client_registration_ProvideProgramInstancesServiceProvider(
          VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public ProgramInstancesService get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramInstancesService());
      }
    }

    private static final class com_fentevia_client_registration_ProvideLoginManagerProvider implements Provider<LoginManager> {
      private final VidaComponent vidaComponent;

      com_fentevia_client_registration_ProvideLoginManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public LoginManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager());
      }
    }
  }

  // Collects the inputs for build(). Setters can be called in any order, and a later call replaces
  // an earlier value.
  public static final class Builder {
    private RegistrationModule registrationModule;

    private VidaComponent vidaComponent;

    private Builder() {
    }

    public Builder registrationModule(RegistrationModule registrationModule) {
      // A null argument is rejected immediately instead of being treated as "use the default".
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    public RegistrationComponent build() {
      // When no module was given, a RegistrationModule is created with its no-argument
      // constructor.
      if (this.registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      // Throws IllegalStateException if vidaComponent was never set; there is no default for the
      // parent.
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      // Each build() creates a separate component, so two builds do not share a container state.
      return new RegistrationComponentImpl(registrationModule,vidaComponent);
    }
  }
}
