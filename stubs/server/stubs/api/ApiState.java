// Stand-in for the app's API server (test and start-runner code, not part of the app): the in-memory state.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in server knows, in memory, loaded from the seed file. Handlers change it
 * under the server's lock; tests read it through the public methods (all return copies).
 */
public final class ApiState {
    static final String UNAUTHORIZED = "Sesi Anda telah berakhir. Silakan masuk kembali.";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final SecureRandom RANDOM = new SecureRandom();

    final String baseUrl;
    final JsonObject seed;
    final JsonObject config;
    final Set<String> appSecrets = new LinkedHashSet<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new LinkedHashMap<>();
    final Map<Integer, List<JsonObject>> devices = new LinkedHashMap<>();
    final Map<String, JsonObject> otpRequests = new LinkedHashMap<>();
    final List<String> passwordResetEmails = new ArrayList<>();
    final List<JsonObject> sentEmails = new ArrayList<>();
    final Map<Integer, JsonObject> programs = new LinkedHashMap<>();
    final Map<Integer, JsonObject> contents = new LinkedHashMap<>();
    final Map<Integer, Integer> contentProgram = new LinkedHashMap<>();
    final Map<Integer, Integer> contentAddon = new LinkedHashMap<>();
    final Map<Integer, JsonObject> addons = new LinkedHashMap<>();
    final Map<Integer, Integer> addonProgram = new LinkedHashMap<>();
    final Map<Integer, JsonObject> institutions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> yearLevels = new LinkedHashMap<>();
    final List<JsonObject> enrollments;
    final List<JsonObject> relations;
    final List<JsonObject> reviews;
    final List<JsonObject> comments;
    final List<JsonObject> feedback;
    final List<JsonObject> portfolio;
    final List<JsonObject> notifications;
    final List<JsonObject> quizActivities;
    final List<JsonObject> invoices;
    final List<JsonObject> cart = new ArrayList<>();
    final Map<Integer, JsonObject> checkouts = new LinkedHashMap<>();
    final List<JsonObject> chatRooms;
    final List<JsonObject> uploads = new ArrayList<>();
    final List<JsonObject> prakerja;
    final List<JsonObject> paymentMethods;
    final List<JsonObject> vouchers;
    private final List<String> requestLog = new ArrayList<>();
    private int nextId = 20000;

    private ApiState(String baseUrl, JsonObject seed) {
        this.baseUrl = baseUrl;
        this.seed = seed;
        this.config = Json.object(seed, "config");
        for (JsonElement s : Json.array(seed, "app_secrets")) appSecrets.add(s.getAsString());
        for (JsonObject y : list("year_levels")) yearLevels.put(Json.integer(y, "id", 0), y);
        for (JsonObject i : list("institutions")) institutions.put(Json.integer(i, "id", 0), i);
        for (JsonObject u : list("users")) addUser(u);
        for (JsonObject p : list("programs")) {
            int programId = Json.integer(p, "id", 0);
            programs.put(programId, p);
            indexChapters(Json.array(p, "chapters"), programId, 0);
            for (JsonObject addon : Json.objects(Json.array(p, "addons"))) {
                int addonId = Json.integer(addon, "addon_id", 0);
                addons.put(addonId, addon);
                addonProgram.put(addonId, programId);
                indexChapters(Json.array(addon, "chapters"), programId, addonId);
            }
        }
        enrollments = list("enrollments");
        for (JsonObject e : enrollments) {
            JsonArray owned = new JsonArray();
            for (int addonId : Json.ints(e.get("addons"))) owned.add(Json.obj("addon_id", addonId, "addon_user_id", newId()));
            e.add("addons", owned);
            if (!e.has("completed")) e.add("completed", new JsonObject());
        }
        relations = list("relations");
        reviews = list("reviews");
        comments = list("comments");
        feedback = list("feedback");
        portfolio = list("portfolio");
        notifications = list("notifications");
        quizActivities = list("quiz_activities");
        invoices = list("invoices");
        chatRooms = list("chat_rooms");
        prakerja = list("prakerja");
        paymentMethods = list("payment_methods");
        vouchers = list("vouchers");
        for (JsonObject c : list("carts")) {
            int userId = Json.integer(c, "user_id", 0);
            int programId = Json.integer(c, "program_id", 0);
            addCartLine(userId, programId, 0);
            for (int addonId : Json.ints(c.get("addons"))) addCartLine(userId, programId, addonId);
        }
    }

