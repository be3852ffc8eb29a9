/*
 * Drives the discount, designer and worker screens through the UI, starting each from a home-tab
 * tile or a direct intent. It checks both what the screens show and the rows they leave in the
 * backend's tables. Each test waits on adapter counts with waitFor rather than assuming timing, so
 * list sizes such as 6 then 7 mean a first page and one more row paged in. refusedPull and
 * refusedPicker make the backend fail one path, so the next pull or tap shows whether the failed
 * request is asked for again rather than skipped. Forms are filled by fillForm and sent through
 * submit, which ties each submission to exactly one new reservations row.
 */
package com.example.danger.xbx.discount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.example.danger.xbx.AppTestBase;
import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.ui.designer.CustomizedActivity;
import com.example.danger.xbx.ui.designer.ReserveDesignerActivity;
import com.example.danger.xbx.ui.designer.SeekDesignerActivity;
import com.example.danger.xbx.ui.discount.ActivityListActivity;
import com.example.danger.xbx.ui.discount.CouponActivity;
import com.example.danger.xbx.ui.discount.DiscountActivity;
import com.example.danger.xbx.ui.mall.PayResultActivity;
import com.example.danger.xbx.ui.order.OrderDetailsActivity2;
import com.example.danger.xbx.ui.worker.SeekWorkerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs D1–D3: discounts, designers and workers, from the home tab's tiles. */
public class DiscountJobsTest extends AppTestBase {

    @Test
    public void discountsShowClaimAndPage() {
        final DiscountActivity discount = fromHome(R.id.item2, DiscountActivity.class);
        final ListView groupBuys = discount.findViewById(R.id.discount_assemble_listview);
        final TextView coupon2 = discount.findViewById(R.id.discount_couponname_tv2);
        // The list count and the coupon text are awaited together, so neither assertion below
        // reads a view that is still being filled.
        waitFor(() -> count(groupBuys) == 6 && coupon2.length() > 0);
        assertEquals("年终家装节 全场低至五折", text(discount, R.id.discount_activity_name_tv));
        assertEquals("2019/01/01-2030/01/01", text(discount, R.id.discount_activity_time_tv));
        assertEquals("全场满300减30", coupon2.getText().toString());
        click(discount, R.id.discount_couponreceive_tv2);
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(claimed("2"));
        // The refused pull must come first: its page fails, and the next pull must still add the
        // seventh row, showing that the failed page was requested again and not skipped.
        refusedPull(discount.findViewById(R.id.discount_activity_scrollview), "/api/Groupbuying/getGroupBuyingList");
        pull(discount.findViewById(R.id.discount_activity_scrollview));
        waitFor(() -> count(groupBuys) == 7);
        // Position 6 is the seventh row, the one brought in by the second page, so the details URL
        // carries gid=7.
        groupBuys.performItemClick(groupBuys.getChildAt(6), 6, 6);
        assertEquals("https://api.example/index/pintuan/pdetails?gid=7&userid=1", url(discount));

        click(discount, R.id.discount_activity_cove_iv);
        ActivityListActivity activities = next(discount, ActivityListActivity.class);
        final PullToRefreshBase<ListView> acts = activities.findViewById(R.id.assemblelist_listview);
        // Rows are counted on the ListView that PullToRefreshBase wraps, taken with
        // getRefreshableView, not on the wrapper itself.
        waitFor(() -> count(acts.getRefreshableView()) == 7);
        refusedPull(acts, "/api/Activity/activityList");
        pull(acts);
        waitFor(() -> count(acts.getRefreshableView()) == 8);
        ListView actList = acts.getRefreshableView();
        actList.performItemClick(actList.getChildAt(1), 1, 1);
        assertEquals("https://app.example/index/Petition/shopactive?userid=1&gameid=1", url(activities));

        click(discount, R.id.discount_morecoupon_tv);
        CouponActivity coupons = next(discount, CouponActivity.class);
        final PullToRefreshBase<ListView> list = coupons.findViewById(R.id.couponlist_listview);
        waitFor(() -> count(list.getRefreshableView()) == 7);
        // Clears the claim toast left from the discount screen; without this, the waitFor below
        // could pass on that old "领取成功" before the second claim is answered.
        ShadowToast.reset();
        // Row 3 of the coupon list claims coupon "3", which is checked in couponClaims below.
        list.getRefreshableView().getChildAt(3).findViewById(R.id.coupon_receive_tv).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(claimed("3"));
        refusedPull(list, "/api/Activity/conpouList");
        pull(list);
        waitFor(() -> count(list.getRefreshableView()) == 8);
    }

