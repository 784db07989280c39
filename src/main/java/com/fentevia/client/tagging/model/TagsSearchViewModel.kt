package com.fentevia.client.tagging.model

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.fentevia.client.manager.TagManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The tag search screen: the typed query drives the search results, the food tags are offered as
 * frequent tags, and every tag the user selects joins the added tags that the confirm button hands
 * back.
 */
class TagsSearchViewModel(
    private val tagManager: TagManager,
    queryText: Observable<String>,
    private val onClearTextButtonClickedObservable: Observable<Any>,
    private val onToolbarNavClickedObservable: Observable<MenuItem>,
    private val tagsSelectionObservable: Observable<SelectableTag>,
    initialSelectedTags: List<Tag>,
    saveState: Bundle?
) : BaseViewModel {

    enum class SearchState {
        DEFAULT,
        RESULT
    }

    companion object {
        private const val KEY_ADDED_TAGS = "KEY_ADDED_TAGS"
    }

    private val queryTextInput = queryText

    private val compositeDisposable = CompositeDisposable()

    private val querySubject = BehaviorSubject.createDefault("")
    private val queryTextSubject = PublishSubject.create<String>()
    private val selectionSubject = PublishSubject.create<SelectableTag>()

    /**
     * The tags selected on this screen, in the order they were selected, starting from the tags
     * selected before it opened unless a saved state holds them.
     */
    private val addedTagsSubject = BehaviorSubject.createDefault<List<Tag>>(
        saveState?.getParcelableArrayList<Tag>(KEY_ADDED_TAGS) ?: initialSelectedTags
    )

    /**
     * Text to put in the search field; the clear button empties it.
     */
    val queryText: Observable<String>
        get() = queryTextSubject

    val clearButton: Observable<Int>
        get() = querySubject.map { if (it.isEmpty()) View.GONE else View.VISIBLE }

    val searchState: Observable<SearchState>
        get() = querySubject.map { if (it.isEmpty()) SearchState.DEFAULT else SearchState.RESULT }

    val resultTags: Observable<Result<List<Tag>>>
        get() = querySubject
            .filter { it.isNotEmpty() }
            .switchMap { tagManager.searchTags(it) }

    val frequentTags: Observable<List<SelectableTag>>
        get() = Observables.combineLatest(tagManager.foodNutritionTags, addedTagsSubject) { tags, added ->
            tags.getOrElse(listOf()).map { SelectableTag(it, added.contains(it)) }
        }

    val addedTagsVisibility: Observable<Boolean>
        get() = addedTagsSubject.map { it.isNotEmpty() }

    /**
     * On each subscription the added tags are replayed as selected, so a new view shows them all,
     * followed by every later selection change.
     */
    val updateAddedTags: Observable<SelectableTag>
        get() = Observable.defer {
            Observable.fromIterable(addedTagsSubject.value.orEmpty().map { SelectableTag(it, true) })
        }.concatWith(selectionSubject)

    val confirmAddedTags: Observable<List<Tag>>
        get() = onToolbarNavClickedObservable
            .filter { it.itemId == R.id.action_confirm }
            .map { addedTagsSubject.value.orEmpty() }

    private fun handleTagSelection(selectableTag: SelectableTag) {
        val added = addedTagsSubject.value.orEmpty()
        addedTagsSubject.onNext(
            if (selectableTag.isSelected) {
                if (added.contains(selectableTag.tag)) added else added + selectableTag.tag
            } else {
                added - selectableTag.tag
            }
        )
        selectionSubject.onNext(selectableTag)
    }

    /**
     * Emits the added-tags visibility again, so a menu inflated after the last change still gets
     * its confirm item enabled or disabled.
     */
    fun invalidateOptionsMenu() {
        addedTagsSubject.value?.let { addedTagsSubject.onNext(it) }
    }

    fun saveState(): Bundle =
        Bundle().apply {
            putParcelableArrayList(KEY_ADDED_TAGS, ArrayList(addedTagsSubject.value.orEmpty()))
        }

    override fun subscribe() {
        compositeDisposable.addAll(
            queryTextInput.subscribeBy(onNext = { querySubject.onNext(it.trim()) }),
            onClearTextButtonClickedObservable.subscribeBy(onNext = { queryTextSubject.onNext("") }),
            tagsSelectionObservable.subscribeBy(onNext = ::handleTagSelection)
        )
    }

    override fun dispose() {
        compositeDisposable.clear()
    }
}
