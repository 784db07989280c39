package com.fentevia.client.habit.view;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fentevia.client.global.VLog;
import com.fentevia.healthcoach.databinding.DialogHabitActionsBottomSheetDialogBinding;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0005\u0018\0 \u00122\u00020\u0001:\u0002\u0012\u0013B!\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\r\u001a\u00020\u00072\u0006\u0010\u000e\u001a\u00020\u000fH\u0002J\b\u0010\u0010\u001a\u00020\u0007H\u0014J\b\u0010\u0011\u001a\u00020\u0007H\u0014R\u001a\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00070\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014"},
        d2 = {"Lcom/fentevia/client/habit/view/HabitActionBottomSheetDialog;", "Lcom/google/android/material/bottomsheet/BottomSheetDialog;", "context", "Landroid/content/Context;", "actionSelected", "Lkotlin/Function1;", "Lcom/fentevia/client/habit/view/HabitActionBottomSheetDialog$HabitAction;", "", "(Landroid/content/Context;Lkotlin/jvm/functions/Function1;)V", "binding", "Lcom/fentevia/healthcoach/databinding/DialogHabitActionsBottomSheetDialogBinding;", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "onError", "e", "", "onStart", "onStop", "Companion", "HabitAction", "app_distroRelease"}
)
public final class HabitActionBottomSheetDialog extends BottomSheetDialog {
    private final Function1<HabitAction, Unit> actionSelected;
    private final DialogHabitActionsBottomSheetDialogBinding binding;
    private final CompositeDisposable compositeDisposable;
    private static final String LOG_TAG = HabitActionBottomSheetDialog.class.getName();
    public static final HabitActionBottomSheetDialog.Companion Companion = new HabitActionBottomSheetDialog.Companion((DefaultConstructorMarker) null);

    public HabitActionBottomSheetDialog(final Context context, Function1<? super HabitActionBottomSheetDialog.HabitAction, Unit> actionSelected) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(actionSelected, "actionSelected");
        this.actionSelected = (Function1) actionSelected;
        DialogHabitActionsBottomSheetDialogBinding inflatedBinding = DialogHabitActionsBottomSheetDialogBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkExpressionValueIsNotNull(inflatedBinding, "DialogHabitActionsBottom\u2026g.inflate(layoutInflater)");
        this.binding = inflatedBinding;
        this.compositeDisposable = new CompositeDisposable();
        this.setContentView(this.binding.getRoot());
        this.setOnCancelListener((DialogInterface.OnCancelListener) (new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface di) {
                HabitActionBottomSheetDialog.this.actionSelected.invoke(HabitAction.DISMISS);
            }
        }));
        TextView editAction = this.binding.habitEditAction;
        Intrinsics.checkExpressionValueIsNotNull(editAction, "binding.habitEditAction");
        editAction.setVisibility(0);
    }

    private final void onError(Throwable e) {
        VLog.error(LOG_TAG, "Stream error " + e, e);
    }

    @Override
    protected void onStart() {
        super.onStart();
        CompositeDisposable disposables = this.compositeDisposable;
        Disposable[] subscriptions = new Disposable[2];
        TextView actionView = this.binding.habitEditAction;
        Intrinsics.checkExpressionValueIsNotNull(actionView, "binding.habitEditAction");
        Observable clicks = RxView.clicks(actionView);

        @Metadata(
                mv = {1, 1, 16},
                d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"},
                d2 = {"<anonymous>", "", "it", "invoke", "(Lkotlin/Unit;)V"}
        )
        final class EditClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.invoke((Unit) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                HabitActionBottomSheetDialog.this.actionSelected.invoke(HabitAction.EDIT);
                HabitActionBottomSheetDialog.this.dismiss();
            }

            EditClickListener() {
                super(1);
            }
        }

        Function1 onNext = (Function1) (new EditClickListener());

        @Metadata(
                mv = {1, 1, 16},
                d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007"},
                d2 = {"<anonymous>", "", "p1", "", "Lkotlin/ParameterName;", "name", "e", "invoke"}
        )
        final class EditErrorHandler extends FunctionReference implements Function1 {
            public final void invoke(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((HabitActionBottomSheetDialog) this.receiver).onError(p1);
            }

            @Override
            public Object invoke(Object error) {
                this.invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "onError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(HabitActionBottomSheetDialog.class);
            }

            @Override
            public final String getSignature() {
                return "onError(Ljava/lang/Throwable;)V";
            }

            EditErrorHandler(HabitActionBottomSheetDialog receiver) {
                super(1, receiver);
            }
        }

        subscriptions[0] = SubscribersKt.subscribeBy((Observable) clicks, (Function1) (new EditErrorHandler(this)), (Function0) () -> Unit.INSTANCE, (Function1) onNext);
        actionView = this.binding.habitDeleteAction;
        Intrinsics.checkExpressionValueIsNotNull(actionView, "binding.habitDeleteAction");
        clicks = RxView.clicks(actionView);

        @Metadata(
                mv = {1, 1, 16},
                d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"},
                d2 = {"<anonymous>", "", "it", "invoke", "(Lkotlin/Unit;)V"}
        )
        final class DeleteClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.invoke((Unit) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                HabitActionBottomSheetDialog.this.actionSelected.invoke(HabitAction.DELETE);
                HabitActionBottomSheetDialog.this.dismiss();
            }

            DeleteClickListener() {
                super(1);
            }
        }

        onNext = (Function1) (new DeleteClickListener());

        @Metadata(
                mv = {1, 1, 16},
                d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007"},
                d2 = {"<anonymous>", "", "p1", "", "Lkotlin/ParameterName;", "name", "e", "invoke"}
        )
        final class DeleteErrorHandler extends FunctionReference implements Function1 {
            public final void invoke(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((HabitActionBottomSheetDialog) this.receiver).onError(p1);
            }

            @Override
            public Object invoke(Object error) {
                this.invoke((Throwable) error);
                return Unit.INSTANCE;
            }

            @Override
            public final String getName() {
                return "onError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(HabitActionBottomSheetDialog.class);
            }

            @Override
            public final String getSignature() {
                return "onError(Ljava/lang/Throwable;)V";
            }

            DeleteErrorHandler(HabitActionBottomSheetDialog receiver) {
                super(1, receiver);
            }
        }

        subscriptions[1] = SubscribersKt.subscribeBy((Observable) clicks, (Function1) (new DeleteErrorHandler(this)), (Function0) () -> Unit.INSTANCE, (Function1) onNext);
        Disposable[] toAdd = subscriptions;
        disposables.addAll(toAdd);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.compositeDisposable.clear();
    }

    @Metadata(
            mv = {1, 1, 16},
            d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0005\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005\u00a8\u0006\u0006"},
            d2 = {"Lcom/fentevia/client/habit/view/HabitActionBottomSheetDialog$HabitAction;", "", "(Ljava/lang/String;I)V", "DELETE", "EDIT", "DISMISS", "app_distroRelease"}
    )
    public static enum HabitAction {
        DELETE,
        EDIT,
        DISMISS;
    }

    @Metadata(
            mv = {1, 1, 16},
            d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"},
            d2 = {"Lcom/fentevia/client/habit/view/HabitActionBottomSheetDialog$Companion;", "", "()V", "LOG_TAG", "", "app_distroRelease"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
