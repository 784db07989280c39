/*
 * Defines an Apollo GraphQL mutation that sends three string variables (userUuid, oldPassword,
 * newPassword) and reads back the account's resetPasswordRequest record. A caller creates it
 * through the constructor or the Builder, and both reject null values; the client then calls
 * composeRequestBody, which takes the minified QUERY_DOCUMENT and writes the variables through
 * Variables.marshaller(). Responses come back through the parse overloads, which all reach
 * SimpleOperationResponseParser, and that parser drives Data.Mapper, which calls the Account,
 * ResetPasswordRequest and Image mappers in turn. Each result type is immutable and keeps a static
 * $responseFields array that its Mapper and marshaller both address by index, so the array order
 * ties reading and writing together.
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
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

/**
 * Data is both the parsed type and the wrapped result, so wrapData hands back its argument
 * unchanged. An instance carries one fixed set of variables and no other state, so it can compose
 * request bodies and parse responses more than once.
 */
public final class ResetPasswordRequestMutation implements Mutation<ResetPasswordRequestMutation.Data, ResetPasswordRequestMutation.Data, ResetPasswordRequestMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it does not depend on the variables, so every
   * instance reports the same id.
   */
  public static final String OPERATION_ID = "1f6becdbe460b60887a85e922c20f81eabdeda3e716c022abdfad218a86bed10";

  /**
   * Minified once at class load and shared by all instances. The selection lists __typename and
   * then the remaining fields in the same order as the $responseFields arrays below. A field added
   * here needs a matching array entry, a field, a mapper read and a marshaller write, or it is
   * requested but never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ResetPasswordRequest($userUuid: String!, $oldPassword: String!, $newPassword: String!) {\n"
        + "  account {\n"
        + "    __typename\n"
        + "    resetPasswordRequest(userUuid: $userUuid, oldPassword:$oldPassword, newPassword:$newPassword) {\n"
        + "      __typename\n"
        + "      active\n"
        + "      appInstallOs\n"
        + "      cancelAtPeriodEnd\n"
        + "      coachTitle\n"
        + "      creatorSource\n"
        + "      dateJoined\n"
        + "      email\n"
        + "      firstName\n"
        + "      hasGoogleCalendar\n"
        + "      image {\n"
        + "        __typename\n"
        + "        height\n"
        + "        width\n"
        + "        url\n"
        + "      }\n"
        + "      isTester\n"
        + "      lastName\n"
        + "      name\n"
        + "      phone\n"
        + "      resourceUri\n"
        + "      state\n"
        + "      subscriptionStatus\n"
        + "      timezone\n"
        + "      urn\n"
        + "      uuid\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared name object returned by name(); the string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetPasswordRequest";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final ResetPasswordRequestMutation.Variables variables;

  /**
   * Each argument is checked before Variables is built, so a null never reaches valueMap or the
   * marshaller; a failed check carries a message that names the argument.
   */
  public ResetPasswordRequestMutation(@NotNull String userUuid, @NotNull String oldPassword, @NotNull String newPassword) {
    Utils.checkNotNull(userUuid, "userUuid == null");
    Utils.checkNotNull(oldPassword, "oldPassword == null");
    Utils.checkNotNull(newPassword, "newPassword == null");
    variables = new ResetPasswordRequestMutation.Variables(userUuid, oldPassword, newPassword);
  }

  /**
   * operationId, queryDocument and variables all return existing fields, so nothing is built per
   * call.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResetPasswordRequestMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; it holds only reusable child mappers and no parsed data.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The parsed and wrapped types are the same class, so no conversion is needed.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The library parser reads the JSON response from the source and
    // drives Data.Mapper, obtained from responseFieldMapper(). The adapters must decode
    // CustomType.DATETIME into a joda DateTime, because ResetPasswordRequest.Mapper casts that
    // value to DateTime.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so that the byte form can reuse the source-based
    // parser above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so dateJoined decodes only if that default set handles the
    // DATETIME custom type; callers with their own adapter should pass it through the two-argument
    // overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Default adapters again; the call chain runs from byte string to buffer to the source
    // overload to the parser.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true mean that automatic query persisting is off and the full
    // QUERY_DOCUMENT goes into the body alongside the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Same as the overload above but with ScalarTypeAdapters.DEFAULT; the three variables are
    // written with writeString, which takes no custom-type adapter.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; passing false for withQueryDocument leaves QUERY_DOCUMENT
    // out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns an empty builder; all three values must be set before build() or it fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, unsynchronized holder for the three values. Setters store what they are given without
   * checking, and validation happens only in build().
   */
  public static final class Builder {
    private @NotNull String userUuid;

    private @NotNull String oldPassword;

    private @NotNull String newPassword;

    /**
     * Package-private, so code outside this package gets a builder through builder().
     */
    Builder() {
    }

    /**
     * Returns this so that setters can be chained; calling a setter twice keeps the last value.
     */
    public Builder userUuid(@NotNull String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public Builder oldPassword(@NotNull String oldPassword) {
      this.oldPassword = oldPassword;
      return this;
    }

    public Builder newPassword(@NotNull String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    /**
     * The checks run here rather than in the setters, so a missing or null value fails at build()
     * with a message naming it. The constructor then repeats the same checks.
     */
    public ResetPasswordRequestMutation build() {
      Utils.checkNotNull(userUuid, "userUuid == null");
      Utils.checkNotNull(oldPassword, "oldPassword == null");
      Utils.checkNotNull(newPassword, "newPassword == null");
      return new ResetPasswordRequestMutation(userUuid, oldPassword, newPassword);
    }
  }

  /**
   * Immutable holder of the three variable values. It exposes them both as a name-keyed map and as
   * a marshaller, and both views use the same three keys in the same order.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String userUuid;

    private final @NotNull String oldPassword;

    private final @NotNull String newPassword;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists userUuid, oldPassword and
     * newPassword in that order; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String userUuid, @NotNull String oldPassword, @NotNull String newPassword) {
      this.userUuid = userUuid;
      this.oldPassword = oldPassword;
      this.newPassword = newPassword;
      // The keys are the GraphQL variable names, the same names used in QUERY_DOCUMENT and in the
      // variableName entries of Account.$responseFields.
      this.valueMap.put("userUuid", userUuid);
      this.valueMap.put("oldPassword", oldPassword);
      this.valueMap.put("newPassword", newPassword);
    }

    public @NotNull String userUuid() {
      return userUuid;
    }

    public @NotNull String oldPassword() {
      return oldPassword;
    }

    public @NotNull String newPassword() {
      return newPassword;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the values that are sent; a put through
      // it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a new marshaller on each call; it reads the final fields at marshal time, so every
      // call writes the same three values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as plain strings, with no custom-type adapter, in the same order as valueMap.
          writer.writeString("userUuid", Variables.this.userUuid);
          writer.writeString("oldPassword", Variables.this.oldPassword);
          writer.writeString("newPassword", Variables.this.newPassword);
        }
      };
    }
  }

  /**
   * Root of the parsed result: holds the single account object and is what parse returns as the
   * Response data.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry, the account object, marked non-optional; index 0 is shared by marshaller()
     * and Mapper.map so that both touch the same field.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null, which matches the field being declared
     * non-optional above.
     */
    final @NotNull Account account;

    /**
     * Lazily built toString text. Data is immutable, so once computed the text stays correct; with
     * volatile fields, two threads may both compute it, which only repeats the same work.
     */
    private transient volatile String $toString;

    /**
     * Meaningful only after $hashCodeMemoized is true; the separate flag lets a computed hash of 0
     * still be cached instead of recomputed on every call.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Account account) {
      this.account = Utils.checkNotNull(account, "account == null");
    }

    public @NotNull Account account() {
      return this.account;
    }

    /**
     * Writes this object back in response form by handing the nested account to its own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.account.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from account.toString(), which is itself cached, and then reused.
      if ($toString == null) {
        $toString = "Data{"
          + "account=" + account
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Equality depends only on account, since this level has no typename field.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.account.equals(that.account);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: if account.hashCode() is 5, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 5 =
      // 1000006, which is stored and returned on later calls. The nested types repeat the same
      // multiply-then-xor step for each field, and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the account object through field 0 and hands the nested reader to one reused
     * Account.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every account read through it; it holds no
       * per-response state.
       */
      final Account.Mapper account = new Account.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader receives a reader scoped to the account object. Its result goes
        // straight to the Data constructor, which rejects a null account.
        final Account account = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return Mapper.this.account.map(reader);
          }
        });
        return new Data(account);
      }
    }
  }

  /**
   * Account container holding its __typename and the optional resetPasswordRequest result.
   */
  public static class Account {
    /**
     * Index 1 carries an arguments map in which each argument is marked as kind Variable, with a
     * variableName equal to a key in Variables.valueMap, so its value comes from the variables
     * rather than a literal. That field is optional (true), unlike __typename.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("resetPasswordRequest", "resetPasswordRequest", new UnmodifiableMapBuilder<String, Object>(3)
        .put("userUuid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userUuid")
          .build())
        .put("oldPassword", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "oldPassword")
          .build())
        .put("newPassword", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "newPassword")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null with the message __typename == null.
     */
    final @NotNull String typename;

    /**
     * May be null, and each method that uses it checks for that: the marshaller writes null,
     * equals treats two nulls as equal and hashCode folds in 0.
     */
    final @Nullable ResetPasswordRequest resetPasswordRequest;

    /**
     * Same lazy caching as in Data: the text and the hash are computed once from final fields and
     * then reused.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Account(@NotNull String typename, @Nullable ResetPasswordRequest resetPasswordRequest) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.resetPasswordRequest = resetPasswordRequest;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable ResetPasswordRequest resetPasswordRequest() {
      return this.resetPasswordRequest;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Account.this.typename);
          // A null child is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[1], Account.this.resetPasswordRequest != null ? Account.this.resetPasswordRequest.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + typename + ", "
          + "resetPasswordRequest=" + resetPasswordRequest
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
        // Both fields must match; the null check on resetPasswordRequest keeps two accounts with
        // an absent result equal.
        return this.typename.equals(that.typename)
         && (this.resetPasswordRequest == null ? that.resetPasswordRequest == null : this.resetPasswordRequest.equals(that.resetPasswordRequest));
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
        // Example: with a typename hash of 2 and an absent result, 1000003 ^ 2 = 1000001, times
        // 1000003 wraps in int to -723379965, and ^ 0 leaves it unchanged.
        h ^= (resetPasswordRequest == null) ? 0 : resetPasswordRequest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Account> {
      /**
       * Reused child mapper; reads follow the $responseFields index order, typename first and then
       * the result object.
       */
      final ResetPasswordRequest.Mapper resetPasswordRequest = new ResetPasswordRequest.Mapper();

      @Override
      public Account map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // A null result is accepted here, since the Account constructor checks only typename.
        final ResetPasswordRequest resetPasswordRequest = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ResetPasswordRequest>() {
          @Override
          public ResetPasswordRequest read(ResponseReader reader) {
            return Mapper.this.resetPasswordRequest.map(reader);
          }
        });
        return new Account(typename, resetPasswordRequest);
      }
    }
  }

  /**
   * Result record of the mutation, holding a required __typename and twenty optional fields, among
   * them the dateJoined custom scalar and a nested Image.
   */
  public static class ResetPasswordRequest {
    /**
     * Index positions are fixed: 0 is __typename, 6 is the DATETIME custom field, 10 is image and
     * 20 is uuid. The marshaller and Mapper both address fields by these numbers, so inserting an
     * entry shifts every later index in both. Only entry 6 is made with forCustomType, which is
     * why only that index is cast to ResponseField.CustomTypeField.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("appInstallOs", "appInstallOs", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("cancelAtPeriodEnd", "cancelAtPeriodEnd", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("coachTitle", "coachTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("creatorSource", "creatorSource", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateJoined", "dateJoined", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasGoogleCalendar", "hasGoogleCalendar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isTester", "isTester", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subscriptionStatus", "subscriptionStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * A boxed Boolean rather than boolean, so an absent value stays null instead of reading as
     * false; the other Boolean fields follow the same rule.
     */
    final @Nullable Boolean active;

    final @Nullable String appInstallOs;

    final @Nullable Boolean cancelAtPeriodEnd;

    final @Nullable String coachTitle;

    final @Nullable String creatorSource;

    /**
     * Decoded through the DATETIME custom-type adapter, and null when the response has no value.
     */
    final @Nullable DateTime dateJoined;

    final @Nullable String email;

    final @Nullable String firstName;

    final @Nullable Boolean hasGoogleCalendar;

    /**
     * Nested object that is null when absent; it is parsed by the Image.Mapper held in
     * ResetPasswordRequest.Mapper.
     */
    final @Nullable Image image;

    final @Nullable Boolean isTester;

    final @Nullable String lastName;

    final @Nullable String name;

    final @Nullable String phone;

    final @Nullable String resourceUri;

    final @Nullable String state;

    final @Nullable String subscriptionStatus;

    final @Nullable String timezone;

    final @Nullable String urn;

    final @Nullable String uuid;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ResetPasswordRequest(@NotNull String typename, @Nullable Boolean active,
        @Nullable String appInstallOs, @Nullable Boolean cancelAtPeriodEnd,
        @Nullable String coachTitle, @Nullable String creatorSource, @Nullable DateTime dateJoined,
        @Nullable String email, @Nullable String firstName, @Nullable Boolean hasGoogleCalendar,
        @Nullable Image image, @Nullable Boolean isTester, @Nullable String lastName,
        @Nullable String name, @Nullable String phone, @Nullable String resourceUri,
        @Nullable String state, @Nullable String subscriptionStatus, @Nullable String timezone,
        @Nullable String urn, @Nullable String uuid) {
      // Only __typename is checked; every other argument may be null and is stored as given.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.active = active;
      this.appInstallOs = appInstallOs;
      this.cancelAtPeriodEnd = cancelAtPeriodEnd;
      this.coachTitle = coachTitle;
      this.creatorSource = creatorSource;
      this.dateJoined = dateJoined;
      this.email = email;
      this.firstName = firstName;
      this.hasGoogleCalendar = hasGoogleCalendar;
      this.image = image;
      this.isTester = isTester;
      this.lastName = lastName;
      this.name = name;
      this.phone = phone;
      this.resourceUri = resourceUri;
      this.state = state;
      this.subscriptionStatus = subscriptionStatus;
      this.timezone = timezone;
      this.urn = urn;
      this.uuid = uuid;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable Boolean active() {
      return this.active;
    }

    public @Nullable String appInstallOs() {
      return this.appInstallOs;
    }

    public @Nullable Boolean cancelAtPeriodEnd() {
      return this.cancelAtPeriodEnd;
    }

    public @Nullable String coachTitle() {
      return this.coachTitle;
    }

    public @Nullable String creatorSource() {
      return this.creatorSource;
    }

    public @Nullable DateTime dateJoined() {
      return this.dateJoined;
    }

    public @Nullable String email() {
      return this.email;
    }

    public @Nullable String firstName() {
      return this.firstName;
    }

    public @Nullable Boolean hasGoogleCalendar() {
      return this.hasGoogleCalendar;
    }

    public @Nullable Image image() {
      return this.image;
    }

    public @Nullable Boolean isTester() {
      return this.isTester;
    }

    public @Nullable String lastName() {
      return this.lastName;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String phone() {
      return this.phone;
    }

    public @Nullable String resourceUri() {
      return this.resourceUri;
    }

    public @Nullable String state() {
      return this.state;
    }

    public @Nullable String subscriptionStatus() {
      return this.subscriptionStatus;
    }

    public @Nullable String timezone() {
      return this.timezone;
    }

    public @Nullable String urn() {
      return this.urn;
    }

    public @Nullable String uuid() {
      return this.uuid;
    }

    /**
     * Writes the fields back in index order, using the writer method that matches each field's
     * kind: strings, booleans, the custom DateTime and the nested image.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ResetPasswordRequest.this.typename);
          writer.writeBoolean($responseFields[1], ResetPasswordRequest.this.active);
          writer.writeString($responseFields[2], ResetPasswordRequest.this.appInstallOs);
          writer.writeBoolean($responseFields[3], ResetPasswordRequest.this.cancelAtPeriodEnd);
          writer.writeString($responseFields[4], ResetPasswordRequest.this.coachTitle);
          writer.writeString($responseFields[5], ResetPasswordRequest.this.creatorSource);
          // The cast holds because entry 6 was made with forCustomType, and writeCustom needs that
          // CustomTypeField form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], ResetPasswordRequest.this.dateJoined);
          writer.writeString($responseFields[7], ResetPasswordRequest.this.email);
          writer.writeString($responseFields[8], ResetPasswordRequest.this.firstName);
          writer.writeBoolean($responseFields[9], ResetPasswordRequest.this.hasGoogleCalendar);
          // A null image is written as a null object; otherwise the child's own marshaller writes
          // its four fields.
          writer.writeObject($responseFields[10], ResetPasswordRequest.this.image != null ? ResetPasswordRequest.this.image.marshaller() : null);
          writer.writeBoolean($responseFields[11], ResetPasswordRequest.this.isTester);
          writer.writeString($responseFields[12], ResetPasswordRequest.this.lastName);
          writer.writeString($responseFields[13], ResetPasswordRequest.this.name);
          writer.writeString($responseFields[14], ResetPasswordRequest.this.phone);
          writer.writeString($responseFields[15], ResetPasswordRequest.this.resourceUri);
          writer.writeString($responseFields[16], ResetPasswordRequest.this.state);
          writer.writeString($responseFields[17], ResetPasswordRequest.this.subscriptionStatus);
          writer.writeString($responseFields[18], ResetPasswordRequest.this.timezone);
          writer.writeString($responseFields[19], ResetPasswordRequest.this.urn);
          writer.writeString($responseFields[20], ResetPasswordRequest.this.uuid);
        }
      };
    }

    @Override
    public String toString() {
      // The concatenation calls toString on each field, so a null prints as null and image adds
      // its own cached text.
      if ($toString == null) {
        $toString = "ResetPasswordRequest{"
          + "__typename=" + typename + ", "
          + "active=" + active + ", "
          + "appInstallOs=" + appInstallOs + ", "
          + "cancelAtPeriodEnd=" + cancelAtPeriodEnd + ", "
          + "coachTitle=" + coachTitle + ", "
          + "creatorSource=" + creatorSource + ", "
          + "dateJoined=" + dateJoined + ", "
          + "email=" + email + ", "
          + "firstName=" + firstName + ", "
          + "hasGoogleCalendar=" + hasGoogleCalendar + ", "
          + "image=" + image + ", "
          + "isTester=" + isTester + ", "
          + "lastName=" + lastName + ", "
          + "name=" + name + ", "
          + "phone=" + phone + ", "
          + "resourceUri=" + resourceUri + ", "
          + "state=" + state + ", "
          + "subscriptionStatus=" + subscriptionStatus + ", "
          + "timezone=" + timezone + ", "
          + "urn=" + urn + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResetPasswordRequest) {
        ResetPasswordRequest that = (ResetPasswordRequest) o;
        // Compares field by field, applying the same null-safe rule to every optional value; any
        // single difference makes the records unequal.
        return this.typename.equals(that.typename)
         && (this.active == null ? that.active == null : this.active.equals(that.active))
         && (this.appInstallOs == null ? that.appInstallOs == null : this.appInstallOs.equals(that.appInstallOs))
         && (this.cancelAtPeriodEnd == null ? that.cancelAtPeriodEnd == null : this.cancelAtPeriodEnd.equals(that.cancelAtPeriodEnd))
         && (this.coachTitle == null ? that.coachTitle == null : this.coachTitle.equals(that.coachTitle))
         && (this.creatorSource == null ? that.creatorSource == null : this.creatorSource.equals(that.creatorSource))
         && (this.dateJoined == null ? that.dateJoined == null : this.dateJoined.equals(that.dateJoined))
         && (this.email == null ? that.email == null : this.email.equals(that.email))
         && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName))
         && (this.hasGoogleCalendar == null ? that.hasGoogleCalendar == null : this.hasGoogleCalendar.equals(that.hasGoogleCalendar))
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.isTester == null ? that.isTester == null : this.isTester.equals(that.isTester))
         && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.phone == null ? that.phone == null : this.phone.equals(that.phone))
         && (this.resourceUri == null ? that.resourceUri == null : this.resourceUri.equals(that.resourceUri))
         && (this.state == null ? that.state == null : this.state.equals(that.state))
         && (this.subscriptionStatus == null ? that.subscriptionStatus == null : this.subscriptionStatus.equals(that.subscriptionStatus))
         && (this.timezone == null ? that.timezone == null : this.timezone.equals(that.timezone))
         && (this.urn == null ? that.urn == null : this.urn.equals(that.urn))
         && (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-xor chain as the other types, applied to all twenty-one
      // fields in $responseFields order. A null field adds 0, which agrees with equals treating
      // two nulls as equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (appInstallOs == null) ? 0 : appInstallOs.hashCode();
        h *= 1000003;
        h ^= (cancelAtPeriodEnd == null) ? 0 : cancelAtPeriodEnd.hashCode();
        h *= 1000003;
        h ^= (coachTitle == null) ? 0 : coachTitle.hashCode();
        h *= 1000003;
        h ^= (creatorSource == null) ? 0 : creatorSource.hashCode();
        h *= 1000003;
        h ^= (dateJoined == null) ? 0 : dateJoined.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (hasGoogleCalendar == null) ? 0 : hasGoogleCalendar.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (isTester == null) ? 0 : isTester.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (resourceUri == null) ? 0 : resourceUri.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        h *= 1000003;
        h ^= (subscriptionStatus == null) ? 0 : subscriptionStatus.hashCode();
        h *= 1000003;
        h ^= (timezone == null) ? 0 : timezone.hashCode();
        h *= 1000003;
        h ^= (urn == null) ? 0 : urn.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a ResetPasswordRequest by reading every field in index order and passing them to the
     * constructor in that same order.
     */
    public static final class Mapper implements ResponseFieldMapper<ResetPasswordRequest> {
      /**
       * One Image.Mapper, reused for every image read through this mapper instance.
       */
      final Image.Mapper image = new Image.Mapper();

      @Override
      public ResetPasswordRequest map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final Boolean active = reader.readBoolean($responseFields[1]);
        final String appInstallOs = reader.readString($responseFields[2]);
        final Boolean cancelAtPeriodEnd = reader.readBoolean($responseFields[3]);
        final String coachTitle = reader.readString($responseFields[4]);
        final String creatorSource = reader.readString($responseFields[5]);
        // The value comes from the custom-type adapter, and the cast assumes that adapter yields a
        // joda DateTime.
        final DateTime dateJoined = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String email = reader.readString($responseFields[7]);
        final String firstName = reader.readString($responseFields[8]);
        final Boolean hasGoogleCalendar = reader.readBoolean($responseFields[9]);
        // The inner reader is scoped to the image object and delegates to the reused Image.Mapper.
        final Image image = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return Mapper.this.image.map(reader);
          }
        });
        final Boolean isTester = reader.readBoolean($responseFields[11]);
        final String lastName = reader.readString($responseFields[12]);
        final String name = reader.readString($responseFields[13]);
        final String phone = reader.readString($responseFields[14]);
        final String resourceUri = reader.readString($responseFields[15]);
        final String state = reader.readString($responseFields[16]);
        final String subscriptionStatus = reader.readString($responseFields[17]);
        final String timezone = reader.readString($responseFields[18]);
        final String urn = reader.readString($responseFields[19]);
        final String uuid = reader.readString($responseFields[20]);
        // The argument order must match the constructor's parameter order; many neighbouring
        // parameters share a type, so swapped arguments would still compile.
        return new ResetPasswordRequest(typename, active, appInstallOs, cancelAtPeriodEnd, coachTitle, creatorSource, dateJoined, email, firstName, hasGoogleCalendar, image, isTester, lastName, name, phone, resourceUri, state, subscriptionStatus, timezone, urn, uuid);
      }
    }
  }

  /**
   * Nested image with a required __typename and optional height, width and url.
   */
  public static class Image {
    /**
     * Height and width are read and written as ints; all three fields after __typename are
     * optional.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Boxed so that an absent height is null rather than 0; width follows the same rule.
     */
    final @Nullable Integer height;

    final @Nullable Integer width;

    final @Nullable String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(@NotNull String typename, @Nullable Integer height, @Nullable Integer width,
        @Nullable String url) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.height = height;
      this.width = width;
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @Nullable Integer height() {
      return this.height;
    }

    public @Nullable Integer width() {
      return this.width;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Image.this.typename);
          // writeInt receives the boxed value, so a null height is written as null.
          writer.writeInt($responseFields[1], Image.this.height);
          writer.writeInt($responseFields[2], Image.this.width);
          writer.writeString($responseFields[3], Image.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + typename + ", "
          + "height=" + height + ", "
          + "width=" + width + ", "
          + "url=" + url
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
        return this.typename.equals(that.typename)
         && (this.height == null ? that.height == null : this.height.equals(that.height))
         && (this.width == null ? that.width == null : this.width.equals(that.width))
         && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with typename hash t, height 100, and width and url null, h becomes ((((1000003 ^
      // t) * 1000003) ^ 100) * 1000003) * 1000003, which is cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper with no child mappers; it reads the four fields in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final Integer height = reader.readInt($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new Image(typename, height, width, url);
      }
    }
  }
}
