/*
 * Chooses which metric entry screen to show, settles the date, and hosts that screen in a single
 * frame; it finishes at once when there is nothing to show. The screen type comes from a saved or
 * incoming link target first, and from a METRIC_ENTRY_TYPE extra only when no link target matches.
 * onSaveInstanceState writes back the type, link target and date, so onCreate can rebuild the same
 * choice after recreation. launchVitalSnapActivity starts a device flow; a successful result hands
 * COMPLETE back to this screen's caller and closes it.
 */
package com.fentevia.client.metrics.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.customertasks.medication.MedicationsFragment
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.server.CustomerTaskManager
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.metrics.manager.MetricManager
import com.fentevia.client.metrics.view.MetricScreenRouterActivity.MetricEntryScreenTypes.GENERIC_METRIC_GROUPS
import com.fentevia.client.metrics.view.MetricScreenRouterActivity.MetricEntryScreenTypes.MEDICATION
import com.fentevia.client.metrics.view.MetricScreenRouterActivity.MetricEntryScreenTypes.WATER
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.util.DateUtil
import com.fentevia.client.belnovel.BelnovelScreenRouterActivity
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaSecureActivity
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import org.joda.time.LocalDate
import javax.inject.Inject

class MetricScreenRouterActivity : VidaSecureActivity() {

  @Inject
  lateinit var metricManager: MetricManager

  @Inject
  lateinit var customerTaskManager: CustomerTaskManager

  /**
   * Set by every branch of the onCreate when except the one that finishes and returns;
   * onSaveInstanceState reads it.
   */
  private lateinit var metricEntryScreenType: MetricEntryScreenTypes
  private lateinit var date: LocalDate
  private var linkTargetReference: LinkTarget? = null

  enum class MetricEntryScreenTypes {
    MEDICATION,
    WATER,
    GENERIC_METRIC_GROUPS
  }

  override fun getToolbar(): Toolbar? = null

  companion object {
    private val LOG_TAG = MetricScreenRouterActivity::class.java.name
    const val METRIC_ENTRY_TYPE = "METRIC_ENTRY_TYPE"
    const val METRIC_DATE = "METRIC_DATE"
    const val KEY_LAUNCH_SOURCE = "KEY_LAUNCH_SOURCE"
    /**
     * onActivityResult matches this code to pick out the result of launchVitalSnapActivity.
     */
    const val VITAL_SNAP_ACTIVITY_REQUEST_CODE = 8595

    /**
     * Builds a link target for logging the metric with the given urn.
     */
    fun getLogMetricLinkTarget(urn: String): LinkTarget.LogMetric {
      return LinkTarget.LogMetric(urn, null, null, true)
    }
  }

