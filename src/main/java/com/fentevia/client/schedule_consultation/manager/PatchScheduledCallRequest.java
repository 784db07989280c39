package com.fentevia.client.schedule_consultation.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.manager.ScheduledCallManager;
import com.fentevia.client.model.ScheduledCall;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.GsonApiRequest;
import com.fentevia.client.server.RequestData;

import j.d.c.a.b;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 16},
        d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\n\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0014J\u0018\u0010\t\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0014J\u001a\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0014R\u000e\u0010\u0003\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012",
        d2 = {"Lcom/fentevia/client/schedule_consultation/manager/PatchScheduledCallRequest;", "Lcom/fentevia/client/server/GsonApiRequest;", "Lcom/fentevia/client/model/ScheduledCall;", "scheduledCall", "scheduledCallManager", "Lcom/fentevia/client/manager/ScheduledCallManager;", "(Lcom/fentevia/client/model/ScheduledCall;Lcom/fentevia/client/manager/ScheduledCallManager;)V", "getRequestObject", "", "parseResponse", "gson", "Lcom/google/gson/Gson;", "content", "", "requestCallback", "", "requestData", "Lcom/fentevia/client/server/RequestData;", "app_distroRelease"}
)
public final class PatchScheduledCallRequest extends GsonApiRequest<ScheduledCall> {
    private final ScheduledCall scheduledCall;
    private final ScheduledCallManager scheduledCallManager;

    @Override
    protected Object getRequestObject() {
        return this.scheduledCall;
    }

    @Override
    protected ScheduledCall parseResponse(Gson gson, String content) {
        Type type = (new TypeToken<ScheduledCall>() {
        }).getType();
        // Pick the Gson target type from the type token
        Object obj;
        Type rawType;
        if(type instanceof ParameterizedType && b.a((ParameterizedType)((ParameterizedType)type))) {
            rawType = ((ParameterizedType)((ParameterizedType)type)).getRawType();
            obj = rawType;
        } else {
            rawType = b.a(type);
            obj = rawType;
        }

        Object result = gson.fromJson(content, (Type)obj);
        return (ScheduledCall)result;
    }

    @Override
    protected void requestCallback(RequestData requestData, ScheduledCall content) {
        this.scheduledCallManager.updateScheduledCall(content);
    }

    public PatchScheduledCallRequest(ScheduledCall scheduledCall, ScheduledCallManager scheduledCallManager) {
        super(null, BaseApiRequest.Method.PATCH, BaseApiRequest.ApiVersion.IMPLIED_NONE, scheduledCall.getResourceURI());
        this.scheduledCall = scheduledCall;
        this.scheduledCallManager = scheduledCallManager;
    }
}
