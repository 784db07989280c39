/*
 * Models one customer-profile fragment from an Apollo GraphQL response and converts it between
 * response data and Java objects. Mapper.map reads every selected field from a ResponseReader and
 * builds an instance whose fields are final. marshaller() writes those same fields back through a
 * ResponseWriter. Both directions address fields by position in the shared $responseFields array,
 * so array order, read order and write order must stay aligned. The nested ConsultationStats type
 * repeats the same pattern for the consultationStats sub-object. toString and hashCode are
 * computed on first use and then cached on the instance.
 */
package com.fentevia.midtier_android.midTierOperations.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.fentevia.midtier_android.midTierOperations.type.CustomType;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

/**
 * Value type for the fragment: equals compares every field, and hashCode folds in every field, so
 * two instances built from identical response data are equal.
 */
public class CustomerProfileFragment implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("age", "age", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("birthday", "birthday", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("coachTypes", "coachTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("chosenSource", "chosenSource", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("consultationStats", "consultationStats", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("notificationSetting", "notificationSetting", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("nutritionPathwayUrn", "nutritionPathwayUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("preferredLanguage", "preferredLanguage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("referralLink", "referralLink", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("resourceUri", "resourceUri", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("termsAndConditionsAccepted", "termsAndConditionsAccepted", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("termsAndConditionsAcceptedAt", "termsAndConditionsAcceptedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("twofactorEnabled", "twofactorEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("unverifiedPhoneNumber", "unverifiedPhoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("urn", "urn", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("weekdayAvailability", "weekdayAvailability", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("weekendAvailability", "weekendAvailability", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("soloTeamCode", "soloTeamCode", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("miniConsultCompleted", "miniConsultCompleted", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("smsAllowed", "smsAllowed", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("lastMessageSentAt", "lastMessageSentAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of the fragment; its selections, including the nested __typename and numCompleted
   * under consultationStats, must match the descriptors here and in
   * ConsultationStats.$responseFields, or the readers look up keys the response never contains.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CustomerProfileFragment on CustomerProfile {\n"
      + "  __typename\n"
      + "  address\n"
      + "  age\n"
      + "  birthday\n"
      + "  coachTypes\n"
      + "  chosenSource\n"
      + "  consultationStats {\n"
      + "    __typename\n"
      + "    numCompleted\n"
      + "  }\n"
      + "  gender\n"
      + "  height\n"
      + "  notificationSetting\n"
      + "  nutritionPathwayUrn\n"
      + "  preferredLanguage\n"
      + "  referralLink\n"
      + "  resourceUri\n"
      + "  termsAndConditionsAccepted\n"
      + "  termsAndConditionsAcceptedAt\n"
      + "  twofactorEnabled\n"
      + "  unverifiedPhoneNumber\n"
      + "  urn\n"
      + "  uuid\n"
      + "  weekdayAvailability\n"
      + "  weekendAvailability\n"
      + "  weight\n"
      + "  soloTeamCode\n"
      + "  miniConsultCompleted\n"
      + "  smsAllowed\n"
      + "  lastMessageSentAt\n"
      + "}";

  /**
   * The only non-null field; the constructor rejects null, so equals and hashCode can call methods
   * on it without a null check.
   */
  @NotNull
  final String __typename;

  @Nullable
  final String address;

  @Nullable
  final Integer age;

  @Nullable
  final DateTime birthday;

  /**
   * List of strings, stored exactly as passed to the constructor.
   */
  @Nullable
  final List<String> coachTypes;

  @Nullable
  final String chosenSource;

  /**
   * Nested object built by ConsultationStats.Mapper; null when the reader yields no object for
   * that field.
   */
  @Nullable
  final ConsultationStats consultationStats;

  @Nullable
  final String gender;

  @Nullable
  final Integer height;

  @Nullable
  final String notificationSetting;

  @Nullable
  final String nutritionPathwayUrn;

  @Nullable
  final String preferredLanguage;

  @Nullable
  final String referralLink;

  @Nullable
  final String resourceUri;

  @Nullable
  final Boolean termsAndConditionsAccepted;

  @Nullable
  final DateTime termsAndConditionsAcceptedAt;

  @Nullable
  final Boolean twofactorEnabled;

  @Nullable
  final String unverifiedPhoneNumber;

  @Nullable
  final String urn;

  @Nullable
  final String uuid;

  /**
   * Weekday list of Integer values, read and written one item at a time.
   */
  @Nullable
  final List<Integer> weekdayAvailability;

  @Nullable
  final List<Integer> weekendAvailability;

  @Nullable
  final Integer weight;

  @Nullable
  final String soloTeamCode;

  @Nullable
  final Boolean miniConsultCompleted;

  @Nullable
  final Boolean smsAllowed;

  @Nullable
  final DateTime lastMessageSentAt;

  /**
   * Lazily built text for toString; transient keeps it out of Java serialization, and volatile
   * makes a value published by one thread visible to others. Two threads can both build it, but
   * they produce the same string.
   */
  private transient volatile String $toString;

  /**
   * Cached hash; it is only meaningful once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Separate flag, so a computed hash that happens to be 0 still counts as cached and is not
   * recomputed.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes every field in $responseFields order; all parameters except __typename accept null.
   * Utils.checkNotNull fails with the message "__typename == null" when __typename is null, so no
   * instance can exist without a typename.
   */
  public CustomerProfileFragment(@NotNull String __typename, @Nullable String address,
      @Nullable Integer age, @Nullable DateTime birthday, @Nullable List<String> coachTypes,
      @Nullable String chosenSource, @Nullable ConsultationStats consultationStats,
      @Nullable String gender, @Nullable Integer height, @Nullable String notificationSetting,
      @Nullable String nutritionPathwayUrn, @Nullable String preferredLanguage,
      @Nullable String referralLink, @Nullable String resourceUri,
      @Nullable Boolean termsAndConditionsAccepted,
      @Nullable DateTime termsAndConditionsAcceptedAt, @Nullable Boolean twofactorEnabled,
      @Nullable String unverifiedPhoneNumber, @Nullable String urn, @Nullable String uuid,
      @Nullable List<Integer> weekdayAvailability, @Nullable List<Integer> weekendAvailability,
      @Nullable Integer weight, @Nullable String soloTeamCode,
      @Nullable Boolean miniConsultCompleted, @Nullable Boolean smsAllowed,
      @Nullable DateTime lastMessageSentAt) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.address = address;
    this.age = age;
    this.birthday = birthday;
    this.coachTypes = coachTypes;
    this.chosenSource = chosenSource;
    this.consultationStats = consultationStats;
    this.gender = gender;
    this.height = height;
    this.notificationSetting = notificationSetting;
    this.nutritionPathwayUrn = nutritionPathwayUrn;
    this.preferredLanguage = preferredLanguage;
    this.referralLink = referralLink;
    this.resourceUri = resourceUri;
    this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    this.termsAndConditionsAcceptedAt = termsAndConditionsAcceptedAt;
    this.twofactorEnabled = twofactorEnabled;
    this.unverifiedPhoneNumber = unverifiedPhoneNumber;
    this.urn = urn;
    this.uuid = uuid;
    this.weekdayAvailability = weekdayAvailability;
    this.weekendAvailability = weekendAvailability;
    this.weight = weight;
    this.soloTeamCode = soloTeamCode;
    this.miniConsultCompleted = miniConsultCompleted;
    this.smsAllowed = smsAllowed;
    this.lastMessageSentAt = lastMessageSentAt;
  }

  /**
   * Never null, because the constructor checks it.
   */
  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String address() {
    return this.address;
  }

  @Nullable
  public Integer age() {
    return this.age;
  }

  @Nullable
  public DateTime birthday() {
    return this.birthday;
  }

  @Nullable
  public List<String> coachTypes() {
    return this.coachTypes;
  }

  @Nullable
  public String chosenSource() {
    return this.chosenSource;
  }

  /**
   * Returns null when the response had no consultationStats object; callers must check before
   * reading numCompleted.
   */
  @Nullable
  public ConsultationStats consultationStats() {
    return this.consultationStats;
  }

  @Nullable
  public String gender() {
    return this.gender;
  }

  @Nullable
  public Integer height() {
    return this.height;
  }

  @Nullable
  public String notificationSetting() {
    return this.notificationSetting;
  }

  @Nullable
  public String nutritionPathwayUrn() {
    return this.nutritionPathwayUrn;
  }

  @Nullable
  public String preferredLanguage() {
    return this.preferredLanguage;
  }

  @Nullable
  public String referralLink() {
    return this.referralLink;
  }

  @Nullable
  public String resourceUri() {
    return this.resourceUri;
  }

  @Nullable
  public Boolean termsAndConditionsAccepted() {
    return this.termsAndConditionsAccepted;
  }

  @Nullable
  public DateTime termsAndConditionsAcceptedAt() {
    return this.termsAndConditionsAcceptedAt;
  }

  @Nullable
  public Boolean twofactorEnabled() {
    return this.twofactorEnabled;
  }

  @Nullable
  public String unverifiedPhoneNumber() {
    return this.unverifiedPhoneNumber;
  }

  @Nullable
  public String urn() {
    return this.urn;
  }

  @Nullable
  public String uuid() {
    return this.uuid;
  }

  @Nullable
  public List<Integer> weekdayAvailability() {
    return this.weekdayAvailability;
  }

  @Nullable
  public List<Integer> weekendAvailability() {
    return this.weekendAvailability;
  }

  @Nullable
  public Integer weight() {
    return this.weight;
  }

  @Nullable
  public String soloTeamCode() {
    return this.soloTeamCode;
  }

  @Nullable
  public Boolean miniConsultCompleted() {
    return this.miniConsultCompleted;
  }

  @Nullable
  public Boolean smsAllowed() {
    return this.smsAllowed;
  }

  @Nullable
  public DateTime lastMessageSentAt() {
    return this.lastMessageSentAt;
  }

  /**
   * Returns a new marshaller that reads this instance's final fields when marshal runs, writing
   * them in index order 0 to 26. Scalars go straight to the writer; lists go through ListWriter
   * callbacks; consultationStats goes through its own marshaller.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], address);
        writer.writeInt($responseFields[2], age);
        // writeCustom takes a CustomTypeField, and index 3 was built with forCustomType, so the
        // cast matches the descriptor; moving the entry to another index would make this cast fail
        // at runtime.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], birthday);
        // The ListWriter receives the list as a raw List and writes each element with the item
        // writer, one string per coachTypes entry.
        writer.writeList($responseFields[4], coachTypes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Unchecked cast; it relies on coachTypes holding only String elements, as the
            // constructor's parameter type declares.
            for (String $item : (List<String>) items) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeString($responseFields[5], chosenSource);
        // Delegates to the nested marshaller, which writes its own __typename and numCompleted. It
        // passes null when the field is absent, so the writer records a null object instead of
        // calling marshal on null.
        writer.writeObject($responseFields[6], consultationStats != null ? consultationStats.marshaller() : null);
        writer.writeString($responseFields[7], gender);
        writer.writeInt($responseFields[8], height);
        writer.writeString($responseFields[9], notificationSetting);
        writer.writeString($responseFields[10], nutritionPathwayUrn);
        writer.writeString($responseFields[11], preferredLanguage);
        writer.writeString($responseFields[12], referralLink);
        writer.writeString($responseFields[13], resourceUri);
        writer.writeBoolean($responseFields[14], termsAndConditionsAccepted);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], termsAndConditionsAcceptedAt);
        writer.writeBoolean($responseFields[16], twofactorEnabled);
        writer.writeString($responseFields[17], unverifiedPhoneNumber);
        writer.writeString($responseFields[18], urn);
        writer.writeString($responseFields[19], uuid);
        // Same item-by-item pattern as coachTypes, but each element is written as an int.
        writer.writeList($responseFields[20], weekdayAvailability, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Integer $item : (List<Integer>) items) {
              listItemWriter.writeInt($item);
            }
          }
        });
        // Mirror of the weekday list; field index 21 must stay paired with weekendAvailability.
        writer.writeList($responseFields[21], weekendAvailability, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Integer $item : (List<Integer>) items) {
              listItemWriter.writeInt($item);
            }
          }
        });
        writer.writeInt($responseFields[22], weight);
        writer.writeString($responseFields[23], soloTeamCode);
        writer.writeBoolean($responseFields[24], miniConsultCompleted);
        writer.writeBoolean($responseFields[25], smsAllowed);
        // Last descriptor, index 26; another custom DATETIME field, cast the same way as index 3.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[26], lastMessageSentAt);
      }
    };
  }

  /**
   * Builds the text once and caches it. Lists print through List.toString, the nested object
   * through ConsultationStats.toString, and null fields print as "null".
   */
  @Override
  public String toString() {
    // A race here only repeats the build; every thread assigns an identical string.
    if ($toString == null) {
      $toString = "CustomerProfileFragment{"
        + "__typename=" + __typename + ", "
        + "address=" + address + ", "
        + "age=" + age + ", "
        + "birthday=" + birthday + ", "
        + "coachTypes=" + coachTypes + ", "
        + "chosenSource=" + chosenSource + ", "
        + "consultationStats=" + consultationStats + ", "
        + "gender=" + gender + ", "
        + "height=" + height + ", "
        + "notificationSetting=" + notificationSetting + ", "
        + "nutritionPathwayUrn=" + nutritionPathwayUrn + ", "
        + "preferredLanguage=" + preferredLanguage + ", "
        + "referralLink=" + referralLink + ", "
        + "resourceUri=" + resourceUri + ", "
        + "termsAndConditionsAccepted=" + termsAndConditionsAccepted + ", "
        + "termsAndConditionsAcceptedAt=" + termsAndConditionsAcceptedAt + ", "
        + "twofactorEnabled=" + twofactorEnabled + ", "
        + "unverifiedPhoneNumber=" + unverifiedPhoneNumber + ", "
        + "urn=" + urn + ", "
        + "uuid=" + uuid + ", "
        + "weekdayAvailability=" + weekdayAvailability + ", "
        + "weekendAvailability=" + weekendAvailability + ", "
        + "weight=" + weight + ", "
        + "soloTeamCode=" + soloTeamCode + ", "
        + "miniConsultCompleted=" + miniConsultCompleted + ", "
        + "smsAllowed=" + smsAllowed + ", "
        + "lastMessageSentAt=" + lastMessageSentAt
        + "}";
    }
    return $toString;
  }

  /**
   * Compares __typename directly and every nullable field null-safely: both null counts as equal,
   * and one null counts as unequal. Lists use List.equals element by element. DateTime uses joda
   * equality, which also compares chronology, so the same instant in two different time zones
   * makes the instances unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof, so equals(null) returns false.
    if (o instanceof CustomerProfileFragment) {
      CustomerProfileFragment that = (CustomerProfileFragment) o;
      return this.__typename.equals(that.__typename)
       && (this.address == null ? that.address == null : this.address.equals(that.address))
       && (this.age == null ? that.age == null : this.age.equals(that.age))
       && (this.birthday == null ? that.birthday == null : this.birthday.equals(that.birthday))
       && (this.coachTypes == null ? that.coachTypes == null : this.coachTypes.equals(that.coachTypes))
       && (this.chosenSource == null ? that.chosenSource == null : this.chosenSource.equals(that.chosenSource))
       && (this.consultationStats == null ? that.consultationStats == null : this.consultationStats.equals(that.consultationStats))
       && (this.gender == null ? that.gender == null : this.gender.equals(that.gender))
       && (this.height == null ? that.height == null : this.height.equals(that.height))
       && (this.notificationSetting == null ? that.notificationSetting == null : this.notificationSetting.equals(that.notificationSetting))
       && (this.nutritionPathwayUrn == null ? that.nutritionPathwayUrn == null : this.nutritionPathwayUrn.equals(that.nutritionPathwayUrn))
       && (this.preferredLanguage == null ? that.preferredLanguage == null : this.preferredLanguage.equals(that.preferredLanguage))
       && (this.referralLink == null ? that.referralLink == null : this.referralLink.equals(that.referralLink))
       && (this.resourceUri == null ? that.resourceUri == null : this.resourceUri.equals(that.resourceUri))
       && (this.termsAndConditionsAccepted == null ? that.termsAndConditionsAccepted == null : this.termsAndConditionsAccepted.equals(that.termsAndConditionsAccepted))
       && (this.termsAndConditionsAcceptedAt == null ? that.termsAndConditionsAcceptedAt == null : this.termsAndConditionsAcceptedAt.equals(that.termsAndConditionsAcceptedAt))
       && (this.twofactorEnabled == null ? that.twofactorEnabled == null : this.twofactorEnabled.equals(that.twofactorEnabled))
       && (this.unverifiedPhoneNumber == null ? that.unverifiedPhoneNumber == null : this.unverifiedPhoneNumber.equals(that.unverifiedPhoneNumber))
       && (this.urn == null ? that.urn == null : this.urn.equals(that.urn))
       && (this.uuid == null ? that.uuid == null : this.uuid.equals(that.uuid))
       && (this.weekdayAvailability == null ? that.weekdayAvailability == null : this.weekdayAvailability.equals(that.weekdayAvailability))
       && (this.weekendAvailability == null ? that.weekendAvailability == null : this.weekendAvailability.equals(that.weekendAvailability))
       && (this.weight == null ? that.weight == null : this.weight.equals(that.weight))
       && (this.soloTeamCode == null ? that.soloTeamCode == null : this.soloTeamCode.equals(that.soloTeamCode))
       && (this.miniConsultCompleted == null ? that.miniConsultCompleted == null : this.miniConsultCompleted.equals(that.miniConsultCompleted))
       && (this.smsAllowed == null ? that.smsAllowed == null : this.smsAllowed.equals(that.smsAllowed))
       && (this.lastMessageSentAt == null ? that.lastMessageSentAt == null : this.lastMessageSentAt.equals(that.lastMessageSentAt));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
   * null counting as 0; int overflow simply wraps. Example: if __typename hashes to t and all
   * other fields are null, h is 1000003 ^ t after the first field, and each of the remaining 26
   * steps only multiplies by 1000003.
   */
  @Override
  public int hashCode() {
    // Fields are final, so the hash is computed once and reused.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (address == null) ? 0 : address.hashCode();
      h *= 1000003;
      h ^= (age == null) ? 0 : age.hashCode();
      h *= 1000003;
      h ^= (birthday == null) ? 0 : birthday.hashCode();
      h *= 1000003;
      h ^= (coachTypes == null) ? 0 : coachTypes.hashCode();
      h *= 1000003;
      h ^= (chosenSource == null) ? 0 : chosenSource.hashCode();
      h *= 1000003;
      h ^= (consultationStats == null) ? 0 : consultationStats.hashCode();
      h *= 1000003;
      h ^= (gender == null) ? 0 : gender.hashCode();
      h *= 1000003;
      h ^= (height == null) ? 0 : height.hashCode();
      h *= 1000003;
      h ^= (notificationSetting == null) ? 0 : notificationSetting.hashCode();
      h *= 1000003;
      h ^= (nutritionPathwayUrn == null) ? 0 : nutritionPathwayUrn.hashCode();
      h *= 1000003;
      h ^= (preferredLanguage == null) ? 0 : preferredLanguage.hashCode();
      h *= 1000003;
      h ^= (referralLink == null) ? 0 : referralLink.hashCode();
      h *= 1000003;
      h ^= (resourceUri == null) ? 0 : resourceUri.hashCode();
      h *= 1000003;
      h ^= (termsAndConditionsAccepted == null) ? 0 : termsAndConditionsAccepted.hashCode();
      h *= 1000003;
      h ^= (termsAndConditionsAcceptedAt == null) ? 0 : termsAndConditionsAcceptedAt.hashCode();
      h *= 1000003;
      h ^= (twofactorEnabled == null) ? 0 : twofactorEnabled.hashCode();
      h *= 1000003;
      h ^= (unverifiedPhoneNumber == null) ? 0 : unverifiedPhoneNumber.hashCode();
      h *= 1000003;
      h ^= (urn == null) ? 0 : urn.hashCode();
      h *= 1000003;
      h ^= (uuid == null) ? 0 : uuid.hashCode();
      h *= 1000003;
      h ^= (weekdayAvailability == null) ? 0 : weekdayAvailability.hashCode();
      h *= 1000003;
      h ^= (weekendAvailability == null) ? 0 : weekendAvailability.hashCode();
      h *= 1000003;
      h ^= (weight == null) ? 0 : weight.hashCode();
      h *= 1000003;
      h ^= (soloTeamCode == null) ? 0 : soloTeamCode.hashCode();
      h *= 1000003;
      h ^= (miniConsultCompleted == null) ? 0 : miniConsultCompleted.hashCode();
      h *= 1000003;
      h ^= (smsAllowed == null) ? 0 : smsAllowed.hashCode();
      h *= 1000003;
      h ^= (lastMessageSentAt == null) ? 0 : lastMessageSentAt.hashCode();
      // The hash is stored before the flag is set; because both are volatile, a thread that sees
      // the flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a CustomerProfileFragment by reading every descriptor in index
   * order into locals and then calling the constructor.
   */
  public static final class Mapper implements ResponseFieldMapper<CustomerProfileFragment> {
    /**
     * Created once per Mapper and reused for every consultationStats object this Mapper reads.
     */
    final ConsultationStats.Mapper consultationStatsFieldMapper = new ConsultationStats.Mapper();

    @Override
    public CustomerProfileFragment map(ResponseReader reader) {
      // If the reader returns null for __typename, the constructor call at the end rejects it, and
      // no instance is returned.
      final String __typename = reader.readString($responseFields[0]);
      final String address = reader.readString($responseFields[1]);
      final Integer age = reader.readInt($responseFields[2]);
      // Cast from the custom-type read; it succeeds only if the DATETIME adapter produced a
      // DateTime.
      final DateTime birthday = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      // The callback is invoked per list element and returns each element as a String, producing
      // the coachTypes list.
      final List<String> coachTypes = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final String chosenSource = reader.readString($responseFields[5]);
      // The ObjectReader receives a reader scoped to the nested object and hands it to the shared
      // ConsultationStats mapper.
      final ConsultationStats consultationStats = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ConsultationStats>() {
        @Override
        public ConsultationStats read(ResponseReader reader) {
          return consultationStatsFieldMapper.map(reader);
        }
      });
      final String gender = reader.readString($responseFields[7]);
      final Integer height = reader.readInt($responseFields[8]);
      final String notificationSetting = reader.readString($responseFields[9]);
      final String nutritionPathwayUrn = reader.readString($responseFields[10]);
      final String preferredLanguage = reader.readString($responseFields[11]);
      final String referralLink = reader.readString($responseFields[12]);
      final String resourceUri = reader.readString($responseFields[13]);
      final Boolean termsAndConditionsAccepted = reader.readBoolean($responseFields[14]);
      final DateTime termsAndConditionsAcceptedAt = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
      final Boolean twofactorEnabled = reader.readBoolean($responseFields[16]);
      final String unverifiedPhoneNumber = reader.readString($responseFields[17]);
      final String urn = reader.readString($responseFields[18]);
      final String uuid = reader.readString($responseFields[19]);
      // Each element is read as an Integer, giving weekday values in the order the response lists
      // them.
      final List<Integer> weekdayAvailability = reader.readList($responseFields[20], new ResponseReader.ListReader<Integer>() {
        @Override
        public Integer read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readInt();
        }
      });
      final List<Integer> weekendAvailability = reader.readList($responseFields[21], new ResponseReader.ListReader<Integer>() {
        @Override
        public Integer read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readInt();
        }
      });
      final Integer weight = reader.readInt($responseFields[22]);
      final String soloTeamCode = reader.readString($responseFields[23]);
      final Boolean miniConsultCompleted = reader.readBoolean($responseFields[24]);
      final Boolean smsAllowed = reader.readBoolean($responseFields[25]);
      final DateTime lastMessageSentAt = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[26]);
      // Arguments are positional and many share the type String or Integer, so swapping two of
      // them still compiles but silently stores values in the wrong fields.
      return new CustomerProfileFragment(__typename, address, age, birthday, coachTypes, chosenSource, consultationStats, gender, height, notificationSetting, nutritionPathwayUrn, preferredLanguage, referralLink, resourceUri, termsAndConditionsAccepted, termsAndConditionsAcceptedAt, twofactorEnabled, unverifiedPhoneNumber, urn, uuid, weekdayAvailability, weekendAvailability, weight, soloTeamCode, miniConsultCompleted, smsAllowed, lastMessageSentAt);
    }
  }

  /**
   * Model of the consultationStats sub-selection, built the same way as the outer class. Inside
   * this class, $responseFields refers to its own two-entry array, which hides the outer 27-entry
   * array.
   */
  public static class ConsultationStats {
    /**
     * Index 0 is the required __typename and index 1 the optional numCompleted; marshal and map
     * here use these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("numCompleted", "numCompleted", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer numCompleted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is mandatory; a null numCompleted is kept as null rather than replaced with
     * 0.
     */
    public ConsultationStats(@NotNull String __typename, @Nullable Integer numCompleted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.numCompleted = numCompleted;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer numCompleted() {
      return this.numCompleted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], numCompleted);
        }
      };
    }

    /**
     * Cached the same way as the outer toString; the outer text embeds this string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConsultationStats{"
          + "__typename=" + __typename + ", "
          + "numCompleted=" + numCompleted
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the typenames match and numCompleted is equal or null on both sides.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConsultationStats) {
        ConsultationStats that = (ConsultationStats) o;
        return this.__typename.equals(that.__typename)
         && (this.numCompleted == null ? that.numCompleted == null : this.numCompleted.equals(that.numCompleted));
      }
      return false;
    }

    /**
     * Same fold as the outer hashCode over two fields. With numCompleted null and a typename hash
     * t, the result is (1000003 ^ t) * 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (numCompleted == null) ? 0 : numCompleted.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two fields in index order; it is created once per outer Mapper and reused for each
     * nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<ConsultationStats> {
      @Override
      public ConsultationStats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer numCompleted = reader.readInt($responseFields[1]);
        // The constructor rejects a null __typename here, just as the outer Mapper's constructor
        // call does.
        return new ConsultationStats(__typename, numCompleted);
      }
    }
  }
}
