/*
 * Defines a GraphQL mutation for the Apollo runtime that sends one
 * UpdateContentCardInstanceStateInput and reads back a nested result: contentCards, then
 * updateContentCardInstanceState, which holds the updated content card instance and a didChange
 * flag. A caller builds the operation through the constructor or Builder, which wraps the input in
 * Variables. The Apollo client then asks the operation for its query document, id, variables and
 * request body. On reply, parse hands the bytes to the library parser, which drives Data.Mapper,
 * and each Mapper reads its own level through the nested Mapper below it, ending in
 * ContentCardInstanceFragment. Each response class can write itself back out through its
 * marshaller and caches its string and hash after first use.
 */
package com.fentevia.midtier_android.midTierOperations.contentCards;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.fentevia.midtier_android.midTierOperations.fragment.ContentCardInstanceFragment;
import com.fentevia.midtier_android.midTierOperations.type.UpdateContentCardInstanceStateInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Data serves as both the raw and the wrapped result type, and Variables carries the single input.
 */
public final class UpdateContentCardInstanceStateMutation implements Mutation<UpdateContentCardInstanceStateMutation.Data, UpdateContentCardInstanceStateMutation.Data, UpdateContentCardInstanceStateMutation.Variables> {
  /**
   * Returned as is by operationId(). When composeRequestBody is called with autoPersistQueries
   * true, the library composer reads it through that method.
   */
  public static final String OPERATION_ID = "de7c29123ad75c56deed0c825cffdd69f2c8c611aa1c4e020abb0c3211906b30";

  /**
   * Minified once at class load. The selection spreads ContentCardInstanceFragment, which in turn
   * spreads FavoriteFragment, so both fragment definitions must stay in this text. The
   * ResponseField arrays below must name the same fields as this selection, because the mappers
   * read only what those arrays list.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateContentCardInstanceState($input: UpdateContentCardInstanceStateInput!) {\n"
        + "  contentCards {\n"
        + "    __typename\n"
        + "    updateContentCardInstanceState(input: $input) {\n"
        + "      __typename\n"
        + "      contentCardInstance {\n"
        + "        __typename\n"
        + "        ...ContentCardInstanceFragment\n"
        + "      }\n"
        + "      didChange\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ContentCardInstanceFragment on ContentCardInstance {\n"
        + "  __typename\n"
        + "  created\n"
        + "  modified\n"
        + "  sender\n"
        + "  user\n"
        + "  contentCard\n"
        + "  state\n"
        + "  urn\n"
        + "  uuid\n"
        + "  favorite {\n"
        + "    __typename\n"
        + "    ...FavoriteFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment FavoriteFragment on Favorite {\n"
        + "  __typename\n"
        + "  urn\n"
        + "  isFavorited\n"
        + "}"
  );

  /**
   * Fixed name that name() reports for every instance of this operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateContentCardInstanceState";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every call to variables(), and every
   * request body composed from it, sees the same input.
   */
  private final UpdateContentCardInstanceStateMutation.Variables variables;

