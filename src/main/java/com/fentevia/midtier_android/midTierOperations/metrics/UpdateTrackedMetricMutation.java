/*
 * Defines the GraphQL mutation that sends one UpdateTrackedMetricInput and maps the server's reply
 * into immutable value objects. A caller creates the mutation through the constructor or Builder,
 * and the input is wrapped in Variables. The composeRequestBody overloads pass this object,
 * QUERY_DOCUMENT and those variables to OperationRequestBodyComposer. The parse overloads feed the
 * reply through Data.Mapper, which goes down the chain Metrics, UpdateTrackedMetric, the Item
 * list, Metric, Fragments and finally MetricFragment. In each response class a static fields array
 * is shared by its marshaller and its Mapper, which address entries by index, and toString and
 * hashCode are computed once and then cached.
 */
package com.fentevia.midtier_android.midTierOperations.metrics;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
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
import com.fentevia.midtier_android.midTierOperations.fragment.MetricFragment;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;
import com.fentevia.midtier_android.midTierOperations.type.UpdateTrackedMetricInput;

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
 * The raw data type and the wrapped data type are both Data, so wrapData has nothing to convert
 * and hands its argument back unchanged.
 */
public final class UpdateTrackedMetricMutation implements Mutation<UpdateTrackedMetricMutation.Data, UpdateTrackedMetricMutation.Data, UpdateTrackedMetricMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). Because the request body composers below pass this
   * whole object to OperationRequestBodyComposer, the library can reach this value alongside
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "c32c3bc2e4e2247b690c9fa3849a4dd082199b03f9bf6759985b4c443156516d";

  /**
   * Minified once, when the class loads. The document declares a single non-null variable, $input,
   * and appends the MetricFragment definition so the spread inside metric resolves within the same
   * text. Every field selected here has a matching ResponseField entry in the fields arrays of
   * Metrics, UpdateTrackedMetric and Item, and MetricFragment.Mapper reads the fragment's fields.
   * A field added here without a matching entry is never mapped.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation UpdateTrackedMetric($input: UpdateTrackedMetricInput!) {\n"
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
          + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateTrackedMetric";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so every call to variables() returns the
   * same instance.
   */
  private final UpdateTrackedMetricMutation.Variables variables;

  public UpdateTrackedMetricMutation(@NotNull UpdateTrackedMetricInput input) {
    // Rejects a null input at construction, so it fails here rather than later, when the variables
    // are marshalled into a request body.
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateTrackedMetricMutation.Variables(input);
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
  public UpdateTrackedMetricMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call. Data.Mapper is the root of the mapper chain, and each level
    // creates its child mapper once in a field.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Default form: auto-persisted queries off, the query document included, and the default
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Only this overload lets the caller choose whether to use persisted queries and whether to
    // send the document text. The two shorter overloads fix these to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT, so the custom DATE field of Item is converted by
    // whatever the default adapters provide.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser reads the response JSON and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so the source-based
    // overload can be reused. For example, parse(bytes) goes to parse(bytes, DEFAULT), then to
    // this method, then to parse(buffer, DEFAULT) and on to the parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lets a caller set the input in a separate step. The null rule is still enforced, but only when
   * build() is called.
   */
  public static final class Builder {
    /**
     * Stays null until input(...) is called, whatever the annotation says.
     */
    @NotNull
    private UpdateTrackedMetricInput input;

    Builder() {
    }

    public Builder input(@NotNull UpdateTrackedMetricInput input) {
      // No null check here: input(null) is accepted and the mistake only surfaces in build().
      this.input = input;
      return this;
    }

    public UpdateTrackedMetricMutation build() {
      // Fails with the "input == null" message if input(...) was never called or was given null.
      // The constructor repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new UpdateTrackedMetricMutation(input);
    }
  }

  /**
   * Holds the single operation variable in two forms: the typed input, read by marshaller(), and a
   * name-to-value map, read by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final UpdateTrackedMetricInput input;

    /**
     * Transient, so Java serialization leaves it out. A LinkedHashMap keeps insertion order, and
     * here it only ever holds the one key, "input".
     */
    private final transient Map<String, Object> variableValues;

    Variables(@NotNull UpdateTrackedMetricInput input) {
      this.input = input;
      this.variableValues = new LinkedHashMap<>();
      // The key "input" must match $input in QUERY_DOCUMENT and the variableName given in
      // Metrics.fields. If any of the three were renamed alone, the variable would no longer line
      // up with the document.
      this.variableValues.put("input", input);
    }

    @NotNull
    public UpdateTrackedMetricInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. Each call wraps the
      // same backing map.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the name "input", delegating each of its
          // fields to the input's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response. It holds the non-null metrics object selected at the top level of
   * QUERY_DOCUMENT.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] fields = {
      ResponseField.forObject("metrics", "metrics", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Metrics metrics;

    /**
     * These three fields cache toString and hashCode. Volatile makes a value written by one thread
     * visible to other threads that read it later.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Data(@NotNull Metrics metrics) {
      // Utils.checkNotNull returns its argument, so the check and the assignment happen in one
      // step. A null metrics throws with the message "metrics == null".
      this.metrics = Utils.checkNotNull(metrics, "metrics == null");
    }

    @NotNull
    public Metrics metrics() {
      return this.metrics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index 0 is the one entry in fields, the same entry Mapper reads. Writing and reading
          // share a single field description this way.
          writer.writeObject(fields[0], metrics.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused. Two threads may both build it, but they produce
      // equal text, so whichever write lands last does no harm.
      if (cachedString == null) {
        cachedString = "Data{"
          + "metrics=" + metrics
          + "}";
      }
      return cachedString;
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
      // Computed once. cachedHash is written before hashComputed is set to true, so a thread that
      // sees the flag also sees the hash. With one field, h = 1 * 1000003 = 1000003, and the
      // result is 1000003 XOR metrics.hashCode(). For example, a metrics hash of 0 gives 1000003.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= metrics.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call, instead of allocating a new
       * child mapper each time.
       */
      final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the nested metrics JSON object, so
        // Metrics.Mapper reads its own fields by name relative to that object.
        final Metrics metrics = reader.readObject(fields[0], new ResponseReader.ObjectReader<Metrics>() {
          @Override
          public Metrics read(ResponseReader reader) {
            return metricsFieldMapper.map(reader);
          }
        });
        return new Data(metrics);
      }
    }
  }

  public static class Metrics {
    /**
     * Index 0 is __typename and index 1 is updateTrackedMetric. The argument map tells the library
     * that the field's input argument is the operation variable named "input", which matches the
     * $input argument in QUERY_DOCUMENT.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateTrackedMetric", "updateTrackedMetric", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final UpdateTrackedMetric updateTrackedMetric;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Metrics(@NotNull String typename, @NotNull UpdateTrackedMetric updateTrackedMetric) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both fields are checked, so a reply that lacks either one fails in this constructor with
      // the matching message.
      this.updateTrackedMetric = Utils.checkNotNull(updateTrackedMetric, "updateTrackedMetric == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public UpdateTrackedMetric updateTrackedMetric() {
      return this.updateTrackedMetric;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order that Mapper reads: __typename from fields[0], then the
          // nested object from fields[1] through its own marshaller.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], updateTrackedMetric.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Metrics{"
          + "__typename=" + typename + ", "
          + "updateTrackedMetric=" + updateTrackedMetric
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metrics) {
        Metrics that = (Metrics) o;
        // Compares both fields by value. Neither can be null, because the constructor rejects
        // null, so no null guards are needed.
        return this.typename.equals(that.typename)
         && this.updateTrackedMetric.equals(that.updateTrackedMetric);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        // Same mixing scheme as Data, with one step per field: h = ((1 * 1000003) ^
        // typename.hashCode()) * 1000003 ^ updateTrackedMetric.hashCode(). Each multiplication
        // spreads the earlier bits before the next field is mixed in.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= updateTrackedMetric.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Metrics> {
      final UpdateTrackedMetric.Mapper updateTrackedMetricFieldMapper = new UpdateTrackedMetric.Mapper();

      @Override
      public Metrics map(ResponseReader reader) {
        // A null __typename read here is not rejected until the Metrics constructor runs its
        // checkNotNull.
        final String typename = reader.readString(fields[0]);
        final UpdateTrackedMetric updateTrackedMetric = reader.readObject(fields[1], new ResponseReader.ObjectReader<UpdateTrackedMetric>() {
          @Override
          public UpdateTrackedMetric read(ResponseReader reader) {
            return updateTrackedMetricFieldMapper.map(reader);
          }
        });
        return new Metrics(typename, updateTrackedMetric);
      }
    }
  }

  public static class UpdateTrackedMetric {
    /**
     * items is a non-optional list. Its entries are objects, so the list is read and written
     * element by element with Item's own mapper and marshaller.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final List<Item> items;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public UpdateTrackedMetric(@NotNull String typename, @NotNull List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public List<Item> items() {
      return this.items;
    }

    /**
     * Writes __typename and then the list, in the order of fields, using the same indices that
     * Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeList(fields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives a raw List, so it is cast back to Item before each element
              // writes itself as a nested object.
              for (final Item items_ : (List<Item>) items) {
                listItemWriter.writeObject(items_.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "UpdateTrackedMetric{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTrackedMetric) {
        UpdateTrackedMetric that = (UpdateTrackedMetric) o;
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateTrackedMetric> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public UpdateTrackedMetric map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // readList calls the ListReader once for each element of the JSON array. Each element is
        // read as a nested object and mapped by itemFieldMapper.
        final List<Item> items = reader.readList(fields[1], new ResponseReader.ListReader<Item>() {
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
        // The list comes from the reader as is. A null items value is rejected by the constructor.
        return new UpdateTrackedMetric(typename, items);
      }
    }
  }

  /**
   * One entry of the returned items array. Its ten fields line up one-to-one with fields[0]
   * through fields[9], both in marshaller() and in Mapper.map.
   */
  public static class Item {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("chosenSource", "chosenSource", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("enabledBy", "enabledBy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metric", "metric", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("stopped", "stopped", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("userRangeLower", "userRangeLower", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("userRangeUpper", "userRangeUpper", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String chosenSource;

    @Nullable
    final String enabledBy;

    @NotNull
    final Metric metric;

    @NotNull
    final String resourceUri;

    /**
     * A Joda LocalDate produced by the scalar adapter for DATE, or null when the reply leaves the
     * field empty.
     */
    @Nullable
    final LocalDate stopped;

    @NotNull
    final String urn;

    @NotNull
    final String user;

    @Nullable
    final Double userRangeLower;

    @Nullable
    final Double userRangeUpper;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Item(@NotNull String typename, @NotNull String chosenSource, @Nullable String enabledBy,
        @NotNull Metric metric, @NotNull String resourceUri, @Nullable LocalDate stopped,
        @NotNull String urn, @NotNull String user, @Nullable Double userRangeLower,
        @Nullable Double userRangeUpper) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.chosenSource = Utils.checkNotNull(chosenSource, "chosenSource == null");
      // The four nullable fields, enabledBy, stopped, userRangeLower and userRangeUpper, are
      // stored without a check. Every other field goes through checkNotNull.
      this.enabledBy = enabledBy;
      this.metric = Utils.checkNotNull(metric, "metric == null");
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.stopped = stopped;
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.user = Utils.checkNotNull(user, "user == null");
      this.userRangeLower = userRangeLower;
      this.userRangeUpper = userRangeUpper;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public String chosenSource() {
      return this.chosenSource;
    }

    @Nullable
    public String enabledBy() {
      return this.enabledBy;
    }

    @NotNull
    public Metric metric() {
      return this.metric;
    }

    @NotNull
    public String resourceUri() {
      return this.resourceUri;
    }

    @Nullable
    public LocalDate stopped() {
      return this.stopped;
    }

    @NotNull
    public String urn() {
      return this.urn;
    }

    @NotNull
    public String user() {
      return this.user;
    }

    @Nullable
    public Double userRangeLower() {
      return this.userRangeLower;
    }

    @Nullable
    public Double userRangeUpper() {
      return this.userRangeUpper;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], chosenSource);
          writer.writeString(fields[2], enabledBy);
          writer.writeObject(fields[3], metric.marshaller());
          writer.writeString(fields[4], resourceUri);
          // The cast holds because fields[5] was created with forCustomType. writeCustom
          // serializes the LocalDate through the scalar adapters in use.
          writer.writeCustom((ResponseField.CustomTypeField) fields[5], stopped);
          writer.writeString(fields[6], urn);
          writer.writeString(fields[7], user);
          // writeDouble takes a boxed Double, so a null range bound is written as null.
          writer.writeDouble(fields[8], userRangeLower);
          writer.writeDouble(fields[9], userRangeUpper);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Item{"
          + "__typename=" + typename + ", "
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
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.typename.equals(that.typename)
         && this.chosenSource.equals(that.chosenSource)
         && ((this.enabledBy == null) ? (that.enabledBy == null) : this.enabledBy.equals(that.enabledBy))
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
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= chosenSource.hashCode();
        h *= 1000003;
        // A null field contributes 0 to the XOR, so the hash still changes with the position of
        // the fields around it. For example, an Item whose enabledBy is null and one whose
        // enabledBy has a hash of 0 get the same contribution at this step.
        h ^= (enabledBy == null) ? 0 : enabledBy.hashCode();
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
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Metric.Mapper metricFieldMapper = new Metric.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // Reads the fields in index order, fields[0] through fields[9], the same order that
        // marshaller() writes them.
        final String typename = reader.readString(fields[0]);
        final String chosenSource = reader.readString(fields[1]);
        final String enabledBy = reader.readString(fields[2]);
        final Metric metric = reader.readObject(fields[3], new ResponseReader.ObjectReader<Metric>() {
          @Override
          public Metric read(ResponseReader reader) {
            return metricFieldMapper.map(reader);
          }
        });
        final String resourceUri = reader.readString(fields[4]);
        // The result is cast to LocalDate. The ScalarTypeAdapters passed to parse must therefore
        // turn DATE into a Joda LocalDate, or this line throws a ClassCastException.
        final LocalDate stopped = (LocalDate) reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
        final String urn = reader.readString(fields[6]);
        final String user = reader.readString(fields[7]);
        // readDouble returns a boxed Double, which is null when the JSON value is null or absent.
        // That fits the optional range bounds.
        final Double userRangeLower = reader.readDouble(fields[8]);
        final Double userRangeUpper = reader.readDouble(fields[9]);
        return new Item(typename, chosenSource, enabledBy, metric, resourceUri, stopped, urn, user, userRangeLower, userRangeUpper);
      }
    }
  }

  public static class Metric {
    /**
     * Only fields[0], which is __typename, is read and written. The fragment's own fields are
     * handled through Fragments instead.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Wraps the MetricFragment data taken from the same JSON object as this metric.
     */
    @NotNull
    private final Metric.Fragments fragments;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashComputed;

    public Metric(@NotNull String typename, @NotNull Metric.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragments marshaller writes into the same writer, so the fragment's fields land in
          // the same JSON object as __typename instead of in a nested object.
          final ResponseFieldMarshaller fragmentsFieldMarshaller = fragments.marshaller();
          fragmentsFieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Metric{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metric) {
        Metric that = (Metric) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Metric> {
      final Metric.Fragments.Mapper fragmentsFieldMapper = new Metric.Fragments.Mapper();

      @Override
      public Metric map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Passes the same reader along instead of a nested one, because the fragment spread's
        // fields sit beside __typename in the metric object.
        final Metric.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Metric(typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on Metric. It exists so that MetricFragment can be read and
     * written as a unit.
     */
    public static class Fragments {
      @NotNull
      final MetricFragment metricFragment;

      private transient volatile String cachedString;

      private transient volatile int cachedHash;

      private transient volatile boolean hashComputed;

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
            final ResponseFieldMarshaller metricFragmentFieldMarshaller = metricFragment.marshaller();
            // writeFragment merges the fragment's fields into the current object rather than
            // opening a new one.
            writer.writeFragment(metricFragmentFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "metricFragment=" + metricFragment
            + "}";
        }
        return cachedString;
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
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= metricFragment.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment marker keyed on __typename. readFragment uses it to read the spread fields
         * from the enclosing metric object.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The callback gets a reader over the same metric object. MetricFragment.Mapper then
          // reads every field listed in the fragment definition of QUERY_DOCUMENT.
          final MetricFragment metricFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<MetricFragment>() {
            @Override
            public MetricFragment read(ResponseReader reader) {
              return metricFragmentFieldMapper.map(reader);
            }
          });
          // A null fragment result is rejected by the Fragments constructor with the message
          // "metricFragment == null".
          return new Fragments(metricFragment);
        }
      }
    }
  }
}
