/*
 * Holds one GraphQL `Metric` result as an immutable value object: the nested Mapper builds it from
 * a response reader, and marshaller() writes it back out through a response writer. The shared
 * `$responseFields` array ties everything together. The fragment text, the 35 array entries, the
 * mapper's reads and the marshaller's writes all follow one field order, and each read and write
 * addresses its field by array index. DisplayRange repeats the same pattern for the elements of
 * the `displayRanges` list, and the outer Mapper keeps one DisplayRange.Mapper that it calls for
 * every element. equals, hashCode and toString cover all 35 fields, and the last two cache their
 * result in transient volatile fields.
 */
package com.fentevia.client.midTierOperations.fragment;

import j.a.a.j.GraphqlFragment;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Value type for the fragment; every data field is final and set only in the constructor, so an
 * instance never changes after construction apart from its lazily filled toString and hashCode
 * caches.
 */
public class MetricFragment implements GraphqlFragment {
  /**
   * Query text for the fragment; its selection names the same 35 fields, in the same order, as
   * `$responseFields`, and the `displayRanges` sub-selection matches the four DisplayRange fields,
   * so a field added here also needs an array entry, a constructor parameter, a read, a write and
   * equality coverage.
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

  /**
   * Index i of this array is the field read at `$responseFields[i]` in Mapper.map and written at
   * the same index in marshaller(), so reordering or inserting entries shifts every index after
   * it. The factory letter follows the Java type: `f` for String fields, `a` for booleans, `b` for
   * doubles and `d` for lists. The fourth argument is true exactly for the fields the constructor
   * does not pass through Utils.a.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.a("canHaveTask", "canHaveTask", null, false, Collections.emptyList()),
    ResponseField.f("chartType", "chartType", null, false, Collections.emptyList()),
    ResponseField.d("choices", "choices", null, true, Collections.emptyList()),
    ResponseField.f("color", "color", null, false, Collections.emptyList()),
    ResponseField.f("displayAggregates", "displayAggregates", null, false, Collections.emptyList()),
    ResponseField.a("displayBestFit", "displayBestFit", null, false, Collections.emptyList()),
    ResponseField.d("displayRanges", "displayRanges", null, true, Collections.emptyList()),
    ResponseField.f("displayUnits", "displayUnits", null, true, Collections.emptyList()),
    ResponseField.f("displayUnitsSingular", "displayUnitsSingular", null, true, Collections.emptyList()),
    ResponseField.f("form", "form", null, false, Collections.emptyList()),
    ResponseField.f("group", "group", null, true, Collections.emptyList()),
    ResponseField.f("healthkitIdentifier", "healthkitIdentifier", null, true, Collections.emptyList()),
    ResponseField.f("icon", "icon", null, true, Collections.emptyList()),
    ResponseField.f("key", "key", null, false, Collections.emptyList()),
    ResponseField.b("maxValue", "maxValue", null, true, Collections.emptyList()),
    ResponseField.f("measurementType", "measurementType", null, false, Collections.emptyList()),
    ResponseField.b("minValue", "minValue", null, true, Collections.emptyList()),
    ResponseField.f("name", "name", null, false, Collections.emptyList()),
    ResponseField.b("precision", "precision", null, false, Collections.emptyList()),
    ResponseField.b("rangeBoundLower", "rangeBoundLower", null, true, Collections.emptyList()),
    ResponseField.b("rangeBoundUpper", "rangeBoundUpper", null, true, Collections.emptyList()),
    ResponseField.b("rangeDefaultLower", "rangeDefaultLower", null, true, Collections.emptyList()),
    ResponseField.b("rangeDefaultUpper", "rangeDefaultUpper", null, true, Collections.emptyList()),
    ResponseField.f("resampleHow", "resampleHow", null, false, Collections.emptyList()),
    ResponseField.f("resourceUri", "resourceUri", null, false, Collections.emptyList()),
    ResponseField.a("sensitive", "sensitive", null, false, Collections.emptyList()),
    ResponseField.a("showInProfile", "showInProfile", null, false, Collections.emptyList()),
    ResponseField.d("sourceChoices", "sourceChoices", null, true, Collections.emptyList()),
    ResponseField.f("taskResampleHow", "taskResampleHow", null, false, Collections.emptyList()),
    ResponseField.f("taskType", "taskType", null, false, Collections.emptyList()),
    ResponseField.f("taskUnits", "taskUnits", null, true, Collections.emptyList()),
    ResponseField.f("taskUnitsSingular", "taskUnitsSingular", null, true, Collections.emptyList()),
    ResponseField.f("units", "units", null, true, Collections.emptyList()),
    ResponseField.f("urn", "urn", null, false, Collections.emptyList())
  };

  /**
   * Its single entry, "Metric", is the same type name the fragment text selects `on`.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Metric"));

  final String __typename;

  final boolean canHaveTask;

  final String chartType;

  /**
   * Nested lists with String elements, read and written two levels deep; the whole value may be
   * null.
   */
  final List<List<String>> choices;

