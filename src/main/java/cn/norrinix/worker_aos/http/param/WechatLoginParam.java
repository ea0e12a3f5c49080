/*
 * Builds a login request from a type string and a nested AuthData holding openId and autoRegister.
 * The constructors take every field at once, and the setters can replace any of them afterwards.
 */
package cn.norrinix.worker_aos.http.param;

public class WechatLoginParam {

    private String type;

    private AuthData authData;

    public WechatLoginParam(String type, AuthData authData) {
        this.type = type;
        this.authData = authData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AuthData getAuthData() {
        return authData;
    }

    public void setAuthData(AuthData authData) {
        this.authData = authData;
    }

    /**
     * Static, so an AuthData can be built on its own first and then passed into the outer
     * constructor.
     */
    public static class AuthData {

        private String openId;
        /**
         * autoRegister is a String rather than a boolean, so its value is carried exactly as the
         * caller gives it.
         */
        private String autoRegister;

        public AuthData(String openId, String autoRegister) {
            this.openId = openId;
            this.autoRegister = autoRegister;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getAutoRegister() {
            return autoRegister;
        }

        public void setAutoRegister(String autoRegister) {
            this.autoRegister = autoRegister;
        }
    }
}
