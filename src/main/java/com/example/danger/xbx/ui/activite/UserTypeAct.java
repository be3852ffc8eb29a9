/*
 * Shows complaint types in a dialog at the bottom of the screen and reports the tapped row to a
 * caller. The constructor starts the server request at once. The response callback builds an
 * adapter over the returned list, attaches it to recyclerView and forwards taps to the OnClick
 * passed in. initData, initView and onViewClick are left empty, so the request callback does all
 * the work.
 */
package com.example.danger.xbx.ui.activite;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.respons.UserTypeResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.view.basedlg.BaseDialogCenter;
import com.okhttplib.HttpInfo;

public class UserTypeAct extends BaseDialogCenter{
    private Context context;
    OnClick onClick;
    @Bind(R.id.rv_user_type)
   RecyclerView recyclerView;
    private CommonAdapter<UserTypeResp.DataBean> adapter;
    /**
     * Stores the context and callback before calling userType, because the response callback uses
     * both of them.
     */
    public UserTypeAct(Context context, OnClick onClick) {
        super(context);
        this.context=context;
        this.onClick = onClick;
        userType();
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.act_type_user;
    }

    @Override
    protected void initWindow() {
        // Full width, height wraps its content, and it sits at the bottom.
        windowDeploy(-1.0F, -2.0F, Gravity.BOTTOM);
    }

    /**
     * Receives the index of the tapped row within the server's list; the caller has to map that
     * index to a type itself, since the dialog does not expose its data.
     */
    public interface OnClick{
        public void onItem(int position);
    }

    /**
     * Uses recyclerView inside the callback, so the binding must have run before the response
     * arrives; failures leave the list empty.
     */
    private void userType() {
        new HttpServer(context).getUserType(new GsonCallBack<UserTypeResp>() {
            @Override
            public void onSuccess(UserTypeResp resp) {
                // A new adapter is made on each response, with each row showing the type name; a
                // tap on a row reports its position to onClick.
                adapter = new CommonAdapter<UserTypeResp.DataBean>(context, R.layout.item_system_news, resp.getData()) {
                    @Override
                    protected void convert(ViewHolder holder, UserTypeResp.DataBean item, int position) {
                        holder.setText(R.id.tv_news,item.getName());
                    }
                };
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Passes the adapter position through unchanged, with no check on the
                        // callback, which the constructor set.
                        onClick.onItem(position);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });


            }

            @Override
            public void onFailure(HttpInfo info) {
            }
        });
    }




}
