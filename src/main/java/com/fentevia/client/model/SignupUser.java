/*
 * Collects the answers from a new member's sign-up form and turns them into JSON for the server.
 * Personal details sit in top-level fields, coach types in a SignupUserInfo and goals, conditions,
 * gender and availability hours in a SignupUserProfile, and both nested objects start out with
 * empty lists. serializeForPost builds the body by hand instead of using the @SerializedName keys,
 * nesting "info" and "customer_profile" and copying the birthday and the consent and language
 * fields into the profile object. serializeCoachSurveyInfo writes a smaller object with only the
 * coach-matching lists and the timezone. An instance comes from create and is then filled through
 * setters.
 */
package com.fentevia.client.model;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.model.type.InviteMode;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.util.DateUtil;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.LocalDate;

/**
 * Represents the data posted to sign up a new Vida Member.
 */
@SuppressWarnings("unused")
public class SignupUser implements SerializableForPost {

    @SerializedName("info")
    private SignupUserInfo info = new SignupUserInfo();

    @SerializedName("customer_profile")
    private SignupUserProfile profile = new SignupUserProfile();

    /**
     * Defaults to the device zone when the object is built, and both serialize methods write its
     * ID (for example "America/New_York"), so it must not be set to null.
     */
    @SerializedName("timezone")
    private java.util.TimeZone timezone = TimeZone.getDefault();

    @SerializedName("birthday")
    private LocalDate dateOfBirth;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("zip_code")
    private String zipCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("coach")
    private String coachUserResourceURI;

    @SerializedName("invitation_uuid")
    private String invitationUUID;

    @SerializedName("invite")
    private Invite invite;

    @SerializedName("sms_allowed")
    private Boolean smsAllowed;

    /**
     * These three fields are public and have no accessors, and serializeForPost writes them only
     * inside customer_profile, never at the top level.
     */
    @SerializedName("preferred_language")
    public String preferredLanguage;

    @SerializedName("terms_and_conditions_accepted")
    public boolean termsAccepted = false;

    @SerializedName("informed_consent_accepted")
    public boolean clinicalServiceAccepted = false;


    /**
     * invitationUUID may be null; it is then posted as a JSON null under "invitation_uuid".
     */
    public static SignupUser create(@Nullable String invitationUUID) {
        SignupUser signupUser = new SignupUser();
        signupUser.invitationUUID = invitationUUID;
        return signupUser;
    }

    public JsonObject serializeCoachSurveyInfo() {
        JsonObject json = new JsonObject();
        // These lists are read from the nested info and profile objects, so values stored through
        // setCoachTypes, setHealthGoals or setAvailabilityHoursLocal appear here.
        json.add("coach_types", GsonUtil.serializeStrings(info.coachTypes));
        json.add("health_goals", GsonUtil.serializeStrings(profile.healthGoals));
        json.add("weekday_availability", GsonUtil.serializeNumbers(profile.weekdayAvailability));
        json.add("weekend_availability", GsonUtil.serializeNumbers(profile.weekendAvailability));
        json.addProperty("timezone", timezone.getID());
        return json;
    }

    @Override
    public JsonElement serializeForPost() {
        JsonObject json = new JsonObject();
        // Gson turns null values passed to addProperty into JSON null, so unset names, email,
        // phone or zip code are still sent as keys.
        json.addProperty("timezone", timezone.getID());
        json.addProperty("first_name", firstName);
        json.addProperty("last_name", lastName);

        json.addProperty("email", email);
        json.addProperty("phone", phone);
        json.addProperty("zip_code", zipCode);
        // Unlike the other strings, a null password leaves the key out entirely instead of sending
        // null.
        if (password != null) {
            json.addProperty("password", password);
        }

        json.addProperty("coach", coachUserResourceURI);
        // Only the invite's code is posted, not the whole Invite object.
        json.addProperty("invite_code", invite == null ? null : invite.getCode());
        json.addProperty("invitation_uuid", invitationUUID);

        // The birthday is written twice from the same dateOfBirth: once here at the top level and
        // once inside customer_profile.
        json.addProperty("birthday", DateUtil.ServerDateFormat.writeLocalDate(dateOfBirth));
        json.add("info", info.serializeForPost());

        // getAsJsonObject works only because SignupUserProfile.serializeForPost returns a
        // JsonObject; the extra profile keys are added to that object.
        JsonObject profileJson = profile.serializeForPost().getAsJsonObject();
        profileJson.addProperty("birthday",
                DateUtil.ServerDateFormat.writeLocalDate(dateOfBirth));
        // smsAllowed is a Boolean, so an unset value is sent as null, while the two accepted flags
        // are primitives that default to false.
        profileJson.addProperty("sms_allowed", smsAllowed);
        profileJson.addProperty("preferred_language", preferredLanguage);
        profileJson.addProperty("terms_and_conditions_accepted", termsAccepted);
        profileJson.addProperty("informed_consent_accepted", clinicalServiceAccepted);
        json.add("customer_profile", profileJson);

        return json;
    }

    /**
     * The lists are stored by reference, so later edits to the caller's lists change what is
     * serialized.
     */
    public void setAvailabilityHoursLocal(List<Integer> weekdayHours, List<Integer>
            weekendHours) {
        profile.weekdayAvailability = weekdayHours;
        profile.weekendAvailability = weekendHours;
    }

    /**
     * Price options are shown when there is no invite or the invite mode is INVALID or ONE_WEEK;
     * any other mode hides them, and so does a null mode, since contains(null) on this list is
     * false.
     */
    public boolean showPriceOptions() {
        if (getInvite() == null) {
            return true;
        }
        InviteMode inviteMode = getInvite().getMode();
        return (Arrays.asList(InviteMode.INVALID, InviteMode.ONE_WEEK)
                .contains(inviteMode));
    }

    public List<String> getCoachTypes() {
        return info.coachTypes;
    }

    public String getCoachUserResourceURI() {
        return coachUserResourceURI;
    }

    public LocalDate getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public List<String> getHealthConditions() {
        return profile.healthConditions;
    }

    public List<String> getHealthGoals() {
        return profile.healthGoals;
    }

    public Invite getInvite() {
        return invite;
    }

    public String getInviteCode() {
        return invite == null ? null : invite.getCode();
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getSmsAllowed() {
        return smsAllowed;
    }

    public java.util.TimeZone getTimezone() {
        return timezone;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Coach types live in info, not in a field of this class, so they are serialized under "info".
     */
    public void setCoachTypes(List<String> coachTypes) {
        info.coachTypes = coachTypes;
    }

    public void setCoachUserResourceURI(String coachUserResourceURI) {
        this.coachUserResourceURI = coachUserResourceURI;
    }

    public void setDateOfBirth(LocalDate dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Health conditions go into the profile and are posted by serializeForPost, but
     * serializeCoachSurveyInfo leaves them out.
     */
    public void setHealthConditions(List<String> healthConditions) {
        profile.healthConditions = healthConditions;
    }

    public void setHealthGoals(List<String> healthGoals) {
        profile.healthGoals = healthGoals;
    }

    public void setInvite(Invite invite) {
        this.invite = invite;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsAllowed(Boolean smsAllowed) {
        this.smsAllowed = smsAllowed;
    }

    public void setTimezone(java.util.TimeZone timezone) {
        this.timezone = timezone;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
