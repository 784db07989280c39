/*
 * Carries styling values for customized screens: a primary color and a gradient-fade color, both
 * parsed through ColorTypeAdapter, plus a theme set. Only the theme set has a getter, and that
 * getter never returns null.
 */
package com.fentevia.client.model;

import com.fentevia.client.model.gson.ColorTypeAdapter;
import com.fentevia.client.model.type.ThemeSet;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Class for containing data on styling parameters for customized user interfaces
 */


public class StylingData {
    @SerializedName("primary_color") @JsonAdapter(ColorTypeAdapter.class) private Integer primaryColor;
    @SerializedName("primary_gradient_fade_color") @JsonAdapter(ColorTypeAdapter.class) private Integer primaryGradientFadeColor;
    /**
     * The initializer covers a response without theme_set, and getThemeSet covers a field that
     * ends up null; both fall back to VIDA.
     */
    @SerializedName("theme_set") private ThemeSet themeSet = ThemeSet.VIDA;

    public ThemeSet getThemeSet() {
        return themeSet == null ? ThemeSet.VIDA : themeSet;
    }
}
