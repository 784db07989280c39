package com.fentevia.client.goals.view;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b"},
        d2 = {"Lcom/fentevia/client/goals/view/FinishActivityWithMessageDelegate;", "", "finishActivityWithMessage", "", "message", "", "isCreated", "", "app_distroRelease"}
)
public interface FinishActivityWithMessageDelegate {
    void finishActivityWithMessage(String message, boolean isCreated);
}
