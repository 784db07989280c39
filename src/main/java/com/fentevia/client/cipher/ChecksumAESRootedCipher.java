/*
 * Encrypts text with AES. The 32-byte key is a SHA-256 hash of fixed salts, a random 256-bit seed
 * and bytes chosen by a rooting mode. A 16-byte MD5 hash of that key serves both as the IV and as
 * a checksum. The key itself is never serialized: serialize writes "CAESR:<mode id>:<Base64
 * seed>:<Base64 checksum>". from parses that spec, rebuilds the key from the seed and mode, and
 * rejects the spec when the rebuilt key's MD5 differs from the stored checksum. Text travels as
 * UTF-8, is encrypted through CryptographyUtil, and is carried as single-line Base64.
 */
package com.fentevia.client.cipher;

import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;
import com.fentevia.client.global.VLog;
import com.fentevia.client.util.CryptographyUtil;
import com.fentevia.client.util.StringUtil;

import java.util.Arrays;

class ChecksumAESRootedCipher implements Cipher {

    // ----------------------------------------------------------------------
    // PRIVATE STATIC FIELDS
    // ----------------------------------------------------------------------

    private static final String INITIAL_SALT = "EEkQvExW/CZdaFj5";
    /**
     * Together with INITIAL_SALT, these salts are hashed in a fixed order around the seed and the
     * mode bytes. Changing any of them changes every derived key, so previously serialized specs
     * would then fail the checksum check.
     */
    private static final String CHAIN_SALT   = "B3egtVDD0E60w1Hr";
    private static final String FINAL_SALT   = "8F4v35Xa4LY/k5FH";

    private static final String LOG_TAG = "CAESR";

    // ----------------------------------------------------------------------
    // PRIVATE AND/OR USEFUL DATA TYPES
    // ----------------------------------------------------------------------

    public enum RootingMode {
        /**
         * The ids "nr" and "dr" are written as the second field of the serialized spec, so
         * renaming one stops stored specs from parsing back to the same mode.
         */
        NOT_ROOTED("nr"),
        DEVICE_ROOTED("dr")
        ;

        private final String id;

        RootingMode(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }

        /**
         * Used when parsing a spec. An unknown or null id logs a warning and falls back to
         * NOT_ROOTED instead of throwing. For a spec that was really created in another mode, the
         * key then differs and the constructor's checksum check fails.
         */
        @NonNull
        public static RootingMode fromId(String id) {
            for (RootingMode rootingMode : values()) {
                if (rootingMode.id.equals(id)) {
                    return rootingMode;
                }
            }
            VLog.warning(LOG_TAG, "no value for id: " + id);
            return NOT_ROOTED;
        }

        /**
         * Supplies the mode-specific bytes hashed into the key. NOT_ROOTED adds nothing, so the
         * key depends only on the seed and the salts. DEVICE_ROOTED adds the lowercased UTF-8
         * device serial, or "no_serial" when that is null, so such a spec rebuilds the same key
         * only where the same serial is reported.
         */
        byte[] getAsBytes() {
            switch (this) {
                case NOT_ROOTED:
                    return new byte[0];
                case DEVICE_ROOTED:
                    String deviceSerialNumber = Build.SERIAL;
                    if (deviceSerialNumber == null) {
                        deviceSerialNumber = "no_serial";
                    }
                    return deviceSerialNumber.toLowerCase().getBytes(StringUtil.UTF8);
                default:
                    VLog.warning(LOG_TAG, "Unhandled rooting mode: " + this);
                    return new byte[0];
            }
        }
    }

    // ----------------------------------------------------------------------
    // PRIVATE AND/OR USEFUL FIELDS
    // ----------------------------------------------------------------------

    private final RootingMode rootingMode;
    /**
     * The seed is all the serialize output needs besides the mode, because aesKey is recomputed
     * from the seed and mode on every construction.
     */
    private final byte[] seed;
    private final byte[] aesKey;
    private final byte[] checksumAndIV;

    // ----------------------------------------------------------------------
    // PRIVATE STATIC METHODS
    // ----------------------------------------------------------------------

