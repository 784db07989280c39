/*
 * A chat message whose attachment is a content card; it can be shown but is not posted or retried.
 * Its text is a localized title built from the card.
 */
package com.fentevia.client.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.global.VLog;
import com.fentevia.client.server.SerializationException;
import com.fentevia.client.util.ContextProviderUtil;
import com.fentevia.healthcoach.R;

public class ContentCardMessage extends Message
{
    private static final String LOG_TAG = "ContentCardMessage";

    public static final String ACTION_TYPE_KEY = "click_action_type";
    public static final String MESSAGE_UUID_KEY = "message_uuid";
    public static final String CONTENT_CARD_UUID_KEY = "content_card_uuid";
    public static final String ACTION_CLOSE = "CLOSE";
    public static final String ACTION_OPEN = "OPEN";

    @SerializedName("attachment")
    private ContentCard contentCard;

    // for GSON
    protected ContentCardMessage() {
    }

    /**
     * Retry is not supported: this logs an error and returns this same instance rather than a
     * copy.
     */
    @Override
    public Message copyForRetry()
    {
        VLog.error(LOG_TAG, "Can't retry");
        return this;
    }

    public ContentCardMessage(ContentCard contentCard)
    {
        this.contentCard = contentCard;
    }

    @Override
    public JsonObject serializeForPost() throws SerializationException
    {
        // Logs an error, then still falls back to the base Message serialization.
        VLog.error(LOG_TAG, "serializeForPost() not supported");
        return super.serializeForPost();
    }

    public ContentCard getContentCard()
    {
        return contentCard;
    }

    @Override
    public String getText()
    {
        // Needs a non-null contentCard and an available context; the card title is substituted
        // into the content_card_message_title string resource.
        return ContextProviderUtil.getContext().getString(R.string.content_card_message_title, contentCard.getTitle());
    }
}
