/*
 * Robolectric tests that drive the mall and payment screens from a signed-in start against the
 * test backend: shopping cart, order confirmation, buy-now and group-buy from web pages, receiving
 * addresses, and paying by Alipay or WeChat. Private helpers build the common path: the mine tab,
 * the cart with three rows, and then the confirm-order screen with two shop rows. Each step waits
 * for the UI or the backend tables, so the next step only runs once the earlier request's reply
 * has been rendered. Tests check both the shown text and the rows the backend recorded (cart,
 * orders, addresses, payments).
 */
package com.example.danger.xbx.mall;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.AppTestBase;
import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.event.WxPayResultEvent;
import com.example.danger.xbx.ui.activite.min.ClassOrderAct;
import com.example.danger.xbx.ui.mall.AssembleActivity;
import com.example.danger.xbx.ui.mall.ConfirmOrderActivity;
import com.example.danger.xbx.ui.mall.PayActivity;
import com.example.danger.xbx.ui.mall.PayResultActivity;
import com.example.danger.xbx.ui.mall.ReceivingAddressActivity;
import com.example.danger.xbx.ui.mall.ReceivingAddressEditActiity;
import com.example.danger.xbx.ui.mall.ShoppingCartActivity;
import com.example.danger.xbx.view.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mall and payment (jobs P1–P6), from the app's start on the backend stand-in. */
public class MallTest extends AppTestBase {

    /** Signed in, from the launcher to the mine tab. */
    private static MainActivity mineTab() {
        // The user must be stored before launch so that the launcher goes straight on to
        // MainActivity.
        storeUser();
        MainActivity main = next(launch(), MainActivity.class);
        click(main, R.id.iv_min);
        return main;
    }

    /**
     * Later steps index rows 0 to 2, so this waits until the cart list has all three rows from the
     * backend before returning.
     */
    private ShoppingCartActivity openCart() {
        MainActivity main = mineTab();
        click(main, R.id.ll_my_shop);
        final ShoppingCartActivity cart = next(main, ShoppingCartActivity.class);
        waitFor(() -> list(cart, R.id.shoppingcart_act_recyclerview).getChildCount() == 3);
        return cart;
    }

    /**
     * Both conditions are needed: the default address's name and the two shop rows come from
     * separate replies, and tests read both straight away.
     */
    private ConfirmOrderActivity checkout() {
        ShoppingCartActivity cart = openCart();
        click(cart, R.id.shoppingcart_act_settlement_tv);
        final ConfirmOrderActivity confirm = next(cart, ConfirmOrderActivity.class);
        waitFor(() -> text(confirm, R.id.confirmorder_name_tv).length() > 0
                && list(confirm, R.id.confirmorder_listview).getChildCount() == 2);
        return confirm;
    }

    private static ViewGroup list(Activity act, int id) {
        return act.findViewById(id);
    }

    /** Clicks a view in a row of a list, then runs the looper. */
    private static void clickIn(Activity act, int listId, int row, int id) {
        // An id of 0 clicks the row view itself, as when opening a product page; any other id
        // clicks that child inside the row.
        View view = list(act, listId).getChildAt(row);
        (id == 0 ? view : view.findViewById(id)).performClick();
        // A condition that is always true makes waitFor return after one pass, which lets the
        // posted work from the click run.
        waitFor(() -> true);
    }

    /**
     * The method is the id of a pay-method layout (Alipay or WeChat), clicked before the pay
     * button. The result screen is read only after the pay screen finishes.
     */
    private static PayResultActivity payWith(PayActivity pay, int method) {
        click(pay, method);
        click(pay, R.id.pay_pay_tv);
        waitFor(pay::isFinishing);
        return next(pay, PayResultActivity.class);
    }

    private static WebViewActivity page(String url) {
        // The product or group-buy URL goes in the "tag" extra, the same extra the cart test reads
        // back from the product page it opens.
        return start(new Intent(context(), WebViewActivity.class).putExtra("tag", url));
    }

