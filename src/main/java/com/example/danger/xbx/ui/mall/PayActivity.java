/*
 * Lets the user pick WeChat Pay or Alipay for an order and then starts the payment. Tapping a
 * choice sets type and the check mark. Tapping pay, once a choice is made, sends the order number
 * to the server, and the returned data decides which SDK is launched. WeChat results arrive as a
 * WxPayResultEvent through EventBus, and Alipay results come back from a worker thread through
 * mHandler. Both paths end in payResultProcess, which opens PayResultActivity with a status code
 * and closes this screen.
 */
package com.example.danger.xbx.ui.mall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.PayReq;
import com.cx.commonlib.network.respons.PayResp;
import com.cx.commonlib.utils.AppSigning;
import com.cx.commonlib.utils.CommonUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.event.WxPayResultEvent;
import com.example.danger.xbx.util.PayResult;
import com.okhttplib.HttpInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PayActivity extends BaseActivity {

    private static final int ALI_SDK_PAY_FLAG = 1; //支付宝支付
    private static final int WX_SDK_PAY_FLAG = 2;  //微信支付

    private IWXAPI wxApi;   //微信API 微信支付

    private String orderNumber;
    /**
     * Stays 0 until a method is chosen, and the pay button does nothing while it is 0.
     */
    private int type = 0; //微信1   支付宝2

    @Bind(R.id.pay_wx_iv) ImageView payWxIv;
    @Bind(R.id.pay_ali_iv) ImageView payAliIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void init() {

        setBackTv("选择支付方式");
        // This is the order to pay for, passed by the starting intent. It is null if the extra is
        // absent.
        orderNumber = getIntent().getStringExtra("order_number");

        //计算APP签名MD5值
        List<String> sings = AppSigning.getSingInfo(mContext, CommonUtil.getPackageName(mContext), "MD5");
        // Logs every MD5 signature string of the app's own package, together with the package
        // name, under fixed tags.
        for (String key : sings) {
            Log.d("signinfos", key);
            Log.d("packagename", CommonUtil.getPackageName(mContext));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        //微信支付 第一步
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",true);
        // The WeChat API handle must be created and the app id registered here before wxPay can
        // call sendReq.
        wxApi.registerApp("YOUR_WX_APP_ID");

    }

    @OnClick({R.id.pay_wx_layout, R.id.pay_ali_layout, R.id.pay_pay_tv})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.pay_wx_layout:    //微信支付
                payWxIv.setImageResource(R.mipmap.pay_selection);
                // Clearing the other icon keeps only one choice marked.
                payAliIv.setImageResource(0);
                type = 1;

                break;
            case R.id.pay_ali_layout:   //支付宝支付
                payAliIv.setImageResource(R.mipmap.pay_selection);
                payWxIv.setImageResource(0);
                type = 2;

                break;
            case R.id.pay_pay_tv:       //开始支付
                switch (type){
                    case 1:
                    case 2:
                        getPayInfo(); //提交支付信息

                        break;
                    default:

                        break;
                }
                break;
        }
    }

    /* 获取支付信息 */
    private void getPayInfo(){
        showProgressDialog();
        PayReq req = new PayReq();
        req.setOrder_mun(orderNumber);
        // Local and server codes are reversed: type 1 (WeChat) is sent as 2, and type 2 (Alipay)
        // is sent as 1.
        req.setPaytype(type == 1 ? 2 : 1); // PayReq: 1 支付宝, 2 微信

        new HttpServer(mContext).getPayInfo(req, new GsonCallBack<PayResp>() {
            @Override
            public void onSuccess(PayResp bean) {
                httpOnSuccess(bean);
                if(bean.getCode() == 0){
                    // Only the first data entry is read, so a success response needs at least one.
                    // Which SDK starts, possibly both, depends on which fields the server filled,
                    // not on type.
                    PayResp.DataBean dataBean = bean.getData().get(0);
                    if(!TextUtils.isEmpty(dataBean.getAlipay())){
                        alipay(dataBean.getAlipay());
                    }

                    if(!TextUtils.isEmpty(dataBean.getAppid())){
                        // If WeChat is not installed, a toast is shown and no payment starts.
                        if(checkWecatInstall()){    //已安装微信
                            wxPay(dataBean);
                        }
                    }
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();

                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /* 判断微信是否已安装 */
    private boolean checkWecatInstall(){
        if(CommonUtil.isAvilible(PayActivity.this, "com.tencent.mm")){
            return true;
        } else {
            showToast("未安装微信");
            return false;
        }
    }

    /* 微信支付 第二步 */
    private void wxPay(PayResp.DataBean bean){
        com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId= bean.getPrepayid();
        // This package value is fixed. The other request fields are copied from the server
        // response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr= bean.getNoncestr();
        request.timeStamp= bean.getTimestamp();
        request.sign= bean.getSign();

        // Hands the request to WeChat. The outcome is not returned here; it reaches
        // onEventMainThread as an event.
        wxApi.sendReq(request);
    }

    /* 微信支付 第三步 */
    public void onEventMainThread(WxPayResultEvent event){
        // Result 0 means success, -1 failure and -2 cancel, and the same codes are passed on. Any
        // other value is treated as failure, -1.
        switch (event.getResult()){
            case 0:
                payResultProcess(0);    //支付成功
                showToast("微信支付成功");
                break;
            case -1:
                payResultProcess(-1);   //支付失败
                showToast("微信支付失败");
                break;
            case -2:
                payResultProcess(-2);   //支付取消
                showToast("微信支付已取消");
                break;
            default:
                payResultProcess(-1);   //支付失败
                showToast("微信支付失败");
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The handler is created on the main thread, so results posted from the Alipay worker
            // thread are handled there and can start activities.
            switch (msg.what){
                case ALI_SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    // Status mapping: 9000 gives 0, 6001 gives -2, 6002 gives -4, and 4000 or any
                    // other value gives -1.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {   //支付成功
                        payResultProcess(0);
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {   //支付取消
                            payResultProcess(-2);
                        } else if(TextUtils.equals(resultStatus, "6002")) { //网络连接错误
                            payResultProcess(-4);
                        } else if(TextUtils.equals(resultStatus, "4000")){
                            payResultProcess(-1);
                        } else {    //支付失败
                            payResultProcess(-1);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /* 支付宝支付 */
    private void alipay(final String orderInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo,true);

                // pay blocks until the Alipay flow ends. That is why it runs on its own thread and
                // posts the result string back.
                Message msg = new Message();
                msg.what = ALI_SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void payResultProcess(int status){
        // Calling finish after starting the result screen means that going back from the result
        // page does not return here.
        Intent intent = new Intent(mContext,PayResultActivity.class);
        intent.putExtra("intentkey_payresult_status",status);
        startActivity(intent);
        finish();
    }
}
