/*
 * Static Android helpers for clipboard copies, mailto intents, dp conversion, color strings,
 * resource URIs, status bar height, debug dumps of bundles and intents, view enabling and toasts.
 * The dp and toast methods accept a null Context and fall back to the application context from
 * Injector's component. Toasts are handed to ThreadUtilAndroid rather than shown directly.
 */
package com.fentevia.client.util;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.fentevia.client.extensions.ContextExtensionsKt;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.OSVersion;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.EmailAddress;
import com.fentevia.healthcoach.R;

import java.util.Locale;

public class AndroidUtil {
    public static final EmailAddress VIDA_BUG_EMAIL = new EmailAddress("bugs@app.example");
    public static final EmailAddress VIDA_FEATURE_REQUEST_EMAIL = new EmailAddress("feedback@app.example");
    public static final EmailAddress VIDA_FEEDBACK_EMAIL = new EmailAddress("feedback@app.example");
    public static final String VIDA_SUPPORT_EMAIL = "support+android@app.example";

    public static void copyToClipBoard(@NonNull Context context, @Nullable String text) {
        // Null or empty text leaves the clipboard untouched, so an earlier clip is not replaced
        // with nothing.
        if (text == null || text.isEmpty()) {
            return;
        }
        ContextExtensionsKt.getClipboardManager(context).setPrimaryClip(ClipData.newPlainText("Clip", text));
    }

    /**
     * Builds a SENDTO mailto URI of the form mailto:address?subject=...&body=... and turns each
     * null part into an empty string. Every part goes through Uri.encode, so spaces, ampersands
     * and question marks cannot break the query; a subject of "Hi & bye" becomes Hi%20%26%20bye.
     */
    @NonNull
    public static Intent createEmailIntent(Context context, @Nullable String email, @Nullable String subject, @Nullable String body, @Nullable String chooserTitle) {
        String subjectOrEmpty;
        Intent intent = new Intent("android.intent.action.SENDTO");
        StringBuilder sb = new StringBuilder();
        String bodyOrEmpty = "";
        sb.append("mailto:");
        if (email == null) {
            email = "";
        }
        sb.append(Uri.encode(email));
        sb.append("?subject=");
        if (subject == null) {
            subjectOrEmpty = "";
        } else {
            subjectOrEmpty = subject;
        }
        sb.append(Uri.encode(subjectOrEmpty));
        sb.append("&body=");
        if (body != null) {
            bodyOrEmpty = body;
        }
        sb.append(Uri.encode(bodyOrEmpty));
        intent.setData(Uri.parse(sb.toString()));
        // A null or empty chooserTitle returns the bare SENDTO intent; otherwise the intent is
        // wrapped in a chooser with that title.
        return !TextUtils.isEmpty(chooserTitle) ? Intent.createChooser(intent, chooserTitle) : intent;
    }

    public static int dpAsPixels(@Nullable Context context, int dp) {
        if (context == null) {
            context = Injector.getVidaComponent().provideContext();
        }
        // Density times dp, rounded to the nearest pixel: 10 dp at density 2.625 gives 26.25,
        // which rounds to 26.
        return Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @NonNull
    public static String getColorString(int color) {
        // The mask keeps the low 24 bits (0xFFFFFF) and drops alpha, and %06X zero-pads to six
        // uppercase hex digits, so 0xFF00FF00 gives "#00FF00".
        return String.format("#%06X", Integer.valueOf(color & 16777215));
    }

    /** The drawable of {@code resId}, or null when the resource has none. */
    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Uri getResourceURI(Context context, @DrawableRes @RawRes int resId) {
        return Uri.parse(String.format(Locale.getDefault(), "android.resource://%s/%d", context.getPackageName(), Integer.valueOf(resId)));
    }

    @Px
    public static int getStatusBarHeight(@NonNull Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimen; the fallback then uses the
        // app's own dimens, chosen by whether the OS is at least API 23.
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? resources.getDimensionPixelSize(identifier) : resources.getDimensionPixelSize(OSVersion.INSTANCE.isAtLeastApi23() ? R.dimen.vida_m : R.dimen.status_bar_height_API_22);
    }

    @NonNull
    public static String printBundle(@Nullable Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        if (bundle == null) {
            sb.append("null");
        } else {
            // Locks on the bundle itself while iterating its keys. Any exception is logged, and
            // the text built so far is returned without the closing brace.
            synchronized (bundle) {
                try {
                    for (String key : bundle.keySet()) {
                        // The first key opens with "{ " because the builder is still empty, and
                        // later keys are separated by " : ", giving for example "{ a = 1 : b = 2
                        // }".
                        sb.append(sb.length() == 0 ? "{ " : " : ").append(key).append(" = ").append(bundle.get(key));
                    }
                    sb.append(" }");
                } catch (Exception e) {
                    VLog.e(AndroidUtil.class.getSimpleName(), e.getMessage(), e);
                }
            }
        }
        return sb.toString();
    }

    @NonNull
    public static String printIntent(@Nullable Intent intent) {
        if (intent == null) {
            return "null intent";
        }
        ComponentName component = intent.getComponent();
        // Flags are formatted with Locale.US and %#08x, whose width of eight includes the 0x
        // prefix, so flags 4 print as 0x000004; a missing component or name prints as "null".
        return "{" + intent.getClass().getSimpleName() + " package = " + ((component == null || component.getPackageName() == null) ? "null" : component.getPackageName()) + " : class = " + ((component == null || component.getClassName() == null) ? "null" : component.getClassName()) + " : flags = " + String.format(Locale.US, "%#08x", Integer.valueOf(intent.getFlags())) + " : data = " + intent.getData() + " : action = " + intent.getAction() + " : extras = " + printIntentExtras(intent) + " }";
    }

    public static void setViewEnabled(View view, boolean enabled) {
        // Disabled views are drawn at half opacity as well as losing their enabled state.
        view.setAlpha(enabled ? 1.0f : 0.5f);
        view.setEnabled(enabled);
    }

    public static void showToast(@Nullable Context context, @NonNull String message) {
        if (context == null) {
            context = Injector.getVidaComponent().provideContext();
        }
        // The reassigned parameter is copied into an effectively final local so the lambda can
        // capture it.
        Context finalContext = context;
        ThreadUtilAndroid.runOnHandlerAllowSynchronous(() -> Toast.makeText(finalContext, message, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(@Nullable Context context, @StringRes int stringRes) {
        if (context == null) {
            context = Injector.getVidaComponent().provideContext();
        }
        Context finalContext = context;
        // Same path as the String overload, except the resource id goes to Toast, which resolves
        // the text from finalContext.
        ThreadUtilAndroid.runOnHandlerAllowSynchronous(() -> Toast.makeText(finalContext, stringRes, Toast.LENGTH_SHORT).show());
    }

    @NonNull
    public static String printIntentExtras(@Nullable Intent intent) {
        // A null intent prints "null", the same as a null bundle.
        return printBundle(intent == null ? null : intent.getExtras());
    }
}
