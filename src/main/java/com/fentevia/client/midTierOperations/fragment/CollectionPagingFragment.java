/*
 * Holds one paging record (typename, limit, offset, totalCount and the optional next and previous
 * strings) as an immutable value that is read from and written back to a GraphQL response. Mapper
 * builds an instance by reading the six RESPONSE_FIELDS entries by index, and marshaller writes
 * the same six entries back in the same order, so that array's order ties reading and writing
 * together. equals, hashCode and toString cover all six fields, and hashCode and toString cache
 * their result in transient volatile fields after first use.
 */
package com.fentevia.client.midTierOperations.fragment;

import j.a.a.j.GraphqlFragment;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CollectionPagingFragment implements GraphqlFragment {
    /**
     * The selection text names the same six fields in the same order as RESPONSE_FIELDS. Adding a
     * field means changing this text, the array, Mapper, marshaller, the constructor, equals and
     * hashCode together.
     */
    public static final String FRAGMENT_DEFINITION = "fragment CollectionPagingFragment on CollectionPaging {\n  __typename\n  limit\n  next\n  offset\n  previous\n  totalCount\n}";
    /**
     * Index order is the contract: Mapper and marshaller address these entries by position 0 to 5.
     * Only next and previous get true as the fourth argument, and they are the two fields that
     * equals and hashCode treat as possibly null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.c("limit", "limit", null, false, Collections.emptyList()), ResponseField.f("next", "next", null, true, Collections.emptyList()), ResponseField.c("offset", "offset", null, false, Collections.emptyList()), ResponseField.f("previous", "previous", null, true, Collections.emptyList()), ResponseField.c("totalCount", "totalCount", null, false, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"CollectionPaging"}));
    private transient volatile int hashCodeValue;
    /**
     * hashCodeMemoized is written only after hashCodeValue, and both are volatile. A thread that
     * sees the flag true therefore also sees the stored hash, and a race at worst computes the
     * same value twice.
     */
    private transient volatile boolean hashCodeMemoized;
    private transient volatile String toStringValue;
    final String __typename;
    final int limit;
    final String next;
    final int offset;
    final String previous;
    final int totalCount;

    public static final class Mapper implements ResponseFieldMapper<CollectionPagingFragment> {
        @Override
        public CollectionPagingFragment map(ResponseReader responseReader) {
            // Constructor arguments are read in array index order. limit, offset and totalCount
            // are read with responseReader.a into int parameters, and the string fields are read
            // with responseReader.d.
            return new CollectionPagingFragment(responseReader.d(CollectionPagingFragment.RESPONSE_FIELDS[0]), responseReader.a(CollectionPagingFragment.RESPONSE_FIELDS[1]), responseReader.d(CollectionPagingFragment.RESPONSE_FIELDS[2]), responseReader.a(CollectionPagingFragment.RESPONSE_FIELDS[3]), responseReader.d(CollectionPagingFragment.RESPONSE_FIELDS[4]), responseReader.a(CollectionPagingFragment.RESPONSE_FIELDS[5]));
        }
    }

    public CollectionPagingFragment(String typename, int limit, String next, int offset, String previous, int totalCount) {
        // Only typename is passed to this check. next and previous are stored as given, so they
        // may be null, which is why equals and hashCode guard them.
        Utils.a(typename, "__typename == null");
        this.__typename = (String) typename;
        this.limit = limit;
        this.next = next;
        this.offset = offset;
        this.previous = previous;
        this.totalCount = totalCount;
    }

    public String __typename() {
        return this.__typename;
    }

    public int limit() {
        return this.limit;
    }

    public String next() {
        return this.next;
    }

    public int offset() {
        return this.offset;
    }

    public String previous() {
        return this.previous;
    }

    public int totalCount() {
        return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.a(CollectionPagingFragment.RESPONSE_FIELDS[0], CollectionPagingFragment.this.__typename);
                // The int fields are boxed with Integer.valueOf before being written. next and
                // previous are written as they are, even when null.
                writer.a(CollectionPagingFragment.RESPONSE_FIELDS[1], Integer.valueOf(CollectionPagingFragment.this.limit));
                writer.a(CollectionPagingFragment.RESPONSE_FIELDS[2], CollectionPagingFragment.this.next);
                writer.a(CollectionPagingFragment.RESPONSE_FIELDS[3], Integer.valueOf(CollectionPagingFragment.this.offset));
                writer.a(CollectionPagingFragment.RESPONSE_FIELDS[4], CollectionPagingFragment.this.previous);
                writer.a(CollectionPagingFragment.RESPONSE_FIELDS[5], Integer.valueOf(CollectionPagingFragment.this.totalCount));
            }
        };
    }

    @Override
    public String toString() {
        if (this.toStringValue == null) {
            // The string is built on first call and kept. Because every field is final, the cached
            // text never goes stale, and two threads racing here just build equal strings.
            this.toStringValue = "CollectionPagingFragment{__typename=" + this.__typename + ", limit=" + this.limit + ", next=" + this.next + ", offset=" + this.offset + ", previous=" + this.previous + ", totalCount=" + this.totalCount + "}";
        }
        return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CollectionPagingFragment) {
            CollectionPagingFragment that = (CollectionPagingFragment) o;
            // __typename is dereferenced directly because the constructor check covers it. next
            // and previous use a null-aware comparison, so two nulls count as equal.
            if (this.__typename.equals(that.__typename) && this.limit == that.limit && (this.next != null ? this.next.equals(that.next) : that.next == null) && this.offset == that.offset && (this.previous != null ? this.previous.equals(that.previous) : that.previous == null) && this.totalCount == that.totalCount) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Starts from __typename.hashCode() ^ 1000003, then for each later field multiplies by
            // 1000003 and XORs the field in, with int overflow wrapping as Java defines. The int
            // fields go in unchanged, and a null next or previous contributes 0.
            int h2 = ((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.limit) * 1000003) ^ (this.next == null ? 0 : this.next.hashCode())) * 1000003) ^ this.offset) * 1000003) ^ (this.previous == null ? 0 : this.previous.hashCode())) * 1000003) ^ this.totalCount;
            this.hashCodeValue = h2;
            this.hashCodeMemoized = true;
        }
        return this.hashCodeValue;
    }
}
