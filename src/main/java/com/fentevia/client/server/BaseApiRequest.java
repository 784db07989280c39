package com.fentevia.client.server;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.eventtracking.EventCategory;
import com.fentevia.client.eventtracking.RestErrorDetailContext;
import com.fentevia.client.eventtracking.RestErrorEvent;
import com.fentevia.client.global.VLog;
import com.fentevia.client.global.VTrace;
import com.fentevia.client.global.performancetracking.RestRequestTracker;
import com.fentevia.client.model.ApiRoute;
import com.fentevia.client.model.AuthenticationMethod;
import com.fentevia.client.model.Page;
import com.fentevia.client.util.Retry;
import com.fentevia.client.util.RetrySchedule;
import com.fentevia.client.util.ThreadUtil;
import com.fentevia.healthcoach.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.jetbrains.annotations.NotNull;

/**
 * Base class for Vida API requests.
 *
 *
 * <h3>Using BaseApiRequest</h3>
 *
 * To use BaseApiRequest, sub-class it and override the {@link #parseResponse(Gson, String)}
 * method. Then, create, configure and launch the request at your call site. For example,
 *
 * <pre>
 * MyApiRequest myRequest = new MyApiRequest();
 * myRequest.withHandler(myHandler).withMaxAttempts(1).executeAsync();
 * </pre>
 *
 * You can also define convenience overloads for each API request to make it easier to launch
 * requests from your call sites. However, in some situations, it may still be desirable to call
 * {@link #executeAsync()} directly.
 *
 * Calling the <code>execute</code> methods will cause the request to be added to the
 * network queue within {@link RequestContext}, which runs the requests off the main thread.
 *
 *
 * <h3>API Request Options</h3>
 *
 * BaseApiRequest provides a number of options for configuring how its subclasses interact with the API.
 * These include (but are not limited to) {@link Method}, {@link ApiVersion}, {@link #isTrailingSlashRequired()},
 * {@link #getRequestObject()}, {@link #getQueryParameters()}. To configure the behavior of BaseApiRequest for your
 * request, override one of these methods with your desired configuration. For example,
 *
 * <pre>
 * protected &#064;Nullable
 * Map&lt;String, String&gt; getQueryParameters() {
 *    Map&lt;String, String&gt; queryParam = new HashMap&lt;&gt;(1);
 *    queryParam.put("category", "equipment");
 *    return queryParam;
 * }
 * </pre>
 *
 * This means that when the <code>executeAsync()</code> method is called, the query parameters will be included in
 * the request.
 *
 *
 * <h3>Improving performance and reliability</h3>
 *
 * BaseApiRequest also provides advanced features that can improve the performance and
 * reliability of your request. These include {@link #withHighPriority(boolean)} and
 * {@link #withExpiration(Expirable)}. <code>withHighPriority</code> will ensure that the request
 * will run before other lower-priority requests. <code>withExpiration</code> will ensure that, if
 * the <i>expiration object</i> expires, the results of the request will not be handled (including
 * parsing and invocation of the callback and handler). By using <code>withExpiration</code>, you
 * can avoid unnecessary processing.
 */
public abstract class BaseApiRequest<T> extends BaseApiRequestFields implements ThreadUtil {
    // set when a request fails without a status code;
    // errors are only tracked while the flag is clear
    private static final AtomicBoolean disconnected = new AtomicBoolean();

    public enum Method {
        GET("GET"),
        POST("POST"),
        PUT("PUT"),
        PATCH("PATCH"),
        DELETE("DELETE");

        private final String string;

        Method(String method) {
            this.string = method;
        }

        @NonNull
        @Override
        public String toString() {
            // This is the verb handed to OkHttp and to the override header, so it must match the
            // HTTP method name exactly.
            return string;
        }
    }

    /*
     * The last version is the most recent, lowest version is the least recent
     */
    public enum ApiVersion {
        IMPLIED_NONE(""), V1("/api/v1/"), V2("/api/v2/"), V3("/api/v3/"), V4("/api/v4/"), V5("/api/v5/"), V6("/api/v6/");

        public final String path;

        ApiVersion(String path) {
            this.path = path;
        }
    }

