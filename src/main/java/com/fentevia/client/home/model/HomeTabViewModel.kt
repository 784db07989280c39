package com.fentevia.client.home.model

import android.content.Context
import com.fentevia.client.customertasks.model.CustomerTask
import com.fentevia.client.customertasks.view.ActionDataItem
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.LocalHabitLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.User
import com.fentevia.client.model.type.TeamType
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import io.reactivex.Observable
import org.joda.time.LocalDate

interface HomeTabViewModel : BaseViewModel {

  /**
   * Pairs the kind of click with its recommendation; the recommendation may be null, as
   * onCarouselPageClick accepts a null one.
   */
  data class ClickData(
    val clickType: ClickType,
    val recommendation: ActionRecommendation?,
  )

  enum class ClickType {
    ROOT,
    START,
    NEXT,
    BEFORE,
    GO_BACK,
    RETRY,
    TRACK_PROGRESS,
    CELEBRATION_DONE,
  }

  val selectedTodoDate: LocalDate
  val recommendationSelected: Observable<ActionRecommendation>
  val carouselPageClick: Observable<ClickData>

  /**
   * Today's date as last cached. refreshDate lets the fragment report a date change so
   * selectedTodoDate can move to today.
   */
  val cachedToday: LocalDate

  /**
   * Events for animation feedback
   */
  val todoCompleteAnimationState: Boolean
  /**
   * Carries an action recommendation URN as a String, the same kind of value passed to
   * triggerCompletionAnimation and notifyAnimationFinished.
   */
  val triggerCompletionAnimation: Observable<String>
  val animationFinishedNotification: Observable<String>

  /**
   * Customer Tasks
   */
  val todos: Observable<Result<List<ActionDataItem>>>
  val trackers: Observable<Result<List<ActionDataItem>>>

  /**
   * Emits whether customer tasks are being refreshed.
   */
  val refreshingCustomerTasks: Observable<Boolean>

  val appointmentList: List<Appointment>
  val toBeScheduled: List<Appointment>
  val coachList: Set<User>
  val habits: Observable<Result<Pair<Int, List<HabitSummaryImp>>>>

  val recommendationsResult: Observable<Result<List<ActionRecommendation>>>

  /**
   * Select the `selectedTodoDate`.
   */
  fun updateSelectedTodoDate(date: LocalDate)

  /**
   * If the To-Dos screen is being shown, update it.
   * Otherwise, just update the tracker cards.
   */
  fun refetchData(forTodosScreen: Boolean)

  /**
   * Lets Fragment tell the ViewModel that the date changed so the ViewModel can set
   * the `selectedTodoDate` to today's date if needed.
   */
  fun refreshDate()

  /**
   * Get recommendations.
   *
   * @param isForce Force fetch recommendation from api
   */
  fun fetchRecommendations(isForce: Boolean)

  /**
   * Get cached recommendations.
   */
  fun cachedRecommendations(): List<ActionRecommendation>

  /**
   * Update action recommendation status
   */
  fun updateRecommendationStatus(recommendation: ActionRecommendation, status: ActionRecommendationStatus)

  /**
   * Update habit value
   *
   * @param habitLog The habit to update
   */
  fun updateHabitLog(habitLog: LocalHabitLog): Observable<Result<Unit>>

  /**
   * retry fetching recommendations when recommendations request fails
   */
  fun retryFetchRecommendations()

  /**
   * retry fetching habits when habits request fails
   */
  fun retryFetchHabits()

  fun triggerCompletionAnimation(actionRecUrn: String)

  fun notifyAnimationFinished(actionRecUrn: String)

  fun updateTodoCompleteAnimationState(done: Boolean)

  /**
   * Update ActionRec Section
   */
  fun updateTodoSection(date: LocalDate = selectedTodoDate)

  /**
   * Update Tracker Section
   */
  fun updateTrackerSection()

  /**
   * Stop animation on the "See All" link
   */
  fun disposeTodoSeeAll()

  /**
   * Start animation on the "See All" link
   */
  fun subscribeTodoSeeAll()

  /**
   * Retry Tracker Refresh if api call failed
   */
  fun retryRefreshTrackers()

  /**
   * This will verify if cached or api CT need to be refreshed and call api if needed.
   */
  fun updateCustomerTaskSections(date: LocalDate = selectedTodoDate)

  /**
   * Loads the customer tasks of the selected date into the To-Do and tracker sections; the To-Dos
   * screen calls it off the main thread when its view is created.
   */
  fun initTasksRelatedData()

  /**
   * Update CT - force from api
   */
  fun forceRefreshCustomerTasks(date: LocalDate = selectedTodoDate)

  /**
   * Retry CT update - force from API
   */
  fun retryRefreshTodos(date: LocalDate = selectedTodoDate)

  /**
   * Get User's first name
   */
  fun getUserFirstName(): String?

  /**
   * Whether the preconsult check-in is enabled
   */
  fun isPreconsultCheckInEnabled(): Boolean

  /**
   * Initialize home tab's default views
   */
  fun initDefaults(context: Context)

  fun fetchAppointments(): Observable<Result<List<Appointment>>>

  /**
   * retry scheduling an appointment/consultation
   */
  fun retryFetchAppointments()

  fun actionItems(date: LocalDate, customerTasks: List<CustomerTask>, includeActionItemsForTrackedMetricGroups: Boolean): List<ActionDataItem>

  fun getTeamUrn(teamType: TeamType): Observable<Result<String>>

  /**
   * Given a call uuid, find and return the user's scheduled call, if one exists
   *
   * @param uuid the UUID of the call to find
   * @return the user's matching scheduled call if it exists, else null
   */
  fun findScheduleCall(uuid: String): ScheduledCall?
  fun onCarouselPageClick(clickType: ClickType, recommendation: ActionRecommendation?)
  /**
   * Takes only a context, so the time and first name used for the greeting must come from the
   * implementation.
   */
  fun makeToolbarTitle(context: Context): String
  fun onSelectedRecommendation(recommendation: ActionRecommendation)
}
