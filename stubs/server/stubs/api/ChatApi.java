// Stand-in for the app's API server (test and start-runner code, not part of the app): the question (chat) service's rooms.
package stubs.api;

import static stubs.api.ApiServer.Auth.USER;
import static stubs.api.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Call;

/**
 * chat/*: subjects, question rooms (open / ended) with their messages, program discussion rooms
 * and personal rooms with a facilitator. The messages themselves travel through the chat SDK.
 */
final class ChatApi {
    private ChatApi() {
    }

    static void register(ApiServer s) {
        s.get("chat/subject/", USER, c -> ok(Json.arr(c.state.seedList("chat_subjects")).deepCopy()));
        s.post("chat/ask/", USER, ChatApi::ask);
        s.get("chat/coach/", USER, ChatApi::openRooms);
        s.get("chat/ended/", USER, ChatApi::endedRooms);
        s.get("chat/messages/{room_id}", USER, c -> ok(roomResults(room(c, c.param("room_id")))));
        s.post("chat/take/", USER, ChatApi::take);
        s.post("chat/close/", USER, ChatApi::close);
        s.post("chat/participant/", USER, ChatApi::join);
        s.post("program/personal_chat/", USER, ChatApi::personal);
    }

    private static JsonObject room(Call c, String roomId) {
        for (JsonObject r : c.state.chatRooms) {
            if (Json.str(r, "room_id").equals(roomId.trim())) {
                if (Json.integer(r, "user_id", 0) != c.userId() && !Json.array(r, "participants").contains(Json.of(c.userId()))) {
                    throw new ApiError(403, "Anda bukan peserta ruang ini");
                }
                return r;
            }
        }
        throw new ApiError(404, "Ruang percakapan tidak ditemukan");
    }

    private static JsonObject roomJson(JsonObject r) {
        return Json.obj("room_channel_id", Json.str(r, "room_channel_id"), "room_type", Json.str(r, "room_type", "group"),
                "room_id", Json.str(r, "room_id"), "room_name", Json.str(r, "room_name"), "room_options", Json.str(r, "room_options"),
                "room_avatar_url", Json.str(r, "room_avatar_url"));
    }

    private static JsonObject roomResults(JsonObject r) {
        return Json.obj("status", 200, "results", Json.obj("room", roomJson(r), "comments", Json.array(r, "comments").deepCopy()));
    }

    private static Object ask(Call c) {
        int subjectId = Json.integer(c.body(), "subject_id", 0);
        JsonObject subject = null;
        for (JsonObject s : c.state.seedList("chat_subjects")) if (Json.integer(s, "id", 0) == subjectId) subject = s;
        if (subject == null) throw new ApiError(404, "Mata pelajaran tidak ditemukan");
        String id = String.valueOf(c.state.newId());
        JsonObject room = Json.obj("room_id", id, "user_id", c.userId(), "subject_id", subjectId,
                "room_name", Json.str(subject, "name") + ": Pertanyaan baru", "room_avatar_url", Json.str(subject, "avatar"),
                "room_type", "group", "room_channel_id", "tanya-" + id, "status", "open", "created_at", ApiState.now(), "comments", new JsonArray());
        c.state.chatRooms.add(room);
        return ok("Pertanyaan dibuat. Tutor akan segera bergabung.", roomResults(room));
    }

