// Stand-in for the app's API server (test and start-runner code, not part of the app): progress, comments, quizzes, feedback, portfolio.
package stubs.api;

import static stubs.api.ApiServer.Auth.PUBLIC;
import static stubs.api.ApiServer.Auth.USER;
import static stubs.api.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Call;

/** Learning: activity progress, scores, comments, quizzes, facilitator feedback and the portfolio. */
final class LearningApi {
    private LearningApi() {
    }

    static void register(ApiServer s) {
        s.post("program/activity/", USER, LearningApi::submitActivity);
        s.post("program/score/", USER, LearningApi::recalculate);

        s.get("program/resource/user_comment/{resource_id}/{page}", USER, LearningApi::comments);
        s.get("program/resource/reply_comment/{resource_id}/{parent_id}/{page}", USER, LearningApi::replies);
        s.post("program/resource/comment/", USER, LearningApi::addComment);
        s.get("program/product_activity/view_feedback/{resource_id}", USER, LearningApi::feedback);

        s.post("program/quiz/intro/", USER, LearningApi::quizIntro);
        s.post("program/quiz/start/", USER, LearningApi::quizStart);
        s.post("program/quiz/resume/", USER, LearningApi::quizResume);
        s.post("program/quiz/answer/", USER, LearningApi::quizAnswer);
        s.post("program/quiz/end/", USER, LearningApi::quizEnd);
        s.post("program/quiz/question_answer/", USER, LearningApi::quizDiscussion);
        s.post("program/quiz/answer_review/", USER, LearningApi::quizReview);

        for (String kind : new String[]{"subject", "competency"}) {
            s.get("program/portofolio/" + kind + "/{user_id}", PUBLIC, c -> portfolioList(c, kind, c.intParam("user_id"), false));
            s.get("program/portofolio/" + kind + "/{user_id}/{resource_id}/{group_id}", PUBLIC, c -> portfolioDetail(c, kind));
            s.get("program/portofolio/" + kind + "/edit/{group_id}", USER, c -> portfolioEditList(c, kind));
            s.post("program/portofolio/" + kind + "/edit/{group_id}", USER, c -> portfolioVisibility(c, kind));
            s.post("program/portofolio/" + kind + "/{user_id}/{resource_id}/{group_id}", USER, c -> portfolioEditResource(c, kind));
            s.post("program/portofolio/" + kind + "/{user_id}/{resource_id}/{group_id}/{item_id}", USER, c -> portfolioEditItem(c, kind));
        }
    }

    // ---- progress --------------------------------------------------------------------------

    /** The user's enrolment that gives access to a content (the program's, or an owned add-on's), or null. */
    static JsonObject accessTo(ApiState st, int userId, int contentId) {
        Integer programId = st.contentProgram.get(contentId);
        if (programId == null) return null;
        JsonObject e = st.enrollment(userId, programId);
        int addonId = st.contentAddon.getOrDefault(contentId, 0);
        if (e != null && (addonId == 0 || ApiState.ownsAddon(e, addonId))) return e;
        if (e == null && addonId == 0 && Json.bool(st.programs.get(programId), "is_free", false)) {
            return st.enroll(userId, programId, List.of());
        }
        return null;
    }

    private static Object submitActivity(Call c) {
        JsonObject b = c.body();
        JsonObject e = c.state.enrollmentById(Json.integer(b, "program_user_id", 0));
        int contentId = Json.integer(b, "resource_id", 0);
        if (e == null || Json.integer(e, "user_id", 0) != c.userId()) throw new ApiError(403, "Program ini bukan milik Anda");
        if (accessTo(c.state, c.userId(), contentId) != e) throw new ApiError(404, "Aktivitas tidak ditemukan pada program ini");
        String state = Json.str(b, "last_state");
        if (Json.bool(b, "is_finish", false)) e.getAsJsonObject("completed").addProperty(String.valueOf(contentId), state);
        else {
            if (!e.has("states")) e.add("states", new JsonObject());
            e.getAsJsonObject("states").addProperty(String.valueOf(contentId), state);
        }
        return ok("Progres tersimpan", null);
    }

