/*
 * Defines one GraphQL query for the Apollo Android client, taking a single userURN variable and
 * turning the server's JSON reply into immutable Java objects. The query object holds a Variables
 * instance and supplies the query text, operation name, operation id and a root Data.Mapper. The
 * reply is read as a tree: Data holds one ActionRecommendations, which holds a list of
 * ActionRecommendation, each with an optional Insight and a list of ParentList. Every response
 * type keeps a static $responseFields array whose positions must match, one for one, the indices
 * used by its marshaller and by its Mapper. Each type also lazily memoizes its toString and
 * hashCode in volatile fields.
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
 * All three type parameters of Query are fixed here: the parsed data and the wrapped data are both
 * Data, and the variables are Variables. Instances are built through the public constructor or
 * through builder().
 */
public final class GetActionRecommendationsDepreciatedQuery implements Query<GetActionRecommendationsDepreciatedQuery.Data, GetActionRecommendationsDepreciatedQuery.Data, GetActionRecommendationsDepreciatedQuery.Variables> {
  /**
   * Opaque literal that identifies the operation. operationId() below repeats the same literal
   * instead of reading this constant, so the two must be changed together.
   */
  public static final String OPERATION_ID = "56bbaf4089222080b887eb05e38f960372330f40dac6573b8069e6948ccc33f2";

  /**
   * The selection set below has to line up with the $responseFields arrays of the nested classes.
   * Each nested object asks for __typename first, and each nested type reads it at index 0. The
   * root Data does not ask for __typename, and its array starts directly with
   * actionRecommendations.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.a("query GetActionRecommendationsDepreciated($userURN: String!) {\n"
      + "  actionRecommendations {\n"
      + "    __typename\n"
      + "    actionRecommendations(userURN: $userURN) {\n"
      + "      __typename\n"
      + "      buttonText\n"
      + "      contentURN\n"
      + "      croppedImage\n"
      + "      deeplink\n"
      + "      duration\n"
      + "      foregroundAsset\n"
      + "      fullScreenImage\n"
      + "      icon\n"
      + "      insight {\n"
      + "        __typename\n"
      + "        congratulation\n"
      + "        motivation\n"
      + "      }\n"
      + "      instanceURN\n"
      + "      parentContentTitle\n"
      + "      parentContentURN\n"
      + "      parentList {\n"
      + "        __typename\n"
      + "        urn\n"
      + "        title\n"
      + "      }\n"
      + "      rawType\n"
      + "      recommendedAt\n"
      + "      status\n"
      + "      title\n"
      + "      urn\n"
      + "      userURN\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName whose name() gives the operation name used in QUERY_DOCUMENT. It is
   * created once and shared by every query instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetActionRecommendationsDepreciated";
    }
  };

  /**
   * Set once in the constructor and never replaced. valueMap() and marshaller() on it supply the
   * variables that go with the request.
   */
  private final GetActionRecommendationsDepreciatedQuery.Variables variables;

  /**
   * This is the only place Variables is built, because its constructor is package-private and only
   * this class and Builder call it. userURN goes through Utils.a here, before it is stored.
   */
  public GetActionRecommendationsDepreciatedQuery(String userURN) {
    Utils.a(userURN, "userURN == null");
    variables = new GetActionRecommendationsDepreciatedQuery.Variables(userURN);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument as is, because the Data and wrapped-data type parameters are the same
   * class and no conversion is done.
   */
  @Override public GetActionRecommendationsDepreciatedQuery.Data wrapData(GetActionRecommendationsDepreciatedQuery.Data data) {
    return data;
  }

  @Override public GetActionRecommendationsDepreciatedQuery.Variables variables() {
    return variables;
  }

  /**
   * Builds a new Data.Mapper on each call. Building it also builds the nested mapper chain down to
   * Insight and ParentList, so one call gives a complete reader tree for a single response.
   */
  @Override public ResponseFieldMapper<GetActionRecommendationsDepreciatedQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Must stay the same as OPERATION_ID, which holds the same literal.
    return "56bbaf4089222080b887eb05e38f960372330f40dac6573b8069e6948ccc33f2";
  }

  /**
   * Root of the response tree. It holds the single actionRecommendations object, which the
   * constructor passes to Utils.a. equals and hashCode dereference that field directly.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is the only entry. Both the marshaller and Mapper.map address it as
     * $responseFields[0].
     */
    static final ResponseField[] $responseFields = {
        ResponseField.e("actionRecommendations", "actionRecommendations", null, false, Collections.emptyList())
    };

