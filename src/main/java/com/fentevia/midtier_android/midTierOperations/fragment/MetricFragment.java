/*
 * Holds one selection of a GraphQL `Metric` object as an immutable value and converts it to and
 * from the Apollo response model. `FRAGMENT_DEFINITION` is the selection text, and
 * `$responseFields` lists its 35 top-level fields by index. `Mapper` reads those fields in index
 * order into the constructor, and `marshaller()` writes them back out in the same order, so the
 * array index is the contract that ties the three together. `DisplayRange` repeats the same
 * pattern for each element of the `displayRanges` list. `equals`, `hashCode` and `toString` give
 * value semantics and cache their results on first use.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Instances are created by the constructor directly or by `Mapper.map` from a response.
 * `GraphqlFragment` requires `marshaller()` so the object can be written back into a response.
 */
public class MetricFragment implements GraphqlFragment {
  /**
   * The field order in this text matches the order of `$responseFields`, and the `displayRanges`
   * sub-selection matches the four fields of `DisplayRange`. Adding a field needs matching changes
   * in this text, the array, a field, the constructor, `marshal`, `map`, `equals`, `hashCode` and
   * `toString`.
   */
  public static final String FRAGMENT_DEFINITION = "fragment MetricFragment on Metric {\n"
      + "  __typename\n"
      + "  canHaveTask\n"
      + "  chartType\n"
      + "  choices\n"
      + "  color\n"
      + "  displayAggregates\n"
      + "  displayBestFit\n"
      + "  displayRanges {\n"
      + "    __typename\n"
      + "    end\n"
      + "    label\n"
      + "    start\n"
      + "  }\n"
      + "  displayUnits\n"
      + "  displayUnitsSingular\n"
      + "  form\n"
      + "  group\n"
      + "  healthkitIdentifier\n"
      + "  icon\n"
      + "  key\n"
      + "  maxValue\n"
      + "  measurementType\n"
      + "  minValue\n"
      + "  name\n"
      + "  precision\n"
      + "  rangeBoundLower\n"
      + "  rangeBoundUpper\n"
      + "  rangeDefaultLower\n"
      + "  rangeDefaultUpper\n"
      + "  resampleHow\n"
      + "  resourceUri\n"
      + "  sensitive\n"
      + "  showInProfile\n"
      + "  sourceChoices\n"
      + "  taskResampleHow\n"
      + "  taskType\n"
      + "  taskUnits\n"
      + "  taskUnitsSingular\n"
      + "  units\n"
      + "  urn\n"
      + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("canHaveTask", "canHaveTask", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("chartType", "chartType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("choices", "choices", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("color", "color", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("displayAggregates", "displayAggregates", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("displayBestFit", "displayBestFit", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("displayRanges", "displayRanges", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("displayUnits", "displayUnits", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("displayUnitsSingular", "displayUnitsSingular", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("form", "form", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("group", "group", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("healthkitIdentifier", "healthkitIdentifier", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("maxValue", "maxValue", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("measurementType", "measurementType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("minValue", "minValue", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("precision", "precision", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("rangeBoundLower", "rangeBoundLower", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("rangeBoundUpper", "rangeBoundUpper", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("rangeDefaultLower", "rangeDefaultLower", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("rangeDefaultUpper", "rangeDefaultUpper", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resampleHow", "resampleHow", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("sensitive", "sensitive", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("showInProfile", "showInProfile", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("sourceChoices", "sourceChoices", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("taskResampleHow", "taskResampleHow", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("taskType", "taskType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("taskUnits", "taskUnits", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("taskUnitsSingular", "taskUnitsSingular", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("units", "units", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The GraphQL type name returned with the object. It is required and is checked for null in the
   * constructor.
   */
  @NotNull
  final String __typename;

  /**
   * Primitive booleans here and in the other flag fields cannot hold null, which matches their
   * non-optional entries in `$responseFields`.
   */
  final boolean canHaveTask;

  @NotNull
  final String chartType;

  /**
   * A list of string lists, read and written with two nested list handlers. It is null when the
   * response carries no value, and the constructor stores the reference exactly as it is passed
   * in.
   */
  @Nullable
  final java.util.List<java.util.List<String>> choices;

  @NotNull
  final String color;

  @NotNull
  final String displayAggregates;

  final boolean displayBestFit;

  /**
   * Each element is built by `DisplayRange.Mapper` and written through that element's own
   * marshaller.
   */
  @Nullable
  final java.util.List<DisplayRange> displayRanges;

  @Nullable
  final String displayUnits;

  @Nullable
  final String displayUnitsSingular;

  @NotNull
  final String form;

  @Nullable
  final String group;

  @Nullable
  final String healthkitIdentifier;

  @Nullable
  final String icon;

  @NotNull
  final String key;

  /**
   * Boxed so that a missing value (null) stays distinct from 0.0. The same applies to `minValue`
   * and the four range fields.
   */
  @Nullable
  final Double maxValue;

  @NotNull
  final String measurementType;

  @Nullable
  final Double minValue;

  @NotNull
  final String name;

  /**
   * A required primitive double. `equals` compares it bit for bit, and `hashCode` hashes it
   * through `Double`.
   */
  final double precision;

  @Nullable
  final Double rangeBoundLower;

  @Nullable
  final Double rangeBoundUpper;

  @Nullable
  final Double rangeDefaultLower;

  @Nullable
  final Double rangeDefaultUpper;

  @NotNull
  final String resampleHow;

  @NotNull
  final String resourceUri;

  final boolean sensitive;

  final boolean showInProfile;

  @Nullable
  final java.util.List<String> sourceChoices;

  @NotNull
  final String taskResampleHow;

  @NotNull
  final String taskType;

  @Nullable
  final String taskUnits;

  @Nullable
  final String taskUnitsSingular;

  @Nullable
  final String units;

  @NotNull
  final String urn;

  /**
   * Caches the `toString` result. Null means it has not been built yet.
   */
  private transient volatile String $toString;

  /**
   * Holds the cached hash, which is only meaningful once `$hashCodeMemoized` is true.
   */
  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash result and so cannot mark "not computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Parameters follow the same order as `$responseFields`, and `Mapper.map` passes its values in
   * that order. Many neighbouring parameters share a type, such as `rangeBoundLower` and
   * `rangeBoundUpper` (both `Double`), so swapping two of them would still compile. Keep the call
   * in `map` aligned with this list.
   */
  public MetricFragment(@NotNull String __typename, boolean canHaveTask, @NotNull String chartType,
      @Nullable java.util.List<java.util.List<String>> choices, @NotNull String color,
      @NotNull String displayAggregates, boolean displayBestFit,
      @Nullable java.util.List<DisplayRange> displayRanges, @Nullable String displayUnits,
      @Nullable String displayUnitsSingular, @NotNull String form, @Nullable String group,
      @Nullable String healthkitIdentifier, @Nullable String icon, @NotNull String key,
      @Nullable Double maxValue, @NotNull String measurementType, @Nullable Double minValue,
      @NotNull String name, double precision, @Nullable Double rangeBoundLower,
      @Nullable Double rangeBoundUpper, @Nullable Double rangeDefaultLower,
      @Nullable Double rangeDefaultUpper, @NotNull String resampleHow,
      @NotNull String resourceUri, boolean sensitive, boolean showInProfile,
      @Nullable java.util.List<String> sourceChoices, @NotNull String taskResampleHow,
      @NotNull String taskType, @Nullable String taskUnits, @Nullable String taskUnitsSingular,
      @Nullable String units, @NotNull String urn) {
    // Each `@NotNull` reference goes through `Utils.checkNotNull`, which rejects null with a
    // message naming the field. The first null found in parameter order stops construction.
    // Nullable and primitive parameters are assigned without checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.canHaveTask = canHaveTask;
    this.chartType = Utils.checkNotNull(chartType, "chartType == null");
    // Not copied. Later changes a caller makes to this list are visible through `choices()`,
    // `equals`, and any hash or string not yet cached.
    this.choices = choices;
    this.color = Utils.checkNotNull(color, "color == null");
    this.displayAggregates = Utils.checkNotNull(displayAggregates, "displayAggregates == null");
    this.displayBestFit = displayBestFit;
    this.displayRanges = displayRanges;
    this.displayUnits = displayUnits;
    this.displayUnitsSingular = displayUnitsSingular;
    this.form = Utils.checkNotNull(form, "form == null");
    this.group = group;
    this.healthkitIdentifier = healthkitIdentifier;
    this.icon = icon;
    this.key = Utils.checkNotNull(key, "key == null");
    this.maxValue = maxValue;
    this.measurementType = Utils.checkNotNull(measurementType, "measurementType == null");
    this.minValue = minValue;
    this.name = Utils.checkNotNull(name, "name == null");
    this.precision = precision;
    this.rangeBoundLower = rangeBoundLower;
    this.rangeBoundUpper = rangeBoundUpper;
    this.rangeDefaultLower = rangeDefaultLower;
    this.rangeDefaultUpper = rangeDefaultUpper;
    this.resampleHow = Utils.checkNotNull(resampleHow, "resampleHow == null");
    this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
    this.sensitive = sensitive;
    this.showInProfile = showInProfile;
    this.sourceChoices = sourceChoices;
    this.taskResampleHow = Utils.checkNotNull(taskResampleHow, "taskResampleHow == null");
    this.taskType = Utils.checkNotNull(taskType, "taskType == null");
    this.taskUnits = taskUnits;
    this.taskUnitsSingular = taskUnitsSingular;
    this.units = units;
    this.urn = Utils.checkNotNull(urn, "urn == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  public boolean canHaveTask() {
    return this.canHaveTask;
  }

  @NotNull
  public String chartType() {
    return this.chartType;
  }

  /**
   * Returns the same list instance the constructor received, not a copy.
   */
  @Nullable
  public java.util.List<java.util.List<String>> choices() {
    return this.choices;
  }

  @NotNull
  public String color() {
    return this.color;
  }

  @NotNull
  public String displayAggregates() {
    return this.displayAggregates;
  }

  public boolean displayBestFit() {
    return this.displayBestFit;
  }

  @Nullable
  public java.util.List<DisplayRange> displayRanges() {
    return this.displayRanges;
  }

  @Nullable
  public String displayUnits() {
    return this.displayUnits;
  }

  @Nullable
  public String displayUnitsSingular() {
    return this.displayUnitsSingular;
  }

  @NotNull
  public String form() {
    return this.form;
  }

  @Nullable
  public String group() {
    return this.group;
  }

  @Nullable
  public String healthkitIdentifier() {
    return this.healthkitIdentifier;
  }

  @Nullable
  public String icon() {
    return this.icon;
  }

  @NotNull
  public String key() {
    return this.key;
  }

  @Nullable
  public Double maxValue() {
    return this.maxValue;
  }

  @NotNull
  public String measurementType() {
    return this.measurementType;
  }

  @Nullable
  public Double minValue() {
    return this.minValue;
  }

  @NotNull
  public String name() {
    return this.name;
  }

  public double precision() {
    return this.precision;
  }

  @Nullable
  public Double rangeBoundLower() {
    return this.rangeBoundLower;
  }

  @Nullable
  public Double rangeBoundUpper() {
    return this.rangeBoundUpper;
  }

  @Nullable
  public Double rangeDefaultLower() {
    return this.rangeDefaultLower;
  }

  @Nullable
  public Double rangeDefaultUpper() {
    return this.rangeDefaultUpper;
  }

  @NotNull
  public String resampleHow() {
    return this.resampleHow;
  }

  @NotNull
  public String resourceUri() {
    return this.resourceUri;
  }

  public boolean sensitive() {
    return this.sensitive;
  }

  public boolean showInProfile() {
    return this.showInProfile;
  }

  @Nullable
  public java.util.List<String> sourceChoices() {
    return this.sourceChoices;
  }

  @NotNull
  public String taskResampleHow() {
    return this.taskResampleHow;
  }

  @NotNull
  public String taskType() {
    return this.taskType;
  }

  @Nullable
  public String taskUnits() {
    return this.taskUnits;
  }

  @Nullable
  public String taskUnitsSingular() {
    return this.taskUnitsSingular;
  }

  @Nullable
  public String units() {
    return this.units;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  /**
   * Each call builds a new marshaller that reads this instance's final fields when `marshal` runs.
   * Fields are written in index order using the matching `$responseFields` entry.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // The index passed with each value must match that field's position in `$responseFields`
        // and in `map`. A mismatch would write a value under another field's name.
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], canHaveTask);
        writer.writeString($responseFields[2], chartType);
        // Handles the two-level list: the outer writer visits each inner list and hands it to an
        // inner writer that emits its strings one by one.
        writer.writeList($responseFields[3], choices, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The library passes a raw `List`, so the element type is restored by an unchecked
              // cast that relies on `choices` holding string lists.
              for (final java.util.List<String> $item : (java.util.List<java.util.List<String>>) items) {
                listItemWriter.writeList($item, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(java.util.List items,
                      ResponseWriter.ListItemWriter listItemWriter) {
                      for (final String $item : (java.util.List<String>) items) {
                        listItemWriter.writeString($item);
                      }
                    }
                });
              }
            }
        });
        writer.writeString($responseFields[4], color);
        writer.writeString($responseFields[5], displayAggregates);
        writer.writeBoolean($responseFields[6], displayBestFit);
        // Each `DisplayRange` is written as a nested object through its own marshaller, which uses
        // `DisplayRange.$responseFields` rather than this class's array.
        writer.writeList($responseFields[7], displayRanges, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final DisplayRange $item : (java.util.List<DisplayRange>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
        });
        writer.writeString($responseFields[8], displayUnits);
        writer.writeString($responseFields[9], displayUnitsSingular);
        writer.writeString($responseFields[10], form);
        writer.writeString($responseFields[11], group);
        writer.writeString($responseFields[12], healthkitIdentifier);
        writer.writeString($responseFields[13], icon);
        writer.writeString($responseFields[14], key);
        // `writeDouble` takes a boxed value here, so a null `maxValue` is passed through as null.
        writer.writeDouble($responseFields[15], maxValue);
        writer.writeString($responseFields[16], measurementType);
        writer.writeDouble($responseFields[17], minValue);
        writer.writeString($responseFields[18], name);
        // `precision` is a primitive, so it is autoboxed and is never null at this point.
        writer.writeDouble($responseFields[19], precision);
        writer.writeDouble($responseFields[20], rangeBoundLower);
        writer.writeDouble($responseFields[21], rangeBoundUpper);
        writer.writeDouble($responseFields[22], rangeDefaultLower);
        writer.writeDouble($responseFields[23], rangeDefaultUpper);
        writer.writeString($responseFields[24], resampleHow);
        writer.writeString($responseFields[25], resourceUri);
        writer.writeBoolean($responseFields[26], sensitive);
        writer.writeBoolean($responseFields[27], showInProfile);
        // A flat list, so one writer emits each string directly.
        writer.writeList($responseFields[28], sourceChoices, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final String $item : (java.util.List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
        });
        writer.writeString($responseFields[29], taskResampleHow);
        writer.writeString($responseFields[30], taskType);
        writer.writeString($responseFields[31], taskUnits);
        writer.writeString($responseFields[32], taskUnitsSingular);
        writer.writeString($responseFields[33], units);
        // Index 34 is the last entry, so the array holds 35 fields in all.
        writer.writeString($responseFields[34], urn);
      }
    };
  }

  /**
   * Builds the string on the first call and returns the cached copy afterwards. Lists are rendered
   * through their own `toString` at that moment. Two threads racing on the first call may each
   * build a string, and the last write wins.
   */
  @Override
  public String toString() {
    // A built string is never null, so null reliably means "not built yet".
    if ($toString == null) {
      $toString = "MetricFragment{"
        + "__typename=" + __typename + ", "
        + "canHaveTask=" + canHaveTask + ", "
        + "chartType=" + chartType + ", "
        + "choices=" + choices + ", "
        + "color=" + color + ", "
        + "displayAggregates=" + displayAggregates + ", "
        + "displayBestFit=" + displayBestFit + ", "
        + "displayRanges=" + displayRanges + ", "
        + "displayUnits=" + displayUnits + ", "
        + "displayUnitsSingular=" + displayUnitsSingular + ", "
        + "form=" + form + ", "
        + "group=" + group + ", "
        + "healthkitIdentifier=" + healthkitIdentifier + ", "
        + "icon=" + icon + ", "
        + "key=" + key + ", "
        + "maxValue=" + maxValue + ", "
        + "measurementType=" + measurementType + ", "
        + "minValue=" + minValue + ", "
        + "name=" + name + ", "
        + "precision=" + precision + ", "
        + "rangeBoundLower=" + rangeBoundLower + ", "
        + "rangeBoundUpper=" + rangeBoundUpper + ", "
        + "rangeDefaultLower=" + rangeDefaultLower + ", "
        + "rangeDefaultUpper=" + rangeDefaultUpper + ", "
        + "resampleHow=" + resampleHow + ", "
        + "resourceUri=" + resourceUri + ", "
        + "sensitive=" + sensitive + ", "
        + "showInProfile=" + showInProfile + ", "
        + "sourceChoices=" + sourceChoices + ", "
        + "taskResampleHow=" + taskResampleHow + ", "
        + "taskType=" + taskType + ", "
        + "taskUnits=" + taskUnits + ", "
        + "taskUnitsSingular=" + taskUnitsSingular + ", "
        + "units=" + units + ", "
        + "urn=" + urn
        + "}";
    }
    return $toString;
  }

  /**
   * Compares every one of the 35 fields. Returns true at once for the same reference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetricFragment) {
      MetricFragment that = (MetricFragment) o;
      // `@NotNull` fields are compared with `equals` directly. Nullable ones treat two nulls as
      // equal and null against non-null as unequal. `precision` is compared through
      // `doubleToLongBits`, as boxed `Double.equals` also does, so NaN equals NaN while 0.0 and
      // -0.0 are unequal. This keeps `equals` consistent with `hashCode`.
      return this.__typename.equals(that.__typename)
       && this.canHaveTask == that.canHaveTask
       && this.chartType.equals(that.chartType)
       && (this.choices == null ? that.choices == null : this.choices.equals(that.choices))
       && this.color.equals(that.color)
       && this.displayAggregates.equals(that.displayAggregates)
       && this.displayBestFit == that.displayBestFit
       && (this.displayRanges == null ? that.displayRanges == null : this.displayRanges.equals(that.displayRanges))
       && (this.displayUnits == null ? that.displayUnits == null : this.displayUnits.equals(that.displayUnits))
       && (this.displayUnitsSingular == null ? that.displayUnitsSingular == null : this.displayUnitsSingular.equals(that.displayUnitsSingular))
       && this.form.equals(that.form)
       && (this.group == null ? that.group == null : this.group.equals(that.group))
       && (this.healthkitIdentifier == null ? that.healthkitIdentifier == null : this.healthkitIdentifier.equals(that.healthkitIdentifier))
       && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
       && this.key.equals(that.key)
       && (this.maxValue == null ? that.maxValue == null : this.maxValue.equals(that.maxValue))
       && this.measurementType.equals(that.measurementType)
       && (this.minValue == null ? that.minValue == null : this.minValue.equals(that.minValue))
       && this.name.equals(that.name)
       && Double.doubleToLongBits(this.precision) == Double.doubleToLongBits(that.precision)
       && (this.rangeBoundLower == null ? that.rangeBoundLower == null : this.rangeBoundLower.equals(that.rangeBoundLower))
       && (this.rangeBoundUpper == null ? that.rangeBoundUpper == null : this.rangeBoundUpper.equals(that.rangeBoundUpper))
       && (this.rangeDefaultLower == null ? that.rangeDefaultLower == null : this.rangeDefaultLower.equals(that.rangeDefaultLower))
       && (this.rangeDefaultUpper == null ? that.rangeDefaultUpper == null : this.rangeDefaultUpper.equals(that.rangeDefaultUpper))
       && this.resampleHow.equals(that.resampleHow)
       && this.resourceUri.equals(that.resourceUri)
       && this.sensitive == that.sensitive
       && this.showInProfile == that.showInProfile
       && (this.sourceChoices == null ? that.sourceChoices == null : this.sourceChoices.equals(that.sourceChoices))
       && this.taskResampleHow.equals(that.taskResampleHow)
       && this.taskType.equals(that.taskType)
       && (this.taskUnits == null ? that.taskUnits == null : this.taskUnits.equals(that.taskUnits))
       && (this.taskUnitsSingular == null ? that.taskUnitsSingular == null : this.taskUnitsSingular.equals(that.taskUnitsSingular))
       && (this.units == null ? that.units == null : this.units.equals(that.units))
       && this.urn.equals(that.urn);
    }
    // Reached for null and for any object that is not a `MetricFragment`.
    return false;
  }

  /**
   * Combines the hashes of the fields in declaration order, multiplying by 1000003 before each
   * XOR. Arithmetic wraps on `int` overflow. The result is cached after the first call.
   */
  @Override
  public int hashCode() {
    // Tests the flag rather than `$hashCode`, because a computed hash may itself be 0.
    if (!$hashCodeMemoized) {
      // Starting from 1, the first multiply gives 1000003, which is then XORed with the
      // `__typename` hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // `Boolean.hashCode` is 1231 for true and 1237 for false, so the flag fields always change
      // the running hash.
      h ^= Boolean.valueOf(canHaveTask).hashCode();
      h *= 1000003;
      h ^= chartType.hashCode();
      h *= 1000003;
      // A null reference contributes 0 before the next multiply. The field's position still
      // counts, because the multiply step runs anyway.
      h ^= (choices == null) ? 0 : choices.hashCode();
      h *= 1000003;
      h ^= color.hashCode();
      h *= 1000003;
      h ^= displayAggregates.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(displayBestFit).hashCode();
      h *= 1000003;
      h ^= (displayRanges == null) ? 0 : displayRanges.hashCode();
      h *= 1000003;
      h ^= (displayUnits == null) ? 0 : displayUnits.hashCode();
      h *= 1000003;
      h ^= (displayUnitsSingular == null) ? 0 : displayUnitsSingular.hashCode();
      h *= 1000003;
      h ^= form.hashCode();
      h *= 1000003;
      h ^= (group == null) ? 0 : group.hashCode();
      h *= 1000003;
      h ^= (healthkitIdentifier == null) ? 0 : healthkitIdentifier.hashCode();
      h *= 1000003;
      h ^= (icon == null) ? 0 : icon.hashCode();
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= (maxValue == null) ? 0 : maxValue.hashCode();
      h *= 1000003;
      h ^= measurementType.hashCode();
      h *= 1000003;
      h ^= (minValue == null) ? 0 : minValue.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      // `Double.hashCode` XORs the upper and lower 32 bits of the value. 0.0 gives 0, while -0.0
      // gives -2147483648, which agrees with `equals` treating them as different.
      h ^= Double.valueOf(precision).hashCode();
      h *= 1000003;
      h ^= (rangeBoundLower == null) ? 0 : rangeBoundLower.hashCode();
      h *= 1000003;
      h ^= (rangeBoundUpper == null) ? 0 : rangeBoundUpper.hashCode();
      h *= 1000003;
      h ^= (rangeDefaultLower == null) ? 0 : rangeDefaultLower.hashCode();
      h *= 1000003;
      h ^= (rangeDefaultUpper == null) ? 0 : rangeDefaultUpper.hashCode();
      h *= 1000003;
      h ^= resampleHow.hashCode();
      h *= 1000003;
      h ^= resourceUri.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(sensitive).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showInProfile).hashCode();
      h *= 1000003;
      h ^= (sourceChoices == null) ? 0 : sourceChoices.hashCode();
      h *= 1000003;
      h ^= taskResampleHow.hashCode();
      h *= 1000003;
      h ^= taskType.hashCode();
      h *= 1000003;
      h ^= (taskUnits == null) ? 0 : taskUnits.hashCode();
      h *= 1000003;
      h ^= (taskUnitsSingular == null) ? 0 : taskUnitsSingular.hashCode();
      h *= 1000003;
      h ^= (units == null) ? 0 : units.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      // The hash is stored before the volatile flag is set. A thread that sees the flag as true
      // therefore also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns a response into a `MetricFragment` by reading every field through `$responseFields` in
   * index order.
   */
  public static final class Mapper implements ResponseFieldMapper<MetricFragment> {
    /**
     * Reused for every `displayRanges` element across calls. `DisplayRange.Mapper` has no fields,
     * so sharing one instance is enough.
     */
    final DisplayRange.Mapper displayRangeFieldMapper = new DisplayRange.Mapper();

    /**
     * Reads all 35 values into locals and then calls the constructor once. Null checks happen only
     * in the constructor, after all reads are done.
     */
    @Override
    public MetricFragment map(ResponseReader reader) {
      // A null here passes through the read and fails later in the constructor's `checkNotNull`.
      final String __typename = reader.readString($responseFields[0]);
      // Assigned to a primitive, so the value returned by `readBoolean` is unboxed on this line.
      final boolean canHaveTask = reader.readBoolean($responseFields[1]);
      final String chartType = reader.readString($responseFields[2]);
      // The outer reader produces one inner list per element, and the inner reader reads each
      // string of that list.
      final java.util.List<java.util.List<String>> choices = reader.readList($responseFields[3],
              new ResponseReader.ListReader<java.util.List<String>>() {
                  @Override
                  public java.util.List<String> read(ResponseReader.ListItemReader listItemReader) {
                      return listItemReader.readList(new ResponseReader.ListReader<String>() {
                          @Override
                          public String read(ResponseReader.ListItemReader listItemReader) {
                              return listItemReader.readString();
                            }
                        });
                    }
                });
      final String color = reader.readString($responseFields[4]);
      final String displayAggregates = reader.readString($responseFields[5]);
      final boolean displayBestFit = reader.readBoolean($responseFields[6]);
      // Each element is a nested object. `readObject` gives the object's own reader to the shared
      // `displayRangeFieldMapper`.
      final java.util.List<DisplayRange> displayRanges = reader.readList($responseFields[7],
              new ResponseReader.ListReader<DisplayRange>() {
                  @Override
                  public DisplayRange read(ResponseReader.ListItemReader listItemReader) {
                      return listItemReader.readObject(new ResponseReader.ObjectReader<DisplayRange>() {
                          @Override
                          public DisplayRange read(ResponseReader reader) {
                              return displayRangeFieldMapper.map(reader);
                            }
                        });
                    }
                });
      final String displayUnits = reader.readString($responseFields[8]);
      final String displayUnitsSingular = reader.readString($responseFields[9]);
      final String form = reader.readString($responseFields[10]);
      final String group = reader.readString($responseFields[11]);
      final String healthkitIdentifier = reader.readString($responseFields[12]);
      final String icon = reader.readString($responseFields[13]);
      final String key = reader.readString($responseFields[14]);
      // Kept boxed, so a null read stays null.
      final Double maxValue = reader.readDouble($responseFields[15]);
      final String measurementType = reader.readString($responseFields[16]);
      final Double minValue = reader.readDouble($responseFields[17]);
      final String name = reader.readString($responseFields[18]);
      // `precision` is a primitive, so the value returned by `readDouble` is unboxed here.
      final double precision = reader.readDouble($responseFields[19]);
      final Double rangeBoundLower = reader.readDouble($responseFields[20]);
      final Double rangeBoundUpper = reader.readDouble($responseFields[21]);
      final Double rangeDefaultLower = reader.readDouble($responseFields[22]);
      final Double rangeDefaultUpper = reader.readDouble($responseFields[23]);
      final String resampleHow = reader.readString($responseFields[24]);
      final String resourceUri = reader.readString($responseFields[25]);
      final boolean sensitive = reader.readBoolean($responseFields[26]);
      final boolean showInProfile = reader.readBoolean($responseFields[27]);
      // A flat list with one string per element.
      final java.util.List<String> sourceChoices = reader.readList($responseFields[28],
              new ResponseReader.ListReader<String>() {
                  @Override
                  public String read(ResponseReader.ListItemReader listItemReader) {
                      return listItemReader.readString();
                    }
                });
      final String taskResampleHow = reader.readString($responseFields[29]);
      final String taskType = reader.readString($responseFields[30]);
      final String taskUnits = reader.readString($responseFields[31]);
      final String taskUnitsSingular = reader.readString($responseFields[32]);
      final String units = reader.readString($responseFields[33]);
      final String urn = reader.readString($responseFields[34]);
      // Arguments follow the constructor's parameter order, which is also the index order of
      // `$responseFields`.
      return new MetricFragment(__typename, canHaveTask, chartType, choices, color, displayAggregates, displayBestFit, displayRanges, displayUnits, displayUnitsSingular, form, group, healthkitIdentifier, icon, key, maxValue, measurementType, minValue, name, precision, rangeBoundLower, rangeBoundUpper, rangeDefaultLower, rangeDefaultUpper, resampleHow, resourceUri, sensitive, showInProfile, sourceChoices, taskResampleHow, taskType, taskUnits, taskUnitsSingular, units, urn);
    }
  }

  /**
   * Value class for one entry of `displayRanges`. It holds a type name, a label and two doubles,
   * and follows the same read/write and caching pattern as the outer class.
   */
  public static class DisplayRange {
    /**
     * Within `DisplayRange` this array hides the outer one, so its indices 0 to 3 refer only to
     * these four fields. All four are non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("end", "end", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("start", "start", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Stored as given. Nothing in this class relates `start` to `end`.
     */
    final double end;

    @NotNull
    final String label;

    final double start;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameter order is `__typename`, `end`, `label`, `start`, following the selection order
     * rather than start-then-end. Both numbers are `double`, so swapping them compiles without
     * complaint.
     */
    public DisplayRange(@NotNull String __typename, double end, @NotNull String label,
        double start) {
      // Only the two strings are null-checked, since `end` and `start` are primitives.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.end = end;
      this.label = Utils.checkNotNull(label, "label == null");
      this.start = start;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    public double end() {
      return this.end;
    }

    @NotNull
    public String label() {
      return this.label;
    }

    public double start() {
      return this.start;
    }

    /**
     * Writes the four fields in index order. The outer marshaller calls this for each list
     * element.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], end);
          writer.writeString($responseFields[2], label);
          writer.writeDouble($responseFields[3], start);
        }
      };
    }

    /**
     * Built once and cached, in the same way as the outer `toString`.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DisplayRange{"
          + "__typename=" + __typename + ", "
          + "end=" + end + ", "
          + "label=" + label + ", "
          + "start=" + start
          + "}";
      }
      return $toString;
    }

    /**
     * Compares `end` and `start` through `doubleToLongBits`, so NaN matches NaN and 0.0 does not
     * match -0.0. This agrees with `hashCode`.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisplayRange) {
        DisplayRange that = (DisplayRange) o;
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.end) == Double.doubleToLongBits(that.end)
         && this.label.equals(that.label)
         && Double.doubleToLongBits(this.start) == Double.doubleToLongBits(that.start);
      }
      return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR scheme over the four fields, cached behind the
     * flag.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(end).hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(start).hashCode();
        // The hash is stored before the flag so that readers who see the flag also see the value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state. Reads the four fields by index and passes them to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<DisplayRange> {
      @Override
      public DisplayRange map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed into a primitive double. `start` below is handled the same way.
        final double end = reader.readDouble($responseFields[1]);
        final String label = reader.readString($responseFields[2]);
        final double start = reader.readDouble($responseFields[3]);
        // `end` is passed before `label` and `start`, matching the constructor's parameter order.
        return new DisplayRange(__typename, end, label, start);
      }
    }
  }
}
