// Stands in for the Stream Chat Android SDK (ui-common, not served here): file sizes as text.
package com.getstream.sdk.chat.utils

import java.util.Locale

public object MediaStringUtil {
    /** "512 B", "1.5 KB", "3.2 MB", ... (1 KB = 1024 B). */
    @JvmStatic
    public fun convertFileSizeByteCount(bytes: Long): String {
        if (bytes <= 0) return "0 B"
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    @JvmStatic
    public fun convertFileSizeByteCount(bytes: Int): String = convertFileSizeByteCount(bytes.toLong())
}
