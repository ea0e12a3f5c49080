/*
 * Request body of a message mid and an mstatus value, set only in the constructor.
 */
package cn.norrinix.worker_aos.http.param;

public class ReadMessageParam {
    private String mid;
    private int mstatus;

    public ReadMessageParam(String mid, int mstatus) {
        this.mid = mid;
        this.mstatus = mstatus;
    }
}
