/*
 * Shows a community feed: a pull-up-to-load post list whose header holds a paged contributor
 * ranking, a horizontal strip of hot activities and a row of category tabs. init starts the
 * location lookup and, at once, the ranking and activity requests. The location callback loads the
 * categories, which set a default typeId and then either load posts or first resolve the city name
 * to a region id. The fields page, typeId and cityId decide what getPostList asks for. Tab clicks
 * and any returned RESULT_OK reset page to 1, clear the shared post list and reload. Comments go
 * through a reused CommentDialog tied to the post at mPostPosition.
 */
package com.example.danger.xbx.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.ChildrenBean;
import com.cx.commonlib.network.bean.PostBean;
import com.cx.commonlib.network.request.CommentReq;
import com.cx.commonlib.network.request.PostListReq;
import com.cx.commonlib.network.respons.CityResp;
import com.cx.commonlib.network.respons.CommunityTypeResp;
import com.cx.commonlib.network.respons.ContributionResp;
import com.cx.commonlib.network.respons.HotActivityResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.PostListResp;
import com.cx.commonlib.utils.ScreenUtil;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.base.BaseFragment;
import com.example.danger.xbx.bean.LocationBean;
import com.example.danger.xbx.ui.activite.MsgTypeAct;
import com.example.danger.xbx.ui.activite.home.SelectCityAct;
import com.example.danger.xbx.util.LocationManager;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.CommentDialog;
import com.example.danger.xbx.view.WebViewActivity;
import com.example.danger.xbx.view.community.HorizontalPageLayoutManager;
import com.example.danger.xbx.view.community.PagingScrollHelper;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区
 */

public class CommunityFragment extends BaseFragment implements AdapterView.OnItemClickListener, PagingScrollHelper.onPageChangeListener, PostListAdapter.OnCommentClickListener, CommentDialog.OnReleaseCommentClickListener, PullToRefreshBase.OnRefreshListener2 {

    /**
     * ButterKnife fills these four fields in onCreateView and clears them in onDestroyView, so
     * they are usable only between those two calls.
     */
    @Bind(R.id.community_address_tv)
    TextView communityAddressTv;
    @Bind(R.id.community_search_edit)
    EditText communitySearchEdit;
    @Bind(R.id.community_message_iv)
    ImageView communityMessageIv;
    @Bind(R.id.community_post_listview)
    PullToRefreshListView communityPostListview;

    /**
     * Header view is added to the post list above the posts; with the list's own header, position
     * 0 and 1 are not posts, hence the "position - 2" offset used in the item click handler.
     */
    private View mHeaderView;

    /**
     * 贡献榜
     */
    private RecyclerView communityContributionRv;
    /**
     * 贡献榜分页索引
     */
    private LinearLayout communityContributionIndexLayout;

    /**
     * 热门活动
     */
    private RecyclerView communityHotactivityRv;

    /**
     * 贴的标签
     */
    private LinearLayout communityPostLableLayout;

    /**
     * 贴的列表
     */
    private List<PostBean> mPostData;
    /**
     * Created on the first successful post load and null until then; the reset paths check for
     * null before clearing mPostData.
     */
    private PostListAdapter mPostAdapter;

    /**
     * 评论
     */
    private CommentDialog mCommentDialog;
    /**
     * Index into mPostData of the post whose comment dialog is open;
     * onReleaseComment uses it when the server replies.
     */
    private int mPostPosition;

