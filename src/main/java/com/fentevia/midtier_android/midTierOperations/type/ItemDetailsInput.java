/*
 * Holds the variables for one GraphQL input object: a required list of NutritionIXDetailLookup
 * entries and an optional userUuid, written through Apollo's InputFieldWriter. Values are
 * collected in the nested Builder and checked in build(), then kept in final fields. marshaller()
 * reads those fields each time it runs, and equals and hashCode compare the same two fields.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemDetailsInput implements InputType {
  private final @NotNull List<NutritionIXDetailLookup> items;

  /**
   * The Input wrapper separates "not set", which is omitted when writing, from "set to null",
   * which is written as an explicit null.
   */
  private final Input<String> userUuid;

  /**
   * Lazily computed hash. hashComputed is written after hashCache, so a thread that sees the
   * volatile flag as true also sees the stored value.
   */
  private transient volatile int hashCache;

  private transient volatile boolean hashComputed;

  ItemDetailsInput(@NotNull List<NutritionIXDetailLookup> items, Input<String> userUuid) {
    this.items = items;
    this.userUuid = userUuid;
  }

  public @NotNull List<NutritionIXDetailLookup> items() {
    return this.items;
  }

  public @Nullable String userUuid() {
    return this.userUuid.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        writer.writeList("items", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Elements are written in list order. A null element is written as a null object
            // instead of calling its marshaller.
            for (final NutritionIXDetailLookup $item : items) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // userUuid is skipped entirely when absent. After userUuid(null) it is defined and sent as
        // null.
        if (userUuid.defined) {
          writer.writeString("userUuid", userUuid.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemDetailsInput) {
      ItemDetailsInput that = (ItemDetailsInput) o;
      return this.items.equals(that.items)
       && this.userUuid.equals(that.userUuid);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with items.hashCode() = 5, h becomes 1000003 ^ 5 = 1000006. It is then multiplied
    // by 1000003, wrapping on int overflow, and mixed with userUuid's hash.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= items.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      hashCache = h;
      hashComputed = true;
    }
    return hashCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull List<NutritionIXDetailLookup> items;

    private Input<String> userUuid = Input.absent();

    Builder() {
    }

    public Builder items(@NotNull List<NutritionIXDetailLookup> items) {
      this.items = items;
      return this;
    }

    public Builder userUuid(@Nullable String userUuid) {
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    public Builder userUuidInput(@NotNull Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    public ItemDetailsInput build() {
      // items has no default, so build() rejects a builder whose items(...) was never called or
      // was given null. The list is kept by reference.
      Utils.checkNotNull(items, "items == null");
      return new ItemDetailsInput(items, userUuid);
    }
  }
}
