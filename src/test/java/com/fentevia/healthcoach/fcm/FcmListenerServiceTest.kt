/*
 * Both tests use a signed-in account. The first hands FcmListenerService a plan_update data
 * message and waits for a notification, then checks its title. It then opens StartupActivity with
 * the notification's tap intent and waits for LoginManager's messaging destination to become
 * JOURNEY_PLAN. The second gives the service four new tokens in turn and, after each, waits until
 * the server holds only that token.
 */
package com.fentevia.healthcoach.fcm

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fentevia.client.intent.MessagingDestination
import com.fentevia.client.intent.MessagingPendingIntentBuilder
import com.fentevia.healthcoach.AccountSteps
import com.fentevia.healthcoach.AccountSteps.idleUntil
import com.fentevia.healthcoach.StartupActivity
import com.fentevia.healthcoach.StubServerRule
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push opens the right screen; a refreshed push token replaces the old one on the server. */
@RunWith(RobolectricTestRunner::class)
class FcmListenerServiceTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun planUpdatePushShowsANotificationThatOpensTheJourneyPlan() {
        val login = AccountSteps.signIn(stub.server)
        val service = Robolectric.buildService(FcmListenerService::class.java).create().get()
        // The message carries data only; its message value is expected to become the notification
        // title.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setMessageId("m-1")
            .setData(mapOf("notification_type" to "plan_update", "message" to "Your coach updated your plan"))
            .build())

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        // single() also fails if more than one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your coach updated your plan", shadowOf(notification).contentTitle.toString())

        // The saved intent is the one the notification's PendingIntent would fire on a tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartupActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(StartupActivity::class.java, tap).setup()
        idleUntil { login.messagingDestination.type == MessagingDestination.Type.JOURNEY_PLAN }
        assertEquals(MessagingDestination.Type.JOURNEY_PLAN, login.messagingDestination.type)
    }

    @Test
    fun newTokenReplacesTheOldOneOnTheServer() {
        val login = AccountSteps.signIn(stub.server)
        val account = stub.server.accounts().byEmail(login.loggedInUser!!.email)!!
        val service = Robolectric.buildService(FcmListenerService::class.java).create().get()

        // each refresh's DELETE of the old token runs beside the new token's POST: only the old one goes
        for (token in listOf("token-1", "token-2", "token-3", "token-4")) {
            service.onNewToken(token)
            // The set must equal exactly the new token. After token-2, for example, token-1 must
            // be gone and token-2 present.
            idleUntil { account.pushTokens() == setOf(token) }
            assertEquals(setOf(token), account.pushTokens())
        }
        // LoginManager keeps the last token it was given.
        assertEquals("token-4", login.notificationToken)
    }
}
