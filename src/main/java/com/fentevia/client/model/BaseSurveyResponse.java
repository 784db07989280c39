package com.fentevia.client.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A survey response is an object that contains a survey structure, plus the answers that the user gave for that survey.
 */
public abstract class BaseSurveyResponse extends BaseResource
{
	@SerializedName("survey_key")
	protected String surveyKey;

	/**
	 * Kept as one raw string under "survey_params" and never parsed here.
	 */
	@SerializedName("survey_params")
	protected String surveyParameters;

	public abstract boolean hasSurveyFinished();

	public abstract boolean hasSurveyStarted();

	/**
	 * May return null, so callers must handle a group index that resolves to nothing.
	 */
	@Nullable public abstract SurveyQuestionGroup findGroupByIndex(int groupIndex);
	public abstract SurveyQuestionGroup getStartupQuestionGroup();
	public abstract void setQuestionGroupSeen(SurveyQuestionGroup group);
	public abstract int getGroupCount();

}
