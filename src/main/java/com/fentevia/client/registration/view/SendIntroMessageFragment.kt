/*
 * Runs the onboarding step where the member picks one of several preset introduction messages and
 * sends it to their primary team. The messages come from a string array and are shown as radio
 * rows. `selectedMessageIndex` is the state shared between those rows and the send button.
 * `onAttach` must run first, because it injects the dependencies and resolves `providerName`,
 * which the title and error dialog read. A send posts a `TextMessage` and receives `Result`
 * updates on the main thread: an empty result shows the spinner, and success or failure each ends
 * in an alert whose button, like Skip, calls `navigateToScreenAfterSendIntroMessage`.
 */
package com.fentevia.client.registration.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.fentevia.client.eventtracking.EventCategory
import com.fentevia.client.eventtracking.MessageSentStatusVidaEvent
import com.fentevia.client.eventtracking.contexts.ClickEventV1
import com.fentevia.client.eventtracking.contexts.MessageSentStatusEventV1
import com.fentevia.client.extensions.getComponent
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.toObservableResultWithLoading
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Message
import com.fentevia.client.model.Result
import com.fentevia.client.model.TextMessage
import com.fentevia.client.registration.RegistrationComponent
import com.fentevia.client.registration.model.RegistrationContainerState
import com.fentevia.client.server.PostMessageRequest
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.DynamicRecyclerAdapter
import com.fentevia.client.util.logError
import com.fentevia.client.util.logTag
import com.fentevia.client.util.VidaSpinnerDialog
import com.fentevia.client.view.OnboardingHeaderFragment
import com.fentevia.client.view.getScreenID
import com.fentevia.client.view.view_holder_models.RadioButtonHolderModel
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.FragmentSendIntroMessageBinding

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class SendIntroMessageFragment :
    OnboardingHeaderFragment<FragmentSendIntroMessageBinding>(FragmentSendIntroMessageBinding::inflate) {

    companion object {
        fun newInstance(): SendIntroMessageFragment {
            return SendIntroMessageFragment()
        }
    }

    /**
     * This is lazy because `requireContext` only works once the fragment is attached. The dialog
     * is created the first time it is shown or hidden.
     */
    private val loadingDialog: VidaSpinnerDialog by lazy {
        VidaSpinnerDialog(requireContext())
    }

    /**
     * This is built once, on first show, and reads `providerName`, so it must not be touched
     * before `onAttach`. It is not cancelable, so the only way out is its button, which still
     * moves onboarding forward after a failed send.
     */
    private val errorDialog: UserAlert.Builder by lazy {
        UserAlert.Builder(requireContext())
            .setTitle(R.string.your_message_was_not_sent)
            .setMessage(getString(R.string.your_message_was_not_sent_description, providerName))
            .setPositiveButton(R.string.habits_got_it) {_, _ ->
                registrationContainerState.navigateToScreenAfterSendIntroMessage()
            }
            .setCancelable(false)
    }

    @Inject
    lateinit var registrationContainerState: RegistrationContainerState

    @Inject
    lateinit var teamsManager: TeamsManager

    @Inject
    lateinit var loginManager: LoginManager

    private lateinit var providerName: String
    private lateinit var messages: List<String>
    private lateinit var messageOptionsAdapter: DynamicRecyclerAdapter
    /**
     * This indexes `messages` and always holds a valid position once `onCreateView` has
     * preselected entry 0.
     */
    private var selectedMessageIndex: Int = 0

    /**
     * `providerName` is lateinit, so calling this before `onAttach` would throw.
     */
    override fun getTitle(context: Context): String = context.getString(
        R.string.send_intro_message_title,
        providerName
    )

    override fun getSubtitle(context: Context): String = context.getString(
        R.string.send_intro_message_subtitle
    )

    override fun onAttach(context: Context) {
        // Injection has to happen before the read of `registrationContainerState` two lines below.
        context.getComponent<RegistrationComponent>().inject(this)
        super.onAttach(context)
        // If there is no coach, or the coach has no name, the generic expert label is used
        // instead.
        providerName = registrationContainerState.innerState.coach?.coachName ?: getString(R.string.your_vida_care_expert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the superclass is ignored, and `binding.root` is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        messageOptionsAdapter = DynamicRecyclerAdapter(eventTracker)
        contentBinding.sendIntroMessageOptions.adapter = messageOptionsAdapter

        // This keeps the raw text, which is what gets sent. Row titles only ever show the quoted
        // form produced by `getDisplayMessage`.
        messages = resources.getStringArray(R.array.intro_message_options).asList()
        messageOptionsAdapter.updateHolderModels(
            messages.mapIndexed { index, message ->
                RadioButtonHolderModel(
                    title = getDisplayMessage(message),
                    clickListener = { isChecked ->
                        if (isChecked) {
                            // Only check events select a row. Uncheck events are ignored, because
                            // `selectMessage` re-checks rows itself.
                            selectMessage(index)
                        }
                    }
                )
            }
        )
        // This preselects the first option so a send never needs a user choice first. It requires
        // the array to have at least one entry.
        selectMessage(0)

        return binding.root
    }

    override fun setUpBottomButton(context: Context, button: Button) {
        button.text = context.getString(R.string.send_message)
        button.setOnClickListener {
            // `listIndex` records which option was chosen at the moment of the tap.
            eventTracker.trackClick(
                clickEvent = ClickEventV1(
                    additionalInfo = "onboarding_introduction_message_send_button_click_event",
                    parent = getScreenID(),
                    linkId = "send_message_button",
                    listIndex = selectedMessageIndex
                ),
                emptyList()
            )
            sendMessage()
        }
    }

    private fun selectMessage(index: Int) {
        selectedMessageIndex = index
        // Rows are matched by title, not position. For example, selecting index 1 checks the row
        // whose title equals the quoted `messages[1]` and unchecks every other row. Two identical
        // messages would therefore both end up checked.
        messageOptionsAdapter.holderModelList.forEach { holderModel ->
            (holderModel as? RadioButtonHolderModel)?.setChecked(
                getDisplayMessage(messages[index]) == holderModel.title
            )
        }
    }

    private fun sendMessage() {
        val teamUrn = teamsManager.getStoredPrimaryTeam()?.urn
        val user = loginManager.loggedInUser

        // If either value is missing, no request is made, no spinner appears, and the error dialog
        // is shown directly.
        if (teamUrn == null || user == null) {
            VLog.e(logTag(), "Error with params. teamUrn: $teamUrn, user: $user")
            errorDialog.show()
        } else {
            val message = TextMessage(
                teamUrn,
                messages[selectedMessageIndex],
                user
            )
            // Results are moved to the main thread because both handlers show and hide dialogs.
            onCreateViewDisposables.add(
                PostMessageRequest(message)
                    .toObservableResultWithLoading()
                    .observeOnMainThread()
                    .subscribeBy(
                        onNext = this::handleMessageResult,
                        onError = this::logNetworkErrorWithUi,
                    )
            )
        }
    }

    /**
     * `bind` sends each state to its own branch. Empty means still loading and shows the spinner,
     * success confirms the send, and failure goes to the same path as a stream error.
     */
    private fun handleMessageResult(messageResult: Result<Message>) {
        messageResult.bind(
            success = { message ->
                loadingDialog.hideDialog()
                eventTracker.trackVidaEvent(
                    event = MessageSentStatusVidaEvent(
                        context = MessageSentStatusEventV1(
                            isSuccessful = true,
                            messageType = "onboarding_introduction_message"
                        )
                    ),
                    eventCategory = EventCategory.ACTION
                )
                UserAlert.Builder(requireContext())
                    .setTitle(R.string.your_message_has_been_sent)
                    .setPositiveButton(R.string.habits_got_it) {_, _ ->
                        registrationContainerState.navigateToScreenAfterSendIntroMessage()
                    }
                    .setCancelable(false)
                    .show()
            },
            empty = {
                loadingDialog.showDialog()
            },
            failure = ::logNetworkErrorWithUi,
        )
    }

    /**
     * This serves both a thrown stream error and a failed `Result`. It hides the spinner, records
     * an unsuccessful send event, logs the error, and then shows the error dialog.
     */
    private fun logNetworkErrorWithUi(error: Throwable) {
        loadingDialog.hideDialog()
        eventTracker.trackVidaEvent(
            event = MessageSentStatusVidaEvent(
                context = MessageSentStatusEventV1(
                    isSuccessful = false,
                    messageType = "onboarding_introduction_message"
                )
            ),
            eventCategory = EventCategory.ACTION
        )
        logError(error)
        errorDialog.show()
    }

    // Wraps the message in typographic double quotes
    private fun getDisplayMessage(message: String): String {
        // For example, `Hi there` becomes `“Hi there”`.
        return "\u201c$message\u201d"
    }

    override val shouldShowSkipButton: Boolean = true

    override val feature: String = "onboarding"

    override val screen: String = "member_sent_chat_introduction_message"

    /**
     * Skipping records a click with destination `now_tab` and then leaves through the same
     * navigation call as a completed send.
     */
    override val onSkipClickListener: () -> Unit = {
        eventTracker.trackClick(
            clickEvent = ClickEventV1(
                additionalInfo = "onboarding_introduction_message_skip_button_click_event",
                destination = "now_tab",
                parent = getScreenID(),
                linkId = "skip_button"
            ),
            emptyList()
        )
        registrationContainerState.navigateToScreenAfterSendIntroMessage()
    }
}
