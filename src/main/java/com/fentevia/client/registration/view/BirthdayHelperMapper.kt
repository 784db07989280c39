/*
 * Maps a chosen birth date to a BirthdayHelper paired with the current date from DateUtil, which
 * is read anew on each call.
 */
package com.fentevia.client.registration.view

import com.fentevia.client.registration.model.RegistrationSignUpVMV2
import com.fentevia.client.util.DateUtil
import org.joda.time.LocalDate

internal object BirthdayHelperMapper : Function1<LocalDate, RegistrationSignUpVMV2.BirthdayHelper> {

    override fun invoke(date: LocalDate): RegistrationSignUpVMV2.BirthdayHelper {
        return RegistrationSignUpVMV2.BirthdayHelper(DateUtil.getLocalDateNow(), date)
    }
}
