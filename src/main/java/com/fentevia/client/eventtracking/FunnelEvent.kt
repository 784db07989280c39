package com.fentevia.client.eventtracking

import com.fentevia.client.model.type.StringEnumType

/**
 * Facebook marketing thinks of this as "conversion events"
 */
enum class FunnelEvent(val id: String) : StringEnumType {
    /** In the App Store */
    VIDA_APP_INSTALL("Vida App Install"),

    /** Once the app finishes launching */
    APP_OPEN("Vida App Open"),

    /** Upon completion of the sign-up form */
    GET_STARTED("Vida Get Started"),

    /** Began the new application to Vida */
    START_TRIAL("StartTrial"),

    /** Completion of the personal info page of application */
    PERSONAL_INFO_COMPLETION("Vida Prsnl Inf Cmpltn"),

    /** Payment has been made and application submitted */
    SUBMIT_APPLICATION("SubmitApplication"),

    /** Completion of the health profile page of the application */
    HEALTH_PROFILE_COMPLETION("Vida Hlth Prfl Cmpltn"),

    // These events are reserved by Facebook.

    /** Initiate checkout but before payment details are entered */
    INITIATE_CHECKOUT("fb_mobile_initiated_checkout"),

    /** Achievement unlocked at the discretion of the developer */
    UNLOCK_ACHIEVEMENT("fb_mobile_achievement_unlocked"),

    /** Signed up for service; may not have paid but made it through sign up */
    REGISTRATION_COMPLETION("fb_mobile_complete_registration"),

    /** Completion of the onboarding flow in the new client */
    ONBOARDING_COMPLETION("Vida Nbrdng Cmpltn"),

    /** Completion of the initial consult phone call */
    INITIAL_CONSULT_COMPLETION("Vida Ntl Cnslt Cmpltn"),

    /** Paid the membership fee */
    SUBSCRIBE("Subscribe"),

    /** Scheduled an appt in IDA */
    SCHEDULE("Schedule"),

    /** Account was "activated" / paid membership */
    PAID_CONSUMER_CONVERSION("Vida Pd Cnsmr Cnvrsn"),

    // Facebook native tracking events

    PURCHASE("fb_mobile_purchase"),

    /**
     * The id string of each entry is the event name sent by both FacebookEventTracker and
     * KochavaEventTracker. Editing an id changes the reported name, while renaming an entry does
     * not.
     */
    DID_HAVE_PHONE_CONSULTATION("DidHavePhoneConsultation"),
    CANCEL_BUTTON_CONFIRMED("CancelButtonConfirmed"),
    CONTACT("Contact"),
    CREDIT_CARD_CAPTURED("CreditCardCaptured")
    /**
     * The semicolon ends the entry list before the members below.
     */
    ;

    /**
     * Supplies the raw id for StringEnumType, the same value the trackers send.
     */
    override val ID: String get() = id
}
