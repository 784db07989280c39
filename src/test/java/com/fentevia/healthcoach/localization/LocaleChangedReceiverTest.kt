/*
 * Signs in, switches the JVM default locale to France and broadcasts ACTION_LOCALE_CHANGED. It
 * then waits until the account's preferred_language on the server reads fr-FR.
 */
package com.fentevia.healthcoach.localization

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.fentevia.healthcoach.AccountSteps
import com.fentevia.healthcoach.AccountSteps.idleUntil
import com.fentevia.healthcoach.StubServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** A change of the device language is saved as the user's preferred language on the server. */
@RunWith(RobolectricTestRunner::class)
class LocaleChangedReceiverTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * The locale is captured when the test instance is made and restored after the test, so later
     * tests in this JVM keep the original default.
     */
    private val before = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(before)

    @Test
    fun deviceLanguageChangeUpdatesThePreferredLanguage() {
        val login = AccountSteps.signIn(stub.server)
        val account = stub.server.accounts().byEmail(login.loggedInUser!!.email)!!
        // A missing or JSON-null field reads as null, so the wait below keeps going until the
        // server has a value.
        fun preferred() = account.profileJson().get("preferred_language")?.takeIf { !it.isJsonNull }?.asString

        Locale.setDefault(Locale.FRANCE)
        ApplicationProvider.getApplicationContext<Context>().sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))

        idleUntil { preferred() == "fr-FR" }
        assertEquals("fr-FR", preferred())
    }
}
