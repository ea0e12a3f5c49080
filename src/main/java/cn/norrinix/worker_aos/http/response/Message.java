/*
 * A message record with id, title, content, status and creation time, as the fields are filled
 * from the reply.
 */
package cn.norrinix.worker_aos.http.response;

public class Message {
    private String mid;
    private String mtitle;
    private String mcontent;
    private int mstatus;
    private String createTime;

    public String getMid() {
        return mid;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getMcontent() {
        return mcontent;
    }

    public int getMstatus() {
        return mstatus;
    }

    /**
     * mstatus is the only field with a setter, so callers can change the status locally after
     * reading it.
     */
    public void setMstatus(int mstatus) {
        this.mstatus = mstatus;
    }

    public String getCreateTime() {
        return createTime;
    }
}
