/*
 * Holds the logged-in user's profile from one response: status plus data with ids, the token,
 * names, avatar, two account fields, relationName and two int authorization markers. Every field
 * is read through getters only, so changing the user means replacing the whole object.
 */
package cn.velbelor.app.viewModel;

// 登录用户信息
public class UserInfo {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * userId and token sit in the same object as the profile fields, so any copy of this
         * DataBean also carries the token.
         */
        private String userId, token, userName, userRealName, userImgUrl, alipayAccount, alipayPhoneNumber;
        private String relationName;
        private int userTaobaoAuthorization, userWechatAuthorization;

        public String getUserId() { return userId; }
        public String getToken() { return token; }
        public String getUserName() { return userName; }
        public String getUserRealName() { return userRealName; }
        public String getUserImgUrl() { return userImgUrl; }
        public String getAlipayAccount() { return alipayAccount; }
        public String getAlipayPhoneNumber() { return alipayPhoneNumber; }
        public String getRelationName() { return relationName; }
        public int getUserTaobaoAuthorization() { return userTaobaoAuthorization; }
        public int getUserWechatAuthorization() { return userWechatAuthorization; }
    }
}
