/*
 * Defines one GraphQL query that takes a single required userUrn string and reads back one
 * per-member record under operationalFidelityScores: identifiers, coach and program fields, dates,
 * a score and a list of metrics. The query class gives the Apollo runtime its minified document,
 * id, name and variables, and hands request building and response parsing to Apollo helpers.
 * Parsing runs top down: Data.Mapper reads operationalFidelityScores with
 * OperationalFidelityScores.Mapper, which reads perMemberFidelityScore with
 * PerMemberFidelityScore.Mapper, which maps each list element with Metric.Mapper. Each response
 * class is immutable. Its $fields table fixes the index order that its Mapper reads and its
 * marshaller writes, and it caches toString and hashCode after the first call. The DATE and
 * DATETIME scalars are cast to Joda LocalDate and DateTime, so the scalar adapters given to parse
 * must produce exactly those types.
 */
package com.fentevia.midtier_android.midTierOperations.operationalFidelity;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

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
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

@SuppressWarnings("all")
public final class GetPerMemberOperationalFidelityScoreQuery implements Query<GetPerMemberOperationalFidelityScoreQuery.Data, GetPerMemberOperationalFidelityScoreQuery.Data, GetPerMemberOperationalFidelityScoreQuery.Variables> {
  /**
   * Fixed id that operationId() reports. OperationRequestBodyComposer receives the whole query
   * object, so it can send this id when persisted queries are requested through the three-argument
   * composeRequestBody.
   */
  public static final String OPERATION_ID = "2fcad65fa6f099a89ecf5860ce4df5d215920155edcae8db0abd58e377f3f314";

  /**
   * Minified once when the class loads. The selection set must stay in step with the $fields
   * tables below, because each Mapper reads exactly the response names listed there. Each selected
   * object also asks for __typename, which every response class stores as a non-null string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetPerMemberOperationalFidelityScore($userUrn: String!) {\n"
        + "  operationalFidelityScores {\n"
        + "    __typename\n"
        + "    perMemberFidelityScore(userUrn: $userUrn) {\n"
        + "      __typename\n"
        + "      memberId\n"
        + "      memberUuid\n"
        + "      primaryCoachId\n"
        + "      teamCode\n"
        + "      coachType\n"
        + "      totalMetrics\n"
        + "      registrationDay\n"
        + "      providerJoinDate\n"
        + "      programInstanceId\n"
        + "      programName\n"
        + "      programState\n"
        + "      programStartDate\n"
        + "      lastStateChange\n"
        + "      lastSyncedUtc\n"
        + "      mentorId\n"
        + "      memberFidelityScore\n"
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
   * A single shared instance whose name matches the operation name in QUERY_DOCUMENT. name()
   * returns it to the runtime and the request composer.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPerMemberOperationalFidelityScore";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * userUrn.
   */
  private final GetPerMemberOperationalFidelityScoreQuery.Variables variables;

  /**
   * userUrn is the only input. A null value is rejected here with the message "userUrn == null"
   * before any Variables object exists.
   */
  public GetPerMemberOperationalFidelityScoreQuery(@NotNull String userUrn) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    variables = new GetPerMemberOperationalFidelityScoreQuery.Variables(userUrn);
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
  public GetPerMemberOperationalFidelityScoreQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. Mappers hold only their child mappers and keep no
   * per-response state, so a new instance costs little and is never shared across parses.
   */
  @Override
  public ResponseFieldMapper<GetPerMemberOperationalFidelityScoreQuery.Data> responseFieldMapper() {
    return new GetPerMemberOperationalFidelityScoreQuery.Data.Mapper();
  }

