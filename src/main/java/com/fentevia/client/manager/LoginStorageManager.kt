/*
 * Declares authentication and profile operations: issuing a JWT, storing or clearing the
 * authentication method, logging out, creating users, keeping a notification token and updating
 * the customer profile. Remote-style operations return Observable of Result, while token and
 * method access is synchronous.
 */
package com.fentevia.client.manager

import android.net.Uri
import com.fentevia.client.coachmatching.model.CoachingStyle
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.CustomerProfile
import com.fentevia.client.model.Invite
import com.fentevia.client.model.JWT
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.GenderType
import com.fentevia.client.model.type.NotificationSetting
import com.fentevia.client.registration.model.SignUpInfo
import io.reactivex.Observable
import org.joda.time.DateTime

interface LoginStorageManager {
    fun getNotificationToken(): String?

    fun createJWT(sesameLink: Uri): Observable<Result<JWT>>

    /**
     * Second way to obtain a JWT, from credentials instead of a sesame link; both return the same
     * Result wrapper.
     */
    fun createJWT(
        email: String,
        password: String
    ): Observable<Result<JWT>>

    fun getAuthenticationMethod(): AuthenticationMethod?

    fun saveAuthenticationMethod(authenticationMethod: AuthenticationMethod)

    fun clearAuthenticationMethod()

    fun requestLogout(authenticationMethod: AuthenticationMethod): Observable<Result<Unit>>

    /**
     * The invite is optional, so sign-up works without one.
     */
    fun createUser(personalInfo: SignUpInfo, code: Invite?): Observable<Result<LoggedInUser>>

    fun saveNotificationToken(token: String)

    /**
     * Most profile fields are nullable, but notificationSetting, coachTypes and the current
     * customerProfile must always be supplied; the result carries a CustomerProfile.
     */
    fun updateCustomerProfile(
        genderType: GenderType?,
        birthday: DateTime?,
        weight: Float?,
        heightInInches: Int?,
        notificationSetting: NotificationSetting,
        weekdayAvailability: List<Int>?,
        weekendAvailability: List<Int>?,
        coachTypes: List<CoachingStyle>,
        twoFactorEnabled: Boolean?,
        regVerificationCompleted: Boolean?,
        timeZone: String?,
        customerProfile: CustomerProfile
    ): Observable<Result<CustomerProfile>>
}
