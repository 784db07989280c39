/*
 * Shows a seek bar whose positions map one-to-one onto the model's option labels, with min and max
 * labels at the ends and the selected label displayed separately. Each progress change writes the
 * index back into currentSetValue, updates the label and passes the label and index to the model's
 * listener.
 */
package com.fentevia.client.view.view_holders

import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.SingleSeekbarHolderModel
import com.fentevia.healthcoach.R

class SingleSeekbarHolder(itemView: View): BaseViewHolder<SingleSeekbarHolderModel>(itemView) {

    internal val currentValueTextView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.single_seekbar_selected_value)
    private val minTextView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.single_seekbar_min_text_view)
    private val seekBar: AppCompatSeekBar = itemView.findViewById<AppCompatSeekBar>(R.id.single_seekbar)
    private val maxTextView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.single_seekbar_max_text_view)

    override fun bindData(vModel: SingleSeekbarHolderModel) {
        minTextView.text = vModel.minValueLabel
        maxTextView.text = vModel.maxValueLabel

        // An empty options list throws here.
        currentValueTextView.text = vModel.options[0]
        // Progress doubles as an index into options: with 5 options the bar runs from 0 to 4.
        seekBar.max = vModel.options.size - 1

        // The listener is attached before progress is restored below, so restoring fires this
        // callback whenever the value differs. fromUser is ignored, so programmatic changes also
        // reach the listener.
        seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.d(LOG_TAG, "PROGRESS: $progress")

                // sync up with viewModel
                vModel.currentSetValue = progress

                val currentValue = vModel.options[vModel.currentSetValue]

                currentValueTextView.text = currentValue
                vModel.listener?.invoke(currentValue, progress)
            }

            override fun onStartTrackingTouch(seekbar: SeekBar?) {
                // no implementation
            }

            override fun onStopTrackingTouch(seekbar: SeekBar?) {
                // no implementation
            }
        })

        // SeekBar clamps progress to 0..max, so the next line reads the clamped value. It also
        // sets the label when progress was unchanged and no callback fired.
        seekBar.progress = vModel.currentSetValue
        currentValueTextView.text = vModel.options[seekBar.progress]

    }

    companion object {
        internal val LOG_TAG: String = SingleSeekbarHolder::class.java.name
    }

}
