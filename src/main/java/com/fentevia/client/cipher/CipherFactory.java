/*
 * Creates new Cipher instances and restores them from their serialized spec strings. createNew
 * returns the shared Base64 cipher, or a not-rooted ChecksumAES cipher. If building that
 * ChecksumAES cipher throws, it falls back to a ManglingCipher with two random ints. fromString
 * offers the string to each type's from parser in turn and returns the first non-null result.
 */
package com.fentevia.client.cipher;

import com.fentevia.client.global.VLog;

import java.security.SecureRandom;
import java.util.Random;

public class CipherFactory {

    // ----------------------------------------------------------------------
    // PRIVATE AND/OR USEFUL CONSTANTS
    // ----------------------------------------------------------------------

    private static final String LOG_TAG = "CipherFactory";

    // ----------------------------------------------------------------------
    // PRIVATE AND/OR USEFUL FIELDS
    // ----------------------------------------------------------------------

    public static final Random RANDOM = new SecureRandom();

    // ----------------------------------------------------------------------
    // STATIC METHODS
    // ----------------------------------------------------------------------

    public static Cipher createNew(boolean useChecksumAES) {
        if (useChecksumAES) {
            try {
                return new ChecksumAESRootedCipher(ChecksumAESRootedCipher.RootingMode.NOT_ROOTED);
            }
            catch (Exception exception) {
                VLog.warning(LOG_TAG, "Falling back to alternative cipher.", exception);
                return new ManglingCipher(RANDOM.nextInt(), RANDOM.nextInt());
            }
        }
        else {
            return Base64Cipher.INSTANCE;
        }
    }

    public static Cipher fromString(String string) {
        // NullCipher is tried first because it also accepts null. The accepted forms ("null",
        // "base64", "1:", "KSSC:", "CAESR:") do not overlap, so at most one parser matches.
        Cipher cipher = NullCipher.from(string);

        if (cipher == null) {
            cipher = Base64Cipher.from(string);
        }

        if (cipher == null) {
            cipher = ManglingCipher.from(string);
        }

        if (cipher == null) {
            cipher = KeyStoreSecuredCipher.from(string);
        }

        if (cipher == null) {
            cipher = ChecksumAESRootedCipher.from(string);
        }

        if (cipher != null) {
            return cipher;
        }

        // Thrown only when no parser recognizes the string. A recognized but malformed spec can
        // instead throw from inside that type's parser.
        throw new RuntimeException("Not a valid cipher spec: " + string);
    }

}
