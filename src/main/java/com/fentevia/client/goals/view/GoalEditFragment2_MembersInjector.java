/*
 * Dagger MembersInjector that sets GoalEditFragment2's vidaApplication and imageLoader fields from
 * two providers. Each injectMembers call takes one value from each provider and writes it through
 * the static setters. Because the setters assign fields directly, those fields cannot be private.
 */
package com.fentevia.client.goals.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.healthcoach.VidaApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GoalEditFragment2_MembersInjector implements MembersInjector<GoalEditFragment2> {
  private final Provider<VidaApplication> vidaApplicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public GoalEditFragment2_MembersInjector(Provider<VidaApplication> vidaApplicationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.vidaApplicationProvider = vidaApplicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(GoalEditFragment2 instance) {
    // vidaApplication is set before imageLoader. Whether get returns a shared or a new instance
    // depends on how each provider is bound.
    injectVidaApplication(instance, vidaApplicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static factory that does the same as the constructor. Both providers are kept and only read
   * when injectMembers runs.
   */
  public static MembersInjector<GoalEditFragment2> create(
      Provider<VidaApplication> vidaApplicationProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new GoalEditFragment2_MembersInjector(vidaApplicationProvider, imageLoaderProvider);
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalEditFragment2.imageLoader")
  public static void injectImageLoader(GoalEditFragment2 instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalEditFragment2.vidaApplication")
  public static void injectVidaApplication(GoalEditFragment2 instance,
      VidaApplication vidaApplication) {
    instance.vidaApplication = vidaApplication;
  }
}
