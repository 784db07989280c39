/*
 * Contract for pushing a new progress percentage for a content instance.
 */
package com.fentevia.client.contenthome.server

interface ContentHomeManager {

    fun updateProgress(contentUrn: String, contentInstanceUrn: String, newProgressPercentage: Double)

}
