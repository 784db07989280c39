/*
 * Defines a GraphQL mutation that sends one CreateScheduledCallInput and reads back a list of
 * created scheduled calls nested under a calendaring object. A caller builds the operation
 * directly or through Builder, and the constructor wraps the input in Variables. The request body
 * composer then writes those variables through variables().marshaller() beside QUERY_DOCUMENT. On
 * the way back, every parse overload ends in SimpleOperationResponseParser, which drives
 * Data.Mapper, Calendaring.Mapper, CreateScheduledCall.Mapper and Fragments.Mapper in that nesting
 * order. Each value class can also marshal itself back through the same ResponseField tables, and
 * it caches its toString and hashCode after the first call.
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
import com.fentevia.midtier_android.midTierOperations.type.CreateScheduledCallInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class CreateScheduledCallMutation
        implements Mutation<CreateScheduledCallMutation.Data, CreateScheduledCallMutation.Data,
                             CreateScheduledCallMutation.Variables>
{
  /**
   * Constant returned by operationId() for every instance; the request body composer reads it
   * through that method.
   */
  public static final String OPERATION_ID = "684b80cd4a0658e4cdbd3131ae2f277da6e6bba4a3a9fc1948f71b64b2a05630";

  /**
   * Minified once when the class loads and shared by every instance. The fragment definition must
   * sit in the same document because the mutation spreads ...ScheduledCallFragment.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateScheduledCall($input: CreateScheduledCallInput!) {\n"
      + "  calendaring {\n"
      + "    __typename\n"
      + "    createScheduledCalls(input: $input) {\n"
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
   * Single anonymous instance returned by name(); its value matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "CreateScheduledCall";
    }
  };

  private final Variables operationVariables;

  /**
   * Rejects a null input up front, so variables() never hands a null input to the marshaller.
   */
  public CreateScheduledCallMutation(@NotNull CreateScheduledCallInput input) {
    Utils.checkNotNull(input, "input == null");
    operationVariables = new Variables(input);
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
  public Variables variables() {
    return operationVariables;
  }

  /**
   * Data is both the raw and the wrapped type of this operation, so the parsed object is returned
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper on each call; it carries its own nested mapper instances for the Calendaring,
    // CreateScheduledCall and fragment levels.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text
    // travels with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull @Override
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters)
    throws IOException
  {
    // Every other parse overload ends here; the parser reads the response and builds Data through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public ByteString composeRequestBody() {
    // Same fixed flags as the adapters overload, but uses ScalarTypeAdapters.DEFAULT for scalar
    // conversion.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them as a
    // stream.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                       @NotNull ScalarTypeAdapters scalarTypeAdapters)
  {
    // Passes both flags through unchanged, unlike the overloads above that fix them at (false,
    // true).
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull @Override
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Takes the longest chain: this ByteString form calls the adapters overload, which wraps the
    // bytes in a Buffer and then calls SimpleOperationResponseParser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
      return new Builder();
  }

  /**
   * Collects the input before construction. The input starts unset, so build() fails until
   * input(...) has been given a non-null value.
   */
  public static final class Builder {
    private @NotNull CreateScheduledCallInput input;

    Builder() {
    }

    /**
     * Stores the value without checking it; a null here is only caught when build() runs.
     */
    public Builder input(@NotNull CreateScheduledCallInput input) {
      this.input = input;
      return this;
    }

    public CreateScheduledCallMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CreateScheduledCallMutation(input);
    }
  }

  /**
   * Holds the single operation variable in two forms: a typed field for marshalling and a
   * name-keyed map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull CreateScheduledCallInput input;

    /**
     * Insertion-ordered map whose only key is "input". It is transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMapBacking = new LinkedHashMap<>();

    Variables(@NotNull CreateScheduledCallInput input) {
      this.input = input;
      this.valueMapBacking.put("input", input);
    }

    public @NotNull CreateScheduledCallInput input() {
      return input;
    }

    @Override public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables; the view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMapBacking);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the name "input", which must match the
          // $input variable declared in QUERY_DOCUMENT.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response, holding the non-null calendaring object.
   */
  public static class Data implements Operation.Data {
    final @NotNull Calendaring calendaring;

    public Data(@NotNull Calendaring calendaring) {
      this.calendaring = Utils.checkNotNull(calendaring, "calendaring == null");
    }

    public @NotNull Calendaring calendaring() {
      return this.calendaring;
    }

    /**
     * Describes the single non-null calendaring object field; both marshaller() and Mapper index
     * it as fields[0].
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forObject("calendaring", "calendaring", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
      public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], calendaring.marshaller());
        }
      };
    }

    /**
     * Built on first use and reused afterwards. It is volatile, so other threads see the written
     * value, and a race only builds the same string twice.
     */
    private transient volatile String stringCache;

    @Override public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Data{"
          + "calendaring=" + calendaring
          + "}";
      }
      return this.stringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.calendaring.equals(that.calendaring);
      }
      return false;
    }

    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Starts from 1 and multiplies by 1000003 before XOR-ing in the field hash. For example, a
     * calendaring hash of 5 gives 1000003 ^ 5 = 1000006. The result is stored before
     * hashCodeComputed is set, so later calls skip the work.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= calendaring.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read that mapper performs.
       */
      final Calendaring.Mapper calendaringFieldMapper = new Calendaring.Mapper();

      @Override
    public Data map(ResponseReader reader) {
        // readObject hands the nested mapper a reader scoped to the calendaring JSON object.
        final Calendaring calendaring = reader.readObject(fields[0], new ResponseReader.ObjectReader<Calendaring>() {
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
   * Middle level of the response: the calendaring object's type name plus the non-null list of
   * calls the mutation created.
   */
  public static class Calendaring {
    final @NotNull String typename;

    final @NotNull List<CreateScheduledCall> createScheduledCalls;

    public Calendaring(@NotNull String typename, @NotNull List<CreateScheduledCall> createScheduledCalls) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.createScheduledCalls = Utils.checkNotNull(createScheduledCalls, "createScheduledCalls == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull List<CreateScheduledCall> createScheduledCalls() {
      return this.createScheduledCalls;
    }

    /**
     * The second entry binds the createScheduledCalls argument to the operation variable named
     * input. The argument map marks it as a variable reference rather than a literal value.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("createScheduledCalls", "createScheduledCalls", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
      public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writes each element as its own object through its marshaller, in list order.
          writer.writeList(fields[1], createScheduledCalls, new ResponseWriter.ListWriter() {
            @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CreateScheduledCall $item: (List<CreateScheduledCall>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    private transient volatile String stringCache;

    @Override public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Calendaring{"
          + "__typename=" + typename + ", "
          + "createScheduledCalls=" + createScheduledCalls
          + "}";
      }
      return this.stringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Calendaring) {
        Calendaring that = (Calendaring) o;
        return this.typename.equals(that.typename)
                 && this.createScheduledCalls.equals(that.createScheduledCalls);
      }
      return false;
    }

    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * With two fields the multiply-and-XOR step repeats: ((1 * 1000003) ^ typenameHash) * 1000003
     * ^ listHash. Int overflow wraps silently, which is harmless for a hash.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= createScheduledCalls.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Calendaring> {
      final CreateScheduledCall.Mapper createScheduledCallFieldMapper = new CreateScheduledCall.Mapper();

      @Override
    public Calendaring map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The list reader calls the inner read once per element, so the one shared
        // CreateScheduledCall.Mapper maps every element.
        final List<CreateScheduledCall> createScheduledCalls = reader.readList(
          fields[1],
          new ResponseReader.ListReader<CreateScheduledCall>() {
            @Override
            public CreateScheduledCall read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<CreateScheduledCall>() {
                @Override
                public CreateScheduledCall read(ResponseReader reader) {
                  return createScheduledCallFieldMapper.map(reader);
                }
              });
            }
          });

        return new Calendaring(typename, createScheduledCalls);
      }
    }
  }

  /**
   * One created call: its GraphQL type name plus the fields selected through the
   * ScheduledCallFragment spread, kept in Fragments.
   */
  public static class CreateScheduledCall {
    final @NotNull String typename;

    private final @NotNull Fragments fragments;

    public CreateScheduledCall(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's fields go into the same writer rather than under a nested key, matching
          // how the spread places them beside __typename in the response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    private transient volatile String stringCache;

    @Override public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "CreateScheduledCall{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.stringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateScheduledCall) {
        CreateScheduledCall that = (CreateScheduledCall) o;
        return this.typename.equals(that.typename)
                 && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateScheduledCall> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CreateScheduledCall map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Reads the fragment from the same reader that just read __typename, because the spread's
        // fields sit in the same JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CreateScheduledCall(typename, fragments);
      }
    }

    /**
     * Wrapper for the fragment data of one call; it holds only the non-null ScheduledCallFragment.
     */
    public static class Fragments {
      final @NotNull ScheduledCallFragment scheduledCallFragment;

      public Fragments(@NotNull ScheduledCallFragment scheduledCallFragment) {
        this.scheduledCallFragment = Utils.checkNotNull(scheduledCallFragment, "scheduledCallFragment == null");
      }

      public @NotNull ScheduledCallFragment scheduledCallFragment() {
        return this.scheduledCallFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields into the current object instead of
            // creating a child object.
            writer.writeFragment(scheduledCallFragment.marshaller());
          }
        };
      }

      private transient volatile String stringCache;

      @Override public String toString() {
        if (this.stringCache == null) {
          this.stringCache = "Fragments{"
            + "scheduledCallFragment=" + scheduledCallFragment
            + "}";
        }
        return this.stringCache;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.scheduledCallFragment.equals(that.scheduledCallFragment);
        }
        return false;
      }

      private transient volatile int hashCode;
      private transient volatile boolean hashCodeComputed;

      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // Same single-field scheme as Data.hashCode: 1000003 XOR-ed with the fragment's hash,
          // cached after the first call.
          h ^= scheduledCallFragment.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment pseudo-field keyed on __typename; readFragment uses it to read the fragment's
         * fields from the current object.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ScheduledCallFragment.Mapper scheduledCallFragmentFieldMapper = new ScheduledCallFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The object reader receives the current reader, so ScheduledCallFragment.Mapper reads
          // its fields directly from the call's own object.
          final ScheduledCallFragment scheduledCallFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ScheduledCallFragment>() {
            @Override
            public ScheduledCallFragment read(ResponseReader reader) {
              return scheduledCallFragmentFieldMapper.map(reader);
          }
          });
          return new Fragments(scheduledCallFragment);
        }
      }
    }
  }
}