    /** What the page's script calls as window.app (Robolectric runs no page script). */
    private static WebViewActivity.PurchaseJs app(WebViewActivity web) {
        // Looks up the object registered under the name "app" on the page's WebView, so tests can
        // call its purchase methods directly with the JSON a page would pass.
        return (WebViewActivity.PurchaseJs) shadowOf((android.webkit.WebView) web.findViewById(R.id.webView))
                .getJavascriptInterface("app");
    }

    @Test
    public void cartChangesQuantitySelectionAndRowsThenChecksOut() {
        final ShoppingCartActivity cart = openCart();
        final int rv = R.id.shoppingcart_act_recyclerview;
        // 128 × 4 + 359 = 871; the third row is left out of the total because it starts
        // unselected.
        assertEquals("¥871.00", text(cart, R.id.shoppingcart_act_price_tv)); // 128×4 + 359; row 3 unselected
        clickIn(cart, rv, 0, R.id.shoppingcart_item_add_iv);
        // Adding one to row 0 makes its quantity 5, so the total becomes 128 × 5 + 359 = 640 + 359
        // = 999.
        waitFor(() -> text(cart, R.id.shoppingcart_act_price_tv).equals("¥999.00"));
        assertEquals("5", text(list(cart, rv).getChildAt(0), R.id.shoppingcart_item_number_iv));
        click(cart, R.id.shoppingcart_act_selectionall_cb); // all selected
        // With every row selected the total is 1989, so the third row adds 1989 − 999 = 990.
        waitFor(() -> text(cart, R.id.shoppingcart_act_price_tv).equals("¥1989.00"));
        click(cart, R.id.shoppingcart_act_selectionall_cb); // none selected
        waitFor(() -> text(cart, R.id.shoppingcart_act_price_tv).equals("¥0.00"));
        clickIn(cart, rv, 1, R.id.shoppingcart_item_selectionall_cb);
        // After selecting none, selecting only row 1 leaves just its 359 in the total.
        waitFor(() -> text(cart, R.id.shoppingcart_act_price_tv).equals("¥359.00"));

        // The toolbar's right button switches the cart to edit mode, which shows the delete
        // button.
        click(cart, R.id.toolbar_right);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shoppingcart_act_delete_tv).getVisibility());
        // Delete removes the selected row 1, leaving two rows on screen and two in the backend
        // cart table.
        click(cart, R.id.shoppingcart_act_delete_tv);
        waitFor(() -> list(cart, rv).getChildCount() == 2);
        assertEquals(2, backend.table("cart").size());

        // Clicking a row's body opens its product page, with the goods id and user id in the URL.
        clickIn(cart, rv, 0, 0);
        assertEquals("https://mall.example/index/Product/details?goodsid=1&userid=1",
                next(cart, WebViewActivity.class).getIntent().getStringExtra("tag"));
        clickIn(cart, rv, 0, R.id.shoppingcart_item_selectionall_cb);
        // Only row 0 is selected, so the confirm screen lists one shop row.
        click(cart, R.id.shoppingcart_act_settlement_tv);
        final ConfirmOrderActivity confirm = next(cart, ConfirmOrderActivity.class);
        waitFor(() -> list(confirm, R.id.confirmorder_listview).getChildCount() == 1);
    }

    @Test
    public void confirmOrderWithDefaultAddressActivityAndCouponThenPay() {
        final ConfirmOrderActivity confirm = checkout();
        assertEquals("张先生", text(confirm, R.id.confirmorder_name_tv));
        // Each shop's goods plus its freight: 512 + 20 for the first shop and 359 + 10 for the
        // second, 901 in all.
        assertEquals("合计金额：¥901.00", text(confirm, R.id.confirmorder_allprice_tv)); // 512+20 + 359+10
        int lv = R.id.confirmorder_listview;
        clickIn(confirm, lv, 0, R.id.confirmorder_item_activity_tv);
        // Each picker opens a wheel dialog; confirming it takes the option it shows first.
        ShadowDialog.getLatestDialog().findViewById(R.id.wheelview_singleline_confirm_tv).performClick();
        clickIn(confirm, lv, 0, R.id.confirmorder_item_discount_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.wheelview_singleline_confirm_tv).performClick();
        // The activity takes off 50 and the coupon takes off 10, so 901 − 60 = 841. For the first
        // shop that gives 512 + 20 − 50 − 10 = 472.
        waitFor(() -> text(confirm, R.id.confirmorder_allprice_tv).equals("合计金额：¥841.00"));
        View shop = list(confirm, lv).getChildAt(0);
        assertEquals("满500减50", text(shop, R.id.confirmorder_item_activity_tv));
        assertEquals("全场满100减10", text(shop, R.id.confirmorder_item_discount_tv));
        assertEquals("¥472.00", text(shop, R.id.confirmorder_item_allprice_tv));

        click(confirm, R.id.confirmorder_submit_tv);
        waitFor(confirm::isFinishing);
        PayActivity pay = next(confirm, PayActivity.class);
        // Submitting creates one order per shop, so the first shop's order is the second from
        // last.
        Map<String, Object> order = backend.table("orders").get(backend.table("orders").size() - 2);
        assertEquals(pay.getIntent().getStringExtra("order_number"), order.get("order_mun"));
        assertEquals("1", String.valueOf(order.get("addr_id")));
        assertEquals(50.0, ((Number) order.get("remoney")).doubleValue(), 0);
        assertEquals(10.0, ((Number) order.get("coupon_captial")).doubleValue(), 0);
        // The two rows checked out are removed from the cart, which keeps only the unselected
        // third row.
        assertEquals(1, backend.table("cart").size());
    }

    @Test
    public void buyNowFromTheProductPage() {
        storeUser();
        WebViewActivity web = page("https://mall.example/index/Product/details?goodsid=2&userid=1");
        // attr_price 168 × 2 = 336, plus freight 20, gives the 356 total on screen.
        app(web).buyNow("{\"user_id\":\"1\",\"shop_id\":\"1\",\"goods_id\":\"2\",\"attr_id\":\"\","
                + "\"attr_name\":\"800×800mm\",\"attr_price\":168,\"order_muns\":\"2\",\"freight\":20}");
        final ConfirmOrderActivity confirm = next(web, ConfirmOrderActivity.class);
        waitFor(() -> list(confirm, R.id.confirmorder_listview).getChildCount() == 1
                && text(confirm, R.id.confirmorder_name_tv).length() > 0);
        assertEquals("合计金额：¥356.00", text(confirm, R.id.confirmorder_allprice_tv));
        View goods = ((ViewGroup) list(confirm, R.id.confirmorder_listview).getChildAt(0)
                .findViewById(R.id.confirmorder_item_listview)).getChildAt(0);
        assertEquals("800×800mm", text(goods, R.id.confirmorder_goods_item_attr_tv));
        assertEquals("x2", text(goods, R.id.confirmorder_goods_item_num_tv));

        click(confirm, R.id.confirmorder_submit_tv);
        waitFor(confirm::isFinishing);
        PayActivity pay = next(confirm, PayActivity.class);
        Map<String, Object> order = last("orders");
        assertEquals(pay.getIntent().getStringExtra("order_number"), order.get("order_mun"));
        // The stored total_price is 336, the goods alone, without the freight.
        assertEquals(336.0, ((Number) order.get("total_price")).doubleValue(), 0);
    }

    @Test
    public void addressesListAddEditAndChooseForTheOrder() {
        final ConfirmOrderActivity confirm = checkout();
        click(confirm, R.id.confirmorder_address_tv);
        final ReceivingAddressActivity list = next(confirm, ReceivingAddressActivity.class);
        waitFor(() -> list(list, R.id.receiving_address_rv).getChildCount() == 1);
        assertEquals("收货人：张先生", text(list(list, R.id.receiving_address_rv).getChildAt(0), R.id.receiving_name_tv));

        click(list, R.id.toolbar_right);
        final ReceivingAddressEditActiity add = next(list, ReceivingAddressEditActiity.class);
        click(add, R.id.toolbar_right);
        // With every field empty, saving stops at the first check, the receiver's name.
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.receivingaddress_edit_name_edit)).setText("李女士");
        ((EditText) add.findViewById(R.id.receivingaddress_edit_phone_edit)).setText("1390000");
        click(add, R.id.toolbar_right);
        // A seven-digit phone is rejected; the eleven-digit number set next passes.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.receivingaddress_edit_phone_edit)).setText("13900000000");
        click(add, R.id.receivingaddress_edit_city_tv);
        // The city picker dialog may be filled only after a reply, so this waits for its confirm
        // button before clicking it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.choice_city_confirm_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.choice_city_confirm_tv).performClick();
        ((EditText) add.findViewById(R.id.receivingaddress_edit_address_edit)).setText("天河路1号");
        click(add, R.id.toolbar_right);
        waitFor(add::isFinishing);
        // The new address is the last row of the backend's addresses table.
        Map<String, Object> added = last("addresses");
        assertEquals("李女士", added.get("aname"));
        assertEquals("天河路1号", added.get("address"));

        click(confirm, R.id.confirmorder_address_tv);
        final ReceivingAddressActivity again = next(confirm, ReceivingAddressActivity.class);
        waitFor(() -> list(again, R.id.receiving_address_rv).getChildCount() == 2);
        clickIn(again, R.id.receiving_address_rv, 1, R.id.receiving_edit_tv);
        ReceivingAddressEditActiity edit = next(again, ReceivingAddressEditActiity.class);
        assertEquals("天河路1号", text(edit, R.id.receivingaddress_edit_address_edit));
        ((EditText) edit.findViewById(R.id.receivingaddress_edit_address_edit)).setText("天河路2号");
        click(edit, R.id.toolbar_right);
        waitFor(edit::isFinishing);
        // added is the map that was read from the table before the edit, so this passes only when
        // the edit updates that same row in place.
        assertEquals("天河路2号", added.get("address"));

        clickIn(again, R.id.receiving_address_rv, 1, R.id.receiving_address);
        // The address list's result is handed to the confirm screen by hand, using the intent the
        // list set when its row was clicked.
        shadowOf(confirm).receiveResult(new Intent(confirm, ReceivingAddressActivity.class), Activity.RESULT_OK,
                shadowOf(again).getResultIntent());
        assertEquals("李女士", text(confirm, R.id.confirmorder_name_tv));
    }

    /** Picks the second address from the list that the screen opens, and comes back as Android runs
     *  it: onRestart and onStart (which asks for the default address), then the result; returns once
     *  the default address's reply is in. */
    private static void chooseSecondAddress(Activity act) {
        click(act, R.id.confirmorder_address_tv);
        final ReceivingAddressActivity addresses = next(act, ReceivingAddressActivity.class);
        waitFor(() -> list(addresses, R.id.receiving_address_rv).getChildCount() == 2);
        clickIn(addresses, R.id.receiving_address_rv, 1, R.id.receiving_address);
        // The return is replayed in this order so that the default-address request from onStart is
        // still pending when the chosen address arrives.
        Instrumentation android = new Instrumentation();
        android.callActivityOnRestart(act);
        android.callActivityOnStart(act);
        // The dialog latest right after onStart is the progress for the default-address request,
        // and its closing marks the reply's arrival.
        final Dialog progress = ShadowDialog.getLatestDialog();
        shadowOf(act).receiveResult(new Intent(act, ReceivingAddressActivity.class), Activity.RESULT_OK,
                shadowOf(addresses).getResultIntent());
        waitFor(() -> !progress.isShowing());
    }

    /** Slip: the default address arrived after the user's first choice and replaced it, in both screens. */
    @Test
    public void aChosenAddressIsKeptForTheOrderAndTheGroupBuy() {
        // A second address is copied from the first, with id 2, another name and state 1, so the
        // list the screens open holds two rows.
        Map<String, Object> second = new HashMap<>(backend.table("addresses").get(0));
        second.put("id", "2");
        second.put("aname", "李女士");
        second.put("state", 1);
        backend.table("addresses").add(second);
        final ConfirmOrderActivity confirm = checkout();
        chooseSecondAddress(confirm);
        assertEquals("李女士", text(confirm, R.id.confirmorder_name_tv));
        click(confirm, R.id.confirmorder_submit_tv);
        waitFor(confirm::isFinishing);
        // The order must carry the chosen address id 2, not the default's.
        assertEquals("2", String.valueOf(last("orders").get("addr_id")));

        WebViewActivity web = page("https://mall.example/index/pintuan/pdetails?id=2&userid=1");
        // member is 5, which the group-buy screen shows as five people still needed.
        app(web).joinGroup("{\"pid\":\"2\",\"user_id\":\"1\",\"attr_name\":\"1210×165mm\","
                + "\"order_muns\":\"1\",\"member\":5,\"btime\":1893456000}");
        final AssembleActivity group = next(web, AssembleActivity.class);
        waitFor(() -> text(group, R.id.confirmorder_name_tv).length() > 0);
        chooseSecondAddress(group);
        assertEquals("李女士", text(group, R.id.confirmorder_name_tv));

        // The backend now answers the group-buy order request with code 1 and that message, so the
        // join fails.
        backend.forceCode(1, "该拼团人数已满", "/api/Groupbuying/groupBuyingAddOrder");
        click(group, R.id.assemble_partakeassemble_tv);
        waitFor(() -> "该拼团人数已满".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the toast must show and the progress dialog for the order must not
        // stay open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the order's progress
    }

    @Test
    public void payWithAlipayUnpaidThenPaid() {
        MainActivity main = mineTab();
        click(main, R.id.item2_min);
        ClassOrderAct unpaid = next(main, ClassOrderAct.class);
        // The list inside the pull-to-refresh view holds the order rows; row 1 is expected to show
        // the pay button.
        ListView orders = ((PullToRefreshListView) unpaid.findViewById(R.id.order_listview)).getListview();
        waitFor(() -> orders.getChildCount() > 1 && "去付款".equals(text(orders.getChildAt(1), R.id.tv_order2)));
        orders.getChildAt(1).findViewById(R.id.tv_order2).performClick();
        // With no success answer set for PayTask, the Alipay attempt ends on the failure screen.
        // The payment is still recorded with paytype 1 and that order number.
        PayResultActivity result = payWith(next(unpaid, PayActivity.class), R.id.pay_ali_layout);
        assertEquals("支付失败", text(result, R.id.payresult_type_tv));
        assertEquals(1, last("payments").get("paytype"));
        assertEquals("201812250004", last("payments").get("order_mun"));

        // With a resultStatus of 9000 set as PayTask's answer, the same order paid again shows
        // success.
        PayTask.setAnswer("resultStatus={9000};memo={};result={}");
        orders.getChildAt(1).findViewById(R.id.tv_order2).performClick();
        result = payWith(next(unpaid, PayActivity.class), R.id.pay_ali_layout);
        assertEquals("支付成功", text(result, R.id.payresult_type_tv));
    }

    @Test
    public void groupBuyFromTheGroupBuyPage() {
        storeUser();
        WebViewActivity web = page("https://mall.example/index/pintuan/pdetails?id=2&userid=1");
        app(web).joinGroup("{\"pid\":\"2\",\"user_id\":\"1\",\"attr_name\":\"1210×165mm\","
                + "\"order_muns\":\"1\",\"member\":5,\"btime\":1893456000}");
        final AssembleActivity group = next(web, AssembleActivity.class);
        // The title, the people count and the address come from separate replies, so the wait
        // covers all three before anything is read.
        waitFor(() -> text(group, R.id.confirmorder_item_title_tv).length() > 0
                && text(group, R.id.assemble_number_tv).length() > 0 && text(group, R.id.confirmorder_name_tv).length() > 0);
        assertEquals("实木复合地板拼团", text(group, R.id.confirmorder_item_title_tv));
        assertEquals("还需5人", text(group, R.id.assemble_number_tv));
        assertEquals("立即参团", text(group, R.id.assemble_partakeassemble_tv));
        // Only the prefix is checked because the remaining time after it depends on the current
        // clock.
        assertTrue(text(group, R.id.assemble_time_tv).startsWith("距离拼团结束还剩下"));

        click(group, R.id.assemble_partakeassemble_tv);
        waitFor(group::isFinishing);
        PayActivity pay = next(group, PayActivity.class);
        Map<String, Object> order = last("orders");
        assertEquals(pay.getIntent().getStringExtra("order_number"), order.get("order_mun"));
        // The order is tied to the group-buy id from the page's pid.
        assertEquals("2", order.get("groupbuy_id"));
    }

    @Test
    public void wechatIsAskedForAsPaytypeTwo() {
        storeUser();
        PayActivity pay = start(new Intent(context(), PayActivity.class).putExtra("order_number", "201812250004"));
        click(pay, R.id.pay_wx_layout);
        click(pay, R.id.pay_pay_tv);
        // WeChat is not installed under Robolectric, so paying shows that toast, yet the payment
        // request was still sent with paytype 2.
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, last("payments").get("paytype"));
    }

    @Test
    public void wechatAnswerOpensOneResultAfterAnEarlierPayment() {
        storeUser();
        Intent intent = new Intent(context(), PayActivity.class).putExtra("order_number", "201812250004");
        ActivityController<PayActivity> first = Robolectric.buildActivity(PayActivity.class, intent).setup();
        // A first payment is finished on a screen built by its controller, so it can then be taken
        // through its lifecycle.
        payWith(first.get(), R.id.pay_ali_layout);
        first.pause().stop().destroy(); // Android destroys the finished screen
        // If the destroyed screen stayed registered, the WeChat answer below would open a second
        // result screen.
        assertFalse(EventBus.getDefault().isRegistered(first.get())); // else it opens a result too
        PayActivity pay = start(intent);
        WxPayResultEvent answer = new WxPayResultEvent(); // what WXPayEntryActivity posts for WeChat's answer
        // A result of 0 is the answer the second pay screen is expected to show as success.
        answer.setResult(0);
        EventBus.getDefault().post(answer);
        assertEquals("支付成功", text(next(pay, PayResultActivity.class), R.id.payresult_type_tv));
    }

    @Test
    public void editingTheDefaultAddressKeepsItDefault() {
        final ConfirmOrderActivity confirm = checkout();
        click(confirm, R.id.confirmorder_address_tv);
        final ReceivingAddressActivity list = next(confirm, ReceivingAddressActivity.class);
        waitFor(() -> list(list, R.id.receiving_address_rv).getChildCount() == 1);
        clickIn(list, R.id.receiving_address_rv, 0, R.id.receiving_edit_tv);
        ReceivingAddressEditActiity edit = next(list, ReceivingAddressEditActiity.class);
        // The default address opens for editing with its default box ticked.
        assertTrue(((CheckBox) edit.findViewById(R.id.receivingaddress_edit_default_cb)).isChecked());
        click(edit, R.id.toolbar_right);
        waitFor(edit::isFinishing);
        // Saving without changes must write the address back with state 2, the value this test
        // expects for the default.
        assertEquals(2, backend.table("addresses").get(0).get("state"));
    }
}
