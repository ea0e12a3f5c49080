/*
 * Holds one training as parsed from a server answer: its id, title, picture address and link, read
 * through getters only.
 */
package cn.norrinix.worker_aos.http.response;

public class Train {
    private int trainId;
    private String title;
    private String pictures;
    private String trainLink;

    public int getTrainId() {
        return trainId;
    }

    public String getTitle() {
        return title;
    }

    public String getPictures() {
        return pictures;
    }

    public String getTrainLink() {
        return trainLink;
    }
}
