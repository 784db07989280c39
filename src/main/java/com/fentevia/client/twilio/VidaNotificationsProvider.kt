/*
 * Supplies the VidaNotifications instance from the injector's Vida component each time it is
 * invoked.
 */
package com.fentevia.client.twilio

import com.fentevia.client.global.Injector
import com.fentevia.healthcoach.notification.VidaNotifications

internal object VidaNotificationsProvider : () -> VidaNotifications {

    override fun invoke() = Injector.getVidaComponent().provideVidaNotifications()
}
