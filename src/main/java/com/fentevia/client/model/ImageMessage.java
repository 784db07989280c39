/*
 * A chat message whose payload is a single image attachment. The public constructor wraps a
 * picture Uri in a local Image. serializeForPost adds that image's upload body under
 * attachment.value, with the IMAGE type id, on top of the base message fields. copyForRetry
 * rebuilds a fresh message from the same local Uri.
 */
package com.fentevia.client.model;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.fentevia.client.model.type.AttachmentType;
import com.fentevia.client.server.SerializationException;

public class ImageMessage extends Message
{
    /**
     * When the attachment holds no Image, one is rebuilt from the stored local Uri and kept in the
     * attachment for later calls.
     */
    @NonNull
    public Image getImage() {
        if (attachment.image == null) {
            attachment.image = Image.createLocal(attachment.localImage);
        }

        return attachment.image;
    }

    private static class Attachment {
        @SerializedName("type") private AttachmentType type;
        @SerializedName("image") private Image image;
        @SerializedName("local:image_uri") private Uri localImage;

        private Attachment() {
            type = AttachmentType.IMAGE;
        }

    }

    @SerializedName("attachment") private Attachment attachment;
    /**
     * Held only so copyForRetry can pass the same user on; being transient, it is null after
     * deserialization.
     */
    private transient LoggedInUser user;

    private ImageMessage() {
        super();
    }

    public ImageMessage(LoggedInUser user, String teamUri, Uri pictureUri)
    {
        super(user, teamUri, "");

        attachment = new Attachment();
        this.user = user;
        attachment.image = Image.createLocal(pictureUri);
    }

    @Override
    public JsonObject serializeForPost() throws SerializationException
    {
        JsonObject object = super.serializeForPost();
        JsonObject imageObject = getImage().serializeForPost();
        
        if (imageObject != null)
        {
            JsonObject attachmentObject = new JsonObject();
            object.add("attachment", attachmentObject);
            attachmentObject.addProperty("type", AttachmentType.IMAGE.getID());
            attachmentObject.add("value", imageObject);
        }
        
        return object;
    }

    @Override
    public Message copyForRetry()
    {
        // The retry copy reuses only the local Uri, and the new message gets a fresh local
        // resource URI and creation time.
        return new ImageMessage(user, getTeamUrn(), getImage().getLocalImage());
    }
}
