package com.fentevia.client.registration

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fentevia.client.global.GlobalConfig
import com.fentevia.client.global.Injector
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.stubserver.StubServer
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.EmailAddress
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.Name
import com.fentevia.client.model.Password
import com.fentevia.client.registration.model.CustomerBirthday
import com.fentevia.client.registration.model.SignUpInfo
import org.joda.time.LocalDate
import org.robolectric.Shadows.shadowOf

/** Steps the onboarding tests share: waiting for the app's background work, and a new account made by the app. */
object OnboardingTestSteps {

    /** Runs the main looper until [done] holds (the app's calls run on background threads and post back). */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(50)
        }
    }

    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A new app graph pointed at this test's server, as a new app process starts with: VidaApplication keeps the
     * graph it finds, so in one test JVM the signed-in user and the GraphQL client of an earlier test would stay.
     */
    fun freshAppGraph(server: StubServer) {
        val app = ApplicationProvider.getApplicationContext<VidaApplication>()
        Injector.initialize(app, GlobalConfig(app))
        Injector.getVidaComponent().inject(app)
        Injector.getVidaComponent().provideGlobalConfig().setTunnelBaseUrl(server.baseUrl(), false)
    }

    /** Registers through LoginManager.createUser, as the sign-up form does, and waits until signed in. */
    fun signUp(first: String, last: String, birthday: LocalDate, email: String, password: String = "Secret-pass1"): LoggedInUser {
        if (System.getProperty("test.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        val component = Injector.getVidaComponent()
        val loginManager = component.provideLoginManager()
        val info = SignUpInfo(
            Name(first), Name(last), null, null, CustomerBirthday(birthday),
            AuthenticationMethod.newEmailAuth(EmailAddress(email), Password(password), component.provideGlobalConfig().serverInfo),
            false, true, true
        )
        loginManager.createUser(info, null, null).subscribe()
        idleUntil { loginManager.isUserLoggedIn() }
        return loginManager.loggedInUser!!
    }
}

/**
 * Presses a button of the showing dialog that shows [words] (a platform or an AppCompat alert dialog), once it shows:
 * the device-security warning may show at any time after sign-in, so the dialog shown last is not always the one meant.
 */
fun pressDialogButton(words: String, which: Int) {
    var dialog: android.app.Dialog? = null
    OnboardingTestSteps.idleUntil { dialog = com.fentevia.client.programs.SignedInMember.dialogWith(words); dialog != null }
    val button = (dialog as? android.app.AlertDialog)?.getButton(which)
        ?: (dialog as androidx.appcompat.app.AlertDialog).getButton(which)
    button.performClick()
}
