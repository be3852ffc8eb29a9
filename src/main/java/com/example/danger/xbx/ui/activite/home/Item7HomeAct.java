/*
 * Builds a screen of five sections, each filled by its own HttpServer request fired from init: a
 * banner, a horizontal star-supplier list with a featured must-buy image, a horizontal hot-deal
 * list, a paged vertical list of recommended companies and a four-column category grid. Responses
 * arrive independently, and each success callback builds its section's adapter and item-click
 * handler. Only the company list is paged: the page counter, the accumulated list and the reused
 * adapter are shared by getShopCompany and the pull-up callback. Taps open WebViewActivity,
 * SearchCompanyAct, MerchandiseListAct or FreeDesignAct, mostly passing a built page address under
 * the "tag" extra.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.BanerTypeReq;
import com.cx.commonlib.network.request.PageReq;
import com.cx.commonlib.network.respons.BanerResp;
import com.cx.commonlib.network.respons.FireListResp;
import com.cx.commonlib.network.respons.ShopClassResp;
import com.cx.commonlib.network.respons.ShopCompanyResp;
import com.cx.commonlib.network.respons.StarListResp;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class Item7HomeAct extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener {

    @Bind(R.id.refresh)
    PullToRefreshScrollView communityScrollview;
    @Bind(R.id.et_search_company)
    EditText etSearchCompany;
    @Bind(R.id.xbanner)
    XBanner xBanner;
    @Bind(R.id.iv_back_f)
    ImageView ivBack;
    @Bind(R.id.rl_free_design)
    RelativeLayout rlFreeDesign;
    @Bind(R.id.rl_free_offer)
    RelativeLayout rlFreeOffer;
    @Bind(R.id.recyclerView)
    RecyclerView rvStar;
    @Bind(R.id.iv_must_buy)
    ImageView ivMustBuy;
    @Bind(R.id.rv_hot)
    RecyclerView rvHot;
    @Bind(R.id.rv_company_rec)
    RecyclerView rvCompany;
    @Bind(R.id.rv_shop_class)
    RecyclerView rvShopClass;
    /**
     * adapter, adapterHot and adapterClass are built afresh in their request's success callback.
     * adapterCom is created only on the first company response and is then reused for every later
     * page.
     */
    private CommonAdapter<StarListResp.DataBean.StarBean> adapter;
    private CommonAdapter<FireListResp.DataBean> adapterHot;
    private CommonAdapter<ShopCompanyResp.DataBeanX.DataBean> adapterCom;
    private CommonAdapter<ShopClassResp.DataBean> adapterClass;
    /**
     * Receives the isone entry of each successful star-list response. Element 0 supplies both the
     * must-buy image's logo and the shop id that onClick puts into the detail page address.
     */
    List<StarListResp.DataBean.IsoneBean> starBeans = new ArrayList<>();

    /**
     * Wires the click, refresh and search listeners before firing the five requests. rvStar gets
     * its horizontal layout here, while each of the other lists gets its layout inside its own
     * success callback.
     */
    @Override
    protected void init() {
        rlFreeDesign.setOnClickListener(this);
        rlFreeOffer.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivMustBuy.setOnClickListener(this);
        setToolBarVisible(false);
        communityScrollview.setOnRefreshListener(this);
        // Only pulling up at the end of the scroll view fires a callback. getShopCompany later
        // switches the mode to DISABLED once the last page is reached.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvStar.setLayoutManager(linearLayoutManager);
        // Acts on the keyboard's search action only. It puts the keyboard away and rejects an
        // empty field with a toast; otherwise it opens SearchCompanyAct with the typed text and
        // then clears the field.
        etSearchCompany.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput switches the keyboard's shown state with the HIDE_NOT_ALWAYS
                    // flag; here it is called right after the search key is pressed.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(etSearchCompany.getText().toString())) {
                        showToast("搜索内容不能为空");
                    } else {
                        Intent intent = new Intent(getApplicationContext(), SearchCompanyAct.class);
                        intent.putExtra("type", etSearchCompany.getText().toString());
                        // The text goes under "type" and the int 2 under "tag", not a String, so a
                        // receiver has to read "tag" with getIntExtra.
                        intent.putExtra("tag", 2);
                        startActivity(intent);
                        etSearchCompany.setText("");
                    }
                }
                // Returning false reports the action as not consumed by this listener, so the
                // framework may still apply its default handling.
                return false;
            }
        });
        // The five requests start together and may complete in any order. None depends on
        // another's result, so each section fills in when its own response arrives. Every
        // onFailure except the company one is empty, so a failed request leaves its section as it
        // was.
        getXbnner();
        getStarList();
        getFireList();
        getShopCompany();
        getShopClass();
    }

    //获取轮播图
    private void getXbnner() {
        BanerTypeReq banerTypeReq = new BanerTypeReq();
        // The banner kind is sent as the string "6". The response's data list feeds both the
        // banner pages and, by position, the image each page loads.
        banerTypeReq.setType("6");
        new HttpServer(this).getBaner(banerTypeReq, new GsonCallBack<BanerResp>() {
            @Override
            public void onSuccess(final BanerResp respons) {
                // loadBanner looks the image up by position in the same respons list passed to
                // setData, so banner page n shows the image of data entry n.
                xBanner.setData(respons.getData(), null);
                xBanner.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, View view, int position) {
                        // Each image path from the server is appended to the shop's base address,
                        // the same prefix used for every image loaded in this class.
                        Glide.with(Item7HomeAct.this).load("https://shop.example" + respons.getData().get(position).getImgs()).into((ImageView) view);
                    }
                });
            }

            @Override
            public void onFailure(HttpInfo info) {
            }
        });
    }

    //获取明星供应
    private void getStarList() {
        new HttpServer(this).getStarList(new GsonCallBack<StarListResp>() {
            @Override
            public void onSuccess(final StarListResp respons) {
                // The isone entry is appended, so starBeans.get(0) is the entry from the first
                // successful response; its logo fills the must-buy image.
                starBeans.add(respons.getData().getIsone());
                PictureUtil.loadImage("https://shop.example" + starBeans.get(0).getLogo(), getApplicationContext(), ivMustBuy);
                // Each star's logo and title are shown in item_stra_list. Clicks look the tapped
                // star up by position in the same response list the adapter was built over.
                adapter = new CommonAdapter<StarListResp.DataBean.StarBean>(getApplicationContext(), R.layout.item_stra_list, respons.getData().getStar()) {
                    @Override
                    protected void convert(ViewHolder holder, StarListResp.DataBean.StarBean starBean, int position) {
                        ImageView imageView = holder.getView(R.id.iv_logo);
                        Glide.with(getApplicationContext()).load("https://shop.example" + starBean.getLogo()).into(imageView);
                        holder.setText(R.id.tv_name, starBean.getTitle());
                    }
                };
                rvStar.setAdapter(adapter);
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                        // The detail page address is built from the tapped star's shop id and the
                        // uid stored in preferences. It is passed to WebViewActivity as a String
                        // under "tag".
                        intent.putExtra("tag", "https://shop.example/index/poor/bdetails?company_id=" + respons.getData().getStar().get(position).getShopid() + "&user_id=" + PreferencesHelper.getStringData("uid"));
                        startActivity(intent);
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

    //爆款推荐
    private void getFireList() {
        new HttpServer(this).getFireList(new GsonCallBack<FireListResp>() {
            @Override
            public void onSuccess(final FireListResp respons) {
                // The hot-deal list gets its horizontal layout here, on the success path, rather
                // than in init.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvHot.setLayoutManager(linearLayoutManager);
                adapterHot = new CommonAdapter<FireListResp.DataBean>(getApplicationContext(), R.layout.item_fire_list, respons.getData()) {
                    @Override
                    protected void convert(ViewHolder holder, FireListResp.DataBean dataBeanX, int position) {
                        ImageView imageView = holder.getView(R.id.iv_img);
                        Glide.with(getApplicationContext()).load("https://shop.example" + dataBeanX.getImg()).into(imageView);
                        // The price follows a currency sign and the total sits inside a fixed
                        // label, both made by plain string concatenation of the server values.
                        holder.setText(R.id.tv_price, "￥" + dataBeanX.getPrice());
                        holder.setText(R.id.tv_total, "已拼" + dataBeanX.getTotal() + "件");
                    }
                };
                rvHot.setAdapter(adapterHot);
                adapterHot.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        String  uid= PreferencesHelper.getStringData("uid");
                        // This address carries the tapped item's id as gid and the stored uid as
                        // userid. It is opened through the static
                        // WebViewActivity.startWebViewAvtivity helper with mContext, not through
                        // an Intent built here.
                        String url ="https://shop.example/index/pintuan/pdetails?gid="+ respons.getData().get(position).getId()+"&userid="+uid;
                        WebViewActivity.startWebViewAvtivity(url,mContext);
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

    /**
     * Page counter for the company list, starting at 1. Example: init requests page 1 and the
     * response reports current page 1 and last page 3, so pulling stays on. Two pull-ups request
     * pages 2 and 3, and the response for page 3 turns pulling off.
     */
    private int page = 1;

    /**
     * Every company page's entries accumulate here in arrival order. adapterCom is built over this
     * list, so adding to it and notifying is how later pages appear.
     */
    private List<ShopCompanyResp.DataBeanX.DataBean> dataBeanCompany = new ArrayList<ShopCompanyResp.DataBeanX.DataBean>();

    //商家推荐
    private void getShopCompany() {
        // page is read when the request is built, so onPullUpToRefresh has to raise it before
        // calling this method.
        PageReq pageReq = new PageReq();
        pageReq.setPage(page);
        new HttpServer(this).getShopCompany(pageReq, new GsonCallBack<ShopCompanyResp>() {
            @Override
            public void onSuccess(final ShopCompanyResp respons) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvCompany.setLayoutManager(linearLayoutManager);
                // With nested scrolling off, the list scrolls along with the enclosing
                // pull-to-refresh scroll view instead of on its own.
                rvCompany.setNestedScrollingEnabled(false);
                // The pull-up refresh is marked complete on both the success and the failure path.
                communityScrollview.onRefreshComplete(true);
                httpOnSuccess(respons);
                // page takes the server's current page, so the next pull-up counts on from what
                // the server reported.
                page = respons.getData().getCurrent_page();
                // Once the current page reaches or passes the last page, pulling is switched off
                // and no request is made beyond the end. A result with only one page turns pulling
                // off right after the first load.
                if(page>=respons.getData().getLast_page()){
                    communityScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                // The null check means the adapter and its click listener are set up only on the
                // first successful response; later pages reuse both.
                if (adapterCom == null) {
                    adapterCom = new CommonAdapter<ShopCompanyResp.DataBeanX.DataBean>(getApplicationContext(), R.layout.item_company_list, dataBeanCompany) {
                        @Override
                        protected void convert(ViewHolder holder, ShopCompanyResp.DataBeanX.DataBean dataBean, int position) {
                            holder.setVisible(R.id.rl_info, false);
                            ImageView imageView = holder.getView(R.id.iv_company);
                            Glide.with(getApplicationContext()).load("https://shop.example" + dataBean.getLogo()).into(imageView);
                            holder.setText(R.id.tv_company_name, dataBean.getNickname());
                            // Up to three service tags are shown, one per slot. An index past the
                            // end of the list throws IndexOutOfBoundsException, which is caught
                            // and handled like an empty entry. With two service entries, tab1 and
                            // tab2 get text and tab3 gets setInVisible(false).
                            try {
                                if (!TextUtils.isEmpty(dataBean.getCompanyid().getService().get(0))) {
                                    holder.setInVisible(R.id.tv_tab1, true);
                                    holder.setText(R.id.tv_tab1, dataBean.getCompanyid().getService().get(0));
                                } else {
                                    holder.setInVisible(R.id.tv_tab1, false);
                                }
                            } catch (IndexOutOfBoundsException e) {
                                holder.setInVisible(R.id.tv_tab1, false);
                            }
                            try {
                                if (!TextUtils.isEmpty(dataBean.getCompanyid().getService().get(1))) {
                                    holder.setInVisible(R.id.tv_tab2, true);
                                    holder.setText(R.id.tv_tab2, dataBean.getCompanyid().getService().get(1));
                                } else {
                                    holder.setInVisible(R.id.tv_tab2, false);
                                }
                            } catch (IndexOutOfBoundsException e) {
                                holder.setInVisible(R.id.tv_tab2, false);
                            }
                            try {
                                if (!TextUtils.isEmpty(dataBean.getCompanyid().getService().get(2))) {
                                    holder.setInVisible(R.id.tv_tab3, true);
                                    holder.setText(R.id.tv_tab3, dataBean.getCompanyid().getService().get(2));
                                } else {
                                    holder.setInVisible(R.id.tv_tab3, false);
                                }
                            } catch (IndexOutOfBoundsException e) {
                                holder.setInVisible(R.id.tv_tab3, false);
                            }
                            holder.setText(R.id.tv_credit, "信用值" + dataBean.getCredit_value());
                        }
                    };
                    rvCompany.setAdapter(adapterCom);
                    adapterCom.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                            // the adapter shows all loaded pages, so look the item up in the accumulated list
                            intent.putExtra("tag", "https://shop.example/index/poor/bdetails?company_id=" + dataBeanCompany.get(position).getCompanyid().getId() + "&user_id=" + PreferencesHelper.getStringData("uid"));
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
                // The adapter reads dataBeanCompany directly, so this addAll followed by
                // notifyDataSetChanged puts page n+1 below page n, including on the first
                // response, when the adapter has just been built.
                dataBeanCompany.addAll(respons.getData().getData());
                adapterCom.notifyDataSetChanged();

            }

            // a failed pull-up's page is asked for again by the next one
            @Override
            public void onFailure(HttpInfo info) {
                communityScrollview.onRefreshComplete(true);
                // The guard keeps page at 1 or above. A failed first load leaves it at 1. A failed
                // request for page 2 puts it back to 1, and the next pull-up asks for 2 again.
                if (page > 1) {
                    page--;
                }
            }
        });

    }

//商品分类
    private void getShopClass() {
        new HttpServer(this).getShopClass(new GsonCallBack<ShopClassResp>() {
            @Override
            public void onSuccess(final ShopClassResp respons) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvShopClass.setLayoutManager(linearLayoutManager);
                rvShopClass.setNestedScrollingEnabled(false);
                // The four-column GridLayoutManager replaces the vertical linear manager set just
                // before it, so the categories are laid out four to a row.
                rvShopClass.setLayoutManager(new GridLayoutManager(getApplicationContext(),4));
                System.out.println("size= "+respons.getData().size());
                adapterClass = new CommonAdapter<ShopClassResp.DataBean>(getApplicationContext(),R.layout.item_shop_class,respons.getData()){
                    @Override
                    protected void convert(ViewHolder holder, ShopClassResp.DataBean dataBean, int position) {
                        ImageView imageView = holder.getView(R.id.iv);
                        // Categories with an empty type path get no image request.
                        if(!TextUtils.isEmpty(dataBean.getType_path())){
                            Glide.with(getApplicationContext()).load("https://shop.example" + dataBean.getType_path()).into(imageView);
                        }
                        holder.setText(R.id.tv_class_name,dataBean.getName());
                    }
                };
                rvShopClass.setAdapter(adapterClass);
                adapterClass.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent= new Intent(getApplicationContext(), MerchandiseListAct.class);
                        // The category id is made into a String by concatenation before going
                        // under "type", and the name goes under "title"; both are looked up in the
                        // response by the tapped position.
                        intent.putExtra("type",""+respons.getData().get(position).getId());
                        intent.putExtra("title",respons.getData().get(position).getName());
                        startActivity(intent);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activit_home_item7;
    }

    @Override
    public void onClick(View view) {

        // Dispatches the four views whose click listener init set to this activity. Any other id
        // falls to the default branch and does nothing.
        switch (view.getId()) {
            case R.id.iv_back_f:
                finish();
                break;
            case R.id.rl_free_design:
                goToActivity(FreeDesignAct.class);
                break;
            case R.id.rl_free_offer:
                Intent intent = new Intent();
                intent.setClass(this.getApplicationContext(), WebViewActivity.class);
                // The free-offer item opens a fixed external page in WebViewActivity, with the
                // "isview" extra set to false.
                intent.putExtra("tag", "http://i.mjbang.cn/zhuanti/baojia.html");
                intent.putExtra("isview", false);
                startActivity(intent);
                break;
            case R.id.iv_must_buy:
                Intent intent1 = new Intent(getApplicationContext(), WebViewActivity.class);
                // This reads the star entry at index 0, which only exists after getStarList has
                // succeeded; until then the tap does nothing.
                if (starBeans.isEmpty()) {
                    break;
                }
                intent1.putExtra("tag", "https://shop.example/index/poor/bdetails?company_id=" + starBeans.get(0).getShopid() + "&user_id=" + PreferencesHelper.getStringData("uid"));
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Empty, because the PULL_FROM_END mode set in init offers no pull-down gesture.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raises the page before the request so that getShopCompany asks for the next page.
        // onFailure undoes the increment.
        page++;
        getShopCompany();
    }
}
