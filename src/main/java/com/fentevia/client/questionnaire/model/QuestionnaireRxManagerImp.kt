/*
 * Exposes PHQ/GAD questionnaire operations as Rx streams of Result by running Apollo GraphQL
 * queries and mutations, and pre-diabetes operations by converting request objects. Per-user
 * PHQ/GAD calls read the logged-in user's identifier from LoginManager first, and emit a single
 * failure when it is missing. Apollo-backed streams narrow each response through the phqGad field
 * to a model wrapper and begin with Result.empty(), so subscribers see a loading value before data
 * arrives.
 */
package com.fentevia.client.questionnaire.model

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.mutate
import com.fentevia.client.extensions.toObservableResultWithLoading
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.manager.GetPreDiabetesQuestionsRequest
import com.fentevia.client.onboarding.manager.PostPreDiabetesQuestionsRequest
import com.fentevia.client.onboarding.model.PreDiabetesAnswers
import com.fentevia.client.onboarding.model.PreDiabetesChoiceResponse
import com.fentevia.client.onboarding.model.PreDiabetesQuestions
import com.fentevia.client.util.State
import com.fentevia.midtier_android.midTierOperations.accounts.UpdateUserStateMutation
import com.fentevia.midtier_android.midTierOperations.phqGad.AddPhqGadResponseMutation
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadQuestionsQuery
import com.fentevia.midtier_android.midTierOperations.phqGad.GetPhqGadResultsQuery
import com.fentevia.midtier_android.midTierOperations.type.AddPhqGadResponseInput
import com.fentevia.midtier_android.midTierOperations.type.Choice
import com.fentevia.midtier_android.midTierOperations.type.StateCode
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class QuestionnaireRxManagerImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val loginManager: LoginManager
) : QuestionnaireRxManager {

    /**
     * Delegates entirely to the request object's conversion into a Result stream with loading
     * handled there.
     */
    override fun addPreDiabetesQuestionnaireResponse(responses: PreDiabetesAnswers): Observable<Result<PreDiabetesChoiceResponse>> {
        return PostPreDiabetesQuestionsRequest(responses).toObservableResultWithLoading()
    }

    /**
     * Sends one Choice per answer, each carrying its index and question key, with the user URN.
     * For two answers, the input holds two Choice entries, and the stream emits Result.empty()
     * followed by the wrapped addResponse result.
     */
    override fun addQuestionnaireResponse(responses: List<PhqGadResponseChoice>): Observable<Result<PhqGadQuestionResult>> {
        return (loginManager.loggedInUserUrn?.run {
            val input = AddPhqGadResponseInput.builder()
                .responses(responses.map { Choice.builder().choiceIndex(it.choiceIndex).questionKey(it.questionKey).build() })
                .userUrn(this)
                .build()
            val mutation = AddPhqGadResponseMutation(input)
            apolloClient.mutate(mutation)
                .map { result -> result.map { it.phqGad() } }
                .map { result -> result.map { it.addResponse() } }
                .map { result -> result.map { PhqGadQuestionResult(it) } }
                .startWith(Result.empty())
        } ?: null) ?: Observable.just<Result<PhqGadQuestionResult>>(Result.failure("User not found"))
    }

    /**
     * Uses cache-and-network fetching, so after the empty start a cached result may arrive before
     * the network one, each wrapped as a PhqGadQuestionResult.
     */
    override fun getQuestionnaireResult(): Observable<Result<PhqGadQuestionResult>> {
        return (loginManager.loggedInUserUrn?.run {
            val query = GetPhqGadResultsQuery(this)
            apolloClient.query(query, cachePolicy = ApolloResponseFetchers.CACHE_AND_NETWORK)
                .map { result -> result.map { it.phqGad() } }
                .map { result -> result.map { it.results() } }
                .map { result -> result.map { PhqGadQuestionResult(it) } }
                .startWith(Result.empty())
        } ?: null) ?: Observable.just<Result<PhqGadQuestionResult>>(Result.failure("User not found"))
    }

    /**
     * Needs no logged-in user; a null question list becomes an empty list, so a successful
     * response always yields a list.
     */
    override fun getQuestions(): Observable<Result<List<PhqGadQuestion>>> {
        val query = GetPhqGadQuestionsQuery()
        return apolloClient.query(query, cachePolicy = ApolloResponseFetchers.CACHE_AND_NETWORK)
            .map { result -> result.map { it.phqGad() } }
            .map { result -> result.map { it.questions() } }
            .map { result -> result.map { it.orEmpty().map { q -> PhqGadQuestion(q) } } }
            .startWith(Result.empty())
    }

    /**
     * Keys the mutation by the user UUID rather than the URN used by the PHQ/GAD calls.
     */
    override fun updateUserState(state: State): Observable<Result<Unit>> {
        return Observable.create<Result<Unit>> { emitter ->
            loginManager.loggedInUserUuid?.let {
                val mutation = UpdateUserStateMutation(StateCode.safeValueOf(state.code), it)
                // Registering the inner subscription on the emitter means disposing the outer
                // stream also disposes the mutation. Mutation errors become a failure Result
                // carrying the cause, so subscribers get a value instead of an error signal; each
                // mutation emission becomes success(Unit).
                emitter.setDisposable(apolloClient.mutate(mutation).subscribeBy(
                    onError = {
                        emitter.onNext(
                            Result.failure(
                                Exception("state", it)
                            )
                        )
                    },
                    onNext = {
                        emitter.onNext(Result.success(Unit))
                    }
                ))
            }

        }
    }

    /**
     * Like the pre-diabetes submission, this relies on the request's own loading-aware Result
     * conversion.
     */
    override fun getPreDiabetesQuestions(): Observable<Result<PreDiabetesQuestions>> {
        return GetPreDiabetesQuestionsRequest().toObservableResultWithLoading()
    }
}
