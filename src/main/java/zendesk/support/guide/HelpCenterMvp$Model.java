/*
 * Model contract for help-center search, delivering SDK settings and article search results
 * asynchronously through callbacks.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.SearchArticle;
import zendesk.support.SupportSdkSettings;

public interface HelpCenterMvp$Model {
    void getSettings(ZendeskCallback<SupportSdkSettings> callback);

    /**
     * Category ids, section ids and label names are passed alongside the query text.
     */
    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labelNames, ZendeskCallback<List<SearchArticle>> callback);
}
