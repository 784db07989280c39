/*
 * Shows a scrollable list of rich cards, with an optional category spinner that filters them.
 * onCreateView builds a CategorizedRichCardSelectionViewModel from the activity's
 * RichCardDataViewModel and two subjects: spinner choices flow in through
 * spinnerItemSelectionSubject and card taps through cardClickSubject. onResume subscribes to the
 * view model's sorted cards, clicked card and categories, and renders them through updateCards and
 * setupCardsSortMenu. onPause drops those subscriptions, and onDestroyView disposes the view
 * model. The view model exists only when the host activity implements
 * RichCardDataViewModelProvider, so the later lifecycle methods check that it was set before using
 * it.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.fentevia.healthcoach.databinding.FragmentCoachMatchingListBinding
import com.jakewharton.rxbinding3.widget.itemSelections
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.linkify.LinkifyPlugin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CoachMatchingListFragment : ScreenTrackingFragment() {
    private lateinit var viewModel: CategorizedRichCardSelectionViewModel
    private lateinit var binding: FragmentCoachMatchingListBinding
    private lateinit var cardsAdapter: DynamicRecyclerAdapter

    private val args: CoachMatchingListFragmentArgs by navArgs()

    override val feature by lazy { args.screenTrackingFeature }
    override val screen by lazy { args.screenTrackingScreen }

    override val trackingName: String = "android"

    /**
     * Null when the host activity does not implement RichCardDataViewModelProvider. In that case
     * viewModel is never assigned and onResume returns before subscribing to anything.
     */
    private val richCardDataViewModel: RichCardDataViewModel? by lazy {
        (activity as? RichCardDataViewModelProvider)?.getRichCardDataViewModel()
    }

    /**
     * Null if the fragment has no context the first time this is read. Because the value is lazy
     * it then stays null, and updateCards adds category headers but no card rows.
     */
    private val markwon: Markwon? by lazy {
        context?.let {
            Markwon.builder(it)
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(object : AbstractMarkwonPlugin() {})
                .build()
        }
    }

    private val disposables = CompositeDisposable()

    /**
     * These subjects are created once per fragment and passed into the view model, so spinner
     * labels and card taps reach it as streams.
     */
    private val spinnerItemSelectionSubject: PublishSubject<String> = PublishSubject.create()
    private val cardClickSubject: PublishSubject<RichCard> = PublishSubject.create()

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Injection sets imageLoader before any card model needs it. The adapter is built here so that
     * it already exists when onCreateView attaches it to the list.
     */
    override fun onAttach(context: Context) {
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
        cardsAdapter = DynamicRecyclerAdapter(eventTracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coach_matching_list, container, false)

        binding.coachMatchingListContainer.adapter = cardsAdapter
        richCardDataViewModel?.run {
            // subscribe() starts the view model's internal streams. onDestroyView disposes it, so
            // each new view gets a fresh view model bound to the same subjects.
            viewModel = CategorizedRichCardSelectionViewModel(this, spinnerItemSelectionSubject, cardClickSubject, args.showCategoriesFilter).apply {
                subscribe()
            }
        }
        binding.categorizedRichCardSelectionToolbar.title = getString(args.title)
        binding.coachMatchingListHeadline.text = getString(args.headline)
        binding.coachMatchingListSummary.text = getString(R.string.coach_list_summary)

        activity?.let {
            it.setupToolbarView(binding.categorizedRichCardSelectionToolbar, true)
        }

        binding.categorizedRichCardSelectionToolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard is needed because viewModel stays uninitialized when no provider activity is
        // present.
        if (::viewModel.isInitialized) viewModel.dispose()
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the subscriptions added in onResume but leaves the composite reusable,
        // so the next onResume can add new ones.
        disposables.clear()
        val offset = (binding.coachMatchingListContainer.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val position = (binding.coachMatchingListContainer.layoutManager as? LinearLayoutManager)?.findViewByPosition(
            offset
        )?.y?.toInt()
        val selectedItemIndex = binding.categorizedRichCardSelectionSortMenu.selectedItemPosition
    }

    override fun onResume() {
        super.onResume()
        // Without a view model there are no streams to observe, so both the card list and the
        // spinner are left without content.
        if (!::viewModel.isInitialized) return
        disposables.addAll(
            viewModel.sortedCards
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribeBy(onError = ::logError, onNext = ::updateCards),

            viewModel.clickedCard
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ::logError, onNext = { card -> richCardDataViewModel?.onCardClicked(card) })
        )

        if (args.showCategoriesFilter) {
            disposables.add(viewModel.cardCategories
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribeBy(onError = ::logError, onNext = ::setupCardsSortMenu)
            )
        } else {
            // When filtering is off, cardCategories is never subscribed, and both the label and
            // the spinner are removed from the layout.
            binding.categorizedRichCardSelectionSortByText.visibility = View.GONE
            binding.categorizedRichCardSelectionSortMenu.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Emits true each time the fragment starts, not only the first time.
        screenDidRender.onNext(true)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    private fun setupCardsSortMenu(filterItems: List<String>) {
        val context = this.binding.root.context
        val items = filterItems.toMutableList()
        val defaultCategory = context.resources.getString(R.string.program_sort_menu_item_all)
        // The "all" entry takes index 0 and moves every category down by one. For example,
        // categories [A, B] become [all, A, B].
        items.add(0, defaultCategory)
        val itemAdapter = RightAlignedSpinnerAdapter(
            context,
            R.layout.program_categories_spinner_item,
            android.R.layout.simple_spinner_dropdown_item,
            items
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        val spinner = binding.categorizedRichCardSelectionSortMenu
        spinner.adapter = itemAdapter
        // Position 0 is mapped to an empty string and any other position to its label. With [all,
        // A, B], choosing index 2 emits "B". distinctUntilChanged stops a repeated selection of
        // the same position from reaching the subject again.
        spinner.itemSelections()
            .distinctUntilChanged()
            .map { position -> if (position == 0) "" else itemAdapter.getItem(position) }
            .subscribe(spinnerItemSelectionSubject)
    }

    /**
     * bind takes three callbacks. The first renders the featured card and the grouped cards. The
     * second hides the header and shows a single loading row. The third logs the error.
     */
    private fun updateCards(result: Result<out Pair<RichCard?, List<RichCard>>>) {
        result.bind(
            {
                val (featuredRichCard, content) = it
                binding.categorizedRichCardSelectionHeaderContainer.visibility = View.VISIBLE
                binding.coachMatchingListContainer.visibility = View.VISIBLE

                val models: MutableList<BaseViewHolderModel> = mutableListOf()

                // The featured card always goes first and is the only model built with the
                // trailing true flag.
                if (featuredRichCard != null) {
                    markwon?.let { m -> models.add(RichCardHolderModel(imageLoader, m, featuredRichCard, cardClickSubject::onNext, true)) }
                }
                // groupBy keeps categories in the order they first appear, and all cards with a
                // null category form one group with no header. For example, categories [X, null,
                // X, Y] give: header X, two X cards, one card without a header, header Y, one Y
                // card.
                content
                    .groupBy { it.category }
                    .forEach {
                        if (it.key != null) {
                            // Every card in a group shares the key, so the first card's category
                            // is the group's own category, shown in upper case.
                            it.value[0].category?.toUpperCase()?.let { it1 ->
                                models.add(
                                    TextViewHolderModel(
                                        it1,
                                        textStyle = R.style.Font_Body_Medium
                                    )
                                )
                            }
                        }
                        it.value.forEach { card ->
                            markwon?.let { m -> models.add(RichCardHolderModel(imageLoader, m, card, cardClickSubject::onNext)) }
                        }

                        binding.categorizedRichCardSelectionHeaderContainer.visibility = View.VISIBLE
                    }
                // The whole list is replaced in one call, including the featured card and the
                // headers.
                cardsAdapter.updateHolderModels(models)
            },
            {
                binding.categorizedRichCardSelectionHeaderContainer.visibility = View.GONE
                cardsAdapter.updateHolderModels(listOf(LoadingViewHolderModel()))
            },
            ::logError
        )
    }

    /**
     * Logs the message together with the throwable's stack trace, tagged with this class's name.
     */
    private fun logError(e: Throwable) {
        VLog.e(LOG_TAG, "Stream error $e", e)
    }

    companion object {
        private val LOG_TAG = CoachMatchingListFragment::class.java.name
    }
}
