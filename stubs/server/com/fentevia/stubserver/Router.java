// Part of the stand-in for the app's servers (stubs/server): sends REST calls by method and path prefix, and
// GraphQL calls (POST /graphql with {operationName, variables, query}) by operation name, to the handler that
// registered them; checks the JWT of the calls that need one.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router implements HttpHandler {
    /** Whether a call needs a valid "Authorization: JWT ..." header. */
    public enum Auth { NONE, OPTIONAL, REQUIRED }

    public interface Rest {
        Reply handle(Call call) throws Exception;
    }

    public interface GraphQl {
        /** Returns the "data" object; throws {@link GraphQlError} for an answer with "errors". */
        JsonElement handle(Call call, JsonObject variables) throws Exception;
    }

    public static final class GraphQlError extends Exception {
        private static final long serialVersionUID = 1L;

        public GraphQlError(String message) {
            super(message);
        }
    }

    public static final String GRAPHQL_PATH = "/graphql";

    private static final class RestRoute {
        final String method;
        final String path;
        final Auth auth;
        final Rest rest;

        RestRoute(String method, String path, Auth auth, Rest rest) {
            this.method = method;
            this.path = path;
            this.auth = auth;
            this.rest = rest;
        }
    }

    private static final class GraphQlRoute {
        final Auth auth;
        final GraphQl graphQl;

        GraphQlRoute(Auth auth, GraphQl graphQl) {
            this.auth = auth;
            this.graphQl = graphQl;
        }
    }

    private final StubServer server;
    private final List<RestRoute> restRoutes = new ArrayList<>();
    private final Map<String, GraphQlRoute> graphQlRoutes = new HashMap<>();

    Router(StubServer server) {
        this.server = server;
    }

    /** Registers a REST call; path matches itself and anything below it ("/api/v3/user" takes "/api/v3/user/ID/"). */
    public synchronized void rest(String method, String path, Auth auth, Rest rest) {
        restRoutes.add(new RestRoute(method, trimSlash(path), auth, rest));
    }

    public synchronized void graphql(String operationName, Auth auth, GraphQl graphQl) {
        if (graphQlRoutes.put(operationName, new GraphQlRoute(auth, graphQl)) != null) {
            throw new IllegalStateException("GraphQL operation registered twice: " + operationName);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (JsonParseException | IllegalArgumentException e) {
            reply = Reply.error(400, "Malformed request: " + e.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, "Stand-in server error: " + e);
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = trimSlash(exchange.getRequestURI().getRawPath());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // a multipart body one char a byte, so its file parts keep their bytes (Call.multipart decodes the text fields)
        String body = new String(exchange.getRequestBody().readAllBytes(), type != null && type.startsWith("multipart/")
                ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        Map<String, String> query = Call.decodePairs(exchange.getRequestURI().getRawQuery());
        Call call = new Call(server, method, path, "", query, exchange.getRequestHeaders(), body, null);

        if (path.equals(GRAPHQL_PATH) && method.equals("POST")) {
            return graphql(call);
        }
        RestRoute route = findRest(method, path);
        if (route == null) {
            return Reply.error(404, "No stand-in for " + method + " " + path);
        }
        String rest = trimSlash(path.substring(route.path.length()));
        call = new Call(server, method, path, rest.startsWith("/") ? rest.substring(1) : rest, query,
                exchange.getRequestHeaders(), body, null);
        Account account = authenticate(call);
        if (route.auth == Auth.REQUIRED && account == null) {
            return Reply.error(401, "Authentication credentials were not provided or are invalid.");
        }
        return route.rest.handle(call.withAccount(route.auth == Auth.NONE ? null : account));
    }

    private synchronized RestRoute findRest(String method, String path) {
        RestRoute best = null;
        for (RestRoute route : restRoutes) {
            boolean matches = path.equals(route.path) || path.startsWith(route.path + "/");
            if (route.method.equals(method) && matches && (best == null || route.path.length() > best.path.length())) {
                best = route;
            }
        }
        return best;
    }

    private Reply graphql(Call call) throws Exception {
        JsonObject request = call.json();
        String operationName = Json.string(request, "operationName");
        GraphQlRoute route;
        synchronized (this) {
            route = operationName == null ? null : graphQlRoutes.get(operationName);
        }
        if (route == null) {
            return Reply.json(400, errors("No stand-in for GraphQL operation " + operationName));
        }
        Account account = authenticate(call);
        if (route.auth == Auth.REQUIRED && account == null) {
            return Reply.json(401, errors("Authentication credentials were not provided or are invalid."));
        }
        JsonObject variables = Json.object(request, "variables");
        try {
            JsonElement data = route.graphQl.handle(call.withAccount(route.auth == Auth.NONE ? null : account),
                    variables == null ? new JsonObject() : variables);
            JsonObject response = new JsonObject();
            response.add("data", data);
            return Reply.ok(response);
        } catch (GraphQlError e) {
            return Reply.ok(errors(e.getMessage()));
        }
    }

    private Account authenticate(Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.startsWith("JWT ")) {
            return null;
        }
        String uuid = server.tokens().verify(authorization.substring(4).trim());
        return uuid == null ? null : server.accounts().byUuid(uuid);
    }

    private static JsonObject errors(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject response = new JsonObject();
        response.add("data", null);
        response.add("errors", errors);
        return response;
    }

    static String trimSlash(String path) {
        String trimmed = path == null || path.isEmpty() ? "/" : path;
        while (trimmed.length() > 1 && trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed;
    }
}