    /**
     * The {@link RequestContext} used for making API requests.
     */
    @NonNull
    protected final RequestContext requestContext;

    /**
     * The HTTP method to use when making the API request.
     */
    @NonNull
    protected final Method method;

    /**
     * The API resource to invoke on the server.
     */
    @NonNull
    protected final String type;

    /**
     * Max attempts can change after the request has been created,
     * so it cannot be marked as final.
     */
    protected int maxAttempts = 8;

    /**
     * Cleared by requests that go out without an auth token (sign-in, validity checks).
     */
    protected boolean authTokenRequired = true;

    /**
     * Set to true if the request should be enqueued at the front of the queue.
     */
    protected boolean highPriority = false;

    /**
     * Optional object used to abort the request once it has expired.
     */
    @Nullable
    protected Expirable expirable;

    /**
     * Optional response handler that provides request completion callbacks.
     */
    @Nullable
    protected ApiResponseHandler<? super T> handler;

    /**
     * Keeps track of how many times the request has been retried.
     *
     * This is relevant when the network connection is temporarily interrupted and the request
     * should be attempted after a period of time.
     */
    @Nullable
    protected Retry retry;

    @NonNull
    protected final String logTag;

    /**
     * Built once from createBaseUrl() and getQueryParameters().
     */
    @Nullable
    private String fullUrl; // lazily initialized

    // call stack captured in executeAsync()
    @Nullable
    private StackTraceElement[] stackTrace = null;

    /**
     * Character length of the last response body, reported only with successful traces.
     */
    private long responseSize = 0;

    /**
     * HTTP error codes that are expected and should not be tracked as errors.
     */
    public List<Integer> validErrorCodes = Collections.emptyList();

    /**
     * Falls back to the server context when no request context is given.
     */
    protected BaseApiRequest(@Nullable RequestContext requestContext, @NonNull Method method, @NonNull ApiVersion apiVersion, @NonNull String resourcePath) {
        // BaseApiRequestFields has already injected serverManager when this runs, so the fallback
        // can use it.
        this.requestContext = requestContext != null ? requestContext : serverManager.getServerContext();
        this.method = method;
        // Example: V2 with "users/" gives "/api/v2/users"; IMPLIED_NONE adds nothing, so the
        // resource path is used as given.
        this.type = apiVersion.path + unwrapType(resourcePath);
        // Example: "ApiRequest:GET:/api/v2/users". It is also the queue name and the entry logged
        // to the app tracker.
        this.logTag = "ApiRequest:" + method + ":" + type;
    }

    private JsonElement asJsonElement(Object requestObject) throws SerializationException {
        if (requestObject instanceof JsonElement) {
            return (JsonElement) requestObject;
        }

        // Any other type throws ClassCastException here, which executeAsync reports as a build
        // failure.
        SerializableForPost serializable = (SerializableForPost) requestObject;
        return serializable.serializeForPost();
    }

    /**
     * @return true if the request should be retried
     */
    private boolean attemptRetry(@NonNull RequestData requestData) {
        // Only failures whose RequestData reports a built request are retried.
        if (!requestData.didBuildRequest()) {
            return false;
        }

        // With no retry schedule there is never a retry, whatever maxAttempts says. Otherwise
        // maxAttempts 0 means unlimited. With the default 8, retries stop once getAttemptsMade()
        // reaches 7. With 1 the check is 0 >= 0, so there is no retry, and negative values allow
        // none either.
        if (retry == null || maxAttempts != 0 && retry.getAttemptsMade() >= maxAttempts - 1) {
            return false;
        }

        // An expired request is not retried. Returning false leads to runCallbackAndHandler, which
        // itself skips the callback and handler when expired.
        if (!isRequestExpired()) {
            // attempt() returns the backoff in seconds that is logged. The Retry was created in
            // withRetrySchedule with executeAsync as its action.
            float backoff = retry.attempt();
            VLog.d(logTag, String.format(
                    "Attempt failed (%s): retrying in %ss",
                    requestData.getStatusString(),
                    backoff
            ));
            return true;
        }

        return false;
    }

