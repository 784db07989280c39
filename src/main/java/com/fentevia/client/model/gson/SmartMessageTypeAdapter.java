/*
 * Reads a Message by first parsing the JSON into a tree, checking the attachment type and then
 * binding the tree to the matching Message subclass; writing picks the adapter for the value's
 * runtime class.
 */
package com.fentevia.client.model.gson;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.ContentCardMessage;
import com.fentevia.client.model.FoodLogMessage;
import com.fentevia.client.model.ImageMessage;
import com.fentevia.client.model.Message;
import com.fentevia.client.model.MetricPointsMessage;
import com.fentevia.client.model.TextMessage;
import com.fentevia.client.model.VideoMessage;
import com.fentevia.client.model.type.AttachmentType;

import java.io.IOException;

public class SmartMessageTypeAdapter extends TypeAdapter<Message> {

    private static final String LOG_TAG = "SmartMessageTypeAdapter";

    private Gson gson;

    /**
     * Adapter for Message itself, obtained past this one; write uses it so that a plain Message
     * does not come back to this adapter.
     */
    private final TypeAdapter<Message> messageTypeAdapter;

    public SmartMessageTypeAdapter(final Gson gson, final TypeAdapter<Message> messageTypeAdapter) {
        this.gson = gson;
        this.messageTypeAdapter = messageTypeAdapter;
    }

    @Override
    public Message read(final JsonReader in) {
        final JsonObject jsonObject = gson.fromJson(in, JsonObject.class);
        AttachmentType attachmentType = AttachmentType.NOT_PRESENT;
        // With no attachment object present, the type stays NOT_PRESENT and the message is read as
        // a TextMessage.
        final JsonObject attachmentJson = GsonUtil.asObject(jsonObject.get("attachment"));
        if (attachmentJson != null) {
            attachmentType = AttachmentType.fromID(attachmentJson.getAsJsonPrimitive("type").getAsString());
        }
        // These calls ask for subclasses, and VidaTypeAdapterFactory matches only Message.class
        // exactly, so they go to Gson's delegate adapters and do not re-enter this read.
        switch (attachmentType) {
            case NOT_PRESENT:
                return gson.fromJson(jsonObject, TextMessage.class);
            case IMAGE:
                return gson.fromJson(jsonObject, ImageMessage.class);
            case METRIC_POINTS:
                return gson.fromJson(jsonObject, MetricPointsMessage.class);
            case FOOD_LOG:
                return gson.fromJson(jsonObject, FoodLogMessage.class);
            case CONTENT:
                return gson.fromJson(jsonObject, ContentCardMessage.class);
            case VIDEO:
                return gson.fromJson(jsonObject, VideoMessage.class);
            // Any other attachment type is logged and the message is still read as text, so an
            // unknown attachment does not fail the parse.
            default:
                VLog.warning(LOG_TAG, "Unhandled type: " + attachmentType);
                return gson.fromJson(jsonObject, TextMessage.class);
        }
    }

    @Override
    public void write(final JsonWriter out, final Message value) throws IOException {
        // Asking Gson for Message.class here would return this adapter again and recurse, hence
        // the stored delegate; subclasses go to their own adapter.
        if (value.getClass() == Message.class) {
            messageTypeAdapter.write(out, value);
        } else {
            ((TypeAdapter<Message>) gson.getAdapter(value.getClass())).write(out, value);
        }
    }
}
