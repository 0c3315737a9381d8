/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore and AES KeyGenerator share one
 * in-memory map: generating a key stores it under the spec's alias, and the key store then returns
 * it by that alias. install() must run before any code asks for the AndroidKeyStore provider.
 */
package com.cyletix.lasting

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
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the phone's "AndroidKeyStore" (a device service that the JVM under Robolectric doesn't have): an
 * in-memory key store and its AES key generator, so that the app's encrypted preferences (androidx.security's
 * MasterKeys and EncryptedSharedPreferences) open as they do on a phone. Keys live as long as the JVM.
 */
object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the Android key store") {
    /**
     * Synchronized, so the store and the generator may touch it from different threads;
     * LinkedHashMap keeps aliases in insertion order.
     */
    private val storedKeys = Collections.synchronizedMap(LinkedHashMap<String, Key>())

    /**
     * Service entries map type.algorithm to a class name that the JCA instantiates reflectively,
     * so both nested classes need public no-argument constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    fun install() {
        // Adds the provider only once per JVM, although the application starts again for every
        // test.
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    class Store : KeyStoreSpi() {
        /**
         * Passwords are ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = storedKeys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Reports the time of the query as the creation date of any stored alias.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (storedKeys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { storedKeys[alias] = key }
        /**
         * Raw key bytes are always taken as AES.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) { storedKeys[alias] = SecretKeySpec(key, "AES") }
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException("certificates")
        override fun engineDeleteEntry(alias: String) { storedKeys.remove(alias) }
        /**
         * Enumerates a copy of the aliases, so later writes don't disturb it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(storedKeys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = storedKeys.containsKey(alias)
        override fun engineSize(): Int = storedKeys.size
        override fun engineIsKeyEntry(alias: String): Boolean = storedKeys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing, so loading keeps the keys already held.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Generates an AES key of the spec's size and keeps it under the spec's alias, as the phone's key store does. */
    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        /**
         * Only a KeyGenParameterSpec carries the alias, so the other init forms throw.
         */
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other parameter type fails with ClassCastException.
            spec = params as KeyGenParameterSpec
            if (random != null) this.random = random
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is needed")
        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialised")
            // The key size in bits becomes bytes: 256 gives 32 bytes and 128 gives 16; an unset
            // size (not positive) falls back to 256.
            val bytes = ByteArray((if (spec.keySize > 0) spec.keySize else 256) / 8).also(random::nextBytes)
            // Stored under the alias so that Store.engineGetKey finds it later.
            return SecretKeySpec(bytes, "AES").also { storedKeys[spec.keystoreAlias] = it }
        }
    }
}
