/*
 * Base for messaging screens that run either as a modal or as a regular screen, chosen by isModal
 * at construction. A modal shows the up button, paints its root with modalBackgroundColor, and is
 * closed with dismissModal, which pops the parent fragment manager's back stack. When the fragment
 * becomes visible it tracks the screen, asks a VidaSecureActivity host to refresh its top bars and
 * adds itself as a menu provider on a ToolbarProvider host's toolbar; hiding it removes that
 * provider. Each host cast is optional, so any activity can host it.
 */
package com.fentevia.client.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.fentevia.client.global.VLog
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.ToolbarProvider

abstract class BaseMessagingFragment<VB : ViewBinding>(
    viewInflate: ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null,
    val isModal: Boolean
) : ScreenTrackingFragment<VB>(viewInflate) {

    override val showUpButton: Boolean = isModal

    @ColorRes
    val modalBackgroundColor = R.color.white_primary

    /**
     * Popping is limited to modals; a call on a non-modal only logs an error and leaves the back
     * stack unchanged.
     */
    fun dismissModal() {
        if (isModal) {
            parentFragmentManager.popBackStack()
        } else VLog.error(logTag(), "Logic error: Dismissing a non-modal")
    }

    /**
     * Evaluated on every read, so each read from a non-MessagingActivity host logs another warning
     * tagged with the subclass name.
     */
    val messagingActivityOrNull: MessagingActivity?
        get() =
            (activity as? MessagingActivity).apply {
                if (this == null) VLog.w(
                    "${this@BaseMessagingFragment::class.simpleName!!}:BaseMessagingFragment",
                    "activity is NOT MessagingActivity"
                )
            }

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Adding the provider on show and removing it on hide keeps a hidden fragment from leaving
        // its menu provider attached to the toolbar.
        if (!hidden) {
            super.trackScreen()
            ((activity as? VidaSecureActivity)?.refreshTopBars(this))
            (activity as? ToolbarProvider)?.toolbar?.addMenuProvider(this)
        } else {
            (activity as? ToolbarProvider)?.toolbar?.removeMenuProvider(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isModal) {
            // The colour resource is resolved through requireContext, which is valid here because
            // the view has just been created.
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), modalBackgroundColor))
        }
    }
}
