/*
 * Runs OCR capture on the legacy android.hardware.Camera API. setUpCameraOutputs picks the last
 * back-facing camera and the smallest preview size with at least 480 rows whose aspect ratio is
 * within 5% of the screen's. openCamera opens that camera, sets continuous focus, optional torch
 * and metering areas, and streams the preview into mTextureView. On each surface update a frame is
 * copied into mBitmapFromView, and loadBitmap is queued on mOCRThreadPool, where it crops the
 * viewfinder region and calls read(). A one-permit semaphore keeps at most one frame in flight,
 * and getBitmap and loadBitmap both depend on doOtherSizingMath having filled
 * mInverseCroppingParams.
 */
package com.belnovel.mobile.ocr;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import com.belnovel.mobile.R;

@SuppressLint("Deprecation")
@TargetApi(19)
public class BelnovelOCRFragmentOldCamera extends BelnovelOCRFragment {

    /**
     * Holds one area that is shared by both metering and focus when the camera supports them.
     */
    List<Camera.Area> mMeteringAreas = null;
    /**
     * Recreated with a single permit on each openCamera. It is taken in
     * handleForegroundSurfaceUpdate and given back by loadBitmap or by the failure paths there.
     */
    Semaphore mProcessBitmapMutex;
    private static final int NUMBER_OF_CONCURRENT_BITMAPS_TO_PROCESS = 1;
    private static final String LOG_TAG = "BelnovelOCRFragmentOld";
    /**
     * These are in the Camera.Area coordinate space, which spans -1000 to 1000 on both axes.
     */
    private static final int METERING_AREA_TOP_EDGE = -1000;
    private static final int METERING_AREA_RIGHT_EDGE = 1000;
    private static final int METERING_AREA_BOTTOM_EDGE = 1000;
    private static final int METERING_AREA_CENTER = 0;
    /**
     * Relative weight among areas, in the range 1 to 1000.
     */
    private static final int METERING_WEIGHT = 500;	// (1000 max)
    /**
     * Passed to setDisplayOrientation so the landscape sensor preview shows upright on a portrait
     * screen.
     */
    private static final int ORIENTATION_DEGREES_PORTRAIT_CAMERA_AT_TOP = 90;
    /**
     * Lower bound on the preview height when choosing among the sensor preview sizes.
     */
    private static final int MIN_LANDSCAPE_PREVIEW_HEIGHT = 480;
    private Camera mCamera = null;
    private int mCameraIndex = 0;
    private OCROutputImageParams mInverseCroppingParams = null;
    protected final Runnable loadBitmapRunnable = new Runnable() {
        @Override
        public void run() {
            loadBitmap();
        }
    };

    /**
     * Sets the metering and focus areas only on parameters that report support for them. The
     * change takes effect when the caller passes params to setParameters.
     */
    private void setMeteringAndFocusAreas(Camera.Parameters params) {
        // metering tells the camera what area of the preview to analyze for ideal exposure,
        // which helps provide good focus
        if (params.getMaxNumMeteringAreas() > 0 || params.getMaxNumFocusAreas() > 0) {
            mMeteringAreas = new ArrayList<Camera.Area>();
            // The rectangle runs left 0, top -1000, right 1000, bottom 1000, which covers the
            // right half of the camera's coordinate space.
            Rect mTapZone = new Rect(
                    METERING_AREA_CENTER,
                    METERING_AREA_TOP_EDGE,
                    METERING_AREA_RIGHT_EDGE,
                    METERING_AREA_BOTTOM_EDGE);

            Camera.Area meteringArea = new Camera.Area(mTapZone, METERING_WEIGHT);
            mMeteringAreas.add(meteringArea);
            if (params.getMaxNumMeteringAreas() > 0) {
                Log.d(LOG_TAG, "added area metering");
                params.setMeteringAreas(mMeteringAreas);
            }
            if (params.getMaxNumFocusAreas() > 0) {
                Log.d(LOG_TAG, "added area focus");
                params.setFocusAreas(mMeteringAreas);
            }
        }
    }

