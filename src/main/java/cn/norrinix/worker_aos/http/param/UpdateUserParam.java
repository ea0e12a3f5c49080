/*
 * Request body of a birthday string and an int sex, set only in the constructor.
 */
package cn.norrinix.worker_aos.http.param;

public class UpdateUserParam {
    private String birthday;
    private int sex;

    public UpdateUserParam(String birthday, int sex) {
        this.birthday = birthday;
        this.sex = sex;
    }
}
