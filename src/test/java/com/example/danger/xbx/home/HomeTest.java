package com.example.danger.xbx.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.*;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.example.danger.xbx.AppTestBase;
import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.citysele.SortCityAdapter;
import com.example.danger.xbx.ui.activite.ComplaintAct;
import com.example.danger.xbx.ui.activite.MsgTypeAct;
import com.example.danger.xbx.ui.activite.home.*;
import com.example.danger.xbx.ui.activite.min.NewsRuzhuAct;
import com.example.danger.xbx.ui.activite.min.NewsSystemAct;
import com.example.danger.xbx.ui.designer.SeekDesignerActivity;
import com.example.danger.xbx.ui.discount.DiscountActivity;
import com.example.danger.xbx.ui.worker.SeekWorkerActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.UpView;
import com.example.danger.xbx.view.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** The home tab and its screens (H1-H12), from the app's start, and the slips mended in them. */
@Config(shadows = HomeTest.CityGeocoder.class)
public class HomeTest extends AppTestBase {

    /** The Geocoder puts every place in Beijing. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Coordinates and maxResults are ignored; exactly one address comes back, so the located
         * city is always 北京市.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("北京市");
            return Collections.singletonList(address);
        }
    }

    /** The known user, with the location permissions and a last known location: the home tab. */
    static MainActivity home() {
        storeUser();
        shadowOf((Application) context()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // The location needs only a provider and a time; its coordinates stay 0,0, which
        // CityGeocoder ignores.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context().getSystemService(Application.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return next(launch(), MainActivity.class);
    }

    /** All text under a view, each piece followed by "|". */
    static String text(View view) {
        // A TextView ends the walk; a view that is neither a TextView nor a group adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    static void waitForRows(RecyclerView list, int rows) {
        waitFor(() -> count(list) == rows);
    }

    /** A list's row, once the list has laid it out. */
    static View item(RecyclerView list, int position) {
        // Up to 20 tries of 20 ms of main-looper time, 400 ms in all; a row still missing then
        // fails the test with a NullPointerException.
        for (int i = 0; i < 20 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) item(list, position).findViewById(id)).getText().toString();
    }

    /** Takes the network away while a step runs (its requests fail), then gives it back. */
    void offline(Runnable step) {
        network(false);
        step.run();
        network(true);
    }

    /** A pull-up with no network, once the view has stopped loading (its footer gone). */
    void failedPullUp(View view) {
        offline(() -> {
            pullUp(view);
            // The wait runs inside offline(), so the network comes back only after the failed load
            // has ended.
            waitFor(() -> ((ViewGroup) view).getChildAt(1).getVisibility() == View.GONE);
        });
    }

    static String networkError() {
        return context().getString(R.string.network_error);
    }

