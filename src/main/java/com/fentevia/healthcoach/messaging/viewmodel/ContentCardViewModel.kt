/*
 * Exposes a content card and its favorite state as observables for a view. subscribe() fetches the
 * card only when none was supplied, and updates the card instance; each stream ends after its
 * first non-empty result. Card results feed one BehaviorSubject and favorite results another, and
 * getFavorite() combines the two. Every subscription goes into one CompositeDisposable that
 * dispose() clears.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.client.contenthome.server.FavoritesRepository
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.ContentCard
import com.fentevia.client.model.ContentCardInstance
import com.fentevia.client.model.Result
import com.fentevia.client.model.ServerUrn
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class ContentCardViewModel(
    private val contentCardData: ContentCard?,
    private val contentCardUrn: String,
    private val contentCardInstanceUrn: String?,
    private val contentCardManager: ContentCardManager,
    internal val favoritesRepository: FavoritesRepository
    ): BaseViewModel {

    internal val disposables = CompositeDisposable()

    /**
     * This is seeded with the supplied card as a success, or with empty when none was passed, so a
     * new subscriber gets a value at once.
     */
    private val contentCardSubject: BehaviorSubject<Result<ContentCard>> =
        contentCardData?.let { data ->
            BehaviorSubject.createDefault(Result.success(data))
        } ?: BehaviorSubject.createDefault(Result.empty())

    /**
     * This starts empty and is written both by the instance stream and by FavoriteResultObserver.
     */
    internal val favoriteSubject: BehaviorSubject<Result<Favorite>> =
        BehaviorSubject.createDefault(Result.empty())

    private val contentCardObservable: Observable<Result<ContentCard>> =
        contentCardSubject.hide()
    /**
     * Failures take priority: a failed favorite is checked first, then a failed card, and success
     * comes only when both are non-empty. For example, a favorite success while the card is still
     * empty yields empty.
     */
    private val favoriteObservable: Observable<Result<Favorite>> =
        Observables.combineLatest(favoriteSubject, contentCardSubject) { favoriteOptional, contentCardOptional ->

            when {

                favoriteOptional.isFail() -> Result.failure(favoriteOptional.failureOrThrow)
                contentCardOptional.isFail() -> Result.failure(contentCardOptional.failureOrThrow)

                !favoriteOptional.isEmpty() && !contentCardOptional.isEmpty() -> {
                    Result.success(favoriteOptional.orThrow)
                }

                else -> Result.empty()
            }
        }

    /**
     * ContentCardInstanceHandler sets this to the last instance received; it stays null until
     * then.
     */
    var contentCardInstanceCache: ContentCardInstance? = null

    override fun subscribe() {
        // Only fetch the content card when it was not provided
        if (contentCardData == null)
            disposables.add(
                contentCardManager.getContentCardFromUrn(
                    uniqueResourceName = ServerUrn(contentCardUrn)
                ).takeUntil(ContentCardNotEmptyPredicate)
                    .subscribeBy(
                        onError = ContentCardErrorHandler(this),
                        onNext = ContentCardSubjectObserver(contentCardSubject)
                    )
            )

        // This runs whether or not the card was supplied. Each result goes to
        // ContentCardInstanceHandler through bind, and its mapped favorite is pushed into
        // favoriteSubject.
        disposables.add(
            contentCardManager.updateContentCardInstance(
                contentCardUrn = contentCardUrn,
                contentCardInstanceUrn = contentCardInstanceUrn
            ).takeUntil(ContentCardInstanceNotEmptyPredicate)
                .subscribeBy(
                    onError = ContentCardInstanceErrorHandler(this),
                    onNext = { contentCardInstanceResult ->
                        contentCardInstanceResult.bind(ContentCardInstanceHandler(this))
                        favoriteSubject.onNext(contentCardInstanceResult.map(FavoriteExtractor))
                    }
                )
        )
    }

    internal fun logError(error: Throwable) {
        VLog.error(TAG, "Stream error $error", error)
    }

    override fun dispose() {
        // clear() disposes the subscriptions but leaves the container usable, so subscribe() can
        // be called again.
        disposables.clear()
    }

    /**
     * This returns the hidden view of the card subject, so callers cannot push into it.
     */
    fun getContentCard(): Observable<Result<ContentCard>>  {
        return contentCardObservable
    }

    fun getFavorite(): Observable<Result<Favorite>> {
        return favoriteObservable
    }

    companion object {
        private val TAG = ContentCardViewModel::class.java.name
    }
}
