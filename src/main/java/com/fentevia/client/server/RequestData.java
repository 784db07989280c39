/*
 * Result record for one HTTP request: the built okhttp Request, the status, the text body and the
 * error message, plus a Times object that stamps each stage with SystemClock.elapsedRealtime. Gson
 * writes only the times, statusCode, statusString, contents and errorMessage fields. The Request
 * and the raw stamps are transient, so from the timings only the duration string is written. The
 * short constructor covers requests that got no response, using status 0 and a status string that
 * tells whether a request was built at all.
 */
package com.fentevia.client.server;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.fentevia.client.util.DateUtil;

import okhttp3.Request;

/**
 * Holds the serializable request and response data of an http request: status, contents,
 * error message and timings.
 */
public class RequestData {
    // Timestamps of the stages of a request, used to report durations
    public static class Times {
        /**
         * Stamps are milliseconds from elapsedRealtime, and 0 means the stage has not happened
         * yet; create is set by the constructor.
         */
        private transient long create;
        private transient long requestBuilt;
        private transient long requestSending;
        private transient long responseReceived;
        private transient long responseParsed;
        private transient long responseHandling;
        private transient long responseHandled;
        /**
         * Holds network time only, from sending to receipt, and is filled when the response
         * arrives; the other stage durations appear only in toString.
         */
        @SerializedName("duration")
        private String totalDuration;

        void setRequestBuilt() {
            // Each setter stamps only once, so repeated calls keep the first time.
            if (requestBuilt == 0) {
                requestBuilt = SystemClock.elapsedRealtime();
            }
        }
        void setRequestSending() {
            if (requestSending == 0) {
                requestSending = SystemClock.elapsedRealtime();
            }
        }
        void setResponseReceived() {
            if (responseReceived == 0) {
                responseReceived = SystemClock.elapsedRealtime();
                // If setRequestSending was never called, requestSending is still 0 and the stored
                // duration is ?.
                totalDuration = duration(requestSending, responseReceived);
            }
        }
        void setResponseParsed() {
            if (responseParsed == 0) {
                responseParsed = SystemClock.elapsedRealtime();
            }
        }
        void setResponseHandling() {
            if (responseHandling == 0) {
                responseHandling = SystemClock.elapsedRealtime();
            }
        }
        void setResponseHandled() {
            if (responseHandled == 0) {
                responseHandled = SystemClock.elapsedRealtime();
            }
        }

        @Override
        public String toString() {
            // The label queue appears twice: first for the wait between building and sending, then
            // for the wait between parsing and handling.
            return "Times{" +
                    "build=" + duration(create, requestBuilt) +
                    ", queue=" + duration(requestBuilt, requestSending) +
                    ", network=" + duration(requestSending, responseReceived) +
                    ", parse=" + duration(responseReceived, responseParsed) +
                    ", queue=" + duration(responseParsed, responseHandling) +
                    ", handle=" + duration(responseHandling, responseHandled) +
                    ", total=" + duration(create, responseHandled) +
                    '}';
        }

        private String duration(long start, long end) {
            if (start == 0 || end == 0) {
                return "?";
            }
            // The millisecond difference is shown as seconds; for example, start 1000 and end 3500
            // give 2.5s.
            return ((end - start)/1000f) + "s";
        }

        public Times() {
            create = SystemClock.elapsedRealtime();
        }
    }

    @SerializedName("times")
    public final Times times;
    private final transient Request request;
    @SerializedName("statusCode")
    private final int statusCode;
    @SerializedName("statusString")
    @NonNull
    private final String statusString; // for timeouts, not connected, etc.
    @SerializedName("contents")
    public final String contents;
    @SerializedName("errorMessage")
    public final String errorMessage;

    public RequestData(@NonNull Times times, @Nullable Request request, @NonNull String msg) {
        // Status 0 marks a missing response: a null request gives No Request, a built one gives No
        // Response, and msg becomes the error message.
        this(times, request, 0, request == null ? "No Request" : "No Response", null, msg);
    }

    @NonNull
    @Override
    public String toString() {
        return "Status = " + statusCode + ", Error Message: " + errorMessage + ", Contents: " + this.contents + ", Times: " + this.times + ", Occured at:" + DateUtil.getDateTimeNow();
    }

    public RequestData(@NonNull Times times, @Nullable Request request, int statusCode, @NonNull String statusString, @Nullable String contents, @NonNull String errorMessage) {
        this.times = times;
        this.request = request;
        this.statusCode = statusCode;
        this.statusString = statusString;
        this.contents = contents;
        this.errorMessage = errorMessage;
    }

    boolean didBuildRequest() {
        return request != null;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @NonNull
    String getStatusString() {
        return statusString;
    }

    public boolean isSuccessful() {
        return HttpStatusKt.isSuccessfulStatusCode(statusCode);
    }
}
