package com.fentevia.client.manager;

import com.fentevia.client.model.PlanViewModel;

import java.util.List;

import l.c.Observable;

import n.Metadata;

@Metadata(mv = {1, 1, 16}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0014\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u0003H&\u00a8\u0006\u0006", d2 = {"Lcom/fentevia/client/manager/PlanManager;", "", "getPlanList", "Lio/reactivex/Observable;", "", "Lcom/fentevia/client/model/PlanViewModel;", "app_distroRelease"})
public abstract interface PlanManager {
    public abstract Observable<List<PlanViewModel>> getPlanList();
}
