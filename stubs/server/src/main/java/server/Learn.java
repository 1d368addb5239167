// Stand-in replacement for the app's HTTP backend: my courses, class services, tests, question bank
// (exercises, answers scored into reports) and play history; daily words, news and open classes are in Study.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import server.Server.Req;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static server.Api.arr;
import static server.Api.desc;
import static server.Api.fail;
import static server.Api.has;
import static server.Api.n;
import static server.Api.now;
import static server.Api.o;
import static server.Api.page;
import static server.Api.pick;
import static server.Api.rows2;
import static server.Api.s;
import static server.Api.strs;

final class Learn {
    private final Api a;

    Learn(Api a) { this.a = a; }

    void register() { courses(); classes(); tests(); bank(); }

    // ---- my courses, play history, message boards ----
    private JsonObject chapterOf(String syllabusId) {
        for (JsonObject c : a.rows("courses")) for (JsonObject ch : rows2(c, "syllabus"))
            if (s(ch, "syllabusId").equals(syllabusId) || rows2(ch, "children").stream().anyMatch(l -> s(l, "syllabusId").equals(syllabusId))) {
                JsonObject j = ch.deepCopy();
                j.add("course", c);
                return j;
            }
        throw fail("课程章节不存在");
    }
    private JsonObject watched(JsonObject u, String syllabusId) {
        return a.mine("history", u).stream().filter(h -> s(h, "courseSyllabusId").equals(syllabusId)).findFirst().orElse(null);
    }
    private static boolean ended(JsonObject rm) { return List.of("2", "3").contains(s(rm, "status")); }
    /** A live lesson of the course home's live tab (type "1"/"2" there are folders): url is what it plays (the room while live, then its
     *  replay video), roomString the cloud room. */
    private JsonObject live(JsonObject rm) {
        JsonObject t = a.rows("teachers").stream().filter(x -> s(x, "realName").equals(s(rm, "teacherName"))).findFirst().orElse(new JsonObject());
        return o("parentId", "0", "orderNum", s(rm, "roomId"), "syllabusId", s(rm, "roomId"), "roomId", s(rm, "roomId"), "classId", "", "name", s(rm, "title"),
                "teacherUrl", s(t, "photo"), "url", ended(rm) ? s(rm, "videoId") : s(rm, "roomId"), "type", "0", "courseId", s(rm, "courseId"), "teacherName", s(rm, "teacherName"),
                "beginTime", s(rm, "startDate") + " " + s(rm, "startTime"), "endTime", "", "status", s(rm, "status"), "roomString", s(rm, "roomId"),
                "groupId", "group-" + s(rm, "roomId"), "stuId", s(rm, "stuId"), "videoId", s(rm, "videoId"), "lived", ended(rm),
                "cloud", s(rm, "cloud"), "list", new JsonArray());
    }
    /** The live tab as the app reads it: a room's seed dir "A" puts its live into a level-1 folder A (type "1"), "A/B" into a level-2
     *  folder B (type "2") within A; each folder stands where its first live would. */
    private JsonArray liveTab(List<JsonObject> lives) {
        JsonArray out = new JsonArray();
        Map<String, JsonArray> dirs = new HashMap<>();
        for (JsonObject x : lives) {
            JsonArray into = out;
            String path = "";
            for (String name : s(a.get("rooms", "roomId", s(x, "roomId"), "直播"), "dir").split("/")) {
                if (name.isEmpty()) break;
                JsonArray parent = into;
                String type = path.isEmpty() ? "1" : "2";
                path += "/" + name;
                into = dirs.computeIfAbsent(path, k -> {
                    JsonArray list = new JsonArray();
                    parent.add(o("type", type, "name", name, "list", list));
                    return list;
                });
            }
            into.add(x);
        }
        return out;
    }
    private List<JsonObject> rooms(JsonObject u, String courseId) {
        return a.rows("rooms").stream().filter(x -> courseId == null ? strs(u, "courseIds").contains(s(x, "courseId")) : s(x, "courseId").equals(courseId))
                .map(x -> a.room(x, u)).collect(Collectors.toList());
    }

