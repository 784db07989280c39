/*
 * Wraps Apollo GraphQL queries and mutations for programs, behaviors, testimonials, health
 * conditions and health goals as RxJava Observables of Result. Most reads first emit a local
 * value, either a snapshot from one of three BehaviorSubjects or Result.empty(), and then relay
 * Apollo results. Stream errors are turned into Result.failure items rather than ending the
 * stream. The subjects hold the user's prescribed programs, behaviors keyed by program URN, and
 * testimonials, and each successful fetch updates them. Creating a program instance clears cached
 * program data, and clears other services' caches depending on flags, before refetching the user.
 */
package com.fentevia.client.programs.manager

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCache
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.fentevia.client.Apollo.VidaApolloClient
import com.fentevia.client.Apollo.rxMutate
import com.fentevia.client.contenthome.server.YourProgramService
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.habit.model.Behavior
import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.ProgramStyle
import com.fentevia.client.habit.model.Programs
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.programs.model.CustomerTestimonial
import com.fentevia.client.programs.viewmodel.SelectableCondition
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery
import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment
import com.fentevia.midtier_android.midTierOperations.healthConditions.GetHealthConditionsQuery
import com.fentevia.midtier_android.midTierOperations.healthConditions.GetUserHealthConditionsQuery
import com.fentevia.midtier_android.midTierOperations.healthConditions.UpdateUserHealthConditionsMutation
import com.fentevia.midtier_android.midTierOperations.healthGoals.GetHealthGoalsQuery
import com.fentevia.midtier_android.midTierOperations.healthGoals.UpdateUserHealthGoalsMutation
import com.fentevia.midtier_android.midTierOperations.programs.CreateProgramMutation
import com.fentevia.midtier_android.midTierOperations.programs.GetBehaviorsForProgramQuery
import com.fentevia.midtier_android.midTierOperations.programs.GetPrescribedProgramsQuery
import com.fentevia.midtier_android.midTierOperations.programs.GetProgramsQuery
import com.fentevia.midtier_android.midTierOperations.type.ProgramInput
import com.fentevia.midtier_android.midTierOperations.type.UpdateUserHealthConditionsInput
import com.fentevia.midtier_android.midTierOperations.type.UpdateUserHealthGoalsInput
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ProgramsRxManagerImp @Inject constructor(
    private val apolloClient: VidaApolloClient,
    private val loginManager: LoginManager,
    private val programInstancesService: ProgramInstancesService,
    private val yourProgramService: YourProgramService,
    private val coachProfilesRepository: CoachProfilesRepository,
    private val teamsRepository: TeamsRepository
) : ProgramsRxManager {
    /**
     * Last good prescribed-programs result. getProgramsForUser emits it first to each new
     * subscriber, and clearCachedPrograms resets it to Result.empty().
     */
    internal val userProgramsSubject = BehaviorSubject.create<Result<Programs>>()
    /**
     * Behaviors keyed by the program URN string. Each successful fetch copies the map, replaces
     * one key and publishes the copy, so a map already emitted is not mutated.
     */
    internal val behaviorsSubject = BehaviorSubject.create<Map<String, List<Behavior>>>()
    /**
     * One flat list of testimonials for every program fetched so far, told apart only by
     * objectUrn.
     */
    internal val customerTestimonialsSubject = BehaviorSubject.create<List<CustomerTestimonial>>()

    /**
     * Clears the cached programs prescribed to the user, so that the next getProgramsForUser call
     * has to go to the network.
     */
    private fun clearCachedPrograms() {
        // getProgramsForUser emits this subject's value before querying. Without this reset,
        // callers would still see the old programs even after the store records are gone.
        userProgramsSubject.onNext(Result.empty())

        // Takes records from the LRU layer whose key begins with the prescribedPrograms field,
        // whatever its arguments. The result is null when the dump has no LRU layer, and then
        // nothing is removed.
        val cacheKeys = apolloClient.apolloStore.normalizedCache().dump()[LruNormalizedCache::class]
            ?.keys
            ?.filter { it.startsWith("programs.prescribedPrograms(") }
            ?.map { CacheKey.from(it) }
        if (cacheKeys != null) {
            apolloClient.apolloStore.remove(cacheKeys).execute()
        }
    }

    /**
     * Always clears program instances and prescribed programs. The "your program" content is
     * cleared only for an additional program, and coach profiles and teams only when that
     * additional program also brings a new team.
     */
    private fun invalidateProgramsCache(isAdditionalProgram: Boolean, isNewTeam: Boolean) {
        programInstancesService.invalidateProgramInstances()
        clearCachedPrograms()

        if (isAdditionalProgram) {
            yourProgramService.invalidateYourProgram()

            // createProgramInstance passes teamCode == null here, so a program created without a
            // team code counts as a new team.
            if (isNewTeam) {
                coachProfilesRepository.invalidateCoachProfiles()
                teamsRepository.invalidateTeams()
            }
        }
    }

    override fun createProgramInstance(
        programUuid: String,
        teamCode: String?,
        coachUuid: String?,
        programStyle: ProgramStyle,
        isAdditionalProgram: Boolean
    ): Observable<Result<Unit>> {
        // With no logged-in user this returns Observable.empty(), which completes without any
        // item, not even a failure. Otherwise Result.empty() comes first, then the mutation
        // outcome.
        return loginManager.loggedInUserUuid
            ?.let { loggedInUserUuid ->
                val input = ProgramInput.builder().programUuid(programUuid)
                    .teamCodeInput(Input.optional(teamCode))
                    .coachUuidInput(Input.optional(coachUuid))
                    .coachingModality(programStyle.value)
                    .userUuid(loggedInUserUuid)
                    .build()

                // The second mapResult discards the created program's data, so callers learn only
                // success or failure.
                apolloClient.rxMutate(CreateProgramMutation(input))
                    .mapResult { it.programs().createProgram() }
                    .mapResult { }
                    .doOnNext { result ->
                        if (result.isSuccess) {
                            // Runs only for a successful result. A failed mutation leaves every
                            // cache and the user data as they were.
                            invalidateProgramsCache(isAdditionalProgram, teamCode == null)
                            loginManager.fetchUser()
                        }
                    }
                    .startWith(Result.empty())
            } ?: Observable.empty()
    }

    /**
     * On subscribe this emits the cached behaviors for this URN, or Result.empty() if there are
     * none. It then emits each CACHE_AND_NETWORK result, which can be a store hit followed by a
     * network result.
     */
    override fun getBehaviorsForProgram(programUrn: UniqueResourceName): Observable<Result<List<Behavior>>> =
        Observable.create { emitter ->
            behaviorsSubject.value
                ?.get(programUrn.urn)
                ?.let { behaviors -> Result.success(behaviors) }
                .let { result -> emitter.onNext(result ?: Result.empty()) }

            // Disposing the returned Observable disposes the inner Apollo subscription. Inner
            // completion is not forwarded, so the Observable stays open until disposed.
            emitter.setDisposable(
                apolloClient.query(
                    GetBehaviorsForProgramQuery(programUrn.urn),
                    ApolloResponseFetchers.CACHE_AND_NETWORK,
                    false
                )
                    .mapResult { it.programs().behaviors().items() }
                    .mapResult { behaviors -> behaviors.map { Behavior(it.fragments().behaviorFragment()) } }
                    .doOnNext { result ->
                        result.bind(success = {
                            val behaviorsMap = behaviorsSubject.value.orEmpty().toMutableMap()
                            behaviorsMap[programUrn.urn] = it
                            behaviorsSubject.onNext(behaviorsMap)
                        })
                    }
                    .subscribeBy(
                        onNext = { emitter.onNext(it) },
                        onError = { emitter.onNext(Result.failure(it.message.orEmpty())) }
                    )
            )

        }

    /**
     * Emits Result.empty() before the query results, and a null list from the server becomes an
     * empty list.
     */
    override fun getHealthConditions(): Observable<Result<List<String>>> {
        return apolloClient.query(
            GetHealthConditionsQuery(),
            ApolloResponseFetchers.CACHE_AND_NETWORK,
            false
        )
            .mapResult { it.healthConditions().healthConditions() }
            .mapResult { it.orEmpty() }
            .startWith(Result.empty())
    }

    override fun getHealthGoals(): Observable<Result<List<HealthGoalFragment>>> {
        return apolloClient.query(
            GetHealthGoalsQuery(),
            ApolloResponseFetchers.CACHE_AND_NETWORK,
            false
        )
            .mapResult { data -> data.healthGoals().healthGoals().map { it.fragments().healthGoalFragment() } }
            .startWith(Result.empty())
    }

    /**
     * Keeps no in-memory copy, so every subscription starts from Result.empty() and relies on the
     * Apollo store for cached data.
     */
    override fun getPrograms(urns: List<String>): Observable<Result<List<Program>>> =
        Observable.create { emitter ->
            emitter.onNext(Result.empty())

            emitter.setDisposable(
                apolloClient.query(
                    GetProgramsQuery(urns),
                    ApolloResponseFetchers.CACHE_AND_NETWORK,
                    false
                )
                    .mapResult { it.programs().programs().items() }
                    .mapResult { programs -> programs.map { it.fragments().programFragment() } }
                    .mapResult { fragments -> fragments.map { Program(it) } }
                    .subscribeBy(
                        onNext = { emitter.onNext(it) },
                        onError = { emitter.onNext(Result.failure(it.message.orEmpty())) }
                    )
            )
        }

    override fun getProgramsForUser(clearCache: Boolean): Observable<Result<Programs>> {
        // This runs when the method is called, not on subscribe, so the caches are reset even if
        // the Observable is never subscribed.
        if (clearCache) clearCachedPrograms()

        return Observable.create { emitter ->
            emitter.onNext(userProgramsSubject.value ?: Result.empty())

            // With no user URN, setDisposable gets null. Only the initial snapshot is emitted and
            // the stream stays open with nothing more.
            emitter.setDisposable(
                loginManager.loggedInUserUrn
                    ?.let { userUrn ->
                        apolloClient.query(
                            GetPrescribedProgramsQuery(userUrn, Input.optional(null)),
                            ApolloResponseFetchers.CACHE_FIRST,
                            false
                        )
                            .mapResult(PrescribedProgramsDataMapper())
                            .doOnNext { result ->
                                result.bind(success = {
                                    userProgramsSubject.onNext(Result.success(it))
                                })
                            }
                            .subscribeBy(
                                onNext = { emitter.onNext(it) },
                                onError = { emitter.onNext(Result.failure(it.message.orEmpty())) }
                            )
                    }
            )
        }
    }

    override fun getTestimonialsForProgram(programUrn: UniqueResourceName): Observable<Result<List<CustomerTestimonial>>> =
        Observable.create { emitter ->
            val data = customerTestimonialsSubject.value
            val testimonials = data?.filter { it.objectUrn == programUrn }
            // Only a null list gives Result.empty(). If testimonials are cached for program A
            // alone, subscribing for B emits Result.success with an empty list.
            testimonials
                ?.let { Result.success(it) }
                .let { emitter.onNext(it ?: Result.empty()) }

            emitter.setDisposable(
                apolloClient.query(
                    GetTestimonialsQuery(programUrn.urn),
                    ApolloResponseFetchers.CACHE_AND_NETWORK,
                    false
                )
                    .mapResult { it.account().testimonials().items().map(::CustomerTestimonial) }
                    .doOnNext { result ->
                        result.bind(success = {
                            // The list holds testimonials for every program fetched so far. The
                            // filter on objectUrn above picks out this program's entries. A later
                            // fetch replaces this program's entries and keeps the others.
                            val testimonialsMap = customerTestimonialsSubject.value.orEmpty().toMutableList()
                            testimonialsMap.removeAll { testimonial -> testimonial.objectUrn == programUrn }
                            testimonialsMap.addAll(it)
                            customerTestimonialsSubject.onNext(testimonialsMap)
                        })
                    }
                    .subscribeBy(
                        onNext = { emitter.onNext(it) },
                        onError = { emitter.onNext(Result.failure(it.message.orEmpty())) }
                    )
            )
        }

    /**
     * With no user, this emits a single failure item, "User not found", and unlike
     * createProgramInstance it does not complete empty.
     */
    override fun getUserHealthConditions(): Observable<Result<List<String>>> =
        loginManager.loggedInUserUrn?.let { userUrn ->
            apolloClient.query(
                GetUserHealthConditionsQuery(userUrn),
                ApolloResponseFetchers.CACHE_AND_NETWORK,
                false
            )
                .mapResult { it.healthConditions().userHealthConditions() }
                .mapResult { it.orEmpty() }
                .startWith(Result.empty())
        } ?: Observable.just(Result.failure("User not found"))

    /**
     * The list is sent as given to the mutation, and the response list is what the result carries.
     */
    override fun updateUserHealthConditions(healthCondition: List<String>): Observable<Result<List<SelectableCondition>>> =
        loginManager.loggedInUserUrn?.let { userUrn ->
            apolloClient.rxMutate(
                UpdateUserHealthConditionsMutation(
                    UpdateUserHealthConditionsInput.builder()
                        .healthConditions(healthCondition)
                        .userUrn(userUrn)
                        .build()
                )
            )
                .mapResult { data ->
                    data.healthConditions().updateUserHealthConditions().map {
                        // Every condition the server echoes back is marked selected.
                        SelectableCondition(it, isSelected = true)
                    }
                }
                .startWith(Result.empty())
        } ?: Observable.just(Result.failure("User not found"))

    /**
     * Sends a one-element list holding only this goal's URN. The emitted list comes from the goals
     * in the mutation response.
     */
    override fun updateUserHealthGoal(healthGoal: HealthGoalFragment): Observable<Result<List<HealthGoalFragment>>> =
        loginManager.loggedInUserUrn?.let { userUrn ->
            apolloClient.rxMutate(
                UpdateUserHealthGoalsMutation(
                    UpdateUserHealthGoalsInput.builder()
                        .healthGoalUrns(listOf(healthGoal.urn()))
                        .userUrn(userUrn)
                        .build()
                )
            )
                .mapResult { data -> data.healthGoals().updateUserHealthGoals().map { it.fragments().healthGoalFragment() } }
                .startWith(Result.empty())
        } ?: Observable.just(Result.failure("User not found"))
}
