// Part of the stand-in for the app's servers (stubs/server): the help centre (Zendesk Guide) at the address the app
// configures for it, /zendesk under its server setting (ZendeskUtil): the articles (GET
// /zendesk/api/v2/help_center/articles.json) and one article (GET .../articles/{id}.json), read from the
// "help_articles" of seed.json. The help centre is read anonymously, as the app's identity is.
package com.fentevia.stubserver;

import com.fentevia.stubserver.Router.Auth;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class HelpCenterHandler {
    private final StubServer server;

    public HelpCenterHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.rest("GET", "/zendesk/api/v2/help_center", Auth.NONE, this::helpCenter);
    }

    private Reply helpCenter(Call call) {
        JsonArray articles = server.seed().list("help_articles");
        if (call.rest.equals("articles.json")) {
            JsonObject list = new JsonObject();
            list.add("articles", articles);
            list.addProperty("count", articles.size());
            return Reply.ok(list);
        }
        if (call.rest.startsWith("articles/") && call.rest.endsWith(".json")) {
            String id = call.rest.substring("articles/".length(), call.rest.length() - ".json".length());
            for (JsonElement article : articles) {
                if (id.equals(Json.string(article.getAsJsonObject(), "id"))) {
                    JsonObject answer = new JsonObject();
                    answer.add("article", article);
                    return Reply.ok(answer);
                }
            }
            return Reply.error(404, "No article " + id);
        }
        return Reply.error(404, "No stand-in for help centre " + call.rest);
    }
}
