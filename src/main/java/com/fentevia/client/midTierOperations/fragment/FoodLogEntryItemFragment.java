/*
 * Holds one food-log entry item, read from and written back to the GraphQL fragment text in
 * FRAGMENT_DEFINITION, with nested Image, LoggedFood and SourceObject types for its object-valued
 * fields. Each type keeps a $responseFields table whose index order is shared by two paths: its
 * marshaller writes the fields out in that order, and its Mapper reads them back in the same order
 * and passes them to the constructor. Nested values are handled by delegation, with the outer
 * marshaller and Mapper calling the nested types' own marshaller and Mapper. Every data field is
 * final. toString and hashCode cache their results in volatile fields on first call, and equals
 * compares field by field.
 */
package com.fentevia.client.midTierOperations.fragment;

import j.a.a.j.c;
import j.a.a.j.d;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FoodLogEntryItemFragment implements d {
  /**
   * The query lists the same ten fields as $responseFields below. The image, loggedFoods and
   * sourceObject selections match the nested types. loggedFoods pulls in its fields through the
   * LoggedFoodFragment spread, which LoggedFood.Fragments reads and writes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment FoodLogEntryItemFragment on FoodLogEntryItem {\n"
      + "  __typename\n"
      + "  description\n"
      + "  fullnessRating\n"
      + "  healthyRating\n"
      + "  image {\n"
      + "    __typename\n"
      + "    height\n"
      + "    width\n"
      + "    url\n"
      + "  }\n"
      + "  loggedFoods {\n"
      + "    __typename\n"
      + "    ...LoggedFoodFragment\n"
      + "  }\n"
      + "  time\n"
      + "  source\n"
      + "  sourceObject {\n"
      + "    __typename\n"
      + "    display\n"
      + "    key\n"
      + "    source\n"
      + "    subsource\n"
      + "  }\n"
      + "  urn\n"
      + "}";

  /**
   * Index order is the contract between marshaller and Mapper: index 0 is __typename and index 9
   * is urn, and both sides refer to fields only by index. Inserting or reordering an entry
   * therefore shifts every later index on both sides. The fourth argument is true for exactly the
   * four fields the constructor stores without the g_2.a call: fullnessRating, healthyRating,
   * image and sourceObject. image and sourceObject are built with n_2.e and loggedFoods with
   * n_2.d, while the scalar fields use n_2.f.
   */
  static final n_2[] $responseFields = {
    n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
    n_2.f("description", "description", null, false, Collections.emptyList()),
    n_2.f("fullnessRating", "fullnessRating", null, true, Collections.emptyList()),
    n_2.f("healthyRating", "healthyRating", null, true, Collections.emptyList()),
    n_2.e("image", "image", null, true, Collections.emptyList()),
    n_2.d("loggedFoods", "loggedFoods", null, false, Collections.emptyList()),
    n_2.f("time", "time", null, false, Collections.emptyList()),
    n_2.f("source", "source", null, false, Collections.emptyList()),
    n_2.e("sourceObject", "sourceObject", null, true, Collections.emptyList()),
    n_2.f("urn", "urn", null, false, Collections.emptyList())
  };

  /**
   * Holds the single type name the fragment is declared on in FRAGMENT_DEFINITION. It is wrapped
   * unmodifiable, so callers can't change this shared static list through it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("FoodLogEntryItem"));

  final String __typename;

  final String description;

  /**
   * Both ratings are kept as strings and may be null.
   */
  final String fullnessRating;

  final String healthyRating;

  final Image image;

  /**
   * Each element is a LoggedFood wrapper carrying one LoggedFoodFragment.
   */
  final List<LoggedFood> loggedFoods;

  final String time;

  final String source;

  final SourceObject sourceObject;

  final String urn;

  /**
   * These three fields are caches for toString and hashCode, filled on first call. transient keeps
   * them out of Java serialization, and volatile makes a filled value visible to other threads.
   * Two threads racing to fill them compute from the same final fields.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Six fields go through g_2.a with a message naming the field: __typename, description,
   * loggedFoods, time, source and urn. The other four are stored as given and may be null. equals
   * and hashCode call methods on the six checked fields directly, so they depend on those being
   * non-null.
   */
  public FoodLogEntryItemFragment(String __typename, String description,
      String fullnessRating, String healthyRating, Image image,
      List<LoggedFood> loggedFoods, String time, String source,
      SourceObject sourceObject, String urn) {
    this.__typename = g_2.a(__typename, "__typename == null");
    this.description = g_2.a(description, "description == null");
    this.fullnessRating = fullnessRating;
    this.healthyRating = healthyRating;
    this.image = image;
    this.loggedFoods = g_2.a(loggedFoods, "loggedFoods == null");
    this.time = g_2.a(time, "time == null");
    this.source = g_2.a(source, "source == null");
    this.sourceObject = sourceObject;
    this.urn = g_2.a(urn, "urn == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String description() {
    return this.description;
  }

  public String fullnessRating() {
    return this.fullnessRating;
  }

  public String healthyRating() {
    return this.healthyRating;
  }

  public Image image() {
    return this.image;
  }

  public List<LoggedFood> loggedFoods() {
    return this.loggedFoods;
  }

  public String time() {
    return this.time;
  }

  public String source() {
    return this.source;
  }

  public SourceObject sourceObject() {
    return this.sourceObject;
  }

  public String urn() {
    return this.urn;
  }

  /**
   * Returns a new callback on each call. That callback reads this instance's fields when marshal
   * runs and writes them in $responseFields index order, 0 to 9.
   */
  public p_2 marshaller() {
    return new p_2() {
      @Override
      public void marshal(r_2 writer) {
        writer.a(FoodLogEntryItemFragment.$responseFields[0], FoodLogEntryItemFragment.this.__typename);
        writer.a(FoodLogEntryItemFragment.$responseFields[1], FoodLogEntryItemFragment.this.description);
        writer.a(FoodLogEntryItemFragment.$responseFields[2], FoodLogEntryItemFragment.this.fullnessRating);
        writer.a(FoodLogEntryItemFragment.$responseFields[3], FoodLogEntryItemFragment.this.healthyRating);
        // A null image is passed on as null instead of as a nested marshaller, since calling
        // marshaller() on null would throw. The same pattern handles sourceObject at index 8.
        writer.a(FoodLogEntryItemFragment.$responseFields[4], FoodLogEntryItemFragment.this.image != null ? FoodLogEntryItemFragment.this.image.marshaller() : null);
        // The list callback receives the items and writes each one through that item's own
        // marshaller. Each item is cast to LoggedFood, so the list must hold only LoggedFood
        // objects or the cast throws ClassCastException.
        writer.a(FoodLogEntryItemFragment.$responseFields[5], FoodLogEntryItemFragment.this.loggedFoods, new r_2.b() {
          @Override
          public void write(List items, r_2.a listItemWriter) {
            for (Object item : items) {
              listItemWriter.a(((LoggedFood)item).marshaller());
            }
          }
        });
        writer.a(FoodLogEntryItemFragment.$responseFields[6], FoodLogEntryItemFragment.this.time);
        writer.a(FoodLogEntryItemFragment.$responseFields[7], FoodLogEntryItemFragment.this.source);
        writer.a(FoodLogEntryItemFragment.$responseFields[8], FoodLogEntryItemFragment.this.sourceObject != null ? FoodLogEntryItemFragment.this.sourceObject.marshaller() : null);
        writer.a(FoodLogEntryItemFragment.$responseFields[9], FoodLogEntryItemFragment.this.urn);
      }
    };
  }

  @Override
  public String toString() {
    // The string is built once from all ten fields and then reused. Nested values and the list
    // contribute their own toString output, so the cached text embeds Image{...}, LoggedFood{...}
    // and SourceObject{...} strings.
    if ($toString == null) {
      $toString = "FoodLogEntryItemFragment{"
        + "__typename=" + __typename + ", "
        + "description=" + description + ", "
        + "fullnessRating=" + fullnessRating + ", "
        + "healthyRating=" + healthyRating + ", "
        + "image=" + image + ", "
        + "loggedFoods=" + loggedFoods + ", "
        + "time=" + time + ", "
        + "source=" + source + ", "
        + "sourceObject=" + sourceObject + ", "
        + "urn=" + urn
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so null and any other type fall through to false.
    if (o instanceof FoodLogEntryItemFragment) {
      FoodLogEntryItemFragment that = (FoodLogEntryItemFragment) o;
      // The six required fields are compared with equals directly. The four nullable ones use a
      // null-aware ternary, so two nulls count as equal and null never equals a value. loggedFoods
      // uses List.equals, so both element order and element equality matter.
      return this.__typename.equals(that.__typename)
       && this.description.equals(that.description)
       && ((this.fullnessRating == null) ? (that.fullnessRating == null) : this.fullnessRating.equals(that.fullnessRating))
       && ((this.healthyRating == null) ? (that.healthyRating == null) : this.healthyRating.equals(that.healthyRating))
       && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
       && this.loggedFoods.equals(that.loggedFoods)
       && this.time.equals(that.time)
       && this.source.equals(that.source)
       && ((this.sourceObject == null) ? (that.sourceObject == null) : this.sourceObject.equals(that.sourceObject))
       && this.urn.equals(that.urn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are combined in the same order as equals. Each step multiplies the running value by
    // 1000003 and XORs in the next field's hash, using 0 for a null optional field. Example: the
    // first step turns h = 1 into 1000003 before the XOR with __typename's hash. Int overflow
    // wraps per Java arithmetic, and the result stays deterministic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      // A null rating adds 0, and XOR with 0 leaves h unchanged. So a null field and a value whose
      // hash is 0 give the same hash, though equals still tells them apart.
      h ^= (fullnessRating == null) ? 0 : fullnessRating.hashCode();
      h *= 1000003;
      h ^= (healthyRating == null) ? 0 : healthyRating.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= loggedFoods.hashCode();
      h *= 1000003;
      h ^= time.hashCode();
      h *= 1000003;
      h ^= source.hashCode();
      h *= 1000003;
      h ^= (sourceObject == null) ? 0 : sourceObject.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      // $hashCode is written before the flag. Under volatile ordering, a thread that sees the flag
      // set also sees the stored value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One Mapper can be reused across calls. It keeps a single sub-mapper per nested type in its
   * fields and calls them for every nested value it reads.
   */
  public static final class Mapper implements o_2<FoodLogEntryItemFragment> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final LoggedFood.Mapper loggedFoodFieldMapper = new LoggedFood.Mapper();

    final SourceObject.Mapper sourceObjectFieldMapper = new SourceObject.Mapper();

    @Override
    public FoodLogEntryItemFragment map(q_2 reader) {
      // Reads run in $responseFields index order, 0 to 9. All ten values then go to the
      // constructor, which applies its g_2.a calls to the six required fields.
      final String __typename = reader.d(FoodLogEntryItemFragment.$responseFields[0]);
      final String description = reader.d(FoodLogEntryItemFragment.$responseFields[1]);
      final String fullnessRating = reader.d(FoodLogEntryItemFragment.$responseFields[2]);
      final String healthyRating = reader.d(FoodLogEntryItemFragment.$responseFields[3]);
      // A nested object is read through a callback that hands a reader to imageFieldMapper.
      // sourceObject at index 8 uses the same pattern with sourceObjectFieldMapper.
      final Image image = reader.a(FoodLogEntryItemFragment.$responseFields[4], new q_2.d<Image>() {
        @Override
        public Image read(q_2 reader) {
          return imageFieldMapper.map(reader);
        }
      });
      // For the list, the outer callback runs once per element with a list-item reader. That
      // reader takes an object callback, which maps the element with loggedFoodFieldMapper, so
      // each element becomes one LoggedFood.
      final List<LoggedFood> loggedFoods = reader.a(FoodLogEntryItemFragment.$responseFields[5], new q_2.c<LoggedFood>() {
        @Override
        public LoggedFood read(q_2.b listItemReader) {
          return listItemReader.a(new q_2.d<LoggedFood>() {
            @Override
            public LoggedFood read(q_2 reader) {
              return loggedFoodFieldMapper.map(reader);
            }
          });
        }
      });
      final String time = reader.d(FoodLogEntryItemFragment.$responseFields[6]);
      final String source = reader.d(FoodLogEntryItemFragment.$responseFields[7]);
      final SourceObject sourceObject = reader.a(FoodLogEntryItemFragment.$responseFields[8], new q_2.d<SourceObject>() {
        @Override
        public SourceObject read(q_2 reader) {
          return sourceObjectFieldMapper.map(reader);
        }
      });
      final String urn = reader.d(FoodLogEntryItemFragment.$responseFields[9]);
      return new FoodLogEntryItemFragment(__typename, description, fullnessRating, healthyRating, image, loggedFoods, time, source, sourceObject, urn);
    }
  }

  /**
   * Holds the image selection: two strings checked by g_2.a and two int dimensions. It follows the
   * same marshal, map, equals and cached-hash pattern as the outer class.
   */
  public static class Image {
    /**
     * Indexes 1 and 2 are built with n_2.c, unlike the string entries at 0 and 3. The Mapper reads
     * them with reader.a, and the marshaller boxes them with Integer.valueOf.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.c("height", "height", null, false, Collections.emptyList()),
      n_2.c("width", "width", null, false, Collections.emptyList()),
      n_2.f("url", "url", null, false, Collections.emptyList())
    };

    final String __typename;

    final int height;

    final int width;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * height and width are primitives and can't be null, so only __typename and url go through
     * g_2.a.
     */
    public Image(String __typename, int height, int width, String url) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.height = height;
      this.width = width;
      this.url = g_2.a(url, "url == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int height() {
      return this.height;
    }

    public int width() {
      return this.width;
    }

    public String url() {
      return this.url;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(FoodLogEntryItemFragment.Image.$responseFields[0], FoodLogEntryItemFragment.Image.this.__typename);
          // The int fields are boxed into Integer objects for the write call, and are written in
          // index order with the strings.
          writer.a(FoodLogEntryItemFragment.Image.$responseFields[1], Integer.valueOf(FoodLogEntryItemFragment.Image.this.height));
          writer.a(FoodLogEntryItemFragment.Image.$responseFields[2], Integer.valueOf(FoodLogEntryItemFragment.Image.this.width));
          writer.a(FoodLogEntryItemFragment.Image.$responseFields[3], FoodLogEntryItemFragment.Image.this.url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "height=" + height + ", "
          + "width=" + width + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FoodLogEntryItemFragment.Image) {
        FoodLogEntryItemFragment.Image that = (FoodLogEntryItemFragment.Image) o;
        // The ints compare with == and the strings with equals. None of these fields is nullable,
        // so there are no null guards.
        return this.__typename.equals(that.__typename)
         && this.height == that.height
         && this.width == that.width
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // An int field is XORed in as its own value. Example: with h = 5 and height = 3, 5 ^ 3 =
        // 6. A height of 0 leaves h unchanged after the multiply.
        h ^= this.height;
        h *= 1000003;
        h ^= this.width;
        h *= 1000003;
        h ^= this.url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<FoodLogEntryItemFragment.Image> {
      @Override
      public FoodLogEntryItemFragment.Image map(q_2 reader) {
        final String __typename = reader.d(FoodLogEntryItemFragment.Image.$responseFields[0]);
        final int height = reader.a(FoodLogEntryItemFragment.Image.$responseFields[1]);
        final int width = reader.a(FoodLogEntryItemFragment.Image.$responseFields[2]);
        final String url = reader.d(FoodLogEntryItemFragment.Image.$responseFields[3]);
        return new FoodLogEntryItemFragment.Image(__typename, height, width, url);
      }
    }
  }

  /**
   * Wraps one element of loggedFoods. It holds the element's __typename plus a Fragments holder
   * carrying the LoggedFoodFragment fields, which this class reads and writes through that holder
   * instead of listing them itself.
   */
  public static class LoggedFood {
    /**
     * Index 1 is not a data field of its own. It is built by n_2.a with a type-name list
     * containing LoggedFood, and the Mapper reads the Fragments holder through it with a callback
     * that also receives a conditional type string.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.a("__typename", "__typename", Arrays.<String>asList("LoggedFood"))
    };

    final String __typename;

    private final FoodLogEntryItemFragment.LoggedFood.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields go through g_2.a, so equals and hashCode call methods on them without null
     * checks.
     */
    public LoggedFood(String __typename, FoodLogEntryItemFragment.LoggedFood.Fragments fragments) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fragments = g_2.a(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public FoodLogEntryItemFragment.LoggedFood.Fragments fragments() {
      return this.fragments;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(FoodLogEntryItemFragment.LoggedFood.$responseFields[0], FoodLogEntryItemFragment.LoggedFood.this.__typename);
          // The fragment's fields are written into the same writer right after __typename. They
          // sit at the same level as __typename rather than under a key of their own.
          FoodLogEntryItemFragment.LoggedFood.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoggedFood{"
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
      if (o instanceof FoodLogEntryItemFragment.LoggedFood) {
        FoodLogEntryItemFragment.LoggedFood that = (FoodLogEntryItemFragment.LoggedFood) o;
        // Equality delegates to Fragments.equals, which in turn compares the LoggedFoodFragment
        // values.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<FoodLogEntryItemFragment.LoggedFood> {
      final FoodLogEntryItemFragment.LoggedFood.Fragments.Mapper fragmentsFieldMapper = new FoodLogEntryItemFragment.LoggedFood.Fragments.Mapper();

      @Override
      public FoodLogEntryItemFragment.LoggedFood map(q_2 reader) {
        final String __typename = reader.d(FoodLogEntryItemFragment.LoggedFood.$responseFields[0]);
        // The callback gets a conditionalType string from the reader and forwards it, with the
        // same reader, to Fragments.Mapper, which builds the holder.
        final FoodLogEntryItemFragment.LoggedFood.Fragments fragments = reader.a(FoodLogEntryItemFragment.LoggedFood.$responseFields[1], new q_2.a<FoodLogEntryItemFragment.LoggedFood.Fragments>() {
          @Override
          public FoodLogEntryItemFragment.LoggedFood.Fragments read(String conditionalType, q_2 reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FoodLogEntryItemFragment.LoggedFood(__typename, fragments);
      }
    }

    /**
     * Holds the LoggedFoodFragment read from the same object as LoggedFood's __typename. Its one
     * field passes through g_2.a in the constructor.
     */
    public static class Fragments {
      final LoggedFoodFragment loggedFoodFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LoggedFoodFragment loggedFoodFragment) {
        this.loggedFoodFragment = g_2.a(loggedFoodFragment, "loggedFoodFragment == null");
      }

      public LoggedFoodFragment loggedFoodFragment() {
        return this.loggedFoodFragment;
      }

      public p_2 marshaller() {
        return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            final LoggedFoodFragment $loggedFoodFragment = FoodLogEntryItemFragment.LoggedFood.Fragments.this.loggedFoodFragment;
            // Nothing is written for the fragment when the field is null.
            if ($loggedFoodFragment != null) {
              $loggedFoodFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "loggedFoodFragment=" + loggedFoodFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FoodLogEntryItemFragment.LoggedFood.Fragments) {
          FoodLogEntryItemFragment.LoggedFood.Fragments that = (FoodLogEntryItemFragment.LoggedFood.Fragments) o;
          return this.loggedFoodFragment.equals(that.loggedFoodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field, the result is 1000003 XOR loggedFoodFragment.hashCode().
          h ^= this.loggedFoodFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Implements c rather than o_2, so its map takes a conditional type string as well as the
       * reader, matching the callback in LoggedFood.Mapper.
       */
      public static final class Mapper implements c<FoodLogEntryItemFragment.LoggedFood.Fragments> {
        final LoggedFoodFragment.Mapper loggedFoodFragmentFieldMapper = new LoggedFoodFragment.Mapper();

        @Override
        public FoodLogEntryItemFragment.LoggedFood.Fragments map(q_2 reader, String conditionalType) {
          // The reader is handed straight to LoggedFoodFragment.Mapper, so the fragment's fields
          // come from the same object as LoggedFood's __typename.
          LoggedFoodFragment loggedFoodFragment = loggedFoodFragmentFieldMapper.map(reader);
          return new FoodLogEntryItemFragment.LoggedFood.Fragments(g_2.a(loggedFoodFragment, "loggedFoodFragment == null"));
        }
      }
    }
  }

  /**
   * Holds the sourceObject selection: four strings checked by g_2.a and an optional subsource. It
   * follows the same marshal, map, equals and cached-hash pattern as the other nested types.
   */
  public static class SourceObject {
    /**
     * Only subsource, at index 4, has true as its fourth argument. This matches the one field the
     * constructor stores without g_2.a.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.f("display", "display", null, false, Collections.emptyList()),
      n_2.f("key", "key", null, false, Collections.emptyList()),
      n_2.f("source", "source", null, false, Collections.emptyList()),
      n_2.f("subsource", "subsource", null, true, Collections.emptyList())
    };

    final String __typename;

    final String display;

    final String key;

    final String source;

    final String subsource;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SourceObject(String __typename, String display, String key,
        String source, String subsource) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.display = g_2.a(display, "display == null");
      this.key = g_2.a(key, "key == null");
      this.source = g_2.a(source, "source == null");
      // subsource may be null; the other four fields must pass g_2.a.
      this.subsource = subsource;
    }

    public String __typename() {
      return this.__typename;
    }

    public String display() {
      return this.display;
    }

    public String key() {
      return this.key;
    }

    public String source() {
      return this.source;
    }

    public String subsource() {
      return this.subsource;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(FoodLogEntryItemFragment.SourceObject.$responseFields[0], FoodLogEntryItemFragment.SourceObject.this.__typename);
          writer.a(FoodLogEntryItemFragment.SourceObject.$responseFields[1], FoodLogEntryItemFragment.SourceObject.this.display);
          writer.a(FoodLogEntryItemFragment.SourceObject.$responseFields[2], FoodLogEntryItemFragment.SourceObject.this.key);
          writer.a(FoodLogEntryItemFragment.SourceObject.$responseFields[3], FoodLogEntryItemFragment.SourceObject.this.source);
          writer.a(FoodLogEntryItemFragment.SourceObject.$responseFields[4], FoodLogEntryItemFragment.SourceObject.this.subsource);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SourceObject{"
          + "__typename=" + __typename + ", "
          + "display=" + display + ", "
          + "key=" + key + ", "
          + "source=" + source + ", "
          + "subsource=" + subsource
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FoodLogEntryItemFragment.SourceObject) {
        FoodLogEntryItemFragment.SourceObject that = (FoodLogEntryItemFragment.SourceObject) o;
        // subsource uses the null-aware ternary, so two null subsources are equal and null never
        // equals a value.
        return this.__typename.equals(that.__typename)
         && this.display.equals(that.display)
         && this.key.equals(that.key)
         && this.source.equals(that.source)
         && ((this.subsource == null) ? (that.subsource == null) : this.subsource.equals(that.subsource));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.display.hashCode();
        h *= 1000003;
        h ^= this.key.hashCode();
        h *= 1000003;
        h ^= this.source.hashCode();
        h *= 1000003;
        // A null subsource adds 0, leaving h as it was after the multiply.
        h ^= (subsource == null) ? 0 : subsource.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<FoodLogEntryItemFragment.SourceObject> {
      @Override
      public FoodLogEntryItemFragment.SourceObject map(q_2 reader) {
        // The five strings are read in index order. subsource may come back null and is stored as
        // it is, while the other four reach g_2.a in the constructor.
        final String __typename = reader.d(FoodLogEntryItemFragment.SourceObject.$responseFields[0]);
        final String display = reader.d(FoodLogEntryItemFragment.SourceObject.$responseFields[1]);
        final String key = reader.d(FoodLogEntryItemFragment.SourceObject.$responseFields[2]);
        final String source = reader.d(FoodLogEntryItemFragment.SourceObject.$responseFields[3]);
        final String subsource = reader.d(FoodLogEntryItemFragment.SourceObject.$responseFields[4]);
        return new FoodLogEntryItemFragment.SourceObject(__typename, display, key, source, subsource);
      }
    }
  }
}
