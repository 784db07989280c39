package com.fentevia.client.view.view_holder_models

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.annotation.StringRes

import com.fentevia.client.extensions.inflate
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.view.view_holders.TextInputLayoutHolder
import com.fentevia.healthcoach.R

/**
 * View holder model for an extended [TextInputLayout]
 *
 * @param textHint for the given [TextInputLayout]
 * @param textHintResId optional string resource id in lieu of [textHint]
 * @param currentString text content of the [TextInputLayout]
 * @param iconDrawableRes icon resource associated to the [TextInputLayout]
 */
data class TextInputLayoutHolderModel(
    val textHint: String? = null,
    @StringRes val textHintResId: Int? = null,
    var currentString: String? = null,
    val textInputType: Int? = null,
    val iconDrawableRes: Int? = null,
    val imeOptions: Int = EditorInfo.IME_ACTION_DONE,
    val listener: ((String) -> Unit)? = null
) :
    BaseViewHolderModel(
        id = 101,
        viewHolderResId = R.layout.holder_text_input_layout_v2
    ) {

    /**
     * currentString is a mutable constructor property, so it feeds equals and hashCode. Changing
     * it after the model is stored in a hashed collection breaks lookup. Both textHint and
     * textHintResId may be null.
     */
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TextInputLayoutHolder(parent.inflate(viewHolderResId))
    }
}
