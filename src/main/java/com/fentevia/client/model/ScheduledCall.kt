/*
 * Models a scheduled coaching call read from server JSON and derives time windows (check-in,
 * waiting, started, too late) by comparing the current clock with the scheduled start and end. The
 * state predicates delegate to ScheduledCallState. Each modifying operation returns a data-class
 * copy and then hands it to copyBaseTo, because copy() only fills constructor properties and
 * leaves BaseResource fields as a fresh instance would have them. hydrateFromUrn instead mutates
 * this instance in place. serializeForPost builds the outgoing request body by hand, separate from
 * the Gson output that toString produces.
 */
package com.fentevia.client.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.fentevia.client.extensions.foldHashCodes
import com.fentevia.client.model.gson.GsonUtil
import com.fentevia.client.model.type.ScheduledCallState
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.server.ScheduledBy
import com.fentevia.client.server.SerializableForPost
import com.fentevia.client.util.DateUtil
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * When built from Kotlin without them, the enum fields default to INVALID, the flags to false and
 * participants to an empty list.
 */
data class ScheduledCall(
  @SerializedName("coach") val coachResourceURI: String,
  @SerializedName("customer") val customerResourceURI: String? = null,
  @SerializedName("created") val created: DateTime,
  @SerializedName("date") val scheduledStartTime: DateTime,
  @SerializedName("scheduled_end_time") val scheduledEndTime: DateTime,
  @SerializedName("category") val callType: ScheduledCallType = ScheduledCallType.INVALID,
  @SerializedName("state") internal val state: ScheduledCallState = ScheduledCallState.INVALID,
  @SerializedName("scheduled_by") val scheduledBy: ScheduledBy = ScheduledBy.INVALID,
  @SerializedName("availability_uri") val availabilityURI: String? = null,
  @SerializedName("member_added_to_calendar") val isMemberAddedToCalendar: Boolean = false,
  @SerializedName("is_scheduled_by_customer") val isScheduledByCustomer: Boolean = false,
  @SerializedName("last_modified_by_user_id") val lastModifiedByUserUuid: String? = null,
  @SerializedName("coach_detail") val coachDetail: UserDetail? = null,
  @SerializedName("specialist") val specialistResourceURI: String? = null,
  @SerializedName("participants") val participants: List<UserDetail> = emptyList()
) : BaseResource(), SerializableForPost {

  companion object {

    /**
     * These prefixes are passed to UniqueResourceUtil to convert between uuid, resource URI and
     * URN forms.
     */
    const val SCHEDULED_CALL_URI_PREFIX = "/api/v3/scheduledcall/"
    const val SCHEDULED_CALL_URN_PREFIX = "urn:vida:scheduled-call:"

    @JvmStatic
    fun uuidToUri(uuid: String): String = UniqueResourceUtil.uuidToResourceUri(uuid, SCHEDULED_CALL_URI_PREFIX)

    @JvmStatic
    fun toUri(urn: String): String = UniqueResourceUtil.urnToResourceUri(urn, SCHEDULED_CALL_URI_PREFIX)

    @JvmStatic
    fun toUrn(resourceUri: String): String = UniqueResourceUtil.resourceUriToUrn(resourceUri, SCHEDULED_CALL_URN_PREFIX)

  }

  /**
   * Check-in opens 24 hours before the start, so a 15:00 Tuesday call can be checked into from
   * 15:00 Monday.
   */
  val checkInStartTime: DateTime get() = scheduledStartTime.minusHours(24)

  /**
   * The waiting window opens 10 minutes before the start; a call at 14:00 starts waiting at 13:50.
   */
  val waitingStartTime: DateTime get() = scheduledStartTime.minusMinutes(10)

  val cutOffTime: DateTime get() = scheduledEndTime

  val isActive: Boolean get() = state.isActive()

  val isCancelled: Boolean get() = state.isCancelled()

  val isNoShow: Boolean get() = state.isNoShow()

  val isCompleted: Boolean get() = state.isCompleted()

  val isRescheduled: Boolean get() = state.isRescheduled()

  val isScheduled: Boolean get() = state.isScheduled()

  /**
   * The windows are half-open and meet without gaps: for 14:00–14:30, 13:49 is too early, 13:50 to
   * before 14:00 is waiting, 14:00 to before 14:30 is started, and 14:30 on is too late.
   */
  val isTooEarly: Boolean get() = DateTime.now() < waitingStartTime

  val isStarted: Boolean
    get() {
      // Each getter reads the clock on its own, so two getters called back to back can disagree at
      // a boundary.
      val now = DateTime.now()
      return scheduledStartTime <= now && now < cutOffTime
    }

  val isWaiting: Boolean
    get() {
      val now = DateTime.now()
      return waitingStartTime <= now && now < scheduledStartTime
    }

  val isTooLate: Boolean get() = DateTime.now() >= cutOffTime

  /**
   * A call counts as upcoming while its state is active and its end time has not passed, so calls
   * already started are included.
   */
  val isUpcoming: Boolean get() = isActive && !isTooLate

  val uuid get() = UniqueResourceUtil.extractUuid(urn)

  val coachUuid get() = UniqueResourceUtil.extractUuid(coachResourceURI)

  val customerUuid get() = UniqueResourceUtil.extractUuid(customerResourceURI)

  val startTimeMillis get() = scheduledStartTime.millis

  val endTimeMillis get() = scheduledEndTime.millis

  /**
   * The key includes both times, so a rescheduled call with the same URN produces a different key.
   */
  val alarmKey get() = "$urn:$startTimeMillis:$endTimeMillis"

  /**
   * The minutes are truncated, so 30 min 59 s gives "30 min"; if the end is before the start, the
   * value is negative.
   */
  val scheduleDuration get() = TimeUnit.MILLISECONDS.toMinutes(endTimeMillis - startTimeMillis).toString() + " min"

  fun addedToCalendarCallCopy(): ScheduledCall = copy(isMemberAddedToCalendar = true).also { copyBaseTo(it) }

  fun cancelCallCopy(): ScheduledCall = copy(state = ScheduledCallState.CANCELED_EX_ANTE).also { copyBaseTo(it) }

  fun checkInCallCopy(): ScheduledCall {
    // takeIf turns the -1 "not found" result into null, so a call without a matching customer
    // returns this unchanged.
    val indexOfCustomer = participants.indexOfFirst { it.resourceURI == customerResourceURI }.takeIf { it > -1 }
    return indexOfCustomer?.let {
      // Only the customer's entry is replaced; all other participants keep their order and values.
      participants.toMutableList()
          .also { list -> list.set(it, participants[it].copy(isCheckedIn = true)) }
          .let { newList -> copy(participants = newList) }
          .also { call -> copyBaseTo(call) }
    } ?: this
  }

  fun isCreatedOn(localDate: LocalDate): Boolean = created.toLocalDate() == localDate

  /**
   * Returns false when no participant matches the customer URI.
   */
  fun isCheckedIn(): Boolean = participants.find { it.resourceURI == customerResourceURI }?.isCheckedIn ?: false

  fun isScheduledFor(localDate: LocalDate): Boolean = scheduledStartTime.toLocalDate() == localDate

  /**
   * Unlike the copy methods, this changes and returns the same instance.
   */
  fun hydrateFromUrn(sourceUrn: String): ScheduledCall =
      apply {
        urn_field = sourceUrn
        resourceURI_field = toUri(sourceUrn)
      }

  fun rescheduleCallCopy(): ScheduledCall = copy(state = ScheduledCallState.RESCHEDULED_FROM)
      .also { copyBaseTo(it) }

  // Only instances of exactly this class compare equal; base resource fields are included.
  override fun equals(other: Any?): Boolean {
    // The class check runs first, so null and subclasses fail before the identity test.
    if (other?.javaClass != ScheduledCall::class.java) return false
    if (this === other) return true
    other as ScheduledCall
    return super.equals(other) &&
        coachResourceURI == other.coachResourceURI &&
        customerResourceURI == other.customerResourceURI &&
        created == other.created &&
        scheduledStartTime == other.scheduledStartTime &&
        scheduledEndTime == other.scheduledEndTime &&
        callType == other.callType &&
        state == other.state &&
        scheduledBy == other.scheduledBy &&
        availabilityURI == other.availabilityURI &&
        isMemberAddedToCalendar == other.isMemberAddedToCalendar &&
        isScheduledByCustomer == other.isScheduledByCustomer &&
        lastModifiedByUserUuid == other.lastModifiedByUserUuid &&
        coachDetail == other.coachDetail &&
        specialistResourceURI == other.specialistResourceURI &&
        participants == other.participants
  }

  /**
   * Hashes the same fields as equals, plus the base hash, so equal calls hash alike.
   */
  override fun hashCode(): Int =
      super.hashCode().foldHashCodes(coachResourceURI, customerResourceURI, created, scheduledStartTime,
          scheduledEndTime, callType, state, scheduledBy, availabilityURI, isMemberAddedToCalendar,
          isScheduledByCustomer, lastModifiedByUserUuid, coachDetail, specialistResourceURI, participants)

  /**
   * Gson output, so what appears follows the Gson configuration rather than the field list.
   */
  override fun toString(): String = GsonUtil.getStaticGson().toJson(this)

  override fun serializeForPost(): JsonObject =
      JsonObject().also {
        // The coach is sent as a URN; the end time and customer URI are not included in the body.
        it.addProperty("coach_urn", User.toUrn(coachResourceURI))
        it.addProperty("date", DateUtil.ServerDateFormat.writeDateTime(this.scheduledStartTime))
        it.addProperty("member_added_to_calendar", this.isMemberAddedToCalendar)
        it.addProperty("call_type", this.callType.id)
        it.addProperty("state", this.state.id)
        it.addProperty("scheduled_by", this.scheduledBy.id)

        // Participants are sent only once the customer is checked in, and then only the customer's
        // own entry.
        if (this.isCheckedIn())
          it.add("participants", GsonUtil.serializeArray(participants.filter { p -> p.resourceURI == customerResourceURI }))
      }

}
