/*
 * Sets the fragment's imageLoader field from a Provider. injectMembers asks the provider for a
 * value on each call and passes it to the static setter, which other code can also call directly.
 */
package com.fentevia.client.goals.view;

import com.fentevia.client.designStyleGuide.ImageLoader;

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
public final class GoalAddActionMetricTemplateChoiceFragment_MembersInjector implements MembersInjector<GoalAddActionMetricTemplateChoiceFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GoalAddActionMetricTemplateChoiceFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GoalAddActionMetricTemplateChoiceFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GoalAddActionMetricTemplateChoiceFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(GoalAddActionMetricTemplateChoiceFragment instance) {
    // The provider is asked at injection time, not at construction, so any scoping stays with the
    // provider.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.fentevia.client.goals.view.GoalAddActionMetricTemplateChoiceFragment.imageLoader")
  public static void injectImageLoader(GoalAddActionMetricTemplateChoiceFragment instance,
      ImageLoader imageLoader) {
    // Writes the field directly, so the field must stay visible within the package and cannot be
    // private.
    instance.imageLoader = imageLoader;
  }
}
