/*
 * Shows one habit choice as capitalized text in the platform's text1 view and reports taps
 * together with the bound habit text. The click listener is cleared when the holder is recycled.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.HabitChoiceHolderModel
import java.util.Locale

@StabilityInferred(parameters = 0)
class HabitChoiceVH(val view: View) : BaseViewHolder<HabitChoiceHolderModel>(view) {

    override fun bindData(vModel: HabitChoiceHolderModel) {
        (view.findViewById(android.R.id.text1) as TextView).run {
            // The first letter is capitalized using the default locale. The start padding is
            // forced to 0, while top, end and bottom keep their current values.
            text = vModel.habitText.text.capitalize(Locale.getDefault())
            setPaddingRelative(
                0,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        }
        view.setOnClickListener { vModel.habitTextSelected(vModel.habitText) }
    }

    /**
     * The listener is cleared before the base recycle, so the old model's callback is no longer
     * referenced.
     */
    override fun onRecycled() {
        view.setOnClickListener(null)
        super.onRecycled()
    }
}
