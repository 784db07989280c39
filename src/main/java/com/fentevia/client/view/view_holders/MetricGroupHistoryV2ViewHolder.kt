/*
 * Binds one history row for a metric entry or a thought log. It fills two date/time slots, a
 * title, a value line, an icon and a delete button from nullable model fields, and sets visibility
 * on every path so a reused holder keeps nothing from its last bind. The value line's baseline is
 * re-anchored with a ConstraintSet to whichever slot suits the entry type. The history-tab flag
 * chooses between a centered delete button and a top-aligned icon.
 */
package com.fentevia.client.view.view_holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.view.MetricUIUtil
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.util.DateUtil.DateDisplayFormat
import com.fentevia.client.util.DateUtil.TimeDisplayFormat.timeDisplayString
import com.fentevia.client.view.view_holder_models.MetricGroupHistoryV2HolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HolderMetricGroupHistoryBinding
import javax.inject.Inject

class MetricGroupHistoryV2ViewHolder(itemView: View) : BaseViewHolder<MetricGroupHistoryV2HolderModel>(itemView) {
    init {
        // Injection runs at construction, so imageLoader is set before any bindData call.
        Injector.getVidaComponent().inject(this)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    private val binding = HolderMetricGroupHistoryBinding.bind(itemView)

    override fun bindData(vModel: MetricGroupHistoryV2HolderModel) {
        // The listener is read at click time; a null clickListener makes the click do nothing.
        binding.metricGroupHistoryContainer.setOnClickListener {
            vModel.clickListener?.invoke()
        }

        // Slot cases: date and time both set put the date in slot 1 and the time in slot 2; date
        // null with time set moves the time into slot 1 and hides slot 2; time null hides slot 2.
        // INVISIBLE keeps the slots' layout space, unlike GONE.
        if (vModel.date != null) {
            binding.dateTime1Text.visibility = View.VISIBLE
            binding.dateTime1Text.text = DateDisplayFormat.conciseMonthDateString2(vModel.date, context)
        } else {
            binding.dateTime1Text.visibility = View.INVISIBLE
        }

        if (vModel.time != null) {
            if (vModel.date == null) {
                binding.dateTime1Text.visibility = View.VISIBLE
                binding.dateTime1Text.text = timeDisplayString(vModel.time)
                binding.dateTime2Text.visibility = View.INVISIBLE
            } else {
                binding.dateTime2Text.visibility = View.VISIBLE
                binding.dateTime2Text.text = timeDisplayString(vModel.time)
            }
        } else {
            binding.dateTime2Text.visibility = View.INVISIBLE
        }

        if (vModel.metric != null) {
            binding.metricGroupHistoryTitle.visibility = View.VISIBLE
            binding.metricGroupHistoryTitle.text = vModel.metric.group
        } else {
            binding.metricGroupHistoryTitle.visibility = View.GONE
        }

        if (vModel.metricPoints != null) {
            binding.metricGroupHistoryValues.visibility = View.VISIBLE
            // Text color is set on every visible branch because the thought branch may have
            // switched it to primary gray.
            binding.metricGroupHistoryValues.setTextColor(ContextCompat.getColor(context, R.color.gray_secondary))
            binding.metricGroupHistoryValues.text = MetricUIUtil.getFormattedDisplayValue(vModel.metricPoints, context)

            // Clearing then connecting replaces any baseline constraint left from an earlier bind.
            // Metric values align with slot 2, the time slot when a date is present.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.metricGroupHistoryContainer)
            constraintSet.clear(binding.metricGroupHistoryValues.id, ConstraintSet.BASELINE)
            constraintSet.connect(binding.metricGroupHistoryValues.id, ConstraintSet.BASELINE, binding.dateTime2Text.id, ConstraintSet.BASELINE)
            constraintSet.applyTo(binding.metricGroupHistoryContainer)
        } else if (vModel.thoughtLog != null) {
            binding.metricGroupHistoryValues.visibility = View.VISIBLE
            // A null thought shows a placeholder string in primary gray; a present thought shows
            // its text in secondary gray.
            vModel.thoughtLog.getThought()?.let {
                binding.metricGroupHistoryValues.setTextColor(ContextCompat.getColor(context, R.color.gray_secondary))
                binding.metricGroupHistoryValues.text = it
            } ?: run {
                binding.metricGroupHistoryValues.setTextColor(ContextCompat.getColor(context, R.color.gray_primary))
                binding.metricGroupHistoryValues.text = context.getString(R.string.no_thought_logged)
            }

            // Thought text aligns its baseline with slot 1 instead of slot 2.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.metricGroupHistoryContainer)
            constraintSet.clear(binding.metricGroupHistoryValues.id, ConstraintSet.BASELINE)
            constraintSet.connect(binding.metricGroupHistoryValues.id, ConstraintSet.BASELINE, binding.dateTime1Text.id, ConstraintSet.BASELINE)
            constraintSet.applyTo(binding.metricGroupHistoryContainer)
        } else {
            binding.metricGroupHistoryValues.visibility = View.GONE
        }

        // On the history tab the icon is hidden and its container is centered vertically (bias
        // 0.5). The delete button shows only when a deleteListener exists.
        if (vModel.isMetricHistoryTab) {
            binding.metricIcon.visibility = View.GONE
            (binding.iconContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let { param ->
                param.verticalBias = 0.5F
                // Reassigning the params makes the view apply the changed bias.
                binding.iconContainer.layoutParams = param
            }

            vModel.deleteListener?.let { listener ->
                binding.metricGroupHistoryDelete.visibility = View.VISIBLE
                binding.metricGroupHistoryDelete.setOnClickListener { listener.invoke() }
            } ?: run {
                binding.metricGroupHistoryDelete.visibility = View.GONE
            }
        } else {
            // Off the history tab, delete is always hidden and the icon container is pinned to the
            // top (bias 0).
            binding.metricGroupHistoryDelete.visibility = View.GONE
            (binding.iconContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let { param ->
                param.verticalBias = 0F
                binding.iconContainer.layoutParams = param
            }

            if (vModel.metric != null) {
                binding.metricIcon.visibility = View.VISIBLE
                // Metric icons load through imageLoader with a drawable resource as the third
                // argument.
                imageLoader.load(
                    vModel.metric.icon,
                    binding.metricIcon,
                    R.drawable.pain
                )
            } else if (vModel.thoughtLog != null) {
                binding.metricIcon.visibility = View.VISIBLE
                // Thought logs use a fixed tracker drawable instead of a loaded image.
                binding.metricIcon.setImageResource(R.drawable.ic_trackericons_thoughttracker)
            } else {
                binding.metricIcon.visibility = View.GONE
            }
        }
    }
}
