/*
 * Supplies a SendIntroMessageFragment with seven dependencies taken from providers captured at
 * construction. injectMembers first fills the four base-fragment fields through
 * BaseFragment_MembersInjector and then sets the fragment's own registration container state,
 * login manager and teams manager, in that order. The three public static setters each write one
 * of those fields and are also usable without an injector instance.
 */
package com.fentevia.client.registration.view;

import com.fentevia.client.debug.DebugStorage;
import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.global.performancetracking.PagePerformanceTracker;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.registration.model.RegistrationContainerState;
import com.fentevia.client.teams.TeamsManager;
import com.fentevia.client.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendIntroMessageFragment_MembersInjector implements MembersInjector<SendIntroMessageFragment> {
    private final Provider<DebugStorage> debugStorageProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<ExperimentClient> experimentClientProvider;
    /**
     * Fields are declared alphabetically, but the constructor and create take the three
     * fragment-specific providers last: container state, then login manager, then teams manager.
     */
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<RegistrationContainerState> registrationContainerStateProvider;
    private final Provider<TeamsManager> teamsManagerProvider;
    private final Provider<PagePerformanceTracker> screenTrackerProvider;

    /**
     * The argument order is the four base-fragment providers followed by the three
     * fragment-specific ones. Swapping two providers of the same type parameter would not compile,
     * but callers must still keep this order when calling create.
     */
    public SendIntroMessageFragment_MembersInjector(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationContainerState> registrationContainerStateProvider, Provider<LoginManager> loginManagerProvider, Provider<TeamsManager> teamsManagerProvider) {
        this.debugStorageProvider = debugStorageProvider;
        this.experimentClientProvider = experimentClientProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.registrationContainerStateProvider = registrationContainerStateProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.teamsManagerProvider = teamsManagerProvider;
    }

    @Override
    public void injectMembers(SendIntroMessageFragment sendIntroMessageFragment) {
        // Each provider's get runs once per call, base fields first. If a provider throws, every
        // field written before it stays set and the rest keep their previous values.
        BaseFragment_MembersInjector.injectDebugStorage(sendIntroMessageFragment, this.debugStorageProvider.get());
        BaseFragment_MembersInjector.injectExperimentClient(sendIntroMessageFragment, this.experimentClientProvider.get());
        BaseFragment_MembersInjector.injectEventTracker(sendIntroMessageFragment, this.eventTrackerProvider.get());
        BaseFragment_MembersInjector.injectScreenTracker(sendIntroMessageFragment, this.screenTrackerProvider.get());
        // Own fields follow the base ones in this fixed order. For example, a failure in
        // loginManagerProvider.get leaves registrationContainerState already assigned and
        // teamsManager unassigned.
        injectRegistrationContainerState(sendIntroMessageFragment, this.registrationContainerStateProvider.get());
        injectLoginManager(sendIntroMessageFragment, this.loginManagerProvider.get());
        injectTeamsManager(sendIntroMessageFragment, this.teamsManagerProvider.get());
    }

    /**
     * A static factory with the same parameter order as the constructor. It adds no checks, so a
     * null provider only fails later, when injectMembers calls get on it.
     */
    public static MembersInjector<SendIntroMessageFragment> create(Provider<DebugStorage> debugStorageProvider, Provider<ExperimentClient> experimentClientProvider, Provider<EventTracker> eventTrackerProvider, Provider<PagePerformanceTracker> screenTrackerProvider, Provider<RegistrationContainerState> registrationContainerStateProvider, Provider<LoginManager> loginManagerProvider, Provider<TeamsManager> teamsManagerProvider) {
        return new SendIntroMessageFragment_MembersInjector(debugStorageProvider, experimentClientProvider, eventTrackerProvider, screenTrackerProvider, registrationContainerStateProvider, loginManagerProvider, teamsManagerProvider);
    }

    /**
     * Writes loginManager directly, so that field must not be private. A null instance throws
     * NullPointerException.
     */
    @InjectedFieldSignature("com.fentevia.client.registration.view.SendIntroMessageFragment.loginManager")
    public static void injectLoginManager(SendIntroMessageFragment instance, LoginManager loginManager) {
        instance.loginManager = loginManager;
    }

    /**
     * Called first among the fragment's own setters inside injectMembers, though it is declared
     * second here.
     */
    @InjectedFieldSignature("com.fentevia.client.registration.view.SendIntroMessageFragment.registrationContainerState")
    public static void injectRegistrationContainerState(SendIntroMessageFragment instance, RegistrationContainerState registrationContainerState) {
        instance.registrationContainerState = registrationContainerState;
    }

    /**
     * Called last inside injectMembers, after both the container state and the login manager have
     * been assigned.
     */
    @InjectedFieldSignature("com.fentevia.client.registration.view.SendIntroMessageFragment.teamsManager")
    public static void injectTeamsManager(SendIntroMessageFragment instance, TeamsManager teamsManager) {
        instance.teamsManager = teamsManager;
    }
}
