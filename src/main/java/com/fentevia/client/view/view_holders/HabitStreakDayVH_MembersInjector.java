/*
 * Field injector for HabitStreakDayVH: create wraps a Provider of ExperimentClient. Each
 * injectMembers call pulls one client from it and passes it to the static injectExperimentClient,
 * which does the plain field assignment.
 */
package com.fentevia.client.view.view_holders;

import com.fentevia.client.global.experiment.ExperimentClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HabitStreakDayVH_MembersInjector implements MembersInjector<HabitStreakDayVH> {
    private final Provider<ExperimentClient> experimentClientProvider;

    public HabitStreakDayVH_MembersInjector(Provider<ExperimentClient> experimentClientProvider) {
        this.experimentClientProvider = experimentClientProvider;
    }

    public static MembersInjector<HabitStreakDayVH> create(Provider<ExperimentClient> experimentClientProvider) {
        return new HabitStreakDayVH_MembersInjector(experimentClientProvider);
    }

    public static void injectExperimentClient(HabitStreakDayVH habitStreakDayVH, ExperimentClient experimentClient) {
        // The direct assignment requires experimentClient to be non-private and visible from this
        // package.
        habitStreakDayVH.experimentClient = experimentClient;
    }

    @Override
    public void injectMembers(HabitStreakDayVH habitStreakDayVH) {
        injectExperimentClient(habitStreakDayVH, this.experimentClientProvider.get());
    }
}
