/*
 * Binds one habit action onto a recycled card view: text, image, icon, click handling and the
 * delete button's state. The image uses the action's own image or falls back to the habit's medium
 * image. Pressing delete reports the action through editActionClicks and fades the card at once,
 * without waiting for a rebind.
 */
package com.fentevia.client.habit.viewholder

import android.view.View
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.viewholdermodel.HabitActionCardHolderModel
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.healthcoach.databinding.HolderHabitActionCardBinding

class HabitActionCardVH( val view : View) : BaseViewHolder<HabitActionCardHolderModel>(view){

  private val binding: HolderHabitActionCardBinding = HolderHabitActionCardBinding.bind(view)

  /**
   * Fades to the same 0.4 alpha that bindData uses for deleted cards, so a later rebind with
   * isDeleted true looks the same.
   */
  private fun fadeOutActionCard() {
    binding.habitActionDeleteButton.visibility = View.GONE
    binding.habitActionContainer.animate().alpha(.4F).setDuration(100)
  }
  override fun bindData(vModel: HabitActionCardHolderModel) {

    binding.habitActionText.text = vModel.action.actionText
    // If habit is not a DisplayHabitImp, or any link in the chain is null, this is null.
    val habitImageUrl = (vModel.habit as? DisplayHabitImp)?.imageGroup?.nubMediumImageUrl?.value
    // For example, with actionImage null and a habit medium URL present, the habit's image is
    // loaded.
    val actionImageUrl = vModel.action.actionImage ?: habitImageUrl

    vModel.imageLoader.load(actionImageUrl, binding.habitActionImage)
    vModel.imageLoader.load(vModel.action.actionIcon, binding.habitActionIcon)

    // The listener is cleared when there is no callback, because a recycled holder would otherwise
    // keep the previous item's click handler.
    vModel.viewActionClicks?.let { callback ->
      binding.habitActionContainer.setOnClickListener {
        callback.invoke(vModel.action)
      }
    } ?: binding.habitActionContainer.setOnClickListener(null)

    // Comparing with true treats null as false: editable and deleted hides the button at 0.4
    // alpha, editable and not deleted shows it at full alpha, and all other cases hide it at full
    // alpha.
    if(vModel.isEditable == true) {
      if (vModel.isDeleted == true) {
        binding.habitActionDeleteButton.visibility = View.GONE
        binding.habitActionContainer.alpha = .4F
      } else {
        binding.habitActionDeleteButton.visibility = View.VISIBLE
        binding.habitActionContainer.alpha = 1F
      }
    } else {
      binding.habitActionDeleteButton.visibility = View.GONE
      binding.habitActionContainer.alpha = 1F
    }
    // This listener is set even when the button is hidden.
    binding.habitActionDeleteButton.setOnClickListener {view ->
      vModel.editActionClicks?.invoke(vModel.action)
      fadeOutActionCard()
    }
  }
}
