package com.fentevia.client.programs.viewmodel;

import com.fentevia.client.global.VLog;
import com.fentevia.client.habit.model.Behavior;
import com.fentevia.client.habit.model.Program;
import com.fentevia.client.model.BaseViewModel;
import com.fentevia.client.model.Result;
import com.fentevia.client.programs.manager.ProgramsRxManager;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Metadata(
   d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0003\u0018\0  2\u00020\u0001:\u0001 B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\u001a\u001a\u00020\u001bH\u0016J\u0010\u0010\u001c\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J\b\u0010\u001f\u001a\u00020\u001bH\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0Re\u0010\n\u001aV\u0012$\u0012\"\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\f \r*\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\f\u0018\u00010\u000b0\u000b \r**\u0012$\u0012\"\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\f \r*\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\f\u0018\u00010\u000b0\u000b\u0018\u00010\u00070\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR4\u0010\u0010\u001a(\u0012$\u0012\"\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\f \r*\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\f\u0018\u00010\u000b0\u000b0\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001d\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u000b0\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u000fR(\u0010\u0018\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\b \r*\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u000b0\u000b0\u0019X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006!",
   d2 = {"Lcom/fentevia/client/programs/viewmodel/BehaviorSelectionViewModel;", "Lcom/fentevia/client/model/BaseViewModel;", "programsRxManager", "Lcom/fentevia/client/programs/manager/ProgramsRxManager;", "program", "Lcom/fentevia/client/habit/model/Program;", "behaviorClicks", "Lio/reactivex/Observable;", "Lcom/fentevia/client/habit/model/Behavior;", "(Lcom/fentevia/client/programs/manager/ProgramsRxManager;Lcom/fentevia/client/habit/model/Program;Lio/reactivex/Observable;)V", "behaviors", "Lcom/fentevia/client/model/Result;", "", "kotlin.jvm.PlatformType", "getBehaviors", "()Lio/reactivex/Observable;", "behaviorsSubject", "Lio/reactivex/subjects/BehaviorSubject;", "disposables", "Lio/reactivex/disposables/CompositeDisposable;", "getProgram", "()Lcom/fentevia/client/habit/model/Program;", "selectedBehavior", "getSelectedBehavior", "selectedBehaviorSubject", "Lio/reactivex/subjects/PublishSubject;", "dispose", "", "logError", "error", "", "subscribe", "Companion", "app_distroRelease"},
   mv = {1, 1, 16}
)
public final class BehaviorSelectionViewModel implements BaseViewModel {
   public static final BehaviorSelectionViewModel.Companion Companion = new BehaviorSelectionViewModel.Companion((DefaultConstructorMarker)null);
   private static final String LOG_TAG = Reflection.getOrCreateKotlinClass(BehaviorSelectionViewModel.Companion.getClass()).getQualifiedName();
   private final CompositeDisposable disposables;
   private final BehaviorSubject<Result<List<Behavior>>> behaviorsSubject;
   private final PublishSubject<Result<Behavior>> selectedBehaviorSubject;
   private final Observable<Result<List<Behavior>>> behaviors;
   private final Observable<Result<Behavior>> selectedBehavior;
   private final ProgramsRxManager programsRxManager;
   private final Program program;
   private final Observable<Behavior> behaviorClicks;

   private final void logError(Throwable error) {
      VLog.e(LOG_TAG, "Stream error " + error, error);
   }

   @Override
   public void dispose() {
      this.disposables.clear();
   }

   public final Observable<Result<List<Behavior>>> getBehaviors() {
      return this.behaviors;
   }

   public final Program getProgram() {
      return this.program;
   }

   public final Observable<Result<Behavior>> getSelectedBehavior() {
      return this.selectedBehavior;
   }