    private static Object openRooms(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : c.state.chatRooms) {
            if (Json.integer(r, "user_id", 0) == c.userId() && "open".equals(Json.str(r, "status")) && Json.integer(r, "subject_id", 0) > 0) {
                out.add(Json.obj("room_id", Json.str(r, "room_id"), "room_avatar_url", Json.str(r, "room_avatar_url"), "room_name", Json.str(r, "room_name")));
            }
        }
        return ok(out);
    }

    private static Object endedRooms(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : c.state.chatRooms) {
            if (Json.integer(r, "user_id", 0) != c.userId() || !"ended".equals(Json.str(r, "status"))) continue;
            String subject = "";
            for (JsonObject s : c.state.seedList("chat_subjects")) if (Json.integer(s, "id", 0) == Json.integer(r, "subject_id", 0)) subject = Json.str(s, "name");
            out.add(Json.obj("external_id", Json.lng(r, "room_id", 0), "title", Json.str(r, "room_name"), "subject_name", subject,
                    "avatar", Json.str(r, "room_avatar_url")));
        }
        return ok(out);
    }

    private static Object take(Call c) {
        JsonObject r = room(c, Json.str(c.body(), "room_id"));
        r.addProperty("status", "open");
        return ok("Sesi dilanjutkan", roomResults(r));
    }

    private static Object close(Call c) {
        JsonObject r = room(c, Json.str(c.body(), "room_id"));
        if ("ended".equals(Json.str(r, "status"))) throw new ApiError(400, "Sesi ini sudah berakhir");
        r.addProperty("status", "ended");
        r.addProperty("ended_at", ApiState.now());
        return ok("Sesi diakhiri", Json.obj("status", 200, "results", Json.obj("participants_removed", Json.str(r, "coach", "tutor"))));
    }

    /** Joins a program's discussion room (the room_id of a program the user follows). */
    private static Object join(Call c) {
        String roomId = Json.str(c.body(), "room_id").trim();
        for (JsonObject p : c.state.programs.values()) {
            if (!roomId.isEmpty() && roomId.equals(Json.str(p, "room_id"))) {
                if (c.state.enrollment(c.userId(), Json.integer(p, "id", 0)) == null) throw new ApiError(403, "Ikuti programnya untuk bergabung ke diskusi");
                JsonObject room = null;
                for (JsonObject r : c.state.chatRooms) if (Json.str(r, "room_id").equals(roomId)) room = r;
                if (room == null) {
                    room = Json.obj("room_id", roomId, "user_id", 0, "room_name", "Diskusi " + Json.str(p, "name"),
                            "room_avatar_url", Json.str(p, "avatar"), "room_type", "group", "status", "open", "participants", new JsonArray(),
                            "comments", new JsonArray());
                    c.state.chatRooms.add(room);
                }
                if (!room.has("participants")) room.add("participants", new JsonArray());
                if (!room.getAsJsonArray("participants").contains(Json.of(c.userId()))) room.getAsJsonArray("participants").add(c.userId());
                return ok("Berhasil bergabung ke ruang diskusi", null);
            }
        }
        throw new ApiError(404, "Ruang diskusi tidak ditemukan");
    }

    /** A personal room between the learner and the content's facilitator(s), made on first use. */
    private static Object personal(Call c) {
        int resource = Json.integer(c.body(), "resource_id", 0);
        if (!c.state.contents.containsKey(resource)) throw new ApiError(404, "Aktivitas tidak ditemukan");
        if (LearningApi.accessTo(c.state, c.userId(), resource) == null) throw new ApiError(403, "Ikuti programnya terlebih dahulu");
        for (JsonObject r : c.state.chatRooms) {
            if (Json.integer(r, "user_id", 0) == c.userId() && Json.integer(r, "resource_id", 0) == resource) {
                return ok(Json.obj("room_id", Json.str(r, "room_id")));
            }
        }
        String id = String.valueOf(c.state.newId());
        JsonObject program = c.state.programs.get(c.state.contentProgram.get(resource));
        c.state.chatRooms.add(Json.obj("room_id", id, "user_id", c.userId(), "resource_id", resource, "room_type", "single",
                "room_name", Json.str(program, "facilitator_profile"), "room_avatar_url", Json.str(program, "facilitator_avatar"),
                "facilitators", c.body().get("facilitators"), "status", "open", "comments", new JsonArray()));
        return ok("Ruang percakapan dibuat", Json.obj("room_id", id));
    }
}
