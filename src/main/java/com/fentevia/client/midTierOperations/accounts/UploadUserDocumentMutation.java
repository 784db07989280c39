/*
 * Describes a GraphQL mutation that uploads a file for a user under a team code and reads back the
 * stored document's details. The outer class holds the three input variables, the query text, an
 * operation name and an ID, and hands them out through its overridden methods, while Builder
 * gathers the same inputs before calling the constructor. The response side nests three value
 * types (Data holds Account, which holds UploadUserDocument), each with a static field table, a
 * Mapper that reads fields by table index and a marshaller that writes them back by the same
 * indexes. Each value type builds its toString text and hash code once, on first use, and then
 * reuses them.
 */
package com.fentevia.client.midTierOperations.accounts;

import com.fentevia.client.midTierOperations.type.CustomType;

import j.a.a.j.i_2;
import j.a.a.j.j_2;
import j.a.a.j.k_2;
import j.a.a.j.n_2;
import j.a.a.j.o_2;
import j.a.a.j.p_2;
import j.a.a.j.q_2;
import j.a.a.j.r_2;
import j.a.a.j.u.f_2;
import j.a.a.j.u.g_2;
import j.a.a.o.d;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data is given for both of the first two type arguments, which is why wrapData can return its
 * argument unchanged.
 */
public final class UploadUserDocumentMutation implements i_2<UploadUserDocumentMutation.Data, UploadUserDocumentMutation.Data, UploadUserDocumentMutation.Variables> {
  /**
   * A fixed literal that operationId returns as is; nothing in this class derives it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "618b4ac9002461000843cd711a0fd9208383c9756a4e07e7fdb1be33364df08f";
  
  /**
   * The selection set must stay in step with the $responseFields tables of Account and
   * UploadUserDocument, because the mappers read only the fields listed there; $file is declared
   * Upload! and the other two variables String!.
   */
  public static final String QUERY_DOCUMENT = d.a("mutation UploadUserDocument($file: Upload!, $userUuid: String!, $teamCode: String!) {\n"
      + "  account {\n"
      + "    __typename\n"
      + "    uploadUserDocument(file: $file, userUuid: $userUuid, teamCode: $teamCode) {\n"
      + "      __typename\n"
      + "      fileName\n"
      + "      teamCode\n"
      + "      url\n"
      + "      isOwner\n"
      + "      docUuid\n"
      + "      isVisibleToCustomer\n"
      + "      isVisibleToAllTeams\n"
      + "    }\n"
      + "  }\n"
      + "}");
  
  /**
   * Returns the same name that follows the word mutation in QUERY_DOCUMENT.
   */
  public static final k_2 OPERATION_NAME = new k_2() {
    @Override
    public String name() {
      return "UploadUserDocument";
    }
  };
  
  private final UploadUserDocumentMutation.Variables variables;
  
  /**
   * Each argument is passed to g_2.a with a message naming it before Variables is built; file is
   * typed Object, so the compiler places no limit on it, and it is later written with
   * CustomType.UPLOAD.
   */
  public UploadUserDocumentMutation(Object file, String userUuid, String teamCode) {
      g_2.a(file, "file == null");
      g_2.a(userUuid, "userUuid == null");
      g_2.a(teamCode, "teamCode == null");
      variables = new UploadUserDocumentMutation.Variables(file, userUuid, teamCode);
    }

  @Override
  public k_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UploadUserDocumentMutation.Data wrapData(UploadUserDocumentMutation.Data data) {
    return data;
  }

  @Override
  public o_2<UploadUserDocumentMutation.Data> responseFieldMapper() {
    return new UploadUserDocumentMutation.Data.Mapper();
  }

  @Override
  public UploadUserDocumentMutation.Variables variables() {
    return variables;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All three fields start null; setters may be called in any order or repeated, and the last
   * value wins; build checks them and the constructor then checks them a second time.
   */
  public static final class Builder {
    private Object file;

    private String userUuid;

    private String teamCode;

    Builder() {
    }

    public Builder file(Object file) {
      this.file = file;
      return this;
    }

    public Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }

    public Builder teamCode(String teamCode) {
      this.teamCode = teamCode;
      return this;
    }

    public UploadUserDocumentMutation build() {
      g_2.a(file, "file == null");
      g_2.a(userUuid, "userUuid == null");
      g_2.a(teamCode, "teamCode == null");
      return new UploadUserDocumentMutation(file, userUuid, teamCode);
    }
  }

  /**
   * Keeps the inputs twice, as fields and in valueMap; a LinkedHashMap keeps insertion order, so
   * valueMap() iterates file, userUuid, teamCode.
   */
  public static final class Variables extends j_2.b {
    private final Object file;

    private final String userUuid;

    private final String teamCode;

