/*
 * Stand-in for the store's backend (the real backend is a server that can't be had here): a small
 * HTTP server on this machine (the JDK's com.sun.net.httpserver, JSON with Gson) that answers every
 * backend call of the app where backend_base_url points (http://localhost:8080/), the geo-IP answer
 * where geoip_base_url points (/geoip/json), the consent settings of the Usercentrics stand-in
 * (/usercentrics/settings/..., data/usercentrics.json), the backend's web pages, a checkout with its own page,
 * and solid-colour placeholder images and videos. Its data is seeded from the JSON files in data/ and kept in
 * memory. Run it with main (port 8080, or the first argument), or in-process with start(port) and
 * stop(). The store key (header or query "storekey") picks the info config: the base one of
 * data/info.json changed by that key's entry in data/stores.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Serves each request by building a Req, then dispatch tries GET images/ and videos/ first and
 * then the routes in the order the static block registers them, taking the first whose pattern and
 * method both match (a path match with another method gives 405, no match 404). Handlers run while
 * holding the class lock, after catalog.requestCurrency is set, and return either a Resp or a
 * JsonElement that becomes a 200. serve then swaps "{base}" in JSON and HTML bodies and the
 * Location header for the client's host and adds the lock headers. A thrown exception becomes a
 * 500.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The lock of the "locked" store lasts this long from the first request. */
    static final long LOCK_SECONDS = 3 * 24 * 3600;

    private static HttpServer server;
    private static ExecutorService executor;
    private static Catalog catalog;
    private static Accounts accounts;
    private static JsonObject info;
    private static JsonObject stores;
    private static JsonObject usercentrics;
    private static long lockStart;
    private static final List<Route> ROUTES = new ArrayList<>();
    private static final Map<String, List<String>> chats = new LinkedHashMap<>();

    /** Set when run by hand: each request is printed with its answer's status. */
    private static boolean logRequests;

    private BackendServer() { }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        logRequests = true;
        start(port);
        System.out.println("Store backend stand-in at http://localhost:" + port + "/ (data: " + dataDir().toAbsolutePath() + ")");
    }

    /** Loads the seed data afresh and starts serving on localhost:port. */
    public static synchronized void start(int port) throws IOException {
        stop();
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        Path data = dataDir();
        catalog = new Catalog(read(data, "catalog.json"), read(data, "content.json"));
        accounts = new Accounts(read(data, "customers.json"), catalog);
        info = read(data, "info.json");
        stores = read(data, "stores.json");
        usercentrics = read(data, "usercentrics.json");
        lockStart = Instant.now().getEpochSecond() - 3600;
        chats.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::serve);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** data/ beside this file: the system property backend.data, else stubs/backend/data under the working directory. */
    static Path dataDir() {
        String configured = System.getProperty("backend.data");
        return Paths.get(configured != null ? configured : "stubs/backend/data");
    }

    static JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name))).getAsJsonObject();
    }

    // JSON helpers shared by the catalog and the accounts.

    /** An object from key/value pairs; null values are left out. */
    static JsonObject o(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            if (value == null || value instanceof JsonNull) continue;
            object.add((String) keyValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return object;
    }

    static JsonArray a(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) array.add(value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return array;
    }

    /** A string member, or null when it is missing or null. */
    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // Requests and answers.

    /** One request: its path parts, query, headers and body. */
    static final class Req {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        String[] parts;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            query = form(exchange.getRequestURI().getRawQuery());
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        String query(String name) { return query.get(name); }

        String part(int index) { return parts[index]; }

        JsonObject json() {
            try {
                JsonElement parsed = JsonParser.parseString(body);
                return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        String storeKey() {
            String key = header("storekey") != null ? header("storekey") : query("storekey");
            return key == null || key.isEmpty() ? "dorravex" : key;
        }

        /** The currency the app asks prices in: its picked one (the currencyCode header), else its store's. */
        String currency() {
            String picked = header("currencyCode");
            return picked != null && !picked.isEmpty() ? picked : str(info(storeKey()), "currencyCode");
        }

        /** This server as the client reached it, for the links in answers. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "localhost:" + exchange.getLocalAddress().getPort());
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    /** An answer other than a 200 JSON body. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
    }

    static Resp json(int status, JsonElement body) {
        return new Resp(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Resp redirect(String location) {
        Resp resp = new Resp(303, "text/plain", new byte[0]);
        resp.headers.put("Location", location);
        return resp;
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A plain HTML page; the body is HTML already. */
    static Resp page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
            + "<title>" + escape(title) + "</title><style>body{font-family:sans-serif;margin:16px;color:#212121}"
            + "a.button,button{display:inline-block;background:#212121;color:#fff;padding:12px 20px;border:0;text-decoration:none}"
            + "td{padding:4px 8px}</style></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)"));
            this.handler = handler;
        }
    }

    static void route(String method, String path, Handler handler) { ROUTES.add(new Route(method, path, handler)); }

    private static void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Req r = new Req(exchange);
            Resp resp;
            try {
                resp = dispatch(r);
            } catch (Exception e) {
                e.printStackTrace();
                resp = json(500, o("success", false, "error", String.valueOf(e)));
            }
            byte[] bytes = resp.bytes;
            if (resp.type.startsWith("application/json") || resp.type.startsWith("text/html")) {
                bytes = new String(bytes, StandardCharsets.UTF_8).replace("{base}", r.base()).getBytes(StandardCharsets.UTF_8);
            }
            resp.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            String location = resp.headers.get("Location");
            if (location != null) exchange.getResponseHeaders().set("Location", location.replace("{base}", r.base()));
            exchange.getResponseHeaders().set("Content-Type", resp.type);
            lockHeaders(r).forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            if (logRequests) System.out.println(r.method + " /" + r.path + " -> " + resp.status);
            exchange.sendResponseHeaders(resp.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        }
    }

    private static Resp dispatch(Req r) throws Exception {
        if (r.method.equals("GET") && r.path.startsWith("images/")) return image(r);
        if (r.method.equals("GET") && r.path.startsWith("videos/")) return video(r);
        boolean pathFound = false;
        for (Route route : ROUTES) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route.method.equals(r.method)) continue;
            r.parts = new String[m.groupCount()];
            for (int i = 0; i < r.parts.length; i++) r.parts[i] = URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8);
            Object answer;
            synchronized (BackendServer.class) { catalog.requestCurrency = r.currency(); answer = route.handler.handle(r); }
            return answer instanceof Resp ? (Resp) answer : json(200, (JsonElement) answer);
        }
        String error = (pathFound ? "Method not allowed: " : "Not found: ") + r.method + " /" + r.path;
        return json(pathFound ? 405 : 404, o("success", false, "error", error));
    }

    // Store config and lock.

    /** The info config of a store key: the base config with the key's changes from stores.json. */
    static JsonObject info(String storeKey) {
        JsonObject config = info.deepCopy();
        if (stores.has(storeKey)) stores.getAsJsonObject(storeKey).entrySet().forEach(e -> {
            // A key "a.b" changes the entry b of the config's object a (one theme of "theme", say).
            String[] path = e.getKey().split("\\.");
            JsonObject at = config;
            for (int i = 0; i < path.length - 1; i++) at = at.getAsJsonObject(path[i]);
            at.add(path[path.length - 1], e.getValue().deepCopy());
        });
        config.addProperty("storeKey", storeKey);
        if (!config.has("shopMenu")) config.add("shopMenu", catalog.shopMenu());
        return config;
    }

    static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    /** The lock status of the request's store: locked while its lock screen is on, unless the request carries its password's hash. */
    static boolean locked(Req r) {
        JsonObject config = info(r.storeKey());
        JsonObject features = config.getAsJsonObject("advancedFeatures");
        if (features == null || !features.has("lockscreen") || !features.get("lockscreen").getAsBoolean()) return false;
        String password = str(config.getAsJsonObject("lockScreenConfig"), "password");
        try {
            return password == null || !sha256(password).equalsIgnoreCase(String.valueOf(r.header("X-Venn-Apps-Lock-Screen-Password")));
        } catch (Exception e) {
            return true;
        }
    }

    /** The lock headers LockStatusInterceptor reads (epoch seconds). */
    static Map<String, String> lockHeaders(Req r) {
        Map<String, String> headers = new LinkedHashMap<>();
        boolean locked;
        synchronized (BackendServer.class) { locked = locked(r); }
        headers.put("X-Venn-Apps-Lock-Status", locked ? "locked" : "unlocked");
        if (locked) {
            headers.put("X-Venn-Apps-Lock-Start", String.valueOf(lockStart));
            headers.put("X-Venn-Apps-Lock-End", String.valueOf(lockStart + LOCK_SECONDS));
        }
        headers.put("X-Venn-Apps-Cache-Timestamp", String.valueOf(Instant.now().getEpochSecond()));
        // The lock status depends on the password header, and prices on the currency header, so a cached answer given without them is not reused with them.
        headers.put("Vary", "X-Venn-Apps-Lock-Screen-Password, currencyCode");
        return headers;
    }

    // Placeholder images: images/<rrggbb>.png?w=&h=, one solid colour each.

    private static final Map<String, byte[]> IMAGES = new LinkedHashMap<>();

    static Resp image(Req r) throws IOException {
        Matcher m = Pattern.compile("images/([0-9a-fA-F]{6})\\.png").matcher(r.path);
        if (!m.matches()) return json(404, o("success", false, "error", "Not found: /" + r.path));
        int width = size(r.query("w"), 600);
        int height = size(r.query("h"), 800);
        String key = m.group(1) + width + "x" + height;
        byte[] png;
        synchronized (IMAGES) { png = IMAGES.get(key); }
        if (png == null) {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            int rgb = new Color(Integer.parseInt(m.group(1), 16)).getRGB();
            for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            synchronized (IMAGES) { IMAGES.put(key, png); }
        }
        Resp resp = new Resp(200, "image/png", png);
        resp.headers.put("Cache-Control", "public, max-age=86400");
        return resp;
    }

    // Placeholder videos: videos/<name>.mp4, the file of that name in data/videos/ (a second of one solid colour).

    static Resp video(Req r) throws IOException {
        Path file = dataDir().resolve(r.path);
        if (!r.path.matches("videos/[a-z0-9-]+\\.mp4") || !Files.isRegularFile(file)) return json(404, o("success", false, "error", "Not found: /" + r.path));
        Resp resp = new Resp(200, "video/mp4", Files.readAllBytes(file));
        resp.headers.put("Cache-Control", "public, max-age=86400");
        return resp;
    }

    static int size(String value, int fallback) {
        try {
            return value == null ? fallback : Math.max(1, Math.min(2000, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // Routes.

    static int intQuery(Req r, String name, int fallback) {
        try { return r.query(name) == null ? fallback : Integer.parseInt(r.query(name)); } catch (NumberFormatException e) { return fallback; }
    }

    static List<String> csv(String value) {
        List<String> list = new ArrayList<>();
        if (value != null) for (String item : value.split(",")) if (!item.trim().isEmpty()) list.add(item.trim());
        return list;
    }

    static Object customerOr401(Req r, java.util.function.Function<JsonObject, Object> action) {
        JsonObject customer = accounts.identify(r);
        return customer == null ? json(401, o("success", false, "error", "Not signed in")) : action.apply(customer);
    }

    static Set<String> uniqueTags(Req r) {
        Set<String> tags = new HashSet<>();
        JsonArray unique = info(r.storeKey()).getAsJsonArray("uniqueCustomerTags");
        if (unique != null) unique.forEach(t -> tags.add(str(t.getAsJsonObject(), "tag")));
        return tags;
    }

    static int appDownloadReward(Req r) {
        JsonObject loyalty = info(r.storeKey()).getAsJsonObject("loyaltyInfo");
        return loyalty != null && loyalty.has("appDownloadReward") ? loyalty.get("appDownloadReward").getAsInt() : 0;
    }

    static {
        // Store, config and session.
        route("GET", "info", r -> info(r.storeKey()));
        route("GET", "shopify/available-shipping-destinations", r -> catalog.content.get("shippingDestinations"));
        route("GET", "app-pre-start", r -> o("splashImageUrl", str(catalog.content, "splashImageUrl")));
        route("GET", "lock-status", r -> {
            boolean locked = locked(r);
            return o("lockStatus", locked ? "locked" : "unlocked", "lockStartTime", locked ? lockStart : null,
                "lockEndTime", locked ? lockStart + LOCK_SECONDS : null, "lockCacheTimestamp", Instant.now().getEpochSecond());
        });
        route("GET", "merchandising/session", r -> {
            String sid = r.header("X-Venn-Merchandising-SID");
            if (sid == null || !accounts.merchandisingSessions.containsKey(sid)) sid = UUID.randomUUID().toString();
            accounts.merchandisingSessions.put(sid, Instant.now().toString());
            return o("merchandisingSID", sid);
        });
        // The consent service's settings (Usercentrics stand-in, where usercentrics_base_url points).
        route("GET", "usercentrics/settings/{id}/{version}/{language}", r -> usercentrics.has(r.part(0))
            ? usercentrics.get(r.part(0)) : json(404, o("success", false, "error", "No such settings id")));
        route("GET", "geoip/json", r -> {
            JsonObject geo = catalog.content.getAsJsonObject("geoip").deepCopy();
            geo.addProperty("query", r.exchange.getRemoteAddress().getAddress().getHostAddress());
            return geo;
        });

        // Products, search and lists.
        route("GET", "shopify/search-suggestions", r -> catalog.suggestions(r.query("query")));
        route("GET", "shopify/search", r -> o("products", catalog.products(catalog.search(r.query("query")))));
        route("GET", "shopify/initial-products", r -> catalog.products(catalog.ids(p -> true)));
        route("GET", "shopify/products-by-tag", r -> catalog.products(catalog.productsFor(r.query("tag"))));
        route("GET", "shopify/products-by-tags", r -> {
            List<String> keys = csv(r.query("tags"));
            return catalog.products(catalog.ids(p -> keys.contains(str(p, "id")) || Catalog.tags(p).stream().anyMatch(keys::contains)));
        });
        route("GET", "shopify/products-by-handles", r -> {
            List<String> handles = csv(r.query("handles"));
            return catalog.products(catalog.ids(p -> handles.contains(str(p, "handle"))));
        });
        route("GET", "shopify/products-by-variant-ids", r -> {
            List<String> ids = new ArrayList<>();
            List<String> variationIds = new ArrayList<>();
            for (String vid : csv(r.query("variantIds"))) {
                String variationId = vid.replaceAll(".*/", "");
                variationIds.add(variationId);
                String id = catalog.owners.get(variationId);
                if (id != null && !ids.contains(id)) ids.add(id);
            }
            // Each product holds the asked-for variations only.
            JsonArray products = catalog.products(ids);
            for (JsonElement product : products) {
                JsonArray variations = product.getAsJsonObject().getAsJsonArray("variations");
                for (int i = variations.size() - 1; i >= 0; i--) {
                    if (!variationIds.contains(str(variations.get(i).getAsJsonObject(), "variationId"))) variations.remove(i);
                }
            }
            return products;
        });
        route("GET", "shopify/collection-products", r ->
            catalog.page(catalog.productsFor(r.query("handle")), r.query("cursor"), intQuery(r, "limit", Catalog.PAGE_SIZE)));
        route("GET", "products", r -> {
            Map<String, String> filters = new LinkedHashMap<>(r.query);
            if (r.query("query") != null && (r.query("cursor") == null || r.query("cursor").isEmpty())) catalog.rememberSearch(r.query("query"));
            List<String> ids = r.query("query") != null ? catalog.search(r.query("query")) : catalog.productsFor(r.query("categoryId"));
            List<String> selected = catalog.sort(catalog.filter(ids, filters), r.query("venn_sort_order"));
            return catalog.page(selected, r.query("cursor"), intQuery(r, "limit", Catalog.PAGE_SIZE));
        });
        route("GET", "filters", r -> {
            // A category list's sheet also sends its category (id or handle) as the query.
            String query = r.query("query");
            return catalog.filterGroups(query != null && !query.isEmpty()
                ? (catalog.category(query) != null ? catalog.productsFor(query) : catalog.search(query)) : catalog.productsFor(r.query("categoryId")));
        });
        route("GET", "shopify/relevant-tags", r -> {
            JsonObject category = catalog.category(r.query("categoryId"));
            return category == null ? new JsonArray() : catalog.categoryJson(category).get("tags");
        });
        route("GET", "shopify/product", r -> {
            JsonObject product = catalog.find(r.query("variantId") != null ? r.query("variantId")
                : r.query("id") != null ? r.query("id") : r.query("handle"));
            return product != null ? product : json(404, o("success", false, "error", "No such product"));
        });
        route("GET", "shopify/product-recommendations", r -> {
            JsonObject product = catalog.find(r.query("productId"));
            return product == null ? new JsonArray() : catalog.recommendationProducts(str(product, "id"), 6);
        });
        route("GET", "shopify/product-reviews", r -> catalog.reviews(r.query("productId")));
        route("GET", "shopify/product-bundle", r -> catalog.bundle(r.query("productId")));

        // Categories, brands, content.
        route("GET", "shopify/category", r -> {
            JsonObject category = catalog.category(r.query("handle"));
            return category != null ? catalog.categoryJson(category) : json(404, o("success", false, "error", "No such category"));
        });
        route("GET", "shopify/categories", r -> {
            List<JsonObject> found = new ArrayList<>();
            // Each key is an id or a handle (a menu link's payload).
            for (String key : csv(r.query("ids"))) { JsonObject c = catalog.category(key); if (c != null && !found.contains(c)) found.add(c); }
            int limit = Math.max(1, intQuery(r, "limit", 250));
            int from = (Math.max(1, intQuery(r, "page", 1)) - 1) * limit;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + limit); i++) list.add(catalog.categoryJson(found.get(i)));
            return list;
        });
        route("GET", "shopify/category-menu", r -> {
            JsonArray parents = new JsonArray();
            catalog.topCategories.forEach(c -> parents.add(catalog.categoryJson(c)));
            return o("parents", parents);
        });
        route("GET", "shopify/brands", r -> {
            JsonArray brands = catalog.brands();
            JsonArray page = new JsonArray();
            int from = Math.max(0, intQuery(r, "page", 0)) * 20 + Math.max(0, intQuery(r, "offset", 0));
            for (int i = from; i < Math.min(brands.size(), from + 20); i++) page.add(brands.get(i));
            return page;
        });
        route("GET", "shopify/brand-menu", r -> o("parents", catalog.brandMenu(r.query("handle"))));
        route("GET", "shopify/store-locations", r -> catalog.content.get("storeLocations"));
        route("GET", "shoppable-instagram/posts", r -> catalog.instagram(r.query("username"), intQuery(r, "page", 0)));
        route("GET", "shopify/blog-post", r -> {
            JsonObject post = catalog.post(r.query("articleHandle"));
            return post != null && Catalog.matches(post, r.query("blogHandle")) ? post : json(404, o("success", false, "error", "No such post"));
        });
        route("GET", "shopify/article", r -> {
            JsonObject post = catalog.post(r.query("articleId"));
            return post != null ? post : json(404, o("success", false, "error", "No such post"));
        });
        route("GET", "shopify/blog-posts", r -> {
            List<JsonObject> posts = catalog.posts(null, null, r.query("sortOrder"));
            return GSON.toJsonTree(posts.subList(0, Math.min(posts.size(), Math.max(0, intQuery(r, "limit", posts.size())))));
        });
        route("GET", "shopify/blogs/v2/posts", r -> {
            List<JsonObject> posts = catalog.posts(r.query("blogId"), r.query("tag"), r.query("sortOrder"));
            // The cursor is the id of the last post the app has (BlogPostList carries no cursor of its own).
            int from = 0;
            for (int i = 0; i < posts.size(); i++) if (str(posts.get(i), "id").equals(r.query("cursor"))) from = i + 1;
            return o("data", o("blogPosts", GSON.toJsonTree(posts.subList(from, Math.min(posts.size(), from + 10)))));
        });

        // Customers.
        route("POST", "customer/login", r -> accounts.login(r.json()));
        route("POST", "customer/login-multipass", r -> accounts.loginMultipass(r.json()));
        route("POST", "customer/register", r -> accounts.register(r.json()));
        route("POST", "customer/password-recovery", r -> accounts.recoverPassword(r.json()));
        route("PUT", "customer", r -> {
            JsonObject customer = accounts.identify(r);
            return customer == null ? Accounts.authError("Not signed in") : accounts.update(customer, r.json());
        });
        route("GET", "customer", r -> customerOr401(r, accounts::customerJson));
        route("POST", "customer/unique-tags", r -> customerOr401(r, c -> accounts.uniqueTag(c, str(r.json(), "tag"), uniqueTags(r))));
        route("DELETE", "shopify/delete-customer", r -> {
            JsonObject customer = accounts.identify(r);
            return o("success", customer != null && accounts.delete(str(customer, "id")));
        });
        route("GET", "shopify/customer-account/init", r -> o("success", true, "data", o("uri", "{base}/shopify/customer-account/authorize")));
        route("GET", "shopify/customer-account/authorize", r -> loginPage(""));
        route("POST", "shopify/customer-account/authorize", r -> {
            Map<String, String> form = form(r.body);
            String email = form.get("email");
            if (form.get("code") == null) {
                return accounts.sendOneTimeCode(email) ? codePage(email, "") : loginPage("No account found with that email.");
            }
            String code = accounts.loginCode(email, form.get("code"));
            return code == null ? codePage(email, "Incorrect code.") : redirect("{base}/shopify/customer-account/login?code=" + code);
        });
        route("GET", "shopify/customer-account/login", r -> r.query("code") != null ? accounts.exchangeCode(r.query("code"))
            : page("Sign in", "<p>Sign in to your Dorravex account.</p>"
                + "<p><a class=\"button\" href=\"/shopify/customer-account/authorize\">Continue</a></p>"));
        route("POST", "shopify/customer-account/refresh", r -> accounts.refresh(r.header("X-Shopify-Customer-Account-Refresh-Token")));
        route("POST", "shopify/customer-account/logout", r -> {
            accounts.logout(r.header("X-Shopify-Customer-Account-Id-Token"));
            return o("success", true);
        });

        // Addresses.
        // An address without its first line, city or country is refused (422), and nothing is stored.
        route("POST", "shopify/customer/address", r -> customerOr401(r, c -> {
            String missing = Accounts.missingAddressParts(r.json().getAsJsonObject("address"));
            if (missing != null) return json(422, o("success", false, "error", missing));
            accounts.putAddress(c, accounts.toAddress(r.json().getAsJsonObject("address"), accounts.newId()), "true".equals(r.query("setAsDefault")));
            return o("success", true, "data", o("customer", accounts.customerJson(c)));
        }));
        route("PUT", "shopify/customer/address/{id}", r -> customerOr401(r, c -> {
            if (accounts.address(c, r.part(0)) == null) return json(404, o("success", false));
            String missing = Accounts.missingAddressParts(r.json().getAsJsonObject("address"));
            if (missing != null) return json(422, o("success", false, "error", missing));
            JsonObject address = accounts.toAddress(r.json().getAsJsonObject("address"), r.part(0));
            accounts.putAddress(c, address, "true".equals(r.query("setAsDefault")));
            return o("success", true, "data", o("customer", accounts.customerJson(c)));
        }));
        // These two are read as plain bodies (no ApiResult), so a failure is a 200 with success false.
        route("DELETE", "shopify/customer/address/{id}", r -> {
            JsonObject c = accounts.identify(r);
            return o("success", c != null && accounts.removeAddress(c, r.part(0)));
        });
        route("POST", "shopify/customer/address/setDefault/{id}", r -> {
            JsonObject c = accounts.identify(r);
            JsonObject address = c == null ? null : accounts.address(c, r.part(0));
            if (address == null) return o("success", false);
            accounts.putAddress(c, address, true);
            return o("success", true, "data", o("addressId", r.part(0), "customer", accounts.customerJson(c)));
        });
        route("POST", "shopify/save-addresses", r -> customerOr401(r, c -> {
            accounts.saveAddresses(c, r.json());
            return o("success", true, "data", o("customer", accounts.customerJson(c)));
        }));

        // Orders, cart and checkout.
        route("GET", "vennOrders/v2/orders", r -> accounts.orders(accounts.identify(r), r.query("cursor")));
        route("GET", "shopify/products-from-orders", r -> accounts.productsFromOrders(accounts.identify(r), r.query("filterTag")));
        route("POST", "shopify/v2/cart/update-cart", r -> accounts.updateCart(r.json(), accounts.identify(r)));
        route("POST", "shopify/v2/cart/update-cart-buyer-identity", r -> accounts.updateCart(r.json(), accounts.identify(r)));
        route("POST", "shopify/v2/checkout/create-checkout", r -> accounts.createCheckout(r.json(), accounts.identify(r)));
        route("GET", "shopify/v2/checkout/{id}", r -> {
            JsonObject checkout = accounts.checkouts.get(r.part(0));
            return checkout != null ? Accounts.checkoutJson(checkout) : json(404, o("success", false, "error", "No such checkout"));
        });
        route("GET", "checkouts/{id}", r -> checkoutPage(r.part(0), null));
        route("GET", "checkouts/{id}/pay", r -> {
            JsonObject checkout = accounts.checkouts.get(r.part(0));
            if (checkout == null) return checkoutPage(r.part(0), null);
            String problem = accounts.pay(checkout);
            return problem == null ? redirect("{base}/checkouts/" + r.part(0) + "/thank_you") : checkoutPage(r.part(0), problem);
        });
        route("GET", "checkouts/{id}/thank_you", r -> {
            JsonObject checkout = accounts.checkouts.get(r.part(0));
            if (checkout == null || !checkout.has("completedAt")) return checkoutPage(r.part(0), "This checkout has not been paid yet.");
            return page("Thank you", "<p>Your order <b>#" + checkout.get("orderNumber").getAsString() + "</b> is confirmed.</p>"
                + "<p>Total paid: £" + String.format("%.2f", accounts.checkoutTotal(checkout)) + "</p>");
        });

        // What the app hands over to be kept.
        route("POST", "wishlist/sync", r -> {
            JsonElement items = r.json().get("items");
            JsonArray list = items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
            accounts.wishlists.put(Accounts.owner(accounts.identify(r)), list);
            return o("success", true, "items", accounts.wishlists.get(Accounts.owner(accounts.identify(r))));
        });
        route("GET", "wishlist/sync", r -> o("success", true, "items",
            accounts.wishlists.getOrDefault(Accounts.owner(accounts.identify(r)), new JsonArray())));
        route("POST", "user-notification", r -> {
            JsonObject registration = r.json();
            registration.addProperty("receivedAt", Instant.now().toString());
            accounts.notifications.put(String.valueOf(str(registration, "fcmToken")), registration);
            return o("success", true, "data", registration);
        });
        route("GET", "user-notification", r -> r.query("fcmToken") != null
            ? accounts.notifications.getOrDefault(r.query("fcmToken"), new JsonObject()) : GSON.toJsonTree(accounts.notifications.values()));
        route("POST", "shopify/restock-notification", r -> accounts.restock(r.path, r.json()));
        route("POST", "shopify/remove-restock-notification", r -> accounts.restock(r.path, r.json()));
        route("POST", "shopify/remove-all-restock-notifications", r -> accounts.restock(r.path, r.json()));
        route("GET", "shopify/restock-notifications", r ->
            accounts.restock.getOrDefault(r.query("token") == null ? "" : r.query("token"), new JsonArray()));
        route("POST", "bookings", r -> {
            JsonObject booking = r.json();
            for (String field : new String[] {"service", "staff", "day"}) {
                if (str(booking, field) == null || str(booking, field).isEmpty()) return json(400, o("success", false, "error", "Missing " + field));
            }
            booking.addProperty("id", accounts.newId());
            JsonObject customer = accounts.identify(r);
            if (customer != null) booking.addProperty("customerId", str(customer, "id"));
            accounts.bookings.add(booking);
            return json(201, o("success", true, "booking", booking));
        });
        route("GET", "bookings", r -> accounts.bookings);

        // Loyalty and subscriptions.
        route("GET", "loyalty/summary", r -> customerOr401(r, c -> accounts.loyaltySummary(c, appDownloadReward(r))));
        route("GET", "loyalty/android-wallet", r -> customerOr401(r, c -> o("walletUrl", "{base}/loyalty/wallet-pass?customerId=" + str(c, "id"))));
        route("GET", "loyalty/wallet-pass", r -> customerOr401(r, c -> {
            JsonObject summary = accounts.loyaltySummary(c, appDownloadReward(r));
            return o("loyaltyId", str(summary, "loyaltyId"), "name", str(c, "firstName") + " " + str(c, "lastName"),
                "points", summary.get("currentPoints"), "tier", summary.getAsJsonObject("tierSummary").get("tierName"));
        }));
        route("GET", "recharge/subscription/{customerId}", r -> {
            JsonObject c = accounts.byId(r.part(0));
            if (c == null || accounts.subscriptions(c).isEmpty()) return o("success", false, "error", "No active subscriptions");
            String token = UUID.randomUUID().toString();
            return o("success", true, "data", o("base_url", "{base}/recharge", "customer_hash", sha256(str(c, "id")).substring(0, 16).toLowerCase(),
                "expires_at", Instant.now().plusSeconds(3600).truncatedTo(ChronoUnit.SECONDS).toString(),
                "portal_url", "{base}/recharge/portal/" + str(c, "id") + "?token=" + token,
                "temp_token", token));
        });
        route("GET", "recharge/portal/{customerId}", r -> {
            JsonObject c = accounts.byId(r.part(0));
            StringBuilder rows = new StringBuilder("<table>");
            if (c != null) for (JsonObject line : accounts.subscriptions(c)) {
                rows.append("<tr><td>").append(escape(str(catalog.find(str(line, "variationId")), "name"))).append("</td><td>")
                    .append(escape(catalog.variationName(str(line, "variationId")))).append("</td><td>").append(line.get("quantity"))
                    .append("</td></tr>");
            }
            return page("Your subscriptions", c == null ? "<p>No such customer.</p>" : rows + "</table>");
        });

        // The backend's web pages.
        route("GET", "shopify/authorized-url", r -> {
            String url = new String(Base64.getMimeDecoder().decode(r.query("url") == null ? "" : r.query("url")), StandardCharsets.UTF_8).trim();
            JsonObject customer = accounts.identify(r);
            String who = customer == null ? "Continuing as a guest." : "Signed in as " + escape(str(customer, "email")) + ".";
            return page("Signing you in", "<p>" + who
                + "</p><p><a class=\"button\" href=\"" + escape(url) + "\">Continue</a></p>");
        });
        route("GET", "gorgias/chat", r -> chatPage(r));
        route("POST", "gorgias/chat", r -> {
            String message = form(r.body).get("message");
            if (message != null && !message.isBlank()) {
                List<String> chat = chats.computeIfAbsent(r.storeKey(), k -> new ArrayList<>());
                chat.add("You: " + message);
                chat.add("Dorravex: Thanks for your message, we will reply here shortly.");
            }
            return chatPage(r);
        });
        route("GET", "media/bambuser", r -> {
            String server = r.query("server") == null ? "" : new String(Base64.getMimeDecoder().decode(r.query("server")), StandardCharsets.UTF_8);
            return page("Live shopping", "<p>Show <b>" + escape(r.query("showId")) + "</b></p><p>Stream: " + escape(server) + "</p>");
        });
        // The size guide (Kiwi sizing) and the DigitalGenius chat page, where their settings point.
        route("GET", "size", r -> {
            JsonObject p = catalog.find(r.query("product") == null ? "" : r.query("product"));
            StringBuilder rows = new StringBuilder("<table><tr><th>Size</th><th>Chest (cm)</th><th>Waist (cm)</th></tr>");
            String[][] sizes = {{"XS", "82", "66"}, {"S", "88", "72"}, {"M", "94", "78"}, {"L", "100", "84"}, {"XL", "106", "90"}};
            // The product's own sizes, each with its measurements where the chart has them; no product: the whole chart.
            List<String> names = new ArrayList<>();
            if (p == null) for (String[] size : sizes) names.add(size[0]);
            else catalog.seeds.get(str(p, "id")).getAsJsonArray("sizes").forEach(e -> names.add(e.getAsString()));
            for (String name : names) {
                String[] size = java.util.Arrays.stream(sizes).filter(s -> s[0].equals(name)).findFirst().orElse(new String[] {name, "-", "-"});
                rows.append("<tr><td>").append(escape(name)).append("</td><td>").append(size[1]).append("</td><td>").append(size[2]).append("</td></tr>");
            }
            return page("Size guide", "<p>" + escape(p == null ? "Our sizes" : str(p, "name")) + "</p>" + rows + "</table>");
        });
        route("GET", "chatSDKResources/index.html", r -> widgetPage(r));
        route("POST", "chatSDKResources/index.html", r -> {
            String message = form(r.body).get("message");
            if (message != null && !message.isBlank()) {
                List<String> chat = chats.computeIfAbsent("digitalgenius:" + r.storeKey(), k -> new ArrayList<>());
                chat.add("You: " + message);
                chat.add("Assistant: Thanks, a member of the team will pick this up here.");
            }
            return widgetPage(r);
        });
        route("GET", "loyalty/dashboard", BackendServer::loyaltyPage);
        route("GET", "loyalty-lion/dashboard", BackendServer::loyaltyPage);
        route("GET", "pages/{slug}", r -> {
            JsonObject page = catalog.content.getAsJsonObject("pages").getAsJsonObject(r.part(0));
            if (page == null) return json(404, o("success", false, "error", "No such page"));
            return page(str(page, "title"), "<p>" + escape(str(page, "body")) + "</p>");
        });
        route("GET", "products/{handle}", r -> {
            JsonObject p = catalog.find(r.part(0));
            if (p == null) return json(404, o("success", false, "error", "No such product"));
            JsonObject variation = p.getAsJsonArray("variations").get(0).getAsJsonObject();
            return page(str(p, "name"), "<img src=\"" + str(p.getAsJsonArray("images").get(0).getAsJsonObject(), "url") + "\" width=\"300\">"
                + "<p>" + escape(str(p, "vendor")) + "</p><p>£" + String.format("%.2f", variation.get("price").getAsDouble()) + "</p>"
                + "<p>" + escape(str(p, "description")) + "</p>");
        });
    }

    static Resp loginPage(String error) {
        return page("Sign in", (error.isEmpty() ? "" : "<p style=\"color:#c1121f\">" + escape(error) + "</p>")
            + "<form method=\"post\" action=\"/shopify/customer-account/authorize\">"
            + "<p><label>Email<br><input name=\"email\" type=\"email\"></label></p>"
            + "<p><button type=\"submit\">Send me a code</button></p></form>");
    }

    /** The sign-in page's second step: the one-time code sent to [email]. */
    static Resp codePage(String email, String error) {
        return page("Sign in", (error.isEmpty() ? "" : "<p style=\"color:#c1121f\">" + escape(error) + "</p>")
            + "<p>We sent a sign-in code to " + escape(email) + ".</p>"
            + "<form method=\"post\" action=\"/shopify/customer-account/authorize\">"
            + "<input name=\"email\" type=\"hidden\" value=\"" + escape(email) + "\">"
            + "<p><label>Code<br><input name=\"code\" inputmode=\"numeric\" autocomplete=\"one-time-code\"></label></p>"
            + "<p><button type=\"submit\">Sign in</button></p></form>");
    }

    static Resp chatPage(Req r) {
        StringBuilder body = new StringBuilder("<p>Chat with the Dorravex team.</p>");
        for (String line : chats.getOrDefault(r.storeKey(), List.of())) body.append("<p>").append(escape(line)).append("</p>");
        body.append("<form method=\"post\" action=\"/gorgias/chat?storekey=").append(escape(r.storeKey()))
            .append("\"><input name=\"message\"> <button type=\"submit\">Send</button></form>");
        return page("Chat", body.toString());
    }

    /** The DigitalGenius chat widget's page: the assistant's greeting, the conversation and a message box. */
    static Resp widgetPage(Req r) {
        StringBuilder body = new StringBuilder("<p>Hi, I'm the Dorravex assistant. Ask me about orders, delivery or products.</p>");
        for (String line : chats.getOrDefault("digitalgenius:" + r.storeKey(), List.of())) body.append("<p>").append(escape(line)).append("</p>");
        body.append("<form method=\"post\" action=\"/chatSDKResources/index.html?storekey=").append(escape(r.storeKey()))
            .append("\"><input name=\"message\" placeholder=\"Type a message\"> <button type=\"submit\">Send</button></form>");
        return page("Dorravex assistant", body.toString());
    }

    static Resp loyaltyPage(Req r) {
        JsonObject customer = accounts.identify(r);
        if (customer == null) return page("Dorravex Rewards", "<p>Sign in to see your points and rewards.</p>");
        JsonObject summary = accounts.loyaltySummary(customer, appDownloadReward(r));
        return page("Dorravex Rewards", "<p>Hello " + escape(str(customer, "firstName")) + ".</p><p>You have <b>"
            + summary.get("currentPoints") + " points</b> (" + escape(str(summary.getAsJsonObject("tierSummary"), "tierName")) + " tier).</p>"
            + "<p>" + summary.getAsJsonObject("rewardSummary").get("pointsUntilNextReward") + " points until your next reward.</p>");
    }

    static Resp checkoutPage(String id, String problem) {
        JsonObject checkout = accounts.checkouts.get(id);
        if (checkout == null) return page("Checkout", "<p>This checkout does not exist.</p>");
        StringBuilder body = new StringBuilder();
        if (problem != null) body.append("<p style=\"color:#c1121f\">").append(escape(problem)).append("</p>");
        body.append("<table>");
        for (JsonElement e : checkout.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            body.append("<tr><td>").append(escape(str(catalog.find(str(line, "variationId")), "name"))).append("</td><td>")
                .append(escape(catalog.variationName(str(line, "variationId")))).append("</td><td>x ").append(line.get("quantity"))
                .append("</td><td>£").append(String.format("%.2f", line.getAsJsonObject("cost").getAsJsonObject("total").get("amount").getAsDouble()))
                .append("</td></tr>");
        }
        double total = accounts.checkoutTotal(checkout);
        body.append("</table><p>Total: <b>£").append(String.format("%.2f", total)).append("</b></p>");
        if (checkout.has("completedAt")) {
            body.append("<p>Paid. <a href=\"/checkouts/").append(escape(id)).append("/thank_you\">See your order</a></p>");
        } else {
            body.append("<p><a class=\"button\" href=\"/checkouts/").append(escape(id)).append("/pay\">Pay £")
                .append(String.format("%.2f", total)).append("</a></p>");
        }
        return page("Checkout", body.toString());
    }

}
