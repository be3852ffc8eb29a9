/*
 * Lists the user's saved delivery addresses and serves both to pick one and to reach the editor.
 * Each onStart fetches the list for the stored uid; when the response code is zero, initView keeps
 * the data in mData and builds a fresh adapter. Item child clicks then index into mData by
 * position, so mData must be the same list the adapter shows. Picking an address returns it to the
 * caller through setResult, while the edit buttons and the toolbar's add button open
 * ReceivingAddressEditActiity.
 */
package com.example.danger.xbx.ui.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.ReceivingAddressBean;
import com.cx.commonlib.network.respons.ReceivingAddressResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 收货地址列表
 */

public class ReceivingAddressActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @Bind(R.id.receiving_address_rv)
    RecyclerView receivingAddressRv;
    /**
     * Replaced by the server list in initView. Until a load succeeds it is empty, and no rows
     * exist to click.
     */
    private List<ReceivingAddressBean> mData;  //存储收货地址列表信息

    @Override
    protected void init() {
        mData = new ArrayList<>();
        setBackTv("收货地址");
        setRightTextView("新增收货地址");
        setRightColor(Color.parseColor("#1489FF"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than init reloads the list each time the user comes back from
        // the editor, so added or edited addresses show up.
        getReceivingAddress();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiving_address;
    }

    //请求收货地址列表
    private void getReceivingAddress() {
        showProgressDialog();
        String uid = PreferencesHelper.getStringData("uid");
        new HttpServer(mContext).getReceivingAddress(uid, new GsonCallBack<ReceivingAddressResp>() {
            @Override
            public void onSuccess(ReceivingAddressResp bean) {
                // BaseActivity's httpOnSuccess runs for every reply, before the code is checked.
                httpOnSuccess(bean);
                if (bean.getCode()==0){//成功
                    // Code 0 means success. Any other code shows the server message and leaves the
                    // current list as it is.
                    initView(bean.getData());
                }else{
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

    //初始化地址列表
    private void initView(List<ReceivingAddressBean> beanList) {
        mData = beanList;
        // Every load builds a new layout manager and a new adapter rather than updating the old
        // adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ReceivingAddressAdapter adapter = new ReceivingAddressAdapter(R.layout.item_receiving_address, beanList);
        adapter.setOnItemChildClickListener(this);
        receivingAddressRv.setLayoutManager(layoutManager);
        receivingAddressRv.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.receiving_edit_iv: //编辑按钮
            case R.id.receiving_edit_tv:
                intent.setClass(mContext, ReceivingAddressEditActiity.class);
                // Sends the chosen bean under "address_edit"; the editor reads that key and
                // switches to edit mode when it is present.
                intent.putExtra("address_edit", mData.get(position));
                startActivity(intent);
                break;
            case R.id.receiving_address:  //选择地址
                // Returns the picked address under "receivingaddress" with RESULT_OK, then closes,
                // so a caller that started this screen for a result receives it.
                intent.putExtra("receivingaddress", mData.get(position));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @OnClick(R.id.toolbar_right)
    public void onClick() {
        startActivity(new Intent(mContext, ReceivingAddressEditActiity.class));
    }
}
