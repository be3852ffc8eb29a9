/*
 * Shows a paged list of cases in a RecyclerView inside a pull-to-refresh scroll view, filtered by
 * a space and a style chosen from a wheel dialog. init sets up the list and loads page 1, and each
 * pull from the end raises page and loads the next one. Every successful load appends its rows to
 * mData, and the first one also creates the adapter over that list. Tapping a filter sets tag,
 * fetches the options and shows the dialog. onConfirm stores the chosen id under that tag, clears
 * the list and reloads from page 1. The collect and like calls swap a row for a copy with an
 * updated count.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.network.request.CollectionReq;
import com.cx.commonlib.network.request.FabulousReq;
import com.cx.commonlib.network.request.ViewStyleReq;
import com.cx.commonlib.network.respons.CaseListResp;
import com.cx.commonlib.network.respons.MitoStyleResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseFragment;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.SingleRowWheelViewDialog;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

public class Item3CaseFgt extends BaseFragment implements View.OnClickListener, SingleRowWheelViewDialog.OnCallBack, PullToRefreshBase.OnRefreshListener  {
    /**
     * Says which filter is being picked: 0 for space, 1 for style. It is set in onClick and read
     * when the options arrive and again in onConfirm.
     */
    private int tag = 0;
    /**
     * Style filter sent as style_id. It stays null until a style is confirmed in the dialog.
     */
    private String styleId;
    @Bind(R.id.rv_item3_case)
    RecyclerView recyclerView;
    @Bind(R.id.refresh)
    PullToRefreshScrollView communityScrollview;
    @Bind(R.id.ll_space)
    LinearLayout llSpace;
    @Bind(R.id.ll_style)
    LinearLayout llStyle;

    @Bind(R.id.tv_space)
    TextView tvSpace;
    @Bind(R.id.tv_style)
    TextView tvStyle;
    /**
     * Space filter sent as huxing_id. It is set in onConfirm when tag is 0.
     */
    private String hunxId;
    private SingleRowWheelViewDialog mDesignStyleDialog;
    private SingleRowWheelViewBean bean;
    /**
     * Options for the wheel dialog. Each successful mitoStyle call clears and refills this same
     * list object in place.
     */
    private List<SingleRowWheelViewBean> mList = new ArrayList<>();
    /**
     * Stays null until the first successful load creates it, which is why onConfirm checks it
     * before notifying.
     */
    private CommonAdapter<CaseListResp.DataBeanX.DataBean> adapter;
    /**
     * Every row loaded so far, across pages and in load order. It is cleared whenever a filter
     * changes.
     */
    private List<CaseListResp.DataBeanX.DataBean>mData=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_item3;
    }

    @Override
    protected void init() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Turned off so the enclosing scroll view does the scrolling instead of the list.
        recyclerView.setNestedScrollingEnabled(false);
        llSpace.setOnClickListener(this);
        llStyle.setOnClickListener(this);
        communityScrollview.setOnRefreshListener(this);
        // Only pulling from the end is enabled, matching the empty onPullDownToRefresh.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        getCaseList();
    }
    /**
     * The page to request next, starting at 1. It is replaced by current_page on success, raised
     * by a pull-up, lowered on failure and reset to 1 by onConfirm.
     */
    private int page=1;
    private void getCaseList() {
        ViewStyleReq req=new ViewStyleReq();
        req.setUserid(PreferencesHelper.getStringData("uid"));
        req.setPage(page+"");
        req.setHuxing_id(hunxId);
        req.setStyle_id(styleId);
        new HttpServer(getContext()).getCaseList(req, new GsonCallBack<CaseListResp>() {
            @Override
            public void onSuccess(CaseListResp response) {
                // Ends the pull indicator first, so it stops even if the steps after it throw.
                communityScrollview.onRefreshComplete(true);
                httpOnSuccess(response);
                page = response.getData().getCurrent_page();// 当前第几页
                // Pulling is turned off once the last page is loaded. For example, current_page 3
                // with last_page 3 sets DISABLED, so page 4 is never requested until onConfirm
                // sets PULL_FROM_END again.
                if (page >= response.getData().getLast_page()) {
                    communityScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                if (adapter==null){
                   // Built once over mData itself. Later loads only append to mData and notify the
                   // adapter.
                   adapter=new CommonAdapter<CaseListResp.DataBeanX.DataBean>(getContext(), R.layout.item_case_list, mData) {
                        @Override
                        protected void convert(ViewHolder holder, final CaseListResp.DataBeanX.DataBean dataBean, final int position) {
                            holder.setText(R.id.tv_add,dataBean.getAddr1());
                            holder.setText(R.id.tv_add1,dataBean.getAddr2());
                            // The title is written only when it is not empty, and each image is
                            // loaded only when its path is present. The path is joined to the case
                            // server's base address.
                            if (!TextUtils.isEmpty(dataBean.getTitle())){
                                holder.setText(R.id.tv_title,dataBean.getTitle());
                            }
                            ImageView iv_head = holder.getView(R.id.iv_head);
                            ImageView iv_logo = holder.getView(R.id.iv_logo);
                            if (!TextUtils.isEmpty(dataBean.getCover_img())){
                                Glide.with(getContext()).load("https://case-server.example"+dataBean.getCover_img()).into(iv_logo);
                            }
                            if (!TextUtils.isEmpty(dataBean.getLogo())){
                                Glide.with(getContext()).load("https://case-server.example"+dataBean.getLogo()).into(iv_head);
                            }
                            holder.setText(R.id.tv_share,dataBean.getShare_munber()+"");
                            holder.setText(R.id.tv_collection,dataBean.getCollection()+"");
                            holder.setText(R.id.tv_content,dataBean.getDiscuss()+"");
                            holder.setText(R.id.tv_isok,dataBean.getIsok()+"");
                            holder.setOnClickListener(R.id.ll_kepp, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // position is the row's position at bind time. collection and
                                    // fabulous check that it still holds this id before editing
                                    // it.
                                    collection(dataBean.getId()+"",position);
                                }
                            });
                            holder.setOnClickListener(R.id.ll_dianzan, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    fabulous(dataBean.getId()+"",position);
                                }
                            });
                            holder.setOnClickListener(R.id.iv_logo, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                                    // The detail page address carries the stored uid and the id
                                    // read from mData at click time.
                                    intent.putExtra("tag","https://case-server.example/index/casea/casedetails?user_id="+ PreferencesHelper.getStringData("uid")+"&caseid="+mData.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                    recyclerView.setAdapter(adapter);
                }
                // Appends rather than replaces, so pages stack one after another.
                mData.addAll(response.getData().getData());
                adapter.notifyDataSetChanged();
                }

            @Override
            public void onFailure(HttpInfo info) {
                // a failed pull-up's page is asked for again by the next one
                communityScrollview.onRefreshComplete(true);
                // Page 1 is never lowered. For example, a failed page 4 goes back to 3 so the next
                // pull asks for 4 again, while a failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two filter rows differ only in the tag they set before fetching the options.
            case R.id.ll_space:
                tag=0;
                mitoStyle();
                break;
            case R.id.ll_style:
                tag=1;
                mitoStyle();
                break;
        }
    }

    private void mitoStyle() {
        new HttpServer(getContext()).mitoStyle(new GsonCallBack<MitoStyleResp>() {
            @Override
            public void onSuccess(MitoStyleResp response) {
                // mList is refilled from the space or style array chosen by tag. This happens
                // before the response code is checked.
                mList.clear();
                if (tag==0){
                    for (int i = 0; i <response.getData().getSpace().size(); i++) {
                        bean=new SingleRowWheelViewBean();
                        bean.setId(response.getData().getSpace().get(i).getId()+"");
                        bean.setTitle(response.getData().getSpace().get(i).getName());
                        mList.add(bean);
                    }
                }else if (tag==1){
                    for (int i = 0; i <response.getData().getStely().size(); i++) {
                        bean=new SingleRowWheelViewBean();
                        bean.setId(response.getData().getStely().get(i).getId()+"");
                        bean.setTitle(response.getData().getStely().get(i).getName());
                        mList.add(bean);
                    }
                }
                // The dialog opens only on code 0. Any other code shows the server's message
                // instead.
                if (response.getCode()==0){
                    showDesignStyleDialog(mList);
                }else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    /**
     * Adds the case to the collection with type 2. On code 0 the row is replaced so its count
     * updates, while the list still holds that case at that position.
     */
    private void collection(String id, final int position) {
        CollectionReq req=new CollectionReq();
        req.setType(2);
        req.setUid(PreferencesHelper.getStringData("uid"));
        req.setOid(id);
        new HttpServer(getContext()).collection(req, "https://case-server.example/api/Collection/add", new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp response) {
                    if (response.getCode()==0 && position<mData.size() && id.equals(mData.get(position).getId()+"")){
                        CaseListResp.DataBeanX.DataBean bean=new CaseListResp.DataBeanX.DataBean();
                        bean.setId(mData.get(position).getId());
                        bean.setUser_id(mData.get(position).getUser_id());
                        bean.setAddr2(mData.get(position).getAddr2());
                        bean.setAddr1(mData.get(position).getAddr1());
                        bean.setIsok(mData.get(position).getIsok());
                        bean.setIsokstatus(mData.get(position).getIsokstatus());
                        bean.setCover_img(mData.get(position).getCover_img());
                        // Only the collection count changes, for example 7 becomes 8.
                        // collectionstatus and every other field are copied as they are.
                        bean.setCollection(mData.get(position).getCollection()+1);
                        bean.setCollectionstatus(mData.get(position).getCollectionstatus());
                        bean.setTitle(mData.get(position).getTitle());
                        bean.setLogo(mData.get(position).getLogo());
                        bean.setNickname(mData.get(position).getNickname());
                        bean.setShare_munber(mData.get(position).getShare_munber());
                        bean.setDiscuss(mData.get(position).getDiscuss());
                        // Swaps in the new row and redraws the list so the new count appears.
                        mData.set(position,bean);
                        adapter.notifyDataSetChanged();
                        showToast("收藏成功");
                    }
            }
            @Override
            public void onFailure(HttpInfo info) {
            }
        });
    }

    private void showDesignStyleDialog(List<SingleRowWheelViewBean> mList) {
        // Built only on the first call, with the list reference it is given. Later calls just show
        // the same dialog again.
        if (mDesignStyleDialog == null) {
            mDesignStyleDialog = new SingleRowWheelViewDialog(getContext(), mList,this);
        }
        mDesignStyleDialog.show();
    }
    @Override
    public void onConfirm(SingleRowWheelViewBean bean) {
        if (tag==0){
            tvSpace.setText(bean.getTitle());
            hunxId = bean.getId();
        }else if (tag==1){
            tvStyle.setText(bean.getTitle());
            styleId = bean.getId();
        }
        page=1;
        mData.clear();
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
        // Turns pulling back on, because reaching the last page under the previous filter may have
        // disabled it.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        getCaseList();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    // Asks for the next page. If the load fails, onFailure lowers page again.
    page=page+1;
        getCaseList();

    }
    /**
     * Likes a case with type 5. Only response code 13000 is handled, while the list still holds
     * that case at that position: a row with isokstatus 0 gets isok raised by one and is marked
     * liked, and a row with 1 shows the already-liked toast.
     */
    private void fabulous(String id, final int position) {
        FabulousReq req=new FabulousReq();
        req.setUserid(PreferencesHelper.getStringData("uid"));
        req.setNews_id(id);
        req.setType(5);
        new HttpServer(getContext()).fabulous(req, "https://case-server.example/api/Fabulous/toFabulous", new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp response) {
                if (response.getCode()==13000 && position<mData.size() && id.equals(mData.get(position).getId()+"")){
                    // isokstatus 0 means the row is not yet liked. For example, isok 12 becomes 13
                    // and the status becomes 1, so a second tap shows the already-liked toast.
                    if (mData.get(position).getIsokstatus()==0){
                        showToast("点赞成功");
                        CaseListResp.DataBeanX.DataBean bean=new CaseListResp.DataBeanX.DataBean();
                        bean.setId(mData.get(position).getId());
                        bean.setUser_id(mData.get(position).getUser_id());
                        bean.setAddr2(mData.get(position).getAddr2());
                        bean.setAddr1(mData.get(position).getAddr1());
                        bean.setIsok(mData.get(position).getIsok()+1);
                        bean.setIsokstatus(1);
                        bean.setCover_img(mData.get(position).getCover_img());
                        bean.setCollection(mData.get(position).getCollection());
                        bean.setCollectionstatus(mData.get(position).getCollectionstatus());
                        bean.setTitle(mData.get(position).getTitle());
                        bean.setLogo(mData.get(position).getLogo());
                        bean.setNickname(mData.get(position).getNickname());
                        bean.setShare_munber(mData.get(position).getShare_munber());
                        bean.setDiscuss(mData.get(position).getDiscuss());
                        mData.set(position,bean);
                        adapter.notifyDataSetChanged();
                    } else if (mData.get(position).getIsokstatus()==1){
                        showToast("你已经点过赞了");
                    }
                }
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }
}
