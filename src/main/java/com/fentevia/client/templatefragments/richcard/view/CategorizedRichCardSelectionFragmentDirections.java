/*
 * Builds the navigation actions that lead away from the coach list screen: one carries no
 * arguments, the other carries a selected card, two tracking strings and optional extras. The
 * static factory takes the three required values, chained set methods add optional ones, and the
 * navigation component then reads getActionId and getArguments. All argument values live in one
 * name-to-value map that equals, hashCode, toString and the Bundle builder read by the same string
 * keys. Defaults for missing optional keys are applied only when reading: the id getter and the
 * Bundle fill in 0, and the Bundle fills in COACH_MATCHING for the screen type.
 */
package com.fentevia.client.templatefragments.richcard.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fentevia.client.templatefragments.richcard.model.RichCard;
import com.fentevia.client.templatefragments.richcard.model.RichCardScreenType;
import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static entry points for the coach list's outgoing actions; the private constructor below blocks
 * instantiation.
 */
public class CategorizedRichCardSelectionFragmentDirections {
    private CategorizedRichCardSelectionFragmentDirections() {
    }

    /**
     * Starts the detail action with its three required values, which the constructor null-checks;
     * callers chain the set methods for optional arguments before navigating.
     */
    @NonNull
    public static ActionCoachListFragmentToCoachDetailFragment actionCoachListFragmentToCoachDetailFragment(@NonNull RichCard selectedCard, @NonNull String screenTrackingFeature, @NonNull String detailTrackingScreen) {
        return new ActionCoachListFragmentToCoachDetailFragment(selectedCard, screenTrackingFeature, detailTrackingScreen);
    }

    /**
     * The unavailable-provider action carries no arguments, so a plain action-id wrapper is
     * enough.
     */
    @NonNull
    public static NavDirections actionCoachListFragmentToProviderUnavailableFragment() {
        return new ActionOnlyNavDirections(R.id.action_coachListFragment_to_providerUnavailableFragment);
    }

    /**
     * Acts as both builder and NavDirections: set methods change the same map that getArguments
     * reads, and each getArguments call builds a new Bundle from the map's current contents.
     */
    public static class ActionCoachListFragmentToCoachDetailFragment implements NavDirections {
        /**
         * Raw map from argument name to value; whether a key is present matters on its own,
         * because equals treats set-to-null and never-set as different.
         */
        private final HashMap arguments;

