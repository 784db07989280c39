/*
 * A dialog whose content (title, message, image, close button, positive and negative buttons,
 * button layout and an optional single-choice list) is set through public setters that first store
 * each value in a field and then, only once the view binding exists, push it to the views. Values
 * set before the dialog is created are applied together by setupViews from onCreate, so setters
 * may be called in any order before or after show. Button clicks optionally report a click event
 * to the injected EventTracker, call the caller's listener and then dismiss the dialog. When a
 * list is present, the positive button stays disabled until an option is selected.
 */
package com.fentevia.client.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.ScreenComponentViewEvent
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.extensions.convertDpToPx
import com.fentevia.client.global.Injector
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.view_holder_models.RadioButtonHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.DialogVidaBinding
import javax.inject.Inject

/**
 * screenEvent may be null; when present it is tracked once in onCreate, and its screen ID becomes
 * the parent of every click event sent by the dialog buttons.
 */
class VidaDialog(context: Context, private val screenEvent: ScreenComponentViewEvent?) :
    Dialog(context) {

    enum class ButtonStyle {
        HORIZONTAL, VERTICAL
    }

    /**
     * Filled by the injection in init, so it is ready before onCreate or any click handler uses
     * it.
     */
    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Stays null until onCreate binds the layout; each setter checks it so that calls made before
     * creation only store the value.
     */
    private var _binding: DialogVidaBinding? = null
    /**
     * Throws if read while _binding is still null, which is why only the view-applying methods use
     * it.
     */
    private val binding get() = _binding!!

    private var shouldShowCloseButton: Boolean = false
    private var image: Drawable? = null
    private var title: String? = null
    private var message: String? = null

    private var positiveButtonText: String? = null
    private var positiveButtonLinkId: String? = null
    private var positiveButtonClickListener: DialogInterface.OnClickListener? = null

    private var negativeButtonText: String? = null
    private var negativeButtonLinkId: String? = null
    private var negativeButtonClickListener: DialogInterface.OnClickListener? = null

    /**
     * Horizontal is used unless setButtonStyle is called.
     */
    private var buttonStyle: ButtonStyle = ButtonStyle.HORIZONTAL

    private var singleChoiceItems: List<String>? = null
    private var singleChoiceInitialItem: Int? = null
    private var singleChoiceClickListener: DialogInterface.OnClickListener? = null
    /**
     * Replaced by a new adapter on every non-null list update and cleared when the list is set to
     * null.
     */
    private var singleChoiceListAdapter: DynamicRecyclerAdapter? = null

    init {
        Injector.getVidaComponent().inject(this)
    }

    fun setButtonStyle(buttonStyle: ButtonStyle) {
        this.buttonStyle = buttonStyle
        if (_binding != null) {
            setButtonStyleView(buttonStyle)
        }
    }

    fun setImage(drawable: Drawable?) {
        this.image = drawable
        if (_binding != null) {
            setImageView(drawable)
        }
    }

    fun setMessage(message: String?) {
        this.message = message
        if (_binding != null) {
            setMessageView(message)
        }
    }

    fun setNegativeButton(
        text: String?, linkId: String?, listener: DialogInterface.OnClickListener?
    ) {
        negativeButtonText = text
        negativeButtonLinkId = linkId
        negativeButtonClickListener = listener
        if (_binding != null) {
            setNegativeButtonView(text, linkId, listener)
        }
    }

    fun setPositiveButton(
        text: String?, linkId: String?, listener: DialogInterface.OnClickListener?
    ) {
        positiveButtonText = text
        positiveButtonLinkId = linkId
        positiveButtonClickListener = listener
        if (_binding != null) {
            setPositiveButtonView(text, linkId, listener)
        }
    }

    fun setSingleChoiceItems(
        items: List<String>?, initialItem: Int?, listener: DialogInterface.OnClickListener?
    ) {
        singleChoiceItems = items
        singleChoiceInitialItem = initialItem
        singleChoiceClickListener = listener
        if (_binding != null) {
            setSingleChoiceItemsView(items, initialItem, listener)
        }
    }

    fun setTitle(title: String?) {
        this.title = title
        if (_binding != null) {
            setTitleView(title)
        }
    }

    fun showCloseButton(shouldShow: Boolean) {
        shouldShowCloseButton = shouldShow
        if (_binding != null) {
            showCloseButtonView(shouldShow)
        }
    }

    private fun setButtonStyleView(buttonStyle: ButtonStyle) {
        updateButtonVisibilities(buttonStyle, positiveButtonText, negativeButtonText)
    }

    /**
     * Also refreshes the close buttons when they are enabled, because which close button shows
     * depends on whether an image is present.
     */
    private fun setImageView(image: Drawable?) {
        if (image != null) {
            binding.dialogImage.visibility = View.VISIBLE
            binding.dialogImage.setImageDrawable(image)
        } else {
            binding.dialogImage.visibility = View.GONE
        }
        if (shouldShowCloseButton) {
            updateCloseButtons(shouldShowCloseButton, image)
        }
    }

    private fun setMessageView(message: String?) {
        if (message != null) {
            binding.dialogMessage.visibility = View.VISIBLE
            binding.dialogMessage.text = message
        } else {
            binding.dialogMessage.visibility = View.GONE
        }
    }

    private fun setNegativeButtonView(
        text: String?, linkId: String?, listener: DialogInterface.OnClickListener?
    ) {
        // Shared by the horizontal and vertical negative buttons; a click event is sent only when
        // linkId is non-null, and the listener runs before the dialog is dismissed.
        fun onButtonClick(view: View) {
            linkId?.let {
                eventTracker.trackClick(
                    ClickEventV1(
                        linkId = it,
                        parent = screenEvent?.trackableScreen?.getScreenID(),
                        item = "dialog_negative_button"
                    )
                )
            }
            listener?.onClick(this@VidaDialog, DialogInterface.BUTTON_NEGATIVE)
            this@VidaDialog.dismiss()
        }
        binding.dialogHorizontalNegativeButton.text = text
        binding.dialogHorizontalNegativeButton.setOnClickListener { onButtonClick(it) }
        binding.dialogVerticalNegativeButton.text = text
        binding.dialogVerticalNegativeButton.setOnClickListener { onButtonClick(it) }
        // Uses the new text together with the stored positive text, since a null text hides that
        // button in both styles.
        updateButtonVisibilities(buttonStyle, positiveButtonText, text)
    }

    private fun setPositiveButtonView(
        text: String?, linkId: String?, listener: DialogInterface.OnClickListener?
    ) {
        fun onButtonClick(view: View) {
            linkId?.let {
                eventTracker.trackClick(
                    ClickEventV1(
                        linkId = it,
                        parent = screenEvent?.trackableScreen?.getScreenID(),
                        item = "dialog_positive_button",
                        listIndex = selectedSingleChoiceIndex
                    )
                )
            }
            listener?.onClick(this@VidaDialog, DialogInterface.BUTTON_POSITIVE)
            this@VidaDialog.dismiss()
        }

        binding.dialogHorizontalPositiveButton.text = text
        binding.dialogHorizontalPositiveButton.setOnClickListener { onButtonClick(it) }
        binding.dialogVerticalPositiveButton.text = text
        binding.dialogVerticalPositiveButton.setOnClickListener { onButtonClick(it) }
        updateButtonVisibilities(buttonStyle, text, negativeButtonText)
    }

    /**
     * Written by selectOption and reset to null when the list is removed.
     */
    private var selectedSingleChoiceIndex: Int? = null

    /**
     * Marks checked every radio model whose title equals text, so with repeated item strings more
     * than one row would appear checked while the index stays the one clicked.
     */
    private fun selectOption(
        index: Int, text: String, isInitial: Boolean = false
    ) {
        selectedSingleChoiceIndex = index
        (singleChoiceListAdapter?.holderModelList)?.map {
            val model = (it as? RadioButtonHolderModel)
            model?.setChecked(text == model.title)
        }
        // A selection exists now, so both positive buttons become clickable.
        binding.dialogHorizontalPositiveButton.isEnabled = true
        binding.dialogVerticalPositiveButton.isEnabled = true

        // The initial preselection is applied silently; only user choices reach the listener.
        if (!isInitial) {
            singleChoiceClickListener?.onClick(this@VidaDialog, index)
        }
    }

    private fun setSingleChoiceItemsView(
        items: List<String>?, initialItem: Int?, listener: DialogInterface.OnClickListener?
    ) {
        if (items != null) {
            binding.dialogSingleChoiceList.visibility = View.VISIBLE
            singleChoiceListAdapter = DynamicRecyclerAdapter(eventTracker)
            binding.dialogSingleChoiceList.adapter = singleChoiceListAdapter
            // Each row's callback carries its own index and text; for items ["A","B"], checking
            // "B" calls selectOption(1, "B").
            singleChoiceListAdapter?.updateHolderModels(items.mapIndexed { index, item ->
                RadioButtonHolderModel(title = item, clickListener = { checked ->
                    if (checked) {
                        selectOption(index, item)
                    }
                })
            })
            singleChoiceClickListener = listener
            // The bounds check sends out-of-range values to the disabled branch; with two items,
            // an initialItem of 2 or -1 selects nothing.
            if (initialItem != null && initialItem < items.size && initialItem >= 0) {
                val initialText = items[initialItem]
                // isInitial is true here, so the listener does not receive the starting index.
                selectOption(initialItem, initialText, isInitial = true)
            } else {
                // Nothing is selected yet, so the positive button stays disabled until a choice is made
                binding.dialogHorizontalPositiveButton.isEnabled = false
                binding.dialogVerticalPositiveButton.isEnabled = false
            }
        } else {
            // Removing the list clears every piece of selection state and re-enables the positive
            // buttons, since no choice is required any more.
            binding.dialogSingleChoiceList.visibility = View.GONE
            singleChoiceListAdapter = null
            singleChoiceClickListener = null
            selectedSingleChoiceIndex = null

            binding.dialogHorizontalPositiveButton.isEnabled = true
            binding.dialogVerticalPositiveButton.isEnabled = true
        }
    }

    private fun setTitleView(title: String?) {
        if (title != null) {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = title
        } else {
            binding.dialogTitle.visibility = View.GONE
        }
    }

    /**
     * The image is applied before the close button, so updateCloseButtons sees the image. The
     * button style is applied after both button views, and the single-choice list comes last, so
     * its enabled state for the positive buttons is the one that holds.
     */
    private fun setupViews() {
        setTitleView(title)
        setMessageView(message)
        setImageView(image)
        showCloseButtonView(shouldShowCloseButton)
        setPositiveButtonView(positiveButtonText, positiveButtonLinkId, positiveButtonClickListener)
        setNegativeButtonView(negativeButtonText, negativeButtonLinkId, negativeButtonClickListener)
        setButtonStyleView(buttonStyle)
        setSingleChoiceItemsView(
            singleChoiceItems, singleChoiceInitialItem, singleChoiceClickListener
        )
    }

    private fun showCloseButtonView(shouldShow: Boolean) {
        updateCloseButtons(shouldShow, image)
    }

    /**
     * At most one button pair can be visible, and a null text hides its button; with VERTICAL,
     * positive "OK" and negative null, only the vertical positive button shows.
     */
    private fun updateButtonVisibilities(
        buttonStyle: ButtonStyle, positiveButtonText: String?, negativeButtonText: String?
    ) {
        binding.dialogHorizontalPositiveButton.isVisible =
            buttonStyle == ButtonStyle.HORIZONTAL && positiveButtonText != null
        binding.dialogHorizontalNegativeButton.isVisible =
            buttonStyle == ButtonStyle.HORIZONTAL && negativeButtonText != null
        binding.dialogVerticalPositiveButton.isVisible =
            buttonStyle == ButtonStyle.VERTICAL && positiveButtonText != null
        binding.dialogVerticalNegativeButton.isVisible =
            buttonStyle == ButtonStyle.VERTICAL && negativeButtonText != null
    }

    /**
     * With an image present, the close button drawn over the image is used; otherwise the plain
     * close button is shown. Both are hidden when closing is off.
     */
    private fun updateCloseButtons(shouldShowCloseButton: Boolean, image: Drawable?) {
        if (shouldShowCloseButton) {
            image?.let {
                binding.dialogCloseButton.isVisible = false
                binding.dialogImageCloseButton.isVisible = true
            } ?: run {
                binding.dialogCloseButton.isVisible = true
                binding.dialogImageCloseButton.isVisible = false
            }
        } else {
            binding.dialogCloseButton.isVisible = false
            binding.dialogImageCloseButton.isVisible = false
        }
    }

    /**
     * Sets up the window, binds the layout, replays all stored settings through setupViews and
     * then tracks the screen event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Round the corners of the window's default background
        (window?.decorView?.background as? InsetDrawable)?.drawable?.let {
            (it as? GradientDrawable)?.cornerRadius = context.convertDpToPx(16f)
        }
        // Makes the dialog window span the full width while its height wraps the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.dialog_vida)
        // Binds to the dialog_container view; the !! throws if the layout has no such view.
        _binding =
            DialogVidaBinding.bind(this.findViewById<View>(R.id.dialog_container)!!)

        binding.dialogImage.clipToOutline = true
        binding.dialogCloseButton.setOnClickListener { this@VidaDialog.dismiss() }
        binding.dialogImageCloseButton.setOnClickListener { this@VidaDialog.dismiss() }
        // Runs only after _binding is assigned, because every view-applying method reads binding.
        setupViews()
        screenEvent?.let {
            eventTracker.trackScreen(it)
        }
    }

    /**
     * Routes the platform title setters into the String setter so the value is stored and shown in
     * the custom title view; null hides the title.
     */
    override fun setTitle(title: CharSequence?) {
        this.setTitle(title?.toString())
    }

    /**
     * Resolves the string resource first, then follows the same stored-and-applied path.
     */
    override fun setTitle(@StringRes titleId: Int) {
        this.setTitle(context.getString(titleId))
    }
}
