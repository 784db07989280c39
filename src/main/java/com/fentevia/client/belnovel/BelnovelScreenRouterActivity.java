/*
 * Hosts a multi-step flow whose current step comes from the view model's screen stream. Each
 * emitted enum value does one of three things: it swaps a fragment into the container, launches
 * the OCR activity for a result, or ends the activity with a result code. onCreate reads the
 * device type from the intent, builds a component from it and injects the view model before
 * super.onCreate. onResume subscribes this activity as the stream's observer, and onPause disposes
 * that subscription. Back presses, toolbar navigation and OCR results are pushed into the view
 * model's observers, falling back to a back press or the default back behaviour when a push
 * throws.
 */
package com.fentevia.client.belnovel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapDeviceType;
import com.fentevia.client.belnovel.vitalsnap.model.VitalSnapOcrResult;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapChangeValueFragment;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapConfirmationFragment;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapDeviceSelectionFragment;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapInstructionsFragment;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapOcrActivity;
import com.fentevia.client.belnovel.vitalsnap.view.VitalSnapTimeSelectionFragment;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.VidaSecureActivity;
import com.fentevia.healthcoach.databinding.ActivityBelnovelScreenRouterBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Activity that routes between different screens based on Enum values
 * published by {@link BelnovelScreenRouterVM}.
 */
