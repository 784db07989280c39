package com.fentevia.client.schedule_consultation.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.CoachAvailability;
import com.fentevia.client.model.type.ScheduledCallType;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.GsonApiRequest;

import j.d.c.a.b;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
        mv = {1, 1, 16},
        d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u000e2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000eB\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0014\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\tH\u0014J\u0018\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u0004H\u0014R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f",
        d2 = {"Lcom/fentevia/client/schedule_consultation/manager/GetCoachAvailabilityRequest;", "Lcom/fentevia/client/server/GsonApiRequest;", "Lcom/fentevia/client/model/CoachAvailability;", "coachUuid", "", "callType", "Lcom/fentevia/client/model/type/ScheduledCallType;", "(Ljava/lang/String;Lcom/fentevia/client/model/type/ScheduledCallType;)V", "getQueryParameters", "", "parseResponse", "gson", "Lcom/google/gson/Gson;", "content", "Companion", "app_distroRelease"}
)
public final class GetCoachAvailabilityRequest extends GsonApiRequest<CoachAvailability> {
    private final ScheduledCallType callType;
    private static final String BASE_PATH = "/calendaring/api/v3/coach_availability/";
    private static final String KEY_CALL_TYPE = "call_type";
    public static final GetCoachAvailabilityRequest.Companion Companion = new GetCoachAvailabilityRequest.Companion((DefaultConstructorMarker)null);

    @Override
    protected Map<String, String> getQueryParameters() {
        return MapsKt.mapOf(TuplesKt.to("call_type", this.callType.getID()));
    }

    @Override
    protected CoachAvailability parseResponse(Gson gson, String content) {
        Type type = (new TypeToken<CoachAvailability>() {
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
        return (CoachAvailability)result;
    }

    public GetCoachAvailabilityRequest(String coachUuid, ScheduledCallType callType) {
        super(null, BaseApiRequest.Method.GET, BaseApiRequest.ApiVersion.IMPLIED_NONE, "/calendaring/api/v3/coach_availability/" + coachUuid);
        this.callType = callType;
    }

    @Metadata(
            mv = {1, 1, 16},
            d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006",
            d2 = {"Lcom/fentevia/client/schedule_consultation/manager/GetCoachAvailabilityRequest$Companion;", "", "()V", "BASE_PATH", "", "KEY_CALL_TYPE", "app_distroRelease"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
