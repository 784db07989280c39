package com.fentevia.client.intent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.gson.GsonUtil;
import com.fentevia.client.model.type.StringEnumType;

import java.util.Objects;

/**
 * This class represents where the client should open to when it receives a push notification (or if
 * it should open at all).
 */
public class MessagingDestination {

    public MessagingDestination(@NonNull Type type) {
        this(type, null);
    }

    /**
     * Null data is stored as "{}", so data is never null. A destination built with null data
     * equals one built with "{}".
     */
    public MessagingDestination(@NonNull Type type, @Nullable String dataJson) {
        this.type = type;
        this.data = dataJson == null ? "{}" : dataJson;
    }

    @NonNull
    public static MessagingDestination fromBundle(@Nullable Bundle bundle) {
        // A missing bundle yields NONE instead of null, so callers can always read a type.
        if (bundle == null) {
            return MessagingDestination.none();
        }
        // A missing or unknown type id becomes NONE (see fromID). Missing data falls back to "{}".
        Type type = Type.fromID(bundle.getString(KEY_TYPE));
        String data = bundle.getString(KEY_DATA);
        return new MessagingDestination(type, data);
    }

    @NonNull
    public static MessagingDestination none() {
        return new MessagingDestination(Type.NONE);
    }

    @NonNull
    public <T> T getData(@NonNull Class<T> dataClass) {
        // The stored JSON is parsed again on every call. With the default "{}" the result only has
        // default field values.
        return GsonUtil.getStaticGson().fromJson(data, dataClass);
    }

    @NonNull
    public Type getType() {
        return type;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // These keys are the ones fromBundle reads, so a round trip yields an equal destination.
        bundle.putString(KEY_TYPE, type.getID());
        bundle.putString(KEY_DATA, data);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessagingDestination that = (MessagingDestination) o;
        // Enum constants are singletons, so identity comparison of type is enough.
        return type == that.type && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, data);
    }

    //
    // Types
    //

    /**
     * Enumeration of all destination types, keyed by their string id.
     */
    public enum Type implements StringEnumType {
        NONE("none"),
        BOOLEAN_TASKS_TRACKER("boolean_tasks_tracker"), // this is at the top of the "Today" tab
        MEDICATIONS_TRACKER("medications_tracker"), // this is in the "Progress" section within "Journey" tab
        TODAY_TAB("today_tab"), // this is the "Today" tab
        JOURNEY_TAB("journey_tab"), // this is the "Journey" tab
        JOURNEY_PLAN("journey_plan"), // this is the "plan" section within "Journey" tab
        CHAT_TAB("chat_tab"), // this is the "Message" tab
        FOOD_LOG("food_log"), // this is the "food log"
        TWILIO_CALL("twilio_call"), // a Twilio call
        WEB("web_page")
        ;

        private static final String LOG_TAG = "MessagingDestination";

        /**
         * A null id returns NONE without logging. An unknown id logs a warning and also returns
         * NONE.
         */
        @NonNull
        public static Type fromID(@Nullable String id) {
            if (id == null) {
                return NONE;
            }
            // This is a linear scan where the first match wins, so ids must stay unique.
            for (Type type : Type.values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            VLog.warning(LOG_TAG, "no value for id: " + id);
            return NONE;
        }

        private String id;

        Type(String id) {
            this.id = id;
        }

        @Override
        public String getID() {
            return id;
        }
    }

    //
    // Constants
    //

    private static final String KEY_TYPE = "type";
    /**
     * Shared by toBundle and fromBundle. Changing either key breaks bundles written with the old
     * key.
     */
    private static final String KEY_DATA = "data";

    //
    // Member Variables
    //

    @NonNull
    private final Type type;
    @NonNull
    private final String data;
}
