package com.fentevia.healthcoach.shared;

import android.content.Intent;

import com.fentevia.client.util.RequestDataUserMap;

/**
 * Starts an activity for a result and keeps data with the request, so that the result handler
 * gets it back (RequestDataUserMap turns the data into the request code).
 */
public interface ActivityForResultWithDataLauncher {

    void startActivityForResultWithData(Intent intent, RequestDataUserMap.ActivityResultData resultData);

    /**
     * Hands a result with its data straight to the launcher, without starting an activity.
     * Launchers that get no such results ignore it.
     */
    default void onActivityForResultWithData(Intent intent, RequestDataUserMap.ActivityResultData resultData) {
    }
}
