/*
 * Backs a screen for logging a new food entry or editing an existing one, keeping time, meal type,
 * image, description and tag choices as the user changes them. subscribe() turns the view's event
 * streams into updates of BehaviorSubjects and one-shot PublishSubject events, and recomputes
 * whether the log button is enabled after most edits. A toolbar log action creates or updates the
 * entry through NutritionManager, then applies any pending tag changes through TagManager before
 * emitting the result on logFood. saveState and restoreState carry time, meal type, image and
 * selected tags across recreation, and dispose() ends every subscription.
 */
package com.fentevia.client.nutrition.foodlogger

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.TagManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.Image
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.tagging.model.SelectableTag
import com.fentevia.client.tagging.model.Tag
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * A non-null foodLogItem puts the model in edit mode; null means a new entry is created for date.
 */
class FoodLogInputViewModel(
    val date: LocalDate,
    val teamResourceUri: String?,
    val foodLogItem: FoodLogItem?,
    internal val tagManager: TagManager,
    private val nutritionManager: NutritionManager,
    private val titleClickEvent: Observable<Unit>,
    private val addPhotoClickEvent: Observable<Unit>,
    private val timeInputLayoutEvent: Observable<Unit>,
    private val addTagButtonClickEvent: Observable<Unit>,
    private val foodDescriptionTextEvent: Observable<CharSequence>,
    private val toolbarItemClickEvent: Observable<MenuItem>?,
    private val timeSelected: Observable<LocalTime>,
    private val mealTypeSelected: Observable<MealType>,
    private val imageSelected: Observable<Image>,
    private val tagsSelectionChangeEvent: Observable<List<SelectableTag>>,
    private val expandImageClickEvent: Observable<Unit>
) : BaseViewModel {

    /**
     * Emitted through a PublishSubject, so each value is a one-shot request to open a picker and
     * is not replayed to a view that subscribes later.
     */
    enum class ModalState {
        SHOW_BOTTOM_SHEET_MEAL_TYPE,
        SHOW_BOTTOM_SHEET_IMAGE_SOURCE,
        SHOW_TIME_PICKER,
        SHOW_SEARCH_TAGS
    }

    /**
     * Stays null until the first text event, so a new entry starts with the log button disabled
     * unless an image is present.
     */
    private var descriptionText: String? = null

    private var foodLoggingDisposable: Disposable? = null
    internal var tagsUpdateDisposable: Disposable? = null

    /**
     * Starts at the current time, so saving without touching the time picker uses the moment the
     * model was built.
     */
    private val localTimeSubject = BehaviorSubject.createDefault<LocalTime>(DateUtil.getLocalTimeNow())
    private val mealTypeSubject = BehaviorSubject.create<MealType>()
    private val imageSubject = BehaviorSubject.create<Image>()
    private val modalStateSubject = PublishSubject.create<ModalState>()
    /**
     * BehaviorSubjects replay their latest value to new subscribers, so a re-attached view sees
     * the current button, time, image, meal type and tags.
     */
    internal val logButtonSubject = BehaviorSubject.create<Boolean>()
    internal val logFoodSubject = PublishSubject.create<Result<out FoodLogItem>>()
    internal val mealTagsSubject = BehaviorSubject.create<Result<out Map<Tag, Boolean>>>()
    private val itemDeletedSubject = PublishSubject.create<Result<Unit>>()
    private val showExpandedImageSubject = PublishSubject.create<Image>()

    private val compositeDisposable = CompositeDisposable()

    // Tag selections that differ from the initially loaded state
    internal val changedTags = mutableMapOf<Tag, Boolean>()

    /**
     * Fixed at construction; edit mode never switches back to create mode for the life of the
     * model.
     */
    private val isEditing: Boolean = foodLogItem != null

    val image: Observable<Image>
        get() = imageSubject

    val localTime: Observable<LocalTime>
        get() = localTimeSubject

    val logButton: Observable<Boolean>
        get() = logButtonSubject

    val logFood: Observable<Result<out FoodLogItem>>
        get() = logFoodSubject

    val mealTags: Observable<Result<out Map<Tag, Boolean>>>
        get() = mealTagsSubject

    val mealType: Observable<MealType>
        get() = mealTypeSubject

    val modalState: Observable<ModalState>
        get() = modalStateSubject

    val itemDeleted: Observable<Result<Unit>> = itemDeletedSubject.hide()

    val showExpandedImage: Observable<Image>
        get() = showExpandedImageSubject

    /**
     * Starts from a copy of the original item and overwrites only time, text and image when they
     * differ from the current input; meal type and tags are not touched here.
     */
    private fun createModifiedFoodLogItem(foodLogItem: FoodLogItem): FoodLogItem {
        val newFoodLogItem = FoodLogItem.copyOf(foodLogItem)
        if (foodLogItem.time != localTimeSubject.value) {
            newFoodLogItem.time = localTimeSubject.value
        }

        if (foodLogItem.text != descriptionText) {
            newFoodLogItem.text = descriptionText
        }

        if (foodLogItem.image != imageSubject.value) {
            newFoodLogItem.image = imageSubject.value
        }
        return newFoodLogItem
    }

    /**
     * Handles both the log and delete toolbar actions; any other menu item is ignored.
     */
    private fun handleLogButtonEvent(item: MenuItem) {
        if (item.itemId == R.id.action_log_food) {
            // Disables the button and emits an empty result first, so the view can show progress
            // and a second tap cannot start a parallel save.
            logButtonSubject.onNext(false)
            logFoodSubject.onNext(Result.empty())

            // Any save still in flight is cancelled before a new one starts, so only the latest
            // request reports back.
            foodLoggingDisposable?.dispose()

            foodLoggingDisposable =
                    if (foodLogItem != null) {
                        if (isFoodItemChanged(foodLogItem)) {
                            val modifiedFoodLogItem: FoodLogItem = createModifiedFoodLogItem(foodLogItem)
                            nutritionManager
                                .updateFoodLogItem(modifiedFoodLogItem)
                                .subscribeBy(::handleLogFoodError, onSuccess = ::updateTagsForFoodItem)
                        } else {
                            // With no field changes, nothing is sent to the server, but tag
                            // changes are still applied to the existing item; no save subscription
                            // remains, hence null.
                            updateTagsForFoodItem(Result.success(this.foodLogItem))

                            null
                        }
                    } else {
                        val foodLogItem =
                            FoodLogItem.createLocalItem(
                                descriptionText,
                                imageSubject.value,
                                localTimeSubject.value
                            )
                        nutritionManager
                            .createFoodLogEntry(
                                foodLogItem,
                                date,
                                mealTypeSubject.value ?: MealType.INVALID,
                                teamResourceUri ?: ""
                            )
                            .subscribeBy(::handleLogFoodError, onSuccess = ::updateTagsForFoodItem)
                    }
        } else {
            if (item.itemId == R.id.action_delete_food) {
                foodLogItem?.let { foodItem ->
                    itemDeletedSubject.onNext(Result.empty())
                    nutritionManager.deleteFoodLogItem(foodItem)
                        .subscribeBy(
                            onError = {
                                logError(it)
                                itemDeletedSubject.onNext(
                                    Result.failure("Error deleting item")
                                )
                            },
                            onSuccess = {
                                itemDeletedSubject.onNext(
                                    if (it.isSuccess) Result.success(Unit)
                                    else Result.failure("Error deleting item")
                                )
                            }
                        )
                }
            }
        }
    }

    /**
     * Each event is treated as a toggle against the loaded state. Example: tag T loaded as false,
     * the user selects it, so changedTags[T]=true; deselecting it removes T, leaving changedTags
     * empty. An empty list changes nothing and emits nothing.
     */
    private fun handleTagSelectionChange(selectedTags: List<SelectableTag>) {
        if (selectedTags.isNotEmpty()) {
            // Starts from the latest emitted tag map, or from an empty map if none has arrived
            // yet.
            val tagMap = mealTagsSubject.value?.toOptional()?.toMutableMap() ?: mutableMapOf()
            selectedTags.forEach {
                // Toggling a tag back to its original state removes it from the pending changes
                if (this@FoodLogInputViewModel.changedTags.containsKey(it.tag)) {
                    this@FoodLogInputViewModel.changedTags.remove(it.tag)
                } else {
                    this@FoodLogInputViewModel.changedTags[it.tag] = it.isSelected
                }

                tagMap[it.tag] = it.isSelected
            }

            mealTagsSubject.onNext(Result.success(tagMap))
        }
    }

    /**
     * Images are compared by URI, so a different Image object with the same URI is not a change; a
     * null item differs from any non-null current value.
     */
    private fun isFoodItemChanged(foodItem: FoodLogItem?): Boolean {
        return foodItem?.time != localTimeSubject.value ||
                foodItem?.text != descriptionText ||
                foodItem?.image?.uri != imageSubject.value?.uri
    }

    internal fun logError(e: Throwable) {
        VLog.error(LOG_TAG, "Stream Error $e", e)
    }

    private fun handleLogFoodError(e: Throwable) {
        logError(e)
        logFoodSubject.onNext(Result.failure("Error logging food"))
        logButtonSubject.onNext(shouldEnableLogButton())
    }

    /**
     * When editing, there must be a field or tag change and some content left. Example: only a tag
     * toggled, with description "Soup", gives true. For a new entry, a description or an image is
     * enough.
     */
    internal fun shouldEnableLogButton(): Boolean {
        if (isEditing) {
            val enableSubmit =
                (isFoodItemChanged(foodLogItem) || changedTags.isNotEmpty()) &&
                        (!descriptionText.isNullOrEmpty() || imageSubject.hasValue())

            return enableSubmit
        } else {
            return !descriptionText.isNullOrEmpty() || imageSubject.hasValue()
        }
    }

    /**
     * Receives the result of the create or update request, or the unchanged item when nothing was
     * edited.
     */
    private fun updateTagsForFoodItem(result: Result<FoodLogItem>) {
        // With no tag changes the save result is emitted directly. Otherwise it goes through the
        // tag update, and logFood is emitted once that completes, or at once on the error path.
        if (changedTags.isEmpty()) {
            logFoodSubject.onNext(result)
        } else {
            // On a failed save, no tag update is attempted and the failure is emitted as is.
            result.bind(success = { item ->
                tagsUpdateDisposable = tagManager.updateTaggedEntity(
                    item,
                    changedTags
                ).subscribeBy(onError = {
                    logError(it)
                    logFoodSubject.onNext(result)
                }, onComplete = { logFoodSubject.onNext(result) })
            }, failure = {
                logFoodSubject.onNext(result)
                logError(it)
            })
        }
    }

    /**
     * clear() disposes the subscriptions made in subscribe() but leaves the container reusable, so
     * subscribe() can run again.
     */
    override fun dispose() {
        compositeDisposable.clear()
        foodLoggingDisposable?.dispose()
        tagsUpdateDisposable?.dispose()
    }

    /**
     * Lets the view ask for the current enabled state again, e.g. after its menu is rebuilt.
     */
    fun invalidateOptionsMenu() {
        logButtonSubject.onNext(shouldEnableLogButton())
    }

    /**
     * Tags are read back as selected and routed through handleTagSelectionChange, so they are
     * recorded in changedTags and merged into the current map. Any later emission from the tag
     * sources replaces that merged map.
     */
    fun restoreState(bundle: Bundle) {
        (bundle.getSerializable(KEY_FOOD_LOG_TIME) as? LocalTime)?.let {
            localTimeSubject.onNext(it)
        }

        (bundle.getSerializable(KEY_MEAL_TYPE) as? MealType?)?.let {
            mealTypeSubject.onNext(it)
        }

        bundle.getParcelable<Uri>(KEY_IMAGE)?.let {
            // Only the URI is stored, so the image is rebuilt as a local square-cropped image.
            imageSubject.onNext(Image.createLocalWithSquareCrop(it, false))
        }

        bundle.getParcelableArrayList<Tag>(KEY_TAGS)?.map { SelectableTag(it, true) }
            ?.let { handleTagSelectionChange(it) }
    }

    fun saveState(): Bundle =
        Bundle().apply {
            putSerializable(KEY_FOOD_LOG_TIME, localTimeSubject.value)
            putSerializable(KEY_MEAL_TYPE, mealTypeSubject.value)
            putParcelable(KEY_IMAGE, imageSubject.value?.uri)

            // Only tags whose value is true are saved; deselected tags are dropped.
            mealTagsSubject.value?.getOrElse(emptyMap())?.let { selectedTags ->
                val tags = selectedTags.filter { it.value }.map { it.key }
                putSerializable(KEY_TAGS, ArrayList(tags))
            }
        }

    override fun subscribe() {
        // Meal type can only be chosen for a new entry; title clicks are ignored while editing.
        val titleClickObservable =
            titleClickEvent
                .filter { !isEditing }
                .map { ModalState.SHOW_BOTTOM_SHEET_MEAL_TYPE }

        val mPhotoClickObservable = addPhotoClickEvent.map { ModalState.SHOW_BOTTOM_SHEET_IMAGE_SOURCE }

        val timeInputLayoutObservable = timeInputLayoutEvent.map { ModalState.SHOW_TIME_PICKER }

        val addTagButtonClickObservable = addTagButtonClickEvent.map { ModalState.SHOW_SEARCH_TAGS }

        val modalStateDisposable = Observable.mergeArray(
            titleClickObservable,
            mPhotoClickObservable,
            timeInputLayoutObservable,
            addTagButtonClickObservable)
            .subscribeBy(::logError, onNext = {
                modalStateSubject.onNext(it)
            })

        // The two sources do not combine: whichever emits last becomes the whole tag map. The
        // catalogue maps every tag to false, and the tagged object maps to its stored selections.
        // A new entry gets an empty map at once.
        val mealTagsDisposable =
            Observable.mergeArray(
                tagManager.foodNutritionTags.map { result -> result.map { tags -> tags.associateWith { false } } },
                foodLogItem?.let { tagManager.getTaggedObject(it).map { result -> result.map { value -> value.toMap() } } } ?: Observable.just(Result.success(
                    emptyMap<Tag, Boolean>()))
                )
                .subscribeBy(::logError, onNext = {
                    mealTagsSubject.onNext(it)
                })

        val mealDescriptionDisposable =
            foodDescriptionTextEvent.subscribeBy(::logError, onNext = {
                descriptionText = it.toString()
                logButtonSubject.onNext(shouldEnableLogButton())
            })

        // withLatestFrom drops clicks made before any image has been emitted, so nothing opens
        // until an image exists.
        val expandImageDisposable =
            expandImageClickEvent
                .withLatestFrom(
                    imageSubject,
                    BiFunction<Unit, Image, Image> { _, image -> image }
                    )
                .subscribeBy(::logError, onNext = {
                    showExpandedImageSubject.onNext(it)
                }
            )
        val mealTimeSelectedDisposable =
            timeSelected.subscribeBy(::logError, onNext = {
                localTimeSubject.onNext(it)
                logButtonSubject.onNext(shouldEnableLogButton())
            })

        // Meal type does not take part in the button rule, so the button state is not recomputed
        // here.
        val mealTypeSelectedDisposable =
            mealTypeSelected.subscribeBy(::logError, onNext = {
                mealTypeSubject.onNext(it)
            })

        val mealImageSelectedDisposable =
            imageSelected.subscribeBy(::logError, onNext = {
                imageSubject.onNext(it)
                logButtonSubject.onNext(shouldEnableLogButton())
            })

        val tagsSelectionChangeDisposable =
            tagsSelectionChangeEvent.subscribeBy(::logError, onNext = {
                handleTagSelectionChange(it)
                logButtonSubject.onNext(shouldEnableLogButton())
            })

        compositeDisposable.addAll(modalStateDisposable, mealTagsDisposable,
            mealDescriptionDisposable, expandImageDisposable,
            mealTimeSelectedDisposable, mealTypeSelectedDisposable,
            mealImageSelectedDisposable, tagsSelectionChangeDisposable)

        // When no toolbar stream is given, neither logging nor deleting can be triggered.
        val logDisposable = toolbarItemClickEvent?.subscribeBy(::logError, onNext = {
            handleLogButtonEvent(it)
        })

        logDisposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Keys for the Bundle written by saveState and read by restoreState; the two must stay in
     * step.
     */
    companion object {
        private val LOG_TAG = FoodLogInputViewModel::class.java.name
        private const val KEY_FOOD_LOG_TIME = "KEY_FOOD_LOG_TIME"
        private const val KEY_MEAL_TYPE = "KEY_MEAL_TYPE"
        private const val KEY_IMAGE = "KEY_IMAGE"
        private const val KEY_TAGS = "KEY_TAGS"
    }
}
