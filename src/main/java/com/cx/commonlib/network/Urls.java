/*
 * Collects the server addresses the app calls as string constants. Almost all are formed by
 * appending a path to the base address url, so most of them follow a change to url. Paths under
 * /api/ are service endpoints for requests such as those HttpUtils sends, while those marked h5
 * under /index/ are web pages, several ending in "?" or "=" so the caller appends a query. Because
 * url is a static final String with a literal value, each final field built from it is a
 * compile-time constant that Java copies into the classes using it, so changing url needs those
 * classes rebuilt too.
 */
package com.cx.commonlib.network;

public class Urls {
    //                  查看手机号 注册 登录接口
    public static final String url = "https://app-server.example";
    /**
     * These five sign-up and login addresses are not final, so they can be reassigned at run time
     * and, unlike the constants below, are read from this class rather than copied into callers.
     */
    public static       String regis = url + "/api/User/getcode";
    public static       String valiSms = url + "/api/User/valiSms";
    public static       String regSetPass = url + "/api/User/regSetPass";
    /**
     * Points at the register path, not setUserInfo, which EDIT_USER_INFO further down uses.
     */
    public static       String editUserInfo = url + "/api/User/register";   //  完善用户资料
    public static       String login = url + "/api/user/login";          //  普通登录

    /**
     * Community post endpoints share the /api/Shequ/ prefix, as do the user, post and contribution
     * entries further down.
     */
    public static final String COMMUNITY_TYPE = url + "/api/Shequ/getType";   //      社区帖子分类详情
    public static final String COMMUNITY_POSTLIST = url + "/api/Shequ/getShequListByType";  //        社区帖子的列表
    public static final String POST_DETAILS = url + "/api/Shequ/postInfo";       //    帖子的详情
    public static final String ALLCOMMET = url + "/api/Shequ/getCommetAll";       //    全部评论

    public static final String COMMENT_ADD = url + "/api/Shequ/addComment";     //    添加评论
    /**
     * Collection and like each have separate add and cancel paths rather than one toggle endpoint.
     */
    public static final String COLLECTION_ADD = url + "/api/Collection/add";     //    添加收藏
    public static final String COLLECTION_CANCEL = url + "/api/Collection/todel";     //   取消收藏
    public static final String FABULOUS_ADD = url + "/api/Fabulous/toFabulous";     //     添加点赞
    public static final String FABULOUS_CANCEL = url + "/api/Fabulous/del";     //       取消点赞
    public static final String HOT_ACTIVITY = url + "/api/Shequ/getHotAction";     //       热门活动

    public static final String CITY_LIST_DATA = url + "/api/Area/getAreaList";   //                  城市列表数据 第一次启动调取
    /**
     * The home-screen entries from here to EXPOSURE_INFO use /api/index/, except CREDIT_LIST_DATA
     * under /api/Credit/.
     */
    public static final String BANER_PIC = url + "/api/index/getbaner";   //         首页的轮播图片

    public static final String TOP_NEWS = url + "/api/index/getHeadlines";   //          首页的顶头新闻文字
    public static final String HOME_INFO_CREDIT = url + "/api/index/getcredit";   //     首页的行业资讯
    public static final String CREDIT_LIST_DATA = url + "/api/Credit/getTypeCredit";   //     分类资讯列表
    public static final String ROQG_RECOMM = url + "/api/index/getrecommend";   //     首页的焦点推荐
    public static final String EXPOSURE_INFO = url + "/api/index/getcomplaint";   //    首页曝光台的信息列表
    /**
     * These detail pages end in "user_id=", so the caller appends just the id:
     * STYLIST_CREDIT_DETA_H5 + "42" gives ".../designercredit?user_id=42".
     */
    public static final String STYLIST_CREDIT_DETA_H5 = url + "/index/Credit/designercredit?user_id=";   //    设计师资讯详情 h5
    public static final String WORK_MAN_CREDIT_DETA_H5 = url + "/index/Credit/workercredit?user_id=";   //    工人资讯详情 h5
    public static final String BUILD_MATE_CREDOT_DETA_H5 = url + "/index/Credit/bookbuildredit?user_id=";   //    建材 资讯详情 h5
    public static final String COMPANY_CREDIT_DETA_H5 = url + "/index/Credit/bookbuildredit?user_id=";   //   公司 资讯详情 h5


