/*
 * Holds a paying organization's details as Gson reads them: name, identifier, image, descriptive
 * and referral texts, and boolean flags taken from keys such as "phq_gad_required",
 * "payment_needed", "collect_phone" and "collect_address". The public constructor sets only six
 * fields, and the rest keep Java defaults unless deserialization fills them. All access is through
 * getters, with no setters. getName is the only getter that replaces a null value. The class
 * implements Serializable, so an instance can be passed around whole.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Representation of a Paying Organization
 */
public class PayingOrganization implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("urn")
    private String urn;

    @SerializedName("image")
    private Image image;

    @SerializedName("phq_gad_required")
    private boolean phqGadRequired;

    @SerializedName("pre_diabetes_required")
    private boolean preDiabetesRequired;

    @SerializedName("payment_needed")
    private boolean paymentNeeded;

    @SerializedName("eligibility_description")
    private String eligibilityDescription;

    @SerializedName("onboarding_description")
    private String onboardingDescription;

    /**
     * The JSON key "collect_phone" differs from the field name, so renaming the field is harmless
     * but editing the annotation changes which key is read.
     */
    @SerializedName("collect_phone")
    private boolean shouldCollectPhoneNumber;

    @SerializedName("collect_address")
    private boolean shouldCollectAddress;

    @SerializedName("show_invite_eligible_members")
    private boolean showInviteEligibleMembers;

    @SerializedName("referral_copy")
    private String referralCopy;

    /**
     * Constructs a new PayingOrganization object
     * @param name - name for the Paying Organization
     * @param onboardingDescription - onboarding description of the Paying Organization
     * @param image - image of the Paying Organization
     * @param showInviteEligibleMembers - the "show_invite_eligible_members" flag
     * @param referralCopy - referral copy of the Paying Organization
     * @param urn - identifier of the Paying Organization
     */
    public PayingOrganization(String name, String onboardingDescription, Image image,
            boolean showInviteEligibleMembers, String referralCopy, String urn) {
        // eligibilityDescription, paymentNeeded, both required flags and both collect flags are
        // not parameters, so an instance built here reports null and false for them.
        this.name = name;
        this.onboardingDescription = onboardingDescription;
        this.image = image;
        this.showInviteEligibleMembers = showInviteEligibleMembers;
        this.referralCopy = referralCopy;
        this.urn = urn;
    }

    public String getEligibilityDescription() {
        return eligibilityDescription;
    }

    public Image getImage() {
        return image;
    }

    @NonNull
    public String getName() {
        // Null becomes an empty string to keep the @NonNull promise, so callers cannot tell a
        // missing name from an empty one.
        return name == null ? "" : name;
    }

    public String getOnboardingDescription() {
        return onboardingDescription;
    }

    public boolean getPaymentNeeded() {
        return paymentNeeded;
    }

    public String getReferralCopy() {
        return referralCopy;
    }

    public boolean getShowInviteEligibleMembers() {
        return showInviteEligibleMembers;
    }

    public String getUrn() {
        return urn;
    }

    public boolean isPhqGadRequired() {
        return phqGadRequired;
    }

    public boolean isPreDiabetesRequired() {
        return preDiabetesRequired;
    }

    public boolean isShouldCollectAddress() {
        return shouldCollectAddress;
    }

    public boolean isShouldCollectPhoneNumber() {
        return shouldCollectPhoneNumber;
    }
}
