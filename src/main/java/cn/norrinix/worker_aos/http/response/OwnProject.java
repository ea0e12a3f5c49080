/*
 * Holds the name, number and job of one project as strings, read through getters only; there are
 * no setters.
 */
package cn.norrinix.worker_aos.http.response;

/**
 * One project of the signed-in worker.
 */
public class OwnProject {
    private String projectName;
    private String projectNum;
    private String projectJob;

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNum() {
        return projectNum;
    }

    public String getProjectJob() {
        return projectJob;
    }
}
