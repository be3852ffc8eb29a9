/*
 * Robolectric tests for the profile tab and the screens reached from it, run against the in-memory
 * backend and network switch inherited from AppTestBase. Most tests start from mine(), which signs
 * a user in and waits for the profile to load. They then walk screens with open or opened and
 * drive rows, tabs and picker dialogs through the small helpers below. Many tests first act with
 * the network off and expect the network-error toast, then repeat with it on. At the end they
 * check the backend tables for the written result, so the latest toast text and those tables are
 * the state the steps share.
 */
package com.example.danger.xbx.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.cx.commonlib.view.wheelview.WheelView;
import com.example.danger.xbx.AppTestBase;
import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.ui.activite.MsgTypeAct;
import com.example.danger.xbx.ui.activite.home.LodgeSuccessAct;
import com.example.danger.xbx.ui.activite.min.ClassOrderAct;
import com.example.danger.xbx.ui.activite.min.CommentGoodsAct;
import com.example.danger.xbx.ui.activite.min.InfoGoodsAct;
import com.example.danger.xbx.ui.activite.min.InfoOrderAct;
import com.example.danger.xbx.ui.activite.min.MinFragmentOrder;
import com.example.danger.xbx.ui.activite.min.MyPurseAct;
import com.example.danger.xbx.ui.activite.min.NewsSystemAct;
import com.example.danger.xbx.ui.activite.min.OrderMyAct;
import com.example.danger.xbx.ui.activite.min.ReesrveMyAct;
import com.example.danger.xbx.ui.activite.min.UsJoinAct;
import com.example.danger.xbx.ui.activite.min.UserinfoEditAct;
import com.example.danger.xbx.ui.activite.min.WithdrawDepositAct;
import com.example.danger.xbx.ui.community.UserHomeActivity;
import com.example.danger.xbx.ui.mall.ShoppingCartActivity;
import com.example.danger.xbx.ui.order.OrderDetailsActivity2;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTestBase {

    /**
     * Stores the signed-in user, launches the app and expects MainActivity, then switches to the
     * profile tab. It returns only once the user name has loaded, so callers start from a
     * filled-in profile rather than racing its request.
     */
    private MainActivity mine() {
        storeUser();
        MainActivity main = next(launch(), MainActivity.class);
        click(main, R.id.iv_min);
        TextView name = main.findViewById(R.id.tv_user_name);
        // getText returns a CharSequence, so contentEquals is used rather than equals on a String.
        waitFor(() -> "张先生".contentEquals(name.getText()));
        return main;
    }

    /**
     * Clicks the view with the given id on the given screen, then hands the expected screen type
     * to next, which fails the test if a different screen started.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(from, type);
    }

    /** Waits until the screen has opened the given one (other screens' earlier starts stay below it). */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Peeks without removing the intent, so the later call to next can still take it. Polling
        // matters because the start can come after a reply from the backend rather than right on
        // the click.
        waitFor(() -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            return intent != null && intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
        });
        return next(from, type);
    }

    private static String networkError() {
        // This resource string is the text the tests compare with the latest toast after a request
        // made with the network off.
        return context().getString(R.string.network_error);
    }

    /**
     * Unlike click, which needs a screen and an id, this works on any view, such as a button
     * inside a list row or a dialog.
     */
    private static void tap(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The i-th row of a pull list (its own header row comes first). */
    private static View row(ListView list, int i) {
        // With a header at child 0, row 0 is child 1. getChildAt only counts rows that are laid
        // out, so callers wait for the row before using it.
        return list.getChildAt(i + 1);
    }

    private static View row(RecyclerView list, int i) {
        // The holder is null until that position is bound, so callers wait for a non-null row
        // before reading it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    private static ListView list(Activity act, int id) {
        // The id finds the pull-to-refresh wrapper, and getListview returns the ListView inside
        // it, which holds the rows.
        return ((PullToRefreshListView) act.findViewById(id)).getListview();
    }

    private Map<String, Object> item(String kind, String id) {
        // Scans the table in order and returns the first row whose id matches as text.
        // String.valueOf makes numeric and string ids compare alike, and the method returns null
        // when no row matches.
        for (Map<String, Object> m : backend.table(kind)) {
            if (id.equals(String.valueOf(m.get("id")))) {
                return m;
            }
        }
        return null;
    }

    /** The dialog on top once the one holding the given view shows. */
    private static Dialog dialogWith(int id) {
        // All three checks are needed so that a dialog left from an earlier step, or one still
        // opening, is not taken for the one that holds the view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void pick(int index) {
        // Sets the single-line wheel to the zero-based index and confirms it. pick(1), for
        // example, chooses the second entry.
        Dialog dialog = dialogWith(R.id.wheelview_singleline_wheelview);
        ((WheelView) dialog.findViewById(R.id.wheelview_singleline_wheelview)).setCurrentItem(index);
        tap(dialog.findViewById(R.id.wheelview_singleline_confirm_tv));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and in child order: it returns the first view of the type, which may be the
        // root itself, or null when there is none.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The flag matches views whose text contains the given text, ignoring case. get(0) throws
        // if nothing matches, which fails the test at once.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static Uri picture() throws IOException {
        // Writes a few bytes to a temporary file so that the album result has a real file for the
        // screen to upload.
        File file = File.createTempFile("pic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        return Uri.fromFile(file);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mineTabShowsTheProfileAndEveryEntryOpensItsScreen() {
        MainActivity main = mine();
        // Each pair is an entry view id and the screen it must open. Several entries share a
        // target, for example the four order-type items all open ClassOrderAct.
        Object[][] entries = {{R.id.re_all_order, MinFragmentOrder.class}, {R.id.ll_my_shop, ShoppingCartActivity.class},
                {R.id.iv_shop_cart, ShoppingCartActivity.class}, {R.id.ll_my_money, MyPurseAct.class},
                {R.id.ll_my_ressrve, ReesrveMyAct.class}, {R.id.ll_my_order, OrderMyAct.class},
                {R.id.ll_my_vill, UserHomeActivity.class}, {R.id.ll_about_us, WebViewActivity.class},
                {R.id.ll_add_us, UsJoinAct.class}, {R.id.ll_set, UserinfoEditAct.class},
                {R.id.iv_head, UserinfoEditAct.class}, {R.id.iv_sys, MsgTypeAct.class},
                {R.id.item1_min, ClassOrderAct.class}, {R.id.item2_min, ClassOrderAct.class},
                {R.id.item3_min, ClassOrderAct.class}, {R.id.item4_min, ClassOrderAct.class}};
        for (Object[] e : entries) {
            // Every entry is clicked on the same main screen, and next takes each started screen
            // in turn.
            open(main, (Integer) e[0], (Class<? extends Activity>) e[1]);
        }
    }

    @Test
    public void profileIsEditedWithPickersDateAndHeadPictureThenSaved() throws IOException {
        UserinfoEditAct edit = open(mine(), R.id.ll_set, UserinfoEditAct.class);
        EditText name = edit.findViewById(R.id.et_username);
        waitFor(() -> "张先生".contentEquals(name.getText()));
        // The sex starts as loaded from the user row, and picking index 1 switches it; the later
        // check expects the stored sex to be "1".
        assertEquals("男", text(edit, R.id.tv_sex));
        click(edit, R.id.rl_sex);
        pick(1);
        assertEquals("女", text(edit, R.id.tv_sex));
        click(edit, R.id.rl_edit);
        pick(1);
        assertEquals("木工", text(edit, R.id.tv_user_type));
        click(edit, R.id.rl_time);
        View date = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months are zero-based, so month 5 here is June, which gives the "1990-06-01"
        // checked below.
        find(date, DatePicker.class).updateDate(1990, 5, 1);
        tap(withText(date, "确定"));
        assertEquals("1990-06-01", text(edit, R.id.tv_birthday));
        click(edit, R.id.iv_head);
        // The head picture is chosen through an activity started for a result. Answering it with
        // the file's Uri makes the screen upload the file, which adds one row to uploads.
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture()));
        waitFor(() -> backend.table("uploads").size() == 1);
        settle(); // the upload's reply holds the head picture's path
        name.setText("张先生家");
        // With the network off, saving must show the network-error toast and leave the screen
        // open. The same click is then repeated with the network on.
        network(false);
        click(edit, R.id.bt_save);
        waitFor(() -> networkError().equals(toast()));
        network(true);
        click(edit, R.id.bt_save);
        waitFor(edit::isFinishing);
        assertEquals("保存成功", toast());
        Map<String, Object> user = item("users", "1");
        assertEquals("张先生家", user.get("nickname"));
        assertEquals("1", String.valueOf(user.get("sex")));
        // The head path comes from the upload's reply, which is why the test settles before
        // saving.
        assertTrue(String.valueOf(user.get("headimgurl")).startsWith("/uploads/"));
    }

    @Test
    public void aDesignerAddsHonourAndSeniorityPhotosTakenWithTheCamera() throws IOException {
        // These preferences select user 2 as a type-3 user directly, instead of through storeUser,
        // and the camera permission lets the photo views start the camera.
        PreferencesHelper.setInfo("uid", "2");
        PreferencesHelper.setInfo("user_type", "3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserinfoEditAct edit = start(new Intent(context(), UserinfoEditAct.class));
        waitFor(() -> "李设计".equals(text(edit, R.id.et_username)));
        for (int id : new int[]{R.id.iv_honor1, R.id.iv_seniority2}) {
            click(edit, id);
            Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
            Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The camera intent names its output Uri, and the test writes bytes to the file the
            // screen will read: its last path segment under the external "photo" folder.
            File shot = new File(Environment.getExternalStorageDirectory(), "photo/" + uri.getLastPathSegment());
            try (FileOutputStream out = new FileOutputStream(shot)) {
                out.write(new byte[]{1, 2, 3});
            }
            // The count is taken before each result so the wait expects exactly one more upload,
            // not a total left from the previous photo.
            int uploads = backend.table("uploads").size();
            // The result data is null because the picture is read from the output file named in
            // the intent.
            shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
            waitFor(() -> backend.table("uploads").size() == uploads + 1);
            settle();
        }
        click(edit, R.id.bt_save);
        waitFor(edit::isFinishing);
        // Uploads are named in order, so the honour photo, taken first, is stored as 1.jpg in img1
        // and the seniority photo as 2.jpg in img2.
        assertEquals("/uploads/1.jpg", item("users", "2").get("img1"));
        assertEquals("/uploads/2.jpg", item("users", "2").get("img2"));
    }

    @Test
    public void ordersInFilteredListsAndTabsWithCancelDetailsReceiptAndComment() {
        MainActivity main = mine();
        // The second order-type item opens a list filtered to unpaid orders, whose first button
        // cancels the order.
        ListView unpaid = list(open(main, R.id.item2_min, ClassOrderAct.class), R.id.order_listview);
        waitFor(() -> "取消订单".equals(text(row(unpaid, 0), R.id.tv_order1)));
        assertEquals("明亮灯饰", text(row(unpaid, 0), R.id.tv_shop_name));
        // The count is kept so the test can check the cancelled row leaves the list as well as the
        // backend.
        int unpaidRows = unpaid.getCount();
        tap(row(unpaid, 0).findViewById(R.id.tv_order1));
        waitFor(() -> item("orders", "1") == null);
        waitFor(() -> unpaid.getCount() == unpaidRows - 1);

        MinFragmentOrder all = open(main, R.id.re_all_order, MinFragmentOrder.class);
        ListView orders = list(all, R.id.min_order_listview);
        waitFor(() -> orders.getCount() == 4);
        click(all, R.id.tv_item3);
        waitFor(() -> orders.getCount() == 2);
        assertEquals("查看详情", text(row(orders, 0), R.id.tv_order2));
        tap(row(orders, 0).findViewById(R.id.tv_order2));
        InfoGoodsAct info = next(all, InfoGoodsAct.class);
        // The total shown on the details screen is text, checked as it is displayed.
        waitFor(() -> "276".equals(text(info, R.id.tv_total_price)));
        assertEquals("通体大理石瓷砖600×600", text(info, R.id.tv_goods_name));
        // With total_price set to 256.5 and an empty remoney, the screen must show 276.5, so the
        // fraction is kept rather than dropped.
        item("orders", "2").put("total_price", 256.5);
        item("orders", "2").put("remoney", "");
        tap(row(orders, 0).findViewById(R.id.tv_order2));
        InfoGoodsAct decimal = next(all, InfoGoodsAct.class);
        waitFor(() -> "276.5".equals(text(decimal, R.id.tv_total_price)));
        item("orders", "2").put("remoney", 0); // the order list reads it as a number

        all.findViewById(R.id.tv_item3).performClick(); // its reply comes after the next tab's click
        click(all, R.id.tv_item4);
        waitFor(() -> orders.getCount() == 2 && "确认收货".equals(text(row(orders, 0), R.id.tv_order2)));
        // After settling, the count must still be 2, so the late reply to the third tab has not
        // replaced the fourth tab's rows.
        settle();
        assertEquals(2, orders.getCount());
        tap(row(orders, 0).findViewById(R.id.tv_order2));
        waitFor(() -> "收货成功".equals(toast()));
        // Confirming receipt sets the order's status to 3.
        assertEquals("3", String.valueOf(item("orders", "3").get("status")));

        click(all, R.id.tv_item5);
        waitFor(() -> orders.getCount() == 3 && "森林地板".equals(text(row(orders, 0), R.id.tv_shop_name)));
        tap(row(orders, 0).findViewById(R.id.tv_order2));
        CommentGoodsAct comment = next(all, CommentGoodsAct.class);
        assertEquals("橡木实木复合地板", text(comment, R.id.tv_title));
        // Submitting with no comment is refused with a toast before any request.
        click(comment, R.id.bt_assess);
        assertEquals("请先评论", toast());
        // iv4 is the fourth rating icon, and the order's stored start becomes 4.
        click(comment, R.id.iv4);
        ((EditText) comment.findViewById(R.id.et_conment)).setText("地板很好");
        network(false);
        click(comment, R.id.bt_assess);
        waitFor(() -> networkError().equals(toast()));
        network(true);
        click(comment, R.id.bt_assess);
        // opened waits for the success screen itself, because the comment screen starts it only
        // after the backend replies.
        opened(comment, LodgeSuccessAct.class);
        assertEquals("4", String.valueOf(item("orders", "3").get("start")));
        assertEquals("地板很好", item("orders", "3").get("comment"));
    }

    /** A pull that fails leaves the next pull to ask for the same page, in both order lists. */
    @Test
    public void aFailedPullOfOrdersIsAskedForAgain() {
        // Six copies of order 1, each with its own id and order number, make enough unpaid orders
        // to need a second page.
        for (int i = 0; i < 6; i++) {
            Map<String, Object> copy = new HashMap<>(item("orders", "1")); // unpaid
            copy.put("id", "" + (100 + i));
            copy.put("order_mun", "20181225010" + i);
            backend.table("orders").add(copy);
        }
        MainActivity main = mine();
        PullToRefreshListView unpaid = open(main, R.id.item2_min, ClassOrderAct.class).findViewById(R.id.order_listview);
        PullToRefreshListView all = open(main, R.id.re_all_order, MinFragmentOrder.class).findViewById(R.id.min_order_listview);
        settle();
        // With 7 unpaid orders and 10 in all, the second pages add 1 and 4 rows, so each first
        // page holds 6 rows.
        int[] secondPage = {1, 4}; // 7 unpaid orders, 10 in all
        PullToRefreshListView[] lists = {unpaid, all};
        for (int i = 0; i < 2; i++) {
            ListView rows = lists[i].getListview();
            int first = rows.getCount();
            // Resetting the toast stops the earlier network-error toast from meeting the wait
            // below at once.
            ShadowToast.reset();
            network(false);
            pull(lists[i]);
            waitFor(() -> networkError().equals(toast()));
            network(true);
            // If the failed pull had moved the page counter on, this pull would ask for the page
            // after the second and the count would not grow by the expected amount.
            pull(lists[i]);
            settle();
            assertEquals(first + secondPage[i], rows.getCount());
        }
    }

    @Test
    public void ordersTakenAreListedByTabWithTheirContactDetails() {
        storeUser();
        // Order type 1 with id 4 opens the details of a job order, and the toolbar's right button
        // takes that job for the signed-in user.
        OrderDetailsActivity2 job = start(new Intent(context(), OrderDetailsActivity2.class)
                .putExtra("intentkey_order_type", 1).putExtra("intentkey_order_id", "4"));
        waitFor(() -> "赵女士".equals(text(job, R.id.orderdetails2_name_tv)));
        click(job, R.id.toolbar_right);
        waitFor(() -> "接单成功".equals(toast()));

        OrderMyAct taken = open(mine(), R.id.ll_my_order, OrderMyAct.class);
        RecyclerView list = taken.findViewById(R.id.recyclerView);
        waitFor(() -> "急招水电工两名".equals(text(row(list, 0), R.id.tv_content)));
        click(taken, R.id.tv_item3);
        // The third tab has no taken orders, and the second holds only the one just taken.
        waitFor(() -> count(list) == 0);
        click(taken, R.id.tv_item2);
        waitFor(() -> count(list) == 1 && row(list, 0) != null);
        assertEquals("赵女士", text(row(list, 0), R.id.user_name));
        tap(row(list, 0));
        InfoOrderAct info = next(taken, InfoOrderAct.class);
        // The phone, WeChat id and address come from the details screen's own request after the
        // row is tapped.
        waitFor(() -> "13800000003".equals(text(info, R.id.tv_user_phone)));
        assertEquals("zhao_ns", text(info, R.id.tv_user_wx));
        assertEquals("北京市北京市朝阳区", text(info, R.id.tv_address));
    }

    @Test
    public void reservationsAreListedAndACompanyIsChosen() {
        ReesrveMyAct mine = open(mine(), R.id.ll_my_ressrve, ReesrveMyAct.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView_reesrve);
        // Both reservations must be bound before row 1 is used, since a RecyclerView binds rows
        // lazily.
        waitFor(() -> count(list) == 2 && row(list, 1) != null);
        assertEquals("华庭装饰", text(row(list, 1), R.id.tv_company_name));
        network(false);
        tap(row(list, 1).findViewById(R.id.tv_ok));
        waitFor(() -> networkError().equals(toast()));
        network(true);
        tap(row(list, 1).findViewById(R.id.tv_ok));
        waitFor(() -> "已选择华庭装饰，商家将尽快与您联系".equals(toast()));
        // Choosing a company on reservation 7 writes that company's id, 6, into the reservation.
        assertEquals("6", String.valueOf(item("reservations", "7").get("company_id")));
    }

    @Test
    public void walletShowsTheBalanceAndAWithdrawalIsChecked() {
        MyPurseAct purse = open(mine(), R.id.ll_my_money, MyPurseAct.class);
        waitFor(() -> "268.00".equals(text(purse, R.id.tv_money)));
        WithdrawDepositAct withdraw = open(purse, R.id.bt_draw, WithdrawDepositAct.class);
        click(withdraw, R.id.bt_withdraw);
        // Checks run in order, card number first and then amount, each stopping at its own toast.
        assertEquals("请输入卡号", toast());
        ((EditText) withdraw.findViewById(R.id.et_card)).setText("6222020000000000001");
        click(withdraw, R.id.bt_withdraw);
        assertEquals("请输入提现金额", toast());
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100");
        network(false);
        click(withdraw, R.id.bt_withdraw);
        waitFor(() -> networkError().equals(toast()));
        network(true);
        click(withdraw, R.id.bt_withdraw);
        waitFor(() -> "提现申请已提交".equals(toast()));
        // The balance goes from 268.00 to 168 after withdrawing 100.
        assertEquals("168", String.valueOf(item("users", "1").get("balance")));
    }

    @Test
    public void joiningAsAMerchantChecksThenSendsProvinceCityArea() {
        UsJoinAct join = open(mine(), R.id.ll_add_us, UsJoinAct.class);
        click(join, R.id.bt_start);
        assertEquals("请输入您的联系方式", toast());
        ((EditText) join.findViewById(R.id.et_phone)).setText("13900000000");
        click(join, R.id.bt_start);
        assertEquals("请选择地址", toast());
        click(join, R.id.rl_edit);
        // Confirming the city dialog without changing it keeps its first entries, which fills the
        // address field.
        tap(dialogWith(R.id.choice_city_confirm_tv).findViewById(R.id.choice_city_confirm_tv));
        assertEquals("北京市/北京市/东城区", text(join, R.id.et_address));
        click(join, R.id.bt_start);
        waitFor(join::isFinishing);
        assertEquals("入驻成功", toast());
        Map<String, Object> row = backend.table("joins").get(0);
        assertEquals("13900000000", row.get("phone"));
        // The address is sent as three codes joined with underscores, in the same order as the
        // three names shown with slashes.
        assertEquals("110000_110100_110101", row.get("addr_code"));
    }

    @Test
    public void systemMessagesPullTheNextPageInsteadOfTheFirstAgain() {
        MsgTypeAct types = open(mine(), R.id.iv_sys, MsgTypeAct.class);
        NewsSystemAct news = open(types, R.id.ll_msg_system, NewsSystemAct.class);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // The first page holds 6 messages.
        waitFor(() -> count(list) == 6);
        PullToRefreshBase<?> refresh = news.findViewById(R.id.refresh);
        network(false);
        pull(refresh);
        waitFor(() -> networkError().equals(toast()));
        network(true);
        pull(refresh);
        waitFor(() -> count(list) > 6);
        // The count must be exactly 7. A retry that asked for the first page again would give 6 if
        // it replaced the rows, or 12 if it appended them.
        assertEquals(7, count(list));
    }

    @Test
    public void savingWithoutAHeadPictureStopsAtItsMessage() {
        // An empty headimgurl means the profile loads with no head picture.
        item("users", "1").put("headimgurl", "");
        UserinfoEditAct edit = open(mine(), R.id.ll_set, UserinfoEditAct.class);
        waitFor(() -> "张先生".equals(text(edit, R.id.et_username)));
        click(edit, R.id.bt_save);
        settle();
        assertEquals("请上传头像", toast());
        assertFalse(edit.isFinishing());
        // The request log shows that saving stopped before any setUserInfo call was sent.
        assertFalse(backend.requests().toString().contains("setUserInfo"));
    }
}
