/*
 * Defines the GetMetricPoints GraphQL query. It holds the query document and its single required
 * MetricPointsInput variable, and turns a server response into an immutable tree of value classes.
 * A caller builds the query through the constructor or the Builder. composeRequestBody then writes
 * the document, name, id and variables into a request, and parse hands the response body to
 * SimpleOperationResponseParser, which runs Data.Mapper from the top down: metrics, then
 * metricPoints, then paging meta and a list of items, each carrying series, stats and a metric.
 * Each nested class has a static $fields table that its Mapper reads and its marshaller writes in
 * the same index order. Fragment-backed classes read their fragment fields from the same JSON
 * object rather than from a child object, and every value class caches its toString and hashCode
 * after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.metrics;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.fragment.CollectionPagingFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.MetricFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.TimestampValueFragment;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;
import com.fentevia.midtier_android.midTierOperations.type.MetricPointsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

/**
 * Query whose raw data type and wrapped data type are both Data, because wrapData returns what the
 * mapper built unchanged. Its only per-instance state is the Variables object made in the
 * constructor, so one instance can compose request bodies and parse responses any number of times.
 */
public final class GetMetricPointsQuery implements Query<GetMetricPointsQuery.Data, GetMetricPointsQuery.Data, GetMetricPointsQuery.Variables> {
  /**
   * Opaque operation identifier returned by operationId(). OperationRequestBodyComposer adds it to
   * the request body only when autoPersistQuery is true, and every overload in this class except
   * the three-argument one passes false.
   */
  public static final String OPERATION_ID = "ecdb6cd8eb2af560038e06c7e4eab3962f6233e83548ef794a99d3aa38159049";

  /**
   * The minifier collapses the whitespace of this text before it is stored, so the sent document
   * is compact. The three fragment definitions must stay in the same string because the query
   * spreads each of them, and GraphQL rejects a document that spreads an undefined fragment. Every
   * field selected here is read by some Mapper below, so removing a selection without changing the
   * matching $fields table and Mapper makes parsing of that field fail.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMetricPoints($input: MetricPointsInput!) {\n"
        + "  metrics {\n"
        + "    __typename\n"
        + "    metricPoints(input: $input) {\n"
        + "      __typename\n"
        + "      meta {\n"
        + "        __typename\n"
        + "        ...CollectionPagingFragment\n"
        + "      }\n"
        + "      items {\n"
        + "        __typename\n"
        + "        historicalData {\n"
        + "          __typename\n"
        + "          series {\n"
        + "            __typename\n"
        + "            dailyAggregates {\n"
        + "              __typename\n"
        + "              ...TimestampValueFragment\n"
        + "            }\n"
        + "            dailyTaskAggregates {\n"
        + "              __typename\n"
        + "              ...TimestampValueFragment\n"
        + "            }\n"
        + "            movingAverage {\n"
        + "              __typename\n"
        + "              ...TimestampValueFragment\n"
        + "            }\n"
        + "            rawPoints {\n"
        + "              __typename\n"
        + "              date\n"
        + "              groupResearchUri\n"
        + "              isVerified\n"
        + "              resourceUri\n"
        + "              source\n"
        + "              value\n"
        + "            }\n"
        + "            weeklyAggregates {\n"
        + "              __typename\n"
        + "              ...TimestampValueFragment\n"
        + "            }\n"
        + "            weeklyTaskAggregates {\n"
        + "              __typename\n"
        + "              ...TimestampValueFragment\n"
        + "            }\n"
        + "          }\n"
        + "          stats {\n"
        + "            __typename\n"
        + "            chosenSource\n"
        + "            maxDate\n"
        + "            maxValue\n"
        + "            minValue\n"
        + "            selectedSource {\n"
        + "              __typename\n"
        + "              display\n"
        + "              key\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        metric {\n"
        + "          __typename\n"
        + "          ...MetricFragment\n"
        + "        }\n"
        + "        resourceUri\n"
        + "        user\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CollectionPagingFragment on CollectionPaging {\n"
        + "  __typename\n"
        + "  limit\n"
        + "  next\n"
        + "  offset\n"
        + "  previous\n"
        + "  totalCount\n"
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
        + "}\n"
        + "fragment TimestampValueFragment on TimestampValue {\n"
        + "  __typename\n"
        + "  date\n"
        + "  value\n"
        + "}"
  );

  /**
   * Name returned by name(). It equals the operation name declared in QUERY_DOCUMENT, and the
   * request body composer sends it as the operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMetricPoints";
    }
  };

  /**
   * Built once from the constructor's input and never replaced, so every request body composed
   * from this query carries the same variables.
   */
  private final GetMetricPointsQuery.Variables variables;

  /**
   * Rejects a null input before Variables exists. As a result, Variables.input and its "input" map
   * entry are non-null for every instance made here or through Builder.build().
   */
  public GetMetricPointsQuery(@NotNull MetricPointsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetMetricPointsQuery.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetMetricPointsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMetricPointsQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. Each mapper creates its child mappers once in
    // field initializers and keeps no state between map calls.
    return new GetMetricPointsQuery.Data.Mapper();
  }

