/*
 * Lists the current user's reservations and lets the user confirm a company for one of them. init
 * sets up a vertical list and calls getYuyueList. That method fetches the reservations for the
 * stored "uid", switches between the list and the empty placeholder, and binds an adapter built
 * straight on the reply's rows. Each row's confirm button passes that row's ids to
 * yuYueSeleCompany, which only reports the server's answer as a toast and does not reload the
 * list.
 */
package com.example.danger.xbx.ui.activite.min;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.User_idReq;
import com.cx.commonlib.network.request.YuyueSeleCompanyReq;
import com.cx.commonlib.network.respons.MakeResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.SdfTime;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约
 */

public class ReesrveMyAct extends BaseActivity {

    @Bind(R.id.recyclerView_reesrve)
    RecyclerView recyclerViewReesrve;
    @Bind(R.id.ll_null)
    LinearLayout llNull;
    /**
     * Replaced on each reply with code 0; it wraps the reply's own row list.
     */
    private CommonAdapter<MakeResp.DataBeanX.DataBean> adapter;
    private List<MakeResp.DataBeanX.DataBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activit_my_reesrve;
    }

    @Override
    protected void init() {
        setBackTv("我的预约");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewReesrve.setLayoutManager(linearLayoutManager);
        getYuyueList();
    }

    private void getYuyueList() {
        User_idReq idReq = new User_idReq();
        idReq.setUser_id(PreferencesHelper.getStringData("uid"));
        HttpServer httpServer = new HttpServer(getApplicationContext());
        httpServer.getYuYueList(idReq, new GsonCallBack<MakeResp>() {
            @Override
            public void onSuccess(MakeResp respons) {
                System.out.println("我的预约= " + respons.getData().getData().toString());
                if (respons.getCode() == 0) {

                    // An empty reply hides the list and shows llNull, and any rows show the list
                    // and hide llNull, so exactly one of the two is visible after a code-0 reply.
                    if (respons.getData().getData().size() > 0) {
                        recyclerViewReesrve.setVisibility(View.VISIBLE);
                        llNull.setVisibility(View.GONE);
                    } else {
                        recyclerViewReesrve.setVisibility(View.GONE);
                        llNull.setVisibility(View.VISIBLE);
                    }

                    adapter = new CommonAdapter<MakeResp.DataBeanX.DataBean>(getApplicationContext(), R.layout.item_yuyue_list, respons.getData().getData()) {
                        @Override
                        protected void convert(ViewHolder viewHolder, final MakeResp.DataBeanX.DataBean dataBean, int i) {
                            ImageView imageView = viewHolder.getView(R.id.iv_logo);
                            PictureUtil.loadImage("https://app.example" + dataBean.getLogo(), getApplicationContext(), imageView);
                            viewHolder.setText(R.id.tv_company_name, dataBean.getCompany_name());
                            // addtime gets "000" appended before formatting, which multiplies it
                            // by 1000 as text; for example "1500000000" becomes "1500000000000".
                            viewHolder.setText(R.id.tv_time, "预约时间:" + SdfTime.stampToDate(dataBean.getAddtime() + "000"));
                            // A null credit value makes toString throw NullPointerException, which
                            // is caught so the row shows 0 instead.
                            try {
                                viewHolder.setText(R.id.tv_credit, "信用值:" + dataBean.getCredit_value().toString());
                            } catch (NullPointerException e) {
                                viewHolder.setText(R.id.tv_credit, "信用值:0");
                            }
                            viewHolder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The row's id and company id are sent as strings, in the
                                    // orderId, companyId order that yuYueSeleCompany expects.
                                    yuYueSeleCompany("" + dataBean.getId(), "" + dataBean.getCompany_id());
                                }
                            });
                        }
                    };
                }
                recyclerViewReesrve.setAdapter(adapter);
            }

            @Override
            public void onFailure(HttpInfo info) {
                // A failed request shows the empty placeholder in place of the list, the same as
                // an empty reply.
                recyclerViewReesrve.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sends the chosen company for one reservation order and shows the server's message whatever
     * the result code is, or the network error when no reply comes.
     */
    private void yuYueSeleCompany(String orderId, String companyId) {
        YuyueSeleCompanyReq req = new YuyueSeleCompanyReq();
        req.setCompanyid(companyId);
        req.setOrderid(orderId);
        HttpServer httpServer = new HttpServer(getApplicationContext());
        // Neither outcome reloads the reservation list.
        httpServer.yuYueSeleCompany(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp respons) {
                if (respons.getCode() == 0) {
                    showToast(respons.getMessage());
                } else {
                    showToast(respons.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                showToast(getString(R.string.network_error));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate; it assigns the @Bind fields from the activity's current
        // views.
        ButterKnife.bind(this);
    }
}
