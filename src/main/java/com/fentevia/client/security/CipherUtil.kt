package com.fentevia.client.security

import android.util.Base64
import com.fentevia.client.global.VLog
import java.io.ByteArrayOutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec

/**
 * Class for encryption/decryption and wrapping/unwrapping keys with specified algorithm
 *
 * @param transformation encryption transformation type
 *
 */
class CipherUtil(private val transformation: String) {

    /**
     * Pads the string with spaces up to a multiple of the block size.
     *
     *  @param blockSize  the block size in characters
     *  @return the padded string
     */
    private fun String.paddedString(blockSize: Int): String {
        // Padding is counted in characters, not in the UTF-8 bytes later made by toByteArray.
        // Example: length 20 with blockSize 16 gives remainder 4, so 12 spaces are added for 32
        // characters.
        val remainder = this.length % blockSize
        // A length that is already a multiple, including an empty string, gets no padding.
        val padding = if (remainder == 0) 0 else blockSize - remainder
        return "$this${String(CharArray(padding) { ' ' })}"
    }

    /**
     * Decrypts the string using specified algorithm.
     *
     * @param data the string which need to decrypt
     * @param key the symmetric key using which encryption happens.
     * @return decrypted string
     */
    @Synchronized
    fun decrypt(data: String, key: Key): String? {
        return try {
            val cipher = Cipher.getInstance(transformation)
            // The separator bytes become the one-character regex "]". Base64 output never contains
            // that character, so valid input splits into exactly two parts.
            val dataAndIV = IV_SEPARATOR.toString(Charsets.UTF_8)
                .toRegex()
                .split(data)

            // The IllegalArgumentException thrown here is caught below and turns into a null
            // result.
            require(dataAndIV.size == 2) {
                "Passed data is incorrect. There was no IV specified with it."
            }

            val iVPart = dataAndIV[0]
            val dataPart = dataAndIV[1]

            // The IV comes first, matching the order encrypt writes.
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(iVPart, BASE64_FLAGS)))

            val cipherTextArray = Base64.decode(dataPart.toByteArray(), BASE64_FLAGS)
            val outputStream = ByteArrayOutputStream()

            // Feeds 1024-byte chunks while more than one chunk remains, so the final 1 to 1024
            // bytes always reach doFinal, which removes the cipher padding. Example: 2500 bytes
            // gives update(0..1024), update(1024..2048), doFinal(2048..2500).
            var i = 0
            while (i < cipherTextArray.size - ENCRYPTION_BLOCK_SIZE) {
                outputStream.write(cipher.update(cipherTextArray.sliceArray(i until i + ENCRYPTION_BLOCK_SIZE)))
                i += ENCRYPTION_BLOCK_SIZE
            }
            outputStream.write(cipher.doFinal(cipherTextArray.sliceArray(i until cipherTextArray.size)))

            // trimEnd drops the spaces added by paddedString, and also any trailing spaces of
            // the original text, which cannot be told apart from them.
            String(outputStream.toByteArray(), Charsets.UTF_8).trimEnd(' ')
        } catch (e: Exception) {
            // Every failure, including bad Base64, a wrong key or a wrong IV, is logged and
            // returns null.
            VLog.e(LOG_TAG, "Exception in Decryption", e)
            null
        }
    }

    /**
     * Encrypts the string using the symmetric key.
     *
     * @param data the string to be encrypted
     * @param key the symmetric key using which encryption happens.
     * @return Strings of the format Base64 IV + "]"  + Base64 cipher text
     */
    @Synchronized
    fun encrypt(data: String, key: Key): String? {
        // This sits outside the try, so an unknown transformation throws instead of returning
        // null.
        val cipher = Cipher.getInstance(transformation)

        // Setup a random IV, falling back to the one the cipher generates; kept Base64 encoded
        val ivValue: ByteArray = try {
            val iVBytes = ByteArray(cipher.blockSize)
            val randomSecureRandom = SecureRandom()
            randomSecureRandom.nextBytes(iVBytes)
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iVBytes))
            Base64.encode(iVBytes, BASE64_FLAGS)
        } catch (e: InvalidAlgorithmParameterException) {
            // For keys that reject a caller-supplied IV, the cipher picks its own, and it is read
            // back so it can be stored.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            Base64.encode(cipher.iv, BASE64_FLAGS)
        }

        return try {
            var i: Int
            // Example: "hello" becomes 16 characters; PKCS7 then adds a full block, giving 32
            // ciphertext bytes.
            val paddedStringArray = data.paddedString(16).toByteArray()
            val streamToWriteEncrypted = ByteArrayOutputStream()

            i = 0
            // Uses the same chunking as decrypt, so the last chunk goes to doFinal.
            while (i < paddedStringArray.size - ENCRYPTION_BLOCK_SIZE) {
                streamToWriteEncrypted.write(cipher.update(paddedStringArray.sliceArray(i until i + ENCRYPTION_BLOCK_SIZE)))
                i += ENCRYPTION_BLOCK_SIZE
            }
            streamToWriteEncrypted.write(cipher.doFinal(paddedStringArray.sliceArray(i until paddedStringArray.size)))

            val encryptedData = streamToWriteEncrypted.toByteArray()
            // Base64.DEFAULT may insert line breaks; Base64.decode in decrypt skips them.
            String(ivValue + IV_SEPARATOR + Base64.encode(encryptedData, BASE64_FLAGS), Charsets.UTF_8)
        } catch (e: Exception) {
            VLog.e(LOG_TAG, "Exception in Encryption", e)
            null
        }
    }

    /**
     * Unwraps a key using this transformation.
     *
     * @param wrappedKeyData The string containing wrapped key.
     * @param algorithm The algorithm associated with the wrapped key.
     * @param wrappedKeyType  The type of the wrapped key .
     * @param keyToUnWrapWith The private key.
     * @return the unwrapped key
     */
    @Synchronized
    fun unWrapKey(wrappedKeyData: String, algorithm: String, wrappedKeyType: Int, keyToUnWrapWith: Key): Key {
        val cipher = Cipher.getInstance(transformation)
        // No try here: decoding, init and unwrap errors propagate to the caller.
        val wrappedData = Base64.decode(wrappedKeyData.toByteArray(), BASE64_FLAGS)
        cipher.init(Cipher.UNWRAP_MODE, keyToUnWrapWith)
        return cipher.unwrap(wrappedData, algorithm, wrappedKeyType)
    }

    /**
     * Wraps a secret or private key.
     *
     * @param keyToBeWrapped The key to be wrapped.
     * @param keyToWrapWith  The key with which to wrap.
     * @return the wrapped key as a Base64 string
     */
    @Synchronized
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun wrapKey(keyToBeWrapped: Key, keyToWrapWith: Key): String {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.WRAP_MODE, keyToWrapWith)
        return String(Base64.encode(cipher.wrap(keyToBeWrapped), BASE64_FLAGS), Charsets.UTF_8)
    }

    companion object {
        const val ENCRYPTION_BLOCK_SIZE = 1024
        const val BASE64_FLAGS = Base64.DEFAULT
        const val TRANSFORMATION_SYMMETRIC = "AES/CBC/PKCS7Padding"
        const val TRANSFORMATION_ASYMMETRIC = "RSA/ECB/PKCS1Padding"

        val LOG_TAG = CipherUtil::class.java.name
        /**
         * "]" is outside the Base64 alphabet, so it cannot occur inside either encoded part.
         */
        val IV_SEPARATOR: ByteArray = "]".toByteArray()
    }
}