    @NonNull
    private Request buildRequest() throws SerializationException {
        // Missing credentials are only logged; the request is still built and sent.
        if (isAuthTokenRequired() && getCurrentCredentials() == null) {
            VLog.debugLog("AUTH_DEBUG", "buildRequest(): null credentials for " + getFullUrl());
            logAsyncError("authToken is null", null);
        }

        // getFullUrl() is cached, so this URL matches the one used for tracing.
        Request.Builder builder = new Request.Builder().url(getFullUrl());

        Request request;
        switch (method) {
            case PATCH:
            case PUT:
                // PATCH and PUT send a request body
                if (method == Method.PATCH) {
                    // also announce the method through the override header
                    builder.addHeader("X-HTTP-Method-Override", method.toString());
                    request = builder.patch(buildRequestBody()).build();
                } else {
                    request = builder.put(buildRequestBody()).build();
                }
                break;
            case POST:
                request = builder.post(buildRequestBody()).build();
                break;
            case DELETE:
                // DELETE sends a body only when the request has one (DeleteFcmTokenRequest names its token there)
                request = builder.method(method.toString(), getRequestObject() != null ? buildRequestBody() : null).build();
                break;
            default:
                // GET sends no body; OkHttp requires a null body for GET.
                request = builder.method(method.toString(), null).build();
        }
        return request;
    }

    private void executeRequestAndInvokeHandlers(
            @NonNull String traceId,
            @NonNull RequestData.Times requestTimes,
            @Nullable Request request) {
        Response response = null;

        // A null request only arrives here when executeAsync skipped building because the request
        // had already expired. It is traced as cancelled, then handed on with a null object like
        // any other failure.
        if (request == null || isRequestExpired()) {
            RequestData requestData = new RequestData(
                    requestTimes,
                    request,
                    context.getString(R.string.you_are_no_longer_logged_in)
            );
            tracker.trackPerformanceEnd(
                    traceId,
                    getFullUrl(),
                    getFullUrl(),
                    method,
                    RestRequestTracker.TraceStatus.CANCEL,
                    null,
                    0L
            );

            handleResponseAsync(traceId, requestData, null);
            return;
        }
        try {
            VTrace.beginSection("BaseApiRequest-execute-main");
            requestTimes.setRequestSending();
            OkHttpClient.Builder clientBuilder = requestContext.createClient();
            Interceptor optionalInterceptor = provideOptionalInterceptor();
            if (optionalInterceptor != null) {
                clientBuilder.addInterceptor(optionalInterceptor);
            }
            OkHttpClient client = clientBuilder.build();
            response = client.newCall(request).execute();

            int statusCode = response.code();
            String message = response.message();
            // The whole body is read before the status is checked, so error bodies are available
            // to extractErrorMessage. responseSize counts characters, not bytes.
            String responseString = response.body().string();
            responseSize = responseString.length();

            // The response is marked as received before it is parsed and handled
            requestTimes.setResponseReceived();

            T object = null;
            String errorMessage = "";
            // Only statuses accepted by the request context are parsed. A null parse result on an
            // accepted status becomes a failure with the unable-to-interpret message.
            if (requestContext.checkResponseStatusCode(statusCode)) {
                object = objectFromResponseString(responseString);

                if (object == null) {
                    errorMessage = context.getString(R.string.unable_to_interpret_response);
                }
            } else {
                // Try to read the error message from the response
                errorMessage = extractErrorMessage(responseString);
                // If helper response message is not available, use a generic string instead
                if (errorMessage == null) {
                    errorMessage = context.getString(R.string.error_generic_message);
                }
            }

            requestTimes.setResponseParsed();

            RequestData requestData = new RequestData(requestTimes, request, statusCode, message, responseString, errorMessage);

            VTrace.swapSection("BaseApiRequest-execute-handle");

            handleResponseAsync(traceId, requestData, object);
            // Returning here skips the failure path below; the finally block still closes the
            // response.
            return;

        } catch (Exception e) {
            // IOExceptions, and any exception once the request has expired, are logged as network
            // errors. Other exceptions also go through logAsyncError with the call stack captured
            // in executeAsync.
            if ((e instanceof IOException) || isRequestExpired()) {
                VLog.e(logTag, "Network error", e);
            } else {
                logAsyncError("Unexpected API Request Error", e);
            }
        } finally {
            if (response != null) {
                response.close();
            }

            VTrace.endSection();
        }

        // Reached only after an exception. The times are stamped here because the try block may
        // have stopped before setting them. Handlers then get the unable-to-connect message and a
        // null object.
        requestTimes.setResponseReceived();
        requestTimes.setResponseParsed();
        RequestData errorData = new RequestData(requestTimes, request, context.getString(R.string.unable_to_connect_server));
        // This runs for every exception, including IOExceptions already logged above.
        logAsyncError("Failed to get response from " + request.url(), null);

        handleResponseAsync(traceId, errorData, null);
    }