    private void courses() {
        a.on("cx/course/selfCourseList2", (r, u) -> {
            List<JsonObject> pub = new ArrayList<>(), special = new ArrayList<>();
            for (JsonObject c : a.myCourses(u)) {
                long done = Api.lessons(c).stream().filter(l -> watched(u, s(l, "syllabusId")) != null).count();
                JsonObject j = o("courseId", s(c, "courseId"), "name", s(c, "name"), "teacherName", a.teacherField(c, "realName"), "imageUrl", s(c, "imageUrl"),
                        "studyPercent", done * 100 / Math.max(1, Api.lessons(c).size()) + "%",
                        "expired", s(c, "endTime").compareTo(LocalDate.now().toString()) < 0 ? "1" : "0", "endTime", s(c, "endTime"));
                (s(c, "type").equals("0") ? pub : special).add(j);
            }
            return o("publicList", arr(pub), "specialList", arr(special),
                    "liveList", arr(rooms(u, null).stream().peek(x -> x.addProperty("seen", "0")).collect(Collectors.toList())),
                    "serviceList", arr(a.rows("services").stream().map(x -> pick(x, "icon", "moduleName", "name", "open", "orderNum", "serviceId", "type")).collect(Collectors.toList())));
        });
        a.on("cx/course/selfCourseInfo", (r, u) -> {
            List<JsonObject> mine = a.myCourses(u);
            if (mine.isEmpty()) throw fail("您还没有课程");
            JsonObject c = r.s("courseId").isEmpty() ? mine.get(0) : a.get("courses", "courseId", r.s("courseId"), "课程");
            JsonArray syl = new JsonArray();
            for (JsonObject ch : rows2(c, "syllabus")) {
                JsonArray kids = new JsonArray();
                int last = 0, i = 0;
                for (JsonObject l : rows2(ch, "children")) {
                    JsonObject h = watched(u, s(l, "syllabusId"));
                    i++;
                    if (h != null) last = i;
                    kids.add(o("syllabusId", s(l, "syllabusId"), "name", s(l, "name"), "url", s(l, "url"), "type", s(l, "type"), "courseId", s(c, "courseId"),
                            "parentId", s(ch, "syllabusId"), "scanNum", String.valueOf(i), "nums", "", "scanTime", h == null ? null : s(h, "scanTime"), "list", new JsonArray()));
                }
                syl.add(o("syllabusId", s(ch, "syllabusId"), "name", s(ch, "name"), "url", "", "type", "", "courseId", s(c, "courseId"), "parentId", "0",
                        "scanNum", String.valueOf(last), "nums", String.valueOf(kids.size()), "scanTime", null, "list", kids));
            }
            List<JsonObject> lives = rooms(u, s(c, "courseId")).stream().map(this::live).collect(Collectors.toList());
            return o("courseId", s(c, "courseId"), "courseImg", s(c, "imageUrl"), "courseName", s(c, "name"), "effectTime", s(c, "beginTime") + "至" + s(c, "endTime"),
                    "teacherList", arr(a.teachers(c).stream().map(t -> pick(t, "realName", "photo", "intro")).collect(Collectors.toList())),
                    "syllabusList", syl,
                    "liveingList", arr(lives.stream().filter(x -> s(x, "status").equals("1")).collect(Collectors.toList())),
                    "lived", arr(lives.stream().filter(Learn::ended).collect(Collectors.toList())),
                    "courseList", arr(mine.stream().map(x -> o("courseId", s(x, "courseId"), "courseName", s(x, "name"))).collect(Collectors.toList())),
                    "lectureList", c.get("lectures"), "liveList", arr(lives),
                    "newLiveList", liveTab(lives.stream().filter(x -> !s(x, "status").equals("2")).collect(Collectors.toList())));
        });
        a.on("cx/course/selfCoursePlay", (r, u) -> {
            JsonObject ch = chapterOf(r.need("syllabusId")), c = ch.getAsJsonObject("course");
            List<JsonObject> kids = rows2(ch, "children");
            JsonArray list = new JsonArray();
            int i = 0;
            for (JsonObject l : kids) {
                JsonObject h = watched(u, s(l, "syllabusId"));
                list.add(o("beginTime", "", "classId", "", "courseId", s(c, "courseId"), "duration", s(l, "duration"), "endTime", "", "free", s(l, "free"),
                        "name", s(l, "name"), "nums", String.valueOf(kids.size()), "orderNum", String.valueOf(++i), "parentId", s(ch, "syllabusId"),
                        "parentName", s(ch, "name"), "scanTime", h == null ? null : s(h, "scanTime"), "status", h == null ? "0" : "1",
                        "syllabusId", s(l, "syllabusId"), "type", s(l, "type"), "url", s(l, "url")));
            }
            return o("syllabusPlayList", list, "lectureList", c.get("lectures"));
        });
        a.on("history/saveOrUpdate", (r, u) -> {
            JsonElement b = r.body;
            if (b == null || !(b.isJsonArray() || b.isJsonObject())) throw fail("缺少播放记录");
            for (JsonElement e : b.isJsonArray() ? b.getAsJsonArray() : arr(List.of(b))) {
                JsonObject x = e.getAsJsonObject(), h = watched(u, s(x, "courseSyllabusId"));
                if (s(x, "courseSyllabusId").isEmpty()) throw fail("缺少参数: courseSyllabusId");
                if (h == null) h = a.add("history", o("stuId", s(u, "stuId")));
                for (String k : new String[]{"courseId", "courseName", "scanTime", "type", "courseSyllabusId", "syllabusName", "url", "orderNum", "parentId"})
                    h.addProperty(k, s(x, k));
                h.addProperty("updateTime", now());
            }
            return o("msg", "ok");
        });
        a.on("history/queryScanTime", (r, u) -> {
            JsonObject h = watched(u, r.need("courseSyllabusId"));
            return o("scanTime", h == null ? "0" : String.valueOf(n(s(h, "scanTime"))));
        });
        a.on("history/lately", (r, u) -> o("list", arr(desc(a.mine("history", u), "updateTime").stream().map(h -> {
            JsonObject c = a.find("courses", "courseId", s(h, "courseId"));
            return o("courseId", s(h, "courseId"), "courseName", s(h, "courseName"), "syllabusId", s(h, "courseSyllabusId"), "syllabusName", s(h, "syllabusName"),
                    "scanTime", s(h, "scanTime"), "imageUrl", s(c, "imageUrl"), "updateTime", s(h, "updateTime"));
        }).collect(Collectors.toList()))));
        a.pub("cx/course/teacherInfo", (r, u) -> pick(a.get("teachers", "teacherId", r.need("teacherId"), "老师"), "realName", "intro", "photo"));
        a.on("room/imSign", (r, u) -> o("userId", s(u, "stuId"), "userSig", "sig-" + Integer.toHexString((s(u, "stuId") + r.need("syllabusId")).hashCode()),
                "groupId", "group-" + r.s("syllabusId"), "imSdkAppId", s(a.db, "imSdkAppId")));
        a.on("room/question/saveQuestion", (r, u) -> {
            String content = r.s("content"), url = r.s("contentUrl");
            if (content.isBlank() && url.isBlank()) throw fail("请输入内容");
            if (r.s("questionId").isEmpty()) {
                JsonObject rm = a.get("rooms", "roomId", r.need("roomId"), "直播");
                a.add("boards", o("questionId", a.id(), "roomId", s(rm, "roomId"), "title", content.isBlank() ? "[图片]" : content, "contentUrl", url,
                        "createBy", s(u, "stuId"), "createName", s(u, "realName"), "createImg", s(u, "stuImage"), "createTime", now(), "status", "0",
                        "answers", new JsonArray()));
                return o("msg", "留言成功");
            }
            a.get("boards", "questionId", r.s("questionId"), "留言").getAsJsonArray("answers").add(a.message(u, content, url, ""));
            return o("msg", "发送成功");
        });
        a.on("room/question/info", (r, u) -> o("answerList", a.thread(a.get("boards", "questionId", r.need("questionId"), "留言"), null, false)));
        a.on("room/question/questionPage", (r, u) -> o("page", page(desc(a.where("boards", "roomId", r.need("roomId")), "createTime").stream()
                .map(x -> pick(x, "createName", "createTime", "questionId", "status", "title")).collect(Collectors.toList()), r)));
    }

