/*
 * Describes one GraphQL read that sends a single string variable, urns, and turns the reply
 * (account, then batchedUsers, then a list of items) into immutable value objects. A caller makes
 * the query through the constructor or Builder. composeRequestBody serializes QUERY_DOCUMENT
 * together with Variables, and parse hands the reply bytes to SimpleOperationResponseParser, which
 * drives Data.Mapper. Each Mapper reads its FIELDS array in index order and passes nested objects
 * down to the next Mapper, so Item.Mapper runs once per list element. Each marshaller walks the
 * same FIELDS arrays in the same order to write the objects back out.
 */
package com.fentevia.midtier_android.midTierOperations.accounts;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class GetBatchedUsersQuery implements Query<GetBatchedUsersQuery.Data, GetBatchedUsersQuery.Data, GetBatchedUsersQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "ac16c425cd138ecef6ef5835af26e4c1ef69d3b9f7e842f1ba3be9a1630fca8e";

  /**
   * Minified once at class load. Each field selected here, including each nested __typename, has a
   * matching entry in one of the nested FIELDS arrays, and the mappers read exactly those names,
   * so a selection added here also needs a FIELDS entry and a mapper read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetBatchedUsers($urns: String!) {\n"
      + "  account {\n"
      + "    __typename\n"
      + "    batchedUsers(urns: $urns) {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        uuid\n"
      + "        urn\n"
      + "        email\n"
      + "        firstName\n"
      + "        lastName\n"
      + "        name\n"
      + "        imageUrl\n"
      + "        timezone\n"
      + "        dateJoined\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single anonymous instance, so name() hands back the same object on each call; its string
   * matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBatchedUsers";
    }
  };

  /**
   * Holds the only input; it is set once in the constructor and returned by variables(), which the
   * request body composer reads.
   */
  private final GetBatchedUsersQuery.Variables variables;

  /**
   * Only null is rejected here, so an empty string passes through into Variables unchanged.
   */
  public GetBatchedUsersQuery(@NotNull String urns) {
    Utils.checkNotNull(urns, "urns == null");
    variables = new GetBatchedUsersQuery.Variables(urns);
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
  public GetBatchedUsersQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Uses the defaults of no automatic persisted-query mode, query text included and built-in
    // scalar adapters. For example, composeRequestBody() produces the same body as
    // composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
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
    // The full form that the two shorter overloads delegate to; withQueryDocument decides whether
    // QUERY_DOCUMENT text is embedded in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetBatchedUsersQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Both default-adapter overloads forward to their two-argument versions, so every parse path
    // ends in the BufferedSource overload below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetBatchedUsersQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetBatchedUsersQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Maps the data part of the reply with the Data.Mapper from responseFieldMapper() and the
    // given scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetBatchedUsersQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so that the ByteString path reuses the streaming
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<GetBatchedUsersQuery.Data> responseFieldMapper() {
    // Creates a new mapper per call; each Mapper holds only its child mappers and keeps no
    // per-response state.
    return new GetBatchedUsersQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public GetBatchedUsersQuery.Data wrapData(GetBatchedUsersQuery.Data data) {
    // Data and wrapped data are the same type here, so the parsed result is returned unchanged.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper whose urns field stays null until urns(...) is called.
   */
  public static final class Builder {
    private @NotNull String urns;

    Builder() {
    }

    public Builder urns(@NotNull String urns) {
      // Stores the value without a null check, so a null here only fails later, in build().
      this.urns = urns;
      return this;
    }

    /**
     * Repeats the constructor's null check, so calling build() without first calling urns(...)
     * throws with the message "urns == null".
     */
    public GetBatchedUsersQuery build() {
      Utils.checkNotNull(urns, "urns == null");
      return new GetBatchedUsersQuery(urns);
    }
  }

  /**
   * Carries the urns argument in two forms: the field read by urns(), and a one-entry
   * insertion-ordered map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String urns;

    /**
     * Marked transient. Its one entry is put in by the constructor under the key urns, the same
     * name as the $urns variable in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String urns) {
      this.urns = urns;
      this.valueMap.put("urns", urns);
    }

    public @NotNull String urns() {
      return urns;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view so callers cannot add or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the name urns as a string, matching the String! type declared
          // for $urns.
          writer.writeString("urns", urns);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is the only response field. The mapper and the marshaller both refer to it by that
     * index, so their order must stay aligned with this array.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("account", "account", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Account account;

    /**
     * Caches for toString and hashCode. They are volatile so that a value written by one thread is
     * visible to others, and transient so that they are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and cannot stand for "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Account account) {
      // A missing non-optional account in the reply reaches this constructor as null and becomes
      // an exception here.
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
          // Writes account as the object at FIELDS[0] and leaves its contents to Account's
          // marshaller.
          writer.writeObject(FIELDS[0], account.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and served from the cache afterward, so later calls do no string
      // concatenation.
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
      // instanceof also accepts subclasses, because Data is not final; equality then rests only on
      // account.
      if (o instanceof GetBatchedUsersQuery.Data) {
        GetBatchedUsersQuery.Data that = (GetBatchedUsersQuery.Data) o;
        return this.account.equals(that.account);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Every class here uses the same scheme: start at 1, then for each field multiply by
        // 1000003 and XOR in that field's hash, with int overflow wrapping around. For Data this
        // gives (1 * 1000003) ^ account.hashCode(), that is 1000003 ^ account.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBatchedUsersQuery.Data> {
      final Account.Mapper accountMapper = new Account.Mapper();

      @Override
      public GetBatchedUsersQuery.Data map(ResponseReader reader) {
        // Reads the non-optional account object and hands its sub-reader to the shared
        // Account.Mapper. The result goes straight into the Data constructor, which throws if it
        // is null.
        final Account account = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountMapper.map(reader);
          }
        });
        return new GetBatchedUsersQuery.Data(account);
      }
    }
  }

  public static class Account {
    /**
     * Two entries: __typename at index 0 and batchedUsers at index 1. The argument map for
     * batchedUsers is {kind: Variable, variableName: urns}, so the urns argument refers to the
     * operation variable rather than to a literal, and its value comes from Variables.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("batchedUsers", "batchedUsers", new UnmodifiableMapBuilder<String, Object>(1)
        .put("urns", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "urns")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull BatchedUsers batchedUsers;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Account(@NotNull String typename, @NotNull BatchedUsers batchedUsers) {
      // Each required field is checked in parameter order, and the message names the first one
      // found null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.batchedUsers = Utils.checkNotNull(batchedUsers, "batchedUsers == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull BatchedUsers batchedUsers() {
      return this.batchedUsers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS order: __typename first, then batchedUsers through its own
          // marshaller.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], batchedUsers.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + typename + ", "
          + "batchedUsers=" + batchedUsers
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
         && this.batchedUsers.equals(that.batchedUsers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A two-field example of the shared scheme: ((1000003 ^ typename.hashCode()) * 1000003) ^
      // batchedUsers.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= batchedUsers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Account> {
      final BatchedUsers.Mapper batchedUsersMapper = new BatchedUsers.Mapper();

      @Override
      public Account map(ResponseReader reader) {
        // Reads __typename before batchedUsers, following the FIELDS order.
        final String typename = reader.readString(FIELDS[0]);
        final BatchedUsers batchedUsers = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<BatchedUsers>() {
          @Override
          public BatchedUsers read(ResponseReader reader) {
            return batchedUsersMapper.map(reader);
          }
        });
        return new Account(typename, batchedUsers);
      }
    }
  }

  public static class BatchedUsers {
    /**
     * items is declared as a list field; each element is an Item object, read and written by the
     * nested list callbacks below.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BatchedUsers(@NotNull String typename, @NotNull List<Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only null is refused; an empty list is kept as it is, which gives a result with no Item
      // values.
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast: the list passed back here is the items field handed to writeList,
              // so it holds Item values. Each element is written as an object through its own
              // marshaller.
              for (Item item : (List<Item>) list) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BatchedUsers{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BatchedUsers) {
        BatchedUsers that = (BatchedUsers) o;
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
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
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BatchedUsers> {
      final Item.Mapper itemMapper = new Item.Mapper();

      @Override
      public BatchedUsers map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The outer reader is called once per list element. It opens the element as an object and
        // maps it with the single Item.Mapper shared by all elements.
        final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemMapper.map(reader);
              }
            });
          }
        });
        return new BatchedUsers(typename, items);
      }
    }
  }

  public static class Item {
    /**
     * Ten string fields, none optional. The constructor, marshaller, toString, equals, hashCode
     * and Mapper all walk them in this same order, indices 0 to 9, so reordering here requires
     * matching edits in each.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dateJoined", "dateJoined", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull String uuid;

    final @NotNull String urn;

    final @NotNull String email;

    final @NotNull String firstName;

    final @NotNull String lastName;

    final @NotNull String name;

    final @NotNull String imageUrl;

    final @NotNull String timezone;

    final @NotNull String dateJoined;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String typename, @NotNull String uuid, @NotNull String urn,
        @NotNull String email, @NotNull String firstName, @NotNull String lastName,
        @NotNull String name, @NotNull String imageUrl, @NotNull String timezone,
        @NotNull String dateJoined) {
      // A null for any field throws before later fields are checked, with a message naming that
      // field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      this.timezone = Utils.checkNotNull(timezone, "timezone == null");
      this.dateJoined = Utils.checkNotNull(dateJoined, "dateJoined == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull String uuid() {
      return this.uuid;
    }

    public @NotNull String urn() {
      return this.urn;
    }

    public @NotNull String email() {
      return this.email;
    }

    public @NotNull String firstName() {
      return this.firstName;
    }

    public @NotNull String lastName() {
      return this.lastName;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull String imageUrl() {
      return this.imageUrl;
    }

    public @NotNull String timezone() {
      return this.timezone;
    }

    public @NotNull String dateJoined() {
      return this.dateJoined;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Indices 0 to 9 follow FIELDS exactly, writing __typename through dateJoined.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], uuid);
          writer.writeString(FIELDS[2], urn);
          writer.writeString(FIELDS[3], email);
          writer.writeString(FIELDS[4], firstName);
          writer.writeString(FIELDS[5], lastName);
          writer.writeString(FIELDS[6], name);
          writer.writeString(FIELDS[7], imageUrl);
          writer.writeString(FIELDS[8], timezone);
          writer.writeString(FIELDS[9], dateJoined);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists all ten fields in FIELDS order; the string is built once and then served from the
        // cache.
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "urn=" + urn + ", "
          + "email=" + email + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "name=" + name + ", "
          + "imageUrl=" + imageUrl + ", "
          + "timezone=" + timezone + ", "
          + "dateJoined=" + dateJoined
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // All ten strings must match, and the && chain stops at the first difference.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.urn.equals(that.urn)
         && this.email.equals(that.email)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && this.name.equals(that.name)
         && this.imageUrl.equals(that.imageUrl)
         && this.timezone.equals(that.timezone)
         && this.dateJoined.equals(that.dateJoined);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Ten rounds of multiplying by 1000003 and then XORing, one round per field in FIELDS
        // order; the last step XORs in dateJoined.hashCode() with no final multiply.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= imageUrl.hashCode();
        h *= 1000003;
        h ^= timezone.hashCode();
        h *= 1000003;
        h ^= dateJoined.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: it reads the ten strings in FIELDS order and passes them to the constructor, so a
     * null from the reader for any field makes construction throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uuid = reader.readString(FIELDS[1]);
        final String urn = reader.readString(FIELDS[2]);
        final String email = reader.readString(FIELDS[3]);
        final String firstName = reader.readString(FIELDS[4]);
        final String lastName = reader.readString(FIELDS[5]);
        final String name = reader.readString(FIELDS[6]);
        final String imageUrl = reader.readString(FIELDS[7]);
        final String timezone = reader.readString(FIELDS[8]);
        final String dateJoined = reader.readString(FIELDS[9]);
        return new Item(typename, uuid, urn, email, firstName, lastName, name, imageUrl, timezone, dateJoined);
      }
    }
  }
}
