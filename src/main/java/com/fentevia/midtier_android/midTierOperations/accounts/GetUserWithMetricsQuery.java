/*
 * Builds the GetUserWithMetrics GraphQL query for one optional user UUID and turns the server's
 * JSON reply into nested value objects with final fields. A caller creates the query through the
 * constructor or builder(), and the Variables object holds the single userUuid input.
 * composeRequestBody serializes the query text and variables through the Apollo library. On the
 * way back, every parse overload ends in SimpleOperationResponseParser, which drives Data.Mapper;
 * each Mapper reads its ResponseField array by index and passes nested objects to the next Mapper,
 * through Account, UserWithMetrics, Image and Metric. Each value type also has a marshaller that
 * writes the same fields back out, and it caches its toString and hashCode on first use.
 */
package com.fentevia.midtier_android.midTierOperations.accounts;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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
import com.fentevia.midtier_android.midTierOperations.fragment.MetricFragment;
import com.fentevia.midtier_android.midTierOperations.fragment.UserImageFragment;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

/**
 * Query whose Data type is returned unchanged as the wrapped result, so the first two type
 * arguments are the same class; the only per-instance state is the Variables object built in the
 * constructor.
 */
public final class GetUserWithMetricsQuery implements Query<GetUserWithMetricsQuery.Data, GetUserWithMetricsQuery.Data, GetUserWithMetricsQuery.Variables> {
  /**
   * Constant identifier returned unchanged by operationId(); it is tied to the exact text of
   * QUERY_DOCUMENT, so editing the query text without changing it leaves the two out of step.
   */
  public static final String OPERATION_ID = "6e81edc125e26c060ab5bd97f4d048566585a1b2b4ed29d2c4c1db447fefd626";

  /**
   * The selection sets here must match the ResponseField arrays of the nested classes field for
   * field, because the Mappers read exactly those names from the reply. The two fragment
   * definitions are part of the same document because the query spreads them with
   * ...UserImageFragment and ...MetricFragment.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserWithMetrics($userUuid: String) {\n"
        + "  account {\n"
        + "    __typename\n"
        + "    userWithMetrics(userUuid: $userUuid) {\n"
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
        + "      isTester\n"
        + "      image {\n"
        + "        __typename\n"
        + "        ...UserImageFragment\n"
        + "      }\n"
        + "      lastName\n"
        + "      name\n"
        + "      phone\n"
        + "      resourceUri\n"
        + "      state\n"
        + "      subscriptionStatus\n"
        + "      timezone\n"
        + "      urn\n"
        + "      uuid\n"
        + "      metrics {\n"
        + "        __typename\n"
        + "        ...MetricFragment\n"
        + "        chosenSource\n"
        + "        orderScore\n"
        + "        tracked\n"
        + "        trackedTime\n"
        + "        userRangeLower\n"
        + "        userRangeUpper\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment UserImageFragment on UserImage {\n"
        + "  __typename\n"
        + "  width\n"
        + "  height\n"
        + "  url\n"
        + "}\n"
        + "fragment MetricFragment on Metric {\n"
        + "  __typename\n"
        + "  canHaveTask\n"
        + "  chartType\n"
        + "  choices\n"
        + "  color\n"
        + "  displayAggregates\n"
        + "  displayBestFit\n"
        + "  displayRanges {\n"
        + "    __typename\n"
        + "    end\n"
        + "    label\n"
        + "    start\n"
        + "  }\n"
        + "  displayUnits\n"
        + "  displayUnitsSingular\n"
        + "  form\n"
        + "  group\n"
        + "  healthkitIdentifier\n"
        + "  icon\n"
        + "  key\n"
        + "  maxValue\n"
        + "  measurementType\n"
        + "  minValue\n"
        + "  name\n"
        + "  precision\n"
        + "  rangeBoundLower\n"
        + "  rangeBoundUpper\n"
        + "  rangeDefaultLower\n"
        + "  rangeDefaultUpper\n"
        + "  resampleHow\n"
        + "  resourceUri\n"
        + "  sensitive\n"
        + "  showInProfile\n"
        + "  sourceChoices\n"
        + "  taskResampleHow\n"
        + "  taskType\n"
        + "  taskUnits\n"
        + "  taskUnitsSingular\n"
        + "  units\n"
        + "  urn\n"
        + "}"
  );

  /**
   * Anonymous OperationName that always reports the operation name written after "query" in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserWithMetrics";
    }
  };

  /**
   * Built once in the constructor and never replaced, so one query instance always sends the same
   * userUuid.
   */
  private final GetUserWithMetricsQuery.Variables variables;

