/*
 * Injects the dependencies of a QuestionnaireActivity, which extends the secure activity base. Six
 * providers are held. injectMembers resolves four of them for the inherited fields via
 * VidaSecureActivity_MembersInjector: experiment client, debug storage, login manager and Twilio
 * manager. It then resolves the remaining two for the activity's own viewModel and toastHelper
 * fields. Nothing is fetched from a provider before injectMembers runs.
 */
package com.fentevia.client.questionnaire.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QuestionnaireActivity_MembersInjector implements MembersInjector<QuestionnaireActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<QuestionnaireViewModel> viewModelProvider;

  private final Provider<VidaToastHelper> toastHelperProvider;

  public QuestionnaireActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<QuestionnaireViewModel> viewModelProvider,
      Provider<VidaToastHelper> toastHelperProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    // Inherited fields are assigned before the activity's own fields. Among its own fields,
    // viewModel is set before toastHelper, even though the setters below are declared in the
    // opposite order. If a provider throws partway through, only the fields before it are set.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
  }

  /**
   * Convenience constructor wrapper. The parameter order must match the constructor's, because the
   * two Provider<ExperimentClient> and Provider<DebugStorage> arguments are positional.
   */
  public static MembersInjector<QuestionnaireActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<QuestionnaireViewModel> viewModelProvider,
      Provider<VidaToastHelper> toastHelperProvider) {
    return new QuestionnaireActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, viewModelProvider, toastHelperProvider);
  }

  /**
   * Stores the toast helper directly in QuestionnaireActivity.toastHelper, the field named in the
   * annotation. That field must be accessible from this package, and a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.fentevia.client.questionnaire.view.QuestionnaireActivity.toastHelper")
  public static void injectToastHelper(QuestionnaireActivity instance,
      VidaToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  /**
   * Direct assignment of the activity's viewModel field. Like the toast-helper setter, it needs a
   * non-private field and a non-null activity.
   */
  @InjectedFieldSignature("com.fentevia.client.questionnaire.view.QuestionnaireActivity.viewModel")
  public static void injectViewModel(QuestionnaireActivity instance,
      QuestionnaireViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
