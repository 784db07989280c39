/*
 * Base fragment that configures the host activity's action bar, status bar and toolbar around its
 * own lifecycle. A modal flag switches the bar to an up arrow, makes the root view opaque and
 * touch-consuming, and allows dismissModal. onStart styles the toolbar and status bar, onResume
 * reapplies title, subtitle, colour and up navigation, and the first draw of the view decides
 * whether the toolbar is shown. Subclasses supply the title and may override subtitle, colours and
 * toolbar visibility.
 */
package com.fentevia.client.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialmenu.MaterialMenu;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.fentevia.client.global.VLog;
import com.fentevia.client.util.ThreadUtilAndroid;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.messaging.MessagingActivity;
import com.fentevia.healthcoach.messaging.MaterialMenuProvider;
import com.fentevia.healthcoach.messaging.ToolbarProvider;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseTitledFragment extends ScreenTrackingFragment<ViewBinding> {

	private static final String LOG_TAG = "BaseTitledFragment";

	boolean isModal = false;

	/**
	 * Subscription to the first draw of the fragment view; it is disposed in onDestroyView so it
	 * cannot fire against a destroyed view.
	 */
	private Disposable drawDisposable;

	public BaseTitledFragment(boolean isModal) {
		this.isModal = isModal;
	}

	protected int getActionBarColor() {
		return getResources().getColor(R.color.background_xxl_gray);
	}

	protected abstract String getFragmentTitle();

	protected String getFragmentSubtitle() {
		return null;
	}

	protected boolean isToolbarVisible() {
		return true;
	}

	protected void invalidateOptionsMenu() {
		ThreadUtilAndroid.runOnHandlerAllowSynchronous(new Runnable() {
			@Override
			public void run() {
				// The activity is checked inside the runnable because the fragment may be detached
				// by the time it runs.
				FragmentActivity activity = getActivity();
				if (activity != null) {
					activity.supportInvalidateOptionsMenu();
				}
			}
		});
	}

	public boolean isModal() {
		return isModal;
	}

	@Override
	public void onDestroyView() {
		if (drawDisposable != null && !drawDisposable.isDisposed()) {
			drawDisposable.dispose();
			drawDisposable = null;
		}

		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Called on every resume so the bar reflects this fragment again after another screen
		// changed it.
		refreshActionBar();
	}

	@Override
	public void onStart() {
		super.onStart();

		setupToolbar();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// take(1) limits this to the first draw, so toolbar visibility is set once per view, after
		// the view has been laid out.
		drawDisposable = RxView.draws(view)
				.observeOn(AndroidSchedulers.mainThread())
				.take(1L)
				.subscribe(ignored -> updateToolbarVisibility(), e -> VLog.error(LOG_TAG, "Stream Error: " + e, e));
		if (isModal()) {
			// Being clickable makes the modal root consume touches so they do not reach views
			// underneath, and the solid background hides what lies beneath it.
			view.setClickable(true);
			view.setBackgroundColor(getResources().getColor(getBackgroundColorRes()));
		}
	}

	protected int getBackgroundColorRes() {
		return R.color.gray_xlight;
	}

	protected void refreshActionBar() {
		FragmentActivity activity = getActivity();
		ActionBar actionBar = null;
		if (activity instanceof AppCompatActivity) {
			actionBar = ((AppCompatActivity) activity).getSupportActionBar();
		}
		if (actionBar != null) {
			String title = getFragmentTitle();
			// A null title leaves the previous title in place, whereas a null subtitle is passed
			// on and clears it.
			if (title != null) {
				actionBar.setTitle(title);
			}
			actionBar.setSubtitle(getFragmentSubtitle());

			actionBar.setBackgroundDrawable(new ColorDrawable(getActionBarColor()));
			actionBar.setDisplayHomeAsUpEnabled(isModal);
			actionBar.setHomeButtonEnabled(isModal);

			// The menu icon is switched to an arrow only for modal fragments; non-modal ones leave
			// it as the activity set it.
			if (isModal && activity instanceof MaterialMenuProvider && ((MaterialMenuProvider) activity).getMaterialMenu() != null) {
				MaterialMenu materialMenu = ((MaterialMenuProvider) activity).getMaterialMenu();
				materialMenu.setState(MaterialMenuDrawable.IconState.ARROW);
				materialMenu.setColor(ContextCompat.getColor(activity, R.color.gray_black));
			}
		}
	}

	private void setupToolbar() {
		Activity activity = getActivity();
		if (activity instanceof MaterialMenuProvider) {
			Window window = activity.getWindow();
			if (window != null) {
				Toolbar toolbar = ((MaterialMenuProvider) activity).getToolbar();
				if (toolbar != null) {
					toolbar.setTitleTextAppearance(getActivity(), R.style.Font_Subtitle_Bold);
					toolbar.setSubtitleTextAppearance(getActivity(), R.style.Font_Overline_Bold);
				}
				// setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so that
				// flag is cleared first.
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					//set status bar to text dark to be visible against the toolbar
					window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
					window.setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
				} else {
					// Below API 23 the light-status-bar flag does not exist, so a dark bar colour
					// keeps the light icons readable.
					window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
					window.setStatusBarColor(ContextCompat.getColor(activity, R.color.gray_black));
				}
			}
		}
	}

	private void updateToolbarVisibility() {
		FragmentActivity activity = getActivity();
		// Only MessagingActivity hosts are affected; other activities keep their bar as it is.
		if (activity instanceof MessagingActivity) {
			androidx.appcompat.app.ActionBar toolbar = ((MessagingActivity) activity).getSupportActionBar();
			if (toolbar != null) {
				if (isToolbarVisible()) {
					toolbar.show();
				} else {
					toolbar.hide();
				}
			}
		}
	}

	public void dismissModal() {
		if (!isModal()) {
			// This only logs; the back stack is still popped.
			VLog.warning(LOG_TAG, "Logic error: Dismissing a non-modal");
		}
		FragmentManager fragmentManager = getFragmentManager();
		if (fragmentManager != null) {
			// Pops the top back-stack entry, whichever fragment it belongs to.
			fragmentManager.popBackStack();
		}
	}
}
