/*
 * Describes one stored file with its path, url, size, content type and isImg flag, plus paging and
 * audit fields.
 */
package net.fenvozo.android.libs.network.data.request;

public class FileResponse {


    public String id;
    public String name;
    public int pageNum;
    public int pageSize;
    public long size;
    public long createBy;
    public long updateBy;
    public long tenantId;
    public String contentType;
    public ParamsDTO params;
    public String path;
    public String url;
    public String createTime;
    public boolean isImg;
    public String source;

    public String remark;
    public String searchValue;
    public String beginTime;
    public String endTime;
    public String updateTime;
    public int delFlag;

    /**
     * Empty nested type for params; it has no fields.
     */
    public static class ParamsDTO {
    }
}
