package com.fentevia.client.model.type;

import com.google.gson.annotations.SerializedName;

/**
 * The theme set named by a customised user interface's styling data. VIDA is the app's own theme
 * and the one used when the server names none or one this enum doesn't know.
 */
public enum ThemeSet {

	@SerializedName("vida")
	VIDA

}
