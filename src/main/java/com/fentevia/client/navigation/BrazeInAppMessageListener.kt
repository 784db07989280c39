/*
 * Reacts to Braze in-app message callbacks. Before a message displays, it logs a survey-received
 * custom event for PAM markers and, if the extras carry a program unit URI, creates a program unit
 * instance in the background; the message is then shown at once. A button whose link matches the
 * privacy-settings path patches the user's recording opt-in, and one matching the custom-event
 * path logs the named event. In both cases the message is hidden and the click is reported as
 * handled. The other callbacks take no action, and the dagger Lazy dependencies are resolved only
 * when a callback uses them.
 */
package com.fentevia.client.navigation

import android.net.Uri
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.fentevia.client.eventtracking.BrazeEventTracker
import com.fentevia.client.extensions.observeOnce
import com.fentevia.client.global.Injector
import com.fentevia.client.global.UserAlert
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.programs.manager.ProgramsManager
import com.fentevia.client.programs.model.CreateProgramUnitInstanceData
import com.fentevia.client.programs.model.ProgramUnitType
import com.fentevia.client.server.PatchCurrentUserRequest
import com.fentevia.client.util.RxUtil
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import dagger.Lazy
import io.reactivex.rxkotlin.subscribeBy

@StabilityInferred(parameters = 0)
class BrazeInAppMessageListener(
    private val appContext: VidaApplication,
    private val brazeTracker: Lazy<BrazeEventTracker>,
    private val loginManager: Lazy<LoginManager>,
    private val experimentClient: Lazy<ExperimentClient>,
) : IInAppMessageManagerListener {

  companion object {
    private const val LOG_TAG = "BrazeInAppMessageListener"

    private const val KEY_MIDDLE_PAM = "middlePAM"
    private const val CUSTOM_EVENT_MIDDLE_PAM_RECEIVED = "middle-pam-survey-received"

    private const val KEY_END_PAM = "endPAM"
    private const val CUSTOM_EVENT_END_PAM_RECEIVED = "end-pam-survey-received"

    private const val KEY_PROGRAM_UNIT_URI = "programUnitUri"
  }

  /**
   * The Braze manager singleton is fetched only when a button handler first hides a message.
   */
  private val messageManager by lazy { BrazeInAppMessageManager.getInstance() }
  /**
   * This comes from the messaging component on first use, not from the constructor.
   */
  private val programsManager: ProgramsManager by lazy { Injector.getMessagingComponent().provideProgramsManager() }

  /**
   * This only acts for a logged-in user; otherwise it just logs a warning. The request is tried at
   * most twice, and its handler always closes the progress dialog.
   */
  private fun updatePrivacySettings(isRecording: Boolean, silent: Boolean, uri: Uri) {
    loginManager.get().loggedInUserResourceURI?.also { userUri ->
      var progress =
          appContext.activeActivity?.let {
            // With no active activity no dialog is shown, so progress stays null and the later
            // dismiss is skipped.
            UserAlert.showProgress(it, R.string.saving)
          }
      PatchCurrentUserRequest(userUri)
          .withOptedInToRecording(isRecording)
          .withHandler { requestData, _ ->
            progress?.dismiss()

            // Silent mode and failed requests both end without navigation. Otherwise the app opens
            // whatever target the same button URI resolves to.
            if (requestData.isSuccessful && !silent) {
              appContext.launchActivity(LinkTarget.fromUri(uri)?.generateIntent(appContext, null))
            }
          }
          .withMaxAttempts(2)
          .executeAsync()
    } ?: VLog.w(LOG_TAG, "Received Braze message $uri when user is logged out")
  }

  override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
    // The else-if means a message carrying both markers logs only the middle-PAM event.
    if (inAppMessage.extras.containsKey(KEY_MIDDLE_PAM)) {
      brazeTracker.get().logCustomEvent(CUSTOM_EVENT_MIDDLE_PAM_RECEIVED)
    } else if (inAppMessage.extras.containsKey(KEY_END_PAM)) {
      brazeTracker.get().logCustomEvent(CUSTOM_EVENT_END_PAM_RECEIVED)
    }

    // If extractUuid yields null, the safe calls stop the chain and no instance is created.
    // Otherwise the UUID is turned into a resource URI under the "/api/v4/program-unit/" prefix
    // and recorded as a TOOL unit with source "braze".
    inAppMessage.extras
        // grab the program unit ID from the Braze in-app messages
        .get(KEY_PROGRAM_UNIT_URI)
        // get the UUID from this program resource ID
        .let { UniqueResourceUtil.extractUuid(it) }
        // convert the UUID into a program unit URI that our server uses
        ?.run {
          UniqueResourceUtil.uuidToResourceUri(
              this,
              "/api/v4/program-unit/"
          )
        }
        ?.also { unitUri ->
          // create a new program unit instance in the database
          val createProgramUnitInstanceObservable = programsManager.createProgramUnitInstance(
              CreateProgramUnitInstanceData(
                  unitUri, ProgramUnitType.TOOL,
                  null, null, null, "braze"
              )
          )

          // The subscription is disposed on logout. Errors are logged, and only a non-null
          // optional value is passed on to onProgramUnitInstanceCreated.
          RxUtil.disposeOnLogout(
              createProgramUnitInstanceObservable.observeOnce()
                  .subscribeBy(
                      onError = this::logError,
                      onNext = {
                        val programUnitInstance = it.toOptional()
                        if (programUnitInstance != null) {
                          programsManager.onProgramUnitInstanceCreated(programUnitInstance)
                        }
                      }
                  )
          )
        }
    // Display does not wait for instance creation, which finishes asynchronously.
    return InAppMessageOperation.DISPLAY_NOW
  }

  // Handles the privacy-settings and custom-event links of message buttons.
  override fun onInAppMessageButtonClicked(
      inAppMessage: IInAppMessage,
      button: MessageButton
  ): Boolean {
    // A button without a URI falls through and returns false.
    button.uri?.also { uri ->
      if (DeepLinkPath.PRIVACY_SETTINGS.matches(uri)) {
        // For example, "?recording=true&silent=true" opts the user in, hides the message and
        // returns true, with no navigation after saving. "?silent=true" without a recording
        // parameter only logs a warning and returns false.
        val isSilent = uri.getQueryParameter("silent").toBoolean()
        val shouldBeRecording = uri.getQueryParameter("recording")
        if (shouldBeRecording != null) {
          updatePrivacySettings(shouldBeRecording.toBoolean(), isSilent, uri)
          messageManager.hideCurrentlyDisplayingInAppMessage(true)
          return true
        } else if (isSilent) {
          VLog.warning(LOG_TAG, "Warning: no-op Braze URI: $uri")
        }
      } else if (DeepLinkPath.CUSTOM_BRAZE_EVENT.matches(uri)) {
        // A custom-event link without an "event" parameter leaves the message open and returns
        // false.
        uri.getQueryParameter("event")?.also {
          brazeTracker.get().also { tracker ->
            tracker.logCustomEvent(it)
            messageManager.hideCurrentlyDisplayingInAppMessage(true)
          }
          return true
        }
      }
    }

    // Returning false marks the click as not handled by this listener.
    return false
  }

  /**
   * This lifecycle callback and the ones after it up to the click handler are intentionally left
   * empty.
   */
  override fun beforeInAppMessageViewOpened(
      inAppMessageView: View,
      inAppMessage: IInAppMessage
  ) {
  }

  override fun afterInAppMessageViewOpened(
      inAppMessageView: View,
      inAppMessage: IInAppMessage
  ) {
  }

  override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
  }

  override fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: IInAppMessage) {
  }

  override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
  }

  override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
    // clicking on the message itself should be a no-op
    return false
  }
}
