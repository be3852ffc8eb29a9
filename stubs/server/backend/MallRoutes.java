// Part of the stand-in for the app's backend platform (not rebuilt), for tests and the start command:
// the shopping cart, receiving addresses, order confirmation and submission, orders, payment
// information (no payment is taken), coupons, activities and group buys.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendStandIn.Answer;
import static backend.BackendStandIn.Call;
import static backend.BackendStandIn.GSON;
import static backend.BackendStandIn.d;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.i;
import static backend.BackendStandIn.money;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.obj;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.phoneOk;
import static backend.BackendStandIn.pick;
import static backend.BackendStandIn.s;

final class MallRoutes {
    private static final String[] ORDER_FIELDS = {"order_id=id", "order_mun", "shop_id", "shop_name", "shop_logo",
            "total_price", "coupon_captial", "remoney", "freight_fee", "pay_state", "status", "ordergoods", "addtime"};
    private static final String[] ADDRESS_FIELDS = {"id", "userid", "aname", "aphone", "province", "city", "county",
            "address", "state"};

    private MallRoutes() {
    }

    static void register(final BackendStandIn b) {
        // ---- cart ----
        b.route("/api/Goodscar/getGoodsCarList", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> row : b.where("cart", "user_id", u.get("id"))) {
                Map<String, Object> g = b.byId("goods", row.get("goods_id"));
                if (g == null) {
                    continue;
                }
                Map<String, Object> m = pick(row, "id", "goods_id", "attr_id", "goods_attr", "order_muns", "isfag");
                m.putAll(pick(g, "goods_name", "goods_img=goods_pic", "order_price=price_current", "shop_id"));
                out.add(m);
            }
            return out;
        });
        b.route("/api/Goodscar/editIsfag", c -> {
            Map<String, Object> row = b.need("cart", c.str("id"), "购物车商品");
            String isfag = c.str("isfag");
            if (!isfag.equals("1") && !isfag.equals("2")) {
                throw fail("参数错误");
            }
            row.put("isfag", Integer.parseInt(isfag));
            return new Answer(0, "修改成功", null);
        });
        b.route("/api/Goodscar/editOrderMuns", c -> {
            Map<String, Object> row = b.need("cart", c.str("id"), "购物车商品");
            int n = c.num("order_muns", 0);
            if (n < 1) {
                throw fail("商品数量不能小于1");
            }
            if (n > 999) {
                throw fail("商品数量不能超过999");
            }
            row.put("order_muns", n);
            return new Answer(0, "修改成功", null);
        });
        b.route("/api/Goodscar/delselect", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : c.need("ids", "请选择要删除的商品").split(",")) {
                rows.add(b.need("cart", id.trim(), "购物车商品"));
            }
            b.t("cart").removeAll(rows);
            return new Answer(0, "删除成功", null);
        });

        // ---- confirm and submit ----
        b.route("/api/Goodscar/getConfirmOrderList", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : selectedByShop(b, u).entrySet()) {
                out.add(confirmGroup(b, u, e.getKey(), e.getValue()));
            }
            if (out.isEmpty()) {
                throw fail("请先选择要结算的商品");
            }
            return out;
        });
        b.route("/api/shop/setOrder", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            Map<String, Object> g = b.need("goods", c.str("goodsid"), "商品");
            if (!c.str("shopid").isEmpty() && !c.str("shopid").equals(s(g.get("shop_id")))) {
                throw fail("商品不属于该店铺");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(obj("goods_id", g.get("id"), "order_muns", 1));
            List<Object> out = new ArrayList<>();
            out.add(confirmGroup(b, u, s(g.get("shop_id")), items));
            return out;
        });
        b.route("/api/Goodscar/subOrder", c -> {
            Map<String, Object> u = b.needUser(c.str("user_id"));
            Map<String, Object> addr = address(b, u, c.str("addr_id"));
            Map<?, ?> choice;
            try {
                choice = GSON.fromJson(c.need("shop_id", "请选择要结算的商品"), Map.class);
            } catch (RuntimeException e) {
                throw fail("参数错误");
            }
            Map<String, List<Map<String, Object>>> selected = selectedByShop(b, u);
            Map<String, List<Map<String, Object>>> ordered = new LinkedHashMap<>(selected);
            List<Map<String, Object>> orders = new ArrayList<>();
            List<Map<String, Object>> claims = new ArrayList<>();
            for (Object v : choice.values()) {
                String[] part = (s(v) + "__").split("_", -1);
                List<Map<String, Object>> items = selected.remove(part[0]);
                if (items == null) {
                    throw fail("该店铺没有选中的商品");
                }
                orders.add(order(b, u, addr, part[0], items, part[1], part[2], claims));
            }
            if (orders.isEmpty()) {
                throw fail("请先选择要结算的商品");
            }
            String mun = place(b, orders, claims);
            for (Map<String, Object> o : orders) {
                b.t("cart").removeAll(ordered.get(s(o.get("shop_id"))));
            }
            return new Answer(0, "下单成功", obj("ordermun", mun));
        });
        b.route("/api/Goodsorder/addorder", c -> {
            Map<String, Object> u = b.needUser(c.str("user_id"));
            Map<String, Object> addr = address(b, u, c.str("addr_id"));
            Map<String, Object> g = b.need("goods", c.str("goods_id"), "商品");
            int n = c.num("order_muns", 1);
            if (n < 1) {
                throw fail("商品数量不能小于1");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(obj("goods_id", g.get("id"), "attr_id", c.str("attr_id"), "order_muns", n));
            List<Map<String, Object>> claims = new ArrayList<>();
            List<Map<String, Object>> orders = new ArrayList<>();
            orders.add(order(b, u, addr, s(g.get("shop_id")), items, c.str("coupon_id"), c.str("reduction_id"), claims));
            return new Answer(0, "下单成功", obj("ordermun", place(b, orders, claims)));
        });

        // ---- orders ----
        b.route("/api/Goodsorder/orderList", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            String status = c.str("status"), pay = c.str("pay_state");
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> mine = b.where("orders", "user_id", u.get("id"));
            mine.sort((x, y) -> d(y.get("addtime")) != d(x.get("addtime")) ? Double.compare(d(y.get("addtime")),
                    d(x.get("addtime"))) : Double.compare(d(y.get("id")), d(x.get("id"))));
            for (Map<String, Object> o : mine) {
                if ((status.isEmpty() || status.equals(s(o.get("status")))) && (pay.isEmpty() || pay.equals(s(o.get("pay_state"))))) {
                    List<Object> info = new ArrayList<>();
                    info.add(pick(o, ORDER_FIELDS));
                    out.add(obj("order_mun", o.get("order_mun"), "order_info", info));
                }
            }
            return page(out, c.page());
        });
        b.route("/api/Goodsorder/getOrderInfo", c -> {
            Map<String, Object> o = findOrder(b, "", c.str("order_mun"), c.str("shop_id"));
            if (!c.str("user_id").isEmpty() && !c.str("user_id").equals(s(o.get("user_id")))) {
                throw fail("订单不存在");
            }
            return pick(o, "order_id=id", "order_mun", "addr", "addr_name", "addr_phone", "addtime",
                    "company_name=shop_name", "logo=shop_logo", "coupon_captial", "freight_fee", "remoney",
                    "total_price", "pay_state", "status", "ordergoods");
        });
        b.route("/api/Goodsorder/confirmOrder", c -> {
            Map<String, Object> o = findOrder(b, "", c.str("order_mun"), c.str("shopid"));
            if (i(o.get("pay_state")) != 2) {
                throw fail("订单未支付");
            }
            if (i(o.get("status")) != 2) {
                throw fail("订单当前不能确认收货");
            }
            o.put("status", 3);
            return new Answer(0, "确认收货成功", null);
        });
        b.route("/api/Goodsorder/setcomment", c -> {
            Map<String, Object> o = findOrder(b, c.str("orderid"), c.str("order_mun"), c.str("shopid"));
            int star = c.num("start", 0);
            if (star < 1 || star > 5) {
                throw fail("请先评分");
            }
            String comment = c.need("comment", "请填写评论内容");
            if (i(o.get("status")) != 3) {
                throw fail("该订单当前不能评价");
            }
            o.put("start", star);
            o.put("comment", comment);
            o.put("status", 5);
            return new Answer(0, "评价成功", null);
        });
        b.route("/api/Goodsorder/toDoDelOrder", c -> {
            Map<String, Object> o = b.need("orders", c.str("order_id"), "订单");
            if (i(o.get("pay_state")) == 2) {
                throw fail("已支付的订单不能取消");
            }
            for (Map<String, Object> claim : b.where("couponClaims", "used", o.get("order_mun"))) {
                claim.put("used", "");
            }
            b.t("orders").remove(o);
            return new Answer(0, "订单已取消", null);
        });
        b.route("/api/Topay/todopay", c -> {
            String mun = c.need("order_mun", "缺少订单号");
            List<Map<String, Object>> orders = b.where("orders", "order_mun", mun);
            if (orders.isEmpty()) {
                throw fail("订单不存在");
            }
            double amount = 0;
            for (Map<String, Object> o : orders) {
                if (i(o.get("pay_state")) != 2) {
                    amount += payable(o);
                }
            }
            if (amount <= 0) {
                throw fail("订单已支付");
            }
            int type = c.num("paytype", 0);
            String total = String.format("%.2f", amount);
            long time = now();
            String nonce = Long.toHexString(b.random.nextLong());
            Map<String, Object> info;
            // Both payment branches build their strings from fixed ids (a fixed Alipay app_id, a
            // placeholder WeChat appid and a fixed partnerid) and put random hex where each
            // signature goes. Alipay and WeChat Pay check the signature on an order string, so
            // these strings cannot start a real payment there.
            if (type == 1) {
                info = obj("alipay", "app_id=2016000000000000&method=alipay.trade.app.pay&charset=utf-8"
                        + "&sign_type=RSA2&timestamp=" + time + "&version=1.0&biz_content={\"out_trade_no\":\"" + mun
                        + "\",\"total_amount\":\"" + total + "\",\"subject\":\"订单" + mun + "\"}&sign=" + nonce);
            } else if (type == 2) {
                info = obj("appid", "YOUR_WX_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + time + nonce,
                        "package", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(time),
                        "sign", Long.toHexString(b.random.nextLong()).toUpperCase());
            } else {
                throw fail("暂不支持该支付方式");
            }
            b.add("payments", obj("order_mun", mun, "paytype", type, "amount", money(amount), "addtime", time,
                    "status", "待支付"));
            List<Object> list = new ArrayList<>();
            list.add(info);
            return list;
        });

        // ---- receiving addresses ----
        b.route("/api/Addr/getAddrList", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            return HomeRoutes.list(b.where("addresses", "userid", u.get("id")), ADDRESS_FIELDS);
        });
        b.route("/api/Addr/add", c -> saveAddress(b, c, null));
        b.route("/api/Addr/edit", c -> saveAddress(b, c, b.need("addresses", c.str("id"), "收货地址")));
        b.route("/api/Addr/getState", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            for (Map<String, Object> a : b.where("addresses", "userid", u.get("id"))) {
                if (i(a.get("state")) == 2) {
                    return pick(a, ADDRESS_FIELDS);
                }
            }
            throw fail("暂无默认收货地址，请选择收货地址");
        });
        b.route("/api/Addr/setState", c -> {
            Map<String, Object> a = b.need("addresses", c.str("id"), "收货地址");
            makeDefault(b, a);
            return new Answer(0, "设置成功", null);
        });
        b.route("/api/Addr/del", c -> {
            b.t("addresses").remove(b.need("addresses", c.str("id"), "收货地址"));
            return new Answer(0, "删除成功", null);
        });

        // ---- coupons and activities ----
        b.route("/api/Activity/conpouLimitTwo", c -> {
            List<Map<String, Object>> all = b.t("coupons");
            return HomeRoutes.list(all.subList(0, Math.min(2, all.size())), "id", "title", "price", "atime", "btime");
        });
        b.route("/api/Activity/conpouList", c -> page(HomeRoutes.list(b.t("coupons"), "id", "title", "price", "full",
                "atime", "btime"), c.page()));
        b.route("/api/Activity/getcoupon", c -> {
            Map<String, Object> u = b.needUser(c.str("user_id"));
            Map<String, Object> coupon = b.need("coupons", c.str("coupon_id"), "优惠券");
            for (Map<String, Object> claim : b.where("couponClaims", "user_id", u.get("id"))) {
                if (s(claim.get("coupon_id")).equals(s(coupon.get("id")))) {
                    throw fail("您已领取过该优惠券");
                }
            }
            if (d(coupon.get("btime")) < now()) {
                throw fail("该优惠券已过期");
            }
            b.add("couponClaims", obj("user_id", u.get("id"), "coupon_id", coupon.get("id"), "used", "", "addtime", now()));
            return new Answer(0, "领取成功", null);
        });
        b.route("/api/Activity/activityOne", c -> {
            List<Map<String, Object>> featured = b.where("activities", "featured", "1");
            List<Map<String, Object>> all = featured.isEmpty() ? b.t("activities") : featured;
            if (all.isEmpty()) {
                throw fail("暂无活动");
            }
            return pick(all.get(0), "id", "title", "imgs", "atime", "btime");
        });
        b.route("/api/Activity/activityList", c -> page(HomeRoutes.list(b.t("activities"), "id", "title", "aname=title",
                "imgs", "atime", "btime", "content"), c.page()));

        // ---- group buys ----
        b.route("/api/Groupbuying/getGroupBuyingList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> gb : b.t("groupBuys")) {
                Map<String, Object> m = pick(gb, "id", "goods_id", "goods_name", "title=goods_name", "goods_pic",
                        "img=goods_pic", "price", "old_price", "member", "total", "atime", "btime");
                m.put("joined", members(gb).size());
                out.add(m);
            }
            return page(out, c.page());
        });
        b.route("/api/Groupbuying/confirmGroupBuy", c -> {
            Map<String, Object> gb = b.need("groupBuys", c.str("id"), "拼团");
            Map<String, Object> m = pick(gb, "id", "goods_id", "goods_name", "goods_pic", "goods_attr", "price", "freight");
            if (!c.str("goods_attr").isEmpty() && !c.str("goods_attr").equals("null")) {
                m.put("goods_attr", c.str("goods_attr"));
            }
            return m;
        });
        b.route("/api/Groupbuying/getuserList", c -> {
            Map<String, Object> gb = b.need("groupBuys", c.str("id"), "拼团");
            List<Object> list = new ArrayList<>();
            int status = 0;
            for (Map<String, Object> m : members(gb)) {
                Map<String, Object> u = b.user(s(m.get("userid")));
                list.add(obj("userid", m.get("userid"), "nickname", u == null ? "" : u.get("nickname"),
                        "headimgurl", u == null ? "" : u.get("headimgurl")));
                if (s(m.get("userid")).equals(c.str("userid"))) {
                    List<Map<String, Object>> orders = b.where("orders", "order_mun", m.get("order_mun"));
                    status = !orders.isEmpty() && i(orders.get(0).get("pay_state")) == 2 ? 2 : 1;
                }
            }
            return obj("status", status, "member", gb.get("member"), "data", list);
        });
        b.route("/api/Groupbuying/add", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            Map<String, Object> gb = b.need("groupBuys", c.str("id"), "拼团");
            if (d(gb.get("btime")) < now()) {
                throw fail("拼团已结束");
            }
            if (member(gb, u) != null) {
                throw fail("您已参加该拼团");
            }
            if (members(gb).size() >= i(gb.get("member"))) {
                throw fail("该拼团人数已满");
            }
            members(gb).add(obj("userid", u.get("id"), "order_mun", "", "addtime", now()));
            return new Answer(0, "参团成功", null);
        });
        b.route("/api/Groupbuying/groupBuyingAddOrder", c -> {
            Map<String, Object> u = b.needUser(c.str("user_id"));
            Map<String, Object> gb = b.need("groupBuys", c.str("id"), "拼团");
            Map<String, Object> m = member(gb, u);
            if (m == null) {
                throw fail("请先参团");
            }
            if (!b.where("orders", "order_mun", m.get("order_mun")).isEmpty()) {
                return new Answer(0, "订单已提交", obj("ordermun", m.get("order_mun")));
            }
            Map<String, Object> addr = address(b, u, c.str("addr_id"));
            int n = c.num("order_muns", 1);
            if (n < 1) {
                throw fail("商品数量不能小于1");
            }
            Map<String, Object> g = b.need("goods", s(gb.get("goods_id")), "商品");
            String attr = c.str("goods_attr").isEmpty() || c.str("goods_attr").equals("null") ? s(gb.get("goods_attr"))
                    : c.str("goods_attr");
            double price = d(gb.get("price"));
            Map<String, Object> shop = b.byId("shopCompanies", g.get("shop_id"));
            List<Object> goods = new ArrayList<>();
            goods.add(obj("goods_id", g.get("id"), "goods_name", gb.get("goods_name"), "goods_img", gb.get("goods_pic"),
                    "goods_attr", attr, "order_price", money(price), "order_muns", String.valueOf(n), "shop_id", g.get("shop_id")));
            Map<String, Object> o = obj("user_id", u.get("id"), "shop_id", g.get("shop_id"),
                    "shop_name", shop == null ? "" : shop.get("nickname"), "shop_logo", shop == null ? "" : shop.get("logo"),
                    "addr_id", addr.get("id"), "addr_name", addr.get("aname"), "addr_phone", addr.get("aphone"),
                    "addr", s(addr.get("province")) + s(addr.get("city")) + s(addr.get("county")) + s(addr.get("address")),
                    "total_price", money(price * n), "coupon_captial", 0, "remoney", 0, "freight_fee", money(d(gb.get("freight"))),
                    "pay_state", 1, "status", 1, "addtime", now(), "ordergoods", goods, "groupbuy_id", gb.get("id"));
            List<Map<String, Object>> orders = new ArrayList<>();
            orders.add(o);
            String mun = place(b, orders, new ArrayList<>());
            m.put("order_mun", mun);
            return new Answer(0, "下单成功", obj("ordermun", mun));
        });
    }

    /** The user's selected cart rows, by shop id. */
    private static Map<String, List<Map<String, Object>>> selectedByShop(BackendStandIn b, Map<String, Object> u) {
        Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
        for (Map<String, Object> row : b.where("cart", "user_id", u.get("id"))) {
            Map<String, Object> g = b.byId("goods", row.get("goods_id"));
            if (g != null && i(row.get("isfag")) == 1) {
                out.computeIfAbsent(s(g.get("shop_id")), k -> new ArrayList<>()).add(row);
            }
        }
        return out;
    }

    /** One shop's part of the order confirmation: its goods, freight, total, and the offers that apply. */
    private static Map<String, Object> confirmGroup(BackendStandIn b, Map<String, Object> u, String shopId,
                                                    List<Map<String, Object>> rows) {
        Map<String, Object> shop = b.byId("shopCompanies", shopId);
        List<Object> items = new ArrayList<>();
        double goodsTotal = 0, freight = 0;
        for (Map<String, Object> row : rows) {
            Map<String, Object> g = b.byId("goods", row.get("goods_id"));
            goodsTotal += d(g.get("price_current")) * i(row.get("order_muns"));
            freight = Math.max(freight, d(g.get("freight")));
            items.add(obj("goods_id", g.get("id"), "attr_id", s(row.get("attr_id")), "goods_attr", s(row.get("goods_attr")),
                    "goods_name", g.get("goods_name"), "goods_img", g.get("goods_pic"), "order_price", g.get("price_current"),
                    "order_muns", s(row.get("order_muns"))));
        }
        List<Object> reductions = new ArrayList<>();
        for (Map<String, Object> r : b.where("reductions", "shop_id", shopId)) {
            if (d(r.get("full")) <= goodsTotal) {
                reductions.add(pick(r, "id", "title", "price"));
            }
        }
        List<Object> coupons = new ArrayList<>();
        for (Map<String, Object> claim : b.where("couponClaims", "user_id", u.get("id"))) {
            Map<String, Object> coupon = b.byId("coupons", claim.get("coupon_id"));
            if (coupon != null && s(claim.get("used")).isEmpty() && d(coupon.get("full")) <= goodsTotal) {
                coupons.add(pick(coupon, "id", "title", "price"));
            }
        }
        return obj("shop_id", shopId, "shopname", shop == null ? "" : shop.get("nickname"),
                "logo", shop == null ? "" : shop.get("logo"), "freight_fee", money(freight),
                "totalprice", money(goodsTotal + freight), "totalprice2", money(goodsTotal + freight), "item", items,
                "reduction", reductions, "coupon", coupons, "activityId", "", "activityName", "不参加活动",
                "activityPrice", 0, "discountId", "", "discountName", "不使用优惠券", "discountPrice", 0);
    }

    /** An order of one shop's goods, checked but not yet placed; a coupon used goes into claims. */
    private static Map<String, Object> order(BackendStandIn b, Map<String, Object> u, Map<String, Object> addr,
                                             String shopId, List<Map<String, Object>> rows, String couponId,
                                             String reductionId, List<Map<String, Object>> claims) {
        Map<String, Object> shop = b.byId("shopCompanies", shopId);
        List<Object> goods = new ArrayList<>();
        double total = 0, freight = 0;
        for (Map<String, Object> row : rows) {
            Map<String, Object> g = b.byId("goods", row.get("goods_id"));
            int n = i(row.get("order_muns"));
            total += d(g.get("price_current")) * n;
            freight = Math.max(freight, d(g.get("freight")));
            goods.add(obj("goods_id", g.get("id"), "attr_id", s(row.get("attr_id")), "goods_attr", s(row.get("goods_attr")),
                    "goods_name", g.get("goods_name"), "goods_img", g.get("goods_pic"), "order_price", g.get("price_current"),
                    "order_muns", String.valueOf(n), "shop_id", shopId));
        }
        double remoney = 0, coupon = 0;
        if (given(reductionId)) {
            Map<String, Object> r = b.byId("reductions", reductionId);
            if (r == null || !s(r.get("shop_id")).equals(shopId) || d(r.get("full")) > total) {
                throw fail("所选活动不可用");
            }
            remoney = d(r.get("price"));
        }
        if (given(couponId)) {
            Map<String, Object> claim = null;
            for (Map<String, Object> cl : b.where("couponClaims", "user_id", u.get("id"))) {
                if (s(cl.get("coupon_id")).equals(couponId) && s(cl.get("used")).isEmpty() && !claims.contains(cl)) {
                    claim = cl;
                }
            }
            Map<String, Object> cp = b.byId("coupons", couponId);
            if (claim == null || cp == null || d(cp.get("full")) > total) {
                throw fail("所选优惠券不可用");
            }
            claims.add(claim);
            coupon = d(cp.get("price"));
        }
        return obj("user_id", u.get("id"), "shop_id", shopId, "shop_name", shop == null ? "" : shop.get("nickname"),
                "shop_logo", shop == null ? "" : shop.get("logo"), "addr_id", addr.get("id"), "addr_name", addr.get("aname"),
                "addr_phone", addr.get("aphone"),
                "addr", s(addr.get("province")) + s(addr.get("city")) + s(addr.get("county")) + s(addr.get("address")),
                "total_price", money(total), "coupon_captial", money(coupon), "remoney", money(remoney),
                "freight_fee", money(freight), "coupon_id", given(couponId) ? couponId : "",
                "reduction_id", given(reductionId) ? reductionId : "", "pay_state", 1, "status", 1, "addtime", now(),
                "ordergoods", goods);
    }

    /** Places checked orders under one new order number and marks their coupons used. */
    @SuppressWarnings("unchecked")
    private static String place(BackendStandIn b, List<Map<String, Object>> orders, List<Map<String, Object>> claims) {
        String mun = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                + String.format("%04d", b.random.nextInt(10000));
        for (Map<String, Object> o : orders) {
            o.put("order_mun", mun);
            for (Object g : (List<Object>) o.get("ordergoods")) {
                ((Map<String, Object>) g).put("order_mun", mun);
            }
            b.add("orders", o);
        }
        for (Map<String, Object> claim : claims) {
            claim.put("used", mun);
        }
        return mun;
    }

    private static Map<String, Object> findOrder(BackendStandIn b, String id, String mun, String shopId) {
        if (given(id)) {
            return b.need("orders", id, "订单");
        }
        if (!given(mun)) {
            throw fail("缺少订单编号");
        }
        for (Map<String, Object> o : b.where("orders", "order_mun", mun)) {
            if (!given(shopId) || shopId.equals(s(o.get("shop_id")))) {
                return o;
            }
        }
        throw fail("订单不存在");
    }

    private static double payable(Map<String, Object> o) {
        return d(o.get("total_price")) - d(o.get("coupon_captial")) - d(o.get("remoney")) + d(o.get("freight_fee"));
    }

    private static Map<String, Object> address(BackendStandIn b, Map<String, Object> u, String id) {
        if (!given(id)) {
            throw fail("请选择收货地址");
        }
        Map<String, Object> a = b.byId("addresses", id);
        if (a == null || !s(a.get("userid")).equals(s(u.get("id")))) {
            throw fail("收货地址不存在");
        }
        return a;
    }

    private static Object saveAddress(BackendStandIn b, Call c, Map<String, Object> a) {
        Map<String, Object> u = b.needUser(c.str("userid"));
        if (a != null && !s(a.get("userid")).equals(s(u.get("id")))) {
            throw fail("收货地址不存在");
        }
        String name = c.need("aname", "请输入收货人姓名");
        String phone = c.str("aphone");
        if (!phoneOk(phone)) {
            throw fail("请输入正确手机号");
        }
        String province = c.need("province", "请选择城市");
        String address = c.need("address", "请输入详细地址");
        boolean added = a == null;
        if (added) {
            a = b.add("addresses", obj("userid", u.get("id")));
        }
        a.putAll(obj("aname", name, "aphone", phone, "province", province, "city", c.str("city"),
                "county", c.str("county"), "address", address, "state", 1));
        boolean hasDefault = false;
        for (Map<String, Object> other : b.where("addresses", "userid", u.get("id"))) {
            hasDefault |= other != a && i(other.get("state")) == 2;
        }
        if (c.num("state", 1) == 2 || (added && !hasDefault)) {
            makeDefault(b, a);
        }
        return new Answer(0, "保存成功", null);
    }

    private static void makeDefault(BackendStandIn b, Map<String, Object> a) {
        for (Map<String, Object> other : b.where("addresses", "userid", a.get("userid"))) {
            other.put("state", 1);
        }
        a.put("state", 2);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> members(Map<String, Object> gb) {
        Object list = gb.get("members");
        if (!(list instanceof List)) {
            list = new ArrayList<>();
            gb.put("members", list);
        }
        return (List<Map<String, Object>>) list;
    }

    private static Map<String, Object> member(Map<String, Object> gb, Map<String, Object> u) {
        for (Map<String, Object> m : members(gb)) {
            if (s(m.get("userid")).equals(s(u.get("id")))) {
                return m;
            }
        }
        return null;
    }

    private static boolean given(String v) {
        return v != null && !v.isEmpty() && !v.equals("null") && !v.equals("0");
    }
}