    // ---- class services ----
    private List<String> classIds(Req r, JsonObject u) {
        List<String> mine = strs(u, "classIds");
        if (r.s("classId").isEmpty()) return mine;
        if (!mine.contains(r.s("classId"))) throw fail("您不在该班级中");
        return List.of(r.s("classId"));
    }

    private void classes() {
        a.on("cx/class/page", (r, u) -> o("page", page(strs(u, "classIds").stream().map(id -> a.find("classes", "classId", id)).filter(x -> x != null)
                .map(k -> { JsonObject j = pick(k, "classId", "name", "categoryName", "effectTime", "courseId", "teacherName"); j.addProperty("checked", false); return j; })
                .collect(Collectors.toList()), r)));
        a.on("cx/class/live/list", (r, u) -> o("list", arr(classIds(r, u).stream().map(id -> a.find("classes", "classId", id))
                .flatMap(k -> rooms(u, s(k, "courseId")).stream()).map(x -> {
                    JsonObject j = pick(x, "roomId", "teacherName", "roomImg", "startDate", "startTime", "status", "courseId", "videoId", "cloud");
                    j.addProperty("name", s(x, "title"));
                    return j;
                }).collect(Collectors.toList()))));
        a.on("cx/class/schedule/list", (r, u) -> {
            LocalDate first = LocalDate.parse(r.need("yearAndMonth") + "-01");
            JsonObject map = new JsonObject();
            for (String cid : classIds(r, u)) for (JsonObject sc : a.where("schedules", "classId", cid)) {
                String date = first.withDayOfMonth(Math.min(sc.get("day").getAsInt(), first.lengthOfMonth())).toString();
                if (!map.has(date)) map.add(date, new JsonArray());
                JsonObject j = pick(sc, "scheduleId", "classId", "name", "teacherName", "studyBeginTime", "studyEndTime", "address");
                j.addProperty("studyDate", date);
                map.getAsJsonArray(date).add(j);
            }
            return o("list", map);
        });
        a.on("cx/class/leave/save", (r, u) -> {
            String cid = classIds(r, u).get(0), begin = r.need("beginTime"), end = r.need("endTime"), reason = r.need("content");
            if (end.compareTo(begin) <= 0) throw fail("结束时间需晚于开始时间");
            a.add("leaves", o("leaveId", a.id(), "stuId", s(u, "stuId"), "classId", cid, "startTime", begin, "endTime", end, "reason", reason, "status", "0",
                    "createTime", now(), "verifyUserName", "", "verifyRemark", "", "verifyTime", ""));
            return o("msg", "请假申请已提交");
        });
        a.on("cx/class/leave/cancel", (r, u) -> {
            JsonObject l = a.myRow("leaves", "leaveId", r.need("leaveId"), u, "请假记录");
            if (!s(l, "status").equals("0")) throw fail("当前状态不可撤销");
            l.addProperty("status", "3");
            return o("msg", "已撤销");
        });
        a.on("cx/class/leave/page", (r, u) -> o("page", page(desc(a.mine("leaves", u), "createTime").stream()
                .filter(l -> r.s("classId").isEmpty() || s(l, "classId").equals(r.s("classId")))
                .map(l -> pick(l, "leaveId", "classId", "startTime", "endTime", "reason", "status", "createTime")).collect(Collectors.toList()), r)));
        a.on("cx/class/leave/info", (r, u) -> {
            JsonObject j = pick(a.myRow("leaves", "leaveId", r.need("leaveId"), u, "请假记录"), "startTime", "endTime", "reason", "status", "createTime",
                    "verifyUserName", "verifyRemark", "verifyTime");
            j.addProperty("stuName", s(u, "realName"));
            j.addProperty("stuImg", s(u, "stuImage"));
            return o("info", j);
        });
        a.on("cx/class/qa/save", (r, u) -> {
            String q = r.need("question");
            a.add("classQas", o("qaId", a.id(), "stuId", s(u, "stuId"), "classId", classIds(r, u).get(0), "type", r.s("type").equals("1") ? "1" : "0",
                    "question", q, "questionUrl", r.s("questionUrl"), "answer", "", "answerUrl", "", "stuName", s(u, "realName"), "stuImg", s(u, "stuImage"),
                    "userName", "", "userImg", "", "status", "0", "createTime", now(), "answerTime", ""));
            return o("msg", "提问成功");
        });
        a.on("cx/class/qa/page", (r, u) -> {
            List<String> ids = classIds(r, u);
            boolean priv = r.s("type").equals("1");
            return o("page", page(desc(a.rows("classQas"), "createTime").stream().filter(q -> ids.contains(s(q, "classId")) && s(q, "type").equals(priv ? "1" : "0")
                    && (!priv || s(q, "stuId").equals(s(u, "stuId")))).map(q -> pick(q, "qaId", "classId", "type", "question", "questionUrl", "answer", "answerUrl",
                    "stuName", "stuImg", "userName", "userImg", "status", "createTime", "answerTime")).collect(Collectors.toList()), r));
        });
        a.on("cx/class/handout/page", (r, u) -> {
            List<String> ids = classIds(r, u);
            return o("page", page(a.rows("handouts").stream().filter(h -> ids.contains(s(h, "classId")))
                    .map(h -> pick(h, "handoutId", "classId", "name", "url", "size", "createTime")).collect(Collectors.toList()), r));
        });
        a.on("cx/class/book/page", (r, u) -> {
            List<String> ids = r.s("bookId").isEmpty() ? classIds(r, u) : strs(u, "classIds");
            return o("page", page(a.rows("bookClaims").stream().filter(b -> ids.contains(s(b, "classId")) && has(s(b, "bookId"), r.s("bookId")))
                    .map(b -> claim(b, u)).collect(Collectors.toList()), r));
        });
        a.on("cx/class/book/info", (r, u) -> {
            JsonObject j = claim(a.get("bookClaims", "bookId", r.need("bookId"), "图书"), u);
            JsonObject addr = a.defAddress(u);
            j.addProperty("addressName", s(addr, "name"));
            j.addProperty("addressPhone", s(addr, "phone"));
            j.addProperty("addressVal", addr == null ? "" : s(addr, "address") + " " + s(addr, "addtional"));
            return o("info", j);
        });
        a.on("cx/class/book/claim", (r, u) -> {
            JsonObject b = a.get("bookClaims", "bookId", r.need("bookId"), "图书");
            if (!strs(u, "classIds").contains(s(b, "classId"))) throw fail("您不在该班级中");
            if (strs(u, "claimed").contains(s(b, "bookId"))) throw fail("您已领取该图书");
            Api.addStr(u, "claimed", s(b, "bookId"));
            return o("msg", "领取成功");
        });
    }
    private JsonObject claim(JsonObject b, JsonObject u) {
        JsonObject j = pick(b, "bookId", "classId", "name", "url", "author", "publisher", "intro", "num");
        j.addProperty("status", strs(u, "claimed").contains(s(b, "bookId")) ? "1" : "0");
        return j;
    }

