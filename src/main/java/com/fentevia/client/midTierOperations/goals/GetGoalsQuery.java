/*
 * Describes one GraphQL read, GetGoals, for an Apollo client and turns its JSON response into a
 * chain of immutable value objects: Data holds Goals, Goals holds Goals1, Goals1 holds a list of
 * Item, and each Item holds a GoalFragment through Item.Fragments. A caller builds the query from
 * a non-null GoalsInput, either directly or through Builder. Variables then exposes that input
 * under the key "input", which the query text uses as $input. Each value class has a static
 * $responseFields array that its nested Mapper reads from and its marshaller writes back to in the
 * same index order. Each value class also caches its toString and hashCode after the first call.
 */
package com.fentevia.client.midTierOperations.goals;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.fentevia.client.midTierOperations.fragment.GoalFragment;
import com.fentevia.client.midTierOperations.type.GoalsInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses Data as both the raw and the wrapped result type, so no conversion step sits between
 * parsing and the caller.
 */
public final class GetGoalsQuery implements Query<GetGoalsQuery.Data, GetGoalsQuery.Data, GetGoalsQuery.Variables> {
    /**
     * Fixed identifier handed to the client through operationId(); this class never reads or
     * changes it.
     */
    public static final String OPERATION_ID = "6b00bff39f04de4b64135ae260b25b4e355a3253c5242188c141a534938495fe";

    /**
     * Full query text, including every fragment the selection pulls in: GoalFragment spreads
     * MetricTaskFragment and GoalTemplateFragment, MetricTaskFragment spreads CustomerTaskFragment
     * and TimestampValueFragment, and GoalTemplateFragment spreads MetricFragment twice. It is
     * minified once when the class loads. The nesting goals → goals(input) → items → GoalFragment
     * is the shape the Mapper chain below expects.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetGoals($input: GoalsInput!) {\n  goals {\n    __typename\n    goals(input: $input) {\n      __typename\n      items {\n        __typename\n        ...GoalFragment\n      }\n    }\n  }\n}\nfragment GoalFragment on Goal {\n  __typename\n  endTime\n  paceAmount\n  paceDaySpan\n  resourceUri\n  startAmount\n  startTime\n  targetAmount\n  tasks {\n    __typename\n    ...MetricTaskFragment\n  }\n  template {\n    __typename\n    ...GoalTemplateFragment\n  }\n  totalAmount\n  user\n  uuid\n}\nfragment MetricTaskFragment on MetricTask {\n  __typename\n  ...CustomerTaskFragment\n  dailyMetricGoalFloat\n  dailyMetricGoalType\n  historicalData {\n    __typename\n    ...TimestampValueFragment\n  }\n  metricUri\n  repetitions\n  repetitionsPeriod\n  urn\n}\nfragment CustomerTaskFragment on CustomerTask {\n  __typename\n  created\n  creator\n  endDate\n  resourceUri\n  startDate\n  type\n  user\n}\nfragment TimestampValueFragment on TimestampValue {\n  __typename\n  date\n  value\n}\nfragment GoalTemplateFragment on GoalTemplate {\n  __typename\n  commitmentMessage\n  description\n  goalDefault {\n    __typename\n    amount\n    amountIncrement\n    maxAmount\n    minAmount\n  }\n  ghostImage\n  ghostImageAndroid\n  ghostImageIos\n  icon\n  introVideoUrl\n  journeyDescription\n  metric {\n    __typename\n    ...MetricFragment\n  }\n  metricResourceUri\n  goalTemplateMetricRelations {\n    __typename\n    defaultRepetition\n    defaultRepetitionPeriod\n    metric {\n      __typename\n      ...MetricFragment\n    }\n    metricResourceUri\n    progressable\n    taskType\n  }\n  paceDefault {\n    __typename\n    amount\n    amountIncrement\n    daySpan\n    maxAmount\n    minAmount\n  }\n  paceMessage\n  resourceUri\n  title\n  uuid\n}\nfragment MetricFragment on Metric {\n  __typename\n  canHaveTask\n  chartType\n  choices\n  color\n  displayAggregates\n  displayBestFit\n  displayRanges {\n    __typename\n    end\n    label\n    start\n  }\n  displayUnits\n  displayUnitsSingular\n  form\n  group\n  healthkitIdentifier\n  icon\n  key\n  maxValue\n  measurementType\n  minValue\n  name\n  precision\n  rangeBoundLower\n  rangeBoundUpper\n  rangeDefaultLower\n  rangeDefaultUpper\n  resampleHow\n  resourceUri\n  sensitive\n  showInProfile\n  sourceChoices\n  taskResampleHow\n  taskType\n  taskUnits\n  taskUnitsSingular\n  units\n  urn\n}");

    /**
     * The name returned here matches the operation name "GetGoals" inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetGoals";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same instance.
     */
    private final GetGoalsQuery.Variables variables;

