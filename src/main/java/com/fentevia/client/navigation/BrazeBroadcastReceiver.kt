/*
 * Handles Braze push-open broadcasts by finding a link on the intent and asking the application to
 * launch an activity for it. Links flagged for a webview get a plain VIEW intent; other links go
 * to StartupActivity with a DeepLinkContext built from the link and the extras. With no link, the
 * application is still asked to launch, with no intent.
 */
package com.fentevia.client.navigation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.fentevia.healthcoach.StartupActivity
import com.fentevia.healthcoach.VidaApplication

@StabilityInferred(parameters = 0)
class BrazeBroadcastReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    when (intent.action) {
      "com.braze.push.intent.NOTIFICATION_OPENED" -> {
        val application = context.applicationContext as VidaApplication
        // A missing "extra" bundle becomes an empty one, so the deeplink lookup and
        // createFromBrazePushNotification never receive null.
        val extras = intent.getBundleExtra("extra") ?: Bundle()

        // the link comes either under the key 'uri' or, inside the extras bundle, under 'deeplink'
        val uri = intent.getStringExtra("uri") ?: extras.getString("deeplink")
        if (uri != null) {
          // A nullable string's toBoolean() is true only for "true" in any case, so a missing flag
          // counts as false and either key alone selects the webview path.
          val newIntent = if (intent.getStringExtra("appboy_action_use_webview").toBoolean() ||
              intent.getStringExtra("ab_use_webview").toBoolean()
          ) {
            // links flagged for a webview are opened with a plain VIEW intent
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
          } else {
            val deepLinkContext = DeepLinkContext.createFromBrazePushNotification(uri, extras)
            Intent(context, StartupActivity::class.java)
                .putExtra("key_deep_link_context", deepLinkContext)
          }
          application.launchActivity(newIntent)
        } else {
          application.launchActivity(null)
        }
      }
    }
  }
}
