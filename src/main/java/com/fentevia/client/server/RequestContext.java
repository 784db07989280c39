package com.fentevia.client.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.fentevia.client.global.GlobalConfig;
import com.fentevia.client.model.AuthenticationMethod;

import okhttp3.OkHttpClient;

/**
 * Environment in which requests are built, sent and queued.
 */
public interface RequestContext {
    // interface for the queue consumer
    public interface QueueDelegate extends Runnable {
        /**
         * High-priority delegates are taken ahead of normal ones.
         */
        boolean isHighPriority();
        // name identifying the queued work
        String getName();
    }

    // create an http client
    @NonNull
    OkHttpClient.Builder createClient();
    // hand work to the network queue
    void postToNetworkQueue(@NonNull QueueDelegate response);
    // whether a network connection is available
    boolean isOnline();
    // whether this context has been terminated
    boolean isTerminated();
    // return the globally initialized serializer
    @NonNull
    Gson getSerializer();
    // check status to see if it represents success or an error
    boolean checkResponseStatusCode(int statusCode);
    // can by null - meaning that authtoken is unavailable
    @Nullable @WorkerThread
    AuthenticationMethod getCurrentCredentials();
    /**
     * Shared configuration that requests read when they are built.
     */
    @NonNull
    GlobalConfig getGlobalConfig();
}
