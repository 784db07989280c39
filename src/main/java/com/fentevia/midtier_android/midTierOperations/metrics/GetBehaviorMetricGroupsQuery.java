/*
 * Defines a GraphQL query without variables that fetches the metrics object and its list of
 * behavior metric groups, plus immutable value classes for the result. To build a request body,
 * this operation is passed to OperationRequestBodyComposer, which reads operationId(),
 * queryDocument(), name() and variables(). To parse a response, SimpleOperationResponseParser is
 * used with responseFieldMapper(): Data.Mapper reads "metrics" through Metrics.Mapper, which reads
 * each list element through BehaviorMetricGroup.Mapper. The marshaller() methods walk the same
 * tree in the other direction. Mappers and marshallers both index each class's $responseFields
 * array by position, so the array order and those indexes must change together.
 */
package com.fentevia.midtier_android.midTierOperations.metrics;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

/**
 * The raw and wrapped data types are both Data because wrapData hands back its argument unchanged,
 * and the variables type is the plain Operation.Variables because the query takes no arguments.
 */
public final class GetBehaviorMetricGroupsQuery implements Query<GetBehaviorMetricGroupsQuery.Data, GetBehaviorMetricGroupsQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId() for the body composer, which can send it instead of the document
     * text when composeRequestBody is called with autoPersist set.
     */
    public static final String OPERATION_ID = "92ba853611e7c83ad2cc1e273080305223c1518c598b0ebc73e429e2846f4098";

    /**
     * Minified once when the class loads, so every request body reuses the same compact text. The
     * selected fields must stay in step with the $responseFields arrays below, because the mappers
     * look up only those names in the response.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetBehaviorMetricGroups {\n"
        + "  metrics {\n"
        + "    __typename\n"
        + "    behaviorMetricGroups {\n"
        + "      __typename\n"
        + "      deeplink\n"
        + "      goalActionTemplateUrn\n"
        + "      goalsEmptyImage\n"
        + "      headerImage\n"
        + "      metricKeys\n"
        + "      name\n"
        + "      urn\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

    /**
     * One shared instance, returned by name(), that supplies the fixed operation name the composer
     * places in the request body.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
        return "GetBehaviorMetricGroups";
      }
    };

    /**
     * The query declares no variables, so it shares the library's empty instance instead of
     * holding its own values.
     */
    private final Operation.Variables operationVariables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
      return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
      return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
      return data;
    }

    @Override
    public OperationName name() {
      return OPERATION_NAME;
    }

    @Override
    public Operation.Variables variables() {
      return operationVariables;
    }

    /**
     * Uses the default choices: no auto-persisting, the full document text included, and the
     * default scalar adapters.
     */
    @Override
    @NotNull
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
    
    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument,
        @NotNull ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }
    
    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
    
    /**
     * Both parse overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; every field
     * this query maps is a string or a list of strings, so no custom scalar adapter takes part.
     */
    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }
    
    @Override
    @NotNull
    public Response<Data> parse(@NotNull BufferedSource source,
        @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The parser drives responseFieldMapper() over the response data and returns the mapped Data
      // wrapped in a Response.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    
    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
    
    @Override
    @NotNull
    public Response<Data> parse(@NotNull ByteString byteString,
        @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so ByteString input
      // goes through the same parse path as a stream.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
      // Each call returns a new mapper; a mapper keeps only its child mappers and no state from
      // earlier responses.
      return new Data.Mapper();
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The constructor is package-private, so code in other packages gets a Builder through
     * builder(); build() has nothing to set and returns a new query on every call.
     */
    public static final class Builder {
      Builder() {
      }

      public GetBehaviorMetricGroupsQuery build() {
        return new GetBehaviorMetricGroupsQuery();
      }
    }

    public static class Data implements Operation.Data {
      /**
       * The single descriptor has response name and field name "metrics", no arguments, optional
       * set to false and no conditions. Index 0 is shared by marshaller() and Mapper.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forObject("metrics", "metrics", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      @NotNull
      final Metrics metrics;

      /**
       * Filled in lazily by toString(); volatile makes a string cached by one thread visible to
       * others, and because the fields are final, a race only builds an equal string twice.
       */
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      /**
       * A separate flag is needed because a computed hash of 0 could not be told apart from "not
       * yet computed" by looking at $hashCode alone.
       */
      private transient volatile boolean $hashCodeMemoized;

      public Data(@NotNull Metrics metrics) {
        // Rejects a null argument with this message, so metrics() and every later use of the field
        // can rely on it being present.
        this.metrics = Utils.checkNotNull(metrics, "metrics == null");
      }

      @NotNull
      public Metrics metrics() {
        return this.metrics;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes "metrics" as a nested object, handing its contents to the Metrics marshaller.
            writer.writeObject($responseFields[0], metrics.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Built on the first call from the nested toString() and then reused; the fields are
          // final, so the cached text never goes stale.
          $toString = "Data{"
            + "metrics=" + metrics
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Data) {
          Data that = (Data) o;
          // Equality rests only on metrics; the cache fields are ignored, so a fresh copy equals
          // one that has already cached its text or hash.
          return this.metrics.equals(that.metrics);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With one field the hash is 1 * 1000003 XOR metrics.hashCode(); for example, a metrics
          // hash of 0 gives 1000003. Int multiplication wraps on overflow, which Java defines, so
          // the result stays the same from run to run.
          int h = 1;
          h *= 1000003;
          h ^= metrics.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Data> {
        /**
         * Created once per Data.Mapper and reused for every map() call on it.
         */
        final Metrics.Mapper metricsFieldMapper = new Metrics.Mapper();

        @Override
        public Data map(ResponseReader reader) {
          // readObject passes the callback a nested reader scoped to the "metrics" object, and the
          // callback builds Metrics from it.
          final Metrics metrics = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Metrics>() {
            @Override
            public Metrics read(ResponseReader reader) {
              return metricsFieldMapper.map(reader);
            }
          });
          return new Data(metrics);
        }
      }
    }

    public static class Metrics {
      /**
       * Positions matter: 0 is __typename and 1 is the group list; both are marked non-optional.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("behaviorMetricGroups", "behaviorMetricGroups", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      @NotNull
      final String __typename;

      @NotNull
      final List<BehaviorMetricGroup> behaviorMetricGroups;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Metrics(@NotNull String __typename, @NotNull List<BehaviorMetricGroup> behaviorMetricGroups) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        // A null list coming from the mapper fails here, so an instance always holds a list,
        // possibly with no elements.
        this.behaviorMetricGroups = Utils.checkNotNull(behaviorMetricGroups, "behaviorMetricGroups == null");
      }

      @NotNull
      public String __typename() {
        return this.__typename;
      }

      @NotNull
      public List<BehaviorMetricGroup> behaviorMetricGroups() {
        return this.behaviorMetricGroups;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], __typename);
            // The ListWriter receives a raw List, so each element is cast back to
            // BehaviorMetricGroup and written as a nested object by its own marshaller.
            writer.writeList($responseFields[1], behaviorMetricGroups, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object item : items) {
                  listItemWriter.writeObject(((BehaviorMetricGroup) item).marshaller());
                }
              }
            });
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Metrics{"
            + "__typename=" + __typename + ", "
            + "behaviorMetricGroups=" + behaviorMetricGroups
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Metrics) {
          Metrics that = (Metrics) o;
          // List.equals compares elements pairwise in order, so two Metrics holding the same
          // groups in a different order are not equal.
          return this.__typename.equals(that.__typename)
           && this.behaviorMetricGroups.equals(that.behaviorMetricGroups);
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
          // With two fields the hash is ((1000003 ^ t) * 1000003) ^ g, where t is the __typename
          // hash and g the list hash, so the field order changes the result.
          h ^= behaviorMetricGroups.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Metrics> {
        /**
         * One group mapper per Metrics.Mapper, shared by every list element it reads.
         */
        final BehaviorMetricGroup.Mapper behaviorMetricGroupFieldMapper = new BehaviorMetricGroup.Mapper();

        @Override
        public Metrics map(ResponseReader reader) {
          final String __typename = reader.readString($responseFields[0]);
          // The ListReader is called once for each array element; each element is read as an
          // object and mapped by the shared group mapper, and the results keep the response order.
          final List<BehaviorMetricGroup> behaviorMetricGroups = reader.readList($responseFields[1], new ResponseReader.ListReader<BehaviorMetricGroup>() {
            @Override
            public BehaviorMetricGroup read(ResponseReader.ListItemReader reader) {
              return reader.readObject(new ResponseReader.ObjectReader<BehaviorMetricGroup>() {
                @Override
                public BehaviorMetricGroup read(ResponseReader reader) {
                  return behaviorMetricGroupFieldMapper.map(reader);
                }
              });
            }
          });
          return new Metrics(__typename, behaviorMetricGroups);
        }
      }
    }

    public static class BehaviorMetricGroup {
      /**
       * Eight descriptors, all non-optional. Positions 0 to 7 fix both the order marshal() writes
       * the fields and the index each mapper read uses, and metricKeys at 5 is the only list.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("deeplink", "deeplink", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("goalActionTemplateUrn", "goalActionTemplateUrn", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("goalsEmptyImage", "goalsEmptyImage", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("headerImage", "headerImage", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("metricKeys", "metricKeys", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("urn", "urn", null, false, Collections.<ResponseField.Condition>emptyList())
      };

      @NotNull
      final String __typename;

      @NotNull
      final String deeplink;

      @NotNull
      final String goalActionTemplateUrn;

      @NotNull
      final String goalsEmptyImage;

      @NotNull
      final String headerImage;

      @NotNull
      final List<String> metricKeys;

      @NotNull
      final String name;

      @NotNull
      final String urn;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Every argument is checked for null in turn, and the first null one stops construction with
       * its own message.
       */
      public BehaviorMetricGroup(@NotNull String __typename, @NotNull String deeplink,
          @NotNull String goalActionTemplateUrn, @NotNull String goalsEmptyImage,
          @NotNull String headerImage, @NotNull List<String> metricKeys, @NotNull String name,
          @NotNull String urn) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.deeplink = Utils.checkNotNull(deeplink, "deeplink == null");
        this.goalActionTemplateUrn = Utils.checkNotNull(goalActionTemplateUrn, "goalActionTemplateUrn == null");
        this.goalsEmptyImage = Utils.checkNotNull(goalsEmptyImage, "goalsEmptyImage == null");
        this.headerImage = Utils.checkNotNull(headerImage, "headerImage == null");
        this.metricKeys = Utils.checkNotNull(metricKeys, "metricKeys == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.urn = Utils.checkNotNull(urn, "urn == null");
      }

      @NotNull
      public String __typename() {
        return this.__typename;
      }

      @NotNull
      public String deeplink() {
        return this.deeplink;
      }

      @NotNull
      public String goalActionTemplateUrn() {
        return this.goalActionTemplateUrn;
      }

      @NotNull
      public String goalsEmptyImage() {
        return this.goalsEmptyImage;
      }

      @NotNull
      public String headerImage() {
        return this.headerImage;
      }

      @NotNull
      public List<String> metricKeys() {
        return this.metricKeys;
      }

      @NotNull
      public String name() {
        return this.name;
      }

      @NotNull
      public String urn() {
        return this.urn;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], __typename);
            writer.writeString($responseFields[1], deeplink);
            writer.writeString($responseFields[2], goalActionTemplateUrn);
            writer.writeString($responseFields[3], goalsEmptyImage);
            writer.writeString($responseFields[4], headerImage);
            // metricKeys is written as a list of plain strings, casting each raw element back to
            // String.
            writer.writeList($responseFields[5], metricKeys, new ResponseWriter.ListWriter() {
              @Override
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object item : items) {
                  listItemWriter.writeString((String) item);
                }
              }
            });
            writer.writeString($responseFields[6], name);
            writer.writeString($responseFields[7], urn);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Includes all eight fields; metricKeys appears through List.toString, so keys "a" and
          // "b" show as "metricKeys=[a, b]".
          $toString = "BehaviorMetricGroup{"
            + "__typename=" + __typename + ", "
            + "deeplink=" + deeplink + ", "
            + "goalActionTemplateUrn=" + goalActionTemplateUrn + ", "
            + "goalsEmptyImage=" + goalsEmptyImage + ", "
            + "headerImage=" + headerImage + ", "
            + "metricKeys=" + metricKeys + ", "
            + "name=" + name + ", "
            + "urn=" + urn
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof BehaviorMetricGroup) {
          BehaviorMetricGroup that = (BehaviorMetricGroup) o;
          // Stops at the first field that differs; metricKeys is compared element by element in
          // order.
          return this.__typename.equals(that.__typename)
           && this.deeplink.equals(that.deeplink)
           && this.goalActionTemplateUrn.equals(that.goalActionTemplateUrn)
           && this.goalsEmptyImage.equals(that.goalsEmptyImage)
           && this.headerImage.equals(that.headerImage)
           && this.metricKeys.equals(that.metricKeys)
           && this.name.equals(that.name)
           && this.urn.equals(that.urn);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Runs eight multiply-and-XOR rounds in field order. After two rounds, with t the
          // __typename hash and d the deeplink hash, h is ((1000003 ^ t) * 1000003) ^ d, so
          // exchanging two field values usually changes the hash.
          int h = 1;
          h *= 1000003;
          h ^= __typename.hashCode();
          h *= 1000003;
          h ^= deeplink.hashCode();
          h *= 1000003;
          h ^= goalActionTemplateUrn.hashCode();
          h *= 1000003;
          h ^= goalsEmptyImage.hashCode();
          h *= 1000003;
          h ^= headerImage.hashCode();
          h *= 1000003;
          h ^= metricKeys.hashCode();
          h *= 1000003;
          h ^= name.hashCode();
          h *= 1000003;
          h ^= urn.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Has no child mapper because every field here is a string or a list of strings.
       */
      public static final class Mapper implements ResponseFieldMapper<BehaviorMetricGroup> {
        @Override
        public BehaviorMetricGroup map(ResponseReader reader) {
          // Reads each field through its descriptor in $responseFields order, the same order
          // marshal() writes them.
          final String __typename = reader.readString($responseFields[0]);
          final String deeplink = reader.readString($responseFields[1]);
          final String goalActionTemplateUrn = reader.readString($responseFields[2]);
          final String goalsEmptyImage = reader.readString($responseFields[3]);
          final String headerImage = reader.readString($responseFields[4]);
          // Each list element is read as a plain string; the keys keep the order they have in the
          // response.
          final List<String> metricKeys = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
            @Override
            public String read(ResponseReader.ListItemReader reader) {
              return reader.readString();
            }
          });
          final String name = reader.readString($responseFields[6]);
          final String urn = reader.readString($responseFields[7]);
          // Any field the reader returned as null is rejected by the constructor's null checks.
          return new BehaviorMetricGroup(__typename, deeplink, goalActionTemplateUrn, goalsEmptyImage, headerImage, metricKeys, name, urn);
        }
      }
    }
}
