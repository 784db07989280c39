/*
 * Describes the GetCoachProfile GraphQL query: it carries the query text, an operation id and
 * name, the optional coachProfileInput variable, and a tree of final-field response classes.
 * Callers get an instance from builder(), which passes a variable wrapper to the constructor,
 * where Variables turns it into both a value map and a marshaller. A response is read top-down by
 * Data.Mapper, which delegates to Coaching.Mapper, then to CoachProfile.Mapper for each list item,
 * then to Fragments.Mapper and finally to CoachProfileFragment.Mapper; each marshaller writes the
 * same tree back. Each response class keeps its fields in a static $responseFields array that its
 * mapper and marshaller index by position, so the array and both users must stay aligned.
 */
package com.fentevia.client.midTierOperations.coaching;

import com.fentevia.client.midTierOperations.fragment.CoachProfileFragment;
import com.fentevia.client.midTierOperations.type.CoachProfileInput;

import j.a.a.j.c;
import j.a.a.j.e;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Ties the operation metadata, the variables and the response mapper together; one instance holds
 * one Variables object, fixed at construction.
 */
public final class GetCoachProfileQuery implements l_2<GetCoachProfileQuery.Data, GetCoachProfileQuery.Data, GetCoachProfileQuery.Variables> {
    /**
     * Must match the literal returned by operationId(), which repeats this value rather than
     * reading the constant.
     */
    public static final String OPERATION_ID = "e7e57dd2ba155c4e97fee8fc295724d8e3f807d891261ecb0b3c2ae1c12edae4";
    /**
     * The text holds three definitions: the operation plus CoachProfileFragment and
     * TestimonialFragment; the classes below model only coaching and coachProfile directly and
     * hand every profile field to CoachProfileFragment.
     */
    public static final String QUERY_DOCUMENT = d.a("query GetCoachProfile($coachProfileInput:CoachProfileInput) {\n  coaching {\n    __typename\n    coachProfile(input: $coachProfileInput) {\n      __typename\n      ...CoachProfileFragment\n    }\n  }\n}\nfragment CoachProfileFragment on CoachProfile {\n  __typename\n  description\n  isOutOfOffice\n  largeImage\n  licenses {\n    __typename\n    expirationDate\n    imageUrl\n    number\n    state\n    type\n  }\n  longDescription\n  outOfOfficeMessage\n  qualifications {\n    __typename\n    name\n  }\n  quote\n  shortDescription\n  specialties {\n    __typename\n    name\n  }\n  testimonials {\n    __typename\n    ...TestimonialFragment\n  }\n  user {\n    __typename\n    coachTitle\n    firstName\n    image {\n      __typename\n      url\n    }\n    resourceUri\n    uuid\n  }\n  uuid\n}\nfragment TestimonialFragment on Testimonial {\n  __typename\n  image\n  text\n  objectUrn\n  urn\n  userName\n  uuid\n}");
    /**
     * Its name matches the operation name declared inside QUERY_DOCUMENT.
     */
    public static final k_2 OPERATION_NAME = new k_2() {
        public String name() {
            return "GetCoachProfile";
        }
    };
    private final Variables variables;

    public static final class Builder {
        /**
         * Starts as e.a() with no argument, so calling build() without either setter still
         * constructs a query.
         */
        private e<CoachProfileInput> coachProfileInput = e.a();

        Builder() {
        }

        /**
         * Wraps a plain value with e.a(value), replacing any earlier setting.
         */
        public Builder coachProfileInput(CoachProfileInput coachProfileInput) {
            this.coachProfileInput = e.a(coachProfileInput);
            return this;
        }

        /**
         * Takes an already built wrapper, so a caller can pass one whose b flag is clear; the
         * wrapper goes through g_2.a with a null message.
         */
        public Builder coachProfileInputInput(e<CoachProfileInput> coachProfileInput) {
            this.coachProfileInput = (e) g_2.a(coachProfileInput, "coachProfileInput == null");

            return this;
        }

