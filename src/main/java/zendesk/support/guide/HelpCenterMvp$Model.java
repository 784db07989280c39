package zendesk.support.guide;

import j.r.d.f_2;

import java.util.List;

import zendesk.support.SearchArticle;
import zendesk.support.SupportSdkSettings;

public interface HelpCenterMvp$Model {
    void getSettings(f_2<SupportSdkSettings> callback);

    /**
     * Returns nothing, so matching articles can only reach the caller through the last argument.
     */
    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] labelNames, f_2<List<SearchArticle>> callback);
}
