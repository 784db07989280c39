/*
 * Maps a ServerUrn to and from its urn string.
 */
package com.fentevia.client.model.gson

import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn

class UrnTypeAdapter : StringTypeAdapter<ServerUrn>() {

    override fun fromString(s: String): ServerUrn? {
        // Building ServerUrn inside Result.from captures a constructor failure instead of throwing
        // it here.
        return Result.from { ServerUrn(s) }.toOptional()
    }

    override fun toString(urn: ServerUrn): String? {
        return urn.urn
    }
}
