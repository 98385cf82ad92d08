/*
 * Submits comments for one order, each list entry describing one comment with its target entity
 * and rating.
 */
package net.fenvozo.android.libs.network.data.request.comment;

import java.util.List;

public class CommentAddRequest {

    public String orderNo;
    public List<CommentListDTO> commentList;

    public static class CommentListDTO {

        public String commentContent;
        /**
         * All fields are boxed, so optional values that are not set stay null rather than zero.
         */
        public Long entityId;
        public Long entityAuthorId;//被评论实体作者用户id
        public Integer entityType;//被评论实体类型-1:商品评论
        public Integer starNumber;//（非必填）评分 1-5
        public Long parentId;//（非必填）,评论发起者的评论id（默认0）
        public Long replyTo;//（非必填） ，回复子评论id（默认0）
        public Integer anonymousFlag;

    }
}