    // ---- questions, scoring, reports ----
    private JsonObject question(int id) {
        return a.rows("questions").stream().filter(q -> q.get("questionId").getAsInt() == id).findFirst().orElseThrow(() -> fail("题目不存在"));
    }
    /** The top-level question holding question or sub-question id. */
    private JsonObject owner(int id) {
        return a.rows("questions").stream().filter(q -> leaves(q).stream().anyMatch(l -> l.get("questionId").getAsInt() == id) || q.get("questionId").getAsInt() == id)
                .findFirst().orElseThrow(() -> fail("题目不存在"));
    }
    private static List<Integer> qids(JsonObject sec) {
        List<Integer> l = new ArrayList<>();
        sec.getAsJsonArray("questionIds").forEach(e -> l.add(e.getAsInt()));
        return l;
    }
    /** detail[] of a commit as questionId -> answer (letters as "A,C", text, or image URL). */
    private static JsonObject answers(Req r) {
        JsonObject out = new JsonObject();
        JsonElement d = r.p.get("detail");
        if (d != null && d.isJsonPrimitive() && d.getAsString().trim().startsWith("[")) d = JsonParser.parseString(d.getAsString());
        if (d == null || !d.isJsonArray()) return out;
        for (JsonElement e : d.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject x = e.getAsJsonObject();
            String ans = "";
            for (String k : new String[]{"stuAnswer", "answer", "stuAnswerLocal", "inputTextAnswer", "answerUrl", "inputImageUrl"}) {
                JsonElement v = x.get(k);
                if (v == null || v.isJsonNull()) continue;
                ans = v.isJsonArray() ? String.join(",", Api.G.fromJson(v, String[].class)) : v.getAsString();
                if (!ans.isBlank()) break;
            }
            out.addProperty(s(x, "questionId"), ans);
        }
        return out;
    }
    private static String letters(String v) {
        char[] c = v.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(c);
        return new String(c);
    }
    /** null = unanswered. */
    private static Boolean right(JsonObject q, String ans) {
        if (ans == null || ans.isBlank() || ans.startsWith("http")) return null;
        if (List.of("0", "1", "4").contains(s(q, "dictId"))) return letters(ans).equals(letters(s(q, "answer")));
        return ans.replaceAll("\\s", "").equalsIgnoreCase(s(q, "answer").replaceAll("\\s", ""));
    }
    private boolean collected(JsonObject u, int qid) {
        return a.mine("qCollects", u).stream().anyMatch(x -> n(s(x, "questionId")) == qid);
    }
    /** A question as QuestionItem, with the student's answer when known. */
    private JsonObject item(JsonObject q, int sectionId, JsonObject ans, JsonObject u) {
        int id = q.get("questionId").getAsInt();
        JsonObject j = pick(q, "dictId", "dictName", "content", "answer", "answerAnalyze", "examPoint", "resource", "videoId", "comment", "score");
        j.addProperty("questionId", id);
        j.addProperty("sectionId", sectionId);
        j.add("options", q.has("options") ? q.get("options").deepCopy() : new JsonArray());
        String st = s(ans, String.valueOf(id));
        j.addProperty("stuAnswer", st.startsWith("http") ? "" : st);
        j.addProperty("answerUrl", st.startsWith("http") ? st : "");
        j.addProperty("hasCollect", collected(u, id) ? 1 : 0);
        j.add("commentList", new JsonArray());
        j.addProperty("correctPercent", String.valueOf(correctPercent(q)));
        j.add("clQuestions", arr(rows2(q, "clQuestions").stream().map(c -> item(c, sectionId, ans, u)).collect(Collectors.toList())));
        return j;
    }
    /** The share (percent) of right answers among those handed in to q (to its parts, for a material question), over every student's records; 0 where none. */
    private int correctPercent(JsonObject q) {
        int all = 0, ok = 0;
        for (JsonObject h : Stream.concat(a.rows("his").stream(), a.rows("results").stream().filter(x -> s(x, "status").equals("2"))).collect(Collectors.toList()))
            for (JsonObject l : leaves(q)) {
                Boolean res = right(l, s(h.getAsJsonObject("answers"), s(l, "questionId")));
                if (res == null) continue;
                all++;
                if (res) ok++;
            }
        return all == 0 ? 0 : ok * 100 / all;
    }
    private static List<JsonObject> leaves(JsonObject q) {
        List<JsonObject> sub = rows2(q, "clQuestions");
        return sub.isEmpty() ? List.of(q) : sub;
    }
    /** Scores answers over sections {name, intro, sectionId?, questionIds}; with record, notes u's done and wrong questions. */
    private JsonObject report(List<JsonObject> secs, JsonObject ans, JsonObject u, boolean record) {
        if (!u.has("qDone")) u.add("qDone", new JsonObject());
        int total = 0, ok = 0, bad = 0, unknown = 0, score = 0, full = 0;
        JsonArray cards = new JsonArray();
        for (JsonObject sec : secs) {
            JsonArray list = new JsonArray();
            for (int qid : qids(sec)) {
                JsonObject q = question(qid);
                list.add(item(q, n(s(sec, "sectionId")), ans, u));
                for (JsonObject l : leaves(q)) {
                    int lid = l.get("questionId").getAsInt(), sc = n(s(l, "score"));
                    Boolean res = right(l, ans.has(String.valueOf(lid)) ? s(ans, String.valueOf(lid)) : null);
                    total++;
                    full += sc;
                    if (res == null) { unknown++; continue; }
                    if (res) { ok++; score += sc; } else bad++;
                    if (!record) continue;
                    u.getAsJsonObject("qDone").addProperty(String.valueOf(lid), res ? "1" : "0");
                    if (!res && a.mine("qErrors", u).stream().noneMatch(x -> n(s(x, "questionId")) == qid))
                        a.add("qErrors", o("stuId", s(u, "stuId"), "questionId", String.valueOf(qid)));
                }
            }
            cards.add(o("name", s(sec, "name"), "intro", s(sec, "intro"), "questionList", list));
        }
        return o("totalNum", String.valueOf(total), "correctNum", String.valueOf(ok), "incorrectNum", String.valueOf(bad), "unknownNum", String.valueOf(unknown),
                "totalScore", String.valueOf(score), "paperScore", String.valueOf(full), "cards", cards);
    }
    private int fullScore(List<JsonObject> secs) {
        return secs.stream().flatMap(sec -> qids(sec).stream()).mapToInt(id -> leaves(question(id)).stream().mapToInt(q -> n(s(q, "score"))).sum()).sum();
    }

