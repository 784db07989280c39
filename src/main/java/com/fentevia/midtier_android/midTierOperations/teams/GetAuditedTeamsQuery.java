/*
 * Describes the GetAuditedTeams GraphQL query to the Apollo client: its query text, its single
 * optional input variable, and a tree of immutable response types that mirrors the selection set.
 * A caller builds the query with builder() or the constructor. The client turns it into a request
 * body through composeRequestBody. The parse overloads then feed the response to Data.Mapper,
 * whose nested mappers build Teams, AuditedTeams, Meta, Item, Membership and User in turn, and
 * UserFragment.Mapper reads each user's fields. Each response type also has a marshaller that
 * writes it back out in the same field order, and each caches its toString and hashCode after the
 * first call.
 */
package com.fentevia.midtier_android.midTierOperations.teams;

import com.apollographql.apollo.api.Input;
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
import com.fentevia.midtier_android.midTierOperations.fragment.UserFragment;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;
import com.fentevia.midtier_android.midTierOperations.type.GetTeamsInput;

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

/**
 * Data appears as both the data type and the wrapped type because wrapData returns the parsed data
 * unchanged; Variables carries the one optional input argument.
 */
public final class GetAuditedTeamsQuery implements Query<GetAuditedTeamsQuery.Data, GetAuditedTeamsQuery.Data, GetAuditedTeamsQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId(), so the request composer can name this operation
   * without relying on the document text.
   */
  public static final String OPERATION_ID = "8c401b86f2770c33c981b0365b6cc6123f78ef131641059440477ac6a21af876";

  /**
   * Holds the full text, including both fragment definitions. UserFragment spreads
   * UserImageFragment, and GraphQL requires every spread fragment to be defined in the same
   * document, so both must stay. The text is minified once when the class loads. The selections
   * here must stay in step with the fields arrays below, because the mappers read only the names
   * listed in those arrays.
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
      + "        groupIcon\n"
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
      + "        modality\n"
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
      + "  lastOpened\n"
      + "  name\n"
      + "  phone\n"
      + "  resourceUri\n"
      + "  state\n"
      + "  subscriptionStatus\n"
      + "  timezone\n"
      + "  urn\n"
      + "  uuid\n"
      + "  zipCode\n"
      + "  lastLogin\n"
      + "}\n"
      + "fragment UserImageFragment on UserImage {\n"
      + "  __typename\n"
      + "  width\n"
      + "  height\n"
      + "  url\n"
      + "}"
  );

  /**
   * Single shared instance whose name matches the name after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name in QUERY_DOCUMENT, because the request carries both the name
      // and the document.
      return "GetAuditedTeams";
    }
  };

  /**
   * Built once in the constructor; every call to variables() returns this same object, so the
   * value map always reflects the Input given at construction.
   */
  private final GetAuditedTeamsQuery.Variables variables;

  /**
   * Requires a non-null Input wrapper even when nothing is to be sent; Input.absent() omits the
   * variable. A null wrapper makes checkNotNull throw NullPointerException with the message shown.
   */
  public GetAuditedTeamsQuery(@NotNull Input<GetTeamsInput> input) {
    Utils.checkNotNull(input, "input == null");
    // The Input is stored as is, so the choice between absent, explicit null and a value carries
    // straight through to the request.
    variables = new GetAuditedTeamsQuery.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // Returns the minified text computed at class load, so repeated calls do no further work.
    return QUERY_DOCUMENT;
  }

  /**
   * Identity: the query's data and the wrapped data are the same type, so no conversion takes
   * place.
   */
  @Override
  public GetAuditedTeamsQuery.Data wrapData(GetAuditedTeamsQuery.Data data) {
    return data;
  }

  @Override
  public GetAuditedTeamsQuery.Variables variables() {
    // Same instance on every call, shared by the request composer and anything that resolves field
    // arguments.
    return variables;
  }

  /**
   * A fresh mapper tree is made on each call. The map methods keep their results in locals and
   * hold only their child mappers as fields.
   */
  @Override
  public ResponseFieldMapper<GetAuditedTeamsQuery.Data> responseFieldMapper() {
    return new GetAuditedTeamsQuery.Data.Mapper();
  }

  /**
   * Equivalent to the three-argument overload with autoPersistQueries false and withQueryDocument
   * true, using the default scalar adapters.
   */
  @Override
  @NotNull public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull public Response<GetAuditedTeamsQuery.Data> parse(
      @NotNull BufferedSource source) throws IOException {
    // Uses the default adapters. Each item's created value goes through readCustomType and a cast
    // to DateTime, so the adapters in use must produce DateTime for that type; the other overload
    // accepts them.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull public Response<GetAuditedTeamsQuery.Data> parse(
      @NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser builds Data with the mapper from
    // responseFieldMapper() and returns it inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull public Response<GetAuditedTeamsQuery.Data> parse(
      @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull public Response<GetAuditedTeamsQuery.Data> parse(
      @NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, which is a BufferedSource, so the byte-string path reuses
    // the source-based parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder starts with input absent, so calling build() straight away makes a query that
   * sends no input variable.
   */
  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Absent by default; Variables then leaves input out of both the value map and the serialized
     * variables.
     */
    private Input<GetTeamsInput> input = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. Passing null here
     * therefore sends an explicit null for input rather than omitting it; use
     * inputInput(Input.absent()) to omit it.
     */
    public Builder input(@Nullable GetTeamsInput input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Takes the wrapper unchanged, letting the caller choose between absent and defined; a null
     * wrapper throws NullPointerException.
     */
    public Builder inputInput(@NotNull Input<GetTeamsInput> input) {
      this.input = Utils.checkNotNull(input, "input == null");
      return this;
    }

    /**
     * Can be called more than once; each call makes a new query that shares the same Input object.
     */
    public GetAuditedTeamsQuery build() {
      return new GetAuditedTeamsQuery(input);
    }
  }

  /**
   * Holds the one variable, input, in two views: valueMap for lookups by name and marshaller for
   * the request body. Both views skip input when it is absent.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<GetTeamsInput> input;

    /**
     * Insertion-ordered and transient. It is filled only in the constructor and exposed only
     * read-only, so its contents are fixed after construction.
     */
    private final transient Map<String, Object> valueMapBacking = new LinkedHashMap<>();

    Variables(Input<GetTeamsInput> input) {
      this.input = input;
      // Only a defined Input adds an entry. A defined null adds the key with a null value, so
      // containsKey("input") on valueMap() tells an explicit null apart from an absent input.
      if (input.defined) {
        this.valueMapBacking.put("input", input.value);
      }
    }

    public Input<GetTeamsInput> input() {
      return this.input;
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same absent-versus-defined rule as the value map, so the two views never disagree
          // about whether input is present.
          if (input.defined) {
            // A defined null writes a null object for input; otherwise the GetTeamsInput's own
            // marshaller writes its fields.
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMapBacking);
    }
  }

  /**
   * Root of the response. The query selects only teams, and the constructor rejects a null teams,
   * so every Data holds one.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for the root field. The false argument marks it as non-optional, and the same
     * array drives reading in Mapper and writing in the marshaller.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("teams", "teams", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Teams teams;

    /**
     * Cache for toString(). It is volatile so that a string built by one thread is seen by others;
     * if two threads race, each builds the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Each hashCode() writes $hashCode before setting this flag. Because both fields are volatile,
     * a thread that reads the flag as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fails with NullPointerException on a null teams, so hashCode and equals can call teams
     * without null checks.
     */
    public Data(@NotNull Teams teams) {
      this.teams = Utils.checkNotNull(teams, "teams == null");
    }

    @NotNull
    public Teams teams() {
      return this.teams;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes teams under the same ResponseField used for reading, and the nested content
          // comes from Teams' own marshaller.
          writer.writeObject(fields[0], teams.marshaller());
        }
      };
    }

    /**
     * Built on the first call and then reused, so it reflects the object tree as it was at that
     * moment; any contained lists are expected to stay unchanged afterwards.
     */
    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "teams=" + teams
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAuditedTeamsQuery.Data) {
        GetAuditedTeamsQuery.Data that = (GetAuditedTeamsQuery.Data) o;
        // teams is never null after construction, so it is compared directly; equality is
        // structural all the way down the tree.
        return this.teams.equals(that.teams);
      }
      return false;
    }

    /**
     * Starts from 1, then multiplies by 1000003 before each xor, and int overflow wraps silently.
     * With one field the result is 1000003 ^ teams.hashCode(), so a teams hash of 0 gives 1000003.
     */
    @Override public int hashCode() {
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
     * Reads the root teams object and passes the nested reader to a Teams.Mapper that is kept for
     * the life of this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetAuditedTeamsQuery.Data> {
      final Teams.Mapper teamsFieldMapper = new Teams.Mapper();

      @Override
      public GetAuditedTeamsQuery.Data map(ResponseReader reader) {
        // readObject calls the anonymous ObjectReader with a reader scoped to the teams object, so
        // Teams.Mapper sees only that object's fields.
        final Teams teams = reader.readObject(fields[0], new ResponseReader.ObjectReader<Teams>() {
          @Override
          public Teams read(ResponseReader reader) {
            return teamsFieldMapper.map(reader);
          }
        });
        // The constructor's null check is the last guard on the result of readObject.
        return new GetAuditedTeamsQuery.Data(teams);
      }
    }
  }

  /**
   * Wraps the auditedTeams field. This level, not the root, is where the query passes its
   * argument.
   */
  public static class Teams {
    /**
     * The auditedTeams entry records its argument as input bound to the operation variable named
     * input, matching auditedTeams(input: $input) in QUERY_DOCUMENT. Renaming the variable means
     * changing it here, in QUERY_DOCUMENT and in Variables together.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("auditedTeams", "auditedTeams", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * __typename is selected at every level of the query; this code stores and compares it but
     * does not branch on it.
     */
    @NotNull
    final String typename;

    @NotNull
    final AuditedTeams auditedTeams;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Teams(@NotNull String typename, @NotNull AuditedTeams auditedTeams) {
      // Checks typename before auditedTeams, so when both are null the exception message names
      // __typename.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.auditedTeams = Utils.checkNotNull(auditedTeams, "auditedTeams == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public AuditedTeams auditedTeams() {
      return this.auditedTeams;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order as the fields array: __typename first, then the nested
          // object.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], auditedTeams.marshaller());
        }
      };
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "Teams{"
          + "__typename=" + typename + ", "
          + "auditedTeams=" + auditedTeams
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAuditedTeamsQuery.Teams) {
        GetAuditedTeamsQuery.Teams that = (GetAuditedTeamsQuery.Teams) o;
        return this.typename.equals(that.typename)
         && this.auditedTeams.equals(that.auditedTeams);
      }
      return false;
    }

    /**
     * Two-field case: ((1000003 ^ a) * 1000003) ^ b, where a and b are the field hashes. The
     * second multiply already overflows. With a = 0 it gives 1000003 * 1000003 = 1000006000009,
     * which wraps to -721379959 as an int before b is xored in.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= auditedTeams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Teams> {
      final AuditedTeams.Mapper auditedTeamsFieldMapper = new AuditedTeams.Mapper();

      @Override
      public Teams map(ResponseReader reader) {
        // Reads __typename by its ResponseField entry, then reads the nested object through the
        // child mapper.
        final String __typename = reader.readString(fields[0]);
        final AuditedTeams auditedTeams = reader.readObject(fields[1], new ResponseReader.ObjectReader<AuditedTeams>() {
          @Override
          public AuditedTeams read(ResponseReader reader) {
            return auditedTeamsFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null __typename or auditedTeams.
        return new Teams(__typename, auditedTeams);
      }
    }
  }

  /**
   * Holds one page of results: meta is required, while items may be null, and a null items is kept
   * as null rather than turned into an empty list.
   */
  public static class AuditedTeams {
    /**
     * items is marked optional with true; each element of the list is an object mapped on its own
     * by Item.Mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final Meta meta;

    /**
     * Null when the response has null for items; equals and hashCode treat null as a value in its
     * own right.
     */
    @Nullable
    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename and meta are checked, so a null items passes through.
     */
    public AuditedTeams(@NotNull String typename, @NotNull Meta meta, @Nullable List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.meta = Utils.checkNotNull(meta, "meta == null");
      this.items = items;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Meta meta() {
      return this.meta;
    }

    @Nullable
    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], meta.marshaller());
          // The ListWriter iterates the list that writeList hands it. The unchecked cast to
          // List<Item> relies on that list being the items passed in here.
          writer.writeList(fields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Items are written in list order, each as a nested object produced by its own
              // marshaller.
              for (Item $item : (List<Item>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "AuditedTeams{"
          + "__typename=" + typename + ", "
          + "meta=" + meta + ", "
          + "items=" + items
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAuditedTeamsQuery.AuditedTeams) {
        GetAuditedTeamsQuery.AuditedTeams that = (GetAuditedTeamsQuery.AuditedTeams) o;
        // A null items equals only another null items; otherwise List.equals compares the elements
        // in order.
        return this.typename.equals(that.typename)
         && this.meta.equals(that.meta)
         && (this.items == null ? that.items == null : this.items.equals(that.items));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= meta.hashCode();
        h *= 1000003;
        // A null items contributes 0, while an empty list contributes 1, which is List.hashCode
        // for no elements. Null and empty therefore hash differently as well as being unequal.
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Meta.Mapper and one Item.Mapper, and the Item.Mapper is reused for every element
     * of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<AuditedTeams> {
      final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public AuditedTeams map(ResponseReader reader) {
        // The fields are read in array order: __typename, meta, then items.
        final String __typename = reader.readString(fields[0]);
        final Meta meta = reader.readObject(fields[1], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // readList calls read once for each element. Each element is read as an object and mapped
        // by the shared itemFieldMapper.
        final List<Item> items = reader.readList(fields[2], new ResponseReader.ListReader<Item>() {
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
        // items may be null here, since the constructor checks only typename and meta.
        return new AuditedTeams(__typename, meta, items);
      }
    }
  }

  /**
   * Paging metadata. Every field except __typename is optional and kept as a boxed value, so a
   * missing count stays null instead of becoming 0.
   */
  public static class Meta {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("limit", "limit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("next", "next", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("offset", "offset", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("previous", "previous", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * A boxed Integer, so that null can be told apart from 0.
     */
    @Nullable
    final Integer limit;

    @Nullable
    final String next;

    @Nullable
    final Integer offset;

    @Nullable
    final String previous;

    @Nullable
    final Integer totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the five optional values are stored as given.
     */
    public Meta(@NotNull String typename, @Nullable Integer limit, @Nullable String next,
        @Nullable Integer offset, @Nullable String previous, @Nullable Integer totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.limit = limit;
      this.next = next;
      this.offset = offset;
      this.previous = previous;
      this.totalCount = totalCount;
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public Integer limit() {
      return this.limit;
    }

    @Nullable
    public String next() {
      return this.next;
    }

    @Nullable
    public Integer offset() {
      return this.offset;
    }

    @Nullable
    public String previous() {
      return this.previous;
    }

    @Nullable
    public Integer totalCount() {
      return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The boxed values are handed straight to the writer, so nothing here unboxes a null.
          writer.writeInt(fields[1], limit);
          writer.writeString(fields[2], next);
          writer.writeInt(fields[3], offset);
          writer.writeString(fields[4], previous);
          writer.writeInt(fields[5], totalCount);
        }
      };
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "Meta{"
          + "__typename=" + typename + ", "
          + "limit=" + limit + ", "
          + "next=" + next + ", "
          + "offset=" + offset + ", "
          + "previous=" + previous + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAuditedTeamsQuery.Meta) {
        GetAuditedTeamsQuery.Meta that = (GetAuditedTeamsQuery.Meta) o;
        // Each optional field is compared null-safely, and two Meta values are equal only when all
        // six fields match, including matching nulls.
        return this.typename.equals(that.typename)
         && (this.limit == null ? that.limit == null : this.limit.equals(that.limit))
         && (this.next == null ? that.next == null : this.next.equals(that.next))
         && (this.offset == null ? that.offset == null : this.offset.equals(that.offset))
         && (this.previous == null ? that.previous == null : this.previous.equals(that.previous))
         && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount));
      }
      return false;
    }

    /**
     * Six multiply-and-xor rounds. A null field xors in 0, and Integer 0 also hashes to 0, so a
     * null limit and a limit of 0 give the same hash and differ only in equals.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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

    /**
     * Reads the six fields in array order with no nested mappers; only __typename is checked for
     * null, in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final Integer limit = reader.readInt(fields[1]);
        final String next = reader.readString(fields[2]);
        final Integer offset = reader.readInt(fields[3]);
        final String previous = reader.readString(fields[4]);
        final Integer totalCount = reader.readInt(fields[5]);
        // Argument order follows the constructor: typename, limit, next, offset, previous,
        // totalCount.
        return new Meta(__typename, limit, next, offset, previous, totalCount);
      }
    }
  }

  /**
   * One team in the list. Five string fields and created are required; the other fields may be
   * null, and created and lastSeen go through the DATETIME custom type.
   */
  public static class Item {
    /**
     * The marshaller and Mapper address these entries by index, from 0 to 16. Inserting a field
     * means renumbering both, and the constructor's argument order must follow the same sequence.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("groupSubtitle", "groupSubtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("groupTitle", "groupTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("groupIcon", "groupIcon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isChecked", "isChecked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("lastSeen", "lastSeen", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("memberships", "memberships", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("modality", "modality", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("pauseAutomation", "pauseAutomation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryCoach", "primaryCoach", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("teamType", "teamType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unreadMessageCount", "unreadMessageCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final String code;

    /**
     * A non-null joda DateTime; the constructor rejects a null created.
     */
    @NotNull
    final DateTime created;

    @Nullable
    final String groupSubtitle;

    @Nullable
    final String groupTitle;

    @Nullable
    final String groupIcon;

    @Nullable
    final Boolean isChecked;

    @Nullable
    final DateTime lastSeen;

    /**
     * Null when memberships is absent; an empty list and null are kept distinct in equals and in
     * hashCode.
     */
    @Nullable
    final List<Membership> memberships;

    @Nullable
    final String modality;

    @Nullable
    final Boolean pauseAutomation;

    @Nullable
    final String primaryCoach;

    @NotNull
    final String resourceUri;

    @Nullable
    final String teamType;

    @Nullable
    final Integer unreadMessageCount;

    @NotNull
    final String urn;

    @NotNull
    final String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws NullPointerException for the first missing required value, checking __typename, code,
     * created, resourceUri, urn and uuid in that order; the optional values are stored as given.
     */
    public Item(@NotNull String typename, @NotNull String code, @NotNull DateTime created,
        @Nullable String groupSubtitle, @Nullable String groupTitle, @Nullable String groupIcon,
        @Nullable Boolean isChecked, @Nullable DateTime lastSeen,
        @Nullable List<Membership> memberships, @Nullable String modality,
        @Nullable Boolean pauseAutomation, @Nullable String primaryCoach,
        @NotNull String resourceUri, @Nullable String teamType,
        @Nullable Integer unreadMessageCount, @NotNull String urn, @NotNull String uuid) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.created = Utils.checkNotNull(created, "created == null");
      this.groupSubtitle = groupSubtitle;
      this.groupTitle = groupTitle;
      this.groupIcon = groupIcon;
      this.isChecked = isChecked;
      this.lastSeen = lastSeen;
      this.memberships = memberships;
      this.modality = modality;
      this.pauseAutomation = pauseAutomation;
      this.primaryCoach = primaryCoach;
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.teamType = teamType;
      this.unreadMessageCount = unreadMessageCount;
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public String code() {
      return this.code;
    }

    @NotNull
    public DateTime created() {
      return this.created;
    }

    @Nullable
    public String groupSubtitle() {
      return this.groupSubtitle;
    }

    @Nullable
    public String groupTitle() {
      return this.groupTitle;
    }

    @Nullable
    public String groupIcon() {
      return this.groupIcon;
    }

    @Nullable
    public Boolean isChecked() {
      return this.isChecked;
    }

    @Nullable
    public DateTime lastSeen() {
      return this.lastSeen;
    }

    @Nullable
    public List<Membership> memberships() {
      return this.memberships;
    }

    @Nullable
    public String modality() {
      return this.modality;
    }

    @Nullable
    public Boolean pauseAutomation() {
      return this.pauseAutomation;
    }

    @Nullable
    public String primaryCoach() {
      return this.primaryCoach;
    }

    @NotNull
    public String resourceUri() {
      return this.resourceUri;
    }

    @Nullable
    public String teamType() {
      return this.teamType;
    }

    @Nullable
    public Integer unreadMessageCount() {
      return this.unreadMessageCount;
    }

    @NotNull
    public String urn() {
      return this.urn;
    }

    @NotNull
    public String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], code);
          // fields[2] and fields[7] were built with forCustomType, so both casts to
          // CustomTypeField hold.
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], created);
          writer.writeString(fields[3], groupSubtitle);
          writer.writeString(fields[4], groupTitle);
          writer.writeString(fields[5], groupIcon);
          writer.writeBoolean(fields[6], isChecked);
          writer.writeCustom((ResponseField.CustomTypeField) fields[7], lastSeen);
          // Each membership is written in list order as a nested object by its own marshaller.
          writer.writeList(fields[8], memberships, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Membership $item : (List<Membership>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString(fields[9], modality);
          writer.writeBoolean(fields[10], pauseAutomation);
          writer.writeString(fields[11], primaryCoach);
          writer.writeString(fields[12], resourceUri);
          writer.writeString(fields[13], teamType);
          writer.writeInt(fields[14], unreadMessageCount);
          writer.writeString(fields[15], urn);
          writer.writeString(fields[16], uuid);
        }
      };
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "Item{"
          + "__typename=" + typename + ", "
          + "code=" + code + ", "
          + "created=" + created + ", "
          + "groupSubtitle=" + groupSubtitle + ", "
          + "groupTitle=" + groupTitle + ", "
          + "groupIcon=" + groupIcon + ", "
          + "isChecked=" + isChecked + ", "
          + "lastSeen=" + lastSeen + ", "
          + "memberships=" + memberships + ", "
          + "modality=" + modality + ", "
          + "pauseAutomation=" + pauseAutomation + ", "
          + "primaryCoach=" + primaryCoach + ", "
          + "resourceUri=" + resourceUri + ", "
          + "teamType=" + teamType + ", "
          + "unreadMessageCount=" + unreadMessageCount + ", "
          + "urn=" + urn + ", "
          + "uuid=" + uuid
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAuditedTeamsQuery.Item) {
        GetAuditedTeamsQuery.Item that = (GetAuditedTeamsQuery.Item) o;
        return this.typename.equals(that.typename)
         && this.code.equals(that.code)
         && this.created.equals(that.created)
         && (this.groupSubtitle == null ? that.groupSubtitle == null : this.groupSubtitle.equals(that.groupSubtitle))
         && (this.groupTitle == null ? that.groupTitle == null : this.groupTitle.equals(that.groupTitle))
         && (this.groupIcon == null ? that.groupIcon == null : this.groupIcon.equals(that.groupIcon))
         && (this.isChecked == null ? that.isChecked == null : this.isChecked.equals(that.isChecked))
         && (this.lastSeen == null ? that.lastSeen == null : this.lastSeen.equals(that.lastSeen))
         && (this.memberships == null ? that.memberships == null : this.memberships.equals(that.memberships))
         && (this.modality == null ? that.modality == null : this.modality.equals(that.modality))
         && (this.pauseAutomation == null ? that.pauseAutomation == null : this.pauseAutomation.equals(that.pauseAutomation))
         && (this.primaryCoach == null ? that.primaryCoach == null : this.primaryCoach.equals(that.primaryCoach))
         && this.resourceUri.equals(that.resourceUri)
         && (this.teamType == null ? that.teamType == null : this.teamType.equals(that.teamType))
         && (this.unreadMessageCount == null ? that.unreadMessageCount == null : this.unreadMessageCount.equals(that.unreadMessageCount))
         && this.urn.equals(that.urn)
         && this.uuid.equals(that.uuid);
      }
      return false;
    }

    /**
     * Seventeen multiply-and-xor rounds in field order. The required fields are hashed without
     * null checks, which holds because the constructor rejected nulls for them.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= created.hashCode();
        h *= 1000003;
        h ^= (groupSubtitle == null) ? 0 : groupSubtitle.hashCode();
        h *= 1000003;
        h ^= (groupTitle == null) ? 0 : groupTitle.hashCode();
        h *= 1000003;
        h ^= (groupIcon == null) ? 0 : groupIcon.hashCode();
        h *= 1000003;
        h ^= (isChecked == null) ? 0 : isChecked.hashCode();
        h *= 1000003;
        h ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
        h *= 1000003;
        h ^= (memberships == null) ? 0 : memberships.hashCode();
        h *= 1000003;
        h ^= (modality == null) ? 0 : modality.hashCode();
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

    /**
     * One Membership.Mapper is created per Item.Mapper and reused for every membership of every
     * item this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Membership.Mapper membershipFieldMapper = new Membership.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String code = reader.readString(fields[1]);
        // readCustomType returns Object, and this cast assumes the adapters given to parse map the
        // DATETIME type to org.joda.time.DateTime; any other result fails with ClassCastException.
        final DateTime created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final String groupSubtitle = reader.readString(fields[3]);
        final String groupTitle = reader.readString(fields[4]);
        final String groupIcon = reader.readString(fields[5]);
        final Boolean isChecked = reader.readBoolean(fields[6]);
        // Same cast for lastSeen. A null lastSeen stays null, since casting null never fails.
        final DateTime lastSeen = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[7]);
        // Each list element is read as an object scoped to one membership and passed to the shared
        // membershipFieldMapper.
        final List<Membership> memberships = reader.readList(fields[8], new ResponseReader.ListReader<Membership>() {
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
        final String modality = reader.readString(fields[9]);
        final Boolean pauseAutomation = reader.readBoolean(fields[10]);
        final String primaryCoach = reader.readString(fields[11]);
        final String resourceUri = reader.readString(fields[12]);
        final String teamType = reader.readString(fields[13]);
        final Integer unreadMessageCount = reader.readInt(fields[14]);
        final String urn = reader.readString(fields[15]);
        final String uuid = reader.readString(fields[16]);
        // The arguments must stay in the constructor's parameter order, which follows the fields
        // array.
        return new Item(__typename, code, created, groupSubtitle, groupTitle, groupIcon, isChecked, lastSeen, memberships, modality, pauseAutomation, primaryCoach, resourceUri, teamType, unreadMessageCount, urn, uuid);
      }
    }
  }

  /**
   * A member of a team. role, urn and the nested user are required, while resourceUri here may be
   * null, unlike Item's resourceUri.
   */
  public static class Membership {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String resourceUri;

    @NotNull
    final String role;

    @NotNull
    final String urn;

    @NotNull
    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, role, urn and user in that order; resourceUri is stored without a check.
     */
    public Membership(@NotNull String typename, @Nullable String resourceUri, @NotNull String role,
        @NotNull String urn, @NotNull User user) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.resourceUri = resourceUri;
      this.role = Utils.checkNotNull(role, "role == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.user = Utils.checkNotNull(user, "user == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String resourceUri() {
      return this.resourceUri;
    }

    @NotNull
    public String role() {
      return this.role;
    }

    @NotNull
    public String urn() {
      return this.urn;
    }

    @NotNull
    public User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], resourceUri);
          writer.writeString(fields[2], role);
          writer.writeString(fields[3], urn);
          // user is written as a nested object; its marshaller writes __typename and then the
          // fragment fields into that same object.
          writer.writeObject(fields[4], user.marshaller());
        }
      };
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "Membership{"
          + "__typename=" + typename + ", "
          + "resourceUri=" + resourceUri + ", "
          + "role=" + role + ", "
          + "urn=" + urn + ", "
          + "user=" + user
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAuditedTeamsQuery.Membership) {
        GetAuditedTeamsQuery.Membership that = (GetAuditedTeamsQuery.Membership) o;
        // user is compared with User.equals, which in turn compares the UserFragment values.
        return this.typename.equals(that.typename)
         && (this.resourceUri == null ? that.resourceUri == null : this.resourceUri.equals(that.resourceUri))
         && this.role.equals(that.role)
         && this.urn.equals(that.urn)
         && this.user.equals(that.user);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<Membership> {
      /**
       * Reused for the user of every membership this mapper reads.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Membership map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String resourceUri = reader.readString(fields[1]);
        final String role = reader.readString(fields[2]);
        final String urn = reader.readString(fields[3]);
        // The nested reader is scoped to the user object, so User.Mapper reads __typename and the
        // fragment fields from it.
        final User user = reader.readObject(fields[4], new ResponseReader.ObjectReader<User>() {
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
   * The user selection is only __typename plus a UserFragment spread, so the user's data is held
   * in fragments rather than in fields of this class.
   */
  public static class User {
    /**
     * Only fields[0] is read or written, by the marshaller and by Mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Required and private; user data is reached through fragments().userFragment().
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a null fragments throws before the object exists.
     */
    public User(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment is written into the same writer right after __typename, so its fields sit
          // beside it in one user object instead of under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      if (this.$toString == null) {
        this.$toString = "User{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAuditedTeamsQuery.User) {
        GetAuditedTeamsQuery.User that = (GetAuditedTeamsQuery.User) o;
        // Equality reaches the user's data only through fragments, since this class stores nothing
        // else.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Fragments.Mapper, which is reused for each user read.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Passes the same reader, not a nested one, so the fragment mapper reads the user object's
        // own fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new User(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread on the user; here that is only UserFragment.
     */
    public static class Fragments {
      @NotNull
      final UserFragment userFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * UserFragment is required; the null check means equals and hashCode can call it directly.
       */
      public Fragments(@NotNull UserFragment userFragment) {
        this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
      }

      @NotNull
      public UserFragment userFragment() {
        return this.userFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $userFragmentFieldMarshaller = userFragment.marshaller();
            // The fragment marshaller is applied to the current object, adding the fragment's
            // fields beside __typename rather than nesting them.
            writer.writeFragment($userFragmentFieldMarshaller);
          }
        };
      }

      @Override public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "userFragment=" + userFragment
            + "}";
        }
        return this.$toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetAuditedTeamsQuery.User.Fragments) {
          GetAuditedTeamsQuery.User.Fragments that = (GetAuditedTeamsQuery.User.Fragments) o;
          return this.userFragment.equals(that.userFragment);
        }
        return false;
      }

      /**
       * A single round: the result is 1000003 ^ userFragment.hashCode().
       */
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single entry handed to readFragment. It carries an empty condition list, so no type
         * condition is attached to reading UserFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserFragment.Mapper userFragmentFieldMapper = new UserFragment.Mapper();

        @Override
        @NotNull public Fragments map(ResponseReader reader) {
          // The reader given to the ObjectReader still covers the user object, so
          // UserFragment.Mapper reads from the object that the UserFragment selection in
          // QUERY_DOCUMENT describes. A null result makes the Fragments constructor throw.
          final UserFragment userFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserFragment>() {
            @Override
            public UserFragment read(ResponseReader reader) {
              return userFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userFragment);
        }
      }
    }
  }
}
