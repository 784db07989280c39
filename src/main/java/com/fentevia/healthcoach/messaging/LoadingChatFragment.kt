/*
 * Shows a static loading layout on the messaging screen. The base fragment is given null instead
 * of a binding inflater, so onCreateView inflates the layout itself rather than through a view
 * binding.
 */
package com.fentevia.healthcoach.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.healthcoach.R

@StabilityInferred(parameters = 0)
class LoadingChatFragment : BaseMessagingFragment<ViewBinding>(null, false) {
    override val feature: String = ""

    override val screen: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call runs for its own side effects; the view it returns is dropped in favour of
        // the layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.loading_chat, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoadingChatFragment()
        val LOG_TAG = LoadingChatFragment::class.java.name
    }
}