  final String color;

  final String displayAggregates;

  final boolean displayBestFit;

  /**
   * Parsed DisplayRange objects, one per element of the response list, or null when the field was
   * absent.
   */
  final List<DisplayRange> displayRanges;

  final String displayUnits;

  final String displayUnitsSingular;

  final String form;

  final String group;

  final String healthkitIdentifier;

  final String icon;

  final String key;

  /**
   * Boxed so it can hold null, unlike `precision`, which is a primitive double and always has a
   * value.
   */
  final Double maxValue;

  final String measurementType;

  final Double minValue;

  final String name;

  /**
   * Primitive, so equality goes through Double.doubleToLongBits instead of a null-checked equals.
   */
  final double precision;

  final Double rangeBoundLower;

  final Double rangeBoundUpper;

  final Double rangeDefaultLower;

  final Double rangeDefaultUpper;

  final String resampleHow;

  final String resourceUri;

  final boolean sensitive;

  final boolean showInProfile;

  /**
   * Flat list of Strings, unlike the two-level `choices`; may be null.
   */
  final List<String> sourceChoices;

  final String taskResampleHow;

  final String taskType;

  final String taskUnits;

  final String taskUnitsSingular;

  final String units;

  final String urn;

  /**
   * Cached result of toString, filled on first call; transient keeps this derived value out of
   * Java serialization.
   */
  private transient volatile String $toString;

  /**
   * Cached result of hashCode; only meaningful once `$hashCodeMemoized` is true, because zero is
   * also a legal hash value.
   */
  private transient volatile int $hashCode;

