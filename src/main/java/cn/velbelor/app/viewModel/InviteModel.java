/*
 * Status and message wrap one DataBean holding an invite count, money Strings, share texts, a
 * notice list and a friend list. FriendBean is declared beside DataBean rather than inside it, so
 * it is named InviteModel.FriendBean. Nothing here has setters; unset lists stay null, so check
 * them before iterating.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 邀请页：邀请统计、播报、好友列表；分享内容
public class InviteModel {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int invitedNum;
        private String comingMoney, withdrawable, shareTitle, shareDesc, shareUrl;
        private List<String> notices;
        private List<FriendBean> friends;

        public int getInvitedNum() { return invitedNum; }
        public String getComingMoney() { return comingMoney; }
        public String getWithdrawable() { return withdrawable; }
        public String getShareTitle() { return shareTitle; }
        public String getShareDesc() { return shareDesc; }
        public String getShareUrl() { return shareUrl; }
        public List<String> getNotices() { return notices; }
        public List<FriendBean> getFriends() { return friends; }
    }

    public static class FriendBean {
        private String userName, reward;
        /**
         * createTime is a primitive long, so a friend entry without it reads 0.
         */
        private long createTime;

        public String getUserName() { return userName; }
        public String getReward() { return reward; }
        public long getCreateTime() { return createTime; }
    }
}
