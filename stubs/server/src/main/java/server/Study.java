// Stand-in replacement for the app's HTTP backend: the study tab (module modulestudy) — daily words
// (subjects, plans per subject, today's group, finish, notes, the word list, yearly report), hot news
// by category and the open (free) classes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static server.Api.arr;
import static server.Api.desc;
import static server.Api.fail;
import static server.Api.has;
import static server.Api.n;
import static server.Api.o;
import static server.Api.page;
import static server.Api.pick;
import static server.Api.s;
import static server.Api.strs;

final class Study {
    private final Api a;

    Study(Api a) { this.a = a; }

    void register() { words(); news(); openClasses(); }

    // ---- daily words ----
    private List<JsonObject> words(String type) { return a.where("words", "wordType", type); }
    private String wordCollect(JsonObject u, String wordId) {
        return a.mine("wordCollects", u).stream().filter(x -> s(x, "wordId").equals(wordId)).map(x -> s(x, "collectId")).findFirst().orElse("");
    }
    private JsonObject word(JsonObject w, JsonObject u) {
        JsonObject j = pick(w, "wordId", "name", "remark", "sentence", "content");
        j.addProperty("collectId", wordCollect(u, s(w, "wordId")));
        return j;
    }
    /** The user's saved plan of one subject, or null. */
    private static JsonObject plan(JsonObject u, String type) {
        JsonObject plans = u.getAsJsonObject("wordPlans");
        return plans == null || !plans.has(type) ? null : plans.getAsJsonObject(type);
    }
    /** Cards per day of the subject's plan; 10 until a plan is saved. */
    private static int planNum(JsonObject u, String type) {
        int num = n(s(plan(u, type), "planNum"));
        return num > 0 ? num : 10;
    }
    private JsonObject progress(JsonObject u) {
        if (!u.has("wordProgress")) u.add("wordProgress", new JsonObject());
        return u.getAsJsonObject("wordProgress");
    }

