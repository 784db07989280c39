/*
 * Describes a GraphQL query that asks for the rooms linked to one auditor, and the typed objects
 * its reply is read into. A caller supplies a non-null auditorUrn through the constructor or the
 * Builder, and Variables holds it as the query's only variable. To read a reply, the client calls
 * responseFieldMapper: Data.Mapper reads the auditorCalls object through AuditorCalls.Mapper,
 * which reads each list entry through Room.Mapper. The marshaller methods walk the same tree back
 * out. Each response class lists its fields in a static $responseFields array, and its reader and
 * writer both use that array by position.
 */
package com.fentevia.client.midTierOperations.calls;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.fentevia.client.midTierOperations.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public final class GetAuditorRoomsQuery implements Query<GetAuditorRoomsQuery.Data, GetAuditorRoomsQuery.Data, GetAuditorRoomsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a separate constant from QUERY_DOCUMENT, so
   * editing the query text does not change it.
   */
  public static final String OPERATION_ID = "5e388a8e7b036de268559d19a0419be41844fcf4a2d19b9757ac2d22e6a0bbec";

  /**
   * Minified once, when the class loads. The fields selected here must match the $responseFields
   * entries below, because the mappers look up only those names; $auditorUrn is declared String!,
   * so Variables must always supply it.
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
      + "}");

  /**
   * Returned by name(); it is the same name the query text declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getAuditorRooms";
    }
  };

  private final GetAuditorRoomsQuery.Variables variables;

  /**
   * Rejects a null auditorUrn before Variables is built, so variables() never lacks the required
   * value.
   */
  public GetAuditorRoomsQuery(String auditorUrn) {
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

  /**
   * The query's wrapped type and its data type are the same class, so the data is returned
   * unchanged.
   */
  @Override
  public GetAuditorRoomsQuery.Data wrapData(GetAuditorRoomsQuery.Data data) {
    return data;
  }

  @Override
  public GetAuditorRoomsQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new Data.Mapper, which creates its own AuditorCalls.Mapper, which in turn
   * holds a Room.Mapper.
   */
  @Override
  public ResponseFieldMapper<GetAuditorRoomsQuery.Data> responseFieldMapper() {
    return new GetAuditorRoomsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lets a caller set the variable by name; build() fails with the same null check as the
   * constructor if auditorUrn was never set.
   */
  public static final class Builder {
    private String auditorUrn;

    Builder() {
    }

    public Builder auditorUrn(String auditorUrn) {
      this.auditorUrn = auditorUrn;
      return this;
    }

    public GetAuditorRoomsQuery build() {
      Utils.checkNotNull(auditorUrn, "auditorUrn == null");
      return new GetAuditorRoomsQuery(auditorUrn);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String auditorUrn;

    /**
     * Keyed by the GraphQL variable name, in insertion order; valueMap() returns a read-only view,
     * so callers cannot add or remove entries.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String auditorUrn) {
      this.auditorUrn = auditorUrn;
      this.valueMap.put("auditorUrn", auditorUrn);
    }

    public String auditorUrn() {
      return auditorUrn;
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
          writer.writeString("auditorUrn", auditorUrn);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The false flag marks auditorCalls as required, which matches the null check in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("auditorCalls", "auditorCalls", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final GetAuditorRoomsQuery.AuditorCalls auditorCalls;

    /**
     * $toString, $hashCode and $hashCodeMemoized are filled in lazily; volatile makes a value
     * written by one thread visible to others, and a race only makes a value get computed twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetAuditorRoomsQuery.AuditorCalls auditorCalls) {
      this.auditorCalls = Utils.checkNotNull(auditorCalls, "auditorCalls == null");
    }

    public GetAuditorRoomsQuery.AuditorCalls auditorCalls() {
      return this.auditorCalls;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], auditorCalls.marshaller());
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
      if (o instanceof GetAuditorRoomsQuery.Data) {
        GetAuditorRoomsQuery.Data that = (GetAuditorRoomsQuery.Data) o;
        return this.auditorCalls.equals(that.auditorCalls);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the flag is set, so a thread that sees the flag as true also
      // sees the stored hash. Example: h = 1 * 1000003 = 1000003; if auditorCalls.hashCode() is 5,
      // then 1000003 ^ 5 gives 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= auditorCalls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAuditorRoomsQuery.Data> {
      final GetAuditorRoomsQuery.AuditorCalls.Mapper auditorCallsFieldMapper = new GetAuditorRoomsQuery.AuditorCalls.Mapper();

      @Override
      public GetAuditorRoomsQuery.Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a reader positioned on the nested auditorCalls object,
        // and the ObjectReader hands it to the field mapper that this Mapper holds.
        final GetAuditorRoomsQuery.AuditorCalls auditorCalls = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAuditorRoomsQuery.AuditorCalls>() {
          @Override
          public GetAuditorRoomsQuery.AuditorCalls read(ResponseReader reader) {
            return auditorCallsFieldMapper.map(reader);
          }
        });
        return new GetAuditorRoomsQuery.Data(auditorCalls);
      }
    }
  }

  public static class AuditorCalls {
    /**
     * __typename is required. The rooms argument map has an auditorUrn entry of kind Variable with
     * variableName auditorUrn, so the argument's value comes from the operation's variables rather
     * than a literal. The true flag marks rooms as optional, which is why the constructor accepts
     * null rooms.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rooms", "rooms", new UnmodifiableMapBuilder<String, Object>(1)
        .put("auditorUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "auditorUrn")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<GetAuditorRoomsQuery.Room> rooms;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AuditorCalls(String __typename, List<GetAuditorRoomsQuery.Room> rooms) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rooms = rooms;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<GetAuditorRoomsQuery.Room> rooms() {
      return this.rooms;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Room and written through its own marshaller; the cast expects
          // the list to hold only Room objects.
          writer.writeList($responseFields[1], rooms, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : value) {
                listItemWriter.writeObject(((GetAuditorRoomsQuery.Room) $item).marshaller());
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
      if (o instanceof GetAuditorRoomsQuery.AuditorCalls) {
        GetAuditorRoomsQuery.AuditorCalls that = (GetAuditorRoomsQuery.AuditorCalls) o;
        // __typename is compared directly because the constructor rejects null for it; for rooms
        // the check is null-safe, so two null lists count as equal.
        return this.__typename.equals(that.__typename)
         && (this.rooms == null ? that.rooms == null : this.rooms.equals(that.rooms));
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
        // Each step multiplies by 1000003 and then XORs the next field; a null rooms list adds 0.
        h ^= (rooms == null) ? 0 : rooms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAuditorRoomsQuery.AuditorCalls> {
      final GetAuditorRoomsQuery.Room.Mapper roomFieldMapper = new GetAuditorRoomsQuery.Room.Mapper();

      @Override
      public GetAuditorRoomsQuery.AuditorCalls map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element, and each element is read as an object
        // through roomFieldMapper.
        final List<GetAuditorRoomsQuery.Room> rooms = reader.readList($responseFields[1], new ResponseReader.ListReader<GetAuditorRoomsQuery.Room>() {
          @Override
          public GetAuditorRoomsQuery.Room read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetAuditorRoomsQuery.Room>() {
              @Override
              public GetAuditorRoomsQuery.Room read(ResponseReader reader) {
                return roomFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetAuditorRoomsQuery.AuditorCalls(__typename, rooms);
      }
    }
  }

  public static class Room {
    /**
     * Only __typename is required (false). teamUrn, roomSid and createdAt are marked optional
     * (true) and may be null; createdAt is a custom scalar tied to CustomType.DATETIME.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("teamUrn", "teamUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("roomSid", "roomSid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String teamUrn;

    final String roomSid;

    final DateTime createdAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Room(String __typename, String teamUrn, String roomSid,
        DateTime createdAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.teamUrn = teamUrn;
      this.roomSid = roomSid;
      this.createdAt = createdAt;
    }

    public String __typename() {
      return this.__typename;
    }

    public String teamUrn() {
      return this.teamUrn;
    }

    public String roomSid() {
      return this.roomSid;
    }

    public DateTime createdAt() {
      return this.createdAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], teamUrn);
          writer.writeString($responseFields[2], roomSid);
          // writeCustom takes the CustomTypeField subtype, hence the cast; index 3 must stay the
          // createdAt entry for this cast to hold.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof GetAuditorRoomsQuery.Room) {
        GetAuditorRoomsQuery.Room that = (GetAuditorRoomsQuery.Room) o;
        return this.__typename.equals(that.__typename)
         && (this.teamUrn == null ? that.teamUrn == null : this.teamUrn.equals(that.teamUrn))
         && (this.roomSid == null ? that.roomSid == null : this.roomSid.equals(that.roomSid))
         && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt));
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
        // Optional fields that are null each add 0 to the chain, matching the null-safe checks in
        // equals.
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

    public static final class Mapper implements ResponseFieldMapper<GetAuditorRoomsQuery.Room> {
      @Override
      public GetAuditorRoomsQuery.Room map(ResponseReader reader) {
        // Fields are read by index 0 to 3, so reordering the $responseFields array would hand
        // values to the wrong constructor parameters.
        final String __typename = reader.readString($responseFields[0]);
        final String teamUrn = reader.readString($responseFields[1]);
        final String roomSid = reader.readString($responseFields[2]);
        // The custom value is converted by whatever adapter the client has registered for
        // CustomType.DATETIME; the cast expects that adapter to yield a Joda DateTime.
        final DateTime createdAt = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new GetAuditorRoomsQuery.Room(__typename, teamUrn, roomSid, createdAt);
      }
    }
  }
}
