/*
 * Sends a new scheduled call to the server as a POST on the v3 "scheduledcall" endpoint and folds
 * the reply into local state. The call given to the constructor becomes the request body through
 * getRequestObject. parseResponse turns the reply into a ScheduledCall. requestCallback then
 * stores it in the ScheduledCallManager and, for a follow-up call, drops the matching follow-up
 * booking task. The three managers are used only in that callback step.
 */
package com.fentevia.client.schedule_consultation.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.manager.CustomerTaskManager;
import com.fentevia.client.manager.ScheduledCallManager;
import com.fentevia.client.manager.UserManager;
import com.fentevia.client.model.BookFollowupCallTask;
import com.fentevia.client.model.ScheduledCall;
import com.fentevia.client.model.User;
import com.fentevia.client.model.type.ScheduledCallType;
import com.fentevia.client.server.GsonApiRequest;
import com.fentevia.client.server.RequestData;

import j.d.c.a.b;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class PostScheduledCallRequest extends GsonApiRequest<ScheduledCall> {
    private final ScheduledCall scheduledCall;
    private final CustomerTaskManager customerTaskManager;
    private final UserManager userManager;
    private final ScheduledCallManager scheduledCallManager;

    public PostScheduledCallRequest(
            ScheduledCall scheduledCall,
            final ScheduledCallManager scheduledCallManager,
            final CustomerTaskManager customerTaskManager,
            final UserManager userManager) {
        super(null, Method.POST, ApiVersion.V3, "scheduledcall");
        this.scheduledCall = scheduledCall;
        this.scheduledCallManager = scheduledCallManager;
        this.customerTaskManager = customerTaskManager;
        this.userManager = userManager;
    }

    @Override
    protected Object getRequestObject() {
        return this.scheduledCall;
    }

    @Override
    protected ScheduledCall parseResponse(Gson gson, String content) {
        // Resolve the target type the way kotson's typeToken does before deserializing
        Type type = new TypeToken<ScheduledCall>() {}.getType();
        Type rawType;
        if (type instanceof ParameterizedType && b.a((ParameterizedType) type)) {
            rawType = ((ParameterizedType) type).getRawType();
        } else {
            rawType = b.a(type);
        }
        return gson.fromJson(content, rawType);
    }

    @Override
    protected void requestCallback(RequestData requestData, ScheduledCall theScheduledCall) {
        // A null reply leaves every manager untouched, so nothing is added or removed.
        if (theScheduledCall != null) {
            this.scheduledCallManager.addScheduledCall(theScheduledCall);

            // getCallType() is dereferenced without a check, so the returned call must carry a
            // type.
            ScheduledCallType callType = theScheduledCall.getCallType();
            // A booked follow-up call clears the pending follow-up booking task for that coach
            if (callType.isFollowUpCall()) {
                // The coach is found by the URI stored on the returned call, and that User is the
                // key for finding the pending booking task.
                User user = this.userManager.getResourceByURI(theScheduledCall.getCoachResourceURI());
                BookFollowupCallTask callTask =  this.customerTaskManager.getBookFollowupCallTask(user);
                // When that coach has no booking task, nothing is removed.
                if (callTask != null) {
                    this.customerTaskManager.removeTask(callTask);
                }
            }
        }
    }
}