  /**
   * Marks `$hashCode` as computed; a separate flag is needed since a computed hash of 0 cannot be
   * told apart from the field's default.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Parameters follow the `$responseFields` order exactly, and Mapper.map passes its locals
   * positionally in that order, so two adjacent parameters of the same type can be swapped by
   * mistake without a compile error.
   */
  public MetricFragment(String __typename, boolean canHaveTask, String chartType,
      List<List<String>> choices, String color, String displayAggregates, boolean displayBestFit,
      List<DisplayRange> displayRanges, String displayUnits, String displayUnitsSingular,
      String form, String group, String healthkitIdentifier, String icon, String key,
      Double maxValue, String measurementType, Double minValue, String name, double precision,
      Double rangeBoundLower, Double rangeBoundUpper, Double rangeDefaultLower,
      Double rangeDefaultUpper, String resampleHow, String resourceUri, boolean sensitive,
      boolean showInProfile, List<String> sourceChoices, String taskResampleHow, String taskType,
      String taskUnits, String taskUnitsSingular, String units, String urn) {
    // Each field routed through Utils.a carries a message naming it as null; equals and hashCode
    // later call methods on these fields without a null guard.
    this.__typename = Utils.a(__typename, "__typename == null");
    this.canHaveTask = canHaveTask;
    this.chartType = Utils.a(chartType, "chartType == null");
    // The list reference is stored as given, with no wrapping, and may be null; the equality and
    // hash code handle null explicitly.
    this.choices = choices;
    this.color = Utils.a(color, "color == null");
    this.displayAggregates = Utils.a(displayAggregates, "displayAggregates == null");
    this.displayBestFit = displayBestFit;
    this.displayRanges = displayRanges;
    // Nullable String fields are assigned directly, matching the `true` fourth argument on their
    // ResponseField entries.
    this.displayUnits = displayUnits;
    this.displayUnitsSingular = displayUnitsSingular;
    this.form = Utils.a(form, "form == null");
    this.group = group;
    this.healthkitIdentifier = healthkitIdentifier;
    this.icon = icon;
    this.key = Utils.a(key, "key == null");
    this.maxValue = maxValue;
    this.measurementType = Utils.a(measurementType, "measurementType == null");
    this.minValue = minValue;
    this.name = Utils.a(name, "name == null");
    // Primitive parameters such as this one cannot be null, so they need no check.
    this.precision = precision;
    this.rangeBoundLower = rangeBoundLower;
    this.rangeBoundUpper = rangeBoundUpper;
    this.rangeDefaultLower = rangeDefaultLower;
    this.rangeDefaultUpper = rangeDefaultUpper;
    this.resampleHow = Utils.a(resampleHow, "resampleHow == null");
    this.resourceUri = Utils.a(resourceUri, "resourceUri == null");
    this.sensitive = sensitive;
    this.showInProfile = showInProfile;
    this.sourceChoices = sourceChoices;
    this.taskResampleHow = Utils.a(taskResampleHow, "taskResampleHow == null");
    this.taskType = Utils.a(taskType, "taskType == null");
    this.taskUnits = taskUnits;
    this.taskUnitsSingular = taskUnitsSingular;
    this.units = units;
    this.urn = Utils.a(urn, "urn == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public boolean canHaveTask() {
    return this.canHaveTask;
  }

  public String chartType() {
    return this.chartType;
  }

  /**
   * Returns the same list instance the constructor received, not a copy.
   */
  public List<List<String>> choices() {
    return this.choices;
  }

  public String color() {
    return this.color;
  }

  public String displayAggregates() {
    return this.displayAggregates;
  }

  public boolean displayBestFit() {
    return this.displayBestFit;
  }

  public List<DisplayRange> displayRanges() {
    return this.displayRanges;
  }

  public String displayUnits() {
    return this.displayUnits;
  }

  public String displayUnitsSingular() {
    return this.displayUnitsSingular;
  }

  public String form() {
    return this.form;
  }

  public String group() {
    return this.group;
  }

  public String healthkitIdentifier() {
    return this.healthkitIdentifier;
  }

  public String icon() {
    return this.icon;
  }

  public String key() {
    return this.key;
  }

  public Double maxValue() {
    return this.maxValue;
  }

  public String measurementType() {
    return this.measurementType;
  }

  public Double minValue() {
    return this.minValue;
  }

  public String name() {
    return this.name;
  }

  public double precision() {
    return this.precision;
  }

  public Double rangeBoundLower() {
    return this.rangeBoundLower;
  }

  public Double rangeBoundUpper() {
    return this.rangeBoundUpper;
  }

  public Double rangeDefaultLower() {
    return this.rangeDefaultLower;
  }

  public Double rangeDefaultUpper() {
    return this.rangeDefaultUpper;
  }

  public String resampleHow() {
    return this.resampleHow;
  }

  public String resourceUri() {
    return this.resourceUri;
  }

  public boolean sensitive() {
    return this.sensitive;
  }

  public boolean showInProfile() {
    return this.showInProfile;
  }

  public List<String> sourceChoices() {
    return this.sourceChoices;
  }

  public String taskResampleHow() {
    return this.taskResampleHow;
  }

  public String taskType() {
    return this.taskType;
  }

  public String taskUnits() {
    return this.taskUnits;
  }

  public String taskUnitsSingular() {
    return this.taskUnitsSingular;
  }

  public String units() {
    return this.units;
  }

  public String urn() {
    return this.urn;
  }

  /**
   * Each call returns a new anonymous marshaller that reads this instance's fields when marshal
   * runs. It writes the fields in the same index order the Mapper reads them, so output from this
   * marshaller can be fed back through Mapper.map.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Indexes 0 to 34 are used in ascending order; each must line up with the entry of the
        // same name in `$responseFields`.
        writer.writeString($responseFields[0], MetricFragment.this.__typename);
        writer.writeBoolean($responseFields[1], MetricFragment.this.canHaveTask);
        writer.writeString($responseFields[2], MetricFragment.this.chartType);
        // `choices` needs two ListWriter levels: the outer one walks the list of lists and hands
        // each inner list to a second ListWriter that writes its Strings one by one.
        writer.writeList($responseFields[3], MetricFragment.this.choices, new ResponseWriter.ListWriter() {
          @Override
          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
            // The writer passes a raw List, so the element type is restored by an unchecked cast;
            // the loop variable type has to match what the constructor stored.
            for (List<String> it : (List<List>) list) {
              listItemWriter.writeList(it, new ResponseWriter.ListWriter() {
                @Override
                public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                  for (String it : (List<String>) list) {
                    listItemWriter.writeString(it);
                  }
                }
              });
            }
          }
        });
        writer.writeString($responseFields[4], MetricFragment.this.color);
        writer.writeString($responseFields[5], MetricFragment.this.displayAggregates);
        writer.writeBoolean($responseFields[6], MetricFragment.this.displayBestFit);
        // Each DisplayRange element is written as an object through its own marshaller(), so the
        // nested field order comes from DisplayRange's `$responseFields`.
        writer.writeList($responseFields[7], MetricFragment.this.displayRanges, new ResponseWriter.ListWriter() {
          @Override
          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
            for (DisplayRange it : (List<DisplayRange>) list) {
              listItemWriter.writeObject(it.marshaller());
            }
          }
        });
        writer.writeString($responseFields[8], MetricFragment.this.displayUnits);
        writer.writeString($responseFields[9], MetricFragment.this.displayUnitsSingular);
        writer.writeString($responseFields[10], MetricFragment.this.form);
        writer.writeString($responseFields[11], MetricFragment.this.group);
        writer.writeString($responseFields[12], MetricFragment.this.healthkitIdentifier);
        writer.writeString($responseFields[13], MetricFragment.this.icon);
        writer.writeString($responseFields[14], MetricFragment.this.key);
        // The boxed value is passed as is, so a null `maxValue` reaches the writer as null.
        writer.writeDouble($responseFields[15], MetricFragment.this.maxValue);
        writer.writeString($responseFields[16], MetricFragment.this.measurementType);
        writer.writeDouble($responseFields[17], MetricFragment.this.minValue);
        writer.writeString($responseFields[18], MetricFragment.this.name);
        // `precision` is a primitive double and is autoboxed here, so this write never receives
        // null.
        writer.writeDouble($responseFields[19], MetricFragment.this.precision);
        writer.writeDouble($responseFields[20], MetricFragment.this.rangeBoundLower);
        writer.writeDouble($responseFields[21], MetricFragment.this.rangeBoundUpper);
        writer.writeDouble($responseFields[22], MetricFragment.this.rangeDefaultLower);
        writer.writeDouble($responseFields[23], MetricFragment.this.rangeDefaultUpper);
        writer.writeString($responseFields[24], MetricFragment.this.resampleHow);
        writer.writeString($responseFields[25], MetricFragment.this.resourceUri);
        writer.writeBoolean($responseFields[26], MetricFragment.this.sensitive);
        writer.writeBoolean($responseFields[27], MetricFragment.this.showInProfile);
        // One ListWriter level is enough here, because `sourceChoices` is a flat String list.
        writer.writeList($responseFields[28], MetricFragment.this.sourceChoices, new ResponseWriter.ListWriter() {
          @Override
          public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
            for (String it : (List<String>) list) {
              listItemWriter.writeString(it);
            }
          }
        });
        writer.writeString($responseFields[29], MetricFragment.this.taskResampleHow);
        writer.writeString($responseFields[30], MetricFragment.this.taskType);
        writer.writeString($responseFields[31], MetricFragment.this.taskUnits);
        writer.writeString($responseFields[32], MetricFragment.this.taskUnitsSingular);
        writer.writeString($responseFields[33], MetricFragment.this.units);
        writer.writeString($responseFields[34], MetricFragment.this.urn);
      }
    };
  }

  @Override
  public String toString() {
    // Builds the string on the first call only; two threads racing here may both build it, but
    // they produce the same text because every field is final.
    if ($toString == null) {
      // String concatenation renders null fields as "null" and lists through their own toString,
      // so `displayRanges` shows each DisplayRange's toString inside brackets.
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

  @Override
  public boolean equals(Object o) {
    // Same reference short-circuits the 35 field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false.
    if (o instanceof MetricFragment) {
      MetricFragment that = (MetricFragment) o;
      // Fields the constructor passes through Utils.a are compared directly, while nullable ones
      // treat two nulls as equal. Lists compare element by element in order, with DisplayRange
      // elements using DisplayRange.equals. `precision` compares by bit pattern, so NaN equals NaN
      // while 0.0 and -0.0 differ; boxed Doubles such as `maxValue` behave the same way through
      // Double.equals.
      return this.__typename.equals(that.__typename)
       && this.canHaveTask == that.canHaveTask
       && this.chartType.equals(that.chartType)
       && ((this.choices == null) ? (that.choices == null) : this.choices.equals(that.choices))
       && this.color.equals(that.color)
       && this.displayAggregates.equals(that.displayAggregates)
       && this.displayBestFit == that.displayBestFit
       && ((this.displayRanges == null) ? (that.displayRanges == null) : this.displayRanges.equals(that.displayRanges))
       && ((this.displayUnits == null) ? (that.displayUnits == null) : this.displayUnits.equals(that.displayUnits))
       && ((this.displayUnitsSingular == null) ? (that.displayUnitsSingular == null) : this.displayUnitsSingular.equals(that.displayUnitsSingular))
       && this.form.equals(that.form)
       && ((this.group == null) ? (that.group == null) : this.group.equals(that.group))
       && ((this.healthkitIdentifier == null) ? (that.healthkitIdentifier == null) : this.healthkitIdentifier.equals(that.healthkitIdentifier))
       && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
       && this.key.equals(that.key)
       && ((this.maxValue == null) ? (that.maxValue == null) : this.maxValue.equals(that.maxValue))
       && this.measurementType.equals(that.measurementType)
       && ((this.minValue == null) ? (that.minValue == null) : this.minValue.equals(that.minValue))
       && this.name.equals(that.name)
       && Double.doubleToLongBits(this.precision) == Double.doubleToLongBits(that.precision)
       && ((this.rangeBoundLower == null) ? (that.rangeBoundLower == null) : this.rangeBoundLower.equals(that.rangeBoundLower))
       && ((this.rangeBoundUpper == null) ? (that.rangeBoundUpper == null) : this.rangeBoundUpper.equals(that.rangeBoundUpper))
       && ((this.rangeDefaultLower == null) ? (that.rangeDefaultLower == null) : this.rangeDefaultLower.equals(that.rangeDefaultLower))
       && ((this.rangeDefaultUpper == null) ? (that.rangeDefaultUpper == null) : this.rangeDefaultUpper.equals(that.rangeDefaultUpper))
       && this.resampleHow.equals(that.resampleHow)
       && this.resourceUri.equals(that.resourceUri)
       && this.sensitive == that.sensitive
       && this.showInProfile == that.showInProfile
       && ((this.sourceChoices == null) ? (that.sourceChoices == null) : this.sourceChoices.equals(that.sourceChoices))
       && this.taskResampleHow.equals(that.taskResampleHow)
       && this.taskType.equals(that.taskType)
       && ((this.taskUnits == null) ? (that.taskUnits == null) : this.taskUnits.equals(that.taskUnits))
       && ((this.taskUnitsSingular == null) ? (that.taskUnitsSingular == null) : this.taskUnitsSingular.equals(that.taskUnitsSingular))
       && ((this.units == null) ? (that.units == null) : this.units.equals(that.units))
       && this.urn.equals(that.urn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes once and reuses the result; a race at most recomputes the same value, since the
    // inputs are final.
    if (!$hashCodeMemoized) {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, so field order affects the result.
      // The first step turns 1 into 1000003, and later multiplications overflow and wrap silently
      // as int arithmetic.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states always differ
      // here.
      h ^= Boolean.valueOf(this.canHaveTask).hashCode();
      h *= 1000003;
      h ^= this.chartType.hashCode();
      h *= 1000003;
      // A null field contributes 0, so the step reduces to h * 1000003; this keeps equal objects
      // with matching nulls at equal hashes.
      h ^= (choices == null) ? 0 : this.choices.hashCode();
      h *= 1000003;
      h ^= this.color.hashCode();
      h *= 1000003;
      h ^= this.displayAggregates.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.displayBestFit).hashCode();
      h *= 1000003;
      h ^= (displayRanges == null) ? 0 : this.displayRanges.hashCode();
      h *= 1000003;
      h ^= (displayUnits == null) ? 0 : this.displayUnits.hashCode();
      h *= 1000003;
      h ^= (displayUnitsSingular == null) ? 0 : this.displayUnitsSingular.hashCode();
      h *= 1000003;
      h ^= this.form.hashCode();
      h *= 1000003;
      h ^= (group == null) ? 0 : this.group.hashCode();
      h *= 1000003;
      h ^= (healthkitIdentifier == null) ? 0 : this.healthkitIdentifier.hashCode();
      h *= 1000003;
      h ^= (icon == null) ? 0 : this.icon.hashCode();
      h *= 1000003;
      h ^= this.key.hashCode();
      h *= 1000003;
      h ^= (maxValue == null) ? 0 : this.maxValue.hashCode();
      h *= 1000003;
      h ^= this.measurementType.hashCode();
      h *= 1000003;
      h ^= (minValue == null) ? 0 : this.minValue.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      // Double.hashCode folds the same bits doubleToLongBits returns, matching equals. For
      // example, 1.0 has bits 0x3FF0000000000000, and the high half XOR the low half gives
      // 1072693248.
      h ^= Double.valueOf(this.precision).hashCode();
      h *= 1000003;
      h ^= (rangeBoundLower == null) ? 0 : this.rangeBoundLower.hashCode();
      h *= 1000003;
      h ^= (rangeBoundUpper == null) ? 0 : this.rangeBoundUpper.hashCode();
      h *= 1000003;
      h ^= (rangeDefaultLower == null) ? 0 : this.rangeDefaultLower.hashCode();
      h *= 1000003;
      h ^= (rangeDefaultUpper == null) ? 0 : this.rangeDefaultUpper.hashCode();
      h *= 1000003;
      h ^= this.resampleHow.hashCode();
      h *= 1000003;
      h ^= this.resourceUri.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.sensitive).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(this.showInProfile).hashCode();
      h *= 1000003;
      h ^= (sourceChoices == null) ? 0 : this.sourceChoices.hashCode();
      h *= 1000003;
      h ^= this.taskResampleHow.hashCode();
      h *= 1000003;
      h ^= this.taskType.hashCode();
      h *= 1000003;
      h ^= (taskUnits == null) ? 0 : this.taskUnits.hashCode();
      h *= 1000003;
      h ^= (taskUnitsSingular == null) ? 0 : this.taskUnitsSingular.hashCode();
      h *= 1000003;
      h ^= (units == null) ? 0 : this.units.hashCode();
      h *= 1000003;
      h ^= this.urn.hashCode();
      // `$hashCode` is written before the volatile flag, so any thread that reads
      // `$hashCodeMemoized` as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a MetricFragment by reading all 35 fields in index order, then
   * passing them positionally to the constructor.
   */
  public static final class Mapper implements ResponseFieldMapper<MetricFragment> {
    /**
     * Created once per Mapper and reused for every element of `displayRanges` in every map call.
     */
    final DisplayRange.Mapper displayRangeFieldMapper = new DisplayRange.Mapper();

    @Override
    public MetricFragment map(ResponseReader reader) {
      // Each read names its field through the shared array entry, so the key it looks up matches
      // the one the marshaller writes.
      final String __typename = reader.d($responseFields[0]);
      final boolean canHaveTask = reader.b($responseFields[1]);
      final String chartType = reader.d($responseFields[2]);
      // Mirrors the two-level write: the outer ListReader yields one inner list per element, and
      // the inner ListReader turns each item into a String through listItemReader.a.
      final List<List<String>> choices = reader.readList($responseFields[3], new ResponseReader.ListReader<List<String>>() {
        @Override
        public List<String> read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readList(new ResponseReader.ListReader<String>() {
            @Override
            public String read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.a();
            }
          });
        }
      });
      final String color = reader.d($responseFields[4]);
      final String displayAggregates = reader.d($responseFields[5]);
      final boolean displayBestFit = reader.b($responseFields[6]);
      // Each list element is read as an object and handed to the shared DisplayRange mapper,
      // giving one DisplayRange per element.
      final List<DisplayRange> displayRanges = reader.readList($responseFields[7], new ResponseReader.ListReader<DisplayRange>() {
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
      final String displayUnits = reader.d($responseFields[8]);
      final String displayUnitsSingular = reader.d($responseFields[9]);
      final String form = reader.d($responseFields[10]);
      final String group = reader.d($responseFields[11]);
      final String healthkitIdentifier = reader.d($responseFields[12]);
      final String icon = reader.d($responseFields[13]);
      final String key = reader.d($responseFields[14]);
      // Held in a boxed Double, so a missing value stays null, while `precision` further down is
      // stored in a primitive double.
      final Double maxValue = reader.c($responseFields[15]);
      final String measurementType = reader.d($responseFields[16]);
      final Double minValue = reader.c($responseFields[17]);
      final String name = reader.d($responseFields[18]);
      final double precision = reader.c($responseFields[19]);
      final Double rangeBoundLower = reader.c($responseFields[20]);
      final Double rangeBoundUpper = reader.c($responseFields[21]);
      final Double rangeDefaultLower = reader.c($responseFields[22]);
      final Double rangeDefaultUpper = reader.c($responseFields[23]);
      final String resampleHow = reader.d($responseFields[24]);
      final String resourceUri = reader.d($responseFields[25]);
      final boolean sensitive = reader.b($responseFields[26]);
      final boolean showInProfile = reader.b($responseFields[27]);
      // Single-level counterpart of the `choices` read, yielding one String per element.
      final List<String> sourceChoices = reader.readList($responseFields[28], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.a();
        }
      });
      final String taskResampleHow = reader.d($responseFields[29]);
      final String taskType = reader.d($responseFields[30]);
      final String taskUnits = reader.d($responseFields[31]);
      final String taskUnitsSingular = reader.d($responseFields[32]);
      final String units = reader.d($responseFields[33]);
      final String urn = reader.d($responseFields[34]);
      // Arguments follow the constructor's parameter order, which is the `$responseFields` order;
      // the constructor's Utils.a checks run on the values read here.
      return new MetricFragment(__typename, canHaveTask, chartType, choices, color, displayAggregates, displayBestFit, displayRanges, displayUnits, displayUnitsSingular, form, group, healthkitIdentifier, icon, key, maxValue, measurementType, minValue, name, precision, rangeBoundLower, rangeBoundUpper, rangeDefaultLower, rangeDefaultUpper, resampleHow, resourceUri, sensitive, showInProfile, sourceChoices, taskResampleHow, taskType, taskUnits, taskUnitsSingular, units, urn);
    }
  }

  /**
   * Value object for one element of `displayRanges`, with four non-optional fields and the same
   * read, write, equality and caching scheme as the outer class.
   */
  public static class DisplayRange {
    /**
     * Index order 0 to 3 is shared by marshaller() and Mapper.map; `f` again marks the Strings and
     * `b` the doubles, and every entry has false as its fourth argument.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("end", "end", null, false, Collections.emptyList()),
      ResponseField.f("label", "label", null, false, Collections.emptyList()),
      ResponseField.b("start", "start", null, false, Collections.emptyList())
    };

    final String __typename;

    final double end;

    final String label;

    final double start;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both Strings go through Utils.a, and the two doubles are primitives, so no field of this
     * class is ever stored as null.
     */
    public DisplayRange(String __typename, double end, String label, double start) {
      this.__typename = Utils.a(__typename, "__typename == null");
      this.end = end;
      this.label = Utils.a(label, "label == null");
      this.start = start;
    }

    public String __typename() {
      return this.__typename;
    }

    public double end() {
      return this.end;
    }

    public String label() {
      return this.label;
    }

    public double start() {
      return this.start;
    }

    /**
     * Writes the four fields in index order; the outer marshaller hands this to writeObject for
     * each list element.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], DisplayRange.this.__typename);
          writer.writeDouble($responseFields[1], DisplayRange.this.end);
          writer.writeString($responseFields[2], DisplayRange.this.label);
          writer.writeDouble($responseFields[3], DisplayRange.this.start);
        }
      };
    }

    @Override
    public String toString() {
      // Lazily built once per instance, like the outer toString; the outer toString shows this
      // text for each range.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisplayRange) {
        DisplayRange that = (DisplayRange) o;
        // Both doubles compare by bit pattern, so a range with `start` of 0.0 is not equal to one
        // with -0.0, and NaN bounds compare equal.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.end) == Double.doubleToLongBits(that.end)
         && this.label.equals(that.label)
         && Double.doubleToLongBits(this.start) == Double.doubleToLongBits(that.start);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR fold as the outer class, over four fields; after the first step h
      // is 1000003 XOR the `__typename` hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.end).hashCode();
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.start).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless, so the single instance held by the outer Mapper can serve every element and every
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<DisplayRange> {
      @Override
      public DisplayRange map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        final double end = reader.c($responseFields[1]);
        final String label = reader.d($responseFields[2]);
        final double start = reader.c($responseFields[3]);
        // The four values are read in index order and passed in constructor order, which is the
        // same order here.
        return new DisplayRange(__typename, end, label, start);
      }
    }
  }
}
