/*
 * Base fragment that connects a view-binding screen to render timing, screen view events and the
 * activity toolbar menu. onCreateView starts a render timer and waits for the first value on
 * screenDidRender to end it. It then inflates the binding, which binding exposes until
 * onDestroyView clears it. onAttach takes the launch source from the activity intent, and
 * trackScreen sends it in onStart along with the section and list indices; onStart then clears it.
 * The fragment registers itself as a MenuProvider on the toolbar in onStart and unregisters in
 * onStop, and hidden fragments neither register nor track.
 */
package com.fentevia.client.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.viewbinding.ViewBinding
import com.fentevia.client.eventtracking.ScreenComponentViewEvent
import com.fentevia.client.extensions.dismissKeyboard
import com.fentevia.client.global.performancetracking.PagePerformanceTracker
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.ToolbarProvider
import io.reactivex.subjects.PublishSubject
import java.util.UUID

abstract class ScreenTrackingFragment<VB : ViewBinding>(
  private val viewInflate: ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null
) : BaseFragment(), MenuProvider, TrackableScreen {

  /**
   * Index of this screen's entry within a section, sent with the screen view event; stays null
   * unless a caller sets it.
   */
  @JvmField
  var sectionIndex: Int? = null
  @JvmField
  var listIndex: Int? = null
  @JvmField
  var source: String? = null

  protected var optionsMenu: Menu? = null
  private var internalBinding: VB? = null

  /**
   * Some views require a [ViewGroup.context]. Use this handle the access of the binding instances
   * to your views while the fragment is attached
   */
  open val binding: VB
    get() = internalBinding ?: error("Accessing view outside of view lifecycle")

  @JvmField
  var screenDidRender: PublishSubject<Boolean> = PublishSubject.create()

  /**
   * Set once per instance, so every event from one fragment shares this ID and a new instance gets
   * a new one.
   */
  override val trackingID: UUID = UUID.randomUUID()

  override val trackingContexts: List<VidaContext>
    get() = arrayListOf()

  /** The name this screen is tracked under; the class name unless a subclass names it. */
  open val trackingName: String
    get() = javaClass.name

  @CallSuper
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The extra is removed and the intent written back, so fragments attached later to the same
    // activity do not report the same source.
    activity?.intent?.let {
      source = it.getStringExtra("source")
      it.removeExtra("source")
      activity?.intent = it
    }
  }

  @CallSuper
  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    optionsMenu = menu
  }

  @CallSuper
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    screenTracker.trackPageRenderStart(
      screenTrackingId(),
      PagePerformanceTracker.PageLoadType.APPEAR,
      null
    )

    // Only the first value counts: true ends the render timer, while a first false completes the
    // subscription with no end event.
    onCreateViewDisposables.add(
      screenDidRender
        .take(1)
        .filter { it }
        .subscribe {
          screenTracker.trackPageRenderEnd(
            screenTrackingId(),
            PagePerformanceTracker.PageLoadType.APPEAR
          )
        }
    )

    return (super.onCreateView(inflater, container, savedInstanceState)).also {
      // attachToParent is false because the fragment manager adds the returned view to container
      // itself.
      internalBinding = viewInflate?.invoke(inflater, container, false)
      // When a binding was inflated, its root is returned instead of the superclass view; without
      // an inflater lambda the superclass view is returned.
      internalBinding?.root?.also { view -> return view }
    }
  }

  @CallSuper
  override fun onDestroyView() {
    internalBinding = null
    super.onDestroyView()
  }

  @CallSuper
  override fun onStart() {
    super.onStart()
    // Hidden fragments register no menu and send no screen event.
    if (!isHidden) {
      supportToolbar?.addMenuProvider(this)
      trackScreen()
    }

    // Cleared after start so a later restart is not attributed to the launch source.
    source = null
  }

  /**
   * Reads the toolbar directly rather than through supportToolbar, which is null while hidden, so
   * the provider is removed even if the fragment became hidden after onStart.
   */
  override fun onStop() {
    optionsMenu = null
    (activity as? ToolbarProvider)?.toolbar?.removeMenuProvider(this)
    super.onStop()
  }

  @CallSuper
  override fun onMenuClosed(menu: Menu) {
    // NO-OP, override in subclass if you have custom behavior
  }

  @CallSuper
  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    return false
  }

  @CallSuper
  override fun onPrepareMenu(menu: Menu) {
    // NO-OP, override in subclass if you have custom behavior
  }

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Debug-only label that shows the screen ID over the view when tracking names are turned on.
    if (debugStorage.shouldShowScreenTrackingNames && (feature != "" || screen != "")) {
      val activity = context as? Activity
      if (activity != null && view is ViewGroup) {
        val textView =
          TextView(context).apply {
            text = this@ScreenTrackingFragment.getScreenID()
            setTextColor(ContextCompat.getColor(activity, R.color.gray_secondary))
            gravity = Gravity.CENTER
            setPadding(16, 16, 16, 16)
            setBackgroundColor(ContextCompat.getColor(activity, R.color.overlay_dark))
          }

        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Views in a ViewGroupOverlay are not laid out by their parent, so the label is measured
        // and laid out here by hand: at most the display width and 1000 pixels tall, placed at the
        // top-left corner.
        textView.measure(
          View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        )
        textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)

        view.overlay.add(textView)
      }
    }
  }

  /** Hides the soft keyboard, if this fragment has a view. */
  fun hideKeyboard() = dismissKeyboard()

  fun screenTrackingId(): TrackingID {
    return TrackingID(feature, screen, TrackingID.TrackingAction.RENDER)
  }

  fun trackScreen() {
    eventTracker.trackScreen(
      ScreenComponentViewEvent(
        getTrackableScreen(),
        source,
        sectionIndex,
        listIndex
      )
    )
  }

  /**
   * Null while hidden, so a hidden fragment leaves the shared toolbar alone.
   */
  protected val supportToolbar: Toolbar?
    get() = (activity as? ToolbarProvider)?.toolbar?.takeIf { !isHidden }

  protected val supportToolbarActivity: AppCompatActivity?
    get() = (activity as? AppCompatActivity?)?.takeIf { !isHidden }

  fun getTrackableScreen(): TrackableScreen {
    return TrackableScreenImp(
      feature,
      screen,
      trackingID,
      trackingContexts
    )
  }
}
