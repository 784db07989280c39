/*
 * Creates program unit instances on the server, fetches them from local storage or the server,
 * sends stored survey responses and then finishes an instance, and applies state transitions.
 * Results reach callers either as Observables of Result, which often start with an empty Result as
 * a loading value, or through Callbacks. Each entity returned by the server is wrapped in a
 * ProgramUnitInstanceClient and saved through the storage manager. Start and finish transitions
 * also update content progress and action status. Create requests with equal data share one
 * in-flight POST through a map of disposables and a PublishSubject that carries results keyed by
 * request data. Finishing runs only after the responses have been sent.
 */
package com.fentevia.client.programs.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevia.client.contenthome.server.ContentHomeManager;
import com.fentevia.client.customertasks.model.CustomerTask;
import com.fentevia.client.customertasks.server.CustomerTaskManager;
import com.fentevia.client.extensions.BaseApiRequestExtensionsKt;
import com.fentevia.client.global.VLog;
import com.fentevia.client.home.server.ActionHeroManager;
import com.fentevia.client.manager.LogoutListener;
import com.fentevia.client.manager.LogoutRegistry;
import com.fentevia.client.model.ContentCard;
import com.fentevia.client.model.Result;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.client.model.UniqueResourceUtil;
import com.fentevia.client.programs.model.CreateProgramUnitInstanceData;
import com.fentevia.client.programs.model.ProgramUnitInstance;
import com.fentevia.client.programs.model.ProgramUnitInstanceClient;
import com.fentevia.client.programs.model.ProgramUnitInstanceTask;
import com.fentevia.client.server.ApiResponseHandler;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.PatchSurveyCustomerResponses;
import com.fentevia.client.util.Callback;
import com.fentevia.client.util.DateUtil;
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements LogoutListener and registers itself as a logout observer while it is being
 * constructed.
 */
@Singleton
public class ProgramsManager implements LogoutListener {

    /**
     * Tag passed to every VLog warning and error in this class; it holds the fully qualified class
     * name.
     */
    private final String LOG_TAG = ProgramsManager.class.getName();

    private final ProgramsStorageManager storageManager;
    private final ContentHomeManager contentHomeManager;
    private final CustomerTaskManager customerTaskManager;
    private final ActionHeroManager actionHeroManager;

    /**
     * An entry that is present and not disposed means a POST for equal data is still running, so
     * later callers join it instead of posting again. The lookup depends on the equals and
     * hashCode of CreateProgramUnitInstanceData.
     */
    private final Map<CreateProgramUnitInstanceData, Disposable> postProgramUnitInstancesNetworkDisposables = new HashMap<>();

    /**
     * Hot stream of (request data, result) pairs, one per finished POST. It does not replay, so a
     * waiter must subscribe before the result is emitted.
     */
    private final PublishSubject<Pair<CreateProgramUnitInstanceData, Result<ProgramUnitInstanceClient>>> postProgramUnitInstancesNetworkResults = PublishSubject.create();
    /**
     * Tracks the server-fetch subscriptions started by getProgramUnitInstanceClient(task,
     * callback) so that terminate can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    //Observables
    private final PublishSubject<ProgramUnitInstanceClient> programUnitInstanceFinishSubject = PublishSubject.create();
    /**
     * Emits the updated client after a finish transition succeeds inside
     * finishProgramUnitInstanceClient.
     */
    public final Observable<ProgramUnitInstanceClient> programUnitInstanceFinish = programUnitInstanceFinishSubject.hide();

    private final PublishSubject<ProgramUnitInstanceClient> programUnitInstanceRefreshSubject = PublishSubject.create();
    /**
     * Emits only when onProgramUnitInstanceCreated is called.
     */
    public final Observable<ProgramUnitInstanceClient> programUnitInstanceRefresh = programUnitInstanceRefreshSubject.hide();

