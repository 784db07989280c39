/*
 * Passes a RegistrationSignUpVMV2.BirthdayHelper through unchanged, usable wherever a
 * helper-to-helper function is required.
 */
package com.fentevia.client.registration.model

internal object BirthdayHelperIdentity : (RegistrationSignUpVMV2.BirthdayHelper) -> RegistrationSignUpVMV2.BirthdayHelper {
    override fun invoke(helper: RegistrationSignUpVMV2.BirthdayHelper): RegistrationSignUpVMV2.BirthdayHelper {
        return helper
    }
}