    // ---- class tests, homework, admission and weekly tests ----
    private JsonObject result(JsonObject u, String testId) {
        return a.mine("results", u).stream().filter(x -> s(x, "testId").equals(testId)).findFirst().orElse(null);
    }
    private JsonObject testItem(JsonObject t, JsonObject u) {
        JsonObject res = result(u, s(t, "testId"));
        List<JsonObject> secs = rows2(t, "sections");
        return o("testId", s(t, "testId"), "workId", s(t, "testId"), "name", s(t, "name"), "category", s(t, "category"), "classId", s(t, "classId"),
                "beginTime", s(t, "beginTime"), "endTime", s(t, "endTime"), "status", res == null ? "0" : s(res, "status"),
                "finish", res != null && s(res, "status").equals("2") ? "1" : "0", "costTime", s(res, "costTime"),
                "questionNum", String.valueOf(secs.stream().mapToInt(x -> qids(x).size()).sum()), "totalScore", String.valueOf(fullScore(secs)),
                "score", s(res, "score"));
    }
    private JsonObject testDetail(JsonObject t, JsonObject u) {
        JsonObject res = result(u, s(t, "testId")), ans = res == null ? new JsonObject() : res.getAsJsonObject("answers");
        return o("testId", s(t, "testId"), "name", s(t, "name"), "sections", arr(rows2(t, "sections").stream().map(sec -> o("name", s(sec, "name"), "intro", s(sec, "intro"),
                "questionList", arr(qids(sec).stream().map(id -> item(question(id), 0, ans, u)).collect(Collectors.toList())))).collect(Collectors.toList())));
    }
    private JsonObject testResult(JsonObject t, JsonObject u) {
        JsonObject res = result(u, s(t, "testId"));
        if (res == null) throw fail("尚未提交该测试");
        JsonObject rep = report(rows2(t, "sections"), res.getAsJsonObject("answers"), u, false);
        rep.add("sections", rep.get("cards"));
        rep.addProperty("testId", s(t, "testId"));
        rep.addProperty("name", s(t, "name"));
        rep.addProperty("costTime", s(res, "costTime"));
        return rep;
    }
    private Object commitTest(Req r, JsonObject u, String id) {
        JsonObject t = a.get("tests", "testId", id, "测试"), old = result(u, id);
        JsonObject res = old != null ? old : a.add("results", o("resultId", a.id(), "stuId", s(u, "stuId"), "testId", id, "answers", new JsonObject()));
        JsonObject ans = answers(r);
        ans.entrySet().forEach(e -> res.getAsJsonObject("answers").add(e.getKey(), e.getValue()));
        boolean done = List.of("1", "2").contains(r.s("status"));
        res.addProperty("status", done ? "2" : "1");
        res.addProperty("costTime", r.s("costTime"));
        res.addProperty("currentQuestionId", r.s("currentQuestionId"));
        res.addProperty("updateTime", now());
        res.addProperty("score", s(report(rows2(t, "sections"), res.getAsJsonObject("answers"), u, done), "totalScore"));
        return o("msg", done ? "提交成功" : "已保存");
    }
    private List<JsonObject> kindTests(String kind, List<String> classIds) {
        return a.where("tests", "kind", kind).stream().filter(t -> classIds == null || classIds.contains(s(t, "classId"))).collect(Collectors.toList());
    }

