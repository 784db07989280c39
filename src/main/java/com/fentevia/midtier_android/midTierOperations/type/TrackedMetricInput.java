/*
 * Wraps a required list of tracked-metric items and marshals it as an "items" list. Each element
 * is written through that item's own marshaller, so its fields appear as a nested object. The
 * builder only insists that the list itself is present. Equality and the cached hash follow the
 * list's own equals and hashCode.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/** Input object for adding tracked metrics */
public final class TrackedMetricInput implements InputType {
  private final @NotNull List<TrackedMetricItemInput> items;

  private volatile transient int hashCodeCache;

  private volatile transient boolean hashCodeCached;

  TrackedMetricInput(@NotNull List<TrackedMetricItemInput> items) {
    // The list is stored as passed, not copied, so later changes the caller makes to it show up in
    // items() and in marshalling.
    this.items = items;
  }

  public @NotNull List<TrackedMetricItemInput> items() {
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
            // An empty list writes an empty "items" list. A null element is written as a null
            // object instead of failing on marshaller().
            for (TrackedMetricItemInput $item : items) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof TrackedMetricInput) {
      TrackedMetricInput that = (TrackedMetricInput) o;
      return this.items.equals(that.items);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Taken from the list at the first call and then reused, so it reflects the list contents at
    // that moment.
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      h ^= items.hashCode();
      hashCodeCache = h;
      hashCodeCached = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull List<TrackedMetricItemInput> items;

    Builder() {
    }

    public Builder items(@NotNull List<TrackedMetricItemInput> items) {
      this.items = items;
      return this;
    }

    public TrackedMetricInput build() {
      // Checks only the list reference; null elements pass here and are handled in marshal.
      Utils.checkNotNull(items, "items == null");
      return new TrackedMetricInput(items);
    }
  }
}
