package com.fentevia.client.coachmatching.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentevia.client.coachmatching.model.CoachingStyle
import com.fentevia.healthcoach.databinding.CoachMatchingStyleItem2Binding

/**
 * Shows the coaching styles, each with its selection; the screen passes a new list through
 * [updateChoices] when a style is toggled. Taps are read by the screen through
 * RecyclerItemClickObservable.
 */
class CoachMatchingStyleRecyclerViewAdapter(
    private var styleChoices: List<Pair<CoachingStyle, Boolean>>,
    private val context: Context
) : RecyclerView.Adapter<CoachMatchingStyleRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: CoachMatchingStyleItem2Binding) : RecyclerView.ViewHolder(binding.root)

    fun updateChoices(choices: List<Pair<CoachingStyle, Boolean>>) {
        styleChoices = choices
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CoachMatchingStyleItem2Binding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = styleChoices.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (style, selected) = styleChoices[position]
        holder.binding.text.text = style.id
        holder.binding.image.isSelected = selected
        holder.binding.image.isClickable = false
        holder.binding.root.isActivated = selected
    }
}
