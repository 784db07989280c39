/*
 * Holds one HabitPalette fragment result as an immutable value: a color enum, two strings, and two
 * nested size groups, Nub and Thin. The nested Mapper reads a response in field order, building
 * the nested objects through the Nub and Thin mappers, then constructs the value. marshaller()
 * writes the same fields back in the same order, with the color as its raw string. Each class
 * reads and writes by index into its own $responseFields array, so that array, the reads and the
 * writes must stay in step. toString and hashCode are computed on first use and cached.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.StyleGuideColor;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class HabitPaletteFragment implements GraphqlFragment {
  /**
   * Descriptors in response order; the Mapper reads and the marshaller writes by index, so
   * inserting or reordering an entry shifts every index used below. Each is marked non-optional
   * (the false argument), matching the null checks in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("color", "color", null, false, Collections.emptyList()),
    ResponseField.forString("fullScreen", "fullScreen", null, false, Collections.emptyList()),
    ResponseField.forString("halfSize", "halfSize", null, false, Collections.emptyList()),
    ResponseField.forObject("nub", "nub", null, false, Collections.emptyList()),
    ResponseField.forObject("thin", "thin", null, false, Collections.emptyList())
  };

  /**
   * Query text selecting these fields; it lists the same fields as the descriptor arrays of this
   * class, Nub and Thin, so a field added here also needs a descriptor, a read, a write and a
   * constructor argument.
   */
  public static final String FRAGMENT_DEFINITION = "fragment HabitPaletteFragment on HabitPalette {\n"
      + "  __typename\n"
      + "  color\n"
      + "  fullScreen\n"
      + "  halfSize\n"
      + "  nub {\n"
      + "    __typename\n"
      + "    large\n"
      + "    medium\n"
      + "    small\n"
      + "  }\n"
      + "  thin {\n"
      + "    __typename\n"
      + "    large\n"
      + "    small\n"
      + "  }\n"
      + "}";

  @NotNull
  final String __typename;

  @NotNull
  final StyleGuideColor color;

  @NotNull
  final String fullScreen;

  @NotNull
  final String halfSize;

  @NotNull
  final Nub nub;

  @NotNull
  final Thin thin;

  /**
   * Cached toString text, built on first call; volatile lets a value written by one thread be seen
   * by others, and transient keeps it out of serialized form.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Separate flag because a computed hash of 0 could not otherwise be told apart from one not yet
   * computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  public HabitPaletteFragment(@NotNull String __typename, @NotNull StyleGuideColor color,
      @NotNull String fullScreen, @NotNull String halfSize, @NotNull Nub nub,
      @NotNull Thin thin) {
    // Every field is checked here, so a response lacking any field fails when the object is built
    // rather than later, when a getter returns null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.color = Utils.checkNotNull(color, "color == null");
    this.fullScreen = Utils.checkNotNull(fullScreen, "fullScreen == null");
    this.halfSize = Utils.checkNotNull(halfSize, "halfSize == null");
    this.nub = Utils.checkNotNull(nub, "nub == null");
    this.thin = Utils.checkNotNull(thin, "thin == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public StyleGuideColor color() {
    return this.color;
  }

  @NotNull
  public String fullScreen() {
    return this.fullScreen;
  }

  @NotNull
  public String halfSize() {
    return this.halfSize;
  }

  /**
   * Each call returns a new marshaller that reads this object's final fields, so the output always
   * matches the constructed value.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The enum goes out as its raw string, the same form the Mapper turns back into a
        // StyleGuideColor.
        writer.writeString($responseFields[1], color.rawValue());
        writer.writeString($responseFields[2], fullScreen);
        writer.writeString($responseFields[3], halfSize);
        // Nested objects are written by their own marshallers, which index Nub's and Thin's
        // descriptor arrays, not this one.
        writer.writeObject($responseFields[4], nub.marshaller());
        writer.writeObject($responseFields[5], thin.marshaller());
      }
    };
  }

  @NotNull
  public Nub nub() {
    return this.nub;
  }

  @NotNull
  public Thin thin() {
    return this.thin;
  }

  @Override
  public String toString() {
    // No lock is taken: if two threads race, each builds the same string from final fields, so
    // either write leaves an equal value.
    if ($toString == null) {
      $toString = "HabitPaletteFragment{"
        + "__typename=" + __typename + ", "
        + "color=" + color + ", "
        + "fullScreen=" + fullScreen + ", "
        + "halfSize=" + halfSize + ", "
        + "nub=" + nub + ", "
        + "thin=" + thin
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (o instanceof HabitPaletteFragment) {
      HabitPaletteFragment that = (HabitPaletteFragment) o;
      // Compares every field, the nested Nub and Thin through their own equals, so two palettes
      // read from separate responses with the same data are equal.
      return this.__typename.equals(that.__typename)
       && this.color.equals(that.color)
       && this.fullScreen.equals(that.fullScreen)
       && this.halfSize.equals(that.halfSize)
       && this.nub.equals(that.nub)
       && this.thin.equals(that.thin);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in the next field's hash: the first step gives 1
      // * 1000003 = 1000003 before __typename's hash is XORed in. Later multiplications overflow
      // and wrap, which is harmless because the result only has to agree with equals, which uses
      // the same six fields.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= color.hashCode();
      h *= 1000003;
      h ^= fullScreen.hashCode();
      h *= 1000003;
      h ^= halfSize.hashCode();
      h *= 1000003;
      h ^= nub.hashCode();
      h *= 1000003;
      h ^= thin.hashCode();
      // The hash is stored before the volatile flag, so a thread that sees the flag set also sees
      // this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<HabitPaletteFragment> {
    /**
     * The child mappers are created once per Mapper and reused for every nested read.
     */
    final Nub.Mapper nubFieldMapper = new Nub.Mapper();

    final Thin.Mapper thinFieldMapper = new Thin.Mapper();

    @Override
    public HabitPaletteFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String colorStr = reader.readString($responseFields[1]);
      // A missing color string gives null here, which the constructor then rejects; safeValueOf is
      // only ever given non-null text.
      final StyleGuideColor color = colorStr!=null?StyleGuideColor.safeValueOf(colorStr):null;
      final String fullScreen = reader.readString($responseFields[2]);
      final String halfSize = reader.readString($responseFields[3]);
      // readObject passes the nested object's reader to this callback, which hands it to the Nub
      // mapper.
      final Nub nub = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Nub>() {
        @Override
        public Nub read(ResponseReader reader) {
          return nubFieldMapper.map(reader);
        }
      });
      final Thin thin = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Thin>() {
        @Override
        public Thin read(ResponseReader reader) {
          return thinFieldMapper.map(reader);
        }
      });
      // Any null read above reaches the constructor and fails there, so an incomplete response
      // yields no object.
      return new HabitPaletteFragment(__typename, color, fullScreen, halfSize, nub, thin);
    }
  }

  /**
   * Has the same structure as the outer class: its own descriptor array, a null-checked
   * constructor, cached toString and hashCode, and a Mapper that reads in array order.
   */
  public static class Nub {
    /**
     * Inside Nub this array hides the outer one of the same name, so indices 0 to 3 in Nub's
     * marshaller and Mapper refer to these entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("large", "large", null, false, Collections.emptyList()),
      ResponseField.forString("medium", "medium", null, false, Collections.emptyList()),
      ResponseField.forString("small", "small", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String large;

    @NotNull
    final String medium;

    @NotNull
    final String small;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Nub(@NotNull String __typename, @NotNull String large, @NotNull String medium,
        @NotNull String small) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.large = Utils.checkNotNull(large, "large == null");
      this.medium = Utils.checkNotNull(medium, "medium == null");
      this.small = Utils.checkNotNull(small, "small == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String large() {
      return this.large;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], large);
          writer.writeString($responseFields[2], medium);
          writer.writeString($responseFields[3], small);
        }
      };
    }

    @NotNull
    public String medium() {
      return this.medium;
    }

    @NotNull
    public String small() {
      return this.small;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nub{"
          + "__typename=" + __typename + ", "
          + "large=" + large + ", "
          + "medium=" + medium + ", "
          + "small=" + small
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nub) {
        Nub that = (Nub) o;
        return this.__typename.equals(that.__typename)
         && this.large.equals(that.large)
         && this.medium.equals(that.medium)
         && this.small.equals(that.small);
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
        h ^= large.hashCode();
        h *= 1000003;
        h ^= medium.hashCode();
        h *= 1000003;
        h ^= small.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: it reads the four strings in descriptor order and passes them straight to the
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Nub> {
      @Override
      public Nub map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String large = reader.readString($responseFields[1]);
        final String medium = reader.readString($responseFields[2]);
        final String small = reader.readString($responseFields[3]);
        // The argument order must match the constructor: __typename, large, medium, small.
        return new Nub(__typename, large, medium, small);
      }
    }
  }

  /**
   * Thin has only large and small, no medium, so small sits at index 2 here but at index 3 in Nub.
   */
  public static class Thin {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("large", "large", null, false, Collections.emptyList()),
      ResponseField.forString("small", "small", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    final String large;

    @NotNull
    final String small;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * As in Nub, a null for any of the three fields fails at construction.
     */
    public Thin(@NotNull String __typename, @NotNull String large, @NotNull String small) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.large = Utils.checkNotNull(large, "large == null");
      this.small = Utils.checkNotNull(small, "small == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String large() {
      return this.large;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], large);
          writer.writeString($responseFields[2], small);
        }
      };
    }

    @NotNull
    public String small() {
      return this.small;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Thin{"
          + "__typename=" + __typename + ", "
          + "large=" + large + ", "
          + "small=" + small
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thin) {
        Thin that = (Thin) o;
        return this.__typename.equals(that.__typename)
         && this.large.equals(that.large)
         && this.small.equals(that.small);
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
        h ^= large.hashCode();
        h *= 1000003;
        h ^= small.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Thin> {
      @Override
      public Thin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String large = reader.readString($responseFields[1]);
        final String small = reader.readString($responseFields[2]);
        // Values arrive in array order and are passed in constructor order, the same for both.
        return new Thin(__typename, large, small);
      }
    }
  }
}
