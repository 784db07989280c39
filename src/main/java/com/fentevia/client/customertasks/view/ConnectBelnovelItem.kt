/*
 * Home-tab action row that asks the member to connect devices and apps, and shows a completed icon
 * once its task's state is COMPLETE. Tapping always opens the connect screen through actionsState,
 * so attachActionsState must be called first. The companion's shouldShow decides whether the row
 * belongs on a given day, from the date, the logged-in user and each metric's history.
 */
package com.fentevia.client.customertasks.view

import android.view.View
import com.fentevia.client.customertasks.model.ConnectBelnovelItemTask
import com.fentevia.client.customertasks.model.CustomerTaskState
import com.fentevia.client.home.view.HomeTabFragment
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.metrics.manager.HistoricalDataRxManager
import com.fentevia.client.metrics.model.Metric
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.ActionsBasicItemBinding
import org.joda.time.LocalDate

/**
 * The task may be null; then the row is never complete.
 */
class ConnectBelnovelItem(private val connectBelnovelItemTask: ConnectBelnovelItemTask?) : ActionDataItem() {
    private lateinit var binding: ActionsBasicItemBinding

    override val actionType: HomeTabFragment.ActionType = HomeTabFragment.ActionType.CONNECT_BELNOVEL
    override val actionName: String = actionType.id
    /**
     * Constant id: every instance of this item shares it.
     */
    override val uniqueId: String = "connectBelnovel"

    override fun bindView(view: View) {
        super.bindView(view)
        binding = ActionsBasicItemBinding.bind(view)

        binding.titleTextView.text = view.context.getString(R.string.connect_devices_and_apps)

        if (isComplete()) {
            binding.iconCircleImageView.setImageResource(R.drawable.ic_card_icon_completed)
        } else {
            binding.iconCircleImageView.setImageResource(R.drawable.ic_card_icon_connectdevices)
        }
    }

    override fun onClick(view: View) {
        actionsState.showBelnovelConnect()
    }

    override fun isComplete(): Boolean {
        // With a null task the safe call yields null, which never equals the COMPLETE id, so the
        // row stays incomplete.
        return CustomerTaskState.COMPLETE.id == connectBelnovelItemTask?.state
    }

    companion object {

        @JvmStatic
        private fun isExternalSourceConnected(date: LocalDate, metrics: List<Metric>, historicalDataManager: HistoricalDataRxManager): Boolean {
            // Stops at the first metric whose history reports an external source connected on that
            // date. An empty metric list gives false without any lookup.
            return metrics.firstOrNull { historicalDataManager.getHistory(it).isExternalSourceConnected(date) } != null
        }

        @JvmStatic
        fun shouldShow(
                date: LocalDate,
                metrics: List<Metric>,
                historicalDataManager: HistoricalDataRxManager,
                loginManager: LoginManager
        ):Boolean {
            // Shown only for today, when a user is logged in with a Belnovel sync URL and no metric
            // has an external source yet. Short-circuiting skips the history lookups unless the
            // first two checks pass.
            return DateUtil.getLocalDateNow() == date && (loginManager.loggedInUser?.hasBelnovelSyncAppsUrl() ?: false) && !isExternalSourceConnected(date, metrics,  historicalDataManager)
        }
    }
}