    /** Loads the seed file; "{base}" in it becomes the server's base URL. */
    static ApiState load(Path seedFile, String baseUrl) {
        try {
            String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            // {days:+N} or {days:+NTHH:MM}: a time N days from now (at HH:MM UTC), so dated items stay current
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{days:([+-]?\\d+)(?:T(\\d\\d):(\\d\\d))?}").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                java.time.ZonedDateTime t = Instant.now().atZone(ZoneOffset.UTC).plusDays(Long.parseLong(m.group(1)));
                if (m.group(2) != null) t = t.withHour(Integer.parseInt(m.group(2))).withMinute(Integer.parseInt(m.group(3))).withSecond(0);
                m.appendReplacement(sb, TIME.format(t));
            }
            m.appendTail(sb);
            text = sb.toString();
            return new ApiState(baseUrl, Json.parse(text).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the API seed " + seedFile.toAbsolutePath(), e);
        }
    }

    private List<JsonObject> list(String key) {
        return new ArrayList<>(Json.objects(Json.array(seed, key)));
    }

    List<JsonObject> seedList(String key) {
        return Json.objects(Json.array(seed, key));
    }

    private void indexChapters(JsonArray chapters, int programId, int addonId) {
        for (JsonObject chapter : Json.objects(chapters)) {
            for (JsonObject content : Json.objects(Json.array(chapter, "contents"))) {
                int id = Json.integer(content, "id", 0);
                contents.put(id, content);
                contentProgram.put(id, programId);
                contentAddon.put(id, addonId);
            }
        }
    }

    /** Adds a user record {"password", "email_verification_code", "profile": {...}}; missing profile fields get defaults. */
    JsonObject addUser(JsonObject record) {
        JsonObject profile = defaultProfile();
        for (Map.Entry<String, JsonElement> e : Json.object(record, "profile").entrySet()) profile.add(e.getKey(), e.getValue());
        record.add("profile", profile);
        users.put(Json.integer(profile, "id", 0), record);
        return record;
    }

    private static JsonObject defaultProfile() {
        JsonObject p = new JsonObject();
        for (String s : new String[]{"profession_name", "partnership_type", "partner_pic", "username", "email", "name", "gender",
                "birth_date", "about_me", "avatar", "phone", "institution", "facil_program_type", "year_level_tag",
                "year_level_name", "institution_type", "sub_district_name", "district_name", "province_name", "entry_year",
                "full_address", "education", "subject_industry", "city", "address", "updated_at", "display_profession_name",
                "religion", "nik", "nisn", "nim", "nuptk", "occupation", "desiredCompany", "majors", "prakerja_id"}) {
            p.addProperty(s, "");
        }
        for (String s : new String[]{"id", "user_lms_id", "year_level_id", "institution_id", "age", "form_type", "district_id",
                "province_id", "sub_district_id"}) {
            p.addProperty(s, 0);
        }
        for (String s : new String[]{"is_email_verified", "is_phone_verified", "is_admin", "is_coach", "facil_program",
                "facil_venue", "status", "is_name_confirmed"}) {
            p.addProperty(s, false);
        }
        for (String s : new String[]{"user_group", "specialization"}) p.add(s, new JsonArray());
        return p;
    }

    // ---- ids, time, requests ---------------------------------------------------------------

    int newId() {
        return ++nextId;
    }

    static String now() {
        return TIME.format(Instant.now());
    }

