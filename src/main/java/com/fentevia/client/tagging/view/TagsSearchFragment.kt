/*
 * Runs a tag search screen where the user types a query, picks tags from search results or a list
 * of frequent tags, and sends the chosen tags back to the hosting activity. The fragment turns its
 * widgets into observables (debounced query text, clear-button clicks, toolbar item clicks and a
 * subject of tag selection changes) and hands them to a TagsSearchViewModel. It then renders the
 * streams that view model emits. The lifecycle sets the order of calls: onAttach injects and
 * builds the adapters, and onCreateView reads the initial tags from the activity intent, wires the
 * lists and toolbar, and builds the view model. After that, onResume subscribes the UI handlers,
 * onPause drops them, and onDestroyView disposes the view model. Confirming finishes the activity
 * with RESULT_OK and the tags as an array extra.
 */
package com.fentevia.client.tagging.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.appcompat.itemClicks
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.fentevia.client.global.Injector
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.TagManager
import com.fentevia.client.model.Result
import com.fentevia.client.tagging.model.SelectableTag
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.tagging.model.TagsSearchViewModel
import com.fentevia.client.util.BaseViewHolderModel
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.client.view.TagView
import com.fentevia.client.view.view_holder_models.EmptyStateHolderModel
import com.fentevia.client.view.view_holder_models.TagViewHolderModel
import com.fentevia.client.view.view_holder_models.TextViewHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentTagsSearchBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class TagsSearchFragment : ScreenTrackingFragment<FragmentTagsSearchBinding>(FragmentTagsSearchBinding::inflate) {

    companion object {
        private val LOG_TAG = TagsSearchFragment::class.simpleName

        /**
         * Fully qualified class name of this fragment.
         */
        val FRAGMENT_TAG = TagsSearchFragment::class.java.name

        /**
         * The view model's own state bundle is nested under this key inside the fragment's saved
         * instance state.
         */
        private const val KEY_SAVE_CURRENT_STATE = "KEY_SAVE_CURRENT_STATE"

        fun newInstance(): Fragment = TagsSearchFragment()
    }

    /**
     * Nothing in this class assigns it, yet setupViewModel reads it during onCreateView, so it
     * must be set by then; the inject call in onAttach is the step that runs before that.
     */
    lateinit var tagManager: TagManager

    /**
     * Holds only the UI subscriptions made in setupUiHandlers; it is cleared on pause rather than
     * disposed, so it can take new subscriptions on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Built in onCreateView; onCreateOptionsMenu, onSaveInstanceState and onDestroyView all assume
     * it already exists.
     */
    private lateinit var viewModel: TagsSearchViewModel

    private lateinit var frequentTagsAdapter: DynamicRecyclerAdapter
    private lateinit var resultsAdapter: DynamicRecyclerAdapter
    private var toolbar: Toolbar? = null

    override val screen: String = "search"

    override val feature: String = "tags"

    override val trackingName: String = "android"

    /**
     * Filled from the activity intent in onCreateView and passed as-is to the view model.
     */
    private val initialSelectedTags = mutableListOf<Tag>()
    /**
     * Single channel for every selection toggle from the just-added chips, the frequent list and
     * the result list, so the view model sees all three sources alike; being a PublishSubject, it
     * drops any toggle made before the view model subscribes.
     */
    private val tagsSelectionSubject: PublishSubject<SelectableTag> = PublishSubject.create()

    override fun onAttach(context: Context) {
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)

        // Adapters are created per attach, not per view, so they outlive a destroyed view;
        // handleFrequentTags relies on this when it checks whether the frequent adapter already
        // has items.
        resultsAdapter = DynamicRecyclerAdapter(eventTracker = eventTracker)
        frequentTagsAdapter = DynamicRecyclerAdapter(eventTracker = eventTracker)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clearing first keeps items inflated earlier from being duplicated when the menu is
        // rebuilt.
        menu.clear()
        inflater.inflate(R.menu.menu_tags_search_fragment, menu)

        // The confirm item's enabled flag is set only in handleAddedTagsVisibility, so a freshly
        // inflated menu depends on the view model pushing that state again.
        viewModel.invalidateOptionsMenu()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        super.onCreateView(inflater, container, savedInstanceState)

        // A missing activity or missing extra yields an empty list; each array element is cast to
        // Tag, so any other Parcelable type throws here.
        initialSelectedTags.addAll(activity?.intent?.getParcelableArrayExtra(
                "SELECTED_TAGS_KEY")?.map { it as Tag } ?: listOf())

        binding.tagsSearchResultRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resultsAdapter
        }

        binding.tagsFrequentTagsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = frequentTagsAdapter
        }

        // The toolbar lives in the activity's layout; if it is absent, the view model gets a
        // subject that never emits as its toolbar click source.
        toolbar = activity?.findViewById(R.id.search_tags_toolbar)
        toolbar?.setNavigationOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }

        // The nested bundle is null on first creation, which the view model receives as no saved
        // state.
        setupViewModel(savedInstanceState?.getBundle(KEY_SAVE_CURRENT_STATE))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model's inputs are observables bound to this view's widgets, so it is disposed
        // together with the view.
        viewModel.dispose()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // UI handlers are attached only while the fragment is resumed, which pairs with the clear
        // in onPause.
        setupUiHandlers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under KEY_SAVE_CURRENT_STATE so setupViewModel can read it back on recreation.
        outState.putBundle(KEY_SAVE_CURRENT_STATE, viewModel.saveState())
    }

    /**
     * Adds a selected chip for the tag to the just-added area unless a chip with the same text
     * already exists; tag.name is what counts as identity here and in removeTagView.
     */
    private fun createAndAddJustAddedTagView(tag: Tag) {
        for (i in 0 until binding.tagsSearchJustAddedFlexboxLayout.flexItemCount) {
            val child = binding.tagsSearchJustAddedFlexboxLayout.getChildAt(i)
            if (child is TagView && child.text == tag.name) {
                return
            }
        }

        binding.root.context.let { context ->
            val margin = context.resources.getDimensionPixelSize(R.dimen.component_spacing_small)
            val vPadding = context.resources.getDimensionPixelSize(R.dimen.component_spacing_normal)
            val hPadding = context.resources.getDimensionPixelSize(R.dimen.component_spacing_large)

            val tagView = TagView(binding.root.context, null)
            tagView.text = tag.name
            tagView.isSelectable = true
            tagView.isSelected = true
            tagView.gravity = Gravity.CENTER
            TextViewCompat.setTextAppearance(tagView, R.style.TagViewStyle)
            ViewCompat.setPaddingRelative(tagView, hPadding, vPadding, hPadding, vPadding)
            tagView.background = ContextCompat.getDrawable(context, R.drawable.tag_view_background)

            val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(margin, margin, margin, margin)
            tagView.layoutParams = layoutParams

            // A chip toggle feeds the shared selection subject, so deselecting a chip travels
            // through the view model like a list toggle does.
            tagView.setSelectionChangeListener(object : TagView.TagSelectionChangeListener {
                override fun onTagSelectionChange(selected: Boolean) {
                    tagsSelectionSubject.onNext(SelectableTag(tag, selected))
                }
            })

            binding.tagsSearchJustAddedFlexboxLayout.addView(tagView)
        }
    }

    /**
     * One flag drives both the just-added section and the confirm action, so confirm is enabled
     * exactly when that section is shown.
     */
    private fun handleAddedTagsVisibility(visible: Boolean) {
        if (visible) {
            binding.tagsSearchJustAddedTitle.visibility = VISIBLE
            binding.tagsSearchJustAddedFlexboxLayout.visibility = VISIBLE
        } else {
            binding.tagsSearchJustAddedTitle.visibility = GONE
            binding.tagsSearchJustAddedFlexboxLayout.visibility = GONE
        }
        // If there is no toolbar or its menu has no confirm item yet, the chain stops and nothing
        // changes.
        toolbar?.menu?.findItem(R.id.action_confirm)?.isEnabled = visible
    }

    /**
     * Hands the tags back to the caller as an array extra under RESULT_TAGS_KEY, then closes the
     * activity.
     */
    private fun handleConfirmButtonClick(tags: List<Tag>) {
        hideKeyboard()
        val intent = Intent()
        intent.putExtra("RESULT_TAGS_KEY", tags.toTypedArray())
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Builds a header row plus one row per tag and swaps it into the frequent list; an empty list
     * just hides that list. screenDidRender fires after every emission, even an empty one or one
     * with no context.
     */
    private fun handleFrequentTags(tags: List<SelectableTag>) {
        if (!tags.isEmpty()) {
            context?.let { context ->
                val headerText = context.resources.getString(R.string.search_tag_frequent_tags)
                val items = mutableListOf<BaseViewHolderModel>(
                        TextViewHolderModel(
                                text = headerText,
                                paddingBottom = 0,
                                paddingTop = context.resources
                                        .getDimensionPixelSize(R.dimen.component_spacing_normal),
                                textAppearanceRes = R.style.TextAppearance_Tags_Label))
                items.addAll(tags.map {
                    val tag = it.tag
                    val selected = it.isSelected
                    TagViewHolderModel(
                            tag = tag,
                            selected = selected,
                            horizontalMarginPx = 0,
                            verticalMarginPx = context.resources
                                    .getDimensionPixelSize(R.dimen.component_spacing_normal),
                            tagSelectionChange = { changedTag: Tag, isSelected: Boolean ->
                                tagsSelectionSubject.onNext(SelectableTag(changedTag, isSelected))
                            }
                    )
                })

                // The first non-empty batch fills the empty adapter and refreshes it fully; later
                // batches go through updateHolderModels instead.
                if (frequentTagsAdapter.holderModelList.isEmpty()) {
                    frequentTagsAdapter.addHolderModelCollection(items)
                    frequentTagsAdapter.notifyDataSetChanged()
                } else {
                    frequentTagsAdapter.updateHolderModels(items)
                }

                binding.tagsFrequentTagsRecyclerView.visibility = VISIBLE
                // The tags come from the server after the empty query has shown the default view.
                if (binding.tagsSearchResultRecyclerView.visibility != VISIBLE) {
                    handleSearchState(TagsSearchViewModel.SearchState.DEFAULT)
                }
            }
        } else {
            binding.tagsFrequentTagsRecyclerView.visibility = GONE
        }
        screenDidRender.onNext(true)
    }

    private fun handleJustAddedTags(tag: SelectableTag) {
        if (tag.isSelected) {
            createAndAddJustAddedTagView(tag.tag)
        } else {
            removeTagView(tag.tag)
        }
    }

    /**
     * Rebuilds the result list from scratch on every emission. getOrElse falls back to an empty
     * list, so a result that yields no tags shows a single "no results" empty-state row.
     */
    private fun handleSearchResults(result: Result<List<Tag>>) {
        resultsAdapter.clear()

        val tags = result.getOrElse(listOf())
        if (!tags.isEmpty()) {
            resultsAdapter.addHolderModelCollection(tags.map {
                val tag = it
                // No selected flag is passed here, unlike the frequent-tag rows, so result rows
                // use the model's default selection.
                TagViewHolderModel(
                        tag = tag,
                        horizontalMarginPx = 0,
                        verticalMarginPx = binding.root.context
                                .resources.getDimensionPixelSize(R.dimen.component_spacing_normal),
                        tagSelectionChange = { tag: Tag, selected: Boolean ->
                            tagsSelectionSubject.onNext(SelectableTag(tag, selected))
                        }
                )
            })
        } else {
            resultsAdapter.addHolderModel(
                    EmptyStateHolderModel(0, context?.resources?.getString(R.string.search_no_results)))
        }

        resultsAdapter.notifyDataSetChanged()
    }

    /**
     * DEFAULT hides the results list and shows either the added/frequent container or the empty
     * view. For example, with no chips and an empty frequent adapter the empty view shows; when
     * frequent tags arrive later, handleFrequentTags calls this again and the container replaces
     * it.
     */
    private fun handleSearchState(state: TagsSearchViewModel.SearchState) {
        when (state) {
            TagsSearchViewModel.SearchState.DEFAULT -> {
                binding.tagsSearchResultRecyclerView.visibility = GONE

                // The container is worth showing if either of its two parts has content: visible
                // chips or loaded frequent tags.
                if (binding.tagsSearchJustAddedFlexboxLayout.visibility == VISIBLE ||
                        !frequentTagsAdapter.holderModelList.isEmpty()) {
                    binding.searchEmptyView.visibility = GONE
                    binding.tagsSearchAddedFrequentTagsContainer.visibility = VISIBLE
                } else {
                    binding.searchEmptyView.visibility = VISIBLE
                    binding.tagsSearchAddedFrequentTagsContainer.visibility = GONE
                }
            }
            TagsSearchViewModel.SearchState.RESULT -> {
                binding.searchEmptyView.visibility = GONE
                binding.tagsSearchAddedFrequentTagsContainer.visibility = GONE
                binding.tagsSearchResultRecyclerView.visibility = VISIBLE
            }
        }
    }

    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream Error " + error, error)
    }

    /**
     * Removes the first chip whose text equals the tag name; the break matters because removing a
     * child shifts the later indexes.
     */
    private fun removeTagView(tag: Tag) {
        for (i in 0 until binding.tagsSearchJustAddedFlexboxLayout.flexItemCount) {
            val view = binding.tagsSearchJustAddedFlexboxLayout.getChildAt(i)
            if (view is TagView && view.text == tag.name) {
                binding.tagsSearchJustAddedFlexboxLayout.removeViewAt(i)
                break
            }
        }
    }

    private fun setupUiHandlers() {
        // Every stream is observed on the main thread because each handler touches views. An error
        // is logged and ends that stream's subscription until the next onResume resubscribes. The
        // searchState stream is filtered by distinctUntilChanged so repeated states do not re-run
        // handleSearchState.
        compositeDisposable.addAll(
                viewModel.queryText
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = ::logError,
                                onNext = binding.tagsSearchEditText::setText
                        ),
                viewModel.clearButton
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = ::logError,
                                onNext = { binding.tagsSearchClearButton.visibility = it }
                        ),
                viewModel.addedTagsVisibility
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = ::logError,
                                onNext = ::handleAddedTagsVisibility
                        ),
                viewModel.resultTags
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = ::logError,
                                onNext = ::handleSearchResults
                        ),
                viewModel.frequentTags
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = ::logError,
                                onNext = ::handleFrequentTags
                        ),
                viewModel.confirmAddedTags
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = ::logError, onNext = ::handleConfirmButtonClick),
                viewModel.updateAddedTags
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = ::logError,
                                onNext = ::handleJustAddedTags
                        ),
                viewModel.searchState
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = ::logError,
                                onNext = ::handleSearchState
                        )
        )
    }

    /**
     * Builds the view model from widget observables, the shared selection subject, the intent's
     * initial tags and any saved state, then starts it.
     */
    private fun setupViewModel(savedState: Bundle?) {
        viewModel = TagsSearchViewModel(
                tagManager = tagManager,
                queryText = binding.tagsSearchEditText.run {
                    // Each keystroke resets a DEBOUNCE_SMALL millisecond timer, so a query reaches
                    // the view model only once typing pauses, mapped to a String.
                    RxTextView.textChanges(this)
                            .debounce(
                                    RxConstants.DEBOUNCE_SMALL.toLong(), TimeUnit.MILLISECONDS)
                            .map(CharSequence::toString)
                },
                onClearTextButtonClickedObservable = RxView.clicks(binding.tagsSearchClearButton),
                onToolbarNavClickedObservable = toolbar?.itemClicks()
                        ?: PublishSubject.create(),
                tagsSelectionObservable = tagsSelectionSubject,
                initialSelectedTags = initialSelectedTags,
                saveState = savedState
        )
        // Starts the view model's own processing here in onCreateView; the fragment's UI
        // subscriptions come later, in onResume.
        viewModel.subscribe()
    }
}
