/*
 * Builds and sends a GraphQL mutation that checks a user's eligibility against an organization,
 * and turns the reply into immutable value objects. Callers set two required identifiers and up to
 * six optional inputs, either through the Builder or through the constructor. Those values are
 * held in Variables, which the request composer serializes next to the query document or the
 * operation id. On the way back, SimpleOperationResponseParser drives Data.Mapper, which hands off
 * to Eligibility.Mapper and then to CheckEligibility.Mapper. Each class's $responseFields array is
 * shared by its mapper and its marshaller by index, so the two must keep the same field order.
 */
package com.fentevia.midtier_android.midTierOperations.eligibility;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Input;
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
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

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
 * Data serves as both the raw and the wrapped response type, so wrapData can return its argument
 * unchanged.
 */
public final class CheckEligibilityMutation implements Mutation<CheckEligibilityMutation.Data, CheckEligibilityMutation.Data, CheckEligibilityMutation.Variables> {
  /**
   * Returned by operationId() and handed to the request body composer with this operation, so it
   * has to stay paired with QUERY_DOCUMENT below.
   */
  public static final String OPERATION_ID = "5611d0c40635dac68d408b24d629f1a9600ee3e1f5b870dd9c7a8a086325cf52";

  /**
   * Minifying removes the layout whitespace before sending. The variable names declared here must
   * match the keys written by Variables and the argument maps in Eligibility.$responseFields, or
   * the server sees unbound or unknown variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CheckEligibility($vidaUserUuid: String!, $orgUuid: String!, $firstName: String, $lastName: String, $dateOfBirth: Date, $employeeId: String, $zipcode: String, $isTester: Boolean) {\n"
        + "  eligibility {\n"
        + "    __typename\n"
        + "    checkEligibility(vidaUserUuid: $vidaUserUuid, orgUuid: $orgUuid, firstName: $firstName, lastName: $lastName, dateOfBirth: $dateOfBirth, employeeId: $employeeId, zipcode: $zipcode, isTester: $isTester) {\n"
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

  /**
   * A fixed name that name() returns, so every instance reports the same operation name no matter
   * what variables it carries.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    @NotNull
    public String name() {
      return "CheckEligibility";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every body composed from one instance
   * carries the same inputs.
   */
  private final CheckEligibilityMutation.Variables variables;

