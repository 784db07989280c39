/*
 * Identifies meals by string id and gives each one a localized display name from Android string
 * resources, while MEALS and isSkippable pick out subsets.
 */
package com.fentevia.client.model.type

import android.content.Context
import com.fentevia.client.extensions.fromEnumId
import com.fentevia.healthcoach.R
import kotlin.jvm.JvmStatic

enum class MealType(
    val id: String,
    private val displayNameId: Int
) : StringEnumType {
    /**
     * INVALID reuses the generic meal string, so it still shows a readable name.
     */
    INVALID("local:invalid", R.string.meal_type_meal),
    BREAKFAST("breakfast", R.string.meal_type_breakfast),
    LUNCH("lunch", R.string.meal_type_lunch),
    DINNER("dinner", R.string.meal_type_dinner),
    SNACK("snack", R.string.meal_type_snack)
    ;

    override val ID: String
        get() = id

    companion object {
        @JvmStatic
        fun fromID(id: String?): MealType = fromEnumId(values(), id, INVALID)

        /**
         * Lists the real meals in declaration order and leaves out INVALID.
         */
        val MEALS = arrayOf(BREAKFAST, LUNCH, DINNER, SNACK)
    }

    fun getDisplayName(context: Context): String = context.getString(displayNameId)

    /**
     * SNACK and INVALID are not skippable.
     */
    fun isSkippable(): Boolean = this == BREAKFAST || this == LUNCH || this == DINNER
}
