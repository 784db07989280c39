/*
 * Shows a row of emoji over the screen, reveals it with a circular animation once laid out, and
 * reports the user's choice through onFinishObserver. Taps on an emoji or on the background are
 * pushed into two subjects that EmojiViewModel consumes, and its emojiClicked and removeView
 * streams are observed only between onResume and onPause. Picking an emoji plays a bounce while
 * the container shrinks, then emits the emoji's text. A background dismissal shrinks the
 * container, emits an empty string and completes. The isClosing flag lets only the first of these
 * closing paths run.
 */
package com.fentevia.client.view.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.fentevia.client.global.VLog
import com.fentevia.client.view.viewModel.EmojiViewModel
import com.fentevia.healthcoach.databinding.FragmentEmojiBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

@StabilityInferred(parameters = 0)
class EmojiFragment : Fragment()  {
    companion object {

        val LOG_TAG = EmojiFragment::class.java.name

        fun newInstance() = EmojiFragment()

        private const val ANIMATION_DURATION_OPEN = 400L
        const val ANIMATION_DURATION_CLOSE = 700L

        // Delay before the container's circular hide animation starts
        private const val START_DELAY_FOR_REVEAL_ANIMATION = 200L
    }

    private lateinit var binding: FragmentEmojiBinding
    private val screenClickSubject = PublishSubject.create<Unit>()
    /**
     * Carries the tapped child's position within emojiContainer, which onResume maps back to a
     * view with getChildAt.
     */
    private val emojiClickSubject = PublishSubject.create<Int>()
    private lateinit var viewModel: EmojiViewModel
    private val compositeDisposable = CompositeDisposable()

    /**
     * The first closing animation sets this flag, so later taps or dismissals cannot start a
     * second animation or emit a second result.
     */
    private var isClosing = false

    internal val finishSubject = PublishSubject.create<String>()
    /**
     * Outside code sees only the hidden observable and cannot push values into the subject.
     */
    val onFinishObserver: Observable<String> = finishSubject.hide()



    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentEmojiBinding.inflate(inflater, container, false)

        //Emojis are hardcoded in here.  We could make this generic and user config if we want
        val emojis = arrayOf(
            128078,
            128514,
            10084,
            128578,
            128170,
            128077
        )

        // The index advances in step with x, so child x gets emojis[x]. Every child must be a
        // TextView, and there can be at most six children.
        var index = 0
        repeat(binding.emojiContainer.childCount) { x ->
            val icon = binding.emojiContainer.getChildAt(x) as TextView
            icon.text = getEmoji(emojis[index++])
            binding.emojiContainer.getChildAt(x).setOnClickListener {
                emojiClickSubject.onNext(x)
            }
        }

        binding.emojiLayout.setOnClickListener {
            screenClickSubject.onNext(Unit)
        }

