/*
 * Defines the GraphQL query GetMetricGoals, which sends one MetricGoalDataInput variable and reads
 * back, under customerTasks, a list of entries that each carry a date and a list of goals.
 * GetMetricGoalsQuery, built directly or through Builder, holds the Variables and supplies the
 * query text, the operation name and the root Data.Mapper. Parsing runs top-down: Data.Mapper
 * calls CustomerTasks.Mapper, then MetricGoalDatum.Mapper, then Goal.Mapper, which reads the
 * spread SingleDayMetricGoalDataFragment through Goal.Fragments.Mapper. Each value class's
 * marshaller writes the same tree back out in the same field order, and each caches its toString
 * and hashCode in volatile fields.
 */
package com.fentevia.client.midTierOperations.customerTasks;

import com.fentevia.client.midTierOperations.fragment.SingleDayMetricGoalDataFragment;
import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.MetricGoalDataInput;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.InputFieldMarshaller;
import j.a.a.j.InputFieldWriter;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.UnmodifiableMapBuilder;
import j.a.a.j.u.Utils;
import j.a.a.o.QueryDocumentMinifier;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * Data is used for both the raw and the wrapped result type, so wrapData has nothing to convert.
 */
public final class GetMetricGoalsQuery implements Query<GetMetricGoalsQuery.Data, GetMetricGoalsQuery.Data, GetMetricGoalsQuery.Variables> {
    /**
     * Fixed constant returned by operationId(); it is never computed from the query text at
     * runtime.
     */
    public static final String OPERATION_ID = "b4c16496f29da75a4d6b6fe260376ed1d1bfe3ff75738bc07f0071a2b584781f";
    /**
     * The document holds the query and the fragment definition it spreads, so the text is complete
     * on its own. Any field added here must also be added to the matching $responseFields array,
     * Mapper and marshaller, or it will not be read or written.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMetricGoals($input: MetricGoalDataInput!) {\n  customerTasks {\n    __typename\n    metricGoalData(input: $input) {\n      __typename\n      date\n      goals {\n        __typename\n        ...SingleDayMetricGoalDataFragment\n      }\n    }\n  }\n}\nfragment SingleDayMetricGoalDataFragment on SingleDayMetricGoalData {\n  __typename\n  metricValue\n  metricValueString\n  unit\n  goalType\n  goalValue\n  goalValueString\n  metricKey\n  metricUrn\n  metricName\n  goalUrn\n}");
    /**
     * Anonymous OperationName whose name() matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetMetricGoals";
        }
    };
    
    /**
     * Created once in the constructor and never replaced, so variables() returns the same instance
     * on every call.
     */
    private final Variables variables;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both construction paths end here, so a null input is rejected even when the Builder is
     * bypassed.
     */
    public GetMetricGoalsQuery(MetricGoalDataInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public GetMetricGoalsQuery.Variables variables() {
        return variables;
    }

    /**
     * A new root mapper is returned on each call; it builds its own chain of child mappers through
     * field initializers.
     */
    public ResponseFieldMapper<GetMetricGoalsQuery.Data> responseFieldMapper() {
        return new GetMetricGoalsQuery.Data.Mapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the argument unchanged because the wrapped and raw data types are the same class.
     */
    public GetMetricGoalsQuery.Data wrapData(GetMetricGoalsQuery.Data data) {
        return data;
    }


    /**
     * Mutable holder for the single variable; it may be reused, and each build() call creates a
     * new query from the current input.
     */
    public static final class Builder {
        private MetricGoalDataInput input;

        Builder() {
        }

        /**
         * Null is accepted here and only rejected when build() is called.
         */
        public GetMetricGoalsQuery.Builder input(MetricGoalDataInput input) {
            this.input = input;
            return this;
        }

        /**
         * Checks for null before construction, so a builder whose input was never set fails at
         * this point.
         */
        public GetMetricGoalsQuery build() {
            Utils.checkNotNull(input, "input == null");
            return new GetMetricGoalsQuery(input);
        }
    }

    /**
     * Keeps the input both as a typed field and as the single "input" entry of valueMap, and the
     * two are set together in the constructor.
     */
    public static final class Variables extends Operation.Variables {
        private final MetricGoalDataInput input;
        /**
         * LinkedHashMap keeps entries in insertion order; transient keeps it out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap;
        
        Variables(MetricGoalDataInput input) {
            this.valueMap = new LinkedHashMap<String, Object>();
            this.input = input;
            // The key "input" matches the $input variable name in QUERY_DOCUMENT.
            this.valueMap.put("input", input);
        }

        public MetricGoalDataInput input() {
            return this.input;
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables, although the view
         * still reflects the backing map.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the input as a nested object by delegating to the MetricGoalDataInput's own
         * marshaller, under the same "input" name used in valueMap.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) {
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the response tree, holding the single customerTasks object selected at the top of
     * the query.
     */
    public static class Data implements Operation.Data {
        /**
         * Index 0 is the customerTasks object field; the marshaller and Mapper both address it by
         * that index, so the array order must stay in step with them.
         */
        static final ResponseField[] $responseFields;
        final CustomerTasks customerTasks;
        /**
         * Caches for toString and hashCode. volatile makes a value written by one thread visible
         * to others, and a race only recomputes the same result because the fields are final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        static {
            $responseFields = new ResponseField[]{ResponseField.forObject("customerTasks", "customerTasks", (Map)null, false, Collections.emptyList())};
        }

        /**
         * The customerTasks value is required; the object returned by checkNotNull is stored cast
         * back to CustomerTasks.
         */
        public Data(CustomerTasks customerTasks) {
            this.customerTasks = (CustomerTasks)Utils.checkNotNull(customerTasks, "customerTasks == null");
        }

        public CustomerTasks customerTasks() {
            return this.customerTasks;
        }

        /**
         * Writes customerTasks through the response field at index 0, delegating the nested
         * content to CustomerTasks' own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.customerTasks.marshaller());
                }
            };
        }

        /**
         * Built on first call and then reused; the text includes the nested objects' own toString
         * output.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{customerTasks=" + this.customerTasks + "}";
            }

            return this.$toString;
        }

        /**
         * The labeled block lets a single exit set result: true only when o is a Data whose
         * customerTasks is equal, and false for null, other types or unequal content.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                check: {
                    if (o instanceof GetMetricGoalsQuery.Data) {
                        GetMetricGoalsQuery.Data that = (GetMetricGoalsQuery.Data)o;
                        if (this.customerTasks.equals(that.customerTasks)) {
                            result = true;
                            break check;
                        }
                    }

                    result = false;
                }

                return result;
            }
        }

        /**
         * hashCode is computed once and flagged as memoized. With one field the result is 1000003
         * XOR customerTasks.hashCode(); for example, a child hash of 5 gives 1000003 ^ 5 =
         * 1000006.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.customerTasks.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * One CustomerTasks.Mapper is created per Data.Mapper and reused for each read.
         */
        public static final class Mapper implements ResponseFieldMapper<GetMetricGoalsQuery.Data> {
            final GetMetricGoalsQuery.CustomerTasks.Mapper customerTasksFieldMapper = new GetMetricGoalsQuery.CustomerTasks.Mapper();

            public Mapper() {
            }

            /**
             * readObject positions the reader on the customerTasks field and passes the nested
             * reader to the child mapper. The Data constructor rejects a null result, so a missing
             * customerTasks fails here.
             */
            public GetMetricGoalsQuery.Data map(ResponseReader reader) {
                CustomerTasks customerTasks = (CustomerTasks)reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<CustomerTasks>() {
                    public CustomerTasks read(ResponseReader reader) {
                        return Mapper.this.customerTasksFieldMapper.map(reader);
                    }
                });
                return new GetMetricGoalsQuery.Data(customerTasks);
            }
        }
    }

    /**
     * Holds the __typename and the list of per-date entries returned by metricGoalData.
     */
    public static class CustomerTasks {
        static final ResponseField[] $responseFields;
        final String __typename;
        final List<MetricGoalDatum> metricGoalData;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        static {
            // Index 0 is __typename and index 1 is the metricGoalData list. The argument map
            // {input: {kind: Variable, variableName: input}} ties the field's input argument to
            // the $input query variable, matching metricGoalData(input: $input) in the document.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("metricGoalData", "metricGoalData", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())};
        }

        /**
         * Both values are required. The list is stored by reference and not copied, so the cached
         * toString and hashCode assume it is not changed afterwards.
         */
        public CustomerTasks(String __typename, List<MetricGoalDatum> metricGoalData) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.metricGoalData = (List)Utils.checkNotNull(metricGoalData, "metricGoalData == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<MetricGoalDatum> metricGoalData() {
            return this.metricGoalData;
        }

        /**
         * Writes fields in array order: the typename first, then each list item as an object
         * through that item's own marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CustomerTasks.$responseFields[0], CustomerTasks.this.__typename);
                    writer.writeList(CustomerTasks.$responseFields[1], CustomerTasks.this.metricGoalData, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List from the ListWriter callback is cast to the element
                            // type this class stores.
                            for (MetricGoalDatum item : (List<MetricGoalDatum>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CustomerTasks{__typename=" + this.__typename + ", metricGoalData=" + this.metricGoalData + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only when o is a CustomerTasks with equal __typename and an equal metricGoalData
         * list, where list equality compares elements in order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                if (o instanceof CustomerTasks) {
                    check: {
                        CustomerTasks that = (CustomerTasks)o;
                        if (this.__typename.equals(that.__typename) && this.metricGoalData.equals(that.metricGoalData)) {
                            result = true;
                            break check;
                        }

                        result = false;
                    }
                } else {
                    result = false;
                }

                return result;
            }
        }

        /**
         * Each field is folded in as h = h * 1000003 ^ field hash, starting from 1, with int
         * overflow wrapping silently. For example, hashes 5 and 7 give (1000006 * 1000003) ^ 7 in
         * 32-bit arithmetic.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.metricGoalData.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one MetricGoalDatum.Mapper, reused for every element of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetMetricGoalsQuery.CustomerTasks> {
            final GetMetricGoalsQuery.MetricGoalDatum.Mapper metricGoalDatumFieldMapper = new GetMetricGoalsQuery.MetricGoalDatum.Mapper();

            public Mapper() {
            }

            /**
             * Reads in the same order as $responseFields: the typename string first, then the
             * list, whose items are each read as an object and mapped by the element mapper.
             */
            public GetMetricGoalsQuery.CustomerTasks map(ResponseReader reader) {
                String __typename = reader.readString(CustomerTasks.$responseFields[0]);
                List<MetricGoalDatum> metricGoalData = reader.readList(CustomerTasks.$responseFields[1], new ResponseReader.ListReader<MetricGoalDatum>() {
                    public MetricGoalDatum read(ResponseReader.ListItemReader listItemReader) {
                        return (MetricGoalDatum)listItemReader.readObject(new ResponseReader.ObjectReader<MetricGoalDatum>() {
                            public MetricGoalDatum read(ResponseReader reader) {
                                return Mapper.this.metricGoalDatumFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetMetricGoalsQuery.CustomerTasks(__typename, metricGoalData);
            }
        }
    }

    /**
     * One entry of metricGoalData: a Joda-Time LocalDate plus the goals reported for it.
     */
    public static class MetricGoalDatum {
        static final ResponseField[] $responseFields;
        final String __typename;
        final LocalDate date;
        final List<Goal> goals;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        static {
            // Index 1 must stay the forCustomType entry, because the marshaller and Mapper cast
            // $responseFields[1] to ResponseField.CustomTypeField. Reordering the array would make
            // that cast fail at runtime.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("date", "date", (Map)null, false, CustomType.DATE, Collections.emptyList()), ResponseField.forList("goals", "goals", (Map)null, false, Collections.emptyList())};
        }

        /**
         * All three values are required; the goals list is kept by reference, like the list in
         * CustomerTasks.
         */
        public MetricGoalDatum(String __typename, LocalDate date, List<Goal> goals) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.date = (LocalDate)Utils.checkNotNull(date, "date == null");
            this.goals = (List)Utils.checkNotNull(goals, "goals == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public LocalDate date() {
            return this.date;
        }

        public List<Goal> goals() {
            return this.goals;
        }

        /**
         * Writes the typename, then the date through the DATE custom type, then each goal through
         * the goal's own marshaller, in the same order as $responseFields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MetricGoalDatum.$responseFields[0], MetricGoalDatum.this.__typename);
                    // The cast relies on index 1 having been built by forCustomType, so the writer
                    // converts the LocalDate with the DATE custom type.
                    writer.writeCustom((ResponseField.CustomTypeField) MetricGoalDatum.$responseFields[1], MetricGoalDatum.this.date);
                    writer.writeList(MetricGoalDatum.$responseFields[2], MetricGoalDatum.this.goals, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Goal item : (List<Goal>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "MetricGoalDatum{__typename=" + this.__typename + ", date=" + this.date + ", goals=" + this.goals + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only when o is a MetricGoalDatum and the typename, date and goals list are all
         * equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                if (o instanceof MetricGoalDatum) {
                    check: {
                        MetricGoalDatum that = (MetricGoalDatum)o;
                        if (this.__typename.equals(that.__typename) && this.date.equals(that.date) && this.goals.equals(that.goals)) {
                            result = true;
                            break check;
                        }

                        result = false;
                    }
                } else {
                    result = false;
                }

                return result;
            }
        }

        /**
         * Combines the three field hashes in declaration order with the same multiply-and-XOR fold
         * used by the other classes, and is computed once.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.date.hashCode();
                h = h * 1000003 ^ this.goals.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Goal.Mapper, reused for every goal in every list this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetMetricGoalsQuery.MetricGoalDatum> {
            final Goal.Mapper goalFieldMapper = new Goal.Mapper();

            public Mapper() {
            }

            public GetMetricGoalsQuery.MetricGoalDatum map(ResponseReader reader) {
                String __typename = reader.readString(MetricGoalDatum.$responseFields[0]);
                // readCustomType returns Object, converted through the DATE custom type, and the
                // result is cast to LocalDate. The constructor then rejects a null date.
                LocalDate date = (LocalDate)reader.readCustomType((ResponseField.CustomTypeField) MetricGoalDatum.$responseFields[1]);
                // Each list item is read as an object and handed to the shared Goal.Mapper.
                List<Goal> goals = reader.readList(MetricGoalDatum.$responseFields[2], new ResponseReader.ListReader<Goal>() {
                    public Goal read(ResponseReader.ListItemReader listItemReader) {
                        return (Goal)listItemReader.readObject(new ResponseReader.ObjectReader<Goal>() {
                            public Goal read(ResponseReader reader) {
                                return Mapper.this.goalFieldMapper.map(reader);
                            }
                        });
                    }
                });


                return new GetMetricGoalsQuery.MetricGoalDatum(__typename, date, goals);
            }
        }
    }

    /**
     * A goal whose content comes only from the spread SingleDayMetricGoalDataFragment, held in
     * Fragments next to the __typename.
     */
    public static class Goal {
        /**
         * Both entries use the name __typename. Index 0 reads the string value, and index 1 is the
         * fragment entry restricted to the type SingleDayMetricGoalData, which drives
         * readConditional in the Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("SingleDayMetricGoalData"))};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values are required, so a Goal always carries a Fragments instance.
         */
        public Goal(String __typename, Fragments fragments) {
            this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = (Fragments)Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragment marshaller write its fields into the same
         * writer, so they appear flat beside __typename as they do in the spread selection.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Goal.$responseFields[0], Goal.this.__typename);
                    Goal.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Goal{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only when o is a Goal with an equal typename and equal Fragments.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                if (o instanceof Goal) {
                    check: {
                        Goal that = (Goal)o;
                        if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
                            result = true;
                            break check;
                        }

                        result = false;
                    }
                } else {
                    result = false;
                }

                return result;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Fragments.Mapper, reused for each goal this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Goal> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            public Goal map(ResponseReader reader) {
                String __typename = reader.readString(Goal.$responseFields[0]);
                // readConditional uses the fragment entry at index 1 and passes the matched type
                // name and the reader to Fragments.Mapper. The Goal constructor then rejects a
                // null Fragments.
                Fragments fragments = (Fragments)reader.readConditional(Goal.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Goal(__typename, fragments);
            }
        }

        /**
         * Wraps the one fragment this selection spreads; equality and hashing depend only on that
         * fragment.
         */
        public static class Fragments {
            final SingleDayMetricGoalDataFragment singleDayMetricGoalDataFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public Fragments(SingleDayMetricGoalDataFragment singleDayMetricGoalDataFragment) {
                this.singleDayMetricGoalDataFragment = (SingleDayMetricGoalDataFragment)Utils.checkNotNull(singleDayMetricGoalDataFragment, "singleDayMetricGoalDataFragment == null");
            }

            public SingleDayMetricGoalDataFragment singleDayMetricGoalDataFragment() {
                return this.singleDayMetricGoalDataFragment;
            }

            /**
             * The null check cannot skip anything for objects built through the constructor,
             * because the constructor rejects null. The fragment writes its own fields directly
             * into the given writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        SingleDayMetricGoalDataFragment $singleDayMetricGoalDataFragment = Fragments.this.singleDayMetricGoalDataFragment;
                        if ($singleDayMetricGoalDataFragment != null) {
                            $singleDayMetricGoalDataFragment.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{singleDayMetricGoalDataFragment=" + this.singleDayMetricGoalDataFragment + "}";
                }

                return this.$toString;
            }

            /**
             * true when o is Fragments with an equal fragment, false otherwise, including for
             * null.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    boolean result;
                    if (o instanceof Fragments) {
                        Fragments that = (Fragments)o;
                        result = this.singleDayMetricGoalDataFragment.equals(that.singleDayMetricGoalDataFragment);
                    } else {
                        result = false;
                    }

                    return result;
                }
            }

            /**
             * Computed once: 1000003 XOR the fragment's hashCode, so a fragment hash of 5 gives
             * 1000006.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h = h * 1000003 ^ this.singleDayMetricGoalDataFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Implements the fragment variant of the mapper interface, which also receives the
             * matched type name.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<GetMetricGoalsQuery.Goal.Fragments> {
                final SingleDayMetricGoalDataFragment.Mapper singleDayMetricGoalDataFragmentFieldMapper = new SingleDayMetricGoalDataFragment.Mapper();

                public Mapper() {
                }

                /**
                 * conditionalType is not consulted: the fragment mapper always reads from the same
                 * reader the parent Goal fields came from.
                 */
                public GetMetricGoalsQuery.Goal.Fragments map(ResponseReader reader, String conditionalType) {
                    SingleDayMetricGoalDataFragment singleDayMetricGoalDataFragment = this.singleDayMetricGoalDataFragmentFieldMapper.map(reader);
                    // Guards the fragment mapper's result before construction; the constructor
                    // repeats the same check.
                    Utils.checkNotNull(singleDayMetricGoalDataFragment, "singleDayMetricGoalDataFragment == null");
                    return new GetMetricGoalsQuery.Goal.Fragments(singleDayMetricGoalDataFragment);
                }
            }
        }
    }
}
