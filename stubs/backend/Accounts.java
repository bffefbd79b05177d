/*
 * Stand-in for the store's backend (the real backend is a server that can't be had here): its
 * customers and what they do. Customers with their passwords, addresses and orders are seeded
 * from data/customers.json and kept in memory; sign-in hands out random tokens, carts are priced
 * from the catalog, checkouts become orders when paid, and wishlist, restock, notification and
 * booking calls are stored. Answers are in the shapes of the app's models (com.dorravex.model).
 */
package backend;

import static backend.BackendServer.a;
import static backend.BackendServer.o;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

final class Accounts {
    final Catalog catalog;
    final List<JsonObject> customers = new ArrayList<>();
    /** Sign-in tokens (store access tokens, customer-account access, refresh and id tokens, login codes). */
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, String> idTokens = new HashMap<>();
    final Map<String, String> loginCodes = new HashMap<>();
    final Map<String, JsonObject> checkouts = new LinkedHashMap<>();
    final Map<String, JsonArray> wishlists = new HashMap<>();
    final Map<String, JsonObject> notifications = new LinkedHashMap<>();
    final Map<String, JsonArray> restock = new LinkedHashMap<>();
    final JsonArray bookings = new JsonArray();
    final Map<String, String> merchandisingSessions = new HashMap<>();
    private int nextId = 10000;

    Accounts(JsonObject seed, Catalog catalog) {
        this.catalog = catalog;
        for (JsonElement c : seed.getAsJsonArray("customers")) customers.add(c.getAsJsonObject());
    }

    String newId() { return String.valueOf(++nextId); }

    static String token() { return UUID.randomUUID().toString(); }

    JsonObject byId(String id) {
        return customers.stream().filter(c -> str(c, "id").equals(id)).findFirst().orElse(null);
    }

