/*
 * Shows the user's cart as a list and keeps a local copy of the server's items in mData, which the
 * adapter displays directly. Every edit builds a request in the shared field
 * mModifyShoppingCartInfoReq and posts it to an endpoint. Edits are a quantity change, selecting
 * one item or all items, and deleting the selected items. When the server reports success, the
 * whole list is fetched again, so the screen shows server state and never applies an edit locally.
 * The list is also fetched in onStart, so it reloads each time the screen becomes visible.
 */
package com.example.danger.xbx.ui.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.ModifyShoppingCartInfoReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.ShoppingCartResq;
import com.cx.commonlib.utils.CommonUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页面
 */

public class ShoppingCartActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @Bind(R.id.shoppingcart_act_recyclerview)
    RecyclerView shoppingcartActRecyclerview;
    @Bind(R.id.shoppingcart_act_selectionall_cb)
    CheckBox shoppingcartActSelectionallCb;
    @Bind(R.id.shoppingcart_act_price_tv)
    TextView shoppingcartActPriceTv;
    @Bind(R.id.shoppingcart_act_delete_tv)
    TextView shoppingcartActDeleteTv;
    /**
     * The adapter is given this same list, so clearing and refilling it followed by
     * notifyDataSetChanged refreshes the rows.
     */
    private List<ShoppingCartResq.DataBean> mData;
    private ShoppingCartAdapter mAdapter;

    /**
     * Each action replaces this object before calling modifyShoppingCartInfo, which passes it to
     * the request when that call is made.
     */
    private ModifyShoppingCartInfoReq mModifyShoppingCartInfoReq;

    @Override
    protected void init() {
        tv_back.setTextColor(Color.parseColor("#FFFFFF"));
        setToolBarColor(Color.parseColor("#1489FF"));
        setBackBtnDrawable(R.mipmap.pic_back_white);
        setBackTv("购物车");
        setRightTextView("编辑购物车");
        mData = new ArrayList<>();
        mAdapter = new ShoppingCartAdapter(R.layout.item_shoppingcart, mData);
        // Taps on the child views that the adapter registers for each row arrive in
        // onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shoppingcartActRecyclerview.setLayoutManager(mLinearLayoutManager);
        shoppingcartActRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in init reloads the cart every time the screen returns to
        // view.
        getShoppingCartList();
    }

    /**
     * 购物车列表
     */
    private void getShoppingCartList() {
        showProgressDialog();
        String uid = PreferencesHelper.getStringData("uid");
        new HttpServer(mContext).getShoppingCartList(uid, new GsonCallBack<ShoppingCartResq>() {
            @Override
            public void onSuccess(ShoppingCartResq result) {
                httpOnSuccess(result);
                if (result.getCode() == 0) {
                    addData(result.getData());
                } else
                    showToast(result.getMessage());
            }

            @Override
            public void onFailure(HttpInfo info) {
                // On a failed fetch, the dialog is closed and a generic network error is shown.
                // The current list stays as it was.
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * Replaces the list with the server's items and recomputes the total from selected items only
     * (isfag 1), as price times quantity. For example, a selected item at 12.5 with quantity 2
     * plus an unselected item at 3 gives a total of 25, shown as ¥ followed by the formatted
     * value.
     */
    private void addData(List<ShoppingCartResq.DataBean> list) {
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        double total = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getIsfag() == 1) {
                total += mData.get(i).getOrder_price() * mData.get(i).getOrder_muns();
            }
        }
        shoppingcartActPriceTv.setText("¥" + CommonUtil.doubleToString(total));
    }

    @OnClick({R.id.shoppingcart_act_selectionall_cb, R.id.shoppingcart_act_settlement_tv,
            R.id.toolbar_right, R.id.shoppingcart_act_delete_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shoppingcart_act_selectionall_cb:
                // The checkbox has already toggled by the time the click arrives, so checked sends
                // 1 (selected) and unchecked sends 2 (not selected).
                int selectionValue = shoppingcartActSelectionallCb.isChecked() ? 1 : 2;
                // One request is sent per item. Each success triggers a full refetch, so a cart of
                // n items is reloaded n times.
                for (int i = 0; i < mData.size(); i++) {
                    mModifyShoppingCartInfoReq = new ModifyShoppingCartInfoReq();
                    mModifyShoppingCartInfoReq.setIsfag(selectionValue);
                    mModifyShoppingCartInfoReq.setId(mData.get(i).getId());
                    modifyShoppingCartInfo("https://mall.example/api/Goodscar/editIsfag");
                }
                break;
            //结算
            case R.id.shoppingcart_act_settlement_tv:
                ConfirmOrderActivity.startConfirmOrderActivity(mContext, 1, null);
                break;

            case R.id.toolbar_right:
                // The toolbar's right view toggles edit mode. The delete button is shown or
                // hidden, and the toolbar text switches to match.
                if (shoppingcartActDeleteTv.getVisibility() == View.GONE) {
                    setRightTextView("完成");
                    shoppingcartActDeleteTv.setVisibility(View.VISIBLE);
                } else {
                    setRightTextView("编辑购物车");
                    shoppingcartActDeleteTv.setVisibility(View.GONE);
                }

                break;

            case R.id.shoppingcart_act_delete_tv:
                // Collects the ids of the selected items with a trailing comma. With items 7 and 9
                // selected, the string becomes 7,9, and the last comma is cut off below, leaving
                // 7,9.
                String delete_ids = "";
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getIsfag() == 1)
                        delete_ids += mData.get(i).getId() + ",";
                }
                // When nothing is selected, no request is sent.
                if (TextUtils.isEmpty(delete_ids)) {
                    return;
                }
                String new_delete_ids = delete_ids.substring(0, delete_ids.length() - 1);

                mModifyShoppingCartInfoReq = new ModifyShoppingCartInfoReq();
                mModifyShoppingCartInfoReq.setIds(new_delete_ids);
                modifyShoppingCartInfo("https://mall.example/api/Goodscar/delselect");
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The current quantity is read before the switch because both quantity buttons derive the
        // new value from it.
        int value = mData.get(position).getOrder_muns();
        switch (view.getId()) {
            case R.id.shoppingcart_item_reduce_iv:
                // Quantity never drops below 1: reducing from 1 does nothing, while reducing from
                // 3 requests 2.
                if (value == 1) {
                    return;
                }
                modifyNumber(value - 1, mData.get(position).getId());
                break;
            case R.id.shoppingcart_item_add_iv:
                // No upper limit is checked here, so any limit has to come from the server.
                modifyNumber(value + 1, mData.get(position).getId());
                break;
            case R.id.shoppingcart_item_selectionall_cb:
                // Flips the item's selection: a selected item (1) becomes 2, and anything else
                // becomes 1.
                int selectValue = mData.get(position).getIsfag() == 1 ? 2 : 1;
                mModifyShoppingCartInfoReq = new ModifyShoppingCartInfoReq();
                mModifyShoppingCartInfoReq.setIsfag(selectValue);
                mModifyShoppingCartInfoReq.setId(mData.get(position).getId());
                modifyShoppingCartInfo("https://mall.example/api/Goodscar/editIsfag");
                break;
            case R.id.shoppingcart_item: //商品详情
                // Opens the product detail page in a web view, passing the goods id and the stored
                // user id as query parameters.
                String url = "https://mall.example/index/Product/details" + "?goodsid=" + mData.get(position).getGoods_id();
                url += "&userid=" + PreferencesHelper.getStringData("uid");
                WebViewActivity.startWebViewAvtivity(url, mContext);
                break;
        }
    }

    /**
     * Builds a request that carries only the item id and the new quantity, then sends it.
     */
    private void modifyNumber(int value, int id) {
        mModifyShoppingCartInfoReq = new ModifyShoppingCartInfoReq();
        mModifyShoppingCartInfoReq.setId(id);
        mModifyShoppingCartInfoReq.setOrder_muns(value);
        modifyShoppingCartInfo("https://mall.example/api/Goodscar/editOrderMuns");
    }

    /**
     * 修改购物车数据
     *
     * @param urlStr
     */
    private void modifyShoppingCartInfo(String urlStr) {
        showProgressDialog();
        new HttpServer(mContext).modifyShoppingCartInfo(urlStr, mModifyShoppingCartInfoReq, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp result) {
                if (result.getCode() == 0) {
                    getShoppingCartList();
                } else {
                    httpOnSuccess(result);
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // A network failure closes the dialog and shows the generic error. No refetch
                // happens, so the list keeps its last loaded state.
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // The base activity inflates this layout, and ButterKnife binds the views against it.
        return R.layout.activity_shoppingcart;
    }


}
