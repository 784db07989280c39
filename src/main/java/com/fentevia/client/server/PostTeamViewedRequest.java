/*
 * Marks a team as viewed by POSTing its URI, built from the URN by Team.toUri, as the team field
 * to the V3 teamviewing resource; the reply text is returned unparsed.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fentevia.client.teams.Team;

public class PostTeamViewedRequest extends BaseApiRequest<String> {

  public PostTeamViewedRequest(String teamUrn) {
    super(null, Method.POST, ApiVersion.V3, "teamviewing");
    this.teamUrn = teamUrn;
  }

  private final String teamUrn;

  @Override
  protected JsonObject getRequestObject() {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("team", Team.toUri(teamUrn));

    return jsonObject;
  }

  @Override
  protected String parseResponse(@NonNull Gson gson, @NonNull String contents) {
    return contents;
  }
}
