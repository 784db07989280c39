/*
 * Models a team read from JSON: its members, code, timestamps, group title and icon, program
 * instances and unread count, plus logic built on them. Membership questions such as coaches,
 * customers, permanent and opposing members, and size are all delegated to the memberships field,
 * so those methods need it non-null. emptyTeam supplies an empty Memberships, while the
 * no-argument constructor leaves it null. getDisplayName and getName combine memberships with
 * LoginManager and ExperimentClient to name the team from the viewer's side, and the program
 * queries go through getProgramInstances, which never yields null.
 */
package com.fentevia.client.model;

import android.text.TextUtils;

import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.programs.model.ProgramInstance;
import com.fentevia.client.programs.model.ProgramInstanceState;

import j.e.c.y.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n.d0.k_2;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public class Team extends BaseResource implements Serializable {
    public static final String TYPE_GROUP = "group";
    public static final String TYPE_CARE_TEAM = "care-team";

    @SerializedName("code") private String code;
    @SerializedName("created") private DateTime created;
    @SerializedName("group_icon") private String groupIconUrl;
    @SerializedName("group_subtitle") private String groupSubtitle;
    @SerializedName("group_title") private String groupTitle;
    @SerializedName("last_message_sent") private DateTime lastMessageSent;
    @SerializedName("last_seen") private DateTime lastSeen;
    @SerializedName("memberships") private Memberships memberships;
    @SerializedName("primary_coach") private String primaryCoach;
    @SerializedName("program_instances") private List<ProgramInstance> programInstances; // Nullable.
    @SerializedName("team_type") private String type;
    /**
     * Being an int, this stays 0 when never set.
     */
    @SerializedName("unread_message_count") private int unreadMessageCount;

    public Team() {

    }

    /**
     * Sets every field directly. unreadMessageCount is unboxed into the int field, so passing null
     * throws NullPointerException.
     */
    public static Team create(final String resourceUri,
                              final Memberships memberships, final String code, final DateTime created,
                              final DateTime lastMessageSent, final DateTime lastSeen, final Integer unreadMessageCount,
                              final List<ProgramInstance> programInstances, final String type, final String groupTitle,
                              final String groupSubtitle, final String groupIconUrl, final String primaryCoach) {
        Team team = new Team();
        team.resourceURI = resourceUri;
        team.memberships = memberships;
        team.code = code;
        team.created = created;
        team.lastMessageSent = lastMessageSent;
        team.lastSeen = lastSeen;
        team.unreadMessageCount = unreadMessageCount;
        team.programInstances = programInstances;
        team.type = type;
        team.groupTitle = groupTitle;
        team.groupSubtitle = groupSubtitle;
        team.groupIconUrl = groupIconUrl;
        team.primaryCoach = primaryCoach;

        return team;
    }

    /**
     * Builds a placeholder team for a known URI, with empty memberships and a creation time of
     * now. Every other field stays null or 0, including code.
     */
    public static Team emptyTeam(final String teamResourceURI) {
        Team team = new Team();
        team.resourceURI = teamResourceURI;
        team.memberships = new Memberships(Collections.<Membership>emptyList());
        team.created = DateTime.now();
        return team;
    }

    /**
     * A coach viewing the team sees the member's full name from getName; any other viewer sees
     * getFormalFirstName. Only the two-member branch of getDisplayName calls this method.
     */
    private String getName(User user, LoginManager loginManager, ExperimentClient experimentClient) {
        return memberships.loggedInUserIsCoach(loginManager)
                ? user.getName(this, experimentClient) : user.getFormalFirstName(this, experimentClient);
    }

    public List<User> getCoaches() {
        return memberships.getCoaches();
    }

    public String getCode() {
        return code;
    }

    public DateTime getCreated() {
        return created;
    }

    public List<User> getCustomers() {
        return memberships.getCustomers();
    }

    /**
     * Names the team by its other permanent members. One member gives that member's getName
     * whatever the viewer's role. Two members are joined with " and " through the role-dependent
     * getName. Three or more give the first member's first name plus a count, so four other
     * members read "<first> and 3 others". With no other members, the name falls back to the team
     * code, then to "Empty Team".
     */
    public String getDisplayName(LoginManager loginManager, ExperimentClient experimentClient) {
        List<User> otherPermanentMembers = getOtherPermanentMembers(loginManager);

        if (otherPermanentMembers.size() == 1) {
            return otherPermanentMembers.get(0).getName(this, experimentClient);
        } else if (otherPermanentMembers.size() == 2) {
            return getName(otherPermanentMembers.get(0), loginManager, experimentClient) + " and " + getName(otherPermanentMembers.get(1), loginManager, experimentClient);
        } else if (otherPermanentMembers.size() > 2) {
            return otherPermanentMembers.get(0).getFirstName() + " and " + (otherPermanentMembers.size() - 1) + " others";
        }

        if (code != null) {
            return code;
        }

        return "Empty Team";
    }

    public String getIconUrl() {
        return groupIconUrl;
    }

    public boolean getIsTerminated() {
        // The list comes from k_2 calls given the program instances, a test for the
        // "anxiety-and-depression" category and ProgramInstance::getCreated. The team counts as
        // terminated only when that list is non-empty and its first entry's state is COMPLETE.
        List<ProgramInstance> instances = k_2.j(k_2.c(getProgramInstances(),
                programInstance -> "anxiety-and-depression".equals(programInstance.getProgramCategory())),
                ProgramInstance::getCreated);

        return instances.size() > 0 && instances.get(0).getState() == ProgramInstanceState.COMPLETE;
    }

    public DateTime getLastMessageSent() {
        return lastMessageSent;
    }

    public DateTime getLastSeen() {
        return lastSeen;
    }

    public Memberships getMemberships() {
        return memberships;
    }

    public List<User> getOtherPermanentMembers(LoginManager loginManager) {
        // List.remove drops only the first element equal to the logged-in user; if that user is
        // not in the list, the list is returned unchanged.
        List<User> permanentMembers = memberships.getPermanentMembers(loginManager);
        permanentMembers.remove(loginManager.getLoggedInUser());
        return permanentMembers;
    }

    public User getPrimaryCoach() {
        // An empty coach list yields null before any search. A null primaryCoach never equals a
        // resource URI, so no coach matches and the fallback applies.
        List<User> coaches = getCoaches();
        if (coaches.isEmpty()) {
            return null;
        }

        int primaryCoachIndex = k_2.a(coaches, user -> user.getResourceURI().equals(primaryCoach));

        // If the primary_coach on the team is not available in the list of coaches, just return the last coach.
        if (primaryCoachIndex > -1) {
            return coaches.get(primaryCoachIndex);
        } else {
            return coaches.get(coaches.size() - 1);
        }
    }

    public List<ProgramInstance> getProgramInstances() {
        // A null field becomes a fresh empty ArrayList on each call, so callers can iterate
        // without a null check, but anything they add to that list is not kept.
        return programInstances == null ? new ArrayList<>() : programInstances;
    }

    public String getProgramNamesForDisplay() {
        // Joins the titles of active instances with " | ", so two active programs titled A and B
        // give "A | B", and none gives an empty string.
        List<String> activeProgramTitles = new ArrayList<>();
        for (ProgramInstance instance : getProgramInstances()) {
            if (instance.getState().isActive()) {
                activeProgramTitles.add(instance.getProgramTitle());
            }
        }
        return TextUtils.join(" | ", activeProgramTitles);
    }

    public String getSubtitle() {
        return groupSubtitle;
    }

    public String getTitle() {
        return groupTitle;
    }

    public String getType() {
        return type;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public boolean hasActiveProgram() {
        // Stops at the first instance whose state reports active; with no instances the result is
        // false.
        for (ProgramInstance instance : getProgramInstances()) {
            if (instance.getState().isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any opposing member is online now or was last online strictly after time. A member
     * with no recorded last-online time is skipped, and a time equal to the threshold does not
     * count.
     */
    public boolean hasOpposingMemberBeenOnlineSince(final DateTime time, LoginManager loginManager, ExperimentClient experimentClient) {
        for (final User user : memberships.getOpposingMembers(loginManager, experimentClient)) {
            if (user.isOnline()) {
                return true;
            }

            AbstractInstant timeLastOnline = user.getTimeLastOnline();
            if (timeLastOnline != null && timeLastOnline.isAfter(time)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if a member in the given team is a coach of that team.
     *
     * @param user The user to check.
     * @return true if the given user is a coach for the team.
     */
    public boolean isCoach(final User user) {
        return memberships.isCoach(user);
    }

    /**
     * Returns true if the given user is a customer of the given team.
     *
     * @param user the user to check.
     * @return true if the given user is a customer of this team.
     */
    public boolean isCustomer(final User user) {
        return memberships.isCustomer(user);
    }

    public boolean isOneOnOne() {
        // Counts memberships, so exactly two members make a one-on-one team whatever their roles.
        return memberships.size() == 2;
    }

    /**
     * Checks current presence only, unlike hasOpposingMemberBeenOnlineSince, which also accepts a
     * last-online time after a threshold.
     */
    public boolean isOpposingMemberOnline(LoginManager loginManager, ExperimentClient experimentClient) {
        for (final User user : memberships.getOpposingMembers(loginManager, experimentClient)) {
            if (user.isOnline()) { return true; }
        }
        return false;
    }

    public int size() {
        return memberships.size();
    }
}