  /**
   * Takes an Input rather than a String so that an unset variable can be told apart from a
   * supplied one; a null Input itself is rejected before Variables is built.
   */
  public GetUserWithMetricsQuery(@NotNull Input<String> userUuid) {
    Utils.checkNotNull(userUuid, "userUuid == null");
    variables = new GetUserWithMetricsQuery.Variables(userUuid);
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
  public GetUserWithMetricsQuery.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<GetUserWithMetricsQuery.Data> responseFieldMapper() {
    // A fresh Data.Mapper per call; each one builds its own chain of child mappers, which hold no
    // per-parse state.
    return new GetUserWithMetricsQuery.Data.Mapper();
  }

  @Override
  public GetUserWithMetricsQuery.Data wrapData(GetUserWithMetricsQuery.Data data) {
    // Data is already the result type, so no conversion is needed.
    return data;
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults: no beta flag, the query text is written into the body, and the library's default
    // scalar adapters are used, which may not know the DATETIME and TRACKED custom types.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withBeta,
      boolean writeQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Full-control overload; the other two overloads are fixed cases of this same call.
    return OperationRequestBodyComposer.compose(this, withBeta, writeQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the no-argument form but with caller-supplied adapters, which the DateTime fields
    // need if the defaults cannot handle them.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    // Delegates with the default adapters; the DateTime casts in the Mappers succeed only if those
    // adapters turn DATETIME into a joda DateTime.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    // Byte-string form of the default-adapter parse; it goes through the buffered overload below.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse path ends here: the library parser reads the JSON and calls
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, which is a BufferedSource, so the ByteString and stream
    // forms share one parsing path.
    final Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static Builder builder() {
    // Starts a builder whose userUuid is absent until a setter is called.
    return new Builder();
  }

  /**
   * Mutable, single-use helper; each build() call creates a new query from the current userUuid,
   * so reusing a builder after changing it gives a different query.
   */
  public static final class Builder {
    /**
     * Absent by default, so build() without a setter produces a query that omits the userUuid
     * variable.
     */
    private Input<String> userUuid = Input.absent();

    Builder() {
    }

    /**
     * Accepts null and wraps it with Input.fromNullable, so a plain String (or null) can be passed
     * without building an Input by hand.
     */
    public Builder userUuid(@Nullable String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    public Builder userUuidInput(@NotNull Input<String> userUuid) {
      // For callers that already hold an Input; unlike the String setter it rejects a null
      // argument.
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    public GetUserWithMetricsQuery build() {
      return new GetUserWithMetricsQuery(userUuid);
    }
  }

  /**
   * Holds the one query input and exposes it in two forms that must agree: valueMap() for
   * map-based consumers and marshaller() for writing the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> userUuid;

    /**
     * Filled only in the constructor and exposed read-only; transient keeps it out of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(Input<String> userUuid) {
      this.userUuid = userUuid;
      // Only a defined Input is recorded, so an absent userUuid leaves the map empty instead of
      // adding a key with no value.
      if (userUuid.defined) {
        this.valueMap.put("userUuid", userUuid.value);
      }
    }

    public Input<String> userUuid() {
      return userUuid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as valueMap: an undefined Input writes nothing, so the request JSON has no
          // userUuid entry at all.
          if (userUuid.defined) {
            writer.writeString("userUuid", userUuid.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply; its single required account object is read through Account.Mapper and the
   * whole tree hangs under it.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] fields = {
      ResponseField.forObject("account", "account", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final Account account;

    /**
     * Cached string, built lazily; safe to cache because every field it prints is a final
     * reference.
     */
    private transient volatile String $toString;

    /**
     * Cached hash; only trusted once the flag below is set, because 0 is a valid hash and cannot
     * mean "not computed".
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode; both are volatile, so a thread that sees true also sees the stored
     * hash. Two threads may compute it at once, but they store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Account account) {
      // Rejects a missing account, so a reply whose account is null fails at mapping time instead
      // of producing a Data with a null root.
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
          // Writes account as a nested object, delegating its contents to Account's own
          // marshaller.
          writer.writeObject(fields[0], account.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper reused for every map() call on this Mapper.
       */
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader positions itself on the account object and calls the ObjectReader with a
        // reader scoped to that object's fields.
        final Account account = reader.readObject(fields[0], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountFieldMapper.map(reader);
          }
        });
        return new Data(account);
      }
    }

    @Override
    public String toString() {
      // Lazy cache: the first call builds the string, and later calls reuse it.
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
      // Equal only to another Data whose account is equal; account is never null here, so no null
      // check is needed.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.account.equals(that.account);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash follows the multiply-by-1000003-then-XOR pattern. Worked case: h = 1, then 1 *
      // 1000003 = 1000003; if account.hashCode() were 5, then 1000003 ^ 5 = 1000006, and that
      // value is cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The account object, which only carries the type name and the userWithMetrics object selected
   * by the query.
   */
  public static class Account {
    /**
     * Order matters: the mapper reads index 0 then 1, and the marshaller writes the same indexes.
     * The argument map binds the field's userUuid argument to the operation variable named
     * userUuid, not to a literal value.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("userWithMetrics", "userWithMetrics", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userUuid", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "userUuid")
      .build())
      .build(), false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    final UserWithMetrics userWithMetrics;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required, so a null __typename or userWithMetrics in the reply makes mapping
     * fail here.
     */
    public Account(@NotNull String typename, @NotNull UserWithMetrics userWithMetrics) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userWithMetrics = Utils.checkNotNull(userWithMetrics, "userWithMetrics == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public UserWithMetrics userWithMetrics() {
      return this.userWithMetrics;
    }

    /**
     * Writes __typename first and then the nested object, mirroring the field order in the array
     * above.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeObject(fields[1], userWithMetrics.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Account> {
      /**
       * Child mapper kept for the lifetime of this Mapper and reused for each account read.
       */
      final UserWithMetrics.Mapper userWithMetricsFieldMapper = new UserWithMetrics.Mapper();

      @Override
      public Account map(ResponseReader reader) {
        // __typename is read before the nested object, in array order.
        final String typename = reader.readString(fields[0]);
        final UserWithMetrics userWithMetrics = reader.readObject(fields[1], new ResponseReader.ObjectReader<UserWithMetrics>() {
          @Override
          public UserWithMetrics read(ResponseReader reader) {
            return userWithMetricsFieldMapper.map(reader);
          }
        });
        return new Account(typename, userWithMetrics);
      }
    }

    @Override
    public String toString() {
      // Built once and reused, as in Data; it nests userWithMetrics' own cached string.
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + typename + ", "
          + "userWithMetrics=" + userWithMetrics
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
        // Both fields are non-null by construction, so they are compared with equals directly.
        return this.typename.equals(that.typename)
         && this.userWithMetrics.equals(that.userWithMetrics);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the multiply-XOR step, one per field; int overflow just wraps, which keeps
      // the result deterministic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= userWithMetrics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The user record the query selects, with scalar profile fields, an optional image and a
   * required list of metrics.
   */
  public static class UserWithMetrics {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("appInstallOs", "appInstallOs", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("cancelAtPeriodEnd", "cancelAtPeriodEnd", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("coachTitle", "coachTitle", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("creatorSource", "creatorSource", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("dateJoined", "dateJoined", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("hasGoogleCalendar", "hasGoogleCalendar", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("isTester", "isTester", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("state", "state", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("subscriptionStatus", "subscriptionStatus", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("urn", "urn", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("metrics", "metrics", null, false, Collections.<Condition>emptyList())
    };

    /**
     * Stored under the Java name typename but read and written as "__typename".
     */
    @NotNull
    final String typename;

    @Nullable
    final Boolean active;

    @Nullable
    final String appInstallOs;

    @Nullable
    final Boolean cancelAtPeriodEnd;

    @Nullable
    final String coachTitle;

    @Nullable
    final String creatorSource;

    /**
     * Filled from the DATETIME custom scalar; null when the reply has no value for it.
     */
    @Nullable
    final DateTime dateJoined;

    @NotNull
    final String email;

    @NotNull
    final String firstName;

    @Nullable
    final Boolean hasGoogleCalendar;

    @Nullable
    final Boolean isTester;

    /**
     * Optional nested object; when null, the marshaller writes null instead of calling a
     * marshaller.
     */
    @Nullable
    final Image image;

    @NotNull
    final String lastName;

    @NotNull
    final String name;

    @Nullable
    final String phone;

    @NotNull
    final String resourceUri;

    @Nullable
    final String state;

    @Nullable
    final String subscriptionStatus;

    @Nullable
    final String timezone;

    @NotNull
    final String urn;

    @NotNull
    final String uuid;

    /**
     * Required list; each element is one Metric mapped by Metric.Mapper, and list order follows
     * the reply.
     */
    @NotNull
    final List<Metric> metrics;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserWithMetrics(@NotNull String typename, @Nullable Boolean active,
        @Nullable String appInstallOs, @Nullable Boolean cancelAtPeriodEnd,
        @Nullable String coachTitle, @Nullable String creatorSource,
        @Nullable DateTime dateJoined, @NotNull String email,
        @NotNull String firstName, @Nullable Boolean hasGoogleCalendar,
        @Nullable Boolean isTester, @Nullable Image image, @NotNull String lastName,
        @NotNull String name, @Nullable String phone, @NotNull String resourceUri,
        @Nullable String state, @Nullable String subscriptionStatus,
        @Nullable String timezone, @NotNull String urn, @NotNull String uuid,
        @NotNull List<Metric> metrics) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.active = active;
      this.appInstallOs = appInstallOs;
      this.cancelAtPeriodEnd = cancelAtPeriodEnd;
      this.coachTitle = coachTitle;
      this.creatorSource = creatorSource;
      this.dateJoined = dateJoined;
      this.email = Utils.checkNotNull(email, "email == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.hasGoogleCalendar = hasGoogleCalendar;
      this.isTester = isTester;
      this.image = image;
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.phone = phone;
      this.resourceUri = Utils.checkNotNull(resourceUri, "resourceUri == null");
      this.state = state;
      this.subscriptionStatus = subscriptionStatus;
      this.timezone = timezone;
      this.urn = Utils.checkNotNull(urn, "urn == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.metrics = Utils.checkNotNull(metrics, "metrics == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public Boolean active() {
      return this.active;
    }

    @Nullable
    public String appInstallOs() {
      return this.appInstallOs;
    }

    @Nullable
    public Boolean cancelAtPeriodEnd() {
      return this.cancelAtPeriodEnd;
    }

    @Nullable
    public String coachTitle() {
      return this.coachTitle;
    }

    @Nullable
    public String creatorSource() {
      return this.creatorSource;
    }

    @Nullable
    public DateTime dateJoined() {
      return this.dateJoined;
    }

    @NotNull
    public String email() {
      return this.email;
    }

    @NotNull
    public String firstName() {
      return this.firstName;
    }

    @Nullable
    public Boolean hasGoogleCalendar() {
      return this.hasGoogleCalendar;
    }

    @Nullable
    public Boolean isTester() {
      return this.isTester;
    }

    @Nullable
    public Image image() {
      return this.image;
    }

    @NotNull
    public String lastName() {
      return this.lastName;
    }

    @NotNull
    public String name() {
      return this.name;
    }

    @Nullable
    public String phone() {
      return this.phone;
    }

    @NotNull
    public String resourceUri() {
      return this.resourceUri;
    }

    @Nullable
    public String state() {
      return this.state;
    }

    @Nullable
    public String subscriptionStatus() {
      return this.subscriptionStatus;
    }

    @Nullable
    public String timezone() {
      return this.timezone;
    }

    @NotNull
    public String urn() {
      return this.urn;
    }

    @NotNull
    public String uuid() {
      return this.uuid;
    }

    @NotNull
    public List<Metric> metrics() {
      return this.metrics;
    }

    /**
     * Writes every field in array order; nullable values are passed through as null for the writer
     * to handle.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeBoolean(fields[1], active);
          writer.writeString(fields[2], appInstallOs);
          writer.writeBoolean(fields[3], cancelAtPeriodEnd);
          writer.writeString(fields[4], coachTitle);
          writer.writeString(fields[5], creatorSource);
          // Cast needed because writeCustom takes a CustomTypeField; it holds only while index 6
          // is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) fields[6], dateJoined);
          writer.writeString(fields[7], email);
          writer.writeString(fields[8], firstName);
          writer.writeBoolean(fields[9], hasGoogleCalendar);
          writer.writeBoolean(fields[10], isTester);
          // A null image is written as a null object rather than calling a marshaller on it.
          writer.writeObject(fields[11], image != null ? image.marshaller() : null);
          writer.writeString(fields[12], lastName);
          writer.writeString(fields[13], name);
          writer.writeString(fields[14], phone);
          writer.writeString(fields[15], resourceUri);
          writer.writeString(fields[16], state);
          writer.writeString(fields[17], subscriptionStatus);
          writer.writeString(fields[18], timezone);
          writer.writeString(fields[19], urn);
          writer.writeString(fields[20], uuid);
          // Each list item is cast back to Metric and written through its own marshaller, so the
          // list keeps its order.
          writer.writeList(fields[21], metrics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item_ : items) {
                listItemWriter.writeObject(((Metric) item_).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Holds one child mapper for images and one for metrics, reused for every user and every
     * metric element.
     */
    public static final class Mapper implements ResponseFieldMapper<UserWithMetrics> {
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      final Metric.Mapper metricFieldMapper = new Metric.Mapper();

      @Override
      public UserWithMetrics map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Boolean active = reader.readBoolean(fields[1]);
        final String appInstallOs = reader.readString(fields[2]);
        final Boolean cancelAtPeriodEnd = reader.readBoolean(fields[3]);
        final String coachTitle = reader.readString(fields[4]);
        final String creatorSource = reader.readString(fields[5]);
        // readCustomType returns Object; the cast succeeds only when the adapter for
        // CustomType.DATETIME produces a joda DateTime. A null value passes the cast unchanged.
        final DateTime dateJoined = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[6]);
        final String email = reader.readString(fields[7]);
        final String firstName = reader.readString(fields[8]);
        final Boolean hasGoogleCalendar = reader.readBoolean(fields[9]);
        final Boolean isTester = reader.readBoolean(fields[10]);
        // The ObjectReader is called only when an image object is present; the result is passed on
        // as the nullable image.
        final Image image = reader.readObject(fields[11], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        final String lastName = reader.readString(fields[12]);
        final String name = reader.readString(fields[13]);
        final String phone = reader.readString(fields[14]);
        final String resourceUri = reader.readString(fields[15]);
        final String state = reader.readString(fields[16]);
        final String subscriptionStatus = reader.readString(fields[17]);
        final String timezone = reader.readString(fields[18]);
        final String urn = reader.readString(fields[19]);
        final String uuid = reader.readString(fields[20]);
        // For each element, the list reader opens an object reader and hands it to the shared
        // Metric mapper, building the list in reply order.
        final List<Metric> metrics = reader.readList(fields[21], new ResponseReader.ListReader<Metric>() {
          @Override
          public Metric read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Metric>() {
              @Override
              public Metric read(ResponseReader reader) {
                return metricFieldMapper.map(reader);
              }
            });
          }
        });
        // All reads finish before construction, so the constructor's null checks apply to the
        // fully read values.
        return new UserWithMetrics(typename, active, appInstallOs, cancelAtPeriodEnd, coachTitle, creatorSource, dateJoined, email, firstName, hasGoogleCalendar, isTester, image, lastName, name, phone, resourceUri, state, subscriptionStatus, timezone, urn, uuid, metrics);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once on first call; it includes nested image and metric strings.
        $toString = "UserWithMetrics{"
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
          + "isTester=" + isTester + ", "
          + "image=" + image + ", "
          + "lastName=" + lastName + ", "
          + "name=" + name + ", "
          + "phone=" + phone + ", "
          + "resourceUri=" + resourceUri + ", "
          + "state=" + state + ", "
          + "subscriptionStatus=" + subscriptionStatus + ", "
          + "timezone=" + timezone + ", "
          + "urn=" + urn + ", "
          + "uuid=" + uuid + ", "
          + "metrics=" + metrics
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserWithMetrics) {
        UserWithMetrics that = (UserWithMetrics) o;
        // Nullable fields are compared null-safely, so two nulls are equal and null never equals a
        // value; non-null fields use equals directly. metrics uses List equality, which depends on
        // element order.
        return this.typename.equals(that.typename)
         && (this.active == null ? that.active == null : this.active.equals(that.active))
         && (this.appInstallOs == null ? that.appInstallOs == null : this.appInstallOs.equals(that.appInstallOs))
         && (this.cancelAtPeriodEnd == null ? that.cancelAtPeriodEnd == null : this.cancelAtPeriodEnd.equals(that.cancelAtPeriodEnd))
         && (this.coachTitle == null ? that.coachTitle == null : this.coachTitle.equals(that.coachTitle))
         && (this.creatorSource == null ? that.creatorSource == null : this.creatorSource.equals(that.creatorSource))
         && (this.dateJoined == null ? that.dateJoined == null : this.dateJoined.equals(that.dateJoined))
         && this.email.equals(that.email)
         && this.firstName.equals(that.firstName)
         && (this.hasGoogleCalendar == null ? that.hasGoogleCalendar == null : this.hasGoogleCalendar.equals(that.hasGoogleCalendar))
         && (this.isTester == null ? that.isTester == null : this.isTester.equals(that.isTester))
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && this.lastName.equals(that.lastName)
         && this.name.equals(that.name)
         && (this.phone == null ? that.phone == null : this.phone.equals(that.phone))
         && this.resourceUri.equals(that.resourceUri)
         && (this.state == null ? that.state == null : this.state.equals(that.state))
         && (this.subscriptionStatus == null ? that.subscriptionStatus == null : this.subscriptionStatus.equals(that.subscriptionStatus))
         && (this.timezone == null ? that.timezone == null : this.timezone.equals(that.timezone))
         && this.urn.equals(that.urn)
         && this.uuid.equals(that.uuid)
         && this.metrics.equals(that.metrics);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, with one multiply-XOR round for each of the 22 fields, in declaration
      // order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null field contributes 0, so it leaves h unchanged for that round; Boolean.FALSE
        // contributes 1237, so null and false still hash differently.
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
        h ^= email.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= (hasGoogleCalendar == null) ? 0 : hasGoogleCalendar.hashCode();
        h *= 1000003;
        h ^= (isTester == null) ? 0 : isTester.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= resourceUri.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        h *= 1000003;
        h ^= (subscriptionStatus == null) ? 0 : subscriptionStatus.hashCode();
        h *= 1000003;
        h ^= (timezone == null) ? 0 : timezone.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= metrics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
  }

  /**
   * The user's image, which carries only __typename directly and takes its width, height and url
   * through the UserImageFragment held in Fragments.
   */
  public static class Image {
    /**
     * fields[0] supplies the __typename key read by Image.Mapper and written by the marshaller.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String typename;

    /**
     * Wrapper for the fragment data, read from the same JSON object as __typename and not from a
     * nested key.
     */
    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment marshaller writes into the same writer, so its fields land in this image
          // object next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Reads __typename, then lets Fragments.Mapper read the fragment's fields from the same
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Passes the same reader, not a nested one, because fragment fields sit at the same level
        // as __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(typename, fragments);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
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
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the one fragment spread on Image, so callers reach width, height and url through
     * userImageFragment().
     */
    public static class Fragments {
      @NotNull
      final UserImageFragment userImageFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserImageFragment userImageFragment) {
        this.userImageFragment = Utils.checkNotNull(userImageFragment, "userImageFragment == null");
      }

      @NotNull
      public UserImageFragment userImageFragment() {
        return this.userImageFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a key.
            writer.writeFragment(userImageFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename; readFragment uses it to read the spread from the
         * current object.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final UserImageFragment.Mapper userImageFragmentFieldMapper = new UserImageFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The ObjectReader receives a reader over the same object, and the UserImageFragment
          // mapper pulls its fields from there.
          final UserImageFragment userImageFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<UserImageFragment>() {
            @Override
            public UserImageFragment read(ResponseReader reader) {
              return userImageFragmentFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment, so mapping fails if the reader yields none.
          return new Fragments(userImageFragment);
        }
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "userImageFragment=" + userImageFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userImageFragment.equals(that.userImageFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userImageFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
    }
  }

  /**
   * One metric in the user's list: per-user values selected directly in the query, plus the shared
   * metric definition carried by MetricFragment in Fragments.
   */
  public static class Metric {
    /**
     * The mapper and the marshaller use indexes 0 to 6 in order; indexes 3 and 4 must stay
     * CustomTypeFields because both paths cast them.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("chosenSource", "chosenSource", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("orderScore", "orderScore", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("tracked", "tracked", null, false, CustomType.TRACKED, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("trackedTime", "trackedTime", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
      ResponseField.forDouble("userRangeLower", "userRangeLower", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("userRangeUpper", "userRangeUpper", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    @NotNull
    final String typename;

    @Nullable
    final String chosenSource;

    @Nullable
    final Double orderScore;

    /**
     * Typed as Object because the TRACKED custom scalar is returned as whatever its adapter
     * produces; it is required, so null fails construction.
     */
    @NotNull
    final Object tracked;

    @Nullable
    final DateTime trackedTime;

    @Nullable
    final Double userRangeLower;

    @Nullable
    final Double userRangeUpper;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, tracked and fragments are required; the other fields are stored as given,
     * nulls included.
     */
    public Metric(@NotNull String typename, @Nullable String chosenSource,
        @Nullable Double orderScore, @NotNull Object tracked, @Nullable DateTime trackedTime,
        @Nullable Double userRangeLower, @Nullable Double userRangeUpper,
        @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.chosenSource = chosenSource;
      this.orderScore = orderScore;
      this.tracked = Utils.checkNotNull(tracked, "tracked == null");
      this.trackedTime = trackedTime;
      this.userRangeLower = userRangeLower;
      this.userRangeUpper = userRangeUpper;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @Nullable
    public String chosenSource() {
      return this.chosenSource;
    }

    @Nullable
    public Double orderScore() {
      return this.orderScore;
    }

    @NotNull
    public Object tracked() {
      return this.tracked;
    }

    @Nullable
    public DateTime trackedTime() {
      return this.trackedTime;
    }

    @Nullable
    public Double userRangeLower() {
      return this.userRangeLower;
    }

    @Nullable
    public Double userRangeUpper() {
      return this.userRangeUpper;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], chosenSource);
          writer.writeDouble(fields[2], orderScore);
          // tracked and trackedTime go through the custom-scalar adapters, so the adapters used
          // for writing must handle TRACKED and DATETIME.
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], tracked);
          writer.writeCustom((ResponseField.CustomTypeField) fields[4], trackedTime);
          writer.writeDouble(fields[5], userRangeLower);
          writer.writeDouble(fields[6], userRangeUpper);
          // Fragment fields are written into this same metric object after its own fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Metric> {
      /**
       * One fragments mapper shared by every metric read through this Mapper.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Metric map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String chosenSource = reader.readString(fields[1]);
        final Double orderScore = reader.readDouble(fields[2]);
        // Left as Object; no cast, so any value the TRACKED adapter returns is accepted.
        final Object tracked = reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        // Same DateTime cast rule as dateJoined: it needs a DATETIME adapter that yields joda
        // DateTime.
        final DateTime trackedTime = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
        final Double userRangeLower = reader.readDouble(fields[5]);
        final Double userRangeUpper = reader.readDouble(fields[6]);
        // Same reader again, since MetricFragment's fields are in the metric object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Metric(typename, chosenSource, orderScore, tracked, trackedTime, userRangeLower, userRangeUpper, fragments);
      }
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metric{"
          + "__typename=" + typename + ", "
          + "chosenSource=" + chosenSource + ", "
          + "orderScore=" + orderScore + ", "
          + "tracked=" + tracked + ", "
          + "trackedTime=" + trackedTime + ", "
          + "userRangeLower=" + userRangeLower + ", "
          + "userRangeUpper=" + userRangeUpper + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metric) {
        Metric that = (Metric) o;
        // Null-safe comparison for the optional fields; tracked uses the equals of whatever type
        // the adapter produced, so equality depends on that type.
        return this.typename.equals(that.typename)
         && (this.chosenSource == null ? that.chosenSource == null : this.chosenSource.equals(that.chosenSource))
         && (this.orderScore == null ? that.orderScore == null : this.orderScore.equals(that.orderScore))
         && this.tracked.equals(that.tracked)
         && (this.trackedTime == null ? that.trackedTime == null : this.trackedTime.equals(that.trackedTime))
         && (this.userRangeLower == null ? that.userRangeLower == null : this.userRangeLower.equals(that.userRangeLower))
         && (this.userRangeUpper == null ? that.userRangeUpper == null : this.userRangeUpper.equals(that.userRangeUpper))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight multiply-XOR rounds, one per field; tracked contributes the hash of its
      // adapter-produced value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (chosenSource == null) ? 0 : chosenSource.hashCode();
        h *= 1000003;
        h ^= (orderScore == null) ? 0 : orderScore.hashCode();
        h *= 1000003;
        h ^= tracked.hashCode();
        h *= 1000003;
        h ^= (trackedTime == null) ? 0 : trackedTime.hashCode();
        h *= 1000003;
        h ^= (userRangeLower == null) ? 0 : userRangeLower.hashCode();
        h *= 1000003;
        h ^= (userRangeUpper == null) ? 0 : userRangeUpper.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the MetricFragment spread, through which callers reach the metric definition fields
     * such as name, units and ranges.
     */
    public static class Fragments {
      @NotNull
      final MetricFragment metricFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MetricFragment metricFragment) {
        this.metricFragment = Utils.checkNotNull(metricFragment, "metricFragment == null");
      }

      @NotNull
      public MetricFragment metricFragment() {
        return this.metricFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fragment's fields into the current metric object.
            writer.writeFragment(metricFragment.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment entry keyed on __typename, read from the current metric object and not from a
         * child key.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
        };

        final MetricFragment.Mapper metricFragmentFieldMapper = new MetricFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads from the same object the metric's own fields came from;
          // Fragments then rejects a null result.
          final MetricFragment metricFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<MetricFragment>() {
            @Override
            public MetricFragment read(ResponseReader reader) {
              return metricFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(metricFragment);
        }
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "metricFragment=" + metricFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.metricFragment.equals(that.metricFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= metricFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
    }
  }
}
