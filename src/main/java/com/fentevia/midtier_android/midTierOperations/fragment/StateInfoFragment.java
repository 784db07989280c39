/*
 * Models a state with an optional description, name and list of possible transitions, and converts
 * it to and from Apollo's response reader and writer. The top-level Mapper reads the three plain
 * fields and, for the list, runs PossibleTransition.Mapper on each element. That mapper reads
 * __typename and then hands the same reader to Fragments.Mapper, which builds a
 * PossibleTransitionsFragment from that element. Marshalling retraces the nesting: each element
 * writes its __typename and then has the fragment write its fields into the same object. Each
 * class stores its values in final fields and caches its toString() and hashCode() after first
 * use.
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

public class StateInfoFragment implements GraphqlFragment {
  static final ResponseField[] $fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("possibleTransitions", "possibleTransitions", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The nested selection spreads PossibleTransitionsFragment into each list element, so every
   * element is read through the fragment mapper further down.
   */
  public static final String FRAGMENT_DEFINITION = "fragment StateInfoFragment on StateInfo {\n"
      + "  __typename\n"
      + "  description\n"
      + "  name\n"
      + "  possibleTransitions {\n"
      + "    __typename\n"
      + "    ...PossibleTransitionsFragment\n"
      + "  }\n"
      + "}";

  @NotNull
  final String __typename;

  @Nullable
  final String description;

  @Nullable
  final String name;

  /**
   * The constructor stores the given list reference as is.
   */
  @Nullable
  final List<PossibleTransition> possibleTransitions;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public StateInfoFragment(@NotNull String __typename, @Nullable String description,
      @Nullable String name, @Nullable List<PossibleTransition> possibleTransitions) {
    // Only __typename is checked; description, name and the list may be null, and equals, hashCode
    // and toString all handle that case.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.description = description;
    this.name = name;
    this.possibleTransitions = possibleTransitions;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  @Nullable
  public String name() {
    return this.name;
  }

  @Nullable
  public List<PossibleTransition> possibleTransitions() {
    return this.possibleTransitions;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($fields[0], __typename);
        writer.writeString($fields[1], description);
        writer.writeString($fields[2], name);
        // Each element writes itself as a nested object through its own marshaller; the raw List
        // parameter is cast back to PossibleTransition because ListWriter's write method takes an
        // untyped List.
        writer.writeList($fields[3], possibleTransitions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (PossibleTransition $item : (List<PossibleTransition>) items) {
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
      $toString = "StateInfoFragment{"
        + "__typename=" + __typename + ", "
        + "description=" + description + ", "
        + "name=" + name + ", "
        + "possibleTransitions=" + possibleTransitions
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StateInfoFragment) {
      StateInfoFragment that = (StateInfoFragment) o;
      // Nullable fields treat null and null as equal and otherwise use equals; the list compares
      // through List.equals, which checks elements pairwise in order using
      // PossibleTransition.equals.
      return this.__typename.equals(that.__typename)
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.name == null ? that.name == null : this.name.equals(that.name))
       && (this.possibleTransitions == null ? that.possibleTransitions == null : this.possibleTransitions.equals(that.possibleTransitions));
    }
    // Any other type, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // $hashCode is stored before the flag is set, so any thread that reads the flag as true also
    // reads the finished hash.
    if (!$hashCodeMemoized) {
      // Same multiply-by-1000003-then-XOR scheme as the data fragments, with a null field
      // contributing 0; for example, with description null that step leaves h as just the
      // multiplied value.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (possibleTransitions == null) ? 0 : possibleTransitions.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns a response object into a StateInfoFragment, descending into the transitions list through
   * the nested mappers.
   */
  public static final class Mapper implements ResponseFieldMapper<StateInfoFragment> {
    /**
     * Created once per Mapper and reused for every list element, so one mapping call does not
     * allocate a mapper per element.
     */
    final PossibleTransition.Mapper possibleTransitionMapper = new PossibleTransition.Mapper();

    @Override
    public StateInfoFragment map(ResponseReader reader) {
      final String __typename = reader.readString($fields[0]);
      final String description = reader.readString($fields[1]);
      final String name = reader.readString($fields[2]);
      // readList calls this ListReader once per element; each element is read as an object and
      // handed to the shared PossibleTransition mapper.
      final List<PossibleTransition> possibleTransitions = reader.readList($fields[3], new ResponseReader.ListReader<PossibleTransition>() {
        @Override
        public PossibleTransition read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<PossibleTransition>() {
            @Override
            public PossibleTransition read(ResponseReader reader) {
              return possibleTransitionMapper.map(reader);
            }
          });
        }
      });
      return new StateInfoFragment(__typename, description, name, possibleTransitions);
    }
  }

  /**
   * One list element: its __typename plus the PossibleTransitionsFragment read from that same
   * response object, held through Fragments.
   */
  public static class PossibleTransition {
    /**
     * Index 0 supplies the __typename key this class reads and writes; the fragment's own fields
     * come through Fragments.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null, so an element whose fragment could not be read fails here.
     */
    public PossibleTransition(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes __typename and then lets Fragments write the fragment's fields into the same writer,
     * so they land in this element's object rather than under a separate key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          final PossibleTransition.Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Caching holds because __typename and fragments are final.
      if ($toString == null) {
        $toString = "PossibleTransition{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof PossibleTransition) {
        PossibleTransition that = (PossibleTransition) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The fragments hash folds in after __typename, so this hash stays consistent with equals
        // only as long as PossibleTransitionsFragment's hashCode agrees with its equals.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one list element: __typename first, then the fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<PossibleTransition> {
      final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public PossibleTransition map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // The reader is not advanced to a child object here; Fragments.Mapper reads from the same
        // element that supplied __typename.
        final PossibleTransition.Fragments fragments = fragmentsMapper.map(reader);
        return new PossibleTransition(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into a list element, here only PossibleTransitionsFragment, so
     * they can be marshalled and compared as one value.
     */
    public static class Fragments {
      @NotNull
      final PossibleTransitionsFragment possibleTransitionsFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PossibleTransitionsFragment possibleTransitionsFragment) {
        // Rejects a null fragment, so every Fragments instance carries a usable
        // PossibleTransitionsFragment for equals, hashCode and marshalling.
        this.possibleTransitionsFragment = Utils.checkNotNull(possibleTransitionsFragment, "possibleTransitionsFragment == null");
      }

      @NotNull
      public PossibleTransitionsFragment possibleTransitionsFragment() {
        return this.possibleTransitionsFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final PossibleTransitionsFragment $possibleTransitionsFragment = possibleTransitionsFragment;
            // writeFragment receives the fragment's own marshaller, so its fields are written into
            // the element that PossibleTransition.marshaller() is writing.
            writer.writeFragment($possibleTransitionsFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "possibleTransitionsFragment=" + possibleTransitionsFragment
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
          // Equality rests only on the wrapped fragment, and hashCode uses the same single value,
          // keeping the two consistent.
          return this.possibleTransitionsFragment.equals(that.possibleTransitionsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the result is 1000003 ^ possibleTransitionsFragment.hashCode().
          h ^= possibleTransitionsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<PossibleTransition.Fragments> {
        /**
         * The single field readFragment is given when pulling PossibleTransitionsFragment out of
         * the current element.
         */
        static final ResponseField[] $fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One fragment mapper per Fragments.Mapper, reused for each element the outer mappers
         * read.
         */
        final PossibleTransitionsFragment.Mapper possibleTransitionsFragmentMapper = new PossibleTransitionsFragment.Mapper();

        @Override
        @NotNull
        public PossibleTransition.Fragments map(ResponseReader reader) {
          // The fragment read here goes straight into the Fragments constructor, which rejects
          // null, so an element without it cannot be built.
          final PossibleTransitionsFragment possibleTransitionsFragment = reader.readFragment($fields[0], new ResponseReader.ObjectReader<PossibleTransitionsFragment>() {
            @Override
            public PossibleTransitionsFragment read(ResponseReader reader) {
              return possibleTransitionsFragmentMapper.map(reader);
            }
          });
          return new PossibleTransition.Fragments(possibleTransitionsFragment);
        }
      }
    }
  }
}
