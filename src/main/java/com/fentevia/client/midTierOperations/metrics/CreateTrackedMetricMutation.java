/*
 * Describes one GraphQL mutation, CreateTrackedMetric, which sends a single TrackedMetricInput
 * variable and reads back the tracked-metric items the server returns. The operation object holds
 * the variables and exposes the fixed document text and id. It hands out Data.Mapper, which turns
 * a response reader into nested immutable values: Data holds Metrics, Metrics holds
 * CreateTrackedMetric, that holds a list of Item, and each Item carries a Metric that wraps a
 * MetricFragment through Fragments. Every response class except Fragments pairs a static
 * $responseFields array with a Mapper that reads fields by index and a marshaller that writes them
 * back in the same index order. All six value classes build their toString and hashCode on first
 * use and cache them in transient volatile fields.
 */
package com.fentevia.client.midTierOperations.metrics;

import com.fentevia.client.midTierOperations.fragment.MetricFragment;
import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.TrackedMetricInput;

import j.a.a.j.c;
import j.a.a.j.i_2;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.f_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * Both the data type argument and the wrapped-data type argument are Data, so wrapData can hand
 * back its argument unchanged; the third argument ties the operation to its Variables class.
 */
public final class CreateTrackedMetricMutation implements i_2<CreateTrackedMetricMutation.Data, CreateTrackedMetricMutation.Data, CreateTrackedMetricMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant and does not depend on the
   * variables.
   */
  public static final String OPERATION_ID = "757b5d7692dc817373d9d0be193f2f88c5276fa95b87cfb58df58c78e62bf1e6";

  /**
   * The selection under items must list the same fields as Item.$responseFields, because
   * Item.Mapper reads them by index. The fragment definition at the end is spread into each item's
   * metric selection, and Metric.Fragments builds its MetricFragment from that part of the
   * response. The text goes through d.a once, when the class is initialized.
   */
  public static final String QUERY_DOCUMENT = d.a("mutation CreateTrackedMetric($input: TrackedMetricInput!) {\n"
      + "  metrics {\n"
      + "    __typename\n"
      + "    createTrackedMetric(input: $input) {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        chosenSource\n"
      + "        enabledBy\n"
      + "        metric {\n"
      + "          __typename\n"
      + "          ...MetricFragment\n"
      + "        }\n"
      + "        resourceUri\n"
      + "        stopped\n"
      + "        urn\n"
      + "        user\n"
      + "        userRangeLower\n"
      + "        userRangeUpper\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment MetricFragment on Metric {\n"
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
      + "}");

  /**
   * Anonymous k_2 whose name() gives the same operation name used in the document; name() on the
   * mutation returns this one shared instance.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    public String name() {
      return "CreateTrackedMetric";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so every call sees the same
   * Variables object and its map.
   */
  private final CreateTrackedMetricMutation.Variables variables;

  /**
   * The input is handed to g_2.a before the Variables object is built, which is the same call
   * Builder.build makes, so both ways of construction pass through it.
   */
  public CreateTrackedMetricMutation(TrackedMetricInput input) {
    g_2.a(input, "input == null");
    variables = new CreateTrackedMetricMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the object it receives, since the declared data type and wrapped type are both Data.
   */
  @Override
  public CreateTrackedMetricMutation.Data wrapData(CreateTrackedMetricMutation.Data data) {
    return data;
  }

  @Override
  public CreateTrackedMetricMutation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call, and each Mapper creates its own chain of child mappers
   * in its fields, down to MetricFragment.Mapper.
   */
  @Override
  public o_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Builder's constructor is package-private, so code outside the package reaches a builder only
   * through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until input(...) is called; build() supplies no default.
     */
    private TrackedMetricInput input;

    Builder() {
    }

    /**
     * Returns this builder so calls can be chained; a second call replaces the earlier input.
     */
    public Builder input(TrackedMetricInput input) {
      this.input = input;
      return this;
    }

    /**
     * Runs the same g_2.a call on input as the mutation constructor and then delegates to that
     * constructor, so the value goes through g_2.a twice.
     */
    public CreateTrackedMetricMutation build() {
      g_2.a(input, "input == null");
      return new CreateTrackedMetricMutation(input);
    }
  }

  /**
   * Holds the mutation's one variable in two forms: the typed input field, and a map keyed by
   * "input". That key matches $input in QUERY_DOCUMENT and the variableName in the Metrics
   * argument map.
   */
  public static final class Variables extends j_2.b {
    private final TrackedMetricInput input;

    /**
     * Insertion-ordered, and transient so Java serialization leaves it out; only the constructor
     * fills it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(TrackedMetricInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public TrackedMetricInput input() {
      return input;
    }

    /**
     * Returns a read-only view over the map, so callers cannot add or remove variables; the view
     * shows the single "input" entry put in by the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable under the same "input" key and leaves the encoding of the input object
     * to the input's own marshaller.
     */
    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          writer.a("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response: the top-level metrics object is its only field.
   */
  public static class Data implements j_2.a {
    /**
     * Single entry for the metrics field; Mapper reads it and marshaller writes it at index 0.
     */
    static final n_2[] $responseFields = {
      n_2.e("metrics", "metrics", null, false, Collections.emptyList())
    };

    final Metrics metrics;

    /**
     * Text for toString, built lazily; it is transient so serialization skips it, and volatile so
     * a value stored by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Both fields are volatile, so a thread that reads
     * true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Metrics metrics) {
      g_2.a(metrics, "metrics == null");
      this.metrics = metrics;
    }

    public Metrics metrics() {
      return this.metrics;
    }

    /**
     * Writes metrics as a nested object and lets the Metrics marshaller fill it in, mirroring how
     * Mapper reads it.
     */
    @Override
    @SuppressWarnings("FieldCanBeLocal")
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(Data.$responseFields[0], Data.this.metrics.marshaller());
        }
      };
    }

    /**
     * Built on the first call and then cached; concurrent first calls may each build it, and they
     * produce equal strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "metrics=" + metrics
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their metrics are equal; the cached fields play no part.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.metrics.equals(that.metrics);
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the hash of metrics. For example, a metrics
     * hash of 5 gives 1000003 ^ 5 = 1000006. The result is cached after the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= metrics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Metrics.Mapper for its whole lifetime and reuses it on every map call.
     */
    public static final class Mapper implements o_2<CreateTrackedMetricMutation.Data> {
      final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

      @Override
      public CreateTrackedMetricMutation.Data map(q_2 reader) {
        // The anonymous q_2.d callback hands the nested reader to Metrics.Mapper, so nested
        // objects are built depth first, before Data is created.
        final Metrics metrics = reader.a(Data.$responseFields[0], new q_2.d<Metrics>() {
          @Override
          public Metrics read(q_2 reader) {
            return metricsFieldMapper.map(reader);
          }
        });
        return new Data(metrics);
      }
    }
  }

  /**
   * Wrapper object returned under metrics; apart from __typename, its only field is the result of
   * createTrackedMetric.
   */
  public static class Metrics {
    /**
     * Assigned in the static block below because the createTrackedMetric entry needs its argument
     * map built first.
     */
    static final n_2[] $responseFields;

    static {
      // createTrackedMetric takes its "input" argument from the $input variable
      f_2<String, Object> arguments = new f_2<String, Object>(1);
      // The inner map is the argument's value, not the input itself; the actual TrackedMetricInput
      // comes from Variables.valueMap under the same name.
      f_2<String, Object> inputVariable = new f_2<String, Object>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      // Index 0 is __typename and index 1 is createTrackedMetric; Mapper and marshaller both use
      // these indices, so reordering here needs matching changes there.
      $responseFields = new n_2[] {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.e("createTrackedMetric", "createTrackedMetric", arguments.a(), false, Collections.emptyList())
      };
    }

    final String __typename;

    final CreateTrackedMetric createTrackedMetric;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metrics(String __typename, CreateTrackedMetric createTrackedMetric) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(createTrackedMetric, "createTrackedMetric == null");
      this.createTrackedMetric = createTrackedMetric;
    }

    public String __typename() {
      return this.__typename;
    }

    public CreateTrackedMetric createTrackedMetric() {
      return this.createTrackedMetric;
    }

    @SuppressWarnings("FieldCanBeLocal")
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], createTrackedMetric.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metrics{"
          + "__typename=" + __typename + ", "
          + "createTrackedMetric=" + createTrackedMetric
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metrics) {
        Metrics that = (Metrics) o;
        return this.__typename.equals(that.__typename)
         && this.createTrackedMetric.equals(that.createTrackedMetric);
      }
      return false;
    }

    /**
     * Same scheme as Data with one more round: h = (1000003 ^ typename hash) * 1000003 ^
     * createTrackedMetric hash. The int arithmetic wraps on overflow. With hashes 0 and 5, 1000003
     * * 1000003 wraps to -721379959, and XOR 5 gives -721379956.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= createTrackedMetric.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename as a string at index 0, then reads the createTrackedMetric object at index
     * 1 through its own mapper.
     */
    public static final class Mapper implements o_2<Metrics> {
      final CreateTrackedMetric.Mapper createTrackedMetricFieldMapper = new CreateTrackedMetric.Mapper();

      @Override
      public Metrics map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final CreateTrackedMetric createTrackedMetric = reader.a($responseFields[1], new q_2.d<CreateTrackedMetric>() {
          @Override
          public CreateTrackedMetric read(q_2 reader) {
            return createTrackedMetricFieldMapper.map(reader);
          }
        });
        return new Metrics(__typename, createTrackedMetric);
      }
    }
  }

  /**
   * Result of the createTrackedMetric field: the list of Item entries returned by the mutation.
   */
  public static class CreateTrackedMetric {
    /**
     * items is declared with n_2.d, whereas the single-object fields in this file use n_2.e; the
     * marshaller and Mapper both handle it through list callbacks.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.d("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateTrackedMetric(String __typename, List<Item> items) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(items, "items == null");
      // The list reference is stored as passed in, and equals and hashCode rely on List equality,
      // which compares elements in order.
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    @SuppressWarnings("FieldCanBeLocal")
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The r_2.b callback receives the list as a raw List and casts it back to Item. Each
          // element is written as a nested object through its own marshaller, in list order.
          writer.a($responseFields[1], items, new r_2.b() {
            @Override
            public void write(List value, r_2.a listItemWriter) {
              for (Item $item : (List<Item>) value) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateTrackedMetric{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateTrackedMetric) {
        CreateTrackedMetric that = (CreateTrackedMetric) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<CreateTrackedMetric> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public CreateTrackedMetric map(q_2 reader) {
        // __typename is read before the list, following the index order of $responseFields.
        final String __typename = reader.d($responseFields[0]);
        // For each list element, the q_2.c callback gets a per-element reader, which in turn hands
        // an object reader to Item.Mapper; the single itemFieldMapper is reused for every element.
        final List<Item> items = reader.a($responseFields[1], new q_2.c<Item>() {
          @Override
          public Item read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<Item>() {
              @Override
              public Item read(q_2 reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new CreateTrackedMetric(__typename, items);
      }
    }
  }

  /**
   * One tracked-metric entry. Three fields may be null: stopped, userRangeLower and
   * userRangeUpper. They are the only entries declared with true as the fourth $responseFields
   * argument, the only ones skipped by the constructor's g_2.a calls, and the only ones
   * null-guarded in equals and hashCode.
   */
  public static class Item {
    /**
     * The order here defines indices 0 to 9, which the marshaller and Mapper use, and it matches
     * the items selection in QUERY_DOCUMENT. stopped sits at index 5 and is the only entry built
     * with CustomType.DATE.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.f("chosenSource", "chosenSource", null, false, Collections.emptyList()),
      n_2.f("enabledBy", "enabledBy", null, false, Collections.emptyList()),
      n_2.e("metric", "metric", null, false, Collections.emptyList()),
      n_2.f("resourceUri", "resourceUri", null, false, Collections.emptyList()),
      n_2.a("stopped", "stopped", null, true, CustomType.DATE, Collections.emptyList()),
      n_2.f("urn", "urn", null, false, Collections.emptyList()),
      n_2.f("user", "user", null, false, Collections.emptyList()),
      n_2.b("userRangeLower", "userRangeLower", null, true, Collections.emptyList()),
      n_2.b("userRangeUpper", "userRangeUpper", null, true, Collections.emptyList())
    };

    final String __typename;

    final String chosenSource;

    final String enabledBy;

    final Metric metric;

    final String resourceUri;

    final LocalDate stopped;

    final String urn;

    final String user;

    final Double userRangeLower;

    final Double userRangeUpper;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, String chosenSource, String enabledBy, Metric metric, String resourceUri, LocalDate stopped, String urn, String user, Double userRangeLower, Double userRangeUpper) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(chosenSource, "chosenSource == null");
      this.chosenSource = chosenSource;
      g_2.a(enabledBy, "enabledBy == null");
      this.enabledBy = enabledBy;
      g_2.a(metric, "metric == null");
      this.metric = metric;
      g_2.a(resourceUri, "resourceUri == null");
      this.resourceUri = resourceUri;
      // No g_2.a call here, so a missing stopped date is stored as null.
      this.stopped = stopped;
      g_2.a(urn, "urn == null");
      this.urn = urn;
      g_2.a(user, "user == null");
      this.user = user;
      this.userRangeLower = userRangeLower;
      this.userRangeUpper = userRangeUpper;
    }

    public String __typename() {
      return this.__typename;
    }

    public String chosenSource() {
      return this.chosenSource;
    }

    public String enabledBy() {
      return this.enabledBy;
    }

    public Metric metric() {
      return this.metric;
    }

    public String resourceUri() {
      return this.resourceUri;
    }

    public LocalDate stopped() {
      return this.stopped;
    }

    public String urn() {
      return this.urn;
    }

    public String user() {
      return this.user;
    }

    public Double userRangeLower() {
      return this.userRangeLower;
    }

    public Double userRangeUpper() {
      return this.userRangeUpper;
    }

    @SuppressWarnings("FieldCanBeLocal")
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], chosenSource);
          writer.a($responseFields[2], enabledBy);
          writer.a($responseFields[3], metric.marshaller());
          writer.a($responseFields[4], resourceUri);
          // The index-5 entry is cast to n_2.c for the date value; if a different kind of entry is
          // placed at index 5, this cast throws ClassCastException.
          writer.a((n_2.c) $responseFields[5], stopped);
          writer.a($responseFields[6], urn);
          writer.a($responseFields[7], user);
          writer.a($responseFields[8], userRangeLower);
          writer.a($responseFields[9], userRangeUpper);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "chosenSource=" + chosenSource + ", "
          + "enabledBy=" + enabledBy + ", "
          + "metric=" + metric + ", "
          + "resourceUri=" + resourceUri + ", "
          + "stopped=" + stopped + ", "
          + "urn=" + urn + ", "
          + "user=" + user + ", "
          + "userRangeLower=" + userRangeLower + ", "
          + "userRangeUpper=" + userRangeUpper
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware comparisons are used only for the three nullable fields, so two items whose
     * stopped values are both null count as equal on that field.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && this.chosenSource.equals(that.chosenSource)
         && this.enabledBy.equals(that.enabledBy)
         && this.metric.equals(that.metric)
         && this.resourceUri.equals(that.resourceUri)
         && ((this.stopped == null) ? (that.stopped == null) : this.stopped.equals(that.stopped))
         && this.urn.equals(that.urn)
         && this.user.equals(that.user)
         && ((this.userRangeLower == null) ? (that.userRangeLower == null) : this.userRangeLower.equals(that.userRangeLower))
         && ((this.userRangeUpper == null) ? (that.userRangeUpper == null) : this.userRangeUpper.equals(that.userRangeUpper));
      }
      return false;
    }

    /**
     * Ten rounds of multiply-by-1000003 then XOR, one per field in declaration order. A null
     * nullable field contributes 0, so it hashes the same as a field whose hash is 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= chosenSource.hashCode();
        h *= 1000003;
        h ^= enabledBy.hashCode();
        h *= 1000003;
        h ^= metric.hashCode();
        h *= 1000003;
        h ^= resourceUri.hashCode();
        h *= 1000003;
        h ^= (stopped == null) ? 0 : stopped.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= (userRangeLower == null) ? 0 : userRangeLower.hashCode();
        h *= 1000003;
        h ^= (userRangeUpper == null) ? 0 : userRangeUpper.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Item> {
      /**
       * One Metric.Mapper is shared by every item this mapper reads.
       */
      final Metric.Mapper metricFieldMapper = new Metric.Mapper();

      @Override
      public Item map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final String chosenSource = reader.d($responseFields[1]);
        final String enabledBy = reader.d($responseFields[2]);
        final Metric metric = reader.a($responseFields[3], new q_2.d<Metric>() {
          @Override
          public Metric read(q_2 reader) {
            return metricFieldMapper.map(reader);
          }
        });
        final String resourceUri = reader.d($responseFields[4]);
        // The reader result is cast to LocalDate, so the value produced for CustomType.DATE must
        // be a Joda LocalDate or this line throws ClassCastException; a null result passes the
        // cast and becomes a null stopped.
        final LocalDate stopped = (LocalDate) reader.a((n_2.c) $responseFields[5]);
        final String urn = reader.d($responseFields[6]);
        final String user = reader.d($responseFields[7]);
        // Both range bounds are read as Double and may be null.
        final Double userRangeLower = reader.c($responseFields[8]);
        final Double userRangeUpper = reader.c($responseFields[9]);
        return new Item(__typename, chosenSource, enabledBy, metric, resourceUri, stopped, urn, user, userRangeLower, userRangeUpper);
      }
    }
  }

  /**
   * Wrapper for an item's metric: the type name plus the fields spread in from MetricFragment,
   * which are held in Fragments.
   */
  public static class Metric {
    /**
     * Both entries use the __typename key. Mapper reads the second one, built from a type list
     * holding Metric, through a callback that also receives a conditional type name.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.<String>asList("Metric"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metric(String __typename, Fragments fragments) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("FieldCanBeLocal")
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Writes __typename, then lets the fragment write its fields into the same writer rather
          // than into a nested object, so the fragment's fields sit beside __typename.
          writer.a($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metric{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metric) {
        Metric that = (Metric) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Metric> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Metric map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The q_2.a callback receives both a conditional type string and the reader, and passes
        // both on to Fragments.Mapper.map.
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Metric(__typename, fragments);
      }
    }

    /**
     * Holds the fragment-built view of a metric; MetricFragment is the only fragment it keeps.
     */
    public static class Fragments {
      final MetricFragment metricFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(MetricFragment metricFragment) {
        g_2.a(metricFragment, "metricFragment == null");
        this.metricFragment = metricFragment;
      }

      public MetricFragment metricFragment() {
        return this.metricFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final MetricFragment $metricFragment = metricFragment;
            if ($metricFragment != null) {
              $metricFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metricFragment=" + metricFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.metricFragment.equals(that.metricFragment);
        }
        return false;
      }

      /**
       * A single round, 1000003 ^ the fragment's hash, cached after the first call.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= metricFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements c<Fragments> {
        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          // Builds the MetricFragment directly from the reader that Metric.Mapper passes in, then
          // passes it through g_2.a before wrapping it.
          MetricFragment metricFragment = metricFragmentFieldMapper.map(reader);
          g_2.a(metricFragment, "metricFragment == null");
          return new Fragments(metricFragment);
        }
      }
    }
  }
}
