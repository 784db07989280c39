/*
 * Sends a GraphQL mutation that creates a metric point, and turns the JSON reply into typed,
 * immutable objects. A caller supplies a CreateMetricPointInput, either to the constructor or
 * through Builder. The input is kept in Variables, whose marshaller writes it under the key
 * "input" when OperationRequestBodyComposer builds the request from this operation. Replies take
 * the reverse path: every parse overload ends in SimpleOperationResponseParser, which runs
 * Data.Mapper, and that mapper hands the nested objects to Metrics.Mapper and then
 * CreateMetricPoint.Mapper. Each response class also has a marshaller that writes its fields back
 * in the same order, and each caches its toString and hashCode after first use.
 */
package com.fentevia.midtier_android.midTierOperations.metrics;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.fentevia.midtier_android.midTierOperations.type.CreateMetricPointInput;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

@SuppressWarnings("all")
public final class CreateMetricPointMutation implements Mutation<CreateMetricPointMutation.Data, CreateMetricPointMutation.Data, CreateMetricPointMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance of this operation reports the same
   * identifier.
   */
  public static final String OPERATION_ID = "4a06c35ebc4529ba65b1589774d6ef3de6a2d0b02849ae1365157d6ce02247ac";

  /**
   * Minified once when the class loads. The selection set must match the ResponseField arrays
   * below, because the mappers read exactly these names: metrics, then createMetricPoint with
   * __typename and nine data fields. A field added here without a matching ResponseField and
   * mapper read is never parsed.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateMetricPoint($input: CreateMetricPointInput!) {\n"
        + "  metrics {\n"
        + "    __typename\n"
        + "    createMetricPoint(input: $input) {\n"
        + "      __typename\n"
        + "      date\n"
        + "      displayValue\n"
        + "      metric\n"
        + "      resourceUri\n"
        + "      source\n"
        + "      sourceId\n"
        + "      urn\n"
        + "      user\n"
        + "      value\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance is returned by name(); its text matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateMetricPoint";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final CreateMetricPointMutation.Variables variables;

  /**
   * A null input fails here with "input == null" instead of later, while the request is being
   * written.
   */
  public CreateMetricPointMutation(@NotNull CreateMetricPointInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateMetricPointMutation.Variables(input);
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
   * The data type and the wrapped type are the same class here, so wrapping returns its argument
   * unchanged.
   */
  @Override
  public CreateMetricPointMutation.Data wrapData(CreateMetricPointMutation.Data data) {
    return data;
  }

  @Override
  public CreateMetricPointMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call gives a fresh mapper, and that mapper creates its own child mappers.
   */
  @Override
  public ResponseFieldMapper<CreateMetricPointMutation.Data> responseFieldMapper() {
    return new CreateMetricPointMutation.Data.Mapper();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Uses autoPersistQueries false, withQueryDocument true and the default scalar adapters, so the
   * full query text goes with the request.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * All parse overloads funnel into one path: ByteString to Buffer to BufferedSource to
   * SimpleOperationResponseParser. The overloads without adapters use ScalarTypeAdapters.DEFAULT.
   * The ones taking scalarTypeAdapters let the caller decide how the date and value custom scalars
   * are decoded.
   */
  @SuppressWarnings("unchecked")
  @Override
  @NotNull
  public Response<CreateMetricPointMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NotNull
  public Response<CreateMetricPointMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer, so byte input reuses the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NotNull
  public Response<CreateMetricPointMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NotNull
  public Response<CreateMetricPointMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull CreateMetricPointInput input;

    Builder() {
    }

    public Builder input(@NotNull CreateMetricPointInput input) {
      this.input = input;
      return this;
    }

    /**
     * Calling build() before input(...) throws "input == null". The constructor then checks the
     * same value again.
     */
    public CreateMetricPointMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CreateMetricPointMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull CreateMetricPointInput input;

    /**
     * Transient and ordered by insertion. It always holds exactly one entry, "input", which is put
     * there by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull CreateMetricPointInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull CreateMetricPointInput input() {
      return input;
    }

    /**
     * Callers get a read-only view and cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the input object under "input", matching $input in QUERY_DOCUMENT. The object's
     * contents come from CreateMetricPointInput's own marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] fields = {
      ResponseField.forObject("metrics", "metrics", null, false, Collections.<Condition>emptyList())
    };

    final @NotNull Metrics metrics;

    /**
     * Built lazily on first toString(). Because every field it uses is final, two threads racing
     * here only build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot show whether
     * it was computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Metrics metrics) {
      this.metrics = Utils.checkNotNull(metrics, "metrics == null");
    }

    public @NotNull Metrics metrics() {
      return metrics;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes metrics under fields[0], the same ResponseField that Mapper reads, so a
          // marshalled Data can be read back by the mapper.
          writer.writeObject(fields[0], metrics.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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

    /**
     * Starts with h = 1, then multiplies by 1000003 and XORs in metrics.hashCode(). For example, a
     * metrics hash of 5 gives 1000003 ^ 5 = 1000006. The result is stored once and reused.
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

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single Metrics.Mapper is created per Data.Mapper and reused for every map call.
       */
      final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader scoped to the metrics object into this callback, and the
        // callback delegates to the nested mapper.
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
     * fields[1] carries its argument map {input: {kind: Variable, variableName: input}}. This
     * records that createMetricPoint's input argument comes from the operation variable named
     * "input", which Variables supplies.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("createMetricPoint", "createMetricPoint", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
       .build(), false, Collections.<Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull CreateMetricPoint createMetricPoint;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. A null __typename or createMetricPoint throws with the matching
     * message, whether it comes from a caller or from Mapper.
     */
    public Metrics(@NotNull String typename, @NotNull CreateMetricPoint createMetricPoint) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.createMetricPoint = Utils.checkNotNull(createMetricPoint, "createMetricPoint == null");
    }

    public @NotNull String __typename() {
      return typename;
    }

    public @NotNull CreateMetricPoint createMetricPoint() {
      return createMetricPoint;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order and indices match fields, so fields[0] is __typename and fields[1] is
          // createMetricPoint.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], createMetricPoint.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metrics{"
          + "__typename=" + typename + ", "
          + "createMetricPoint=" + createMetricPoint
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
        return this.typename.equals(that.typename)
         && this.createMetricPoint.equals(that.createMetricPoint);
      }
      return false;
    }

    /**
     * Mixes two values: ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
     * createMetricPoint.hashCode(). Int overflow wraps silently, which is acceptable for a hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= createMetricPoint.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Metrics> {
      final CreateMetricPoint.Mapper createMetricPointFieldMapper = new CreateMetricPoint.Mapper();

      @Override
      public Metrics map(ResponseReader reader) {
        // The reads follow the fields order, and the nested object is decoded by the one reused
        // CreateMetricPoint.Mapper.
        final String typename = reader.readString(fields[0]);
        final CreateMetricPoint createMetricPoint = reader.readObject(fields[1], new ResponseReader.ObjectReader<CreateMetricPoint>() {
          @Override
          public CreateMetricPoint read(ResponseReader reader) {
            return createMetricPointFieldMapper.map(reader);
          }
        });
        return new Metrics(typename, createMetricPoint);
      }
    }
  }

  public static class CreateMetricPoint {
    /**
     * Ten fields, all required. Indices 1 and 9 are custom scalars: DATE is cast to LocalDate in
     * Mapper, and METRICPOINTVALUE is kept as a plain Object. Every other field is read as a
     * String.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, Collections.<Condition>emptyList()),
      ResponseField.forString("displayValue", "displayValue", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("metric", "metric", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("source", "source", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("sourceId", "sourceId", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("user", "user", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("value", "value", null, false, CustomType.METRICPOINTVALUE, Collections.<Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull LocalDate date;

    final @NotNull String displayValue;

    final @NotNull String metric;

    final @NotNull String resourceUri;

    final @NotNull String source;

    final @NotNull String sourceId;

    final @NotNull String urn;

    final @NotNull String user;

    /**
     * Typed as Object, so its equals, hashCode and toString depend on whatever the scalar adapter
     * produced.
     */
    final @NotNull Object value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is null-checked in parameter order. The first null found throws with that
     * field's name.
     */
    public CreateMetricPoint(@NotNull String typename, @NotNull LocalDate date, @NotNull String displayValue,
        @NotNull String metric, @NotNull String resourceUri, @NotNull String source,
        @NotNull String sourceId, @NotNull String urn, @NotNull String user,
        @NotNull Object value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.displayValue = Utils.checkNotNull(displayValue, "displayValue == null");
      this.metric = Utils.checkNotNull(metric, "metric == null");
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.source = Utils.checkNotNull(source, "source == null");
      this.sourceId = Utils.checkNotNull(sourceId, "sourceId == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.user = Utils.checkNotNull(user, "user == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String __typename() {
      return typename;
    }

    public @NotNull LocalDate date() {
      return date;
    }

    public @NotNull String displayValue() {
      return displayValue;
    }

    public @NotNull String metric() {
      return metric;
    }

    public @NotNull String resourceUri() {
      return resourceUri;
    }

    public @NotNull String source() {
      return source;
    }

    public @NotNull String sourceId() {
      return sourceId;
    }

    public @NotNull String urn() {
      return urn;
    }

    public @NotNull String user() {
      return user;
    }

    public @NotNull Object value() {
      return value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The casts are needed because writeCustom takes a CustomTypeField. They work only while
          // indices 1 and 9 remain the entries built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], date);
          writer.writeString(fields[2], displayValue);
          writer.writeString(fields[3], metric);
          writer.writeString(fields[4], resourceUri);
          writer.writeString(fields[5], source);
          writer.writeString(fields[6], sourceId);
          writer.writeString(fields[7], urn);
          writer.writeString(fields[8], user);
          writer.writeCustom((ResponseField.CustomTypeField) fields[9], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateMetricPoint{"
          + "__typename=" + typename + ", "
          + "date=" + date + ", "
          + "displayValue=" + displayValue + ", "
          + "metric=" + metric + ", "
          + "resourceUri=" + resourceUri + ", "
          + "source=" + source + ", "
          + "sourceId=" + sourceId + ", "
          + "urn=" + urn + ", "
          + "user=" + user + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    /**
     * Equality needs all ten fields to match, including __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateMetricPoint) {
        CreateMetricPoint that = (CreateMetricPoint) o;
        return this.typename.equals(that.typename)
         && this.date.equals(that.date)
         && this.displayValue.equals(that.displayValue)
         && this.metric.equals(that.metric)
         && this.resourceUri.equals(that.resourceUri)
         && this.source.equals(that.source)
         && this.sourceId.equals(that.sourceId)
         && this.urn.equals(that.urn)
         && this.user.equals(that.user)
         && this.value.equals(that.value);
      }
      return false;
    }

    /**
     * Repeats multiply-by-1000003-then-XOR ten times, once per field in declaration order. A
     * change to any field changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= displayValue.hashCode();
        h *= 1000003;
        h ^= metric.hashCode();
        h *= 1000003;
        h ^= resourceUri.hashCode();
        h *= 1000003;
        h ^= source.hashCode();
        h *= 1000003;
        h ^= sourceId.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateMetricPoint> {
      @Override
      public CreateMetricPoint map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The cast assumes the adapter for CustomType.DATE returns a LocalDate. Any other type
        // throws ClassCastException here.
        final LocalDate date = (LocalDate) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String displayValue = reader.readString(fields[2]);
        final String metric = reader.readString(fields[3]);
        final String resourceUri = reader.readString(fields[4]);
        final String source = reader.readString(fields[5]);
        final String sourceId = reader.readString(fields[6]);
        final String urn = reader.readString(fields[7]);
        final String user = reader.readString(fields[8]);
        // Kept exactly as the adapter returned it, with no cast.
        final Object value = reader.readCustomType((ResponseField.CustomTypeField) fields[9]);
        // A field missing from the reply reaches the constructor as null and throws there, so an
        // incomplete reply never yields a partial object.
        return new CreateMetricPoint(typename, date, displayValue, metric, resourceUri, source, sourceId, urn, user, value);
      }
    }
  }
}
