package com.fentevia.client.templatefragments.categorizedrichcardselection;

import kotlin.Metadata;

@Metadata(
   d1 = {"\u0000\u001C\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001A\u00020\u0003H&J\u0010\u0010\u0004\u001A\u00020\u00052\u0006\u0010\u0006\u001A\u00020\u0007H&¨\u0006\b"},
   d2 = {"Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardDataViewModelProvider;", "", "getRichCardDataViewModel", "Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardDataViewModel;", "richCardSelectedCallback", "", "selectedCard", "Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCard;", "app_distroRelease"},
   mv = {1, 1, 16}
)
public interface RichCardDataViewModelProvider {
   RichCardDataViewModel getRichCardDataViewModel();

   void richCardSelectedCallback(RichCard selectedCard);
}
