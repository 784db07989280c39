package com.fentevia.client.invitecode.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.invitecode.model.EmployeeId;
import com.fentevia.client.invitecode.model.InviteEligibilityResponse;
import com.fentevia.client.model.Invite;
import com.fentevia.client.model.User;
import com.fentevia.client.server.BaseApiRequest;
import com.fentevia.client.server.GsonApiRequest;
import com.fentevia.client.server.RequestContext;
import com.fentevia.client.util.DateUtil;

import kotlin.Metadata;

import org.joda.time.LocalDate;

@Metadata(d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B;\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\b\u0010\t\u001a\u0004\u0018\u00010\n\u0012\b\u0010\u000b\u001a\u0004\u0018\u00010\f\u0012\b\u0010\r\u001a\u0004\u0018\u00010\f\u00a2\u0006\u0002\u0010\u000eJ\b\u0010\u0011\u001a\u00020\u0012H\u0014J\u001a\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\fH\u0014R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"}, d2 = {"Lcom/fentevia/client/invitecode/server/PostInviteCodeEligibilityCheckRequest2;", "Lcom/fentevia/client/server/GsonApiRequest;", "Lcom/fentevia/client/invitecode/model/InviteEligibilityResponse;", "user", "Lcom/fentevia/client/model/User;", "invite", "Lcom/fentevia/client/model/Invite;", "birthday", "Lorg/joda/time/LocalDate;", "employeeId", "Lcom/fentevia/client/invitecode/model/EmployeeId;", "firstName", "", "lastName", "(Lcom/fentevia/client/model/User;Lcom/fentevia/client/model/Invite;Lorg/joda/time/LocalDate;Lcom/fentevia/client/invitecode/model/EmployeeId;Ljava/lang/String;Ljava/lang/String;)V", "requestObject", "Lcom/google/gson/JsonObject;", "getRequestObject", "", "parseResponse", "gson", "Lcom/google/gson/Gson;", "content", "app_distroRelease"}, mv = {1, 1, 16})
public final class PostInviteCodeEligibilityCheckRequest2 extends GsonApiRequest<InviteEligibilityResponse> {
    private final JsonObject requestObject;

    public PostInviteCodeEligibilityCheckRequest2(User user, Invite invite, LocalDate birthday, EmployeeId employeeId, String firstName, String lastName) {
        super(null, BaseApiRequest.Method.POST, BaseApiRequest.ApiVersion.V4, "eligibility_check");
        if (firstName != null && lastName == null || lastName != null && firstName == null) {
            throw new IllegalArgumentException("both first name and last name are required");
        }
        String writeLocalDate = DateUtil.ServerDateFormat.writeLocalDate(birthday);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vida_user_uuid", user.getUuid());
        jsonObject.addProperty("invite_code", invite.getCode());
        jsonObject.addProperty("date_of_birth", writeLocalDate);
        if (employeeId != null) {
            jsonObject.addProperty("employee_id", employeeId.getValue());
        }
        if (firstName != null) {
            jsonObject.addProperty("first_name", firstName);
        }
        if (lastName != null) {
            jsonObject.addProperty("last_name", lastName);
        }
        this.requestObject = jsonObject;
    }

    @Override
    protected Object getRequestObject() {
        RequestContext requestContext = this.requestContext;
        Gson serializer = requestContext.getSerializer();
        JsonObject jsonObject = this.requestObject;
        String json = serializer.toJson(jsonObject);
        return json;
    }

    @Override
    protected InviteEligibilityResponse parseResponse(Gson gson, String content) {
        return (InviteEligibilityResponse) parse(gson, content, new TypeToken<InviteEligibilityResponse>() {
        });
    }
}
