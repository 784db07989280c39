/*
 * Holds the state of a sign-up form as an immutable value: each withX call validates one input
 * through Result.from and returns a new form built by updateWith, leaving the old one unchanged.
 * The validity checks read the isSuccess flags of those Results to tell the screen how complete
 * the form is. signUpClicked turns the fields into a SignUpInfo, passes it to userCreator and maps
 * each successful reply to a form carrying the LoggedInUser. Once a form holds that user, its
 * field updates return it unchanged, and only then does submit push the user to listener.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.AuthenticationValue
import com.fentevia.client.model.EmailAddress
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Name
import com.fentevia.client.model.Password
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerInfo
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import org.joda.time.LocalDate

class RegistrationSignUpFormV2 private constructor(
    val listener: Subject<LoggedInUser>,
    val userCreator: (SignUpInfo) -> Observable<Result<LoggedInUser>>,
    val partialSignUpInfo: PartialSignUpInfo?,
    val firstName: Result<Name>,
    val lastName: Result<Name>,
    val emailAddress: Result<EmailAddress>,
    val password: Result<Password>,
    val authenticationValue: Result<AuthenticationValue>,
    private var smsAccepted: Boolean,
    val termsAccepted: Boolean,
    val clinicalServiceAccepted: Boolean,
    val loggedInUser: LoggedInUser?,
    val birthday: Result<CustomerBirthday>,
    val serverInfo: ServerInfo,
) {

    /**
     * With partialSignUpInfo present, only birthday and the three consent flags are read from this
     * form, so typed names, email and password are ignored; otherwise an email login is built from
     * email, password and serverInfo. phoneNumber and zipCode are null in both branches. Each
     * getOrThrow expects a value, so build this only once the fields it reads are valid.
     */
    private val signUp: SignUpInfo
        get() {
            return if (partialSignUpInfo != null) {
                SignUpInfo(partialSignUpInfo,
                    birthday = birthday.getOrThrow(),
                    phoneNumber = null,
                    zipCode = null,
                    smsAllowed = smsAccepted,
                    termsAccepted = termsAccepted,
                    clinicalServiceAccepted = clinicalServiceAccepted)
            } else {
                SignUpInfo(
                    firstName = firstName.getOrThrow(),
                    lastName = lastName.getOrThrow(),
                    birthday = birthday.getOrThrow(),
                    phoneNumber = null,
                    zipCode = null,
                    authenticationMethod = AuthenticationMethod.newEmailAuth(emailAddress.getOrThrow(),
                        password.getOrThrow(),
                        serverInfo),
                    smsAllowed = smsAccepted,
                    termsAccepted = termsAccepted,
                    clinicalServiceAccepted = clinicalServiceAccepted,
                )
            }
        }

    /**
     * Seeds names, email and authenticationValue from partialSignUpInfo when it has them. Password
     * and birthday start empty. SMS is opted in by default, while terms and clinical service start
     * unaccepted and must be ticked before isAllValid can pass.
     */
    constructor(
        listener: Subject<LoggedInUser>,
        userCreator: (SignUpInfo) -> Observable<Result<LoggedInUser>>,
        partialSignUpInfo: PartialSignUpInfo?,
        serverInfo: ServerInfo,
    ) : this(listener,
        userCreator,
        partialSignUpInfo,
        firstName = Result.fromNullable { partialSignUpInfo?.firstName },
        lastName = Result.fromNullable { partialSignUpInfo?.lastName },
        emailAddress = Result.fromNullable {
            partialSignUpInfo?.authenticationMethod?.emailAddress
        },
        password = Result.empty(),
        authenticationValue = Result.fromNullable {
            partialSignUpInfo?.authenticationMethod?.authenticationValue
        },
        smsAccepted = true,
        termsAccepted = false,
        clinicalServiceAccepted = false,
        loggedInUser = null,
        birthday = Result.empty(),
        serverInfo = serverInfo)

    fun submit() {
        // Does nothing until withLoggedInUser has produced this form, so calling it before sign-up
        // succeeds emits nothing.
        loggedInUser?.let(listener::onNext)
    }

    fun withClinicalService(checked: Boolean): RegistrationSignUpFormV2 {
        return updateWith(clinicalServiceAccepted = checked)
    }

    fun withSms(checked: Boolean): RegistrationSignUpFormV2 {
        return updateWith(smsAccepted = checked)
    }

    fun withTerms(checked: Boolean): RegistrationSignUpFormV2 {
        return updateWith(termsAccepted = checked)
    }

    /**
     * Each default copies the current value, so a caller names just the field it changes.
     * listener, userCreator, partialSignUpInfo and serverInfo are always carried over.
     */
    private fun updateWith(
        firstName: Result<Name> = this.firstName,
        lastName: Result<Name> = this.lastName,
        emailAddress: Result<EmailAddress> = this.emailAddress,
        password: Result<Password> = this.password,
        authenticationValue: Result<AuthenticationValue> = this.authenticationValue,
        birthday: Result<CustomerBirthday> = this.birthday,
        smsAccepted: Boolean = this.smsAccepted,
        termsAccepted: Boolean = this.termsAccepted,
        clinicalServiceAccepted: Boolean = this.clinicalServiceAccepted
    ): RegistrationSignUpFormV2 {
        return if (loggedInUser != null) {
            // Once logged in, fields are final.
            this
        } else {
            RegistrationSignUpFormV2(
                listener,
                userCreator,
                partialSignUpInfo = partialSignUpInfo,
                firstName = firstName,
                lastName = lastName,
                emailAddress = emailAddress,
                password = password,
                authenticationValue = authenticationValue,
                smsAccepted = smsAccepted,
                termsAccepted = termsAccepted,
                clinicalServiceAccepted = clinicalServiceAccepted,
                birthday = birthday,
                loggedInUser = loggedInUser,
                serverInfo = serverInfo,
            )
        }
    }

    fun getOnlyTermsNotValid(): Boolean {
        // Example: every field valid with terms ticked but clinical service not gives true; once
        // both are ticked it gives false and isAllValid turns true. Either a password or an
        // authenticationValue from partial info satisfies the credential check.
        return firstName.isSuccess &&
                lastName.isSuccess &&
                emailAddress.isSuccess &&
                (password.isSuccess || authenticationValue.isSuccess) &&
                birthday.isSuccess &&
                (!termsAccepted || !clinicalServiceAccepted)
    }

    /**
     * True once every text field up to the password (the last one) holds a valid value.
     */
    val isAtLastField: Boolean
        get() = firstName.isSuccess &&
                lastName.isSuccess &&
                emailAddress.isSuccess &&
                birthday.isSuccess &&
                (password.isSuccess || authenticationValue.isSuccess)

    /**
     * The SMS choice is not part of validity, so a form with SMS unticked can still pass.
     */
    fun isAllValid(): Boolean {
        return firstName.isSuccess &&
                lastName.isSuccess &&
                emailAddress.isSuccess &&
                (password.isSuccess || authenticationValue.isSuccess) &&
                birthday.isSuccess &&
                termsAccepted &&
                clinicalServiceAccepted
    }

    fun signUpClicked(): Observable<Result<RegistrationSignUpFormV2>> {
        // Subscribers first get an empty Result, then one Result per userCreator emission, with
        // any success mapped to a new form holding the user.
        return userCreator(signUp).map { result: Result<LoggedInUser> ->
            result.map(this::withLoggedInUser)
        }.startWith(Result.empty())
    }

    /**
     * Swaps userCreator for one that replies with this same user, so signUpClicked on the returned
     * form repeats the result without calling the original creator. It bypasses updateWith, which
     * would not set loggedInUser.
     */
    internal fun withLoggedInUser(loggedInUser: LoggedInUser): RegistrationSignUpFormV2 {
        return RegistrationSignUpFormV2(
            listener,
            { _ -> Observable.just(Result.success(loggedInUser)) },
            partialSignUpInfo = partialSignUpInfo,
            firstName = firstName,
            lastName = lastName,
            emailAddress = emailAddress,
            password = password,
            authenticationValue = authenticationValue,
            smsAccepted = smsAccepted,
            termsAccepted = termsAccepted,
            clinicalServiceAccepted = clinicalServiceAccepted,
            loggedInUser = loggedInUser,
            birthday = birthday,
            serverInfo = serverInfo,
        )
    }

    fun withBirthday(today: LocalDate, birthday: LocalDate): RegistrationSignUpFormV2 {
        // Whatever the CustomerBirthday constructor makes of the today and birthday pair is
        // captured by Result.from, and that field's isSuccess gates every validity check.
        return updateWith(birthday = Result.from { CustomerBirthday(today, birthday) })
    }

    fun withEmail(email: String): RegistrationSignUpFormV2 {
        return updateWith(emailAddress = Result.from { EmailAddress(email) })
    }

    fun withFirstName(firstName: String): RegistrationSignUpFormV2 {
        return updateWith(firstName = Result.from { Name(firstName) })
    }

    fun withLastName(lastName: String): RegistrationSignUpFormV2 {
        return updateWith(lastName = Result.from { Name(lastName) })
    }

    fun withPassword(password: String): RegistrationSignUpFormV2 {
        // Only the password Result is replaced; an authenticationValue seeded from partial info
        // stays and can still satisfy the credential checks.
        return updateWith(password = Result.from { Password(password) })
    }
}
