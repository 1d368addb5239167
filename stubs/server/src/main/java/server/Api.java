// Stand-in replacement for the app's HTTP backend: the in-memory JSON store, routing, and the
// account, home, shop, order, school-lookup and common handlers.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import server.Server.Fail;
import server.Server.Raw;
import server.Server.Req;

import javax.crypto.Cipher;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

class Api {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final String[] USER_KEYS = {"stuId", "userName", "realName", "stuImage", "phone", "school", "specialty", "examTime",
            "college", "major", "course", "examType", "examTypeName", "apply", "seen"};
    /** Per-user collections whose demo rows (stuId "1") every new account gets a copy of, with their id key. */
    private static final String[][] CLONED = {{"addresses", "addressId"}, {"collects", "collectId"}, {"orders", "orderId"},
            {"notices", "pushHistoryId"}, {"coinLog", null}, {"leaves", "leaveId"}, {"asks", "questionId"},
            {"wordCollects", "collectId"}, {"weekScores", "resultId"}};

    interface H { Object run(Req r, JsonObject u) throws Exception; }

    final JsonObject db;
    private final Map<String, H> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, Raw> files = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random rnd = new Random();
    private final KeyPair rsa;

    Api() {
        try (var in = new InputStreamReader(Api.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            rsa = g.generateKeyPair();
        } catch (Exception e) { throw new IllegalStateException(e); }
        account(); home(); shop(); common();
        new Learn(this).register();
        new Older(this).register();
        new QuestionBank(this).register();
        new User(this).register();
        new Study(this).register();
    }

    void on(String path, H h) { routes.put(path, h); }
    void pub(String path, H h) { routes.put(path, h); open.add(path); }

    synchronized Object handle(Req r) throws Exception {
        if (r.path.startsWith("files/")) return files.get(r.path.substring(6));
        String key = r.path.startsWith("courseCode/active/") ? "courseCode/active/" : r.path;
        H h = routes.get(key);
        if (h == null) return null;
        String stuId = r.token == null ? null : tokens.get(r.token);
        JsonObject u = stuId == null ? null : find("users", "stuId", stuId);
        if (u == null && !open.contains(key)) throw new Fail(401, "请先登录");
        Object out = h.run(r, u);
        return out instanceof JsonObject j ? envelope(0, j.has("msg") ? j.get("msg").getAsString() : "ok", j) : out;
    }

    String smsCode(String phone) { synchronized (this) { return codes.get(phone); } }

    static JsonObject envelope(int code, String msg, JsonObject payload) {
        JsonObject e = o("code", code, "msg", msg);
        payload.entrySet().forEach(x -> { if (!x.getKey().equals("msg")) e.add(x.getKey(), x.getValue()); });
        return e;
    }

    // ---- store and JSON helpers ----
    JsonArray c(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) db.add(name, a = new JsonArray());
        return a;
    }
    List<JsonObject> rows(String name) {
        List<JsonObject> l = new ArrayList<>();
        c(name).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }
    List<JsonObject> where(String name, String k, String v) { return rows(name).stream().filter(x -> s(x, k).equals(v)).collect(Collectors.toList()); }
    List<JsonObject> mine(String name, JsonObject u) { return where(name, "stuId", s(u, "stuId")); }
    JsonObject find(String name, String k, String v) { return rows(name).stream().filter(x -> s(x, k).equals(v)).findFirst().orElse(null); }
    JsonObject get(String name, String k, String v, String what) {
        JsonObject x = find(name, k, v);
        if (x == null) throw fail(what + "不存在");
        return x;
    }
    JsonObject add(String name, JsonObject row) { c(name).add(row); return row; }
    void remove(String name, JsonObject row) { c(name).remove(row); }
    String id() { return String.valueOf(ids.incrementAndGet()); }

