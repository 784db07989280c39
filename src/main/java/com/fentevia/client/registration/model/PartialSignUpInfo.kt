/*
 * Holds the first name, last name and authentication method gathered before an account exists. The
 * module gives this to both sign-up forms.
 */
package com.fentevia.client.registration.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.Name

@StabilityInferred(parameters = 0)
data class PartialSignUpInfo(
    val firstName: Name,
    val lastName: Name,
    val authenticationMethod: AuthenticationMethod,
    )
