/*
 * Shows the meal-logging introduction as a dialog. It builds the message from five strings in
 * food_logger_intro, styled bold, bold, italic, bold, italic in that order. It passes the two
 * button clicks to MealLogIntroductionDialogViewModel and closes itself when that view model's
 * dismiss stream emits. That subscription exists only between onResume and onPause. The view model
 * decides whether the intro flag is also stored.
 */
package com.fentevia.client.nutrition.search

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentMealLogIntroductionDialogBinding
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class MealLogIntroductionDialog : DialogFragment() {

    @Inject lateinit var storageHelper: StorageHelper

    private lateinit var viewModel: MealLogIntroductionDialogViewModel
    private var _binding: FragmentMealLogIntroductionDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding: FragmentMealLogIntroductionDialogBinding get() {
        return _binding!!
    }
    private var disposable: Disposable? = null

    companion object {
        private val LOG_TAG = "javaClass"
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so storageHelper is set before onCreateView passes
        // it to the view model.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMealLogIntroductionDialogBinding.inflate(inflater)

        // When the fragment has no dialog, this safe call skips the title-bar removal.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // The array must hold at least five entries; with fewer, meals[4] below throws.
        val meals = resources.getStringArray(R.array.food_logger_intro)
        // A new view model is made each time the view is created, and it holds no state between
        // views.
        viewModel = MealLogIntroductionDialogViewModel(storageHelper)

        val mealPopupTextView = binding.mealPopupText
        val spannableString = SpannableStringBuilder()

        // Each segment records the current length as its start, appends its text, then spans from
        // that start to the new end. If meals[0] has 5 characters, its bold span covers 0–5 and
        // meals[1] starts at 5.
        var spannableLength = spannableString.length
        spannableString.append(meals[0])
        spannableString.setSpan(StyleSpan(Typeface.BOLD), spannableLength, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableLength = spannableString.length
        spannableString.append(meals[1])
        spannableString.setSpan(StyleSpan(Typeface.BOLD), spannableLength, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableLength = spannableString.length
        spannableString.append(meals[2])
        spannableString.setSpan(StyleSpan(Typeface.ITALIC), spannableLength, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableLength = spannableString.length
        spannableString.append(meals[3])
        spannableString.setSpan(StyleSpan(Typeface.BOLD), spannableLength, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableLength = spannableString.length
        spannableString.append(meals[4])
        spannableString.setSpan(StyleSpan(Typeface.ITALIC), spannableLength, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        mealPopupTextView.text = spannableString

        // Close only dismisses; the intro flag stays unchanged.
        binding.closeButton.setOnClickListener {
            viewModel.closeClicked()
        }

        // Got it also stores the flag that turns the popup off before dismissing.
        binding.gotItBtn.setOnClickListener {
            viewModel.gotItClicked()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the view hierarchy after it is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The dismiss stream does not replay, so an emission while paused is lost.
        disposable?.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Subscribing again on each resume pairs with the dispose in onPause. An error is logged
        // and still closes the dialog.
        disposable = viewModel.dismiss()
                .observeChangesOnMainThread()
                .subscribeBy(
                        onNext = {
                            dismiss()
                        },
                        onError = {
                            logError(it)
                            dismiss()
                        }
                )
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Observable Error $error", error)
    }
}
