/*
 * Declares a dialog whose message is set as text or as a string resource, and which reports
 * whether it is showing.
 */
package com.fentevia.client.view;

import android.content.DialogInterface;

import androidx.annotation.StringRes;

public interface VProgressDialog extends DialogInterface {
	void setMessage(String message);
	void setMessage(@StringRes int messageResource);

	boolean isShowing();
}
