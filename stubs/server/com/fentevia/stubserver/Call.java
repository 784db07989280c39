// Part of the stand-in for the app's servers (stubs/server): one incoming request as the handlers see it.
package com.fentevia.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {
    public final StubServer server;
    public final String method;
    /** Path without the trailing slash, e.g. "/api/v3/user/1234". */
    public final String path;
    /** What follows the registered path, without slashes around it ("" when nothing). */
    public final String rest;
    public final Map<String, String> query;
    public final Headers headers;
    public final String body;
    /** The account of a valid JWT, or null on calls that do not need one. */
    public final Account account;
    private JsonObject json;

    Call(StubServer server, String method, String path, String rest, Map<String, String> query,
         Headers headers, String body, Account account) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.rest = rest;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.account = account;
    }

    Call withAccount(Account account) {
        return new Call(server, method, path, rest, query, headers, body, account);
    }

    public JsonObject json() {
        if (json == null) {
            json = Json.parseObject(body);
        }
        return json;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** "http://host:port" as the client reached this server. */
    public String origin() {
        String host = header("Host");
        return host == null ? server.baseUrl() : "http://" + host;
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    public Map<String, String> form() {
        return decodePairs(body);
    }

    /** Fields of a multipart/form-data body: text fields as text, a file part ("filename=") one char a byte. */
    public Map<String, String> multipart() {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            int name = head.indexOf("name=\"");
            if (name < 0) {
                continue;
            }
            String key = head.substring(name + 6, head.indexOf('"', name + 6));
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            fields.put(key, head.contains("filename=") ? value
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    static Map<String, String> decodePairs(String text) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return pairs;
    }
}
