package backend;

/*
 * Part of the stand-in for the driver app's backend (see BackendServer): the in-memory records
 * (drivers, orders, order requests, notifications) and the JSON shapes the app's response classes
 * parse (LoginResponse.UserData / EditProfileResonse.UserData, OrderDetailBean, the order-list
 * rows, NewHomeBean, NotificationResponse.Data).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class Model {

    private Model() {
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(STAMP);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Null when absent or blank, for fields the app shows only when set (reasons, times). */
    static String opt(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? null : s;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    // ------------------------------------------------------------------ drivers

    static final class Driver {
        int id;
        String name, lastName, email, countryCode, phone, password, language, gender, dob, image;
        boolean online;
        int isApproved, notificationStatus;
        String accountStatus, address, addressId, addressLat, addressLong, subProvince, createdAt, updatedAt;
        /** Pending password reset (forgot-password / resend-otp), null when none. */
        String resetOtp;
        long resetOtpExpires;
        /** Number an edit-profile OTP was issued for, and that OTP; null when none. */
        String pendingCountryCode, pendingPhone, pendingOtp;

        static Driver fromSeed(JsonObject o) {
            Driver d = new Driver();
            d.id = o.get("id").getAsInt();
            d.name = str(o, "name");
            d.lastName = str(o, "last_name");
            d.email = str(o, "email");
            d.countryCode = str(o, "country_code");
            d.phone = str(o, "phone_number");
            d.password = str(o, "password");
            d.language = str(o, "language");
            d.gender = str(o, "gender");
            d.dob = str(o, "dob");
            d.image = str(o, "image");
            d.online = o.has("online") && o.get("online").getAsBoolean();
            d.isApproved = o.has("is_approved") ? o.get("is_approved").getAsInt() : 1;
            d.notificationStatus = o.has("notification_status") ? o.get("notification_status").getAsInt() : 1;
            d.accountStatus = o.has("account_status") ? str(o, "account_status") : "active";
            d.address = str(o, "address");
            d.addressId = str(o, "address_id");
            d.addressLat = str(o, "address_lat");
            d.addressLong = str(o, "address_long");
            d.subProvince = str(o, "sub_province");
            d.createdAt = str(o, "created_at");
            d.updatedAt = d.createdAt;
            return d;
        }

        boolean hasNumber(String cc, String number) {
            return digits(countryCode).equals(digits(cc)) && !digits(number).isEmpty()
                    && digits(phone).equals(digits(number));
        }

        /**
         * One object carrying the fields of both user classes the app parses:
         * LoginResponse.UserData (login, user) and EditProfileResonse.UserData (profile-update).
         */
        JsonObject toJson() {
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("user_id", id);
            u.addProperty("name", name);
            u.addProperty("last_name", lastName);
            u.addProperty("email", email);
            u.addProperty("country_code", countryCode);
            u.addProperty("phone_number", phone);
            u.addProperty("image", image);
            u.addProperty("profile_image", image);
            u.addProperty("language", language);
            u.addProperty("gender", gender);
            u.addProperty("dob", dob);
            u.addProperty("online_status", online);
            u.addProperty("is_approved", isApproved);
            u.addProperty("account_status", accountStatus);
            u.addProperty("status", accountStatus);
            u.addProperty("profile_status", "completed");
            u.addProperty("role", "driver");
            u.addProperty("notification_status", notificationStatus);
            u.addProperty("otp", 0);
            u.addProperty("address_id", addressId);
            u.addProperty("address", address);
            u.addProperty("address_lat", addressLat);
            u.addProperty("address_long", addressLong);
            u.addProperty("latitude", addressLat);
            u.addProperty("longitude", addressLong);
            u.addProperty("sub_province", subProvince);
            u.addProperty("province", subProvince);
            u.addProperty("created_at", createdAt);
            u.addProperty("updated_at", updatedAt);
            return u;
        }
    }

    // ------------------------------------------------------------------ orders

    /**
     * Order states and how the app sees them. order_status_id lower-cased is what the order lists
     * hand to OrderDetailActivity as ORDER_STATUS (AppConstants.ACCEPTED, ONGOING, SCHEDULE,
     * DELIVERED, RETURNED, CANCELLED), which picks the bottom actions there.
     */
    static String statusId(String state) {
        switch (state) {
            case "accepted": return "Accepted";
            case "schedule": return "Schedule";
            case "ongoing": return "Ongoing";
            case "delivered": return "Delivered";
            case "returned": return "Returned";
            case "cancelled": return "Cancelled";
            default: return "Pending";
        }
    }

    static String statusName(String state) {
        switch (state) {
            case "accepted": return "Order Packed";
            case "schedule": return "Scheduled";
            case "ongoing": return "On the Way";
            case "delivered": return "Delivered";
            case "returned": return "Order Returned";
            case "cancelled": return "Cancelled";
            default: return "Pending";
        }
    }

    static final class Order {
        final int id;
        /** The seed record; mutable keys: state, driver_id, payment_status, *_time, return_reason, updated_at. */
        final JsonObject record;
        /** Ordering key for the lists: bumped on every change, newest first. */
        long seq;

        Order(JsonObject record, long seq) {
            this.record = record;
            this.id = record.get("id").getAsInt();
            this.seq = seq;
            if (!record.has("updated_at")) record.addProperty("updated_at", str(record, "created_at"));
        }

        String state() {
            return str(record, "state");
        }

        Integer driverId() {
            JsonElement e = record.get("driver_id");
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        }

        String orderType() {
            return str(record, "order_type");
        }

        JsonArray products() {
            return record.has("products") ? record.getAsJsonArray("products") : new JsonArray();
        }

        JsonArray packages() {
            return record.has("packages") ? record.getAsJsonArray("packages") : new JsonArray();
        }

        BigDecimal subTotal() {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement p : products()) {
                JsonObject po = p.getAsJsonObject();
                sum = sum.add(num(str(po, "price")).multiply(num(str(po, "quantity"))));
            }
            for (JsonElement p : packages()) {
                sum = sum.add(num(str(p.getAsJsonObject(), "total_price")));
            }
            return sum;
        }

        BigDecimal total() {
            return subTotal().add(num(str(record, "delivery_fee"))).add(num(str(record, "tax"))).add(num(str(record, "tip_amount")));
        }

        /** Fields of OrderDetailBean (all strings, plus products and packages). */
        JsonObject detailJson() {
            String state = state();
            JsonObject d = new JsonObject();
            d.addProperty("active", true);
            d.addProperty("id", String.valueOf(id));
            d.addProperty("order_id", String.valueOf(id));
            d.addProperty("order_status_id", statusId(state));
            d.addProperty("status_name", statusName(state));
            d.addProperty("order_type", orderType());
            d.addProperty("order_date", str(record, "order_date"));
            d.addProperty("order_time", str(record, "order_time"));
            d.addProperty("order_from", "android");
            d.addProperty("user_id", str(record, "customer_id"));
            d.addProperty("customer_name", str(record, "customer_name"));
            d.addProperty("customer_image", str(record, "customer_image"));
            d.addProperty("customer_phone_number", str(record, "customer_phone_number"));
            d.addProperty("phone_number", str(record, "customer_phone_number"));
            d.addProperty("vendor_id", str(record, "vendor_id"));
            d.addProperty("vendor_name", str(record, "vendor_name"));
            d.addProperty("vendor_image", str(record, "vendor_image"));
            d.addProperty("pickup_location", str(record, "pickup_location"));
            d.addProperty("pickup_lat", str(record, "pickup_lat"));
            d.addProperty("pickup_long", str(record, "pickup_long"));
            d.addProperty("delivery_address", str(record, "delivery_address"));
            d.addProperty("delivery_address_id", String.valueOf(id));
            d.addProperty("drop_lat", str(record, "drop_lat"));
            d.addProperty("drop_long", str(record, "drop_long"));
            d.addProperty("distance", str(record, "distance"));
            d.addProperty("driver_id", driverId() == null ? "" : String.valueOf(driverId()));
            d.addProperty("is_sent_driver", "1");
            d.addProperty("cancel_driver_request", "0");
            d.addProperty("payment_type", str(record, "payment_type"));
            d.addProperty("payment_status", str(record, "payment_status"));
            d.addProperty("payment_id", "");
            d.addProperty("is_payment_proccessed", "Paid".equalsIgnoreCase(str(record, "payment_status")) ? "1" : "0");
            BigDecimal fee = num(str(record, "delivery_fee"));
            BigDecimal tip = num(str(record, "tip_amount"));
            BigDecimal sub = subTotal();
            d.addProperty("sub_total", plain(sub));
            d.addProperty("delivery_fee", plain(fee));
            d.addProperty("tax", plain(num(str(record, "tax"))));
            d.addProperty("tip_amount", plain(tip));
            d.addProperty("total_amount", plain(total()));
            d.addProperty("driver_earning", plain(fee.add(tip)));
            d.addProperty("driver_admin_commission", "0");
            d.addProperty("vendor_earning", plain(sub));
            d.addProperty("vendor_admin_commission", "0");
            d.addProperty("admin_earning", "0");
            d.addProperty("product_orders_count", String.valueOf(products().size()));
            d.addProperty("product_packages_count", String.valueOf(packages().size()));
            d.add("products", products().deepCopy());
            d.add("packages", packages().deepCopy());
            d.addProperty("rating", "");
            d.addProperty("device_version", "");
            d.addProperty("return_reason", opt(record, "return_reason"));
            d.addProperty("cancel_reason", opt(record, "cancel_reason"));
            d.addProperty("return_time", opt(record, "return_time"));
            d.addProperty("delivered_time", opt(record, "delivered_time"));
            d.addProperty("out_for_delivery_time", opt(record, "out_for_delivery_time"));
            d.addProperty("driver_assign_time", opt(record, "driver_assign_time"));
            d.addProperty("vendor_accept_time", str(record, "created_at"));
            d.addProperty("created_at", str(record, "created_at"));
            d.addProperty("updated_at", str(record, "updated_at"));
            return d;
        }

        /** One row of driver/order-list (DriverOrderBean.Data). */
        JsonObject rowJson() {
            String state = state();
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("order_status_id", statusId(state));
            r.addProperty("status_name", statusName(state));
            r.addProperty("delivery_address", str(record, "delivery_address"));
            r.addProperty("order_date", str(record, "order_date"));
            r.addProperty("order_time", str(record, "order_time"));
            r.addProperty("product_count", products().size());
            r.addProperty("package_count", packages().size());
            return r;
        }
    }

    static BigDecimal num(String s) {
        try {
            return s == null || s.isBlank() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String plain(BigDecimal b) {
        return b.stripTrailingZeros().toPlainString();
    }

    // ------------------------------------------------------------------ order requests

    static final class OrderRequest {
        final int id;
        final int orderId;
        final int driverId;
        final String createdAt;
        /** pending, accepted, rejected, or taken (another driver accepted the order). */
        String status = "pending";
        String updatedAt;

        OrderRequest(JsonObject o) {
            id = o.get("id").getAsInt();
            orderId = o.get("order_id").getAsInt();
            driverId = o.get("driver_id").getAsInt();
            createdAt = str(o, "created_at");
            updatedAt = createdAt;
            if (o.has("status")) status = str(o, "status");
        }

        /** NewHomeBean: every non-null field of that class is filled. */
        JsonObject toJson(Order order) {
            JsonObject o = order.record;
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("order_id", orderId);
            r.addProperty("from_id", o.has("vendor_id") ? o.get("vendor_id").getAsInt() : 0);
            r.addProperty("to_id", driverId);
            r.addProperty("status", status);
            r.addProperty("message", "New order request from " + str(o, "vendor_name"));
            r.addProperty("order_type", order.orderType());
            r.addProperty("customer_name", str(o, "customer_name"));
            r.addProperty("vendor_name", str(o, "vendor_name"));
            r.addProperty("image", str(o, "vendor_image"));
            r.addProperty("pickup_location", str(o, "pickup_location"));
            r.addProperty("pickup_latitude", str(o, "pickup_lat"));
            r.addProperty("pickup_longitude", str(o, "pickup_long"));
            r.addProperty("delivery_address", str(o, "delivery_address"));
            r.addProperty("drop_latitude", str(o, "drop_lat"));
            r.addProperty("drop_longitude", str(o, "drop_long"));
            r.addProperty("distance", str(o, "distance"));
            r.addProperty("kilometer", str(o, "distance"));
            String products = String.valueOf(order.products().size());
            String packages = String.valueOf(order.packages().size());
            r.addProperty("product_count", products);
            r.addProperty("package_count", packages);
            r.addProperty("totalProduct", products);
            r.addProperty("totalPackage", packages);
            r.addProperty("created_at", createdAt);
            r.addProperty("updated_at", updatedAt);
            return r;
        }
    }
}
