// Stand-in for the app's API server (test and start-runner code, not part of the app): home, catalogue, programs, reviews, calendar.
package stubs.api;

import static stubs.api.ApiServer.Auth.APP;
import static stubs.api.ApiServer.Auth.USER;
import static stubs.api.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Call;

/** program/* lists and details, institutions, banners, events, reviews, the learning calendar. */
final class CatalogApi {
    private CatalogApi() {
    }

    static void register(ApiServer s) {
        s.get("program/home/banner", APP, c -> {
            JsonObject body = ok(Json.arr(c.state.seedList("banners")).deepCopy());
            body.add("ticker", Json.object(c.state.seed, "ticker").deepCopy());
            return body;
        });
        // the partner-project landing data (the app asks an absolute address for it: see the notes)
        s.get("web/landing-page-mitra/data-landing-page.json", ApiServer.Auth.PUBLIC, c -> new ApiServer.Raw(200,
                "application/json; charset=utf-8", Json.GSON.toJson(Json.array(c.state.seed, "projects")).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        s.get("program/home/news", APP, c -> ok(Json.arr(c.state.seedList("news")).deepCopy()));
        s.get("program/v2/home/event/{page}", APP,
                c -> page(c, new ArrayList<>(c.state.seedList("events")), c.intParam("page"), 3, 4, "next-url"));

        s.get("program/list/{type}/{page}/{size}/featured", APP, c -> {
            Map<String, String> q = new LinkedHashMap<>();
            q.put("category", c.param("type"));
            q.put("featured", "1");
            return products(c, search(c.state, q), c.intParam("page"), c.intParam("size"), 3, false);
        });
        s.get("program/v2/recommendation/{page}", USER, CatalogApi::recommendation);
        s.get("program/v2/list/{page}", APP, c -> products(c, search(c.state, c.query), c.intParam("page"), sizeOf(c, 4), 3, true));
        s.get("program/v2/list/{page}/{size}", APP, c -> products(c, search(c.state, c.query), c.intParam("page"), c.intParam("size"), 3, true));
        s.get("program/search-list/{category}/{word}/{page}", APP, c -> {
            Map<String, String> q = new LinkedHashMap<>(c.query);
            q.put("category", c.param("category"));
            q.put("search", c.param("word"));
            return products(c, search(c.state, q), c.intParam("page"), 12, 4, true);
        });
        s.get("program/my/{type}/{page}", USER, c -> products(c, owned(c, c.userId(), c.param("type"), ""), c.intParam("page"), 12, 3, false));
        s.get("program/search-my/{type}/{word}/{page}", USER,
                c -> products(c, owned(c, c.userId(), c.param("type"), c.param("word")), c.intParam("page"), 12, 4, false));
        s.get("program/enrolled/{user_id}/{page}", USER,
                c -> products(c, learner(c), owned(c, learner(c), "all", ""), c.intParam("page"), 12, 3, false));
        s.get("program/search-enrolled/{user_id}/all/{query}/{page}", USER,
                c -> products(c, learner(c), owned(c, learner(c), "all", c.param("query")), c.intParam("page"), 12, 5, false));
        s.get("program/completion/{page}", USER, CatalogApi::completions);

        s.get("user/program_host/list/{page}/{size}", APP, CatalogApi::institutions);
        s.get("user/institution/get/{institution_id}", APP, CatalogApi::institution);
        s.get("program/institution/{institution_id}/{page}/{size}", APP, c -> {
            JsonObject inst = findInstitution(c.state, c.param("institution_id"));
            if (inst == null) throw new ApiError(404, "Lembaga tidak ditemukan");
            Map<String, String> q = new LinkedHashMap<>(c.query);
            q.put("institution", Json.str(inst, "id"));
            return products(c, search(c.state, q), c.intParam("page"), c.intParam("size"), 3, true);
        });

        for (String part : new String[]{"description", "activity", "report"}) {
            s.get("program/v2/product_detail/{program_id}/" + part, APP, c -> detail(c, programOf(c), part, 0));
            s.get("program/v2/product_detail/enrolled/{user_id}/{program_id}/" + part, USER, c -> detail(c, programOf(c), part, 0));
            s.get("program/v2/product_by_activity/{activity_id}/" + part, APP, c -> {
                if (!c.param("activity_id").trim().matches("\\d+")) return detail(c, programOf(c, "activity_id"), part, 0); // a shared link's slug
                int contentId = c.intParam("activity_id");
                Integer programId = c.state.contentProgram.get(contentId);
                if (programId == null) throw new ApiError(404, "Aktivitas tidak ditemukan");
                return detail(c, c.state.programs.get(programId), part, contentId);
            });
        }

        s.get("program/ratings/{program_id}/{page}", APP, c -> reviews(c, 0, 3));
        s.get("program/ratings/get_by_star/{program_id}/{star}/{page}", APP, c -> reviews(c, c.intParam("star"), 5));
        s.post("program/rating/", USER, CatalogApi::rate);
        s.get("program/my_calendar/{month}/{year}", USER, CatalogApi::calendar);
    }

    // ---- lists -----------------------------------------------------------------------------

    private static int sizeOf(Call c, int def) {
        try {
            return Integer.parseInt(c.query.getOrDefault("size", c.query.getOrDefault("total_item", String.valueOf(def))));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** One page of a list, with the URL of the next page under nextKey ("" on the last page). */
    static JsonObject page(Call c, List<? extends JsonElement> all, int page, int size, int pageSegment, String nextKey) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) data.add(all.get(i));
        JsonObject body = ok(data);
        body.addProperty(nextKey, page * size < all.size() ? c.urlWithSegment(pageSegment, String.valueOf(page + 1)) : "");
        return body;
    }

    private static JsonObject products(Call c, List<JsonObject> programs, int page, int size, int pageSegment, boolean withFilter) {
        return products(c, c.userId(), programs, page, size, pageSegment, withFilter);
    }

    /** Programs as list items, with the given learner's progress. */
    private static JsonObject products(Call c, int learnerId, List<JsonObject> programs, int page, int size, int pageSegment, boolean withFilter) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject p : programs) items.add(c.state.productJson(p, learnerId));
        JsonObject body = page(c, items, page, size, pageSegment, "next_url");
        if (withFilter) {
            body.add("filter", filter(c.state, programs));
            body.add("sort", sortOptions());
        }
        return body;
    }

