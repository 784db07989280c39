/*
 * Describes a GraphQL query that asks the auditorCalls object for one token string, given three
 * required string variables: auditorUrn, teamUrn and roomSid. Building the query, either directly
 * or through Builder, rejects any null variable; Variables then keeps the three values in a
 * name-keyed map and writes them out in the same order. To read a reply, the client calls
 * responseFieldMapper: Data.Mapper reads the auditorCalls object, and AuditorCalls.Mapper reads
 * __typename and token by position from $responseFields. Every response field here is required, so
 * both response constructors reject null.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetAuditorTokenQuery implements Query<GetAuditorTokenQuery.Data, GetAuditorTokenQuery.Data, GetAuditorTokenQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a separate constant from QUERY_DOCUMENT, so
   * editing the query text does not change it.
   */
  public static final String OPERATION_ID = "8ac7814c57ea9ccd743f0f47a9af7056a7f7e6c15e1de664907659ecbc38b78e";

  /**
   * All three variables are declared String! and passed as arguments to token; the names here must
   * match the keys that Variables writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getAuditorToken($auditorUrn: String!, $teamUrn: String!, $roomSid: String!) {\n"
      + "  auditorCalls {\n"
      + "    __typename\n"
      + "    token(auditorUrn: $auditorUrn, teamUrn: $teamUrn, roomSid: $roomSid)\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getAuditorToken";
    }
  };

  private final GetAuditorTokenQuery.Variables variables;

  /**
   * The checks run in order, so when several values are null, the one reported is auditorUrn
   * first, then teamUrn, then roomSid.
   */
  public GetAuditorTokenQuery(String auditorUrn, String teamUrn,
      String roomSid) {
    Utils.checkNotNull(auditorUrn, "auditorUrn == null");
    Utils.checkNotNull(teamUrn, "teamUrn == null");
    Utils.checkNotNull(roomSid, "roomSid == null");
    variables = new GetAuditorTokenQuery.Variables(auditorUrn, teamUrn, roomSid);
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
  public GetAuditorTokenQuery.Data wrapData(GetAuditorTokenQuery.Data data) {
    return data;
  }

  @Override
  public GetAuditorTokenQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAuditorTokenQuery.Data> responseFieldMapper() {
    return new GetAuditorTokenQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder fields start out null, and build() applies the same three checks, so each of the three
   * setters must be called before build().
   */
  public static final class Builder {
    private String auditorUrn;

    private String teamUrn;

    private String roomSid;

    Builder() {
    }

    public Builder auditorUrn(String auditorUrn) {
      this.auditorUrn = auditorUrn;
      return this;
    }

    public Builder teamUrn(String teamUrn) {
      this.teamUrn = teamUrn;
      return this;
    }

    public Builder roomSid(String roomSid) {
      this.roomSid = roomSid;
      return this;
    }

    public GetAuditorTokenQuery build() {
      Utils.checkNotNull(auditorUrn, "auditorUrn == null");
      Utils.checkNotNull(teamUrn, "teamUrn == null");
      Utils.checkNotNull(roomSid, "roomSid == null");
      return new GetAuditorTokenQuery(auditorUrn, teamUrn, roomSid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String auditorUrn;

    private final String teamUrn;

    private final String roomSid;

    /**
     * Filled in the order auditorUrn, teamUrn, roomSid; valueMap() returns a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String auditorUrn, String teamUrn, String roomSid) {
      this.auditorUrn = auditorUrn;
      this.teamUrn = teamUrn;
      this.roomSid = roomSid;
      this.valueMap.put("auditorUrn", auditorUrn);
      this.valueMap.put("teamUrn", teamUrn);
      this.valueMap.put("roomSid", roomSid);
    }

    public String auditorUrn() {
      return auditorUrn;
    }

    public String teamUrn() {
      return teamUrn;
    }

    public String roomSid() {
      return roomSid;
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
          writer.writeString("teamUrn", teamUrn);
          writer.writeString("roomSid", roomSid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The false flag marks auditorCalls as required, which matches the null check in the Data
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("auditorCalls", "auditorCalls", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final GetAuditorTokenQuery.AuditorCalls auditorCalls;

    /**
     * $toString, $hashCode and $hashCodeMemoized are filled in lazily; volatile makes a value
     * written by one thread visible to others, and a race only makes a value get computed twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetAuditorTokenQuery.AuditorCalls auditorCalls) {
      this.auditorCalls = Utils.checkNotNull(auditorCalls, "auditorCalls == null");
    }

    public GetAuditorTokenQuery.AuditorCalls auditorCalls() {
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
      if (o instanceof GetAuditorTokenQuery.Data) {
        GetAuditorTokenQuery.Data that = (GetAuditorTokenQuery.Data) o;
        return this.auditorCalls.equals(that.auditorCalls);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set, so a thread that sees the flag as true reads
      // the finished hash. Example: 1 * 1000003 = 1000003, then XOR with auditorCalls.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= auditorCalls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAuditorTokenQuery.Data> {
      final GetAuditorTokenQuery.AuditorCalls.Mapper auditorCallsFieldMapper = new GetAuditorTokenQuery.AuditorCalls.Mapper();

      @Override
      public GetAuditorTokenQuery.Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a reader for the nested object, and the ObjectReader
        // delegates to the one AuditorCalls.Mapper this Mapper holds.
        final GetAuditorTokenQuery.AuditorCalls auditorCalls = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAuditorTokenQuery.AuditorCalls>() {
          @Override
          public GetAuditorTokenQuery.AuditorCalls read(ResponseReader reader) {
            return auditorCallsFieldMapper.map(reader);
          }
        });
        return new GetAuditorTokenQuery.Data(auditorCalls);
      }
    }
  }

  public static class AuditorCalls {
    /**
     * The token argument map has three entries, each of kind Variable, naming the operation
     * variable whose value fills that argument. The false flag makes token required, matching the
     * null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", new UnmodifiableMapBuilder<String, Object>(3)
        .put("auditorUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "auditorUrn")
        .build())
        .put("teamUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamUrn")
        .build())
        .put("roomSid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "roomSid")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AuditorCalls(String __typename, String token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Because token is checked here, a reply with a null token fails during mapping instead of
      // producing an AuditorCalls without a token.
      this.token = Utils.checkNotNull(token, "token == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String token() {
      return this.token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AuditorCalls{"
          + "__typename=" + __typename + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAuditorTokenQuery.AuditorCalls) {
        GetAuditorTokenQuery.AuditorCalls that = (GetAuditorTokenQuery.AuditorCalls) o;
        // Both fields are guaranteed non-null by the constructor, so they are compared without
        // null guards.
        return this.__typename.equals(that.__typename)
         && this.token.equals(that.token);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps: multiply by 1000003 and XOR with the __typename hash, then multiply again and
      // XOR with the token hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAuditorTokenQuery.AuditorCalls> {
      @Override
      public GetAuditorTokenQuery.AuditorCalls map(ResponseReader reader) {
        // Values are read by index 0 and 1; swapping the $responseFields entries would swap
        // __typename and token.
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        return new GetAuditorTokenQuery.AuditorCalls(__typename, token);
      }
    }
  }
}
