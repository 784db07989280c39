/*
 * Describes one GraphQL mutation, RemoveTrackedMetric, which sends a TrackedMetricInput and reads
 * back whether the removal succeeded. A caller builds the operation, either through the
 * constructor or through Builder, and the input is stored in a Variables object that lists it and
 * writes it under the name "input". A response is read through a chain of mappers, Data.Mapper
 * then Metrics.Mapper then RemoveTrackedMetric.Mapper, each reading its fields by index from its
 * own responseFields array. The marshallers write values back in the same index order. Data,
 * Metrics and RemoveTrackedMetric are immutable values that compute toString and hashCode once and
 * keep the result.
 */
package com.fentevia.client.midTierOperations.metrics;

import com.fentevia.client.midTierOperations.type.TrackedMetricInput;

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

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoveTrackedMetricMutation implements i_2<RemoveTrackedMetricMutation.Data, RemoveTrackedMetricMutation.Data, RemoveTrackedMetricMutation.Variables> {
  /**
   * Returned unchanged by operationId(); the full query text in QUERY_DOCUMENT travels beside it.
   */
  public static final String OPERATION_ID = "ec4b2c900f926c0248ef9ea5ac2c5ad0b9257e7e839bad1db988fbb7d6ec37c4";

  /**
   * The field names requested here must match those in the responseFields arrays of Data, Metrics
   * and RemoveTrackedMetric, which read the response by these names. __typename is requested at
   * each nested level because Metrics and RemoveTrackedMetric both store it.
   */
  public static final String QUERY_DOCUMENT = d.a("mutation RemoveTrackedMetric($input: TrackedMetricInput!) {\n"
      + "  metrics {\n"
      + "    __typename\n"
      + "    removeTrackedMetric(input: $input) {\n"
      + "      __typename\n"
      + "      didSucceed\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Single shared instance, returned by name() for every operation of this class.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "RemoveTrackedMetric";
    }
  };

  private final Variables variables;

  /**
   * Creates the one Variables instance that variables() returns for the life of this operation;
   * Builder.build() also comes through here.
   */
  public RemoveTrackedMetricMutation(TrackedMetricInput input) {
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
   * Keeps the input both as a field and in valueMap under the key "input", which matches $input in
   * QUERY_DOCUMENT and the variableName named in Metrics.responseFields.
   */
  public static final class Variables extends j_2.b {
    private final TrackedMetricInput input;

    /**
     * LinkedHashMap lists its entries in insertion order, and transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(TrackedMetricInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public TrackedMetricInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, so they cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          // The key "input" must stay the same as the GraphQL variable name, and the nested value
          // is written by the input's own marshaller.
          writer.a("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements j_2.a {
    /**
     * Index 0 is shared by the marshaller and by Mapper, so reordering this array would misalign
     * reads and writes.
     */
    static final n_2[] responseFields = {
      n_2.e("metrics", "metrics", null, false, Collections.emptyList())
    };

    final Metrics metrics;

    /**
     * Two threads may both build the string at once, but both build the same text from the final
     * field.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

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
          writer.a(responseFields[0], metrics.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "metrics=" + metrics
          + "}";
      }
      return this.cachedToString;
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
      // A separate flag is kept because a real hash of 0 could not be told apart from an unset
      // cache. If metrics.hashCode() were 0, h would be 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= metrics.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements o_2<Data> {
      final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

      @Override
      public Data map(q_2 reader) {
        // The anonymous q_2.d hands the nested reader to the reused metricsFieldMapper, which
        // builds the Metrics value.
        final Metrics metrics = reader.a(responseFields[0], new q_2.d<Metrics>() {
          @Override
          public Metrics read(q_2 reader) {
            return metricsFieldMapper.map(reader);
          }
        });
        return new Data(metrics);
      }
    }
  }

  public static class Metrics {
    // removeTrackedMetric takes its "input" argument from the $input variable
    static final n_2[] responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("removeTrackedMetric", "removeTrackedMetric", new f_2<String, Object>(1)
        .a("input", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "input")
        .a())
      .a(), false, Collections.emptyList())
    };

    final String __typename;

    final RemoveTrackedMetric removeTrackedMetric;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public Metrics(String __typename, RemoveTrackedMetric removeTrackedMetric) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.removeTrackedMetric = g_2.a(removeTrackedMetric, "removeTrackedMetric == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public RemoveTrackedMetric removeTrackedMetric() {
      return this.removeTrackedMetric;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Writes __typename at index 0 and the nested object at index 1, following the order of
          // responseFields.
          writer.a(responseFields[0], __typename);
          writer.a(responseFields[1], removeTrackedMetric.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Metrics{"
          + "__typename=" + __typename + ", "
          + "removeTrackedMetric=" + removeTrackedMetric
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metrics) {
        Metrics that = (Metrics) o;
        // Equality compares both fields, and hashCode mixes the same two fields, so equal objects
        // get equal hashes.
        return this.__typename.equals(that.__typename)
         && this.removeTrackedMetric.equals(that.removeTrackedMetric);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // The result is (1 * 1000003 ^ typenameHash) * 1000003 ^ childHash, and int overflow wraps
        // silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= removeTrackedMetric.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements o_2<Metrics> {
      final RemoveTrackedMetric.Mapper removeTrackedMetricFieldMapper = new RemoveTrackedMetric.Mapper();

      @Override
      public Metrics map(q_2 reader) {
        // Index 0 and index 1 are read in the same order as responseFields; the nested object goes
        // through the mapper held in the field above.
        final String __typename = reader.d(responseFields[0]);
        final RemoveTrackedMetric removeTrackedMetric = reader.a(responseFields[1], new q_2.d<RemoveTrackedMetric>() {
          @Override
          public RemoveTrackedMetric read(q_2 reader) {
            return removeTrackedMetricFieldMapper.map(reader);
          }
        });
        return new Metrics(__typename, removeTrackedMetric);
      }
    }
  }

  public static class RemoveTrackedMetric {
    static final n_2[] responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("didSucceed", "didSucceed", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Held as a primitive boolean, so unlike __typename it is never checked against a null-message
     * call.
     */
    final boolean didSucceed;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    public RemoveTrackedMetric(String __typename, boolean didSucceed) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.didSucceed = didSucceed;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean didSucceed() {
      return this.didSucceed;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(responseFields[0], __typename);
          // The flag is written as a boxed Boolean at index 1, after __typename.
          writer.a(responseFields[1], Boolean.valueOf(didSucceed));
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "RemoveTrackedMetric{"
          + "__typename=" + __typename + ", "
          + "didSucceed=" + didSucceed
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveTrackedMetric) {
        RemoveTrackedMetric that = (RemoveTrackedMetric) o;
        return this.__typename.equals(that.__typename)
         && this.didSucceed == that.didSucceed;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Two results that differ only in
        // didSucceed therefore get different hashes.
        h ^= Boolean.valueOf(didSucceed).hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements o_2<RemoveTrackedMetric> {
      @Override
      public RemoveTrackedMetric map(q_2 reader) {
        final String __typename = reader.d(responseFields[0]);
        // Reads the flag at index 1 straight into a primitive through reader.b.
        final boolean didSucceed = reader.b(responseFields[1]);
        return new RemoveTrackedMetric(__typename, didSucceed);
      }
    }
  }

  /**
   * input() may be called more than once, and the last value wins. build() applies g_2.a to that
   * value, and the constructor then applies the same call with the same message.
   */
  public static final class Builder {
    private TrackedMetricInput input;

    Builder() {
    }

    public Builder input(TrackedMetricInput input) {
      this.input = input;
      return this;
    }

    public RemoveTrackedMetricMutation build() {
      g_2.a(input, "input == null");
      return new RemoveTrackedMetricMutation(input);
    }
  }
}
