package com.fentevia.client.coachmatching.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker;
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState;
import com.fentevia.client.coachmatching.model.CoachStyleViewModel;
import com.fentevia.client.coachmatching.model.CoachingStyle;
import com.fentevia.client.coachmatching.server.CoachManager;
import com.fentevia.client.extensions.ActivityExtensionsKt;
import com.fentevia.client.global.Injector;
import com.fentevia.client.global.VLog;
import com.fentevia.client.manager.LoginManager;
import com.fentevia.client.model.CoachProfile;
import com.fentevia.client.model.Result;
import com.fentevia.client.observable.RecyclerItemClickObservable;
import com.fentevia.client.coachmatching.CoachMatchingActivityTypeProvider;
import com.fentevia.client.util.VidaSpinnerDialog;
import com.fentevia.client.view.ScreenTrackingFragment;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.FragmentCoachMatchingStyleBinding;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0\u0084\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 D2\u00020\u0001:\u0001DB\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u00103\u001a\u0002042\u0006\u00105\u001a\u000206J\u0010\u00107\u001a\u0002042\u0006\u00108\u001a\u000209H\u0016J&\u0010:\u001a\u0004\u0018\u00010;2\u0006\u0010<\u001a\u00020=2\b\u0010>\u001a\u0004\u0018\u00010?2\b\u0010@\u001a\u0004\u0018\u00010AH\u0016J\b\u0010B\u001a\u000204H\u0016J\b\u0010C\u001a\u000204H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\r\u001a\u00020\u000e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u0016\u0010\u0013\u001a\u00020\u00148BX\u0082\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u001e\u0010\u0017\u001a\u00020\u00188\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u0014\u0010\u001d\u001a\u00020\u001e8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001f\u0010 R\u001e\u0010!\u001a\u00020\"8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u0014\u0010'\u001a\u00020\u001eX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010 R\u001d\u0010)\u001a\u0004\u0018\u00010*8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b-\u0010.\u001a\u0004\b+\u0010,R\u0014\u0010/\u001a\u00020\u001eX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b0\u0010 R\u000e\u00101\u001a\u000202X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006E"},
   d2 = {"Lcom/fentevia/client/coachmatching/view/CoachMatchingStyleFragment;", "Lcom/fentevia/client/view/ScreenTrackingFragment;", "()V", "actionTracker", "Lcom/fentevia/client/coachmatching/model/CoachMatchingActionTracker;", "getActionTracker", "()Lcom/fentevia/client/coachmatching/model/CoachMatchingActionTracker;", "setActionTracker", "(Lcom/fentevia/client/coachmatching/model/CoachMatchingActionTracker;)V", "adapter", "Lcom/fentevia/client/coachmatching/view/CoachMatchingStyleRecyclerViewAdapter;", "binding", "Lcom/fentevia/healthcoach/databinding/FragmentCoachMatchingStyleBinding;", "coachManager", "Lcom/fentevia/client/coachmatching/server/CoachManager;", "getCoachManager", "()Lcom/fentevia/client/coachmatching/server/CoachManager;", "setCoachManager", "(Lcom/fentevia/client/coachmatching/server/CoachManager;)V", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable", "()Lio/reactivex/disposables/CompositeDisposable;", "containerState", "Lcom/fentevia/client/coachmatching/model/CoachMatchingContainerState;", "getContainerState", "()Lcom/fentevia/client/coachmatching/model/CoachMatchingContainerState;", "setContainerState", "(Lcom/fentevia/client/coachmatching/model/CoachMatchingContainerState;)V", "feature", "", "getFeature", "()Ljava/lang/String;", "loginManager", "Lcom/fentevia/client/manager/LoginManager;", "getLoginManager", "()Lcom/fentevia/client/manager/LoginManager;", "setLoginManager", "(Lcom/fentevia/client/manager/LoginManager;)V", "screen", "getScreen", "spinnerDialog", "Lcom/fentevia/client/util/VidaSpinnerDialog;", "getSpinnerDialog", "()Lcom/fentevia/client/util/VidaSpinnerDialog;", "spinnerDialog$delegate", "Lkotlin/Lazy;", "trackingName", "getTrackingName", "viewModel", "Lcom/fentevia/client/coachmatching/model/CoachStyleViewModel;", "logError", "", "throwable", "", "onAttach", "context", "Landroid/content/Context;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "setupViews", "Companion", "app_distroRelease"}
)
public final class CoachMatchingStyleFragment extends ScreenTrackingFragment {
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CoachMatchingStyleFragment.class), "spinnerDialog", "getSpinnerDialog()Lcom/fentevia/client/util/VidaSpinnerDialog;"))};
   public static final CoachMatchingStyleFragment.Companion Companion = new CoachMatchingStyleFragment.Companion(null);
   private static final String LOG_TAG;
   public CoachMatchingActionTracker actionTracker;
   public CoachManager coachManager;
   public CoachMatchingContainerState containerState;
   public LoginManager loginManager;
   private final String screen = "match_style";
   private CoachStyleViewModel viewModel;
   private final Lazy spinnerDialog$delegate = LazyKt.lazy(new CoachMatchingStyleFragment.SpinnerDialogFactory());
   private final String trackingName = "android";
   private CompositeDisposable compositeDisposable = new CompositeDisposable();
   FragmentCoachMatchingStyleBinding binding;
   CoachMatchingStyleRecyclerViewAdapter adapter;

   static {
      String name = CoachMatchingStyleFragment.class.getName();
      Intrinsics.checkExpressionValueIsNotNull(name, "CoachMatchingStyleFragment::class.java.name");
      LOG_TAG = name;
   }

   // Accessors that check the lateinit fields before handing them out.
   public static final CoachMatchingStyleRecyclerViewAdapter access$getAdapter$p(CoachMatchingStyleFragment fragment) {
      CoachMatchingStyleRecyclerViewAdapter adapter = fragment.adapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return adapter;
   }

   public static final FragmentCoachMatchingStyleBinding access$getBinding$p(CoachMatchingStyleFragment fragment) {
      FragmentCoachMatchingStyleBinding binding = fragment.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return binding;
   }

   public static final void access$setAdapter$p(CoachMatchingStyleFragment fragment, CoachMatchingStyleRecyclerViewAdapter adapter) {
      fragment.adapter = adapter;
   }

   public static final void access$setBinding$p(CoachMatchingStyleFragment fragment, FragmentCoachMatchingStyleBinding binding) {
      fragment.binding = binding;
   }

   // A disposed container no longer accepts subscriptions, so a fresh one is handed out instead.
   private final CompositeDisposable getCompositeDisposable() {
      CompositeDisposable disposable = this.compositeDisposable;
      if(this.compositeDisposable.isDisposed()) {
         disposable = new CompositeDisposable();
      }

      return disposable;
   }

   private final void setupViews() {
      FragmentActivity activity = this.getActivity();
      if(activity != null) {
         FragmentCoachMatchingStyleBinding binding = this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         Toolbar toolbar = binding.toolbar;
         Intrinsics.checkExpressionValueIsNotNull(toolbar, "binding.toolbar");
         ActivityExtensionsKt.setupToolbarView(activity, toolbar, true);
      }

      Context context = this.getContext();
      if(context != null) {
         FragmentCoachMatchingStyleBinding binding = this.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         CoachMatchingContainerState containerState = this.containerState;
         if(containerState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerState");
         }

         List<Pair<CoachingStyle, Boolean>> styleChoices = containerState.getStyleChoices();
         Intrinsics.checkExpressionValueIsNotNull(context, "theContext");
         this.adapter = new CoachMatchingStyleRecyclerViewAdapter(styleChoices, context);
         RecyclerView recyclerView = binding.coachMatchingStyleRecyclerview;
         Intrinsics.checkExpressionValueIsNotNull(recyclerView, "coachMatchingStyleRecyclerview");
         CoachMatchingStyleRecyclerViewAdapter adapter = this.adapter;
         if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
         }

         recyclerView.setAdapter(adapter);
         recyclerView = binding.coachMatchingStyleRecyclerview;
         Observable styleClickObservable = (new RecyclerItemClickObservable(recyclerView, context)).map(new CoachMatchingStyleFragment$setupViews$$inlined$let$lambda$1(context, this));
         containerState = this.containerState;
         if(containerState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerState");
         }

         Intrinsics.checkExpressionValueIsNotNull(styleClickObservable, "styleClickObservable");
         LoginManager loginManager = this.loginManager;
         if(loginManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginManager");
         }

         CoachManager coachManager = this.coachManager;
         if(coachManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coachManager");
         }

         this.viewModel = new CoachStyleViewModel(containerState, styleClickObservable, loginManager, coachManager);
         binding.toolbar.setNavigationOnClickListener(new CoachMatchingStyleFragment$setupViews$$inlined$let$lambda$2(context, this));
         FragmentActivity currentActivity = this.getActivity();
         CoachMatchingActivity coachMatchingActivity = (CoachMatchingActivity)(!(currentActivity instanceof CoachMatchingActivity) ? null : currentActivity);
         if(coachMatchingActivity != null && coachMatchingActivity.isCoachSwitching()) {
            Toolbar toolbar = binding.toolbar;
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
            toolbar.setTitle(this.getString(R.string.coach));
         }
      }

   }

   public final CoachMatchingActionTracker getActionTracker() {
      CoachMatchingActionTracker actionTracker = this.actionTracker;
      if(this.actionTracker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("actionTracker");
      }

      return actionTracker;
   }

   public final CoachManager getCoachManager() {
      CoachManager coachManager = this.coachManager;
      if(this.coachManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("coachManager");
      }

      return coachManager;
   }

   public final CoachMatchingContainerState getContainerState() {
      CoachMatchingContainerState containerState = this.containerState;
      if(this.containerState == null) {
         Intrinsics.throwUninitializedPropertyAccessException("containerState");
      }

      return containerState;
   }

   @Override
   public String getFeature() {
      FragmentActivity activity = this.getActivity();
      CoachMatchingActivityTypeProvider provider = (CoachMatchingActivityTypeProvider)(!(activity instanceof CoachMatchingActivityTypeProvider) ? null : activity);
      String featureName;
      if(provider != null) {
         featureName = provider.getFeatureName();
         if(featureName != null) {
            return featureName;
         }
      }

      featureName = "coach_matching";
      return featureName;
   }

   public final LoginManager getLoginManager() {
      LoginManager loginManager = this.loginManager;
      if(this.loginManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginManager");
      }

      return loginManager;
   }

   @Override
   public String getScreen() {
      return this.screen;
   }

   @Override
   public String getTrackingName() {
      return this.trackingName;
   }

   public final void logError(Throwable throwable) {
      Intrinsics.checkParameterIsNotNull(throwable, "throwable");
      VLog.e(LOG_TAG, throwable.getLocalizedMessage(), throwable);
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Injector.INSTANCE.getCoachMatchingComponent().inject(this);
      super.onAttach(context);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      super.onCreateView(inflater, container, savedInstanceState);
      FragmentCoachMatchingStyleBinding fragmentBinding = FragmentCoachMatchingStyleBinding.inflate(inflater);
      Intrinsics.checkExpressionValueIsNotNull(fragmentBinding, "FragmentCoachMatchingSty…Binding.inflate(inflater)");
      this.binding = fragmentBinding;
      this.setupViews();
      FragmentCoachMatchingStyleBinding binding = this.binding;
      if(this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      CoachStyleViewModel viewModel = this.viewModel;
      if(this.viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      CoachStyleViewModel styleViewModel = viewModel;
      binding.coachMatchingStyleSubmitButton.setOnClickListener(v -> styleViewModel.onNextClicked());
      viewModel = this.viewModel;
      if(this.viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      viewModel.subscribe();
      FragmentCoachMatchingStyleBinding rootBinding = this.binding;
      if(this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return rootBinding.getRoot();
   }

   @Override
   public void onResume() {
      super.onResume();
      CompositeDisposable compositeDisposable = this.getCompositeDisposable();
      Disposable[] disposables = new Disposable[3];
      CoachStyleViewModel viewModel = this.viewModel;
      if(this.viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      Observable<Boolean> nextButtonState = viewModel.getNextButtonState().observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(nextButtonState, "viewModel.nextButtonStat…dSchedulers.mainThread())");

      @Metadata(
         mv = {1, 1, 16},
         d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006"},
         d2 = {"<anonymous>", "", "it", "", "kotlin.jvm.PlatformType", "invoke", "(Ljava/lang/Boolean;)V"}
      )
      final class NextButtonStateHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            this.invoke((Boolean)value);
            return Unit.INSTANCE;
         }

         public final void invoke(Boolean it) {
            Button submitButton = CoachMatchingStyleFragment.access$getBinding$p(CoachMatchingStyleFragment.this).coachMatchingStyleSubmitButton;
            Intrinsics.checkExpressionValueIsNotNull(submitButton, "binding.coachMatchingStyleSubmitButton");
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            submitButton.setEnabled(it);
         }

         NextButtonStateHandler() {
            super(1);
         }
      }

      NextButtonStateHandler onNextButtonState = new NextButtonStateHandler();

      @Metadata(
         mv = {1, 1, 16},
         d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007"},
         d2 = {"<anonymous>", "", "p1", "", "Lkotlin/ParameterName;", "name", "throwable", "invoke"}
      )
      final class NextButtonStateErrorHandler extends FunctionReference implements Function1 {
         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable)value);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((CoachMatchingStyleFragment)this.receiver).logError(p1);
         }

         NextButtonStateErrorHandler(CoachMatchingStyleFragment fragment) {
            super(1, fragment);
         }

         @Override
         public final String getName() {
            return "logError";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(CoachMatchingStyleFragment.class);
         }

         @Override
         public final String getSignature() {
            return "logError(Ljava/lang/Throwable;)V";
         }
      }

      disposables[0] = SubscribersKt.subscribeBy$default(nextButtonState, new NextButtonStateErrorHandler(this), null, onNextButtonState, 2, null);
      viewModel = this.viewModel;
      if(this.viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      Observable<Result<List<Pair<CoachingStyle, Boolean>>>> styleChoices = viewModel.getStyleChoices().observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(styleChoices, "viewModel.styleChoices\n \u2026dSchedulers.mainThread())");
      CoachMatchingStyleFragment$onResume$3 onStyleChoices = new CoachMatchingStyleFragment$onResume$3(this);

      @Metadata(
         mv = {1, 1, 16},
         d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007"},
         d2 = {"<anonymous>", "", "p1", "", "Lkotlin/ParameterName;", "name", "throwable", "invoke"}
      )
      final class StyleChoicesErrorHandler extends FunctionReference implements Function1 {
         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable)value);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((CoachMatchingStyleFragment)this.receiver).logError(p1);
         }

         StyleChoicesErrorHandler(CoachMatchingStyleFragment fragment) {
            super(1, fragment);
         }

         @Override
         public final String getName() {
            return "logError";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(CoachMatchingStyleFragment.class);
         }

         @Override
         public final String getSignature() {
            return "logError(Ljava/lang/Throwable;)V";
         }
      }

      disposables[1] = SubscribersKt.subscribeBy$default(styleChoices, new StyleChoicesErrorHandler(this), null, onStyleChoices, 2, null);
      viewModel = this.viewModel;
      if(this.viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      Observable<Result<List<CoachProfile>>> nextButtonRelay = viewModel.getNextButtonRelay().observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(nextButtonRelay, "viewModel.nextButtonRela…dSchedulers.mainThread())");
      CoachMatchingStyleFragment$onResume$5 onNextButtonRelay = new CoachMatchingStyleFragment$onResume$5(this);

      @Metadata(
         mv = {1, 1, 16},
         d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007"},
         d2 = {"<anonymous>", "", "p1", "", "Lkotlin/ParameterName;", "name", "throwable", "invoke"}
      )
      final class NextButtonRelayErrorHandler extends FunctionReference implements Function1 {
         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable)value);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((CoachMatchingStyleFragment)this.receiver).logError(p1);
         }

         NextButtonRelayErrorHandler(CoachMatchingStyleFragment fragment) {
            super(1, fragment);
         }

         @Override
         public final String getName() {
            return "logError";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(CoachMatchingStyleFragment.class);
         }

         @Override
         public final String getSignature() {
            return "logError(Ljava/lang/Throwable;)V";
         }
      }

      disposables[2] = SubscribersKt.subscribeBy$default(nextButtonRelay, new NextButtonRelayErrorHandler(this), null, onNextButtonRelay, 2, null);
      compositeDisposable.addAll(disposables);
   }

   @Override
   public void onPause() {
      super.onPause();
      this.compositeDisposable.clear();
   }

   public final void setActionTracker(CoachMatchingActionTracker actionTracker) {
      Intrinsics.checkParameterIsNotNull(actionTracker, "<set-?>");
      this.actionTracker = actionTracker;
   }

   public final void setCoachManager(CoachManager coachManager) {
      Intrinsics.checkParameterIsNotNull(coachManager, "<set-?>");
      this.coachManager = coachManager;
   }

   public final void setContainerState(CoachMatchingContainerState containerState) {
      Intrinsics.checkParameterIsNotNull(containerState, "<set-?>");
      this.containerState = containerState;
   }

   public final void setLoginManager(LoginManager loginManager) {
      Intrinsics.checkParameterIsNotNull(loginManager, "<set-?>");
      this.loginManager = loginManager;
   }

   final VidaSpinnerDialog getSpinnerDialog() {
      Lazy spinnerDialogLazy = this.spinnerDialog$delegate;
      KProperty property = $$delegatedProperties[0];
      return (VidaSpinnerDialog)spinnerDialogLazy.getValue();
   }

   @Metadata(
      mv = {1, 1, 16},
      d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002"},
      d2 = {"<anonymous>", "Lcom/fentevia/client/util/VidaSpinnerDialog;", "invoke"}
   )
   final class SpinnerDialogFactory extends Lambda implements Function0 {
      @Override
      public final VidaSpinnerDialog invoke() {
         Context context = CoachMatchingStyleFragment.this.getContext();
         return context != null?new VidaSpinnerDialog(context):null;
      }

      SpinnerDialogFactory() {
         super(0);
      }
   }

   @Metadata(
      mv = {1, 1, 16},
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"},
      d2 = {"Lcom/fentevia/client/coachmatching/view/CoachMatchingStyleFragment$Companion;", "", "()V", "LOG_TAG", "", "app_distroRelease"}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
