/*
 * Describes one GraphQL query, GetMetricPoints, and maps its JSON result into a tree of immutable
 * value classes. A caller builds the query through Builder or the constructor with one
 * MetricPointsInput, which becomes the only variable, "input". responseFieldMapper() returns
 * Data.Mapper, which calls the Mapper of each nested class from metrics down to the timestamp
 * fragments. Each class keeps a static $responseFields array whose indices are shared by its
 * Mapper and its marshaller, so reading and writing walk the same fields. Every value class caches
 * its hash code and string form after first use, and uses them in equals, hashCode and toString.
 */
package com.fentevia.client.midTierOperations.metrics;

import com.fentevia.client.midTierOperations.fragment.CollectionPagingFragment;
import com.fentevia.client.midTierOperations.fragment.MetricFragment;
import com.fentevia.client.midTierOperations.fragment.TimestampValueFragment;
import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.MetricPointsInput;

import j.a.a.j.c;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.l_2;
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
 * The first two type arguments of l_2 are both Data, so wrapData can hand back the mapped object
 * unchanged. The third, Variables, carries the single "input" value that fills $input in
 * QUERY_DOCUMENT.
 */
public final class GetMetricPointsQuery implements l_2<GetMetricPointsQuery.Data, GetMetricPointsQuery.Data, GetMetricPointsQuery.Variables> {
  /**
   * operationId() returns this 64-character hex string unchanged. Nothing in this class computes
   * it from QUERY_DOCUMENT, so editing the document text does not update this value.
   */
  public static final String OPERATION_ID = "ecdb6cd8eb2af560038e06c7e4eab3962f6233e83548ef794a99d3aa38159049";

  /**
   * The text declares one variable, $input, typed MetricPointsInput with "!", which makes it
   * non-null in GraphQL. The three fragment definitions follow the operation inside the same
   * string, and d.a runs once when the class is loaded. Each selection set matches one nested
   * class below, and each selected name matches an entry in that class's $responseFields. A field
   * added here needs a matching entry, constructor parameter, Mapper read and marshaller write, or
   * the new field is never read.
   */
  public static final String QUERY_DOCUMENT = d.a("query GetMetricPoints($input: MetricPointsInput!) {\n" +
      "  metrics {\n" +
      "    __typename\n" +
      "    metricPoints(input: $input) {\n" +
      "      __typename\n" +
      "      meta {\n" +
      "        __typename\n" +
      "        ...CollectionPagingFragment\n" +
      "      }\n" +
      "      items {\n" +
      "        __typename\n" +
      "        historicalData {\n" +
      "          __typename\n" +
      "          series {\n" +
      "            __typename\n" +
      "            dailyAggregates {\n" +
      "              __typename\n" +
      "              ...TimestampValueFragment\n" +
      "            }\n" +
      "            dailyTaskAggregates {\n" +
      "              __typename\n" +
      "              ...TimestampValueFragment\n" +
      "            }\n" +
      "            movingAverage {\n" +
      "              __typename\n" +
      "              ...TimestampValueFragment\n" +
      "            }\n" +
      "            rawPoints {\n" +
      "              __typename\n" +
      "              date\n" +
      "              groupResearchUri\n" +
      "              isVerified\n" +
      "              resourceUri\n" +
      "              source\n" +
      "              value\n" +
      "            }\n" +
      "            weeklyAggregates {\n" +
      "              __typename\n" +
      "              ...TimestampValueFragment\n" +
      "            }\n" +
      "            weeklyTaskAggregates {\n" +
      "              __typename\n" +
      "              ...TimestampValueFragment\n" +
      "            }\n" +
      "          }\n" +
      "          stats {\n" +
      "            __typename\n" +
      "            chosenSource\n" +
      "            maxDate\n" +
      "            maxValue\n" +
      "            minValue\n" +
      "            selectedSource {\n" +
      "              __typename\n" +
      "              display\n" +
      "              key\n" +
      "            }\n" +
      "          }\n" +
      "        }\n" +
      "        metric {\n" +
      "          __typename\n" +
      "          ...MetricFragment\n" +
      "        }\n" +
      "        resourceUri\n" +
      "        user\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment CollectionPagingFragment on CollectionPaging {\n" +
      "  __typename\n" +
      "  limit\n" +
      "  next\n" +
      "  offset\n" +
      "  previous\n" +
      "  totalCount\n" +
      "}\n" +
      "fragment MetricFragment on Metric {\n" +
      "  __typename\n" +
      "  canHaveTask\n" +
      "  chartType\n" +
      "  choices\n" +
      "  color\n" +
      "  displayAggregates\n" +
      "  displayBestFit\n" +
      "  displayRanges {\n" +
      "    __typename\n" +
      "    end\n" +
      "    label\n" +
      "    start\n" +
      "  }\n" +
      "  displayUnits\n" +
      "  displayUnitsSingular\n" +
      "  form\n" +
      "  group\n" +
      "  healthkitIdentifier\n" +
      "  icon\n" +
      "  key\n" +
      "  maxValue\n" +
      "  measurementType\n" +
      "  minValue\n" +
      "  name\n" +
      "  precision\n" +
      "  rangeBoundLower\n" +
      "  rangeBoundUpper\n" +
      "  rangeDefaultLower\n" +
      "  rangeDefaultUpper\n" +
      "  resampleHow\n" +
      "  resourceUri\n" +
      "  sensitive\n" +
      "  showInProfile\n" +
      "  sourceChoices\n" +
      "  taskResampleHow\n" +
      "  taskType\n" +
      "  taskUnits\n" +
      "  taskUnitsSingular\n" +
      "  units\n" +
      "  urn\n" +
      "}\n" +
      "fragment TimestampValueFragment on TimestampValue {\n" +
      "  __typename\n" +
      "  date\n" +
      "  value\n" +
      "}");

  /**
   * A single shared instance whose name() returns the same text that follows the word "query" in
   * QUERY_DOCUMENT. Both name() and any other caller get this one object.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "GetMetricPoints";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same Variables object.
   */
  private final Variables variables;

