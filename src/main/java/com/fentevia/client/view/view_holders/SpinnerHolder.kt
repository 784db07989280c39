/*
 * Binds a SpinnerHolderModel to a Material dropdown, a TextInputLayout whose AutoCompleteTextView
 * lists the options. Binding sets the hint and start icon, builds an adapter from either a
 * string-array resource or a plain string list, shows the model's current selection and copies
 * that selection's text back into the model. Picking an item writes the new index and string into
 * the model and then passes both to the model's optional listener.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.textfield.TextInputLayout
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.SpinnerHolderModel
import com.fentevia.healthcoach.R

/**
 * Requires a View Holder layout XML with a TextInputLayout(+AutoCompleteTextView as its edit text view)
 */
@StabilityInferred(parameters = 0)
class SpinnerHolder(itemView: View) : BaseViewHolder<SpinnerHolderModel>(itemView) {
    private val textField: TextInputLayout = itemView.findViewById(R.id.dropdown_text_input)
    private val editText: AutoCompleteTextView = itemView.findViewById(R.id.dropdown_edit_text_field)

    override fun bindData(vModel: SpinnerHolderModel) {
        // The resource hint wins over hintText; when both are null the layout keeps whatever hint
        // it already had.
        val hint = vModel.hintResId?.let { context.getText(it) } ?: vModel.hintText
        hint?.let { textField.hint = it }

        vModel.iconDrawableResource?.let { textField.setStartIconDrawable(it) }

        // Resource options take priority over the string list; with neither, no adapter is set and
        // the field's text is left unchanged.
        val adapter =
            vModel.selectionOptionsResId?.let { resId ->
                ArrayAdapter.createFromResource(context, resId, R.layout.dropdown_list_item)
            } ?: vModel.selectionOptionsStrings?.let { strings ->
                ArrayAdapter(context, R.layout.dropdown_list_item, strings)
            }

        adapter?.let { arrayAdapter ->
            editText.setAdapter(arrayAdapter)
            // currentSelectionIndex must be a valid adapter position, since getItem is read by
            // index; false stops the text change from filtering the list.
            editText.setText(arrayAdapter.getItem(vModel.currentSelectionIndex)?.toString(), false)
            vModel.currentSelectionString = arrayAdapter.getItem(vModel.currentSelectionIndex)?.toString()
        }

        // A new listener replaces the old one on each bind, so clicks only update the model bound
        // last.
        editText.setOnItemClickListener { parent, _, position, _ ->
            vModel.currentSelectionIndex = position
            vModel.currentSelectionString = parent.adapter.getItem(vModel.currentSelectionIndex).toString()
            vModel.listener?.invoke(vModel.currentSelectionString.orEmpty(), vModel.currentSelectionIndex)
        }
    }
}
