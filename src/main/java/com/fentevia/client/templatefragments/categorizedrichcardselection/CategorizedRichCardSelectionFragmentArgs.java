/*
 * Holds the navigation arguments for a categorized rich-card selection screen in one map from
 * argument name to boxed value, and converts them to and from an Android Bundle. fromBundle
 * requires the two action ids, reads the optional keys, and substitutes a default for any optional
 * key that is absent; it rejects null for the three tracking strings. toBundle writes the values
 * back and fills the same defaults for optional keys that are missing from the map. The output of
 * toBundle can therefore be read by fromBundle whenever both action ids are present. The Builder
 * seeds or copies its own map and passes it to the private constructor, while equals, hashCode and
 * toString read every value through the getters.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class CategorizedRichCardSelectionFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are boxed Integer, Boolean, String or Bundle. The int
     * and boolean getters unbox the stored value, so they need their key to be present in the map.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle or Builder.build.
     */
    private CategorizedRichCardSelectionFragmentArgs() {
    }

    private CategorizedRichCardSelectionFragmentArgs(HashMap map) {
        // putAll copies the map entries, so later setter calls on the Builder do not change this
        // instance. A Bundle value is still shared by reference, not duplicated.
        this.arguments.putAll(map);
    }

    public static CategorizedRichCardSelectionFragmentArgs fromBundle(Bundle bundle) {
        CategorizedRichCardSelectionFragmentArgs args = new CategorizedRichCardSelectionFragmentArgs();
        // Sets the loader Bundle uses when unparcelling its values, so the nested Bundle stored
        // under selectionActionArguments can be read.
        bundle.setClassLoader(CategorizedRichCardSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("actionIdToDetails")) {
            // getInt returns 0 when the key holds a value of another type, so only presence is
            // checked here, not type.
            int actionIdToDetails = bundle.getInt("actionIdToDetails");
            args.arguments.put("actionIdToDetails", actionIdToDetails);
        } else {
            // Both action ids have no fallback, so a Bundle without one of them fails here before
            // any optional key is read.
            throw new IllegalArgumentException("Required argument \"actionIdToDetails\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("actionIdToExecuteWithSelection")) {
            int actionIdToExecuteWithSelection = bundle.getInt("actionIdToExecuteWithSelection");
            args.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
        } else {
            throw new IllegalArgumentException("Required argument \"actionIdToExecuteWithSelection\" is missing and does not have an android:defaultValue");
        }

        Bundle selectionActionArguments;
        if (bundle.containsKey("selectionActionArguments")) {
            // Bundle implements Parcelable, so this check passes and the value is read with the
            // untyped get and cast.
            if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
                selectionActionArguments = (Bundle)bundle.get("selectionActionArguments");
                args.arguments.put("selectionActionArguments", selectionActionArguments);
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key still gets an entry holding null. Every instance from fromBundle then
            // has this key, which keeps the containsKey comparisons in equals symmetric.
            args.arguments.put("selectionActionArguments", (Bundle) null);
        }

        int intValue;
        if (bundle.containsKey("headline")) {
            intValue = bundle.getInt("headline");
            args.arguments.put("headline", intValue);
        } else {
            // Optional int arguments fall back to string resource ids, so headline and title are
            // always resource ids rather than literal text.
            args.arguments.put("headline", R.string.nutrition_pathway_selection_headline);
        }

        if (bundle.containsKey("title")) {
            intValue = bundle.getInt("title");
            args.arguments.put("title", intValue);
        } else {
            args.arguments.put("title", R.string.eating_healthy);
        }

        String stringValue;
        if (bundle.containsKey("screenTrackingFeature")) {
            stringValue = bundle.getString("screenTrackingFeature");
            // getString yields null both for an explicit null and for a non-String value under
            // this key, and either case is rejected.
            if (stringValue == null) {
                throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("screenTrackingFeature", stringValue);
        } else {
            args.arguments.put("screenTrackingFeature", "nutrition");
        }

        if (bundle.containsKey("screenTrackingScreen")) {
            stringValue = bundle.getString("screenTrackingScreen");
            if (stringValue == null) {
                throw new IllegalArgumentException("Argument \"screenTrackingScreen\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("screenTrackingScreen", stringValue);
        } else {
            args.arguments.put("screenTrackingScreen", "nutrition_pathway_selection");
        }

        boolean showCategoriesFilter;
        if (bundle.containsKey("showCategoriesFilter")) {
            showCategoriesFilter = bundle.getBoolean("showCategoriesFilter");
            args.arguments.put("showCategoriesFilter", showCategoriesFilter);
        } else {
            // The categories filter is shown unless the caller explicitly passes false.
            args.arguments.put("showCategoriesFilter", true);
        }

        if (bundle.containsKey("detailScreenTrackingScreen")) {
            stringValue = bundle.getString("detailScreenTrackingScreen");
            if (stringValue == null) {
                throw new IllegalArgumentException("Argument \"detailScreenTrackingScreen\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("detailScreenTrackingScreen", stringValue);
        } else {
            args.arguments.put("detailScreenTrackingScreen", "nutrition_pathway_details");
        }

        return args;
    }

    public int getActionIdToDetails() {
        return (Integer)this.arguments.get("actionIdToDetails");
    }

    public int getActionIdToExecuteWithSelection() {
        return (Integer)this.arguments.get("actionIdToExecuteWithSelection");
    }

    public Bundle getSelectionActionArguments() {
        return (Bundle)this.arguments.get("selectionActionArguments");
    }

    public int getHeadline() {
        return (Integer)this.arguments.get("headline");
    }

    public int getTitle() {
        return (Integer)this.arguments.get("title");
    }

    public String getScreenTrackingFeature() {
        return (String)this.arguments.get("screenTrackingFeature");
    }

    public String getScreenTrackingScreen() {
        return (String)this.arguments.get("screenTrackingScreen");
    }

    public boolean getShowCategoriesFilter() {
        return (Boolean)this.arguments.get("showCategoriesFilter");
    }

    public String getDetailScreenTrackingScreen() {
        return (String)this.arguments.get("detailScreenTrackingScreen");
    }

    @Override
    public boolean equals(Object object) {
        // Each argument is compared in two steps: first whether both maps contain the key, then
        // the value. Nullable values are compared with a null-safe branch.
        if (this == object) {
            return true;
        } else if (object != null && CategorizedRichCardSelectionFragmentArgs.class == object.getClass()) {
            CategorizedRichCardSelectionFragmentArgs other = (CategorizedRichCardSelectionFragmentArgs)object;
            if (this.arguments.containsKey("actionIdToDetails") != other.arguments.containsKey("actionIdToDetails")) {
                return false;
            } else if (this.getActionIdToDetails() != other.getActionIdToDetails()) {
                return false;
            } else if (this.arguments.containsKey("actionIdToExecuteWithSelection") != other.arguments.containsKey("actionIdToExecuteWithSelection")) {
                return false;
            } else if (this.getActionIdToExecuteWithSelection() != other.getActionIdToExecuteWithSelection()) {
                return false;
            } else if (this.arguments.containsKey("selectionActionArguments") != other.arguments.containsKey("selectionActionArguments")) {
                return false;
            } else if (this.getSelectionActionArguments() != null) {
                if (!this.getSelectionActionArguments().equals(other.getSelectionActionArguments())) {
                    return false;
                }
            } else if (other.getSelectionActionArguments() != null) {
                return false;
            }

            if (this.arguments.containsKey("headline") != other.arguments.containsKey("headline")) {
                return false;
            } else if (this.getHeadline() != other.getHeadline()) {
                return false;
            } else if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
                return false;
            } else if (this.getTitle() != other.getTitle()) {
                return false;
            } else if (this.arguments.containsKey("screenTrackingFeature") != other.arguments.containsKey("screenTrackingFeature")) {
                return false;
            } else if (this.getScreenTrackingFeature() != null) {
                if (!this.getScreenTrackingFeature().equals(other.getScreenTrackingFeature())) {
                    return false;
                }
            } else if (other.getScreenTrackingFeature() != null) {
                return false;
            }

            if (this.arguments.containsKey("screenTrackingScreen") != other.arguments.containsKey("screenTrackingScreen")) {
                return false;
            } else if (this.getScreenTrackingScreen() != null) {
                if (!this.getScreenTrackingScreen().equals(other.getScreenTrackingScreen())) {
                    return false;
                }
            } else if (other.getScreenTrackingScreen() != null) {
                return false;
            }

            if (this.arguments.containsKey("showCategoriesFilter") != other.arguments.containsKey("showCategoriesFilter")) {
                return false;
            } else if (this.getShowCategoriesFilter() != other.getShowCategoriesFilter()) {
                return false;
            } else if (this.arguments.containsKey("detailScreenTrackingScreen") != other.arguments.containsKey("detailScreenTrackingScreen")) {
                return false;
            } else if (this.getDetailScreenTrackingScreen() != null) {
                // The last argument ends the chain, so its comparison result is returned directly.
                return this.getDetailScreenTrackingScreen().equals(other.getDetailScreenTrackingScreen());
            } else {
                return other.getDetailScreenTrackingScreen() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds each value into the result with the multiplier 31. For example, actionIdToDetails
        // 1 and actionIdToExecuteWithSelection 2 give (1 + 31) * 31 + 2 = 994 at this point.
        int result = this.getActionIdToDetails();
        int actionIdToExecuteWithSelection = this.getActionIdToExecuteWithSelection();
        int detailHash = 0;
        result = (result + 31) * 31 + actionIdToExecuteWithSelection;
        int hash;
        if (this.getSelectionActionArguments() != null) {
            hash = this.getSelectionActionArguments().hashCode();
        } else {
            hash = 0;
        }

        // Adds the Bundle hash, headline and title in turn, then multiplies once more to make room
        // for the next value.
        result = (((result * 31 + hash) * 31 + this.getHeadline()) * 31 + this.getTitle()) * 31;
        if (this.getScreenTrackingFeature() != null) {
            hash = this.getScreenTrackingFeature().hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        if (this.getScreenTrackingScreen() != null) {
            hash = this.getScreenTrackingScreen().hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        // The boolean contributes 1 or 0 to the hash.
        if (this.getShowCategoriesFilter()) {
            hash = 1;
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        if (this.getDetailScreenTrackingScreen() != null) {
            detailHash = this.getDetailScreenTrackingScreen().hashCode();
        }

        // The final value is added without a trailing multiplication, matching the pattern of each
        // earlier step. Values equal under equals feed the same numbers here.
        return result + detailHash;
    }

    @Override
    public String toString() {
        // Reads every value through the getters, so it needs the int and boolean keys to be
        // present.
        return "CategorizedRichCardSelectionFragmentArgs{actionIdToDetails=" + this.getActionIdToDetails() + ", actionIdToExecuteWithSelection=" + this.getActionIdToExecuteWithSelection() + ", selectionActionArguments=" + this.getSelectionActionArguments() + ", headline=" + this.getHeadline() + ", title=" + this.getTitle() + ", screenTrackingFeature=" + this.getScreenTrackingFeature() + ", screenTrackingScreen=" + this.getScreenTrackingScreen() + ", showCategoriesFilter=" + this.getShowCategoriesFilter() + ", detailScreenTrackingScreen=" + this.getDetailScreenTrackingScreen() + "}";
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The required ids are written only when present. A Bundle from an instance lacking them
        // makes fromBundle throw.
        if (this.arguments.containsKey("actionIdToDetails")) {
            int actionIdToDetails = (Integer)this.arguments.get("actionIdToDetails");
            bundle.putInt("actionIdToDetails", actionIdToDetails);
        }

        if (this.arguments.containsKey("actionIdToExecuteWithSelection")) {
            int actionIdToExecuteWithSelection = (Integer)this.arguments.get("actionIdToExecuteWithSelection");
            bundle.putInt("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
        }

        Object value;
        if (this.arguments.containsKey("selectionActionArguments")) {
            value = (Bundle)this.arguments.get("selectionActionArguments");
            // Because Bundle is Parcelable, this condition is false and the value, even null, goes
            // to putParcelable below.
            if (!Parcelable.class.isAssignableFrom(Bundle.class) && value != null) {
                if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    bundle.putSerializable("selectionActionArguments", (Serializable)Serializable.class.cast(value));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("selectionActionArguments", (Parcelable)Parcelable.class.cast(value));
            }
        } else {
            // Writes an explicit null entry, so fromBundle finds the key present and stores null
            // instead of taking its own absent branch.
            bundle.putSerializable("selectionActionArguments", (Serializable) null);
        }

        int intValue;
        if (this.arguments.containsKey("headline")) {
            intValue = (Integer)this.arguments.get("headline");
            bundle.putInt("headline", intValue);
        } else {
            // These fallbacks mirror those in fromBundle, so both directions agree on the value of
            // an argument that was never set.
            bundle.putInt("headline", R.string.nutrition_pathway_selection_headline);
        }

        if (this.arguments.containsKey("title")) {
            intValue = (Integer)this.arguments.get("title");
            bundle.putInt("title", intValue);
        } else {
            bundle.putInt("title", R.string.eating_healthy);
        }

        if (this.arguments.containsKey("screenTrackingFeature")) {
            value = (String)this.arguments.get("screenTrackingFeature");
            bundle.putString("screenTrackingFeature", (String)value);
        } else {
            bundle.putString("screenTrackingFeature", "nutrition");
        }

        if (this.arguments.containsKey("screenTrackingScreen")) {
            value = (String)this.arguments.get("screenTrackingScreen");
            bundle.putString("screenTrackingScreen", (String)value);
        } else {
            bundle.putString("screenTrackingScreen", "nutrition_pathway_selection");
        }

        if (this.arguments.containsKey("showCategoriesFilter")) {
            boolean showCategoriesFilter = (Boolean)this.arguments.get("showCategoriesFilter");
            bundle.putBoolean("showCategoriesFilter", showCategoriesFilter);
        } else {
            bundle.putBoolean("showCategoriesFilter", true);
        }

        if (this.arguments.containsKey("detailScreenTrackingScreen")) {
            value = (String)this.arguments.get("detailScreenTrackingScreen");
            bundle.putString("detailScreenTrackingScreen", (String)value);
        } else {
            bundle.putString("detailScreenTrackingScreen", "nutrition_pathway_details");
        }

        return bundle;
    }

    public static class Builder {
        /**
         * A separate map owned by the Builder. build copies it, so one Builder can produce several
         * independent instances.
         */
        private final HashMap arguments;

        public Builder(CategorizedRichCardSelectionFragmentArgs original) {
            this.arguments = new HashMap();
            // Copies every entry of the given instance, including defaults that fromBundle filled
            // in, so unchanged values carry over.
            this.arguments.putAll(original.arguments);
        }

        /**
         * Seeds only the two required ids. Optional keys stay absent until their setter is called;
         * toBundle still writes defaults for them, but the optional int and boolean getters and
         * the value-reading methods need them set first.
         */
        public Builder(int actionIdToDetails, int actionIdToExecuteWithSelection) {
            this.arguments = new HashMap();
            this.arguments.put("actionIdToDetails", actionIdToDetails);
            this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
        }

        public CategorizedRichCardSelectionFragmentArgs build() {
            return new CategorizedRichCardSelectionFragmentArgs(this.arguments);
        }

        public CategorizedRichCardSelectionFragmentArgs.Builder setActionIdToDetails(int actionIdToDetails) {
            this.arguments.put("actionIdToDetails", actionIdToDetails);
            return this;
        }

        public CategorizedRichCardSelectionFragmentArgs.Builder setActionIdToExecuteWithSelection(int actionIdToExecuteWithSelection) {
            this.arguments.put("actionIdToExecuteWithSelection", actionIdToExecuteWithSelection);
            return this;
        }

        /**
         * Unlike the string setters this one accepts null, matching fromBundle, which stores null
         * when the key is absent.
         */
        public CategorizedRichCardSelectionFragmentArgs.Builder setSelectionActionArguments(Bundle selectionActionArguments) {
            this.arguments.put("selectionActionArguments", selectionActionArguments);
            return this;
        }

        public CategorizedRichCardSelectionFragmentArgs.Builder setHeadline(int headline) {
            this.arguments.put("headline", headline);
            return this;
        }

        public CategorizedRichCardSelectionFragmentArgs.Builder setTitle(int title) {
            this.arguments.put("title", title);
            return this;
        }

        public CategorizedRichCardSelectionFragmentArgs.Builder setScreenTrackingFeature(String screenTrackingFeature) {
            // Enforces the same non-null rule as fromBundle, so a built instance never holds null
            // for this tracking string.
            if (screenTrackingFeature == null) {
                throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("screenTrackingFeature", screenTrackingFeature);
                return this;
            }
        }

        public CategorizedRichCardSelectionFragmentArgs.Builder setScreenTrackingScreen(String screenTrackingScreen) {
            if (screenTrackingScreen == null) {
                throw new IllegalArgumentException("Argument \"screenTrackingScreen\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("screenTrackingScreen", screenTrackingScreen);
                return this;
            }
        }

        public CategorizedRichCardSelectionFragmentArgs.Builder setShowCategoriesFilter(boolean showCategoriesFilter) {
            // Stored boxed, so the Boolean getter can unbox it later.
            this.arguments.put("showCategoriesFilter", showCategoriesFilter);
            return this;
        }

        public CategorizedRichCardSelectionFragmentArgs.Builder setDetailScreenTrackingScreen(String detailScreenTrackingScreen) {
            // Same non-null rule as the other tracking strings.
            if (detailScreenTrackingScreen == null) {
                throw new IllegalArgumentException("Argument \"detailScreenTrackingScreen\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("detailScreenTrackingScreen", detailScreenTrackingScreen);
                return this;
            }
        }

        public int getActionIdToDetails() {
            // Reads the Builder's current map, so it reflects setter calls made so far and throws
            // on unboxing if the key was never set.
            return (Integer)this.arguments.get("actionIdToDetails");
        }

        public int getActionIdToExecuteWithSelection() {
            return (Integer)this.arguments.get("actionIdToExecuteWithSelection");
        }

        public Bundle getSelectionActionArguments() {
            return (Bundle)this.arguments.get("selectionActionArguments");
        }

        public int getHeadline() {
            // Throws on unboxing when the Builder was seeded only with the two action ids and
            // setHeadline was not called.
            return (Integer)this.arguments.get("headline");
        }

        public int getTitle() {
            return (Integer)this.arguments.get("title");
        }

        public String getScreenTrackingFeature() {
            return (String)this.arguments.get("screenTrackingFeature");
        }

        public String getScreenTrackingScreen() {
            return (String)this.arguments.get("screenTrackingScreen");
        }

        public boolean getShowCategoriesFilter() {
            // Same unboxing rule: needs setShowCategoriesFilter or a Builder copied from an
            // existing instance.
            return (Boolean)this.arguments.get("showCategoriesFilter");
        }

        public String getDetailScreenTrackingScreen() {
            // Returns null if neither the copied instance nor a setter provided this key.
            return (String)this.arguments.get("detailScreenTrackingScreen");
        }
    }
}
