/*
 * Dagger helper that sets a GoalEditActionMetricTemplateFragment's image loader and login manager
 * from two stored providers. injectMembers takes one value from each provider, image loader first,
 * and passes it to a static setter. Each setter writes the fragment's field directly. The
 * fragment's onAttach causes this to run through the goal component.
 */
package com.fentevia.client.goals.view;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.manager.LoginManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GoalEditActionMetricTemplateFragment_MembersInjector implements MembersInjector<GoalEditActionMetricTemplateFragment> {
  /**
   * One value is taken from each provider per injection; provider scope decides whether fragments
   * share an instance.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public GoalEditActionMetricTemplateFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider, Provider<LoginManager> loginManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Static factory called by generated component code; it does the same thing as the constructor.
   */
  public static MembersInjector<GoalEditActionMetricTemplateFragment> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<LoginManager> loginManagerProvider) {
    return new GoalEditActionMetricTemplateFragment_MembersInjector(imageLoaderProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(GoalEditActionMetricTemplateFragment instance) {
    // Fields are written in declaration order, image loader before login manager.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * The annotation string names the exact field this setter assigns, which lets Dagger link the
   * setter to that field.
   */
  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalEditActionMetricTemplateFragment.imageLoader")
  public static void injectImageLoader(GoalEditActionMetricTemplateFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalEditActionMetricTemplateFragment.loginManager")
  public static void injectLoginManager(GoalEditActionMetricTemplateFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
