/*
 * Declares the backend calls as a Retrofit interface. Methods map to relative paths under app/,
 * except getAuthtaobao, which takes a full @Url. GET methods put their arguments in the query
 * string, and POST methods with arguments send them as a URL-encoded form. Calling a method only
 * builds a Call; nothing is sent until the caller executes or enqueues it. The three address
 * constants are read from system properties once, when the interface is initialized, and arguments
 * bind by position, so swapped same-typed arguments still compile but go out under the wrong
 * names.
 */
package cn.velbelor.app.remote;

import cn.velbelor.app.mvvm.data.bean.CommonBean;
import cn.velbelor.app.mvvm.data.bean.ExchangeDetailBean;
import cn.velbelor.app.mvvm.data.bean.PointsGoods;
import cn.velbelor.app.viewModel.*;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 后台接口。路径统一为 "app/方法名"：读数据用 GET + @Query，
 * 提交用户内容或改变状态的用 POST（有参数时为表单 @Field）。
 */
public interface ApiConfig {

    // 后台地址，来自设置 velbelor.api（默认本机）
    String BASE_URL = System.getProperty("velbelor.api", "http://localhost:8765/");
    // H5 页面根地址
    String HTML_URL1 = BASE_URL + "h5/";
    // 七牛上传地址，也是上传后图片地址的前缀，来自设置 velbelor.upload（默认本机）
    String UPLOAD_URL = System.getProperty("velbelor.upload", BASE_URL + "qiniu/");

    // ---- 启动 / 开关 ----
    @GET("app/getStartPageOnOff")
    Call<CodeModel2> getStartPageOnOff();

    /**
     * The launch and switch calls from here to posterOnOff take no arguments; each returns its own
     * reply model.
     */
    @GET("app/getStartPage")
    Call<startPageModel> getStartPage();

    @GET("app/getModuleonOffList")
    Call<ModuleOnoffModel> getModuleonOffList();

    @GET("app/getFindSwitchTBDetails")
    Call<FindSwitchModel> getFindSwitchTBDetails();

    @GET("app/getQiyuSwitchAuthOff")
    Call<TBAuthModel> getQiyuSwitchAuthOff();

    @GET("app/getTaoBaoAuthOff")
    Call<TBAuthModel> getTaoBaoAuthOff();

    @GET("app/posterOnOff")
    Call<PosterOffModel> posterOnOff();

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null registrationId sends
     * only platform and version; int parameters are always sent.
     */
    @GET("app/getVersion")
    Call<VersionModel> getVersion(@Query("platform") int platform, @Query("version") int version,
                                  @Query("registrationId") String registrationId);

    /**
     * Takes the same platform and version pair as getVersion, without the registration id.
     */
    @GET("app/getVersionData")
    Call<VersionData> getVersionData(@Query("platform") int platform, @Query("version") int version);

    // ---- 用户 / 登录 / 授权 ----
    @GET("app/getRefreshUserInfo")
    Call<UserInfo> getRefreshUserInfo();

    @FormUrlEncoded
    @POST("app/updateRegistId")
    Call<CodeModel> updateRegistId(@Field("userId") String userId, @Field("registrationId") String registrationId,
                                   @Field("type") String type);

    /**
     * Sends the phone number as a form field to request a code.
     */
    @FormUrlEncoded
    @POST("app/getCode")
    Call<CodeModel> getCode(@Field("phone") String phone);

