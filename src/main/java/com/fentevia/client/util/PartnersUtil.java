/*
 * Decides partner-specific behavior by comparing the logged-in user's paying organization name
 * with fixed constants: whether a WebView gets a client that routes every link through a
 * confirmation dialog, and whether Facebook sharing is allowed. The dialog's OK action first
 * offers the URL to the default override handler, and only if that declines does it open an
 * external view intent.
 */
package com.fentevia.client.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;
import com.fentevia.client.global.UserAlert;
import com.fentevia.client.model.LoggedInUser;
import com.fentevia.client.model.PayingOrganization;
import com.fentevia.client.view.FixedWebViewClient;
import com.fentevia.healthcoach.R;

import org.jetbrains.annotations.NotNull;

public class PartnersUtil {
	public static final String PAYING_ORGANIZATION_NAME_ASTRA_ZENECA_DAY_BY_DAY = "Day-by-Day";
	public static final String PAYING_ORGANIZATION_NAME_UNITED_SENSIGHT = "SenSight";

	@NotNull
	public static int[] getIntroImageCaptionsDefault() {
		// A new array is built on each call, so a caller may modify it without affecting others.
		return new int[] { R.string.format_intro_page_1, R.string.format_intro_page_2, R.string.format_intro_page_3 };
	}

	private static boolean inAstraZenecaProgram(@NonNull LoggedInUser loggedInUser) {
		PayingOrganization payingOrganization = loggedInUser.getPayingOrganization();
		// A user with no paying organization yields a null name, which Objects.equal treats as
		// unequal to the constant instead of throwing.
		String payingOrganizationName = payingOrganization == null ? null : payingOrganization.getName();
		return Objects.equal(payingOrganizationName, PAYING_ORGANIZATION_NAME_ASTRA_ZENECA_DAY_BY_DAY);
	}

	private static boolean inUnitedProgram(@NonNull LoggedInUser loggedInUser) {
		PayingOrganization payingOrganization = loggedInUser.getPayingOrganization();
		String payingOrganizationName = payingOrganization == null ? null : payingOrganization.getName();
		return Objects.equal(payingOrganizationName, PAYING_ORGANIZATION_NAME_UNITED_SENSIGHT);
	}

	/**
	 * Returns true only when the special client was installed; on false the WebView's existing
	 * client is left unchanged.
	 */
	public static boolean setWebViewClient(@NonNull LoggedInUser loggedInUser, @NonNull WebView webView) {
		if (inAstraZenecaProgram(loggedInUser)) {
			webView.setWebViewClient(new AstraZenecaWebViewClient());
			return true;
		}
		return false;
	}

	private static void showAstraZenecaLinkPrompt(@NonNull Context context, @NonNull String url) {
		new UserAlert.Builder(context).setTitle(url).setMessage(R.string.astrazeneca_leave_app_prompt_message)
				.setNegativeButton(com.stripe.android.R.string.cancel, null)
				.setPositiveButton(R.string.ok, (dialog, which) -> {
					// When the default handler has dealt with the URL itself, no intent is
					// started.
					if (FixedWebViewClient.defaultShouldOverrideUrlLoading(context, url)) return;

					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
					context.startActivity(intent);
				}).showSafely();
	}

	/**
	 * Only users matched by inAstraZenecaProgram are refused; a user with no paying organization
	 * may share.
	 */
	public static boolean isFacebookSharingAllowed(@NonNull LoggedInUser loggedInUser) {
		return !inAstraZenecaProgram(loggedInUser);
	}

	private static class AstraZenecaWebViewClient extends FixedWebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true stops the WebView from loading any link itself, so navigation happens
			// only through the dialog.
			showAstraZenecaLinkPrompt(view.getContext(), url);
			return true;
		}
	}
}