    static void search(Activity act, int id, String text) {
        type(act, id, text);
        ((EditText) act.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Waits for a wheel dialog and confirms the item it shows first. */
    static void confirmWheel(int confirmId) {
        waitFor(() -> getLatestDialog() != null && getLatestDialog().isShowing()
                && getLatestDialog().findViewById(confirmId) != null);
        getLatestDialog().findViewById(confirmId).performClick();
    }

    /** Answers the camera that a tap opened with a picture, and waits until the screen shows it. */
    void takePhoto(Activity act, int imageId) throws Exception {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.CAMERA);
        // FileProvider caches the folders of the test that used it first
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is reached by reflection; once cleared, this
        // test's folders are the ones mapped.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        click(act, imageId);
        Intent capture = shadowOf(act).getNextStartedActivity();
        Uri uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file goes where the capture Uri's last segment names under photo/ before the result
        // is sent, so the screen has a picture to read.
        try (FileOutputStream out = new FileOutputStream(
                new File(Environment.getExternalStorageDirectory(), "photo/" + uri.getLastPathSegment()))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The next upload is numbered after those already stored: with none yet, the wait looks
        // for GET /uploads/1.jpg.
        int shown = backend.table("uploads").size();
        shadowOf(act).receiveResult(capture, Activity.RESULT_OK, null);
        // the screen loads the picture once it holds its path
        waitFor(() -> backend.requests().contains("GET /uploads/" + (shown + 1) + ".jpg"));
    }

    /** H1: city, banner, headlines, credit ranking, exposures, paged cases; each tile opens its screen. */
    @Test
    public void homeTabShowsItsSectionsAndEachTileOpensItsScreen() {
        MainActivity main = home();
        RecyclerView cases = main.findViewById(R.id.recyclerView);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0);
        // The city reads "北京市|": the geocoder's city plus the "|" that text() appends.
        waitFor(() -> count(cases) == 6 && banner.getAdapter().getCount() == 2
                && text(main.findViewById(R.id.tv_city)).equals("北京市|")
                && text(main.findViewById(R.id.rv_credit)).startsWith("王师傅|投诉0 违规记录0 好评率99%|信用值95")
                && text(main.findViewById(R.id.recyclerView_record)).contains("装修旺季来临")
                && text(main.findViewById(R.id.rv_exposure)).contains("拖延开工"));
        pullUp(main.findViewById(R.id.refresh));
        // The second page adds 2 cases, 6 to 8.
        waitForRows(cases, 8);
        assertEquals("极简黑白灰公寓", rowText(cases, 7, R.id.tv_title));
        item(cases, 0).performClick();
        assertTrue(url(main).endsWith("casedetails?user_id=1&caseid=1"));

        // tiles and screens pair by index; getNextStartedActivity takes each intent off the queue,
        // so each check sees only its own tap.
        int[] tiles = {R.id.item1, R.id.item2, R.id.item3, R.id.item5, R.id.item6, R.id.item7, R.id.item8,
                R.id.tv_check_credit, R.id.ll_design, R.id.tv_msg};
        Class<?>[] screens = {ComplaintAct.class, DiscountActivity.class, Item3HomeAct.class, Item5HomeAct.class,
                SeekDesignerActivity.class, Item7HomeAct.class, SeekWorkerActivity.class, CheckCreditAct.class,
                FreeDesignAct.class, MsgTypeAct.class};
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // item4 opens the web screen, so its type extra is checked rather than its class.
        click(main, R.id.item4);
        assertEquals("装修攻略", next(main, WebViewActivity.class).getIntent().getStringExtra("type"));
    }

    /** Slip: coming back to the home tab after paging reloaded only the last page. */
    @Test
    public void comingBackAfterPagingShowsTheCasesFromTheFirstPage() {
        ActivityController<MainActivity> controller = mainScreen();
        RecyclerView cases = controller.get().findViewById(R.id.recyclerView);
        waitForRows(cases, 6);
        pullUp(controller.get().findViewById(R.id.refresh));
        waitForRows(cases, 8);
        // The full lifecycle round trip stands for leaving the tab and coming back.
        controller.pause().stop().restart().start().resume();
        waitForRows(cases, 6);
        assertEquals("90平米北欧风两居室", rowText(cases, 0, R.id.tv_title));
    }

    /** H2: a search from the home tab lists the companies found; an empty one is refused. */
    @Test
    public void searchFromTheHomeTabListsWhatItFinds() {
        MainActivity main = home();
        // An empty search only shows a toast, so the screen found below is the second search's.
        search(main, R.id.et_search, "");
        assertEquals("搜索内容不能为空", getTextOfLatestToast());
        search(main, R.id.et_search, "装饰");
        SearchAct found = next(main, SearchAct.class);
        RecyclerView companies = found.findViewById(R.id.recyclerView);
        waitForRows(companies, 6);
        assertEquals("安居装饰", rowText(companies, 0, R.id.tv_title_company));
    }

    /** H3: a city filtered and picked is stored and shown on the home tab, with its cases. */
    @Test
    public void aChosenCityIsStoredAndShownOnTheHomeTab() {
        ActivityController<MainActivity> controller = mainScreen();
        MainActivity main = controller.get();
        // slip: typing a filter while the city list was missing crashed the screen
        backend.forceCode(1, "服务器繁忙，请稍后再试", "/api/Area/getAreaList");
        click(main, R.id.address_sele);
        type(next(main, SelectCityAct.class), R.id.filter_edit, "sh");
        waitFor(() -> backend.requests().contains("POST /api/Area/getAreaList"));
        click(main, R.id.address_sele);
        SelectCityAct cities = next(main, SelectCityAct.class);
        // Stopping the home tab while the city is chosen makes the restart below load with the
        // stored city.
        controller.pause().stop();
        RecyclerView list = cities.findViewById(R.id.recyclerView);
        waitForRows(list, 5);
        assertEquals("北京市", ((SortCityAdapter) list.getAdapter()).getItem(0).getName());
        type(cities, R.id.filter_edit, "sh");
        // The filter "sh" leaves one of the 5 cities.
        waitForRows(list, 1);
        item(list, 0).findViewById(R.id.tv_city_name).performClick();
        assertEquals("310100", PreferencesHelper.getStringData("city_id"));

        controller.restart().start().resume();
        RecyclerView cases = main.findViewById(R.id.recyclerView);
        waitForRows(cases, 2);
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("60平米现代简约小户型", rowText(cases, 0, R.id.tv_title));
    }

    /** H4: company credit, then designers searched by name; a row opens its credit page. */
    @Test
    public void creditCheckListsEachKindAndSearches() {
        MainActivity main = home();
        click(main, R.id.tv_credit);
        CheckCreditAct credit = next(main, CheckCreditAct.class);
        RecyclerView list = credit.findViewById(R.id.rv_credit);
        RecyclerView ranking = credit.findViewById(R.id.rv_credit_list);
        waitFor(() -> count(list) == 3 && count(ranking) == 3);
        assertTrue(text(list).startsWith("安居装饰|投诉1次  违规记录0次  好评率98%|96|信用值|"));
        // slip: a tab whose list failed said nothing, and the list still shown opened the new tab's pages
        offline(() -> {
            click(credit, R.id.tv_item2);
            waitFor(() -> networkError().equals(getTextOfLatestToast()));
        });
        // The rows still shown are the first tab's, so the tap must open that kind's page,
        // user_id=7.
        item(list, 0).performClick();
        assertTrue(shadowOf(credit).getNextStartedActivity().getStringExtra("tag").endsWith("bookbuildredit?user_id=7"));
        // Online again, the same tab now loads.
        click(credit, R.id.tv_item2);
        waitFor(() -> text(list).startsWith("李设计"));
        search(credit, R.id.et_search_credit, "周");
        waitForRows(list, 1);
        item(list, 0).performClick();
        Intent page = shadowOf(credit).getNextStartedActivity();
        assertEquals("设计师信用", page.getStringExtra("type"));
        assertTrue(page.getStringExtra("tag").endsWith("/index/Credit/designercredit?user_id=5"));
    }

    /** Slip: the building-materials tab searched and ranked another kind than it lists. */
    @Test
    public void buildingMaterialsCreditSearchStaysOnItsKind() {
        MainActivity main = home();
        click(main, R.id.tv_check_credit);
        CheckCreditAct credit = next(main, CheckCreditAct.class);
        RecyclerView list = credit.findViewById(R.id.rv_credit);
        RecyclerView ranking = credit.findViewById(R.id.rv_credit_list);
        // both of the first tab's replies are in before the tab changes, so neither lands after the new ones
        waitFor(() -> text(list).startsWith("安居装饰") && text(ranking).startsWith("安居装饰"));
        click(credit, R.id.tv_item3);
        waitFor(() -> text(list).startsWith("东方瓷砖") && text(ranking).startsWith("东方瓷砖"));
        search(credit, R.id.et_search_credit, "森林");
        waitForRows(list, 1);
        assertTrue(text(list).startsWith("森林地板"));
    }

    /** H5: a complaint with its kind, city and two photos is filed; slip: its page read as a comment's. */
    @Test
    public void aComplaintWithTwoPhotosIsFiled() throws Exception {
        MainActivity main = home();
        click(main, R.id.item1);
        ComplaintAct form = next(main, ComplaintAct.class);
        type(form, R.id.et_name, "某装饰公司");
        type(form, R.id.et_phone, "01088886666");
        type(form, R.id.et_title, "拖延工期");
        type(form, R.id.et_remark, "已拖延两个月");
        click(form, R.id.bt_submint);
        // Photos are asked for while the complainant's own fields are still empty.
        assertEquals("请上传公开证据", getTextOfLatestToast());
        type(form, R.id.et_uname, "张先生");
        type(form, R.id.et_uphone, "13800000000");
        type(form, R.id.et_address, "建国路99号");
        click(form, R.id.ll_lodge_type);
        confirmWheel(R.id.wheelview_singleline_confirm_tv);
        click(form, R.id.ll_sele_city);
        confirmWheel(R.id.choice_city_confirm_tv);
        takePhoto(form, R.id.img1);
        takePhoto(form, R.id.img2);
        click(form, R.id.bt_submint);
        // A started activity marks the complaint as sent; the stored row is read only after it.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Map<String, Object> filed = backend.table("complaints").get(0);
        // The area joins the three levels of the first city choice with "/".
        assertEquals("北京市/北京市/东城区", filed.get("area"));
        assertTrue(String.valueOf(filed.get("img2")).startsWith("/uploads/"));
        LodgeSuccessAct done = next(form, LodgeSuccessAct.class);
        assertEquals("投诉成功", ((TextView) done.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_msg).getVisibility());
    }

    /** H6: a free design asked for, with a chosen city. */
    @Test
    public void aFreeDesignIsAskedFor() {
        MainActivity main = home();
        click(main, R.id.ll_design);
        FreeDesignAct form = next(main, FreeDesignAct.class);
        click(form, R.id.bt_apply);
        assertEquals("请输入你的姓名", getTextOfLatestToast());
        type(form, R.id.et_name, "张先生");
        type(form, R.id.et_phone, "13800000000");
        click(form, R.id.tv_city);
        confirmWheel(R.id.choice_city_confirm_tv);
        click(form, R.id.bt_apply);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("110101", backend.table("freeDesigns").get(0).get("county_code"));
        next(form, SuccessDesignAct.class);
    }

    static Item3HomeAct item3() {
        MainActivity main = home();
        click(main, R.id.item3);
        return next(main, Item3HomeAct.class);
    }

    static View in(AppCompatActivity act, Class<? extends Fragment> type, int id) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // Only the first attached fragment of the type is searched; with none attached the
                // test fails with the type's name.
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** H7: VR shows first; effect pictures filtered by style; a case opens its page. */
    @Test
    public void effectPicturesVrAndCasesAreListedFilteredAndOpened() {
        // Before the screen loads, the first picture gets a cover and an empty logo, so the later
        // wait shows the cover alone is loaded.
        backend.table("views").get(0).put("logo", "");
        backend.table("views").get(0).put("cover_img", "/img/cover_only.png");
        Item3HomeAct act = item3();
        RecyclerView vr = (RecyclerView) in(act, Item3VRFgt.class, R.id.rv_item3_vr);
        waitForRows(vr, 4);
        assertEquals("安居装饰", rowText(vr, 0, R.id.tv_release));
        click(act, R.id.tv_view);
        RecyclerView views = (RecyclerView) in(act, Item3ViewFgt.class, R.id.rv_item3_view);
        waitForRows(views, 5);
        // slip: a picture with a cover but no logo showed no cover
        waitFor(() -> backend.requests().contains("GET /img/cover_only.png"));
        in(act, Item3ViewFgt.class, R.id.ll_style).performClick();
        confirmWheel(R.id.wheelview_singleline_confirm_tv);
        waitForRows(views, 2);
        assertEquals("现代简约|", text(in(act, Item3ViewFgt.class, R.id.tv_style)));
        assertEquals("简约开放式厨房", rowText(views, 0, R.id.tv_release));
        click(act, R.id.tv_case);
        RecyclerView cases = (RecyclerView) in(act, Item3CaseFgt.class, R.id.rv_item3_case);
        waitForRows(cases, 5);
        item(cases, 1).findViewById(R.id.iv_logo).performClick();
        assertTrue(url(act).endsWith("casedetails?user_id=1&caseid=2"));
    }

    /** Six more rows of a kind, copies of its first, so that its list has a second page. */
    void addSixCopies(String kind) {
        for (int i = 0; i < 6; i++) {
            // A copy, so the new id leaves the first row as it was; the copies take ids 100 to
            // 105.
            Map<String, Object> copy = new HashMap<>(backend.table(kind).get(0));
            copy.put("id", "" + (100 + i));
            backend.table(kind).add(copy);
        }
    }

    /** The screen that a home tile opens, under a controller that can take it away and back. */
    static <T extends Activity> ActivityController<T> fromTile(int tile, Class<T> type) {
        MainActivity main = home();
        click(main, tile);
        // Rebuilt from the intent the tile started, so the test drives this screen's lifecycle,
        // not MainActivity's.
        return Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Slips: a like or collection showed the row's shares (pictures) or comments (cases) as 0;
     *  after paging to the end, a new space filter could not page again; a failed page was skipped
     *  (and the VR and cases lists stayed loading); a list emptied for a new filter showed its old rows. */
    @Test
    public void item3RowsKeepTheirCountsAndANewFilterPagesAgain() {
        addSixCopies("vr");
        addSixCopies("views");
        addSixCopies("cases");
        Item3HomeAct act = item3();
        click(act, R.id.tv_view);
        RecyclerView views = (RecyclerView) in(act, Item3ViewFgt.class, R.id.rv_item3_view);
        waitForRows(views, 6);
        item(views, 0).findViewById(R.id.iv1).performClick();
        waitFor(() -> rowText(views, 0, R.id.tv_isok).equals("67"));
        assertEquals("15", rowText(views, 0, R.id.tv_share));
        click(act, R.id.tv_case);
        RecyclerView cases = (RecyclerView) in(act, Item3CaseFgt.class, R.id.rv_item3_case);
        waitForRows(cases, 6);
        item(cases, 0).findViewById(R.id.ll_dianzan).performClick();
        waitFor(() -> rowText(cases, 0, R.id.tv_isok).equals("61"));
        item(cases, 0).findViewById(R.id.ll_kepp).performClick();
        waitFor(() -> rowText(cases, 0, R.id.tv_collection).equals("36"));
        assertEquals("收藏成功", getTextOfLatestToast());
        assertEquals("8", rowText(cases, 0, R.id.tv_content));

        RecyclerView vr = (RecyclerView) in(act, Item3VRFgt.class, R.id.rv_item3_vr);
        for (RecyclerView list : Arrays.asList(vr, views, cases)) {
            Class<? extends Fragment> type = list == vr ? Item3VRFgt.class : list == views ? Item3ViewFgt.class : Item3CaseFgt.class;
            click(act, list == vr ? R.id.tv_vr : list == views ? R.id.tv_view : R.id.tv_case);
            waitForRows(list, 6);
            failedPullUp(in(act, type, R.id.refresh));
            pullUp(in(act, type, R.id.refresh));
            // The second page brings the rest of each table: VR has 4 rows plus 6 copies, 10;
            // pictures and cases 5 plus 6, 11.
            waitForRows(list, list == vr ? 10 : 11);
            in(act, type, R.id.ll_space).performClick();
            // The wheel is waited for while online, so only the filtered list's request fails.
            waitFor(() -> getLatestDialog() != null && getLatestDialog().isShowing()
                    && getLatestDialog().findViewById(R.id.wheelview_singleline_confirm_tv) != null);
            offline(() -> {
                confirmWheel(R.id.wheelview_singleline_confirm_tv);
                // Child count, not adapter count: the emptied list must show none of its old rows.
                waitFor(() -> list.getChildCount() == 0);
            });
            in(act, type, R.id.ll_space).performClick();
            confirmWheel(R.id.wheelview_singleline_confirm_tv);
            // The same filter retried online starts again from the first page, and the next pull
            // pages on to 8.
            waitForRows(list, 6);
            pullUp(in(act, type, R.id.refresh));
            waitForRows(list, 8);
        }
    }

    /** Slip: after paging to the end, coming back to the effect pictures showed page 1 and loaded no more. */
    @Test
    public void effectPicturesPageAgainAfterComingBack() {
        addSixCopies("views");
        ActivityController<Item3HomeAct> controller = fromTile(R.id.item3, Item3HomeAct.class);
        Item3HomeAct act = controller.get();
        click(act, R.id.tv_view);
        RecyclerView views = (RecyclerView) in(act, Item3ViewFgt.class, R.id.rv_item3_view);
        waitForRows(views, 6);
        pullUp(in(act, Item3ViewFgt.class, R.id.refresh));
        // 5 pictures plus 6 copies: 11 once the second page is in.
        waitForRows(views, 11);
        controller.pause().stop().restart().start().resume();
        waitForRows(views, 6);
        pullUp(in(act, Item3ViewFgt.class, R.id.refresh));
        waitForRows(views, 11);
    }

    static Item5HomeAct item5() {
        MainActivity main = home();
        click(main, R.id.item5);
        return next(main, Item5HomeAct.class);
    }

    /** H8: companies paged, each opening its page; the tender ticker; posting a tender; company search. */
    @Test
    public void decorationCompaniesTendersAndCompanySearch() {
        Item5HomeAct act = item5();
        RecyclerView list = act.findViewById(R.id.rv_list);
        ViewPager banner = (ViewPager) ((ViewGroup) act.findViewById(R.id.xbanner)).getChildAt(0);
        UpView tenders = act.findViewById(R.id.seekworker_seekworkerinfo_upview);
        waitFor(() -> count(list) == 6 && banner.getAdapter().getCount() == 2 && tenders.getChildCount() == 2
                && text(act.findViewById(R.id.tv_city)).equals("北京市|"));
        assertTrue(text(item(list, 0)).startsWith("安居装饰|信用值96|案例 128|工地 12|1.2km|全包|半包|设计|"));
        pullUp(act.findViewById(R.id.community_scrollview));
        waitForRows(list, 8);
        item(list, 7).performClick();
        assertTrue(url(act).contains("/index/company/cdetails?company_id=8&user_id=1"));

        tenders.getChildAt(0).findViewById(R.id.seek_workerinfo_receipt_tv).performClick();
        // The ticker's button opens the tender by its order id; the release button opens the form
        // as type 3.
        assertEquals("3", shadowOf(act).getNextStartedActivity().getStringExtra("intentkey_order_id"));
        click(act, R.id.iv_release);
        assertEquals(3, shadowOf(act).getNextStartedActivity().getIntExtra("intentkey_type", 0));

        search(act, R.id.et_search, "安居");
        SearchCompanyAct found = next(act, SearchCompanyAct.class);
        RecyclerView results = found.findViewById(R.id.recyclerView);
        waitForRows(results, 1);
        item(results, 0).performClick();
        // slip: the id came with a stray "+" before it
        assertTrue(url(found).contains("bdetails?company_id=1&user_id=1"));
    }

    /** Slip: switching between the overall and credit tabs appended the other tab's companies at the old page. */
    @Test
    public void eachCompanyTabListsItsOwnCompaniesFromTheFirstPage() {
        Item5HomeAct act = item5();
        RecyclerView list = act.findViewById(R.id.rv_list);
        waitForRows(list, 6);
        click(act, R.id.tv_credit);
        // Row 1's name is checked too, since both tabs show 6 rows on their first page.
        waitFor(() -> count(list) == 6 && rowText(list, 1, R.id.tv_company_name).equals("华庭装饰"));
        // slip: a failed page left the list loading, and the next pull skipped it
        failedPullUp(act.findViewById(R.id.community_scrollview));
        pullUp(act.findViewById(R.id.community_scrollview));
        waitForRows(list, 8);
        assertEquals("新居装饰", rowText(list, 7, R.id.tv_company_name));
        // slip: a tab whose list failed kept showing the other tab's rows
        offline(() -> {
            click(act, R.id.tv_syn);
            // Child count: the failed tab must clear the other tab's rows, not keep them.
            waitFor(() -> list.getChildCount() == 0);
        });
        click(act, R.id.tv_syn);
        waitFor(() -> count(list) == 6 && rowText(list, 1, R.id.tv_company_name).equals("美家装饰"));
        pullUp(act.findViewById(R.id.community_scrollview));
        waitForRows(list, 8);
        assertEquals("宜家美装饰", rowText(list, 7, R.id.tv_company_name));
    }

    /** The service tags that a company row shows. */
    static String tags(View row) {
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3}) {
            TextView tag = row.findViewById(id);
            out.append(tag.getVisibility() == View.VISIBLE ? tag.getText() + "|" : "");
        }
        return out.toString();
    }

