// Stand-in replacement for the app's HTTP backend: the question bank's favourites and wrong-answer
// book by chapter (the rest of the bank is served by Learn).
package server;

import com.google.gson.JsonObject;
import server.Server.Req;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.Api.arr;
import static server.Api.n;
import static server.Api.o;
import static server.Api.rows2;
import static server.Api.s;

final class QuestionBank {
    private final Api a;

    QuestionBank(Api a) { this.a = a; }

    void register() {
        // type 1: the chapters holding the student's collected questions, 2: wrong ones; with counts
        a.on("bank/collect/chapters", (r, u) -> o("list", arr(chapters(r, a.mine(r.s("type").equals("2") ? "qErrors" : "qCollects", u)))));
    }

    private List<JsonObject> chapters(Req r, List<JsonObject> marks) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject m : marks) {
            int qid = n(s(m, "questionId"));
            a.rows("questions").stream().filter(q -> q.get("questionId").getAsInt() == qid).findFirst()
                    .ifPresent(q -> counts.merge(s(q, "chapterId"), 1, Integer::sum));
        }
        return a.rows("bankCategories").stream()
                .filter(c -> r.s("categoryId").isEmpty() || s(c, "categoryId").equals(r.s("categoryId")))
                .flatMap(c -> rows2(c, "chapters").stream().filter(ch -> counts.containsKey(s(ch, "chapterId")))
                        .map(ch -> o("chapterId", s(ch, "chapterId"), "name", s(ch, "name"), "categoryName", s(c, "name"),
                                "num", String.valueOf(counts.get(s(ch, "chapterId"))))))
                .collect(Collectors.toList());
    }
}
