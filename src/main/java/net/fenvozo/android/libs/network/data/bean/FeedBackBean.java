package net.fenvozo.android.libs.network.data.bean;

import java.util.List;

/**
 * A feedback entry; an empty replyContent means unanswered.
 */
public class FeedBackBean {
    public String content;
    public List<String> imageUrlList;
    public String createTime;
    /**
     * Both null and "" count as unanswered.
     */
    public String replyContent;
}
