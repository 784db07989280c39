package com.fentevia.client.invitecode.model;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"Lcom/fentevia/client/invitecode/model/InviteCodeScreens;", "", "()V", "ELIGIBILITY_CHECK", "", "ELIGIBILITY_CHECK_V2", "ELIGIBILITY_SUCCESS", "EMPLOYEE_OR_DEPENDENT", "ENTER_CODE", "SUCCESS", "app_distroRelease"}, mv = {1, 1, 16})
public final class InviteCodeScreens {
    public static final String ELIGIBILITY_CHECK = "eligibility_check";

    public static final String ELIGIBILITY_CHECK_V2 = "eligibility_check_v2";

    public static final String ELIGIBILITY_SUCCESS = "eligibility_success";

    public static final String EMPLOYEE_OR_DEPENDENT = "employee_or_dependent";

    public static final String ENTER_CODE = "enter_code";

    public static final String SUCCESS = "success";

    public static final InviteCodeScreens INSTANCE = new InviteCodeScreens();

    private InviteCodeScreens() {
    }
}
