/*
 * Records which survey question groups have been seen, as a set of group resource URIs stored
 * under one key through StorageHelper.
 */
package com.fentevia.client.manager;

import com.fentevia.client.model.SurveyQuestionGroup;
import com.fentevia.client.persistence.disk.StorageHelper;

import com.github.pwittchen.prefser.library.rx2.TypeToken;

import java.util.HashSet;
import java.util.Set;

public class SurveyStorageManager {

    private static final String GROUPS_SEEN_KEY = "groups-seen";

    /**
     * Set by SurveyStorageManager_MembersInjector; it is null until then.
     */
    StorageHelper storageHelper;

    /**
     * Reads the whole set, adds the URI and writes the whole set back; adding a URI that is
     * already present leaves the set unchanged.
     */
    void addToGroupsSeen(SurveyQuestionGroup group) {
        Set<String> groupIds = getGroupsSeen();
        groupIds.add(group.getResourceURI());
        storageHelper.put(GROUPS_SEEN_KEY, groupIds);
    }

    Set<String> getGroupsSeen() {
        return storageHelper.get(GROUPS_SEEN_KEY, new TypeToken<Set<String>>(){}, new HashSet<>());
    }

}
