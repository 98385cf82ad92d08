/*
 * One page of comments, whose rows are untyped Objects.
 */
package net.fenvozo.android.libs.network.data.request.comment;

import java.util.List;

public class CommentListResponse {

    public int total;
    public int totalPage;
    public List<Object> rows;
}
