/*
 * Field injector for HabitRecommendationVH: it keeps a Provider of ExperimentClient, and on
 * injectMembers it asks that provider for an instance and writes it into the holder's
 * experimentClient field. The static injectExperimentClient performs the same write without a
 * Provider, for callers that already hold a client.
 */
package com.fentevia.client.view.view_holders;

import com.fentevia.client.global.experiment.ExperimentClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HabitRecommendationVH_MembersInjector implements MembersInjector<HabitRecommendationVH> {
    private final Provider<ExperimentClient> experimentClientProvider;

    public HabitRecommendationVH_MembersInjector(Provider<ExperimentClient> experimentClientProvider) {
        this.experimentClientProvider = experimentClientProvider;
    }

    public static MembersInjector<HabitRecommendationVH> create(Provider<ExperimentClient> experimentClientProvider) {
        return new HabitRecommendationVH_MembersInjector(experimentClientProvider);
    }

    public static void injectExperimentClient(HabitRecommendationVH habitRecommendationVH, ExperimentClient experimentClient) {
        habitRecommendationVH.experimentClient = experimentClient;
    }

    @Override
    public void injectMembers(HabitRecommendationVH habitRecommendationVH) {
        // get() runs on each injection, so whether holders share one client depends on how the
        // provider is scoped.
        injectExperimentClient(habitRecommendationVH, this.experimentClientProvider.get());
    }
}