    /** The programs matching the app's search parameters. */
    static List<JsonObject> search(ApiState st, Map<String, String> q) {
        String category = q.getOrDefault("category", "").toLowerCase(Locale.ROOT);
        String words = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<String> years = values(q.getOrDefault("year_level", q.getOrDefault("year", "")));
        List<String> subjects = values(q.getOrDefault("subject", ""));
        List<String> durations = values(q.getOrDefault("duration", ""));
        List<String> institutionIds = values(q.getOrDefault("institution", ""));
        List<String> categories = values(category);
        List<String> tags = values(q.getOrDefault("program-tag", q.getOrDefault("tag", "")));
        boolean featuredOnly = "1".equals(q.get("featured"));
        double min = 0, max = Double.MAX_VALUE;
        String price = q.getOrDefault("price", "");
        if (price.contains("-")) {
            try {
                min = Double.parseDouble(price.substring(0, price.indexOf('-')));
                max = Double.parseDouble(price.substring(price.indexOf('-') + 1));
            } catch (NumberFormatException ignored) {
                // no price filter
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.programs.values()) {
            if (!categories.isEmpty() && !categories.contains("all") && !categories.contains("default")
                    && !categories.contains(Json.str(p, "category"))) continue;
            if (featuredOnly && !Json.bool(p, "featured", false)) continue;
            if (!words.isEmpty() && !(Json.str(p, "name") + " " + Json.str(p, "abstract") + " " + Json.str(p, "creator"))
                    .toLowerCase(Locale.ROOT).contains(words)) continue;
            if (!years.isEmpty() && !matchesYear(st, p, years)) continue;
            if (!subjects.isEmpty() && !subjects.contains(Json.str(p, "subject")) && !subjects.contains(subjectTitle(st, p))) continue;
            if (!durations.isEmpty() && !durations.contains(Json.str(p, "duration"))) continue;
            if (!institutionIds.isEmpty() && !institutionIds.contains(Json.str(p, "institution_id"))) continue;
            if (!tags.isEmpty() && tags.stream().noneMatch(t -> hasTag(p, t))) continue;
            double amount = Json.num(p, "price", 0);
            if (amount < min || amount > max) continue;
            out.add(p);
        }
        String sort = q.getOrDefault("sort", "");
        Comparator<JsonObject> order = null;
        switch (sort) {
            case "price_asc":
                order = Comparator.comparingDouble(p -> Json.num(p, "price", 0));
                break;
            case "price_desc":
                order = Comparator.comparingDouble(p -> -Json.num(p, "price", 0));
                break;
            case "rating":
                order = Comparator.comparingDouble(p -> -Double.parseDouble(st.rating(Json.integer(p, "id", 0))));
                break;
            case "popular":
                order = Comparator.comparingInt(p -> -st.participants(Json.integer(p, "id", 0)));
                break;
            case "newest":
                order = Comparator.comparing((JsonObject p) -> Json.str(p, "updated_at")).reversed();
                break;
            default:
                break;
        }
        if (order != null) out.sort(order);
        return out;
    }

    private static String subjectTitle(ApiState st, JsonObject program) {
        for (JsonObject sub : st.seedList("subjects")) {
            if (Json.str(sub, "id").equals(Json.str(program, "subject"))) return Json.str(sub, "title").toLowerCase(Locale.ROOT);
        }
        return "";
    }

    private static List<String> values(String csv) {
        List<String> list = new ArrayList<>();
        for (String v : csv.split(",")) if (!v.isBlank()) list.add(v.trim().toLowerCase(Locale.ROOT));
        return list;
    }

    private static boolean matchesYear(ApiState st, JsonObject program, List<String> wanted) {
        for (int id : Json.ints(program.get("year_level"))) {
            JsonObject y = st.yearLevels.get(id);
            if (wanted.contains(String.valueOf(id)) || (y != null && (wanted.contains(Json.str(y, "tag"))
                    || wanted.contains(Json.str(y, "name").toLowerCase(Locale.ROOT))
                    || wanted.contains(Json.str(y, "parent_tag"))))) return true;
        }
        return false;
    }

    static boolean hasTag(JsonObject program, String tag) {
        for (JsonObject t : Json.objects(Json.array(program, "tag"))) if (Json.str(t, "tag").equalsIgnoreCase(tag)) return true;
        for (JsonElement t : Json.array(program, "project_tags")) if (t.getAsString().equalsIgnoreCase(tag)) return true;
        return false;
    }

    /** CategoryFilter: the values the listed programs offer, with their counts. */
    private static JsonObject filter(ApiState st, List<JsonObject> programs) {
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        Map<String, JsonObject> years = new LinkedHashMap<>();
        Map<String, JsonObject> subjects = new LinkedHashMap<>();
        Map<String, JsonObject> durations = new LinkedHashMap<>();
        Map<String, JsonObject> institutions = new LinkedHashMap<>();
        double min = Double.MAX_VALUE, max = 0;
        for (JsonObject p : programs) {
            count(categories, Json.str(p, "category"), Json.str(p, "category_name"));
            for (int y : Json.ints(p.get("year_level"))) count(years, String.valueOf(y), Json.str(st.yearLevels.get(y), "name"));
            for (JsonObject sub : st.seedList("subjects")) {
                if (Json.str(sub, "id").equals(Json.str(p, "subject"))) count(subjects, Json.str(sub, "id"), Json.str(sub, "title"));
            }
            for (JsonObject d : st.seedList("durations")) {
                if (Json.str(d, "id").equals(Json.str(p, "duration"))) count(durations, Json.str(d, "id"), Json.str(d, "label"));
            }
            JsonObject inst = st.institutions.get(Json.integer(p, "institution_id", 0));
            if (inst != null) count(institutions, Json.str(inst, "id"), Json.str(inst, "name"));
            min = Math.min(min, Json.num(p, "price", 0));
            max = Math.max(max, Json.num(p, "price", 0));
        }
        return Json.obj("category", Json.arr(categories.values()), "year_level", Json.arr(years.values()),
                "subject", Json.arr(subjects.values()), "duration", Json.arr(durations.values()),
                "institution", Json.arr(institutions.values()), "tag", new JsonArray(),
                "price", Json.obj("min_price", programs.isEmpty() ? 0.0 : min, "max_price", max), "status", new JsonArray());
    }

    private static void count(Map<String, JsonObject> map, String id, String label) {
        JsonObject item = map.computeIfAbsent(id, k -> Json.obj("id", id, "key", id, "label", label, "name", label, "doc_count", 0, "count", 0));
        item.addProperty("doc_count", Json.integer(item, "doc_count", 0) + 1);
        item.addProperty("count", Json.integer(item, "count", 0) + 1);
    }

    private static JsonArray sortOptions() {
        return Json.arr(Json.obj("key", "newest", "label", "Terbaru", "name", "Terbaru"),
                Json.obj("key", "popular", "label", "Terpopuler", "name", "Terpopuler"),
                Json.obj("key", "rating", "label", "Rating tertinggi", "name", "Rating tertinggi"),
                Json.obj("key", "price_asc", "label", "Harga terendah", "name", "Harga terendah"),
                Json.obj("key", "price_desc", "label", "Harga tertinggi", "name", "Harga tertinggi"));
    }

    /** Programs not yet owned, for the user's year level first. */
    private static Object recommendation(Call c) {
        int yearLevel = Json.integer(ApiState.profile(c.user), "year_level_id", 0);
        List<JsonObject> first = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject p : c.state.programs.values()) {
            if (c.state.enrollment(c.userId(), Json.integer(p, "id", 0)) != null) continue;
            if (Json.ints(p.get("year_level")).contains(yearLevel)) first.add(p);
            else rest.add(p);
        }
        first.addAll(rest);
        return products(c, first, c.intParam("page"), 12, 3, false);
    }

