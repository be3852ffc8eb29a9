/*
 * Lets the user pick a city from a list grouped by pinyin initial. init starts an asynchronous
 * fetch of the city list and wires up the side letter bar and the filter box. When the fetch
 * succeeds, each city gets an initial letter, the list is sorted with PinyinComparator and handed
 * to SortCityAdapter. The letter bar scrolls to the first city under the touched letter, typing
 * filters mList into a sorted list for the adapter, and tapping a city stores its name and id in
 * preferences and returns them to the caller as the activity result. The letter bar and the filter
 * both depend on adapter and manager, which exist only once the fetch succeeds.
 */
package com.example.danger.xbx.ui.activite.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.respons.CityListResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.citysele.PinyinComparator;
import com.example.danger.xbx.citysele.PinyinUtils;
import com.example.danger.xbx.citysele.SideBar;
import com.example.danger.xbx.citysele.SortCityAdapter;
import com.example.danger.xbx.citysele.SortModel;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectCityAct extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.sideBar)
    SideBar sideBar;
    @Bind(R.id.dialog)
    TextView dialog;
    @Bind(R.id.filter_edit)
    EditText mClearEditText;    //搜索
    /**
     * Created in the fetch callback and null before then; the letter bar's catch block absorbs the
     * resulting NullPointerException.
     */
    LinearLayoutManager manager;
    private SortCityAdapter adapter;
    //根据拼音来排列RecyclerView里面的数据类
    private PinyinComparator pinyinComparator;
    /**
     * Full city list used for filtering. After the fetch it is replaced by the lettered, sorted
     * copy from filledData1.
     */
    private List<SortModel> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activit_city_select;
    }

    @Override
    protected void init() {
        setBackTv("城市选择");
        pinyinComparator = new PinyinComparator();
        //get 当前城市列表
        getCityList();
        try {
            sideBar.setTextView(dialog);
            sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    try {
                        //该字母首次出现的位置
                        int position = adapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            // An offset of 0 puts the first city for that letter at the top of the
                            // visible list.
                            manager.scrollToPositionWithOffset(position, 0);
                        }
                    } catch (NullPointerException e) {

                    }
                }
            });
        } catch (NullPointerException e) {
        }
        //过滤查询
        try {
            // Filtering runs on every text change, not once editing finishes.
            mClearEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                    filterData(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (NullPointerException e) {
        }

    }

    //获取城市列表
    private void getCityList() {
        HttpServer server = new HttpServer(this);
        server.getCityList(new GsonCallBack<CityListResp>() {
            @Override
            public void onSuccess(CityListResp resp) {
                // The manager is created here rather than in init, so the letter bar's scroll
                // target exists only once data is present.
                manager = new LinearLayoutManager(SelectCityAct.this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                // Appends to mList rather than replacing it; at this point the entries carry only
                // a name and an id.
                for (int i = 0; i < resp.getData().size(); i++) {
                    SortModel sortModel = new SortModel();
                    sortModel.setName(resp.getData().get(i).getName());
                    sortModel.setId(resp.getData().get(i).getId());
                    mList.add(sortModel);
                }
                // filledData1 returns a new list with letters set, leaving out any city whose
                // pinyin conversion throws.
                mList = filledData1(mList);
                //根据字母排序
                Collections.sort(mList, pinyinComparator);
                // The adapter receives mList itself, so a later empty query hands this same list
                // back to it.
                adapter = new SortCityAdapter(getApplicationContext(), mList);
                mRecyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new SortCityAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String name = adapter.getItem(position).getName();
                        String id = adapter.getItem(position).getId();
                        // The choice is saved under "city" and "city_id" and also put into the
                        // result intent. Both the preferences and the calling activity therefore
                        // receive the same name and id.
                        PreferencesHelper.setInfo("city", name);
                        PreferencesHelper.setInfo("city_id", id);
                        System.out.println("cityId= " + id);
                        Intent data = new Intent();
                        data.putExtra("intentkey_choice_city_name", name);
                        data.putExtra("intentkey_choice_city_id", id);
                        // Setting RESULT_OK with the two extras and then finishing returns control
                        // to the activity that started this screen for a result.
                        SelectCityAct.this.setResult(Activity.RESULT_OK, data);
                        SelectCityAct.this.finish();
                    }
                });
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    //填充信息数据
    private List<SortModel> filledData1(List<SortModel> list) {
        // Builds a new SortModel for each input entry, copying its name and id and adding a
        // letters value.
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list.get(i).getName());
            sortModel.setId(list.get(i).getId());
            //汉字转换成拼音
            try {
                String pinyin = PinyinUtils.getPingYin(list.get(i).getName());
                // Letters come from the upper-cased first character of the pinyin. If getPingYin
                // returns "beijing", sortString is "B" and letters becomes "B"; a first character
                // outside A-Z gives "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                //正则表达式，判断首字母是否是字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setLetters(sortString.toUpperCase());
                } else {
                    sortModel.setLetters("#");
                }
                // The add sits inside the try, so a city is left out if getPingYin throws
                // NullPointerException or returns an empty string that makes substring throw.
                mSortList.add(sortModel);
            } catch (NullPointerException e) {

            } catch (StringIndexOutOfBoundsException e) {
            }
        }
        return mSortList;
    }

    //根据输入框中的值来过滤数据并更新RecyclerView
    private void filterData(String filterStr) {
        List<SortModel> filterDataList = new ArrayList<>();
        // An empty query restores the full list. filterDataList becomes mList itself, so the sort
        // below reorders mList in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = mList;
        } else {
            filterDataList.clear();
            for (SortModel sortModel : mList) {
                String name = sortModel.getName();
                try {
                    // A city matches when its name contains the query, or when its first-spell
                    // string starts with the query as typed, lower-cased or upper-cased. For
                    // example, "bj" matches a city whose getFirstSpell is "BJ" through the
                    // lower-case check. A null name throws and is skipped.
                    if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                            || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                            || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                        filterDataList.add(sortModel);
                    }
                } catch (NullPointerException e) {
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDataList, pinyinComparator);
        // Until the city list has loaded there is no adapter, and typing filters nothing.
        if (adapter != null) {
            adapter.updateList(filterDataList);
        }
    }
}
