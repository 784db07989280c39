/*
 * Holds one FoodLogEntry object as selected by the FoodLogEntryFragment GraphQL fragment, and
 * converts it to and from Apollo's response reader and writer. Mapper reads six fields in FIELDS
 * order and turns the date through the scalar adapter for CustomType.DATE. It builds each
 * foodLogEntryItems entry with FoodLogEntryItem.Mapper, which reads the item's __typename and then
 * passes the same reader to Fragments.Mapper for the spread FoodLogEntryItemFragment. marshaller()
 * writes the same fields back, each item as a nested object whose fragment fields share that
 * object. Fields are final, and toString and hashCode are cached on first use.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public class FoodLogEntryFragment implements GraphqlFragment {
  /**
   * GraphQL text. The spread of FoodLogEntryItemFragment means that fragment's definition must be
   * sent with any document that includes this one.
   */
  public static final String FRAGMENT_DEFINITION = "fragment FoodLogEntryFragment on FoodLogEntry {\n"
      + "  __typename\n"
      + "  date\n"
      + "  mealName\n"
      + "  urn\n"
      + "  skipped\n"
      + "  foodLogEntryItems {\n"
      + "    __typename\n"
      + "    ...FoodLogEntryItemFragment\n"
      + "  }\n"
      + "}";

  /**
   * Positional descriptors shared by marshaller() and Mapper through FIELDS[0] to FIELDS[5], so
   * reordering them would pair values with the wrong fields. date and skipped are optional, while
   * __typename, mealName, urn and the item list are required, matching the field annotations. date
   * is declared as a CustomType.DATE scalar rather than a plain string.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("mealName", "mealName", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("skipped", "skipped", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("foodLogEntryItems", "foodLogEntryItems", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  @NotNull
  final String typename;

  @Nullable
  final LocalDate date;

  @NotNull
  final String mealName;

  @NotNull
  final String urn;

  /**
   * Boxed so an absent value can stay null, which a primitive boolean could not.
   */
  @Nullable
  final Boolean skipped;

  @NotNull
  final List<FoodLogEntryItem> foodLogEntryItems;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects null for the four required values with the quoted messages; date and skipped may be
   * null.
   */
  public FoodLogEntryFragment(@NotNull String typename, @Nullable LocalDate date,
      @NotNull String mealName, @NotNull String urn, @Nullable Boolean skipped,
      @NotNull List<FoodLogEntryItem> foodLogEntryItems) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.date = date;
    this.mealName = Utils.checkNotNull(mealName, "mealName == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.skipped = skipped;
    this.foodLogEntryItems = Utils.checkNotNull(foodLogEntryItems, "foodLogEntryItems == null");
  }

  @NotNull
  public String __typename() {
    return this.typename;
  }

  @Nullable
  public LocalDate date() {
    return this.date;
  }

  @NotNull
  public String mealName() {
    return this.mealName;
  }

  @NotNull
  public String urn() {
    return this.urn;
  }

  @Nullable
  public Boolean skipped() {
    return this.skipped;
  }

  @NotNull
  public List<FoodLogEntryItem> foodLogEntryItems() {
    return this.foodLogEntryItems;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // The cast holds because FIELDS[1] is built with forCustomType. The writer converts the
        // LocalDate through the adapter for CustomType.DATE.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], date);
        writer.writeString(FIELDS[2], mealName);
        writer.writeString(FIELDS[3], urn);
        writer.writeBoolean(FIELDS[4], skipped);
        // Each item is written, in list order, as a nested object produced by its own marshaller.
        writer.writeList(FIELDS[5], foodLogEntryItems, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (FoodLogEntryItem $item : (List<FoodLogEntryItem>)items) {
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
      $toString = "FoodLogEntryFragment{"
        + "__typename=" + typename + ", "
        + "date=" + date + ", "
        + "mealName=" + mealName + ", "
        + "urn=" + urn + ", "
        + "skipped=" + skipped + ", "
        + "foodLogEntryItems=" + foodLogEntryItems
        + "}";
    }
    return $toString;
  }

  @Override
  public int hashCode() {
    // Computed once from all six fields in declaration order. Each step multiplies h by 1000003
    // and XORs in a field hash; a null date or skipped adds 0, while skipped TRUE adds 1231 and
    // FALSE adds 1237. The item list's hash is taken at the first call only.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (date == null) ? 0 : date.hashCode();
      h *= 1000003;
      h ^= mealName.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= (skipped == null) ? 0 : skipped.hashCode();
      h *= 1000003;
      h ^= foodLogEntryItems.hashCode();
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
    if (o instanceof FoodLogEntryFragment) {
      FoodLogEntryFragment that = (FoodLogEntryFragment) o;
      // Optional date and skipped match when both are null. The item lists must hold equal items
      // in the same order.
      return this.typename.equals(that.typename)
       && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
       && this.mealName.equals(that.mealName)
       && this.urn.equals(that.urn)
       && ((this.skipped == null) ? (that.skipped == null) : this.skipped.equals(that.skipped))
       && this.foodLogEntryItems.equals(that.foodLogEntryItems);
    }
    return false;
  }

  public static final class Mapper implements ResponseFieldMapper<FoodLogEntryFragment> {
    /**
     * Reused for every item of every entry this Mapper reads.
     */
    final FoodLogEntryItem.Mapper foodLogEntryItemFieldMapper = new FoodLogEntryItem.Mapper();

    @Override
    public FoodLogEntryFragment map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType returns whatever the DATE adapter produces, and this assignment needs it to
      // be a LocalDate. A missing date stays null.
      final LocalDate date = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String mealName = reader.readString(FIELDS[2]);
      final String urn = reader.readString(FIELDS[3]);
      // Left boxed, so a missing skipped value stays null and reaches the constructor unchanged.
      final Boolean skipped = reader.readBoolean(FIELDS[4]);
      final List<FoodLogEntryItem> foodLogEntryItems = reader.readList(FIELDS[5], new ResponseReader.ListReader<FoodLogEntryItem>() {
          @Override
          public FoodLogEntryItem read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is read as a nested object whose reader goes to
            // FoodLogEntryItem.Mapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<FoodLogEntryItem>() {
              @Override
              public FoodLogEntryItem read(ResponseReader reader) {
                return foodLogEntryItemFieldMapper.map(reader);
              }
            });
          }
        });
      return new FoodLogEntryFragment(typename, date, mealName, urn, skipped, foodLogEntryItems);
    }
  }

  /**
   * One element of foodLogEntryItems: its __typename plus the FoodLogEntryItemFragment data
   * selected on the same object.
   */
  public static class FoodLogEntryItem {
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
    private final FoodLogEntryItem.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FoodLogEntryItem(@NotNull String typename, @NotNull FoodLogEntryItem.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.typename;
    }

    @NotNull
    public FoodLogEntryItem.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Fragment fields go into this item's own object through the same writer, matching how
          // Mapper reads them from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FoodLogEntryItem{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      // The hash works out to (1000003 XOR typename hash) * 1000003, then XOR fragments hash, with
      // int overflow wrapping. It is computed once and cached.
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
      if (o instanceof FoodLogEntryItem) {
        FoodLogEntryItem that = (FoodLogEntryItem) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public static class Fragments {
      @NotNull
      final FoodLogEntryItemFragment foodLogEntryItemFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FoodLogEntryItemFragment foodLogEntryItemFragment) {
        this.foodLogEntryItemFragment = Utils.checkNotNull(foodLogEntryItemFragment, "foodLogEntryItemFragment == null");
      }

      @NotNull
      public FoodLogEntryItemFragment foodLogEntryItemFragment() {
        return this.foodLogEntryItemFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $foodLogEntryItemFragmentFieldMarshaller = foodLogEntryItemFragment.marshaller();
            // writeFragment lets the fragment's marshaller write its fields into the current item
            // object, not a nested one.
            writer.writeFragment($foodLogEntryItemFragmentFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "foodLogEntryItemFragment=" + foodLogEntryItemFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public int hashCode() {
        // Cached hash, equal to 1000003 XOR the wrapped fragment's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= foodLogEntryItemFragment.hashCode();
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
          return this.foodLogEntryItemFragment.equals(that.foodLogEntryItemFragment);
        }
        return false;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FoodLogEntryItemFragment.Mapper foodLogEntryItemFragmentFieldMapper = new FoodLogEntryItemFragment.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader) {
          // The spread fragment is read from the item's own reader via
          // FoodLogEntryItemFragment.Mapper. A null result is rejected by the Fragments
          // constructor.
          final FoodLogEntryItemFragment foodLogEntryItemFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<FoodLogEntryItemFragment>() {
            @Override
            public FoodLogEntryItemFragment read(ResponseReader reader) {
              return foodLogEntryItemFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(foodLogEntryItemFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<FoodLogEntryItem> {
      final FoodLogEntryItem.Fragments.Mapper fragmentsFieldMapper = new FoodLogEntryItem.Fragments.Mapper();

      @Override
      public FoodLogEntryItem map(ResponseReader reader) {
        // __typename comes first, then the same reader goes to Fragments.Mapper, so both values
        // come from one item object.
        final String typename = reader.readString(FIELDS[0]);
        final FoodLogEntryItem.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FoodLogEntryItem(typename, fragments);
      }
    }
  }
}