  @Override
  public GetMetricPointsQuery.Data wrapData(GetMetricPointsQuery.Data data) {
    // Identity, because the query's data type and wrapped type are the same class, so there is
    // nothing to convert.
    return data;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQuery=false and withQueryDocument=true. The body therefore carries the
    // full minified document with no persisted-query extension, and the variables are written
    // through the supplied adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same flag choice as the overload above, but any custom scalars inside the variables go
    // through ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves both flags to the caller. With autoPersistQuery true the operation id is added, with
    // withQueryDocument false the document is omitted, and passing false for both sends neither.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMetricPointsQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the JSON body from source and runs responseFieldMapper()
    // over its data object. The adapters decode the DATE custom-scalar fields that RawPoint and
    // Stats assign to LocalDate, so an adapter for CustomType.DATE that yields any other type
    // fails at those assignments.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMetricPointsQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    // Stream overload that uses the default adapters, so DATE fields are decoded by whatever
    // ScalarTypeAdapters.DEFAULT provides.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetMetricPointsQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, then takes the
    // stream path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMetricPointsQuery.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    // ByteString overload that uses the default adapters and funnels into the same stream parse.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns an empty Builder whose input is still null. build() refuses to proceed until
   * input(...) has been given a value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper that gathers the single input before the immutable query is made. One Builder
   * can call build() repeatedly, and each query it builds holds the same input object.
   */
  public static final class Builder {
    @NotNull
    private MetricPointsInput input;

    /**
     * Package-private, so code outside this package obtains a Builder only through builder().
     */
    Builder() {
    }

    public Builder input(@NotNull MetricPointsInput input) {
      // Stores the argument without checking it, so a null passed here is caught only when build()
      // runs.
      this.input = input;
      return this;
    }

    public GetMetricPointsQuery build() {
      // Uses the same message as the constructor's check, so a Builder whose input was never set
      // fails here rather than partway through construction.
      Utils.checkNotNull(input, "input == null");
      return new GetMetricPointsQuery(input);
    }
  }

  /**
   * Holds the one operation variable in two forms: the typed input for callers, and a
   * name-to-value map for the client. Both are filled in the constructor and not changed
   * afterward.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final MetricPointsInput input;

    /**
     * Insertion-ordered map keyed by variable name. The key "input" matches the $input variable of
     * QUERY_DOCUMENT and the variableName recorded in Metrics.$fields, since all three refer to
     * the variable by that name. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private constructor, called only by GetMetricPointsQuery, which has already checked
     * input for null.
     */
    Variables(@NotNull MetricPointsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public MetricPointsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map, so callers can read the variables but cannot
      // add or remove any.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variable into the request's variables object as a nested "input" object. The
      // field-by-field layout is left to MetricPointsInput's own marshaller, and a new marshaller
      // is created on each call.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response tree. The query selects one required field, metrics, and everything else
   * is nested below it.
   */
  public static class Data implements Operation.Data {
    /**
     * Field table read by Mapper and written by marshaller(). Index 0 is the required metrics
     * object, so a response without it cannot be mapped.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("metrics", "metrics", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final Metrics metrics;

    /**
     * Cached result of toString(). It is transient, so serialization drops it, and volatile, so a
     * string written by one thread is visible to others.
     */
    private transient volatile String $toString;

    /**
     * Cached hash code, meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Flag that is set after $hashCode has been stored. A separate flag is used, rather than
     * treating 0 as "not computed", so that a hash that really is 0 is still cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Metrics metrics) {
      // Utils.checkNotNull throws with the given message on null and otherwise returns its
      // argument, so the check and the assignment happen in one expression.
      this.metrics = Utils.checkNotNull(metrics, "metrics == null");
    }

    @NotNull
    public Metrics metrics() {
      return this.metrics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes metrics as a nested object under the field's response name, using the child's own
      // marshaller to fill in its contents.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($fields[0], metrics.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterward. Two threads racing here may both build it,
      // but both compute the same string from the same final fields, so either write gives the
      // same result.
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
      // instanceof also rejects null, so equals(null) returns false without a separate null check.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.metrics.equals(that.metrics);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
      // int overflow wrapping around. For a single field whose hash is 5: 1 * 1000003 = 1000003,
      // and 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= metrics.hashCode();
        // The hash is stored before the flag. Because both fields are volatile, a thread that sees
        // the flag as true also sees the stored hash; writing the flag first could let another
        // thread return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Child mapper created once per Data.Mapper and reused for every map call.
       */
      final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the metrics object. For this
        // required field, a null or missing value ends mapping with an exception, raised either by
        // the reader or by the Data constructor's check.
        final Metrics metrics = reader.readObject($fields[0], new ResponseReader.ObjectReader<Metrics>() {
          @Override
          public Metrics read(ResponseReader reader) {
            return metricsFieldMapper.map(reader);
          }
        });
        return new Data(metrics);
      }
    }
  }