    public ProgramsManager(ProgramsStorageManager storageManager, ContentHomeManager contentHomeManager, CustomerTaskManager customerTaskManager, ActionHeroManager actionHeroManager) {
        this.storageManager = storageManager;
        this.contentHomeManager = contentHomeManager;
        this.customerTaskManager = customerTaskManager;
        this.actionHeroManager = actionHeroManager;

        registerLogoutObserver();
    }

    /**
     * Joins the running POST for equal data, or starts one, and forwards its single Result to the
     * emitter. The returned cancel function disposes only this caller's result subscription, so
     * the shared request keeps running for any other waiters.
     */
    private Function0<Unit> createNewProgramUnitInstance(
            @NonNull CreateProgramUnitInstanceData createProgramUnitInstanceData,
            ObservableEmitter<Result<ProgramUnitInstanceClient>> observableEmitter
    ) {
        // Subscribes before any request starts so that a fast result is not lost. take(1)
        // completes the waiter after the first pair whose data matches.
        final Disposable observableResultsDisposable =
                postProgramUnitInstancesNetworkResults
                        .filter(requestResult -> requestResult.getFirst().equals(createProgramUnitInstanceData))
                        .map(Pair::getSecond)
                        .take(1)
                        .subscribe(result -> {
                            observableEmitter.onNext(result);
                            observableEmitter.onComplete();
                        }, exception -> {
                            // Turns an error on the result stream into a failure Result, so the
                            // emitter still gets one value before it completes.
                            observableEmitter.onNext(Result.Companion.failure(exception));
                            observableEmitter.onComplete();
                        });

        final Disposable requestDisposable = postProgramUnitInstancesNetworkDisposables.get(createProgramUnitInstanceData);

        // Example: two calls with equal data made back to back. The first call finds no entry and
        // stores its disposable. The second finds that disposable not yet disposed and only waits,
        // so both receive the one result.
        if (requestDisposable == null || requestDisposable.isDisposed()) {
            final Observable<Result<ProgramUnitInstance>> requestObservable =
                    BaseApiRequestExtensionsKt.toObservableResult(new PostProgramUnitInstanceRequest(createProgramUnitInstanceData));

            final Disposable createProgramUnitInstanceDisposable =
                    requestObservable
                            .take(1)
                            .subscribe(
                                    programUnitInstanceResults -> programUnitInstanceResults
                                            .bind(programUnitInstance -> {

                                                final ProgramUnitInstanceClient programUnitInstanceClient = new ProgramUnitInstanceClient(programUnitInstance);
                                                // The client is saved before the result is
                                                // broadcast, so a waiter that reads storage on
                                                // success finds it.
                                                storageManager.saveProgramUnitInstanceClient(programUnitInstanceClient);
                                                postProgramUnitInstancesNetworkResults.onNext(new Pair<>(createProgramUnitInstanceData, Result.Companion.success(programUnitInstanceClient)));
                                                // Removing the entry after the result is handled
                                                // lets a later call with the same data start a new
                                                // POST.
                                                postProgramUnitInstancesNetworkDisposables.remove(createProgramUnitInstanceData);
                                                return Unit.INSTANCE;

                                            }, () -> Unit.INSTANCE, throwable -> {
                                                postProgramUnitInstancesNetworkResults.onNext(new Pair<>(createProgramUnitInstanceData, Result.Companion.failure(throwable)));
                                                postProgramUnitInstancesNetworkDisposables.remove(createProgramUnitInstanceData);
                                                return Unit.INSTANCE;
                                            }),
                                    throwable -> postProgramUnitInstancesNetworkResults.onNext(new Pair<>(createProgramUnitInstanceData, Result.Companion.failure(throwable)))
                            );

            // Recorded so that concurrent calls with equal data can detect this request as in
            // flight.
            postProgramUnitInstancesNetworkDisposables.put(createProgramUnitInstanceData, createProgramUnitInstanceDisposable);
        }

        // Used as the emitter's cancellable and returns null as its Unit value.
        return () -> {
            observableResultsDisposable.dispose();
            return null;
        };
    }

