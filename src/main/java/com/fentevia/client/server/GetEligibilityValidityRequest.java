/*
 * Checks, without an auth token, whether an invite code is eligible together with a person's first
 * name, last name and birth date, using the v3 "eligibilityvalidity" endpoint. The reply is read
 * as a page and reduced to one EligibilityValidity.
 */
package com.fentevia.client.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentevia.client.model.EligibilityValidity;
import com.fentevia.client.model.Page;
import com.fentevia.client.util.DateUtil;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.joda.time.LocalDate;

public class GetEligibilityValidityRequest extends GsonApiRequest<EligibilityValidity> {

    private final String inviteCode;
    private final String firstName;
    private final String lastName;
    private final LocalDate dateOfBirth;

    public GetEligibilityValidityRequest(String inviteCode, String firstName, String lastName, LocalDate dateOfBirth) {
        super(null, Method.GET, ApiVersion.V3, "eligibilityvalidity");
        this.inviteCode = inviteCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        authTokenRequired = false;
    }

    @Override
    protected Map<String, String> getQueryParameters() {
        // Guava's ImmutableMap.of rejects null values, so all four fields and the formatted
        // birthday must be non-null, or this throws NullPointerException.
        return ImmutableMap.of("invite_code", inviteCode,
                "first_name", firstName,
                "last_name", lastName,
                "birthday", DateUtil.ServerDateFormat.writeLocalDate(dateOfBirth));
    }

    @Override
    protected EligibilityValidity parseResponse(Gson gson, String content) {
        return parsePageSingleton(gson, content, new TypeToken<Page<EligibilityValidity>>() { });
    }
}
