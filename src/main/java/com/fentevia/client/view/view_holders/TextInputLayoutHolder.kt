/*
 * Binds a TextInputLayoutHolderModel to a text field with an optional leading icon. Binding copies
 * hint, text, input type, IME options and icon from the model onto the views. It then subscribes
 * to the field's text changes, storing each new string in the model and passing it to the model's
 * optional listener. The subscription goes into the base class's disposables.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChanges
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.TextInputLayoutHolderModel
import com.fentevia.healthcoach.R
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@StabilityInferred(parameters = 0)
class TextInputLayoutHolder(itemView: View) : BaseViewHolder<TextInputLayoutHolderModel>(itemView) {
    private val textInputEditText: TextInputEditText = itemView.findViewById(R.id.text_input_edit_text)
    private val textInputLayout: TextInputLayout = itemView.findViewById(R.id.text_input_layout)
    private val iconImageView: AppCompatImageView = itemView.findViewById(R.id.text_input_icon_image_view)

    override fun bindData(vModel: TextInputLayoutHolderModel) {
        // If the model sets both hint sources, textHint wins because it is applied second; if it
        // sets neither, the previous hint stays.
        vModel.textHintResId?.let {
            textInputLayout.hint = context.getString(it)
        }

        vModel.textHint?.let {
            textInputLayout.hint = it
        }

        // A null value clears the field's text.
        textInputEditText.setText(vModel.currentString.orEmpty())

        vModel.textInputType?.let {
            textInputEditText.inputType = it
        }

        textInputEditText.imeOptions = vModel.imeOptions

        vModel.iconDrawableRes?.let {
            // The icon is shown only when the model supplies a resource.
            iconImageView.visibility = View.VISIBLE
            iconImageView.setImageResource(it)
        } ?: run {
            // GONE rather than INVISIBLE, so a recycled row without an icon does not keep the
            // icon's space.
            iconImageView.visibility = View.GONE
        }

        // RxBinding's textChanges emits the current text on subscribe, so the model and listener
        // also receive the text set above during binding.
        textInputEditText.textChanges()
            .map { it.toString() }
            .subscribeBy {
                vModel.currentString = it
                vModel.listener?.invoke(vModel.currentString.orEmpty())
            }
            .addTo(disposables)
    }
}
