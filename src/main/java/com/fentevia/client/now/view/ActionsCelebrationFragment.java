package com.fentevia.client.now.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;


import com.fentevia.client.global.Injector;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus;
import com.fentevia.client.model.UniqueResourceName;
import com.fentevia.client.model.User;
import com.fentevia.client.now.model.ActionButtonType;
import com.fentevia.client.now.model.ActionHero;
import com.fentevia.client.now.model.ActionHeroElement;
import com.fentevia.client.view.ComponentTrackingFragment;
import com.fentevia.client.view.TrackableComponent;
import com.fentevia.healthcoach.databinding.FragmentActionsCelebrationBinding;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0~\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 32\u00020\u00012\u00020\u0002:\u00013B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0016J&\u0010#\u001a\u0004\u0018\u00010$2\u0006\u0010%\u001a\u00020&2\b\u0010'\u001a\u0004\u0018\u00010(2\b\u0010)\u001a\u0004\u0018\u00010*H\u0016J\b\u0010+\u001a\u00020 H\u0016J\u0010\u0010,\u001a\u00020 2\u0006\u0010-\u001a\u00020.H\u0016J\u0010\u0010/\u001a\u00020 2\u0006\u00100\u001a\u000201H\u0016J\b\u00102\u001a\u00020 H\u0016R\u001a\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00060\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0010X\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u0011\u001a\u00020\u0012X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u0014\u0010\u0015\u001a\u00020\u0016X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018R\u001e\u0010\u0019\u001a\u00020\u001a8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001e\u00a8\u00064", d2 = {"Lcom/fentevia/client/now/view/ActionsCelebrationFragment;", "Lcom/fentevia/client/view/ComponentTrackingFragment;", "Lcom/fentevia/client/now/model/ActionHeroElement;", "()V", "actionEvent", "Lio/reactivex/Observable;", "Lcom/fentevia/client/now/model/ActionHero;", "getActionEvent", "()Lio/reactivex/Observable;", "actionEventSubject", "Lio/reactivex/subjects/PublishSubject;", "actionUrn", "Lcom/fentevia/client/model/UniqueResourceName;", "getActionUrn", "()Lcom/fentevia/client/model/UniqueResourceName;", "binding", "Lcom/fentevia/healthcoach/databinding/FragmentActionsCelebrationBinding;", "containerId", "", "getContainerId", "()Ljava/lang/String;", "id", "Lcom/fentevia/client/view/TrackableComponent$Name;", "getId", "()Lcom/fentevia/client/view/TrackableComponent$Name;", "loginManager", "Lcom/fentevia/client/manager/LoginManager;", "getLoginManager", "()Lcom/fentevia/client/manager/LoginManager;", "setLoginManager", "(Lcom/fentevia/client/manager/LoginManager;)V", "onAttach", "", "context", "Landroid/content/Context;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onStart", "onStateChanged", "active", "", "onStatusChanged", "actionStatus", "Lcom/fentevia/midtier_android/midTierOperations/type/ActionRecommendationStatus;", "onStop", "Companion", "app_distroRelease"}, mv = {1, 1, 16})
public final class ActionsCelebrationFragment extends ComponentTrackingFragment implements ActionHeroElement {
    public static final Companion Companion = new Companion(null);
    private final Observable<ActionHero> actionEvent;
    private final PublishSubject<ActionHero> actionEventSubject;
    private UniqueResourceName actionUrn;
    private FragmentActionsCelebrationBinding binding;
    private final String containerId = "now_tab";
    private final TrackableComponent.Name id = TrackableComponent.Name.ACTION_RECOMMENDATION_CELEBRATION;
    public LoginManager loginManager;

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"Lcom/fentevia/client/now/view/ActionsCelebrationFragment$Companion;", "", "()V", "newInstance", "Lcom/fentevia/client/now/view/ActionsCelebrationFragment;", "app_distroRelease"}, mv = {1, 1, 16})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ActionsCelebrationFragment newInstance() {
            return new ActionsCelebrationFragment();
        }
    }

    public ActionsCelebrationFragment() {
        PublishSubject<ActionHero> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create()");
        this.actionEventSubject = create;
        Observable<ActionHero> hide = create.hide();
        Intrinsics.checkExpressionValueIsNotNull(hide, "actionEventSubject.hide()");
        this.actionEvent = hide;
    }

    @Override
    public Observable<ActionHero> getActionEvent() {
        return this.actionEvent;
    }

    @Override
    public UniqueResourceName getActionUrn() {
        return this.actionUrn;
    }

    @Override
    public String getContainerId() {
        return this.containerId;
    }

    @Override
    public TrackableComponent.Name getId() {
        return this.id;
    }

    public final LoginManager getLoginManager() {
        LoginManager loginManager2 = this.loginManager;
        if (loginManager2 != null) {
            return loginManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginManager");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Injector.getVidaComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = FragmentActionsCelebrationBinding.inflate(layoutInflater, viewGroup, false);
        LoginManager loginManager2 = this.loginManager;
        if (loginManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginManager");
            throw null;
        }
        User loggedInUser = loginManager2.getLoggedInUser();
        if (loggedInUser != null) {
            FragmentActionsCelebrationBinding fragmentActionsCelebrationBinding = this.binding;
            if (fragmentActionsCelebrationBinding != null) {
                TextView textView = fragmentActionsCelebrationBinding.actionCelebrationText;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.actionCelebrationText");
                textView.setText(getResources().getString(com.fentevia.healthcoach.R.string.congratulations_name_s, new Object[]{loggedInUser.getFirstName()}));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FragmentActionsCelebrationBinding fragmentActionsCelebrationBinding2 = this.binding;
        if (fragmentActionsCelebrationBinding2 != null) {
            Button button = fragmentActionsCelebrationBinding2.actionCelebrationDone;
            Intrinsics.checkExpressionValueIsNotNull(button, "binding.actionCelebrationDone");
            // Each click on the done button emits a CELEBRATION_DONE action
            RxView.clicks(button).subscribe(new Function1<Unit, Unit>() {
                @Override
                public Unit invoke(Unit it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    ActionsCelebrationFragment.this.actionEventSubject.onNext(new ActionHero(ActionButtonType.CELEBRATION_DONE, null));
                    return Unit.INSTANCE;
                }
            }::invoke);
            FragmentActionsCelebrationBinding fragmentActionsCelebrationBinding3 = this.binding;
            if (fragmentActionsCelebrationBinding3 != null) {
                return fragmentActionsCelebrationBinding3.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActionsCelebrationBinding fragmentActionsCelebrationBinding = this.binding;
        if (fragmentActionsCelebrationBinding != null) {
            fragmentActionsCelebrationBinding.animation.playAnimation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStateChanged(boolean z) {
    }

    @Override
    public void onStatusChanged(ActionRecommendationStatus actionRecommendationStatus) {
        Intrinsics.checkParameterIsNotNull(actionRecommendationStatus, "actionStatus");
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentActionsCelebrationBinding fragmentActionsCelebrationBinding = this.binding;
        if (fragmentActionsCelebrationBinding != null) {
            fragmentActionsCelebrationBinding.animation.cancelAnimation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void setLoginManager(LoginManager loginManager2) {
        Intrinsics.checkParameterIsNotNull(loginManager2, "<set-?>");
        this.loginManager = loginManager2;
    }
}
