// Stand-in for Twilio Video (stubs/twilio-video): an error of a room, a track or a capturer, with its code and explanation.
package com.twilio.video;

public class TwilioException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int code;
    private final String explanation;

    TwilioException(int code, String message, String explanation) {
        super(message);
        this.code = code;
        this.explanation = explanation;
    }

    public int getCode() {
        return code;
    }

    public String getExplanation() {
        return explanation;
    }
}
