/*
 * Builds the navigation request that carries a selected rich card from the nutrition pathway
 * selection screen to its details screen. The static factory takes the two required values, and
 * the returned object collects optional values through chained setters into one map. getArguments
 * turns that map into a Bundle and fills in defaults for optional values that were never set,
 * while getActionId names the fixed navigation action. Null checks for the card and the two
 * tracking strings run when they are set, but a card type that is neither Parcelable nor
 * Serializable only fails when getArguments runs.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class CategorizedRichCardSelectionFragmentDirections {
  /**
   * Private, so the class is only reached through its static factory.
   */
  private  CategorizedRichCardSelectionFragmentDirections() {
  }

  /**
   * Both required arguments go through the constructor, so every instance starts with
   * actionIdToExecuteWithSelection and selectedCard in the map; optional ones are chained on the
   * result, e.g. factory(id, card).setAttributesTitle(title).
   */
  @NonNull
  public static ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment actionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment(
      @IdRes int actionIdToExecuteWithSelection,
      @NonNull RichCard selectedCard) {
    return new ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment(actionIdToExecuteWithSelection, selectedCard);
  }

  /**
   * The action id is fixed, but the arguments are mutable: each setter changes this object and
   * returns it, and a later call with the same key replaces the earlier value.
   */
  public static class ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment implements NavDirections {
    /**
     * Keyed by argument name with boxed values. Whether a key is present, not what it holds,
     * decides if getArguments writes the stored value or a default, so an explicit null and an
     * unset value are different states.
     */
    private final HashMap arguments = new HashMap();

    private  ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment(
        @IdRes int actionIdToExecuteWithSelection,
        @NonNull RichCard selectedCard) {
      // Checked at runtime because the annotation alone does not stop a null; failing here keeps
      // getSelectedCard from returning null later.
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      // The int is boxed to Integer here; getArguments and the getter unbox it again with an (int)
      // cast.
      this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
      this.arguments.put("selectedCard", selectedCard);
    }

    @NonNull
    public ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment setActionIdToExecuteWithSelection(
        @IdRes int actionIdToExecuteWithSelection) {
      // Overwrites the constructor's value; the id is not checked against any range.
      this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
      return this;
    }

    @NonNull
    public ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment setSelectionActionArguments(
        @Nullable Bundle selectionActionArguments) {
      // A null is stored as a present key, so getArguments takes the putParcelable branch rather
      // than the absent one; both paths end with a null entry in the Bundle.
      this.arguments.put("selectionActionArguments", selectionActionArguments);
      return this;
    }

    @NonNull
    public ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment setSelectedCard(
        @NonNull RichCard selectedCard) {
      if (selectedCard == null) {
        throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCard", selectedCard);
      return this;
    }

    @NonNull
    public ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment setSelectButtonText(
        int selectButtonText) {
      // Written to the Bundle as given, replacing the continue_text default; no resource-type
      // check is made here.
      this.arguments.put("selectButtonText", selectButtonText);
      return this;
    }

    @NonNull
    public ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment setAttributesTitle(
        @Nullable String attributesTitle) {
      this.arguments.put("attributesTitle", attributesTitle);
      return this;
    }

    @NonNull
    public ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment setScreenTrackingFeature(
        @NonNull String screenTrackingFeature) {
      // Rejects null, so the Bundle entry is either this string or, when the setter was never
      // called, the default that getArguments writes.
      if (screenTrackingFeature == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenTrackingFeature", screenTrackingFeature);
      return this;
    }

    @NonNull
    public ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment setScreenTrackingScreen(
        @NonNull String screenTrackingScreen) {
      if (screenTrackingScreen == null) {
        throw new IllegalArgumentException("Argument \"screenTrackingScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenTrackingScreen", screenTrackingScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on each call, so setter calls made afterwards do not change a Bundle that
      // was already returned.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("actionIdToExecuteWithSelection")) {
        int actionIdToExecuteWithSelection = (int) arguments.get("actionIdToExecuteWithSelection");
        __outBundle.putInt("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
      }
      if (arguments.containsKey("selectionActionArguments")) {
        Bundle selectionActionArguments = (Bundle) arguments.get("selectionActionArguments");
        // android.os.Bundle implements Parcelable, so this test is true and the Serializable and
        // exception branches never run for this argument; a null value also goes through
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || selectionActionArguments == null) {
          __outBundle.putParcelable("selectionActionArguments", (Parcelable) Parcelable.class.cast(selectionActionArguments));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outBundle.putSerializable("selectionActionArguments", (Serializable) Serializable.class.cast(selectionActionArguments));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes the key with a null value, so the receiver finds the key present whether the
        // argument was unset or set to null.
        __outBundle.putSerializable("selectionActionArguments", null);
      }
      // Always present after construction, so there is no else branch supplying a default.
      if (arguments.containsKey("selectedCard")) {
        RichCard selectedCard = (RichCard) arguments.get("selectedCard");
        // The branch taken depends on which interface RichCard implements; if it implements
        // neither and the card is non-null, the exception is raised here at navigation time, not
        // when the card was set.
        if (Parcelable.class.isAssignableFrom(RichCard.class) || selectedCard == null) {
          __outBundle.putParcelable("selectedCard", (Parcelable) Parcelable.class.cast(selectedCard));
        } else if (Serializable.class.isAssignableFrom(RichCard.class)) {
          __outBundle.putSerializable("selectedCard", (Serializable) Serializable.class.cast(selectedCard));
        } else {
          throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectButtonText")) {
        int selectButtonText = (int) arguments.get("selectButtonText");
        __outBundle.putInt("selectButtonText", selectButtonText);
      } else {
        // The default is the resource id R.string.continue_text, the same value
        // getSelectButtonText returns when unset.
        __outBundle.putInt("selectButtonText", R.string.continue_text);
      }
      if (arguments.containsKey("attributesTitle")) {
        String attributesTitle = (String) arguments.get("attributesTitle");
        __outBundle.putString("attributesTitle", attributesTitle);
      } else {
        __outBundle.putString("attributesTitle", null);
      }
      // When the setters were never called, the Bundle gets fixed tracking values, while
      // getScreenTrackingFeature and getScreenTrackingScreen return the raw map entries instead.
      if (arguments.containsKey("screenTrackingFeature")) {
        String screenTrackingFeature = (String) arguments.get("screenTrackingFeature");
        __outBundle.putString("screenTrackingFeature", screenTrackingFeature);
      } else {
        __outBundle.putString("screenTrackingFeature", "nutrition");
      }
      if (arguments.containsKey("screenTrackingScreen")) {
        String screenTrackingScreen = (String) arguments.get("screenTrackingScreen");
        __outBundle.putString("screenTrackingScreen", screenTrackingScreen);
      } else {
        __outBundle.putString("screenTrackingScreen", "nutrition_pathway_details");
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The same constant for every instance, so comparing it in equals never tells two instances
      // of this class apart.
      return R.id.action_nutritionPathwaySelectionFragment_to_nutritionPathwayDetailsFragment;
    }

    /**
     * Getters read the map as set. An unset selectButtonText reads as its getArguments default;
     * other unset arguments read as null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public int getActionIdToExecuteWithSelection() {
      // The constructor always puts this key, so the unboxing cast always has a value to read.
      return (int) arguments.get("actionIdToExecuteWithSelection");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getSelectionActionArguments() {
      return (Bundle) arguments.get("selectionActionArguments");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RichCard getSelectedCard() {
      return (RichCard) arguments.get("selectedCard");
    }

    @SuppressWarnings("unchecked")
    public int getSelectButtonText() {
      return arguments.containsKey("selectButtonText") ? (int) arguments.get("selectButtonText") : R.string.continue_text;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAttributesTitle() {
      return (String) arguments.get("attributesTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenTrackingFeature() {
      return (String) arguments.get("screenTrackingFeature");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenTrackingScreen() {
      return (String) arguments.get("screenTrackingScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment.class != object.getClass()) {
          return false;
      }
      ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment that = (ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment) object;
      // Each argument is compared first by presence, then by value. An unset selectButtonText and
      // one set to continue_text are therefore unequal although both getters return the same id,
      // and an unset title differs from one set to null.
      if (arguments.containsKey("actionIdToExecuteWithSelection") != that.arguments.containsKey("actionIdToExecuteWithSelection")) {
        return false;
      }
      if (getActionIdToExecuteWithSelection() != that.getActionIdToExecuteWithSelection()) {
        return false;
      }
      if (arguments.containsKey("selectionActionArguments") != that.arguments.containsKey("selectionActionArguments")) {
        return false;
      }
      if (getSelectionActionArguments() != null ? !getSelectionActionArguments().equals(that.getSelectionActionArguments()) : that.getSelectionActionArguments() != null) {
        return false;
      }
      if (arguments.containsKey("selectedCard") != that.arguments.containsKey("selectedCard")) {
        return false;
      }
      if (getSelectedCard() != null ? !getSelectedCard().equals(that.getSelectedCard()) : that.getSelectedCard() != null) {
        return false;
      }
      if (arguments.containsKey("selectButtonText") != that.arguments.containsKey("selectButtonText")) {
        return false;
      }
      if (getSelectButtonText() != that.getSelectButtonText()) {
        return false;
      }
      if (arguments.containsKey("attributesTitle") != that.arguments.containsKey("attributesTitle")) {
        return false;
      }
      if (getAttributesTitle() != null ? !getAttributesTitle().equals(that.getAttributesTitle()) : that.getAttributesTitle() != null) {
        return false;
      }
      if (arguments.containsKey("screenTrackingFeature") != that.arguments.containsKey("screenTrackingFeature")) {
        return false;
      }
      if (getScreenTrackingFeature() != null ? !getScreenTrackingFeature().equals(that.getScreenTrackingFeature()) : that.getScreenTrackingFeature() != null) {
        return false;
      }
      if (arguments.containsKey("screenTrackingScreen") != that.arguments.containsKey("screenTrackingScreen")) {
        return false;
      }
      if (getScreenTrackingScreen() != null ? !getScreenTrackingScreen().equals(that.getScreenTrackingScreen()) : that.getScreenTrackingScreen() != null) {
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
      // Folds the getter values in field order with multiplier 31, e.g.
      // actionIdToExecuteWithSelection 5 takes result from 1 to 31 + 5 = 36 before the next field.
      // Presence is not hashed, so instances that differ only in presence share a hash, which is
      // consistent with equals.
      result = 31 * result + getActionIdToExecuteWithSelection();
      result = 31 * result + (getSelectionActionArguments() != null ? getSelectionActionArguments().hashCode() : 0);
      result = 31 * result + (getSelectedCard() != null ? getSelectedCard().hashCode() : 0);
      result = 31 * result + getSelectButtonText();
      result = 31 * result + (getAttributesTitle() != null ? getAttributesTitle().hashCode() : 0);
      result = 31 * result + (getScreenTrackingFeature() != null ? getScreenTrackingFeature().hashCode() : 0);
      result = 31 * result + (getScreenTrackingScreen() != null ? getScreenTrackingScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so unset optional fields print as null, except selectButtonText,
      // which prints its default id.
      return "ActionNutritionPathwaySelectionFragmentToNutritionPathwayDetailsFragment(actionId=" + getActionId() + "){"
          + "actionIdToExecuteWithSelection=" + getActionIdToExecuteWithSelection()
          + ", selectionActionArguments=" + getSelectionActionArguments()
          + ", selectedCard=" + getSelectedCard()
          + ", selectButtonText=" + getSelectButtonText()
          + ", attributesTitle=" + getAttributesTitle()
          + ", screenTrackingFeature=" + getScreenTrackingFeature()
          + ", screenTrackingScreen=" + getScreenTrackingScreen()
          + "}";
    }
  }
}
