/*
 * Paged comment query with nullable filters by entity, parent, id, visibility and user.
 */
package net.fenvozo.android.libs.network.data.request.comment;

import java.util.List;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class CommentListRequest extends PageRequest {


    public Long entityId;
    public Integer entityType;
    public Long parentId;
    public Long id;
    public Integer showFlag;
    public Long userId;


    /**
     * Static but not final, so any code can reassign these values.
     */
    public static int ENTITY_GOODS = 1;
    public static int ENTITY_STATION = 2;

    public List<Integer> entityIdList;

    public Long commentId;
}
