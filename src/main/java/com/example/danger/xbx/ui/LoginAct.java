/*
 * Login screen that signs the user in by phone and password or through WeChat, QQ or Weibo, and
 * then into the chat service. Each route ends in a server call, login or thirdpartyLogin. When
 * that call returns code 0, the user data is saved to preferences and loginEMC runs; it reads
 * those saved values back and opens MainActivity whether the chat login succeeds or fails. The
 * social routes are asynchronous: WeChat returns through an EventBus event, and QQ and Weibo
 * return through onActivityResult into their SDK listeners. Each of them hands an id or token to
 * thirdpartyLogin with type 1, 2 or 3.
 */
package com.example.danger.xbx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.HttpUtils;
import com.cx.commonlib.network.request.LoginReq;
import com.cx.commonlib.network.request.ThirdpartyLoginReq;
import com.cx.commonlib.network.respons.LoginResp;
import com.cx.commonlib.network.respons.WXOpenidResp;
import com.cx.commonlib.utils.CommonUtil;
import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.MyApplication;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.emc.DemoHelper;
import com.example.danger.xbx.event.WXLoginResultEvent;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.TitleView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.okhttplib.HttpInfo;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.utils.MD5;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class LoginAct extends BaseActivity implements WbAuthListener {
    EditText userphone,userPsd;
    private ImageView psdYs;
    private Tencent mTencent;
    /**
     * Password visibility state for the eye icon: 1 means masked and 2 means shown; onClick flips
     * it.
     */
    private int tag=1;
    private TitleView titleView;
    private AuthInfo mAuthInfo;
    private SsoHandler mSsoHandler;

    @Override
    protected void init() {
        // A stored uid means a user is already signed in, so MainActivity is opened straight away;
        // the rest of the setup still runs.
        if (!TextUtils.isEmpty(PreferencesHelper.getStringData("uid"))){
            goToActivity(MainActivity.class);
        }
        setToolBarVisible(false);
        userphone=(EditText)findViewById(R.id.et_phone_user);
        userPsd=(EditText)findViewById(R.id.et_psd_user);
        psdYs=(ImageView)findViewById(R.id.iv_psd_ys);
        titleView=(TitleView)findViewById(R.id.title);
        titleView.hideShow(1);
        titleView.setTitleR("注册");
        titleView.setTitlePic(R.mipmap.pic_calloff);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This registration is what lets onEventMainThread receive the WXLoginResultEvent posted
        // after WeChat authorization.
        EventBus.getDefault().register(this);//eventbus注册
        closeAllactivity(this);

            // mTencent is created here, before any click, because toQQ calls login on it.
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

    }
    private void login(String phone,String psd){
        LoginReq loginReq=new LoginReq();
        loginReq.setPhone(phone);
        loginReq.setPassword(psd);
        new HttpServer(this).login(loginReq, new GsonCallBack<LoginResp>() {
            @Override
            public void onSuccess(LoginResp response) {
                httpOnSuccess(response);
                // Code 0 is the success case. User info must be saved before loginEMC runs,
                // because loginEMC reads uid and emcusername back from preferences.
                if (response.getCode() == 0) {
                    keepUserInfo(response.getData());
                    loginEMC();

                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
            }
        });
    }
    private void loginEMC(){
        showProgressDialog();
        // Both values were written by keepUserInfo: the uid is the chat user name, and the MD5
        // digest stored under emcusername is the chat password.
        final String currentUsername = PreferencesHelper.getStringData("uid");
        final String currentPassword = PreferencesHelper.getStringData("emcusername");
        EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {

            @Override
            public void onSuccess() {
                dismissProgressDialog();
                DemoHelper.getInstance().setCurrentUserName(currentUsername);
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                // MyApplication.currentUserNick is trimmed before use; a false result is only
                // logged and does not stop the login.
                boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(MyApplication.currentUserNick.trim());
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                // get user's info
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

                Log.d("main", "登录聊天服务器成功！");
                goToActivity(MainActivity.class);
            }
            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String message) {
                // A chat login failure is logged but still leads to MainActivity, so the app login
                // stands even without chat.
                dismissProgressDialog();
                Log.d("main", "登录聊天服务器失败！" + "   " + message);
                goToActivity(MainActivity.class);
            }
        });
    }

    private void toWeibo(){
        mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com.cn/",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        // The SDK is installed with the auth info before the SsoHandler is built. mSsoHandler is
        // kept so that onActivityResult can pass the authorization result back to it.
        WbSdk.install(this,mAuthInfo);
        mSsoHandler = new SsoHandler(LoginAct.this);
        mSsoHandler.authorize(this);
    }

    private void toWX(){
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        // The result comes back only through a WXLoginResultEvent; the progress dialog shown below
        // stays up until onEventMainThread dismisses it.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
        showProgressDialog();
    }
    private void thirdpartyLogin(int type,String openid){
        showProgressDialog();
        ThirdpartyLoginReq req=new ThirdpartyLoginReq();
        req.setD_openid(openid);
        // The type tells the server which service the id came from: 1 is WeChat, 2 is QQ and 3 is
        // Weibo, as passed by getWXOpeniId, BaseUiListener and onSuccess.
        req.setD_type(type);
        new HttpServer(mContext).thirdpartyLogin(req, new GsonCallBack<LoginResp>() {
            @Override
            public void onSuccess(LoginResp response) {
                httpOnSuccess(response);
                if (response.getCode() == 0) {
                    keepUserInfo(response.getData());
                    loginEMC();
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // Only the failure path dismisses the dialog here; on success, progress handling
                // continues in loginEMC.
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activit_login;
    }
    private void keepUserInfo(LoginResp.DataBean dataBean){
        // These keys are read elsewhere: uid gates init and the password button, and emcusername
        // holds the MD5 hex digest of the user id, which is used as the chat password.
        PreferencesHelper.setInfo("uid",dataBean.getUserid());
        PreferencesHelper.setInfo("useename",dataBean.getNickname());
        PreferencesHelper.setInfo("user_type",dataBean.getUser_type()+"");
        PreferencesHelper.setInfo("emcusername", MD5.hexdigest(dataBean.getUserid()));
    }
    private BaseUiListener mBaseUiListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to both SDKs. mSsoHandler is null until toWeibo has run, so Weibo
        // handling is skipped before that.
        Tencent.onActivityResultData(requestCode,resultCode,data,mBaseUiListener);
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.bt_login, R.id.login_weixin_iv, R.id.login_qq_iv, R.id.iv_psd_ys,R.id.tv_forget_psf
    ,R.id.login_weibo_iv,R.id.tv_title_name1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_name1:
                goToActivity(RegAct.class);
                break;
            case R.id.login_weixin_iv:
                toWX();

                break;
            case R.id.login_weibo_iv:
                toWeibo();
                break;
            case R.id.bt_login:
                // The password login is sent only when no uid is stored yet.
                if (TextUtils.isEmpty(PreferencesHelper.getStringData("uid"))) {
                    login(userphone.getText().toString(), userPsd.getText().toString());
                }
                break;
            case R.id.tv_forget_psf:
                goToActivity(PsdForgetAct.class);
                break;
            case R.id.login_qq_iv:
                toQQ();
                break;
            case R.id.iv_psd_ys:
                // Example: from tag 1, a tap shows the text with the psd_no icon and sets tag to
                // 2; the next tap masks it again with psd_off and sets tag back to 1.
                if (tag==1){
                    psdYs.setImageResource(R.mipmap.psd_no);
                    userPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tag=2;
                }else {
                    psdYs.setImageResource(R.mipmap.psd_off);
                    userPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    tag=1;
                }
                break;

        }
    }

    public void onEventMainThread(WXLoginResultEvent event) {
        dismissProgressDialog();
        // An empty code is ignored, which leaves the user on this screen with nothing sent.
        if (!TextUtils.isEmpty(event.getCode())) {
            getWXOpeniId(event.getCode());
        }

    }
    private void getWXOpeniId(String resultcode){
        Log.d("!!!!","!!!!!!!!");
        showProgressDialog();
        // The authorization code is exchanged at the WeChat OAuth endpoint; only a response with a
        // non-empty openid goes on to thirdpartyLogin, as type 1.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token";
        url += "?appid=" + "YOUR_WX_APP_ID";
        url += "&secret=" + "YOUR_WX_APP_SECRET";
        url += "&code=" + resultcode;
        url += "&grant_type=authorization_code";
        HttpUtils httpUtils=new HttpUtils(mContext);
        httpUtils.HttpGet(url, "", WXOpenidResp.class, new GsonCallBack<WXOpenidResp>() {
            @Override
            public void onSuccess(WXOpenidResp response) {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(response.getOpenid())) {
                    thirdpartyLogin(1, response.getOpenid());
                } else {
                    showToast(mContext.getString(R.string.network_error));
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });

    }
    private void toQQ(){
        // QQ login starts only if the QQ package is reported as available; otherwise the tap does
        // nothing. The listener is kept in mBaseUiListener so that onActivityResult can hand it
        // the result.
        if (CommonUtil.isAvilible(this, "com.tencent.mobileqq")) {
            mBaseUiListener = new BaseUiListener();
            mTencent.login(this, "all", mBaseUiListener);
        }
    }
    private class BaseUiListener implements IUiListener{

        @Override
        public void onComplete(Object o) {
            // The QQ result is read as a JSON object, and its openid is sent to the server as type
            // 2.
            String openid = ((JSONObject) o).optString("openid");
            thirdpartyLogin(2,openid);
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
        // Only a non-null token with non-empty text is sent, as type 3; the access token itself
        // goes in place of an openid.
        if (oauth2AccessToken!=null&&!TextUtils.isEmpty(oauth2AccessToken.getToken())){
            thirdpartyLogin(3,oauth2AccessToken.getToken());
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {

    }

}
