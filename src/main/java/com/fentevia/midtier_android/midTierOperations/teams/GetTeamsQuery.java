/*
 * Describes one GraphQL query that fetches a paged list of teams, with each team's memberships and
 * their users, and turns the JSON response into value objects with final fields. A caller builds
 * the query through Builder or the constructor, whose Variables hold the optional GetTeamsInput;
 * composeRequestBody serializes the variables and the document, and parse hands the response to
 * Data.Mapper. That mapper walks down through Teams, Teams1, Meta, Item, Membership, User and its
 * Fragments, each reading fields by index from its own class's static ResponseField array. Each
 * value class can write itself back through marshaller() using that same array, and it caches
 * toString and hashCode on first use.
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

public final class GetTeamsQuery implements Query<GetTeamsQuery.Data, GetTeamsQuery.Data, GetTeamsQuery.Variables> {
    /**
     * Fixed identifier returned as-is by operationId(). composeRequestBody hands the whole
     * operation to OperationRequestBodyComposer, which is where this id is used when automatic
     * persisted queries are requested; nothing in this class checks it against QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "d72ca87b904a44f6d843ea5b0b696e609bff1d22f36135937c2193ed60bd97a4";

    /**
     * The query text is minified once, when the class loads. UserFragment and UserImageFragment
     * are defined inside the same string because the user selection spreads UserFragment, and
     * UserFragment in turn spreads UserImageFragment. Every field selected here has to be matched
     * by a ResponseField entry in the class that reads that level. For example, removing
     * "groupIcon" here while Item still reads fields[5] would leave that index reading a field the
     * server no longer sends.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetTeams($input: GetTeamsInput) {\n"
          + "  teams {\n"
          + "    __typename\n"
          + "    teams(input: $input) {\n"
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
     * Returns "GetTeams", the same name declared on the first line of QUERY_DOCUMENT, so the name
     * reported to the library and the name in the sent document agree.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
      @Override public String name() {
        return "GetTeams";
      }
    };

    /**
     * Built once in the constructor and returned by variables(), so every request composed from
     * this instance carries the same input.
     */
    private final GetTeamsQuery.Variables variables;

    /**
     * Only the Input wrapper must be non-null, and a null wrapper throws with the message "input
     * == null". The wrapper may itself be absent, or hold a null value; Variables later treats
     * those two cases differently.
     */
    public GetTeamsQuery(@NotNull Input<GetTeamsInput> input) {
      Utils.checkNotNull(input, "input == null");
      variables = new GetTeamsQuery.Variables(input);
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
     * The response data type and the wrapped type are the same class here, so the parsed Data is
     * passed through unchanged.
     */
    @Override
    public GetTeamsQuery.Data wrapData(GetTeamsQuery.Data data) {
      return data;
    }

    @Override
    public GetTeamsQuery.Variables variables() {
      return variables;
    }

    /**
     * Entry point of the parsing chain. A fresh Data.Mapper is returned on each call, and it
     * builds its nested mappers in its own field initializers.
     */
    @Override
    public ResponseFieldMapper<GetTeamsQuery.Data> responseFieldMapper() {
      return new GetTeamsQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
      return OPERATION_NAME;
    }

    /**
     * Uses the default scalar adapters and the settings false for persisted queries and true for
     * including the document, so the full QUERY_DOCUMENT text is always sent.
     */
    @NotNull
    @Override public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Only overload that lets the caller turn on automatic persisted queries or leave the document
     * text out. The other two overloads forward to the same composer with fixed flags.
     */
    @NotNull
    @Override public ByteString composeRequestBody(boolean autoPersistQueries,
        boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<GetTeamsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
      // Uses ScalarTypeAdapters.DEFAULT. Responses that contain the DATETIME fields of Item should
      // go through an overload that takes adapters able to produce DateTime, because Item.Mapper
      // casts the value it reads.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<GetTeamsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
      // A ByteString is copied into a new okio Buffer so that it can be read as a BufferedSource.
      // The ByteString overloads then end in the same source-based parse as the other overloads.
      return parse(new Buffer().write(byteString), ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<GetTeamsQuery.Data> parse(@NotNull BufferedSource source,
        @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // All four parse overloads end here. SimpleOperationResponseParser reads the JSON and uses
      // this operation's responseFieldMapper(), and therefore Data.Mapper, to build the Data
      // inside the Response.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<GetTeamsQuery.Data> parse(@NotNull ByteString byteString,
        @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Returns a Builder whose input starts absent, so builder().build() produces a query that
     * sends no "input" variable at all.
     */
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      /**
       * Starts absent rather than null, so GetTeamsQuery's non-null check always passes when
       * build() is called without setting input.
       */
      private Input<GetTeamsInput> input = Input.absent();

      Builder() {
      }

      /**
       * Input.fromNullable marks the value as defined even when it is null. For example,
       * input(null) makes the request carry "input": null explicitly instead of leaving the key
       * out.
       */
      public Builder input(@Nullable GetTeamsInput input) {
        this.input = Input.fromNullable(input);
        return this;
      }

      /**
       * Takes a ready-made Input so that a caller can pass Input.absent() and undo an earlier
       * input(...) call. The wrapper itself must not be null.
       */
      public Builder inputInput(@NotNull Input<GetTeamsInput> input) {
        this.input = Utils.checkNotNull(input, "input == null");
        return this;
      }

      public GetTeamsQuery build() {
        return new GetTeamsQuery(input);
      }
    }

    /**
     * Holds the single optional "input" argument and exposes it two ways: as a map through
     * valueMap(), and as a writer through marshaller(). Both skip the key when the Input is
     * absent.
     */
    public static final class Variables extends Operation.Variables {
      private final Input<GetTeamsInput> input;

      /**
       * Insertion-ordered and filled only in the constructor. It is marked transient, so it is
       * left out if this object goes through Java serialization.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      Variables(Input<GetTeamsInput> input) {
        this.input = input;
        // Tracing two cases: with Input.absent() the map stays empty {}, and with
        // Input.fromNullable(null) it becomes {input=null}. This keeps "not sent" and "sent as
        // null" apart.
        if (input.defined) {
          this.valueMap.put("input", input.value);
        }
      }

      public Input<GetTeamsInput> input() {
        return input;
      }

      @Override public Map<String, Object> valueMap() {
        // Callers get a read-only view, so they cannot add or remove variables after construction.
        return Collections.unmodifiableMap(valueMap);
      }

      @Override public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override public void marshal(InputFieldWriter writer) throws IOException {
            // The same defined test as in the constructor, so the written JSON agrees with
            // valueMap(). When the value is null, writeObject receives a null marshaller, which
            // writes an explicit null for "input".
            if (input.defined) {
              writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
            }
          }
        };
      }
    }

    /**
     * Wraps one membership's user. It holds only the type name and a Fragments holder, and all
     * user fields are read and written by UserFragment.
     */
    public static class User {
      /**
       * Only fields[0] is read or written by this class's Mapper and marshaller.
       */
      static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      @NotNull
      final String typename;

      @NotNull
      private final GetTeamsQuery.User.Fragments fragments;

      /**
       * Cache for toString(). It is volatile so that a string built by one thread is seen whole by
       * others. If two threads race, both build the same text, because the fields are final.
       */
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      /**
       * Set only after $hashCode has been written, so a reader that sees true also sees the
       * computed hash.
       */
      private transient volatile boolean $hashCodeMemoized;

      public User(@NotNull String typename, @NotNull GetTeamsQuery.User.Fragments fragments) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public @NotNull String __typename() {
        return this.typename;
      }

      public @NotNull GetTeamsQuery.User.Fragments fragments() {
        return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
        // Writes __typename and then lets the fragments write into the same writer, so the user's
        // fragment fields end up at the same JSON level as __typename rather than under a nested
        // key.
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(fields[0], typename);
            final GetTeamsQuery.User.Fragments $fragments = fragments;
            $fragments.marshaller().marshal(writer);
          }
        };
      }

      /**
       * Built on first call and reused afterwards. A change made later to an object reachable from
       * here would not show up in the cached text.
       */
      @Override public String toString() {
        if ($toString == null) {
          $toString = "User{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
        }
        return $toString;
      }

      /**
       * Two users are equal when both the type name and the fragment contents match. Identity is
       * checked first as a shortcut.
       */
      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetTeamsQuery.User) {
          GetTeamsQuery.User that = (GetTeamsQuery.User) o;
          return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
        }
        return false;
      }

      /**
       * The hash is built as h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
       * fragments.hashCode(), with int arithmetic wrapping on overflow. It is computed once, then
       * served from $hashCode.
       */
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
       * One Fragments.Mapper is created per User.Mapper and reused for every user that this mapper
       * reads.
       */
      public static final class Mapper implements ResponseFieldMapper<GetTeamsQuery.User> {
        final GetTeamsQuery.User.Fragments.Mapper fragmentsMapper = new GetTeamsQuery.User.Fragments.Mapper();

        @Override
        public GetTeamsQuery.User map(ResponseReader reader) {
          final String $__typename = reader.readString(fields[0]);
          // The fragments are read from the same reader that produced __typename, which matches
          // how the marshaller writes both at one level.
          final GetTeamsQuery.User.Fragments $fragments = fragmentsMapper.map(reader);
          return new GetTeamsQuery.User($__typename, $fragments);
        }
      }

      /**
       * Holds the UserFragment read from the same JSON object as the enclosing User, and keeps the
       * fragment's data separate from the User wrapper.
       */
      public static class Fragments {
        @NotNull
        final UserFragment userFragment;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Fragments(@NotNull UserFragment userFragment) {
          this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
        }

        public @NotNull UserFragment userFragment() {
          return this.userFragment;
        }

        public ResponseFieldMarshaller marshaller() {
          return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              // writeFragment passes the fragment's own marshaller straight to the writer, so
              // UserFragment decides which fields are written.
              writer.writeFragment(userFragment.marshaller());
            }
          };
        }

        @Override public String toString() {
          if ($toString == null) {
            $toString = "Fragments{"
              + "userFragment=" + userFragment
              + "}";
          }
          return $toString;
        }

        @Override public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (o instanceof GetTeamsQuery.User.Fragments) {
            GetTeamsQuery.User.Fragments that = (GetTeamsQuery.User.Fragments) o;
            return this.userFragment.equals(that.userFragment);
          }
          return false;
        }

        /**
         * For example, if userFragment.hashCode() were 97, h = 1000003 ^ 97 = 1000034. This is the
         * same scheme as User, with one term.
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

        public static final class Mapper implements ResponseFieldMapper<GetTeamsQuery.User.Fragments> {
          /**
           * A fragment entry keyed on __typename, used by readFragment to decide whether the
           * current object can be read as UserFragment.
           */
          static final ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
          };

          final UserFragment.Mapper userFragmentMapper = new UserFragment.Mapper();

          @NotNull
          @Override
          public GetTeamsQuery.User.Fragments map(ResponseReader reader) {
            // The ObjectReader defers to a UserFragment.Mapper made once per Fragments.Mapper. The
            // result is then passed to the Fragments constructor, which throws with "userFragment
            // == null" if the reader returned none.
            final UserFragment userFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<UserFragment>() {
              @Override
              public UserFragment read(ResponseReader reader) {
                return userFragmentMapper.map(reader);
              }
            });
            return new GetTeamsQuery.User.Fragments(userFragment);
          }
        }
      }
    }

    /**
     * Root of the parsed response. It holds the top-level "teams" object, and Data.Mapper is the
     * mapper that responseFieldMapper() hands to the response parser.
     */
    public static class Data implements Operation.Data {
      /**
       * Marked non-optional (the false argument), and the constructor enforces it by rejecting a
       * null teams object.
       */
      static final ResponseField[] fields = {
        ResponseField.forObject("teams", "teams", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      @NotNull
      final GetTeamsQuery.Teams teams;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A response whose top-level teams came back null fails here with "teams == null" instead of
       * producing a Data with a null field.
       */
      public Data(@NotNull GetTeamsQuery.Teams teams) {
        this.teams = Utils.checkNotNull(teams, "teams == null");
      }

      public @NotNull GetTeamsQuery.Teams teams() {
        return this.teams;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeObject(fields[0], teams.marshaller());
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Data{"
            + "teams=" + teams
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetTeamsQuery.Data) {
          GetTeamsQuery.Data that = (GetTeamsQuery.Data) o;
          return this.teams.equals(that.teams);
        }
        return false;
      }

      /**
       * Worked example: if teams.hashCode() is 5, then h = 1 * 1000003 = 1000003, and 1000003 ^ 5
       * = 1000006.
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
       * Starts the mapper chain: Data.Mapper holds a Teams.Mapper, which holds a Teams1.Mapper,
       * and so on down to UserFragment.Mapper. One tree of mappers therefore serves one whole
       * parse.
       */
      public static final class Mapper implements ResponseFieldMapper<GetTeamsQuery.Data> {
        final GetTeamsQuery.Teams.Mapper teamsMapper = new GetTeamsQuery.Teams.Mapper();

        @Override
        public GetTeamsQuery.Data map(ResponseReader reader) {
          // readObject gives the ObjectReader a reader positioned inside the "teams" object, so
          // Teams.Mapper reads its fields relative to that object.
          final GetTeamsQuery.Teams $teams = reader.readObject(fields[0], new ResponseReader.ObjectReader<GetTeamsQuery.Teams>() {
            @Override
            public GetTeamsQuery.Teams read(ResponseReader reader) {
              return teamsMapper.map(reader);
            }
          });
          return new GetTeamsQuery.Data($teams);
        }
      }
    }

    /**
     * Outer "teams" object of the response. Its only payload is the inner paged result, which is
     * held as Teams1 under the same field name "teams".
     */
    public static class Teams {
      static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("teams", "teams", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
      };

      @NotNull
      final String typename;

      @NotNull
      final GetTeamsQuery.Teams1 teams;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Both arguments are required, and a null throws with "__typename == null" or "teams ==
       * null".
       */
      public Teams(@NotNull String typename, @NotNull GetTeamsQuery.Teams1 teams) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.teams = Utils.checkNotNull(teams, "teams == null");
      }

      public @NotNull String __typename() {
        return this.typename;
      }

      public @NotNull GetTeamsQuery.Teams1 teams() {
        return this.teams;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(fields[0], typename);
            writer.writeObject(fields[1], teams.marshaller());
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Teams{"
            + "__typename=" + typename + ", "
            + "teams=" + teams
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetTeamsQuery.Teams) {
          GetTeamsQuery.Teams that = (GetTeamsQuery.Teams) o;
          return this.typename.equals(that.typename)
           && this.teams.equals(that.teams);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= teams.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads __typename first and then the nested paged result through a single reused
       * Teams1.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<GetTeamsQuery.Teams> {
        final GetTeamsQuery.Teams1.Mapper teams1Mapper = new GetTeamsQuery.Teams1.Mapper();

        @Override
        public GetTeamsQuery.Teams map(ResponseReader reader) {
          final String $__typename = reader.readString(fields[0]);
          final GetTeamsQuery.Teams1 $teams = reader.readObject(fields[1], new ResponseReader.ObjectReader<GetTeamsQuery.Teams1>() {
            @Override
            public GetTeamsQuery.Teams1 read(ResponseReader reader) {
              return teams1Mapper.map(reader);
            }
          });
          return new GetTeamsQuery.Teams($__typename, $teams);
        }
      }
    }

    /**
     * Paged result: the required meta holds paging figures, and items holds the teams on this
     * page.
     */
    public static class Teams1 {
      /**
       * Only items is optional (true), so a page with no items list parses to null here rather
       * than to an empty list.
       */
      static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("meta", "meta", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
      };

      @NotNull
      final String typename;

      @NotNull
      final GetTeamsQuery.Meta meta;

      @Nullable
      final List<GetTeamsQuery.Item> items;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Teams1(@NotNull String typename, @NotNull GetTeamsQuery.Meta meta,
          @Nullable List<GetTeamsQuery.Item> items) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.meta = Utils.checkNotNull(meta, "meta == null");
        // The list is stored exactly as given, without copying or null check. The cached hashCode
        // and toString assume that nobody changes it after construction.
        this.items = items;
      }

      public @NotNull String __typename() {
        return this.typename;
      }

      public @NotNull GetTeamsQuery.Meta meta() {
        return this.meta;
      }

      public @Nullable List<GetTeamsQuery.Item> items() {
        return this.items;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(fields[0], typename);
            writer.writeObject(fields[1], meta.marshaller());
            // Writes items in list order. The ListWriter casts the raw List back to Item and
            // writes each element with that element's own marshaller.
            writer.writeList(fields[2], items, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (GetTeamsQuery.Item $item : (List<GetTeamsQuery.Item>) items) {
                  listItemWriter.writeObject($item.marshaller());
                }
              }
            });
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Teams1{"
            + "__typename=" + typename + ", "
            + "meta=" + meta + ", "
            + "items=" + items
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetTeamsQuery.Teams1) {
          GetTeamsQuery.Teams1 that = (GetTeamsQuery.Teams1) o;
          // items is compared null-safely, so two pages that both have no list are equal. A null
          // list and an empty list are not equal.
          return this.typename.equals(that.typename)
           && this.meta.equals(that.meta)
           && (this.items == null ? that.items == null : this.items.equals(that.items));
        }
        return false;
      }

      /**
       * A null items list adds nothing through XOR (^ 0), so only the final multiplication by
       * 1000003 changes h for that term.
       */
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= meta.hashCode();
          h *= 1000003;
          h ^= (items == null) ? 0 : items.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Both sub-mappers are created once and reused for each element. Without the shared
       * itemMapper, a new Item.Mapper, with its own Membership and User mappers, would be built
       * per item.
       */
      public static final class Mapper implements ResponseFieldMapper<GetTeamsQuery.Teams1> {
        final GetTeamsQuery.Meta.Mapper metaMapper = new GetTeamsQuery.Meta.Mapper();

        final GetTeamsQuery.Item.Mapper itemMapper = new GetTeamsQuery.Item.Mapper();

        @Override
        public GetTeamsQuery.Teams1 map(ResponseReader reader) {
          final String $__typename = reader.readString(fields[0]);
          final GetTeamsQuery.Meta $meta = reader.readObject(fields[1], new ResponseReader.ObjectReader<GetTeamsQuery.Meta>() {
            @Override
            public GetTeamsQuery.Meta read(ResponseReader reader) {
              return metaMapper.map(reader);
            }
          });
          // readList calls the ListReader once per JSON array element, and each element is read as
          // an object through itemMapper. For a missing or null "items" this yields null, which
          // the optional field allows.
          final List<GetTeamsQuery.Item> $items = reader.readList(fields[2], new ResponseReader.ListReader<GetTeamsQuery.Item>() {
            @Override
            public GetTeamsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<GetTeamsQuery.Item>() {
                @Override
                public GetTeamsQuery.Item read(ResponseReader reader) {
                  return itemMapper.map(reader);
                }
              });
            }
          });
          return new GetTeamsQuery.Teams1($__typename, $meta, $items);
        }
      }
    }

    /**
     * Paging details for one page. Every figure may be null, and next and previous are held as
     * strings.
     */
    public static class Meta {
      /**
       * Only __typename is required. limit, offset and totalCount are read as Integer, and next
       * and previous as String.
       */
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
       * Only typename is checked. The five paging values are stored as given, nulls included.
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

      public @NotNull String __typename() {
        return this.typename;
      }

      public @Nullable Integer limit() {
        return this.limit;
      }

      public @Nullable String next() {
        return this.next;
      }

      public @Nullable Integer offset() {
        return this.offset;
      }

      public @Nullable String previous() {
        return this.previous;
      }

      public @Nullable Integer totalCount() {
        return this.totalCount;
      }

      /**
       * Each value is written with the same fields index that Meta.Mapper uses to read it, so a
       * round trip through marshaller() and Mapper gives the same values.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(fields[0], typename);
            writer.writeInt(fields[1], limit);
            writer.writeString(fields[2], next);
            writer.writeInt(fields[3], offset);
            writer.writeString(fields[4], previous);
            writer.writeInt(fields[5], totalCount);
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Meta{"
            + "__typename=" + typename + ", "
            + "limit=" + limit + ", "
            + "next=" + next + ", "
            + "offset=" + offset + ", "
            + "previous=" + previous + ", "
            + "totalCount=" + totalCount
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetTeamsQuery.Meta) {
          GetTeamsQuery.Meta that = (GetTeamsQuery.Meta) o;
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
       * Null and zero collide here. A Meta with limit null and one with limit 0 get the same hash,
       * because Integer 0 also hashes to 0, but equals still tells them apart.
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
       * Reads the six entries in fields order and passes them to the constructor in the same
       * order. The three Integers and the two Strings are never checked for null.
       */
      public static final class Mapper implements ResponseFieldMapper<GetTeamsQuery.Meta> {
        @Override
        public GetTeamsQuery.Meta map(ResponseReader reader) {
          final String $__typename = reader.readString(fields[0]);
          final Integer $limit = reader.readInt(fields[1]);
          final String $next = reader.readString(fields[2]);
          final Integer $offset = reader.readInt(fields[3]);
          final String $previous = reader.readString(fields[4]);
          final Integer $totalCount = reader.readInt(fields[5]);
          return new GetTeamsQuery.Meta($__typename, $limit, $next, $offset, $previous, $totalCount);
        }
      }
    }

    /**
     * One user's membership in a team, with a required role, urn and user. resourceUri is the only
     * optional entry.
     */
    public static class Membership {
      /**
       * Nullability here matches the constructor: resourceUri is marked optional (true), and the
       * other four are required and checked in the constructor.
       */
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
      final GetTeamsQuery.User user;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A missing role, urn or user in the response makes parsing fail here, with "role == null",
       * "urn == null" or "user == null".
       */
      public Membership(@NotNull String typename, @Nullable String resourceUri, @NotNull String role,
          @NotNull String urn, @NotNull GetTeamsQuery.User user) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.resourceUri = resourceUri;
        this.role = Utils.checkNotNull(role, "role == null");
        this.urn = Utils.checkNotNull(urn, "urn == null");
        this.user = Utils.checkNotNull(user, "user == null");
      }

      public @NotNull String __typename() {
        return this.typename;
      }

      public @Nullable String resourceUri() {
        return this.resourceUri;
      }

      public @NotNull String role() {
        return this.role;
      }

      public @NotNull String urn() {
        return this.urn;
      }

      public @NotNull GetTeamsQuery.User user() {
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
            writer.writeObject(fields[4], user.marshaller());
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Membership{"
            + "__typename=" + typename + ", "
            + "resourceUri=" + resourceUri + ", "
            + "role=" + role + ", "
            + "urn=" + urn + ", "
            + "user=" + user
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetTeamsQuery.Membership) {
          GetTeamsQuery.Membership that = (GetTeamsQuery.Membership) o;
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

      /**
       * Holds one User.Mapper, reused for every membership read through this mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<GetTeamsQuery.Membership> {
        final GetTeamsQuery.User.Mapper userMapper = new GetTeamsQuery.User.Mapper();

        @Override
        public GetTeamsQuery.Membership map(ResponseReader reader) {
          final String $__typename = reader.readString(fields[0]);
          final String $resourceUri = reader.readString(fields[1]);
          final String $role = reader.readString(fields[2]);
          final String $urn = reader.readString(fields[3]);
          // The nested "user" object is read with its own reader, so User.Mapper finds __typename
          // and the fragment fields inside that object.
          final GetTeamsQuery.User $user = reader.readObject(fields[4], new ResponseReader.ObjectReader<GetTeamsQuery.User>() {
            @Override
            public GetTeamsQuery.User read(ResponseReader reader) {
              return userMapper.map(reader);
            }
          });
          return new GetTeamsQuery.Membership($__typename, $resourceUri, $role, $urn, $user);
        }
      }
    }

    /**
     * One team on the page. Its memberships hold users, and its two DATETIME fields are parsed
     * into org.joda.time.DateTime.
     */
    public static class Item {
      /**
       * Required entries are __typename, code, created, resourceUri, urn and uuid. created and
       * lastSeen use CustomType.DATETIME, so they go through the scalar adapters given to parse.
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

      @Nullable
      final List<GetTeamsQuery.Membership> memberships;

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
       * The six required values are checked in declaration order, so the first missing one names
       * itself in the message. For example, a team without code throws "code == null" even if uuid
       * is also missing.
       */
      public Item(@NotNull String typename, @NotNull String code, @NotNull DateTime created,
          @Nullable String groupSubtitle, @Nullable String groupTitle, @Nullable String groupIcon,
          @Nullable Boolean isChecked, @Nullable DateTime lastSeen,
          @Nullable List<GetTeamsQuery.Membership> memberships, @Nullable String modality,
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
        // The memberships list is stored as given, without copying. As with Teams1.items, changing
        // it later would go stale against the cached hash and string.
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

      public @NotNull String __typename() {
        return this.typename;
      }

      public @NotNull String code() {
        return this.code;
      }

      public @NotNull DateTime created() {
        return this.created;
      }

      public @Nullable String groupSubtitle() {
        return this.groupSubtitle;
      }

      public @Nullable String groupTitle() {
        return this.groupTitle;
      }

      public @Nullable String groupIcon() {
        return this.groupIcon;
      }

      public @Nullable Boolean isChecked() {
        return this.isChecked;
      }

      public @Nullable DateTime lastSeen() {
        return this.lastSeen;
      }

      public @Nullable List<GetTeamsQuery.Membership> memberships() {
        return this.memberships;
      }

      public @Nullable String modality() {
        return this.modality;
      }

      public @Nullable Boolean pauseAutomation() {
        return this.pauseAutomation;
      }

      public @Nullable String primaryCoach() {
        return this.primaryCoach;
      }

      public @NotNull String resourceUri() {
        return this.resourceUri;
      }

      public @Nullable String teamType() {
        return this.teamType;
      }

      public @Nullable Integer unreadMessageCount() {
        return this.unreadMessageCount;
      }

      public @NotNull String urn() {
        return this.urn;
      }

      public @NotNull String uuid() {
        return this.uuid;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(fields[0], typename);
            writer.writeString(fields[1], code);
            // fields[2] and fields[7] are cast to CustomTypeField because they were built with
            // forCustomType, so the writer can look up the DATETIME adapter for created and
            // lastSeen.
            writer.writeCustom((ResponseField.CustomTypeField) fields[2], created);
            writer.writeString(fields[3], groupSubtitle);
            writer.writeString(fields[4], groupTitle);
            writer.writeString(fields[5], groupIcon);
            writer.writeBoolean(fields[6], isChecked);
            writer.writeCustom((ResponseField.CustomTypeField) fields[7], lastSeen);
            // Writes memberships in list order, each through its own marshaller, which in turn
            // writes its user and that user's fragment.
            writer.writeList(fields[8], memberships, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (GetTeamsQuery.Membership $item : (List<GetTeamsQuery.Membership>) items) {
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
        if ($toString == null) {
          $toString = "Item{"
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
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetTeamsQuery.Item) {
          GetTeamsQuery.Item that = (GetTeamsQuery.Item) o;
          // Required fields are compared directly, and nullable ones compare equal only when both
          // are null or both hold equal values. For example, isChecked null and Boolean.FALSE are
          // not equal.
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
       * Each of the 17 fields adds one multiply-and-XOR step in fields order. Boolean terms
       * contribute 1231 for true and 1237 for false, so changing isChecked always changes the
       * hash.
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
       * Holds a single Membership.Mapper for all memberships of all items read through this
       * mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<GetTeamsQuery.Item> {
        final GetTeamsQuery.Membership.Mapper membershipMapper = new GetTeamsQuery.Membership.Mapper();

        @Override
        public GetTeamsQuery.Item map(ResponseReader reader) {
          final String $__typename = reader.readString(fields[0]);
          final String $code = reader.readString(fields[1]);
          // The adapter registered for CustomType.DATETIME must return an org.joda.time.DateTime,
          // or this cast throws ClassCastException. A missing created value reaches the
          // constructor as null and fails there.
          final DateTime $created = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
          final String $groupSubtitle = reader.readString(fields[3]);
          final String $groupTitle = reader.readString(fields[4]);
          final String $groupIcon = reader.readString(fields[5]);
          final Boolean $isChecked = reader.readBoolean(fields[6]);
          final DateTime $lastSeen = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[7]);
          // Each array element is read as an object through membershipMapper. A null or absent
          // "memberships" gives a null list, which Item accepts.
          final List<GetTeamsQuery.Membership> $memberships = reader.readList(fields[8], new ResponseReader.ListReader<GetTeamsQuery.Membership>() {
            @Override
            public GetTeamsQuery.Membership read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<GetTeamsQuery.Membership>() {
                @Override
                public GetTeamsQuery.Membership read(ResponseReader reader) {
                  return membershipMapper.map(reader);
                }
              });
            }
          });
          final String $modality = reader.readString(fields[9]);
          final Boolean $pauseAutomation = reader.readBoolean(fields[10]);
          final String $primaryCoach = reader.readString(fields[11]);
          final String $resourceUri = reader.readString(fields[12]);
          final String $teamType = reader.readString(fields[13]);
          final Integer $unreadMessageCount = reader.readInt(fields[14]);
          final String $urn = reader.readString(fields[15]);
          final String $uuid = reader.readString(fields[16]);
          // Arguments follow the constructor's parameter order, which matches the fields array.
          // Swapping two String arguments would still compile, but would put the values in the
          // wrong fields.
          return new GetTeamsQuery.Item($__typename, $code, $created, $groupSubtitle, $groupTitle, $groupIcon, $isChecked, $lastSeen, $memberships, $modality, $pauseAutomation, $primaryCoach, $resourceUri, $teamType, $unreadMessageCount, $urn, $uuid);
        }
      }
    }
}