    /**
     * Sends a FINISH transition. A null entity logs a warning and passes null to the callback. On
     * success the client is saved, progress is set to 1.0, the action is marked COMPLETE, and the
     * finish stream emits. Today's tasks are refreshed when one of them matches this instance, and
     * then the callback receives the updated client.
     */
    private void finishProgramUnitInstanceClient(final ProgramUnitInstanceClient programUnitInstanceClient, final Callback<ProgramUnitInstanceClient> callback) {
        PutProgramUnitInstanceTransitionRequest putProgramUnitInstanceTransitionRequest = new PutProgramUnitInstanceTransitionRequest(programUnitInstanceClient.getResourceURI() ,PutProgramUnitInstanceTransitionRequest.Transition.FINISH);
        final ApiResponseHandler<ProgramUnitInstance> finishPUIResponseHandler = ((data, entity) -> {
            if (entity == null) {
                VLog.warning(LOG_TAG, String.format("Failed to finish program unit instance resourceUri: %s", programUnitInstanceClient.getResourceURI()));
                callback.call(null);
                return;
            }
            final ProgramUnitInstanceClient updatedPUIClient = new ProgramUnitInstanceClient(entity);
            storageManager.saveProgramUnitInstanceClient(updatedPUIClient);

            // Update content progress
            contentHomeManager.updateProgress(programUnitInstanceClient.getInstance().getProgramUnit().getUrn(), programUnitInstanceClient.getUrn(), 1.0);
            // Fire-and-forget: both the result and any error are ignored.
            actionHeroManager.updateActionStatusForContent(programUnitInstanceClient.getInstance().getProgramUnit().getUrn(), ActionRecommendationStatus.COMPLETE).subscribe(result -> { }, throwable -> { });

            programUnitInstanceFinishSubject.onNext(updatedPUIClient);
            // refresh today's tasks if one of them belongs to this instance
            Iterator<CustomerTask> customerTaskIterator = customerTaskManager.getCustomerTasksForDate(DateUtil.getLocalDateNow()).iterator();
            CustomerTask currentTask = null;
            while (customerTaskIterator.hasNext()) {
                CustomerTask task = customerTaskIterator.next();
                if (task instanceof ProgramUnitInstanceTask) {
                    // The task URI has no trailing slash while the client's URI has one, so a
                    // slash is appended before comparing. Example: a task URI "X" is compared as
                    // "X/".
                    if ((((ProgramUnitInstanceTask) task).getResourceURI() + "/").equals(updatedPUIClient.getResourceURI())) {
                        currentTask = task;
                        break;
                    }
                }
            }
            if (currentTask != null) {
                // Passes a null callback because no result is awaited here.
                customerTaskManager.forceRefreshCustomerTasksForDate(DateUtil.getLocalDateNow(), null);
            }
            callback.call(updatedPUIClient);
        });
        putProgramUnitInstanceTransitionRequest.withHandler(finishPUIResponseHandler).withHighPriority(true).executeAsync();
    }

