/*
 * Sends a GraphQL query that asks the calendaring service for a coach's timeslots and their
 * duration, given a coach UUID and a call type, and turns the JSON reply into immutable Java
 * objects. A caller creates the query through the constructor or the Builder, and both store the
 * two strings in a Variables object. Apollo then calls composeRequestBody to write the document
 * and those variables, and later calls parse, which runs the reply through Data.Mapper. That
 * mapper goes down from Data to Calendaring to CoachAvailability, and each class reads the fields
 * in its FIELDS array in index order. The marshaller methods walk the same tree to write a Data
 * back out.
 */
package com.fentevia.midtier_android.midTierOperations.calendaring;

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
import org.joda.time.DateTime;

/**
 * Data serves as both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged.
 */
public final class GetCoachAvailabilityQuery implements Query<GetCoachAvailabilityQuery.Data, GetCoachAvailabilityQuery.Data, GetCoachAvailabilityQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), which OperationRequestBodyComposer receives along
   * with the document.
   */
  public static final String OPERATION_ID = "25d08945f44249d98fe7a95bfb9402d54bab96c7bbe0e870cc070514a3c12667";

  /**
   * The document is minified once, when the class loads. The $coachUuid and $callType names must
   * match the keys that Variables writes, and the selected fields must match the three FIELDS
   * arrays, or the values read will not line up with the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCoachAvailability($coachUuid: String!, $callType: String!) {\n"
        + "  calendaring {\n"
        + "    __typename\n"
        + "    coachAvailability(coachUuid: $coachUuid, callType: $callType) {\n"
        + "      __typename\n"
        + "      timeslots\n"
        + "      duration\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance whose name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCoachAvailability";
    }
  };

  private final GetCoachAvailabilityQuery.Variables variables;

  /**
   * Both arguments are rejected when null before Variables is built, so every query carries two
   * non-null strings.
   */
  public GetCoachAvailabilityQuery(@NotNull String coachUuid, @NotNull String callType) {
    Utils.checkNotNull(coachUuid, "coachUuid == null");
    Utils.checkNotNull(callType, "callType == null");
    variables = new GetCoachAvailabilityQuery.Variables(coachUuid, callType);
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
  public GetCoachAvailabilityQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCoachAvailabilityQuery.Data> responseFieldMapper() {
    return new GetCoachAvailabilityQuery.Data.Mapper();
  }

  @Override
  public GetCoachAvailabilityQuery.Data wrapData(GetCoachAvailabilityQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // The defaults send no automatic persisted query, include the full document text and use the
    // default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetCoachAvailabilityQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetCoachAvailabilityQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The DATETIME scalar read by CoachAvailability.Mapper needs an adapter in whichever
    // ScalarTypeAdapters is passed here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetCoachAvailabilityQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetCoachAvailabilityQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields stay null until their setters are called.
   */
  public static final class Builder {
    @NotNull
    private String coachUuid;

    @NotNull
    private String callType;

    Builder() {
    }

    public Builder coachUuid(@NotNull String coachUuid) {
      this.coachUuid = coachUuid;
      return this;
    }

    public Builder callType(@NotNull String callType) {
      this.callType = callType;
      return this;
    }

    /**
     * The setters accept anything, so a missing or null value only surfaces here, as a failure
     * carrying the given message. The constructor then repeats the same checks.
     */
    public GetCoachAvailabilityQuery build() {
      Utils.checkNotNull(coachUuid, "coachUuid == null");
      Utils.checkNotNull(callType, "callType == null");
      return new GetCoachAvailabilityQuery(coachUuid, callType);
    }
  }

  /**
   * Holds the two inputs twice: as fields for marshaller() and as a map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String coachUuid;

    @NotNull
    private final String callType;

    /**
     * Insertion order keeps coachUuid before callType, the same order the marshaller writes them
     * in. Being transient, the map is excluded from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String coachUuid, @NotNull String callType) {
      this.coachUuid = coachUuid;
      this.callType = callType;
      this.valueMap.put("coachUuid", coachUuid);
      this.valueMap.put("callType", callType);
    }

    @NotNull
    public String coachUuid() {
      return coachUuid;
    }

    @NotNull
    public String callType() {
      return callType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Both values are written as GraphQL strings under names that match the query's
          // $-variables.
          writer.writeString("coachUuid", coachUuid);
          writer.writeString("callType", callType);
        }
      };
    }
  }

  /**
   * Root of the result tree, holding exactly one non-null calendaring object.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments are response name, field name, arguments (none), optional flag and conditions
     * (none). Passing false marks calendaring as required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("calendaring", "calendaring", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Calendaring calendaring;

    /**
     * This field and the two below cache results computed on first use. They are volatile so that
     * other threads see the stored values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode in hashCode(). Because both are volatile, a thread that reads true here
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Calendaring calendaring) {
      this.calendaring = Utils.checkNotNull(calendaring, "calendaring == null");
    }

    @NotNull
    public Calendaring calendaring() {
      return this.calendaring;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], calendaring.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused, since the only field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "calendaring=" + calendaring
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
        // Equality depends only on calendaring; the cache fields are ignored.
        return this.calendaring.equals(that.calendaring);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starting at 1 and multiplying gives 1000003, which is then XORed with the child's hash.
        // For example, a child hash of 3 gives 1000003 ^ 3 = 1000000.
        h *= 1000003;
        h ^= calendaring.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Calendaring.Mapper is created per Data.Mapper and reused on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Calendaring.Mapper calendaringFieldMapper = new Calendaring.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader scoped to the calendaring object to this callback, which
        // delegates to the child mapper.
        final Calendaring calendaring = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Calendaring>() {
          @Override
          public Calendaring read(ResponseReader reader) {
            return calendaringFieldMapper.map(reader);
          }
        });
        return new Data(calendaring);
      }
    }
  }

  public static class Calendaring {
    /**
     * The coachAvailability entry records its two arguments as variable references. Each inner map
     * names the query variable to substitute, so these names must stay equal to the keys put into
     * Variables.valueMap.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("coachAvailability", "coachAvailability", new UnmodifiableMapBuilder<String, Object>(2)
        .put("coachUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "coachUuid")
          .build())
        .put("callType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "callType")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final CoachAvailability coachAvailability;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Calendaring(@NotNull String __typename, @NotNull CoachAvailability coachAvailability) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coachAvailability = Utils.checkNotNull(coachAvailability, "coachAvailability == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public CoachAvailability coachAvailability() {
      return this.coachAvailability;
    }

    /**
     * Called from Data's marshaller, so this object is written nested under calendaring.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes follow the FIELDS index order: __typename first, then the nested object.
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], coachAvailability.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Calendaring{"
          + "__typename=" + __typename + ", "
          + "coachAvailability=" + coachAvailability
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Calendaring) {
        Calendaring that = (Calendaring) o;
        return this.__typename.equals(that.__typename)
         && this.coachAvailability.equals(that.coachAvailability);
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
        h ^= coachAvailability.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Calendaring> {
      final CoachAvailability.Mapper coachAvailabilityFieldMapper = new CoachAvailability.Mapper();

      @Override
      public Calendaring map(ResponseReader reader) {
        // Reads happen in FIELDS order, __typename before coachAvailability.
        final String __typename = reader.readString(FIELDS[0]);
        final CoachAvailability coachAvailability = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CoachAvailability>() {
          @Override
          public CoachAvailability read(ResponseReader reader) {
            return coachAvailabilityFieldMapper.map(reader);
          }
        });
        return new Calendaring(__typename, coachAvailability);
      }
    }
  }

  public static class CoachAvailability {
    /**
     * All three fields are required. timeslots is a list whose items are custom scalars, and
     * duration is a GraphQL Int.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("timeslots", "timeslots", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("duration", "duration", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Each element is a joda DateTime produced by the adapter registered for CustomType.DATETIME.
     */
    @NotNull
    final List<DateTime> timeslots;

    /**
     * Held as a primitive, so it has no null state.
     */
    final int duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CoachAvailability(@NotNull String __typename, @NotNull List<DateTime> timeslots,
        int duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.timeslots = Utils.checkNotNull(timeslots, "timeslots == null");
      this.duration = duration;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public List<DateTime> timeslots() {
      return this.timeslots;
    }

    public int duration() {
      return this.duration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The ListWriter receives the timeslots list and writes its items in list order.
          writer.writeList(FIELDS[1], timeslots, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object element : items) {
                // Each element goes back through the DATETIME adapter, so it is serialized in the
                // same scalar form it was read from.
                listItemWriter.writeCustom(CustomType.DATETIME, element);
              }
            }
          });
          writer.writeInt(FIELDS[2], duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoachAvailability{"
          + "__typename=" + __typename + ", "
          + "timeslots=" + timeslots + ", "
          + "duration=" + duration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Timeslots are compared with List.equals, so both order and each DateTime's equality count.
      if (o instanceof CoachAvailability) {
        CoachAvailability that = (CoachAvailability) o;
        return this.__typename.equals(that.__typename)
         && this.timeslots.equals(that.timeslots)
         && this.duration == that.duration;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Three multiply-then-XOR rounds follow, one per field. duration is XORed directly as an
        // int, so two objects that differ only by duration get different hashes.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= timeslots.hashCode();
        h *= 1000003;
        h ^= duration;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no state of its own because CoachAvailability has no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<CoachAvailability> {
      @Override
      public CoachAvailability map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readList calls the ListReader once per array item and collects the results in reply
        // order.
        final List<DateTime> timeslots = reader.readList(FIELDS[1], new ResponseReader.ListReader<DateTime>() {
          @Override
          public DateTime read(ResponseReader.ListItemReader listItemReader) {
            // The cast requires the DATETIME adapter to return a joda DateTime; any other type
            // fails here with a ClassCastException.
            return (DateTime) listItemReader.readCustomType(CustomType.DATETIME);
          }
        });
        // The boxed value from readInt is unboxed into the primitive duration.
        final int duration = reader.readInt(FIELDS[2]);
        return new CoachAvailability(__typename, timeslots, duration);
      }
    }
  }
}
