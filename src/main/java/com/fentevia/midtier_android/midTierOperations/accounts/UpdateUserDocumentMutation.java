/*
 * Builds and parses the Apollo GraphQL mutation that updates one user document under the account,
 * setting its customer visibility, all-teams visibility and file name. A caller builds it through
 * Builder or the constructor, which packs the arguments into Variables; composeRequestBody then
 * serialises the document text and variables, and parse turns the reply into Data, Account and
 * UpdateUserDocument through nested Mappers. Each optional argument is an Input, so leaving it out
 * of the request differs from sending it as null. Response objects are immutable and cache their
 * toString and hashCode after first use.
 */
package com.fentevia.midtier_android.midTierOperations.accounts;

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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateUserDocumentMutation implements Mutation<UpdateUserDocumentMutation.Data, UpdateUserDocumentMutation.Data, UpdateUserDocumentMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); composeRequestBody passes it to the body composer
   * along with the document text.
   */
  public static final String OPERATION_ID = "858aa57d39430317f13f033a7cab004a46f80bcd4627e9f370eedd2847f6ea76";

  /**
   * Minified once at class load; the variable names declared here must match the keys Variables
   * writes, or the server rejects the request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUserDocument($userUuid: String!, $docUuid: String!, $isVisibleToCustomer: Boolean, $isVisibleToAllTeams: Boolean, $fileName: String) {\n"
        + "  account {\n"
        + "    __typename\n"
        + "    updateUserDocument(userUuid: $userUuid, docUuid: $docUuid, isVisibleToCustomer: $isVisibleToCustomer, isVisibleToAllTeams: $isVisibleToAllTeams, fileName: $fileName) {\n"
        + "      __typename\n"
        + "      isVisibleToCustomer\n"
        + "      isVisibleToAllTeams\n"
        + "      fileName\n"
        + "    }\n"
        + "  }\n"
        + "}");

  /**
   * Single shared instance, so every mutation of this type reports the same name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserDocument";
    }
  };

  /**
   * Fixed at construction; the mutation exposes no setter, so a changed argument needs a new
   * instance.
   */
  private final UpdateUserDocumentMutation.Variables variables;

  /**
   * All five parameters must be non-null, including the Input wrappers: pass Input.absent() to
   * omit an optional argument, not null, or Utils.checkNotNull throws.
   */
  public UpdateUserDocumentMutation(@NotNull String userUuid, @NotNull String docUuid,
      @NotNull Input<Boolean> isVisibleToCustomer, @NotNull Input<Boolean> isVisibleToAllTeams,
      @NotNull Input<String> fileName) {
    Utils.checkNotNull(userUuid, "userUuid == null");
    Utils.checkNotNull(docUuid, "docUuid == null");
    Utils.checkNotNull(isVisibleToCustomer, "isVisibleToCustomer == null");
    Utils.checkNotNull(isVisibleToAllTeams, "isVisibleToAllTeams == null");
    Utils.checkNotNull(fileName, "fileName == null");
    variables = new UpdateUserDocumentMutation.Variables(userUuid, docUuid, isVisibleToCustomer, isVisibleToAllTeams, fileName);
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
  public UpdateUserDocumentMutation.Data wrapData(UpdateUserDocumentMutation.Data data) {
    // Data is both the parsed type and the exposed type, so no conversion is needed.
    return data;
  }

  @Override
  public ResponseFieldMapper<UpdateUserDocumentMutation.Data> responseFieldMapper() {
    // A fresh mapper per call; it creates the Account and UpdateUserDocument mappers it delegates
    // to.
    return new UpdateUserDocumentMutation.Data.Mapper();
  }

  @Override
  public UpdateUserDocumentMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults: automatic persisted queries off and the full document text included, with the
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
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags choose between sending the document text, the persisted-query form, or both;
    // the other overloads fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateUserDocumentMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateUserDocumentMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateUserDocumentMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the JSON through responseFieldMapper() and wrapData(), so the
    // Response data comes from Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateUserDocumentMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString overloads share the BufferedSource
    // parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static UpdateUserDocumentMutation.Builder builder() {
    return new UpdateUserDocumentMutation.Builder();
  }

  /**
   * userUuidValue and docUuidValue start null and are checked only in build(); the three optional
   * values start absent, so setters never called leave those arguments out of the request.
   */
  public static final class Builder {
    @NotNull
    private String userUuidValue;

    @NotNull
    private String docUuidValue;

    private Input<Boolean> isVisibleToCustomerValue = Input.absent();

    private Input<Boolean> isVisibleToAllTeamsValue = Input.absent();

    private Input<String> fileNameValue = Input.absent();

    Builder() {
    }

    public UpdateUserDocumentMutation.Builder userUuid(@NotNull String userUuid) {
      this.userUuidValue = userUuid;
      return this;
    }

    public UpdateUserDocumentMutation.Builder docUuid(@NotNull String docUuid) {
      this.docUuidValue = docUuid;
      return this;
    }

    public UpdateUserDocumentMutation.Builder isVisibleToCustomer(
        @Nullable Boolean isVisibleToCustomer) {
      // Input.fromNullable marks the value defined even when it is null, so
      // isVisibleToCustomer(null) sends an explicit null while never calling the setter omits the
      // field.
      this.isVisibleToCustomerValue = Input.fromNullable(isVisibleToCustomer);
      return this;
    }

    public UpdateUserDocumentMutation.Builder isVisibleToCustomerInput(
        @NotNull Input<Boolean> isVisibleToCustomer) {
      // Takes the Input as given, which lets a caller reset the argument to Input.absent(); the
      // wrapper itself must not be null.
      this.isVisibleToCustomerValue = Utils.checkNotNull(isVisibleToCustomer, "isVisibleToCustomer == null");
      return this;
    }

    public UpdateUserDocumentMutation.Builder isVisibleToAllTeams(
        @Nullable Boolean isVisibleToAllTeams) {
      // Same rule as isVisibleToCustomer: a null argument is sent as null, not left out.
      this.isVisibleToAllTeamsValue = Input.fromNullable(isVisibleToAllTeams);
      return this;
    }

    public UpdateUserDocumentMutation.Builder isVisibleToAllTeamsInput(
        @NotNull Input<Boolean> isVisibleToAllTeams) {
      // Same rule as isVisibleToCustomerInput: the caller's Input, possibly absent, is stored as
      // given.
      this.isVisibleToAllTeamsValue = Utils.checkNotNull(isVisibleToAllTeams, "isVisibleToAllTeams == null");
      return this;
    }

    public UpdateUserDocumentMutation.Builder fileName(@Nullable String fileName) {
      // A null file name is sent as an explicit null, because fromNullable marks it defined.
      this.fileNameValue = Input.fromNullable(fileName);
      return this;
    }

    public UpdateUserDocumentMutation.Builder fileNameInput(@NotNull Input<String> fileName) {
      this.fileNameValue = Utils.checkNotNull(fileName, "fileName == null");
      return this;
    }

    /**
     * Throws if userUuid or docUuid was never set; the constructor repeats these checks and also
     * rejects null Input wrappers.
     */
    public UpdateUserDocumentMutation build() {
      Utils.checkNotNull(userUuidValue, "userUuid == null");
      Utils.checkNotNull(docUuidValue, "docUuid == null");
      return new UpdateUserDocumentMutation(userUuidValue, docUuidValue, isVisibleToCustomerValue, isVisibleToAllTeamsValue, fileNameValue);
    }
  }

  /**
   * Holds the arguments twice: as typed fields for the marshaller and as a name-to-value map for
   * valueMap(); both apply the same defined check so they list the same keys.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String userUuidValue;

    @NotNull
    private final String docUuidValue;

    private final Input<Boolean> isVisibleToCustomerValue;

    private final Input<Boolean> isVisibleToAllTeamsValue;

    private final Input<String> fileNameValue;

    /**
     * LinkedHashMap keeps insertion order, so entries appear as userUuid, docUuid, then whichever
     * optionals are defined; transient keeps it out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String userUuid, @NotNull String docUuid,
        Input<Boolean> isVisibleToCustomer, Input<Boolean> isVisibleToAllTeams,
        Input<String> fileName) {
      this.userUuidValue = userUuid;
      this.docUuidValue = docUuid;
      this.isVisibleToCustomerValue = isVisibleToCustomer;
      this.isVisibleToAllTeamsValue = isVisibleToAllTeams;
      this.fileNameValue = fileName;
      // The required values go in unconditionally; the Builder and outer constructor have already
      // rejected null for both.
      this.valueMap.put("userUuid", userUuid);
      this.valueMap.put("docUuid", docUuid);
      // Example: with isVisibleToCustomer absent, isVisibleToAllTeams fromNullable(null) and
      // fileName fromNullable("a.pdf"), the map holds userUuid, docUuid, isVisibleToAllTeams=null
      // and fileName="a.pdf".
      if (isVisibleToCustomer.defined) {
        this.valueMap.put("isVisibleToCustomer", isVisibleToCustomer.value);
      }
      if (isVisibleToAllTeams.defined) {
        this.valueMap.put("isVisibleToAllTeams", isVisibleToAllTeams.value);
      }
      if (fileName.defined) {
        this.valueMap.put("fileName", fileName.value);
      }
    }

    @NotNull
    public String userUuid() {
      return userUuidValue;
    }

    @NotNull
    public String docUuid() {
      return docUuidValue;
    }

    public Input<Boolean> isVisibleToCustomer() {
      return isVisibleToCustomerValue;
    }

    public Input<Boolean> isVisibleToAllTeams() {
      return isVisibleToAllTeamsValue;
    }

    public Input<String> fileName() {
      return fileNameValue;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so callers cannot add or remove variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userUuid", userUuidValue);
          writer.writeString("docUuid", docUuidValue);
          // Mirrors the defined checks in the constructor, so a defined null is written as a JSON
          // null and an absent value writes no key at all.
          if (isVisibleToCustomerValue.defined) {
            writer.writeBoolean("isVisibleToCustomer", isVisibleToCustomerValue.value);
          }
          if (isVisibleToAllTeamsValue.defined) {
            writer.writeBoolean("isVisibleToAllTeams", isVisibleToAllTeamsValue.value);
          }
          if (fileNameValue.defined) {
            writer.writeString("fileName", fileNameValue.value);
          }
        }
      };
    }
  }

  /**
   * Result of the updateUserDocument field; FIELDS order matters because the marshaller and Mapper
   * address fields by index, and every field is marked non-optional.
   */
  public static class UpdateUserDocument {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isVisibleToCustomer", "isVisibleToCustomer", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isVisibleToAllTeams", "isVisibleToAllTeams", null, false, Collections.emptyList()),
      ResponseField.forString("fileName", "fileName", null, false, Collections.emptyList())
    };

    @NotNull
    final String typename;

    final boolean visibleToCustomer;

    final boolean visibleToAllTeams;

    @NotNull
    final String fileName;

    /**
     * Lazily cached string; if two threads race, both compute the same text, so the cache stays
     * correct without locking.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash may legitimately be 0, which $hashCode alone could not
     * tell apart from not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public UpdateUserDocument(@NotNull String typename, boolean visibleToCustomer,
        boolean visibleToAllTeams, @NotNull String fileName) {
      // A missing __typename or fileName in the response fails here with a NullPointerException
      // during mapping.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.visibleToCustomer = visibleToCustomer;
      this.visibleToAllTeams = visibleToAllTeams;
      this.fileName = Utils.checkNotNull(fileName, "fileName == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    public boolean isVisibleToCustomer() {
      return this.visibleToCustomer;
    }

    public boolean isVisibleToAllTeams() {
      return this.visibleToAllTeams;
    }

    @NotNull
    public String fileName() {
      return this.fileName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Write order and FIELDS indices match the Mapper's read order, so marshalling and
          // mapping round-trip the same four fields.
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], visibleToCustomer);
          writer.writeBoolean(FIELDS[2], visibleToAllTeams);
          writer.writeString(FIELDS[3], fileName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUserDocument{"
          + "__typename=" + typename + ", "
          + "isVisibleToCustomer=" + visibleToCustomer + ", "
          + "isVisibleToAllTeams=" + visibleToAllTeams + ", "
          + "fileName=" + fileName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserDocument) {
        UpdateUserDocument that = (UpdateUserDocument) o;
        // Compares all four fields, the same set hashCode mixes in, so equal objects get equal
        // hashes.
        return this.typename.equals(that.typename)
         && this.visibleToCustomer == that.visibleToCustomer
         && this.visibleToAllTeams == that.visibleToAllTeams
         && this.fileName.equals(that.fileName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR over the fields in a fixed order: h goes 1 to 1000003, then XORs
        // typename's hash, and the multiply and XOR repeat for each later field; reordering steps
        // changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the two flags shift the hash
        // differently.
        h ^= Boolean.valueOf(visibleToCustomer).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(visibleToAllTeams).hashCode();
        h *= 1000003;
        h ^= fileName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserDocument> {
      @Override
      public UpdateUserDocument map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Stored in primitive booleans, so the reader must supply a non-null value for both flags.
        final boolean visibleToCustomer = reader.readBoolean(FIELDS[1]);
        final boolean visibleToAllTeams = reader.readBoolean(FIELDS[2]);
        final String fileName = reader.readString(FIELDS[3]);
        return new UpdateUserDocument(typename, visibleToCustomer, visibleToAllTeams, fileName);
      }
    }
  }

  public static class Account {
    /**
     * The argument map gives each of the five mutation arguments the kind Variable with the
     * variable name it refers to, matching the arguments in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("updateUserDocument", "updateUserDocument", new UnmodifiableMapBuilder<String, Object>(5)
        .put("userUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUuid")
        .build())
        .put("docUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "docUuid")
        .build())
        .put("isVisibleToCustomer", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isVisibleToCustomer")
        .build())
        .put("isVisibleToAllTeams", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isVisibleToAllTeams")
        .build())
        .put("fileName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fileName")
        .build())
      .build(), false, Collections.emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final UpdateUserDocument updateUserDocument;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Account(@NotNull String typename, @NotNull UpdateUserDocument updateUserDocument) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The mutation result is required; a response without updateUserDocument fails here.
      this.updateUserDocument = Utils.checkNotNull(updateUserDocument, "updateUserDocument == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public UpdateUserDocument updateUserDocument() {
      return this.updateUserDocument;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The nested object is written through its own marshaller, so the output keeps the
          // account-to-result nesting.
          writer.writeObject(FIELDS[1], updateUserDocument.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + typename + ", "
          + "updateUserDocument=" + updateUserDocument
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        // Delegates to UpdateUserDocument.equals, so two accounts are equal only when their
        // results match field by field.
        return this.typename.equals(that.typename)
         && this.updateUserDocument.equals(that.updateUserDocument);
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
        // Uses the nested object's memoized hash, so an Account's hash stays fixed once both are
        // computed.
        h ^= updateUserDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Account> {
      /**
       * Built once per Account.Mapper and reused on each map call; the child mapper keeps no state
       * between calls.
       */
      final UpdateUserDocument.Mapper updateUserDocumentFieldMapper = new UpdateUserDocument.Mapper();

      @Override
      public Account map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readObject passes a reader scoped to the nested JSON object, which the child mapper then
        // reads by its own FIELDS.
        final UpdateUserDocument updateUserDocument = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UpdateUserDocument>() {
          @Override
          public UpdateUserDocument read(ResponseReader reader) {
            return updateUserDocumentFieldMapper.map(reader);
          }
        });
        return new Account(typename, updateUserDocument);
      }
    }
  }

  /**
   * Root of the response tree; the only field is account, which must be present.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("account", "account", null, false, Collections.emptyList())
    };

    @NotNull
    final Account account;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Account account) {
      this.account = Utils.checkNotNull(account, "account == null");
    }

    @NotNull
    public Account account() {
      return this.account;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Marshalling cascades downward: Data writes account, which writes __typename and then
          // updateUserDocument.
          writer.writeObject(FIELDS[0], account.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "account=" + account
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
        // Equality rests wholly on the account subtree, which in turn compares the result fields.
        return this.account.equals(that.account);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-then-XOR scheme with one field: the cached hash is 1000003 XOR the
        // account's hash.
        h ^= account.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created with the Data.Mapper that responseFieldMapper() returns, so each parse builds its
       * own mapper chain.
       */
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the account object through a scoped reader and hands it to Account.Mapper, which
        // reads updateUserDocument in the same way.
        final Account account = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountFieldMapper.map(reader);
          }
        });
        // The Data constructor rejects a null account, so a response without it fails at this
        // point.
        return new Data(account);
      }
    }
  }
}