        /**
         * Each call creates a new query from the wrapper held now, so the builder can be reused.
         */
        public GetCoachProfileQuery build() {
            return new GetCoachProfileQuery(this.coachProfileInput);
        }
    }

    /**
     * Exposes the one variable two ways, as a map and as a marshaller, both gated by the wrapper's
     * b flag.
     */
    public static final class Variables extends j_2.b {
        /**
         * Filled once in the constructor and only read afterwards; callers see it through an
         * unmodifiable view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final e<CoachProfileInput> coachProfileInput;

        Variables(e<CoachProfileInput> coachProfileInput2) {
            this.coachProfileInput = coachProfileInput2;
            // Only a wrapper with b set adds the key, so an unset variable is absent from the map
            // rather than mapped to null.
            if (coachProfileInput2.b) {
                this.valueMap.put("coachProfileInput", coachProfileInput2.a);
            }
        }

        public e<CoachProfileInput> coachProfileInput() {
            return this.coachProfileInput;
        }

        public j.a.a.j.f_2 marshaller() {
            return new j.a.a.j.f_2() {
                public void marshal(j.a.a.j.g_2 writer) {
                    // Same b test as the constructor, keeping the written variables in step with
                    // valueMap; a set but null value is written as null instead of calling
                    // marshaller() on it.
                    if (Variables.this.coachProfileInput.b) {
                        writer.a("coachProfileInput", Variables.this.coachProfileInput.a != null ? ((CoachProfileInput) Variables.this.coachProfileInput.a).marshaller() : null);
                    }
                }
            };
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class Data implements j_2.a {
        /**
         * One entry per field; index 0 is the coaching object read by Data.Mapper and written by
         * the marshaller.
         */
        static final n_2[] $responseFields = new n_2[]{n_2.e("coaching", "coaching", (Map) null, false, Collections.emptyList())};
        final Coaching coaching;
        /**
         * The memo fields are volatile and derive only from final fields, so two threads racing
         * here at worst compute the same value twice.
         */
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;

        /**
         * The same g_2.a call with a null message guards each required reference in the response
         * classes; Coaching's coachProfile is the only field assigned without it.
         */
        public Data(Coaching coaching) {
            this.coaching = (Coaching) g_2.a(coaching, "coaching == null");
        }

