/*
 * Requests the "team" resource from version 3 of the API and parses the reply into a Page of Team.
 */
package com.fentevia.client.server;

import com.fentevia.client.model.Page;
import com.fentevia.client.teams.Team;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class GetTeamsRequest extends GsonApiRequest<Page<Team>> {
    public GetTeamsRequest() {
        super(null, Method.GET, ApiVersion.V3, "team");
    }

    protected Page<Team> parseResponse(Gson gson, String response) {
        return (Page) parse(gson, response, new TypeToken<Page<Team>>() {
        });
    }

    /**
     * The callback body is empty, so no manager or cache is updated from here.
     */
    protected void requestCallback(RequestData rd, Page<Team> page) {
    }
}