    /**
     * Worker list endpoints share /api/Worker/, while SEEKWORKERINFO later uses lowercase
     * /api/worker/.
     */
    public static final String STAR_WORKER_LIST = url + "/api/Worker/getStarList";   //         星级工人列表
    public static final String STAR_TEAM_LIST = url + "/api/Worker/getStarGroup";   //          星级工人团队列表
    public static final String WORKER_LIST = url + "/api/Worker/getWorkerTypeList";   //        工人列表
    public static final String WORK_TYPE_LIST = url + "/api/Worker/getWorkerType";   //        工种列表
    /**
     * Ends in "?", so the caller appends a whole query such as "key=value", unlike the user_id=
     * pages above.
     */
    public static final String WORK_MAN_DETA_H5 = url + "/index/worker/details?";   //       工人详情 h5
    /**
     * There are two separate third-party login paths, /api/user/enter here and /api/User/dLogin on
     * the next line.
     */
    public static final String USER_ENTER = url + "/api/user/enter";   //                   其他平台登陆 微信 QQ 等
    public static final String THIRDPARTY_LOGIN = url + "/api/User/dLogin";   //         第三方平台登陆
    public static final String USER_TYPE = url + "/api/Complant/toComplant";   //             举报的曝光台公司 老板 工人
    /**
     * ZHAOBIAO_XX and TENDERING_INFO further down both sit under /api/Companly/ but call different
     * actions.
     */
    public static final String ZHAOBIAO_XX = url + "/api/Companly/zhaobiaolist";   //             招标信息
    public static final String SHOP_DETA_H5 = url + "/index/Product/details?";   //             产品详情
    public static final String ABOUT_US_H5 = url + "/index/index/about";   //                   关于我们 h5
    public static final String VR_LIST_DATA = url + "/api/Cases/getVrList";   //                  vr的二级列表
    public static final String VIEW_LIST_DATA = url + "/api/Mito/getMito";   //                  美图列表
    public static final String COMPANY_INFO_H5 = url + "/index/company/cdetails?";   //        公司详情 h5
    public static final String CASEA_INFO = url + "/index/casea/casedetails?";   //          匹配方案详情 h5
    public static final String USER_AGREEMENT_H5 = url + "/index/index/agreement";   //          用户协议 h5
    public static final String SHARE_VIEW_H5 = url + "/index/index/share";   //          分享页面 h5
    /**
     * Written out in full rather than built from url, so changing url does not move this address
     * or the next.
     */
    public static final String H5_ACTIVITY_DETAILS = "https://app-server.example/index/Petition/shopactive?";   //        活动详情 h5
    public static final String H5_DESIGNERDETAILS = "https://app-server.example/index/designer/details.html?";   //         设计师详情
    public static final String TRADE_INFO_H5 = url + "/index/poor/bdetails?";   //         贸易详情 h5
    /**
     * Points at a different host over plain http, so url has no effect on it.
     */
    public static final String FREE_OFFER_H5 = "http://i.mjbang.cn/zhuanti/baojia.html";   //        免费报价 h5


// 商城
    public static final String SHOP_COMPANY = url + "/api/shop/getCompanylist";   //          商品的公司 的列表
    /**
     * Shop, case and designer list endpoints; shop paths appear both as /api/shop/ and /api/Shop/.
     */
    public static final String CASE_LIST_DATA = url + "/api/Cases/getCaseList";   //        案例的二级列表
    public static final String DESIGNER = url + "/api/Discase/designerList";   //        设计师的列表
    public static final String DESIGNER_STYLE = url + "/api/Discase/getMarkcList";   //            设计师详情 风格库
    public static final String SHOP_CLASS_LIST = url + "/api/shop/getclassification";   //           商品的分类
    public static final String STAR_LIST = url + "/api/shop/getStarList";   //        星级的列表
    public static final String SHOP_LIST_DATA = url + "/api/Shop/typeList";   //         商品的二级列表
    /**
     * PURCHASE under /api/shop/ and SUBMIE_ORDER_NOWPURCHASE under /api/Goodsorder/ are distinct
     * order paths.
     */
    public static final String PURCHASE = url + "/api/shop/setOrder";   //            购买
    public static final String FIRE_LIST = url + "/api/Shop/getFireList";   //         新货的列表
    /**
     * Cart entries through SUBMIT_ORDER_SHOPPINGCART use /api/Goodscar/, except
     * SUBMIE_ORDER_NOWPURCHASE on the next line; GOODSORDER_COMMENT onward use /api/Goodsorder/.
     */
    public static final String SHOPPINGCART = url + "/api/Goodscar/getGoodsCarList";  //                购物车列表
    public static final String SUBMIE_ORDER_NOWPURCHASE = url + "/api/Goodsorder/addorder";  //           提交订单或者立即购买
    public static final String DELETE_SHOPPING_GOODS = url + "/api/Goodscar/delselect";  //        删除选中的购物车的商品或者取消收藏
    public static final String MODIFRY_GOODS_SELECTION_TYPE = url + "/api/Goodscar/editIsfag";  //      修改购物车商品的选中状态
    public static final String MODIFY_GOODS_NUMBER = url + "/api/Goodscar/editOrderMuns";  //        修改购物车商品的数量
    public static final String CONFIRMORDER = url + "/api/Goodscar/getConfirmOrderList";   //        购物车去结算 生成订单
    public static final String SUBMIT_ORDER_SHOPPINGCART = url + "/api/Goodscar/subOrder";  //        提交订单
    public static final String GOODSORDER_COMMENT = url + "/api/Goodsorder/setcomment";  //       商城商品评论
    public static final String GOODS_INFO = url + "/api/Goodsorder/getOrderInfo";  //        商品订单详情
    public static final String DELE_ORDER = url + "/api/Goodsorder/toDoDelOrder";  //        删除订单
    public static final String ORDER_LIST = url + "/api/Goodsorder/orderList";  //           订单列表
    public static final String CONFIRM_ORDER = url + "/api/Goodsorder/confirmOrder";  //        确认收货