    private void words() {
        a.on("bank/word/subjects", (r, u) -> o("list", arr(a.rows("wordTypes").stream().map(t -> {
            String type = s(t, "wordType");
            JsonObject j = pick(t, "wordType", "name", "url", "classify");
            j.addProperty("studyNum", String.valueOf(n(s(progress(u), type))));
            j.addProperty("totalNum", String.valueOf(words(type).size()));
            j.addProperty("planNum", plan(u, type) == null ? "" : s(plan(u, type), "planNum"));
            return j;
        }).collect(Collectors.toList()))));
        // Today's group: planNum cards from where the progress stands, going round the subject.
        a.on("bank/word/page", (r, u) -> {
            String type = r.need("wordType");
            List<JsonObject> ws = words(type);
            if (ws.isEmpty()) return o("list", new JsonArray());
            int from = n(s(progress(u), type)) % ws.size(), num = planNum(u, type);
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < Math.min(num, ws.size()); i++) out.add(word(ws.get((from + i) % ws.size()), u));
            return o("list", arr(out));
        });
        a.on("bank/word/plan", (r, u) -> {
            JsonObject t = a.get("wordTypes", "wordType", r.need("wordType"), "学习类型");
            String type = s(t, "wordType");
            int total = words(type).size();
            String chosen = plan(u, type) == null ? "" : s(plan(u, type), "planNum");
            return o("type", pick(t, "name", "url"), "study", String.valueOf(n(s(progress(u), type))),
                    "plan", arr(List.of(5, 10, 20).stream().map(num -> o("num", String.valueOf(num), "days", String.valueOf((total + num - 1) / num),
                            "status", chosen.equals(String.valueOf(num)) ? "1" : "0")).collect(Collectors.toList())));
        });
        a.on("bank/word/savePlan", (r, u) -> {
            String num = r.need("planNum"), type = r.need("wordType");
            if (n(num) <= 0) throw fail("计划数量不正确");
            a.get("wordTypes", "wordType", type, "学习类型");
            if (!u.has("wordPlans")) u.add("wordPlans", new JsonObject());
            u.getAsJsonObject("wordPlans").add(type, o("planNum", num, "planDays", r.s("planDays"), "wordType", type));
            return o("msg", "计划已保存");
        });
        // finish "1": today's group is done and the progress moves on (up to the subject's word count); "0" (notes reviewed) only counts in the report.
        a.on("bank/word/finish", (r, u) -> {
            String type = r.need("wordType");
            int num = Math.max(0, r.i("studyNum", 0));
            if (r.s("finish").equals("1")) progress(u).addProperty(type, Math.min(words(type).size(), n(s(progress(u), type)) + num));
            a.add("wordStudy", o("stuId", s(u, "stuId"), "wordType", type, "studyNum", num, "costTime", r.i("costTime", 0), "date", LocalDate.now().toString()));
            return o("msg", "完成今日学习");
        });
        a.on("bank/word/collect", (r, u) -> {
            JsonObject w = a.get("words", "wordId", r.need("wordId"), "单词");
            String cid = wordCollect(u, s(w, "wordId"));
            if (cid.isEmpty()) cid = s(a.add("wordCollects", o("collectId", a.id(), "stuId", s(u, "stuId"), "wordId", s(w, "wordId"), "wordType", s(w, "wordType"))), "collectId");
            return o("msg", "已加入笔记", "collectId", cid);
        });
        a.on("bank/word/unCollect", (r, u) -> {
            String wid = r.need("wordId");
            a.mine("wordCollects", u).stream().filter(x -> s(x, "wordId").equals(wid)).collect(Collectors.toList()).forEach(x -> a.remove("wordCollects", x));
            return o("msg", "已移出笔记");
        });
        a.on("bank/word/notePage", (r, u) -> o("page", page(a.mine("wordCollects", u).stream()
                .filter(x -> r.s("wordType").isEmpty() || s(x, "wordType").equals(r.s("wordType")))
                .map(x -> a.find("words", "wordId", s(x, "wordId"))).filter(x -> x != null).map(w -> word(w, u)).collect(Collectors.toList()), r)));
        a.on("bank/word/directoryPage", (r, u) -> o("list", page(a.rows("words").stream()
                .filter(w -> (r.s("classify").isEmpty() || s(w, "classify").equals(r.s("classify"))) && (r.s("typeId").isEmpty() || s(w, "typeId").equals(r.s("typeId")))
                        && (has(s(w, "name"), r.s("name")) || has(s(w, "remark"), r.s("remark"))))
                .map(w -> word(w, u)).collect(Collectors.toList()), r)));
        a.on("bank/word/report", (r, u) -> {
            String year = r.s("year").isEmpty() ? String.valueOf(LocalDate.now().getYear()) : r.s("year");
            List<JsonObject> log = a.mine("wordStudy", u).stream().filter(x -> s(x, "date").startsWith(year)).collect(Collectors.toList());
            JsonArray months = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                String p = String.format("%s-%02d", year, m);
                List<JsonObject> ml = log.stream().filter(x -> s(x, "date").startsWith(p)).collect(Collectors.toList());
                months.add(o("month", String.valueOf(m), "studyNum", String.valueOf(ml.stream().mapToInt(x -> n(s(x, "studyNum"))).sum()),
                        "costTime", String.valueOf(ml.stream().mapToInt(x -> n(s(x, "costTime"))).sum())));
            }
            return o("year", year, "studyDays", String.valueOf(log.stream().map(x -> s(x, "date")).distinct().count()),
                    "studyNum", String.valueOf(log.stream().mapToInt(x -> n(s(x, "studyNum"))).sum()),
                    "costTime", String.valueOf(log.stream().mapToInt(x -> n(s(x, "costTime"))).sum()), "list", months);
        });
    }

    // ---- hot news ----
    /** "yyyy-MM-dd HH:mm:ss" as epoch milliseconds (the hot-news list shows it as a date). */
    private static String millis(String time) {
        try {
            return String.valueOf(LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        } catch (Exception e) {
            return "0";
        }
    }

    private void news() {
        // Groups (tabs) with their categories (buttons); a category's id is the list's typeId.
        a.pub("info/classifyList", (r, u) -> o("list", arr(a.rows("infoGroups").stream().map(g -> o("infoClassifyId", s(g, "groupId"), "name", s(g, "name"),
                "children", arr(strs(g, "classifyIds").stream().map(id -> a.find("infoClassifies", "infoClassifyId", id)).filter(x -> x != null)
                        .map(x -> pick(x, "infoClassifyId", "name")).collect(Collectors.toList())))).collect(Collectors.toList()))));
        // The home tab's news list: createTime as stored.
        a.pub("info/page", (r, u) -> o("list", a.c("infoClassifies"), "infoEntityList", page(news(r).stream()
                .map(x -> pick(x, "infoId", "infoClassifyId", "title", "author", "createTime", "imageUrl")).collect(Collectors.toList()), r)));
        // The study tab's hot-news list: the same page with createTime in milliseconds.
        a.pub("info/hotPage", (r, u) -> o("list", a.c("infoClassifies"), "infoEntityList", page(news(r).stream()
                .map(x -> {
                    JsonObject j = pick(x, "infoId", "infoClassifyId", "title", "author", "imageUrl");
                    j.addProperty("createTime", millis(s(x, "createTime")));
                    return j;
                }).collect(Collectors.toList()), r)));
    }

    /** The news of the request's typeId (all for "" or "0"), newest first. */
    private List<JsonObject> news(Server.Req r) {
        return desc(a.rows("infos"), "createTime").stream()
                .filter(x -> r.s("typeId").isEmpty() || r.s("typeId").equals("0") || s(x, "infoClassifyId").equals(r.s("typeId")))
                .collect(Collectors.toList());
    }

    // ---- open (free) classes ----
    private void openClasses() {
        // All free courses by category name.
        a.pub("cx/course/openClass", (r, u) -> o("lists", arr(a.rows("courses").stream().filter(Api::free)
                .collect(Collectors.groupingBy(c -> s(c, "categoryName"), TreeMap::new, Collectors.toList())).entrySet().stream()
                .map(e -> o("categoryName", e.getKey(), "courses", arr(e.getValue().stream().map(a::card).collect(Collectors.toList()))))
                .collect(Collectors.toList()))));
        // The study home's few: the first four free courses.
        a.pub("cx/course/openClassHome", (r, u) -> o("list", arr(a.rows("courses").stream().filter(Api::free).limit(4)
                .map(a::card).collect(Collectors.toList()))));
    }
}
