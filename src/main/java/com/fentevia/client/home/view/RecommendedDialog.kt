/*
 * Shows a dialog built from a RecommendedDialogTextTemplate that getInstance places in the
 * fragment arguments. onAttach injects the image loader, and onCreate takes the parent fragment as
 * the click listener or dismisses the dialog. onCreateView fills the heading, body, button,
 * optional sub-body and background image from the template. The close button only dismisses. The
 * main button first notifies the listener, then dismisses.
 */
package com.fentevia.client.home.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import com.fentevia.client.Apollo.CustomTextStyle
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.global.Injector
import com.fentevia.client.home.model.RecommendedDialogTextTemplate
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.RecommendedDialogBinding
import javax.inject.Inject

class RecommendedDialog : DialogFragment() {

    private lateinit var binding: RecommendedDialogBinding
    private lateinit var actionListener: RecommendedDialogActionListener

    @Inject lateinit var imageLoader: ImageLoader

    companion object {

        private const val KEY_RECOMMENDED_DIALOG_TEXT_TEMPLATE = "recommendedDialogTextTemplate"

        /**
         * The template goes into the bundle as a Serializable; a null template leaves the views as
         * the layout defines them.
         */
        fun getInstance(recommendedDialogTextTemplate: RecommendedDialogTextTemplate?): RecommendedDialog {
            val dialog = RecommendedDialog()
            val args = bundleOf(
                KEY_RECOMMENDED_DIALOG_TEXT_TEMPLATE to recommendedDialogTextTemplate,
            )
            dialog.arguments = args
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so imageLoader is set before later callbacks use
        // it.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentFragment as? RecommendedDialogActionListener)?.let { listener ->
            actionListener = listener
        } ?: run {
            // the dialog needs a parent that implements RecommendedDialogActionListener
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Window changes happen before the content is inflated, since requestFeature must come
        // before content is added. The transparent background lets the layout's own shape show.
        dialog?.window?.let {
            it.setBackgroundDrawable(
                ColorDrawable(android.graphics.Color.TRANSPARENT)
            )
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        binding = RecommendedDialogBinding.inflate(inflater)

        val recommendedDialogTextTemplate =
            requireArguments().getSerializable(KEY_RECOMMENDED_DIALOG_TEXT_TEMPLATE) as? RecommendedDialogTextTemplate

        recommendedDialogTextTemplate?.let {
            binding.headingText.text = it.parentContentTitle
            binding.subheadingText.text = it.bodyText

            binding.gotItBtn.text = it.buttonText

            it.backgroundImage?.let { imageUrl ->
                imageLoader.load(imageUrl, binding.actionHeroBackground)
            }

            // The sub-body line is shown only when the template has text for it, and hidden
            // otherwise.
            it.subBodyText?.let { subText ->
                binding.subbodyText.text = subText
                binding.subbodyText.visibility = View.VISIBLE
            } ?: run {
                binding.subbodyText.visibility = View.GONE
            }

            // Falls back to the regular body font when the template gives no style.
            val style = it.subBodyStyle?.getStyle() ?: R.style.Font_Body_Regular
            TextViewCompat.setTextAppearance(binding.subbodyText, style)
            // The colour is set after the text appearance, because applying an appearance can
            // replace the text colour.
            binding.subbodyText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white_primary
                )
            )

        }
        initListeners()
        return binding.root
    }

    private fun initListeners() {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.gotItBtn.setOnClickListener {
            // The listener is called before dismissing, while the fragment is still attached.
            actionListener.onCTAClicked()
            dismissAllowingStateLoss()
        }
    }
}
