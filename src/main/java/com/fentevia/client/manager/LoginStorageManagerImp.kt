/*
 * Persists login state and wraps the account network calls for the rest of the app. The
 * authentication method and push-notification token are stored through StorageHelper, and the
 * sign-up, logout, JWT and profile calls each return an RxJava Observable of Result. Sign-up,
 * logout and email JWT creation report failures as a Result.failure value from onNext rather than
 * through onError. Logout reads the stored notification token when it is subscribed, so a token
 * saved earlier is sent with it. DeepLinkManager and the Apollo client are injected as Lazy and
 * are resolved only when createUser or the email createJWT runs.
 */
package com.fentevia.client.manager

import android.net.Uri
import com.github.pwittchen.prefser.library.rx2.TypeToken
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.executeMutation
import com.fentevia.client.authentication.server.RequestFailed
import com.fentevia.client.coachmatching.model.CoachingStyle
import com.fentevia.client.extensions.toObservableResult
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.VLog
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.AuthenticationType
import com.fentevia.client.model.CustomerProfile
import com.fentevia.client.model.Invite
import com.fentevia.client.model.JWT
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import com.fentevia.client.model.SignupUser
import com.fentevia.client.model.type.GenderType
import com.fentevia.client.model.type.NotificationSetting
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.registration.model.SignUpInfo
import com.fentevia.client.server.GetSesameLinkRequest
import com.fentevia.client.server.NetworkException
import com.fentevia.client.server.PatchCustomerProfileRequest
import com.fentevia.client.server.PatchLogoutRequest
import com.fentevia.client.server.PostCreateUserRequest
import com.fentevia.client.util.RetrySchedule
import com.fentevia.midtier_android.midTierOperations.accounts.CreateJwtMutation
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
class LoginStorageManagerImp @Inject constructor(
    val storageHelper: StorageHelper,
    val globalConfig: GlobalConfig,
    val deepLinkManager: Lazy<DeepLinkManager>,
    val apolloClient: Lazy<VidaApolloClient>
): LoginStorageManager {

    override fun clearAuthenticationMethod() {
        storageHelper.remove(AUTHENTICATION_KEY)
        VLog.debugLog("AUTH_DEBUG", "from storage manger, cleared authMethod")
    }

    override fun saveAuthenticationMethod(authenticationMethod: AuthenticationMethod) {
        storageHelper.put(AUTHENTICATION_KEY, authenticationMethod)
    }

    /**
     * The explicit TypeToken lets the stored value come back as an AuthenticationMethod, and the
     * null default means callers get null when nothing has been saved or after
     * clearAuthenticationMethod.
     */
    override fun getAuthenticationMethod(): AuthenticationMethod? {
        return storageHelper.get(AUTHENTICATION_KEY,
            object : TypeToken<AuthenticationMethod>() {},
            null)
    }

    override fun saveNotificationToken(token: String) {
        storageHelper.put(NOTIFICATION_TOKEN, token)
    }

    override fun getNotificationToken(): String? {
        return storageHelper.get(NOTIFICATION_TOKEN,
            object : TypeToken<String>() {},
            null)
    }

    override fun createUser(personalInfo: SignUpInfo,
                            code: Invite?): Observable<Result<LoggedInUser>> {

        // The invitation UUID is read from the deep-link manager when createUser is called, not
        // when this manager is built, so a link handled just before sign-up is included.
        val user = SignupUser.create(deepLinkManager.get().branchInvitationUUID).apply {
            this.firstName = personalInfo.firstName.value
            this.lastName = personalInfo.lastName.value
            this.email = personalInfo.authenticationMethod.emailAddress.value
            this.phone = personalInfo.phoneNumber?.value
            this.zipCode = personalInfo.zipCode?.value
            // A password is copied only for PASSWORD-type sign-ups, so other authentication types
            // never send the authentication key as a password.
            if (personalInfo.authenticationMethod.type == AuthenticationType.PASSWORD) {
                this.password = personalInfo.authenticationMethod.authenticationValue.authenticationKey
            }
            this.invite = code
            this.dateOfBirth = personalInfo.birthday.date
            this.smsAllowed = personalInfo.smsAllowed
            // The device's current default locale is sent as a BCP 47 tag, for example "en-US".
            this.preferredLanguage = Locale.getDefault().toLanguageTag()
            this.termsAccepted = personalInfo.termsAccepted
            this.clinicalServiceAccepted = personalInfo.clinicalServiceAccepted
        }

        // Nothing is posted until the first subscription, and cache() then shares that single
        // request and replays its result, so several subscribers do not create the user twice.
        return Observable.create<Result<LoggedInUser>> { emitter ->
            val request = PostCreateUserRequest(user)
            val route = request.apiRoute()

            request
                .withHandler { requestData, loggedInUser ->
                    val result: Result<LoggedInUser> = if (requestData.isSuccessful) {

                        // A successful response with no user body still becomes a failure, because
                        // Result.from captures the thrown exception.
                        Result.from {
                            loggedInUser ?: throw(Exception(LOG_TAG + " User not returned with successful request"))
                        }

                    } else {
                        val errorMessage = requestData.errorMessage
                        // A failed HTTP response carries its error message, route and status code
                        // in a NetworkException and is emitted as a value, so the stream itself
                        // completes normally.
                        Result.failure(NetworkException(errorMessage, route, requestData.statusCode))
                    }

                    emitter.onNext(result)
                    emitter.onComplete()
                }.executeAsync()

        }
            .cache()
            .subscribeOn(Schedulers.io())

    }

    override fun requestLogout(authenticationMethod: AuthenticationMethod): Observable<Result<Unit>> {
        return Observable.create<Result<Unit>> { subscriber ->
            val request = PatchLogoutRequest(authenticationMethod, getNotificationToken()).apply {
                val route = apiRoute()
                withHandler { requestData, nothing ->
                    if (!subscriber.isDisposed) {
                        subscriber.onNext(Result.from {
                            nothing ?: throw (RequestFailed(PatchLogoutRequest::class.java.name,
                                route,
                                requestData))
                        })
                        subscriber.onComplete()
                    }
                }
                    .withRetrySchedule(RetrySchedule.withDelay(0.2F))
                    .withMaxAttempts(3) // 3 attempts at logging out
                    .executeAsync()
            }
        }
            .subscribeOn(Schedulers.io())
            .cache()
    }

    /**
     * Builds the account JWT mutation from the credentials and maps its response fields into a
     * JWT, parsing the expiration string with DateTime.parse.
     */
    override fun createJWT(email: String, password: String): Observable<Result<JWT>> {
        val mutation = CreateJwtMutation.builder()
                .email(email)
                .passcode(password)
                .build()

        val token: Observable<Result<JWT>> = apolloClient.get()
                .executeMutation(mutation)
                .map { result ->
                    result.map { data ->
                        JWT(email = email,
                                token = data.account().createJwt().authenticationToken(),
                                refreshToken = data.account().createJwt().refreshToken(),
                                expirationDate = DateTime.parse(data.account().createJwt().expirationDate()))
                    }
                }

        // Any error raised in the stream is turned into Result.failure, so subscribers receive
        // failures as values instead of through onError.
        return token.onErrorReturn { error -> Result.failure(error) }
    }

    override fun createJWT(sesameLink: Uri): Observable<Result<JWT>> {
        VLog.i(LOG_TAG, "createJWT(): ${sesameLink.path}")
        // The token comes from the "login_token" query parameter. A link without it fails at once
        // without a network call, while a link ending "?login_token=abc" sends "abc".
        val apiSesameLink = sesameLink.getQueryParameter("login_token")

        return if (apiSesameLink == null) {
            Observable.just(Result.failure(RuntimeException("Missing sesame token")))
        } else {
            GetSesameLinkRequest(apiSesameLink).toObservableResult()
        }
    }

    override fun updateCustomerProfile(genderType: GenderType?, birthday: DateTime?, weight: Float?, heightInInches: Int?, notificationSetting: NotificationSetting, weekdayAvailability: List<Int>?,
                                       weekendAvailability: List<Int>?, coachTypes: List<CoachingStyle>, twoFactorEnabled: Boolean?, regVerificationCompleted: Boolean?,
                                       timeZone: String?, customerProfile: CustomerProfile): Observable<Result<CustomerProfile>> {


        // Null arguments are filled before sending: gender falls back to the profile's current
        // gender, weight becomes 0f, height 0, and the time zone an empty string. Birthday, both
        // availability lists and the two boolean flags are passed through even when null.
        return PatchCustomerProfileRequest(customerProfile.resourceURI)
            .withGender(genderType ?: customerProfile.gender)
            .withBirthday(birthday)
            .withWeight(weight ?: 0f)
            .withHeightInches(heightInInches ?: 0)
            .withNotificationSetting(notificationSetting)
            .withWeekdayAvailability(weekdayAvailability)
            .withWeekendAvailability(weekendAvailability)
            .withCoachTypes(coachTypes)
            .withTwoFactorEnabled(twoFactorEnabled)
            .withRegVerificationCompleted(regVerificationCompleted)
            .withTimezone(timeZone ?: "")
            .toObservableResult()
    }

    companion object {
        val LOG_TAG: String = LoginStorageManagerImp::class.java.name
        /**
         * This key includes the class's fully qualified name, so renaming or moving the class
         * changes the key and leaves any previously stored authentication method unread.
         */
        val AUTHENTICATION_KEY: String = "$LOG_TAG AUTHENTICATION KEY"
        /**
         * Unlike the authentication key, this key is a fixed literal and does not depend on the
         * class name.
         */
        private const val NOTIFICATION_TOKEN = "NOTIFICATION_TOKEN"
    }
}
