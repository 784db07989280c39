/*
 * Builds the navigation request from the coach list to the coach detail screen: a fixed action id
 * plus a Bundle of arguments. The static factory is the only way to create the action and requires
 * the selected card. Chained setters then add optional values to a string-keyed map. getArguments
 * turns that map into a Bundle and writes a default for each optional key left unset, and the
 * Navigation library reads getActionId and getArguments together when navigating.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class CoachMatchingListFragmentDirections {

    /**
     * One navigation action. A key missing from this map means getArguments writes that argument's
     * default.
     */
    public static class ActionCoachListFragmentToCoachDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Private, so callers must go through the factory. Because both this constructor and
         * setSelectedCard reject null, selectedCard is always present and never null.
         */
        private ActionCoachListFragmentToCoachDetailFragment(@NonNull RichCard richCard) {
            if (richCard != null) {
                this.arguments.put("selectedCard", richCard);
                return;
            }
            throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setSelectedCard(@NonNull RichCard richCard) {
            if (richCard != null) {
                this.arguments.put("selectedCard", richCard);
                return this;
            }
            throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setActionIdToExecuteWithSelection(int i) {
            // Unset, this value reads and serializes as 0.
            this.arguments.put("actionIdToExecuteWithSelection", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setSelectionActionArguments(@Nullable Bundle bundle) {
            // Null is stored as a value, and getArguments then writes the key holding null.
            this.arguments.put("selectionActionArguments", bundle);
            return this;
        }

        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setSelectButtonText(int i) {
            // Takes a string resource id. If it is unset, getArguments writes R.string.select.
            this.arguments.put("selectButtonText", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setAttributesTitle(@Nullable String str) {
            // Null is allowed, and an unset title is also written as null.
            this.arguments.put("attributesTitle", str);
            return this;
        }

        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setScreenTrackingFeature(@NonNull String str) {
            // Null is rejected here, but an unset key still reads as null through the getter while
            // getArguments writes a default.
            if (str != null) {
                this.arguments.put("screenTrackingFeature", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setScreenTrackingScreen(@NonNull String str) {
            if (str != null) {
                this.arguments.put("screenTrackingScreen", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"screenTrackingScreen\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Navigation resolves the destination from this id in the graph. It is a constant, so
            // it adds the same amount to every hashCode.
            return R.id.action_coachListFragment_to_coachDetailFragment;
        }

        @Override // androidx.navigation.NavDirections
        @SuppressLint({"RestrictedApi"})
        @NonNull
        public Bundle getArguments() {
            // Every argument gets a value here, whether set or default, so the receiving screen
            // always finds each key.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("actionIdToExecuteWithSelection")) {
                bundle.putInt("actionIdToExecuteWithSelection", ((Integer) this.arguments.get("actionIdToExecuteWithSelection")).intValue());
            } else {
                bundle.putInt("actionIdToExecuteWithSelection", 0);
            }
            if (this.arguments.containsKey("selectionActionArguments")) {
                Bundle bundle2 = (Bundle) this.arguments.get("selectionActionArguments");
                // Bundle implements Parcelable, so this branch stores the nested Bundle, or null,
                // with putParcelable.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || bundle2 == null) {
                    bundle.putParcelable("selectionActionArguments", bundle2);
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    bundle.putSerializable("selectionActionArguments", (Serializable) Serializable.class.cast(bundle2));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("selectionActionArguments", null);
            }
            if (this.arguments.containsKey("selectedCard")) {
                RichCard richCard = (RichCard) this.arguments.get("selectedCard");
                // RichCard must be Parcelable or Serializable. The check happens at run time when
                // the Bundle is built, so a type that is neither throws
                // UnsupportedOperationException here rather than at construction.
                if (Parcelable.class.isAssignableFrom(RichCard.class) || richCard == null) {
                    bundle.putParcelable("selectedCard", (Parcelable) Parcelable.class.cast(richCard));
                } else if (Serializable.class.isAssignableFrom(RichCard.class)) {
                    bundle.putSerializable("selectedCard", (Serializable) Serializable.class.cast(richCard));
                } else {
                    throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("selectButtonText")) {
                bundle.putInt("selectButtonText", ((Integer) this.arguments.get("selectButtonText")).intValue());
            } else {
                // The default is a string resource id, not text.
                bundle.putInt("selectButtonText", R.string.select);
            }
            if (this.arguments.containsKey("attributesTitle")) {
                bundle.putString("attributesTitle", (String) this.arguments.get("attributesTitle"));
            } else {
                bundle.putString("attributesTitle", null);
            }
            if (this.arguments.containsKey("screenTrackingFeature")) {
                bundle.putString("screenTrackingFeature", (String) this.arguments.get("screenTrackingFeature"));
            } else {
                bundle.putString("screenTrackingFeature", "nutrition");
            }
            if (this.arguments.containsKey("screenTrackingScreen")) {
                bundle.putString("screenTrackingScreen", (String) this.arguments.get("screenTrackingScreen"));
            } else {
                // This default is nutrition_pathway_details, while CoachMatchingListFragmentArgs
                // defaults the same key to nutrition_pathway_selection.
                bundle.putString("screenTrackingScreen", "nutrition_pathway_details");
            }
            return bundle;
        }

        /**
         * Getters read the raw map. Only the int getters apply the defaults that getArguments
         * writes, when their setters have not run.
         */
        public int getActionIdToExecuteWithSelection() {
            Integer value = (Integer) this.arguments.get("actionIdToExecuteWithSelection");
            return value != null ? value.intValue() : 0;
        }

        @Nullable
        public Bundle getSelectionActionArguments() {
            return (Bundle) this.arguments.get("selectionActionArguments");
        }

        @NonNull
        public RichCard getSelectedCard() {
            // Never null, because the constructor and setSelectedCard both reject null.
            return (RichCard) this.arguments.get("selectedCard");
        }

        public int getSelectButtonText() {
            Integer value = (Integer) this.arguments.get("selectButtonText");
            return value != null ? value.intValue() : R.string.select;
        }

        @Nullable
        public String getAttributesTitle() {
            return (String) this.arguments.get("attributesTitle");
        }

        @NonNull
        public String getScreenTrackingFeature() {
            return (String) this.arguments.get("screenTrackingFeature");
        }

        @NonNull
        public String getScreenTrackingScreen() {
            return (String) this.arguments.get("screenTrackingScreen");
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionCoachListFragmentToCoachDetailFragment actionCoachListFragmentToCoachDetailFragment = (ActionCoachListFragmentToCoachDetailFragment) obj;
            // Uses the same scheme as the list screen's args: key presence, then value, for each
            // argument. An unset value and an explicitly set default therefore compare unequal.
            if (this.arguments.containsKey("actionIdToExecuteWithSelection") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("actionIdToExecuteWithSelection") || getActionIdToExecuteWithSelection() != actionCoachListFragmentToCoachDetailFragment.getActionIdToExecuteWithSelection() || this.arguments.containsKey("selectionActionArguments") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("selectionActionArguments")) {
                return false;
            }
            if (getSelectionActionArguments() != null) {
                if (!getSelectionActionArguments().equals(actionCoachListFragmentToCoachDetailFragment.getSelectionActionArguments())) {
                    return false;
                }
            } else if (actionCoachListFragmentToCoachDetailFragment.getSelectionActionArguments() != null) {
                return false;
            }
            if (this.arguments.containsKey("selectedCard") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("selectedCard")) {
                return false;
            }
            // Object arguments are compared null-safely: both null counts as equal, and otherwise
            // equals decides.
            if (getSelectedCard() != null) {
                if (!getSelectedCard().equals(actionCoachListFragmentToCoachDetailFragment.getSelectedCard())) {
                    return false;
                }
            } else if (actionCoachListFragmentToCoachDetailFragment.getSelectedCard() != null) {
                return false;
            }
            if (this.arguments.containsKey("selectButtonText") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("selectButtonText") || getSelectButtonText() != actionCoachListFragmentToCoachDetailFragment.getSelectButtonText() || this.arguments.containsKey("attributesTitle") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("attributesTitle")) {
                return false;
            }
            if (getAttributesTitle() != null) {
                if (!getAttributesTitle().equals(actionCoachListFragmentToCoachDetailFragment.getAttributesTitle())) {
                    return false;
                }
            } else if (actionCoachListFragmentToCoachDetailFragment.getAttributesTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("screenTrackingFeature") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("screenTrackingFeature")) {
                return false;
            }
            if (getScreenTrackingFeature() != null) {
                if (!getScreenTrackingFeature().equals(actionCoachListFragmentToCoachDetailFragment.getScreenTrackingFeature())) {
                    return false;
                }
            } else if (actionCoachListFragmentToCoachDetailFragment.getScreenTrackingFeature() != null) {
                return false;
            }
            if (this.arguments.containsKey("screenTrackingScreen") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("screenTrackingScreen")) {
                return false;
            }
            if (getScreenTrackingScreen() != null) {
                if (!getScreenTrackingScreen().equals(actionCoachListFragmentToCoachDetailFragment.getScreenTrackingScreen())) {
                    return false;
                }
            } else if (actionCoachListFragmentToCoachDetailFragment.getScreenTrackingScreen() != null) {
                return false;
            }
            // The action id is a constant, so this check holds for any two instances of this
            // class.
            if (getActionId() == actionCoachListFragmentToCoachDetailFragment.getActionId()) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Starts from 31 plus actionIdToExecuteWithSelection and multiplies by 31 before
            // adding each next term, ending with the action id. Example: unset
            // actionIdToExecuteWithSelection reads as 0, giving (0 + 31) * 31 = 961 before the
            // Bundle's hash is added.
            return ((((((((((((((getActionIdToExecuteWithSelection() + 31) * 31) + (getSelectionActionArguments() != null ? getSelectionActionArguments().hashCode() : 0)) * 31) + (getSelectedCard() != null ? getSelectedCard().hashCode() : 0)) * 31) + getSelectButtonText()) * 31) + (getAttributesTitle() != null ? getAttributesTitle().hashCode() : 0)) * 31) + (getScreenTrackingFeature() != null ? getScreenTrackingFeature().hashCode() : 0)) * 31) + (getScreenTrackingScreen() != null ? getScreenTrackingScreen().hashCode() : 0)) * 31) + getActionId();
        }

        @Override // java.lang.Object
        public String toString() {
            // Built from the getters, so unset String arguments print as null rather than the
            // defaults getArguments would write.
            return "ActionCoachListFragmentToCoachDetailFragment(actionId=" + getActionId() + "){actionIdToExecuteWithSelection=" + getActionIdToExecuteWithSelection() + ", selectionActionArguments=" + getSelectionActionArguments() + ", selectedCard=" + getSelectedCard() + ", selectButtonText=" + getSelectButtonText() + ", attributesTitle=" + getAttributesTitle() + ", screenTrackingFeature=" + getScreenTrackingFeature() + ", screenTrackingScreen=" + getScreenTrackingScreen() + "}";
        }
    }

    /**
     * Holds no state. The class only groups the action type and its factory.
     */
    private CoachMatchingListFragmentDirections() {
    }

    @NonNull
    public static ActionCoachListFragmentToCoachDetailFragment actionCoachListFragmentToCoachDetailFragment(@NonNull RichCard richCard) {
        // Public entry point. A null card makes the constructor throw IllegalArgumentException.
        return new ActionCoachListFragmentToCoachDetailFragment(richCard);
    }
}
