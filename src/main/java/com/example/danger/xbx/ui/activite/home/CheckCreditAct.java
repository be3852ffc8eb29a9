/*
 * Shows a credit lookup screen with four tabs, each backed by two server requests: a searchable
 * vertical list and a horizontal ranking strip. Tapping a tab resets the styling of all tabs,
 * records the tab number in tag and its server type code in type, and starts both requests. The
 * search box reruns only the list, using the current type. Each successful reply builds a fresh
 * adapter that replaces the one on screen, and a tapped list row opens a web page chosen by the
 * tab that asked for that list.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.CheckCreditReq;
import com.cx.commonlib.network.request.TypeReq;
import com.cx.commonlib.network.respons.CheckCreditListResp;
import com.cx.commonlib.network.respons.CreditLISTResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

import java.util.List;

/**
 * 信用查询
 */
public class CheckCreditAct extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_item1)
    TextView tv1;
    @Bind(R.id.tv_item2)
    TextView tv2;
    @Bind(R.id.tv_item3)
    TextView tv3;
    @Bind(R.id.tv_item4)
    TextView tv4;
    @Bind(R.id.view1)
    View v1;
    @Bind(R.id.view2)
    View v2;
    @Bind(R.id.view3)
    View v3;
    @Bind(R.id.view4)
    View v4;
    @Bind(R.id.iv_back_f)
    ImageView iv;
    @Bind(R.id.rv_credit)
    RecyclerView rvCredie;
    @Bind(R.id.rv_credit_list)
    RecyclerView recyclerView;
    @Bind(R.id.et_search_credit)
    EditText etSearchCredit;
    /**
     * adapter1 backs the ranking strip and adapter backs the credit list; each successful reply
     * replaces them rather than updating them.
     */
    private CommonAdapter<CreditLISTResp.DataBean> adapter1;
    private CommonAdapter<CheckCreditListResp.DataBeanX.DataBean> adapter;
    private List<CheckCreditListResp.DataBeanX.DataBean> mData;
    /**
     * Tab number from 1 to 4. It is read when a list request starts, to pick which detail page a
     * row opens.
     */
    private int tag=1;
    /**
     * Server type code of the selected tab, reused by search and by clearing the search box.
     */
    private String type;
    /**
     * Sent as text with every list request; it stays 1 in this class.
     */
    private int page=1;

    @Override
    protected int getLayoutId() {
        // Starts with the keyboard hidden, so the search box doesn't open it when the screen
        // appears.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return R.layout.activit_credit_check;
    }

    @Override
    protected void init() {
        setToolBarVisible(false);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckCreditAct.this.finish();
            }
        });
        // Loads the data for type 3 to match tag's starting value of 1, the same pairing onClick
        // uses for the first tab.
        getCheckCreditList("3");
        getCreditLIST("3");
        type="3";
        etSearchCredit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action hides the keyboard first. An empty box only shows a toast;
                // otherwise the list reloads for the current type, with the text as a filter.
                // Returning false lets the widget still handle the action itself.
                hideInput(getApplicationContext(),v);
                if (TextUtils.isEmpty(etSearchCredit.getText().toString())){
                    showToast("搜索内容不能为空");
                }else {
                    getCheckCreditList(type);
                }
                return false;
            }
        });
        etSearchCredit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box reloads the unfiltered list for the current tab, because
                // getCheckCreditList sends a search name only when the text is non-empty.
                if (s.length()==0){
                    getCheckCreditList(type);
                }
            }
        });
    }

    /**
     * Resets all four tabs to unselected, with underlines hidden and grey text; onClick then
     * restyles the chosen tab in blue.
     */
    private void hintView(){
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
        tv1.setTextColor(Color.parseColor("#999999"));
        tv2.setTextColor(Color.parseColor("#999999"));
        tv3.setTextColor(Color.parseColor("#999999"));
        tv4.setTextColor(Color.parseColor("#999999"));
    }

    private void hideInput(Context context,View v){
        // Hides the soft keyboard for the window that holds v; the flags value 0 asks for no
        // special behaviour.
        InputMethodManager inputMethodManager= (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
    }

    @Override
    public void onClick(View v) {
        // Each case maps a tab to a type code: tab 1 to 3, tab 2 to 2, tab 3 to 4 and tab 4 to 1.
        // tag must be set before the requests because getCheckCreditList copies it when called.
        // type can follow them, since the code is also passed in directly.
        switch (v.getId()){
            case R.id.tv_item1://装企信用
                tag=1;
                hintView();
                getCheckCreditList("3");
                getCreditLIST("3");
                type="3";
                v1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#218CFE"));
                break;
            case R.id.tv_item2://设计师信用
                tag=2;
                hintView();
                getCheckCreditList("2");
                getCreditLIST("2");
                type="2";
                v2.setVisibility(View.VISIBLE);
                tv2.setTextColor(Color.parseColor("#218CFE"));
                break;
            case R.id.tv_item3://建材商信用
                tag=3;
                hintView();
                getCheckCreditList("4");
                getCreditLIST("4");
                type="4";
                v3.setVisibility(View.VISIBLE);
                tv3.setTextColor(Color.parseColor("#218CFE"));
                break;
            case R.id.tv_item4://个人信用
                tag=4;
                hintView();
                getCheckCreditList("1");
                getCreditLIST("1");
                type="1";
                v4.setVisibility(View.VISIBLE);
                tv4.setTextColor(Color.parseColor("#218CFE"));
                break;
        }
    }

    /**
     * Sends a list request with the given type, the page, and the search box text as a name filter
     * when that text isn't empty. For example, tab 3 with an empty box sends type 4, page 1 and no
     * name. The parameter hides the type field, so callers must pass the code.
     */
    private void getCheckCreditList(String type){
        // the tab this list is asked for, which decides the detail page its rows open
        final int listTag=tag;
        CheckCreditReq req=new CheckCreditReq();
        req.setType(type);
        req.setPage(""+page);
        if (!TextUtils.isEmpty(etSearchCredit.getText().toString())){
            req.setTextname(etSearchCredit.getText().toString());
        }
        HttpServer server=new HttpServer(this);
        server.getCheckCreditList(req, new GsonCallBack<CheckCreditListResp>() {
            @Override
            public void onSuccess(final CheckCreditListResp respons) {
                // A new layout manager and adapter are built on every success and swapped in. The
                // list shown is therefore whichever reply arrived last, even if an earlier tab
                // asked for it.
                LinearLayoutManager manager=new LinearLayoutManager(getApplicationContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rvCredie.setLayoutManager(manager);
                rvCredie.setNestedScrollingEnabled(false);
                adapter=new CommonAdapter<CheckCreditListResp.DataBeanX.DataBean>
                        (getApplicationContext(),R.layout.item_check_credit, respons.getData().getData()) {
                    @Override
                    protected void convert(ViewHolder holder, CheckCreditListResp.DataBeanX.DataBean dataBean, int position) {
                        ImageView iv = holder.getView(R.id.iv_pic);
                        PictureUtil.loadImage("https://app-server.example"+dataBean.getLogo(),getApplicationContext(),iv);
                        if (!TextUtils.isEmpty(dataBean.getCompanyName())){
                            holder.setText(R.id.tv_company_name,dataBean.getCompanyName());
                        }
                        holder.setText(R.id.tv_credit_num,""+dataBean.getCredit_value());
                        holder.setText(R.id.tv_num,"投诉"+dataBean.getComplaint()+"次  违规记录"+dataBean.getIrregularities()
                        +"次  好评率"+dataBean.getPraise_rate());
                    }
                };
                rvCredie.setAdapter(adapter);

                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent=new Intent();
                        intent.setClass(getApplicationContext(),WebViewActivity.class);
                        // Reads the row from the reply this adapter was built from, so the
                        // position indexes the same list the row shows. The company id goes into
                        // the page address as user_id.
                        int user_id=respons.getData().getData().get(position).getCompany_id();
                        // The tab is the one the list was asked for, so a list still shown after
                        // a tab change (its reply late or failed) opens its own kind's pages.
                        switch (listTag){
                            // Tabs 1 and 3 open the same page path and differ only in the title
                            // passed as type; a tag outside 1 to 4 starts nothing.
                            case 1:
                                intent.putExtra("tag","https://app-server.example/index/Credit/bookbuildredit?user_id="+user_id);
                                intent.putExtra("type","装企信用");
                                startActivity(intent);
                                break;
                            case 2:
                                intent.putExtra("tag","https://app-server.example/index/Credit/designercredit?user_id="+user_id);
                                intent.putExtra("type","设计师信用");
                                startActivity(intent);
                                break;
                            case 3:
                                intent.putExtra("tag","https://app-server.example/index/Credit/bookbuildredit?user_id="+user_id);
                                intent.putExtra("type","建材商信用");
                                startActivity(intent);
                                break;
                            case 4:
                                intent.putExtra("tag","https://app-server.example/index/Credit/workercredit?user_id="+user_id);
                                intent.putExtra("type","个人信用");
                                startActivity(intent);
                                break;
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }

            // On failure the previous list stays on screen and a toast tells the user.
            @Override
            public void onFailure(HttpInfo info) {
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * Fetches the ranking strip for the given type and lays it out horizontally. On failure
     * nothing happens, so the previous ranking stays visible.
     */
    private void getCreditLIST(String type){
        TypeReq req=new TypeReq();
        req.setType(type);
        HttpServer server=new HttpServer(this);
        server.getCreditLIST(req, new GsonCallBack<CreditLISTResp>() {
            @Override
            public void onSuccess(CreditLISTResp respons) {
                LinearLayoutManager manager=new LinearLayoutManager(getApplicationContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(manager);
                adapter1=new CommonAdapter<CreditLISTResp.DataBean>
                        (getApplicationContext(),R.layout.item_credit_ranking,respons.getData()) {
                    @Override
                    protected void convert(ViewHolder holder, CreditLISTResp.DataBean dataBean, int position) {
                        ImageView iv = holder.getView(R.id.iv_logo);
                        PictureUtil.loadImage("https://app-server.example"+dataBean.getLogo(),getApplicationContext(),iv);
                        if (!TextUtils.isEmpty(dataBean.getCompanyName())){
                            holder.setText(R.id.tv_company_name,dataBean.getCompanyName());
                        }
                        // The credit value follows a fixed label, so a value of 85 shows as the
                        // label immediately followed by 85.
                        holder.setText(R.id.tv_credit_sum,"信用值"+dataBean.getCredit_value());
                    }
                };
                recyclerView.setAdapter(adapter1);
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }
}