    static Fail fail(String msg) { return new Fail(1, msg); }
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static int n(String v) { try { return (int) Double.parseDouble(v.trim()); } catch (Exception e) { return 0; } }
    static JsonElement t(Object v) { return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : G.toJsonTree(v); }
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], t(kv[i + 1]));
        return j;
    }
    /** A copy of src holding exactly keys (missing ones as ""). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) j.add(k, src.has(k) && !src.get(k).isJsonNull() ? src.get(k).deepCopy() : t(""));
        return j;
    }
    static JsonArray arr(Collection<? extends JsonElement> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }
    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> l.add(e.getAsString()));
        return l;
    }
    static void addStr(JsonObject o, String k, String v) {
        if (!o.has(k)) o.add(k, new JsonArray());
        if (!strs(o, k).contains(v)) o.getAsJsonArray(k).add(v);
    }
    /** One page from page 0 as {content, last}; size from the request (default 10). */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int size = Math.max(1, r.i("size", 10)), from = Math.max(0, r.i("page", 0)) * size;
        List<? extends JsonElement> part = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        return o("content", arr(part), "last", from + size >= all.size());
    }
    static List<JsonObject> desc(List<JsonObject> l, String k) { l.sort(Comparator.comparing((JsonObject x) -> s(x, k)).reversed()); return l; }
    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
    static String day(int offset) { return LocalDate.now().plusDays(offset).toString(); }
    static boolean has(String haystack, String needle) { return needle.isEmpty() || haystack.contains(needle); }

    // ---- accounts ----
    String phone(Req r) {
        String p = r.need("phone").trim();
        if (!p.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return p;
    }
    void checkCode(String phone, String code) {
        if (code.isEmpty()) throw fail("请输入验证码");
        if (!code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }
    /** SHA256withRSA over text with the server's key, in Base64: the payment data's signature. */
    private String sign(String text) {
        try {
            Signature g = Signature.getInstance("SHA256withRSA");
            g.initSign(rsa.getPrivate());
            g.update(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(g.sign());
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    private String decrypt(String b64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) { throw fail("密码解密失败"); }
    }
    JsonObject newUser(String phone, String password) {
        JsonObject demo = find("users", "stuId", "1"), u = pick(demo, USER_KEYS);
        String sid = id();
        for (String k : USER_KEYS) u.addProperty(k, "");
        u.addProperty("stuId", sid);
        u.addProperty("userName", "u" + phone);
        u.addProperty("phone", phone);
        u.addProperty("realName", "学员" + phone.substring(7));
        u.addProperty("seen", "0");
        u.addProperty("password", password);
        u.addProperty("coins", 100);
        for (String k : new String[]{"classIds", "courseIds"}) u.add(k, demo.get(k).deepCopy());
        u.add("claimed", new JsonArray());
        add("users", u);
        for (String[] cl : CLONED) for (JsonObject row : mine(cl[0], demo)) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("stuId", sid);
            if (cl[1] != null) copy.addProperty(cl[1], id());
            add(cl[0], copy);
        }
        return u;
    }
    JsonObject login(JsonObject u, JsonObject wx) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "stuId"));
        return o("msg", "登录成功", "token", token, "appId", s(db, "appId"), "stuId", s(u, "stuId"), "examType", s(u, "examType"),
                "area", s(u, "area"), "apply", s(u, "apply"), "qqUserInfo", null, "wxUserInfo", wx);
    }
    JsonObject byPhone(String phone) { return find("users", "phone", phone); }

    private void account() {
        pub("queryEdition", (r, u) -> o("versionInfo", db.get("version")));
        pub("publicKey", (r, u) -> o("rsaPublicKey", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded())));
        H send = (r, u) -> {
            String p = phone(r), code = String.format("%06d", rnd.nextInt(1_000_000));
            codes.put(p, code);
            // The code is only printed to the server's console and kept in the codes map, where
            // smsCode reads it; no text message reaches the phone, unlike a real SMS service.
            System.out.println("[server] SMS code for " + p + ": " + code);
            return o("msg", "验证码已发送");
        };
        pub("sendCode", send);
        pub("bindSendCode", send);
        pub("getRegisterCode", (r, u) -> {
            if (byPhone(phone(r)) != null) throw fail("该手机号已注册");
            return send.run(r, u);
        });
        pub("phoneLogin", (r, u) -> {
            String p = phone(r);
            checkCode(p, r.s("verificationCode"));
            JsonObject x = byPhone(p);
            return login(x == null ? newUser(p, "") : x, null);
        });
        pub("passLoginWithRsa", (r, u) -> {
            String name = r.need("userName"), pw = decrypt(r.need("password"));
            JsonObject x = rows("users").stream().filter(v -> name.equals(s(v, "userName")) || name.equals(s(v, "phone")))
                    .findFirst().orElseThrow(() -> fail("账号不存在"));
            if (s(x, "password").isEmpty() || !pw.equals(s(x, "password"))) throw fail("账号或密码错误");
            return login(x, null);
        });
        pub("registerWithRsa", (r, u) -> {
            String p = phone(r), pw = decrypt(r.need("password"));
            if (byPhone(p) != null) throw fail("该手机号已注册");
            checkCode(p, r.s("verificationCode"));
            if (pw.length() < 6) throw fail("密码至少6位");
            newUser(p, pw);
            return o("msg", "注册成功");
        });
        on("updatePasswordWithRsa", (r, u) -> {
            String pw = decrypt(r.need("password"));
            checkCode(s(u, "phone"), r.s("verificationCode"));
            if (pw.length() < 6) throw fail("密码至少6位");
            u.addProperty("password", pw);
            return o("msg", "密码修改成功");
        });
        pub("otherLogin", (r, u) -> {
            String p = phone(r);
            checkCode(p, r.s("verificationCode"));
            JsonObject x = byPhone(p);
            if (x == null) {
                x = newUser(p, "");
                if (!r.s("realName").isEmpty()) x.addProperty("realName", r.s("realName"));
                x.addProperty("stuImage", r.s("stuImage"));
            }
            x.addProperty("openid", r.need("openid"));
            return login(x, o("realName", s(x, "realName"), "openid", r.s("openid"), "stuImage", s(x, "stuImage")));
        });
        on("student/info", (r, u) -> o("info", pick(u, USER_KEYS)));
        on("student/updateStuInfo", (r, u) -> setFields(r, u, "userName", "realName", "stuImage", "phone", "school", "specialty"));
        on("major/updateStuInfo", (r, u) -> { r.need("realName"); return setFields(r, u, "realName", "school", "specialty"); });
        on("student/saveExamType", (r, u) -> {
            String area = r.need("area"), type = r.need("examType");
            JsonObject a = get("areas", "code", area, "地区");
            JsonObject d = rows2(a, "examTypeVOList").stream().filter(x -> s(x, "dictId").equals(type)).findFirst().orElseThrow(() -> fail("考试类型不存在"));
            u.addProperty("area", area);
            u.addProperty("examType", type);
            u.addProperty("examTypeName", s(d, "name"));
            if (!r.s("apply").isEmpty()) u.addProperty("apply", r.s("apply"));
            return o("msg", "保存成功");
        });
        pub("file/upload", (r, u) -> {
            if (r.file == null) throw fail("缺少文件");
            String name = r.fileName == null || r.fileName.isBlank() ? "upload.bin" : r.fileName.replaceAll("[^\\w.\\-]", "_");
            String key = id() + "/" + name, lower = name.toLowerCase();
            String type = lower.endsWith(".png") ? "image/png" : lower.matches(".*\\.jpe?g") ? "image/jpeg" : lower.endsWith(".pdf") ? "application/pdf"
                    : lower.endsWith(".mp3") ? "audio/mpeg" : lower.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            files.put(key, new Raw(type, r.file, null));
            String url = r.base + "files/" + key;
            return o("url", url, "res", url);
        });
        on("cx/coin/page", (r, u) -> o("coins", s(u, "coins"), "page", page(desc(mine("coinLog", u), "createTime").stream()
                .map(x -> pick(x, "coinEvent", "createTime", "num")).collect(Collectors.toList()), r)));
        pub("help/list", (r, u) -> o("list", arr(rows("helps").stream().map(x -> pick(x, "typeName", "content")).collect(Collectors.toList()))));
        on("feedBack/addFeedBack", (r, u) -> {
            add("feedbacks", o("stuId", s(u, "stuId"), "contact", r.s("contact"), "content", r.need("content"),
                    "images", r.s("upImgUrl") + r.s("files"), "createTime", now()));
            return o("msg", "感谢您的反馈");
        });
        on("courseCode/active/", (r, u) -> {
            String code = r.path.substring("courseCode/active/".length()).trim();
            JsonObject ac = find("activeCodes", "code", code);
            if (ac == null) throw fail("激活码无效");
            if (ac.get("used").getAsBoolean()) throw fail("激活码已被使用");
            ac.addProperty("used", true);
            JsonObject course = get("courses", "courseId", s(ac, "courseId"), "课程");
            addStr(u, "courseIds", s(course, "courseId"));
            return o("msg", "激活成功", "courseName", s(course, "name"), "cid", s(course, "courseId"));
        });
        on("address/list", (r, u) -> o("list", arr(mine("addresses", u).stream().map(this::address).collect(Collectors.toList()))));
        on("address/save", (r, u) -> {
            JsonObject a = r.s("addressId").isEmpty() || r.s("addressId").equals("0") ? null : myRow("addresses", "addressId", r.s("addressId"), u, "地址");
            String name = r.need("name"), phone = r.need("phone"), addr = r.need("address");
            if (a == null) a = add("addresses", o("addressId", id(), "stuId", s(u, "stuId")));
            a.addProperty("name", name);
            a.addProperty("phone", phone);
            a.addProperty("address", addr);
            a.addProperty("addtional", r.s("addtional"));
            boolean def = r.s("defaultAddress").equals("1") || mine("addresses", u).size() == 1;
            if (def) mine("addresses", u).forEach(x -> x.addProperty("defaultAddress", "0"));
            a.addProperty("defaultAddress", def ? "1" : "0");
            return o("msg", "保存成功", "addressId", s(a, "addressId"));
        });
        on("address/info", (r, u) -> o("object", pick(myRow("addresses", "addressId", r.need("addressId"), u, "地址"),
                "name", "phone", "address", "addtional", "defaultAddress")));
        on("address/delete", (r, u) -> {
            remove("addresses", myRow("addresses", "addressId", r.need("addressId"), u, "地址"));
            return o("msg", "删除成功");
        });
        on("address/setDefault", (r, u) -> {
            JsonObject a = myRow("addresses", "addressId", r.need("addressId"), u, "地址");
            mine("addresses", u).forEach(x -> x.addProperty("defaultAddress", "0"));
            a.addProperty("defaultAddress", "1");
            return o("msg", "设置成功");
        });
        on("collect/collectList", (r, u) -> o("courseList", arr(mine("collects", u).stream().map(cl -> {
            JsonObject c = find("courses", "courseId", s(cl, "cid"));
            if (c == null) return null;
            return o("beginTime", s(c, "beginTime"), "categoryName", s(c, "categoryName"), "cid", s(c, "courseId"), "collectId", s(cl, "collectId"),
                    "endTime", s(c, "endTime"), "lessons", lessons(c).size() + "", "name", s(c, "name"), "oldPrice", s(c, "price"),
                    "realPrice", s(c, "realPrice"), "teacherId", s(c, "teacherId"), "teacherImage", teacherField(c, "photo"),
                    "teacherName", teacherField(c, "realName"), "imageUrl", s(c, "imageUrl"));
        }).filter(x -> x != null).collect(Collectors.toList()))));
        H saveCollect = (r, u) -> {
            String cid = r.need("cid");
            get("courses", "courseId", cid, "课程");
            JsonObject cl = mine("collects", u).stream().filter(x -> s(x, "cid").equals(cid)).findFirst()
                    .orElseGet(() -> add("collects", o("collectId", id(), "stuId", s(u, "stuId"), "cid", cid, "ctype", r.s("ctype"))));
            return o("msg", "收藏成功", "collectId", s(cl, "collectId"));
        };
        H deleteCollect = (r, u) -> {
            remove("collects", myRow("collects", "collectId", r.need("collectId"), u, "收藏"));
            return o("msg", "已取消收藏");
        };
        on("collect/saveCollect", saveCollect);
        on("collect/deleteCollect", deleteCollect);
        on("student/exportInfo", (r, u) -> {
            StringBuilder sb = new StringBuilder();
            for (String k : USER_KEYS) sb.append(k).append(": ").append(s(u, k)).append('\n');
            return new Raw("text/plain; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8), "学员信息_" + s(u, "stuId") + ".txt");
        });
        on("cx/class/scanClass", (r, u) -> {
            JsonObject k = get("classes", "classId", r.need("classId"), "班级");
            if (strs(u, "classIds").contains(s(k, "classId"))) return o("msg", "您已在该班级中");
            addStr(u, "classIds", s(k, "classId"));
            addStr(u, "courseIds", s(k, "courseId"));
            return o("msg", "加入班级成功");
        });
        on("notice/page", (r, u) -> o("page", page(desc(mine("notices", u), "createTime").stream()
                .map(x -> pick(x, "pushHistoryId", "linkType", "seen", "createTime", "ticker", "title", "text")).collect(Collectors.toList()), r)));
        on("notice/setSeen", (r, u) -> {
            myRow("notices", "pushHistoryId", r.need("pushHistoryId"), u, "消息").addProperty("seen", "1");
            return o("msg", "ok");
        });
    }

    private JsonObject setFields(Req r, JsonObject u, String... keys) {
        for (String k : keys) if (r.p.has(k) && !r.p.get(k).isJsonNull()) u.addProperty(k, r.s(k));
        return o("msg", "保存成功");
    }
    JsonObject myRow(String coll, String k, String v, JsonObject u, String what) {
        JsonObject x = find(coll, k, v);
        if (x == null || !s(x, "stuId").equals(s(u, "stuId"))) throw fail(what + "不存在");
        return x;
    }
    static List<JsonObject> rows2(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }
    private JsonObject address(JsonObject a) { return pick(a, "addressId", "name", "phone", "address", "addtional", "defaultAddress"); }
    JsonObject defAddress(JsonObject u) {
        return u == null ? null : mine("addresses", u).stream().filter(x -> s(x, "defaultAddress").equals("1")).findFirst()
                .map(x -> pick(x, "addressId", "name", "address", "addtional", "phone")).orElse(null);
    }

    // ---- courses, lives, teachers (shared with Learn) ----
    List<JsonObject> teachers(JsonObject course) {
        return List.of(s(course, "teacherId").split(",")).stream().map(t -> find("teachers", "teacherId", t)).filter(x -> x != null).collect(Collectors.toList());
    }
    String teacherField(JsonObject course, String k) { return teachers(course).stream().map(t -> s(t, k)).collect(Collectors.joining(",")); }
    static List<JsonObject> lessons(JsonObject course) {
        List<JsonObject> l = new ArrayList<>();
        rows2(course, "syllabus").forEach(ch -> l.addAll(rows2(ch, "children")));
        return l;
    }
    boolean owns(JsonObject u, JsonObject course) { return u != null && strs(u, "courseIds").contains(s(course, "courseId")); }
    List<JsonObject> myCourses(JsonObject u) {
        return strs(u, "courseIds").stream().map(id -> find("courses", "courseId", id)).filter(x -> x != null).collect(Collectors.toList());
    }
    JsonObject card(JsonObject c) {
        return o("courseId", s(c, "courseId"), "courseName", s(c, "name"), "teacherName", teacherField(c, "realName"), "imageUrl", s(c, "imageUrl"),
                "realPrice", s(c, "realPrice"), "price", s(c, "price"));
    }
    static boolean free(JsonObject c) { return n(s(c, "realPrice")) == 0; }
    /** A live room as the home/live list items read it; status 0 upcoming, 1 live, 2 ended, 3 ended with its replay (a video) ready. */
    JsonObject room(JsonObject rm, JsonObject u) {
        int off = rm.get("dayOffset").getAsInt();
        boolean signed = u != null && rows("signs").stream().anyMatch(x -> s(x, "roomId").equals(s(rm, "roomId")) && s(x, "stuId").equals(s(u, "stuId")));
        JsonObject j = pick(rm, "buys", "courseId", "label", "roomId", "roomImg", "startTime", "teacherName", "title", "videoId", "cloud");
        j.addProperty("startDate", day(off));
        j.addProperty("status", off < 0 ? (s(rm, "videoId").isEmpty() ? "2" : "3") : off == 0 ? "1" : "0");
        j.addProperty("stuId", signed ? s(u, "stuId") : "");
        return j;
    }

    // ---- home ----
    private void home() {
        pub("home/getAreaList", (r, u) -> o("areaList", c("areas")));
        pub("home/v2/mainData", (r, u) -> homeData(r, u, false));
        on("home/mainPage", (r, u) -> homeData(r, u, true));
        pub("home/floorList", (r, u) -> o("floorList", arr(rows("floors").stream().map(f -> {
            JsonObject j = pick(f, "floorId", "name", "orderNum", "iconUrl");
            j.add("floorCourseList", arr(strs(f, "courseIds").stream().map(id -> card(find("courses", "courseId", id))).collect(Collectors.toList())));
            return j;
        }).collect(Collectors.toList()))));
        pub("info/getInfo", (r, u) -> o("info", pick(get("infos", "infoId", r.need("infoId"), "资讯"), "infoId", "title", "author", "createTime", "content", "imageUrl")));
        pub("room/getRoomList", (r, u) -> {
            List<JsonObject> rooms = rows("rooms").stream().filter(x -> r.s("dictId").isEmpty() || s(x, "dictId").equals(r.s("dictId"))).collect(Collectors.toList());
            return o("roomLit", arr((rooms.isEmpty() ? rows("rooms") : rooms).stream().map(x -> room(x, u)).collect(Collectors.toList())));
        });
        on("room/signRoomCourse", (r, u) -> {
            JsonObject rm = get("rooms", "roomId", r.need("roomId"), "直播");
            if (room(rm, u).get("stuId").getAsString().length() > 0) return o("msg", "您已预约该直播");
            add("signs", o("roomId", s(rm, "roomId"), "stuId", s(u, "stuId"), "createTime", now()));
            rm.addProperty("buys", String.valueOf(n(s(rm, "buys")) + 1));
            return o("msg", "预约成功");
        });
        on("question/subjects", (r, u) -> o("subject", arr(rows("subjects").stream().map(x -> o("subject", s(x, "subject"), "subjectName", s(x, "subjectName"),
                "teacherVOList", arr(where("teachers", "subject", s(x, "subject")).stream()
                        .map(t -> pick(t, "teacherId", "realName", "photo", "status", "subject")).collect(Collectors.toList()))))
                .collect(Collectors.toList()))));
        on("question/save", (r, u) -> {
            String content = r.s("content"), url = r.s("contentUrl");
            if (content.isBlank() && url.isBlank()) throw fail("请输入内容");
            if (r.s("questionId").isEmpty() || r.s("questionId").equals("0")) {
                JsonObject q = add("asks", o("questionId", id(), "stuId", s(u, "stuId"), "subject", r.need("subject"), "title", content,
                        "contentUrl", url, "classId", strs(u, "classIds").stream().findFirst().orElse(""), "teacherId", r.s("teacherId"),
                        "teacherName", r.s("teacherName"), "teacherImg", r.s("teacherImg"), "createTime", now(), "status", "0", "scan", "0",
                        "comment", "", "commentScore", "", "answers", new JsonArray()));
                return o("msg", "提问成功", "questionId", s(q, "questionId"));
            }
            JsonObject q = myRow("asks", "questionId", r.s("questionId"), u, "问题");
            q.getAsJsonArray("answers").add(message(u, content, url, r.s("parentId")));
            return o("msg", "发送成功");
        });
        on("question/info", (r, u) -> {
            JsonObject q = get("asks", "questionId", r.need("questionId"), "问题");
            q.addProperty("scan", String.valueOf(n(s(q, "scan")) + 1));
            return o("answerList", thread(q, find("users", "stuId", s(q, "stuId")), true));
        });
        on("question/page", (r, u) -> o("questionPage", page(desc(mine("asks", u), "createTime").stream()
                .filter(q -> r.s("subject").isEmpty() || s(q, "subject").equals(r.s("subject")))
                .map(q -> askItem(q, u)).collect(Collectors.toList()), r)));
        pub("base/list", (r, u) -> o("list", arr(rows("bases").stream().filter(b -> has(s(b, "name") + s(b, "address"), r.s("search")))
                .map(b -> pick(b, "address", "baseId", "chargePerson", "createTime", "detail", "name", "tel")).collect(Collectors.toList()))));
        on("clock/clockInfo", (r, u) -> {
            JsonObject clock = db.getAsJsonObject("clock");
            String dayStr = r.need("clockDay"), cid = s(clock, "clockId");
            List<JsonObject> themes = new ArrayList<>();
            int i = 0;
            for (JsonObject t : rows2(clock, "themes")) {
                JsonObject j = pick(t, "themeId", "content", "fileUrl", "type", "duration");
                j.addProperty("clockDay", dayStr);
                j.addProperty("clockId", cid);
                j.addProperty("orderNum", String.valueOf(++i));
                themes.add(j);
            }
            // The student's own thread of the day: their clock-in replies first, then the replies under them.
            List<JsonObject> day = rows("replys").stream().filter(x -> s(x, "clockDay").equals(dayStr)).collect(Collectors.toList());
            Set<String> thread = new HashSet<>();
            for (JsonObject x : day) if (s(x, "parentReplyId").equals("0") && s(x, "submitId").equals(s(u, "stuId"))) thread.add(s(x, "replyId"));
            for (JsonObject x : day) if (thread.contains(s(x, "parentReplyId"))) thread.add(s(x, "replyId"));
            return o("themes", arr(themes), "replys", arr(day.stream().filter(x -> thread.contains(s(x, "replyId")))
                    .map(x -> pick(x, "clockDay", "clockId", "coordx", "coordy", "createTime", "duration", "likes", "parentId", "parentReplyId",
                            "parentReplyName", "replyId", "submitContent", "submitContentUrl", "submitId", "submitImg", "submitName", "type"))
                    .collect(Collectors.toList())));
        });
        on("clock/saveReply", (r, u) -> {
            String content = r.s("submitContent"), url = r.s("submitContentUrl"), dayStr = r.need("clockDay");
            if (content.isBlank() && url.isBlank()) throw fail("请输入打卡内容");
            String parent = r.s("parentReplyId").isEmpty() ? "0" : r.s("parentReplyId");
            JsonObject p = find("replys", "replyId", parent);
            boolean first = parent.equals("0") && rows("replys").stream().noneMatch(x -> s(x, "clockDay").equals(dayStr) && s(x, "submitId").equals(s(u, "stuId")));
            add("replys", o("replyId", id(), "clockId", r.s("clockId"), "clockDay", dayStr, "submitContent", content, "submitContentUrl", url,
                    "submitId", s(u, "stuId"), "submitName", s(u, "realName"), "submitImg", s(u, "stuImage"), "parentId", parent,
                    "parentReplyId", parent, "parentReplyName", s(p, "submitName"), "type", url.isEmpty() ? "0" : "1", "likes", "0",
                    "coordx", "", "coordy", "", "duration", "", "createTime", now()));
            if (first) coins(u, 5, "每日打卡");
            return o("msg", first ? "打卡成功，金币+5" : "发送成功");
        });
    }

    void coins(JsonObject u, int num, String event) {
        u.addProperty("coins", n(s(u, "coins")) + num);
        add("coinLog", o("stuId", s(u, "stuId"), "coinEvent", event, "createTime", now(), "num", (num >= 0 ? "+" : "") + num));
    }

    /** A message of a Q&A or message-board thread; type 0 text, 1 image. */
    JsonObject message(JsonObject u, String content, String url, String parentId) {
        return o("answerId", id(), "type", url.isEmpty() ? "0" : "1", "content", content, "contentUrl", url, "createBy", s(u, "stuId"),
                "createName", s(u, "realName"), "createImg", s(u, "stuImage"), "createTime", now(), "duration", "",
                "parentId", parentId.isEmpty() ? "0" : parentId);
    }
    /** The question itself, then its messages; with nest, replies sit under their parent's children. */
    JsonArray thread(JsonObject q, JsonObject author, boolean nest) {
        String[] keys = {"answerId", "content", "contentUrl", "createBy", "createImg", "createName", "createTime", "duration", "parentId", "questionId", "type"};
        List<JsonObject> all = new ArrayList<>();
        all.add(o("answerId", "0", "type", s(q, "contentUrl").isEmpty() ? "0" : "1", "content", s(q, "title"), "contentUrl", s(q, "contentUrl"),
                "createBy", s(q, "stuId") + s(q, "createBy"), "createName", author == null ? s(q, "createName") : s(author, "realName"),
                "createImg", author == null ? s(q, "createImg") : s(author, "stuImage"), "createTime", s(q, "createTime"), "duration", "", "parentId", "0"));
        all.addAll(rows2(q, "answers"));
        JsonArray out = new JsonArray();
        Map<String, JsonObject> byId = new HashMap<>();
        for (JsonObject m : all) {
            JsonObject j = pick(m, keys);
            j.addProperty("questionId", s(q, "questionId"));
            if (nest) { j.addProperty("coordx", ""); j.addProperty("coordy", ""); j.add("children", new JsonArray()); }
            byId.put(s(m, "answerId"), j);
            JsonObject parent = nest ? byId.get(s(m, "parentId")) : null;
            if (parent != null && !s(m, "parentId").equals("0")) parent.getAsJsonArray("children").add(j); else out.add(j);
        }
        return out;
    }
    private JsonObject askItem(JsonObject q, JsonObject u) {
        JsonObject j = pick(q, "classId", "comment", "commentScore", "createTime", "questionId", "status", "scan", "teacherId", "teacherImg", "teacherName", "title");
        j.addProperty("createBy", s(u, "stuId"));
        j.addProperty("createImg", s(u, "stuImage"));
        j.addProperty("createName", s(u, "realName"));
        return j;
    }

    private JsonObject homeData(Req r, JsonObject u, boolean month) {
        JsonObject ex = db.getAsJsonObject("exam");
        LocalDate today = LocalDate.now(), exam = LocalDate.parse(today.getYear() + "-" + s(ex, "monthDay"));
        if (exam.isBefore(today)) exam = exam.plusYears(1);
        String area = r.s("area").isEmpty() && u != null ? s(u, "area") : r.s("area");
        List<JsonObject> swipers = where("swipers", "area", area);
        List<JsonObject> classes = u == null ? List.of() : strs(u, "classIds").stream().map(id -> find("classes", "classId", id)).filter(x -> x != null).collect(Collectors.toList());
        JsonObject clockList = new JsonObject();
        JsonObject stage = null;
        if (month && u != null) {
            String ym = r.s("yearAndMonth").isEmpty() ? today.toString().substring(0, 7) : r.need("yearAndMonth");
            LocalDate first = LocalDate.parse(ym + "-01");
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                String ds = d.toString();
                List<JsonObject> reps = where("replys", "clockDay", ds);
                boolean mineDone = reps.stream().anyMatch(x -> s(x, "submitId").equals(s(u, "stuId")));
                clockList.add(ds, o("clockDay", ds, "clockId", s(db.getAsJsonObject("clock"), "clockId"),
                        "clockNums", String.valueOf(reps.size()), "clockOrder", String.valueOf(d.getDayOfMonth()), "dayId", ds.replace("-", ""),
                        "status", mineDone ? "1" : "0"));
            }
            // the task's stage period lies around today (days from today in the seed); the days clocked in are counted over it
            JsonObject clock = db.getAsJsonObject("clock");
            String begin = day(clock.get("beginOffset").getAsInt()), end = day(clock.get("endOffset").getAsInt());
            long clocked = rows("replys").stream().filter(x -> s(x, "submitId").equals(s(u, "stuId")) && s(x, "clockDay").compareTo(begin) >= 0
                    && s(x, "clockDay").compareTo(end) <= 0).map(x -> s(x, "clockDay")).distinct().count();
            stage = o("beginTime", begin, "endTime", end, "stuClockNum", String.valueOf(clocked), "stagePlan", s(clock, "stagePlan"));
        }
        List<JsonObject> meetings = new ArrayList<>();
        for (JsonObject k : classes) for (JsonObject sc : where("schedules", "classId", s(k, "classId"))) {
            String date = today.withDayOfMonth(Math.min(sc.get("day").getAsInt(), today.lengthOfMonth())).toString();
            meetings.add(o("teacherName", s(sc, "teacherName"), "beginTime", date + " " + s(sc, "studyBeginTime"), "classId", s(k, "classId"), "courseId", s(k, "courseId"),
                    "teacherUrl", "@/static/teacher-1.png", "createBy", "", "syllabusId", "", "orderNum", s(sc, "scheduleId"), "parentId", "0", "createByName", "",
                    "createTime", "", "duration", "120", "endTime", date + " " + s(sc, "studyEndTime"), "groupId", "", "meetingId", s(sc, "scheduleId"),
                    "meetingImg", "@/static/meeting.png", "name", s(sc, "name"), "roomStr", s(sc, "address"), "status", "0", "url", ""));
        }
        return o("questImg", "@/static/quest.png",
                "infoList", arr(rows("infos").stream().map(x -> pick(x, "infoId", "title", "author", "createTime", "imageUrl")).collect(Collectors.toList())),
                "classMeeting", arr(meetings), "clockList", clockList,
                "questionList", arr(u == null ? List.of() : mine("asks", u).stream().map(q -> {
                    JsonObject j = askItem(q, u);
                    j.remove("scan");
                    j.addProperty("meetingImg", "");
                    return j;
                }).collect(Collectors.toList())),
                "stagePlan", stage,
                "examCurrentTimeMillis", o("exam", s(ex, "exam"), "examDays", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(today, exam)),
                        "examQuery", s(ex, "examQuery"), "mqGroupId", s(ex, "mqGroupId"), "majorSelect", s(ex, "majorSelect")),
                "hotCourseList", arr(rows("courses").stream().filter(c -> !free(c)).map(this::card).collect(Collectors.toList())),
                "freeCourseList", arr(rows("courses").stream().filter(Api::free).map(this::card).collect(Collectors.toList())),
                "areaList", c("areas"),
                "swiperList", arr((swipers.isEmpty() ? rows("swipers") : swipers).stream().map(x -> pick(x, "area", "bannerImg", "bsort", "clientType",
                        "createdTime", "creatorId", "id", "linkContent", "linkType", "status", "type", "updatedTime")).collect(Collectors.toList())),
                "roomList", arr(rows("rooms").stream().map(x -> room(x, u)).collect(Collectors.toList())));
    }

    // ---- shop and orders ----
    private void shop() {
        pub("cx/course/page", (r, u) -> {
            String search = r.s("search").trim(), cat = r.s("categoryName").trim();
            List<JsonObject> courses = rows("courses").stream().filter(c -> has(s(c, "name") + s(c, "subName"), search))
                    .filter(c -> cat.isEmpty() || cat.equals("全部") || cat.equals(s(c, "categoryName")) || cat.equals(parentCategory(s(c, "categoryId"))))
                    .collect(Collectors.toList());
            List<JsonObject> books = rows("books").stream().filter(b -> has(s(b, "name") + s(b, "subName"), search)).collect(Collectors.toList());
            // combineOrder as the shop's sort popup sends it: "" default, "0"/"1" price low-high/high-low, "2"/"3" sales high-low/low-high.
            Comparator<JsonObject> sort = switch (r.s("combineOrder")) {
                case "0" -> Comparator.comparingDouble((JsonObject c) -> Double.parseDouble("0" + s(c, "realPrice").replaceAll("[^0-9.]", "")));
                case "1" -> Comparator.comparingDouble((JsonObject c) -> -Double.parseDouble("0" + s(c, "realPrice").replaceAll("[^0-9.]", "")));
                case "2" -> Comparator.comparingInt((JsonObject c) -> -n(s(c, "buys")));
                case "3" -> Comparator.comparingInt((JsonObject c) -> n(s(c, "buys")));
                default -> null;
            };
            if (sort != null) { courses.sort(sort); books.sort(sort); }
            JsonArray cats = c("categories").deepCopy();
            cats.forEach(e -> { e.getAsJsonObject().addProperty("selected", false); e.getAsJsonObject().getAsJsonArray("childrenList").forEach(x -> x.getAsJsonObject().addProperty("selected", false)); });
            return o("categoyList", cats,
                    "page", page(courses.stream().map(c -> {
                        JsonObject j = card(c);
                        j.addProperty("bookId", "");
                        j.addProperty("name", s(c, "name"));
                        j.addProperty("url", s(c, "imageUrl"));
                        j.addProperty("buys", s(c, "buys"));
                        return j;
                    }).collect(Collectors.toList()), r),
                    "bookPage", page(books.stream().map(b -> o("courseId", "", "courseName", s(b, "name"), "teacherName", s(b, "author"), "imageUrl", s(b, "url"),
                            "realPrice", s(b, "realPrice"), "price", s(b, "price"), "bookId", s(b, "bookId"), "name", s(b, "name"), "url", s(b, "url"),
                            "buys", s(b, "buys"))).collect(Collectors.toList()), r));
        });
        pub("cx/course/info", (r, u) -> {
            JsonObject c = get("courses", "courseId", r.need("courseId"), "课程");
            String collectId = u == null ? "" : mine("collects", u).stream().filter(x -> s(x, "cid").equals(s(c, "courseId"))).map(x -> s(x, "collectId")).findFirst().orElse("");
            JsonObject info = pick(c, "area", "beginTime", "buys", "categoryId", "categoryName", "courseId", "endTime", "expireDays", "hasLecture",
                    "imageUrl", "intro", "name", "notes", "packaged", "price", "realPrice", "ship", "subName", "teacherId", "type");
            info.addProperty("collectId", collectId);
            info.addProperty("hasDelete", "0");
            info.addProperty("hasPrice", free(c) ? "0" : "1");
            info.addProperty("lessons", String.valueOf(lessons(c).size()));
            info.addProperty("masterName", teacherField(c, "realName"));
            info.addProperty("onSale", "1");
            info.addProperty("scans", s(c, "buys"));
            info.addProperty("shareIntro", s(c, "subName"));
            info.addProperty("status", owns(u, c) ? "1" : "0");
            info.addProperty("teacherImage", teacherField(c, "photo"));
            info.addProperty("teacherName", teacherField(c, "realName"));
            JsonArray syl = new JsonArray();
            int i = 0;
            for (JsonObject ch : rows2(c, "syllabus")) {
                JsonArray kids = new JsonArray();
                int k = 0;
                for (JsonObject l : rows2(ch, "children"))
                    kids.add(o("courseSyllabusId", s(l, "syllabusId"), "name", s(l, "name"), "parentId", s(ch, "syllabusId"), "url", s(l, "url"),
                            "type", catalogueType(s(l, "type")), "free", s(l, "free"), "orderNum", String.valueOf(++k), "duration", s(l, "duration"), "children", new JsonArray()));
                syl.add(o("courseSyllabusId", s(ch, "syllabusId"), "name", s(ch, "name"), "parentId", "0", "url", "", "type", "1", "free", "0",
                        "orderNum", String.valueOf(++i), "duration", "", "children", kids));
            }
            return o("info", info, "defAddress", defAddress(u),
                    "specsList", arr(rows2(c, "specs").stream().map(sp -> {
                        JsonObject j = pick(sp, "specsId", "specsName", "price", "ship");
                        j.addProperty("courseId", s(c, "courseId"));
                        j.add("specsDetailList", arr(strs(sp, "courseIds").stream().map(id -> find("courses", "courseId", id)).map(x -> o("detailId", s(sp, "specsId") + "-" + s(x, "courseId"),
                                "courseName", s(x, "name"), "courseId", s(x, "courseId"), "imageUrl", s(x, "imageUrl"), "specsId", s(sp, "specsId"))).collect(Collectors.toList())));
                        return j;
                    }).collect(Collectors.toList())),
                    "syllabusList", syl, "lectureList", c.get("lectures"), "stuId", owns(u, c) ? s(u, "stuId") : "");
        });
        pub("cx/book/info", (r, u) -> {
            JsonObject b = get("books", "bookId", r.need("bookId"), "图书");
            JsonObject info = pick(b, "area", "author", "bookId", "bookTypeId", "bookTypeName", "buys", "categoryId", "categoryName", "distributionFee",
                    "intro", "label", "name", "price", "publisher", "realPrice", "sourcePrice", "stock", "subName", "swiperUrl", "url");
            for (String[] kv : new String[][]{{"bookNum", "1"}, {"categoryIdList", s(b, "categoryId")}, {"createBy", "1"}, {"createTime", "2026-09-01 10:00:00"},
                    {"hasLecture", "0"}, {"num", "1"}, {"onSale", "1"}, {"relate", ""}, {"sort", s(b, "bookId")}, {"toped", "0"}}) info.addProperty(kv[0], kv[1]);
            return o("info", info, "defAddress", defAddress(u));
        });
        on("pay/freePay", (r, u) -> {
            JsonObject c = get("courses", "courseId", r.need("referenceId"), "课程");
            if (!free(c)) throw fail("该课程需购买后学习");
            if (owns(u, c)) throw fail("您已领取过该课程");
            newOrder(u, "0", s(c, "courseId"), s(c, "name"), s(c, "imageUrl"), s(c, "price"), "0", null, "");
            return o("msg", "领取成功");
        });
        on("order/create", (r, u) -> {
            String type = r.s("referType").isEmpty() ? "0" : r.s("referType"), ref = r.need("referenceId");
            JsonObject item = type.equals("1") ? get("books", "bookId", ref, "图书") : get("courses", "courseId", ref, "课程");
            if (type.equals("0") && owns(u, item)) throw fail("您已购买该课程");
            String price = type.equals("1") ? String.valueOf(java.math.BigDecimal.valueOf(Double.parseDouble("0" + s(item, "realPrice").replaceAll("[^0-9.]", "")))
                    .add(java.math.BigDecimal.valueOf(Double.parseDouble("0" + s(item, "distributionFee").replaceAll("[^0-9.]", "")))).stripTrailingZeros().toPlainString())
                    : s(item, "realPrice"), name = s(item, "name");
            JsonObject spec = rows2(item, "specs").stream().filter(x -> s(x, "specsId").equals(r.s("specsId"))).findFirst().orElse(null);
            if (spec != null) { price = s(spec, "price"); name += "（" + s(spec, "specsName") + "）"; }
            JsonObject addr = r.s("addressId").isEmpty() ? null : myRow("addresses", "addressId", r.s("addressId"), u, "地址");
            boolean ship = type.equals("1") || s(spec == null ? item : spec, "ship").equals("1");
            if (ship && addr == null) throw fail("请选择收货地址");
            JsonObject ord = newOrder(u, type, ref, name, s(item, type.equals("1") ? "url" : "imageUrl"), s(item, "price"), price, addr, r.s("remarks"));
            ord.addProperty("payType", r.s("payType").isEmpty() ? "0" : r.s("payType"));
            if (spec != null) ord.addProperty("specsId", s(spec, "specsId"));
            boolean paid = s(ord, "status").equals("1");
            return o("msg", paid ? "领取成功" : "订单已创建，待支付", "orderId", s(ord, "orderId"), "orderNo", s(ord, "orderNo"), "realPrice", price, "status", s(ord, "status"));
        });
        on("order/page", (r, u) -> o("page", page(desc(mine("orders", u), "createTime").stream()
                .filter(x -> r.s("status").isEmpty() || r.s("status").equals("-1") || s(x, "status").equals(r.s("status")))
                .map(this::orderItem).collect(Collectors.toList()), r)));
        on("order/info", (r, u) -> o("orderInfo", orderItem(myRow("orders", "orderId", r.need("orderId"), u, "订单"))));
        on("pay/payInfo", (r, u) -> {
            JsonObject ord = myRow("orders", "orderId", r.need("orderId"), u, "订单");
            if (!s(ord, "status").equals("0")) throw fail("订单已支付");
            // Alipay's order string, signed (RSA2) over its sorted parameters; WeChat's prepay fields, signed over appId, timeStamp, nonceStr and prepayId.
            JsonObject pay = db.getAsJsonObject("pay");
            Map<String, String> ali = new TreeMap<>(Map.of("app_id", s(pay, "aliAppId"), "method", "alipay.trade.app.pay", "charset", "utf-8", "sign_type", "RSA2",
                    "timestamp", now(), "version", "1.0", "biz_content", G.toJson(o("out_trade_no", s(ord, "orderNo"), "total_amount", s(ord, "realPrice"),
                            "subject", s(ord, "referenceName"), "product_code", "QUICK_MSECURITY_PAY"))));
            ali.put("sign", sign(ali.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"))));
            // The prepay id is made from the order number here, whereas WeChat Pay issues it from
            // its own order API. Both signatures use the RSA key this server generates at start,
            // not a merchant key registered with Alipay or WeChat Pay, so those services would not
            // accept these payment parameters.
            String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = UUID.randomUUID().toString().replace("-", ""), prepay = "wx" + s(ord, "orderNo");
            return o("orderInfo", ali.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).collect(Collectors.joining("&")),
                    "appId", s(pay, "wxAppId"), "partnerId", s(pay, "wxMchId"), "prepayId", prepay, "packageValue", "Sign=WXPay", "nonceStr", nonce,
                    "timeStamp", ts, "sign", sign(String.join("\n", s(pay, "wxAppId"), ts, nonce, prepay, "")));
        });
        on("pay/confirm", (r, u) -> {
            JsonObject ord = myRow("orders", "orderId", r.need("orderId"), u, "订单");
            if (!s(ord, "status").equals("2")) throw fail("订单当前状态不能确认收货");
            ord.addProperty("status", "3");
            return o("msg", "确认收货成功");
        });
    }

    /** A lesson's type as the shop's catalogue shows it: "5" live, "6" face to face, else "3" video (a chapter is "1"). */
    private static String catalogueType(String type) { return type.equals("5") || type.equals("6") ? type : "3"; }
    private String parentCategory(String categoryId) {
        return rows("categories").stream().filter(p -> rows2(p, "childrenList").stream().anyMatch(ch -> s(ch, "categoryId").equals(categoryId)))
                .map(p -> s(p, "name")).findFirst().orElse("");
    }
    /** An order; a free one is paid at once (and a free course is enrolled), any other stays unpaid. */
    JsonObject newOrder(JsonObject u, String type, String ref, String name, String img, String price, String realPrice, JsonObject addr, String remarks) {
        boolean paid = n(realPrice) == 0;
        JsonObject ord = add("orders", o("orderId", id(), "stuId", s(u, "stuId"), "orderNo", "ZSB" + System.currentTimeMillis(), "referType", type,
                "referenceId", ref, "referenceName", name, "imageUrl", img, "price", price, "realPrice", realPrice, "num", "1", "status", paid ? "1" : "0",
                "payType", "0", "createTime", now(), "payTime", paid ? now() : "", "addressName", s(addr, "name"), "addressPhone", s(addr, "phone"),
                "addressVal", addr == null ? "" : s(addr, "address") + " " + s(addr, "addtional"), "deliveryNum", "", "deliveryCompany", "", "remarks", remarks));
        if (paid && type.equals("0")) addStr(u, "courseIds", ref);
        return ord;
    }
    synchronized boolean markPaid(String orderId) {
        JsonObject ord = find("orders", "orderId", orderId);
        if (ord == null || !s(ord, "status").equals("0")) return false;
        ord.addProperty("status", "1");
        ord.addProperty("payTime", now());
        JsonObject u = find("users", "stuId", s(ord, "stuId"));
        if (u != null && s(ord, "referType").equals("0")) addStr(u, "courseIds", s(ord, "referenceId"));
        return true;
    }
    synchronized boolean ship(String orderId, String company, String number) {
        JsonObject ord = find("orders", "orderId", orderId);
        if (ord == null || !s(ord, "status").equals("1")) return false;
        ord.addProperty("status", "2");
        ord.addProperty("deliveryCompany", company);
        ord.addProperty("deliveryNum", number);
        return true;
    }
    private JsonObject orderItem(JsonObject x) {
        JsonObject j = pick(x, "orderId", "orderNo", "referType", "referenceId", "referenceName", "imageUrl", "price", "realPrice", "num", "status",
                "payType", "createTime", "payTime", "addressName", "addressPhone", "addressVal", "deliveryNum", "deliveryCompany", "remarks");
        j.addProperty("statusName", switch (s(x, "status")) { case "0" -> "待支付"; case "1" -> s(x, "referType").equals("0") ? "已支付" : "待发货"; case "2" -> "已发货"; default -> "已完成"; });
        return j;
    }

    // ---- school look-up and common ----
    private void common() {
        pub("major/info", (r, u) -> o("infoList", arr(rows("majors").stream().filter(m -> r.s("typeId").isEmpty() || s(m, "typeId").equals(r.s("typeId")))
                        .map(m -> pick(m, "area", "commonCourse", "detail", "majorId", "name", "specialCourse"))
                        .peek(j -> j.addProperty("area", s(find("areas", "code", s(j, "area")), "name"))).collect(Collectors.toList())),
                "type", arr(rows("majorTypes").stream().map(this::majorType).collect(Collectors.toList()))));
        pub("major/schooList", (r, u) -> o("schoolList", arr(where("schools", "majorId", r.need("majorId")).stream()
                .map(x -> pick(x, "address", "degree", "major", "majorId", "name", "plan", "rate", "schoolId", "schoolType", "system", "tuition")).collect(Collectors.toList()))));
        pub("major/scoreList", (r, u) -> o("scoreList", arr(where("scores", "majorId", r.need("majorId")).stream()
                .map(x -> pick(x, "acceptRate", "eightyNum", "lineScore", "majorId", "plan", "scoreId", "topScore", "year")).collect(Collectors.toList()))));
        pub("major/list", (r, u) -> o("list", arr(rows("majorTypes").stream()
                .filter(t -> has(s(t, "name"), r.s("name").trim()) || where("majors", "typeId", s(t, "typeId")).stream().anyMatch(m -> has(s(m, "name"), r.s("name").trim())))
                .map(this::majorType).collect(Collectors.toList()))));
        on("bjvod/getRoomSign", (r, u) -> {
            JsonObject rm = get("rooms", "roomId", r.need("roomId"), "直播");
            // The sign is only the hex hashCode of the room id joined to the student id. It is not
            // a signature that a live-class service could verify.
            return o("roomId", s(rm, "roomId"), "sign", Integer.toHexString((s(rm, "roomId") + s(u, "stuId")).hashCode()), "userNumber", s(u, "stuId"),
                    "userName", s(u, "realName"), "userAvatar", s(u, "stuImage"), "userRole", "0");
        });
        on("bjvod/getPlaybackToken", (r, u) -> {
            JsonObject rm = get("rooms", "roomId", r.need("roomId"), "直播");
            // The playback token is made the same way, from the room id and the student id's hash.
            // No playback service issues it, and the session id is always empty.
            return o("roomId", s(rm, "roomId"), "token", "pb-" + s(rm, "roomId") + "-" + Integer.toHexString(s(u, "stuId").hashCode()), "sessionId", "");
        });
        // The video cloud (the player's setting app.vod.url): a file id that a lesson or a replay holds, under the seed's
        // app id, plays as a video that this server serves.
        pub("vod", (r, u) -> {
            String id = r.need("fileId");
            if (!r.s("appId").equals(s(db, "appId")) || find("rooms", "videoId", id) == null
                    && rows("courses").stream().flatMap(c -> lessons(c).stream()).noneMatch(l -> s(l, "url").equals(id))) throw fail("视频不存在");
            return o("url", "@/static/vod-" + id + ".mp4");
        });
        pub("share/shareInfo", (r, u) -> {
            String sid = r.need("syllabusId");
            for (JsonObject c : rows("courses")) for (JsonObject l : lessons(c))
                if (s(l, "syllabusId").equals(sid))
                    return o("icon", s(c, "imageUrl"), "shareUrl", "@/static/share-" + sid + ".html", "title", s(l, "name"), "abstract", s(c, "name"));
            throw fail("课程章节不存在");
        });
    }
    private JsonObject majorType(JsonObject t) { return pick(t, "area", "code", "name", "orderNum", "parentId", "typeId"); }
}
