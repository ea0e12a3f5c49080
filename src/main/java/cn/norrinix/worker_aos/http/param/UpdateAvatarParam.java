/*
 * Holds a single faceUrl string, set at construction and exposed through a getter and setter.
 */
package cn.norrinix.worker_aos.http.param;

public class UpdateAvatarParam {

    private String faceUrl;

    public UpdateAvatarParam(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
