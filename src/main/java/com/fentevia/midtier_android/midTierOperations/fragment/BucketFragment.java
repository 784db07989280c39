/*
 * Models a bucket from a GraphQL response, made of a key, a title and an ordered list of content
 * items that each wrap a ContentContainerFragment. Mapper reads the scalars and then reads the
 * content list one item at a time through Content.Mapper. Content.Mapper reads __typename and
 * passes the same reader to Fragments.Mapper, which reads the embedded ContentContainerFragment.
 * marshaller() walks the same chain in reverse, with each Content and its Fragments writing
 * itself. Every class caches toString and hashCode on first use and compares all of its fields in
 * equals.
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
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BucketFragment implements GraphqlFragment {
    /**
     * Positions 0 to 3 are shared by Mapper and marshaller. content at index 3 is a list field, so
     * it is read and written through list callbacks rather than a single value call.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("content", "content", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Selection text in which content asks for __typename and spreads ContentContainerFragment.
     * This is why each list item is modelled as a Content holding Fragments rather than as plain
     * fields.
     */
    public static final String FRAGMENT_DEFINITION = "fragment BucketFragment on Bucket {\n"
            + "  __typename\n"
            + "  key\n"
            + "  title\n"
            + "  content {\n"
            + "    __typename\n"
            + "    ...ContentContainerFragment\n"
            + "  }\n"
            + "}";

    @NotNull final String __typename;

    @NotNull final String key;

    @NotNull final String title;

    /**
     * Ordered list whose equals and hashCode follow the List contract, so two buckets holding the
     * same items in a different order are unequal and usually hash differently.
     */
    @NotNull final List<Content> content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a reader that sees true also sees the finished value;
     * a zero hash is still cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    public BucketFragment(@NotNull String __typename, @NotNull String key, @NotNull String title,
            @NotNull List<Content> content) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.key = Utils.checkNotNull(key, "key == null");
        this.title = Utils.checkNotNull(title, "title == null");
        // Only the list reference is checked for null; its elements are not inspected here.
        this.content = Utils.checkNotNull(content, "content == null");
    }

    @NotNull
    public String __typename() {
        return this.__typename;
    }

    @NotNull
    public String key() {
        return this.key;
    }

    @NotNull
    public String title() {
        return this.title;
    }

    @NotNull
    public List<Content> content() {
        return this.content;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                writer.writeString($responseFields[1], key);
                writer.writeString($responseFields[2], title);
                // The ListWriter callback receives the raw list, and each item marshals itself as
                // a nested object, so the output follows list order.
                writer.writeList($responseFields[3], content, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // The cast is needed because ListWriter passes an untyped List; the list
                        // handed to writeList is the List<Content> field.
                        for (Content $item : (List<Content>) items) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        if ($toString == null) {
            $toString = "BucketFragment{"
                    + "__typename=" + __typename + ", "
                    + "key=" + key + ", "
                    + "title=" + title + ", "
                    + "content=" + content
                    + "}";
        }
        return $toString;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= key.hashCode();
            h *= 1000003;
            h ^= title.hashCode();
            h *= 1000003;
            // List.hashCode combines element hashes in order, so each Content contributes its own
            // memoized hash here.
            h ^= content.hashCode();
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
        if (o instanceof BucketFragment) {
            BucketFragment that = (BucketFragment) o;
            return this.__typename.equals(that.__typename)
                    && this.key.equals(that.key)
                    && this.title.equals(that.title)
                    && this.content.equals(that.content);
        }
        return false;
    }

    public static final class Mapper implements ResponseFieldMapper<BucketFragment> {
        /**
         * One Content.Mapper is created per Bucket Mapper and reused for every list element and
         * every map call.
         */
        final Content.Mapper contentFieldMapper = new Content.Mapper();

        @Override
        public BucketFragment map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String key = reader.readString($responseFields[1]);
            final String title = reader.readString($responseFields[2]);
            // readList calls the ListReader once per element. Each element is read as an object
            // and mapped by contentFieldMapper, giving a list in response order.
            final List<Content> content = reader.readList($responseFields[3], new ResponseReader.ListReader<Content>() {
                @Override
                public Content read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
                        @Override
                        public Content read(ResponseReader reader) {
                            return contentFieldMapper.map(reader);
                        }
                    });
                }
            });
            // The constructor rejects a null title, key, __typename or list, so a missing required
            // value fails here.
            return new BucketFragment(__typename, key, title, content);
        }
    }

    /**
     * One element of the content list, holding its __typename plus a Fragments holder for the
     * fragment spread on that same object.
     */
    public static class Content {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull final String __typename;

        @NotNull private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Content(@NotNull String __typename, @NotNull Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragments write into the same writer, so the
         * fragment's fields end up next to __typename in one object rather than in a nested one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Content{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // For example, h becomes 1000003 ^ hash(__typename), is multiplied by 1000003
                // again, and is then XORed with fragments.hashCode(), which is itself 1000003 ^
                // contentContainerFragment.hashCode().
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Content) {
                Content that = (Content) o;
                // Delegates to Fragments.equals, so two items are equal only when their
                // ContentContainerFragment values are equal too.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public static final class Mapper implements ResponseFieldMapper<Content> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Content map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Passes the same reader on, so the ContentContainerFragment is read from this
                // item's own object after __typename has been read from it.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Content(__typename, fragments);
            }
        }

        /**
         * Holds the fragments spread into a Content item, which here is only the required
         * ContentContainerFragment.
         */
        public static class Fragments {
            @NotNull final ContentContainerFragment contentContainerFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull ContentContainerFragment contentContainerFragment) {
                this.contentContainerFragment = Utils.checkNotNull(contentContainerFragment, "contentContainerFragment == null");
            }

            @NotNull
            public ContentContainerFragment contentContainerFragment() {
                return this.contentContainerFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment hands the fragment's own marshaller to the writer, so its
                        // fields are written into the current object.
                        writer.writeFragment(contentContainerFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "contentContainerFragment=" + contentContainerFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= contentContainerFragment.hashCode();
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
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.contentContainerFragment.equals(that.contentContainerFragment);
                }
                return false;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Fragment-kind descriptor keyed on __typename and passed to readFragment in map.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * Created once and reused across every map call on this Fragments.Mapper.
                 */
                final ContentContainerFragment.Mapper contentContainerFragmentFieldMapper = new ContentContainerFragment.Mapper();

                @NotNull
                @Override
                public Fragments map(ResponseReader reader) {
                    // readFragment returns whatever the ObjectReader produces, and the Fragments
                    // constructor then rejects a null result with an error naming
                    // contentContainerFragment.
                    final ContentContainerFragment contentContainerFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentContainerFragment>() {
                        @Override
                        public ContentContainerFragment read(ResponseReader reader) {
                            return contentContainerFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(contentContainerFragment);
                }
            }
        }
    }
}
