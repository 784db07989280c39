/*
 * Holds Int constants, each naming one kind of list row, grouped by feature into numeric blocks
 * (100s for core widgets, 500s for onboarding and coach screens, and so on). They are compile-time
 * constants, so Kotlin inlines them at each use site, and changing a value means rebuilding every
 * user. No two values collide at present. A new entry should take the next free number in its
 * feature's block and be checked against every other block.
 */
package com.fentevia.client.view

/**
 * Types of viewholder in app by ordered categories. They must be unique.
 */
object ViewHolderTypes {

    // core widgets
    const val TEXT_VIEW_HOLDER = 100
    const val TEXT_INPUT_LAYOUT_HOLDER = 101
    const val SPINNER_HOLDER = 102
    const val TIME_INPUT_HOLDER = 103
    const val OVERVIEW_TEXT_HEADER_HOLDER = 104
    const val CHECKABLE_TEXT_HOLDER = 105
    const val SEPARATOR_HOLDER = 106
    const val SINGLE_SEEKBAR_HOLDER = 107
    const val CENTERED_DATE_HEADER_HOLDER = 108
    const val EMPTY_STATE_HOLDER = 109
    const val CENTERED_TEXT_VIEW_HOLDER = 110
    const val BOLD_TEXT_VIEW_HOLDER = 111
    const val RADIO_GROUP_VIEW_HOLDER = 112
    const val TEXT_INPUT_LAYOUT_RX_HOLDER = 113
    const val DIVIDER_HOLDER = 114
    const val LOADING_VIEW_HOLDER = 115
    const val PHOTO_PREVIEW_HOLDER = 116
    const val ERROR_HOLDER = 117
    const val RADIO_BUTTON_HOLDER = 118
    /**
     * Core widgets use the 100 block and run up to 120, so a new core widget takes 121.
     */
    const val COACH_LOADING_VIEW_HOLDER = 119
    /**
     * Last core widget entry; the 100 block has no gaps from 100 to 120.
     */
    const val GROUPS_PROMPT_HOLDER = 120

    // screen requests
    const val ONBOARDING_EDIT_TEXT_HOLDER = 500
    const val ONBOARDING_DATE_PICKER_HOLDER = 501
    const val ONBOARDING_TERMS_HOLDER = 502
    const val ONBOARDING_PROGRAM_SELECTION_CARD_HOLDER = 503
    const val ONBOARDING_QUESTIONNAIRE_STATES = 504
    const val ONBOARDING_QUESTIONNAIRE_CHOICE_CARD = 505
    const val ONBOARDING_QUESTIONNAIRE_CHECKBOX_HOLDER = 506
    const val ELIGIBILITY_ORG_SEARCH_ITEM = 507
    const val COACH_SWITCHING_HOLDER = 508
    const val COACH_SWITCHING_FEEDBACK_HOLDER = 509
    const val ONBOARDING_SMS_CHECK_BOX_HOLDER = 510
    const val COACH_MATCHING_AVAILABILITY_HOLDER = 511
    const val COACH_MATCHING_STYLE_HOLDER = 512
    /**
     * The screen request block runs from 500 to 513 without gaps, so the next entry takes 514.
     */
    const val ONBOARDING_CLINICAL_SERVICE_HOLDER = 513

    /**
     * Stands alone at 3000, far from every other block, and sits under the screen requests heading
     * only by position.
     */
    const val TWILIO_VIDEO_THUMBNAIL = 3000

    // meter readers
    const val METER_READER_ITEM = 200

    // listable journey items
    const val JOURNEY_TOP_CARD_HOLDER_MODEL = 300
    /**
     * Journey entries are listed out of numeric order; together they fill 300 to 312 with no gaps,
     * so the next one is 313.
     */
    const val JOURNEY_PROGRESS_WIDGET_DEFAULT_VIEW__HOLDER = 304
    const val JOURNEY_PROGRESS_WIDGET_MEDICAL_VIEW_HOLDER = 303
    const val JOURNEY_TITLE_TEXT_VIEW_HOLDER = 302
    const val JOURNEY_METRIC_ITEM = 301
    const val JOURNEY_TALK_TO_COACH_HOLDER_V2 = 312
    const val JOURNEY_TEXT_BUTTON = 311
    const val JOURNEY_LINE_CHART_ITEM = 310
    const val JOURNEY_TARGET_RANGE_DESCRIPTION = 309
    const val JOURNEY_TARGET_RANGE_TITLE = 308
    const val JOURNEY_RANGE_CHART_HOLDER = 307
    const val JOURNEY_SET_GOAL_HOLDER = 306
    const val JOURNEY_LOADING_HOLDER = 305

    // listable goals items (under goals feature)
    const val GOAL_TEMPLATE_CHOICE_HOLDER = 400
    const val GOAL_NO_PROGRAM_GOAL_HOLDER = 401
    const val GOAL_SENSITIVE_PROGRAM_GOAL_HOLDER = 402
    const val GOAL_ICON_HOLDER = 403
    const val GOAL_OVERVIEW_TITLE_HOLDER = 404
    const val GOAL_ACTION2_HOLDER = 405
    /**
     * Goal items fill 400 to 406, so a new one takes 407.
     */
    const val GOAL_EMPTY_WEEKLY_GOALS_HOLDER = 406

