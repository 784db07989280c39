package com.fentevia.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Contains urls and configurations constituting a Vida instance
 *
 * @property name the instance name
 *
 * @property apiBaseUrl this is the base url for the main client apis
 *
 * @property b2bBaseUrl this is the b2b Api base url
 *
 * @property webSocketBaseUrl this is the base url for web sockets
 *
 * @property snowPlowBaseUrl this is the base url for Snowplow
 *
 * @property splitAuthKey the split auth key for Split
 *
 * @property splitApiKey the split api key for Split
 *
 * @property streamApiKey the stream api key
 *
 * @property graphQlURL GraphQL Endpoint
 */
data class ServerInfo(
    @SerializedName("name")
    val name: String = "UNNAMED",
    @SerializedName(value = "web", alternate = ["apiBaseUrl"])
    val apiBaseUrl: String? = null,
    @SerializedName(value = "b2b_base_url", alternate = ["b2bBaseUrl"])
    val b2bBaseUrl: String? = null,
    @SerializedName(value = "socket", alternate = ["webSocketBaseUrl"])
    val webSocketBaseUrl: String? = null,
    @SerializedName(value = "snow_plow_host", alternate = ["snowPlowHost", "snowPlowBaseUrl"])
    val snowPlowBaseUrl: String? = null,
    @SerializedName(value = "split_auth_key", alternate = ["splitAuthKey"])
    val splitAuthKey: String? = null,
    @SerializedName(value = "split_api_key", alternate = ["splitApiKey"])
    val splitApiKey: String? = null,
    @SerializedName(value = "stream_api_key", alternate = ["streamApiKey"])
    val streamApiKey: String? = null,
    @SerializedName(value = "midtier_url", alternate = ["midtierUrl", "graphQlURL"])
    val graphQlURL: String? = null,
    @SerializedName(value = "datadog_environment", alternate = ["datadogEnvironment"])
    val datadogEnvironment: String? = null,
    @SerializedName(value = "connect_timeout", alternate = ["connectTimeout"])
    val connectTimeout: Int? = null,
    @SerializedName(value = "read_timeout", alternate = ["readTimeout"])
    val readTimeout: Int? = null,
    @SerializedName(value = "write_timeout", alternate = ["writeTimeout"])
    val writeTimeout: Int? = null
) : Serializable {

    /**
     * Merges an override into this config. Non-null fields of the argument win and nulls keep this
     * instance's value. The name always comes from the argument, even when it is the default
     * "UNNAMED". A null argument gives an unchanged copy.
     */
    @JvmOverloads
    fun copyWithUpdate(serverInfo: ServerInfo? = null): ServerInfo {
        return serverInfo?.run {
            // Inside run, copy() is called on the argument, so every field must be passed here. An
            // omitted field would take the argument's value, even a null one.
            copy(
                name = serverInfo.name,
                apiBaseUrl = serverInfo.apiBaseUrl ?: this@ServerInfo.apiBaseUrl,
                b2bBaseUrl = serverInfo.b2bBaseUrl ?: this@ServerInfo.b2bBaseUrl,
                webSocketBaseUrl = serverInfo.webSocketBaseUrl ?: this@ServerInfo.webSocketBaseUrl,
                snowPlowBaseUrl = serverInfo.snowPlowBaseUrl ?: this@ServerInfo.snowPlowBaseUrl,
                splitAuthKey = serverInfo.splitAuthKey ?: this@ServerInfo.splitAuthKey,
                splitApiKey = serverInfo.splitApiKey ?: this@ServerInfo.splitApiKey,
                streamApiKey = serverInfo.streamApiKey ?: this@ServerInfo.streamApiKey,
                graphQlURL = serverInfo.graphQlURL ?: this@ServerInfo.graphQlURL,
                datadogEnvironment = serverInfo.datadogEnvironment
                    ?: this@ServerInfo.datadogEnvironment,
                connectTimeout = serverInfo.connectTimeout ?: this@ServerInfo.connectTimeout,
                readTimeout = serverInfo.readTimeout ?: this@ServerInfo.readTimeout,
                writeTimeout = serverInfo.writeTimeout ?: this@ServerInfo.writeTimeout
            )
        } ?: copy()
    }

    /**
     * Timeout defaults are in milliseconds as Int: 60 s gives 60000 and 30 s gives 30000.
     */
    companion object {
        val DEFAULT_TIMEOUT_CONNECT = TimeUnit.SECONDS.toMillis(60).toInt()
        val DEFAULT_TIMEOUT_READ = TimeUnit.SECONDS.toMillis(60).toInt()
        val DEFAULT_TIMEOUT_WRITE = TimeUnit.SECONDS.toMillis(30).toInt()
    }
}
