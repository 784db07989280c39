/*
 * Describes a GraphQL query for the customer's metric goals, grouped by date, and turns its JSON
 * response into nested value objects. A caller passes a MetricGoalDataInput through the
 * constructor or the Builder, and Variables stores it under the key "input". The
 * composeRequestBody overloads send the query together with those variables. The parse overloads
 * hand the response to SimpleOperationResponseParser, which reads it through a chain of mappers:
 * Data, then CustomerTasks, then one MetricGoalDatum per date, then one Goal per goal, then
 * Fragments and SingleDayMetricGoalDataFragment. Each nested type's marshaller writes its fields
 * back in the same order as the static $responseFields table that its mapper reads from.
 */
package com.fentevia.midtier_android.midTierOperations.customerTasks;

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
import com.fentevia.midtier_android.midTierOperations.fragment.SingleDayMetricGoalDataFragment;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;
import com.fentevia.midtier_android.midTierOperations.type.MetricGoalDataInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * The member's metric goals, day by day, with the values logged towards them.
 */
public final class GetMetricGoalsQuery implements Query<GetMetricGoalsQuery.Data, GetMetricGoalsQuery.Data, GetMetricGoalsQuery.Variables> {
  /**
   * Returned by operationId(). The request composer uses this id when the caller asks for
   * automatic persisted queries.
   */
  public static final String OPERATION_ID = "b4c16496f29da75a4d6b6fe260376ed1d1bfe3ff75738bc07f0071a2b584781f";

  /**
   * Minified once, when the class loads. The fragment definition has to be part of the same
   * document because the goals selection spreads it. The field names here must match the
   * ResponseField entries in the nested classes, or the mappers will look up keys the response
   * does not contain.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetMetricGoals($input: MetricGoalDataInput!) {\n"
        + "  customerTasks {\n"
        + "    __typename\n"
        + "    metricGoalData(input: $input) {\n"
        + "      __typename\n"
        + "      date\n"
        + "      goals {\n"
        + "        __typename\n"
        + "        ...SingleDayMetricGoalDataFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment SingleDayMetricGoalDataFragment on SingleDayMetricGoalData {\n"
        + "  __typename\n"
        + "  metricValue\n"
        + "  metricValueString\n"
        + "  unit\n"
        + "  goalType\n"
        + "  goalValue\n"
        + "  goalValueString\n"
        + "  metricKey\n"
        + "  metricUrn\n"
        + "  metricName\n"
        + "  goalUrn\n"
        + "}"
  );

  /**
   * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMetricGoals";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request composed from this instance
   * carries the same input.
   */
  private final GetMetricGoalsQuery.Variables variables;

