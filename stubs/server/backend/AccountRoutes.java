// Part of the stand-in for the app's backend platform (not rebuilt), for tests and the start command:
// accounts (SMS code, register, log in, reset password, third-party sign-in), profile, wallet,
// messages and image uploads.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendStandIn.Answer;
import static backend.BackendStandIn.d;
import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.obj;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.phoneOk;
import static backend.BackendStandIn.pick;
import static backend.BackendStandIn.s;

final class AccountRoutes {
    private static final long CODE_LIFE = 10 * 60;

    private AccountRoutes() {
    }

    static void register(final BackendStandIn b) {
        b.route("/api/User/getcode", c -> {
            String phone = c.need("phone", "请输入手机号");
            if (!phoneOk(phone)) {
                throw fail("请输入正确的手机号");
            }
            int type = c.num("type", 0);
            if (type != 1 && type != 2) {
                throw fail("验证码类型不正确");
            }
            Map<String, Object> user = b.find("users", "phone", phone);
            if (type == 1 && user != null) {
                throw fail("该手机号已注册");
            }
            if (type == 2 && user == null) {
                throw fail("该手机号未注册");
            }
            String code = String.format("%06d", b.random.nextInt(1000000));
            b.add("sms", obj("phone", phone, "code", code, "type", type, "addtime", now(), "used", 0));
            return new Answer(0, "验证码已发送", null);
        });

        b.route("/api/User/valiSms", c -> {
            String phone = c.need("phone", "请输入手机号");
            checkCode(b, phone, c.need("smsstr", "请输入验证码"), 1).put("verified", 1);
            return new Answer(0, "验证成功", null);
        });

        b.route("/api/User/register", c -> {
            String phone = c.need("phone", "请输入手机号");
            Map<String, Object> verified = null;
            for (Map<String, Object> sms : b.where("sms", "phone", phone)) {
                if (s(sms.get("verified")).equals("1")) {
                    verified = sms;
                }
            }
            if (verified == null) {
                throw fail("请先验证手机号");
            }
            if (b.find("users", "phone", phone) != null) {
                throw fail("该手机号已注册");
            }
            String nickname = c.need("nickname", "请输入昵称");
            String password = checkPassword(c);
            verified.put("verified", 0);
            Map<String, Object> user = b.add("users", obj("phone", phone, "password", password,
                    "nickname", nickname, "headimgurl", BackendStandIn.DEFAULT_HEAD, "user_type", "1",
                    "company_id", "0", "sex", 0, "birthday", "", "remark", "", "credit_value", 60,
                    "balance", 0, "img1", "", "img2", ""));
            return new Answer(0, "注册成功", signedIn(user));
        });

        b.route("/api/User/regSetPass", c -> {
            String phone = c.need("phone", "请输入手机号");
            Map<String, Object> user = b.find("users", "phone", phone);
            if (user == null) {
                throw fail("该手机号未注册");
            }
            String code = c.need("smsstr", "请输入验证码");
            String password = checkPassword(c);
            checkCode(b, phone, code, 2);
            user.put("password", password);
            return new Answer(0, "密码修改成功", null);
        });

        b.route("/api/user/login", c -> {
            String phone = c.need("phone", "请输入手机号");
            String password = c.need("password", "请输入密码");
            Map<String, Object> user = b.find("users", "phone", phone);
            if (user == null) {
                throw fail("该手机号未注册");
            }
            if (!s(user.get("password")).equals(password)) {
                throw fail("密码错误");
            }
            return new Answer(0, "登录成功", signedIn(user));
        });

        b.route("/api/User/dLogin", c -> {
            int type = c.num("d_type", 0);
            if (type < 1 || type > 3) {
                throw fail("不支持的登录方式");
            }
            String openid = c.need("d_openid", "授权失败，请重试");
            String key = type + ":" + openid;
            Map<String, Object> user = b.find("users", "openid", key);
            if (user == null) {
                String[] names = {"微信用户", "QQ用户", "微博用户"};
                user = b.add("users", obj("phone", "", "password", "", "openid", key,
                        "headimgurl", BackendStandIn.DEFAULT_HEAD, "user_type", "1", "company_id", "0", "sex", 0,
                        "birthday", "", "remark", "", "credit_value", 60, "balance", 0, "img1", "", "img2", ""));
                user.put("nickname", names[type - 1] + user.get("id"));
            }
            return new Answer(0, "登录成功", signedIn(user));
        });

        b.route("/api/User/getUserInfo", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            List<Object> list = new ArrayList<>();
            list.add(pick(u, "id", "userid=id", "nickname", "headimgurl", "sex", "birthday", "remark",
                    "user_type", "phone", "img1", "img2", "credit_value"));
            return list;
        });

