package com.fentevia.client.journey.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevia.client.eventtracking.EventTracker;
import com.fentevia.client.journey.viewholdermodel.ProgramOverviewHolderModel;
import com.fentevia.client.util.BaseViewHolderModel;
import com.fentevia.client.util.DynamicRecyclerAdapter;
import com.fentevia.client.view.DialogContentProvider;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.JourneyDialogContentBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u001b\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u0010\u001a\u00020\tH\u0017J\b\u0010\u0011\u001a\u00020\tH\u0017J\b\u0010\u0012\u001a\u00020\tH\u0017J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0016R\u0014\u0010\b\u001a\u00020\tX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\f\u001a\u00020\rX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0017", d2 = {"Lcom/fentevia/client/journey/model/JourneyDialogContentProvider;", "Lcom/fentevia/client/view/DialogContentProvider;", "programOverviews", "", "Lcom/fentevia/client/journey/model/JourneyProgramOverview;", "eventTracker", "Lcom/fentevia/client/eventtracking/EventTracker;", "(Ljava/util/List;Lcom/fentevia/client/eventtracking/EventTracker;)V", "contentResId", "", "getContentResId", "()I", "shouldShowCloseButton", "", "getShouldShowCloseButton", "()Z", "getDialogIcon", "getDialogTitle", "getHeaderBackground", "onCreateDialogContent", "Landroid/view/View;", "parent", "Landroid/view/ViewGroup;", "app_distroRelease"}, mv = {1, 1, 16})
public final class JourneyDialogContentProvider implements DialogContentProvider {
    private final List<JourneyProgramOverview> programOverviews;
    private final EventTracker eventTracker;
    private final int contentResId;
    private final boolean shouldShowCloseButton;

    @Override
    public int getContentResId() {
        return this.contentResId;
    }

    @Override
    public int getDialogIcon() {
        return R.drawable.ic_program_overview_header;
    }

    @Override
    public int getDialogTitle() {
        return this.programOverviews.size() == 1 ? R.string.single_program_overview_header : R.string.multiple_program_overview_header;
    }

    @Override
    public int getHeaderBackground() {
        return R.color.medium_navy;
    }

    @Override
    public boolean getShouldShowCloseButton() {
        return this.shouldShowCloseButton;
    }

    public JourneyDialogContentProvider(List<JourneyProgramOverview> programOverviews, EventTracker eventTracker) {
        Intrinsics.checkParameterIsNotNull(programOverviews, "programOverviews");
        Intrinsics.checkParameterIsNotNull(eventTracker, "eventTracker");
        this.programOverviews = programOverviews;
        this.eventTracker = eventTracker;
        this.contentResId = R.layout.journey_dialog_content;
        this.shouldShowCloseButton = true;
    }

    @Override
    public View onCreateDialogContent(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        JourneyDialogContentBinding binding = (JourneyDialogContentBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getContentResId(), parent, false);
        DynamicRecyclerAdapter dynamicRecyclerAdapter = new DynamicRecyclerAdapter(this.eventTracker);
        Iterable<JourneyProgramOverview> iterable = this.programOverviews;
        ArrayList<BaseViewHolderModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (JourneyProgramOverview programOverview : iterable) {
            arrayList.add(new ProgramOverviewHolderModel(programOverview));
        }
        dynamicRecyclerAdapter.updateHolderModels(arrayList);
        RecyclerView recyclerView = binding.journeyDialogContentOverviewList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.journeyDialogContentOverviewList");
        recyclerView.setAdapter(dynamicRecyclerAdapter);
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }
}
