/*
 * Holds a customer's profile as exchanged with the server: demographics, goal weight and height,
 * survey and notification state, consent flags, availability lists and coach preferences. Gson
 * maps each field by its serialized name. The one constructor sets every field except the two
 * informed-consent fields, so objects built in code leave those null and false. Getters return
 * stored values as they are, apart from getReferralLink, which falls back to a fixed link, and
 * hasBiometrics, which is derived from the bio screen date.
 */
package com.fentevia.client.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.coachmatching.model.CoachingStyle;
import com.fentevia.client.model.type.GenderType;
import com.fentevia.client.model.type.NotificationSetting;
import com.fentevia.client.model.type.SurveyStatus;

import java.util.List;

import org.joda.time.DateTime;

public class CustomerProfile extends BaseResource
{
	/**
	 * The constructor always overwrites this default with its gender argument, as it does for
	 * surveyStatus and notificationSetting.
	 */
	@SerializedName("gender")
	private GenderType gender = GenderType.UNSPECIFIED;

	@SerializedName("survey_status")
	private SurveyStatus surveyStatus = SurveyStatus.INVALID;

	@SerializedName("initial_consult")
	private DateTime initialConsultDate;

	@SerializedName("plan")
	private String plan;

	/**
	 * Stored from the constructor's goalWeightLb argument and returned unchanged by getGoalWeight;
	 * no unit conversion happens here.
	 */
	@SerializedName("goal_weight")
	private float goalWeight;

	/**
	 * Stored from the heightCm argument and returned unchanged by getHeight.
	 */
	@SerializedName("height")
	private float height;

	@SerializedName("birthday")
	private DateTime birthday;

	/**
	 * Its presence alone drives hasBiometrics: any date, however old, counts as having biometrics.
	 */
	@Nullable
    @SerializedName("bio_screen_date")
	private DateTime bioScreenDate;

	@SerializedName("notification_setting")
	private NotificationSetting notificationSetting = NotificationSetting.INVALID;

	@SerializedName("reg_verification_completed")
	private boolean regVerificationCompleted;

	/**
	 * Boxed, so it can be null when the constructor did not set it, and isTwofactorEnabled passes
	 * that null on; callers that unbox it must check first.
	 */
	@SerializedName("twofactor_enabled")
	private Boolean twofactorEnabled;

	@Nullable
	@SerializedName("nutrition_pathway_urn")
	private String nutritionPathwayUrn;

	@SerializedName("time_zone")
	private String timezone;

	/**
	 * The constructor stores the caller's list itself, so later changes to that list show through
	 * getWeekdayAvailability; the same holds for weekendAvailability.
	 */
	@SerializedName("weekday_availability")
	private List<Integer> weekdayAvailability;

	@SerializedName("weekend_availability")
	private List<Integer> weekendAvailability;

	@SerializedName("referral_link")
	private String referralLink;

	/**
	 * Public with no getter, like preferredLanguage and soloTeamCode; callers read and write these
	 * directly.
	 */
	@SerializedName("coach_types")
	public List<CoachingStyle> coachTypes;

	@Nullable
	@SerializedName("terms_and_conditions_accepted_at")
	private DateTime termsAndConditionsAcceptedAt;

	@SerializedName("terms_and_conditions_accepted")
	private boolean termsAndConditionsAccepted;

	/**
	 * Not a constructor parameter, so it is set only when filled from JSON and is otherwise null;
	 * informedConsentAccepted likewise stays false.
	 */
	@SerializedName("informed_consent_accepted_at")
	private DateTime informedConsentAcceptedAt;

	@SerializedName("informed_consent_accepted")
	private boolean informedConsentAccepted;

	@SerializedName("preferred_language")
	public String preferredLanguage;

	@SerializedName("solo_team_code")
	public String soloTeamCode;

	public CustomerProfile(GenderType gender, DateTime initialConsultDate, String plan,
						   float goalWeightLb, float heightCm, DateTime birthday, SurveyStatus surveyStatus,
						   NotificationSetting notificationSetting, @Nullable DateTime bioScreenDate,
	                       boolean hasCompletedRegistrationVerification, boolean isTwofactorEnabled,
						   @Nullable String nutritionPathwayUrn,
						   String timezone, List<Integer> weekdayAvailability,
						   List<Integer> weekendAvailability, String referralLink,
						   List<CoachingStyle> coachTypes, @Nullable DateTime termsAndConditionsAcceptedAt,
	                       boolean termsAndConditionsAccepted, String preferredLanguage, String soloTeamCode
	)
	{
		this.gender = gender;
		this.initialConsultDate = initialConsultDate;
		this.plan = plan;
		this.goalWeight = goalWeightLb;
		this.height = heightCm;
		this.birthday = birthday;
		this.surveyStatus = surveyStatus;
		this.notificationSetting = notificationSetting;
		this.bioScreenDate = bioScreenDate;
		this.regVerificationCompleted = hasCompletedRegistrationVerification;
		this.twofactorEnabled = isTwofactorEnabled;
		this.nutritionPathwayUrn = nutritionPathwayUrn;
		this.timezone = timezone;
		this.weekdayAvailability = weekdayAvailability;
		this.weekendAvailability = weekendAvailability;
		this.referralLink = referralLink;
		this.coachTypes = coachTypes;
		this.termsAndConditionsAcceptedAt = termsAndConditionsAcceptedAt;
		this.termsAndConditionsAccepted = termsAndConditionsAccepted;
		this.preferredLanguage = preferredLanguage;
		this.soloTeamCode = soloTeamCode;
	}

	public DateTime getBirthday()
	{
		return birthday;
	}

	public GenderType getGender()
	{
		return gender;
	}

	public float getGoalWeight()
	{
		return goalWeight;
	}

	public float getHeight()
	{
		return height;
	}

	@Nullable public DateTime getInformedConsentAcceptedAt()
	{
		return informedConsentAcceptedAt;
	}

	public DateTime getInitialConsultDate()
	{
		return initialConsultDate;
	}

	public NotificationSetting getNotificationSetting()
	{
		return notificationSetting;
	}

	@Nullable public String getNutritionPathwayUrn()
	{
		return nutritionPathwayUrn;
	}

	public String getPlan()
	{
		return plan;
	}

	/**
	 * Never returns null: when the server sent no referral link, a fixed default invitation link
	 * is returned instead.
	 */
	public String getReferralLink()
	{
		if (this.referralLink == null)
		{
			return "https://invite.example/p2p-invite";
		}

		return this.referralLink;
	}

	public boolean getRegVerificationCompleted() { return regVerificationCompleted; }

	public SurveyStatus getSurveyStatus()
	{
		return surveyStatus;
	}

	@Nullable public DateTime getTermsAndConditionsAcceptedAt()
	{
		return termsAndConditionsAcceptedAt;
	}

	public String getTimezone()
	{
		return timezone;
	}

    @Nullable
	public List<Integer> getWeekdayAvailability()
	{
		return weekdayAvailability;
	}

	@Nullable
	public List<Integer> getWeekendAvailability()
	{
		return weekendAvailability;
	}

	public boolean hasBiometrics()
	{
		return bioScreenDate != null;
	}

	public Boolean isTwofactorEnabled() { return twofactorEnabled; }
}
