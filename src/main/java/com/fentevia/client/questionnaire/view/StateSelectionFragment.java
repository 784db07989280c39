package com.fentevia.client.questionnaire.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.fentevia.client.animations.Direction;
import com.fentevia.client.animations.MoveAnimation;
import com.fentevia.client.dagger.ActivityComponentProvider;
import com.fentevia.client.global.VLog;
import com.fentevia.client.model.Result;
import com.fentevia.client.questionnaire.NewQuestionnaireComponent;
import com.fentevia.client.questionnaire.model.QuestionnaireRxManager;
import com.fentevia.client.questionnaire.model.StateSelectionViewModel;
import com.fentevia.client.questionnaire.viewholdermodel.StateSelectionHolderModel;
import com.fentevia.client.questionnaire.viewmodel.QuestionnaireViewModel;
import com.fentevia.client.util.DynamicRecyclerAdapter;
import com.fentevia.client.util.State;
import com.fentevia.client.util.VidaToastHelper;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.FragmentStateSelectionBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Fragment that lets users select their US state.
 */
public final class StateSelectionFragment extends ScreenTrackingFragment {

    private static final long ANIMATION_DURATION = 500;

    public static final Companion Companion = new Companion();

    private final static String LOG_TAG;
    static {
        LOG_TAG = Companion.getClass().getName();
    }

    private final String feature;
    private final String screen;
    private final String trackingName;

    public QuestionnaireViewModel questionnaireViewModel;
    public QuestionnaireRxManager questionnaireManager;
    public DynamicRecyclerAdapter stateAdapter;
    public VidaToastHelper vidaToastHelper;

    public FragmentStateSelectionBinding binding;

    private StateSelectionViewModel viewModel;

    final PublishSubject<State> selectedState = PublishSubject.create();

    AlertDialog progress;
    private final CompositeDisposable compositeDisposable;

    public StateSelectionFragment() {
        compositeDisposable = new CompositeDisposable();
        feature = "onboarding";
        screen = "us_state_selection";
        trackingName = "android";
    }


    final void logError(Throwable error) {
        Dialog progress = this.progress;
        if (progress != null) {
            progress.dismiss();
        }
        VidaToastHelper vidaToastHelper = this.vidaToastHelper;
        if (vidaToastHelper != null) {
            vidaToastHelper.showToast(R.string.network_error_please_try_again, 0);
            VLog.error(LOG_TAG, error.getMessage(), error);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vidaToastHelper");
            throw null;
        }
    }

