/*
 * Fills the injectable fields of an existing BehaviorHomeContainerActivity instead of constructing
 * one. injectMembers first hands four values to the VidaSecureActivity injector, which sets the
 * fields the activity inherits, and then sets the activity's own viewModel field. The five
 * providers are stored at construction and queried once per injectMembers call, so injecting the
 * same activity twice fetches new values from every provider.
 */
package com.fentevia.client.behavior_home.view;

import com.fentevia.client.behavior_home.view_model.BehaviorHomeContainerViewModel;
import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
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
public final class BehaviorHomeContainerActivity_MembersInjector implements MembersInjector<BehaviorHomeContainerActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<BehaviorHomeContainerViewModel> viewModelProvider;

  public BehaviorHomeContainerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<BehaviorHomeContainerViewModel> viewModelProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BehaviorHomeContainerActivity instance) {
    // Inherited fields are written before the subclass field, so every base-class field is set by
    // the time viewModel is assigned. If a provider throws partway through, the fields set earlier
    // keep their values and the later ones stay unset.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Returns the injector through its MembersInjector interface. The provider order must match the
   * constructor: experiment client, debug storage, login manager, Twilio manager, view model.
   */
  public static MembersInjector<BehaviorHomeContainerActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<BehaviorHomeContainerViewModel> viewModelProvider) {
    return new BehaviorHomeContainerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, viewModelProvider);
  }

  /**
   * The annotation records the fully qualified field that this method writes. Because the method
   * assigns the field directly, viewModel cannot be private. The method can also be called on its
   * own to set only that field.
   */
  @InjectedFieldSignature("com.fentevia.client.behavior_home.view.BehaviorHomeContainerActivity.viewModel")
  public static void injectViewModel(BehaviorHomeContainerActivity instance,
      BehaviorHomeContainerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
