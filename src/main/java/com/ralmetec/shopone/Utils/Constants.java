/*
 * Holds the server endpoint strings used by the app's network calls, plus a few user values read
 * from saved config. Nearly every endpoint is BASE_SERVER followed by a controller and action
 * path, so moving the backend mostly means changing the base strings; the few addresses written
 * out in full must be edited on their own. Some names map to the same address: URL_LOGIN_LOGIN and
 * TelCodeLogin, TSGGNEWS and GetNewsDetail, DelMallNewAddr and AddressDel. The final string fields
 * are compile-time constants, while the user fields at the end are mutable and are filled from
 * SpUtil when the class initializes.
 */
package com.ralmetec.shopone.Utils;

public class Constants {

    /**
     * This is a compile-time constant, so javac copies its value, and every endpoint built from
     * it, into the calling classes; after editing it those callers must be rebuilt. It ends with a
     * slash, so appended paths start without one. For example, URL_IMAGE_CODE is this prefix plus
     * common/GetValidateCode.
     */
    public static final String BASE_SERVER = "https://shop.example/QT/";
    /**
     * Host root without the QT segment that BASE_SERVER adds; no constant in this class is built
     * from it.
     */
    public static final String BASE_IMG_URl = "https://shop.example/";


    /**
     * Prefix for page addresses rather than API calls; HELP appends help.html to it.
     */
    public static final String BASE_WEB = "https://shop.example/PluginView/Qt/phone/1/";
    /**
     * Sent as the AppRq request header, as the image upload in ImageSubmitImpl does.
     */
    public static final String BASE_APPRQ = "1";
    //推广帮助
    public static final String HELP = BASE_WEB + "help.html";

    //获取验证码
    public static final String URL_IMAGE_CODE = BASE_SERVER + "common/GetValidateCode";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";


    //    登录
    public static final String URL_LOGIN_LOGIN = BASE_SERVER + "DefaultF/TelCodeLogin";
    /**
     * Uses the DefaultMobile controller, unlike the DefaultF login and register calls around it.
     */
    public static final String GetOpenId = BASE_SERVER + "DefaultMobile/GetOpenId";
    //    注册
    public static final String RegisterCode = BASE_SERVER + "DefaultF/RegisterCode";
    //    注册提交
    public static final String RegeditSumbit = BASE_SERVER + "DefaultF/RegeditSumbit";

    //    0101首页接口
    public static final String URL_HOME_BANNER = BASE_SERVER + "DefaultF/GetCarouselImage";
    //    平台公告
    public static final String NewNews = BASE_SERVER + "DefaultF/NewNews";
    //    平台公告列表
    public static final String TSGGNEWS = BASE_SERVER + "DefaultF/GetNewsDetail";
    //    网站通知
    public static final String GGNEWS = BASE_SERVER + "NoticeF/GetNewsDetail";

    //    网站通知
    public static final String GetNewsDetail = BASE_SERVER + "DefaultF/GetNewsDetail";

    //    0102推广中心接口
    //    自己的团队
    public static final String MyTeamList = BASE_SERVER + "MemberF/MyTeamList";
    //    获取自己的
    public static final String MemberView = BASE_SERVER + "MemberF/MemberView";
    //    推广
    public static final String GetReferralLink = BASE_SERVER + "MemberF/GetReferralLink";


    //    0102手机登录
    public static final  String TelCodeLogin=BASE_SERVER+"DefaultF/TelCodeLogin";
    //0104个人中心接口
    //绑定支付宝 /QT/MemberF/SaveAlipay
    public static final String SaveAlipay = BASE_SERVER + "MemberF/SaveAlipay";
    //绑定推荐码
    public static final String SaveReferrCode = BASE_SERVER + "MemberF/SaveReferrCode";
    //修改昵称
    public static final String URL_PERSON_ChangeName = BASE_SERVER + "MemberF/SaveNiName";

    //交易明细
    public static final String GetBillflowList = BASE_SERVER + "FinanceF/GetBillflowList";
    /**
     * Same FinanceF controller as GetBillflowList above; only the action name differs.
     */
    public static final String GetFreezdGoldList = BASE_SERVER + "FinanceF/GetFreezdGoldList";

