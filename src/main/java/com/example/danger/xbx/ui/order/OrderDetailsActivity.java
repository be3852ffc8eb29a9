/*
 * Shows a fixed order-details screen. The layout comes from getLayoutId, init sets the back-title
 * text, and onCreate binds the annotated fields and the click handler through Butter Knife.
 */
package com.example.danger.xbx.ui.order;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;

public class OrderDetailsActivity extends BaseActivity {
    @Bind(R.id.orderdetails_title_tv)
    TextView orderdetailsTitleTv;
    @Bind(R.id.orderdetails_content_tv)
    TextView orderdetailsContentTv;
    @Bind(R.id.orderdetails_cove_iv)
    ImageView orderdetailsCoveIv;
    @Bind(R.id.orderdetails_remarks_tv)
    TextView orderdetailsRemarksTv;
    @Bind(R.id.orderdetails_receipt_btn)
    Button orderdetailsReceiptBtn;

    @Override
    protected void init() {
        setBackTv("订单详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and each annotated id must be present in the
        // activity's views by then or binding fails.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetails;
    }


    @OnClick(R.id.orderdetails_receipt_btn)
    public void onClick() {

    }
}
