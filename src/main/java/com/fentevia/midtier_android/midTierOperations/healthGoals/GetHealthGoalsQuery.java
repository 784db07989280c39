/*
 * Describes a GraphQL query with no variables that fetches healthGoals.healthGoals, a list of
 * objects that each carry the spread HealthGoalFragment. Parsing runs top-down: Data.Mapper reads
 * the healthGoals object through HealthGoals.Mapper, which reads each list item through
 * HealthGoal.Mapper. That mapper reads __typename, then lets Fragments.Mapper build a
 * HealthGoalFragment from the same item reader. Marshalling walks the same tree, writing each
 * level with the FIELDS entry its mapper read. Each result class is immutable and caches its
 * toString and hashCode after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.healthGoals;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.fragment.HealthGoalFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Fetches every health goal a user can choose from.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class GetHealthGoalsQuery implements Query<GetHealthGoalsQuery.Data, GetHealthGoalsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "81f87b4f95f91aa1e94f8df8f6d58cae2f322c8c8e9b68455357ddd281e73c31";

  // The fragment definition is appended to the same document because the selection spreads it, and
  // the request must define every fragment it uses.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetHealthGoals {\n"
        + "  healthGoals {\n"
        + "    __typename\n"
        + "    healthGoals {\n"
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
      return "GetHealthGoals";
    }
  };

  private final Operation.Variables variables;

  public GetHealthGoalsQuery() {
    // No variables are declared, so the shared empty variables object is used and valueMap is
    // empty.
    this.variables = Operation.EMPTY_VARIABLES;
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
  public GetHealthGoalsQuery.Data wrapData(GetHealthGoalsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetHealthGoalsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  // The Builder takes no settings; build() just returns a new query.
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<GetHealthGoalsQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetHealthGoalsQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetHealthGoalsQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetHealthGoalsQuery.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the mutation's body composer: no automatic persisted query and the full
    // document included.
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

  public static final class Builder {
    Builder() {
    }

    public GetHealthGoalsQuery build() {
      return new GetHealthGoalsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * healthGoals is a non-null object field; index 0 is shared by the marshaller and Mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("healthGoals", "healthGoals", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final HealthGoals healthGoals;

    /**
     * These caches are filled lazily; the final fields they describe never change, so a racing
     * second computation yields the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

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
          // Writes the nested object through its own marshaller, which then writes __typename and
          // the list.
          writer.writeObject(FIELDS[0], healthGoals.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "healthGoals=" + healthGoals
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
        return this.healthGoals.equals(that.healthGoals);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The flag, not a zero check, marks the hash as computed, since 0 is a valid hash.
        // Example: a healthGoals hash of 5 gives 1000003 ^ 5 = 1000006.
        h ^= healthGoals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for each response.
       */
      final HealthGoals.Mapper healthGoalsFieldMapper = new HealthGoals.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the child mapper a reader scoped to the healthGoals object.
        final HealthGoals healthGoals = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetHealthGoalsQuery.HealthGoals>() {
          @Override
          public GetHealthGoalsQuery.HealthGoals read(ResponseReader reader) {
            return healthGoalsFieldMapper.map(reader);
          }
        });
        return new Data(healthGoals);
      }
    }
  }
  public static class HealthGoals {
    /**
     * The list field takes no arguments, so its argument map is null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("healthGoals", "healthGoals", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final List<HealthGoal> healthGoals;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HealthGoals(@NotNull String __typename, @NotNull List<HealthGoal> healthGoals) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.healthGoals = Utils.checkNotNull(healthGoals, "healthGoals == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<HealthGoal> healthGoals() {
      return this.healthGoals;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each item is cast to HealthGoal and written as an object through its marshaller, which
          // writes __typename and the fragment fields.
          writer.writeList(FIELDS[1], healthGoals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetHealthGoalsQuery.HealthGoal) item).marshaller());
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
          + "__typename=" + __typename + ", "
          + "healthGoals=" + healthGoals
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HealthGoals) {
        HealthGoals that = (HealthGoals) o;
        // Equality compares __typename and then the whole list, which uses each HealthGoal's
        // equals in order.
        return this.__typename.equals(that.__typename)
         && this.healthGoals.equals(that.healthGoals);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Two-field mix as in the other result classes: hash of __typename, then of the list, each
        // after multiplying by 1000003.
        h ^= healthGoals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HealthGoals> {
      /**
       * A single HealthGoal.Mapper is shared across all list items.
       */
      final HealthGoal.Mapper healthGoalFieldMapper = new HealthGoal.Mapper();

      @Override
      public HealthGoals map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object; the nested ObjectReader gives the item mapper a
        // reader scoped to that one item.
        final List<HealthGoal> healthGoals = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetHealthGoalsQuery.HealthGoal>() {
          @Override
          public GetHealthGoalsQuery.HealthGoal read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetHealthGoalsQuery.HealthGoal>() {
              @Override
              public GetHealthGoalsQuery.HealthGoal read(ResponseReader reader) {
                return healthGoalFieldMapper.map(reader);
              }
            });
          }
        });
        return new HealthGoals(__typename, healthGoals);
      }
    }
  }
  public static class HealthGoal {
    /**
     * Index 0 holds __typename, which the mapper reads and the marshaller writes; the fragment
     * fields are described separately in Fragments.Mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Holds the spread fragment's parsed data, read from the same JSON object as __typename.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HealthGoal(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Fragment fields are written into this same object rather than nested, matching how the
          // query spreads the fragment.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HealthGoal{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof HealthGoal) {
        HealthGoal that = (HealthGoal) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static class Fragments {
      /**
       * Wraps HealthGoalFragment so callers reach the goal's fragment fields through
       * fragments().healthGoalFragment().
       */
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
            // writeFragment writes the fragment's fields into the current object instead of under
            // a new key.
            writer.writeFragment(healthGoalFragment.marshaller());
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry with no type conditions, so readFragment reads HealthGoalFragment for
         * every item.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final HealthGoalFragment.Mapper healthGoalFragmentFieldMapper = new HealthGoalFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // readFragment reads from the item object the reader already points at, so the
          // fragment's fields come from the same JSON object as __typename.
          final HealthGoalFragment healthGoalFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<HealthGoalFragment>() {
            @Override
            public HealthGoalFragment read(ResponseReader reader) {
              return healthGoalFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(healthGoalFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<HealthGoal> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public HealthGoal map(ResponseReader reader) {
        // __typename is read first, then Fragments.Mapper reads the fragment fields from the same
        // reader; both are non-null, so a missing value fails in the constructor.
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new HealthGoal(__typename, fragments);
      }
    }
  }
}