    /**
     * Both phone-binding calls reply with NewTaskModel rather than CodeModel.
     */
    @FormUrlEncoded
    @POST("app/addphoneNumber")
    Call<NewTaskModel> addphoneNumber(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("app/pohoneToken")
    Call<NewTaskModel> pohoneToken(@Field("loginToken") String loginToken);

    // 手机号 + 短信验证码登录（没有账号时注册）
    @FormUrlEncoded
    @POST("app/phoneLogin")
    Call<UserInfo> phoneLogin(@Field("phone") String phone, @Field("code") String code);

    // 微信登录：微信授权的 code 换用户（没有账号时注册，带上安装时的邀请码、渠道）
    @FormUrlEncoded
    @POST("app/wxLogin")
    Call<UserInfo> wxLogin(@Field("code") String code, @Field("invitedCode") String invitedCode,
                           @Field("channelCode") String channelCode);

    @GET("app/getAuth")
    Call<CodeModel> getAuth();

    // 淘宝授权回调：完整地址为 BASE_URL + "app/taobao/authNew?..."
    @GET
    Call<CodeModel> getAuthtaobao(@Url String url);

    /**
     * This balance call names the user explicitly; getMineData below takes no user argument.
     */
    @GET("app/getBalance")
    Call<BalanceModel> getBalance(@Query("userId") String userId);

    // 我的页面的钱包：累计收入、即将到账、可提现
    @GET("app/getMineData")
    Call<BalanceModel> getMineData();

    // 登记 / 修改提现用的支付宝（验证码发到 phone）
    @FormUrlEncoded
    @POST("app/bindAlipay")
    Call<CodeModel> bindAlipay(@Field("userRealName") String userRealName, @Field("alipayAccount") String alipayAccount,
                               @Field("phone") String phone, @Field("code") String code);

    /**
     * pageSize comes before page here, in getRecordTelephone, getGoldRecord and getRedPacketList,
     * unlike most list calls in this interface.
     */
    @GET("app/getFindList")
    Call<SubsiModel> getFindList(@Query("pageSize") int pageSize, @Query("page") int page);

    @GET("app/getRecordTelephone")
    Call<RecordTelephoneModel> getRecordTelephone(@Query("pageSize") int pageSize, @Query("page") int page);

    @GET("app/getMerchant")
    Call<MerchantModel> getMerchant();

    // ---- 首页 ----
    @GET("app/getModule")
    Call<TransiitionModel> getModule(@Query("tableId") Integer tableId, @Query("jumpType") Integer jumpType,
                                     @Query("itemId") String itemId, @Query("picturePath") String picturePath);

    @GET("app/getAdvertisingList")
    Call<FreeBannerModel2> getAdvertisingList();

    @GET("app/getAdvertisingPopup")
    Call<AdvertisingPopupModel> getAdvertisingPopup();

    @GET("app/getClassify")
    Call<ClassifyModel> getClassify();

    /**
     * Arguments bind by position as platform, pageSize, typeId, page, then sort; four int
     * parameters in a row are easy to swap, and a null sort is left out of the query.
     */
    @GET("app/getClassifyGoodsList")
    Call<NewCommoDetailModel> getClassifyGoodsList(@Query("platform") int platform, @Query("pageSize") int pageSize,
                                                   @Query("typeId") int typeId, @Query("page") int page,
                                                   @Query("sort") String sort);

    @GET("app/getFloating")
    Call<FloatingModel> getFloating();

    @GET("app/getFreeList")
    Call<FreeBannerModel> getFreeList();

    @GET("app/getHDKHotKey")
    Call<HDKHotKeyModel> getHDKHotKey();

    @GET("app/getKingBkImage")
    Call<KingBkImageModel> getKingBkImage();

    @GET("app/getNotLoginRedMoney")
    Call<NotLoginRedMoneyModel> getNotLoginRedMoney();

    /**
     * pageSize is a long here, the only list call that takes one; it is sent as decimal text just
     * like the int values.
     */
    @GET("app/getPopupSearch")
    Call<NewCommoDetailModel> getPopupSearch(@Query("page") int page, @Query("pageSize") long pageSize,
                                             @Query("keyword") String keyword);

    @GET("app/getSearchGuessKeyword")
    Call<SearchGuessKeywordModel> getSearchGuessKeyword();

    /**
     * Sign status comes back as a CodeModel, whereas signToday further down returns a
     * SignTodayBean.
     */
    @GET("app/getSignStatus")
    Call<CodeModel> getSignStatus();

    @GET("app/getSuperClassify")
    Call<SuperSearchModel> getSuperClassify();

    @GET("app/getTrumpet")
    Call<TrumpetModel> getTrumpet();

    @GET("app/getWaterfallsFlow")
    Call<WaterfallsModel> getWaterfallsFlow();

    @GET("app/newReveal")
    Call<NewRevealModel> newReveal();

    // ---- 商品 ----
    @GET("app/getDetail")
    Call<NewCommoDetailModel> getDetail(@Query("itemId") String itemId);

    /**
     * Takes the same itemId query as getDetail but uses a different path.
     */
    @GET("app/getLimitedDetail")
    Call<NewCommoDetailModel> getLimitedDetail(@Query("itemId") String itemId);

    // 限时抢购：今天的场次，和一场的商品
    @GET("app/getTimePeriodList")
    Call<SyTimePeriodModel> getTimePeriodList();

    /**
     * periodTime selects one session and is sent as text.
     */
    @GET("app/getTimePeriodGoods")
    Call<SyTimePeriodGoodsModel> getTimePeriodGoods(@Query("periodTime") String periodTime);

    /**
     * searchId and goodsSign are strings and are dropped from the query when null; itemType is an
     * int and is always sent.
     */
    @GET("app/getJdAndPddItemIdDetail")
    Call<NewCommoDetailModel> getJdAndPddItemIdDetail(@Query("itemId") String itemId, @Query("itemType") int itemType,
                                                      @Query("searchId") String searchId,
                                                      @Query("goodsSign") String goodsSign);

    @GET("app/getParame")
    Call<ParameModel> getParame(@Query("itemId") String itemId, @Query("jumpType") int jumpType);

    /**
     * Two overloads share this path; three arguments select this one, and the four-argument one
     * below adds a type query.
     */
    @GET("app/getPrivilegeGoodsFreeItemId")
    Call<CodeModel> getPrivilegeGoodsFreeItemId(@Query("itemId") String itemId, @Query("jumpType") int jumpType,
                                                @Query("activityId") String activityId);

    /**
     * The argument order is itemId, jumpType, type, activityId.
     */
    @GET("app/getPrivilegeGoodsFreeItemId")
    Call<CodeModel> getPrivilegeGoodsFreeItemId(@Query("itemId") String itemId, @Query("jumpType") int jumpType,
                                                @Query("type") int type, @Query("activityId") String activityId);

    // ---- 主题列表（9.9包邮 / 今日爆款，moduleCode 即入口的 picturePath）/ 猜你喜欢 / 浏览足迹 ----
    @GET("app/getModuleClassify")
    Call<ClassifyModel> getModuleClassify(@Query("moduleCode") String moduleCode);

    /**
     * page comes before pageSize here, the reverse of getFindList.
     */
    @GET("app/getModuleGoodsList")
    Call<NewCommoDetailModel> getModuleGoodsList(@Query("moduleCode") String moduleCode, @Query("typeId") int typeId,
                                                 @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("app/getGuessLikeList")
    Call<NewCommoDetailModel> getGuessLikeList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("app/getHistoryList")
    Call<NewCommoDetailModel> getHistoryList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Records one viewed item as a POST, with the item id as a form field.
     */
    @FormUrlEncoded
    @POST("app/addHistory")
    Call<CodeModel> addHistory(@Field("itemId") String itemId);

    // itemIds 逗号分隔，空串为清空
    @FormUrlEncoded
    @POST("app/deleteHistory")
    Call<CodeModel> deleteHistory(@Field("itemIds") String itemIds);

    // ---- 收藏 ----
    @GET("app/getCollections")
    Call<CollectionModel> getCollections(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Despite its name this is a POST. goodsShopId is an int while the goods id, search id and
     * sign are strings, and Retrofit leaves null strings out of the form.
     */
    @FormUrlEncoded
    @POST("app/getDosCollection")
    Call<CollectModel> getDosCollection(@Field("goodsId") String goodsId, @Field("type") int type,
                                        @Field("goodsShopId") int goodsShopId, @Field("searchId") String searchId,
                                        @Field("goodsSign") String goodsSign);

    // 找相似：按商品名找相似的淘宝/天猫商品
    @GET("app/getSimilarGoods")
    Call<NewCommoDetailModel> getSimilarGoods(@Query("goodsName") String goodsName, @Query("page") int page,
                                              @Query("pageSize") int pageSize);

    // ---- 搜索（热词见 getHDKHotKey）----
    // searchType: 1 淘宝/天猫, 2 京东, 3 拼多多, 4 唯品会；sort 空为综合，
    // total_sales_des/asc、price_asc/des（拼多多 0 综合 6 销量 3/4 价格升/降）；hasCoupon 1 只看有券；fqcat 分类
    @GET("app/getSearchGoods")
    Call<NewCommoDetailModel> getSearchGoods(@Query("keyword") String keyword, @Query("searchType") int searchType,
                                             @Query("sort") String sort, @Query("hasCoupon") int hasCoupon,
                                             @Query("fqcat") String fqcat, @Query("page") int page,
                                             @Query("pageSize") int pageSize);

    // 超级搜索（全网省钱搜）：各平台一起，能省的钱（券 + 补贴）多的在前
    @GET("app/getSuperSearch")
    Call<NewCommoDetailModel> getSuperSearch(@Query("keyword") String keyword, @Query("fqcat") String fqcat,
                                             @Query("page") int page, @Query("pageSize") int pageSize);

    // ---- 免单 ----
    @GET("app/findAllGoodsFree")
    Call<FreeModel> findAllGoodsFree(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes no arguments; the countdown comes back in a CodeModel.
     */
    @GET("app/getFreeGoodsCountdown")
    Call<CodeModel> getFreeGoodsCountdown();

    /**
     * The user id is passed explicitly as a query value.
     */
    @GET("app/checkHaveBuy")
    Call<CodeModel> checkHaveBuy(@Query("userId") String userId);

    @GET("app/getBackRemindPopup")
    Call<BackFreeeModel> getBackRemindPopup();

    // ---- 反馈 ----
    @FormUrlEncoded
    @POST("app/getOpinion")
    Call<CodeModel> getOpinion(@Field("userId") String userId, @Field("content") String content,
                               @Field("images") String images);

    /**
     * type is sent as an int alongside the user id.
     */
    @GET("app/getFeedBackNum")
    Call<CodeModel> getFeedBackNum(@Query("userId") String userId, @Query("type") int type);

    /**
     * Takes no arguments; the token comes back inside a CodeModel.
     */
    @GET("app/getTokenByQiNiuYun")
    Call<CodeModel> getTokenByQiNiuYun();

    /**
     * Paged with page, then pageSize.
     */
    @GET("app/getOpinionList")
    Call<OpinionListModel> getOpinionList(@Query("page") int page, @Query("pageSize") int pageSize);

    // ---- 消息：type 0 全部, 1 活动, 2 收入（按类型取时该类记为已读）----
    @GET("app/getNewsList")
    Call<NewsModel> getNewsList(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * A POST with no parameters, so no form annotation is needed and the request carries no form
     * fields.
     */
    @POST("app/clearNews")
    Call<CodeModel> clearNews();

    // ---- 邀请 ----
    @GET("app/getInviteInfo")
    Call<InviteModel> getInviteInfo();

    /**
     * Shares InviteModel with getInviteInfo above.
     */
    @GET("app/getInviteShare")
    Call<InviteModel> getInviteShare();

    // ---- 签到 / 任务 ----
    @GET("app/signToday")
    Call<SignTodayBean> signToday();

    /**
     * Signing in is a bodiless POST, while reading today's state is the GET signToday.
     */
    @POST("app/sign")
    Call<TodaySignBean> sign();

    /**
     * The reminder type goes as a form string.
     */
    @FormUrlEncoded
    @POST("app/signOnOffRemind")
    Call<CommonModel> signOnOffRemind(@Field("type") String type);

    /**
     * These four task rewards are bodiless POSTs that differ only by path, and all reply with
     * TodaySignBean.
     */
    @POST("app/toTmallExchange")
    Call<TodaySignBean> toTmallExchange();

    @POST("app/editExchange")
    Call<TodaySignBean> editExchange();

    @POST("app/watchVideoExchange")
    Call<TodaySignBean> watchVideoExchange();

    @POST("app/addGroupExchange")
    Call<TodaySignBean> addGroupExchange();

    /**
     * Also a bodiless POST, replying with EveryDTaskModel.
     */
    @POST("app/getToWx")
    Call<EveryDTaskModel> getToWx();

    // ---- 金币明细 / 话费券 / 红包 ----
    @GET("app/getGoldRecord")
    Call<GoldRecordModel> getGoldRecord(@Query("pageSize") int pageSize, @Query("page") int page);

    /**
     * Unlike getRecordTelephone it takes no paging arguments, though both reply with
     * RecordTelephoneModel.
     */
    @GET("app/getTelephoneList")
    Call<RecordTelephoneModel> getTelephoneList();

    /**
     * Exchange and recharge both identify the entry by its int tableId; recharge also sends the
     * target phone number.
     */
    @FormUrlEncoded
    @POST("app/exchangeTelephone")
    Call<CommonModel> exchangeTelephone(@Field("tableId") int tableId);

    @FormUrlEncoded
    @POST("app/rechargeTelephone")
    Call<CommonModel> rechargeTelephone(@Field("tableId") int tableId, @Field("phone") String phone);

    /**
     * Task list and claim: receiveRedTask sends the chosen task's tableId as a form field.
     */
    @GET("app/getRedTaskList")
    Call<RedPacketModel> getRedTaskList();

    @FormUrlEncoded
    @POST("app/receiveRedTask")
    Call<CommonModel> receiveRedTask(@Field("tableId") int tableId);

    // 第一次打开红包任务页送新人红包（data 为空则没有）
    @POST("app/viewRedTask")
    Call<TodaySignBean> viewRedTask();

    // status: -1 全部, 0 可使用
    @GET("app/getRedPacketList")
    Call<RedPacketModel> getRedPacketList(@Query("status") int status, @Query("pageSize") int pageSize,
                                          @Query("page") int page);

    /**
     * Uses one red packet by its tableId; exchangeRedCode below sends a code string instead.
     */
    @FormUrlEncoded
    @POST("app/useRedPacket")
    Call<CommonModel> useRedPacket(@Field("tableId") int tableId);

    @FormUrlEncoded
    @POST("app/exchangeRedCode")
    Call<CommonModel> exchangeRedCode(@Field("code") String code);

    // ---- 订单 / 收益 / 提现 ----
    // orderStatus: 0000 全部, 12 即将到账, 21 入账中, 3 已到账, 13 无效
    @GET("app/getOrderList")
    Call<MyOrderModel> getOrderList(@Query("orderStatus") String orderStatus, @Query("page") int page,
                                    @Query("pageSize") int pageSize);

    /**
     * Confirm and delete each act on one order, sent as the orderId form field.
     */
    @FormUrlEncoded
    @POST("app/confirmOrder")
    Call<CommonModel> confirmOrder(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("app/deleteOrder")
    Call<CommonModel> deleteOrder(@Field("orderId") String orderId);

    // type: 0 现金明细, 1 金币明细
    @GET("app/getIncomeDetails")
    Call<IncomeDetailsModel> getIncomeDetails(@Query("type") int type, @Query("page") int page,
                                              @Query("pageSize") int pageSize);

    /**
     * Withdrawal history uses the same SubsiModel reply type as getFindList.
     */
    @GET("app/getWithdrawList")
    Call<SubsiModel> getWithdrawList(@Query("page") int page, @Query("pageSize") int pageSize);

    // 提现申请，data 为提现后的余额
    @FormUrlEncoded
    @POST("app/withdraw")
    Call<CodeModel> withdraw(@Field("amount") String amount);

    // ---- 找回订单、团队、微信提现、赚钱账户 ----
    @GET("app/searchOrder")
    Call<SearchOrderModel> searchOrder(@Query("orderId") String orderId);

    // 领取找回订单的补贴
    @FormUrlEncoded
    @POST("app/claimSubsidy")
    Call<CommonModel> claimSubsidy(@Field("orderId") String orderId);

    /**
     * Team members, paged with page, then pageSize.
     */
    @GET("app/getMyTeam")
    Call<TeamModel> getMyTeam(@Query("page") int page, @Query("pageSize") int pageSize);

    // tkStatus 同我的收入；fanliMoney 为我的提成
    @GET("app/getTeamOrderList")
    Call<MyOrderModel> getTeamOrderList(@Query("tkStatus") String tkStatus, @Query("page") int page,
                                        @Query("pageSize") int pageSize);

    /**
     * Neither of these two calls takes arguments.
     */
    @GET("app/getWithdrawAmounts")
    Call<WithdrawAmountModel> getWithdrawAmounts();

    @GET("app/getMoneyAccount")
    Call<AccountModel> getMoneyAccount();

    // ---- 积分兑换：余额、兑换码、积分商品、积分明细 ----
    @GET("app/getUserPoints")
    Call<CommonBean> getUserPoints();

    /**
     * The code goes as a form field; PointsExchangeVM.exchangePoints calls this.
     */
    @FormUrlEncoded
    @POST("app/exchangePointsCode")
    Call<CodeModel> exchangePointsCode(@Field("code") String code);

    /**
     * Called by PointsExchangeVM.requestGoodsList, which passes page and pageSize in this order.
     */
    @GET("app/getPointsGoodsList")
    Call<PointsGoods> getPointsGoodsList(@Query("page") int page, @Query("pageSize") int pageSize);

    // data 为下单链接
    @FormUrlEncoded
    @POST("app/exchangePointsGoods")
    Call<CodeModel> exchangePointsGoods(@Field("goodsId") String goodsId);

    /**
     * Called by ExchangeDetailVM.requestPointListData with page and pageSize in the same order.
     */
    @GET("app/getPointsRecord")
    Call<ExchangeDetailBean> getPointsRecord(@Query("page") int page, @Query("pageSize") int pageSize);
}
