/*
 * A base class for fragments that logs each lifecycle stage, marks timing points and injects its
 * dependencies on attach. It keeps four CompositeDisposable containers, each paired with a start
 * and end callback: a fresh one is created in onAttach, onCreateView, onStart and onResume, and it
 * is disposed in onDetach, onDestroyView, onStop and onPause. It also implements ThreadUtil by
 * posting to the main handler or forwarding to shared delegates, and it takes its toolbar defaults
 * from ToolbarConfigImp.
 */
package com.fentevia.client.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.fentevia.client.debug.DebugStorage
import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.BuildVersionChecks
import com.fentevia.client.global.Injector
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.client.util.LifecycleRunnable
import com.fentevia.client.util.PaceTimer
import com.fentevia.client.util.ThreadUtil
import com.fentevia.client.util.ThreadUtilAndroid
import com.fentevia.client.util.ThreadUtilDelegates
import com.fentevia.client.util.logTag
import com.fentevia.healthcoach.VidaSecureActivity
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Future
import javax.inject.Inject

abstract class BaseFragment : Fragment(), ThreadUtil, ToolbarConfig {

  private val paceTimer = PaceTimer.newInstance(lifecycle, javaClass.simpleName)

  /**
   * Creates an empty Bundle when none is set, so callers can put values without a null check. The
   * cast cannot fail because the property was just assigned if it was null.
   */
  fun ensureArguments(): Bundle {
    if (arguments == null) {
      arguments = Bundle()
    }
    return arguments as Bundle
  }

  /**
   * These are filled in by the inject call in onAttach. Reading any of them before attach throws,
   * because they are lateinit.
   */
  @Inject lateinit var debugStorage: DebugStorage
  @Inject lateinit var eventTracker: EventTracker
  @Inject lateinit var experimentClient: ExperimentClient
  @Inject lateinit var screenTracker: PagePerformanceTracker

  /**
   * Each getter returns whichever container is current. Read it only after the matching creating
   * callback has run. If you add to the disposed placeholder, RxJava disposes the added item at
   * once.
   */
  var onAttachDisposables: CompositeDisposable =
    DISPOSED_DISPOSABLE; private set
  var onCreateViewDisposables: CompositeDisposable =
    DISPOSED_DISPOSABLE; private set
  var onStartDisposables: CompositeDisposable =
    DISPOSED_DISPOSABLE; private set
  var onResumeDisposables: CompositeDisposable =
    DISPOSED_DISPOSABLE; private set

  @CallSuper override fun onAttach(context: Context) {
    logLifecycleStage("onAttach()")
    paceTimer.markTimeOnAttach()
    // Injection happens before super.onAttach. A subclass that calls super first can therefore use
    // the injected fields straight after it returns.
    Injector.getVidaComponent().inject(this)
    super.onAttach(context)
    // A previous container that is still live is disposed before it is replaced, so its
    // subscriptions cannot outlive it. Disposing the placeholder again does nothing.
    onAttachDisposables.dispose()
    onAttachDisposables = CompositeDisposable()
  }

  @CallSuper override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    logLifecycleStage("onCreateView()")
    paceTimer.markTimeOnCreate()
    onCreateViewDisposables.dispose()
    onCreateViewDisposables = CompositeDisposable()
    (activity as? OnCreateViewListener)?.onFragmentCreateView(this)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  @CallSuper override fun onDestroyView() {
    // Subscriptions tied to the view are cut before the superclass tears the view down.
    onCreateViewDisposables.dispose()
    super.onDestroyView()
    logLifecycleStage("onDestroyView()")
  }

  @CallSuper override fun onDetach() {
    onAttachDisposables.dispose()
    super.onDetach()
    logLifecycleStage("onDetach()")
  }

  @CallSuper override fun onPause() {
    onResumeDisposables.dispose()
    super.onPause()
    // A separator line is logged before each pause to mark the boundary between visible periods in
    // the log.
    logLifecycleStage("----------------")
    logLifecycleStage("onPause()")
  }

