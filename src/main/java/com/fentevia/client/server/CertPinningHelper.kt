/*
 * Checks that an HTTPS connection's server chain is trusted by the platform's default trust store,
 * then requires that the SHA-256 hash of some certificate's public key in that verified chain is
 * in a fixed pin set. The init block builds the trust manager once, and pinCertFor runs the trust
 * check and then the hash loop. The companion's same pin set also feeds an OkHttp
 * CertificatePinner, so both HTTP stacks check the same hashes. Failures surface as SSLException
 * or SSLPeerUnverifiedException.
 */
package com.fentevia.client.server

import android.net.http.X509TrustManagerExtensions
import android.util.Base64
import com.fentevia.client.extensions.findInstance
import java.security.KeyStore
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner

class CertPinningHelper {
    private val trustManager: X509TrustManagerExtensions

    private fun trustedChain(
        trustManagerExt: X509TrustManagerExtensions,
        conn: HttpsURLConnection
    ): List<X509Certificate> {
        // serverCertificates is only readable on a connected connection. The Certificate array is
        // copied into a typed X509Certificate array because checkServerTrusted needs one.
        val serverCerts = try {
            conn.serverCertificates.let {
                Arrays.copyOf(it, it.size, Array<X509Certificate>::class.java)
            }
        } catch (e: CertificateException) {
            throw SSLException(e)
        }

        try {
            // Passing the host returns the chain the platform built up to a trust anchor, which
            // can differ from what the server sent. Pins are matched against this built chain.
            return trustManagerExt.checkServerTrusted(serverCerts, "RSA", conn.url.host)
        } catch (e: CertificateException) {
            throw SSLException(e)
        }
    }

    /**
     * At least one certificate of the trusted chain must match one of [validPins].
     */
    private fun validatePinning(
        trustManagerExt: X509TrustManagerExtensions,
        conn: HttpsURLConnection,
        validPins: Set<String>
    ) {
        var certChainMsg = ""
        val messageDigest: MessageDigest

        try {
            // The digest is created once and reused for every certificate of the chain.
            messageDigest = MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            throw SSLException(e)
        }

        val certChain = trustedChain(trustManagerExt, conn)

        for (cert in certChain) {
            val publicKey = cert.publicKey.encoded
            // The DER-encoded public key is hashed. digest() then resets the instance, so the next
            // certificate's hash starts clean.
            messageDigest.update(publicKey, 0, publicKey.size)
            // Base64 without line breaks gives the same text form as the "sha256/" pins used by
            // the OkHttp pinner below.
            val pin = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP)
            // The failure message lists each certificate of the chain.
            certChainMsg += "    sha256/" + pin + " : " + cert.subjectDN + "\n"
            // The first matching certificate ends the check. An empty chain, or no match, falls
            // through to the exception.
            if (validPins.contains(pin)) {
                return
            }
        }

        throw SSLPeerUnverifiedException(
            "Certificate pinning failure\n" +
                    "  Peer certificate chain:\n" +
                    certChainMsg
        )
    }

    fun pinCertFor(connection: HttpsURLConnection) {
        validatePinning(trustManager, connection, validPins)
    }

    companion object {
        @JvmStatic
        val validPins: Set<String> = setOf(
            "HjthL7lm+rXf2TD6tsL5IrUnunqqgtSbJOjroDhGUHo=",
            "L/KhmSAXwXYg5v9LWt/VClO47LB6Ul7MuZBS3b4TzVU="
        )

        @JvmStatic
        fun createCertificatePinner(): CertificatePinner {
            val builder = CertificatePinner.Builder()

            validPins.forEach {
                // In OkHttp, "*." matches exactly one subdomain label, so the bare host itself
                // gets no pins.
                builder.add("*.service-host.example", "sha256/$it")
            }

            return builder.build()
        }
    }

    init {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore initialises the factory with the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        // This wraps the X509TrustManager that findInstance picks from the factory's managers.
        trustManager = X509TrustManagerExtensions(findInstance(trustManagerFactory.trustManagers, X509TrustManager::class.java))
    }
}
