/*
 * Sets the dependency fields of a PDFViewerActivity for Dagger. Five Providers are stored at
 * construction, and injectMembers takes one value from each and writes it into the activity. The
 * first four go through the shared setters of VidaSecureActivity_MembersInjector, the same ones
 * the debug console injectors use. The DocumentFileManager goes through this class's own setter.
 * Unlike those injectors, this one sets no GlobalConfig or TeamsManager.
 */
package com.fentevia.client.documents.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.documents.model.DocumentFileManager;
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
public final class PDFViewerActivity_MembersInjector implements MembersInjector<PDFViewerActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * This is the only dependency this activity takes beyond the four shared VidaSecureActivity
   * setters.
   */
  private final Provider<DocumentFileManager> documentFileManagerProvider;

  public PDFViewerActivity_MembersInjector(Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<DocumentFileManager> documentFileManagerProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.documentFileManagerProvider = documentFileManagerProvider;
  }

  /**
   * Each Provider is asked once per call, in this order. An exception from any get() leaves the
   * fields before it set and those after it unchanged.
   */
  @Override
  public void injectMembers(PDFViewerActivity instance) {
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectDocumentFileManager(instance, documentFileManagerProvider.get());
  }

  /**
   * All five parameter types differ, so the compiler rejects any mix-up when passing them on to
   * the constructor.
   */
  public static MembersInjector<PDFViewerActivity> create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<DebugStorage> debugStorageProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TwilioManager> twilioManagerProvider,
      Provider<DocumentFileManager> documentFileManagerProvider) {
    return new PDFViewerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, documentFileManagerProvider);
  }

  /**
   * This is a direct field assignment with no null check, so the field in PDFViewerActivity must
   * be reachable from this package.
   */
  @InjectedFieldSignature("com.fentevia.client.documents.view.PDFViewerActivity.documentFileManager")
  public static void injectDocumentFileManager(PDFViewerActivity instance,
      DocumentFileManager documentFileManager) {
    instance.documentFileManager = documentFileManager;
  }
}
