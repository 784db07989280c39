/*
 * Builds the list of coaches a user can switch to and tracks which one is picked. loadCoaches
 * combines teams, program instances and coach profiles into CoachDetail rows, dropping therapists
 * and group-type teams, and getCoaches pushes each result into coachesSubject. coachSelected
 * rewrites that list to toggle selection. A second subscription in subscribe derives the
 * next-button state from the rows. dispose clears every subscription held in compositeDisposable.
 */
package com.fentevia.client.coachmatching.model

import com.fentevia.client.journey.model.ProgramState
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.model.CoachType
import com.fentevia.client.model.Result
import com.fentevia.client.model.User
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.programs.manager.ProgramInstancesService
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.Team
import com.fentevia.client.teams.TeamsRepository
import com.fentevia.client.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class SwitchableCoachesViewModel(
  private val teamsRepository: TeamsRepository,
  internal val containerState: CoachMatchingContainerState,
  private val coachProfilesRepository: CoachProfilesRepository,
  private val programInstancesService: ProgramInstancesService,
) : BaseViewModel {

  /**
   * BehaviorSubject keeps the latest result and replays it to new subscribers, which coachSelected
   * relies on when it reads value.
   */
  private val coachesSubject = BehaviorSubject.create<Result<List<CoachDetail>>>()
  val coachesObservable: Observable<Result<List<CoachDetail>>> = coachesSubject.hide()

  /**
   * Starts false so the button is disabled until a row is selected.
   */
  private val nextButtonStateSubject = BehaviorSubject.createDefault(false)
  val nextButtonState: Observable<Boolean> = nextButtonStateSubject.hide()

  private var compositeDisposable = CompositeDisposable()

  /**
   * Tapping a row selects it and deselects all others, and tapping the selected row clears
   * everything. For example, with A selected, tapping A leaves none selected and tapping B selects
   * only B. Lists of one or fewer rows are not re-emitted, so an auto-selected single coach stays
   * selected.
   */
  fun coachSelected(coach: CoachDetail) {
    coachesSubject.value
      ?.toOptional()
      ?.takeIf { it.size > 1 }
      ?.map { listCoach -> listCoach.copy(selected = listCoach.teamCode == coach.teamCode && !coach.selected) }
      ?.let { newList ->
        coachesSubject.onNext(Result.from { newList })
      }
  }

  /**
   * Errors are wrapped as a failure Result so that downstream observers receive a value instead of
   * a terminal error.
   */
  fun getCoaches() {
    compositeDisposable.add(
      loadCoaches()
        .subscribeBy(onError = { coachesSubject.onNext(Result.failure(it)) }, onNext = coachesSubject::onNext),
    )
  }

  override fun subscribe() {
    getCoaches()

    // The button is enabled when at least one row is selected. A failed result counts as an empty
    // list, so it gives false.
    compositeDisposable.add(
      coachesObservable
        .distinctUntilChanged()
        .map { result -> result.getOrElse(emptyList()).count { it.selected } > 0 }
        .subscribeBy(onError = this::logError, onNext = nextButtonStateSubject::onNext),
    )
  }

  /**
   * combineLatest emits only after all three sources have emitted, then again on any later
   * emission. startWith emits Result.empty first.
   */
  private fun loadCoaches(): Observable<Result<List<CoachDetail>>> =
    Observables
      .combineLatest(
        teamsRepository.getTeams(),
        programInstancesService.getProgramInstances(),
        coachProfilesRepository.getCoachProfiles(),
      ) { teamsResult, programsResult, coachesResult ->
        teamsResult.flatMap { teams ->
          coachesResult.map { coaches ->
            filterForSwitchableCoaches(coaches, teams)
          }
        }.map { switchableTeams ->
          switchableTeams
            .mapNotNull { team ->
              val coachUrn = team.primaryCoachUrn ?: return@mapNotNull null
              // The profile is looked up again by URI. Teams whose primary coach has no profile
              // are dropped.
              val coach =
                coachesResult.getOrElse(emptyList()).firstOrNull { it.user.resourceURI == User.toUri(coachUrn) } ?: return@mapNotNull null
              CoachDetail(
                coach = coach.user,
                teamCode = team.code,
                // Title of the team's in-progress program, empty if there is none
                programTitle =
                  programsResult
                    .getOrElse(emptyList())
                    .firstOrNull { it.teamUrn() == team.urn && it.state() == ProgramState.IN_PROGRESS.id }
                    ?.programTitle()
                    .orEmpty(),
                selected = false,
                coachType = coach.coachType ?: CoachType.COACH,
              )
            }
        }
      }
      .map { result ->
        result.map { list ->
          val filteredList = list.filter { it.coachType != CoachType.THERAPIST }
          // When exactly one coach remains, that row is auto-selected and its team code is written
          // to containerState as a side effect of mapping.
          if (filteredList.size == 1) {
            containerState.coachSwitchingTeamCode = filteredList.first().teamCode
            filteredList.map { it.copy(selected = true) }
          } else {
            filteredList
          }
        }
      }
      .startWith(Result.empty())

  /**
   * Keeps only teams whose primary coach URN matches a profile that passes isSwitchable. Teams
   * without a URN or a matching profile are excluded.
   */
  private fun filterForSwitchableCoaches(
    coaches: List<CoachProfile>,
    teams: List<Team>,
  ) = teams.filter { team ->
    val matchingCoach = coaches.firstOrNull { it.user.resourceURI == User.toUri(team.primaryCoachUrn ?: return@filter false) } ?: return@filter false
    isSwitchable(matchingCoach, team.teamType)
  }

  companion object {
    /**
     * JvmStatic exposes isSwitchable as a static method to Java callers.
     */
    @JvmStatic
    fun isSwitchable(coachProfile: CoachProfile, teamType: String): Boolean =
      coachProfile.coachType != CoachType.THERAPIST &&
        teamType != TeamType.GROUP.id &&
        teamType != TeamType.CARE_GROUP.id &&
        teamType != TeamType.CARE_GROUP_SOLO.id
  }

  override fun dispose() {
    compositeDisposable.clear()
  }
}
