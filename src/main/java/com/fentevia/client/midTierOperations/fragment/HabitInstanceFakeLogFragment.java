/*
 * Holds one HabitInstanceFakeLog result as an immutable value. Its fields are a count, a Joda
 * LocalDate, a required nested HabitInstanceAtTheTime object, a habitInstanceUrn and an optional
 * urn. Mapper reads the top-level fields by index from $responseFields and hands field 3 to a read
 * callback. That callback delegates to the nested type's own Mapper on the reader it is given.
 * marshaller() mirrors this: it writes scalars directly, the date through its CustomType.DATE
 * entry, and the nested object through that object's own marshaller. Both classes cache toString
 * and hashCode on first use, relying on all data fields being final.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;

import j.a.a.j.d;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

public class HabitInstanceFakeLogFragment implements d {
  /**
   * This index order is shared by Mapper and marshaller. Entry 1 (count) comes from n_2.c, entry 2
   * (date) from n_2.a with CustomType.DATE, entry 3 (the nested object) from n_2.e, and the
   * strings from n_2.f. Only urn has true as the fourth argument.
   */
  static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.c("count", "count", null, false, Collections.emptyList()), n_2.a("date", "date", null, false, CustomType.DATE, Collections.emptyList()), n_2.e("habitInstanceAtTheTime", "habitInstanceAtTheTime", null, false, Collections.emptyList()), n_2.f("habitInstanceUrn", "habitInstanceUrn", null, false, Collections.emptyList()), n_2.f("urn", "urn", null, true, Collections.emptyList())};
  
  /**
   * The nested selection lists the six fields that HabitInstanceAtTheTime.$responseFields
   * declares, in the same order.
   */
  public static final String FRAGMENT_DEFINITION = "fragment HabitInstanceFakeLogFragment on HabitInstanceFakeLog {\n  __typename\n  count\n  date\n  habitInstanceAtTheTime {\n    __typename\n    contextualIdentifierText\n    remindersRrule\n    routineText\n    scheduledRrule\n    timesADay\n  }\n  habitInstanceUrn\n  urn\n}";
  
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] { "HabitInstanceFakeLog" }));
  
  final String __typename;
  
  /**
   * As a primitive int it cannot be null, so the constructor takes it unchecked and marshaller
   * boxes it with Integer.valueOf.
   */
  final int count;
  
  final LocalDate date;
  
  final HabitInstanceAtTheTime habitInstanceAtTheTime;
  
  final String habitInstanceUrn;
  
  final String urn;
  
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * __typename, date, habitInstanceAtTheTime and habitInstanceUrn go through g_2.a. urn is stored
   * as given and may be null, and count as an int needs no check.
   */
  public HabitInstanceFakeLogFragment(String __typename, int count, LocalDate date, HabitInstanceAtTheTime habitInstanceAtTheTime, String habitInstanceUrn, String urn) {
    this.__typename = (String)g_2.a(__typename, "__typename == null");
    this.count = count;
    this.date = (LocalDate)g_2.a(date, "date == null");
    this.habitInstanceAtTheTime = (HabitInstanceAtTheTime)g_2.a(habitInstanceAtTheTime, "habitInstanceAtTheTime == null");
    this.habitInstanceUrn = (String)g_2.a(habitInstanceUrn, "habitInstanceUrn == null");
    this.urn = urn;
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public int count() {
    return this.count;
  }
  
  public LocalDate date() {
    return this.date;
  }
  
  public HabitInstanceAtTheTime habitInstanceAtTheTime() {
    return this.habitInstanceAtTheTime;
  }
  
  public String habitInstanceUrn() {
    return this.habitInstanceUrn;
  }
  
  public String urn() {
    return this.urn;
  }
  
  public p_2 marshaller() {
    return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(HabitInstanceFakeLogFragment.$responseFields[0], HabitInstanceFakeLogFragment.this.__typename);
          writer.a(HabitInstanceFakeLogFragment.$responseFields[1], Integer.valueOf(HabitInstanceFakeLogFragment.this.count));
          // Entry 2 is cast to n_2.c for the date, the same cast Mapper uses when reading it back
          // as a LocalDate.
          writer.a((n_2.c)HabitInstanceFakeLogFragment.$responseFields[2], HabitInstanceFakeLogFragment.this.date);
          // The nested object is written by passing its own marshaller, so its fields go out
          // through HabitInstanceAtTheTime.$responseFields rather than this class's entries.
          writer.a(HabitInstanceFakeLogFragment.$responseFields[3], HabitInstanceFakeLogFragment.this.habitInstanceAtTheTime.marshaller());
          writer.a(HabitInstanceFakeLogFragment.$responseFields[4], HabitInstanceFakeLogFragment.this.habitInstanceUrn);
          writer.a(HabitInstanceFakeLogFragment.$responseFields[5], HabitInstanceFakeLogFragment.this.urn);
        }
      };
  }
  
  @Override
  public String toString() {
    // The nested object enters the text through its own cached toString.
    if (this.$toString == null)
      this.$toString = "HabitInstanceFakeLogFragment{__typename=" + this.__typename + ", count=" + this.count + ", date=" + this.date + ", habitInstanceAtTheTime=" + this.habitInstanceAtTheTime + ", habitInstanceUrn=" + this.habitInstanceUrn + ", urn=" + this.urn + "}"; 
    return this.$toString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof HabitInstanceFakeLogFragment) {
      // Every field before urn is required, so it is compared with equals, or with == for the int
      // count, without null checks. Only urn, the last field, needs the null branch below.
      if (this.__typename.equals(((HabitInstanceFakeLogFragment)o).__typename) && this.count == ((HabitInstanceFakeLogFragment)o).count && this.date.equals(((HabitInstanceFakeLogFragment)o).date) && this.habitInstanceAtTheTime.equals(((HabitInstanceFakeLogFragment)o).habitInstanceAtTheTime) && this.habitInstanceUrn.equals(((HabitInstanceFakeLogFragment)o).habitInstanceUrn)) {
        // Two null urns compare equal, while a null urn against a set one compares unequal.
        if (this.urn == null)
          return ((HabitInstanceFakeLogFragment)o).urn == null; 
        return this.urn.equals(((HabitInstanceFakeLogFragment)o).urn);
      } 
      return false;
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // The hash starts from the __typename hash XOR 0xF4243, then multiplies by 1000003 and XORs
      // in count, then the date, nested object and habitInstanceUrn hashes in turn. The nested
      // hash is itself memoized in that object.
      int j = (((((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.count) * 1000003 ^ this.date.hashCode()) * 1000003 ^ this.habitInstanceAtTheTime.hashCode()) * 1000003 ^ this.habitInstanceUrn.hashCode()) * 1000003;
      // A null urn contributes 0, so equal objects that both have a null urn get equal hashes.
      int i = (this.urn == null) ? 0 : this.urn.hashCode();
      // $hashCode is written before the volatile flag is set, so a thread that sees the flag true
      // also sees this value.
      this.$hashCode = j ^ i;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  public static final class Mapper implements o_2<HabitInstanceFakeLogFragment> {
    /**
     * One nested Mapper is created per outer Mapper and reused on every map call.
     */
    final HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.Mapper habitInstanceAtTheTimeFieldMapper = new HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.Mapper();
    
    @Override
    public HabitInstanceFakeLogFragment map(q_2 reader) {
      // Constructor arguments are read at indices 0 to 5. count comes from reader.a. The date is
      // read with the entry cast to n_2.c and then cast to LocalDate. The nested object is built
      // by the callback below from the reader it receives.
      return new HabitInstanceFakeLogFragment(reader.d(HabitInstanceFakeLogFragment.$responseFields[0]), reader.a(HabitInstanceFakeLogFragment.$responseFields[1]), (LocalDate)reader.a((n_2.c)HabitInstanceFakeLogFragment.$responseFields[2]), (HabitInstanceFakeLogFragment.HabitInstanceAtTheTime)reader.a(HabitInstanceFakeLogFragment.$responseFields[3], new q_2.d<HabitInstanceFakeLogFragment.HabitInstanceAtTheTime>() {
              @Override
              public HabitInstanceFakeLogFragment.HabitInstanceAtTheTime read(q_2 innerReader) {
                // Delegates to the shared nested Mapper, so the nested fields are parsed by index
                // against HabitInstanceAtTheTime.$responseFields.
                return HabitInstanceFakeLogFragment.Mapper.this.habitInstanceAtTheTimeFieldMapper.map(innerReader);
              }
            }), reader.d(HabitInstanceFakeLogFragment.$responseFields[4]), reader.d(HabitInstanceFakeLogFragment.$responseFields[5]));
    }
  }
  
  /**
   * Immutable six-field value that this document reads and writes only as field 3 of the outer
   * fragment. It shares the outer class's caching and equality pattern, and remindersRrule is its
   * only nullable field.
   */
  public static class HabitInstanceAtTheTime {
    /**
     * This is a separate index table for the nested fields, and the marshaller and Mapper below
     * both depend on its order. Only remindersRrule has true as the fourth argument.
     */
    static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("contextualIdentifierText", "contextualIdentifierText", null, false, Collections.emptyList()), n_2.f("remindersRrule", "remindersRrule", null, true, Collections.emptyList()), n_2.f("routineText", "routineText", null, false, Collections.emptyList()), n_2.f("scheduledRrule", "scheduledRrule", null, false, Collections.emptyList()), n_2.c("timesADay", "timesADay", null, false, Collections.emptyList())};
    
    final String __typename;
    
    final String contextualIdentifierText;
    
    final String remindersRrule;
    
    final String routineText;
    
    final String scheduledRrule;
    
    /**
     * As a primitive int it is compared with != in equals and XORed in unchanged at the end of
     * hashCode.
     */
    final int timesADay;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * remindersRrule is the only reference field stored without g_2.a, and timesADay as an int
     * takes no check.
     */
    public HabitInstanceAtTheTime(String __typename, String contextualIdentifierText, String remindersRrule, String routineText, String scheduledRrule, int timesADay) {
      this.__typename = (String)g_2.a(__typename, "__typename == null");
      this.contextualIdentifierText = (String)g_2.a(contextualIdentifierText, "contextualIdentifierText == null");
      this.remindersRrule = remindersRrule;
      this.routineText = (String)g_2.a(routineText, "routineText == null");
      this.scheduledRrule = (String)g_2.a(scheduledRrule, "scheduledRrule == null");
      this.timesADay = timesADay;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String contextualIdentifierText() {
      return this.contextualIdentifierText;
    }
    
    /**
     * Writes indices 0 to 5 in order, boxing timesADay. The outer marshaller calls this to emit
     * field 3.
     */
    public p_2 marshaller() {
      return new p_2() {
          @Override
          public void marshal(r_2 writer) {
            writer.a(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[0], HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.this.__typename);
            writer.a(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[1], HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.this.contextualIdentifierText);
            writer.a(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[2], HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.this.remindersRrule);
            writer.a(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[3], HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.this.routineText);
            writer.a(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[4], HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.this.scheduledRrule);
            writer.a(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[5], Integer.valueOf(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.this.timesADay));
          }
        };
    }
    
    public String remindersRrule() {
      return this.remindersRrule;
    }
    
    public String routineText() {
      return this.routineText;
    }
    
    public String scheduledRrule() {
      return this.scheduledRrule;
    }
    
    public int timesADay() {
      return this.timesADay;
    }
    
    @Override
    public String toString() {
      // The cached text is reused by the outer toString each time it concatenates this object.
      if (this.$toString == null)
        this.$toString = "HabitInstanceAtTheTime{__typename=" + this.__typename + ", contextualIdentifierText=" + this.contextualIdentifierText + ", remindersRrule=" + this.remindersRrule + ", routineText=" + this.routineText + ", scheduledRrule=" + this.scheduledRrule + ", timesADay=" + this.timesADay + "}"; 
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      boolean result = true;
      if (o == this)
        return true; 
      if (o instanceof HabitInstanceAtTheTime) {
        // Required strings use equals directly, remindersRrule matches when both are null or both
        // are equal, and timesADay compares by value. For example, two objects equal in everything
        // except timesADay being 1 versus 2 compare unequal.
        if (!this.__typename.equals(((HabitInstanceAtTheTime)o).__typename) || !this.contextualIdentifierText.equals(((HabitInstanceAtTheTime)o).contextualIdentifierText) || ((this.remindersRrule == null) ? (((HabitInstanceAtTheTime)o).remindersRrule != null) : !this.remindersRrule.equals(((HabitInstanceAtTheTime)o).remindersRrule)) || !this.routineText.equals(((HabitInstanceAtTheTime)o).routineText) || !this.scheduledRrule.equals(((HabitInstanceAtTheTime)o).scheduledRrule) || this.timesADay != ((HabitInstanceAtTheTime)o).timesADay)
          result = false; 
        return result;
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // The fold follows $responseFields order: __typename XOR 0xF4243, then
        // contextualIdentifierText, then remindersRrule as 0 when null.
        int j = ((this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.contextualIdentifierText.hashCode()) * 1000003;
        int i;
        if (this.remindersRrule == null) {
          i = 0;
        } else {
          i = this.remindersRrule.hashCode();
        } 
        // routineText and scheduledRrule follow. timesADay is XORed in raw at the very end with no
        // final multiply, so it changes only the low bits it touches.
        this.$hashCode = ((((j ^ i) * 1000003 ^ this.routineText.hashCode()) * 1000003 ^ this.scheduledRrule.hashCode()) * 1000003 ^ this.timesADay);
        // The flag is set after the hash is stored, so another thread that reads true never
        // returns the default 0.
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements o_2<HabitInstanceFakeLogFragment.HabitInstanceAtTheTime> {
      @Override
      public HabitInstanceFakeLogFragment.HabitInstanceAtTheTime map(q_2 reader) {
        // Reads indices 0 to 5 in constructor order, with the strings via reader.d and timesADay
        // via reader.a.
        return new HabitInstanceFakeLogFragment.HabitInstanceAtTheTime(reader.d(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[0]), reader.d(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[1]), reader.d(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[2]), reader.d(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[3]), reader.d(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[4]), reader.a(HabitInstanceFakeLogFragment.HabitInstanceAtTheTime.$responseFields[5]));
      }
    }
  }
}
