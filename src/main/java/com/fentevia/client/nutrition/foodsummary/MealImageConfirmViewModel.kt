/*
 * Drives the screen that confirms a meal photo and caption before logging it, or previews an
 * already logged item that can be deleted. Button clicks, caption changes and photo-pick results
 * from the container view model flow through Rx subjects, and each one updates the current image
 * or starts an upload. Upload and delete outcomes share one result stream. Call subscribe() before
 * the UI emits clicks, and call dispose() when the screen goes away.
 */
package com.fentevia.client.nutrition.foodsummary

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.fentevia.client.extensions.mapResult
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.Image
import com.fentevia.client.model.Result
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.ImageState
import com.fentevia.client.nutrition.NutritionContainerViewModel
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.nutrition.model.FoodSearchItem

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import org.joda.time.LocalDate

/**
 * Exactly one of foodLogItem or foodSearchItem normally seeds the starting image, and foodLogItem
 * takes priority when both are present.
 */
@Mockable
class MealImageConfirmViewModel(private val containerViewModel: NutritionContainerViewModel,
                                private val captionObservable: Observable<String>,
                                private val foodLogItem: FoodLogItem?,
                                foodSearchItem: FoodSearchItem?,
                                private val mealType: MealType,
                                private val date: LocalDate,
                                private val caption: String,
                                private val nutritionManager: NutritionManager,
                                private val context: Context) : BaseViewModel {

    private val disposables = CompositeDisposable()
    /**
     * Upload and delete results both go through this subject, so observers of logMealImage cannot
     * tell which action produced a Result.
     */
    private val logMealImageSubject = PublishSubject.create<Result<Boolean>>()
    val logMealImage: Observable<Result<Boolean>> = logMealImageSubject.hide()

    /**
     * Holds the image currently shown; deleteImage and photo picks replace it, and being a
     * BehaviorSubject lets withLatestFrom read it at click time.
     */
    @VisibleForTesting
    val imageContainerSubject: BehaviorSubject<ImageContainer> =
            BehaviorSubject.createDefault(ImageContainer.create(foodLogItem?.image ?: foodSearchItem?.photoUrl?.let { Image.createRemote(it) }))
    val imageContainerObservable: Observable<ImageContainer> = imageContainerSubject
    private val deleteFoodLogSubject = PublishSubject.create<Unit>()
    private val logButtonClicks = PublishSubject.create<Unit>()
    /**
     * True when reopening an existing log entry; the log button then starts disabled until the
     * caption or image changes.
     */
    val isPreview = foodLogItem != null
    private val isFrequentlyLoggedItem = foodSearchItem != null
    /**
     * Kept to detect whether the user changed the image; see the button-enabled rule in
     * subscribe().
     */
    private val initialImage = foodLogItem?.image ?: foodSearchItem?.photoUrl

    private val addPhotoIsVisibleSubject = BehaviorSubject.createDefault(initialImage == null)
    private val buttonStateEnabledSubject = BehaviorSubject.createDefault(!isPreview)

    val addPhotoIsVisible: Observable<Boolean> = addPhotoIsVisibleSubject.hide()
    val buttonStateEnabled: Observable<Boolean> = buttonStateEnabledSubject.hide()

    // 1x1 placeholder image in the cache dir, uploaded when the meal is logged without a photo
    @get:VisibleForTesting
    val emptyImage: Image
        get() {
            val fileName = "empty_image.jpeg"
            // Reusing a fixed name in the cache dir means the JPEG is written once and later reads
            // find it already present.
            val file = File(context.cacheDir, fileName)

            if (!file.exists()) {
                FileOutputStream(file).use { fileOutputStream ->
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                            .compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
            }

            return Image.createEmptyImage(Uri.fromFile(file))
        }

    override fun subscribe() {
        // Log clicks are throttled, so after one click further clicks within DEBOUNCE_X_LARGE ms
        // are dropped. withLatestFrom drops any click that arrives before captionObservable and
        // teamUrnObservable have each emitted once. switchMap cancels an in-flight upload if a new
        // click gets through. Each upload first emits Result.empty(), then its outcome mapped to
        // true. The button rule: caption "Lunch" with no image and original caption "" is enabled,
        // because the caption is non-empty and changed. A 101-character caption with no image is
        // disabled. An unchanged caption and image stay disabled unless the item is frequently
        // logged. A picked result is reset to ImageState.Empty so it is not consumed twice. The
        // URI prefers resultData.imageUri over the intent's data.
        disposables.addAll(
                logButtonClicks.withLatestFrom(imageContainerSubject, { _, imageContainer -> imageContainer })
                        .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
                        .withLatestFrom(captionObservable, containerViewModel.teamUrnObservable)
                        .switchMap { (imageContainer, photoLogText, teamUrn) ->
                            nutritionManager.uploadMealImage(
                                    photoLogText,
                                    foodLogItem?.urn ?: "",
                                    imageContainer.get() ?: emptyImage,
                                    date,
                                    mealType,
                                    teamUrn.or("")
                            ).toObservable()
                                    .mapResult { true }
                                    .startWith(Result.empty())
                        }.subscribeBy(
                                onError = ::logError,
                                onNext = logMealImageSubject::onNext
                        ),
                Observables.combineLatest(captionObservable, imageContainerSubject, { newCaption, imageContainer ->
                    ((newCaption.isNotEmpty() && newCaption.length <= 100) || imageContainer.get() != null)
                            && (isFrequentlyLoggedItem || (newCaption != caption || imageContainer.get() != initialImage))
                }).subscribeBy(
                        onError = ::logError,
                        onNext = buttonStateEnabledSubject::onNext
                ),
                containerViewModel.pendingPhotoPickResult.filter { it is ImageState.ImageResult }.subscribeBy(
                        onError = ::logError,
                        onNext = {
                            containerViewModel.pendingPhotoPickResult.onNext(ImageState.Empty)
                            (it as? ImageState.ImageResult)?.let { result ->
                                imageContainerSubject.onNext(ImageContainer.create(
                                        (result.resultData.imageUri ?: result.intent?.data)?.let { uri ->
                                            Image.createFoodImage(uri)
                                        }
                                ))
                            }
                        }
                ),
                imageContainerSubject.subscribeBy(
                        onError = (::logError),
                        onNext = {
                            addPhotoIsVisibleSubject.onNext(it is ImageContainer.Empty)
                        }
                )
        )

        // The delete stream exists only for previewed entries; otherwise deleteClicked() emits to
        // no subscriber.
        if (foodLogItem != null) {
            disposables.add(deleteFoodLogSubject
                    .switchMap {
                        // As with uploads, an empty Result is emitted first, and a repeated delete
                        // click cancels the earlier request.
                        nutritionManager.deleteFoodLogItem(foodLogItem.urn)
                                .startWith(Result.empty<Boolean>())
                    }.subscribeBy(
                            onError = ::logError,
                            onNext = logMealImageSubject::onNext
                    ))
        }
    }

    fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error :" + error, error)
    }

    fun deleteClicked() {
        deleteFoodLogSubject.onNext(Unit)
    }

    /**
     * Clearing the image re-shows the add-photo control through the imageContainerSubject
     * subscription.
     */
    fun deleteImage() {
        imageContainerSubject.onNext(ImageContainer.create(null))
    }

    /**
     * clear() rather than dispose() leaves the CompositeDisposable reusable, so subscribe() can be
     * called again later.
     */
    override fun dispose() {
        disposables.clear()
    }

    companion object {
        private val LOG_TAG = MealImageConfirmViewModel::class.java.name
    }

    /**
     * Has an effect only after subscribe() has attached the upload pipeline.
     */
    fun logButtonClicked() {
        logButtonClicks.onNext(Unit)
    }
}