  fun launchVitalSnapActivity(vitalSnapDeviceType: VitalSnapDeviceType) {
    startActivityForResult(BelnovelScreenRouterActivity.createIntent(this, vitalSnapDeviceType), VITAL_SNAP_ACTIVITY_REQUEST_CODE)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only a successful vital snap result is forwarded; other request codes or a cancel leave this
    // screen open.
    if (requestCode == VITAL_SNAP_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      val actionIntent = Intent().putExtra("ACTION_RESULT_KEY", ActionRecommendationStatus.COMPLETE)
      setResult(Activity.RESULT_OK, actionIntent)
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injects before super.onCreate, so the lateinit managers are already set while the superclass
    // restores state.
    Injector.getVidaComponent().inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_metric_entry)

    // Saved state wins over the intent, and a missing or non-LocalDate value falls back to today;
    // a link target date below can still replace it.
    date = (savedInstanceState?.getSerializable(METRIC_DATE) ?: intent.getSerializableExtra(METRIC_DATE)) as? LocalDate
        ?: DateUtil.getLocalDateNow()

    var metricGroupName: String? = null
    var shouldShowAllMetrics = false

    var displayMetricMonitoringFragment = false

    // Priority of logic to get metricEntryScreenType
    // 1. By linkTargetReference
    // 2. By METRIC_ENTRY_TYPE in the intent bundle (if savedInstanceState is null) or savedInstanceState
    // 3. Finish.

    linkTargetReference = savedInstanceState?.getParcelable("key_link_target") ?: intent?.getParcelableExtra("key_link_target")
    val linkTarget = linkTargetReference
    when {
      // If user was directed to this screen via navigation mechanism.
      linkTarget is LinkTarget.LogMetric -> {
        // Uses the link's own group, else the group of the metric found by urn; if neither is
        // known it stays null, and the generic branch below then finishes.
        metricGroupName = linkTarget.metricGroup ?: linkTarget.urn?.let { metricManager.getMetricByUrn(it)?.group }
        // A group of exactly "Medications" gives MEDICATION; any other group, or null, gives
        // GENERIC_METRIC_GROUPS.
        metricEntryScreenType = if (metricGroupName == "Medications") MEDICATION else GENERIC_METRIC_GROUPS
        shouldShowAllMetrics = linkTarget.shouldShowAllMetrics
        linkTarget.date?.let { date = it }
        displayMetricMonitoringFragment = false
      }
      // If user was directed to this screen via navigation mechanism.
      linkTarget is LinkTarget.MetricHistory -> {
        val metric = metricManager.getMetricByKey(linkTarget.metricKey)
        metricGroupName = metric?.group
        linkTarget.date?.let { date = it.toLocalDate() }
        metricEntryScreenType = if (metricGroupName == "Medications") MEDICATION else GENERIC_METRIC_GROUPS
        shouldShowAllMetrics = linkTarget.shouldShowAllMetrics

        // Only a history link sets this, and it is passed on to the group overview fragment.
        displayMetricMonitoringFragment = true
      }
      (savedInstanceState?.getSerializable(METRIC_ENTRY_TYPE) ?: intent?.getSerializableExtra(METRIC_ENTRY_TYPE)) is MetricEntryScreenTypes -> {
        metricEntryScreenType = (savedInstanceState?.getSerializable(METRIC_ENTRY_TYPE) ?: intent?.getSerializableExtra(METRIC_ENTRY_TYPE)) as MetricEntryScreenTypes
      }
      else -> {
        VLog.error(LOG_TAG, "Intent data = [" + intent?.extras + "], SavedInstanceState = [" + savedInstanceState + "]")
        finish()
        return
      }
    }

    val fragment = when (metricEntryScreenType) {
      MEDICATION -> {
        var medicationsList: Collection<Any> = customerTaskManager
            .getCustomerTasksForDate(date).filter { (it as? DailyBooleanTask)?.group == "medications" }
        if (medicationsList.isEmpty()) {
          // With no medication tasks for the date, tracked metrics of the "Medications" group are
          // enough to open the screen.
          medicationsList = metricManager.getTrackedMetricsFromGroupName("Medications")
        }
        if (medicationsList.isNotEmpty()) {
          MedicationsFragment.newInstance(date)
        } else {
          null
        }
      }
      GENERIC_METRIC_GROUPS -> {
        if (metricGroupName != null) {
          val groupList = if (shouldShowAllMetrics) {
            // shouldShowAllMetrics lists every metric in the group rather than only tracked ones;
            // an empty list means there is no fragment.
            metricManager.getMetricsFromGroupName(metricGroupName)
          } else {
            metricManager.getTrackedMetricsFromGroupName(metricGroupName)
          }

          if (groupList.isNotEmpty()) {
            GenericMetricGroupOverviewFragment.newInstance(metricGroupName, date, displayMetricMonitoringFragment, shouldShowAllMetrics)
          } else {
            null
          }
        } else {
          null
        }
      }
      // WATER never gets a fragment, so it always ends in finish.
      WATER -> null
    }
    if (fragment != null) {
      // On restore the fragment manager brings the fragment back itself.
      if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.metric_entry_root_frame_layout, fragment).commit()
      }
    } else {
      finish()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saved under the same keys onCreate reads from savedInstanceState first.
    outState.putSerializable(METRIC_ENTRY_TYPE, metricEntryScreenType)
    outState.putParcelable("key_link_target", linkTargetReference)
    outState.putSerializable(METRIC_DATE, date)
  }
}
