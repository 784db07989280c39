package com.fentevia.client.now.model;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/fentevia/client/now/model/NowButtons;", "", "()V", "ALL_VIEWED", "", "CELEBRATION", "EMPTY", "ERROR", "NEXT", "PREV", "RESUME", "START", "app_distroRelease"}, mv = {1, 1, 16})
public final class NowButtons {
    public static final String ALL_VIEWED = "action_recommendation.all_viewed_button";
    public static final String CELEBRATION = "action_recommendation.celebration_button";
    public static final String EMPTY = "action_recommendation.empty_button";
    public static final String ERROR = "action_recommendation.error_button";
    public static final NowButtons INSTANCE = new NowButtons();
    public static final String NEXT = "action_recommendation.next_button";
    public static final String PREV = "action_recommendation.prev_button";
    public static final String RESUME = "action_recommendation.resume";
    public static final String START = "action_recommendation.start";

    private NowButtons() {
    }
}