    //商品市场  MallNewUF/GetHotGoodsList
    public static final String GetHotGoodsList = BASE_SERVER + "MallNewUF/GetHotGoodsList";
    //商品详情 MallNewUF/GetGoodsInfo
    public static final String GetGoodsInfo = BASE_SERVER + "MallNewUF/GetGoodsInfo";
    //商品列表  MallNewUF/GetGoodsList
    public static final String GetGoodsList = BASE_SERVER + "MallNewUF/GetGoodsList";
    //推荐列表
    public static final String GetGroupGoodsList = BASE_SERVER + "MallNewUF/GetGroupGoodsList";
    //发送短信
    public static final String SendAlipayCode = BASE_SERVER + "MemberF/SendAlipayCode";
    //是否注销
    public static final String CancelMember = BASE_SERVER + "MemberF/CancelMember";
//    订单列表  /QT/MallNewF/GetMallNewOrderList
    public static final String GetMallNewOrderList = BASE_SERVER + "MallNewF/GetMallNewOrderList";
    //    退出登录
    public static final String Loginout = BASE_SERVER + "/MemberF//Loginout";
    //    我的关注
    public static final String MyCollectGoodsList = BASE_SERVER + "MallNewF/MyCollectGoodsList";
    //    我的足迹
    public static final String GoodsBrowse = BASE_SERVER + "MallNewF/GoodsBrowse";
    //    取消浏览
    public static final String CancelBrowse = BASE_SERVER + "MallNewF/CancelBrowse";
    //    改变收藏
    public static final String CollectGoods = BASE_SERVER + "MallNewF/CollectGoods";
    //    取消收藏
    public static final String CancelCollect = BASE_SERVER + "MallNewF/CancelCollect";
    //    我开的团
    public static final String MyMakeGroupList = BASE_SERVER + "MallNewF/MyMakeGroupList";
    //    参加的团
    public static final String MyJoinGroupList = BASE_SERVER + "MallNewF/MyJoinGroupList";
    //    取消拼团
    public static final String CancelPaySpell = BASE_SERVER + "MallNewF/CancelPaySpell";
//    获取充值配置
    public static final String GetRechargeOnlineConfig=BASE_SERVER+"FinanceF/GetRechargeOnlineConfig";
    //GetAlipay     /QT/MemberF/GetAlipay
    public static final String GetAlipay = BASE_SERVER + "MemberF/GetAlipay";

    //上传图片
    public static final String UploadImg = BASE_SERVER + "common/uploadimg";

    //    .确认收货    /QT/MallNewF/ConfirmGoods
    public static final String ConfirmGoods = BASE_SERVER + "MallNewF/ConfirmGoods";
//    0106购物车接口
//    加入购物车    /QT/MallNewF/AddBuyCar

    public static final String AddBuyCar = BASE_SERVER + "MallNewF/AddBuyCar";
//    购物车排序    /QT/MallNewF/GetBuyCarGoodsList

    public static final String GetBuyCarGoodsList = BASE_SERVER + "MallNewF/GetBuyCarGoodsList";
//    提交购物车商品
    //  /QT/MallNewF/SubmitSelBuyCarGoods
    public static final String SubmitSelBuyCarGoods=BASE_SERVER+"MallNewF/SubmitSelBuyCarGoods";

    //    所有商品类型    /QT/MallNewUF/GetGoodsType
    public static final String GetGoodsType = BASE_SERVER + "MallNewUF/GetGoodsType";


    //    0107交易模块接口
//    足迹购买    /QT/MallNewF/OnlyBuy

    public static final String OnlyBuy = BASE_SERVER + "MallNewF/OnlyBuy";
    //CartDel /QT/MallNewF/RemoveGoods
    public static final String CartDel = BASE_SERVER + "MallNewF/RemoveGoods";

    //    改变购物车商品数量    /QT/MallNewF/EditBuyCarNumber
    public static final String EditBuyCarNumber = BASE_SERVER + "MallNewF/EditBuyCarNumber";

    //    /QT/MallNewF/EditBuyCarOrderNumber
    public static final String EditBuyCarOrderNumber = BASE_SERVER + "MallNewF/EditBuyCarOrderNumber";

    //订单商品支付
    public static final String PayOrderMoney = BASE_SERVER + "MallNewF/PayOrderMoney";

    //删除地址
    public static final String DelMallNewAddr = BASE_SERVER + "MallNewF/DelMallNewAddr";
    //    0108确认页面接口
//    提交订单支付  /QT/MallNewF/SubmitOrder
    public static final String SubmitOrder = BASE_SERVER + "MallNewF/SubmitOrder";
    //    提交订单更新地址    /QT/MallNewF/UpdateOrderAddr
    public static final String UpdateOrderAddr = BASE_SERVER + "MallNewF/UpdateOrderAddr";
    //    获取订单信息
    public static final String GetOrdeInfo = BASE_SERVER + "MallNewF/GetOrdeInfo";
    //    获取所有订单状态
    public static final String GetMallNewOrderStatus = BASE_SERVER + "MallNewF/GetMallNewOrderStatus";
//    申请退货数据    /QT/MallNewF/GetApplyRefund

