/*
 * Base activity that ties RxJava subscriptions, login-state dialogs, join-call alerts and no-show
 * dialogs to the Android lifecycle. Three CompositeDisposable buckets are replaced on entry to
 * create, start and resume, and disposed on the matching exit, so a subscription added to a bucket
 * lives only for that stage. On resume it subscribes to login state, no-show calls and join-call
 * notifications from the injected managers. Those subscriptions show dialogs, and onStop dismisses
 * them. It also posts work to the main handler wrapped in LifecycleRunnable and drives a PaceTimer
 * through the lifecycle callbacks.
 */
package com.fentevia.healthcoach

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fentevia.client.debug.DebugStorage
import com.fentevia.client.debug.TwilioConsoleActivity
import com.fentevia.client.extensions.observeChangesOnMainThread
import com.fentevia.client.extensions.observeOnMainThread
import com.fentevia.client.extensions.setupStatusBar
import com.fentevia.client.extensions.updateTopBarsFromConfig
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.manager.LogInAttemptState
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.schedule_consultation.view.JoinRoomErrorFragment
import com.fentevia.client.twilio.TwilioManager
import com.fentevia.client.util.LifecycleRunnable
import com.fentevia.client.util.PaceTimer
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.ThreadUtilAndroid
import com.fentevia.client.util.logError
import com.fentevia.client.view.BaseFragment
import com.fentevia.client.view.OnCreateViewListener
import com.fentevia.client.view.ToolbarConfig
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.messaging.JoinCallAlertDialog
import com.fentevia.healthcoach.messaging.MessagingActivity
import com.fentevia.healthcoach.messaging.ToolbarProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Subclasses tune behaviour by overriding the open properties below, and must keep the super calls
 * marked CallSuper so the disposable buckets and injection stay in step.
 */
@Suppress("LeakingThis")
abstract class VidaSecureActivity : AppCompatActivity(), OnCreateViewListener, ToolbarProvider, ThreadUtil {
  @ColorRes
  open val initialStatusBarColor = R.color.light_gray

  /** Whether this Activity is allowed to show a Join Call Alert when Resume happens */
  open val canDisplayJoinCallAlert = true
  /**
   * Used when a fragment or a refresh leaves toolbar values unset; the navigation action calls
   * onBackPressed.
   */
  open val defaultToolbarConfig = ToolbarConfigImp(true, "", false,
      R.drawable.ic_arrow_back_blue_24,
      ::onBackPressed, R.color.light_gray)
  /** Whether this Activity is allowed to show a No Show Dialog when Resume happens */
  open val canDisplayNoShowDialog = true

  /**
   * Injected in onCreate before super.onCreate, so these lateinit fields are unset until then.
   */
  @Inject lateinit var debugStorage: DebugStorage

  @Inject lateinit var twilioManager: TwilioManager

  @Inject lateinit var loginManager: LoginManager

  @Inject lateinit var experimentClient: ExperimentClient

  /**
   * Lazy, so the handler is built only the first time a no-show call arrives.
   */
  private val noShowDialogHandler by lazy {
    NoShowDialogHandler(this)
  }

  /**
   * Stays null until setupTopBarsConfigHandling is called, which disables fragment-driven toolbar
   * updates.
   */
  private var configToolbar: Toolbar? = null


  /** Recreated in onCreate and disposed in onDestroy. */
  var onCreateDisposables: CompositeDisposable = DISPOSED_DISPOSABLE
    private set

  /** Recreated in onStart and disposed in onStop. */
  var onStartDisposables: CompositeDisposable = DISPOSED_DISPOSABLE
    private set

  /** Recreated in onResume and disposed in onPause. */
  var onResumeDisposables: CompositeDisposable = DISPOSED_DISPOSABLE
    private set

  /**
   * Each notification replaces any alert still showing. The dialog callback clears joinCallAlert
   * whichever button was pressed.
   */
  private fun onResumeJoinCallAlert() {
    twilioManager.notifyObservable
        .observeOnMainThread()
        .subscribeBy(
            onError = ::logError,
            onNext = { (call, coachName) ->
              joinCallAlert?.dismiss()
              val dialog = JoinCallAlertDialog.create(
                  call,
                  coachName,
              ) { which ->
                if (!isFinishing && which == R.id.join_call_alert_join) {
                  // A call without a uuid cannot build a JoinRoom target, so the press is ignored.
                  call.uuid?.let {
                    val linkTarget = LinkTarget.JoinRoom(it)
                    startActivity(linkTarget.generateIntent(this))
                  }
                }
                joinCallAlert = null
              }
              dialog.show(supportFragmentManager, null)
              joinCallAlert = dialog
            })
        .addTo(onResumeDisposables)
  }

