/*
 * Describes one unit of a program as a Resource: its title, estimated minutes, completion state,
 * resource URI and background image URL. It also answers the local and remote checks by testing
 * its own URI.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.model.Resource
import com.fentevia.client.model.hasValidUuidUri
import com.fentevia.client.model.isEmptyOrLocalUri
import com.fentevia.client.model.Title
import org.joda.time.Minutes

interface ProgramUnit : Resource {
    fun title(): Title
    fun estimate(): Minutes
    val isComplete: Boolean
    val programUnitResourceURI: String
    fun backgroundImageUrl(): String

    /**
     * True when the URI is empty or local, as judged by isEmptyOrLocalUri on this unit.
     */
    @Deprecated("")
    override val isLocal: Boolean get() {
        return isEmptyOrLocalUri(this)
    }

    @Deprecated("")
    override val isRemote: Boolean get() {
        return hasValidUuidUri(this)
    }
}
