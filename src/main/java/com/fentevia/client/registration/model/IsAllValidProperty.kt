/*
 * Reads isAllValid() from a RegistrationSignUpFormV2 through a property reference; any other
 * receiver throws ClassCastException on the cast.
 */
package com.fentevia.client.registration.model

import kotlin.jvm.internal.PropertyReference1Impl

internal object IsAllValidProperty : PropertyReference1Impl(
    RegistrationSignUpFormV2::class.java, "isAllValid", "isAllValid()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RegistrationSignUpFormV2).isAllValid()
    }
}