  /**
   * All eight arguments must be non-null, and checkNotNull throws with the given message if one is
   * null. The six optional fields come as Input wrappers, where an absent Input means the variable
   * is left out, not sent as null.
   */
  public CheckEligibilityMutation(@NotNull String vidaUserUuid, @NotNull String orgUuid,
      @NotNull Input<String> firstName, @NotNull Input<String> lastName,
      @NotNull Input<org.joda.time.LocalDate> dateOfBirth, @NotNull Input<String> employeeId,
      @NotNull Input<String> zipcode, @NotNull Input<Boolean> isTester) {
    checkNotNull(vidaUserUuid, "vidaUserUuid == null");
    checkNotNull(orgUuid, "orgUuid == null");
    checkNotNull(firstName, "firstName == null");
    checkNotNull(lastName, "lastName == null");
    checkNotNull(dateOfBirth, "dateOfBirth == null");
    checkNotNull(employeeId, "employeeId == null");
    checkNotNull(zipcode, "zipcode == null");
    checkNotNull(isTester, "isTester == null");
    variables = new CheckEligibilityMutation.Variables(vidaUserUuid, orgUuid, firstName, lastName, dateOfBirth, employeeId, zipcode, isTester);
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Uses the defaults: no automatic persisted query, the full query document included, and the
    // default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, letting callers choose whether to rely on the operation
    // id and whether to include QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public CheckEligibilityMutation.Data wrapData(@NotNull CheckEligibilityMutation.Data data) {
    return data;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<CheckEligibilityMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; each mapper holds its own nested mappers for the inner
    // objects.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public CheckEligibilityMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public Response<CheckEligibilityMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Delegates with the default scalar adapters, which matters for the custom DATE scalar used by
    // dateOfBirth.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CheckEligibilityMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON reply and builds Data through responseFieldMapper(), then returns
    // it inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CheckEligibilityMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CheckEligibilityMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that ByteString input follows the same
    // BufferedSource path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * vidaUserUuid and orgUuid start out null and must be set before build(). The optional fields
   * start absent, so each is left out of the request unless a setter is called.
   */
  public static final class Builder {
    private @NotNull String vidaUserUuid;

    private @NotNull String orgUuid;

    private Input<String> firstName = Input.absent();

    private Input<String> lastName = Input.absent();

    private Input<org.joda.time.LocalDate> dateOfBirth = Input.absent();

    private Input<String> employeeId = Input.absent();

    private Input<String> zipcode = Input.absent();

    private Input<Boolean> isTester = Input.absent();

    Builder() {
    }

    @NotNull
    public Builder vidaUserUuid(@NotNull String vidaUserUuid) {
      this.vidaUserUuid = vidaUserUuid;
      return this;
    }

    @NotNull
    public Builder orgUuid(@NotNull String orgUuid) {
      this.orgUuid = orgUuid;
      return this;
    }

    public Builder firstName(@Nullable String firstName) {
      // Input.fromNullable marks the value as defined even when it is null, so firstName(null)
      // sends an explicit null rather than leaving the variable out.
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder firstNameInput(@NotNull Input<String> firstName) {
      // Takes a ready-made Input, so a caller can pass Input.absent() to drop a value set earlier;
      // a null Input is rejected straight away.
      this.firstName = checkNotNull(firstName, "firstName == null");
      return this;
    }

    public Builder lastName(@Nullable String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder lastNameInput(@NotNull Input<String> lastName) {
      this.lastName = checkNotNull(lastName, "lastName == null");
      return this;
    }

    public Builder dateOfBirth(@Nullable org.joda.time.LocalDate dateOfBirth) {
      // Same defined-even-if-null rule as firstName, so dateOfBirth(null) sends an explicit null
      // date.
      this.dateOfBirth = Input.fromNullable(dateOfBirth);
      return this;
    }

    public Builder dateOfBirthInput(@NotNull Input<org.joda.time.LocalDate> dateOfBirth) {
      this.dateOfBirth = checkNotNull(dateOfBirth, "dateOfBirth == null");
      return this;
    }

    public Builder employeeId(@Nullable String employeeId) {
      this.employeeId = Input.fromNullable(employeeId);
      return this;
    }

    public Builder employeeIdInput(@NotNull Input<String> employeeId) {
      this.employeeId = checkNotNull(employeeId, "employeeId == null");
      return this;
    }

    public Builder zipcode(@Nullable String zipcode) {
      this.zipcode = Input.fromNullable(zipcode);
      return this;
    }

    public Builder zipcodeInput(@NotNull Input<String> zipcode) {
      this.zipcode = checkNotNull(zipcode, "zipcode == null");
      return this;
    }

    public Builder isTester(@Nullable Boolean isTester) {
      // Uses the boxed Boolean so that null can be passed; fromNullable then sends it as an
      // explicit null.
      this.isTester = Input.fromNullable(isTester);
      return this;
    }

    public Builder isTesterInput(@NotNull Input<Boolean> isTester) {
      this.isTester = checkNotNull(isTester, "isTester == null");
      return this;
    }

    @NotNull
    public CheckEligibilityMutation build() {
      // Only the two required strings need checking here. The optional fields can't be null,
      // because they start absent and the Input setters reject null.
      checkNotNull(vidaUserUuid, "vidaUserUuid == null");
      checkNotNull(orgUuid, "orgUuid == null");
      return new CheckEligibilityMutation(vidaUserUuid, orgUuid, firstName, lastName, dateOfBirth, employeeId, zipcode, isTester);
    }
  }

  /**
   * An immutable holder for the inputs. It also provides a key/value view and a marshaller, and
   * the two must agree on which keys are present.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String vidaUserUuid;

    private final @NotNull String orgUuid;

    private final Input<String> firstName;

    private final Input<String> lastName;

    private final Input<org.joda.time.LocalDate> dateOfBirth;

    private final Input<String> employeeId;

    private final Input<String> zipcode;

    private final Input<Boolean> isTester;

    /**
     * LinkedHashMap keeps insertion order: the required keys come first, then each defined
     * optional key in declaration order. With only firstName set, for example, the map is
     * {vidaUserUuid, orgUuid, firstName}. It is transient, so it is not serialized with the
     * object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String vidaUserUuid, @NotNull String orgUuid, Input<String> firstName,
        Input<String> lastName, Input<org.joda.time.LocalDate> dateOfBirth,
        Input<String> employeeId, Input<String> zipcode, Input<Boolean> isTester) {
      this.vidaUserUuid = vidaUserUuid;
      this.orgUuid = orgUuid;
      this.firstName = firstName;
      this.lastName = lastName;
      this.dateOfBirth = dateOfBirth;
      this.employeeId = employeeId;
      this.zipcode = zipcode;
      this.isTester = isTester;
      this.valueMap.put("vidaUserUuid", vidaUserUuid);
      this.valueMap.put("orgUuid", orgUuid);
      // Only defined inputs become entries, so absent ones are missing from the map entirely,
      // while a defined null appears as a key mapped to null.
      if (firstName.defined) {
        this.valueMap.put("firstName", firstName.value);
      }
      if (lastName.defined) {
        this.valueMap.put("lastName", lastName.value);
      }
      if (dateOfBirth.defined) {
        this.valueMap.put("dateOfBirth", dateOfBirth.value);
      }
      if (employeeId.defined) {
        this.valueMap.put("employeeId", employeeId.value);
      }
      if (zipcode.defined) {
        this.valueMap.put("zipcode", zipcode.value);
      }
      if (isTester.defined) {
        this.valueMap.put("isTester", isTester.value);
      }
    }

    public @NotNull String vidaUserUuid() {
      return vidaUserUuid;
    }

    public @NotNull String orgUuid() {
      return orgUuid;
    }

    public Input<String> firstName() {
      return firstName;
    }

    public Input<String> lastName() {
      return lastName;
    }

    public Input<org.joda.time.LocalDate> dateOfBirth() {
      return dateOfBirth;
    }

    public Input<String> employeeId() {
      return employeeId;
    }

    public Input<String> zipcode() {
      return zipcode;
    }

    public Input<Boolean> isTester() {
      return isTester;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers can't add or remove variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap, so a change to one list of variables
      // must be made in the other too.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("vidaUserUuid", vidaUserUuid);
          writer.writeString("orgUuid", orgUuid);
          // Skipping undefined inputs is what leaves the variable out of the JSON; a defined null
          // reaches the writer and is written as null.
          if (firstName.defined) {
            writer.writeString("firstName", firstName.value);
          }
          if (lastName.defined) {
            writer.writeString("lastName", lastName.value);
          }
          if (dateOfBirth.defined) {
            // dateOfBirth goes through CustomType.DATE, so the LocalDate is converted by whatever
            // adapter the ScalarTypeAdapters in use maps to that type, rather than being written
            // as a plain string.
            writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth.value != null ? dateOfBirth.value : null);
          }
          if (employeeId.defined) {
            writer.writeString("employeeId", employeeId.value);
          }
          if (zipcode.defined) {
            writer.writeString("zipcode", zipcode.value);
          }
          if (isTester.defined) {
            // Uses the boxed value, so a defined null passes through to the writer as null.
            writer.writeBoolean("isTester", isTester.value);
          }
        }
      };
    }
  }

  /**
   * The root of the reply: a single required eligibility object.
   */
  public static class Data implements Operation.Data {
    /**
     * The false argument marks eligibility as non-optional; the constructor enforces the same rule
     * with checkNotNull.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("eligibility", "eligibility", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Eligibility eligibility;

    /**
     * Caches the text on first use. Because every field is final, the cached value never goes
     * stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash; without it, a real hash of 0 would be
     * recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Eligibility eligibility) {
      this.eligibility = checkNotNull(eligibility, "eligibility == null");
    }

    public @NotNull Eligibility eligibility() {
      return this.eligibility;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object back under the same field descriptor the mapper reads, which
          // lets the response be turned back into its wire form.
          writer.writeObject($responseFields[0], eligibility.marshaller());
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
      // Equality depends only on the nested Eligibility, which in turn compares field by field.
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
        // With one field the result is 1000003 XOR the field hash. For example, an eligibility
        // hash of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= eligibility.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final Eligibility.Mapper eligibilityFieldMapper = new Eligibility.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the object under the descriptor's name and passes a scoped reader to
        // the callback, which hands it to the nested mapper.
        final Eligibility eligibility = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Eligibility>() {
          @Override
          public Eligibility read(ResponseReader reader) {
            return eligibilityFieldMapper.map(reader);
          }
        });
        return new Data(eligibility);
      }
    }
  }

  /**
   * Sits between Data and the mutation result. It carries the __typename and the checkEligibility
   * object.
   */
  public static class Eligibility {
    /**
     * Each argument of checkEligibility refers to an operation variable of the same name through a
     * map of kind "Variable" and variableName. This lets the library resolve argument values from
     * Variables instead of storing literals. All eight entries must match the variables declared
     * in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("checkEligibility", "checkEligibility", new UnmodifiableMapBuilder<String, Object>(8)
        .put("vidaUserUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vidaUserUuid")
        .build())
        .put("orgUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orgUuid")
        .build())
        .put("firstName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "firstName")
        .build())
        .put("lastName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lastName")
        .build())
        .put("dateOfBirth", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "dateOfBirth")
        .build())
        .put("employeeId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "employeeId")
        .build())
        .put("zipcode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "zipcode")
        .build())
        .put("isTester", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isTester")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String $__typename;

    final @NotNull CheckEligibility checkEligibility;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Eligibility(@NotNull String $__typename, @NotNull CheckEligibility checkEligibility) {
      // The message says "__typename == null", the name of the GraphQL field, instead of the Java
      // parameter name.
      this.$__typename = checkNotNull($__typename, "__typename == null");
      this.checkEligibility = checkNotNull(checkEligibility, "checkEligibility == null");
    }

    public @NotNull String __typename() {
      return this.$__typename;
    }

    public @NotNull CheckEligibility checkEligibility() {
      return this.checkEligibility;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order the mapper reads: the type name first, then the nested
          // result.
          writer.writeString($responseFields[0], $__typename);
          writer.writeObject($responseFields[1], checkEligibility.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Eligibility{"
          + "__typename=" + $__typename + ", "
          + "checkEligibility=" + checkEligibility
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
        // Both the type name and the nested result have to match; the cached string and hash
        // fields are left out.
        return this.$__typename.equals(that.$__typename)
         && this.checkEligibility.equals(that.checkEligibility);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field folds in by multiplying by 1000003 and then XOR-ing the field hash, so the
        // order of the fields affects the result. Overflow wraps silently in int arithmetic.
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= checkEligibility.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Eligibility> {
      final CheckEligibility.Mapper checkEligibilityFieldMapper = new CheckEligibility.Mapper();

      @Override
      public Eligibility map(ResponseReader reader) {
        // Reads by index in $responseFields order; a reply missing __typename gives null here,
        // which the constructor then rejects.
        final String $__typename = reader.readString($responseFields[0]);
        final CheckEligibility checkEligibility = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CheckEligibility>() {
          @Override
          public CheckEligibility read(ResponseReader reader) {
            return checkEligibilityFieldMapper.map(reader);
          }
        });
        return new Eligibility($__typename, checkEligibility);
      }
    }
  }

  /**
   * The innermost result object. All six fields are required: five strings and one primitive
   * boolean.
   */
  public static class CheckEligibility {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("vidaUserUuid", "vidaUserUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("webserverOrgUuid", "webserverOrgUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("eligibleUserId", "eligibleUserId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("successfulMatchMethod", "successfulMatchMethod", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldVerifyEligibilityEmail", "shouldVerifyEligibilityEmail", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String $__typename;

    /**
     * Taken from the server's reply, not from the request variable of the same name; the mapper
     * reads it as a separate response field.
     */
    final @NotNull String vidaUserUuid;

    final @NotNull String webserverOrgUuid;

    final @NotNull String eligibleUserId;

    final @NotNull String successfulMatchMethod;

    /**
     * A primitive, so it can never be null, and its accessor needs no check.
     */
    final boolean shouldVerifyEligibilityEmail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CheckEligibility(@NotNull String $__typename, @NotNull String vidaUserUuid,
        @NotNull String webserverOrgUuid, @NotNull String eligibleUserId,
        @NotNull String successfulMatchMethod, boolean shouldVerifyEligibilityEmail) {
      // Each string is checked in declaration order, so when several are missing, the first null
      // field named in the exception is __typename.
      this.$__typename = checkNotNull($__typename, "__typename == null");
      this.vidaUserUuid = checkNotNull(vidaUserUuid, "vidaUserUuid == null");
      this.webserverOrgUuid = checkNotNull(webserverOrgUuid, "webserverOrgUuid == null");
      this.eligibleUserId = checkNotNull(eligibleUserId, "eligibleUserId == null");
      this.successfulMatchMethod = checkNotNull(successfulMatchMethod, "successfulMatchMethod == null");
      this.shouldVerifyEligibilityEmail = shouldVerifyEligibilityEmail;
    }

    public @NotNull String __typename() {
      return this.$__typename;
    }

    public @NotNull String vidaUserUuid() {
      return this.vidaUserUuid;
    }

    public @NotNull String webserverOrgUuid() {
      return this.webserverOrgUuid;
    }

    public @NotNull String eligibleUserId() {
      return this.eligibleUserId;
    }

    public @NotNull String successfulMatchMethod() {
      return this.successfulMatchMethod;
    }

    public boolean shouldVerifyEligibilityEmail() {
      return this.shouldVerifyEligibilityEmail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index order here must match the mapper and the descriptor array: 0 is __typename,
          // through 5 for the boolean flag.
          writer.writeString($responseFields[0], $__typename);
          writer.writeString($responseFields[1], vidaUserUuid);
          writer.writeString($responseFields[2], webserverOrgUuid);
          writer.writeString($responseFields[3], eligibleUserId);
          writer.writeString($responseFields[4], successfulMatchMethod);
          writer.writeBoolean($responseFields[5], shouldVerifyEligibilityEmail);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckEligibility{"
          + "__typename=" + $__typename + ", "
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
      if (o instanceof CheckEligibility) {
        CheckEligibility that = (CheckEligibility) o;
        // Strings are compared with equals and the boolean with ==; because every string is known
        // to be non-null, no null guards are needed.
        return this.$__typename.equals(that.$__typename)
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
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= vidaUserUuid.hashCode();
        h *= 1000003;
        h ^= webserverOrgUuid.hashCode();
        h *= 1000003;
        h ^= eligibleUserId.hashCode();
        h *= 1000003;
        h ^= successfulMatchMethod.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so only the final XOR step differs
        // between two objects that differ only in this flag.
        h ^= Boolean.valueOf(shouldVerifyEligibilityEmail).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CheckEligibility> {
      @Override
      public CheckEligibility map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        final String vidaUserUuid = reader.readString($responseFields[1]);
        final String webserverOrgUuid = reader.readString($responseFields[2]);
        final String eligibleUserId = reader.readString($responseFields[3]);
        final String successfulMatchMethod = reader.readString($responseFields[4]);
        // readBoolean returns a boxed Boolean, and assigning it to a primitive unboxes it, so a
        // null value in the reply throws NullPointerException here.
        final boolean shouldVerifyEligibilityEmail = reader.readBoolean($responseFields[5]);
        // The constructor rejects any null string read above, so a reply missing a required field
        // fails while being mapped instead of producing a partial object.
        return new CheckEligibility($__typename, vidaUserUuid, webserverOrgUuid, eligibleUserId, successfulMatchMethod, shouldVerifyEligibilityEmail);
      }
    }
  }
}
