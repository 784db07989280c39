/*
 * Injects a single ExperimentClient field into an existing ProfileHabitCardViewHolder, fetching it
 * from the stored provider each time injectMembers runs.
 */
package com.fentevia.client.profile.viewholder;

import com.fentevia.client.global.experiment.ExperimentClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileHabitCardViewHolder_MembersInjector implements MembersInjector<ProfileHabitCardViewHolder> {
    private final Provider<ExperimentClient> experimentClientProvider;

    public ProfileHabitCardViewHolder_MembersInjector(
            javax.inject.Provider<ExperimentClient> experimentClientProvider) {
        this.experimentClientProvider = experimentClientProvider;
    }

    public static MembersInjector<ProfileHabitCardViewHolder> create(
                                                                     javax.inject.Provider<ExperimentClient> experimentClientProvider) {
        return new ProfileHabitCardViewHolder_MembersInjector(
                experimentClientProvider);
    }

    @Override
    public void injectMembers(ProfileHabitCardViewHolder instance) {
        // One get per call, so each view holder receives whatever the provider returns at that
        // moment. Nothing is cached in the injector.
        injectExperimentClient(instance, experimentClientProvider.get());
    }

    /**
     * Assigns the field directly, so it must not be private. A null value is stored without a
     * check.
     */
    public static void injectExperimentClient(ProfileHabitCardViewHolder instance, ExperimentClient experimentClient) {
        instance.experimentClient = experimentClient;
    }
}
