// Stand-in for Twilio Video's WebRTC camera enumeration (stubs/twilio-video): a capture format a camera offers.
package tvi.webrtc;

public final class CameraEnumerationAndroid {
    private CameraEnumerationAndroid() {
    }

    public static final class CaptureFormat {
        /** Frame rates in frames per second times 1000, as the camera APIs give them. */
        public static final class FramerateRange {
            public final int min;
            public final int max;

            public FramerateRange(int min, int max) {
                this.min = min;
                this.max = max;
            }
        }

        public final int width;
        public final int height;
        public final FramerateRange framerate;

        public CaptureFormat(int width, int height, FramerateRange framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
        }

        /** The pixels of one frame. */
        public int frameSize() {
            return width * height;
        }
    }
}
