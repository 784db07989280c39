/*
 * Builds the navigation action from the rich card details screen to the confirmation screen,
 * carrying the selected card as its one argument. The static factory passes the card to a
 * constructor that rejects null. getActionId returns a fixed resource id, and getArguments packs
 * the card into a fresh Bundle on each call for the navigation library. equals and hashCode cover
 * both the card and the action id.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class RichCardDetailsFragmentDirections {
   /**
    * Private, so the class is only reached through its static factory method.
    */
   private RichCardDetailsFragmentDirections() {
   }

   /**
    * Throws IllegalArgumentException for a null card.
    */
   public static RichCardDetailsFragmentDirections.ActionCoachDetailFragmentToCoachConfirmationFragment actionCoachDetailFragmentToCoachConfirmationFragment(RichCard selectedCard) {
      return new RichCardDetailsFragmentDirections.ActionCoachDetailFragmentToCoachConfirmationFragment(selectedCard);
   }

   public static class ActionCoachDetailFragmentToCoachConfirmationFragment implements NavDirections {
      /**
       * Always holds a non-null selectedCard, since both the constructor and the setter reject
       * null.
       */
      private final HashMap arguments = new HashMap();

      private ActionCoachDetailFragmentToCoachConfirmationFragment(RichCard selectedCard) {
         if (selectedCard == null) {
            throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("selectedCard", selectedCard);
         }
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (o != null && this.getClass() == o.getClass()) {
            RichCardDetailsFragmentDirections.ActionCoachDetailFragmentToCoachConfirmationFragment that = (RichCardDetailsFragmentDirections.ActionCoachDetailFragmentToCoachConfirmationFragment)o;
            if (this.arguments.containsKey("selectedCard") != that.arguments.containsKey("selectedCard")) {
               return false;
            } else if (this.getSelectedCard() != null) {
               if (!this.getSelectedCard().equals(that.getSelectedCard())) {
                  return false;
               }
            } else if (that.getSelectedCard() != null) {
               return false;
            }

            if (this.getActionId() != that.getActionId()) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      }

      @Override
      public int getActionId() {
         return R.id.action_coachDetailFragment_to_coachConfirmationFragment;
      }

      @Override
      public Bundle getArguments() {
         // Returns a new Bundle on each call, so a caller can change it without touching this
         // action.
         Bundle bundle = new Bundle();
         if (this.arguments.containsKey("selectedCard")) {
            RichCard selectedCard = (RichCard)this.arguments.get("selectedCard");
            // Same choice as in the arguments class: Parcelable first, then Serializable,
            // otherwise UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(RichCard.class) && selectedCard != null) {
               if (!Serializable.class.isAssignableFrom(RichCard.class)) {
                  throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               bundle.putSerializable("selectedCard", (Serializable)Serializable.class.cast(selectedCard));
            } else {
               bundle.putParcelable("selectedCard", (Parcelable)Parcelable.class.cast(selectedCard));
            }
         }

         return bundle;
      }

      public RichCard getSelectedCard() {
         return (RichCard)this.arguments.get("selectedCard");
      }

      @Override
      public int hashCode() {
         int cardHash;
         if (this.getSelectedCard() != null) {
            cardHash = this.getSelectedCard().hashCode();
         } else {
            cardHash = 0;
         }

         // Example: a null card would give (0 + 31) * 31 + id = 961 + id. Here the card is never
         // null, so its own hash takes the place of 0.
         return (cardHash + 31) * 31 + this.getActionId();
      }

      /**
       * Changes this action in place and returns it, so a value from the factory can be adjusted
       * by chaining.
       */
      public RichCardDetailsFragmentDirections.ActionCoachDetailFragmentToCoachConfirmationFragment setSelectedCard(RichCard selectedCard) {
         if (selectedCard == null) {
            throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("selectedCard", selectedCard);
            return this;
         }
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionCoachDetailFragmentToCoachConfirmationFragment(actionId=");
         builder.append(this.getActionId());
         builder.append("){");
         builder.append("selectedCard=");
         builder.append(this.getSelectedCard());
         builder.append("}");
         return builder.toString();
      }
   }
}
