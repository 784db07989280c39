/*
 * Holds the state of a sign-up form as a value: each with-call returns a new form through
 * updateWith, with one field replaced by a freshly wrapped Result. isAllValid reports whether the
 * required fields are successes and the terms are accepted. signUpClicked builds a SignUpInfo from
 * either the partial sign-up data or the typed fields, hands it to userCreator, and maps a
 * successful user into a new form holding that user. submit then pushes that user to the listener
 * relay, and once a user is held, further edits return the same form.
 */
package com.fentevia.client.registration.model

import com.jakewharton.rxrelay2.Relay
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.AuthenticationValue
import com.fentevia.client.model.EmailAddress
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Name
import com.fentevia.client.model.Password
import com.fentevia.client.model.PhoneNumber
import com.fentevia.client.model.Result
import com.fentevia.client.model.ZipCode
import io.reactivex.Observable
import org.joda.time.LocalDate

data class RegistrationSignUpForm private constructor(
    val listener: Relay<LoggedInUser>,
    val userCreator: (SignUpInfo) -> Observable<Result<LoggedInUser>>,

    val partialSignUpInfo: PartialSignUpInfo?,
    val firstName: Result<Name>,
    val lastName: Result<Name>,
    val emailAddress: Result<EmailAddress>,
    val password: Result<Password>,
    val phoneNumber: Result<PhoneNumber>,
    val authenticationValue: Result<AuthenticationValue>,
    var zipCode: Result<ZipCode>,
    var termsAccepted: Boolean,
    val loggedInUser: LoggedInUser?,
    val birthday: Result<CustomerBirthday>
) {
    // No Facebook authentication type remains, so no partial sign-up comes from Facebook.
    val fromFacebook = false
    /**
     * Since fromFacebook is always false, this is always true.
     */
    val isPasswordRequired = !fromFacebook

    /**
     * A success in either password or authenticationValue satisfies the password check. Without
     * partial data, getOrThrowSignUpUser reads only password, so a form that is valid through
     * authenticationValue alone still needs a password there.
     */
    val isAllValid: Boolean
        get() = firstName.isSuccess() && lastName.isSuccess() &&
            emailAddress.isSuccess() && (password.isSuccess() || authenticationValue.isSuccess()) &&
            phoneNumber.isSuccess() && zipCode.isSuccess() && birthday.isSuccess() && termsAccepted

    /**
     * Seeds names, email and authentication value from the partial data. The rest start empty,
     * terms start unchecked and there is no user. With a null partialSignUpInfo, every seeded
     * field is built from null.
     */
    constructor(
        listener: Relay<LoggedInUser>,
        /**
         * The function that returns a LoggedInUser when a SignUpInfo is given.
         */
        userCreator: (SignUpInfo) -> Observable<Result<LoggedInUser>>,
        partialSignUpInfo: PartialSignUpInfo?
    ) : this(
        listener,
        userCreator,
        partialSignUpInfo,
        Result.fromNullable { partialSignUpInfo?.firstName },
        Result.fromNullable { partialSignUpInfo?.lastName },
        Result.fromNullable { partialSignUpInfo?.authenticationMethod?.emailAddress },
        Result.empty(),
        Result.empty(),
        Result.fromNullable { partialSignUpInfo?.authenticationMethod?.authenticationValue },
        Result.empty(),
        false,
        null,
        Result.empty()
    )

    @Suppress("NAME_SHADOWING")
    private fun getOrThrowSignUpUser(): SignUpInfo {
        // With partial data, only phone, birthday and zip are read from the form. Names and email
        // come from partialSignUpInfo, and password is not used.
        return if (partialSignUpInfo != null) {
            val phoneNumber = phoneNumber.getOrThrow()
            val birthday = birthday.getOrThrow()
            val zipCode = zipCode.getOrThrow()
            // This form has one consent box, which stands for both the terms and the clinical service.
            SignUpInfo(partialSignUpInfo, birthday, phoneNumber, zipCode, termsAccepted, termsAccepted)
        } else {
            val firstName = firstName.getOrThrow()
            val lastName = lastName.getOrThrow()
            val phoneNumber = phoneNumber.getOrThrow()
            val zipCode = zipCode.getOrThrow()
            val birthday = birthday.getOrThrow()
            val authenticationMethod = AuthenticationMethod.newEmailAuth(
                emailAddress = emailAddress.getOrThrow(),
                password = password.getOrThrow(),
                serverInfo = null
            )
            // This constructor takes birthday after phone number, unlike the partial-data one, so
            // check the argument order when editing either call.
            SignUpInfo(firstName, lastName, phoneNumber, birthday, zipCode, authenticationMethod, termsAccepted, termsAccepted)
        }
    }

    @Suppress("NAME_SHADOWING")
    private fun updateWith(
        firstName: Result<Name> = this.firstName,
        lastName: Result<Name> = this.lastName,
        emailAddress: Result<EmailAddress> = this.emailAddress,
        password: Result<Password> = this.password,
        phoneNumber: Result<PhoneNumber> = this.phoneNumber,
        authenticationValue: Result<AuthenticationValue> = this.authenticationValue,
        zipCode: Result<ZipCode> = this.zipCode,
        birthday: Result<CustomerBirthday> = this.birthday,
        termsAccepted: Boolean = this.termsAccepted
    ) = if (loggedInUser != null) {
        // Once a user is held, edits are dropped and the same form is returned. This keeps the
        // fields matching the account that was created.
        this
    } else {
        RegistrationSignUpForm(
            listener,
            userCreator,
            partialSignUpInfo,
            firstName,
            lastName,
            emailAddress,
            password,
            phoneNumber,
            authenticationValue,
            zipCode,
            termsAccepted,
            loggedInUser,
            birthday
        )
    }

    /**
     * Swaps userCreator for one that replays this user, so calling signUpClicked again on the
     * returned form does not call the original creator.
     */
    private fun withLoggedInUser(user: LoggedInUser) = RegistrationSignUpForm(
        listener,
        { Observable.just(Result.success(user)) },
        partialSignUpInfo,
        firstName,
        lastName,
        emailAddress,
        password,
        phoneNumber,
        authenticationValue,
        zipCode,
        termsAccepted,
        user,
        birthday
    )

    fun signUpClicked(): Observable<Result<RegistrationSignUpForm>> {
        // getOrThrowSignUpUser runs when this method is called, before anyone subscribes.
        // Subscribers get Result.empty() first, then each creator result with its success value
        // turned into a form holding the user.
        return userCreator(getOrThrowSignUpUser())
            .map { result -> result.map { withLoggedInUser(it) } }
            .startWith(Result.empty())
    }

    fun submit() {
        // Does nothing until signUpClicked has produced a form with a user.
        if (loggedInUser != null) {
            listener.accept(loggedInUser)
        }
    }

    /**
     * today is passed with the birthday into CustomerBirthday, and the result is wrapped by
     * Result.from.
     */
    fun withBirthday(today: LocalDate, birthday: LocalDate) = updateWith(
        birthday = Result.from { CustomerBirthday(today, birthday) }
    )

    fun withEmail(email: String) = updateWith(
        emailAddress = Result.from { EmailAddress(email) }
    )

    fun withFirstName(firstName: String) = updateWith(
        firstName = Result.from { Name(firstName) }
    )

    fun withLastName(lastName: String) = updateWith(
        lastName = Result.from { Name(lastName) }
    )

    fun withPassword(password: String) = updateWith(
        password = Result.from { Password(password) }
    )

    fun withPhoneNumber(phoneNumber: String) = updateWith(
        phoneNumber = Result.from { PhoneNumber(phoneNumber) }
    )

    /**
     * One checkbox drives both consent flags passed to SignUpInfo.
     */
    fun withTerms(checked: Boolean) = updateWith(
        termsAccepted = checked
    )

    fun withZip(zip: String) = updateWith(
        zipCode = Result.from { ZipCode(zip) }
    )
}