    @Nullable
    private String extractErrorMessage(@NonNull String responseString) {
        try {
            // The substring check avoids a JSON parse on bodies that cannot hold either key. It
            // needs the quoted key followed directly by a colon, so "error" : with a space is not
            // found.
            if (!responseString.contains("\"error_message\":") && !responseString.contains("\"error\":")) {
                // return quickly if we know message is missing
                VLog.warning(logTag, "Failed to get error message from response:\n" +
                        StringsKt.take(responseString, 500));
                return null;
            }
            JsonObject errBody = requestContext.getSerializer().fromJson(responseString, JsonObject.class);
            // error_message takes precedence over error. A value that is not a JSON primitive
            // makes getAsString throw; that is swallowed and ends in the warning below.
            if (errBody.has("error_message")) {
                return errBody.get("error_message").getAsString();
            }
            if (errBody.has("error")) {
                return errBody.get("error").getAsString();
            }
        } catch (Exception ex) {
            // ignored
        }

        // Reached when parsing fails or neither key is present at the top level. Only the first
        // 500 characters of the body are logged.
        VLog.warning(logTag, "Failed to get error message from response:\n" + StringsKt.take(responseString, 500));
        return null;
    }

    @NonNull
    private synchronized String getFullUrl() {
        if (fullUrl == null) {
            fullUrl = createFullUrl();
        }

        return fullUrl;
    }

    private void logAsyncError(@NonNull String message, @Nullable Throwable e) {
        Throwable error;
        if (e != null) {
            // When an exception is given, the message becomes the subclass name. If a call stack
            // was captured, that exception's own stack trace is overwritten below.
            message = getClass().getSimpleName();
            error = e;
        } else {
            error = new Exception(message);
        }

        // Append the call stack captured in executeAsync() so the log shows where the request was made
        int start = e == null ? 1 : 0;
        int pos = Math.max(error.getStackTrace().length - 3, start);
        StackTraceElement[] callPath = Arrays.copyOfRange(error.getStackTrace(), start, pos);
        if (stackTrace != null) {
            // limit the number of elements in case stackTrace is large
            StackTraceElement[] combinedPath = new StackTraceElement[Math.min(Math.min(callPath.length, 5) + stackTrace.length, 8)];
            // Example: with 1 frame in callPath and 20 captured frames, the array holds min(1 +
            // 20, 8) = 8 entries: the 1 frame, then the first 7 captured frames.
            System.arraycopy(callPath, 0, combinedPath, 0, Math.min(callPath.length, 5));
            System.arraycopy(
                    stackTrace,
                    0,
                    combinedPath,
                    Math.min(callPath.length, 5),
                    combinedPath.length - Math.min(callPath.length, 5)
            );
            error.setStackTrace(combinedPath);
        }
        VLog.error(logTag, message, error);
    }

    @Nullable
    private T objectFromResponseString(@NonNull String responseString) {
        // Expiry is checked again once the response has arrived. Skipping the parse yields null,
        // which takes the failure path, where neither a retry nor the handler runs for an expired
        // request.
        if (isRequestExpired()) {
            VLog.d(logTag, "Not parsing response due to context being terminated");
            return null;
        }

        try {
            VTrace.beginSection("gson-convert (" + type + ")");
            return parseResponse(requestContext.getSerializer(), responseString);
        } finally {
            VTrace.endSection();
        }
    }