    public static final  String GetApplyRefund=BASE_SERVER+"MallNewF/GetApplyRefund";
//    取消退款
    public static final String CancelRefund=BASE_SERVER+"MallNewF/CancelRefund";

    //    申请退货提交    /QT/MallNewF/ApplyRefund
    public static final  String ApplyRefund=BASE_SERVER+"MallNewF/ApplyRefund";
//    取消订单
    public static final String CancelOrder=BASE_SERVER+"MallNewF/CancelOrder";

//    查询单个商品的评价
    public static final String GetGoodsAppraise=BASE_SERVER+"MallNewF/GetGoodsAppraise";
    /**
     * Shares the MallNewF controller with GetGoodsAppraise above; only the action path differs.
     */
    public static final String GoodsAppraise=BASE_SERVER+"MallNewF/GoodsAppraise";
    /**
     * Same controller as GoodsAppraise, with the GoodsAddAppraise action.
     */
    public static final String GoodsAddAppraise=BASE_SERVER+"MallNewF/GoodsAddAppraise";
//    0107地址模块接口
    //    新增与编辑        QT/MallNewF/SaveMallNewAddr
    public static final String AddressSave = BASE_SERVER + "MallNewF/SaveMallNewAddr";

    //    删除地址    /QT/MallNewF/DelMallNewAddr
    public static final String AddressDel = BASE_SERVER + "MallNewF/DelMallNewAddr";

//    获取支付方式
//    /QT/MallNewF/GetPayType
public static final String GetPayType=BASE_SERVER+"MallNewF/GetPayType";
    //    获取地址列表
//    /QT/MallNewF/GetMallNewAddrList
    public static final String AddressIndex = BASE_SERVER + "MallNewF/GetMallNewAddrList";
    //    改变默认地址

    public static final String ChangeDefault = BASE_SERVER + "MallNewF/SetDefaultMallNewAddr";

    /**
     * Begins another FinanceF group alongside GetBillflowList and GetFreezdGoldList above; each is
     * BASE_SERVER plus FinanceF and the action name.
     */
    public static final String GetGreezeGold=BASE_SERVER+"FinanceF/GetGreezeGold";
    /**
     * Same FinanceF prefix as its neighbours.
     */
    public static final String GetWithdraws=BASE_SERVER+"FinanceF/GetWithdraws";
    public static final String SubmitWithdraw=BASE_SERVER+"FinanceF/SubmitWithdraw";
    /**
     * Same FinanceF controller as GetRechargeOnlineConfig listed earlier, which shares the
     * RechargeOnline part of its name.
     */
    public static final  String RechargeOnlineSubmit=BASE_SERVER+"FinanceF/RechargeOnlineSubmit";

//    修改推送
    public static  final  String SavePush=BASE_SERVER+"MemberF/SavePush";
//    获取kf信息
public static  final String GetKFInfo=BASE_SERVER+"DefaultF/GetKFInfo";

//    获取热门搜索
    public static final String GetHotSearch=BASE_SERVER+"MallNewUF/GetHotSearch";

    //    设置背景
    public static final  String GetBackGroundUrl=BASE_SERVER+"DefaultF/GetBackGroundUrl";
    //设置消息已读
    public static final  String SendLetter="https://shop.example/QT/NoticeF/SendLetter";
    //    和关于我们相似
    public static final  String GetDescDetail="https://shop.example/QT/DefaultF/GetDescDetail";
    //    商家信息
    public static final String GetOwnerMessageList=BASE_SERVER+"MessageF/GetOwnerMessageList";

    //    android 更新
    public static final String  GetAndroidUrl=BASE_SERVER+"common/GetAndroidUrl";


//    拼团
public static final  String JoinGroup="https://shop.example/QT/MallNewF/JoinGroup";
    //     绑定头像
    public static final String UPDATEHEAD=BASE_SERVER+"/MemberF/SaveHeadIcon";


    /**
     * Not final, so it is read once from SpUtil when Constants initializes. That happens on first
     * use of a non-constant member such as this one; the final URL strings are inlined into
     * callers and do not trigger it. A token saved later shows up here only if code assigns this
     * field again.
     */
    public static String Token = SpUtil.GetConfigString("token");

    /**
     * Read once like Token; the fields below are also snapshots of the saved values taken at
     * initialization.
     */
    public static String HEAD_ICON = SpUtil.GetConfigString("head_icon");
    public static String NiName = SpUtil.GetConfigString("NiName");
    public static String ActualName = SpUtil.GetConfigString("ActualName");
    public static String TEL = SpUtil.GetConfigString("tel");
    /**
     * Read from the phone key, while TEL above uses the tel key; the two are separate saved
     * entries.
     */
    public static String zh = SpUtil.GetConfigString("phone");

}
