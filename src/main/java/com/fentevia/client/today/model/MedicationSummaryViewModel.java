package com.fentevia.client.today.model;

import com.fentevia.client.util.DynamicRecyclerAdapter;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0006\u001a\u00020\u0007H&R\u0012\u0010\u0002\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u00a8\u0006\b"}, d2 = {"Lcom/fentevia/client/today/model/MedicationSummaryViewModel;", "", "recyclerAdapter", "Lcom/fentevia/client/util/DynamicRecyclerAdapter;", "getRecyclerAdapter", "()Lcom/fentevia/client/util/DynamicRecyclerAdapter;", "disposeVM", "", "app_distroRelease"}, mv = {1, 1, 16})
public interface MedicationSummaryViewModel {
    void disposeVM();

    DynamicRecyclerAdapter getRecyclerAdapter();
}