        // The view model listens to both tap subjects from here on; it is disposed in
        // onDestroyView.
        viewModel = EmojiViewModel(screenClickSubject, emojiClickSubject)
        viewModel.subscribe()
        // The container stays invisible until the open reveal starts, so it never shows at full
        // size before the animation.
        binding.emojiContainer.visibility = View.INVISIBLE
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // clear, unlike dispose, leaves the container usable, so onResume can add fresh
        // subscriptions to it.
        compositeDisposable.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Both streams drive view animations, so they are observed on the main thread.
        val disposables = arrayOf(
            viewModel.emojiClicked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        animateEmojiViewClose(binding.emojiContainer.getChildAt(it))
                    }
                ),

            viewModel.removeView
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        removeFragment()
                    }
                )
        )
        compositeDisposable.addAll(*disposables)
    }

    @SuppressLint("SetTextI18n")
    private fun getEmoji(unicode: Int): String {
        // Code points above 0xFFFF, such as 128078, become a two-char surrogate pair, while 10084
        // fits in a single char.
        return String(Character.toChars(unicode))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // post runs after layout, when the container has real width and height for the reveal
        // radius. isVisible skips the animation if the fragment is no longer shown.
        binding.emojiContainer.post {
            if (isVisible) {
                animateEmojiViewOpen(binding.emojiContainer)
            }
        }
    }

    /*
        Use Android animation to hide the view as an animation in a variety of ways.
     */
    private fun animateEmojiViewClose(emojiView: View) {
        if (isClosing){
            return
        }
        isClosing = true
        val emojiContainerView = binding.emojiContainer

        emojiContainerView.elevation = 0.0f

        // The container's diagonal is the longest distance from any point on its bottom edge to a
        // corner. For a 300x100 container that is about 316, enough to cover it fully.
        val finalRadius = Math.hypot(
            emojiContainerView.width.toDouble(),
            emojiContainerView.height.toDouble()
        ).toFloat()
        // The container shrinks from full size to nothing around the tapped emoji's bottom centre.
        // The emoji's x is relative to the container, its parent, which is the coordinate space
        // the reveal expects.
        val anim = ViewAnimationUtils.createCircularReveal(
            emojiContainerView,
            (emojiView.x + emojiView.width / 2).toInt(),
            emojiContainerView.height,
            finalRadius,
            0.0f
        )
            .apply {
                startDelay = START_DELAY_FOR_REVEAL_ANIMATION
            }
        // Keyframes are spread evenly over the set's 700 ms: six values give five steps of 140 ms,
        // growing to double size, holding, then settling back through 1.25.
        val scaleUpX: ObjectAnimator = ObjectAnimator.ofFloat(
            emojiView,
            "scaleX",
            1.0f, 2.0f, 2.0f, 2.0f, 1.25f, 1.0f
        )
        val scaleUpY: ObjectAnimator = ObjectAnimator.ofFloat(
            emojiView,
            "scaleY",
            1.0f, 2.0f, 2.0f, 2.0f, 1.25f, 1.0f
        )
        // Nine values give eight steps of 87.5 ms: a pause, a wobble that fades out, then rest.
        val rotate = ObjectAnimator.ofFloat(
            emojiView,
            "rotation", 0f, 0f, -40f, 30f, -25f, 15f, -10f, 0f, 0f
        )
        // The emoji rises by half its height and holds there before sinking back; with a height of
        // 80 it lifts 40 px, then 10 px, then 0.
        val rise = ObjectAnimator.ofFloat(
            emojiView,
            "translationY",
            0f, -emojiView.height.toFloat() / 2, -emojiView.height.toFloat() / 2,
            -emojiView.height.toFloat() / 2, -emojiView.height * .125f, 0f
        )
        val emojiAnimatorSet = AnimatorSet()
        emojiAnimatorSet.playTogether(
            anim, scaleUpX, scaleUpY, rotate,
            rise
        )
        // The set's duration overrides every child's, the reveal included. All run for 700 ms, and
        // the reveal, after its 200 ms delay, ends last at 900 ms.
        emojiAnimatorSet.duration = ANIMATION_DURATION_CLOSE
        emojiAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            // Runs once the whole set ends. The container is hidden explicitly because the reveal
            // clips it only while running.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                /*
                Get the text out of the view so observers learn
                which emoji was selected.
                 */
                emojiContainerView.visibility = View.INVISIBLE
                (emojiView as TextView).text.also {
                    finishSubject.onNext(it.toString())
                }
            }
        })
        emojiAnimatorSet.start()


    }

    /**
     * This is called with emojiContainer itself, so width / 2 and height give its bottom centre in
     * its own coordinates.
     */
    private fun animateEmojiViewOpen(emojiView: View) {
        val finalRadius = Math.hypot(
            binding.emojiContainer.width.toDouble(),
            binding.emojiContainer.height.toDouble()
        ).toFloat()
        val anim = ViewAnimationUtils.createCircularReveal(
            emojiView,
            emojiView.width / 2,
            binding.emojiContainer.height,
            0.0f,
            finalRadius
        )
        anim.apply {
            duration = ANIMATION_DURATION_OPEN
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The container becomes visible only as the reveal begins, undoing the
                    // INVISIBLE set in onCreateView.
                    binding.emojiContainer.visibility = View.VISIBLE
                }
            })
        }
        anim.start()
    }

    /*
        Hide the emoji container and finish with an empty result
     */
    fun removeFragment() {
        // The non-short-circuit or reads both flags; it returns when a close is already running or
        // the fragment is detached.
        if (isClosing or isDetached){
            return
        }
        isClosing = true
        val container = binding.emojiContainer
        val cx = container.width / 2
        val cy = container.height
        val finalRadius = Math.hypot(
            container.width
                .toDouble(), container.height.toDouble()
        ).toFloat()
        try {
            // createCircularReveal throws IllegalStateException for a detached view, which the
            // catch below logs.
            val anim = ViewAnimationUtils
                .createCircularReveal(container, cx, cy, finalRadius, 0f)
            anim.apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        container.visibility = View.INVISIBLE
                        // Dismissal reports an empty string, then completes the subject; the emoji
                        // path emits its text without completing.
                        finishSubject.onNext("")
                        finishSubject.onComplete()
                    }
                })
                duration = ANIMATION_DURATION_CLOSE
            }
            anim.start()
        } catch (e: IllegalStateException) {
            VLog.e(LOG_TAG, "View has been detached", e)
        }
    }


}
