/*
 * Declares the GraphQL mutation UpdateTrackedMetric, which sends one UpdateTrackedMetricInput as
 * the variable "input" and reads the reply into a tree of immutable value classes: Data, then
 * Metrics, then UpdateTrackedMetric, then a list of Item, each holding a Metric whose Fragments
 * carries a MetricFragment. Each level's Mapper reads its fields in the order of that level's
 * $responseFields array and hands nested objects to a child Mapper. Each level's marshaller writes
 * the same fields back in the same order. Callers build the operation through the constructor or
 * the Builder. Every value class builds toString and hashCode on first use and keeps the result in
 * volatile transient fields.
 */
package com.fentevia.client.midTierOperations.metrics;

import com.fentevia.client.midTierOperations.fragment.MetricFragment;
import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.UpdateTrackedMetricInput;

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
 * Data is used as both type arguments on the data side, because wrapData hands back the same
 * object it receives.
 */
public final class UpdateTrackedMetricMutation implements i_2<UpdateTrackedMetricMutation.Data, UpdateTrackedMetricMutation.Data, UpdateTrackedMetricMutation.Variables> {
  /**
   * Fixed identifier string returned by operationId(); it is kept exactly as given.
   */
  public static final String OPERATION_ID = "c32c3bc2e4e2247b690c9fa3849a4dd082199b03f9bf6759985b4c443156516d";

  /**
   * The field selection here has to line up with the $responseFields arrays below. The Mappers
   * read only the fields listed in those arrays, so a field added to this text alone is never read
   * into the value classes. The fields of the MetricFragment part are read by
   * MetricFragment.Mapper.
   */
  public static final String QUERY_DOCUMENT = d.a("mutation UpdateTrackedMetric($input: UpdateTrackedMetricInput!) {\n"
      + "  metrics {\n"
      + "    __typename\n"
      + "    updateTrackedMetric(input: $input) {\n"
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
   * One shared anonymous k_2, returned by name(), whose name() gives the operation name used in
   * the mutation text.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override public String name() {
      return "UpdateTrackedMetric";
    }
  };

  /**
   * Built once in the constructor from the single input, and returned unchanged by variables().
   */
  private final Variables variables;

