package com.fentevia.client.invitecode.model;

import kotlin.Metadata;

@Metadata(d1 = {"\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"INVITE_CODE_ELIGIBILITY_CHECK_V2_ID", "", "INVITE_CODE_ELIGIBILITY_SUCCESS_PAGE_ID", "INVITE_CODE_EMPLOYEE_OR_DEPENDENT_PAGE_ID", "INVITE_CODE_EMPLOYEE_VERIFICATION_PAGE_ID", "app_distroRelease"}, mv = {1, 1, 16})
public final class InviteCodeTrackingConstantsKt {
    public static final String INVITE_CODE_ELIGIBILITY_CHECK_V2_ID = "vida2_client_invite_eligibility_check_v2";

    public static final String INVITE_CODE_ELIGIBILITY_SUCCESS_PAGE_ID = "vida2_client_invite_eligibility_success";

    public static final String INVITE_CODE_EMPLOYEE_OR_DEPENDENT_PAGE_ID = "vida2_client_invite_employee_or_dependent";

    public static final String INVITE_CODE_EMPLOYEE_VERIFICATION_PAGE_ID = "vida2_client_invite_eligibility_check";
}
