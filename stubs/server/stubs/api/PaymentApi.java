// Stand-in for the app's API server (test and start-runner code, not part of the app): cart, checkout, vouchers, payment, invoices.
package stubs.api;

import static stubs.api.ApiServer.Auth.PUBLIC;
import static stubs.api.ApiServer.Auth.USER;
import static stubs.api.ApiServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.api.ApiServer.ApiError;
import stubs.api.ApiServer.Call;
import stubs.api.ApiServer.Raw;

/**
 * payment/*: the cart (v1 and v3 shapes), checkout drafts with vouchers, payment into invoices,
 * invoice and history lists, free enrolment and the Prakerja voucher flow. A new invoice waits
 * for payment (status 1) until {@link ApiState#markInvoicePaid} (the provider's callback) or a
 * zero total settles it.
 */
final class PaymentApi {
    private PaymentApi() {
    }

    static final int WAITING = 1, PAID = 2, CANCELLED = 3, EXPIRED = 4;
    private static final String[] DIRECT = {"linkaja", "dana", "shopeepay", "kredivo"};

    static void register(ApiServer s) {
        s.post("payment/add_to_cart/", USER, PaymentApi::addToCart);
        s.post("payment/add_list_to_cart/", USER, PaymentApi::addListToCart);
        s.post("payment/check_cart_items/", USER, PaymentApi::checkCartItems);
        s.get("payment/get_cart/", USER, c -> ok(cartV1(c.state, c.userId())));
        s.post("payment/delete_cart_item/", USER, c -> {
            deleteLines(c, c.body().get("cart_item_id"));
            return ok("Item dihapus dari keranjang", cartV1(c.state, c.userId()));
        });
        s.get("payment/v3/get_cart/", USER, c -> ok(cartV3(c.state, c.userId())));
        s.post("payment/v3/delete_cart_item/", USER, c -> {
            deleteLines(c, c.body().get("cart_item_id"));
            return ok("Item dihapus dari keranjang", cartV3(c.state, c.userId()));
        });

        s.post("payment/checkout/", USER, c -> ok(checkoutV1(c.state, newCheckout(c))));
        s.post("payment/v2/checkout/", USER, c -> ok(checkoutV2(c.state, newCheckout(c))));
        s.post("payment/v3/checkout/", USER, c -> ok(checkoutV3(c.state, newCheckout(c))));
        s.post("payment/voucher/", USER, c -> ok("Voucher berhasil dipakai", checkoutV1(c.state, applyVoucher(c, true))));
        s.delete("payment/voucher/", USER, c -> ok("Voucher dihapus", checkoutV1(c.state, applyVoucher(c, false))));
        s.post("payment/v2/voucher/", USER, c -> ok("Voucher berhasil dipakai", checkoutV2(c.state, applyVoucher(c, true))));
        s.delete("payment/v2/voucher/", USER, c -> ok("Voucher dihapus", checkoutV2(c.state, applyVoucher(c, false))));
        s.post("payment/v3/voucher/", USER, c -> ok("Voucher berhasil dipakai", checkoutV3(c.state, applyVoucher(c, true))));
        s.delete("payment/v3/voucher/", USER, c -> ok("Voucher dihapus", checkoutV3(c.state, applyVoucher(c, false))));

        s.get("payment/v3/method/", USER, PaymentApi::methods);
        s.post("payment/v3/pay/", USER, c -> ok("Tagihan berhasil dibuat", payData(c.state, pay(c))));
        s.post("payment/v2/pay/", USER, c -> {
            JsonObject invoice = pay(c);
            JsonObject draft = Json.copy(c.state.checkouts.get(Json.integer(invoice, "checkout_id", 0)));
            JsonObject out = checkoutV2(c.state, draft);
            out.addProperty("invoice_url", invoiceUrl(c.state, invoice));
            out.addProperty("status", Json.integer(invoice, "status", 0));
            return ok("Tagihan berhasil dibuat", out);
        });
        s.post("payment/pay/", USER, c -> {
            JsonObject invoice = pay(c);
            JsonObject out = checkoutV2(c.state, Json.copy(c.state.checkouts.get(Json.integer(invoice, "checkout_id", 0))));
            out.addProperty("invoice_url", invoiceUrl(c.state, invoice));
            out.addProperty("status", Json.integer(invoice, "status", 0));
            return ok("Tagihan berhasil dibuat", out);
        });
        s.get("payment/page/{id}", PUBLIC, c -> new Raw(200, "text/html; charset=utf-8",
                ("<html><body><h1>Pembayaran tagihan " + c.param("id") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));
        s.post("payment/free_enrollment/", USER, PaymentApi::freeEnrollment);
        s.post("payment/pay/prakerja/send_otp/", USER, PaymentApi::prakerjaOtp);
        s.post("payment/pay/prakerja/authorize/", USER, PaymentApi::prakerjaAuthorize);

        s.get("payment/v2/invoice/{id}", USER, c -> {
            try {
                return ok(historyV2(c.state, invoiceOf(c, c.param("id"))));
            } catch (ApiError e) {
                // an unknown invoice, or another user's, answers without data, which the pay link reads as its error
                if (e.status != 404 && e.status != 403) throw e;
                return ok(e.getMessage(), null);
            }
        });
        s.get("payment/v3/detail/{id}", USER, c -> ok(payData(c.state, invoiceOf(c, c.param("id")))));
        s.post("payment/detail/", USER, c -> ok(historyV1(c.state, invoiceOf(c, Json.str(c.body(), "invoice_id",
                Json.str(c.body(), "id"))), 0)));
        s.get("payment/list/", USER, PaymentApi::historyListV1);
        s.get("payment/v2/list/", USER, c -> historiesV2(c, 1, 12, -1));
        s.get("payment/v2/list/{page}/{size}", USER, c -> historiesV2(c, c.intParam("page"), c.intParam("size"), 3));
        s.post("payment/v3/list/{page}/{size}", USER, PaymentApi::historiesV3);
    }

    // ---- cart ------------------------------------------------------------------------------

    private static Object addToCart(Call c) {
        JsonObject b = c.body();
        JsonObject p = c.state.programs.get(Json.integer(b, "program_id", 0));
        if (p == null) throw new ApiError(404, "Program tidak ditemukan");
        addToCart(c, p, Json.ints(b.get("addon_id")));
        return ok("Berhasil ditambahkan ke keranjang", null);
    }

    private static void addToCart(Call c, JsonObject p, List<Integer> addonIds) {
        int programId = Json.integer(p, "id", 0);
        JsonObject e = c.state.enrollment(c.userId(), programId);
        if (Json.bool(p, "is_free", false) && addonIds.isEmpty()) throw new ApiError(400, "Program ini gratis, langsung ikuti tanpa membeli");
        for (int addonId : addonIds) {
            if (c.state.addonProgram.getOrDefault(addonId, 0) != programId) throw new ApiError(400, "Add-on tidak ditemukan pada program ini");
        }
        if (e != null && addonIds.stream().allMatch(a -> ApiState.ownsAddon(e, a))) throw new ApiError(400, "Anda sudah terdaftar di program ini");
        if (e == null) c.state.addCartLine(c.userId(), programId, 0);
        for (int addonId : addonIds) if (!ApiState.ownsAddon(e, addonId)) c.state.addCartLine(c.userId(), programId, addonId);
    }

    private static Object addListToCart(Call c) {
        JsonObject invoice = invoiceOf(c, Json.str(c.body(), "invoice_id"));
        int added = 0;
        for (JsonObject item : Json.objects(Json.array(c.body(), "items"))) {
            JsonObject p = c.state.programs.get(Json.integer(item, "program_id", 0));
            if (p == null) continue;
            List<Integer> addonIds = Json.ints(item.get("addon_id"));
            JsonObject e = c.state.enrollment(c.userId(), Json.integer(p, "id", 0));
            if (e != null && addonIds.stream().allMatch(a -> ApiState.ownsAddon(e, a))) continue;
            addToCart(c, p, addonIds);
            added++;
        }
        if (added == 0) throw new ApiError(113, "Semua program pada tagihan ini sudah Anda miliki", historyV2(c.state, invoice));
        return ok("Program dimasukkan ke keranjang", historyV2(c.state, invoice));
    }

    private static Object checkCartItems(Call c) {
        JsonArray out = new JsonArray();
        for (int addonId : Json.ints(c.body().get("list_addon_id"))) {
            JsonObject a = c.state.addons.get(addonId);
            if (a == null) continue;
            int programId = c.state.addonProgram.get(addonId);
            boolean inCart = false;
            for (JsonObject line : c.state.cartOf(c.userId())) if (Json.integer(line, "addon_id", 0) == addonId) inCart = true;
            JsonObject e = c.state.enrollment(c.userId(), programId);
            out.add(Json.obj("addon_id", addonId, "addon_user_id", ApiState.addonUserId(e == null ? new JsonObject() : e, addonId),
                    "addon_title", Json.str(a, "addon_title"), "addon_price", Json.money(Json.num(a, "addon_price", 0)),
                    "addon_description", Json.str(a, "addon_description"), "addon_quota", Json.integer(a, "addon_quota", 0),
                    "addon_quota_remaining", Math.max(0, Json.integer(a, "addon_quota", 0) - CatalogApi.addonBuyers(c.state, addonId)),
                    "is_addon", true, "enrolled", ApiState.ownsAddon(e, addonId), "is_on_cart", inCart));
        }
        return ok(out);
    }

    /** Removes cart lines by id (one id, a list, or comma text); a program's removal takes its add-ons along. */
    private static void deleteLines(Call c, JsonElement ids) {
        List<Integer> list = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) list.addAll(Json.ints(ids));
        else if (ids != null && !ids.isJsonNull()) for (String s : ids.getAsString().split(",")) if (!s.isBlank()) list.add(Integer.parseInt(s.trim()));
        List<JsonObject> mine = c.state.cartOf(c.userId());
        List<JsonObject> remove = new ArrayList<>();
        for (JsonObject line : mine) {
            if (!list.contains(Json.integer(line, "id", 0))) continue;
            remove.add(line);
            if (Json.integer(line, "addon_id", 0) == 0) {
                for (JsonObject other : mine) if (Json.integer(other, "program_id", 0) == Json.integer(line, "program_id", 0)) remove.add(other);
            }
        }
        if (remove.isEmpty()) throw new ApiError(404, "Item keranjang tidak ditemukan");
        c.state.cart.removeAll(remove);
    }

