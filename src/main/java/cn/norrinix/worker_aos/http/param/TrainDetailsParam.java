/*
 * Request body carrying only the numeric trainId, set in the constructor.
 */
package cn.norrinix.worker_aos.http.param;

public class TrainDetailsParam {
    private int trainId;

    public TrainDetailsParam(int trainId) {
        this.trainId = trainId;
    }
}
