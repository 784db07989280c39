package com.fentevia.client.home.model

import android.view.View
import com.fentevia.client.customertasks.model.DailyBooleanTask
import com.fentevia.client.customertasks.requests.GetCustomerTaskRequest
import com.fentevia.client.extensions.toSingle
import com.fentevia.client.global.Injector
import com.fentevia.client.home.view.HomeAllTodosFragment
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.client.programs.SignedInMember
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 55: "View all" to-dos, through the view model HomeAllTodosFragment gets: the member's task is listed and a check-off is saved. */
@RunWith(RobolectricTestRunner::class)
class HomeAllTodosViewModelTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun allTodosListsTheMembersTaskAndSavesItsCheckOff() {
        SignedInMember.signIn(stub.server)
        val viewModel = HomeAllTodosFragment().also { Injector.getHomeTabComponent().inject(it) }.viewModel
        val walk = "Take a 10-minute walk after dinner"
        var todos = listOf<com.fentevia.client.customertasks.view.ActionDataItem>()
        val subscription = viewModel.todos.subscribe { result -> result.toOptional()?.let { todos = it } }
        viewModel.subscribeTodoSeeAll()
        viewModel.refetchData(forTodosScreen = true)
        SignedInMember.idleUntil { todos.any { it.actionName == walk } }
        subscription.dispose()

        todos.single { it.actionName == walk }.onClick(View(RuntimeEnvironment.getApplication()))

        val tasks = Injector.getVidaComponent().provideCustomerTaskManager()
        fun saved() = SignedInSession.await(GetCustomerTaskRequest(tasks).toSingle()).items!!
            .filterIsInstance<DailyBooleanTask>().single { it.description == walk }.hasBeenCompleted()
        SignedInMember.idleUntil { saved() }
        assertTrue(saved())
    }
}
