/*
 * Defines a GraphQL mutation with no arguments for the Apollo client. It asks the server to sync
 * the calendar and reads back a nested result of the form syncCalendar, then syncGoogleCalendar,
 * then isSuccess. To send it, builder() creates an instance and composeRequestBody serializes it
 * with the query document, operation id and empty variables. On the way back, every parse overload
 * ends at SimpleOperationResponseParser, which uses Data.Mapper; that mapper chains into
 * SyncCalendar.Mapper and then SyncGoogleCalendar.Mapper to build immutable value objects. The
 * marshallers walk the same fields in the same order to write those objects back out.
 */
package com.fentevia.midtier_android.midTierOperations.googleCalendar;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncGoogleCalendarMutation implements Mutation<SyncGoogleCalendarMutation.Data, SyncGoogleCalendarMutation.Data, Operation.Variables> {
  /**
   * Returned by operationId(); it must stay paired with QUERY_DOCUMENT, because the request
   * composer can send this id to identify the document.
   */
  public static final String OPERATION_ID = "8cd81c1f0ee6745a73610034a21b758c0983650f1b3ad67c869092126a2215d5";

  /**
   * Whitespace is minified away once at class load. Each selection level asks for __typename plus
   * one field, matching the fields arrays of the nested classes below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SyncGoogleCalendar {\n"
        + "  syncCalendar {\n"
        + "    __typename\n"
        + "    syncGoogleCalendar {\n"
        + "      __typename\n"
        + "      isSuccess\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SyncGoogleCalendar";
    }
  };

  /**
   * The mutation takes no arguments, so it always carries the library's shared empty variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is built on each call, and it creates its own nested mappers.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The operation data and the wrapped result are the same type, so wrapping returns its
    // argument unchanged.
    return data;
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // The defaults are no automatic persisted queries, the full query document included, and the
    // default scalar adapters. This is the same as calling the three-argument overload with false,
    // true and ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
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
    // The bytes are written into an okio Buffer so they can be read as a BufferedSource, then
    // parsing continues in the source-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parsing uses this operation's responseFieldMapper, so the result's data is built by
    // Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * With no variables to set, the builder only constructs the mutation.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The constructor is package-private, so outside code goes through builder().
     */
    Builder() {
    }

    public SyncGoogleCalendarMutation build() {
      return new SyncGoogleCalendarMutation();
    }
  }

  /**
   * This API will sync the Calendar with Google.
   */
  public static class SyncCalendar {
    /**
     * Marshal and map address these entries by index, so their order must not change. The fourth
     * argument marks a field optional: __typename is required, while syncGoogleCalendar may be
     * null.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("syncGoogleCalendar", "syncGoogleCalendar", null, true, Collections.emptyList())
    };

    @NotNull
    final String typeName;

    @Nullable
    final SyncGoogleCalendar syncGoogleCalendar;

    /**
     * This caches toString lazily. It is volatile so other threads see the cached string; a race
     * only means two threads may build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from "not computed yet".
     */
    private transient volatile boolean $hashCodeMemoized;

    public SyncCalendar(@NotNull String typeName, @Nullable SyncGoogleCalendar syncGoogleCalendar) {
      // A missing __typename fails here with a NullPointerException carrying this message, so
      // typeName is never null afterwards.
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.syncGoogleCalendar = syncGoogleCalendar;
    }

    @NotNull
    public String __typename() {
      return this.typeName;
    }

    /**
     * This API will sync the Calendar with Google.
     */
    @Nullable
    public SyncGoogleCalendar syncGoogleCalendar() {
      return this.syncGoogleCalendar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typeName);
          // A null nested object is written as null instead of calling a marshaller on it.
          writer.writeObject(fields[1], syncGoogleCalendar != null ? syncGoogleCalendar.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SyncCalendar{"
          + "__typename=" + typeName + ", "
          + "syncGoogleCalendar=" + syncGoogleCalendar
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SyncCalendar) {
        SyncCalendar that = (SyncCalendar) o;
        // typeName is guaranteed non-null by the constructor, so it is compared directly, while
        // the nullable nested object is compared null-safely.
        return (this.typeName.equals(that.typeName))
         && ((this.syncGoogleCalendar == null) ? (that.syncGoogleCalendar == null) : this.syncGoogleCalendar.equals(that.syncGoogleCalendar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply by 1000003 and XOR in each field, in declaration order. A null nested object
        // contributes 0, so for it h ends as (1000003 ^ typeName.hashCode()) * 1000003.
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= (syncGoogleCalendar == null) ? 0 : syncGoogleCalendar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SyncCalendar> {
      /**
       * One nested mapper is created per SyncCalendar.Mapper and reused for every object it reads.
       */
      final SyncGoogleCalendar.Mapper syncGoogleCalendarMapper = new SyncGoogleCalendar.Mapper();

      @Override
      public SyncCalendar map(ResponseReader reader) {
        final String typeName = reader.readString(fields[0]);
        // The nested JSON object is handed to syncGoogleCalendarMapper through this reader
        // callback.
        final SyncGoogleCalendar syncGoogleCalendar = reader.readObject(fields[1], new ResponseReader.ObjectReader<SyncGoogleCalendar>() {
          @Override
          public SyncGoogleCalendar read(ResponseReader reader) {
            return syncGoogleCalendarMapper.map(reader);
          }
        });
        // If the response lacks __typename, the constructor throws rather than building a partial
        // object.
        return new SyncCalendar(typeName, syncGoogleCalendar);
      }
    }
  }

  /**
   * This API will sync the Calendar with Google.
   */
  public static class SyncGoogleCalendar {
    /**
     * isSuccess is the only optional field at this level; __typename is required.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isSuccess", "isSuccess", null, true, Collections.emptyList())
    };

    @NotNull
    final String typeName;

    @Nullable
    final Boolean success;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SyncGoogleCalendar(@NotNull String typeName, @Nullable Boolean success) {
      // Like SyncCalendar, this requires __typename and accepts a null success.
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.success = success;
    }

    @NotNull
    public String __typename() {
      return this.typeName;
    }

    /**
     * This field return True if Sync successfully completed. Else false.
     */
    @Nullable
    public Boolean isSuccess() {
      return this.success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typeName);
          // A null success is passed straight to the writer.
          writer.writeBoolean(fields[1], success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SyncGoogleCalendar{"
          + "__typename=" + typeName + ", "
          + "isSuccess=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SyncGoogleCalendar) {
        SyncGoogleCalendar that = (SyncGoogleCalendar) o;
        return (this.typeName.equals(that.typeName))
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        // The same hashing scheme is used here, with a null success contributing 0.
        h ^= (success == null) ? 0 : success.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SyncGoogleCalendar> {
      @Override
      public SyncGoogleCalendar map(ResponseReader reader) {
        final String typeName = reader.readString(fields[0]);
        // The JSON field isSuccess is stored in the Java field success.
        final Boolean success = reader.readBoolean(fields[1]);
        return new SyncGoogleCalendar(typeName, success);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The root field is not optional, unlike the nested syncGoogleCalendar field.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("syncCalendar", "syncCalendar", null, false, Collections.emptyList())
    };

    @NotNull
    final SyncCalendar syncCalendar;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull SyncCalendar syncCalendar) {
      // A null syncCalendar throws here, so a Data object always holds a root result and its
      // accessor never returns null.
      this.syncCalendar = Utils.checkNotNull(syncCalendar, "syncCalendar == null");
    }

    /**
     * This API will sync the Calendar with Google.
     */
    @NotNull
    public SyncCalendar syncCalendar() {
      return this.syncCalendar;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // syncCalendar is non-null by construction, so no null check is needed before asking for
          // its marshaller.
          writer.writeObject(fields[0], syncCalendar.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "syncCalendar=" + syncCalendar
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
        // Data has a single field, so equality depends on syncCalendar alone.
        return (this.syncCalendar.equals(that.syncCalendar));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With one field the hash is 1000003 ^ syncCalendar.hashCode().
        h ^= syncCalendar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SyncCalendar.Mapper syncCalendarMapper = new SyncCalendar.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The root object is read through syncCalendarMapper, which in turn reads the nested
        // syncGoogleCalendar object.
        final SyncCalendar syncCalendar = reader.readObject(fields[0], new ResponseReader.ObjectReader<SyncCalendar>() {
          @Override
          public SyncCalendar read(ResponseReader reader) {
            return syncCalendarMapper.map(reader);
          }
        });
        // If the reader produced null for syncCalendar, the Data constructor throws.
        return new Data(syncCalendar);
      }
    }
  }
}