    /**
     * These share the 1500 block with LOG_METRIC_GROUP, which is listed further down, so new
     * entries here must skip 1500 to 1502.
     */
    const val METRIC_HISTORY = 1501
    const val METRIC_HISTORY_DATE = 1502

    // Listable options setting items (under options menu)
    const val SETTINGS_HOLDER = 2000

    // Nutrition
    const val NUTRITION_SUMMARY_HOLDER = 1300
    const val NUTRITION_LOG_ITEM_PIECE_HOLDER = 1301
    const val NUTRITION_GOAL_EMPTY_STATE_HOLDER = 1302
    const val NUTRITION_GOAL_HOLDER = 1303
    const val NUTRITION_SEARCH_ITEM_HOLDER = 1304
    const val NUTRITION_SEARCH_ITEM_HEADER_HOLDER = 1305
    const val SHOW_MORE_BUTTON_HOLDER = 1306
    const val NUTRITION_LOGGED_FOOD_HOLDER = 1307
    const val NLP_SEARCH_ITEM_HOLDER = 1308
    const val NUTRITION_LOG_IMAGE_PIECE_HOLDER = 1309
    const val NUTRITION_BOTTOM_SHEET_ITEM_HOLDER = 1310
    /**
     * Nutrition fills 1300 to 1311, including SHOW_MORE_BUTTON_HOLDER and NLP_SEARCH_ITEM_HOLDER.
     */
    const val NUTRITION_FREQUENT_LOG_IMAGE_HOLDER = 1311

    // Log Metrics
    const val LOG_METRIC_GROUP = 1500
    /**
     * Listed under Log Metrics but numbered in its own 1400 block.
     */
    const val SPLIT_HOLDER = 1400

    // Health Goals Programs
    const val PROGRAM_BEHAVIOR_CARD = 1100

    // Customer Reference Card
    const val PROGRAM_CUSTOMER_REFERENCE_CARD = 1101

    // Health Goals
    const val HEALTH_GOAL_CARD = 1102

    // Habits
    const val HABIT_CARD_LOADING_HOLDER = 902
    /**
     * Habit cards start at 902; 900 and 901 are not used in this object.
     */
    const val HABIT_RECOMMENDATION_HOLDER = 903
    const val HABIT_CHOICE_HOLDER = 904
    const val HABIT_STREAK_DAY = 905
    const val HABIT_ACTION_CARD_HOLDER = 906
    const val DETAILED_HABIT_CARD_HOLDER = 907

    // Belnovel Devices
    const val BELNOVEL_DEVICE_HOLDER = 600
    const val BELNOVEL_BLE_CATEGORY_HOLDER = 601
    const val BELNOVEL_BLE_DEVICE_HOLDER = 602
    /**
     * Device entries fill 600 to 603.
     */
    const val BELNOVEL_BLE_CONNECT_ITEM_HOLDER = 603

    // Connect
    const val CONNECT_ITEM_HOLDER = 700

    // Profile
    const val PROFILE_PLAN_HOLDER = 1000

    // Teams
    const val TEAMS_HOLDER = 1700
    const val TEAMS_HEADER_HOLDER = 1701

    // Rich Card
    const val RICH_CARD_HOLDER = 1600
    const val RICH_CARD_TESTIMONIAL = 1601
    const val RICH_CARD_ATTRIBUTE = 1602
    const val RICH_CARD_HEADER = 1603
    /**
     * Rich card entries fill 1600 to 1604.
     */
    const val RICH_CARD_RECOMMENDED = 1604

    // Consultation Time Blocks
    const val CONSULTATION_TIME_HOLDER = 1200
    const val CONSULTATION_TIME_SLOT_HOLDER = 1201

    // Action Center
    const val ACTION_DATA_ITEM = 2100

    // Documents
    const val DOCUMENT_HOLDER = 1900

    // Appointments
    const val APPOINTMENT_HOLDER = 2120

    // Program Behaviors
    const val PROGRAM_BEHAVIOR_TILE_HOLDER = 1800
    const val PROGRAM_BEHAVIOR_DOMAIN_TITLE_HOLDER = 1801
    const val PROGRAM_BEHAVIOR_CONTENT_ITEM_HOLDER = 1802
    /**
     * 1805 sits in the 1800 block, which it shares with the browse entries below that hold 1803
     * and 1804, so the next free number there is 1806.
     */
    const val PROGRAM_BEHAVIOR_BROWSE_HOLDER = 1805

    // Browse Behaviors
    const val BROWSE_BEHAVIOR_CONTENT_ITEM_HOLDER = 1803
    const val BROWSE_BUCKET_HOLDER = 1804

    // Habits
    const val HABIT_HOLDER = 2121

    // Provider
    const val PROVIDER_WHEN = 4000
    /**
     * Provider entries open a 4000 block, the highest in this object.
     */
    const val PROVIDER_MOTIVATION = 4001
}
