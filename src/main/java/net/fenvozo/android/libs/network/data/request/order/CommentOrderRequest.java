/*
 * One review submission for an order, holding a Comment for each reviewed item in commentList.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.util.List;

public class CommentOrderRequest {
    /**
     * //订单编号
     */
    public String orderNo;

    /**
     * 评论列表
     */
    public List<Comment> commentList;

    /**
     * Every field is a String, so star counts, entity types and flags all travel as text, for
     * example starNumber "5" and entityType "0"; convert before comparing them as numbers.
     */
    public static class Comment {
        /**
         * 商品id
         */
        public String entityId;

        /**
         * 星级数量
         */
        public String starNumber;

        /**
         * 评论实体类型（0商品 1文章）
         */
        public String entityType;

        /**
         * 被回复人id
         */
        public String replyTo;

        /**
         * 是否匿名用户
         */
        public String anonymousFlag;

        /**
         * 绑定实体作者
         */
        public String entityAuthorId;

        /**
         * 评论内容
         */
        public String commentContent;

        /**
         * 父级评论id
         */
        public String parentId;
    }
}
