/*
 * Builds and parses the GraphQL mutation that removes a tracked metric through Apollo's operation
 * API. The caller supplies a non-null `TrackedMetricInput`, directly or through `Builder`, and it
 * is held in `Variables` for request-body composition. Responses are read from the top down:
 * `Data.Mapper` reads `metrics`, `Metrics.Mapper` reads `removeTrackedMetric`, and
 * `RemoveTrackedMetric.Mapper` reads the `didSucceed` flag. Each response class keeps a `FIELDS`
 * array that its marshaller and mapper both index by position, and it caches its own `toString`
 * and `hashCode`.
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
import com.fentevia.midtier_android.midTierOperations.type.TrackedMetricInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class RemoveTrackedMetricMutation implements Mutation<RemoveTrackedMetricMutation.Data, RemoveTrackedMetricMutation.Data, RemoveTrackedMetricMutation.Variables> {
  /**
   * Constant string returned by `operationId()`; it is not derived from `QUERY_DOCUMENT` at
   * runtime, so editing the document does not change it.
   */
  public static final String OPERATION_ID = "ec4b2c900f926c0248ef9ea5ac2c5ad0b9257e7e839bad1db988fbb7d6ec37c4";

  /**
   * Minified once at class load. The selections here must stay in step with the `FIELDS` arrays of
   * `Data`, `Metrics` and `RemoveTrackedMetric`, because the mappers read exactly those fields, in
   * that order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveTrackedMetric($input: TrackedMetricInput!) {\n"
        + "  metrics {\n"
        + "    __typename\n"
        + "    removeTrackedMetric(input: $input) {\n"
        + "      __typename\n"
        + "      didSucceed\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same literal used as the operation name inside `QUERY_DOCUMENT`.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveTrackedMetric";
    }
  };

  /**
   * Created once in the constructor, then shared by `variables()` and the request composer, so it
   * always reflects the input given at construction.
   */
  private final RemoveTrackedMetricMutation.Variables variables;

  /**
   * Rejects a null input before `Variables` is built, so `Variables` never holds null whichever
   * path created the mutation.
   */
  public RemoveTrackedMetricMutation(@NotNull TrackedMetricInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RemoveTrackedMetricMutation.Variables(input);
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
   * Identity, because the first two type parameters of this `Mutation` are both `Data`.
   */
  @Override
  public RemoveTrackedMetricMutation.Data wrapData(RemoveTrackedMetricMutation.Data data) {
    return data;
  }

  @Override
  public RemoveTrackedMetricMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper per call; it builds its child mappers for `Metrics` and `RemoveTrackedMetric`
   * once and reuses them for nested objects.
   */
  @Override
  public ResponseFieldMapper<RemoveTrackedMetricMutation.Data> responseFieldMapper() {
    return new RemoveTrackedMetricMutation.Data.Mapper();
  }

  /**
   * Uses the same flags as the no-argument overload (`false` for `streamWrapper`, `true` for
   * `withQueryDocument`) but with caller-supplied scalar adapters; only the three-argument
   * overload lets the caller choose the flags.
   */
  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
    );
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean streamWrapper, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
      this,
      streamWrapper,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  /**
   * All `parse` overloads end in the `BufferedSource` + adapters version.
   * `ScalarTypeAdapters.DEFAULT` fills in when no adapters are given.
   */
  @Override
  public @NotNull Response<RemoveTrackedMetricMutation.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<RemoveTrackedMetricMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio `Buffer` so they can be read as a `BufferedSource`.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<RemoveTrackedMetricMutation.Data> parse(
      @NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // The parser builds the `Data` object with this operation's `responseFieldMapper()`.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<RemoveTrackedMetricMutation.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * `input` stays null until `input(...)` is called, so calling `build()` first fails with `"input
   * == null"` instead of producing a mutation.
   */
  public static final class Builder {
    private @NotNull TrackedMetricInput input;

    Builder() {
    }

    public Builder input(@NotNull TrackedMetricInput input) {
      this.input = input;
      return this;
    }

    public RemoveTrackedMetricMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new RemoveTrackedMetricMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the single `"input"` entry. `LinkedHashMap` keeps insertion order, `transient` keeps
     * the map out of Java serialization, and `valueMap()` exposes only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull TrackedMetricInput input;

    Variables(@NotNull TrackedMetricInput input) {
      this.input = input;
      // The key `"input"` must match the `$input` variable in `QUERY_DOCUMENT` and the variable
      // name bound in `Metrics.FIELDS`.
      this.valueMap.put("input", input);
    }

    public @NotNull TrackedMetricInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the same `"input"` name, delegating its inner fields to
          // `TrackedMetricInput`'s own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One non-optional object field; index 0 is shared by `marshaller()` and `Mapper.map`.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("metrics", "metrics", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Metrics metrics;

    /**
     * Lazily filled caches, declared `volatile`. Two threads may both compute a value, but because
     * the fields they derive from are final, both get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Metrics metrics) {
      this.metrics = Utils.checkNotNull(metrics, "metrics == null");
    }

    public @NotNull Metrics metrics() {
      return this.metrics;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], metrics.marshaller());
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

    @Override
    public int hashCode() {
      // Worked trace: `h` starts at 1 and becomes 1000003, then is XORed with the `metrics` hash.
      // `Metrics` and `RemoveTrackedMetric` repeat the multiply-then-XOR step for each field, and
      // int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= metrics.hashCode();
        $hashCode = h;
        // Written after `$hashCode`, so a thread that reads `true` from this volatile flag also
        // sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to the reused `Metrics.Mapper`. The `Data` constructor
        // rejects a null result with `"metrics == null"`.
        final Metrics metrics = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Metrics>() {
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
     * Index 0 is `__typename` and index 1 is `removeTrackedMetric`. The argument map `{input:
     * {kind: Variable, variableName: input}}` binds the field's `input` argument to the operation
     * variable `input` instead of a literal value.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("removeTrackedMetric", "removeTrackedMetric", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull RemoveTrackedMetric removeTrackedMetric;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metrics(@NotNull String typename, @NotNull RemoveTrackedMetric removeTrackedMetric) {
      // Both fields are mandatory; the messages name the GraphQL field, so `typename` reports as
      // `__typename`.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.removeTrackedMetric = Utils.checkNotNull(removeTrackedMetric, "removeTrackedMetric == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull RemoveTrackedMetric removeTrackedMetric() {
      return this.removeTrackedMetric;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes fields in `FIELDS` order, with the nested object serialized by its own
          // marshaller.
          writer.writeObject(FIELDS[1], removeTrackedMetric.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metrics{"
          + "__typename=" + typename + ", "
          + "removeTrackedMetric=" + removeTrackedMetric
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
        // Both parts must match: two results with the same `didSucceed` but different `__typename`
        // values are unequal.
        return this.typename.equals(that.typename)
         && this.removeTrackedMetric.equals(that.removeTrackedMetric);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, the hash is `((1000003 ^ typenameHash) * 1000003) ^ childHash`, with
        // wrapping int arithmetic.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= removeTrackedMetric.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Metrics> {
      final RemoveTrackedMetric.Mapper removeTrackedMetricFieldMapper = new RemoveTrackedMetric.Mapper();

      @Override
      public Metrics map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes, so reordering `FIELDS` changes both
        // sides together.
        final String typename = reader.readString(FIELDS[0]);
        final RemoveTrackedMetric removeTrackedMetric = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<RemoveTrackedMetric>() {
          @Override
          public RemoveTrackedMetric read(ResponseReader reader) {
            return removeTrackedMetricFieldMapper.map(reader);
          }
        });
        return new Metrics(typename, removeTrackedMetric);
      }
    }
  }

  public static class RemoveTrackedMetric {
    /**
     * Index 0 is `__typename` and index 1 is the `didSucceed` flag, both marked non-optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("didSucceed", "didSucceed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Primitive `boolean`, so the parsed result has no null state for this flag; the schema field
     * is declared non-optional in `FIELDS`.
     */
    final boolean didSucceed;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RemoveTrackedMetric(@NotNull String typename, boolean didSucceed) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.didSucceed = didSucceed;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public boolean didSucceed() {
      return this.didSucceed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], didSucceed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveTrackedMetric{"
          + "__typename=" + typename + ", "
          + "didSucceed=" + didSucceed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveTrackedMetric) {
        RemoveTrackedMetric that = (RemoveTrackedMetric) o;
        // `typename` is compared with `equals`, while the primitive flag is compared directly with
        // `==`.
        return this.typename.equals(that.typename)
         && this.didSucceed == that.didSucceed;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // `Boolean.hashCode()` is 1231 for true and 1237 for false, so the two outcomes with the
        // same `__typename` give different hashes.
        h ^= Boolean.valueOf(didSucceed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveTrackedMetric> {
      @Override
      public RemoveTrackedMetric map(ResponseReader reader) {
        // Reads `__typename` before `didSucceed`, matching `FIELDS` order. A null `__typename` is
        // rejected by the constructor.
        final String typename = reader.readString(FIELDS[0]);
        final boolean didSucceed = reader.readBoolean(FIELDS[1]);
        return new RemoveTrackedMetric(typename, didSucceed);
      }
    }
  }
}
