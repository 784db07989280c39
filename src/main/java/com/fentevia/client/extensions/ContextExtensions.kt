/*
 * Extends Context with helpers for pixel conversion, theme attribute lookup, resource loading,
 * system service access, styled text and connectivity checks. The helpers read the context's
 * current resources and theme, so their results follow its configuration. Several build on each
 * other: bitmapFor loads through drawableFor, the toolbar height falls back to convertDpToPx, and
 * spanWithSubtitle takes its colors and sizes from colorFor and dimensionFor. getDisplayMetrics
 * needs the receiver to be an Activity, and getComponent needs it to be an
 * ActivityComponentProvider.
 */
package com.fentevia.client.extensions

import android.app.Activity
import android.app.AlarmManager
import android.app.KeyguardManager
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraManager
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PowerManager
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.fentevia.client.dagger.ActivityComponentProvider
import com.fentevia.client.dagger.ComponentInjector
import com.fentevia.client.global.OSVersion
import com.fentevia.client.util.logError
import com.fentevia.healthcoach.R

import kotlin.math.roundToInt

/**
 * The cast means a non-Activity context throws ClassCastException; the metrics come from the
 * window's default display.
 */
fun Context.getDisplayMetrics(): DisplayMetrics = DisplayMetrics().also {
    (this as Activity).windowManager.defaultDisplay.getMetrics(it)
}

// Resolves the dagger component of the hosting ActivityComponentProvider.
@Suppress("UNCHECKED_CAST")
fun <C : ComponentInjector> Context.getComponent(): C {
    // The safe cast gives null for a context that is not a provider, which leads to the exception
    // below. The unchecked cast to C means a wrong type argument fails later, at the caller, not
    // here.
    val component = (this as? ActivityComponentProvider<*>)?.component as ComponentInjector?
    return component as C? ?: throw IllegalStateException("ActivityComponentProvider not found")
}

@get:Px
val Context.defaultToolbarHeight: Int
    get() {
        val attr = TypedValue()
        // resolveRefs is true so a theme reference resolves to the final dimension, which
        // complexToDimensionPixelSize turns into whole pixels.
        return if (theme.resolveAttribute(android.R.attr.actionBarSize, attr, true)) {
            TypedValue.complexToDimensionPixelSize(
                attr.data,
                resources.displayMetrics
            )
        } else {
            // Used when the theme has no actionBarSize; at 480 dpi this gives 56 * 3 = 168 px.
            val expectedHeightDp = 56
            convertDpToPx(expectedHeightDp)
        }
    }

val Context.selectableItemBackground: Drawable?
    get() {
        val attr = TypedValue()
        // Loads the drawable that the attribute points to; a theme without the attribute yields
        // null.
        return if (theme.resolveAttribute(android.R.attr.selectableItemBackground, attr, true)) {
            drawableFor(attr.resourceId)
        } else {
            null
        }
    }

fun Context.convertDpToPx(dp: Float): Float {
    val displayDensityInt = resources.displayMetrics.densityDpi
    // DENSITY_DEFAULT is 160, so at 420 dpi the factor is 2.625 and 10 dp becomes 26.25 px.
    val displayDensity = displayDensityInt.toFloat() / DisplayMetrics.DENSITY_DEFAULT
    return dp * displayDensity
}

fun Context.convertDpToPx(dp: Int): Int {
    // Rounds to the nearest pixel, so 10 dp at 2.625 gives 26.
    return convertDpToPx(dp.toFloat()).roundToInt()
}

@ColorInt
fun Context.colorFor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
fun Context.colorStateListFor(@ColorRes colorRes: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, colorRes)