    private void runCallbackAndHandler(@NonNull RequestData requestData, @Nullable T object) {
        if (isRequestExpired()) {
            VLog.d(logTag, "Not invoking handler due to context being terminated");
            return;
        }

        // requestCallback always runs before the handler. An exception from it is logged so the
        // handler still runs.
        try {
            requestCallback(requestData, object);
        } catch (Exception e) {
            // call the handler even if the callback throws an unexpected exception
            VLog.warning(logTag, "Exception when running callback", e);
        }

        if (handler != null) {
            try {
                // The flag and the error tracking below are only touched when a handler is set. A
                // success clears the flag. On failure, compareAndSet succeeds only while the flag
                // is clear, and sets it only when the status code is 0. So HTTP errors that carry
                // a status are tracked every time. A status-0 failure is tracked once and then
                // silences tracking until the next success.
                if (requestData.isSuccessful()) {
                    // on success, reset the flag
                    disconnected.set(false);
                } else if (disconnected.compareAndSet(
                        false,
                        requestData.getStatusCode() == 0
                )) {
                    // On first failure,
                    // check if the error code is white listed for the specific API request
                    if (!validErrorCodes.contains(requestData.getStatusCode())) {
                        // if not, track the error as an event
                        trackHttpError(requestData);
                    }
                }

                // Called for both success and failure; on failure the object is null.
                handler.onRequestComplete(requestData, object);

            } catch (Exception e) {
                // keep a failing handler from escaping
                VLog.warning(logTag, "Exception when running handler", e);
            }
        }
    }

    private void trackHttpError(RequestData requestData) {
        // The RequestData is serialized to JSON with the request's serializer and sent as the
        // single message entry.
        eventTracker.trackVidaEvent(new RestErrorEvent(
                new RestErrorDetailContext(
                        apiRoute(),
                        requestData.getStatusCode(),
                        Collections.singletonList(
                                Collections.singletonMap(
                                        "message",
                                        requestContext.getSerializer().toJson(requestData)
                                )
                        )
                )
        ), EventCategory.ERROR);
    }

    @NonNull
    private String unwrapType(@NonNull String resourcePath) {
        // Strips one trailing slash only: "users/" becomes "users", "users//" becomes "users/".
        // createBaseUrl adds the slash back when isTrailingSlashRequired() is true.
        return resourcePath.endsWith("/") ? resourcePath.substring(0, resourcePath.length() - 1) : resourcePath;
    }

    /**
     * <i>Called on network thread.</i>
     *
     * Invoked to construct the request body. This method must return a non-null object that
     * represents the desired request body. By default the body is the JSON form of
     * {@link #getRequestObject()}.
     */
    @NonNull
    protected RequestBody buildRequestBody() throws SerializationException {
        // The JSON is produced once, when the body is built. Every writeTo call therefore writes
        // the same text, and serialization errors surface from buildRequest rather than while
        // sending.
        final String requestJson = convertRequestObjectToJson(getRequestObject());
        return new RequestBody() {
            @NonNull
            @Override
            public MediaType contentType() {
                return MediaType.get("application/json");
            }

            @Override
            public void writeTo(@NotNull BufferedSink bufferedSink) throws IOException {
                bufferedSink.writeUtf8(requestJson);
            }
        };
    }

    /**
     * <i>Called on network thread.</i>
     */
    @NonNull
    protected String convertRequestObjectToJson(@Nullable Object requestObject) throws SerializationException {
        // A null object becomes an empty JSON object, and a String is sent verbatim as
        // already-encoded JSON. Anything else must be a JsonElement or SerializableForPost.
        if (requestObject == null) {
            return "{}";
        } else if (requestObject instanceof String) {
            return (String) requestObject;
        } else {
            return requestContext.getSerializer().toJson(asJsonElement(requestObject));
        }
    }

