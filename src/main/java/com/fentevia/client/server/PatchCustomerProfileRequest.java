/*
 * Builds a PATCH body for the customer profile at a caller-given endpoint with no version prefix.
 * Builder setters record values, and getRequestObject includes each one only when it differs from
 * its unset marker. The markers are zero or less for the numbers, false for the survey flag,
 * UNSPECIFIED or INVALID for the enums, an empty list for coaching styles, and null for the rest.
 * preferred_language is the one key always sent. The parsed CustomerProfile is passed to
 * loginManager.updateCustomerProfile.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.coachmatching.model.CoachingStyle;
import com.fentevia.client.model.CustomerProfile;
import com.fentevia.client.model.type.GenderType;
import com.fentevia.client.model.type.NotificationSetting;
import com.fentevia.client.model.type.SurveyStatus;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Updates information about the logged-in user
 */
public class PatchCustomerProfileRequest extends BaseApiRequest<CustomerProfile> {

    /**
     * Only true is ever sent, as the COMPLETED status ID, so this request cannot set any other
     * survey status.
     */
    private boolean surveyStatusCompleted;
    /**
     * Height and weight are sent only when positive. For example, withHeightInches(0) or
     * withWeight(-1f) leaves the height or weight key out entirely.
     */
    private int heightInches;
    private float weight;
    @NonNull
    private GenderType gender = GenderType.UNSPECIFIED;
    private NotificationSetting notificationSetting = NotificationSetting.INVALID;
    /**
     * Null omits the key, but an empty list is still sent. For example,
     * withWeekdayAvailability(emptyList()) produces "weekday_availability": [].
     */
    private List<Integer> weekdayAvailability = null;
    private List<Integer> weekendAvailability = null;
    /**
     * Unlike the availability lists, an empty list here means the key is omitted, so coach types
     * cannot be cleared to empty.
     */
    @NonNull
    private List<CoachingStyle> coachingStyles = Collections.emptyList();
    /**
     * Null omits the key, while both true and false are sent as given.
     */
    private Boolean twoFactorEnabled = null;
    private Boolean regVerificationCompleted = null;
    private DateTime birthday;
    /**
     * Only ever set to true, and when set it fills both terms_and_conditions_accepted and
     * informed_consent_accepted.
     */
    private Boolean termsAndConditionsAccepted;
    private String timezone = null;
    /**
     * Captured as a language tag from the default locale when the request is built, for example
     * "en-US". A locale change between construction and sending is not reflected.
     */
    private String preferredLanguage = Locale.getDefault().toLanguageTag();

    public PatchCustomerProfileRequest(@NonNull String endpoint) {
        super(null, Method.PATCH, ApiVersion.IMPLIED_NONE, endpoint);
    }

    public PatchCustomerProfileRequest withBirthday(DateTime birthday) {
        this.birthday = birthday;
        return this;
    }

    public PatchCustomerProfileRequest withCoachTypes(@NonNull List<CoachingStyle> coachingStyles) {
        this.coachingStyles = coachingStyles;
        return this;
    }

    public PatchCustomerProfileRequest withGender(@NonNull GenderType gender) {
        this.gender = gender;
        return this;
    }

    public PatchCustomerProfileRequest withHeightInches(int heightInches) {
        this.heightInches = heightInches;
        return this;
    }

    public PatchCustomerProfileRequest withNotificationSetting(@NonNull NotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
        return this;
    }

    public PatchCustomerProfileRequest withRegVerificationCompleted(Boolean regVerificationCompleted) {
        this.regVerificationCompleted = regVerificationCompleted;
        return this;
    }

    public PatchCustomerProfileRequest withSurveyStatusCompleted(boolean surveyStatusCompleted) {
        this.surveyStatusCompleted = surveyStatusCompleted;
        return this;
    }

    public PatchCustomerProfileRequest withTermsAndConditionsAccepted() {
        this.termsAndConditionsAccepted = true;
        return this;
    }

