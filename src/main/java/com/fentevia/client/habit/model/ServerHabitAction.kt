/*
 * Holds one habit action, built either field by field or from a HabitActionFragment. The init
 * block checks the deep link on every construction.
 */
package com.fentevia.client.habit.model

import com.fentevia.client.model.ServerUrn
import com.fentevia.client.model.UniqueResourceName
import com.fentevia.midtier_android.midTierOperations.fragment.HabitActionFragment

data class ServerHabitAction(
    override val actionText: String,
    override val actionImage: String?,
    override val actionIcon: String,
    override val urn: UniqueResourceName,
    override val habitUrn: UniqueResourceName,
    override val deepLink: String?
) : HabitAction {

    init {
        // A null deepLink passes, but an empty or whitespace-only one throws
        // IllegalArgumentException, whose message starts with the class name.
        require(deepLink == null || deepLink.isNotBlank()) {
            LOG_TAG + " deepLink cannot be empty"
        }
    }

    /**
     * Wraps both URN strings in ServerUrn and passes the other fragment fields through unchanged.
     */
    constructor(habitActions: HabitActionFragment) : this(
        habitActions.text(),
        habitActions.image(),
        habitActions.icon(),
        ServerUrn(habitActions.urn()),
        ServerUrn(habitActions.habitUrn()),
        habitActions.deeplink()
    )

    companion object {

        // The fully qualified class name, which prefixes the require message.
        private val LOG_TAG = ServerHabitAction::class.java.name
    }

}
