/*
 * Wraps the app's server API as one method per endpoint: each call builds a fresh HttpUtils from
 * the Context given at construction, then hands it an endpoint, a request object, the Class of the
 * expected reply and a GsonCallBack typed to match. No method returns a value, so the caller sees
 * the outcome only through the callback it passes in. The only shared state is the Context field,
 * which the constructor sets and no method changes. A few methods build their request from a bare
 * uid, id or string, and a few take the endpoint from the caller instead of fixing it.
 */
package com.cx.commonlib.network;

import android.content.Context;

import com.cx.commonlib.network.bean.ReceivingAddressBean;
import com.cx.commonlib.network.request.AddFitmentBaoReq;
import com.cx.commonlib.network.request.AddRenovationImgReq;
import com.cx.commonlib.network.request.AllCommetReq;
import com.cx.commonlib.network.request.AssemblePersonnelReq;
import com.cx.commonlib.network.request.AssembleSubmitOrderReq;
import com.cx.commonlib.network.request.BanerTypeReq;
import com.cx.commonlib.network.request.BaseRequest;
import com.cx.commonlib.network.request.CaseWithdrawalReq;
import com.cx.commonlib.network.request.CheckCreditReq;
import com.cx.commonlib.network.request.CollectionReq;
import com.cx.commonlib.network.request.CommentReq;
import com.cx.commonlib.network.request.CompanyListReq;
import com.cx.commonlib.network.request.ComplaintReq;
import com.cx.commonlib.network.request.ConfirmOrderReq;
import com.cx.commonlib.network.request.DesignerListReq;
import com.cx.commonlib.network.request.EditUserInfoReq;
import com.cx.commonlib.network.request.FabulousReq;
import com.cx.commonlib.network.request.FormolCheckReq;
import com.cx.commonlib.network.request.FreeDesignReq;
import com.cx.commonlib.network.request.GetUserInfoReq;
import com.cx.commonlib.network.request.GoodsInfoReq;
import com.cx.commonlib.network.request.GoodsOrderCommentReq;
import com.cx.commonlib.network.request.IdReq;
import com.cx.commonlib.network.request.LoginReq;
import com.cx.commonlib.network.request.MinePostReq;
import com.cx.commonlib.network.request.ModifyShoppingCartInfoReq;
import com.cx.commonlib.network.request.MyReceipyReq;
import com.cx.commonlib.network.request.NoOffSeleReq;
import com.cx.commonlib.network.request.OrderIdReq;
import com.cx.commonlib.network.request.OrderParamReq;
import com.cx.commonlib.network.request.OrderTakingReq;
import com.cx.commonlib.network.request.PageReq;
import com.cx.commonlib.network.request.PagingReq;
import com.cx.commonlib.network.request.PayReq;
import com.cx.commonlib.network.request.PostDetailsResp;
import com.cx.commonlib.network.request.PostListReq;
import com.cx.commonlib.network.request.PurchaseReq;
import com.cx.commonlib.network.request.ROQGoodsReq;
import com.cx.commonlib.network.request.ReceipyInfoReq;
import com.cx.commonlib.network.request.ReceiveCouponReq;
import com.cx.commonlib.network.request.RegisterReq;
import com.cx.commonlib.network.request.ReleasePostReq;
import com.cx.commonlib.network.request.ReserveReq;
import com.cx.commonlib.network.request.SearchReq;
import com.cx.commonlib.network.request.SetPassReq;
import com.cx.commonlib.network.request.SetUserAccountReq;
import com.cx.commonlib.network.request.SubmitOrderReq;
import com.cx.commonlib.network.request.ThirdpartyLoginReq;
import com.cx.commonlib.network.request.TypePageReq;
import com.cx.commonlib.network.request.TypeReq;
import com.cx.commonlib.network.request.UpLoadReq;
import com.cx.commonlib.network.request.UsJionReq;
import com.cx.commonlib.network.request.UserIdReq;
import com.cx.commonlib.network.request.User_idReq;
import com.cx.commonlib.network.request.ValidateCodeReq;
import com.cx.commonlib.network.request.ViewStyleReq;
import com.cx.commonlib.network.request.WorkerListReq;
import com.cx.commonlib.network.request.YuyueSeleCompanyReq;
import com.cx.commonlib.network.respons.ActivityListResp;
import com.cx.commonlib.network.respons.AllCommetResp;
import com.cx.commonlib.network.respons.AssembleGoodsInfoResp;
import com.cx.commonlib.network.respons.AssembleResp;
import com.cx.commonlib.network.respons.AssemblepersonnelResp;
import com.cx.commonlib.network.respons.BanerResp;
import com.cx.commonlib.network.respons.BaseRespons;
import com.cx.commonlib.network.respons.CaseListResp;
import com.cx.commonlib.network.respons.CheckCreditListResp;
import com.cx.commonlib.network.respons.CityListResp;
import com.cx.commonlib.network.respons.CityResp;
import com.cx.commonlib.network.respons.CommunityTypeResp;
import com.cx.commonlib.network.respons.CompanyListResp;
import com.cx.commonlib.network.respons.ConfirmOrderResp;
import com.cx.commonlib.network.respons.ContributionResp;
import com.cx.commonlib.network.respons.CouponListResp;
import com.cx.commonlib.network.respons.CouponResp;
import com.cx.commonlib.network.respons.CreditInfoResp;
import com.cx.commonlib.network.respons.CreditLISTResp;
import com.cx.commonlib.network.respons.DefaultAddressResp;
import com.cx.commonlib.network.respons.DesignStyleResp;
import com.cx.commonlib.network.respons.DesignerResp;
import com.cx.commonlib.network.respons.DiscountActivityResp;
import com.cx.commonlib.network.respons.FireListResp;
import com.cx.commonlib.network.respons.GetUserInfoResp;
import com.cx.commonlib.network.respons.GoodsInfoResp;
import com.cx.commonlib.network.respons.HotActivityResp;
import com.cx.commonlib.network.respons.LoginResp;
import com.cx.commonlib.network.respons.MakeResp;
import com.cx.commonlib.network.respons.MitoStyleResp;
import com.cx.commonlib.network.respons.MyMonneyResp;
import com.cx.commonlib.network.respons.MyReceipyResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.OrderDetailsResp;
import com.cx.commonlib.network.respons.OrderParamResp;
import com.cx.commonlib.network.respons.PayResp;
import com.cx.commonlib.network.respons.PostListResp;
import com.cx.commonlib.network.respons.REQGoodsResp;
import com.cx.commonlib.network.respons.ReceipyInfoResp;
import com.cx.commonlib.network.respons.ReceivingAddressResp;
import com.cx.commonlib.network.respons.RenovationResp;
import com.cx.commonlib.network.respons.RuZhuMsgResp;
import com.cx.commonlib.network.respons.SearchCompanyResp;
import com.cx.commonlib.network.respons.SearchResp;
import com.cx.commonlib.network.respons.SeekWorkerInfoResp;
import com.cx.commonlib.network.respons.SetUserAccoutResp;
import com.cx.commonlib.network.respons.ShopClassResp;
import com.cx.commonlib.network.respons.ShopCompanyResp;
import com.cx.commonlib.network.respons.ShopListResp;
import com.cx.commonlib.network.respons.ShoppingCartResq;
import com.cx.commonlib.network.respons.StarListResp;
import com.cx.commonlib.network.respons.StarTeamResp;
import com.cx.commonlib.network.respons.StarWorkerListResp;
import com.cx.commonlib.network.respons.SubmitOrderResp;
import com.cx.commonlib.network.respons.SystemNewsResp;
import com.cx.commonlib.network.respons.TenderingResp;
import com.cx.commonlib.network.respons.TopNewsResp;
import com.cx.commonlib.network.respons.UploadResp;
import com.cx.commonlib.network.respons.UserInfoResp;
import com.cx.commonlib.network.respons.UserTypeResp;
import com.cx.commonlib.network.respons.VRListResp;
import com.cx.commonlib.network.respons.ValidateCodeResp;
import com.cx.commonlib.network.respons.ViewListResp;
import com.cx.commonlib.network.respons.WorkTypeResp;
import com.cx.commonlib.network.respons.WorkerListResp;
import com.cx.commonlib.network.respons.ZhaobiaoResp;

