/*
 * Keeps preferences in a private SharedPreferences file where every key is replaced by its hash
 * from CryptographyService and every value is stored as an encrypted string, or as a set of
 * encrypted strings. Each getter hashes the key, reads the stored text, decrypts it and parses it
 * back to the requested type, returning the default whenever a step yields null. Writes go through
 * SecureEditor, which encrypts values for the wrapped platform editor and also records each plain
 * key name in an encrypted keyset entry. When no master key exists at construction, the file is
 * cleared before any use.
 */
package com.fentevia.client.security

import android.content.Context
import android.content.SharedPreferences

import com.fentevia.client.global.VLog

class SecureSharedPreferencesImp(context: Context) : SecureSharedPreferences {

    private val securePrefs =
        context.getSharedPreferences(SECURE_PREFERENCES_FILENAME, Context.MODE_PRIVATE)
    private val cryptographyService = CryptographyService(context)

    init {
        // Runs before any read or write; when the master key is absent every stored entry is
        // dropped, asynchronously through apply.
        if (cryptographyService.masterKeyExists.not()) {
            securePrefs.edit().clear().apply()
        }
    }

    /**
     * Each call creates a fresh SecureEditor with its own platform editor and an empty key cache.
     */
    override fun edit(): SharedPreferences.Editor = SecureEditor()

    override fun getAll(): Map<String, *> {
        val allEntries: Map<String, *> = securePrefs.all
        // Keys come back still hashed, and the keyset entry is included; a set value is decrypted
        // element by element with failures dropped, any other value is decrypted from its string
        // form and may end up null.
        val toReturn = allEntries.entries.associate { entry ->
            val key = entry.key
            val value = (entry.value as? Set<*>)
                ?.mapNotNull { element -> cryptographyService.decrypt(element.toString()) }
                ?.toMutableSet()
                ?: cryptographyService.decrypt(entry.value.toString())
            key to value
        }
        return toReturn.toMutableMap()
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        if (key == null) {
            return defValue
        }
        val encryptedVal = getEncryptedValue(key) ?: return defValue
        return try {
            // toBoolean is true only for "true" in any letter case, so other decrypted text such
            // as "yes" yields false rather than defValue.
            cryptographyService.decrypt(encryptedVal)?.toBoolean() ?: defValue
        } catch (e: ClassCastException) {
            VLog.e(LOG_TAG, "Exception in getBoolean", e)
            defValue
        }
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        if (key == null) {
            return defValue
        }
        val encryptedVal = getEncryptedValue(key) ?: return defValue
        return try {
            // Unparseable text gives null and so defValue, for example "abc"; "1.5" gives 1.5f.
            cryptographyService.decrypt(encryptedVal)?.toFloatOrNull() ?: defValue
        } catch (e: ClassCastException) {
            defValue
        }
    }

    override fun getInt(key: String?, defValue: Int): Int {
        if (key == null) {
            return defValue
        }
        val encryptedVal = getEncryptedValue(key) ?: return defValue
        return try {
            // A value written with putLong such as 3000000000 decrypts to text that toIntOrNull
            // rejects, so defValue is returned.
            cryptographyService.decrypt(encryptedVal)?.toIntOrNull() ?: defValue
        } catch (e: ClassCastException) {
            VLog.e(LOG_TAG, "Exception in getInt", e)
            defValue
        }
    }

    override fun getLong(key: String?, defValue: Long): Long {
        if (key == null) {
            return defValue
        }
        val encryptedVal = getEncryptedValue(key) ?: return defValue
        return try {
            cryptographyService.decrypt(encryptedVal)?.toLongOrNull() ?: defValue
        } catch (e: ClassCastException) {
            VLog.e(LOG_TAG, "Exception in getLong", e)
            defValue
        }
    }

    override fun getString(key: String?, defValue: String?): String? = if (key == null) {
        defValue
    } else {
        // Returns the decrypted text of whatever was put under the key, so after putInt of 5 this
        // reads "5".
        val encryptedVal = getEncryptedValue(key) ?: return defValue
        val decrypted = cryptographyService.decrypt(encryptedVal) ?: return defValue
        decrypted
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        if (key == null) {
            return defValues
        }
        val encryptedValues =
            securePrefs.getStringSet(cryptographyService.hashKey(key), null) ?: return defValues

        // Elements that fail to decrypt become "" and are filtered out, which also drops any
        // stored empty string.
        return encryptedValues.asSequence()
            .map { encryptedVal -> cryptographyService.decrypt(encryptedVal) ?: "" }
            .filter { decrypted -> decrypted != "" }
            .toMutableSet()
    }

    override fun contains(key: String?): Boolean {
        if (key == null) {
            return false
        }
        // Checks the hashed key, so the internal keyset entry counts as present under its own
        // hashed name.
        return securePrefs.contains(cryptographyService.hashKey(key))
    }

