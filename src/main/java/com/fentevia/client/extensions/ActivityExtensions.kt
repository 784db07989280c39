/*
 * Extension functions that dismiss the soft keyboard, set up toolbars and style the window's
 * system bars. `updateTopBarsFromConfig` merges a screen's `ToolbarConfig` over a default config
 * field by field. It then passes the merged color to the status bar and the merged config to
 * `Toolbar.updateFromConfig`. `setupStatusBar` hands off to `Window.updateSystemBars`, which sets
 * the status bar color, the bar visibility, the icon contrast and whether content is inset from
 * the bars.
 */
package com.fentevia.client.extensions

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.fentevia.client.global.OSVersion
import com.fentevia.client.view.ToolbarConfig
import com.fentevia.client.view.ToolbarConfigImp
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.messaging.model.ChatColors

/**
 * Does nothing unless the input method is accepting text and a view with a window token has focus.
 */
fun Activity.dismissKeyboard() {
    val imm = inputMethodManager
    if (imm.isAcceptingText) {
        this.currentFocus?.let { focus ->
            focus.windowToken?.let { windowToken ->
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }
}

/**
 * Shows the back arrow as the toolbar's navigation icon when [hasBackButton]; otherwise the toolbar
 * has no navigation icon.
 */
@JvmOverloads
fun Activity.setupToolbarView(toolbar: Toolbar, hasBackButton: Boolean = true) {
    toolbar.navigationIcon = if (hasBackButton) {
        ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_blue_24)
    } else {
        null
    }
}

/**
 * Applies the set fields of [config]; a null field leaves that part of the toolbar as it is.
 */
fun Toolbar.updateFromConfig(config: ToolbarConfig) {
    config.showToolbar?.let { visibility = if (it) View.VISIBLE else View.GONE }
    config.toolbarTitle?.let { title = it }
    config.showUpButton?.let { showUp ->
        navigationIcon = if (showUp) {
            // A null `upButtonIcon` falls back to the default blue back arrow.
            ContextCompat.getDrawable(context, config.upButtonIcon ?: R.drawable.ic_arrow_back_blue_24)
        } else {
            null
        }
    }
    // A null listener leaves whatever navigation click listener the toolbar already had.
    config.onUpClickListener?.let { onUp -> setNavigationOnClickListener { onUp() } }
    config.topBarsColor?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
}

/**
 * Reads `windowFullscreen` from the activity theme and returns false when the theme does not set
 * it.
 */
fun Activity.isFullScreenStyle(): Boolean {
    return theme.obtainStyledAttributes(
        intArrayOf(android.R.attr.windowFullscreen)
    ).let { array ->
        val isFullScreen = array.getBoolean(0, false)
        // The `TypedArray` is recycled only after the value is read, so the result is held in a
        // local first.
        array.recycle()
        isFullScreen
    }
}

/**
 * The default for `isFullScreen` is read from the theme on each call that omits it.
 */
fun Activity.setupStatusBar(
    isDarkMode: Boolean = false,
    isFullScreen: Boolean = isFullScreenStyle(),
    @ColorRes statusBarLightColor: Int = R.color.light_gray
) {
    window.updateSystemBars(
        isDarkMode,
        isFullScreen,
        statusBarLightColor
    )
}

/**
 * A null color leaves the current status bar color unchanged.
 */
fun Activity.updateStatusBarFromConfig(@ColorRes color: Int?) {
    color?.let {
        window.statusBarColor = ContextCompat.getColor(this, it)
    }
}

fun Window?.updateSystemBars(
    isDarkMode: Boolean = ChatColors.isDarkModeActive(),
    isFullScreen: Boolean = false,
    @ColorRes statusBarLightColor: Int = R.color.light_gray
) {

    // Calling this on a null window is a no-op.
    if (this == null) {
        return
    }

    // The API check comes first, so below API 23 the bar is always `gray_secondary`, whatever the
    // mode or light color. The light-status-bar icon flag only exists from API 23.
    val statusBarColor = if (OSVersion.isBeforeApi23()) {
        context.colorFor(R.color.gray_secondary)
    } else if (isDarkMode) {
        context.colorFor(R.color.gray_primary)
    } else {
        context.colorFor(statusBarLightColor)
    }

    this.statusBarColor = statusBarColor
    // The status bar color only takes effect when the window draws the system bar backgrounds and
    // translucent status is cleared.
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    val controller = WindowInsetsControllerCompat(this, decorView)
    if (isFullScreen) {
        // Full screen hides both the status and navigation bars; with the swipe behavior below, a
        // swipe shows them only transiently.
        controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
    } else {
        controller.show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
    }
    controller.systemBarsBehavior = if (isFullScreen) {
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
    }
    // Dark mode gets light icons, and light mode gets dark icons.
    controller.isAppearanceLightStatusBars = !isDarkMode

    // On API 26 and up, the legacy flag is also set or cleared on the decor view's
    // `systemUiVisibility`, and the other flags are kept.
    if (OSVersion.isAtLeastApi26()) {
        decorView.systemUiVisibility = if (isDarkMode) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else { // Dark icons on a light status bar
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    // In full screen the content is laid out behind the system bars instead of being inset by
    // them.
    WindowCompat.setDecorFitsSystemWindows(this, !isFullScreen)
}

fun Activity.updateTopBarsFromConfig(
    toolbar: Toolbar?,
    toolbarConfig: ToolbarConfig,
    defaultToolbarConfig: ToolbarConfig?
) {
    // The screen's color wins over the default. If both are null, the status bar is left
    // untouched.
    val topBarsColor = toolbarConfig.topBarsColor ?: defaultToolbarConfig?.topBarsColor
    updateStatusBarFromConfig(topBarsColor)

    // Each field takes the screen value, else the default. A field that is null in both stays
    // null, so `updateFromConfig` skips it. With a null toolbar, only the status bar is updated.
    toolbar?.updateFromConfig(
        ToolbarConfigImp(
            showToolbar = toolbarConfig.showToolbar ?: defaultToolbarConfig?.showToolbar,
            toolbarTitle = toolbarConfig.toolbarTitle ?: defaultToolbarConfig?.toolbarTitle,
            showUpButton = toolbarConfig.showUpButton ?: defaultToolbarConfig?.showUpButton,
            upButtonIcon = toolbarConfig.upButtonIcon ?: defaultToolbarConfig?.upButtonIcon,
            onUpClickListener = toolbarConfig.onUpClickListener ?: defaultToolbarConfig?.onUpClickListener,
            topBarsColor = topBarsColor
        )
    )
}