  /**
   * Rejects a null input before Variables is built, so Variables never holds null; Builder.build
   * makes the same check first.
   */
  public UpdateContentCardInstanceStateMutation(@NotNull UpdateContentCardInstanceStateInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateContentCardInstanceStateMutation.Variables(input);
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
   * Returns its argument unchanged, because this operation uses Data for both the raw and the
   * wrapped type parameters.
   */
  @Override
  public UpdateContentCardInstanceStateMutation.Data wrapData(UpdateContentCardInstanceStateMutation.Data data) {
    return data;
  }

  @Override
  public UpdateContentCardInstanceStateMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; that mapper holds the chain of nested mappers that parse
   * the contentCards tree one level at a time.
   */
  @Override
  public ResponseFieldMapper<UpdateContentCardInstanceStateMutation.Data> responseFieldMapper() {
    return new UpdateContentCardInstanceStateMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Default body uses autoPersistQueries false and withQueryDocument true, so the full query text
   * is sent along with the variables, and it uses the default scalar adapters.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same flags as the no-argument form, but the given adapters decide how custom scalar values
    // in the variables are written.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateContentCardInstanceStateMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Supplies the default scalar adapters and delegates to the two-argument BufferedSource
    // overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateContentCardInstanceStateMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    // Supplies the default scalar adapters and goes through the ByteString overload, which wraps
    // the bytes in an okio Buffer.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All four parse overloads end here. The library parser reads the response envelope and uses
   * responseFieldMapper() to turn its data object into Data.
   */
  @Override
  @NotNull
  public Response<UpdateContentCardInstanceStateMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateContentCardInstanceStateMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer so that the BufferedSource path can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the input before building. input may be set any number of times, and the last value
   * set wins.
   */
  public static final class Builder {
    private @NotNull UpdateContentCardInstanceStateInput input;

    Builder() {
    }

    public Builder input(@NotNull UpdateContentCardInstanceStateInput input) {
      this.input = input;
      return this;
    }

    public UpdateContentCardInstanceStateMutation build() {
      // Throws NullPointerException through Utils.checkNotNull when input was never set or was set
      // to null, rather than building an operation without its variable.
      Utils.checkNotNull(input, "input == null");
      return new UpdateContentCardInstanceStateMutation(input);
    }
  }

  /**
   * Holds the one operation variable in two forms: the typed field for callers, and valueMap for
   * the runtime. Both use the key input, which the query declares as $input and which
   * ContentCards.fields binds its argument to.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor, in insertion order, and not changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull UpdateContentCardInstanceStateInput input;

    Variables(@NotNull UpdateContentCardInstanceStateInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull UpdateContentCardInstanceStateInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the input as a nested object named input by delegating to the input type's own
      // marshaller. The key must match the $input variable in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the parsed response. contentCards is required, so every Data holds a non-null
   * ContentCards.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares contentCards as a non-optional object field with no arguments and no conditions.
     * Index 0 is shared by the marshaller and the Mapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("contentCards", "contentCards", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull ContentCards contentCards;

    /**
     * Caches the toString text. Because every field is final, the cached text always matches the
     * current values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull ContentCards contentCards) {
      this.contentCards = Utils.checkNotNull(contentCards, "contentCards == null");
    }

    public @NotNull ContentCards contentCards() {
      return this.contentCards;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], contentCards.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call only. It embeds the child's own toString, which is cached the
        // same way.
        $toString = "Data{"
          + "contentCards=" + contentCards
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateContentCardInstanceStateMutation.Data) {
        UpdateContentCardInstanceStateMutation.Data that = (UpdateContentCardInstanceStateMutation.Data) o;
        return this.contentCards.equals(that.contentCards);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized is set, and both are volatile, so a thread
      // that sees the flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003, giving 1000003, then XORs in the child hash. For
        // a ContentCards hash of 0 the result is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= contentCards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateContentCardInstanceStateMutation.Data> {
      final ContentCards.Mapper contentCardsFieldMapper = new ContentCards.Mapper();

      @Override
      public UpdateContentCardInstanceStateMutation.Data map(ResponseReader reader) {
        // Reads contentCards through the nested ContentCards.Mapper. If the reader yields null,
        // the Data constructor throws NullPointerException instead of building a partial result.
        final ContentCards contentCards = reader.readObject(fields[0], new ResponseReader.ObjectReader<ContentCards>() {
          @Override
          public ContentCards read(ResponseReader reader) {
            return contentCardsFieldMapper.map(reader);
          }
        });

        return new UpdateContentCardInstanceStateMutation.Data(contentCards);
      }
    }
  }

  /**
   * Middle level of the response, carrying the GraphQL type name and the result of the update.
   */
  public static class ContentCards {
    /**
     * Index 1 binds the field's input argument to the operation variable named input. The entry
     * with kind Variable tells the runtime to look up that name in the operation's variables
     * instead of using a literal value.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateContentCardInstanceState", "updateContentCardInstanceState", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull UpdateContentCardInstanceState updateContentCardInstanceState;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ContentCards(@NotNull String typename, @NotNull UpdateContentCardInstanceState updateContentCardInstanceState) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.updateContentCardInstanceState = Utils.checkNotNull(updateContentCardInstanceState, "updateContentCardInstanceState == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then the nested result, in the order of fields.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], updateContentCardInstanceState.marshaller());
        }
      };
    }

    public @NotNull UpdateContentCardInstanceState updateContentCardInstanceState() {
      return this.updateContentCardInstanceState;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContentCards{"
          + "__typename=" + typename + ", "
          + "updateContentCardInstanceState=" + updateContentCardInstanceState
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateContentCardInstanceStateMutation.ContentCards) {
        UpdateContentCardInstanceStateMutation.ContentCards that = (UpdateContentCardInstanceStateMutation.ContentCards) o;
        return this.typename.equals(that.typename)
         && this.updateContentCardInstanceState.equals(that.updateContentCardInstanceState);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes each field in turn. h = (1000003 ^ typename.hashCode()) * 1000003, then the nested
        // result's hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= updateContentCardInstanceState.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentCards> {
      final UpdateContentCardInstanceState.Mapper updateContentCardInstanceStateFieldMapper = new UpdateContentCardInstanceState.Mapper();

      @Override
      public ContentCards map(ResponseReader reader) {
        // Reads __typename first and then the nested object. A null for either makes the
        // ContentCards constructor throw NullPointerException.
        final String typename = reader.readString(fields[0]);
        final UpdateContentCardInstanceState updateContentCardInstanceState = reader.readObject(fields[1], new ResponseReader.ObjectReader<UpdateContentCardInstanceState>() {
          @Override
          public UpdateContentCardInstanceState read(ResponseReader reader) {
            return updateContentCardInstanceStateFieldMapper.map(reader);
          }
        });

        return new ContentCards(typename, updateContentCardInstanceState);
      }
    }
  }

  /**
   * Result of the update: the resulting content card instance, and whether the server reported a
   * change.
   */
  public static class UpdateContentCardInstanceState {
    /**
     * All three fields are non-optional. didChange is read and written as a plain boolean.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contentCardInstance", "contentCardInstance", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("didChange", "didChange", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull ContentCardInstance contentCardInstance;

    /**
     * Primitive, so it cannot hold null; equals compares it with ==.
     */
    final boolean didChange;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateContentCardInstanceState(@NotNull String typename,
        @NotNull ContentCardInstance contentCardInstance, boolean didChange) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contentCardInstance = Utils.checkNotNull(contentCardInstance, "contentCardInstance == null");
      this.didChange = didChange;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three fields in the same order as fields, each at its own index.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], contentCardInstance.marshaller());
          writer.writeBoolean(fields[2], didChange);
        }
      };
    }

    public @NotNull ContentCardInstance contentCardInstance() {
      return this.contentCardInstance;
    }

    public boolean didChange() {
      return this.didChange;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateContentCardInstanceState{"
          + "__typename=" + typename + ", "
          + "contentCardInstance=" + contentCardInstance + ", "
          + "didChange=" + didChange
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateContentCardInstanceStateMutation.UpdateContentCardInstanceState) {
        UpdateContentCardInstanceStateMutation.UpdateContentCardInstanceState that = (UpdateContentCardInstanceStateMutation.UpdateContentCardInstanceState) o;
        return this.typename.equals(that.typename)
         && this.contentCardInstance.equals(that.contentCardInstance)
         && this.didChange == that.didChange;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= contentCardInstance.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so two results that differ only in
        // didChange almost always hash differently.
        h ^= Boolean.valueOf(didChange).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateContentCardInstanceState> {
      final ContentCardInstance.Mapper contentCardInstanceFieldMapper = new ContentCardInstance.Mapper();

      @Override
      public UpdateContentCardInstanceState map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final ContentCardInstance contentCardInstance = reader.readObject(fields[1], new ResponseReader.ObjectReader<ContentCardInstance>() {
          @Override
          public ContentCardInstance read(ResponseReader reader) {
            return contentCardInstanceFieldMapper.map(reader);
          }
        });
        // readBoolean yields a boxed Boolean, and assigning it to a primitive unboxes it, so a
        // null value here throws NullPointerException.
        final boolean didChange = reader.readBoolean(fields[2]);

        return new UpdateContentCardInstanceState(typename, contentCardInstance, didChange);
      }
    }
  }

  /**
   * Wraps the updated instance. Only __typename is read directly; every other selected field lives
   * in ContentCardInstanceFragment, inside Fragments.
   */
  public static class ContentCardInstance {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ContentCardInstance(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fragment fields are written into the same object as __typename rather than as a nested
          // object, because the fragment spread adds its fields at this level of the selection.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public @NotNull Fragments fragments() {
      return fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContentCardInstance{"
          + "__typename=" + typename + ", "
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
      if (o instanceof UpdateContentCardInstanceStateMutation.ContentCardInstance) {
        UpdateContentCardInstanceStateMutation.ContentCardInstance that = (UpdateContentCardInstanceStateMutation.ContentCardInstance) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Holds the single fragment spread on this object. It has no fields of its own in the
     * response.
     */
    public static class Fragments {
      final @NotNull ContentCardInstanceFragment contentCardInstanceFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment is rejected here, so contentCardInstanceFragment() always returns a value.
       */
      public Fragments(@NotNull ContentCardInstanceFragment contentCardInstanceFragment) {
        this.contentCardInstanceFragment = Utils.checkNotNull(contentCardInstanceFragment, "contentCardInstanceFragment == null");
      }

      public @NotNull ContentCardInstanceFragment contentCardInstanceFragment() {
        return this.contentCardInstanceFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment builds its own marshaller, which covers its selected fields, including
            // the nested favorite.
            final ResponseFieldMarshaller contentCardInstanceFragmentFieldMarshaller = contentCardInstanceFragment.marshaller();
            // writeFragment lets the fragment's marshaller write its fields directly into the
            // current object.
            writer.writeFragment(contentCardInstanceFragmentFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentCardInstanceFragment=" + contentCardInstanceFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpdateContentCardInstanceStateMutation.ContentCardInstance.Fragments) {
          UpdateContentCardInstanceStateMutation.ContentCardInstance.Fragments that = (UpdateContentCardInstanceStateMutation.ContentCardInstance.Fragments) o;
          return this.contentCardInstanceFragment.equals(that.contentCardInstanceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentCardInstanceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry is keyed on __typename and has no type conditions, so readFragment
         * always reads the fragment from the current object rather than from a child field.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentCardInstanceFragment.Mapper contentCardInstanceFragmentFieldMapper = new ContentCardInstanceFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // Runs ContentCardInstanceFragment.Mapper against the same reader, so that mapper sees
          // this instance object's fields. A null result makes the Fragments constructor throw.
          final ContentCardInstanceFragment contentCardInstanceFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ContentCardInstanceFragment>() {
            @Override
            public ContentCardInstanceFragment read(ResponseReader reader) {
              return contentCardInstanceFragmentFieldMapper.map(reader);
            }
          });

          return new Fragments(contentCardInstanceFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ContentCardInstance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ContentCardInstance map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The fragments mapper is called directly with the same reader, not through readObject,
        // because the fragment's fields sit beside __typename in this object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);

        return new ContentCardInstance(typename, fragments);
      }
    }
  }
}
