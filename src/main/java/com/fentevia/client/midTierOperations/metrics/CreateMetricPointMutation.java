/*
 * Defines a GraphQL mutation for the Apollo client that sends one CreateMetricPointInput and reads
 * back the created metric point, which the response nests under a metrics object. Callers build it
 * through the constructor or the Builder, and both wrap the input in Variables, which exposes it
 * as a map and also marshals it under the name "input" to match $input in QUERY_DOCUMENT. Parsing
 * runs Data.Mapper, then Metrics.Mapper, then CreateMetricPoint.Mapper, and each reads its fields
 * by position from its own $responseFields array. Each marshaller writes the fields back in that
 * same order. The response classes are immutable, reject null object fields, and compute toString
 * and hashCode lazily, once per instance.
 */
package com.fentevia.client.midTierOperations.metrics;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.fentevia.client.midTierOperations.type.CreateMetricPointInput;
import com.fentevia.client.midTierOperations.type.CustomType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.LocalDate;

public final class CreateMetricPointMutation implements Mutation<CreateMetricPointMutation.Data, CreateMetricPointMutation.Data, CreateMetricPointMutation.Variables> {
  /**
   * Returned as-is by operationId() so the client can identify this operation without relying on
   * the document text.
   */
  public static final String OPERATION_ID = "4a06c35ebc4529ba65b1589774d6ef3de6a2d0b02849ae1365157d6ce02247ac";

  /**
   * Minified once, when the class loads. The fields selected here must stay in step with the
   * $responseFields arrays below, because the mappers read exactly those names and the
   * constructors' null checks reject any field that comes back missing.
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
   * A single shared instance. name() returns the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateMetricPoint";
    }
  };

  /**
   * Built once in the constructor, so every call to variables() returns the same instance.
   */
  private final CreateMetricPointMutation.Variables variables;

