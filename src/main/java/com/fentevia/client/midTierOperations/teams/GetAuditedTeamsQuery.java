/*
 * Describes one GraphQL query for audited teams and turns its JSON response into a tree of
 * immutable value objects: Data holds Teams, which holds AuditedTeams, whose Meta and list of Item
 * carry paging data and team rows, each Item listing Membership entries whose User wraps a
 * UserFragment. Parsing runs top-down: Data.Mapper calls the nested Mapper classes, and each reads
 * its fields through its own $responseFields array. Writing runs the same path through the
 * marshaller() methods. The one variable, input, is carried by Variables and sent only when
 * defined. Every value class caches its toString and hashCode after the first call.
 */
package com.fentevia.client.midTierOperations.teams;

import com.apollographql.apollo.api.FragmentFieldMapper;
import com.apollographql.apollo.api.Input;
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
import com.fentevia.client.midTierOperations.fragment.UserFragment;
import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.GetTeamsInput;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Implements the Apollo Query contract with Data as both the parsed and the wrapped type, so the
 * client receives exactly the object tree that Data.Mapper builds.
 */
public final class GetAuditedTeamsQuery implements Query<GetAuditedTeamsQuery.Data, GetAuditedTeamsQuery.Data, GetAuditedTeamsQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); it is kept as a constant string and is
   * never computed from QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID = "cc58e03d807e3b1f21b2e7b951536896b8aafa0bfd282d01912a93b30b2dbd41";
  
  /**
   * Minified once, when the class is loaded. The text carries the UserFragment and
   * UserImageFragment definitions as well as the query, because the query spreads UserFragment.
   * Each field selected under items must keep a matching entry in Item.$responseFields, in the
   * same order, or the mappers would read fields the server was never asked for.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAuditedTeams($input: GetTeamsInput) {\n"
        + "  teams {\n"
        + "    __typename\n"
        + "    auditedTeams(input: $input) {\n"
        + "      __typename\n"
        + "      meta {\n"
        + "        __typename\n"
        + "        limit\n"
        + "        next\n"
        + "        offset\n"
        + "        previous\n"
        + "        totalCount\n"
        + "      }\n"
        + "      items {\n"
        + "        __typename\n"
        + "        code\n"
        + "        created\n"
        + "        groupSubtitle\n"
        + "        groupTitle\n"
        + "        isChecked\n"
        + "        lastSeen\n"
        + "        memberships {\n"
        + "          __typename\n"
        + "          resourceUri\n"
        + "          role\n"
        + "          urn\n"
        + "          user {\n"
        + "            __typename\n"
        + "            ...UserFragment\n"
        + "          }\n"
        + "        }\n"
        + "        pauseAutomation\n"
        + "        primaryCoach\n"
        + "        resourceUri\n"
        + "        teamType\n"
        + "        unreadMessageCount\n"
        + "        urn\n"
        + "        uuid\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment UserFragment on User {\n"
        + "  __typename\n"
        + "  active\n"
        + "  appInstallOs\n"
        + "  cancelAtPeriodEnd\n"
        + "  coachTitle\n"
        + "  creatorSource\n"
        + "  dateJoined\n"
        + "  email\n"
        + "  firstName\n"
        + "  hasGoogleCalendar\n"
        + "  isTester\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...UserImageFragment\n"
        + "  }\n"
        + "  lastName\n"
        + "  name\n"
        + "  phone\n"
        + "  resourceUri\n"
        + "  state\n"
        + "  subscriptionStatus\n"
        + "  timezone\n"
        + "  urn\n"
        + "  uuid\n"
        + "}\n"
        + "fragment UserImageFragment on UserImage {\n"
        + "  __typename\n"
        + "  width\n"
        + "  height\n"
        + "  url\n"
        + "}"
  );
  
  /**
   * Shared singleton, so every instance of the query reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAuditedTeams";
    }
  };
  
  /**
   * Built once in the constructor and returned as is by variables(), so the request and the cache
   * see the same value map.
   */
  private final Variables variables;
  
  /**
   * Takes an Input wrapper rather than a bare value so the caller can tell "not sent"
   * (Input.absent()) apart from "sent", which may hold null. The builder passes Input.absent()
   * when no setter was called.
   */
  public GetAuditedTeamsQuery(Input<GetTeamsInput> input) {
    // Only the wrapper must be non-null; a null inside a defined Input is allowed and is later
    // written as an explicit null.
    Utils.checkNotNull(input, "input == null");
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
  
  /**
   * Identity, because the wrapped type and the parsed type are both Data.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }
  
  @Override
  public Variables variables() {
    return variables;
  }
  
  /**
   * Returns a new mapper on each call; each mapper builds its own chain of nested field mappers,
   * so no mapper is shared between responses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Holds a single optional input that starts out absent, so build() with no setter produces a
   * query that sends no variables.
   */
  public static final class Builder {
    private Input<GetTeamsInput> input = Input.absent();
    
    Builder() {
    }
    
    /**
     * Input.fromNullable marks the value as defined even when it is null, so passing null here
     * sends an explicit null, whereas never calling a setter sends nothing at all.
     */
    public Builder input(GetTeamsInput input) {
      this.input = Input.fromNullable(input);
      return this;
    }
    
    /**
     * Sets the input variable to the provided value. The variable will not be transmitted if this method is not called
     * or it was called with {@code Input.absent()}.
     */
    public Builder inputInput(Input<GetTeamsInput> input) {
      this.input = Utils.checkNotNull(input, "input == null");
      return this;
    }
    
    /**
     * May be called more than once; each call creates a separate query that carries the builder's
     * current input.
     */
    public GetAuditedTeamsQuery build() {
      return new GetAuditedTeamsQuery(input);
    }
  }
  
  /**
   * Root of the response; its only field, teams, is required, so a response without it fails in
   * the constructor rather than producing an empty Data.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is the one field that marshaller() and Mapper use; the fourth argument, false, marks
     * teams as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("teams", "teams", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final Teams teams;
    
    /**
     * Filled by the first toString() call; it is transient, so it is not serialized and starts out
     * empty again after deserialization.
     */
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    /**
     * Set only after $hashCode has been stored. Because both fields are volatile, a thread that
     * sees this flag as true also sees the stored hash.
     */
    private volatile transient boolean $hashCodeMemoized;
    
    public Data(Teams teams) {
      this.teams = Utils.checkNotNull(teams, "teams == null");
    }
    
    public Teams teams() {
      return this.teams;
    }
    
    /**
     * Writes teams under the same ResponseField that Mapper reads from, so marshalling and then
     * mapping returns an equal object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], teams.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      // Built once; repeated calls return the same String instance. Two threads racing here may
      // each build one, but the results are equal.
      if ($toString == null) {
        $toString = "Data{"
          + "teams=" + teams
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares through instanceof rather than getClass, so a subclass of Data holding an equal
      // teams value also counts as equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.teams.equals(that.teams);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Worked example: with teams.hashCode() equal to 5, h becomes 1 * 1000003 = 1000003, then
      // 1000003 ^ 5 = 1000006, and that is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= teams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Keeps one Teams.Mapper per Data.Mapper and hands each nested teams object to it through an
     * ObjectReader callback.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Teams.Mapper teamsFieldMapper = new Teams.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // The callback runs with a reader scoped to the teams object, so the Teams mapper reads
        // its fields relative to that object and not to the root.
        final Teams teams = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Teams>() {
          @Override
          public Teams read(ResponseReader reader) {
            return teamsFieldMapper.map(reader);
          }
        });
        // If readObject yields null because teams was missing or null, the constructor's null
        // check throws, so parsing fails rather than returning partial data.
        return new Data(teams);
      }
    }
  }
  
  /**
   * Wrapper object for the teams field; it holds the type name and the one auditedTeams result,
   * both required.
   */
  public static class Teams {
    /**
     * The arguments map for auditedTeams says that its input argument is a variable named input,
     * so the argument is resolved against Variables.valueMap when arguments are needed, rather
     * than being written as a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("auditedTeams", "auditedTeams", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final AuditedTeams auditedTeams;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public Teams(String __typename, AuditedTeams auditedTeams) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // auditedTeams is declared non-optional, so a null here, from the mapper or from a direct
      // caller, throws.
      this.auditedTeams = Utils.checkNotNull(auditedTeams, "auditedTeams == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public AuditedTeams auditedTeams() {
      return this.auditedTeams;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same order as $responseFields; index 1 delegates to the
          // AuditedTeams marshaller for the nested object.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], auditedTeams.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Teams{"
          + "__typename=" + __typename + ", "
          + "auditedTeams=" + auditedTeams
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Teams) {
        Teams that = (Teams) o;
        return this.__typename.equals(that.__typename)
         && this.auditedTeams.equals(that.auditedTeams);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Each field first multiplies h by 1000003, then XORs in the field's hash, wrapping on int
      // overflow. If both field hashes were 0, h would be 1000003 * 1000003 = 1000006000009, which
      // wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= auditedTeams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reuses a single AuditedTeams.Mapper for the nested object, as Data.Mapper does for Teams.
     */
    public static final class Mapper implements ResponseFieldMapper<Teams> {
      final AuditedTeams.Mapper auditedTeamsFieldMapper = new AuditedTeams.Mapper();
      
      @Override
      public Teams map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final AuditedTeams auditedTeams = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<AuditedTeams>() {
          @Override
          public AuditedTeams read(ResponseReader reader) {
            return auditedTeamsFieldMapper.map(reader);
          }
        });
        return new Teams(__typename, auditedTeams);
      }
    }
  }
  
  /**
   * One page of audited teams: a required Meta with the paging values and an optional list of
   * items.
   */
  public static class AuditedTeams {
    /**
     * items is the only optional entry here (fourth argument true); __typename and meta must be
     * present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final Meta meta;
    
    final List<Item> items;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public AuditedTeams(String __typename, Meta meta, List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
      // No null check, unlike the other fields: a null items list is stored and kept distinct from
      // an empty list in equals and hashCode.
      this.items = items;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Meta meta() {
      return this.meta;
    }
    
    public List<Item> items() {
      return this.items;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], meta.marshaller());
          // The ListWriter callback is only asked to write elements; each Item is written through
          // its own marshaller, in list order.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List passed in is cast back to List<Item>; it is the same items field
              // handed to writeList just above.
              for (Item $item : (List<Item>) items) {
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
        $toString = "AuditedTeams{"
          + "__typename=" + __typename + ", "
          + "meta=" + meta + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuditedTeams) {
        AuditedTeams that = (AuditedTeams) o;
        // items is compared null-aware: two nulls are equal, while null and an empty list are not.
        return this.__typename.equals(that.__typename)
         && this.meta.equals(that.meta)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
        h ^= meta.hashCode();
        h *= 1000003;
        // A null items contributes 0, so this step reduces to the multiply alone; an empty list
        // contributes List.hashCode() of an empty list, which is 1.
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<AuditedTeams> {
      final Meta.Mapper metaFieldMapper = new Meta.Mapper();
      
      final Item.Mapper itemFieldMapper = new Item.Mapper();
      
      @Override
      public AuditedTeams map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Meta meta = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element, in order, and each element is read as an
        // object through the shared Item.Mapper.
        final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new AuditedTeams(__typename, meta, items);
      }
    }
  }
  
  /**
   * Paging data for one page. Only __typename is required; the counts and the next and previous
   * links may each be absent.
   */
  public static class Meta {
    /**
     * Indices 1 to 5 are all optional (true), so the mapper's readInt and readString calls may
     * return null for any of them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("limit", "limit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("next", "next", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offset", "offset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("previous", "previous", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final Integer limit;
    
    final String next;
    
    final Integer offset;
    
    final String previous;
    
    final Integer totalCount;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    /**
     * Only __typename is checked; limit, next, offset, previous and totalCount are stored as
     * given, null included.
     */
    public Meta(String __typename, Integer limit, String next,
        Integer offset, String previous, Integer totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.limit = limit;
      this.next = next;
      this.offset = offset;
      this.previous = previous;
      this.totalCount = totalCount;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Integer limit() {
      return this.limit;
    }
    
    public String next() {
      return this.next;
    }
    
    public Integer offset() {
      return this.offset;
    }
    
    public String previous() {
      return this.previous;
    }
    
    public Integer totalCount() {
      return this.totalCount;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all six fields in index order, null values included; marshaller and mapper both
          // rely on the same index for each field.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], limit);
          writer.writeString($responseFields[2], next);
          writer.writeInt($responseFields[3], offset);
          writer.writeString($responseFields[4], previous);
          writer.writeInt($responseFields[5], totalCount);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta{"
          + "__typename=" + __typename + ", "
          + "limit=" + limit + ", "
          + "next=" + next + ", "
          + "offset=" + offset + ", "
          + "previous=" + previous + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta) {
        Meta that = (Meta) o;
        return this.__typename.equals(that.__typename)
         && ((this.limit == null) ? (that.limit == null) : this.limit.equals(that.limit))
         && ((this.next == null) ? (that.next == null) : this.next.equals(that.next))
         && ((this.offset == null) ? (that.offset == null) : this.offset.equals(that.offset))
         && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous))
         && ((this.totalCount == null) ? (that.totalCount == null) : this.totalCount.equals(that.totalCount));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Nulls add 0 to the hash, so a Meta whose five optional fields are all null hashes as
      // __typename's hash passed through six multiply-by-1000003 steps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (limit == null) ? 0 : limit.hashCode();
        h *= 1000003;
        h ^= (next == null) ? 0 : next.hashCode();
        h *= 1000003;
        h ^= (offset == null) ? 0 : offset.hashCode();
        h *= 1000003;
        h ^= (previous == null) ? 0 : previous.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer, so a missing or null limit stays null rather than
        // becoming 0.
        final Integer limit = reader.readInt($responseFields[1]);
        final String next = reader.readString($responseFields[2]);
        final Integer offset = reader.readInt($responseFields[3]);
        final String previous = reader.readString($responseFields[4]);
        final Integer totalCount = reader.readInt($responseFields[5]);
        return new Meta(__typename, limit, next, offset, previous, totalCount);
      }
    }
  }
  
  /**
   * One team row. code, created, resourceUri, urn and uuid are required; every other field may be
   * null.
   */
  public static class Item {
    /**
     * Index order here fixes the order used by marshaller() and Mapper; memberships sits at 7, and
     * the two DATETIME fields at 2 and 6 are read as custom types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("groupSubtitle", "groupSubtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("groupTitle", "groupTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isChecked", "isChecked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastSeen", "lastSeen", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("memberships", "memberships", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("pauseAutomation", "pauseAutomation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryCoach", "primaryCoach", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("teamType", "teamType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unreadMessageCount", "unreadMessageCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String code;
    
    /**
     * Required; filled from the DATETIME custom type and compared with DateTime.equals in
     * equals().
     */
    final DateTime created;
    
    final String groupSubtitle;
    
    final String groupTitle;
    
    final Boolean isChecked;
    
    final DateTime lastSeen;
    
    final List<Membership> memberships;
    
    final Boolean pauseAutomation;
    
    final String primaryCoach;
    
    final String resourceUri;
    
    final String teamType;
    
    final Integer unreadMessageCount;
    
    final String urn;
    
    final String uuid;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    /**
     * Fifteen arguments in the same order as $responseFields. Required ones throw on null; the
     * optional ones, memberships included, are stored as given.
     */
    public Item(String __typename, String code, DateTime created,
        String groupSubtitle, String groupTitle, Boolean isChecked,
        DateTime lastSeen, List<Membership> memberships,
        Boolean pauseAutomation, String primaryCoach,
        String resourceUri, String teamType, Integer unreadMessageCount,
        String urn, String uuid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.created = Utils.checkNotNull(created, "created == null");
      this.groupSubtitle = groupSubtitle;
      this.groupTitle = groupTitle;
      this.isChecked = isChecked;
      this.lastSeen = lastSeen;
      this.memberships = memberships;
      this.pauseAutomation = pauseAutomation;
      this.primaryCoach = primaryCoach;
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.teamType = teamType;
      this.unreadMessageCount = unreadMessageCount;
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String code() {
      return this.code;
    }
    
    public DateTime created() {
      return this.created;
    }
    
    public String groupSubtitle() {
      return this.groupSubtitle;
    }
    
    public String groupTitle() {
      return this.groupTitle;
    }
    
    public Boolean isChecked() {
      return this.isChecked;
    }
    
    public DateTime lastSeen() {
      return this.lastSeen;
    }
    
    public List<Membership> memberships() {
      return this.memberships;
    }
    
    public Boolean pauseAutomation() {
      return this.pauseAutomation;
    }
    
    public String primaryCoach() {
      return this.primaryCoach;
    }
    
    public String resourceUri() {
      return this.resourceUri;
    }
    
    public String teamType() {
      return this.teamType;
    }
    
    public Integer unreadMessageCount() {
      return this.unreadMessageCount;
    }
    
    public String urn() {
      return this.urn;
    }
    
    public String uuid() {
      return this.uuid;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          // The cast holds because index 2 was declared with forCustomType; writeCustom then
          // converts the DateTime back through the same custom type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], created);
          writer.writeString($responseFields[3], groupSubtitle);
          writer.writeString($responseFields[4], groupTitle);
          writer.writeBoolean($responseFields[5], isChecked);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], lastSeen);
          // memberships may be null; each element that is present is written through
          // Membership.marshaller() in list order.
          writer.writeList($responseFields[7], memberships, new ResponseWriter.ListWriter() {
            @Override
            public void write(List memberships, ResponseWriter.ListItemWriter listItemWriter) {
              for (Membership $item : (List<Membership>) memberships) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeBoolean($responseFields[8], pauseAutomation);
          writer.writeString($responseFields[9], primaryCoach);
          writer.writeString($responseFields[10], resourceUri);
          writer.writeString($responseFields[11], teamType);
          writer.writeInt($responseFields[12], unreadMessageCount);
          writer.writeString($responseFields[13], urn);
          writer.writeString($responseFields[14], uuid);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "created=" + created + ", "
          + "groupSubtitle=" + groupSubtitle + ", "
          + "groupTitle=" + groupTitle + ", "
          + "isChecked=" + isChecked + ", "
          + "lastSeen=" + lastSeen + ", "
          + "memberships=" + memberships + ", "
          + "pauseAutomation=" + pauseAutomation + ", "
          + "primaryCoach=" + primaryCoach + ", "
          + "resourceUri=" + resourceUri + ", "
          + "teamType=" + teamType + ", "
          + "unreadMessageCount=" + unreadMessageCount + ", "
          + "urn=" + urn + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Required fields are compared directly and optional ones null-aware; the order of checks
        // only affects when the comparison can stop early.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.created.equals(that.created)
         && ((this.groupSubtitle == null) ? (that.groupSubtitle == null) : this.groupSubtitle.equals(that.groupSubtitle))
         && ((this.groupTitle == null) ? (that.groupTitle == null) : this.groupTitle.equals(that.groupTitle))
         && ((this.isChecked == null) ? (that.isChecked == null) : this.isChecked.equals(that.isChecked))
         && ((this.lastSeen == null) ? (that.lastSeen == null) : this.lastSeen.equals(that.lastSeen))
         && ((this.memberships == null) ? (that.memberships == null) : this.memberships.equals(that.memberships))
         && ((this.pauseAutomation == null) ? (that.pauseAutomation == null) : this.pauseAutomation.equals(that.pauseAutomation))
         && ((this.primaryCoach == null) ? (that.primaryCoach == null) : this.primaryCoach.equals(that.primaryCoach))
         && this.resourceUri.equals(that.resourceUri)
         && ((this.teamType == null) ? (that.teamType == null) : this.teamType.equals(that.teamType))
         && ((this.unreadMessageCount == null) ? (that.unreadMessageCount == null) : this.unreadMessageCount.equals(that.unreadMessageCount))
         && this.urn.equals(that.urn)
         && this.uuid.equals(that.uuid);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme over all fifteen fields in index order; each null optional
      // field adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= created.hashCode();
        h *= 1000003;
        h ^= (groupSubtitle == null) ? 0 : groupSubtitle.hashCode();
        h *= 1000003;
        h ^= (groupTitle == null) ? 0 : groupTitle.hashCode();
        h *= 1000003;
        h ^= (isChecked == null) ? 0 : isChecked.hashCode();
        h *= 1000003;
        h ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
        h *= 1000003;
        h ^= (memberships == null) ? 0 : memberships.hashCode();
        h *= 1000003;
        h ^= (pauseAutomation == null) ? 0 : pauseAutomation.hashCode();
        h *= 1000003;
        h ^= (primaryCoach == null) ? 0 : primaryCoach.hashCode();
        h *= 1000003;
        h ^= resourceUri.hashCode();
        h *= 1000003;
        h ^= (teamType == null) ? 0 : teamType.hashCode();
        h *= 1000003;
        h ^= (unreadMessageCount == null) ? 0 : unreadMessageCount.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Membership.Mapper membershipFieldMapper = new Membership.Mapper();
      
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        // The value the reader produces for the DATETIME field is cast to Joda DateTime; a value
        // of another type would raise ClassCastException here.
        final DateTime created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String groupSubtitle = reader.readString($responseFields[3]);
        final String groupTitle = reader.readString($responseFields[4]);
        final Boolean isChecked = reader.readBoolean($responseFields[5]);
        final DateTime lastSeen = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Two-level callback: ListReader visits each element, and ObjectReader scopes the reader
        // to that element before Membership.Mapper reads it.
        final List<Membership> memberships = reader.readList($responseFields[7], new ResponseReader.ListReader<Membership>() {
          @Override
          public Membership read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Membership>() {
              @Override
              public Membership read(ResponseReader reader) {
                return membershipFieldMapper.map(reader);
              }
            });
          }
        });
        final Boolean pauseAutomation = reader.readBoolean($responseFields[8]);
        final String primaryCoach = reader.readString($responseFields[9]);
        final String resourceUri = reader.readString($responseFields[10]);
        final String teamType = reader.readString($responseFields[11]);
        final Integer unreadMessageCount = reader.readInt($responseFields[12]);
        final String urn = reader.readString($responseFields[13]);
        final String uuid = reader.readString($responseFields[14]);
        // Argument order must match the constructor; a null for any required field fails the
        // constructor's check, which ends parsing of the whole response.
        return new Item(__typename, code, created, groupSubtitle, groupTitle, isChecked, lastSeen, memberships, pauseAutomation, primaryCoach, resourceUri, teamType, unreadMessageCount, urn, uuid);
      }
    }
  }
  
  /**
   * A team membership: role, urn and the nested user are required, while resourceUri may be null.
   */
  public static class Membership {
    /**
     * resourceUri is optional here although it is required on Item; the mapper and constructor
     * follow this flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String resourceUri;
    
    final String role;
    
    final String urn;
    
    final User user;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    /**
     * Checks every field but resourceUri, so a membership without a user, role or urn is rejected.
     */
    public Membership(String __typename, String resourceUri, String role,
        String urn, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.resourceUri = resourceUri;
      this.role = Utils.checkNotNull(role, "role == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.user = Utils.checkNotNull(user, "user == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String resourceUri() {
      return this.resourceUri;
    }
    
    public String role() {
      return this.role;
    }
    
    public String urn() {
      return this.urn;
    }
    
    public User user() {
      return this.user;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], resourceUri);
          writer.writeString($responseFields[2], role);
          writer.writeString($responseFields[3], urn);
          writer.writeObject($responseFields[4], user.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Membership{"
          + "__typename=" + __typename + ", "
          + "resourceUri=" + resourceUri + ", "
          + "role=" + role + ", "
          + "urn=" + urn + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Membership) {
        Membership that = (Membership) o;
        return this.__typename.equals(that.__typename)
         && ((this.resourceUri == null) ? (that.resourceUri == null) : this.resourceUri.equals(that.resourceUri))
         && this.role.equals(that.role)
         && this.urn.equals(that.urn)
         && this.user.equals(that.user);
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
        h ^= (resourceUri == null) ? 0 : resourceUri.hashCode();
        h *= 1000003;
        h ^= role.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads the four scalar fields in index order, then the nested user object through one shared
     * User.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Membership> {
      final User.Mapper userFieldMapper = new User.Mapper();
      
      @Override
      public Membership map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String resourceUri = reader.readString($responseFields[1]);
        final String role = reader.readString($responseFields[2]);
        final String urn = reader.readString($responseFields[3]);
        final User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Membership(__typename, resourceUri, role, urn, user);
      }
    }
  }
  
  /**
   * Holds a user's type name plus a Fragments wrapper; all the user data lives in the UserFragment
   * inside it.
   */
  public static class User {
    /**
     * Index 1 is a fragment entry listing User as its type condition; it reuses __typename as its
     * key because the fragment's fields are read from the same object rather than from a nested
     * field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.<String>asList("User"))
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public User(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * The fragment's fields are written into the same writer right after __typename, so they land
     * flat on the user object, not under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads __typename first, then resolves the fragment through readConditional using the same
     * reader.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives a type name and a reader for the same user object; the Fragments
        // mapper maps from that reader directly.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // If readConditional returned null, the fragments check in the constructor throws, so a
        // user without its fragment data fails the parse.
        return new User(__typename, fragments);
      }
    }
    
    /**
     * Groups the fragments spread on a user; here only UserFragment, which is required.
     */
    public static class Fragments {
      final UserFragment userFragment;
      
      private volatile transient String $toString;
      
      private volatile transient int $hashCode;
      
      private volatile transient boolean $hashCodeMemoized;
      
      public Fragments(UserFragment userFragment) {
        this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
      }
      
      public UserFragment userFragment() {
        return this.userFragment;
      }
      
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final UserFragment $userFragment = userFragment;
            if ($userFragment != null) {
              $userFragment.marshaller().marshal(writer);
            }
          }
        };
      }
      
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userFragment=" + userFragment
            + "}";
        }
        return $toString;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userFragment.equals(that.userFragment);
        }
        return false;
      }
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      /**
       * Ignores the type name it is passed and maps UserFragment from the reader in every case.
       */
      public static final class Mapper implements FragmentFieldMapper<Fragments> {
        final UserFragment.Mapper userFragmentFieldMapper = new UserFragment.Mapper();
        
        @Override
        public Fragments map(ResponseReader reader, String fieldName) {
          // The reader points at the user object itself, so UserFragment.Mapper reads the
          // fragment's fields from that object's own fields.
          UserFragment userFragment = userFragmentFieldMapper.map(reader);
          Utils.checkNotNull(userFragment, "userFragment == null");
          return new Fragments(userFragment);
        }
      }
    }
  }
  
  /**
   * Carries the single query variable. Its value map holds an entry for input only when the Input
   * is defined, so an absent input is left out of both the map and the marshalled request.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<GetTeamsInput> input;
    
    /**
     * LinkedHashMap keeps insertion order; it is filled once in the constructor and not changed
     * afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(Input<GetTeamsInput> input) {
      this.input = input;
      // An absent Input adds no key at all, while a defined Input adds the key even when its value
      // is null.
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }
    
    public Input<GetTeamsInput> input() {
      return this.input;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          // Mirrors the value map: nothing is written for an absent input, and for a defined input
          // the GetTeamsInput marshaller is used, or null is written when the value is null.
          if (input.defined) {
            writer.writeObject("input", input.value != null ? ((GetTeamsInput) input.value).marshaller() : null);
          }
        }
      };
    }
  }
}
