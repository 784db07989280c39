// Stand-in for the device's Android key store (the "AndroidKeyStore" security provider), which a JVM host such as
// Robolectric doesn't have: a key store kept in memory, and an AES key generator that stores the key it makes under the
// alias of the KeyGenParameterSpec it is given, as the device's does. Only what client/security calls.
package com.fentevia.stubkeystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

class HostKeyStoreProvider : Provider(NAME, "1.0", "Android key store kept in memory") {

    init {
        put("KeyStore.$NAME", MemoryKeyStore::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    class MemoryKeyStore : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.first
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.second
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key to Date()
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys are not kept")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificates are not kept")
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) =
            throw UnsupportedOperationException("the key store is not written out")
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256

        /**
         * Does nothing here, while the AndroidKeyStore generator throws when it is initialised
         * without a KeyGenParameterSpec.
         */
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) size = spec.keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineGenerateKey(): SecretKey {
            // Makes an ordinary software AES key whose material getEncoded returns. The device's
            // AndroidKeyStore keys return null there, and the device also enforces the spec's
            // purposes and modes, which are ignored here.
            val key = KeyGenerator.getInstance("AES").apply { init(size) }.generateKey()
            alias?.let { keys[it] = key to Date() }
            return key
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"

        private val keys = ConcurrentHashMap<String, Pair<Key, Date>>()

        /** Adds the provider unless one of that name is there. */
        fun install() {
            if (Security.getProvider(NAME) == null) Security.addProvider(HostKeyStoreProvider())
        }
    }
}
