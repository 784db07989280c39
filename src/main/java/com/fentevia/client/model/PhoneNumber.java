package com.fentevia.client.model;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

/**
 * Stores a validated 10-digit phone number (e.g. "3012345678", "(301) 234-5678")
 */
@SuppressWarnings("unused")
public class PhoneNumber {
    private static final String LOG_TAG = "PhoneNumber";
    private static final String PHONE_NUMBER_PATTERN =
            "^" +
                    // Area code: optional '(' ')' wrapping 3-digit numbers starting with 2-9, then an optional '-', '.' or whitespace
                    "\\(?([2-9])([0-9]{2})\\)?[-.\\s]?" +
                    // Prefix: 3-digit numbers starting with 2-9 with an optional '-', '.' or whitespace, and a 4-digit line number
                    "([2-9])([0-9]{2})[-.\\s]?([0-9]{4})" +
                    "$";
    /**
     * Compiled once and shared by the constructor and validate(). The match is anchored at both
     * ends, so input with extra characters, such as a leading "+1", is rejected.
     */
    private static Pattern pattern = Pattern.compile(PHONE_NUMBER_PATTERN);

    private String value;

    public PhoneNumber(@NonNull String value) {
        if (!pattern.matcher(value).matches()) {
            throw new IllegalArgumentException(LOG_TAG + ":Invalid phone number");
        }
        // The original formatting is kept, so "3012345678" and "(301) 234-5678" are not equal.
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        PhoneNumber that = (PhoneNumber) o;
        return value.equals(that.value);
    }

    public static boolean validate(String phoneNumber) {
        return pattern.matcher(phoneNumber).matches();
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
