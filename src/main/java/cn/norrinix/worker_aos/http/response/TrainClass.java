package cn.norrinix.worker_aos.http.response;

/**
 * One class of a training; files is the path of its video.
 */
public class TrainClass {
    private String title;
    private String createTime;
    private String files;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFiles() {
        return files;
    }
}
