/*
 * Test helpers that register and sign in a fresh user, reduce an observable to its first
 * meaningful value, and drive Robolectric screens by polling. Every wait goes through waitUntil,
 * which idles the main looper between checks so that posted UI work and main-thread callbacks run;
 * first, next and tap all rest on it.
 */
package com.fentevia.client.habit

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentevia.client.global.Injector
import com.fentevia.client.model.AuthenticationMethod
import com.fentevia.client.model.EmailAddress
import com.fentevia.client.model.Name
import com.fentevia.client.model.Password
import com.fentevia.client.registration.model.CustomerBirthday
import com.fentevia.client.registration.model.SignUpInfo
import com.fentevia.client.model.Result
import io.reactivex.Observable
import org.joda.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Test support: a user registered and signed in through the app's LoginManager. */
object SignedIn {

    /**
     * Each call creates an account with a random address, so tests do not collide on an existing
     * user. It returns once LoginManager reports a login, or waitUntil throws at its timeout.
     */
    fun newUser() {
        val loginManager = Injector.getVidaComponent().provideLoginManager()
        val email = "user-${UUID.randomUUID()}@example.com"
        val info = SignUpInfo(Name("Hana"), Name("Bit"), null, null, CustomerBirthday(LocalDate(1985, 3, 4)),
            AuthenticationMethod.newEmailAuth(EmailAddress(email), Password("Secret-pass-1"), null), false, true, true)
        loginManager.createUser(info, null, null).subscribe()
        waitUntil { loginManager.isUserLoggedIn() }
    }

    /** The first value the observable gives that is not a loading Result.empty(), letting the main thread run meanwhile. */
    fun <T : Any> first(observable: Observable<T>): T {
        var value: T? = null
        var error: Throwable? = null
        var last: T? = null
        val disposable = observable.subscribe({
            last = it
            // Only the first non-empty value is kept. A Result that isEmpty() counts as still
            // loading, while a value of any other type is taken at once.
            if (value == null && (it as? Result<*>)?.isEmpty() != true) value = it
        }, { error = it })
        waitUntil(state = { "last: $last" }) { value != null || error != null }
        disposable.dispose()
        error?.let { throw it }
        return value!!
    }

    /**
     * Polls done, idling the main looper and sleeping 50 ms between checks, and throws
     * AssertionError with the state text after the deadline; the default of 15 gives 15000 ms. A
     * final idle after success flushes work the last check triggered, so waitUntil { true } serves
     * as a plain flush.
     */
    fun waitUntil(seconds: Int = 15, state: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; ${state()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity the app started from this one, started as the system starts it. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Waits until the activity shows the text, then taps the view that shows it (or its clickable parent). */
    fun tap(activity: Activity, text: String) {
        var found: View? = null
        waitUntil(state = { texts(activity.window.decorView) }) { find(activity.window.decorView, text)?.also { found = it } != null }
        var view = found
        // Climbs the parents to the first clickable view, since the matching TextView may sit
        // inside a clickable row. If no view is clickable, the text view itself gets the click.
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: found!!).performClick()
        waitUntil { true }
    }

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text?.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        // Blank or null text is dropped, so the list holds only visible, non-empty strings.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
