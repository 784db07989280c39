/*
 * Defines a single GraphQL mutation that sends one employee-info input object and reads back a
 * nested eligibility result. A caller builds the operation, either directly or through Builder,
 * and the wrapped input is stored in Variables, whose marshaller writes it into the request body.
 * The body is assembled from the minified document, the fixed operation id and the variables. On
 * the way back, Data.Mapper reads the eligibility object, hands it to Eligibility.Mapper, and that
 * in turn calls CheckEligibilityWithEmployeeId.Mapper, building immutable value objects from the
 * outside in. Each value class marshals its fields back out in the same order its mapper reads
 * them.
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
import com.fentevia.midtier_android.midTierOperations.type.CheckEligibilityWithEmployeeIdInput;
import com.fentevia.midtier_android.midTierOperations.type.MatchMethod;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class CheckEligibilityWithEmployeeIdMutation implements Mutation<CheckEligibilityWithEmployeeIdMutation.Data, CheckEligibilityWithEmployeeIdMutation.Data, CheckEligibilityWithEmployeeIdMutation.Variables> {
  /**
   * Fixed identifier returned by operationId() and passed to the body composer along with the
   * document; it must be changed together with QUERY_DOCUMENT so the two keep matching.
   */
  public static final String OPERATION_ID = "f4141ab1723ea410c8a0650218ef69bbe66ec51a282fa911e5c5dc99ede3ab90";

  /**
   * The selection set here must match the ResponseField arrays below, because the mappers read
   * fields by those descriptors; adding a field means editing the text, the array, the
   * constructor, the marshaller and the mapper together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation CheckEligibilityWithEmployeeId($employeeInfo: CheckEligibilityWithEmployeeIdInput!) {\n"
          + "  eligibility {\n"
          + "    __typename\n"
          + "    checkEligibilityWithEmployeeId(employeeInfo: $employeeInfo) {\n"
          + "      __typename\n"
          + "      vidaUserUuid\n"
          + "      webserverOrgUuid\n"
          + "      eligibleUserId\n"
          + "      successfulMatchMethod\n"
          + "      shouldVerifyEligibilityEmail\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckEligibilityWithEmployeeId";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so every body composed from
   * this instance carries the same input.
   */
  private final CheckEligibilityWithEmployeeIdMutation.Variables variables;

  public CheckEligibilityWithEmployeeIdMutation(@NotNull  CheckEligibilityWithEmployeeIdInput employeeInfo) {
    // Rejects a null input before it can reach Variables and its marshaller, which would otherwise
    // dereference it while the request is being written.
    Utils.checkNotNull(employeeInfo, "employeeInfo == null");
    variables = new CheckEligibilityWithEmployeeIdMutation.Variables(employeeInfo);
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
  public CheckEligibilityWithEmployeeIdMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckEligibilityWithEmployeeIdMutation.Data> responseFieldMapper() {
    return new CheckEligibilityWithEmployeeIdMutation.Data.Mapper();
  }

  @Override
  public CheckEligibilityWithEmployeeIdMutation.Data wrapData(CheckEligibilityWithEmployeeIdMutation.Data data) {
    // Data is both the raw and the wrapped type of this operation, so the parsed value is passed
    // through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Uses no automatic query persistence and includes the full document text, the same choice the
    // no-argument overload makes with default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CheckEligibilityWithEmployeeIdMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CheckEligibilityWithEmployeeIdMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the shared parser, which walks the JSON with responseFieldMapper(), so the
    // result's data is built by Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CheckEligibilityWithEmployeeIdMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which serves as the BufferedSource the stream-based
    // overload needs.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CheckEligibilityWithEmployeeIdMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until employeeInfo(...) is called; the annotation is not enforced here, so
     * build() does the check.
     */
    private @NotNull  CheckEligibilityWithEmployeeIdInput employeeInfo;

    Builder() {
    }

    public Builder employeeInfo(@NotNull  CheckEligibilityWithEmployeeIdInput employeeInfo) {
      this.employeeInfo = employeeInfo;
      return this;
    }

    public CheckEligibilityWithEmployeeIdMutation build() {
      // Fails fast with a clear message when the setter was never called; the constructor repeats
      // the same check.
      Utils.checkNotNull(employeeInfo, "employeeInfo == null");
      return new CheckEligibilityWithEmployeeIdMutation(employeeInfo);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map keyed by the GraphQL variable name; it is transient, so it is not part
     * of any Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final @NotNull  CheckEligibilityWithEmployeeIdInput employeeInfo;

    Variables(@NotNull  CheckEligibilityWithEmployeeIdInput employeeInfo) {
      this.employeeInfo = employeeInfo;
      // The key must equal the $employeeInfo variable in QUERY_DOCUMENT and the variableName in
      // Eligibility's argument map.
      this.valueMap.put("employeeInfo", employeeInfo);
    }

    public @NotNull  CheckEligibilityWithEmployeeIdInput employeeInfo() {
      return employeeInfo;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables, although the input
      // object inside is shared rather than copied.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the input's own marshaller under the variable name, so its fields are written as
          // a JSON object rather than flattened.
          writer.writeObject("employeeInfo", employeeInfo.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single required root field; index 0 is used by both the marshaller and Mapper, so the order
     * of this array matters.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("eligibility", "eligibility", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Eligibility eligibility;

    /**
     * Lazily built cache of toString(); this is sound only because every field it reads is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written; because both are volatile, a thread that sees true also sees
     * the stored hash. Two threads may both compute it, but they get the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull  Eligibility eligibility) {
      // Enforces the non-null contract at construction, so equals and hashCode below can
      // dereference eligibility without guards.
      this.eligibility = Utils.checkNotNull(eligibility, "eligibility == null");
    }

    public @NotNull  Eligibility eligibility() {
      return this.eligibility;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($fields[0], eligibility.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.eligibility.equals(that.eligibility);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1 times 1000003, then XORs each field's hash; for example, if eligibility
        // hashes to 5, h = 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= eligibility.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Mapper and reused for every object it reads.
       */
      final Eligibility.Mapper eligibilityFieldMapper = new Eligibility.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader enters the eligibility JSON object and calls back with a reader scoped to it,
        // which the nested mapper then consumes.
        final Eligibility eligibility = reader.readObject($fields[0], new ResponseReader.ObjectReader<Eligibility>() {
          @Override
          public Eligibility read(ResponseReader reader) {
            return eligibilityFieldMapper.map(reader);
          }
        });
        return new Data(eligibility);
      }
    }
  }

  public static class Eligibility {
    /**
     * Index 0 is the type name and index 1 the nested result; the argument map marks employeeInfo
     * as a Variable reference, so the value comes from the operation's variables rather than a
     * literal.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("checkEligibilityWithEmployeeId", "checkEligibilityWithEmployeeId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("employeeInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "employeeInfo")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull CheckEligibilityWithEmployeeId checkEligibilityWithEmployeeId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Eligibility(@NotNull  String __typename,
        @NotNull  CheckEligibilityWithEmployeeId checkEligibilityWithEmployeeId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.checkEligibilityWithEmployeeId = Utils.checkNotNull(checkEligibilityWithEmployeeId, "checkEligibilityWithEmployeeId == null");
    }

    public @NotNull  String __typename() {
      return this.__typename;
    }

    public @NotNull  CheckEligibilityWithEmployeeId checkEligibilityWithEmployeeId() {
      return this.checkEligibilityWithEmployeeId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $fields order, the same order Mapper reads them in, so a marshalled
          // object reads back equal to the original.
          writer.writeString($fields[0], __typename);
          writer.writeObject($fields[1], checkEligibilityWithEmployeeId.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Eligibility{"
          + "__typename=" + __typename + ", "
          + "checkEligibilityWithEmployeeId=" + checkEligibilityWithEmployeeId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Eligibility) {
        Eligibility that = (Eligibility) o;
        // Compares both fields by value; neither can be null because the constructor checked them.
        return this.__typename.equals(that.__typename)
         && this.checkEligibilityWithEmployeeId.equals(that.checkEligibilityWithEmployeeId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // Multiplies before each further XOR, so the position of a field affects the result and
        // swapping two equal-hash values changes the hash.
        h *= 1000003;
        h ^= checkEligibilityWithEmployeeId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Eligibility> {
      final CheckEligibilityWithEmployeeId.Mapper checkEligibilityWithEmployeeIdFieldMapper = new CheckEligibilityWithEmployeeId.Mapper();

      @Override
      public Eligibility map(ResponseReader reader) {
        // Read first, matching $fields[0]; a missing value reaches the constructor as null and is
        // rejected there.
        final String __typename = reader.readString($fields[0]);
        final CheckEligibilityWithEmployeeId checkEligibilityWithEmployeeId = reader.readObject($fields[1], new ResponseReader.ObjectReader<CheckEligibilityWithEmployeeId>() {
          @Override
          public CheckEligibilityWithEmployeeId read(ResponseReader reader) {
            return checkEligibilityWithEmployeeIdFieldMapper.map(reader);
          }
        });
        return new Eligibility(__typename, checkEligibilityWithEmployeeId);
      }
    }
  }

  public static class CheckEligibilityWithEmployeeId {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vidaUserUuid", "vidaUserUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("webserverOrgUuid", "webserverOrgUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("eligibleUserId", "eligibleUserId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("successfulMatchMethod", "successfulMatchMethod", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldVerifyEligibilityEmail", "shouldVerifyEligibilityEmail", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;
    final @NotNull String vidaUserUuid;

    final @NotNull String webserverOrgUuid;

    final @NotNull String eligibleUserId;

    final @NotNull MatchMethod successfulMatchMethod;

    /**
     * Primitive, so unlike the other fields it has no null state and needs no constructor check.
     */
    final boolean shouldVerifyEligibilityEmail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CheckEligibilityWithEmployeeId(@NotNull  String __typename, @NotNull  String vidaUserUuid,
        @NotNull  String webserverOrgUuid, @NotNull  String eligibleUserId,
        @NotNull  MatchMethod successfulMatchMethod, boolean shouldVerifyEligibilityEmail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vidaUserUuid = Utils.checkNotNull(vidaUserUuid, "vidaUserUuid == null");
      this.webserverOrgUuid = Utils.checkNotNull(webserverOrgUuid, "webserverOrgUuid == null");
      this.eligibleUserId = Utils.checkNotNull(eligibleUserId, "eligibleUserId == null");
      // Every reference field passes through checkNotNull, so an instance always holds five
      // non-null references plus the boolean.
      this.successfulMatchMethod = Utils.checkNotNull(successfulMatchMethod, "successfulMatchMethod == null");
      this.shouldVerifyEligibilityEmail = shouldVerifyEligibilityEmail;
    }

    public @NotNull  String __typename() {
      return this.__typename;
    }

    public @NotNull  String vidaUserUuid() {
      return this.vidaUserUuid;
    }

    public @NotNull  String webserverOrgUuid() {
      return this.webserverOrgUuid;
    }

    public @NotNull  String eligibleUserId() {
      return this.eligibleUserId;
    }

    public @NotNull  MatchMethod successfulMatchMethod() {
      return this.successfulMatchMethod;
    }

    public boolean shouldVerifyEligibilityEmail() {
      return this.shouldVerifyEligibilityEmail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], vidaUserUuid);
          writer.writeString($fields[2], webserverOrgUuid);
          writer.writeString($fields[3], eligibleUserId);
          // Writes the enum as its raw string, mirroring how Mapper reads a string and then
          // converts it.
          writer.writeString($fields[4], successfulMatchMethod.rawValue());
          writer.writeBoolean($fields[5], shouldVerifyEligibilityEmail);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Relies on MatchMethod's own toString for the match-method part, while the other values
        // are concatenated as they are.
        $toString = "CheckEligibilityWithEmployeeId{"
          + "__typename=" + __typename + ", "
          + "vidaUserUuid=" + vidaUserUuid + ", "
          + "webserverOrgUuid=" + webserverOrgUuid + ", "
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
      if (o instanceof CheckEligibilityWithEmployeeId) {
        CheckEligibilityWithEmployeeId that = (CheckEligibilityWithEmployeeId) o;
        // Compares the enum with equals and the primitive boolean with ==, so two results are
        // equal only when all six values match.
        return this.__typename.equals(that.__typename)
         && this.vidaUserUuid.equals(that.vidaUserUuid)
         && this.webserverOrgUuid.equals(that.webserverOrgUuid)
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
        h ^= vidaUserUuid.hashCode();
        h *= 1000003;
        h ^= webserverOrgUuid.hashCode();
        h *= 1000003;
        h ^= eligibleUserId.hashCode();
        h *= 1000003;
        h ^= successfulMatchMethod.hashCode();
        h *= 1000003;
        // Boxes the boolean to reuse Boolean.hashCode, giving one fixed int for true and another
        // for false before the last XOR.
        h ^= Boolean.valueOf(shouldVerifyEligibilityEmail).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CheckEligibilityWithEmployeeId> {
      @Override
      public CheckEligibilityWithEmployeeId map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String vidaUserUuid = reader.readString($fields[1]);
        final String webserverOrgUuid = reader.readString($fields[2]);
        final String eligibleUserId = reader.readString($fields[3]);
        final MatchMethod successfulMatchMethod;
        // Read as a plain string first, because the enum conversion needs the raw text.
        String successfulMatchMethodStr = reader.readString($fields[4]);
        // A null string leaves successfulMatchMethod null, and the constructor's non-null check
        // then rejects it, so a missing match method makes the whole mapping fail.
        if (successfulMatchMethodStr != null) {
          // Converts the raw text through MatchMethod's own lookup; what it returns for text it
          // does not recognise is decided by that type.
          successfulMatchMethod = MatchMethod.safeValueOf(successfulMatchMethodStr);
        } else {
          successfulMatchMethod = null;
        }
        // The value is unboxed into a primitive, so a null returned by the reader would raise a
        // NullPointerException here instead of in the constructor.
        final boolean shouldVerifyEligibilityEmail = reader.readBoolean($fields[5]);
        // Arguments are passed in the constructor's parameter order, which matches the $fields
        // indices 0 through 5.
        return new CheckEligibilityWithEmployeeId(__typename, vidaUserUuid, webserverOrgUuid, eligibleUserId, successfulMatchMethod, shouldVerifyEligibilityEmail);
      }
    }
  }
}
