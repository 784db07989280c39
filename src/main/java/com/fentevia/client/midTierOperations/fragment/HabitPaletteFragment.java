/*
 * Models a colour palette read from a GraphQL response: a StyleGuideColor, two strings and two
 * nested objects, Nub with large, medium and small strings and Thin with large and small. The
 * outer Mapper reads fields by index from $responseFields, converts the color string into the enum
 * and delegates each nested object to its own Mapper. The constructor, which rejects nulls, then
 * assembles the result. marshaller() reverses the path, writing the same indices in the same order
 * and turning color back into its raw string, and all three classes are immutable and cache
 * toString and hashCode lazily.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.client.midTierOperations.type.StyleGuideColor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HabitPaletteFragment implements GraphqlFragment {
  /**
   * GraphQL selection this class mirrors; its fields, including the subfields of nub and thin,
   * must stay aligned with the three $responseFields arrays.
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

  /**
   * Index 1 is declared as a plain string even though the field is held as an enum: the Mapper
   * converts it on read, and the marshaller writes rawValue() on output. Every entry is
   * non-optional.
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
   * Names the single GraphQL type, HabitPalette, that this fragment can be applied to.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("HabitPalette"));

  final String __typename;

  /**
   * Held as the enum; the marshaller writes color.rawValue() rather than the enum itself.
   */
  final StyleGuideColor color;

  final String fullScreen;

  final String halfSize;

  final Nub nub;

  final Thin thin;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * All six arguments are required, and Utils.checkNotNull throws a NullPointerException carrying
   * the named message for the first null it finds. A palette can therefore never hold a null
   * field.
   */
  public HabitPaletteFragment(String __typename, StyleGuideColor color,
      String fullScreen, String halfSize, Nub nub, Thin thin) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.color = Utils.checkNotNull(color, "color == null");
    this.fullScreen = Utils.checkNotNull(fullScreen, "fullScreen == null");
    this.halfSize = Utils.checkNotNull(halfSize, "halfSize == null");
    this.nub = Utils.checkNotNull(nub, "nub == null");
    this.thin = Utils.checkNotNull(thin, "thin == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public StyleGuideColor color() {
    return this.color;
  }

  public String fullScreen() {
    return this.fullScreen;
  }

  public String halfSize() {
    return this.halfSize;
  }

  public Nub nub() {
    return this.nub;
  }

  public Thin thin() {
    return this.thin;
  }

  /**
   * A new marshaller per call; it writes indices 0 to 5 in order and recurses into nub and thin
   * through their own marshallers.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], color.rawValue());
        writer.writeString($responseFields[2], fullScreen);
        writer.writeString($responseFields[3], halfSize);
        writer.writeObject($responseFields[4], nub.marshaller());
        writer.writeObject($responseFields[5], thin.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Computed on the first call and reused; nub and thin supply their own cached toString text.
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
    if (o instanceof HabitPaletteFragment) {
      HabitPaletteFragment that = (HabitPaletteFragment) o;
      // Compares every field directly, since the constructor guarantees none is null; color is
      // compared with equals on the enum value.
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
      // Same fold as the nested classes: start at 1, then for each field multiply by 1000003 and
      // XOR in the field's hash, with int overflow wrapping. After the first field, h is 1000003 ^
      // __typename.hashCode(). Equal palettes always hash alike because the same fields feed
      // equals.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.color.hashCode();
      h *= 1000003;
      h ^= this.fullScreen.hashCode();
      h *= 1000003;
      h ^= this.halfSize.hashCode();
      h *= 1000003;
      h ^= this.nub.hashCode();
      h *= 1000003;
      h ^= this.thin.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads a palette from a ResponseReader; the two nested mappers are created once per Mapper and
   * reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<HabitPaletteFragment> {
    final Nub.Mapper nubFieldMapper = new Nub.Mapper();

    final Thin.Mapper thinFieldMapper = new Thin.Mapper();

    @Override
    public HabitPaletteFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final StyleGuideColor color;
      // A missing color stays null here and is then rejected by the constructor. A present string
      // goes through StyleGuideColor.safeValueOf, and its result must also be non-null to pass
      // construction.
      String color$ = reader.readString($responseFields[1]);
      color = color$ != null ? StyleGuideColor.safeValueOf(color$) : null;
      final String fullScreen = reader.readString($responseFields[2]);
      final String halfSize = reader.readString($responseFields[3]);
      // Each nested object is read through a callback that hands the nested reader to the matching
      // cached Mapper.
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
      // A null from any of the reads above ends here as a NullPointerException from the
      // constructor.
      return new HabitPaletteFragment(__typename, color, fullScreen, halfSize, nub, thin);
    }
  }

  /**
   * Nested object of three required strings, large, medium and small, with its own field array,
   * Mapper and marshaller; the outer palette reaches it through nub().
   */
  public static class Nub {
    /**
     * Positions 0 to 3 are used by both map and marshal below, so the order must match in both
     * places.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("large", "large", null, false, Collections.emptyList()),
        ResponseField.forString("medium", "medium", null, false, Collections.emptyList()),
        ResponseField.forString("small", "small", null, false, Collections.emptyList())
    };

    final String __typename;

    final String large;

    final String medium;

    final String small;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in any of the four arguments with a NullPointerException.
     */
    public Nub(String __typename, String large, String medium,
        String small) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.large = Utils.checkNotNull(large, "large == null");
      this.medium = Utils.checkNotNull(medium, "medium == null");
      this.small = Utils.checkNotNull(small, "small == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String large() {
      return this.large;
    }

    public String medium() {
      return this.medium;
    }

    public String small() {
      return this.small;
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
      // Folds the four strings in order with the multiply-by-1000003-then-XOR step; the first step
      // gives 1000003 ^ __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.large.hashCode();
        h *= 1000003;
        h ^= this.medium.hashCode();
        h *= 1000003;
        h ^= this.small.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the four strings by index and leaves null rejection to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Nub> {
      @Override
      public Nub map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String large = reader.readString($responseFields[1]);
        final String medium = reader.readString($responseFields[2]);
        final String small = reader.readString($responseFields[3]);
        return new Nub(__typename, large, medium, small);
      }
    }
  }

  /**
   * Nested object with only large and small strings, built and written the same way as Nub but
   * with three fields.
   */
  public static class Thin {
    /**
     * Three entries, indices 0 to 2, read by the Mapper and written by the marshaller in this
     * order.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("large", "large", null, false, Collections.emptyList()),
        ResponseField.forString("small", "small", null, false, Collections.emptyList())
    };

    final String __typename;

    final String large;

    final String small;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in any argument with a NullPointerException.
     */
    public Thin(String __typename, String large, String small) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.large = Utils.checkNotNull(large, "large == null");
      this.small = Utils.checkNotNull(small, "small == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String large() {
      return this.large;
    }

    public String small() {
      return this.small;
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
        // Compares the three strings directly, because the constructor guarantees none is null.
        return this.__typename.equals(that.__typename)
            && this.large.equals(that.large)
            && this.small.equals(that.small);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR fold over three fields, cached after the first call so later calls
      // return the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.large.hashCode();
        h *= 1000003;
        h ^= this.small.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the three strings by index and passes them to the checking constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Thin> {
      @Override
      public Thin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String large = reader.readString($responseFields[1]);
        final String small = reader.readString($responseFields[2]);
        return new Thin(__typename, large, small);
      }
    }
  }
}
