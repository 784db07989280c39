/*
 * Loads a page of messages from the v3 "message" endpoint and passes them to the MessageManager,
 * either to the general message list or to one team's timeline. The optional filters set by
 * withDateBefore and withTeam shape both the query and where the results go. The callback also
 * tells the receiver whether this page reached the end.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.manager.MessageManager;
import com.fentevia.client.model.Message;
import com.fentevia.client.model.Page;
import com.fentevia.client.util.DateUtil;

import com.google.common.collect.Maps;

import java.util.Map;

import org.joda.time.DateTime;

public class GetMessagesRequest extends GsonApiRequest<Page<Message>> {

    private final MessageManager messageManager;
    private DateTime dateBefore;
    private String teamResourceURI;

    public GetMessagesRequest(MessageManager messageManager) {
        super(null, Method.GET, ApiVersion.V3, "message");
        this.messageManager = messageManager;
    }

    @Override
    protected Map<String, String> getQueryParameters() {
        Map<String, String> queryParams = Maps.newHashMap();

        if (dateBefore != null) {
            // created__lte limits results to messages created at or before dateBefore; filters
            // that are not set are left out of the map.
            queryParams.put("created__lte", DateUtil.ServerDateFormat.writeDateTime(dateBefore));
        }

        if (teamResourceURI != null) {
            queryParams.put("team_uri", teamResourceURI);
        }

        return queryParams;
    }

    public GetMessagesRequest withDateBefore(DateTime dateTime) {
        dateBefore = dateTime;
        return this;
    }

    public GetMessagesRequest withTeam(String teamResourceURI) {
        this.teamResourceURI = teamResourceURI;
        return this;
    }

    @Override
    protected Page<Message> parseResponse(Gson gson, String content) {
        return parse(gson, content, new TypeToken<Page<Message>>() {});
    }

    @Override
    protected void requestCallback(RequestData requestData, Page<Message> messages) {
        if (messages != null) {
            // For example, a limit of 20 with a total count of 15 gives true, while a limit of 20
            // with 45 in total gives false.
            boolean reachedEnd = messages.getMeta().getLimit() >= messages.getMeta().getTotalCount();
            if (teamResourceURI != null) {
                messageManager.getTeamTimeline(teamResourceURI).addMessages(messages.getObjects(), reachedEnd);
            } else {
                messageManager.addMessages(messages.getObjects(), reachedEnd);
            }
        }
    }
}
