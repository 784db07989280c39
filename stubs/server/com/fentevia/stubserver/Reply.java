// Part of the stand-in for the app's servers (stubs/server): an HTTP answer (status and JSON body).
package com.fentevia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {
    public final int status;
    public final String body;

    private Reply(int status, String body) {
        this.status = status;
        this.body = body;
    }

    public static Reply json(int status, JsonElement body) {
        return new Reply(status, Json.GSON.toJson(body));
    }

    public static Reply ok(JsonElement body) {
        return json(200, body);
    }

    public static Reply ok() {
        return json(200, new JsonObject());
    }

    /** An error the app's BaseApiRequest reads from the "error" member. */
    public static Reply error(int status, String message) {
        return json(status, Json.error(message));
    }
}
