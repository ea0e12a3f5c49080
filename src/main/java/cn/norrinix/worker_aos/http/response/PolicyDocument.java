/*
 * A policy entry with a numeric policiesRegulationsId, a title and a content string, exposed only
 * through getters.
 */
package cn.norrinix.worker_aos.http.response;

public class PolicyDocument {
    private int policiesRegulationsId;
    private String title;
    private String content;

    public int getPoliciesRegulationsId() {
        return policiesRegulationsId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
