package com.fentevia.client.today.model;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b"}, d2 = {"Lcom/fentevia/client/today/model/TodayScreens;", "", "()V", "FOOD_JOURNAL", "", "MEDICATION_SUMMARY", "TASK_LIST", "TODAY", "app_distroRelease"}, mv = {1, 1, 16})
public final class TodayScreens {
    public static final String FOOD_JOURNAL = "journal";
    public static final TodayScreens INSTANCE = new TodayScreens();
    public static final String MEDICATION_SUMMARY = "medication_summary";
    public static final String TASK_LIST = "task_list";
    public static final String TODAY = "today_tab";

    private TodayScreens() {
    }
}
