package com.fentevia.client.cipher;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.util.StringUtil;

class ManglingCipher implements Cipher {

    // ----------------------------------------------------------------------
    // PRIVATE AND OR USEFUL FIELDS
    // ----------------------------------------------------------------------

    private final int mask;
    private final int inc;

    // ----------------------------------------------------------------------
    // PUBLIC STATIC METHODS
    // ----------------------------------------------------------------------

    @Nullable
    public static ManglingCipher from(@Nullable String value) {
        if (value == null || !value.startsWith("1:")) {
            return null;
        }

        String parts[] = value.split(":");
        // parseInt accepts negative values, which serialize emits because mask and inc can be any
        // int, for example from nextInt.
        int mask = Integer.parseInt(parts[1]);
        int inc = Integer.parseInt(parts[2]);
        return new ManglingCipher(mask, inc);
    }

    // ----------------------------------------------------------------------
    // CONSTRUCTOR
    // ----------------------------------------------------------------------

    ManglingCipher(int mask, int inc) {
        this.mask = mask;
        this.inc = inc;
    }

    // ----------------------------------------------------------------------
    // PRIVATE METHODS
    // ----------------------------------------------------------------------

    private byte[] mangle(byte[] byteArray) {
        int mask = this.mask;
        int inc = this.inc;

        for (int i = 0; i < byteArray.length; i++) {
            // Only the low 8 bits of the state touch each byte.
            byteArray[i] ^= (byte) (mask & 0xFF);
            // ORs a left shift by 20 with an unsigned right shift by 11, then adds inc with int
            // overflow. Example: starting from mask 0x41 with inc 1, byte 0 is XORed with 0x41.
            // The state becomes 0x04100000 | 0 = 0x04100000, plus 1 gives 0x04100001, so byte 1 is
            // XORed with 0x01.
            mask = mask << 20 | mask >>> 11;
            mask += inc;
        }

        return byteArray;
    }

    // ----------------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------------

    @NonNull
    @Override
    public String decipher(@NonNull String cipherText) {
        byte[] cipherBytes = Base64.decode(cipherText, Base64.NO_WRAP);
        byte[] plaintextBytes = mangle(cipherBytes);
        return new String(plaintextBytes, StringUtil.UTF8);
    }

    @NonNull
    @Override
    public String encipher(@NonNull String plainText) {
        byte[] plaintextBytes = plainText.getBytes(StringUtil.UTF8);
        byte[] cipherBytes = mangle(plaintextBytes);
        return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
    }

    @Override
    public String serialize() {
        // The leading "" + 1 makes a string starting with "1:", the prefix that from checks for.
        return "" + 1 + ":" + mask + ":" + inc;
    }
}
