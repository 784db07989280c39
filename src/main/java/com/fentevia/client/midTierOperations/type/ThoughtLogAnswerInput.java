/*
 * Immutable input with one plain required questionUrn and three fields held in e<String>: urn,
 * freeResponse and answerChoiceUrn. The Builder gathers them, and build() passes only questionUrn
 * to g_2.a before constructing. marshaller() returns an f_2 that writes urn, questionUrn,
 * freeResponse and answerChoiceUrn in that order. It skips each e field whose b is false and
 * always writes questionUrn. equals and hashCode cover all four fields, and the hash is computed
 * once and cached.
 */
package com.fentevia.client.midTierOperations.type;

import j.a.a.j.e;
import j.a.a.j.f_2;
import j.a.a.j.g_2;
import j.a.a.j.h_2;

public final class ThoughtLogAnswerInput implements h_2 {
  private final e<String> urn;

  private final String questionUrn;

  private final e<String> freeResponse;

  private final e<String> answerChoiceUrn;

  private transient volatile int memoizedHashCode;

  private transient volatile boolean hashCodeMemoized;

  ThoughtLogAnswerInput(e<String> urn, String questionUrn, e<String> freeResponse,
      e<String> answerChoiceUrn) {
    this.urn = urn;
    this.questionUrn = questionUrn;
    this.freeResponse = freeResponse;
    this.answerChoiceUrn = answerChoiceUrn;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String urn() {
    return this.urn.a;
  }

  public String questionUrn() {
    return this.questionUrn;
  }

  public String freeResponse() {
    return this.freeResponse.a;
  }

  public String answerChoiceUrn() {
    return this.answerChoiceUrn.a;
  }

  @Override
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void marshal(g_2 writer) {
        // Each e field is checked on its own b. The writer may therefore receive any mix of urn,
        // freeResponse and answerChoiceUrn alongside questionUrn, which is written on every call.
        if (urn.b) {
          writer.a("urn", (String) urn.a);
        }
        writer.a("questionUrn", questionUrn);
        if (freeResponse.b) {
          writer.a("freeResponse", (String) freeResponse.a);
        }
        if (answerChoiceUrn.b) {
          writer.a("answerChoiceUrn", (String) answerChoiceUrn.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThoughtLogAnswerInput) {
      ThoughtLogAnswerInput that = (ThoughtLogAnswerInput) o;
      return (this.urn.equals(that.urn)) 
           && (this.questionUrn.equals(that.questionUrn)) 
           && (this.freeResponse.equals(that.freeResponse)) 
           && (this.answerChoiceUrn.equals(that.answerChoiceUrn));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // Four fields give four multiply-then-XOR rounds. The first round leaves h as 1000003 ^
      // urn.hashCode(), and the remaining three fold in questionUrn, freeResponse and
      // answerChoiceUrn in that order.
      int h = 1;
      h *= 1000003;
      h ^= urn.hashCode();
      h *= 1000003;
      h ^= questionUrn.hashCode();
      h *= 1000003;
      h ^= freeResponse.hashCode();
      h *= 1000003;
      h ^= answerChoiceUrn.hashCode();
      memoizedHashCode = h;
      hashCodeMemoized = true;
    }
    return memoizedHashCode;
  }

  public static final class Builder {
    private e<String> urn = e.a();

    private String questionUrn;

    private e<String> freeResponse = e.a();

    private e<String> answerChoiceUrn = e.a();

    Builder() {
    }

    /**
     * Wraps the plain String via e.a(urn). urnInput instead takes an already built e, and
     * whichever of the two runs last decides the stored value.
     */
    public Builder urn(String urn) {
      this.urn = e.a(urn);
      return this;
    }

    public Builder urnInput(e<String> urn) {
      j.a.a.j.u.g_2.a(urn, "urn == null");
      this.urn = urn;
      return this;
    }

    public Builder questionUrn(String questionUrn) {
      this.questionUrn = questionUrn;
      return this;
    }

    public Builder freeResponse(String freeResponse) {
      this.freeResponse = e.a(freeResponse);
      return this;
    }

    public Builder freeResponseInput(e<String> freeResponse) {
      j.a.a.j.u.g_2.a(freeResponse, "freeResponse == null");
      this.freeResponse = freeResponse;
      return this;
    }

    public Builder answerChoiceUrn(String answerChoiceUrn) {
      this.answerChoiceUrn = e.a(answerChoiceUrn);
      return this;
    }

    public Builder answerChoiceUrnInput(e<String> answerChoiceUrn) {
      j.a.a.j.u.g_2.a(answerChoiceUrn, "answerChoiceUrn == null");
      this.answerChoiceUrn = answerChoiceUrn;
      return this;
    }

    /**
     * Only questionUrn is checked here. urn, freeResponse and answerChoiceUrn start as e.a() and
     * are passed on as they stand.
     */
    public ThoughtLogAnswerInput build() {
      j.a.a.j.u.g_2.a(questionUrn, "questionUrn == null");
      return new ThoughtLogAnswerInput(urn, questionUrn, freeResponse, answerChoiceUrn);
    }
  }
}