  @CallSuper override fun onResume() {
    logLifecycleStage("onResume()")
    paceTimer.markTimeOnResume()
    super.onResume()
    // The resume container is created after super.onResume, so subclasses must add to it only
    // after calling super.
    onResumeDisposables.dispose()
    onResumeDisposables = CompositeDisposable()
  }

  @CallSuper override fun onStart() {
    logLifecycleStage("onStart()")
    paceTimer.markTimeOnStart()
    super.onStart()
    onStartDisposables.dispose()
    onStartDisposables = CompositeDisposable()
  }

  @CallSuper override fun onStop() {
    onStartDisposables.dispose()
    super.onStop()
    logLifecycleStage("onStop()")
  }

  /**
   * The defaults are copied once, when the object is built. A subclass changes the toolbar by
   * overriding these members, not by changing the defaults object later.
   */
  private val defaultToolbarConfig = ToolbarConfigImp()
  override val showToolbar = defaultToolbarConfig.showToolbar
  override val toolbarTitle = defaultToolbarConfig.toolbarTitle
  override val showUpButton = defaultToolbarConfig.showUpButton
  override val upButtonIcon = defaultToolbarConfig.upButtonIcon
  override val onUpClickListener = defaultToolbarConfig.onUpClickListener
  override val topBarsColor = defaultToolbarConfig.topBarsColor
  /**
   * Subclasses may turn this off to opt out of top bar configuration.
   */
  open val shouldConfigureTopBars: Boolean = true

  fun refreshTopBars() {
    // Hidden fragments do nothing here. Also, only a host that is a VidaSecureActivity gets the
    // refresh.
    if (!isHidden) {
      (activity as? VidaSecureActivity)?.refreshTopBars(this)
    }
  }

  /**
   * Wraps the runnable with this fragment's lifecycle and posts it on the main handler after the
   * delay, converted by secondsToMillis. Checks run left to right, so no post is attempted unless
   * the fragment is added, not removing and not detached. If a check fails, or postDelayed returns
   * false, the wrapper is cancelled. It is still returned, so callers always get a Future.
   */
  @UiThread override fun runOnHandler(seconds: Float, runnable: Runnable): Future<LifecycleRunnable> {
    val handler = ThreadUtilAndroid.MAIN_HANDLER
    val lifecycleRunnable = LifecycleRunnable(lifecycle, handler, runnable)
    if (!isAdded || isRemoving || isDetached ||
      !handler.postDelayed(lifecycleRunnable, ThreadUtilAndroid.secondsToMillis(seconds))
    ) {
      lifecycleRunnable.cancel(true)
    }
    return lifecycleRunnable
  }

  /**
   * Runs [runnable] synchronously if the current thread is the main one.
   * Returns the [Future] corresponding to [runnable] in all cases.
   * NOTE: If [currentlyRunningOnMainThread] is `false`, prefer [runOnHandler] as it has the same
   * behavior but provides more flexibility.
   */
  @UiThread override fun runOnHandlerAllowSynchronous(runnable: Runnable): Future<LifecycleRunnable> {
    // The comparison with true treats a null or false result as off the main thread. On the main
    // thread the runnable runs inline, and the returned Future has already completed its work. On
    // any other thread the runnable is posted with zero delay.
    return if (currentlyRunningOnMainThread() == true) {
      val lifecycleRunnable = LifecycleRunnable(runnable)
      lifecycleRunnable.run()
      lifecycleRunnable
    } else {
      runOnHandler(runnable)
    }
  }

  /**
   * These members, and the API checks below, forward to shared delegates, passing this fragment as
   * the receiver.
   */
  override fun assertCurrentlyRunningOnMainThread() = ThreadUtilDelegates.assertMainThread(this)

  override fun currentlyRunningOnMainThread() = ThreadUtilDelegates.isOnMainThread(this)

