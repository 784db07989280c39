package com.fentevia.client.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.collect.Maps;
import com.fentevia.client.model.User;

import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserCache {

    /**
     * The map is concurrent so getAllUsers and getUser need no lock, while the synchronized
     * offerUser keeps its get-then-put as one step.
     */
    private final Map<String, User> usersByResourceUri = Maps.newConcurrentMap();

    @Inject
    public UserCache() {
    }

    /**
     * Stores this new user, if not already existing, or updates the stored user if it did exist.
     * Returns the user instance held by this cache.
     */
    public synchronized User offerUser(User newUser) {
        final String newUserUri = newUser.getResourceURI();
        if (TextUtils.isEmpty(newUserUri)) {
            // Without a resource URI the user is not stored; send back what we were given
            return newUser;
        }

        final User user = usersByResourceUri.get(newUserUri);
        if (user == null) {
            // Not cached yet: store it, copying subclasses into a plain User instance
            final User newLocalUser;
            // Exact class match, not instanceof: any subclass is copied, so the cache only ever
            // holds plain User instances.
            if (newUser.getClass() != User.class) {
                newLocalUser = new User(newUser);
            }
            else {
                newLocalUser = newUser;
            }
            usersByResourceUri.put(newUserUri, newLocalUser);
            return newLocalUser;
        }
        else {
            // Already cached: apply the new data to the stored user
            user.updateWithNewUser(newUser);
            return user;
        }
    }

    /**
     * This is the map's live values view, so users offered later show up in it.
     */
    public Collection<User> getAllUsers() {
        return usersByResourceUri.values();
    }

    public @Nullable User getUser(@Nullable String resourceURI) {
        // Checked first because the concurrent map does not accept null keys.
        if (null == resourceURI) {
            return null;
        }
        return usersByResourceUri.get(resourceURI);
    }
}
