/*
 * Holds paging information for a collection from a GraphQL response: a required __typename, three
 * required ints (limit, offset and totalCount) and two optional strings, next and previous. Mapper
 * reads the values by index from $responseFields and passes them to the constructor, and
 * marshaller() writes them back through the same indices. Only __typename is null-checked, and the
 * constructor accepts any int values without checking how limit, offset and totalCount relate.
 * toString and hashCode are cached after their first call.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CollectionPagingFragment implements GraphqlFragment {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("limit", "limit", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("next", "next", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("offset", "offset", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("previous", "previous", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public static final String FRAGMENT_DEFINITION = "fragment CollectionPagingFragment on CollectionPaging {\n"
            + "  __typename\n"
            + "  limit\n"
            + "  next\n"
            + "  offset\n"
            + "  previous\n"
            + "  totalCount\n"
            + "}";

    @NotNull final String __typename;

    final int limit;

    /**
     * May be null; equals and hashCode handle that case explicitly.
     */
    @Nullable final String next;

    final int offset;

    @Nullable final String previous;

    final int totalCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CollectionPagingFragment(@NotNull String __typename, int limit, @Nullable String next,
            int offset, @Nullable String previous, int totalCount) {
        // Only __typename is checked. next and previous may be null, and the ints are stored as
        // given, including zero or negative values.
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.limit = limit;
        this.next = next;
        this.offset = offset;
        this.previous = previous;
        this.totalCount = totalCount;
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    public int limit() {
        return this.limit;
    }

    @Nullable
    public String next() {
        return this.next;
    }

    public int offset() {
        return this.offset;
    }

    @Nullable
    public String previous() {
        return this.previous;
    }

    public int totalCount() {
        return this.totalCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeInt($responseFields[1], limit);
                // A null next is passed to writeString unchanged, which is allowed because its
                // descriptor is optional.
                writer.writeString($responseFields[2], next);
                writer.writeInt($responseFields[3], offset);
                writer.writeString($responseFields[4], previous);
                writer.writeInt($responseFields[5], totalCount);
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "CollectionPagingFragment{"
                    + "__typename=" + __typename + ", "
                    + "limit=" + limit + ", "
                    + "next=" + next + ", "
                    + "offset=" + offset + ", "
                    + "previous=" + previous + ", "
                    + "totalCount=" + totalCount
                    + "}";
        }
        return $toString;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // The int fields are XORed in directly with no separate hashing step. For example,
            // limit 20 flips the low bits of the running h right after it has been multiplied by
            // 1000003.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= limit;
            h *= 1000003;
            // A null next contributes 0, so after this step h is simply the previous value times
            // 1000003.
            h ^= (next == null) ? 0 : next.hashCode();
            h *= 1000003;
            h ^= offset;
            h *= 1000003;
            h ^= (previous == null) ? 0 : previous.hashCode();
            h *= 1000003;
            h ^= totalCount;
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CollectionPagingFragment) {
            CollectionPagingFragment that = (CollectionPagingFragment) o;
            // The nullable strings match when both are null or when equals holds; a null on only
            // one side makes the objects unequal.
            return this.__typename.equals(that.__typename)
                    && this.limit == that.limit
                    && ((this.next == null) ? (that.next == null) : this.next.equals(that.next))
                    && this.offset == that.offset
                    && ((this.previous == null) ? (that.previous == null) : this.previous.equals(that.previous))
                    && this.totalCount == that.totalCount;
        }
        return false;
    }

    public static final class Mapper implements ResponseFieldMapper<CollectionPagingFragment> {
        @Override
        public CollectionPagingFragment map(ResponseReader reader) {
            // Reads follow the constructor's argument order, and readInt supplies primitive ints
            // for the three required numeric fields.
            final String __typename = reader.readString($responseFields[0]);
            final int limit = reader.readInt($responseFields[1]);
            final String next = reader.readString($responseFields[2]);
            final int offset = reader.readInt($responseFields[3]);
            final String previous = reader.readString($responseFields[4]);
            final int totalCount = reader.readInt($responseFields[5]);
            return new CollectionPagingFragment(__typename, limit, next, offset, previous, totalCount);
        }
    }
}
