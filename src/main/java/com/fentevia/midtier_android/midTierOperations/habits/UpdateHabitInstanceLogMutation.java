/*
 * Sends a GraphQL mutation that changes one habit instance log, chosen by a urn string, with a
 * HabitInstanceLogInput, and parses the stored log the server returns. Arguments go in through the
 * constructor or the Builder and are kept in Variables; the request composer combines those with
 * the operation id and query document to form the request body. A response passes through
 * SimpleOperationResponseParser into Data.Mapper, then Habits.Mapper, then
 * UpdateHabitInstanceLog.Mapper, and finally the HabitInstanceLogFragment mapper, which reads the
 * log's own fields. Each response class has a marshaller that writes the same tree back out in
 * reading order.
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
import com.fentevia.midtier_android.midTierOperations.fragment.HabitInstanceLogFragment;
import com.fentevia.midtier_android.midTierOperations.type.HabitInstanceLogInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Changes one logged day of a habit; the answer is the log as stored.
 */
public final class UpdateHabitInstanceLogMutation implements Mutation<UpdateHabitInstanceLogMutation.Data, UpdateHabitInstanceLogMutation.Data, UpdateHabitInstanceLogMutation.Variables> {
  /**
   * Identifier of the document below; operationId() hands it to the request composer.
   */
  public static final String OPERATION_ID = "a83fc64e55e9459f0af674903aa4435a5e1deed297c733e349667c321ef401ca";

  /**
   * Minified once at class load. The fragment part also selects the nested habitInstanceAtTheTime
   * object, which HabitInstanceLogFragment reads, so those fields have no class of their own here.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateHabitInstanceLog($urn: String!, $log: HabitInstanceLogInput!) {\n"
        + "  habits {\n"
        + "    __typename\n"
        + "    updateHabitInstanceLog(urn: $urn, log: $log) {\n"
        + "      __typename\n"
        + "      ...HabitInstanceLogFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment HabitInstanceLogFragment on HabitInstanceLog {\n"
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
   * Shared instance returned by name(), matching the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateHabitInstanceLog";
    }
  };

  /**
   * Assigned once by the constructor, so a given mutation object always carries the same urn and
   * log.
   */
  private final UpdateHabitInstanceLogMutation.Variables variables;

