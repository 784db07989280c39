package com.fentevia.client.historicaldata.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.metrics.model.MetricPoint;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.GsonApiRequest;

import kotlin.Metadata;

@Metadata(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0004\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\t\u001a\u00020\nH\u0014J\u001a\u0010\u000b\u001a\u00020\u00022\u0006\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u0004H\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/fentevia/client/historicaldata/server/PostMetricPointRequest;", "Lcom/fentevia/client/server/GsonApiRequest;", "Lcom/fentevia/client/model/MetricPoint;", "metricResourceUri", "", "userUri", "value", "", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Number;)V", "getRequestObject", "", "parseResponse", "gson", "Lcom/google/gson/Gson;", "content", "app_distroRelease"}, mv = {1, 1, 16})
public final class PostMetricPointRequest extends GsonApiRequest<MetricPoint> {
    private final String metricResourceUri;

    private final String userUri;

    private final Number value;

    public PostMetricPointRequest(String metricResourceUri, String userUri, Number value) {
        super(null, BaseApiRequest.Method.POST, BaseApiRequest.ApiVersion.V3, "metricpoint");
        this.metricResourceUri = metricResourceUri;
        this.userUri = userUri;
        this.value = value;
    }

    @Override
    protected Object getRequestObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("metric", this.metricResourceUri);
        jsonObject.addProperty("user", this.userUri);
        jsonObject.addProperty("value", this.value);
        return jsonObject;
    }

    @Override
    protected MetricPoint parseResponse(Gson gson, String content) {
        return (MetricPoint) parse(gson, content, new TypeToken<MetricPoint>() {
        });
    }
}
