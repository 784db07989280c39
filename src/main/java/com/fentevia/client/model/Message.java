/*
 * Base class for chat messages posted to a team; the image and metric-point messages extend it. A
 * message built on the device gets a local resource URI, the current time and an outbound, sending
 * state. isBeingSent and isFailedToSend combine the "local:" prefix of the resource URI with the
 * transient sending flag. Equality and hashing use only the resource URI field, while compareTo
 * orders by creation time and then URI. Subclasses add their attachment in serializeForPost and
 * supply copyForRetry so a failed send can be repeated as a new local message.
 */
package com.fentevia.client.model;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.server.SerializableForPost;
import com.fentevia.client.server.SerializationException;
import com.fentevia.client.teams.Team;
import com.fentevia.client.util.DateUtil;

import org.joda.time.DateTime;

public abstract class Message extends UuidResource implements Comparable<Message>, SerializableForPost
{
    private static final String LOG_TAG = "Message";
    @SerializedName("text") private String text;
    @SerializedName("display_type") public String displayType;
    @SerializedName("team") private String teamResourceURI;
    @SerializedName("created") private DateTime created;
    @SerializedName("sender") private User sender;
    /**
     * Transient, so a local message read back from storage has false here and counts as failed to
     * send.
     */
    private transient boolean sending;
    /**
     * Cache for isOutbound: null until first asked, and set to true for messages built on this
     * device.
     */
    private transient Boolean outbound;

    protected Message() {

    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        Message rhs = (Message) obj;
        return Objects.equal(this.getResourceURI_field(), rhs.getResourceURI_field());
    }

    public String getTeamUrn()
    {
        // Converts the stored team resource URI back to URN form, or gives null when no team is
        // set.
        return teamResourceURI != null ? Team.toUrn(teamResourceURI) : null;
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(getResourceURI_field());
    }

    @Override
    public boolean isLocal()
    {
        return getResourceURI().startsWith("local:");
    }

    /**
     * Works out the answer once by asking the sender whether it is the logged-in user and caches
     * it; a null sender fails on that first call.
     */
    public boolean isOutbound(@NonNull LoginManager loginManager)
    {
        if (outbound == null)
        {
            outbound = sender.isLoggedInUser(loginManager);
        }

        return outbound;
    }

    /**
     * Moves a local message's time to now, which also moves it to the end of the created-time
     * ordering.
     */
    public void resetDateIfLocal()
    {
        if (isLocal())
        {
            created = DateUtil.getDateTimeNow();
        }
    }

    /**
     * The team is stored as a resource URI converted from the URN, which getTeamUrn converts back.
     */
    public Message(User sender, @NonNull String teamUrn, String text)
    {
        setResourceURI(generateLocalResourceURI(LOG_TAG));

        this.teamResourceURI = Team.toUri(teamUrn);
        this.text = text;
        this.created = DateUtil.getDateTimeNow();
        this.sender = sender;
        this.outbound = true;
        sending = true;
    }

    /**
     * Equal messages return 0 at once so compareTo agrees with equals, which looks only at the
     * resource URI; otherwise the earlier created time comes first and the resource URI breaks
     * ties.
     */
    @Override
    public int compareTo(@NonNull Message message)
    {
        if(this.equals(message))
        {
            return 0;
        }
        return ComparisonChain.start()
                              .compare(created, message.created)
                              .compare(getResourceURI(), message.getResourceURI())
                              .result();
    }

    public DateTime getCreated()
    {
        return created;
    }

    public String getDisplayType()
    {
        return displayType;
    }

    public User getSender()
    {
        return sender;
    }

    public String getText()
    {
        return text;
    }

    /**
     * Both states need a local URI; among local messages the sending flag separates in-flight
     * (true) from failed (false), and once the URI loses the "local:" prefix neither state holds.
     */
    public boolean isBeingSent()
    {
        return isLocal() && sending;
    }

    public boolean isFailedToSend()
    {
        return isLocal() && !sending;
    }

    /**
     * Posts only the text, team and display type; sender, created time and resource URI are not
     * sent, and subclasses add their attachment on top.
     */
    @Override
    public JsonObject serializeForPost() throws SerializationException
    {
        JsonObject object = new JsonObject();
        object.addProperty("text", text);
        object.addProperty("team", teamResourceURI);
        object.addProperty("display_type", displayType);

        return object;
    }

    /**
     * The shown implementations build the copy through the public constructor, which gives it a
     * fresh local URI and the current time.
     */
    public abstract Message copyForRetry();
}
