/*
 * Serves as the base for API requests whose bodies are converted to and from JSON with Gson.
 * Outgoing objects go first to the parent's converter, and Gson is used only when that converter
 * returns null. Incoming text goes through objectFromResponseString, which calls the subclass's
 * parseResponse with the serializer from the request context.
 */
package com.fentevia.client.server;

import com.fentevia.client.global.VLog;
import com.fentevia.client.global.VTrace;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public abstract class GsonApiRequest<T> extends BaseApiRequest<T> {
    protected abstract T parseResponse(Gson gson, String responseString);

    protected GsonApiRequest(RequestContext requestContext, Method method, ApiVersion apiVersion, String type) {
        super(requestContext, method, apiVersion, type);
    }

    protected String convertRequestObjectToJson(Object requestObject) throws SerializationException {
        String asJson = super.convertRequestObjectToJson(requestObject);
        if (asJson != null) {
            return asJson;
        }
        Gson gson = this.requestContext.getSerializer();
        asJson = gson.toJson(asJsonElement(requestObject));
        VLog.v(this.logTag, "Gson converted object: " + asJson);
        return asJson;
    }

    /**
     * Only JsonElement instances and SerializableForPost implementations can be sent; any other
     * object makes the cast throw ClassCastException.
     */
    private JsonElement asJsonElement(Object requestObject) throws SerializationException {
        if (requestObject instanceof JsonElement) {
            return (JsonElement) requestObject;
        }
        return ((SerializableForPost) requestObject).serializeForPost();
    }

    protected T objectFromResponseString(String responseString) {
        try {
            VTrace.beginSection("gson-convert (" + this.type + ")");
            return parseResponse(this.requestContext.getSerializer(), responseString);
        } finally {
            VTrace.endSection();
        }
    }
}
