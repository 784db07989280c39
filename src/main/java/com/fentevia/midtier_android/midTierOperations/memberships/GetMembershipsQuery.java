/*
 * Builds the GraphQL request for a memberships lookup and turns the JSON reply back into typed
 * objects. The caller supplies one GetMembershipsInput, either to the constructor or through
 * Builder. Variables holds it and writes it as the "input" variable when a request body is
 * composed. On the way back, parse hands the source to the library parser, which drives
 * Data.Mapper, then Memberships.Mapper, Memberships1.Mapper and Item.Mapper in the nesting order
 * of QUERY_DOCUMENT. Every response class can write itself back out through its marshaller in the
 * same field order it was read, and caches its toString and hashCode after first use.
 */
package com.fentevia.midtier_android.midTierOperations.memberships;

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
import com.fentevia.midtier_android.midTierOperations.fragment.MembershipFragment;
import com.fentevia.midtier_android.midTierOperations.type.GetMembershipsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Fetches a user's team memberships, optionally narrowed to one team, role or team type.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class GetMembershipsQuery implements Query<GetMembershipsQuery.Data, GetMembershipsQuery.Data, GetMembershipsQuery.Variables> {
  public static final String OPERATION_ID = "62ab008d7d23a08b6653f5502d7296f18a7be3f61d50088bea080bc6ce98e7b9";

  // Minified once, when the class loads. The mappers below read the reply by the field names and
  // nesting written here, so a field added or renamed in this text also needs a matching
  // ResponseField in the FIELDS array of the class at that level. The MembershipFragment part is
  // the selection that Item.Fragments.Mapper reads for each list item.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMemberships($input: GetMembershipsInput!) {\n"
        + "  memberships {\n"
        + "    __typename\n"
        + "    memberships(input: $input) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...MembershipFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment MembershipFragment on TeamsMembership {\n"
        + "  __typename\n"
        + "  userUrn\n"
        + "  teamUrn\n"
        + "  role\n"
        + "  membershipUuid\n"
        + "}"
  );

  // Returned by name(). The string matches the operation name declared at the top of
  // QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMemberships";
    }
  };

  private final GetMembershipsQuery.Variables variables;

  // Rejects a null input before wrapping it. Variables does not check the value itself, so this
  // check is what keeps its input field non-null.
  public GetMembershipsQuery(@NotNull GetMembershipsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetMembershipsQuery.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Data is both the raw and the wrapped result type, so the parsed value is passed through
  // unchanged.
  @Override
  public GetMembershipsQuery.Data wrapData(GetMembershipsQuery.Data data) {
    return data;
  }

  @Override
  public GetMembershipsQuery.Variables variables() {
    return variables;
  }

  // Each call creates a new Data.Mapper, and with it the whole chain of nested mappers, which each
  // hold one mapper for the next level down.
  @Override
  public ResponseFieldMapper<GetMembershipsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Every other parse overload ends here. This one passes this operation to the library parser,
  // which reads the JSON envelope and uses responseFieldMapper() to build Data.
  @Override
  @NotNull
  public Response<GetMembershipsQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
  // parsing.
  @Override
  @NotNull
  public Response<GetMembershipsQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  // Uses the library's default scalar adapters. The ByteString overload below does the same.
  @Override
  @NotNull
  public Response<GetMembershipsQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetMembershipsQuery.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  // Composes the body with automatic persisted queries off and the query document included. The
  // no-argument overload below uses the same settings with the default scalar adapters.
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  // The full form, where the caller chooses both the persisted-query flag and whether
  // QUERY_DOCUMENT is sent. The other two overloads pass false and true.
  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // The input field starts out null and is set by input(). Calling build() without it fails in
  // build() with "input == null", before the query constructor runs.
  public static final class Builder {
    private @NotNull GetMembershipsInput input;

    Builder() {
    }

    public Builder input(@NotNull GetMembershipsInput input) {
      this.input = input;
      return this;
    }

    public GetMembershipsQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetMembershipsQuery(input);
    }
  }

  // Holds the single operation variable in two forms. The typed field serves input() and
  // marshaller(), and valueMap maps the GraphQL variable name "input" to the same object.
  public static final class Variables extends Operation.Variables {
    private final @NotNull GetMembershipsInput input;

    /**
     * Insertion-ordered and transient. The constructor fills it with one entry, and it is only
     * handed out as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull GetMembershipsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull GetMembershipsInput input() {
      return input;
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
          // The key must stay "input" so that it binds to $input in QUERY_DOCUMENT. A non-null
          // input is written as a nested object through its own marshaller.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  // Root of the reply, with one required memberships object. FIELDS[0] is used both by Mapper when
  // reading and by marshaller when writing, so the two address the same key.
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("memberships", "memberships", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Memberships memberships;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazily filled caches. They are volatile but
     * unsynchronized, so concurrent first calls may each compute and store the value. $hashCode is
     * written before the flag, so a thread that sees the flag true also sees the hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Memberships memberships) {
      this.memberships = Utils.checkNotNull(memberships, "memberships == null");
    }

    public @NotNull Memberships memberships() {
      return this.memberships;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], memberships.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "memberships=" + memberships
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
        return this.memberships.equals(that.memberships);
      }
      return false;
    }

    /**
     * The hash starts from 1, is multiplied by 1000003, and has the field hash XORed in. For
     * example, a memberships hash of 0 gives 1000003. A separate flag marks the cache because 0 is
     * itself a possible hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= memberships.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Memberships.Mapper membershipsFieldMapper = new Memberships.Mapper();

      /**
       * Reads the required memberships object and delegates its fields to the single
       * Memberships.Mapper this Mapper holds. Nested mappers are therefore created once per
       * Data.Mapper, not once per read.
       */
      @Override
      public Data map(ResponseReader reader) {
        final Memberships memberships = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetMembershipsQuery.Memberships>() {
          @Override
          public GetMembershipsQuery.Memberships read(ResponseReader reader) {
            return membershipsFieldMapper.map(reader);
          }
        });
        return new Data(memberships);
      }
    }
  }
  // The object under the root that carries the memberships field with arguments. The reply's list
  // sits one level further down, in Memberships1.
  public static class Memberships {
    /**
     * In FIELDS[1], the argument map states that the field's "input" argument takes its value from
     * the operation variable named "input", which matches memberships(input: $input) in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("memberships", "memberships", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final Memberships1 memberships;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. A null for either fails here with the matching "== null" message,
     * so a built instance always has both.
     */
    public Memberships(@NotNull String __typename, @NotNull Memberships1 memberships) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.memberships = Utils.checkNotNull(memberships, "memberships == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Memberships1 memberships() {
      return this.memberships;
    }

    /**
     * Writes __typename and then memberships, in FIELDS order, mirroring the order in which Mapper
     * reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], memberships.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Memberships{"
          + "__typename=" + __typename + ", "
          + "memberships=" + memberships
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Memberships) {
        Memberships that = (Memberships) o;
        return this.__typename.equals(that.__typename)
         && this.memberships.equals(that.memberships);
      }
      return false;
    }

    /**
     * Computes ((1000003 ^ h(__typename)) * 1000003) ^ h(memberships) in int arithmetic. If both
     * hashes were 0, this gives 1000003 * 1000003, which wraps to -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= memberships.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Memberships> {
      final Memberships1.Mapper memberships1FieldMapper = new Memberships1.Mapper();

      /**
       * Reads __typename first, then the nested object through the memberships1FieldMapper kept in
       * this Mapper.
       */
      @Override
      public Memberships map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Memberships1 memberships = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetMembershipsQuery.Memberships1>() {
          @Override
          public GetMembershipsQuery.Memberships1 read(ResponseReader reader) {
            return memberships1FieldMapper.map(reader);
          }
        });
        return new Memberships(__typename, memberships);
      }
    }
  }
  // Holds the list of membership items. The list must not be null but may be empty. Equality and
  // hashing use List.equals and List.hashCode, so two lists with the same items in a different
  // order differ.
  public static class Memberships1 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Memberships1(@NotNull String __typename, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The ListWriter receives the list untyped, so each element is cast back to Item and
          // written as its own object.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetMembershipsQuery.Item) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Memberships1{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Memberships1) {
        Memberships1 that = (Memberships1) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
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
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Memberships1> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      /**
       * Reads __typename, then each list element as an object, mapping every element with the one
       * itemFieldMapper.
       */
      @Override
      public Memberships1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetMembershipsQuery.Item>() {
          @Override
          public GetMembershipsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMembershipsQuery.Item>() {
              @Override
              public GetMembershipsQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Memberships1(__typename, items);
      }
    }
  }
  // One membership entry. Its own value is __typename; everything else comes from
  // MembershipFragment, which is read from the same JSON object and held in Fragments. Only
  // FIELDS[0] is read or written.
  public static class Item {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the fragment's fields into the same writer as __typename rather than as a nested
     * object, matching the flat way Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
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
     * Holds the MembershipFragment spread into each item. Equality and hashing depend on that one
     * value alone.
     */
    public static class Fragments {
      final @NotNull MembershipFragment membershipFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MembershipFragment membershipFragment) {
        this.membershipFragment = Utils.checkNotNull(membershipFragment, "membershipFragment == null");
      }

      public @NotNull MembershipFragment membershipFragment() {
        return this.membershipFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(membershipFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "membershipFragment=" + membershipFragment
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
          return this.membershipFragment.equals(that.membershipFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= membershipFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename. readFragment hands the item's own reader to the
         * ObjectReader, so MembershipFragment.Mapper reads its fields from the item object and not
         * from a child object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final MembershipFragment.Mapper membershipFragmentFieldMapper = new MembershipFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          final MembershipFragment membershipFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MembershipFragment>() {
            @Override
            public MembershipFragment read(ResponseReader reader) {
              return membershipFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(membershipFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then calls the fragments mapper on this same reader, so the fragment's
       * fields come from this item's object.
       */
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(__typename, fragments);
      }
    }
  }
}