        /**
         * Private, so the static factory is the only way in; each required value is checked and
         * stored in turn, and a null throws IllegalArgumentException naming that argument, so no
         * instance is returned.
         */
        private ActionCoachListFragmentToCoachDetailFragment(@NonNull RichCard richCard, @NonNull String screenTrackingFeature, @NonNull String detailTrackingScreen) {
            this.arguments = new HashMap();
            if (richCard == null) {
                throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedCard", richCard);
            if (screenTrackingFeature == null) {
                throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenTrackingFeature", screenTrackingFeature);
            if (detailTrackingScreen == null) {
                throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("detailTrackingScreen", detailTrackingScreen);
        }

        /**
         * Checks, for each of the six arguments in a fixed order, that both maps agree on whether
         * the key is present and then that the values match, and finally compares action ids.
         * Presence counts by itself: an action where setActionIdToExecuteWithSelection(0) was
         * called is not equal to one where it never was, even though both getters return 0.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // getClass rather than instanceof, so an instance of any subclass is never equal to an
            // instance of this class.
            if (o != null && this.getClass() == o.getClass()) {
                final ActionCoachListFragmentToCoachDetailFragment actionCoachListFragmentToCoachDetailFragment = (ActionCoachListFragmentToCoachDetailFragment)o;
                if (this.arguments.containsKey("actionIdToExecuteWithSelection") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("actionIdToExecuteWithSelection")) {
                    return false;
                }
                // Compared as ints, since the getter returns 0 whenever the key is absent.
                if (this.getActionIdToExecuteWithSelection() != actionCoachListFragmentToCoachDetailFragment.getActionIdToExecuteWithSelection()) {
                    return false;
                }
                if (this.arguments.containsKey("selectionActionArguments") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("selectionActionArguments")) {
                    return false;
                }
                // Null-safe match: two nulls are equal, and equals is called only on a non-null
                // left side; the same pattern repeats for each object-valued argument below.
                if (this.getSelectionActionArguments() != null) {
                    if (!this.getSelectionActionArguments().equals(actionCoachListFragmentToCoachDetailFragment.getSelectionActionArguments())) {
                        return false;
                    }
                }
                else if (actionCoachListFragmentToCoachDetailFragment.getSelectionActionArguments() != null) {
                    return false;
                }
                if (this.arguments.containsKey("selectedCard") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("selectedCard")) {
                    return false;
                }
                if (this.getSelectedCard() != null) {
                    if (!this.getSelectedCard().equals(actionCoachListFragmentToCoachDetailFragment.getSelectedCard())) {
                        return false;
                    }
                }
                else if (actionCoachListFragmentToCoachDetailFragment.getSelectedCard() != null) {
                    return false;
                }
                if (this.arguments.containsKey("attributesTitle") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("attributesTitle")) {
                    return false;
                }
                if (this.getAttributesTitle() != null) {
                    if (!this.getAttributesTitle().equals(actionCoachListFragmentToCoachDetailFragment.getAttributesTitle())) {
                        return false;
                    }
                }
                else if (actionCoachListFragmentToCoachDetailFragment.getAttributesTitle() != null) {
                    return false;
                }
                if (this.arguments.containsKey("screenTrackingFeature") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("screenTrackingFeature")) {
                    return false;
                }
                if (this.getScreenTrackingFeature() != null) {
                    if (!this.getScreenTrackingFeature().equals(actionCoachListFragmentToCoachDetailFragment.getScreenTrackingFeature())) {
                        return false;
                    }
                }
                else if (actionCoachListFragmentToCoachDetailFragment.getScreenTrackingFeature() != null) {
                    return false;
                }
                if (this.arguments.containsKey("detailTrackingScreen") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("detailTrackingScreen")) {
                    return false;
                }
                if (this.getDetailTrackingScreen() != null) {
                    if (!this.getDetailTrackingScreen().equals(actionCoachListFragmentToCoachDetailFragment.getDetailTrackingScreen())) {
                        return false;
                    }
                }
                else if (actionCoachListFragmentToCoachDetailFragment.getDetailTrackingScreen() != null) {
                    return false;
                }
                if (this.arguments.containsKey("screenType") != actionCoachListFragmentToCoachDetailFragment.arguments.containsKey("screenType")) {
                    return false;
                }
                if (this.getScreenType() != null) {
                    if (!this.getScreenType().equals(actionCoachListFragmentToCoachDetailFragment.getScreenType())) {
                        return false;
                    }
                }
                else if (actionCoachListFragmentToCoachDetailFragment.getScreenType() != null) {
                    return false;
                }
                // Every argument matched; same class means same constant action id, so this last
                // check holds for any two instances that get here.
                return this.getActionId() == actionCoachListFragmentToCoachDetailFragment.getActionId();
            }
            return false;
        }

        /**
         * Resource id of the navigation action, identical for every instance.
         */
        @Override
        public int getActionId() {
            return R.id.action_coachListFragment_to_coachDetailFragment;
        }

        /**
         * Returns 0 when the key was never set; the cast unboxes the stored Integer.
         */
        public int getActionIdToExecuteWithSelection() {
            return this.arguments.containsKey("actionIdToExecuteWithSelection") ? (int)this.arguments.get("actionIdToExecuteWithSelection") : 0;
        }

        /**
         * Null both when the title was never set and when it was set to null.
         */
        @Nullable
        public String getAttributesTitle() {
            return (String)this.arguments.get("attributesTitle");
        }

        /**
         * Builds a new Bundle on each call. Absent optional keys still get entries: 0 for the
         * action id, null for the selection arguments and attributes title, and COACH_MATCHING for
         * the screen type. The three required keys are always present, because the constructor
         * stores them and their setters reject null.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            final Bundle bundle = new Bundle();
            if (this.arguments.containsKey("actionIdToExecuteWithSelection")) {
                bundle.putInt("actionIdToExecuteWithSelection", (int)this.arguments.get("actionIdToExecuteWithSelection"));
            }
            else {
                bundle.putInt("actionIdToExecuteWithSelection", 0);
            }
            if (this.arguments.containsKey("selectionActionArguments")) {
                final Bundle selectionActionArguments = (Bundle)this.arguments.get("selectionActionArguments");
                // Bundle implements Parcelable, so this branch is always taken and the
                // Serializable branch below is not reached for this argument.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || selectionActionArguments == null) {
                    bundle.putParcelable("selectionActionArguments", (Parcelable)Parcelable.class.cast(selectionActionArguments));
                }
                else {
                    if (!Serializable.class.isAssignableFrom(Bundle.class)) {
                        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("selectionActionArguments", (Serializable)Serializable.class.cast(selectionActionArguments));
                }
            }
            else {
                // Absent selection arguments are still written as a null entry, so the key exists
                // in the Bundle either way.
                bundle.putSerializable("selectionActionArguments", (Serializable)null);
            }
            if (this.arguments.containsKey("selectedCard")) {
                final RichCard richCard = (RichCard)this.arguments.get("selectedCard");
                // A Parcelable card type goes in with putParcelable; otherwise the card type has
                // to be Serializable, or building the Bundle throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(RichCard.class) || richCard == null) {
                    bundle.putParcelable("selectedCard", (Parcelable)Parcelable.class.cast(richCard));
                }
                else {
                    if (!Serializable.class.isAssignableFrom(RichCard.class)) {
                        throw new UnsupportedOperationException(RichCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("selectedCard", (Serializable)Serializable.class.cast(richCard));
                }
            }
            if (this.arguments.containsKey("attributesTitle")) {
                bundle.putString("attributesTitle", (String)this.arguments.get("attributesTitle"));
            }
            else {
                bundle.putString("attributesTitle", (String)null);
            }
            // No else branch: the constructor always stores this key and the detail screen key,
            // and their setters refuse null.
            if (this.arguments.containsKey("screenTrackingFeature")) {
                bundle.putString("screenTrackingFeature", (String)this.arguments.get("screenTrackingFeature"));
            }
            if (this.arguments.containsKey("detailTrackingScreen")) {
                bundle.putString("detailTrackingScreen", (String)this.arguments.get("detailTrackingScreen"));
            }
            // Same Parcelable-then-Serializable choice as for the card.
            if (this.arguments.containsKey("screenType")) {
                final RichCardScreenType screenType = (RichCardScreenType)this.arguments.get("screenType");
                if (Parcelable.class.isAssignableFrom(RichCardScreenType.class) || screenType == null) {
                    bundle.putParcelable("screenType", (Parcelable)Parcelable.class.cast(screenType));
                }
                else {
                    if (!Serializable.class.isAssignableFrom(RichCardScreenType.class)) {
                        throw new UnsupportedOperationException(RichCardScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("screenType", (Serializable)Serializable.class.cast(screenType));
                }
            }
            else {
                // Default when setScreenType was never called; getScreenType returns null in that
                // case, so this default exists only in the Bundle.
                bundle.putSerializable("screenType", (Serializable)RichCardScreenType.COACH_MATCHING);
            }
            return bundle;
        }

        /**
         * Reads the map with no default; the constructor and setter keep this value non-null.
         */
        @NonNull
        public String getDetailTrackingScreen() {
            return (String)this.arguments.get("detailTrackingScreen");
        }

        @NonNull
        public String getScreenTrackingFeature() {
            return (String)this.arguments.get("screenTrackingFeature");
        }

        @NonNull
        public RichCardScreenType getScreenType() {
            return (RichCardScreenType)this.arguments.get("screenType");
        }

        @NonNull
        public RichCard getSelectedCard() {
            return (RichCard)this.arguments.get("selectedCard");
        }

        /**
         * Null when never set or set to null; only equals tells these two cases apart, by key
         * presence.
         */
        @Nullable
        public Bundle getSelectionActionArguments() {
            return (Bundle)this.arguments.get("selectionActionArguments");
        }

        /**
         * Folds each argument value into a running total with multiplier 31, in the same order as
         * equals, ending with the action id; int overflow wraps silently. Only values are hashed,
         * not key presence, so two actions that equals separates by presence alone can share a
         * hash, which the hashCode contract allows.
         */
        @Override
        public int hashCode() {
            int screenTypeHash = 0;
            // Example: with no action id set the getter gives 0, so this is (0 + 31) * 31 = 961; a
            // null selection Bundle then makes the next step (0 + 961) * 31 = 29791.
            final int afterActionId = (this.getActionIdToExecuteWithSelection() + 31) * 31;
            int selectionArgumentsHash;
            if (this.getSelectionActionArguments() != null) {
                selectionArgumentsHash = this.getSelectionActionArguments().hashCode();
            }
            else {
                selectionArgumentsHash = 0;
            }
            final int afterSelectionArguments = (selectionArgumentsHash + afterActionId) * 31;
            int selectedCardHash;
            if (this.getSelectedCard() != null) {
                selectedCardHash = this.getSelectedCard().hashCode();
            }
            else {
                selectedCardHash = 0;
            }
            final int afterSelectedCard = (selectedCardHash + afterSelectionArguments) * 31;
            int attributesTitleHash;
            if (this.getAttributesTitle() != null) {
                attributesTitleHash = this.getAttributesTitle().hashCode();
            }
            else {
                attributesTitleHash = 0;
            }
            final int afterAttributesTitle = (attributesTitleHash + afterSelectedCard) * 31;
            int screenTrackingFeatureHash;
            if (this.getScreenTrackingFeature() != null) {
                screenTrackingFeatureHash = this.getScreenTrackingFeature().hashCode();
            }
            else {
                screenTrackingFeatureHash = 0;
            }
            final int afterScreenTrackingFeature = (screenTrackingFeatureHash + afterAttributesTitle) * 31;
            int detailTrackingScreenHash;
            if (this.getDetailTrackingScreen() != null) {
                detailTrackingScreenHash = this.getDetailTrackingScreen().hashCode();
            }
            else {
                detailTrackingScreenHash = 0;
            }
            final int afterDetailTrackingScreen = (detailTrackingScreenHash + afterScreenTrackingFeature) * 31;
            if (this.getScreenType() != null) {
                screenTypeHash = this.getScreenType().hashCode();
            }
            return (afterDetailTrackingScreen + screenTypeHash) * 31 + this.getActionId();
        }

        /**
         * Boxed into the map as an Integer; calling this with 0 still adds the key, which equals
         * notices.
         */
        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setActionIdToExecuteWithSelection(final int actionIdToExecuteWithSelection) {
            this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
            return this;
        }

        /**
         * Accepts and stores null, so the key becomes present with a null value.
         */
        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setAttributesTitle(@Nullable final String attributesTitle) {
            this.arguments.put("attributesTitle", attributesTitle);
            return this;
        }

        /**
         * Required arguments repeat the constructor's null check, so the map never holds null for
         * them.
         */
        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setDetailTrackingScreen(@NonNull final String detailTrackingScreen) {
            if (detailTrackingScreen == null) {
                throw new IllegalArgumentException("Argument \"detailTrackingScreen\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("detailTrackingScreen", detailTrackingScreen);
            return this;
        }

        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setScreenTrackingFeature(@NonNull final String screenTrackingFeature) {
            if (screenTrackingFeature == null) {
                throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenTrackingFeature", screenTrackingFeature);
            return this;
        }

        /**
         * The screen type may stay unset, but once set it can't be null; leaving it unset means
         * COACH_MATCHING in the Bundle.
         */
        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setScreenType(@NonNull final RichCardScreenType richCardScreenType) {
            if (richCardScreenType == null) {
                throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenType", richCardScreenType);
            return this;
        }

        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setSelectedCard(@NonNull final RichCard richCard) {
            if (richCard == null) {
                throw new IllegalArgumentException("Argument \"selectedCard\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedCard", richCard);
            return this;
        }

        /**
         * Accepts null; the map keeps the same Bundle object, so later changes to it show up in
         * this action's arguments.
         */
        @NonNull
        public ActionCoachListFragmentToCoachDetailFragment setSelectionActionArguments(@Nullable final Bundle bundle) {
            this.arguments.put("selectionActionArguments", bundle);
            return this;
        }

        /**
         * Reads every argument through the getters, so unset optionals print as 0 or null.
         */
        @Override
        public String toString() {
            return "ActionCoachListFragmentToCoachDetailFragment(actionId=" + this.getActionId() + "){actionIdToExecuteWithSelection=" + this.getActionIdToExecuteWithSelection() + ", selectionActionArguments=" + this.getSelectionActionArguments() + ", selectedCard=" + this.getSelectedCard() + ", attributesTitle=" + this.getAttributesTitle() + ", screenTrackingFeature=" + this.getScreenTrackingFeature() + ", detailTrackingScreen=" + this.getDetailTrackingScreen() + ", screenType=" + this.getScreenType() + "}";
        }
    }
}