    @Override
    protected boolean bitmapSourceIsAvailable(){
        return mTextureView.isAvailable();
    }
    @Override
    protected void closeCamera() {
        // Locks the same monitor as the synchronized openCamera, so a close cannot interleave with
        // an open.
        synchronized (this) {
            if (null != mCamera) {
                mCamera.stopPreview();
                try {
                    // The preview texture is detached before release, and an IOException here is
                    // only printed, so release still runs.
                    mCamera.setPreviewTexture(null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mCamera.release();
                mCamera = null;
            }
        }
    }

    // computes the cropping parameters for the captured preview bitmap
    @Override
    protected void doOtherSizingMath() {
        Rect textureScreenSize = new Rect();
        mTextureView.getGlobalVisibleRect(textureScreenSize);
        // Fraction of the visible texture height lying above the viewfinder. For example, a top of
        // 300 px on a 1500 px tall texture gives 0.2.
        double boundingBoxVerticalOffset = ((double) mViewfinderRectInScreenPixels.top) / ((double)textureScreenSize.height());
        int orientation = getResources().getConfiguration().orientation;
        // Preview sizes are chosen with width at least height, so the ratio flips with
        // orientation. A 1280x720 preview gives 0.5625 in landscape and about 1.778 in portrait.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mInverseCroppingParams = new OCROutputImageParams(
                    mPeripheralParams,
                    ((double) mPreviewHeight)/((double) mPreviewWidth),
                    ((double) mViewfinderRectInScreenPixels.width()) / ((double) mTextureView.getWidth()),
                    boundingBoxVerticalOffset);
        }
        else {
            mInverseCroppingParams = new OCROutputImageParams(
                    mPeripheralParams,
                    ((double) mPreviewWidth)/((double) mPreviewHeight),
                    ((double) mViewfinderRectInScreenPixels.width()) / ((double) mTextureView.getWidth()),
                        boundingBoxVerticalOffset);
        }

    }

    @Override
    protected void getBitmap() {
        // The capture bitmap is created once at the size from mInverseCroppingParams. Later frames
        // are copied into it and keep that first size.
        if (mBitmapFromView == null) {
            mBitmapFromView = mTextureView.getBitmap(
                    mInverseCroppingParams.outputWidthForImageCapture,
                    mInverseCroppingParams.outputHeightForImageCapture);
        } else {
            mTextureView.getBitmap(mBitmapFromView);
        }
    }

    @Override
    protected void handleForegroundSurfaceUpdate(SurfaceTexture surface) {
        // mProcessBitmapMutex ensures we do not have parallel threads using cpu cycles
        // trying to guess at OCR from differences in background bitmaps.  This avoids contention
        // with loadBitmap
        if (mProcessBitmapMutex.tryAcquire()) {
            if (bitmapSourceIsAvailable()) {
                try {
                    getBitmap();
                    // On success the permit passes to loadBitmap, which releases it in its finally
                    // block.
                    mOCRThreadPool.execute(loadBitmapRunnable);
                }
                catch (Exception ex) {
                    // If getBitmap or execute throws, loadBitmap will not run, so the permit is
                    // returned here to keep later frames flowing.
                    mProcessBitmapMutex.release();
                    ex.printStackTrace();
                }
            }
            else {
                mProcessBitmapMutex.release();
                Log.w(LOG_TAG, "handleForegroundSurfaceUpdate but not available - ignoring");
            }
        }
    }