    public final FragmentStateSelectionBinding getBinding() {
        FragmentStateSelectionBinding fragmentStateSelectionBinding = this.binding;
        if (fragmentStateSelectionBinding != null) {
            return fragmentStateSelectionBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public String getFeature() {
        return this.feature;
    }

    public final QuestionnaireRxManager getQuestionnaireManager() {
        QuestionnaireRxManager questionnaireRxManager = this.questionnaireManager;
        if (questionnaireRxManager != null) {
            return questionnaireRxManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("questionnaireManager");
        throw null;
    }

    public final QuestionnaireViewModel getQuestionnaireViewModel() {
        QuestionnaireViewModel questionnaireViewModel = this.questionnaireViewModel;
        if (questionnaireViewModel != null) {
            return questionnaireViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("questionnaireViewModel");
        throw null;
    }

    @Override
    public String getScreen() {
        return this.screen;
    }

    public final DynamicRecyclerAdapter getStateAdapter() {
        DynamicRecyclerAdapter dynamicRecyclerAdapter = this.stateAdapter;
        if (dynamicRecyclerAdapter != null) {
            return dynamicRecyclerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stateAdapter");
        throw null;
    }

    @Override
    public String getTrackingName() {
        return this.trackingName;
    }

    public final VidaToastHelper getVidaToastHelper() {
        VidaToastHelper vidaToastHelper = this.vidaToastHelper;
        if (vidaToastHelper != null) {
            return vidaToastHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vidaToastHelper");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        ActivityComponentProvider activityComponentProvider = context instanceof ActivityComponentProvider
                ? (ActivityComponentProvider) context : null;
        if (activityComponentProvider != null) {
            NewQuestionnaireComponent newQuestionnaireComponent = (NewQuestionnaireComponent) activityComponentProvider.getComponent();
            if (newQuestionnaireComponent != null) {
                newQuestionnaireComponent.inject(this);
            }
        }
        super.onAttach(context);
        this.stateAdapter = new DynamicRecyclerAdapter(this.eventTracker);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return enter
                ? MoveAnimation.Companion.create(Direction.LEFT, 0L, enter)
                : MoveAnimation.Companion.create(Direction.LEFT, ANIMATION_DURATION, enter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                R.layout.fragment_state_selection, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026ection, container, false)");

        this.binding = (FragmentStateSelectionBinding)inflated;

        RecyclerView recyclerView = this.binding.stateSelectionRecyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.stateSelectionRecyclerView");

        DynamicRecyclerAdapter dynamicRecyclerAdapter = this.stateAdapter;
        if (dynamicRecyclerAdapter != null) {
            recyclerView.setAdapter(dynamicRecyclerAdapter);
            PublishSubject<State> publishSubject = this.selectedState;
            FragmentStateSelectionBinding fragmentStateSelectionBinding = this.binding;
            Button button;
            Observable<Unit> clicks;
            if (fragmentStateSelectionBinding != null) {
                button = fragmentStateSelectionBinding.stateSelectionChooseStateButton;
                Intrinsics.checkExpressionValueIsNotNull(button, "binding.stateSelectionChooseStateButton");
                clicks = RxView.clicks(button);
                QuestionnaireRxManager questionnaireRxManager = this.questionnaireManager;
                if (questionnaireRxManager != null) {

                    viewModel = new StateSelectionViewModel(publishSubject, clicks, questionnaireRxManager);
                    StateSelectionViewModel stateSelectionViewModel = viewModel;
                    if (stateSelectionViewModel != null) {
                        stateSelectionViewModel.subscribe();
                        // Group the states by the first letter of their name
                        State[] states = State.values();
                        Map stateMap = new LinkedHashMap();
                        for (State state : states) {
                            Character firstLetter = StringsKt.first(state.getStateName());
                            Object value = stateMap.get(firstLetter);
                            if (value == null) {
                                value = new ArrayList();
                                stateMap.put(firstLetter, value);
                            }
                            ((List)value).add(state);
                        }
                        // Each group becomes a letter header followed by one row per state
                        List holderModels = new ArrayList();
                        Set<Entry> entries = stateMap.entrySet();
                        for (Entry entry : entries) {
                            List list = CollectionsKt.emptyList();
                            char c = Character.toUpperCase(((Character)entry.getKey()).charValue());
                            StateSelectionHolderModel stateSelectionHolderModel = new StateSelectionHolderModel(null, null, null, false, true, String.valueOf(c), null, 79, null);
                            List letterHolderModels = CollectionsKt.plus(list, stateSelectionHolderModel);

                            Iterable<State> iterable = (List)entry.getValue();
                            Collection stateModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (final State state : iterable) {
                                PublishSubject<State> publishSubject2 = this.selectedState;
                                Observable<State> selectedStates = publishSubject2.hide();
                                Function0 onClick = new Function0() {
                                    @Override
                                    public Object invoke() {
                                        invoke_2();
                                        return Unit.INSTANCE;
                                    }

                                    public final void invoke_2() {
                                        StateSelectionFragment.this.selectedState.onNext(state);
                                        Button chooseButton = StateSelectionFragment.this.getBinding().stateSelectionChooseStateButton;
                                        Intrinsics.checkExpressionValueIsNotNull(chooseButton, "binding.stateSelectionChooseStateButton");
                                        chooseButton.setEnabled(true);
                                    }
                                };
                                boolean isLast = state == (State)CollectionsKt.last((List)entry.getValue());
                                StateSelectionHolderModel stateHolderModel = new StateSelectionHolderModel(state, onClick, selectedStates, isLast, false, null, null, 112, null);
                                stateModels.add(stateHolderModel);
                            }
                            List sectionModels = CollectionsKt.plus(letterHolderModels, (List)stateModels);
                            CollectionsKt.addAll(holderModels, (Iterable)sectionModels);
                        }
                        dynamicRecyclerAdapter = this.stateAdapter;
                        if (dynamicRecyclerAdapter != null) {
                            dynamicRecyclerAdapter.updateHolderModels(holderModels);
                            ViewDataBinding fragmentBinding = this.binding;
                            if (fragmentBinding != null) {
                                return (View)fragmentBinding.getRoot();
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("stateAdapter");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("questionnaireManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stateAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Disposable[] disposables = new Disposable[1];
        StateSelectionViewModel stateSelectionViewModel = viewModel;
        Disposable disposable;
        if (stateSelectionViewModel != null) {
            disposable = SubscribersKt.subscribeBy$default(stateSelectionViewModel.getSubmittedState(), new LogErrorReference(this), (Function0) null, (Function1) (new Function1() {
                @Override
                public Object invoke(Object p1) {
                    this.invoke((Result<Unit>) p1);
                    return Unit.INSTANCE;
                }

                public final void invoke(Result<Unit> result) {
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    Function1 onSuccess = new Function1() {
                        @Override
                        public Object invoke(Object p1) {
                            this.invoke((Unit)p1);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Unit it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            Dialog dialog = StateSelectionFragment.this.progress;
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            StateSelectionFragment.this.getQuestionnaireViewModel().onStateSelected();
                        }
                    };
                    LogErrorReference onError = new LogErrorReference(StateSelectionFragment.this);
                    result.bind(onSuccess, (Function0)(new Function0() {
                        @Override
                        public Object invoke() {
                            invoke_2();
                            return Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            Dialog dialog = StateSelectionFragment.this.progress;
                            if (dialog == null || !dialog.isShowing()) {
                                StateSelectionFragment fragment = StateSelectionFragment.this;

                                View rootView = StateSelectionFragment.this.getBinding().getRoot();
                                Intrinsics.checkExpressionValueIsNotNull(rootView, "binding.root");
                                android.content.Context context = rootView.getContext();
                                fragment.progress = (new AlertDialog.Builder(context)).setMessage(R.string.saving).setCancelable(false).create();
                                dialog = StateSelectionFragment.this.progress;
                                if (dialog != null) {
                                    dialog.show();
                                }
                            }

                        }
                    }), onError);
                }
            }), 2, (Object)null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        disposables[0] = disposable;
        compositeDisposable.addAll((Disposable[])disposables);
    }

    @Override
    public void onStop() {
        this.compositeDisposable.clear();
        super.onStop();
    }

    public final void setBinding(FragmentStateSelectionBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setQuestionnaireManager(QuestionnaireRxManager questionnaireManager) {
        Intrinsics.checkParameterIsNotNull(questionnaireManager, "<set-?>");
        this.questionnaireManager = questionnaireManager;
    }

    public final void setQuestionnaireViewModel(QuestionnaireViewModel questionnaireViewModel) {
        Intrinsics.checkParameterIsNotNull(questionnaireViewModel, "<set-?>");
        this.questionnaireViewModel = questionnaireViewModel;
    }

    public final void setStateAdapter(DynamicRecyclerAdapter stateAdapter) {
        Intrinsics.checkParameterIsNotNull(stateAdapter, "<set-?>");
        this.stateAdapter = stateAdapter;
    }

    public final void setVidaToastHelper(VidaToastHelper vidaToastHelper) {
        Intrinsics.checkParameterIsNotNull(vidaToastHelper, "<set-?>");
        this.vidaToastHelper = vidaToastHelper;
    }

    @Metadata(
            mv = {1, 1, 16},
            bv = {1, 0, 3},
            k = 1,
            d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\t\u001a\u00020\nR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u000b"},
            d2 = {"Lcom/fentevia/client/questionnaire/view/StateSelectionFragment$Companion;", "", "()V", "ANIMATION_DURATION", "", "LOG_TAG", "", "getLOG_TAG", "()Ljava/lang/String;", "newInstance", "Lcom/fentevia/client/questionnaire/view/StateSelectionFragment;", "app_distroRelease"}
    )
    public static final class Companion {
        public final String getLOG_TAG() {
            return StateSelectionFragment.LOG_TAG;
        }

        public final StateSelectionFragment newInstance() {
            return new StateSelectionFragment();
        }

        private Companion() {
        }
    }
}
