/*
 * Handles the result of creating a user, acting on success before it forwards the result. On
 * success it builds a JWT authentication method from the returned token, the sign-up email and the
 * configured server info. It then saves the credentials and user info, updates the subscription
 * and registers the push token through LoginManager. The result is emitted afterwards, and any
 * referral code is then applied in a separate subscription.
 */
package com.fentevia.client.manager

import com.fentevia.client.global.VLog
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.AuthenticationValue
import com.fentevia.client.model.Invite
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import com.fentevia.client.registration.model.SignUpInfo

import io.reactivex.ObservableEmitter

class CreateUserResultHandler(
    private val emitter: ObservableEmitter<Result<LoggedInUser>>,
    private val referralLink: String?,
    private val loginManager: LoginManager,
    private val signUpInfo: SignUpInfo,
) : Function1<Result<LoggedInUser>, Unit> {

    override fun invoke(loggedInUserResult: Result<LoggedInUser>) {
        val loggedInUser = loggedInUserResult.toOptional()

        if (loggedInUser != null) {
            loginManager.run {
                // The !! throws if a successful user has no jwt, which skips the saves and the
                // emission below.
                val jwt = loggedInUser.jwt!!
                val authenticationMethod = AuthenticationMethod.newJWTAuth(
                    signUpInfo.authenticationMethod.emailAddress,
                    AuthenticationValue(
                        jwt.token,
                        jwt.refreshToken,
                        jwt.expirationDate,
                    ),
                    globalConfig.get().serverInfo,
                )

                if (LoginManager.AUTH_DEBUG_VERBOSE) {
                    VLog.d("AUTH_DEBUG", "FIRST JWT ===> $authenticationMethod")
                }

                saveCredentials(authenticationMethod)
                saveLoggedInUserInfo(loggedInUser)

                updateCurrentUserSubscription(loggedInUser)

                registerPushToken()
            }
        }

        // Emitted for success and failure alike, and only after the success-side calls above have
        // run.
        emitter.onNext(loggedInUserResult)

        // The code is applied even when user creation failed, and its errors are only logged.
        referralLink?.let {
            loginManager.run {
                onboardingManager.get().applyCode(Invite().apply {
                    code = it
                })
                    .doOnError(LogReferralApplyError)
                    .subscribe()
            }
        }
    }
}
