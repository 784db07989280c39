package com.fentevia.client.model.gson;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Used as a TypeAdapter, this ensures the value is a JSON string
 */
public class PureStringTypeAdapter extends StringTypeAdapter<String> {
    @Nullable
    @Override
    protected String fromString(@NonNull final String value) {
        // Identity mapping. The base class reads non-string tokens as null and writes blank
        // strings as null.
        return value;
    }

    @Nullable
    @Override
    protected String toString(@NonNull final String value) {
        return value;
    }
}
