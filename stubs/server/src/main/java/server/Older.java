// Stand-in replacement for the app's HTTP backend: the calls of the older modules (com.melvario.*):
// book shop tab, plain-password and third-party sign-in, password reset, coupons, order detail,
// shop orders and the customer-service group.
package server;

import com.google.gson.JsonObject;
import server.Server.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static server.Api.arr;
import static server.Api.fail;
import static server.Api.o;
import static server.Api.page;
import static server.Api.pick;
import static server.Api.s;

final class Older {
    private final Api a;

    Older(Api a) { this.a = a; }

    void register() { shop(); account(); message(); order(); pay(); home(); }

    // ---- book shop tab ----
    private JsonObject book(String bookId) { return a.get("books", "bookId", bookId, "图书"); }
    private JsonObject bookCollect(JsonObject u, String bookId) {
        return u == null ? null : a.mine("collects", u).stream().filter(x -> s(x, "cid").equals(bookId) && s(x, "ctype").equals("3")).findFirst().orElse(null);
    }

    private void shop() {
        a.pub("book/categorys", (r, u) -> {
            List<JsonObject> cats = a.rows("books").stream().map(b -> s(b, "bookTypeId")).distinct()
                    .map(id -> a.rows("books").stream().filter(b -> s(b, "bookTypeId").equals(id)).findFirst().get())
                    .map(b -> o("categoryId", Api.n(s(b, "bookTypeId")), "name", s(b, "bookTypeName"))).collect(Collectors.toList());
            return o("categorys", arr(cats));
        });
        a.pub("book/shopList", (r, u) -> {
            String cat = r.s("categoryId");
            List<JsonObject> books = a.rows("books").stream().filter(b -> cat.isEmpty() || s(b, "bookTypeId").equals(cat))
                    .map(b -> o("bookId", Api.n(s(b, "bookId")), "name", s(b, "name"), "imgUrl1", s(b, "url"), "price", s(b, "price"),
                            "realPrice", s(b, "realPrice"), "sales", Api.n(s(b, "buys")))).collect(Collectors.toList());
            return o("page", page(books, r));
        });
        a.pub("book/detail", (r, u) -> {
            JsonObject b = book(r.need("bookId"));
            JsonObject d = a.defAddress(u);
            JsonObject addr = d == null ? null : o("addressId", Api.n(s(d, "addressId")), "name", s(d, "name"), "phone", s(d, "phone"),
                    "address", s(d, "address"), "addtional", s(d, "addtional"));
            return o("singleResult", o("bookId", Api.n(s(b, "bookId")), "name", s(b, "name"), "subName", s(b, "subName"), "price", s(b, "price"),
                    "realPrice", s(b, "realPrice"), "sales", Api.n(s(b, "buys")), "intro", s(b, "intro"), "expressCost", String.valueOf(Api.n(s(b, "distributionFee"))),
                    "imgUrls", arr(List.of(Api.t(s(b, "swiperUrl").isEmpty() ? s(b, "url") : s(b, "swiperUrl")))),
                    "hasCollect", bookCollect(u, s(b, "bookId")) == null ? 0 : 1, "addressEntity", addr));
        });
        a.pub("book/recommend", (r, u) -> {
            String id = r.need("bookId");
            return o("list", arr(a.rows("books").stream().filter(b -> !s(b, "bookId").equals(id))
                    .map(b -> o("id", s(b, "bookId"), "name", s(b, "name"), "subName", s(b, "subName"), "price", s(b, "price"),
                            "realPrice", s(b, "realPrice"), "ctype", "0", "image_url", s(b, "url"))).collect(Collectors.toList())));
        });
        a.on("collect/updateCollect", (r, u) -> {
            String cid = r.need("cid");
            book(cid);
            JsonObject c = bookCollect(u, cid);
            if (r.s("isCollect").equals("1")) {
                if (c == null) a.add("collects", o("collectId", a.id(), "stuId", s(u, "stuId"), "cid", cid, "ctype", "3"));
                return o("msg", "收藏成功");
            }
            if (c != null) a.remove("collects", c);
            return o("msg", "已取消收藏");
        });
    }

