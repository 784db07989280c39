/*
 * Shows the details of one card passed in through navigation arguments, using a collapsing header,
 * a markdown description, an optional disclaimer and a two-column grid of attributes and
 * testimonials. The adapter is created in onAttach, and the view model is built in onCreateView
 * before setupViews reads its card. The select button goes to that view model. In onResume, its
 * selectedCard stream is forwarded to the activity's shared RichCardDataViewModel, and that
 * model's completion stream drives the spinner, the error toast and the final navigation or
 * activity callback. onDestroyView disposes both view models and the list.
 */
package com.fentevia.client.templatefragments.richcard.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.fentevia.client.view.ViewHolderTypes
import com.google.android.material.appbar.AppBarLayout
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.setMargin
import com.fentevia.client.global.Injector
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModelProvider
import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardAttributeHolderModel
import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardTestimonialHolderModel
import com.fentevia.client.templatefragments.richcard.viewmodel.RichCardDetailsViewModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.HolderModelSection
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.hyperLinkTextFormatter
import com.fentevia.client.util.logError
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRichCardDetailsBinding
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.linkify.LinkifyPlugin
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.math.abs

@Suppress("TooManyFunctions")
class RichCardDetailsFragment : ScreenTrackingFragment<FragmentRichCardDetailsBinding>(FragmentRichCardDetailsBinding::inflate) {

    private lateinit var viewModel: RichCardDetailsViewModel

    private val args: RichCardDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var toastHelper: VidaToastHelper

    /**
     * Built on first use. It stays null if the fragment had no context at that moment, so every
     * call on it is null-safe.
     */
    private val savingDialog by lazy { context?.let { VidaSpinnerDialog(it) } }

    /**
     * Null when the host activity is not a RichCardDataViewModelProvider. In that case card
     * selection is never forwarded and no completion handling runs.
     */
    private val richCardDataViewModel by lazy { (activity as? RichCardDataViewModelProvider)?.richCardDataViewModel }

    private lateinit var cardDetailsListAdapter: DynamicRecyclerAdapter

    /**
     * Both sections are set once in setupViews and stay null when the card has no such list.
     * updateAdapter reads null as an empty list.
     */
    private var cardAttributeSection: HolderModelSection? = null
    private var testimonialSection: HolderModelSection? = null