    override val keyset: Set<String>
        get() = getStringSet(PREFERENCES_KEYSET_KEY, mutableSetOf()) ?: mutableSetOf()

    /**
     * Listeners receive the hashed keys, because those are the keys held in the underlying file.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        securePrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        securePrefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Runs action on a new editor, then writes synchronously with commit when commit is true,
     * otherwise with apply.
     */
    fun edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        action(editor)
        if (commit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    private fun getEncryptedValue(key: String) =
        securePrefs.getString(cryptographyService.hashKey(key), null)


    inner class SecureEditor : SharedPreferences.Editor {
        private val secureEditor = securePrefs.edit()
        // Plain key names known to this editor, filled from storage on the first addKeyToKeyset
        // call.
        private val keySet = mutableSetOf<String>()

        // Records the plain key in the encrypted keyset stored under the hashed keyset key.
        private fun addKeyToKeyset(key: String) {
            val hashedKeyKey = cryptographyService.hashKey(PREFERENCES_KEYSET_KEY)

            // Loads stored names once per editor; map is used only for its side effect of filling
            // keySet.
            if (keySet.isEmpty()) {
                securePrefs.getStringSet(hashedKeyKey, mutableSetOf())
                    ?.map { encryptedVal ->
                        cryptographyService.decrypt(encryptedVal)?.let {
                            keySet.add(it)
                        }
                    }
            }

            // add returns false for a known name, so the keyset is rewritten only for new names.
            // Committing secureEditor here also flushes every edit queued earlier on this editor:
            // after putInt("a", 1) then putInt("b", 2), the second call's commit writes the
            // pending value for "a" along with the keyset holding "b".
            if (keySet.add(key)) {
                val currentSet =
                    securePrefs.getStringSet(hashedKeyKey, mutableSetOf()) ?: mutableSetOf()
                cryptographyService.encrypt(key)?.let { encryptedVal ->
                    secureEditor.putStringSet(hashedKeyKey, currentSet + encryptedVal).commit()
                }
            }
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            // If encryption returns null nothing is queued and the key is not recorded, yet this
            // is still returned for chaining.
            val encryptedVal = cryptographyService.encrypt(value.toString())
            if (encryptedVal != null) {
                addKeyToKeyset(key)
                secureEditor.putString(cryptographyService.hashKey(key), encryptedVal)
            }
            return this
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            val encryptedVal = cryptographyService.encrypt(value.toString())
            if (encryptedVal != null) {
                addKeyToKeyset(key)
                secureEditor.putString(cryptographyService.hashKey(key), encryptedVal)
            }
            return this
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            val encryptedVal = cryptographyService.encrypt(value.toString())
            if (encryptedVal != null) {
                addKeyToKeyset(key)
                secureEditor.putString(cryptographyService.hashKey(key), encryptedVal)
            }
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            val encryptedVal = cryptographyService.encrypt(value.toString())
            if (encryptedVal != null) {
                addKeyToKeyset(key)
                secureEditor.putString(cryptographyService.hashKey(key), encryptedVal)
            }
            return this
        }

        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            // A null value queues nothing and leaves any stored entry in place.
            value?.let {
                val encryptedVal = cryptographyService.encrypt(value)
                if (encryptedVal != null) {
                    addKeyToKeyset(key)
                    secureEditor.putString(cryptographyService.hashKey(key), encryptedVal)
                }
            }
            return this
        }

        override fun putStringSet(
            key: String,
            values: MutableSet<String>?
        ): SharedPreferences.Editor {
            // Elements that fail to encrypt are dropped, and the key is recorded even when the
            // resulting set is empty.
            values?.let {
                val encryptedValues = values.asSequence()
                    .mapNotNull { value -> cryptographyService.encrypt(value) }
                    .toMutableSet()

                addKeyToKeyset(key)
                secureEditor.putStringSet(cryptographyService.hashKey(key), encryptedValues)
            }
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            secureEditor.remove(cryptographyService.hashKey(key))
            return this
        }

        override fun apply() = secureEditor.apply()

        override fun clear(): SharedPreferences.Editor {
            // Once applied or committed this empties the whole file, including the keyset entry,
            // but this editor's keySet cache keeps its names.
            secureEditor.clear()
            return this
        }


        // Writes synchronously and returns whether the platform write succeeded.
        override fun commit(): Boolean = secureEditor.commit()

    }

    companion object {
        private val LOG_TAG = SecureSharedPreferencesImp::class.java.name
        const val SECURE_PREFERENCES_FILENAME = "vida_secure_preferences"
        /**
         * The keyset lives under the hash of this name, in the same file as ordinary entries.
         */
        const val PREFERENCES_KEYSET_KEY = "preferences_keyset"
    }
}
