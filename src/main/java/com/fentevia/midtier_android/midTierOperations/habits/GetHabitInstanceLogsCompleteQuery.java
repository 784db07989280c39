/*
 * Defines a GraphQL query that asks the habits object for the complete instance logs of one urn
 * between two dates, and turns the JSON reply into immutable value objects. A caller supplies urn,
 * from and to, either to the constructor or through Builder. Variables carries those values into
 * the request body and writes the two dates through the DATE custom scalar. Parsing passes the
 * reply through a chain of nested mappers: Data reads habits, Habits reads
 * habitInstanceLogsComplete, that object reads the items list, and each Item reads its __typename
 * plus the HabitInstanceFakeLogFragment fields from the same JSON object. Each value class can
 * also marshal itself back into the same shape, and caches its hash code and string form after
 * first use.
 */
package com.fentevia.midtier_android.midTierOperations.habits;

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
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceFakeLogFragment;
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
import org.joda.time.LocalDate;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData is an identity; the only
 * per-instance state is the Variables object fixed at construction.
 */
public final class GetHabitInstanceLogsCompleteQuery implements Query<GetHabitInstanceLogsCompleteQuery.Data, GetHabitInstanceLogsCompleteQuery.Data, GetHabitInstanceLogsCompleteQuery.Variables> {
  /**
   * Returned by operationId(); the request composer reads it as the query hash when automatic
   * persisted queries are requested.
   */
  public static final String OPERATION_ID = "3cbb93e3073ddbeaacfa8873a02e9ea6640f079c48daa351353fa70ab26e236f";

  /**
   * Holds the operation text together with the fragment definition it spreads, since items uses
   * ...HabitInstanceFakeLogFragment and the server needs both in one document. All three variables
   * are declared non-null, and minify collapses the whitespace once, at class load.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetHabitInstanceLogsComplete($urn: String!, $from: Date!, $to: Date!) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    habitInstanceLogsComplete(urn:$urn, from: $from, to: $to) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...HabitInstanceFakeLogFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment HabitInstanceFakeLogFragment on HabitInstanceFakeLog {\n"
        + "  __typename\n"
        + "  count\n"
        + "  date\n"
        + "  habitInstanceAtTheTime {\n"
        + "    __typename\n"
        + "    contextualIdentifierText\n"
        + "    remindersRrule\n"
        + "    routineText\n"
        + "    scheduledRrule\n"
        + "    timesADay\n"
        + "  }\n"
        + "  habitInstanceUrn\n"
        + "  urn\n"
        + "}"
  );

  /**
   * Matches the name after the query keyword in QUERY_DOCUMENT; name() returns it and the composer
   * sends it as the operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHabitInstanceLogsComplete";
    }
  };

  /**
   * Set once by the constructor; every request body built from this query carries these values.
   */
  private final Variables variables;

