/*
 * Shows a loading layout at full opacity whenever the holder is bound, then fades it out and hides
 * it each time the model's fadeOutObservable emits. bindData resets the layout's visibility,
 * subscribes on the main thread and passes each emitted callback to fadeOut. fadeOut runs that
 * callback only after the animation has ended. The subscription is added to the base class's
 * disposables, and stream errors are only logged.
 */
package com.fentevia.client.view.view_holders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.fentevia.client.global.VLog
import com.fentevia.client.util.BaseViewHolder
import com.fentevia.client.view.view_holder_models.HabitCardLoadingHolderModel
import com.fentevia.healthcoach.databinding.LayoutHabitCardLoadingBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class HabitCardLoadingVH(val view: View) : BaseViewHolder<HabitCardLoadingHolderModel>(view) {

   companion object {
      private val LOG_TAG: String = HabitCardLoadingVH::class.java.name
   }

   val binding = LayoutHabitCardLoadingBinding.bind(view)

   internal fun logError(error: Throwable) {
      VLog.error(LOG_TAG, "Stream Error $error", error)
   }

   /**
    * Animates loadingStateLayout's alpha to 0 over the platform's short animation time. In the end
    * listener it sets the layout to GONE and then calls onFadeOut, so the callback always sees the
    * layout already hidden.
    */
   internal fun fadeOut(onFadeOut: () -> Unit) {
      val shortAnimationDuration: Int =
         context.resources.getInteger(android.R.integer.config_shortAnimTime)

      binding.loadingStateLayout.animate()
         .alpha(0f)
         .setDuration(shortAnimationDuration.toLong())
         .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
               binding.loadingStateLayout.visibility = View.GONE
               onFadeOut()
            }
         })
   }

   override fun bindData(vModel: HabitCardLoadingHolderModel) {
      // A reused view may still be at alpha 0 and GONE from an earlier fadeOut, so both are
      // restored before subscribing.
      binding.loadingStateLayout.alpha = 1f
      binding.loadingStateLayout.visibility = View.VISIBLE

      vModel
         .fadeOutObservable
         .observeOn(AndroidSchedulers.mainThread())
         .subscribeBy(
            onError = ::logError,
            onNext = ::fadeOut
         )
         .addTo(disposables)
   }
}
