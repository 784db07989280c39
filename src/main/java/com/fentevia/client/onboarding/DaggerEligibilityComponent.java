/*
 * Builds the object graph for the eligibility onboarding screens and fills the injected fields of
 * one activity and nine fragments from it. A caller gets a Builder, must pass a VidaComponent, may
 * pass an EligibilityModule, and calls build(). The resulting EligibilityComponentImpl sets up its
 * providers once in initialize and then answers inject calls. Most dependencies are fetched from
 * the parent VidaComponent at each injection. The container view model and the check-options
 * tracker are cached per component, so every screen injected through one component shares the same
 * instances of those two.
 */
package com.fentevia.client.onboarding;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.onboarding.eligibilityconsumerpromocode.EligibilityConsumerPromoCodeFragment;
import com.fentevia.client.onboarding.eligibilityconsumerpromocode.EligibilityConsumerPromoCodeFragment_MembersInjector;
import com.fentevia.client.onboarding.eligibilityfailure.EligibilityFailedFragment;
import com.fentevia.client.onboarding.eligibilityfailure.EligibilityFailedFragment_MembersInjector;
import com.fentevia.client.onboarding.employeeverification.EmployeeVerificationFragment;
import com.fentevia.client.onboarding.employeeverification.EmployeeVerificationFragment_MembersInjector;
import com.fentevia.client.onboarding.invitecode.EligibilityOrgInviteCodeFragment;
import com.fentevia.client.onboarding.invitecode.EligibilityOrgInviteCodeFragment_MembersInjector;
import com.fentevia.client.onboarding.model.EligibilityCheckOptionsTracker;
import com.fentevia.client.onboarding.model.EligibilityCheckOptionsTrackerImp;
import com.fentevia.client.onboarding.model.EligibilityCheckOptionsTrackerImp_Factory;
import com.fentevia.client.onboarding.orgsearch.EligibilityOrgSearchFragment;
import com.fentevia.client.onboarding.orgsearch.EligibilityOrgSearchFragment_MembersInjector;
import com.fentevia.client.onboarding.secondarycheck.EligibilitySecondaryCheckFragment;
import com.fentevia.client.onboarding.secondarycheck.EligibilitySecondaryCheckFragment_MembersInjector;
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
public final class DaggerEligibilityComponent {
  // Never instantiated; the static builder() method is the only way to obtain a component.
  private DaggerEligibilityComponent() {
  }

  // Each call returns a new Builder with both fields unset.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional: if it is still null when build() runs, a default-constructed module is used.
     */
    private EligibilityModule eligibilityModule;

    /**
     * Required parent graph: build() refuses to create a component while this is unset.
     */
    private VidaComponent vidaComponent;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException here rather than at build(). Returning this
     * lets the setter calls be chained.
     */
    public Builder eligibilityModule(EligibilityModule eligibilityModule) {
      this.eligibilityModule = Preconditions.checkNotNull(eligibilityModule);
      return this;
    }