    // ---- accounts ----
    private void account() {
        a.pub("passLogin", (r, u) -> {
            String name = r.need("username"), pw = r.need("password");
            JsonObject x = a.rows("users").stream().filter(v -> name.equals(s(v, "userName")) || name.equals(s(v, "phone")))
                    .findFirst().orElseThrow(() -> fail("账号不存在"));
            if (s(x, "password").isEmpty() || !pw.equals(s(x, "password"))) throw fail("账号或密码错误");
            return a.login(x, null);
        });
        a.pub("register", (r, u) -> {
            String p = a.phone(r), pw = r.need("password");
            if (a.byPhone(p) != null) throw fail("该手机号已注册");
            a.checkCode(p, r.s("verificationCode"));
            if (pw.length() < 6) throw fail("密码至少6位");
            a.newUser(p, pw);
            return o("msg", "注册成功");
        });
        a.on("setPassword", (r, u) -> {
            String pw = r.need("password");
            a.checkCode(s(u, "phone"), r.s("verificationCode"));
            if (pw.length() < 6) throw fail("密码至少6位");
            u.addProperty("password", pw);
            return o("msg", "密码修改成功");
        });
        a.pub("resetPassword", (r, u) -> {
            String p = a.phone(r), pw = r.need("password");
            if (!pw.equals(r.s("conPassword"))) throw fail("两次输入的密码不一致");
            JsonObject x = a.byPhone(p);
            if (x == null) throw fail("该手机号未注册");
            a.checkCode(p, r.s("verificationCode"));
            if (pw.length() < 6) throw fail("密码至少6位");
            x.addProperty("password", pw);
            return o("msg", "密码已重置");
        });
        // A third-party sign-in: the account bound to that openid signs in; an unknown one answers
        // isLogon false with what the bind-phone screen sends back to otherLogin.
        a.pub("thirdLogin", (r, u) -> {
            String type = r.s("otherType").isEmpty() ? "wx" : r.s("otherType");
            String openid = !r.s("openid").isEmpty() ? r.s("openid") : type + "-" + r.need("code");
            JsonObject x = a.rows("users").stream().filter(v -> openid.equals(s(v, "openid"))).findFirst().orElse(null);
            JsonObject info = o("realName", x == null ? "" : s(x, "realName"), "stuImage", x == null ? "" : s(x, "stuImage"), "openid", openid);
            if (x == null) return o("msg", "请绑定手机号", "isLogon", false, type.equals("qq") ? "qqUserInfo" : "wxUserInfo", info);
            JsonObject out = a.login(x, type.equals("qq") ? null : info);
            out.addProperty("isLogon", true);
            if (type.equals("qq")) out.add("qqUserInfo", info);
            return out;
        });
        a.on("logout", (r, u) -> {
            a.tokens.remove(r.token);
            return o("msg", "已退出登录");
        });
        a.on("coupon/page", (r, u) -> o("page", page(a.mine("coupons", u).stream()
                .map(x -> pick(x, "couponId", "name", "couponType", "couponValue", "endTime", "status")).collect(Collectors.toList()), r)));
    }

    // ---- customer service ----
    private void message() {
        a.pub("meiqia/groupId", (r, u) -> o("groupId", s(a.db.getAsJsonObject("exam"), "mqGroupId")));
    }

