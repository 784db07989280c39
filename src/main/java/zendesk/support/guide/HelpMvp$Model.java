/*
 * Model contract for loading help content, with each result delivered through a callback instead
 * of a return value.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {
    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labelNames, ZendeskCallback<List<HelpItem>> callback);

    /**
     * Loads the articles for one section item, typed as ArticleItem rather than the broader
     * HelpItem list of getArticles.
     */
    void getArticlesForSection(SectionItem sectionItem, String[] labelNames, ZendeskCallback<List<ArticleItem>> callback);
}
