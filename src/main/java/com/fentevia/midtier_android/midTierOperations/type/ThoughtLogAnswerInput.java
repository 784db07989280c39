/*
 * Holds one answer to a thought-log question for a GraphQL request: a required question URN, an
 * optional urn string, an optional free-text response and an optional answer-choice URN. The
 * Builder collects the values, and build() refuses to proceed until questionUrn is set; the three
 * optional values start absent. marshaller() writes the fields in the order urn, questionUrn,
 * freeResponse, answerChoiceUrn. It always includes questionUrn and includes each optional one
 * only when its wrapper is defined.
 */
package com.fentevia.midtier_android.midTierOperations.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThoughtLogAnswerInput implements InputType {
  /**
   * The three optional wrappers are independent: nothing here requires one of them to be set or
   * stops both a free response and an answer choice being sent together.
   */
  private final Input<String> urn;

  private final Input<String> answerChoiceUrn;

  private final Input<String> freeResponse;

  /**
   * The only unwrapped field: equals and hashCode use it directly, and build() guarantees it is
   * not null.
   */
  private final @NotNull String questionUrn;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeCalculated;

  ThoughtLogAnswerInput(Input<String> urn, @NotNull String questionUrn, Input<String> freeResponse,
      Input<String> answerChoiceUrn) {
    this.urn = urn;
    this.questionUrn = questionUrn;
    this.freeResponse = freeResponse;
    this.answerChoiceUrn = answerChoiceUrn;
  }

  public @Nullable String urn() {
    return this.urn.value;
  }

  public @NotNull String questionUrn() {
    return this.questionUrn;
  }

  public @Nullable String freeResponse() {
    return this.freeResponse.value;
  }

  public @Nullable String answerChoiceUrn() {
    return this.answerChoiceUrn.value;
  }

  @SuppressWarnings("PointlessBooleanExpression")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThoughtLogAnswerInput) {
      ThoughtLogAnswerInput that = (ThoughtLogAnswerInput)o;
      return this.urn.equals(that.urn)
       && this.questionUrn.equals(that.questionUrn)
       && this.freeResponse.equals(that.freeResponse)
       && this.answerChoiceUrn.equals(that.answerChoiceUrn);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds urn, questionUrn, freeResponse and answerChoiceUrn in that order. Once the flag is set
    // the fields are not read again; since all four are final, the cached value stays in step with
    // equals.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= questionUrn.hashCode();
      h *= 1000003;
      h ^= freeResponse.hashCode();
      h *= 1000003;
      h ^= answerChoiceUrn.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Omitted entirely when absent; after urn(null) the field is written with a null value.
        if (ThoughtLogAnswerInput.this.urn.defined) {
          writer.writeString("urn", (String) ThoughtLogAnswerInput.this.urn.value);
        }
        // Written without a defined check, because build() has already ensured questionUrn is not
        // null.
        writer.writeString("questionUrn", ThoughtLogAnswerInput.this.questionUrn);
        if (ThoughtLogAnswerInput.this.freeResponse.defined) {
          writer.writeString("freeResponse", (String) ThoughtLogAnswerInput.this.freeResponse.value);
        }
        if (ThoughtLogAnswerInput.this.answerChoiceUrn.defined) {
          writer.writeString("answerChoiceUrn", (String) ThoughtLogAnswerInput.this.answerChoiceUrn.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<String> urn = Input.absent();

    private @NotNull String questionUrn;

    private Input<String> freeResponse = Input.absent();

    private Input<String> answerChoiceUrn = Input.absent();

    Builder() {
    }

    public Builder urn(@Nullable String urn) {
      this.urn = Input.fromNullable(urn);
      return this;
    }

    /**
     * Stores the value without checking it; a null here is only caught when build() runs.
     */
    public Builder questionUrn(@NotNull String questionUrn) {
      this.questionUrn = questionUrn;
      return this;
    }

    public Builder freeResponse(@Nullable String freeResponse) {
      this.freeResponse = Input.fromNullable(freeResponse);
      return this;
    }

    public Builder answerChoiceUrn(@Nullable String answerChoiceUrn) {
      this.answerChoiceUrn = Input.fromNullable(answerChoiceUrn);
      return this;
    }

    /**
     * Lets a caller pass a prepared wrapper, such as Input.absent() to drop a value set earlier. A
     * null wrapper fails at once with "urn == null".
     */
    public Builder urnInput(@NotNull Input<String> urn) {
      this.urn = Utils.checkNotNull(urn, "urn == null");
      return this;
    }

    public Builder freeResponseInput(@NotNull Input<String> freeResponse) {
      this.freeResponse = Utils.checkNotNull(freeResponse, "freeResponse == null");
      return this;
    }

    public Builder answerChoiceUrnInput(@NotNull Input<String> answerChoiceUrn) {
      this.answerChoiceUrn = Utils.checkNotNull(answerChoiceUrn, "answerChoiceUrn == null");
      return this;
    }

    /**
     * Only questionUrn is checked; the optional wrappers can't be null here, since they start
     * absent and their *Input setters reject null.
     */
    public ThoughtLogAnswerInput build() {
      Utils.checkNotNull(questionUrn, "questionUrn == null");
      return new ThoughtLogAnswerInput(urn, questionUrn, freeResponse, answerChoiceUrn);
    }
  }
}
