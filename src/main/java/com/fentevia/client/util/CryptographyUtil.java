/*
 * Wraps JCA ciphers for AES-CBC and RSA-PKCS1 encryption of byte arrays, generates random key
 * bytes, and supplies RSA key pairs held in the Android KeyStore. Key pairs go through a lazily
 * built cache of up to five aliases. On a cache miss the stored pair is loaded and checked with an
 * RSA round trip. If the pair is missing or fails that check, a new one is generated under the
 * same alias. Cipher failures surface as unchecked RuntimeExceptions.
 */
package com.fentevia.client.util;

import android.security.KeyPairGeneratorSpec;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class CryptographyUtil {

    private static final String LOG_TAG = "CryptographyUtil";
    /**
     * One generator shared by generate128Bits, generate256Bits and the RSA self-test.
     */
    public static final SecureRandom SECURE_RANDOM = new SecureRandom();
    /**
     * Lengths are in bytes because the checks compare them to array lengths, so 16 bytes means a
     * 128-bit IV or key.
     */
    public static final int AES_IV_BYTE_LENGTH = 16;
    public static final int AES_KEY_128_BYTE_LENGTH = 16;
    public static final int AES_KEY_192_BYTE_LENGTH = 24;
    public static final int AES_KEY_256_BYTE_LENGTH = 32;
    /**
     * Built on first use by getKeyPairFromKeyStore; volatile so the double-checked null test sees
     * a fully built cache.
     */
    private static volatile LoadingCache<String, KeyPair> cache = null;

    /**
     * Reverses encryptAES, so the same key and IV must be given, and PKCS7 padding is stripped
     * from the result. Any failure, such as bad padding, becomes a RuntimeException.
     */
    public static byte[] decryptAES(@NonNull byte[] data, @NonNull byte[] key, @NonNull byte[] iv) {
        // Only 16, 24 or 32 byte keys pass; for example, a 20-byte key throws
        // IllegalArgumentException before any cipher is made.
        Preconditions.checkArgument(key.length == AES_KEY_128_BYTE_LENGTH || key.length == AES_KEY_192_BYTE_LENGTH || key.length == AES_KEY_256_BYTE_LENGTH, "key's bit length is not 128/192/256");
        Preconditions.checkArgument(iv.length == AES_IV_BYTE_LENGTH, "iv's bit length is not 128");

        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES/CBC/PKCS7Padding");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Don't include data in RuntimeException, only its size.
            throw new RuntimeException("Failed to decrypt (AES)" + " (size=" + data.length + ")", e);
        }
    }

    /**
     * Any failure, such as a key of the wrong type, is wrapped in a RuntimeException that reports
     * only the input size.
     */
    public static byte[] decryptRSA(byte[] data, PrivateKey key) {
        try {
            Cipher cipher = getRSACipher();
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new RuntimeException("Failed to decrypt (RSA)" + " (size=" + data.length + ")", e);
        }
    }

    /**
     * Output is padded to whole 16-byte blocks: 20 bytes of input give 32 bytes, and 16 bytes also
     * give 32 because PKCS7 always adds padding.
     */
    public static byte[] encryptAES(@NonNull byte[] data, @NonNull byte[] key, @NonNull byte[] iv) {
        Preconditions.checkArgument(key.length == AES_KEY_128_BYTE_LENGTH || key.length == AES_KEY_192_BYTE_LENGTH || key.length == AES_KEY_256_BYTE_LENGTH, "key's bit length is not 128/192/256");
        Preconditions.checkArgument(iv.length == AES_IV_BYTE_LENGTH, "iv's bit length is not 128");

        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES/CBC/PKCS7Padding");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Don't include data in RuntimeException, only its size.
            throw new RuntimeException("Failed to encrypt (AES)" + " (size=" + data.length + ")", e);

        }

    }

    /**
     * PKCS1 padding caps the input at the modulus size minus 11 bytes, for example 245 bytes for a
     * 2048-bit key. Longer input fails and is rethrown unchecked.
     */
    public static byte[] encryptRSA(byte[] data, PublicKey key) {
        try {
            Cipher cipher = getRSACipher();
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new RuntimeException("Failed to encrypt (RSA)" + " (size=" + data.length + ")", e);
        }
    }

    public static byte[] generate128Bits() {
        byte[] bytes = new byte[AES_KEY_128_BYTE_LENGTH];
        SECURE_RANDOM.nextBytes(bytes);
        return bytes;
    }

    public static byte[] generate256Bits() {
        byte[] bytes = new byte[AES_KEY_256_BYTE_LENGTH];
        SECURE_RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * Returns the cached pair for the alias, creating or replacing the keystore entry on a miss.
     * The cache holds at most five aliases, so adding a sixth evicts one, and the evicted alias is
     * reloaded from the keystore on its next lookup. Loader failures reach the caller unchecked
     * through getUnchecked.
     */
    public static KeyPair getKeyPairFromKeyStore(String keyAlias) {
        if (cache == null) {
            synchronized (CryptographyUtil.class) {
                // The second null test inside the lock stops two threads that both saw null from
                // building two caches.
                if (cache == null) {
                    cache = CacheBuilder.newBuilder()
                            .maximumSize(5)
                            .build(new CacheLoader<String, KeyPair>() {
                                @Override
                                public KeyPair load(@NonNull String alias) {
                                    return loadOrCreateKeyPair(alias);
                                }
                            });
                }
            }
        }
        return cache.getUnchecked(keyAlias);
    }

    /**
     * A new Cipher is made on each call because a Cipher keeps state from init.
     */
    private static Cipher getRSACipher() throws Exception {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding");
    }

    /**
     * Checks that the pair still works by encrypting 32 random bytes with the public key and
     * decrypting them with the private key. Any exception or mismatch gives false instead of
     * propagating.
     */
    private static boolean isValidRSAKeyPair(KeyPair keyPair) {
        try {
            byte[] randomData = generate256Bits();
            byte[] encryptedData = encryptRSA(randomData, keyPair.getPublic());
            byte[] decryptedData = decryptRSA(encryptedData, keyPair.getPrivate());
            Preconditions.checkState(Arrays.equals(randomData, decryptedData), "Data mismatch");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static KeyPair loadOrCreateKeyPair(String keyAlias) {
        // Use the stored key pair if it is present and works; otherwise remove it and create a new one.
        KeyPair kp = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore must be loaded before it can be read; it takes no stream or
            // password.
            keyStore.load(null);
            KeyStore.Entry entry = keyStore.getEntry(keyAlias, null);
            // An absent alias yields null, which fails this test, so kp stays null and a new pair
            // is generated.
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
                kp = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
                if (!isValidRSAKeyPair(kp)) {
                    VLog.warning(LOG_TAG, "Removing invalid RSA KeyPair for " + keyAlias);
                    // Deleted so the generator below can store a new pair under the same alias.
                    keyStore.deleteEntry(keyAlias);
                    kp = null;
                }
            }
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException | IOException e) {
            // A keystore read failure is only logged, and the code falls through to generate a new
            // pair.
            VLog.warning(LOG_TAG, "Unable to load KeyStore", e);
        }
        if (kp == null) {
            Calendar start = Calendar.getInstance();
            Date startDate = start.getTime();
            // The certificate is valid for five years from creation, so a pair made today expires
            // on the same date five years later.
            start.add(Calendar.YEAR, 5);
            Date endDate = start.getTime();
            try {
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                kpg.initialize(new KeyPairGeneratorSpec.Builder(Injector.getVidaComponent().provideContext())
                        .setAlias(keyAlias)
                        .setStartDate(startDate)
                        .setEndDate(endDate)
                        .setSerialNumber(BigInteger.valueOf(1))
                        .setSubject(new X500Principal("CN=vida"))
                        .build());
                kp = kpg.generateKeyPair();
            } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e) {
                // Generation failures cannot be handled here and propagate unchecked through the
                // cache loader.
                throw new RuntimeException(e);
            }
        }
        return kp;
    }

}
