/*
 * Defines one GraphQL query that fetches the action recommendations for a single user and turns
 * the reply into Java objects with final fields. A caller builds the query with a userUrn.
 * Variables exposes that value both as a name-to-value map and through a marshaller that writes it
 * as a string input. The response is read top-down: Data.Mapper reads the recommendations object,
 * Recommendations.Mapper reads the actionRecommendations list, and ActionRecommendation.Mapper
 * reads each item along with its Insight and ParentList children. Each model class keeps a static
 * $responseFields array whose index order is shared by its Mapper and its marshaller, so reading
 * and writing visit fields in the same sequence.
 */
package com.fentevia.client.midTierOperations.actionRecommendations;

import com.fentevia.client.midTierOperations.type.ActionRecommendationStatus;
import com.fentevia.client.midTierOperations.type.CustomType;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Both the raw response data and the wrapped data are the Data type, and Variables carries the
 * single userUrn argument.
 */
public final class GetActionRecommendationsQuery implements Query<GetActionRecommendationsQuery.Data, GetActionRecommendationsQuery.Data, GetActionRecommendationsQuery.Variables> {
  /**
   * Returned by operationId(); it is a fixed constant that does not depend on userUrn, so every
   * instance of this query reports the same value.
   */
  public static final String OPERATION_ID = "74f5ee00765d01f1bc5e144efb27e7c1306045cddcf0ff074d4ae10f8c443b3b";

  /**
   * Query text with one required String variable, $userUrn, which is passed to
   * actionRecommendations. Every selection set asks for __typename, and the selected fields match
   * the $responseFields arrays below. A field added here must also be added to the matching array,
   * mapper, marshaller and constructor. Minification runs once, when the class is initialized.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetActionRecommendations($userUrn: String!) {\n  recommendations {\n    __typename\n    actionRecommendations(userUrn: $userUrn) {\n      __typename\n      buttonText\n      contentUrn\n      croppedImage\n      deeplink\n      duration\n      foregroundAsset\n      fullScreenImage\n      icon\n      insight {\n        __typename\n        congratulation\n        motivation\n      }\n      instanceUrn\n      parentContentTitle\n      parentContentUrn\n      parentList {\n        __typename\n        urn\n        title\n      }\n      rawType\n      recommendedAt\n      status\n      title\n      urn\n      userUrn\n    }\n  }\n}");

  /**
   * A single shared instance that name() returns, so all instances of this query report the same
   * OperationName.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetActionRecommendations";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * instance.
   */
  private final Variables variables;

