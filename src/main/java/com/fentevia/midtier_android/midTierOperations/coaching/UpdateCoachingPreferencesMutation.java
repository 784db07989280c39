/*
 * Defines a GraphQL mutation that sends one UpdateCoachingPreferencesInput value and turns the
 * server's JSON reply into immutable Java objects. A caller builds the operation with the
 * constructor or the Builder, and either one wraps the input in Variables under the key input.
 * Apollo then calls composeRequestBody to serialize the query text and variables, and one of the
 * parse methods to read the reply. Parsing runs top-down through nested Mapper classes, from Data
 * to Coaching to UpdateCoachingPreferences, each reading its own static fields array in index
 * order. Each marshaller writes the same fields back by the same indexes, and the response classes
 * memoize toString and hashCode.
 */
package com.fentevia.midtier_android.midTierOperations.coaching;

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
import com.fentevia.midtier_android.midTierOperations.type.UpdateCoachingPreferencesInput;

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

/**
 * Request data and response data share the type Data, so both generic slots name it and wrapData
 * has nothing to convert.
 */
public final class UpdateCoachingPreferencesMutation implements Mutation<UpdateCoachingPreferencesMutation.Data, UpdateCoachingPreferencesMutation.Data, UpdateCoachingPreferencesMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It does not depend on the variables, so every
   * instance of this mutation reports the same value.
   */
  public static final String OPERATION_ID = "bcc260f299e85927d15409e1bdccd14042d834506be26557a5390806ad8fec6a";

  /**
   * Minified once when the class loads. The selection set must stay in step with the fields arrays
   * below. Each object asks for __typename because the mappers read it as fields[0] and the
   * constructors reject a null value. The six leaf names appear in the same order in
   * UpdateCoachingPreferences.fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateCoachingPreferences($input: UpdateCoachingPreferencesInput!) {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    updateCoachingPreferences(input: $input) {\n"
        + "      __typename\n"
        + "      coachingStyles\n"
        + "      timezone\n"
        + "      wasUpdated\n"
        + "      weekdayAvailability\n"
        + "      weekendAvailability\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared anonymous instance returned by name(). Its string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCoachingPreferences";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so the input cannot be
   * replaced after construction.
   */
  private final UpdateCoachingPreferencesMutation.Variables variablesHolder;

  /**
   * Utils.checkNotNull throws a NullPointerException when input is null, before any Variables
   * object is created.
   */
  public UpdateCoachingPreferencesMutation(@NotNull UpdateCoachingPreferencesInput input) {
    Utils.checkNotNull(input, "input == null");
    variablesHolder = new UpdateCoachingPreferencesMutation.Variables(input);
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
   * Uses the given adapters for custom scalars. Like the no-argument overload, it sends the full
   * query document and does not request automatic persistence (autoPersist false,
   * withQueryDocument true).
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Produces the same body as the overload above, but uses ScalarTypeAdapters.DEFAULT instead of
   * adapters supplied by the caller.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. For example, autoPersist true with withQueryDocument false
   * asks the composer for a body without the query text.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UpdateCoachingPreferencesMutation.Variables variables() {
    return variablesHolder;
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON and uses
   * responseFieldMapper() to build Data, so the Mapper classes below decide how the reply is
   * shaped. IOException from the source propagates to the caller.
   */
  @NotNull
  @Override
  public Response<UpdateCoachingPreferencesMutation.Data> parse(@NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<UpdateCoachingPreferencesMutation.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Writes the bytes into a fresh okio Buffer so that the BufferedSource overload above can read
   * them.
   */
  @NotNull
  @Override
  public Response<UpdateCoachingPreferencesMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<UpdateCoachingPreferencesMutation.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public UpdateCoachingPreferencesMutation.Data wrapData(UpdateCoachingPreferencesMutation.Data data) {
    return data;
  }

  /**
   * Returns a new Mapper on every call. Each Data.Mapper creates its own Coaching.Mapper, so
   * separate parses share no mapper instances.
   */
  @Override
  public ResponseFieldMapper<UpdateCoachingPreferencesMutation.Data> responseFieldMapper() {
    return new UpdateCoachingPreferencesMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Alternative to the public constructor. The input field stays null until input() sets it, and
   * build() rejects null with a NullPointerException, so input() must be called before build().
   */
  public static final class Builder {
    private @NotNull UpdateCoachingPreferencesInput input;

    Builder() {
    }

    public Builder input(@NotNull UpdateCoachingPreferencesInput input) {
      this.input = input;
      return this;
    }

    public UpdateCoachingPreferencesMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateCoachingPreferencesMutation(input);
    }
  }

  /**
   * Holds the single operation variable. The key input must match the $input name in
   * QUERY_DOCUMENT and the variableName in Coaching.fields, which binds the response field's
   * argument to this variable.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keeps insertion order. It is transient, so Java serialization skips it, and valueMap()
     * exposes it only through a read-only view.
     */
    private final transient Map<String, Object> variableMap = new LinkedHashMap<>();

    private final @NotNull UpdateCoachingPreferencesInput input;

    Variables(@NotNull UpdateCoachingPreferencesInput input) {
      this.input = input;
      this.variableMap.put("input", input);
    }

    public @NotNull UpdateCoachingPreferencesInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variableMap);
    }

    /**
     * Writes the input object under the name input by delegating to the input type's own
     * marshaller. This step places the variable into the request body.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply. The coaching field is declared non-optional (fourth argument false), and
   * the constructor throws a NullPointerException if the mapper passes null for it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] fields = {
      ResponseField.forObject("coaching", "coaching", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Coaching coaching;

    /**
     * Cached toString result. It is volatile so a value written by one thread is visible to
     * others, and transient so Java serialization skips it.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both fields are volatile, a thread that reads
     * true here also sees the finished hash. Two threads may both compute it first, but they reach
     * the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Coaching coaching) {
      this.coaching = Utils.checkNotNull(coaching, "coaching == null");
    }

    public @NotNull Coaching coaching() {
      return this.coaching;
    }

    /**
     * Writes coaching through fields[0] with the child's own marshaller, the reverse of how Mapper
     * reads it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], coaching.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "coaching=" + coaching
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCoachingPreferencesMutation.Data) {
        UpdateCoachingPreferencesMutation.Data that = (UpdateCoachingPreferencesMutation.Data) o;
        return this.coaching.equals(that.coaching);
      }
      return false;
    }

    /**
     * Starts h at 1 and folds in coaching using the 1000003 multiplier. For example, a coaching
     * hash of 0 gives 1 * 1000003 ^ 0 = 1000003. Products that overflow wrap under ordinary int
     * arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= coaching.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCoachingPreferencesMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for the nested coaching object.
       */
      final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

      @Override
      public UpdateCoachingPreferencesMutation.Data map(ResponseReader reader) {
        final Coaching coaching = reader.readObject(fields[0], new ResponseReader.ObjectReader<Coaching>() {
          @Override
          public Coaching read(ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new UpdateCoachingPreferencesMutation.Data(coaching);
      }
    }
  }

  /**
   * Wrapper object in the reply that holds its GraphQL type name and the result of the
   * updateCoachingPreferences field.
   */
  public static class Coaching {
    /**
     * The argument map in fields[1], {input: {kind: Variable, variableName: input}}, binds the
     * field's input argument to the operation variable of the same name. Renaming the variable
     * requires changing this map as well.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateCoachingPreferences", "updateCoachingPreferences", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull UpdateCoachingPreferences updateCoachingPreferences;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. A null __typename or result throws a NullPointerException whose
     * message names the field.
     */
    public Coaching(@NotNull String typename, @NotNull UpdateCoachingPreferences updateCoachingPreferences) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.updateCoachingPreferences = Utils.checkNotNull(updateCoachingPreferences, "updateCoachingPreferences == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull UpdateCoachingPreferences updateCoachingPreferences() {
      return this.updateCoachingPreferences;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], updateCoachingPreferences.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coaching{"
          + "__typename=" + typename + ", "
          + "updateCoachingPreferences=" + updateCoachingPreferences
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coaching) {
        Coaching that = (Coaching) o;
        return this.typename.equals(that.typename)
         && this.updateCoachingPreferences.equals(that.updateCoachingPreferences);
      }
      return false;
    }

    /**
     * Each field adds one multiply-and-XOR round: h = ((1 * 1000003) ^ typename.hashCode()) *
     * 1000003 ^ updateCoachingPreferences.hashCode(). Because each field enters at a different
     * round, swapping the two hash values generally changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= updateCoachingPreferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coaching> {
      final UpdateCoachingPreferences.Mapper updateCoachingPreferencesFieldMapper = new UpdateCoachingPreferences.Mapper();

      /**
       * Reads __typename first and then the nested object, in the same index order as fields. The
       * nested read passes a sub-reader to the UpdateCoachingPreferences.Mapper held by this
       * mapper.
       */
      @Override
      public Coaching map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final UpdateCoachingPreferences updateCoachingPreferences = reader.readObject(fields[1], new ResponseReader.ObjectReader<UpdateCoachingPreferences>() {
          @Override
          public UpdateCoachingPreferences read(ResponseReader reader) {
            return updateCoachingPreferencesFieldMapper.map(reader);
          }
        });
        return new Coaching(typename, updateCoachingPreferences);
      }
    }
  }

  /**
   * Result fields of the updateCoachingPreferences call, read from the server reply and kept
   * unchanged after construction.
   */
  public static class UpdateCoachingPreferences {
    /**
     * Only timezone is marked optional (fourth argument true). The other five fields are required,
     * and the constructor enforces this for the string and list values.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("coachingStyles", "coachingStyles", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("wasUpdated", "wasUpdated", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("weekdayAvailability", "weekdayAvailability", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("weekendAvailability", "weekendAvailability", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull List<String> coachingStyles;

    /**
     * The only field allowed to be null. equals and hashCode handle null without dereferencing it.
     */
    final @Nullable String timezone;

    /**
     * A primitive, so the Boolean returned by readBoolean is unboxed when the mapper assigns it. A
     * null value would throw at that point.
     */
    final boolean wasUpdated;

    final @NotNull List<Integer> weekdayAvailability;

    final @NotNull List<Integer> weekendAvailability;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks run in parameter order, so the exception names the first missing required value
     * in the argument list. timezone is stored without a check.
     */
    public UpdateCoachingPreferences(@NotNull String typename, @NotNull List<String> coachingStyles,
        @Nullable String timezone, boolean wasUpdated,
        @NotNull List<Integer> weekdayAvailability,
        @NotNull List<Integer> weekendAvailability) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coachingStyles = Utils.checkNotNull(coachingStyles, "coachingStyles == null");
      this.timezone = timezone;
      this.wasUpdated = wasUpdated;
      this.weekdayAvailability = Utils.checkNotNull(weekdayAvailability, "weekdayAvailability == null");
      this.weekendAvailability = Utils.checkNotNull(weekendAvailability, "weekendAvailability == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull List<String> coachingStyles() {
      return this.coachingStyles;
    }

    public @Nullable String timezone() {
      return this.timezone;
    }

    public boolean wasUpdated() {
      return this.wasUpdated;
    }

    public @NotNull List<Integer> weekdayAvailability() {
      return this.weekdayAvailability;
    }

    public @NotNull List<Integer> weekendAvailability() {
      return this.weekendAvailability;
    }

    /**
     * Writes all six fields in fields order. Each list gets its own ListWriter that casts the raw
     * List to its element type and writes the items one by one: strings for coachingStyles and
     * ints for both availability lists.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeList(fields[1], coachingStyles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String items_item : (List<String>) items) {
                listItemWriter.writeString(items_item);
              }
            }
          });
          writer.writeString(fields[2], timezone);
          writer.writeBoolean(fields[3], wasUpdated);
          writer.writeList(fields[4], weekdayAvailability, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Integer items_item : (List<Integer>) items) {
                listItemWriter.writeInt(items_item);
              }
            }
          });
          writer.writeList(fields[5], weekendAvailability, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Integer items_item : (List<Integer>) items) {
                listItemWriter.writeInt(items_item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCoachingPreferences{"
          + "__typename=" + typename + ", "
          + "coachingStyles=" + coachingStyles + ", "
          + "timezone=" + timezone + ", "
          + "wasUpdated=" + wasUpdated + ", "
          + "weekdayAvailability=" + weekdayAvailability + ", "
          + "weekendAvailability=" + weekendAvailability
          + "}";
      }
      return $toString;
    }

    /**
     * Compares every field. timezone uses a null-aware check, so two results that both lack a time
     * zone are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateCoachingPreferences) {
        UpdateCoachingPreferences that = (UpdateCoachingPreferences) o;
        return this.typename.equals(that.typename)
         && this.coachingStyles.equals(that.coachingStyles)
         && ((this.timezone == null) ? (that.timezone == null) : this.timezone.equals(that.timezone))
         && this.wasUpdated == that.wasUpdated
         && this.weekdayAvailability.equals(that.weekdayAvailability)
         && this.weekendAvailability.equals(that.weekendAvailability);
      }
      return false;
    }

    /**
     * Runs six rounds of multiplying by 1000003 and then XOR, one per field in declaration order.
     * A null timezone contributes 0, and wasUpdated contributes Boolean's hash, which is 1231 for
     * true and 1237 for false.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= coachingStyles.hashCode();
        h *= 1000003;
        h ^= (timezone == null) ? 0 : timezone.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(wasUpdated).hashCode();
        h *= 1000003;
        h ^= weekdayAvailability.hashCode();
        h *= 1000003;
        h ^= weekendAvailability.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no fields, because this object has no nested objects to delegate to. Each list is read
     * with a ListReader that returns one string or int per item.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateCoachingPreferences> {
      @Override
      public UpdateCoachingPreferences map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final List<String> coachingStyles = reader.readList(fields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Because timezone is optional, readString may return null here, and the constructor
        // accepts null for this field only.
        final String timezone = reader.readString(fields[2]);
        final boolean wasUpdated = reader.readBoolean(fields[3]);
        final List<Integer> weekdayAvailability = reader.readList(fields[4], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final List<Integer> weekendAvailability = reader.readList(fields[5], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        return new UpdateCoachingPreferences(typename, coachingStyles, timezone, wasUpdated, weekdayAvailability, weekendAvailability);
      }
    }
  }
}