    /** The user whose programs are listed: the caller, or a child linked to the caller. */
    private static int learner(Call c) {
        int userId;
        try {
            userId = Integer.parseInt(c.param("user_id").trim());
        } catch (NumberFormatException e) {
            userId = c.userId();
        }
        if (userId != c.userId() && !c.state.isChildOf(userId, c.userId())) throw new ApiError(403, "Anda tidak memiliki akses ke data ini");
        return userId;
    }

    private static List<JsonObject> owned(Call c, int userId, String type, String words) {
        String category = type.toLowerCase(Locale.ROOT);
        String needle = words.toLowerCase(Locale.ROOT).trim();
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject e : c.state.enrollments) if (Json.integer(e, "user_id", 0) == userId) mine.add(e);
        mine.sort((a, b) -> Json.str(b, "enrolled_at").compareTo(Json.str(a, "enrolled_at")));
        for (JsonObject e : mine) {
            JsonObject p = c.state.programs.get(Json.integer(e, "program_id", 0));
            if (p == null) continue;
            if (!category.isEmpty() && !category.equals("all") && !category.equals("default") && !category.equals(Json.str(p, "category"))) continue;
            if (!needle.isEmpty() && !Json.str(p, "name").toLowerCase(Locale.ROOT).contains(needle)) continue;
            out.add(p);
        }
        return out;
    }

    private static Object completions(Call c) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject e : c.state.enrollments) {
            if (Json.integer(e, "user_id", 0) != c.userId()) continue;
            JsonObject p = c.state.programs.get(Json.integer(e, "program_id", 0));
            List<JsonObject> list = c.state.programContents(p);
            items.add(Json.obj("id", Json.integer(p, "id", 0), "program_user_id", Json.integer(e, "program_user_id", 0),
                    "name", Json.str(p, "name"), "avatar", Json.str(p, "avatar"), "abstract", Json.str(p, "abstract"),
                    "description", Json.str(p, "description"), "price", Json.money(Json.num(p, "price", 0)),
                    "type", Json.integer(p, "type", 0), "total_resource", list.size(),
                    "completed_resource", c.state.completedCount(e, list), "percentage_progress", c.state.progress(e, p)));
        }
        return page(c, items, c.intParam("page"), 12, 2, "next-url");
    }

    // ---- institutions --------------------------------------------------------------------

    static JsonObject findInstitution(ApiState st, String idOrSlug) {
        for (JsonObject i : st.institutions.values()) {
            if (Json.str(i, "id").equals(idOrSlug.trim()) || Json.str(i, "slug").equals(idOrSlug.trim())) return i;
        }
        return null;
    }

    private static Object institutions(Call c) {
        String type = c.query("type").trim();
        String words = c.query("search").trim().toLowerCase(Locale.ROOT);
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject i : c.state.institutions.values()) {
            if (!type.isEmpty() && !type.equals("0") && !type.equals(Json.str(i, "type"))) continue;
            if (!words.isEmpty() && !Json.str(i, "name").toLowerCase(Locale.ROOT).contains(words)) continue;
            items.add(Json.obj("id", Json.integer(i, "id", 0), "name", Json.str(i, "name"), "slug", Json.str(i, "slug"),
                    "type", Json.integer(i, "type", 0), "type_label", Json.str(i, "type_label"), "avatar", Json.str(i, "avatar"),
                    "logo", Json.str(i, "logo"), "mobile_cover", Json.str(i, "mobile_cover")));
        }
        return page(c, items, c.intParam("page"), c.intParam("size"), 3, "next-url");
    }

    private static Object institution(Call c) {
        JsonObject i = findInstitution(c.state, c.param("institution_id"));
        if (i == null) throw new ApiError(404, "Lembaga tidak ditemukan");
        return ok(Json.obj("id", Json.integer(i, "id", 0), "name", Json.str(i, "name"), "profile", Json.str(i, "profile"),
                "slug", Json.str(i, "slug"), "logo", Json.str(i, "logo"), "mobile_cover", Json.str(i, "mobile_cover")));
    }

    // ---- program detail ------------------------------------------------------------------

    private static JsonObject programOf(Call c) {
        return programOf(c, "program_id");
    }

    private static JsonObject programOf(Call c, String param) {
        JsonObject p = c.state.program(c.param(param));
        if (p == null) throw new ApiError(404, "Program tidak ditemukan");
        return p;
    }

    private static Object detail(Call c, JsonObject program, String part, int activityId) {
        switch (part) {
            case "description":
                return ok(description(c.state, program, c.userId(), activityId));
            case "activity":
                return ok(activity(c.state, program, c.userId()));
            default:
                return ok(report(c.state, program, c.userId()));
        }
    }

    /** ProgramDescription as the program screen reads it, for this viewer. */
    static JsonObject description(ApiState st, JsonObject p, int userId, int activityId) {
        int id = Json.integer(p, "id", 0);
        JsonObject e = st.enrollment(userId, id);
        List<JsonObject> list = st.programContents(p);
        int[] stars = new int[6];
        JsonObject myReview = null;
        for (JsonObject r : st.reviewsOf(id)) {
            stars[Math.max(1, Math.min(5, Json.integer(r, "rating", 0)))]++;
            if (Json.integer(r, "user_id", 0) == userId) myReview = r;
        }
        int quota = Json.integer(p, "max_quota", 0);
        JsonObject d = Json.obj("id", id, "user_id", userId, "is_free", Json.bool(p, "is_free", false), "enrolled", e != null,
                "can_access", e != null || Json.bool(p, "is_free", false), "category_name", Json.str(p, "category_name"),
                "type", Json.integer(p, "type", 0), "name", Json.str(p, "name"), "slug", Json.str(p, "slug"),
                "tag", Json.array(p, "tag").deepCopy(), "avatar", Json.str(p, "avatar"), "abstract", Json.str(p, "abstract"),
                "description", Json.str(p, "description"), "price", Json.money(Json.num(p, "price", 0)),
                "price_normal", Json.money(Json.num(p, "price_normal", 0)), "total_resource", list.size(),
                "completed_resource", st.completedCount(e, list), "percentage_progress", e == null ? 0.0 : st.progress(e, p),
                "program_user_id", e == null ? 0 : Json.integer(e, "program_user_id", 0),
                "room_id", e == null ? "" : Json.str(p, "room_id"), "final_score", e == null ? 0.0 : LearningApi.finalScore(st, e),
                "subscription_lock", false, "timezone", "GMT+0700", "details", Json.array(p, "details").deepCopy(),
                "competencies", Json.array(p, "competencies").deepCopy(), "facilitator_profile", Json.str(p, "facilitator_profile"),
                "facilitator_avatar", Json.str(p, "facilitator_avatar"), "updated_at", Json.str(p, "updated_at"),
                "max_quota", quota, "current_quota", Math.max(0, quota - st.participants(id)), "pmo_id", Json.str(p, "pmo_id"),
                "activity_id", activityId, "is_rated", myReview != null ? 1 : 0, "scoring_date", Json.str(p, "scoring_date"),
                "creator", st.institutionName(p), "participants", st.participants(id),
                "is_available_to_rate", e != null && myReview == null, "rating", st.rating(id), "reviewers", st.reviewsOf(id).size(),
                "reviewers_one_star", stars[1], "reviewers_two_star", stars[2], "reviewers_three_star", stars[3],
                "reviewers_four_star", stars[4], "reviewers_five_star", stars[5],
                "group", e == null ? new JsonArray() : Json.array(p, "group").deepCopy(), "is_joined", e != null);
        return d;
    }

    /** ProgramActivity: the program's chapters (first entry) and each add-on's, with the viewer's progress. */
    static JsonObject activity(ApiState st, JsonObject p, int userId) {
        int id = Json.integer(p, "id", 0);
        JsonObject e = st.enrollment(userId, id);
        boolean access = e != null || Json.bool(p, "is_free", false);
        JsonArray list = new JsonArray();
        list.add(Json.obj("addon_id", 0, "addon_user_id", 0, "addon_title", Json.str(p, "name"), "addon_price", "0",
                "addon_description", Json.str(p, "abstract"), "is_addon", false, "enrolled", e != null, "is_on_cart", false,
                "chapters", hideUrls(st.chaptersJson(Json.array(p, "chapters"), e), access)));
        for (JsonObject a : Json.objects(Json.array(p, "addons"))) {
            int addonId = Json.integer(a, "addon_id", 0);
            boolean owns = ApiState.ownsAddon(e, addonId);
            boolean inCart = false;
            for (JsonObject line : st.cartOf(userId)) if (Json.integer(line, "addon_id", 0) == addonId) inCart = true;
            list.add(Json.obj("addon_id", addonId, "addon_user_id", owns ? ApiState.addonUserId(e, addonId) : 0,
                    "addon_title", Json.str(a, "addon_title"), "addon_price", Json.money(Json.num(a, "addon_price", 0)),
                    "addon_description", Json.str(a, "addon_description"), "addon_quota", Json.integer(a, "addon_quota", 0),
                    "addon_quota_remaining", Math.max(0, Json.integer(a, "addon_quota", 0) - addonBuyers(st, addonId)),
                    "is_addon", true, "enrolled", owns, "is_on_cart", inCart,
                    "chapters", hideUrls(st.chaptersJson(Json.array(a, "chapters"), owns ? e : null), owns)));
        }
        return Json.obj("program_user_id", e == null ? 0 : Json.integer(e, "program_user_id", 0), "linier", Json.bool(p, "linier", false),
                "chapter_list", list, "scoring_date", Json.str(p, "scoring_date"));
    }

    static int addonBuyers(ApiState st, int addonId) {
        int n = 0;
        for (JsonObject e : st.enrollments) if (ApiState.ownsAddon(e, addonId)) n++;
        return n;
    }

    private static JsonArray hideUrls(JsonArray chapters, boolean access) {
        if (access) return chapters;
        for (JsonObject ch : Json.objects(chapters)) {
            for (JsonObject content : Json.objects(Json.array(ch, "resource_detail"))) {
                content.remove("url");
                content.remove("pass_live_stream");
            }
        }
        return chapters;
    }

    /** ProgramReport: progress, and per competency / subject the learner's quiz results. */
    static JsonObject report(ApiState st, JsonObject p, int userId) {
        JsonObject e = st.enrollment(userId, Json.integer(p, "id", 0));
        if (e == null) {
            return Json.obj("can_view_certificate", false, "scoring_date", Json.str(p, "scoring_date"), "addon_report", new JsonArray(),
                    "show_report", 0, "show_certificate", 0);
        }
        List<JsonObject> list = st.programContents(p);
        double progress = st.progress(e, p);
        double score = LearningApi.finalScore(st, e);
        JsonArray competencies = new JsonArray();
        int n = 0;
        for (JsonObject comp : Json.objects(Json.array(p, "competencies"))) {
            competencies.add(Json.obj("id", ++n, "detail", Json.obj("id", n, "title", Json.str(comp, "key"), "badge", ""),
                    "label", Json.str(comp, "key"), "score", score, "score_wording", wording(score), "score_color", color(score), "is_show", true));
        }
        JsonArray subjects = new JsonArray();
        for (JsonObject sub : st.seedList("subjects")) {
            if (!Json.str(sub, "id").equals(Json.str(p, "subject"))) continue;
            subjects.add(Json.obj("id", Json.integer(sub, "id", 0), "detail", Json.obj("id", Json.integer(sub, "id", 0),
                    "title", Json.str(sub, "title"), "icon", Json.str(sub, "icon")), "label", Json.str(sub, "title"),
                    "score", score, "score_wording", wording(score), "score_color", color(score), "is_show", true));
        }
        int programUserId = Json.integer(e, "program_user_id", 0);
        JsonObject report = Json.obj("id", programUserId, "program_detail", Json.obj("name", Json.str(p, "name"),
                        "completed_resource", st.completedCount(e, list), "total_resources", (double) list.size(), "percentage_progress", progress),
                "report_competencies", competencies, "report_subjects", subjects, "updated_at", ApiState.now(),
                "created_at", Json.str(e, "enrolled_at"));
        boolean complete = progress >= 100;
        return Json.obj("can_view_certificate", complete, "webview_report", "https://www.academy.example/rapor/" + programUserId,
                "webview_certificate", complete ? "https://www.academy.example/sertifikat/" + programUserId : "",
                "scoring_date", Json.str(p, "scoring_date"), "program_report", report, "addon_report", new JsonArray(),
                "show_report", 1, "show_certificate", complete ? 1 : 0);
    }

    private static String wording(double score) {
        return score >= 80 ? "Sangat baik" : score >= 60 ? "Baik" : "Perlu latihan";
    }

    private static String color(double score) {
        return score >= 80 ? "27AE60" : score >= 60 ? "F2C94C" : "EB5757";
    }

    // ---- reviews -------------------------------------------------------------------------

    private static Object reviews(Call c, int star, int pageSegment) {
        JsonObject p = programOf(c);
        int page = Math.max(1, c.intParam("page"));
        List<JsonObject> list = new ArrayList<>();
        JsonObject mine = null;
        for (JsonObject r : c.state.reviewsOf(Json.integer(p, "id", 0))) {
            if (Json.integer(r, "user_id", 0) == c.userId()) mine = r;
            if (star == 0 || Json.integer(r, "rating", 0) == star) list.add(r);
        }
        list.sort((a, b) -> Json.str(b, "created_at").compareTo(Json.str(a, "created_at")));
        int size = 5;
        JsonArray ratings = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) ratings.add(reviewJson(c.state, list.get(i)));
        JsonObject data = Json.obj("ratings", ratings, "my_review", mine == null ? null : reviewJson(c.state, mine));
        JsonObject body = ok(data);
        body.addProperty("next-url", page * size < list.size() ? c.urlWithSegment(pageSegment, String.valueOf(page + 1)) : "");
        return body;
    }

    private static JsonObject reviewJson(ApiState st, JsonObject r) {
        JsonObject account = st.users.get(Json.integer(r, "user_id", 0));
        JsonObject user = account != null ? st.profileJson(account)
                : Json.obj("id", Json.integer(r, "user_id", 0), "name", Json.str(r, "name"), "avatar", Json.str(r, "avatar"));
        return Json.obj("user_id", Json.integer(r, "user_id", 0), "rating", Json.integer(r, "rating", 0), "comment", Json.str(r, "comment"),
                "created_at", Json.str(r, "created_at"), "user", user);
    }

    private static Object rate(Call c) {
        JsonObject b = c.body();
        int programId = Json.integer(b, "program_id", 0);
        JsonObject e = c.state.enrollment(c.userId(), programId);
        if (e == null) throw new ApiError(403, "Hanya peserta program yang dapat memberi ulasan");
        JsonObject rating = Json.object(b, "rating");
        int value = Json.integer(rating, "value", 0);
        if (value < 1 || value > 5) throw new ApiError(400, "Nilai ulasan harus 1 sampai 5");
        c.state.reviews.removeIf(r -> Json.integer(r, "program_id", 0) == programId && Json.integer(r, "user_id", 0) == c.userId());
        c.state.reviews.add(Json.obj("program_id", programId, "user_id", c.userId(), "rating", value,
                "comment", Json.str(rating, "comment"), "created_at", ApiState.now()));
        e.addProperty("is_rated", true);
        return ok("Terima kasih atas ulasan Anda", null);
    }

    // ---- calendar ------------------------------------------------------------------------

    private static Object calendar(Call c) {
        String prefix = String.format(Locale.ROOT, "%04d-%02d", c.intParam("year"), c.intParam("month"));
        JsonArray out = new JsonArray();
        for (JsonObject e : c.state.enrollments) {
            if (Json.integer(e, "user_id", 0) != c.userId()) continue;
            JsonObject p = c.state.programs.get(Json.integer(e, "program_id", 0));
            JsonObject programLite = description(c.state, p, c.userId(), 0);
            List<JsonObject> owned = new ArrayList<>(c.state.programContents(p));
            for (JsonObject a : Json.objects(Json.array(p, "addons"))) {
                if (!ApiState.ownsAddon(e, Json.integer(a, "addon_id", 0))) continue;
                for (JsonObject ch : Json.objects(Json.array(a, "chapters"))) owned.addAll(Json.objects(Json.array(ch, "contents")));
            }
            for (JsonObject content : owned) {
                String start = Json.str(content, "period_start");
                if (!start.startsWith(prefix)) continue;
                out.add(Json.obj("title", Json.str(content, "title"), "type", "aktivitas", "type_event", "start", "timestamp", epochSeconds(start),
                        "date", start, "color", "#2F80ED",
                        "detail", Json.obj("program", programLite, "aktivitas", c.state.contentJson(content, e, 0)),
                        "start", start, "end", Json.str(content, "period_end")));
            }
            String scoring = Json.str(p, "scoring_date");
            if (scoring.startsWith(prefix)) {
                out.add(Json.obj("title", "Penilaian: " + Json.str(p, "name"), "type", "program", "type_event", "review", "timestamp", epochSeconds(scoring),
                        "date", scoring, "color", "#F2994A", "detail", Json.obj("program", programLite),
                        "start", scoring, "end", scoring));
            }
        }
        return ok(out);
    }

    /** The calendar's "timestamp": seconds since the epoch, as text (CalendarObserver). */
    private static String epochSeconds(String time) {
        return String.valueOf(java.time.Instant.parse(time).getEpochSecond());
    }
}
