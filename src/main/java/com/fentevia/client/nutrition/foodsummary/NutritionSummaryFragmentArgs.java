/*
 * Holds the navigation arguments of the nutrition summary fragment in one map keyed by argument
 * name, and converts them to and from Bundle and SavedStateHandle. Both readers require the
 * metric_date and team_urn keys, reject a null team_urn, and store null when selectedCardUrn is
 * absent. Both writers put back every key the map holds. The Builder starts from a date and team
 * urn, or copies an existing instance, and build() copies its map into a new instance. equals
 * compares key presence as well as values, while hashCode uses values only.
 */
package com.fentevia.client.nutrition.foodsummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.LocalDate;

public class NutritionSummaryFragmentArgs implements NavArgs {
  /**
   * Untyped map. Only the methods shown here fill it, each with the type that the matching getter
   * casts back to.
   */
  private final HashMap arguments = new HashMap();

  private NutritionSummaryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NutritionSummaryFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changes made to a Builder after build() do not reach the built
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NutritionSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NutritionSummaryFragmentArgs __result = new NutritionSummaryFragmentArgs();
    // The class loader has to be set before any get() call so that app-defined Parcelable or
    // Serializable values can be unmarshalled.
    bundle.setClassLoader(NutritionSummaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("metric_date")) {
      // This test depends only on the LocalDate class, so it gives the same answer on every call.
      // Joda's LocalDate is Serializable, so the cast branch runs. A present key holding null is
      // accepted, which matches the nullable getter.
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || Serializable.class.isAssignableFrom(LocalDate.class)) {
        LocalDate metricDate = (LocalDate) bundle.get("metric_date");
        __result.arguments.put("metric_date", metricDate);
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"metric_date\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("team_urn")) {
      String teamUrn;
      // Bundle.getString returns null for a missing value and also for a value that is not a
      // String. Both cases are rejected by the check that follows.
      teamUrn = bundle.getString("team_urn");
      if (teamUrn == null) {
        throw new IllegalArgumentException("Argument \"team_urn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("team_urn", teamUrn);
    } else {
      throw new IllegalArgumentException("Required argument \"team_urn\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedCardUrn")) {
      String selectedCardUrn;
      selectedCardUrn = bundle.getString("selectedCardUrn");
      __result.arguments.put("selectedCardUrn", selectedCardUrn);
    } else {
      // An absent key stores a null reference, so getSelectedCardUrn then returns null.
      __result.arguments.put("selectedCardUrn", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NutritionSummaryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NutritionSummaryFragmentArgs __result = new NutritionSummaryFragmentArgs();
    // Unlike fromBundle, this path makes no Parcelable/Serializable check. A stored value that is
    // not a LocalDate fails with ClassCastException at this assignment.
    if (savedStateHandle.contains("metric_date")) {
      LocalDate metricDate;
      metricDate = savedStateHandle.get("metric_date");
      __result.arguments.put("metric_date", metricDate);
    } else {
      throw new IllegalArgumentException("Required argument \"metric_date\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("team_urn")) {
      String teamUrn;
      teamUrn = savedStateHandle.get("team_urn");
      if (teamUrn == null) {
        throw new IllegalArgumentException("Argument \"team_urn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("team_urn", teamUrn);
    } else {
      throw new IllegalArgumentException("Required argument \"team_urn\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedCardUrn")) {
      String selectedCardUrn;
      selectedCardUrn = savedStateHandle.get("selectedCardUrn");
      __result.arguments.put("selectedCardUrn", selectedCardUrn);
    } else {
      __result.arguments.put("selectedCardUrn", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LocalDate getMetricDate() {
    // Can return null, either because metric_date was stored as null or because the Builder was
    // given a null date.
    return (LocalDate) arguments.get("metric_date");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSelectedCardUrn() {
    return (String) arguments.get("selectedCardUrn");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTeamUrn() {
    // Non-null for every instance created through the shown readers and the Builder, since each
    // rejects a null team urn before storing it.
    return (String) arguments.get("team_urn");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For a null date, Parcelable.class.cast(null) returns null, so null is written with
    // putParcelable. A non-null Joda LocalDate is not Parcelable, so it goes through
    // putSerializable.
    if (arguments.containsKey("metric_date")) {
      LocalDate metricDate = (LocalDate) arguments.get("metric_date");
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || metricDate == null) {
        __result.putParcelable("metric_date", Parcelable.class.cast(metricDate));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.putSerializable("metric_date", Serializable.class.cast(metricDate));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The key is skipped only if the map lacks it. No path shown here builds an instance without a
    // team urn.
    if (arguments.containsKey("team_urn")) {
      String teamUrn = (String) arguments.get("team_urn");
      __result.putString("team_urn", teamUrn);
    }
    // Same null default as fromBundle, so a Builder-made instance without a card urn writes null
    // here.
    if (arguments.containsKey("selectedCardUrn")) {
      String selectedCardUrn = (String) arguments.get("selectedCardUrn");
      __result.putString("selectedCardUrn", selectedCardUrn);
    } else {
      __result.putString("selectedCardUrn", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so a SavedStateHandle written here can be read back by
    // fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("metric_date")) {
      LocalDate metricDate = (LocalDate) arguments.get("metric_date");
      if (Parcelable.class.isAssignableFrom(LocalDate.class) || metricDate == null) {
        __result.set("metric_date", Parcelable.class.cast(metricDate));
      } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
        __result.set("metric_date", Serializable.class.cast(metricDate));
      } else {
        throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("team_urn")) {
      String teamUrn = (String) arguments.get("team_urn");
      __result.set("team_urn", teamUrn);
    }
    if (arguments.containsKey("selectedCardUrn")) {
      String selectedCardUrn = (String) arguments.get("selectedCardUrn");
      __result.set("selectedCardUrn", selectedCardUrn);
    } else {
      __result.set("selectedCardUrn", null);
    }
    return __result;
  }

  /**
   * Key presence is compared before values, so a missing key and a key holding null count as
   * different. For example, an instance built without setSelectedCardUrn is not equal to the one
   * read back from its own Bundle, because that one holds the key with null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NutritionSummaryFragmentArgs that = (NutritionSummaryFragmentArgs) object;
    if (arguments.containsKey("metric_date") != that.arguments.containsKey("metric_date")) {
      return false;
    }
    if (getMetricDate() != null ? !getMetricDate().equals(that.getMetricDate()) : that.getMetricDate() != null) {
      return false;
    }
    if (arguments.containsKey("team_urn") != that.arguments.containsKey("team_urn")) {
      return false;
    }
    if (getTeamUrn() != null ? !getTeamUrn().equals(that.getTeamUrn()) : that.getTeamUrn() != null) {
      return false;
    }
    if (arguments.containsKey("selectedCardUrn") != that.arguments.containsKey("selectedCardUrn")) {
      return false;
    }
    if (getSelectedCardUrn() != null ? !getSelectedCardUrn().equals(that.getSelectedCardUrn()) : that.getSelectedCardUrn() != null) {
      return false;
    }
    return true;
  }

  /**
   * Only values feed the hash, and null counts as 0. Objects that equals treats as equal still get
   * equal hashes, while the presence-only difference above makes two unequal objects hash alike.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMetricDate() != null ? getMetricDate().hashCode() : 0);
    result = 31 * result + (getTeamUrn() != null ? getTeamUrn().hashCode() : 0);
    result = 31 * result + (getSelectedCardUrn() != null ? getSelectedCardUrn().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NutritionSummaryFragmentArgs{"
        + "metricDate=" + getMetricDate()
        + ", teamUrn=" + getTeamUrn()
        + ", selectedCardUrn=" + getSelectedCardUrn()
        + "}";
  }

  /**
   * Collects arguments in its own map. A key is present only after the constructor or a setter
   * puts it, and build() copies whatever is there.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@Nullable LocalDate metricDate, @NonNull String teamUrn) {
      this.arguments.put("metric_date", metricDate);
      if (teamUrn == null) {
        throw new IllegalArgumentException("Argument \"team_urn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("team_urn", teamUrn);
    }

    /**
     * Copies the original's entries into the Builder's own map, so setters called afterwards leave
     * the original unchanged.
     */
    public Builder(@NonNull NutritionSummaryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NutritionSummaryFragmentArgs build() {
      NutritionSummaryFragmentArgs result = new NutritionSummaryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMetricDate(@Nullable LocalDate metricDate) {
      this.arguments.put("metric_date", metricDate);
      return this;
    }

    @NonNull
    public Builder setTeamUrn(@NonNull String teamUrn) {
      if (teamUrn == null) {
        throw new IllegalArgumentException("Argument \"team_urn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("team_urn", teamUrn);
      return this;
    }

    @NonNull
    public Builder setSelectedCardUrn(@Nullable String selectedCardUrn) {
      // Null is stored as a present key. This makes the built instance equal to one that
      // fromBundle read with an absent or null card urn.
      this.arguments.put("selectedCardUrn", selectedCardUrn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LocalDate getMetricDate() {
      return (LocalDate) arguments.get("metric_date");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedCardUrn() {
      return (String) arguments.get("selectedCardUrn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamUrn() {
      return (String) arguments.get("team_urn");
    }
  }
}
