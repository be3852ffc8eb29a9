/*
 * Drives a user page that shows the current user's nickname and avatar, opens a screen for each
 * tapped row, logs out and shares a web page to WeChat. init wires the click listeners, creates
 * the WeChat API and the share dialog, and loads the user info; onResume loads it again on each
 * resume. onClick routes by view id, mostly by starting an activity. The exit row clears
 * preferences and then runs loginOut, and the friend row opens the share dialog, whose choice
 * comes back through onItem. The uid stored in preferences feeds both the user-info request and
 * the community screen.
 */
package com.example.danger.xbx.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.GetUserInfoReq;
import com.cx.commonlib.network.respons.GetUserInfoResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseFragment;
import com.example.danger.xbx.emc.DemoHelper;
import com.example.danger.xbx.ui.LoginAct;
import com.example.danger.xbx.ui.activite.MsgTypeAct;
import com.example.danger.xbx.ui.activite.min.ClassOrderAct;
import com.example.danger.xbx.ui.activite.min.MinFragmentOrder;
import com.example.danger.xbx.ui.activite.min.MyPurseAct;
import com.example.danger.xbx.ui.activite.min.OrderMyAct;
import com.example.danger.xbx.ui.activite.min.ReesrveMyAct;
import com.example.danger.xbx.ui.activite.min.UsJoinAct;
import com.example.danger.xbx.ui.activite.min.UserinfoEditAct;
import com.example.danger.xbx.ui.community.UserHomeActivity;
import com.example.danger.xbx.ui.mall.ShoppingCartActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.Dlg_Shear;
import com.example.danger.xbx.view.WebViewActivity;
import com.hyphenate.EMCallBack;
import com.okhttplib.HttpInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Acts both as the click listener for the bound rows and as the share dialog's listener.
 */
public class Min_fgt extends BaseFragment implements View.OnClickListener , Dlg_Shear.OnClick{

    @Bind(R.id.re_all_order)
    RelativeLayout orderAll;
    @Bind(R.id.ll_my_shop)
    LinearLayout shop;
    @Bind(R.id.ll_my_money)
    LinearLayout moneyMy;
    @Bind(R.id.ll_my_ressrve)
    LinearLayout reserve;
    @Bind(R.id.ll_my_order)
    LinearLayout order;
    @Bind(R.id.ll_my_vill)
    LinearLayout vill;
    @Bind(R.id.ll_my_comment)
    LinearLayout comment;
    @Bind(R.id.ll_re_friend)
    LinearLayout friend;
    @Bind(R.id.ll_about_us)
    LinearLayout aboutUs;
    @Bind(R.id.ll_add_us)
    LinearLayout addUs;
    @Bind(R.id.ll_set)
    LinearLayout setting;
    @Bind(R.id.item1_min)
    LinearLayout item1Min;
    @Bind(R.id.item2_min)
    LinearLayout item2Min;
    @Bind(R.id.item3_min)
    LinearLayout item3Min;
    @Bind(R.id.item4_min)
    LinearLayout item4Min;
    @Bind(R.id.iv_sys)
    ImageView ivSys;
    @Bind(R.id.ll_exit)
    LinearLayout exit;

