/*
 * Shows a bottom sheet offering camera, photo library and, optionally, delete as photo sources. A
 * tap first checks runtime permissions. If they are missing, it asks through EasyPermissions with
 * request code 200 for the gallery or 201 for the camera, and the grant callback calls the same
 * launch method again. Launching goes through PhotoUtil, using the extra bundle and camera-facing
 * flag read in onCreate, and then the sheet dismisses itself. Delete skips PhotoUtil and reports
 * straight to the target.
 */
package com.fentevia.healthcoach.messaging

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fentevia.client.global.BuildApi
import com.fentevia.client.global.VLog
import com.fentevia.client.util.PhotoUtil
import com.fentevia.client.util.RequestDataUserMap
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.databinding.PhotoSourceBottomSheetDialogFragmentBinding
import com.fentevia.healthcoach.shared.ActivityForResultWithDataLauncher
import com.fentevia.healthcoach.shared.PhotoSourceActivityResultData
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class PhotoSourceBottomSheetFragment: BottomSheetDialogFragment(),
    EasyPermissions.PermissionCallbacks,
BuildApi {
    private lateinit var binding: PhotoSourceBottomSheetDialogFragmentBinding
    /**
     * Parses the navigation args lazily from the same bundle that newInstance fills. Reading them
     * while arguments are null throws IllegalStateException.
     */
    private val argsLazy: NavArgsLazy<PhotoSourceBottomSheetFragmentArgs> = NavArgsLazy(PhotoSourceBottomSheetFragmentArgs::class) { this.arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
    private fun getArgs(): PhotoSourceBottomSheetFragmentArgs {

        return this.argsLazy.value
    }

    companion object {
        private const val CAMERA_FACING_USER_KEY = "cameraFacingUser"
        private const val ADDITIONAL_DATA_KEY = "additionalData"
        private const val DELETE_OPTION_KEY = "deleteOption"

        private val TAG = PhotoSourceBottomSheetFragment::class.java.name

        /**
         * Both flags are always written, but the extra bundle is written only when non-null, so it
         * reads back as null when omitted. A given target fragment becomes getTarget's first
         * choice.
         */
        fun newInstance(
            targetFragment: Fragment?,
            attemptCameraFacingUser: Boolean,
            deleteOption: Boolean = false,
            dataAddedToResult: Bundle?
        ): PhotoSourceBottomSheetFragment {
            val fragment = PhotoSourceBottomSheetFragment()
            val data = "target fragment: %s".format(targetFragment)
            VLog.d(TAG, data)
            val outBundle = Bundle()
            outBundle.putBoolean(CAMERA_FACING_USER_KEY, attemptCameraFacingUser)
            outBundle.putBoolean(DELETE_OPTION_KEY, deleteOption)
            dataAddedToResult?.let { outBundle.putBundle(ADDITIONAL_DATA_KEY, it) }
            fragment.arguments = outBundle
            targetFragment?.let {
                fragment.setTargetFragment(it, 0)
            }
            return fragment
        }
    }

    /**
     * With no arguments, both fields keep their defaults of false and null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cameraFacingUser = requireArguments().getBoolean(CAMERA_FACING_USER_KEY)
            dataAddedToResult = requireArguments().getBundle(ADDITIONAL_DATA_KEY)
        }
    }

    private var cameraFacingUser: Boolean = false

    private var dataAddedToResult: Bundle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhotoSourceBottomSheetDialogFragmentBinding.inflate(inflater, container, false)

        // When permission is missing the sheet stays open, and onPermissionsGranted later launches
        // the camera and dismisses the sheet.
        binding.bottomSheetImageSourceCamera.setOnClickListener {
            if (hasRequiredPermissionsForCamera()) {
                launchCamera()
                dismiss()
            } else {
                requestPermissionsForCamera()
            }
        }
        binding.bottomSheetImageSourcePhotoLibrary.setOnClickListener {
            if (hasGalleryPermission()) {
                launchGallery()
                dismiss()
            } else {
                requestGalleryPermission()
            }
        }

        if(getArgs().deleteOption){
            binding.bottomSheetImageSourceDeletePhoto.visibility = View.VISIBLE
            binding.bottomSheetImageSourceDeletePhoto.setOnClickListener {
                // No activity is launched here. The target gets a null intent with Source.DELETE
                // and the extra bundle, or Bundle.EMPTY if none was given.
                getTarget().onActivityForResultWithData(
                    null,
                    PhotoSourceActivityResultData(getArgs().additionalData ?: Bundle.EMPTY, PhotoSourceActivityResultData.Source.DELETE, null)
                )
                dismiss()
            }
        }

        return binding.root
    }

    /**
     * Asks only when isBeforeApi29() holds and does nothing otherwise. Code 200 routes a grant to
     * launchGallery.
     */
    private fun requestGalleryPermission() {
        if(isBeforeApi29())
            EasyPermissions.requestPermissions(
            this,
            getString(R.string.photo_source_gallery_permission_justification),
            200,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

/**
 * Returns false when no context is attached. When isBeforeApi29() holds, storage write access is
 * required; otherwise the gallery needs no permission.
 */
private fun hasGalleryPermission(): Boolean {
    if (context == null) {
        return false
    }
    // check for permission
    if (isBeforeApi29()) {
        return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    return true
}

/**
 * Prefers the target fragment, then the hosting activity. If neither is a launcher, it logs an
 * error and returns one whose start request does nothing, so a tap opens nothing.
 */
private fun getTarget(): ActivityForResultWithDataLauncher {
    if (targetFragment is ActivityForResultWithDataLauncher) {
        return targetFragment as ActivityForResultWithDataLauncher
    } else if (activity is ActivityForResultWithDataLauncher) {
        return activity as ActivityForResultWithDataLauncher
    } else {
        VLog.error(TAG, "Neither the target fragment nor the activity can launch an activity with data")
        // Fallback that ignores launch requests
        return object : ActivityForResultWithDataLauncher {
            override fun startActivityForResultWithData(intent: Intent, resultData: RequestDataUserMap.ActivityResultData?) {
                // no-op
            }
        }
    }
}
    /**
     * The camera needs CAMERA, plus storage write access when isBeforeApi29() holds. For example,
     * if isBeforeApi29() is true and only CAMERA is granted, this returns false and both
     * permissions are requested.
     */
    private fun hasRequiredPermissionsForCamera(): Boolean {
        if (context == null) {
            return false
        }
        if (isBeforeApi29()) {
            return EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)
    }


    /**
     * Rechecks permissions because it is also reached from onPermissionsGranted. With no context
     * nothing launches, but the sheet still dismisses.
     */
    private fun launchCamera() {
        if (hasRequiredPermissionsForCamera()) {
            context?.let { context ->
                PhotoUtil.pickedCamera(
                    context,
                    getTarget(),
                    dataAddedToResult ?: Bundle.EMPTY,
                    cameraFacingUser
                )
            }
            dismiss()
        } else {
            requestPermissionsForCamera()
        }
    }
    /**
     * Follows the same pattern as launchCamera, without a context or the camera-facing flag.
     */
    private fun launchGallery() {
        if (hasGalleryPermission()) {
            PhotoUtil.pickedGallery(
                getTarget(),
                dataAddedToResult ?: Bundle.EMPTY
            )
            dismiss()
        } else {
            requestGalleryPermission()
        }
    }

    /**
     * Code 201 must match the case in onPermissionsGranted, and the permission list mirrors
     * hasRequiredPermissionsForCamera.
     */
    private fun requestPermissionsForCamera() {
        if (isBeforeApi29()) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.photo_source_camera_permission_justification),
                201,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.photo_source_camera_permission_justification),
                201,
                Manifest.permission.CAMERA
            )
        }
    }


    /**
     * Only a permanent denial opens the app-settings prompt. An ordinary denial leaves the sheet
     * open for another tap.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val dialog = AppSettingsDialog.Builder(this).build()
            dialog.show()
        }
    }

    /**
     * EasyPermissions calls this even when only part of a request was granted, so the camera case
     * checks the full set again. For example, below API 29, granting CAMERA but denying storage
     * arrives with code 201, the check fails, and nothing launches.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

        when (requestCode) {
            200 -> {
                launchGallery()
            }
            201 -> {
                if (hasRequiredPermissionsForCamera()) {
                    launchCamera()
                }
            }
        }
    }

    /**
     * Hands the system result to EasyPermissions, which splits it into granted and denied lists
     * and calls the two callbacks above.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
