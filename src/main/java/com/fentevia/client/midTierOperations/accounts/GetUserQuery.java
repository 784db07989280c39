/*
 * Describes the GetUser GraphQL query, which has no variables and fetches account.user with the
 * fields of UserFragment, and turns its response into a chain of value objects: Data holds
 * Account, Account holds User, User holds Fragments, and Fragments holds UserFragment. Each
 * level's Mapper reads its own fields from a ResponseReader and hands each nested object to the
 * next level's Mapper. Each level's marshaller writes the same fields back in the same order.
 * Every value class rejects null parts in its constructor and caches toString and hashCode the
 * first time they are asked for.
 */
package com.fentevia.client.midTierOperations.accounts;

import com.fentevia.client.midTierOperations.fragment.UserFragment;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;

public final class GetUserQuery implements Query<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId() alongside the document below.
   */
  public static final String OPERATION_ID = "dd652e73e8adc4b4367221d592d9d29fbbdef996d719d1b5eca183e0099ba190";
  /**
   * Minified once, when the class loads. The text must carry both fragment definitions, because
   * User spreads UserFragment and UserFragment spreads UserImageFragment; a spread without its
   * definition is invalid GraphQL.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetUser {\n"
      + "  account {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      ...UserFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserFragment on User {\n"
      + "  __typename\n"
      + "  active\n"
      + "  appInstallOs\n"
      + "  cancelAtPeriodEnd\n"
      + "  coachTitle\n"
      + "  creatorSource\n"
      + "  dateJoined\n"
      + "  email\n"
      + "  firstName\n"
      + "  hasGoogleCalendar\n"
      + "  isTester\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...UserImageFragment\n"
      + "  }\n"
      + "  lastName\n"
      + "  name\n"
      + "  phone\n"
      + "  resourceUri\n"
      + "  state\n"
      + "  subscriptionStatus\n"
      + "  timezone\n"
      + "  urn\n"
      + "  uuid\n"
      + "}\n"
      + "fragment UserImageFragment on UserImage {\n"
      + "  __typename\n"
      + "  width\n"
      + "  height\n"
      + "  url\n"
      + "}"
  );

  /**
   * Its name() must match the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetUser";
    }
  };

  /**
   * The query declares no variables, so the shared empty constant stands in for them.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made on each call; mapping starts at Data and works down through Account, User
   * and Fragments.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type here, so nothing needs converting.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to set, since the query takes no variables; the package-private constructor
   * makes builder() the entry point from outside the package.
   */
  public static final class Builder {
    Builder() {
    }

    public GetUserQuery build() {
      return new GetUserQuery();
    }
  }

  /**
   * <p>Data object
   */
  public static class Data implements Operation.Data {
    /**
     * The marshaller and the Mapper both use index 0 for account, so entries must not be reordered
     * without updating both.
     */
    static final ResponseField[] responseFields = {
        ResponseField.e("account", "account", null, false, Collections.emptyList())
    };

    final Account account;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    /**
     * A separate flag is needed because a computed hash can legitimately be 0, which the int field
     * alone could not tell apart from "not yet computed".
     */
    private transient volatile boolean hashCodeMemoized;

    public Data (Account account) {
      // A response that maps account to null fails here with "account == null" and does not
      // produce a partly built Data.
      this.account = Utils.checkNotNull(account, "account == null");
    }

    public Account account() {
      return this.account;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(responseFields[0], account.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and each build the string; the fields are final, so both
      // results are equal and the race only costs a duplicate build.
      if (toStringValue == null) {
        toStringValue = "Data{"
            + "account=" + account
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.account.equals(that.account));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with h = 1, h becomes 1000003 and is then XORed with the account hash.
      // hashCodeValue is written before the volatile flag, so a thread that sees the flag as true
      // also sees the value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Account.Mapper is created per Data.Mapper and reused on every map call.
       */
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader positioned inside the account object, so Account.Mapper
        // resolves its field indexes against that object.
        final Account account = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<Account>() {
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
     * Index 0 is __typename and index 1 is user; the marshaller and the Mapper both depend on this
     * order.
     */
    static final ResponseField[] responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.e("user", "user", null, false, Collections.emptyList())
    };

    final String __typename;

    final User user;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Account (String __typename, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fields are written in the same order as the responseFields array.
          writer.writeString(responseFields[0], __typename);
          writer.writeObject(responseFields[1], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Account{"
            + "__typename=" + __typename + ", "
            + "user=" + user
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        return (this.__typename.equals(that.__typename))
         && (this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field adds another multiply-then-XOR round: ((1 * 1000003) ^ typename hash) *
        // 1000003 ^ user hash. Int overflow simply wraps around.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Account> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Account map(ResponseReader reader) {
        // The value read for responseFields[0] becomes __typename, and the Account constructor
        // rejects it if it is null.
        final String __typename = reader.d(responseFields[0]);
        final User user = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Account(__typename, user);
      }
    }
  }

  public static class User {
    /**
     * Both entries are keyed on "__typename". The second carries the list containing "User" and is
     * the one passed to readConditional in the Mapper.
     */
    static final ResponseField[] responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("User"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public User (String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The fragment writes into the same writer instead of through writeObject, so its fields
          // land beside __typename in the user object rather than in a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "User{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.d(responseFields[0]);
        // The conditional type is passed to the callback, but Fragments.Mapper does not use it and
        // always maps UserFragment.
        final Fragments fragments = reader.readConditional(responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new User(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spreads selected on User; the query spreads only UserFragment.
     */
    public static class Fragments {
      final UserFragment userFragment;

      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeMemoized;

      /**
       * Both the marshaller and equals depend on userFragment being non-null, which this check
       * enforces.
       */
      public Fragments (UserFragment userFragment) {
        this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
      }

      public UserFragment userFragment() {
        return this.userFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final UserFragment $userFragment = userFragment;
            if ($userFragment != null) {
              $userFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
              + "userFragment=" + userFragment
              + "}";
        }
        return toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Two users are equal only when their fragment data are equal, so every UserFragment
          // field takes part in equality.
          return (this.userFragment.equals(that.userFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userFragment.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
        }
        return hashCodeValue;
      }

      /**
       * It takes the conditional type because it is called from readConditional, unlike the plain
       * ResponseFieldMapper used at the other levels.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final UserFragment.Mapper userFragmentFieldMapper = new UserFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // UserFragment.Mapper reads from the reader handed to User, so the fragment fields are
          // read from the user object itself. A null result stops here with "userFragment ==
          // null".
          UserFragment userFragment = userFragmentFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(userFragment, "userFragment == null"));
        }
      }
    }
  }
}
