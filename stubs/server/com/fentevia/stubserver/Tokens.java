// Part of the stand-in for the app's servers (stubs/server): issues, checks, refreshes and revokes the JWTs the app
// sends as "Authorization: JWT <token>". Tokens are HMAC-SHA256 signed with a key drawn at each start; each sign-in
// opens a session with one refresh token, and logging out closes the session.
package com.fentevia.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Tokens {
    /** An access token with its refresh token and expiry, as handed to the app. */
    public static final class Issued {
        public final String token;
        public final String refreshToken;
        public final Instant expires;

        Issued(String token, String refreshToken, Instant expires) {
            this.token = token;
            this.refreshToken = refreshToken;
            this.expires = expires;
        }
    }

    private static final class Session {
        final String uuid;
        final String email;
        volatile boolean open = true;

        Session(String uuid, String email) {
            this.uuid = uuid;
            this.email = email;
        }
    }

    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private static final String HEADER = B64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));

    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> sessionByRefresh = new ConcurrentHashMap<>();
    private volatile Duration lifetime = Duration.ofHours(1);

    Tokens() {
        random.nextBytes(key);
    }

    /** How long new access tokens stay valid (tests shorten it). */
    public void setLifetime(Duration lifetime) {
        this.lifetime = lifetime;
    }

    /** Opens a session for the account and returns its first access token. */
    public Issued signIn(Account account) {
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, new Session(account.uuid, account.email()));
        String refreshToken = randomToken();
        sessionByRefresh.put(refreshToken, sessionId);
        return access(sessionId, refreshToken);
    }

    /** A new access token for the session of the refresh token, or null when it is unknown or logged out. */
    public Issued refresh(String refreshToken) {
        String sessionId = refreshToken == null ? null : sessionByRefresh.get(refreshToken);
        Session session = sessionId == null ? null : sessions.get(sessionId);
        return session == null || !session.open ? null : access(sessionId, refreshToken);
    }

    /** The account uuid of a valid, unexpired token of an open session; null otherwise. */
    public String verify(String token) {
        JsonObject claims = claims(token);
        if (claims == null || claims.get("exp").getAsLong() <= Instant.now().getEpochSecond()) {
            return null;
        }
        Session session = sessions.get(Json.string(claims, "sid"));
        return session == null || !session.open ? null : session.uuid;
    }

    /** Closes the session the token belongs to: its tokens and refresh token stop working. */
    public void logout(String token) {
        JsonObject claims = claims(token);
        Session session = claims == null ? null : sessions.get(Json.string(claims, "sid"));
        if (session != null) {
            session.open = false;
        }
    }

    String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return B64.encodeToString(bytes);
    }

    SecureRandom random() {
        return random;
    }

    private Issued access(String sessionId, String refreshToken) {
        Session session = sessions.get(sessionId);
        Instant now = Instant.now();
        Instant expires = now.plus(lifetime);
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", session.uuid);
        claims.addProperty("email", session.email);
        claims.addProperty("sid", sessionId);
        claims.addProperty("jti", UUID.randomUUID().toString());
        claims.addProperty("iat", now.getEpochSecond());
        claims.addProperty("exp", expires.getEpochSecond());
        String unsigned = HEADER + "." + B64.encodeToString(Json.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return new Issued(unsigned + "." + B64.encodeToString(sign(unsigned)), refreshToken, expires);
    }

    private JsonObject claims(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !parts[0].equals(HEADER)) {
            return null;
        }
        try {
            byte[] signature = Base64.getUrlDecoder().decode(parts[2]);
            if (!MessageDigest.isEqual(signature, sign(parts[0] + "." + parts[1]))) {
                return null;
            }
            return Json.parseObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