    @Test
    public void designersFilterPageAndBook() {
        SeekDesignerActivity seek = fromHome(R.id.item6, SeekDesignerActivity.class);
        final ListView designers = seek.findViewById(R.id.seekdesigner_designer_listview);
        waitFor(() -> count(designers) == 6);
        refusedPull(seek.findViewById(R.id.seekdesigner_scrollview), "/api/Discase/designerList");
        pull(seek.findViewById(R.id.seekdesigner_scrollview));
        waitFor(() -> count(designers) == 7);
        click(seek, R.id.seekdesigner_style_tv);
        // Wheel item 3 of the style picker narrows the list to two designers.
        pick(R.id.wheelview_singleline_confirm_tv, 3);
        waitFor(() -> count(designers) == 2);
        assertEquals("吴设计", name(designers, 0));
        designers.performItemClick(designers.getChildAt(1), 1, 1);
        assertEquals("https://app.example/index/designer/details.html?uid=25&user_id=1", url(seek));
        // Sorting by credit keeps two rows but puts a different designer first.
        click(seek, R.id.seekdesigner_credit_tv);
        waitFor(() -> count(designers) == 2);
        assertEquals("钱设计", name(designers, 0));

        designers.getChildAt(0).findViewById(R.id.designer_item_yuyue_tv).performClick();
        ReserveDesignerActivity reserve = next(seek, ReserveDesignerActivity.class);
        // The project-type list is refused before fillForm, so fillForm's own tap on the same
        // field must fetch the list again before it can pick from it.
        refusedPicker(reserve, R.id.reservedesigner_project_type_tv, "/api/Yuyueorder/gettype");
        fillForm(reserve);
        assertEquals("你的预约信息提交成功", submit(reserve, R.id.reservedesigner_submit_btn));
        // A designer reservation is stored with type "2".
        assertEquals("2", last("reservations").get("type"));

        click(seek, R.id.seekdesigner_quiz_iv);
        final CustomizedActivity custom = next(seek, CustomizedActivity.class);
        refusedPicker(custom, R.id.reservedesigner_project_type_tv, "/api/Yuyueorder/gettype");
        fillForm(custom);
        // Counted before the tap so the wait can require exactly one new row; the value is final
        // so the lambda can use it.
        final int before = backend.table("reservations").size();
        click(custom, R.id.customized_submit_tv);
        // Waits on the same two signals that submit uses, but reads no result screen.
        waitFor(() -> custom.isFinishing() && backend.table("reservations").size() == before + 1);
        assertEquals("长安小区", last("reservations").get("xiaoqu_name"));
    }

