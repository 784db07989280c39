/*
 * Shows rich cards grouped under category headers, with an optional category spinner, inside a
 * screen-tracked fragment. Card data comes from the host activity's RichCardDataViewModel, which
 * is wrapped in a CategorizedRichCardSelectionViewModel built in onCreateView. That view model
 * takes two PublishSubjects as inputs, one for spinner selections and one for card clicks.
 * onResume subscribes on the main thread to its sorted-cards, clicked-card and category streams,
 * and onPause clears those subscriptions. updateCards turns each Result into rows for the
 * DynamicRecyclerAdapter created in onAttach, and onDestroyView disposes the view model.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.fentevia.client.designStyleGuide.ImageLoader
import com.fentevia.client.extensions.setupToolbarView
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.view_holder_models.LoadingViewHolderModel
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentCategorizedRichCardSelectionBinding
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CategorizedRichCardSelectionFragment : ScreenTrackingFragment() {
    companion object {
        private val LOG_TAG = CategorizedRichCardSelectionFragment::class.java.getName()
    }

    /**
     * Navigation arguments supply the title and headline string resource ids, the
     * showCategoriesFilter flag and the screen-tracking feature and screen names.
     */
    private val args: CategorizedRichCardSelectionFragmentArgs by navArgs()

    /**
     * Evaluated lazily, first in onCreateView. It is null when the activity is not a
     * RichCardDataViewModelProvider, and then viewModel is never assigned.
     */
    private val richCardDataViewModel: RichCardDataViewModel? by lazy {
        // Only available when the host activity provides the rich card data.
        (activity as? RichCardDataViewModelProvider)?.richCardDataViewModel
    }

    /**
     * Built once, with linkify and image plugins. If there is no context on first access it stays
     * null, and updateCards then adds header rows but no card rows.
     */
    private val markwon: Markwon? by lazy {
        this.context?.let { Markwon.builder(it).usePlugin(LinkifyPlugin.create()).usePlugin(markwonImagePlugin(it)).build() }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: FragmentCategorizedRichCardSelectionBinding

    private lateinit var viewModel: CategorizedRichCardSelectionViewModel

    /**
     * Inputs handed to the view model: the selected category and the clicked card.
     */
    private val spinnerItemSelectionSubject = PublishSubject.create<String>()
    /**
     * Every RichCardClickListener pushes its card here. The view model consumes it and re-emits
     * the card through clickedCard.
     */
    private val cardClickSubject = PublishSubject.create<RichCard>()

    private fun logError(e: Throwable) = VLog.e(LOG_TAG, "Stream error $e", e)

    /**
     * Holds the subscriptions made in onResume. onPause clears it rather than disposing it, so the
     * same container can take new subscriptions on the next resume.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created in onAttach, before onCreateView attaches it to the RecyclerView. updateCards
     * replaces its whole list of holder models each time.
     */
    private lateinit var cardsAdapter: DynamicRecyclerAdapter

    /**
     * Spinner items are the "all" label followed by the categories in order. For example,
     * categories [A, B] give [All, A, B] at positions 0 to 2.
     */
    private fun setupCardsSortMenu(categories: List<String>) {
        val context = binding.root.context
        val items = mutableListOf(context.resources.getString(R.string.program_sort_menu_item_all)).apply { addAll(categories) }
        val adapter = RightAlignedSpinnerAdapter(context, R.layout.program_categories_spinner_item, android.R.layout.simple_spinner_dropdown_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.categorizedRichCardSelectionSortMenu.run {
            this.adapter = adapter

            // Maps a selected spinner position to the string pushed to the view model, using the
            // adapter and the category list it was built from.
            val sortMenuSelectionMapper = SortMenuSelectionMapper(
                binding,
                this@CategorizedRichCardSelectionFragment,
                adapter,
                categories
            )

            // distinctUntilChanged drops a repeated selection of the same position, so the view
            // model is not asked to refilter for it.
            RxAdapterView.itemSelections(this)
                .distinctUntilChanged()
                .map(sortMenuSelectionMapper)
                .subscribe(spinnerItemSelectionSubject)
        }
    }

    /**
     * Builds the card list: the featured card first, then the cards grouped under their category headers.
     */
    private fun updateCards(richCards: Result<Pair<RichCard?, List<RichCard>>>) {
        // Dispatches on the Result state. Complete data rebuilds the rows, loading shows a single
        // loading row, and an error goes to errorView.
        richCards.bind(
            onComplete = {(featuredCard, cards) ->
                binding.categorizedRichCardSelectionHeaderContainer.visibility = View.VISIBLE
                binding.categorizedRichCardSelectionContainer.visibility = View.VISIBLE
                val holderModels = mutableListOf<BaseViewHolderModel>()

                featuredCard?.let { featuredCard ->
                    markwon?.let { markwon ->
                        holderModels.add(
                            RichCardHolderModel(
                                imageLoader,
                                markwon,
                                featuredCard,
                                RichCardClickListener(cardClickSubject),
                                isFeaturedCard = true
                            )
                        )
                    }
                }

                cards.groupBy { card -> card.category }.forEach { (category, cards) ->

                    if (category != null) {
                        // groupBy keeps categories in the order they first appear, and a group
                        // with a null category gets no header. For example, cards x(Sleep),
                        // y(null), z(Sleep) produce the rows SLEEP, x, z, y.
                        cards[0].category?.toUpperCase()?.let { category ->
                            holderModels.add(TextViewHolderModel(category, styleResId = R.style.Font_Body_Medium))
                        }
                    }

                    // Each card in the group becomes a non-featured row whose click feeds
                    // cardClickSubject.
                    cards.forEach { card ->
                        markwon?.let { markwon ->
                            holderModels.add(RichCardHolderModel(imageLoader, markwon, card, RichCardClickListener(cardClickSubject)))
                        }
                    }
                }
                binding.categorizedRichCardSelectionHeaderContainer.visibility = View.VISIBLE
                cardsAdapter.updateHolderModels(holderModels)
        }, onLoading = {
            binding.categorizedRichCardSelectionHeaderContainer.visibility = View.GONE
            cardsAdapter.updateHolderModels(listOf(LoadingViewHolderModel()))
        }, errorHandler = {throwable, result ->
            errorView.handleError(binding.categorizedRichCardSelectionContainer, R.string.error_no_widgets, throwable, result)
        })
    }

    override fun onAttach(context: Context) {
        // Injection runs first so that imageLoader is set before any rows are built.
        Injector.getVidaComponent().inject(this@CategorizedRichCardSelectionFragment)
        super.onAttach(context)
        // The adapter is created after super.onAttach and is given the eventTracker.
        cardsAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categorized_rich_card_selection, container, false)

        binding.categorizedRichCardSelectionContainer.adapter = cardsAdapter

        /**
         * Only if we have a `ViewModel` capable of giving us this fragment's data do we have enough information
         * to initialize the `CategorizedRichCardSelectionViewModel`.
         */
        richCardDataViewModel?.let {
            // The view model gets both input subjects and the filter flag. subscribe starts its
            // internal pipelines, which dispose in onDestroyView stops.
            viewModel = CategorizedRichCardSelectionViewModel(
                it,
                spinnerItemSelectionSubject,
                cardClickSubject,
                args.showCategoriesFilter
            )
            viewModel.subscribe()
        }

        // args.title and args.headline are string resource ids resolved here.
        binding.categorizedRichCardSelectionToolbar.title = getString(args.title)
        binding.categorizedRichCardSelectionHeadline.text = getString(args.headline)

        activity?.let {
            it.setupToolbarView(binding.categorizedRichCardSelectionToolbar, true)
        }

        binding.categorizedRichCardSelectionToolbar.setNavigationOnClickListener(NavigateUpClickListener(this))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewModel is lateinit and is set only when a data provider exists, so the guard prevents
        // an UninitializedPropertyAccessException.
        if (::viewModel.isInitialized) viewModel.dispose()
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()

        val topIndex = (binding.categorizedRichCardSelectionContainer.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val view = (binding.categorizedRichCardSelectionContainer.layoutManager as? LinearLayoutManager)?.findViewByPosition(topIndex)
        view?.y?.toInt()

        binding.categorizedRichCardSelectionSortMenu.selectedItemPosition
    }

    override fun onResume() {
        super.onResume()
        // Without a view model nothing is subscribed, and the screen shows only the toolbar and
        // headline.
        if (!::viewModel.isInitialized) return

        // Results are observed on the main thread because updateCards changes views.
        // distinctUntilChanged skips a Result equal to the previous one, so the list is not
        // rebuilt for it.
        val sortedCardsDisposable = viewModel.sortedCards
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribeBy(
                onError = ::logError,
                onNext = ::updateCards
            )

        // This stream has no distinctUntilChanged, so clicking the same card twice reaches
        // ClickedCardHandler twice.
        val clickedCardsDisposable = viewModel.clickedCard
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::logError,
                onNext = ClickedCardHandler(this)
            )

        disposables.addAll(sortedCardsDisposable, clickedCardsDisposable)

        // The categories stream is subscribed only when the filter is enabled. Each distinct
        // category list rebuilds the spinner adapter and its mapper.
        if (args.showCategoriesFilter) {
            disposables.add(viewModel.cardCategories
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribeBy(
                    onError = ::logError,
                    onNext = ::setupCardsSortMenu
                )
            )
        } else {
            // With the filter disabled, both the spinner and its label are hidden.
            binding.categorizedRichCardSelectionSortByText.visibility = View.GONE
            binding.categorizedRichCardSelectionSortMenu.visibility = View.GONE
        }
    }

    /**
     * Lazy so that the navigation arguments are read on first access, not while the fragment is
     * being constructed.
     */
    override val feature: String by lazy {
        args.screenTrackingFeature
    }
    override val screen: String by lazy {
        args.screenTrackingScreen
    }

    override val trackingName = "android"

    override fun onStart() {
        super.onStart()
        // Signals screenDidRender on every start, then clears the translucent-status flag on the
        // activity window if there is an activity.
        screenDidRender.onNext(true)
        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
