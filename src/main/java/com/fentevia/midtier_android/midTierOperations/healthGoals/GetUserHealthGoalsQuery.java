/*
 * Fetches a user's health goals through a GraphQL query keyed by a user URN and turns the response
 * into immutable value objects. A caller builds the query with a non-null URN, either directly or
 * through Builder; Variables holds that URN, exposes it as a map and writes it as a string into
 * the request body. Parsing hands the response to SimpleOperationResponseParser, which walks down
 * through the Data, HealthGoals, UserHealthGoal, Fragments and HealthGoalFragment mappers in that
 * order. The marshallers walk the same tree back out to a writer. Each value type computes its
 * toString and hashCode once and caches them in volatile fields.
 */
package com.fentevia.midtier_android.midTierOperations.healthGoals;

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
import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class GetUserHealthGoalsQuery implements Query<GetUserHealthGoalsQuery.Data, GetUserHealthGoalsQuery.Data, GetUserHealthGoalsQuery.Variables> {
  public static final String OPERATION_ID = "edb874a0af8ccd95ab68bd75d2441e7d10683ff6a439fbc530d24661c9773083";

  /**
   * Minified once, when the class loads. The fragment definition is included because the query
   * spreads HealthGoalFragment, so any field added or removed here must also change the matching
   * ResponseField arrays and mappers below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserHealthGoals($userUrn: String!) {\n"
        + "  healthGoals {\n"
        + "    __typename\n"
        + "    userHealthGoals(userUrn: $userUrn) {\n"
        + "      __typename\n"
        + "      ...HealthGoalFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment HealthGoalFragment on HealthGoal {\n"
        + "  __typename\n"
        + "  name\n"
        + "  urn\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must equal the operation name on the query line of QUERY_DOCUMENT.
      return "GetUserHealthGoals";
    }
  };

  private final GetUserHealthGoalsQuery.Variables variables;

  public GetUserHealthGoalsQuery(@NotNull String userUrn) {
    // Rejects a null URN with a NullPointerException before any Variables object exists, so
    // variables() never holds a null value.
    Utils.checkNotNull(userUrn, "userUrn == null");
    variables = new GetUserHealthGoalsQuery.Variables(userUrn);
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
  public GetUserHealthGoalsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetUserHealthGoalsQuery.Data> responseFieldMapper() {
    // Returns a fresh root mapper on each call; each mapper builds its child mappers once and
    // reuses them for every object it reads.
    return new GetUserHealthGoalsQuery.Data.Mapper();
  }

  @Override
  public GetUserHealthGoalsQuery.Data wrapData(GetUserHealthGoalsQuery.Data data) {
    // The identity function, because Data is both the parsed type and the wrapped type of this
    // query.
    return data;
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Defaults to no automatic query persisting and sends the full document text along with the
    // variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, so a caller can send an id-only request by turning
    // withQueryDocument off.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetUserHealthGoalsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetUserHealthGoalsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON body and builds Data through responseFieldMapper(), then wraps it
    // with wrapData().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetUserHealthGoalsQuery.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<GetUserHealthGoalsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so both parse paths end in
    // the same parser call.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until userUrn(...) is called; the setter does not check it, so a missing value
     * only surfaces at build().
     */
    private @NotNull String userUrn;

    Builder() {
    }

    public Builder userUrn(@NotNull String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public GetUserHealthGoalsQuery build() {
      // Checking here fails before the constructor runs, with the same message the constructor
      // uses.
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetUserHealthGoalsQuery(userUrn);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String userUrn;

    /**
     * A LinkedHashMap keeps entries in insertion order, and transient leaves the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String userUrn) {
      this.userUrn = userUrn;
      // The key must match the $userUrn variable name in QUERY_DOCUMENT and the variableName entry
      // in HealthGoals.fields, or the argument will not resolve.
      this.valueMap.put("userUrn", userUrn);
    }

    public @NotNull String userUrn() {
      return userUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the same key as valueMap, so the request body and the map agree.
          writer.writeString("userUrn", userUrn);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The mapper and marshaller address fields by index, so entry 0 must stay the healthGoals
     * object, which is marked non-optional.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("healthGoals", "healthGoals", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull HealthGoals healthGoals;

    /**
     * Null means not yet computed; toString() fills it on first use.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; both are volatile, so a thread that sees true also sees
     * the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull HealthGoals healthGoals) {
      this.healthGoals = Utils.checkNotNull(healthGoals, "healthGoals == null");
    }

    public @NotNull HealthGoals healthGoals() {
      return this.healthGoals;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], healthGoals.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both find null and compute the string, but they build equal strings, so
      // the cache ends up the same either way.
      if ($toString == null) {
        $toString = "Data{"
          + "healthGoals=" + healthGoals
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a single field, the result is 1000003 ^ healthGoals.hashCode(); for example, a
        // field hash of 0 gives 1000003.
        h *= 1000003;
        h ^= healthGoals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.healthGoals.equals(that.healthGoals);
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final HealthGoals.Mapper healthGoalsFieldMapper = new HealthGoals.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the nested healthGoals JSON object and hands that inner reader to
        // the child mapper.
        final HealthGoals healthGoals = reader.readObject(fields[0], new ResponseReader.ObjectReader<HealthGoals>() {
          @Override
          public HealthGoals read(ResponseReader reader) {
            return healthGoalsFieldMapper.map(reader);
          }
        });
        return new Data(healthGoals);
      }
    }
  }

  public static class HealthGoals {
    /**
     * Entry 1 describes the userUrn argument as a reference to the userUrn variable rather than a
     * literal, so the argument is resolved from Variables.valueMap.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("userHealthGoals", "userHealthGoals", new UnmodifiableMapBuilder<String, Object>(1).put("userUrn", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userUrn").build()).build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull List<UserHealthGoal> userHealthGoals;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HealthGoals(@NotNull String typename, @NotNull List<UserHealthGoal> userHealthGoals) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.userHealthGoals = Utils.checkNotNull(userHealthGoals, "userHealthGoals == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull List<UserHealthGoal> userHealthGoals() {
      return this.userHealthGoals;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeList(fields[1], userHealthGoals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // Each goal is written as its own nested object through that goal's marshaller,
              // which keeps the list order.
              for (UserHealthGoal item : userHealthGoals) {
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
        $toString = "HealthGoals{"
          + "__typename=" + typename + ", "
          + "userHealthGoals=" + userHealthGoals
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplying before each XOR mixes the fields in order and lets the int overflow wrap;
        // with hashes a and b the result is ((1000003 ^ a) * 1000003) ^ b.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= userHealthGoals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HealthGoals) {
        HealthGoals that = (HealthGoals) o;
        // Lists compare element by element, so equal goals in a different order make two
        // HealthGoals unequal.
        return this.typename.equals(that.typename)
         && this.userHealthGoals.equals(that.userHealthGoals);
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<HealthGoals> {
      final UserHealthGoal.Mapper userHealthGoalFieldMapper = new UserHealthGoal.Mapper();

      @Override
      public HealthGoals map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // readList calls read once per list element, and each element object is mapped by the
        // shared UserHealthGoal mapper.
        final List<UserHealthGoal> userHealthGoals = reader.readList(fields[1], new ResponseReader.ListReader<UserHealthGoal>() {
          @Override
          public UserHealthGoal read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserHealthGoal>() {
              @Override
              public UserHealthGoal read(ResponseReader reader) {
                return userHealthGoalFieldMapper.map(reader);
              }
            });
          }
        });
        return new HealthGoals(typename, userHealthGoals);
      }
    }
  }

  public static class UserHealthGoal {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Holds the fields selected through the fragment spread; in the response JSON they sit in the
     * same object as __typename.
     */
    final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserHealthGoal(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment writes into the same writer rather than into a nested object, so its
          // fields land beside __typename in one flat object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserHealthGoal{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserHealthGoal) {
        UserHealthGoal that = (UserHealthGoal) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<UserHealthGoal> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserHealthGoal map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Gets the same reader rather than a nested one, because the fragment's fields are read
        // from the current goal object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserHealthGoal(typename, fragments);
      }
    }

    /**
     * Groups the fragment spreads selected on a goal; this selection has exactly one,
     * HealthGoalFragment.
     */
    public static class Fragments {
      final @NotNull HealthGoalFragment healthGoalFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull HealthGoalFragment healthGoalFragment) {
        this.healthGoalFragment = Utils.checkNotNull(healthGoalFragment, "healthGoalFragment == null");
      }

      public @NotNull HealthGoalFragment healthGoalFragment() {
        return this.healthGoalFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Fragment output goes through writeFragment, so its fields merge into the enclosing
            // object instead of becoming a new key.
            final ResponseFieldMarshaller $healthGoalFragment = healthGoalFragment.marshaller();
            writer.writeFragment($healthGoalFragment);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "healthGoalFragment=" + healthGoalFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= healthGoalFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.healthGoalFragment.equals(that.healthGoalFragment);
        }
        return false;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single __typename entry with no type conditions, used as the key for readFragment
         * below.
         */
        static final ResponseField[] healthGoalFragmentConditionalFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final HealthGoalFragment.Mapper healthGoalFragmentFieldMapper = new HealthGoalFragment.Mapper();

        @NotNull
        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads name and urn from the same object that supplied __typename
          // in UserHealthGoal.Mapper.
          final HealthGoalFragment healthGoalFragment = reader.readFragment(healthGoalFragmentConditionalFields[0], new ResponseReader.ObjectReader<HealthGoalFragment>() {
            @Override
            public HealthGoalFragment read(ResponseReader reader) {
              return healthGoalFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(healthGoalFragment);
        }
      }
    }
  }
}