   @Override
   public void subscribe() {
      CompositeDisposable compositeDisposable = this.disposables;
      Disposable[] subscriptions = new Disposable[2];
      // onComplete does nothing
      subscriptions[0] = SubscribersKt.subscribeBy(this.programsRxManager.getBehaviorsForProgram(this.program.getUrn()), new Function1<Throwable, Unit>() {
         @Override
         public Unit invoke(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "p1");
            BehaviorSelectionViewModel.this.logError(error);
            return Unit.INSTANCE;
         }
      }, () -> Unit.INSTANCE, new Function1<Result<List<Behavior>>, Unit>() {
         @Override
         public Unit invoke(Result<List<Behavior>> behaviorsForProgram) {
            Intrinsics.checkParameterIsNotNull(behaviorsForProgram, "behaviorsForProgram");
            BehaviorSelectionViewModel.this.behaviorsSubject.onNext(behaviorsForProgram);
            return Unit.INSTANCE;
         }
      });
      subscriptions[1] = SubscribersKt.subscribeBy(this.behaviorClicks, new Function1<Throwable, Unit>() {
         @Override
         public Unit invoke(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "p1");
            BehaviorSelectionViewModel.this.logError(error);
            return Unit.INSTANCE;
         }
      }, () -> Unit.INSTANCE, new Function1<Behavior, Unit>() {
         @Override
         public Unit invoke(final Behavior behavior) {
            Intrinsics.checkParameterIsNotNull(behavior, "behavior");
            // a successful creation result is mapped to the clicked behavior
            Observable<Result<Behavior>> created = BehaviorSelectionViewModel.this.programsRxManager.createProgram(behavior.getUuid(), BehaviorSelectionViewModel.this.getProgram().getUuid(), null, null).map(new Function<Result<Unit>, Result<Behavior>>() {
               @Override
               public Result<Behavior> apply(Result<Unit> result) {
                  Intrinsics.checkParameterIsNotNull(result, "result");
                  return result.map(new Function1<Unit, Behavior>() {
                     @Override
                     public Behavior invoke(Unit it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return behavior;
                     }
                  });
               }
            });
            Intrinsics.checkExpressionValueIsNotNull(created, "this.map { result -> res\u2026t.map { transform(it) } }");
            // no onError handler: an error goes to RxJavaPlugins
            BehaviorSelectionViewModel.this.disposables.add(created.subscribe(new Function1<Result<Behavior>, Unit>() {
               @Override
               public Unit invoke(Result<Behavior> result) {
                  Intrinsics.checkParameterIsNotNull(result, "p1");
                  BehaviorSelectionViewModel.this.selectedBehaviorSubject.onNext(result);
                  return Unit.INSTANCE;
               }
            }::invoke));
            return Unit.INSTANCE;
         }
      });
      compositeDisposable.addAll(subscriptions);
   }

   public BehaviorSelectionViewModel(ProgramsRxManager programsRxManager, Program program, Observable<Behavior> behaviorClicks) {
      Intrinsics.checkParameterIsNotNull(programsRxManager, "programsRxManager");
      Intrinsics.checkParameterIsNotNull(program, "program");
      Intrinsics.checkParameterIsNotNull(behaviorClicks, "behaviorClicks");
      this.programsRxManager = programsRxManager;
      this.program = program;
      this.behaviorClicks = behaviorClicks;
      this.disposables = new CompositeDisposable();
      BehaviorSubject<Result<List<Behavior>>> behaviorSubject = BehaviorSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(behaviorSubject, "BehaviorSubject.create<Result<List<Behavior>>>()");
      this.behaviorsSubject = behaviorSubject;
      PublishSubject<Result<Behavior>> publishSubject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(publishSubject, "PublishSubject.create<Result<Behavior>>()");
      this.selectedBehaviorSubject = publishSubject;
      this.behaviors = this.behaviorsSubject.hide();
      Observable<Result<Behavior>> hidden = this.selectedBehaviorSubject.hide();
      Intrinsics.checkExpressionValueIsNotNull(hidden, "selectedBehaviorSubject.hide()");
      this.selectedBehavior = hidden;
   }

   @Metadata(
      d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005",
      d2 = {"Lcom/fentevia/client/programs/viewmodel/BehaviorSelectionViewModel$Companion;", "", "()V", "LOG_TAG", "", "app_distroRelease"},
      mv = {1, 1, 16}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
