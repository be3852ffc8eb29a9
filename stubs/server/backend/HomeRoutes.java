// Part of the stand-in for the app's backend platform (not rebuilt), for tests and the start command:
// the home tab and what hangs off it (banners, headlines, credit, cities, effect pictures, VR and cases,
// companies, building-materials mall, designers, workers, reservations, tenders, hiring, and the forms).
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static backend.BackendStandIn.Answer;
import static backend.BackendStandIn.Call;
import static backend.BackendStandIn.d;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.obj;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.phoneOk;
import static backend.BackendStandIn.pick;
import static backend.BackendStandIn.s;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(final BackendStandIn b) {
        // ---- home tab ----
        b.route("/api/index/getbaner", c -> list(b.where("banners", "type", c.str("type")), "id", "imgs", "url"));
        b.route("/api/index/getHeadlines", c -> list(b.t("headlines"), "id", "title"));
        b.route("/api/index/getcomplaint", c -> list(b.t("exposures"), "id", "title"));
        b.route("/api/index/getcredit", c -> list(byCredit(b.where("credits", "type", "1")), "id", "username=name",
                "logo", "credit_value", "complaint", "irregularities", "praise_rate"));
        b.route("/api/index/getrecommend", c -> {
            String area = c.str("area_id");
            List<Map<String, Object>> all = b.t("recommends");
            List<Map<String, Object>> inArea = area.isEmpty() ? all : b.where("recommends", "area_id", area);
            // a city with no cases of its own gets the recommendations of the whole platform
            return page(list(inArea.isEmpty() ? all : inArea, "id", "title", "cover_img", "logo", "username",
                    "tosee_munber"), c.page());
        });
        b.route("/api/Credit/getCreditList", c -> {
            String text = c.str("textname");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : b.where("credits", "type", c.str("type"))) {
                if (s(r.get("name")).contains(text)) {
                    out.add(pick(r, "id", "company_id=id", "companyName=name", "logo", "credit_value", "complaint",
                            "irregularities", "praise_rate"));
                }
            }
            return page(out, c.page());
        });
        b.route("/api/Credit/getTypeCredit", c -> list(byCredit(b.where("credits", "type", c.str("type"))),
                "id", "company_id=id", "companyName=name", "logo", "credit_value"));

        // ---- cities ----
        b.route("/api/Area/getAreaAll", c -> b.t("provinces"));
        b.route("/api/Area/getAreaList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : b.t("provinces")) {
                for (Object city : (List<?>) p.get("children")) {
                    out.add(pick(cast(city), "id", "name"));
                }
            }
            return out;
        });

        // ---- effect pictures, VR, cases ----
        b.route("/api/Mito/stely", c -> obj("space", list(b.t("spaces"), "id", "name"),
                "stely", list(b.t("styles"), "id", "name")));
        b.route("/api/Mito/getMito", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : filtered(b, "views", c)) {
                Map<String, Object> m = pick(r, "id", "title", "cover_img", "logo", "addr1", "addr2", "share_munber",
                        "isok", "collection");
                m.put("isokstatus", CommunityRoutes.liked(b, 3, r.get("id"), c.str("userid")));
                m.put("collectionstatus", CommunityRoutes.collected(b, 3, r.get("id"), c.str("userid")));
                out.add(m);
            }
            return page(out, c.page());
        });
        b.route("/api/Cases/getVrList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : filtered(b, "vr", c)) {
                Map<String, Object> m = pick(r, "id", "company_id", "companyname", "cover", "jumpurl", "share", "isok");
                m.put("isokstatus", CommunityRoutes.liked(b, 6, r.get("id"), c.str("userid")));
                out.add(m);
            }
            return page(out, c.page());
        });
        b.route("/api/Cases/getCaseList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : filtered(b, "cases", c)) {
                Map<String, Object> m = pick(r, "id", "user_id", "nickname", "title", "cover_img", "logo", "addr1",
                        "addr2", "share_munber", "collection", "discuss", "isok");
                m.put("isokstatus", CommunityRoutes.liked(b, 5, r.get("id"), c.str("userid")));
                m.put("collectionstatus", CommunityRoutes.collected(b, 2, r.get("id"), c.str("userid")));
                out.add(m);
            }
            return page(out, c.page());
        });

        // ---- decoration companies, tenders, search ----
        b.route("/api/Companly/getCompanylist", c -> {
            List<Map<String, Object>> all = c.str("credit_value").equals("1") ? byCredit(b.t("companies")) : b.t("companies");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : all) {
                Map<String, Object> m = pick(r, "id", "nickname", "logo", "credit_value", "lantatl");
                m.put("companyid", pick(r, "id", "casescount", "gongdicount", "service"));
                out.add(m);
            }
            return page(out, c.page());
        });
        b.route("/api/Companly/zhaobiaolist", c -> requests(b, 5));
        b.route("/api/Companly/getTendering", c -> requests(b, 5));
        b.route("/api/Companly/search", c -> {
            String text = c.need("searchtext", "搜索内容不能为空");
            return obj("data", named(b.t("companies"), "nickname", text, "logo"));
        });
        b.route("/api/Index/search", c -> {
            String text = c.need("searchtext", "搜索内容不能为空");
            return obj("company", named(b.t("companies"), "nickname", text, "logo"),
                    "goods", named(b.t("goods"), "goods_name", text, "goods_pic"));
        });

        // ---- building-materials mall ----
        b.route("/api/shop/getStarList", c -> {
            List<Map<String, Object>> stars = b.t("starSuppliers");
            List<Object> rest = list(stars.subList(Math.min(1, stars.size()), stars.size()), "shopid", "title", "logo");
            return obj("isone", stars.isEmpty() ? null : pick(stars.get(0), "shopid", "title", "logo"), "star", rest);
        });
        b.route("/api/Shop/getFireList", c -> list(b.where("groupBuys", "hot", "1"), "id", "img=goods_pic", "price",
                "total", "title=goods_name"));
        b.route("/api/shop/getCompanylist", c -> {
            String text = c.str("searchtext");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : b.t("shopCompanies")) {
                if (s(r.get("nickname")).contains(text)) {
                    Map<String, Object> m = pick(r, "id", "nickname", "logo", "credit_value");
                    m.put("companyid", pick(r, "id", "service"));
                    out.add(m);
                }
            }
            return page(out, c.page());
        });
        b.route("/api/shop/getclassification", c -> list(b.t("shopClasses"), "id", "name", "type_path"));
        b.route("/api/Shop/typeList", c -> {
            String type = c.str("type");
            if (!type.isEmpty() && b.byId("shopClasses", type) == null) {
                throw fail("商品分类不存在");
            }
            List<Map<String, Object>> goods = type.isEmpty() ? b.t("goods") : b.where("goods", "class_id", type);
            return page(list(goods, "goods_id=id", "goods_name", "goods_pic", "price_current", "volume", "shop_id"),
                    c.page());
        });

        // ---- designers ----
        b.route("/api/Discase/getMarkcList", c -> list(b.t("designStyles"), "id", "title"));
        b.route("/api/Discase/designerList", c -> {
            String style = c.str("majid");
            List<Map<String, Object>> all = c.str("credit_value").equals("1") ? byCredit(b.t("designers")) : b.t("designers");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : all) {
                if (style.isEmpty() || Arrays.asList(s(r.get("styles")).split(",")).contains(style)) {
                    out.add(pick(r, "id", "user_id", "username", "logo", "covermap", "price", "total", "comment",
                            "credit_value"));
                }
            }
            return page(out, c.page());
        });

        // ---- workers ----
        b.route("/api/Worker/getStarGroup", c -> list(b.t("starTeams"), "qunzhuid", "title", "img", "headimgurl",
                "countcase", "countgongdi"));
        b.route("/api/Worker/getStarList", c -> list(b.where("workers", "star", "1"), "id", "username", "headimgurl",
                "gongzhong"));
        b.route("/api/Worker/getWorkerType", c -> list(b.t("workTypes"), "id", "name"));
        b.route("/api/Worker/getWorkerTypeList", c -> {
            String type = c.str("gongzhong");
            List<Map<String, Object>> all = type.isEmpty() ? b.t("workers") : b.where("workers", "type_id", type);
            return page(list(all, "id", "username", "headimgurl", "gongzhong", "age", "years", "price",
                    "credit_value", "addr"), c.page());
        });

        // ---- reservations: designer bookings (type 2), tenders (5), hiring requests (6) ----
        b.route("/api/Yuyueorder/gettype", c -> list(b.t("projectTypes"), "id", "name"));
        b.route("/api/Yuyueorder/add", c -> reserve(b, c));
        b.route("/api/worker/getzhaogongList", c -> requests(b, 6));
        b.route("/api/worker/zhaogongxiangqin", c -> {
            Map<String, Object> r = b.need("reservations", c.str("id"), "信息");
            Map<String, Object> poster = b.user(s(r.get("userid")));
            Map<String, Object> m = pick(r, "id", "nickname=username", "distributionids", "phone", "weixing", "lat",
                    "lng", "addtime");
            m.put("headimgurl", poster == null ? BackendStandIn.DEFAULT_HEAD : poster.get("headimgurl"));
            m.put("addr", s(r.get("province_name")) + s(r.get("city_name")) + s(r.get("county_name")) + s(r.get("addr")));
            return m;
        });
        b.route("/api/Area/jiedan", c -> {
            Map<String, Object> u = b.needUser(c.str("user_id"));
            Map<String, Object> r = b.need("reservations", c.str("yid"), "订单");
            if (s(r.get("userid")).equals(s(u.get("id")))) {
                throw fail("不能接自己发布的订单");
            }
            if (!s(r.get("taker")).isEmpty()) {
                throw fail("该订单已被接");
            }
            r.put("taker", u.get("id"));
            b.add("taken", obj("yid", r.get("id"), "user_id", u.get("id"), "status", "3", "addtime", now()));
            return new Answer(0, "接单成功", null);
        });
        b.route("/api/Yuyueorder/myjiedanList", c -> {
            Map<String, Object> u = b.needUser(c.str("user_id"));
            String status = c.str("status");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : b.where("taken", "user_id", u.get("id"))) {
                Map<String, Object> r = b.byId("reservations", t.get("yid"));
                if (r != null && (status.isEmpty() || status.equals("0") || status.equals(s(t.get("status"))))) {
                    Map<String, Object> poster = b.user(s(r.get("userid")));
                    Map<String, Object> m = pick(r, "id", "username", "title=distributionids");
                    m.put("headimgurl", poster == null ? BackendStandIn.DEFAULT_HEAD : poster.get("headimgurl"));
                    m.put("status", t.get("status"));
                    out.add(m);
                }
            }
            return obj("data", out);
        });
        b.route("/api/Yuyueorder/orderInfo", c -> pick(b.need("reservations", c.str("id"), "订单"), "id", "username",
                "phone", "weixing", "province=province_name", "city=city_name", "county=county_name", "addr"));
        b.route("/api/Yuyueorder/orderList", c -> {
            Map<String, Object> u = b.needUser(c.str("user_id"));
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> mine = b.where("reservations", "userid", u.get("id"));
            for (int n = mine.size() - 1; n >= 0; n--) {
                Map<String, Object> r = mine.get(n);
                List<?> candidates = (List<?>) r.get("candidates");
                List<Object> companies = new ArrayList<>();
                if (!s(r.get("company_id")).isEmpty()) {
                    companies.add(r.get("company_id"));
                } else if (candidates != null) {
                    companies.addAll(candidates);
                }
                for (Object id : companies) {
                    Map<String, Object> co = b.byId("companies", id);
                    if (co != null) {
                        out.add(obj("id", r.get("id"), "company_id", co.get("id"), "company_name", co.get("nickname"),
                                "logo", co.get("logo"), "credit_value", co.get("credit_value"), "addtime",
                                r.get("addtime"), "chosen", s(r.get("company_id")).isEmpty() ? 0 : 1));
                    }
                }
            }
            return obj("data", out);
        });
        b.route("/api/Yuyueorder/selectCompany", c -> {
            Map<String, Object> r = b.need("reservations", c.str("orderid"), "预约");
            Map<String, Object> co = b.need("companies", c.str("companyid"), "公司");
            if (!s(r.get("company_id")).isEmpty()) {
                throw fail("该预约已选择公司");
            }
            List<?> candidates = (List<?>) r.get("candidates");
            if (candidates == null || !candidates.contains(co.get("id"))) {
                throw fail("该公司未参与此预约");
            }
            r.put("company_id", co.get("id"));
            return new Answer(0, "已选择" + co.get("nickname") + "，商家将尽快与您联系", null);
        });

        // ---- forms ----
        b.route("/api/Complant/toComplant", c -> list(b.t("userTypes"), "id", "name"));
        b.route("/api/Complant/todoComplant", c -> {
            Map<String, Object> row = fields(c, "nickname", "请输入投诉对象的名称", "phone", "请输入投诉对象的联系方式",
                    "title", "请输入投诉标题", "remark", "请输入投诉内容", "img1", "请上传公开证据",
                    "uphone", "请输入你的联系方式", "unickname", "请输入你的姓名", "adder", "请输入详细地址",
                    "type_id", "请选择投诉类型");
            if (b.byId("userTypes", row.get("type_id")) == null) {
                throw fail("投诉类型不存在");
            }
            if (!phoneOk(s(row.get("uphone")))) {
                throw fail("请输入正确的联系方式");
            }
            for (String img : new String[]{c.str("img1"), c.str("img2")}) {
                if (!img.isEmpty() && !b.holdsImage(img)) {
                    throw fail("证据图片不存在");
                }
            }
            row.putAll(obj("img2", c.str("img2"), "qq", c.str("qq"), "area", c.str("area"), "status", "待处理",
                    "addtime", now()));
            b.add("complaints", row);
            return new Answer(0, "投诉已提交", null);
        });
        b.route("/api/Mianfei/zxyusuan", c -> {
            Map<String, Object> row = fields(c, "name", "请输入你的姓名", "phone", "请输入联系方式", "province", "请选择省/市");
            if (!phoneOk(s(row.get("phone")))) {
                throw fail("请输入正确的联系方式");
            }
            for (String k : new String[]{"userid", "city", "county", "province_code", "city_code", "county_code", "type"}) {
                row.put(k, c.str(k));
            }
            row.put("addtime", now());
            b.add("freeDesigns", row);
            return new Answer(0, "提交成功", null);
        });
        b.route("/api/Inspect/add", c -> {
            Map<String, Object> row = fields(c, "username", "请输入姓名", "phone", "请输入号码", "atime", "请输入时间",
                    "addr", "请输入地址");
            if (!phoneOk(s(row.get("phone")))) {
                throw fail("请输入正确的手机号");
            }
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                format.setLenient(false);
                Calendar today = Calendar.getInstance();
                today.set(Calendar.HOUR_OF_DAY, 0);
                today.set(Calendar.MINUTE, 0);
                today.set(Calendar.SECOND, 0);
                today.set(Calendar.MILLISECOND, 0);
                if (format.parse(s(row.get("atime"))).before(today.getTime())) {
                    throw fail("检测日期不能早于今天");
                }
            } catch (ParseException e) {
                throw fail("请选择正确的检测日期");
            }
            row.put("userid", c.str("userid"));
            row.put("addtime", now());
            b.add("formolChecks", row);
            return new Answer(0, "预约成功", null);
        });
        b.route("/api/Zhuangxioubao/add", c -> {
            Map<String, Object> u = b.needUser(c.str("user_id"));
            Map<String, Object> row = fields(c, "user_name", "请输入联系人姓名", "phone", "请输入联系人电话",
                    "img", "请上传营业执照");
            if (!phoneOk(s(row.get("phone")))) {
                throw fail("请输入正确的联系人电话");
            }
            if (!b.holdsImage(s(row.get("img")))) {
                throw fail("营业执照图片不存在");
            }
            row.put("user_id", u.get("id"));
            row.put("addtime", now());
            b.add("fitmentBao", row);
            return new Answer(0, "提交成功", null);
        });
    }

    private static Object reserve(BackendStandIn b, Call c) {
        Map<String, Object> u = b.needUser(c.str("userid"));
        int type = c.num("type", 0);
        if (type != 2 && type != 5 && type != 6) {
            throw fail("预约类型不正确");
        }
        Map<String, Object> row = fields(c, "username", "请输入您的称呼", "phone", "请输入您的联系方式");
        if (!phoneOk(s(row.get("phone")))) {
            throw fail("请输入正确的联系方式");
        }
        if (c.num("province", 0) <= 0 && c.str("province_name").isEmpty()) {
            throw fail("请选择您所在的省/市");
        }
        row.putAll(fields(c, "addr", "请输入详细地址", "group_id", "请选择项目类型", "size", "请输入项目面积"));
        Map<String, Object> project = b.byId("projectTypes", row.get("group_id"));
        if (project == null) {
            throw fail("项目类型不存在");
        }
        if (type == 6) {
            if (b.byId("workTypes", c.str("type_id")) == null) {
                throw fail("请选择您的招工类型");
            }
            if (c.num("number", 0) < 1) {
                throw fail("请输入您的招工人数");
            }
        }
        for (String k : new String[]{"weixing", "distributionids", "province", "province_name", "city", "city_name",
                "county", "county_name", "xiaoqu_name", "remark", "type_id", "number"}) {
            row.put(k, c.str(k));
        }
        row.put("type", String.valueOf(type));
        row.put("userid", u.get("id"));
        row.put("huxing", project.get("name"));
        row.put("addtime", String.valueOf(now()));
        if (type != 6) {
            List<Object> candidates = new ArrayList<>();
            for (Map<String, Object> co : byCredit(b.t("companies"))) {
                if (candidates.size() < 2) {
                    candidates.add(co.get("id"));
                }
            }
            row.put("candidates", candidates);
        }
        b.add("reservations", row);
        return new Answer(0, "提交成功", null);
    }

    /** Open tenders (5) or hiring requests (6), newest first. */
    private static List<Object> requests(BackendStandIn b, int type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : b.where("reservations", "type", type)) {
            if (s(r.get("taker")).isEmpty()) {
                Map<String, Object> m = pick(r, "id", "username", "addr", "size", "huxing");
                m.put("addtime", s(r.get("addtime")));
                out.add(0, m);
            }
        }
        return out;
    }

    /** Required form fields, in order: key, message when empty, key, message, … */
    private static Map<String, Object> fields(Call c, String... keyMessage) {
        Map<String, Object> row = obj();
        for (int n = 0; n < keyMessage.length; n += 2) {
            row.put(keyMessage[n], c.need(keyMessage[n], keyMessage[n + 1]));
        }
        return row;
    }

    private static List<Map<String, Object>> filtered(BackendStandIn b, String kind, Call c) {
        String space = c.str("huxing_id"), style = c.str("style_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : b.t(kind)) {
            if ((space.isEmpty() || space.equals(s(r.get("huxing_id")))) && (style.isEmpty() || style.equals(s(r.get("style_id"))))) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> byCredit(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort((x, y) -> Double.compare(d(y.get("credit_value")), d(x.get("credit_value"))));
        return out;
    }

    private static List<Object> named(List<Map<String, Object>> rows, String nameKey, String text, String logoKey) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (s(r.get(nameKey)).contains(text)) {
                out.add(obj("id", r.get("id"), "title", r.get(nameKey), "logo", r.get(logoKey)));
            }
        }
        return out;
    }

    static List<Object> list(List<Map<String, Object>> rows, String... keys) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            out.add(pick(r, keys));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }
}
