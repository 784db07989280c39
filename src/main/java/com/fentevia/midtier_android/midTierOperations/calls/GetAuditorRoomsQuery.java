/*
 * Defines a GraphQL query for the Apollo client that fetches the rooms listed under auditorCalls
 * for one required auditorUrn string. The query object holds a Variables instance built once in
 * its constructor. Apollo uses operationId, queryDocument and composeRequestBody to send the
 * request, then parse and responseFieldMapper to turn the reply into Data. Parsing runs top-down:
 * Data.Mapper reads auditorCalls through AuditorCalls.Mapper, which reads each list entry through
 * Room.Mapper. Each model's marshaller walks the same tree to write it back out, and each model
 * caches its toString and hashCode after first use.
 */
package com.fentevia.midtier_android.midTierOperations.calls;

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

public final class GetAuditorRoomsQuery implements Query<GetAuditorRoomsQuery.Data, GetAuditorRoomsQuery.Data, GetAuditorRoomsQuery.Variables> {
  /**
   * Constant returned by operationId(); it is the same for every instance, whatever auditorUrn
   * holds.
   */
  public static final String OPERATION_ID = "5e388a8e7b036de268559d19a0419be41844fcf4a2d19b9757ac2d22e6a0bbec";

  /**
   * Minified once at class load. The String! declaration means the auditorUrn variable must be
   * present, and every selection asks for __typename so the mappers can fill the non-null
   * __typename fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getAuditorRooms($auditorUrn: String!) {\n"
        + "  auditorCalls {\n"
        + "    __typename\n"
        + "    rooms(auditorUrn: $auditorUrn) {\n"
        + "      __typename\n"
        + "      teamUrn\n"
        + "      roomSid\n"
        + "      createdAt\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getAuditorRooms";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final GetAuditorRoomsQuery.Variables variables;

  /**
   * Rejects a null auditorUrn up front, so the required $auditorUrn variable in the document
   * always has a value; builder().build() also ends here.
   */
  public GetAuditorRoomsQuery(@NotNull String auditorUrn) {
    Utils.checkNotNull(auditorUrn, "auditorUrn == null");
    variables = new GetAuditorRoomsQuery.Variables(auditorUrn);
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
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same flag order as the three-argument overload: no automatic persisted query, and
    // the document text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same flags as above, but uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GetAuditorRoomsQuery.Data wrapData(GetAuditorRoomsQuery.Data data) {
    // The wrapped type and the data type are both Data, so no conversion is needed.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAuditorRoomsQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper creates the child mappers for auditorCalls
    // and rooms.
    return new GetAuditorRoomsQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public Response<GetAuditorRoomsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here, where Apollo's parser reads the JSON and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetAuditorRoomsQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetAuditorRoomsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetAuditorRoomsQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String auditorUrn;

    Builder() {
    }

    public Builder auditorUrn(@NotNull String auditorUrn) {
      this.auditorUrn = auditorUrn;
      return this;
    }

    public GetAuditorRoomsQuery build() {
      Utils.checkNotNull(auditorUrn, "auditorUrn == null");
      return new GetAuditorRoomsQuery(auditorUrn);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String auditorUrn;

    /**
     * Holds one entry keyed "auditorUrn", the same name as the document variable. The
     * LinkedHashMap keeps insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String auditorUrn) {
      this.auditorUrn = auditorUrn;
      this.valueMap.put("auditorUrn", auditorUrn);
    }

    public @NotNull String auditorUrn() {
      return auditorUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the single variable into the request's variables object. It reads the final
      // auditorUrn field, not valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("auditorUrn", auditorUrn);
        }
      };
    }
  }

  public static class Room {
    /**
     * The marshaller and the Mapper index this array by position, 0 to 3, so the order here must
     * match both. Only __typename is non-null; createdAt is the DATETIME custom scalar and is read
     * as a Joda DateTime through the scalar adapters.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("teamUrn", "teamUrn", null, true, Collections.emptyList()),
      ResponseField.forString("roomSid", "roomSid", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String teamUrn;

    final @Nullable String roomSid;

    final @Nullable DateTime createdAt;

    /**
     * The three cache fields are transient so they are not serialized. Because every other field
     * is final, a cached value never goes stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Room(@NotNull String __typename, @Nullable String teamUrn, @Nullable String roomSid,
        @Nullable DateTime createdAt) {
      // Only __typename is checked; the other three may be null, as their nullable flags in fields
      // allow.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.teamUrn = teamUrn;
      this.roomSid = roomSid;
      this.createdAt = createdAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String teamUrn() {
      return this.teamUrn;
    }

    public @Nullable String roomSid() {
      return this.roomSid;
    }

    public @Nullable DateTime createdAt() {
      return this.createdAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], teamUrn);
          writer.writeString(fields[2], roomSid);
          // The cast holds because fields[3] was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily. If two threads race, both build equal strings, so either result is correct.
      if ($toString == null) {
        $toString = "Room{"
          + "__typename=" + __typename + ", "
          + "teamUrn=" + teamUrn + ", "
          + "roomSid=" + roomSid + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Room) {
        Room that = (Room) o;
        // __typename is never null after the constructor, so it is compared directly. The nullable
        // fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.teamUrn == null) ? (that.teamUrn == null) : this.teamUrn.equals(that.teamUrn))
         && ((this.roomSid == null) ? (that.roomSid == null) : this.roomSid.equals(that.roomSid))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying h by 1000003 and then XOR-ing in the field hash; a
      // null field adds 0. The separate flag lets a real hash of 0 be cached. $hashCode is written
      // before the volatile flag, so a thread that sees the flag set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (teamUrn == null) ? 0 : teamUrn.hashCode();
        h *= 1000003;
        h ^= (roomSid == null) ? 0 : roomSid.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Room> {
      @Override
      public Room map(ResponseReader reader) {
        // Fields are read in the same order as the fields array. The nullable reads may return
        // null, which the constructor accepts.
        final String __typename = reader.readString(fields[0]);
        final String teamUrn = reader.readString(fields[1]);
        final String roomSid = reader.readString(fields[2]);
        final DateTime createdAt = reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        return new Room(__typename, teamUrn, roomSid, createdAt);
      }
    }
  }

  public static class AuditorCalls {
    /**
     * The rooms argument map marks auditorUrn as a reference to the operation variable of that
     * name, not a literal, so the value is taken from Variables when the field is resolved. Both
     * the list and its entries are nullable.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("rooms", "rooms", new UnmodifiableMapBuilder<String, Object>(1)
        .put("auditorUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "auditorUrn")
        .build())
      .build(), true, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Room> rooms;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AuditorCalls(@NotNull String __typename, @Nullable List<Room> rooms) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rooms = rooms;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Room> rooms() {
      return this.rooms;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Each Room writes itself through its own marshaller, so the list writer only loops over
          // the items.
          writer.writeList(fields[1], rooms, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback gets a raw List, so the items are cast back to Room.
              for (Room item : (List<Room>) items) {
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
        $toString = "AuditorCalls{"
          + "__typename=" + __typename + ", "
          + "rooms=" + rooms
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuditorCalls) {
        AuditorCalls that = (AuditorCalls) o;
        return this.__typename.equals(that.__typename)
         && ((this.rooms == null) ? (that.rooms == null) : this.rooms.equals(that.rooms));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR mixing as Room. Since the list's own hashCode covers each
      // Room, two AuditorCalls with equal rooms in the same order get the same hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (rooms == null) ? 0 : rooms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AuditorCalls> {
      /**
       * One Room.Mapper is created per AuditorCalls.Mapper and reused for every list entry; it
       * holds no state between calls.
       */
      final GetAuditorRoomsQuery.Room.Mapper roomMapper = new GetAuditorRoomsQuery.Room.Mapper();

      @Override
      public AuditorCalls map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Each list entry is read as a nested object and handed to roomMapper, so every Room is
        // built by the same rules as a standalone Room.
        final List<Room> rooms = reader.readList(fields[1], new ResponseReader.ListReader<Room>() {
          @Override
          public Room read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Room>() {
              @Override
              public Room read(ResponseReader reader) {
                return roomMapper.map(reader);
              }
            });
          }
        });
        // rooms may be null, which the constructor accepts, but a null __typename fails its check.
        return new AuditorCalls(__typename, rooms);
      }
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] fields = {
      ResponseField.forObject("auditorCalls", "auditorCalls", null, false, Collections.emptyList())
    };

    final @NotNull AuditorCalls auditorCalls;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull AuditorCalls auditorCalls) {
      // A reply without auditorCalls cannot produce a Data object, because this check fails.
      this.auditorCalls = Utils.checkNotNull(auditorCalls, "auditorCalls == null");
    }

    public @NotNull AuditorCalls auditorCalls() {
      return this.auditorCalls;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes auditorCalls as a nested object, and its marshaller goes on to write the rooms
          // list. A whole reply is written by this one call chain.
          writer.writeObject(fields[0], auditorCalls.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "auditorCalls=" + auditorCalls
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
        // auditorCalls is never null here, so equality reduces to AuditorCalls.equals, which in
        // turn compares the rooms lists.
        return this.auditorCalls.equals(that.auditorCalls);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field, the hash is 1 times 1000003, XOR-ed with auditorCalls.hashCode(). For
        // example, a child hash of 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.auditorCalls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The mapper is created once per Data.Mapper and reused if map is called again.
       */
      final GetAuditorRoomsQuery.AuditorCalls.Mapper auditorCallsMapper = new GetAuditorRoomsQuery.AuditorCalls.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader passed in here is scoped to the auditorCalls object, so
        // AuditorCalls.Mapper reads its own fields relative to that object.
        final AuditorCalls auditorCalls = reader.readObject(fields[0], new ResponseReader.ObjectReader<AuditorCalls>() {
          @Override
          public AuditorCalls read(ResponseReader reader) {
            return auditorCallsMapper.map(reader);
          }
        });
        return new Data(auditorCalls);
      }
    }
  }
}
