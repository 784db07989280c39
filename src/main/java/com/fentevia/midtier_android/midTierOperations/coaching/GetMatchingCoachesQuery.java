/*
 * Declares a GraphQL query that takes no variables and asks for the coaching object and its list
 * of matching coaches. Each coach is read through the shared coach profile fragment, and the JSON
 * reply is mapped into immutable value objects. The query class supplies the document text, id and
 * name, hands request body building to OperationRequestBodyComposer and hands parsing to
 * SimpleOperationResponseParser, which calls responseFieldMapper. Parsing then goes down from
 * Data.Mapper to Coaching.Mapper to MatchingCoach.Mapper to Fragments.Mapper, and each level reads
 * through its own fields array. The marshaller methods walk the same tree back out to a
 * ResponseWriter, and every value class caches its toString and hashCode after first use.
 */
package com.fentevia.midtier_android.midTierOperations.coaching;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.fragment.CoachProfileFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData returns its argument
 * unchanged. The variables type is the plain Operation.Variables because the query declares no
 * arguments.
 */
public final class GetMatchingCoachesQuery implements Query<GetMatchingCoachesQuery.Data, GetMatchingCoachesQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId and passed to the request composer along with the document; whether
     * the body uses it depends on the flags given to OperationRequestBodyComposer.
     */
    public static final String OPERATION_ID = "bfddff34bf918cb87ded62a893308db4f6a2d875fea80f5da61d706918997714";
    
    /**
     * The document lists both fragments after the operation because the query spreads
     * CoachProfileFragment, which in turn spreads TestimonialFragment. Parsing is driven by the
     * fields arrays and mappers below, not by this text, so a change to the selection must be made
     * in both places.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetMatchingCoaches {\n"
        + "  coaching {\n"
        + "    __typename\n"
        + "    matchingCoaches {\n"
        + "      __typename\n"
        + "      ...CoachProfileFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CoachProfileFragment on CoachProfile {\n"
        + "  __typename\n"
        + "  coachType\n"
        + "  description\n"
        + "  isOutOfOffice\n"
        + "  largeImage\n"
        + "  licenses {\n"
        + "    __typename\n"
        + "    expirationDate\n"
        + "    imageUrl\n"
        + "    number\n"
        + "    state\n"
        + "    type\n"
        + "  }\n"
        + "  longDescription\n"
        + "  outOfOfficeMessage\n"
        + "  providerDisplayName\n"
        + "  qualifications {\n"
        + "    __typename\n"
        + "    name\n"
        + "    abbreviation\n"
        + "  }\n"
        + "  quote\n"
        + "  shortDescription\n"
        + "  specialties {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "  testimonials {\n"
        + "    __typename\n"
        + "    ...TestimonialFragment\n"
        + "  }\n"
        + "  user {\n"
        + "    __typename\n"
        + "    coachTitle\n"
        + "    firstName\n"
        + "    image {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "    resourceUri\n"
        + "    uuid\n"
        + "  }\n"
        + "  uuid\n"
        + "}\n"
        + "fragment TestimonialFragment on Testimonial {\n"
        + "  __typename\n"
        + "  image\n"
        + "  text\n"
        + "  objectUrn\n"
        + "  urn\n"
        + "  userName\n"
        + "  uuid\n"
        + "}"
    );

    /**
     * The name returned here matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMatchingCoaches";
        }
    };

    /**
     * variables() returns this shared empty instance, so the composed request carries no variable
     * values.
     */
    private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull
    ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false for automatic persisted queries and true for sending the query document, so
        // the full minified text goes in every request built through this overload.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Same flags as the overload above, but uses ScalarTypeAdapters.DEFAULT for callers with
        // no custom scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull
    BufferedSource source, @NotNull
    ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the response envelope and builds Data through responseFieldMapper; an
        // IOException from reading the source reaches the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull
    BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull
    ByteString byteString, @NotNull
    ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the
        // actual parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<Data> parse(@NotNull
    ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(final boolean z, final boolean z2, @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Unlike the other composeRequestBody overloads, which fix the flags at false and true,
        // this one lets the caller choose both.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return emptyVariables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper is made per call; its child mappers are fields, so one parse reuses them
        // for every list element.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * The builder has nothing to set; build returns a new query each time, and every instance
     * shares the same empty variables.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The constructor is package-private, so code outside this package gets a builder only
         * through builder().
         */
        Builder() {
        }

        public GetMatchingCoachesQuery build() {
            return new GetMatchingCoachesQuery();
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The single entry describes the non-optional object field coaching with no arguments;
         * index 0 is shared by the mapper and the marshaller.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forObject("coaching", "coaching", null, false, Collections.emptyList())};

        @NotNull
        final Coaching coaching;

        /**
         * Holds the cached toString result. Because it is volatile, a thread sees either null or a
         * complete string; two threads may both build it, with equal results.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
         * from an uncomputed one.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull Coaching coaching) {
            // Utils.checkNotNull throws NullPointerException with the given message, so a reply
            // whose coaching mapped to null fails here instead of later.
            this.coaching = Utils.checkNotNull(coaching, "coaching == null");
        }

        @NotNull
        public Coaching coaching() {
            return coaching;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Hands the writer the child marshaller, which writes the coaching object's
                    // own fields beneath this key.
                    writer.writeObject(fields[0], coaching.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "coaching=" + coaching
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
                // No null check is needed because the constructor rejects a null coaching.
                return this.coaching.equals(that.coaching);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Start at 1, multiply by 1000003 and XOR in each field's hash; for a coaching
                // hash of 5 this gives 1000003 XOR 5 = 1000006. int overflow wraps silently when
                // there are more fields.
                int h = 1;
                h *= 1000003;
                h ^= coaching.hashCode();
                // The value is stored before the flag is set, so a thread that sees the volatile
                // flag as true also sees the stored hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for each map call.
             */
            final Coaching.Mapper coachingMapper = new Coaching.Mapper();

            public Data map(ResponseReader reader) {
                // readObject gives the ObjectReader a reader scoped to the coaching object, and
                // the nested Coaching.Mapper builds the result from it.
                final Coaching coaching = reader.readObject(fields[0], new ResponseReader.ObjectReader<Coaching>() {
                    @Override
                    public Coaching read(ResponseReader reader) {
                        return coachingMapper.map(reader);
                    }
                });
                return new Data(coaching);
            }
        }
    }

    public static class Coaching {
        /**
         * Index 0 is the non-optional __typename string and index 1 the non-optional
         * matchingCoaches list; the marshaller and the mapper both use these indexes.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("matchingCoaches", "matchingCoaches", null, false, Collections.emptyList())};

        @NotNull
        final String typename;

        @Deprecated
        @NotNull
        final List<MatchingCoach> matchingCoaches;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Coaching(@NotNull String typename,
                        @Deprecated @NotNull List<MatchingCoach> matchingCoaches) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // The list is stored as given without copying, so later changes made by the caller
            // show through the getter, equals and hashCode.
            this.matchingCoaches = Utils.checkNotNull(matchingCoaches, "matchingCoaches == null");
        }

        @NotNull
        public String __typename() {
            return typename;
        }

        @Deprecated
        @NotNull
        public List<MatchingCoach> matchingCoaches() {
            return matchingCoaches;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // Each element writes itself through its own marshaller; the cast assumes
                    // every element is a MatchingCoach, which holds for lists built by the mapper.
                    writer.writeList(fields[1], matchingCoaches, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final Object anInputFieldValuesList : list) {
                                listItemWriter.writeObject(((MatchingCoach) anInputFieldValuesList).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Coaching{"
                        + "__typename=" + typename + ", "
                        + "matchingCoaches=" + matchingCoaches
                + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Coaching) {
                Coaching that = (Coaching) o;
                // List.equals compares elements pairwise in order, so the same coaches in a
                // different order are not equal.
                return this.typename.equals(that.typename)
                        && this.matchingCoaches.equals(that.matchingCoaches);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same scheme as Data.hashCode with a second round: ((1 * 1000003) ^ h1) * 1000003
                // ^ h2, where h1 and h2 are the typename and list hashes.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= matchingCoaches.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Coaching> {
            final MatchingCoach.Mapper matchingCoachMapper = new MatchingCoach.Mapper();

            public Coaching map(ResponseReader reader) {
                final String typename = reader.readString(fields[0]);
                // readList calls this ListReader once per array element, and each element is read
                // as an object by the shared matchingCoachMapper. An empty array yields an empty
                // list, which passes the constructor's null check.
                final List matchingCoaches = reader.readList(fields[1], new ResponseReader.ListReader<MatchingCoach>() {
                    @Override
                    public MatchingCoach read(ResponseReader.ListItemReader listItemReader) {
                        MatchingCoach matchingCoach = listItemReader.readObject(new ResponseReader.ObjectReader<MatchingCoach>() {
                            @Override
                            public MatchingCoach read(ResponseReader reader) {
                                return matchingCoachMapper.map(reader);
                            }
                        });
                        return matchingCoach;
                    }
                });
                return new Coaching(typename, matchingCoaches);
            }
        }
    }

    public static class MatchingCoach {
        /**
         * Only index 0 is read or written in this class; the fragment fields come from
         * Fragments.Mapper.fields instead.
         */
        static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        @NotNull
        final String typename;

        /**
         * Gives a typed view of the same JSON object, not of a nested one; see how the marshaller
         * and the mapper handle it.
         */
        @NotNull
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public MatchingCoach(@NotNull String typename,
                @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return typename;
        }

        @NotNull
        public Fragments fragments() {
            return fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // The fragment marshaller writes into the same writer, so the profile fields
                    // land next to __typename in one object instead of under a separate key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MatchingCoach{"
                        + "__typename=" + typename + ", "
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
            if (o instanceof MatchingCoach) {
                MatchingCoach that = (MatchingCoach) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Groups the fragment spreads of one coach object; here there is only
         * CoachProfileFragment, and it is non-null.
         */
        public static class Fragments {
            @NotNull
            final CoachProfileFragment coachProfileFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull CoachProfileFragment coachProfileFragment) {
                this.coachProfileFragment = Utils.checkNotNull(coachProfileFragment, "coachProfileFragment == null");
            }

            @NotNull
            public CoachProfileFragment coachProfileFragment() {
                return coachProfileFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the object currently
                        // being written, which mirrors how readFragment reads them from it.
                        writer.writeFragment(coachProfileFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "coachProfileFragment=" + coachProfileFragment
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
                    return this.coachProfileFragment.equals(that.coachProfileFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= coachProfileFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                @NotNull
                static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * The fragment mapper is kept as a field so that every list element reuses the
                 * same instance.
                 */
                final CoachProfileFragment.Mapper coachProfileFragmentMapper = new CoachProfileFragment.Mapper();

                @NotNull
                public Fragments map(ResponseReader reader) {
                    // readFragment passes a reader over the current coach object to
                    // CoachProfileFragment.Mapper, so the fragment's fields are taken from that
                    // object itself.
                    final CoachProfileFragment coachProfileFragment = reader.readFragment(fields[0], new ResponseReader.ObjectReader<CoachProfileFragment>() {
                        @Override
                        public CoachProfileFragment read(ResponseReader reader) {
                            return coachProfileFragmentMapper.map(reader);
                        }
                    });
                    // The Fragments constructor throws NullPointerException if readFragment
                    // produced no fragment value.
                    return new Fragments(coachProfileFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<MatchingCoach> {
            /**
             * One Fragments.Mapper per MatchingCoach.Mapper, shared across all elements of the
             * list.
             */
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            public MatchingCoach map(ResponseReader reader) {
                // Reads __typename and then maps the fragments from the same reader, because the
                // fragment's fields live in the same JSON object as the type name.
                final String typename = reader.readString(fields[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new MatchingCoach(typename, fragments);
            }
        }
    }
}
