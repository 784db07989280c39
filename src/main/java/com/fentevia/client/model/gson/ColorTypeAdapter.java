/*
 * Maps color strings in JSON to Android color ints, and writes them back through
 * AndroidUtil.getColorString.
 */
package com.fentevia.client.model.gson;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.util.AndroidUtil;

public class ColorTypeAdapter extends StringTypeAdapter<Integer> {

    @Override
    @Nullable
    protected Integer fromString(@NonNull String input) {
        // An empty string reads as white. Any other text goes to Color.parseColor, so "#FF0000"
        // gives opaque red, and text it cannot parse throws IllegalArgumentException.
        if (input.equals("")) {
            return Color.WHITE;
        }

        return Color.parseColor(input);
    }

    @Override
    @Nullable
    protected String toString(@NonNull Integer color) {
        return AndroidUtil.getColorString(color);
    }
}
