package com.example.danger.xbx.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.view.wheelview.OnWheelScrollListener;
import com.cx.commonlib.view.wheelview.WheelView;
import com.example.danger.xbx.AppTestBase;
import com.example.danger.xbx.R;
import com.example.danger.xbx.TestAct;
import com.example.danger.xbx.bean.ChoiceCityBean;
import com.example.danger.xbx.ui.activite.UserTypeAct;
import com.example.danger.xbx.view.choicecity.ChoiceCityDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class WheelDialogsTest extends AppTestBase {

    private final List<Object> confirmed = new ArrayList<>();

    /** What the wheel reports on a drag that stops at the given item. */
    private static void scroll(Dialog dialog, OnWheelScrollListener listener, int wheelId, int item) {
        WheelView wheel = dialog.findViewById(wheelId);
        listener.onScrollingStarted(wheel);
        wheel.setCurrentItem(item);
        listener.onScrollingFinished(wheel);
    }

    private ChoiceCityDialog openCityDialog(TestAct act) {
        ChoiceCityDialog picker = new ChoiceCityDialog(act, new ChoiceCityDialog.OnCallBack() {
            @Override
            public void onConfirm(ChoiceCityBean bean) {
                confirmed.add(bean.getProvince() + "/" + bean.getCity() + "/" + bean.getArea());
            }
        });
        picker.show();
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                Dialog latest = ShadowDialog.getLatestDialog();
                return latest != null && latest.isShowing() && latest.findViewById(R.id.choice_city_confirm_tv) != null;
            }
        });
        return picker;
    }

    @Test
    public void cityDialogConfirmsAProvinceCityAndAreaThatBelongTogether() {
        TestAct act = Robolectric.buildActivity(TestAct.class).setup().get();
        ChoiceCityDialog picker = openCityDialog(act);
        Dialog dialog = ShadowDialog.getLatestDialog();
        scroll(dialog, picker, R.id.choice_city_province_wheelview, 2);
        scroll(dialog, picker, R.id.choice_city_city_wheelview, 1);
        dialog.findViewById(R.id.choice_city_confirm_tv).performClick();

        picker = openCityDialog(act);
        dialog = ShadowDialog.getLatestDialog();
        scroll(dialog, picker, R.id.choice_city_province_wheelview, 2);
        scroll(dialog, picker, R.id.choice_city_city_wheelview, 1);
        scroll(dialog, picker, R.id.choice_city_province_wheelview, 3);
        dialog.findViewById(R.id.choice_city_confirm_tv).performClick();

        assertEquals("[广东省/深圳市/福田区, 浙江省/杭州市/上城区]", confirmed.toString());
    }

    @Test
    public void singleRowDialogReportsTheItemShown() {
        TestAct act = Robolectric.buildActivity(TestAct.class).setup().get();
        List<SingleRowWheelViewBean> items = new ArrayList<>();
        for (String title : new String[]{"现代", "中式", "欧式"}) {
            SingleRowWheelViewBean bean = new SingleRowWheelViewBean();
            bean.setTitle(title);
            items.add(bean);
        }
        SingleRowWheelViewDialog picker = new SingleRowWheelViewDialog(act, items, new SingleRowWheelViewDialog.OnCallBack() {
            @Override
            public void onConfirm(SingleRowWheelViewBean bean) {
                confirmed.add(bean.getTitle());
            }
        });
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        scroll(dialog, picker, R.id.wheelview_singleline_wheelview, 2);
        dialog.findViewById(R.id.wheelview_singleline_confirm_tv).performClick();

        picker.show();
        dialog = ShadowDialog.getLatestDialog();
        scroll(dialog, picker, R.id.wheelview_singleline_wheelview, 0);
        dialog.findViewById(R.id.wheelview_singleline_confirm_tv).performClick();

        assertEquals("[欧式, 现代]", confirmed.toString());
    }

    /** Slip: a tap on a row of the user type dialog was never reported. */
    @Test
    public void userTypeDialogReportsTheRowTapped() {
        TestAct act = Robolectric.buildActivity(TestAct.class).setup().get();
        UserTypeAct dialog = new UserTypeAct(act, new UserTypeAct.OnClick() {
            @Override
            public void onItem(int position) {
                confirmed.add(position);
            }
        });
        dialog.show();
        final RecyclerView rows = dialog.findViewById(R.id.rv_user_type);
        waitFor(new Condition() {
            @Override
            public boolean holds() {
                return rows.getChildCount() > 1;
            }
        });
        rows.getChildAt(1).performClick();
        assertEquals("[1]", confirmed.toString());
    }
}
