/*
 * Sends a GraphQL mutation that updates one habit action, named by a urn string, with a
 * HabitActionInput, and turns the server's JSON answer into typed objects. The constructor or the
 * Builder puts both arguments into Variables, and the Apollo request composer reads those through
 * valueMap and marshaller, together with the operation id and query document. On the way back,
 * parse hands the body to SimpleOperationResponseParser, which runs Data.Mapper; that mapper
 * descends through Habits.Mapper and UpdateHabitAction.Mapper to the HabitActionFragment mapper,
 * so the result nests as Data, habits, updateHabitAction, fragments. Each response class also has
 * a marshaller that writes the same shape back out in the same field order.
 */
package com.fentevia.midtier_android.midTierOperations.habits;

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
import com.fentevia.midtier_android.midTierOperations.fragment.HabitActionFragment;
import com.fentevia.midtier_android.midTierOperations.type.HabitActionInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Changes one habit action and returns it as saved.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class UpdateHabitActionMutation implements Mutation<UpdateHabitActionMutation.Data, UpdateHabitActionMutation.Data, UpdateHabitActionMutation.Variables> {
  // Identifier of the document below; operationId() returns it to the request composer.
  public static final String OPERATION_ID = "f7115a896ce018d136106f77eb32cdbd262c026d3bdb6f75a721f8a88a0dae7f";

  // Minified once, when the class loads. The document asks for __typename at each object level and
  // spreads HabitActionFragment, and the FIELDS arrays below follow this same shape.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateHabitAction($actionUrn: String!, $habitAction: HabitActionInput!) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    updateHabitAction(urn: $actionUrn, habitAction: $habitAction) {\n"
        + "      __typename\n"
        + "      ...HabitActionFragment\n"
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

  // One shared instance returned by name(); its value matches the operation name inside
  // QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateHabitAction";
    }
  };

  // Set once in the constructor and never reassigned, so one mutation object always sends the same
  // arguments.
  private final UpdateHabitActionMutation.Variables variables;

  // Both arguments are checked before Variables is built, so Variables and its marshaller can rely
  // on them being set; Utils.checkNotNull throws with the given message on null.
  public UpdateHabitActionMutation(@NotNull String actionUrn, @NotNull HabitActionInput habitAction) {
    Utils.checkNotNull(actionUrn, "actionUrn == null");
    Utils.checkNotNull(habitAction, "habitAction == null");
    variables = new UpdateHabitActionMutation.Variables(actionUrn, habitAction);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Data is both the raw and the wrapped type, so it passes through unchanged.
  @Override
  public UpdateHabitActionMutation.Data wrapData(UpdateHabitActionMutation.Data data) {
    return data;
  }

  @Override
  public UpdateHabitActionMutation.Variables variables() {
    return variables;
  }

  // Builds a fresh mapper on each call; it creates its nested mappers as fields, so the whole
  // chain down to the fragment mapper is new each time.
  @Override
  public ResponseFieldMapper<UpdateHabitActionMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  // Alternative to the constructor; build() applies the same null checks before creating the
  // mutation.
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // The other three parse overloads all end here. The parser reads the body and uses
  // responseFieldMapper() to build Data, returning it inside a Response.
  @Override
  @NotNull
  public Response<UpdateHabitActionMutation.Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateHabitActionMutation.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateHabitActionMutation.Data> parse(@NotNull final BufferedSource source) throws
      IOException {
    // With no adapters given, ScalarTypeAdapters.DEFAULT is used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateHabitActionMutation.Data> parse(@NotNull final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true mean no automatic query persistence and the full query document
    // included, the same as calling the three-argument overload with those values.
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

  // Setters may be called in any order and more than once, the last value wins; nothing is checked
  // until build().
  public static final class Builder {
    /**
     * Null until actionUrn(...) is called; build() throws if it is still null then.
     */
    private @NotNull String actionUrn;

    private @NotNull HabitActionInput habitAction;

    Builder() {
    }

    public Builder actionUrn(@NotNull String actionUrn) {
      this.actionUrn = actionUrn;
      return this;
    }

    public Builder habitAction(@NotNull HabitActionInput habitAction) {
      this.habitAction = habitAction;
      return this;
    }

    /**
     * Checks here throw before the constructor runs, giving the same messages the constructor
     * would.
     */
    public UpdateHabitActionMutation build() {
      Utils.checkNotNull(actionUrn, "actionUrn == null");
      Utils.checkNotNull(habitAction, "habitAction == null");
      return new UpdateHabitActionMutation(actionUrn, habitAction);
    }
  }

  // Argument holder the request composer reads. Its two fields and valueMap are filled together in
  // the constructor and not changed afterwards.
  public static final class Variables extends Operation.Variables {
    private final @NotNull String actionUrn;

    private final @NotNull HabitActionInput habitAction;

    /**
     * LinkedHashMap keeps insertion order, so iteration yields actionUrn before habitAction;
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String actionUrn, @NotNull HabitActionInput habitAction) {
      this.actionUrn = actionUrn;
      this.habitAction = habitAction;
      this.valueMap.put("actionUrn", actionUrn);
      this.valueMap.put("habitAction", habitAction);
    }

    public @NotNull String actionUrn() {
      return actionUrn;
    }

    public @NotNull HabitActionInput habitAction() {
      return habitAction;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables as JSON input: actionUrn as a string and habitAction as a nested object
     * produced by HabitActionInput's own marshaller. The names written match the $-variable names
     * in QUERY_DOCUMENT, which is how the server pairs them.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("actionUrn", actionUrn);
          writer.writeObject("habitAction", habitAction != null ? habitAction.marshaller() : null);
        }
      };
    }
  }

  // Root of the parsed result. It holds only the habits object, which is required both in FIELDS
  // (optional flag false) and by the constructor check.
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final Habits habits;

    /**
     * The cached string and hash are transient, so serialization leaves them out; volatile makes a
     * value written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true also sees the stored hash. If two
     * threads race, both compute the hash and store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Habits habits) {
      this.habits = Utils.checkNotNull(habits, "habits == null");
    }

    public @NotNull Habits habits() {
      return this.habits;
    }

    /**
     * Writes habits under FIELDS[0] through the Habits marshaller; this is the reverse of
     * Mapper.map.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after; that is sound because habits is final.
      if ($toString == null) {
        $toString = "Data{"
          + "habits=" + habits
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their habits are equal; any other type gives false.
     */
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
      if (!$hashCodeMemoized) {
        int h = 1;
        // Start at 1, multiply by 1000003, then xor in the field's hash. For example a habits hash
        // of 0 gives 1000003, and a hash of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= habits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the one habits object and wraps it in Data. The nested mapper is created once per
     * Mapper and reused for each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Habits.Mapper habitsFieldMapper = new Habits.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the inner reader a reader scoped to the habits JSON object, so
        // Habits.Mapper reads its fields relative to that object.
        final Habits habits = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateHabitActionMutation.Habits>() {
          @Override
          public UpdateHabitActionMutation.Habits read(ResponseReader reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new Data(habits);
      }
    }
  }
  // The habits level of the response, holding its __typename and the updateHabitAction result;
  // both are required and checked in the constructor.
  public static class Habits {
    /**
     * Index order is fixed: the mapper reads and the marshaller writes FIELDS[0] and then
     * FIELDS[1]. The argument map mirrors the document, binding argument urn to variable actionUrn
     * and argument habitAction to variable habitAction.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateHabitAction", "updateHabitAction", new UnmodifiableMapBuilder<String, Object>(2)
          .put("urn", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "actionUrn")
            .build())
          .put("habitAction", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "habitAction")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final UpdateHabitAction updateHabitAction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Habits(@NotNull String __typename, @NotNull UpdateHabitAction updateHabitAction) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updateHabitAction = Utils.checkNotNull(updateHabitAction, "updateHabitAction == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull UpdateHabitAction updateHabitAction() {
      return this.updateHabitAction;
    }

    /**
     * Writes __typename first and then the nested result through its own marshaller, in the same
     * order the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], updateHabitAction.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
          + "__typename=" + __typename + ", "
          + "updateHabitAction=" + updateHabitAction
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
        // Equal only when both fields match; && skips comparing updateHabitAction once the type
        // names differ.
        return this.__typename.equals(that.__typename)
         && this.updateHabitAction.equals(that.updateHabitAction);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // The second field folds in the same way: with field hashes a and b the result is
        // ((1000003 ^ a) * 1000003) ^ b, and int overflow wraps around without error.
        h *= 1000003;
        h ^= updateHabitAction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Habits> {
      final UpdateHabitAction.Mapper updateHabitActionFieldMapper = new UpdateHabitAction.Mapper();

      @Override
      public Habits map(ResponseReader reader) {
        // __typename is read before the nested object, following FIELDS order.
        final String __typename = reader.readString(FIELDS[0]);
        final UpdateHabitAction updateHabitAction = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<UpdateHabitActionMutation.UpdateHabitAction>() {
          @Override
          public UpdateHabitActionMutation.UpdateHabitAction read(ResponseReader reader) {
            return updateHabitActionFieldMapper.map(reader);
          }
        });
        // The constructor throws if either value read from the response is null.
        return new Habits(__typename, updateHabitAction);
      }
    }
  }
  // The updated action itself: its __typename plus the HabitActionFragment fields, which sit on
  // the same JSON object and not under a separate key.
  public static class UpdateHabitAction {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Callers reach the fragment data through fragments().habitActionFragment().
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateHabitAction(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment fields into the same writer, matching how Mapper
     * reads them from one reader.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment writes straight into this writer, not into a new nested object, so its
          // fields come out beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateHabitAction{"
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
      if (o instanceof UpdateHabitAction) {
        UpdateHabitAction that = (UpdateHabitAction) o;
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

    /**
     * Holder for the fragment spread. There is one fragment, so it carries a single field, checked
     * non-null on construction.
     */
    public static class Fragments {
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
            // writeFragment has the fragment marshaller emit its fields at the current object
            // level.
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

      /**
       * Builds Fragments from the reader for the current object, not from a nested field.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field keyed on __typename; readFragment uses it to read the spread from the
         * current object.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final HabitActionFragment.Mapper habitActionFragmentFieldMapper = new HabitActionFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The inner reader stays at the same object level, so HabitActionFragment.Mapper reads
          // the spread fields (contentUrn, deeplink and the others in the document) directly.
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

    /**
     * Reads __typename and then passes the same reader on to Fragments.Mapper. No nested
     * readObject is used, because the fragment's fields are siblings of __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateHabitAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateHabitAction map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateHabitAction(__typename, fragments);
      }
    }
  }
}
