package com.belnovel.mobile.ocr;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belnovel.mobile.R;
import com.belnovel.mobile.record.Record;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The VitalSnap camera screen: shows the camera preview with a viewfinder, cuts the viewfinder's
 * content out of preview frames (the camera-specific half lives in the subclass) and reads it.
 * When the same numbers have been read from READINGS_TO_CONVERGE frames in a row the reading
 * converges: the camera closes and the listener gets the record and the image it was read from.
 */
public abstract class BelnovelOCRFragment extends Fragment {

    static final String ARG_PERIPHERAL = "com.belnovel.mobile.ocr.PERIPHERAL";
    static final int READINGS_TO_CONVERGE = 3;

    protected OCRPeripheral mPeripheral;
    protected OCRPeripheralParams mPeripheralParams;
    protected AutoFitTextureView mTextureView;
    protected final Rect mViewfinderRectInScreenPixels = new Rect();
    protected int mPreviewWidth;
    protected int mPreviewHeight;
    /** The last preview frame captured, at the capture size of the cropping parameters. */
    protected Bitmap mBitmapFromView;
    /** The viewfinder's content cut out of mBitmapFromView: the image the OCR reads. */
    protected Bitmap mPrimaryBitmap;
    protected ExecutorService mOCRThreadPool;
    /** Set once a reading has converged; no camera is opened after that. */
    protected volatile Record mConvergedRecord;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private View viewfinder;
    private BelnovelOCRResultListener listener;
    private String lastReading;
    private int sameReadings;

    protected abstract boolean bitmapSourceIsAvailable();

    protected abstract void closeCamera();

    /** Works out the cropping parameters once the preview and viewfinder sizes are known. */
    protected abstract void doOtherSizingMath();

    /** Captures the current preview frame into mBitmapFromView. */
    protected abstract void getBitmap();

    protected abstract void handleForegroundSurfaceUpdate(SurfaceTexture surface);

    /** Cuts mPrimaryBitmap out of mBitmapFromView and reads it. */
    protected abstract void loadBitmap();

    protected abstract void openCamera(SurfaceTexture surface);

    /** Picks the preview size (mPreviewWidth, mPreviewHeight). */
    protected abstract void setUpCameraOutputs();

    static Bundle arguments(OCRPeripheral peripheral) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PERIPHERAL, peripheral);
        return arguments;
    }

    void setListener(BelnovelOCRResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPeripheral = (OCRPeripheral) requireArguments().getSerializable(ARG_PERIPHERAL);
        mPeripheralParams = OCRPeripheralParams.forPeripheral(mPeripheral);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.belnovel_ocr_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTextureView = view.findViewById(R.id.ocr_texture);
        viewfinder = view.findViewById(R.id.ocr_viewfinder);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                openCamera(surface);
                measureViewfinder();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                measureViewfinder();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                closeCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                if (mConvergedRecord == null && mPreviewWidth > 0 && !mViewfinderRectInScreenPixels.isEmpty()) {
                    handleForegroundSurfaceUpdate(surface);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen: the surface is still there, so its listener will not open the camera.
        if (mTextureView.isAvailable()) {
            openCamera(mTextureView.getSurfaceTexture());
            measureViewfinder();
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        stopBackgroundThreads();
        super.onPause();
    }

    private void measureViewfinder() {
        if (viewfinder.getGlobalVisibleRect(mViewfinderRectInScreenPixels) && mPreviewWidth > 0) {
            doOtherSizingMath();
        }
    }

    protected void startBackgroundThreads() {
        if (mOCRThreadPool == null) {
            mOCRThreadPool = Executors.newSingleThreadExecutor();
        }
    }

    protected void stopBackgroundThreads() {
        if (mOCRThreadPool != null) {
            mOCRThreadPool.shutdown();
            mOCRThreadPool = null;
        }
    }

    /** Whether the torch is turned on for the preview; the devices read so far light their own displays. */
    protected boolean needFlash() {
        return false;
    }

    /**
     * Reads mPrimaryBitmap (on the OCR thread). The VitalSnap recognition engine that turns the image
     * into numbers is not part of this build (no registry serves it), so recognize finds nothing and
     * the preview keeps looking; the engine's results would come in through onEngineResult.
     */
    protected void read() {
        VitalSnapResult result = recognize(mPrimaryBitmap);
        if (result != null) {
            onEngineResult(result, mPrimaryBitmap);
        }
    }

    /** The recognition engine's call: the numbers on the display in the image, or null. */
    protected VitalSnapResult recognize(Bitmap image) {
        return null;
    }

    /**
     * Every result goes to the listener as it comes; a reading converges when the same non-blank
     * numbers come READINGS_TO_CONVERGE times in a row and make a record.
     */
    void onEngineResult(final VitalSnapResult result, Bitmap image) {
        if (mConvergedRecord != null) {
            return;
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.didProcessResult(result);
            }
        });
        String reading = result.toString();
        if (reading.isEmpty()) {
            lastReading = null;
            sameReadings = 0;
            return;
        }
        if (reading.equals(lastReading)) {
            sameReadings++;
        } else {
            lastReading = reading;
            sameReadings = 1;
        }
        if (sameReadings < READINGS_TO_CONVERGE) {
            return;
        }
        final Record record = result.toRecord(mPeripheral);
        if (record == null) {
            return;
        }
        mConvergedRecord = record;
        final Bitmap snapshot = image.copy(image.getConfig(), false);
        mainHandler.post(() -> {
            closeCamera();
            if (listener != null) {
                listener.didCompleteReading(record, snapshot, mPeripheral);
            }
        });
    }
}