    private static boolean inStock(ApiState st, JsonObject line) {
        int addonId = Json.integer(line, "addon_id", 0);
        if (addonId > 0) return Json.integer(st.addons.get(addonId), "addon_quota", 0) > CatalogApi.addonBuyers(st, addonId);
        JsonObject p = st.programs.get(Json.integer(line, "program_id", 0));
        return Json.integer(p, "max_quota", 0) > st.participants(Json.integer(p, "id", 0));
    }

    /** Cart lines grouped by program: programId -> [program line or null, add-on lines...]. */
    private static Map<Integer, List<JsonObject>> byProgram(List<JsonObject> lines) {
        Map<Integer, List<JsonObject>> map = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            List<JsonObject> group = map.computeIfAbsent(Json.integer(line, "program_id", 0), k -> {
                List<JsonObject> l = new ArrayList<>();
                l.add(null);
                return l;
            });
            if (Json.integer(line, "addon_id", 0) == 0) group.set(0, line);
            else group.add(line);
        }
        return map;
    }

    private static JsonObject detailV3(ApiState st, int programId, int addonId) {
        JsonObject p = st.programs.get(programId);
        if (addonId > 0) {
            JsonObject a = st.addons.get(addonId);
            return Json.obj("id", String.valueOf(addonId), "name", Json.str(a, "addon_title"), "slug", Json.str(p, "slug"),
                    "avatar", Json.str(p, "avatar"), "description", Json.str(a, "addon_description"));
        }
        return Json.obj("id", String.valueOf(programId), "name", Json.str(p, "name"), "slug", Json.str(p, "slug"),
                "avatar", Json.str(p, "avatar"), "description", Json.str(p, "abstract"));
    }

    /** Payment.Creator list: the lines grouped by the programs' institutions. */
    private static JsonArray creatorsV3(ApiState st, int userId, List<JsonObject> lines) {
        Map<Integer, JsonObject> creators = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<JsonObject>> g : byProgram(lines).entrySet()) {
            JsonObject p = st.programs.get(g.getKey());
            JsonObject programLine = g.getValue().get(0);
            List<JsonObject> addonLines = g.getValue().subList(1, g.getValue().size());
            JsonObject anchor = programLine != null ? programLine : addonLines.get(0);
            JsonArray addonsJson = new JsonArray();
            double subtotal = programLine == null ? 0 : st.lineAmount(programLine);
            for (JsonObject line : addonLines) {
                subtotal += st.lineAmount(line);
                addonsJson.add(Json.obj("id", Json.str(line, "id"), "cart_id", String.valueOf(userId), "relation_id", Json.str(line, "addon_id"),
                        "relation_type", "addon", "amount", Json.money(st.lineAmount(line)), "status", "1", "is_stock", inStock(st, line),
                        "details", detailV3(st, g.getKey(), Json.integer(line, "addon_id", 0))));
            }
            JsonObject program = Json.obj("id", Json.str(anchor, "id"), "cart_id", String.valueOf(userId), "relation_type", "program",
                    "is_stock", programLine == null || inStock(st, programLine), "relation_id", String.valueOf(g.getKey()),
                    "amount", Json.money(programLine == null ? 0 : st.lineAmount(programLine)), "subtotal", Json.money(subtotal),
                    "details", detailV3(st, g.getKey(), 0), "status", "1", "enrolled", st.enrollment(userId, g.getKey()) != null,
                    "addons", addonsJson);
            int institutionId = Json.integer(p, "institution_id", 0);
            JsonObject inst = st.institutions.get(institutionId);
            JsonObject creator = creators.computeIfAbsent(institutionId, k -> Json.obj("creator_id", String.valueOf(k),
                    "creator", st.institutionName(p), "creator_slug", inst == null ? "akademia" : Json.str(inst, "slug"),
                    "programs", new JsonArray(), "subtotal", "0"));
            creator.getAsJsonArray("programs").add(program);
            creator.addProperty("subtotal", Json.money(Double.parseDouble(Json.str(creator, "subtotal")) + subtotal));
        }
        return Json.arr(creators.values());
    }

    private static double total(ApiState st, List<JsonObject> lines) {
        double sum = 0;
        for (JsonObject line : lines) sum += st.lineAmount(line);
        return sum;
    }

    private static JsonObject cartV3(ApiState st, int userId) {
        List<JsonObject> lines = st.cartOf(userId);
        return Json.obj("id", String.valueOf(userId), "user_id", String.valueOf(userId), "title", "Keranjang",
                "description", lines.size() + " item", "items", creatorsV3(st, userId, lines), "total", Json.money(total(st, lines)));
    }

    /** Cart (v1 / v2 item shape). */
    private static JsonArray cartItemsV1(ApiState st, int userId, List<JsonObject> lines) {
        JsonArray items = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> g : byProgram(lines).entrySet()) {
            JsonObject p = st.programs.get(g.getKey());
            JsonObject programLine = g.getValue().get(0);
            List<JsonObject> addonLines = g.getValue().subList(1, g.getValue().size());
            JsonObject anchor = programLine != null ? programLine : addonLines.get(0);
            JsonArray addonsJson = new JsonArray();
            double subtotal = programLine == null ? 0 : st.lineAmount(programLine);
            for (JsonObject line : addonLines) {
                JsonObject a = st.addons.get(Json.integer(line, "addon_id", 0));
                subtotal += st.lineAmount(line);
                addonsJson.add(Json.obj("id", Json.integer(line, "id", 0), "cart_id", userId, "relation_id", Json.integer(line, "addon_id", 0),
                        "relation_type", "addon", "amount", st.lineAmount(line), "status", 1,
                        "addon_details", Json.obj("addon_title", Json.str(a, "addon_title"), "addon_avatar", Json.str(p, "avatar"),
                                "addon_description", Json.str(a, "addon_description")), "is_stock", inStock(st, line)));
            }
            items.add(Json.obj("id", Json.integer(anchor, "id", 0), "cart_id", userId, "relation_type", "program",
                    "is_stock", programLine == null || inStock(st, programLine), "relation_id", g.getKey(),
                    "amount", programLine == null ? 0.0 : st.lineAmount(programLine), "subtotal", subtotal,
                    "item_details", Json.obj("item_id", g.getKey(), "item_avatar", Json.str(p, "avatar"), "item_name", Json.str(p, "name"),
                            "item_description", Json.str(p, "abstract")),
                    "status", 1, "enrolled", st.enrollment(userId, g.getKey()) != null, "add_on", addonsJson));
        }
        return items;
    }

    private static JsonObject cartV1(ApiState st, int userId) {
        List<JsonObject> lines = st.cartOf(userId);
        return Json.obj("id", userId, "user_id", userId, "title", "Keranjang", "description", lines.size() + " item", "status", 1,
                "items", cartItemsV1(st, userId, lines), "total", total(st, lines));
    }

    // ---- checkout drafts and vouchers --------------------------------------------------------

    /** A checkout draft of the selected cart lines (a program line brings its add-on lines). */
    private static JsonObject newCheckout(Call c) {
        List<Integer> selected = new ArrayList<>();
        for (JsonElement e : Json.array(c.body(), "selected_items")) {
            try {
                selected.add(Integer.parseInt(e.getAsString().trim()));
            } catch (NumberFormatException ignored) {
                // not a cart line id
            }
        }
        List<Integer> programsSelected = new ArrayList<>();
        for (JsonObject line : c.state.cartOf(c.userId())) {
            if (selected.contains(Json.integer(line, "id", 0))) programsSelected.add(Json.integer(line, "program_id", 0));
        }
        JsonArray lineIds = new JsonArray();
        for (JsonObject line : c.state.cartOf(c.userId())) {
            int addonId = Json.integer(line, "addon_id", 0);
            boolean programLineSelected = false;
            for (JsonObject other : c.state.cartOf(c.userId())) {
                if (Json.integer(other, "addon_id", 0) == 0 && Json.integer(other, "program_id", 0) == Json.integer(line, "program_id", 0)
                        && selected.contains(Json.integer(other, "id", 0))) programLineSelected = true;
            }
            if (selected.contains(Json.integer(line, "id", 0)) || programLineSelected
                    || (addonId > 0 && programsSelected.contains(Json.integer(line, "program_id", 0)))) lineIds.add(Json.integer(line, "id", 0));
        }
        if (lineIds.size() == 0) throw new ApiError(400, "Pilih minimal satu program untuk dibayar");
        int id = c.state.newId();
        JsonObject draft = Json.obj("invoice_temp_id", id, "user_id", c.userId(), "line_ids", lineIds, "created_at", ApiState.now());
        c.state.checkouts.put(id, draft);
        return draft;
    }

    private static JsonObject draftOf(Call c) {
        JsonObject b = c.body();
        int id = Json.integer(b, "temp_id", Json.integer(b, "invoice_temp_id", 0));
        JsonObject draft = c.state.checkouts.get(id);
        if (draft == null || Json.integer(draft, "user_id", 0) != c.userId()) throw new ApiError(404, "Data pembayaran tidak ditemukan");
        if (Json.has(draft, "invoice_id")) throw new ApiError(400, "Pembayaran ini sudah dibuat tagihannya");
        return draft;
    }

    private static JsonObject applyVoucher(Call c, boolean apply) {
        JsonObject draft = draftOf(c);
        if (!apply) {
            draft.remove("voucher_code");
            return draft;
        }
        String code = Json.str(c.body(), "code").trim().toUpperCase(Locale.ROOT);
        JsonObject voucher = voucher(c.state, code);
        if (voucher == null) throw new ApiError(404, "Kode voucher tidak ditemukan");
        double subtotal = total(c.state, lines(c.state, draft));
        if (subtotal < Json.num(voucher, "min_total", 0)) {
            throw new ApiError(400, "Minimal transaksi untuk voucher ini Rp" + Json.money(Json.num(voucher, "min_total", 0)));
        }
        draft.addProperty("voucher_code", code);
        return draft;
    }

    static JsonObject voucher(ApiState st, String code) {
        for (JsonObject v : st.vouchers) if (Json.str(v, "code").equalsIgnoreCase(code)) return v;
        return null;
    }

    static double discount(JsonObject voucher, double subtotal) {
        if (voucher == null) return 0;
        double amount = Json.bool(voucher, "is_discount", false)
                ? Math.min(subtotal * Json.num(voucher, "percentage", 0) / 100, Json.num(voucher, "max_amount", Double.MAX_VALUE))
                : Json.num(voucher, "amount", 0);
        return Math.min(subtotal, Math.floor(amount));
    }

    private static List<JsonObject> lines(ApiState st, JsonObject draft) {
        List<Integer> ids = Json.ints(draft.get("line_ids"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject line : st.cart) if (ids.contains(Json.integer(line, "id", 0))) list.add(line);
        return list;
    }

    private static double[] amounts(ApiState st, List<JsonObject> lines) {
        double programs = 0, addons = 0;
        int programCount = 0, addonCount = 0;
        for (JsonObject line : lines) {
            if (Json.integer(line, "addon_id", 0) == 0) {
                programs += st.lineAmount(line);
                programCount++;
            } else {
                addons += st.lineAmount(line);
                addonCount++;
            }
        }
        return new double[]{programs, addons, programCount, addonCount};
    }

    private static JsonObject checkoutV3(ApiState st, JsonObject draft) {
        List<JsonObject> lines = lines(st, draft);
        double[] a = amounts(st, lines);
        double subtotal = a[0] + a[1];
        JsonObject v = voucher(st, Json.str(draft, "voucher_code"));
        double off = discount(v, subtotal);
        int userId = Json.integer(draft, "user_id", 0);
        return Json.obj("id", Json.str(draft, "invoice_temp_id"), "user_id", String.valueOf(userId), "title", "Ringkasan Pembayaran",
                "description", lines.size() + " item", "total", Json.money(subtotal), "items", creatorsV3(st, userId, lines),
                "voucher", v == null ? null : Json.obj("voucher_id", Json.str(v, "voucher_id"), "is_discount", Json.bool(v, "is_discount", false),
                        "voucher_code", Json.str(v, "code"), "voucher_hash", "", "amount", Json.money(off), "status", true, "platform_type", "all"),
                "program_total_amount", Json.money(a[0]), "addon_total_amount", Json.money(a[1]),
                "program_count", Json.money(a[2]), "addon_count", Json.money(a[3]), "real_total", Json.money(subtotal - off),
                "invoice_temp_id", Json.str(draft, "invoice_temp_id"), "is_pay", subtotal - off > 0);
    }

    private static JsonObject checkoutV2(ApiState st, JsonObject draft) {
        List<JsonObject> lines = lines(st, draft);
        double[] a = amounts(st, lines);
        double subtotal = a[0] + a[1];
        JsonObject v = voucher(st, Json.str(draft, "voucher_code"));
        double off = discount(v, subtotal);
        int userId = Json.integer(draft, "user_id", 0);
        return Json.obj("id", Json.integer(draft, "invoice_temp_id", 0), "user_id", userId, "title", "Konfirmasi Pembayaran",
                "description", lines.size() + " item", "status", 0, "items", cartItemsV1(st, userId, lines), "total", subtotal - off,
                "voucher", v == null ? null : Json.obj("voucher_id", Json.integer(v, "voucher_id", 0), "voucher_code", Json.str(v, "code"),
                        "description", Json.str(v, "description"), "amount", off, "is_discount", Json.bool(v, "is_discount", false), "status", true),
                "invoice_temp_id", Json.integer(draft, "invoice_temp_id", 0), "invoice_url", "", "is_pay", subtotal - off > 0,
                "program_total_amount", a[0], "addon_total_amount", a[1]);
    }

    private static JsonObject checkoutV1(ApiState st, JsonObject draft) {
        List<JsonObject> lines = lines(st, draft);
        double subtotal = total(st, lines);
        JsonObject v = voucher(st, Json.str(draft, "voucher_code"));
        double off = discount(v, subtotal);
        JsonArray details = new JsonArray();
        for (JsonObject line : lines) details.add(Json.obj("amount", Json.money(st.lineAmount(line))));
        if (off > 0) details.add(Json.obj("amount", Json.money(-off)));
        return Json.obj("temp_id", Json.integer(draft, "invoice_temp_id", 0), "is_pay", subtotal - off > 0,
                "invoice", Json.obj("title", "Konfirmasi Pembayaran", "description", lines.size() + " item",
                        "amount", Json.money(subtotal - off), "details", details));
    }

    // ---- payment ---------------------------------------------------------------------------

    private static Object methods(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject m : c.state.paymentMethods) {
            list.add(Json.obj("id", Json.integer(m, "id", 0), "provider_id", Json.integer(m, "provider_id", 0),
                    "provider_name", Json.str(m, "provider_name"), "slug_name", Json.str(m, "slug_name"), "name", Json.str(m, "name"),
                    "category_id", Json.integer(m, "category_id", 0), "category_name", Json.str(m, "category_name"),
                    "provider_config", Json.obj("fees", Json.array(m, "fees").deepCopy()),
                    "provider_request_options", Json.obj("token", Json.obj("required", Json.bool(m, "needs_card_token", false)),
                            "customer", Json.obj("required", Json.bool(m, "needs_phone", false)), "items", Json.obj("required", false))));
        }
        return ok(Json.obj("payment_methods", list));
    }

    static JsonObject method(ApiState st, int id, String slug) {
        for (JsonObject m : st.paymentMethods) {
            if ((id > 0 && Json.integer(m, "id", 0) == id) || (!slug.isEmpty() && Json.str(m, "slug_name").equals(slug))) return m;
        }
        return null;
    }

    /** The fee as the app computes it at checkout: amount * (percent / 100) plus the fixed part, the fraction dropped. */
    static double fee(JsonObject method, double amount) {
        double fee = 0;
        for (JsonObject f : Json.objects(Json.array(method, "fees"))) {
            if (Json.bool(f, "included", false)) continue;
            fee += "pct".equals(Json.str(f, "calc_type")) ? amount * (Json.num(f, "value", 0) / 100) : Json.num(f, "value", 0);
        }
        return (long) fee;
    }

    /** Turns a checkout draft into an invoice that waits for payment (settled at once when nothing is due). */
    private static JsonObject pay(Call c) {
        JsonObject draft = draftOf(c);
        List<JsonObject> lines = lines(c.state, draft);
        if (lines.isEmpty()) throw new ApiError(400, "Item pembayaran sudah tidak ada di keranjang");
        double subtotal = total(c.state, lines);
        String code = Json.str(draft, "voucher_code");
        double off = discount(voucher(c.state, code), subtotal);
        JsonObject payment = Json.object(c.body(), "payment");
        JsonObject m = method(c.state, Json.integer(payment, "id", 0), Json.str(payment, "slug_name"));
        // v2 sends no method: its invoice is paid on the invoice page
        if (m == null && subtotal - off > 0 && c.body().has("payment")) throw new ApiError(400, "Pilih metode pembayaran");
        if (m != null && Json.bool(m, "needs_phone", false) && Json.str(c.body(), "phone").isBlank()) throw new ApiError(400, "Nomor HP wajib diisi");
        if (m != null && Json.bool(m, "needs_card_token", false) && Json.str(c.body(), "token").isBlank()) throw new ApiError(400, "Data kartu kredit tidak valid");
        JsonArray items = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> g : byProgram(lines).entrySet()) {
            JsonObject programLine = g.getValue().get(0);
            JsonArray addonItems = new JsonArray();
            for (JsonObject line : g.getValue().subList(1, g.getValue().size())) {
                addonItems.add(Json.obj("addon_id", Json.integer(line, "addon_id", 0), "amount", c.state.lineAmount(line)));
            }
            items.add(Json.obj("program_id", g.getKey(), "amount", programLine == null ? 0.0 : c.state.lineAmount(programLine),
                    "program_owned", programLine == null, "addons", addonItems));
        }
        int id = c.state.newId();
        String month = ApiState.now().substring(0, 7).replace("-", "/");
        JsonObject invoice = Json.obj("id", id, "full_id", "INV/" + month + "/" + id, "user_id", c.userId(), "status", WAITING,
                "created_at", ApiState.now(), "expired_at", ApiState.later(24 * 3600), "payment_method", m == null ? 0 : Json.integer(m, "id", 0),
                "payment_code", m == null ? "" : "88" + ApiState.randomDigits(11), "items", items,
                "voucher", code.isEmpty() ? null : Json.obj("code", code, "amount", off),
                "fee", m == null ? 0.0 : fee(m, subtotal - off), "checkout_id", Json.integer(draft, "invoice_temp_id", 0),
                "phone", Json.str(c.body(), "phone"), "card_token", Json.str(c.body(), "token"), "logs", Json.arr(log(WAITING, "Tagihan dibuat")));
        c.state.invoices.add(invoice);
        draft.addProperty("invoice_id", id);
        c.state.cart.removeAll(lines);
        // a card with a token from the card service is charged at once
        if (subtotal - off <= 0 || (m != null && Json.bool(m, "needs_card_token", false))) settle(c.state, invoice);
        else c.state.notify(c.userId(), "payment", id, "Menunggu pembayaran", "Selesaikan pembayaran " + Json.str(invoice, "full_id") + ".");
        return invoice;
    }

    private static JsonObject log(int status, String description) {
        return Json.obj("status", status, "status_desc", statusDesc(status), "status_label", statusLabel(status),
                "description", description, "created_at", ApiState.now());
    }

    /** Marks the invoice paid and enrols its buyer in what it bought. */
    static void settle(ApiState st, JsonObject invoice) {
        if (Json.integer(invoice, "status", 0) == PAID) return;
        invoice.addProperty("status", PAID);
        invoice.addProperty("paid_at", ApiState.now());
        int userId = Json.integer(invoice, "user_id", 0);
        for (JsonObject item : Json.objects(Json.array(invoice, "items"))) {
            List<Integer> addonIds = new ArrayList<>();
            for (JsonObject a : Json.objects(Json.array(item, "addons"))) addonIds.add(Json.integer(a, "addon_id", 0));
            st.enroll(userId, Json.integer(item, "program_id", 0), addonIds);
        }
        if (!invoice.has("logs")) invoice.add("logs", new JsonArray());
        invoice.getAsJsonArray("logs").add(log(PAID, "Pembayaran diterima"));
        st.notify(userId, "payment", Json.integer(invoice, "id", 0), "Pembayaran berhasil",
                "Pembayaran " + Json.str(invoice, "full_id") + " telah kami terima. Selamat belajar!");
    }

    private static Object freeEnrollment(Call c) {
        JsonObject p = c.state.programs.get(Json.integer(c.body(), "item_id", 0));
        if (p == null || !"program".equals(Json.str(c.body(), "item_type", "program"))) throw new ApiError(404, "Program tidak ditemukan");
        if (!Json.bool(p, "is_free", false)) throw new ApiError(400, "Program ini berbayar");
        if (c.state.enrollment(c.userId(), Json.integer(p, "id", 0)) != null) throw new ApiError(400, "Anda sudah terdaftar di program ini");
        int id = c.state.newId();
        JsonObject invoice = Json.obj("id", id, "full_id", "INV/" + ApiState.now().substring(0, 7).replace("-", "/") + "/" + id,
                "user_id", c.userId(), "status", WAITING, "created_at", ApiState.now(), "expired_at", ApiState.now(), "payment_method", 0,
                "items", Json.arr(Json.obj("program_id", Json.integer(p, "id", 0), "amount", 0.0, "addons", new JsonArray())), "fee", 0.0,
                "logs", Json.arr(log(WAITING, "Pendaftaran gratis")));
        c.state.invoices.add(invoice);
        settle(c.state, invoice);
        return ok("Berhasil mengikuti program", Json.obj("invoice_url", invoiceUrl(c.state, invoice), "status_description", statusDesc(PAID),
                "amount", "0", "status", PAID,
                "payment_gateway_response", new JsonObject(), "full_id", Json.str(invoice, "full_id")));
    }

    private static JsonObject prakerjaVoucher(Call c, String id) {
        for (JsonObject v : c.state.prakerja) if (Json.str(v, "prakerja_id").equalsIgnoreCase(id.trim())) return v;
        throw new ApiError(404, "Kode voucher Prakerja tidak valid");
    }

    private static Object prakerjaOtp(Call c) {
        JsonObject b = c.body();
        JsonObject v = prakerjaVoucher(c, Json.str(b, "prakerja_id"));
        JsonObject p = c.state.programs.get(Json.integer(b, "program_id", 0));
        if (p == null || !"prakerja".equals(Json.str(p, "category"))) throw new ApiError(400, "Program ini tidak dapat dibeli dengan Prakerja");
        String token = "pmo-" + ApiState.randomToken().substring(0, 20);
        v.addProperty("payment_token", token);
        v.addProperty("program_id", Json.integer(p, "id", 0));
        String phone = Json.str(v, "phone_number");
        String masked = phone.length() > 4 ? phone.substring(0, 4) + "****" + phone.substring(phone.length() - 3) : phone;
        return ok("OTP dikirim", Json.obj("pmo_response", Json.obj("message", "OTP telah dikirim ke " + masked, "success", true,
                "data", Json.obj("payment_token", token, "phone_number", masked))));
    }

    private static Object prakerjaAuthorize(Call c) {
        JsonObject b = c.body();
        JsonObject v = prakerjaVoucher(c, Json.str(b, "prakerja_id"));
        if (!Json.str(v, "payment_token").equals(Json.str(b, "payment_token"))) throw new ApiError(400, "Sesi pembayaran Prakerja tidak valid");
        if (!Json.str(v, "otp").equals(Json.str(b, "otp"))) {
            return ok("OTP salah", Json.obj("pmo_response", Json.obj("message", "Kode OTP salah", "success", false)));
        }
        JsonObject p = c.state.programs.get(Json.integer(v, "program_id", 0));
        int id = c.state.newId();
        double price = Json.num(p, "price", 0);
        JsonObject invoice = Json.obj("id", id, "full_id", "INV/" + ApiState.now().substring(0, 7).replace("-", "/") + "/" + id,
                "user_id", c.userId(), "status", WAITING, "created_at", ApiState.now(), "expired_at", ApiState.later(3600), "payment_method", 0,
                "channel", "prakerja", "items", Json.arr(Json.obj("program_id", Json.integer(p, "id", 0), "amount", price, "addons", new JsonArray())),
                "fee", 0.0, "logs", Json.arr(log(WAITING, "Pembayaran dengan Prakerja")));
        c.state.invoices.add(invoice);
        settle(c.state, invoice);
        v.remove("payment_token");
        return ok("Pembayaran berhasil", Json.obj("invoice_preview_url", invoiceUrl(c.state, invoice),
                "pmo_response", Json.obj("message", "Transaksi berhasil", "success", true, "data", Json.obj("invoice_code", Json.str(invoice, "full_id"),
                        "status", "SUCCESS", "amount", (int) price, "transaction_code", "TRX-" + id))));
    }

    // ---- invoices --------------------------------------------------------------------------

    static String statusLabel(int status) {
        switch (status) {
            case PAID:
                return "Berhasil";
            case CANCELLED:
                return "Dibatalkan";
            case EXPIRED:
                return "Kedaluwarsa";
            default:
                return "Menunggu Pembayaran";
        }
    }

    static String statusDesc(int status) {
        switch (status) {
            case PAID:
                return "Pembayaran berhasil. Program sudah bisa diakses.";
            case CANCELLED:
                return "Tagihan dibatalkan.";
            case EXPIRED:
                return "Batas waktu pembayaran sudah lewat.";
            default:
                return "Selesaikan pembayaran sebelum batas waktu.";
        }
    }

    /** The invoice's status now (a waiting invoice past its deadline has expired). */
    static int status(JsonObject invoice) {
        int status = Json.integer(invoice, "status", WAITING);
        if (status == WAITING && Json.has(invoice, "expired_at")
                && Instant.parse(Json.str(invoice, "expired_at")).isBefore(Instant.now())) {
            invoice.addProperty("status", EXPIRED);
            return EXPIRED;
        }
        return status;
    }

    static String invoiceUrl(ApiState st, JsonObject invoice) {
        return st.baseUrl + "payment/page/" + Json.integer(invoice, "id", 0);
    }

    /** The caller's invoice by id or full id ("INV/2025/05/0001", or with "-" for "/"). */
    private static JsonObject invoiceOf(Call c, String key) {
        String k = key.trim();
        for (JsonObject i : c.state.invoices) {
            if (Json.str(i, "id").equals(k) || Json.str(i, "full_id").equalsIgnoreCase(k) || Json.str(i, "full_id").replace("/", "-").equalsIgnoreCase(k)) {
                if (Json.integer(i, "user_id", 0) != c.userId()) throw new ApiError(403, "Tagihan ini bukan milik Anda");
                return i;
            }
        }
        throw new ApiError(404, "Tagihan tidak ditemukan");
    }

    private static double subtotal(JsonObject invoice) {
        double sum = 0;
        for (JsonObject item : Json.objects(Json.array(invoice, "items"))) {
            sum += Json.num(item, "amount", 0);
            for (JsonObject a : Json.objects(Json.array(item, "addons"))) sum += Json.num(a, "amount", 0);
        }
        return sum;
    }

    private static double amount(JsonObject invoice) {
        return subtotal(invoice) - Json.num(Json.object(invoice, "voucher"), "amount", 0) + Json.num(invoice, "fee", 0);
    }

    private static JsonObject methodOf(ApiState st, JsonObject invoice) {
        JsonObject m = method(st, Json.integer(invoice, "payment_method", 0), "");
        if (m != null) return m;
        String channel = Json.str(invoice, "channel", "free");
        return Json.obj("slug_name", channel, "name", channel.equals("prakerja") ? "Kartu Prakerja" : "Gratis", "category_name", "");
    }

    /** HistoryV2 (payment/v2). */
    static JsonObject historyV2(ApiState st, JsonObject invoice) {
        int status = status(invoice);
        JsonObject m = methodOf(st, invoice);
        JsonArray items = new JsonArray();
        for (JsonObject item : Json.objects(Json.array(invoice, "items"))) {
            JsonObject p = st.programs.get(Json.integer(item, "program_id", 0));
            JsonArray addonsJson = new JsonArray();
            double sub = Json.num(item, "amount", 0);
            for (JsonObject a : Json.objects(Json.array(item, "addons"))) {
                JsonObject addon = st.addons.get(Json.integer(a, "addon_id", 0));
                sub += Json.num(a, "amount", 0);
                addonsJson.add(Json.obj("relation_id", Json.integer(a, "addon_id", 0), "add_on_details", Json.obj("addon_title", Json.str(addon, "addon_title")),
                        "amount", Json.money(Json.num(a, "amount", 0)),
                        "is_stock", Json.integer(addon, "addon_quota", 0) > CatalogApi.addonBuyers(st, Json.integer(a, "addon_id", 0))));
            }
            items.add(Json.obj("relation_id", Json.integer(p, "id", 0), "item_details", Json.obj("item_id", Json.integer(p, "id", 0),
                            "item_name", Json.str(p, "name"), "item_avatar", Json.str(p, "avatar"), "item_creator", st.institutionName(p),
                            "item_description", Json.str(p, "abstract")), "addon", addonsJson, "subtotal", Json.money(sub),
                    "amount", Json.money(Json.num(item, "amount", 0)),
                    "is_stock", Json.integer(p, "max_quota", 0) > st.participants(Json.integer(p, "id", 0))));
        }
        JsonObject voucher = Json.object(invoice, "voucher");
        double total = amount(invoice);
        return Json.obj("id", Json.integer(invoice, "id", 0), "invoice_url", invoiceUrl(st, invoice), "full_id", Json.str(invoice, "full_id"),
                "created_at", Json.str(invoice, "created_at"), "expired_at", Json.str(invoice, "expired_at"),
                "undiscounted_amount", Json.money(subtotal(invoice)), "amount", Json.money(total),
                "voucher", voucher.size() == 0 ? null : Json.obj("item_details", Json.obj("voucher_code", Json.str(voucher, "code")),
                        "amount", Json.money(Json.num(voucher, "amount", 0))),
                "payment", Json.obj("paid_at", Json.str(invoice, "paid_at"), "id", Json.integer(invoice, "id", 0),
                        "invoice_id", Json.integer(invoice, "id", 0), "invoice_new_id", Json.integer(invoice, "id", 0),
                        "user_id", Json.integer(invoice, "user_id", 0), "channel", Json.str(m, "category_name"),
                        "channel_detail", Json.str(m, "name"), "amount", Json.money(total - Json.num(invoice, "fee", 0)),
                        "fee_amount", Json.money(Json.num(invoice, "fee", 0)), "final_amount", Json.money(total)),
                // v2 numbers its statuses as the app's HistoryType: 0 waiting, 1 paid, 2 any other.
                "items", items, "status", status == WAITING ? 0 : status == PAID ? 1 : 2, "payment_gateway", Json.str(m, "provider_name"), "payment_channel", Json.str(m, "slug_name"),
                "status_label", statusLabel(status), "status_desc", statusDesc(status));
    }

    /** Pay.Data (payment/v3 pay and detail). */
    static JsonObject payData(ApiState st, JsonObject invoice) {
        int status = status(invoice);
        JsonObject m = methodOf(st, invoice);
        Map<String, JsonObject> creators = new LinkedHashMap<>();
        int programCount = 0, addonCount = 0;
        double programTotal = 0, addonTotal = 0;
        for (JsonObject item : Json.objects(Json.array(invoice, "items"))) {
            JsonObject p = st.programs.get(Json.integer(item, "program_id", 0));
            JsonArray addonsJson = new JsonArray();
            double sub = Json.num(item, "amount", 0);
            for (JsonObject a : Json.objects(Json.array(item, "addons"))) {
                JsonObject addon = st.addons.get(Json.integer(a, "addon_id", 0));
                sub += Json.num(a, "amount", 0);
                addonCount++;
                addonTotal += Json.num(a, "amount", 0);
                addonsJson.add(Json.obj("amount", Json.money(Json.num(a, "amount", 0)), "details", Json.obj("id", Json.integer(a, "addon_id", 0),
                        "name", Json.str(addon, "addon_title"), "creator", st.institutionName(p), "description", Json.str(addon, "addon_description"),
                        "avatar", Json.str(p, "avatar"), "amount", Json.money(Json.num(a, "amount", 0))), "addons", new JsonArray()));
            }
            if (!Json.bool(item, "program_owned", false)) {
                programCount++;
                programTotal += Json.num(item, "amount", 0);
            }
            String creatorId = Json.str(p, "institution_id", "0");
            JsonObject creator = creators.computeIfAbsent(creatorId, k -> Json.obj("creator_id", k, "creator", st.institutionName(p),
                    "subtotal", "0", "programs", new JsonArray()));
            creator.getAsJsonArray("programs").add(Json.obj("amount", Json.money(Json.num(item, "amount", 0)),
                    "details", Json.obj("id", Json.integer(p, "id", 0), "name", Json.str(p, "name"), "creator", st.institutionName(p),
                            "description", Json.str(p, "abstract"), "avatar", Json.str(p, "avatar"), "amount", Json.money(Json.num(item, "amount", 0))),
                    "addons", addonsJson));
            creator.addProperty("subtotal", Json.money(Double.parseDouble(Json.str(creator, "subtotal")) + sub));
        }
        JsonObject voucher = Json.object(invoice, "voucher");
        return Json.obj("amount", Json.money(amount(invoice)), "status", status, "invoice_url", invoiceUrl(st, invoice),
                "invoice_id", Json.str(invoice, "id"), "status_label", statusLabel(status), "full_id", Json.str(invoice, "full_id"),
                "status_description", statusDesc(status), "expired_at", Json.str(invoice, "expired_at"),
                "payment", Json.obj("category_name", Json.str(m, "category_name"), "payment_code", Json.str(invoice, "payment_code"),
                        "slug_name", Json.str(m, "slug_name"), "name", Json.str(m, "name"), "fee", Json.money(Json.num(invoice, "fee", 0)),
                        "paid_at", Json.str(invoice, "paid_at")),
                "voucher", Json.obj("voucher_amount", Json.money(Json.num(voucher, "amount", 0)), "voucher_code", Json.str(voucher, "code"),
                        "is_referral", false),
                "details", Json.obj("program_total", Json.money(programTotal), "addon_count", String.valueOf(addonCount),
                        "addon_total", Json.money(addonTotal), "program_count", String.valueOf(programCount)),
                "created_at", Json.str(invoice, "created_at"), "items", Json.arr(creators.values()),
                "status_logs", Json.array(invoice, "logs").deepCopy(), "undiscounted_amount", Json.money(subtotal(invoice)));
    }

    /** History (v1): one invoice item. */
    private static JsonObject historyV1(ApiState st, JsonObject invoice, int index) {
        JsonObject item = Json.objects(Json.array(invoice, "items")).get(index);
        JsonObject p = st.programs.get(Json.integer(item, "program_id", 0));
        JsonObject voucher = Json.object(invoice, "voucher");
        JsonArray details = new JsonArray();
        if (voucher.size() > 0) details.add(Json.obj("voucher_code", Json.str(voucher, "code"), "amount", Json.money(Json.num(voucher, "amount", 0))));
        JsonObject m = methodOf(st, invoice);
        return Json.obj("id", Json.integer(invoice, "id", 0), "relation_id", Json.integer(p, "id", 0), "title", Json.str(p, "name"),
                "avatar_program", Json.str(p, "avatar"), "abstract_program", Json.str(p, "abstract"),
                "amount", Json.money(Json.num(item, "amount", 0)), "status", status(invoice), "details", details,
                "payment", Json.obj("channel_detail", Json.str(m, "name"), "paid_at", Json.str(invoice, "paid_at", null)));
    }

    private static List<JsonObject> mine(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : c.state.invoices) if (Json.integer(i, "user_id", 0) == c.userId()) list.add(i);
        list.sort((a, b) -> Json.str(b, "created_at").compareTo(Json.str(a, "created_at")));
        return list;
    }

    private static Object historyListV1(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject i : mine(c)) {
            for (int k = 0; k < Json.array(i, "items").size(); k++) out.add(historyV1(c.state, i, k));
        }
        return ok(out);
    }

    private static Object historiesV2(Call c, int page, int size, int pageSegment) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject i : mine(c)) items.add(historyV2(c.state, i));
        if (pageSegment < 0) {
            JsonObject body = ok(Json.arr(items));
            body.addProperty("next-url", "");
            return body;
        }
        return CatalogApi.page(c, items, page, size, pageSegment, "next-url");
    }

    /** History v3: filtered by status label, dates (yyyy-MM-dd), invoice or program name; sorted by the "sort" object. */
    private static Object historiesV3(Call c) {
        JsonObject b = c.body();
        String status = Json.str(b, "status").trim();
        String start = Json.str(b, "start_date").trim();
        String end = Json.str(b, "end_date").trim();
        String words = Json.str(b, "search").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : mine(c)) {
            int st = status(i);
            if (!status.isEmpty() && !status.equalsIgnoreCase(statusLabel(st)) && !status.equals(String.valueOf(st))) continue;
            String day = Json.str(i, "created_at").substring(0, 10);
            if (!start.isEmpty() && day.compareTo(start) < 0) continue;
            if (!end.isEmpty() && day.compareTo(end) > 0) continue;
            if (!words.isEmpty()) {
                StringBuilder text = new StringBuilder(Json.str(i, "full_id"));
                for (JsonObject item : Json.objects(Json.array(i, "items"))) text.append(' ').append(Json.str(c.state.programs.get(Json.integer(item, "program_id", 0)), "name"));
                if (!text.toString().toLowerCase(Locale.ROOT).contains(words)) continue;
            }
            list.add(i);
        }
        JsonObject sort = Json.object(b, "sort");
        for (Map.Entry<String, JsonElement> e : sort.entrySet()) {
            boolean asc = "asc".equalsIgnoreCase(e.getValue().getAsString());
            String key = e.getKey().equals("amount") ? "amount" : "created_at";
            list.sort((x, y) -> {
                int cmp = key.equals("amount") ? Double.compare(amount(x), amount(y)) : Json.str(x, key).compareTo(Json.str(y, key));
                return asc ? cmp : -cmp;
            });
        }
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject i : list) {
            JsonArray itemsJson = new JsonArray();
            for (JsonObject item : Json.objects(Json.array(i, "items"))) {
                JsonObject p = c.state.programs.get(Json.integer(item, "program_id", 0));
                JsonArray addonsJson = new JsonArray();
                for (JsonObject a : Json.objects(Json.array(item, "addons"))) {
                    JsonObject addon = c.state.addons.get(Json.integer(a, "addon_id", 0));
                    addonsJson.add(Json.obj("id", Json.integer(a, "addon_id", 0), "name", Json.str(addon, "addon_title"), "avatar", Json.str(p, "avatar")));
                }
                itemsJson.add(Json.obj("details", Json.obj("id", Json.integer(p, "id", 0), "name", Json.str(p, "name"), "avatar", Json.str(p, "avatar")),
                        "items", addonsJson));
            }
            items.add(Json.obj("id", Json.str(i, "id"), "full_id", Json.str(i, "full_id"), "status_label", statusLabel(status(i)),
                    "expired_at", Json.str(i, "expired_at"), "created_at", Json.str(i, "created_at"), "amount", Json.money(amount(i)),
                    "is_referral", false, "is_voucher", Json.object(i, "voucher").size() > 0, "items", itemsJson));
        }
        JsonObject body = CatalogApi.page(c, items, c.intParam("page"), c.intParam("size"), 3, "next_url");
        JsonArray statuses = new JsonArray();
        for (int s : new int[]{WAITING, PAID, CANCELLED, EXPIRED}) {
            statuses.add(Json.obj("id", statusLabel(s), "key", statusLabel(s), "label", statusLabel(s), "name", statusLabel(s)));
        }
        body.add("filter", Json.obj("status", statuses));
        return body;
    }
}
