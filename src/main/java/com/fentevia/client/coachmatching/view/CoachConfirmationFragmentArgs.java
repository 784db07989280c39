/*
 * Carries the one required navigation argument for the coach confirmation screen: a RichCard
 * stored under the key "selectedCard". Arguments come in through fromBundle, through
 * fromSavedStateHandle, or are assembled with Builder. All three paths reject a missing or null
 * card, so getSelectedCard on any instance they produce returns a card. toBundle and
 * toSavedStateHandle write the card back under the same key, storing it as Parcelable or
 * Serializable depending on RichCard's type. The key string is repeated in every method and must
 * match everywhere, or the round trip breaks.
 */
package com.fentevia.client.coachmatching.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fentevia.client.templatefragments.richcard.model.RichCard;

import java.io.Serializable;
import java.util.HashMap;

public class CoachConfirmationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "selectedCard" is the only key ever put into it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map after construction.
   */
  private CoachConfirmationFragmentArgs() {
  }

  private CoachConfirmationFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so a Builder changed after build() does not alter args it already produced.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoachConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CoachConfirmationFragmentArgs __result = new CoachConfirmationFragmentArgs();
    // Setting the class loader lets the bundle unmarshal the app's RichCard class; without it,
    // reading a parcelled card can fail to find that class.
    bundle.setClassLoader(CoachConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedCard")) {
      // Throws UnsupportedOperationException when RichCard can be stored neither way, because a
      // bundle could not have held it.
      if (Parcelable.class.isAssignableFrom(RichCard.class) || Serializable.class.isAssignableFrom(RichCard.class)) {
        RichCard selectedCard = (RichCard) bundle.get("selectedCard");
        if (selectedCard == null) {
          throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selectedCard", selectedCard);
      } else {
        throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a bundle without the key is rejected rather than yielding
      // args with no card.
      throw new IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoachConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CoachConfirmationFragmentArgs __result = new CoachConfirmationFragmentArgs();
    // Applies the same missing-key and null rules as fromBundle, but without the class-loader and
    // type checks; the cast below throws ClassCastException if the stored value is not a RichCard.
    if (savedStateHandle.contains("selectedCard")) {
      RichCard selectedCard = (RichCard) savedStateHandle.get("selectedCard");
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedCard", selectedCard);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedCard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RichCard getSelectedCard() {
    // Every creation path stores a non-null card under this key, so this cast and the NonNull
    // contract hold for any instance built here.
    return (RichCard) arguments.get("selectedCard");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Args without the key give an empty bundle rather than an error.
    if (arguments.containsKey("selectedCard")) {
      RichCard selectedCard = (RichCard) arguments.get("selectedCard");
      // Parcelable is tried first. A null card also takes this branch, because Class.cast(null)
      // returns null and cannot fail, whatever RichCard implements.
      if (Parcelable.class.isAssignableFrom(RichCard.class) || selectedCard == null) {
        __result.putParcelable("selectedCard", Parcelable.class.cast(selectedCard));
      } else if (Serializable.class.isAssignableFrom(RichCard.class)) {
        // Reached only when RichCard is Serializable but not Parcelable.
        __result.putSerializable("selectedCard", Serializable.class.cast(selectedCard));
      } else {
        throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedCard")) {
      RichCard selectedCard = (RichCard) arguments.get("selectedCard");
      // Makes the same type choice as toBundle, writing into a new SavedStateHandle instead.
      if (Parcelable.class.isAssignableFrom(RichCard.class) || selectedCard == null) {
        __result.set("selectedCard", Parcelable.class.cast(selectedCard));
      } else if (Serializable.class.isAssignableFrom(RichCard.class)) {
        __result.set("selectedCard", Serializable.class.cast(selectedCard));
      } else {
        throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CoachConfirmationFragmentArgs that = (CoachConfirmationFragmentArgs) object;
    // Two args are unequal if only one of them has the key, before the card values are even
    // compared.
    if (arguments.containsKey("selectedCard") != that.arguments.containsKey("selectedCard")) {
      return false;
    }
    // Null-safe comparison: two null cards count as equal; otherwise RichCard.equals decides.
    if (getSelectedCard() != null ? !getSelectedCard().equals(that.getSelectedCard()) : that.getSelectedCard() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a single field the result is 31 plus the card's hash, or 31 when the card is null, so
    // equal args give equal hashes as long as RichCard's equals and hashCode agree.
    result = 31 * result + (getSelectedCard() != null ? getSelectedCard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CoachConfirmationFragmentArgs{"
        + "selectedCard=" + getSelectedCard()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from existing args so a caller can swap the card and build a new instance; the map is
     * copied, so the original is left unchanged.
     */
    public Builder(@NonNull CoachConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull RichCard selectedCard) {
      // Explicit check for callers that ignore the NonNull annotation, so a null card can never
      // reach build().
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCard", selectedCard);
    }

    @NonNull
    public CoachConfirmationFragmentArgs build() {
      CoachConfirmationFragmentArgs result = new CoachConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedCard(@NonNull RichCard selectedCard) {
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCard", selectedCard);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RichCard getSelectedCard() {
      // Reads the builder's current card, which is the one build() will copy.
      return (RichCard) arguments.get("selectedCard");
    }
  }
}
