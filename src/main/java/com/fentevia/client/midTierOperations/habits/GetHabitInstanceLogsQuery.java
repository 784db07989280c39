/*
 * Defines the GraphQL query GetHabitInstanceLogs, which asks for the log items of one habit
 * instance between a from date and a to date, together with the nested classes that hold its
 * response. A query is made from a URN and two LocalDate values, either directly or through
 * Builder, and those values are kept in one Variables instance that marshals them as request
 * variables. responseFieldMapper() hands out Data.Mapper, which reads the response top-down
 * through Data, Habits, HabitInstanceLogs, each Item and its HabitInstanceLogFragment. Each result
 * class also has a marshaller that writes its fields back out in the index order of its own
 * $responseFields array.
 */
package com.fentevia.client.midTierOperations.habits;

import com.fentevia.client.midTierOperations.fragment.HabitInstanceLogFragment;
import com.fentevia.client.midTierOperations.type.CustomType;

import j.a.a.j.c;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.l_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.f_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public final class GetHabitInstanceLogsQuery implements l_2<GetHabitInstanceLogsQuery.Data, GetHabitInstanceLogsQuery.Data, GetHabitInstanceLogsQuery.Variables> {
    public static final String OPERATION_ID = "8c4387facd755f7d6273a40111a3164c3f5b8ebb4c32b9f7bd8fa1fe63c56179";

    /**
     * The selection set here must stay in step with the $responseFields arrays below: habits maps
     * to Data, habitInstanceLogs with its three arguments to Habits, items to HabitInstanceLogs,
     * and the fragment spread to Item.Fragments. The three variable names declared at the top are
     * the same keys that Variables puts in its value map and that the Habits static block binds.
     */
    public static final String QUERY_DOCUMENT = d.a("query GetHabitInstanceLogs($habitInstanceUrn: String!, $from: Date!, $to: Date!) {\n  habits {\n    __typename\n    habitInstanceLogs(habitInstanceUrn: $habitInstanceUrn, from: $from, to: $to) {\n      __typename\n      items {\n        __typename\n        ...HabitInstanceLogFragment\n      }\n    }\n  }\n}\nfragment HabitInstanceLogFragment on HabitInstanceLog {\n  __typename\n  count\n  date\n  habitInstanceAtTheTime {\n    __typename\n    contextualIdentifierText\n    remindersRrule\n    routineText\n    scheduledRrule\n    timesADay\n  }\n  habitInstanceUrn\n  urn\n}");

    /**
     * A single shared instance whose name() returns the operation name used in QUERY_DOCUMENT;
     * every query object returns this same instance from name().
     */
    public static final k_2 OPERATION_NAME = new k_2() {
        @Override
        public String name() {
            return "GetHabitInstanceLogs";
        }
    };

    private final Variables variables;

    /**
     * Each argument is passed to g_2.a with a message naming it, and then all three are stored
     * together in one Variables instance that variables() returns for the life of the query.
     */
    public GetHabitInstanceLogsQuery(String habitInstanceUrn, LocalDate from,
            LocalDate to) {
        g_2.a(habitInstanceUrn, "habitInstanceUrn == null");
        g_2.a(from, "from == null");
        g_2.a(to, "to == null");
        variables = new Variables(habitInstanceUrn, from, to);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public k_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public o_2<Data> responseFieldMapper() {
        // A new Data.Mapper is returned on each call; it creates its nested mappers as fields, so
        // one read of a response walks Data, Habits, HabitInstanceLogs, Item and Fragments in
        // turn.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    public static class Item {
        /**
         * Index 0 is the __typename field and index 1 carries the type condition HabitInstanceLog,
         * the same type the fragment in QUERY_DOCUMENT is declared on; Mapper and marshaller both
         * rely on these index positions.
         */
        static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false,
                Collections.emptyList()), n_2.a("__typename", "__typename",
                Arrays.asList("HabitInstanceLog"))};

        final String __typename;

        private final Fragments fragments;

        /**
         * These three cache fields hold the results of toString and hashCode; being transient
         * keeps them out of Java serialization, and being volatile lets a value cached by one
         * thread be seen by other threads.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, Fragments fragments) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return __typename;
        }

        public Fragments fragments() {
            return fragments;
        }

        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    // The typename is written first and the fragment fields after it, the same
                    // order in which Mapper reads them.
                    writer.a($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused after that; if two threads race here, each builds
            // an equal string, so either one can be kept.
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
            // Two Items are equal when both typename and fragments are equal, and hashCode
            // combines the same two fields, so equal Items hash alike.
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is stored before $hashCodeMemoized is set; because both are volatile, a
            // thread that reads the flag as true also sees the stored value. For a typename hash t
            // and a fragments hash f the result is (1 * 1000003 ^ t) * 1000003 ^ f, computed in
            // int arithmetic that may wrap.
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

        public static final class Mapper implements o_2<Item> {
            /**
             * One Fragments.Mapper is created per Item.Mapper and is reused for every Item that
             * this mapper reads.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Item map(q_2 reader) {
                final String __typename = reader.d($responseFields[0]);
                // The callback receives the conditional type and passes it on to Fragments.Mapper,
                // whose map does not use it and always reads a HabitInstanceLogFragment.
                final Fragments fragments = reader.a($responseFields[1], new q_2.a<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, q_2 reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Item(__typename, fragments);
            }
        }

        public static class Fragments {
            final HabitInstanceLogFragment habitInstanceLogFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(HabitInstanceLogFragment habitInstanceLogFragment) {
                g_2.a(habitInstanceLogFragment, "habitInstanceLogFragment == null");
                this.habitInstanceLogFragment = habitInstanceLogFragment;
            }

            public HabitInstanceLogFragment habitInstanceLogFragment() {
                return habitInstanceLogFragment;
            }

            public p_2 marshaller() {
                return new p_2() {
                    @Override
                    public void marshal(r_2 writer) {
                        if (habitInstanceLogFragment != null) {
                            habitInstanceLogFragment.marshaller().marshal(writer);
                        }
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

            public static final class Mapper implements c<Fragments> {
                final HabitInstanceLogFragment.Mapper habitInstanceLogFragmentFieldMapper = new HabitInstanceLogFragment.Mapper();

                @Override
                public Fragments map(q_2 reader, String conditionalType) {
                    // The fragment is read from the same reader as its Item, because the fragment
                    // spread in QUERY_DOCUMENT puts its fields at the Item's level rather than
                    // under a nested key.
                    HabitInstanceLogFragment habitInstanceLogFragment = habitInstanceLogFragmentFieldMapper.map(reader);
                    g_2.a(habitInstanceLogFragment, "habitInstanceLogFragment == null");
                    return new Fragments(habitInstanceLogFragment);
                }
            }
        }
    }

    public static class HabitInstanceLogs {
        /**
         * Index 0 is __typename and index 1 is the items list; both the list reader in Mapper and
         * the list writer in marshaller use index 1.
         */
        static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false,
                Collections.emptyList()), n_2.d("items", "items", null, false,
                Collections.emptyList())};

        final String __typename;

        final List<Item> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public HabitInstanceLogs(String __typename, List<Item> items) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(items, "items == null");
            this.items = items;
        }

        public String __typename() {
            return __typename;
        }

        public List<Item> items() {
            return items;
        }

        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    writer.a($responseFields[0], __typename);
                    writer.a($responseFields[1], items, new r_2.b() {
                        @Override
                        public void write(List items, r_2.a listItemWriter) {
                            // The raw List parameter is cast back to List<Item>, and each element
                            // hands its own marshaller to the list writer, so items are written in
                            // list order.
                            for (Item item : (List<Item>) items) {
                                listItemWriter.a(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "HabitInstanceLogs{"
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
            if (o instanceof HabitInstanceLogs) {
                HabitInstanceLogs that = (HabitInstanceLogs) o;
                return this.__typename.equals(that.__typename) && this.items.equals(that.items);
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

        public static final class Mapper implements o_2<HabitInstanceLogs> {
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public HabitInstanceLogs map(q_2 reader) {
                final String __typename = reader.d($responseFields[0]);
                // Each list element is read through a callback that delegates to the shared
                // itemFieldMapper, which gives one Item per element of the list.
                final List<Item> items = reader.a($responseFields[1], new q_2.c<Item>() {
                    @Override
                    public Item read(q_2.b listItemReader) {
                        return listItemReader.a(new q_2.d<Item>() {
                            @Override
                            public Item read(q_2 reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new HabitInstanceLogs(__typename, items);
            }
        }
    }

    public static class Habits {
        /**
         * Assigned in the static block below, because the habitInstanceLogs entry needs the
         * argument map that is built there first.
         */
        static final n_2[] $responseFields;

        final String __typename;

        final HabitInstanceLogs habitInstanceLogs;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Habits(String __typename, HabitInstanceLogs habitInstanceLogs) {
            g_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            g_2.a(habitInstanceLogs, "habitInstanceLogs == null");
            this.habitInstanceLogs = habitInstanceLogs;
        }

        static {
            // Arguments of habitInstanceLogs, each bound to the query variable of the same name
            f_2 arguments = new f_2<>(3);
            // Each argument is a two-entry map with kind set to Variable and variableName set to a
            // variable name; these names must match the $-variables in QUERY_DOCUMENT and the keys
            // that Variables puts in its value map.
            f_2 habitInstanceUrnArgument = new f_2<>(2);
            habitInstanceUrnArgument.a("kind", "Variable");
            habitInstanceUrnArgument.a("variableName", "habitInstanceUrn");
            arguments.a("habitInstanceUrn", habitInstanceUrnArgument.a());
            f_2 fromArgument = new f_2<>(2);
            fromArgument.a("kind", "Variable");
            fromArgument.a("variableName", "from");
            arguments.a("from", fromArgument.a());
            f_2 toArgument = new f_2<>(2);
            toArgument.a("kind", "Variable");
            toArgument.a("variableName", "to");
            arguments.a("to", toArgument.a());
            // Only the habitInstanceLogs entry gets the argument map, while __typename takes none;
            // the index order here is the order that Mapper and marshaller use.
            $responseFields = new n_2[]{
                    n_2.f("__typename", "__typename", null, false,
                            Collections.emptyList()),
                    n_2.e("habitInstanceLogs", "habitInstanceLogs", arguments.a(), false,
                            Collections.emptyList())
            };
        }

        public String __typename() {
            return __typename;
        }

        public HabitInstanceLogs habitInstanceLogs() {
            return habitInstanceLogs;
        }

        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    writer.a($responseFields[0], __typename);
                    // The nested object is written through its own marshaller, so each level of
                    // the response writes only its own fields.
                    writer.a($responseFields[1], habitInstanceLogs.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Habits{"
                        + "__typename=" + __typename + ", "
                        + "habitInstanceLogs=" + habitInstanceLogs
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
                return this.__typename.equals(that.__typename) && this.habitInstanceLogs.equals(that.habitInstanceLogs);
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
                h ^= habitInstanceLogs.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<Habits> {
            final HabitInstanceLogs.Mapper habitInstanceLogsFieldMapper = new HabitInstanceLogs.Mapper();

            @Override
            public Habits map(q_2 reader) {
                final String __typename = reader.d($responseFields[0]);
                // The nested habitInstanceLogs object gets its own reader, which is handed to the
                // shared habitInstanceLogsFieldMapper.
                final HabitInstanceLogs habitInstanceLogs = reader.a($responseFields[1], new q_2.d<HabitInstanceLogs>() {
                    @Override
                    public HabitInstanceLogs read(q_2 reader) {
                        return habitInstanceLogsFieldMapper.map(reader);
                    }
                });
                return new Habits(__typename, habitInstanceLogs);
            }
        }
    }

    public static class Data implements j_2.a {
        /**
         * The only root field is habits, the outermost object in QUERY_DOCUMENT, so reading and
         * writing both start at index 0.
         */
        static final n_2[] $responseFields = {n_2.e("habits", "habits", null, false,
                Collections.emptyList())};

        final Habits habits;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(Habits habits) {
            g_2.a(habits, "habits == null");
            this.habits = habits;
        }

        public Habits habits() {
            return habits;
        }

        @Override
        public p_2 marshaller() {
            return new p_2() {
                @Override
                public void marshal(r_2 writer) {
                    // Only the habits object is written here; its marshaller then writes each
                    // deeper level in turn.
                    writer.a($responseFields[0], habits.marshaller());
                }
            };
        }

        @Override
        public String toString() {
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
            if (!$hashCodeMemoized) {
                // For example, when habits hashes to 0, h becomes 1 * 1000003 = 1000003, and XOR
                // with 0 leaves 1000003.
                int h = 1;
                h *= 1000003;
                h ^= habits.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements o_2<Data> {
            final Habits.Mapper habitsFieldMapper = new Habits.Mapper();

            @Override
            public Data map(q_2 reader) {
                final Habits habits = reader.a($responseFields[0], new q_2.d<Habits>() {
                    @Override
                    public Habits read(q_2 reader) {
                        return habitsFieldMapper.map(reader);
                    }
                });
                return new Data(habits);
            }
        }
    }

    public static final class Variables extends j_2.b {
        private final String habitInstanceUrn;

        private final LocalDate from;

        private final LocalDate to;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists habitInstanceUrn, from and to
         * in that order; being transient keeps the map out of Java serialization while the three
         * fields above remain in it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String habitInstanceUrn, LocalDate from, LocalDate to) {
            this.habitInstanceUrn = habitInstanceUrn;
            this.from = from;
            this.to = to;
            this.valueMap.put("habitInstanceUrn", habitInstanceUrn);
            this.valueMap.put("from", from);
            this.valueMap.put("to", to);
        }

        public String habitInstanceUrn() {
            return habitInstanceUrn;
        }

        public LocalDate from() {
            return from;
        }

        public LocalDate to() {
            return to;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the map, which is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public j.a.a.j.f_2 marshaller() {
            return new j.a.a.j.f_2() {
                @Override
                public void marshal(j.a.a.j.g_2 writer) {
                    writer.a("habitInstanceUrn", habitInstanceUrn);
                    // from and to are written with CustomType.DATE because they are LocalDate
                    // values for the Date! variables in QUERY_DOCUMENT, while the URN is written
                    // as a plain String.
                    writer.a("from", CustomType.DATE, from);
                    writer.a("to", CustomType.DATE, to);
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Each field stays null until its setter is called; the setters can be called in any order
         * and more than once, and the last value set is the one used.
         */
        private String habitInstanceUrn;

        private LocalDate from;

        private LocalDate to;

        Builder() {
        }

        public Builder habitInstanceUrn(String habitInstanceUrn) {
            this.habitInstanceUrn = habitInstanceUrn;
            return this;
        }

        public Builder from(LocalDate from) {
            this.from = from;
            return this;
        }

        public Builder to(LocalDate to) {
            this.to = to;
            return this;
        }

        /**
         * The three fields are passed to g_2.a with the same messages the constructor uses, and
         * the constructor then runs those steps again before it builds Variables.
         */
        public GetHabitInstanceLogsQuery build() {
            g_2.a(habitInstanceUrn, "habitInstanceUrn == null");
            g_2.a(from, "from == null");
            g_2.a(to, "to == null");
            return new GetHabitInstanceLogsQuery(habitInstanceUrn, from, to);
        }
    }
}
