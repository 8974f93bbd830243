// Stand-in for the app's server: the endpoints' work on in-memory state seeded from
// stubs/backend/seed.json. Written from the app's callers (ApiInterface, AppApiUrl, the models
// and the screens that read the answers). Not part of the app.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Endpoint paths are matched exactly as ApiInterface / AppApiUrl write them (case kept), after
 * BackendServer has collapsed repeated slashes. Every answer is HTTP 200 with a JSON body in the
 * shape of the model the app parses it into; failures carry status false and the message the
 * screens test for ("Expired token", "Details not found", ...).
 */
final class Backend {
    /** A failure answer: the route's failure shape is filled with this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) { super(message, null, false, false); }
    }

    private interface Endpoint { JsonObject run(Map<String, String> f); }

    private static final class Route {
        final Endpoint body;
        final Function<String, JsonObject> failure;
        Route(Function<String, JsonObject> failure, Endpoint body) { this.body = body; this.failure = failure; }
    }

    /** Every customer column any model reads (DirectEntryModel, NotificationData, ledger rows ...). */
    private static final String[] CUSTOMER_FIELDS = {
        "added_by_id", "added_by_type", "avability_status", "cus_added_date", "cus_address", "cus_adharno",
        "cus_city", "cus_country", "cus_dob", "cus_email", "cus_id", "cus_ip", "cus_mobile", "cus_name",
        "cus_panno", "cus_pass", "cus_pin", "cus_pincode", "cus_shop_address", "cus_state", "cus_status",
        "cus_type", "deviceId", "deviceName", "fcm_token", "login_status", "mode", "profile_img",
        "restaurant_id", "seller_activation_code", "seller_activation_status", "seller_activation_code_status",
        "unique_id", "user_id_upgraded", "web_login_status"};

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final long OTP_LIFETIME_MS = 10 * 60 * 1000;

    private final JsonObject state;
    private final Supplier<String> base;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> seededMedia = new HashSet<>();
    private final Map<String, byte[]> mediaBytes = new HashMap<>();

    Backend(String seedJson, Supplier<String> base) {
        this.base = base;
        this.state = resolveDates(JsonParser.parseString(seedJson)).getAsJsonObject();
        for (String k : new String[]{"restaurants", "customers", "ledger", "redeem_requests", "payout_details",
                "codes", "direct_entries", "notifications", "reviews", "otps", "outbox"}) {
            if (!state.has(k)) state.add(k, new JsonArray());
        }
        for (String k : new String[]{"tokens", "ratings"}) {
            if (!state.has(k)) state.add(k, new JsonObject());
        }
        for (JsonElement e : arr("customers")) fillCustomer(e.getAsJsonObject());
        collectMedia(state);
        routes();
    }

    JsonObject state() { return state; }

    synchronized String lastOtp(String mobile) {
        String otp = null;
        for (JsonElement e : arr("otps")) {
            if (str(e.getAsJsonObject(), "mobile").equals(mobile)) otp = str(e.getAsJsonObject(), "otp");
        }
        return otp;
    }

    boolean hasEndpoint(String path) { return routes.containsKey(path); }

    synchronized String call(String path, Map<String, String> form) {
        Route r = routes.get(path);
        try {
            return r.body.run(form).toString();
        } catch (Fail e) {
            return r.failure.apply(e.getMessage()).toString();
        }
    }

    // ================================================================ endpoints

    private void route(String path, Function<String, JsonObject> failure, Endpoint body) {
        routes.put(path, new Route(failure, body));
    }

    // Failure shapes, after the models' fields.
    private static JsonObject failList(String m) { return o("status", false, "message", m, "result", new JsonArray()); }
    private static JsonObject failText(String m) { return o("status", false, "message", m, "result", m); }
    private static JsonObject failMsg(String m) { return o("status", false, "message", m); }