    static String later(long seconds) {
        return TIME.format(Instant.now().plusSeconds(seconds));
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    void logRequest(String line) {
        requestLog.add(line);
    }

    // ---- sessions --------------------------------------------------------------------------

    boolean isAppSecret(String authorization) {
        if (authorization == null) return false;
        String value = authorization.trim();
        if (value.startsWith("Bearer ")) value = value.substring(7).trim();
        return appSecrets.contains(value);
    }

    /** The user whose session token the Authorization value carries ("Bearer TOKEN" or TOKEN), or null. */
    JsonObject userForAuthorization(String authorization) {
        if (authorization == null) return null;
        String value = authorization.trim();
        if (value.startsWith("Bearer ")) value = value.substring(7).trim();
        Integer userId = sessions.get(value);
        return userId == null ? null : users.get(userId);
    }

    /** Opens a session: a new token that later calls carry as "Bearer TOKEN". */
    String openSession(int userId) {
        String token = randomToken();
        sessions.put(token, userId);
        return token;
    }

    // ---- users -----------------------------------------------------------------------------

    JsonObject userByLogin(String login) {
        String l = login == null ? "" : login.trim();
        for (JsonObject u : users.values()) {
            JsonObject p = Json.object(u, "profile");
            if (l.equalsIgnoreCase(Json.str(p, "email")) || l.equalsIgnoreCase(Json.str(p, "username"))) return u;
        }
        return null;
    }

    JsonObject userByPhone(String phone) {
        String wanted = localPhone(phone);
        if (wanted.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            if (wanted.equals(localPhone(Json.str(Json.object(u, "profile"), "phone")))) return u;
        }
        return null;
    }

    /** "+6281..." / "6281..." / "081..." all become "081...". */
    static String localPhone(String phone) {
        String p = phone == null ? "" : phone.replaceAll("[^0-9+]", "");
        if (p.startsWith("+62")) p = "0" + p.substring(3);
        else if (p.startsWith("62")) p = "0" + p.substring(2);
        return p;
    }

    static int id(JsonObject user) {
        return Json.integer(Json.object(user, "profile"), "id", 0);
    }

    static JsonObject profile(JsonObject user) {
        return Json.object(user, "profile");
    }

    /** The profile as the app reads it, with the child / parent lists from the confirmed relations. */
    JsonObject profileJson(JsonObject user) {
        JsonObject p = Json.copy(profile(user));
        int userId = id(user);
        JsonArray children = new JsonArray();
        JsonArray parents = new JsonArray();
        for (JsonObject r : relations) {
            if (!"1".equals(Json.str(r, "status"))) continue;
            if (Json.integer(r, "parent_user", 0) == userId) {
                JsonObject c = profile(users.get(Json.integer(r, "child_user", 0)));
                children.add(Json.obj("child_user_id", Json.integer(c, "id", 0), "child_name", Json.str(c, "name"),
                        "child_email", Json.str(c, "email"), "child_phone", Json.str(c, "phone"),
                        "child_avatar", Json.str(c, "avatar"), "child_year_level", Json.str(c, "year_level_name")));
            }
            if (Json.integer(r, "child_user", 0) == userId) {
                JsonObject c = profile(users.get(Json.integer(r, "parent_user", 0)));
                parents.add(Json.obj("parent_user_id", Json.integer(c, "id", 0), "parent_name", Json.str(c, "name"),
                        "parent_email", Json.str(c, "email"), "parent_phone", Json.str(c, "phone"),
                        "parent_avatar", Json.str(c, "avatar"), "parent_year_level", Json.str(c, "year_level_name")));
            }
        }
        p.add("child", children);
        p.add("parent", parents);
        return p;
    }

    /** The profile body the app saves: {"status", "message", "token", "data": profile}. */
    JsonObject profileBody(JsonObject user, String message, String sessionToken) {
        JsonObject body = ApiServer.ok(message, profileJson(user));
        if (sessionToken != null) body.add("token", Json.obj("token", sessionToken, "token_type", "Bearer"));
        return body;
    }

    JsonObject yearLevelJson(int id) {
        JsonObject y = yearLevels.get(id);
        return y == null ? null : Json.copy(y);
    }

    boolean isChildOf(int childId, int parentId) {
        for (JsonObject r : relations) {
            if (Json.integer(r, "parent_user", 0) == parentId && Json.integer(r, "child_user", 0) == childId
                    && "1".equals(Json.str(r, "status"))) return true;
        }
        return false;
    }

    // ---- programs and enrolments ---------------------------------------------------------

    /** A program by id or slug, or null. */
    JsonObject program(String idOrSlug) {
        try {
            JsonObject p = programs.get(Integer.parseInt(idOrSlug.trim()));
            if (p != null) return p;
        } catch (NumberFormatException ignored) {
            // a slug
        }
        for (JsonObject p : programs.values()) if (Json.str(p, "slug").equals(idOrSlug)) return p;
        return null;
    }

    JsonObject enrollment(int userId, int programId) {
        for (JsonObject e : enrollments) {
            if (Json.integer(e, "user_id", 0) == userId && Json.integer(e, "program_id", 0) == programId) return e;
        }
        return null;
    }

    JsonObject enrollmentById(int programUserId) {
        for (JsonObject e : enrollments) if (Json.integer(e, "program_user_id", 0) == programUserId) return e;
        return null;
    }

    /** Enrols the user (program, and the given add-ons); returns the enrolment. */
    JsonObject enroll(int userId, int programId, List<Integer> addonIds) {
        JsonObject e = enrollment(userId, programId);
        if (e == null) {
            e = Json.obj("program_user_id", newId(), "user_id", userId, "program_id", programId, "addons", new JsonArray(),
                    "completed", new JsonObject(), "enrolled_at", now());
            enrollments.add(e);
        }
        for (int addonId : addonIds) {
            if (!ownsAddon(e, addonId)) e.getAsJsonArray("addons").add(Json.obj("addon_id", addonId, "addon_user_id", newId()));
        }
        return e;
    }

    static boolean ownsAddon(JsonObject enrollment, int addonId) {
        if (enrollment == null) return false;
        for (JsonObject a : Json.objects(Json.array(enrollment, "addons"))) if (Json.integer(a, "addon_id", 0) == addonId) return true;
        return false;
    }

    static int addonUserId(JsonObject enrollment, int addonId) {
        for (JsonObject a : Json.objects(Json.array(enrollment, "addons"))) {
            if (Json.integer(a, "addon_id", 0) == addonId) return Json.integer(a, "addon_user_id", 0);
        }
        return 0;
    }

    /** The program's contents (not its add-ons'). */
    List<JsonObject> programContents(JsonObject program) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ch : Json.objects(Json.array(program, "chapters"))) list.addAll(Json.objects(Json.array(ch, "contents")));
        return list;
    }

    int completedCount(JsonObject enrollment, List<JsonObject> contentList) {
        if (enrollment == null) return 0;
        JsonObject done = Json.object(enrollment, "completed");
        int n = 0;
        for (JsonObject c : contentList) if (done.has(Json.str(c, "id"))) n++;
        return n;
    }

    double progress(JsonObject enrollment, JsonObject program) {
        List<JsonObject> list = programContents(program);
        if (list.isEmpty()) return 0;
        return Math.round(1000.0 * completedCount(enrollment, list) / list.size()) / 10.0;
    }

    /** Enrolled learners of a program. */
    int participants(int programId) {
        int n = 0;
        for (JsonObject e : enrollments) if (Json.integer(e, "program_id", 0) == programId) n++;
        return n;
    }

    List<JsonObject> reviewsOf(int programId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : reviews) if (Json.integer(r, "program_id", 0) == programId) list.add(r);
        return list;
    }

    String rating(int programId) {
        List<JsonObject> list = reviewsOf(programId);
        if (list.isEmpty()) return "0";
        double sum = 0;
        for (JsonObject r : list) sum += Json.integer(r, "rating", 0);
        return String.format(java.util.Locale.ROOT, "%.1f", sum / list.size());
    }

    String institutionName(JsonObject program) {
        return Json.str(program, "creator", "Akademia");
    }

    /** A program as a list item (Product). */
    JsonObject productJson(JsonObject program, int userId) {
        int id = Json.integer(program, "id", 0);
        JsonObject e = enrollment(userId, id);
        int quota = Json.integer(program, "max_quota", 0);
        return Json.obj("id", id, "title", Json.str(program, "name"), "avatar", Json.str(program, "avatar"),
                "creator", institutionName(program), "price", Json.money(Json.num(program, "price", 0)),
                "price_normal", Json.money(Json.num(program, "price_normal", 0)), "rating", rating(id),
                "reviewers", reviewsOf(id).size(), "quota_max", quota, "quota_remaining", Math.max(0, quota - participants(id)),
                "is_enrolled", e != null, "group", Json.str(program, "category_name"),
                "total_addon", Json.array(program, "addons").size(),
                "percentage_progress", e == null ? 0.0 : progress(e, program));
    }

    /** A content item with the learner's progress. */
    JsonObject contentJson(JsonObject content, JsonObject enrollment, int serial) {
        JsonObject c = Json.copy(content);
        c.remove("quiz");
        c.remove("subject");
        c.remove("competency");
        String id = Json.str(content, "id");
        JsonObject done = enrollment == null ? new JsonObject() : Json.object(enrollment, "completed");
        c.addProperty("serial_number", serial);
        c.addProperty("is_complete", done.has(id));
        JsonObject states = enrollment == null ? new JsonObject() : Json.object(enrollment, "states");
        if (done.has(id)) c.addProperty("last_state", Json.str(done, id));
        else if (states.has(id)) c.addProperty("last_state", Json.str(states, id));
        c.addProperty("is_archived", false);
        c.addProperty("is_from_addon", contentAddon.getOrDefault(Json.integer(content, "id", 0), 0) > 0);
        if (!c.has("show_comment")) c.addProperty("show_comment", 0);
        if (!c.has("is_valid_period")) c.addProperty("is_valid_period", 1);
        if (!c.has("show_pra_aktivitas")) c.addProperty("show_pra_aktivitas", 0);
        return c;
    }

    /** Chapters as the app reads them (Chapter: "program_id" holds the chapter's id). */
    JsonArray chaptersJson(JsonArray chapters, JsonObject enrollment) {
        JsonArray out = new JsonArray();
        int serial = 0;
        for (JsonObject ch : Json.objects(chapters)) {
            JsonArray list = new JsonArray();
            for (JsonObject content : Json.objects(Json.array(ch, "contents"))) list.add(contentJson(content, enrollment, ++serial));
            out.add(Json.obj("serialNumber", out.size() + 1, "program_id", Json.integer(ch, "id", 0), "title", Json.str(ch, "title"),
                    "avatar", Json.str(ch, "avatar"), "description", Json.str(ch, "description"), "resource_detail", list));
        }
        return out;
    }

    // ---- cart ------------------------------------------------------------------------------

    JsonObject addCartLine(int userId, int programId, int addonId) {
        for (JsonObject line : cart) {
            if (Json.integer(line, "user_id", 0) == userId && Json.integer(line, "program_id", 0) == programId
                    && Json.integer(line, "addon_id", 0) == addonId) return line;
        }
        JsonObject line = Json.obj("id", newId(), "user_id", userId, "program_id", programId, "addon_id", addonId, "added_at", now());
        cart.add(line);
        return line;
    }

    List<JsonObject> cartOf(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject line : cart) if (Json.integer(line, "user_id", 0) == userId) list.add(line);
        return list;
    }

    double lineAmount(JsonObject line) {
        int addonId = Json.integer(line, "addon_id", 0);
        if (addonId > 0) return Json.num(addons.get(addonId), "addon_price", 0);
        return Json.num(programs.get(Json.integer(line, "program_id", 0)), "price", 0);
    }

    // ---- notifications ---------------------------------------------------------------------

    int unreadNotifications(int userId) {
        int n = 0;
        for (JsonObject x : notifications) {
            if (Json.integer(x, "user_id", 0) == userId && !Json.bool(x, "has_read", false)) n++;
        }
        return n;
    }

    void notify(int userId, String objectType, int objectId, String title, String message) {
        notifications.add(Json.obj("id", newId(), "user_id", userId, "type", 0, "type_name", objectType, "object_type", objectType,
                "object_id", objectId, "title", title, "message", message, "created_at", now(), "sent_at", now(), "has_read", false));
    }

    // ---- what tests read ---------------------------------------------------------------------

    /** The requests served so far, e.g. "POST /user/device". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requestLog);
    }

    /** The user's profile (as the app receives it), by id; null when unknown. */
    public synchronized JsonObject userProfile(int userId) {
        JsonObject u = users.get(userId);
        return u == null ? null : profileJson(u);
    }

    /** The user's portfolio entry for a resource (its items, whether it is shown), a copy; null when none. */
    public synchronized JsonObject portfolioEntry(int userId, int resourceId) {
        for (JsonObject e : portfolio) {
            if (Json.integer(e, "user_id", 0) == userId && Json.integer(e, "resource_id", 0) == resourceId) return Json.copy(e);
        }
        return null;
    }

    /** The id of the user with this e-mail or username, or 0. */
    public synchronized int userId(String emailOrUsername) {
        JsonObject u = userByLogin(emailOrUsername);
        return u == null ? 0 : id(u);
    }

    public synchronized boolean isEmailVerified(int userId) {
        JsonObject u = users.get(userId);
        return u != null && Json.bool(profile(u), "is_email_verified", false);
    }

    /** The e-mail verification code the server holds for this user ("" when none). */
    public synchronized String emailVerificationCode(int userId) {
        JsonObject u = users.get(userId);
        return u == null ? "" : Json.str(u, "email_verification_code");
    }

    /** The FCM tokens stored for the user (POST user/device/), oldest first. */
    public synchronized List<String> deviceTokens(int userId) {
        List<String> list = new ArrayList<>();
        for (JsonObject d : devices.getOrDefault(userId, Collections.emptyList())) list.add(Json.str(d, "fcm_token"));
        return list;
    }

    /** The user id of a signed-in session token, or 0. */
    public synchronized int sessionUser(String token) {
        JsonObject u = userForAuthorization(token);
        return u == null ? 0 : id(u);
    }

    /** How many sessions are open for the user. */
    public synchronized int sessionCount(int userId) {
        int n = 0;
        for (int id : sessions.values()) if (id == userId) n++;
        return n;
    }

    /** The last OTP code sent by SMS to this phone number ("" when none). */
    public synchronized String lastOtpCode(String phone) {
        String code = "";
        for (JsonObject r : otpRequests.values()) if (localPhone(phone).equals(Json.str(r, "phone"))) code = Json.str(r, "code");
        return code;
    }

    /** The e-mail addresses a password-reset mail was sent to. */
    public synchronized List<String> passwordResetEmails() {
        return new ArrayList<>(passwordResetEmails);
    }

    /** The user's cart lines: {"id", "program_id", "addon_id" (0 for the program itself)}. */
    public synchronized JsonArray cart(int userId) {
        return Json.arr(cartOf(userId)).deepCopy();
    }

    /** The ids of the programs in the user's cart. */
    public synchronized List<Integer> cartProgramIds(int userId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject line : cartOf(userId)) {
            int p = Json.integer(line, "program_id", 0);
            if (Json.integer(line, "addon_id", 0) == 0 && !ids.contains(p)) ids.add(p);
        }
        return ids;
    }

    /** The user's invoices as stored (status 1 waiting, 2 paid, 3 cancelled, 4 expired). */
    public synchronized JsonArray invoices(int userId) {
        JsonArray a = new JsonArray();
        for (JsonObject i : invoices) if (Json.integer(i, "user_id", 0) == userId) a.add(i.deepCopy());
        return a;
    }

    /** Puts add-ons of a program in the user's cart (as the program page's add-on sheet does). */
    public synchronized void addAddonsToCart(int userId, int programId, int... addonIds) {
        for (int addonId : addonIds) addCartLine(userId, programId, addonId);
    }

    /** Sets a value of the app configuration (config/app.json), e.g. "payment_version". */
    public synchronized void setConfig(String key, String value) {
        config.addProperty(key, value);
    }

    /** Marks a waiting invoice paid (as the payment provider's callback would) and enrols its buyer. */
    public synchronized void markInvoicePaid(int invoiceId) {
        for (JsonObject i : invoices) if (Json.integer(i, "id", 0) == invoiceId) PaymentApi.settle(this, i);
    }

    public synchronized boolean isEnrolled(int userId, int programId) {
        return enrollment(userId, programId) != null;
    }

    /** The content ids the user completed in a program. */
    public synchronized List<Integer> completedContents(int userId, int programId) {
        List<Integer> ids = new ArrayList<>();
        JsonObject e = enrollment(userId, programId);
        if (e != null) for (String k : Json.object(e, "completed").keySet()) ids.add(Integer.parseInt(k));
        return ids;
    }

    /** The user's quiz attempts ({"id", "resource_id", "batch", "score", "max_score", "is_passed", ...}). */
    public synchronized JsonArray quizAttempts(int userId) {
        JsonArray a = new JsonArray();
        for (JsonObject q : quizActivities) {
            if (Json.integer(q, "user_id", 0) == userId) a.add(LearningApi.actJson(this, q));
        }
        return a;
    }

    public synchronized int unreadNotificationCount(int userId) {
        return unreadNotifications(userId);
    }

    public synchronized JsonArray relations() {
        return Json.arr(relations).deepCopy();
    }

    public synchronized JsonArray comments(int resourceId) {
        JsonArray a = new JsonArray();
        for (JsonObject c : comments) if (Json.integer(c, "resource_id", 0) == resourceId) a.add(c.deepCopy());
        return a;
    }

    public synchronized JsonArray reviews(int programId) {
        return Json.arr(reviewsOf(programId)).deepCopy();
    }

    /** Files received by POST /user/upload/: {"id", "type", "original_name", "url", "size"}. */
    public synchronized JsonArray uploads() {
        return Json.arr(uploads).deepCopy();
    }

    /** The chat rooms of the question service ({"room_id", "user_id", "status", "comments", ...}). */
    public synchronized JsonArray chatRooms() {
        return Json.arr(chatRooms).deepCopy();
    }

    /** Mails the server "sent": {"to", "kind", "code"}. */
    public synchronized JsonArray sentEmails() {
        return Json.arr(sentEmails).deepCopy();
    }
}
