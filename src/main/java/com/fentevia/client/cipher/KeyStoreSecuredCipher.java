/*
 * Encrypts text with AES, using a key that is stored only in RSA-encrypted form.
 * CryptographyUtil.getKeyPairFromKeyStore returns the RSA pair for a given alias. from parses
 * "KSSC:<Base64 alias>:<Base64 encrypted AES key>:<Base64 IV>". The constructor then decrypts the
 * AES key once with the private key and keeps it for encipher and decipher. serialize writes the
 * encrypted key back exactly as it was received, so the plain AES key never appears in the spec.
 */
package com.fentevia.client.cipher;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.util.CryptographyUtil;
import com.fentevia.client.util.StringUtil;

import java.security.KeyPair;

class KeyStoreSecuredCipher implements Cipher {

    // ----------------------------------------------------------------------
    // PRIVATE STATIC METHODS
    // ----------------------------------------------------------------------

    private static byte[] decryptAESKey(String encryptedAESKey, String alias) {
        // Looks up the key pair for the alias, Base64-decodes the stored key, and RSA-decrypts it
        // with the private key. A lookup or decryption failure propagates to the caller.
        KeyPair rsaKeyPair = CryptographyUtil.getKeyPairFromKeyStore(alias);
        byte[] cipherBytes = Base64.decode(encryptedAESKey, Base64.NO_WRAP);
        return CryptographyUtil.decryptRSA(cipherBytes, rsaKeyPair.getPrivate());
    }

    /**
     * The inverse of decryptAESKey: encrypts with the public key and returns Base64 text in the
     * form from expects as the third spec field.
     */
    private static String encryptAESKey(byte[] aesKey, String alias) {
        KeyPair rsaKeyPair = CryptographyUtil.getKeyPairFromKeyStore(alias);
        byte[] cipherBytes = CryptographyUtil.encryptRSA(aesKey, rsaKeyPair.getPublic());
        return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
    }

    @Nullable
    static KeyStoreSecuredCipher from(@Nullable String string) {
        // Null or a string without the "KSSC:" prefix returns null, so the factory tries the next
        // cipher type.
        if (string == null || !string.startsWith("KSSC:")) {
            return null;
        }

        // The alias is stored Base64-encoded so that it cannot contain the ':' separator. The
        // encrypted key stays a Base64 string because the constructor decodes it itself.
        String[] parts = string.split(":");
        String alias            = new String(Base64.decode(parts[1], Base64.NO_WRAP), StringUtil.UTF8);
        String encryptedAESKey  = parts[2];
        byte[] iv               = Base64.decode(parts[3], Base64.NO_WRAP);

        return new KeyStoreSecuredCipher(alias, encryptedAESKey, iv);
    }

    // ----------------------------------------------------------------------
    // PRIVATE USEFUL FIELDS
    // ----------------------------------------------------------------------

    private final String encodedAlias;
    /**
     * Kept verbatim so serialize can reproduce the spec without another RSA operation.
     */
    private final String encryptedAESKey;
    private final byte[] aesKey;
    private final byte[] iv;

    // ----------------------------------------------------------------------
    // CONSTRUCTOR
    // ----------------------------------------------------------------------

    private KeyStoreSecuredCipher(String alias, String encryptedAESKey, byte[] iv) {
        // The alias is Base64-encoded again here, so serialize output matches the form from
        // parses.
        this.encodedAlias = Base64.encodeToString(alias.getBytes(StringUtil.UTF8), Base64.NO_WRAP);
        this.encryptedAESKey = encryptedAESKey;
        // The key is decrypted during construction, so a missing key pair or an RSA failure makes
        // from fail immediately rather than on the first use.
        this.aesKey = decryptAESKey(encryptedAESKey, alias);
        this.iv = iv;
    }

    // ----------------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------------

    @NonNull
    @Override
    public String decipher(@NonNull String cipherText) {
        byte[] bytes = Base64.decode(cipherText, Base64.NO_WRAP);
        // Uses the decrypted key and the IV from the spec, so it only reverses text produced under
        // the same spec.
        byte[] plainBytes = CryptographyUtil.decryptAES(bytes, this.aesKey, this.iv);
        return new String(plainBytes, StringUtil.UTF8);
    }

    @NonNull
    @Override
    public String encipher(@NonNull String plainText) {
        byte[] plainBytes = plainText.getBytes(StringUtil.UTF8);
        byte[] cipherBytes = CryptographyUtil.encryptAES(plainBytes, this.aesKey, this.iv);
        return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
    }

    @Override
    public String serialize() {
        String initializationVectorAsString = Base64.encodeToString(this.iv, Base64.NO_WRAP);
        // The same four-field layout that from splits on ':'.
        return "KSSC" + ":" + this.encodedAlias + ":" + this.encryptedAESKey + ":" + initializationVectorAsString;
    }

}