    @Test
    public void workersTakeAnOrderAndPostAHiringRequest() {
        final SeekWorkerActivity seek = fromHome(R.id.item8, SeekWorkerActivity.class);
        final RecyclerView teams = seek.findViewById(R.id.seekworker_starteam_rv);
        final RecyclerView stars = seek.findViewById(R.id.seekworker_starworker_rv);
        final ListView workers = seek.findViewById(R.id.seekworker_worker_listview);
        final ViewGroup ticker = seek.findViewById(R.id.seekworker_seekworkerinfo_upview);
        // The star list must hold 4 rows and the ticker 2 entries before any of them is tapped
        // below.
        waitFor(() -> teams.getChildCount() > 0 && stars.getChildCount() == 4 && count(workers) == 6
                && ticker.getChildCount() == 2);
        teams.getChildAt(0).performClick();
        assertEquals("https://app.example/index/worker/details?company_id=3&user_id=1", url(seek));
        workers.performItemClick(workers.getChildAt(4), 4, 4);
        assertEquals("https://app.example/index/worker/details?company_id=5&user_id=1", url(seek));
        ViewGroup tabs = seek.findViewById(R.id.seekworker_workertype_ll);
        assertEquals(4, tabs.getChildCount());
        // Tab 2 filters the worker list down to a single row.
        tabs.getChildAt(2).performClick();
        waitFor(() -> count(workers) == 1);

        ticker.findViewById(R.id.seek_workerinfo_receipt_tv).performClick();
        final OrderDetailsActivity2 order = next(seek, OrderDetailsActivity2.class);
        waitFor(() -> ((TextView) order.findViewById(R.id.orderdetails2_name_tv)).length() > 0);
        assertEquals("招瓦工贴砖", text(order, R.id.orderdetails2_title_tv));
        click(order, R.id.orderdetails2_navigation_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.navigation_gaode).performClick();
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        click(order, R.id.toolbar_right);
        // The success toast is read only after the order screen has started finishing.
        waitFor(order::isFinishing);
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", backend.table("taken").get(0).get("user_id"));

        click(seek, R.id.seekworker_release_tv);
        ReserveDesignerActivity reserve = next(seek, ReserveDesignerActivity.class);
        fillForm(reserve);
        // Here the worker-type field is refused after fillForm, and the tap that follows asks for
        // its list again.
        refusedPicker(reserve, R.id.reservedesigner_workertype_tv, "/api/Worker/getWorkerType");
        click(reserve, R.id.reservedesigner_workertype_tv);
        // Wheel index 1 is stored as type_id "2", as asserted below.
        pick(R.id.wheelview_singleline_confirm_tv, 1);
        type(reserve, R.id.reservedesigner_number_edit, "2");
        assertEquals("你的招工信息提交成功", submit(reserve, R.id.reservedesigner_submit_btn));
        assertEquals("2", last("reservations").get("type_id"));
    }

    @Test
    public void aTenderReachesItsResult() {
        storeUser();
        // Opens the reservation form directly; type 3 in the intent gives a tender, stored with
        // type "5".
        Intent intent = new Intent(context(), ReserveDesignerActivity.class).putExtra("intentkey_type", 3);
        ReserveDesignerActivity reserve = start(intent);
        fillForm(reserve);
        assertEquals("你的招标信息提交成功", submit(reserve, R.id.reservedesigner_submit_btn));
        assertEquals("5", last("reservations").get("type"));
    }

    @Test
    public void workerListPagesOnAndEachTypeStartsAtItsFirstPage() {
        SeekWorkerActivity seek = fromHome(R.id.item8, SeekWorkerActivity.class);
        PullToRefreshBase<?> scroll = seek.findViewById(R.id.seekworker_scrollview);
        final ListView workers = seek.findViewById(R.id.seekworker_worker_listview);
        ViewGroup tabs = seek.findViewById(R.id.seekworker_workertype_ll);
        waitFor(() -> count(workers) == 6 && tabs.getChildCount() == 4);
        // The refused pull keeps the list at 6 rows; the retry then brings it to 7.
        refusedPull(scroll, "/api/Worker/getWorkerTypeList");
        pull(scroll);
        waitFor(() -> count(workers) == 7);
        tabs.getChildAt(1).performClick();
        waitFor(() -> count(workers) == 2);
        // Returning to tab 0 shows its first page again (6 rows), and the next pull adds one row,
        // so paging restarts for this type instead of continuing from the page reached before.
        tabs.getChildAt(0).performClick();
        waitFor(() -> count(workers) == 6);
        pull(scroll);
        waitFor(() -> count(workers) == 7);
    }

    @Test
    public void aStarWorkerOpensItsOwnPage() {
        SeekWorkerActivity seek = fromHome(R.id.item8, SeekWorkerActivity.class);
        final RecyclerView stars = seek.findViewById(R.id.seekworker_starworker_rv);
        final ListView workers = seek.findViewById(R.id.seekworker_worker_listview);
        waitFor(() -> stars.getChildCount() == 4 && count(workers) == 6);
        stars.getChildAt(2).performClick();
        // Star row 2 opens the details page for company_id=8.
        assertEquals("https://app.example/index/worker/details?company_id=8&user_id=1", url(seek));
    }