  /**
   * The one-second delay holds the subscription back briefly after resume. A present value is
   * shown, then reported as handled to appOpenManager.
   */
  private fun onResumeNoShowDialog() {
    loginManager
        .appOpenManager
        .noShowCall
        .observeOnMainThread()
        .delaySubscription(1, TimeUnit.SECONDS)
        .subscribeBy(
            onError = ::logError,
            onNext = {
              if (it.isPresent) {
                noShowDialogHandler.showNoShowCallDialog(it.get())
                loginManager.appOpenManager.noShowCallHandled()
              }
            })
        .addTo(onResumeDisposables)
  }

  @UiThread
  open fun connectVideoResult(result: Result<Intent>) {
    // Success resets the debug join flag and launches the returned intent. A failure shows an
    // error fragment only inside MessagingActivity and is just logged elsewhere.
    if (result.isSuccess) {
      TwilioConsoleActivity.DEBUG_JOIN_ROOM = false
      startActivity(result.getOrThrow())
    } else if (result.isFail && this is MessagingActivity) {
      showFragment(JoinRoomErrorFragment.newInstance(result.getFailureOrThrow()))
    } else if (result.isFail) {
      logError(result.getFailureOrThrow())
    }
  }

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    VLog.d(this) { "Lifecycle: onCreate()" }
    paceTimer.markTimeOnCreate()
    // Injection must come before super.onCreate and before the experimentClient and debugStorage
    // reads below.
    Injector.vidaComponent.inject(this)
    super.onCreate(savedInstanceState)
    setupStatusBar(statusBarLightColor = initialStatusBarColor)
    // Disposing first drops any subscriptions left from an earlier onCreate on this instance.
    onCreateDisposables.dispose()
    onCreateDisposables = CompositeDisposable()

    // From API 33 the recents thumbnail is turned off for all screens. Older versions set
    // FLAG_SECURE only when the experiment treatment is on.
    if (isAtLeastApi33) {
      setRecentsScreenshotEnabled(false)
    } else if (experimentClient.getIsTreatmentOn(Experiment.SHOULD_ENABLE_SCREENSHOT_PROTECTION)) {
      window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    // Debug aid: shows the deep-link target that launched this activity, when the intent carries
    // one.
    if (debugStorage.shouldShowDeepLinks) {
      val target = intent?.getParcelableExtra<LinkTarget>("key_link_target")
      if (target != null) {
        Toast.makeText(this, target.toDisplayString(), Toast.LENGTH_LONG).show()
      }
    }
  }

  @CallSuper
  override fun onDestroy() {
    // Disposed before super so subscriptions stop before the activity is torn down.
    onCreateDisposables.dispose()
    super.onDestroy()
    VLog.d(this) { "Lifecycle: onDestroy()" }
  }

  @CallSuper
  override fun onFragmentCreateView(fragment: BaseFragment) {
    // Fragments opt out through shouldConfigureTopBars.
    if (configToolbar != null && fragment.shouldConfigureTopBars) {
      updateTopBarsFromConfig(configToolbar, fragment, defaultToolbarConfig)
    }
  }

  /** Safely dispose all onResumeDisposables */
  @CallSuper
  override fun onPause() {
    // After this isResumedState returns false.
    onResumeDisposables.dispose()
    super.onPause()
    VLog.d(this) { "Lifecycle: onPause()" }
  }

  override fun onPostResume() {
    super.onPostResume()
    paceTimer.markTimeOnReady()
  }

  /**
   * Built at construction from the lifecycle and class name, so it already exists when onCreate
   * marks the first time.
   */
  private val paceTimer =
      PaceTimer.newInstance(lifecycle, javaClass.simpleName)

