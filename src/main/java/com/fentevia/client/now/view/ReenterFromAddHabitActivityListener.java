package com.fentevia.client.now.view;

import com.fentevia.client.habit.model.HabitSummaryImp;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 16}, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006"}, d2 = {"Lcom/fentevia/client/now/view/ReenterFromAddHabitActivityListener;", "", "onActivityReenter", "", "addedHabitSummary", "Lcom/fentevia/client/habit/model/HabitSummaryImp;", "app_distroRelease"})
public abstract interface ReenterFromAddHabitActivityListener {
    
    public abstract void onActivityReenter(HabitSummaryImp addedHabitSummary);
}
