/*
 * Sends a GraphQL mutation that uploads a file for a user under a team code, and turns the
 * server's reply into immutable value objects. A caller builds the operation either directly or
 * through Builder; both routes reject null inputs and pack them into Variables, which exposes them
 * as an ordered map and writes them into the request body, with the file going through the UPLOAD
 * custom type. OperationRequestBodyComposer reads this object's id, query text and variables to
 * build the request. Every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper to read Data, then Account, then UploadUserDocument. Each class reads fields
 * in the order of its static fields array, and its marshaller writes them back in that same order.
 */
package com.fentevia.midtier_android.midTierOperations.accounts;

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
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Data serves as both the raw and the wrapped result type, because wrapData returns its argument
 * unchanged; Variables carries the three inputs named in QUERY_DOCUMENT.
 */
@SuppressWarnings({"DefaultFileTemplate", "ConstantConditions", "NullableProblems", "unchecked", "unused"})
public final class UploadUserDocumentMutation
  implements Mutation<UploadUserDocumentMutation.Data, UploadUserDocumentMutation.Data, UploadUserDocumentMutation.Variables> {
  /**
   * The GraphQL query document to send to the server for the execution of this
   * operation.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UploadUserDocument($file: Upload!, $userUuid: String!, $teamCode: String!) {\n"
        + "  account {\n"
        + "    __typename\n"
        + "    uploadUserDocument(file: $file, userUuid: $userUuid, teamCode: $teamCode) {\n"
        + "      __typename\n"
        + "      fileName\n"
        + "      teamCode\n"
        + "      url\n"
        + "      isOwner\n"
        + "      docUuid\n"
        + "      isVisibleToCustomer\n"
        + "      isVisibleToAllTeams\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * An ID identifying the mutation operation.
   */
  public static final String OPERATION_ID =
      "618b4ac9002461000843cd711a0fd9208383c9756a4e07e7fdb1be33364df08f";

  /**
   * The name used to refer to this mutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name declared at the head of QUERY_DOCUMENT.
      return "UploadUserDocument";
    }
  };

  // Set once in the constructor and returned as is by variables(); the request composer and the
  // marshaller both read the inputs from this object.
  private final UploadUserDocumentMutation.Variables variables;

  public UploadUserDocumentMutation(@NotNull Object file, @NotNull String userUuid, @NotNull
      String teamCode) {
    // Checking here, before Variables is built, makes a null input fail at construction with a
    // message naming the argument, rather than later while the request is being written.
    Utils.checkNotNull(file, "file == null");
    Utils.checkNotNull(userUuid, "userUuid == null");
    Utils.checkNotNull(teamCode, "teamCode == null");
    this.variables = new UploadUserDocumentMutation.Variables(file, userUuid, teamCode);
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
  public UploadUserDocumentMutation.Data wrapData(UploadUserDocumentMutation.Data data) {
    // The raw and wrapped types are the same class, so no conversion is needed and the parsed Data
    // is passed straight through.
    return data;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Default request: automatic persisted queries are off (false), the full query text is
    // included (true), and the default scalar adapters are used.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets callers change these defaults. For example, passing true and false asks for
    // persisted-query hashing without sending the query text, while false and true matches the
    // no-argument overload.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the no-argument form, but uses the caller's scalar adapters, which decide how the
    // UPLOAD custom value is written.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters and then goes through the two-argument
    // BufferedSource overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Falls back to the default adapters; the ByteString is then wrapped and parsed by the
    // BufferedSource path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser reads the JSON reply and uses
    // responseFieldMapper() to build Data from its data section.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so a single parsing path
    // serves both input forms.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public UploadUserDocumentMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<UploadUserDocumentMutation.Data> responseFieldMapper() {
    // Returns a new Mapper on each call. It holds only nested mappers and keeps no state from one
    // parse to the next.
    return new UploadUserDocumentMutation.Data.Mapper();
  }

  @NotNull
  public static UploadUserDocumentMutation.Builder builder() {
    return new UploadUserDocumentMutation.Builder();
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * Starts as null despite the annotation. build() rejects it if file() was never called.
     */
    private @NotNull Object file;

    private @NotNull String userUuid;

    private @NotNull String teamCode;

    Builder() {
    }

    /**
     * Sets the initial value for the {@code Variables.file}.
     */
    public Builder file(@NotNull Object file) {
      // The setters accept null without complaint; the check happens only in build().
      this.file = file;
      return this;
    }

    /**
     * Sets the initial value for the {@code Variables.userUuid}.
     */
    public Builder userUuid(@NotNull String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    /**
     * Sets the initial value for the {@code Variables.teamCode}.
     */
    public Builder teamCode(@NotNull String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    public UploadUserDocumentMutation build() {
      // A setter that was skipped or given null fails here. The constructor then repeats the same
      // checks.
      Utils.checkNotNull(file, "file == null");
      Utils.checkNotNull(userUuid, "userUuid == null");
      Utils.checkNotNull(teamCode, "teamCode == null");
      return new UploadUserDocumentMutation(file, userUuid, teamCode);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull Object file;

    private final @NotNull String userUuid;

    private final @NotNull String teamCode;

    /**
     * The LinkedHashMap keeps the insertion order file, userUuid, teamCode. It is transient, so
     * Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object file, @NotNull String userUuid, @NotNull String teamCode) {
      this.file = file;
      this.userUuid = userUuid;
      this.teamCode = teamCode;
      // Holds the same references as the three fields, so the map and the accessors always agree.
      this.valueMap.put("file", file);
      this.valueMap.put("userUuid", userUuid);
      this.valueMap.put("teamCode", teamCode);
    }

    public @NotNull Object file() {
      return file;
    }

    public @NotNull String userUuid() {
      return userUuid;
    }

    public @NotNull String teamCode() {
      return teamCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the stored map, so callers cannot add to or replace the inputs
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The file is written through the UPLOAD custom type rather than as a string, so how it
          // is encoded depends on the adapter registered for that type. The two text inputs are
          // written as plain strings.
          writer.writeCustom("file", CustomType.UPLOAD, file);
          writer.writeString("userUuid", userUuid);
          writer.writeString("teamCode", teamCode);
        }
      };
    }
  }

  /**
   * A Data wrapper class for the response of [UploadUserDocumentMutation.Data]
   */
  public static class Data implements Operation.Data {
    /**
     * A single non-null object field, "account", with no arguments or conditions. Both
     * marshaller() and Mapper refer to it by index 0.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("account", "account", null, false, Collections
        .<ResponseField.Condition>emptyList())
    };

    final @NotNull Account account;

    /**
     * A lazily cached string. It is volatile so a value stored by one thread is visible to others;
     * if two threads race, both compute the same text because every field it uses is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag marks the hash as computed, because a real hash of 0 cannot be told apart
     * from the unset default.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@NotNull Account account) {
      this.account = Utils.checkNotNull(account, "account == null");
    }

    public @NotNull Account account() {
      return this.account;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested account through its own marshaller, using the same field entry that
          // Mapper reads.
          writer.writeObject(fields[0], account.marshaller());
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
        // Equality rests only on account; the cached string and hash fields are left out of the
        // comparison.
        return this.account.equals(that.account);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: h starts at 1, becomes 1000003, and is then XORed with account's hash.
        // The int arithmetic wraps on overflow without error.
        h *= 1000003;
        h ^= account.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every account it reads.
       */
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader positioned inside the "account" object to this callback, and
        // the nested mapper builds the Account from that reader.
        final Account account = reader.readObject(fields[0], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountFieldMapper.map(reader);
          }
        });
        return new Data(account);
      }
    }
  }

  public static class Account {
    /**
     * The argument map ties each field argument to the variable of the same name, mirroring
     * uploadUserDocument(file: $file, userUuid: $userUuid, teamCode: $teamCode) in QUERY_DOCUMENT.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forObject("uploadUserDocument", "uploadUserDocument", new UnmodifiableMapBuilder<String, Object>(3)
        .put("file", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "file")
          .build())
        .put("userUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUuid")
          .build())
        .put("teamCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "teamCode")
          .build())
        .build(), false, Collections
        .<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull UploadUserDocument uploadUserDocument;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Account(@NotNull String typename, @NotNull UploadUserDocument uploadUserDocument) {
      // The message names __typename, the GraphQL field, rather than the Java parameter name.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uploadUserDocument = Utils.checkNotNull(uploadUserDocument, "uploadUserDocument == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    /**
     * Upload user document
     */
    public @NotNull UploadUserDocument uploadUserDocument() {
      return this.uploadUserDocument;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in fields-array order, matching the order in which Mapper reads.
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], uploadUserDocument.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + typename + ", "
          + "uploadUserDocument=" + uploadUserDocument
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
        return this.typename.equals(that.typename)
         && this.uploadUserDocument.equals(that.uploadUserDocument);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two fields are mixed: h = (1000003 ^ typename hash) * 1000003 ^ uploadUserDocument hash,
        // with each step wrapping as int arithmetic.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uploadUserDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Account> {
      final UploadUserDocument.Mapper uploadUserDocumentFieldMapper = new UploadUserDocument.Mapper();

      @Override
      public Account map(ResponseReader reader) {
        // Reads use the same fields entries that marshaller() writes, so a record that is written
        // out and read back produces an equal Account.
        final String typename = reader.readString(fields[0]);
        final UploadUserDocument uploadUserDocument = reader.readObject(fields[1], new ResponseReader.ObjectReader<UploadUserDocument>() {
          @Override
          public UploadUserDocument read(ResponseReader reader) {
            return uploadUserDocumentFieldMapper.map(reader);
          }
        });
        return new Account(typename, uploadUserDocument);
      }
    }
  }

  /**
   * Upload user document
   */
  public static class UploadUserDocument {
    /**
     * Eight non-null fields, in the same order as the selection set in QUERY_DOCUMENT. Indices 0
     * to 7 are shared by marshaller() and Mapper, so reordering the array means changing both.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("fileName", "fileName", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("teamCode", "teamCode", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isOwner", "isOwner", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forString("docUuid", "docUuid", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isVisibleToCustomer", "isVisibleToCustomer", null, false, Collections
        .<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isVisibleToAllTeams", "isVisibleToAllTeams", null, false, Collections
        .<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull String fileName;

    final @NotNull String teamCode;

    final @NotNull String url;

    /**
     * The three flags are primitives, so the constructor does not null-check them, unlike the
     * string fields.
     */
    final boolean isOwner;

    final @NotNull String docUuid;

    final boolean isVisibleToCustomer;

    final boolean isVisibleToAllTeams;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UploadUserDocument(@NotNull String typename, @NotNull String fileName,
        @NotNull String teamCode, @NotNull String url, boolean isOwner, @NotNull String docUuid,
        boolean isVisibleToCustomer, boolean isVisibleToAllTeams) {
      // Every string field is checked here, so a reply missing any of them fails at construction
      // instead of leaving a null in a field marked @NotNull.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fileName = Utils.checkNotNull(fileName, "fileName == null");
      this.teamCode = Utils.checkNotNull(teamCode, "teamCode == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.isOwner = isOwner;
      this.docUuid = Utils.checkNotNull(docUuid, "docUuid == null");
      this.isVisibleToCustomer = isVisibleToCustomer;
      this.isVisibleToAllTeams = isVisibleToAllTeams;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull String fileName() {
      return this.fileName;
    }

    public @NotNull String teamCode() {
      return this.teamCode;
    }

    public @NotNull String url() {
      return this.url;
    }

    public boolean isOwner() {
      return this.isOwner;
    }

    public @NotNull String docUuid() {
      return this.docUuid;
    }

    /**
     * Is this document visible to the Customer
     */
    public boolean isVisibleToCustomer() {
      return this.isVisibleToCustomer;
    }

    /**
     * Is this document visible to all teams
     */
    public boolean isVisibleToAllTeams() {
      return this.isVisibleToAllTeams;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], fileName);
          writer.writeString(fields[2], teamCode);
          writer.writeString(fields[3], url);
          // Booleans go through writeBoolean at indices 4, 6 and 7; the remaining slots are
          // strings.
          writer.writeBoolean(fields[4], isOwner);
          writer.writeString(fields[5], docUuid);
          writer.writeBoolean(fields[6], isVisibleToCustomer);
          writer.writeBoolean(fields[7], isVisibleToAllTeams);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once, on first use, from the final fields, and reused afterwards.
        $toString = "UploadUserDocument{"
          + "__typename=" + typename + ", "
          + "fileName=" + fileName + ", "
          + "teamCode=" + teamCode + ", "
          + "url=" + url + ", "
          + "isOwner=" + isOwner + ", "
          + "docUuid=" + docUuid + ", "
          + "isVisibleToCustomer=" + isVisibleToCustomer + ", "
          + "isVisibleToAllTeams=" + isVisibleToAllTeams
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UploadUserDocument) {
        UploadUserDocument that = (UploadUserDocument) o;
        // Compares all eight fields. Strings use equals and booleans use ==.
        return this.typename.equals(that.typename)
         && this.fileName.equals(that.fileName)
         && this.teamCode.equals(that.teamCode)
         && this.url.equals(that.url)
         && this.isOwner == that.isOwner
         && this.docUuid.equals(that.docUuid)
         && this.isVisibleToCustomer == that.isVisibleToCustomer
         && this.isVisibleToAllTeams == that.isVisibleToAllTeams;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each of the eight fields is folded in as h = h * 1000003 ^ fieldHash, in the same order
        // as the fields array.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fileName.hashCode();
        h *= 1000003;
        h ^= teamCode.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.valueOf(b).hashCode() is 1231 for true and 1237 for false, so each flag changes
        // the hash.
        h ^= Boolean.valueOf(isOwner).hashCode();
        h *= 1000003;
        h ^= docUuid.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isVisibleToCustomer).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isVisibleToAllTeams).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UploadUserDocument> {
      @Override
      public UploadUserDocument map(ResponseReader reader) {
        // Reads follow index order 0 to 7, matching the writes in marshaller().
        final String typename = reader.readString(fields[0]);
        final String fileName = reader.readString(fields[1]);
        final String teamCode = reader.readString(fields[2]);
        final String url = reader.readString(fields[3]);
        final boolean isOwner = reader.readBoolean(fields[4]);
        final String docUuid = reader.readString(fields[5]);
        final boolean isVisibleToCustomer = reader.readBoolean(fields[6]);
        final boolean isVisibleToAllTeams = reader.readBoolean(fields[7]);
        // The constructor checks the strings again, so a null from the reader fails here and names
        // the missing field.
        return new UploadUserDocument(typename, fileName, teamCode, url, isOwner, docUuid, isVisibleToCustomer, isVisibleToAllTeams);
      }
    }
  }
}