    @Deprecated
    final ActionRecommendations actionRecommendations;

    /**
     * Cache for toString, filled on first use. It is transient, so a deserialized copy rebuilds
     * the string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both fields are volatile, a thread that sees
     * true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Deprecated ActionRecommendations actionRecommendations) {
      Utils.a(actionRecommendations, "actionRecommendations == null");
      this.actionRecommendations = actionRecommendations;
    }

    @Deprecated
    public ActionRecommendations actionRecommendations() {
      return this.actionRecommendations;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single child object under the field description at index 0, giving the
          // nested ActionRecommendations marshaller the job of writing its own subtree.
          writer.a($responseFields[0], actionRecommendations.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Racing first calls may each build and assign the string. The fields it reads are final, so
      // the results differ only as much as the children's toString output can.
      if ($toString == null) {
        $toString = "Data{"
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
      // Any Data instance, subclasses included, is compared by its one field. That field is passed
      // to Utils.a in the constructor, so it is dereferenced without a null test.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.actionRecommendations.equals(that.actionRecommendations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: if actionRecommendations hashes to 5, then h = 1 * 1000003 = 1000003
        // (0xF4243), and 1000003 ^ 5 = 0xF4246 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= actionRecommendations.hashCode();
        // The value is stored before the flag. Reversing these two lines would let another thread
        // see the flag set while $hashCode still reads 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The nested mapper is created once per Data.Mapper and reused for the child object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ActionRecommendations.Mapper actionRecommendationsFieldMapper = new ActionRecommendations.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the child object at index 0, using an ObjectReader callback that hands the nested
        // reader to the ActionRecommendations mapper. The result goes to the Data constructor,
        // which passes it to Utils.a.
        final ActionRecommendations actionRecommendations = reader.a($responseFields[0], new ResponseReader.ObjectReader<ActionRecommendations>() {
          @Override
          public ActionRecommendations read(ResponseReader reader) {
            return actionRecommendationsFieldMapper.map(reader);
          }
        });
        return new Data(actionRecommendations);
      }
    }
  }

  /**
   * Middle level of the reply: the object that wraps the list of recommendations for the requested
   * user. Index 1 of its field array carries the userURN argument shown in the query text.
   */
  public static class ActionRecommendations {
    // The userURN argument is bound to the query variable of the same name.
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.d("actionRecommendations", "actionRecommendations", new UnmodifiableMapBuilder<String, Object>(1)
          .a("userURN", new UnmodifiableMapBuilder<String, Object>(2)
            .a("kind", "Variable")
            .a("variableName", "userURN")
          .a())
        .a(), false, Collections.emptyList())
    };

    /**
     * Read first by the Mapper and written first by the marshaller, at index 0.
     */
    final String __typename;

