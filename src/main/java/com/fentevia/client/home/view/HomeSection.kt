/*
 * Drives one home-screen section: it fills a title row, an optional progress bar and optional
 * loading, empty and error views from bound layouts, and switches which of them is visible. The
 * four state flags exclude each other. Turning one on turns the other three off through their own
 * setters, each of which hides its views, while turning one off only hides its own views.
 * Construction wires the click callbacks, sets texts and progress, and ends in the loading state.
 */
package com.fentevia.client.home.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.HomeSectionGenericEmptyBinding
import com.fentevia.healthcoach.databinding.HomeSectionGenericErrorBinding
import com.fentevia.healthcoach.databinding.HomeSectionGenericLoadingBinding
import com.fentevia.healthcoach.databinding.HomeSectionProgressBarBinding
import com.fentevia.healthcoach.databinding.HomeSectionTitleBinding

/**
 * Only the title binding and content view are required; setters skip missing optional bindings, so
 * without a progress bar both progress and progressMax read as -1.
 */
class HomeSection(
    val titleBinding: HomeSectionTitleBinding,
    val progressBarBinding: HomeSectionProgressBarBinding? = null,
    val loadingBinding: HomeSectionGenericLoadingBinding? = null,
    val customLoadingView: View? = null,
    val emptyBinding: HomeSectionGenericEmptyBinding? = null,
    val customEmptyView: View? = null,
    val errorBinding: HomeSectionGenericErrorBinding? = null,
    val contentView: ViewGroup,
    val context: Context,
    title: CharSequence,
    more: CharSequence? = null,
    onMore: ((HomeSection) -> Unit)? = null,
    progressMax: Int = 0,
    progress: Int = 0,
    empty: CharSequence? = null,
    emptyCreate: CharSequence? = null,
    onCreate: ((HomeSection) -> Unit)? = null
) {

    var emptyCreate: CharSequence?
        get() = emptyBinding?.homeSectionEmptyCreate?.text
        set(value) {
            // Null or blank text hides the create button, so clearing the text also removes the
            // button.
            emptyBinding?.homeSectionEmptyCreate?.isVisible = !value.isNullOrBlank()
            emptyBinding?.homeSectionEmptyCreate?.text = value
        }

    var empty: CharSequence?
        get() = emptyBinding?.homeSectionEmptyText?.text
        set(value) {
            emptyBinding?.homeSectionEmptyText?.text = value
        }

    var more: CharSequence?
        get() = titleBinding.homeSectionMore.text
        set(value) {
            titleBinding.homeSectionMore.isVisible = !value.isNullOrBlank()
            titleBinding.homeSectionMore.text = value
        }

    var progress: Int
        get() = progressBarBinding?.homeSectionProgress?.progress ?: -1
        set(value) {
            progressBarBinding?.let {
                // Clamps into 0..max, upper bound first: with max 3, a value of 5 shows 3 and -2
                // shows 0; with max 0 every value becomes 0.
                val shown = value.coerceAtMost(it.homeSectionProgress.progressMax).coerceAtLeast(0)
                it.homeSectionProgress.progress = shown
                // This reads the progressMax property, which is the bar's own max. A max of zero
                // or less leaves the count text and thumbs-up icons untouched.
                if (progressMax <= 0) {
                    return@let
                } else if (shown == progressMax) {
                    it.homeSectionProgressCount.text = context.getString(R.string.home_section_all_done)
                    it.homeSectionProgressThumbsUpAnimation.isVisible = true
                    it.homeSectionProgressThumbsUp.isVisible = false
                    it.homeSectionProgressThumbsUpAnimation.progress = 1f
                } else {
                    // Only a max of exactly 1 uses the singular string; 2 of 5 uses the plural
                    // one, both formatted with the clamped value and the max.
                    if (progressMax == 1) {
                        it.homeSectionProgressCount.text =
                            context.getString(
                                R.string.home_section_progress_count,
                                shown,
                                progressMax
                            )
                    } else {
                        it.homeSectionProgressCount.text =
                            context.getString(
                                R.string.home_section_progress_count_plural,
                                shown,
                                progressMax
                            )
                    }
                    it.homeSectionProgressThumbsUpAnimation.isVisible = false
                    it.homeSectionProgressThumbsUp.isVisible = true
                }
            }
        }

    var progressMax: Int
        get() = progressBarBinding?.homeSectionProgress?.progressMax ?: -1
        set(value) {
            progressBarBinding?.let {
                // The whole bar is hidden for a max of zero or less, and the animation is hidden
                // until progress reaches the new max. The count text is not refreshed here, so set
                // progress afterwards.
                it.root.isVisible = value > 0
                it.homeSectionProgressThumbsUpAnimation.isVisible = false
                it.homeSectionProgress.progressMax = value
            }
        }

    var title: CharSequence
        get() = titleBinding.homeSectionTitle.text
        set(value) {
            titleBinding.homeSectionTitle.text = value
        }

    var isEmptyState: Boolean = false
        set(value) {
            emptyBinding?.root?.isVisible = value
            customEmptyView?.isVisible = value
            // Turning the flag off only hides this state's views and shows no other state.
            if (value) {
                // hide progress bar unless max is positive
                progressBarBinding?.root?.isVisible = progressMax > 0
                // These calls pass false, so they do not recurse; clearing success is what hides
                // the content view.
                isLoadingState = false
                isSuccessState = false
                isErrorState = false
            }
            // The backing field is written last, after the other flags have been cleared.
            field = value
        }

    var isErrorState: Boolean = false
        set(value) {
            errorBinding?.root?.isVisible = value
            if (value) {
                // Unlike the empty and success states, error and loading always hide the progress
                // bar.
                progressBarBinding?.root?.isVisible = false
                isLoadingState = false
                isSuccessState = false
                isEmptyState = false
            }
            field = value
        }

    var isLoadingState: Boolean = false
        set(value) {
            loadingBinding?.root?.isVisible = value
            customLoadingView?.isVisible = value
            if (value) {
                progressBarBinding?.root?.isVisible = false
                isSuccessState = false
                isEmptyState = false
                isErrorState = false
            }
            field = value
        }

    var isSuccessState: Boolean = false
        set(value) {
            contentView.isVisible = value
            if (value) {
                // hide progress bar unless max is positive
                progressBarBinding?.root?.isVisible = progressMax > 0
                isLoadingState = false
                isEmptyState = false
                isErrorState = false
            }
            field = value
        }

    fun showError(onTryAgain: () -> Unit) {
        isErrorState = true
        // Each call replaces the retry listener, so only the latest onTryAgain runs.
        errorBinding?.buttonRetry?.setOnClickListener { onTryAgain() }
    }

    init {
        // A null callback makes the click do nothing.
        titleBinding.homeSectionMore.setOnClickListener {
            onMore?.invoke(this)
        }
        emptyBinding?.homeSectionEmptyCreate?.setOnClickListener {
            onCreate?.invoke(this)
        }
        this.title = title
        this.more = more
        // The max must be set before progress, because the progress setter clamps against and
        // compares with the bar's current max.
        this.progressMax = progressMax
        this.progress = progress
        this.empty = empty
        this.emptyCreate = emptyCreate
        // The declared false defaults never ran the setters, so this call is what first hides the
        // content, empty and error views.
        isLoadingState = true // on creation show loading
    }
}
