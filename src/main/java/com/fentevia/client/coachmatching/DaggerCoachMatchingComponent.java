/*
 * Builds and wires the object graph for the coach-matching activity and its fragments, using the
 * Dagger library. A caller gets a Builder, supplies a parent VidaComponent (required) and
 * optionally a CoachMatchingModule, then calls build() to get a CoachMatchingComponent whose
 * inject methods fill each screen's fields. The container state and the action tracker are each
 * created at most once per built component and shared by every screen it injects. All other
 * dependencies are fetched from the parent VidaComponent on each injection. Each fetched value is
 * checked for null before it is stored.
 */
package com.fentevia.client.coachmatching;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker;
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState;
import com.fentevia.client.coachmatching.server.CoachManager;
import com.fentevia.client.coachmatching.view.CoachConfirmationFragment;
import com.fentevia.client.coachmatching.view.CoachConfirmationFragment_MembersInjector;
import com.fentevia.client.coachmatching.view.CoachMatchingActivity;
import com.fentevia.client.coachmatching.view.CoachMatchingActivity_MembersInjector;
import com.fentevia.client.coachmatching.view.CoachSwitchingFeedbackFragment;
import com.fentevia.client.coachmatching.view.CoachSwitchingFeedbackFragment_MembersInjector;
import com.fentevia.client.coachmatching.view.ProviderMotivationFragment;
import com.fentevia.client.coachmatching.view.ProviderMotivationFragment_MembersInjector;
import com.fentevia.client.coachmatching.view.ProviderWhenFragment;
import com.fentevia.client.coachmatching.view.ProviderWhenFragment_MembersInjector;
import com.fentevia.client.coachmatching.view.SwitchableCoachesFragment;
import com.fentevia.client.coachmatching.view.SwitchableCoachesFragment_MembersInjector;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCoachMatchingComponent {
  // Private so the class is used only through builder(); it holds no state of its own.
  private DaggerCoachMatchingComponent() {
  }

  // Each call returns a new, empty Builder, so separate builds never share configuration or
  // instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two inputs of the component; setters may be called in any order and repeated,
  // with the last value winning.
  public static final class Builder {
    /**
     * Left null until set; build() substitutes a default-constructed module in that case.
     */
    private CoachMatchingModule coachMatchingModule;

    /**
     * Mandatory parent; build() throws if it was never set.
     */
    private VidaComponent vidaComponent;

    private Builder() {
    }

    /**
     * Rejects null right away via Preconditions, so a null module fails here rather than later
     * inside build().
     */
    public Builder coachMatchingModule(CoachMatchingModule coachMatchingModule) {
      this.coachMatchingModule = Preconditions.checkNotNull(coachMatchingModule);
      return this;
    }

    /**
     * Same immediate null check as the module setter; passing null throws instead of leaving the
     * field unset.
     */
    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    /**
     * Must be called after vidaComponent(...); calling build() twice on the same Builder yields
     * two independent components, each with its own shared state.
     */
    public CoachMatchingComponent build() {
      // The module is optional: with no explicit module the component uses a fresh
      // CoachMatchingModule.
      if (coachMatchingModule == null) {
        this.coachMatchingModule = new CoachMatchingModule();
      }
      // Throws IllegalStateException naming VidaComponent when the parent was never supplied.
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new CoachMatchingComponentImpl(coachMatchingModule, vidaComponent);
    }
  }

  // Holds the providers for one component instance; every inject call on this instance reads from
  // the same provider fields.
  private static final class CoachMatchingComponentImpl implements CoachMatchingComponent {
    private final CoachMatchingComponentImpl coachMatchingComponentImpl = this;

    /**
     * Adapter over the parent component, passed as an input to the container-state factory.
     */
    private Provider<Context> provideContextProvider;

    private Provider<LoginManager> provideLoginManagerProvider;

    private Provider<CoachManager> provideCoachManagerProvider;

    /**
     * Memoized provider: the first get() creates the state and later calls return that same object
     * for the lifetime of this component.
     */
    private Provider<CoachMatchingContainerState> provideCoachMatchingContainerStateProvider;

    /**
     * Memoized like the container state, so the activity and ProviderWhenFragment share one
     * tracker.
     */
    private Provider<CoachMatchingActionTracker> provideActionTrackerProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    /**
     * Kept directly because the inject methods call the parent's provide methods on each injection
     * rather than caching them here.
     */
    private final VidaComponent vidaComponent;

    private CoachMatchingComponentImpl(CoachMatchingModule coachMatchingModuleParam,
        VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      // Every provider field is assigned here, before any inject method can run, so get() is never
      // reached on a null field.
      initialize(coachMatchingModuleParam, vidaComponentParam);

    }

    /**
     * Order matters: the three adapter providers and the event-tracker adapter must be assigned
     * before the factories that take them as arguments, otherwise those factories would receive
     * null.
     */
    private void initialize(final CoachMatchingModule coachMatchingModuleParam,
        final VidaComponent vidaComponentParam) {
      // These adapters do no work at construction; they call the parent only when get() runs.
      this.provideContextProvider = new ProvideContextProvider(vidaComponentParam);
      this.provideLoginManagerProvider = new ProvideLoginManagerProvider(vidaComponentParam);
      this.provideCoachManagerProvider = new ProvideCoachManagerProvider(vidaComponentParam);
      // The context, login manager and coach manager providers are handed to the container-state
      // factory, and DoubleCheck wraps the result so only one state object exists per component.
      this.provideCoachMatchingContainerStateProvider = DoubleCheck.provider(CoachMatchingModule_ProvideCoachMatchingContainerStateFactory.create(coachMatchingModuleParam, provideContextProvider, provideLoginManagerProvider, provideCoachManagerProvider));
      // Assigned here, after the container state, because only the action-tracker factory below
      // depends on it.
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(vidaComponentParam);
      // Also wrapped in DoubleCheck so all screens of this component record through one tracker
      // instance.
      this.provideActionTrackerProvider = DoubleCheck.provider(CoachMatchingModule_ProvideActionTrackerFactory.create(coachMatchingModuleParam, provideEventTrackerProvider));
    }

    /**
     * The public inject overloads simply delegate to the private member-injection helpers below,
     * one per screen type.
     */
    @Override
    public void inject(ProviderWhenFragment fragment) {
      injectProviderWhenFragment(fragment);
    }

    @Override
    public void inject(ProviderMotivationFragment fragment) {
      injectProviderMotivationFragment(fragment);
    }

    @Override
    public void inject(CoachMatchingActivity activity) {
      injectCoachMatchingActivity(activity);
    }

    @Override
    public void inject(SwitchableCoachesFragment fragment) {
      injectSwitchableCoachesFragment(fragment);
    }

    @Override
    public void inject(CoachSwitchingFeedbackFragment fragment) {
      injectCoachSwitchingFeedbackFragment(fragment);
    }

    @Override
    public void inject(CoachConfirmationFragment fragment) {
      injectCoachConfirmationFragment(fragment);
    }

    /**
     * Sets base-fragment fields first, then the fragment's own fields; the returned instance is
     * the same object that was passed in.
     */
    @CanIgnoreReturnValue
    private ProviderWhenFragment injectProviderWhenFragment(ProviderWhenFragment instance) {
      // Each checkNotNullFromComponent throws NullPointerException if the parent component returns
      // null, so a partly injected fragment surfaces as an immediate failure.
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ProviderWhenFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      // Obtains the shared tracker; the first screen injected triggers its creation.
      ProviderWhenFragment_MembersInjector.injectActionTracker(instance, provideActionTrackerProvider.get());
      ProviderWhenFragment_MembersInjector.injectContainerState(instance, provideCoachMatchingContainerStateProvider.get());
      return instance;
    }

    /**
     * Same base-fragment fields as the other fragments, plus login manager and container state,
     * but no action tracker.
     */
    @CanIgnoreReturnValue
    private ProviderMotivationFragment injectProviderMotivationFragment(
        ProviderMotivationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      ProviderMotivationFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      // Receives the same container-state object as the activity and the other fragments injected
      // by this component.
      ProviderMotivationFragment_MembersInjector.injectContainerState(instance, provideCoachMatchingContainerStateProvider.get());
      return instance;
    }

    /**
     * The activity uses VidaSecureActivity's injector for its base fields, not BaseFragment's, and
     * gets no event or screen tracker there.
     */
    @CanIgnoreReturnValue
    private CoachMatchingActivity injectCoachMatchingActivity(CoachMatchingActivity instance) {
      // Base-activity fields are filled before the subclass fields, matching the fragment helpers.
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTwilioManager()));
      CoachMatchingActivity_MembersInjector.injectCoachManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachManager()));
      // For example, if this activity is injected first, this get() creates the container state; a
      // ProviderWhenFragment injected afterwards receives that identical object.
      CoachMatchingActivity_MembersInjector.injectContainerState(instance, provideCoachMatchingContainerStateProvider.get());
      CoachMatchingActivity_MembersInjector.injectActionTracker(instance, provideActionTrackerProvider.get());
      return instance;
    }

    /**
     * Injects the most dependencies of any screen: four base fields plus seven of its own, most
     * fetched fresh from the parent.
     */
    @CanIgnoreReturnValue
    private SwitchableCoachesFragment injectSwitchableCoachesFragment(
        SwitchableCoachesFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      SwitchableCoachesFragment_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideLoginManager()));
      SwitchableCoachesFragment_MembersInjector.injectTeamsRepository(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideTeamsRepository()));
      SwitchableCoachesFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      // The only member here that comes from this component's memoized state; every other value is
      // requested from the parent on this call.
      SwitchableCoachesFragment_MembersInjector.injectContainerState(instance, provideCoachMatchingContainerStateProvider.get());
      SwitchableCoachesFragment_MembersInjector.injectCoachProfilesRepository(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachProfilesRepository()));
      SwitchableCoachesFragment_MembersInjector.injectProgramInstancesService(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideProgramInstancesService()));
      return instance;
    }

    /**
     * Gets only the base fields and a coach manager; it does not receive the shared container
     * state or action tracker.
     */
    @CanIgnoreReturnValue
    private CoachSwitchingFeedbackFragment injectCoachSwitchingFeedbackFragment(
        CoachSwitchingFeedbackFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Fetched from the parent directly, not through provideCoachManagerProvider, with the same
      // null check.
      CoachSwitchingFeedbackFragment_MembersInjector.injectCoachManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachManager()));
      return instance;
    }

    /**
     * Like the feedback fragment, this screen does not receive the shared container state or
     * tracker.
     */
    @CanIgnoreReturnValue
    private CoachConfirmationFragment injectCoachConfirmationFragment(
        CoachConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      // Image loader, toast helper and action-hero manager are all requested from the parent on
      // every injection.
      CoachConfirmationFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideImageLoader()));
      CoachConfirmationFragment_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideVidaToastHelper()));
      CoachConfirmationFragment_MembersInjector.injectActionHeroManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideActionHeroManager()));
      return instance;
    }

    /**
     * Adapts the parent's context accessor to the Provider interface so factories can depend on
     * it.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final VidaComponent vidaComponent;

      ProvideContextProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      /**
       * Calls the parent on every get() with no caching; a null result throws
       * NullPointerException.
       */
      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideContext());
      }
    }

    /**
     * Same adapter pattern for the login manager, consumed by the container-state factory.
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
     * Same adapter pattern for the coach manager, also consumed by the container-state factory.
     */
    private static final class ProvideCoachManagerProvider implements Provider<CoachManager> {
      private final VidaComponent vidaComponent;

      ProvideCoachManagerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      @Override
      public CoachManager get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideCoachManager());
      }
    }

    /**
     * Same adapter pattern, feeding the action-tracker factory.
     */
    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final VidaComponent vidaComponent;

      ProvideEventTrackerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      /**
       * Called through the action-tracker factory; the parent's result is null-checked on each
       * call.
       */
      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker());
      }
    }
  }
}
