/*
 * Defines a GraphQL query that fetches a user's program instances, optionally narrowed by a team,
 * and turns the JSON reply into immutable nested value objects. A caller builds it through Builder
 * or the constructor, which stores one Variables object. Apollo's runtime then writes the
 * variables and the minified document with composeRequestBody and reads the reply through parse.
 * Parsing runs downward: Data.Mapper reads programs, Programs.Mapper reads programInstances,
 * ProgramInstances.Mapper reads each list element, and Item.Mapper passes the same reader to
 * Fragments.Mapper, which hands the item's remaining fields to the fragment mapper. Each
 * marshaller writes the same tree back out in that same order.
 */
package com.fentevia.midtier_android.midTierOperations.programs;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceWithProgramFragment;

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

public final class GetProgramInstancesQuery implements Query<GetProgramInstancesQuery.Data, GetProgramInstancesQuery.Data, GetProgramInstancesQuery.Variables> {
  /**
   * Returned by operationId(). It identifies this operation when a request is sent by id instead
   * of by document text.
   */
  public static final String OPERATION_ID = "76acb6d7457fa51988bb26a2d48ecf2ed4b99194b9bc95459e1489ede18a55ab";

  /**
   * Minified once, at class load. The fragment definition follows the query because the query
   * spreads ProgramInstanceWithProgramFragment into each item, and a GraphQL document must define
   * every fragment it spreads. $userUrn is declared non-null, which matches the null check in the
   * constructor, while $teamUrn may be left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetProgramInstances($userUrn: String!, $teamUrn: String) {\n"
        + "  programs {\n"
        + "    __typename\n"
        + "    programInstances(userUrn: $userUrn, teamUrn: $teamUrn) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...ProgramInstanceWithProgramFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ProgramInstanceWithProgramFragment on ProgramInstanceWithProgram {\n"
        + "  __typename\n"
        + "  created\n"
        + "  programCategory\n"
        + "  programTitle\n"
        + "  programUrn\n"
        + "  state\n"
        + "  teamUrn\n"
        + "  urn\n"
        + "  uuid\n"
        + "}"
  );

  /**
   * Returned by name(). The string equals the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetProgramInstances";
    }
  };

  private final GetProgramInstancesQuery.Variables variables;

  /**
   * Both arguments must be non-null. teamUrn is wrapped in Input so that absence is expressed as
   * Input.absent() and not as a null reference.
   */
  public GetProgramInstancesQuery(@NotNull String userUrn, @NotNull Input<String> teamUrn) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    Utils.checkNotNull(teamUrn, "teamUrn == null");
    variables = new GetProgramInstancesQuery.Variables(userUrn, teamUrn);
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
  public @NotNull ByteString composeRequestBody() {
    // Default body: no automatic persisted-query hash, the full query document included, and the
    // default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<GetProgramInstancesQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Delegates to the overload that takes adapters, passing the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<GetProgramInstancesQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<GetProgramInstancesQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the JSON, builds Data through responseFieldMapper(), and
    // wraps the result in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<GetProgramInstancesQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override 
  public GetProgramInstancesQuery.Variables variables() {
    return variables;
  }

  @Override 
  public ResponseFieldMapper<GetProgramInstancesQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call. It is the entry point of the whole mapping chain down
    // to Fragments.
    return new GetProgramInstancesQuery.Data.Mapper();
  }

  @Override 
  public GetProgramInstancesQuery.Data wrapData(GetProgramInstancesQuery.Data data) {
    // The parsed type and the wrapped type are the same class, so no conversion is needed.
    return data;
  }

  @Override 
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the two variables. Nothing is checked until build(), so setters may be
   * called in any order or repeated, and the last call wins.
   */
  public static final class Builder {
    private @NotNull String userUrn;

    /**
     * Starts absent, so a query built without teamUrn or teamUrnInput sends no teamUrn variable at
     * all.
     */
    private Input<String> teamUrn = Input.absent();

    Builder() {
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when teamUrn is null. Passing null
     * therefore sends an explicit null, which differs from never calling this setter.
     */
    public Builder teamUrn(@Nullable String teamUrn) {
      this.teamUrn = Input.fromNullable(teamUrn);
      return this;
    }

    /**
     * Sets {@link Input} for teamUrn.
     */
    public Builder teamUrnInput(@NotNull Input<String> teamUrn) {
      // Lets a caller pass Input.absent() to clear a teamUrn set earlier. A null Input is rejected
      // here.
      this.teamUrn = Utils.checkNotNull(teamUrn, "teamUrn == null");
      return this;
    }

    public GetProgramInstancesQuery build() {
      // userUrn has no default, so build() throws if userUrn(...) was never called or was given
      // null.
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetProgramInstancesQuery(userUrn, teamUrn);
    }
  }

