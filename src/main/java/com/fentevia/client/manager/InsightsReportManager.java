/*
 * Keeps insights reports in an in-memory map keyed by each report's resource URI. Adding a report
 * whose URI is already present replaces the earlier report, and looking up an unknown URI returns
 * null.
 */
package com.fentevia.client.manager;

import com.fentevia.client.model.InsightsReport;

import java.util.HashMap;
import java.util.Map;

public class InsightsReportManager extends BaseManager {

    Map<String, InsightsReport> reportsByResourceURI;

    public InsightsReportManager() {
        reportsByResourceURI = new HashMap<>();
    }

    public void addReport(InsightsReport insightsReport) {
        reportsByResourceURI.put(insightsReport.getResourceURI(), insightsReport);
    }

    public InsightsReport getByResourceURI(String reportURI) {
        return reportsByResourceURI.get(reportURI);
    }
}
