/*
 * Shows a message built from an optional error and a try-again button. Button clicks are forwarded
 * to a listener supplied by the caller. Both values are constructor properties, and the listener
 * is released when the view is destroyed.
 */
package com.fentevia.healthcoach.messaging

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.extensions.toUserMessage
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.databinding.NetworkFailureLayoutBinding

@StabilityInferred(parameters = 0)
class NetworkFailureFragment(
    val error: Throwable? = null,
    var onClickTryAgain: View.OnClickListener? = null
) : BaseMessagingFragment<NetworkFailureLayoutBinding>(NetworkFailureLayoutBinding::inflate, false) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable error is passed to toUserMessage as is, so a fragment built without an
        // error still sets the text.
        binding.networkFailureText.text = error.toUserMessage()
        binding.networkFailureTryAgainButton.setOnClickListener { onTryAgainClick(it) }
    }

    override fun onDestroyView() {
        // Dropping the listener here stops the fragment from keeping the caller's listener alive
        // once its view is gone.
        onClickTryAgain = null
        super.onDestroyView()
    }

    /**
     * The listener is read at click time, so assigning onClickTryAgain after the view exists still
     * takes effect, and a null listener makes the click do nothing.
     */
    private fun onTryAgainClick(view: View) {
        onClickTryAgain?.onClick(view)
    }

    override val feature: String
        get() = "chat"

    override val screen: String
        get() = "chat"
}
