/*
 * Checks that makeToolbarTitle picks its greeting by time of day and includes the name only when
 * the name is not blank. The expected texts come from the same string resources, with the name as
 * the format argument.
 */
package com.fentevia.client.home.model

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.fentevia.healthcoach.R
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabToolbarTitleFactoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun greetingFollowsTheTimeOfDayAndNamesTheMemberWhenANameIsKnown() {
        // 12:00 still gets the morning greeting and 18:00 the afternoon one.
        assertEquals(
            context.getString(R.string.home_header_morning_name, "Ana"),
            HomeTabToolbarTitleFactory.makeToolbarTitle(context, LocalTime(12, 0), "Ana")
        )
        assertEquals(
            context.getString(R.string.home_header_afternoon_name, "Ana"),
            HomeTabToolbarTitleFactory.makeToolbarTitle(context, LocalTime(18, 0), "Ana")
        )
        // Before 3:00 it is still evening; a blank name leaves the name out.
        assertEquals(
            context.getString(R.string.home_header_evening),
            HomeTabToolbarTitleFactory.makeToolbarTitle(context, LocalTime(2, 59), "  ")
        )
    }
}