    // ---- order detail ----
    private void order() {
        a.on("order/oldDetail", (r, u) -> {
            JsonObject ord = a.myRow("orders", "orderId", r.need("orderId"), u, "订单");
            double fee = Api.n(s(ord, "distributionFee")), price = Double.parseDouble(s(ord, "price").isEmpty() ? "0" : s(ord, "price")),
                    real = Double.parseDouble(s(ord, "realPrice").isEmpty() ? "0" : s(ord, "realPrice"));
            String type = s(ord, "referType").isEmpty() ? "0" : s(ord, "referType");
            return o("orderVo", o("orderId", s(ord, "orderId"), "referenceId", s(ord, "referenceId"), "referenceName", s(ord, "referenceName"),
                    "referenceType", type.equals("1") ? 2 : 0, "imageUrl", s(ord, "imageUrl"), "num", Math.max(1, Api.n(s(ord, "num"))),
                    "totalPrice", price, "realPrice", real, "distributionFee", fee, "activityValue", Math.max(0, price - real), "couponValue", 0,
                    "createTime", s(ord, "createTime"), "payTime", s(ord, "payTime").isEmpty() ? null : s(ord, "payTime"),
                    "payType", s(ord, "payType").isEmpty() ? null : Api.n(s(ord, "payType")),
                    "status", Api.n(s(ord, "status")),
                    "address", (s(ord, "addressName") + " " + s(ord, "addressPhone") + " " + s(ord, "addressVal")).trim(),
                    "deliveryCompany", s(ord, "deliveryCompany"), "deliveryNum", s(ord, "deliveryNum"), "cpCode", "", "courseList", null));
        });
    }

    // ---- older pay screen: orders stay unpaid where payment cannot complete here ----
    private JsonObject addressOf(JsonObject u, String addressId) {
        return addressId.isEmpty() ? a.defAddress(u) : a.mine("addresses", u).stream().filter(x -> s(x, "addressId").equals(addressId)).findFirst().orElse(null);
    }
    private JsonObject createOrder(Req r, JsonObject u) {
        String type = r.s("referenceType"), ref = r.need("referenceId");
        boolean book = !(type.isEmpty() || type.equals("0") || type.equals("1"));
        JsonObject item = book ? book(ref) : a.get("courses", "courseId", ref, "课程");
        if (!book && Api.strs(u, "courseIds").contains(ref)) throw fail("您已购买该课程");
        return a.newOrder(u, book ? "1" : "0", ref, s(item, "name"), s(item, book ? "url" : "imageUrl"), s(item, "price"), s(item, "realPrice"),
                addressOf(u, r.s("addressId")), r.s("remark"));
    }
    private static Server.Fail payUnavailable() { return fail("支付暂不可用，订单仍为待支付"); }

    private void pay() {
        a.on("order/oldCreate", (r, u) -> o("response", s(createOrder(r, u), "orderId")));
        a.on("order/oldWxCreate", (r, u) -> {
            JsonObject ord = createOrder(r, u);
            if (s(ord, "status").equals("0")) throw payUnavailable();
            return o("msg", "领取成功", "result", null);
        });
        a.on("order/oldShopCreate", (r, u) -> {
            var books = Api.rows2(r.p, "bookRequestList");
            if (books.isEmpty()) throw fail("请选择图书");
            JsonObject b = book(s(books.get(0), "bookId"));
            JsonObject ord = a.newOrder(u, "1", s(b, "bookId"), s(b, "name"), s(b, "url"), s(b, "price"), s(b, "realPrice"), a.defAddress(u), r.s("remark"));
            if (r.s("type").equals("0") && s(ord, "status").equals("0")) throw payUnavailable();
            return o("response", s(ord, "orderId"), "result", null);
        });
        a.on("pay/oldPayInfo", (r, u) -> {
            JsonObject ord = a.myRow("orders", "orderId", r.need("orderId"), u, "订单");
            if (!s(ord, "status").equals("0")) throw fail("订单已支付");
            throw payUnavailable();
        });
        a.on("coupon/usable", (r, u) -> o("list", arr(a.mine("coupons", u).stream().filter(x -> s(x, "status").equals("0"))
                .map(x -> o("couponId", s(x, "couponId"), "name", s(x, "name"), "couponType", s(x, "couponType").equals("0") ? "代金券" : "折扣券",
                        "couponValue", s(x, "couponValue"), "endTime", s(x, "endTime"))).collect(Collectors.toList()))));
        a.on("pay/stagesInfo", (r, u) -> {
            double price = Double.parseDouble(r.need("realPrice"));
            List<JsonObject> plans = new ArrayList<>();
            for (int n : new int[]{3, 6, 12}) plans.add(o("stages", n, "perPrice", String.format("%.2f", price / n), "fee", "0.00"));
            return o("result", arr(plans));
        });
    }