    /**
     * Null is rejected the same way as for the module, so a builder can never hold a null parent
     * that was passed in explicitly.
     */
    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    /**
     * The default module is filled in before the parent check, but with no vidaComponent set,
     * checkBuilderRequirement throws an IllegalStateException naming VidaComponent and nothing is
     * returned. Calling build() twice on one builder yields two independent components, each with
     * its own cached view model and tracker, both built from the same module object.
     */
    public EligibilityComponent build() {
      if (eligibilityModule == null) {
        this.eligibilityModule = new EligibilityModule();
      }
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new EligibilityComponentImpl(eligibilityModule, vidaComponent);
    }
  }

  // Holds the provider graph for one component; anything wrapped in DoubleCheck here lives exactly
  // as long as this object.
  private static final class EligibilityComponentImpl implements EligibilityComponent {
    private final EligibilityComponentImpl eligibilityComponentImpl = this;

    /**
     * This provider and the next delegate to the parent on every get() and are read only in
     * initialize, where they are handed to the view-model factory; the inject methods call
     * vidaComponent directly instead.
     */
    private Provider<OnboardingManager> provideOnboardingManagerProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the view model and every later get() on
     * this component returns that same object; this is how the activity and the fragments share
     * one EligibilityContainerViewModel.
     */
    private Provider<EligibilityContainerViewModel> eligibilityContainerViewModelProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    /**
     * Not cached itself; its only reader is the module factory that is wrapped in DoubleCheck
     * below.
     */
    private Provider<EligibilityCheckOptionsTrackerImp> eligibilityCheckOptionsTrackerImpProvider;

    /**
     * Cached per component like the view model: the module decides which
     * EligibilityCheckOptionsTracker is bound, and DoubleCheck keeps the first result.
     */
    private Provider<EligibilityCheckOptionsTracker> provideEligibilityCheckOptionsTrackerProvider;

    /**
     * Read by the inject helpers, which ask the parent for each dependency at the moment of
     * injection rather than through stored providers.
     */
    private final VidaComponent vidaComponent;

    /**
     * The field is assigned before initialize runs; initialize works from its parameters, while
     * the inject helpers depend on this field.
     */
    private EligibilityComponentImpl(EligibilityModule eligibilityModule,
        VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      initialize(eligibilityModule, vidaComponentParam);
    }

    /**
     * Order matters because each factory receives provider objects rather than values. The
     * OnboardingManager and LoginManager providers must exist before the view-model provider is
     * built, and the event tracker provider must exist before the tracker implementation provider.
     * Reordering these lines would pass null providers into create.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EligibilityModule eligibilityModule,
        final VidaComponent vidaComponentParam) {
      this.provideOnboardingManagerProvider = new ProvideOnboardingManagerProvider(vidaComponentParam);
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponentParam);
      // Example: if the activity and then three fragments are injected, the factory runs on the
      // activity's get() and the three fragments receive that same instance.
      this.eligibilityContainerViewModelProvider = DoubleCheck.provider(EligibilityContainerViewModel_Factory.create(provideOnboardingManagerProvider, provideLoginManagerProvider));
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(vidaComponentParam);
      this.eligibilityCheckOptionsTrackerImpProvider = EligibilityCheckOptionsTrackerImp_Factory.create(provideEventTrackerProvider);
      // Captures the module reference given to the constructor, so later calls on the builder do
      // not change this component's tracker.
      this.provideEligibilityCheckOptionsTrackerProvider = DoubleCheck.provider(EligibilityModule_ProvideEligibilityCheckOptionsTrackerFactory.create(eligibilityModule, eligibilityCheckOptionsTrackerImpProvider));
    }

    /**
     * Each public inject overload forwards to a private helper of the matching type. Java picks
     * the overload by the argument's static type, so an object passed as a parent type receives
     * only the fields that parent's helper sets.
     */
    @Override
    public void inject(EligibilityActivity eligibilityActivity) {
      injectEligibilityActivity(eligibilityActivity);
    }

    @Override
    public void inject(EligibilityOrgSearchFragment eligibilityOrgSearchFragment) {
      injectEligibilityOrgSearchFragment(eligibilityOrgSearchFragment);
    }

    @Override
    public void inject(EligibilityOrgInviteCodeFragment eligibilityOrgInviteCodeFragment) {
      injectEligibilityOrgInviteCodeFragment(eligibilityOrgInviteCodeFragment);
    }

    @Override
    public void inject(EligibilityConsumerPromoCodeFragment eligibilityConsumerPromoCodeFragment) {
      injectEligibilityConsumerPromoCodeFragment(eligibilityConsumerPromoCodeFragment);
    }

    @Override
    public void inject(EligibilitySecondaryCheckFragment eligibilitySecondaryCheckFragment) {
      injectEligibilitySecondaryCheckFragment(eligibilitySecondaryCheckFragment);
    }

    @Override
    public void inject(EligibilityFailedFragment eligibilityFailedFragment) {
      injectEligibilityFailedFragment(eligibilityFailedFragment);
    }

    @Override
    public void inject(EligibilityCheckOptionsFragment eligibilityCheckOptionsFragment) {
      injectEligibilityCheckOptionsFragment(eligibilityCheckOptionsFragment);
    }

    @Override
    public void inject(EmployeeVerificationFragment employeeVerificationFragment) {
      injectEmployeeVerificationFragment(employeeVerificationFragment);
    }

    @Override
    public void inject(PhoneNumberFragment phoneNumberFragment) {
      injectPhoneNumberFragment(phoneNumberFragment);
    }

    @Override
    public void inject(AddressFragment addressFragment) {
      injectAddressFragment(addressFragment);
    }

    /**
     * Returns the cached view model, the same instance the helpers hand to the activity and the
     * fragments; if nothing has been injected yet, this call creates it.
     */
    @Override
    public EligibilityContainerViewModel provideEligibilityViewModel() {
      return eligibilityContainerViewModelProvider.get();
    }

    /**
     * Sets the four fields common to all fragments through BaseFragment's injector first, then the
     * fragment's own LoginManager. Each value comes fresh from the parent, and a null from any
     * provide method throws a NullPointerException, leaving later fields unset.
     */
    @CanIgnoreReturnValue
    private AddressFragment injectAddressFragment(AddressFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      AddressFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      return instance;
    }

    /**
     * Fills the VidaSecureActivity fields before EligibilityActivity's own. The view model comes
     * from the cached provider rather than the parent, which is what lets the activity share it
     * with the fragments.
     */
    @CanIgnoreReturnValue
    private EligibilityActivity injectEligibilityActivity(EligibilityActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      EligibilityActivity_MembersInjector.injectOnboardingManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideOnboardingManager()));
      EligibilityActivity_MembersInjector.injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
      return instance;
    }

    /**
     * The only helper that uses the check-options tracker; it receives the per-component cached
     * tracker, so repeated injections of this fragment from one component get the same tracker.
     */
    @CanIgnoreReturnValue
    private EligibilityCheckOptionsFragment injectEligibilityCheckOptionsFragment(
        EligibilityCheckOptionsFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      EligibilityCheckOptionsFragment_MembersInjector.injectEligibilityCheckOptionsTracker(instance, provideEligibilityCheckOptionsTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EligibilityConsumerPromoCodeFragment injectEligibilityConsumerPromoCodeFragment(
        EligibilityConsumerPromoCodeFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      EligibilityConsumerPromoCodeFragment_MembersInjector.injectOnboardingManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideOnboardingManager()));
      EligibilityConsumerPromoCodeFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      EligibilityConsumerPromoCodeFragment_MembersInjector.injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
      return instance;
    }

    /**
     * The view model is set before the LoginManager, toast helper and application. Each is a
     * separate field assignment, so the order only decides which fields stay unset if a later
     * provide call returns null.
     */
    @CanIgnoreReturnValue
    private EligibilityFailedFragment injectEligibilityFailedFragment(
        EligibilityFailedFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      EligibilityFailedFragment_MembersInjector.injectContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
      EligibilityFailedFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      EligibilityFailedFragment_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      EligibilityFailedFragment_MembersInjector.injectVidaApplication(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaApplication()));
      return instance;
    }

    /**
     * Needs no OnboardingManager, unlike the search and promo-code screens; it gets only the
     * shared view model and LoginManager on top of the common fields.
     */
    @CanIgnoreReturnValue
    private EligibilityOrgInviteCodeFragment injectEligibilityOrgInviteCodeFragment(
        EligibilityOrgInviteCodeFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      EligibilityOrgInviteCodeFragment_MembersInjector.injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
      EligibilityOrgInviteCodeFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      return instance;
    }

    /**
     * Also receives the application object from the parent; a null from provideVidaApplication
     * stops injection after the LoginManager has been set.
     */
    @CanIgnoreReturnValue
    private EligibilityOrgSearchFragment injectEligibilityOrgSearchFragment(
        EligibilityOrgSearchFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      EligibilityOrgSearchFragment_MembersInjector.injectOnboardingManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideOnboardingManager()));
      EligibilityOrgSearchFragment_MembersInjector.injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
      EligibilityOrgSearchFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      EligibilityOrgSearchFragment_MembersInjector.injectVidaApplication(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaApplication()));
      return instance;
    }

    /**
     * Takes the same set of dependencies as the org search fragment, in the same order.
     */
    @CanIgnoreReturnValue
    private EligibilitySecondaryCheckFragment injectEligibilitySecondaryCheckFragment(
        EligibilitySecondaryCheckFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      EligibilitySecondaryCheckFragment_MembersInjector.injectOnboardingManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideOnboardingManager()));
      EligibilitySecondaryCheckFragment_MembersInjector.injectEligibilityContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
      EligibilitySecondaryCheckFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      EligibilitySecondaryCheckFragment_MembersInjector.injectVidaApplication(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaApplication()));
      return instance;
    }

    /**
     * Gets the same dependencies as the failure fragment, with the view model first and the
     * application object last.
     */
    @CanIgnoreReturnValue
    private EmployeeVerificationFragment injectEmployeeVerificationFragment(
        EmployeeVerificationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      EmployeeVerificationFragment_MembersInjector.injectContainerViewModel(instance, eligibilityContainerViewModelProvider.get());
      EmployeeVerificationFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      EmployeeVerificationFragment_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      EmployeeVerificationFragment_MembersInjector.injectVidaApplication(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaApplication()));
      return instance;
    }

    /**
     * Like AddressFragment, it takes only the common fields plus LoginManager and never reads the
     * view model, so injecting it alone does not create the cached view model.
     */
    @CanIgnoreReturnValue
    private PhoneNumberFragment injectPhoneNumberFragment(PhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      PhoneNumberFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      return instance;
    }

    /**
     * Adapts the parent's provide method to a Provider so it can be passed to factories. Nothing
     * is cached, so each get() asks the parent again and rejects null with a NullPointerException.
     */
    private static final class ProvideOnboardingManagerProvider implements Provider<OnboardingManager> {
      private final VidaComponent vidaComponent;

      ProvideOnboardingManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public OnboardingManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideOnboardingManager());
      }
    }

    /**
     * Same adapter pattern for LoginManager; read only by the view-model factory.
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
     * Same adapter pattern for EventTracker; read only by the tracker implementation factory.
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