    /**
     * Returns at once if the responses were already sent. Otherwise it collects the stored
     * responses for every content-card index through uniqueContentId(i) and sends them in one
     * PATCH. The callback always receives the client, with its sent flag set from the HTTP
     * outcome.
     */
    private void sendResponses(final ProgramUnitInstanceClient programUnitInstanceClient, final Callback<ProgramUnitInstanceClient> callback) {
        if (programUnitInstanceClient.isResponsesSent()) {
            callback.call(programUnitInstanceClient);
            return;
        }

        List<SurveyCustomerResponse> allResponses = new ArrayList<>();
        final List<ContentCard> contentCards = programUnitInstanceClient.getInstance().getProgramUnit().getContentCards();
        // With no content cards the loop adds nothing, and an empty list is sent.
        for (int i = 0; i < contentCards.size(); i++) {
            String uniqueContentCardId = programUnitInstanceClient.uniqueContentId(i);
            List<SurveyCustomerResponse> surveyCustomerResponseList = getResponses(uniqueContentCardId);
            allResponses.addAll(surveyCustomerResponseList);
        }
        final PatchSurveyCustomerResponses request = new PatchSurveyCustomerResponses(allResponses);
        final ApiResponseHandler<String> responseHandler = (data, body) -> {
            if (!data.isSuccessful()) {
                VLog.warning(LOG_TAG, String.format("Failed to send responses, for program unit instance resourceUri: %s", programUnitInstanceClient.getResourceURI()));
            }
            // On failure the flag stays false, so the next attempt resends every response.
            programUnitInstanceClient.setResponsesSent(data.isSuccessful());
            saveProgramUnitInstanceClient(programUnitInstanceClient);
            callback.call(programUnitInstanceClient);
        };
        request.withHandler(responseHandler).withHighPriority(true).executeAsync();

    }

    /**
     * Emits an empty Result first, then the shared create result. On success it marks the program
     * unit as started, at progress 0.0, using a URN derived from the program unit URI and the
     * given prefix. Each subscription runs its own emitter, but requests with equal data share one
     * POST.
     */
    public Observable<Result<ProgramUnitInstanceClient>> createProgramUnitInstance(@NonNull CreateProgramUnitInstanceData contentCardStart) {
        return Observable
                .<Result<ProgramUnitInstanceClient>>create(emitter -> {
                    emitter.onNext(Result.Companion.empty());
                    final Function0<Unit> cancellable = createNewProgramUnitInstance(contentCardStart, emitter);
                    // Disposing the downstream runs the cancel function, which stops only this
                    // waiter.
                    emitter.setCancellable(cancellable::invoke);
                })
                .doOnNext(programUnitInstanceResults -> programUnitInstanceResults.bind(
                        programUnitInstanceClient -> {
                            // Mark the program unit as started
                            contentHomeManager.updateProgress(UniqueResourceUtil.resourceUriToUrn(contentCardStart.getProgramUnitURI(), "urn:vida:program-unit:"), programUnitInstanceClient.getUrn(), 0.0);
                            return Unit.INSTANCE;
                        }, () -> Unit.INSTANCE, throwable -> Unit.INSTANCE
                ));
    }

    /**
     * Reads only local storage and returns null when nothing is stored.
     */
    @Nullable
    public ProgramUnitInstanceClient getLocalProgramUnitInstance(@Nullable String programUnitInstanceUri) {
        return storageManager.getProgramUnitInstanceClient(programUnitInstanceUri);
    }

    /**
     * Calls back right away with a stored client. Otherwise it fetches by the task's URI and
     * passes the Result's toOptional value to the callback; a stream error is only logged.
     */
    public void getProgramUnitInstanceClient(ProgramUnitInstanceTask programUnitInstanceTask, final Callback<ProgramUnitInstanceClient> callback) {
        ProgramUnitInstanceClient programUnitInstanceClient = getLocalProgramUnitInstance(programUnitInstanceTask);
        if (programUnitInstanceClient != null) {
            callback.call(programUnitInstanceClient);
            return;
        }

        // Go to the server.
        final Disposable[] fetchDisposable = new Disposable[1];
        fetchDisposable[0] = getProgramUnitInstanceClient(programUnitInstanceTask.getResourceURI())
                        .doFinally(() -> {
                            // If the stream ends during subscribe, for example on a local hit
                            // served by Observable.just, the slot is still null here, so nothing
                            // is removed.
                            if (fetchDisposable[0] != null) disposables.remove(fetchDisposable[0]);
                        })
                        .subscribe(
                                programUnitInstanceClient1 -> callback.call(programUnitInstanceClient1.toOptional()),
                                exception -> VLog.error(LOG_TAG, "Stream Error: " + exception.getMessage(), exception)
                        );
        disposables.add(fetchDisposable[0]);
        // Covers that synchronous case: a subscription that finished before it was added is taken
        // out again.
        if (fetchDisposable[0].isDisposed()) disposables.remove(fetchDisposable[0]);
    }

