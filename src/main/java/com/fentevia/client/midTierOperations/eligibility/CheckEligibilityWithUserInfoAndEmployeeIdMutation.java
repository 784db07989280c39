/*
 * Defines a GraphQL mutation that sends one eligibility input object and reads back a single
 * nested result of organization and user identifiers, the match method used and an
 * email-verification flag. A caller builds the mutation, either directly or through Builder, and
 * the non-null input is wrapped in Variables, whose marshaller writes it under the variable name
 * used in the document. The response is decoded by a chain of mappers, Data.Mapper to
 * Eligibility.Mapper to CheckEligibilityWithUserInfoAndEmployeeId.Mapper, each reading the fields
 * in its class's $responseFields. Each decoded value object is immutable, and caches its string
 * form and hash code the first time they are asked for.
 */
package com.fentevia.client.midTierOperations.eligibility;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.fentevia.client.midTierOperations.type.CheckEligibilityWithUserInfoAndEmployeeIdInput;
import com.fentevia.client.midTierOperations.type.MatchMethod;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CheckEligibilityWithUserInfoAndEmployeeIdMutation implements Mutation<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data, CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data, CheckEligibilityWithUserInfoAndEmployeeIdMutation.Variables> {
  /**
   * Returned as-is by operationId(). It is a fixed string kept alongside QUERY_DOCUMENT, so if the
   * document text is edited, this value has to be updated with it.
   */
  public static final String OPERATION_ID = "26e0baed9b76b4ce3c2dc90fc90feda3232bce505409c7d327d95c146671228a";

  /**
   * Minified once, when the class loads. The fields selected here must match the $responseFields
   * arrays in the nested classes, because the mappers read exactly those fields, by those names
   * and in that order.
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
   * The name returned here is the same one written after the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "CheckEligibilityWithUserInfoAndEmployeeId";
    }
  };

  private final CheckEligibilityWithUserInfoAndEmployeeIdMutation.Variables variables;

  /**
   * A null input is rejected here, so every instance carries a usable Variables object that holds
   * the input.
   */
  public CheckEligibilityWithUserInfoAndEmployeeIdMutation(
      CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput) {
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

  /**
   * The operation's data type and its wrapped type are the same class, so the decoded Data is
   * passed through unchanged.
   */
  @Override
  public CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data wrapData(
      CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data data) {
    return data;
  }

  /**
   * Each call creates a new Data.Mapper, which in turn creates its own child mappers, so no mapper
   * state is shared between responses.
   */
  @Override
  public ResponseFieldMapper<CheckEligibilityWithUserInfoAndEmployeeIdMutation.Data> responseFieldMapper(
      ) {
    return new Data.Mapper();
  }

  @Override
  public CheckEligibilityWithUserInfoAndEmployeeIdMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static CheckEligibilityWithUserInfoAndEmployeeIdMutation.Builder builder() {
    return new CheckEligibilityWithUserInfoAndEmployeeIdMutation.Builder();
  }

  /**
   * The setter accepts null without complaint, and the null check is made only in build(). Calling
   * build() twice gives two mutations that share the same input object.
   */
  public static final class Builder {
    private CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput;

    Builder() {
    }

    public Builder eligibilityInput(CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput) {
      this.eligibilityInput = eligibilityInput;
      return this;
    }

    public CheckEligibilityWithUserInfoAndEmployeeIdMutation build() {
      Utils.checkNotNull(eligibilityInput, "eligibilityInput == null");
      return new CheckEligibilityWithUserInfoAndEmployeeIdMutation(eligibilityInput);
    }
  }

  /**
   * Holds the single operation variable in two forms: as a typed field for eligibilityInput(), and
   * as an insertion-ordered map entry keyed by the variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput) {
      this.eligibilityInput = eligibilityInput;
      this.valueMap.put("eligibilityInput", eligibilityInput);
    }

    public CheckEligibilityWithUserInfoAndEmployeeIdInput eligibilityInput() {
      return eligibilityInput;
    }

    /**
     * Hands out a read-only view, so callers can read the variable map but cannot add or replace
     * entries in it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The key written here must match the variable name declared in QUERY_DOCUMENT. Serializing
     * the input's own fields is left to that input's marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
          public void marshal(InputFieldWriter writer) {
          writer.writeObject("eligibilityInput", eligibilityInput.marshaller());
        }
      };
    }
  }

  /**
   * The root of the decoded response. Its only selected field is eligibility, and it cannot be
   * null.
   */
  public static class Data implements Operation.Data {
    /**
     * The false argument marks the field as not optional, and the mapper relies on that: a missing
     * value reaches the constructor as null and is rejected there.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("eligibility", "eligibility", null, false, Collections.emptyList())
    };

    final Eligibility eligibility;

    /**
     * These cache fields are transient, so serialization skips them, and volatile, so a value
     * computed on one thread is seen by others. A race only means that two threads compute the
     * same result.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(Eligibility eligibility) {
      this.eligibility = Utils.checkNotNull(eligibility, "eligibility == null");
    }

    public Eligibility eligibility() {
      return this.eligibility;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
          public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], eligibility.marshaller());
        }
      };
    }

    /**
     * The cached text cannot go stale, because eligibility is final and the nested objects are
     * themselves immutable.
     */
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
      // Uses a multiply-then-XOR pattern that starts from 1. With one field, h becomes 1 *
      // 1000003, XORed with eligibility's hash; for example, a nested hash of 0 leaves h at
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= eligibility.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The child mapper is created once, with this mapper, and is reused for every response it
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Eligibility.Mapper eligibilityFieldMapper = new Eligibility.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Enters the eligibility object and hands the nested reader to the child mapper.
        final Eligibility eligibility = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Eligibility>() {
        @Override
          public Eligibility read(ResponseReader reader) {
          return eligibilityFieldMapper.map(reader);
          }
        });
        // If the reader produced null for eligibility, this constructor throws, rather than
        // building a Data with a missing field.
        return new Data(eligibility);
      }
    }
  }

  /**
   * The intermediate object that sits between the root and the actual result. It carries the
   * server's type name and the nested check result.
   */
  public static class Eligibility {
    /**
     * The argument map marks eligibilityInput as a reference to the operation variable of that
     * name, not a literal value. This lets the field's arguments be resolved from Variables when
     * the field is read or written.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("checkEligibilityWithUserInfoAndEmployeeId", "checkEligibilityWithUserInfoAndEmployeeId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("eligibilityInput", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "eligibilityInput")
        .build()).build(), false, Collections.emptyList())
    };

    final String __typename;

    final CheckEligibilityWithUserInfoAndEmployeeId checkEligibilityWithUserInfoAndEmployeeId;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Eligibility(String __typename,
        CheckEligibilityWithUserInfoAndEmployeeId checkEligibilityWithUserInfoAndEmployeeId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.checkEligibilityWithUserInfoAndEmployeeId = Utils.checkNotNull(checkEligibilityWithUserInfoAndEmployeeId, "checkEligibilityWithUserInfoAndEmployeeId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CheckEligibilityWithUserInfoAndEmployeeId checkEligibilityWithUserInfoAndEmployeeId(
        ) {
      return this.checkEligibilityWithUserInfoAndEmployeeId;
    }

    /**
     * Writes the fields in the same order as $responseFields. The nested object is serialized by
     * its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
          public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], checkEligibilityWithUserInfoAndEmployeeId.marshaller());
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
      if (o instanceof Eligibility) {
        Eligibility that = (Eligibility) o;
        // Two instances are equal only if both the type name and the nested result are equal, so
        // the comparison delegates to the nested class's equals.
        return this.__typename.equals(that.__typename)
         && this.checkEligibilityWithUserInfoAndEmployeeId.equals(that.checkEligibilityWithUserInfoAndEmployeeId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, applied in two rounds: the type name is mixed in first, then
      // the nested result.
      if (!$hashCodeMemoized) {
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
     * Reads __typename first and then the nested object, each at its own index in $responseFields.
     * A null from either one makes the constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Eligibility> {
      final CheckEligibilityWithUserInfoAndEmployeeId.Mapper checkEligibilityWithUserInfoAndEmployeeIdFieldMapper = new CheckEligibilityWithUserInfoAndEmployeeId.Mapper();

      @Override
      public Eligibility map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CheckEligibilityWithUserInfoAndEmployeeId checkEligibilityWithUserInfoAndEmployeeId = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CheckEligibilityWithUserInfoAndEmployeeId>() {
        @Override
          public CheckEligibilityWithUserInfoAndEmployeeId read(ResponseReader reader) {
          return checkEligibilityWithUserInfoAndEmployeeIdFieldMapper.map(reader);
          }
        });
        return new Eligibility(__typename, checkEligibilityWithUserInfoAndEmployeeId);
      }
    }
  }

  /**
   * The mutation's actual result. Every field is required: the reference fields are null-checked
   * in the constructor, and the flag is a primitive.
   */
  public static class CheckEligibilityWithUserInfoAndEmployeeId {
    /**
     * successfulMatchMethod is declared as a string field because the enum travels as its raw
     * string. The mapper converts it to MatchMethod, and the marshaller converts it back.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("webserverOrgUuid", "webserverOrgUuid", null, false, Collections.emptyList()),
      ResponseField.forString("vidaUserUuid", "vidaUserUuid", null, false, Collections.emptyList()),
      ResponseField.forString("eligibleUserId", "eligibleUserId", null, false, Collections.emptyList()),
      ResponseField.forString("successfulMatchMethod", "successfulMatchMethod", null, false, Collections.emptyList()),
      ResponseField.forBoolean("shouldVerifyEligibilityEmail", "shouldVerifyEligibilityEmail", null, false, Collections.emptyList())
    };

    final String __typename;

    final String webserverOrgUuid;

    final String vidaUserUuid;

    final String eligibleUserId;

    /**
     * Holds the enum constant, not the raw wire string.
     */
    final MatchMethod successfulMatchMethod;

    /**
     * A primitive, so it has no null check; its value is whatever the reader's result unboxes to.
     */
    final boolean shouldVerifyEligibilityEmail;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public CheckEligibilityWithUserInfoAndEmployeeId(String __typename,
        String webserverOrgUuid, String vidaUserUuid,
        String eligibleUserId, MatchMethod successfulMatchMethod,
        boolean shouldVerifyEligibilityEmail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.webserverOrgUuid = Utils.checkNotNull(webserverOrgUuid, "webserverOrgUuid == null");
      this.vidaUserUuid = Utils.checkNotNull(vidaUserUuid, "vidaUserUuid == null");
      this.eligibleUserId = Utils.checkNotNull(eligibleUserId, "eligibleUserId == null");
      this.successfulMatchMethod = Utils.checkNotNull(successfulMatchMethod, "successfulMatchMethod == null");
      this.shouldVerifyEligibilityEmail = shouldVerifyEligibilityEmail;
    }

    public String __typename() {
      return this.__typename;
    }

    public String webserverOrgUuid() {
      return this.webserverOrgUuid;
    }

    public String vidaUserUuid() {
      return this.vidaUserUuid;
    }

    public String eligibleUserId() {
      return this.eligibleUserId;
    }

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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], webserverOrgUuid);
          writer.writeString($responseFields[2], vidaUserUuid);
          writer.writeString($responseFields[3], eligibleUserId);
          // Writes the enum's raw string, the reverse of the conversion the mapper does with
          // MatchMethod.safeValueOf.
          writer.writeString($responseFields[4], successfulMatchMethod.rawValue());
          writer.writeBoolean($responseFields[5], shouldVerifyEligibilityEmail);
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
      if (o instanceof CheckEligibilityWithUserInfoAndEmployeeId) {
        CheckEligibilityWithUserInfoAndEmployeeId that = (CheckEligibilityWithUserInfoAndEmployeeId) o;
        // Compares all six fields. The enum is compared with equals, and the primitive flag with
        // ==.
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
      // Runs six multiply-then-XOR rounds, one per field, in declaration order. The int
      // multiplications wrap on overflow, which only changes the hash value.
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
        // The flag is boxed so its standard hash can be mixed in: 1231 for true and 1237 for
        // false.
        h ^= Boolean.valueOf(shouldVerifyEligibilityEmail).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no child mapper, since every field here is a scalar read straight from the reader.
     */
    public static final class Mapper implements ResponseFieldMapper<CheckEligibilityWithUserInfoAndEmployeeId> {
      @Override
      public CheckEligibilityWithUserInfoAndEmployeeId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String webserverOrgUuid = reader.readString($responseFields[1]);
        final String vidaUserUuid = reader.readString($responseFields[2]);
        final String eligibleUserId = reader.readString($responseFields[3]);
        final MatchMethod successfulMatchMethod;
        String successfulMatchMethodStr = reader.readString($responseFields[4]);
        // A null string stays null, and the constructor then rejects it with the message
        // "successfulMatchMethod == null". A non-null string is handed to safeValueOf, so how an
        // unrecognized name is handled depends on that method.
        successfulMatchMethod = successfulMatchMethodStr != null ? MatchMethod.safeValueOf(successfulMatchMethodStr) : null;
        // readBoolean's result is unboxed into a primitive, so a null from the reader would throw
        // here, before the constructor runs.
        final boolean shouldVerifyEligibilityEmail = reader.readBoolean($responseFields[5]);
        return new CheckEligibilityWithUserInfoAndEmployeeId(__typename, webserverOrgUuid, vidaUserUuid, eligibleUserId, successfulMatchMethod, shouldVerifyEligibilityEmail);
      }
    }
  }
}