    @Override
    protected void loadBitmap() {
        // once a bitmap is loaded, the analysis of that bitmap can occur, then this method can
        // be called again - BUT - not if we are still analyzing OCR!
        try {
            // These early returns still reach the finally block, so the permit is released.
            if (null == mBitmapFromView) {
                Log.w(LOG_TAG, "loadBitmap got null bitmap from preview");
                return;
            }
            if (mBitmapFromView.getWidth() == 0) {
                Log.w(LOG_TAG, "loadBitmap got zero size bitmap from preview");
                return;
            }
            // The crop below uses leftCrop and topCrop from these params and the input size from
            // mPeripheralParams. The region must fit inside mBitmapFromView or Bitmap.createBitmap
            // throws, and finally still releases the permit.
            if (mInverseCroppingParams == null) {
                throw new IllegalStateException("loadBitmap with uninitialized mInverseCroppingParams");
            }
            // now, we have to cut our bitmap as we want
            // (alternatively, we could cut it in hardware yet, however cutting the preview in hardware
            // but capturing full-size bitmap would accumulate more latency than doing both
            // operations in software, and if we capture the already cropped bitmap we lose
            // the preview feature
            mPrimaryBitmap = Bitmap.createBitmap(
                    mBitmapFromView,
                    mInverseCroppingParams.leftCrop,
                    mInverseCroppingParams.topCrop,
                    mPeripheralParams.inputImageWidth,
                    mPeripheralParams.inputImageHeight);
            // read() runs on the pool thread while the permit is still held, so no new frame is
            // captured until OCR on this one returns.
            read();
        }
        finally {
            mProcessBitmapMutex.release();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The background texture is removed from its parent before super.onViewCreated runs, so
        // the base class sees the layout without it.
        TextureView backgroundTexture = (AutoFitTextureView) view.findViewById(R.id.background_texture);
        ViewGroup parent = (ViewGroup) backgroundTexture.getParent();
        parent.removeView(backgroundTexture);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    synchronized protected void openCamera(SurfaceTexture surface) {

        // don't open the camera once a converged record has been found
        if (mConvergedRecord != null) {
            android.util.Log.d(LOG_TAG, "NOT opening camera, because a converged record was found");
            return;
        }
        // The mCamera check together with synchronized prevents opening the camera twice. Only
        // mTextureView's own surface is used for the preview, so the argument serves only as a
        // null check.
        if (surface == null || mTextureView.isAvailable() == false || mCamera != null) {
            android.util.Log.d(LOG_TAG, "not opening camera, because no surface or surface not available or already started");
            return;
        }

        android.util.Log.d(LOG_TAG, "openCamera");

        startBackgroundThreads();

        // A fresh one-permit semaphore discards any permit state left from a previous session.
        mProcessBitmapMutex = new Semaphore(NUMBER_OF_CONCURRENT_BITMAPS_TO_PROCESS);

        // this sets the mPreviewWidth and mPreviewHeight
        setUpCameraOutputs();

        // setUpCameraOutputs opened and released this same camera and set mCamera back to null, so
        // this open uses the index and preview size it chose.
        mCamera = Camera.open(mCameraIndex);
        mCamera.cancelAutoFocus();
        // The landscape sensor displays upright in portrait.
        mCamera.setDisplayOrientation(ORIENTATION_DEGREES_PORTRAIT_CAMERA_AT_TOP);

        Camera.Parameters params = mCamera.getParameters();
        // Preview size settings only take effect in the single setParameters call below.
        params.setPreviewSize(mPreviewWidth, mPreviewHeight);
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        // Torch mode keeps the flash lit for as long as the preview runs.
        if (needFlash()) {
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }
        setMeteringAndFocusAreas(params);
        mCamera.setParameters(params);
		
        try {
            // If attaching the texture fails, the error is only printed and startPreview is still
            // called.
            mCamera.setPreviewTexture(mTextureView.getSurfaceTexture());
        } catch (IOException e) {
            e.printStackTrace();
        }
        mCamera.startPreview();
    }

    @Override
    protected void setUpCameraOutputs() {

        Log.d(LOG_TAG, "INIT setUpCameraOutputs");

        Camera.CameraInfo info = new Camera.CameraInfo();
        // Keeps the last back-facing camera found. If there is none, mCameraIndex keeps its
        // previous value, initially 0.
        for (int i = 0 ; i < Camera.getNumberOfCameras() ; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCameraIndex = i;
            }
        }

        Log.d(LOG_TAG, "Selected camera ID = " + mCameraIndex);

        mCamera = Camera.open(mCameraIndex);
        Camera.Parameters parameters = mCamera.getParameters();

        // set preview &c. based on screen size
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getRealSize(screenSize);
        // The ratio is normalised to at least 1 so that orientation does not matter. For example,
        // 1080x1920 gives about 1.778, and the 5% tolerance is then about 0.089.
        double screenAspectRatio = ((double) screenSize.x)/((double) screenSize.y);
        if (screenAspectRatio < 1.0) {
            screenAspectRatio = 1.0 / screenAspectRatio;
        }
        // below 5% of the screen ratio equals
        double minForGoodMatchRatio = 0.05;
        double maxAspectRatioDifferenceAllowed = minForGoodMatchRatio * screenAspectRatio;

        Log.d(LOG_TAG, "real screen size " + screenSize.x + "w x " + screenSize.y + "h");

        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();

        Camera.Size bestMatch = null;
        for (Camera.Size size : previewSizes) {
            if (size.height >= MIN_LANDSCAPE_PREVIEW_HEIGHT) {
                double thisAspectRatio = ((double) size.width) / ((double) size.height);
                if (Math.abs(thisAspectRatio - screenAspectRatio) < maxAspectRatioDifferenceAllowed) {
                    // Among matching sizes the narrowest wins. On a 2.0 screen the tolerance is
                    // 0.1, so 960x480 qualifies and 1280x720, at about 1.78, does not.
                    if ((bestMatch == null) || (size.width < bestMatch.width)) {
                        // drop down to smallest match for faster processing
                        bestMatch = size;
                    }
                }
            }
        }
        if (bestMatch == null) {
            throw new RuntimeException("no available preview size that is similar to actual screen size");
        }
        else {
            Log.d(LOG_TAG, "best preview size " + bestMatch.width + "w x " + bestMatch.height + "h");
            mPreviewWidth = bestMatch.width;
            mPreviewHeight = bestMatch.height;
            // Height and width are swapped here because the preview is shown rotated 90 degrees in
            // portrait.
            mTextureView.setAspectRatio(mPreviewHeight, mPreviewWidth);
        }

        // anything but the default will have to happen on openCamera(), not here

        mCamera.release();
        // The camera is released here so that openCamera can open it again, and the null lets
        // openCamera's mCamera check pass.
        mCamera = null;
    }

}
