package com.fentevia.client.templatefragments.categorizedrichcardselection;

import com.fentevia.client.global.VLog;
import com.fentevia.client.model.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u0003\n\u0002\b\u0003\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\u0006\u0010\u0012\u001a\u00020\u0011J\u0010\u0010\u0013\u001a\u00020\u00112\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\b\u0010\u0016\u001a\u00020\u0011H\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00030\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\r\u001a\u0010\u0012\f\u0012\n \u000f*\u0004\u0018\u00010\u00030\u00030\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018"}, d2 = {"Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardDetailsViewModel;", "Lcom/fentevia/client/model/BaseViewModel;", "card", "Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCard;", "(Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCard;)V", "getCard", "()Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCard;", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "selectedCard", "Lio/reactivex/Observable;", "getSelectedCard", "()Lio/reactivex/Observable;", "selectedCardSubject", "Lio/reactivex/subjects/PublishSubject;", "kotlin.jvm.PlatformType", "dispose", "", "handleSelectButtonClick", "logError", "error", "", "subscribe", "Companion", "app_distroRelease"}, k = 1, mv = {1, 1, 16})
public final class RichCardDetailsViewModel implements BaseViewModel {
   private final PublishSubject<RichCard> selectedCardSubject = PublishSubject.create();
   private final CompositeDisposable compositeDisposable = new CompositeDisposable();
   private final Observable<RichCard> selectedCard;
   private final RichCard card;
   private static final String LOG_TAG;
   public static final RichCardDetailsViewModel.Companion Companion = new RichCardDetailsViewModel.Companion((DefaultConstructorMarker)null);

   private final void logError(Throwable error) {
      VLog.e(LOG_TAG, "Stream error: " + error, error);
   }

   @Override
   public void dispose() {
      this.compositeDisposable.clear();
   }

   public final RichCard getCard() {
      return this.card;
   }

   public final Observable<RichCard> getSelectedCard() {
      return this.selectedCard;
   }

   public final void handleSelectButtonClick() {
      this.selectedCardSubject.onNext(this.card);
   }

   @Override
   public void subscribe() {
      this.compositeDisposable.addAll(new Disposable[0]);
   }

   public RichCardDetailsViewModel(RichCard card) {
      Intrinsics.checkParameterIsNotNull(card, "card");
      this.card = card;
      PublishSubject<RichCard> subject = this.selectedCardSubject;
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<RichCard>()");
      Observable<RichCard> hidden = subject.hide();
      Intrinsics.checkExpressionValueIsNotNull(hidden, "selectedCardSubject.hide()");
      this.selectedCard = hidden;
   }

   static {
      String simpleName = RichCardDetailsViewModel.class.getSimpleName();
      Intrinsics.checkExpressionValueIsNotNull(simpleName, "RichCardDetailsViewModel::class.java.simpleName");
      LOG_TAG = simpleName;
   }

   @Metadata(
      k = 1,
      d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0005"},
      d2 = {"Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardDetailsViewModel$Companion;", "", "()V", "LOG_TAG", "", "app_distroRelease"},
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
