package com.fentevia.client.security

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import com.fentevia.client.global.BuildApi
import com.fentevia.client.global.VLog
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * Class for managing encryption and decryption for master keystore.
 *
 * @property symmetricKey a symmetric (single key can be used for both encrypt and decrypt) of type SecretKey
 *  * @property symmetricCipher a symmetric cipher of type AES
 *  * @property asymmetricCipher an asymmetric cipher (key pair public and private) of type RSA
 *  * @property masterKeyStore an android keystore of the master keystore for encryption
 *  * @property secretPreferences shared preferences to store the wrapped key and used to be decrypted using the master key
 *
 */
class CryptographyService(context: Context) : BuildApi {

    private var symmetricKey: SecretKey? = null
    /**
     * Read once at construction; isAtLeastApi23 returns this value for the life of the object.
     */
    private val atLeastApi23: Boolean = super.isAtLeastApi23()

    private val masterKeyStore = KeyStoreUtil(context, MASTER_KEY)
    private val secretPreferences = context.getSharedPreferences(SECRET_PREFS_FILENAME, Context.MODE_PRIVATE)
    private val symmetricCipher = CipherUtil(CipherUtil.TRANSFORMATION_SYMMETRIC)
    private val asymmetricCipher = CipherUtil(CipherUtil.TRANSFORMATION_ASYMMETRIC)


    /**
     * Must stay after the property initializers above, because ensureMasterKey uses masterKeyStore
     * and secretPreferences, which are set in declaration order.
     */
    init {
        ensureMasterKey()
    }

    /**
     * Creates a default Symmetric Key
     */
    @SuppressLint("ApplySharedPref")
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Path below API 23: the RSA pair lives in the keystore, and the AES key is kept only in
     * wrapped form in preferences.
     */
    private fun createDefaultSymmetricKey() {
        val masterKeyPair = masterKeyStore.createAndroidKeyStoreAsymmetricKey()
        val secretKey = masterKeyStore.generateDefaultSymmetricKey()
        val wrappedKey = asymmetricCipher.wrapKey(secretKey, masterKeyPair.public)

        // Caching the key in memory means this process never needs to unwrap the value it just
        // wrote.
        symmetricKey = secretKey
        // apply writes asynchronously; the cached key covers use until the write lands.
        secretPreferences.edit().putString(WRAPPED_AES_KEY, wrappedKey).apply()
    }

    /**
     * Creates a symmetric key
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * On API 23 and later the AES key lives in the keystore, and nothing is written to
     * preferences.
     */
    private fun createAndroidSymmetricKey() {
        symmetricKey = masterKeyStore.createAndroidKeyStoreSymmetricKey()
    }

    /**
     * Decrypts the string using the symmetric key of Android Keystore.
     *
     * @param data the string to be decrypted
     * @return the decrypted string
     */
    private fun decryptWithAndroidSymmetricKey(data: String): String? {
        // If the keystore returns null, getSymmetricKey runs ensureMasterKey again before the null
        // check.
        symmetricKey = masterKeyStore.androidKeyStoreSymmetricKey
        return if (getSymmetricKey() != null) symmetricCipher.decrypt(data, getSymmetricKey()!!) else null
    }

    /**
     * Decrypts the string using the Default symmetric cipher
     *
     * @param data the string to be decrypted
     * @return the decrypted string
     */
    private fun decryptWithDefaultSymmetricKey(data: String): String? {
        val keyPair = masterKeyStore.androidKeyStoreAsymmetricKeyPair
        // Returns an empty string when nothing is stored. The !! calls throw when no key pair
        // exists; those and unwrap errors are logged and leave the key null.
        val wrappedKey = secretPreferences.getString(WRAPPED_AES_KEY, "")

        symmetricKey = try {
            asymmetricCipher.unWrapKey(wrappedKey!!, ALGORITHM_AES, Cipher.SECRET_KEY, keyPair?.private!!) as? SecretKey
        } catch (e: Exception) {
            VLog.error(LOG_TAG, e.message, e)
            null
        }
        getSymmetricKey()?.let {
            return symmetricCipher.decrypt(data, it)
        } ?: return null
    }

    /**
     * Encrypts the string using the symmetric key of Android Keystore.
     *
     * @param data the string to be encrypted
     * @return the encrypted string
     */
    private fun encryptWithAndroidSymmetricKey(data: String): String? {
        symmetricKey = masterKeyStore.androidKeyStoreSymmetricKey
        return if (getSymmetricKey() != null) symmetricCipher.encrypt(data, getSymmetricKey()!!) else null
    }

    /**
     * Encrypts the string using the Default symmetric cipher
     *
     * @param data the string to be encrypted
     * @return the encrypted string
     */
    private fun encryptWithDefaultSymmetricKey(data: String): String? {
        val keyPair = masterKeyStore.androidKeyStoreAsymmetricKeyPair
        val wrappedKey = secretPreferences.getString(WRAPPED_AES_KEY, "")

        // The cast yields null, not an exception, if the unwrapped key is not a SecretKey, so the
        // result is null.
        symmetricKey = try {
            asymmetricCipher.unWrapKey(wrappedKey!!, ALGORITHM_AES, Cipher.SECRET_KEY, keyPair?.private!!) as? SecretKey
        } catch (e: Exception) {
            VLog.error(LOG_TAG, e.message, e)
            null
        }
        return getSymmetricKey()?.let { symmetricCipher.encrypt(data, it) }
    }

