/*
 * Holds the arguments of a coach list screen in a string-keyed map and converts them to and from
 * an Android Bundle for the Navigation library. fromBundle reads each key and fills a default for
 * every optional one. It fails when actionIdToDetails is absent, so its result holds all nine
 * keys. toBundle writes the values back, again filling defaults for keys the map lacks. The nested
 * Builder collects values in its own map, and build copies that map into a new instance, which is
 * then read only through typed getters that equals, hashCode and toString also use.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.fentevia.healthcoach.R;

import java.io.Serializable;
import java.util.HashMap;

public class CoachMatchingListFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names used in the Bundle. Values are boxed Integer, Boolean, String or
     * Bundle objects that the getters cast back. This map is the only state, and only fromBundle
     * and the Builder-fed constructor fill it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which then fills the map key by key.
     */
    private CoachMatchingListFragmentArgs() {
    }

    /**
     * Copies the Builder's map into this instance's own map, so later setter calls on that Builder
     * do not change an instance already built.
     */
    private CoachMatchingListFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static CoachMatchingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CoachMatchingListFragmentArgs coachMatchingListFragmentArgs = new CoachMatchingListFragmentArgs();
        // Bundle contents are unparcelled lazily, so setting this class's loader lets a nested
        // Bundle or other Parcelable value be resolved when it is read below.
        bundle.setClassLoader(CoachMatchingListFragmentArgs.class.getClassLoader());
        // actionIdToDetails is the one argument without a default. When it is missing, control
        // skips every branch below and reaches the throw at the end, so no partly filled instance
        // is returned.
        if (bundle.containsKey("actionIdToDetails")) {
            int i = bundle.getInt("actionIdToDetails");
            coachMatchingListFragmentArgs.arguments.put("actionIdToDetails", Integer.valueOf(i));
            if (bundle.containsKey("actionIdToExecuteWithSelection")) {
                coachMatchingListFragmentArgs.arguments.put("actionIdToExecuteWithSelection", Integer.valueOf(bundle.getInt("actionIdToExecuteWithSelection")));
            } else {
                // A missing key defaults to 0, the same value toBundle writes, so a round trip
                // through toBundle and fromBundle gives the same value.
                coachMatchingListFragmentArgs.arguments.put("actionIdToExecuteWithSelection", Integer.valueOf(0));
            }
            if (bundle.containsKey("selectionActionArguments")) {
                // android.os.Bundle implements Parcelable, so this check passes and the stored
                // value is taken as a Bundle. A key that is present but holds null stores null.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
                    coachMatchingListFragmentArgs.arguments.put("selectionActionArguments", (Bundle) bundle.get("selectionActionArguments"));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                coachMatchingListFragmentArgs.arguments.put("selectionActionArguments", null);
            }
            if (bundle.containsKey("headline")) {
                coachMatchingListFragmentArgs.arguments.put("headline", Integer.valueOf(bundle.getInt("headline")));
            } else {
                // The default is an int resource id from R.string, not text. Headline and title
                // stay ints throughout, both in this map and in the Bundle.
                coachMatchingListFragmentArgs.arguments.put("headline", Integer.valueOf((int) R.string.coach_list_headline));
            }
            if (bundle.containsKey("title")) {
                coachMatchingListFragmentArgs.arguments.put("title", Integer.valueOf(bundle.getInt("title")));
            } else {
                coachMatchingListFragmentArgs.arguments.put("title", Integer.valueOf((int) R.string.coach_list_title));
            }
            if (bundle.containsKey("screenTrackingFeature")) {
                String string = bundle.getString("screenTrackingFeature");
                // Unlike detailScreenTrackingScreen, a key that is present with a null value is
                // rejected rather than replaced by the default. So getScreenTrackingFeature never
                // returns null for args read here.
                if (string != null) {
                    coachMatchingListFragmentArgs.arguments.put("screenTrackingFeature", string);
                } else {
                    throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
                }
            } else {
                // The same default text is written by toBundle, so args built without the setter
                // serialize with this value too.
                coachMatchingListFragmentArgs.arguments.put("screenTrackingFeature", "nutrition");
            }
            if (bundle.containsKey("screenTrackingScreen")) {
                String string2 = bundle.getString("screenTrackingScreen");
                // Same rule as screenTrackingFeature: present-but-null throws, and absent falls
                // back to the default below.
                if (string2 != null) {
                    coachMatchingListFragmentArgs.arguments.put("screenTrackingScreen", string2);
                } else {
                    throw new IllegalArgumentException("Argument \"screenTrackingScreen\" is marked as non-null but was passed a null value.");
                }
            } else {
                coachMatchingListFragmentArgs.arguments.put("screenTrackingScreen", "nutrition_pathway_selection");
            }
            if (bundle.containsKey("detailScreenTrackingScreen")) {
                // Null is accepted both when the key is present and as the default, which matches
                // the nullable getter.
                coachMatchingListFragmentArgs.arguments.put("detailScreenTrackingScreen", bundle.getString("detailScreenTrackingScreen"));
            } else {
                coachMatchingListFragmentArgs.arguments.put("detailScreenTrackingScreen", null);
            }
            if (bundle.containsKey("showCategoriesFilter")) {
                coachMatchingListFragmentArgs.arguments.put("showCategoriesFilter", Boolean.valueOf(bundle.getBoolean("showCategoriesFilter")));
            } else {
                // Absent means false, matching the default toBundle writes.
                coachMatchingListFragmentArgs.arguments.put("showCategoriesFilter", false);
            }
            // At this point the map holds all nine keys, so every getter can unbox its value
            // without meeting a null.
            return coachMatchingListFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"actionIdToDetails\" is missing and does not have an android:defaultValue");
    }

    public int getActionIdToDetails() {
        // Unboxes the stored Integer. This key is always present, because fromBundle requires it,
        // Builder(int) sets it, and the copy constructor inherits it from args that already hold
        // it.
        return ((Integer) this.arguments.get("actionIdToDetails")).intValue();
    }

    public int getActionIdToExecuteWithSelection() {
        // Unboxes with no fallback, so the key must be in the map. fromBundle guarantees this.
        // Builder(int) stores only actionIdToDetails, so for args it builds the key exists only if
        // setActionIdToExecuteWithSelection ran. The same holds for headline, title and
        // showCategoriesFilter.
        return ((Integer) this.arguments.get("actionIdToExecuteWithSelection")).intValue();
    }

    @Nullable
    public Bundle getSelectionActionArguments() {
        return (Bundle) this.arguments.get("selectionActionArguments");
    }

    public int getHeadline() {
        return ((Integer) this.arguments.get("headline")).intValue();
    }

    public int getTitle() {
        return ((Integer) this.arguments.get("title")).intValue();
    }

    @NonNull
    public String getScreenTrackingFeature() {
        return (String) this.arguments.get("screenTrackingFeature");
    }

    @NonNull
    public String getScreenTrackingScreen() {
        return (String) this.arguments.get("screenTrackingScreen");
    }

    @Nullable
    public String getDetailScreenTrackingScreen() {
        return (String) this.arguments.get("detailScreenTrackingScreen");
    }

    public boolean getShowCategoriesFilter() {
        return ((Boolean) this.arguments.get("showCategoriesFilter")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CoachMatchingListFragmentArgs coachMatchingListFragmentArgs = (CoachMatchingListFragmentArgs) obj;
        // Each argument is compared in two steps: first whether both maps hold the key, then the
        // value. Args whose map lacks a key are therefore unequal to args holding its default,
        // even though toBundle writes the same Bundle for both.
        if (this.arguments.containsKey("actionIdToDetails") != coachMatchingListFragmentArgs.arguments.containsKey("actionIdToDetails") || getActionIdToDetails() != coachMatchingListFragmentArgs.getActionIdToDetails() || this.arguments.containsKey("actionIdToExecuteWithSelection") != coachMatchingListFragmentArgs.arguments.containsKey("actionIdToExecuteWithSelection") || getActionIdToExecuteWithSelection() != coachMatchingListFragmentArgs.getActionIdToExecuteWithSelection() || this.arguments.containsKey("selectionActionArguments") != coachMatchingListFragmentArgs.arguments.containsKey("selectionActionArguments")) {
            return false;
        }
        // Object arguments are compared null-safely: both null counts as equal, and otherwise
        // equals decides.
        if (getSelectionActionArguments() != null) {
            if (!getSelectionActionArguments().equals(coachMatchingListFragmentArgs.getSelectionActionArguments())) {
                return false;
            }
        } else if (coachMatchingListFragmentArgs.getSelectionActionArguments() != null) {
            return false;
        }
        if (this.arguments.containsKey("headline") != coachMatchingListFragmentArgs.arguments.containsKey("headline") || getHeadline() != coachMatchingListFragmentArgs.getHeadline() || this.arguments.containsKey("title") != coachMatchingListFragmentArgs.arguments.containsKey("title") || getTitle() != coachMatchingListFragmentArgs.getTitle() || this.arguments.containsKey("screenTrackingFeature") != coachMatchingListFragmentArgs.arguments.containsKey("screenTrackingFeature")) {
            return false;
        }
        if (getScreenTrackingFeature() != null) {
            if (!getScreenTrackingFeature().equals(coachMatchingListFragmentArgs.getScreenTrackingFeature())) {
                return false;
            }
        } else if (coachMatchingListFragmentArgs.getScreenTrackingFeature() != null) {
            return false;
        }
        if (this.arguments.containsKey("screenTrackingScreen") != coachMatchingListFragmentArgs.arguments.containsKey("screenTrackingScreen")) {
            return false;
        }
        if (getScreenTrackingScreen() != null) {
            if (!getScreenTrackingScreen().equals(coachMatchingListFragmentArgs.getScreenTrackingScreen())) {
                return false;
            }
        } else if (coachMatchingListFragmentArgs.getScreenTrackingScreen() != null) {
            return false;
        }
        if (this.arguments.containsKey("detailScreenTrackingScreen") != coachMatchingListFragmentArgs.arguments.containsKey("detailScreenTrackingScreen")) {
            return false;
        }
        if (getDetailScreenTrackingScreen() != null) {
            if (!getDetailScreenTrackingScreen().equals(coachMatchingListFragmentArgs.getDetailScreenTrackingScreen())) {
                return false;
            }
        } else if (coachMatchingListFragmentArgs.getDetailScreenTrackingScreen() != null) {
            return false;
        }
        // The final argument returns the combined result of its presence check and value check.
        if (this.arguments.containsKey("showCategoriesFilter") == coachMatchingListFragmentArgs.arguments.containsKey("showCategoriesFilter") && getShowCategoriesFilter() == coachMatchingListFragmentArgs.getShowCategoriesFilter()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each value with the usual multiply-by-31 scheme, and int arithmetic wraps on
        // overflow. Example with actionIdToDetails 5 and actionIdToExecuteWithSelection 0: (5 +
        // 31) * 31 = 1116, plus 0 gives 1116, which is multiplied by 31 before the Bundle's hash
        // is added. Key presence is not hashed, which stays consistent with equals because equal
        // args have equal values.
        return ((((((((((((((((getActionIdToDetails() + 31) * 31) + getActionIdToExecuteWithSelection()) * 31) + (getSelectionActionArguments() != null ? getSelectionActionArguments().hashCode() : 0)) * 31) + getHeadline()) * 31) + getTitle()) * 31) + (getScreenTrackingFeature() != null ? getScreenTrackingFeature().hashCode() : 0)) * 31) + (getScreenTrackingScreen() != null ? getScreenTrackingScreen().hashCode() : 0)) * 31) + (getDetailScreenTrackingScreen() != null ? getDetailScreenTrackingScreen().hashCode() : 0)) * 31) + (getShowCategoriesFilter() ? 1 : 0);
    }

    @Override // androidx.navigation.NavArgs
    @SuppressLint({"RestrictedApi"})
    @NonNull
    public Bundle toBundle() {
        // Fills the same defaults fromBundle uses for each optional key, so fromBundle(toBundle())
        // rebuilds an instance whose map holds every key.
        Bundle bundle = new Bundle();
        // No default exists, so this key is written only when present. It always is, because every
        // construction path stores it.
        if (this.arguments.containsKey("actionIdToDetails")) {
            bundle.putInt("actionIdToDetails", ((Integer) this.arguments.get("actionIdToDetails")).intValue());
        }
        if (this.arguments.containsKey("actionIdToExecuteWithSelection")) {
            bundle.putInt("actionIdToExecuteWithSelection", ((Integer) this.arguments.get("actionIdToExecuteWithSelection")).intValue());
        } else {
            bundle.putInt("actionIdToExecuteWithSelection", 0);
        }
        if (this.arguments.containsKey("selectionActionArguments")) {
            Bundle bundle2 = (Bundle) this.arguments.get("selectionActionArguments");
            // Bundle is Parcelable, so the nested Bundle, or null, is stored with putParcelable.
            if (Parcelable.class.isAssignableFrom(Bundle.class) || bundle2 == null) {
                bundle.putParcelable("selectionActionArguments", bundle2);
            } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                bundle.putSerializable("selectionActionArguments", (Serializable) Serializable.class.cast(bundle2));
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key is still written, holding null, so fromBundle sees it as present and stores
            // null.
            bundle.putSerializable("selectionActionArguments", null);
        }
        if (this.arguments.containsKey("headline")) {
            bundle.putInt("headline", ((Integer) this.arguments.get("headline")).intValue());
        } else {
            bundle.putInt("headline", R.string.coach_list_headline);
        }
        if (this.arguments.containsKey("title")) {
            bundle.putInt("title", ((Integer) this.arguments.get("title")).intValue());
        } else {
            bundle.putInt("title", R.string.coach_list_title);
        }
        if (this.arguments.containsKey("screenTrackingFeature")) {
            bundle.putString("screenTrackingFeature", (String) this.arguments.get("screenTrackingFeature"));
        } else {
            bundle.putString("screenTrackingFeature", "nutrition");
        }
        if (this.arguments.containsKey("screenTrackingScreen")) {
            bundle.putString("screenTrackingScreen", (String) this.arguments.get("screenTrackingScreen"));
        } else {
            bundle.putString("screenTrackingScreen", "nutrition_pathway_selection");
        }
        if (this.arguments.containsKey("detailScreenTrackingScreen")) {
            bundle.putString("detailScreenTrackingScreen", (String) this.arguments.get("detailScreenTrackingScreen"));
        } else {
            // Written even when null, so the key exists in the Bundle and the reader does not
            // apply its own default.
            bundle.putString("detailScreenTrackingScreen", null);
        }
        if (this.arguments.containsKey("showCategoriesFilter")) {
            bundle.putBoolean("showCategoriesFilter", ((Boolean) this.arguments.get("showCategoriesFilter")).booleanValue());
        } else {
            bundle.putBoolean("showCategoriesFilter", false);
        }
        return bundle;
    }

    public String toString() {
        // Lists the values through the getters in declaration order. Null objects print as null,
        // and resource ids print as plain ints.
        return "CoachMatchingListFragmentArgs{actionIdToDetails=" + getActionIdToDetails() + ", actionIdToExecuteWithSelection=" + getActionIdToExecuteWithSelection() + ", selectionActionArguments=" + getSelectionActionArguments() + ", headline=" + getHeadline() + ", title=" + getTitle() + ", screenTrackingFeature=" + getScreenTrackingFeature() + ", screenTrackingScreen=" + getScreenTrackingScreen() + ", detailScreenTrackingScreen=" + getDetailScreenTrackingScreen() + ", showCategoriesFilter=" + getShowCategoriesFilter() + "}";
    }

    /**
     * Mutable collector of arguments. Each setter stores one value and returns this for chaining,
     * and build takes a snapshot of the map.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from every key of existing args, so build can return a copy with selected values
         * changed.
         */
        public Builder(CoachMatchingListFragmentArgs coachMatchingListFragmentArgs) {
            this.arguments.putAll(coachMatchingListFragmentArgs.arguments);
        }

        /**
         * Sets only the required argument. Optional keys stay absent until their setter runs, and
         * toBundle on the built args writes defaults for them.
         */
        public Builder(int i) {
            this.arguments.put("actionIdToDetails", Integer.valueOf(i));
        }

        @NonNull
        public CoachMatchingListFragmentArgs build() {
            // The new instance copies the map, so this Builder can keep being changed and built
            // again without affecting earlier results.
            return new CoachMatchingListFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setActionIdToDetails(int i) {
            this.arguments.put("actionIdToDetails", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Builder setActionIdToExecuteWithSelection(int i) {
            this.arguments.put("actionIdToExecuteWithSelection", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Builder setSelectionActionArguments(@Nullable Bundle bundle) {
            this.arguments.put("selectionActionArguments", bundle);
            return this;
        }

        @NonNull
        public Builder setHeadline(int i) {
            this.arguments.put("headline", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Builder setTitle(int i) {
            this.arguments.put("title", Integer.valueOf(i));
            return this;
        }

        @NonNull
        public Builder setScreenTrackingFeature(@NonNull String str) {
            // Rejects null up front, matching the check fromBundle applies to the same key.
            if (str != null) {
                this.arguments.put("screenTrackingFeature", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"screenTrackingFeature\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setScreenTrackingScreen(@NonNull String str) {
            // Same null rejection as setScreenTrackingFeature, for the other non-null tracking
            // string.
            if (str != null) {
                this.arguments.put("screenTrackingScreen", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"screenTrackingScreen\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setDetailScreenTrackingScreen(@Nullable String str) {
            // Null is stored as a value, so the key counts as present in equals and is written as
            // null by toBundle.
            this.arguments.put("detailScreenTrackingScreen", str);
            return this;
        }

        @NonNull
        public Builder setShowCategoriesFilter(boolean z) {
            this.arguments.put("showCategoriesFilter", Boolean.valueOf(z));
            return this;
        }

        public int getActionIdToDetails() {
            // Reads the Builder's own map, so it reflects setters called since construction. Like
            // the outer getters, the int and boolean ones need their key to be present.
            return ((Integer) this.arguments.get("actionIdToDetails")).intValue();
        }

        public int getActionIdToExecuteWithSelection() {
            return ((Integer) this.arguments.get("actionIdToExecuteWithSelection")).intValue();
        }

        @Nullable
        public Bundle getSelectionActionArguments() {
            return (Bundle) this.arguments.get("selectionActionArguments");
        }

        public int getHeadline() {
            return ((Integer) this.arguments.get("headline")).intValue();
        }

        public int getTitle() {
            return ((Integer) this.arguments.get("title")).intValue();
        }

        @NonNull
        public String getScreenTrackingFeature() {
            return (String) this.arguments.get("screenTrackingFeature");
        }

        @NonNull
        public String getScreenTrackingScreen() {
            return (String) this.arguments.get("screenTrackingScreen");
        }

        @Nullable
        public String getDetailScreenTrackingScreen() {
            return (String) this.arguments.get("detailScreenTrackingScreen");
        }

        public boolean getShowCategoriesFilter() {
            return ((Boolean) this.arguments.get("showCategoriesFilter")).booleanValue();
        }
    }
}