  /**
   * A null input fails here, before any request can be composed.
   */
  public GetMetricGoalsQuery(@NotNull MetricGoalDataInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetMetricGoalsQuery.Variables(input);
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
   * The response data type and the wrapped type are the same class, so parsed data is passed
   * through unchanged.
   */
  @Override
  public GetMetricGoalsQuery.Data wrapData(GetMetricGoalsQuery.Data data) {
    return data;
  }

  @Override
  public GetMetricGoalsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Each mapper builds its own child mappers.
   */
  @Override
  public ResponseFieldMapper<GetMetricGoalsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Defaults: automatic persisted queries are off, and the full query text is included in the
   * body.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Every other composeRequestBody overload ends up in this call. The scalar adapters decide how
   * custom scalars in the variables are encoded.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The scalar adapters passed here are the ones used to decode the date field of each
   * MetricGoalDatum.
   */
  @Override
  @NotNull
  public Response<GetMetricGoalsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMetricGoalsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, so byte-string input goes through the same stream-based
   * parse.
   */
  @Override
  @NotNull
  public Response<GetMetricGoalsQuery.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetMetricGoalsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Offers a second way to build the query. The input field stays unset until input(...) is
   * called.
   */
  public static final class Builder {
    private @NotNull MetricGoalDataInput input;

    Builder() {
    }

    public Builder input(@NotNull MetricGoalDataInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails with "input == null" if input(...) was never called or was given null.
     */
    public GetMetricGoalsQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetMetricGoalsQuery(input);
    }
  }

  /**
   * Holds the single query variable. The key "input" must match the $input variable declared in
   * QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull MetricGoalDataInput input;

    /**
     * LinkedHashMap keeps insertion order, so the variables are listed in the order they were
     * added. The map is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull MetricGoalDataInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull MetricGoalDataInput input() {
      return input;
    }

    /**
     * Callers get a read-only view, so they cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable by delegating to the input's own marshaller. The null branch produces a
     * JSON null instead of throwing.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the response. customerTasks is its only field.
   */
  public static class Data implements Operation.Data {
    /**
     * Marks customerTasks as non-optional. A missing or null value is rejected by the
     * constructor's null check when the mapper builds Data.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("customerTasks", "customerTasks", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final CustomerTasks customerTasks;

    /**
     * Together with the two hash fields below, caches the results of toString and hashCode.
     * Because they are volatile, a thread that sees the cached value also sees the finished
     * result, not a partial one.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull CustomerTasks customerTasks) {
      this.customerTasks = Utils.checkNotNull(customerTasks, "customerTasks == null");
    }

    @NotNull
    public CustomerTasks customerTasks() {
      return this.customerTasks;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The index refers to $responseFields above. Index 0 is the only entry.
          writer.writeObject($responseFields[0], customerTasks.marshaller());
        }
      };
    }

    /**
     * Builds the string on first call and returns the cached copy after that.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "customerTasks=" + customerTasks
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
        return this.customerTasks.equals(that.customerTasks);
      }
      return false;
    }

    /**
     * Computes 1000003 XOR customerTasks.hashCode() once and then stores it. For example, a child
     * hash of 0 gives 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= customerTasks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object and delegates its contents to one reusable CustomerTasks.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CustomerTasks.Mapper customerTasksFieldMapper = new CustomerTasks.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader only forwards to customerTasksFieldMapper. The nested reader it
        // receives is scoped to the customerTasks JSON object.
        final CustomerTasks customerTasks = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CustomerTasks>() {
          @Override
          public CustomerTasks read(ResponseReader reader) {
            return customerTasksFieldMapper.map(reader);
          }
        });
        return new Data(customerTasks);
      }
    }
  }

  /**
   * Wraps the per-date goal data. __typename is read and written back so the server's type name is
   * kept alongside the data.
   */
  public static class CustomerTasks {
    /**
     * The argument map says that metricGoalData's "input" argument refers to the query variable
     * named "input", not to a literal value. Its value is therefore resolved from
     * Variables.valueMap.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("metricGoalData", "metricGoalData", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final List<MetricGoalDatum> metricGoalData;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CustomerTasks(@NotNull String __typename, @NotNull List<MetricGoalDatum> metricGoalData) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // An empty list is allowed here; only null is rejected.
      this.metricGoalData = Utils.checkNotNull(metricGoalData, "metricGoalData == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public List<MetricGoalDatum> metricGoalData() {
      return this.metricGoalData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each MetricGoalDatum with its own marshaller, in list order.
          writer.writeList($responseFields[1], metricGoalData, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MetricGoalDatum $item : (List<MetricGoalDatum>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CustomerTasks{"
          + "__typename=" + __typename + ", "
          + "metricGoalData=" + metricGoalData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomerTasks) {
        CustomerTasks that = (CustomerTasks) o;
        // List.equals compares element by element in order, so the same dates in a different order
        // are not equal.
        return this.__typename.equals(that.__typename)
         && this.metricGoalData.equals(that.metricGoalData);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int arithmetic wrapping on
      // overflow. For example, if both field hashes were 0: (1 * 1000003) ^ 0 = 1000003, and then
      // 1000003 * 1000003 = 1000006000009 wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= metricGoalData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One MetricGoalDatum.Mapper instance is reused for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<CustomerTasks> {
      final MetricGoalDatum.Mapper metricGoalDataFieldMapper = new MetricGoalDatum.Mapper();

      @Override
      public CustomerTasks map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Calls the item reader once per array element and collects the results in array order.
        final List<MetricGoalDatum> metricGoalData = reader.readList($responseFields[1], new ResponseReader.ListReader<MetricGoalDatum>() {
          @Override
          public MetricGoalDatum read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MetricGoalDatum>() {
              @Override
              public MetricGoalDatum read(ResponseReader reader) {
                return metricGoalDataFieldMapper.map(reader);
              }
            });
          }
        });
        return new CustomerTasks(__typename, metricGoalData);
      }
    }
  }

  /**
   * One date's entry: the date itself plus the goals that apply on that date.
   */
  public static class MetricGoalDatum {
    /**
     * The date is declared as the DATE custom scalar. It is converted to and from a Joda LocalDate
     * by whichever adapter the parse or compose call was given for CustomType.DATE.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("goals", "goals", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @NotNull final org.joda.time.LocalDate date;

    @NotNull final List<Goal> goals;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MetricGoalDatum(@NotNull String __typename, @NotNull org.joda.time.LocalDate date, @NotNull List<Goal> goals) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.goals = Utils.checkNotNull(goals, "goals == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public org.joda.time.LocalDate date() {
      return this.date;
    }

    @NotNull
    public List<Goal> goals() {
      return this.goals;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because entry 1 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
          writer.writeList($responseFields[2], goals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Writes each goal in list order, using that goal's own marshaller.
              for (Goal $item : (List<Goal>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MetricGoalDatum{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "goals=" + goals
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MetricGoalDatum) {
        MetricGoalDatum that = (MetricGoalDatum) o;
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.goals.equals(that.goals);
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
        // The date contributes through LocalDate.hashCode, so two entries for the same calendar
        // day with equal goals hash the same.
        h ^= date.hashCode();
        h *= 1000003;
        h ^= goals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MetricGoalDatum> {
      final Goal.Mapper goalsFieldMapper = new Goal.Mapper();

      @Override
      public MetricGoalDatum map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The returned value is assigned to LocalDate directly. This depends on the registered
        // DATE adapter producing that type.
        final org.joda.time.LocalDate date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<Goal> goals = reader.readList($responseFields[2], new ResponseReader.ListReader<Goal>() {
          @Override
          public Goal read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Goal>() {
              @Override
              public Goal read(ResponseReader reader) {
                return goalsFieldMapper.map(reader);
              }
            });
          }
        });
        return new MetricGoalDatum(__typename, date, goals);
      }
    }
  }

  /**
   * One goal within a date. All of its data fields come from the spread fragment, reached through
   * fragments().
   */
  public static class Goal {
    /**
     * Goal.Mapper reads only entry 0. Entry 1 records the fragment spread for the marshaller and
     * the field table, while Fragments.Mapper keeps its own matching entry for reading.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Goal(@NotNull String __typename, @NotNull Fragments fragments) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same response object as the goal's
          // __typename, not nested under a separate key. This mirrors how a spread is flattened in
          // the JSON.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Goal{"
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
      if (o instanceof Goal) {
        Goal that = (Goal) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same folding as the other hashCode methods: 1000003 times (1000003 XOR the typename hash),
      // then XOR the fragments hash.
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

    public static final class Mapper implements ResponseFieldMapper<Goal> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Goal map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment fields are read from the goal's own JSON
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Goal(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into a goal. It is kept in a separate object so the fragment
     * type can be shared with other queries that spread it.
     */
    public static class Fragments {
      final @NotNull SingleDayMetricGoalDataFragment singleDayMetricGoalDataFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SingleDayMetricGoalDataFragment singleDayMetricGoalDataFragment) {
        this.singleDayMetricGoalDataFragment = Utils.checkNotNull(singleDayMetricGoalDataFragment, "singleDayMetricGoalDataFragment == null");
      }

      public @NotNull SingleDayMetricGoalDataFragment singleDayMetricGoalDataFragment() {
        return this.singleDayMetricGoalDataFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller, which writes every fragment field into
            // the current object.
            writer.writeFragment(singleDayMetricGoalDataFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "singleDayMetricGoalDataFragment=" + singleDayMetricGoalDataFragment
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
          // Equality rests entirely on the fragment object's own equals.
          return this.singleDayMetricGoalDataFragment.equals(that.singleDayMetricGoalDataFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= singleDayMetricGoalDataFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Field table used only for reading. Its single fragment entry matches entry 1 of Goal's
         * table.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SingleDayMetricGoalDataFragment.Mapper singleDayMetricGoalDataFragmentFieldMapper = new SingleDayMetricGoalDataFragment.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader) {
          // The anonymous reader forwards to the fragment's own mapper. The fragment fields are
          // taken from the same JSON object that holds the goal's __typename.
          final SingleDayMetricGoalDataFragment singleDayMetricGoalDataFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SingleDayMetricGoalDataFragment>() {
            @Override
            public SingleDayMetricGoalDataFragment read(ResponseReader reader) {
              return singleDayMetricGoalDataFragmentFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment result, so each Goal must carry fragment data.
          return new Fragments(singleDayMetricGoalDataFragment);
        }
      }
    }
  }
}
