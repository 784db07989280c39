package com.fentevia.client.programs.model;

import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.GsonApiRequest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u001f\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0002\u0010\u0007J\b\u0010\n\u001a\u00020\u000bH\u0014J\u001a\u0010\f\u001a\u00020\u00022\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0004H\u0014R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/fentevia/client/programs/model/PostCreateProgramInstance;", "Lcom/fentevia/client/server/GsonApiRequest;", "", "userUuid", "", "programUuid", "behaviorUuid", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "requestObject", "Lcom/google/gson/JsonObject;", "getRequestObject", "", "parseResponse", "gson", "Lcom/google/gson/Gson;", "content", "app_distroRelease"}, mv = {1, 1, 16})
public final class PostCreateProgramInstance extends GsonApiRequest<Unit> {
    private final JsonObject requestObject;

    public PostCreateProgramInstance(String userUuid, String programUuid, String behaviorUuid) {
        super(null, BaseApiRequest.Method.POST, BaseApiRequest.ApiVersion.V4, "program-instance");
        Intrinsics.checkParameterIsNotNull(userUuid, "userUuid");
        Intrinsics.checkParameterIsNotNull(programUuid, "programUuid");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_uuid", userUuid);
        jsonObject.addProperty("program_uuid", programUuid);
        if (behaviorUuid != null) {
            jsonObject.addProperty("behavior_uuid", behaviorUuid);
        }
        this.requestObject = jsonObject;
    }

    @Override
    protected Object getRequestObject() {
        String json = this.requestContext.getSerializer().toJson(this.requestObject);
        Intrinsics.checkExpressionValueIsNotNull(json, "requestContext.serializer.toJson(requestObject)");
        return json;
    }

    @Override
    public Unit parseResponse(Gson gson, String content) {
        parseResponseInternal(gson, content);
        return Unit.INSTANCE;
    }

    // The response body is not used.
    protected void parseResponseInternal(Gson gson, String content) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
    }
}
