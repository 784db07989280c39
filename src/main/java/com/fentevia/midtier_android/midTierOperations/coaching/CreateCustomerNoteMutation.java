/*
 * Builds and parses a GraphQL mutation that sends one CreateCustomerNoteInput variable and reads
 * back coaching.createCustomerNote with its provider and the provider's image. A caller creates it
 * directly or through Builder; the input is wrapped in Variables, and composeRequestBody hands the
 * whole operation to OperationRequestBodyComposer to produce request bytes. parse runs the reply
 * through SimpleOperationResponseParser, which starts at Data.Mapper, and each Mapper delegates to
 * the next nested one, ending at UserImageFragment.Mapper. Each response model from Data down to
 * Fragments keeps final fields, caches toString and hashCode, and has a marshaller that writes
 * fields in the order its Mapper reads them, so responseFields, mappers and marshallers must stay
 * aligned with QUERY_DOCUMENT.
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
import com.fentevia.midtier_android.midTierOperations.fragment.UserImageFragment;
import com.fentevia.midtier_android.midTierOperations.type.CreateCustomerNoteInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type in the Mutation signature, which is why
 * wrapData returns its argument unchanged. The only instance state is requestVariables, set once
 * in the constructor.
 */
public final class CreateCustomerNoteMutation implements Mutation<CreateCustomerNoteMutation.Data, CreateCustomerNoteMutation.Data, CreateCustomerNoteMutation.Variables> {
  /**
   * Returned by operationId(). It is a fixed literal and is not computed from QUERY_DOCUMENT in
   * this class, so editing the document text does not change it.
   */
  public static final String OPERATION_ID = "373e5c3d7dfcb06aa4a2fe13d2647db77174949261adb0910b61bdbafb33d3f1";

  /**
   * Minified once when the class loads. The text ends with the UserImageFragment definition
   * because the image selection spreads ...UserImageFragment, and GraphQL requires every spread
   * fragment to be defined in the same document. Adding or removing a selected field needs the
   * matching change in the relevant responseFields array, constructor, mapper, marshaller, equals,
   * hashCode and toString.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateCustomerNote($input: CreateCustomerNoteInput!) {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    createCustomerNote(input: $input) {\n"
        + "      __typename\n"
        + "      coach\n"
        + "      customer\n"
        + "      team\n"
        + "      resourceUri\n"
        + "      call\n"
        + "      created\n"
        + "      memberUrn\n"
        + "      privacyScope\n"
        + "      provider {\n"
        + "        __typename\n"
        + "        firstName\n"
        + "        lastName\n"
        + "        name\n"
        + "        urn\n"
        + "        image {\n"
        + "          __typename\n"
        + "          ...UserImageFragment\n"
        + "        }\n"
        + "      }\n"
        + "      teamUrn\n"
        + "      text\n"
        + "      urn\n"
        + "      uuid\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment UserImageFragment on UserImage {\n"
        + "  __typename\n"
        + "  width\n"
        + "  height\n"
        + "  url\n"
        + "}"
  );

  /**
   * One shared anonymous instance; name() returns the same operation name that follows the
   * mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCustomerNote";
    }
  };

  /**
   * Never replaced after construction, so variables() returns the same object on every call.
   */
  private final Variables requestVariables;

  /**
   * Rejects a null input before wrapping it, so requestVariables always holds a non-null input;
   * Builder.build() also ends up here.
   */
  public CreateCustomerNoteMutation(@NotNull CreateCustomerNoteInput input) {
    Utils.checkNotNull(input, "input == null");
    requestVariables = new Variables(input);
  }

