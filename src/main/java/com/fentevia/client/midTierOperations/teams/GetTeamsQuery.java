/*
 * Defines one GraphQL query that fetches a paged list of teams for an Apollo client, and turns the
 * JSON response into a tree of immutable value objects. The class holds the query text, the
 * operation id and name, and the single optional variable. Parsing runs top-down:
 * responseFieldMapper() returns a Data.Mapper, whose nested Mapper instances read Teams, then
 * Teams1 with its Meta and its list of Item, then each Item's Membership list and each
 * Membership's User, whose fields come from UserFragment. Each value class keeps a static
 * $responseFields array that its Mapper reads from and its marshaller writes to by the same
 * indices, so that array, the reads, the writes and QUERY_DOCUMENT must always change together.
 */
package com.fentevia.client.midTierOperations.teams;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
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
import com.fentevia.client.midTierOperations.fragment.UserFragment;
import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.GetTeamsInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Data fills all three roles: the raw response data, the wrapped result and the type that wrapData
 * passes through. Variables holds the one optional GetTeamsInput argument.
 */
public final class GetTeamsQuery implements Query<GetTeamsQuery.Data, GetTeamsQuery.Data, GetTeamsQuery.Variables> {
    /**
     * The client receives this fixed identifier as is through operationId(). Nothing here derives
     * it from QUERY_DOCUMENT, so editing the query text leaves this value unchanged.
     */
    public static final String OPERATION_ID = "e35fda6407ef75479bc19283eae10f2714c65ae77ed851c3f13d9fabe699f4d1";
    /**
     * The query spreads ...UserFragment, and that fragment in turn spreads ...UserImageFragment,
     * so both fragment definitions are appended after the operation. A GraphQL server rejects a
     * document that uses a fragment it does not define. minify runs once, when the class loads,
     * and collapses the layout whitespace, so the string sent on the wire is more compact than the
     * text written here.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetTeams($input: GetTeamsInput) {\n  teams {\n    __typename\n    teams(input: $input) {\n      __typename\n      meta {\n        __typename\n        limit\n        next\n        offset\n        previous\n        totalCount\n      }\n      items {\n        __typename\n        code\n        created\n        groupSubtitle\n        groupTitle\n        isChecked\n        lastSeen\n        memberships {\n          __typename\n          resourceUri\n          role\n          urn\n          user {\n            __typename\n            ...UserFragment\n          }\n        }\n        pauseAutomation\n        primaryCoach\n        resourceUri\n        teamType\n        unreadMessageCount\n        urn\n        uuid\n      }\n    }\n  }\n}\nfragment UserFragment on User {\n  __typename\n  active\n  appInstallOs\n  cancelAtPeriodEnd\n  coachTitle\n  creatorSource\n  dateJoined\n  email\n  firstName\n  hasGoogleCalendar\n  isTester\n  image {\n    __typename\n    ...UserImageFragment\n  }\n  lastName\n  name\n  phone\n  resourceUri\n  state\n  subscriptionStatus\n  timezone\n  urn\n  uuid\n}\nfragment UserImageFragment on UserImage {\n  __typename\n  width\n  height\n  url\n}");

    /**
     * The name "GetTeams" must match the operation name written after "query" in QUERY_DOCUMENT,
     * because the client reports this object as the operation's name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GetTeams";
        }
    };
    /**
     * The constructor builds this once, and it is never replaced, so every call to variables()
     * returns the same instance with the same valueMap.
     */
    private final Variables variables;

