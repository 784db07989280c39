/*
 * Gives an ActionsCelebrationFragment its event tracker and login manager. injectMembers reads one
 * value from each stored provider and assigns it: the tracker through the shared fragment helper,
 * and the login manager through injectLoginManager.
 */
package com.fentevia.client.now.view;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.view.ComponentTrackingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionsCelebrationFragment_MembersInjector implements MembersInjector<ActionsCelebrationFragment> {
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<LoginManager> loginManagerProvider;

    public ActionsCelebrationFragment_MembersInjector(Provider<EventTracker> provider, Provider<LoginManager> provider2) {
        this.eventTrackerProvider = provider;
        this.loginManagerProvider = provider2;
    }

    public static MembersInjector<ActionsCelebrationFragment> create(Provider<EventTracker> eventTrackerProvider, Provider<LoginManager> loginManagerProvider) {
        return new ActionsCelebrationFragment_MembersInjector(eventTrackerProvider, loginManagerProvider);
    }

    public static void injectLoginManager(ActionsCelebrationFragment actionsCelebrationFragment, LoginManager loginManager) {
        actionsCelebrationFragment.loginManager = loginManager;
    }

    /**
     * The login manager must be set before onCreateView, which reads loginManager to greet the
     * signed-in user and throws an uninitialized-property error if the field is still null. The
     * fragment's onAttach requests injection from its component before calling super.
     */
    public void injectMembers(ActionsCelebrationFragment actionsCelebrationFragment) {
        ComponentTrackingFragment_MembersInjector.injectEventTracker(actionsCelebrationFragment, this.eventTrackerProvider.get());
        injectLoginManager(actionsCelebrationFragment, this.loginManagerProvider.get());
    }
}
