package com.fentevia.client.metrics.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.type.StringEnumType;
import com.fentevia.healthcoach.R;

import java.util.Locale;

/**
 * Source of a metric point.
 */
public enum MetricSourceChoice implements StringEnumType {

    /**
     * Returned when a source id is not recognized.
     */
    INVALID("local:invalid", R.string.invalid),
    // Used when no source id is set
    NONE("local:none", R.string.none),

    HEALTHKIT("healthkit", R.string.metric_source_apple_health),
    /**
     * Shares R.string.invalid on purpose: that id is what sends BELNOVEL down the subsource branch
     * of getDisplayNameWithAlternative.
     */
    BELNOVEL("belnovel", R.string.invalid),
    ANDROID("android", com.zendesk.sdk.R.string.app_name),
    IOS("ios", com.zendesk.sdk.R.string.app_name),
    COACH("coach", com.zendesk.sdk.R.string.app_name),
    FITBIT("fitbit", R.string.metric_source_fitbit),
    GENERIC_MOBILE_CLIENT("mobile client", com.zendesk.sdk.R.string.app_name),
    IHEALTH("ihealth", R.string.metric_source_ihealth),
    RECOGNIZED_FOOD("recognized_food", R.string.recognized_food),
    DERIVED("derived", R.string.derived);

    private static final String LOG_TAG = "MetricSourceChoice";

    private final String id;

    @StringRes
    private final int displayName;

    MetricSourceChoice(String id, @StringRes int displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    @NonNull
    public static MetricSourceChoice fromID(@Nullable String sourceID) {
        if (sourceID == null) {
            return NONE;
        }
        // Exact, case-sensitive match on id.
        for (MetricSourceChoice metricSourceChoice : values()) {
            if (metricSourceChoice.id.equals(sourceID)) {
                return metricSourceChoice;
            }
        }
        VLog.warning(LOG_TAG, "no value for id: " + sourceID);
        return INVALID;
    }

    /**
     * Returns the display name for the given source choice. For sources without their own display name
     * ({@code INVALID}, {@code BELNOVEL}) the supplied subsource is returned capitalized, the HealthKit display
     * name is returned for the "belnovel_mobile" subsource, and a {@code null} or empty subsource is returned as is.
     *
     * @param context   Context
     * @param subsource String
     * @return String
     */
    @Nullable
    public String getDisplayNameWithAlternative(@NonNull Context context, @Nullable String subsource) {
        // The test compares resource ids, so every constant sharing R.string.invalid takes this
        // branch, BELNOVEL included. Only the first character is upper-cased, in the default
        // locale: "fitbit" becomes "Fitbit".
        if (displayName == R.string.invalid) {
            if (subsource != null && subsource.length() > 0) {
                return "belnovel_mobile".equals(subsource)
                    ? context.getString(HEALTHKIT.displayName)
                    : subsource.substring(0, 1).toUpperCase(Locale.getDefault()) + subsource.substring(1);
            }

            return subsource;
        }

        return context.getString(displayName);
    }

    @Nullable
    public Drawable getIconDrawable(@NonNull Context context, @Nullable String subsource) {
        // Icons come only for BELNOVEL with a matching subsource, compared ignoring case; the
        // FITBIT and IHEALTH constants themselves get null.
        if (this == BELNOVEL) {
            if ("fitbit".equalsIgnoreCase(subsource)) {
                return ContextCompat.getDrawable(context, R.drawable.fitbit_circle);
            } else if ("ihealth".equalsIgnoreCase(subsource)) {
                return ContextCompat.getDrawable(context, R.drawable.ihealth_circle);
            }
        }

        return null;
    }

    @Override
    public String getID() {
        return id;
    }

    public boolean isExternal() {
        // FITBIT and IHEALTH are not counted as external here.
        return this == HEALTHKIT || this == BELNOVEL;
    }
}
