/*
 * Sends one mutation that sets a user's state code, given a StateCode and the user's UUID, and
 * reads back a single boolean at account.updateUserState. The constructor or Builder checks both
 * inputs and stores them in Variables. Variables' marshaller writes the state as its raw string
 * and the UUID as it is. The Apollo client builds the request from queryDocument(), variables()
 * and composeRequestBody(), then parse() runs Data.Mapper, which reads the account object through
 * Account.Mapper. Both response classes can be written back out in the same field order, and both
 * cache their toString and hashCode.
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
import com.fentevia.midtier_android.midTierOperations.type.StateCode;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the US state a user lives in.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class UpdateUserStateMutation implements Mutation<UpdateUserStateMutation.Data, UpdateUserStateMutation.Data, UpdateUserStateMutation.Variables> {
  // Fixed identifier returned by operationId(). It is a constant and is not computed from
  // QUERY_DOCUMENT at run time.
  public static final String OPERATION_ID = "b5aacfce1d380a02ab6eedb2985022aa5abf68d39ef684e1edfb8df7dd9d8885";

  // Both variables are non-null in the GraphQL signature, matching the null checks in the
  // constructor and Builder. updateUserState selects a scalar, so Account holds no nested object.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateUserState($state: StateCode!, $userUuid: String!) {\n"
        + "  account {\n"
        + "    __typename\n"
        + "    updateUserState(state: $state, userUuid: $userUuid)\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUserState";
    }
  };

  private final UpdateUserStateMutation.Variables variables;

  // Both null checks run before Variables is created, so a mutation built here never stores a null
  // variable.
  public UpdateUserStateMutation(@NotNull StateCode state, @NotNull String userUuid) {
    Utils.checkNotNull(state, "state == null");
    Utils.checkNotNull(userUuid, "userUuid == null");
    variables = new UpdateUserStateMutation.Variables(state, userUuid);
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
  public UpdateUserStateMutation.Data wrapData(UpdateUserStateMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserStateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserStateMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // The ByteString overloads copy their bytes into a Buffer, and overloads without adapters use
  // ScalarTypeAdapters.DEFAULT. All four end in SimpleOperationResponseParser with this
  // operation's Data.Mapper.
  @Override
  @NotNull
  public Response<UpdateUserStateMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateUserStateMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateUserStateMutation.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateUserStateMutation.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  // The overloads without flags fix autoPersistQueries to false and withQueryDocument to true.
  // Only the three-argument form below lets callers change those flags.
  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Either setter may be skipped until build(), which checks state before userUuid and so reports
  // a missing state first. Each build() creates a new mutation from the current values.
  public static final class Builder {
    private @NotNull StateCode state;

    private @NotNull String userUuid;

    Builder() {
    }

    public Builder state(@NotNull StateCode state) {
      this.state = state;
      return this;
    }

    public Builder userUuid(@NotNull String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public UpdateUserStateMutation build() {
      Utils.checkNotNull(state, "state == null");
      Utils.checkNotNull(userUuid, "userUuid == null");
      return new UpdateUserStateMutation(state, userUuid);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull StateCode state;

    private final @NotNull String userUuid;

    /**
     * valueMap stores the StateCode object itself, while marshaller() writes state.rawValue().
     * Code that reads variables by name therefore sees a different form of state than the request
     * body carries. The map is transient and exposed only as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull StateCode state, @NotNull String userUuid) {
      this.state = state;
      this.userUuid = userUuid;
      this.valueMap.put("state", state);
      this.valueMap.put("userUuid", userUuid);
    }

    public @NotNull StateCode state() {
      return state;
    }

    public @NotNull String userUuid() {
      return userUuid;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The state is sent as its raw string value. The keys "state" and "userUuid" must match
          // the variable names in QUERY_DOCUMENT and the argument map in Account.FIELDS.
          writer.writeString("state", state != null ? state.rawValue() : null);
          writer.writeString("userUuid", userUuid);
        }
      };
    }
  }

  // Root of the reply: one required account object at FIELDS[0]. Mapper and marshaller must use
  // the same index.
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Account account;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Account account) {
      this.account = Utils.checkNotNull(account, "account == null");
    }

    public @NotNull Account account() {
      return this.account;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
        return this.account.equals(that.account);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the hash by starting at 1, multiplying by 1000003 and XORing in
      // account.hashCode(). The result is cached after the first call, which holds up because
      // account is final and never changes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Account account = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateUserStateMutation.Account>() {
          @Override
          public UpdateUserStateMutation.Account read(ResponseReader reader) {
            return accountFieldMapper.map(reader);
          }
        });
        return new Data(account);
      }
    }
  }
  // The account node: its __typename plus the boolean the server returns for updateUserState.
  public static class Account {
    /**
     * Index 1 is a Boolean field whose argument map ties state and userUuid to the variables of
     * the same names. This mirrors updateUserState(state: $state, userUuid: $userUuid) in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("updateUserState", "updateUserState", new UnmodifiableMapBuilder<String, Object>(2)
          .put("state", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "state")
            .build())
          .put("userUuid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userUuid")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * A primitive boolean, so equals compares it with == and the field can never hold a null.
     */
    final boolean updateUserState;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Account(@NotNull String __typename, boolean updateUserState) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updateUserState = updateUserState;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean updateUserState() {
      return this.updateUserState;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], updateUserState);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + __typename + ", "
          + "updateUserState=" + updateUserState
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
        return this.__typename.equals(that.__typename)
         && this.updateUserState == that.updateUserState;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode is 1231 for true and 1237 for false. For a typename hash t and a true
      // result, the hash is ((1000003 ^ t) * 1000003) ^ 1231, and the int multiply wraps on
      // overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(updateUserState).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then updateUserState, in FIELDS order, and builds the Account. It keeps
     * no state, so one instance can serve repeated parses.
     */
    public static final class Mapper implements ResponseFieldMapper<Account> {
      @Override
      public Account map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final boolean updateUserState = reader.readBoolean(FIELDS[1]);
        return new Account(__typename, updateUserState);
      }
    }
  }
}