  /**
   * Fails fast on a null userUrn because the query declares the variable as String!, which is a
   * required value.
   */
  public GetActionRecommendationsQuery(String userUrn) {
    Utils.checkNotNull(userUrn, "userUrn == null");
    variables = new Variables(userUrn);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns data unchanged because this query uses Data as both its raw and its wrapped type.
   */
  @Override
  public GetActionRecommendationsQuery.Data wrapData(GetActionRecommendationsQuery.Data data) {
    return data;
  }

  /**
   * Returns a fresh Data.Mapper on each call, and each one builds its own chain of nested mappers.
   */
  @Override
  public ResponseFieldMapper<GetActionRecommendationsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder in which userUrn stays null until set. build() rejects a missing value with
   * the same null check the constructor applies.
   */
  public static final class Builder {
    private String userUrn;

    Builder() {
    }

    /**
     * Returns this so calls can be chained; a later call overwrites an earlier value.
     */
    public Builder userUrn(String userUrn) {
      this.userUrn = userUrn;
      return this;
    }

    public GetActionRecommendationsQuery build() {
      Utils.checkNotNull(userUrn, "userUrn == null");
      return new GetActionRecommendationsQuery(userUrn);
    }
  }

  /**
   * Holds the single userUrn input and presents it two ways: as a map for valueMap() and as a
   * marshaller that writes through InputFieldWriter.
   */
  public static final class Variables extends Operation.Variables {
    private final String userUrn;

    /**
     * Filled once in the constructor under the key "userUrn", matching the $userUrn name in
     * QUERY_DOCUMENT. LinkedHashMap keeps insertion order, and transient keeps the map out of
     * default Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userUrn) {
      this.userUrn = userUrn;
      // The value is stored twice, as a field for userUrn() and in the map for valueMap(); both
      // copies come from the same constructor argument.
      this.valueMap.put("userUrn", userUrn);
    }

    public String userUrn() {
      return userUrn;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variable under the same "userUrn" key that valueMap uses, as a string.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter inputFieldWriter) {
          inputFieldWriter.writeString("userUrn", userUrn);
        }
      };
    }
  }

  /**
   * Root of the response; it holds the required recommendations object read from the top-level
   * field.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry for the non-optional (false) recommendations object; Mapper and marshaller both
     * address it as index 0.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("recommendations", "recommendations", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final Recommendations recommendations;

    /**
     * Built on the first toString call and then reused. Reuse stays correct because every field is
     * final and set only in the constructor.
     */
    private transient volatile String $toString;

    /**
     * Caches the hash. The separate boolean flag is needed because a computed hash can be 0, which
     * the int alone could not tell apart from "not yet computed".
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null because the field is non-optional; equals and hashCode call methods on it
     * without checking.
     */
    public Data(Recommendations recommendations) {
      Utils.checkNotNull(recommendations, "recommendations == null");
      this.recommendations = recommendations;
    }

    public Recommendations recommendations() {
      return this.recommendations;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the recommendations object by delegating to that object's own marshaller, mirroring
      // how Mapper reads it.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], recommendations.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // If two threads both reach this point, each builds an equal string and either may be kept.
      // Because the field is volatile, the stored string is visible to other threads.
      if ($toString == null) {
        $toString = "Data{"
          + "recommendations=" + recommendations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.recommendations.equals(that.recommendations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at h = 1, and for each field it computes h = h * 1000003 then h ^=
      // fieldHash. For example, if recommendations.hashCode() were 5, h becomes 1000003 ^ 5 =
      // 1000006. $hashCode is written before the flag, so a thread that sees the flag set also
      // sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= recommendations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one Recommendations.Mapper per Data.Mapper and reuses it on every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Recommendations.Mapper recommendationsFieldMapper = new Recommendations.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader to the callback, which delegates to the
        // Recommendations mapper. If the result is null, the Data constructor throws.
        final Recommendations recommendations = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Recommendations>() {
          @Override
          public Recommendations read(ResponseReader reader) {
            return recommendationsFieldMapper.map(reader);
          }
        });
        return new Data(recommendations);
      }
    }
  }

  /**
   * Wrapper object under recommendations. Its only payload is the actionRecommendations list for
   * the user named in the query variables.
   */
  public static class Recommendations {
    /**
     * The argument map ties the userUrn argument of actionRecommendations to the query variable
     * named userUrn ("kind": "Variable") rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("actionRecommendations", "actionRecommendations", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userUrn", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userUrn")
            .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The list reference must be non-null, but the constructor does not inspect its elements.
     */
    @Deprecated
    final List<ActionRecommendation> actionRecommendations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. A null list throws, while an empty list is accepted and simply
     * holds no recommendations.
     */
    public Recommendations(String __typename, @Deprecated List<ActionRecommendation> actionRecommendations) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(actionRecommendations, "actionRecommendations == null");
      this.actionRecommendations = actionRecommendations;
    }

    public String __typename() {
      return this.__typename;
    }

    @Deprecated
    public List<ActionRecommendation> actionRecommendations() {
      return this.actionRecommendations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is written as an object through its own marshaller. The raw List is cast
          // back to ActionRecommendation elements, and a null element would throw on
          // item.marshaller().
          writer.writeList($responseFields[1], actionRecommendations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final ActionRecommendation item : (List<ActionRecommendation>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recommendations{"
          + "__typename=" + __typename + ", "
          + "actionRecommendations=" + actionRecommendations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recommendations) {
        Recommendations that = (Recommendations) o;
        // Both fields are non-null by construction, so they are compared directly. List equality
        // also depends on element order.
        return this.__typename.equals(that.__typename)
         && this.actionRecommendations.equals(that.actionRecommendations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-xor scheme as Data, folding in __typename first and then the
      // list, so swapping the field order would change every hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= actionRecommendations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then the list, mapping every item through the one
     * ActionRecommendation.Mapper held by this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Recommendations> {
      final ActionRecommendation.Mapper actionRecommendationFieldMapper = new ActionRecommendation.Mapper();

      @Override
      public Recommendations map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<ActionRecommendation> actionRecommendations = reader.readList($responseFields[1], new ResponseReader.ListReader<ActionRecommendation>() {
          @Override
          public ActionRecommendation read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as an object and handed to the item mapper with a reader scoped
            // to that element.
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActionRecommendation>() {
              @Override
              public ActionRecommendation read(ResponseReader reader) {
                return actionRecommendationFieldMapper.map(reader);
              }
            });
          }
        });
        return new Recommendations(__typename, actionRecommendations);
      }
    }
  }

  /**
   * One recommendation entry. Fields whose $responseFields entry is optional (true) may be null
   * and are compared and hashed null-safely; the others are checked non-null in the constructor.
   */
  public static class ActionRecommendation {
    /**
     * Index order here is the contract shared by Mapper.map and marshaller. Index 13 is
     * parentList, 15 is recommendedAt with the DATETIME custom type, and 16 is status. The fourth
     * argument marks optional fields and matches the constructor's null checks field by field:
     * croppedImage (false) is checked, while buttonText (true) is not.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("buttonText", "buttonText", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contentUrn", "contentUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("croppedImage", "croppedImage", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("deeplink", "deeplink", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("foregroundAsset", "foregroundAsset", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("fullScreenImage", "fullScreenImage", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("insight", "insight", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("instanceUrn", "instanceUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("parentContentTitle", "parentContentTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("parentContentUrn", "parentContentUrn", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("parentList", "parentList", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("rawType", "rawType", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("recommendedAt", "recommendedAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("userUrn", "userUrn", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String buttonText;

    final String contentUrn;

    final String croppedImage;

    final String deeplink;

    /**
     * Boxed Integer, so an absent duration stays null instead of defaulting to 0.
     */
    final Integer duration;

    final String foregroundAsset;

    final String fullScreenImage;

    final String icon;

    final Insight insight;

    final String instanceUrn;

    final String parentContentTitle;

    final String parentContentUrn;

    final List<ParentList> parentList;

    final String rawType;

    /**
     * Produced through the DATETIME custom type at index 15, not read as a plain string.
     */
    final DateTime recommendedAt;

    /**
     * Stored as the enum, while the response carries a string; Mapper converts that string in, and
     * marshaller writes rawValue() back out.
     */
    final ActionRecommendationStatus status;

    final String title;

    final String urn;

    final String userUrn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters follow the $responseFields order. Required values (__typename, croppedImage,
     * deeplink, fullScreenImage, parentList, rawType, recommendedAt, status, title, urn, userUrn)
     * are checked in that order, so the exception names the first missing one. Optional values are
     * stored as given, including null.
     */
    public ActionRecommendation(String __typename, String buttonText,
        String contentUrn, String croppedImage, String deeplink,
        Integer duration, String foregroundAsset,
        String fullScreenImage, String icon, Insight insight,
        String instanceUrn, String parentContentTitle,
        String parentContentUrn, List<ParentList> parentList,
        String rawType, DateTime recommendedAt,
        ActionRecommendationStatus status, String title, String urn,
        String userUrn) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.buttonText = buttonText;
      this.contentUrn = contentUrn;
      Utils.checkNotNull(croppedImage, "croppedImage == null");
      this.croppedImage = croppedImage;
      Utils.checkNotNull(deeplink, "deeplink == null");
      this.deeplink = deeplink;
      this.duration = duration;
      this.foregroundAsset = foregroundAsset;
      Utils.checkNotNull(fullScreenImage, "fullScreenImage == null");
      this.fullScreenImage = fullScreenImage;
      this.icon = icon;
      this.insight = insight;
      this.instanceUrn = instanceUrn;
      this.parentContentTitle = parentContentTitle;
      this.parentContentUrn = parentContentUrn;
      Utils.checkNotNull(parentList, "parentList == null");
      this.parentList = parentList;
      Utils.checkNotNull(rawType, "rawType == null");
      this.rawType = rawType;
      Utils.checkNotNull(recommendedAt, "recommendedAt == null");
      this.recommendedAt = recommendedAt;
      Utils.checkNotNull(status, "status == null");
      this.status = status;
      Utils.checkNotNull(title, "title == null");
      this.title = title;
      Utils.checkNotNull(urn, "urn == null");
      this.urn = urn;
      Utils.checkNotNull(userUrn, "userUrn == null");
      this.userUrn = userUrn;
    }

    public String __typename() {
      return this.__typename;
    }

    public String buttonText() {
      return this.buttonText;
    }

    public String contentUrn() {
      return this.contentUrn;
    }

    public String croppedImage() {
      return this.croppedImage;
    }

    public String deeplink() {
      return this.deeplink;
    }

    public Integer duration() {
      return this.duration;
    }

    public String foregroundAsset() {
      return this.foregroundAsset;
    }

    public String fullScreenImage() {
      return this.fullScreenImage;
    }

    public String icon() {
      return this.icon;
    }

    /**
     * May be null, since insight is an optional field.
     */
    public Insight insight() {
      return this.insight;
    }

    public String instanceUrn() {
      return this.instanceUrn;
    }

    public String parentContentTitle() {
      return this.parentContentTitle;
    }

    public String parentContentUrn() {
      return this.parentContentUrn;
    }

    /**
     * Never null after construction, though it may be empty.
     */
    public List<ParentList> parentList() {
      return this.parentList;
    }

    public String rawType() {
      return this.rawType;
    }

    public DateTime recommendedAt() {
      return this.recommendedAt;
    }

    public ActionRecommendationStatus status() {
      return this.status;
    }

    public String title() {
      return this.title;
    }

    public String urn() {
      return this.urn;
    }

    public String userUrn() {
      return this.userUrn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        // Writes fields in $responseFields index order. insight is null-checked before its
        // marshaller is requested, while status is dereferenced directly because the constructor
        // guarantees it is non-null.
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], buttonText);
          writer.writeString($responseFields[2], contentUrn);
          writer.writeString($responseFields[3], croppedImage);
          writer.writeString($responseFields[4], deeplink);
          writer.writeInt($responseFields[5], duration);
          writer.writeString($responseFields[6], foregroundAsset);
          writer.writeString($responseFields[7], fullScreenImage);
          writer.writeString($responseFields[8], icon);
          writer.writeObject($responseFields[9], insight != null ? insight.marshaller() : null);
          writer.writeString($responseFields[10], instanceUrn);
          writer.writeString($responseFields[11], parentContentTitle);
          writer.writeString($responseFields[12], parentContentUrn);
          // Index 13 is written between parentContentUrn and rawType, matching the array. Each
          // ParentList is written through its own marshaller, and a null element would throw on
          // item.marshaller().
          writer.writeList($responseFields[13], parentList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final ParentList item : (List<ParentList>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[14], rawType);
          // The cast is needed because writeCustom takes a CustomTypeField; index 15 was created
          // with forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], recommendedAt);
          // Writes the enum's raw string, which is the form Mapper.map reads back from index 16.
          writer.writeString($responseFields[16], status.rawValue());
          writer.writeString($responseFields[17], title);
          writer.writeString($responseFields[18], urn);
          writer.writeString($responseFields[19], userUrn);
        }
      };
    }

    @Override
    public String toString() {
      // Concatenation calls toString on insight and on each parentList element, and those results
      // are memoized in their own classes.
      if ($toString == null) {
        $toString = "ActionRecommendation{"
          + "__typename=" + __typename + ", "
          + "buttonText=" + buttonText + ", "
          + "contentUrn=" + contentUrn + ", "
          + "croppedImage=" + croppedImage + ", "
          + "deeplink=" + deeplink + ", "
          + "duration=" + duration + ", "
          + "foregroundAsset=" + foregroundAsset + ", "
          + "fullScreenImage=" + fullScreenImage + ", "
          + "icon=" + icon + ", "
          + "insight=" + insight + ", "
          + "instanceUrn=" + instanceUrn + ", "
          + "parentContentTitle=" + parentContentTitle + ", "
          + "parentContentUrn=" + parentContentUrn + ", "
          + "parentList=" + parentList + ", "
          + "rawType=" + rawType + ", "
          + "recommendedAt=" + recommendedAt + ", "
          + "status=" + status + ", "
          + "title=" + title + ", "
          + "urn=" + urn + ", "
          + "userUrn=" + userUrn
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActionRecommendation) {
        ActionRecommendation that = (ActionRecommendation) o;
        // Required fields are compared directly. Optional ones use a null-safe ternary, so two
        // nulls count as equal and a null never equals a non-null value.
        return this.__typename.equals(that.__typename)
         && ((this.buttonText == null) ? (that.buttonText == null) : this.buttonText.equals(that.buttonText))
         && ((this.contentUrn == null) ? (that.contentUrn == null) : this.contentUrn.equals(that.contentUrn))
         && this.croppedImage.equals(that.croppedImage)
         && this.deeplink.equals(that.deeplink)
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.foregroundAsset == null) ? (that.foregroundAsset == null) : this.foregroundAsset.equals(that.foregroundAsset))
         && this.fullScreenImage.equals(that.fullScreenImage)
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && ((this.insight == null) ? (that.insight == null) : this.insight.equals(that.insight))
         && ((this.instanceUrn == null) ? (that.instanceUrn == null) : this.instanceUrn.equals(that.instanceUrn))
         && ((this.parentContentTitle == null) ? (that.parentContentTitle == null) : this.parentContentTitle.equals(that.parentContentTitle))
         && ((this.parentContentUrn == null) ? (that.parentContentUrn == null) : this.parentContentUrn.equals(that.parentContentUrn))
         && this.parentList.equals(that.parentList)
         && this.rawType.equals(that.rawType)
         && this.recommendedAt.equals(that.recommendedAt)
         && this.status.equals(that.status)
         && this.title.equals(that.title)
         && this.urn.equals(that.urn)
         && this.userUrn.equals(that.userUrn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs twenty rounds of h = h * 1000003 then h ^= fieldHash, in field order, using 0 for any
      // null optional field. An absent field and a field whose hash is 0 therefore contribute the
      // same. Multiplication wraps as Java int arithmetic does.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (buttonText == null) ? 0 : buttonText.hashCode();
        h *= 1000003;
        h ^= (contentUrn == null) ? 0 : contentUrn.hashCode();
        h *= 1000003;
        h ^= croppedImage.hashCode();
        h *= 1000003;
        h ^= deeplink.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (foregroundAsset == null) ? 0 : foregroundAsset.hashCode();
        h *= 1000003;
        h ^= fullScreenImage.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (insight == null) ? 0 : insight.hashCode();
        h *= 1000003;
        h ^= (instanceUrn == null) ? 0 : instanceUrn.hashCode();
        h *= 1000003;
        h ^= (parentContentTitle == null) ? 0 : parentContentTitle.hashCode();
        h *= 1000003;
        h ^= (parentContentUrn == null) ? 0 : parentContentUrn.hashCode();
        h *= 1000003;
        h ^= parentList.hashCode();
        h *= 1000003;
        h ^= rawType.hashCode();
        h *= 1000003;
        h ^= recommendedAt.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= userUrn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Insight.Mapper and one ParentList.Mapper, reused for every item this instance
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<ActionRecommendation> {
      final Insight.Mapper insightFieldMapper = new Insight.Mapper();

      final ParentList.Mapper parentListFieldMapper = new ParentList.Mapper();

      @Override
      public ActionRecommendation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String buttonText = reader.readString($responseFields[1]);
        final String contentUrn = reader.readString($responseFields[2]);
        final String croppedImage = reader.readString($responseFields[3]);
        final String deeplink = reader.readString($responseFields[4]);
        final Integer duration = reader.readInt($responseFields[5]);
        final String foregroundAsset = reader.readString($responseFields[6]);
        final String fullScreenImage = reader.readString($responseFields[7]);
        final String icon = reader.readString($responseFields[8]);
        // The callback delegates to insightFieldMapper. Whatever readObject returns, including
        // null, is stored as is, which the constructor allows for this optional field.
        final Insight insight = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Insight>() {
          @Override
          public Insight read(ResponseReader reader) {
            return insightFieldMapper.map(reader);
          }
        });
        final String instanceUrn = reader.readString($responseFields[10]);
        final String parentContentTitle = reader.readString($responseFields[11]);
        final String parentContentUrn = reader.readString($responseFields[12]);
        final List<ParentList> parentList = reader.readList($responseFields[13], new ResponseReader.ListReader<ParentList>() {
          @Override
          public ParentList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ParentList>() {
              @Override
              public ParentList read(ResponseReader reader) {
                return parentListFieldMapper.map(reader);
              }
            });
          }
        });
        final String rawType = reader.readString($responseFields[14]);
        // readCustomType returns Object. The cast throws ClassCastException if the value produced
        // for CustomType.DATETIME is not a DateTime.
        final DateTime recommendedAt = (DateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
        final String statusStr = reader.readString($responseFields[16]);
        // safeValueOf is applied only when the string is present. When it is absent, null reaches
        // the constructor, which then throws because status is required.
        final ActionRecommendationStatus status = statusStr != null ? ActionRecommendationStatus.safeValueOf(statusStr) : null;
        final String title = reader.readString($responseFields[17]);
        final String urn = reader.readString($responseFields[18]);
        final String userUrn = reader.readString($responseFields[19]);
        // Arguments must follow the constructor's parameter order. Most of them are Strings, so
        // swapping two would still compile but would put values in the wrong fields.
        return new ActionRecommendation(__typename, buttonText, contentUrn, croppedImage, deeplink, duration, foregroundAsset, fullScreenImage, icon, insight, instanceUrn, parentContentTitle, parentContentUrn, parentList, rawType, recommendedAt, status, title, urn, userUrn);
      }
    }
  }

  /**
   * Optional child of an ActionRecommendation; when present, all three of its fields are required.
   */
  public static class Insight {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("congratulation", "congratulation", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("motivation", "motivation", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String congratulation;

    final String motivation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each check runs in field order, so the exception names the first null among __typename,
     * congratulation and motivation.
     */
    public Insight(String __typename, String congratulation,
        String motivation) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(congratulation, "congratulation == null");
      this.congratulation = congratulation;
      Utils.checkNotNull(motivation, "motivation == null");
      this.motivation = motivation;
    }

    public String __typename() {
      return this.__typename;
    }

    public String congratulation() {
      return this.congratulation;
    }

    public String motivation() {
      return this.motivation;
    }

    /**
     * Writes the three strings in the same index order that Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], congratulation);
          writer.writeString($responseFields[2], motivation);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Insight{"
          + "__typename=" + __typename + ", "
          + "congratulation=" + congratulation + ", "
          + "motivation=" + motivation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Insight) {
        Insight that = (Insight) o;
        // All three fields are non-null by construction, so no null-safe comparison is needed.
        return this.__typename.equals(that.__typename)
         && this.congratulation.equals(that.congratulation)
         && this.motivation.equals(that.motivation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same 1000003 multiply-and-xor hash over __typename, congratulation and
      // motivation, stored behind the flag after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= congratulation.hashCode();
        h *= 1000003;
        h ^= motivation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so the single instance inside ActionRecommendation.Mapper serves every item.
     */
    public static final class Mapper implements ResponseFieldMapper<Insight> {
      @Override
      public Insight map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String congratulation = reader.readString($responseFields[1]);
        final String motivation = reader.readString($responseFields[2]);
        return new Insight(__typename, congratulation, motivation);
      }
    }
  }

  /**
   * Element of the required parentList; each entry has a non-null __typename, urn and title.
   */
  public static class ParentList {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String urn;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks run in field order, so a null urn is reported before a null title.
     */
    public ParentList(String __typename, String urn, String title) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(urn, "urn == null");
      this.urn = urn;
      Utils.checkNotNull(title, "title == null");
      this.title = title;
    }

    public String __typename() {
      return this.__typename;
    }

    public String urn() {
      return this.urn;
    }

    public String title() {
      return this.title;
    }

    /**
     * Writes __typename, urn and title at indices 0 to 2, matching the order Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], urn);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentList{"
          + "__typename=" + __typename + ", "
          + "urn=" + urn + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentList) {
        ParentList that = (ParentList) o;
        // All three fields are non-null by construction, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.urn.equals(that.urn)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds __typename, urn and title into h with the same multiply-and-xor steps, so two
      // entries with equal fields get equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= urn.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings by index and passes them straight to the constructor, which throws
     * if any of them is missing.
     */
    public static final class Mapper implements ResponseFieldMapper<ParentList> {
      @Override
      public ParentList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String urn = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        return new ParentList(__typename, urn, title);
      }
    }
  }
}
