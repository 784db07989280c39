/*
 * Builds a SENDTO intent with a bare mailto: URI, which targets email apps, and fills in the
 * support inbox as the recipient.
 */
package com.fentevia.client.extensions;

import android.content.Intent;
import android.net.Uri;

public final class IntentExtensionsKt {
    public static final Intent customerSupportEmailIntent() {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support+android@helpdesk.example"});
        return intent;
    }
}