    //    拼团
    public static final String ASSEMBLE_LIST = url + "/api/Groupbuying/getGroupBuyingList";        //      拼团列表
    /**
     * These and ASSEMBLE_LIST above share /api/Groupbuying/, while H5_ASSEMBLE below is a web page
     * under /index/pintuan/ that takes an appended query.
     */
    public static final String ASSEMBLE_GOODS_INFO = url + "/api/Groupbuying/confirmGroupBuy";     //     拼团商品详情页
    public static final String ASSEMBLE_PERSONNEL = url + "/api/Groupbuying/getuserList";          //     拼团人员
    public static final String ASSEMBLE_ADD = url + "/api/Groupbuying/add";          //     立即拼团
    public static final String ASSEMBLE_SUBMIT_ORDER = url + "/api/Groupbuying/groupBuyingAddOrder";          //     拼团提交订单
    public static final String H5_ASSEMBLE = url + "/index/pintuan/pdetails?";        //  拼团详情

//  我的   预约 表
    public static final String MY_REESRVE_LIST = url + "/api/Yuyueorder/orderList";   //                   我的预约列表
    /**
     * The first booking entries use /api/Yuyueorder/; the rest of this group mixes in
     * /api/Companly/, /api/Mito/, /api/Zhuangxioubao/ and /api/Shequ/ paths.
     */
    public static final String PROJECT_TYPE = url + "/api/Yuyueorder/gettype";   //                   装修下预约项目分类
    public static final String ODER_DELE_INFO = url + "/api/Yuyueorder/orderInfo";   //                   我的预约详情
    public static final String TENDERING_INFO = url + "/api/Companly/getTendering";   //             招标信息
    public static final String RESERVE = url + "/api/Yuyueorder/add";   //              新增加预约
    public static final String YUYUE_SELE_COMPANY = url + "/api/Yuyueorder/selectCompany";   //           预约表  下一步选择预约公司
    public static final String MITO_STELY = url + "/api/Mito/stely";   //                   装修的 量房接口
    /**
     * Ends in "userid=" without an underscore, so the caller appends only the user id.
     */
    public static final String MY_VILL_H5 = url + "/index/Residential/quarters?userid=";   //                   我的小区 h5
    public static final String ADD_FITMENT_BAO = url + "/api/Zhuangxioubao/add";   //                   添加装修保
    public static final String RENOVATION = url + "/api/Shequ/getMyhomeImg";   //                   我的装修库
    public static final String ADDRENOVATION_IMG = url + "/api/Shequ/addMyHomeImg";   //           添加图片到我的装修库


    //    招工
    public static final String ME_RECEIPY_LIST = url + "/api/Yuyueorder/myjiedanList";   //           我的接单
    /**
     * The job-posting list and its detail both sit under lowercase /api/worker/.
     */
    public static final String SEEKWORKERINFO = url + "/api/worker/getzhaogongList";   //           招工信息
    public static final String SEEKWORKERINFO_DETAILS = url + "/api/worker/zhaogongxiangqin";   //           招工详情

