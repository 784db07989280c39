/*
 * Turns the nutrition pathways from NutritionManager into rich cards and handles the user's choice
 * of one. Each read of cards builds a new stream that converts every pathway list inside each
 * Result into RichCard items. selectCard sends the chosen card's urn to updateNutritionPathway. On
 * success it also signals the container view model, and every result is forwarded as a Unit result
 * on cardSelectionCompleted. Selection subscriptions live in a CompositeDisposable that dispose
 * clears.
 */
package com.fentevia.client.nutrition.pathwayselection

import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.NutritionContainerViewModel
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModel
import com.fentevia.healthcoach.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class NutritionPathwayRichCardDataViewModel(
        val containerViewModel: NutritionContainerViewModel,
        val nutritionManager: NutritionManager
): RichCardDataViewModel {
    private var compositeDisposable = CompositeDisposable()
    /**
     * A disposed CompositeDisposable disposes anything added to it at once, so a fresh container
     * replaces a disposed one and later selections still run.
     */
    private fun getCompositeDisposable(): CompositeDisposable {
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }

        return compositeDisposable
    }

    /**
     * This is a getter, so each access calls getNutritionPathways again and returns a new stream.
     * The outer map works on each emission, the middle map on the payload inside each Result, and
     * the inner map makes one card per pathway in list order. Every card gets the same
     * select_style button text.
     */
    override val cards: Observable<Result<List<RichCard>>> get() = nutritionManager.getNutritionPathways()
            .map { resource ->
                resource.map { nutrionPathways ->
                    nutrionPathways.map { nutritionPathway ->
                        RichCard(
                                title = nutritionPathway.title,
                                shortDescription = nutritionPathway.smallDescription,
                                detailedDescription = nutritionPathway.detailedDescription,
                                detailBannerImage = nutritionPathway.detailImage,
                                image = nutritionPathway.listingImage,
                                category = nutritionPathway.category,
                                urn = nutritionPathway.urn,
                                selectButtonText = R.string.select_style,
                                testimonials = nutritionPathway.testimonials
                        )
                    }
                }
            }

    /**
     * With a PublishSubject, subscribers get only the results emitted after they subscribe;
     * nothing is replayed.
     */
    private val cardSelectionCompletedSubject: PublishSubject<Result<Unit>> = PublishSubject.create()
    /**
     * hide() exposes the subject only as an Observable, so consumers can read but cannot push
     * results.
     */
    override val cardSelectionCompleted: Observable<Result<Unit>> = cardSelectionCompletedSubject.hide()

    override fun selectCard(card: RichCard) {
        getCompositeDisposable().add(nutritionManager.updateNutritionPathway(card.urn)
                .subscribeBy(
                        onNext = {
                            if (it.isSuccess) {
                                // Only a successful update notifies the container.
                                containerViewModel.actionResultSubject.onNext(Unit)
                            }
                            cardSelectionCompletedSubject.onNext(it.map { })
                        })
        )
    }

    /**
     * clear() disposes the pending updates but keeps the container usable, so selectCard works
     * again after dispose.
     */
    override fun dispose() {
        getCompositeDisposable().clear()
    }

    override val clickCardDestinationId: String? get() = null
    override val clickCardLinkId: String? get() = null
    override val clickRecommendedCardLinkId: String? get() = null
}
