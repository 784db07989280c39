/*
 * Holds one image record read from a GraphQL response, with __typename, width, height and url, and
 * can write it back out. Mapper builds an instance by reading the four entries of $responseFields
 * by index, and marshaller() writes the same four entries in the same order, so that array is the
 * shared contract between reading and writing. Instances are immutable; toString and hashCode
 * compute their result once and cache it in transient volatile fields. equals and hashCode cover
 * all four fields and handle a null width, height or url explicitly.
 */
package com.fentevia.client.midTierOperations.fragment;

import j.a.a.j.d;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserImageFragment implements d {
    /**
     * Entries are used by position: 0 is __typename, 1 width, 2 height and 3 url, in both
     * marshaller() and Mapper.map, so reordering or inserting an entry must be mirrored in both
     * places.
     */
    static final ResponseField[] $responseFields = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.c("width", "width", null, true, Collections.emptyList()), ResponseField.c("height", "height", null, true, Collections.emptyList()), ResponseField.f("url", "url", null, true, Collections.emptyList())};
    public static final String FRAGMENT_DEFINITION = "fragment UserImageFragment on UserImage {\n  __typename\n  width\n  height\n  url\n}";
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"UserImage"}));
    /**
     * Because every data field is final, the cached hash and string computed from them never go
     * stale.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    final String __typename;
    final Integer height;
    final String url;
    final Integer width;

    /**
     * Arguments come in width-then-height order, unlike the field declarations above, and
     * Mapper.map passes indices 1 and 2 in this order.
     */
    public UserImageFragment(String __typename, Integer width, Integer height, String url) {
        // Only __typename is passed through Utils.a with a null message; width, height and url are
        // stored as given and may be null.
        this.__typename = (String) Utils.a(__typename, "__typename == null");
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public String __typename() {
        return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.a(UserImageFragment.$responseFields[0], UserImageFragment.this.__typename);
                responseWriter.a(UserImageFragment.$responseFields[1], UserImageFragment.this.width);
                responseWriter.a(UserImageFragment.$responseFields[2], UserImageFragment.this.height);
                responseWriter.a(UserImageFragment.$responseFields[3], UserImageFragment.this.url);
            }
        };
    }

    public Integer width() {
        return this.width;
    }

    public Integer height() {
        return this.height;
    }

    public String url() {
        return this.url;
    }

    public String toString() {
        if (this.$toString == null) {
            this.$toString = "UserImageFragment{__typename=" + this.__typename + ", width=" + this.width + ", height=" + this.height + ", url=" + this.url + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserImageFragment)) {
            return false;
        }
        UserImageFragment userImageFragment = (UserImageFragment) obj;
        if (!this.__typename.equals(userImageFragment.__typename)) {
            return false;
        }
        Integer width = this.width;
        // Two null widths count as equal, while a null against a non-null width, in either
        // direction, is a mismatch.
        if (width == null ? userImageFragment.width != null : !width.equals(userImageFragment.width)) {
            return false;
        }
        Integer height = this.height;
        if (height == null ? userImageFragment.height != null : !height.equals(userImageFragment.height)) {
            return false;
        }
        String url = this.url;
        String otherUrl = userImageFragment.url;
        // z starts as true, so when both urls are null the objects are equal.
        if (url != null) {
            z = url.equals(otherUrl);
        } else if (otherUrl != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each field is folded in by XOR and then multiplied by 1000003, with int overflow
            // wrapping; a null field contributes 0, the same as Integer 0, so width null and width
            // 0 hash alike and are told apart only by equals.
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            Integer width = this.width;
            int i = 0;
            int hashCode2 = (hashCode ^ (width == null ? 0 : width.hashCode())) * 1000003;
            Integer height = this.height;
            int hashCode3 = (hashCode2 ^ (height == null ? 0 : height.hashCode())) * 1000003;
            String url = this.url;
            if (url != null) {
                i = url.hashCode();
            }
            this.$hashCode = hashCode3 ^ i;
            // The flag is written after $hashCode, and both are volatile, so a thread that sees
            // the flag true also sees the stored hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Reads indices 0 and 3 with the reader's d method and indices 1 and 2 with its a method,
     * matching the string and integer types of those fields.
     */
    public static final class Mapper implements ResponseFieldMapper<UserImageFragment> {
        public UserImageFragment map(ResponseReader responseReader) {
            return new UserImageFragment(responseReader.d(UserImageFragment.$responseFields[0]), responseReader.a(UserImageFragment.$responseFields[1]), responseReader.a(UserImageFragment.$responseFields[2]), responseReader.d(UserImageFragment.$responseFields[3]));
        }
    }
}
