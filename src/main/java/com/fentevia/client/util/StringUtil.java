/*
 * Helpers that turn numbers and resource strings into display text: a short-form number formatter
 * driven by a suffix table, a locale number formatter capped at two fraction digits, HTML-escaped
 * resource formatting, string lookup by resource name and an email pattern check.
 */
package com.fentevia.client.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class StringUtil {

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    public static String formatValueToShortForm(long value) {
        // Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return formatValueToShortForm(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + formatValueToShortForm(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        // floorEntry picks the largest power that is not above the value, together with its
        // suffix; for example, 1234 gives 1000 and "k".
        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is shown only when the leading part is under 10 and its tenth is nonzero: 1234
        // gives 12 tenths and "1.2k", 2000 gives 20 and "2k", and 15000 gives 150 and "15k".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    private static final NumberFormat NUMBER_FORMAT = NumberFormat.getInstance();

    static {
        if (NUMBER_FORMAT instanceof DecimalFormat) {
            ((DecimalFormat) NUMBER_FORMAT).setMaximumFractionDigits(2);
        }
    }

    public static CharSequence getHtmlFormatString(Context ctx, @StringRes int stringId, Object... formatArgs) {
        // Each argument is escaped as text before it is formatted in, so Html.fromHtml parses only
        // the resource string's own markup.
        Object[] escaped = new Object[formatArgs.length];
        for (int i = 0; i < formatArgs.length; i++) {
            escaped[i] = TextUtils.htmlEncode(String.valueOf(formatArgs[i]));
        }
        return Html.fromHtml(ctx.getString(stringId, escaped));
    }

    @Nullable
    public static String getStringResourceByName(@NonNull Context context, @Nullable String aString) {
        // A null name, or a name with no string resource, gives id 0, and the method then returns
        // null.
        int resId = aString == null ? 0
                : context.getResources()
                .getIdentifier(aString, "string",
                        context.getPackageName());
        return resId == 0 ? null : context.getString(resId);
    }

    public static String formatNumber(@NonNull Number n) {
        return NUMBER_FORMAT.format(n);
    }

    public static boolean isValidEmail(@Nullable CharSequence aEmail) {
        return aEmail == null ? false : Patterns.EMAIL_ADDRESS.matcher(aEmail).matches();
    }

}
