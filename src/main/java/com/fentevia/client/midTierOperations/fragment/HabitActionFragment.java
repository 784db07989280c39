/*
 * Holds one GraphQL HabitAction result as an immutable value with eight string fields. Five fields
 * are passed through g_2.a on construction, and contentUrn, deeplink and image are stored as given
 * and may be null. The nested Mapper builds an instance by reading each field through the
 * $responseFields entry at the matching index. marshaller() writes the fields back out through the
 * same entries in the same order. toString and hashCode are computed once and cached in transient
 * volatile fields, which works because every data field is final.
 */
package com.fentevia.client.midTierOperations.fragment;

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

public class HabitActionFragment implements d {
  /**
   * Entry order sets the index each field is read from in Mapper and written to in marshaller, so
   * reordering here without updating both puts values into the wrong fields. The fourth argument
   * is true exactly for contentUrn, deeplink and image, the three fields the constructor stores
   * without g_2.a.
   */
  static final n_2[] $responseFields = {n_2.f("__typename", "__typename", null, false, Collections.emptyList()), n_2.f("contentUrn", "contentUrn", null, true, Collections.emptyList()), n_2.f("deeplink", "deeplink", null, true, Collections.emptyList()), n_2.f("habitUrn", "habitUrn", null, false, Collections.emptyList()), n_2.f("icon", "icon", null, false, Collections.emptyList()), n_2.f("image", "image", null, true, Collections.emptyList()), n_2.f("text", "text", null, false, Collections.emptyList()), n_2.f("urn", "urn", null, false, Collections.emptyList())};
  
