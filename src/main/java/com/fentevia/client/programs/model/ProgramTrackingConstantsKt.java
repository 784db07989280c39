package com.fentevia.client.programs.model;

import kotlin.Metadata;

@Metadata(d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0002", d2 = {"PROGRAM_LESSON_CARD_PAGE_KEY", "", "app_distroRelease"}, mv = {1, 1, 16})
public final class ProgramTrackingConstantsKt {
    public static final String PROGRAM_LESSON_CARD_PAGE_KEY = "vida2_client_lesson_details";
}
