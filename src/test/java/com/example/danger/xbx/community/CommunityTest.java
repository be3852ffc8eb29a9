/*
 * Drives the community tab and the screens it opens against the backend, starting from the
 * launcher, with location and photo permissions granted, a GPS fix set and the user stored before
 * each test. CityGeocoder turns any position into the same city, so the first post list is the one
 * filtered by that city. Helpers read posts through the list adapter, whose first two entries are
 * headers, and check each action's effect in the backend's tables (posts, comments, likes,
 * collections, renovations). Most tests follow one order: open a screen, wait for its first reply,
 * act, then wait for the reply or toast that the action brings.
 */
package com.example.danger.xbx.community;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.AppTestBase;
import com.example.danger.xbx.MainActivity;
import com.example.danger.xbx.R;
import com.example.danger.xbx.ui.activite.MsgTypeAct;
import com.example.danger.xbx.ui.activite.home.SelectCityAct;
import com.example.danger.xbx.ui.community.CommunityFragment;
import com.example.danger.xbx.ui.community.PostDetailsActivity;
import com.example.danger.xbx.ui.community.ReleasePostActivity;
import com.example.danger.xbx.ui.community.UserHomeActivity;
import com.example.danger.xbx.view.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community tab and its screens (jobs C1–C6), from the app's start on the backend stand-in. */
@Config(shadows = CommunityTest.CityGeocoder.class)
public class CommunityTest extends AppTestBase {

    /** The device's Geocoder: every place lies in Guangzhou (area 440100 in the stand-in's data). */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Replaces getFromLocation for every position: one address whose locality is the city
         * name, whatever the coordinates or maxResults.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("广州市");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void grantAndLocate() {
        // Granting ahead lets the app's runtime checks pass with no permission dialog; location
        // covers finding the city, camera and storage cover the photo sheet.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The coordinates only have to be present as a last known fix; CityGeocoder maps any of
        // them to the same city.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.26);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Stored here so that every launch() in this class forwards to MainActivity.
        storeUser();
    }