    public PatchCustomerProfileRequest withTimezone(@NonNull String timezone) {
        // A blank or whitespace-only value such as "  " is ignored and keeps any earlier timezone.
        if (!StringsKt.isBlank(timezone)) {
            this.timezone = timezone;
        }
        return this;
    }

    public PatchCustomerProfileRequest withTwoFactorEnabled(Boolean twoFactorEnabled) {
        this.twoFactorEnabled = twoFactorEnabled;
        return this;
    }

    public PatchCustomerProfileRequest withWeekdayAvailability(@Nullable List<Integer> weekdayAvailability) {
        this.weekdayAvailability = weekdayAvailability;
        return this;
    }

    public PatchCustomerProfileRequest withWeekendAvailability(@Nullable List<Integer> weekendAvailability) {
        this.weekendAvailability = weekendAvailability;
        return this;
    }

    public PatchCustomerProfileRequest withWeight(float weight) {
        this.weight = weight;
        return this;
    }

    @Override
    protected JsonObject getRequestObject() {
        JsonObject payload = new JsonObject();
        if (gender != GenderType.UNSPECIFIED) {
            payload.addProperty("gender", gender.getID());
        }
        if (heightInches > 0) {
            payload.addProperty("height", heightInches);
        }
        if (birthday != null) {
            // Printed as a date only, in the DateTime's own zone, so 1990-05-01T23:30 in that zone
            // becomes "1990-05-01".
            payload.addProperty("birthday", DateTimeFormat.forPattern("yyyy-MM-dd").print(birthday));
        }
        if (weight > 0.0F) {
            payload.addProperty("weight", weight);
        }
        if (surveyStatusCompleted) {
            payload.addProperty("survey_status", SurveyStatus.COMPLETED.getID());
        }
        if (notificationSetting != NotificationSetting.INVALID) {
            payload.addProperty("notification_setting", notificationSetting.getID());
        }
        if (weekdayAvailability != null) {
            // The arrays are presized to the list length, and elements are added in list order.
            JsonArray weekdayAvailabilityJsonArray = new JsonArray(weekdayAvailability.size());
            for (Integer day : weekdayAvailability) {
                weekdayAvailabilityJsonArray.add(day);
            }
            payload.add("weekday_availability", weekdayAvailabilityJsonArray);
        }
        if (weekendAvailability != null) {
            JsonArray weekendAvailabilityJsonArray = new JsonArray(weekendAvailability.size());
            for (Integer day : weekendAvailability) {
                weekendAvailabilityJsonArray.add(day);
            }
            payload.add("weekend_availability", weekendAvailabilityJsonArray);
        }
        if (!coachingStyles.isEmpty()) {
            JsonArray coachTypesJsonArray = new JsonArray();
            // Each style contributes its getId() value. The lambda returns Unit.INSTANCE because
            // Kotlin's forEach takes a function returning Unit.
            CollectionsKt.forEach(coachingStyles, (coachingStyle) -> {
                coachTypesJsonArray.add(coachingStyle.getId());
                return Unit.INSTANCE;
            });
            payload.add("coach_types", coachTypesJsonArray);
        }
        if (twoFactorEnabled != null) {
            payload.addProperty("twofactor_enabled", twoFactorEnabled);
        }
        if (regVerificationCompleted != null) {
            payload.addProperty("reg_verification_completed", regVerificationCompleted);
        }
        if (timezone != null) {
            payload.addProperty("time_zone", timezone);
        }
        if (termsAndConditionsAccepted != null) {
            payload.addProperty("terms_and_conditions_accepted", termsAndConditionsAccepted);
            payload.addProperty("informed_consent_accepted", termsAndConditionsAccepted);
        }
        payload.addProperty("preferred_language", preferredLanguage);
        return payload;
    }

    @Override
    protected CustomerProfile parseResponse(@NonNull Gson gson, @NonNull String responseString) {
        return parse(gson, responseString, new TypeToken<CustomerProfile>() {});
    }

    @Override
    protected void requestCallback(@NonNull RequestData requestData, @Nullable CustomerProfile result) {
        // A null result leaves the stored profile unchanged.
        if (result != null) {
            loginManager.updateCustomerProfile(result);
        }
    }
}