  /**
   * Null arguments are rejected here with a message naming the argument, so the Variables
   * marshaller can rely on both being set.
   */
  public UpdateHabitInstanceLogMutation(@NotNull String urn, @NotNull HabitInstanceLogInput log) {
    Utils.checkNotNull(urn, "urn == null");
    Utils.checkNotNull(log, "log == null");
    variables = new UpdateHabitInstanceLogMutation.Variables(urn, log);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and wrapped data types are both Data, so the value is returned as it is.
   */
  @Override
  public UpdateHabitInstanceLogMutation.Data wrapData(UpdateHabitInstanceLogMutation.Data data) {
    return data;
  }

  @Override
  public UpdateHabitInstanceLogMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper per call; its chain of nested mappers is created along with it.
   */
  @Override
  public ResponseFieldMapper<UpdateHabitInstanceLogMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Defaults: no automatic query persistence, full query document included, and the default
    // scalar adapters.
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
    // The general form the two shorter overloads above match with fixed flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateHabitInstanceLogMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads reach this one. The parser reads the response and builds Data through
    // responseFieldMapper(), wrapped in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateHabitInstanceLogMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<UpdateHabitInstanceLogMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and passes it to the BufferedSource form.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<UpdateHabitInstanceLogMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    // Uses the default scalar adapters when none are given.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Builder route to the same constructor; build() repeats its null checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order or repeated, with the last value kept. Nothing is validated
   * until build().
   */
  public static final class Builder {
    /**
     * Null until urn(...) is called; build() throws if it is still unset.
     */
    private @NotNull String urn;

    private @NotNull HabitInstanceLogInput log;

    Builder() {
    }

    public Builder urn(@NotNull String urn) {
      this.urn = urn;
      return this;
    }

    public Builder log(@NotNull HabitInstanceLogInput log) {
      this.log = log;
      return this;
    }

    /**
     * Throws on a missing urn or log before any mutation object is created.
     */
    public UpdateHabitInstanceLogMutation build() {
      Utils.checkNotNull(urn, "urn == null");
      Utils.checkNotNull(log, "log == null");
      return new UpdateHabitInstanceLogMutation(urn, log);
    }
  }

  /**
   * Holds the two arguments for the request composer. The fields and valueMap are filled together
   * in the constructor and not changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String urn;

    private final @NotNull HabitInstanceLogInput log;

    /**
     * Insertion order is kept, so urn comes before log when the map is iterated; transient leaves
     * it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String urn, @NotNull HabitInstanceLogInput log) {
      this.urn = urn;
      this.log = log;
      this.valueMap.put("urn", urn);
      this.valueMap.put("log", log);
    }

    public @NotNull String urn() {
      return urn;
    }

    public @NotNull HabitInstanceLogInput log() {
      return log;
    }

    /**
     * Read-only view, so callers cannot change which variables are sent.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Turns the variables into JSON input: urn as a string and log as a nested object written by
     * HabitInstanceLogInput's marshaller. The names must match $urn and $log in QUERY_DOCUMENT,
     * because the server pairs values by name.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("urn", urn);
          writer.writeObject("log", log != null ? log.marshaller() : null);
        }
      };
    }
  }

  /**
   * Top of the parsed answer; it contains only the habits object, declared non-optional in
   * $responseFields and checked in the constructor.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry; the mapper and the marshaller both use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("habits", "habits", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final Habits habits;

    /**
     * Cached toString text; transient, so it is dropped on serialization, and volatile, so one
     * thread's write is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode, so a reader that sees true also sees the hash. Threads that race each
     * compute and store the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Habits habits) {
      this.habits = Utils.checkNotNull(habits, "habits == null");
    }

    @NotNull
    public Habits habits() {
      return this.habits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], habits.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused, which holds because habits is final.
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
      // Equality depends only on habits; objects of other types are never equal.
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
        // Same recipe as the other classes: 1 times 1000003, xor the field hash. With a habits
        // hash of 2 the result is 1000003 ^ 2 = 1000001.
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
        // readObject gives the inner reader a reader scoped to the habits object, and the nested
        // mapper reads from there.
        final Habits habits = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Habits>() {
          @Override
          public Habits read(ResponseReader reader) {
            return habitsFieldMapper.map(reader);
          }
        });
        return new Data(habits);
      }
    }
  }

  /**
   * Middle level of the answer: the habits __typename and the updated log result, both required.
   */
  public static class Habits {
    /**
     * Order matters: index 0 is __typename and index 1 the result, both when reading and when
     * writing. The argument map mirrors the document, feeding variable urn into argument urn and
     * variable log into argument log.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateHabitInstanceLog", "updateHabitInstanceLog", new UnmodifiableMapBuilder<String, Object>(2)
          .put("urn", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "urn")
            .build())
          .put("log", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "log")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final UpdateHabitInstanceLog updateHabitInstanceLog;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Habits(@NotNull String __typename, @NotNull UpdateHabitInstanceLog updateHabitInstanceLog) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updateHabitInstanceLog = Utils.checkNotNull(updateHabitInstanceLog, "updateHabitInstanceLog == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public UpdateHabitInstanceLog updateHabitInstanceLog() {
      return this.updateHabitInstanceLog;
    }

    /**
     * Writes __typename, then the nested log through its own marshaller, in the same order the
     * mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], updateHabitInstanceLog.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Habits{"
          + "__typename=" + __typename + ", "
          + "updateHabitInstanceLog=" + updateHabitInstanceLog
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
        // Both fields must match; the second comparison is skipped when the first fails.
        return this.__typename.equals(that.__typename)
         && this.updateHabitInstanceLog.equals(that.updateHabitInstanceLog);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two-field fold: with field hashes a and b the result is ((1000003 ^ a) * 1000003) ^ b,
        // and int overflow wraps around silently.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= updateHabitInstanceLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Habits> {
      final UpdateHabitInstanceLog.Mapper updateHabitInstanceLogFieldMapper = new UpdateHabitInstanceLog.Mapper();

      @Override
      public Habits map(ResponseReader reader) {
        // __typename is read first, then the nested object, in $responseFields order.
        final String __typename = reader.readString($responseFields[0]);
        final UpdateHabitInstanceLog updateHabitInstanceLog = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateHabitInstanceLog>() {
          @Override
          public UpdateHabitInstanceLog read(ResponseReader reader) {
            return updateHabitInstanceLogFieldMapper.map(reader);
          }
        });
        return new Habits(__typename, updateHabitInstanceLog);
      }
    }
  }

  /**
   * The updated log: its __typename plus the HabitInstanceLogFragment fields, which sit on the
   * same JSON object.
   */
  public static class UpdateHabitInstanceLog {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    /**
     * Reached through fragments(); the log data itself is fragments().habitInstanceLogFragment().
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateHabitInstanceLog(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragment write its fields into this same writer,
     * mirroring how Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // No nested object is opened, so the fragment's fields come out beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateHabitInstanceLog{"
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
      if (o instanceof UpdateHabitInstanceLog) {
        UpdateHabitInstanceLog that = (UpdateHabitInstanceLog) o;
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

    public static final class Mapper implements ResponseFieldMapper<UpdateHabitInstanceLog> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then passes the same reader to Fragments.Mapper, because the fragment
       * fields are siblings of __typename and not under their own key.
       */
      @Override
      public UpdateHabitInstanceLog map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateHabitInstanceLog(__typename, fragments);
      }
    }

    /**
     * Holder for the one fragment spread, checked non-null when constructed.
     */
    public static class Fragments {
      final @NotNull HabitInstanceLogFragment habitInstanceLogFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull HabitInstanceLogFragment habitInstanceLogFragment) {
        this.habitInstanceLogFragment = Utils.checkNotNull(habitInstanceLogFragment, "habitInstanceLogFragment == null");
      }

      public @NotNull HabitInstanceLogFragment habitInstanceLogFragment() {
        return this.habitInstanceLogFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment makes the fragment marshaller write at the current object level.
            writer.writeFragment(habitInstanceLogFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "habitInstanceLogFragment=" + habitInstanceLogFragment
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
          return this.habitInstanceLogFragment.equals(that.habitInstanceLogFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= habitInstanceLogFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field keyed on __typename that readFragment uses to read the spread from the
         * current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final HabitInstanceLogFragment.Mapper habitInstanceLogFragmentFieldMapper = new HabitInstanceLogFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The inner reader stays on the current object, so HabitInstanceLogFragment.Mapper reads
          // count, date, the nested habitInstanceAtTheTime and the rest directly.
          final HabitInstanceLogFragment habitInstanceLogFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<HabitInstanceLogFragment>() {
            @Override
            public HabitInstanceLogFragment read(ResponseReader reader) {
              return habitInstanceLogFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(habitInstanceLogFragment);
        }
      }
    }
  }
}
