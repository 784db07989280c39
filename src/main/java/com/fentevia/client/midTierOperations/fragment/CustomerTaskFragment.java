/*
 * Holds the fields shared by the five task types: creation time, creator, start and optional end
 * dates, resource URI, task type and user, kept as an immutable value. Mapper reads the eight
 * RESPONSE_FIELDS entries by index, casts the custom-typed ones to joda DateTime or LocalDate, and
 * turns the raw type string into a CustomerTaskType through safeValueOf. marshaller writes the
 * same entries back and turns the enum into its rawValue. CreateGoalTaskFragment embeds this
 * fragment through its Fragments holder, gated by POSSIBLE_TYPES here.
 */
package com.fentevia.client.midTierOperations.fragment;

import com.fentevia.client.midTierOperations.type.CustomType;
import com.fentevia.client.midTierOperations.type.CustomerTaskType;

import j.a.a.j.GraphqlFragment;
import j.a.a.j.ResponseField;
import j.a.a.j.ResponseFieldMapper;
import j.a.a.j.ResponseFieldMarshaller;
import j.a.a.j.ResponseReader;
import j.a.a.j.ResponseWriter;
import j.a.a.j.u.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class CustomerTaskFragment implements GraphqlFragment {
    public static final String FRAGMENT_DEFINITION = "fragment CustomerTaskFragment on CustomerTask {\n  __typename\n  created\n  creator\n  endDate\n  resourceUri\n  startDate\n  type\n  user\n}";
    /**
     * Entries 1, 3 and 5 are built with CustomType.DATETIME or CustomType.DATE, and these are the
     * ones Mapper and marshaller cast to ResponseField.CustomTypeField. endDate's entry is the
     * only one given true as the fourth argument, and endDate is the only field that may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.f("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("created", "created", null, false, CustomType.DATETIME, Collections.emptyList()), ResponseField.f("creator", "creator", null, false, Collections.emptyList()), ResponseField.a("endDate", "endDate", null, true, CustomType.DATE, Collections.emptyList()), ResponseField.f("resourceUri", "resourceUri", null, false, Collections.emptyList()), ResponseField.a("startDate", "startDate", null, false, CustomType.DATE, Collections.emptyList()), ResponseField.f("type", "type", null, false, Collections.emptyList()), ResponseField.f("user", "user", null, false, Collections.emptyList())};
    /**
     * Five concrete task type names. CreateGoalTaskFragment.Fragments.Mapper maps this fragment
     * only when the response's type is in this list.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"MetricTask", "BookConsultationTask", "BooleanTask", "CreateGoalTask", "ProgramUnitInstanceTask"}));
    private transient volatile int hashCodeValue;
    private transient volatile boolean hashCodeMemoized;
    private transient volatile String toStringValue;
    final String __typename;
    final DateTime created;
    final String creator;
    final LocalDate endDate;
    final String resourceUri;
    final LocalDate startDate;
    final CustomerTaskType type;
    final String user;

    public static final class Mapper implements ResponseFieldMapper<CustomerTaskFragment> {
        @Override
        public CustomerTaskFragment map(ResponseReader responseReader) {
            String typename = responseReader.d(CustomerTaskFragment.RESPONSE_FIELDS[0]);
            // The cast to CustomTypeField succeeds only if entry 1 was built as one. The result is
            // cast to DateTime, matching the DATETIME custom type given for that entry.
            DateTime created = (DateTime) responseReader.a((ResponseField.CustomTypeField) CustomerTaskFragment.RESPONSE_FIELDS[1]);
            String creator = responseReader.d(CustomerTaskFragment.RESPONSE_FIELDS[2]);
            LocalDate endDate = (LocalDate) responseReader.a((ResponseField.CustomTypeField) CustomerTaskFragment.RESPONSE_FIELDS[3]);
            String resourceUri = responseReader.d(CustomerTaskFragment.RESPONSE_FIELDS[4]);
            LocalDate startDate = (LocalDate) responseReader.a((ResponseField.CustomTypeField) CustomerTaskFragment.RESPONSE_FIELDS[5]);
            String rawType = responseReader.d(CustomerTaskFragment.RESPONSE_FIELDS[6]);
            // A missing type string gives null without calling safeValueOf. That null then reaches
            // the constructor check that carries the "type == null" message. The user value is
            // read last, as entry 7.
            return new CustomerTaskFragment(typename, created, creator, endDate, resourceUri, startDate, rawType != null ? CustomerTaskType.safeValueOf(rawType) : null, responseReader.d(CustomerTaskFragment.RESPONSE_FIELDS[7]));
        }
    }

    public CustomerTaskFragment(String typename, DateTime created, String creator, LocalDate endDate, String resourceUri, LocalDate startDate, CustomerTaskType type, String user) {
        Utils.a(typename, "__typename == null");
        this.__typename = (String) typename;
        Utils.a(created, "created == null");
        this.created = (DateTime) created;
        Utils.a(creator, "creator == null");
        this.creator = (String) creator;
        // endDate is the one reference stored without a check. Every other reference field passes
        // through the null check first.
        this.endDate = endDate;
        Utils.a(resourceUri, "resourceUri == null");
        this.resourceUri = (String) resourceUri;
        Utils.a(startDate, "startDate == null");
        this.startDate = (LocalDate) startDate;
        Utils.a(type, "type == null");
        this.type = (CustomerTaskType) type;
        Utils.a(user, "user == null");
        this.user = (String) user;
    }

    public String __typename() {
        return this.__typename;
    }

    public DateTime created() {
        return this.created;
    }

    public String creator() {
        return this.creator;
    }

    public LocalDate endDate() {
        return this.endDate;
    }

    public String resourceUri() {
        return this.resourceUri;
    }

    public LocalDate startDate() {
        return this.startDate;
    }

    public CustomerTaskType type() {
        return this.type;
    }

    public String user() {
        return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.a(CustomerTaskFragment.RESPONSE_FIELDS[0], CustomerTaskFragment.this.__typename);
                writer.a((ResponseField.CustomTypeField) CustomerTaskFragment.RESPONSE_FIELDS[1], CustomerTaskFragment.this.created);
                writer.a(CustomerTaskFragment.RESPONSE_FIELDS[2], CustomerTaskFragment.this.creator);
                writer.a((ResponseField.CustomTypeField) CustomerTaskFragment.RESPONSE_FIELDS[3], CustomerTaskFragment.this.endDate);
                writer.a(CustomerTaskFragment.RESPONSE_FIELDS[4], CustomerTaskFragment.this.resourceUri);
                writer.a((ResponseField.CustomTypeField) CustomerTaskFragment.RESPONSE_FIELDS[5], CustomerTaskFragment.this.startDate);
                // rawValue() is called on type directly, which relies on the constructor check. It
                // writes the enum back as its raw string, the reverse of safeValueOf in Mapper.
                writer.a(CustomerTaskFragment.RESPONSE_FIELDS[6], CustomerTaskFragment.this.type.rawValue());
                writer.a(CustomerTaskFragment.RESPONSE_FIELDS[7], CustomerTaskFragment.this.user);
            }
        };
    }

    @Override
    public String toString() {
        if (this.toStringValue == null) {
            this.toStringValue = "CustomerTaskFragment{__typename=" + this.__typename + ", created=" + this.created + ", creator=" + this.creator + ", endDate=" + this.endDate + ", resourceUri=" + this.resourceUri + ", startDate=" + this.startDate + ", type=" + this.type + ", user=" + this.user + "}";
        }
        return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerTaskFragment) {
            CustomerTaskFragment that = (CustomerTaskFragment) o;
            // endDate is the only term compared null-aware. The other seven fields are compared
            // with equals directly, relying on the constructor checks.
            if (this.__typename.equals(that.__typename) && this.created.equals(that.created) && this.creator.equals(that.creator) && (this.endDate != null ? this.endDate.equals(that.endDate) : that.endDate == null) && this.resourceUri.equals(that.resourceUri) && this.startDate.equals(that.startDate) && this.type.equals(that.type) && this.user.equals(that.user)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // The hash is split over two statements. h2 folds in the first four fields, then the
            // next statement continues the same multiply-by-1000003-and-XOR chain over the other
            // four, so the result matches a single eight-step chain. A null endDate contributes 0.
            int h2 = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.created.hashCode()) * 1000003) ^ this.creator.hashCode()) * 1000003) ^ (this.endDate == null ? 0 : this.endDate.hashCode());
            this.hashCodeValue = (((((((h2 * 1000003) ^ this.resourceUri.hashCode()) * 1000003) ^ this.startDate.hashCode()) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.user.hashCode();
            this.hashCodeMemoized = true;
        }
        return this.hashCodeValue;
    }
}
