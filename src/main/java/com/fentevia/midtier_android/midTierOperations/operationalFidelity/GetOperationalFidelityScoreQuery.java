/*
 * Describes one GraphQL query for operational fidelity scores that takes no variables, and turns
 * its JSON response into immutable value objects. The query object gives Apollo its document,
 * fixed identifier, name and empty variables. It builds request bodies through
 * OperationRequestBodyComposer and parses responses through SimpleOperationResponseParser, which
 * drives Data.Mapper down through the nested mappers. Each nested class pairs a static
 * $responseFields array with a Mapper that reads fields in array order and a marshaller that
 * writes them back in the same order, so the indices used by both must stay aligned with the
 * array. Value objects build their toString and hashCode on first use and reuse them.
 */
package com.fentevia.midtier_android.midTierOperations.operationalFidelity;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

@SuppressWarnings("all")
public final class GetOperationalFidelityScoreQuery implements Query<GetOperationalFidelityScoreQuery.Data, GetOperationalFidelityScoreQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier handed out by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "8cc0d392c953641b216b4a5dfc5cb06a6e117247e20c0612326851eea9076836";

  /**
   * Minified once when the class loads; every field selected here has a matching entry in one of
   * the $responseFields arrays below, and the mappers read only the fields listed in those arrays.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetOperationalFidelityScore {\n"
        + "  operationalFidelityScores {\n"
        + "    __typename\n"
        + "    fidelityScore {\n"
        + "      __typename\n"
        + "      primaryCoachId\n"
        + "      primaryCoachUuid\n"
        + "      totalClients\n"
        + "      score\n"
        + "      lastSyncedUtc\n"
        + "      mentorId\n"
        + "      mentorUuid\n"
        + "      metrics {\n"
        + "        __typename\n"
        + "        key\n"
        + "        displayName\n"
        + "        value\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, so name() returns the same object on every call instead of
   * allocating one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetOperationalFidelityScore";
    }
  };

  /**
   * The query has no variables, so the shared empty variables object from Operation is returned by
   * variables().
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; each mapper creates its own chain of child mappers
    // for the nested objects.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser walks the JSON with the mapper from
    // responseFieldMapper() and converts custom scalars such as lastSyncedUtc with the given
    // adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so lastSyncedUtc is converted by whatever adapter that set
    // holds for CustomType.DATETIME.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the ByteString overloads reuse the
    // BufferedSource path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Data wrapData(Data data) {
    // Data is already the wrapped type, so there is nothing to convert.
    return data;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Behaves like the no-argument form: automatic persisted queries off, query document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags, which the other two fix at false
    // and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no settings because the query takes no variables; build() returns a new query on each
   * call.
   */
  public static final class Builder {
    Builder() {
    }

    public GetOperationalFidelityScoreQuery build() {
      return new GetOperationalFidelityScoreQuery();
    }
  }

  /**
   * Root of the response tree, holding the single required operationalFidelityScores object.
   */
  public static class Data implements Operation.Data {
    /**
     * The fourth argument of forObject is false, marking the field as not optional; Mapper reads
     * and marshaller() writes it through index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("operationalFidelityScores", "operationalFidelityScores", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed; a response lacking this object fails in the constructor rather
     * than later in caller code.
     */
    @NotNull
    final OperationalFidelityScores operationalFidelityScores;

    /**
     * Text cache filled by toString; transient keeps it out of Java serialization and volatile
     * makes a stored value visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Marks that $hashCode holds a computed value, needed because 0 can itself be a real hash and
     * cannot serve as the "not yet computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull OperationalFidelityScores operationalFidelityScores) {
      // Utils.checkNotNull throws a NullPointerException with the given message when the argument
      // is null.
      this.operationalFidelityScores = Utils.checkNotNull(operationalFidelityScores, "operationalFidelityScores == null");
    }

    @NotNull
    public OperationalFidelityScores operationalFidelityScores() {
      return this.operationalFidelityScores;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same field entry that Mapper reads it from,
          // delegating its contents to the child's marshaller.
          writer.writeObject($responseFields[0], operationalFidelityScores.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and returned as is afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "operationalFidelityScores=" + operationalFidelityScores
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also returns false for null, so a null argument falls through to false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.operationalFidelityScores.equals(that.operationalFidelityScores);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the field hash; for a field hash of 5 the
      // result is 1000003 ^ 5 = 1000006, then cached with the flag set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= operationalFidelityScores.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every object this Mapper maps.
       */
      final OperationalFidelityScores.Mapper operationalFidelityScoresFieldMapper = new OperationalFidelityScores.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned inside the nested JSON object to this callback,
        // which delegates to the child mapper.
        final OperationalFidelityScores operationalFidelityScores = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OperationalFidelityScores>() {
          @Override
          public OperationalFidelityScores read(ResponseReader reader) {
            return operationalFidelityScoresFieldMapper.map(reader);
          }
        });
        // A null from readObject reaches the constructor here and triggers its null check.
        return new Data(operationalFidelityScores);
      }
    }
  }

  /**
   * Wrapper object that carries its __typename and an optional fidelity score.
   */
  public static class OperationalFidelityScores {
    /**
     * Index 0 is the required __typename string and index 1 the optional fidelityScore object;
     * Mapper and marshaller use these same indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fidelityScore", "fidelityScore", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Null when the response has no score object.
     */
    @Nullable
    final FidelityScore fidelityScore;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OperationalFidelityScores(@NotNull String __typename, @Nullable FidelityScore fidelityScore) {
      // Only __typename is checked; a null fidelityScore is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fidelityScore = fidelityScore;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public FidelityScore fidelityScore() {
      return this.fidelityScore;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null when there is no score, otherwise hands the nested score's marshaller to
          // the writer.
          writer.writeObject($responseFields[1], fidelityScore != null ? fidelityScore.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OperationalFidelityScores{"
          + "__typename=" + __typename + ", "
          + "fidelityScore=" + fidelityScore
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OperationalFidelityScores) {
        OperationalFidelityScores that = (OperationalFidelityScores) o;
        // Both fields must match; a null fidelityScore equals only another null fidelityScore.
        return this.__typename.equals(that.__typename)
         && (this.fidelityScore == null ? that.fidelityScore == null : this.fidelityScore.equals(that.fidelityScore));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the multiply-and-XOR scheme; a null score XORs in 0, giving ((1000003 ^ t) *
      // 1000003) for a __typename hash t, with int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (fidelityScore == null) ? 0 : fidelityScore.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OperationalFidelityScores> {
      final FidelityScore.Mapper fidelityScoreFieldMapper = new FidelityScore.Mapper();

      @Override
      public OperationalFidelityScores map(ResponseReader reader) {
        // Fields are read in array order, __typename first and then the nested object.
        final String __typename = reader.readString($responseFields[0]);
        final FidelityScore fidelityScore = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FidelityScore>() {
          @Override
          public FidelityScore read(ResponseReader reader) {
            return fidelityScoreFieldMapper.map(reader);
          }
        });
        return new OperationalFidelityScores(__typename, fidelityScore);
      }
    }
  }

  /**
   * Score record with coach and mentor identifiers, client count, numeric score, sync time and a
   * list of metrics.
   */
  public static class FidelityScore {
    /**
     * Indices 0 to 8 are used by Mapper.map and marshaller(); every entry except __typename is
     * optional, and index 5 is the DATETIME custom scalar that is cast to CustomTypeField wherever
     * it is read or written.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("primaryCoachId", "primaryCoachId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryCoachUuid", "primaryCoachUuid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalClients", "totalClients", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastSyncedUtc", "lastSyncedUtc", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("mentorId", "mentorId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mentorUuid", "mentorUuid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("metrics", "metrics", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer primaryCoachId;

    @Nullable
    final String primaryCoachUuid;

    @Nullable
    final Integer totalClients;

    @Nullable
    final Double score;

    @Nullable
    final DateTime lastSyncedUtc;

    @Nullable
    final Integer mentorId;

    @Nullable
    final String mentorUuid;

    /**
     * List of metric objects, or null when the response omits it.
     */
    @Nullable
    final List<Metric> metrics;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FidelityScore(@NotNull String __typename, @Nullable Integer primaryCoachId,
        @Nullable String primaryCoachUuid, @Nullable Integer totalClients, @Nullable Double score,
        @Nullable DateTime lastSyncedUtc, @Nullable Integer mentorId, @Nullable String mentorUuid,
        @Nullable List<Metric> metrics) {
      // Only __typename is null-checked; every other argument may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primaryCoachId = primaryCoachId;
      this.primaryCoachUuid = primaryCoachUuid;
      this.totalClients = totalClients;
      this.score = score;
      this.lastSyncedUtc = lastSyncedUtc;
      this.mentorId = mentorId;
      this.mentorUuid = mentorUuid;
      this.metrics = metrics;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer primaryCoachId() {
      return this.primaryCoachId;
    }

    @Nullable
    public String primaryCoachUuid() {
      return this.primaryCoachUuid;
    }

    @Nullable
    public Integer totalClients() {
      return this.totalClients;
    }

    @Nullable
    public Double score() {
      return this.score;
    }

    @Nullable
    public DateTime lastSyncedUtc() {
      return this.lastSyncedUtc;
    }

    @Nullable
    public Integer mentorId() {
      return this.mentorId;
    }

    @Nullable
    public String mentorUuid() {
      return this.mentorUuid;
    }

    @Nullable
    public List<Metric> metrics() {
      return this.metrics;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], primaryCoachId);
          writer.writeString($responseFields[2], primaryCoachUuid);
          writer.writeInt($responseFields[3], totalClients);
          writer.writeDouble($responseFields[4], score);
          // The cast holds only while index 5 is built with forCustomType; moving another field
          // into that slot would throw ClassCastException at run time.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], lastSyncedUtc);
          writer.writeInt($responseFields[6], mentorId);
          writer.writeString($responseFields[7], mentorUuid);
          // Each element is written as an object through its own marshaller; the raw List
          // parameter is cast back to List<Metric> to reach Metric.marshaller().
          writer.writeList($responseFields[8], metrics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Metric $item : (List<Metric>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FidelityScore{"
          + "__typename=" + __typename + ", "
          + "primaryCoachId=" + primaryCoachId + ", "
          + "primaryCoachUuid=" + primaryCoachUuid + ", "
          + "totalClients=" + totalClients + ", "
          + "score=" + score + ", "
          + "lastSyncedUtc=" + lastSyncedUtc + ", "
          + "mentorId=" + mentorId + ", "
          + "mentorUuid=" + mentorUuid + ", "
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
      if (o instanceof FidelityScore) {
        FidelityScore that = (FidelityScore) o;
        // Compares all nine fields; each nullable field matches only when both sides are null or
        // both are equal, and metrics uses List.equals, so order and each Metric.equals count.
        return this.__typename.equals(that.__typename)
         && (this.primaryCoachId == null ? that.primaryCoachId == null : this.primaryCoachId.equals(that.primaryCoachId))
         && (this.primaryCoachUuid == null ? that.primaryCoachUuid == null : this.primaryCoachUuid.equals(that.primaryCoachUuid))
         && (this.totalClients == null ? that.totalClients == null : this.totalClients.equals(that.totalClients))
         && (this.score == null ? that.score == null : this.score.equals(that.score))
         && (this.lastSyncedUtc == null ? that.lastSyncedUtc == null : this.lastSyncedUtc.equals(that.lastSyncedUtc))
         && (this.mentorId == null ? that.mentorId == null : this.mentorId.equals(that.mentorId))
         && (this.mentorUuid == null ? that.mentorUuid == null : this.mentorUuid.equals(that.mentorUuid))
         && (this.metrics == null ? that.metrics == null : this.metrics.equals(that.metrics));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of multiply by 1000003 then XOR, one per field in declaration order, with null
      // fields contributing 0; the result is cached on first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (primaryCoachId == null) ? 0 : primaryCoachId.hashCode();
        h *= 1000003;
        h ^= (primaryCoachUuid == null) ? 0 : primaryCoachUuid.hashCode();
        h *= 1000003;
        h ^= (totalClients == null) ? 0 : totalClients.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= (lastSyncedUtc == null) ? 0 : lastSyncedUtc.hashCode();
        h *= 1000003;
        h ^= (mentorId == null) ? 0 : mentorId.hashCode();
        h *= 1000003;
        h ^= (mentorUuid == null) ? 0 : mentorUuid.hashCode();
        h *= 1000003;
        h ^= (metrics == null) ? 0 : metrics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FidelityScore> {
      /**
       * One Metric mapper shared by every list item this Mapper reads.
       */
      final Metric.Mapper metricFieldMapper = new Metric.Mapper();

      @Override
      public FidelityScore map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer primaryCoachId = reader.readInt($responseFields[1]);
        final String primaryCoachUuid = reader.readString($responseFields[2]);
        final Integer totalClients = reader.readInt($responseFields[3]);
        final Double score = reader.readDouble($responseFields[4]);
        // The JSON value becomes a DateTime through the adapter for CustomType.DATETIME supplied
        // to parse.
        final DateTime lastSyncedUtc = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Integer mentorId = reader.readInt($responseFields[6]);
        final String mentorUuid = reader.readString($responseFields[7]);
        // Each list item is read as a nested object and mapped by metricFieldMapper.
        final List<Metric> metrics = reader.readList($responseFields[8], new ResponseReader.ListReader<Metric>() {
          @Override
          public Metric read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Metric>() {
              @Override
              public Metric read(ResponseReader reader) {
                return metricFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the constructor's parameter order; only a missing __typename
        // makes this throw.
        return new FidelityScore(__typename, primaryCoachId, primaryCoachUuid, totalClients, score, lastSyncedUtc, mentorId, mentorUuid, metrics);
      }
    }
  }

  /**
   * One named metric value inside a score.
   */
  public static class Metric {
    /**
     * Four entries: the required __typename and three optional fields, with indices shared by
     * Mapper.map and marshaller().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String key;

    @Nullable
    final String displayName;

    @Nullable
    final Double value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metric(@NotNull String __typename, @Nullable String key, @Nullable String displayName,
        @Nullable Double value) {
      // Only __typename is checked; key, displayName and value may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.displayName = displayName;
      this.value = value;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String key() {
      return this.key;
    }

    @Nullable
    public String displayName() {
      return this.displayName;
    }

    @Nullable
    public Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], key);
          writer.writeString($responseFields[2], displayName);
          // Written in the same order the Mapper reads them, so a marshalled Metric maps back to
          // an equal one.
          writer.writeDouble($responseFields[3], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metric{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "displayName=" + displayName + ", "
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
      if (o instanceof Metric) {
        Metric that = (Metric) o;
        // All four fields must match; nullable fields compare equal only when both are null or
        // both are equal.
        return this.__typename.equals(that.__typename)
         && (this.key == null ? that.key == null : this.key.equals(that.key))
         && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of the same multiply-and-XOR scheme, with nulls contributing 0; computed once,
      // then returned from the cache.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Metric> {
      @Override
      public Metric map(ResponseReader reader) {
        // Reads in array order; a missing __typename makes the constructor throw, while missing
        // optional fields stay null.
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String displayName = reader.readString($responseFields[2]);
        final Double value = reader.readDouble($responseFields[3]);
        return new Metric(__typename, key, displayName, value);
      }
    }
  }
}
