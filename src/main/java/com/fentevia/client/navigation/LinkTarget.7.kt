package com.fentevia.client.navigation

import android.os.Parcelable
import com.fentevia.client.behavior_home.view.BehaviorHomeContainerActivity
import com.fentevia.client.goals.view.GoalsActivity
import com.fentevia.client.habit.model.LocalContextualIdentifier
import com.fentevia.client.habit.model.LocalRoutine
import com.fentevia.client.habit.view.EditHabitContainerActivity
import com.fentevia.client.metrics.view.MetricScreenRouterActivity
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.healthcoach.messaging.MessagingActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

// Nested link target types, each pairing a deep link path with the activity it opens
// and the data it carries.
sealed class LinkTarget : Parcelable {
    /**
     * Each subclass fixes its own DeepLinkPath constant; it is not read from the parcel.
     */
    abstract val deepLinkPath: DeepLinkPath

    /**
     * Routes to [GoalsActivity].
     */
    @Parcelize
    class CreateWeeklyGoal(val metricUrn: String) : LinkTarget() {

        /**
         * Parcelize writes only primary-constructor properties, so this body property is never
         * parcelled; it is rebuilt on every instance, and a restored target still has the same
         * activity class.
         */
        @IgnoredOnParcel
        override val classTarget = GoalsActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.CREATE_WEEKLY_GOAL

        companion object {
            /**
             * Changing a key string changes which name is written or looked up, even if the
             * constant name stays the same.
             */
            const val KEY_METRIC_URN = "metric_urn"
        }
    }

    /**
     * Routes to [NutritionActivity].
     */
    @Parcelize
    class LogFood(val mealType: MealType, val date: DateTime? = null) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = NutritionActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.LOG_FOOD

        companion object {
            /**
             * Key spellings are mixed ("meal-type" here, "metric_urn" elsewhere), so keep each one
             * exactly as it is.
             */
            const val KEY_MEAL_TYPE = "meal-type"

            /**
             * Goes with the optional date, which defaults to null.
             */
            const val KEY_DATE = "date"
        }
    }

    /**
     * Routes to [GoalsActivity].
     */
    @Parcelize
    class EditWeeklyGoal(val urn: String) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = GoalsActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.EDIT_WEEKLY_GOAL

        companion object {
            const val KEY_URN = "urn"
        }
    }

    /**
     * Routes to [GoalsActivity].
     */
    @Parcelize
    class WeeklyGoalCategory(val urn: String) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = GoalsActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.WEEKLY_GOAL_CATEGORY

        companion object {
            const val KEY_URN = "urn"
        }
    }

    /**
     * Routes to [BehaviorHomeContainerActivity].
     */
    @Parcelize
    class BehaviorHome(val urn: UniqueResourceName) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = BehaviorHomeContainerActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.BEHAVIOR_HOME

        companion object {
            /**
             * Holds the same string as KEY_URN in other targets.
             */
            const val KEY_BEHAVIOR_URN = "urn"
        }
    }

    /**
     * Routes to [EditHabitContainerActivity].
     */
    @Parcelize
    class RecommendedHabit(
        val routine: LocalRoutine,
        val contextualIdentifier: LocalContextualIdentifier
    ) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = EditHabitContainerActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.RECOMMENDED_HABIT

        companion object {
            const val KEY_ROUTINE = "routine"
            const val KEY_CONTEXTUAL_IDENTIFIER = "contextual-identifier"
        }
    }

    /**
     * Routes to [MetricScreenRouterActivity].
     */
    @Parcelize
    class MetricHistory(
        val metricKey: String,
        val date: DateTime? = null,
        val shouldShowAllMetrics: Boolean = false
    ) : LinkTarget() {

        @IgnoredOnParcel
        override val classTarget = MetricScreenRouterActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.METRIC_HISTORY

        companion object {
            const val KEY_METRIC = "metric"
            const val KEY_DATE = "date"
        }
    }

    /**
     * Opens MessagingActivity, and all four fields are required.
     */
    @Parcelize
    class FeatureOverride(val key: String, val status: Boolean, val name: String, val silent: Boolean) : LinkTarget() {
        @IgnoredOnParcel
        override val classTarget = MessagingActivity::class.java

        @IgnoredOnParcel
        override val deepLinkPath = DeepLinkPath.FEATURE_OVERRIDE

        companion object {
            /**
             * Each constant's value is its property's name ("key", "name"), not the constant's
             * name.
             */
            const val KEY_SPLIT = "key"
            const val KEY_STATUS = "status"
            const val KEY_SPLIT_NAME = "name"
            const val KEY_SILENT = "silent"
        }
    }
}