  /**
   * The input is passed to g_2.a with the message "input == null" before Variables is created.
   * Variables has a package-private constructor, so code outside this package gets a Variables
   * object only through this constructor or through Builder.build().
   */
  public GetMetricPointsQuery(MetricPointsInput input) {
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

  /**
   * This method returns its argument as is. No conversion is needed because the mapped type and
   * the wrapped type are the same Data class.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is returned on each call. Its constructor creates Metrics.Mapper, which
   * creates the next Mapper down, so the whole chain of field mappers is built again for every
   * call and no mapper object is shared between two responses.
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
   * The Builder constructor is package-private, so outside this package this factory is the only
   * way to get a Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder holds one mutable slot, input. Nothing reads that slot until build() is called, so the
   * setter can run any number of times and the last value wins.
   */
  public static final class Builder {
    private MetricPointsInput input;

    Builder() {
    }

    /**
     * Returns this Builder so calls can be chained. Passing null is accepted here and only reaches
     * g_2.a when build() runs.
     */
    public Builder input(MetricPointsInput input) {
      this.input = input;
      return this;
    }

    /**
     * Calls g_2.a with the same "input == null" message that the constructor uses, before
     * construction starts. The same input then goes through the constructor's own call as well.
     */
    public GetMetricPointsQuery build() {
      g_2.a(input, "input == null");
      return new GetMetricPointsQuery(input);
    }
  }

  /**
   * Holds the query's variables in two forms. One is the typed field, read by input() and by the
   * marshaller. The other is a map, read by valueMap(). Both are filled from the same constructor
   * argument, so they always hold the same object.
   */
  public static final class Variables extends j_2.b {
    private final MetricPointsInput input;

    /**
     * A LinkedHashMap keeps keys in the order they were inserted, and "input" is the only key. As
     * a transient field it is not written by Java serialization, so after deserialization the map
     * is null and not rebuilt.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(MetricPointsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public MetricPointsInput input() {
      return input;
    }

    /**
     * Returns a read-only view of the map. A put on the view throws UnsupportedOperationException,
     * while the view still shows the backing map, which nothing changes after construction.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes one entry, keyed "input", the same key used in valueMap and after $ in
     * QUERY_DOCUMENT. The value's own content is written by the marshaller of MetricPointsInput,
     * which this method only hands to the writer.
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
   * The root of the response tree, with only the "metrics" object. Equality, hashing and the
   * string form all come from that one field.
   */
  public static class Data implements j_2.a {
    /**
     * There is one descriptor, at index 0, used both by the marshaller and by Mapper.map. Its
     * false matches the constructor, which passes metrics to g_2.a.
     */
    static final n_2[] $responseFields = {
      n_2.e("metrics", "metrics", null, false, Collections.emptyList())
    };

    final Metrics metrics;

    /**
     * Stays null until the first call to toString(), which then stores the text. Because of
     * volatile, a string stored by one thread is visible to others. Two threads calling at once
     * may each build it, but they produce the same text.
     */
    private transient volatile String $toString;

    /**
     * Holds the hash code only after $hashCodeMemoized is set. A separate flag is needed because 0
     * can be a real hash result, so 0 alone cannot mean "not computed yet".
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Metrics metrics) {
      g_2.a(metrics, "metrics == null");
      this.metrics = metrics;
    }

    public Metrics metrics() {
      return this.metrics;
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
      // After the first call the stored value is returned without touching metrics again. Worked
      // example: h starts at 1 and times 1000003 gives 1000003. If metrics hashed to 5, then
      // 1000003 XOR 5 gives 1000006, because the low bits 0x43 XOR 0x05 give 0x46.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= metrics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // The text is built once and reused, so it keeps whatever metrics.toString() returned on the
      // first call.
      if ($toString == null) {
        $toString = "Data{"
          + "metrics=" + metrics
          + "}";
      }
      return $toString;
    }

    /**
     * Writes metrics through the same $responseFields[0] descriptor that Mapper.map reads. This
     * keeps the written field name and the read field name the same.
     */
    @Override
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], metrics.marshaller());
        }
      };
    }

    public static final class Mapper implements o_2<Data> {
      final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

      /**
       * The callback gets a reader placed on the nested "metrics" object and hands it to the one
       * metricsFieldMapper built with this Mapper. The result then goes to the Data constructor,
       * which calls g_2.a on it with "metrics == null".
       */
      @Override
      public Data map(q_2 reader) {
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
   * The only level whose field takes an argument. metricPoints is requested with the query's
   * $input variable, so its descriptor is built in a static block instead of a field initializer.
   */
  public static class Metrics {
    static final n_2[] $responseFields;

    static {
      // metricPoints takes its "input" argument from the $input variable
      f_2 inputVariable = new f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      // The sizes 2 and 1 passed to f_2 match the number of entries put into each builder. The
      // outer builder nests the variable reference under "input", matching the argument name in
      // "metricPoints(input: $input)".
      f_2 arguments = new f_2<>(1);
      arguments.a("input", inputVariable.a());
      // Index 1 is the only descriptor in this file whose third constructor argument is not null.
      // That argument is the one map from the builders above, so a change to the argument name
      // must be made in both places.
      $responseFields = new n_2[] {
        n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        n_2.e("metricPoints", "metricPoints", arguments.a(), false, Collections.emptyList())
      };
    }

    final String __typename;

    final MetricPoints metricPoints;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is handled and assigned before metricPoints. Each goes through g_2.a with its own
     * message, so the message shows which of the two values was missing.
     */
    public Metrics(String __typename, MetricPoints metricPoints) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(metricPoints, "metricPoints == null");
      this.metricPoints = metricPoints;
    }

    public String __typename() {
      return this.__typename;
    }

    public MetricPoints metricPoints() {
      return this.metricPoints;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metrics) {
        Metrics that = (Metrics) o;
        return this.__typename.equals(that.__typename)
         && this.metricPoints.equals(that.metricPoints);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two multiply-and-XOR rounds, with int multiplication wrapping on overflow. Worked example:
      // if both fields hashed to 0, the first round gives 1000003. The second multiply gives
      // 1000006000009, which wraps modulo 2^32 to 3573587337 and reads as the signed int
      // -721379959. XOR with 0 leaves -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= metricPoints.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metrics{"
          + "__typename=" + __typename + ", "
          + "metricPoints=" + metricPoints
          + "}";
      }
      return $toString;
    }

    /**
     * Writes __typename at index 0 and the nested object at index 1, the same indices Mapper.map
     * reads. This keeps a written result readable by this same Mapper.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], metricPoints.marshaller());
        }
      };
    }

    public static final class Mapper implements o_2<Metrics> {
      final MetricPoints.Mapper metricPointsFieldMapper = new MetricPoints.Mapper();

      /**
       * Reads __typename as a string at index 0, then the nested object at index 1. The Metrics
       * constructor calls g_2.a on both values.
       */
      @Override
      public Metrics map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final MetricPoints metricPoints = reader.a($responseFields[1], new q_2.d<MetricPoints>() {
          @Override
          public MetricPoints read(q_2 reader) {
            return metricPointsFieldMapper.map(reader);
          }
        });
        return new Metrics(__typename, metricPoints);
      }
    }
  }

  /**
   * Holds one page of results. meta carries the paging fragment and items is the list of
   * per-metric entries.
   */
  public static class MetricPoints {
    /**
     * Index 2 is the list entry. The marshaller writes it with a per-element callback, and the
     * Mapper reads it with a q_2.c callback instead of the single-object q_2.d used at index 1.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("meta", "meta", null, false, Collections.emptyList()),
      n_2.d("items", "items", null, false, Collections.emptyList())
    };

    final String __typename;

    final Meta meta;

    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The items list is stored as given, with no copy made in this constructor. equals and
     * hashCode use List.equals and List.hashCode, which compare element by element in order. If
     * the list changes after hashCode() has run, the cached hash still holds the old value.
     */
    public MetricPoints(String __typename, Meta meta, List<Item> items) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(meta, "meta == null");
      this.meta = meta;
      g_2.a(items, "items == null");
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public Meta meta() {
      return this.meta;
    }

    public List<Item> items() {
      return this.items;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MetricPoints) {
        MetricPoints that = (MetricPoints) o;
        return this.__typename.equals(that.__typename)
         && this.meta.equals(that.meta)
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
        h ^= meta.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MetricPoints{"
          + "__typename=" + __typename + ", "
          + "meta=" + meta + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], meta.marshaller());
          // The callback receives a raw List, so each element is cast to Item inside the loop.
          // Elements are written in list order, one marshaller per Item. An empty list runs the
          // loop zero times.
          writer.a($responseFields[2], items, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (Item $item : (List<Item>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements o_2<MetricPoints> {
      final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public MetricPoints map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Meta meta = reader.a($responseFields[1], new q_2.d<Meta>() {
          @Override
          public Meta read(q_2 reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // The outer q_2.c callback is called once per list element with an element reader. The
        // inner q_2.d callback then maps that element's object. One itemFieldMapper serves every
        // element; its map method keeps values in local variables and its fields are final
        // mappers, so one element's values do not carry over to the next.
        final List<Item> items = reader.a($responseFields[2], new q_2.c<Item>() {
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
        // __typename, meta and items each go through g_2.a in the MetricPoints constructor. An
        // empty items list is accepted, and the resulting object has no entries.
        return new MetricPoints(__typename, meta, items);
      }
    }
  }

  /**
   * Represents the paging block. Its only field besides __typename is the result of the spread
   * "...CollectionPagingFragment", held in Fragments.
   */
  public static class Meta {
    /**
     * The second entry reuses the name "__typename" and lists "CollectionPaging", the type named
     * in "fragment CollectionPagingFragment on CollectionPaging". Mapper.map reads it through a
     * q_2.a callback that also receives a conditionalType string.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("CollectionPaging"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Meta(String __typename, Fragments fragments) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta) {
        Meta that = (Meta) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // Only __typename is written through $responseFields. The fragment's marshaller then
          // writes its own fields into the same writer, so they end up beside __typename. This
          // matches how a fragment spread merges its fields into meta's selection.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements o_2<Meta> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Meta map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Meta(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment selected on meta. The constructor passes collectionPagingFragment to
     * g_2.a, so an instance always holds a non-null fragment.
     */
    public static class Fragments {
      final CollectionPagingFragment collectionPagingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CollectionPagingFragment collectionPagingFragment) {
        g_2.a(collectionPagingFragment, "collectionPagingFragment == null");
        this.collectionPagingFragment = collectionPagingFragment;
      }

      public CollectionPagingFragment collectionPagingFragment() {
        return this.collectionPagingFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.collectionPagingFragment.equals(that.collectionPagingFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= collectionPagingFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "collectionPagingFragment=" + collectionPagingFragment
            + "}";
        }
        return $toString;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final CollectionPagingFragment $collectionPagingFragment = collectionPagingFragment;
            if ($collectionPagingFragment != null) {
              $collectionPagingFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper implements c<Fragments> {
        final CollectionPagingFragment.Mapper collectionPagingFragmentFieldMapper = new CollectionPagingFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          // conditionalType is received but not used, so the fragment is mapped from the same
          // reader whatever that string holds. The result goes through g_2.a before the
          // constructor passes it through g_2.a again.
          CollectionPagingFragment collectionPagingFragment = collectionPagingFragmentFieldMapper.map(reader);
          g_2.a(collectionPagingFragment, "collectionPagingFragment == null");
          return new Fragments(collectionPagingFragment);
        }
      }
    }
  }

  /**
   * One result entry. It pairs historicalData, the series and statistics, with the metric it
   * belongs to, plus two plain string fields, resourceUri and user.
   */
  public static class Item {
    /**
     * Five descriptors whose indices 0 to 4 are shared by the marshaller and Mapper.map. Index 1
     * holds historicalData, index 2 metric, and indices 3 and 4 the strings. All five carry false,
     * and the constructor passes all five values to g_2.a.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("historicalData", "historicalData", null, false, Collections.emptyList()),
      n_2.e("metric", "metric", null, false, Collections.emptyList()),
      n_2.f("resourceUri", "resourceUri", null, false, Collections.emptyList()),
      n_2.f("user", "user", null, false, Collections.emptyList())
    };

    final String __typename;

    final HistoricalData historicalData;

    final Metric metric;

    final String resourceUri;

    final String user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, HistoricalData historicalData,
        Metric metric, String resourceUri, String user) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(historicalData, "historicalData == null");
      this.historicalData = historicalData;
      g_2.a(metric, "metric == null");
      this.metric = metric;
      g_2.a(resourceUri, "resourceUri == null");
      this.resourceUri = resourceUri;
      g_2.a(user, "user == null");
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public HistoricalData historicalData() {
      return this.historicalData;
    }

    public Metric metric() {
      return this.metric;
    }

    public String resourceUri() {
      return this.resourceUri;
    }

    public String user() {
      return this.user;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // The five fields are compared in declaration order and joined with &&. The first mismatch
        // ends the comparison, so the later fields, including the deep historicalData and metric
        // trees, are only compared when everything before them matched.
        return this.__typename.equals(that.__typename)
         && this.historicalData.equals(that.historicalData)
         && this.metric.equals(that.metric)
         && this.resourceUri.equals(that.resourceUri)
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of multiply by 1000003 and XOR, in field order. Swapping two fields' values
      // changes the result, because each earlier field is multiplied again in every later round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= historicalData.hashCode();
        h *= 1000003;
        h ^= metric.hashCode();
        h *= 1000003;
        h ^= resourceUri.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "historicalData=" + historicalData + ", "
          + "metric=" + metric + ", "
          + "resourceUri=" + resourceUri + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    /**
     * The nested historicalData and metric objects are written by their own marshallers at indices
     * 1 and 2. The two strings are written directly at indices 3 and 4.
     */
    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], historicalData.marshaller());
          writer.a($responseFields[2], metric.marshaller());
          writer.a($responseFields[3], resourceUri);
          writer.a($responseFields[4], user);
        }
      };
    }

    public static final class Mapper implements o_2<Item> {
      final HistoricalData.Mapper historicalDataFieldMapper = new HistoricalData.Mapper();

      final Metric.Mapper metricFieldMapper = new Metric.Mapper();

      /**
       * Reads the five fields by index. The two nested objects go through the
       * historicalDataFieldMapper and metricFieldMapper created with this Mapper, and the two
       * plain strings are read with reader.d.
       */
      @Override
      public Item map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final HistoricalData historicalData = reader.a($responseFields[1], new q_2.d<HistoricalData>() {
          @Override
          public HistoricalData read(q_2 reader) {
            return historicalDataFieldMapper.map(reader);
          }
        });
        final Metric metric = reader.a($responseFields[2], new q_2.d<Metric>() {
          @Override
          public Metric read(q_2 reader) {
            return metricFieldMapper.map(reader);
          }
        });
        final String resourceUri = reader.d($responseFields[3]);
        final String user = reader.d($responseFields[4]);
        return new Item(__typename, historicalData, metric, resourceUri, user);
      }
    }
  }

  /**
   * Groups the time series and the summary statistics for one entry. The constructor passes both
   * to g_2.a, so neither is ever absent.
   */
  public static class HistoricalData {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("series", "series", null, false, Collections.emptyList()),
      n_2.e("stats", "stats", null, false, Collections.emptyList())
    };

    final String __typename;

    final Series series;

    final Stats stats;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HistoricalData(String __typename, Series series, Stats stats) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(series, "series == null");
      this.series = series;
      g_2.a(stats, "stats == null");
      this.stats = stats;
    }

    public String __typename() {
      return this.__typename;
    }

    public Series series() {
      return this.series;
    }

    public Stats stats() {
      return this.stats;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HistoricalData) {
        HistoricalData that = (HistoricalData) o;
        return this.__typename.equals(that.__typename)
         && this.series.equals(that.series)
         && this.stats.equals(that.stats);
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
        h ^= series.hashCode();
        h *= 1000003;
        h ^= stats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HistoricalData{"
          + "__typename=" + __typename + ", "
          + "series=" + series + ", "
          + "stats=" + stats
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], series.marshaller());
          writer.a($responseFields[2], stats.marshaller());
        }
      };
    }

    public static final class Mapper implements o_2<HistoricalData> {
      final Series.Mapper seriesFieldMapper = new Series.Mapper();

      final Stats.Mapper statsFieldMapper = new Stats.Mapper();

      /**
       * Reads series and stats through their own Mappers at indices 1 and 2. Both nested results
       * then go through g_2.a in the HistoricalData constructor.
       */
      @Override
      public HistoricalData map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Series series = reader.a($responseFields[1], new q_2.d<Series>() {
          @Override
          public Series read(q_2 reader) {
            return seriesFieldMapper.map(reader);
          }
        });
        final Stats stats = reader.a($responseFields[2], new q_2.d<Stats>() {
          @Override
          public Stats read(q_2 reader) {
            return statsFieldMapper.map(reader);
          }
        });
        return new HistoricalData(__typename, series, stats);
      }
    }
  }

  /**
   * Holds six point lists. Five of them are lists of timestamp fragments, and rawPoints holds
   * records with their own fields.
   */
  public static class Series {
    /**
     * Indices 1 to 6 follow the order of the selection under "series" in QUERY_DOCUMENT. The
     * marshaller and Mapper.map use the same indices, so a reorder here must also change both of
     * them.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.d("dailyAggregates", "dailyAggregates", null, false, Collections.emptyList()),
      n_2.d("dailyTaskAggregates", "dailyTaskAggregates", null, false, Collections.emptyList()),
      n_2.d("movingAverage", "movingAverage", null, false, Collections.emptyList()),
      n_2.d("rawPoints", "rawPoints", null, false, Collections.emptyList()),
      n_2.d("weeklyAggregates", "weeklyAggregates", null, false, Collections.emptyList()),
      n_2.d("weeklyTaskAggregates", "weeklyTaskAggregates", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<DailyAggregate> dailyAggregates;

    final List<DailyTaskAggregate> dailyTaskAggregates;

    final List<MovingAverage> movingAverage;

    final List<RawPoint> rawPoints;

    final List<WeeklyAggregate> weeklyAggregates;

    final List<WeeklyTaskAggregate> weeklyTaskAggregates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each of the six lists is passed to g_2.a and stored without a copy. A list with no elements
     * is accepted, and it marks a series that has no points.
     */
    public Series(String __typename, List<DailyAggregate> dailyAggregates,
        List<DailyTaskAggregate> dailyTaskAggregates,
        List<MovingAverage> movingAverage, List<RawPoint> rawPoints,
        List<WeeklyAggregate> weeklyAggregates,
        List<WeeklyTaskAggregate> weeklyTaskAggregates) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(dailyAggregates, "dailyAggregates == null");
      this.dailyAggregates = dailyAggregates;
      g_2.a(dailyTaskAggregates, "dailyTaskAggregates == null");
      this.dailyTaskAggregates = dailyTaskAggregates;
      g_2.a(movingAverage, "movingAverage == null");
      this.movingAverage = movingAverage;
      g_2.a(rawPoints, "rawPoints == null");
      this.rawPoints = rawPoints;
      g_2.a(weeklyAggregates, "weeklyAggregates == null");
      this.weeklyAggregates = weeklyAggregates;
      g_2.a(weeklyTaskAggregates, "weeklyTaskAggregates == null");
      this.weeklyTaskAggregates = weeklyTaskAggregates;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<DailyAggregate> dailyAggregates() {
      return this.dailyAggregates;
    }

    public List<DailyTaskAggregate> dailyTaskAggregates() {
      return this.dailyTaskAggregates;
    }

    public List<MovingAverage> movingAverage() {
      return this.movingAverage;
    }

    public List<RawPoint> rawPoints() {
      return this.rawPoints;
    }

    public List<WeeklyAggregate> weeklyAggregates() {
      return this.weeklyAggregates;
    }

    public List<WeeklyTaskAggregate> weeklyTaskAggregates() {
      return this.weeklyTaskAggregates;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Series) {
        Series that = (Series) o;
        // Every list is compared with List.equals, which is order-sensitive. Two Series holding
        // the same points in a different order are therefore not equal.
        return this.__typename.equals(that.__typename)
         && this.dailyAggregates.equals(that.dailyAggregates)
         && this.dailyTaskAggregates.equals(that.dailyTaskAggregates)
         && this.movingAverage.equals(that.movingAverage)
         && this.rawPoints.equals(that.rawPoints)
         && this.weeklyAggregates.equals(that.weeklyAggregates)
         && this.weeklyTaskAggregates.equals(that.weeklyTaskAggregates);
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
        h ^= dailyAggregates.hashCode();
        h *= 1000003;
        h ^= dailyTaskAggregates.hashCode();
        h *= 1000003;
        h ^= movingAverage.hashCode();
        h *= 1000003;
        h ^= rawPoints.hashCode();
        h *= 1000003;
        h ^= weeklyAggregates.hashCode();
        h *= 1000003;
        h ^= weeklyTaskAggregates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Series{"
          + "__typename=" + __typename + ", "
          + "dailyAggregates=" + dailyAggregates + ", "
          + "dailyTaskAggregates=" + dailyTaskAggregates + ", "
          + "movingAverage=" + movingAverage + ", "
          + "rawPoints=" + rawPoints + ", "
          + "weeklyAggregates=" + weeklyAggregates + ", "
          + "weeklyTaskAggregates=" + weeklyTaskAggregates
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The six list writes repeat one pattern: cast the raw List to its element type and hand
          // each element's marshaller to listItemWriter in order. A list added here needs the same
          // cast with its own element type.
          writer.a($responseFields[1], dailyAggregates, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (DailyAggregate $item : (List<DailyAggregate>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
          writer.a($responseFields[2], dailyTaskAggregates, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (DailyTaskAggregate $item : (List<DailyTaskAggregate>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
          writer.a($responseFields[3], movingAverage, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (MovingAverage $item : (List<MovingAverage>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
          writer.a($responseFields[4], rawPoints, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (RawPoint $item : (List<RawPoint>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
          writer.a($responseFields[5], weeklyAggregates, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (WeeklyAggregate $item : (List<WeeklyAggregate>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
          writer.a($responseFields[6], weeklyTaskAggregates, new r_2.b() {
            @Override
            public void write(List items, r_2.a listItemWriter) {
              for (WeeklyTaskAggregate $item : (List<WeeklyTaskAggregate>) items) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements o_2<Series> {
      /**
       * One Mapper per element type is built with this Mapper and reused for every element of its
       * list. Each of those Mappers keeps no per-element state between calls.
       */
      final DailyAggregate.Mapper dailyAggregateFieldMapper = new DailyAggregate.Mapper();

      final DailyTaskAggregate.Mapper dailyTaskAggregateFieldMapper = new DailyTaskAggregate.Mapper();

      final MovingAverage.Mapper movingAverageFieldMapper = new MovingAverage.Mapper();

      final RawPoint.Mapper rawPointFieldMapper = new RawPoint.Mapper();

      final WeeklyAggregate.Mapper weeklyAggregateFieldMapper = new WeeklyAggregate.Mapper();

      final WeeklyTaskAggregate.Mapper weeklyTaskAggregateFieldMapper = new WeeklyTaskAggregate.Mapper();

      @Override
      public Series map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // Each list is read with a q_2.c callback per element and a nested q_2.d callback for the
        // element's object. The pattern repeats below for the other five lists, each with its own
        // field index and mapper.
        final List<DailyAggregate> dailyAggregates = reader.a($responseFields[1], new q_2.c<DailyAggregate>() {
          @Override
          public DailyAggregate read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<DailyAggregate>() {
              @Override
              public DailyAggregate read(q_2 reader) {
                return dailyAggregateFieldMapper.map(reader);
              }
            });
          }
        });
        final List<DailyTaskAggregate> dailyTaskAggregates = reader.a($responseFields[2], new q_2.c<DailyTaskAggregate>() {
          @Override
          public DailyTaskAggregate read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<DailyTaskAggregate>() {
              @Override
              public DailyTaskAggregate read(q_2 reader) {
                return dailyTaskAggregateFieldMapper.map(reader);
              }
            });
          }
        });
        final List<MovingAverage> movingAverage = reader.a($responseFields[3], new q_2.c<MovingAverage>() {
          @Override
          public MovingAverage read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<MovingAverage>() {
              @Override
              public MovingAverage read(q_2 reader) {
                return movingAverageFieldMapper.map(reader);
              }
            });
          }
        });
        final List<RawPoint> rawPoints = reader.a($responseFields[4], new q_2.c<RawPoint>() {
          @Override
          public RawPoint read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<RawPoint>() {
              @Override
              public RawPoint read(q_2 reader) {
                return rawPointFieldMapper.map(reader);
              }
            });
          }
        });
        final List<WeeklyAggregate> weeklyAggregates = reader.a($responseFields[5], new q_2.c<WeeklyAggregate>() {
          @Override
          public WeeklyAggregate read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<WeeklyAggregate>() {
              @Override
              public WeeklyAggregate read(q_2 reader) {
                return weeklyAggregateFieldMapper.map(reader);
              }
            });
          }
        });
        final List<WeeklyTaskAggregate> weeklyTaskAggregates = reader.a($responseFields[6], new q_2.c<WeeklyTaskAggregate>() {
          @Override
          public WeeklyTaskAggregate read(q_2.b listItemReader) {
            return listItemReader.a(new q_2.d<WeeklyTaskAggregate>() {
              @Override
              public WeeklyTaskAggregate read(q_2 reader) {
                return weeklyTaskAggregateFieldMapper.map(reader);
              }
            });
          }
        });
        return new Series(__typename, dailyAggregates, dailyTaskAggregates, movingAverage, rawPoints, weeklyAggregates, weeklyTaskAggregates);
      }
    }
  }

  /**
   * One point of the daily aggregate series. Its content is carried by a TimestampValueFragment,
   * from the spread "...TimestampValueFragment", wrapped in Fragments.
   */
  public static class DailyAggregate {
    /**
     * The second descriptor repeats "__typename" with the type "TimestampValue". That is the type
     * named in "fragment TimestampValueFragment on TimestampValue", and every series class except
     * RawPoint uses the same entry.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("TimestampValue"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DailyAggregate(String __typename, Fragments fragments) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DailyAggregate) {
        DailyAggregate that = (DailyAggregate) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DailyAggregate{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // __typename is written first, then the fragment writes its date and value into the same
          // writer. This puts them at the same level as __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements o_2<DailyAggregate> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DailyAggregate map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new DailyAggregate(__typename, fragments);
      }
    }

    /**
     * Wraps the one timestamp fragment selected on each daily aggregate. The constructor passes it
     * to g_2.a, so an instance always holds a fragment.
     */
    public static class Fragments {
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampValueFragment timestampValueFragment) {
        g_2.a(timestampValueFragment, "timestampValueFragment == null");
        this.timestampValueFragment = timestampValueFragment;
      }

      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timestampValueFragment.equals(that.timestampValueFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timestampValueFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampValueFragment=" + timestampValueFragment
            + "}";
        }
        return $toString;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final TimestampValueFragment $timestampValueFragment = timestampValueFragment;
            if ($timestampValueFragment != null) {
              $timestampValueFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper implements c<Fragments> {
        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          // The conditionalType argument is not used: the fragment is always mapped from the
          // reader, then passed through g_2.a before construction.
          TimestampValueFragment timestampValueFragment = timestampValueFragmentFieldMapper.map(reader);
          g_2.a(timestampValueFragment, "timestampValueFragment == null");
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }

  /**
   * Has the same fields and logic as DailyAggregate, but is a separate class. equals tests
   * instanceof DailyTaskAggregate, so a DailyAggregate and a DailyTaskAggregate with identical
   * content never compare equal.
   */
  public static class DailyTaskAggregate {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("TimestampValue"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DailyTaskAggregate(String __typename, Fragments fragments) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DailyTaskAggregate) {
        DailyTaskAggregate that = (DailyTaskAggregate) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DailyTaskAggregate{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The fragment's fields are written into the same writer right after __typename, in the
          // same way as the other timestamp series.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements o_2<DailyTaskAggregate> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DailyTaskAggregate map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new DailyTaskAggregate(__typename, fragments);
      }
    }

    public static class Fragments {
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampValueFragment timestampValueFragment) {
        g_2.a(timestampValueFragment, "timestampValueFragment == null");
        this.timestampValueFragment = timestampValueFragment;
      }

      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timestampValueFragment.equals(that.timestampValueFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timestampValueFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampValueFragment=" + timestampValueFragment
            + "}";
        }
        return $toString;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final TimestampValueFragment $timestampValueFragment = timestampValueFragment;
            if ($timestampValueFragment != null) {
              $timestampValueFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper implements c<Fragments> {
        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          TimestampValueFragment timestampValueFragment = timestampValueFragmentFieldMapper.map(reader);
          g_2.a(timestampValueFragment, "timestampValueFragment == null");
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }

  /**
   * One point of the moving-average series, built the same way as the daily and weekly series. It
   * has its own class, so its instances never equal points from another list.
   */
  public static class MovingAverage {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("TimestampValue"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MovingAverage(String __typename, Fragments fragments) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MovingAverage) {
        MovingAverage that = (MovingAverage) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MovingAverage{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements o_2<MovingAverage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MovingAverage map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new MovingAverage(__typename, fragments);
      }
    }

    public static class Fragments {
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampValueFragment timestampValueFragment) {
        g_2.a(timestampValueFragment, "timestampValueFragment == null");
        this.timestampValueFragment = timestampValueFragment;
      }

      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timestampValueFragment.equals(that.timestampValueFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timestampValueFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampValueFragment=" + timestampValueFragment
            + "}";
        }
        return $toString;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final TimestampValueFragment $timestampValueFragment = timestampValueFragment;
            if ($timestampValueFragment != null) {
              $timestampValueFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper implements c<Fragments> {
        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          // Maps the TimestampValueFragment from the given reader whatever conditionalType holds.
          // The result then goes through g_2.a with "timestampValueFragment == null".
          TimestampValueFragment timestampValueFragment = timestampValueFragmentFieldMapper.map(reader);
          g_2.a(timestampValueFragment, "timestampValueFragment == null");
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }

  /**
   * A single raw point. Unlike the other series elements it has no fragment, and its fields are
   * selected directly in QUERY_DOCUMENT.
   */
  public static class RawPoint {
    /**
     * date and groupResearchUri carry true in the fourth position. They are exactly the two
     * reference fields that the constructor assigns without g_2.a, and that equals and hashCode
     * handle as possibly null. date also carries CustomType.DATE and is read as a Joda-Time
     * LocalDate.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("date", "date", null, true, CustomType.DATE, Collections.emptyList()),
      n_2.f("groupResearchUri", "groupResearchUri", null, true, Collections.emptyList()),
      n_2.a("isVerified", "isVerified", null, false, Collections.emptyList()),
      n_2.f("resourceUri", "resourceUri", null, false, Collections.emptyList()),
      n_2.f("source", "source", null, false, Collections.emptyList()),
      n_2.f("value", "value", null, false, Collections.emptyList())
    };

    final String __typename;

    final LocalDate date;

    final String groupResearchUri;

    /**
     * A primitive boolean, so it can never be null. Its descriptor carries false and hashCode uses
     * the Boolean hash: 1231 for true, 1237 for false.
     */
    final boolean isVerified;

    final String resourceUri;

    final String source;

    /**
     * Kept as a String, not a number, so no numeric parsing or rounding happens in this class.
     */
    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RawPoint(String __typename, LocalDate date,
        String groupResearchUri, boolean isVerified, String resourceUri,
        String source, String value) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      // date and groupResearchUri are stored without g_2.a and may be null. The other reference
      // fields each go through g_2.a first.
      this.date = date;
      this.groupResearchUri = groupResearchUri;
      this.isVerified = isVerified;
      g_2.a(resourceUri, "resourceUri == null");
      this.resourceUri = resourceUri;
      g_2.a(source, "source == null");
      this.source = source;
      g_2.a(value, "value == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public LocalDate date() {
      return this.date;
    }

    public String groupResearchUri() {
      return this.groupResearchUri;
    }

    public boolean isVerified() {
      return this.isVerified;
    }

    public String resourceUri() {
      return this.resourceUri;
    }

    public String source() {
      return this.source;
    }

    public String value() {
      return this.value;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RawPoint) {
        RawPoint that = (RawPoint) o;
        // For date and groupResearchUri, two nulls are equal and null never equals a non-null
        // value. isVerified is compared with ==; the other fields use equals.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.groupResearchUri == null) ? (that.groupResearchUri == null) : this.groupResearchUri.equals(that.groupResearchUri))
         && this.isVerified == that.isVerified
         && this.resourceUri.equals(that.resourceUri)
         && this.source.equals(that.source)
         && this.value.equals(that.value);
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
        // A null date or groupResearchUri adds 0 to the XOR. This keeps the hash consistent with
        // equals, where two nulls count as equal.
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (groupResearchUri == null) ? 0 : groupResearchUri.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isVerified).hashCode();
        h *= 1000003;
        h ^= resourceUri.hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RawPoint{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "groupResearchUri=" + groupResearchUri + ", "
          + "isVerified=" + isVerified + ", "
          + "resourceUri=" + resourceUri + ", "
          + "source=" + source + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The date descriptor is cast to the nested type n_2.c on both write and read. That is
          // the descriptor form that carries CustomType.DATE, set at index 1 above.
          writer.a((n_2.c) $responseFields[1], date);
          writer.a($responseFields[2], groupResearchUri);
          // isVerified is boxed before being written, while reads at index 3 use reader.b and give
          // back a primitive.
          writer.a($responseFields[3], Boolean.valueOf(isVerified));
          writer.a($responseFields[4], resourceUri);
          writer.a($responseFields[5], source);
          writer.a($responseFields[6], value);
        }
      };
    }

    public static final class Mapper implements o_2<RawPoint> {
      @Override
      public RawPoint map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        // The value from reader.a is cast to Joda-Time's LocalDate. It is stored even when null,
        // because the RawPoint constructor accepts a null date.
        final LocalDate date = (LocalDate) reader.a((n_2.c) $responseFields[1]);
        final String groupResearchUri = reader.d($responseFields[2]);
        final boolean isVerified = reader.b($responseFields[3]);
        final String resourceUri = reader.d($responseFields[4]);
        final String source = reader.d($responseFields[5]);
        final String value = reader.d($responseFields[6]);
        return new RawPoint(__typename, date, groupResearchUri, isVerified, resourceUri, source, value);
      }
    }
  }

  /**
   * One point of the weekly aggregate series, built the same way as DailyAggregate. It has its own
   * class, so equality never crosses between the two lists.
   */
  public static class WeeklyAggregate {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("TimestampValue"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public WeeklyAggregate(String __typename, Fragments fragments) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WeeklyAggregate) {
        WeeklyAggregate that = (WeeklyAggregate) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WeeklyAggregate{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements o_2<WeeklyAggregate> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WeeklyAggregate map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new WeeklyAggregate(__typename, fragments);
      }
    }

    public static class Fragments {
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampValueFragment timestampValueFragment) {
        g_2.a(timestampValueFragment, "timestampValueFragment == null");
        this.timestampValueFragment = timestampValueFragment;
      }

      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timestampValueFragment.equals(that.timestampValueFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timestampValueFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampValueFragment=" + timestampValueFragment
            + "}";
        }
        return $toString;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final TimestampValueFragment $timestampValueFragment = timestampValueFragment;
            if ($timestampValueFragment != null) {
              $timestampValueFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper implements c<Fragments> {
        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          TimestampValueFragment timestampValueFragment = timestampValueFragmentFieldMapper.map(reader);
          g_2.a(timestampValueFragment, "timestampValueFragment == null");
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }

  /**
   * One point of the weekly task aggregate series. Its shape and methods match WeeklyAggregate;
   * only the type differs, so each list keeps its own element class.
   */
  public static class WeeklyTaskAggregate {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.asList("TimestampValue"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public WeeklyTaskAggregate(String __typename, Fragments fragments) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WeeklyTaskAggregate) {
        WeeklyTaskAggregate that = (WeeklyTaskAggregate) o;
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WeeklyTaskAggregate{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          // The fragment's own marshaller writes its fields after __typename into the same writer,
          // as for every timestamp-fragment wrapper in this class.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements o_2<WeeklyTaskAggregate> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WeeklyTaskAggregate map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new WeeklyTaskAggregate(__typename, fragments);
      }
    }

    public static class Fragments {
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(TimestampValueFragment timestampValueFragment) {
        g_2.a(timestampValueFragment, "timestampValueFragment == null");
        this.timestampValueFragment = timestampValueFragment;
      }

      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timestampValueFragment.equals(that.timestampValueFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timestampValueFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timestampValueFragment=" + timestampValueFragment
            + "}";
        }
        return $toString;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final TimestampValueFragment $timestampValueFragment = timestampValueFragment;
            if ($timestampValueFragment != null) {
              $timestampValueFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper implements c<Fragments> {
        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        public Fragments map(q_2 reader, String conditionalType) {
          TimestampValueFragment timestampValueFragment = timestampValueFragmentFieldMapper.map(reader);
          g_2.a(timestampValueFragment, "timestampValueFragment == null");
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }

  /**
   * Summary figures for one entry: the source choices, the latest date, and the maximum and
   * minimum values. Only __typename is passed to g_2.a; chosenSource, maxDate and selectedSource
   * may each be null.
   */
  public static class Stats {
    /**
     * chosenSource, maxDate and selectedSource carry true and are the fields left unchecked in the
     * constructor. maxValue and minValue are declared with n_2.b, carry false, and are read with
     * reader.c as primitive doubles.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.f("chosenSource", "chosenSource", null, true, Collections.emptyList()),
      n_2.a("maxDate", "maxDate", null, true, CustomType.DATE, Collections.emptyList()),
      n_2.b("maxValue", "maxValue", null, false, Collections.emptyList()),
      n_2.b("minValue", "minValue", null, false, Collections.emptyList()),
      n_2.e("selectedSource", "selectedSource", null, true, Collections.emptyList())
    };

    final String __typename;

    final String chosenSource;

    final LocalDate maxDate;

    final double maxValue;

    final double minValue;

    final SelectedSource selectedSource;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Stats(String __typename, String chosenSource,
        LocalDate maxDate, double maxValue, double minValue,
        SelectedSource selectedSource) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.chosenSource = chosenSource;
      this.maxDate = maxDate;
      this.maxValue = maxValue;
      this.minValue = minValue;
      this.selectedSource = selectedSource;
    }

    public String __typename() {
      return this.__typename;
    }

    public String chosenSource() {
      return this.chosenSource;
    }

    public LocalDate maxDate() {
      return this.maxDate;
    }

    public double maxValue() {
      return this.maxValue;
    }

    public double minValue() {
      return this.minValue;
    }

    public SelectedSource selectedSource() {
      return this.selectedSource;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stats) {
        Stats that = (Stats) o;
        // The doubles are compared by their bit patterns. So NaN equals NaN, but 0.0 and -0.0 are
        // unequal, even though 0.0 == -0.0 is true in Java. The nullable fields count two nulls as
        // equal.
        return this.__typename.equals(that.__typename)
         && ((this.chosenSource == null) ? (that.chosenSource == null) : this.chosenSource.equals(that.chosenSource))
         && ((this.maxDate == null) ? (that.maxDate == null) : this.maxDate.equals(that.maxDate))
         && Double.doubleToLongBits(this.maxValue) == Double.doubleToLongBits(that.maxValue)
         && Double.doubleToLongBits(this.minValue) == Double.doubleToLongBits(that.minValue)
         && ((this.selectedSource == null) ? (that.selectedSource == null) : this.selectedSource.equals(that.selectedSource));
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
        h ^= (chosenSource == null) ? 0 : chosenSource.hashCode();
        h *= 1000003;
        h ^= (maxDate == null) ? 0 : maxDate.hashCode();
        h *= 1000003;
        // Double.hashCode XORs the two 32-bit halves of the bit pattern. Worked example: 1.0 has
        // bits 0x3FF0000000000000, so the high half 0x3FF00000 XOR the low half 0 gives
        // 1072693248. This agrees with the bit-pattern comparison in equals.
        h ^= Double.valueOf(maxValue).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(minValue).hashCode();
        h *= 1000003;
        h ^= (selectedSource == null) ? 0 : selectedSource.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stats{"
          + "__typename=" + __typename + ", "
          + "chosenSource=" + chosenSource + ", "
          + "maxDate=" + maxDate + ", "
          + "maxValue=" + maxValue + ", "
          + "minValue=" + minValue + ", "
          + "selectedSource=" + selectedSource
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], chosenSource);
          writer.a((n_2.c) $responseFields[2], maxDate);
          writer.a($responseFields[3], Double.valueOf(maxValue));
          writer.a($responseFields[4], Double.valueOf(minValue));
          // When selectedSource is null, null is passed instead of calling marshaller() on it.
          // Without this check a null selectedSource would throw NullPointerException while
          // writing.
          writer.a($responseFields[5], selectedSource != null ? selectedSource.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements o_2<Stats> {
      final SelectedSource.Mapper selectedSourceFieldMapper = new SelectedSource.Mapper();

      /**
       * Reads the six fields by index. The two doubles are read with reader.c, and selectedSource
       * is read through its own Mapper. The Stats constructor accepts a null chosenSource, maxDate
       * or selectedSource.
       */
      @Override
      public Stats map(q_2 reader) {
        final String __typename = reader.d($responseFields[0]);
        final String chosenSource = reader.d($responseFields[1]);
        final LocalDate maxDate = (LocalDate) reader.a((n_2.c) $responseFields[2]);
        final double maxValue = reader.c($responseFields[3]);
        final double minValue = reader.c($responseFields[4]);
        final SelectedSource selectedSource = reader.a($responseFields[5], new q_2.d<SelectedSource>() {
          @Override
          public SelectedSource read(q_2 reader) {
            return selectedSourceFieldMapper.map(reader);
          }
        });
        return new Stats(__typename, chosenSource, maxDate, maxValue, minValue, selectedSource);
      }
    }
  }

  /**
   * The label and key of the chosen source. All three fields go through g_2.a in the constructor,
   * although the selectedSource field that holds this object in Stats may be null.
   */
  public static class SelectedSource {
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.f("display", "display", null, false, Collections.emptyList()),
      n_2.f("key", "key", null, false, Collections.emptyList())
    };

    final String __typename;

    final String display;

    final String key;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SelectedSource(String __typename, String display, String key) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(display, "display == null");
      this.display = display;
      g_2.a(key, "key == null");
      this.key = key;
    }

    public String __typename() {
      return this.__typename;
    }

    public String display() {
      return this.display;
    }

    public String key() {
      return this.key;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelectedSource) {
        SelectedSource that = (SelectedSource) o;
        return this.__typename.equals(that.__typename)
         && this.display.equals(that.display)
         && this.key.equals(that.key);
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
        h ^= display.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SelectedSource{"
          + "__typename=" + __typename + ", "
          + "display=" + display + ", "
          + "key=" + key
          + "}";
      }
      return $toString;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], display);
          writer.a($responseFields[2], key);
        }
      };
    }

    public static final class Mapper implements o_2<SelectedSource> {
      @Override
      public SelectedSource map(q_2 reader) {
        // Reads the three strings in the order of $responseFields, at indices 0, 1 and 2. The
        // constructor then passes each one to g_2.a.
        final String __typename = reader.d($responseFields[0]);
        final String display = reader.d($responseFields[1]);
        final String key = reader.d($responseFields[2]);
        return new SelectedSource(__typename, display, key);
      }
    }
  }
}
