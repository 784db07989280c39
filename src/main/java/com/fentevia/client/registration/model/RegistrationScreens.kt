/*
 * String constants naming the registration screens, such as register, physical information and
 * free trial.
 */
package com.fentevia.client.registration.model

object RegistrationScreens {
    const val REGISTER = "register"
    const val PROFILE_INTERSTITIAL = "profile_interstitial"
    const val PERSONALIZE_INTERSTITIAL = "personalize_interstitial"
    const val PHYSICAL_INFORMATION = "physical_information"
    const val FREE_TRIAL = "free_trial"
}
