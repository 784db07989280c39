/*
 * Checks that ShareVidaViewModel publishes share info that matches the signed-in member's profile.
 * The view model is built from the member's uuid and from the manager that a ReferralsFragment is
 * injected with. The test listens on shareVidaInfo, starts the view model, then runs the main
 * looper until a value arrives. It compares the referral link and invite code, then disposes the
 * view model.
 */
package com.fentevia.client.view.viewModel

import com.fentevia.client.global.Injector
import com.fentevia.client.model.ShareVida
import com.fentevia.client.view.ReferralsFragment
import com.fentevia.client.view.idleUntil
import com.fentevia.client.view.signInMember
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareVidaViewModelTest {
    @get:Rule
    val stub = StubServerRule()

    /** The share screen's view model gets the member's own referral link and invite code from the server. */
    @Test
    fun shareInfoIsTheMembersReferralLinkAndInviteCode() {
        val user = signInMember(stub.server)
        // the manager the share screen (ReferralsFragment) is given
        val manager = ReferralsFragment().also { Injector.getVidaComponent().inject(it) }.shareVidaManager
        // The first stream never emits and the second emits false once, so only the uuid stream
        // carries the member to the view model.
        val viewModel = ShareVidaViewModel(Observable.never(), Observable.just(false), Observable.just(user.uuid!!), manager)
        var info: ShareVida? = null
        // The listener is attached before the view model starts, so any value published once it
        // starts reaches info.
        viewModel.shareVidaInfo.subscribe { info = it }

        viewModel.subscribe()
        // If no value ever arrives, info!! below throws instead of comparing.
        idleUntil { info != null }

        assertEquals(user.customerProfile!!.referralLink, info!!.branchUrl)
        assertEquals(user.freeInviteCode, info!!.inviteCode)
        viewModel.dispose()
    }
}