    // ---- older home tab ----
    private void home() {
        a.pub("home/oldHome", (r, u) -> {
            // linkType 0: web page (linkUrl a URL); 1: course detail (linkUrl a course id)
            List<JsonObject> swipers = a.rows("swipers").stream().map(x -> o("swiperId", Api.n(s(x, "id")), "title", "", "imageUrl", s(x, "bannerImg"),
                    "linkUrl", s(x, "linkContent"), "linkType", s(x, "linkContent").matches("^(@/|https?:).*") ? 0 : 1)).collect(Collectors.toList());
            List<JsonObject> enters = a.rows("categories").stream().map(c -> o("enterId", Api.n(s(c, "categoryId")), "name", s(c, "name"), "type", 0,
                    "icon", "", "status", 1, "hotImage", null)).collect(Collectors.toList());
            List<JsonObject> topics = a.rows("services").stream().filter(x -> s(x, "type").equals("0")).map(x -> o("topicId", Api.n(s(x, "serviceId")),
                    "name", s(x, "name"), "icon", s(x, "icon"), "linkType", "0", "linkUrl", s(x, "moduleName"), "hotImage", "")).collect(Collectors.toList());
            JsonObject pack = a.rows("couponPacks").stream().filter(p -> u == null || !Api.strs(p, "receivedBy").contains(s(u, "stuId")))
                    .map(p -> o("packId", Api.n(s(p, "packId")), "url", s(p, "url"))).findFirst().orElse(null);
            return o("swiperList", arr(swipers), "enters", arr(enters), "topics", arr(topics), "advertisementList", arr(List.of()), "pack", pack);
        });
        a.pub("home/oldHot", (r, u) -> {
            String enter = r.need("enterId");
            JsonObject cat = a.get("categories", "categoryId", enter, "分类");
            List<String> ids = new ArrayList<>(List.of(enter));
            Api.rows2(cat, "childrenList").forEach(c -> ids.add(s(c, "categoryId")));
            return o("list", arr(a.rows("courses").stream().filter(c -> ids.contains(s(c, "categoryId")))
                    .map(c -> o("name", s(c, "name"), "teacherName", a.teacherField(c, "realName"), "imageUrl", s(c, "imageUrl"),
                            "price", Double.parseDouble(s(c, "price")), "realPrice", Double.parseDouble(s(c, "realPrice")), "buys", Api.n(s(c, "buys")),
                            "cid", s(c, "courseId"), "activityIcon", "", "ctype", s(c, "packaged").equals("1") ? 1 : 0)).collect(Collectors.toList())));
        });
        a.on("coupon/receivePack", (r, u) -> {
            JsonObject p = a.get("couponPacks", "packId", r.need("packId"), "优惠券礼包");
            if (Api.strs(p, "receivedBy").contains(s(u, "stuId"))) throw new Server.Fail(62017, "您已领取过该礼包");
            Api.addStr(p, "receivedBy", s(u, "stuId"));
            for (JsonObject c : Api.rows2(p, "coupons")) {
                JsonObject mine = c.deepCopy();
                mine.addProperty("couponId", a.id());
                mine.addProperty("stuId", s(u, "stuId"));
                mine.addProperty("status", "0");
                a.add("coupons", mine);
            }
            return o("msg", "领取成功");
        });
    }
}
