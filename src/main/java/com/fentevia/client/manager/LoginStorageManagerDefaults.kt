package com.fentevia.client.manager

import com.fentevia.client.model.CustomerProfile
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.GenderType
import com.fentevia.client.model.type.NotificationSetting
import com.fentevia.client.coachmatching.model.CoachingStyle
import io.reactivex.Observable
import org.joda.time.DateTime

/**
 * [LoginStorageManager.updateCustomerProfile] with the defaults of UpdateCustomerProfileKt: fields
 * left out are not changed (null), the notification setting is INVALID and the coach types empty.
 */
fun LoginStorageManager.updateCustomerProfileWithDefaults(
    genderType: GenderType? = null,
    birthday: DateTime? = null,
    weight: Float? = null,
    heightInInches: Int? = null,
    notificationSetting: NotificationSetting = NotificationSetting.INVALID,
    weekdayAvailability: List<Int>? = null,
    weekendAvailability: List<Int>? = null,
    coachTypes: List<CoachingStyle> = emptyList(),
    twoFactorEnabled: Boolean? = null,
    regVerificationCompleted: Boolean? = null,
    timeZone: String? = null,
    customerProfile: CustomerProfile,
): Observable<Result<CustomerProfile>> = updateCustomerProfile(
    genderType, birthday, weight, heightInInches, notificationSetting, weekdayAvailability,
    weekendAvailability, coachTypes, twoFactorEnabled, regVerificationCompleted, timeZone, customerProfile
)
