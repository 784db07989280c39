/*
 * Base for home-tab action rows. It inflates the shared basic item layout and, when a behavior
 * metric group is set, shows the dashboard container and routes its taps to the item's onClick.
 * Subclasses supply the id, type, name and completion. attachActionsState must be called before
 * any click reaches code that reads actionsState; otherwise the lateinit access throws.
 */
package com.fentevia.client.customertasks.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.model.BehaviorMetricGroup
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.HomeTabDelegate
import org.joda.time.LocalDate

abstract class ActionDataItem : DataItem() {
    var isTopOfGroup: Boolean = false
    var isBottomOfGroup: Boolean = false
    /**
     * Lateinit: reading it before assignment throws.
     */
    lateinit var taskDate: LocalDate
    lateinit var actionsState: HomeTabDelegate

    var behaviorMetricGroup: BehaviorMetricGroup? = null

    fun attachActionsState(actionsState: HomeTabDelegate) {
        this.actionsState = actionsState
    }

    @SuppressLint("PrivateResource")
    override fun bindView(view: View) {
        val behaviorViewContainerButton =
                view.findViewById<ViewGroup>(R.id.behavior_home_view_dashboard_container)
        // The container is looked up by id, so layouts without that view skip this block entirely.
        if (null != behaviorViewContainerButton) {
            if (null != behaviorMetricGroup) {
                behaviorViewContainerButton.visibility = View.VISIBLE
                // Dispatches to the subclass's onClick override.
                behaviorViewContainerButton.setOnClickListener(this::onClick)
            } else {
                behaviorViewContainerButton.visibility = View.GONE
            }
        }
    }

    /**
     * attachToRoot is false, so the parent's layout params are used but the view is not added to
     * the parent here.
     */
    override fun createUnboundView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.actions_basic_item,
                parent, false)
    }

    abstract val uniqueId: String
    abstract val actionType: HomeTabFragment.ActionType?
    abstract val actionName: String?
    abstract fun isComplete(): Boolean
}