  /**
   * Throws NullPointerException with the quoted message on any null argument before Variables is
   * built, so a query never holds a missing variable.
   */
  public GetHabitInstanceLogsCompleteQuery(@NotNull String urn, @NotNull LocalDate from,
      @NotNull LocalDate to) {
    Utils.checkNotNull(urn, "urn == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    variables = new Variables(urn, from, to);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public GetHabitInstanceLogsCompleteQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Default body: no automatic persisted query, query text included, default scalar adapters.
   */
  @Override
  public @NotNull
  ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull
  ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Same flags as the no-argument form; only the adapters that write the DATE variables change.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull
  ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries and withQueryDocument straight through; with persisted queries on,
    // the composer also uses OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; the adapter set decides how custom scalars in the
    // reply become Java values.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The library parser reads the data part through responseFieldMapper() and gathers any errors
    // into the returned Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString path reuses the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Alternative to the constructor; build() applies the same null checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three variables twice: as typed fields for the getters and marshaller, and in
   * valueMap keyed by the variable names used in the document and in the argument map of
   * Habits.fields.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Excluded from serialization; a LinkedHashMap keeps urn, from, to in insertion order for
     * valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final @NotNull String urn;

    private final @NotNull LocalDate from;

    private final @NotNull LocalDate to;

    Variables(@NotNull String urn, @NotNull LocalDate from, @NotNull LocalDate to) {
      this.urn = urn;
      this.from = from;
      this.to = to;
      // Keys must equal the $-names in QUERY_DOCUMENT, because the argument entries in
      // Habits.fields refer to variables by these names.
      this.valueMap.put("urn", urn);
      this.valueMap.put("from", from);
      this.valueMap.put("to", to);
    }

    public @NotNull String urn() {
      return urn;
    }

    public @NotNull LocalDate from() {
      return from;
    }

    public @NotNull LocalDate to() {
      return to;
    }

    @Override public Map<String, Object> valueMap() {
      // Read-only view; callers can't change the stored map through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // urn goes out as a plain string, while from and to go through the adapter registered for
        // CustomType.DATE in the adapters handed to composeRequestBody.
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("urn", urn);
          writer.writeCustom("from", CustomType.DATE, from);
          writer.writeCustom("to", CustomType.DATE, to);
        }
      };
    }
  }

  /**
   * Root of the parsed reply; holds only the required habits object.
   */
  public static class Data implements Operation.Data {
    /**
     * Shared by the mapper and the marshaller; index 0 is habits, required and with no arguments.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull GetHabitInstanceLogsCompleteQuery.Habits habits;

    public Data(@NotNull GetHabitInstanceLogsCompleteQuery.Habits habits) {
      // A reply without habits throws here instead of yielding a half-built Data.
      this.habits = Utils.checkNotNull(habits, "habits == null");
    }

    public @NotNull GetHabitInstanceLogsCompleteQuery.Habits habits() {
      return this.habits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(fields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; two threads may both build it, and either
      // string is stored.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "habits=" + habits
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The boolean flag, not a zero check, marks the cache, so a real hash of 0 is cached too.
      // Example: if habits hashes to 5, h = 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= habits.hashCode();
        // The value is stored before the flag is raised; because both fields are volatile, a
        // thread that sees hashCodeComputed true also sees this value.
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile int hashCode;

    private transient volatile String toStringCache;

    private transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceLogsCompleteQuery.Data> {
      /**
       * One child mapper per Data.Mapper, reused on every map call.
       */
      final GetHabitInstanceLogsCompleteQuery.Habits.Mapper habitsFieldMapper = new GetHabitInstanceLogsCompleteQuery.Habits.Mapper();

      @Override
      public GetHabitInstanceLogsCompleteQuery.Data map(ResponseReader reader) {
        // readObject moves the reader into the habits object and lets the Habits mapper read the
        // fields inside it.
        final GetHabitInstanceLogsCompleteQuery.Habits habits = reader.readObject(fields[0], new ResponseReader.ObjectReader<Habits>() {
          @Override
          public Habits read(ResponseReader reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new GetHabitInstanceLogsCompleteQuery.Data(habits);
      }
    }
  }

  /**
   * Object returned for the habits field, carrying its __typename and the logs result.
   */
  public static class Habits {
    /**
     * Index 0 is __typename; index 1 is habitInstanceLogsComplete with three arguments. Each
     * argument entry has kind Variable and names the operation variable it takes its value from,
     * matching the keys in Variables.valueMap.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("habitInstanceLogsComplete", "habitInstanceLogsComplete", new UnmodifiableMapBuilder<String, Object>(3)
        .put("urn", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "urn")
        .build())
        .put("from", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "from")
          .build())
        .put("to", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "to")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull GetHabitInstanceLogsCompleteQuery.HabitInstanceLogsComplete habitInstanceLogsComplete;

    public Habits(@NotNull String typename,
        @NotNull GetHabitInstanceLogsCompleteQuery.HabitInstanceLogsComplete habitInstanceLogsComplete) {
      // Both fields are required; a missing __typename or logs object throws with the quoted
      // message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.habitInstanceLogsComplete = Utils.checkNotNull(habitInstanceLogsComplete, "habitInstanceLogsComplete == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull GetHabitInstanceLogsCompleteQuery.HabitInstanceLogsComplete habitInstanceLogsComplete() {
      return this.habitInstanceLogsComplete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The nested object is written through its own marshaller, so the output keeps the same
          // nesting as the reply.
          writer.writeObject(fields[1], habitInstanceLogsComplete.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Habits{"
          + "__typename=" + typename + ", "
          + "habitInstanceLogsComplete=" + habitInstanceLogsComplete
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Habits) {
        Habits that = (Habits) o;
        return this.typename.equals(that.typename)
         && this.habitInstanceLogsComplete.equals(that.habitInstanceLogsComplete);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        // With two fields, typename hash A and logs hash B give ((1000003 ^ A) * 1000003) ^ B,
        // with int overflow wrapping silently.
        h *= 1000003;
        h ^= habitInstanceLogsComplete.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile int hashCode;

    private transient volatile String toStringCache;

    private transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceLogsCompleteQuery.Habits> {
      /**
       * Child mapper kept for reuse across map calls.
       */
      final GetHabitInstanceLogsCompleteQuery.HabitInstanceLogsComplete.Mapper habitInstanceLogsCompleteFieldMapper = new GetHabitInstanceLogsCompleteQuery.HabitInstanceLogsComplete.Mapper();

      @Override
      public GetHabitInstanceLogsCompleteQuery.Habits map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The nested object is read with its own reader, and the logs mapper handles its contents.
        final GetHabitInstanceLogsCompleteQuery.HabitInstanceLogsComplete habitInstanceLogsComplete = reader.readObject(fields[1], new ResponseReader.ObjectReader<HabitInstanceLogsComplete>() {
          @Override
          public HabitInstanceLogsComplete read(ResponseReader reader) {
            return habitInstanceLogsCompleteFieldMapper.map(reader);
          }
        });
        return new GetHabitInstanceLogsCompleteQuery.Habits(__typename, habitInstanceLogsComplete);
      }
    }
  }

  /**
   * Result object for the date range: a typename and a required list of items.
   */
  public static class HabitInstanceLogsComplete {
    /**
     * items is required: an empty JSON array yields an empty list, while a null list throws in the
     * constructor.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull List<GetHabitInstanceLogsCompleteQuery.Item> items;

    public HabitInstanceLogsComplete(@NotNull String typename,
        @NotNull List<GetHabitInstanceLogsCompleteQuery.Item> items) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull List<GetHabitInstanceLogsCompleteQuery.Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // writeList calls back with the list, and each Item is written as one object through its
          // own marshaller.
          writer.writeList(fields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts the raw List the callback receives; the list passed in is items, which holds
              // Item values.
              for (final GetHabitInstanceLogsCompleteQuery.Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "HabitInstanceLogsComplete{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HabitInstanceLogsComplete) {
        // Lists compare element by element, so the same items in a different order are unequal.
        HabitInstanceLogsComplete that = (HabitInstanceLogsComplete) o;
        return this.typename.equals(that.typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile int hashCode;

    private transient volatile String toStringCache;

    private transient volatile boolean hashCodeComputed;

    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceLogsCompleteQuery.HabitInstanceLogsComplete> {
      /**
       * One Item mapper shared by every element of the list.
       */
      final GetHabitInstanceLogsCompleteQuery.Item.Mapper itemFieldMapper = new GetHabitInstanceLogsCompleteQuery.Item.Mapper();

      @Override
      public GetHabitInstanceLogsCompleteQuery.HabitInstanceLogsComplete map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Each array element is read as an object and mapped by the shared Item mapper, so the
        // list keeps the reply's order.
        final List<Item> items = reader.readList(fields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetHabitInstanceLogsCompleteQuery.HabitInstanceLogsComplete(__typename, items);
      }
    }
  }

  /**
   * One log entry: its __typename plus the fragment fields, which sit flat in the same JSON object
   * rather than nested under a key.
   */
  public static class Item {
    /**
     * Only index 0 is read or written; both entries describe the same __typename field.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    private final @NotNull Item.Fragments fragments;

    public Item(@NotNull String typename, @NotNull Item.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.typename;
    }

    public @NotNull Item.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment writes into the same writer right after typename, so an item marshals to
          // one flat object.
          writer.writeString(fields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Item{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Same two-step multiply-and-xor as the other classes, with fragments in the second slot.
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile int hashCode;

    private transient volatile String toStringCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Wraps the fragment spread on an item; callers reach the fragment data through
     * Item.fragments().
     */
    public static class Fragments {
      final @NotNull HabitInstanceFakeLogFragment habitInstanceFakeLogFragment;

      public Fragments(@NotNull HabitInstanceFakeLogFragment habitInstanceFakeLogFragment) {
        this.habitInstanceFakeLogFragment = Utils.checkNotNull(habitInstanceFakeLogFragment, "habitInstanceFakeLogFragment == null");
      }

      public @NotNull HabitInstanceFakeLogFragment habitInstanceFakeLogFragment() {
        return this.habitInstanceFakeLogFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = habitInstanceFakeLogFragment.marshaller();
            // writeFragment merges the fragment's fields into the enclosing item object instead of
            // nesting them.
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "habitInstanceFakeLogFragment=" + habitInstanceFakeLogFragment
            + "}";
        }
        return toStringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.habitInstanceFakeLogFragment.equals(that.habitInstanceFakeLogFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= habitInstanceFakeLogFragment.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      private transient volatile int hashCode;

      private transient volatile String toStringCache;

      private transient volatile boolean hashCodeComputed;

      public static final class Mapper implements ResponseFieldMapper<Item.Fragments> {
        /**
         * Fragment descriptor with no type condition, so the fragment is read for every item.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final HabitInstanceFakeLogFragment.Mapper habitInstanceFakeLogFragmentFieldMapper = new HabitInstanceFakeLogFragment.Mapper();

        @Override
        public @NotNull Item.Fragments map(ResponseReader reader) {
          // The result goes to the Fragments constructor, which throws if it is null.
          final HabitInstanceFakeLogFragment habitInstanceFakeLogFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<HabitInstanceFakeLogFragment>() {
            @Override
            public HabitInstanceFakeLogFragment read(ResponseReader reader) {
              return habitInstanceFakeLogFragmentFieldMapper.map(reader);
            }
          });
          return new Item.Fragments(habitInstanceFakeLogFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetHabitInstanceLogsCompleteQuery.Item> {
      /**
       * Reused for every item this mapper reads.
       */
      final Item.Fragments.Mapper fragmentsFieldMapper = new Item.Fragments.Mapper();

      @Override
      public GetHabitInstanceLogsCompleteQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Gets the same reader as __typename, because the fragment's fields sit beside it in one
        // object.
        final Item.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetHabitInstanceLogsCompleteQuery.Item(__typename, fragments);
      }
    }
  }

  /**
   * Mutable collector for the three variables; the setters accept anything, and build() rejects
   * any value still null before the constructor repeats the checks.
   */
  public static final class Builder {
    private @NotNull String urn;

    private @NotNull LocalDate from;

    private @NotNull LocalDate to;

    Builder() {
    }

    public Builder urn(@NotNull String urn) {
      this.urn = urn;
      return this;
    }

    public Builder from(@NotNull LocalDate from) {
      this.from = from;
      return this;
    }

    public Builder to(@NotNull LocalDate to) {
      this.to = to;
      return this;
    }

    /**
     * Each check throws NullPointerException naming the missing variable; for example, calling
     * build() after only urn() and from() fails with "to == null".
     */
    public GetHabitInstanceLogsCompleteQuery build() {
      Utils.checkNotNull(urn, "urn == null");
      Utils.checkNotNull(from, "from == null");
      Utils.checkNotNull(to, "to == null");
      return new GetHabitInstanceLogsCompleteQuery(urn, from, to);
    }
  }
}