    @Bind(R.id.tv_user_name)
    TextView tvName;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.iv_shop_cart)
    ImageView ivShopCart;


    /**
     * Registers this fragment as click listener on eighteen of the bound views, builds the WeChat
     * API and the share dialog, then requests user info; the API and dialog must exist before
     * onItem can run.
     */
    @Override
    protected void init() {

        orderAll.setOnClickListener(this);
        order.setOnClickListener(this);
        moneyMy.setOnClickListener(this);
        setting.setOnClickListener(this);
        reserve.setOnClickListener(this);

        item1Min.setOnClickListener(this);
        item2Min.setOnClickListener(this);
        item3Min.setOnClickListener(this);
        item4Min.setOnClickListener(this);

        ivSys.setOnClickListener(this);
        exit.setOnClickListener(this);
        shop.setOnClickListener(this);
        vill.setOnClickListener(this);
        addUs.setOnClickListener(this);
        ivShopCart.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        aboutUs.setOnClickListener(this);

        friend.setOnClickListener(this);

        // Creates the API and registers it under the same app id that shares go out with; the
        // third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // This fragment is passed as the dialog's OnClick, whose onItem method below receives the
        // chosen tag.
        shear = new Dlg_Shear(getContext(),this);

        getUserInfo();

    }

    @Override
    public void onClick(View v) {
        // One Intent is built before the switch and filled by the branches that call setClass; the
        // other branches build their own and leave it unused.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.re_all_order:
                intent.setClass(getContext(), MinFragmentOrder.class);
                startActivity(intent);
                break;
            case R.id.ll_my_shop:
                intent.setClass(getContext(), ShoppingCartActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_money:
                intent.setClass(getContext(), MyPurseAct.class);
                startActivity(intent);
                break;
            case R.id.ll_my_ressrve:
                intent.setClass(getContext(), ReesrveMyAct.class);
                startActivity(intent);
                break;
            case R.id.ll_my_order:
                intent.setClass(getContext(), OrderMyAct.class);
                startActivity(intent);
                break;
            case R.id.ll_my_comment:
                break;
            case R.id.ll_my_vill://点击进入我的小区界面
                Intent intent1 = new Intent(getActivity(), UserHomeActivity.class);
                // The community screen receives the stored uid under the key intentkey_user_id.
                intent1.putExtra("intentkey_user_id", PreferencesHelper.getStringData("uid"));
                startActivity(intent1);
                break;
            case R.id.ll_about_us:
                intent.setClass(getContext(), WebViewActivity.class);
                // The about page's full address is passed under the extra key tag.
                intent.putExtra("tag", "https://app.example/index/index/about");
                startActivity(intent);
                break;
            case R.id.ll_add_us:
                startActivity(new Intent(getContext(), UsJoinAct.class));
                break;
            case R.id.ll_set:
                startActivity(new Intent(getContext(), UserinfoEditAct.class));
                break;
            // The four item rows all open ClassOrderAct: item1 sends tag 1 and type 2, item2 sends
            // type 1 with no tag, item3 sends tag 2 and type 2, item4 sends tag 3 and type 2.
            case R.id.item1_min:
                intent.setClass(getContext(), ClassOrderAct.class);
                intent.putExtra("tag","1");
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.item2_min:
                intent.setClass(getContext(), ClassOrderAct.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.item3_min:
                intent.setClass(getContext(), ClassOrderAct.class);
                intent.putExtra("tag","2");
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.item4_min:
                intent.setClass(getContext(), ClassOrderAct.class);
                intent.putExtra("tag","3");
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.iv_sys://系统消息
                startActivity(new Intent(getContext(), MsgTypeAct.class));
                break;
            case R.id.ll_exit://退出登录
                // Preferences are cleared before the chat logout starts, so the stored uid is gone
                // even if that logout fails.
                PreferencesHelper.clearData();//清空缓存
                loginOut();//清空环信 用户名
                break;
            case R.id.ll_re_friend:
                shear.show();//分享
                break;
            case R.id.iv_head:
                startActivity(new Intent(getContext(), UserinfoEditAct.class));
                break;
            case R.id.iv_shop_cart:
                startActivity(new Intent(getContext(), ShoppingCartActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * Logs out of the chat service through DemoHelper with true as the first argument; on success
     * or error it opens the login screen on the UI thread of the captured activity, and progress
     * reports are ignored.
     */
    private void loginOut(){
        // The activity is taken now, as the chat service may answer after this fragment is detached.
        final Activity activity = getActivity();
        DemoHelper.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // 成功退出后回到登录界面
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //跳转登陆界面
                        activity.startActivity(new Intent(activity, LoginAct.class));
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            // A failed logout takes the same path as a successful one, so either result ends on
            // the login screen.
            @Override
            public void onError(int code, String message) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //跳转登陆界面
                        activity.startActivity(new Intent(activity, LoginAct.class));
                    }
                });
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_min;
    }

    /**
     * Reloads the user info on every resume, so a nickname or avatar changed in another screen
     * shows up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    /**
     * Builds a request from the stored uid and user_type and sends it through HttpServer. Failures
     * are ignored, which leaves the previous name and avatar in place.
     */
    private void getUserInfo() {
        GetUserInfoReq req = new GetUserInfoReq();
        req.setUserid(PreferencesHelper.getStringData("uid"));
        req.setUser_type(PreferencesHelper.getStringData("user_type"));
        System.out.println("rep= " + req.getUserid());

        new HttpServer(getContext()).getUserInfoDate(req, new GsonCallBack<GetUserInfoResp>() {
            @Override
            public void onSuccess(GetUserInfoResp response) {
                // Only the first entry of the returned data list supplies the nickname and the
                // avatar.
                tvName.setText(response.getData().get(0).getNickname());
                // The avatar is loaded only when the head image value is non-empty; it is treated
                // as a path and prefixed with the site's base address, otherwise the previous
                // image stays.
                if (!TextUtils.isEmpty(response.getData().get(0).getHeadimgurl())) {
                    Glide.with(getContext()).load("https://app.example" + response.getData().get(0).getHeadimgurl()).into(ivHead);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
            }
        });

    }

    /**
     * Both fields are set in init and used in onItem, so init must have run before any share is
     * sent.
     */
    private IWXAPI api;
    private Dlg_Shear shear;

    /**
     * Builds a WeChat web-page message with a fixed title, description and logo thumbnail, picks
     * the target from the tag, sends it and closes the dialog.
     */
    @Override
    public void onItem(int tag) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.baidu.com";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "小白象";
        msg.description = "小白象";
        Bitmap thumb = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.logo);
        // The logo is scaled to 200 by 200 pixels with filtering, whatever the size of the decoded
        // resource.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 200, 200, true);
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction joins the object type with the current time, so requests made in
        // different milliseconds get different ids.
        req.transaction = buildTransaction("webpageObject");
        req.message = msg;
        // Tag 2 shares to the timeline and tag 1 to a single chat; any other tag sends the request
        // without setting scene.
        if (tag==2){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else if (tag==1){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
        // The dialog is dismissed right after sendReq returns, whatever the send result.
        shear.dismiss();
    }

    /**
     * Returns the type followed by the current time in milliseconds, for example webpageObject
     * followed by the millisecond digits; a null type yields just the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