    /**
     * Null if no context is attached when first read. setMarkdown is then skipped and the
     * description stays empty.
     */
    private val markwon: Markwon? by lazy {
        context?.let { context ->
            Markwon.builder(context)
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        builder.bulletWidth(context.resources.getDimensionPixelSize(R.dimen.vida_xss))
                    }
                })
                .build()
        }
    }

    /**
     * Declared lazy, so the navigation arguments are read only when the tracking values are first
     * needed.
     */
    override val feature: String by lazy { args.screenTrackingFeature }
    override val screen: String by lazy { args.detailTrackingScreen }

    override val showToolbar = false

    /**
     * Shared by the stream's onError and by the failure branch of a selection result, so both hide
     * the spinner and show the same toast.
     */
    private fun logSelectionNetworkErrorWithUi(error: Throwable) {
        logError(error)
        savingDialog?.hideDialog()
        toastHelper.showToast(R.string.network_error_please_try_again, Toast.LENGTH_SHORT)
    }

    private fun setupToolbar() {
        with(binding) {
            // Setting a listener replaces the view's own inset handling. Returning the insets
            // unchanged therefore stops these views from padding themselves, while the insets
            // still pass on.
            richCardDetailsCollapsingToolbar.setOnApplyWindowInsetsListener { _, insets -> insets }
            richCardDetailsAppbar.setOnApplyWindowInsetsListener { _, insets -> insets }
            // Pushes only the toolbar down by the status bar height, so it sits below the
            // transparent status bar.
            richCardDetailsToolbar.setOnApplyWindowInsetsListener { v, insets ->
                v.setMargin(top = insets.systemWindowInsetTop)
                insets
            }
            richCardDetailsImage.setOnApplyWindowInsetsListener { _, insets -> insets }

            // Clearing the translucent flag and making the bar transparent lets the header image
            // draw behind the status bar.
            activity?.window?.let { window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = ContextCompat.getColor(window.context, R.color.transparent)

                if (isAtLeastApi23()) {
                    // Assigning this flag alone replaces any other system UI flags on the decor
                    // view and asks for dark status bar icons.
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // Without the light status bar flag, a gray scrim is drawn behind the status
                    // bar instead.
                    richCardDetailsCollapsingToolbar.setStatusBarScrimColor(
                        ContextCompat.getColor(window.context, R.color.gray_secondary)
                    )
                }
            }

            richCardDetailsToolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Needs viewModel and cardDetailsListAdapter to be set already, so it must run after onAttach
     * and after the view model is created.
     */
    private fun setupViews() {
        with(binding) {
            val card = viewModel.card
            val context = root.context

            card.icon?.let { imageLoader.load(it, richCardDetailsIcon) }

            if (card.icon == null) {
                richCardDetailsIcon.isVisible = false

                // With the icon hidden, only the expanded title's start margin is replaced with
                // vida_s. The other three margins keep their current values.
                with(richCardDetailsCollapsingToolbar) {
                    setExpandedTitleMargin(
                        resources.getDimensionPixelOffset(R.dimen.vida_s),
                        expandedTitleMarginTop,
                        expandedTitleMarginEnd,
                        expandedTitleMarginBottom
                    )
                }
            }

            card.detailBannerImage?.let { url -> imageLoader.load(url, richCardDetailsImage) }
            // Falls back to the short title when no long title is given.
            richCardDetailsCollapsingToolbar.title = card.longTitle ?: card.title
            richCardDetailsSelectButton.text = getString(card.selectButtonText)
            richCardDetailsSelectButton.setOnClickListener { viewModel.handleSelectButtonClick() }

            markwon?.setMarkdown(richCardDetailsDescription, card.detailedDescription)
            // The disclaimer row appears only for non-blank text: a fixed prefix followed by the
            // formatted link text. LinkMovementMethod makes those links tappable.
            if (!card.disclaimer.isNullOrBlank()) {
                richCardDetailsSubheading.text = SpannableStringBuilder(context.getString(R.string.rich_card_detail_disclaimer_prefix))
                    .append(hyperLinkTextFormatter(card.disclaimer))

                richCardDetailsSubheading.movementMethod = LinkMovementMethod.getInstance()
                richCardDetailsSubheading.isVisible = true
            }

            richCardDetailsAppbar.addOnOffsetChangedListener(
                OnOffsetChangedListener(richCardDetailsIcon)
            )

            richCardDetailsAttributesList.adapter = cardDetailsListAdapter
            // Two spans per row. Dividers and testimonials fill a whole row, and each attribute
            // fills one column.
            richCardDetailsAttributesList.layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // View types 114 and 1601 take the whole row, 1602 takes one of the two columns
                        return when (cardDetailsListAdapter.getItemViewType(position)) {
                            ViewHolderTypes.DIVIDER_HOLDER, ViewHolderTypes.RICH_CARD_TESTIMONIAL -> 2
                            ViewHolderTypes.RICH_CARD_ATTRIBUTE -> 1
                            else -> -1
                        }
                    }
                }
            }

            card.testimonials?.let { testimonials ->
                testimonialSection = HolderModelSection(
                    testimonials.map { RichCardTestimonialHolderModel(imageLoader, it) }
                )
            }

            card.attributes?.let { attributes ->
                cardAttributeSection = HolderModelSection(
                    attributes.map { RichCardAttributeHolderModel(imageLoader, it) }
                )
            }

            updateAdapter()
        }
    }

    /**
     * Attributes come first, then each testimonial preceded by a divider. For example, 3
     * attributes and 2 testimonials give A1 A2 A3 D T1 D T2. In the grid that is A1 beside A2, A3
     * alone, then full-width rows.
     */
    private fun updateAdapter() {
        val richCardAttributes = cardAttributeSection?.viewHolderModels.orEmpty()
        val testimonials = testimonialSection?.viewHolderModels?.flatMap {
            listOf(DividerModel(), it)
        }.orEmpty()

        cardDetailsListAdapter.updateHolderModels(richCardAttributes + testimonials)

        // A null title argument becomes empty text. The title shows only when at least one
        // attribute exists.
        binding.richCardDetailsAttributesTitle.text = args.attributesTitle ?: ""
        binding.richCardDetailsAttributesTitle.isVisible = richCardAttributes.isNotEmpty()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so imageLoader and toastHelper are set before any
        // later lifecycle step.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        // The adapter is created per attach, not per view, so it outlives a view recreation.
        cardDetailsListAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called for its effect on binding. Its return value is ignored, and binding.root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // A fresh view model is made for each view and disposed in onDestroyView.
        viewModel = RichCardDetailsViewModel(args.selectedCard)

        viewModel.subscribe()

        setupViews()

        return binding.root
    }

    override fun onDestroyView() {
        with(binding) {
            richCardDetailsAttributesList.dispose()
        }

        savingDialog?.hideDialog()

        viewModel.dispose()
        // Also disposes the activity's shared view model, not only this fragment's own.
        richCardDataViewModel?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onResumeDisposables.apply {
            // Each card the view model emits after a select click is handed to the shared view
            // model to be saved.
            add(viewModel.selectedCard
                .observeOnMainThread()
                .subscribeBy(
                    onError = { logError(it) },
                    onNext = { richCardDataViewModel?.selectCard(it) }
                ))

            richCardDataViewModel?.let { richCardDataViewModel ->
                addAll(richCardDataViewModel.cardSelectionCompleted
                    .observeOnMainThread()
                    .subscribeBy(
                        onError = this@RichCardDetailsFragment::logSelectionNetworkErrorWithUi,
                        onNext = { result ->
                            result.bind(
                                {
                                    // Disposes the shared model before leaving, then hides the
                                    // spinner.
                                    richCardDataViewModel.dispose()

                                    savingDialog?.hideDialog()
                                    // A positive action id means the fragment navigates with that
                                    // action. Otherwise the host activity is told which card was
                                    // selected.
                                    if (args.actionIdToExecuteWithSelection > 0) {
                                        navigateSafely {
                                            findNavController()
                                                .navigate(
                                                    args.actionIdToExecuteWithSelection,
                                                    (args.selectionActionArguments ?: bundleOf())
                                                        .apply {
                                                            // When a bundle is supplied in the arguments, the
                                                            // card is put into that same bundle rather than a
                                                            // copy.
                                                            putSerializable("selectedCard", args.selectedCard)
                                                        }
                                                )
                                        }
                                    } else {
                                        (activity as? RichCardDataViewModelProvider)?.richCardSelectedCallback(args.selectedCard)
                                    }
                                },
                                { savingDialog?.showDialog() },
                                ::logSelectionNetworkErrorWithUi
                            )
                        }
                    ))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window flags and inset listeners are reapplied each time the
        // screen becomes visible again.
        setupToolbar()
    }

    companion object {
        /**
         * Creates an instance without a Bundle, so navArgs has no arguments to read.
         */
        fun newInstance() = RichCardDetailsFragment()
    }

    /**
     * Shrinks and fades the target view as the app bar collapses. For example, with a scroll range
     * of 400, an offset of -100 gives 0.75, and -400 gives 0.
     */
    private class OnOffsetChangedListener(val targetView: View) : AppBarLayout.OnOffsetChangedListener {

        private var maxOffset = 0

        override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
            // The range is captured on the first callback with a non-zero value. While it is still
            // 0, the check below skips the division.
            if (maxOffset == 0) {
                maxOffset = appBarLayout.totalScrollRange
            }

            if (maxOffset > 0) {
                val scale = 1f - abs(offset).toFloat() / maxOffset.toFloat()
                targetView.scaleX = scale
                targetView.scaleY = scale
                targetView.alpha = scale
            }
        }
    }
}