    private static MainActivity openCommunity() {
        MainActivity main = next(launch(), MainActivity.class);
        click(main, R.id.iv_third);
        // The manager may hold other fragments as well, so the loop ORs the check over all of
        // them: it holds if any one is a visible CommunityFragment.
        boolean shown = false;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof CommunityFragment && f.isVisible();
        }
        assertTrue(shown);
        final ListView list = posts(main);
        // More than two entries means at least one post beyond the two header rows has arrived.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        return main;
    }

    private static ListView posts(Activity act) {
        return pullView(act).getListview();
    }

    private static PullToRefreshListView pullView(Activity act) {
        // One helper serves both screens: a user's home screen has its own pull list id.
        return act.findViewById(act instanceof UserHomeActivity ? R.id.user_home_post_listview : R.id.community_post_listview);
    }

    /** The row of post i as the list shows it (two header rows come first). */
    private static View row(ListView list, int i) {
        // Example: post 0 sits at adapter position 2. A null convertView makes the adapter build a
        // fresh row, so the read does not depend on what the ListView has laid out.
        return list.getAdapter().getView(i + 2, null, list);
    }

    private static String rowText(ListView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    private static int postCount(ListView list) {
        // Example: an adapter count of 8 means 6 posts.
        return list.getAdapter().getCount() - 2;
    }

    private Map<String, Object> post(String content) {
        // Found by content, because added posts copy every other field; the first match wins, and
        // no match fails the test.
        for (Map<String, Object> p : backend.table("posts")) {
            if (content.equals(p.get("content"))) {
                return p;
            }
        }
        throw new AssertionError("no post " + content);
    }

    private void waitForToast(final String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types into the comment box that the tapped comment button opened and sends it. */
    private void comment(String text) {
        // The comment box is the latest dialog, so this must run right after the comment button
        // was tapped.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.community_content_edit)).setText(text);
        dialog.findViewById(R.id.community_release_tv).performClick();
        // Waiting for the success toast makes the reply handled before the caller checks counts or
        // tables.
        waitForToast("评论成功");
    }

    private List<String> comments(Object postId) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> c : backend.table("comments")) {
            // Both ids go through String.valueOf, so a numeric id and a string id with the same
            // digits match.
            if (String.valueOf(postId).equals(String.valueOf(c.get("post_id")))) {
                out.add((String) c.get("content"));
            }
        }
        return out;
    }

    /** Picks a picture from the album through the photo sheet that the given view opens. */
    private static void pickPhoto(Activity act, View add) throws IOException {
        // The order matters: the tap opens the photo sheet, the album entry starts a pick intent,
        // and that intent is then answered with a file Uri.
        add.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_album).performClick();
        Intent pick = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 8 by 8 PNG in the cache folder, so that the app has a decodable picture behind
        // the Uri.
        File file = File.createTempFile("photo", ".png", context().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult hands the result to the activity for the pick intent it started, as the
        // system would after a choice.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Scrolls the post list to its end and drags it further up. */
    private static void pullUp(Activity act) {
        ListView list = posts(act);
        // Selecting the last entry brings the list to its end; idling lets that scroll and layout
        // happen before the drag begins.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View pull = pullView(act);
        long t = SystemClock.uptimeMillis();
        // A down, a move from y 600 to 100 and an up: a 500 pixel upward drag from the list's end,
        // which asks for the next page.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Three more, older Guangzhou posts, so that the list has a second page. */
    private void addThreeOlderPosts() {
        for (int i = 0; i < 3; i++) {
            // Ids 90, 91 and 92 with addtime 1546100000, 1546099999 and 1546099998, each a step
            // older than the last.
            addPost("9" + i, "广州新帖" + i, 1546100000 - i);
        }
    }

    /** Adds a Guangzhou post of the first category, listed by its time. */
    private void addPost(String id, String content, long addtime) {
        // Copying a known post gives the new one the same city and first category; the copy keeps
        // the original row unchanged.
        Map<String, Object> p = new HashMap<>(post("今天贴砖，师傅手艺很好，缝隙均匀。"));
        p.put("id", id);
        p.put("content", content);
        p.put("addtime", addtime);
        // Added straight to the backend's table, so the app only sees it on its next request.
        backend.table("posts").add(p);
    }

    @Test
    public void c1CommunityTabShowsCityCategoriesPagedPostsBoardAndActivities() {
        // Three added posts give the city more posts than one page holds: 6 on the first page, 7
        // after a pull.
        addThreeOlderPosts();
        final MainActivity main = openCommunity();
        assertEquals("广州市", ((TextView) main.findViewById(R.id.community_address_tv)).getText().toString());
        LinearLayout labels = main.findViewById(R.id.community_post_lable_layout);
        // Four category labels.
        assertEquals(4, labels.getChildCount());
        assertEquals("装修日记", ((TextView) labels.getChildAt(0)).getText().toString());
        final ListView list = posts(main);
        assertEquals(6, postCount(list));
        pullUp(main);
        waitFor(() -> postCount(list) == 7);
        // The seventh post is the oldest added one, so pages are ordered newest first.
        assertEquals("广州新帖2", rowText(list, 6, R.id.post_item_content_tv));

        labels.getChildAt(1).performClick();
        // The second category holds one post.
        waitFor(() -> postCount(list) == 1);
        assertEquals("水电验收要注意的五个细节。", rowText(list, 0, R.id.post_item_content_tv));

        RecyclerView board = main.findViewById(R.id.community_contribution_rv);
        assertEquals(4, board.getAdapter().getItemCount());
        assertEquals(1, ((LinearLayout) main.findViewById(R.id.community_contribution_index_layout)).getChildCount());
        // Tapping the first board entry opens that user's home.
        board.getChildAt(0).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("3", home.getStringExtra("intentkey_user_id")); // the most posts, with the three added

        RecyclerView hot = main.findViewById(R.id.community_hotactivity_rv);
        assertEquals(2, hot.getAdapter().getItemCount());
        hot.getChildAt(0).findViewById(R.id.hotactivity_item).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main, R.id.community_message_iv);
        assertEquals(MsgTypeAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.community_address_tv);
        Intent choose = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCityAct.class.getName(), choose.getComponent().getClassName());
        // Answers the city picker with another city; the list must reload for it.
        shadowOf(main).receiveResult(choose, Activity.RESULT_OK, new Intent()
                .putExtra("intentkey_choice_city_name", "北京市").putExtra("intentkey_choice_city_id", "110100"));
        // Both conditions, because the count alone could already be 1 from the category filter.
        waitFor(() -> postCount(list) == 1 && rowText(list, 0, R.id.post_item_content_tv).startsWith("水电验收"));
        assertEquals("北京市", ((TextView) main.findViewById(R.id.community_address_tv)).getText().toString());
    }

    /** Slip: a newer post pushed the pages along, and the next page listed a shown post again. */
    @Test
    public void aPostPushedOntoTheNextPageIsListedOnce() {
        addThreeOlderPosts();
        MainActivity main = openCommunity();
        final ListView list = posts(main);
        // Added after the first page loaded, with an addtime newer than every other post, so it
        // sorts first and would push an already shown post onto the second page.
        addPost("99", "刚刚发布的新帖", 1900000000);
        pullUp(main);
        waitFor(() -> postCount(list) > 6);
        // Exactly 7: the second page must bring only the one post not yet shown, not a repeat.
        assertEquals(7, postCount(list));
        assertEquals("广州新帖2", rowText(list, 6, R.id.post_item_content_tv));
    }

    @Test
    public void c2LikeUnlikeCollectUncollectAPost() {
        final ListView list = posts(openCommunity());
        // The like button toggles: the count goes 7 to 8 and one likes row appears, then back to 7
        // with the row gone.
        row(list, 0).findViewById(R.id.post_item_dianzan_tv).performClick();
        waitFor(() -> rowText(list, 0, R.id.post_item_dianzan_tv).equals("8"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.table("likes").size());
        row(list, 0).findViewById(R.id.post_item_dianzan_tv).performClick();
        waitFor(() -> rowText(list, 0, R.id.post_item_dianzan_tv).equals("7"));
        assertEquals(0, backend.table("likes").size());

        row(list, 0).findViewById(R.id.post_item_collection_tv).performClick();
        waitFor(() -> rowText(list, 0, R.id.post_item_collection_tv).equals("3"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The post row's own collection field is checked too, not just the shown count.
        assertEquals(3, ((Number) post("今天贴砖，师傅手艺很好，缝隙均匀。").get("collection")).intValue());
        row(list, 0).findViewById(R.id.post_item_collection_tv).performClick();
        waitFor(() -> rowText(list, 0, R.id.post_item_collection_tv).equals("2"));
        assertEquals(0, backend.table("collections").size());
    }

    @Test
    public void c3CommentFromTheListAndFromAUsersHome() {
        MainActivity main = openCommunity();
        final ListView list = posts(main);
        row(list, 0).findViewById(R.id.post_item_comment_tv).performClick();
        comment("砖缝真整齐");
        // The list row's comment count rises to 2 once the reply is handled.
        waitFor(() -> rowText(list, 0, R.id.post_item_comment_tv).equals("2"));
        assertTrue(comments(post("今天贴砖，师傅手艺很好，缝隙均匀。").get("id")).contains("砖缝真整齐"));

        click(main, R.id.iv_min);
        // This entry of the personal tab opens the user's own home.
        click(main, R.id.ll_my_vill);
        UserHomeActivity home = next(main, UserHomeActivity.class);
        final ListView mine = posts(home);
        waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getCount() > 2);
        row(mine, 0).findViewById(R.id.post_item_comment_tv).performClick();
        comment("电线用的哪家");
        waitFor(() -> rowText(mine, 0, R.id.post_item_comment_tv).equals("3"));
        assertTrue(comments(post("水电改造终于完工了，记录一下开槽布线的过程。").get("id")).contains("电线用的哪家"));
    }

    @Test
    public void c4PostDetailsShowItsCommentsAndACommentCanBeLiked() {
        MainActivity main = openCommunity();
        ListView list = posts(main);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0); // the tab's header is no post
        // Null: the header click started no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Adapter position 2 is the first post, the same row that row(list, 0) builds.
        list.performItemClick(row(list, 0), 2, 0);
        PostDetailsActivity details = next(main, PostDetailsActivity.class);
        final ListView comments = details.findViewById(R.id.post_details_comment_listview);
        // The post's one existing comment.
        waitFor(() -> comments.getAdapter().getCount() == 1);
        assertEquals("今天贴砖，师傅手艺很好，缝隙均匀。", ((TextView) details.findViewById(R.id.post_details_content_tv)).getText().toString());
        assertEquals("王师傅", ((TextView) details.findViewById(R.id.post_details_nickname_tv)).getText().toString());
        assertEquals("师傅手艺不错。", ((TextView) comments.getAdapter().getView(0, null, comments)
                .findViewById(R.id.post_item_content_tv)).getText().toString());

        comments.getAdapter().getView(0, null, comments).findViewById(R.id.post_item_dianzan_tv).performClick();
        waitFor(() -> ((TextView) comments.getAdapter().getView(0, null, comments)
                .findViewById(R.id.post_item_dianzan_tv)).getText().toString().equals("1"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // A comment like is checked for type "10" in the likes table.
        assertEquals("10", backend.table("likes").get(0).get("type"));
    }

    /** Slip: 查看更多评论 did nothing, so comments past the first page could not be seen. */
    @Test
    public void moreCommentsLoadsTheNextPage() {
        Object id = post("今天贴砖，师傅手艺很好，缝隙均匀。").get("id");
        for (int i = 0; i < 6; i++) {
            // Six copies of the first comment, attached to the first post, so with its existing
            // comment it has seven.
            Map<String, Object> c = new HashMap<>(backend.table("comments").get(0));
            c.put("id", "c" + i);
            c.put("post_id", id);
            c.put("content", "评论" + i);
            backend.table("comments").add(c);
        }
        MainActivity main = openCommunity();
        ListView list = posts(main);
        list.performItemClick(row(list, 0), 2, 0);
        PostDetailsActivity details = next(main, PostDetailsActivity.class);
        final ListView comments = details.findViewById(R.id.post_details_comment_listview);
        // A page shows six comments, so the seventh waits behind the more comments button.
        waitFor(() -> comments.getAdapter().getCount() == 6);
        click(details, R.id.post_details_morecomment_tv);
        waitFor(() -> comments.getAdapter().getCount() == 7);
        assertEquals("评论5", ((TextView) comments.getAdapter().getView(6, null, comments)
                .findViewById(R.id.post_item_content_tv)).getText().toString());
    }

    @Test
    public void c5PublishAPostWithPhotos() throws IOException {
        MainActivity main = openCommunity();
        click(main, R.id.community_release_tv);
        // peek leaves the intent queued for next() and keeps it, so a result can be returned for
        // it later.
        Intent opened = shadowOf(main).peekNextStartedActivity();
        final ReleasePostActivity release = next(main, ReleasePostActivity.class);
        click(release, R.id.toolbar_right);
        // Publishing with empty content is refused with a toast and no request.
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());

        final RecyclerView photos = release.findViewById(R.id.release_post_recyclerview);
        View add = release.findViewById(R.id.release_post_addimg_iv);
        for (int i = 1; i <= 3; i++) {
            pickPhoto(release, add);
            final int n = i;
            // Each photo must finish uploading before the next is picked.
            waitFor(() -> uploaded(photos) == n);
        }
        // Three photos hide the add button; removing one shows it again.
        assertEquals(View.GONE, add.getVisibility());
        photos.getChildAt(0).findViewById(R.id.upload_delete_iv).performClick();
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, add.getVisibility());
        // The next upload is refused with code 1; the photo stays listed, making 3, but the post
        // keeps only the 2 uploaded URLs.
        backend.forceCode(1, "图片上传失败", "/api/Area/uplaodimg"); // stays listed, but has no URL to publish
        pickPhoto(release, add);
        waitForToast("图片上传失败");
        assertEquals(3, photos.getAdapter().getItemCount());

        ((EditText) release.findViewById(R.id.release_post_edit)).setText("新家入住啦");
        click(release, R.id.toolbar_right);
        // Waits until the publish screen closes itself after success.
        waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> p = post("新家入住啦");
        assertEquals("1", String.valueOf(p.get("type_id")));
        assertEquals(2, ((List<?>) p.get("url")).size());

        // Returning a result for the kept intent makes the community tab reload, with the new post
        // first.
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        final ListView list = posts(main);
        waitFor(() -> postCount(list) > 0 && rowText(list, 0, R.id.post_item_content_tv).equals("新家入住啦"));
    }

    /** Slip: a failed pull left the page moved on, so the next pull skipped a page of posts. */
    @Test
    public void aPullAfterARefusedOneListsTheNextPage() {
        for (int i = 0; i < 5; i++) {
            // Five older posts give the city nine: a first page of six and a second of three.
            addPost("9" + i, "广州新帖" + i, 1546100000 - i);
        }
        MainActivity main = openCommunity();
        final ListView list = posts(main);
        // After a refused page, the next pull must fetch that same page, so all nine show.
        refusedPull(main, "/api/Shequ/getShequListByType");
        pullUp(main);
        waitFor(() -> postCount(list) == 9);

        ((RecyclerView) main.findViewById(R.id.community_contribution_rv)).getChildAt(0).performClick();
        UserHomeActivity home = next(main, UserHomeActivity.class); // user 3: seven posts
        final ListView mine = posts(home);
        // The user's home lists six of the seven posts on its first page.
        waitFor(() -> mine.getAdapter() != null && postCount(mine) == 6);
        refusedPull(home, "/api/Shequ/getMyPost");
        pullUp(home);
        waitFor(() -> postCount(mine) == 7);
    }

    /** The stand-in refuses the next page; its message shows. */
    private void refusedPull(Activity act, String path) {
        // Clearing toasts first stops waitForToast from matching an older toast with the same
        // text.
        ShadowToast.reset();
        // Going by the other calls, the arguments are code, message and path; using the path as
        // the message makes the toast name the refused request.
        backend.forceCode(1, path, path);
        pullUp(act);
        waitForToast(path);
    }

    /** Slip: with the first post list refused, a city chosen or a category tapped crashed the tab. */
    @Test
    public void aCityOrCategoryChosenAfterARefusedFirstLoadListsItsPosts() {
        // The first post list is refused, so the tab opens with no posts loaded.
        backend.forceCode(1, "帖子加载失败", "/api/Shequ/getShequListByType");
        MainActivity main = next(launch(), MainActivity.class);
        click(main, R.id.iv_third);
        waitForToast("帖子加载失败");
        // The reload for the chosen city is refused as well.
        backend.forceCode(1, "北京帖子加载失败", "/api/Shequ/getShequListByType");
        click(main, R.id.community_address_tv);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("intentkey_choice_city_name", "北京市").putExtra("intentkey_choice_city_id", "110100"));
        waitForToast("北京帖子加载失败");
        ((LinearLayout) main.findViewById(R.id.community_post_lable_layout)).getChildAt(1).performClick();
        final ListView list = posts(main);
        // Only the category tap, after two refused loads, must fill the list, with the one post of
        // that category.
        waitFor(() -> list.getAdapter() != null && postCount(list) == 1);
        assertEquals("水电验收要注意的五个细节。", rowText(list, 0, R.id.post_item_content_tv));
    }

    private static int uploaded(RecyclerView photos) {
        // Idles first so that posted row updates are applied before counting.
        shadowOf(Looper.getMainLooper()).idle();
        int n = 0;
        for (int i = 0; i < photos.getChildCount(); i++) {
            // A row counts as uploaded when its upload_item_tv is gone.
            n += photos.getChildAt(i).findViewById(R.id.upload_item_tv).getVisibility() == View.GONE ? 1 : 0;
        }
        return n;
    }

    @Test
    public void c6OwnHomeShowsProfilePhotosAndPostsAndAddsAPhoto() throws IOException {
        MainActivity main = next(launch(), MainActivity.class);
        click(main, R.id.iv_min);
        click(main, R.id.ll_my_vill);
        final UserHomeActivity home = next(main, UserHomeActivity.class);
        final RecyclerView photos = home.findViewById(R.id.user_home_renovation_rv);
        final ListView list = posts(home);
        final TextView title = home.findViewById(R.id.user_home_post_tv);
        // Profile, photos and posts arrive separately, so all three are awaited before any check.
        waitFor(() -> photos.getAdapter() != null && list.getAdapter() != null && title.getText().length() > 0);
        assertEquals("张先生", ((TextView) home.findViewById(R.id.user_home_nickname_tv)).getText().toString());
        assertEquals("信用值86", ((TextView) home.findViewById(R.id.user_home_credit_tv)).getText().toString());
        assertEquals("我家装修", ((TextView) home.findViewById(R.id.user_home_renovation_tv)).getText().toString());
        // The title carries the user's post count.
        assertEquals("我的帖子(2)", title.getText().toString());
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals(2, postCount(list));
        assertEquals("水电改造终于完工了，记录一下开槽布线的过程。", rowText(list, 0, R.id.post_item_content_tv));

        View upload = home.findViewById(R.id.user_home_upload_tv);
        assertEquals(View.VISIBLE, upload.getVisibility());
        pickPhoto(home, upload);
        // The picked photo becomes a third photo row and a third renovations row.
        waitFor(() -> photos.getAdapter().getItemCount() == 3);
        assertEquals(3, backend.table("renovations").size());
    }

    @Test
    public void aCommentGoesToThePostWhoseButtonWasTapped() {
        final ListView list = posts(openCommunity());
        // The third post's button is tapped, so only its count may change.
        row(list, 2).findViewById(R.id.post_item_comment_tv).performClick();
        comment("窗帘颜色好看");
        waitFor(() -> rowText(list, 2, R.id.post_item_comment_tv).equals("1"));
        // Row 0 still shows 1, so the comment did not go to the first post.
        assertEquals("1", rowText(list, 0, R.id.post_item_comment_tv));
        // singletonList: the post now has exactly this one comment.
        assertEquals(Collections.singletonList("窗帘颜色好看"), comments(post("软装进场，窗帘和地毯搭配心得。").get("id")));
    }

    @Test
    public void theLocatedCityFiltersThePosts() {
        ListView list = posts(openCommunity());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < postCount(list); i++) {
            shown.add(rowText(list, i, R.id.post_item_content_tv));
        }
        // Only these four posts, in this order, carry the located city.
        assertEquals(Arrays.asList("今天贴砖，师傅手艺很好，缝隙均匀。", "橱柜安装完成，台面选的石英石。",
                "软装进场，窗帘和地毯搭配心得。", "入住前甲醛检测合格，开心！"), shown);
    }
}
