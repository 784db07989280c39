// Tests of the stand-in for the app's servers (stubs/server): the account calls over real HTTP.
package com.fentevia.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AccountHandlerTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private static final String EMAIL = "ada@example.com";
    private static final String PASSWORD = "correct horse";

    private final OkHttpClient client = new OkHttpClient();
    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = new StubServer(0).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerSignInUseRefreshAndLogOut() throws IOException {
        JsonObject created = call("POST", "/api/v3/user/", null, "{\"email\":\"" + EMAIL + "\",\"password\":\""
                + PASSWORD + "\",\"first_name\":\"Ada\",\"customer_profile\":{\"gender\":\"F\"}}", 201);
        assertNotNull(created.getAsJsonObject("jwt").get("token"));
        call("POST", "/api/v3/user/", null, "{\"email\":\"ADA@example.com\",\"password\":\"x\"}", 400);

        assertTrue(call("POST", "/graphql", null, createJwt("wrong"), 200).has("errors"));
        JsonObject jwt = signIn();
        String token = jwt.get("authenticationToken").getAsString();

        JsonObject user = call("GET", "/api/v3/user/?format=json", token, null, 200)
                .getAsJsonArray("objects").get(0).getAsJsonObject();
        assertEquals("Ada", user.get("first_name").getAsString());
        call("GET", "/api/v3/user/", null, null, 401);
        call("GET", "/api/v3/user/", token.substring(0, token.length() - 2) + "xx", null, 401);

        // what the app saves comes back
        String profileUri = user.getAsJsonObject("customer_profile").get("resource_uri").getAsString();
        call("PATCH", profileUri, token, "{\"time_zone\":\"Europe/Paris\",\"weekday_availability\":[9,10]}", 200);
        JsonObject profile = call("GET", "/api/v3/user/", token, null, 200).getAsJsonArray("objects").get(0)
                .getAsJsonObject().getAsJsonObject("customer_profile");
        assertEquals("Europe/Paris", profile.get("time_zone").getAsString());
        assertEquals("F", profile.get("gender").getAsString());

        JsonObject refreshed = refresh(jwt.get("refreshToken").getAsString(), 200);
        String newToken = refreshed.get("token").getAsString();
        assertNotEquals(token, newToken);
        call("GET", "/api/v1/ping_auth/", newToken, null, 200);

        call("PATCH", "/accounts/api_logout/", newToken, "{}", 200);
        call("GET", "/api/v3/user/", token, null, 401);
        refresh(jwt.get("refreshToken").getAsString(), 401);
    }

    @Test
    public void twoFactorCodeGatesSignIn() throws IOException {
        call("POST", "/api/v3/user/", null, "{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", 201);
        String token = signIn().get("authenticationToken").getAsString();
        String uuid = server.accounts().byEmail(EMAIL).uuid;
        call("PATCH", "/api/v3/customer_profile/" + uuid + "/", token, "{\"twofactor_enabled\":true}", 200);

        String credentials = "{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}";
        call("POST", "/api/v3/check_two_factor_enabled/", null, "{\"email\":\"" + EMAIL + "\",\"password\":\"no\"}", 401);
        assertTrue(call("POST", "/api/v3/check_two_factor_enabled/", null, credentials, 200).get("is_enabled").getAsBoolean());
        // without a verified code the password alone does not sign in
        assertTrue(call("POST", "/graphql", null, createJwt(PASSWORD), 200).has("errors"));

        call("POST", "/api/v3/send_two_factor_code/", null, credentials, 200);
        String code = server.outbox().latest(Outbox.TWO_FACTOR_CODE, EMAIL);
        String wrong = code.equals("000000") ? "000001" : "000000";
        call("POST", "/api/v3/verify_two_factor_code/", null, credentials.replace("{", "{\"code\":\"" + wrong + "\","), 400);
        call("POST", "/api/v3/verify_two_factor_code/", null, credentials.replace("{", "{\"code\":\"" + code + "\","), 200);
        // the code works once
        call("POST", "/api/v3/verify_two_factor_code/", null, credentials.replace("{", "{\"code\":\"" + code + "\","), 400);
        assertNotNull(signIn().get("authenticationToken"));
    }

    private JsonObject signIn() throws IOException {
        JsonObject data = call("POST", "/graphql", null, createJwt(PASSWORD), 200).getAsJsonObject("data");
        return data.getAsJsonObject("account").getAsJsonObject("createJwt");
    }

    private static String createJwt(String password) {
        return "{\"operationName\":\"CreateJwt\",\"variables\":{\"email\":\"" + EMAIL + "\",\"passcode\":\"" + password
                + "\"},\"query\":\"mutation CreateJwt($email: String, $passcode: String) { account { createJwt }}\"}";
    }

    private JsonObject refresh(String refreshToken, int status) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + "/api/v2/api-token-auth/refresh")
                .post(new FormBody.Builder().add("refresh", refreshToken).build()).build();
        return execute(request, status);
    }

    private JsonObject call(String method, String path, String token, String body, int status) throws IOException {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .method(method, body == null ? null : RequestBody.create(body, JSON));
        if (token != null) {
            request.header("Authorization", "JWT " + token);
        }
        return execute(request.build(), status);
    }

    private JsonObject execute(Request request, int status) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            String body = response.body().string();
            assertEquals(request.method() + " " + request.url() + ": " + body, status, response.code());
            return Json.parseObject(body);
        }
    }
}