    private void tests() {
        a.on("cx/class/test/page", (r, u) -> o("page", page(kindTests("test", classIds(r, u)).stream()
                .filter(t -> r.s("category").isEmpty() || s(t, "category").equals(r.s("category"))).map(t -> testItem(t, u)).collect(Collectors.toList()), r)));
        a.on("cx/class/work/page", (r, u) -> o("page", page(kindTests("work", classIds(r, u)).stream().map(t -> testItem(t, u)).collect(Collectors.toList()), r)));
        a.on("cx/test/testList", (r, u) -> o("testLists", arr(kindTests("admission", null).stream()
                .filter(t -> r.s("subject").isEmpty() || s(t, "category").equals(r.s("subject"))).map(t -> testItem(t, u)).collect(Collectors.toList()))));
        a.on("cx/test/info", (r, u) -> testDetail(a.get("tests", "testId", r.need("testId"), "测试"), u));
        a.on("cx/class/work/info", (r, u) -> testDetail(a.get("tests", "testId", r.need("workId"), "作业"), u));
        a.on("cx/test/result", (r, u) -> testResult(a.get("tests", "testId", r.need("testId"), "测试"), u));
        a.on("cx/class/work/result", (r, u) -> testResult(a.get("tests", "testId", r.need("workId"), "作业"), u));
        a.on("cx/test/commit", (r, u) -> commitTest(r, u, r.need("testId")));
        a.on("cx/class/work/commit", (r, u) -> commitTest(r, u, r.need("workId")));
        a.on("cx/test/weekPage", (r, u) -> {
            List<JsonObject> weeks = a.where("tests", "kind", "week").stream().filter(t -> r.s("subject").isEmpty() || s(t, "subject").equals(r.s("subject")))
                    .map(t -> {
                        JsonObject ws = a.mine("weekScores", u).stream().filter(x -> s(x, "testId").equals(s(t, "testId"))).findFirst().orElse(null);
                        return o("testId", s(t, "testId"), "name", s(t, "name"), "time", s(t, "beginTime"), "score", s(ws, "totalScore"),
                                "resultId", ws == null ? "0" : s(ws, "resultId"), "fileUrl", s(ws, "fileUrl"), "totalScore", s(t, "totalScore"));
                    }).collect(Collectors.toList());
            List<Integer> sc = weeks.stream().filter(w -> !s(w, "score").isEmpty()).map(w -> n(s(w, "score"))).collect(Collectors.toList());
            return o("weekWithNullList", arr(weeks),
                    "statics", o("testNum", String.valueOf(sc.size()), "maxScore", String.valueOf(sc.stream().mapToInt(i -> i).max().orElse(0)),
                            "minScore", String.valueOf(sc.stream().mapToInt(i -> i).min().orElse(0)), "avgScore", String.valueOf((int) sc.stream().mapToInt(i -> i).average().orElse(0))),
                    "testList", arr(weeks.stream().filter(w -> !s(w, "score").isEmpty()).map(w -> pick(w, "testId", "name", "time", "score")).collect(Collectors.toList())));
        });
        a.on("cx/test/saveWeek", (r, u) -> {
            JsonObject t = a.get("tests", "testId", r.need("testId"), "测试");
            String score = r.need("totalScore");
            if (!score.matches("\\d+(\\.\\d+)?") || n(score) > n(s(t, "totalScore"))) throw fail("分数不正确");
            JsonObject ws = a.mine("weekScores", u).stream().filter(x -> s(x, "testId").equals(s(t, "testId"))).findFirst()
                    .orElseGet(() -> a.add("weekScores", o("resultId", a.id(), "stuId", s(u, "stuId"), "testId", s(t, "testId"))));
            ws.addProperty("totalScore", score);
            ws.addProperty("fileUrl", r.s("fileUrl"));
            return o("msg", "上传成功");
        });
    }

    // ---- question bank ----
    private JsonObject category(String id) { return a.get("bankCategories", "categoryId", id, "题库分类"); }
    private JsonObject chapter(String chapterId) {
        for (JsonObject c : a.rows("bankCategories")) for (JsonObject ch : rows2(c, "chapters"))
            if (s(ch, "chapterId").equals(chapterId)) { JsonObject j = ch.deepCopy(); j.addProperty("categoryName", s(c, "name")); j.addProperty("categoryId", s(c, "categoryId")); return j; }
        throw fail("章节不存在");
    }
    private List<JsonObject> chapterQs(String chapterId) { return a.where("questions", "chapterId", chapterId); }
    private JsonObject stats(List<JsonObject> qs, JsonObject u) {
        JsonObject done = u.has("qDone") ? u.getAsJsonObject("qDone") : new JsonObject();
        int total = 0, d = 0, ok = 0;
        for (JsonObject q : qs) for (JsonObject l : leaves(q)) {
            String v = s(done, s(l, "questionId"));
            total++;
            if (!v.isEmpty()) d++;
            if (v.equals("1")) ok++;
        }
        return o("questionNum", String.valueOf(total), "doneNum", String.valueOf(d), "correctNum", String.valueOf(ok), "correctRate", String.valueOf(d == 0 ? 0 : ok * 100 / d));
    }
    private JsonObject paper(String id) { return a.get("papers", "paperId", id, "试卷"); }
    private JsonObject paperItem(JsonObject p, JsonObject u) {
        JsonObject h = desc(a.mine("his", u), "createTime").stream().filter(x -> s(x, "paperId").equals(s(p, "paperId"))).findFirst().orElse(null);
        List<JsonObject> secs = rows2(p, "sections");
        return o("paperId", s(p, "paperId"), "title", s(p, "title"), "categoryName", s(category(s(p, "categoryId")), "name"),
                "questionNum", String.valueOf(secs.stream().mapToInt(x -> qids(x).size()).sum()), "score", String.valueOf(fullScore(secs)),
                "testTime", s(p, "testTime"), "hisId", s(h, "hisId"), "finish", h == null ? null : n(s(h, "finish")), // left out for a paper never tried
                "currentQuestionId", s(h, "currentQuestionId"), "costTime", s(h, "costTime"));
    }
    private JsonObject his(Req r, JsonObject u) {
        String id = r.s("hisId");
        return id.isEmpty() || id.equals("0") ? null : a.myRow("his", "hisId", id, u, "答题记录");
    }
    private JsonObject hisReport(JsonObject h, JsonObject u, boolean record) {
        JsonObject rep = report(rows2(h, "sections"), h.getAsJsonObject("answers"), u, record);
        for (String k : new String[]{"hisId", "mode", "chapterName", "costTime", "paperId", "chapterId", "updateTime"}) rep.addProperty(k, s(h, k));
        return rep;
    }
    private Object commit(Req r, JsonObject u, JsonObject h, List<JsonObject> secs, String title) {
        if (h == null) h = a.add("his", o("hisId", a.id(), "stuId", s(u, "stuId"), "answers", new JsonObject(), "createTime", now()));
        JsonObject hh = h;
        answers(r).entrySet().forEach(e -> hh.getAsJsonObject("answers").add(e.getKey(), e.getValue()));
        h.add("sections", arr(secs));
        h.addProperty("chapterName", title);
        h.addProperty("mode", r.s("mode").isEmpty() ? s(h, "mode").isEmpty() ? "0" : s(h, "mode") : r.s("mode"));
        h.addProperty("costTime", r.s("costTime"));
        h.addProperty("finish", r.s("finish").isEmpty() ? "1" : r.s("finish"));
        h.addProperty("currentQuestionId", r.s("currentQuestionId"));
        h.addProperty("unit", r.s("unit"));
        h.addProperty("updateTime", now());
        JsonObject rep = hisReport(h, u, true);
        h.addProperty("correctNum", s(rep, "correctNum"));
        h.addProperty("totalNum", s(rep, "totalNum"));
        rep.addProperty("msg", "提交成功");
        return rep;
    }
    /** The student's last non-blank answer to each question, over their answer records and class tests. */
    private JsonObject lastAnswers(JsonObject u) {
        JsonObject ans = new JsonObject();
        Stream.concat(a.mine("his", u).stream(), a.mine("results", u).stream()).sorted(Comparator.comparing((JsonObject h) -> s(h, "updateTime")))
                .forEach(h -> h.getAsJsonObject("answers").entrySet().stream().filter(e -> !e.getValue().getAsString().isBlank()).forEach(e -> ans.add(e.getKey(), e.getValue())));
        return ans;
    }
    private List<JsonObject> marked(String coll, Req r, JsonObject u) {
        return a.mine(coll, u).stream().map(x -> question(n(s(x, "questionId"))))
                .filter(q -> r.s("chapterId").isEmpty() || s(q, "chapterId").equals(r.s("chapterId"))).collect(Collectors.toList());
    }
    private Object mark(String coll, Req r, JsonObject u, boolean on, String msg) {
        int qid = owner(n(r.need("questionId"))).get("questionId").getAsInt();
        a.mine(coll, u).stream().filter(x -> n(s(x, "questionId")) == qid).collect(Collectors.toList()).forEach(x -> a.remove(coll, x));
        if (on) a.add(coll, o("stuId", s(u, "stuId"), "questionId", String.valueOf(qid)));
        return o("msg", msg);
    }

