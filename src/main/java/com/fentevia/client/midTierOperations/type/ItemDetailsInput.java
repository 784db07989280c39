/*
 * Sends a list of NutritionIXDetailLookup objects, plus an optional userUuid, as GraphQL input.
 * The list is required and is checked in build, while userUuid starts as Input.absent(). The
 * marshaller writes the list first, nesting each element's own marshaller, and then writes
 * userUuid only when its Input is defined. equals and hashCode delegate to the list's own equals
 * and hashCode, and the hash is cached on first use.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ItemDetailsInput implements InputType {
  /**
   * Kept as the same list reference that was passed to Builder, with no copy, so the list must not
   * be changed after build, because hashCode caches its first result.
   */
  private final List<NutritionIXDetailLookup> items;

  private final Input<String> userUuid;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ItemDetailsInput(List<NutritionIXDetailLookup> items, Input<String> userUuid) {
    this.items = items;
    this.userUuid = userUuid;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * {@inheritDoc}
   */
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

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= items.hashCode();
      h *= 1000003;
      h ^= userUuid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public List<NutritionIXDetailLookup> items() {
    return this.items;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("items", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (NutritionIXDetailLookup $item : ItemDetailsInput.this.items) {
              // A null element is written as a null list entry instead of being skipped, so the
              // positions in the list are kept.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        if (ItemDetailsInput.this.userUuid.defined) {
          writer.writeString("userUuid", ItemDetailsInput.this.userUuid.value);
        }
      }
    };
  }

  public String userUuid() {
    return this.userUuid.value;
  }

  public static final class Builder {
    private List<NutritionIXDetailLookup> items;

    private Input<String> userUuid = Input.absent();

    Builder() {
    }

    public Builder items(List<NutritionIXDetailLookup> items) {
      this.items = items;
      return this;
    }

    public Builder userUuid(String userUuid) {
      // fromNullable marks the field defined even for null, so userUuid(null) sends an explicit
      // null, whereas never calling a setter leaves the field out.
      this.userUuid = Input.fromNullable(userUuid);
      return this;
    }

    public Builder userUuidInput(Input<String> userUuid) {
      this.userUuid = Utils.checkNotNull(userUuid, "userUuid == null");
      return this;
    }

    public ItemDetailsInput build() {
      Utils.checkNotNull(items, "items == null");
      return new ItemDetailsInput(items, userUuid);
    }
  }
}
