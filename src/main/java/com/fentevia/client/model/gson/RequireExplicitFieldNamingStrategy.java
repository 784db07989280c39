/*
 * Gson naming strategy that, when asked for the JSON name of a field, logs an error about the
 * missing @SerializedName and falls back to lowercase-with-underscores naming.
 */
package com.fentevia.client.model.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.fentevia.client.global.VLog;

import java.lang.reflect.Field;

class RequireExplicitFieldNamingStrategy implements FieldNamingStrategy {

	private static final String LOG_TAG = "RequireExplicitFieldNamingStrategy";

	@Override
	public String translateName(Field f) {
		VLog.error(LOG_TAG, "Missing @SerializedName annotation for " + f);
		return FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES.translateName(f);
	}

}