    /**
     * The builder starts with Input.absent(), so build() with no setter calls produces a query
     * that sends no "input" variable at all.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Input wrapper itself must not be null. The value it wraps may be absent, or defined with
     * a null value, and Variables turns each of those two cases into a different request.
     */
    public GetTeamsQuery(Input<GetTeamsInput> input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The data type and the wrapped type are both Data, so the identity return is all the wrapping
     * this operation needs.
     */
    public Data wrapData(Data data) {
        return data;
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * Each call returns a fresh mapper tree. The mappers hold only their child mappers and keep no
     * state between responses, so reusing one would behave the same.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Root of the parsed response. It holds exactly one field, the non-null "teams" object, which
     * the constructor enforces.
     */
    public static class Data implements Operation.Data {
        /**
         * The flag false marks the field as non-optional, and null means the field takes no
         * arguments; the arguments live one level down, on Teams.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("teams", "teams", null, false, Collections.emptyList())};
        /**
         * These three fields cache hashCode and toString results. They are volatile so that a
         * thread which sees $hashCodeMemoized set to true also sees the $hashCode written before
         * it. They are transient so that the caches are never serialized.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final Teams teams;

        /**
         * Reads the root object. It owns one Teams.Mapper and reuses it for each response it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Teams.Mapper teamsFieldMapper = new Teams.Mapper();

            /**
             * readObject hands the nested reader, positioned on the "teams" object, to the
             * ObjectReader below. If the response carries null there, the Data constructor rejects
             * it with a NullPointerException.
             */
            public Data map(ResponseReader responseReader) {
                return new Data((Teams) responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<Teams>() {
                    public Teams read(ResponseReader responseReader) {
                        return Mapper.this.teamsFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * Enforces the non-null contract that $responseFields[0] declares. Without this check, a
         * Data with no teams would fail later, inside equals, hashCode or marshaller.
         */
        public Data(Teams teams) {
            Utils.checkNotNull(teams, "teams == null");
            this.teams = teams;
        }

        public Teams teams() {
            return this.teams;
        }

        /**
         * Writes the object back through a ResponseWriter in the same shape the Mapper reads, and
         * delegates the nested object to Teams.marshaller().
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeObject(Data.$responseFields[0], Data.this.teams.marshaller());
                }
            };
        }

        /**
         * Equality rests only on the teams subtree, which in turn compares every field down to
         * UserFragment, so two responses are equal exactly when their parsed contents match.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return this.teams.equals(((Data) obj).teams);
        }

        /**
         * The hash is computed once and then cached. Example: if teams.hashCode() is 5, the result
         * is 1000003 ^ 5 = 1000006. Two threads may race and each compute the value, but both get
         * the same number because the fields are final. The flag is set after the value is
         * written, so a reader never sees the flag without the value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1000003 ^ this.teams.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * The string is built lazily and cached. It embeds the children's toString results, so the
         * first call walks the whole tree and later calls return the stored string.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{teams=");
                sb.append(this.teams);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * The wrapper object under the root. It carries __typename and the inner "teams" field, which
     * is the one field in this query that takes an argument.
     */
    public static class Teams {
        /**
         * Filled by the static block below rather than by an array literal, because the second
         * entry needs an arguments map built in several steps.
         */
        static final ResponseField[] $responseFields;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final Teams1 teams;

        public static final class Mapper implements ResponseFieldMapper<Teams> {
            final Teams1.Mapper teams1FieldMapper = new Teams1.Mapper();

            public Teams map(ResponseReader responseReader) {
                return new Teams(responseReader.readString(Teams.$responseFields[0]), (Teams1) responseReader.readObject(Teams.$responseFields[1], new ResponseReader.ObjectReader<Teams1>() {
                    public Teams1 read(ResponseReader responseReader) {
                        return Mapper.this.teams1FieldMapper.map(responseReader);
                    }
                }));
            }
        }

        static {
            ResponseField[] responseFields = new ResponseField[2];
            // __typename is requested on every object in QUERY_DOCUMENT, and it is non-optional on
            // each of them.
            responseFields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // arguments of teams(input: $input)
            UnmodifiableMapBuilder builder = new UnmodifiableMapBuilder<>(1);
            // The map {"kind": "Variable", "variableName": "input"} tells Apollo that the
            // argument's value comes from the operation variable named "input" at run time, not
            // from a literal. That name must match both $input in QUERY_DOCUMENT and the key that
            // Variables puts in valueMap.
            UnmodifiableMapBuilder variableBuilder = new UnmodifiableMapBuilder<>(2);
            variableBuilder.put("kind", "Variable");
            variableBuilder.put("variableName", "input");
            builder.put("input", variableBuilder.build());
            // The inner field is named "teams" like its parent. Only the arguments map tells the
            // two fields apart in the field table.
            responseFields[1] = ResponseField.forObject("teams", "teams", builder.build(), false, Collections.emptyList());
            $responseFields = responseFields;
        }

        /**
         * Both fields are required, matching the two false flags in the static block. A missing
         * value fails here, during parsing, rather than on later use.
         */
        public Teams(String __typename, Teams1 teams) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(teams, "teams == null");
            this.teams = teams;
        }

        public String __typename() {
            return this.__typename;
        }

        public Teams1 teams() {
            return this.teams;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Teams.$responseFields[0], Teams.this.__typename);
                    responseWriter.writeObject(Teams.$responseFields[1], Teams.this.teams.marshaller());
                }
            };
        }

        /**
         * Compares __typename first, then the whole Teams1 subtree. Both are non-null by
         * construction, so no null branches are needed here.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Teams)) {
                return false;
            }
            Teams that = (Teams) obj;
            if (!this.__typename.equals(that.__typename) || !this.teams.equals(that.teams)) {
                z = false;
            }
            return z;
        }

        /**
         * Uses the same pattern as every class in this file: seed with a field's hash XOR 1000003,
         * multiply by 1000003, then XOR in the next field. For example, with __typename hash 0 and
         * teams hash 7, the result is (1000003 * 1000003) ^ 7, evaluated in int arithmetic, which
         * wraps silently on overflow.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.teams.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Teams{__typename=");
                sb.append(this.__typename);
                sb.append(", teams=");
                sb.append(this.teams);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * One page of results: a required Meta with the paging figures and an optional list of Item.
     */
    public static class Teams1 {
        /**
         * Index order is 0 __typename, 1 meta, 2 items. Only items is marked optional, so a null
         * list is accepted but a missing meta is not.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("meta", "meta", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final List<Item> items;
        final Meta meta;

        public static final class Mapper implements ResponseFieldMapper<Teams1> {
            final Meta.Mapper metaFieldMapper = new Meta.Mapper();
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            /**
             * Reads the fields in index order 0, 1, 2, the same order the marshaller writes them.
             * Each nested reader is scoped to its own field.
             */
            public Teams1 map(ResponseReader responseReader) {
                String typename = responseReader.readString(Teams1.$responseFields[0]);
                Meta meta = (Meta) responseReader.readObject(Teams1.$responseFields[1], new ResponseReader.ObjectReader<Meta>() {
                    public Meta read(ResponseReader responseReader) {
                        return Mapper.this.metaFieldMapper.map(responseReader);
                    }
                });
                // readList calls this ListReader once per element. Each element is read as an
                // object through the single shared itemFieldMapper, so the resulting list keeps
                // the JSON order.
                List<Item> items = responseReader.readList(Teams1.$responseFields[2], new ResponseReader.ListReader<Item>() {
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        return (Item) listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            public Item read(ResponseReader responseReader) {
                                return Mapper.this.itemFieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                Teams1 teamsResult = new Teams1(typename, meta, items);
                return teamsResult;
            }
        }

        /**
         * meta is checked but items is not, in line with the optional flag on $responseFields[2].
         * Callers of items() must therefore handle null.
         */
        public Teams1(String __typename, Meta meta, List<Item> items) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(meta, "meta == null");
            this.meta = meta;
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public Meta meta() {
            return this.meta;
        }

        public List<Item> items() {
            return this.items;
        }

        /**
         * The ListWriter walks the list and has each Item marshal itself, so a change to Item's
         * fields needs no change here.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Teams1.$responseFields[0], Teams1.this.__typename);
                    responseWriter.writeObject(Teams1.$responseFields[1], Teams1.this.meta.marshaller());
                    responseWriter.writeList(Teams1.$responseFields[2], Teams1.this.items, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Item) it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * items is compared in a null-safe way: two null lists are equal, and a null list never
         * equals an empty one.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Teams1)) {
                return false;
            }
            Teams1 teamsResult = (Teams1) obj;
            if (!this.__typename.equals(teamsResult.__typename) || !this.meta.equals(teamsResult.meta) || (this.items != null ? !this.items.equals(teamsResult.items) : teamsResult.items != null)) {
                z = false;
            }
            return z;
        }

        /**
         * A null items list adds 0 to the hash, and the list's own hashCode otherwise. That
         * hashCode depends on every Item, so the cached value stays valid only while the stored
         * list is left unchanged.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.meta.hashCode()) * 1000003) ^ (this.items == null ? 0 : this.items.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Teams1{__typename=");
                sb.append(this.__typename);
                sb.append(", meta=");
                sb.append(this.meta);
                sb.append(", items=");
                sb.append(this.items);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Paging figures for the page. Everything except __typename may be null, and the class passes
     * the values through without checking them.
     */
    public static class Meta {
        /**
         * Index order is 0 __typename, 1 limit, 2 next, 3 offset, 4 previous, 5 totalCount. The
         * Mapper reads, and the marshaller writes, by these exact positions.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("limit", "limit", null, true, Collections.emptyList()), ResponseField.forString("next", "next", null, true, Collections.emptyList()), ResponseField.forInt("offset", "offset", null, true, Collections.emptyList()), ResponseField.forString("previous", "previous", null, true, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final Integer limit;
        final String next;
        final Integer offset;
        final String previous;
        final Integer totalCount;

        public static final class Mapper implements ResponseFieldMapper<Meta> {
            /**
             * The readers' results map to constructor parameters by position. next and previous
             * are both Strings, and limit, offset and totalCount are all Integers, so swapping two
             * of the same type would still compile but would store the wrong values.
             */
            public Meta map(ResponseReader responseReader) {
                return new Meta(responseReader.readString(Meta.$responseFields[0]), responseReader.readInt(Meta.$responseFields[1]), responseReader.readString(Meta.$responseFields[2]), responseReader.readInt(Meta.$responseFields[3]), responseReader.readString(Meta.$responseFields[4]), responseReader.readInt(Meta.$responseFields[5]));
            }
        }

        /**
         * Only __typename is checked. A response whose paging fields are all null still builds a
         * valid Meta.
         */
        public Meta(String __typename, Integer limit, String next, Integer offset, String previous, Integer totalCount) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.limit = limit;
            this.next = next;
            this.offset = offset;
            this.previous = previous;
            this.totalCount = totalCount;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer limit() {
            return this.limit;
        }

        public String next() {
            return this.next;
        }

        public Integer offset() {
            return this.offset;
        }

        public String previous() {
            return this.previous;
        }

        public Integer totalCount() {
            return this.totalCount;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Meta.$responseFields[0], Meta.this.__typename);
                    // writeInt takes the boxed Integer, so a null paging value is written back as
                    // null rather than as 0.
                    responseWriter.writeInt(Meta.$responseFields[1], Meta.this.limit);
                    responseWriter.writeString(Meta.$responseFields[2], Meta.this.next);
                    responseWriter.writeInt(Meta.$responseFields[3], Meta.this.offset);
                    responseWriter.writeString(Meta.$responseFields[4], Meta.this.previous);
                    responseWriter.writeInt(Meta.$responseFields[5], Meta.this.totalCount);
                }
            };
        }

        /**
         * Each nullable field counts as equal when both sides are null. Otherwise it uses the
         * field's own equals.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Meta)) {
                return false;
            }
            Meta meta = (Meta) obj;
            if (!this.__typename.equals(meta.__typename) || (this.limit != null ? !this.limit.equals(meta.limit) : meta.limit != null) || (this.next != null ? !this.next.equals(meta.next) : meta.next != null) || (this.offset != null ? !this.offset.equals(meta.offset) : meta.offset != null) || (this.previous != null ? !this.previous.equals(meta.previous) : meta.previous != null) || (this.totalCount != null ? !this.totalCount.equals(meta.totalCount) : meta.totalCount != null)) {
                z = false;
            }
            return z;
        }

        /**
         * The chain runs __typename, limit, next, offset, previous, totalCount. A field is XORed
         * in and the running value is multiplied by 1000003 before the next field, except after
         * totalCount, which is only XORed. A null field contributes 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // This line covers the first three fields. With every field hash 0, it gives
                // (1000003 * 1000003 * 1000003) * 1000003 in wrapping int arithmetic, since each
                // XOR with 0 leaves the running value unchanged.
                this.$hashCode = ((this.next == null ? 0 : this.next.hashCode()) ^ (((this.limit == null ? 0 : this.limit.hashCode()) ^ ((this.__typename.hashCode() ^ 1000003) * 1000003)) * 1000003)) * 1000003;
                this.$hashCode = (this.offset == null ? 0 : this.offset.hashCode()) ^ this.$hashCode;
                this.$hashCode = ((this.previous == null ? 0 : this.previous.hashCode()) ^ (this.$hashCode * 1000003)) * 1000003;
                this.$hashCode = (this.totalCount == null ? 0 : this.totalCount.hashCode()) ^ this.$hashCode;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * null paging values appear as the text "null" in the cached string, because
         * StringBuilder.append renders a null reference that way.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Meta{__typename=");
                sb.append(this.__typename);
                sb.append(", limit=");
                sb.append(this.limit);
                sb.append(", next=");
                sb.append(this.next);
                sb.append(", offset=");
                sb.append(this.offset);
                sb.append(", previous=");
                sb.append(this.previous);
                sb.append(", totalCount=");
                sb.append(this.totalCount);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * One team entry in the page, with its metadata and an optional list of memberships.
     */
    public static class Item {
        /**
         * Of the 15 entries, __typename, code, created, resourceUri, urn and uuid are
         * non-optional. created and lastSeen are custom DATETIME scalars, and memberships (index
         * 7) is the only nested list.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("code", "code", null, false, Collections.emptyList()), ResponseField.forCustomType("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.forString("groupSubtitle", "groupSubtitle", null, true, Collections.emptyList()), ResponseField.forString("groupTitle", "groupTitle", null, true, Collections.emptyList()), ResponseField.forBoolean("isChecked", "isChecked", null, true, Collections.emptyList()), ResponseField.forCustomType("lastSeen", "lastSeen", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forList("memberships", "memberships", null, true, Collections.emptyList()), ResponseField.forBoolean("pauseAutomation", "pauseAutomation", null, true, Collections.emptyList()), ResponseField.forString("primaryCoach", "primaryCoach", null, true, Collections.emptyList()), ResponseField.forString("resourceUri", "resourceUri", null, false, Collections.emptyList()), ResponseField.forString("teamType", "teamType", null, true, Collections.emptyList()), ResponseField.forInt("unreadMessageCount", "unreadMessageCount", null, true, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()), ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final String code;
        final DateTime created;
        final String groupSubtitle;
        final String groupTitle;
        final Boolean isChecked;
        final DateTime lastSeen;
        final List<Membership> memberships;
        final Boolean pauseAutomation;
        final String primaryCoach;
        final String resourceUri;
        final String teamType;
        final Integer unreadMessageCount;
        final String urn;
        final String uuid;

        /**
         * Holds a single Membership.Mapper, reused for every membership of every item this mapper
         * reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Item> {
            final Membership.Mapper membershipFieldMapper = new Membership.Mapper();

            public Item map(ResponseReader responseReader) {
                String typename = responseReader.readString(Item.$responseFields[0]);
                String code = responseReader.readString(Item.$responseFields[1]);
                // readCustomType needs a CustomTypeField, hence the cast of the array entry. The
                // cast to DateTime holds only if the client's adapter for CustomType.DATETIME
                // produces a Joda DateTime.
                DateTime created = (DateTime) responseReader.readCustomType((ResponseField.CustomTypeField) Item.$responseFields[2]);
                String groupSubtitle = responseReader.readString(Item.$responseFields[3]);
                String groupTitle = responseReader.readString(Item.$responseFields[4]);
                Boolean isChecked = responseReader.readBoolean(Item.$responseFields[5]);
                DateTime lastSeen = (DateTime) responseReader.readCustomType((ResponseField.CustomTypeField) Item.$responseFields[6]);
                // Each membership is read as an object through membershipFieldMapper. A null
                // memberships field leaves the list null, which the constructor accepts.
                List<Membership> memberships = responseReader.readList(Item.$responseFields[7], new ResponseReader.ListReader<Membership>() {
                    public Membership read(ResponseReader.ListItemReader listItemReader) {
                        return (Membership) listItemReader.readObject(new ResponseReader.ObjectReader<Membership>() {
                            public Membership read(ResponseReader responseReader) {
                                return Mapper.this.membershipFieldMapper.map(responseReader);
                            }
                        });
                    }
                });
                Boolean pauseAutomation = responseReader.readBoolean(Item.$responseFields[8]);
                String primaryCoach = responseReader.readString(Item.$responseFields[9]);
                String resourceUri = responseReader.readString(Item.$responseFields[10]);
                String teamType = responseReader.readString(Item.$responseFields[11]);
                Integer unreadMessageCount = responseReader.readInt(Item.$responseFields[12]);
                String urn = responseReader.readString(Item.$responseFields[13]);
                String uuid = responseReader.readString(Item.$responseFields[14]);
                // The fifteen values are passed by position, in index order. Many neighbouring
                // parameters share the String type, so the argument order here must match the
                // constructor signature exactly.
                Item item = new Item(typename, code, created, groupSubtitle, groupTitle, isChecked, lastSeen, memberships, pauseAutomation, primaryCoach, resourceUri, teamType, unreadMessageCount, urn, uuid);
                return item;
            }
        }

        /**
         * Checks the six fields that $responseFields marks non-optional, in declaration order. The
         * first null found throws, so the remaining fields are never assigned.
         */
        public Item(String __typename, String code, DateTime created, String groupSubtitle, String groupTitle, Boolean isChecked, DateTime lastSeen, List<Membership> memberships, Boolean pauseAutomation, String primaryCoach, String resourceUri, String teamType, Integer unreadMessageCount, String urn, String uuid) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(code, "code == null");
            this.code = code;
            Utils.checkNotNull(created, "created == null");
            this.created = created;
            this.groupSubtitle = groupSubtitle;
            this.groupTitle = groupTitle;
            this.isChecked = isChecked;
            this.lastSeen = lastSeen;
            this.memberships = memberships;
            this.pauseAutomation = pauseAutomation;
            this.primaryCoach = primaryCoach;
            Utils.checkNotNull(resourceUri, "resourceUri == null");
            this.resourceUri = resourceUri;
            this.teamType = teamType;
            this.unreadMessageCount = unreadMessageCount;
            Utils.checkNotNull(urn, "urn == null");
            this.urn = urn;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
        }

        public String __typename() {
            return this.__typename;
        }

        public String code() {
            return this.code;
        }

        public DateTime created() {
            return this.created;
        }

        public String groupSubtitle() {
            return this.groupSubtitle;
        }

        public String groupTitle() {
            return this.groupTitle;
        }

        public Boolean isChecked() {
            return this.isChecked;
        }

        public DateTime lastSeen() {
            return this.lastSeen;
        }

        public List<Membership> memberships() {
            return this.memberships;
        }

        public Boolean pauseAutomation() {
            return this.pauseAutomation;
        }

        public String primaryCoach() {
            return this.primaryCoach;
        }

        public String resourceUri() {
            return this.resourceUri;
        }

        public String teamType() {
            return this.teamType;
        }

        public Integer unreadMessageCount() {
            return this.unreadMessageCount;
        }

        public String urn() {
            return this.urn;
        }

        public String uuid() {
            return this.uuid;
        }

        /**
         * Writes all fifteen fields in index order, with the same custom-type casts the Mapper
         * uses, so that a round trip through marshal and map yields an equal Item.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Item.$responseFields[0], Item.this.__typename);
                    responseWriter.writeString(Item.$responseFields[1], Item.this.code);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Item.$responseFields[2], Item.this.created);
                    responseWriter.writeString(Item.$responseFields[3], Item.this.groupSubtitle);
                    responseWriter.writeString(Item.$responseFields[4], Item.this.groupTitle);
                    responseWriter.writeBoolean(Item.$responseFields[5], Item.this.isChecked);
                    responseWriter.writeCustom((ResponseField.CustomTypeField) Item.$responseFields[6], Item.this.lastSeen);
                    responseWriter.writeList(Item.$responseFields[7], Item.this.memberships, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Membership) it.next()).marshaller());
                            }
                        }
                    });
                    responseWriter.writeBoolean(Item.$responseFields[8], Item.this.pauseAutomation);
                    responseWriter.writeString(Item.$responseFields[9], Item.this.primaryCoach);
                    responseWriter.writeString(Item.$responseFields[10], Item.this.resourceUri);
                    responseWriter.writeString(Item.$responseFields[11], Item.this.teamType);
                    responseWriter.writeInt(Item.$responseFields[12], Item.this.unreadMessageCount);
                    responseWriter.writeString(Item.$responseFields[13], Item.this.urn);
                    responseWriter.writeString(Item.$responseFields[14], Item.this.uuid);
                }
            };
        }

        /**
         * Non-optional fields use plain equals. Every nullable field uses the null-safe pattern,
         * where two nulls count as equal. The comparison stops at the first field that differs.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            if (!this.__typename.equals(item.__typename) || !this.code.equals(item.code) || !this.created.equals(item.created) || (this.groupSubtitle != null ? !this.groupSubtitle.equals(item.groupSubtitle) : item.groupSubtitle != null) || (this.groupTitle != null ? !this.groupTitle.equals(item.groupTitle) : item.groupTitle != null) || (this.isChecked != null ? !this.isChecked.equals(item.isChecked) : item.isChecked != null) || (this.lastSeen != null ? !this.lastSeen.equals(item.lastSeen) : item.lastSeen != null) || (this.memberships != null ? !this.memberships.equals(item.memberships) : item.memberships != null) || (this.pauseAutomation != null ? !this.pauseAutomation.equals(item.pauseAutomation) : item.pauseAutomation != null) || (this.primaryCoach != null ? !this.primaryCoach.equals(item.primaryCoach) : item.primaryCoach != null) || !this.resourceUri.equals(item.resourceUri) || (this.teamType != null ? !this.teamType.equals(item.teamType) : item.teamType != null) || (this.unreadMessageCount != null ? !this.unreadMessageCount.equals(item.unreadMessageCount) : item.unreadMessageCount != null) || !this.urn.equals(item.urn) || !this.uuid.equals(item.uuid)) {
                z = false;
            }
            return z;
        }

        /**
         * Folds the fields in declaration order into one int, using the same
         * XOR-then-multiply-by-1000003 step as the other classes. Null optional fields contribute
         * 0, and uuid, the last field, is XORed in without a final multiply.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003) ^ this.created.hashCode();
                this.$hashCode = ((this.groupSubtitle == null ? 0 : this.groupSubtitle.hashCode()) ^ (this.$hashCode * 1000003)) * 1000003;
                this.$hashCode = (this.groupTitle == null ? 0 : this.groupTitle.hashCode()) ^ this.$hashCode;
                this.$hashCode = ((this.isChecked == null ? 0 : this.isChecked.hashCode()) ^ (this.$hashCode * 1000003)) * 1000003;
                this.$hashCode = (this.lastSeen == null ? 0 : this.lastSeen.hashCode()) ^ this.$hashCode;
                this.$hashCode = ((this.memberships == null ? 0 : this.memberships.hashCode()) ^ (this.$hashCode * 1000003)) * 1000003;
                this.$hashCode = (this.pauseAutomation == null ? 0 : this.pauseAutomation.hashCode()) ^ this.$hashCode;
                this.$hashCode = ((this.primaryCoach == null ? 0 : this.primaryCoach.hashCode()) ^ (this.$hashCode * 1000003)) * 1000003;
                // resourceUri is required, so its hash is taken directly, while teamType beside it
                // takes the null-to-0 branch.
                this.$hashCode = (((this.resourceUri.hashCode() ^ this.$hashCode) * 1000003) ^ (this.teamType == null ? 0 : this.teamType.hashCode())) * 1000003;
                this.$hashCode = ((this.unreadMessageCount == null ? 0 : this.unreadMessageCount.hashCode()) ^ this.$hashCode) * 1000003;
                this.$hashCode = ((this.urn.hashCode() ^ this.$hashCode) * 1000003) ^ this.uuid.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * The field order in the string follows the declaration order, and created and lastSeen
         * use DateTime's own toString.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Item{__typename=");
                sb.append(this.__typename);
                sb.append(", code=");
                sb.append(this.code);
                sb.append(", created=");
                sb.append(this.created);
                sb.append(", groupSubtitle=");
                sb.append(this.groupSubtitle);
                sb.append(", groupTitle=");
                sb.append(this.groupTitle);
                sb.append(", isChecked=");
                sb.append(this.isChecked);
                sb.append(", lastSeen=");
                sb.append(this.lastSeen);
                sb.append(", memberships=");
                sb.append(this.memberships);
                sb.append(", pauseAutomation=");
                sb.append(this.pauseAutomation);
                sb.append(", primaryCoach=");
                sb.append(this.primaryCoach);
                sb.append(", resourceUri=");
                sb.append(this.resourceUri);
                sb.append(", teamType=");
                sb.append(this.teamType);
                sb.append(", unreadMessageCount=");
                sb.append(this.unreadMessageCount);
                sb.append(", urn=");
                sb.append(this.urn);
                sb.append(", uuid=");
                sb.append(this.uuid);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Links one user to a team, with a role. Here resourceUri is optional, unlike on Item, while
     * role, urn and user are required.
     */
    public static class Membership {
        /**
         * Index order is 0 __typename, 1 resourceUri, 2 role, 3 urn, 4 user. The last entry is the
         * nested User object.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.emptyList()), ResponseField.forString("role", "role", null, false, Collections.emptyList()), ResponseField.forString("urn", "urn", null, false, Collections.emptyList()), ResponseField.forObject("user", "user", null, false, Collections.emptyList())};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        final String resourceUri;
        final String role;
        final String urn;
        final User user;

        public static final class Mapper implements ResponseFieldMapper<Membership> {
            final User.Mapper userFieldMapper = new User.Mapper();

            public Membership map(ResponseReader responseReader) {
                // The four strings are read positionally into the constructor, then user is read
                // through userFieldMapper. A null user causes the constructor to throw.
                return new Membership(responseReader.readString(Membership.$responseFields[0]), responseReader.readString(Membership.$responseFields[1]), responseReader.readString(Membership.$responseFields[2]), responseReader.readString(Membership.$responseFields[3]), (User) responseReader.readObject(Membership.$responseFields[4], new ResponseReader.ObjectReader<User>() {
                    public User read(ResponseReader responseReader) {
                        return Mapper.this.userFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * resourceUri is the only unchecked argument, matching its optional flag at index 1.
         */
        public Membership(String __typename, String resourceUri, String role, String urn, User user) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.resourceUri = resourceUri;
            Utils.checkNotNull(role, "role == null");
            this.role = role;
            Utils.checkNotNull(urn, "urn == null");
            this.urn = urn;
            Utils.checkNotNull(user, "user == null");
            this.user = user;
        }

        public String __typename() {
            return this.__typename;
        }

        public String resourceUri() {
            return this.resourceUri;
        }

        public String role() {
            return this.role;
        }

        public String urn() {
            return this.urn;
        }

        public User user() {
            return this.user;
        }

        /**
         * Writes the four strings and then the nested User, whose own marshaller flattens the
         * fragment fields into that object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Membership.$responseFields[0], Membership.this.__typename);
                    responseWriter.writeString(Membership.$responseFields[1], Membership.this.resourceUri);
                    responseWriter.writeString(Membership.$responseFields[2], Membership.this.role);
                    responseWriter.writeString(Membership.$responseFields[3], Membership.this.urn);
                    responseWriter.writeObject(Membership.$responseFields[4], Membership.this.user.marshaller());
                }
            };
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Membership)) {
                return false;
            }
            Membership membership = (Membership) obj;
            // resourceUri gets the null-safe comparison. role, urn and user are non-null by
            // construction and are compared directly.
            if (!this.__typename.equals(membership.__typename) || (this.resourceUri != null ? !this.resourceUri.equals(membership.resourceUri) : membership.resourceUri != null) || !this.role.equals(membership.role) || !this.urn.equals(membership.urn) || !this.user.equals(membership.user)) {
                z = false;
            }
            return z;
        }

        /**
         * The first line folds in __typename and resourceUri (0 when null). The second line
         * continues the chain with role, urn and user, multiplying by 1000003 between them.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.resourceUri == null ? 0 : this.resourceUri.hashCode()) ^ ((this.__typename.hashCode() ^ 1000003) * 1000003)) * 1000003;
                this.$hashCode = ((((this.$hashCode ^ this.role.hashCode()) * 1000003) ^ this.urn.hashCode()) * 1000003) ^ this.user.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Membership{__typename=");
                sb.append(this.__typename);
                sb.append(", resourceUri=");
                sb.append(this.resourceUri);
                sb.append(", role=");
                sb.append(this.role);
                sb.append(", urn=");
                sb.append(this.urn);
                sb.append(", user=");
                sb.append(this.user);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * A user as seen in a membership. It stores only __typename plus a Fragments holder, because
     * all the other user fields come from UserFragment.
     */
    public static class User {
        /**
         * The second entry is a fragment field whose type condition list is ["User"]. It reuses
         * the name "__typename" because the fragment's fields sit on the same JSON object and are
         * not nested under a key of their own.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"User"}))};
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Holds the parsed fragments for a User. The query spreads exactly one fragment here, so
         * this class holds only userFragment.
         */
        public static class Fragments {
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            final UserFragment userFragment;

            /**
             * Receives the matched type name but does not use it. It always maps UserFragment from
             * the same reader, because the query spreads that fragment unconditionally on User.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final UserFragment.Mapper userFragmentFieldMapper = new UserFragment.Mapper();

                public Fragments map(ResponseReader responseReader, String conditionalType) {
                    // UserFragment.Mapper reads the fragment's fields from the current object, so
                    // it must be given the reader for the User object itself, not a nested one.
                    UserFragment userFragment = this.userFragmentFieldMapper.map(responseReader);
                    Utils.checkNotNull(userFragment, "userFragment == null");
                    return new Fragments(userFragment);
                }
            }

            public Fragments(UserFragment userFragment) {
                Utils.checkNotNull(userFragment, "userFragment == null");
                this.userFragment = userFragment;
            }

            public UserFragment userFragment() {
                return this.userFragment;
            }

            /**
             * Writes the fragment's fields straight into the given writer instead of into a nested
             * object, so they land beside __typename, as in the response.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter responseWriter) {
                        if (Fragments.this.userFragment != null) {
                            Fragments.this.userFragment.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            /**
             * Compares only the parsed fragment. The enclosing User compares __typename itself.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.userFragment.equals(((Fragments) obj).userFragment);
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.userFragment.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{userFragment=");
                    sb.append(this.userFragment);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Maps a User by reading __typename and then the fragment. readConditional passes the
         * object's type to the ConditionalTypeReader, which forwards it to Fragments.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<User> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public User map(ResponseReader responseReader) {
                // If no Fragments instance comes back here, the User constructor throws, because
                // fragments is required.
                return new User(responseReader.readString(User.$responseFields[0]), (Fragments) responseReader.readConditional(User.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    public Fragments read(String conditionalType, ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.map(responseReader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Both parts are required. Every later method dereferences fragments without checking it,
         * which this constructor check makes sound.
         */
        public User(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first, then lets the fragment write its fields into the same writer,
         * which rebuilds the flat JSON shape the Mapper read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(User.$responseFields[0], User.this.__typename);
                    User.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof User)) {
                return false;
            }
            User user = (User) obj;
            if (!this.__typename.equals(user.__typename) || !this.fragments.equals(user.fragments)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("User{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * The operation's variables. It exposes the single GetTeamsInput both as a map and through a
     * marshaller that writes it into the request.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<GetTeamsInput> input;
        /**
         * The map is filled only in the constructor and is exposed only through a read-only view.
         * It is transient, so serializing a Variables leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * input.defined separates "not given" from "given". An absent input leaves valueMap empty.
         * A defined input puts the key "input" with its value, even when that value is null.
         */
        Variables(Input<GetTeamsInput> input) {
            this.input = input;
            if (input.defined) {
                this.valueMap.put("input", input.value);
            }
        }

        public Input<GetTeamsInput> input() {
            return this.input;
        }

        /**
         * Writes "input" only when it is defined, which keeps the absent case out of the request.
         * A defined null is written as an explicit null. Otherwise the writer receives the
         * GetTeamsInput's own marshaller.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    if (Variables.this.input.defined) {
                        inputFieldWriter.writeObject("input", Variables.this.input.value != null ? ((GetTeamsInput) Variables.this.input.value).marshaller() : null);
                    }
                }
            };
        }

        /**
         * Callers get a read-only view backed by valueMap, not a copy. Attempts to change it throw
         * UnsupportedOperationException.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * A mutable builder for GetTeamsQuery. It collects the optional input and passes it to the
     * constructor on build().
     */
    public static final class Builder {
        /**
         * Starts absent, so a query built without calling input() or inputInput() omits the
         * variable from both valueMap and the marshalled request.
         */
        private Input<GetTeamsInput> input = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the value as defined even when the argument is null, so
         * input(null) sends an explicit null rather than leaving the variable out.
         */
        public Builder input(GetTeamsInput getTeamsInput) {
            this.input = Input.fromNullable(getTeamsInput);
            return this;
        }

        /**
         * Takes a ready-made Input, which lets a caller switch back to Input.absent() after an
         * earlier input() call. The wrapper itself must not be null.
         */
        public Builder inputInput(Input<GetTeamsInput> input) {
            Utils.checkNotNull(input, "input == null");
            this.input = input;
            return this;
        }

        /**
         * The builder is not reset, so further setter calls and another build() produce a separate
         * query with the updated input.
         */
        public GetTeamsQuery build() {
            return new GetTeamsQuery(this.input);
        }
    }
}
