/*
 * Fills a CroppedPhotoViewerActivity's injected fields from five providers. The constructor and
 * the static create take the same providers in the same order, and injectMembers pulls one value
 * from each and assigns it.
 */
package com.fentevia.client.view.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.twilio.TwilioManager;
import com.fentevia.healthcoach.VidaSecureActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The four activity-wide fields are set through VidaSecureActivity_MembersInjector. Only the image loader is
 * set here.
 */
public final class CroppedPhotoViewerActivity_MembersInjector implements MembersInjector<CroppedPhotoViewerActivity> {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<DebugStorage> debugStorageProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Argument order must match create and the field list; a swapped pair of providers of different
   * types would not compile, so order mistakes are caught at build time.
   */
  public CroppedPhotoViewerActivity_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider, Provider<DebugStorage> debugStorageProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TwilioManager> twilioManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {

    this.experimentClientProvider = experimentClientProvider;
    this.debugStorageProvider = debugStorageProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.twilioManagerProvider = twilioManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CroppedPhotoViewerActivity> create(
      Provider<ExperimentClient> experimentClientProvider, Provider<DebugStorage> debugStorageProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TwilioManager> twilioManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CroppedPhotoViewerActivity_MembersInjector(experimentClientProvider, debugStorageProvider, loginManagerProvider, twilioManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(CroppedPhotoViewerActivity instance) {
    // The four inherited fields are set before the activity's own field; if any provider's get()
    // throws, the fields after it stay unset.
    VidaSecureActivity_MembersInjector.injectExperimentClient(instance, experimentClientProvider.get());
    VidaSecureActivity_MembersInjector.injectDebugStorage(instance, debugStorageProvider.get());
    VidaSecureActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    VidaSecureActivity_MembersInjector.injectTwilioManager(instance, twilioManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Public and static so the image loader can be set on its own without building an injector; a
   * null instance throws NullPointerException.
   */
  public static void injectImageLoader(CroppedPhotoViewerActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
