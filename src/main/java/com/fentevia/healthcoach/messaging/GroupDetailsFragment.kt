/*
 * Shows a chat group's details screen: it renders the community guidelines as formatted text with
 * bullet, web-link and email spans, and lets the user leave the group after confirming. The team
 * comes in through the arguments bundle written by newInstance. onCreateView reads the team back,
 * builds and subscribes the GroupDetailsViewModel, and wires the leave button to the view model's
 * leaveGroup. onStart then observes the view model's leave-group result stream on the main thread
 * to drive the spinner, navigation and error toast. onStart and onDestroyView both rely on
 * onCreateView having assigned the view model first.
 */
package com.fentevia.healthcoach.messaging

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fentevia.client.eventtracking.factories.TeamContextFactory
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.client.teams.Team
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.GenericWebViewClickableSpan
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.BaseMessagingFragment
import com.fentevia.client.view.span.EmailClickableSpan
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentGroupDetailsBinding
import com.fentevia.healthcoach.messaging.viewmodel.GroupDetailsViewModel
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class GroupDetailsFragment : BaseMessagingFragment<FragmentGroupDetailsBinding>(FragmentGroupDetailsBinding::inflate, true) {
    companion object {
        private val teamArgKey = "ARG_TEAM"

        private val logTag = GroupDetailsFragment::class.java.name
        @JvmStatic
        fun newInstance(team: Team): GroupDetailsFragment {
            val ret = GroupDetailsFragment()
            val args = Bundle()
            args.putParcelable(teamArgKey, team)
            ret.arguments = args
            return ret
        }
    }

    private lateinit var viewModel: GroupDetailsViewModel

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var membershipsRepository: MembershipsRepository

    @Inject
    lateinit var teamsManager: TeamsManager

    override val feature = "chat"

    override val screen = "group_details"

    override val toolbarTitle: String
        get() = getString(R.string.group_details)

    override fun onAttach(context: Context) {
        // Injection runs first so the managers are populated before onCreateView builds the view
        // model from them.
        Injector.getVidaComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base call's return value is discarded, but binding is read right after it, so this
        // call has to come first.
        super.onCreateView(inflater, container, savedInstanceState)
        val context: Context = binding.root.context
        val supportEmail = context.getString(R.string.support_email)

        val bulletPoints = resources.getStringArray(R.array.community_guidelines_bullets)
        val linkText = context.getString(R.string.community_guidelines_link_text)
        // The guidelines string takes exactly ten bullet entries plus the link text, so the array
        // needs at least ten items or indexing throws; the tenth entry is itself a format string
        // that receives the support email.
        val guidelinesText =
            context.getString(R.string.community_guidelines,
                bulletPoints[0],
                bulletPoints[1],
                bulletPoints[2],
                bulletPoints[3],
                bulletPoints[4],
                bulletPoints[5],
                bulletPoints[6],
                bulletPoints[7],
                bulletPoints[8],
                String.format(bulletPoints[9], supportEmail),
                linkText)
        // fromHtml turns the markup into styled text, and wrapping it in a SpannableString allows
        // further spans to be attached.
        val communityGuidelinesText = Html.fromHtml(guidelinesText)
        val spannable = SpannableString(communityGuidelinesText)
        // Each bullet's markup is stripped to plain text, then found in the rendered text; the
        // first match gets a BulletSpan with a 16-pixel gap, and bullets that are not found are
        // skipped.
        for (bulletPoint in bulletPoints) {
            val bulletPointText = Html.fromHtml(bulletPoint).toString()
            val start = spannable.indexOf(bulletPointText)
            if (start != -1) {
                spannable.setSpan(BulletSpan(16), start, start + bulletPointText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // lastIndexOf attaches the span to the final occurrence of the link text; the span opens a
        // fixed help article in a web view.
        val guidelinesStart: Int = spannable.lastIndexOf(linkText)
        if (guidelinesStart != -1) {
            spannable.setSpan(GenericWebViewClickableSpan(context, "https://support.company.example/hc/en-us/articles/360039786493"),
                guidelinesStart,
                guidelinesStart + linkText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The support email also goes into the tenth bullet, and lastIndexOf makes its final
        // occurrence the tappable one that opens an email action.
        val emailStart = spannable.lastIndexOf(supportEmail)
        if (emailStart != -1) {
            spannable.setSpan(EmailClickableSpan(context, supportEmail),
                emailStart,
                emailStart + supportEmail.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.communityGuidelinesText.text = spannable
        // Without LinkMovementMethod, the clickable spans would not react to taps.
        binding.communityGuidelinesText.movementMethod = LinkMovementMethod.getInstance()

        // Without a team the screen cannot work, so it navigates back and returns no view.
        val localTeam: Team? = arguments?.getParcelable(teamArgKey)
        if (localTeam == null) {
            activity?.onBackPressed()
            return null
        }
        viewModel = GroupDetailsViewModel(localTeam, teamsManager, membershipsRepository, loginManager)
        viewModel.subscribe()

        // Care group and solo care group teams hide the leave button, and every other type shows
        // it.
        val teamType = TeamType.fromID(localTeam.teamType)
        when (teamType) {
            TeamType.CARE_GROUP,
            TeamType.CARE_GROUP_SOLO -> binding.leaveGroupButton.visibility = View.GONE
            else -> binding.leaveGroupButton.visibility = View.VISIBLE
        }
        // A tap only logs a click and opens a confirmation; the group is left only through the
        // positive button.
        binding.leaveGroupButton.setOnClickListener {
            eventTracker.trackClick("chat.leave_group_click",
                "chat.group_details",
                screenTrackingId().parentId,
                null,
                null,
                listOf(TeamContextFactory.createTeamContext(localTeam)))
            UserAlert.Builder(context).apply {
                setTitle(R.string.leave_group_confirmation_title)
                setMessage(context.getString(R.string.leave_group_confirmation_description, localTeam.title))
                setPositiveButton(R.string.leave_group_button_text) { _, _ ->
                    eventTracker.trackClick("chat.leave_group_confirmation_click",
                        "chat.group_details",
                        screenTrackingId().parentId,
                        null,
                        null,
                        listOf(TeamContextFactory.createTeamContext(localTeam)))
                    // leaveGroup starts the request, and its outcome arrives through
                    // leaveGroupNetworkResult, which onStart observes.
                    viewModel.leaveGroup()
                    teamsManager.showChatHome = true
                }
                // The empty handler just lets the dialog close with nothing left.
                setNegativeButton(R.string.cancel) { _, _ -> }
            }.showSafely()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The view model is disposed together with the view, since onCreateView creates a new one
        // each time.
        viewModel.dispose()
        super.onDestroyView()
    }

    /**
     * Created once on first access; if the fragment has no context then, the value stays null for
     * good, because lazy caches it.
     */
    val spinnerDialog by lazy {
        context?.let { VidaSpinnerDialog(it) }
    }

    override fun onStart() {
        super.onStart()
        // The empty state shows the spinner while leaving is in progress. Success hides it, clears
        // the last active team and, inside a MessagingActivity, switches to messaging. Failure
        // hides the spinner, logs the error and shows a retry toast. Errors from the stream itself
        // are only logged.
        onStartDisposables.add(
            viewModel.leaveGroupNetworkResult.observeOnMainThread().subscribeBy(
                onError = this@GroupDetailsFragment::logError,
                onNext = {
                    it.bind(success = {
                        spinnerDialog?.hideDialog()
                        teamsManager.setLastActiveTeamUrn(null, null)
                        (activity as? MessagingActivity)?.performMessagingAction(MessagingActivity.MessagingAction.ACTION_MESSAGING)
                    },
                        empty = {
                            spinnerDialog?.showDialog()
                        },
                        failure = {
                            spinnerDialog?.hideDialog()
                            logError(it)
                            Toast.makeText(context, R.string.network_error_please_try_again, Toast.LENGTH_SHORT).show()
                        }
                    )
                }
            )
        )
    }

    /**
     * The log tag is the fully qualified class name.
     */
    private fun logError(throwable: Throwable) {
        VLog.error(logTag, "Stream Error: ${throwable.message}", throwable)
    }
}
