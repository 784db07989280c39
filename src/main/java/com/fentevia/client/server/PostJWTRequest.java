package com.fentevia.client.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.JWT;

import kotlin.Metadata;

@Metadata(d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0006J\n\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0014J\u001a\u0010\t\u001a\u0004\u0018\u00010\u00022\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u0004H\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r"}, d2 = {"Lcom/fentevia/client/server/PostJWTRequest;", "Lcom/fentevia/client/server/GsonApiRequest;", "Lcom/fentevia/client/model/JWT;", "email", "", "password", "(Ljava/lang/String;Ljava/lang/String;)V", "getRequestObject", "", "parseResponse", "gson", "Lcom/google/gson/Gson;", "content", "app_distroRelease"}, mv = {1, 1, 16})
public final class PostJWTRequest extends com.fentevia.client.server.GsonApiRequest<JWT> {
    private final java.lang.String email;
    private final java.lang.String password;
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    protected java.lang.Object getRequestObject() {
        JsonObject request = new JsonObject();
        request.addProperty("email", email);
        request.addProperty("password", password);
        return request;
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    protected JWT parseResponse(@org.jetbrains.annotations.NotNull
    Gson gson, @org.jetbrains.annotations.NotNull
    java.lang.String content) {
        return parse(gson, content, new TypeToken<JWT>() {
        });
    }
    
    public PostJWTRequest(@org.jetbrains.annotations.NotNull
    java.lang.String email, @org.jetbrains.annotations.NotNull
    java.lang.String password) {
        super(null, Method.POST, ApiVersion.V2, "api-token-auth");
        this.email = email;
        this.password = password;
        authTokenRequired = false;
    }
}
