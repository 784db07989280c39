/*
 * Shows the details of one rich card: header image, icon, collapsing title, markdown description,
 * an optional linked disclaimer, a select button and a two-column grid of attribute and
 * testimonial items. onCreateView builds a RichCardDetailsViewModel from the selectedCard
 * navigation argument when the hosting activity supplies a RichCardDataViewModel, subscribes it
 * and fills the views through setupViews and updateAdapter. While resumed, each card emitted by
 * the view model's selectedCard stream is forwarded to the shared data view model, and its
 * cardSelectionCompleted events go to CardSelectionCompletedHandler. onPause drops those
 * subscriptions and onDestroyView disposes both view models.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Testimonial
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.HolderModelSection
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.util.VidaToastHelper
import com.fentevia.client.util.hyperLinkTextFormatter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.DividerModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentRichCardDetailsBinding
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class RichCardDetailsFragment : ScreenTrackingFragment() {
    companion object {
        private val LOG_TAG = RichCardDetailsFragment::class.java.name
        fun newInstance() = RichCardDetailsFragment()
    }

    /**
     * Holds only the subscriptions made in onResume; clear() in onPause empties it but leaves it
     * usable, so each resume adds fresh subscriptions without stacking duplicates.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var binding: FragmentRichCardDetailsBinding

    /**
     * Null if the fragment has no context on first access; here it is only hidden in
     * onDestroyView.
     */
    private val savingDialog by lazy { context?.let { VidaSpinnerDialog(it) } }

    private val args: RichCardDetailsFragmentArgs by navArgs()

    /**
     * Lazy because navArgs can only be read once the fragment's arguments are attached.
     */
    override val feature: String by lazy {
        args.screenTrackingFeature
    }

    override val screen: String by lazy {
        args.screenTrackingScreen
    }

    override val trackingName: String = "android"

    lateinit var imageLoader: ImageLoader
    private lateinit var cardDetailsListAdapter: DynamicRecyclerAdapter
    lateinit var toastHelper: VidaToastHelper
    private lateinit var viewModel: RichCardDetailsViewModel
    private var testimonialSection: HolderModelSection? = null
    private var cardAttributeSection: HolderModelSection? = null

    /**
     * Null when the activity does not implement RichCardDataViewModelProvider, so every use below
     * goes through a safe call.
     */
    private val richCardDataViewModel: RichCardDataViewModel? by lazy {
        (activity as? RichCardDataViewModelProvider)?.richCardDataViewModel
    }

    /**
     * Renders the card's markdown with linkified URLs plus RichCardMarkwonPlugin; null without a
     * context, in which case the description stays unset.
     */
    private val markwon by lazy {
        context?.let {
            Markwon.builder(it)
                .apply {
                    usePlugin(LinkifyPlugin.create())
                    usePlugin(RichCardMarkwonPlugin(it))
                }
                .build()
        }
    }

    private fun logError(throwable: Throwable) {
        VLog.error(LOG_TAG, "Stream error $throwable", throwable)
    }

    private fun setupToolbar() {
        val context = binding.root.context
        context ?: return

        binding.richCardDetailsCollapsingToolbar.apply {
            val backgroundColor = ContextCompat.getColor(context, R.color.background_xxl_gray)
            setContentScrimColor(backgroundColor)
            setStatusBarScrimColor(backgroundColor)

            setCollapsedTitleTextAppearance(R.style.Font_Subtitle_Bold)
        }

        binding.richCardDetailsCollapsingToolbar.setOnApplyWindowInsetsListener(CollapsingToolbarInsetsListener)

        binding.appBar.setOnApplyWindowInsetsListener(AppBarInsetsListener)

        binding.toolbar.apply {
            setOnApplyWindowInsetsListener(ToolbarInsetsListener(this))
        }

        binding.headerImage.setOnApplyWindowInsetsListener(HeaderImageInsetsListener)

        // statusBarColor has no visible effect while FLAG_TRANSLUCENT_STATUS is set, so the flag
        // is cleared before the transparent color is applied.
        activity?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(context, R.color.transparent)
            // The light status bar flag exists only from API 23; on older versions the icons stay
            // light, so a dark gray_black scrim keeps them readable. Assigning systemUiVisibility
            // replaces any flags already set on the decor view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                binding.richCardDetailsCollapsingToolbar.setStatusBarScrimColor(
                    ContextCompat.getColor(context, R.color.gray_black))
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Needs binding and viewModel already assigned, so it runs from onCreateView after both are
     * set.
     */
    private fun setupViews() {
        cardDetailsListAdapter = DynamicRecyclerAdapter(eventTracker)

        val card = viewModel.card
        val context = binding.root.context

        card.icon?.let {
            imageLoader.load(it, binding.richCardDetailsIcon)
        }

        // Without an icon the image view is removed and only the expanded title's start margin is
        // changed, to 24 pixels, keeping the other three margins.
        if (card.icon == null) {
            binding.richCardDetailsIcon.visibility = View.GONE
            binding.richCardDetailsCollapsingToolbar.apply {
                setExpandedTitleMargin(
                    24,
                    expandedTitleMarginTop,
                    expandedTitleMarginEnd,
                    expandedTitleMarginBottom,
                )
            }
        }

        card.image?.let {
            imageLoader.load(it, binding.headerImage)
        }

        // Falls back to the short title when longTitle is null.
        binding.richCardDetailsCollapsingToolbar.title = card.longTitle ?: card.title
        binding.richCardDetailsSelectButton.text = getString(args.selectButtonText)

        markwon?.setMarkdown(binding.description, card.detailedDescription)

        // The disclaimer is shown only when it has visible text; the prefix and the formatted link
        // text are joined in one spannable, and LinkMovementMethod makes its links clickable.
        if (!card.disclaimer.isNullOrBlank()) {
            val prefix = context.getString(R.string.rich_card_detail_disclaimer_prefix)
            val disclaimerText = SpannableStringBuilder(prefix).apply {
                append(hyperLinkTextFormatter(card.disclaimer))
            }
            binding.richCardDetailsSubheading.text = disclaimerText
            binding.richCardDetailsSubheading.movementMethod = LinkMovementMethod.getInstance()
            binding.richCardDetailsSubheading.visibility = View.VISIBLE
        }

        binding.appBar.addOnOffsetChangedListener(OnOffsetChangedListener(binding.richCardDetailsIcon))

        setupToolbar()

        binding.cardList.apply {
            adapter = cardDetailsListAdapter
            // Two columns: items of view type 126 or 1601 span both, type 1602 takes one.
            layoutManager = GridLayoutManager(this.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        when (cardDetailsListAdapter.getItemViewType(position)) {
                            126 -> 2
                            1601 -> 2
                            1602 -> 1
                            else -> -1
                        }
                }
            }
        }

        // A section is built only when the card has a testimonial list; a null list leaves
        // testimonialSection null and updateAdapter treats it as empty.
        viewModel.card.testimonials?.run {
            testimonialSection = HolderModelSection(
                map { testimonial: Testimonial ->
                    RichCardTestimonialHolderModel(imageLoader, testimonial)
                },
            )
        }

        viewModel.card.attributes?.run {
            cardAttributeSection = HolderModelSection(
                map { attribute: RichCardAttribute ->
                    RichCardAttributeHolderModel(imageLoader, attribute)
                },
            )
        }

        updateAdapter()
    }

    /**
     * Attributes come first, then each testimonial preceded by its own divider; for example 2
     * attributes and 3 testimonials give 2 + 3 × 2 = 8 adapter items.
     */
    private fun updateAdapter() {
        val attributesHeaderHolderModels =
            cardAttributeSection?.viewHolderModels ?: emptyList()

        val testimonialHeaderHolderModels =
            testimonialSection?.viewHolderModels?.run {
                flatMap { viewHolderModel ->
                    listOf(DividerModel(), viewHolderModel)
                }
            } ?: emptyList()

        cardDetailsListAdapter.updateHolderModels(
            attributesHeaderHolderModels + testimonialHeaderHolderModels)

        binding.richCardDetailsAttributesTitle.text = args.attributesTitle ?: ""

        // The attributes title is hidden whenever there are no attribute items, even if a title
        // argument was given.
        binding.richCardDetailsAttributesTitle.visibility =
            if (attributesHeaderHolderModels.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onAttach(context: Context) {
        // Dependencies such as imageLoader and toastHelper are injected before super.onAttach, so
        // they are in place before any later lifecycle step uses them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_rich_card_details,
            container,
            false,
        )
        // A new view model is created for every view, which matches onDestroyView disposing it
        // each time the view goes away.
        richCardDataViewModel?.run {
            viewModel = RichCardDetailsViewModel(args.selectedCard)
        }
        binding.viewModel = viewModel
        // Subscribed before setupViews reads viewModel.card to populate the layout.
        viewModel.subscribe()
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savingDialog?.hideDialog()
        // The shared data view model is disposed too, not just this screen's own one.
        viewModel.dispose()
        richCardDataViewModel?.dispose()
    }

    override fun onResume() {
        super.onResume()

        // Each card emitted by the view model is handed to the shared data view model on the main
        // thread; stream errors are only logged.
        compositeDisposable.add(
            viewModel.selectedCard
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(::logError) { card: RichCard ->
                    richCardDataViewModel?.selectCard(card)
                },
        )

        // Subscribed only when the activity provides the data view model; the handler receives
        // that view model and this fragment.
        richCardDataViewModel?.run {
            compositeDisposable.addAll(
                cardSelectionCompleted
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = ::logError,
                        onNext = CardSelectionCompletedHandler(this, this@RichCardDetailsFragment),
                    ),
            )
        }
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    /* Scales down and fades out the target view as the app bar collapses. */
    private class OnOffsetChangedListener(val targetView: View) :
        AppBarLayout.OnOffsetChangedListener {
        /**
         * Stays 0 until the app bar reports a positive totalScrollRange, so the lookup repeats on
         * later callbacks until layout has given one.
         */
        private var maxOffset: Int = 0

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (maxOffset == 0) {
                maxOffset = appBarLayout.totalScrollRange
            }

            if (maxOffset > 0) {
                with(targetView) {
                    // verticalOffset runs from 0 when expanded to -maxOffset when collapsed; with
                    // maxOffset 300 and offset -150 the ratio is 0.5, so the view is at half size
                    // and half opacity, reaching 0 when fully collapsed.
                    val ratio = 1f - Math.abs(verticalOffset).toFloat() / maxOffset
                    scaleX = ratio
                    scaleY = ratio
                    alpha = ratio
                }
            }
        }
    }
}
