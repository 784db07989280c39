/*
 * Holds the chat screen's state for one team: Compose-backed flags, StateFlows for the toolbar
 * title, an out-of-office notice and a collapsible termination banner, and a switch that hides
 * thread replies from the main message list. The caller sets `team` first and then calls
 * subscribe(), which copies the filter setting from ChatManager, publishes the title and reports
 * the team as viewed. configureTerminationMessage() then either builds the banner from a stored
 * first-view flag or subscribes to the team's coach profiles to pick an out-of-office message. Rx
 * subscriptions collect in one CompositeDisposable that dispose() clears.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fentevia.client.extensions.getValue
import com.fentevia.client.extensions.setValue
import com.fentevia.client.manager.ContentCardManager
import com.fentevia.client.manager.ServerManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.CoachProfile
import com.fentevia.client.persistence.disk.StorageHelper
import com.fentevia.client.programs.model.ProgramInstanceState
import com.fentevia.client.server.MembershipsRepository
import com.fentevia.client.server.PostTeamViewedRequest
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.Team
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.messaging.server.ChatManager
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceWithProgramFragment
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.common.state.MessageAction
import io.getstream.chat.android.compose.state.messages.SelectedMessageState
import io.getstream.chat.android.compose.state.messages.list.MessageItemState
import io.getstream.chat.android.compose.state.messages.list.MessageListItemState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModel(
    val appContext: VidaApplication,
    val storageHelper: StorageHelper,
    val membershipsRepository: MembershipsRepository,
    val coachProfilesRepository: CoachProfilesRepository,
    val contentCardManager: ContentCardManager,
    val chatManager: ChatManager,
    val serverManager: ServerManager,
) : ViewModel(),
    BaseViewModel {
    private val disposables: CompositeDisposable = CompositeDisposable()

    var currentMessageAction: MessageAction? = null
    var selectedMessageState: SelectedMessageState? = null
    /**
     * Must be assigned before subscribe() or configureTerminationMessage(), both of which read it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var team: Team
    var isComposingOverlayAttachments = false

    /**
     * Banner triple of (expanded, arrow icon resource, text); this default is published whenever
     * the newest anxiety-and-depression program instance isn't complete.
     */
    private val defaultTerminationMessage =
        Triple(
            false,
            0,
            "",
        )

    private var terminationExpanded = false

    val toolbarTitle = MutableStateFlow<String?>(null)

    /**
     * Backed by Compose state, like the two flags below, so composables reading the matching
     * property recompose when its setter runs.
     */
    private val showingActionBarMenu = mutableStateOf(false)
    var isShowingActionBarMenu: Boolean
        get() = showingActionBarMenu.value
        set(value) {
            showingActionBarMenu.value = value
        }

    private val showingSoftKeyboard = mutableStateOf(false)
    var isShowingSoftKeyboard: Boolean
        get() = showingSoftKeyboard.value
        set(value) {
            showingSoftKeyboard.value = value
        }

    private val showingContent = mutableStateOf(false)

    var isShowingContent: Boolean
        get() = showingContent.value
        set(value) {
            showingContent.value = value
        }

    val outOfOfficeMessage = MutableStateFlow<String?>(null)

    val terminationMessage = MutableStateFlow(defaultTerminationMessage)

    /**
     * Expanded shows the up arrow and appends the details string after a blank line; collapsed
     * shows the down arrow and only the short message.
     */
    private fun buildTerminationMessage() =
        if (terminationExpanded) {
            Triple(
                true,
                R.drawable.ic_keyboard_arrow_up_white_24dp,
                appContext.getString(R.string.termination_message) +
                    "\n\n" +
                    appContext.getString(R.string.termination_details_message),
            )
        } else {
            Triple(
                false,
                R.drawable.ic_keyboard_arrow_down_white_24dp,
                appContext.getString(R.string.termination_message),
            )
        }

    fun onTerminationClick() {
        terminationExpanded = !terminationExpanded
        terminationMessage.value = buildTerminationMessage()
    }

    var currentMessageText: String = ""
    var currentMessageAttachments: List<Attachment> = emptyList()

    override fun subscribe() {
        isMessageFilterEnabled = chatManager.isMessageFilterEnabled
        toolbarTitle.value = team.title ?: ""
        PostTeamViewedRequest(team.urn).executeAsync()
    }

    override fun dispose() {
        disposables.clear()
    }

    fun configureTerminationMessage(programInstances: List<ProgramInstanceWithProgramFragment>) {
        // Takes the newest instance by created() among those in the anxiety-and-depression
        // category; an empty or unmatched list gives null, which falls to the else branch.
        val relevantInstance =
            programInstances
                .filter { it.programCategory() == "anxiety-and-depression" }
                .maxByOrNull { it.created() }

        if (relevantInstance?.state() == ProgramInstanceState.COMPLETE.id) {
            // The stored flag defaults to true, so the first completed view opens expanded; `==
            // true` treats a null read as collapsed. Writing false straight after makes every
            // later call start collapsed.
            terminationExpanded =
                (
                    storageHelper.get(
                        TERMINATION_MESSAGE_FIRST_TIME_KEY,
                        Boolean::class.javaObjectType,
                        true,
                    )
                ) == true
            storageHelper.put(
                TERMINATION_MESSAGE_FIRST_TIME_KEY,
                false,
            )
            terminationMessage.value = buildTerminationMessage()
        } else {
            // Not complete: clear the banner and watch the coach profiles on the main thread;
            // failed results are skipped and errors only logged, so the previous out-of-office
            // message stays.
            terminationMessage.value = defaultTerminationMessage

            disposables.add(
                coachProfilesRepository
                    .getCoachProfilesForTeam(team.urn)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = this::logError,
                        onNext = { result ->
                            if (result.isSuccess) {
                                updateOutOfOfficeMessage(result.getOrThrow())
                            }
                        },
                    ),
            )
        }
    }

    val messageFilterChanged = MutableStateFlow(true)

    /**
     * Declared after messageFilterChanged because the delegate is evaluated during construction
     * and would otherwise refer to an uninitialized field.
     */
    var isMessageFilterEnabled by messageFilterChanged

    private fun updateOutOfOfficeMessage(coaches: List<CoachProfile>) {
        // Example: if coaches A and B are both out and B's resource urn equals
        // team.primaryCoachUrn, B's message is shown; if neither matches, A's; with nobody out the
        // message becomes null.
        val coachesOutOfOffice = coaches.filter { it.isOutOfOffice }

        if (coachesOutOfOffice.isNotEmpty()) {
            // Prefer the team's primary coach when they are out of office
            val selectedCoach =
                coachesOutOfOffice.firstOrNull { (_, _, _, resource) -> team.primaryCoachUrn == resource.urn }
                    ?: coachesOutOfOffice[0]

            outOfOfficeMessage.value = selectedCoach.outOfOfficeMessage
        } else {
            outOfOfficeMessage.value = null
        }
    }

    /**
     * With filtering on, a message is kept only when shown inside a thread or when it has no
     * parent, so a reply with a parentId is dropped from the main list; other list items always
     * pass.
     */
    fun filter(item: MessageListItemState): Boolean =
        if (isMessageFilterEnabled) {
            when (item) {
                is MessageItemState -> item.isInThread || item.message.parentId.isNullOrEmpty()
                else -> true
            }
        } else {
            true
        }

    companion object {
        private const val TERMINATION_MESSAGE_FIRST_TIME_KEY = "TERMINATION_MESSAGE_FIRST_TIME_KEY"
    }
}
