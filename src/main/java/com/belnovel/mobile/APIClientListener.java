package com.belnovel.mobile;

import com.belnovel.mobile.record.Record;

import java.util.List;

/**
 * Receives the server's answers to record uploads and deletions.
 */
interface APIClientListener {
    void deleteRecordResponse(ServerResponse serverResponse);

    void multiRecordResponse(List<Record> records, List<ServerResponse> serverResponse);

    void recordResponse(Record record, ServerResponse serverResponse);
}
