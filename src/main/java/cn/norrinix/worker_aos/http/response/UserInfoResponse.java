/*
 * Holds the signed-in worker's profile as parsed from a server answer; only sex and birthday have
 * setters, so those two can be changed in place after parsing while the rest stay as received.
 */
package cn.norrinix.worker_aos.http.response;

public class UserInfoResponse {
    private String faceUrl;
    private String operatorsName;
    private int sex;
    private String birthday;
    private String groupLeaderName;
    private String phone;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getOperatorsName() {
        return operatorsName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGroupLeaderName() {
        return groupLeaderName;
    }

    public String getPhone() {
        return phone;
    }
}
