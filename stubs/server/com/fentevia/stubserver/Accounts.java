// Part of the stand-in for the app's servers (stubs/server): the registered accounts, in memory, by uuid and e-mail.
package com.fentevia.stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {
    private final Map<String, Account> byUuid = new ConcurrentHashMap<>();
    private final Map<String, Account> byEmail = new ConcurrentHashMap<>();
    private final SecureRandom random;

    Accounts(SecureRandom random) {
        this.random = random;
    }

    /**
     * Adds an account; user and profile get their uuid-based resource fields here. Returns null when the e-mail is
     * taken.
     */
    public synchronized Account create(String email, String password, JsonObject user, JsonObject profile, JsonObject signup) {
        String key = email.toLowerCase(Locale.ROOT);
        if (byEmail.containsKey(key)) {
            return null;
        }
        String uuid = UUID.randomUUID().toString();
        user.addProperty("uuid", uuid);
        user.addProperty("urn", "urn:vida:user:" + uuid);
        user.addProperty("resource_uri", "/api/v3/user/" + uuid + "/");
        user.addProperty("email", email);
        profile.addProperty("resource_uri", "/api/v3/customer_profile/" + uuid + "/");
        Account account = new Account(uuid, user, profile, signup, password, random);
        byUuid.put(uuid, account);
        byEmail.put(key, account);
        return account;
    }

    public Account byUuid(String uuid) {
        return uuid == null ? null : byUuid.get(uuid);
    }

    public Account byEmail(String email) {
        return email == null ? null : byEmail.get(email.toLowerCase(Locale.ROOT));
    }

    /** The account whose e-mail and password match, or null. */
    public Account signIn(String email, String password) {
        Account account = byEmail(email);
        return account != null && account.checkPassword(password) ? account : null;
    }

    void setPassword(Account account, String password) {
        account.setPassword(password, random);
    }
}