/**
 * Holds no per-request state, so one instance can serve many calls in any order. Nothing in this
 * class enforces a sequence between calls, such as a login before an order call; any such order is
 * up to the caller and the server.
 */
public class HttpServer {

    /**
     * Set once in the constructor and read by every method to build its HttpUtils. A null Context
     * given at construction is not caught here and reaches each HttpUtils unchanged.
     */
    private Context context;


    /**
     * Stores the Context as given, without checking it. No network work happens until one of the
     * methods below is called.
     */
    public HttpServer(Context context) {
        this.context = context;
    }

    /**
     * 获取验证码
     *
     * @param req
     * @param callBack
     */
    public void getValidateCode(ValidateCodeReq req, GsonCallBack<ValidateCodeResp> callBack) {
        // A new HttpUtils per call means no helper object is shared between two requests. Every
        // method in this class repeats this pattern, so a change to how HttpUtils is built has to
        // be made in each method.
        HttpUtils httpUtils = new HttpUtils(context);
        // The target comes from the Urls.regis constant rather than a literal, so it is set where
        // Urls is defined. The reply is parsed as ValidateCodeResp to match the callback's type
        // parameter.
        httpUtils.HttpPost(Urls.regis, req, ValidateCodeResp.class, callBack);

    }


    /**
     * 注册
     *
     * @param req
     * @param callBack
     */
    public void register(RegisterReq req, GsonCallBack<NotDataResp> callBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Posts to the endpoint held in Urls.valiSms. The reply type NotDataResp is the one shared
        // by most submit-style calls in this class, so the same callback handling can serve many
        // of them.
        httpUtils.HttpPost(Urls.valiSms, req, NotDataResp.class, callBack);
    }


    /**
     * 完善用户信息
     *
     * @param req
     * @param callBack
     */
    public void setUserAccount(SetUserAccountReq req, GsonCallBack<SetUserAccoutResp> callBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The target is whatever Urls.editUserInfo holds. The separate editUserInfo method further
        // down posts an EditUserInfoReq to a literal endpoint, so the two methods take different
        // request types and are not interchangeable.
        httpUtils.HttpPost(Urls.editUserInfo, req, SetUserAccoutResp.class, callBack);
    }


