/*
 * Holds the three navigation arguments of a photo-source bottom sheet in one string-keyed map and
 * converts them to and from a Bundle or a SavedStateHandle. The two static factories and the
 * Builder fill the map; the getters, equals, hashCode and toString read it back. Both factories
 * put every key, with null for additionalData and false for the two flags when a key is absent.
 * toBundle and toSavedStateHandle write the same defaults for keys the map lacks, so their output
 * always holds all three keys.
 */
package com.fentevia.healthcoach.messaging;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PhotoSourceBottomSheetFragmentArgs implements NavArgs {
    /**
     * Keys are additionalData (a Bundle or null) and cameraFacingUser and deleteOption (Boolean).
     * The boolean getters unbox the stored value, so they need the key present: the factories
     * always put it, and each setter puts its own key. A key never set throws NullPointerException
     * on read.
     */
    private final HashMap values = new HashMap();

    @NonNull
    public static PhotoSourceBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PhotoSourceBottomSheetFragmentArgs photoSourceBottomSheetFragmentArgs = new PhotoSourceBottomSheetFragmentArgs();
        // Sets the class loader before any read so the nested Bundle stored under additionalData
        // can be unparcelled with this app's classes.
        bundle.setClassLoader(PhotoSourceBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("additionalData")) {
            // Bundle implements Parcelable, so this test passes and the exception below is not
            // reached.
            if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
                photoSourceBottomSheetFragmentArgs.values.put("additionalData", (Bundle) bundle.get("additionalData"));
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            photoSourceBottomSheetFragmentArgs.values.put("additionalData", null);
        }
        if (bundle.containsKey("cameraFacingUser")) {
            photoSourceBottomSheetFragmentArgs.values.put("cameraFacingUser", Boolean.valueOf(bundle.getBoolean("cameraFacingUser")));
        } else {
            photoSourceBottomSheetFragmentArgs.values.put("cameraFacingUser", false);
        }
        if (bundle.containsKey("deleteOption")) {
            photoSourceBottomSheetFragmentArgs.values.put("deleteOption", Boolean.valueOf(bundle.getBoolean("deleteOption")));
        } else {
            photoSourceBottomSheetFragmentArgs.values.put("deleteOption", false);
        }
        return photoSourceBottomSheetFragmentArgs;
    }

    @NonNull
    public static PhotoSourceBottomSheetFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PhotoSourceBottomSheetFragmentArgs photoSourceBottomSheetFragmentArgs = new PhotoSourceBottomSheetFragmentArgs();
        if (savedStateHandle.contains("additionalData")) {
            // Unlike fromBundle, no class loader or type check is used; the stored object is cast
            // directly, so a value that is not a Bundle throws ClassCastException.
            photoSourceBottomSheetFragmentArgs.values.put("additionalData", (Bundle) savedStateHandle.get("additionalData"));
        } else {
            photoSourceBottomSheetFragmentArgs.values.put("additionalData", null);
        }
        if (savedStateHandle.contains("cameraFacingUser")) {
            // The value is cast to Boolean and unboxed, so a null or non-Boolean entry under this
            // key throws instead of falling back to false.
            photoSourceBottomSheetFragmentArgs.values.put("cameraFacingUser", Boolean.valueOf(((Boolean) savedStateHandle.get("cameraFacingUser")).booleanValue()));
        } else {
            photoSourceBottomSheetFragmentArgs.values.put("cameraFacingUser", false);
        }
        if (savedStateHandle.contains("deleteOption")) {
            photoSourceBottomSheetFragmentArgs.values.put("deleteOption", Boolean.valueOf(((Boolean) savedStateHandle.get("deleteOption")).booleanValue()));
        } else {
            photoSourceBottomSheetFragmentArgs.values.put("deleteOption", false);
        }
        return photoSourceBottomSheetFragmentArgs;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() == object.getClass()) {
                PhotoSourceBottomSheetFragmentArgs photoSourceBottomSheetFragmentArgs = (PhotoSourceBottomSheetFragmentArgs) object;
                // Two args are equal only when each key is present in both or in neither and the
                // values match; additionalData is compared with Bundle.equals, and two nulls count
                // as equal.
                if (this.values.containsKey("additionalData") == photoSourceBottomSheetFragmentArgs.values.containsKey("additionalData") && (getAdditionalData() != null ? getAdditionalData().equals(photoSourceBottomSheetFragmentArgs.getAdditionalData()) : photoSourceBottomSheetFragmentArgs.getAdditionalData() == null) && this.values.containsKey("cameraFacingUser") == photoSourceBottomSheetFragmentArgs.values.containsKey("cameraFacingUser") && getCameraFacingUser() == photoSourceBottomSheetFragmentArgs.getCameraFacingUser() && this.values.containsKey("deleteOption") == photoSourceBottomSheetFragmentArgs.values.containsKey("deleteOption") && getDeleteOption() == photoSourceBottomSheetFragmentArgs.getDeleteOption()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three fields with multiplier 31; for example, null additionalData,
        // cameraFacingUser true and deleteOption false give ((0 + 31) * 31 + 1) * 31 + 0 = 29822.
        return (((((getAdditionalData() != null ? getAdditionalData().hashCode() : 0) + 31) * 31) + (getCameraFacingUser() ? 1 : 0)) * 31) + (getDeleteOption() ? 1 : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("additionalData")) {
            Bundle bundle2 = (Bundle) this.values.get("additionalData");
            // Bundle is Parcelable, so this branch is taken for both a Bundle and a null value,
            // and the value goes in with putParcelable.
            if (Parcelable.class.isAssignableFrom(Bundle.class) || bundle2 == null) {
                bundle.putParcelable("additionalData", (Parcelable) Parcelable.class.cast(bundle2));
            } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                bundle.putSerializable("additionalData", (Serializable) Serializable.class.cast(bundle2));
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An explicit null entry is written so that additionalData is always present in the
            // result, and fromBundle reads null back.
            bundle.putSerializable("additionalData", null);
        }
        if (this.values.containsKey("cameraFacingUser")) {
            bundle.putBoolean("cameraFacingUser", ((Boolean) this.values.get("cameraFacingUser")).booleanValue());
        } else {
            // Absent flags are written as false, matching the defaults fromBundle assigns.
            bundle.putBoolean("cameraFacingUser", false);
        }
        if (this.values.containsKey("deleteOption")) {
            bundle.putBoolean("deleteOption", ((Boolean) this.values.get("deleteOption")).booleanValue());
        } else {
            bundle.putBoolean("deleteOption", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.values.containsKey("additionalData")) {
            Bundle bundle = (Bundle) this.values.get("additionalData");
            // The condition is the inverse of toBundle's: because Bundle is Parcelable, the else
            // branch runs and stores the Bundle, or null, as a Parcelable.
            if (!Parcelable.class.isAssignableFrom(Bundle.class) && bundle != null) {
                if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    savedStateHandle.set("additionalData", (Serializable) Serializable.class.cast(bundle));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("additionalData", (Parcelable) Parcelable.class.cast(bundle));
            }
        } else {
            // As in toBundle, a missing additionalData is written as an explicit null so the key
            // exists in the handle.
            savedStateHandle.set("additionalData", null);
        }
        if (this.values.containsKey("cameraFacingUser")) {
            savedStateHandle.set("cameraFacingUser", Boolean.valueOf(((Boolean) this.values.get("cameraFacingUser")).booleanValue()));
        } else {
            savedStateHandle.set("cameraFacingUser", false);
        }
        if (this.values.containsKey("deleteOption")) {
            savedStateHandle.set("deleteOption", Boolean.valueOf(((Boolean) this.values.get("deleteOption")).booleanValue()));
        } else {
            savedStateHandle.set("deleteOption", false);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Calls the boolean getters, so it has the same need for both flags to be present.
        return "PhotoSourceBottomSheetFragmentArgs{additionalData=" + getAdditionalData() + ", cameraFacingUser=" + getCameraFacingUser() + ", deleteOption=" + getDeleteOption() + "}";
    }

    /**
     * Only the two factories call this, and they fill every key themselves.
     */
    private PhotoSourceBottomSheetFragmentArgs() {
    }

    private PhotoSourceBottomSheetFragmentArgs(HashMap hashMap) {
        // Copies the builder's entries into this instance's own map, so later setter calls on that
        // builder do not change args already built; the Bundle value itself is shared, not copied.
        this.values.putAll(hashMap);
    }

    @Nullable
    public Bundle getAdditionalData() {
        return (Bundle) this.values.get("additionalData");
    }

    public boolean getCameraFacingUser() {
        return ((Boolean) this.values.get("cameraFacingUser")).booleanValue();
    }

    public boolean getDeleteOption() {
        return ((Boolean) this.values.get("deleteOption")).booleanValue();
    }

    public static final class Builder {
        private final HashMap values;

        public Builder(@NonNull PhotoSourceBottomSheetFragmentArgs photoSourceBottomSheetFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.values = hashMap;
            // Starts from a copy of the given args' entries, so edits here leave the source args
            // unchanged.
            hashMap.putAll(photoSourceBottomSheetFragmentArgs.values);
        }

        public Builder() {
            // Starts empty: any flag not set before build stays absent, and its getter on the
            // built args would throw.
            this.values = new HashMap();
        }

        @NonNull
        public PhotoSourceBottomSheetFragmentArgs build() {
            return new PhotoSourceBottomSheetFragmentArgs(this.values);
        }

        @Nullable
        public Bundle getAdditionalData() {
            return (Bundle) this.values.get("additionalData");
        }

        public boolean getCameraFacingUser() {
            // Reads the builder's current value; this throws if setCameraFacingUser was not called
            // and no args were copied in.
            return ((Boolean) this.values.get("cameraFacingUser")).booleanValue();
        }

        public boolean getDeleteOption() {
            return ((Boolean) this.values.get("deleteOption")).booleanValue();
        }

        @NonNull
        public Builder setAdditionalData(@Nullable Bundle bundle) {
            // Storing null still marks the key present, which equals distinguishes from a key that
            // was never set.
            this.values.put("additionalData", bundle);
            return this;
        }

        @NonNull
        public Builder setCameraFacingUser(boolean cameraFacingUser) {
            this.values.put("cameraFacingUser", Boolean.valueOf(cameraFacingUser));
            return this;
        }

        @NonNull
        public Builder setDeleteOption(boolean deleteOption) {
            this.values.put("deleteOption", Boolean.valueOf(deleteOption));
            return this;
        }
    }
}
