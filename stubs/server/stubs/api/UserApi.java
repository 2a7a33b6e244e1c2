// Stand-in for the app's API server (test and start-runner code, not part of the app): accounts, profile, relations, notifications, files.
package stubs.api;

import static stubs.api.ApiServer.Auth.APP;
import static stubs.api.ApiServer.Auth.PUBLIC;
import static stubs.api.ApiServer.Auth.USER;
import static stubs.api.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Call;
import stubs.api.ApiServer.Raw;

/** user/*, the app configuration and the static files. */
final class UserApi {
    private UserApi() {
    }

    /** A 1x1 transparent PNG, for every image URL of the seed. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    static void register(ApiServer s) {
        // configuration and files
        s.get("config/app.json", PUBLIC, c -> new Raw(200, "application/json; charset=utf-8",
                Json.GSON.toJson(c.state.config).getBytes(StandardCharsets.UTF_8)));
        s.get("img/{name}", PUBLIC, c -> new Raw(200, "image/png", PNG));
        s.get("files/{name}", PUBLIC, UserApi::file);
        s.get("uploads/{id}/{name}", PUBLIC, UserApi::uploaded);

        // sign-in, sign-up, verification
        s.post("user/login/", APP, UserApi::login);
        s.post("user/login/external/", APP, UserApi::loginExternal);
        s.post("user/login/request_otp/", APP, UserApi::requestOtp);
        s.post("user/recover_password/", APP, UserApi::recoverPassword);
        s.post("user/register/", APP, UserApi::register);
        s.post("user/email_verification/", APP, UserApi::verifyEmail);
        s.post("user/verify/", APP, UserApi::verifyEmail);
        s.post("user/v2/validate/", APP, UserApi::sendVerificationEmail);
        s.post("user/validate/", APP, UserApi::checkAvailable);
        s.post("user/logout/", USER, UserApi::logout);
        s.post("user/device/", USER, UserApi::device);
        s.post("user/change_password/", USER, UserApi::changePassword);

        // profile
        s.post("user/me/", USER, c -> c.state.profileBody(c.user, "OK", null));
        s.post("user/profile/", USER, UserApi::updateProfile);
        s.post("user/manage/", USER, UserApi::updateProfile);
        s.get("user/profession/", APP, UserApi::professions);
        s.get("user/year/list", APP, c -> ok(Json.arr(c.state.yearLevels.values())));
        s.get("user/reference/", APP, c -> ok(Json.arr(c.state.seedList("reference_fields"))));
        s.get("program/subject/list", APP, c -> ok(Json.arr(c.state.seedList("subjects"))));
        s.get("user/domicile/", APP, c -> ok(provinces(c.state, 0, 0)));
        s.get("user/domicile/{key}", APP, UserApi::domicile);
        s.get("user/domicile/{province}/{district}", APP,
                c -> ok(provinces(c.state, c.intParam("province"), c.intParam("district"))));
        s.get("user/institution/{a}/{b}/{c}/{d}/{e}", APP, UserApi::schools);
        s.post("user/upload/", USER, UserApi::upload);

        // relations and public profiles
        s.get("user/relation_user/get/request", USER, UserApi::relationList);
        s.post("user/public/get/", PUBLIC, UserApi::publicLookup);
        s.get("user/public/get/{user_id}", PUBLIC, c -> publicProfile(c, c.state.users.get(c.intParam("user_id"))));
        s.post("user/relation_user/{user_id}", USER, UserApi::addRelation);
        s.post("user/relation_user/request/{relation_id}", USER, UserApi::answerRelation);
        s.delete("user/relation_user/{user_id}", USER, UserApi::deleteRelation);

        // notifications
        s.get("user/notification/me/{page}/{total_item}", USER, UserApi::notifications);
        s.get("user/notification/count/", USER, c -> ok(Json.of(c.state.unreadNotifications(c.userId()))));
        s.post("user/notification/count/", USER, UserApi::readNotifications);
    }

    // ---- files -----------------------------------------------------------------------------

    private static Object file(Call c) {
        String name = c.param("name");
        if (name.endsWith(".pdf")) return new Raw(200, "application/pdf", Media.pdf(5));
        if (name.endsWith(".mp4") || name.endsWith(".m4a")) return new Raw(200, "video/mp4", Media.mp4(2));
        if (name.endsWith(".m3u8")) return new Raw(200, "application/vnd.apple.mpegurl", Media.playlist(name.replace(".m3u8", ""), 2));
        // segment N of a playlist is NAME-N.aac
        if (name.endsWith(".aac")) return new Raw(200, "audio/aac", Media.adts(name.matches(".*-\\d+\\.aac") ? Integer.parseInt(name.replaceAll(".*-(\\d+)\\.aac", "$1")) : 0));
        return new Raw(200, "application/octet-stream", new byte[16]);
    }

    private static Object uploaded(Call c) {
        for (JsonObject u : c.state.uploads) {
            if (Json.str(u, "id").equals(c.param("id"))) {
                return new Raw(200, Json.str(u, "content_type", "application/octet-stream"), Base64.getDecoder().decode(Json.str(u, "bytes")));
            }
        }
        return new Raw(404, "text/plain", "tidak ditemukan".getBytes(StandardCharsets.UTF_8));
    }

    // ---- sign-in ---------------------------------------------------------------------------

    private static Object login(Call c) {
        JsonObject b = c.body();
        if ("sms-otp".equals(Json.str(b, "method"))) return loginWithOtp(c, b);
        JsonObject user = c.state.userByLogin(Json.str(b, "email"));
        if (user == null || !Json.str(user, "password").equals(Json.str(b, "password"))) {
            throw new ApiError(400, "E-mail atau kata sandi yang Anda masukkan salah");
        }
        return c.state.profileBody(user, "Berhasil masuk", c.state.openSession(ApiState.id(user)));
    }

    private static Object loginWithOtp(Call c, JsonObject b) {
        JsonObject request = c.state.otpRequests.get(Json.str(b, "otp_request_id"));
        String phone = ApiState.localPhone(Json.str(b, "phone"));
        if (request == null || !phone.equals(Json.str(request, "phone"))) throw new ApiError(400, "Permintaan OTP tidak ditemukan");
        if (Json.lng(request, "otp_expired_at", 0) < Instant.now().getEpochSecond()) throw new ApiError(400, "Kode OTP sudah kedaluwarsa");
        int fails = Json.integer(request, "otp_fail_remaining", 0);
        if (fails <= 0) throw new ApiError(429, "Terlalu banyak percobaan. Minta kode OTP baru.");
        if (!Json.str(request, "code").equals(Json.str(b, "otp_code").trim())) {
            request.addProperty("otp_fail_remaining", fails - 1);
            throw new ApiError(400, "Kode OTP salah");
        }
        c.state.otpRequests.remove(Json.str(b, "otp_request_id"));
        JsonObject user = c.state.userByPhone(phone);
        ApiState.profile(user).addProperty("is_phone_verified", true);
        return c.state.profileBody(user, "Berhasil masuk", c.state.openSession(ApiState.id(user)));
    }

    private static Object loginExternal(Call c) {
        String code = Json.str(c.body(), "auth_code");
        for (JsonObject user : c.state.users.values()) {
            if (!code.isEmpty() && code.equals(Json.str(user, "google_id_token"))) {
                return c.state.profileBody(user, "Berhasil masuk", c.state.openSession(ApiState.id(user)));
            }
        }
        // A Google ID token (header.claims.signature) names its account: a known e-mail signs in, a new one is registered.
        JsonObject claims;
        try {
            claims = Json.parse(new String(Base64.getUrlDecoder().decode(code.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Token Google tidak valid");
        }
        String email = Json.str(claims, "email");
        if (email.isEmpty()) throw new ApiError(400, "Token Google tidak valid");
        JsonObject user = c.state.userByLogin(email);
        if (user == null) {
            int id = c.state.newId();
            user = c.state.addUser(Json.obj("password", ApiState.randomToken(), "profile", Json.obj("id", id, "user_lms_id", id,
                    "name", Json.str(claims, "name"), "email", email, "is_email_verified", true, "status", true,
                    "username", email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT) + id,
                    "updated_at", ApiState.now())));
        }
        return c.state.profileBody(user, "Berhasil masuk", c.state.openSession(ApiState.id(user)));
    }

    private static Object requestOtp(Call c) {
        String phone = ApiState.localPhone(Json.str(c.body(), "phone"));
        if (c.state.userByPhone(phone) == null) throw new ApiError(404, "Nomor HP belum terdaftar");
        int sent = 0;
        for (JsonObject r : c.state.otpRequests.values()) if (phone.equals(Json.str(r, "phone"))) sent++;
        if (sent >= 3) throw new ApiError(429, "Batas permintaan kode OTP tercapai. Coba lagi nanti.");
        String requestId = "otp-" + ApiState.randomToken().substring(0, 16);
        long now = Instant.now().getEpochSecond();
        JsonObject request = Json.obj("phone", phone, "code", ApiState.randomDigits(4), "otp_request_id", requestId,
                "otp_lifetime", 300, "otp_expired_at", now + 300, "otp_code_len", 4, "otp_retry_remaining", 2 - sent,
                "otp_retry_next", now + 30, "otp_retry_delay", 30, "otp_fail_remaining", 3);
        c.state.otpRequests.put(requestId, request);
        JsonObject data = Json.copy(request);
        data.remove("phone");
        data.remove("code");
        return ok("Kode OTP telah dikirim melalui SMS", data);
    }

    private static Object recoverPassword(Call c) {
        String email = Json.str(c.body(), "email").trim();
        if (c.state.userByLogin(email) == null) throw new ApiError(404, "E-mail tidak terdaftar");
        c.state.passwordResetEmails.add(email);
        c.state.sentEmails.add(Json.obj("to", email, "kind", "recover_password"));
        return ok("Tautan untuk mengatur ulang kata sandi telah dikirim ke " + email, null);
    }

    private static Object register(Call c) {
        JsonObject b = c.body();
        String email = Json.str(b, "email").trim();
        String name = Json.str(b, "name").trim();
        String password = Json.str(b, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Format e-mail tidak valid");
        if (name.isEmpty()) throw new ApiError(400, "Nama lengkap wajib diisi");
        if (password.length() < 8) throw new ApiError(400, "Kata sandi minimal 8 karakter");
        if (c.state.userByLogin(email) != null) throw new ApiError(400, "E-mail sudah terdaftar");
        String phone = ApiState.localPhone(Json.str(b, "phone"));
        if (phone.equals("0")) phone = ""; // the form's bare "+62" prefix: no number given
        if (!phone.isEmpty() && c.state.userByPhone(phone) != null) throw new ApiError(400, "Nomor HP sudah terdaftar");
        int id = c.state.newId();
        JsonObject user = c.state.addUser(Json.obj("password", password,
                "email_verification_code", ApiState.randomDigits(6),
                "profile", Json.obj("id", id, "user_lms_id", id, "name", name, "email", email, "phone", phone,
                        "username", email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT) + id,
                        "status", true, "updated_at", ApiState.now())));
        int yearLevel = Json.integer(b, "year_level_id", 0);
        setYearLevel(c.state, ApiState.profile(user), yearLevel);
        for (JsonObject prof : c.state.seedList("professions")) {
            if (Json.ints(prof.get("year_level")).contains(yearLevel)) {
                setProfession(c.state, ApiState.profile(user), Json.str(prof, "name"));
                break;
            }
        }
        c.state.sentEmails.add(Json.obj("to", email, "kind", "email_verification", "code", Json.str(user, "email_verification_code")));
        return c.state.profileBody(user, "Pendaftaran berhasil. Cek e-mail Anda untuk verifikasi.", c.state.openSession(id));
    }

    private static Object verifyEmail(Call c) {
        JsonObject b = c.body();
        JsonObject user = c.state.userByLogin(Json.str(b, "email"));
        if (user == null) throw new ApiError(404, "E-mail tidak terdaftar");
        String code = Json.str(user, "email_verification_code");
        if (code.isEmpty() || !code.equals(Json.str(b, "code").trim())) throw new ApiError(400, "Kode verifikasi tidak valid");
        user.remove("email_verification_code");
        ApiState.profile(user).addProperty("is_email_verified", true);
        return c.state.profileBody(user, "E-mail berhasil diverifikasi", c.state.openSession(ApiState.id(user)));
    }

    private static Object sendVerificationEmail(Call c) {
        String email = Json.str(c.body(), "email").trim();
        JsonObject user = c.state.userByLogin(email);
        if (user == null) throw new ApiError(404, "E-mail tidak terdaftar");
        if (Json.bool(ApiState.profile(user), "is_email_verified", false)) throw new ApiError(400, "E-mail sudah terverifikasi");
        if (Json.str(user, "email_verification_code").isEmpty()) user.addProperty("email_verification_code", ApiState.randomDigits(6));
        c.state.sentEmails.add(Json.obj("to", email, "kind", "email_verification", "code", Json.str(user, "email_verification_code")));
        return ok("Kode verifikasi telah dikirim ke " + email, Json.obj("email", email));
    }

    private static Object checkAvailable(Call c) {
        JsonObject b = c.body();
        String login = Json.has(b, "email") ? Json.str(b, "email") : Json.str(b, "username");
        boolean taken = c.state.userByLogin(login) != null;
        return ok(taken ? "Sudah terdaftar" : "Tersedia", Json.obj("is_registered", taken));
    }

    private static Object logout(Call c) {
        String token = c.header("Authorization").replaceFirst("^Bearer ", "").trim();
        c.state.sessions.remove(token);
        return ok("Berhasil keluar", null);
    }

    private static Object device(Call c) {
        JsonObject b = c.body();
        String fcm = Json.str(b, "fcm_token");
        if (fcm.isEmpty()) throw new ApiError(400, "Token perangkat wajib diisi");
        List<JsonObject> list = c.state.devices.computeIfAbsent(c.userId(), k -> new ArrayList<>());
        list.removeIf(d -> Json.str(d, "device_uid").equals(Json.str(b, "device_uid")) || Json.str(d, "fcm_token").equals(fcm));
        list.add(Json.obj("device_uid", Json.str(b, "device_uid"), "fcm_token", fcm, "updated_at", ApiState.now()));
        return ok("Perangkat berhasil didaftarkan", null);
    }

    private static Object changePassword(Call c) {
        JsonObject b = c.body();
        if (!Json.str(c.user, "password").equals(Json.str(b, "password"))) throw new ApiError(400, "Kata sandi lama tidak sesuai");
        String next = Json.str(b, "new_password");
        if (next.length() < 8) throw new ApiError(400, "Kata sandi baru minimal 8 karakter");
        c.user.addProperty("password", next);
        String current = c.header("Authorization").replaceFirst("^Bearer ", "").trim();
        int userId = c.userId();
        c.state.sessions.entrySet().removeIf(e -> e.getValue() == userId && !e.getKey().equals(current));
        return ok("Kata sandi berhasil diubah. Silakan masuk kembali.", null);
    }

    // ---- profile ---------------------------------------------------------------------------

    private static Object updateProfile(Call c) {
        JsonObject p = ApiState.profile(c.user);
        for (Map.Entry<String, JsonElement> e : c.body().entrySet()) {
            String key = e.getKey();
            JsonElement v = e.getValue();
            if (v.isJsonNull() || key.equals("id") || key.equals("source") || key.equals("current_url")) continue;
            String text = v.isJsonPrimitive() ? v.getAsString() : v.toString();
            switch (key) {
                case "email":
                    if (!text.equalsIgnoreCase(Json.str(p, "email"))) {
                        JsonObject other = c.state.userByLogin(text);
                        if (other != null && other != c.user) throw new ApiError(400, "E-mail sudah digunakan akun lain");
                        if (!text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Format e-mail tidak valid");
                        p.addProperty("email", text);
                        p.addProperty("is_email_verified", false);
                        c.user.addProperty("email_verification_code", ApiState.randomDigits(6));
                        c.state.sentEmails.add(Json.obj("to", text, "kind", "email_verification", "code",
                                Json.str(c.user, "email_verification_code")));
                    }
                    break;
                case "username":
                    JsonObject other = c.state.userByLogin(text);
                    if (other != null && other != c.user) throw new ApiError(400, "Username sudah digunakan");
                    p.addProperty("username", text);
                    break;
                case "year_level_id":
                    int yearLevel = (int) Math.round(Double.parseDouble(text));
                    setYearLevel(c.state, p, yearLevel);
                    // The year level names the profession (as at sign-up) when none is set yet.
                    for (JsonObject prof : c.state.seedList("professions")) {
                        if (Json.str(p, "profession_name").isEmpty() && Json.ints(prof.get("year_level")).contains(yearLevel)) {
                            setProfession(c.state, p, Json.str(prof, "name"));
                        }
                    }
                    break;
                case "institution_id":
                    for (JsonObject sch : c.state.seedList("schools")) {
                        if (Json.integer(sch, "id", 0) != toInt(text)) continue;
                        p.addProperty("institution_id", toInt(text));
                        p.addProperty("institution", Json.str(sch, "name"));
                        p.addProperty("institution_type", Json.str(sch, "type_label"));
                        p.addProperty("full_address", Json.str(sch, "full_address"));
                    }
                    break;
                case "profession_name":
                case "profession":
                case "profession_id":
                    setProfession(c.state, p, text);
                    break;
                case "institution_name":
                    p.addProperty("institution", text);
                    break;
                case "avatar":
                    p.addProperty("avatar", text);
                    break;
                case "institution_full_address":
                    p.addProperty("full_address", text);
                    break;
                default:
                    if (p.has(key)) set(p, key, v);
            }
        }
        p.addProperty("updated_at", ApiState.now());
        return c.state.profileBody(c.user, "Profil berhasil diperbarui", null);
    }

    /** Sets a profile field keeping its type (the app sends numbers and flags as text too). */
    private static void set(JsonObject p, String key, JsonElement v) {
        JsonElement old = p.get(key);
        String text = v.isJsonPrimitive() ? v.getAsString() : v.toString();
        try {
            if (old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) p.addProperty(key, (int) Math.round(Double.parseDouble(text)));
            else if (old.isJsonPrimitive() && old.getAsJsonPrimitive().isBoolean()) p.addProperty(key, text.equals("1") || text.equalsIgnoreCase("true"));
            else if (old.isJsonArray()) p.add(key, v.isJsonArray() ? v : new JsonArray());
            else p.addProperty(key, text);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Nilai " + key + " tidak valid");
        }
    }

