/*
 * Reads and writes a JSON file in the app's private files directory that can override server
 * settings and switch on QA behaviour. Every reader goes through loadQAConfig, which parses the
 * whole file on each call. It returns an empty object when the file is absent, unreadable or
 * invalid, so callers fall back to null, an empty list or false instead of failing. saveQAConfig
 * replaces only the "server" entry and keeps the other keys, or deletes the file when given null.
 * QA mode depends on a hash of the "qa_key" entry.
 */
package com.fentevia.client.global

import android.content.Context
import com.github.salomonbrys.kotson.fromJson
import com.google.common.hash.Hashing
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fentevia.client.model.ServerInfo
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.util.StringUtil
import java.io.File
import java.io.FileNotFoundException

object QAConfig {

    private const val QA_CONFIG_FILE_NAME = "vida-qa.json"

    private val LOG_TAG = "QAConfig"

    @JvmStatic
    fun getDatadogEnvironment(context: Context): String =
        getQAServerInfo(context)?.datadogEnvironment ?: Injector.vidaComponent.provideGlobalConfig().datadogEnvironment

    @JvmStatic
    fun getQAConfigFile(context: Context): File = File(context.filesDir, QA_CONFIG_FILE_NAME)

    @JvmStatic
    fun getQAServerInfo(context: Context): ServerInfo? {
        try {
            // A "server" value that is missing or not an object gives null, and any Gson failure
            // while mapping it is logged and also gives null.
            val serverElement = loadQAConfig(context)["server"]
            if (serverElement != null && serverElement.isJsonObject) {
                return GsonUtil.getStaticGson().fromJson(serverElement, ServerInfo::class.java)
            }
        } catch (e: Exception) {
            VLog.w(LOG_TAG, "Error getting QA Server Info", e)
        }

        return null
    }

    @JvmStatic
    fun getQAServerOptions(context: Context): List<ServerInfo> {
        try {
            val serverOptions = loadQAConfig(context)["server_options"]
            if (serverOptions != null && serverOptions.isJsonArray) {
                // The anonymous TypeToken subclass keeps the List<ServerInfo> generic type, so
                // Gson builds ServerInfo elements rather than maps.
                return GsonUtil.getStaticGson()
                        .fromJson<List<ServerInfo>>(serverOptions, object : TypeToken<List<ServerInfo>>() {

                        }.type)
            }
        } catch (e: Exception) {
            VLog.w(LOG_TAG, "Error getting QA Server Options", e)
        }

        return emptyList()
    }

    @JvmStatic
    fun isQABuild(context: Context): Boolean = shouldActAsQA(context)

    private fun loadQAConfig(context: Context): JsonObject {
        try {
            val configFile = getQAConfigFile(context)
            if (configFile.exists() && configFile.canRead()) {
                // The file is read on every call with no caching, so a change on disk is seen by
                // the next call.
                val json = configFile.readText(Charsets.UTF_8)
                return GsonUtil.getStaticGson().fromJson<JsonObject>(json)
            }
        } catch (e: FileNotFoundException) {
            //ignore
        } catch (e: Exception) {
            VLog.e(LOG_TAG, "Error loading QA config file", e)
        }

        return JsonObject()
    }

    @JvmStatic
    fun saveQAConfig(context: Context, serverInfo: ServerInfo?): Boolean {
        try {
            val configFile = getQAConfigFile(context)

            if (serverInfo == null) {
                // Null deletes the whole file, which also drops "server_options" and "qa_key"; it
                // returns true when there was no file to delete.
                return !configFile.exists() || configFile.delete()
            }

            // Loading the existing object first keeps keys such as "server_options" and "qa_key"
            // when "server" is replaced.
            val jsonObject = loadQAConfig(context)
            jsonObject.add("server", GsonUtil.getStaticGson().toJsonTree(serverInfo))
            configFile.writeText(jsonObject.toString(), Charsets.UTF_8)
            return true
        } catch (e: Exception) {
            VLog.w(LOG_TAG, "Error updating QA Server Info", e)
            return false
        }

    }

    private fun shouldActAsQA(context: Context): Boolean {
        try {
            val keyElement = loadQAConfig(context)["qa_key"]
            if (keyElement != null && keyElement.isJsonPrimitive) {
                val key = keyElement.asString
                // The key is wrapped in fixed prefix and suffix strings, hashed with SHA-256 and
                // compared as lowercase hex with a fixed digest; a missing, non-primitive or
                // mismatching key gives false.
                val saltedKey = "QA_SALT_PREFIX_PLACEHOLDER" + key + "QA_SALT_SUFFIX_PLACEHOLDER"
                val hashCode = Hashing.sha256().hashString(saltedKey, StringUtil.UTF8).toString()
                return hashCode == "QA_KEY_HASH_PLACEHOLDER"
            }
        } catch (t: Throwable) {
            VLog.w(LOG_TAG, "Error checking QA Key", t)
        }

        return false
    }
}
