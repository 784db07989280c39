/*
 * Shows a dialog that lets the user take a photo with the camera or pick one from the gallery,
 * then hands the choice to PhotoUtil along with a launcher and the caller's extra Bundle.
 * newInstance packs the title, camera-facing flag and extra data into arguments, and onCreate
 * reads them back into fields. A tap first resolves the launcher into the target field, then
 * either starts the pick or asks for permissions through EasyPermissions. The result comes back
 * through onRequestPermissionsResult to onPermissionsGranted, which retries the pick for request
 * code 201 (camera) or 200 (gallery). Which permissions are needed depends on whether the device
 * is before API 29.
 */
package com.fentevia.healthcoach.messaging;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import com.fentevia.client.global.BuildApi;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.BuildVersionChecks;
import com.fentevia.client.util.PhotoUtil;
import com.fentevia.client.util.RequestDataUserMap;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.shared.ActivityForResultWithDataLauncher;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 *  Photo source chooser used to get photo of user (or thing).  Handles permissions checks.
 */
public class PhotoSourceFragment extends AppCompatDialogFragment implements
        EasyPermissions.PermissionCallbacks, BuildApi {
    private static final String TAG = "PhotoSourceFragment";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CAMERA_FACING_USER = "cameraFacingUser";
    private static final String KEY_ADDITIONAL_DATA = "additionalData";
    /**
     * Set in onCreate from the arguments; these fields stay null or false when the fragment has no
     * arguments.
     */
    private String title;
    private boolean cameraFacingUser;
    private Bundle additionalData;
    /**
     * Assigned by each tap handler before any permission request, so onPermissionsGranted later
     * reuses the launcher chosen at tap time.
     */
    private ActivityForResultWithDataLauncher target;

    private boolean hasStoragePermission() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        // Before API 29, gallery access needs WRITE_EXTERNAL_STORAGE; from API 29 on, no storage
        // permission is checked and only a missing context returns false.
        if (isBeforeApi29()) {
            return EasyPermissions.hasPermissions(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return true;
    }
    private void requestStoragePermission() {
        // From API 29 this does nothing; there, the gallery path only reaches it when the context
        // is null.
        if (isBeforeApi29()) {
            // request code 200: gallery
            EasyPermissions.requestPermissions(this, getString(R.string.photo_source_gallery_permission_justification),
                    200,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    private void pickCamera() {
            // When permissions are missing, it asks for them and leaves the dialog open; only a
            // passed check leads to dismiss.
            if (hasRequiredPermissionsForCamera()) {
                Context context = getContext();
                // A null context skips the launch, but the dialog is still dismissed.
                if (context != null) {
                    PhotoUtil.INSTANCE.pickedCamera(context, target, additionalData,
                            cameraFacingUser);
                }

                dismiss();
            } else {
                requestPermissionsForCamera();
            }
        }


    private void pickGallery() {
        if (hasStoragePermission()) {
            // Unlike pickCamera, no context is needed here; the launcher and extra data go
            // straight to PhotoUtil.
            PhotoUtil.INSTANCE.pickedGallery(target, additionalData);
            dismiss();
        } else {
            requestStoragePermission();
        }
    }

    private boolean hasRequiredPermissionsForCamera() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        // Must check the same permission set that requestPermissionsForCamera asks for, or the
        // retry in onPermissionsGranted would not pass.
        if (isBeforeApi29()) {
            return EasyPermissions.hasPermissions(context,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            return EasyPermissions.hasPermissions(context,
                    Manifest.permission.CAMERA);
        }
    }

    public static PhotoSourceFragment newInstance(String title, boolean cameraFacingUser,
            @Nullable Bundle additionalData) {
        // With no target fragment, getTarget falls back to the hosting activity.
        return newInstance(null, title, cameraFacingUser, additionalData);
    }

    private void requestPermissionsForCamera() {
        if (isBeforeApi29()) {
            // Before API 29 the camera also needs storage permission
            // request code 201: camera
            EasyPermissions.requestPermissions(this,
                    getString(R.string.photo_source_camera_permission_justification),
                    201,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            // Uses the same request code 201 as the older branch, so onPermissionsGranted handles
            // both the same way.
            EasyPermissions.requestPermissions(this,
                    getString(R.string.photo_source_camera_permission_justification),
                    201,
                    Manifest.permission.CAMERA);
        }

    }

    protected ActivityForResultWithDataLauncher getTarget() {
        // Prefers the target fragment, then the activity. If neither implements the launcher
        // interface, it logs an error and returns a launcher whose methods do nothing, so
        // PhotoUtil still gets a non-null launcher whose calls are ignored.
        if (getTargetFragment() != null && getTargetFragment() instanceof ActivityForResultWithDataLauncher) {
            return (ActivityForResultWithDataLauncher) getTargetFragment();
        } else if (getActivity() instanceof ActivityForResultWithDataLauncher) {
            return (ActivityForResultWithDataLauncher) getActivity();
        } else {
            VLog.error(TAG, "Neither the target fragment nor the activity can launch an activity with data");
            return new ActivityForResultWithDataLauncher() {
                @Override
                public void startActivityForResultWithData(Intent intent,
                        RequestDataUserMap.ActivityResultData activityResultData) {
                    return;
                }

                @Override
                public void onActivityForResultWithData(@Nullable Intent data, @Nullable RequestDataUserMap.ActivityResultData activityResultData) {
                    // A no-op implementation
                    return;
                }
            };
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read once here; when newInstance omitted additionalData, getBundle returns
        // null.
        if (getArguments() != null) {
            title = getArguments().getString(KEY_TITLE);
            cameraFacingUser = getArguments().getBoolean(KEY_CAMERA_FACING_USER);
            additionalData = getArguments().getBundle(KEY_ADDITIONAL_DATA);
        }

        // Dialog without a title bar, keeping the current theme.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_photo_source, container, false);

        // Treat a background tap as a back press
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // Dims the window behind the content with black at alpha 128 of 255, about half opacity.
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.argb(128, 0, 0, 0)));

        TextView textviewUseDescription = view.findViewById(R.id.photo_chooser_use_description);
        textviewUseDescription.setText(title);
        TextView textviewChooseCamera = view.findViewById(R.id.photo_chooser_camera);
        textviewChooseCamera.setOnClickListener(v -> {
            // Resolved on each tap, before any permission request, so it is ready if the grant
            // arrives later.
            target = getTarget();
            if (hasRequiredPermissionsForCamera()) {
                pickCamera();
                dismiss();
            }  else {
                // The dialog stays open while the system asks, and onPermissionsGranted finishes
                // the pick.
                requestPermissionsForCamera();
            }
        });

        TextView textviewChooseGallery = view.findViewById(R.id.photo_chooser_gallery);
        textviewChooseGallery.setOnClickListener(v -> {
            target = getTarget();
            if (hasStoragePermission()) {
                pickGallery();
                dismiss();
            } else {
                // Request code 200 routes a later grant to pickGallery.
                requestStoragePermission();
            }
        });

        return view;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only when a permission is denied with do-not-ask-again is the user sent to the app
        // settings dialog; an ordinary denial leaves the dialog open with no further action.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 201:
                // Rechecks the full camera set, since a grant callback can list only part of what
                // was requested, such as CAMERA without storage before API 29.
                if (hasRequiredPermissionsForCamera()) {
                    pickCamera();
                }
                break;
            case 200:
                // pickGallery checks storage permission again before launching.
                pickGallery();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls back onPermissionsGranted and
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public static PhotoSourceFragment newInstance(@Nullable Fragment targetFragment, String title,
            boolean cameraFacingUser,
            @Nullable Bundle additionalData) {
        PhotoSourceFragment fragment = new PhotoSourceFragment();
        VLog.d(TAG, String.format("target fragment: %s",
                targetFragment));

        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_CAMERA_FACING_USER, cameraFacingUser);

        if (additionalData != null) {
            // additionalData is only put when non-null; otherwise the key is absent rather than
            // null.
            args.putBundle(KEY_ADDITIONAL_DATA, additionalData);
        }

        fragment.setArguments(args);
        if (targetFragment != null) {
            // Request code 0 is stored with the target; getTarget uses the target fragment only
            // when it implements the launcher interface.
            fragment.setTargetFragment(targetFragment, 0);
        }
        return fragment;
    }

    /**
     * Each BuildApi method below passes this fragment to the matching BuildVersionChecks helper
     * and returns its answer.
     */
    @Override
    public boolean isAtLeastApi22() {
        return BuildVersionChecks.isAtLeastApi22(this);
    }

    @Override
    public boolean isAtLeastApi23() {
        return BuildVersionChecks.isAtLeastApi23(this);
    }

    @Override
    public boolean isAtLeastApi24() {
        return BuildVersionChecks.isAtLeastApi24(this);
    }

    @Override
    public boolean isAtLeastApi25() {
        return BuildVersionChecks.isAtLeastApi25(this);
    }

    @Override
    public boolean isAtLeastApi26() {
        return BuildVersionChecks.isAtLeastApi26(this);
    }

    @Override
    public boolean isAtLeastApi27() {
        return BuildVersionChecks.isAtLeastApi27(this);
    }

    @Override
    public boolean isAtLeastApi28() {
        return BuildVersionChecks.isAtLeastApi28(this);
    }

    @Override
    public boolean isAtLeastApi29() {
        return BuildVersionChecks.isAtLeastApi29(this);
    }

    @Override
    public boolean isAtLeastApi30() {
        return BuildVersionChecks.isAtLeastApi30(this);
    }

    @Override
    public boolean isAtLeastApi31() {
        return BuildVersionChecks.isAtLeastApi31(this);
    }

    @Override
    public boolean isAtLeastApi32() {
        return BuildVersionChecks.isAtLeastApi32(this);
    }

    @Override
    public boolean isAtLeastApi33() {
        return BuildVersionChecks.isAtLeastApi33(this);
    }

    @Override
    public boolean isAtLeastApi34() {
        return BuildVersionChecks.isAtLeastApi34(this);
    }

    @Override
    public boolean isBeforeApi22() {
        return BuildVersionChecks.isBeforeApi22(this);
    }

    @Override
    public boolean isBeforeApi23() {
        return BuildVersionChecks.isBeforeApi23(this);
    }

    @Override
    public boolean isBeforeApi24() {
        return BuildVersionChecks.isBeforeApi24(this);
    }

    @Override
    public boolean isBeforeApi25() {
        return BuildVersionChecks.isBeforeApi25(this);
    }

    @Override
    public boolean isBeforeApi26() {
        return BuildVersionChecks.isBeforeApi26(this);
    }

    @Override
    public boolean isBeforeApi27() {
        return BuildVersionChecks.isBeforeApi27(this);
    }

    @Override
    public boolean isBeforeApi28() {
        return BuildVersionChecks.isBeforeApi28(this);
    }

    /**
     * isBeforeApi29 is the only version check this fragment calls itself; it selects the
     * permission sets above.
     */
    @Override
    public boolean isBeforeApi29() {
        return BuildVersionChecks.isBeforeApi29(this);
    }

    @Override
    public boolean isBeforeApi30() {
        return BuildVersionChecks.isBeforeApi30(this);
    }

    @Override
    public boolean isBeforeApi31() {
        return BuildVersionChecks.isBeforeApi31(this);
    }

    @Override
    public boolean isBeforeApi32() {
        return BuildVersionChecks.isBeforeApi32(this);
    }

    @Override
    public boolean isBeforeApi33() {
        return BuildVersionChecks.isBeforeApi33(this);
    }

    @Override
    public boolean isBeforeApi34() {
        return BuildVersionChecks.isBeforeApi34(this);
    }
}
