/*
 * Immutable value for the account that records are submitted under. All three fields are fixed at
 * construction, and any of them may be null. Equality and hashing cover all three, including the
 * access token, so the same organisation and user with a refreshed token count as a different
 * User.
 */
package com.belnovel.mobile;

import java.io.Serializable;
import java.util.Objects;

/**
 * The Belnovel account records are submitted for: organisation, user id and access token.
 */
public final class User implements Serializable {
    private final String orgID;
    private final String belnovelUserID;
    private final String accessToken;

    public User(String orgID, String belnovelUserID, String accessToken) {
        this.orgID = orgID;
        this.belnovelUserID = belnovelUserID;
        this.accessToken = accessToken;
    }

    public String getOrgID() {
        return orgID;
    }

    public String getBelnovelUserID() {
        return belnovelUserID;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // User is final, so instanceof here matches only Users.
        if (!(o instanceof User)) {
            return false;
        }
        User user = (User) o;
        return Objects.equals(orgID, user.orgID)
                && Objects.equals(belnovelUserID, user.belnovelUserID)
                && Objects.equals(accessToken, user.accessToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(orgID, belnovelUserID, accessToken);
    }
}
