/*
 * Shows a bottom dialog for picking a province, a city and a district from three linked wheels.
 * show() builds the view and then fetches the region tree over HTTP. Only a response with code 0
 * fills the lists, wires the wheels and displays the dialog. The three lists are shared with their
 * adapters, so when a scroll finishes the lower levels are cleared, refilled in place and their
 * adapters set again. Confirm passes the current names and ids to the callback as a
 * ChoiceCityBean, and it is ignored while a wheel is scrolling.
 */
package com.example.danger.xbx.view.choicecity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.ChildrenBean;
import com.cx.commonlib.network.respons.CityResp;
import com.cx.commonlib.view.wheelview.AbstractWheelTextAdapter;
import com.cx.commonlib.view.wheelview.OnWheelChangedListener;
import com.cx.commonlib.view.wheelview.OnWheelScrollListener;
import com.cx.commonlib.view.wheelview.WheelView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.ChoiceCityBean;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCityDialog implements OnWheelChangedListener, OnWheelScrollListener {

    private BaseActivity mActivity;
    private Dialog mdialog;

    private WheelView provinceWheelView;//省
    private WheelView cityWheelView;//市
    private WheelView areaWheelView;//区县
    private View rootView;

    private ChoiceCityAdapter provinceAdapter;
    private ChoiceCityAdapter cityAdapter;
    private ChoiceCityAdapter areaAdapter;

    /**
     * The same list objects back the adapters, so citys and areas must be changed in place, never
     * replaced, or the wheels would keep showing stale data.
     */
    private List<ChildrenBean> provinces;
    private List<ChildrenBean> citys;
    private List<ChildrenBean> areas;

    private OnCallBack onCallBack;

    /**
     * The current selection, read by the confirm button and updated by onChanged and
     * onScrollingFinished; when a level has no entries its name is set to an empty string and its
     * id to 0.
     */
    private String province;
    private String city;
    private String area;
    private int provinceId;
    private int cityId;
    private int areaId;

    /**
     * True from the start of a scroll on any wheel until it finishes.
     */
    private boolean isScrolling;

    public ChoiceCityDialog(BaseActivity context, OnCallBack callback) {
        this.onCallBack = callback;
        this.mActivity = context;
    }

    /**
     * getView must run before getCity, because initWheelView looks up the wheels inside the
     * rootView that getView creates. The window fills the screen and is anchored at the bottom,
     * and the dialog only appears after the data request succeeds.
     */
    public void show() {
        mdialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle);
        mdialog.setContentView(getView());

        Window dialogWindow = mdialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        mdialog.setCanceledOnTouchOutside(false);

        getCity();
    }

    private View getView() {
        rootView = LayoutInflater.from(mActivity).inflate(R.layout.layout_choicecity, null);
        TextView confirm = rootView.findViewById(R.id.choice_city_confirm_tv);
        View close = rootView.findViewById(R.id.choice_city_close_view);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower lists are rebuilt only when a scroll finishes, so confirming
                // mid-scroll could send a city that does not belong to the shown province.
                if (isScrolling) return;
                mdialog.cancel();
                if (onCallBack != null) {
                    ChoiceCityBean bean = new ChoiceCityBean();
                    bean.setProvince(province);
                    bean.setProvincId(provinceId);
                    bean.setCity(city);
                    bean.setCityId(cityId);
                    bean.setArea(area);
                    bean.setAreaId(areaId);
                    onCallBack.onConfirm(bean);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.cancel();
            }
        });
        return rootView;
    }

    /**
     * On failure the progress dialog is dismissed and a network error is shown; on success the
     * response first goes to the activity's httpOnSuccess.
     */
    private void getCity() {
        mActivity.showProgressDialog();
        new HttpServer(mActivity).getCitys(new GsonCallBack<CityResp>() {
            @Override
            public void onSuccess(CityResp cityResp) {
                mActivity.httpOnSuccess(cityResp);
                // Any code other than 0 only shows the server message, and the dialog is never
                // displayed.
                if (cityResp.getCode() == 0) {
                    initData(cityResp.getData());
                    initWheelView();
                    mdialog.show();
                } else {
                    mActivity.showToast(cityResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                mActivity.dismissProgressDialog();
                mActivity.showToast(mActivity.getString(R.string.network_error));
            }
        });
    }

    /**
     * Requires at least one province whose first entry has at least one city; the city and
     * district lists start from the first province and its first city.
     */
    private void initData(List<ChildrenBean> data) {
        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        areas = new ArrayList<>();
        provinces.addAll(data);
        citys.addAll(provinces.get(0).getChildren());
        areas.addAll(citys.get(0).getChildren());
    }

    /**
     * Each wheel gets its own adapter over a shared list, reports scroll and change events to this
     * object, shows five rows and starts at row 0. The initial selection is then read back from
     * the adapter, and the sizes 20 and 14 are the same ones setTextviewSize applies.
     */
    private void initWheelView() {

        provinceAdapter = new ChoiceCityAdapter(mActivity, provinces, 0, 20, 14);
        provinceWheelView = rootView.findViewById(R.id.choice_city_province_wheelview);
        provinceWheelView.setViewAdapter(provinceAdapter);
        provinceWheelView.addScrollingListener(this);
        provinceWheelView.addChangingListener(this);
        provinceWheelView.setVisibleItems(5);
        provinceWheelView.setCurrentItem(0);
        province = provinceAdapter.getItemText(provinceWheelView.getCurrentItem()).toString();
        provinceId = provinceAdapter.getItemId(provinceWheelView.getCurrentItem());

        cityAdapter = new ChoiceCityAdapter(mActivity, citys, 0, 20, 14);
        cityWheelView = rootView.findViewById(R.id.choice_city_city_wheelview);
        cityWheelView.setViewAdapter(cityAdapter);
        cityWheelView.addScrollingListener(this);
        cityWheelView.addChangingListener(this);
        cityWheelView.setVisibleItems(5);
        cityWheelView.setCurrentItem(0);
        city = cityAdapter.getItemText(cityWheelView.getCurrentItem()).toString();
        cityId = cityAdapter.getItemId(cityWheelView.getCurrentItem());

        areaAdapter = new ChoiceCityAdapter(mActivity, areas, 0, 20, 14);
        areaWheelView = rootView.findViewById(R.id.choice_city_area_wheelview);
        areaWheelView.setViewAdapter(areaAdapter);
        areaWheelView.addScrollingListener(this);
        areaWheelView.addChangingListener(this);
        areaWheelView.setVisibleItems(5);
        areaWheelView.setCurrentItem(0);
        area = areaAdapter.getItemText(areaWheelView.getCurrentItem()).toString();
        areaId = areaAdapter.getItemId(areaWheelView.getCurrentItem());

    }

    /**
     * Runs as a wheel's current item changes and only updates that level's selection and
     * highlight. The lower lists are rebuilt later in onScrollingFinished. Dispatch goes by view
     * id, so the three wheel ids must stay distinct.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        switch (wheel.getId()) {
            case R.id.choice_city_province_wheelview:
                province = provinceAdapter.getItemText(provinceWheelView.getCurrentItem()).toString();
                provinceId = provinceAdapter.getItemId(provinceWheelView.getCurrentItem());
                setTextviewSize(province, provinceAdapter);
                break;
            case R.id.choice_city_city_wheelview:
                city = cityAdapter.getItemText(cityWheelView.getCurrentItem()).toString();
                cityId = cityAdapter.getItemId(cityWheelView.getCurrentItem());
                setTextviewSize(city, cityAdapter);
                break;
            case R.id.choice_city_area_wheelview:
                area = areaAdapter.getItemText(areaWheelView.getCurrentItem()).toString();
                areaId = areaAdapter.getItemId(areaWheelView.getCurrentItem());
                setTextviewSize(area, areaAdapter);
                break;
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        isScrolling = true;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        isScrolling = false;
        switch (wheel.getId()) {
            case R.id.choice_city_province_wheelview:
                province = provinceAdapter.getItemText(provinceWheelView.getCurrentItem()).toString();
                provinceId = provinceAdapter.getItemId(provinceWheelView.getCurrentItem());
                setTextviewSize(province, provinceAdapter);
                // The city list is swapped in place and its adapter set again so the wheel redraws
                // with the new province's children, then the wheel returns to its first row.
                citys.clear();
                citys.addAll(provinces.get(provinceWheelView.getCurrentItem()).getChildren());
                cityWheelView.setViewAdapter(cityAdapter);
                cityWheelView.setCurrentItem(0);
                // A province with no cities clears both the city and district selections and
                // empties the district wheel, returning early so the empty city list is never
                // indexed.
                if (citys.size() < 1) {
                    city = "";
                    cityId = 0;
                    areas.clear();
                    area = "";
                    areaId = 0;
                    areaWheelView.setViewAdapter(areaAdapter);
                    return;
                }
                // For example, settling on a province with two cities selects city 0 and loads its
                // districts, selecting district 0, or an empty name and id 0 if it has none.
                city = citys.get(0).getName();
                cityId = citys.get(0).getId();
                areas.clear();
                areas.addAll(citys.get(cityWheelView.getCurrentItem()).getChildren());
                areaWheelView.setViewAdapter(areaAdapter);
                areaWheelView.setCurrentItem(0);
                if (areas.size() > 0) {
                    area = areas.get(0).getName();
                    areaId = areas.get(0).getId();
                } else {
                    area = "";
                    areaId = 0;
                }
                break;
            // Here the district is read through the adapter, whose bounds check gives an empty
            // name and id 0 when the new city has no districts.
            case R.id.choice_city_city_wheelview:
                areas.clear();
                areas.addAll(citys.get(cityWheelView.getCurrentItem()).getChildren());
                areaWheelView.setViewAdapter(areaAdapter);
                areaWheelView.setCurrentItem(0);
                area = areaAdapter.getItemText(0).toString();
                areaId = areaAdapter.getItemId(0);
                city = cityAdapter.getItemText(cityWheelView.getCurrentItem()).toString();
                cityId = cityAdapter.getItemId(cityWheelView.getCurrentItem());
                break;
            case R.id.choice_city_area_wheelview:
                area = areaAdapter.getItemText(areaWheelView.getCurrentItem()).toString();
                areaId = areaAdapter.getItemId(areaWheelView.getCurrentItem());
                setTextviewSize(area, areaAdapter);
                break;
        }
    }

    /**
     * Sets the text size to 20 for item views whose text equals the selected name and to 14 for
     * all others. Matching is by text, so every visible row with the same name is enlarged. Each
     * view from getTestViews is cast to TextView.
     */
    public void setTextviewSize(String text, AbstractWheelTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (text.equals(textvew.getText().toString())) {
                textvew.setTextSize(20);
            } else {
                textvew.setTextSize(14);
            }
        }
    }

    /**
     * Called once per confirm, after the dialog has been cancelled.
     */
    public interface OnCallBack {
        void onConfirm(ChoiceCityBean bean);
    }
}
