/*
 * Describes one GraphQL query with no variables that fetches goal action templates, and turns the
 * response into a tree of immutable value objects: Data holds Goals, which holds
 * GoalActionTemplates, which holds a list of Item, each wrapping a GoalActionTemplateFragment
 * inside Fragments. Parsing starts at responseFieldMapper(), whose Data.Mapper reads the goals
 * object and hands each nested object to the next level's Mapper in turn. Each level's
 * marshaller() walks the same path back out, writing its $responseFields entries by the same
 * indices its Mapper reads. Every nested type caches its toString and hashCode results after the
 * first call.
 */
package com.fentevia.client.midTierOperations.goals;

import com.fentevia.client.midTierOperations.fragment.GoalActionTemplateFragment;

import j.a.a.j.FragmentResponseFieldMapper;
import j.a.a.j.Operation;
import j.a.a.j.OperationName;
import j.a.a.j.Query;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GetGoalActionTemplatesQuery implements Query<GetGoalActionTemplatesQuery.Data, GetGoalActionTemplatesQuery.Data, Operation.Variables> {
    public static final String OPERATION_ID = "8485ad3be261cf2cbc40c64e7bf1b46020d3480c062b24115ffce4c935309607";
    /**
     * The query text carries the two fragment definitions it relies on, GoalActionTemplateFragment
     * and MetricFragment nested within it, so the document is complete on its own; it is passed
     * through d.a once at class load and then returned as is by queryDocument().
     */
    public static final String QUERY_DOCUMENT = d.a("query GetGoalActionTemplates {\n  goals {\n    __typename\n    goalActionTemplates {\n      __typename\n      items {\n        __typename\n        ...GoalActionTemplateFragment\n      }\n    }\n  }\n}\nfragment GoalActionTemplateFragment on GoalActionTemplate {\n  __typename\n  color\n  description\n  goalActionTemplateMetricRelations {\n    __typename\n    amount\n    amountIncrement\n    amountVisible\n    commitmentMessage\n    commitmentMessageUnitPlural\n    commitmentMessageUnitSingular\n    defaultRepetition\n    defaultRepetitionPeriod\n    maxAmount\n    metric {\n      __typename\n      ...MetricFragment\n    }\n    metricResourceUri\n    minAmount\n  }\n  icon\n  introVideoUrl\n  resourceUri\n  title\n  uuid\n}\nfragment MetricFragment on Metric {\n  __typename\n  canHaveTask\n  chartType\n  choices\n  color\n  displayAggregates\n  displayBestFit\n  displayRanges {\n    __typename\n    end\n    label\n    start\n  }\n  displayUnits\n  displayUnitsSingular\n  form\n  group\n  healthkitIdentifier\n  icon\n  key\n  maxValue\n  measurementType\n  minValue\n  name\n  precision\n  rangeBoundLower\n  rangeBoundUpper\n  rangeDefaultLower\n  rangeDefaultUpper\n  resampleHow\n  resourceUri\n  sensitive\n  showInProfile\n  sourceChoices\n  taskResampleHow\n  taskType\n  taskUnits\n  taskUnitsSingular\n  units\n  urn\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetGoalActionTemplates";
        }
    };
    /**
     * The query declares no variables, so this field always holds Operation.EMPTY_VARIABLES.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * The constructor is package-private, so callers go through builder(); build() takes no
     * arguments because the query has no inputs.
     */
    public static final class Builder {
        Builder() {
        }

        public GetGoalActionTemplatesQuery build() {
            return new GetGoalActionTemplatesQuery();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * A single entry, goals at index 0, which both Mapper.map and marshaller() address by that
         * index.
         */
        static final ResponseField[] $responseFields = {ResponseField.e("goals", "goals", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final Goals goals;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One Goals.Mapper is created per Data.Mapper and reused for every goals object that
             * mapper parses.
             */
            final Goals.Mapper goalsFieldMapper = new Goals.Mapper();

            public Data map(ResponseReader responseReader) {
                // The ObjectReader passed with the goals field delegates to goalsFieldMapper, so
                // the rules for parsing Goals live only in Goals.Mapper.
                return new Data((Goals) responseReader.a(Data.$responseFields[0], new ResponseReader.ObjectReader<Goals>() {
                    public Goals read(ResponseReader responseReader) {
                        return Mapper.this.goalsFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Data(Goals goals) {
            // equals and hashCode dereference goals without a null test, so they rely on it being
            // set here.
            this.goals = (Goals) Utils.a(goals, "goals == null");
        }

        public Goals goals() {
            return this.goals;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    // Writes goals by handing over Goals' own marshaller, mirroring how Mapper
                    // delegates reading to Goals.Mapper.
                    responseWriter.a(Data.$responseFields[0], Data.this.goals.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // goals is final, so the cached string stays valid; building it calls toString
                // down the whole nested tree once.
                this.$toString = "Data{goals=" + this.goals + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return this.goals.equals(((Data) obj).goals);
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a single field, the hash is just 1000003 XOR the hash of goals, computed
                // once and then cached.
                this.$hashCode = 1000003 ^ this.goals.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class Goals {
        /**
         * Index 0 is __typename and index 1 is goalActionTemplates; Mapper.map and marshaller()
         * both use these indices.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.e("goalActionTemplates", "goalActionTemplates", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        final String __typename;
        final GoalActionTemplates goalActionTemplates;

        public static final class Mapper implements ResponseFieldMapper<Goals> {
            final GoalActionTemplates.Mapper goalActionTemplatesFieldMapper = new GoalActionTemplates.Mapper();

            public Goals map(ResponseReader responseReader) {
                // Reads __typename first, then hands the goalActionTemplates object to the reused
                // nested mapper, matching the constructor's argument order.
                return new Goals(responseReader.d(Goals.$responseFields[0]), (GoalActionTemplates) responseReader.a(Goals.$responseFields[1], new ResponseReader.ObjectReader<GoalActionTemplates>() {
                    public GoalActionTemplates read(ResponseReader responseReader) {
                        return Mapper.this.goalActionTemplatesFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Goals(String __typename, GoalActionTemplates goalActionTemplates) {
            this.__typename = (String) Utils.a(__typename, "__typename == null");
            this.goalActionTemplates = (GoalActionTemplates) Utils.a(goalActionTemplates, "goalActionTemplates == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public GoalActionTemplates goalActionTemplates() {
            return this.goalActionTemplates;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.a(Goals.$responseFields[0], Goals.this.__typename);
                    // The nested object is written through GoalActionTemplates' own marshaller, so
                    // its list of items is written by that level.
                    responseWriter.a(Goals.$responseFields[1], Goals.this.goalActionTemplates.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Goals{__typename=" + this.__typename + ", goalActionTemplates=" + this.goalActionTemplates + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Goals)) {
                return false;
            }
            Goals goals = (Goals) obj;
            // Compares __typename first and then the nested templates; a mismatch in either makes
            // the result false.
            if (!this.__typename.equals(goals.__typename) || !this.goalActionTemplates.equals(goals.goalActionTemplates)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For a __typename hash h and child hash c the result is ((h ^ 1000003) * 1000003)
                // ^ c in wrapping int arithmetic, the same scheme as the other levels, so equal
                // trees give equal hashes.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.goalActionTemplates.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class GoalActionTemplates {
        /**
         * Index 1 is the items list; the ListReader in Mapper and the ListWriter in marshaller()
         * both handle it one element at a time.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.d("items", "items", null, false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        final String __typename;
        final List<Item> items;

        public static final class Mapper implements ResponseFieldMapper<GoalActionTemplates> {
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            public GoalActionTemplates map(ResponseReader responseReader) {
                // Each list element is read through an ObjectReader that delegates to the shared
                // Item.Mapper, giving one Item per element in response order.
                return new GoalActionTemplates(responseReader.d(GoalActionTemplates.$responseFields[0]), responseReader.a(GoalActionTemplates.$responseFields[1], new ResponseReader.ListReader<Item>() {
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return (Item) listItemReader.a(new ResponseReader.ObjectReader<Item>() {
                            public Item read(ResponseReader responseReader) {
                                return Mapper.this.itemFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }

        public GoalActionTemplates(String __typename, List<Item> list) {
            this.__typename = (String) Utils.a(__typename, "__typename == null");
            this.items = (List) Utils.a(list, "items == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Item> items() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.a(GoalActionTemplates.$responseFields[0], GoalActionTemplates.this.__typename);
                    responseWriter.a(GoalActionTemplates.$responseFields[1], GoalActionTemplates.this.items, new ResponseWriter.ListWriter() {
                        // Writes each Item in list order through that item's own marshaller; an
                        // empty list runs the loop zero times and writes no elements.
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Item item : (List<Item>) list) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GoalActionTemplates{__typename=" + this.__typename + ", items=" + this.items + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GoalActionTemplates)) {
                return false;
            }
            GoalActionTemplates goalActionTemplates = (GoalActionTemplates) obj;
            // List equality compares element by element and depends on order, so the same
            // templates in a different order make two instances unequal.
            if (!this.__typename.equals(goalActionTemplates.__typename) || !this.items.equals(goalActionTemplates.items)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.items.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static class Item {
        /**
         * The second entry reuses the name __typename but is built by ResponseField.a with the
         * type list GoalActionTemplate; Mapper reads it with a ConditionalTypeReader to produce
         * Fragments instead of a plain value.
         */
        static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList(new String[]{"GoalActionTemplate"}))};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        final String __typename;
        private final Fragments fragments;

        public static class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            /**
             * The one fragment this item can carry; equals and hashCode of Fragments rest entirely
             * on it.
             */
            final GoalActionTemplateFragment goalActionTemplateFragment;

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final GoalActionTemplateFragment.Mapper goalActionTemplateFragmentFieldMapper = new GoalActionTemplateFragment.Mapper();

                /**
                 * conditionalType is not consulted: the fragment mapper runs on the same reader
                 * every time, so the fragment's fields are read from the item object itself.
                 */
                public Fragments map(ResponseReader responseReader, String conditionalType) {
                    return new Fragments((GoalActionTemplateFragment) Utils.a((GoalActionTemplateFragment) this.goalActionTemplateFragmentFieldMapper.map(responseReader), "goalActionTemplateFragment == null"));
                }
            }

            public Fragments(GoalActionTemplateFragment goalActionTemplateFragment) {
                this.goalActionTemplateFragment = (GoalActionTemplateFragment) Utils.a(goalActionTemplateFragment, "goalActionTemplateFragment == null");
            }

            public GoalActionTemplateFragment goalActionTemplateFragment() {
                return this.goalActionTemplateFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    // Writes the fragment's fields straight into the writer it is given instead of
                    // as a nested object, matching how they were read at the item's own level.
                    public void marshal(ResponseWriter responseWriter) {
                        if (Fragments.this.goalActionTemplateFragment != null) {
                            Fragments.this.goalActionTemplateFragment.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{goalActionTemplateFragment=" + this.goalActionTemplateFragment + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.goalActionTemplateFragment.equals(((Fragments) obj).goalActionTemplateFragment);
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.goalActionTemplateFragment.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Item> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Item map(ResponseReader responseReader) {
                // Index 0 supplies __typename; index 1 passes conditionalType and the reader
                // through the ConditionalTypeReader to Fragments.Mapper.
                return new Item(responseReader.d(Item.$responseFields[0]), (Fragments) responseReader.a(Item.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    public Fragments read(String conditionalType, ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.map(responseReader, conditionalType);
                    }
                }));
            }
        }

        public Item(String __typename, Fragments fragments) {
            this.__typename = (String) Utils.a(__typename, "__typename == null");
            this.fragments = (Fragments) Utils.a(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.a(Item.$responseFields[0], Item.this.__typename);
                    // Item writes its __typename and then Fragments adds the fragment's fields to
                    // the same writer, so the item and fragment fields come out at one level, as
                    // the query's ...GoalActionTemplateFragment spread asks.
                    Item.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            // Both the type name and the wrapped fragment must match for two items to be equal.
            if (!this.__typename.equals(item.__typename) || !this.fragments.equals(item.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same combining scheme as the other levels, with the Fragments hash as the last
                // term.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Builder holds no state, so each call returns a fresh Builder that can only build a query
     * equal in content to any other.
     */
    public static Builder builder() {
        return new Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data serves as both the parsed and the wrapped type, so wrapData returns its argument
     * unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Each call creates a new Data.Mapper and, through its field initializers, a new chain of
     * nested mappers.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Returns the fixed OPERATION_ID constant; it does not depend on the instance.
     */
    public String operationId() {
        return OPERATION_ID;
    }
}
