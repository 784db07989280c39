package com.fentevia.client.coachmatching.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.coachmatching.model.CoachAvailabilityChoice
import com.fentevia.healthcoach.databinding.CoachAvailabilityItemBinding

/**
 * Shows the availability choices as checkable buttons (title, time range and icon). Taps are read
 * by the screen through RecyclerItemClickObservable; the adapter only shows each choice's
 * selection.
 */
class CoachAvailabilityRecyclerViewAdapter(
    private val choices: List<CoachAvailabilityChoice>,
    private val context: Context
) : RecyclerView.Adapter<CoachAvailabilityRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: CoachAvailabilityItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CoachAvailabilityItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = choices.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val choice = choices[position]
        holder.binding.root.apply {
            text = if (choice.subtitle.isNullOrBlank()) choice.title else "${choice.title}\n${choice.subtitle}"
            setIconResource(choice.iconResId)
            isCheckable = true
            isChecked = choice.isSelected
            // the list reads the tap; the button itself only shows the state
            isClickable = false
        }
    }
}
