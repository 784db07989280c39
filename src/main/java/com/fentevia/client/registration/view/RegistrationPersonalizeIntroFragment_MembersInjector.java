/*
 * Populates a RegistrationPersonalizeIntroFragment with the four base-fragment dependencies, its
 * screen model and the registration container state. The RegistrationPersonalizeIntroScreenVM type
 * is the one that RegistrationModule_ProvideRegistrationPersonalizeIntroScreenVMFactory builds
 * from a RegistrationContainerState. This injector also hands the fragment a
 * RegistrationContainerState directly. As a result, the fragment holds both the model and a state
 * object of the type that model is built from.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.registration.model.RegistrationPersonalizeIntroScreenVM;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationPersonalizeIntroFragment_MembersInjector implements MembersInjector<RegistrationPersonalizeIntroFragment> {
  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PagePerformanceTracker> screenTrackerProvider;

  // This provider is resolved before registrationContainerStateProvider in injectMembers. When it
  // is backed by the personalize-intro factory, resolving it already makes one container-state
  // lookup of its own.
  private final Provider<RegistrationPersonalizeIntroScreenVM> personalizeIntroScreenProvider;

  // Supplies the registrationContainerState field. This is the same type that the module factories
  // take as input.
  private final Provider<RegistrationContainerState> registrationContainerStateProvider;

  // The constructor stores six providers and resolves none of them. Construction therefore has no
  // side effects on the graph.
  public RegistrationPersonalizeIntroFragment_MembersInjector(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<RegistrationPersonalizeIntroScreenVM> personalizeIntroScreenProvider,
      Provider<RegistrationContainerState> registrationContainerStateProvider) {
    this.debugStorageProvider = debugStorageProvider;
    this.experimentClientProvider = experimentClientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.personalizeIntroScreenProvider = personalizeIntroScreenProvider;
    this.registrationContainerStateProvider = registrationContainerStateProvider;
  }

  // Static entry matching the constructor. The providers are passed through in unchanged order.
  public static MembersInjector<RegistrationPersonalizeIntroFragment> create(
      Provider<DebugStorage> debugStorageProvider,
      Provider<ExperimentClient> experimentClientProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PagePerformanceTracker> screenTrackerProvider,
      Provider<RegistrationPersonalizeIntroScreenVM> personalizeIntroScreenProvider,
      Provider<RegistrationContainerState> registrationContainerStateProvider) {
    return new RegistrationPersonalizeIntroFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, personalizeIntroScreenProvider, registrationContainerStateProvider);
  }

  @Override
  public void injectMembers(RegistrationPersonalizeIntroFragment instance) {
    // The base-class fields are filled first, in the same order as in the other fragment
    // injectors.
    BaseFragment_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    BaseFragment_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // The screen model is assigned before the container state. Any code in the fragment that runs
    // between these two writes would see the model without the state.
    injectPersonalizeIntroScreen(instance, personalizeIntroScreenProvider.get());
    // This is a second container-state lookup, separate from any made while building the screen
    // model. Whether the two lookups return one instance depends on how the binding is scoped.
    injectRegistrationContainerState(instance, registrationContainerStateProvider.get());
  }

  // Direct field write with no null check. It replaces whatever personalizeIntroScreen held
  // before.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationPersonalizeIntroFragment.personalizeIntroScreen")
  public static void injectPersonalizeIntroScreen(RegistrationPersonalizeIntroFragment instance,
      RegistrationPersonalizeIntroScreenVM personalizeIntroScreen) {
    instance.personalizeIntroScreen = personalizeIntroScreen;
  }

  // Direct write with no null check. The field must not be private for this same-package
  // assignment to compile.
  @InjectedFieldSignature("com.fentevia.client.registration.view.RegistrationPersonalizeIntroFragment.registrationContainerState")
  public static void injectRegistrationContainerState(
      RegistrationPersonalizeIntroFragment instance,
      RegistrationContainerState registrationContainerState) {
    instance.registrationContainerState = registrationContainerState;
  }
}
