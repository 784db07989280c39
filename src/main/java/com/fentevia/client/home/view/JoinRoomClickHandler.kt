/*
 * Appointment click callback that opens the join-room screen for the reservation id captured at
 * construction. The clicked appointment is not read, and the intent is built from the fragment's
 * root view context.
 */
package com.fentevia.client.home.view

import com.fentevia.client.home.model.Appointment
import com.fentevia.client.navigation.LinkTarget

internal class JoinRoomClickHandler(private val reservationId: String, private val fragment: HomeTabFragment) : (Appointment) -> Unit {
    override fun invoke(it: Appointment) {
        val target = LinkTarget.JoinRoom(reservationId)
        val context = fragment.binding.root.context
        val intent = target.generateIntent(context)
        fragment.startActivity(intent)
    }
}
