package com.fentevia.client.registration.view;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 16},
        d1 = "\0\b\n\0\n\u0002\u0010\b\n\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0002",
        d2 = {"MIDDLE_AGE", "", "app_distroRelease"}
)
public final class RegistrationSignUpFragmentKt {
    public static final int MIDDLE_AGE = 40;
}
