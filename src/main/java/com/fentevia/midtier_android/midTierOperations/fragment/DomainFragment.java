/*
 * Holds one Domain object as selected by the DomainFragment GraphQL fragment, and converts it to
 * and from Apollo's response reader and writer. Mapper reads the five fields in FIELDS order and
 * builds each sequenceSchedule entry through SequenceSchedule.Mapper. That mapper reads the
 * entry's __typename, then hands the same reader to Fragments.Mapper to read the spread
 * ContentContainerFragment. marshaller() walks the same path in reverse, writing each entry's
 * typename and then its fragment fields into that entry's object. Fields are final, and toString
 * and hashCode results are cached in volatile fields on first use.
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
import org.jetbrains.annotations.Nullable;

public class DomainFragment implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. Because it spreads ContentContainerFragment, any document that
   * includes this definition must also include that fragment's definition for the server to accept
   * it.
   */
  public static final String FRAGMENT_DEFINITION = "fragment DomainFragment on Domain {\n"
      + "  __typename\n"
      + "  title\n"
      + "  domainUrn\n"
      + "  domainInstanceUrn\n"
      + "  sequenceSchedule {\n"
      + "    __typename\n"
      + "    ...ContentContainerFragment\n"
      + "  }\n"
      + "}";

  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("domainUrn", "domainUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("domainInstanceUrn", "domainInstanceUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("sequenceSchedule", "sequenceSchedule", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  @Nullable
  final String title;

  @Nullable
  final String domainUrn;

  @Nullable
  final String domainInstanceUrn;

  @NotNull
  final List<SequenceSchedule> sequenceSchedule;

  /**
   * Cached toString result. It is volatile so a string built by one thread is seen by others, and
   * a race at worst builds the same string twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Marks whether $hashCode holds a computed value, since 0 is itself a possible hash and cannot
   * signal the empty state.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Utils.checkNotNull rejects a null typename or list with the quoted message; the three optional
   * strings are stored unchecked.
   */
  public DomainFragment(@NotNull String typename, @Nullable String title, @Nullable String domainUrn,
      @Nullable String domainInstanceUrn, @NotNull List<SequenceSchedule> sequenceSchedule) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = title;
    this.domainUrn = domainUrn;
    this.domainInstanceUrn = domainInstanceUrn;
    this.sequenceSchedule = Utils.checkNotNull(sequenceSchedule, "sequenceSchedule == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @Nullable
  public String title() {
    return this.title;
  }

  @Nullable
  public String domainUrn() {
    return this.domainUrn;
  }

  @Nullable
  public String domainInstanceUrn() {
    return this.domainInstanceUrn;
  }

  @NotNull
  public List<SequenceSchedule> sequenceSchedule() {
    return this.sequenceSchedule;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Each call returns a fresh marshaller over the current fields. It writes them in FIELDS order
    // and writes every schedule entry as a nested object through that entry's own marshaller.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeString(FIELDS[1], title);
        writer.writeString(FIELDS[2], domainUrn);
        writer.writeString(FIELDS[3], domainInstanceUrn);
        writer.writeList(FIELDS[4], sequenceSchedule, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List given to the ListWriter callback is the sequenceSchedule list passed to
            // writeList above, so the cast back to its element type holds.
            for (SequenceSchedule $item : (List<SequenceSchedule>)items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built only on the first call, so later calls return that same string, showing the list as it
    // was at that moment.
    if ($toString == null) {
      $toString = "DomainFragment{"
        + "__typename=" + typename + ", "
        + "title=" + title + ", "
        + "domainUrn=" + domainUrn + ", "
        + "domainInstanceUrn=" + domainInstanceUrn + ", "
        + "sequenceSchedule=" + sequenceSchedule
        + "}";
    }
    return $toString;
  }

  @Override
  public int hashCode() {
    // Computed once. Starting from 1, each field multiplies h by 1000003 and then XORs in that
    // field's hash, and a null optional field contributes 0. After the first two steps, for
    // instance, h is 1000003 XOR typename.hashCode(). The list's hash is taken at the first call,
    // so the cached value reflects the list contents at that time.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (domainUrn == null) ? 0 : domainUrn.hashCode();
      h *= 1000003;
      h ^= (domainInstanceUrn == null) ? 0 : domainInstanceUrn.hashCode();
      h *= 1000003;
      h ^= sequenceSchedule.hashCode();
      $hashCode = h;
      // Set after $hashCode: because these are volatile writes, a thread that sees the flag as
      // true also sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also accepts subclasses. Optional fields match when both are null, and
    // List.equals compares the schedules element by element through SequenceSchedule.equals.
    if (o instanceof DomainFragment) {
      DomainFragment that = (DomainFragment) o;
      return this.typename.equals(that.typename)
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.domainUrn == null) ? (that.domainUrn == null) : this.domainUrn.equals(that.domainUrn))
       && ((this.domainInstanceUrn == null) ? (that.domainInstanceUrn == null) : this.domainInstanceUrn.equals(that.domainInstanceUrn))
       && this.sequenceSchedule.equals(that.sequenceSchedule);
    }
    return false;
  }

  public static final class Mapper implements ResponseFieldMapper<DomainFragment> {
    /**
     * A single child mapper, reused for every list entry this Mapper reads.
     */
    final SequenceSchedule.Mapper sequenceScheduleFieldMapper = new SequenceSchedule.Mapper();

    @Override
    public DomainFragment map(ResponseReader reader) {
      // Reads in FIELDS order. If the reader yields null for __typename or the list, the
      // constructor rejects it.
      final String typename = reader.readString(FIELDS[0]);
      final String title = reader.readString(FIELDS[1]);
      final String domainUrn = reader.readString(FIELDS[2]);
      final String domainInstanceUrn = reader.readString(FIELDS[3]);
      final List<SequenceSchedule> sequenceSchedule = reader.readList(FIELDS[4], new ResponseReader.ListReader<SequenceSchedule>() {
          @Override
          public SequenceSchedule read(ResponseReader.ListItemReader listItemReader) {
            // Each list item is read as a nested object whose reader goes to
            // SequenceSchedule.Mapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<SequenceSchedule>() {
              @Override
              public SequenceSchedule read(ResponseReader reader) {
                return sequenceScheduleFieldMapper.map(reader);
              }
            });
          }
        });
      return new DomainFragment(typename, title, domainUrn, domainInstanceUrn, sequenceSchedule);
    }
  }

  /**
   * One entry of the sequenceSchedule list: its own __typename plus the ContentContainerFragment
   * data selected on the same object.
   */
  public static class SequenceSchedule {
    /**
     * Only FIELDS[0] is read and written by this class and its Mapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String typename;

    @NotNull
    private final SequenceSchedule.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SequenceSchedule(@NotNull String typename, @NotNull SequenceSchedule.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public SequenceSchedule.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written straight into this entry's object with the same
          // writer, mirroring how Mapper reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SequenceSchedule{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SequenceSchedule) {
        SequenceSchedule that = (SequenceSchedule) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public static class Fragments {
      @NotNull
      final ContentContainerFragment contentContainerFragment;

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
            final ResponseFieldMarshaller $contentContainerFragmentFieldMarshaller = contentContainerFragment.marshaller();
            writer.writeFragment($contentContainerFragmentFieldMarshaller);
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
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentContainerFragment.Mapper contentContainerFragmentFieldMapper = new ContentContainerFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // readFragment passes the current entry's reader to ContentContainerFragment.Mapper. The
          // result goes to the Fragments constructor, which rejects null.
          final ContentContainerFragment contentContainerFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ContentContainerFragment>() {
            @Override
            public ContentContainerFragment read(ResponseReader reader) {
              return contentContainerFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(contentContainerFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SequenceSchedule> {
      final SequenceSchedule.Fragments.Mapper fragmentsFieldMapper = new SequenceSchedule.Fragments.Mapper();

      @Override
      public SequenceSchedule map(ResponseReader reader) {
        // __typename is read first, then the same reader goes to Fragments.Mapper, so both come
        // from one object.
        final String typename = reader.readString(FIELDS[0]);
        final SequenceSchedule.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SequenceSchedule(typename, fragments);
      }
    }
  }
}
