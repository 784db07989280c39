/*
 * Creates and reads keys kept in the Android key store under the one alias given at construction.
 * The key store is loaded once, when the object is built. The two lazy properties then read that
 * alias as either an AES secret key or an RSA key pair, and each caches its first result, null
 * included. The create methods generate a new key under the same alias through the AndroidKeyStore
 * provider, while generateDefaultSymmetricKey makes an AES key outside the key store.
 */
package com.fentevia.client.security

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.compose.runtime.internal.StabilityInferred

import com.fentevia.client.global.BuildApi

import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

@StabilityInferred(parameters = 0)
class KeyStoreUtil(private val context: Context, private val alias: String) : BuildApi {

    companion object {
        private const val KEY_STORE_NAME = "AndroidKeyStore"
        private const val SYMMETRIC_KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val SYMMETRIC_KEY_PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
        private const val ASYMMETRIC_KEY_ALGORITHM = KeyProperties.KEY_ALGORITHM_RSA
        private const val ASYMMETRIC_KEY_PADDING = KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1
        private const val BLOCK_MODE_ECB = KeyProperties.BLOCK_MODE_ECB
        private const val BLOCK_MODE_CBC = KeyProperties.BLOCK_MODE_CBC
        /**
         * Both key kinds are limited to encryption and decryption, with the two purpose flags
         * joined by a bitwise or.
         */
        private val KEY_PROPERTIES = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    }

    /**
     * This runs during construction, before either lazy property can be read, so both use this
     * loaded instance.
     */
    private val keyStore: KeyStore = createAndroidKeyStore()

    // An entry that cannot be read as a secret key is removed from the key store.
    val androidKeyStoreSymmetricKey: SecretKey? by lazy {
        try {
            keyStore.getKey(alias, null) as SecretKey?
        } catch (e: Exception) {
            keyStore.deleteEntry(alias)
            null
        }
    }

    /**
     * A pair is built only when both halves are found; unlike the symmetric property, a failed
     * read leaves the entry in place and gives null.
     */
    val androidKeyStoreAsymmetricKeyPair: KeyPair? by lazy {
        val privateKey: PrivateKey? = try {
            keyStore.getKey(alias, null) as PrivateKey?
        } catch (e: Exception) {
            null
        }
        // The public half comes from the certificate stored with the entry, since getKey returns
        // only the private key.
        val publicKey: PublicKey? = (keyStore.getCertificate(alias))?.publicKey

        if (privateKey != null && publicKey != null) {
            KeyPair(publicKey, privateKey)
        } else {
            null
        }
    }

    private fun createAndroidKeyStore(): KeyStore {
        return KeyStore.getInstance(KEY_STORE_NAME).apply {
            // The key store must be loaded before any read or generation; the Android key store
            // takes no stream, hence null.
            load(null)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun initGeneratorWithKeyGenParameterSpec(
        generator: KeyPairGenerator,
    ) {
        val builder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
            alias,
            KEY_PROPERTIES,
        ).apply {
            setBlockModes(BLOCK_MODE_ECB)
            setEncryptionPaddings(ASYMMETRIC_KEY_PADDING)
        }

        generator.initialize(builder.build())
    }

    private fun initGeneratorWithKeyPairGeneratorSpec(
        generator: KeyPairGenerator,
    ) {
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        // The validity window runs from now to twenty years on, so a key made in year N expires in
        // year N plus 20.
        endDate.add(Calendar.YEAR, 20)

        val builder = KeyPairGeneratorSpec.Builder(context).apply {
            setAlias(alias)
            setSerialNumber(BigInteger.ONE)
            setSubject(X500Principal("CN=$alias CA Certificate"))
            setStartDate(startDate.time)
            setEndDate(endDate.time)
        }

        generator.initialize(builder.build())
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createAndroidKeyStoreAsymmetricKey(): KeyPair {
        val generator = KeyPairGenerator.getInstance(ASYMMETRIC_KEY_ALGORITHM, KEY_STORE_NAME)
        // The spec is chosen by isAtLeastApi23(); both specs name alias, so the generated pair is
        // kept under it.
        if (isAtLeastApi23()) {
            initGeneratorWithKeyGenParameterSpec(generator)
        } else {
            initGeneratorWithKeyPairGeneratorSpec(generator)
        }
        return generator.generateKeyPair()
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createAndroidKeyStoreSymmetricKey(): SecretKey {
        val keyGenerator =
            KeyGenerator.getInstance(SYMMETRIC_KEY_ALGORITHM, KEY_STORE_NAME).apply {
                val builder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
                    alias,
                    KEY_PROPERTIES,
                ).apply {
                    // This gives AES in CBC mode with PKCS7 padding, usable without user
                    // authentication.
                    setBlockModes(BLOCK_MODE_CBC)
                    setUserAuthenticationRequired(false)
                    setEncryptionPaddings(SYMMETRIC_KEY_PADDING)
                }

                init(builder.build())
            }
        return keyGenerator.generateKey()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateDefaultSymmetricKey(): SecretKey {
        // The default provider is used, so this key is not kept in the key store under alias.
        return KeyGenerator.getInstance(SYMMETRIC_KEY_ALGORITHM).generateKey()
    }
}
