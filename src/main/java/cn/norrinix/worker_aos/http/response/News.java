/*
 * A news entry holding a numeric platformConsultingId, a title, content and a creation time, all
 * exposed only through getters.
 */
package cn.norrinix.worker_aos.http.response;

public class News {
    private int platformConsultingId;
    private String title;
    private String content;
    private String createTime;

    public int getPlatformConsultingId() {
        return platformConsultingId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