  /**
   * Data is used for both the raw and the wrapped type parameter, so no wrapping is needed and the
   * parsed object is returned unchanged.
   */
  @Override
  public GetPerMemberOperationalFidelityScoreQuery.Data wrapData(
      GetPerMemberOperationalFidelityScoreQuery.Data data) {
    return data;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Uses autoPersistQueries false and withQueryDocument true, so this form always sends the full
    // document along with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags. The other two forms fix them at
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetPerMemberOperationalFidelityScoreQuery.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    // Falls through to the (BufferedSource, ScalarTypeAdapters) overload using the default
    // adapters. That overload is where every parse path ends.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetPerMemberOperationalFidelityScoreQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    // Same as above for ByteString input. It reaches the source-based path through the
    // two-argument ByteString overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetPerMemberOperationalFidelityScoreQuery.Data> parse(
      @NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the JSON body and passes its data object to
    // responseFieldMapper(). The adapters given here decode the DATE and DATETIME fields further
    // down the tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetPerMemberOperationalFidelityScoreQuery.Data> parse(
      @NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer so the ByteString form can reuse the BufferedSource
    // path instead of keeping a second parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * An alternative to the constructor. The result is the same once userUrn has been set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * Stays null until userUrn(...) is called. The annotation is not enforced here; build() does
     * the check.
     */
    private @NotNull String userUrn;

    Builder() {
    }

    /**
     * Returns the same builder so calls can be chained. Calling it again overwrites the earlier
     * value.
     */
    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * Throws if userUrn was never set or was set to null. Each call creates a new query, so one
     * builder can produce several queries with the same value.
     */
    public GetPerMemberOperationalFidelityScoreQuery build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetPerMemberOperationalFidelityScoreQuery(userUrn);
    }
  }

  /**
   * Holds the operation's only variable in two forms. valueMap serves callers who want a map view,
   * and marshaller writes the JSON variables object. Both must list the same names.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String userUrn;

    /**
     * A LinkedHashMap keeps the variables in insertion order. It is filled once in the constructor
     * and only ever exposed through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String userUrn) {
      this.userUrn = userUrn;
      // The key must match the $userUrn name in QUERY_DOCUMENT and the variableName in
      // OperationalFidelityScores.$fields, or the server would see an undefined variable.
      this.valueMap.put("userUrn", userUrn);
    }

    public @NotNull String userUrn() {
      return userUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so callers can read the variable but cannot add or
      // change entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes userUrn as a JSON string under the same key used in valueMap. The constructor
          // has already ensured it is not null.
          writer.writeString("userUrn", userUrn);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds exactly one non-null child, which Mapper builds from the
   * response's data object.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry: a required object field with no arguments. Index 0 here is what both marshaller
     * and Mapper use.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("operationalFidelityScores", "operationalFidelityScores", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull OperationalFidelityScores operationalFidelityScores;

    /**
     * Cache for toString. Volatile makes a cached string written by one thread visible to others.
     * Two threads calling at the same time may both build it, which gives the same text because
     * the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not yet computed". It
     * is written after $hashCode, so a thread that sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull OperationalFidelityScores operationalFidelityScores) {
      this.operationalFidelityScores = Utils.checkNotNull(operationalFidelityScores, "operationalFidelityScores == null");
    }

    public @NotNull OperationalFidelityScores operationalFidelityScores() {
      return this.operationalFidelityScores;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Serializes the child through its own marshaller, which writes __typename and the
          // nested record in turn.
          writer.writeObject($fields[0], operationalFidelityScores.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built only on the first call. Later calls return the same string even though the child's
      // toString is not called again.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.operationalFidelityScores.equals(that.operationalFidelityScores);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme in every class here: start at 1, then for each field multiply by 1000003 and
        // XOR in that field's hash, letting int overflow wrap. With one field the result is
        // 1000003 ^ childHash.
        h *= 1000003;
        h ^= operationalFidelityScores.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final OperationalFidelityScores.Mapper operationalFidelityScoresFieldMapper = new OperationalFidelityScores.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback delegates to the shared child mapper. If the response holds
        // null here, the Data constructor rejects it, so a missing operationalFidelityScores ends
        // parsing with an exception.
        final OperationalFidelityScores operationalFidelityScores = reader.readObject($fields[0], new ResponseReader.ObjectReader<OperationalFidelityScores>() {
          @Override
          public OperationalFidelityScores read(ResponseReader reader) {
            return operationalFidelityScoresFieldMapper.map(reader);
          }
        });
        return new Data(operationalFidelityScores);
      }
    }
  }

  public static class OperationalFidelityScores {
    /**
     * Index 1 carries an argument map saying that the userUrn argument takes its value from the
     * operation variable named userUrn ("kind" "Variable"). The reader can then resolve the
     * field's arguments against Variables. The field is marked optional.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("perMemberFidelityScore", "perMemberFidelityScore", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn")
          .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Null whenever the response holds null for this field. Callers must check it before reading
     * any member data.
     */
    final @Nullable PerMemberFidelityScore perMemberFidelityScore;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OperationalFidelityScores(@NotNull String __typename,
        @Nullable PerMemberFidelityScore perMemberFidelityScore) {
      // __typename is the only required value. The nested record may legitimately be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.perMemberFidelityScore = perMemberFidelityScore;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable PerMemberFidelityScore perMemberFidelityScore() {
      return this.perMemberFidelityScore;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // A null child is written as a JSON null instead of calling a marshaller on a missing
          // object.
          writer.writeObject($fields[1], perMemberFidelityScore != null ? perMemberFidelityScore.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OperationalFidelityScores{"
          + "__typename=" + __typename + ", "
          + "perMemberFidelityScore=" + perMemberFidelityScore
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
        // Compares __typename directly because it can never be null. For the nested record, two
        // nulls count as equal.
        return this.__typename.equals(that.__typename)
         && (this.perMemberFidelityScore == null ? that.perMemberFidelityScore == null : this.perMemberFidelityScore.equals(that.perMemberFidelityScore));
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
        // A null child adds 0 to the hash, which matches equals treating two null children as
        // equal.
        h ^= (perMemberFidelityScore == null) ? 0 : perMemberFidelityScore.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OperationalFidelityScores> {
      final PerMemberFidelityScore.Mapper perMemberFidelityScoreFieldMapper = new PerMemberFidelityScore.Mapper();

      @Override
      public OperationalFidelityScores map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // The ObjectReader is only called for a non-null JSON object. A null field comes back as
        // null and is passed to the constructor unchanged.
        final PerMemberFidelityScore perMemberFidelityScore = reader.readObject($fields[1], new ResponseReader.ObjectReader<PerMemberFidelityScore>() {
          @Override
          public PerMemberFidelityScore read(ResponseReader reader) {
            return perMemberFidelityScoreFieldMapper.map(reader);
          }
        });
        return new OperationalFidelityScores(__typename, perMemberFidelityScore);
      }
    }
  }

  public static class PerMemberFidelityScore {
    /**
     * Eighteen entries, indexes 0 to 17. Only __typename is required. Mapper.map and marshaller
     * use these indexes directly and cast 7, 8, 12, 13 and 14 to CustomTypeField, so inserting or
     * reordering an entry shifts every later read and write. Index 7 must stay a custom-type field
     * or its cast fails.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("memberId", "memberId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("memberUuid", "memberUuid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("primaryCoachId", "primaryCoachId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("teamCode", "teamCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coachType", "coachType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalMetrics", "totalMetrics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("registrationDay", "registrationDay", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("providerJoinDate", "providerJoinDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("programInstanceId", "programInstanceId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("programName", "programName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("programState", "programState", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("programStartDate", "programStartDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastStateChange", "lastStateChange", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastSyncedUtc", "lastSyncedUtc", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("mentorId", "mentorId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("memberFidelityScore", "memberFidelityScore", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("metrics", "metrics", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer memberId;

    final @Nullable String memberUuid;

    final @Nullable Integer primaryCoachId;

    final @Nullable String teamCode;

    final @Nullable String coachType;

    final @Nullable Integer totalMetrics;

    /**
     * Parsed from the DATE scalar, so its adapter must yield a LocalDate or the cast in Mapper
     * throws ClassCastException.
     */
    final @Nullable LocalDate registrationDay;

    final @Nullable LocalDate providerJoinDate;

    final @Nullable Integer programInstanceId;

    final @Nullable String programName;

    final @Nullable String programState;

    /**
     * Parsed from the DATETIME scalar, like lastStateChange and lastSyncedUtc. Each of the three
     * casts the adapter's result to DateTime.
     */
    final @Nullable DateTime programStartDate;

    final @Nullable DateTime lastStateChange;

    final @Nullable DateTime lastSyncedUtc;

    final @Nullable Integer mentorId;

    /**
     * Read as a JSON number into a Double. It is null when the response holds null.
     */
    final @Nullable Double memberFidelityScore;

    /**
     * Null when the field is null in the response. Otherwise it holds one Metric per array
     * element, in array order.
     */
    final @Nullable List<Metric> metrics;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Every other argument, including null, is stored as given. The
     * metrics list is kept by reference, so it should not be changed afterwards: the cached
     * hashCode and toString would not follow such a change.
     */
    public PerMemberFidelityScore(@NotNull String __typename, @Nullable Integer memberId,
        @Nullable String memberUuid, @Nullable Integer primaryCoachId, @Nullable String teamCode,
        @Nullable String coachType, @Nullable Integer totalMetrics,
        @Nullable LocalDate registrationDay, @Nullable LocalDate providerJoinDate,
        @Nullable Integer programInstanceId, @Nullable String programName,
        @Nullable String programState, @Nullable DateTime programStartDate,
        @Nullable DateTime lastStateChange, @Nullable DateTime lastSyncedUtc,
        @Nullable Integer mentorId, @Nullable Double memberFidelityScore,
        @Nullable List<Metric> metrics) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.memberId = memberId;
      this.memberUuid = memberUuid;
      this.primaryCoachId = primaryCoachId;
      this.teamCode = teamCode;
      this.coachType = coachType;
      this.totalMetrics = totalMetrics;
      this.registrationDay = registrationDay;
      this.providerJoinDate = providerJoinDate;
      this.programInstanceId = programInstanceId;
      this.programName = programName;
      this.programState = programState;
      this.programStartDate = programStartDate;
      this.lastStateChange = lastStateChange;
      this.lastSyncedUtc = lastSyncedUtc;
      this.mentorId = mentorId;
      this.memberFidelityScore = memberFidelityScore;
      this.metrics = metrics;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer memberId() {
      return this.memberId;
    }

    public @Nullable String memberUuid() {
      return this.memberUuid;
    }

    public @Nullable Integer primaryCoachId() {
      return this.primaryCoachId;
    }

    public @Nullable String teamCode() {
      return this.teamCode;
    }

    public @Nullable String coachType() {
      return this.coachType;
    }

    public @Nullable Integer totalMetrics() {
      return this.totalMetrics;
    }

    public @Nullable LocalDate registrationDay() {
      return this.registrationDay;
    }

    public @Nullable LocalDate providerJoinDate() {
      return this.providerJoinDate;
    }

    public @Nullable Integer programInstanceId() {
      return this.programInstanceId;
    }

    public @Nullable String programName() {
      return this.programName;
    }

    public @Nullable String programState() {
      return this.programState;
    }

    public @Nullable DateTime programStartDate() {
      return this.programStartDate;
    }

    public @Nullable DateTime lastStateChange() {
      return this.lastStateChange;
    }

    public @Nullable DateTime lastSyncedUtc() {
      return this.lastSyncedUtc;
    }

    public @Nullable Integer mentorId() {
      return this.mentorId;
    }

    public @Nullable Double memberFidelityScore() {
      return this.memberFidelityScore;
    }

    public @Nullable List<Metric> metrics() {
      return this.metrics;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writes follow the same index order as $fields and the reads in Mapper.map. Each
          // call pairs a field entry with the matching value.
          writer.writeString($fields[0], __typename);
          writer.writeInt($fields[1], memberId);
          writer.writeString($fields[2], memberUuid);
          writer.writeInt($fields[3], primaryCoachId);
          writer.writeString($fields[4], teamCode);
          writer.writeString($fields[5], coachType);
          writer.writeInt($fields[6], totalMetrics);
          // The cast is required because writeCustom accepts only CustomTypeField. The adapter for
          // CustomType.DATE turns the LocalDate back into its scalar form.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[7], registrationDay);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[8], providerJoinDate);
          writer.writeInt($fields[9], programInstanceId);
          writer.writeString($fields[10], programName);
          writer.writeString($fields[11], programState);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[12], programStartDate);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[13], lastStateChange);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[14], lastSyncedUtc);
          writer.writeInt($fields[15], mentorId);
          writer.writeDouble($fields[16], memberFidelityScore);
          // The ListWriter callback receives the raw list and writes each element as a nested
          // object.
          writer.writeList($fields[17], metrics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // An unchecked cast of the raw List. It holds because the list passed in is this
              // object's metrics field, typed List<Metric>.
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
        // Built on the first call and cached. It lists all eighteen fields, and the metrics list's
        // own toString prints each Metric through Metric.toString.
        $toString = "PerMemberFidelityScore{"
          + "__typename=" + __typename + ", "
          + "memberId=" + memberId + ", "
          + "memberUuid=" + memberUuid + ", "
          + "primaryCoachId=" + primaryCoachId + ", "
          + "teamCode=" + teamCode + ", "
          + "coachType=" + coachType + ", "
          + "totalMetrics=" + totalMetrics + ", "
          + "registrationDay=" + registrationDay + ", "
          + "providerJoinDate=" + providerJoinDate + ", "
          + "programInstanceId=" + programInstanceId + ", "
          + "programName=" + programName + ", "
          + "programState=" + programState + ", "
          + "programStartDate=" + programStartDate + ", "
          + "lastStateChange=" + lastStateChange + ", "
          + "lastSyncedUtc=" + lastSyncedUtc + ", "
          + "mentorId=" + mentorId + ", "
          + "memberFidelityScore=" + memberFidelityScore + ", "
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
      if (o instanceof PerMemberFidelityScore) {
        PerMemberFidelityScore that = (PerMemberFidelityScore) o;
        // __typename is compared directly since it is never null. Every other field uses the same
        // null-safe test, and metrics relies on List.equals, which compares the elements in order.
        return this.__typename.equals(that.__typename)
         && (this.memberId == null ? that.memberId == null : this.memberId.equals(that.memberId))
         && (this.memberUuid == null ? that.memberUuid == null : this.memberUuid.equals(that.memberUuid))
         && (this.primaryCoachId == null ? that.primaryCoachId == null : this.primaryCoachId.equals(that.primaryCoachId))
         && (this.teamCode == null ? that.teamCode == null : this.teamCode.equals(that.teamCode))
         && (this.coachType == null ? that.coachType == null : this.coachType.equals(that.coachType))
         && (this.totalMetrics == null ? that.totalMetrics == null : this.totalMetrics.equals(that.totalMetrics))
         && (this.registrationDay == null ? that.registrationDay == null : this.registrationDay.equals(that.registrationDay))
         && (this.providerJoinDate == null ? that.providerJoinDate == null : this.providerJoinDate.equals(that.providerJoinDate))
         && (this.programInstanceId == null ? that.programInstanceId == null : this.programInstanceId.equals(that.programInstanceId))
         && (this.programName == null ? that.programName == null : this.programName.equals(that.programName))
         && (this.programState == null ? that.programState == null : this.programState.equals(that.programState))
         && (this.programStartDate == null ? that.programStartDate == null : this.programStartDate.equals(that.programStartDate))
         && (this.lastStateChange == null ? that.lastStateChange == null : this.lastStateChange.equals(that.lastStateChange))
         && (this.lastSyncedUtc == null ? that.lastSyncedUtc == null : this.lastSyncedUtc.equals(that.lastSyncedUtc))
         && (this.mentorId == null ? that.mentorId == null : this.mentorId.equals(that.mentorId))
         && (this.memberFidelityScore == null ? that.memberFidelityScore == null : this.memberFidelityScore.equals(that.memberFidelityScore))
         && (this.metrics == null ? that.metrics == null : this.metrics.equals(that.metrics));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Uses the 1000003 multiply-and-XOR chain over all eighteen fields in declaration order,
        // with a null field contributing 0. Changing that order changes every hash value.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (memberId == null) ? 0 : memberId.hashCode();
        h *= 1000003;
        h ^= (memberUuid == null) ? 0 : memberUuid.hashCode();
        h *= 1000003;
        h ^= (primaryCoachId == null) ? 0 : primaryCoachId.hashCode();
        h *= 1000003;
        h ^= (teamCode == null) ? 0 : teamCode.hashCode();
        h *= 1000003;
        h ^= (coachType == null) ? 0 : coachType.hashCode();
        h *= 1000003;
        h ^= (totalMetrics == null) ? 0 : totalMetrics.hashCode();
        h *= 1000003;
        h ^= (registrationDay == null) ? 0 : registrationDay.hashCode();
        h *= 1000003;
        h ^= (providerJoinDate == null) ? 0 : providerJoinDate.hashCode();
        h *= 1000003;
        h ^= (programInstanceId == null) ? 0 : programInstanceId.hashCode();
        h *= 1000003;
        h ^= (programName == null) ? 0 : programName.hashCode();
        h *= 1000003;
        h ^= (programState == null) ? 0 : programState.hashCode();
        h *= 1000003;
        h ^= (programStartDate == null) ? 0 : programStartDate.hashCode();
        h *= 1000003;
        h ^= (lastStateChange == null) ? 0 : lastStateChange.hashCode();
        h *= 1000003;
        h ^= (lastSyncedUtc == null) ? 0 : lastSyncedUtc.hashCode();
        h *= 1000003;
        h ^= (mentorId == null) ? 0 : mentorId.hashCode();
        h *= 1000003;
        h ^= (memberFidelityScore == null) ? 0 : memberFidelityScore.hashCode();
        h *= 1000003;
        h ^= (metrics == null) ? 0 : metrics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PerMemberFidelityScore> {
      final Metric.Mapper metricFieldMapper = new Metric.Mapper();

      @Override
      public PerMemberFidelityScore map(ResponseReader reader) {
        // Reads run in $fields index order. Every read except __typename may return null, which
        // the constructor accepts.
        final String __typename = reader.readString($fields[0]);
        final Integer memberId = reader.readInt($fields[1]);
        final String memberUuid = reader.readString($fields[2]);
        final Integer primaryCoachId = reader.readInt($fields[3]);
        final String teamCode = reader.readString($fields[4]);
        final String coachType = reader.readString($fields[5]);
        final Integer totalMetrics = reader.readInt($fields[6]);
        // readCustomType returns Object, decoded by the adapter registered for CustomType.DATE.
        // The cast makes the adapter's output type a requirement, not a choice.
        final LocalDate registrationDay = (LocalDate) reader.readCustomType((ResponseField.CustomTypeField) $fields[7]);
        final LocalDate providerJoinDate = (LocalDate) reader.readCustomType((ResponseField.CustomTypeField) $fields[8]);
        final Integer programInstanceId = reader.readInt($fields[9]);
        final String programName = reader.readString($fields[10]);
        final String programState = reader.readString($fields[11]);
        // The same pattern for DATETIME, which covers this field and the next two.
        final DateTime programStartDate = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $fields[12]);
        final DateTime lastStateChange = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $fields[13]);
        final DateTime lastSyncedUtc = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $fields[14]);
        final Integer mentorId = reader.readInt($fields[15]);
        final Double memberFidelityScore = reader.readDouble($fields[16]);
        // readList walks the JSON array and calls read once per element. All elements share the
        // single metricFieldMapper, which is possible because it keeps no state. A null array
        // yields a null list.
        final List<Metric> metrics = reader.readList($fields[17], new ResponseReader.ListReader<Metric>() {
          @Override
          public Metric read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a nested object and built by Metric.Mapper. Its __typename
            // check runs for every element.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Metric>() {
              @Override
              public Metric read(ResponseReader reader) {
                return metricFieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments follow the constructor's parameter order. Swapping two arguments of the
        // same type, such as two Integers or two DateTimes, would still compile but store each
        // value in the wrong field.
        return new PerMemberFidelityScore(__typename, memberId, memberUuid, primaryCoachId, teamCode, coachType, totalMetrics, registrationDay, providerJoinDate, programInstanceId, programName, programState, programStartDate, lastStateChange, lastSyncedUtc, mentorId, memberFidelityScore, metrics);
      }
    }
  }

  /**
   * The leaf type, one entry of the metrics list. It holds a key, a display name and a numeric
   * value, all nullable, plus the required __typename.
   */
  public static class Metric {
    /**
     * Four entries, indexes 0 to 3. Only __typename is required. Mapper and marshaller both rely
     * on this order.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String key;

    final @Nullable String displayName;

    final @Nullable Double value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Metric(@NotNull String __typename, @Nullable String key, @Nullable String displayName,
        @Nullable Double value) {
      // As in the other classes, a missing __typename throws here. That can abort parsing of the
      // whole metrics list.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.displayName = displayName;
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String key() {
      return this.key;
    }

    public @Nullable String displayName() {
      return this.displayName;
    }

    public @Nullable Double value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], key);
          writer.writeString($fields[2], displayName);
          // Writes value as a JSON number, or null when it is null. It mirrors readDouble in
          // Mapper.
          writer.writeDouble($fields[3], value);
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
        // Uses Double.equals for value, which treats two NaN values as equal and separates 0.0
        // from -0.0, unlike the == operator.
        return this.__typename.equals(that.__typename)
         && (this.key == null ? that.key == null : this.key.equals(that.key))
         && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked case for __typename hash T with key, displayName and value all null: h =
        // ((((1000003 ^ T) * 1000003) * 1000003) * 1000003), with int overflow wrapping at each
        // step. The XOR with 0 leaves h unchanged.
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

    /**
     * Has no child mappers and no fields, so one instance can be reused for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Metric> {
      @Override
      public Metric map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String key = reader.readString($fields[1]);
        final String displayName = reader.readString($fields[2]);
        // readDouble returns null when the JSON value is null. The constructor then stores null.
        final Double value = reader.readDouble($fields[3]);
        return new Metric(__typename, key, displayName, value);
      }
    }
  }
}
