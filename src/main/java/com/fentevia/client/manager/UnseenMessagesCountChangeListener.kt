/*
 * Notified with the new unseen message count for a resource.
 */
package com.fentevia.client.manager

interface UnseenMessagesCountChangeListener {
    fun onUnseenMessagesCountChanged(resourceUri: String, unseenMessagesCount: Int)
}