  /**
   * Default body: no auto-persisting, the full query document included, and default scalar
   * adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose persisted-query handling and whether to embed QUERY_DOCUMENT; all three
   * arguments are forwarded unchanged to the composer.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Same flags as the no-argument overload (false, true) but with caller-supplied scalar adapters.
   */
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Every parse overload funnels into the BufferedSource form with adapters; this one supplies
   * ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer because the final overload reads from a BufferedSource.
    Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the reply and builds Data through responseFieldMapper();
    // a model constructor that receives null for a required value rejects it with checkNotNull.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
   * No conversion is needed because the raw and wrapped types are both Data.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return requestVariables;
  }

  /**
   * Returns a new root mapper on each call, and its field initializers create the nested mappers
   * eagerly, so each call allocates the whole mapper chain.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Alternative to the constructor when the input is set in a separate step.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not synchronized, so one Builder should not be shared across threads; input stays null until
   * input() is called, and build() checks it.
   */
  public static final class Builder {
    private @NotNull CreateCustomerNoteInput input;

    Builder() {
    }

    /**
     * Returns this so calls can be chained; a later call replaces an earlier value, and null is
     * accepted here and only rejected in build().
     */
    public Builder input(@NotNull CreateCustomerNoteInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails if input() was never called or was given null; the constructor then repeats the same
     * check.
     */
    public CreateCustomerNoteMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CreateCustomerNoteMutation(input);
    }
  }

  /**
   * Holds the single variable in two forms: the typed inputObject behind input(), and
   * variableValues keyed by the GraphQL variable name behind valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull CreateCustomerNoteInput inputObject;

    /**
     * transient, so Java serialization skips it; a LinkedHashMap keeps insertion order, which with
     * one entry is simply input.
     */
    private final transient Map<String, Object> variableValues;

    /**
     * Package-private, so outside this package Variables come only from the mutation constructor,
     * which has already null-checked input.
     */
    Variables(@NotNull CreateCustomerNoteInput input) {
      this.variableValues = new LinkedHashMap<>();
      inputObject = input;
      variableValues.put("input", input);
    }

    public @NotNull CreateCustomerNoteInput input() {
      return inputObject;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view: callers cannot add or remove entries, but the input object inside is the
      // same instance that was passed in.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables for the request body under the key input, matching $input in
      // QUERY_DOCUMENT, and lets the input type's own marshaller write its fields.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", inputObject.marshaller());
        }
      };
    }
  }

  /**
   * Model representation of GraphQL 'data' operation type.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is coaching; the false argument marks it non-optional, and the constructor enforces
     * that with checkNotNull.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forObject("coaching", "coaching", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Coaching coachingData;

    /**
     * Cached toString result; volatile so a string built by one thread is visible to others. Two
     * threads may both build it on first use, which yields equal strings.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written only after $hashCode in hashCode(); since both are volatile, a thread that reads
     * true here also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@NotNull Coaching coaching) {
      this.coachingData = Utils.checkNotNull(coaching, "coaching == null");
    }

    public @NotNull Coaching coaching() {
      return coachingData;
    }

    public ResponseFieldMarshaller marshaller() {
      // The reverse of Mapper.map: writes the coaching object back through a ResponseWriter by
      // delegating to Coaching's marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(responseFields[0], coachingData.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Fields are final, so the string built on the first call never goes stale; it embeds
      // Coaching's own cached toString.
      if ($toString == null) {
        $toString = "Data{"
          + "coaching=" + coachingData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.coachingData.equals(that.coachingData);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the field hash, with int overflow wrapping
      // silently. Example: if coachingData.hashCode() were 5, h becomes 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= coachingData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Coaching.Mapper is created per Data.Mapper and reused for every read.
       */
      final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the coaching object, and the callback
        // hands it to the nested mapper.
        final Coaching coaching = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<Coaching>() {
          @Override
          public Coaching read(ResponseReader reader) {
            return coachingFieldMapper.map(reader);
          }
        });
        return new Data(coaching);
      }
    }
  }

  /**
   * Wrapper for the coaching selection; besides __typename it carries only the createCustomerNote
   * result, and both are required.
   */
  public static class Coaching {
    /**
     * Index 0 is __typename and index 1 is createCustomerNote; map() and marshaller() use these
     * indexes. The createCustomerNote entry records its argument map, binding the argument input
     * to the variable named input (kind Variable), mirroring createCustomerNote(input: $input) in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("createCustomerNote", "createCustomerNote", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typeName;

    final @NotNull CreateCustomerNote createCustomerNoteValue;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a null for either fails at once with a message naming the GraphQL
     * field.
     */
    public Coaching(@NotNull String typeName, @NotNull CreateCustomerNote createCustomerNote) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.createCustomerNoteValue = Utils.checkNotNull(createCustomerNote, "createCustomerNote == null");
    }

    @NotNull
    public String __typename() {
      return typeName;
    }

    public @NotNull CreateCustomerNote createCustomerNote() {
      return createCustomerNoteValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the nested result, in responseFields order.
          writer.writeString(responseFields[0], typeName);
          writer.writeObject(responseFields[1], createCustomerNoteValue.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Coaching{"
          + "__typename=" + typeName + ", "
          + "createCustomerNote=" + createCustomerNoteValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares __typename too, so two results with identical fields but different type names are
      // unequal.
      if (o instanceof Coaching) {
        Coaching that = (Coaching) o;
        return this.typeName.equals(that.typeName)
         && this.createCustomerNoteValue.equals(that.createCustomerNoteValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, extended by one field: h = ((1000003 ^ typeNameHash) *
      // 1000003) ^ resultHash, with int wrap-around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= createCustomerNoteValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coaching> {
      final CreateCustomerNote.Mapper createCustomerNoteFieldMapper = new CreateCustomerNote.Mapper();

      @Override
      public Coaching map(ResponseReader reader) {
        // Reads fields in responseFields order: __typename, then the nested result through the
        // reused CreateCustomerNote.Mapper.
        final String __typename = reader.readString(responseFields[0]);
        final CreateCustomerNote createCustomerNote = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<CreateCustomerNote>() {
          @Override
          public CreateCustomerNote read(ResponseReader reader) {
            return createCustomerNoteFieldMapper.map(reader);
          }
        });
        return new Coaching(__typename, createCustomerNote);
      }
    }
  }

  /**
   * The note returned by the mutation; apart from __typename every field may be null, including
   * provider.
   */
  public static class CreateCustomerNote {
    /**
     * Fourteen entries, indexes 0 to 13, in the same order as the constructor parameters, map()
     * reads and marshaller() writes. Only __typename passes false (non-optional); call is the only
     * Boolean and provider the only nested object.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("coach", "coach", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("customer", "customer", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("team", "team", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("call", "call", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("created", "created", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("memberUrn", "memberUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("privacyScope", "privacyScope", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("provider", "provider", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("teamUrn", "teamUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urn", "urn", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typeName;

    final @Nullable String coachValue;

    final @Nullable String customerValue;

    final @Nullable String teamValue;

    final @Nullable String resourceUriValue;

    /**
     * Boxed Boolean so a missing value stays null instead of turning into false.
     */
    final @Nullable Boolean callValue;

    /**
     * Held as a plain String; this class does no date parsing.
     */
    final @Nullable String createdValue;

    final @Nullable String memberUrnValue;

    final @Nullable String privacyScopeValue;

    final @Nullable Provider providerValue;

    final @Nullable String teamUrnValue;

    final @Nullable String textValue;

    final @Nullable String urnValue;

    final @Nullable String uuidValue;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typeName is checked; every other argument is stored as given, nulls included.
     */
    public CreateCustomerNote(@NotNull String typeName, @Nullable String coach,
        @Nullable String customer, @Nullable String team, @Nullable String resourceUri,
        @Nullable Boolean call, @Nullable String created, @Nullable String memberUrn,
        @Nullable String privacyScope, @Nullable Provider provider, @Nullable String teamUrn,
        @Nullable String text, @Nullable String urn, @Nullable String uuid) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.coachValue = coach;
      this.customerValue = customer;
      this.teamValue = team;
      this.resourceUriValue = resourceUri;
      this.callValue = call;
      this.createdValue = created;
      this.memberUrnValue = memberUrn;
      this.privacyScopeValue = privacyScope;
      this.providerValue = provider;
      this.teamUrnValue = teamUrn;
      this.textValue = text;
      this.urnValue = urn;
      this.uuidValue = uuid;
    }

    @NotNull
    public String __typename() {
      return typeName;
    }

    @Nullable
    public String coach() {
      return coachValue;
    }

    @Nullable
    public String customer() {
      return customerValue;
    }

    @Nullable
    public String team() {
      return teamValue;
    }

    @Nullable
    public String resourceUri() {
      return resourceUriValue;
    }

    @Nullable
    public Boolean call() {
      return callValue;
    }

    @Nullable
    public String created() {
      return createdValue;
    }

    @Nullable
    public String memberUrn() {
      return memberUrnValue;
    }

    @Nullable
    public String privacyScope() {
      return privacyScopeValue;
    }

    @Nullable
    public Provider provider() {
      return providerValue;
    }

    @Nullable
    public String teamUrn() {
      return teamUrnValue;
    }

    @Nullable
    public String text() {
      return textValue;
    }

    @Nullable
    public String urn() {
      return urnValue;
    }

    @Nullable
    public String uuid() {
      return uuidValue;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes all fourteen fields in index order. A null provider is written as null rather than
      // calling a marshaller on it; the other nullable values go straight to the writer.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typeName);
          writer.writeString(responseFields[1], coachValue);
          writer.writeString(responseFields[2], customerValue);
          writer.writeString(responseFields[3], teamValue);
          writer.writeString(responseFields[4], resourceUriValue);
          writer.writeBoolean(responseFields[5], callValue);
          writer.writeString(responseFields[6], createdValue);
          writer.writeString(responseFields[7], memberUrnValue);
          writer.writeString(responseFields[8], privacyScopeValue);
          writer.writeObject(responseFields[9], providerValue != null ? providerValue.marshaller() : null);
          writer.writeString(responseFields[10], teamUrnValue);
          writer.writeString(responseFields[11], textValue);
          writer.writeString(responseFields[12], urnValue);
          writer.writeString(responseFields[13], uuidValue);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached; null fields print as the text null, and provider prints through
      // Provider.toString.
      if ($toString == null) {
        $toString = "CreateCustomerNote{"
          + "__typename=" + typeName + ", "
          + "coach=" + coachValue + ", "
          + "customer=" + customerValue + ", "
          + "team=" + teamValue + ", "
          + "resourceUri=" + resourceUriValue + ", "
          + "call=" + callValue + ", "
          + "created=" + createdValue + ", "
          + "memberUrn=" + memberUrnValue + ", "
          + "privacyScope=" + privacyScopeValue + ", "
          + "provider=" + providerValue + ", "
          + "teamUrn=" + teamUrnValue + ", "
          + "text=" + textValue + ", "
          + "urn=" + urnValue + ", "
          + "uuid=" + uuidValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCustomerNote) {
        CreateCustomerNote that = (CreateCustomerNote) o;
        // Null-safe check for each nullable field: two nulls are equal, a null and a value are
        // not. typeName needs no null check because the constructor forbids null.
        return this.typeName.equals(that.typeName)
         && (this.coachValue == null ? that.coachValue == null : this.coachValue.equals(that.coachValue))
         && (this.customerValue == null ? that.customerValue == null : this.customerValue.equals(that.customerValue))
         && (this.teamValue == null ? that.teamValue == null : this.teamValue.equals(that.teamValue))
         && (this.resourceUriValue == null ? that.resourceUriValue == null : this.resourceUriValue.equals(that.resourceUriValue))
         && (this.callValue == null ? that.callValue == null : this.callValue.equals(that.callValue))
         && (this.createdValue == null ? that.createdValue == null : this.createdValue.equals(that.createdValue))
         && (this.memberUrnValue == null ? that.memberUrnValue == null : this.memberUrnValue.equals(that.memberUrnValue))
         && (this.privacyScopeValue == null ? that.privacyScopeValue == null : this.privacyScopeValue.equals(that.privacyScopeValue))
         && (this.providerValue == null ? that.providerValue == null : this.providerValue.equals(that.providerValue))
         && (this.teamUrnValue == null ? that.teamUrnValue == null : this.teamUrnValue.equals(that.teamUrnValue))
         && (this.textValue == null ? that.textValue == null : this.textValue.equals(that.textValue))
         && (this.urnValue == null ? that.urnValue == null : this.urnValue.equals(that.urnValue))
         && (this.uuidValue == null ? that.uuidValue == null : this.uuidValue.equals(that.uuidValue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over all fourteen fields in declaration order; a null field
      // contributes 0, which agrees with equals treating two nulls as equal. Field order is part
      // of the formula, so reordering these lines changes the hash values produced.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= (coachValue == null) ? 0 : coachValue.hashCode();
        h *= 1000003;
        h ^= (customerValue == null) ? 0 : customerValue.hashCode();
        h *= 1000003;
        h ^= (teamValue == null) ? 0 : teamValue.hashCode();
        h *= 1000003;
        h ^= (resourceUriValue == null) ? 0 : resourceUriValue.hashCode();
        h *= 1000003;
        h ^= (callValue == null) ? 0 : callValue.hashCode();
        h *= 1000003;
        h ^= (createdValue == null) ? 0 : createdValue.hashCode();
        h *= 1000003;
        h ^= (memberUrnValue == null) ? 0 : memberUrnValue.hashCode();
        h *= 1000003;
        h ^= (privacyScopeValue == null) ? 0 : privacyScopeValue.hashCode();
        h *= 1000003;
        h ^= (providerValue == null) ? 0 : providerValue.hashCode();
        h *= 1000003;
        h ^= (teamUrnValue == null) ? 0 : teamUrnValue.hashCode();
        h *= 1000003;
        h ^= (textValue == null) ? 0 : textValue.hashCode();
        h *= 1000003;
        h ^= (urnValue == null) ? 0 : urnValue.hashCode();
        h *= 1000003;
        h ^= (uuidValue == null) ? 0 : uuidValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCustomerNote> {
      /**
       * One Provider.Mapper reused for every provider read by this mapper.
       */
      final Provider.Mapper providerFieldMapper = new Provider.Mapper();

      @Override
      public CreateCustomerNote map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String coach = reader.readString(responseFields[1]);
        final String customer = reader.readString(responseFields[2]);
        final String team = reader.readString(responseFields[3]);
        final String resourceUri = reader.readString(responseFields[4]);
        final Boolean call = reader.readBoolean(responseFields[5]);
        final String created = reader.readString(responseFields[6]);
        final String memberUrn = reader.readString(responseFields[7]);
        final String privacyScope = reader.readString(responseFields[8]);
        // readObject passes a reader scoped to the provider object to the reused Provider.Mapper.
        final Provider provider = reader.readObject(responseFields[9], new ResponseReader.ObjectReader<Provider>() {
          @Override
          public Provider read(ResponseReader reader) {
            return providerFieldMapper.map(reader);
          }
        });
        final String teamUrn = reader.readString(responseFields[10]);
        final String text = reader.readString(responseFields[11]);
        final String urn = reader.readString(responseFields[12]);
        final String uuid = reader.readString(responseFields[13]);
        return new CreateCustomerNote(__typename, coach, customer, team, resourceUri, call, created, memberUrn, privacyScope, provider, teamUrn, text, urn, uuid);
      }
    }
  }

  /**
   * The person attached to the note; only __typename is required, and names, urn and image may
   * each be null.
   */
  public static class Provider {
    /**
     * Index 5, image, is a nested object whose content comes from UserImageFragment; the others
     * are scalars. Keep this order aligned with map() and marshaller().
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urn", "urn", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typeName;

    final @Nullable String firstNameValue;

    final @Nullable String lastNameValue;

    final @Nullable String nameValue;

    final @Nullable String urnValue;

    final @Nullable Image imageValue;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Provider(@NotNull String typeName, @Nullable String firstName, @Nullable String lastName,
        @Nullable String name, @Nullable String urn, @Nullable Image image) {
      // Only typeName is null-checked; the other values are stored as given.
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.firstNameValue = firstName;
      this.lastNameValue = lastName;
      this.nameValue = name;
      this.urnValue = urn;
      this.imageValue = image;
    }

    @NotNull
    public String __typename() {
      return typeName;
    }

    @Nullable
    public String firstName() {
      return firstNameValue;
    }

    @Nullable
    public String lastName() {
      return lastNameValue;
    }

    @Nullable
    public String name() {
      return nameValue;
    }

    @Nullable
    public String urn() {
      return urnValue;
    }

    @Nullable
    public Image image() {
      return imageValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes six fields in index order; a null image is written as null instead of calling
          // its marshaller.
          writer.writeString(responseFields[0], typeName);
          writer.writeString(responseFields[1], firstNameValue);
          writer.writeString(responseFields[2], lastNameValue);
          writer.writeString(responseFields[3], nameValue);
          writer.writeString(responseFields[4], urnValue);
          writer.writeObject(responseFields[5], imageValue != null ? imageValue.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Provider{"
          + "__typename=" + typeName + ", "
          + "firstName=" + firstNameValue + ", "
          + "lastName=" + lastNameValue + ", "
          + "name=" + nameValue + ", "
          + "urn=" + urnValue + ", "
          + "image=" + imageValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Provider) {
        Provider that = (Provider) o;
        // Same null-safe rule as CreateCustomerNote.equals; image is compared through
        // Image.equals, which in turn compares the fragment.
        return this.typeName.equals(that.typeName)
         && (this.firstNameValue == null ? that.firstNameValue == null : this.firstNameValue.equals(that.firstNameValue))
         && (this.lastNameValue == null ? that.lastNameValue == null : this.lastNameValue.equals(that.lastNameValue))
         && (this.nameValue == null ? that.nameValue == null : this.nameValue.equals(that.nameValue))
         && (this.urnValue == null ? that.urnValue == null : this.urnValue.equals(that.urnValue))
         && (this.imageValue == null ? that.imageValue == null : this.imageValue.equals(that.imageValue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six-step version of the multiply-and-XOR hash; a null field contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= (firstNameValue == null) ? 0 : firstNameValue.hashCode();
        h *= 1000003;
        h ^= (lastNameValue == null) ? 0 : lastNameValue.hashCode();
        h *= 1000003;
        h ^= (nameValue == null) ? 0 : nameValue.hashCode();
        h *= 1000003;
        h ^= (urnValue == null) ? 0 : urnValue.hashCode();
        h *= 1000003;
        h ^= (imageValue == null) ? 0 : imageValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Provider> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public Provider map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final String firstName = reader.readString(responseFields[1]);
        final String lastName = reader.readString(responseFields[2]);
        final String name = reader.readString(responseFields[3]);
        final String urn = reader.readString(responseFields[4]);
        // After the four scalars, the nested image is read through the reused Image.Mapper.
        final Image image = reader.readObject(responseFields[5], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        return new Provider(__typename, firstName, lastName, name, urn, image);
      }
    }
  }

  /**
   * The provider's image. Width, height and url are not fields here: they sit inside Fragments as
   * a UserImageFragment read from the same JSON object.
   */
  public static class Image {
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typeName;

    final @NotNull Fragments fragmentsValue;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both required: the type name and the fragment wrapper; a null for either fails here.
     */
    public Image(@NotNull String typeName, @NotNull Fragments fragments) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.fragmentsValue = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return typeName;
    }

    public @NotNull Fragments fragments() {
      return fragmentsValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typeName);
          // Passes this same writer to the fragment marshaller, so the fragment's fields land at
          // this object's level rather than under a nested key.
          fragmentsValue.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + typeName + ", "
          + "fragments=" + fragmentsValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.typeName.equals(that.typeName)
         && this.fragmentsValue.equals(that.fragmentsValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= fragmentsValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        // Reads __typename, then hands the same reader, not a nested one, to Fragments.Mapper,
        // because the fragment's fields belong to the image object itself.
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }

    /**
     * Holds the named fragments spread into the image selection; UserImageFragment is the only one
     * and is required.
     */
    public static class Fragments {
      final @NotNull UserImageFragment userImageFragmentValue;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserImageFragment userImageFragment) {
        this.userImageFragmentValue = Utils.checkNotNull(userImageFragment, "userImageFragment == null");
      }

      public @NotNull UserImageFragment userImageFragment() {
        return userImageFragmentValue;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the fragment's own marshaller to the current writer, so no extra
            // key is added.
            writer.writeFragment(userImageFragmentValue.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userImageFragment=" + userImageFragmentValue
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
          return this.userImageFragmentValue.equals(that.userImageFragmentValue);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Example: the result is 1000003 ^ userImageFragment.hashCode(), so a fragment hash of 0
        // gives 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userImageFragmentValue.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment-kind field keyed on __typename; map() passes it to readFragment as the field
         * to read the fragment from.
         */
        static final ResponseField[] responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserImageFragment.Mapper userImageFragmentFieldMapper = new UserImageFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // Fragments rejects a null UserImageFragment, so if readFragment yields null the
          // constructor on the next step fails.
          final UserImageFragment userImageFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<UserImageFragment>() {
            @Override
            public UserImageFragment read(ResponseReader reader) {
              return userImageFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userImageFragment);
        }
      }
    }
  }
}
