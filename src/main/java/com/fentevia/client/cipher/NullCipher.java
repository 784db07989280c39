/*
 * Identity cipher that returns text unchanged in both directions, so stored text equals the
 * plaintext. Its spec is "null", and the factory also returns this shared instance for a null
 * spec.
 */
package com.fentevia.client.cipher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class NullCipher implements Cipher {

    // ----------------------------------------------------------------------
    // PUBLIC STATIC FIELDS
    // ----------------------------------------------------------------------

    public static final NullCipher INSTANCE = new NullCipher();

    // ----------------------------------------------------------------------
    // PUBLIC STATIC METHODS
    // ----------------------------------------------------------------------

    @Nullable
    public static NullCipher from(@Nullable String string) {
        // Returns INSTANCE for both null and "null" and returns null for any other string. Because
        // of this, CipherFactory.fromString(null) yields this cipher instead of throwing.
        if (string != null && !string.equals("null")) {
            return null;
        }
        return INSTANCE;
    }

    // ----------------------------------------------------------------------
    // CONSTRUCTOR
    // ----------------------------------------------------------------------

    private NullCipher() {

    }

    // ----------------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------------

    @NonNull
    @Override
    public String decipher(@NonNull String cipherText) {
        // No Base64 step is applied, unlike the other ciphers, so any string passes through as it
        // is.
        return cipherText;
    }

    @NonNull
    @Override
    public String encipher(@NonNull String plainText) {
        return plainText;
    }

    @Override
    public String serialize() {
        return "null";
    }
}