    JsonObject byEmail(String email) {
        return email == null ? null : customers.stream().filter(c -> str(c, "email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    /** The customer a request comes from: a sign-in token, else the customerId or e-mail it names. */
    JsonObject identify(BackendServer.Req r) {
        for (String header : new String[] {"X-Shopify-Customer-Access-Token", "X-Shopify-Customer-Account-Access-Token"}) {
            String id = tokens.get(r.header(header));
            if (id != null && byId(id) != null) return byId(id);
        }
        String id = r.header("customerId") != null ? r.header("customerId") : r.query("customerId");
        if (id != null && byId(id) != null) return byId(id);
        return byEmail(r.header("customerEmail") != null ? r.header("customerEmail") : r.query("email"));
    }

    /** A customer in the app's Customer shape: the first address is the default one. */
    JsonObject customerJson(JsonObject c) {
        JsonArray addresses = c.getAsJsonArray("addresses");
        JsonObject shipping = address(c, str(c, "shippingAddressId"));
        if (shipping == null && addresses.size() > 0) shipping = addresses.get(0).getAsJsonObject();
        return o("id", str(c, "id"), "email", str(c, "email"), "firstName", str(c, "firstName"), "lastName", str(c, "lastName"),
            "phoneNumber", str(c, "phoneNumber"), "metadata", c.get("metadata"), "tags", c.get("tags"),
            "createdAt", str(c, "createdAt"), "shippingAddress", shipping,
            "billingAddress", addresses.size() > 0 ? addresses.get(0) : null, "addresses", addresses);
    }

    JsonObject address(JsonObject c, String id) {
        for (JsonElement e : c.getAsJsonArray("addresses")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject authError(String message) { return o("success", false, "userErrors", a(message), "error", message); }

    JsonObject signedIn(JsonObject c) {
        String token = token();
        tokens.put(token, str(c, "id"));
        return o("success", true, "data", o("customer", customerJson(c), "customerAccessToken", token));
    }

    // Sign-in, registration and the profile.

    JsonObject login(JsonObject body) {
        JsonObject c = byEmail(str(body, "email"));
        if (c == null || str(c, "password") == null || !str(c, "password").equals(str(body, "password"))) return authError("Incorrect email or password.");
        return signedIn(c);
    }

    /**
     * A multipass sign-in: a token this backend issued, or a token from the sign-in service, which
     * carries the customer's data as base64url JSON (email, first_name, last_name); an unknown e-mail
     * gets a new customer from those data, as a multipass sign-in does.
     */
    JsonObject loginMultipass(JsonObject body) {
        String token = str(body, "multipassToken");
        String id = tokens.get(token);
        if (id != null && byId(id) != null) return signedIn(byId(id));
        JsonObject payload;
        try {
            payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return authError("The sign-in link is invalid or has expired.");
        }
        String email = str(payload, "email");
        if (email == null || !email.contains("@")) return authError("The sign-in link is invalid or has expired.");
        JsonObject c = byEmail(email);
        if (c == null) {
            c = o("id", newId(), "email", email.trim(), "firstName", str(payload, "first_name"), "lastName", str(payload, "last_name"),
                "tags", new JsonArray(), "createdAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "addresses", new JsonArray(), "orders", new JsonArray());
            customers.add(c);
        }
        return signedIn(c);
    }

    JsonObject register(JsonObject body) {
        String email = str(body, "email");
        String password = str(body, "password");
        if (email == null || !email.contains("@")) return authError("Enter a valid email address.");
        if (password == null || password.length() < 5) return authError("Password is too short (minimum is 5 characters).");
        if (byEmail(email) != null) return authError("Email has already been taken.");
        JsonArray tags = new JsonArray();
        if (body.has("isEmailSubscribed") && body.get("isEmailSubscribed").getAsBoolean()) tags.add("newsletter");
        if (body.has("isSmsSubscribed") && body.get("isSmsSubscribed").getAsBoolean()) tags.add("sms");
        JsonObject c = o("id", newId(), "email", email.trim(), "password", password, "firstName", str(body, "firstName"),
            "lastName", str(body, "lastName"), "phoneNumber", str(body, "mobilePhone"), "tags", tags,
            "createdAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(), "addresses", new JsonArray(), "orders", new JsonArray());
        customers.add(c);
        return signedIn(c);
    }

    JsonObject recoverPassword(JsonObject body) {
        JsonObject c = byEmail(str(body, "email"));
        if (c == null) return authError("No account found with that email.");
        c.addProperty("passwordResetRequestedAt", Instant.now().toString());
        return o("success", true);
    }

    JsonObject update(JsonObject c, JsonObject body) {
        JsonObject changes = body.has("customer") && body.get("customer").isJsonObject() ? body.getAsJsonObject("customer") : new JsonObject();
        for (String field : new String[] {"firstName", "lastName", "phone"}) {
            if (str(changes, field) != null) c.addProperty(field.equals("phone") ? "phoneNumber" : field, str(changes, field));
        }
        if (body.has("metadata") && body.get("metadata").isJsonObject()) {
            JsonObject metadata = c.has("metadata") ? c.getAsJsonObject("metadata") : new JsonObject();
            body.getAsJsonObject("metadata").entrySet().forEach(e -> metadata.add(e.getKey(), e.getValue()));
            c.add("metadata", metadata);
        }
        return o("success", true, "data", o("customer", customerJson(c)));
    }

    /** Sets a tag of the store's unique set (e.g. what the customer shops for), replacing the other tags of the set. */
    JsonObject uniqueTag(JsonObject c, String tag, Set<String> uniqueTags) {
        JsonArray tags = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("tags")) if (!uniqueTags.contains(t.getAsString())) tags.add(t);
        if (tag != null && !tag.isEmpty()) tags.add(tag);
        c.add("tags", tags);
        return customerJson(c);
    }

    boolean delete(String customerId) {
        JsonObject c = byId(customerId);
        if (c == null) return false;
        customers.remove(c);
        for (Map<String, String> map : List.of(tokens, refreshTokens, idTokens)) map.values().removeIf(customerId::equals);
        return true;
    }

    // Customer accounts: the web sign-in (an e-mailed one-time code, then a login code), then
    // access, refresh and id tokens.

    /** A customer's e-mail address to the one-time code last sent to it. */
    final Map<String, String> oneTimeCodes = new HashMap<>();

    /** "Sends" a six-digit one-time code to a customer's address (the stand-in's log is its mail); false for an unknown address. */
    boolean sendOneTimeCode(String email) {
        JsonObject c = byEmail(email);
        if (c == null) return false;
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        oneTimeCodes.put(str(c, "email"), code);
        System.out.println("Mail to " + str(c, "email") + ": your Dorravex sign-in code is " + code);
        return true;
    }

    /** A login code for the customer whose one-time code this is (used once), else null. */
    String loginCode(String email, String oneTimeCode) {
        JsonObject c = byEmail(email);
        if (c == null || oneTimeCode == null || !oneTimeCode.trim().equals(oneTimeCodes.get(str(c, "email")))) return null;
        oneTimeCodes.remove(str(c, "email"));
        String code = token();
        loginCodes.put(code, str(c, "id"));
        return code;
    }

    JsonObject accountTokens(String customerId) {
        String access = token();
        String refresh = token();
        String id = token();
        tokens.put(access, customerId);
        refreshTokens.put(refresh, customerId);
        idTokens.put(id, customerId);
        return o("success", true, "data", o("accessToken", access, "refreshToken", refresh, "idToken", id,
            "expiresAt", Instant.now().plus(1, ChronoUnit.HOURS).getEpochSecond()));
    }

    JsonObject exchangeCode(String code) {
        String customerId = code == null ? null : loginCodes.remove(code);
        return customerId == null ? o("success", false) : accountTokens(customerId);
    }

    JsonObject refresh(String refreshToken) {
        String customerId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return customerId == null ? o("success", false) : accountTokens(customerId);
    }

    void logout(String idToken) {
        String customerId = idToken == null ? null : idTokens.remove(idToken);
        if (customerId == null) return;
        tokens.values().removeIf(customerId::equals);
        refreshTokens.values().removeIf(customerId::equals);
    }

    // Addresses: the app sends AddressModel (address_1, ...) and reads Address (addressLine1, ...).

    JsonObject toAddress(JsonObject model, String id) {
        String country = str(model, "country");
        String code = null;
        if (country != null && country.length() == 2) {
            code = country.toUpperCase(Locale.ROOT);
            country = new Locale("", code).getDisplayCountry(Locale.UK);
        } else if (country != null) {
            for (String iso : Locale.getISOCountries()) if (new Locale("", iso).getDisplayCountry(Locale.UK).equalsIgnoreCase(country)) code = iso;
        }
        String line2 = str(model, "address_2");
        if (str(model, "address_3") != null && !str(model, "address_3").isEmpty()) {
            line2 = (line2 == null || line2.isEmpty() ? "" : line2 + ", ") + str(model, "address_3");
        }
        return o("id", id, "firstName", str(model, "firstName"), "lastName", str(model, "lastName"),
            "addressLine1", str(model, "address_1"), "addressLine2", line2, "city", str(model, "city"),
            "province", str(model, "province"), "zip", str(model, "zip"), "country", country, "countryCode", code,
            "phoneNumber", str(model, "phoneNumber"));
    }

    /** Puts an address in the customer's list, replacing the one with its id; the default goes first. */
    void putAddress(JsonObject c, JsonObject address, boolean asDefault) {
        JsonArray list = c.getAsJsonArray("addresses");
        int at = -1;
        for (int i = 0; i < list.size(); i++) if (str(list.get(i).getAsJsonObject(), "id").equals(str(address, "id"))) at = i;
        if (at >= 0 && !asDefault) { list.set(at, address); return; }
        if (at >= 0) list.remove(at);
        JsonArray ordered = new JsonArray();
        if (asDefault) ordered.add(address);
        ordered.addAll(list);
        if (!asDefault) ordered.add(address);
        c.add("addresses", ordered);
    }

    boolean removeAddress(JsonObject c, String id) {
        JsonObject address = address(c, id);
        if (address == null) return false;
        c.getAsJsonArray("addresses").remove(address);
        if (id.equals(str(c, "shippingAddressId"))) c.remove("shippingAddressId");
        return true;
    }

    /** What an address model lacks of what an address needs (its first line, city and country), else null. */
    static String missingAddressParts(JsonObject model) {
        List<String> missing = new ArrayList<>();
        for (String[] part : new String[][] {{"address_1", "first line"}, {"city", "city"}, {"country", "country"}}) {
            String value = str(model, part[0]);
            if (value == null || value.isBlank()) missing.add(part[1]);
        }
        return missing.isEmpty() ? null : "An address needs its " + String.join(", ", missing) + ".";
    }

    /** The customer's address at the same place as the sent one (first and second line, city, postcode, country), else null. */
    JsonObject sameAddress(JsonObject c, JsonObject sent) {
        for (JsonElement e : c.getAsJsonArray("addresses")) {
            JsonObject address = e.getAsJsonObject();
            boolean same = true;
            for (String key : new String[] {"addressLine1", "addressLine2", "city", "zip", "countryCode"}) {
                String a = Objects.toString(str(address, key), "").replace(" ", "");
                same &= a.equalsIgnoreCase(Objects.toString(str(sent, key), "").replace(" ", ""));
            }
            if (same) return address;
        }
        return null;
    }

    /**
     * The default (billing) and shipping addresses of the legacy address form (Address shapes, sent
     * without ids): each updates the customer's address it names or is the same as, else the
     * customer's billing address (the first) or shipping address (when it is another); only a
     * shipping address with neither is added. The sent parts replace the stored ones; the rest
     * (names, phone) stays, and an added address takes the customer's names.
     */
    void saveAddresses(JsonObject c, JsonObject body) {
        for (String key : new String[] {"defaultAddress", "shippingAddress"}) {
            if (!body.has(key) || !body.get(key).isJsonObject()) continue;
            JsonObject sent = body.getAsJsonObject(key);
            JsonArray list = c.getAsJsonArray("addresses");
            JsonObject billing = list.size() > 0 ? list.get(0).getAsJsonObject() : null;
            JsonObject shipping = address(c, str(c, "shippingAddressId"));
            JsonObject target = address(c, str(sent, "id"));
            if (target == null) target = sameAddress(c, sent);
            if (target == null) target = key.equals("defaultAddress") ? billing : shipping == billing ? null : shipping;
            JsonObject address = target != null ? target.deepCopy()
                : o("id", newId(), "firstName", str(c, "firstName"), "lastName", str(c, "lastName"));
            for (Map.Entry<String, JsonElement> part : sent.entrySet()) {
                if (!part.getKey().equals("id") && !part.getValue().isJsonNull()) address.add(part.getKey(), part.getValue());
            }
            putAddress(c, address, key.equals("defaultAddress") || list.size() == 0);
            if (key.equals("shippingAddress")) c.addProperty("shippingAddressId", str(address, "id"));
        }
    }

    // Orders, priced from the catalog.

    JsonObject orderJson(JsonObject c, JsonObject order) {
        JsonArray products = new JsonArray();
        JsonArray lines = new JsonArray();
        double subtotal = 0;
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            String vid = str(line, "variationId");
            Double unit = catalog.unitPrice(vid, str(line, "sellingPlanId"));
            if (unit == null) continue;
            subtotal += unit * line.get("quantity").getAsInt();
            JsonObject product = catalog.find(vid);
            products.add(product);
            lines.add(o("productId", str(product, "id"), "variationId", vid));
        }
        double shipping = subtotal >= 50 ? 0 : 4.95;
        double total = Catalog.round(subtotal + shipping);
        String status = str(order, "status");
        JsonObject address = c == null ? null : address(c, str(order, "shippingAddressId"));
        return o("id", str(order, "id"), "orderNumber", str(order, "orderNumber"), "status", status,
            "readableStatus", Character.toUpperCase(status.charAt(0)) + status.substring(1), "financialStatus", str(order, "financialStatus"),
            "createdAt", str(order, "createdAt"), "total", String.format(Locale.UK, "£%.2f", total),
            "totalPrice", catalog.money(total), "subtotalPrice", catalog.money(subtotal), "discountCost", catalog.money(0),
            "shippingCost", catalog.money(shipping), "tax", catalog.money(total / 6), "products", products,
            "orderLineItems", lines, "shippingAddress", address == null ? new JsonObject() : address);
    }

    double orderTotal(JsonObject c, JsonObject order) {
        return orderJson(c, order).getAsJsonObject("totalPrice").get("amount").getAsDouble();
    }

    /** The customer's orders, newest first, ten a page from an offset cursor. */
    JsonObject orders(JsonObject c, String cursor) {
        List<JsonObject> orders = new ArrayList<>();
        if (c != null) c.getAsJsonArray("orders").forEach(e -> orders.add(e.getAsJsonObject()));
        orders.sort((x, y) -> str(y, "createdAt").compareTo(str(x, "createdAt")));
        int from = 0;
        try { from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor); } catch (NumberFormatException ignored) { }
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(orders.size(), from + 10); i++) page.add(orderJson(c, orders.get(i)));
        JsonObject response = o("orders", page, "success", true);
        if (from + 10 < orders.size()) response.addProperty("cursor", String.valueOf(from + 10));
        return response;
    }

    /** Products the customer has ordered that carry a tag (every ordered product for an empty tag). */
    JsonArray productsFromOrders(JsonObject c, String tag) {
        List<String> ids = new ArrayList<>();
        if (c != null) for (JsonElement o : c.getAsJsonArray("orders")) {
            for (JsonElement line : o.getAsJsonObject().getAsJsonArray("lines")) {
                String id = catalog.owners.get(str(line.getAsJsonObject(), "variationId"));
                boolean tagged = tag == null || tag.isEmpty() || id != null && Catalog.tags(catalog.seeds.get(id)).contains(tag);
                if (id != null && !ids.contains(id) && tagged) ids.add(id);
            }
        }
        return catalog.products(ids);
    }

    // Carts and checkouts.

    JsonObject lineCost(double unit, double compareAt, int quantity, double discountPercent) {
        return o("total", catalog.money(unit * quantity * (100 - discountPercent) / 100), "subtotal", catalog.money(unit * quantity),
            "perQuantity", o("price", catalog.money(unit), "compareAtPrice", catalog.money(compareAt)),
            "totalCompareAt", catalog.money(compareAt * quantity));
    }

    /**
     * Prices the cart's lines from the catalog: a sold-out line is left out and listed as out of
     * stock, a line asking for more than is left gets what is left and is listed as not enough
     * stock; known discount codes take their percentage off.
     */
    JsonObject updateCart(JsonObject body, JsonObject customer) {
        JsonObject input = body.has("cartInput") && body.get("cartInput").isJsonObject() ? body.getAsJsonObject("cartInput") : new JsonObject();
        String cartId = str(input, "cartId") != null ? str(input, "cartId") : "cart-" + token();
        JsonArray applied = new JsonArray();
        double discount = 0;
        if (input.has("discountCodes") && input.get("discountCodes").isJsonArray()) {
            for (JsonElement code : input.getAsJsonArray("discountCodes")) {
                String key = code.getAsString().toUpperCase(Locale.ROOT);
                if (catalog.discountCodes.has(key)) { applied.add(key); discount = Math.max(discount, catalog.discountCodes.get(key).getAsDouble()); }
            }
        }
        JsonArray lines = new JsonArray();
        JsonArray outOfStock = new JsonArray();
        JsonArray notEnough = new JsonArray();
        JsonObject productsInCart = new JsonObject();
        double total = 0;
        JsonArray items = input.has("lineItems") && input.get("lineItems").isJsonArray() ? input.getAsJsonArray("lineItems") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String vid = str(item, "variationId");
            String plan = str(item, "sellingPlanId");
            int wanted = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
            Double unit = catalog.unitPrice(vid, plan);
            int left = unit == null ? 0 : catalog.stock.get(vid);
            // A subscription-only product is sold with one of its plans: without one the line is refused (left out, listed).
            if (plan == null && unit != null && catalog.seeds.get(catalog.owners.get(vid)).has("subscriptionOnly")) left = 0;
            int quantity = Math.min(wanted, left);
            // A line the app added since the last sync comes with an empty id: it gets its own here.
            String lineId = str(item, "cartLineId") != null && !str(item, "cartLineId").isEmpty() ? str(item, "cartLineId") : "line-" + vid + (plan == null ? "" : "-" + plan);
            JsonObject line = o("cartLineId", lineId,
                "productId", unit == null ? str(item, "productId") : catalog.owners.get(vid), "variationId", vid, "quantity", quantity,
                "sellingPlanId", plan, "bundleProducts", item.get("bundleProducts"), "attributes", item.get("attributes"));
            // Every known product of the cart is listed, a sold-out one too (its warning names it).
            if (unit != null) productsInCart.add(catalog.owners.get(vid), catalog.product(catalog.owners.get(vid)));
            if (quantity <= 0) { outOfStock.add(line); continue; }
            line.add("cost", lineCost(unit, catalog.compareAtPrice(vid), quantity, discount));
            if (quantity < wanted) notEnough.add(line);
            lines.add(line);
            total += unit * quantity * (100 - discount) / 100;
        }
        JsonObject checkout = checkouts.computeIfAbsent(cartId, id -> o("id", id));
        checkout.add("lines", lines);
        if (customer != null) checkout.addProperty("customerId", str(customer, "id"));
        checkout.addProperty("discount", discount);
        return o("success", true, "data", o("cartId", cartId, "checkoutUrl", "{base}/checkouts/" + cartId,
            "appliedGiftCards", new JsonArray(), "appliedDiscountCodes", applied, "cost", o("total", catalog.money(total)),
            "lineItems", lines, "productsInCart", productsInCart, "warningUpdates", o("outOfStock", outOfStock, "notEnoughStock", notEnough),
            "loyalty", o("pointsReward", Math.floor(total))));
    }

    /** A checkout of the basket lines, or the lines that can't be bought (unknown or not enough stock). */
    JsonObject createCheckout(JsonObject body, JsonObject customer) {
        JsonArray lines = new JsonArray();
        JsonArray errors = new JsonArray();
        JsonArray items = body.has("basketItems") ? body.getAsJsonArray("basketItems") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String vid = str(item, "variationId");
            int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
            Double unit = catalog.unitPrice(vid, str(item, "sellingPlanId"));
            if (unit == null || quantity <= 0 || catalog.stock.get(vid) < quantity) {
                errors.add(o("userErrorType", "InvalidBasket", "invalidBasketItemProductId", str(item, "productId"),
                    "invalidBasketItemVariationId", vid));
                continue;
            }
            lines.add(o("productId", catalog.owners.get(vid), "variationId", vid, "quantity", quantity, "sellingPlanId", str(item, "sellingPlanId"),
                "cost", lineCost(unit, catalog.compareAtPrice(vid), quantity, 0)));
        }
        if (errors.size() > 0 || lines.size() == 0) {
            if (errors.size() == 0) errors.add(o("userErrorType", "EmptyBasket"));
            return o("userErrors", errors);
        }
        // The basket's discount codes take their percentage off, as on the cart.
        double discount = 0;
        if (body.has("discountCodes") && body.get("discountCodes").isJsonArray()) {
            for (JsonElement code : body.getAsJsonArray("discountCodes")) {
                String key = code.getAsString().toUpperCase(Locale.ROOT);
                if (catalog.discountCodes.has(key)) discount = Math.max(discount, catalog.discountCodes.get(key).getAsDouble());
            }
        }
        String id = "chk-" + newId();
        JsonObject checkout = o("id", id, "lines", lines, "discount", discount, "checkoutType", str(body, "checkoutType"));
        if (customer != null) checkout.addProperty("customerId", str(customer, "id"));
        checkouts.put(id, checkout);
        return o("success", checkoutJson(checkout), "userErrors", new JsonArray());
    }

    static JsonObject checkoutJson(JsonObject checkout) {
        return o("id", str(checkout, "id"), "webUrl", "{base}/checkouts/" + str(checkout, "id"), "completedAt", str(checkout, "completedAt"));
    }

    double checkoutTotal(JsonObject checkout) {
        double total = 0;
        for (JsonElement line : checkout.getAsJsonArray("lines")) {
            total += line.getAsJsonObject().getAsJsonObject("cost").getAsJsonObject("total").get("amount").getAsDouble();
        }
        return Catalog.round(total * (100 - checkout.get("discount").getAsDouble()) / 100);
    }

    /**
     * Pays a checkout: checks and takes the stock, then files an order for its customer. Answers
     * null when done, else why it can't be paid.
     */
    String pay(JsonObject checkout) {
        if (checkout.has("completedAt")) return null;
        JsonArray lines = checkout.getAsJsonArray("lines");
        if (lines == null || lines.size() == 0) return "The basket is empty.";
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (catalog.stock.get(str(line, "variationId")) < line.get("quantity").getAsInt()) {
                return catalog.find(str(line, "variationId")).get("name").getAsString() + " is no longer in stock.";
            }
        }
        JsonArray orderLines = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            catalog.stock.merge(str(line, "variationId"), -line.get("quantity").getAsInt(), Integer::sum);
            orderLines.add(o("variationId", str(line, "variationId"), "quantity", line.get("quantity"), "sellingPlanId", str(line, "sellingPlanId")));
        }
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        int number = 1000;
        for (JsonObject c : customers) {
            for (JsonElement o : c.getAsJsonArray("orders")) number = Math.max(number, o.getAsJsonObject().get("orderNumber").getAsInt());
        }
        for (JsonObject c : checkouts.values()) if (c.has("orderNumber")) number = Math.max(number, c.get("orderNumber").getAsInt());
        JsonObject customer = byId(str(checkout, "customerId"));
        JsonObject order = o("id", newId(), "orderNumber", String.valueOf(number + 1), "createdAt", now, "status", "processing",
            "financialStatus", "paid", "lines", orderLines);
        if (customer != null) {
            JsonArray addresses = customer.getAsJsonArray("addresses");
            if (addresses.size() > 0) order.addProperty("shippingAddressId", str(addresses.get(0).getAsJsonObject(), "id"));
            customer.getAsJsonArray("orders").add(order);
        }
        checkout.addProperty("completedAt", now);
        checkout.addProperty("orderNumber", number + 1);
        return null;
    }

    // Loyalty: a point per pound spent; tiers at 0, 200 and 500 points.

    static final String[] TIERS = {"Bronze", "Silver", "Gold"};
    static final int[] TIER_POINTS = {0, 200, 500};

    double spend(JsonObject c) {
        double spend = 0;
        for (JsonElement o : c.getAsJsonArray("orders")) spend += orderTotal(c, o.getAsJsonObject());
        return Catalog.round(spend);
    }

    JsonObject loyaltySummary(JsonObject c, int appDownloadReward) {
        double spend = spend(c);
        int points = (int) Math.floor(spend) + appDownloadReward;
        int tier = points >= TIER_POINTS[2] ? 2 : points >= TIER_POINTS[1] ? 1 : 0;
        JsonObject rates = new JsonObject();
        for (int i = 0; i < TIERS.length; i++) {
            rates.add(String.valueOf(i), o("currencyCode", catalog.currency, "numberOfPoints", 1, "amountToSpend", 1.0 - i * 0.1));
        }
        JsonArray transactions = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            transactions.add(o("type", "earned", "points", (int) Math.floor(orderTotal(c, order)),
                "orderNumber", str(order, "orderNumber"), "date", str(order, "createdAt")));
        }
        JsonObject summary = o("customer", customerJson(c), "tierSummary", o("tierIndex", tier, "tierName", TIERS[tier],
                "tierExpiryDate", Instant.now().plus(365, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS).toString()),
            "qrContent", "DVX-" + str(c, "id"), "currentPoints", points, "rewardRateSummary", rates,
            "rewardSummary", o("pointsUntilNextReward", 100 - points % 100, "numberOfRewardsCollected", points / 100),
            "rewards", a(o("image", Catalog.imageUrl("e63946", 600, 300),
                "link", o("type", "category", "title", "£5 off the sale", "payload", "sale"))),
            "loyaltyId", "DVX-" + str(c, "id"), "transactions", transactions, "cumulativeSpend", spend);
        if (tier < 2) summary.add("nextTierDetails", o("spendTillNextTier", TIER_POINTS[tier + 1] - points,
            "nextTierName", TIERS[tier + 1], "pointsUntilNextTier", TIER_POINTS[tier + 1] - points));
        return summary;
    }

    /** Order lines the customer subscribes to (bought with a selling plan). */
    List<JsonObject> subscriptions(JsonObject c) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement o : c.getAsJsonArray("orders")) {
            for (JsonElement line : o.getAsJsonObject().getAsJsonArray("lines")) {
                if (str(line.getAsJsonObject(), "sellingPlanId") != null) lines.add(line.getAsJsonObject());
            }
        }
        return lines;
    }

    // What the app hands over to be kept: wishlists, restock requests, push registrations, bookings.

    static String owner(JsonObject customer) { return customer == null ? "guest" : str(customer, "id"); }

    JsonObject restock(String path, JsonObject body) {
        String token = str(body, "token") == null ? "" : str(body, "token");
        JsonArray list = restock.computeIfAbsent(token, t -> new JsonArray());
        JsonObject record = o("productId", str(body, "productId"), "variantId", str(body, "variantId"));
        // Remove-all drops every variant's request for the product named, and keeps other products'.
        if (path.endsWith("remove-all-restock-notifications")) { String product = str(body, "productId"); JsonArray kept = new JsonArray();
            for (JsonElement e : list) if (!java.util.Objects.equals(str(e.getAsJsonObject(), "productId"), product)) kept.add(e);
            list = kept; }
        else if (path.endsWith("remove-restock-notification")) list.remove(record);
        else if (!list.contains(record)) list.add(record);
        restock.put(token, list);
        return o("success", true, "token", token, "notifications", list);
    }
}