    /**
     * The post list's page number, counted from 1. onRefresh raises it before a load, the server's
     * current_page replaces it on success, and a failed load lowers it again.
     */
    private int page = 1;
    /**
     * Category id sent with every post request; getCommunityType sets it to the first category and
     * tab clicks change it.
     */
    private String typeId;
    /**
     * Region id sent as areaid; it stays null until getCity finds a matching name or a city is
     * picked in SelectCityAct.
     */
    private String cityId;
    /**
     * City name from the location callback; when it is empty, getCommunityType skips the region
     * lookup.
     */
    private String cityName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void init() {
        communityPostListview.setOnItemClickListener(this);
        communityPostListview.setOnRefreshListener(this);
        // Only pulling from the end is enabled, so the list can load further pages but has no
        // pull-down refresh; getPostList switches to DISABLED once the last page has loaded.
        communityPostListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        initHeaderView();
        // The header is added here, before initPost sets any adapter, which older ListView
        // versions require.
        communityPostListview.getListview().addHeaderView(mHeaderView);
        //获取城市
        new LocationManager((BaseActivity) getActivity(), new LocationManager.OnLocationCallBack() {
            @Override
            public void locationCallBack(LocationBean data) {
                // A null location still loads the categories. cityName then stays empty, so posts
                // load without a region.
                if (data != null) {
                    cityName = data.getCityName();
                    communityAddressTv.setText(data.getCityName());
                }
                getCommunityType();
            }
        }).checkPermissions();

        getContribution();
        getHotActivity();
    }

    /**
     * 初始化头部视图
     */
    private void initHeaderView() {
        // Inflated once without a parent; the header's views are kept in fields so the later
        // network callbacks can fill them.
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_community, null);
        communityContributionRv = (RecyclerView) mHeaderView.findViewById(R.id.community_contribution_rv);
        communityContributionIndexLayout = (LinearLayout) mHeaderView.findViewById(R.id.community_contribution_index_layout);
        communityHotactivityRv = (RecyclerView) mHeaderView.findViewById(R.id.community_hotactivity_rv);
        communityPostLableLayout = (LinearLayout) mHeaderView.findViewById(R.id.community_post_lable_layout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and click handlers through the generated ViewBinder, so init
        // can use them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first; reLoad here only defers to BaseFragment.
        reLoad();
    }

    @Override
    public void reLoad() {
        super.reLoad();
    }

