/*
 * Single wrapper over the Braze instance that switches the current user, logs custom events with
 * or without properties, and registers the push token. It registers itself with LogoutRegistry
 * when the object is first accessed. On terminate it flushes queued data, overwrites the current
 * user's email and names, then changes to a fixed user id.
 */
package com.fentevia.client.eventtracking

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.models.outgoing.BrazeProperties
import com.fentevia.client.global.Mockable
import com.fentevia.client.manager.LogoutListener
import com.fentevia.client.manager.LogoutRegistry
import com.fentevia.healthcoach.VidaApplication

@Mockable
object BrazeEventTracker: LogoutListener {
  /**
   * Fetched on first use rather than when the object is initialised.
   */
  private val braze: Braze by lazy {
    Braze.getInstance(VidaApplication.context)
  }

  init {
    registerLogoutMonitor()
  }

  fun changeUser(userId: String) {
    braze.changeUser(userId)
  }

  fun logCustomEvent(eventName: String) {
    braze.logCustomEvent(eventName, null)
  }

  fun registerPushToken(pushToken: String)
  {
    braze.registeredPushToken = pushToken
  }

  override fun terminate() {
    // The flush is requested before the user's attributes are overwritten and the user is changed.
    braze.requestImmediateDataFlush()
    braze.currentUser?.apply {
      setEmail("@")
      setFirstName("A")
      setLastName("Z")
    }

    braze.changeUser("00000000-0000-0000-0000-000000000000")
  }

  fun logCustomEvent(eventName: String, properties: BrazeProperties?) {
    braze.logCustomEvent(eventName, properties)
  }

  val currentUser: BrazeUser?
    get() = braze.currentUser

  override fun registerLogoutMonitor() {
    LogoutRegistry.registerLogoutMonitor(this)
  }

  override fun registerLogoutObserver() {
    LogoutRegistry.registerLogoutObserver(this)
  }
}
