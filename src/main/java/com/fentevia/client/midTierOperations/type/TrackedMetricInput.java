/*
 * Wraps a required list of TrackedMetricItemInput and serializes it under the key "items", handing
 * each element to that element's own marshaller. Builder only requires the list to be present, so
 * an empty list is accepted.
 */
package com.fentevia.client.midTierOperations.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
public final class TrackedMetricInput implements InputType {
  /**
   * Stored as passed rather than copied, so leave the list unchanged after build: equals and the
   * marshaller read it live, while hashCode keeps its first result.
   */
  private final List<TrackedMetricItemInput> items;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  TrackedMetricInput(List<TrackedMetricItemInput> items) {
    this.items = items;
  }

  public List<TrackedMetricItemInput> items() {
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
            // An empty list writes an empty GraphQL list, and a null element is written as a null
            // object rather than skipped.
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
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= items.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<TrackedMetricItemInput> items;

    Builder() {
    }

    public Builder items(List<TrackedMetricItemInput> items) {
      this.items = items;
      return this;
    }

    public TrackedMetricInput build() {
      // Rejects only a null list; null elements inside it are not checked here.
      Utils.checkNotNull(items, "items == null");
      return new TrackedMetricInput(items);
    }
  }
}
