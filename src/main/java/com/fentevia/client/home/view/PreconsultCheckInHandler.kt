package com.fentevia.client.home.view

import com.fentevia.client.home.model.Appointment
import com.fentevia.client.navigation.LinkTarget

internal class PreconsultCheckInHandler(private val reservationId: String, private val fragment: HomeTabFragment) : (Appointment) -> Unit {
    override fun invoke(it: Appointment) {
        // refetch is false because this opens from an in-app click, not a deep link; the
        // appointment argument is not read.
        val target: LinkTarget = LinkTarget.PreconsultCheckIn(reservationId, refetch = false)
        val context = fragment.binding.root.context
        val intent = target.generateIntent(context, fragment)
        fragment.startActivity(intent)
    }
}
