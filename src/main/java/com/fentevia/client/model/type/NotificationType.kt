/*
 * Maps notification type strings to constants, where ids with the "local:" prefix sit beside
 * "rtc:" ids and plain event names, and typeId exposes each constant's ordinal as an int.
 */
package com.fentevia.client.model.type

import com.fentevia.client.extensions.fromEnumId
import kotlin.jvm.JvmStatic

enum class NotificationType(val id: String) : StringEnumType {
    UNKNOWN("local:unknown"),
    ONGOING_CALL("local:ongoing_call"),
    RTC_TWILIO_CANCEL("rtc:twilio-cancel"),
    RTC_TWILIO_DECLINED("rtc:twilio-member-declined"),
    RTC_TWILIO_INVITE("rtc:twilio-invite"),
    RTC_TWILIO_UPDATE("rtc:twilio-update"),
    RTC_TWILIO_CHECK_IN("rtc:twilio-check"),
    RTC_TWILIO_JOIN_ROOM("rtc:twilio-join"),
    MESSAGE("message"),
    GROUP_MESSAGE("group_message"),
    BOOLEAN_TASK("boolean_task"),
    PLAN_UPDATE("plan_update"),
    TOOL_INSTANCE_CREATED("tool_instance_created"),
    PROGRAM_INSTANCE_CREATED("program_instance_created"),
    POST_MEAL_LOG("post_meal_log"),
    LESSON_INSTANCE_CREATED("lesson_instance_created"),
    AUTO_CREDIT("auto_credit"),
    STREAM("stream")
    ;

    override val ID: String
        get() = id

    companion object {
        /**
         * UNKNOWN is the fallback argument given to fromEnumId.
         */
        @JvmStatic
        fun fromID(id: String?): NotificationType = fromEnumId(values(), id, UNKNOWN)
    }

    /**
     * The value depends on declaration order: UNKNOWN gives 0, MESSAGE 8 and STREAM 17, so
     * inserting or reordering constants changes every later value.
     */
    fun typeId(): Int = ordinal
}
