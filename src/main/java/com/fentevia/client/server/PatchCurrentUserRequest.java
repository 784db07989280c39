/*
 * Sends a PATCH to a caller-given endpoint with no API version prefix. Builder methods record
 * optional changes, and getRequestObject adds to the JSON body only those that were set. The
 * response is parsed into a LoggedInUser, and a non-null result is passed to
 * loginManager.updateLoggedInUser so the stored user matches the server's reply.
 */
package com.fentevia.client.server;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.manager.ImageScaling;
import com.fentevia.client.model.LoggedInUser;
import com.fentevia.client.onboarding.model.EligibilityAddress;

import java.util.TimeZone;

/**
 * Updates information for the logged-in user, as well as changing their password.
 */
public class PatchCurrentUserRequest extends BaseApiRequest<LoggedInUser> {
    /**
     * Every field starts as null, and a field that stays null is left out of the body.
     */
    private EligibilityAddress address;
    private Uri imageUri;
    private String newPassword;
    private String oldPassword;
    private Boolean optedInToRecording;
    private String phoneNumber;
    private TimeZone timeZone;
    /**
     * Read only when imageUri is non-null. A null loader with a set URI throws inside the try
     * below and surfaces as a SerializationException.
     */
    private ImageLoader imageLoader;

    public PatchCurrentUserRequest(String endPoint) {
        super(null, Method.PATCH, ApiVersion.IMPLIED_NONE, endPoint);
    }

    public PatchCurrentUserRequest withImage(Uri imageUri, ImageLoader imageLoader) {
        this.imageUri = imageUri;
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Both passwords are set together and sent as old_password and password.
     */
    public PatchCurrentUserRequest withPasswordChange(@NonNull String oldPassword, @NonNull String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        return this;
    }

    @Override
    protected JsonObject getRequestObject() throws SerializationException {
        JsonObject jsonObj = new JsonObject();
        if (imageUri != null) {
            try {
                // The image is encoded by the loader and prefixed as a JPEG data URI in the
                // "image" property.
                String image = imageLoader.makeImageData(imageUri, ImageScaling.SERIALIZE_DEFAULT, false);
                jsonObj.addProperty("image", "data:image/jpg;base64," + image);
            } catch (Exception | OutOfMemoryError e) {
                throw new SerializationException("Failed to serialized profile image for request", e);
            }
        }
        if (oldPassword != null) {
            jsonObj.addProperty("old_password", oldPassword);
        }
        if (newPassword != null) {
            jsonObj.addProperty("password", newPassword);
        }
        if (timeZone != null) {
            jsonObj.addProperty("timezone", timeZone.getID());
        }
        // City and first line go in a nested customer_profile object, while zip_code sits at the
        // top level. For example, an address with no second line gives
        // {"customer_profile":{"address_city":…,"address_first_line":…},"zip_code":…} with no
        // address_second_line key.
        if (address != null) {
            JsonObject customerProfile = new JsonObject();
            customerProfile.addProperty("address_city", address.getCity());
            customerProfile.addProperty("address_first_line", address.getAddressLine1());
            if (address.getAddressLine2() != null) {
                customerProfile.addProperty("address_second_line", address.getAddressLine2());
            }
            jsonObj.add("customer_profile", customerProfile);
            jsonObj.addProperty("zip_code", address.getZipCode());
        }
        if (phoneNumber != null) {
            jsonObj.addProperty("phone", phoneNumber);
        }
        if (optedInToRecording != null) {
            jsonObj.addProperty("opted_in_to_recording", optedInToRecording);
        }
        return jsonObj;
    }

    @Override
    protected LoggedInUser parseResponse(@NonNull Gson gson, @NonNull String responseString) {
        return parse(gson, responseString, new TypeToken<LoggedInUser>() {});
    }

    /**
     * A null result leaves the stored user unchanged.
     */
    @Override
    protected void requestCallback(@NonNull RequestData requestData, @Nullable LoggedInUser result) {
        if (result != null) {
            loginManager.updateLoggedInUser(result);
        }
    }

    public PatchCurrentUserRequest withAddress(EligibilityAddress address) {
        this.address = address;
        return this;
    }

    public PatchCurrentUserRequest withOptedInToRecording(Boolean optedInToRecording) {
        this.optedInToRecording = optedInToRecording;
        return this;
    }

    public PatchCurrentUserRequest withPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public PatchCurrentUserRequest withTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        return this;
    }
}
