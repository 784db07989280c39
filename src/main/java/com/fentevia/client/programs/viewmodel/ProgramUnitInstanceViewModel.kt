/*
 * Loads or creates one program unit instance and publishes it, along with its favorite, to
 * observers as Result values. subscribe() picks a path: with a URI it fetches the existing
 * instance and its favorite at once; with create data it creates the instance and fetches the
 * favorite once the new URN is known. A loaded instance whose state is initialized is sent a START
 * transition, and the instance it returns replaces the published one. Every subscription goes into
 * one CompositeDisposable, which dispose() clears.
 */
package com.fentevia.client.programs.viewmodel

import com.fentevia.client.contenthome.model.Favorite
import com.fentevia.client.contenthome.server.FavoritesRepository
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.client.programs.manager.PutProgramUnitInstanceTransitionRequest
import com.fentevia.client.programs.model.CreateProgramUnitInstanceData
import com.fentevia.client.programs.model.ProgramUnitInstance
import com.fentevia.client.programs.model.ProgramUnitInstanceClient
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

/**
 * View model responsible for getting, creating, and updating a [ProgramUnitInstance].
 */
class ProgramUnitInstanceViewModel(
    private val programUnitInstanceUri: String?,
    private val programUnitInstanceCreateData: CreateProgramUnitInstanceData?,
    private val programsManager: ProgramsManager,
    private val favoritesRepository: FavoritesRepository
) : BaseViewModel {

    /**
     * Holds every subscription made by subscribe() and its helpers; clear() disposes them but
     * leaves the container usable, so subscribe() can run again after dispose().
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts as empty so late observers get a value at once; the favorite stream also reads it to
     * gate its output.
     */
    private val programUnitInstanceSubject = BehaviorSubject.createDefault<Result<ProgramUnitInstanceClient>>(Result.empty())

    private val favoriteSubject = BehaviorSubject.createDefault<Result<Favorite>>(Result.empty())
    val programUnitInstance: Observable<Result<ProgramUnitInstanceClient>> = programUnitInstanceSubject.hide()

    /**
     * A favorite failure wins over an instance failure, and a success appears only once both
     * subjects are non-empty. For example, a loaded favorite with the instance still empty yields
     * empty.
     */
    val favorite: Observable<Result<Favorite>> = Observables.combineLatest(
            favoriteSubject,
            programUnitInstanceSubject
    ) { prevFavorite, programUnitInstance ->
        when {
            prevFavorite.isFail() -> Result.failure(prevFavorite.getFailureOrThrow())
            programUnitInstance.isFail() -> Result.failure(programUnitInstance.getFailureOrThrow())
            prevFavorite.isEmpty() || programUnitInstance.isEmpty() -> Result.empty()
            else -> Result.success(prevFavorite.getOrThrow())
        }
    }

    /**
     * Stream errors are only logged, so the subject keeps its last value rather than turning into
     * a failure.
     */
    private fun getFavorite(favoriteUrn: String) {
        disposables.add(favoritesRepository.getFavorite(favoriteUrn)
                .subscribeBy(
                        onError = ::logError,
                        onNext = favoriteSubject::onNext
                )
        )
    }

    /**
     * Only an instance in the initialized state gets the START transition. A successful reply is
     * published as the new instance, and other results are dropped.
     */
    private fun updateProgramUnitInstanceState(programUnitInstance: ProgramUnitInstanceClient, contentUrn: String, contentInstanceUrn: String) {
        if (programUnitInstance.state.isInitialized) {
            disposables.add(programsManager.updateProgramUnitInstanceState(programUnitInstance.instance, PutProgramUnitInstanceTransitionRequest.Transition.START, contentUrn, contentInstanceUrn)
                    .subscribeBy(
                            onError = ::logError,
                            onNext = { programUnitInstance ->
                                programUnitInstance.bind(success = { programUnitInstance ->
                                    programUnitInstanceSubject.onNext(Result.success(programUnitInstance))
                                })
                            }
                    )
            )
        }
    }

    /**
     * With neither a URI nor create data, nothing is requested and both subjects stay empty.
     */
    override fun subscribe() {
        if (programUnitInstanceUri != null) {
            // takeUntil passes empty results through and completes after the first non-empty one,
            // so the START check runs once per fetch.
            disposables.add(
                    programsManager.getProgramUnitInstanceClient(programUnitInstanceUri)
                            .takeUntil { !it.isEmpty() }
                            .subscribeBy(
                                    onError = ::logError,
                                    onNext = { result ->
                                        result.bind(success = { programUnitInstance ->
                                            updateProgramUnitInstanceState(programUnitInstance, programUnitInstance.instance.programUnit.urn, programUnitInstance.urn)
                                        })
                                        programUnitInstanceSubject.onNext(result)
                                    }
                            )
            )
            // The favorite URN comes straight from the URI, so this request runs alongside the
            // instance fetch.
            getFavorite(ProgramUnitInstance.toUrn(programUnitInstanceUri))
        } else if (programUnitInstanceCreateData != null) {
            // The program unit URN is taken from the create data here, whereas the fetch path
            // reads it from the loaded instance.
            val programUnitUrn = UniqueResourceUtil.resourceUriToUrn(programUnitInstanceCreateData.programUnitURI, "urn:vida:program-unit:")
            disposables.add(
                    programsManager.createProgramUnitInstance(programUnitInstanceCreateData)
                            .takeUntil { !it.isEmpty() }
                            .subscribeBy(
                                    onError = ::logError,
                                    onNext = { result ->
                                        result.bind(success = { programUnitInstance ->
                                            getFavorite(programUnitInstance.urn)
                                            updateProgramUnitInstanceState(programUnitInstance, programUnitUrn, programUnitInstance.urn)
                                        })
                                        programUnitInstanceSubject.onNext(result)
                                    }
                            )
            )
        }
    }

    /**
     * Used as the onError handler on every stream, so errors never reach observers.
     */
    private fun logError(error: Throwable) {
        VLog.error(LOG_TAG, "Stream error $error", error)
    }

    override fun dispose() {
        disposables.clear()
    }

    companion object {
        private val LOG_TAG = ProgramUnitInstanceViewModel::class.java.name
    }
}
