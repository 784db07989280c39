/*
 * Records a survey response by POSTing {"survey_key": ...} to the V3 surveyresponse resource and
 * parsing the reply as a SurveyResponse.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.SurveyResponse;

public class PostSurveyResponseRequest extends BaseApiRequest<SurveyResponse> {
  /**
   * Set through the chained withSurveyResponseKey before sending; if it is never set, it stays
   * null and the survey_key property is added with a null value.
   */
  String surveyResponseKey;

  @Override
  protected Object getRequestObject() {
    JsonObject jo = new JsonObject();
    jo.addProperty("survey_key", surveyResponseKey);
    return jo;
  }

  @Override
  protected SurveyResponse parseResponse(@NonNull Gson gson, @NonNull String contents) {
    return parse(gson, contents, new TypeToken<SurveyResponse>(){});
  }

  public PostSurveyResponseRequest() {
    super(null, Method.POST, ApiVersion.V3, "surveyresponse");
  }

  public PostSurveyResponseRequest withSurveyResponseKey(String surveyResponseKey) {
    this.surveyResponseKey = surveyResponseKey;
    return this;
  }
}