    private void bank() {
        a.on("bank/question/statistics", (r, u) -> {
            List<JsonObject> cats = a.rows("bankCategories").stream().map(c -> {
                JsonObject j = stats(rows2(c, "chapters").stream().flatMap(ch -> chapterQs(s(ch, "chapterId")).stream()).collect(Collectors.toList()), u);
                j.addProperty("categoryId", s(c, "categoryId"));
                j.addProperty("name", s(c, "name"));
                j.addProperty("checked", false);
                j.add("chapterList", arr(rows2(c, "chapters").stream().map(ch -> {
                    JsonObject x = stats(chapterQs(s(ch, "chapterId")), u);
                    x.addProperty("chapterId", s(ch, "chapterId"));
                    x.addProperty("name", s(ch, "name"));
                    return x;
                }).collect(Collectors.toList())));
                return j;
            }).collect(Collectors.toList());
            JsonObject all = stats(a.rows("questions"), u);
            all.add("categoryList", arr(cats));
            return all;
        });
        a.on("bank/album/page", (r, u) -> o("list", page(a.rows("albums").stream().filter(x -> r.s("categoryId").isEmpty() || s(x, "categoryId").equals(r.s("categoryId")))
                .map(x -> {
                    JsonObject j = pick(x, "albumId", "name", "imageUrl");
                    j.addProperty("categoryName", s(category(s(x, "categoryId")), "name"));
                    j.addProperty("paperNum", String.valueOf(strs(x, "paperIds").size()));
                    return j;
                }).collect(Collectors.toList()), r)));
        a.on("bank/album/paperPage", (r, u) -> o("list", page(strs(a.get("albums", "albumId", r.need("albumId"), "专辑"), "paperIds").stream()
                .map(id -> paperItem(paper(id), u)).collect(Collectors.toList()), r)));
        a.on("bank/paper/page", (r, u) -> o("list", page(a.rows("papers").stream()
                .filter(p -> (r.s("categoryId").isEmpty() || r.s("categoryId").equals("0") || s(p, "categoryId").equals(r.s("categoryId")))
                        && (r.s("paperType").isEmpty() || s(p, "paperType").equals(r.s("paperType").equals("0") ? "2" : r.s("paperType")))) // the app asks 0 for mock papers (stored as 2)
                .map(p -> paperItem(p, u)).collect(Collectors.toList()), r)));
        a.on("bank/history/page", (r, u) -> o("list", page(desc(a.mine("his", u), "updateTime").stream()
                .filter(h -> r.s("categoryId").isEmpty() || s(h, "categoryId").equals(r.s("categoryId")))
                .filter(h -> r.s("time").isEmpty() || s(h, "createTime").startsWith(r.s("time")))
                .filter(h -> r.s("unit").isEmpty() || s(h, "unit").equals(r.s("unit")) || r.s("unit").equals("0") && s(h, "paperId").isEmpty())
                .map(h -> pick(h, "hisId", "chapterName", "categoryName", "createTime", "updateTime", "costTime", "finish", "correctNum", "totalNum",
                        "paperId", "chapterId", "currentQuestionId", "unit")).peek(j -> j.add("title", j.get("chapterName"))).collect(Collectors.toList()), r)));
        a.on("bank/question/report", (r, u) -> {
            JsonObject all = stats(a.rows("questions"), u);
            all.addProperty("days", String.valueOf(a.mine("his", u).stream().map(h -> s(h, "createTime").substring(0, 10)).distinct().count()));
            all.addProperty("costTime", String.valueOf(a.mine("his", u).stream().mapToInt(h -> n(s(h, "costTime"))).sum()));
            all.add("categoryList", arr(a.rows("bankCategories").stream().map(c -> {
                JsonObject j = stats(rows2(c, "chapters").stream().flatMap(ch -> chapterQs(s(ch, "chapterId")).stream()).collect(Collectors.toList()), u);
                j.addProperty("categoryId", s(c, "categoryId"));
                j.addProperty("name", s(c, "name"));
                return j;
            }).collect(Collectors.toList())));
            // this week's and last week's questions done and right, from the records handed in then
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            int[] t = new int[2], b = new int[2];
            for (JsonObject h : a.mine("his", u)) {
                LocalDate day = LocalDate.parse(s(h, "updateTime").substring(0, 10));
                int[] w = !day.isBefore(monday) ? t : !day.isBefore(monday.minusWeeks(1)) ? b : null;
                if (w == null) continue;
                JsonObject rep = report(rows2(h, "sections"), h.getAsJsonObject("answers"), u, false);
                w[0] += n(s(rep, "correctNum")) + n(s(rep, "incorrectNum"));
                w[1] += n(s(rep, "correctNum"));
            }
            String tp = String.valueOf(t[0] == 0 ? 0 : t[1] * 100 / t[0]), bp = String.valueOf(b[0] == 0 ? 0 : b[1] * 100 / b[0]);
            all.addProperty("rangeWeekDate", monday + "~" + monday.plusDays(6));
            all.addProperty("tweek", String.valueOf(t[0]));
            all.addProperty("bweek", String.valueOf(b[0]));
            all.addProperty("avgNum", String.valueOf(t[0] / LocalDate.now().getDayOfWeek().getValue()));
            all.addProperty("tpercent", tp);
            all.addProperty("bpercent", bp);
            all.addProperty("stuImage", s(u, "stuImage"));
            // the week's ranking by accuracy: the seed's classmates and this student
            List<JsonObject> ranks = new ArrayList<>(a.rows("bankRanks"));
            JsonObject me = o("stuName", s(u, "realName"), "stuImage", s(u, "stuImage"), "tpercent", tp, "bpercent", bp);
            ranks.add(me);
            ranks.sort((x, y) -> n(s(y, "bpercent")) - n(s(x, "bpercent")));
            all.addProperty("lastWeekRaw", String.valueOf(ranks.indexOf(me) + 1));
            ranks.sort((x, y) -> n(s(y, "tpercent")) - n(s(x, "tpercent")));
            all.addProperty("theWeekRaw", String.valueOf(ranks.indexOf(me) + 1));
            all.add("rankingList", arr(ranks.stream().map(x -> pick(x, "stuName", "stuImage", "tpercent")).collect(Collectors.toList())));
            return all;
        });
        a.on("bank/history/info", (r, u) -> hisReport(a.myRow("his", "hisId", r.need("hisId"), u, "答题记录"), u, false));
        a.on("bank/collect/list", (r, u) -> {
            JsonObject last = lastAnswers(u);
            return o("page", arr(marked("qCollects", r, u).stream().map(q -> item(q, 0, last, u)).collect(Collectors.toList())));
        });
        a.on("bank/error/list", (r, u) -> {
            JsonObject last = lastAnswers(u);
            return o("page", arr(marked("qErrors", r, u).stream().map(q -> item(q, 0, last, u)).collect(Collectors.toList())));
        });
        a.on("bank/collect/save", (r, u) -> mark("qCollects", r, u, true, "收藏成功"));
        a.on("bank/collect/delete", (r, u) -> mark("qCollects", r, u, false, "已取消收藏"));
        a.on("bank/error/delete", (r, u) -> mark("qErrors", r, u, false, "已移出错题本"));
        a.on("bank/question/exercises", (r, u) -> {
            JsonObject ch = chapter(r.need("chapterId"));
            List<JsonObject> qs = r.s("type").equals("1") ? marked("qErrors", r, u) : chapterQs(s(ch, "chapterId"));
            int size = r.i("size", 0);
            return o("chapterName", s(ch, "name"), "hisId", "", "page", arr(qs.stream().limit(size > 0 ? size : Long.MAX_VALUE)
                    .map(q -> item(q, 0, new JsonObject(), u)).collect(Collectors.toList())));
        });
        a.on("bank/question/commit", (r, u) -> {
            JsonObject h = his(r, u);
            JsonObject ans = answers(r);
            String chapterId = h != null ? s(h, "chapterId") : !r.s("chapterId").isEmpty() ? r.s("chapterId")
                    : ans.keySet().stream().map(k -> s(owner(n(k)), "chapterId")).findFirst().orElseThrow(() -> fail("缺少参数: detail"));
            JsonObject ch = chapter(chapterId);
            List<Integer> round = ans.keySet().stream().map(k -> owner(n(k)).get("questionId").getAsInt()).distinct().collect(Collectors.toList());
            List<Integer> ids = !round.isEmpty() ? round : chapterQs(chapterId).stream().map(q -> q.get("questionId").getAsInt()).collect(Collectors.toList());
            Object out = commit(r, u, h, List.of(o("name", s(ch, "name"), "intro", "", "questionIds", ids)), s(ch, "name"));
            JsonObject saved = a.find("his", "hisId", s((JsonObject) out, "hisId"));
            saved.addProperty("chapterId", chapterId);
            saved.addProperty("categoryId", s(ch, "categoryId"));
            saved.addProperty("categoryName", s(ch, "categoryName"));
            return out;
        });
        a.on("bank/paper/questions", (r, u) -> {
            JsonObject p = paper(r.need("paperId")), h = his(r, u), ans = h == null ? new JsonObject() : h.getAsJsonObject("answers");
            return o("paperId", s(p, "paperId"), "title", s(p, "title"), "hisId", s(h, "hisId"), "info", arr(rows2(p, "sections").stream().map(sec -> o("name", s(sec, "name"),
                    "intro", s(sec, "intro"), "sectionId", sec.get("sectionId").getAsInt(), "questionList", arr(qids(sec).stream()
                            .map(id -> item(question(id), sec.get("sectionId").getAsInt(), ans, u)).collect(Collectors.toList())))).collect(Collectors.toList())));
        });
        a.on("bank/paper/commit", (r, u) -> {
            JsonObject p = paper(r.need("paperId")), h = his(r, u);
            Object out = commit(r, u, h, rows2(p, "sections"), s(p, "title"));
            JsonObject saved = a.find("his", "hisId", s((JsonObject) out, "hisId"));
            saved.addProperty("paperId", s(p, "paperId"));
            saved.addProperty("categoryId", s(p, "categoryId"));
            saved.addProperty("categoryName", s(category(s(p, "categoryId")), "name"));
            ((JsonObject) out).addProperty("paperId", s(p, "paperId"));
            return out;
        });
        a.on("bank/question/aiAnalysis", (r, u) -> {
            String qid = r.s("questionId");
            JsonObject q = qid.isEmpty() ? null : a.rows("questions").stream().flatMap(x -> leaves(x).stream()).filter(x -> s(x, "questionId").equals(qid)).findFirst().orElse(null);
            if (q == null) return o("res", "**问题**：" + r.need("aiContent") + "\n\n请结合教材相关章节复习该知识点。");
            String strip = "<[^>]+>";
            return o("res", "**题目**：" + s(q, "content").replaceAll(strip, "") + "\n\n**答案**：" + s(q, "answer") + "\n\n**考点**：" + s(q, "examPoint")
                    + "\n\n**解析**：" + s(q, "answerAnalyze").replaceAll(strip, ""));
        });
    }
}
