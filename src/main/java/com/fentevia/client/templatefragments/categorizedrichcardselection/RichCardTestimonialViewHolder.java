package com.fentevia.client.templatefragments.categorizedrichcardselection;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentevia.client.designStyleGuide.ImageLoader;
import com.fentevia.client.model.Image;
import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.client.util.StringUtil;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.HolderRichCardTestimonialBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0002H\u0016R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0011"},
   d2 = {"Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardTestimonialViewHolder;", "Lcom/fentevia/client/util/BaseViewHolder;", "Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardTestimonialHolderModel;", "itemView", "Landroid/view/View;", "imageLoader", "Lcom/fentevia/client/designStyleGuide/ImageLoader;", "(Landroid/view/View;Lcom/fentevia/client/designStyleGuide/ImageLoader;)V", "binding", "Lcom/fentevia/healthcoach/databinding/HolderRichCardTestimonialBinding;", "getBinding", "()Lcom/fentevia/healthcoach/databinding/HolderRichCardTestimonialBinding;", "getImageLoader", "()Lcom/fentevia/client/designStyleGuide/ImageLoader;", "bindData", "", "vModel", "app_distroRelease"},
   k = 1,
   mv = {1, 1, 16}
)
public final class RichCardTestimonialViewHolder extends BaseViewHolder<RichCardTestimonialHolderModel> {
   private final HolderRichCardTestimonialBinding binding;
   private final ImageLoader imageLoader;

   @Override
   public void bindData(RichCardTestimonialHolderModel vModel) {
      Intrinsics.checkParameterIsNotNull(vModel, "vModel");
      this.imageLoader.loadCircular(Image.createRemote(vModel.getTestimonial().getImage()), this.binding.richCardTestimonialImage);
      TextView messageView = this.binding.richCardTestimonialMessage;
      Intrinsics.checkExpressionValueIsNotNull(messageView, "binding.richCardTestimonialMessage");
      View root = this.binding.getRoot();
      Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
      Context context = root.getContext();
      int formatRes = R.string.program_customer_reference_message_format_string;
      String text = vModel.getTestimonial().getText();
      String userName = vModel.getTestimonial().getUserName();
      messageView.setText(StringUtil.getHtmlFormatString(context, formatRes, text, userName));
   }

   public final HolderRichCardTestimonialBinding getBinding() {
      return this.binding;
   }

   public final ImageLoader getImageLoader() {
      return this.imageLoader;
   }

   public RichCardTestimonialViewHolder(View itemView, ImageLoader imageLoader) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
      this.imageLoader = imageLoader;
      HolderRichCardTestimonialBinding bound = HolderRichCardTestimonialBinding.bind(itemView);
      Intrinsics.checkExpressionValueIsNotNull(bound, "HolderRichCardTestimonialBinding.bind(itemView)");
      this.binding = bound;
   }
}
