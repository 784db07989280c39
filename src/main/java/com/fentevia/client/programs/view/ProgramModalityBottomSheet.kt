/*
 * Presents a bottom sheet that lets the user pick individual or group coaching for a program. The
 * two option cards come from the same included layout and are filled with different text. Each
 * card's select button carries its style's `value` as a tag. `onClick` maps a tag back to a
 * `ProgramStyle`, passes it to the caller's `selectedItem` callback and then closes the sheet.
 */
package com.fentevia.client.programs.view

import android.app.Activity
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentevia.client.extensions.getDisplayMetrics
import com.fentevia.client.habit.model.ProgramStyle
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.BottomSheetProgramModalityBinding

@StabilityInferred(parameters = 0)
class ProgramModalityBottomSheet(
    private val activity: Activity,
    private val selectedItem: (ProgramStyle) -> Unit
) : BottomSheetDialog(activity), View.OnClickListener {
    /**
     * This is inflated with no parent and handed to `setContentView` in `init`, so the dialog owns
     * the view tree.
     */
    private val binding =
        BottomSheetProgramModalityBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)

        binding.personal.coachingDescription.text =
            activity.getString(R.string.personal_coaching_description)
        binding.personal.coachingText.text = activity.getString(R.string.personal_coaching)
        binding.personal.coachingDetails.text = activity.getString(R.string.reach_your_goals_with_your_own_personal_coach)
        // `onClick` reads this tag back to decide which style to report, so it must match the
        // value compared there.
        binding.personal.select.tag = ProgramStyle.INDIVIDUAL.value

        binding.group.coachingDescription.text =
            activity.getString(R.string.group_coaching_description)
        binding.group.coachingText.text = activity.getString(R.string.coach_led_group)
        binding.group.coachingDetails.text = activity.getString(R.string.harness_expert_coaching_in_a_like_minded_member_group)
        binding.group.select.tag = ProgramStyle.GROUP.value
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = activity.getDisplayMetrics()

        // Setting the peek height to the full display height lets the sheet show at full height
        // instead of a partial peek.
        behavior.peekHeight = displayMetrics.heightPixels
        // The listeners are reattached on every start, and each call replaces the previous
        // listener on the same views.
        binding.closeButton.setOnClickListener(this)
        binding.personal.select.setOnClickListener(this)
        binding.group.select.setOnClickListener(this)
    }

    /**
     * A tap on a view whose tag matches neither style, which includes the close button unless the
     * layout tags it, invokes no callback and only dismisses the sheet.
     */
    override fun onClick(v: View) {
        when (v.tag) {
            ProgramStyle.INDIVIDUAL.value -> {
                selectedItem(ProgramStyle.INDIVIDUAL)
            }
            ProgramStyle.GROUP.value -> {
                selectedItem(ProgramStyle.GROUP)
            }
        }
        dismiss()
    }

}