    public void onProgramUnitInstanceCreated(@NonNull ProgramUnitInstanceClient programUnitInstanceClient) {
        programUnitInstanceRefreshSubject.onNext(programUnitInstanceClient);
        // Refreshes today's tasks, which may now include the new instance.
        customerTaskManager.forceRefreshCustomerTasksForDate(DateUtil.getLocalDateNow(), null);
    }

    public void saveResponses(final String uniqueContentId, final List<SurveyCustomerResponse> surveyCustomerResponseList) {
        // Maps null to an empty list, so storage always receives a list.
        final List<SurveyCustomerResponse> updatedSurveyCustomerResponseList = surveyCustomerResponseList == null ? new ArrayList<>() : surveyCustomerResponseList;
        storageManager.saveResponses(uniqueContentId, updatedSurveyCustomerResponseList);
    }

    public void sendResponsesAndFinishProgramUnitInstanceClient(ProgramUnitInstanceClient programUnitInstanceClient, final Callback<ProgramUnitInstanceClient> callback) {
        // Only initialized or in-progress instances go on. Any other state is logged and handed
        // back unchanged.
        if (!programUnitInstanceClient.getState().isInProgress() && !programUnitInstanceClient.getState().isInitialized()) {
            VLog.warning(LOG_TAG, String.format("ProgramUnitInstance with state %s is being tried to get finished, instance resourceURI:%s", programUnitInstanceClient.getState().getID(), programUnitInstanceClient.getResourceURI()));
            callback.call(programUnitInstanceClient);
            return;
        }

        sendResponses(programUnitInstanceClient, programUnitInstanceClient1 -> {
            // Finishing is blocked until the responses are sent, and a failed send yields a null
            // callback.
            if (!programUnitInstanceClient1.isResponsesSent()) {
                callback.call(null);
                return;
            }

            finishProgramUnitInstanceClient(programUnitInstanceClient1, callback);
        });
    }

    /**
     * Storage lookup keyed by the task instead of by a URI.
     */
    private ProgramUnitInstanceClient getLocalProgramUnitInstance(ProgramUnitInstanceTask programUnitInstanceTask) {
        return storageManager.getProgramUnitInstanceClient(programUnitInstanceTask);
    }

