package com.fentevia.client.model.type;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.fentevia.client.global.VLog;
import com.fentevia.client.util.AndroidUtil;
import com.fentevia.healthcoach.R;

public enum MetricSourceChoice implements StringEnumType {
	
	/**
	 * R.string.invalid acts as a sentinel. INVALID, BELNOVEL and COHERO take their label from the
	 * alternative name instead.
	 */
	INVALID("local:invalid", R.string.invalid),
	NONE("local:none", R.string.none),
	HEALTHKIT("healthkit", R.string.apple_health),
	BELNOVEL("belnovel", R.string.invalid), // involves passing displayName
	// the mobile clients share this value
	ANDROID("android", com.belnovel.mobile.R.string.app_name),
	IOS("ios", com.belnovel.mobile.R.string.app_name),
	COACH("coach", com.belnovel.mobile.R.string.app_name),
	FITBIT("fitbit", R.string.fitbit),
	GENERIC_MOBILE_CLIENT("mobile client", com.belnovel.mobile.R.string.app_name),
	IHEALTH("ihealth", R.string.ihealth),
	COHERO("cohero", R.string.invalid),
    RECOGNIZED_FOOD("recognized_food", R.string.recognized_food);
	
	private static final String LOG_TAG = "MetricSourceChoice";
	
	public static MetricSourceChoice fromID(String ID) {
		// null is a glossed over "none"
		if ( ID == null ) {
			return NONE;
		}
		for ( MetricSourceChoice value : values() ) {
			if ( value.id.equals(ID) ) {
				return value;
			}
		}
		VLog.warning(LOG_TAG, "no value for id: " + ID);
		return INVALID;
	}
	
	private final String id;
	private final int displayName;
	
	private MetricSourceChoice(final String id, int displayName) {
		this.id = id;
		this.displayName = displayName;
	}
	
	/**
	 * A real resource always wins, and altDisplayName is then ignored. With the sentinel, a null
	 * or empty alternative comes back unchanged, and "belnovel_mobile" shows the HEALTHKIT label.
	 */
	public String getDisplayNameWithAlternative(Context context, String altDisplayName) {
		if(displayName != R.string.invalid) {
			return context.getString(displayName);
		} else if(altDisplayName == null || altDisplayName.length() <= 0) {
			return altDisplayName;
		} else if("belnovel_mobile".equals(altDisplayName)) {
			return context.getString(HEALTHKIT.displayName);
		} else {
			// The earlier branch guarantees at least one character. For example, "scale" becomes
			// "Scale".
			return altDisplayName.substring(0, 1).toUpperCase() + altDisplayName.substring(1);
		}
	}

	@Override
	public String getID() {
		return this.id;
	}
	
	/**
	 * ANDROID, IOS, COACH, FITBIT, IHEALTH and the other remaining values are not external.
	 */
	public boolean isExternal() {
		return this == HEALTHKIT
				|| this == BELNOVEL
				|| this == COHERO
				|| this == RECOGNIZED_FOOD;
	}
	
	/**
	 * Only BELNOVEL with vendor "fitbit" or "ihealth", in any letter case, gets an icon. Everything
	 * else returns null, including the FITBIT and IHEALTH constants themselves.
	 */
	public Drawable getIconDrawable(
			Context context,
			String belnovelMobileVendor) {
		if ( this == BELNOVEL ) {
			if ( "fitbit".equalsIgnoreCase(belnovelMobileVendor) ) {
				return AndroidUtil.getDrawable(context, R.drawable.fitbit_circle);
			}
			if ( "ihealth".equalsIgnoreCase(belnovelMobileVendor) ) {
				return AndroidUtil.getDrawable(context, R.drawable.ihealth_circle);
			}
		}
		return null;
	}

}
