/*
 * Holds the shared UserCache as the source of users and answers lookups, coach selection and
 * online-status changes against it. Lookups go by resource URI through the cache, or by a scan of
 * every cached user for a UUID, while findPrimaryCoach reads teams from TeamManager. The two
 * @Subscribe methods react to profile-photo events when an EventBus delivers them: a successful
 * pick starts an async patch request, and an update swaps the cached user's image. Online changes
 * post OnlineStatusUpdatedEvent only when some user's flag really changed.
 */
package com.fentevia.client.manager;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.model.Team;
import com.fentevia.client.model.User;
import com.fentevia.client.model.event.OnlineStatusUpdatedEvent;
import com.fentevia.client.model.event.ProfilePhotoSelectedEvent;
import com.fentevia.client.model.event.ProfilePhotoUpdatedEvent;
import com.fentevia.client.server.PatchCurrentUserRequest;
import com.fentevia.client.util.AndroidUtil;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class UserManager extends BaseManager {
    private EventBus eventBus;
    private UserCache userCache;
    private TeamManager teamManager;
    private LoginManager loginManager;
    private ExperimentClient experimentClient;
    private ImageLoader imageLoader;

    public UserManager(EventBus eventBus, UserCache userCache, TeamManager teamManager, LoginManager loginManager,
                       ExperimentClient experimentClient, PersistenceManager persistenceManager, ImageLoader imageLoader) {
        this.eventBus = eventBus;
        this.userCache = userCache;
        this.teamManager = teamManager;
        this.loginManager = loginManager;
        this.experimentClient = experimentClient;
        this.imageLoader = imageLoader;

        // ensure teams are loaded from persistence
        persistenceManager.getTeamsProperty().load();
    }

    /**
     * Synchronized on this manager; returns the User that the cache's offerUser gives back, so
     * callers should keep that result.
     */
    public synchronized User addResource(User user) {
        return this.userCache.offerUser(user);
    }

    /**
     * Prefers the primary team's primary coach; otherwise takes the first coach of the first
     * prioritized team that has any coaches, or returns null. Example: the primary team lacks a
     * primary coach and the prioritized teams are A (no coaches) and B (coaches x, y), so the
     * result is x.
     */
    public User findPrimaryCoach() {
        Team team = this.teamManager.getPrimaryTeam();
        if (team != null) {
            User teamPrimaryCoach = team.getPrimaryCoach();

            if (teamPrimaryCoach != null) {
                return teamPrimaryCoach;
            }
        }

        List<Team> prioritizedTeams = this.teamManager.getPrioritizedTeams();

        for (Team prioritizedTeam : prioritizedTeams) {
            List<User> coaches = prioritizedTeam.getCoaches();
            if (!coaches.isEmpty()) {
                return coaches.get(0);
            }
        }

        return null;
    }

    public User getResourceByURI(String userResourceURI) {
        return this.userCache.getUser(userResourceURI);
    }

    /**
     * Linear scan that returns the first match or null; uuid must not be null because equals is
     * called on it, and users whose UUID is null never match.
     */
    public User getUserByUuid(String uuid) {
        User storedUser = null;
        Collection<User> allUsers = userCache.getAllUsers();
        Iterator<User> iterator = allUsers.iterator();

        while(iterator.hasNext()) {
            User user = iterator.next();
            if (uuid.equals(user.getUuid())) {
                storedUser = user;
                break;
            }
        }

        return storedUser;
    }

    @Subscribe
    public void onPhotoSelected(ProfilePhotoSelectedEvent event) {
        if (event.success) {
            new PatchCurrentUserRequest(this, this.loginManager, this.eventBus, experimentClient).withImage(event.imageUri, this.imageLoader).executeAsync();
            // The toast appears as soon as the request is started, before the upload finishes.
            AndroidUtil.showToast(null, "Uploading profile photo . . .");
        } else {
            AndroidUtil.showToast(null, "No profile image chosen.");
        }

    }

    @Subscribe
    public void onProfilePictureChanged(ProfilePhotoUpdatedEvent event) {
        // Events for a URI that is not in the cache are ignored.
        User user = this.getResourceByURI(event.getUserResourceURI());
        if (user != null) {
            user.updateImage(event.getImage());
        }

    }

    public void setAllUsersOffline() {
        // The flag lets one event cover any number of changes: three users with two online give
        // two updates and one post, and with none online nothing is posted.
        boolean wasOfflineSet = false;
        Collection<User> allUsers = this.userCache.getAllUsers();
        Iterator<User> iterator = allUsers.iterator();

        while(iterator.hasNext()) {
            User user = iterator.next();
            boolean userOnline = user.isOnline();
            if (userOnline) {
                wasOfflineSet = true;
                user.setOnline(false);
            }
        }

        if (wasOfflineSet) {
            this.eventBus.post(OnlineStatusUpdatedEvent.INSTANCE);
        }

    }

    public void setUserIsPresent(String userResourceURI, boolean present) {
        User user = this.getResourceByURI(userResourceURI);
        // Nothing is posted when the user is unknown or already has this status.
        if (user != null && user.isOnline() != present) {
            user.setOnline(present);
            this.eventBus.post(OnlineStatusUpdatedEvent.INSTANCE);
        }

    }
}
