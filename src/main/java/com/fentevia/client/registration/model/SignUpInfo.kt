/*
 * Holds the finished sign-up data as an immutable value. The three secondary constructors all lead
 * to the primary one. Two of them fill smsAllowed with false. Two build from a PartialSignUpInfo
 * plus the remaining fields.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.Name
import com.fentevia.client.model.PhoneNumber
import com.fentevia.client.model.ZipCode

/**
 * Only phoneNumber and zipCode may be null. As a data class, equals, hashCode and copy cover all
 * nine fields.
 */
data class SignUpInfo (
        val firstName: Name,
        val lastName: Name,
        val phoneNumber: PhoneNumber?,
        val zipCode: ZipCode?,
        val birthday: CustomerBirthday,
        val authenticationMethod: AuthenticationMethod,
        val smsAllowed: Boolean,
        val termsAccepted: Boolean,
        val clinicalServiceAccepted: Boolean) {

    /**
     * Takes birthday before zipCode, unlike the primary order, and has no smsAllowed parameter, so
     * it passes false for it.
     */
    constructor(firstName: Name,
                lastName: Name,
                phoneNumber: PhoneNumber?,
                birthday: CustomerBirthday,
                zipCode: ZipCode?,
                authenticationMethod: AuthenticationMethod,
                termsAccepted: Boolean,
                clinicalServiceAccepted: Boolean) :

            this(firstName, lastName, phoneNumber, zipCode, birthday, authenticationMethod, false, termsAccepted,
                    clinicalServiceAccepted)

    /**
     * Copies firstName, lastName and authenticationMethod from the partial info, and takes every
     * other field from the arguments.
     */
    constructor(partialSignUpInfo: PartialSignUpInfo, birthday: CustomerBirthday, phoneNumber: PhoneNumber?,
                zipCode: ZipCode?, smsAllowed: Boolean, termsAccepted: Boolean, clinicalServiceAccepted: Boolean) :
            this(partialSignUpInfo.firstName, partialSignUpInfo.lastName, phoneNumber, zipCode, birthday,
                    partialSignUpInfo.authenticationMethod, smsAllowed, termsAccepted, clinicalServiceAccepted)

    /**
     * Forwards to the constructor above with smsAllowed set to false, so SMS stays off unless a
     * caller passes true.
     */
    constructor(partialSignUpInfo: PartialSignUpInfo, birthday: CustomerBirthday, phoneNumber: PhoneNumber?,
                zipCode: ZipCode?, termsAccepted: Boolean, clinicalServiceAccepted: Boolean) :

            this(partialSignUpInfo, birthday, phoneNumber, zipCode, false, termsAccepted, clinicalServiceAccepted)

}
