/*
 * Immutable pair of a choice index and a question key. The Builder assembles it, and marshaller
 * writes it as choiceIndex and questionKey fields. Equality and the cached hash cover both fields.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class Choice implements h_2 {
  private final int choiceIndex;
  private final String questionKey;
  private transient volatile int memoizedHashCode;
  private transient volatile boolean hashCodeMemoized;

  Choice(int choiceIndex, String questionKey) {
    this.choiceIndex = choiceIndex;
    this.questionKey = questionKey;
  }

  public int choiceIndex() {
    return choiceIndex;
  }

  public String questionKey() {
    return questionKey;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        writer.a("choiceIndex", Integer.valueOf(choiceIndex));
        writer.a("questionKey", questionKey);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Choice) {
      Choice that = (Choice) o;
      return this.choiceIndex == (that.choiceIndex)
       && this.questionKey.equals(that.questionKey);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // The int is XORed in directly rather than hashed. For example, choiceIndex 2 turns h from
      // 1000003 into 1000001.
      h ^= choiceIndex;
      h *= 1000003;
      h ^= questionKey.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * A primitive int, so an index that was never set defaults to 0. build checks only
     * questionKey, passing it to j.a.a.j.u.g_2.a.
     */
    private int choiceIndex;

    private String questionKey;

    Builder() {
    }

    public Builder choiceIndex(int choiceIndex) {
      this.choiceIndex = choiceIndex;
      return this;
    }

    public Builder questionKey(String questionKey) {
      this.questionKey = questionKey;
      return this;
    }

    public Choice build() {
      j.a.a.j.u.g_2.a(questionKey, "questionKey == null");
      return new Choice(choiceIndex, questionKey);
    }
  }
}