    /**
     * Fails at once through checkNotNull when input is null. Builder.build() routes through this
     * same check.
     */
    public GetGoalsQuery(GoalsInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new GetGoalsQuery.Variables(input);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Returns a new root mapper on each call; parsing of a whole response starts here and descends
     * through the nested Mapper classes.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public GetGoalsQuery.Variables variables() {
        return this.variables;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging for the single required argument. input(...) accepts null and keeps only the
     * last value set; the null check is made only in build().
     */
    public static final class Builder {
        private GoalsInput input;

        Builder() {
        }

        public GetGoalsQuery.Builder input(GoalsInput input) {
            this.input = input;
            return this;
        }

        /**
         * Checks here and then again in the constructor, so a Builder left without input cannot
         * produce a query.
         */
        public GetGoalsQuery build() {
            Utils.checkNotNull(this.input, "input == null");
            return new GetGoalsQuery(this.input);
        }
    }

    /**
     * Carries the operation's single variable. The constructor is package-private, so outside code
     * obtains an instance only through GetGoalsQuery.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order. The map only ever holds the one "input" entry, and
         * being transient it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final GoalsInput input;

        Variables(GoalsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public GoalsInput input() {
            return this.input;
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables; the backing map is
         * not copied.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the variable under the same key "input" that valueMap() uses and the query text
         * names $input, delegating the nested fields to GoalsInput's own marshaller. The result is
         * a variables object of the form {"input": {...}}.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", GetGoalsQuery.Variables.this.input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the response, holding the single non-null top-level goals object.
     */
    public static class Data implements Operation.Data {
        /**
         * Index 0 is the only entry: an object field named "goals" with no arguments, marked not
         * optional (the false flag). Both the Mapper and marshaller below use this index.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("goals", "goals", null, false, Collections.emptyList())};
        final GetGoalsQuery.Goals goals;
        /**
         * These three caches are filled lazily by toString and hashCode. They are safe to reuse
         * because every data field is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(GetGoalsQuery.Goals goals) {
            Utils.checkNotNull(goals, "goals == null");
            this.goals = goals;
        }

        public GetGoalsQuery.Goals goals() {
            return this.goals;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes goals at field 0 and lets Goals write its own nested fields.
                    writer.writeObject(GetGoalsQuery.Data.$responseFields[0], GetGoalsQuery.Data.this.goals.marshaller());
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Data{goals=" + this.goals + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof Data)) {
                return false;
            } else {
                GetGoalsQuery.Data that = (GetGoalsQuery.Data)o;
                // The instanceof test also rejects null; equality rests only on goals.
                return this.goals.equals(that.goals);
            }
        }

        /**
         * With one field the hash is (1 * 1000003) ^ goals.hashCode(). $hashCode is written before
         * the volatile flag, so a thread that sees the flag set also sees the stored value.
         */
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.goals.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Mapper and reused for every response this Mapper parses.
             */
            final GetGoalsQuery.Goals.Mapper goalsFieldMapper = new GetGoalsQuery.Goals.Mapper();

            public Mapper() {
            }

            public Data map(ResponseReader reader) {
                // Reads field 0 as an object and hands its nested reader to Goals.Mapper.
                GetGoalsQuery.Goals goals = (GetGoalsQuery.Goals)reader.readObject(GetGoalsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetGoalsQuery.Goals>() {
                    public GetGoalsQuery.Goals read(ResponseReader reader) {
                        return Mapper.this.goalsFieldMapper.map(reader);
                    }
                });
                // The Data constructor rejects a null goals value, so a missing top-level object
                // fails here instead of yielding an empty Data.
                return new Data(goals);
            }
        }
    }

    /**
     * Middle layer of the response: a __typename plus the inner goals object, which is the field
     * that carries the input argument.
     */
    public static class Goals {
        static final ResponseField[] $responseFields;
        final String __typename;
        final GetGoalsQuery.Goals1 goals;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Goals(String __typename, GetGoalsQuery.Goals1 goals) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(goals, "goals == null");
            this.goals = goals;
        }

        public String __typename() {
            return this.__typename;
        }

        public GetGoalsQuery.Goals1 goals() {
            return this.goals;
        }

        /**
         * Writes __typename first, then the nested goals object, in the same order as
         * $responseFields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetGoalsQuery.Goals.$responseFields[0], GetGoalsQuery.Goals.this.__typename);
                    writer.writeObject(GetGoalsQuery.Goals.$responseFields[1], GetGoalsQuery.Goals.this.goals.marshaller());
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Goals{__typename=" + this.__typename + ", goals=" + this.goals + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof GetGoalsQuery.Goals)) {
                return false;
            } else {
                GetGoalsQuery.Goals that = (GetGoalsQuery.Goals)o;
                return this.__typename.equals(that.__typename) && this.goals.equals(that.goals);
            }
        }

        /**
         * Mixes the two fields in order: ((1 * 1000003) ^ __typename.hashCode()) * 1000003 ^
         * goals.hashCode(). Intermediate products overflow int and wrap silently, which is
         * harmless for hashing. Swapping the two steps would change every hash value.
         */
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.goals.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Index 0 is __typename. Index 1 is the goals field, whose argument map {"input":
            // {"kind": "Variable", "variableName": "input"}} ties its input argument to the
            // operation variable named input, not to a literal value. Mapper and marshaller both
            // depend on this index order.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("goals", "goals", new UnmodifiableMapBuilder(1).put("input", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "input").build()).build(), false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<GetGoalsQuery.Goals> {
            final GetGoalsQuery.Goals1.Mapper goals1FieldMapper = new GetGoalsQuery.Goals1.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename from index 0, then the nested object from index 1 through
             * Goals1.Mapper.
             */
            public GetGoalsQuery.Goals map(ResponseReader reader) {
                String __typename = reader.readString(GetGoalsQuery.Goals.$responseFields[0]);
                GetGoalsQuery.Goals1 goals = (GetGoalsQuery.Goals1)reader.readObject(GetGoalsQuery.Goals.$responseFields[1], new ResponseReader.ObjectReader<GetGoalsQuery.Goals1>() {
                    public GetGoalsQuery.Goals1 read(ResponseReader reader) {
                        return Mapper.this.goals1FieldMapper.map(reader);
                    }
                });
                // The constructor rejects a null __typename or a null goals object.
                return new GetGoalsQuery.Goals(__typename, goals);
            }
        }
    }

