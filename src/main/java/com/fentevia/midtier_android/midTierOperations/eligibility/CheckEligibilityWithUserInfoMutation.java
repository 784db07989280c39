/*
 * Defines a GraphQL mutation that sends one CheckEligibilityWithUserInfoInput and reads back a
 * nested eligibility result. A caller builds the operation through the constructor or Builder,
 * which wraps the input in Variables. The request body is composed from this object, its query
 * document and those variables. Responses are parsed by handing this operation to
 * SimpleOperationResponseParser, which uses Data.Mapper; Data.Mapper delegates to
 * Eligibility.Mapper, which delegates to CheckEligibilityWithUserInfo.Mapper. Each mapper reads
 * its fields by position in its own $responseFields array. The three result classes hold final,
 * null-checked fields and cache their toString and hashCode values.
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
import com.fentevia.midtier_android.midTierOperations.type.CheckEligibilityWithUserInfoInput;
import com.fentevia.midtier_android.midTierOperations.type.MatchMethod;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class CheckEligibilityWithUserInfoMutation implements Mutation<CheckEligibilityWithUserInfoMutation.Data, CheckEligibilityWithUserInfoMutation.Data, CheckEligibilityWithUserInfoMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is served alongside QUERY_DOCUMENT, so the two
   * describe one operation and are changed together.
   */
  public static final String OPERATION_ID = "9c7cd5e0f72bdd4aef09d4b40882069df68bae668d98444b9d3cc92271d0c694";

  /**
   * Minified once when the class loads. The selection set here must list the same fields, with the
   * same nesting, as the $responseFields arrays of Data, Eligibility and
   * CheckEligibilityWithUserInfo, because the mappers and marshallers read and write only those
   * fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CheckEligibilityWithUserInfo($userInfo: CheckEligibilityWithUserInfoInput!) {\n"
      + "  eligibility {\n"
      + "    __typename\n"
      + "    checkEligibilityWithUserInfo(userInfo: $userInfo) {\n"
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
   * Single shared instance returned by name(); the string matches the mutation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckEligibilityWithUserInfo";
    }
  };

  private final CheckEligibilityWithUserInfoMutation.Variables operationVariables;

  /**
   * Rejects a null input up front, so Variables never holds null. Builder.build performs the same
   * check before it calls this constructor.
   */
  public CheckEligibilityWithUserInfoMutation(@NotNull CheckEligibilityWithUserInfoInput userInfo) {
    Utils.checkNotNull(userInfo, "userInfo == null");
    operationVariables = new CheckEligibilityWithUserInfoMutation.Variables(userInfo);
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
   * Data is both the raw and the wrapped result type in the Mutation signature, so the parsed
   * value is returned unchanged.
   */
  @Override
  public CheckEligibilityWithUserInfoMutation.Data wrapData(CheckEligibilityWithUserInfoMutation.Data data) {
    return data;
  }

  @Override
  public CheckEligibilityWithUserInfoMutation.Variables variables() {
    return operationVariables;
  }

  /**
   * Each call builds a fresh mapper tree: Data.Mapper creates an Eligibility.Mapper, which creates
   * a CheckEligibilityWithUserInfo.Mapper.
   */
  @Override
  public ResponseFieldMapper<CheckEligibilityWithUserInfoMutation.Data> responseFieldMapper() {
    return new CheckEligibilityWithUserInfoMutation.Data.Mapper();
  }

  /**
   * The default form passes autoPersistQueries=false and withQueryDocument=true to the composer,
   * so the body includes the query document and automatic query persistence is off.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this,false,true,scalarTypeAdapters);
  }

  @Override
  public @NotNull
  ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters);
  }

  @Override
  public @NotNull
  Response<CheckEligibilityWithUserInfoMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT and funnels into the two-argument BufferedSource
   * parse, which does the real work.
   */
  @Override
  public @NotNull
  Response<CheckEligibilityWithUserInfoMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull
  ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the same parser
   * path handles both input forms.
   */
  @Override
  public @NotNull
  Response<CheckEligibilityWithUserInfoMutation.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString),scalarTypeAdapters);
  }

  @Override
  public @NotNull
  Response<CheckEligibilityWithUserInfoMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString ,ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * userInfo starts null despite its annotation. build() fails if userInfo(...) was never called
   * or was given null, rather than creating an operation with no input.
   */
  public static final class Builder {
    private @NotNull CheckEligibilityWithUserInfoInput userInfo;

    Builder() {
    }

    public Builder userInfo(@NotNull CheckEligibilityWithUserInfoInput userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public CheckEligibilityWithUserInfoMutation build() {
      Utils.checkNotNull(userInfo, "userInfo == null");
      return new CheckEligibilityWithUserInfoMutation(userInfo);
    }
  }

  /**
   * Holds the single operation variable in two forms: the typed field used by the marshaller, and
   * valueMap keyed by the GraphQL name userInfo. That key must match $userInfo in QUERY_DOCUMENT
   * and the variableName in Eligibility's argument map.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull CheckEligibilityWithUserInfoInput userInfo;

    /**
     * LinkedHashMap keeps variables in insertion order; transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull CheckEligibilityWithUserInfoInput userInfo) {
      this.userInfo = userInfo;
      this.valueMap.put("userInfo", userInfo);
      }

    public @NotNull CheckEligibilityWithUserInfoInput userInfo() {
      return userInfo;
    }

    /**
     * Callers get a read-only view, so the variables cannot be changed through this method.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("userInfo", userInfo.marshaller());
        }
      };
    }
  }

  /**
   * Intermediate object for the eligibility field. Its $responseFields order is __typename at 0
   * and the nested result at 1, and both the marshaller and Mapper index into it by those
   * positions.
   */
  public static class Eligibility {
    /**
     * The argument map binds the field's userInfo argument to the operation variable of the same
     * name, mirroring checkEligibilityWithUserInfo(userInfo: $userInfo) in the query.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forObject("checkEligibilityWithUserInfo", "checkEligibilityWithUserInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userInfo")
        .build())
      .build(), false, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull CheckEligibilityWithUserInfo checkEligibilityWithUserInfo;

    /**
     * Lazily filled caches, volatile so a value written by one thread is visible to others. All
     * data fields are final, so if two threads race, they compute and store the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, which would
     * otherwise look like "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Eligibility(@NotNull String __typename, @NotNull CheckEligibilityWithUserInfo checkEligibilityWithUserInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.checkEligibilityWithUserInfo = Utils.checkNotNull(checkEligibilityWithUserInfo, "checkEligibilityWithUserInfo == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull CheckEligibilityWithUserInfo checkEligibilityWithUserInfo() {
      return this.checkEligibilityWithUserInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], checkEligibilityWithUserInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Eligibility{"
          + "__typename=" + __typename + ", "
          + "checkEligibilityWithUserInfo=" + checkEligibilityWithUserInfo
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
        return this.__typename.equals(that.__typename)
         && this.checkEligibilityWithUserInfo.equals(that.checkEligibilityWithUserInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: h starts at 1, times 1000003 gives 1000003, then it is XORed with the hash of
        // __typename and multiplied again, with int overflow wrapping silently. It hashes exactly
        // the fields equals compares, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= checkEligibilityWithUserInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Eligibility> {
      /**
       * One nested mapper is created per Mapper and reused on every map call; it keeps no per-call
       * state.
       */
      final CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.Mapper checkEligibilityWithUserInfoFieldMapper = new CheckEligibilityWithUserInfoMutation.CheckEligibilityWithUserInfo.Mapper();

      @Override
      public Eligibility map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject passes a reader scoped to the nested JSON object to this ObjectReader, which
        // delegates to the nested mapper.
        final CheckEligibilityWithUserInfo checkEligibilityWithUserInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CheckEligibilityWithUserInfo>() {
          @Override
          public CheckEligibilityWithUserInfo read(ResponseReader reader) {
            return checkEligibilityWithUserInfoFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null __typename or nested object, so a response missing either
        // fails here instead of producing a partial result.
        return new Eligibility(__typename, checkEligibilityWithUserInfo);
      }
    }
  }

  public static class CheckEligibilityWithUserInfo {
    /**
     * Index 4 is declared as a string field although the class stores a MatchMethod. The
     * marshaller writes rawValue() and Mapper converts back with safeValueOf, so the two
     * directions must stay symmetric.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("webserverOrgUuid", "webserverOrgUuid", null, false, Collections.emptyList()),
          ResponseField.forString("vidaUserUuid", "vidaUserUuid", null, false, Collections.emptyList()),
          ResponseField.forString("eligibleUserId", "eligibleUserId", null, false, Collections.emptyList()),
          ResponseField.forString("successfulMatchMethod", "successfulMatchMethod", null, false, Collections.emptyList()),
          ResponseField.forBoolean("shouldVerifyEligibilityEmail", "shouldVerifyEligibilityEmail", null, false, Collections.emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String webserverOrgUuid;

    final @NotNull String vidaUserUuid;

    final @NotNull String eligibleUserId;

    final @NotNull MatchMethod successfulMatchMethod;

    /**
     * Primitive boolean, so it is the only field the constructor does not null-check.
     */
    final boolean shouldVerifyEligibilityEmail;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CheckEligibilityWithUserInfo(@NotNull String __typename, @NotNull String webserverOrgUuid,
        @NotNull String vidaUserUuid, @NotNull String eligibleUserId,
        @NotNull MatchMethod successfulMatchMethod, boolean shouldVerifyEligibilityEmail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.webserverOrgUuid = Utils.checkNotNull(webserverOrgUuid, "webserverOrgUuid == null");
      this.vidaUserUuid = Utils.checkNotNull(vidaUserUuid, "vidaUserUuid == null");
      this.eligibleUserId = Utils.checkNotNull(eligibleUserId, "eligibleUserId == null");
      this.successfulMatchMethod = Utils.checkNotNull(successfulMatchMethod, "successfulMatchMethod == null");
      this.shouldVerifyEligibilityEmail = shouldVerifyEligibilityEmail;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String webserverOrgUuid() {
      return this.webserverOrgUuid;
    }

    public @NotNull String vidaUserUuid() {
      return this.vidaUserUuid;
    }

    public @NotNull String eligibleUserId() {
      return this.eligibleUserId;
    }

    public @NotNull MatchMethod successfulMatchMethod() {
      return this.successfulMatchMethod;
    }

    public boolean shouldVerifyEligibilityEmail() {
      return this.shouldVerifyEligibilityEmail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same index order that Mapper reads them, so the output can be
          // read back by the same $responseFields table.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], webserverOrgUuid);
          writer.writeString($responseFields[2], vidaUserUuid);
          writer.writeString($responseFields[3], eligibleUserId);
          // Writes the enum's raw string form, the counterpart of the safeValueOf conversion in
          // Mapper.
          writer.writeString($responseFields[4], successfulMatchMethod.rawValue());
          writer.writeBoolean($responseFields[5], shouldVerifyEligibilityEmail);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and then reused; it is safe to cache because every field it prints is final.
        $toString = "CheckEligibilityWithUserInfo{"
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
      if (o instanceof CheckEligibilityWithUserInfo) {
        CheckEligibilityWithUserInfo that = (CheckEligibilityWithUserInfo) o;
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
        // Same multiply-and-XOR scheme as Eligibility, over all six fields. For the last step,
        // Boolean.valueOf(...).hashCode() gives 1231 for true and 1237 for false.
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
        h ^= Boolean.valueOf(shouldVerifyEligibilityEmail).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CheckEligibilityWithUserInfo> {
      @Override
      public CheckEligibilityWithUserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String webserverOrgUuid = reader.readString($responseFields[1]);
        final String vidaUserUuid = reader.readString($responseFields[2]);
        final String eligibleUserId = reader.readString($responseFields[3]);
        // Read as a plain string first, because the wire form of the enum is text.
        final String successfulMatchMethodStr = reader.readString($responseFields[4]);
        // A missing string becomes null here, and the constructor then rejects it because
        // successfulMatchMethod is non-nullable. A present string is converted by
        // MatchMethod.safeValueOf.
        final MatchMethod successfulMatchMethod = successfulMatchMethodStr != null ? MatchMethod.safeValueOf(successfulMatchMethodStr) : null;
        // The reader's Boolean result is unboxed into a primitive, so a null value would fail at
        // this line before the constructor runs.
        final boolean shouldVerifyEligibilityEmail = reader.readBoolean($responseFields[5]);
        return new CheckEligibilityWithUserInfo(__typename, webserverOrgUuid, vidaUserUuid, eligibleUserId, successfulMatchMethod, shouldVerifyEligibilityEmail);
      }
    }
  }

  /**
   * Root of the parsed response, wrapping the single non-null eligibility object. It is what parse
   * returns inside Response.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("eligibility", "eligibility", null, false, Collections.emptyList())
    };

    final @NotNull Eligibility eligibility;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@NotNull Eligibility eligibility) {
      this.eligibility = Utils.checkNotNull(eligibility, "eligibility == null");
    }

    public @NotNull Eligibility eligibility() {
      return this.eligibility;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to Eligibility's marshaller, which in turn delegates to the leaf result's
          // marshaller, mirroring the nesting of the query.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.eligibility.equals(that.eligibility);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field, the hash works out to 1000003 XOR eligibility.hashCode(), computed
      // once and then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= eligibility.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Entry point of the mapper chain used by responseFieldMapper(); it owns the Eligibility
       * mapper it reuses on every call.
       */
      final Eligibility.Mapper eligibilityFieldMapper = new Eligibility.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Eligibility eligibility = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Eligibility>() {
          @Override
          public Eligibility read(ResponseReader reader) {
            return eligibilityFieldMapper.map(reader);
          }
        });
        // A missing eligibility object is rejected by the Data constructor's null check.
        return new Data(eligibility);
      }
    }
  }
}
