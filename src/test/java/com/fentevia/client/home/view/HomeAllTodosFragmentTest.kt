package com.fentevia.client.home.view

import android.content.Intent
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.requests.GetCustomerTaskRequest
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.Injector
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.programs.SignedInMember
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 55: "View all" lists the member's to-dos, and checking one off is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class HomeAllTodosFragmentTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun allTodosListsTheMembersTasksAndSavesACheckOff() {
        SignedInMember.signIn(stub.server)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, Intent(app, MessagingActivity::class.java))
            .setup().get()
        activity.showFragment(HomeAllTodosFragment.newInstance())
        val walk = "Take a 10-minute walk after dinner"
        val shown = com.fentevia.client.view.idleUntil { walk in SignedInMember.texts(activity.window.decorView) }
        assertTrue(SignedInMember.texts(activity.window.decorView).toString(), shown)

        SignedInMember.click(activity.window.decorView, walk)

        val tasks = Injector.getVidaComponent().provideCustomerTaskManager()
        fun saved() = SignedInSession.await(GetCustomerTaskRequest(tasks).toSingle()).items!!
            .filterIsInstance<DailyBooleanTask>().single { it.description == walk }.hasBeenCompleted()
        SignedInMember.idleUntil { saved() }
        assertTrue(saved())
    }
}
