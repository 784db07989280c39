/*
 * Builds and shows a custom dialog with no title and a transparent window background, whose body
 * text depends on whether the ALLOW_ALL_THE_TIME experiment treatment is on. Each of the two
 * buttons tracks a click event, passes BUTTON_NEGATIVE or BUTTON_POSITIVE to action, and then
 * dismisses. The close button uses linkIds index 0 and the main button uses index 1. When a
 * trackingID is given, a screen view event is tracked before the dialog shows. Every event records
 * the treatment flag as a string.
 */
package com.fentevia.client.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.ScreenComponentViewEvent
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ImageModalBinding
import java.util.UUID

object ImageModal {
    val LOG_TAG = ImageModal::class.java

    fun createModal(
        context: Context,
        action: (which: Int) -> Unit,
        trackingID: TrackingID? = null,
        linkIds: List<String>? = null,
        eventTracker: EventTracker,
        experimentClient: ExperimentClient,
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Since the dialog cannot be cancelled, it only closes through the two buttons, so action
        // always receives a button code.
        dialog.setCancelable(false)
        val binding = ImageModalBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The flag is read once, so the body text and every tracked event report the same value.
        val isTreatmentOn = experimentClient.getIsTreatmentOn(Experiment.ALLOW_ALL_THE_TIME)
        if (isTreatmentOn) {
            binding.body.text = context.getString(R.string.allow_location_permission_body)
        } else {
            binding.body.text = context.getString(R.string.always_location_permission_body)
        }
        // The event is tracked before action runs, and the dialog is dismissed last.
        binding.close.setOnClickListener {
            val dismissEvent =
                com.fentevia.client.eventtracking.contexts.ClickEventV1(
                    linkId = linkIds?.get(0),
                    additionalInfo = isTreatmentOn.toString()
                )
            eventTracker.trackClick(dismissEvent, emptyList())
            action(DialogInterface.BUTTON_NEGATIVE)
            dialog.dismiss()
        }
        binding.button.setOnClickListener {
            val containClickEvent =
                com.fentevia.client.eventtracking.contexts.ClickEventV1(
                    linkId = linkIds?.get(1),
                    additionalInfo = isTreatmentOn.toString()
                )
            eventTracker.trackClick(containClickEvent, emptyList())
            action(DialogInterface.BUTTON_POSITIVE)
            dialog.dismiss()
        }
        // Each showing gets a new random UUID, so repeated views are tracked as separate screen
        // instances.
        trackingID?.let {
            eventTracker.trackScreen(
                ScreenComponentViewEvent(
                    trackableScreen = TrackableScreenImp(
                        feature = it.feature,
                        screen = it.screen,
                        trackingID = UUID.randomUUID()
                    ),
                    source = isTreatmentOn.toString()
                )
            )
        }
        dialog.show()
    }
}
