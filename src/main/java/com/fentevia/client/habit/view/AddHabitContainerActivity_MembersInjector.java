/*
 * Fills the injectable fields of an AddHabitContainerActivity after the activity object exists.
 * injectMembers reads each of its five providers once per call. It first sets the four members
 * declared for VidaSecureActivity through that class's injector helpers, then the activity's own
 * viewModel. Values are fetched only when injection runs, not when the injector is built, so
 * building the injector resolves no dependency.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.habit.viewModel.AddHabitContainerViewModel;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddHabitContainerActivity_MembersInjector implements MembersInjector<AddHabitContainerActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * Supplies the AddHabitContainerViewModel assigned to the activity's viewModel field.
   */
  private final Provider<AddHabitContainerViewModel> viewModelProvider;

  public AddHabitContainerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<AddHabitContainerViewModel> viewModelProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddHabitContainerActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<AddHabitContainerViewModel> viewModelProvider) {
    // Static entry point equivalent to the constructor, letting the component build the injector
    // from five providers.
    return new AddHabitContainerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddHabitContainerActivity instance) {
    // Inherited members go in before the subclass field, so the superclass's injected state is
    // complete before viewModel is set.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.AddHabitContainerActivity.viewModel")
  public static void injectViewModel(AddHabitContainerActivity instance,
      AddHabitContainerViewModel viewModel) {
    // Direct assignment requires viewModel to be a non-private field reachable from this package.
    // A null is stored unchanged, not rejected.
    instance.viewModel = viewModel;
  }
}