public class BelnovelScreenRouterActivity extends VidaSecureActivity
        implements Observer<BelnovelScreens>, BelnovelComponentProvider {

    private static final String LOG_TAG = BelnovelScreenRouterActivity.class.getName();
    /**
     * Both request codes are accepted in onActivityResult, though only OCR_ACTIVITY_REQUEST_CODE
     * is used when launching the OCR activity from onNext.
     */
    private static final int OCR_ACTIVITY_REQUEST_CODE = 6666;
    private static final int OCR_IMMEDIATE_ACTIVITY_REQUEST_CODE = 7777;

    /**
     * Extra key under which createIntent stores the device type and onCreate reads it back.
     */
    private static final String VITAL_SNAP_DEVICE_TYPE_KEY = "VITAL_SNAP_DEVICE_TYPE_KEY";

    private ActivityBelnovelScreenRouterBinding binding;

    /**
     * Set by belnovelComponent.inject in onCreate; it stays null when the intent carries no valid
     * device type, which is why onDestroy checks it before disposing.
     */
    @Inject
    public BelnovelScreenRouterVM screenRouterVM;

    /**
     * Current screen-stream subscription, replaced in onSubscribe and disposed in onPause.
     */
    private Disposable disposable = null;

    /**
     * Built per activity from the intent's device type and handed out through getComponent.
     */
    private BelnovelComponent belnovelComponent;

    /**
     * Creates an intent that can be used to start this activity correctly
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull VitalSnapDeviceType vitalSnapDeviceType) {
        // The enum travels as a Serializable extra; onCreate finishes the activity if it cannot
        // read it back as a VitalSnapDeviceType.
        Intent intent = new Intent(context, BelnovelScreenRouterActivity.class);
        intent.putExtra(VITAL_SNAP_DEVICE_TYPE_KEY, vitalSnapDeviceType);
        return intent;
    }

    /**
     * With the toolbar shown, the root stops fitting system windows and, on API 23 and above, the
     * status bar gets dark icons; when hidden, the root fits system windows and the system UI
     * flags are reset to 0.
     */
    private void setToolbarVisible(boolean isVisible) {
        binding.belnovelScreenRouterToolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.belnovelRootLayout.setFitsSystemWindows(!isVisible);
        Window window = getWindow();
        if (window != null && isAtLeastApi23()) {
            window.getDecorView().setSystemUiVisibility(isVisible ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result that is not RESULT_OK, or that answers an unknown request, is handled as a
        // back press so the view model decides the next screen.
        boolean isOcrResult = (requestCode == OCR_ACTIVITY_REQUEST_CODE) || (requestCode == OCR_IMMEDIATE_ACTIVITY_REQUEST_CODE);

        if (resultCode != RESULT_OK || !isOcrResult) {
            onBackPressed();
        } else {
            // check whether the user asked to switch the device
            boolean switchDevice = data.getBooleanExtra(
                    "CHANGE_DEVICE_OPTION_KEY",
                    false
            );
            // A device-switch request wins over any OCR values carried in the same result.
            if (switchDevice) {
                try {
                    // A throwing observer is printed and turned into a back press rather than
                    // crashing the result callback.
                    screenRouterVM.getOnChangeGlucoseReaderOptionFromOcrScreenClickedObserver().onNext(Unit.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    onBackPressed();
                }
            } else {
                VitalSnapOcrResult.Values value = VitalSnapOcrActivity.Companion.getOcrValue(data);
                String bitmapString = VitalSnapOcrActivity.Companion.getOcrBitmapString(data);
                DateTime dateTime = VitalSnapOcrActivity.Companion.getOcrDate(data);
                // All three extras must be present; a partial result is dropped and treated as a
                // back press.
                if (value == null || bitmapString == null || dateTime == null) {
                    onBackPressed();
                } else {
                    VitalSnapOcrResult ocrResult = new VitalSnapOcrResult(value, bitmapString, dateTime);
                    try {
                        screenRouterVM.getOnOcrInputCompletedObserver().onNext(ocrResult);
                    } catch (Exception e) {
                        onBackPressed();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is delegated to the view model, which may emit a new screen; the
        // platform back behaviour runs only if pushing to its observer throws.
        try {
            screenRouterVM.getOnBackPressedObserver().onNext(Unit.INSTANCE);
        } catch (Exception e) {
            VLog.error(LOG_TAG, "Stream Error: " + e, e);
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Serializable value = getIntent().getSerializableExtra(VITAL_SNAP_DEVICE_TYPE_KEY);

        if (value instanceof VitalSnapDeviceType) {
            VitalSnapDeviceType vitalSnapDevice = (VitalSnapDeviceType) value;
            belnovelComponent = Injector.INSTANCE.getNewBelnovelComponent(vitalSnapDevice);
        } else {
            // super.onCreate is still called on this early exit because an Activity must call
            // through to it; no binding or view model is set on this path.
            VLog.e(LOG_TAG, "couldn't deserialize " + VITAL_SNAP_DEVICE_TYPE_KEY + " value from intent");
            finish();
            super.onCreate(savedInstanceState);
            return;
        }

        // Injection happens before super.onCreate so fragments re-created during super.onCreate
        // can already reach the component and view model.
        belnovelComponent.inject(this);
        super.onCreate(savedInstanceState);

        binding = ActivityBelnovelScreenRouterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.belnovelScreenRouterToolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        // Paired with screenRouterVM.dispose in onDestroy, tying the view model's work to this
        // activity's lifetime.
        screenRouterVM.subscribe();
    }

    @Override
    protected void onDestroy() {
        if (screenRouterVM != null) screenRouterVM.dispose();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Dropping the subscription while paused keeps screen changes from reaching views and
        // fragment transactions in the background; onResume subscribes again.
        disposable.dispose();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screens are observed on the main thread because onNext touches views and the fragment
        // manager.
        screenRouterVM
                .getScreenStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // Disposes any earlier subscription so at most one stays active across repeated onResume
        // calls.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = disposable;
    }

    @Override
    public void onNext(@NonNull BelnovelScreens belnovelScreens) {
        // The enum name becomes the fragment tag, for example INSTRUCTIONS_SCREEN.
        String tag = belnovelScreens.name();

        // Menu items are cleared on every screen change so items added for an earlier screen do
        // not linger.
        binding.belnovelScreenRouterToolbar.getMenu().clear();
        ScreenTrackingFragment fragment = null;

        switch (belnovelScreens) {
            // OCR runs as a separate activity; fragment stays null here, so the current fragment
            // is removed below and the outcome returns through onActivityResult.
            case OCR_READ_SCREEN:
                startActivityForResult(
                        VitalSnapOcrActivity.Companion.createIntent(
                                this,
                                screenRouterVM.getCurrentPeripheral(),
                                screenRouterVM.getVitalSnapDeviceType()
                        ),
                        OCR_ACTIVITY_REQUEST_CODE
                );
                break;
            case DEVICE_SELECT_SCREEN:
                setToolbarVisible(true);
                binding.belnovelScreenRouterToolbar.setTitle(R.string.vital_snap_select_device);
                fragment = VitalSnapDeviceSelectionFragment.Companion.newInstance();
                break;
            case INSTRUCTIONS_SCREEN:
                setToolbarVisible(true);
                binding.belnovelScreenRouterToolbar.setTitle(R.string.belnovel_instruction_screen_title);
                fragment = VitalSnapInstructionsFragment.Companion.newInstance();
                break;
            case CHANGE_VALUE_SCREEN:
                setToolbarVisible(false);
                fragment = VitalSnapChangeValueFragment.Companion.newInstance();
                break;
            case CONFIRMATION_SCREEN:
                setToolbarVisible(false);
                fragment = VitalSnapConfirmationFragment.Companion.newInstance();
                break;
            case TIME_PERIOD_SELECTION_SCREEN:
                setToolbarVisible(true);
                binding.belnovelScreenRouterToolbar.setTitle(R.string.belnovel_time_selection_screen_title);
                fragment = VitalSnapTimeSelectionFragment.Companion.newInstance();
                break;
            // Both termination cases finish with an empty result Intent and leave fragment null,
            // so the container is emptied as well.
            case TERMINATION_EVENT_SUCCESS:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case TERMINATION_EVENT:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            default:
                // fall back to the first screen
                fragment = VitalSnapDeviceSelectionFragment.Companion.newInstance();
                // then log the unhandled value
                VLog.error(LOG_TAG,"Unhandled enum value: " + belnovelScreens.name());
                break;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragment != null) {
            fragmentManager
                    .beginTransaction()
                    .replace(
                            R.id.belnovelScreenRouterContainerFrameLayout,
                            fragment,
                            tag
                    ).commit();
        }
        else {
            // Screens without a fragment clear the container so nothing from the previous step
            // remains shown.
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.belnovelScreenRouterContainerFrameLayout);
            if (currentFragment != null) {
                fragmentManager.beginTransaction().remove(currentFragment).commit();
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Errors are only logged; after onError this subscription delivers no further screens
        // until onResume subscribes again.
        VLog.error(LOG_TAG,"Stream Error: " + e.toString(), e);
    }

    // don't log stream completion
    @Override
    public void onComplete() {
    }

    @NotNull
    @Override
    public BelnovelComponent getComponent() {
        // Null when onCreate exited early for a missing device type.
        return belnovelComponent;
    }

    @Nullable
    @Override
    public Toolbar getToolbar() {
        // Available only after onCreate has inflated the binding.
        return binding.belnovelScreenRouterToolbar;
    }
}