    /**
     * @return URL builder configured with scheme, host and path
     */
    @NonNull
    protected Uri.Builder createBaseUrl() {
        // encodedPath replaces any path in the base URL and is not re-encoded. Example: V1 with
        // "users" and a required trailing slash gives the path "/api/v1/users/" with the query
        // "format=json".
        Uri.Builder builder = Uri.parse(requestContext.getGlobalConfig().getApiBaseUrl())
                .buildUpon()
                .encodedPath(!isTrailingSlashRequired() ? type : type + "/")
                .appendQueryParameter("format", "json");

        return builder;
    }

    /**
     * @return full URL builder with query parameters appended. Can be called on any thread.
     */
    @NonNull
    protected String createFullUrl() {
        Uri.Builder builder = createBaseUrl();

        // Parameters follow format=json in the map's iteration order and are encoded by
        // appendQueryParameter.
        Map<String, String> params = getQueryParameters();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return builder.toString();
    }

    /**
     * Appends each query parameter as "&key=value" (encoded as createFullUrl encodes them) to a URL
     * that already holds a query, such as "?format=json". Null parameters append nothing.
     */
    protected static void appendQueryString(@NonNull StringBuilder urlBuilder, @Nullable Map<String, String> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            urlBuilder.append('&').append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
        }
    }

    /**
     * Scheduling the request execution on the network queue
     */
    public void executeAsync() {
        // Each call starts a new performance trace and captures a fresh call stack, including
        // calls made by the retry action set in withRetrySchedule.
        final String traceId = tracker.trackPerformanceStart(getFullUrl(), getFullUrl(), method, "");
        stackTrace = Thread.currentThread().getStackTrace();
        // Drops the first two frames so logAsyncError shows frames nearer the caller of
        // executeAsync.
        stackTrace = Arrays.copyOfRange(stackTrace, 2, stackTrace.length);

        RequestContext.QueueDelegate queue = new RequestContext.QueueDelegate() {
            @Override
            public void run() {
                VLog.v(logTag, "executeAsync");
                // record which request is running
                appTracker.log(logTag);

                Request request = null;
                RequestData.Times requestTimes = new RequestData.Times();

                // Expired requests are not built and get reported as cancelled
                if (!isRequestExpired()) {
                    Throwable buildError = null;
                    try {
                        VTrace.beginSection("BaseApiRequest-build");
                        request = buildRequest();

                    } catch (SerializationException | RuntimeException | OutOfMemoryError e) {
                        buildError = e;
                    } finally {
                        VTrace.endSection();
                        // The build time is recorded even when building throws.
                        requestTimes.setRequestBuilt();
                    }

                    if (buildError != null) {
                        logAsyncError("Failed to build request", buildError);
                        VLog.warning(logTag, "Failed to build request", buildError);

                        // A build failure is reported with a null request, and nothing is sent.
                        RequestData requestData = new RequestData(requestTimes, null, context.getString(R.string.failed_to_build_request));
                        handleResponseAsync(traceId, requestData, null);
                        return;
                    }

                    try {
                        VTrace.beginSection(BaseApiRequest.this.getClass().getSimpleName());
                        executeRequestAndInvokeHandlers(traceId, requestTimes, request);

                    } finally {
                        VTrace.endSection();
                    }
                } else {
                    executeRequestAndInvokeHandlers(traceId, requestTimes, request);
                }
            }

            @Override
            public String getName() {
                return logTag;
            }

            @Override
            public boolean isHighPriority() {
                // Read when the queue asks, so it reflects the field's value at that time.
                return highPriority;
            }
        };

        requestContext.postToNetworkQueue(queue);
    }

    /**
     * Executes the request after the specified amount of time.
     *
     * @param secondsUntilExecute the amount of time to wait before executing the network request
     */
    public void executeDelayed(float secondsUntilExecute) {
        // The trace and call stack are captured when executeAsync runs after the delay, not at
        // this call.
        runOnBackground(
                secondsUntilExecute,
                this::executeAsync
        );
    }

    /**
     * Determines whether this request, once started, should continue.
     *
     * If the value returns <code>true</code>, the request will not be handled. It returns
     * <code>true</code> if the {@link Expirable} has expired or if the request context has been
     * terminated.
     *
     * @return true if the request should no longer continue.
     */
    protected boolean isRequestExpired() {
        // Checked before building, before sending, before parsing, before retrying and before
        // invoking handlers, so expiry at any of these points stops the remaining steps.
        return (expirable != null && expirable.isExpired()) || requestContext.isTerminated();
    }

    /**
     * <i>Called on any thread.</i>
     *
     * Invokes {@link Gson} with the given arguments and return the result.
     *
     * Note that this method does not know the structure of the JSON response.
     * Often, an API response has a single result under the key "objects".
     * To get that result, use {@link #parsePageSingleton(Gson, String, TypeToken)}.
     *
     * @param serializer the {@link Gson} object to use for parsing. This can be
     *                   {@link RequestContext#getSerializer}
     * @param jsonString the JSON data from the response.
     * @param type       the type to parse.
     * @return the result of the parse or null.
     */
    @Nullable
    protected final <V> V parse(@NonNull Gson serializer, @NonNull String jsonString, @NonNull Class<V> type) {
        return serializer.fromJson(jsonString, type);
    }

    /**
     * Parses a paged response from the API with the expectation of a singleton payload.
     *
     * Please note that this does not return a {@link Page}<V>. It returns the first object of the
     * page, logging a warning if the page is missing, empty or holds more than one object.
     *
     * @see #parse(Gson, String, Class)
     */
    protected final <V> V parsePageSingleton(@NonNull Gson serializer, @NonNull String jsonString, @NonNull TypeToken<Page<V>> type) {
        Page<V> page = parse(serializer, jsonString, type);
        if (page == null) {
            VLog.warning(logTag, "page was null");
            return null;
        }

        List<V> results = page.getObjects();
        if (results == null || results.isEmpty()) {
            VLog.w(logTag, "page was empty");
            return null;
        }

        // More than one object is only warned about; the first is still returned.
        if (results.size() > 1) {
            VLog.warning(logTag, "page had too many objects: " + results.size());
        }

        return results.get(0);
    }

    /**
     * @see #parse(Gson, String, Class)
     */
    @Nullable
    protected final <V> V parse(@NonNull Gson serializer, @NonNull String jsonString, @NonNull KClass<V> type) {
        Class<V> jClass = JvmClassMappingKt.getJavaClass(type);
        return serializer.fromJson(jsonString, jClass);
    }

    /**
     * @see #parse(Gson, String, Class)
     */
    @Nullable
    protected final <V> V parse(@NonNull Gson serializer, @NonNull String jsonString, @NonNull TypeToken<V> type) {
        return serializer.fromJson(jsonString, type.getType());
    }

    private void handleResponseAsync(
            @NonNull final String traceId,
            @NonNull final RequestData requestData,
            @Nullable final T object
    ) {
        runOnHandler(() -> {
            requestData.times.setResponseHandling();
            // A non-null object means the status was accepted and parsing succeeded; every other
            // outcome takes the failure branch.
            if (object != null) {
                VLog.v(logTag, "Success: " + object);
                tracker.trackPerformanceEnd(
                        traceId,
                        getFullUrl(),
                        getFullUrl(),
                        method,
                        RestRequestTracker.TraceStatus.SUCCESS,
                        requestData.getStatusCode(),
                        responseSize
                );
                runCallbackAndHandler(requestData, object);

                // The retry counter is reset only after a success, and after the handler has run.
                if (retry != null) {
                    retry.reset();
                }
            } else {
                tracker.trackPerformanceEnd(
                        traceId,
                        getFullUrl(),
                        getFullUrl(),
                        method,
                        RestRequestTracker.TraceStatus.FAILURE,
                        requestData.getStatusCode(),
                        0L
                );
                // When a retry is scheduled, neither the callback nor the handler runs for this
                // failed attempt.
                if (!attemptRetry(requestData)) {
                    VLog.d(logTag, String.format(
                            "Error: (%s) Message: %s",
                            requestData.getStatusString(),
                            requestData.errorMessage
                    ));
                    runCallbackAndHandler(requestData, null);
                }
            }
            requestData.times.setResponseHandled();
        });
    }

    @NonNull
    public ApiRoute apiRoute() {
        return new ApiRoute(createBaseUrl().toString());
    }

    /**
     * @return the credentials of the request context, or null if there are none.
     */
    @Nullable
    @WorkerThread
    protected AuthenticationMethod getCurrentCredentials() {
        return requestContext.getCurrentCredentials();
    }

    /**
     * <i>Called on any thread.</i>
     *
     * @return if true, the url will contain a trailing slash - <code>{resourceName}/</code>. The
     * default value is <code>true</code>.
     */
    protected boolean isTrailingSlashRequired() {
        return true;
    }

    /**
     * <i>Called on network thread.</i>
     *
     * @return if true, missing credentials are logged as an error when the request is built.
     */
    protected boolean isAuthTokenRequired() {
        return authTokenRequired;
    }

    /**
     * <i>Called on any thread.</i>
     *
     * Query parameters can be added to the HTTP API request. These can affect the data returned from
     * the server.
     *
     * @return the query parameters or null.
     */
    @Nullable
    protected Map<String, String> getQueryParameters() {
        return null;
    }

    /**
     * <i>Called on network thread.</i>
     *
     * Used to generate the request body in {@link #buildRequestBody()}
     *
     * @return the request body object or null.
     * @see #buildRequestBody()
     */
    @Nullable
    protected Object getRequestObject() throws SerializationException {
        return null;
    }

    /**
     * Invoked after this request has completed, but before the handler is called.
     * This method may be used to request additional resources. This enables a pattern where other requests are nested
     * within the callback.
     *
     * @param requestData the data from the completed request.
     * @param object      the request object parsed from the HTTP response.
     */
    protected void requestCallback(@NonNull RequestData requestData, @Nullable T object) {
        // Override to provide a callback per request
    }

    /**
     * <i>Called on network thread.</i>
     *
     * Parses the body of a successful response into the result object.
     *
     * @param gson         the properly configured {@link Gson} to use
     * @param responseJson the response to the API request
     * @return an object or null
     */
    @Nullable
    protected abstract T parseResponse(@NonNull Gson gson, @NonNull String responseJson);

    /**
     * <i>Called on the main thread.</i>
     *
     * @param handler sets the request handler, which will be called with the result of this request
     *                on the main thread. This method exists for overriding. Be sure to return `this`
     *                for builder method chaining to work.
     * @return this request
     */
    @NonNull
    public BaseApiRequest<T> withHandler(@NonNull ApiResponseHandler<? super T> handler) {
        this.handler = handler;
        return this;
    }

    /**
     * <i>Called on the main thread.</i>
     *
     * @param retrySchedule Models a retry schedule for running the request.
     */
    @NonNull
    public BaseApiRequest<T> withRetrySchedule(@Nullable RetrySchedule retrySchedule) {
        // Without a schedule, retry stays null and maxAttempts has no effect.
        this.retry = retrySchedule == null ? null : Retry.onSchedule(
                retrySchedule,
                this::executeAsync
        );
        return this;
    }

    /**
     * @param maxAttempts the upper limit on the number of times this request should be executed.
     *                    A value of 0 allows unlimited retries.
     */
    @NonNull
    public BaseApiRequest<T> withMaxAttempts(int maxAttempts) {
        // Only takes effect with a retry schedule; 1 means a single attempt.
        this.maxAttempts = maxAttempts;
        return this;
    }

    /**
     * @param priority true if the request should be enqueued at the front of the work queue.
     *                 This argument should be <code>false</code> by default. It should
     *                 be <code>true</code> if the call is time-sensitive and affects the user interface.
     */
    @NonNull
    public BaseApiRequest<T> withHighPriority(boolean priority) {
        this.highPriority = priority;
        return this;
    }

    /**
     * @param expirable sets an {@link Expirable} object, which stops parsing and handling results when
     *                  <code>isExpired()</code> return <code>true</code>.
     */
    @NonNull
    public BaseApiRequest<T> withExpiration(@Nullable Expirable expirable) {
        this.expirable = expirable;
        return this;
    }

    /**
     * Optionally return an interceptor to set for the Request
     *
     * @return null if not needed
     */
    @Nullable
    protected Interceptor provideOptionalInterceptor() {
        return null;
    }

}
