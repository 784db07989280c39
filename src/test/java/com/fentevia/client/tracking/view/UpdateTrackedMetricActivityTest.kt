package com.fentevia.client.tracking.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateTrackedMetricActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun targetRangeTypedOnTheScreenIsSavedAndReadBack() {
        val login = SignedInSession.signInWithMetrics(stub.server)
        val component = Injector.getVidaComponent()
        val weight = component.provideMetricManager().getMetricByKey("weight")!!

        val activity = Robolectric.buildActivity(
            UpdateTrackedMetricActivity::class.java,
            UpdateTrackedMetricActivity.createIntent(RuntimeEnvironment.getApplication(), weight)
        ).setup().get()
        SignedInSession.idleUntil { editTexts(activity.window.decorView).size == 2 }
        val (low, high) = editTexts(activity.window.decorView)
        low.setText("150")
        high.setText("190")
        activity.findViewById<Toolbar>(R.id.updateTrackedMetricToolbar).menu
            .performIdentifierAction(R.id.journeyMenuItemUpdateTrackedMetricDone, 0)
        SignedInSession.idleUntil { activity.isFinishing }

        SignedInSession.refreshUser(login)
        val saved = component.provideMetricManager().getMetricByKey("weight")!!
        assertEquals(150.0, saved.userRangeLower!!, 0.0)
        assertEquals(190.0, saved.userRangeUpper!!, 0.0)
    }
}
