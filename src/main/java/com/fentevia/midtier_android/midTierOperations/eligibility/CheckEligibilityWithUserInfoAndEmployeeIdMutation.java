/*
 * Defines one GraphQL mutation that sends a single required eligibility input object and reads
 * back the result of an eligibility check, for use with the Apollo client runtime. The outer class
 * holds the fixed query text, operation id and name, plus one Variables instance built from the
 * input, either through the constructor or through Builder. To build a request, the whole
 * operation is handed to OperationRequestBodyComposer, which reads the document and marshals
 * Variables. To read a response, SimpleOperationResponseParser calls responseFieldMapper().
 * Data.Mapper then delegates to Eligibility.Mapper, which delegates to the innermost Mapper, so
 * the JSON is read from the outer object inward, and each response type keeps a FIELDS array whose
 * positions its mapper and marshaller both index.
 */
package com.fentevia.midtier_android.midTierOperations.eligibility;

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
import com.fentevia.midtier_android.midTierOperations.type.CheckEligibilityWithUserInfoAndEmployeeIdInput;
import com.fentevia.midtier_android.midTierOperations.type.MatchMethod;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CheckEligibilityWithUserInfoAndEmployeeIdMutation implements Mutation<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data, CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data, CheckEligibilityWithUserInfoAndEmployeeIdMutation.Variables> {
  /**
   * Returned by operationId() and passed to OperationRequestBodyComposer as the operation's
   * identifier; with autoPersistQueries set the request can carry this id, and with
   * withQueryDocument cleared it carries no document text at all.
   */
  public static final String OPERATION_ID = "26e0baed9b76b4ce3c2dc90fc90feda3232bce505409c7d327d95c146671228a";

  /**
   * Minified once at class load, so every instance shares one string. The selection asks for
   * __typename at both nested levels because the two nested mappers read it as their first field
   * and their constructors throw on null, and each leaf named here has a matching entry in the
   * innermost FIELDS array.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CheckEligibilityWithUserInfoAndEmployeeId($eligibilityInput: CheckEligibilityWithUserInfoAndEmployeeIdInput!) {\n"
        + "  eligibility {\n"
        + "    __typename\n"
        + "    checkEligibilityWithUserInfoAndEmployeeId(eligibilityInput: $eligibilityInput) {\n"
        + "      __typename\n"
        + "      webserverOrgUuid\n"
        + "      vidaUserUuid\n"
        + "      eligibleUserId\n"
        + "      successfulMatchMethod\n"
        + "      shouldVerifyEligibilityEmail\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous constant returned by name(); its text must match the operation name written in
   * QUERY_DOCUMENT, since a GraphQL request selects the operation to run by that name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckEligibilityWithUserInfoAndEmployeeId";
    }
  };

  /**
   * Set once in the constructor and never replaced, so composeRequestBody and every caller of
   * variables() see the same input for the life of this operation.
   */
  private final CheckEligibilityWithUserInfoAndEmployeeIdMutation.Variables variables;

  public CheckEligibilityWithUserInfoAndEmployeeIdMutation(
      @org.jetbrains.annotations.NotNull CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput) {
    // Throws with the given message when the input is null, before any Variables object exists, so
    // variables() never returns a holder with a null input.
    Utils.checkNotNull(eligibilityInput, "eligibilityInput == null");
    variables = new CheckEligibilityWithUserInfoAndEmployeeIdMutation.Variables(eligibilityInput);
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public CheckEligibilityWithUserInfoAndEmployeeIdMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data> responseFieldMapper() {
    // A new Data.Mapper on each call; each mapper keeps its nested mapper as a field, so one parse
    // reuses the same inner mappers for the whole response.
    return new CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data.Mapper();
  }

  @Override
  public CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data wrapData(
      CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data data) {
    // Data serves as both the raw and the wrapped type in the Mutation signature, so no conversion
    // is needed and the same object comes back.
    return data;
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public ByteString composeRequestBody() {
    // Defaults: no automatic persisted query, document text included, built-in scalar adapters;
    // the overload below differs only in taking the adapters from the caller.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public ByteString composeRequestBody(@org.jetbrains.annotations.NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @org.jetbrains.annotations.NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Every composeRequestBody overload ends here. The flags pass straight through, so calling
    // with true, false sends the operation by OPERATION_ID without QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public Response<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data> parse(
      @org.jetbrains.annotations.NotNull BufferedSource source) throws IOException {
    // Entry point with default adapters; the ByteString overloads also funnel into the
    // two-argument source form below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public Response<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data> parse(
      @org.jetbrains.annotations.NotNull BufferedSource source,
      @org.jetbrains.annotations.NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Each parse overload ends here. The parser reads the JSON and drives responseFieldMapper()
    // for the data part, returning a Response that wraps the resulting Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public Response<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data> parse(
      @org.jetbrains.annotations.NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public Response<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data> parse(
      @org.jetbrains.annotations.NotNull ByteString byteString,
      @org.jetbrains.annotations.NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer, which is a BufferedSource, so the source-based
    // parse above can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Alternative to the public constructor; the input may be set at any point before build().
   */
  public static CheckEligibilityWithUserInfoAndEmployeeIdMutation.Builder builder() {
    return new CheckEligibilityWithUserInfoAndEmployeeIdMutation.Builder();
  }

  /**
   * Holds the input until build(). The field stays null until eligibilityInput(...) is called, and
   * if it never is, build() throws with the same message as the constructor.
   */
  public static final class Builder {
    @org.jetbrains.annotations.NotNull
    private CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput;

    Builder() {
    }

    /**
     * Returns this so calls chain; a later call overwrites an earlier one, and null is accepted
     * here and only caught in build().
     */
    public CheckEligibilityWithUserInfoAndEmployeeIdMutation.Builder eligibilityInput(
        @org.jetbrains.annotations.NotNull CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput) {
      this.eligibilityInput = eligibilityInput;
      return this;
    }

    public CheckEligibilityWithUserInfoAndEmployeeIdMutation build() {
      Utils.checkNotNull(eligibilityInput, "eligibilityInput == null");
      return new CheckEligibilityWithUserInfoAndEmployeeIdMutation(eligibilityInput);
    }
  }

  /**
   * Keeps the input twice: once as a typed field for marshalling, and once in valueMap under its
   * GraphQL variable name. That key must equal the $eligibilityInput name in QUERY_DOCUMENT
   * without the dollar sign.
   */
  public static final class Variables extends Operation.Variables {
    @org.jetbrains.annotations.NotNull
    private final CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they were
     * put; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@org.jetbrains.annotations.NotNull CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput) {
      this.eligibilityInput = eligibilityInput;
      this.valueMap.put("eligibilityInput", eligibilityInput);

    }

    @org.jetbrains.annotations.NotNull
    public CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput() {
      return eligibilityInput;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the single variable as a nested object by delegating to the input type's own
          // marshaller; this key and the valueMap key must agree.
          writer.writeObject("eligibilityInput", eligibilityInput.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the live map, so they cannot add or remove variables;
      // the map itself is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response, holding the one required eligibility object. It is immutable
   * except for the cached toString and hash values, and a race to fill those only computes the
   * same result twice.
   */
  public static class Data implements Operation.Data {
    /**
     * The only entry, referenced by index from both Data.Mapper and marshaller(); the false flag
     * marks the field non-optional, matching the null check in the constructor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("eligibility", "eligibility", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @org.jetbrains.annotations.NotNull
    final CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility eligibility;

    /**
     * Cached text for toString(). Because it is volatile, a string written by one thread is seen
     * whole by another.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so under volatile ordering a thread that sees true here
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(
        @org.jetbrains.annotations.NotNull CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility eligibility) {
      this.eligibility = Utils.checkNotNull(eligibility, "eligibility == null");
    }

    @org.jetbrains.annotations.NotNull
    public CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility eligibility() {
      return this.eligibility;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under FIELDS[0] and lets Eligibility's own marshaller write
          // its fields, so the output mirrors the response shape.
          writer.writeObject(FIELDS[0], eligibility.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built lazily on the first call; since eligibility is final, the cached text never goes
        // stale for this object.
        $toString = "Data{"
          + "eligibility=" + eligibility
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data) {
        CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data that = (CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data) o;
        // Equality depends only on eligibility; instanceof also accepts subclasses, and a null
        // argument fails instanceof and yields false.
        return this.eligibility.equals(that.eligibility);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Traced: h starts at 1 and becomes 1000003 after the multiply. If eligibility.hashCode()
        // were 5, the xor gives 1000006, which is then cached. The classes below repeat this
        // multiply-then-xor step once per field, so field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= eligibility.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Created once per responseFieldMapper() call; it holds an Eligibility.Mapper so the nested
     * read does not create a new mapper per object.
     */
    public static final class Mapper implements ResponseFieldMapper<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data> {
      final CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility.Mapper eligibilityMapper = new CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility.Mapper();

      @Override
      public CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned inside the eligibility object. The
        // result goes to the Data constructor, which throws if it is null.
        final CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility eligibility = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility>() {
          @Override
          public CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility read(ResponseReader reader) {
            return eligibilityMapper.map(reader);
          }
        });
        return new CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data(eligibility);
      }
    }
  }

  /**
   * Middle level of the response: the eligibility object's __typename plus the nested check
   * result, both required.
   */
  public static class Eligibility {
    /**
     * FIELDS[1] carries an argument map that binds the field's eligibilityInput argument to the
     * operation variable of that name (kind Variable). The value is therefore resolved from
     * Variables.valueMap() rather than stored as a literal.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("checkEligibilityWithUserInfoAndEmployeeId", "checkEligibilityWithUserInfoAndEmployeeId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("eligibilityInput", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "eligibilityInput")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @org.jetbrains.annotations.NotNull
    final String __typename;

    @org.jetbrains.annotations.NotNull
    final CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId checkEligibilityWithUserInfoAndEmployeeId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Eligibility(@org.jetbrains.annotations.NotNull String __typename,
        @org.jetbrains.annotations.NotNull CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId checkEligibilityWithUserInfoAndEmployeeId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.checkEligibilityWithUserInfoAndEmployeeId = Utils.checkNotNull(checkEligibilityWithUserInfoAndEmployeeId, "checkEligibilityWithUserInfoAndEmployeeId == null");
    }

    @org.jetbrains.annotations.NotNull
    public String __typename() {
      return this.__typename;
    }

    @org.jetbrains.annotations.NotNull
    public CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId checkEligibilityWithUserInfoAndEmployeeId(
        ) {
      return this.checkEligibilityWithUserInfoAndEmployeeId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename before the nested object, following FIELDS order, so indices 0 and 1
          // here must track the array.
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], checkEligibilityWithUserInfoAndEmployeeId.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Eligibility{"
          + "__typename=" + __typename + ", "
          + "checkEligibilityWithUserInfoAndEmployeeId=" + checkEligibilityWithUserInfoAndEmployeeId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility) {
        CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility that = (CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility) o;
        return this.__typename.equals(that.__typename)
         && this.checkEligibilityWithUserInfoAndEmployeeId.equals(that.checkEligibilityWithUserInfoAndEmployeeId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds of multiply-then-xor, one per field. With __typename hashing to 2 and the
        // nested object to 3, h goes 1, 1000003, then 1000001 after the xor. Multiplying by
        // 1000003 overflows int to -723379965, and the xor with 3 gives -723379968.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= checkEligibilityWithUserInfoAndEmployeeId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename first, then the nested result through a reused inner mapper, then passes
     * both to the constructor, whose null checks throw on a missing value.
     */
    public static final class Mapper implements ResponseFieldMapper<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility> {
      final CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId.Mapper checkEligibilityWithUserInfoAndEmployeeIdMapper = new CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId.Mapper();

      @Override
      public CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId checkEligibilityWithUserInfoAndEmployeeId = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId>() {
          @Override
          public CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId read(
              ResponseReader reader) {
            return checkEligibilityWithUserInfoAndEmployeeIdMapper.map(reader);
          }
        });
        return new CheckEligibilityWithUserInfoAndEmployeeIdMutation.Eligibility(__typename, checkEligibilityWithUserInfoAndEmployeeId);
      }
    }
  }

  /**
   * Innermost result of the check: four required strings, one required MatchMethod and one
   * boolean. Every reference field is null-checked in the constructor.
   */
  public static class CheckEligibilityWithUserInfoAndEmployeeId {
    /**
     * Six entries in the same order as the selection in QUERY_DOCUMENT. successfulMatchMethod is
     * declared as a string here because it travels as text; the mapper converts it to MatchMethod
     * and the marshaller converts it back with rawValue().
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("webserverOrgUuid", "webserverOrgUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vidaUserUuid", "vidaUserUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("eligibleUserId", "eligibleUserId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("successfulMatchMethod", "successfulMatchMethod", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldVerifyEligibilityEmail", "shouldVerifyEligibilityEmail", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @org.jetbrains.annotations.NotNull
    final String __typename;

    @org.jetbrains.annotations.NotNull
    final String webserverOrgUuid;

    @org.jetbrains.annotations.NotNull
    final String vidaUserUuid;

    @org.jetbrains.annotations.NotNull
    final String eligibleUserId;

    @org.jetbrains.annotations.NotNull
    final MatchMethod successfulMatchMethod;

    /**
     * A primitive, so unlike the other fields it has no null check in the constructor, and equals
     * compares it with ==.
     */
    final boolean shouldVerifyEligibilityEmail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CheckEligibilityWithUserInfoAndEmployeeId(@org.jetbrains.annotations.NotNull String __typename,
        @org.jetbrains.annotations.NotNull String webserverOrgUuid,
        @org.jetbrains.annotations.NotNull String vidaUserUuid,
        @org.jetbrains.annotations.NotNull String eligibleUserId,
        @org.jetbrains.annotations.NotNull MatchMethod successfulMatchMethod,
        boolean shouldVerifyEligibilityEmail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.webserverOrgUuid = Utils.checkNotNull(webserverOrgUuid, "webserverOrgUuid == null");
      this.vidaUserUuid = Utils.checkNotNull(vidaUserUuid, "vidaUserUuid == null");
      this.eligibleUserId = Utils.checkNotNull(eligibleUserId, "eligibleUserId == null");
      this.successfulMatchMethod = Utils.checkNotNull(successfulMatchMethod, "successfulMatchMethod == null");
      this.shouldVerifyEligibilityEmail = shouldVerifyEligibilityEmail;
    }

    @org.jetbrains.annotations.NotNull
    public String __typename() {
      return this.__typename;
    }

    @org.jetbrains.annotations.NotNull
    public String webserverOrgUuid() {
      return this.webserverOrgUuid;
    }

    @org.jetbrains.annotations.NotNull
    public String vidaUserUuid() {
      return this.vidaUserUuid;
    }

    @org.jetbrains.annotations.NotNull
    public String eligibleUserId() {
      return this.eligibleUserId;
    }

    @org.jetbrains.annotations.NotNull
    public MatchMethod successfulMatchMethod() {
      return this.successfulMatchMethod;
    }

    public boolean shouldVerifyEligibilityEmail() {
      return this.shouldVerifyEligibilityEmail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], webserverOrgUuid);
          writer.writeString(FIELDS[2], vidaUserUuid);
          writer.writeString(FIELDS[3], eligibleUserId);
          // The enum is written as its rawValue() text because FIELDS[4] is a string field.
          writer.writeString(FIELDS[4], successfulMatchMethod.rawValue());
          writer.writeBoolean(FIELDS[5], shouldVerifyEligibilityEmail);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckEligibilityWithUserInfoAndEmployeeId{"
          + "__typename=" + __typename + ", "
          + "webserverOrgUuid=" + webserverOrgUuid + ", "
          + "vidaUserUuid=" + vidaUserUuid + ", "
          + "eligibleUserId=" + eligibleUserId + ", "
          + "successfulMatchMethod=" + successfulMatchMethod + ", "
          + "shouldVerifyEligibilityEmail=" + shouldVerifyEligibilityEmail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId) {
        CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId that = (CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId) o;
        // All six fields must match; after the identity check, the reference fields are compared
        // with equals and the boolean with ==.
        return this.__typename.equals(that.__typename)
         && this.webserverOrgUuid.equals(that.webserverOrgUuid)
         && this.vidaUserUuid.equals(that.vidaUserUuid)
         && this.eligibleUserId.equals(that.eligibleUserId)
         && this.successfulMatchMethod.equals(that.successfulMatchMethod)
         && this.shouldVerifyEligibilityEmail == that.shouldVerifyEligibilityEmail;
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
        h ^= webserverOrgUuid.hashCode();
        h *= 1000003;
        h ^= vidaUserUuid.hashCode();
        h *= 1000003;
        h ^= eligibleUserId.hashCode();
        h *= 1000003;
        h ^= successfulMatchMethod.hashCode();
        h *= 1000003;
        // Boolean.valueOf(...).hashCode() is 1231 for true and 1237 for false, so the last round
        // adds one of two fixed values.
        h ^= Boolean.valueOf(shouldVerifyEligibilityEmail).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The innermost mapper reads only scalars, so unlike the two outer mappers it holds no nested
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId> {
      @Override
      public CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId map(
          ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String webserverOrgUuid = reader.readString(FIELDS[1]);
        final String vidaUserUuid = reader.readString(FIELDS[2]);
        final String eligibleUserId = reader.readString(FIELDS[3]);
        final MatchMethod successfulMatchMethod;
        String successfulMatchMethodStr = reader.readString(FIELDS[4]);
        // The enum arrives as a string. A null string stays null rather than going to safeValueOf,
        // and the constructor's null check then throws, so a response without this field cannot
        // produce an object.
        successfulMatchMethod = successfulMatchMethodStr != null ? MatchMethod.safeValueOf(successfulMatchMethodStr) : null;
        final boolean shouldVerifyEligibilityEmail = reader.readBoolean(FIELDS[5]);
        // Arguments must follow the constructor's parameter order; the four leading strings share
        // one type, so a swap would compile and silently put values in the wrong fields.
        return new CheckEligibilityWithUserInfoAndEmployeeIdMutation.CheckEligibilityWithUserInfoAndEmployeeId(__typename, webserverOrgUuid, vidaUserUuid, eligibleUserId, successfulMatchMethod, shouldVerifyEligibilityEmail);
      }
    }
  }
}
