/*
 * Health conditions, each with a group id and a display name. The static helpers turn a list of
 * goal ids into a lowercase phrase that starts with "you". Medical ids are gathered into a single
 * "manage ..." clause, and the other known goal ids become localized goal names.
 */
package com.fentevia.client.model.type;

import android.content.res.Resources;

import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.util.JavaUtil;
import com.fentevia.healthcoach.R;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

public enum MedicalCondition {
	
	ANXIETY("anxiety", "Anxiety"),
	ARTHRITIS("arthritis", "Arthritis"),
	ASTHMA("asthma", "Asthma"),
	AUTOIMMUNE("autoimmune", "Autoimmune disease"),
	BACK_PAIN("back-pain", "Back pain"),
	CANCER("cancer", "Cancer"),
	CHRONIC_PAIN("chronic-pain", "Chronic pain"),
	COPD("copd", "COPD / emphysema"),
	DEPRESSION("depression", "Depression"),
	DIABETES("diabetes", "Diabetes"),
	DIGESTIVE_DISEASE("digestive", "Digestive / gastrointestinal issues"),
	HEART_ATTACK("heart-attack", "Heart attack or stroke"),
	HEART_BURN("heart-burn", "Heartburn / acid reflux / GERD"),
	HEART_DISEASE("heart-disease", "Heart disease / coronary artery disease"),
	HIGH_BLOOD_PRESSURE("high-blood-pressure", "High blood pressure / hypertension"),
	HIGH_CHOLESTEROL("high-cholesterol", "High cholesterol / elevated LDL"),
	HORMONE("hormone", "Hormone problems (ex: hypo- or hyperthyroidism)"),
	KIDNEY("kidney", "Kidney / renal disease"),
	MENOPAUSE("menopause", "Menopause"),
	MIGRAINES("migraines", "Migraines"),
	PREGNANCY("pregnancy", "Pregnancy"),
	SLEEP_APNEA("sleep-apnea", "Sleep apnea"),
	SLEEP_PROBLEMS("sleep-problems", "Sleep problems"),
	TOBACCO("tobacco", "Tobacco / smoking"),

	OTHER("other-medical", "Other");
	
	private static final String LOG_TAG = "MedicalCondition";
	
	/**
	 * Exact, case-sensitive match on groupId. Unlike the fromID methods in this package, a miss or
	 * null returns null, which getReadableGoals uses to mean "not a medical goal".
	 */
	private static MedicalCondition fromGoalId(String goalId) {
		for ( MedicalCondition value : values() ) {
			if ( value.groupId.equals(goalId) ) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Maps the four non-medical goal ids to their string resources and collapses every whitespace
	 * run to one space. Null or any other id returns null. Resources are fetched through the
	 * Injector even when input is null.
	 */
	private static String getDisplayNameFromNonMedicalGoalId(String input) {

		Resources resources = Injector.getVidaComponent().provideContext().getResources();

		if (input != null) {
			switch (input) {
				case "weight-loss":
					return resources.getString(R.string.goal_weightloss).replaceAll("\\s+", " ");
				case "nutrition":
					return resources.getString(R.string.goal_nutrition).replaceAll("\\s+", " ");
				case "fitness":
					return resources.getString(R.string.goal_fitness).replaceAll("\\s+", " ");
				case "stress":
					return resources.getString(R.string.goal_stress).replaceAll("\\s+", " ");
			}
		}
		return null;
	}

	/**
	 * Both Lists.transform views are lazy, so the functions run only as joinWithOxfordComma
	 * iterates them. Example: for ["weight-loss", "diabetes", "asthma"], the first item becomes
	 * the weight-loss string. "diabetes" becomes "manage " plus the inner join of [null, DIABETES,
	 * ASTHMA], where each condition's toString is its display name. "asthma" becomes null. The
	 * whole text is then lowercased.
	 */
	public static String getReadableGoals(List<String> goals) {

		if (goals != null && goals.size() > 0) {
			// MedicalCondition managed - "we'll help you X and also manage your Y, Z, and W"
			String conditionText = JavaUtil.joinWithOxfordComma(Lists.transform(goals, new Function<String, Object>() {

				// This flag lives in the function object for the whole view, so only the first
				// medical id in a pass produces the "manage" clause. A second iteration of the
				// same view would see it already set.
				boolean didReturnManaged = false;

				@Override
				public Object apply(String input) {
					MedicalCondition condition = MedicalCondition.fromGoalId(input);
					if(condition == null) {
						return getDisplayNameFromNonMedicalGoalId(input);
					} else if(!didReturnManaged) {
						didReturnManaged = true;
						// The inner list covers every goal, so non-medical ids appear here as null
						// from fromGoalId.
						return "manage " + JavaUtil.joinWithOxfordComma(Lists.transform(goals, new Function<String, MedicalCondition>() {

							@Override
							public MedicalCondition apply(String input) {
								return MedicalCondition.fromGoalId(input);
							}
						}));
					} else {
						// Later medical ids return null, because the first one already listed all
						// of them.
						return null;
					}
				}
			}));

			return "you " + conditionText.toLowerCase();
		} else {
			// Null and empty lists both reach here and produce the generic phrase.
			VLog.w(LOG_TAG, "Unable to find goals");
			return "you reach your goals";
		}
	}

	/**
	 * The id matched by fromGoalId.
	 */
	private final String groupId;
	/**
	 * Also returned by toString.
	 */
	private final String displayName;

	private MedicalCondition(final String groupId, final String displayName) {
		this.groupId = groupId;
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public String getGroupId() {
		return groupId;
	}

	@Override
	public String toString() {
		return this.displayName;
	}
	
}
