// Part of the stand-in for the app's servers (stubs/server): one registered account, kept in memory: the user
// record the app reads (LoggedInUser), its customer profile, a salted password hash and what the app saved for it.
package com.fentevia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Account {
    public final String uuid;
    /** The user as GET user returns it, without "customer_profile". */
    final JsonObject user;
    final JsonObject profile;
    /** What the sign-up posted beyond the user and profile (invite code, coach, invitation uuid). */
    final JsonObject signup;
    private final Set<String> pushTokens = new LinkedHashSet<>();

    private byte[] salt;
    private byte[] passwordHash;
    private String twoFactorCode;
    private Instant twoFactorCodeExpires = Instant.EPOCH;
    private Instant twoFactorVerifiedUntil = Instant.EPOCH;

    Account(String uuid, JsonObject user, JsonObject profile, JsonObject signup, String password, SecureRandom random) {
        this.uuid = uuid;
        this.user = user;
        this.profile = profile;
        this.signup = signup;
        setPassword(password, random);
    }

    public synchronized String email() {
        return Json.string(user, "email");
    }

    /** The user with its customer profile, as the app's LoggedInUser reads it. */
    public synchronized JsonObject toJson() {
        JsonObject json = user.deepCopy();
        json.add("customer_profile", profile.deepCopy());
        return json;
    }

    public synchronized JsonObject profileJson() {
        return profile.deepCopy();
    }

    public synchronized boolean twoFactorEnabled() {
        JsonElement enabled = profile.get("twofactor_enabled");
        return enabled != null && enabled.isJsonPrimitive() && enabled.getAsBoolean();
    }

    synchronized void setUser(String key, JsonElement value) {
        user.add(key, value);
    }

    synchronized void setProfile(String key, JsonElement value) {
        profile.add(key, value);
    }

    /** The push tokens the app registered (v3/gcmdevice) and has not removed. */
    public synchronized Set<String> pushTokens() {
        return new LinkedHashSet<>(pushTokens);
    }

    synchronized void addPushToken(String token) {
        pushTokens.add(token);
    }

    /** Removes one token, or all of them when token is null. */
    synchronized void removePushToken(String token) {
        if (token == null) {
            pushTokens.clear();
        } else {
            pushTokens.remove(token);
        }
    }

    synchronized boolean checkPassword(String password) {
        return password != null && MessageDigest.isEqual(passwordHash, hash(password, salt));
    }

    synchronized void setPassword(String password, SecureRandom random) {
        salt = new byte[16];
        random.nextBytes(salt);
        passwordHash = hash(password, salt);
    }

    /** Keeps a new code for ten minutes; an earlier unused code stops working. */
    synchronized void setTwoFactorCode(String code) {
        twoFactorCode = code;
        twoFactorCodeExpires = Instant.now().plusSeconds(600);
    }

    /** True once for the code last sent, while it is fresh; then sign-in is open for five minutes. */
    synchronized boolean verifyTwoFactorCode(String code) {
        if (twoFactorCode == null || !twoFactorCode.equals(code) || Instant.now().isAfter(twoFactorCodeExpires)) {
            return false;
        }
        twoFactorCode = null;
        twoFactorVerifiedUntil = Instant.now().plusSeconds(300);
        return true;
    }

    /** Uses up a recent two-factor verification for one sign-in. */
    synchronized boolean takeTwoFactorVerification() {
        boolean verified = Instant.now().isBefore(twoFactorVerifiedUntil);
        twoFactorVerifiedUntil = Instant.EPOCH;
        return verified;
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
