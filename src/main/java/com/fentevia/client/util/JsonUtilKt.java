/*
 * Formats any list as a bracketed, comma-separated list of double-quoted items.
 */
package com.fentevia.client.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final public class JsonUtilKt {
    /**
     * Print an array of strings in the form of ["a", "b", "c"]
     */
    public static <T> String toJsonStringList(List<? extends T> list) {
        Intrinsics.checkParameterIsNotNull(list, "$this$toJsonStringList");
        // Sizing the result from the list avoids resizing, since a List always reports its size.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Items are stringified by concatenation and not escaped, so a null item becomes
            // "null" in quotes.
            destination.add("\"" + item + '"');
        }

        // A limit of -1 means no truncation. For example, [a, b] becomes ["a", "b"], and an empty
        // list gives [].
        return CollectionsKt.joinToString(destination, ", ", "[", "]", -1, "...", null);
    }
}
