/*
 * Assembles the dependency graph for the habit screens: a top-level HabitComponent built from a
 * required VidaComponent and a HabitModule, and three child components (details, add, edit) that
 * the parent hands out through new builders. An activity or fragment calls an inject method, which
 * sets its fields in a fixed order: base-class members first, then the screen's own members. Most
 * services are requested from VidaComponent again on every injection. The HabitTracker is memoized
 * once per HabitComponent and shared with every child, and each child memoizes one container view
 * model that every screen it injects receives. A child can only exist after its parent, because it
 * reads both the VidaComponent and the tracker provider through the parent.
 */
package com.fentevia.client.habit;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.VidaComponent;
import com.fentevia.client.habit.model.HabitTracker;
import com.fentevia.client.habit.view.AddHabitContainerActivity;
import com.fentevia.client.habit.view.AddHabitContainerActivity_MembersInjector;
import com.fentevia.client.habit.view.EditHabitContainerActivity;
import com.fentevia.client.habit.view.EditHabitContainerActivity_MembersInjector;
import com.fentevia.client.habit.view.EditHabitFragment;
import com.fentevia.client.habit.view.EditHabitFragment_MembersInjector;
import com.fentevia.client.habit.view.FreeTextHabitActionFragment;
import com.fentevia.client.habit.view.FreeTextHabitActionFragment_MembersInjector;
import com.fentevia.client.habit.view.HabitAddActionFragment;
import com.fentevia.client.habit.view.HabitAddActionFragment_MembersInjector;
import com.fentevia.client.habit.view.HabitChoiceSelectionFragment;
import com.fentevia.client.habit.view.HabitChoiceSelectionFragment_MembersInjector;
import com.fentevia.client.habit.view.HabitDetailsContainerActivity;
import com.fentevia.client.habit.view.HabitDetailsContainerActivity_MembersInjector;
import com.fentevia.client.habit.view.HabitDetailsFragment;
import com.fentevia.client.habit.view.HabitDetailsFragment_MembersInjector;
import com.fentevia.client.habit.view.HabitFrequencyFragment;
import com.fentevia.client.habit.view.HabitFrequencyFragment_MembersInjector;
import com.fentevia.client.habit.view.HabitRecommendationFragment;
import com.fentevia.client.habit.view.HabitRecommendationFragment_MembersInjector;
import com.fentevia.client.habit.view.HabitReminderFragment;
import com.fentevia.client.habit.view.HabitReminderFragment_MembersInjector;
import com.fentevia.client.habit.view.SearchHabitChoiceFragment;
import com.fentevia.client.habit.view.SearchHabitChoiceFragment_MembersInjector;
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel;
import com.fentevia.client.habit.viewModel.EditHabitContainerViewModel;
import com.fentevia.client.habit.viewModel.HabitDetailsContainerViewModel;
import com.fentevia.client.view.BaseFragment_MembersInjector;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of HabitComponent and its child components. The private constructor below
 * means instances come only from builder(), never from new.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHabitComponent {
  private DaggerHabitComponent() {
  }

  // Each call returns a separate Builder, so two builds give two independent graphs with separate
  // HabitTracker instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the parent VidaComponent and an optional HabitModule before build() wires them into a
  // HabitComponentImpl.
  public static final class Builder {
    /**
     * Stays null until habitModule(...) is called. build() then replaces null with a default
     * HabitModule.
     */
    private HabitModule habitModule;

    private VidaComponent vidaComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module can only mean "never
     * set", which build() then defaults.
     */
    public Builder habitModule(HabitModule habitModule) {
      this.habitModule = Preconditions.checkNotNull(habitModule);
      return this;
    }

    /**
     * Null is rejected here. Not calling this at all is caught later by build().
     */
    public Builder vidaComponent(VidaComponent vidaComponent) {
      this.vidaComponent = Preconditions.checkNotNull(vidaComponent);
      return this;
    }

    /**
     * HabitModule is optional and VidaComponent is mandatory. Example: builder().build() with no
     * setters creates a default module, then fails with IllegalStateException because
     * vidaComponent is still null.
     */
    public HabitComponent build() {
      if (habitModule == null) {
        this.habitModule = new HabitModule();
      }
      // The check must come before the HabitComponentImpl constructor, because initialize() there
      // captures this VidaComponent in a provider and would otherwise hold null.
      Preconditions.checkBuilderRequirement(vidaComponent, VidaComponent.class);
      return new HabitComponentImpl(habitModule, vidaComponent);
    }
  }

  // Built by HabitComponentImpl.addHabitBuilder(). It keeps the parent so that the add-habit child
  // can reach the parent's VidaComponent and shared HabitTracker provider.
  private static final class AddHabitComponentBuilder implements AddHabitComponent.Builder {
    private final HabitComponentImpl habitComponentImpl;

    /**
     * Optional. build() substitutes a default AddHabitModule when it is left unset.
     */
    private AddHabitModule addHabitModule;

    private AddHabitComponentBuilder(HabitComponentImpl habitComponentImpl) {
      this.habitComponentImpl = habitComponentImpl;
    }

    @Override
    public AddHabitComponentBuilder addHabitModule(AddHabitModule addHabitModule) {
      this.addHabitModule = Preconditions.checkNotNull(addHabitModule);
      return this;
    }

    /**
     * Every build() on this builder makes a new AddHabitComponentImpl with its own memoized
     * AddHabitContainerViewModel.
     */
    @Override
    public AddHabitComponent build() {
      if (addHabitModule == null) {
        this.addHabitModule = new AddHabitModule();
      }
      return new AddHabitComponentImpl(habitComponentImpl, addHabitModule);
    }
  }

  // Built by HabitComponentImpl.habitDetailsBuilder(). Unlike the add-habit builder, its module
  // has no default.
  private static final class HabitDetailsComponentBuilder implements HabitDetailsComponent.Builder {
    private final HabitComponentImpl habitComponentImpl;

    private HabitDetailsModule habitDetailsModule;

    private HabitDetailsComponentBuilder(HabitComponentImpl habitComponentImpl) {
      this.habitComponentImpl = habitComponentImpl;
    }

    @Override
    public HabitDetailsComponentBuilder habitDetailsModule(HabitDetailsModule habitDetailsModule) {
      this.habitDetailsModule = Preconditions.checkNotNull(habitDetailsModule);
      return this;
    }

    /**
     * Calling build() without habitDetailsModule(...) throws IllegalStateException instead of
     * creating a module.
     */
    @Override
    public HabitDetailsComponent build() {
      Preconditions.checkBuilderRequirement(habitDetailsModule, HabitDetailsModule.class);
      return new HabitDetailsComponentImpl(habitComponentImpl, habitDetailsModule);
    }
  }

  // Built by HabitComponentImpl.editHabitBuilder(). As with the details builder, its module must
  // be supplied.
  private static final class EditHabitComponentBuilder implements EditHabitComponent.Builder {
    private final HabitComponentImpl habitComponentImpl;

    private EditHabitModule editHabitModule;

    private EditHabitComponentBuilder(HabitComponentImpl habitComponentImpl) {
      this.habitComponentImpl = habitComponentImpl;
    }

    @Override
    public EditHabitComponentBuilder editHabitModule(EditHabitModule editHabitModule) {
      this.editHabitModule = Preconditions.checkNotNull(editHabitModule);
      return this;
    }

    /**
     * build() throws IllegalStateException when editHabitModule(...) was never called.
     */
    @Override
    public EditHabitComponent build() {
      Preconditions.checkBuilderRequirement(editHabitModule, EditHabitModule.class);
      return new EditHabitComponentImpl(habitComponentImpl, editHabitModule);
    }
  }

  // Root of the habit graph. It owns the parent VidaComponent and the memoized HabitTracker
  // provider that every child component reads directly from these fields.
  private static final class HabitComponentImpl implements HabitComponent {
    private final VidaComponent vidaComponent;

    private final HabitComponentImpl habitComponentImpl = this;

    /**
     * Assigned in initialize(). It is not memoized: each get() asks VidaComponent for an
     * EventTracker again.
     */
    private Provider<EventTracker> provideEventTrackerProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the HabitTracker and every later get(),
     * from this component or any of its children, returns that same instance.
     */
    private Provider<HabitTracker> provideHabitTrackerProvider;

    /**
     * The VidaComponent field is set here and used by all injection methods, including those of
     * the children.
     */
    private HabitComponentImpl(HabitModule habitModule, VidaComponent vidaComponentParam) {
      this.vidaComponent = vidaComponentParam;
      initialize(habitModule, vidaComponentParam);

    }

    /**
     * Fills the provider fields once, during construction. Nothing reassigns them afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HabitModule habitModule, final VidaComponent vidaComponentParam) {
      // Must be assigned before the next line, because the HabitTracker factory is given this
      // provider and would capture null if the order were swapped.
      this.provideEventTrackerProvider = new ProvideEventTrackerProvider(vidaComponentParam);
      // The tracker is built from the HabitModule and the event tracker provider. DoubleCheck
      // makes that construction happen at most once per HabitComponentImpl.
      this.provideHabitTrackerProvider = DoubleCheck.provider(HabitModule_ProvideHabitTrackerFactory.create(habitModule, provideEventTrackerProvider));
    }

    /**
     * The only screen injected directly by the parent. The other habit screens go through one of
     * the child components.
     */
    @Override
    public void inject(SearchHabitChoiceFragment searchHabitChoiceFragment) {
      injectSearchHabitChoiceFragment(searchHabitChoiceFragment);
    }

    /**
     * Returns a new builder each time, so each screen flow that builds from it gets its own
     * HabitDetailsContainerViewModel.
     */
    @Override
    public HabitDetailsComponent.Builder habitDetailsBuilder() {
      return new HabitDetailsComponentBuilder(habitComponentImpl);
    }

    /**
     * Passes this parent to the child builder. The add, details and edit children therefore share
     * this component's HabitTracker.
     */
    @Override
    public AddHabitComponent.Builder addHabitBuilder() {
      return new AddHabitComponentBuilder(habitComponentImpl);
    }

    @Override
    public EditHabitComponent.Builder editHabitBuilder() {
      return new EditHabitComponentBuilder(habitComponentImpl);
    }

    /**
     * Sets the BaseFragment members first and then the fragment's own. Each VidaComponent result
     * passes checkNotNullFromComponent, which throws NullPointerException if the parent provision
     * returns null. The instance is returned only for chaining, and inject ignores it.
     */
    @CanIgnoreReturnValue
    private SearchHabitChoiceFragment injectSearchHabitChoiceFragment(
        SearchHabitChoiceFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(vidaComponent.providePagePerformanceTracker()));
      SearchHabitChoiceFragment_MembersInjector.injectHabitManager(instance, Preconditions.checkNotNullFromComponent(vidaComponent.provideHabitManager()));
      // Same memoized HabitTracker that the child components inject, not a new one per fragment.
      SearchHabitChoiceFragment_MembersInjector.injectHabitTracker(instance, provideHabitTrackerProvider.get());
      return instance;
    }

    /**
     * Adapts VidaComponent.provideEventTracker() into a Provider so that it can be passed to the
     * HabitTracker factory.
     */
    private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
      private final VidaComponent vidaComponent;

      ProvideEventTrackerProvider(VidaComponent vidaComponent) {
        this.vidaComponent = vidaComponent;
      }

      /**
       * Performs a null check on each call. A null from the parent component surfaces here as
       * NullPointerException when the tracker is first built.
       */
      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(vidaComponent.provideEventTracker());
      }
    }
  }

  // Child component for the habit details flow. One instance links the container activity and its
  // fragments through a single shared view model.
  private static final class HabitDetailsComponentImpl implements HabitDetailsComponent {
    private final HabitComponentImpl habitComponentImpl;

    private final HabitDetailsComponentImpl habitDetailsComponentImpl = this;

    /**
     * Memoized per HabitDetailsComponentImpl. Example: the container activity and a
     * HabitDetailsFragment injected by the same child get the same view model, while a second
     * build() from habitDetailsBuilder() yields a different one.
     */
    private Provider<HabitDetailsContainerViewModel> provideHabitDetailsContainerViewModelProvider;

    private HabitDetailsComponentImpl(HabitComponentImpl habitComponentImpl,
        HabitDetailsModule habitDetailsModuleParam) {
      this.habitComponentImpl = habitComponentImpl;

      initialize(habitDetailsModuleParam);

    }

    /**
     * Runs once from the constructor, before any inject call can use the provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HabitDetailsModule habitDetailsModuleParam) {
      this.provideHabitDetailsContainerViewModelProvider = DoubleCheck.provider(HabitDetailsModule_ProvideHabitDetailsContainerViewModelFactory.create(habitDetailsModuleParam));
    }

    /**
     * Each inject overload delegates to a private helper that performs the ordered field
     * injection.
     */
    @Override
    public void inject(FreeTextHabitActionFragment freeTextHabitActionFragment) {
      injectFreeTextHabitActionFragment(freeTextHabitActionFragment);
    }

    @Override
    public void inject(HabitAddActionFragment habitAddActionFragment) {
      injectHabitAddActionFragment(habitAddActionFragment);
    }

    @Override
    public void inject(HabitDetailsFragment habitDetailsFragment) {
      injectHabitDetailsFragment(habitDetailsFragment);
    }

    @Override
    public void inject(HabitDetailsContainerActivity habitDetailsContainerActivity) {
      injectHabitDetailsContainerActivity(habitDetailsContainerActivity);
    }

    /**
     * BaseFragment members come first, then the fragment's own. Every VidaComponent result is
     * null-checked, and the view model and tracker come from the memoized providers.
     */
    @CanIgnoreReturnValue
    private FreeTextHabitActionFragment injectFreeTextHabitActionFragment(
        FreeTextHabitActionFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.providePagePerformanceTracker()));
      // The first get() on this child creates the view model. Later screens injected by the same
      // child receive that instance.
      FreeTextHabitActionFragment_MembersInjector.injectContainerViewModel(instance, provideHabitDetailsContainerViewModelProvider.get());
      FreeTextHabitActionFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideImageLoader()));
      // Reaches into the parent for the tracker provider, so this fragment shares the HabitTracker
      // with screens injected by other children of the same parent.
      FreeTextHabitActionFragment_MembersInjector.injectHabitTracker(instance, habitComponentImpl.provideHabitTrackerProvider.get());
      return instance;
    }

    /**
     * Sets the same BaseFragment members as the other fragments, then the container view model,
     * tracker, habit manager and image loader in that order.
     */
    @CanIgnoreReturnValue
    private HabitAddActionFragment injectHabitAddActionFragment(HabitAddActionFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.providePagePerformanceTracker()));
      HabitAddActionFragment_MembersInjector.injectContainerViewModel(instance, provideHabitDetailsContainerViewModelProvider.get());
      HabitAddActionFragment_MembersInjector.injectHabitTracker(instance, habitComponentImpl.provideHabitTrackerProvider.get());
      HabitAddActionFragment_MembersInjector.injectHabitManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideHabitManager()));
      HabitAddActionFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideImageLoader()));
      return instance;
    }

    /**
     * Receives the most members of the details fragments: the shared view model and tracker plus
     * four VidaComponent services. Any of those four being null throws NullPointerException here.
     */
    @CanIgnoreReturnValue
    private HabitDetailsFragment injectHabitDetailsFragment(HabitDetailsFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.providePagePerformanceTracker()));
      HabitDetailsFragment_MembersInjector.injectContainerViewModel(instance, provideHabitDetailsContainerViewModelProvider.get());
      HabitDetailsFragment_MembersInjector.injectHabitManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideHabitManager()));
      HabitDetailsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideImageLoader()));
      HabitDetailsFragment_MembersInjector.injectHabitTracker(instance, habitComponentImpl.provideHabitTrackerProvider.get());
      HabitDetailsFragment_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideVidaToastHelper()));
      return instance;
    }

    /**
     * Activities get the VidaSecureActivity base members rather than the BaseFragment ones,
     * followed by the same container view model that this child gives its fragments.
     */
    @CanIgnoreReturnValue
    private HabitDetailsContainerActivity injectHabitDetailsContainerActivity(
        HabitDetailsContainerActivity instance) {
      // Base-class members are set before the subclass's view model, matching the order used for
      // fragments.
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideTwilioManager()));
      // The same memoized instance that the details fragments receive, which is what lets the
      // activity and fragments share state.
      HabitDetailsContainerActivity_MembersInjector.injectContainerViewModel(instance, provideHabitDetailsContainerViewModelProvider.get());
      return instance;
    }
  }

  // Child component for the add-habit flow. All five screens it injects share one
  // AddHabitContainerViewModel.
  private static final class AddHabitComponentImpl implements AddHabitComponent {
    private final HabitComponentImpl habitComponentImpl;

    private final AddHabitComponentImpl addHabitComponentImpl = this;

    /**
     * Memoized per AddHabitComponentImpl. Each build() from addHabitBuilder() starts with a fresh
     * view model.
     */
    private Provider<AddHabitContainerViewModel> provideAddHabitContainerViewModelProvider;

    private AddHabitComponentImpl(HabitComponentImpl habitComponentImpl,
        AddHabitModule addHabitModuleParam) {
      this.habitComponentImpl = habitComponentImpl;
      initialize(addHabitModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddHabitModule addHabitModuleParam) {
      // The view model depends only on the AddHabitModule supplied, or defaulted, in the builder.
      this.provideAddHabitContainerViewModelProvider = DoubleCheck.provider(AddHabitModule_ProvideAddHabitContainerViewModelFactory.create(addHabitModuleParam));
    }

    /**
     * Each overload forwards to its private helper. The helpers differ only in which extra members
     * they set after the base-class ones.
     */
    @Override
    public void inject(AddHabitContainerActivity addHabitContainerActivity) {
      injectAddHabitContainerActivity(addHabitContainerActivity);
    }

    @Override
    public void inject(HabitChoiceSelectionFragment habitChoiceSelectionFragment) {
      injectHabitChoiceSelectionFragment(habitChoiceSelectionFragment);
    }

    @Override
    public void inject(HabitRecommendationFragment habitRecommendationFragment) {
      injectHabitRecommendationFragment(habitRecommendationFragment);
    }

    @Override
    public void inject(HabitFrequencyFragment habitFrequencyFragment) {
      injectHabitFrequencyFragment(habitFrequencyFragment);
    }

    @Override
    public void inject(HabitReminderFragment habitReminderFragment) {
      injectHabitReminderFragment(habitReminderFragment);
    }

    /**
     * Injects the VidaSecureActivity base members and then the shared add-habit view model under
     * the field name viewModel.
     */
    @CanIgnoreReturnValue
    private AddHabitContainerActivity injectAddHabitContainerActivity(
        AddHabitContainerActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideTwilioManager()));
      // Same instance that the fragments below receive through their container or add-habit view
      // model setters.
      AddHabitContainerActivity_MembersInjector.injectViewModel(instance, provideAddHabitContainerViewModelProvider.get());
      return instance;
    }

    /**
     * Sets the BaseFragment members, then the habit manager, the parent's shared tracker and this
     * child's view model.
     */
    @CanIgnoreReturnValue
    private HabitChoiceSelectionFragment injectHabitChoiceSelectionFragment(
        HabitChoiceSelectionFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.providePagePerformanceTracker()));
      HabitChoiceSelectionFragment_MembersInjector.injectHabitManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideHabitManager()));
      HabitChoiceSelectionFragment_MembersInjector.injectHabitTracker(instance, habitComponentImpl.provideHabitTrackerProvider.get());
      // Uses the provider owned by this child, so fragments injected by a different
      // AddHabitComponentImpl see a different view model.
      HabitChoiceSelectionFragment_MembersInjector.injectAddHabitContainerViewModel(instance, provideAddHabitContainerViewModelProvider.get());
      return instance;
    }

    /**
     * Besides the shared view model and tracker, this fragment also gets the toast helper and the
     * habit manager from VidaComponent, each null-checked.
     */
    @CanIgnoreReturnValue
    private HabitRecommendationFragment injectHabitRecommendationFragment(
        HabitRecommendationFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.providePagePerformanceTracker()));
      HabitRecommendationFragment_MembersInjector.injectHabitManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideHabitManager()));
      HabitRecommendationFragment_MembersInjector.injectHabitTracker(instance, habitComponentImpl.provideHabitTrackerProvider.get());
      HabitRecommendationFragment_MembersInjector.injectVidaToastHelper(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideVidaToastHelper()));
      HabitRecommendationFragment_MembersInjector.injectAddHabitContainerViewModel(instance, provideAddHabitContainerViewModelProvider.get());
      return instance;
    }

    /**
     * Needs only the base members, the shared view model and the shared tracker. It takes no
     * VidaComponent services beyond the base ones.
     */
    @CanIgnoreReturnValue
    private HabitFrequencyFragment injectHabitFrequencyFragment(HabitFrequencyFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.providePagePerformanceTracker()));
      // The first screen injected by this child creates the view model. This fragment then reads
      // the state left by earlier screens in the same child.
      HabitFrequencyFragment_MembersInjector.injectContainerViewModel(instance, provideAddHabitContainerViewModelProvider.get());
      HabitFrequencyFragment_MembersInjector.injectHabitTracker(instance, habitComponentImpl.provideHabitTrackerProvider.get());
      return instance;
    }

    /**
     * Same pattern as the frequency fragment, plus a null-checked habit manager.
     */
    @CanIgnoreReturnValue
    private HabitReminderFragment injectHabitReminderFragment(HabitReminderFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.providePagePerformanceTracker()));
      HabitReminderFragment_MembersInjector.injectContainerViewModel(instance, provideAddHabitContainerViewModelProvider.get());
      HabitReminderFragment_MembersInjector.injectHabitManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideHabitManager()));
      HabitReminderFragment_MembersInjector.injectHabitTracker(instance, habitComponentImpl.provideHabitTrackerProvider.get());
      return instance;
    }
  }

  // Child component for the edit-habit flow. The activity and EditHabitFragment share one
  // EditHabitContainerViewModel.
  private static final class EditHabitComponentImpl implements EditHabitComponent {
    private final HabitComponentImpl habitComponentImpl;

    private final EditHabitComponentImpl editHabitComponentImpl = this;

    /**
     * Memoized per EditHabitComponentImpl. A new build() from editHabitBuilder() gives a separate
     * view model.
     */
    private Provider<EditHabitContainerViewModel> provideEditHabitContainerViewModelProvider;

    private EditHabitComponentImpl(HabitComponentImpl habitComponentImpl,
        EditHabitModule editHabitModuleParam) {
      this.habitComponentImpl = habitComponentImpl;

      initialize(editHabitModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditHabitModule editHabitModuleParam) {
      // The factory takes the required EditHabitModule, whose presence the builder has already
      // enforced.
      this.provideEditHabitContainerViewModelProvider = DoubleCheck.provider(EditHabitModule_ProvideEditHabitContainerViewModelFactory.create(editHabitModuleParam));
    }

    /**
     * Forwards to the helper, which sets the base-class members before the subclass's.
     */
    @Override
    public void inject(EditHabitContainerActivity editHabitContainerActivity) {
      injectEditHabitContainerActivity(editHabitContainerActivity);
    }

    @Override
    public void inject(EditHabitFragment editHabitFragment) {
      injectEditHabitFragment(editHabitFragment);
    }

    /**
     * VidaSecureActivity members first, then the edit view model shared with the fragment.
     */
    @CanIgnoreReturnValue
    private EditHabitContainerActivity injectEditHabitContainerActivity(
        EditHabitContainerActivity instance) {
      VidaSecureActivity_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      VidaSecureActivity_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      VidaSecureActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideLoginManager()));
      VidaSecureActivity_MembersInjector.injectTwilioManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideTwilioManager()));
      EditHabitContainerActivity_MembersInjector.injectViewModel(instance, provideEditHabitContainerViewModelProvider.get());
      return instance;
    }

    /**
     * BaseFragment members, then the shared edit view model, the habit manager, the parent's
     * HabitTracker and the image loader. Any null from VidaComponent throws NullPointerException.
     */
    @CanIgnoreReturnValue
    private EditHabitFragment injectEditHabitFragment(EditHabitFragment instance) {
      BaseFragment_MembersInjector.injectDebugStorage(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideDebugStorage()));
      BaseFragment_MembersInjector.injectExperimentClient(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideExperimentClient()));
      BaseFragment_MembersInjector.injectEventTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideEventTracker()));
      BaseFragment_MembersInjector.injectScreenTracker(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.providePagePerformanceTracker()));
      // Same instance that the edit container activity received, provided both were injected by
      // the same EditHabitComponentImpl.
      EditHabitFragment_MembersInjector.injectContainerViewModel(instance, provideEditHabitContainerViewModelProvider.get());
      EditHabitFragment_MembersInjector.injectHabitManager(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideHabitManager()));
      EditHabitFragment_MembersInjector.injectHabitTracker(instance, habitComponentImpl.provideHabitTrackerProvider.get());
      EditHabitFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(habitComponentImpl.vidaComponent.provideImageLoader()));
      return instance;
    }
  }
}