    /**
     * 注册时设置登录密码
     *
     * @param req
     * @param gsonCallBack
     */
    public void setPass(SetPassReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Uses the Urls.regSetPass constant. As with register, the callback is the only place the
        // outcome can be seen, because the method itself returns nothing.
        httpUtils.HttpPost(Urls.regSetPass, req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 用户登录
     *
     * @param req
     * @param gsonCallBack
     */
    public void login(LoginReq req, GsonCallBack<LoginResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The reply is parsed as LoginResp, the same type thirdpartyLogin uses, so one callback
        // implementation can handle the result of either login path.
        httpUtils.HttpPost(Urls.login, req, LoginResp.class, gsonCallBack);
    }

    /**
     * 获取热门贡献人
     */
    public void getContribution(GsonCallBack<ContributionResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends an empty BaseRequest rather than null, so HttpPost always gets a request object
        // here. From this point on, endpoints are written as string literals instead of Urls
        // constants, so changing the server host means editing each of these strings.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/getShequUserList", new BaseRequest(),
                ContributionResp.class, gsonCallBack);
    }

    /**
     * 获取热门活动
     */
    public void getHotActivity(GsonCallBack<HotActivityResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/getHotAction", new BaseRequest(),
                HotActivityResp.class, gsonCallBack);
    }

