package com.fentevia.client.templatefragments.categorizedrichcardselection;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentevia.client.util.BaseViewHolder;
import com.fentevia.healthcoach.R;
import com.fentevia.healthcoach.databinding.HolderRichCardBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u0002H\u0016R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\b\u0010\t\u00a8\u0006\r"},
   d2 = {"Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardViewHolder;", "Lcom/fentevia/client/util/BaseViewHolder;", "Lcom/fentevia/client/templatefragments/categorizedrichcardselection/RichCardHolderModel;", "itemView", "Landroid/view/View;", "(Landroid/view/View;)V", "binding", "Lcom/fentevia/healthcoach/databinding/HolderRichCardBinding;", "getBinding", "()Lcom/fentevia/healthcoach/databinding/HolderRichCardBinding;", "bindData", "", "vModel", "app_distroRelease"},
   k = 1,
   mv = {1, 1, 16}
)
public final class RichCardViewHolder extends BaseViewHolder<RichCardHolderModel> {
   private final HolderRichCardBinding binding;

   @Override
   public void bindData(final RichCardHolderModel vModel) {
      Intrinsics.checkParameterIsNotNull(vModel, "vModel");
      final RichCard cardData = vModel.getCardData();
      if(vModel.isRecommended()) {
         ViewGroup recommendationContainer = this.binding.richCardRecommendationContainer;
         Intrinsics.checkExpressionValueIsNotNull(recommendationContainer, "binding.richCardRecommendationContainer");
         recommendationContainer.setVisibility(0);
         View root = this.binding.getRoot();
         Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
         Context context = root.getContext();
         if(context != null) {
            this.binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.xlight_navy));
            TextView detailsView = this.binding.richCardRecommendationDetails;
            Intrinsics.checkExpressionValueIsNotNull(detailsView, "binding.richCardRecommendationDetails");
            int detailsVisibility;
            if(vModel.getCardData().getRecommendationInsight() != null) {
               detailsVisibility = 0;
            } else {
               detailsVisibility = 8;
            }

            detailsView.setVisibility(detailsVisibility);
            TextView detailsTextView = this.binding.richCardRecommendationDetails;
            Intrinsics.checkExpressionValueIsNotNull(detailsTextView, "binding.richCardRecommendationDetails");
            String recommendationInsight = vModel.getCardData().getRecommendationInsight();
            CharSequence detailsText;
            if(recommendationInsight != null) {
               detailsText = recommendationInsight;
            } else {
               detailsText = "";
            }

            detailsTextView.setText(detailsText);
         }
      } else {
         ViewGroup recommendationContainer = this.binding.richCardRecommendationContainer;
         Intrinsics.checkExpressionValueIsNotNull(recommendationContainer, "binding.richCardRecommendationContainer");
         recommendationContainer.setVisibility(8);
         this.binding.getRoot().setBackgroundColor(0);
      }

      if(vModel.getCardData().getShowTitleOnCardImage()) {
         TextView titleView = this.binding.richCardTitle;
         Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.richCardTitle");
         titleView.setVisibility(0);
      } else {
         TextView titleView = this.binding.richCardTitle;
         Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.richCardTitle");
         titleView.setVisibility(4);
      }

      TextView titleView = this.binding.richCardTitle;
      Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.richCardTitle");
      CharSequence title = cardData.getLongTitle();
      if(title == null) {
         title = cardData.getTitle();
      }

      titleView.setText(title);
      Spanned description = vModel.getMarkdownLoader().toMarkdown(StringsKt.replace$default(vModel.getCardData().getShortDescription(), "\n", "  \n", false, 4, (Object)null));
      Intrinsics.checkExpressionValueIsNotNull(description, "vModel.markdownLoader.to\u2026on.replace(\"\\n\", \"  \\n\"))");
      TextView descriptionView = this.binding.richCardDescription;
      Intrinsics.checkExpressionValueIsNotNull(descriptionView, "binding.richCardDescription");
      descriptionView.setText(description);
      String imageUrl = cardData.getListingImage();
      if(imageUrl == null) {
         imageUrl = cardData.getImage();
      }

      if(imageUrl != null) {
         vModel.getImageLoader().load(imageUrl, this.binding.richCardImage);
      }

      if(cardData.getIcon() != null && vModel.getCardData().getShowIconOnCardImage()) {
         vModel.getImageLoader().load(cardData.getIcon(), this.binding.richCardIcon);
         ImageView iconView = this.binding.richCardIcon;
         Intrinsics.checkExpressionValueIsNotNull(iconView, "binding.richCardIcon");
         iconView.setVisibility(0);
      } else {
         ImageView iconView = this.binding.richCardIcon;
         Intrinsics.checkExpressionValueIsNotNull(iconView, "binding.richCardIcon");
         iconView.setVisibility(8);
      }

      this.binding.richCardView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            vModel.getCardClick().invoke(cardData);
         }
      });
   }

   public final HolderRichCardBinding getBinding() {
      return this.binding;
   }

   public RichCardViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      HolderRichCardBinding bound = HolderRichCardBinding.bind(itemView);
      Intrinsics.checkExpressionValueIsNotNull(bound, "HolderRichCardBinding.bind(itemView)");
      this.binding = bound;
   }
}