    /**
     * A local hit returns a single success without any network call. Otherwise a GET runs on the
     * io scheduler. cache() shares that one request among subscribers of this returned Observable
     * and replays its result.
     */
    public Observable<Result<ProgramUnitInstanceClient>> getProgramUnitInstanceClient(String programUnitInstanceUri) {
        ProgramUnitInstanceClient programUnitInstanceClient = getLocalProgramUnitInstance(programUnitInstanceUri);
        if (programUnitInstanceClient != null) {
            return Observable.just(Result.Companion.success(programUnitInstanceClient));
        }
        return Observable.<Result<ProgramUnitInstanceClient>>create(
                emitter -> {
                    final ApiResponseHandler<ProgramUnitInstance> serverResponseHandler = ((requestData, entity) -> {
                        // Drops a response that arrives after the subscriber has disposed.
                        if (emitter.isDisposed()) return;

                        if (entity == null) {
                            // A null entity becomes a failure Result instead of an error signal.
                            emitter.onNext(Result.Companion.failure("Program Not Returned"));
                            emitter.onComplete();
                            return;
                        }

                        final ProgramUnitInstanceClient instanceClient = new ProgramUnitInstanceClient(entity);
                        emitter.onNext(Result.Companion.success(instanceClient));
                        emitter.onComplete();
                    });
                    new GetProgramUnitInstanceRequest(programUnitInstanceUri)
                            .withHandler(serverResponseHandler)
                            .withHighPriority(true)
                            .withExpiration(emitter::isDisposed)
                            .executeAsync();
                }
        ).subscribeOn(Schedulers.io())
                .cache()
                .doOnNext(resultProgramUnitInstanceClient -> resultProgramUnitInstanceClient.bind(programUnitInstanceClient1 -> {
                    // This sits after cache(), so the save runs once for each subscriber, not once
                    // per request.
                    storageManager.saveProgramUnitInstanceClient(programUnitInstanceClient1);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE, throwable -> {
                    VLog.error(LOG_TAG, "Stream error: " + throwable.getMessage(), throwable);
                    return Unit.INSTANCE;
                }));
    }

    /**
     * Reads responses saved earlier by saveResponses under the same unique content id.
     */
    public List<SurveyCustomerResponse> getResponses(final String uniqueContentId) {
        return storageManager.getResponses(uniqueContentId);
    }

    @Override
    public void registerLogoutMonitor() {
        LogoutRegistry.registerLogoutMonitor(this);
    }

    @Override
    public void registerLogoutObserver() {
        LogoutRegistry.registerLogoutObserver(this);
    }

    public void saveProgramUnitInstanceClient(ProgramUnitInstanceClient programUnitInstanceClient) {
        storageManager.saveProgramUnitInstanceClient(programUnitInstanceClient);
    }

    @Override
    public void terminate() {
        // clear() disposes the tracked fetches but leaves the container usable, unlike dispose().
        disposables.clear();
    }

    /**
     * Each subscription emits an empty Result and sends one PUT for the transition. A null entity
     * gives a failure Result. Otherwise the client is saved, START sets progress to 0.5 and the
     * action to IN_PROGRESS, FINISH sets 1.0 and COMPLETE, other transitions touch neither, and a
     * success Result follows.
     */
    public Observable<Result<ProgramUnitInstanceClient>> updateProgramUnitInstanceState(
            @NonNull ProgramUnitInstance instance,
            @NonNull PutProgramUnitInstanceTransitionRequest.Transition transition,
            @NonNull String programUnitUrn,
            @NonNull String clientUrn
    ) {

        return Observable.create(emitter -> {

            emitter.onNext(Result.Companion.empty());

            final BaseApiRequest<ProgramUnitInstance> request = new PutProgramUnitInstanceTransitionRequest(
                    instance.getResourceURI(),
                    transition
            );

            request.withHandler((requestData, entity) -> {

                // Ignores a response that arrives after disposal, so nothing is saved and no
                // progress is updated.
                if (emitter.isDisposed()) return;

                if (entity == null) {
                    emitter.onNext(Result.Companion.failure("Program Not Returned"));
                    emitter.onComplete();
                    return;
                }

                final ProgramUnitInstanceClient instanceClient = new ProgramUnitInstanceClient(entity);
                storageManager.saveProgramUnitInstanceClient(instanceClient);
                if (transition == PutProgramUnitInstanceTransitionRequest.Transition.START) {
                    // Update content progress
                    contentHomeManager.updateProgress(programUnitUrn, clientUrn, 0.5);
                    actionHeroManager.updateActionStatusForContent(programUnitUrn, ActionRecommendationStatus.IN_PROGRESS).subscribe(result -> { }, throwable -> { });
                } else if (transition == PutProgramUnitInstanceTransitionRequest.Transition.FINISH) {
                    // Update content progress
                    contentHomeManager.updateProgress(programUnitUrn, clientUrn, 1.0);
                    actionHeroManager.updateActionStatusForContent(programUnitUrn, ActionRecommendationStatus.COMPLETE).subscribe(result -> { }, throwable -> { });
                }

                emitter.onNext(Result.Companion.success(instanceClient));
                emitter.onComplete();
            });
            // The request is sent when subscribe is called, so every subscription sends its own
            // PUT.
            request.executeAsync();
        });
    }

}
