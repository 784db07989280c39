/*
 * Holds the active survey response in PersistenceManager's survey-response property and syncs it
 * with the server through request objects. The coach-change survey is fetched with
 * PostSurveyResponseRequest under the key COACH_CHANGE in two forms. One form takes a callback,
 * stores the response and advances the login startup sequence; the other is an Observable that
 * only emits the response. finishSurvey and sendResponsesForGroup change the stored copy and send
 * a patch request, and finishSurvey clears the stored survey once its handler runs.
 * hasActiveSurvey and isOnboarding both read the same stored value.
 */
package com.fentevia.client.manager;

import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.BaseSurveyResponse;
import com.fentevia.client.model.Result;
import com.fentevia.client.model.SurveyCustomerResponse;
import com.fentevia.client.model.SurveyQuestionGroup;
import com.fentevia.client.model.SurveyResponse;
import com.fentevia.client.server.ApiResponseHandler;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.PatchSurveyCustomerResponses;
import com.fentevia.client.server.PatchSurveyResponseCompleteRequest;
import com.fentevia.client.server.PostSurveyResponseRequest;
import com.fentevia.client.server.RequestData;
import com.fentevia.client.util.Callback;
import com.fentevia.client.util.RetrySchedule;

import java.util.List;

import io.reactivex.Observable;

public class SurveyResponseManager extends BaseManager {

    public static final String LOG_TAG = "SurveyResponseManager";
    public static final String COACH_CHANGE = "coach-change";
    private final PersistenceManager persistenceManager;

    public SurveyResponseManager(PersistenceManager persistenceManager) {
        this.persistenceManager = persistenceManager;
    }

    /**
     * Storing through here also calls performNextStartupStep, which updateSurveyResponse and
     * clearSurvey do not.
     */
    private void setActiveSurveyResponse(SurveyResponse activeSurveyResponse) {
        persistenceManager.getSurveyResponseProperty().update(activeSurveyResponse);
        Injector.getVidaComponent().provideLoginManager().performNextStartupStep();
    }

    public void clearSurvey() {
        persistenceManager.getSurveyResponseProperty().update(null);
    }

    /**
     * Needs a stored survey response; with none, setComplete is called on null and throws
     * NullPointerException.
     */
    public void finishSurvey(final Callback<Boolean> callback) {
        SurveyResponse activeSurveyResponse = persistenceManager.getSurveyResponseProperty().load();
        activeSurveyResponse.setComplete(true);
        // The request makes at most 2 attempts, retried on the exponentialWithMaxDelay(10)
        // schedule.
        new PatchSurveyResponseCompleteRequest(activeSurveyResponse.getResourceURI())
                .withRetrySchedule(RetrySchedule.exponentialWithMaxDelay(10))
                .withMaxAttempts(2)
                .withHandler(new ApiResponseHandler<String>() {
                    @Override
                    public void onRequestComplete(RequestData requestData, String response) {
                        if (!requestData.isSuccessful()) {
                            VLog.e(LOG_TAG, "Coach request could not be completed, Should Be Edge Case");
                        }
                        // The callback gets the success flag, and the stored survey is cleared
                        // whether the request succeeded or failed.
                        callback.call(requestData.isSuccessful());
                        clearSurvey();
                    }
                })
                .executeAsync();
        persistenceManager.getSurveyResponseProperty().update(activeSurveyResponse);
    }

    public BaseSurveyResponse getActiveSurvey() {
        return (BaseSurveyResponse) persistenceManager.getSurveyResponseProperty().load();
    }

    /**
     * The response is stored before the callback runs, so the startup step advances first.
     */
    public void getCoachRequestSurvey(Callback<SurveyResponse> callback) {
        new PostSurveyResponseRequest()
                .withSurveyResponseKey(COACH_CHANGE)
                .withHandler((requestData, response) -> {
                    setActiveSurveyResponse(response);
                    callback.call(response);
                })
                .withHighPriority(true)
                .executeAsync();
    }


    public Observable<Result<SurveyResponse>> getRxCoachRequestSurvey() {
        // Each subscription sends its own request. A null response or a disposed emitter emits
        // nothing, and the emitter is never completed here.
        return Observable.create(emitter -> {
            BaseApiRequest<SurveyResponse> request = new PostSurveyResponseRequest()
                    .withSurveyResponseKey(COACH_CHANGE)
                    .withHandler((requestData, response) -> {
                        if (!emitter.isDisposed() && response != null) emitter.onNext(Result.Companion.success(response));
                    })
                    .withHighPriority(true);
            request.executeAsync();
        });
    }

    public boolean hasActiveSurvey() {
        BaseSurveyResponse surveyResponse = getActiveSurvey();
        // A finished survey that is still stored counts as inactive here, yet isOnboarding still
        // returns false for it.
        return surveyResponse != null && !surveyResponse.hasSurveyFinished();
    }

    public boolean isOnboarding() {
        return persistenceManager.getSurveyResponseProperty().load() == null;
    }

    /**
     * Needs a stored survey response. The local copy is updated and saved before the patch is
     * sent; the patch has a retry schedule but no attempt limit set here.
     */
    public void sendResponsesForGroup(List<SurveyCustomerResponse> responses, SurveyQuestionGroup group) {
        SurveyResponse activeSurveyResponse = persistenceManager.getSurveyResponseProperty().load();
        activeSurveyResponse.updateResponsesForGroup(responses, group);
        persistenceManager.getSurveyResponseProperty().update(activeSurveyResponse);

        new PatchSurveyCustomerResponses(responses)
                .withRetrySchedule(RetrySchedule.exponentialWithMaxDelay(10))
                .executeAsync();
    }

    public void updateSurveyResponse(SurveyResponse surveyResponse) {
        persistenceManager.getSurveyResponseProperty().update(surveyResponse);
    }
}
