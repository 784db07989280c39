/*
 * Builds the navigation request for the action whose resource id is returned by getActionId,
 * carrying one required RichCard under the key "selectedCard". The static factory creates the
 * action object, which keeps the card in a map. The navigation framework then reads getActionId
 * and getArguments, which turns that map into a Bundle. equals and hashCode compare the card and
 * the action id, so two actions holding equal cards count as the same.
 */
package com.fentevia.client.templatefragments.richcard.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fentevia.client.templatefragments.richcard.model.RichCard;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class RichCardDetailsFragmentDirections {
  private RichCardDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionCoachDetailFragmentToCoachConfirmationFragment actionCoachDetailFragmentToCoachConfirmationFragment(
      @NonNull RichCard selectedCard) {
    return new ActionCoachDetailFragmentToCoachConfirmationFragment(selectedCard);
  }

  public static class ActionCoachDetailFragmentToCoachConfirmationFragment implements NavDirections {
    /**
     * Holds arguments by name. The constructor puts "selectedCard" and nothing removes it, so the
     * key is present for the whole life of the object.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCoachDetailFragmentToCoachConfirmationFragment(@NonNull RichCard selectedCard) {
      // The @NonNull annotation is not checked at runtime, so a null card is rejected here rather
      // than turning up later as a null argument.
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCard", selectedCard);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCoachDetailFragmentToCoachConfirmationFragment setSelectedCard(
        @NonNull RichCard selectedCard) {
      // Applies the same null rule as the constructor and returns this, so setter calls can be
      // chained.
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCard", selectedCard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedCard")) {
        RichCard selectedCard = (RichCard) arguments.get("selectedCard");
        // The card is stored as a Parcelable whenever RichCard implements Parcelable. Since null
        // cards are refused earlier, the Serializable branch and the exception are reached only if
        // RichCard implements neither interface.
        if (Parcelable.class.isAssignableFrom(RichCard.class) || selectedCard == null) {
          __result.putParcelable("selectedCard", (Parcelable) Parcelable.class.cast(selectedCard));
        } else if (Serializable.class.isAssignableFrom(RichCard.class)) {
          __result.putSerializable("selectedCard", (Serializable) Serializable.class.cast(selectedCard));
        } else {
          throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_coachDetailFragment_to_coachConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RichCard getSelectedCard() {
      return (RichCard) arguments.get("selectedCard");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCoachDetailFragmentToCoachConfirmationFragment that = (ActionCoachDetailFragmentToCoachConfirmationFragment) object;
      // Both objects always hold the key, so this check and the null branch below never decide the
      // result. Equality rests on the card's equals and the action id.
      if (arguments.containsKey("selectedCard") != that.arguments.containsKey("selectedCard")) {
        return false;
      }
      if (getSelectedCard() != null ? !getSelectedCard().equals(that.getSelectedCard()) : that.getSelectedCard() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a card hashing to 5 and an action id of 7, the result is 31*(31*1+5)+7 = 31*36+7 =
      // 1123.
      result = 31 * result + (getSelectedCard() != null ? getSelectedCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCoachDetailFragmentToCoachConfirmationFragment(actionId=" + getActionId() + "){"
          + "selectedCard=" + getSelectedCard()
          + "}";
    }
  }
}
