/*
 * Shows the outcome screen for a payment, or for a submitted recruitment, booking or tender form,
 * chosen by an integer status passed in the launching intent. init reads the status and sets the
 * text, the icon and which buttons are visible. Every failure branch ends in showFailureView,
 * which changes the icon and background and hides the details link. onClick routes the bound
 * buttons either to closing this screen or to returning to MainActivity.
 */
package com.example.danger.xbx.ui.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;

/**
 * @description 支付及信息提交结果
 */
public class PayResultActivity extends BaseActivity {
    @Bind(R.id.payresult_type_iv)
    ImageView payresultTypeIv;  //成功或失败图标
    @Bind(R.id.payresult_type_tv)
    TextView payresultTypeTv;  //说明文字
    @Bind(R.id.payresult_reload_tv)
    TextView payresultReloadTv;  //重新提交
    @Bind(R.id.payresult_lookdetails_tv)
    TextView payresultLookdetailsTv;  //查看详情
    @Bind(R.id.pay_result)
    LinearLayout payResult;//根布局

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payresult;
    }

    @Override
    protected void init() {
        setToolBarVisible(false);
        // A missing extra gives 100, which matches no case and falls to default, so the screen
        // shows a payment failure. Codes 1 and 2 also reach default.
        int status = getIntent().getIntExtra("intentkey_payresult_status", 100);
        switch (status) {
            case 0: //支付成功
                payresultTypeIv.setImageResource(R.mipmap.pic_success);
                payresultTypeTv.setText("支付成功");
                payresultLookdetailsTv.setVisibility(View.VISIBLE);
                break;
            // The success cases other than 0 set only the text and hide the details link. The icon
            // stays as the layout sets it.
            case 3:  //招工信息提交成功
                payresultTypeTv.setText("你的招工信息提交成功");
                payresultLookdetailsTv.setVisibility(View.GONE);
                break;
            case 4:   //招工信息提交失败
                // Only the three form-failure cases show the reload button; the payment-failure
                // default does not.
                payresultReloadTv.setVisibility(View.VISIBLE);
                payresultTypeTv.setText("你的招工信息提交失败");
                showFailureView();
                break;
            case 5:    //预约信息提交成功
                payresultTypeTv.setText("你的预约信息提交成功");
                payresultLookdetailsTv.setVisibility(View.GONE);
                break;
            case 6:       //预约信息提交失败
                payresultReloadTv.setVisibility(View.VISIBLE);
                payresultTypeTv.setText("你的预约信息提交失败");
                showFailureView();
                break;
            case 7:    //招标信息提交成功
                payresultTypeTv.setText("你的招标信息提交成功");
                payresultLookdetailsTv.setVisibility(View.GONE);
                break;
            case 8:       //招标信息提交失败
                payresultReloadTv.setVisibility(View.VISIBLE);
                payresultTypeTv.setText("你的招标信息提交失败");
                showFailureView();
                break;
            default:
                payresultTypeTv.setText("支付失败");
                showFailureView();
        }
    }

    /**
     * Shared by cases 4, 6, 8 and default. It sets the failure icon, sets a background colour
     * parsed from the hex string, and hides the details link.
     */
    private void showFailureView() {
        payresultTypeIv.setImageResource(R.mipmap.pic_loser);
        payResult.setBackgroundColor(Color.parseColor("#FEA122"));
        payresultLookdetailsTv.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.payresult_back_iv, R.id.payresult_reload_tv, R.id.payresult_backhome_tv,
            R.id.payresult_lookdetails_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payresult_back_iv:
            // Reload falls through to the back case, so it only closes this screen and returns to
            // the one below it.
            case R.id.payresult_reload_tv:
                finish();
                break;
            case R.id.payresult_backhome_tv:
                // Passes MainActivity.class to BaseActivity's closeAllactivity for the
                // back-to-home button.
                closeAllactivity(MainActivity.class);
                break;
            case R.id.payresult_lookdetails_tv:
                break;
        }
    }

}
