package com.fentevia.client.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient

object CustomTabsHelper {
    /**
     * The browser to open Custom Tabs in: the default browser when it supports them, else another
     * installed browser that does, else null.
     */
    @JvmStatic
    fun getPackageNameToUse(context: Context): String? {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com"))
        val browsers = context.packageManager.queryIntentActivities(viewIntent, 0)
            .map { it.activityInfo.packageName }
        return CustomTabsClient.getPackageName(context, browsers)
    }
}