    private void routes() {
        // ---------------- ApiInterface (Retrofit); form fields as ApiInterface names them
        route("/applogin/userLogin", m -> o("status", false, "message", m, "result", new JsonArray(), "token", ""), f -> {
            JsonObject c = byMobile(f.get("user_mobile"));
            if (c == null || f.get("user_password") == null || !str(c, "password").equals(f.get("user_password"))) {
                throw new Fail("Invalid mobile number or password");
            }
            String token = hex(16);
            state.getAsJsonObject("tokens").addProperty(token, str(c, "cus_id"));
            c.addProperty("deviceId", val(f, "deviceId"));
            c.addProperty("deviceName", val(f, "deviceName"));
            JsonObject r = restaurant(str(c, "restaurant_id"));
            JsonObject row = o("cus_address", str(c, "cus_address"), "cus_email", str(c, "cus_email"),
                "cus_id", str(c, "cus_id"), "cus_mobile", str(c, "cus_mobile"), "cus_name", str(c, "cus_name"),
                "app_signup_link", signupLink(c), "cus_profile_img", url(str(c, "profile_img")),
                "cus_type", str(c, "cus_type"), "added_by_id", str(c, "added_by_id"),
                "resturant_name", str(r, "name"), "support_number_1", str(r, "support_number_1"),
                "support_number_2", str(r, "support_number_2"));
            return o("status", true, "message", "Login successful", "result", a(row), "token", token);
        });

        route("/appapi/userlogout", Backend::failText, f -> {
            auth(f, "cus_id");
            state.getAsJsonObject("tokens").remove(f.get("token"));
            return o("status", true, "result", "Logout successfully");
        });

        route("/appapi/updatefcmtoken", Backend::failMsg, f -> {
            JsonObject c = auth(f, "cus_id");
            c.addProperty("fcm_token", val(f, "fcm_token"));
            return o("status", true, "message", "FCM token updated");
        });

        route("/appapi/dashboard", this::failDashboard, f -> {
            JsonObject c = auth(f, null);
            if (!str(c, "cus_mobile").equals(f.get("cus_mobile"))) throw new Fail("Mobile Number Is Invalid");
            JsonObject r = restaurant(str(c, "restaurant_id"));
            JsonArray banners = new JsonArray();
            for (JsonElement e : list(r, "banners")) {
                JsonObject b = e.getAsJsonObject();
                banners.add(o("banner_image", url(str(b, "banner_image")), "created_at", str(b, "created_at"),
                    "id", str(b, "id"), "resturant_id", str(r, "restaurant_id"), "updated_at", str(b, "updated_at")));
            }
            JsonArray loginNotification = new JsonArray();
            for (JsonElement e : list(r, "login_notification")) {
                JsonObject n = e.getAsJsonObject();
                loginNotification.add(o("notification_id", str(n, "notification_id"), "notification", str(n, "notification"),
                    "notification_image", url(str(n, "notification_image")), "show_status", str(n, "show_status")));
            }
            int orders = directEntries(c, null, null).size() + orderEntries(c, null, null).size();
            return o("status", true, "message", "Success", "banner", banners,
                "cusData", a(o("cus_id", str(c, "cus_id"), "cus_name", str(c, "cus_name"), "cus_email", str(c, "cus_email"),
                    "cus_type", str(c, "cus_type"), "profile_img", url(str(c, "profile_img")),
                    "seller_activation_code", str(c, "seller_activation_code"))),
                "login_notification", loginNotification,
                "seller_active_commission", str(r, "seller_active_commission"),
                "advance_order_amount", str(r, "advance_order_amount"),
                "main_wallet", money(balance(c, "main")), "reedeem_wallet", money(balance(c, "redeem")),
                "news", str(r, "news"), "total_order", String.valueOf(orders),
                "restaurantName", str(r, "name"), "restaurant_id", str(r, "restaurant_id"),
                "order_on_call", str(r, "order_on_call"), "order_on_call_status", str(r, "order_on_call_status"));
        });

        route("/appapi/getResturantLocation",
            m -> o("status", false, "message", m, "result", m, "Latitude", "", "Longitude", "", "Resturant Name", ""), f -> {
            JsonObject r = restaurant(str(auth(f, "cus_id"), "restaurant_id"));
            JsonObject loc = r.getAsJsonObject("location");
            return o("status", true, "message", "Success", "result", "Restaurant location found",
                "Latitude", str(loc, "latitude"), "Longitude", str(loc, "longitude"), "Resturant Name", str(r, "name"));
        });

        route("/appapi/getGalleryImages", Backend::failList, f -> {
            JsonObject r = restaurant(str(auth(f, "cus_id"), "restaurant_id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : list(r, "gallery")) {
                JsonObject g = e.getAsJsonObject();
                if (!"active".equals(str(g, "image_status"))) continue;
                out.add(o("gallary_id", str(g, "gallary_id"), "gallary_image", url(str(g, "gallary_image")),
                    "image_add_datetime", str(g, "image_add_datetime"), "image_status", str(g, "image_status"),
                    "restaurant_id", str(r, "restaurant_id")));
            }
            return o("status", true, "message", out.size() == 0 ? "No images found" : "Success", "result", out);
        });

        route("/Appapi/getUserDirectOrderEntry",
            m -> o("status", false, "message", m, "Direct_entry", 0, "Order_enrty", 0), f -> {
            JsonObject c = auth(f, "member_id");
            LocalDate[] range = range(f);
            return o("status", true, "message", "Success",
                "Direct_entry", directEntries(c, range[0], range[1]).size(),
                "Order_enrty", orderEntries(c, range[0], range[1]).size());
        });

        route("/appapi/getMyCode", Backend::failList, f -> {
            JsonObject c = auth(f, "cus_id");
            JsonArray out = new JsonArray();
            for (JsonObject code : sortedDesc(memberCodes(c), "added_datetime")) out.add(codeRow(code));
            return o("status", true, "message", out.size() == 0 ? "No codes found" : "Success", "result", out);
        });

        route("/Appapi/getMainWalletLedger", Backend::failList, f -> ledger(f, "main"));
        route("/Appapi/getRedeemWalletLedger", Backend::failList, f -> ledger(f, "redeem"));

        // getOrderEntriesData and getDirectEntriesData: one path, entry_type tells them apart.
        route("/Appapi/getUserDirectOrderEntryData", Backend::failList, f -> {
            JsonObject c = auth(f, "member_id");
            LocalDate[] range = range(f);
            JsonArray out = new JsonArray();
            String type = val(f, "entry_type");
            if (type.equals("direct_entry")) {
                for (JsonObject d : sortedDesc(directEntries(c, range[0], range[1]), "commission_add_datetime")) out.add(directRow(d));
            } else if (type.equals("order_entry")) {
                for (JsonObject code : sortedDesc(orderEntries(c, range[0], range[1]), "updated_datetime")) out.add(codeRow(code));
            } else {
                throw new Fail("Invalid entry type");
            }
            return o("status", true, "message", out.size() == 0 ? "No entries found" : "Success", "result", out);
        });

        route("/appapi/notificationHistory", Backend::failList, f -> {
            JsonObject c = auth(f, "cus_id");
            JsonArray out = new JsonArray();
            for (JsonObject n : sortedDesc(notificationsOf(c), "notification_datetime")) {
                JsonObject row = customerColumns(c);
                row.addProperty("id", str(n, "id"));
                row.addProperty("title", str(n, "title"));
                row.addProperty("message", str(n, "message"));
                row.addProperty("imageurl", url(str(n, "imageurl")));
                row.addProperty("link", str(n, "link"));
                row.addProperty("function_name", str(n, "function_name"));
                row.addProperty("notification_datetime", str(n, "notification_datetime"));
                row.addProperty("notification_count", "1");
                row.addProperty("status", n.get("viewed").getAsBoolean() ? "viewed" : "not viewed");
                out.add(row);
            }
            return o("status", true, "message", "Success", "result", out);
        });

        route("/appapi/not_viewed_notification_count", Backend::failText, f -> {
            int n = 0;
            for (JsonObject x : notificationsOf(auth(f, "cus_id"))) if (!x.get("viewed").getAsBoolean()) n++;
            return o("status", true, "result", String.valueOf(n));
        });

        route("/appapi/notification_count_update", Backend::failMsg, f -> {
            for (JsonObject x : notificationsOf(auth(f, "cus_id"))) x.addProperty("viewed", true);
            return o("status", true, "message", "Notification count cleared");
        });

        route("/Appapi/getReedemHistory", Backend::failList, f -> {
            JsonObject c = auth(f, "cusId");
            LocalDate[] range = range(f);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : arr("redeem_requests")) {
                JsonObject q = e.getAsJsonObject();
                if (str(q, "cus_id").equals(str(c, "cus_id")) && within(str(q, "request_date"), range[0], range[1])) rows.add(q);
            }
            JsonArray out = new JsonArray();
            for (JsonObject q : sortedDesc(rows, "request_date")) {
                JsonObject row = q.deepCopy();
                row.addProperty("amount", money(num(q, "amount")));
                out.add(row);
            }
            return o("status", true, "message", out.size() == 0 ? "No redeem requests found" : "Success", "result", out);
        });

        route("/Appapi/user_update_profile", Backend::failMsg, f -> {
            JsonObject c = auth(f, "userId");
            c.addProperty("profile_img", storeImage("profile_" + str(c, "cus_id"), val(f, "profile_image")));
            return o("status", true, "message", "Profile image updated successfully");
        });

        route("/appapi/restaurant_rating_details", m -> o("status", false, "message", m, "rating", "0"), f -> {
            JsonObject c = auth(f, "cus_id");
            JsonElement rating = state.getAsJsonObject("ratings").get(str(c, "cus_id"));
            if (rating == null) throw new Fail("Not rated yet");
            return o("status", true, "rating", rating.getAsString());
        });

        route("/appapi/restaurant_rating_update", Backend::failMsg, f -> {
            JsonObject c = auth(f, "cus_id");
            float rating;
            try {
                rating = Float.parseFloat(val(f, "rating"));
            } catch (NumberFormatException e) {
                throw new Fail("Invalid rating");
            }
            if (!(rating >= 0 && rating <= 5)) throw new Fail("Invalid rating");
            state.getAsJsonObject("ratings").addProperty(str(c, "cus_id"), Float.toString(rating));
            return o("status", true, "message", "Rating updated successfully");
        });

        route("/appapi/restaurant_reviews", Backend::failMsg, f -> {
            JsonObject c = auth(f, "cus_id");
            if (val(f, "review").isBlank()) throw new Fail("Review is required");
            arr("reviews").add(o("cus_id", str(c, "cus_id"), "restaurant_id", str(c, "restaurant_id"),
                "review", val(f, "review"), "added_datetime", now()));
            return o("status", true, "message", "Thank you for your review");
        });

        route("/appapi/not_viewed_notification_count_audio", Backend::failText, f -> {
            JsonObject c = auth(f, "cus_id");
            int n = 0;
            for (JsonObject x : audioFor(c)) if (!viewedBy(x, c)) n++;
            return o("status", true, "result", String.valueOf(n));
        });

        route("/appapi/notification_count_update_audio", Backend::failMsg, f -> {
            JsonObject c = auth(f, "cus_id");
            for (JsonObject x : audioFor(c)) if (!viewedBy(x, c)) x.getAsJsonArray("viewed_by").add(str(c, "cus_id"));
            return o("status", true, "message", "Notification count cleared");
        });

        route("/appapi/animation_notification", Backend::failList, f -> {
            JsonObject c = auth(f, null);
            JsonObject r = ownRestaurant(c, f);
            JsonArray out = new JsonArray();
            for (JsonElement e : list(r, "animated_notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (!forType(n, c)) continue;
                out.add(o("added_date", str(n, "added_date"), "notification", str(n, "notification"),
                    "notificationId", str(n, "notificationId"), "notification_image", url(str(n, "notification_image")),
                    "resturantId", str(r, "restaurant_id"), "show_status", str(n, "show_status"),
                    "title", str(n, "title"), "user_type", str(n, "user_type")));
            }
            if (out.size() == 0) throw new Fail("No notification found");
            return o("status", true, "result", out);
        });

        route("/appapi/get_restaurant_social_media_details", Backend::failList, f -> {
            JsonObject r = ownRestaurant(auth(f, null), f);
            return o("status", true, "result", a(r.getAsJsonObject("social_links").deepCopy()));
        });

        // Multipart (ApiInterface's @Part names).
        route("/appapi/update_payout_details", Backend::failMsg, f -> {
            JsonObject c = auth(f, "cus_id");
            String upi = val(f, "upi_id").trim(), provider = val(f, "upi_id_provider").trim(), holder = val(f, "account_holder_name").trim();
            if (upi.isEmpty() || provider.isEmpty() || holder.isEmpty()) throw new Fail("All fields are required");
            JsonObject d = payoutOf(c);
            if (d == null) {
                d = o("details_id", nextId("payout_details", "details_id"), "cus_id", str(c, "cus_id"), "added_date", now());
                arr("payout_details").add(d);
            }
            d.addProperty("upi_id", upi);
            d.addProperty("upi_id_provider", provider);
            d.addProperty("account_holder_name", holder);
            d.addProperty("update_status", "allowed");
            d.addProperty("updated_date", now());
            return o("status", true, "message", "Payout details updated successfully");
        });

        route("/appapi/get_payout_details", Backend::failList, f -> {
            JsonObject d = payoutOf(auth(f, "cus_id"));
            if (d == null) throw new Fail("Details not found");
            return o("status", true, "message", "Success", "result", a(d.deepCopy()));
        });

        route("/Appapi/wallet_redeem_request", Backend::failMsg, f -> {
            JsonObject c = auth(f, "cus_id");
            String upi = val(f, "UPI_id").trim(), provider = val(f, "UPI_id_provider").trim(), holder = val(f, "account_holder_name").trim();
            if (upi.isEmpty() || provider.isEmpty() || holder.isEmpty()) throw new Fail("All fields are required");
            double amount;
            try {
                amount = Double.parseDouble(val(f, "amount").trim());
            } catch (NumberFormatException e) {
                throw new Fail("Invalid amount");
            }
            if (!(amount > 0)) throw new Fail("Invalid amount");
            double wallet = balance(c, "redeem");
            if (amount > wallet + 1e-9) throw new Fail("Insufficient redeem wallet balance (available ₹ " + money(wallet) + ")");
            String reqId = nextId("redeem_requests", "pay_req_id");
            LocalDateTime now = LocalDateTime.now();
            arr("ledger").add(o("txn_id", nextId("ledger", "txn_id"), "cus_id", str(c, "cus_id"), "wallet", "redeem",
                "txn_crdt", 0, "txn_dbdt", amount, "txn_type", "Redeem Request", "txn_fromto", "payout",
                "txn_recrefid", reqId, "txn_comment", "Redeem request #" + reqId + " to " + upi,
                "txn_date", now.toLocalDate().toString(), "txn_time", now.format(TIME)));
            arr("redeem_requests").add(o("pay_req_id", reqId, "REQID", reqId, "UNIQUEID", "RR" + reqId, "UTRNUMBER", "",
                "accountHolderName", holder, "ack_number", "", "amount", amount, "api_charge", "0.00",
                "bankAccount", "", "bankIFSC", "", "bankName", "", "bene_id", "", "callback_repsonse", "", "charge", "0.00",
                "cus_id", str(c, "cus_id"), "deviceId", val(f, "deviceId"), "deviceName", val(f, "deviceName"),
                "medium", "app", "payout_type", "UPI", "remark", "Redeem request", "request", "",
                "request_date", now.format(DATE_TIME), "response", "", "status", "Pending",
                "transaction_desc", "", "type", "redeem", "upi_id", upi, "upi_id_provider", provider));
            return o("status", true, "message", "Redeem request submitted successfully");
        });

        route("/Appapi/getWhatsappLink", m -> o("status", false, "message", m, "result", false), f -> {
            JsonObject c = auth(f, "cus_id");
            String mobile = val(f, "mobile").trim();
            if (!mobile.matches("\\d{10}")) throw new Fail("Invalid mobile number");
            JsonObject r = restaurant(str(c, "restaurant_id"));
            String text = str(c, "cus_name") + " invites you to join " + str(r, "name") + ". Sign up here: " + signupLink(c);
            outbox("whatsapp", mobile, text);
            return o("status", true, "message", "Signup link sent on WhatsApp to " + mobile, "result", true);
        });

        route("/Appapi/gift_voucher_details", Backend::failList, f -> {
            JsonObject c = auth(f, "cus_id");
            JsonObject r = ownRestaurant(c, f);
            List<JsonObject> vouchers = new ArrayList<>();
            for (JsonElement e : list(r, "gift_vouchers")) vouchers.add(e.getAsJsonObject());
            vouchers.sort(Comparator.comparingDouble(v -> num(v, "entry_level")));
            JsonArray out = new JsonArray();
            for (JsonObject v : vouchers) {
                LocalDate from = day(str(v, "from_date")), to = day(str(v, "to_date"));
                int entries = directEntries(c, from, to).size() + orderEntries(c, from, to).size();
                boolean achieved = entries >= num(v, "entry_level");
                out.add(o("achievement_msg", str(v, "achievement_msg"), "added_datetime", str(v, "added_datetime"),
                    "description", str(v, "description"), "entry_level", str(v, "entry_level"),
                    "gift_id", str(v, "gift_id"), "imageurl", url(str(v, "imageurl")), "restaurant_id", str(r, "restaurant_id"),
                    "title", str(v, "title"), "gift_status", achieved ? "achieved" : "not achieved",
                    "gift_blink", false, "from_date", str(v, "from_date"), "to_date", str(v, "to_date")));
            }
            return o("status", true, "result", out);
        });

        // Both deleteNotification overloads post here; it clears the customer's whole history.
        route("/Appapi/deleteNotificationHistory", Backend::failText, f -> {
            JsonObject c = auth(f, "cus_id");
            List<JsonObject> mine = notificationsOf(c);
            for (JsonObject n : mine) arr("notifications").remove(n);
            return o("status", true, "result", mine.isEmpty() ? "No notifications to delete" : "All notifications deleted");
        });

        route("/Appapi/deleteNotification_by_id", Backend::failText, f -> {
            JsonObject c = auth(f, "cus_id");
            for (JsonObject n : notificationsOf(c)) {
                if (str(n, "id").equals(f.get("id"))) {
                    arr("notifications").remove(n);
                    return o("status", true, "result", "Notification deleted");
                }
            }
            throw new Fail("Notification not found");
        });

        route("/Appapi/audio_notification", Backend::failList, f -> {
            JsonObject c = auth(f, null);
            ownRestaurant(c, f);
            JsonArray out = new JsonArray();
            for (JsonObject n : sortedDesc(audioFor(c), "notification_datetime")) {
                out.add(o("audio_message", url(str(n, "audio_message")), "notification_datetime", str(n, "notification_datetime"),
                    "notification_id", str(n, "notification_id"), "restaurant_id", str(c, "restaurant_id"),
                    "title", str(n, "title"), "user_type", str(n, "user_type")));
            }
            return o("status", true, "result", out);
        });

        route("/appapi/get_restaurant_support_details", Backend::failList,
            f -> o("status", true, "result", a(support(ownRestaurant(auth(f, null), f)))));

        // No fields, no token: the login screen asks before anyone is logged in.
        route("/applogin/get_support_details", Backend::failList,
            f -> o("status", true, "result", a(support(arr("restaurants").get(0).getAsJsonObject()))));

        // ---------------- AppApiUrl (Volley, posted by AppApiCalls); see volleyRoutes()
        volleyRoutes();
    }

    /*
     * AppApiUrl endpoints (form posts from AppApiCalls). Field names accepted, per endpoint:
     *   /applogin/get_verification_otp  user_mobile, email, deviceId, deviceName, token
     *                                   (token "" for sign-up; a non-empty token must be valid)
     *   /applogin/verifyPassOtp         user_mobile, deviceId, deviceName, otp, otp_id, api_name
     *   /applogin/seller_sign_up        cus_name, email, user_address, user_mobile, deviceId, deviceName
     *   /applogin/getpassotp            user_mobile, deviceId, deviceName
     *   /applogin/resetpassword         user_mobile, user_password, deviceName, deviceId
     *   /appapi/add_seller_details      cus_name, email, user_address, user_mobile, profile_image,
     *                                   cus_type, promoter_id, deviceId, deviceName, token
     * Answers: {"status": true|false, "message": "..."} and, from the two OTP senders, "otp_id".
     */
    private void volleyRoutes() {
        route("/applogin/get_verification_otp", Backend::failMsg, f -> {
            if (!val(f, "token").isEmpty()) auth(f, null);
            String mobile = val(f, "user_mobile").trim();
            if (!mobile.matches("\\d{10}")) throw new Fail("Invalid mobile number");
            if (byMobile(mobile) != null) throw new Fail("Mobile number already registered");
            return o("status", true, "message", "OTP sent to " + mobile, "otp_id", issueOtp(mobile));
        });

        route("/applogin/verifyPassOtp", Backend::failMsg, f -> {
            JsonObject rec = null;
            for (JsonElement e : arr("otps")) {
                if (str(e.getAsJsonObject(), "otp_id").equals(f.get("otp_id"))) rec = e.getAsJsonObject();
            }
            if (rec == null || !str(rec, "mobile").equals(val(f, "user_mobile").trim()) || rec.get("used").getAsBoolean()
                    || !str(rec, "otp").equals(val(f, "otp").trim())) {
                throw new Fail("Invalid OTP");
            }
            if (System.currentTimeMillis() - rec.get("issued_at_ms").getAsLong() > OTP_LIFETIME_MS) throw new Fail("OTP expired");
            rec.addProperty("used", true);
            return o("status", true, "message", "OTP verified successfully");
        });

        route("/applogin/seller_sign_up", Backend::failMsg, f -> {
            JsonObject r = arr("restaurants").get(0).getAsJsonObject();
            newCustomer(f, "seller", "self", "", str(r, "restaurant_id"));
            return o("status", true, "message", "Registration successful. Your password has been sent to your mobile number");
        });

        route("/applogin/getpassotp", Backend::failMsg, f -> {
            String mobile = val(f, "user_mobile").trim();
            if (byMobile(mobile) == null) throw new Fail("Mobile number is not registered");
            return o("status", true, "message", "OTP sent to " + mobile, "otp_id", issueOtp(mobile));
        });

        route("/applogin/resetpassword", Backend::failMsg, f -> {
            JsonObject c = byMobile(val(f, "user_mobile").trim());
            if (c == null || val(f, "user_password").isEmpty()) throw new Fail("Invalid User");
            c.addProperty("password", val(f, "user_password"));
            return o("status", true, "message", "Password changed successfully");
        });

        route("/appapi/add_seller_details", Backend::failMsg, f -> {
            JsonObject promoter = auth(f, "promoter_id");
            if (!"promotor".equals(str(promoter, "cus_type"))) throw new Fail("Only a promotor can add a seller");
            JsonObject s = newCustomer(f, "seller", val(f, "cus_type"), str(promoter, "cus_id"), str(promoter, "restaurant_id"));
            if (!val(f, "profile_image").isEmpty()) {
                s.addProperty("profile_img", storeImage("profile_" + str(s, "cus_id"), val(f, "profile_image")));
            }
            return o("status", true, "message", "Seller added successfully");
        });
    }

    private JsonObject failDashboard(String m) {
        // MainActivity reads cusData[0] and login_notification[0] before it looks at the message.
        return o("status", false, "message", m, "banner", new JsonArray(),
            "cusData", a(o("cus_id", "", "cus_name", "", "cus_email", "", "cus_type", "", "profile_img", "",
                "seller_activation_code", "")),
            "login_notification", a(o("notification_id", "", "notification", "", "notification_image", "", "show_status", "OFF")),
            "seller_active_commission", "", "advance_order_amount", "", "main_wallet", "0.00", "reedeem_wallet", "0.00",
            "news", "", "total_order", "0", "restaurantName", "", "restaurant_id", "", "order_on_call", "",
            "order_on_call_status", "inactive");
    }

    // ================================================================ the work

    private JsonObject auth(Map<String, String> f, String idField) {
        JsonElement id = state.getAsJsonObject("tokens").get(val(f, "token"));
        JsonObject c = id == null ? null : byId(id.getAsString());
        if (c == null) throw new Fail("Expired token");
        if (idField != null && f.containsKey(idField) && !str(c, "cus_id").equals(f.get(idField))) {
            throw new Fail("Invalid customer");
        }
        return c;
    }

    private JsonObject ownRestaurant(JsonObject c, Map<String, String> f) {
        if (!str(c, "restaurant_id").equals(f.get("restaurant_id"))) throw new Fail("Invalid restaurant");
        return restaurant(str(c, "restaurant_id"));
    }

    private JsonObject newCustomer(Map<String, String> f, String type, String addedByType, String addedById, String restaurantId) {
        String mobile = val(f, "user_mobile").trim();
        if (val(f, "cus_name").isBlank()) throw new Fail("Name is required");
        if (!mobile.matches("\\d{10}")) throw new Fail("Invalid mobile number");
        if (byMobile(mobile) != null) throw new Fail("Mobile number already registered");
        String password = digits(8);
        JsonObject c = o("cus_id", nextId("customers", "cus_id"), "cus_type", type, "cus_name", val(f, "cus_name").trim(),
            "cus_mobile", mobile, "cus_email", val(f, "email").trim(), "cus_address", val(f, "user_address").trim(),
            "password", password, "restaurant_id", restaurantId, "added_by_id", addedById, "added_by_type", addedByType,
            "deviceId", val(f, "deviceId"), "deviceName", val(f, "deviceName"), "cus_added_date", now(),
            "seller_activation_code", "SA" + digits(6), "seller_activation_code_status", "active",
            "cus_status", "active");
        fillCustomer(c);
        arr("customers").add(c);
        outbox("sms", mobile, "Welcome " + str(c, "cus_name") + "! Your password is " + password);
        return c;
    }

    private String issueOtp(String mobile) {
        String id = nextId("otps", "otp_id");
        String otp = digits(6);
        arr("otps").add(o("otp_id", id, "mobile", mobile, "otp", otp, "used", false,
            "issued_at_ms", System.currentTimeMillis()));
        outbox("sms", mobile, "Your OTP is " + otp);
        return id;
    }

    private void outbox(String channel, String to, String text) {
        arr("outbox").add(o("channel", channel, "to", to, "text", text, "at", now()));
        System.out.println("[backend stand-in] " + channel + " to " + to + ": " + text);
    }

    private JsonObject ledger(Map<String, String> f, String wallet) {
        JsonObject c = auth(f, "cus_id");
        LocalDate[] range = range(f);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arr("ledger")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "cus_id").equals(str(c, "cus_id")) && str(t, "wallet").equals(wallet)) rows.add(t);
        }
        rows.sort(Comparator.comparing((JsonObject t) -> str(t, "txn_date") + " " + str(t, "txn_time"))
            .thenComparingLong(t -> Long.parseLong(str(t, "txn_id"))));
        double bal = 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : rows) {
            double open = bal;
            bal += num(t, "txn_crdt") - num(t, "txn_dbdt");
            if (!within(str(t, "txn_date"), range[0], range[1])) continue;
            JsonObject row = customerColumns(c);
            for (String k : new String[]{"txn_id", "txn_type", "txn_fromto", "txn_recrefid", "txn_comment", "txn_date", "txn_time"}) {
                row.addProperty(k, str(t, k));
            }
            row.addProperty("txn_agentid", str(c, "cus_id"));
            row.addProperty("txn_opbal", money(open));
            row.addProperty("txn_crdt", money(num(t, "txn_crdt")));
            row.addProperty("txn_dbdt", money(num(t, "txn_dbdt")));
            row.addProperty("txn_clbal", money(bal));
            row.addProperty("txn_checktime", str(t, "txn_date") + " " + str(t, "txn_time"));
            row.addProperty("txn_optional", "");
            row.addProperty("txn_ip", "127.0.0.1");
            row.addProperty("food_order_ref_id", str(t, "txn_recrefid"));
            out.add(0, row); // newest first
        }
        JsonArray result = new JsonArray();
        out.forEach(result::add);
        return o("status", true, "message", result.size() == 0 ? "No transactions found" : "Success", "result", result);
    }

    private double balance(JsonObject c, String wallet) {
        double bal = 0;
        for (JsonElement e : arr("ledger")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "cus_id").equals(str(c, "cus_id")) && str(t, "wallet").equals(wallet)) {
                bal += num(t, "txn_crdt") - num(t, "txn_dbdt");
            }
        }
        return bal;
    }

    private List<JsonObject> memberCodes(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        String id = str(c, "cus_id");
        for (JsonElement e : arr("codes")) {
            JsonObject code = e.getAsJsonObject();
            if (str(code, "promotor_id").equals(id) || str(code, "seller_id").equals(id)) out.add(code);
        }
        return out;
    }

    /** The member's codes that became orders, dated by updated_datetime; null bounds are open. */
    private List<JsonObject> orderEntries(JsonObject c, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject code : memberCodes(c)) {
            if (!str(code, "order_id").isEmpty() && within(str(code, "updated_datetime"), from, to)) out.add(code);
        }
        return out;
    }

    private List<JsonObject> directEntries(JsonObject c, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("direct_entries")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "member_id").equals(str(c, "cus_id")) && within(str(d, "commission_add_datetime"), from, to)) out.add(d);
        }
        return out;
    }

    private JsonObject codeRow(JsonObject code) {
        JsonObject row = code.deepCopy();
        for (String k : new String[]{"amount", "promotor_commission", "seller_commission"}) row.addProperty(k, money(num(code, k)));
        row.addProperty("resturant_name", str(restaurant(str(code, "resturant_id")), "name"));
        return row;
    }

    private JsonObject directRow(JsonObject d) {
        JsonObject diner = d.has("customer") ? d.getAsJsonObject("customer") : new JsonObject();
        JsonObject row = new JsonObject();
        for (String k : CUSTOMER_FIELDS) row.addProperty(k, str(diner, k));
        row.addProperty("cus_pass", "");
        for (String k : new String[]{"user_comm_id", "member_id", "member_type", "entry_count", "unique_id", "commission_add_datetime", "restaurant_id"}) {
            row.addProperty(k, str(d, k));
        }
        row.addProperty("amount", money(num(d, "amount")));
        row.addProperty("added_by_id", str(d, "member_id"));
        row.addProperty("added_by_type", str(d, "member_type"));
        if (str(diner, "cus_added_date").isEmpty()) row.addProperty("cus_added_date", str(d, "commission_add_datetime"));
        return row;
    }

    private List<JsonObject> notificationsOf(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("notifications")) {
            if (str(e.getAsJsonObject(), "cus_id").equals(str(c, "cus_id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private List<JsonObject> audioFor(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(restaurant(str(c, "restaurant_id")), "audio_notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.has("viewed_by")) n.add("viewed_by", new JsonArray());
            if (forType(n, c)) out.add(n);
        }
        return out;
    }

    private static boolean forType(JsonObject n, JsonObject c) {
        String t = str(n, "user_type");
        return t.isEmpty() || t.equals("all") || t.equals(str(c, "cus_type"));
    }

    private static boolean viewedBy(JsonObject n, JsonObject c) {
        return n.getAsJsonArray("viewed_by").contains(new JsonPrimitive(str(c, "cus_id")));
    }

    private JsonObject payoutOf(JsonObject c) {
        for (JsonElement e : arr("payout_details")) {
            if (str(e.getAsJsonObject(), "cus_id").equals(str(c, "cus_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject support(JsonObject r) {
        return o("contact_number", str(r, "contact_number"), "contact_number_status", str(r, "contact_number_status"),
            "whatsapp_number", str(r, "whatsapp_number"), "whatsapp_number_status", str(r, "whatsapp_number_status"),
            "sign_up_status", str(r, "sign_up_status"));
    }

    private String signupLink(JsonObject c) {
        String link = str(restaurant(str(c, "restaurant_id")), "app_signup_link");
        return link + (link.contains("?") ? "&" : "?") + "ref=" + str(c, "cus_id");
    }

    private JsonObject customerColumns(JsonObject c) {
        JsonObject row = new JsonObject();
        for (String k : CUSTOMER_FIELDS) row.addProperty(k, str(c, k));
        row.addProperty("cus_pass", "");
        row.addProperty("profile_img", url(str(c, "profile_img")));
        return row;
    }

    private static void fillCustomer(JsonObject c) {
        for (String k : CUSTOMER_FIELDS) if (!c.has(k) || c.get(k).isJsonNull()) c.addProperty(k, "");
        if (str(c, "cus_status").isEmpty()) c.addProperty("cus_status", "active");
    }

    private JsonObject byMobile(String mobile) {
        for (JsonElement e : arr("customers")) if (str(e.getAsJsonObject(), "cus_mobile").equals(mobile)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject byId(String id) {
        for (JsonElement e : arr("customers")) if (str(e.getAsJsonObject(), "cus_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject restaurant(String id) {
        for (JsonElement e : arr("restaurants")) if (str(e.getAsJsonObject(), "restaurant_id").equals(id)) return e.getAsJsonObject();
        throw new Fail("Restaurant not found");
    }

    // ---------------------------------------------------------------- dates

    /** fromDate / toDate as the app sends them: yyyy-MM-dd, or unpadded like 2024-3-5. */
    private static LocalDate[] range(Map<String, String> f) {
        LocalDate from = day(val(f, "fromDate")), to = day(val(f, "toDate"));
        if (from == null || to == null) throw new Fail("Invalid date");
        if (to.isBefore(from)) throw new Fail("Invalid date range");
        return new LocalDate[]{from, to};
    }

    private static LocalDate day(String s) {
        Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(s.trim());
        if (!m.lookingAt()) return null;
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (java.time.DateTimeException e) {
            return null;
        }
    }

    private static boolean within(String stamp, LocalDate from, LocalDate to) {
        LocalDate d = day(stamp);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static String now() { return LocalDateTime.now().format(DATE_TIME); }

    /** Seed strings may hold {today}, {today-3}, {today+30}: replaced by the date at load time. */
    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) out.add(en.getKey(), resolveDates(en.getValue()));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(resolveDates(x));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = Pattern.compile("\\{today([+-]\\d+)?\\}").matcher(e.getAsString());
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                int n = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
                m.appendReplacement(sb, LocalDate.now().plusDays(n).toString());
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    // ---------------------------------------------------------------- media

    /** Server-relative media paths ("images/x.png") become URLs on this server. */
    private String url(String rel) {
        if (rel.isEmpty() || rel.startsWith("http://") || rel.startsWith("https://")) return rel;
        return base.get() + rel;
    }

    private void collectMedia(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> collectMedia(en.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collectMedia);
        else if (e.isJsonPrimitive() && e.getAsString().matches("(images/[\\w.-]+\\.png|audio/[\\w.-]+\\.wav)")) seededMedia.add(e.getAsString());
    }

    /** Bytes for GET /images/... and /audio/...: stored uploads, or generated for the seed's names. */
    synchronized byte[] media(String path) {
        String name = path.startsWith("/") ? path.substring(1) : path;
        byte[] b = mediaBytes.get(name);
        if (b == null && seededMedia.contains(name)) {
            b = name.endsWith(".wav") ? tone() : solidPng(name);
            mediaBytes.put(name, b);
        }
        return b;
    }

    /** Decodes a base64 image (as ImageUtil.convert sends it), keeps it, and gives its server path. */
    private String storeImage(String stem, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            throw new Fail("Invalid image");
        }
        String ext;
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') ext = ".png";
        else if (bytes.length > 2 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8) ext = ".jpg";
        else throw new Fail("Invalid image");
        String name = "images/" + stem + "_" + hex(4) + ext;
        mediaBytes.put(name, bytes);
        return name;
    }

    private static byte[] solidPng(String name) {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xfff) / 4096f, 0.45f, 0.9f));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Half a second of a 440 Hz tone: 8 kHz, 8-bit mono PCM WAV. */
    private static byte[] tone() {
        int rate = 8000, n = rate / 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
            .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
            .put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return b.array();
    }

    // ---------------------------------------------------------------- JSON helpers

    private JsonArray arr(String key) { return state.getAsJsonArray(key); }

    private static JsonArray list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static List<JsonObject> sortedDesc(List<JsonObject> rows, String key) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject x) -> str(x, key)).reversed());
        return out;
    }

    private String nextId(String array, String field) {
        long max = 0;
        for (JsonElement e : arr(array)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), field)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids in the seed don't count
            }
        }
        return String.valueOf(max + 1);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static String val(Map<String, String> f, String k) {
        String v = f.get(k);
        return v == null ? "" : v;
    }

    private static JsonArray a(JsonElement... items) {
        JsonArray out = new JsonArray();
        for (JsonElement i : items) out.add(i);
        return out;
    }

    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            JsonElement e = v == null ? JsonNull.INSTANCE
                : v instanceof JsonElement ? (JsonElement) v
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                : v instanceof Number ? new JsonPrimitive((Number) v)
                : new JsonPrimitive(v.toString());
            out.add((String) kv[i], e);
        }
        return out;
    }
}
