/*
 * Populates an EditHabitContainerActivity once it is constructed. A single injectMembers pass
 * pulls a value from each provider and hands the experiment client, debug storage, login manager
 * and Twilio manager to the VidaSecureActivity injector helpers. Last, it assigns the activity's
 * EditHabitContainerViewModel. Nothing is fetched in the constructor, so creating the injector
 * resolves no dependency.
 */
package com.fentevia.client.habit.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.habit.viewModel.EditHabitContainerViewModel;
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
public final class EditHabitContainerActivity_MembersInjector implements MembersInjector<EditHabitContainerActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * Provides the EditHabitContainerViewModel, the same type the EditHabitFragment injector uses
   * for its container view model.
   */
  private final Provider<EditHabitContainerViewModel> viewModelProvider;

  public EditHabitContainerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<EditHabitContainerViewModel> viewModelProvider) {
    // Each provider is stored, not called. Values are requested only inside injectMembers.
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditHabitContainerActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<EditHabitContainerViewModel> viewModelProvider) {
    // Static counterpart of the constructor, passing the arguments through in the same order.
    return new EditHabitContainerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditHabitContainerActivity instance) {
    // Superclass fields come first, then the activity's own. Each provider's get() is called
    // exactly once per injection.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.habit.view.EditHabitContainerActivity.viewModel")
  public static void injectViewModel(EditHabitContainerActivity instance,
      EditHabitContainerViewModel viewModel) {
    // Plain field write: the field must not be private, and a null view model would be stored
    // without complaint.
    instance.viewModel = viewModel;
  }
}
