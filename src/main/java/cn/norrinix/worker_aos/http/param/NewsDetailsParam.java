/*
 * Carries one int, platformConsultingId, set by the constructor and readable or replaceable
 * through its getter and setter as a request parameter.
 */
package cn.norrinix.worker_aos.http.param;

public class NewsDetailsParam {

    private int platformConsultingId;

    public NewsDetailsParam(int platformConsultingId) {
        this.platformConsultingId = platformConsultingId;
    }

    public int getPlatformConsultingId() {
        return platformConsultingId;
    }

    public void setPlatformConsultingId(int platformConsultingId) {
        this.platformConsultingId = platformConsultingId;
    }
}
