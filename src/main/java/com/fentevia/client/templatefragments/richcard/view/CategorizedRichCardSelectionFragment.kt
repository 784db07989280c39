/*
 * Shows a navigation destination's rich cards as a list grouped under category titles, optionally
 * topped by a header with headline, summary and category filter, and by one recommended card.
 * onAttach injects dependencies and creates the adapter, and onCreateView attaches it and builds a
 * CategorizedRichCardSelectionViewModel from the host activity's richCardDataViewModel and two
 * subjects. Filter selections and card clicks reach that view model through the subjects. After
 * each resume, its sortedCards stream drives updateCards through success, loading and error
 * states, and its clickedCard stream navigates to the detail destination. The screen type argument
 * picks the toolbar title, bar colour and up icon.
 */
package com.fentevia.client.templatefragments.richcard.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.dispose
import com.fentevia.client.extensions.navigateSafely
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.model.Result
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModelProvider
import com.fentevia.client.templatefragments.richcard.model.RichCardScreenType
import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardHeaderHolderModel
import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardHolderModel
import com.fentevia.client.templatefragments.richcard.viewholdermodel.RichCardRecommendedHolderModel
import com.fentevia.client.templatefragments.richcard.viewmodel.CategorizedRichCardSelectionViewModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.ViewHolderModel
import com.fentevia.client.util.logError
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.client.view.TrackableComponent
import com.fentevia.client.view.TrackableComponentImp
import com.fentevia.client.view.view_holder_models.ErrorHolderModel
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentCategorizedRichCardSelectionBinding
import com.fentevia.healthcoach.databinding.FragmentOnboardingContentContainerBinding
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.linkify.LinkifyPlugin
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CategorizedRichCardSelectionFragment :
    OnboardingHeaderFragment<FragmentCategorizedRichCardSelectionBinding>(
        FragmentCategorizedRichCardSelectionBinding::inflate
    ) {

    /**
     * Created in onAttach, so it exists before setupViews assigns it to the RecyclerView in
     * onCreateView.
     */
    private lateinit var cardsAdapter: DynamicRecyclerAdapter
    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var viewModel: CategorizedRichCardSelectionViewModel
    private val args: CategorizedRichCardSelectionFragmentArgs by navArgs()

    /**
     * Seeded with a default value, so a subscriber gets a value at once, before the header reports
     * any spinner selection.
     */
    private val spinnerItemSelectionSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Carries the clicked card, its list position and a flag that is true only for the recommended
     * header card.
     */
    private val cardClickSubject: PublishSubject<Triple<RichCard, Int, Boolean>> = PublishSubject.create()
    /**
     * Null when the hosting activity does not implement RichCardDataViewModelProvider, and then no
     * view model is created in onCreateView.
     */
    private val richCardDataViewModel by lazy {
        (activity as? RichCardDataViewModelProvider)?.richCardDataViewModel
    }
    /**
     * Built once on first access and cached by lazy. If there is no context at that moment, it
     * stays null and updateCards adds no card rows.
     */
    private val markwon by lazy {
        context?.let { context ->
            Markwon.builder(context)
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(
                    object : AbstractMarkwonPlugin() {
                        override fun configureTheme(builder: MarkwonTheme.Builder) {
                            // Sets the markdown bullet width from a dimension resource so list
                            // bullets in card text match the app spacing.
                            builder.bulletWidth(context.resources.getDimensionPixelSize(R.dimen.vida_xss))
                        }
                    }
                )
                .build()
        }
    }

    override val showToolbar: Boolean = true
    override val showUpButton: Boolean = true
    /**
     * Lazy so the navigation arguments are read only when tracking first asks for them, not while
     * the fragment is constructed.
     */
    override val feature: String by lazy { args.screenTrackingFeature }
    override val screen: String by lazy { args.listTrackingScreen }

    /**
     * Only attaches the adapter; the rows come later from updateCards.
     */
    private fun setupViews() = with(contentBinding) {
        recyclerView.adapter = cardsAdapter
    }

    /**
     * Renders one state of the card stream. The first callback is the success case with the
     * optional recommended card and the sorted list. The second shows loading, and the third shows
     * a retryable error row.
     */
    private fun updateCards(result: Result<Pair<RichCard?, List<RichCard>>>) {
        result.bind(
            { (headerCard, sortedCards) ->
                when {
                    // On an empty list, a CoachMatchingActivity that is switching coaches shows
                    // its no-match text. Any other host, including a coach matching activity that
                    // is not switching, gets emptyCardListCallback. The header rows are still
                    // built afterwards.
                    sortedCards.isEmpty() ->
                        (activity as? CoachMatchingActivity)
                            ?.takeIf { it.isCoachSwitching }
                            ?.also { contentBinding.tvNoMatchingCoach.visibility = View.VISIBLE }
                            ?: (activity as? RichCardDataViewModelProvider)?.emptyCardListCallback()
                }
                val holderModels = mutableListOf<ViewHolderModel>()
                // A title argument of 0 means no title resource, so the header title stays in
                // whatever state the loading branch left it.
                if (args.title != 0) {
                    (binding as FragmentOnboardingContentContainerBinding).onboardingHeaderTitle.visibility = View.VISIBLE
                }
                // Undoes the loading branch, which may have hidden the list and shown the
                // dedicated loading layout.
                with(contentBinding) {
                    recyclerView.visibility = View.VISIBLE
                    richCardLoadingLayout.root.visibility = View.GONE
                }
                // A resource id of 0 means the argument was not given, so the text is left empty
                // rather than calling getString.
                val headline = if (args.headline != 0) getString(args.headline) else ""
                val summary = if (args.summary != 0) getString(args.summary) else ""
                // The header row is added when there is text to show or the category filter is
                // enabled. It reports spinner changes into spinnerItemSelectionSubject.
                if (headline.isNotEmpty() || summary.isNotEmpty() || args.showCategoriesFilter) {
                    // Index 0 keeps the header first; the list is still empty at this point.
                    holderModels.add(
                        0,
                        RichCardHeaderHolderModel(
                            headline = headline,
                            summary = summary,
                            categoriesFilter = args.showCategoriesFilter,
                            filterObserver = spinnerItemSelectionSubject,
                            categories = viewModel.cardCategories,
                        )
                    )
                }
                // The recommended card is reported at position 0 with the flag true, so clicks on
                // it can be told apart from list cards.
                headerCard?.let { headerCard ->
                    markwon?.let { markwon ->
                        holderModels.add(
                            RichCardRecommendedHolderModel(
                                imageLoader = imageLoader,
                                suggestion = headerCard.recommendationInsightResource,
                                recommendedCards = listOf(
                                    RichCardHolderModel(
                                        imageLoader = imageLoader,
                                        markdownLoader = markwon,
                                        cardData = headerCard,
                                        cardClick = { cardClickSubject.onNext(Triple(it, 0, true)) },
                                        trackableComponent = getTrackableComponent(
                                            args.recommendedCardComponentId,
                                            headerCard,
                                            0
                                        ),
                                    )
                                ),
                                eventTracker = eventTracker,
                            )
                        )
                    }
                }
                // Counts only card rows, not category titles. For categories A with two cards and
                // B with one, the click positions are 0, 1 and 2.
                var itemPosition = 0
                // Cards are grouped by category, each group preceded by its category title
                sortedCards.groupBy { it.category }.forEach { groupedCardsMap ->
                    if (groupedCardsMap.key != null) {
                        // groupBy never yields an empty group, so the first card is always
                        // present.
                        val optionName = groupedCardsMap.value[0].category
                        if (optionName != null) {
                            holderModels.add(
                                TextViewHolderModel(
                                    text = optionName,
                                    textAppearanceRes = R.style.Font_Body_Bold,
                                    paddingBottom = resources.getDimensionPixelOffset(R.dimen.vida_s),
                                    paddingTop = 0,
                                )
                            )
                        }
                    }
                    groupedCardsMap.value.forEach { card ->
                        markwon?.let { markwon ->
                            val cardPosition = itemPosition
                            // The tracking index comes from the original sorted order, which can
                            // differ from the grouped click position. For sortedCards [A1, B1,
                            // A2], A2 has click position 1 but tracking index 2.
                            holderModels.add(
                                RichCardHolderModel(
                                    imageLoader = imageLoader,
                                    markdownLoader = markwon,
                                    cardData = card,
                                    cardClick = { clickedCard ->
                                        cardClickSubject.onNext(
                                            Triple(
                                                clickedCard,
                                                cardPosition,
                                                false
                                            )
                                        )
                                    },
                                    trackableComponent = getTrackableComponent(
                                        args.cardComponentId,
                                        card,
                                        sortedCards.indexOf(card)
                                    ),
                                )
                            )
                            itemPosition++
                        }
                    }
                }
                // Replaces every row in one call, so stale loading or error rows are dropped.
                cardsAdapter.updateHolderModels(holderModels)
            },
            {
                // Coach matching uses a full-screen loading layout and hides the list. The other
                // screen types show a single loading row inside the list.
                if(args.screenType == RichCardScreenType.COACH_MATCHING) {
                    contentBinding.richCardLoadingLayout.root.visibility = View.VISIBLE
                    contentBinding.recyclerView.visibility = View.GONE
                }
                else{
                cardsAdapter.updateHolderModels(listOf(LoadingViewHolderModel()))
                contentBinding.recyclerView.visibility = View.VISIBLE
                }
                (binding as FragmentOnboardingContentContainerBinding).onboardingHeaderTitle.visibility = View.GONE
            },
            { error ->
                with(contentBinding) {
                    // Forces the list back into view because the coach matching loading state may
                    // have hidden it.
                    recyclerView.visibility = View.VISIBLE
                    richCardLoadingLayout.root.visibility = View.GONE
                }
                cardsAdapter.updateHolderModels(
                    listOf(
                        ErrorHolderModel(
                            error = error,
                            itemClicked = { viewModel.getCards(true) },
                        )
                    )
                )
                contentBinding.logError(error)
            }
        )
    }

    /**
     * A title argument of 0 yields null.
     */
    override fun getTitle(context: Context): String? = if (args.title != 0) getString(args.title) else null

    /**
     * The when statements over the screen type name every enum value, so adding a value will not
     * compile until each one is updated.
     */
    override val toolbarTitle: String get() = when (args.screenType) {
        RichCardScreenType.NUTRITION -> getString(R.string.choose_an_eating_style)
        RichCardScreenType.SOCIAL_GROUPS -> getString(R.string.browsable_teams_title)
        RichCardScreenType.COACH_MATCHING -> ""
    }

    override val topBarsColor: Int get() = when (args.screenType) {
        RichCardScreenType.NUTRITION, RichCardScreenType.SOCIAL_GROUPS -> R.color.light_gray
        RichCardScreenType.COACH_MATCHING -> R.color.white_primary
    }

    override val upButtonIcon: Int get() = when (args.screenType) {
        RichCardScreenType.NUTRITION, RichCardScreenType.COACH_MATCHING -> R.drawable.ic_arrow_back_blue_24
        RichCardScreenType.SOCIAL_GROUPS -> R.drawable.ic_close_blue_24
    }

    // No tracking component when the component id argument is empty
    private fun getTrackableComponent(
        componentId: String,
        richCard: RichCard,
        indexInList: Int,
    ): TrackableComponentImp? =
        if (componentId.isNotEmpty()) {
            // The card's vidaContext becomes a one-element list, or an empty list when it is null.
            TrackableComponentImp(
                TrackableComponent.getValueByName(componentId),
                screen,
                richCard.vidaContext?.let {
                    listOf(it)
                } ?: emptyList(),
                null,
                indexInList
            )
        } else {
            null
        }

    /**
     * Injection runs before the base call so imageLoader is set before the base class code runs.
     */
    override fun onAttach(context: Context) {
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        // The adapter is given the fragment's eventTracker.
        cardsAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base call comes first; setupViews and the view model wiring follow it.
        super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        // The view model reads spinnerItemSelectionSubject and cardClickSubject, which this
        // fragment keeps for its whole lifetime and feeds from the header and card rows.
        richCardDataViewModel?.let { richCardDataViewModel ->
            viewModel = CategorizedRichCardSelectionViewModel(
                richCardDataViewModel,
                spinnerItemSelectionSubject,
                cardClickSubject,
                args.showCategoriesFilter,
                experimentClient,
                eventTracker,
                this.screenTrackingId().parentId,
            )
            // Subscribes to the view model's inputs; onDestroyView ends this with dispose.
            viewModel.subscribe()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The RecyclerView is disposed before the view model, and both before the base call tears
        // down the view.
        contentBinding.recyclerView.dispose()
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        val verticalPosition =
            (contentBinding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                ?: 0
        // Scroll position and offset are computed but not used yet
        val offset =
            (contentBinding.recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(
                verticalPosition
            )?.y
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // These subscriptions are added on every resume, into onResumeDisposables. sortedCards
        // delivers only changed values to updateCards, and clickedCard triggers navigation.
        onResumeDisposables.addAll(
            viewModel.sortedCards.observeChangesOnMainThread().subscribeBy(
                onError = { error -> logError(error) },
                onNext = this::updateCards,
            ),
            viewModel.clickedCard.observeOnMainThread().subscribeBy(
                onError = { error -> logError(error) },
                onNext = { selectedCard ->
                    navigateSafely {
                        // The destination receives the selection action, the chosen card as a
                        // Serializable, and the tracking names under these literal keys.
                        val navDirections = Bundle().apply {
                            putInt("actionIdToExecuteWithSelection", args.actionIdToExecuteWithSelection)
                            putSerializable("selectedCard", selectedCard)
                            putBundle("selectionActionArguments", args.selectionActionArguments)
                            putString("screenTrackingFeature", feature)
                            putString("detailTrackingScreen", args.detailTrackingScreen)
                        }
                        // Navigation runs inside navigateSafely and targets the destination id
                        // passed in as actionIdToDetails.
                        findNavController().navigate(args.actionIdToDetails, navDirections)
                    }
                }
            ),
        )
    }

    override fun onStart() {
        super.onStart()
        // Signals that the screen rendered each time the fragment starts, not only the first time.
        screenDidRender.onNext(true)
    }
}