  /**
   * The input is passed to g_2.a with the message "input == null" before Variables is built around
   * it.
   */
  public UpdateTrackedMetricMutation(UpdateTrackedMetricInput input) {
    g_2.a(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public o_2<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable holder for the input. Until input(...) is called, the field is null when build()
   * runs.
   */
  public static final class Builder {
    private UpdateTrackedMetricInput input;

    Builder() {
    }

    public Builder input(UpdateTrackedMetricInput input) {
      this.input = input;
      return this;
    }

    public UpdateTrackedMetricMutation build() {
      // The same g_2.a call with the same message runs again in the constructor reached on the
      // next line.
      g_2.a(input, "input == null");
      return new UpdateTrackedMetricMutation(input);
    }
  }

  /**
   * Holds the operation's variables in two forms: a map for lookups and a marshaller that writes
   * them out.
   */
  public static final class Variables extends j_2.b {
    private final UpdateTrackedMetricInput input;

    /**
     * A LinkedHashMap keeps keys in insertion order. Being transient, it is left out of Java
     * serialization. The constructor puts exactly one key into it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(UpdateTrackedMetricInput input) {
      this.input = input;
      // The key "input" matches $input in QUERY_DOCUMENT and the variableName entry built in the
      // static block of Metrics.
      this.valueMap.put("input", input);
    }

    public UpdateTrackedMetricInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override public void marshal(j.a.a.j.g_2 writer) {
          writer.a("input", input.marshaller());
        }
      };
    }
  }

  /**
   * The root of the reply. Its only field is the object under the "metrics" key.
   */
  public static class Data implements j_2.a {
    /**
     * A single entry with no arguments. Mapper and marshaller both refer to it by index 0.
     */
    static final n_2[] $responseFields = {
      n_2.e("metrics", "metrics", null, false, Collections.emptyList())
    };

    final Metrics metrics;

    /**
     * Filled on the first toString call. Two threads racing on it may each build the string, and
     * both build it from the same final field.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    /**
     * A separate flag is kept so that a computed hash of 0 is still cached. Testing $hashCode
     * against 0 would recompute it every time.
     */
    private volatile transient boolean $hashCodeMemoized;

    public Data(Metrics metrics) {
      this.metrics = g_2.a(metrics, "metrics == null");
    }

    public Metrics metrics() {
      return this.metrics;
    }

    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], metrics.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built from metrics' own toString once, then returned as stored on later
      // calls.
      if ($toString == null) {
        $toString = "Data{"
          + "metrics=" + metrics
          + "}";
      }
      return $toString;
    }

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

    @Override
    public int hashCode() {
      // h starts at 1, and for each field it is multiplied by 1000003 and then XORed with that
      // field's hash. For example, a metrics hash of 5 gives 1 * 1000003 = 1000003, and 1000003
      // XOR 5 = 1000006.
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
     * Holds one Metrics.Mapper and reuses it each time the callback below is invoked.
     */
    public static final class Mapper implements o_2<Data> {
      final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

      @Override
      public Data map(q_2 reader) {
        // The nested object is built by metricsFieldMapper inside the q_2.d callback passed with
        // entry 0. The result goes into the Data constructor, whose g_2.a call carries the message
        // "metrics == null".
        final Metrics metrics = reader.a($responseFields[0], new q_2.d<Metrics>() {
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
   * The "metrics" level of the reply. Besides __typename it holds the one field that carries the
   * mutation's argument.
   */
  public static class Metrics {
    static final n_2[] $responseFields;

    static {
      // Two entries: index 0 for __typename, index 1 for updateTrackedMetric. Mapper and
      // marshaller use these indices.
      n_2[] fields = new n_2[2];
      fields[0] = n_2.f("__typename", "__typename", null, false, Collections.emptyList());
      // updateTrackedMetric receives the mutation's "input" variable as its argument
      f_2 arguments = new f_2<>(1);
      // This map holds two entries, kind "Variable" and variableName "input". It describes a
      // reference to the operation variable rather than a literal value, and is stored as the
      // value of the argument named "input".
      f_2 inputVariable = new f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      // This is the only entry in the file whose argument parameter is not null. The same n_2.e
      // factory is used for the object field in Data.
      fields[1] = n_2.e("updateTrackedMetric", "updateTrackedMetric", arguments.a(), false, Collections.emptyList());
      $responseFields = fields;
    }

    final String __typename;

    final UpdateTrackedMetric updateTrackedMetric;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Both values go through g_2.a, with messages naming the field.
     */
    public Metrics(String __typename, UpdateTrackedMetric updateTrackedMetric) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.updateTrackedMetric = g_2.a(updateTrackedMetric, "updateTrackedMetric == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateTrackedMetric updateTrackedMetric() {
      return this.updateTrackedMetric;
    }

    /**
     * Writes __typename first, then lets updateTrackedMetric's marshaller write the nested object
     * under entry 1.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], updateTrackedMetric.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metrics{"
          + "__typename=" + __typename + ", "
          + "updateTrackedMetric=" + updateTrackedMetric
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
         && this.updateTrackedMetric.equals(that.updateTrackedMetric);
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
        h ^= updateTrackedMetric.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Metrics> {
      final UpdateTrackedMetric.Mapper updateTrackedMetricFieldMapper = new UpdateTrackedMetric.Mapper();

      @Override
      public Metrics map(q_2 reader) {
        // Fields are read in array order: __typename first, then the nested object through
        // updateTrackedMetricFieldMapper.
        final String __typename = reader.d($responseFields[0]);
        final UpdateTrackedMetric updateTrackedMetric = reader.a($responseFields[1], new q_2.d<UpdateTrackedMetric>() {
          @Override
          public UpdateTrackedMetric read(q_2 reader) {
            return updateTrackedMetricFieldMapper.map(reader);
          }
        });
        return new Metrics(__typename, updateTrackedMetric);
      }
    }
  }

  /**
   * The "updateTrackedMetric" level of the reply, holding its __typename and the list of items.
   */
  public static class UpdateTrackedMetric {
    /**
     * Entry 1 is built with n_2.d, the factory used here only for the list field.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.d("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Item> items;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public UpdateTrackedMetric(String __typename, List<Item> items) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.items = g_2.a(items, "items == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The r_2.b callback receives the list as a raw List, and the loop casts it back to
          // List<Item>. Each element writes itself through its own marshaller.
          writer.a($responseFields[1], items, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              // An empty list runs the loop zero times, so no element is written.
              for (Item item : (List<Item>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateTrackedMetric{"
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
      if (o instanceof UpdateTrackedMetric) {
        UpdateTrackedMetric that = (UpdateTrackedMetric) o;
        // Two instances are equal when __typename matches and the two lists are equal element by
        // element, which uses Item.equals.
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

    public static final class Mapper implements o_2<UpdateTrackedMetric> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public UpdateTrackedMetric map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The list callback is invoked per element. Each element goes through a nested q_2.d
        // callback to the single itemFieldMapper, so one Item.Mapper is shared by all elements.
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
        return new UpdateTrackedMetric(__typename, items);
      }
    }
  }

  /**
   * One element of the items list, pairing a Metric with the per-item values that sit beside it.
   */
  public static class Item {
    /**
     * Each entry's index is the position used by the marshaller and the Mapper, 0 through 9. The
     * entries with true as the fourth argument are stopped (5), userRangeLower (8) and
     * userRangeUpper (9). These are the three fields the constructor stores without g_2.a and that
     * equals and hashCode treat as possibly null.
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

    /**
     * May be null. It comes from entry 5, which is tied to CustomType.DATE.
     */
    final LocalDate stopped;

    final String urn;

    final String user;

    /**
     * May be null, like userRangeUpper. Both are boxed Double for that reason.
     */
    final Double userRangeLower;

    final Double userRangeUpper;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Seven arguments pass through g_2.a, each with a message naming it. stopped, userRangeLower
     * and userRangeUpper are assigned as given.
     */
    public Item(String __typename, String chosenSource, String enabledBy, Metric metric, String resourceUri, LocalDate stopped, String urn, String user, Double userRangeLower, Double userRangeUpper) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.chosenSource = g_2.a(chosenSource, "chosenSource == null");
      this.enabledBy = g_2.a(enabledBy, "enabledBy == null");
      this.metric = g_2.a(metric, "metric == null");
      this.resourceUri = g_2.a(resourceUri, "resourceUri == null");
      this.stopped = stopped;
      this.urn = g_2.a(urn, "urn == null");
      this.user = g_2.a(user, "user == null");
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

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], chosenSource);
          writer.a($responseFields[2], enabledBy);
          writer.a($responseFields[3], metric.marshaller());
          writer.a($responseFields[4], resourceUri);
          // The cast requires entry 5 to be of type n_2.c. If entries were reordered so that
          // another kind of entry sat at index 5, this cast would throw a ClassCastException.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // All ten fields are compared. The three that may be null use a null-safe form, so two
        // nulls count as equal and a null never equals a value.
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
        // A null field adds 0 to the XOR, so an item with a null stopped and one with a stopped
        // whose hash is 0 get the same hash.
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
      final Metric.Mapper metricFieldMapper = new Metric.Mapper();

      @Override
      public Item map(q_2 reader) {
        // Reads follow array order and the constructor's parameter order. The nested metric is
        // built by the shared metricFieldMapper.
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
        // The same cast as in the marshaller, with the same dependence on entry 5 keeping its
        // position.
        final LocalDate stopped = reader.a((n_2.c) $responseFields[5]);
        final String urn = reader.d($responseFields[6]);
        final String user = reader.d($responseFields[7]);
        final Double userRangeLower = reader.c($responseFields[8]);
        final Double userRangeUpper = reader.c($responseFields[9]);
        return new Item(__typename, chosenSource, enabledBy, metric, resourceUri, stopped, urn, user, userRangeLower, userRangeUpper);
      }
    }
  }

  /**
   * The "metric" object of an item. Its data lives in Fragments, not in fields of its own.
   */
  public static class Metric {
    /**
     * The second entry reuses the name __typename and carries the type list ["Metric"]. The Mapper
     * reads it through a q_2.a callback, which also receives a conditionalType string.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("Metric"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    public Metric(String __typename, Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The fragment's marshaller is handed the same writer, so MetricFragment's fields are
          // written at this object's level beside __typename, not under a separate key.
          final p_2 $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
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
        // The q_2.a callback passes both the reader and conditionalType on to Fragments.Mapper.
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
     * Wraps the single MetricFragment that the query spreads into the metric object.
     */
    public static class Fragments {
      final MetricFragment metricFragment;

      private volatile transient String $toString;

      private volatile transient int $hashCode;

      private volatile transient boolean $hashCodeMemoized;

      public Fragments(MetricFragment metricFragment) {
        // The constructor passes metricFragment through g_2.a with the message "metricFragment ==
        // null".
        this.metricFragment = g_2.a(metricFragment, "metricFragment == null");
      }

      public MetricFragment metricFragment() {
        return this.metricFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            // When a fragment is present, its own marshaller writes into the writer this
            // marshaller received.
            if (metricFragment != null) {
              final p_2 $fieldMarshaller = metricFragment.marshaller();
              $fieldMarshaller.marshal(writer);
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

      /**
       * Implements c rather than o_2, because its map method takes the conditionalType string as a
       * second parameter.
       */
      public static final class Mapper implements c<Fragments> {
        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          // MetricFragment.Mapper reads from the same reader that Metric.Mapper received. The
          // fragment's fields are therefore read from the metric object itself, beside its
          // __typename.
          MetricFragment metricFragment = metricFragmentFieldMapper.map(reader);
          g_2.a(metricFragment, "metricFragment == null");
          return new Fragments(metricFragment);
        }
      }
    }
  }
}
