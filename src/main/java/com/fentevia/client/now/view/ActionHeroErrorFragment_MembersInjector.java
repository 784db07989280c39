/*
 * Sets the two injected fields of an ActionHeroErrorFragment from providers held since
 * construction. The create factory and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. That method reads one value from each provider and assigns it:
 * the event tracker through the shared ComponentTrackingFragment_MembersInjector helper, and the
 * experiment client through this class's own static setter.
 */
package com.fentevia.client.now.view;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.view.ComponentTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionHeroErrorFragment_MembersInjector implements MembersInjector<ActionHeroErrorFragment> {
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<ExperimentClient> experimentClientProvider;

    public ActionHeroErrorFragment_MembersInjector(Provider<EventTracker> provider, Provider<ExperimentClient> provider2) {
        this.eventTrackerProvider = provider;
        this.experimentClientProvider = provider2;
    }

    public static MembersInjector<ActionHeroErrorFragment> create(Provider<EventTracker> eventTrackerProvider, Provider<ExperimentClient> experimentClientProvider) {
        return new ActionHeroErrorFragment_MembersInjector(eventTrackerProvider, experimentClientProvider);
    }

    public static void injectExperimentClient(ActionHeroErrorFragment actionHeroErrorFragment, ExperimentClient experimentClient) {
        actionHeroErrorFragment.experimentClient = experimentClient;
    }

    /**
     * Injection must finish before the fragment uses either field, because both are plain
     * assignments with no null check.
     */
    public void injectMembers(ActionHeroErrorFragment actionHeroErrorFragment) {
        ComponentTrackingFragment_MembersInjector.injectEventTracker(actionHeroErrorFragment, this.eventTrackerProvider.get());
        injectExperimentClient(actionHeroErrorFragment, this.experimentClientProvider.get());
    }
}
