package com.fentevia.client.now.model;

import com.fentevia.client.global.RxConstants;
import com.fentevia.client.model.BaseViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u000e\u001a\u00020\u000fH\u0016J\b\u0010\u0010\u001a\u00020\u000fH\u0016R\u0014\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0006\u001a\u0010\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00040\u00040\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R5\u0010\t\u001a&\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00040\u0004 \b*\u0012\u0012\f\u0012\n \b*\u0004\u0018\u00010\u00040\u0004\u0018\u00010\u00030\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012"}, d2 = {"Lcom/fentevia/client/now/model/ActionsCompletedVM;", "Lcom/fentevia/client/model/BaseViewModel;", "buttonClick", "Lio/reactivex/Observable;", "Lcom/fentevia/client/now/model/ActionButtonType;", "(Lio/reactivex/Observable;)V", "buttonClickSubject", "Lio/reactivex/subjects/PublishSubject;", "kotlin.jvm.PlatformType", "buttonClicked", "getButtonClicked", "()Lio/reactivex/Observable;", "disposable", "Lio/reactivex/disposables/CompositeDisposable;", "dispose", "", "subscribe", "Companion", "app_distroRelease"}, mv = {1, 1, 16})
public final class ActionsCompletedVM implements BaseViewModel {
    public static final Companion Companion = new Companion(null);
    private static final String LOG_TAG;
    private final Observable<ActionButtonType> buttonClick;
    private final Observable<ActionButtonType> buttonClicked;
    private final PublishSubject<ActionButtonType> buttonClickSubject;
    private final CompositeDisposable disposable;

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"}, d2 = {"Lcom/fentevia/client/now/model/ActionsCompletedVM$Companion;", "", "()V", "LOG_TAG", "", "app_distroRelease"}, mv = {1, 1, 16})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ActionsCompletedVM(Observable<ActionButtonType> observable) {
        Intrinsics.checkParameterIsNotNull(observable, "buttonClick");
        this.buttonClick = observable;
        this.disposable = new CompositeDisposable();
        PublishSubject<ActionButtonType> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<ActionButtonType>()");
        this.buttonClickSubject = subject;
        this.buttonClicked = this.buttonClickSubject.hide();
    }

    static {
        String name = ActionsCompletedVM.class.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "ActionsCompletedVM::class.java.name");
        LOG_TAG = name;
    }

    public final Observable<ActionButtonType> getButtonClicked() {
        return this.buttonClicked;
    }

    @Override
    public void subscribe() {
        CompositeDisposable compositeDisposable = this.disposable;
        Disposable[] disposables = new Disposable[1];
        Observable<ActionButtonType> throttleFirst = this.buttonClick.throttleFirst(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(throttleFirst, "buttonClick\n            …E, TimeUnit.MILLISECONDS)");

        // Forwards every throttled click to the subject behind buttonClicked
        final class ButtonClickForwarder extends Lambda implements Function1 {
            ButtonClickForwarder() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ActionButtonType) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ActionButtonType type) {
                ActionsCompletedVM.this.buttonClickSubject.onNext(type);
            }
        }
        disposables[0] = throttleFirst.subscribe(new ButtonClickForwarder()::invoke);
        compositeDisposable.addAll(disposables);
    }

    @Override
    public void dispose() {
        this.disposable.clear();
    }
}
