/*
 * One comment with its counters and flags; replies nest as a list of the same type, so a thread
 * forms a tree of AppraiseBean objects.
 */
package net.fenvozo.android.libs.network.data.request.comment;

import java.util.List;

public class AppraiseBean {

    public String updateTime;

    public String commentContent;

    /**
     * Most flags are ints, while likeFlag and authorFlag are booleans.
     */
    public int showFlag;

    public int id;

    public int hotCount;

    public int parentId;

    public String createByPhonenumber;

    public int replyTo;

    public String createByNickName;

    public String createTime;

    public int entityType;

    public boolean likeFlag;

    public int likeCount;

    public int updateBy;

    public int currentUserFlag;

    public int delFlag;

    public String replyToNickName;

    public int starNumber;

    public int entityId;

    public int entityAuthorId;

    public int createBy;

    public String avatar;

    public int currentLikeCount;

    public List<AppraiseBean> commentReplyList;

    public boolean authorFlag;

    public int anonymousFlag;
}