        public Coaching coaching() {
            return this.coaching;
        }

        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(Data.$responseFields[0], Data.this.coaching.marshaller());
                }
            };
        }

        public String toString() {
            // Cached after the first call; the string embeds coaching.toString(), which is itself
            // cached.
            if (this.$toString == null) {
                this.$toString = "Data{coaching=" + this.coaching + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Data) {
                    Data that = (Data) o;
                    // Equality rests only on coaching, the one field.
                    return this.coaching.equals(that.coaching);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, a coaching hash of 5 gives 1000003 ^ 5 = 1000006.
                this.$hashCode = 1000003 ^ this.coaching.hashCode();
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements o_2<Data> {
            /**
             * Created once per Mapper and reused for every map call.
             */
            final Coaching.Mapper coachingFieldMapper = new Coaching.Mapper();

            public Mapper() {
            }

            public Data map(q_2 reader) {
                // Reads field 0 as a nested object and hands its reader to the coaching mapper;
                // the result then goes to Data's constructor.
                Coaching coaching = (Coaching) reader.a(Data.$responseFields[0], new q_2.d<Coaching>() {
                    public Coaching read(q_2 reader) {
                        return Mapper.this.coachingFieldMapper.map(reader);
                    }
                });

                return new Data(coaching);
            }
        }
    }

    /**
     * Models the coaching object, whose coachProfile field is read as a list of profiles.
     */
    public static class Coaching {
        static final n_2[] $responseFields;
        final String __typename;
        final List<CoachProfile> coachProfile;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;

        static {
            // Builds the argument description for coachProfile: an input entry whose value names
            // the variable coachProfileInput with kind Variable, mirroring coachProfile(input:
            // $coachProfileInput) in the query text.
            f_2 coachProfileInputInputFieldMarshaller$0 = new f_2(1);
            f_2 coachProfileInputInputFieldMarshaller$1 = new f_2(2);
            coachProfileInputInputFieldMarshaller$1.a("kind", "Variable");
            coachProfileInputInputFieldMarshaller$1.a("variableName", "coachProfileInput");
            coachProfileInputInputFieldMarshaller$0.a("input", coachProfileInputInputFieldMarshaller$1.a());
            // Index 0 is __typename and index 1 is coachProfile; the marshaller and Mapper below
            // use these positions.
            $responseFields = new n_2[]{n_2.f("__typename", "__typename", (Map) null, false, Collections.emptyList()), n_2.d("coachProfile", "coachProfile", coachProfileInputInputFieldMarshaller$0.a(), true, Collections.emptyList())};
        }

        public Coaching(String __typename, List<CoachProfile> coachProfile) {
            this.__typename = (String) g_2.a(__typename, "__typename == null");
            // Stored without the g_2.a call and without copying, so coachProfile may be null, and
            // equals, hashCode and toString all test for that.
            this.coachProfile = coachProfile;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<CoachProfile> coachProfile() {
            return this.coachProfile;
        }

        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(Coaching.$responseFields[0], Coaching.this.__typename);
                    // Writes the list by handing each item's own marshaller to the list item
                    // writer in iteration order.
                    writer.a(Coaching.$responseFields[1], Coaching.this.coachProfile, new r_2.b() {
                        public void write(List list, r_2.a listItemWriter) {
                            Iterator iterator = list.iterator();

                            while (iterator.hasNext()) {
                                CoachProfile $item = (CoachProfile) iterator.next();
                                listItemWriter.a($item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        public String toString() {
            // Cached on first use; because coachProfile is not copied, changing that list
            // afterwards leaves this string and the memoized hash describing the old contents.
            if (this.$toString == null) {
                this.$toString = "Coaching{__typename=" + this.__typename + ", coachProfile=" + this.coachProfile + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Coaching) {
                    Coaching that = (Coaching) o;
                    // Null-safe on coachProfile: two Coaching values with equal __typename and
                    // both lists null are equal.
                    return this.__typename.equals(that.__typename) && (this.coachProfile == null ? that.coachProfile == null : this.coachProfile.equals(that.coachProfile));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Combines fields in declaration order: h = (1000003 ^ typenameHash) * 1000003,
                // then XOR with the list hash, or with 0 when the list is null; int overflow in
                // the multiply wraps around.
                int h = 1000003 ^ this.__typename.hashCode();
                h *= 1000003;
                h ^= this.coachProfile == null ? 0 : this.coachProfile.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements o_2<Coaching> {
            final CoachProfile.Mapper coachProfileFieldMapper = new CoachProfile.Mapper();

            public Mapper() {
            }

            public Coaching map(q_2 reader) {
                String __typename = reader.d(Coaching.$responseFields[0]);
                // Each list item is read through its own nested reader and mapped by the shared
                // coachProfileFieldMapper.
                List<CoachProfile> coachProfile = reader.a(Coaching.$responseFields[1], new q_2.c<CoachProfile>() {
                    public CoachProfile read(q_2.b listItemReader) {
                        return (CoachProfile) listItemReader.a(new q_2.d<CoachProfile>() {
                            public CoachProfile read(q_2 reader) {
                                return Mapper.this.coachProfileFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Coaching(__typename, coachProfile);
            }
        }
    }

    /**
     * Holds a profile's __typename plus its fragment data; every other profile field lives in
     * CoachProfileFragment.
     */
    public static class CoachProfile {
        static final n_2[] $responseFields;
        final String __typename;
        private final Fragments fragments;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;

        static {
            // Index 1 reuses the __typename name but carries the type list [CoachProfile],
            // matching the fragment's on CoachProfile condition in the query text; the Mapper
            // reads fragments through this entry.
            $responseFields = new n_2[]{n_2.f("__typename", "__typename", (Map) null, false, Collections.emptyList()), n_2.a("__typename", "__typename", Arrays.asList(new String[]{"CoachProfile"}))};
        }

        public CoachProfile(String __typename, Fragments fragments) {
            this.__typename = (String) g_2.a(__typename, "__typename == null");
            this.fragments = (Fragments) g_2.a(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public p_2 marshaller() {
            return new p_2() {
                public void marshal(r_2 writer) {
                    writer.a(CoachProfile.$responseFields[0], CoachProfile.this.__typename);
                    // Fragment fields go into the same writer as __typename, not under a nested
                    // key, as the query spreads the fragment inline.
                    CoachProfile.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CoachProfile{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof CoachProfile) {
                    CoachProfile that = (CoachProfile) o;
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1000003 ^ this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements o_2<CoachProfile> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            public CoachProfile map(q_2 reader) {
                String __typename = reader.d(CoachProfile.$responseFields[0]);
                // The reader supplies a conditional type string along with a reader; both are
                // forwarded to Fragments.Mapper.
                Fragments fragments = (Fragments) reader.a(CoachProfile.$responseFields[1], new q_2.a<Fragments>() {
                    public Fragments read(String conditionalType, q_2 reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new CoachProfile(__typename, fragments);
            }
        }

        /**
         * Wraps the one fragment the query spreads on CoachProfile.
         */
        public static class Fragments {
            final CoachProfileFragment coachProfileFragment;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            private transient volatile String $toString;

            public Fragments(CoachProfileFragment coachProfileFragment) {
                this.coachProfileFragment = (CoachProfileFragment) g_2.a(coachProfileFragment, "coachProfileFragment == null");
            }

            public CoachProfileFragment coachProfileFragment() {
                return this.coachProfileFragment;
            }

            public p_2 marshaller() {
                return new p_2() {
                    public void marshal(r_2 writer) {
                        if (Fragments.this.coachProfileFragment != null) {
                            Fragments.this.coachProfileFragment.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{coachProfileFragment=" + this.coachProfileFragment + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof Fragments) {
                        Fragments that = (Fragments) o;
                        return this.coachProfileFragment.equals(that.coachProfileFragment);
                    } else {
                        return false;
                    }
                }
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With a single field there is no multiply step: the hash is just 1000003 XOR
                    // the fragment's hash.
                    int h = 1000003;
                    h ^= this.coachProfileFragment.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements c<Fragments> {
                final CoachProfileFragment.Mapper coachProfileFragmentFieldMapper = new CoachProfileFragment.Mapper();

                public Mapper() {
                }

                /**
                 * conditionalType is not consulted; the fragment mapper runs on every call and its
                 * result goes through g_2.a before construction.
                 */
                public Fragments map(q_2 reader, String conditionalType) {
                    CoachProfileFragment coachProfileFragment = this.coachProfileFragmentFieldMapper.map(reader);
                    return new Fragments((CoachProfileFragment) g_2.a(coachProfileFragment, "coachProfileFragment == null"));
                }
            }
        }
    }

    /**
     * Public, so a wrapper can be passed directly; builder() is the path that supplies a default
     * wrapper. The Variables built here stay fixed for the life of the query.
     */
    public GetCoachProfileQuery(e<CoachProfileInput> coachProfileInput) {
        g_2.a(coachProfileInput, "coachProfileInput == null");
        this.variables = new Variables(coachProfileInput);
    }

    public String operationId() {
        // Repeats OPERATION_ID as a literal; changing one without the other makes them disagree.
        return "e7e57dd2ba155c4e97fee8fc295724d8e3f807d891261ecb0b3c2ae1c12edae4";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument because Data fills both of the first two type arguments of l_2.
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Returns a fresh Data.Mapper each call, which in turn creates its own chain of child mappers.
     */
    public o_2<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public Variables variables() {
        return this.variables;
    }

    public k_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Builder's constructor is package-private, so outside code starts here.
     */
    public static Builder builder() {
        return new Builder();
    }
}