    @Deprecated
    final List<ActionRecommendation> actionRecommendations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are passed to Utils.a. The list is stored as given, so whoever built it still
     * holds the same reference.
     */
    public ActionRecommendations(String __typename,
        @Deprecated List<ActionRecommendation> actionRecommendations) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.a(actionRecommendations, "actionRecommendations == null");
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
          writer.a($responseFields[0], __typename);
          // Each element is cast to ActionRecommendation and written through its own marshaller,
          // in list order. Any element of another type would fail the cast.
          writer.a($responseFields[1], actionRecommendations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.a(((ActionRecommendation) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActionRecommendations{"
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
      if (o instanceof ActionRecommendations) {
        ActionRecommendations that = (ActionRecommendations) o;
        // Both fields are compared directly with equals, because both were passed to Utils.a in
        // the constructor. List equality depends on order, so the same recommendations in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.actionRecommendations.equals(that.actionRecommendations);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked overflow example: if __typename hashed to 0 and the list to 1, the second
        // multiply gives 1000003 * 1000003 = 1000006000009, which wraps in int to -721379959, and
        // XOR with 1 gives -721379960.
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
     * One ActionRecommendation.Mapper is shared by every element of the list, so it must not keep
     * per-item state.
     */
    public static final class Mapper implements ResponseFieldMapper<ActionRecommendations> {
      final ActionRecommendation.Mapper actionRecommendationFieldMapper = new ActionRecommendation.Mapper();

      @Override
      public ActionRecommendations map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        // The ListReader callback runs once per list element. For each one it reads an object and
        // delegates to the shared element mapper, so the list keeps the server's order.
        final List<ActionRecommendation> actionRecommendations = reader.a($responseFields[1], new ResponseReader.ListReader<ActionRecommendation>() {
          @Override
          public ActionRecommendation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.a(new ResponseReader.ObjectReader<ActionRecommendation>() {
              @Override
              public ActionRecommendation read(ResponseReader reader) {
                return actionRecommendationFieldMapper.map(reader);
              }
            });
          }
        });
        return new ActionRecommendations(__typename, actionRecommendations);
      }
    }
  }

  /**
   * One recommendation from the list. It has 20 fields, which run in the same order in
   * $responseFields, the constructor, the marshaller, toString, equals, hashCode and the Mapper.
   */
  public static class ActionRecommendation {
    /**
     * The boolean argument in this table is true exactly for the fields that the constructor
     * stores without passing them to Utils.a: buttonText, contentURN, duration, foregroundAsset,
     * icon, insight, instanceURN, parentContentTitle and parentContentURN.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.f("buttonText", "buttonText", null, true, Collections.emptyList()),
        ResponseField.f("contentURN", "contentURN", null, true, Collections.emptyList()),
        ResponseField.f("croppedImage", "croppedImage", null, false, Collections.emptyList()),
        ResponseField.f("deeplink", "deeplink", null, false, Collections.emptyList()),
        ResponseField.c("duration", "duration", null, true, Collections.emptyList()),
        ResponseField.f("foregroundAsset", "foregroundAsset", null, true, Collections.emptyList()),
        ResponseField.f("fullScreenImage", "fullScreenImage", null, false, Collections.emptyList()),
        ResponseField.f("icon", "icon", null, true, Collections.emptyList()),
        ResponseField.e("insight", "insight", null, true, Collections.emptyList()),
        ResponseField.f("instanceURN", "instanceURN", null, true, Collections.emptyList()),
        ResponseField.f("parentContentTitle", "parentContentTitle", null, true, Collections.emptyList()),
        ResponseField.f("parentContentURN", "parentContentURN", null, true, Collections.emptyList()),
        ResponseField.d("parentList", "parentList", null, false, Collections.emptyList()),
        ResponseField.f("rawType", "rawType", null, false, Collections.emptyList()),
        ResponseField.a("recommendedAt", "recommendedAt", null, false, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.f("status", "status", null, false, Collections.emptyList()),
        ResponseField.f("title", "title", null, false, Collections.emptyList()),
        ResponseField.f("urn", "urn", null, false, Collections.emptyList()),
        ResponseField.f("userURN", "userURN", null, false, Collections.emptyList())
    };

    final String __typename;

    final String buttonText;

    @Deprecated
    final String contentURN;

    final String croppedImage;

    final String deeplink;

    /**
     * Boxed Integer rather than int, so a missing duration can be kept as null.
     */
    final Integer duration;

    final String foregroundAsset;

    final String fullScreenImage;

    final String icon;

    /**
     * Can be null. The marshaller writes null in its place, and equals and hashCode use null-aware
     * branches for it.
     */
    final Insight insight;

    @Deprecated
    final String instanceURN;

    final String parentContentTitle;

    @Deprecated
    final String parentContentURN;

    final List<ParentList> parentList;

    final String rawType;

    /**
     * Filled from the custom-type field at index 15, which is declared with CustomType.DATETIME.
     * The Mapper casts the value it reads to this Joda DateTime.
     */
    final DateTime recommendedAt;

    final ActionRecommendationStatus status;

    final String title;

    final String urn;

    @Deprecated
    final String userURN;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The parameters follow the order of $responseFields exactly. Mapper.map calls this
     * constructor positionally, so many same-typed String parameters could be swapped by mistake
     * without any compiler error.
     */
    public ActionRecommendation(String __typename, String buttonText,
        @Deprecated String contentURN, String croppedImage,
        String deeplink, Integer duration, String foregroundAsset,
        String fullScreenImage, String icon, Insight insight,
        @Deprecated String instanceURN, String parentContentTitle,
        @Deprecated String parentContentURN, List<ParentList> parentList,
        String rawType, DateTime recommendedAt,
        ActionRecommendationStatus status, String title, String urn,
        @Deprecated String userURN) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      // Optional fields such as this one are assigned with no Utils.a call in between. The
      // required fields, starting with croppedImage, are each passed to Utils.a just before they
      // are stored.
      this.buttonText = buttonText;
      this.contentURN = contentURN;
      Utils.a(croppedImage, "croppedImage == null");
      this.croppedImage = croppedImage;
      Utils.a(deeplink, "deeplink == null");
      this.deeplink = deeplink;
      this.duration = duration;
      this.foregroundAsset = foregroundAsset;
      Utils.a(fullScreenImage, "fullScreenImage == null");
      this.fullScreenImage = fullScreenImage;
      this.icon = icon;
      this.insight = insight;
      this.instanceURN = instanceURN;
      this.parentContentTitle = parentContentTitle;
      this.parentContentURN = parentContentURN;
      Utils.a(parentList, "parentList == null");
      this.parentList = parentList;
      Utils.a(rawType, "rawType == null");
      this.rawType = rawType;
      Utils.a(recommendedAt, "recommendedAt == null");
      this.recommendedAt = recommendedAt;
      Utils.a(status, "status == null");
      this.status = status;
      Utils.a(title, "title == null");
      this.title = title;
      Utils.a(urn, "urn == null");
      this.urn = urn;
      Utils.a(userURN, "userURN == null");
      this.userURN = userURN;
    }

    public String __typename() {
      return this.__typename;
    }

    public String buttonText() {
      return this.buttonText;
    }

    @Deprecated
    public String contentURN() {
      return this.contentURN;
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

    public Insight insight() {
      return this.insight;
    }

    @Deprecated
    public String instanceURN() {
      return this.instanceURN;
    }

    public String parentContentTitle() {
      return this.parentContentTitle;
    }

    @Deprecated
    public String parentContentURN() {
      return this.parentContentURN;
    }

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

    @Deprecated
    public String userURN() {
      return this.userURN;
    }

    /**
     * Writes every field in index order, from 0 to 19. The Mapper reads the same indices, so any
     * change to the field array must be mirrored in both places.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], buttonText);
          writer.a($responseFields[2], contentURN);
          writer.a($responseFields[3], croppedImage);
          writer.a($responseFields[4], deeplink);
          writer.a($responseFields[5], duration);
          writer.a($responseFields[6], foregroundAsset);
          writer.a($responseFields[7], fullScreenImage);
          writer.a($responseFields[8], icon);
          // insight is optional, so null is written when it is missing instead of calling
          // marshaller() on a null reference.
          writer.a($responseFields[9], insight != null ? insight.marshaller() : null);
          writer.a($responseFields[10], instanceURN);
          writer.a($responseFields[11], parentContentTitle);
          writer.a($responseFields[12], parentContentURN);
          writer.a($responseFields[13], parentList, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.a(((ParentList) item).marshaller());
              }
            }
          });
          writer.a($responseFields[14], rawType);
          // The cast matches how index 15 was built with a custom type. Mapper.map uses the same
          // cast when it reads this field.
          writer.a((ResponseField.CustomTypeField) $responseFields[15], recommendedAt);
          // Writes the enum as its raw string, the reverse of the safeValueOf call in Mapper.map.
          // status was passed to Utils.a in the constructor, so rawValue() is called without a
          // null test.
          writer.a($responseFields[16], status.rawValue());
          writer.a($responseFields[17], title);
          writer.a($responseFields[18], urn);
          writer.a($responseFields[19], userURN);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActionRecommendation{"
          + "__typename=" + __typename + ", "
          + "buttonText=" + buttonText + ", "
          + "contentURN=" + contentURN + ", "
          + "croppedImage=" + croppedImage + ", "
          + "deeplink=" + deeplink + ", "
          + "duration=" + duration + ", "
          + "foregroundAsset=" + foregroundAsset + ", "
          + "fullScreenImage=" + fullScreenImage + ", "
          + "icon=" + icon + ", "
          + "insight=" + insight + ", "
          + "instanceURN=" + instanceURN + ", "
          + "parentContentTitle=" + parentContentTitle + ", "
          + "parentContentURN=" + parentContentURN + ", "
          + "parentList=" + parentList + ", "
          + "rawType=" + rawType + ", "
          + "recommendedAt=" + recommendedAt + ", "
          + "status=" + status + ", "
          + "title=" + title + ", "
          + "urn=" + urn + ", "
          + "userURN=" + userURN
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
        // Fields passed to Utils.a in the constructor are compared directly. The nine optional
        // fields use ternaries in which two nulls count as equal and one null never equals a
        // value.
        return this.__typename.equals(that.__typename)
         && ((this.buttonText == null) ? (that.buttonText == null) : this.buttonText.equals(that.buttonText))
         && ((this.contentURN == null) ? (that.contentURN == null) : this.contentURN.equals(that.contentURN))
         && this.croppedImage.equals(that.croppedImage)
         && this.deeplink.equals(that.deeplink)
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.foregroundAsset == null) ? (that.foregroundAsset == null) : this.foregroundAsset.equals(that.foregroundAsset))
         && this.fullScreenImage.equals(that.fullScreenImage)
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && ((this.insight == null) ? (that.insight == null) : this.insight.equals(that.insight))
         && ((this.instanceURN == null) ? (that.instanceURN == null) : this.instanceURN.equals(that.instanceURN))
         && ((this.parentContentTitle == null) ? (that.parentContentTitle == null) : this.parentContentTitle.equals(that.parentContentTitle))
         && ((this.parentContentURN == null) ? (that.parentContentURN == null) : this.parentContentURN.equals(that.parentContentURN))
         && this.parentList.equals(that.parentList)
         && this.rawType.equals(that.rawType)
         && this.recommendedAt.equals(that.recommendedAt)
         && this.status.equals(that.status)
         && this.title.equals(that.title)
         && this.urn.equals(that.urn)
         && this.userURN.equals(that.userURN);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR fold as the other types, over all 20 fields. Each optional field
        // adds 0 when it is null, so an absent value and a value whose hash is 0 give the same
        // contribution.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (buttonText == null) ? 0 : buttonText.hashCode();
        h *= 1000003;
        h ^= (contentURN == null) ? 0 : contentURN.hashCode();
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
        h ^= (instanceURN == null) ? 0 : instanceURN.hashCode();
        h *= 1000003;
        h ^= (parentContentTitle == null) ? 0 : parentContentTitle.hashCode();
        h *= 1000003;
        h ^= (parentContentURN == null) ? 0 : parentContentURN.hashCode();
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
        h ^= userURN.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Insight and ParentList mappers are created once per ActionRecommendation.Mapper. Because
     * one such mapper is shared by the whole recommendation list, they are reused across every
     * element.
     */
    public static final class Mapper implements ResponseFieldMapper<ActionRecommendation> {
      final Insight.Mapper insightFieldMapper = new Insight.Mapper();

      final ParentList.Mapper parentListFieldMapper = new ParentList.Mapper();

      @Override
      public ActionRecommendation map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        final String buttonText = reader.d($responseFields[1]);
        final String contentURN = reader.d($responseFields[2]);
        final String croppedImage = reader.d($responseFields[3]);
        final String deeplink = reader.d($responseFields[4]);
        // Read as a boxed Integer to match the field type, so a missing duration stays null.
        final Integer duration = reader.a($responseFields[5]);
        final String foregroundAsset = reader.d($responseFields[6]);
        final String fullScreenImage = reader.d($responseFields[7]);
        final String icon = reader.d($responseFields[8]);
        final Insight insight = reader.a($responseFields[9], new ResponseReader.ObjectReader<Insight>() {
          @Override
          public Insight read(ResponseReader reader) {
            return insightFieldMapper.map(reader);
          }
        });
        final String instanceURN = reader.d($responseFields[10]);
        final String parentContentTitle = reader.d($responseFields[11]);
        final String parentContentURN = reader.d($responseFields[12]);
        final List<ParentList> parentList = reader.a($responseFields[13], new ResponseReader.ListReader<ParentList>() {
          @Override
          public ParentList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.a(new ResponseReader.ObjectReader<ParentList>() {
              @Override
              public ParentList read(ResponseReader reader) {
                return parentListFieldMapper.map(reader);
              }
            });
          }
        });
        final String rawType = reader.d($responseFields[14]);
        // The value from the custom-type read is cast straight to DateTime. This assumes the
        // adapter for CustomType.DATETIME produces that class.
        final DateTime recommendedAt = (DateTime) reader.a((ResponseField.CustomTypeField) $responseFields[15]);
        final String statusStr = reader.d($responseFields[16]);
        // The null branch keeps safeValueOf from being given null. A null status then reaches the
        // constructor, where it is passed to Utils.a.
        final ActionRecommendationStatus status = statusStr != null ? ActionRecommendationStatus.safeValueOf(statusStr) : null;
        final String title = reader.d($responseFields[17]);
        final String urn = reader.d($responseFields[18]);
        final String userURN = reader.d($responseFields[19]);
        // Arguments are passed by position in field-table order. For example, swapping
        // croppedImage and deeplink here would still compile but would store each value in the
        // other field.
        return new ActionRecommendation(__typename, buttonText, contentURN, croppedImage, deeplink, duration, foregroundAsset, fullScreenImage, icon, insight, instanceURN, parentContentTitle, parentContentURN, parentList, rawType, recommendedAt, status, title, urn, userURN);
      }
    }
  }

