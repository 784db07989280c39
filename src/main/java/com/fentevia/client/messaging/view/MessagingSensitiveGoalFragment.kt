/*
 * Shows a screen saying a goal is sensitive and must be set up with a coach, and fills its text
 * from the journey manager's program stream. onAttach injects the dependencies. onStart wires the
 * chat button to an optional delegate and subscribes to the stream on the main thread. onStop
 * disposes that subscription, so each start and stop pair owns one subscription. Each emitted
 * result sets the title from the goal template and the description and button text from the leader
 * title, falling back to a default coach title, then signals that the screen rendered.
 */
package com.fentevia.client.messaging.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.journey.model.JourneyGoalTemplate
import com.fentevia.client.journey.repository.JourneyManager
import com.fentevia.client.journey.model.JourneySensitiveGoalVM
import com.fentevia.client.journey.model.DehydratedProgram
import com.fentevia.client.model.Result
import com.fentevia.client.view.ScreenTrackingFragment
import com.fentevia.healthcoach.R

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotterknife.bindView

class MessagingSensitiveGoalFragment : ScreenTrackingFragment<ViewBinding>() {

    @Inject
    lateinit var journeyManager: JourneyManager

    @Inject
    lateinit var viewModel: JourneySensitiveGoalVM

    /**
     * Holds the subscription made in onStart; disposing it in onStop stops emissions from reaching
     * the views after the fragment stops.
     */
    private var programDisposable: Disposable? = null

    /**
     * Set by the host through setShowChatDelegate; while it is null, taps on the chat button do
     * nothing.
     */
    private var showChatDelegate: ShowChatDelegate? = null

    private val titleTextView: AppCompatTextView by bindView(R.id.sensitive_goal_title_text_view)

    private val descriptionTextView: AppCompatTextView by bindView(R.id.sensitive_goal_description_text_view)

    private val chatButton: AppCompatButton by bindView(R.id.sensitive_goal_chat_button)

    interface ShowChatDelegate {
        fun showChatScreen()
    }

    override val feature: String
        get() = "goals"
    override val screen: String
        get() = "create_goal_sensitive"

    override val trackingName: String
        get() = "android"

    override fun onAttach(context: Context) {
        // Fills the lateinit fields here so they are set before onStart reads journeyManager;
        // reading them before injection would throw.
        Injector.getJourneyComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_journey_sensitive_program_goal, container, false)
    }

    override fun onStart() {
        super.onStart()
        chatButton.setOnClickListener {
            showChatDelegate?.showChatScreen()
        }
        // An error ends the stream, so the views keep the default coach wording, the goal title is
        // left as it was and no render signal is sent.
        programDisposable = journeyManager.dehydratedProgram
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error ->
                            VLog.error(LOG_TAG, "Stream Error $error", error)
                            // if we have an error just set default text
                            setProgramLeaderTitleFailure()
                        },
                        onNext = { result ->
                            processDehydratedProgramResult(result)
                        }
                )
    }

    override fun onStop() {
        super.onStop()
        programDisposable?.dispose()
    }

    private fun processDehydratedProgramResult(result: Result<DehydratedProgram>) {
        val leaderTitle = result.map { it.leaderTitle }
        // The filter drops results whose program has no goal template, so the cast in map never
        // sees null. For example, leaderTitle "Nurse" with no template shows "Nurse" in the
        // description and button and leaves the title empty.
        val goalTemplateTitle = result.filter { it.goalTemplate != null }.map { it.goalTemplate as JourneyGoalTemplate }

        // leader title either exists or not
        leaderTitle.toOptional()?.let {
            setProgramLeaderTitleSuccess(it)
        } ?: setProgramLeaderTitleFailure()

        // goal template title is either valid or not
        goalTemplateTitle.toOptional()?.let {
            setGoalTemplateTitleSuccess(it.title)
        } ?: setGoalTemplateTitleFailure()
        // Emitted once per result, after both texts are set, including when either text fell back
        // to its failure path.
        screenDidRender.onNext(true)
    }

    private fun setGoalTemplateTitleFailure() {
        // Without a goal template the title is blanked rather than given a placeholder.
        titleTextView.text = ""
    }

    private fun setGoalTemplateTitleSuccess(goalTitle: String) {
        titleTextView.text = goalTitle
    }

    private fun setProgramLeaderTitleFailure() {
        // Uses the same format strings as the success path, with the default coach title
        // substituted for the leader title.
        val defaultTitle = getString(R.string.default_coach_title)
        descriptionTextView.text = getString(R.string.contact_coach_for_goal_message, defaultTitle)
        chatButton.text = getString(R.string.chat_with_coach_button_text, defaultTitle)
    }

    private fun setProgramLeaderTitleSuccess(leaderTitle: String) {
        descriptionTextView.text = getString(R.string.contact_coach_for_goal_message, leaderTitle)
        chatButton.text = getString(R.string.chat_with_coach_button_text, leaderTitle)
    }

    fun setShowChatDelegate(showChatDelegate: ShowChatDelegate) {
        // Replaces any earlier delegate; no shown method clears it back to null.
        this.showChatDelegate = showChatDelegate
    }

    companion object {
        /**
         * Nullable because simpleName returns null for anonymous classes; used as the tag when the
         * stream reports an error.
         */
        val LOG_TAG: String? = MessagingSensitiveGoalFragment::class.simpleName

        fun newInstance() = MessagingSensitiveGoalFragment()
    }

}