    static void setYearLevel(ApiState st, JsonObject p, int yearLevelId) {
        JsonObject y = st.yearLevels.get(yearLevelId);
        if (y == null) return;
        p.addProperty("year_level_id", yearLevelId);
        p.addProperty("year_level_tag", Json.str(y, "tag"));
        p.addProperty("year_level_name", Json.str(y, "name"));
    }

    private static void setProfession(ApiState st, JsonObject p, String value) {
        for (JsonObject prof : st.seedList("professions")) {
            if (Json.str(prof, "id").equals(value) || Json.str(prof, "name").equalsIgnoreCase(value)
                    || Json.str(prof, "display_profession_name").equalsIgnoreCase(value)) {
                p.addProperty("profession_name", Json.str(prof, "name"));
                p.addProperty("display_profession_name", Json.str(prof, "display_profession_name"));
                return;
            }
        }
        p.addProperty("profession_name", value);
        p.addProperty("display_profession_name", value);
    }

    private static Object professions(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject prof : c.state.seedList("professions")) {
            JsonArray levels = new JsonArray();
            for (int id : Json.ints(prof.get("year_level"))) {
                JsonObject y = c.state.yearLevelJson(id);
                if (y != null) levels.add(y);
            }
            out.add(Json.obj("id", Json.integer(prof, "id", 0), "name", capitalized(Json.str(prof, "name")), "avatar", Json.str(prof, "avatar"),
                    "display_profession_name", Json.str(prof, "display_profession_name"), "year_level", levels));
        }
        return ok(out);
    }

    /** "murid" as "Murid": the list names professions capitalised (the app tells students by the name "Murid"). */
    private static String capitalized(String name) {
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
    }

    /** Provinces with their districts (only the given province / district when non-zero). */
    private static JsonArray provinces(ApiState st, int provinceId, int districtId) {
        JsonArray out = new JsonArray();
        for (JsonObject p : st.seedList("provinces")) {
            if (provinceId != 0 && Json.integer(p, "id", 0) != provinceId) continue;
            JsonArray districts = new JsonArray();
            for (JsonObject d : Json.objects(Json.array(p, "districts"))) {
                if (districtId != 0 && Json.integer(d, "id", 0) != districtId) continue;
                districts.add(districtJson(p, d));
            }
            out.add(Json.obj("id", Json.integer(p, "id", 0), "name", Json.str(p, "name"), "code", Json.str(p, "code"), "district", districts));
        }
        return out;
    }

    private static JsonObject districtJson(JsonObject province, JsonObject d) {
        return Json.obj("id", Json.integer(d, "id", 0), "name", Json.str(d, "name"), "code", Json.str(d, "code"),
                "sub_district", Json.array(d, "sub_districts").deepCopy(),
                "full_name", Json.str(d, "name") + ", " + Json.str(province, "name"), "province", Json.str(province, "name"));
    }

    /** A numeric key lists a province's districts; anything else searches districts by name. */
    private static Object domicile(Call c) {
        String key = c.param("key").trim();
        if (key.matches("\\d+")) return ok(provinces(c.state, Integer.parseInt(key), 0));
        JsonArray out = new JsonArray();
        String needle = key.toLowerCase(Locale.ROOT);
        for (JsonObject p : c.state.seedList("provinces")) {
            for (JsonObject d : Json.objects(Json.array(p, "districts"))) {
                if (Json.str(d, "name").toLowerCase(Locale.ROOT).contains(needle)) out.add(districtJson(p, d));
            }
        }
        return ok(out);
    }

    /**
     * Institution search, as the profile form calls it:
     * /user/institution/{page}/{total_item}/{type_search}/{id_type_search}/{query}?status=N. type_search "province",
     * "district" or "sub_district" with a non-zero id filters by that area; the query matches the name ("-" or empty
     * matches all).
     */
    private static Object schools(Call c) {
        int page = Math.max(1, toInt(c.param("a")));
        int size = Math.max(1, toInt(c.param("b")));
        String area = c.param("c").trim();
        int areaId = toInt(c.param("d"));
        String name = c.param("e").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sch : c.state.seedList("schools")) {
            if (areaId > 0 && Json.has(sch, area + "_id") && Json.integer(sch, area + "_id", 0) != areaId) continue;
            if (!name.isEmpty() && !name.equals("-") && !Json.str(sch, "name").toLowerCase(Locale.ROOT).contains(name)) continue;
            found.add(sch);
        }
        JsonArray out = new JsonArray();
        for (JsonObject sch : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            JsonObject s = Json.copy(sch);
            for (JsonObject p : c.state.seedList("provinces")) {
                if (Json.integer(p, "id", 0) != Json.integer(sch, "province_id", 0)) continue;
                s.addProperty("province_name", Json.str(p, "name"));
                for (JsonObject d : Json.objects(Json.array(p, "districts"))) {
                    if (Json.integer(d, "id", 0) != Json.integer(sch, "district_id", 0)) continue;
                    s.addProperty("district_name", Json.str(d, "name"));
                    for (JsonObject sd : Json.objects(Json.array(d, "sub_districts"))) {
                        if (Json.integer(sd, "id", 0) == Json.integer(sch, "sub_district_id", 0)) s.addProperty("sub_district_name", Json.str(sd, "name"));
                    }
                }
            }
            s.addProperty("program_host", false);
            out.add(s);
        }
        JsonObject body = ok(out);
        body.addProperty("total_page", Math.max(1, (found.size() + size - 1) / size));
        return body;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object upload(Call c) {
        ApiServer.Part file = c.parts().get("file");
        ApiServer.Part type = c.parts().get("type");
        if (file == null || file.bytes.length == 0) throw new ApiError(400, "Berkas wajib diunggah");
        int id = c.state.newId();
        String name = file.filename == null || file.filename.isEmpty() ? "berkas" : file.filename;
        String url = c.state.baseUrl + "uploads/" + id + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        c.state.uploads.add(Json.obj("id", id, "user_id", c.userId(), "type", type == null ? "" : type.text(), "original_name", name,
                "url", url, "size", file.bytes.length, "content_type", file.contentType,
                "bytes", Base64.getEncoder().encodeToString(file.bytes)));
        return ok("Berkas berhasil diunggah", Json.obj("original_name", name, "url", url));
    }

    // ---- relations and public profiles -----------------------------------------------------

    private static JsonObject relationData(ApiState st, int userId) {
        JsonObject p = ApiState.profile(st.users.get(userId));
        return Json.obj("name", Json.str(p, "name"), "email", Json.str(p, "email"), "avatar", Json.str(p, "avatar"));
    }

    private static Object relationList(Call c) {
        JsonArray out = new JsonArray();
        int me = c.userId();
        for (JsonObject r : c.state.relations) {
            int parent = Json.integer(r, "parent_user", 0);
            int child = Json.integer(r, "child_user", 0);
            if (parent != me && child != me) continue;
            out.add(Json.obj("id", Json.integer(r, "id", 0), "parent", relationData(c.state, parent), "child", relationData(c.state, child),
                    "status", Json.str(r, "status"), "child_user", child, "parent_user", parent));
        }
        return ok(out);
    }

    private static JsonObject relationBetween(ApiState st, int a, int b) {
        for (JsonObject r : st.relations) {
            int parent = Json.integer(r, "parent_user", 0);
            int child = Json.integer(r, "child_user", 0);
            if ((parent == a && child == b) || (parent == b && child == a)) return r;
        }
        return null;
    }

    /** POST /user/public/get/: with ?relation the child search (by e-mail), else a portfolio profile (by username). */
    private static Object publicLookup(Call c) {
        JsonObject b = c.body();
        if (c.query.containsKey("relation")) {
            if (c.user == null) throw new ApiError(401, ApiState.UNAUTHORIZED);
            JsonObject found = c.state.userByLogin(Json.str(b, "email"));
            if (found == null || found == c.user) throw new ApiError(404, "Pengguna tidak ditemukan");
            JsonObject p = ApiState.profile(found);
            JsonObject r = relationBetween(c.state, c.userId(), ApiState.id(found));
            return ok(Json.obj("id", Json.integer(p, "id", 0), "name", Json.str(p, "name"), "email", Json.str(p, "email"),
                    "avatar", Json.str(p, "avatar"), "relation_status", r == null ? "" : Json.str(r, "status"),
                    "profession_name", Json.str(p, "display_profession_name")));
        }
        String login = Json.has(b, "username") ? Json.str(b, "username") : Json.str(b, "email");
        return publicProfile(c, c.state.userByLogin(login));
    }

    private static Object publicProfile(Call c, JsonObject user) {
        if (user == null) throw new ApiError(404, "Profil tidak ditemukan");
        JsonObject p = ApiState.profile(user);
        return ok(Json.obj("id", Json.integer(p, "id", 0), "name", Json.str(p, "name"), "institution", Json.str(p, "institution"),
                "age", Json.integer(p, "age", 0), "about_me", Json.str(p, "about_me"), "avatar", Json.str(p, "avatar")));
    }

    private static Object addRelation(Call c) {
        int childId = c.intParam("user_id");
        JsonObject child = c.state.users.get(childId);
        if (child == null || childId == c.userId()) throw new ApiError(404, "Pengguna tidak ditemukan");
        if (relationBetween(c.state, c.userId(), childId) != null) throw new ApiError(400, "Relasi dengan pengguna ini sudah ada");
        c.state.relations.add(Json.obj("id", c.state.newId(), "parent_user", c.userId(), "child_user", childId, "status", "0"));
        c.state.notify(childId, "relation", c.userId(), "Permintaan relasi",
                Json.str(ApiState.profile(c.user), "name") + " ingin terhubung dengan akun Anda.");
        return ok("Permintaan relasi telah dikirim", null);
    }

    private static Object answerRelation(Call c) {
        int relationId = c.intParam("relation_id");
        for (Iterator<JsonObject> it = c.state.relations.iterator(); it.hasNext(); ) {
            JsonObject r = it.next();
            if (Json.integer(r, "id", 0) != relationId) continue;
            if (Json.integer(r, "child_user", 0) != c.userId()) throw new ApiError(403, "Anda tidak dapat menjawab permintaan ini");
            if (Json.integer(c.body(), "status", 0) == 1) {
                r.addProperty("status", "1");
                return ok("Permintaan relasi diterima", null);
            }
            it.remove();
            return ok("Permintaan relasi ditolak", null);
        }
        throw new ApiError(404, "Permintaan relasi tidak ditemukan");
    }

    private static Object deleteRelation(Call c) {
        JsonObject r = relationBetween(c.state, c.userId(), c.intParam("user_id"));
        if (r == null) throw new ApiError(404, "Relasi tidak ditemukan");
        c.state.relations.remove(r);
        return ok("Relasi berhasil dihapus", null);
    }

    // ---- notifications ---------------------------------------------------------------------

    private static Object notifications(Call c) {
        int page = Math.max(1, c.intParam("page"));
        int size = Math.max(1, c.intParam("total_item"));
        List<String> types = new ArrayList<>();
        for (String t : c.query("type").split(",")) if (!t.isBlank()) types.add(t.trim().toLowerCase(Locale.ROOT));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : c.state.notifications) {
            if (Json.integer(n, "user_id", 0) != c.userId()) continue;
            if (!types.isEmpty() && !types.contains(Json.str(n, "object_type").toLowerCase(Locale.ROOT))) continue;
            mine.add(n);
        }
        mine.sort((a, b) -> Json.str(b, "created_at").compareTo(Json.str(a, "created_at")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject n = Json.copy(mine.get(i));
            n.add("status", n.get("has_read"));
            data.add(n);
        }
        JsonObject body = ok(data);
        body.addProperty("total_page", Math.max(1, (mine.size() + size - 1) / size));
        return body;
    }

    private static Object readNotifications(Call c) {
        JsonElement ids = c.body().get("ids");
        List<Integer> list = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) list.addAll(Json.ints(ids));
        else if (ids != null) for (String s : ids.getAsString().split(",")) if (!s.isBlank()) list.add(toInt(s));
        for (JsonObject n : c.state.notifications) {
            if (Json.integer(n, "user_id", 0) == c.userId() && (list.isEmpty() || list.contains(Json.integer(n, "id", 0)))) {
                n.addProperty("has_read", true);
            }
        }
        return ok("Notifikasi ditandai sudah dibaca", Json.of(c.state.unreadNotifications(c.userId())));
    }
}