  /**
   * Optional text attached to a recommendation. When present, all three of its fields are passed
   * to Utils.a.
   */
  public static class Insight {
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.f("congratulation", "congratulation", null, false, Collections.emptyList()),
        ResponseField.f("motivation", "motivation", null, false, Collections.emptyList())
    };

    final String __typename;

    final String congratulation;

    final String motivation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is passed to Utils.a before it is assigned. equals and hashCode therefore
     * dereference all three fields without null tests.
     */
    public Insight(String __typename, String congratulation,
        String motivation) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.a(congratulation, "congratulation == null");
      this.congratulation = congratulation;
      Utils.a(motivation, "motivation == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], congratulation);
          writer.a($responseFields[2], motivation);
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
        return this.__typename.equals(that.__typename)
         && this.congratulation.equals(that.congratulation)
         && this.motivation.equals(that.motivation);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Has no state and no child mappers; it reads indices 0 to 2 in the same order the constructor
     * takes them.
     */
    public static final class Mapper implements ResponseFieldMapper<Insight> {
      @Override
      public Insight map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        final String congratulation = reader.d($responseFields[1]);
        final String motivation = reader.d($responseFields[2]);
        return new Insight(__typename, congratulation, motivation);
      }
    }
  }

  /**
   * One entry of a recommendation's parentList. It holds an urn and a title, with the type name at
   * index 0.
   */
  public static class ParentList {
    static final ResponseField[] $responseFields = {
        ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.f("urn", "urn", null, false, Collections.emptyList()),
        ResponseField.f("title", "title", null, false, Collections.emptyList())
    };

    final String __typename;

    final String urn;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are passed to Utils.a. Note that the argument order is urn then title,
     * the same as the field table.
     */
    public ParentList(String __typename, String urn, String title) {
      Utils.a(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.a(urn, "urn == null");
      this.urn = urn;
      Utils.a(title, "title == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], urn);
          writer.a($responseFields[2], title);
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
        return this.__typename.equals(that.__typename)
         && this.urn.equals(that.urn)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Stateless, so the single instance held by ActionRecommendation.Mapper can be reused for
     * every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<ParentList> {
      @Override
      public ParentList map(ResponseReader reader) {
        final String __typename = reader.d($responseFields[0]);
        final String urn = reader.d($responseFields[1]);
        final String title = reader.d($responseFields[2]);
        return new ParentList(__typename, urn, title);
      }
    }
  }

  /**
   * Mutable helper that collects userURN before building a query. It is not synchronized, so one
   * builder should not be shared across threads while it is being filled.
   */
  public static final class Builder {
    private String userURN;

    /**
     * Package-private, so outside code gets a builder only through the static builder() method.
     */
    Builder() {
    }

    /**
     * Returns this so calls can be chained. Calling it again replaces the earlier value, and null
     * is accepted here without any check.
     */
    public GetActionRecommendationsDepreciatedQuery.Builder userURN(String userURN) {
      this.userURN = userURN;
      return this;
    }

    /**
     * userURN goes through Utils.a here and again inside the query constructor, so an unset value
     * meets the same handling on both paths.
     */
    public GetActionRecommendationsDepreciatedQuery build() {
      Utils.a(userURN, "userURN == null");
      return new GetActionRecommendationsDepreciatedQuery(userURN);
    }
  }

  /**
   * Each call returns a new, empty builder, so separate builders do not share any state.
   */
  public static GetActionRecommendationsDepreciatedQuery.Builder builder() {
    return new GetActionRecommendationsDepreciatedQuery.Builder();
  }

  /**
   * Holds the one variable the query declares. Both valueMap() and marshaller() expose it under
   * the key "userURN", the variable name used in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final String userURN;

    /**
     * LinkedHashMap keeps insertion order, so with a single entry the map stays {userURN=value}.
     * It is transient and filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No check happens here. The only callers, the query constructor and Builder.build, pass
     * userURN to Utils.a before they get this far.
     */
    Variables(String userURN) {
      this.userURN = userURN;
      this.valueMap.put("userURN", userURN);
    }

    public String userURN() {
      return userURN;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view that reflects the private map, so callers cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) {
          // Writes the variable under the same name that the query text declares as $userURN.
          // Renaming either one alone would break the binding.
          writer.a("userURN", userURN);
        }
      };
    }
  }
}
