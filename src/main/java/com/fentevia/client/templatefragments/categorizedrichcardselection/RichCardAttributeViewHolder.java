package com.fentevia.client.templatefragments.categorizedrichcardselection;

import android.view.View;
import android.widget.TextView;

import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.healthcoach.databinding.HolderRichCardAttributeBinding;

import kotlin.Metadata;

@Metadata(
   d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004¢\u0006\u0002\u0010\u0005J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0002H\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u000b"},
   d2 = {"Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardAttributeViewHolder;", "Lcom/fentevia/client/util/BaseViewHolder;", "Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardAttributeHolderModel;", "itemView", "Landroid/view/View;", "(Landroid/view/View;)V", "binding", "Lcom/fentevia/healthcoach/databinding/HolderRichCardAttributeBinding;", "bindData", "", "vModelAttribute", "app_distroRelease"},
   mv = {1, 1, 16}
)
public final class RichCardAttributeViewHolder extends BaseViewHolder<RichCardAttributeHolderModel> {
   private final HolderRichCardAttributeBinding binding;

   public RichCardAttributeViewHolder(View itemView) {
      super(itemView);
      HolderRichCardAttributeBinding holderBinding = HolderRichCardAttributeBinding.bind(itemView);
      this.binding = holderBinding;
   }

   @Override
   public void bindData(RichCardAttributeHolderModel vModelAttribute) {
      vModelAttribute.getImageLoader().load(vModelAttribute.getAttribute().getIcon(), this.binding.richCardAttributeIcon);
      TextView titleView = this.binding.richCardAttributeTitle;
      titleView.setText(vModelAttribute.getAttribute().getTitle());
   }
}
