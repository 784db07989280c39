/*
 * Notified when a resource URI gains or loses unseen messages.
 */
package com.fentevia.client.manager

interface UnseenMessagesChangeListener {
    fun onUnseenMessagesChanged(resourceUri: String, hasUnseenMessages: Boolean)
}