  @CallSuper
  override fun onResume() {
    VLog.d(this) { "Lifecycle: onResume()" }
    paceTimer.markTimeOnResume()
    super.onResume()
    // The login-state subscription is the composite's first member. It waits one second, then
    // reacts to each distinct state on the main thread.
    onResumeDisposables.dispose()
    onResumeDisposables = CompositeDisposable(
        loginManager
            .loginStateObservable
            .observeChangesOnMainThread()
            .delaySubscription(1, TimeUnit.SECONDS)
            .subscribe { state ->
              if (state is LogInAttemptState.Dismiss) {
                // Any other state may produce a dialog. A non-null result replaces and dismisses
                // the previous dialog, and a null result leaves it in place.
                loginStateDialog?.dismiss()
              } else {
                val result = loginManager.checkLogInAttemptState(this, state)
                if (result != null) {
                  loginStateDialog?.dismiss()
                  loginStateDialog = result
                  result.show()
                }
              }
            },
    )
    // Both helpers add to the new onResumeDisposables, so they must run after it is replaced.
    if (canDisplayNoShowDialog) onResumeNoShowDialog()
    if (canDisplayJoinCallAlert &&
        twilioManager.isJoinRoomEnabled()) onResumeJoinCallAlert()
  }

  @CallSuper
  override fun onStart() {
    VLog.d(this) { "Lifecycle: onStart()" }
    paceTimer.markTimeOnStart()
    super.onStart()
    onStartDisposables.dispose()
    onStartDisposables = CompositeDisposable()
  }

  @CallSuper
  override fun onStop() {
    // By onStop state may already be saved, so the fragment dialog is dismissed allowing state
    // loss to avoid the fragment-transaction exception.
    loginStateDialog?.dismiss()
    loginStateDialog = null
    joinCallAlert?.dismissAllowingStateLoss()
    joinCallAlert = null
    onStartDisposables.dispose()
    super.onStop()
    VLog.d(this) { "Lifecycle: onStop()" }
  }

  fun refreshTopBars(toolbarConfig: ToolbarConfig) {
    updateTopBarsFromConfig(configToolbar, toolbarConfig, defaultToolbarConfig)
  }

  fun setupTopBarsConfigHandling(toolbar: Toolbar) {
    configToolbar = toolbar
  }

  /**
   * False before the first onResume, because the bucket is still the shared disposed composite,
   * and false after each onPause.
   */
  fun isResumedState() = !onResumeDisposables.isDisposed

  fun isStartedState() = !onStartDisposables.isDisposed

  @UiThread
  override fun runOnHandler(
      seconds: Float,
      runnable: Runnable
  ): Future<LifecycleRunnable> {
    val handler = ThreadUtilAndroid.MAIN_HANDLER
    val lifecycleRunnable = LifecycleRunnable(lifecycle, handler, runnable)
    // A finishing or destroyed activity gets a cancelled future instead of a post. So does a post
    // the handler rejects.
    if (isFinishing || isDestroyed) {
      lifecycleRunnable.cancel(true)
    } else if (!handler.postDelayed(
            lifecycleRunnable, ThreadUtilAndroid.secondsToMillis(seconds))) {
      lifecycleRunnable.cancel(true)
    }
    return lifecycleRunnable
  }

  @UiThread
  override fun runOnHandler(runnable: Runnable): Future<LifecycleRunnable> {
    return runOnHandler(0f, runnable)
  }

  @UiThread
  override fun runOnHandlerAllowSynchronous(runnable: Runnable): Future<LifecycleRunnable> {
    // Compared with true so that a null or false answer falls back to posting.
    val isCurrentlyRunningOnMainThread = currentlyRunningOnMainThread()
    return if (isCurrentlyRunningOnMainThread == true) {
      // Built without a lifecycle and run inline, so it executes even if the activity is
      // finishing.
      val lifecycleRunnable = LifecycleRunnable(runnable)
      lifecycleRunnable.run()
      lifecycleRunnable
    } else {
      runOnHandler(runnable)
    }
  }

  private var loginStateDialog: Dialog? = null
  private var joinCallAlert: JoinCallAlertDialog? = null

  companion object {
    /**
     * One disposed composite serves as the initial value of all three buckets.
     */
    private val DISPOSED_DISPOSABLE: CompositeDisposable = CompositeDisposable().apply { dispose() }
  }
}