    /** Slips: a reused company row showed another company's service; coming back blanked the located city. */
    @Test
    public void companyRowsShowOnlyTheirServicesAndTheLocatedCityStays() {
        ActivityController<Item5HomeAct> controller = fromTile(R.id.item5, Item5HomeAct.class);
        Item5HomeAct act = controller.get();
        RecyclerView list = act.findViewById(R.id.rv_list);
        waitFor(() -> count(list) == 6 && text(act.findViewById(R.id.tv_city)).equals("北京市|"));
        click(act, R.id.tv_credit);
        waitFor(() -> count(list) == 6 && rowText(list, 1, R.id.tv_company_name).equals("华庭装饰"));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            shown.append(tags(item(list, i))).append('/');
        }
        // Each row shows only its own tags; a row with fewer than three hides the rest.
        assertEquals("全包|半包|设计|/全包|别墅|设计|/全包|软装|/全包|/半包|局部翻新|水电|/半包|水电|/", shown.toString());
        controller.pause().stop().restart().start().resume();
        // Read right after resume, with no wait.
        assertEquals("北京市", ((TextView) act.findViewById(R.id.tv_city)).getText().toString());
    }

    /** H9: renovation insurance applied for with a licence photo. */
    @Test
    public void renovationInsuranceIsAppliedFor() throws Exception {
        Item5HomeAct companies = item5();
        click(companies, R.id.ll_fitment);
        FitmentBaoAct bao = next(companies, FitmentBaoAct.class);
        click(bao, R.id.bt_add_company);
        FitmentBaoAddAct form = next(bao, FitmentBaoAddAct.class);
        type(form, R.id.et_contacts_name, "张先生");
        type(form, R.id.et_contacts_phone, "13800000000");
        click(form, R.id.bt_submit);
        assertEquals("请上传营业执照", getTextOfLatestToast());
        takePhoto(form, R.id.img1);
        click(form, R.id.bt_submit);
        waitFor(() -> "提交成功".equals(getTextOfLatestToast()));
        assertEquals("张先生", backend.table("fitmentBao").get(0).get("user_name"));
    }

    /** H10: a formaldehyde check booked for tomorrow; a past date is refused. */
    @Test
    public void aFormaldehydeCheckIsBooked() {
        Item5HomeAct companies = item5();
        click(companies, R.id.ll_formol);
        CheckFormolAct form = next(companies, CheckFormolAct.class);
        type(form, R.id.et_name, "张先生");
        type(form, R.id.et_phone, "13800000000");
        type(form, R.id.et_address, "建国路99号");
        click(form, R.id.bt_apply);
        assertEquals("请输入时间", getTextOfLatestToast());
        Calendar day = Calendar.getInstance();
        // Yesterday is refused; adding 2 days then gives tomorrow.
        day.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(form, day);
        assertEquals("日期选择错误", getTextOfLatestToast());
        day.add(Calendar.DAY_OF_MONTH, 2);
        pickDate(form, day);
        click(form, R.id.bt_apply);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // %tF formats the date as year-month-day, the form the stored atime is compared in.
        assertEquals(String.format("%tF", day), backend.table("formolChecks").get(0).get("atime"));
        next(form, SuccessDesignAct.class);
        // slip: a booking that could not be sent said nothing
        network(false);
        click(form, R.id.bt_apply);
        waitFor(() -> networkError().equals(getTextOfLatestToast()));
    }

    static void pickDate(Activity form, Calendar day) {
        click(form, R.id.tv_time);
        // This follows the dialog's view order: child 1 of the content's first child is the
        // DatePicker, and child 2 of its child 0 is the button that sets the date.
        ViewGroup picker = (ViewGroup) ((ViewGroup) getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) picker.getChildAt(1)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
    }

    /** H11: the mall's sections, a category's goods paged to a product page, and a shop search. */
    @Test
    public void theMallListsACategorysGoodsAndFindsShops() {
        MainActivity main = home();
        click(main, R.id.item7);
        Item7HomeAct mall = next(main, Item7HomeAct.class);
        RecyclerView stars = mall.findViewById(R.id.recyclerView);
        RecyclerView hot = mall.findViewById(R.id.rv_hot);
        RecyclerView shops = mall.findViewById(R.id.rv_company_rec);
        RecyclerView classes = mall.findViewById(R.id.rv_shop_class);
        waitFor(() -> count(stars) == 3 && count(hot) == 3 && count(shops) == 4 && count(classes) == 4);
        assertEquals("森林地板", rowText(stars, 0, R.id.tv_name));
        item(shops, 1).performClick();
        assertTrue(url(mall).contains("bdetails?company_id=2&user_id=1"));

        item(classes, 0).performClick();
        MerchandiseListAct goods = next(mall, MerchandiseListAct.class);
        RecyclerView grid = goods.findViewById(R.id.recyclerView);
        waitForRows(grid, 6);
        // slip: a failed page left the list loading, and the next pull skipped it
        failedPullUp(goods.findViewById(R.id.refresh));
        pullUp(goods.findViewById(R.id.refresh));
        waitForRows(grid, 7);
        assertEquals("客厅抛釉砖", rowText(grid, 6, R.id.tv_deta));
        item(grid, 0).performClick();
        assertTrue(url(goods).contains("/index/Product/details?goodsid=1&userid=1"));

        search(mall, R.id.et_search_company, "地板");
        SearchCompanyAct found = next(mall, SearchCompanyAct.class);
        RecyclerView results = found.findViewById(R.id.recyclerView);
        waitForRows(results, 1);
        assertEquals("森林地板", rowText(results, 0, R.id.tv_company_name));
        item(results, 0).performClick();
        assertTrue(url(found).contains("bdetails?company_id=2&user_id=1"));
    }

    /** Slips: the must-buy picture crashed the mall while the star list was missing; a failed page of
     *  shops left the list loading, and the next pull skipped it. */
    @Test
    public void theMallTakesAMissingStarListAndAFailedPageOfShops() {
        addSixCopies("shopCompanies");
        // The star list is refused before the mall opens, so the must-buy tap below meets a
        // missing list.
        backend.forceCode(1, "服务器繁忙，请稍后再试", "/api/shop/getStarList");
        MainActivity main = home();
        click(main, R.id.item7);
        Item7HomeAct mall = next(main, Item7HomeAct.class);
        RecyclerView shops = mall.findViewById(R.id.rv_company_rec);
        waitFor(() -> count(shops) == 6 && backend.requests().contains("POST /api/shop/getStarList"));
        click(mall, R.id.iv_must_buy);
        // With no star list, the must-buy picture opens nothing.
        assertNull(shadowOf(mall).getNextStartedActivity());
        failedPullUp(mall.findViewById(R.id.refresh));
        pullUp(mall.findViewById(R.id.refresh));
        // 4 shops plus 6 copies make 10; row 9 is the last copy, id 105.
        waitForRows(shops, 10);
        item(shops, 9).performClick();
        assertTrue(url(mall).contains("bdetails?company_id=105&user_id=1"));
    }

    /** H12: messages: system news shows, and a team invitation is accepted. */
    @Test
    public void messagesShowSystemNewsAndAnswerAnInvitation() {
        MainActivity main = home();
        click(main, R.id.tv_msg);
        MsgTypeAct menu = next(main, MsgTypeAct.class);
        click(menu, R.id.ll_msg_system);
        RecyclerView news = next(menu, NewsSystemAct.class).findViewById(R.id.recyclerView);
        waitFor(() -> count(news) > 0);
        assertEquals("春节期间物流安排说明", rowText(news, 0, R.id.tv_news));
        click(menu, R.id.ll_msg_ruzhu);
        RecyclerView rows = next(menu, NewsRuzhuAct.class).findViewById(R.id.recyclerView);
        waitForRows(rows, 2);
        assertEquals("安居装饰邀请你加入团队", rowText(rows, 0, R.id.tv_msg));
        item(rows, 0).findViewById(R.id.tv_yes).performClick();
        waitFor(() -> "同意加入".equals(getTextOfLatestToast()));
        // Accepting stores status 2 on the invitation.
        assertEquals("2", backend.table("invitations").get(0).get("status"));
    }
}