  /**
   * Holds the metrics object: its __typename and the required metricPoints result, which is the
   * only field in the query that takes an argument.
   */
  public static class Metrics {
    /**
     * Index 1 records that metricPoints takes its input argument from the operation variable named
     * "input" (kind Variable). This lets the argument's value be looked up by that name in
     * Variables.valueMap().
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("metricPoints", "metricPoints", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
      .build())
    .build(), false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final MetricPoints metricPoints;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null. They are checked in order, so when both are null the error
     * names __typename.
     */
    public Metrics(@NotNull String __typename, @NotNull MetricPoints metricPoints) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.metricPoints = Utils.checkNotNull(metricPoints, "metricPoints == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public MetricPoints metricPoints() {
      return this.metricPoints;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in $fields order: __typename first, then metricPoints as a nested
          // object built by its own marshaller.
          writer.writeString($fields[0], __typename);
          writer.writeObject($fields[1], metricPoints.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested values are rendered through their own cached toString. The first call on an upper
        // object therefore builds and caches the strings for the whole subtree below it.
        $toString = "Metrics{"
          + "__typename=" + __typename + ", "
          + "metricPoints=" + metricPoints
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
        // Compares __typename first and stops at the first mismatch. The metricPoints comparison
        // recurses through the whole subtree, down to each raw point.
        return this.__typename.equals(that.__typename)
         && this.metricPoints.equals(that.metricPoints);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields the steps are h = 1000003 ^ hash(__typename), then h = h * 1000003 ^
      // hash(metricPoints). If both child hashes were 0, the result would be 1000003 * 1000003 =
      // 1000006000009, which wraps in int to -721379959.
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

    public static final class Mapper implements ResponseFieldMapper<Metrics> {
      /**
       * Child mapper created once with this mapper and shared by every map call.
       */
      final MetricPoints.Mapper metricPointsFieldMapper = new MetricPoints.Mapper();

      @Override
      public Metrics map(ResponseReader reader) {
        // __typename is read first, matching entry 0 of $fields. It is required, so a response
        // without it cannot be mapped.
        final String __typename = reader.readString($fields[0]);
        // metricPoints is a required object, mapped by the shared child mapper from a reader
        // positioned inside it.
        final MetricPoints metricPoints = reader.readObject($fields[1], new ResponseReader.ObjectReader<MetricPoints>() {
          @Override
          public MetricPoints read(ResponseReader reader) {
            return metricPointsFieldMapper.map(reader);
          }
        });
        return new Metrics(__typename, metricPoints);
      }
    }
  }

  /**
   * Result of metricPoints: paging information in meta, and the list of items on this page.
   */
  public static class MetricPoints {
    /**
     * items is a required list. Each element is read as an object by Mapper and written back
     * through that element's own marshaller.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final Meta meta;

    @NotNull
    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required. A null throws with the parameter's name in the message,
     * checked in parameter order.
     */
    public MetricPoints(@NotNull String __typename, @NotNull Meta meta, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Meta meta() {
      return this.meta;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeObject($fields[1], meta.marshaller());
          // writeList passes this object's items to the ListWriter callback, which writes each
          // Item as an object in list order.
          writer.writeList($fields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts back to List<Item> because ListWriter.write receives a raw List, and the
              // list handed to this callback is the items list passed to writeList just above.
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MetricPoints) {
        MetricPoints that = (MetricPoints) o;
        // List equality compares items pairwise in order, so the same items in a different order
        // make two results unequal.
        return this.__typename.equals(that.__typename)
         && this.meta.equals(that.meta)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three field hashes in declaration order. List.hashCode depends on element order,
      // which agrees with the order-sensitive equals.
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

    public static final class Mapper implements ResponseFieldMapper<MetricPoints> {
      final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public MetricPoints map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // meta is mapped before items, following the order of $fields.
        final Meta meta = reader.readObject($fields[1], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per array element, in order. Each call reads that
        // element as an object with the shared item mapper, so an empty array yields an empty
        // list.
        final List<Item> items = reader.readList($fields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new MetricPoints(__typename, meta, items);
      }
    }
  }

  /**
   * Paging information for the metricPoints result. Apart from __typename, its fields come from
   * CollectionPagingFragment and are held in Fragments.
   */
  public static class Meta {
    /**
     * Entry 0 is the __typename field read by Mapper and written by marshaller(). The paging
     * fields themselves are read and written by CollectionPagingFragment's own mapper and
     * marshaller.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Private, unlike the other fields, so outside code reaches the fragment only through
     * fragments().
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Meta(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Writes the fragment's fields into this same writer, not under a child key, because
          // those fields belong to the meta object itself. Calling writeObject here would nest
          // them one level too deep.
          fragments.marshaller().marshal(writer);
        }
      };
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

    public static final class Mapper implements ResponseFieldMapper<Meta> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Passes the same reader rather than a child reader, so the fragment mapper reads limit,
        // next, offset, previous and totalCount from the meta object's own fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Meta(__typename, fragments);
      }
    }

    /**
     * Wrapper holding the CollectionPagingFragment parsed from the meta object's own fields; its
     * equals and hashCode delegate to that fragment.
     */
    public static class Fragments {
      @NotNull
      final CollectionPagingFragment collectionPagingFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CollectionPagingFragment collectionPagingFragment) {
        this.collectionPagingFragment = Utils.checkNotNull(collectionPagingFragment, "collectionPagingFragment == null");
      }

      @NotNull
      public CollectionPagingFragment collectionPagingFragment() {
        return this.collectionPagingFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write its fields at the writer's
            // current level, beside __typename.
            writer.writeFragment(collectionPagingFragment.marshaller());
          }
        };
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename with an empty condition list. readFragment uses it to
         * run the fragment mapper against the current object instead of descending into a child
         * object.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final CollectionPagingFragment.Mapper collectionPagingFragmentFieldMapper = new CollectionPagingFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The fragment is required: if readFragment yields null, the Fragments constructor's
          // null check throws.
          final CollectionPagingFragment collectionPagingFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<CollectionPagingFragment>() {
            @Override
            public CollectionPagingFragment read(ResponseReader reader) {
              return collectionPagingFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(collectionPagingFragment);
        }
      }
    }
  }

  /**
   * One entry of items: the metric's historical data, the metric definition, and two required
   * strings, resourceUri and user.
   */
  public static class Item {
    /**
     * Mapper and marshaller refer to these entries by index, so reordering the array changes which
     * field each index names. All five entries are required.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("historicalData", "historicalData", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("metric", "metric", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("user", "user", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final HistoricalData historicalData;

    @NotNull
    final Metric metric;

    @NotNull
    final String resourceUri;

    @NotNull
    final String user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is checked in parameter order, and the first null stops construction with that
     * parameter's name in the message.
     */
    public Item(@NotNull String __typename, @NotNull HistoricalData historicalData,
        @NotNull Metric metric, @NotNull String resourceUri, @NotNull String user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.historicalData = Utils.checkNotNull(historicalData, "historicalData == null");
      this.metric = Utils.checkNotNull(metric, "metric == null");
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.user = Utils.checkNotNull(user, "user == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public HistoricalData historicalData() {
      return this.historicalData;
    }

    @NotNull
    public Metric metric() {
      return this.metric;
    }

    @NotNull
    public String resourceUri() {
      return this.resourceUri;
    }

    @NotNull
    public String user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes scalars and nested objects in $fields order; each nested object fills itself in
          // through its own marshaller.
          writer.writeString($fields[0], __typename);
          writer.writeObject($fields[1], historicalData.marshaller());
          writer.writeObject($fields[2], metric.marshaller());
          writer.writeString($fields[3], resourceUri);
          writer.writeString($fields[4], user);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Compares the fields in order and short-circuits on the first mismatch. The
        // historicalData and metric comparisons walk their whole subtrees, so comparing two items
        // costs time in proportion to their point counts.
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
      // Same scheme as the other hashCode methods, applied over five fields in declaration order.
      // It is computed once per instance and then reused.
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

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final HistoricalData.Mapper historicalDataFieldMapper = new HistoricalData.Mapper();

      final Metric.Mapper metricFieldMapper = new Metric.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // historicalData and metric are both required objects, each mapped by its reused child
        // mapper from a reader positioned inside that object.
        final HistoricalData historicalData = reader.readObject($fields[1], new ResponseReader.ObjectReader<HistoricalData>() {
          @Override
          public HistoricalData read(ResponseReader reader) {
            return historicalDataFieldMapper.map(reader);
          }
        });
        final Metric metric = reader.readObject($fields[2], new ResponseReader.ObjectReader<Metric>() {
          @Override
          public Metric read(ResponseReader reader) {
            return metricFieldMapper.map(reader);
          }
        });
        // resourceUri and user are read as plain required strings after the nested objects,
        // following $fields order.
        final String resourceUri = reader.readString($fields[3]);
        final String user = reader.readString($fields[4]);
        return new Item(__typename, historicalData, metric, resourceUri, user);
      }
    }
  }

  /**
   * Metric definition attached to an item. Apart from __typename, all of its fields come from
   * MetricFragment.
   */
  public static class Metric {
    /**
     * Entry 0 is the __typename field used by Mapper and marshaller(). Every other field of the
     * metric is read and written through MetricFragment.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metric(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Writes MetricFragment's fields into the same writer as __typename, because they belong
          // to the metric object itself rather than to a child.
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

    public static final class Mapper implements ResponseFieldMapper<Metric> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Metric map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Hands the same reader to the fragment mapper, so MetricFragment is read from the metric
        // object's own fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Metric(__typename, fragments);
      }
    }

    /**
     * Wrapper holding the MetricFragment parsed from the metric object; its equality and hash
     * follow the fragment alone.
     */
    public static class Fragments {
      @NotNull
      final MetricFragment metricFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MetricFragment metricFragment) {
        this.metricFragment = Utils.checkNotNull(metricFragment, "metricFragment == null");
      }

      @NotNull
      public MetricFragment metricFragment() {
        return this.metricFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(metricFragment.marshaller());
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename; readFragment uses it to map MetricFragment from the
         * current object's fields.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // A null result from readFragment is not allowed through, because the Fragments
          // constructor checks its argument.
          final MetricFragment metricFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<MetricFragment>() {
            @Override
            public MetricFragment read(ResponseReader reader) {
              return metricFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(metricFragment);
        }
      }
    }
  }

  /**
   * Historical data for one item: the time series in series and summary figures in stats, both
   * required.
   */
  public static class HistoricalData {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("series", "series", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("stats", "stats", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final Series series;

    @NotNull
    final Stats stats;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required and are checked in parameter order.
     */
    public HistoricalData(@NotNull String __typename, @NotNull Series series,
        @NotNull Stats stats) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.series = Utils.checkNotNull(series, "series == null");
      this.stats = Utils.checkNotNull(stats, "stats == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Series series() {
      return this.series;
    }

    @NotNull
    public Stats stats() {
      return this.stats;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename, then series, then stats, in $fields order, each nested object
          // through its own marshaller.
          writer.writeString($fields[0], __typename);
          writer.writeObject($fields[1], series.marshaller());
          writer.writeObject($fields[2], stats.marshaller());
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HistoricalData) {
        HistoricalData that = (HistoricalData) o;
        // Compares __typename, then series, then stats, stopping at the first mismatch. series
        // equality covers all six point lists.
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

    public static final class Mapper implements ResponseFieldMapper<HistoricalData> {
      final Series.Mapper seriesFieldMapper = new Series.Mapper();

      final Stats.Mapper statsFieldMapper = new Stats.Mapper();

      @Override
      public HistoricalData map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // series and stats are both required objects, mapped in $fields order by child mappers
        // created once with this mapper.
        final Series series = reader.readObject($fields[1], new ResponseReader.ObjectReader<Series>() {
          @Override
          public Series read(ResponseReader reader) {
            return seriesFieldMapper.map(reader);
          }
        });
        final Stats stats = reader.readObject($fields[2], new ResponseReader.ObjectReader<Stats>() {
          @Override
          public Stats read(ResponseReader reader) {
            return statsFieldMapper.map(reader);
          }
        });
        return new HistoricalData(__typename, series, stats);
      }
    }
  }

  /**
   * Six required lists of points for one item. Five of them (dailyAggregates, dailyTaskAggregates,
   * movingAverage, weeklyAggregates, weeklyTaskAggregates) hold entries built from
   * TimestampValueFragment, and rawPoints holds full point records.
   */
  public static class Series {
    /**
     * Index 0 is __typename and indices 1 to 6 are the lists. Their order matches the constructor
     * parameters, the marshaller's writes and Mapper's reads.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("dailyAggregates", "dailyAggregates", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("dailyTaskAggregates", "dailyTaskAggregates", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("movingAverage", "movingAverage", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("rawPoints", "rawPoints", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("weeklyAggregates", "weeklyAggregates", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("weeklyTaskAggregates", "weeklyTaskAggregates", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final List<DailyAggregate> dailyAggregates;

    @NotNull
    final List<DailyTaskAggregate> dailyTaskAggregates;

    @NotNull
    final List<MovingAverage> movingAverage;

    @NotNull
    final List<RawPoint> rawPoints;

    @NotNull
    final List<WeeklyAggregate> weeklyAggregates;

    @NotNull
    final List<WeeklyTaskAggregate> weeklyTaskAggregates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every list is required. A null list throws with that list's name, and the lists are checked
     * in parameter order.
     */
    public Series(@NotNull String __typename, @NotNull List<DailyAggregate> dailyAggregates,
        @NotNull List<DailyTaskAggregate> dailyTaskAggregates,
        @NotNull List<MovingAverage> movingAverage, @NotNull List<RawPoint> rawPoints,
        @NotNull List<WeeklyAggregate> weeklyAggregates,
        @NotNull List<WeeklyTaskAggregate> weeklyTaskAggregates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.dailyAggregates = Utils.checkNotNull(dailyAggregates, "dailyAggregates == null");
      this.dailyTaskAggregates = Utils.checkNotNull(dailyTaskAggregates, "dailyTaskAggregates == null");
      this.movingAverage = Utils.checkNotNull(movingAverage, "movingAverage == null");
      this.rawPoints = Utils.checkNotNull(rawPoints, "rawPoints == null");
      this.weeklyAggregates = Utils.checkNotNull(weeklyAggregates, "weeklyAggregates == null");
      this.weeklyTaskAggregates = Utils.checkNotNull(weeklyTaskAggregates, "weeklyTaskAggregates == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public List<DailyAggregate> dailyAggregates() {
      return this.dailyAggregates;
    }

    @NotNull
    public List<DailyTaskAggregate> dailyTaskAggregates() {
      return this.dailyTaskAggregates;
    }

    @NotNull
    public List<MovingAverage> movingAverage() {
      return this.movingAverage;
    }

    @NotNull
    public List<RawPoint> rawPoints() {
      return this.rawPoints;
    }

    @NotNull
    public List<WeeklyAggregate> weeklyAggregates() {
      return this.weeklyAggregates;
    }

    @NotNull
    public List<WeeklyTaskAggregate> weeklyTaskAggregates() {
      return this.weeklyTaskAggregates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Each list is written with its own ListWriter, which casts the raw list back to its
          // element type and writes each element as an object, preserving order.
          writer.writeList($fields[1], dailyAggregates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (DailyAggregate item : (List<DailyAggregate>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($fields[2], dailyTaskAggregates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (DailyTaskAggregate item : (List<DailyTaskAggregate>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($fields[3], movingAverage, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MovingAverage item : (List<MovingAverage>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($fields[4], rawPoints, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RawPoint item : (List<RawPoint>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($fields[5], weeklyAggregates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (WeeklyAggregate item : (List<WeeklyAggregate>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($fields[6], weeklyTaskAggregates, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (WeeklyTaskAggregate item : (List<WeeklyTaskAggregate>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Series) {
        Series that = (Series) o;
        // Lists are compared element by element in order, so the same points in a different order
        // compare unequal.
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
      // Folds seven field hashes in declaration order, multiplying by 1000003 before each XOR, so
      // swapping two lists' contents changes the hash.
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

    public static final class Mapper implements ResponseFieldMapper<Series> {
      /**
       * One child mapper per element type, created once with this mapper and reused for every
       * element of every list.
       */
      final DailyAggregate.Mapper dailyAggregateFieldMapper = new DailyAggregate.Mapper();

      final DailyTaskAggregate.Mapper dailyTaskAggregateFieldMapper = new DailyTaskAggregate.Mapper();

      final MovingAverage.Mapper movingAverageFieldMapper = new MovingAverage.Mapper();

      final RawPoint.Mapper rawPointFieldMapper = new RawPoint.Mapper();

      final WeeklyAggregate.Mapper weeklyAggregateFieldMapper = new WeeklyAggregate.Mapper();

      final WeeklyTaskAggregate.Mapper weeklyTaskAggregateFieldMapper = new WeeklyTaskAggregate.Mapper();

      @Override
      public Series map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Each list is read with a ListReader that maps one array element per call. An empty array
        // gives an empty list, and a null in place of a required list ends mapping with an
        // exception.
        final List<DailyAggregate> dailyAggregates = reader.readList($fields[1], new ResponseReader.ListReader<DailyAggregate>() {
          @Override
          public DailyAggregate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DailyAggregate>() {
              @Override
              public DailyAggregate read(ResponseReader reader) {
                return dailyAggregateFieldMapper.map(reader);
              }
            });
          }
        });
        final List<DailyTaskAggregate> dailyTaskAggregates = reader.readList($fields[2], new ResponseReader.ListReader<DailyTaskAggregate>() {
          @Override
          public DailyTaskAggregate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DailyTaskAggregate>() {
              @Override
              public DailyTaskAggregate read(ResponseReader reader) {
                return dailyTaskAggregateFieldMapper.map(reader);
              }
            });
          }
        });
        final List<MovingAverage> movingAverage = reader.readList($fields[3], new ResponseReader.ListReader<MovingAverage>() {
          @Override
          public MovingAverage read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MovingAverage>() {
              @Override
              public MovingAverage read(ResponseReader reader) {
                return movingAverageFieldMapper.map(reader);
              }
            });
          }
        });
        final List<RawPoint> rawPoints = reader.readList($fields[4], new ResponseReader.ListReader<RawPoint>() {
          @Override
          public RawPoint read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RawPoint>() {
              @Override
              public RawPoint read(ResponseReader reader) {
                return rawPointFieldMapper.map(reader);
              }
            });
          }
        });
        final List<WeeklyAggregate> weeklyAggregates = reader.readList($fields[5], new ResponseReader.ListReader<WeeklyAggregate>() {
          @Override
          public WeeklyAggregate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<WeeklyAggregate>() {
              @Override
              public WeeklyAggregate read(ResponseReader reader) {
                return weeklyAggregateFieldMapper.map(reader);
              }
            });
          }
        });
        final List<WeeklyTaskAggregate> weeklyTaskAggregates = reader.readList($fields[6], new ResponseReader.ListReader<WeeklyTaskAggregate>() {
          @Override
          public WeeklyTaskAggregate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<WeeklyTaskAggregate>() {
              @Override
              public WeeklyTaskAggregate read(ResponseReader reader) {
                return weeklyTaskAggregateFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments are passed in the constructor's parameter order, which matches the order of
        // $fields.
        return new Series(__typename, dailyAggregates, dailyTaskAggregates, movingAverage, rawPoints, weeklyAggregates, weeklyTaskAggregates);
      }
    }
  }

  /**
   * Entry of dailyAggregates: a __typename plus the date and value selected by
   * TimestampValueFragment.
   */
  public static class DailyAggregate {
    /**
     * Entry 0 is __typename, read by Mapper and written by marshaller(). The date and value are
     * handled by TimestampValueFragment's own mapper and marshaller.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DailyAggregate(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Writes the fragment's date and value into the same writer as __typename, because they
          // sit on this list element itself.
          fragments.marshaller().marshal(writer);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another DailyAggregate can be equal. An entry of a different list type with the same
      // contents is a different class, so it compares unequal.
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

    public static final class Mapper implements ResponseFieldMapper<DailyAggregate> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DailyAggregate map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Passes the same reader so the fragment reads date and value from this element's own
        // fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new DailyAggregate(__typename, fragments);
      }
    }

    /**
     * Wrapper holding the TimestampValueFragment for one dailyAggregates entry. It is a separate
     * class from the other list types' Fragments, so they cannot be swapped for one another.
     */
    public static class Fragments {
      @NotNull
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TimestampValueFragment timestampValueFragment) {
        this.timestampValueFragment = Utils.checkNotNull(timestampValueFragment, "timestampValueFragment == null");
      }

      @NotNull
      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(timestampValueFragment.marshaller());
          }
        };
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename; readFragment uses it to map TimestampValueFragment
         * from the element's own fields.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // A null result from readFragment ends mapping at the Fragments constructor's null
          // check.
          final TimestampValueFragment timestampValueFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<TimestampValueFragment>() {
            @Override
            public TimestampValueFragment read(ResponseReader reader) {
              return timestampValueFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }

  /**
   * Entry of dailyTaskAggregates, with the same shape as DailyAggregate: __typename plus a
   * TimestampValueFragment.
   */
  public static class DailyTaskAggregate {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DailyTaskAggregate(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Writes the fragment at the same level as __typename, so the element's JSON has date
          // and value beside __typename rather than nested under them.
          fragments.marshaller().marshal(writer);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof check limits equality to DailyTaskAggregate, so an entry with identical
      // contents from another list type compares unequal.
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

    public static final class Mapper implements ResponseFieldMapper<DailyTaskAggregate> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DailyTaskAggregate map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // The fragment is read from the same reader, so its fields come from this list element.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new DailyTaskAggregate(__typename, fragments);
      }
    }

    /**
     * Holder for the element's TimestampValueFragment, a separate type from
     * DailyAggregate.Fragments even though both wrap the same fragment class.
     */
    public static class Fragments {
      @NotNull
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TimestampValueFragment timestampValueFragment) {
        this.timestampValueFragment = Utils.checkNotNull(timestampValueFragment, "timestampValueFragment == null");
      }

      @NotNull
      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(timestampValueFragment.marshaller());
          }
        };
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename, used by readFragment to map the fragment from the
         * element's own fields.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          final TimestampValueFragment timestampValueFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<TimestampValueFragment>() {
            @Override
            public TimestampValueFragment read(ResponseReader reader) {
              return timestampValueFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }

  /**
   * Entry of movingAverage, with the same shape as the aggregate entries: __typename plus a
   * TimestampValueFragment.
   */
  public static class MovingAverage {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MovingAverage(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Delegates to the fragment's marshaller on the same writer, keeping date and value
          // beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality is limited to MovingAverage instances and then compares __typename and the
      // fragment.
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

    public static final class Mapper implements ResponseFieldMapper<MovingAverage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MovingAverage map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Same reader, so the fragment mapper reads this element's own date and value.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MovingAverage(__typename, fragments);
      }
    }

    /**
     * Holder for one movingAverage element's TimestampValueFragment.
     */
    public static class Fragments {
      @NotNull
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TimestampValueFragment timestampValueFragment) {
        this.timestampValueFragment = Utils.checkNotNull(timestampValueFragment, "timestampValueFragment == null");
      }

      @NotNull
      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(timestampValueFragment.marshaller());
          }
        };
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename, used by readFragment to map the fragment from the
         * element's own fields.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          final TimestampValueFragment timestampValueFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<TimestampValueFragment>() {
            @Override
            public TimestampValueFragment read(ResponseReader reader) {
              return timestampValueFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }

  /**
   * A single recorded point: its value and source as strings, a verified flag, its resourceUri,
   * and an optional date and groupResearchUri.
   */
  public static class RawPoint {
    /**
     * date and groupResearchUri are marked optional (fourth argument true) and the rest are
     * required. date is the DATE custom scalar, decoded through the ScalarTypeAdapters passed to
     * parse.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.<Condition>emptyList()),
      ResponseField.forString("groupResearchUri", "groupResearchUri", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("isVerified", "isVerified", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("source", "source", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final LocalDate date;

    @Nullable
    final String groupResearchUri;

    /**
     * Primitive boolean, so it has no null state; its $fields entry is required.
     */
    final boolean isVerified;

    @NotNull
    final String resourceUri;

    @NotNull
    final String source;

    @NotNull
    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the four required reference fields are checked. date and groupResearchUri may be null
     * and are stored as given.
     */
    public RawPoint(@NotNull String __typename, @Nullable LocalDate date,
        @Nullable String groupResearchUri, boolean isVerified, @NotNull String resourceUri,
        @NotNull String source, @NotNull String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.groupResearchUri = groupResearchUri;
      this.isVerified = isVerified;
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.source = Utils.checkNotNull(source, "source == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public LocalDate date() {
      return this.date;
    }

    @Nullable
    public String groupResearchUri() {
      return this.groupResearchUri;
    }

    public boolean isVerified() {
      return this.isVerified;
    }

    @NotNull
    public String resourceUri() {
      return this.resourceUri;
    }

    @NotNull
    public String source() {
      return this.source;
    }

    @NotNull
    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // writeCustom takes the CustomTypeField subtype, hence the cast. $fields[1] was built
          // with forCustomType, so the cast matches what the array holds.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[1], date);
          writer.writeString($fields[2], groupResearchUri);
          writer.writeBoolean($fields[3], isVerified);
          writer.writeString($fields[4], resourceUri);
          writer.writeString($fields[5], source);
          writer.writeString($fields[6], value);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RawPoint) {
        RawPoint that = (RawPoint) o;
        // Nullable fields are compared null-safely: two points that both lack a date match on that
        // field, while a null date and a set date do not.
        return this.__typename.equals(that.__typename)
         && (this.date == null ? that.date == null : this.date.equals(that.date))
         && (this.groupResearchUri == null ? that.groupResearchUri == null : this.groupResearchUri.equals(that.groupResearchUri))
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
        // A null date or groupResearchUri contributes 0. isVerified contributes Boolean's hash,
        // which is 1231 for true and 1237 for false, so the hash agrees with equals.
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

    public static final class Mapper implements ResponseFieldMapper<RawPoint> {
      @Override
      public RawPoint map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readCustomType returns the adapter's decoded value for the DATE field, which is assigned
        // to LocalDate here. A null date stays null.
        final LocalDate date = reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final String groupResearchUri = reader.readString($fields[2]);
        // readBoolean returns a boxed Boolean that is unboxed into the primitive. For this
        // required field, a missing value ends mapping with an exception.
        final boolean isVerified = reader.readBoolean($fields[3]);
        final String resourceUri = reader.readString($fields[4]);
        final String source = reader.readString($fields[5]);
        final String value = reader.readString($fields[6]);
        return new RawPoint(__typename, date, groupResearchUri, isVerified, resourceUri, source, value);
      }
    }
  }

  /**
   * Source information reported in Stats: a display string and a key, both required.
   */
  public static class SelectedSource {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("display", "display", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String display;

    @NotNull
    final String key;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are required and are checked in parameter order.
     */
    public SelectedSource(@NotNull String __typename, @NotNull String display, @NotNull String key) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.display = Utils.checkNotNull(display, "display == null");
      this.key = Utils.checkNotNull(key, "key == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String display() {
      return this.display;
    }

    @NotNull
    public String key() {
      return this.key;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three strings in $fields order: __typename, display, then key.
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], display);
          writer.writeString($fields[2], key);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelectedSource) {
        SelectedSource that = (SelectedSource) o;
        // Plain string comparison of all three fields, stopping at the first mismatch.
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

    public static final class Mapper implements ResponseFieldMapper<SelectedSource> {
      @Override
      public SelectedSource map(ResponseReader reader) {
        // Reads the three required strings in $fields order. This mapper has no child mappers
        // because the object has no nested fields.
        final String __typename = reader.readString($fields[0]);
        final String display = reader.readString($fields[1]);
        final String key = reader.readString($fields[2]);
        return new SelectedSource(__typename, display, key);
      }
    }
  }

  /**
   * Summary figures for one item's history: the required maxValue and minValue, plus an optional
   * chosenSource, maxDate and selectedSource.
   */
  public static class Stats {
    /**
     * chosenSource, maxDate and selectedSource are optional. maxValue and minValue are required
     * doubles, read with readDouble and held as primitives.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("chosenSource", "chosenSource", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("maxDate", "maxDate", null, true, CustomType.DATE, Collections.<Condition>emptyList()),
      ResponseField.forDouble("maxValue", "maxValue", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("minValue", "minValue", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("selectedSource", "selectedSource", null, true, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String chosenSource;

    @Nullable
    final LocalDate maxDate;

    final double maxValue;

    final double minValue;

    @Nullable
    final SelectedSource selectedSource;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null. The three nullable fields are stored as given, and the
     * doubles cannot be null.
     */
    public Stats(@NotNull String __typename, @Nullable String chosenSource,
        @Nullable LocalDate maxDate, double maxValue, double minValue,
        @Nullable SelectedSource selectedSource) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.chosenSource = chosenSource;
      this.maxDate = maxDate;
      this.maxValue = maxValue;
      this.minValue = minValue;
      this.selectedSource = selectedSource;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String chosenSource() {
      return this.chosenSource;
    }

    @Nullable
    public LocalDate maxDate() {
      return this.maxDate;
    }

    public double maxValue() {
      return this.maxValue;
    }

    public double minValue() {
      return this.minValue;
    }

    @Nullable
    public SelectedSource selectedSource() {
      return this.selectedSource;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], chosenSource);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[2], maxDate);
          writer.writeDouble($fields[3], maxValue);
          writer.writeDouble($fields[4], minValue);
          // selectedSource is optional, so null is passed to writeObject in place of a marshaller
          // rather than calling marshaller() on null.
          writer.writeObject($fields[5], selectedSource != null ? selectedSource.marshaller() : null);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stats) {
        Stats that = (Stats) o;
        // The doubles are compared through doubleToLongBits, not with ==. Under this rule, two NaN
        // values are equal, while 0.0 and -0.0 are unequal even though 0.0 == -0.0 is true.
        return this.__typename.equals(that.__typename)
         && (this.chosenSource == null ? that.chosenSource == null : this.chosenSource.equals(that.chosenSource))
         && (this.maxDate == null ? that.maxDate == null : this.maxDate.equals(that.maxDate))
         && Double.doubleToLongBits(this.maxValue) == Double.doubleToLongBits(that.maxValue)
         && Double.doubleToLongBits(this.minValue) == Double.doubleToLongBits(that.minValue)
         && (this.selectedSource == null ? that.selectedSource == null : this.selectedSource.equals(that.selectedSource));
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
        // Double.valueOf(x).hashCode() is derived from doubleToLongBits, the same bits that equals
        // compares, so equal stats hash alike. For example, 0.0 and -0.0 hash differently just as
        // they compare unequal.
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

    public static final class Mapper implements ResponseFieldMapper<Stats> {
      final SelectedSource.Mapper selectedSourceFieldMapper = new SelectedSource.Mapper();

      @Override
      public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String chosenSource = reader.readString($fields[1]);
        // maxDate is decoded by the DATE adapter like RawPoint.date, and stays null when the
        // response has no value.
        final LocalDate maxDate = reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
        // readDouble returns a boxed Double that is unboxed here. A missing value for these
        // required fields ends mapping with an exception.
        final double maxValue = reader.readDouble($fields[3]);
        final double minValue = reader.readDouble($fields[4]);
        // A null selectedSource in the response comes back as null and is passed on, which the
        // Stats constructor allows.
        final SelectedSource selectedSource = reader.readObject($fields[5], new ResponseReader.ObjectReader<SelectedSource>() {
          @Override
          public SelectedSource read(ResponseReader reader) {
            return selectedSourceFieldMapper.map(reader);
          }
        });
        return new Stats(__typename, chosenSource, maxDate, maxValue, minValue, selectedSource);
      }
    }
  }

  /**
   * Entry of weeklyAggregates, with the same shape as DailyAggregate: __typename plus a
   * TimestampValueFragment.
   */
  public static class WeeklyAggregate {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public WeeklyAggregate(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Writes the fragment's date and value at the same level as __typename.
          fragments.marshaller().marshal(writer);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality is limited to WeeklyAggregate instances, so an identical entry from another list
      // type compares unequal.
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

    public static final class Mapper implements ResponseFieldMapper<WeeklyAggregate> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WeeklyAggregate map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Same reader, so the fragment's fields come from this list element.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new WeeklyAggregate(__typename, fragments);
      }
    }

    /**
     * Holder for one weeklyAggregates element's TimestampValueFragment.
     */
    public static class Fragments {
      @NotNull
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TimestampValueFragment timestampValueFragment) {
        this.timestampValueFragment = Utils.checkNotNull(timestampValueFragment, "timestampValueFragment == null");
      }

      @NotNull
      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(timestampValueFragment.marshaller());
          }
        };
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename, used by readFragment to map the fragment from the
         * element's own fields.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          final TimestampValueFragment timestampValueFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<TimestampValueFragment>() {
            @Override
            public TimestampValueFragment read(ResponseReader reader) {
              return timestampValueFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }

  /**
   * Entry of weeklyTaskAggregates, with the same shape as the other aggregate entries: __typename
   * plus a TimestampValueFragment.
   */
  public static class WeeklyTaskAggregate {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public WeeklyTaskAggregate(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Writes the fragment at the same level as __typename, not as a child object.
          fragments.marshaller().marshal(writer);
        }
      };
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality is limited to WeeklyTaskAggregate instances and then compares __typename and the
      // fragment.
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

    public static final class Mapper implements ResponseFieldMapper<WeeklyTaskAggregate> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public WeeklyTaskAggregate map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Same reader, so date and value are read from this element's own fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new WeeklyTaskAggregate(__typename, fragments);
      }
    }

    /**
     * Holder for one weeklyTaskAggregates element's TimestampValueFragment, a distinct type from
     * the other lists' Fragments.
     */
    public static class Fragments {
      @NotNull
      final TimestampValueFragment timestampValueFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TimestampValueFragment timestampValueFragment) {
        this.timestampValueFragment = Utils.checkNotNull(timestampValueFragment, "timestampValueFragment == null");
      }

      @NotNull
      public TimestampValueFragment timestampValueFragment() {
        return this.timestampValueFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(timestampValueFragment.marshaller());
          }
        };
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename, used by readFragment to map the fragment from the
         * element's own fields.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final TimestampValueFragment.Mapper timestampValueFragmentFieldMapper = new TimestampValueFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // A null result from readFragment ends mapping at the Fragments constructor's null
          // check.
          final TimestampValueFragment timestampValueFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<TimestampValueFragment>() {
            @Override
            public TimestampValueFragment read(ResponseReader reader) {
              return timestampValueFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(timestampValueFragment);
        }
      }
    }
  }
}
