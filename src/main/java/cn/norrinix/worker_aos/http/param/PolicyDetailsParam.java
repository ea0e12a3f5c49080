/*
 * Wraps one int, policiesRegulationsId, fixed by the constructor; getId and setId read and replace
 * it, so the accessor names differ from the field name.
 */
package cn.norrinix.worker_aos.http.param;

public class PolicyDetailsParam {

    private int policiesRegulationsId;

    public PolicyDetailsParam(int policiesRegulationsId) {
        this.policiesRegulationsId = policiesRegulationsId;
    }

    public int getId() {
        return policiesRegulationsId;
    }

    public void setId(int policiesRegulationsId) {
        this.policiesRegulationsId = policiesRegulationsId;
    }
}
