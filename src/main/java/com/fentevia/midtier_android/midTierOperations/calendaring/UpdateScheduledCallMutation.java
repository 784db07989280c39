/*
 * Defines a GraphQL mutation for the Apollo client that sends a uri and an
 * UpdateScheduledCallInput, then reads back the updated scheduled call. Callers build it through
 * the constructor or the Builder. Both reject null arguments and wrap them in Variables, which
 * supplies the uri string and the input object to the request body composer. Responses are parsed
 * through SimpleOperationResponseParser into Data. A chain of Mappers descends Data, Calendaring,
 * UpdateScheduledCall and Fragments, and the last step reads ScheduledCallFragment fields at the
 * same JSON level as __typename. Each response type keeps final fields and computes its toString
 * and hashCode only once.
 */
package com.fentevia.midtier_android.midTierOperations.calendaring;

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
import com.fentevia.midtier_android.midTierOperations.fragment.ScheduledCallFragment;
import com.fentevia.midtier_android.midTierOperations.type.UpdateScheduledCallInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class UpdateScheduledCallMutation implements Mutation<UpdateScheduledCallMutation.Data, UpdateScheduledCallMutation.Data, UpdateScheduledCallMutation.Variables> {
  /**
   * Constant identifier returned unchanged by operationId(); unlike QUERY_DOCUMENT it involves no
   * work at class load.
   */
  public static final String OPERATION_ID = "5062ee2137187b73af9407cd4261a28faeadbe5c71834f5576bdb0139ace7082";

  /**
   * Minified once when the class loads. The fragment definition is appended after the mutation
   * because the selection spreads ...ScheduledCallFragment, and GraphQL requires every spread
   * fragment to be defined in the same document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateScheduledCall($uri: String!, $input: UpdateScheduledCallInput!) {\n"
        + "  calendaring {\n"
        + "    __typename\n"
        + "    updateScheduledCall(uri: $uri, input: $input) {\n"
        + "      __typename\n"
        + "      ...ScheduledCallFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ScheduledCallFragment on ScheduledCall {\n"
        + "  __typename\n"
        + "  availabilityUri\n"
        + "  callType\n"
        + "  category\n"
        + "  coach\n"
        + "  coachDetail {\n"
        + "    __typename\n"
        + "    firstName\n"
        + "    lastName\n"
        + "    image {\n"
        + "      __typename\n"
        + "      height\n"
        + "      width\n"
        + "      url\n"
        + "    }\n"
        + "    name\n"
        + "    resourceUri\n"
        + "    urn\n"
        + "    uuid\n"
        + "  }\n"
        + "  created\n"
        + "  customer\n"
        + "  date\n"
        + "  frequency\n"
        + "  isScheduledByCustomer\n"
        + "  resourceUri\n"
        + "  scheduledEndTime\n"
        + "  state\n"
        + "  uuid\n"
        + "  urn\n"
        + "}"
  );

  /**
   * Shared anonymous instance returned by name(); the string matches the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateScheduledCall";
    }
  };

  private final UpdateScheduledCallMutation.Variables operationVariables;

  /**
   * Both arguments are checked before Variables is built, so a Variables instance never holds a
   * null. A null uri fails with the message "uri == null".
   */
  public UpdateScheduledCallMutation(@NotNull String uri, @NotNull UpdateScheduledCallInput input) {
    Utils.checkNotNull(uri, "uri == null");
    Utils.checkNotNull(input, "input == null");
    operationVariables = new UpdateScheduledCallMutation.Variables(uri, input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public UpdateScheduledCallMutation.Variables variables() {
    // Returns the same Variables instance on every call rather than a copy.
    return operationVariables;
  }

  @Override
  public ResponseFieldMapper<UpdateScheduledCallMutation.Data> responseFieldMapper() {
    // A new Data.Mapper is created on each call. That mapper builds its Calendaring.Mapper once,
    // and so on down the chain.
    return new UpdateScheduledCallMutation.Data.Mapper();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight to the composer, which decides from them whether the operation id
    // and the query text go into the body.
    return OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted-query mode (false) with the query text included (true).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same flag defaults as the one-argument overload, with the default scalar adapters, but calls
    // the composer directly instead of delegating.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public UpdateScheduledCallMutation.Data wrapData(UpdateScheduledCallMutation.Data data) {
    // Identity, because this mutation uses Data both as the raw data type and as the wrapped type.
    return data;
  }

  @Override
  @NotNull
  public Response<UpdateScheduledCallMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser walks the JSON with the mapper from responseFieldMapper() and also collects any
    // errors into the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateScheduledCallMutation.Data> parse(@NotNull final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateScheduledCallMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer, which is itself a BufferedSource, so the
    // source-based overload can read it.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateScheduledCallMutation.Data> parse(@NotNull final ByteString byteString)
      throws IOException {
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
    @NotNull
    private String uri;

    @NotNull
    private UpdateScheduledCallInput input;

    Builder() {
    }

    public Builder uri(@NotNull String uri) {
      // No null check here; a null is accepted and only rejected by build().
      this.uri = uri;
      return this;
    }

    public Builder input(@NotNull UpdateScheduledCallInput input) {
      this.input = input;
      return this;
    }

    public UpdateScheduledCallMutation build() {
      // Reports the first missing value by its message. The constructor repeats the same checks.
      Utils.checkNotNull(uri, "uri == null");
      Utils.checkNotNull(input, "input == null");
      return new UpdateScheduledCallMutation(uri, input);
    }
  }

  /**
   * Holds the two operation variables in two forms: typed accessors for callers, and a name-keyed
   * map for the library.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String uriVariable;

    @NotNull
    private final UpdateScheduledCallInput inputVariable;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists "uri" before "input". Marked
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> parameters = new LinkedHashMap<>();

    Variables(@NotNull String uri, @NotNull UpdateScheduledCallInput input) {
      this.uriVariable = uri;
      this.inputVariable = input;
      // Keys must match the $uri and $input names in QUERY_DOCUMENT and the variableName entries
      // in Calendaring.fields.
      this.parameters.put("uri", uri);
      this.parameters.put("input", input);
    }

    @NotNull
    public String uri() {
      return uriVariable;
    }

    @NotNull
    public UpdateScheduledCallInput input() {
      return inputVariable;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(parameters);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The uri goes out as a plain string. The input is delegated to its own marshaller and
          // written as a nested object.
          writer.writeString("uri", uriVariable);
          writer.writeObject("input", inputVariable.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response: the single calendaring object under the mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry with no arguments; the Mapper and the marshaller both address it as fields[0].
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("calendaring", "calendaring", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Calendaring calendaring;

    /**
     * Cache for toString(); built on the first call and reused afterwards. Volatile so other
     * threads see the stored string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Calendaring calendaring) {
      // Utils.checkNotNull returns its argument, which lets the check and the assignment happen in
      // one step.
      this.calendaring = Utils.checkNotNull(calendaring, "calendaring == null");
    }

    @NotNull
    public Calendaring calendaring() {
      return calendaring;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes calendaring under fields[0] as a nested object, using Calendaring's own
          // marshaller.
          writer.writeObject(fields[0], calendaring.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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
      // instanceof also accepts subclasses, since Data is not final. Equality depends only on
      // calendaring.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.calendaring.equals(that.calendaring);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, if calendaring.hashCode() is 5, h becomes 1 * 1000003 = 1000003, then
        // 1000003 ^ 5 = 1000006. That value is stored, and the memo flag is set after it so later
        // calls skip the computation.
        int h = 1;
        h *= 1000003;
        h ^= calendaring.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map() call on that mapper.
       */
      final Calendaring.Mapper calendaringFieldMapper = new Calendaring.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader scoped to the nested calendaring object to the ObjectReader,
        // which delegates to Calendaring.Mapper.
        final Calendaring calendaring = reader.readObject(fields[0],
          new ResponseReader.ObjectReader<Calendaring>() {
            @Override
            public Calendaring read(ResponseReader reader) {
              return calendaringFieldMapper.map(reader);
            }
          });
        return new Data(calendaring);
      }
    }
  }

  /**
   * Middle level of the response: the calendaring object with its __typename and the
   * updateScheduledCall result.
   */
  public static class Calendaring {
    /**
     * The updateScheduledCall entry records its arguments as a map. Each argument (uri and input)
     * has kind "Variable" and names the operation variable it is bound to, so the library can
     * resolve them from Variables.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateScheduledCall", "updateScheduledCall", new UnmodifiableMapBuilder(2)
         .put("uri", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "uri")
          .build())
         .put("input", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final UpdateScheduledCall updateScheduledCall;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or a null result, so a response lacking either fails here instead
     * of later.
     */
    public Calendaring(@NotNull String typename, @NotNull UpdateScheduledCall updateScheduledCall) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.updateScheduledCall = Utils.checkNotNull(updateScheduledCall, "updateScheduledCall == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public UpdateScheduledCall updateScheduledCall() {
      return this.updateScheduledCall;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in declaration order, __typename first, matching the order Mapper reads
          // them.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], updateScheduledCall.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built lazily from both fields; later calls return the cached string even though the
        // nested objects are not re-read.
        $toString = "Calendaring{"
          + "__typename=" + typename + ", "
          + "updateScheduledCall=" + updateScheduledCall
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
        return this.typename.equals(that.typename)
         && this.updateScheduledCall.equals(that.updateScheduledCall);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field gets its own multiply-then-XOR round. For the second round, 1000003 * 1000003
        // is larger than Integer.MAX_VALUE, so the int wraps around silently, which is harmless
        // for a hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= updateScheduledCall.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Calendaring> {
      final UpdateScheduledCall.Mapper updateScheduledCallFieldMapper = new UpdateScheduledCall.Mapper();

      @Override
      public Calendaring map(ResponseReader reader) {
        // Reads __typename before the nested object, in the same order as fields.
        final String __typename = reader.readString(fields[0]);
        final UpdateScheduledCall updateScheduledCall = reader.readObject(fields[1],
          new ResponseReader.ObjectReader<UpdateScheduledCall>() {
            @Override
            public UpdateScheduledCall read(ResponseReader reader) {
              return updateScheduledCallFieldMapper.map(reader);
            }
          });
        return new Calendaring(__typename, updateScheduledCall);
      }
    }
  }

  /**
   * The mutation's result object; its payload comes entirely from ScheduledCallFragment, held
   * inside Fragments.
   */
  public static class UpdateScheduledCall {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Kept private and exposed only through fragments(), so callers reach the fragment data
     * through that accessor.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateScheduledCall(@NotNull String typename, @NotNull Fragments fragments) {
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
          // The fragment marshaller writes into the same writer, so the fragment's fields land
          // beside __typename rather than inside a nested object.
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateScheduledCall{"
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
      if (o instanceof UpdateScheduledCall) {
        UpdateScheduledCall that = (UpdateScheduledCall) o;
        // Compares the typename and the fragment holder; two results from different responses are
        // equal if both match.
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
     * Wraps the ScheduledCallFragment read from the same JSON object as the enclosing
     * UpdateScheduledCall.
     */
    public static class Fragments {
      @NotNull
      final ScheduledCallFragment scheduledCallFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ScheduledCallFragment scheduledCallFragment) {
        // A null fragment is rejected, so every Fragments instance carries a fragment.
        this.scheduledCallFragment = Utils.checkNotNull(scheduledCallFragment, "scheduledCallFragment == null");
      }

      @NotNull
      public ScheduledCallFragment scheduledCallFragment() {
        return this.scheduledCallFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's own fields into the current object instead of
            // adding a named child.
            writer.writeFragment(scheduledCallFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "scheduledCallFragment=" + scheduledCallFragment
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
          return this.scheduledCallFragment.equals(that.scheduledCallFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // Same one-field scheme as Data: with a fragment hash of 5 the result would be 1000006.
          h *= 1000003;
          h ^= scheduledCallFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field keyed on __typename; readFragment uses it to decide whether the fragment
         * applies to the current object.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Built once per Fragments.Mapper and reused across map() calls.
         */
        final ScheduledCallFragment.Mapper scheduledCallFragmentFieldMapper = new ScheduledCallFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the current reader rather than a nested one, because the
          // fragment's fields share the object with __typename.
          final ScheduledCallFragment scheduledCallFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<ScheduledCallFragment>() {
            @Override
            public ScheduledCallFragment read(ResponseReader reader) {
              return scheduledCallFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(scheduledCallFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateScheduledCall> {
      /**
       * Created once per UpdateScheduledCall.Mapper; it carries its own ScheduledCallFragment
       * mapper.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateScheduledCall map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Passes the same reader, not a child reader, so the fragment fields are read from the
        // object that also supplied __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateScheduledCall(__typename, fragments);
      }
    }
  }
}