  override fun isAtLeastApi22() = BuildVersionChecks.isSdkAtLeast22(this)
  override fun isAtLeastApi23() = BuildVersionChecks.isSdkAtLeast23(this)
  override fun isAtLeastApi24() = BuildVersionChecks.isSdkAtLeast24(this)
  override fun isAtLeastApi25() = BuildVersionChecks.isSdkAtLeast25(this)
  override fun isAtLeastApi26() = BuildVersionChecks.isSdkAtLeast26(this)
  override fun isAtLeastApi27() = BuildVersionChecks.isSdkAtLeast27(this)
  override fun isAtLeastApi28() = BuildVersionChecks.isSdkAtLeast28(this)
  override fun isAtLeastApi29() = BuildVersionChecks.isSdkAtLeast29(this)
  override fun isAtLeastApi30() = BuildVersionChecks.isSdkAtLeast30(this)
  override fun isAtLeastApi31() = BuildVersionChecks.isSdkAtLeast31(this)
  override fun isAtLeastApi32() = BuildVersionChecks.isSdkAtLeast32(this)
  override fun isAtLeastApi33() = BuildVersionChecks.isSdkAtLeast33(this)
  override fun isAtLeastApi34() = BuildVersionChecks.isSdkAtLeast34(this)

  override fun isBeforeApi22() = BuildVersionChecks.isSdkBelow22(this)
  override fun isBeforeApi23() = BuildVersionChecks.isSdkBelow23(this)
  override fun isBeforeApi24() = BuildVersionChecks.isSdkBelow24(this)
  override fun isBeforeApi25() = BuildVersionChecks.isSdkBelow25(this)
  override fun isBeforeApi26() = BuildVersionChecks.isSdkBelow26(this)
  override fun isBeforeApi27() = BuildVersionChecks.isSdkBelow27(this)
  override fun isBeforeApi28() = BuildVersionChecks.isSdkBelow28(this)
  override fun isBeforeApi29() = BuildVersionChecks.isSdkBelow29(this)
  override fun isBeforeApi30() = BuildVersionChecks.isSdkBelow30(this)
  override fun isBeforeApi31() = BuildVersionChecks.isSdkBelow31(this)
  override fun isBeforeApi32() = BuildVersionChecks.isSdkBelow32(this)
  override fun isBeforeApi33() = BuildVersionChecks.isSdkBelow33(this)
  override fun isBeforeApi34() = BuildVersionChecks.isSdkBelow34(this)

  /**
   * The delay is in seconds as a Float, matching the handler overloads.
   */
  override fun runOnBackground(delay: Float, runnable: Runnable) =
    ThreadUtilDelegates.runOnBackgroundAfterDelay(this, delay, runnable)

  override fun runOnBackground(corePoolIndex: Int, delay: Float, runnable: Runnable) =
    ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(this, corePoolIndex, delay, runnable)

  override fun runOnBackground(runnable: Runnable) = ThreadUtilDelegates.runOnBackground(this, runnable)

  override fun runOnHandler(delay: Float, lifecycle: Lifecycle?, handler: Handler, runnable: Runnable) =
    ThreadUtilDelegates.runOnHandlerWithLifecycle(this, delay, lifecycle, handler, runnable)

  /**
   * A zero-delay shortcut that goes through the same added, removing and detached checks as the
   * timed version.
   */
  @UiThread override fun runOnHandler(runnable: Runnable) = runOnHandler(0f, runnable)

  override fun runOnNewThread(runnable: Runnable) = ThreadUtilDelegates.runOnNewThread(this, runnable)

  private fun logLifecycleStage(event: String) {
    // The level check skips the string building and the debug call when logging is off.
    if (VLog.getLoggingLevel() != VLog.Level.OFF) {
      VLog.d(this.logTag(), "Lifecycle: $event")
    }
  }

  companion object {
    // Already disposed placeholder held until the matching lifecycle callback creates a fresh container.
    private val DISPOSED_DISPOSABLE = CompositeDisposable().apply { dispose() }
  }
}
