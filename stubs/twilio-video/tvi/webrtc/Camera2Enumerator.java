// Stand-in for Twilio Video's WebRTC Camera2 enumerator (stubs/twilio-video): the device's cameras as the Android
// camera service lists them (CameraManager), which faces front, and the sizes and frame rates each offers.
package tvi.webrtc;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * Every size gets one shared frame-rate range here: the listed range with the highest upper end,
 * times 1000. For example, ranges [15,30] then [30,30] give 15000..30000, since the first wins a
 * tie. With no ranges listed, every size gets 0..0.
 */
public class Camera2Enumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public String[] getDeviceNames() {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException | RuntimeException e) {
            return new String[0];
        }
    }

    public boolean isFrontFacing(String deviceName) {
        Integer facing = characteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
        return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
    }

    /** Each output size for preview textures at the camera's highest frame rate range; none when it lists no sizes. */
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        CameraCharacteristics characteristics = characteristics(deviceName);
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        int min = 0;
        int max = 0;
        if (ranges != null) {
            for (Range<Integer> range : ranges) {
                if (range.getUpper() > max) {
                    min = range.getLower();
                    max = range.getUpper();
                }
            }
        }
        List<CameraEnumerationAndroid.CaptureFormat> formats = new ArrayList<>();
        Size[] sizes = map == null ? null : map.getOutputSizes(SurfaceTexture.class);
        if (sizes != null) {
            for (Size size : sizes) {
                formats.add(new CameraEnumerationAndroid.CaptureFormat(size.getWidth(), size.getHeight(),
                        new CameraEnumerationAndroid.CaptureFormat.FramerateRange(min * 1000, max * 1000)));
            }
        }
        return formats;
    }

    private CameraCharacteristics characteristics(String deviceName) {
        try {
            return cameraManager.getCameraCharacteristics(deviceName);
        } catch (CameraAccessException e) {
            throw new IllegalArgumentException("No camera " + deviceName, e);
        }
    }
}