    public static final String USERINFO = url + "/api/Shequ/getuserInfoById";   //             用户信息
    public static final String POST_MINE = url + "/api/Shequ/getMyPost";   //           我的帖子
    public static final String CHECK_CREDIT = url + "/api/Credit/getCreditList";   //              资讯列表
    /**
     * Uses /api/Index/ with a capital I, while the home-screen entries above use /api/index/.
     */
    public static final String SEARCH_HOME = url + "/api/Index/search";   //            首页搜索
    public static final String CONTRIBUTION = url + "/api/Shequ/getShequUserList";   //            对外接口 工人贡献
    public static final String RELEASE_POST = url + "/api/Shequ/addPost";   //           发布帖子
    /**
     * Message endpoints share /api/Information/, as does NO_OFF_SELE further down.
     */
    public static final String MSG_TYPE_RUZHU = url + "/api/Information/getuserinfoList";   //           系统消息分类  申请入驻
    public static final String SYSTEM_NEWS = url + "/api/Information/getInformationList";   //           系统消息列表


    /**
     * Red-packet balance and withdrawal share /api/Redcart/.
     */
    public static final String CASH_WITHDRAWAL = url + "/api/Redcart/getmoney";   //             提现
    public static final String MY_MONEY_NUM = url + "/api/Redcart/getTotalRedCart";   //             获取我的红包总数


    /**
     * Coupon and activity endpoints share /api/Activity/, as do COUPON, DISCOUNTACTIVITY and
     * RECEIVE_COUPON below.
     */
    public static final String COUPON_LIST = url + "/api/Activity/conpouList";   //              优惠券列表
    public static final String ACTIVITY_LIST = url + "/api/Activity/activityList";   //              活动列表
//  接单
    public static final String ORDER_TAKING = url + "/api/Area/jiedan";   //              接单 提交地址

//  装修保
    public static final String COUPON = url + "/api/Activity/conpouLimitTwo";   //              优惠券
    /**
     * FREE_DESIGN and FORMOL_CHECK sit under their own prefixes, unlike the /api/Activity/ entries
     * around them.
     */
    public static final String FREE_DESIGN = url + "/api/Mianfei/zxyusuan";   //                   免费装修预算
    public static final String FORMOL_CHECK = url + "/api/Inspect/add";   //                   甲醛检测
    public static final String DISCOUNTACTIVITY = url + "/api/Activity/activityOne";   //         优惠活动

    //  获取全部的城市列表 无需 或签名校验
    public static final String CITYS = url + "/api/Area/getAreaAll";
    public static final String RECEIVE_COUPON = url + "/api/Activity/getcoupon";   //                   领取优惠券

    /**
     * HttpUtils.postFile always uploads to this address.
     */
    public static final String UPLOAD_IMAGE_FILE = url + "/api/Area/uplaodimg";   //        上传图片
    /**
     * Delivery-address operations share /api/Addr/; setting and getting the default address are
     * separate paths.
     */
    public static final String RECEIVING_ADDRESS_DELETE = url + "/api/Addr/del";   //      删除收获地址
    public static final String RECEIVING_ADDRESS_LIST = url + "/api/Addr/getAddrList";   //      地址列表
    public static final String RECEIVING_ADDRESS_EDIT = url + "/api/Addr/edit";   //         编辑地址
    public static final String RECEIVING_ADDRESS_ADD = url + "/api/Addr/add";   //      添加地址
    public static final String RECEIVING_ADDRESS_SETDEFAULT = url + "/api/Addr/setState";   //      设置为默认地址
    public static final String RECEIVING_ADDRESS_GETDEFAULT = url + "/api/Addr/getState";   //      获取默认地址

    public static final String COMPLANT_DATE = url + "/api/Complant/todoComplant";   //             举报内容

    /**
     * Setting and reading the profile are separate /api/User/ paths, apart from editUserInfo near
     * the top.
     */
    public static final String EDIT_USER_INFO = url + "/api/User/setUserInfo";   //             修改用户资料
    public static final String GET_USER_INFO = url + "/api/User/getUserInfo";   //             获取用户资料

    public static final String NO_OFF_SELE = url + "/api/Information/addtogroup";   //             装饰雇主不报价  选择工长报价

    /**
     * Under /api/Topay/, the only payment entry here.
     */
    public static final String GETPAY_INFO = url + "/api/Topay/todopay";   //         支付后返回数据



    /**
     * Company listing and search share /api/Companly/ with the tender entries above.
     */
    public static final String COMPANY_INFO = url + "/api/Companly/getCompanylist";   //                   获取公司信息
    public static final String SEARCH_COMPANY = url + "/api/Companly/search";   //                   获取公司信息的搜索





}
