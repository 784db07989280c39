/*
 * Builds the registration view models and connects each one to a subject or field of
 * RegistrationContainerState, so every screen reports its result into one shared state object.
 * Only the container state provider is activity scoped, so all view models made by one component
 * see the same instance, while each view model and the tracker are created fresh on every
 * injection. The two sign-up form providers read invite code and referral link inside the
 * user-creator lambda, so those values are taken when a user is created. Partial sign-up info is
 * read once, when the form is provided.
 */
package com.fentevia.client.registration

import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.rxrelay2.PublishRelay
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.manager.updateCustomerProfile
import com.fentevia.client.programs.manager.ProgramInstancesService
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.registration.model.PhysicalInfoVM
import com.fentevia.client.registration.model.RegistrationActionTracker
import com.fentevia.client.registration.model.RegistrationActionTrackerImp
import com.fentevia.client.registration.model.RegistrationContainerState
import com.fentevia.client.registration.model.RegistrationGetStartedScreenVM
import com.fentevia.client.registration.model.RegistrationIntroScreenVM
import com.fentevia.client.registration.model.RegistrationPersonalizeIntroScreenVM
import com.fentevia.client.registration.model.RegistrationPushNotificationScreenVM
import com.fentevia.client.registration.model.RegistrationSignUpForm
import com.fentevia.client.registration.model.RegistrationSignUpFormV2
import dagger.Module
import dagger.Provides

/**
 * Dagger module to provide the registration view models and their shared state.
 */
@Module
@StabilityInferred(parameters = 0)
class RegistrationModule {

    /**
     * The sign up validation model for the sign up form.
     */
    @Provides
    fun provideRegistrationSignUpViewModelV2(
        containerState: RegistrationContainerState,
        loginManager: LoginManager,
        globalConfig: GlobalConfig
    ) = RegistrationSignUpFormV2(
        listener = containerState.signUpSubject,
        userCreator = { loginManager.createUser(
            it,
            containerState.innerState.inviteCode.toOptional(),
            containerState.innerState.referralLink
        ) },
        partialSignUpInfo = containerState.innerState.partialSignUpInfo,
        serverInfo = globalConfig.serverInfo,
    )

    /**
     * Forwards this screen's next event into the container's get-started subject. The two
     * providers below do the same for their own subjects.
     */
    @Provides
    fun provideRegistrationGetStartedScreenVM(containerState: RegistrationContainerState) =
        RegistrationGetStartedScreenVM(
            nextSubject = containerState.getStartedSubject,
        )

    @Provides
    fun provideRegistrationPersonalizeIntroScreenVM(containerState: RegistrationContainerState) =
        RegistrationPersonalizeIntroScreenVM(
            nextSubject = containerState.personalizeIntroSubject,
        )

    @Provides
    fun provideRegistrationIntroScreenVM(containerState: RegistrationContainerState) =
        RegistrationIntroScreenVM(
            nextSubject = containerState.introScreenSubject,
        )

    /**
     * Uses the persisting RegistrationContainerState
     */
    @Provides
    fun providePhysicalInfoVM(
        containerState: RegistrationContainerState,
        loginManager: LoginManager
    ): PhysicalInfoVM {
        // Each physical info result goes to two places: the container subject for the flow, and
        // the server through updateCustomerProfile. The lambda waits to make the profile call
        // until the view model calls it.
        return PhysicalInfoVM(
            consumer = containerState.physicalInfoSubject,
            serverConsumer = { physicalInfo ->
                updateCustomerProfile(physicalInfo, loginManager)
            },
        )
    }

    /**
     * The orchestrating state model for the registration flow.
     */
    @ActivityScope
    @Provides
    fun provideRegistrationContainerState(
        eventTracker: EventTracker,
        programInstancesService: ProgramInstancesService,
        loginManager: LoginManager,
    ): RegistrationContainerState = RegistrationContainerState(
        eventTracker = eventTracker,
        programInstancesService = programInstancesService,
        loginManager = loginManager,
    )

    /**
     * The first sign-up form: a created user is passed on to the container state's sign-up subject.
     */
    @Provides
    fun provideRegistrationSignUpViewModel(
        containerState: RegistrationContainerState,
        loginManager: LoginManager
    ): RegistrationSignUpForm {
        // A PublishRelay passes on only the values accepted after a subscription exists, and it
        // never sends completion or error, so it cannot end signUpSubject.
        val listener = PublishRelay.create<LoggedInUser>()
        // Subscribing before the form receives the relay means no created user is missed. The
        // returned Disposable is not kept, so the link lasts as long as the relay does.
        listener.subscribe(containerState.signUpSubject)
        // Arguments are positional: listener, user creator, then partial sign-up info.
        return RegistrationSignUpForm(
            listener,
            { loginManager.createUser(
                it,
                containerState.innerState.inviteCode.toOptional(),
                containerState.innerState.referralLink
            ) },
            containerState.innerState.partialSignUpInfo,
        )
    }

    /**
     * This view model gets the whole container state rather than a single subject.
     */
    @Provides
    fun provideRegistrationPushNotificationScreenVM(
        containerState: RegistrationContainerState,
        loginManager: LoginManager
    ) = RegistrationPushNotificationScreenVM(containerState, loginManager)

    /**
     * Binds the interface to its implementation. Unscoped, so each request gets a new tracker.
     */
    @Provides
    fun provideRegistrationActionTracker(eventTracker: EventTracker): RegistrationActionTracker =
        RegistrationActionTrackerImp(eventTracker)
}