        b.route("/api/User/setUserInfo", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            String nickname = c.need("nickname", "请输入昵称");
            String sex = c.str("sex");
            if (!sex.equals("0") && !sex.equals("1")) {
                throw fail("请选择性别");
            }
            long birthday = birthday(c.need("birthday", "请选择出生年月"));
            String head = c.str("headimgurl");
            if (!head.isEmpty() && !b.holdsImage(head)) {
                throw fail("头像图片不存在");
            }
            u.put("nickname", nickname);
            u.put("sex", Integer.parseInt(sex));
            u.put("birthday", String.valueOf(birthday));
            if (!head.isEmpty()) {
                u.put("headimgurl", head);
            }
            if (!c.str("remark").isEmpty()) {
                u.put("remark", c.str("remark"));
            }
            u.put("img1", images(c.str("img1")));
            u.put("img2", images(c.str("img2")));
            return new Answer(0, "保存成功", null);
        });

        b.route("/api/Shequ/getuserInfoById", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            Map<String, Object> out = pick(u, "id", "nickname", "headimgurl", "credit_value");
            out.put("total", b.where("posts", "user_id", u.get("id")).size());
            return out;
        });

        b.route("/api/Shequ/getMyhomeImg", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : b.where("renovations", "userid", u.get("id"))) {
                out.add(pick(r, "id", "url"));
            }
            return out;
        });

        b.route("/api/Shequ/addMyHomeImg", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            String url = c.need("url", "请上传图片");
            if (!b.holdsImage(url)) {
                throw fail("图片不存在");
            }
            b.add("renovations", obj("userid", u.get("id"), "url", url, "addtime", now()));
            return new Answer(0, "添加成功", null);
        });

        b.route("/api/Area/uplaodimg", c -> {
            if (c.file != null) {
                String name = c.fileName == null ? "" : c.fileName.toLowerCase();
                String mime = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
                if (c.file.length == 0) {
                    throw fail("图片数据为空");
                }
                String src = b.storeImage(c.file, mime);
                List<Object> list = new ArrayList<>();
                list.add(obj("src", src, "url", src, "name", c.fileName));
                return new Answer(0, "上传成功", list);
            }
            return new Answer(0, "上传成功", obj("src", b.storeDataUri(c.need("url", "请选择图片"))));
        });

        b.route("/api/Redcart/getTotalRedCart", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            return obj("balance", String.format("%.2f", d(u.get("balance"))));
        });

        b.route("/api/Redcart/getmoney", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            String card = c.need("bankcardid", "请输入卡号");
            if (!card.matches("\\d{12,19}")) {
                throw fail("请输入正确的银行卡号");
            }
            double money = d(c.need("money", "请输入提现金额"));
            if (money <= 0) {
                throw fail("请输入正确的提现金额");
            }
            double balance = d(u.get("balance"));
            if (money > balance) {
                throw fail("提现金额不能大于余额");
            }
            u.put("balance", BackendStandIn.money(balance - money));
            b.add("withdrawals", obj("userid", u.get("id"), "bankcardid", card, "money", BackendStandIn.money(money),
                    "addtime", now(), "status", "审核中"));
            return new Answer(0, "提现申请已提交", null);
        });

        b.route("/api/user/enter", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            String phone = c.need("phone", "请输入您的联系方式");
            if (!phoneOk(phone)) {
                throw fail("请输入正确的手机号");
            }
            String addr = c.need("addr", "请选择地址");
            b.add("joins", obj("userid", u.get("id"), "phone", phone, "addr", addr, "addr_code", c.str("addr_code"),
                    "addtime", now()));
            return new Answer(0, "入驻申请已提交", null);
        });

        b.route("/api/Information/getInformationList", c -> {
            List<Map<String, Object>> news = new ArrayList<>(b.t("news"));
            news.sort((x, y) -> Double.compare(d(y.get("addtime")), d(x.get("addtime"))));
            return page(news, c.page());
        });

        b.route("/api/Information/getuserinfoList", c -> {
            Map<String, Object> u = b.needUser(c.str("id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> inv : b.where("invitations", "user_id", u.get("id"))) {
                if (s(inv.get("status")).equals("1")) {
                    out.add(pick(inv, "id", "company_id", "company_name", "logo"));
                }
            }
            return out;
        });

        b.route("/api/Information/addtogroup", c -> {
            Map<String, Object> u = b.needUser(c.str("userid"));
            String id = c.need("company_id", "缺少邀请编号");
            Map<String, Object> inv = null;
            for (Map<String, Object> r : b.where("invitations", "user_id", u.get("id"))) {
                if (s(r.get("id")).equals(id) || (inv == null && s(r.get("company_id")).equals(id))) {
                    inv = r;
                }
            }
            if (inv == null) {
                throw fail("邀请不存在");
            }
            String status = c.str("status");
            if (!status.equals("2") && !status.equals("0")) {
                throw fail("参数错误");
            }
            if (!s(inv.get("status")).equals("1")) {
                throw fail("该邀请已处理");
            }
            inv.put("status", status);
            return new Answer(0, status.equals("2") ? "已加入团队" : "已拒绝邀请", null);
        });
    }

    /** The newest unused code sent to a phone for this purpose must match and be fresh. */
    private static Map<String, Object> checkCode(BackendStandIn b, String phone, String code, int type) {
        Map<String, Object> last = null;
        for (Map<String, Object> sms : b.where("sms", "phone", phone)) {
            if (BackendStandIn.i(sms.get("type")) == type) {
                last = sms;
            }
        }
        if (last == null || !s(last.get("code")).equals(code)) {
            throw fail("验证码错误");
        }
        if (s(last.get("used")).equals("1") || now() - (long) d(last.get("addtime")) > CODE_LIFE) {
            throw fail("验证码已失效，请重新获取");
        }
        last.put("used", 1);
        return last;
    }

    private static String checkPassword(BackendStandIn.Call c) {
        String password = c.need("password", "请输入密码");
        if (password.length() < 6) {
            throw fail("密码不能少于6位");
        }
        if (!password.equals(c.str("password_confirm"))) {
            throw fail("两次输入的密码不一致");
        }
        return password;
    }

    private static Map<String, Object> signedIn(Map<String, Object> user) {
        return pick(user, "userid=id", "nickname", "headimgurl", "user_type", "company_id", "phone");
    }

    /** A birthday as the form sends it ("yyyy-MM-dd" and the like, or seconds), in seconds. */
    private static long birthday(String text) {
        long seconds;
        if (text.matches("\\d{6,}")) {
            seconds = Long.parseLong(text);
        } else {
            seconds = -1;
            for (String f : new String[]{"yyyy-MM-dd", "yyyy/MM/dd", "yyyy年MM月dd日", "yyyy.MM.dd"}) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(f);
                    format.setLenient(false);
                    seconds = format.parse(text).getTime() / 1000;
                    break;
                } catch (ParseException e) {
                    // try the next form
                }
            }
            if (seconds < 0) {
                throw fail("出生日期格式不正确");
            }
        }
        if (seconds > now()) {
            throw fail("出生日期不能晚于今天");
        }
        return seconds;
    }

    /** "a,null,b" as the profile form sends its photo slots: the real paths only. */
    private static String images(String joined) {
        StringBuilder out = new StringBuilder();
        for (String p : joined.split(",")) {
            if (!p.trim().isEmpty() && !p.trim().equals("null")) {
                out.append(out.length() > 0 ? "," : "").append(p.trim());
            }
        }
        return out.toString();
    }
}