  /**
   * Fails fast on null input, so Variables never holds a null that would break its marshaller.
   */
  public CreateMetricPointMutation(CreateMetricPointInput input) {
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

  @Override
  public CreateMetricPointMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. Each mapper creates its own nested mappers, so no parsing
   * state is shared between calls.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the input until build() and can be changed freely before then. Each build() creates a
   * new mutation from the input set at that moment.
   */
  public static final class Builder {
    private CreateMetricPointInput input;

    Builder() {
    }

    public Builder input(CreateMetricPointInput input) {
      this.input = input;
      return this;
    }

    public CreateMetricPointMutation build() {
      // Without this check, a builder whose input() was never called would fail only later, inside
      // the constructor. Here it fails at build time with the same message.
      Utils.checkNotNull(input, "input == null");
      return new CreateMetricPointMutation(input);
    }
  }

  /**
   * Keeps the input in two places: the field feeds input() and the marshaller, and valueMap feeds
   * valueMap(). Both are set only in the constructor, so they cannot drift apart.
   */
  public static final class Variables extends Operation.Variables {
    private final CreateMetricPointInput input;

    /**
     * LinkedHashMap keeps variables in insertion order. Being transient, the map is left out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CreateMetricPointInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CreateMetricPointInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables through this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          // The key "input" must match the $input variable declared in QUERY_DOCUMENT. The nested
          // object's own fields are written by the input's marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field is a non-null object. Index 0 is shared by the marshaller and the
     * Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("metrics", "metrics", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Metrics metrics;

    /**
     * Lazily cached string. It is volatile so other threads see the assigned value; if two threads
     * race, each builds the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 can be a real hash value and so cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Metrics metrics) {
      this.metrics = Utils.checkNotNull(metrics, "metrics == null");
    }

    public Metrics metrics() {
      return this.metrics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], metrics.marshaller());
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
      // Each class uses the same scheme: start at 1, then for each field multiply by 1000003 and
      // XOR in that field's hash. For example, if metrics.hashCode() were 0, the result would be 1
      // * 1000003 ^ 0 = 1000003.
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
      final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the metrics object, and that is the
        // reader the nested mapper consumes.
        final Metrics metrics = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Metrics>() {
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
     * In the createMetricPoint arguments, the entry with kind "Variable" and variableName "input"
     * means the argument takes its value from the operation variable named input, not from a
     * literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("createMetricPoint", "createMetricPoint", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CreateMetricPoint createMetricPoint;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metrics(String __typename, CreateMetricPoint createMetricPoint) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createMetricPoint = Utils.checkNotNull(createMetricPoint, "createMetricPoint == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CreateMetricPoint createMetricPoint() {
      return this.createMetricPoint;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order follows the $responseFields indices, so the output lines up with what
          // Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], createMetricPoint.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metrics{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
         && this.createMetricPoint.equals(that.createMetricPoint);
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
        h ^= createMetricPoint.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Metrics> {
      /**
       * Created once per Metrics.Mapper and reused for every createMetricPoint object that this
       * mapper reads.
       */
      final CreateMetricPoint.Mapper createMetricPointFieldMapper = new CreateMetricPoint.Mapper();

      @Override
      public Metrics map(ResponseReader reader) {
        // Fields are read in array order: the __typename string first, then the nested object
        // through its own mapper.
        final String __typename = reader.readString($responseFields[0]);
        final CreateMetricPoint createMetricPoint = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CreateMetricPoint>() {
          @Override
          public CreateMetricPoint read(ResponseReader reader) {
            return createMetricPointFieldMapper.map(reader);
          }
        });
        return new Metrics(__typename, createMetricPoint);
      }
    }
  }

  public static class CreateMetricPoint {
    /**
     * Positions matter: the marshaller and Mapper address entries by index, so inserting or
     * reordering an entry means updating both. The date entry is the only custom type, and it is
     * handled through CustomType.DATE.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayValue", "displayValue", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("metric", "metric", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("source", "source", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sourceId", "sourceId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final LocalDate date;

    final String displayValue;

    final String metric;

    final String resourceUri;

    final String source;

    final String sourceId;

    final String urn;

    final String user;

    /**
     * This is a primitive, so it has no null check, unlike the other fields.
     */
    final double value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateMetricPoint(String __typename, LocalDate date, String displayValue,
        String metric, String resourceUri, String source, String sourceId,
        String urn, String user, double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.displayValue = Utils.checkNotNull(displayValue, "displayValue == null");
      this.metric = Utils.checkNotNull(metric, "metric == null");
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.source = Utils.checkNotNull(source, "source == null");
      this.sourceId = Utils.checkNotNull(sourceId, "sourceId == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.user = Utils.checkNotNull(user, "user == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public LocalDate date() {
      return this.date;
    }

    public String displayValue() {
      return this.displayValue;
    }

    public String metric() {
      return this.metric;
    }

    public String resourceUri() {
      return this.resourceUri;
    }

    public String source() {
      return this.source;
    }

    public String sourceId() {
      return this.sourceId;
    }

    public String urn() {
      return this.urn;
    }

    public String user() {
      return this.user;
    }

    public double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which the date entry
          // is, being built by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeString($responseFields[2], displayValue);
          writer.writeString($responseFields[3], metric);
          writer.writeString($responseFields[4], resourceUri);
          writer.writeString($responseFields[5], source);
          writer.writeString($responseFields[6], sourceId);
          writer.writeString($responseFields[7], urn);
          writer.writeString($responseFields[8], user);
          writer.writeDouble($responseFields[9], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built from all ten fields on first use, then cached. The value field is appended as a
        // double, for example 2.5 prints as "value=2.5".
        $toString = "CreateMetricPoint{"
          + "__typename=" + __typename + ", "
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateMetricPoint) {
        CreateMetricPoint that = (CreateMetricPoint) o;
        // Doubles are compared by their bit patterns, not with ==. So NaN equals NaN, and 0.0
        // differs from -0.0, which matches the Double-based hash used in hashCode.
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.displayValue.equals(that.displayValue)
         && this.metric.equals(that.metric)
         && this.resourceUri.equals(that.resourceUri)
         && this.source.equals(that.source)
         && this.sourceId.equals(that.sourceId)
         && this.urn.equals(that.urn)
         && this.user.equals(that.user)
         && Double.doubleToLongBits(this.value) == Double.doubleToLongBits(that.value);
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
        // Double.hashCode folds the same bits that equals compares, so instances that are equal
        // always hash alike.
        h ^= Double.valueOf(value).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateMetricPoint> {
      @Override
      public CreateMetricPoint map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conversion from the response value to LocalDate comes from whatever adapter the
        // client has set up for CustomType.DATE.
        final LocalDate date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String displayValue = reader.readString($responseFields[2]);
        final String metric = reader.readString($responseFields[3]);
        final String resourceUri = reader.readString($responseFields[4]);
        final String source = reader.readString($responseFields[5]);
        final String sourceId = reader.readString($responseFields[6]);
        final String urn = reader.readString($responseFields[7]);
        final String user = reader.readString($responseFields[8]);
        // readDouble returns a primitive, matching the non-null value field in the array.
        final double value = reader.readDouble($responseFields[9]);
        // The arguments must follow the constructor's parameter order. Eight of them are Strings,
        // so swapping two would still compile but would store values under the wrong fields.
        return new CreateMetricPoint(__typename, date, displayValue, metric, resourceUri, source, sourceId, urn, user, value);
      }
    }
  }
}