    /**
     * Verifies if the symmetric key exists, otherwise creates
     */
    private fun ensureMasterKey() {
        // Existence is checked per path: the AES key on API 23 and later, the RSA pair below.
        if (masterKeyExists) return

        // Failures are only logged, so construction still succeeds with symmetricKey null;
        // getSymmetricKey retries later.
        try {
            if (isAtLeastApi23()) {
                createAndroidSymmetricKey()
            } else {
                createDefaultSymmetricKey()
            }
        } catch (e: Exception) {
            VLog.error(LOG_TAG, e.message, e)
        }
    }

    /**
     * Returns the symmetric key, ensuring the master key first when none is set
     *
     * @return the symmetric key, or null if unavailable
     */
    private fun getSymmetricKey(): SecretKey? {
        // Retries key creation on every call while no key is cached.
        if (symmetricKey == null) {
            ensureMasterKey()
        }
        return symmetricKey
    }

    /**
     * Decrypts the string using the master key
     *
     * @param data the string to be decrypted
     * @return the decrypted string
     */
    fun decrypt(data: String): String? {
        // The cached key is used first; the fallbacks reload the key from the keystore or from
        // preferences.
        getSymmetricKey()?.let { return symmetricCipher.decrypt(data, it) }
        return if (isAtLeastApi23()) decryptWithAndroidSymmetricKey(data) else decryptWithDefaultSymmetricKey(data)
    }

    /**
     * encrypts the string using the master key
     *
     * @param data the string to be encrypted
     * @return the encrypted string
     */
    fun encrypt(data: String): String? {
        // Same order as decrypt: the cached key first, then the per-API reload.
        getSymmetricKey()?.let { return symmetricCipher.encrypt(data, it) }
        return if (isAtLeastApi23()) encryptWithAndroidSymmetricKey(data) else encryptWithDefaultSymmetricKey(data)
    }

    /**
     * gets the master key existence
     */
    val masterKeyExists: Boolean
        get() = if (isAtLeastApi23()) {
            masterKeyStore.androidKeyStoreSymmetricKey != null
        } else {
            masterKeyStore.androidKeyStoreAsymmetricKeyPair != null
        }

    /**
     * Hashes the key
     *
     * @param key the key string, which is used to perform hashing
     * @return the hashed key
     */
    fun hashKey(key: String): String? {
        return try {
            // Example: SHA-256 gives 32 bytes, which NO_WRAP encodes as 44 characters with no line
            // break, unlike the DEFAULT flags used by CipherUtil.
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = key.toByteArray(Charset.forName("UTF-8"))
            digest.update(bytes, 0, bytes.size)
            val sha256 = digest.digest()

            Base64.encodeToString(sha256, Base64.NO_WRAP)
        } catch (e: Exception) {
            // Any failure is logged and returns null.
            VLog.e(LOG_TAG, "Exception in hashKey", e)
            null
        }
    }

    companion object {
        private const val ALGORITHM_AES = "AES"
        private const val SECRET_PREFS_FILENAME = "secret_prefs"
        private const val WRAPPED_AES_KEY = "wrapped_aes_key"
        private val LOG_TAG: String = CryptographyService::class.java.name
        /**
         * Alias passed to KeyStoreUtil for both the symmetric key and the key pair.
         */
        const val MASTER_KEY = "MASTER_KEY"
    }

    override fun isAtLeastApi22(): Boolean {
        return super.isAtLeastApi22()
    }

    /**
     * Returns the cached value; the other checks delegate to BuildApi on each call.
     */
    override fun isAtLeastApi23(): Boolean {
        return atLeastApi23
    }

    override fun isAtLeastApi24(): Boolean {
        return super.isAtLeastApi24()
    }

    override fun isAtLeastApi25(): Boolean {
        return super.isAtLeastApi25()
    }

    override fun isAtLeastApi26(): Boolean {
        return super.isAtLeastApi26()
    }

    override fun isAtLeastApi27(): Boolean {
        return super.isAtLeastApi27()
    }

    override fun isAtLeastApi28(): Boolean {
        return super.isAtLeastApi28()
    }

    override fun isAtLeastApi29(): Boolean {
        return super.isAtLeastApi29()
    }

    override fun isAtLeastApi30(): Boolean {
        return super.isAtLeastApi30()
    }

    override fun isAtLeastApi31(): Boolean {
        return super.isAtLeastApi31()
    }

    override fun isAtLeastApi32(): Boolean {
        return super.isAtLeastApi32()
    }

    override fun isAtLeastApi33(): Boolean {
        return super.isAtLeastApi33()
    }

    override fun isAtLeastApi34(): Boolean {
        return super.isAtLeastApi34()
    }

    override fun isBeforeApi22(): Boolean {
        return super.isBeforeApi22()
    }

    override fun isBeforeApi23(): Boolean {
        return super.isBeforeApi23()
    }

    override fun isBeforeApi24(): Boolean {
        return super.isBeforeApi24()
    }

    override fun isBeforeApi25(): Boolean {
        return super.isBeforeApi25()
    }

    override fun isBeforeApi26(): Boolean {
        return super.isBeforeApi26()
    }

    override fun isBeforeApi27(): Boolean {
        return super.isBeforeApi27()
    }

    override fun isBeforeApi28(): Boolean {
        return super.isBeforeApi28()
    }

    override fun isBeforeApi29(): Boolean {
        return super.isBeforeApi29()
    }

    override fun isBeforeApi30(): Boolean {
        return super.isBeforeApi30()
    }

    override fun isBeforeApi31(): Boolean {
        return super.isBeforeApi31()
    }

    override fun isBeforeApi32(): Boolean {
        return super.isBeforeApi32()
    }

    override fun isBeforeApi33(): Boolean {
        return super.isBeforeApi33()
    }

    override fun isBeforeApi34(): Boolean {
        return super.isBeforeApi34()
    }
}