    private static byte[] calculateAESKey(byte[] seed, RootingMode rootingMode) {
        // Hash order: INITIAL_SALT, seed, CHAIN_SALT, mode bytes, FINAL_SALT. SHA-256 yields 32
        // bytes, the length of an AES-256 key. The length check throws IllegalStateException if
        // that ever differs.
        Hasher key = Hashing.sha256().newHasher();
        key.putString(INITIAL_SALT, StringUtil.UTF8);
        key.putBytes(seed);
        key.putString(CHAIN_SALT, StringUtil.UTF8);
        key.putBytes(rootingMode.getAsBytes());
        key.putString(FINAL_SALT, StringUtil.UTF8);

        byte[] keyBytes = key.hash().asBytes();
        Preconditions.checkState(keyBytes.length == 32, "Bad key length");
        return keyBytes;
    }

    @Nullable
    static ChecksumAESRootedCipher from(@Nullable String string) {
        // Null or a string without the "CAESR:" prefix returns null, so the factory moves on to
        // the next cipher type.
        if (string == null || !string.startsWith("CAESR:")) {
            return null;
        }

        // Expects four colon-separated fields. The Base64 alphabet has no ':', so the encoded seed
        // and checksum cannot split further. A spec with fewer fields throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = string.split(":");
        RootingMode rootingMode = RootingMode.fromId(parts[1]);
        byte[] seed             = Base64.decode(parts[2], Base64.NO_WRAP);
        byte[] checksumAndIV    = Base64.decode(parts[3], Base64.NO_WRAP);

        return new ChecksumAESRootedCipher(rootingMode, seed, checksumAndIV);
    }

    /**
     * The MD5 digest is 16 bytes, one AES block, which is why it can also serve as the IV. It
     * depends only on the key, so the same seed and mode always give the same IV.
     */
    private static byte[] generateChecksumAndIV(byte[] aesKey) {
        byte[] checksum = Hashing.md5().hashBytes(aesKey).asBytes();
        Preconditions.checkState(checksum.length == 16, "Bad checksum length");
        return checksum;
    }

    // ----------------------------------------------------------------------
    // CONSTRUCTORS
    // ----------------------------------------------------------------------

    ChecksumAESRootedCipher(@NonNull RootingMode rootingMode) {
        // The steps must run in this order because each one feeds the next: a fresh seed, then the
        // key derived from it, then the checksum derived from the key.
        this.rootingMode = rootingMode;

        this.seed = CryptographyUtil.generate256Bits();
        this.aesKey = calculateAESKey(this.seed, rootingMode);
        this.checksumAndIV = generateChecksumAndIV(this.aesKey);
    }

    private ChecksumAESRootedCipher(RootingMode rootingMode, byte[] seed, byte[] checksumAndIV) {
        this.rootingMode = rootingMode;

        this.seed = seed;
        this.aesKey = calculateAESKey(seed, rootingMode);
        this.checksumAndIV = checksumAndIV;

        // Recomputes the checksum from the rebuilt key. A changed seed, mode, salt or device
        // serial makes it differ, and checkArgument then throws IllegalArgumentException with
        // "CAESR Checksum Failed".
        byte[] checksumAndIVPrime = generateChecksumAndIV(this.aesKey);
        Preconditions.checkArgument(Arrays.equals(checksumAndIVPrime, checksumAndIV), "CAESR Checksum Failed");
    }

    // ----------------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------------

    @NonNull
    @Override
    public String decipher(@NonNull String cipherText) {
        byte[] bytes = Base64.decode(cipherText, Base64.NO_WRAP);
        // Uses the key and IV fixed at construction, so the text must have been produced by
        // encipher of an instance with the same seed and mode.
        byte[] plainBytes = CryptographyUtil.decryptAES(bytes, this.aesKey, this.checksumAndIV);
        return new String(plainBytes, StringUtil.UTF8);
    }

    @NonNull
    @Override
    public String encipher(@NonNull String plainText) {
        byte[] plainBytes = plainText.getBytes(StringUtil.UTF8);
        byte[] cipherBytes = CryptographyUtil.encryptAES(plainBytes, this.aesKey, this.checksumAndIV);
        return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
    }

    @Override
    public String serialize() {
        String seedAsString = Base64.encodeToString(this.seed, Base64.NO_WRAP);
        String checksumAndIVAsString = Base64.encodeToString(this.checksumAndIV, Base64.NO_WRAP);
        // The mode's toString returns its id, so this output has exactly the four-field form that
        // from splits.
        return "CAESR" + ":" + this.rootingMode + ":" + seedAsString + ":" + checksumAndIVAsString;
    }
}