    /**
     * Marked transient, so Java serialization skips it and writes only the three fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(Object file, String userUuid, String teamCode) {
      this.file = file;
      this.userUuid = userUuid;
      this.teamCode = teamCode;
      this.valueMap.put("file", file);
      this.valueMap.put("userUuid", userUuid);
      this.valueMap.put("teamCode", teamCode);
    }

    public Object file() {
      return file;
    }

    public String userUuid() {
      return userUuid;
    }

    public String teamCode() {
      return teamCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view is wrapped around the map on each call; callers cannot put into it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.a.a.j.f_2 marshaller() {
      return new j.a.a.j.f_2() {
        @Override
        public void marshal(j.a.a.j.g_2 writer) {
          writer.a("file", CustomType.UPLOAD, file);
          writer.a("userUuid", userUuid);
          writer.a("teamCode", teamCode);
        }
      };
    }
  }

  /**
   * Root of the response; its field table has one entry, account, read at index 0 by both
   * marshaller and Mapper.
   */
  public static class Data implements j_2.a {
    static final n_2[] $responseFields = {
      n_2.e("account", "account", null, false, Collections.emptyList())
    };

    final Account account;

    private transient volatile String $toString;

    /**
     * The hash is stored before the flag is set, and both are volatile, so a thread that sees
     * $hashCodeMemoized true also sees the finished $hashCode.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Account account) {
      this.account = g_2.a(account, "account == null");
    }

    public Account account() {
      return this.account;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], account.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once; the text captures account's own toString at that moment and is reused
      // afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "account=" + account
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
        UploadUserDocumentMutation.Data that = (UploadUserDocumentMutation.Data) o;
        // Equality rests on account alone; instanceof also accepts subclasses, since Data is not
        // final.
        return this.account.equals(that.account);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash;
        // with one field hashing to 5, h = 1000003 ^ 5 = 1000006, because only the low three bits
        // change (011 ^ 101 = 110). The int product may overflow and wrap, which is expected here.
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<UploadUserDocumentMutation.Data> {
      final Account.Mapper accountFieldMapper = new Account.Mapper();

      @Override
      public UploadUserDocumentMutation.Data map(q_2 reader) {
        // The object-reading callback hands the nested reader to the shared accountFieldMapper,
        // and the result is then checked by the Data constructor.
        final Account account = reader.a($responseFields[0], new q_2.d<Account>() {
          @Override
          public Account read(q_2 reader) {
            return accountFieldMapper.map(reader);
          }
        });
        return new UploadUserDocumentMutation.Data(account);
      }
    }
  }

  public static class Account {
    /**
     * Index 0 is __typename and index 1 is uploadUserDocument; the argument map gives each of the
     * three arguments a two-entry description, kind Variable plus the variable name, mirroring
     * uploadUserDocument(file: $file, ...) in the query. The marshaller and the Mapper both use
     * these indexes, so reordering the array changes which field each one reads.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.e("uploadUserDocument", "uploadUserDocument", new f_2<String, Object>(3)
        .a("file", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "file")
          .a())
        .a("userUuid", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "userUuid")
          .a())
        .a("teamCode", new f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "teamCode")
          .a())
        .a(), false, Collections.emptyList())
    };

    final String __typename;

    final UploadUserDocument uploadUserDocument;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go through g_2.a with messages naming the field.
     */
    public Account(String __typename, UploadUserDocument uploadUserDocument) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.uploadUserDocument = g_2.a(uploadUserDocument, "uploadUserDocument == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public UploadUserDocument uploadUserDocument() {
      return this.uploadUserDocument;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], uploadUserDocument.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Account{"
          + "__typename=" + __typename + ", "
          + "uploadUserDocument=" + uploadUserDocument
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        UploadUserDocumentMutation.Account that = (UploadUserDocumentMutation.Account) o;
        // Both fields must match; __typename is compared first, so the nested comparison runs only
        // when the type names agree.
        return this.__typename.equals(that.__typename) && this.uploadUserDocument.equals(that.uploadUserDocument);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, with two rounds: __typename first, then uploadUserDocument.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uploadUserDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<Account> {
      final UploadUserDocument.Mapper uploadUserDocumentFieldMapper = new UploadUserDocument.Mapper();

      @Override
      public Account map(q_2 reader) {
        // Read in table order: __typename as a string at index 0, then the nested object at index
        // 1 through the shared uploadUserDocumentFieldMapper.
        final String __typename = reader.d($responseFields[0]);
        final UploadUserDocument uploadUserDocument = reader.a($responseFields[1], new q_2.d<UploadUserDocument>() {
          @Override
          public UploadUserDocument read(q_2 reader) {
            return uploadUserDocumentFieldMapper.map(reader);
          }
        });
        return new Account(__typename, uploadUserDocument);
      }
    }
  }

