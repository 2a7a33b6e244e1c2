// Stand-in for the app's API server (test and start-runner code, not part of the app): the question (chat) service's rooms.
package stubs.api;

import static stubs.api.ApiServer.Auth.USER;
import static stubs.api.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.chat.core.data.remote.QiscusApi;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Call;

/**
 * chat/*: subjects, question rooms (open / ended) with their messages, program discussion rooms
 * and personal rooms with a facilitator. The messages themselves travel through the chat server
 * (the chat SDK stand-in's QiscusApi, in this process): as the real backend does with its chat
 * service, this API makes the rooms there, puts the members in and reads the messages back.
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
        JsonObject r = find(c, roomId);
        boolean coach = isCoach(c) && Json.integer(r, "subject_id", 0) > 0 && Json.integer(r, "coach_id", c.userId()) == c.userId();
        if (Json.integer(r, "user_id", 0) != c.userId() && !coach && !Json.array(r, "participants").contains(Json.of(c.userId()))) {
            throw new ApiError(403, "Anda bukan peserta ruang ini");
        }
        return r;
    }

    private static JsonObject find(Call c, String roomId) {
        for (JsonObject r : c.state.chatRooms) if (Json.str(r, "room_id").equals(roomId.trim())) return r;
        throw new ApiError(404, "Ruang percakapan tidak ditemukan");
    }

    private static JsonObject roomJson(JsonObject r) {
        return Json.obj("room_channel_id", Json.str(r, "room_channel_id"), "room_type", Json.str(r, "room_type", "group"),
                "room_id", Json.str(r, "room_id"), "room_name", Json.str(r, "room_name"), "room_options", Json.str(r, "room_options"),
                "room_avatar_url", Json.str(r, "room_avatar_url"));
    }

    /** The room with its messages as the chat server holds them: timestamp, message, type and payload (url, caption). */
    private static JsonObject roomResults(JsonObject r) {
        JsonArray comments = new JsonArray();
        for (QiscusComment m : QiscusApi.getInstance().getComments(Json.lng(r, "room_id", 0))) {
            JsonObject comment = Json.obj("timestamp", Instant.ofEpochMilli(m.getTime().getTime()).toString(), "message", m.getMessage(),
                    "type", m.getRawType());
            if (m.getExtraPayload() != null) comment.add("payload", Json.parse(m.getExtraPayload()));
            comments.add(comment);
        }
        return Json.obj("status", 200, "results", Json.obj("room", roomJson(r), "comments", comments));
    }

    private static boolean isCoach(Call c) {
        return Json.bool(ApiState.profile(c.state.users.get(c.userId())), "is_coach", false);
    }

    private static List<String> ids(Object... userIds) {
        List<String> ids = new ArrayList<>();
        for (Object id : userIds) if (id != null && !"0".equals(id.toString())) ids.add(id.toString());
        return ids;
    }

    /** Makes the chat server's room for a room of this API: its members, and the messages the seed gives it. */
    private static void createChatRoom(JsonObject r) {
        List<String> members = ids(Json.integer(r, "user_id", 0), Json.integer(r, "coach_id", 0));
        for (int id : Json.ints(r.get("participants"))) members.addAll(ids(id));
        for (JsonElement f : Json.array(r, "facilitators")) members.addAll(ids(f.getAsString()));
        String type = Json.str(r, "room_type", "group");
        JSONObject options = new JSONObject(Map.of("type", Json.integer(r, "subject_id", 0) > 0 ? "subject" : Json.has(r, "resource_id") ? "activity" : "program",
                "slug", Json.str(r, "slug")));
        long id = QiscusApi.getInstance().createRoom(Json.lng(r, "room_id", 0), Json.str(r, "room_name"), Json.str(r, "room_avatar_url"),
                "group".equals(type), "channel".equals(type), options, members).getId();
        r.addProperty("room_id", String.valueOf(id));
        for (JsonObject m : Json.objects(Json.array(r, "comments"))) {
            QiscusApi.getInstance().postComment(id, String.valueOf(Json.integer(m, "user_id", 0)), Json.str(m, "message"),
                    Date.from(Instant.parse(Json.str(m, "timestamp"))));
        }
        r.remove("comments");
    }

    /**
     * A new chat server with the seed's users and rooms; the server calls it whenever it loads its seed. Run alone,
     * without the app's classes (and Android's), it has no chat server.
     */
    static void startChatServer(ApiState state) {
        try {
            QiscusApi.reset();
        } catch (LinkageError alone) {
            return;
        }
        for (JsonObject user : state.users.values()) {
            JsonObject profile = ApiState.profile(user);
            QiscusApi.getInstance().user(String.valueOf(Json.integer(profile, "id", 0))).setUsername(Json.str(profile, "name"));
            QiscusApi.getInstance().user(String.valueOf(Json.integer(profile, "id", 0))).setAvatar(Json.str(profile, "avatar"));
        }
        for (JsonObject r : state.chatRooms) createChatRoom(r);
    }

    private static Object ask(Call c) {
        int subjectId = Json.integer(c.body(), "subject_id", 0);
        JsonObject subject = null;
        for (JsonObject s : c.state.seedList("chat_subjects")) if (Json.integer(s, "id", 0) == subjectId) subject = s;
        if (subject == null) throw new ApiError(404, "Mata pelajaran tidak ditemukan");
        JsonObject room = Json.obj("user_id", c.userId(), "subject_id", subjectId,
                "room_name", Json.str(subject, "name") + ": Pertanyaan baru", "room_avatar_url", Json.str(subject, "avatar"),
                "room_type", "group", "status", "open", "created_at", ApiState.now());
        createChatRoom(room);
        room.addProperty("room_channel_id", "tanya-" + Json.str(room, "room_id"));
        c.state.chatRooms.add(room);
        return ok("Pertanyaan dibuat. Tutor akan segera bergabung.", roomResults(room));
    }

    /** A coach's list: the open questions of others that no coach has taken yet. */
    private static Object openRooms(Call c) {
        if (!isCoach(c)) throw new ApiError(403, "Hanya tutor yang dapat melihat daftar pertanyaan");
        JsonArray out = new JsonArray();
        for (JsonObject r : c.state.chatRooms) {
            if (Json.integer(r, "user_id", 0) != c.userId() && !Json.has(r, "coach_id") && "open".equals(Json.str(r, "status")) && Json.integer(r, "subject_id", 0) > 0) {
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

    /** A coach takes an open question: they join its room. */
    private static Object take(Call c) {
        if (!isCoach(c)) throw new ApiError(403, "Hanya tutor yang dapat mengambil sesi");
        int coach = Json.integer(find(c, Json.str(c.body(), "room_id")), "coach_id", c.userId());
        if (coach != c.userId()) throw new ApiError(400, "Pertanyaan ini sudah diambil tutor lain");
        JsonObject r = room(c, Json.str(c.body(), "room_id"));
        if (!"open".equals(Json.str(r, "status"))) throw new ApiError(400, "Sesi ini sudah berakhir");
        if (!Json.has(r, "coach_id")) {
            r.addProperty("coach_id", c.userId());
            r.addProperty("coach", Json.str(ApiState.profile(c.state.users.get(c.userId())), "name"));
            QiscusApi.getInstance().addParticipants(Json.lng(r, "room_id", 0), ids(c.userId()));
        }
        return ok("Sesi berhasil diambil", roomResults(r));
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
                            "slug", Json.str(p, "slug"));
                    createChatRoom(room);
                    c.state.chatRooms.add(room);
                }
                if (!room.has("participants")) room.add("participants", new JsonArray());
                JsonArray members = room.getAsJsonArray("participants");
                // A room at its limit refuses newcomers, in the chat server's words (the app matches them).
                int max = Json.integer(room, "max_participants", 0);
                if (max > 0 && members.size() >= max && !members.contains(Json.of(c.userId()))) {
                    throw new ApiError(400, "participants room participants can't more than " + max);
                }
                if (!members.contains(Json.of(c.userId()))) members.add(c.userId());
                QiscusApi.getInstance().addParticipants(Json.lng(room, "room_id", 0), ids(c.userId()));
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
        JsonObject program = c.state.programs.get(c.state.contentProgram.get(resource));
        // the facilitators' user ids as the app sends them: the content's url, ids separated by commas
        JsonArray facilitators = new JsonArray();
        for (String f : Json.str(c.body(), "facilitators").split(",")) if (!f.isBlank()) facilitators.add(f.trim());
        JsonObject room = Json.obj("user_id", c.userId(), "resource_id", resource, "room_type", "single",
                "room_name", Json.str(program, "facilitator_profile"), "room_avatar_url", Json.str(program, "facilitator_avatar"),
                "facilitators", facilitators, "status", "open");
        createChatRoom(room);
        c.state.chatRooms.add(room);
        return ok("Ruang percakapan dibuat", Json.obj("room_id", Json.str(room, "room_id")));
    }
}
