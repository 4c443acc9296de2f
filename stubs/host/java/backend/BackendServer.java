package backend;

/*
 * STAND-IN for the driver app's real backend (the server behind unnamed/Api.kt), which cannot be
 * had here. A small working HTTP server on 127.0.0.1 (JDK HttpServer + Gson) that answers only
 * the requests the app makes, at the relative paths Api.kt names, served at the root
 * (POST /login, GET /driver/home, ...). State is kept in memory, seeded from a JSON file
 * (stubs/data/backend-seed.json), and every answer follows from that state: login checks the
 * password, tokens end on logout, OTPs are issued and checked, status changes persist.
 *
 * Envelope: success = HTTP 200 {"success": true, "message": "...", "data": ...};
 * errors = HTTP 4xx {"success": false, "message": "...", "error": {"message": "..."}};
 * 401 = missing, unknown or logged-out token ("Authorization: Bearer <token>").
 *
 * Used by the tests and the start command: BackendServer.start(seedFile), then point the app's
 * "ixletix.base_url" system property at baseUrl().
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import backend.Model.Driver;
import backend.Model.Order;
import backend.Model.OrderRequest;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class BackendServer {

    // ------------------------------------------------------------------ public API

    /** Starts on a free loopback port with state seeded from seedJson. */
    public static BackendServer start(File seedJson) {
        try {
            BackendServer s = new BackendServer();
            s.load(new String(Files.readAllBytes(seedJson.toPath()), StandardCharsets.UTF_8));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return base + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The OTP the backend would have sent by SMS to this number: a pending password-reset OTP
     * (forgot-password / resend-otp), else a pending edit-profile OTP; null when none.
     */
    public synchronized String currentOtp(String countryCode, String phoneNumber) {
        for (Driver d : drivers) {
            if (d.resetOtp != null && d.hasNumber(countryCode, phoneNumber)) return d.resetOtp;
        }
        for (Driver d : drivers) {
            if (d.pendingOtp != null && Model.digits(d.pendingCountryCode).equals(Model.digits(countryCode))
                    && Model.digits(d.pendingPhone).equals(Model.digits(phoneNumber))) return d.pendingOtp;
        }
        return null;
    }

    // ------------------------------------------------------------------ state

    private static final Set<String> LANGUAGES = Set.of("en_us", "en_uk", "ku", "ar");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    private final List<Driver> drivers = new ArrayList<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<OrderRequest> requests = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private JsonArray countries = new JsonArray();
    private JsonObject settings = new JsonObject();
    private JsonObject pages = new JsonObject();
    private int ordersPerPage = 5;
    private int notificationsPerPage = 10;
    private long otpMillis = 10 * 60_000L;
    private long seq;
    private int uploadCount;

    private static final class Upload {
        final byte[] bytes;
        final String type;
        final int driverId;

        Upload(byte[] bytes, String type, int driverId) {
            this.bytes = bytes;
            this.type = type;
            this.driverId = driverId;
        }
    }

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    private void load(String seedText) {
        JsonObject seed = JsonParser.parseString(seedText.replace("{base}", base)).getAsJsonObject();
        if (seed.has("page_size")) {
            JsonObject ps = seed.getAsJsonObject("page_size");
            if (ps.has("orders")) ordersPerPage = ps.get("orders").getAsInt();
            if (ps.has("notifications")) notificationsPerPage = ps.get("notifications").getAsInt();
        }
        if (seed.has("otp_minutes")) otpMillis = seed.get("otp_minutes").getAsLong() * 60_000L;
        if (seed.has("countries")) countries = seed.getAsJsonArray("countries");
        if (seed.has("settings")) settings = seed.getAsJsonObject("settings");
        if (seed.has("pages")) pages = seed.getAsJsonObject("pages");
        for (JsonElement e : array(seed, "drivers")) drivers.add(Driver.fromSeed(e.getAsJsonObject()));
        for (JsonElement e : array(seed, "orders")) {
            Order o = new Order(e.getAsJsonObject(), ++seq);
            orders.put(o.id, o);
        }
        for (JsonElement e : array(seed, "order_requests")) requests.add(new OrderRequest(e.getAsJsonObject()));
        for (JsonElement e : array(seed, "notifications")) notifications.add(e.getAsJsonObject());
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static ApiError invalid(String message) {
        return new ApiError(422, message);
    }

    /** A non-JSON answer (pages, uploaded images). */
    private static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private interface Handler {
        Object handle(Request r, Driver me);
    }

    private static final class Route {
        final String method;
        final boolean auth;
        final Handler handler;

        Route(String method, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();

    {
        // Pre-login requests: no token needed.
        route("POST", "login", false, this::login);
        route("GET", "countries", false, (r, me) -> ok("Country list", countries.deepCopy()));
        route("GET", "setting", false, (r, me) -> ok("Settings", settings.deepCopy()));
        route("POST", "forgot-password", false, this::forgotPassword);
        route("POST", "reset-password", false, this::resetPassword);
        route("POST", "resend-otp", false, this::resendOtp);
        // Signed-in requests.
        route("POST", "logout", true, this::logout);
        route("POST", "change-language", true, this::changeLanguage);
        route("POST", "change-password", true, this::changePassword);
        route("GET", "user", true, (r, me) -> ok("Profile", me.toJson()));
        route("POST", "edit-profile-otp", true, this::editProfileOtp);
        route("POST", "upload-profile-image", true, this::uploadProfileImage);
        route("POST", "driver/profile-update", true, this::profileUpdate);
        route("GET", "get-notification-list", true, this::notificationList);
        route("GET", "driver/home", true, this::home);
        route("POST", "driver/change-availability-status", true, this::changeAvailability);
        route("POST", "driver/change-order-request-status", true, this::changeOrderRequestStatus);
        route("GET", "driver/order-list", true, this::orderList);
        route("GET", "driver/order-details", true, this::orderDetails);
        route("POST", "driver/change-order-status", true, this::changeOrderStatus);
    }

    private void route(String method, String path, boolean auth, Handler h) {
        routes.put(path, new Route(method, auth, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object result;
        try {
            result = dispatch(Request.read(ex));
        } catch (ApiError e) {
            code = e.code;
            result = error(e.getMessage());
        } catch (RuntimeException e) {
            code = e instanceof IllegalArgumentException || e instanceof com.google.gson.JsonParseException ? 400 : 500;
            result = error((code == 400 ? "Bad request: " : "Server error: ") + e);
        }
        byte[] bytes;
        String type;
        if (result instanceof Raw) {
            bytes = ((Raw) result).bytes;
            type = ((Raw) result).type;
        } else {
            bytes = gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request at a time: the state has no finer locking. */
    private synchronized Object dispatch(Request r) {
        if (r.method.equals("GET")) {
            if (r.path.startsWith("pages/")) return page(r.path.substring("pages/".length()));
            if (r.path.startsWith("uploads/")) return upload(r.path.substring("uploads/".length()));
        }
        Route route = routes.get(r.path);
        if (route == null) throw new ApiError(404, "Not found: /" + r.path);
        if (!route.method.equals(r.method)) throw new ApiError(405, "Method " + r.method + " not allowed for /" + r.path);
        Driver me = route.auth ? authenticate(r) : null;
        return route.handler.handle(r, me);
    }

    private Driver authenticate(Request r) {
        String h = r.authorization;
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new ApiError(401, "Unauthenticated. Please sign in again.");
        }
        Integer id = tokens.get(h.substring(7).trim());
        if (id == null) throw new ApiError(401, "Your session has expired. Please sign in again.");
        return driver(id);
    }

    private Driver driver(int id) {
        for (Driver d : drivers) if (d.id == id) return d;
        throw new ApiError(401, "Your session has expired. Please sign in again.");
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        o.add("error", e);
        return o;
    }

    private static String required(Request r, String label, String... names) {
        String v = r.first(names);
        if (v == null || v.isEmpty() || v.equals("null")) throw invalid("The " + label + " field is required.");
        return v;
    }

    private String newOtp() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    private Driver byNumber(String cc, String phone) {
        for (Driver d : drivers) if (d.hasNumber(cc, phone)) return d;
        return null;
    }

    private static void checkPhone(String phone) {
        int n = Model.digits(phone).length();
        if (n < 6 || n > 15) throw invalid("Please enter a valid phone number.");
    }

    private static void checkNewPassword(String password) {
        if (password.length() < 6) throw invalid("The password must be at least 6 characters.");
    }

    // ------------------------------------------------------------------ account

    /** POST login {country_code, phone_number, password, user_type, device_*} -> LoginResponse.LoginBean */
    private Object login(Request r, Driver none) {
        String cc = required(r, "country code", "country_code");
        String phone = required(r, "phone number", "phone_number");
        String password = required(r, "password", "password");
        String userType = r.get("user_type");
        if (userType != null && !userType.isEmpty() && !userType.equalsIgnoreCase("driver")) {
            throw invalid("This app is for drivers only.");
        }
        Driver d = byNumber(cc, phone);
        if (d == null) throw invalid("No driver account is registered with " + cc + " " + phone + ".");
        if (!d.password.equals(password)) throw invalid("The password is incorrect.");
        if (!"active".equalsIgnoreCase(d.accountStatus)) throw invalid("Your account is blocked. Please contact support.");
        String token = newToken();
        tokens.put(token, d.id);
        JsonObject data = new JsonObject();
        data.addProperty("is_approved", d.isApproved);
        data.addProperty("authorization", token);
        data.add("userData", d.toJson());
        return ok("Signed in successfully.", data);
    }

    private String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** POST logout: ends this token. */
    private Object logout(Request r, Driver me) {
        tokens.remove(r.authorization.substring(7).trim());
        return ok("Signed out successfully.", null);
    }

    /** POST forgot-password {country_code, phone_number, user_type} -> issues a reset OTP. */
    private Object forgotPassword(Request r, Driver none) {
        String cc = required(r, "country code", "country_code");
        String phone = required(r, "phone number", "phone_number");
        checkPhone(phone);
        Driver d = byNumber(cc, phone);
        if (d == null) throw invalid("No driver account is registered with " + cc + " " + phone + ".");
        d.resetOtp = newOtp();
        d.resetOtpExpires = System.currentTimeMillis() + otpMillis;
        return ok("An OTP has been sent to " + cc + " " + phone + ".", null);
    }

    /**
     * POST resend-otp {country_code, phone_number}: sends the pending reset OTP again (same code,
     * fresh expiry); refused when no reset was requested.
     */
    private Object resendOtp(Request r, Driver none) {
        String cc = required(r, "country code", "country_code");
        String phone = required(r, "phone number", "phone_number");
        Driver d = byNumber(cc, phone);
        if (d == null) throw invalid("No driver account is registered with " + cc + " " + phone + ".");
        if (d.resetOtp == null) throw invalid("No password reset was requested for this number.");
        d.resetOtpExpires = System.currentTimeMillis() + otpMillis;
        return ok("The OTP has been sent again to " + cc + " " + phone + ".", null);
    }

    /**
     * POST reset-password {country_code, phone_number, otp, password, confirm_password}: checks
     * the OTP, sets the password, ends the driver's sessions.
     */
    private Object resetPassword(Request r, Driver none) {
        String cc = required(r, "country code", "country_code");
        String phone = required(r, "phone number", "phone_number");
        String otp = required(r, "OTP", "otp");
        String password = required(r, "password", "password");
        String confirm = required(r, "confirm password", "confirm_password");
        Driver d = byNumber(cc, phone);
        if (d == null) throw invalid("No driver account is registered with " + cc + " " + phone + ".");
        if (d.resetOtp == null) throw invalid("Please request an OTP first.");
        if (System.currentTimeMillis() > d.resetOtpExpires) throw invalid("The OTP has expired. Please request a new one.");
        if (!d.resetOtp.equals(otp)) throw invalid("The OTP is incorrect.");
        checkNewPassword(password);
        if (!confirm.equals(password)) throw invalid("The password and its confirmation do not match.");
        d.password = password;
        d.resetOtp = null;
        d.updatedAt = Model.now();
        tokens.values().removeIf(id -> id == d.id);
        return ok("Your password has been reset. Please sign in with the new password.", null);
    }

    /** POST change-password {current_password, new_password, confirm_password} */
    private Object changePassword(Request r, Driver me) {
        String current = required(r, "current password", "current_password");
        String next = required(r, "new password", "new_password");
        String confirm = required(r, "confirm password", "confirm_password");
        if (!me.password.equals(current)) throw invalid("Your current password is incorrect.");
        checkNewPassword(next);
        if (!next.equals(confirm)) throw invalid("The new password and its confirmation do not match.");
        if (next.equals(current)) throw invalid("The new password must differ from the current one.");
        me.password = next;
        me.updatedAt = Model.now();
        return ok("Password changed successfully.", null);
    }

    /** POST change-language?language=en_us|en_uk|ku|ar */
    private Object changeLanguage(Request r, Driver me) {
        String language = required(r, "language", "language");
        if (!LANGUAGES.contains(language)) throw invalid("Unsupported language: " + language);
        me.language = language;
        me.updatedAt = Model.now();
        return ok("Language changed successfully.", null);
    }

    // ------------------------------------------------------------------ profile

    /**
     * POST edit-profile-otp {country_code, phone_number}: an OTP for the new number -> {otp_code}.
     * Asking again for the same number re-sends the same code (VerifyOtp's resend).
     */
    private Object editProfileOtp(Request r, Driver me) {
        String cc = required(r, "country code", "country_code");
        String phone = required(r, "phone number", "phone_number");
        checkPhone(phone);
        Driver other = byNumber(cc, phone);
        if (other != null && other.id != me.id) throw invalid("This phone number is already registered.");
        boolean same = me.pendingOtp != null && Model.digits(me.pendingCountryCode).equals(Model.digits(cc))
                && Model.digits(me.pendingPhone).equals(Model.digits(phone));
        me.pendingCountryCode = cc;
        me.pendingPhone = phone;
        if (!same) me.pendingOtp = newOtp();
        JsonObject data = new JsonObject();
        data.addProperty("otp_code", me.pendingOtp);
        return ok("An OTP has been sent to " + cc + " " + phone + ".", data);
    }

    /** POST upload-profile-image (multipart, file part profile_image) -> {image: URL}; becomes the driver's image. */
    private Object uploadProfileImage(Request r, Driver me) {
        Request.FilePart part = r.files.get("profile_image");
        if (part == null || part.bytes.length == 0) throw invalid("Please choose an image to upload.");
        String ext = extension(part.fileName);
        String type = part.contentType != null && !part.contentType.isEmpty()
                ? part.contentType.split(";")[0].trim() : typeOf(ext);
        if (!type.startsWith("image/")) throw invalid("The profile image must be an image file.");
        String name = "driver" + me.id + "-" + (++uploadCount) + (ext.isEmpty() ? "" : "." + ext);
        uploads.put(name, new Upload(part.bytes, type, me.id));
        String url = base + "/uploads/" + name;
        me.image = url;
        me.updatedAt = Model.now();
        JsonObject data = new JsonObject();
        data.addProperty("image", url);
        return ok("Profile image uploaded successfully.", data);
    }

    private static String extension(String fileName) {
        if (fileName == null) return "";
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    private static String typeOf(String ext) {
        switch (ext) {
            case "jpg":
            case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "webp": return "image/webp";
            case "gif": return "image/gif";
            default: return "application/octet-stream";
        }
    }

    private Object upload(String name) {
        Upload u = uploads.get(name);
        if (u == null) throw new ApiError(404, "No such image.");
        return new Raw(u.type, u.bytes);
    }

    /**
     * POST driver/profile-update (multipart text parts name, last_name, email, country_code,
     * phone_number, profile_image) -> the user. A new number must have had an edit-profile OTP.
     */
    private Object profileUpdate(Request r, Driver me) {
        String name = required(r, "first name", "name");
        String lastName = required(r, "last name", "last_name");
        String email = required(r, "email", "email");
        String cc = required(r, "country code", "country_code");
        String phone = required(r, "phone number", "phone_number");
        String image = r.get("profile_image");
        if (!EMAIL.matcher(email).matches()) throw invalid("Please enter a valid email address.");
        checkPhone(phone);
        boolean newNumber = !me.hasNumber(cc, phone);
        if (newNumber) {
            Driver other = byNumber(cc, phone);
            if (other != null) throw invalid("This phone number is already registered.");
            boolean verified = me.pendingPhone != null
                    && Model.digits(me.pendingCountryCode).equals(Model.digits(cc))
                    && Model.digits(me.pendingPhone).equals(Model.digits(phone));
            if (!verified) throw invalid("Please verify the new phone number first.");
        }
        if (image != null && !image.isEmpty() && !image.equals("null") && !image.equals(me.image)) {
            String prefix = base + "/uploads/";
            Upload u = image.startsWith(prefix) ? uploads.get(image.substring(prefix.length())) : null;
            if (u == null || u.driverId != me.id) throw invalid("Unknown profile image; please upload it again.");
            me.image = image;
        }
        me.name = name;
        me.lastName = lastName;
        me.email = email;
        if (newNumber) {
            me.countryCode = cc;
            me.phone = phone;
            me.pendingCountryCode = null;
            me.pendingPhone = null;
            me.pendingOtp = null;
        }
        me.updatedAt = Model.now();
        return ok("Profile updated successfully.", me.toJson());
    }

    // ------------------------------------------------------------------ notifications

    /** GET get-notification-list?page=N (0 and 1 are the first page) -> a page of NotificationResponse.Data */
    private Object notificationList(Request r, Driver me) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : notifications) if (n.has("to_id") && n.get("to_id").getAsInt() == me.id) mine.add(n);
        mine.sort(Comparator.comparingInt((JsonObject n) -> n.get("id").getAsInt()).reversed());
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject n : mine) {
            JsonObject row = new JsonObject();
            row.addProperty("id", n.get("id").getAsInt());
            for (String k : new String[]{"from_id", "to_id", "order_id"}) row.addProperty(k, Model.str(n, k));
            for (String k : new String[]{"notification_type", "title", "message", "date_time", "created_at"}) {
                row.addProperty(k, Model.str(n, k));
            }
            row.addProperty("updated_at", n.has("updated_at") ? Model.str(n, "updated_at") : Model.str(n, "created_at"));
            row.addProperty("is_read", n.has("is_read") ? n.get("is_read").getAsInt() : 0);
            JsonObject payload = new JsonObject();
            payload.addProperty("order_id", Model.str(n, "order_id"));
            payload.addProperty("type", Model.str(n, "notification_type"));
            row.addProperty("data", payload.toString());
            rows.add(row);
        }
        return ok("Notification list", paginate(rows, pageOf(r), notificationsPerPage, "get-notification-list", ""));
    }

    private static int pageOf(Request r) {
        String p = r.get("page");
        if (p == null || p.isEmpty()) return 1;
        try {
            return Math.max(1, Integer.parseInt(p));
        } catch (NumberFormatException e) {
            throw invalid("The page must be a number.");
        }
    }

    /** The paginator object the app reads (current_page, data, next_page_url blank on the last page, ...). */
    private JsonObject paginate(List<JsonElement> all, int page, int perPage, String path, String query) {
        int total = all.size();
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        int from = (page - 1) * perPage;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(total, from + perPage); i++) data.add(all.get(i));
        String url = base + "/" + path + "?" + query + (query.isEmpty() ? "" : "&") + "page=";
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.add("data", data);
        p.addProperty("first_page_url", url + 1);
        p.addProperty("from", data.size() == 0 ? 0 : from + 1);
        p.addProperty("last_page", lastPage);
        p.addProperty("last_page_url", url + lastPage);
        p.addProperty("next_page_url", page < lastPage ? url + (page + 1) : "");
        p.addProperty("path", base + "/" + path);
        p.addProperty("per_page", perPage);
        p.addProperty("prev_page_url", page > 1 ? url + (page - 1) : "");
        p.addProperty("to", data.size() == 0 ? 0 : from + data.size());
        p.addProperty("total", total);
        return p;
    }

    // ------------------------------------------------------------------ order requests

    /** GET driver/home?type=... -> [NewHomeBean] of this driver's pending requests, empty while offline. */
    private Object home(Request r, Driver me) {
        JsonArray list = new JsonArray();
        if (!me.online) return ok("You are offline. Go online to receive order requests.", list);
        List<OrderRequest> mine = new ArrayList<>();
        for (OrderRequest q : requests) {
            Order o = orders.get(q.orderId);
            if (q.driverId == me.id && q.status.equals("pending") && o != null && o.state().equals("pending")) mine.add(q);
        }
        mine.sort(Comparator.comparingInt((OrderRequest q) -> q.id).reversed());
        for (OrderRequest q : mine) list.add(q.toJson(orders.get(q.orderId)));
        return ok(list.size() == 0 ? "No new order requests." : list.size() + " new order request(s).", list);
    }

    /** POST driver/change-availability-status {status: 1|0} */
    private Object changeAvailability(Request r, Driver me) {
        String s = required(r, "status", "status");
        boolean online;
        if (s.equals("1")) online = true;
        else if (s.equals("0")) online = false;
        else throw invalid("The status must be 1 (online) or 0 (offline).");
        me.online = online;
        me.updatedAt = Model.now();
        return ok(online ? "You are online now." : "You are offline now.", null);
    }

    /**
     * POST driver/change-order-request-status {id: request id, status: accept|cancel}. Accept
     * assigns the order to the driver: "now" orders go to the accepted list, others to the
     * scheduled list. Cancel drops the request.
     */
    private Object changeOrderRequestStatus(Request r, Driver me) {
        String idText = required(r, "id", "id");
        String status = required(r, "status", "status");
        OrderRequest q = null;
        for (OrderRequest x : requests) if (String.valueOf(x.id).equals(idText) && x.driverId == me.id) q = x;
        if (q == null) throw new ApiError(404, "Order request not found.");
        Order o = orders.get(q.orderId);
        if (!q.status.equals("pending") || o == null || !o.state().equals("pending")) {
            throw invalid("This order request is no longer available.");
        }
        String now = Model.now();
        if (status.equals("accept")) {
            q.status = "accepted";
            q.updatedAt = now;
            String state = "now".equalsIgnoreCase(o.orderType()) ? "accepted" : "schedule";
            o.record.addProperty("state", state);
            o.record.addProperty("driver_id", me.id);
            o.record.addProperty("driver_assign_time", now);
            o.record.addProperty("updated_at", now);
            o.seq = ++seq;
            for (OrderRequest other : requests) {
                if (other != q && other.orderId == q.orderId && other.status.equals("pending")) other.status = "taken";
            }
            return ok(state.equals("schedule") ? "Scheduled order #" + o.id + " accepted." : "Order #" + o.id + " accepted.", null);
        }
        if (status.equals("cancel")) {
            q.status = "rejected";
            q.updatedAt = now;
            return ok("Order #" + o.id + " rejected.", null);
        }
        throw invalid("The status must be accept or cancel.");
    }

    // ------------------------------------------------------------------ orders

    /** List filter (status param) -> order states. */
    private static List<String> statesFor(String status) {
        switch (status) {
            case "accepted": return List.of("accepted", "ongoing");
            case "schedule": return List.of("schedule");
            case "completed": return List.of("delivered");
            case "cancelled": return List.of("cancelled", "returned");
            default: throw invalid("Unknown order status: " + status);
        }
    }

    /** GET driver/order-list?status=accepted|schedule|completed|cancelled&page=N -> a page of rows, newest change first. */
    private Object orderList(Request r, Driver me) {
        String status = required(r, "status", "status");
        List<String> states = statesFor(status);
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.driverId() != null && o.driverId() == me.id && states.contains(o.state())) mine.add(o);
        }
        mine.sort(Comparator.comparingLong((Order o) -> o.seq).reversed());
        List<JsonElement> rows = new ArrayList<>();
        for (Order o : mine) rows.add(o.rowJson());
        return ok("Order list", paginate(rows, pageOf(r), ordersPerPage, "driver/order-list", "status=" + status));
    }

    /** The driver's order, or one with a pending request to the driver. */
    private Order visibleOrder(String idText, Driver me) {
        Order o;
        try {
            o = orders.get(Integer.parseInt(idText.trim()));
        } catch (NumberFormatException e) {
            o = null;
        }
        if (o != null && o.driverId() != null && o.driverId() == me.id) return o;
        if (o != null && o.state().equals("pending")) {
            for (OrderRequest q : requests) {
                if (q.orderId == o.id && q.driverId == me.id && q.status.equals("pending")) return o;
            }
        }
        throw new ApiError(404, "Order not found.");
    }

    /** GET driver/order-details?order_id=N -> OrderDetailBean */
    private Object orderDetails(Request r, Driver me) {
        Order o = visibleOrder(required(r, "order id", "order_id"), me);
        return ok("Order details", o.detailJson());
    }

    /**
     * POST driver/change-order-status {order_id, status, [return_reason]}: "On the Way" (from
     * accepted or scheduled), "Delivered" or "Order returned" (from on the way; a return needs a
     * reason, which is kept).
     */
    private Object changeOrderStatus(Request r, Driver me) {
        Order o = visibleOrder(required(r, "order id", "order_id"), me);
        if (o.driverId() == null || o.driverId() != me.id) throw new ApiError(404, "Order not found.");
        String status = required(r, "status", "status").toLowerCase(Locale.ROOT);
        String from = o.state();
        String to;
        switch (status) {
            case "on the way": to = "ongoing"; break;
            case "delivered": to = "delivered"; break;
            case "order returned": to = "returned"; break;
            default: throw invalid("Unknown order status: " + r.get("status"));
        }
        boolean allowed = to.equals("ongoing") ? (from.equals("accepted") || from.equals("schedule")) : from.equals("ongoing");
        if (!allowed) {
            throw invalid("Order #" + o.id + " can't go from " + Model.statusName(from) + " to " + Model.statusName(to) + ".");
        }
        String now = Model.now();
        String message;
        if (to.equals("returned")) {
            String reason = r.get("return_reason");
            if (reason == null || reason.isEmpty()) throw invalid("Please give the reason for the return.");
            o.record.addProperty("return_reason", reason);
            o.record.addProperty("return_time", now);
            message = "Order #" + o.id + " returned.";
        } else if (to.equals("delivered")) {
            o.record.addProperty("delivered_time", now);
            o.record.addProperty("payment_status", "Paid");
            message = "Order #" + o.id + " delivered.";
        } else {
            o.record.addProperty("out_for_delivery_time", now);
            message = "Order #" + o.id + " is on the way.";
        }
        o.record.addProperty("state", to);
        o.record.addProperty("updated_at", now);
        o.seq = ++seq;
        return ok(message, null);
    }

    // ------------------------------------------------------------------ static pages

    private Object page(String name) {
        if (!pages.has(name)) throw new ApiError(404, "No such page.");
        JsonObject p = pages.getAsJsonObject(name);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Model.str(p, "title")
                + "</title></head><body><h1>" + Model.str(p, "title") + "</h1>" + Model.str(p, "body") + "</body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
