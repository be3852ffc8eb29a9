/*
 * Lists invitations for the user to join a company's team. init sets a vertical layout manager,
 * then ruZhuMsg fetches the invitations for the stored user id and builds an adapter over the
 * returned list. Each row's accept and decline texts call noOffSele with the company id and a
 * status of 2 or 0, and store that status in the shared tag field. The reply handler reads tag to
 * choose its toast.
 */
package com.example.danger.xbx.ui.activite.min;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.IdReq;
import com.cx.commonlib.network.request.NoOffSeleReq;
import com.cx.commonlib.network.respons.BaseRespons;
import com.cx.commonlib.network.respons.RuZhuMsgResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

/**
 * 入驻消息(消息-系统消息)
 */

public class NewsRuzhuAct extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommonAdapter<RuZhuMsgResp.DataBean> adapter;

    @Override
    protected void init() {
        setBackTv("消息");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set before any adapter is attached, because a RecyclerView without
        // one lays out no rows.
        recyclerView.setLayoutManager(linearLayoutManager);

        ruZhuMsg();
    }

    private void ruZhuMsg() {

        IdReq idReq = new IdReq(PreferencesHelper.getStringData("uid"));
        HttpServer server = new HttpServer(getApplicationContext());
        server.ruZhuMsg(idReq, new GsonCallBack<RuZhuMsgResp>() {
            @Override
            public void onSuccess(RuZhuMsgResp ruZhuMsgResp) {
                // Code 0 counts as success; any other code, or a failed request, leaves the list
                // without an adapter, so nothing is shown.
                if (ruZhuMsgResp.getCode() == 0) {
                    // A new adapter is built on each successful fetch, over the response's own
                    // list rather than a field of this activity.
                    adapter = new CommonAdapter<RuZhuMsgResp.DataBean>(getApplicationContext(), R.layout.item_msg_ruzhu, ruZhuMsgResp.getData()) {
                        @Override
                        protected void convert(ViewHolder holder, final RuZhuMsgResp.DataBean dataBean, int position) {
                            ImageView imageView = holder.getView(R.id.iv_logo);
                            // The logo path from the server is appended to a fixed host prefix
                            // before Glide loads it into the row's image.
                            Glide.with(getApplicationContext())
                                    .load("https://app-server.example" + dataBean.getLogo())
                                    .into(imageView);

                            holder.setText(R.id.tv_name, dataBean.getCompany_name());
                            holder.setText(R.id.tv_msg, dataBean.getCompany_name() + "邀请你加入团队");
                            holder.setOnClickListener(R.id.tv_yes, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The company id becomes a string by concatenation; status 2
                                    // pairs with the accept toast and status 0 with the decline
                                    // toast.
                                    noOffSele(dataBean.getId() + "", "2");
                                    // The reply handler reads tag only when the reply arrives, so
                                    // it holds the status of the most recent tap at that moment.
                                    tag = 2;
                                }
                            });

                            holder.setOnClickListener(R.id.tv_no, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    noOffSele(dataBean.getId() + "", "0");
                                    tag = 0;
                                }
                            });
                        }
                    };
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(HttpInfo httpInfo) {

            }
        });

    }

    /**
     * Status of the last accept or decline tap, 2 or 0; noOffSele's success handler switches on it
     * to pick the toast.
     */
    private int tag = 0;

    /**
     * Sends the user's decision on one invitation: the user id comes from stored preferences, and
     * the company id and status come from the tapped row.
     */
    private void noOffSele(String id, String status) {
        NoOffSeleReq noOffSeleReq = new NoOffSeleReq();
        noOffSeleReq.setUserid(PreferencesHelper.getStringData("uid"));
        noOffSeleReq.setCompany_id(id);
        noOffSeleReq.setStatus(status);
        HttpServer httpServer = new HttpServer(getApplicationContext());
        httpServer.noOffSele(noOffSeleReq, new GsonCallBack<BaseRespons>() {
            @Override
            public void onSuccess(BaseRespons baseRespons) {
                if (baseRespons.getCode() == 0) {
                    // Only code 0 reaches this switch; a non-zero code or a network failure shows
                    // nothing.
                    switch (tag) {
                        case 2:
                            showToast("同意加入");
                            break;
                        case 0:
                            showToast("不同意加入");
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpInfo httpInfo) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activit_system_news;
    }
}
