package com.fentevia.client.model.gson;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Translates to and from a string and a {@link Uri} object.
 */
class UriTypeAdapter extends StringTypeAdapter<Uri> {
    @Nullable
    @Override
    protected Uri fromString(@NonNull final String value) {
        // Uri.parse does not validate its input, so any string yields a Uri.
        return Uri.parse(value);
    }

    @Nullable
    @Override
    protected String toString(@NonNull final Uri value) {
        return value.toString();
    }
}
