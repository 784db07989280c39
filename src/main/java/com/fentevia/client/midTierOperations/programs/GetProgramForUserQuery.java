/*
 * Describes one GraphQL query that fetches the programs tied to a user URN, and maps its response
 * into typed objects and back. A caller builds the query from a userUrn, either directly or
 * through Builder. Variables carries that userUrn both as a name-keyed map and as a marshaller
 * that writes it under the same name. The response is read down a chain of mappers, Data to
 * Programs to Programs1 to a list of Item, and each Item hands its Program fields to
 * ProgramFragment through Fragments. Each response class can write itself back out with a
 * marshaller that walks the same chain in the same field order, and caches its toString and
 * hashCode after the first call.
 */
package com.fentevia.client.midTierOperations.programs;

import com.fentevia.client.midTierOperations.fragment.ProgramFragment;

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
import j.a.a.o.d;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance pairs the shared constants with its own Variables; all response parsing is passed
 * to the nested classes through responseFieldMapper().
 */
public final class GetProgramForUserQuery
        implements Query<GetProgramForUserQuery.Data, GetProgramForUserQuery.Data, GetProgramForUserQuery.Variables> {
    /**
     * Constant identifier handed out by operationId(); nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the query text leaves it unchanged.
     */
    public static final String OPERATION_ID = "21c874f0652e5ba31fec828360590e5831cfe2cf5eb0fe06d8b388e2df9f9b62";

    /**
     * Query text returned by queryDocument(): it reads programs, then programs(userUrn) on that
     * object, then each item through ProgramFragment. GraphQL requires every fragment a document
     * spreads to be defined in that same document, so ProgramFragment and the HabitPaletteFragment
     * it spreads are appended after the operation. The field names here must match the
     * ResponseField names that the nested classes read by position.
     */
    public static final String QUERY_DOCUMENT = d.a("query GetProgramForUser($userUrn: String!) {\n"
            + "  programs {\n"
            + "    __typename\n"
            + "    programs(userUrn: $userUrn) {\n"
            + "      __typename\n"
            + "      items {\n"
            + "        __typename\n"
            + "        ...ProgramFragment\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment ProgramFragment on Program {\n"
            + "  __typename\n"
            + "  category\n"
            + "  description\n"
            + "  detailDescription\n"
            + "  disclaimer\n"
            + "  habitPalette {\n"
            + "    __typename\n"
            + "    ...HabitPaletteFragment\n"
            + "  }\n"
            + "  icon\n"
            + "  image\n"
            + "  internalName\n"
            + "  isTester\n"
            + "  leaderTitle\n"
            + "  length\n"
            + "  longProgramName\n"
            + "  overviewDescription\n"
            + "  programColor\n"
            + "  rawType\n"
            + "  requireStateMatch\n"
            + "  resourceUri\n"
            + "  title\n"
            + "  recommendationScore\n"
            + "  recommendationInsight\n"
            + "  urn\n"
            + "  uuid\n"
            + "}\n"
            + "fragment HabitPaletteFragment on HabitPalette {\n"
            + "  __typename\n"
            + "  color\n"
            + "  fullScreen\n"
            + "  halfSize\n"
            + "  nub {\n"
            + "    __typename\n"
            + "    large\n"
            + "    medium\n"
            + "    small\n"
            + "  }\n"
            + "  thin {\n"
            + "    __typename\n"
            + "    large\n"
            + "    small\n"
            + "  }\n"
            + "}");

    /**
     * Anonymous OperationName whose name() gives the same name that follows the query keyword in
     * QUERY_DOCUMENT; keep the two equal when either is renamed.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetProgramForUser";
        }
    };

    /**
     * Built once in the constructor and returned as-is by variables(), so every call sees the same
     * Variables and the same userUrn.
     */
    private final Variables variables;

    /**
     * The query holds no other per-instance state, so two instances built from equal strings carry
     * equal variables.
     */
    public GetProgramForUserQuery(String userUrn) {
        Utils.a(userUrn, "userUrn == null");
        variables = new Variables(userUrn);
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
     * Data is both the raw and the wrapped type in the Query type arguments, so the mapped Data is
     * handed back unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper per call; constructing it also builds the chain of child mappers
     * it holds, down to ProgramFragment.Mapper, which are then reused for every nested object and
     * list element read through it.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable builder; userUrn stays null until the setter is called, and the setter returns this
     * so calls can be chained before build().
     */
    public static final class Builder {
        private String userUrn;

        Builder() {
        }

        public Builder userUrn(String userUrn) {
            this.userUrn = userUrn;
            return this;
        }

        /**
         * userUrn goes through the same check here as in the constructor; build() can be called
         * more than once and gives a new query each time.
         */
        public GetProgramForUserQuery build() {
            Utils.a(userUrn, "userUrn == null");
            return new GetProgramForUserQuery(userUrn);
        }
    }

    /**
     * Holds the operation's single input in two forms that must agree: valueMap keyed by name, and
     * a marshaller that writes the same field under the same name.
     */
    public static final class Variables extends Operation.Variables {
        private final String userUrn;

        /**
         * LinkedHashMap keeps keys in the order they were put, which here is just userUrn.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String userUrn) {
            this.userUrn = userUrn;
            // This key must stay in step with the $userUrn variable in QUERY_DOCUMENT, the
            // variableName in the argument map Programs builds, and the name the marshaller below
            // writes.
            this.valueMap.put("userUrn", userUrn);
        }

        public String userUrn() {
            return userUrn;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A new marshaller is made on each call; it reads the final userUrn field, so a query
            // built with "abc" always writes userUrn as "abc".
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) {
                    writer.writeString("userUrn", userUrn);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in an unmodifiable view, so callers can read entries but cannot put or
            // remove them.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response, holding one required programs object; Data.Mapper reads it and
     * marshaller() writes it, both addressing the field by index 0 of RESPONSE_FIELDS.
     */
    public static class Data implements Operation.Data {
        /**
         * Position in this array is the contract between the mapper and the marshaller below; both
         * use index 0 for programs.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.e("programs", "programs", null, false, Collections.emptyList())
        };

        final Programs programs;

        /**
         * Filled on the first toString() call and reused after that; volatile makes the stored
         * string visible to other threads, and two threads racing on the first call each build the
         * same text from the final field.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag, rather than a test of cachedHashCode against zero, so a hash that
         * really is 0 is still computed only once.
         */
        private transient volatile boolean hashCodeMemoized;

        public Data(Programs programs) {
            Utils.a(programs, "programs == null");
            this.programs = programs;
        }

        public Programs programs() {
            return programs;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(RESPONSE_FIELDS[0], programs.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "programs=" + programs
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Data isn't final, so instanceof also accepts subclasses; equality then rests on the
            // programs objects alone.
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.programs.equals(that.programs);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // With one field the result is (1 * 1000003) ^ programs.hashCode(); for example,
                // if programs hashes to 5 the result is 1000003 ^ 5 = 1000006.
                int h = 1;
                h *= 1000003;
                h ^= programs.hashCode();
                // The hash is stored before the flag is set; because both fields are volatile, a
                // thread that sees hashCodeMemoized as true also sees the stored hash.
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        /**
         * Builds Data from the programs object, which it reads through the one Programs.Mapper
         * held in its field.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Programs.Mapper programsFieldMapper = new Programs.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject takes the field spec at index 0 and an ObjectReader; the ObjectReader
                // passes the reader it is given on to the Programs.Mapper held in the field.
                final Programs programs = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Programs>() {
                    @Override
                    public Programs read(ResponseReader reader) {
                        return programsFieldMapper.map(reader);
                    }
                });
                return new Data(programs);
            }
        }
    }

    /**
     * Outer programs object, holding its __typename and the inner programs(userUrn) result as
     * Programs1. Its RESPONSE_FIELDS are built in a static block because the second entry carries
     * an argument map.
     */
    public static class Programs {
        static final ResponseField[] RESPONSE_FIELDS;

        static {
            // Index 0 is __typename and index 1 is the argument-bearing programs field;
            // marshaller() and Mapper both address these fields by index, so this order must not
            // change on its own.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.f("__typename", "__typename", null, false, Collections.emptyList());
            // programs(userUrn: $userUrn): the argument is bound to the operation's userUrn variable
            UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
            // Each map builder is sized to its entry count: one argument, and two keys for that
            // argument. The variableName must equal the key that Variables puts in its valueMap
            // and writes from its marshaller.
            UnmodifiableMapBuilder<String, Object> userUrnArgument = new UnmodifiableMapBuilder<>(2);
            userUrnArgument.put("kind", "Variable");
            userUrnArgument.put("variableName", "userUrn");
            arguments.put("userUrn", userUrnArgument.build());
            fields[1] = ResponseField.e("programs", "programs", arguments.build(), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        final String __typename;

        final Programs1 programs;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public Programs(String __typename, Programs1 programs) {
            Utils.a(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.a(programs, "programs == null");
            this.programs = programs;
        }

        public String __typename() {
            return __typename;
        }

        public Programs1 programs() {
            return programs;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Fields are written in RESPONSE_FIELDS order: __typename first, then the
                    // inner object through Programs1's own marshaller.
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeObject(RESPONSE_FIELDS[1], programs.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Programs{"
                        + "__typename=" + __typename + ", "
                        + "programs=" + programs
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Programs) {
                Programs that = (Programs) o;
                return this.__typename.equals(that.__typename)
                        && this.programs.equals(that.programs);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // The two fields fold in sequence, h = ((1000003 ^ t) * 1000003) ^ p for the
                // hashes t and p. int multiplication wraps on overflow rather than failing, so any
                // pair of field hashes gives a result.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= programs.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        /**
         * Reads __typename first and then the inner object, and builds Programs from both; its
         * Programs1 mapper is created once per Programs.Mapper and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<Programs> {
            final Programs1.Mapper programs1FieldMapper = new Programs1.Mapper();

            @Override
            public Programs map(ResponseReader reader) {
                final String __typename = reader.d(RESPONSE_FIELDS[0]);
                final Programs1 programs = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Programs1>() {
                    @Override
                    public Programs1 read(ResponseReader reader) {
                        return programs1FieldMapper.map(reader);
                    }
                });
                return new Programs(__typename, programs);
            }
        }
    }

    /**
     * Inner programs(userUrn) result, holding __typename and the list of Item in response order.
     */
    public static class Programs1 {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.d("items", "items", null, false, Collections.emptyList())
        };

        final String __typename;

        final List<Item> items;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public Programs1(String __typename, List<Item> items) {
            Utils.a(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.a(items, "items == null");
            this.items = items;
        }

        public String __typename() {
            return __typename;
        }

        public List<Item> items() {
            return items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    // The ListWriter is given a raw List, hence the cast to List<Item> below; each
                    // element is written as an object through its own marshaller, in list order.
                    writer.writeList(RESPONSE_FIELDS[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Item item : (List<Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Programs1{"
                        + "__typename=" + __typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Programs1) {
                Programs1 that = (Programs1) o;
                // List.equals compares element by element in order, so two results holding the
                // same items in a different order are unequal; items.hashCode below also depends
                // on order.
                return this.__typename.equals(that.__typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds one Item.Mapper that is reused for every element of the items list.
         */
        public static final class Mapper implements ResponseFieldMapper<Programs1> {
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public Programs1 map(ResponseReader reader) {
                final String __typename = reader.d(RESPONSE_FIELDS[0]);
                // Each list element is read as an object and mapped with the Item.Mapper from the
                // field; the resulting list keeps the response order.
                final List<Item> items = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<Item>() {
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
                return new Programs1(__typename, items);
            }
        }
    }

    /**
     * One element of items. Its Program fields are not stored directly but through Fragments,
     * which wraps the ProgramFragment read for this item.
     */
    public static class Item {
        /**
         * Index 1 repeats the __typename name and adds the type list ["Program"]; Mapper hands
         * this entry to readConditional instead of a plain field read.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.a("__typename", "__typename", Arrays.<String>asList("Program"))
        };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeMemoized;

        public Item(String __typename, Fragments fragments) {
            Utils.a(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return __typename;
        }

        public Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    // Fragment fields go into the same writer right after __typename, not under a
                    // nested key, matching how ...ProgramFragment spreads its fields into each
                    // item in QUERY_DOCUMENT.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Item{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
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
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Item> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                final String __typename = reader.d(RESPONSE_FIELDS[0]);
                // The conditional type given to the callback is passed on to Fragments.Mapper,
                // which does not use it and always maps a ProgramFragment.
                final Fragments fragments = reader.readConditional(RESPONSE_FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Item(__typename, fragments);
            }
        }

        /**
         * Holds the one fragment spread on Item; equality, hashing and toString all rest on
         * programFragment alone.
         */
        public static class Fragments {
            final ProgramFragment programFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeMemoized;

            public Fragments(ProgramFragment programFragment) {
                Utils.a(programFragment, "programFragment == null");
                this.programFragment = programFragment;
            }

            public ProgramFragment programFragment() {
                return this.programFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Reads the field once into a local, tests it, then writes the fragment's
                        // fields through its marshaller; a null fragment adds nothing to the
                        // writer.
                        final ProgramFragment $ = programFragment;
                        if ($ != null) {
                            $.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "programFragment=" + programFragment
                            + "}";
                }
                return cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.programFragment.equals(that.programFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= programFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            /**
             * Implements the fragment mapper interface, so map() takes a conditionalType as well
             * as the reader.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ProgramFragment.Mapper programFragmentFieldMapper = new ProgramFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    // Maps ProgramFragment from the reader that readConditional hands to the
                    // callback; conditionalType plays no part, so every type name takes the same
                    // mapping path.
                    ProgramFragment programFragment = programFragmentFieldMapper.map(reader);
                    Utils.a(programFragment, "programFragment == null");
                    return new Fragments(programFragment);
                }
            }
        }
    }
}