    /**
     * 获取社区帖子类型
     */
    public void getCommunityType(GsonCallBack<CommunityTypeResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // CommunityTypeResp is also the reply type of projectType. That method passes null instead
        // of an empty BaseRequest, so the two calls send different request objects even though
        // they parse into the same type.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/getType", new BaseRequest(),
                CommunityTypeResp.class, gsonCallBack);
    }

    /**
     * 根据帖子类型获取相应的帖子内容
     */
    public void getPostList(PostListReq req, GsonCallBack<PostListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The caller's PostListReq is forwarded unchanged. getMinePost parses into the same
        // PostListResp, so one callback handler can accept replies from either call.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/getShequListByType", req,
                PostListResp.class, gsonCallBack);
    }

    /**
     * 根据用户uid获取我的帖子
     */
    public void getMinePost(MinePostReq req, GsonCallBack<PostListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/getMyPost", req,
                PostListResp.class, gsonCallBack);
    }

    /**
     * 根据用户uid获取我的红包数
     */
    public void getMoneyNum(UserIdReq req, GsonCallBack<MyMonneyResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The user id travels inside the caller's UserIdReq. Unlike getUserInfo, this method does
        // not build the request from a raw uid.
        httpUtils.HttpPost("https://api.homedecor.example/api/Redcart/getTotalRedCart", req,
                MyMonneyResp.class, gsonCallBack);
    }


    /**
     * 根据帖子id获取帖子信息
     */
    public void getPostDetails(String id, GsonCallBack<PostDetailsResp> gsonCallBack) {
        // Wraps the raw id in an IdReq so callers need not build the request themselves. Nothing
        // here checks the id, so a null or empty value is passed through to the request as is.
        IdReq req = new IdReq(id);
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/postInfo", req,
                PostDetailsResp.class, gsonCallBack);
    }


    /**
     * 获取首页banner
     *
     * @param gsonCallBack
     */
    public void getBaner(BanerTypeReq req, GsonCallBack<BanerResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The banner type is carried in the caller's BanerTypeReq and is sent exactly as the
        // caller set it.
        httpUtils.HttpPost("https://api.homedecor.example/api/index/getbaner", req, BanerResp.class, gsonCallBack);
    }

    /**
     * 获取首页头条
     *
     * @param gsonCallBack
     */
    public void getTopNews(GsonCallBack<TopNewsResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Passes null as the request object, unlike the methods that send new BaseRequest(). What
        // goes out in that case depends entirely on how HttpPost treats a null request.
        httpUtils.HttpPost("https://api.homedecor.example/api/index/getHeadlines", null, TopNewsResp.class, gsonCallBack);
    }


    /**
     * 征信认证
     *
     * @param gsonCallBack
     */
    public void getCreditInfo(GsonCallBack<CreditInfoResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Also sends null, with no user or type field. The reply is parsed as CreditInfoResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/index/getcredit", null, CreditInfoResp.class, gsonCallBack);
    }


    /**
     * 曝光热线
     *
     * @param gsonCallBack
     */
    public void getExposrue(GsonCallBack<TopNewsResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Reuses TopNewsResp, the reply type of getTopNews. Both endpoints must therefore answer
        // in the same shape, or parsing into that type will not match the reply.
        httpUtils.HttpPost("https://api.homedecor.example/api/index/getcomplaint", null, TopNewsResp.class, gsonCallBack);
    }

    /**
     * 首页推荐商品
     *
     * @param gsonCallBack
     */
    public void getRecomGood(ROQGoodsReq req, GsonCallBack<REQGoodsResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The request class is ROQGoodsReq and the reply class is REQGoodsResp. Both names are
        // used exactly as they are declared.
        httpUtils.HttpPost("https://api.homedecor.example/api/index/getrecommend", req, REQGoodsResp.class, gsonCallBack);
    }


    /**
     * vr列表
     *
     * @param gsonCallBack
     */
    public void getVRList(ViewStyleReq req, GsonCallBack<VRListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // ViewStyleReq also drives getViewList and getCaseList. The three methods differ only in
        // endpoint and reply type, so one filled-in request object can be passed to any of them.
        httpUtils.HttpPost("https://api.homedecor.example/api/Cases/getVrList", req, VRListResp.class, gsonCallBack);
    }

    /**
     * 效果图
     *
     * @param gsonCallBack
     */
    public void getViewList(ViewStyleReq req, GsonCallBack<ViewListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/Mito/getMito", req, ViewListResp.class, gsonCallBack);
    }


    /**
     * 案例
     *
     * @param gsonCallBack
     */
    public void getCaseList(ViewStyleReq req, GsonCallBack<CaseListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/Cases/getCaseList", req, CaseListResp.class, gsonCallBack);
    }


    /**
     * 招投标
     *
     * @param gsonCallBack
     */
    public void getTenderList(GsonCallBack<TenderingResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Takes no filter from the caller and sends null. getZhaobiaoList further down follows the
        // same pattern against a different endpoint and reply type.
        httpUtils.HttpPost("https://api.homedecor.example/api/Companly/getTendering", null, TenderingResp.class, gsonCallBack);
    }


    /**
     * 装饰公司
     *
     * @param gsonCallBack
     */
    public void getCompanyList(CompanyListReq req, GsonCallBack<CompanyListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The caller's CompanyListReq is forwarded without change. SearchCompany, further down,
        // reaches a different endpoint and uses a SearchReq instead.
        httpUtils.HttpPost("https://api.homedecor.example/api/Companly/getCompanylist", req, CompanyListResp.class, gsonCallBack);
    }


    /**
     * 装饰明星
     *
     * @param gsonCallBack
     */
    public void getStarList(GsonCallBack<StarListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/shop/getStarList", null, StarListResp.class, gsonCallBack);
    }


    /**
     * 即刻发包
     *
     * @param gsonCallBack
     */
    public void getFireList(GsonCallBack<FireListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends null, like getStarList, so neither call can be filtered from this side.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shop/getFireList", null, FireListResp.class, gsonCallBack);
    }


    /**
     * 门店公司列表
     *
     * @param gsonCallBack
     */
    public void getShopCompany(PageReq req, GsonCallBack<ShopCompanyResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // PageReq is shared with getAssembleList, getCouponList and getActivityList. Paging values
        // come entirely from the caller; nothing here sets defaults or checks their range.
        httpUtils.HttpPost("https://api.homedecor.example/api/shop/getCompanylist", req, ShopCompanyResp.class, gsonCallBack);
    }


    /**
     * 获取设计师
     *
     * @param gsonCallBack
     */
    public void getDesignerList(DesignerListReq req, GsonCallBack<DesignerResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/Discase/designerList", req, DesignerResp.class, gsonCallBack);
    }


    /**
     * 获取星级班组
     *
     * @param gsonCallBack
     */
    public void getStarTeam(GsonCallBack<StarTeamResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // An empty BaseRequest is the body, the same as getStarWorker and getWorkType just below.
        httpUtils.HttpPost("https://api.homedecor.example/api/Worker/getStarGroup", new BaseRequest(), StarTeamResp.class, gsonCallBack);
    }


    /**
     * 获取星级工人
     *
     * @param gsonCallBack
     */
    public void getStarWorker(GsonCallBack<StarWorkerListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/Worker/getStarList", new BaseRequest(), StarWorkerListResp.class, gsonCallBack);
    }

    /**
     * 精英工匠 工种
     *
     * @param gsonCallBack
     */
    public void getWorkType(GsonCallBack<WorkTypeResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Returns the worker types as WorkTypeResp. getWorkerList takes a WorkerListReq built by
        // the caller, and this class does not link the two calls together.
        httpUtils.HttpPost("https://api.homedecor.example/api/Worker/getWorkerType", new BaseRequest(), WorkTypeResp.class, gsonCallBack);
    }

    /**
     * 精英工匠 根据工种id获取工人列表
     *
     * @param gsonCallBack
     */
    public void getWorkerList(WorkerListReq req, GsonCallBack<WorkerListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Nothing here checks the type id set in WorkerListReq, so an unknown or missing value is
        // sent unchanged and only the server can reject it.
        httpUtils.HttpPost("https://api.homedecor.example/api/Worker/getWorkerTypeList", req, WorkerListResp.class, gsonCallBack);
    }

    /**
     * 征信查询列表
     *
     * @param gsonCallBack
     */
    public void getCheckCreditList(CheckCreditReq req, GsonCallBack<CheckCreditListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Paging and filter fields come from the caller's CheckCreditReq, which is forwarded
        // without change.
        httpUtils.HttpPost("https://api.homedecor.example/api/Credit/getCreditList", req, CheckCreditListResp.class, gsonCallBack);
    }

    /**
     * 征信认证 通过类别获取信息
     *
     * @param gsonCallBack
     */
    public void getCreditLIST(TypeReq req, GsonCallBack<CreditLISTResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The category is whatever the caller put in TypeReq. The reply type CreditLISTResp is
        // separate from the CreditInfoResp that getCreditInfo returns.
        httpUtils.HttpPost("https://api.homedecor.example/api/Credit/getTypeCredit", req, CreditLISTResp.class, gsonCallBack);
    }


    /**
     * 根据用户id获取用户资料
     *
     * @param uid
     * @param gsonCallBack
     */
    public void getUserInfo(String uid, GsonCallBack<UserInfoResp> gsonCallBack) {
        // Builds the request from the uid by hand. getRenovation, getShoppingCartList,
        // getConfirmOrderInfo, getReceivingAddress and getDefaultReceivingAddress repeat this
        // construct-then-setUserid pattern.
        UserIdReq userIdReq = new UserIdReq();
        userIdReq.setUserid(uid);
        HttpUtils httpUtils = new HttpUtils(context);
        // The reply type here is UserInfoResp. getUserInfoDate further down posts a GetUserInfoReq
        // to a different endpoint and parses GetUserInfoResp, so the two are separate calls.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/getuserInfoById", userIdReq, UserInfoResp.class, gsonCallBack);
    }


    /**
     * * 根据用户uid获取家装
     */
    public void getRenovation(String uid, GsonCallBack<RenovationResp> gsonCallBack) {
        UserIdReq userIdReq = new UserIdReq();
        userIdReq.setUserid(uid);
        HttpUtils httpUtils = new HttpUtils(context);
        // Same uid wrapping as getUserInfo, but the reply is parsed as RenovationResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/getMyhomeImg", userIdReq, RenovationResp.class, gsonCallBack);
    }


    /**
     * 获取全部城市列表
     *
     * @param gsonCallBack
     */
    public void getCityList(GsonCallBack<CityListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // getCitys posts to a different area endpoint with an empty BaseRequest and parses
        // CityResp. The two city lists are therefore separate calls with separate reply types.
        httpUtils.HttpPost("https://api.homedecor.example/api/Area/getAreaList", null, CityListResp.class, gsonCallBack);
    }

    /**
     * 上传图片
     *
     * @param url
     * @param gsonCallBack
     */
    public void upLoadImg(String url, GsonCallBack<UploadResp> gsonCallBack) {
        UpLoadReq loadReq = new UpLoadReq(url);
        HttpUtils httpUtils = new HttpUtils(context);
        // The string is wrapped in UpLoadReq exactly as given. This method does not open, read or
        // encode anything itself, so the request carries only what UpLoadReq builds from that
        // string.
        httpUtils.HttpPost("https://api.homedecor.example/api/Area/uplaodimg", loadReq, UploadResp.class, gsonCallBack);
    }

    /**
     * 发布帖子
     *
     * @param req
     * @param gsonCallBack
     */
    public void releasePost(ReleasePostReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The post content is whatever the caller put into ReleasePostReq. The reply is parsed as
        // NotDataResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/addPost", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 装饰商城商品列表
     *
     * @param req
     * @param gsonCallBack
     */
    public void getShopList(TypePageReq req, GsonCallBack<ShopListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Category and page both travel in the caller's TypePageReq.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shop/typeList", req, ShopListResp.class, gsonCallBack);
    }


    /**
     * 装饰商城分类
     *
     * @param gsonCallBack
     */
    public void getShopClass(GsonCallBack<ShopClassResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends null, so the shop categories cannot be filtered from this side.
        httpUtils.HttpPost("https://api.homedecor.example/api/shop/getclassification", null, ShopClassResp.class, gsonCallBack);
    }


    /**
     * 查询所有评论
     *
     * @param req
     * @param gsonCallBack
     */
    public void getAllcommet(AllCommetReq req, GsonCallBack<AllCommetResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Paging and target fields come from the caller's AllCommetReq. addComment, further down,
        // is the matching write call.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/getCommetAll", req, AllCommetResp.class, gsonCallBack);
    }


    /**
     * 点赞
     *
     * @param req
     * @param gsonCallBack
     */
    public void fabulous(FabulousReq req, String url, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The caller supplies the endpoint, so one method can post a FabulousReq to any URL, and
        // every reply is parsed as NotDataResp. A null or wrong url goes straight to HttpPost
        // without any check.
        httpUtils.HttpPost(url, req, NotDataResp.class, gsonCallBack);
    }

    /**
     * 收藏
     *
     * @param req
     * @param gsonCallBack
     */
    public void collection(CollectionReq req, String url, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Same caller-chosen endpoint pattern as fabulous, with a CollectionReq as the body and
        // the url again as the second argument.
        httpUtils.HttpPost(url, req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 发布评论
     *
     * @param req
     * @param gsonCallBack
     */
    public void addComment(CommentReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends the caller's CommentReq and parses the reply as NotDataResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/addComment", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 获取订单列表
     *
     * @param req
     * @param gsonCallBack
     */
    public void getOrderList(OrderParamReq req, GsonCallBack<OrderParamResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The order filter and paging come from OrderParamReq. The reply is parsed as
        // OrderParamResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Goodsorder/orderList", req, OrderParamResp.class, gsonCallBack);
    }


    /**
     * 查询系统消息
     *
     * @param req
     * @param gsonCallBack
     */
    public void getSystemNews(PagingReq req, GsonCallBack<SystemNewsResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Uses PagingReq, a separate class from PageReq, for the paging values.
        httpUtils.HttpPost("https://api.homedecor.example/api/Information/getInformationList", req, SystemNewsResp.class, gsonCallBack);
    }


    /**
     * 风格预定
     *
     * @param gsonCallBack
     */
    public void getDesignStyle(GsonCallBack<DesignStyleResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends an empty BaseRequest. The styles come back as DesignStyleResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Discase/getMarkcList", new BaseRequest(), DesignStyleResp.class, gsonCallBack);
    }

    /**
     * 风格预约提交
     *
     * @param req
     * @param gsonCallBack
     */
    public void reserve(ReserveReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The reservation details are whatever the caller filled into ReserveReq.
        httpUtils.HttpPost("https://api.homedecor.example/api/Yuyueorder/add", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 获取用户信息
     *
     * @param req
     * @param gsonCallBack
     */
    public void getUserInfoDate(GetUserInfoReq req, GsonCallBack<GetUserInfoResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Unlike getUserInfo above, this method forwards a caller-built GetUserInfoReq and parses
        // GetUserInfoResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/User/getUserInfo", req, GetUserInfoResp.class, gsonCallBack);
    }

    /**
     * 投诉提交
     *
     * @param req
     * @param gsonCallBack
     */
    public void ComplantLodge(ComplaintReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The complaint content is forwarded unchanged in ComplaintReq. The complaint roles come
        // from getUserType, but this class does not link the two calls.
        httpUtils.HttpPost("https://api.homedecor.example/api/Complant/todoComplant", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 获取城市列表
     *
     * @param gsonCallBack
     */
    public void getCitys(GsonCallBack<CityResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends an empty BaseRequest and parses CityResp. getCityList sends null and parses
        // CityListResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Area/getAreaAll", new BaseRequest(), CityResp.class, gsonCallBack);
    }


    /**
     * 获取预约接单
     *
     * @param req
     * @param gsonCallBack
     */
    public void getYuYueList(User_idReq req, GsonCallBack<MakeResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Takes User_idReq, which is a different class from UserIdReq, so a request built for the
        // uid-based methods cannot be passed here.
        httpUtils.HttpPost("https://api.homedecor.example/api/Yuyueorder/orderList", req, MakeResp.class, gsonCallBack);
    }

    /**
     * 获取投诉角色
     *
     * @param gsonCallBack
     */
    public void getUserType(GsonCallBack<UserTypeResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends no request object. The roles come back parsed as UserTypeResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Complant/toComplant", null, UserTypeResp.class, gsonCallBack);
    }


    /**
     * 邀请检测
     *
     * @param req
     * @param gsonCallBack
     */
    public void applyFormolCheck(FormolCheckReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Forwards the caller's FormolCheckReq and parses the reply as NotDataResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Inspect/add", req, NotDataResp.class, gsonCallBack);
    }

    /**
     * 添加家装
     *
     * @param req
     * @param gsonCallBack
     */
    public void addRenovationImg(AddRenovationImgReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // This is the write side of getRenovation, which reads with a bare uid. Here the caller
        // builds the whole AddRenovationImgReq.
        httpUtils.HttpPost("https://api.homedecor.example/api/Shequ/addMyHomeImg", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 获取购物车列表
     *
     * @param gsonCallBack
     */
    public void getShoppingCartList(String uid, GsonCallBack<ShoppingCartResq> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // HttpUtils is created before the request here, the reverse of getUserInfo. The order
        // makes no difference, because neither step depends on the other.
        UserIdReq req = new UserIdReq();
        req.setUserid(uid);
        httpUtils.HttpPost("https://api.homedecor.example/api/Goodscar/getGoodsCarList", req, ShoppingCartResq.class, gsonCallBack);
    }

    /**
     * 修改购物车信息
     *
     * @param gsonCallBack
     */
    public void modifyShoppingCartInfo(String url, ModifyShoppingCartInfoReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The caller chooses the endpoint, as in fabulous and collection. Here url is the first
        // parameter rather than the second, so calls cannot be copied between these methods
        // without reordering the arguments.
        httpUtils.HttpPost(url, req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 获取购物车订单信息
     *
     * @param uid
     * @param gsonCallBack
     */
    public void getConfirmOrderInfo(String uid, GsonCallBack<ConfirmOrderResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        UserIdReq req = new UserIdReq();
        req.setUserid(uid);
        // Same uid wrapping as getShoppingCartList, but the reply is parsed as ConfirmOrderResp,
        // which purchase also uses.
        httpUtils.HttpPost("https://api.homedecor.example/api/Goodscar/getConfirmOrderList", req, ConfirmOrderResp.class, gsonCallBack);
    }


    /**
     * 添加收货地址
     *
     * @param url
     * @param gsonCallBack
     */
    public void addReceivingAddress(ReceivingAddressBean bean, String url, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends a ReceivingAddressBean, a bean class rather than a request class, to the endpoint
        // the caller passes. One method can therefore target whichever address endpoint the caller
        // picks.
        httpUtils.HttpPost(url, bean, NotDataResp.class, gsonCallBack);
    }


    /**
     * 获取收货地址列表
     *
     * @param uid
     * @param gsonCallBack
     */
    public void getReceivingAddress(String uid, GsonCallBack<ReceivingAddressResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        UserIdReq req = new UserIdReq();
        req.setUserid(uid);
        // Wraps the uid the same way as the other uid-based methods. The reply is a list parsed as
        // ReceivingAddressResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Addr/getAddrList", req, ReceivingAddressResp.class, gsonCallBack);
    }


    /**
     * 获取默认收货地址
     *
     * @param uid
     * @param gsonCallBack
     */
    public void getDefaultReceivingAddress(String uid, GsonCallBack<DefaultAddressResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        UserIdReq req = new UserIdReq();
        req.setUserid(uid);
        // Same uid request as getReceivingAddress, but a different endpoint and the reply type
        // DefaultAddressResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Addr/getState", req, DefaultAddressResp.class, gsonCallBack);
    }


    /**
     * 购物车 提交订单
     *
     * @param url
     * @param gsonCallBack
     */
    public void submitOrder(String url, SubmitOrderReq req, GsonCallBack<SubmitOrderResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The caller picks the endpoint, but the reply is always parsed as SubmitOrderResp, the
        // type assembleSubmitOrder also uses.
        httpUtils.HttpPost(url, req, SubmitOrderResp.class, gsonCallBack);
    }


    /**
     * 设置用户信息（用户修改信息使用）
     *
     * @param gsonCallBack
     */
    public void editUserInfo(EditUserInfoReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The literal endpoint and EditUserInfoReq differ from setUserAccount, which uses
        // Urls.editUserInfo and SetUserAccountReq.
        httpUtils.HttpPost("https://api.homedecor.example/api/User/setUserInfo", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 添加装修宝
     *
     * @param req
     * @param gsonCallBack
     */
    public void addFitmentBao(AddFitmentBaoReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Forwards the caller's AddFitmentBaoReq unchanged and parses the reply as NotDataResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Zhuangxioubao/add", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 获取支付信息
     */
    public void getPayInfo(PayReq req, GsonCallBack<PayResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // PayReq goes out and PayResp comes back. This class does nothing with the reply beyond
        // handing it to the callback.
        httpUtils.HttpPost("https://api.homedecor.example/api/Topay/todopay", req, PayResp.class, gsonCallBack);
    }

    /**
     * 装修商城 商家入驻
     */
    public void usJoin(UsJionReq req, GsonCallBack<BaseRespons> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The reply is parsed as BaseRespons itself rather than a subclass, as in noOffSele.
        httpUtils.HttpPost("https://api.homedecor.example/api/user/enter", req, BaseRespons.class, gsonCallBack);
    }

    /**
     * 装修商城  拼团列表
     */
    public void getAssembleList(PageReq req, GsonCallBack<AssembleResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Uses the shared PageReq, so the paging is set by the caller.
        httpUtils.HttpPost("https://api.homedecor.example/api/Groupbuying/getGroupBuyingList", req, AssembleResp.class, gsonCallBack);
    }


    /**
     * 获取策划优惠券
     */
    public void getCoupon(GsonCallBack<CouponResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends an empty BaseRequest. getCouponList below takes a PageReq for the full list.
        httpUtils.HttpPost("https://api.homedecor.example/api/Activity/conpouLimitTwo", new BaseRequest(), CouponResp.class, gsonCallBack);
    }

    /**
     * 获取策划优惠券列表
     */
    public void getCouponList(PageReq req, GsonCallBack<CouponListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/Activity/conpouList", req, CouponListResp.class, gsonCallBack);
    }


    /**
     * 领取 优惠券
     */
    public void receiveCoupon(ReceiveCouponReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The coupon to claim is whatever ReceiveCouponReq carries. The reply is parsed as
        // NotDataResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Activity/getcoupon", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 获取优惠的活动
     */
    public void getDiscountActivity(GsonCallBack<DiscountActivityResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends an empty BaseRequest and parses DiscountActivityResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Activity/activityOne", new BaseRequest(), DiscountActivityResp.class, gsonCallBack);
    }

    /**
     * 免费装修预算
     */
    public void freeDesign(FreeDesignReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Forwards the caller's FreeDesignReq and parses the reply as NotDataResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Mianfei/zxyusuan", req, NotDataResp.class, gsonCallBack);
    }

    /**
     * 查找美图风格
     */
    public void mitoStyle(GsonCallBack<MitoStyleResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends null. The styles come back as MitoStyleResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Mito/stely", null, MitoStyleResp.class, gsonCallBack);
    }

    /**
     * 直接购买
     */
    public void purchase(PurchaseReq req, GsonCallBack<ConfirmOrderResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Shares ConfirmOrderResp with getConfirmOrderInfo, so the same callback handling can
        // serve a direct purchase and a cart checkout.
        httpUtils.HttpPost("https://api.homedecor.example/api/shop/setOrder", req, ConfirmOrderResp.class, gsonCallBack);
    }


    /**
     * 添加拼团
     */
    public void addAssemble(AssemblePersonnelReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // AssemblePersonnelReq is the request type for addAssemble, getAssemblePersonnel and
        // getAssembleGoodsInfo. Each of them sends the caller's object unchanged to its own
        // endpoint.
        httpUtils.HttpPost("https://api.homedecor.example/api/Groupbuying/add", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 拼团人员列表
     */
    public void getAssemblePersonnel(AssemblePersonnelReq req, GsonCallBack<AssemblepersonnelResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.HttpPost("https://api.homedecor.example/api/Groupbuying/getuserList", req, AssemblepersonnelResp.class, gsonCallBack);
    }

    /**
     * 拼团商品信息
     */
    public void getAssembleGoodsInfo(AssemblePersonnelReq req, GsonCallBack<AssembleGoodsInfoResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The request is the same AssemblePersonnelReq as in the two methods above, but the reply
        // is parsed as AssembleGoodsInfoResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Groupbuying/confirmGroupBuy", req, AssembleGoodsInfoResp.class, gsonCallBack);
    }

    /**
     * 拼团 提交订单
     */
    public void assembleSubmitOrder(AssembleSubmitOrderReq req, GsonCallBack<SubmitOrderResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Shares SubmitOrderResp with submitOrder, but the endpoint is fixed here instead of
        // chosen by the caller.
        httpUtils.HttpPost("https://api.homedecor.example/api/Groupbuying/groupBuyingAddOrder", req, SubmitOrderResp.class, gsonCallBack);
    }


    /**
     * 获取预约项目
     */
    public void projectType(GsonCallBack<CommunityTypeResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends null and reuses CommunityTypeResp, the reply type of getCommunityType.
        httpUtils.HttpPost("https://api.homedecor.example/api/Yuyueorder/gettype", null, CommunityTypeResp.class, gsonCallBack);
    }

    /**
     * 提现
     */
    public void caseWithDrawal(CaseWithdrawalReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The amount and account details are whatever CaseWithdrawalReq carries. This class does
        // no checking of its own on them.
        httpUtils.HttpPost("https://api.homedecor.example/api/Redcart/getmoney", req, NotDataResp.class, gsonCallBack);
    }


    /**
     * 入驻获取信息接口
     */
    public void ruZhuMsg(IdReq req, GsonCallBack<RuZhuMsgResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Takes an IdReq built by the caller, unlike getPostDetails, which builds its own IdReq
        // from a string.
        httpUtils.HttpPost("https://api.homedecor.example/api/Information/getuserinfoList", req, RuZhuMsgResp.class, gsonCallBack);
    }

    /**
     * 加入群组
     */
    public void noOffSele(NoOffSeleReq req, GsonCallBack<BaseRespons> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The reply is parsed as BaseRespons, as in usJoin.
        httpUtils.HttpPost("https://api.homedecor.example/api/Information/addtogroup", req, BaseRespons.class, gsonCallBack);
    }

    /**
     * 首页搜索
     */
    public void Search(SearchReq req, GsonCallBack<SearchResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // SearchReq also feeds SearchCompany. One object can be reused for both calls, since this
        // method does not alter it.
        httpUtils.HttpPost("https://api.homedecor.example/api/Index/search", req, SearchResp.class, gsonCallBack);
    }

    /**
     * 首页公司搜索
     */
    public void SearchCompany(SearchReq req, GsonCallBack<SearchCompanyResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Same SearchReq type as Search, but the reply is parsed as SearchCompanyResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Companly/search", req, SearchCompanyResp.class, gsonCallBack);
    }

    /**
     * 找工人信息
     */
    public void getSeekWorkerInfo(GsonCallBack<SeekWorkerInfoResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends an empty BaseRequest and parses SeekWorkerInfoResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/worker/getzhaogongList", new BaseRequest(), SeekWorkerInfoResp.class, gsonCallBack);
    }
    /**
     * 找工人获取详情
     */
    public void getSeekWorkerInfoDetails(IdReq req, GsonCallBack<OrderDetailsResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The reply is parsed as OrderDetailsResp, and the request is a caller-built IdReq.
        httpUtils.HttpPost("https://api.homedecor.example/api/worker/zhaogongxiangqin", req, OrderDetailsResp.class, gsonCallBack);
    }

    /**
     * 第三方登录
     */

    public void thirdpartyLogin(ThirdpartyLoginReq req, GsonCallBack<LoginResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Parses LoginResp, the same type as login, so the caller's callback handling can be
        // shared between the two login paths.
        httpUtils.HttpPost("https://api.homedecor.example/api/User/dLogin", req, LoginResp.class, gsonCallBack);
    }

    /**
     * 获取活动列表
     */
    public void getActivityList(PageReq req, GsonCallBack<ActivityListResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Uses the shared PageReq for paging.
        httpUtils.HttpPost("https://api.homedecor.example/api/Activity/activityList", req, ActivityListResp.class, gsonCallBack);
    }

    /**
     * 获取招标列表
     */

    public void getZhaobiaoList(GsonCallBack<ZhaobiaoResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends null, like getTenderList, but parses ZhaobiaoResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Companly/zhaobiaolist", null, ZhaobiaoResp.class, gsonCallBack);
    }

    /**
     * 已收货
     */
    public void confirmOrder(ConfirmOrderReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Sends the caller's ConfirmOrderReq and parses the reply as NotDataResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Goodsorder/confirmOrder", req, NotDataResp.class, gsonCallBack);
    }

    /**
     * 晒图评论
     */

    public void goodsOrderComment(GoodsOrderCommentReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The comment text and images travel in GoodsOrderCommentReq.
        httpUtils.HttpPost("https://api.homedecor.example/api/Goodsorder/setcomment", req, NotDataResp.class, gsonCallBack);
    }

    /**
     * 获取订单商品信息
     */
    public void goodsInfo(GoodsInfoReq req, GsonCallBack<GoodsInfoResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The order to look up is whatever GoodsInfoReq carries. The reply is parsed as
        // GoodsInfoResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Goodsorder/getOrderInfo", req, GoodsInfoResp.class, gsonCallBack);
    }

    /**
     * 删除订单
     */

    public void deleOrder(OrderIdReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Takes OrderIdReq, a different class from IdReq, so an IdReq cannot be passed here.
        httpUtils.HttpPost("https://api.homedecor.example/api/Goodsorder/toDoDelOrder", req, NotDataResp.class, gsonCallBack);
    }

    /**
     * 接单人接单列表
     */
    public void myReceipyList(MyReceipyReq req, GsonCallBack<MyReceipyResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Uses MyReceipyReq to post to the order-taker's list endpoint.
        httpUtils.HttpPost("https://api.homedecor.example/api/Yuyueorder/myjiedanList", req, MyReceipyResp.class, gsonCallBack);
    }

    /**
     * 接单信息
     */
    public void receipyInfo(ReceipyInfoReq req, GsonCallBack<ReceipyInfoResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The reply is parsed as ReceipyInfoResp.
        httpUtils.HttpPost("https://api.homedecor.example/api/Yuyueorder/orderInfo", req, ReceipyInfoResp.class, gsonCallBack);
    }

    /**
     * 接单
     */

    public void orderTaking(OrderTakingReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // The endpoint sits under the Area path, unlike the other order-taking calls, which sit
        // under Yuyueorder. The literal is used exactly as written.
        httpUtils.HttpPost("https://api.homedecor.example/api/Area/jiedan", req, NotDataResp.class, gsonCallBack);
    }
    /**
     * 预约选择公司
     */

    public void yuYueSeleCompany(YuyueSeleCompanyReq req, GsonCallBack<NotDataResp> gsonCallBack) {
        HttpUtils httpUtils = new HttpUtils(context);
        // Forwards the caller's YuyueSeleCompanyReq and parses the reply as NotDataResp, the same
        // type used by most write calls in this class.
        httpUtils.HttpPost("https://api.homedecor.example/api/Yuyueorder/selectCompany", req, NotDataResp.class, gsonCallBack);
    }


}
