// Part of the stand-in for the app's backend platform (not rebuilt), for tests and the start command:
// the community (post types, posts, comments, contributors, hot activities) and the likes and
// collections of posts, comments, effect pictures, VR and cases.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendStandIn.Answer;
import static backend.BackendStandIn.Call;
import static backend.BackendStandIn.d;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.i;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.obj;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.pick;
import static backend.BackendStandIn.s;

final class CommunityRoutes {
    /** Like types the screens send (post, comment in post details, effect picture, case, VR) → kind. */
    private static final String[][] LIKES = {{"1", "posts"}, {"10", "comments"}, {"3", "views"}, {"5", "cases"}, {"6", "vr"}};
    /** Collection types (post, case, effect picture) → kind. */
    private static final String[][] COLLECTS = {{"8", "posts"}, {"2", "cases"}, {"3", "views"}};

    private CommunityRoutes() {
    }

    static void register(final BackendStandIn b) {
        b.route("/api/Shequ/getType", c -> HomeRoutes.list(b.t("postTypes"), "id", "name"));
        b.route("/api/Shequ/getHotAction", c -> HomeRoutes.list(b.where("activities", "hot", "1"), "id", "aname=title",
                "imgs"));
        b.route("/api/Shequ/getShequUserList", c -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> u : b.t("users")) {
                if (!b.where("posts", "user_id", u.get("id")).isEmpty()) {
                    users.add(u);
                }
            }
            users.sort((x, y) -> b.where("posts", "user_id", y.get("id")).size()
                    - b.where("posts", "user_id", x.get("id")).size());
            return HomeRoutes.list(users, "id", "nickname", "headimgurl");
        });
        b.route("/api/Shequ/getShequListByType", c -> {
            String type = c.str("type"), area = c.str("areaid");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : newest(b.t("posts"))) {
                String at = s(p.get("areaid"));
                if ((type.isEmpty() || type.equals(s(p.get("type_id"))))
                        && (area.isEmpty() || area.equals("null") || at.isEmpty() || at.equals(area))) {
                    out.add(post(b, p, c.str("userid")));
                }
            }
            return page(out, c.page());
        });
        b.route("/api/Shequ/getMyPost", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : newest(b.where("posts", "user_id", u.get("id")))) {
                out.add(post(b, p, c.str("userid")));
            }
            return page(out, c.page());
        });
        b.route("/api/Shequ/postInfo", c -> {
            Map<String, Object> p = b.need("posts", c.str("id"), "帖子");
            Map<String, Object> m = post(b, p, "");
            m.put("addtime", s(p.get("addtime")));
            return m;
        });
        b.route("/api/Shequ/getCommetAll", c -> {
            Map<String, Object> p = b.need("posts", c.str("id"), "帖子");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> cm : b.where("comments", "post_id", p.get("id"))) {
                Map<String, Object> author = b.user(s(cm.get("user_id")));
                Map<String, Object> m = pick(cm, "id", "user_id", "content", "addtime", "isok");
                m.put("nickname", author == null ? "" : author.get("nickname"));
                m.put("headimgurl", author == null ? "" : author.get("headimgurl"));
                m.put("typename", "评论");
                m.put("url", new ArrayList<>());
                m.put("isokstatus", liked(b, 10, cm.get("id"), c.str("userid")));
                out.add(m);
            }
            return page(out, c.page());
        });
        b.route("/api/Shequ/addComment", c -> {
            Map<String, Object> u = b.needUser(c.str("frome_user_id"));
            String content = c.need("content", "请输入评论内容");
            Map<String, Object> p = b.need("posts", c.str("news_id"), "帖子");
            b.add("comments", obj("post_id", p.get("id"), "user_id", u.get("id"), "content", content,
                    "addtime", now(), "isok", 0));
            p.put("comment", i(p.get("comment")) + 1);
            return new Answer(0, "评论成功", null);
        });
        b.route("/api/Shequ/addPost", c -> {
            Map<String, Object> u = b.needUser(c.str("user_id"));
            String content = c.need("content", "请输入动态内容");
            String type = c.need("type_id", "请选择帖子分类");
            if (b.byId("postTypes", type) == null) {
                throw fail("帖子分类不存在");
            }
            List<String> urls = new ArrayList<>();
            for (String img : c.str("img").split(",")) {
                if (!img.trim().isEmpty()) {
                    if (!b.holdsImage(img.trim())) {
                        throw fail("图片不存在，请重新上传");
                    }
                    urls.add(img.trim());
                }
            }
            b.add("posts", obj("user_id", u.get("id"), "type_id", type, "content", content, "url", urls,
                    "addtime", now(), "areaid", "", "collection", 0, "isok", 0, "comment", 0));
            return new Answer(0, "发布成功", null);
        });

        b.route("/api/Fabulous/toFabulous", c -> like(b, c, true));
        b.route("/api/Fabulous/del", c -> like(b, c, false));
        b.route("/api/Collection/add", c -> collect(b, c, true));
        b.route("/api/Collection/todel", c -> collect(b, c, false));
    }

    /** A like or its withdrawal; the effect-picture, case and VR screens take 13000 as a like done. */
    private static Object like(BackendStandIn b, Call c, boolean add) {
        Map<String, Object> u = b.needUser(c.str("userid"));
        String type = c.str("type");
        Map<String, Object> item = b.need(kind(LIKES, type), c.str("news_id"), "内容");
        Map<String, Object> mark = mark(b, "likes", type, item.get("id"), u.get("id"));
        if (add) {
            if (mark != null) {
                throw fail("你已经点过赞了");
            }
            b.add("likes", obj("type", type, "news_id", item.get("id"), "userid", u.get("id"), "addtime", now()));
            item.put("isok", i(item.get("isok")) + 1);
            boolean screen13000 = type.equals("3") || type.equals("5") || type.equals("6");
            return new Answer(screen13000 ? 13000 : 0, "点赞成功", null);
        }
        if (mark == null) {
            throw fail("你还没有点赞");
        }
        b.t("likes").remove(mark);
        item.put("isok", Math.max(0, i(item.get("isok")) - 1));
        return new Answer(0, "已取消点赞", null);
    }

    private static Object collect(BackendStandIn b, Call c, boolean add) {
        Map<String, Object> u = b.needUser(c.str("uid"));
        String type = c.str("type");
        Map<String, Object> item = b.need(kind(COLLECTS, type), c.str("oid"), "内容");
        Map<String, Object> mark = mark(b, "collections", type, item.get("id"), u.get("id"));
        if (add) {
            if (mark != null) {
                throw fail("你已经收藏过了");
            }
            b.add("collections", obj("type", type, "news_id", item.get("id"), "userid", u.get("id"), "addtime", now()));
            item.put("collection", i(item.get("collection")) + 1);
            return new Answer(0, "收藏成功", null);
        }
        if (mark == null) {
            throw fail("你还没有收藏");
        }
        b.t("collections").remove(mark);
        item.put("collection", Math.max(0, i(item.get("collection")) - 1));
        return new Answer(0, "已取消收藏", null);
    }

    private static String kind(String[][] types, String type) {
        for (String[] t : types) {
            if (t[0].equals(type)) {
                return t[1];
            }
        }
        throw fail("不支持的类型");
    }

    private static Map<String, Object> mark(BackendStandIn b, String kind, String type, Object id, Object userid) {
        for (Map<String, Object> m : b.t(kind)) {
            if (s(m.get("type")).equals(type) && s(m.get("news_id")).equals(s(id)) && s(m.get("userid")).equals(s(userid))) {
                return m;
            }
        }
        return null;
    }

    static int liked(BackendStandIn b, int type, Object id, String userid) {
        return mark(b, "likes", String.valueOf(type), id, userid) == null ? 0 : 1;
    }

    static int collected(BackendStandIn b, int type, Object id, String userid) {
        return mark(b, "collections", String.valueOf(type), id, userid) == null ? 0 : 1;
    }

    /** A post as the list rows read it (PostBean), with the reader's like and collection marks. */
    private static Map<String, Object> post(BackendStandIn b, Map<String, Object> p, String reader) {
        Map<String, Object> author = b.user(s(p.get("user_id")));
        Map<String, Object> type = b.byId("postTypes", p.get("type_id"));
        Map<String, Object> m = pick(p, "id", "user_id", "content", "url", "addtime", "collection", "comment", "isok");
        m.put("nickname", author == null ? "" : author.get("nickname"));
        m.put("headimgurl", author == null ? "" : author.get("headimgurl"));
        m.put("typename", type == null ? "" : type.get("name"));
        m.put("isokstatus", liked(b, 1, p.get("id"), reader));
        m.put("collection_status", collected(b, 8, p.get("id"), reader));
        return m;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort((x, y) -> d(y.get("addtime")) != d(x.get("addtime")) ? Double.compare(d(y.get("addtime")), d(x.get("addtime")))
                : Double.compare(d(y.get("id")), d(x.get("id"))));
        return out;
    }
}
