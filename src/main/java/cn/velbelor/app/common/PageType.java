/*
 * Enumerates the app's screens, and each constant carries the title text for that screen. Most
 * titles come from string resources fetched through the application context. The rest are literal
 * strings written in the enum itself. The title field can be changed at runtime, so the enum also
 * acts as shared, process-wide state.
 */
package cn.velbelor.app.common;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;

public enum PageType {
    /*整合枚举*/
    WITHDRAW(MyApplication.getContext().getString(R.string.mine_withdraw)),//提现
    SETTING(MyApplication.getContext().getString(R.string.mine_setting)),//设置
    TEAM(MyApplication.getContext().getString(R.string.mine_team)),//我的团队页面
    ACCUMULATE(MyApplication.getContext().getString(R.string.mine_accumulate)),//我的累计
    TEAMORDER(MyApplication.getContext().getString(R.string.funs_contribution)),//团队订单
    MYORDER(MyApplication.getContext().getString(R.string.mine_my_order)),//我的订单
    MYINCOME(MyApplication.getContext().getString(R.string.mine_my_income)),//我的收入
    COMMDETAIL(MyApplication.getContext().getString(R.string.comm_detail)),//佣金明细
    ALIPAY(MyApplication.getContext().getString(R.string.mine_alipay)),//提现到支付宝
    MALIPAY(MyApplication.getContext().getString(R.string.mine_malipay)),//提现到支付宝的提现明细
    WITHDRAWDETAIL(MyApplication.getContext().getString(R.string.mine_withdraw_detail)),//提现明细
    AGREEMENT(MyApplication.getContext().getString(R.string.mine_agreement)),//用户协议

    FRIENDS(MyApplication.getContext().getString(R.string.friends)),
    AUTHORIZATION(MyApplication.getContext().getString(R.string.authorization)),
    ACTION(MyApplication.getContext().getString(R.string.action)),
    /**
     * Literal titles like this one skip the resource lookup, so they show the same text in every
     * locale.
     */
    VIDEO("省钱秘笈"),
    SERVICE(MyApplication.getContext().getString(R.string.my_service)),
    ABOUTUS(MyApplication.getContext().getString(R.string.about_us)),

    SUBSIDY("补贴须知"),
    FREE("新人0元购"),

    INCOMING("入账中"),
    FEEDBACK("意见反馈"),
    MYFEEDBACK("我的反馈"),
    REDBAG("我的红包"),
    BINDPHONE("绑定手机号"),
    BINDPHONE1("修改手机号"),
    MONEYACCOUNT("赚钱账户"),
    NEWSACTION("活动消息"),
    INCOME("收入消息"),
    WECHATWIRTHDRAW("微信提现"),
    WECHATDETAIL("提现记录"),
    EARNING("收益明细"),
    ATTENTION("关注公众号提现"),

    //相似优惠商品
    FIND_SIMILAR("相似优惠商品"),
    //商家合作
    MERCHANT("商家合作"),
    DAYTASK("每日任务"),
    GOLDDETAIL("明细"),
    NEWSIGN("签到"),
    FORRECORD("兑换记录"),
    CREATSHARE("创建分享"),
    CONFIRMPHONE("确认充值"),
    SUBSUDY("补贴明细"),

    /**
     * Its title is the empty string.
     */
    NULL(""),

    PERMISSION("权限管理"),
    DUIREDPACKET("兑换红包");

    /**
     * Not final: each constant is a single shared instance, so setTitle on, say, FEEDBACK changes
     * the title every later caller of getTitle sees.
     */
    private String title;

    PageType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