    private <T extends Activity> T fromHome(int tile, Class<T> screen) {
        storeUser();
        MainActivity main = next(launch(), MainActivity.class);
        click(main, tile);
        return next(main, screen);
    }

    /** Fills the reservation form common to all kinds: first city, first project type. */
    private static void fillForm(Activity act) {
        type(act, R.id.reservedesigner_name_edit, "张先生");
        type(act, R.id.reservedesigner_phone_edit, "13800000000");
        type(act, R.id.reservedesigner_wx_edit, "zhang_wx");
        type(act, R.id.reservedesigner_title_edit, "两居室装修");
        type(act, R.id.reservedesigner_address_edit, "长安街1号");
        type(act, R.id.reservedesigner_village_edit, "长安小区");
        type(act, R.id.reservedesigner_acreage_edit, "89");
        type(act, R.id.reservedesigner_remarks_edit, "简约风格");
        click(act, R.id.reservedesigner_city_tv);
        // Passing -1 leaves each wheel where it opened, so the first city and the first project
        // type are confirmed.
        pick(R.id.choice_city_confirm_tv, -1);
        click(act, R.id.reservedesigner_project_type_tv);
        pick(R.id.wheelview_singleline_confirm_tv, -1);
    }

    /** Submits the form and returns what the result screen that it opens says. */
    private String submit(Activity act, int button) {
        // Taken before the tap; the wait needs exactly one new row and the form finishing, so a
        // second row or a form left open would not satisfy it.
        int before = backend.table("reservations").size();
        click(act, button);
        waitFor(() -> backend.table("reservations").size() == before + 1 && act.isFinishing());
        // The result screen is the activity that the form started; its type text is returned for
        // the caller to compare.
        return text(next(act, PayResultActivity.class), R.id.payresult_type_tv);
    }

    /** The stand-in refuses a picker's list: its message shows and the progress dialog closes. */
    private void refusedPicker(Activity act, int field, String path) {
        ShadowToast.reset();
        // The message passed is the path itself, so the toast awaited below identifies which
        // request was refused.
        backend.forceCode(1, path, path);
        click(act, field);
        waitFor(() -> path.equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the latest dialog is the progress dialog, and it must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The stand-in refuses the next page: its message shows, and the next pull asks for that page again. */
    private void refusedPull(PullToRefreshBase<?> ptr, String path) {
        ShadowToast.reset();
        // The same forced failure as in refusedPicker, with the path as its message.
        backend.forceCode(1, path, path);
        pull(ptr);
        waitFor(() -> path.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the picker dialog, turns its wheel to an item (or leaves it), and confirms. */
    private static void pick(final int confirm, int item) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Checking for the confirm view makes sure the latest dialog is the picker, and not
            // another dialog shown on the way.
            return d != null && d.isShowing() && d.findViewById(confirm) != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        // A negative item skips setCurrentItem, so the wheel's current selection is confirmed.
        if (item >= 0) {
            ((com.cx.commonlib.view.wheelview.WheelView) d.findViewById(R.id.wheelview_singleline_wheelview)).setCurrentItem(item);
        }
        d.findViewById(confirm).performClick();
    }

    private static String name(ListView designers, int row) {
        return ((TextView) designers.getChildAt(row).findViewById(R.id.designer_item_nickname_tv)).getText().toString();
    }

    private static int count(ListView list) {
        // Returns -1 when no adapter is set yet, so a wait for any count, including 0, cannot pass
        // before the list is bound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private boolean claimed(String coupon) {
        for (Map<String, Object> c : backend.table("couponClaims")) {
            // String.valueOf lets stored ids match whether they are held as strings or numbers; a
            // missing field becomes "null" and never matches. User "1" is the id carried by the
            // URLs in these tests.
            if ("1".equals(String.valueOf(c.get("user_id"))) && coupon.equals(String.valueOf(c.get("coupon_id")))) {
                return true;
            }
        }
        return false;
    }
}