fun Context.drawableFor(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

@JvmOverloads
fun Context.bitmapFor(
    @DrawableRes drawableRes: Int,
    @Px width: Int? = null,
    @Px height: Int? = null,
    config: Bitmap.Config? = null
): Bitmap? {
    // Gives null when the drawable is missing. A null width or height falls back to the intrinsic
    // size, and any exception from toBitmap is logged and also gives null.
    return drawableFor(drawableRes)?.let { drawable ->
        runCatching {
            drawable.toBitmap(width ?: drawable.intrinsicWidth, height ?: drawable.intrinsicHeight, config)
        }.onFailure {
            logError(it)
        }.getOrNull()
    }
}

/**
 * getDimension scales the value to pixels and keeps the fraction, without rounding.
 */
@Dimension(unit = Dimension.PX)
fun Context.dimensionFor(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

/**
 * Each getter fetches the service again on every access, and !! throws NullPointerException if the
 * lookup returns null.
 */
val Context.alarmManager: AlarmManager get() = ContextCompat.getSystemService(this, AlarmManager::class.java)!!
val Context.clipboardManager: ClipboardManager get() = ContextCompat.getSystemService(this, ClipboardManager::class.java)!!
val Context.inputMethodManager: InputMethodManager get() = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
val Context.layoutInflater: LayoutInflater get() = ContextCompat.getSystemService(this, LayoutInflater::class.java)!!
val Context.powerManager: PowerManager get() = ContextCompat.getSystemService(this, PowerManager::class.java)!!
val Context.keyguardManager: KeyguardManager get() = ContextCompat.getSystemService(this, KeyguardManager::class.java)!!
val Context.cameraManager: CameraManager get() = ContextCompat.getSystemService(this, CameraManager::class.java)!!
val Context.windowManager: WindowManager get() = ContextCompat.getSystemService(this, WindowManager::class.java)!!
/**
 * NotificationManagerCompat.from wraps the context directly, so no null assertion is needed here.
 */
val Context.notificationManager: NotificationManagerCompat get() = NotificationManagerCompat.from(this)

val Context.mediaProjectionManager: MediaProjectionManager get() = ContextCompat.getSystemService(this, MediaProjectionManager::class.java)!!

fun Context.spanWithSubtitle(
    title: CharSequence,
    subtitle: CharSequence? = null
): SpannableStringBuilder {
    // The title is bold and gray_secondary; the optional subtitle goes on its own line in normal
    // style, gray_primary and footnote size.
    val spannable = SpannableStringBuilder()
    spannable.append(title)
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, 0)
    spannable.setSpan(
        ForegroundColorSpan(colorFor(R.color.gray_secondary)),
        0,
        spannable.length,
        0
    )
    // A null subtitle leaves a title-only span with no trailing newline.
    if (subtitle != null) {
        spannable.append('\n')
        // Taken after the newline, so with title "Steps" and subtitle "Today" the subtitle spans
        // cover 6..11 and the newline at 5 gets none of them.
        val subtitleStartIndex = spannable.length
        spannable.append(subtitle)
        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            subtitleStartIndex,
            spannable.length,
            0
        )
        spannable.setSpan(
            ForegroundColorSpan(colorFor(R.color.gray_primary)),
            subtitleStartIndex,
            spannable.length,
            0
        )
        // The size is given in whole pixels, because the span is not created with the dip flag.
        spannable.setSpan(
            AbsoluteSizeSpan(dimensionFor(R.dimen.font_footnote).roundToInt()),
            subtitleStartIndex,
            spannable.length,
            0
        )
    }
    return spannable
}

fun Context.isWifiConnected(): Boolean {
    return try {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Before API 23 this checks the Wi-Fi network itself, active or not; later it checks
        // whether the active network uses Wi-Fi transport.
        if (OSVersion.isBeforeApi23()) {
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                ?.isConnected == true
        } else {
            // A null active network or null capabilities makes the comparison with true give
            // false.
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } == true
        }
    } catch (exception: RuntimeException) {
        false
    }
}

fun Context.isNetworkConnected(): Boolean {
    return try {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (OSVersion.isBeforeApi23()) {
            connectivityManager.activeNetworkInfo?.isConnected == true
        } else {
            // From API 23 the network must also carry VALIDATED, so a connected network whose
            // internet access was not validated counts as disconnected.
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } == true
        }
    } catch (exception: RuntimeException) {
        false
    }
}

fun Context.getDeviceScreenLayoutSize(): DeviceScreenLayoutSize {
    // Masks out the size bits of screenLayout; any other value, such as
    // SCREENLAYOUT_SIZE_UNDEFINED, maps to UNDEFINED.
    return when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
        Configuration.SCREENLAYOUT_SIZE_SMALL -> DeviceScreenLayoutSize.SMALL
        Configuration.SCREENLAYOUT_SIZE_NORMAL -> DeviceScreenLayoutSize.NORMAL
        Configuration.SCREENLAYOUT_SIZE_LARGE -> DeviceScreenLayoutSize.LARGE
        Configuration.SCREENLAYOUT_SIZE_XLARGE -> DeviceScreenLayoutSize.XLARGE
        else -> DeviceScreenLayoutSize.UNDEFINED
    }
}
