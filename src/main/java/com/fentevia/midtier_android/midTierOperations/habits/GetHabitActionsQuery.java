/*
 * Builds and decodes one GraphQL query for the actions of a habit instance. A caller fills Builder
 * (or calls the constructor) with the required habitInstanceId and an Input for actionType, and
 * the query keeps both in one Variables object, which fills valueMap and writes the request
 * variables. The request body comes from OperationRequestBodyComposer, and every parse overload
 * ends in SimpleOperationResponseParser. Data.Mapper then descends through Habits, HabitActions
 * and Item down to HabitActionFragment.Mapper. Each response class is immutable, checks its
 * required fields in its constructor, and caches toString and hashCode after the first call.
 */
package com.fentevia.midtier_android.midTierOperations.habits;

import com.apollographql.apollo.api.Input;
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
import com.fentevia.midtier_android.midTierOperations.fragment.HabitActionFragment;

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

/**
 * Fetches the actions of one habit instance, optionally of one action type only.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class GetHabitActionsQuery implements Query<GetHabitActionsQuery.Data, GetHabitActionsQuery.Data, GetHabitActionsQuery.Variables> {
  // Returned unchanged by operationId(), so every instance of this query reports the same id.
  public static final String OPERATION_ID = "4d15386b8c01610549b360d5247f191888d05d3ec303da268ff13f30c9e5b1e2";

  // Minified once when the class loads. habitActions takes its two arguments from the
  // $habitInstanceId and $actionType variables, and its items spread HabitActionFragment, whose
  // definition is appended to the same text; the nesting habits, habitActions, items matches the
  // classes Data, Habits, HabitActions and Item below.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetHabitActions($habitInstanceId: String!, $actionType: String) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    habitActions(habitInstanceId: $habitInstanceId, actionType: $actionType) {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...HabitActionFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment HabitActionFragment on HabitAction {\n"
        + "  __typename\n"
        + "  contentUrn\n"
        + "  deeplink\n"
        + "  habitUrn\n"
        + "  icon\n"
        + "  image\n"
        + "  text\n"
        + "  urn\n"
        + "}"
  );

  // Shared by every instance; its name is the operation name written in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetHabitActions";
    }
  };

  private final GetHabitActionsQuery.Variables variables;

  // Both arguments are required references: a missing action type is expressed as Input.absent()
  // for actionType, while a null Input makes checkNotNull throw.
  public GetHabitActionsQuery(@NotNull String habitInstanceId, @NotNull Input<String> actionType) {
    Utils.checkNotNull(habitInstanceId, "habitInstanceId == null");
    Utils.checkNotNull(actionType, "actionType == null");
    // Variables are built once here and never replaced, so variables() returns the same object for
    // the life of the query.
    variables = new GetHabitActionsQuery.Variables(habitInstanceId, actionType);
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
  public GetHabitActionsQuery.Data wrapData(GetHabitActionsQuery.Data data) {
    // Data is both the parsed and the wrapped type, so the parsed value is handed back unchanged.
    return data;
  }

  @Override
  public GetHabitActionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetHabitActionsQuery.Data> responseFieldMapper() {
    // Each call builds a fresh mapper tree: Data.Mapper creates Habits.Mapper, which creates
    // HabitActions.Mapper, which creates Item.Mapper and in turn Fragments.Mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<GetHabitActionsQuery.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end in this call; the ByteString forms first copy into a Buffer,
    // and the forms without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetHabitActionsQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a new Buffer so that it can be read as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetHabitActionsQuery.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetHabitActionsQuery.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // With only adapters given, the body is composed with autoPersistQueries false and
    // withQueryDocument true, the same defaults as the no-argument overload.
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
    // The only overload that lets the caller choose both flags; they are passed through unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Builder {
    /**
     * Null until habitInstanceId(...) is called; build() throws if it was never set, matching the
     * String! (non-null) declaration of the variable in QUERY_DOCUMENT.
     */
    private @NotNull String habitInstanceId;

    /**
     * Absent by default, so unless actionType or actionTypeInput is called, Variables leaves
     * actionType out of both valueMap and the written variables.
     */
    private Input<String> actionType = Input.absent();

    Builder() {
    }

    public Builder habitInstanceId(@NotNull String habitInstanceId) {
      this.habitInstanceId = habitInstanceId;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, so a null argument is wrapped too rather than
     * rejected.
     */
    public Builder actionType(@Nullable String actionType) {
      this.actionType = Input.fromNullable(actionType);
      return this;
    }

    /**
     * Takes a ready Input, e.g. Input.absent() to undo an earlier actionType(...) call; a null
     * Input throws here rather than at build().
     */
    public Builder actionTypeInput(@NotNull Input<String> actionType) {
      this.actionType = Utils.checkNotNull(actionType, "actionType == null");
      return this;
    }

    public GetHabitActionsQuery build() {
      // Only habitInstanceId needs checking here: actionType starts as Input.absent() and neither
      // of its setters stores null.
      Utils.checkNotNull(habitInstanceId, "habitInstanceId == null");
      return new GetHabitActionsQuery(habitInstanceId, actionType);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String habitInstanceId;

    private final Input<String> actionType;

    /**
     * Insertion-ordered, so valueMap() lists habitInstanceId before actionType; transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String habitInstanceId, Input<String> actionType) {
      this.habitInstanceId = habitInstanceId;
      this.actionType = actionType;
      this.valueMap.put("habitInstanceId", habitInstanceId);
      // actionType is put only when defined: a builder given just habitInstanceId yields a
      // one-entry map, while a defined Input holding null adds actionType with a null value.
      if (actionType.defined) {
        this.valueMap.put("actionType", actionType.value);
      }
    }

    public @NotNull String habitInstanceId() {
      return habitInstanceId;
    }

    public Input<String> actionType() {
      return actionType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; put or remove on it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("habitInstanceId", habitInstanceId);
          // Same rule as valueMap: an undefined actionType is not written at all, and a defined
          // one is written even when its value is null.
          if (actionType.defined) {
            writer.writeString("actionType", actionType.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * marshaller() and Mapper both read index 0; the false flag marks habits as a required field.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Habits habits;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Habits habits) {
      this.habits = Utils.checkNotNull(habits, "habits == null");
    }

    public @NotNull Habits habits() {
      return this.habits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // habits writes its own fields through its own marshaller, nested under the habits key.
          writer.writeObject(FIELDS[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Concatenation calls habits.toString(), so the first call here also fills the cached
      // strings of every nested object below it.
      if ($toString == null) {
        $toString = "Data{"
          + "habits=" + habits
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
        return this.habits.equals(that.habits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the hash works out to 1000003 ^ habits.hashCode(); e.g. a habits hash
      // of 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= habits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Habits.Mapper habitsFieldMapper = new Habits.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested habits object to the anonymous ObjectReader, which delegates
        // to the one Habits.Mapper held in habitsFieldMapper.
        final Habits habits = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetHabitActionsQuery.Habits>() {
          @Override
          public GetHabitActionsQuery.Habits read(ResponseReader reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new Data(habits);
      }
    }
  }
  public static class Habits {
    /**
     * FIELDS[1] carries habitActions' arguments as a map from argument name to a Variable
     * reference, binding habitInstanceId and actionType to the operation variables of the same
     * names.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("habitActions", "habitActions", new UnmodifiableMapBuilder<String, Object>(2)
          .put("habitInstanceId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "habitInstanceId")
            .build())
          .put("actionType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "actionType")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final HabitActions habitActions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; checkNotNull throws if either is null, so a partial response
     * cannot build a Habits.
     */
    public Habits(@NotNull String __typename, @NotNull HabitActions habitActions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.habitActions = Utils.checkNotNull(habitActions, "habitActions == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull HabitActions habitActions() {
      return this.habitActions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], habitActions.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
          + "__typename=" + __typename + ", "
          + "habitActions=" + habitActions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Habits) {
        Habits that = (Habits) o;
        // Equal only when __typename matches and the whole nested habitActions tree, items
        // included, is equal.
        return this.__typename.equals(that.__typename)
         && this.habitActions.equals(that.habitActions);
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
        h ^= habitActions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Habits> {
      final HabitActions.Mapper habitActionsFieldMapper = new HabitActions.Mapper();

      @Override
      public Habits map(ResponseReader reader) {
        // Reads follow FIELDS order: __typename first, then the nested habitActions object through
        // habitActionsFieldMapper.
        final String __typename = reader.readString(FIELDS[0]);
        final HabitActions habitActions = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetHabitActionsQuery.HabitActions>() {
          @Override
          public GetHabitActionsQuery.HabitActions read(ResponseReader reader) {
            return habitActionsFieldMapper.map(reader);
          }
        });
        return new Habits(__typename, habitActions);
      }
    }
  }
  public static class HabitActions {
    /**
     * Both fields are required (false flag); the constructor also rejects a null items list, while
     * an empty list is accepted.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HabitActions(@NotNull String __typename, @NotNull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeList calls this writer with the items list; each raw element is cast back to Item
          // and written as an object through its own marshaller, keeping list order.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetHabitActionsQuery.Item) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HabitActions{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof HabitActions) {
        HabitActions that = (HabitActions) o;
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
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
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HabitActions> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public HabitActions map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readList calls the ListReader once per element; each element is read as an object and
        // mapped by the single Item.Mapper in itemFieldMapper, so the list keeps response order.
        final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<GetHabitActionsQuery.Item>() {
          @Override
          public GetHabitActionsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetHabitActionsQuery.Item>() {
              @Override
              public GetHabitActionsQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new HabitActions(__typename, items);
      }
    }
  }
  public static class Item {
    /**
     * Index 0 holds the item's own __typename, read by Mapper and written by marshaller(); the
     * fragment's fields are handled by Fragments.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment writes into the same writer right after __typename, so its fields land
          // beside __typename in the item object, not under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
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
      if (o instanceof Item) {
        Item that = (Item) o;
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
       * The one fragment spread on each item; required, so an item without it cannot be built.
       */
      final @NotNull HabitActionFragment habitActionFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull HabitActionFragment habitActionFragment) {
        this.habitActionFragment = Utils.checkNotNull(habitActionFragment, "habitActionFragment == null");
      }

      public @NotNull HabitActionFragment habitActionFragment() {
        return this.habitActionFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges HabitActionFragment's fields into the enclosing item object.
            writer.writeFragment(habitActionFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "habitActionFragment=" + habitActionFragment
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
          return this.habitActionFragment.equals(that.habitActionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= habitActionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename; readFragment uses it to read the fragment from the
         * item's own object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final HabitActionFragment.Mapper habitActionFragmentFieldMapper = new HabitActionFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The fragment's mapper gets the item-level reader, so it reads its fields from the same
          // object as Item's __typename.
          final HabitActionFragment habitActionFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<HabitActionFragment>() {
            @Override
            public HabitActionFragment read(ResponseReader reader) {
              return habitActionFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(habitActionFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The same reader is passed on rather than a nested one, because the fragment's fields sit
        // at the item's own level in the response.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(__typename, fragments);
      }
    }
  }
}
