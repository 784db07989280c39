/*
 * Holds one FoodLogEntry object from a GraphQL response, including a list of items that each wrap
 * a FoodLogEntryItemFragment. Mapper reads four fields and then the list. For each list element it
 * hands the element's object reader to FoodLogEntryItem.Mapper, which reads __typename and then
 * uses readConditional to pass the same reader to Fragments.Mapper, which builds the nested
 * FoodLogEntryItemFragment. Marshalling walks the same chain in reverse: the entry writes its
 * fields, each item writes __typename, and the item's Fragments writes the nested fragment's
 * fields into that same object. Every class here caches its hashCode and toString after first use.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public class FoodLogEntryFragment implements GraphqlFragment {
  /**
   * The spread ...FoodLogEntryItemFragment puts that fragment's fields directly into each item
   * object next to __typename. That is why the item and its fragment read from, and write to, one
   * shared reader and writer.
   */
  public static final String FRAGMENT_DEFINITION = "fragment FoodLogEntryFragment on FoodLogEntry {\n"
      + "  __typename\n"
      + "  date\n"
      + "  mealName\n"
      + "  urn\n"
      + "  foodLogEntryItems {\n"
      + "    __typename\n"
      + "    ...FoodLogEntryItemFragment\n"
      + "  }\n"
      + "}";

  /**
   * Positional table used by marshaller and Mapper. Only date (index 1) is optional; the list at
   * index 4 is required, although it may be empty.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("mealName", "mealName", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("foodLogEntryItems", "foodLogEntryItems", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final @NotNull String __typename;

  final @Nullable LocalDate date;

  final @NotNull String mealName;

  final @NotNull String urn;

  /**
   * The constructor stores this reference as given, with no copy and no per-element null check.
   * equals and hashCode therefore depend on the list's own equality and on it not being changed
   * afterwards.
   */
  final @NotNull List<FoodLogEntryItem> foodLogEntryItems;

  public FoodLogEntryFragment(@NotNull String __typename, @Nullable LocalDate date,
      @NotNull String mealName, @NotNull String urn,
      @NotNull List<FoodLogEntryItem> foodLogEntryItems) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.date = date;
    this.mealName = Utils.checkNotNull(mealName, "mealName == null");
    this.urn = Utils.checkNotNull(urn, "urn == null");
    this.foodLogEntryItems = Utils.checkNotNull(foodLogEntryItems, "foodLogEntryItems == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable LocalDate date() {
    return this.date;
  }

  public @NotNull String mealName() {
    return this.mealName;
  }

  public @NotNull String urn() {
    return this.urn;
  }

  public @NotNull List<FoodLogEntryItem> foodLogEntryItems() {
    return this.foodLogEntryItems;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FoodLogEntryFragment.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FoodLogEntryFragment.this.date);
        writer.writeString($responseFields[2], FoodLogEntryFragment.this.mealName);
        writer.writeString($responseFields[3], FoodLogEntryFragment.this.urn);
        // The list is written through a ListWriter callback, and each element becomes a nested
        // object emitted by that item's own marshaller.
        writer.writeList($responseFields[4], FoodLogEntryFragment.this.foodLogEntryItems, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The cast is needed because the ListWriter receives a raw List.
            for (FoodLogEntryItem item : (List<FoodLogEntryItem>) items) {
              listItemWriter.writeObject(item.marshaller());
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
        + "__typename=" + __typename + ", "
        + "date=" + date + ", "
        + "mealName=" + mealName + ", "
        + "urn=" + urn + ", "
        + "foodLogEntryItems=" + foodLogEntryItems
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FoodLogEntryFragment) {
      FoodLogEntryFragment that = (FoodLogEntryFragment) o;
      return this.__typename.equals(that.__typename)
       && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
       && this.mealName.equals(that.mealName)
       && this.urn.equals(that.urn)
       && this.foodLogEntryItems.equals(that.foodLogEntryItems);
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
      h ^= (date == null) ? 0 : date.hashCode();
      h *= 1000003;
      h ^= mealName.hashCode();
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= foodLogEntryItems.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "FoodLogEntry"
  ));

  public static final class Mapper implements ResponseFieldMapper<FoodLogEntryFragment> {
    /**
     * A single item mapper is created per Mapper and reused for every element and every call to
     * map.
     */
    final FoodLogEntryItem.Mapper foodLogEntryItemFieldMapper = new FoodLogEntryItem.Mapper();

    @Override
    public FoodLogEntryFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final LocalDate date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String mealName = reader.readString($responseFields[2]);
      final String urn = reader.readString($responseFields[3]);
      // The ListReader is called once per element. readObject then opens a reader scoped to that
      // element's object, and the item mapper consumes that reader.
      final List<FoodLogEntryItem> foodLogEntryItems = reader.readList($responseFields[4], new ResponseReader.ListReader<FoodLogEntryItem>() {
        @Override
        public FoodLogEntryItem read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<FoodLogEntryItem>() {
            @Override
            public FoodLogEntryItem read(ResponseReader reader) {
              return foodLogEntryItemFieldMapper.map(reader);
            }
          });
        }
      });
      // An empty response list yields an empty foodLogEntryItems, which the constructor accepts.
      return new FoodLogEntryFragment(__typename, date, mealName, urn, foodLogEntryItems);
    }
  }

  public static class FoodLogEntryItem {
    /**
     * Entry 1 is a fragment-type pseudo-field keyed on __typename, with type condition
     * FoodLogEntryItem. readConditional uses it to supply the item's type name together with a
     * reader for the same object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("FoodLogEntryItem"))
    };

    final @NotNull String __typename;

    /**
     * Holds the spread fragment data; it must be non-null and is set only by the constructor.
     */
    private final FoodLogEntryFragment.FoodLogEntryItem.Fragments fragments;

    public FoodLogEntryItem(@NotNull String __typename,
        @NotNull FoodLogEntryFragment.FoodLogEntryItem.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public FoodLogEntryItem.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], FoodLogEntryItem.this.__typename);
          // The fragment writes into the same writer rather than a nested one, so its fields sit
          // beside __typename in one output object.
          FoodLogEntryItem.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FoodLogEntryItem{"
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
      if (o instanceof FoodLogEntryItem) {
        FoodLogEntryItem that = (FoodLogEntryItem) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-by-1000003-then-XOR scheme as FoodLogEntryFragment.hashCode, applied to
      // __typename and fragments.
      if (!$hashCodeMemoized) {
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<FoodLogEntryFragment.FoodLogEntryItem> {
      final FoodLogEntryFragment.FoodLogEntryItem.Fragments.Mapper fragmentsFieldMapper = new FoodLogEntryFragment.FoodLogEntryItem.Fragments.Mapper();

      @Override
      public FoodLogEntryFragment.FoodLogEntryItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the conditional type name and a reader for the current item.
        // mapFragments does not branch on the type name and always builds a
        // FoodLogEntryItemFragment.
        final FoodLogEntryFragment.FoodLogEntryItem.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public FoodLogEntryFragment.FoodLogEntryItem.Fragments read(String $conditionalType,
              ResponseReader reader) {
            return fragmentsFieldMapper.mapFragments(reader, $conditionalType);
          }
        });
        return new FoodLogEntryFragment.FoodLogEntryItem(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into an item. There is exactly one here, and it is required.
     */
    public static class Fragments {
      final @NotNull FoodLogEntryItemFragment foodLogEntryItemFragment;

      public Fragments(@NotNull FoodLogEntryItemFragment foodLogEntryItemFragment) {
        this.foodLogEntryItemFragment = Utils.checkNotNull(foodLogEntryItemFragment, "foodLogEntryItemFragment == null");
      }

      public @NotNull FoodLogEntryItemFragment foodLogEntryItemFragment() {
        return this.foodLogEntryItemFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (Fragments.this.foodLogEntryItemFragment != null) {
              Fragments.this.foodLogEntryItemFragment.marshaller().marshal(writer);
            }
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
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality of the wrapper is equality of the single wrapped fragment.
          return this.foodLogEntryItemFragment.equals(that.foodLogEntryItemFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= foodLogEntryItemFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements FragmentResponseFieldMapper<FoodLogEntryFragment.FoodLogEntryItem.Fragments> {
        final FoodLogEntryItemFragment.Mapper foodLogEntryItemFragmentFieldMapper = new FoodLogEntryItemFragment.Mapper();

        /**
         * Both entry points produce the same result, so callers may use either one.
         */
        public FoodLogEntryFragment.FoodLogEntryItem.Fragments map(ResponseReader reader,
            String conditionalType) {
          return mapFragments(reader, conditionalType);
        }

        public FoodLogEntryFragment.FoodLogEntryItem.Fragments mapFragments(ResponseReader reader,
            String conditionalType) {
          // The nested fragment's mapper reads from the item's own reader, because the spread
          // fields sit directly in the item object. A null result is rejected before construction.
          @Nullable FoodLogEntryItemFragment foodLogEntryItemFragment = foodLogEntryItemFragmentFieldMapper.map(reader);
          return new FoodLogEntryFragment.FoodLogEntryItem.Fragments(Utils.checkNotNull(foodLogEntryItemFragment, "foodLogEntryItemFragment == null"));
        }
      }
    }
  }
}
