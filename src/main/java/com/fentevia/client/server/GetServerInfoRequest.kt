package com.fentevia.client.server

import com.google.gson.Gson
import com.fentevia.client.global.VLog
import com.fentevia.client.model.ServerInfo
import com.fentevia.client.util.logTag

/**
 * Retrieves the [ServerInfo] from the server.
 */
class GetServerInfoRequest(val activeConfig: ServerInfo) :
        BaseApiRequest<ServerInfo>(null, Method.GET, ApiVersion.V1, "ping_auth") {
    override fun parseResponse(gson: Gson, content: String): ServerInfo? {
        val parsed: ServerInfo? = parse(gson, content, ServerInfo::class)

        // Keep the name of the active config on the parsed info
        val result = parsed?.copy(name = activeConfig.name)
        // The log text is only built when logging is on. If building it throws, the exception
        // message is logged instead.
        if (VLog.loggingLevel != VLog.Level.OFF) {
            VLog.d(this.logTag(), runCatching { "GetServerInfoRequest(): $content --> $result" }.run {
                this.exceptionOrNull()?.message ?: getOrNull()
            })
        }
        // Null when the body parses to null.
        return result
    }
}
