/*
 * Wraps reversible Base64 encoding of UTF-8 text in the Cipher interface and holds no state, so
 * one shared INSTANCE serves every caller. encipher turns the text into UTF-8 bytes and then into
 * single-line Base64. decipher reverses both steps. serialize returns the same spec that from
 * accepts, so restoring through the factory gives back INSTANCE.
 */
package com.fentevia.client.cipher;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.util.StringUtil;

class Base64Cipher implements Cipher {

    // ----------------------------------------------------------------------
    // PUBLIC STATIC FIELDS
    // ----------------------------------------------------------------------

    public static final Base64Cipher INSTANCE = new Base64Cipher();

    // ----------------------------------------------------------------------
    // PUBLIC STATIC METHODS
    // ----------------------------------------------------------------------

    @Nullable
    public static Base64Cipher from(@Nullable String string) {
        // Exact, case-sensitive match: null or any other spec returns null, which lets the factory
        // try the next cipher type.
        if (!"base64".equals(string)) {
            return null;
        }
        return INSTANCE;
    }

    // ----------------------------------------------------------------------
    // CONSTRUCTOR
    // ----------------------------------------------------------------------

    private Base64Cipher() {
    }

    // ----------------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------------

    @NonNull
    @Override
    public String decipher(@NonNull String cipherText) {
        // NO_WRAP matches how encipher writes its output; text that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(cipherText, Base64.NO_WRAP);
        return new String(bytes, StringUtil.UTF8);
    }

    @NonNull
    @Override
    public String encipher(@NonNull String plainText) {
        byte[] bytes = plainText.getBytes(StringUtil.UTF8);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    @Override
    public String serialize() {
        return "base64";
    }
}
