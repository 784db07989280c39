/*
 * Wraps a required list of per-metric update items as a GraphQL input object. The marshaller
 * writes the list under "items" and hands each element to that element's own marshaller, so the
 * nested shape comes from UpdateTrackedMetricItemInput. Builder rejects a null list. The list is
 * kept by reference, so later changes by the caller appear in items(), marshalling and equals, but
 * not in a hash that has already been cached.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;
import java.util.List;

// Type: INPUT_OBJECT
public final class UpdateTrackedMetricInput implements InputType {
  /**
   * Holds the reference passed to the builder, not a copy.
   */
  private final List<UpdateTrackedMetricItemInput> items;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  UpdateTrackedMetricInput(List<UpdateTrackedMetricItemInput> items) {
    this.items = items;
  }

  public List<UpdateTrackedMetricItemInput> items() {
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
            // An empty list writes an empty array. A null element is passed to writeObject as null
            // rather than being skipped.
            for (UpdateTrackedMetricItemInput itemsItem : items) {
              listItemWriter.writeObject(itemsItem != null ? itemsItem.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateTrackedMetricInput) {
      UpdateTrackedMetricInput that = (UpdateTrackedMetricInput) o;
      return this.items.equals(that.items);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Uses List.hashCode, which depends on element order and on each item's own cached hash.
      h ^= items.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<UpdateTrackedMetricItemInput> items;

    Builder() {
    }

    public Builder items(List<UpdateTrackedMetricItemInput> items) {
      this.items = items;
      return this;
    }

    public UpdateTrackedMetricInput build() {
      // The list itself must be non-null; its elements are not checked.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(items, "items == null");
      return new UpdateTrackedMetricInput(items);
    }
  }
}