    /**
     * 获取贡献榜
     */
    private void getContribution() {
        new HttpServer(getActivity()).getContribution(new GsonCallBack<ContributionResp>() {
            @Override
            public void onSuccess(ContributionResp httpResult) {
                httpOnSuccess(httpResult);
                // A code of 0 counts as success in every callback in this class; any other code
                // shows the server's message instead.
                if (httpResult.getCode() == 0) {
                    initContribution(httpResult.getData());
                } else {
                    showToast(httpResult.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(getActivity().getString(R.string.network_error));
            }
        });
    }

    private void getHotActivity() {

        new HttpServer(getActivity()).getHotActivity(new GsonCallBack<HotActivityResp>() {
            @Override
            public void onSuccess(HotActivityResp httpResult) {
                httpOnSuccess(httpResult);
                if (httpResult.getCode() == 0) {
                    initHotActivity(httpResult.getData());
                } else {
                    showToast(httpResult.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                showToast(getActivity().getString(R.string.network_error));
            }
        });
    }

    private void getCommunityType() {
        new HttpServer(getActivity()).getCommunityType(new GsonCallBack<CommunityTypeResp>() {
            @Override
            public void onSuccess(CommunityTypeResp httpResult) {
                httpOnSuccess(httpResult);
                if (httpResult.getCode() == 0) {
                    // The first category becomes typeId, matching the tab that initLable marks as
                    // checked.
                    typeId = httpResult.getData().get(0).getId();
                    initLable(httpResult.getData());
                    // With no city name there is nothing to resolve, so posts load with cityId as
                    // it stands.
                    if (TextUtils.isEmpty(cityName)) {
                        getPostList();
                    } else {
                        getCity();
                    }
                } else {
                    showToast(httpResult.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                showToast(getActivity().getString(R.string.network_error));
            }
        });
    }

    private void getCity() {
        showProgressDialog();
        new HttpServer(getActivity()).getCitys(new GsonCallBack<CityResp>() {
            @Override
            public void onSuccess(CityResp httpResult) {
                httpOnSuccess(httpResult);
                if (httpResult.getCode() == 0) {
                    // Matches provinces, their cities and their areas; on a match cityId is set and
                    // posts load once.
                    for (ChildrenBean province : httpResult.getData()) {
                        if (cityName.equals(province.getName())) {
                            // The id is turned into a String by concatenation because the request
                            // sends cityId as a String.
                            cityId = province.getId() + "";
                            getPostList();
                            return;
                        } else {
                            for (ChildrenBean city : province.getChildren()) {
                                if (cityName.equals(city.getName())) {
                                    cityId = city.getId() + "";
                                    getPostList();
                                    return;
                                } else {
                                    for (ChildrenBean area : city.getChildren()) {
                                        if (cityName.equals(area.getName())) {
                                            cityId = area.getId() + "";
                                            getPostList();
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // Reached only when no province, city or area name matched; posts still load,
                    // with cityId unchanged.
                    getPostList();
                } else {
                    showToast(httpResult.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(getActivity().getString(R.string.network_error));
            }
        });
    }

    /**
     * 获取帖子列表
     */
    private void getPostList() {
        PostListReq req = new PostListReq();
        req.setType(typeId);
        req.setPage(page);
        req.setAreaid(cityId);
        // The user id is read from saved preferences under the key uid, the same key used for
        // comments and for activity links.
        req.setUserid(PreferencesHelper.getStringData("uid"));

        new HttpServer(getActivity()).getPostList(req, new GsonCallBack<PostListResp>() {
            @Override
            public void onSuccess(PostListResp httpResult) {
                // Ends the pull-up spinner first, so it stops whatever code the response carries.
                communityPostListview.onRefreshComplete(true);
                httpOnSuccess(httpResult);
                if (httpResult.getCode() == 0) {
                    // Example: after page 3 of 3 loads, page becomes 3, and 3 >= 3 disables
                    // pull-up, so no request for page 4 is ever made.
                    page = httpResult.getData().getCurrent_page();
                    if (page >= httpResult.getData().getLast_page()) {
                        communityPostListview.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                    // initPost appends to the existing data; callers that switch category or city
                    // clear mPostData before loading.
                    initPost(httpResult.getData().getData());
                } else {
                    // Undoes the increment from onRefresh, so the next pull asks for the same page
                    // again. A failed first load leaves page at 0, and the next pull then asks for
                    // page 1.
                    page--;
                    showToast(httpResult.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                page--;
                communityPostListview.onRefreshComplete(true);
                dismissProgressDialog();
                showToast(getActivity().getString(R.string.network_error));
            }
        });
    }

    /**
     * 初始化贡献榜
     */
    private void initContribution(final List<ContributionResp.DataBean> datas) {
        ContributionAdapter adapter = new ContributionAdapter(R.layout.item_devote, datas);
        // Each page holds 12 entries, the product of the 2 and 6 passed here, which is the divisor
        // addContributionIndex uses to count dots.
        HorizontalPageLayoutManager hpLayoutManager = new HorizontalPageLayoutManager(2, 6);
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        communityContributionRv.setLayoutManager(hpLayoutManager);
        communityContributionRv.setHorizontalScrollBarEnabled(true);
        communityContributionRv.setAdapter(adapter);
        // The helper reports page changes to this fragment's onPageChange, which moves the
        // highlighted dot.
        scrollHelper.setUpRecycleView(communityContributionRv);
        scrollHelper.setOnPageChangeListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), UserHomeActivity.class);
                // position is the adapter position, used directly as an index into datas, the list
                // given to the adapter.
                intent.putExtra("intentkey_user_id", datas.get(position).getId());
                startActivity(intent);
            }
        });
        // The int size widens to float, so the division in addContributionIndex is not truncated.
        addContributionIndex(datas.size());
    }

    /**
     * 热门活动
     *
     * @param datas
     */
    private void initHotActivity(final List<HotActivityResp.DataBean> datas) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        HotActivityAdapter adapter = new HotActivityAdapter(R.layout.item_hotactivity, datas);
        communityHotactivityRv.setLayoutManager(layoutManager);
        communityHotactivityRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a web page whose query carries the saved uid and the tapped activity's id.
                WebViewActivity.startWebViewAvtivity("https://app.example/index/Petition/shopactive?userid=" + PreferencesHelper.getStringData("uid") + "&gameid=" + datas.get(position).getId(), getActivity());
            }
        });
    }

    /**
     * 给贡献榜添加分页标识
     */
    public void addContributionIndex(float itemCount) {
        // Cleared first, so calling this again does not append a second set of dots.
        communityContributionIndexLayout.removeAllViews();
        // Example: 25 contributors give 25 / 12 = 2.08, which rounds up to 3 dots; 24 give exactly
        // 2; an empty list gives none.
        int pages = (int) Math.ceil(itemCount / 12);
        for (int i = 0; i < pages; i++) {
            LinearLayout.LayoutParams params;
            ImageView iv = new ImageView(getActivity());
            int normalWidth = ScreenUtil.dipToPx(getActivity(), 6);
            int normalHeight = ScreenUtil.dipToPx(getActivity(), 6);
            params = new LinearLayout.LayoutParams(normalWidth, normalHeight);
            if (i == 0) { // 首页选中
                int pressedWidth = ScreenUtil.dipToPx(getActivity(), 20);
                int pressedHeight = ScreenUtil.dipToPx(getActivity(), 6);
                // The selected dot is a 20 × 6 dp bar, while the others are 6 × 6 dp squares.
                params = new LinearLayout.LayoutParams(pressedWidth, pressedHeight);
                iv.setImageResource(R.drawable.contribution_index_selection);
            } else {
                iv.setImageResource(R.drawable.contribution_index_default);
            }
            // The right margin of 10 is in raw pixels, unlike the dp-converted sizes above.
            params.setMargins(0, 0, 10, 0);
            iv.setLayoutParams(params);
            communityContributionIndexLayout.addView(iv);
        }
    }

    /**
     * 贴的标签
     *
     * @param datas
     */

    private void initLable(List<CommunityTypeResp.DataBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, ScreenUtil.dipToPx(getActivity(), 20), 0);
            final RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setLayoutParams(params);
            radioButton.setGravity(Gravity.CENTER);

            radioButton.setButtonDrawable(null);
            radioButton.setText(datas.get(i).getName());
            radioButton.setTextColor(Color.parseColor("#333333"));

            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.community_lable_bg);
            radioButton.setCompoundDrawablePadding(10);

            // The tag carries the category id for the click handler and for matching tabs; the
            // view id is just the loop index.
            radioButton.setTag(datas.get(i).getId());
            radioButton.setId(i);
            if (i == 0) {
                // Only the first tab starts checked and highlighted, matching the typeId set in
                // getCommunityType.
                radioButton.setChecked(true);
                radioButton.setTextColor(Color.parseColor("#228CFE"));
            }
            communityPostLableLayout.addView(radioButton);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typeId = (String) radioButton.getTag();
                    // Clears the shared list in place, because the adapter holds mPostData, so the
                    // old category's posts vanish before the new first page arrives.
                    if (mPostAdapter != null) {
                        mPostData.clear();
                        mPostAdapter.notifyDataSetChanged();
                    }
                    page = 1;
                    // Pull-up is turned back on because the previous category may have disabled it
                    // at its last page.
                    communityPostListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                    getPostList();

                    // Tabs are unchecked and recolored by hand, matched by tag, so only the tapped
                    // category stays highlighted; the tapped button is checked by its own click.
                    for (int i = 0; i < communityPostLableLayout.getChildCount(); i++) {
                        RadioButton rb = (RadioButton) communityPostLableLayout.getChildAt(i);
                        if (rb.getTag().equals(radioButton.getTag())) {
                            rb.setTextColor(Color.parseColor("#228CFE"));
                        } else {
                            rb.setChecked(false);
                            rb.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }
            });
        }
    }

    /**
     * 初始化帖子
     *
     * @param datas
     */
    private void initPost(List<PostBean> datas) {
        // The first load wraps a new list and hands it to the adapter; the reset paths later clear
        // this same list rather than replace it.
        if (mPostAdapter == null) {
            mPostData = new ArrayList<>();
            mPostData.addAll(datas);
            mPostAdapter = new PostListAdapter(getActivity(), mPostData, 1, this);
            communityPostListview.setAdapter(mPostAdapter);
        } else {
            for (int i = 0; i < datas.size(); i++) {
                // Skips posts already in the list, as judged by PostBean equality, so a page that
                // repeats earlier posts adds no duplicates.
                if (!mPostData.contains(datas.get(i))) {
                    mPostData.add(datas.get(i));
                }
            }
            mPostAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 贡献榜页码改变
     *
     * @param index
     */
    @Override
    public void onPageChange(int index) {
        // Every dot gets new params, not just the old and new ones, so the row matches index even
        // when pages are skipped.
        int count = communityContributionIndexLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params;
            ImageView iv = (ImageView) communityContributionIndexLayout.getChildAt(i);
            int normalWidth = ScreenUtil.dipToPx(getActivity(), 6);
            int normalHeight = ScreenUtil.dipToPx(getActivity(), 6);
            params = new LinearLayout.LayoutParams(normalWidth, normalHeight);
            if (i == index) { // 当前页选中
                int pressedWidth = ScreenUtil.dipToPx(getActivity(), 20);
                int pressedHeight = ScreenUtil.dipToPx(getActivity(), 6);
                params = new LinearLayout.LayoutParams(pressedWidth, pressedHeight);
                iv.setImageResource(R.drawable.contribution_index_selection);
            } else {
                iv.setImageResource(R.drawable.contribution_index_default);
            }
            params.setMargins(0, 0, 10, 0);
            iv.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the four bound view fields through the generated ViewBinder's unbind.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.community_address_tv, R.id.community_release_tv, R.id.community_message_iv})
    public void onClick(View view) {
        Intent intent = new Intent();
        // Request codes 101 and 102 are matched in onActivityResult; the message screen is opened
        // without expecting a result.
        switch (view.getId()) {
            case R.id.community_address_tv:
                intent.setClass(getContext(), SelectCityAct.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.community_release_tv:
                intent.setClass(getActivity(), ReleasePostActivity.class);
                // The release screen receives the currently selected category id.
                intent.putExtra("intentkey_type_id", typeId);
                startActivityForResult(intent, 102);
                break;
            case R.id.community_message_iv:
                startActivity(new Intent(getContext(), MsgTypeAct.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts 2 for the two list headers; a tap on a header is not a post.
        if (position < 2) {
            return;
        }
        String postId = mPostData.get(position - 2).getId();
        Intent intent = new Intent(getActivity(), PostDetailsActivity.class);
        intent.putExtra("intentkey_post_id", postId);
        startActivity(intent);
    }

    @Override
    public void onCommentClick(int position, View view) {
        mPostPosition = position;
        // The dialog is created once and reused for every post's comment click.
        if (mCommentDialog == null) {
            mCommentDialog = new CommentDialog(getActivity(), this);
        }
        mCommentDialog.show(communityPostListview.getListview(), view);
    }

    @Override
    public void onReleaseComment(String content) {
        showProgressDialog();
        CommentReq req = new CommentReq();
        req.setContent(content);
        req.setFrome_user_id(PreferencesHelper.getStringData("uid"));
        // mPostPosition is read both here and in the callback, so both refer to the post the
        // dialog was opened for.
        req.setNews_id(mPostData.get(mPostPosition).getId());
        new HttpServer(getActivity()).addComment(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp httpResult) {
                httpOnSuccess(httpResult);
                if (httpResult.getCode() == 0) {
                    showToast("评论成功");
                    // The count is raised locally and the adapter refreshed, so the list shows the
                    // new total without reloading the page.
                    int num = mPostData.get(mPostPosition).getComment();
                    mPostData.get(mPostPosition).setComment(++num);
                    mPostAdapter.notifyDataSetChanged();
                } else {
                    showToast(httpResult.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(getActivity().getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Pull-up asks for the page after the one last returned; a failed load moves page back.
        page++;
        getPostList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the started screen returned RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    // Only a city pick changes the region; a finished post release (code 102) goes
                    // straight to the reload below.
                    communityAddressTv.setText(data.getStringExtra("intentkey_choice_city_name"));
                    cityId = data.getStringExtra("intentkey_choice_city_id");
                }
                // Case 101 has no break and runs on into default, which only breaks.
                default:
                    break;
            }

            // Any RESULT_OK reloads from page 1; there is nothing to clear before a first load.
            if (mPostAdapter != null) {
                mPostData.clear();
                mPostAdapter.notifyDataSetChanged();
            }
            page = 1;
            communityPostListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            getPostList();
        }
    }
}