    /** The learner's score in a program: the mean of the best result (0-100) of each quiz attempted. */
    static double finalScore(ApiState st, JsonObject enrollment) {
        Map<Integer, Double> best = new LinkedHashMap<>();
        int userId = Json.integer(enrollment, "user_id", 0);
        int programId = Json.integer(enrollment, "program_id", 0);
        for (JsonObject a : st.quizActivities) {
            int resource = Json.integer(a, "resource_id", 0);
            if (Json.integer(a, "user_id", 0) != userId || Json.integer(a, "is_completed", 0) != 1
                    || st.contentProgram.getOrDefault(resource, 0) != programId) continue;
            int[] score = score(st, a);
            double pct = score[1] == 0 ? 0 : 100.0 * score[0] / score[1];
            best.merge(resource, pct, Math::max);
        }
        if (best.isEmpty()) return 0;
        double sum = 0;
        for (double v : best.values()) sum += v;
        return Math.round(10 * sum / best.size()) / 10.0;
    }

    private static Object recalculate(Call c) {
        JsonObject e = c.state.enrollmentById(Json.integer(c.body(), "program_user_id", 0));
        if (e == null || Json.integer(e, "user_id", 0) != c.userId()) throw new ApiError(403, "Program ini bukan milik Anda");
        e.addProperty("final_score", finalScore(c.state, e));
        e.addProperty("score_updated_at", ApiState.now());
        return ok("Nilai berhasil dihitung ulang", Json.obj("updated_at", Json.str(e, "score_updated_at")));
    }

    // ---- comments --------------------------------------------------------------------------

    private static JsonObject commentJson(ApiState st, JsonObject x) {
        int id = Json.integer(x, "id", 0);
        int children = 0;
        for (JsonObject y : st.comments) if (Json.integer(y, "parent_id", 0) == id) children++;
        JsonObject account = st.users.get(Json.integer(x, "user_id", 0));
        JsonObject p = account == null ? x : ApiState.profile(account);
        JsonObject out = Json.obj("id", id, "user_detail", Json.obj("id", Json.integer(x, "user_id", 0), "name", Json.str(p, "name"),
                "avatar", Json.str(p, "avatar")), "text", Json.str(x, "text"), "child_count", children, "created_at", Json.str(x, "created_at"));
        if (Json.integer(x, "parent_id", 0) > 0) out.addProperty("replied_to", Json.integer(x, "parent_id", 0));
        return out;
    }