  /**
   * The selection lists the same eight fields in the same order as $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment HabitActionFragment on HabitAction {\n  __typename\n  contentUrn\n  deeplink\n  habitUrn\n  icon\n  image\n  text\n  urn\n}";
  
  /**
   * Holds the single type name this fragment applies to, in a list that cannot be modified.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] { "HabitAction" }));
  
  final String __typename;
  
  final String contentUrn;
  
  final String deeplink;
  
  final String habitUrn;
  
  final String icon;
  
  final String image;
  
  final String text;
  
  final String urn;
  
  /**
   * Null until toString first builds the text.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  /**
   * Set only after $hashCode is written, so a thread that reads true through this volatile flag
   * also sees the stored hash rather than the default 0.
   */
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Each field's g_2.a call carries a message naming that field. The three nullable fields skip
   * it, which is why equals and hashCode give them null branches.
   */
  public HabitActionFragment(String __typename, String contentUrn, String deeplink, String habitUrn, String icon, String image, String text, String urn) {
    this.__typename = (String)g_2.a(__typename, "__typename == null");
    this.contentUrn = contentUrn;
    this.deeplink = deeplink;
    this.habitUrn = (String)g_2.a(habitUrn, "habitUrn == null");
    this.icon = (String)g_2.a(icon, "icon == null");
    this.image = image;
    this.text = (String)g_2.a(text, "text == null");
    this.urn = (String)g_2.a(urn, "urn == null");
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public String contentUrn() {
    return this.contentUrn;
  }
  
  public String deeplink() {
    return this.deeplink;
  }
  
  public String habitUrn() {
    return this.habitUrn;
  }
  
  public String icon() {
    return this.icon;
  }
  
  public String image() {
    return this.image;
  }
  
  public String text() {
    return this.text;
  }
  
  public String urn() {
    return this.urn;
  }
  
  /**
   * Each call returns a new object bound to this instance. Its marshal passes every field to
   * writer.a with its $responseFields entry, at indices 0 to 7, the same order Mapper reads them.
   */
  public p_2 marshaller() {
    return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a(HabitActionFragment.$responseFields[0], HabitActionFragment.this.__typename);
          writer.a(HabitActionFragment.$responseFields[1], HabitActionFragment.this.contentUrn);
          writer.a(HabitActionFragment.$responseFields[2], HabitActionFragment.this.deeplink);
          writer.a(HabitActionFragment.$responseFields[3], HabitActionFragment.this.habitUrn);
          writer.a(HabitActionFragment.$responseFields[4], HabitActionFragment.this.icon);
          writer.a(HabitActionFragment.$responseFields[5], HabitActionFragment.this.image);
          writer.a(HabitActionFragment.$responseFields[6], HabitActionFragment.this.text);
          writer.a(HabitActionFragment.$responseFields[7], HabitActionFragment.this.urn);
        }
      };
  }
  
  @Override
  public String toString() {
    // Racing threads may both build the string, but because all fields are final they produce
    // equal text.
    if (this.$toString == null)
      this.$toString = "HabitActionFragment{__typename=" + this.__typename + ", contentUrn=" + this.contentUrn + ", deeplink=" + this.deeplink + ", habitUrn=" + this.habitUrn + ", icon=" + this.icon + ", image=" + this.image + ", text=" + this.text + ", urn=" + this.urn + "}"; 
    return this.$toString;
  }
  
  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (o == this)
      return true; 
    if (o instanceof HabitActionFragment) {
      // Required fields are compared with equals directly. contentUrn, deeplink and image match
      // when both are null or both are equal, so two instances that differ only in one having a
      // null image are unequal. Anything that is not a HabitActionFragment, including null,
      // returns false.
      if (!this.__typename.equals(((HabitActionFragment)o).__typename) || ((this.contentUrn == null) ? (((HabitActionFragment)o).contentUrn != null) : !this.contentUrn.equals(((HabitActionFragment)o).contentUrn)) || ((this.deeplink == null) ? (((HabitActionFragment)o).deeplink != null) : !this.deeplink.equals(((HabitActionFragment)o).deeplink)) || !this.habitUrn.equals(((HabitActionFragment)o).habitUrn) || !this.icon.equals(((HabitActionFragment)o).icon) || ((this.image == null) ? (((HabitActionFragment)o).image != null) : !this.image.equals(((HabitActionFragment)o).image)) || !this.text.equals(((HabitActionFragment)o).text) || !this.urn.equals(((HabitActionFragment)o).urn))
        result = false; 
      return result;
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // The hash starts from the __typename hash XOR 0xF4243. Each later field, in $responseFields
      // order, multiplies the running value by 1000003 and XORs in that field's hash. A null
      // optional field contributes 0, which agrees with equals treating two nulls as equal.
      int j = (this.__typename.hashCode() ^ 0xF4243) * 1000003;
      int i;
      if (this.contentUrn == null) {
        i = 0;
      } else {
        i = this.contentUrn.hashCode();
      } 
      j = (j ^ i) * 1000003;
      if (this.deeplink == null) {
        i = 0;
      } else {
        i = this.deeplink.hashCode();
      } 
      j = ((((j ^ i) * 1000003 ^ this.habitUrn.hashCode()) * 1000003 ^ this.icon.hashCode()) * 1000003);
      if (this.image == null) {
        i = 0;
      } else {
        i = this.image.hashCode();
      } 
      // The last steps fold in text and urn. int multiplication wraps on overflow, which only
      // scrambles the value further.
      this.$hashCode = (((j ^ i) * 1000003 ^ this.text.hashCode()) * 1000003 ^ this.urn.hashCode());
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  public static final class Mapper implements o_2<HabitActionFragment> {
    @Override
    public HabitActionFragment map(q_2 reader) {
      // Arguments are read at indices 0 to 7 in constructor parameter order, all eight with
      // reader.d.
      return new HabitActionFragment(reader.d(HabitActionFragment.$responseFields[0]), reader.d(HabitActionFragment.$responseFields[1]), reader.d(HabitActionFragment.$responseFields[2]), reader.d(HabitActionFragment.$responseFields[3]), reader.d(HabitActionFragment.$responseFields[4]), reader.d(HabitActionFragment.$responseFields[5]), reader.d(HabitActionFragment.$responseFields[6]), reader.d(HabitActionFragment.$responseFields[7]));
    }
  }
}