  public static class UploadUserDocument {
    /**
     * Eight entries, used by position from 0 to 7; string fields are declared with n_2.f and
     * boolean fields with n_2.a, and Mapper reads them with reader.d and reader.b to match.
     */
    static final n_2[] $responseFields = {
      n_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      n_2.f("fileName", "fileName", null, false, Collections.emptyList()),
      n_2.f("teamCode", "teamCode", null, false, Collections.emptyList()),
      n_2.f("url", "url", null, false, Collections.emptyList()),
      n_2.a("isOwner", "isOwner", null, false, Collections.emptyList()),
      n_2.f("docUuid", "docUuid", null, false, Collections.emptyList()),
      n_2.a("isVisibleToCustomer", "isVisibleToCustomer", null, false, Collections.emptyList()),
      n_2.a("isVisibleToAllTeams", "isVisibleToAllTeams", null, false, Collections.emptyList())
    };

    final String __typename;

    final String fileName;

    final String teamCode;

    final String url;

    final boolean isOwner;

    final String docUuid;

    final boolean isVisibleToCustomer;

    final boolean isVisibleToAllTeams;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The five strings go through g_2.a; the three booleans are primitives, so they are stored
     * without a check.
     */
    public UploadUserDocument(String __typename, String fileName, String teamCode, String url,
        boolean isOwner, String docUuid, boolean isVisibleToCustomer,
        boolean isVisibleToAllTeams) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.fileName = g_2.a(fileName, "fileName == null");
      this.teamCode = g_2.a(teamCode, "teamCode == null");
      this.url = g_2.a(url, "url == null");
      this.isOwner = isOwner;
      this.docUuid = g_2.a(docUuid, "docUuid == null");
      this.isVisibleToCustomer = isVisibleToCustomer;
      this.isVisibleToAllTeams = isVisibleToAllTeams;
    }

    public String __typename() {
      return this.__typename;
    }

    public String fileName() {
      return this.fileName;
    }

    public String teamCode() {
      return this.teamCode;
    }

    public String url() {
      return this.url;
    }

    public boolean isOwner() {
      return this.isOwner;
    }

    public String docUuid() {
      return this.docUuid;
    }

    public boolean isVisibleToCustomer() {
      return this.isVisibleToCustomer;
    }

    public boolean isVisibleToAllTeams() {
      return this.isVisibleToAllTeams;
    }

    public p_2 marshaller() {
      return new p_2() {
        @Override
        public void marshal(r_2 writer) {
          // Writes every field in table order, using the same index for each field that Mapper
          // reads from.
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], fileName);
          writer.a($responseFields[2], teamCode);
          writer.a($responseFields[3], url);
          writer.a($responseFields[4], isOwner);
          writer.a($responseFields[5], docUuid);
          writer.a($responseFields[6], isVisibleToCustomer);
          writer.a($responseFields[7], isVisibleToAllTeams);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UploadUserDocument{"
          + "__typename=" + __typename + ", "
          + "fileName=" + fileName + ", "
          + "teamCode=" + teamCode + ", "
          + "url=" + url + ", "
          + "isOwner=" + isOwner + ", "
          + "docUuid=" + docUuid + ", "
          + "isVisibleToCustomer=" + isVisibleToCustomer + ", "
          + "isVisibleToAllTeams=" + isVisibleToAllTeams
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UploadUserDocument) {
        UploadUserDocumentMutation.UploadUserDocument that = (UploadUserDocumentMutation.UploadUserDocument) o;
        // All eight fields take part: strings are compared with equals and booleans with ==.
        return this.__typename.equals(that.__typename)
         && this.fileName.equals(that.fileName)
         && this.teamCode.equals(that.teamCode)
         && this.url.equals(that.url)
         && this.isOwner == that.isOwner
         && this.docUuid.equals(that.docUuid)
         && this.isVisibleToCustomer == that.isVisibleToCustomer
         && this.isVisibleToAllTeams == that.isVisibleToAllTeams;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight multiply-and-XOR rounds, one per field, in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fileName.hashCode();
        h *= 1000003;
        h ^= teamCode.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a flipped flag changes the
        // XOR result.
        h ^= Boolean.valueOf(isOwner).hashCode();
        h *= 1000003;
        h ^= docUuid.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isVisibleToCustomer).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isVisibleToAllTeams).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements o_2<UploadUserDocument> {
      @Override
      public UploadUserDocument map(q_2 reader) {
        // Each read uses the entry at its index, and the values are passed to the constructor in
        // that same order; a boolean and a string next to each other cannot be swapped without a
        // type error, but two adjacent strings can.
        final String __typename = reader.d($responseFields[0]);
        final String fileName = reader.d($responseFields[1]);
        final String teamCode = reader.d($responseFields[2]);
        final String url = reader.d($responseFields[3]);
        final boolean isOwner = reader.b($responseFields[4]);
        final String docUuid = reader.d($responseFields[5]);
        final boolean isVisibleToCustomer = reader.b($responseFields[6]);
        final boolean isVisibleToAllTeams = reader.b($responseFields[7]);
        return new UploadUserDocument(__typename, fileName, teamCode, url, isOwner, docUuid, isVisibleToCustomer, isVisibleToAllTeams);
      }
    }
  }
}