    private static Object comments(Call c) {
        int resource = c.intParam("resource_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : c.state.comments) {
            if (Json.integer(x, "resource_id", 0) == resource && Json.integer(x, "parent_id", 0) == 0) list.add(x);
        }
        list.sort((a, b) -> Json.str(b, "created_at").compareTo(Json.str(a, "created_at")));
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject x : list) items.add(commentJson(c.state, x));
        return CatalogApi.page(c, items, c.intParam("page"), 10, 4, "next-url");
    }

    private static Object replies(Call c) {
        int parent = c.intParam("parent_id");
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject x : c.state.comments) if (Json.integer(x, "parent_id", 0) == parent) items.add(commentJson(c.state, x));
        return CatalogApi.page(c, items, c.intParam("page"), 10, 5, "next-url");
    }

    private static Object addComment(Call c) {
        JsonObject b = c.body();
        int resource = Json.integer(b, "resource_id", 0);
        String text = Json.str(b, "text").trim();
        if (!c.state.contents.containsKey(resource)) throw new ApiError(404, "Aktivitas tidak ditemukan");
        if (text.isEmpty()) throw new ApiError(400, "Komentar tidak boleh kosong");
        int parent = Json.integer(b, "parent_id", 0);
        if (parent > 0) {
            boolean found = false;
            for (JsonObject x : c.state.comments) if (Json.integer(x, "id", 0) == parent) found = true;
            if (!found) throw new ApiError(404, "Komentar yang dibalas tidak ditemukan");
        }
        c.state.comments.add(Json.obj("id", c.state.newId(), "resource_id", resource, "parent_id", parent, "user_id", c.userId(),
                "text", text, "created_at", ApiState.now()));
        return ok("Komentar terkirim", null);
    }

    private static Object feedback(Call c) {
        int resource = c.intParam("resource_id");
        JsonArray out = new JsonArray();
        for (JsonObject f : c.state.feedback) {
            if (Json.integer(f, "resource_id", 0) == resource && Json.integer(f, "user_id", 0) == c.userId()) {
                out.add(Json.obj("reviewed_feedback", Json.str(f, "reviewed_feedback"), "reviewer", Json.object(f, "reviewer").deepCopy()));
            }
        }
        return ok(out);
    }

    // ---- quizzes ---------------------------------------------------------------------------

    private static JsonObject quizContent(ApiState st, int resourceId) {
        JsonObject content = st.contents.get(resourceId);
        if (content == null || !Json.has(content, "quiz")) throw new ApiError(404, "Kuis tidak ditemukan");
        return content;
    }

    private static List<JsonObject> questions(JsonObject content) {
        return Json.objects(Json.array(Json.object(content, "quiz"), "questions"));
    }

    private static JsonObject attempt(Call c, int activityId) {
        for (JsonObject a : c.state.quizActivities) {
            if (Json.integer(a, "id", 0) == activityId) {
                if (Json.integer(a, "user_id", 0) != c.userId()) throw new ApiError(403, "Kuis ini bukan milik Anda");
                return a;
            }
        }
        throw new ApiError(404, "Pengerjaan kuis tidak ditemukan");
    }

    private static List<JsonObject> attempts(ApiState st, int userId, int resourceId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : st.quizActivities) {
            if (Json.integer(a, "user_id", 0) == userId && Json.integer(a, "resource_id", 0) == resourceId) list.add(a);
        }
        return list;
    }

    /** Whether an answer to the question is right, by the key: the chosen ids are exactly the true ones. */
    private static Boolean isCorrect(JsonObject question, JsonObject answer) {
        if (answer == null) return null;
        List<Integer> chosen = Json.ints(answer.get("answer_ids"));
        List<Integer> key = new ArrayList<>();
        for (JsonObject a : Json.objects(Json.array(question, "answers"))) if (Json.integer(a, "is_true", 0) == 1) key.add(Json.integer(a, "id", 0));
        if (key.isEmpty()) return null;
        return chosen.size() == key.size() && chosen.containsAll(key);
    }

    /** {points, max points} of an attempt; essays count when a facilitator scored them ("essay_score"). */
    static int[] score(ApiState st, JsonObject attempt) {
        JsonObject content = st.contents.get(Json.integer(attempt, "resource_id", 0));
        int points = 0, max = 0;
        JsonObject answers = Json.object(attempt, "answers");
        for (JsonObject q : questions(content)) {
            max += Json.integer(q, "correct_point", 0);
            JsonObject a = Json.object(answers, Json.str(q, "id"));
            Boolean right = isCorrect(q, answers.has(Json.str(q, "id")) ? a : null);
            if (right == null) points += Json.integer(a, "essay_score", 0);
            else points += right ? Json.integer(q, "correct_point", 0) : Json.integer(q, "incorrect_point", 0);
        }
        return new int[]{Math.max(0, points), max};
    }

    /** QuizAct of an attempt. */
    static JsonObject actJson(ApiState st, JsonObject a) {
        JsonObject quiz = Json.object(st.contents.get(Json.integer(a, "resource_id", 0)), "quiz");
        int[] score = score(st, a);
        boolean completed = Json.integer(a, "is_completed", 0) == 1;
        boolean passed = completed && score[1] > 0 && score[0] * 100 >= Json.integer(quiz, "minimum_score", 0) * score[1];
        int batch = Json.integer(a, "batch", 1);
        boolean hasEssay = false;
        for (JsonObject q : questions(st.contents.get(Json.integer(a, "resource_id", 0)))) {
            if (Json.array(q, "answers").size() == 0) hasEssay = true;
        }
        return Json.obj("id", Json.integer(a, "id", 0), "resource_id", Json.integer(a, "resource_id", 0),
                "start_at", Json.str(a, "start_at"), "finish_at", Json.str(a, "finish_at"),
                "is_completed", completed ? 1 : 0, "batch", batch, "is_quiz", 1, "score", completed ? score[0] : 0, "max_score", score[1],
                "is_passed", passed ? 1 : 0, "is_reviewed", hasEssay && !Json.bool(a, "reviewed", false) ? 0 : 1,
                "review_correct_answer", Json.obj("will_disable_retake", batch >= Json.integer(quiz, "max_batch", 1) ? 1 : 0,
                        "show_btn", completed && batch >= Json.integer(quiz, "batch_discussion", 1) ? 1 : 0));
    }

    /** QuestionActivity: one question of an attempt with what the learner answered; the key only when reveal. */
    private static JsonObject questionJson(JsonObject attempt, JsonObject q, int position, boolean reveal) {
        JsonObject answer = Json.object(Json.object(attempt, "answers"), Json.str(q, "id"));
        boolean answered = Json.object(attempt, "answers").has(Json.str(q, "id"));
        List<Integer> chosen = Json.ints(answer.get("answer_ids"));
        JsonArray options = new JsonArray();
        JsonArray userAnswers = new JsonArray();
        int pos = 0;
        for (JsonObject a : Json.objects(Json.array(q, "answers"))) {
            JsonObject option = Json.obj("id", Json.integer(a, "id", 0), "answer_text", Json.str(a, "answer_text"),
                    "is_true", reveal ? Json.integer(a, "is_true", 0) : 0, "position", ++pos);
            options.add(option);
            if (chosen.contains(Json.integer(a, "id", 0))) {
                userAnswers.add(Json.obj("id", Json.integer(a, "id", 0), "question_answer", option.deepCopy(), "answer", Json.str(a, "answer_text"),
                        "answer_essay", "", "answer_file", "", "is_true", reveal ? Json.integer(a, "is_true", 0) : 0));
            }
        }
        if (Json.has(answer, "answer_essay") || Json.has(answer, "answer_file")) {
            userAnswers.add(Json.obj("id", 0, "question_answer", Json.obj("id", 0, "answer_text", "", "is_true", 0, "position", 0),
                    "answer", "", "answer_essay", Json.str(answer, "answer_essay"), "answer_file", Json.str(answer, "answer_file"), "is_true", 0));
        }
        Boolean right = isCorrect(q, answered ? answer : null);
        JsonObject question = Json.obj("type", Json.str(q, "type"), "question", Json.str(q, "question"), "question_answer", options,
                "hint_msg", Json.str(q, "hint_msg"), "err_msg", Json.str(q, "err_msg"), "success_msg", Json.str(q, "success_msg"),
                "is_show_hint", Json.integer(q, "is_show_hint", 0), "correct_point", Json.integer(q, "correct_point", 0),
                "incorrect_point", Json.integer(q, "incorrect_point", 0), "url_question", Json.str(q, "url_question"),
                "url_solution", reveal ? Json.str(q, "url_solution") : "", "type_file_question", Json.str(q, "type_file_question"),
                "type_file_solution", Json.str(q, "type_file_solution"), "quiz_group_question", Json.obj("id", 0, "text", ""));
        return Json.obj("id", Json.integer(attempt, "id", 0) * 100 + position, "quiz_question", question, "position", position,
                "is_correct", answered && right != null && right ? 1 : 0, "is_answered", answered ? 1 : 0, "user_question_answer", userAnswers);
    }

    private static JsonObject quizJson(ApiState st, JsonObject attempt, int position) {
        List<JsonObject> qs = questions(st.contents.get(Json.integer(attempt, "resource_id", 0)));
        position = Math.max(1, Math.min(qs.size(), position));
        boolean reveal = Json.integer(attempt, "is_completed", 0) == 1;
        return Json.obj("activity", actJson(st, attempt), "activity_question", questionJson(attempt, qs.get(position - 1), position, reveal));
    }

    private static JsonObject previewJson(ApiState st, JsonObject attempt, boolean reveal) {
        JsonArray all = new JsonArray();
        int position = 0;
        for (JsonObject q : questions(st.contents.get(Json.integer(attempt, "resource_id", 0)))) all.add(questionJson(attempt, q, ++position, reveal));
        return Json.obj("activity", actJson(st, attempt), "activity_question", all);
    }

    private static int firstUnanswered(ApiState st, JsonObject attempt) {
        List<JsonObject> qs = questions(st.contents.get(Json.integer(attempt, "resource_id", 0)));
        for (int i = 0; i < qs.size(); i++) if (!Json.object(attempt, "answers").has(Json.str(qs.get(i), "id"))) return i + 1;
        return qs.size();
    }

    private static Object quizIntro(Call c) {
        int resource = Json.integer(c.body(), "resource_id", 0);
        JsonObject content = quizContent(c.state, resource);
        JsonObject e = accessTo(c.state, c.userId(), resource);
        // The intro's model needs its data object even on a refusal.
        if (e == null) throw new ApiError(403, "Ikuti programnya terlebih dahulu untuk mengerjakan kuis ini", new JsonObject());
        JsonObject quiz = Json.object(content, "quiz");
        JsonObject master = Json.obj("title", Json.str(quiz, "title"), "instruction", Json.str(quiz, "instruction"),
                "total_question", questions(content).size(), "timer_in_seconds", Json.integer(quiz, "timer_in_seconds", 0),
                "is_show_timer", Json.integer(quiz, "is_show_timer", 0), "is_show_point", Json.integer(quiz, "is_show_point", 0),
                "is_skip", Json.integer(quiz, "is_skip", 0), "is_prev", Json.integer(quiz, "is_prev", 0),
                "content", c.state.contentJson(content, e, 0), "minimum_score", Json.integer(quiz, "minimum_score", 0),
                "max_batch", Json.integer(quiz, "max_batch", 1), "is_retake", Json.integer(quiz, "is_retake", 0),
                "batch_discussion", Json.integer(quiz, "batch_discussion", 1));
        JsonArray transactions = new JsonArray();
        for (JsonObject a : attempts(c.state, c.userId(), resource)) transactions.add(actJson(c.state, a));
        return ok(Json.obj("quiz_master_data", master, "quiz_transaction", transactions));
    }

    private static Object quizStart(Call c) {
        int resource = Json.integer(c.body(), "resource_id", 0);
        JsonObject content = quizContent(c.state, resource);
        if (accessTo(c.state, c.userId(), resource) == null) throw new ApiError(403, "Ikuti programnya terlebih dahulu untuk mengerjakan kuis ini");
        List<JsonObject> done = attempts(c.state, c.userId(), resource);
        for (JsonObject a : done) if (Json.integer(a, "is_completed", 0) == 0) return ok(quizJson(c.state, a, firstUnanswered(c.state, a)));
        JsonObject quiz = Json.object(content, "quiz");
        if (done.size() >= Json.integer(quiz, "max_batch", 1)) throw new ApiError(400, "Kesempatan mengerjakan kuis ini sudah habis");
        if (!done.isEmpty() && Json.integer(quiz, "is_retake", 0) == 0) throw new ApiError(400, "Kuis ini tidak dapat diulang");
        if (questions(content).isEmpty()) throw new ApiError(400, "Kuis ini belum memiliki soal");
        JsonObject a = Json.obj("id", c.state.newId(), "user_id", c.userId(), "resource_id", resource, "batch", done.size() + 1,
                "start_at", ApiState.now(), "finish_at", "", "is_completed", 0, "answers", new JsonObject());
        c.state.quizActivities.add(a);
        return ok("Kuis dimulai", quizJson(c.state, a, 1));
    }

    private static Object quizResume(Call c) {
        JsonObject a = attempt(c, Json.integer(c.body(), "activity_id", 0));
        return ok(quizJson(c.state, a, firstUnanswered(c.state, a)));
    }

    private static Object quizAnswer(Call c) {
        JsonObject b = c.body();
        JsonObject a = attempt(c, Json.integer(b, "activity_id", 0));
        if (Json.integer(a, "is_completed", 0) == 1) throw new ApiError(400, "Kuis ini sudah selesai dikerjakan");
        JsonObject content = c.state.contents.get(Json.integer(a, "resource_id", 0));
        List<JsonObject> qs = questions(content);
        int position = Json.integer(b, "question_position", 0);
        if (position < 1) position = Json.integer(b, "activity_question_id", 0) - Json.integer(a, "id", 0) * 100;
        if (position < 1 || position > qs.size()) throw new ApiError(400, "Soal tidak ditemukan");
        JsonObject q = qs.get(position - 1);
        List<Integer> chosen = new ArrayList<>();
        for (JsonObject ans : Json.objects(Json.array(b, "answer"))) chosen.add(Json.integer(ans, "id", 0));
        List<Integer> valid = new ArrayList<>();
        for (JsonObject option : Json.objects(Json.array(q, "answers"))) valid.add(Json.integer(option, "id", 0));
        if (!valid.containsAll(chosen)) throw new ApiError(400, "Pilihan jawaban tidak valid");
        String essay = Json.str(b, "answer_essay");
        String file = Json.str(b, "answer_file");
        JsonObject answers = a.getAsJsonObject("answers");
        if (!chosen.isEmpty() || !essay.isEmpty() || !file.isEmpty()) {
            JsonObject answer = Json.obj("answer_ids", Json.arr(chosen));
            if (!essay.isEmpty()) answer.addProperty("answer_essay", essay);
            if (!file.isEmpty()) answer.addProperty("answer_file", file);
            answers.add(Json.str(q, "id"), answer);
        } else if (Json.integer(Json.object(content, "quiz"), "is_skip", 0) == 0 && Json.bool(b, "is_next", false)) {
            throw new ApiError(400, "Jawab soal ini terlebih dahulu");
        }
        if (Json.bool(b, "is_preview", false)) return ok(previewJson(c.state, a, false));
        boolean next = Json.bool(b, "is_next", false);
        if (next && position == qs.size()) {
            finish(c.state, a);
            return ok("Jawaban terakhir tersimpan", quizJson(c.state, a, position));
        }
        return ok(quizJson(c.state, a, next ? position + 1 : Math.max(1, position - 1)));
    }

    /** Closes an attempt; the quiz counts as done in the learner's progress. */
    private static void finish(ApiState st, JsonObject a) {
        if (Json.integer(a, "is_completed", 0) == 1) return;
        a.addProperty("is_completed", 1);
        a.addProperty("finish_at", ApiState.now());
        int resource = Json.integer(a, "resource_id", 0);
        JsonObject e = accessTo(st, Json.integer(a, "user_id", 0), resource);
        if (e != null) {
            int[] score = score(st, a);
            e.getAsJsonObject("completed").addProperty(String.valueOf(resource), score[0] + "/" + score[1]);
        }
    }

    private static Object quizEnd(Call c) {
        JsonObject a = attempt(c, Json.integer(c.body(), "activity_id", 0));
        finish(c.state, a);
        return ok("Kuis selesai", Json.obj("activity", actJson(c.state, a)));
    }

    private static Object quizDiscussion(Call c) {
        int resource = Json.integer(c.body(), "resource_id", 0);
        JsonObject quiz = Json.object(quizContent(c.state, resource), "quiz");
        JsonObject last = null;
        for (JsonObject a : attempts(c.state, c.userId(), resource)) if (Json.integer(a, "is_completed", 0) == 1) last = a;
        if (last == null) throw new ApiError(403, "Selesaikan kuis terlebih dahulu untuk melihat pembahasan");
        if (Json.integer(last, "batch", 1) < Json.integer(quiz, "batch_discussion", 1)) {
            throw new ApiError(403, "Pembahasan tersedia setelah pengerjaan ke-" + Json.integer(quiz, "batch_discussion", 1));
        }
        return ok(previewJson(c.state, last, true));
    }

    private static Object quizReview(Call c) {
        JsonObject a = attempt(c, Json.integer(c.body(), "activity_id", 0));
        return ok(previewJson(c.state, a, Json.integer(a, "is_completed", 0) == 1));
    }

    // ---- portfolio -------------------------------------------------------------------------

    private static final String TITLE_REQUIRED = "Judul portofolio harus diisi";

    private static String groupKey(String kind) {
        return kind.equals("subject") ? "subject_id" : "competency_id";
    }

    private static String groupName(ApiState st, String kind, int id) {
        for (JsonObject g : st.seedList(kind.equals("subject") ? "subjects" : "competencies")) {
            if (Json.integer(g, "id", 0) == id) return Json.str(g, kind.equals("subject") ? "title" : "name");
        }
        return "";
    }

    private static JsonObject resourceJson(ApiState st, String kind, JsonObject entry) {
        int resource = Json.integer(entry, "resource_id", 0);
        JsonObject content = st.contents.get(resource);
        JsonObject program = st.programs.get(st.contentProgram.getOrDefault(resource, 0));
        return Json.obj("id", Json.str(entry, groupKey(kind)), "status", Json.bool(entry, "status", false), "resource_id", resource,
                "resource_title", Json.str(entry, "resource_title", Json.str(content, "title")),
                "resource_desc", Json.str(entry, "resource_desc", Json.str(content, "description")),
                "resource_avatar", Json.str(entry, "resource_avatar", Json.str(program, "avatar")),
                "activity_start", Json.str(entry, "activity_start"));
    }

    /** The user's portfolio grouped by subject / competency (only the shown entries unless all). */
    private static List<JsonElement> groups(ApiState st, String kind, int userId, boolean all, int onlyGroup) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject entry : st.portfolio) {
            if (Json.integer(entry, "user_id", 0) != userId || (!all && !Json.bool(entry, "status", false))) continue;
            int group = Json.integer(entry, groupKey(kind), 0);
            if (onlyGroup != 0 && group != onlyGroup) continue;
            JsonObject g = groups.computeIfAbsent(group, k -> Json.obj(groupKey(kind), k, kind + "_name", groupName(st, kind, k),
                    "resource_total_count", 0, "resources", new JsonArray()));
            g.getAsJsonArray("resources").add(resourceJson(st, kind, entry));
            g.addProperty("resource_total_count", g.getAsJsonArray("resources").size());
        }
        return new ArrayList<>(groups.values());
    }

    private static Object portfolioList(Call c, String kind, int userId, boolean all) {
        if (!c.state.users.containsKey(userId)) throw new ApiError(404, "Portofolio tidak ditemukan");
        List<JsonElement> list = groups(c.state, kind, userId, all, 0);
        int page = Math.max(1, parse(c.query("page"), 1));
        int size = Math.max(1, parse(c.query("items"), 6));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) data.add(list.get(i));
        JsonObject body = ok(data);
        body.addProperty("next-url", page * size < list.size() ? c.urlWithQuery("page", String.valueOf(page + 1)) : "");
        return body;
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonObject entry(Call c, String kind, int userId, int resourceId, int groupId) {
        for (JsonObject entry : c.state.portfolio) {
            if (Json.integer(entry, "user_id", 0) == userId && Json.integer(entry, "resource_id", 0) == resourceId
                    && Json.integer(entry, groupKey(kind), 0) == groupId) return entry;
        }
        throw new ApiError(404, "Portofolio tidak ditemukan");
    }

    private static Object portfolioDetail(Call c, String kind) {
        int userId = c.intParam("user_id");
        JsonObject entry = entry(c, kind, userId, c.intParam("resource_id"), c.intParam("group_id"));
        if (!Json.bool(entry, "status", false) && userId != c.userId()) throw new ApiError(404, "Portofolio tidak ditemukan");
        JsonObject r = resourceJson(c.state, kind, entry);
        JsonArray items = new JsonArray();
        for (JsonObject item : Json.objects(Json.array(entry, "items"))) {
            JsonObject i = Json.copy(item);
            i.addProperty("resource_id", Json.integer(entry, "resource_id", 0));
            items.add(i);
        }
        return ok(Json.obj("resource_title", Json.str(r, "resource_title"), "resource_id", Json.integer(r, "resource_id", 0),
                "resource_desc", Json.str(r, "resource_desc"), "resource_avatar", Json.str(r, "resource_avatar"),
                groupKey(kind), Json.integer(entry, groupKey(kind), 0), "items", items));
    }

    private static Object portfolioEditList(Call c, String kind) {
        return ok(Json.arr(groups(c.state, kind, c.userId(), true, c.intParam("group_id"))));
    }

    /** Body: [{"resource_id", "status"}]: which entries the public portfolio shows. */
    private static Object portfolioVisibility(Call c, String kind) {
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw new ApiError(400, "Format data tidak valid");
        for (JsonObject change : Json.objects(body.getAsJsonArray())) {
            entry(c, kind, c.userId(), Json.integer(change, "resource_id", 0), c.intParam("group_id"))
                    .addProperty("status", Json.integer(change, "status", 0) == 1 || Json.bool(change, "status", false));
        }
        return ok("Portofolio berhasil diperbarui", null);
    }

    private static JsonObject ownEntry(Call c, String kind) {
        if (c.intParam("user_id") != c.userId()) throw new ApiError(403, "Anda hanya dapat mengubah portofolio sendiri");
        return entry(c, kind, c.userId(), c.intParam("resource_id"), c.intParam("group_id"));
    }

    private static Object portfolioEditResource(Call c, String kind) {
        JsonObject entry = ownEntry(c, kind);
        if (Json.has(c.body(), "resource_title") && Json.str(c.body(), "resource_title").isBlank()) throw new ApiError(400, TITLE_REQUIRED);
        for (String key : new String[]{"resource_title", "resource_desc", "resource_avatar"}) {
            if (Json.has(c.body(), key)) entry.addProperty(key, Json.str(c.body(), key));
        }
        return ok("Portofolio berhasil diperbarui", null);
    }

    private static Object portfolioEditItem(Call c, String kind) {
        JsonObject entry = ownEntry(c, kind);
        if (Json.str(c.body(), "caption").isBlank()) throw new ApiError(400, TITLE_REQUIRED);
        int itemId = c.intParam("item_id");
        JsonObject item = null;
        for (JsonObject i : Json.objects(Json.array(entry, "items"))) if (Json.integer(i, "id", 0) == itemId) item = i;
        if (item == null) {
            item = Json.obj("id", c.state.newId(), "content_type", "", "content_url", "", "image", "", "created_at", ApiState.now(),
                    "created_by", Json.str(ApiState.profile(c.user), "name"));
            if (!entry.has("items")) entry.add("items", new JsonArray());
            entry.getAsJsonArray("items").add(item);
        }
        for (String key : new String[]{"caption", "porto_desc", "content_type", "content_url", "image"}) {
            if (Json.has(c.body(), key)) item.addProperty(key, Json.str(c.body(), key));
        }
        return ok("Portofolio berhasil diperbarui", null);
    }
}