    /**
     * Innermost container: a __typename and the list of goal items.
     */
    public static class Goals1 {
        static final ResponseField[] $responseFields;
        final String __typename;
        /**
         * Stored as passed in, with no copy made. The list itself must not be null, and the
         * constructor does not check the individual elements.
         */
        final List<GetGoalsQuery.Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Goals1(String __typename, List<GetGoalsQuery.Item> items) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(items, "items == null");
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<GetGoalsQuery.Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetGoalsQuery.Goals1.$responseFields[0], GetGoalsQuery.Goals1.this.__typename);
                    // Writes items as a list field. The ListWriter walks the list and writes each
                    // element as an object through that Item's own marshaller.
                    writer.writeList(GetGoalsQuery.Goals1.$responseFields[1], GetGoalsQuery.Goals1.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List here is the same items list passed in, so each element
                            // is cast back to Item before it is written.
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                GetGoalsQuery.Item item = (GetGoalsQuery.Item)iterator.next();
                                listItemWriter.writeObject(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Goals1{__typename=" + this.__typename + ", items=" + this.items + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof GetGoalsQuery.Goals1)) {
                return false;
            } else {
                GetGoalsQuery.Goals1 that = (GetGoalsQuery.Goals1)o;
                return this.__typename.equals(that.__typename) && this.items.equals(that.items);
            }
        }

        /**
         * Same hash scheme as Goals, with items taking the second step; List.hashCode makes the
         * result depend on element order.
         */
        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Index 1 is declared as a non-optional list field with no arguments.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<GetGoalsQuery.Goals1> {
            final GetGoalsQuery.Item.Mapper itemFieldMapper = new GetGoalsQuery.Item.Mapper();

            public Mapper() {
            }

            public GetGoalsQuery.Goals1 map(ResponseReader reader) {
                String __typename = reader.readString(GetGoalsQuery.Goals1.$responseFields[0]);
                // For each list element, readObject opens a nested reader and Item.Mapper builds
                // the Item. The resulting list goes straight into the Goals1 constructor.
                List<GetGoalsQuery.Item> items = reader.readList(GetGoalsQuery.Goals1.$responseFields[1], new ResponseReader.ListReader<GetGoalsQuery.Item>() {
                    public GetGoalsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetGoalsQuery.Item)listItemReader.readObject(new ResponseReader.ObjectReader<GetGoalsQuery.Item>() {
                            public GetGoalsQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetGoalsQuery.Goals1(__typename, items);
            }
        }
    }

    /**
     * One goal entry: its __typename plus the GoalFragment fields, which sit at the same JSON
     * level as __typename.
     */
    public static class Item {
        static final ResponseField[] $responseFields;
        final String __typename;
        final GetGoalsQuery.Item.Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, GetGoalsQuery.Item.Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public GetGoalsQuery.Item.Fragments fragments() {
            return this.fragments;
        }

        /**
         * After __typename, the fragment marshaller writes into the same writer, not a nested
         * object. This keeps GoalFragment's fields flat beside __typename, matching how the Mapper
         * reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetGoalsQuery.Item.$responseFields[0], GetGoalsQuery.Item.this.__typename);
                    GetGoalsQuery.Item.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof GetGoalsQuery.Item)) {
                return false;
            } else {
                GetGoalsQuery.Item that = (GetGoalsQuery.Item)o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Index 1 is a fragment entry keyed on __typename with the single type condition
            // "Goal". Item.Mapper passes it to readConditional to reach the fragment fields.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Goal"}))};
        }

        public static final class Mapper implements ResponseFieldMapper<GetGoalsQuery.Item> {
            final GetGoalsQuery.Item.Fragments.Mapper fragmentsFieldMapper = new GetGoalsQuery.Item.Fragments.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, then the conditional fragment section. The conditional type string
             * is passed on to Fragments.Mapper.
             */
            public GetGoalsQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetGoalsQuery.Item.$responseFields[0]);
                GetGoalsQuery.Item.Fragments fragments = (GetGoalsQuery.Item.Fragments)reader.readConditional(GetGoalsQuery.Item.$responseFields[1], new ResponseReader.ConditionalTypeReader<GetGoalsQuery.Item.Fragments>() {
                    public GetGoalsQuery.Item.Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                // A null Fragments result from readConditional is rejected by the constructor's
                // null check.
                return new GetGoalsQuery.Item(__typename, fragments);
            }
        }

        /**
         * Holds the one fragment this selection spreads on Goal.
         */
        public static class Fragments {
            final GoalFragment goalFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            /**
             * Requires a GoalFragment, so every Item built here carries one.
             */
            public Fragments(GoalFragment goalFragment) {
                Utils.checkNotNull(goalFragment, "goalFragment == null");
                this.goalFragment = goalFragment;
            }

            public GoalFragment goalFragment() {
                return this.goalFragment;
            }

            /**
             * Delegates all writing to GoalFragment's marshaller, using the writer it is given.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if(GetGoalsQuery.Item.Fragments.this.goalFragment != null) {
                            GetGoalsQuery.Item.Fragments.this.goalFragment.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if(this.$toString == null) {
                    this.$toString = "Fragments{goalFragment=" + this.goalFragment + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if(o == this) {
                    return true;
                } else if(!(o instanceof GetGoalsQuery.Item.Fragments)) {
                    return false;
                } else {
                    GetGoalsQuery.Item.Fragments that = (GetGoalsQuery.Item.Fragments)o;
                    // Equality depends only on the contained GoalFragment.
                    return this.goalFragment.equals(that.goalFragment);
                }
            }

            /**
             * Single-field hash: (1 * 1000003) ^ goalFragment.hashCode(), computed once and then
             * cached.
             */
            public int hashCode() {
                if(!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.goalFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            /**
             * Implements the fragment mapper interface, which receives the conditional type along
             * with the reader.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<GetGoalsQuery.Item.Fragments> {
                /**
                 * Reused for every Item this Mapper parses.
                 */
                final GoalFragment.Mapper goalFragmentFieldMapper = new GoalFragment.Mapper();

                public Mapper() {
                }

                /**
                 * Ignores conditionalType and parses GoalFragment from the reader it is given, the
                 * same reader that holds the item's fields. A null result fails the checkNotNull
                 * on the next line.
                 */
                public GetGoalsQuery.Item.Fragments map(ResponseReader reader, String conditionalType) {
                    GoalFragment goalFragment = this.goalFragmentFieldMapper.map(reader);
                    Utils.checkNotNull(goalFragment, "goalFragment == null");
                    return new GetGoalsQuery.Item.Fragments(goalFragment);
                }
            }
        }
    }
}
