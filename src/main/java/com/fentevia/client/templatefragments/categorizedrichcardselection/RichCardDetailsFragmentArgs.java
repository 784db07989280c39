/*
 * Holds the navigation arguments of the rich card details screen in a string-keyed map and
 * converts them to and from an Android Bundle. fromBundle reads seven keys and fills a default
 * when a key is absent. It rejects a missing or null selectedCard and a null screen-tracking
 * string. toBundle writes the same keys back, with the same defaults for keys the map lacks.
 * Builder assembles an instance by hand, starting from a card or from another instance's map.
 * equals, hashCode, the getters and both conversions all read that one map, so key names must
 * match exactly across every method.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class RichCardDetailsFragmentArgs implements NavArgs {
   /**
    * Keys are argument names and values are boxed Integer, Bundle, RichCard or String, which the
    * getters cast back. A key stored with a null value is not the same as an absent key in equals.
    */
   private final HashMap arguments;

   private RichCardDetailsFragmentArgs() {
      this.arguments = new HashMap();
   }

   /**
    * Copies the map, so later Builder setters do not reach an instance already built.
    */
   private RichCardDetailsFragmentArgs(HashMap map) {
      this.arguments = new HashMap();
      this.arguments.putAll(map);
   }

   /**
    * After a successful return every one of the seven keys is in the map, so the int getters can
    * unbox safely. Throws IllegalArgumentException when selectedCard is absent or null, or when
    * either screen-tracking key is present but null.
    */
   public static RichCardDetailsFragmentArgs fromBundle(Bundle bundle) {
      RichCardDetailsFragmentArgs args = new RichCardDetailsFragmentArgs();
      // Sets the class loader before any read, so Parcelable values such as the RichCard can be
      // unmarshalled with the app's classes.
      bundle.setClassLoader(RichCardDetailsFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("actionIdToExecuteWithSelection")) {
         int actionId = bundle.getInt("actionIdToExecuteWithSelection");
         args.arguments.put("actionIdToExecuteWithSelection", actionId);
      } else {
         // An absent action id is stored as 0.
         args.arguments.put("actionIdToExecuteWithSelection", 0);
      }

      if (bundle.containsKey("selectionActionArguments")) {
         // Bundle implements Parcelable, so this test passes and reading continues.
         if (!Parcelable.class.isAssignableFrom(Bundle.class) && !Serializable.class.isAssignableFrom(Bundle.class)) {
            throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // get returns whatever was stored, which may be null when the key was put with a null
         // value.
         Bundle selectionArguments = (Bundle)bundle.get("selectionActionArguments");
         args.arguments.put("selectionActionArguments", selectionArguments);
      } else {
         args.arguments.put("selectionActionArguments", null);
      }

      if (bundle.containsKey("selectedCard")) {
         // Stops with UnsupportedOperationException when RichCard can be stored in a Bundle
         // neither as Parcelable nor as Serializable.
         if (!Parcelable.class.isAssignableFrom(RichCard.class) && !Serializable.class.isAssignableFrom(RichCard.class)) {
            throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         RichCard selectedCard = (RichCard)bundle.get("selectedCard");
         if (selectedCard == null) {
            throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("selectedCard", selectedCard);
      } else {
         // selectedCard is the one argument with no default; opening this screen without it ends
         // in this exception.
         throw new IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("selectButtonText")) {
         int selectButtonText = bundle.getInt("selectButtonText");
         args.arguments.put("selectButtonText", selectButtonText);
      } else {
         // The default label is the R.string.select resource id, kept as an int.
         args.arguments.put("selectButtonText", R.string.select);
      }

      if (bundle.containsKey("attributesTitle")) {
         String attributesTitle = bundle.getString("attributesTitle");
         args.arguments.put("attributesTitle", attributesTitle);
      } else {
         // attributesTitle may stay null, unlike the two tracking strings below.
         args.arguments.put("attributesTitle", null);
      }

      if (bundle.containsKey("screenTrackingFeature")) {
         String screenTrackingFeature = bundle.getString("screenTrackingFeature");
         if (screenTrackingFeature == null) {
            throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("screenTrackingFeature", screenTrackingFeature);
      } else {
         // An absent key defaults to "nutrition"; a present key must hold a non-null value.
         args.arguments.put("screenTrackingFeature", "nutrition");
      }

      if (bundle.containsKey("screenTrackingScreen")) {
         String screenTrackingScreen = bundle.getString("screenTrackingScreen");
         if (screenTrackingScreen == null) {
            throw new IllegalArgumentException("Argument \"screenTrackingScreen\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("screenTrackingScreen", screenTrackingScreen);
      } else {
         // Same rule as the feature: an absent key defaults to "nutrition_pathway_details" and a
         // present null is rejected.
         args.arguments.put("screenTrackingScreen", "nutrition_pathway_details");
      }

      return args;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         RichCardDetailsFragmentArgs args = (RichCardDetailsFragmentArgs)o;
         if (this.arguments.containsKey("actionIdToExecuteWithSelection") != args.arguments.containsKey("actionIdToExecuteWithSelection")) {
            return false;
         } else if (this.getActionIdToExecuteWithSelection() != args.getActionIdToExecuteWithSelection()) {
            return false;
         } else if (this.arguments.containsKey("selectionActionArguments") != args.arguments.containsKey("selectionActionArguments")) {
            return false;
         } else if (this.getSelectionActionArguments() != null) {
            if (!this.getSelectionActionArguments().equals(args.getSelectionActionArguments())) {
               return false;
            }
         } else if (args.getSelectionActionArguments() != null) {
            return false;
         }

         if (this.arguments.containsKey("selectedCard") != args.arguments.containsKey("selectedCard")) {
            return false;
         } else if (this.getSelectedCard() != null) {
            if (!this.getSelectedCard().equals(args.getSelectedCard())) {
               return false;
            }
         } else if (args.getSelectedCard() != null) {
            return false;
         }

         if (this.arguments.containsKey("selectButtonText") != args.arguments.containsKey("selectButtonText")) {
            return false;
         } else if (this.getSelectButtonText() != args.getSelectButtonText()) {
            return false;
         } else if (this.arguments.containsKey("attributesTitle") != args.arguments.containsKey("attributesTitle")) {
            return false;
         } else if (this.getAttributesTitle() != null) {
            if (!this.getAttributesTitle().equals(args.getAttributesTitle())) {
               return false;
            }
         } else if (args.getAttributesTitle() != null) {
            return false;
         }

         if (this.arguments.containsKey("screenTrackingFeature") != args.arguments.containsKey("screenTrackingFeature")) {
            return false;
         } else if (this.getScreenTrackingFeature() != null) {
            if (!this.getScreenTrackingFeature().equals(args.getScreenTrackingFeature())) {
               return false;
            }
         } else if (args.getScreenTrackingFeature() != null) {
            return false;
         }

         if (this.arguments.containsKey("screenTrackingScreen") != args.arguments.containsKey("screenTrackingScreen")) {
            return false;
         } else if (this.getScreenTrackingScreen() != null) {
            if (!this.getScreenTrackingScreen().equals(args.getScreenTrackingScreen())) {
               return false;
            }
         } else if (args.getScreenTrackingScreen() != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   public int getActionIdToExecuteWithSelection() {
      return (Integer)this.arguments.get("actionIdToExecuteWithSelection");
   }

   public String getAttributesTitle() {
      return (String)this.arguments.get("attributesTitle");
   }

   public String getScreenTrackingFeature() {
      return (String)this.arguments.get("screenTrackingFeature");
   }

   public String getScreenTrackingScreen() {
      return (String)this.arguments.get("screenTrackingScreen");
   }

   public int getSelectButtonText() {
      return (Integer)this.arguments.get("selectButtonText");
   }

   public RichCard getSelectedCard() {
      return (RichCard)this.arguments.get("selectedCard");
   }

   public Bundle getSelectionActionArguments() {
      return (Bundle)this.arguments.get("selectionActionArguments");
   }

   @Override
   public int hashCode() {
      int actionId = this.getActionIdToExecuteWithSelection();
      int screenHash = 0;
      int argumentsHash;
      if (this.getSelectionActionArguments() != null) {
         argumentsHash = this.getSelectionActionArguments().hashCode();
      } else {
         argumentsHash = 0;
      }

      int cardHash;
      if (this.getSelectedCard() != null) {
         cardHash = this.getSelectedCard().hashCode();
      } else {
         cardHash = 0;
      }

      int buttonText = this.getSelectButtonText();
      int titleHash;
      if (this.getAttributesTitle() != null) {
         titleHash = this.getAttributesTitle().hashCode();
      } else {
         titleHash = 0;
      }

      int featureHash;
      if (this.getScreenTrackingFeature() != null) {
         featureHash = this.getScreenTrackingFeature().hashCode();
      } else {
         featureHash = 0;
      }

      if (this.getScreenTrackingScreen() != null) {
         screenHash = this.getScreenTrackingScreen().hashCode();
      }

      // Example: actionId 0 starts the chain at (0 + 31) * 31 = 961 before argumentsHash is added.
      // The products may overflow and wrap, which still gives a valid hash.
      return (((((argumentsHash + (actionId + 31) * 31) * 31 + cardHash) * 31 + buttonText) * 31 + titleHash) * 31 + featureHash) * 31 + screenHash;
   }

   /**
    * Writes every key, using the same defaults as fromBundle for keys the map lacks, so passing
    * the result to fromBundle restores the same values. selectedCard is the exception: when the
    * map lacks it nothing is written, and fromBundle on the result throws.
    */
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("actionIdToExecuteWithSelection")) {
         int actionId = (Integer)this.arguments.get("actionIdToExecuteWithSelection");
         bundle.putInt("actionIdToExecuteWithSelection", actionId);
      } else {
         bundle.putInt("actionIdToExecuteWithSelection", 0);
      }

      if (this.arguments.containsKey("selectionActionArguments")) {
         Bundle selectionArguments = (Bundle)this.arguments.get("selectionActionArguments");
         // Uses putParcelable when the type is Parcelable or the value is null; Bundle is
         // Parcelable, so that branch is the one taken here.
         if (!Parcelable.class.isAssignableFrom(Bundle.class) && selectionArguments != null) {
            if (!Serializable.class.isAssignableFrom(Bundle.class)) {
               throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("selectionActionArguments", (Serializable)Serializable.class.cast(selectionArguments));
         } else {
            bundle.putParcelable("selectionActionArguments", (Parcelable)Parcelable.class.cast(selectionArguments));
         }
      } else {
         // An absent key is still written, as an explicit null, so a reader finds the key present.
         bundle.putSerializable("selectionActionArguments", null);
      }

      if (this.arguments.containsKey("selectedCard")) {
         RichCard selectedCard = (RichCard)this.arguments.get("selectedCard");
         // RichCard goes through putParcelable if it implements Parcelable or the value is null,
         // through putSerializable if it is Serializable, and otherwise raises the exception
         // below.
         if (!Parcelable.class.isAssignableFrom(RichCard.class) && selectedCard != null) {
            if (!Serializable.class.isAssignableFrom(RichCard.class)) {
               throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("selectedCard", (Serializable)Serializable.class.cast(selectedCard));
         } else {
            bundle.putParcelable("selectedCard", (Parcelable)Parcelable.class.cast(selectedCard));
         }
      }

      if (this.arguments.containsKey("selectButtonText")) {
         int selectButtonText = (Integer)this.arguments.get("selectButtonText");
         bundle.putInt("selectButtonText", selectButtonText);
      } else {
         bundle.putInt("selectButtonText", R.string.select);
      }

      if (this.arguments.containsKey("attributesTitle")) {
         String attributesTitle = (String)this.arguments.get("attributesTitle");
         bundle.putString("attributesTitle", attributesTitle);
      } else {
         bundle.putString("attributesTitle", null);
      }

      if (this.arguments.containsKey("screenTrackingFeature")) {
         String screenTrackingFeature = (String)this.arguments.get("screenTrackingFeature");
         bundle.putString("screenTrackingFeature", screenTrackingFeature);
      } else {
         bundle.putString("screenTrackingFeature", "nutrition");
      }

      if (this.arguments.containsKey("screenTrackingScreen")) {
         String screenTrackingScreen = (String)this.arguments.get("screenTrackingScreen");
         bundle.putString("screenTrackingScreen", screenTrackingScreen);
      } else {
         bundle.putString("screenTrackingScreen", "nutrition_pathway_details");
      }

      return bundle;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RichCardDetailsFragmentArgs{");
      builder.append("actionIdToExecuteWithSelection=");
      builder.append(this.getActionIdToExecuteWithSelection());
      builder.append("");
      builder.append(", selectionActionArguments=");
      builder.append(this.getSelectionActionArguments());
      builder.append("");
      builder.append(", selectedCard=");
      builder.append(this.getSelectedCard());
      builder.append("");
      builder.append(", selectButtonText=");
      builder.append(this.getSelectButtonText());
      builder.append("");
      builder.append(", attributesTitle=");
      builder.append(this.getAttributesTitle());
      builder.append("");
      builder.append(", screenTrackingFeature=");
      builder.append(this.getScreenTrackingFeature());
      builder.append("");
      builder.append(", screenTrackingScreen=");
      builder.append(this.getScreenTrackingScreen());
      builder.append("");
      builder.append("}");
      return builder.toString();
   }

   /**
    * Mutable counterpart of the arguments. Setters write into the builder's own map and return
    * this for chaining. build copies that map, so the builder can go on changing without affecting
    * instances already built.
    */
   public static class Builder {
      private final HashMap arguments;

      /**
       * Copies every entry of the other instance; keys absent there stay absent here.
       */
      public Builder(RichCardDetailsFragmentArgs original) {
         this.arguments = new HashMap();
         this.arguments.putAll(original.arguments);
      }

      /**
       * Only selectedCard is set; other keys stay absent until their setters run, and toBundle on
       * the built instance then falls back to the defaults.
       */
      public Builder(RichCard selectedCard) {
         this.arguments = new HashMap();
         if (selectedCard == null) {
            throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("selectedCard", selectedCard);
         }
      }

      public RichCardDetailsFragmentArgs build() {
         return new RichCardDetailsFragmentArgs(this.arguments);
      }

      /**
       * Requires the key to have been set or copied; unboxing an absent entry throws
       * NullPointerException. The same holds for getSelectButtonText.
       */
      public int getActionIdToExecuteWithSelection() {
         return (Integer)this.arguments.get("actionIdToExecuteWithSelection");
      }

      public String getAttributesTitle() {
         return (String)this.arguments.get("attributesTitle");
      }

      public String getScreenTrackingFeature() {
         return (String)this.arguments.get("screenTrackingFeature");
      }

      public String getScreenTrackingScreen() {
         return (String)this.arguments.get("screenTrackingScreen");
      }

      public int getSelectButtonText() {
         return (Integer)this.arguments.get("selectButtonText");
      }

      public RichCard getSelectedCard() {
         return (RichCard)this.arguments.get("selectedCard");
      }

      public Bundle getSelectionActionArguments() {
         return (Bundle)this.arguments.get("selectionActionArguments");
      }

      public RichCardDetailsFragmentArgs.Builder setActionIdToExecuteWithSelection(int actionIdToExecuteWithSelection) {
         this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
         return this;
      }

      /**
       * Accepts null for the title, as fromBundle does.
       */
      public RichCardDetailsFragmentArgs.Builder setAttributesTitle(String attributesTitle) {
         this.arguments.put("attributesTitle", attributesTitle);
         return this;
      }

      /**
       * Rejects null, as fromBundle does for a present key.
       */
      public RichCardDetailsFragmentArgs.Builder setScreenTrackingFeature(String screenTrackingFeature) {
         if (screenTrackingFeature == null) {
            throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("screenTrackingFeature", screenTrackingFeature);
            return this;
         }
      }

      public RichCardDetailsFragmentArgs.Builder setScreenTrackingScreen(String screenTrackingScreen) {
         if (screenTrackingScreen == null) {
            throw new IllegalArgumentException("Argument \"screenTrackingScreen\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("screenTrackingScreen", screenTrackingScreen);
            return this;
         }
      }

      public RichCardDetailsFragmentArgs.Builder setSelectButtonText(int selectButtonText) {
         this.arguments.put("selectButtonText", selectButtonText);
         return this;
      }

      public RichCardDetailsFragmentArgs.Builder setSelectedCard(RichCard selectedCard) {
         if (selectedCard == null) {
            throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("selectedCard", selectedCard);
            return this;
         }
      }

      /**
       * Accepts null; the key is stored either way, so equals then treats it as present.
       */
      public RichCardDetailsFragmentArgs.Builder setSelectionActionArguments(Bundle selectionActionArguments) {
         this.arguments.put("selectionActionArguments", selectionActionArguments);
         return this;
      }
   }
}
