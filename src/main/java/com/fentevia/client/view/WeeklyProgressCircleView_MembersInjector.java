/*
 * Sets the ExperimentClient field of WeeklyProgressCircleView from a provider when the view is
 * injected. injectMembers calls get() on the provider once per injection, and the static
 * injectExperimentClient can be called directly with a value that is already available.
 */
package com.fentevia.client.view;

import com.fentevia.client.global.experiment.ExperimentClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyProgressCircleView_MembersInjector implements MembersInjector<WeeklyProgressCircleView> {
  private final Provider<ExperimentClient> experimentClientProvider;

  public WeeklyProgressCircleView_MembersInjector(
      Provider<ExperimentClient> experimentClientProvider) {
    this.experimentClientProvider = experimentClientProvider;
  }

  public static MembersInjector<WeeklyProgressCircleView> create(
      Provider<ExperimentClient> experimentClientProvider) {
    return new WeeklyProgressCircleView_MembersInjector(experimentClientProvider);
  }

  @Override
  public void injectMembers(WeeklyProgressCircleView instance) {
    // Whether each get() returns a new or a shared client depends on the provider's binding, not
    // on this class.
    injectExperimentClient(instance, experimentClientProvider.get());
  }

  /**
   * Writes the field directly, so that field must be visible from this package; a null instance
   * throws NullPointerException.
   */
  public static void injectExperimentClient(WeeklyProgressCircleView instance,
      ExperimentClient experimentClient) {
    instance.experimentClient = experimentClient;
  }
}
