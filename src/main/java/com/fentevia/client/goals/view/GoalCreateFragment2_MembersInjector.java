/*
 * Copies three values (the application object, an image loader and a login manager) from Dagger
 * providers into a GoalCreateFragment2. injectMembers takes one value from each provider and hands
 * it to a static setter for that field, in the order application, image loader, login manager. The
 * static setters assign the fragment's fields directly, so those fields must not be private. The
 * setters can also be called on their own, one field at a time.
 */
package com.fentevia.client.goals.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.healthcoach.VidaApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GoalCreateFragment2_MembersInjector implements MembersInjector<GoalCreateFragment2> {
  /**
   * Providers are stored instead of values, so the get() call runs at each injection. Whether two
   * fragments share an instance depends on how each provider is scoped.
   */
  private final Provider<VidaApplication> vidaApplicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GoalCreateFragment2_MembersInjector(Provider<VidaApplication> vidaApplicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<LoginManager> loginManagerProvider) {
    this.vidaApplicationProvider = vidaApplicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Static factory that the generated component calls; it does the same thing as the constructor.
   */
  public static MembersInjector<GoalCreateFragment2> create(
      Provider<VidaApplication> vidaApplicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new GoalCreateFragment2_MembersInjector(vidaApplicationProvider, imageLoaderProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(GoalCreateFragment2 instance) {
    // Each provider is asked for exactly one value per injectMembers call. The values are written
    // in the same order the fields are declared.
    injectVidaApplication(instance, vidaApplicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * The annotation string names the exact field this setter writes, and Dagger uses it to match
   * the setter to that field.
   */
  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalCreateFragment2.vidaApplication")
  public static void injectVidaApplication(GoalCreateFragment2 instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalCreateFragment2.imageLoader")
  public static void injectImageLoader(GoalCreateFragment2 instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalCreateFragment2.loginManager")
  public static void injectLoginManager(GoalCreateFragment2 instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