  /**
   * Holds the query's variables in two forms: a map for Apollo's variable lookup and a marshaller
   * that writes the JSON variables object. Both apply the same rule for teamUrn.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String userUrn;

    private final Input<String> teamUrn;

    /**
     * Insertion-ordered, so userUrn always comes before teamUrn. It is filled once, in the
     * constructor, and is transient, so default Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String userUrn, Input<String> teamUrn) {
      this.userUrn = userUrn;
      this.teamUrn = teamUrn;
      this.valueMap.put("userUrn", userUrn);
      // Only a defined Input adds the key. With Input.absent(), teamUrn is left out of the map;
      // with a defined null, the map holds teamUrn mapped to null. For example, userUrn "u1" with
      // teamUrn absent gives {userUrn=u1}.
      if (teamUrn.defined) {
        this.valueMap.put("teamUrn", teamUrn.value);
      }
    }

    public @NotNull String userUrn() {
      return userUrn;
    }

    public Input<String> teamUrn() {
      return teamUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables the query will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userUrn", userUrn);
          // Mirrors the valueMap rule: teamUrn is written only when defined, and it may be written
          // as null.
          if (teamUrn.defined) {
            writer.writeString("teamUrn", teamUrn.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. Its single field, programs, is non-null, so a reply without it fails in
   * the constructor.
   */
  public static class Data implements Operation.Data {
    /**
     * Descriptors are looked up by position. The mapper and the marshaller both use fields[0] for
     * programs, so this order must match those uses.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("programs", "programs", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Programs programs;

    /**
     * Caches toString(). It is volatile so that a string built by one thread is seen by others. A
     * race only builds the string twice from the same final field.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * Set after hashCode is stored, so a reader that sees true also reads the computed value,
     * because both fields are volatile.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(@NotNull Programs programs) {
      this.programs = Utils.checkNotNull(programs, "programs == null");
    }

    public @NotNull Programs programs() {
      return this.programs;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes programs as a nested object through the child's own marshaller, so writing
          // recurses down the tree.
          writer.writeObject(fields[0], programs.marshaller());
        }
      };
    }

    @Override 
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("programs=").append(programs);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProgramInstancesQuery.Data) {
        GetProgramInstancesQuery.Data that = (GetProgramInstancesQuery.Data) o;
        // Compares only programs. The cached string and hash fields are left out because they
        // derive from programs.
        return this.programs.equals(that.programs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. With one field, the result is 1000003 ^ programs.hashCode(); for
      // example, a programs hash of 0 gives 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= programs.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetProgramInstancesQuery.Data> {
      final Programs.Mapper programsFieldMapper = new Programs.Mapper();

      @Override
      public GetProgramInstancesQuery.Data map(ResponseReader reader) {
        // readObject places a nested reader on the programs object and passes it to the Programs
        // mapper. Because the descriptor is non-optional, programs must be present.
        final Programs programs = reader.readObject(fields[0], new ResponseReader.ObjectReader<Programs>() {
          @Override
          public Programs read(ResponseReader reader) {
            return programsFieldMapper.map(reader);
          }
        });
        return new GetProgramInstancesQuery.Data(programs);
      }
    }
  }

  public static class Programs {
    /**
     * The programInstances descriptor carries its arguments as references to variables by name. At
     * run time, userUrn and teamUrn are resolved from the operation's variables and are not stored
     * here.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("programInstances", "programInstances", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUrn")
        .build())
        .put("teamUrn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamUrn")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull ProgramInstances programInstances;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Programs(@NotNull String typename, @NotNull ProgramInstances programInstances) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.programInstances = Utils.checkNotNull(programInstances, "programInstances == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull ProgramInstances programInstances() {
      return this.programInstances;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writes __typename, then programInstances, in the same order as the descriptor array.
          writer.writeObject(fields[1], programInstances.marshaller());
        }
      };
    }

    @Override 
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("Programs{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("programInstances=").append(programInstances);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Programs) {
        Programs that = (Programs) o;
        return this.typename.equals(that.typename)
         && this.programInstances.equals(that.programInstances);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Mixes two fields as ((1000003 ^ typename hash) * 1000003) ^ programInstances hash, and
        // int overflow wraps silently. For example, two zero hashes give 1000003 * 1000003, which
        // wraps to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= programInstances.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Programs> {
      final ProgramInstances.Mapper programInstancesFieldMapper = new ProgramInstances.Mapper();

      @Override
      public Programs map(ResponseReader reader) {
        // Reads in descriptor order: first typename, then the nested programInstances object
        // through its own mapper.
        final String typename = reader.readString(fields[0]);
        final ProgramInstances programInstances = reader.readObject(fields[1], new ResponseReader.ObjectReader<ProgramInstances>() {
          @Override
          public ProgramInstances read(ResponseReader reader) {
            return programInstancesFieldMapper.map(reader);
          }
        });
        return new Programs(typename, programInstances);
      }
    }
  }

  public static class ProgramInstances {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Each element wraps one program instance, whose data sits in Item's fragment holder.
     */
    final @NotNull List<Item> items;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public ProgramInstances(@NotNull String typename, @NotNull List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    /**
     * The __typename field
     */
    public @NotNull String __typename() {
      return this.typename;
    }

    /**
     * Collection of program instances
     */
    public @NotNull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Each Item is written as one list element object through its own marshaller. ListWriter
          // receives an untyped List, which is why the loop casts it back to List<Item>.
          writer.writeList(fields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
              for (final Item $item : (List<Item>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override 
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("ProgramInstances{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("items=").append(items);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProgramInstances) {
        ProgramInstances that = (ProgramInstances) o;
        // Uses List.equals, so two instances are equal only when their items match one by one, in
        // order.
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProgramInstances> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public ProgramInstances map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // readList calls this ListReader once per JSON array element. Each element is read as an
        // object and mapped by the shared itemFieldMapper, which keeps no per-item state.
        final List<Item> items = reader.readList(fields[1], new ResponseReader.ListReader<Item>() {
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
        return new ProgramInstances(typename, items);
      }
    }
  }

  public static class Item {
    /**
     * Only fields[0] is used, for reading and writing __typename. The fragment's fields are
     * described by the fragment mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Fragment data lives in a separate holder and not as direct fields of Item, so callers reach
     * it through fragments().
     */
    private final @NotNull Fragments fragments;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Item(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * The __typename field
     */
    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment marshaller writes into this same writer, so the fragment's fields land in
          // the item's own JSON object next to __typename. This matches the inline spread in the
          // query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override 
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("Item{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Uses the same two-step mix as Programs, with fragments in place of programInstances.
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // typename is read first. The same reader then goes to the Fragments mapper because the
        // fragment's fields are siblings of __typename in the item object, not a nested object.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(typename, fragments);
      }
    }

    /**
     * Holds the fragment spreads of one item. Here there is exactly one,
     * ProgramInstanceWithProgramFragment.
     */
    public static class Fragments {
      final @NotNull ProgramInstanceWithProgramFragment programInstanceWithProgramFragment;

      private transient volatile String toString;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(@NotNull ProgramInstanceWithProgramFragment programInstanceWithProgramFragment) {
        this.programInstanceWithProgramFragment = Utils.checkNotNull(programInstanceWithProgramFragment, "programInstanceWithProgramFragment == null");
      }

      public @NotNull ProgramInstanceWithProgramFragment programInstanceWithProgramFragment() {
        return this.programInstanceWithProgramFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's fields to the current object instead of opening a
            // new nested one.
            final ResponseFieldMarshaller programInstanceWithProgramFragmentFieldMarshaller = programInstanceWithProgramFragment.marshaller();
            writer.writeFragment(programInstanceWithProgramFragmentFieldMarshaller);
          }
        };
      }

      @Override 
      public String toString() {
        if (toString == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("programInstanceWithProgramFragment=").append(programInstanceWithProgramFragment);
          builder.append("}");
          toString = builder.toString();
        }
        return toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.programInstanceWithProgramFragment.equals(that.programInstanceWithProgramFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field mix, as in Data: 1000003 ^ the fragment's hash.
          h ^= programInstanceWithProgramFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor passed to readFragment so that the fragment is read from the item's own
         * fields and not from a nested key.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ProgramInstanceWithProgramFragment.Mapper programInstanceWithProgramFragmentFieldMapper = new ProgramInstanceWithProgramFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The result goes straight into the Fragments constructor, which rejects null. An item
          // whose fragment yields null therefore fails mapping here.
          ProgramInstanceWithProgramFragment programInstanceWithProgramFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ProgramInstanceWithProgramFragment>() {
            @Override
            public ProgramInstanceWithProgramFragment read(ResponseReader reader) {
              return programInstanceWithProgramFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(programInstanceWithProgramFragment);
        }
      }
    }
  }
}
