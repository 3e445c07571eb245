/*
 * Stands in for the app's REST server (the merchant API that RetrofitApiInterface calls), which can't be had.
 * It answers on this machine from its own in-memory state, with the JSON names the app's Pojo classes read:
 * HTTP 200 always, the outcome in the body's "status" (200 done, 401 unknown token, 400 no default restaurant,
 * 404 unknown item, 422 refused input). The customer side (another app) is offered as plain Java calls:
 * book, checkIn, requestBill, cancel; lastOtp gives the last OTP sent to a mobile (or a username's mobile).
 */
package com.jalviza.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static StubServer instance;
    private static final String[] CUISINES = {"Thai", "Chinese", "Japanese", "Italian", "Indian", "Seafood"};
    private static final String[] TYPES = {"Restaurant", "Cafe", "Bar", "Buffet", "Street food"};
    private static final String[] RESTAURANT_FIELDS = {"restaurant_name", "restaurant_type", "country", "price_range",
            "timings", "address", "latitude", "longitude", "map_url", "restaurant_image", "bg_image"};
    private static final int MEMBER_DISCOUNT = 10;   // percent off every bill for the app's members
    private static final int CANCELLED = 7;          // order statuses: 0 new, 1 confirmed, 2 checked in,
                                                     // 3 bill requested, 4 bill generated, 6 paid
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private int seq;
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> confirmedMobiles = new HashSet<>(), resetAllowed = new HashSet<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    private final List<Map<String, Object>> merchants = new ArrayList<>(), restaurants = new ArrayList<>(),
            specials = new ArrayList<>(), bookings = new ArrayList<>(), notifications = new ArrayList<>();
    private final Map<String, Integer> rewardPoints = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    public static synchronized StubServer start(int port) {
        if (instance == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                StubServer server = new StubServer();
                http.createContext("/", server::handle);
                http.start();
                instance = server;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes(), out;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/uploads/";
        synchronized (this) {
            if (path.startsWith("uploads/")) {
                out = images.getOrDefault(path.substring(path.lastIndexOf('/') + 1), new byte[0]);
            } else {
                Map<String, String> p = params(type, body);
                out = gson.toJson(answer(path, ex.getRequestHeaders().getFirst("Authorization"), p, base)).getBytes(UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json");
            }
        }
        ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /* Form and multipart fields; "[]" dropped from names, repeated fields joined by commas,
       uploaded files kept under a new name that becomes the field's value. */
    private Map<String, String> params(String type, byte[] body) throws IOException {
        Map<String, String> p = new HashMap<>();
        if (type != null && type.startsWith("multipart/")) {
            String text = new String(body, ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
                if (h < 0 || !name.find() || name.start() > h) continue;
                String value = part.substring(h + 4, part.length() - 2);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                if (file.find()) {
                    String stored = (++seq) + "_" + file.group(1);
                    images.put(stored, value.getBytes(ISO_8859_1));
                    put(p, name.group(1), stored);
                } else {
                    put(p, name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        } else if (body.length > 0) {
            for (String pair : new String(body, UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                put(p, URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return p;
    }

    private static void put(Map<String, String> p, String key, String value) {
        p.merge(key.replace("[]", ""), value, (a, b) -> a + "," + b);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> reply(int status, String message, Object... kv) {
        Map<String, Object> m = map("status", status, "message", message);
        m.putAll(map(kv));
        return m;
    }

    private static String missing(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.get(k) == null || p.get(k).trim().isEmpty()) return k;
        return null;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> m : list) if (String.valueOf(m.get(key)).equals(String.valueOf(value))) return m;
        return null;
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> list, Predicate<Map<String, Object>> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    private static int status(Map<String, Object> booking) {
        return (Integer) booking.get("order_status");
    }

    private Map<String, Object> answer(String path, String auth, Map<String, String> p, String base) {
        String lack;
        Map<String, Object> user;
        switch (path) {
            case "sendOTP":
                if ((lack = missing(p, "mobile")) != null) return reply(422, "The " + lack + " field is required.");
                otps.put(p.get("mobile"), String.format("%06d", random.nextInt(1000000)));
                confirmedMobiles.remove(p.get("mobile"));
                return reply(200, "OTP sent successfully.",
                        "results", map("mobile", p.get("mobile"), "mobile_otp", otps.get(p.get("mobile"))));
            case "confirmOTP":
                if (p.get("mobile_otp") == null || !p.get("mobile_otp").equals(otps.get(p.get("mobile"))))
                    return reply(422, "Invalid OTP.");
                confirmedMobiles.add(p.get("mobile"));
                return reply(200, "Confirm OTP successfully.", "results", map("mobile", p.get("mobile")));
            case "signup":
                if ((lack = missing(p, "username", "password", "mobile")) != null)
                    return reply(422, "The " + lack + " field is required.");
                if (!confirmedMobiles.remove(p.get("mobile"))) return reply(422, "Please verify your mobile number.");
                if (find(merchants, "username", p.get("username")) != null)
                    return reply(422, "The username has already been taken.");
                user = map("id", ++seq, "username", p.get("username"), "password", p.get("password"), "name",
                        p.get("username"), "email", p.get("email"), "mobile", p.get("mobile"), "default_restaurant", 0);
                merchants.add(user);
                return reply(200, "Sign up successfully.", "results", map("user", user(user)));
            case "login":
                user = find(merchants, "username", p.get("username"));
                if (user == null || !user.get("password").equals(p.get("password")))
                    return reply(422, "Invalid username or password.");
                String token = UUID.randomUUID().toString();
                tokens.put(token, user);
                return reply(200, "Login successfully.", "results", map("token", token, "user", user(user)));
            case "forget/send/otp":
                if ((user = find(merchants, "username", p.get("username"))) == null) return reply(404, "User not found.");
                otps.put((String) user.get("mobile"), String.format("%06d", random.nextInt(1000000)));
                return reply(200, "OTP sent to your mobile number.", "results", map("mobile", user.get("mobile")));
            case "forget/confirm/otp":
                if ((user = find(merchants, "username", p.get("username"))) == null) return reply(404, "User not found.");
                if (p.get("mobile_otp") == null || !p.get("mobile_otp").equals(otps.get(user.get("mobile"))))
                    return reply(422, "Invalid OTP.");
                resetAllowed.add(p.get("username"));
                return reply(200, "OTP confirmed successfully.");
            case "forget/reset/password":
                if ((lack = missing(p, "username", "password")) != null)
                    return reply(422, "The " + lack + " field is required.");
                if (!resetAllowed.remove(p.get("username"))) return reply(422, "Please confirm the OTP first.");
                find(merchants, "username", p.get("username")).put("password", p.get("password"));
                return reply(200, "Password reset successfully.");
        }
        Map<String, Object> me = tokens.get(auth == null ? "" : auth.replaceFirst("^Bearer ", ""));
        if (me == null) return reply(401, "Unauthenticated.");
        return merchantAnswer(path, me, p, base);
    }

    private Map<String, Object> merchantAnswer(String path, Map<String, Object> me, Map<String, String> p, String base) {
        Map<String, Object> r, b;
        String lack, search = p.getOrDefault("search", "").toLowerCase();
        List<Map<String, Object>> mine = where(restaurants, x -> x.get("merchant_id").equals(me.get("id")));
        Map<String, Object> def = find(mine, "id", me.get("default_restaurant"));
        Object[] urls = {"special_url", base + "special/", "menu_url", base + "menu/"};
        switch (path) {
            case "logout":
                tokens.values().removeIf(me::equals);
                return reply(200, "Logout successfully.");
            case "getprofile":
                return reply(200, "Profile.", "results", profile(me, mine, def));
            case "update":
                for (String k : new String[]{"name", "email", "mobile"}) if (p.get(k) != null) me.put(k, p.get(k));
                return reply(200, "Profile updated successfully.", "results", profile(me, mine, def));
            case "set/restaurant":
                if ((r = find(mine, "id", p.get("restaurant_id"))) == null) return reply(404, "Restaurant not found.");
                me.put("default_restaurant", r.get("id"));
                return reply(200, "Default restaurant set successfully.", "results", profile(me, mine, r));
            case "get/cuisines":
            case "get/restaurantType":
                List<Object> list = new ArrayList<>();
                String[] names = path.equals("get/cuisines") ? CUISINES : TYPES;
                for (int i = 0; i < names.length; i++) list.add(map("id", i + 1, "name", names[i]));
                return reply(200, "List.", "result_array", list);
            case "add/restaurant":
                if ((lack = missing(p, "restaurant_name")) != null)
                    return reply(422, "The " + lack + " field is required.");
                r = map("id", ++seq, "merchant_id", me.get("id"), "is_approved", 0, "menu_image", new ArrayList<>(),
                        "created_at", now("yyyy-MM-dd HH:mm:ss"));
                for (String k : RESTAURANT_FIELDS) if (p.get(k) != null) r.put(k, p.get(k));
                r.put("timing", r.get("timings"));   // the name the Restaurant of a booking reads
                List<String> cuisines = new ArrayList<>();
                for (String c : p.getOrDefault("cuisines", "").split(",")) if (!c.trim().isEmpty()) cuisines.add(c.trim());
                r.put("cuisine_ids", map("cuisine_ids", cuisines));
                restaurants.add(r);
                return reply(200, "Restaurant added successfully.", "results", map("id", r.get("id")));
            case "add/menu_image":
                if ((r = find(mine, "id", p.get("restaurant_id"))) == null) return reply(404, "Restaurant not found.");
                if ((lack = missing(p, "menu_image")) != null) return reply(422, "The " + lack + " field is required.");
                for (String name : p.get("menu_image").split(","))
                    menuImages(r).add(map("id", ++seq, "menu_image", name));
                return reply(200, "Menu image added successfully.");
            case "get/restaurant":
                return reply(200, "Restaurant list.", "result_array",
                        where(mine, x -> x.get("restaurant_name").toString().toLowerCase().contains(search)), urls[0], urls[1], urls[2], urls[3]);
            case "add/specialPage":
                if ((lack = missing(p, "campaign_name", "expiry_date", "special_promotion", "restaurant_id")) != null)
                    return reply(422, "The " + lack + " field is required.");
                if ((r = find(mine, "id", p.get("restaurant_id"))) == null) return reply(404, "Restaurant not found.");
                specials.add(map("id", ++seq, "merchant_id", me.get("id"), "restaurant_id", r.get("id"), "restaurant_name",
                        r.get("restaurant_name"), "campaign_name", p.get("campaign_name"), "special_promotion",
                        p.get("special_promotion"), "expiry_date", p.get("expiry_date"), "restaurant_image",
                        p.get("restaurant_image"), "bg_image", p.get("bg_image"), "is_approved", 0));
                return reply(200, "Special added successfully.");
            case "get/specialPage":
                return reply(200, "Special list.", "result_array", where(specials, x -> x.get("merchant_id").equals(me.get("id"))
                        && (x.get("restaurant_name") + " " + x.get("campaign_name")).toLowerCase().contains(search)), urls[0], urls[1]);
            case "booking/history":
                return reply(200, "Booking history.", "result_array", where(bookings, x -> status(x) == 6
                        && mine.contains(x.get("restaurant"))));
        }
        if (path.startsWith("get/") || path.startsWith("list/")) {
            if (def == null) return reply(400, "Please set your default restaurant.");
            Predicate<Map<String, Object>> ofDefault = x -> x.get("restaurant_id").equals(def.get("id"));
            switch (path) {
                case "get/booking":
                    return reply(200, "Booking list.", "result_array", where(bookings, x -> ofDefault.test(x) && status(x) == 0), urls[0], urls[1]);
                case "get/confirm":
                    return reply(200, "Booking list.", "result_array", where(bookings, x -> ofDefault.test(x)
                            && status(x) >= 1 && status(x) <= 6), urls[0], urls[1]);
                case "list/canelbooking":
                    return reply(200, "Booking list.", "result_array", where(bookings, x -> ofDefault.test(x) && status(x) == CANCELLED), urls[0], urls[1]);
                case "get/notification":
                    List<Map<String, Object>> list = where(notifications, ofDefault);
                    Collections.reverse(list);
                    return reply(200, "Notification list.", "result_array", list);
            }
        }
        b = find(bookings, "id", p.containsKey("booking_request_id") ? p.get("booking_request_id") : p.get("booking_id"));
        if (b == null || !mine.contains(b.get("restaurant"))) return reply(404, "Booking not found.");
        switch (path) {
            case "booking/details":
                return reply(200, "Booking details.", "results", b);
            case "comfirm/booking":
                if (status(b) != 0) return reply(422, "This booking can not be confirmed.");
                if ((lack = missing(p, "table_number")) != null) return reply(422, "The " + lack + " field is required.");
                b.put("table_number", p.get("table_number"));
                b.put("order_status", 1);
                return reply(200, "Booking confirmed successfully.", "results", b);
            case "cancel_booking":
                if (status(b) > 1) return reply(422, "This booking can not be cancelled.");
                b.put("order_status", CANCELLED);
                return reply(200, "Booking cancelled successfully.");
            case "generate/bill":
                if (status(b) != 2 && status(b) != 3) return reply(422, "The bill can not be generated for this booking.");
                if (p.get("amount") == null || !p.get("amount").trim().matches("\\d{1,9}"))
                    return reply(422, "Please enter a valid amount.");
                int amount = Integer.parseInt(p.get("amount").trim());
                int afterDiscount = amount - amount * MEMBER_DISCOUNT / 100;
                int reward = Math.min(rewardPoints.getOrDefault(customer(b), 0), afterDiscount);
                b.putAll(map("amount", "" + amount, "total_amount", "" + amount, "discount", "" + MEMBER_DISCOUNT,
                        "reward", "" + reward, "payable_amount", "" + (afterDiscount - reward), "order_status", 4));
                return reply(200, "Bill generated successfully.", "results", b);
            case "confirm/payment":
                if (status(b) != 4) return reply(422, "No bill to confirm for this booking.");
                b.put("order_status", 6);
                int paid = Integer.parseInt((String) b.get("payable_amount"));
                rewardPoints.merge(customer(b), paid / 10 - Integer.parseInt((String) b.get("reward")), Integer::sum);
                return reply(200, "Payment confirmed successfully.", "results", b);
        }
        return reply(404, "Not found.");
    }

    private static Map<String, Object> user(Map<String, Object> m) {
        return map("id", m.get("id"), "username", m.get("username"), "name", m.get("name"),
                "email", m.get("email"), "mobile", m.get("mobile"));
    }

    private static Map<String, Object> profile(Map<String, Object> me, List<Map<String, Object>> mine, Map<String, Object> def) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : mine)
            list.add(map("id", r.get("id"), "restaurant_name", r.get("restaurant_name"), "address", r.get("address")));
        return map("user", user(me), "restaurants", list, "default_restaurant", def == null ? 0 : def.get("id"),
                "default_restaurant_details", def == null ? map() : def);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> menuImages(Map<String, Object> r) {
        return (List<Map<String, Object>>) r.get("menu_image");
    }

    private static String customer(Map<String, Object> booking) {
        return (String) ((Map<?, ?>) booking.get("user")).get("name");
    }

    /* ---- The customer side (another app), as plain calls. ---- */

    public synchronized int book(int restaurantId, String customerName, int people) {
        Map<String, Object> r = find(restaurants, "id", restaurantId);
        if (r == null) throw new IllegalArgumentException("No restaurant " + restaurantId);
        Map<String, Object> b = map("id", ++seq, "restaurant_id", restaurantId, "restaurant", r, "user",
                map("name", customerName), "booking_date", now("yyyy-MM-dd"), "booking_time", now("HH:mm"),
                "no_of_peoples", "" + people, "table_number", "", "order_status", 0, "amount", "0",
                "total_amount", "0", "reward", "0", "discount", "0", "payable_amount", "0");
        bookings.add(b);
        notify(b, "booking", "New booking request", customerName + " asked for a table for " + people + ".");
        return (Integer) b.get("id");
    }

    public synchronized void checkIn(int bookingId) {
        notify(move(bookingId, 2, 1), "checkin", "Check in", "The customer has checked in.");
    }

    public synchronized void requestBill(int bookingId) {
        notify(move(bookingId, 3, 2), "request bill", "Bill request", "The customer asks for the bill.");
    }

    public synchronized void cancel(int bookingId) {
        notify(move(bookingId, CANCELLED, 0, 1), "cancel booking", "Booking cancelled", "The customer cancelled the booking.");
    }

    /* The last OTP sent to this mobile number, or to the mobile of the merchant with this username. */
    public synchronized String lastOtp(String mobileOrUsername) {
        Map<String, Object> m = find(merchants, "username", mobileOrUsername);
        return otps.get(m == null ? mobileOrUsername : (String) m.get("mobile"));
    }

    private Map<String, Object> move(int bookingId, int to, int... from) {
        Map<String, Object> b = find(bookings, "id", bookingId);
        if (b == null || Arrays.stream(from).noneMatch(s -> s == status(b)))
            throw new IllegalStateException("Booking " + bookingId + " can't move to status " + to);
        b.put("order_status", to);
        return b;
    }

    private void notify(Map<String, Object> b, String type, String title, String message) {
        notifications.add(map("id", ++seq, "restaurant_id", b.get("restaurant_id"), "booking_id", b.get("id"),
                "noti_type", type, "title", title, "message", message, "user", b.get("user"),
                "created_at", now("yyyy-MM-dd HH:mm:ss")));
    }
}
