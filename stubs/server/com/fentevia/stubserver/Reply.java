// Part of the stand-in for the app's servers (stubs/server): an HTTP answer (status and JSON body, or a page).
package com.fentevia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {
    public final int status;
    public final String body;
    public final String type;

    private Reply(int status, String body, String type) {
        this.status = status;
        this.body = body;
        this.type = type;
    }

    public static Reply json(int status, JsonElement body) {
        return new Reply(status, Json.GSON.toJson(body), "application/json; charset=utf-8");
    }

    /** A page a browser opens. */
    public static Reply html(int status, String page) {
        return new Reply(status, page, "text/html; charset=utf-8");
    }

    public static Reply ok(JsonElement body) {
        return json(200, body);
    }

    public static Reply ok() {
        return json(200, new JsonObject());
    }

    /** A success with no body (204), as a DELETE answers. */
    public static Reply noContent() {
        return new Reply(204, "", "application/json; charset=utf-8");
    }

    /** An error the app's BaseApiRequest reads from the "error" member. */
    public static Reply error(int status, String message) {
        return json(status, Json.error(message));
    }
}
