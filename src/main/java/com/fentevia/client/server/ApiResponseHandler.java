/*
 * Callback for a finished request, given its RequestData and a possibly null response.
 */
package com.fentevia.client.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ApiResponseHandler<T> {

    void onRequestComplete(@NonNull RequestData data, @Nullable T response);
}
