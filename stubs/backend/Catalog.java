/*
 * Stand-in for the store's backend (the real backend is a server that can't be had here): its
 * catalog. Products, categories, collections, blogs, Instagram posts and pages are seeded from
 * data/catalog.json and data/content.json and kept in memory; stock changes when a checkout is
 * paid. Products are written in the app's Product shape (com.dorravex.model.api.product), and
 * search, filters, sort and cursors select from the catalog.
 */
package backend;

import static backend.BackendServer.a;
import static backend.BackendServer.o;
import static backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Catalog {
    static final int PAGE_SIZE = 10;

    final String currency;
    /** Units of each currency to one of the catalogue's ({@code currencyRates}); prices go out in the request's currency. */
    final JsonObject rates;
    /** The currency the request being answered asks for (BackendServer.dispatch sets it). */
    String requestCurrency;
    final JsonObject content;
    final JsonObject discountCodes;
    final JsonArray popularSearches;
    /** Product seeds by id, in catalog order. */
    final Map<String, JsonObject> seeds = new LinkedHashMap<>();
    /** Stock by variation id. */
    final Map<String, Integer> stock = new HashMap<>();
    /** Variation id -> product id. */
    final Map<String, String> owners = new HashMap<>();
    /** Categories (with their children) and collections, by id; "parent" names a child's parent. */
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    final List<JsonObject> topCategories = new ArrayList<>();

    Catalog(JsonObject catalog, JsonObject content) {
        this.content = content;
        currency = str(catalog, "currencyCode");
        rates = catalog.getAsJsonObject("currencyRates");
        discountCodes = catalog.getAsJsonObject("discountCodes");
        popularSearches = catalog.getAsJsonArray("popularSearches");
        for (JsonElement e : catalog.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            seeds.put(str(p, "id"), p);
            forEachVariation(p, (vid, colour, size) -> {
                owners.put(vid, str(p, "id"));
                JsonObject overrides = p.getAsJsonObject("stockOverrides");
                String name = colour + " / " + size;
                stock.put(vid, overrides != null && overrides.has(name) ? overrides.get(name).getAsInt() : p.get("stock").getAsInt());
            });
        }
        for (JsonElement e : catalog.getAsJsonArray("categories")) addCategory(e.getAsJsonObject(), null);
        for (JsonElement e : catalog.getAsJsonArray("collections")) addCategory(e.getAsJsonObject(), null);
    }

    private void addCategory(JsonObject c, String parent) {
        if (parent != null) c.addProperty("parent", parent);
        categories.put(str(c, "id"), c);
        if (parent == null && !c.has("collection")) topCategories.add(c);
        if (c.has("children")) for (JsonElement child : c.getAsJsonArray("children")) addCategory(child.getAsJsonObject(), str(c, "id"));
    }

    interface VariationVisitor { void visit(String variationId, String colour, String size); }

    /** Variations are every colour in every size, numbered from 01 after the product id. */
    static void forEachVariation(JsonObject p, VariationVisitor visitor) {
        int n = 0;
        for (String colour : p.getAsJsonObject("colours").keySet()) {
            for (JsonElement size : p.getAsJsonArray("sizes")) {
                visitor.visit(str(p, "id") + String.format("%02d", ++n), colour, size.getAsString());
            }
        }
    }

    /** The hex colour of a product seed's first colour (its first image). */
    static String firstColour(JsonObject seed) {
        return seed.getAsJsonObject("colours").entrySet().iterator().next().getValue().getAsString();
    }

    static double round(double amount) { return Math.round(amount * 100) / 100.0; }

    /** The request's currency where the data gives it a rate, else the catalogue's. */
    String priceCurrency() { return requestCurrency != null && rates != null && rates.has(requestCurrency) ? requestCurrency : currency; }

    /** A catalogue amount in the request's currency. */
    double inCurrency(double amount) { return round(amount * (rates != null && rates.has(priceCurrency()) ? rates.get(priceCurrency()).getAsDouble() : 1)); }

    JsonObject money(double amount) { return o("amount", inCurrency(amount), "currencyCode", priceCurrency()); }

    static List<String> tags(JsonObject p) {
        List<String> tags = new ArrayList<>();
        p.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
        return tags;
    }

    /** Unit price of a variation's size, before any selling plan. */
    static double price(JsonObject p, String size) {
        JsonObject bySize = p.getAsJsonObject("priceBySize");
        return bySize != null && bySize.has(size) ? bySize.get(size).getAsDouble() : p.get("price").getAsDouble();
    }

    /** Percentage off of a selling plan of the product, 0 when there is none. */
    static double planDiscount(JsonObject p, String sellingPlanId) {
        if (sellingPlanId == null || !p.has("sellingPlans")) return 0;
        for (JsonElement plan : p.getAsJsonArray("sellingPlans")) {
            if (sellingPlanId.equals(str(plan.getAsJsonObject(), "id"))) return plan.getAsJsonObject().get("discount").getAsDouble();
        }
        return 0;
    }

    /** The variation's size (its second option), or null for an unknown variation id. */
    String sizeOf(String variationId) {
        JsonObject p = seeds.get(owners.get(variationId));
        if (p == null) return null;
        String[] size = {null};
        forEachVariation(p, (vid, colour, s) -> { if (vid.equals(variationId)) size[0] = s; });
        return size[0];
    }

    String variationName(String variationId) {
        JsonObject p = seeds.get(owners.get(variationId));
        String[] name = {""};
        if (p != null) forEachVariation(p, (vid, colour, s) -> { if (vid.equals(variationId)) name[0] = colour + " / " + s; });
        return name[0];
    }

    /** Unit price of a variation with a selling plan's discount, or null for an unknown variation. */
    Double unitPrice(String variationId, String sellingPlanId) {
        JsonObject p = seeds.get(owners.get(variationId));
        if (p == null) return null;
        return round(price(p, sizeOf(variationId)) * (100 - planDiscount(p, sellingPlanId)) / 100);
    }

    Double compareAtPrice(String variationId) {
        JsonObject p = seeds.get(owners.get(variationId));
        if (p == null) return null;
        return p.has("compareAt") ? p.get("compareAt").getAsDouble() : price(p, sizeOf(variationId));
    }

    static String imageUrl(String colour, int width, int height) {
        return "{base}/images/" + colour + ".png?w=" + width + "&h=" + height;
    }

    /** A product in the app's Product shape, with its current stock. */
    JsonObject product(String id) {
        JsonObject p = seeds.get(id);
        if (p == null) return null;
        String handle = str(p, "handle");
        String name = str(p, "name");
        JsonObject colours = p.getAsJsonObject("colours");
        boolean subscriptionOnly = p.has("subscriptionOnly") && p.get("subscriptionOnly").getAsBoolean();
        JsonArray images = new JsonArray();
        JsonArray media = new JsonArray();
        JsonArray hexCodes = new JsonArray();
        int imageIndex = 0;
        for (String colour : colours.keySet()) {
            String hex = str(colours, colour);
            hexCodes.add("#" + hex);
            JsonArray variationIds = new JsonArray();
            forEachVariation(p, (vid, c, size) -> { if (c.equals(colour)) variationIds.add(vid); });
            String url = imageUrl(hex, 600, 800);
            images.add(o("imageId", id + "-" + (++imageIndex), "url", url, "altText", name + " in " + colour,
                "width", 600, "height", 800, "variationIds", variationIds));
            media.add(o("type", "IMAGE", "src", url, "altText", name + " in " + colour));
        }
        if (p.has("video")) media.add(o("type", "VIDEO", "src", str(p, "video"), "altText", name));
        JsonArray variations = new JsonArray();
        double[] cheapestPlan = {Double.MAX_VALUE};
        boolean[] anySoldOut = {false};
        List<String> colourNames = new ArrayList<>(colours.keySet());
        forEachVariation(p, (vid, colour, size) -> {
            double price = price(p, size);
            double original = p.has("compareAt") ? p.get("compareAt").getAsDouble() : price;
            JsonArray plans = new JsonArray();
            if (p.has("sellingPlans")) {
                for (JsonElement e : p.getAsJsonArray("sellingPlans")) {
                    JsonObject plan = e.getAsJsonObject();
                    double planPrice = round(price * (100 - plan.get("discount").getAsDouble()) / 100);
                    cheapestPlan[0] = Math.min(cheapestPlan[0], planPrice);
                    plans.add(o("id", str(plan, "id"), "name", str(plan, "name"), "requiresSellingPlan", subscriptionOnly,
                        "priceAdjustments", a(o("price", money(planPrice), "compareAtPrice", money(price)))));
                }
            }
            int quantity = stock.get(vid);
            if (quantity <= 0) anySoldOut[0] = true;
            variations.add(o("variationId", vid, "variationName", colour + " / " + size, "quantity", quantity,
                "price", inCurrency(price), "originalPrice", inCurrency(original), "prices", a(money(price)), "originalPrices", a(money(original)),
                "sellingPlans", plans, "option1", o("value", colour), "option2", o("value", size),
                "sku", handle.toUpperCase(Locale.ROOT) + "-" + vid.substring(vid.length() - 2),
                "imageId", id + "-" + (colourNames.indexOf(colour) + 1)));
        });
        JsonArray reviews = p.has("reviews") ? p.getAsJsonArray("reviews") : new JsonArray();
        JsonObject product = o("id", id, "name", name, "vendor", str(p, "vendor"), "media", media,
            "description", str(p, "description"), "htmlDescription", "<p>" + str(p, "description") + "</p>",
            "images", images,
            "options", a(o("name", "Colour", "values", new ArrayList<>(colours.keySet()), "hexCodes", hexCodes),
                o("name", "Size", "values", p.getAsJsonArray("sizes"), "hexCodes", new JsonArray())),
            "variations", variations, "productUrl", "/products/" + handle,
            "metafields", metafields(p),
            "shopifyCursor", id, "tags", String.join(", ", tags(p)), "productType", str(p, "type"),
            "relatedCategory", relatedCategory(p), "hasBundleProducts", p.has("bundle"), "isRestockable", anySoldOut[0],
            "relatedProducts", relatedProducts(p));
        if (p.has("imageGalleries")) product.add("imageGalleries", p.get("imageGalleries"));
        if (p.has("shopTheLook")) product.add("shopTheLookProductIds", p.get("shopTheLook"));
        if (cheapestPlan[0] != Double.MAX_VALUE) product.add("cheapestSellingPlan", o("price", money(cheapestPlan[0])));
        if (p.has("storeStock")) {
            // Units of each variation held by each store (the seed gives one count a store).
            JsonObject storeStock = new JsonObject();
            for (String store : p.getAsJsonObject("storeStock").keySet()) {
                int units = p.getAsJsonObject("storeStock").get(store).getAsInt();
                JsonArray held = new JsonArray();
                forEachVariation(p, (vid, colour, size) -> held.add(o("variationId", vid, "quantity", units)));
                storeStock.add(store, held);
            }
            product.add("storeStock", storeStock);
        }
        if (reviews.size() > 0) {
            double average = round(average(reviews));
            product.add("reviewDetails", o("averageRating", average, "reviewCount", reviews.size(),
                "formattedCount", "(" + reviews.size() + ")"));
        }
        return product;
    }

    /** The product's metafields: its material and its own care guide, where the seed gives them. */
    private static JsonArray metafields(JsonObject p) {
        JsonArray fields = new JsonArray();
        for (String key : new String[] {"material", "careGuide"}) {
            if (p.has(key)) fields.add(o("key", key, "value", str(p, key)));
        }
        return fields;
    }

    private static double average(JsonArray reviews) {
        double sum = 0;
        for (JsonElement r : reviews) sum += r.getAsJsonObject().get("rating").getAsDouble();
        return sum / reviews.size();
    }

    /** The id of the most specific category the product is filed under. */
    private String relatedCategory(JsonObject p) {
        List<String> tags = tags(p);
        String found = null;
        for (JsonObject c : categories.values()) {
            if (tags.contains(str(c, "handle")) && (found == null || c.has("parent"))) found = str(c, "id");
        }
        return found;
    }

    private JsonArray relatedProducts(JsonObject p) {
        JsonArray related = new JsonArray();
        for (JsonObject other : recommendations(str(p, "id"), 3)) {
            related.add(o("productId", str(other, "id"), "title", str(other, "name"), "image", imageUrl(firstColour(other), 600, 800)));
        }
        return related;
    }

    JsonArray products(List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) { JsonObject p = product(id); if (p != null) list.add(p); }
        return list;
    }

    /** A product by id, handle, or the id of one of its variations. */
    JsonObject find(String idOrHandle) {
        if (idOrHandle == null) return null;
        if (seeds.containsKey(idOrHandle)) return product(idOrHandle);
        if (owners.containsKey(idOrHandle)) return product(owners.get(idOrHandle));
        for (JsonObject p : seeds.values()) {
            if (idOrHandle.equalsIgnoreCase(str(p, "handle"))) return product(str(p, "id"));
        }
        return null;
    }

    List<String> ids(Predicate<JsonObject> seedFilter) {
        return seeds.values().stream().filter(seedFilter).map(p -> str(p, "id")).collect(Collectors.toList());
    }

    static String slug(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    JsonObject category(String idOrHandle) {
        if (idOrHandle == null) return null;
        if (categories.containsKey(idOrHandle)) return categories.get(idOrHandle);
        for (JsonObject c : categories.values()) if (idOrHandle.equalsIgnoreCase(str(c, "handle"))) return c;
        return null;
    }

    /**
     * The products a key selects: a category or collection (by id or handle: the products tagged
     * with its handle), a brand (vendor name or its slug), or a product tag.
     */
    List<String> productsFor(String key) {
        if (key == null || key.isEmpty()) return ids(p -> true);
        JsonObject c = category(key);
        String tag = c != null ? str(c, "handle") : key;
        return ids(p -> tags(p).stream().anyMatch(t -> t.equalsIgnoreCase(tag))
            || str(p, "vendor").equalsIgnoreCase(key) || slug(str(p, "vendor")).equals(key));
    }

    /** Products whose title, tags, vendor or type hold every word of the query. */
    List<String> search(String query) {
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        return ids(p -> {
            String text = (str(p, "name") + " " + String.join(" ", tags(p)) + " " + str(p, "vendor") + " " + str(p, "type"))
                .toLowerCase(Locale.ROOT);
            return Arrays.stream(words).allMatch(text::contains);
        });
    }

    static final String[][] SORTS = {
        {"RECOMMENDED", "Recommended"}, {"NEW", "Newest"}, {"MOST_POPULAR", "Most popular"},
        {"PRICE_LOW_TO_HIGH", "Price: low to high"}, {"PRICE_HIGH_TO_LOW", "Price: high to low"},
        {"ALPHABETICALLY", "A to Z"}, {"ALPHABETICALLY_DESCENDING", "Z to A"},
        {"DATE", "Oldest"}, {"DATE_DESCENDING", "Newest first"}};

    List<String> sort(List<String> ids, String order) {
        Comparator<JsonObject> by;
        switch (order == null ? "" : order.toUpperCase(Locale.ROOT)) {
            case "NEW": case "DATE_DESCENDING": by = Comparator.comparing((JsonObject p) -> str(p, "created")).reversed(); break;
            case "DATE": by = Comparator.comparing(p -> str(p, "created")); break;
            case "MOST_POPULAR": by = Comparator.comparingInt((JsonObject p) -> p.get("popularity").getAsInt()).reversed(); break;
            case "PRICE_LOW_TO_HIGH": by = Comparator.comparingDouble(p -> p.get("price").getAsDouble()); break;
            case "PRICE_HIGH_TO_LOW": by = Comparator.comparingDouble((JsonObject p) -> p.get("price").getAsDouble()).reversed(); break;
            case "ALPHABETICALLY": by = Comparator.comparing(p -> str(p, "name")); break;
            case "ALPHABETICALLY_DESCENDING": by = Comparator.comparing((JsonObject p) -> str(p, "name")).reversed(); break;
            default: return ids;
        }
        return ids.stream().map(seeds::get).sorted(by).map(p -> str(p, "id")).collect(Collectors.toList());
    }

    /** Filter values of a product, by filter group id. */
    private List<String> facet(JsonObject p, String group) {
        switch (group) {
            case "vendor": return List.of(str(p, "vendor"));
            case "colour": return new ArrayList<>(p.getAsJsonObject("colours").keySet());
            case "size": List<String> sizes = new ArrayList<>(); p.getAsJsonArray("sizes").forEach(s -> sizes.add(s.getAsString())); return sizes;
            case "productType": return List.of(str(p, "type"));
            case "price": double price = p.get("price").getAsDouble();
                return List.of(price < 50 ? "0-50" : price < 100 ? "50-100" : "100-");
            case "availability": return List.of(stockOf(str(p, "id")) > 0 ? "in-stock" : "sold-out");
            default: return List.of();
        }
    }

    static final String[][] GROUPS = {{"vendor", "Brand"}, {"colour", "Colour"}, {"size", "Size"},
        {"productType", "Type"}, {"price", "Price"}, {"availability", "Availability"}};
    static final Map<String, String> PRICE_NAMES = Map.of("0-50", "Under £50", "50-100", "£50 to £100", "100-", "£100 and over");

    int stockOf(String productId) {
        int[] total = {0};
        forEachVariation(seeds.get(productId), (vid, c, s) -> total[0] += Math.max(0, stock.get(vid)));
        return total[0];
    }

    /** Keeps the products that have one of the chosen values in every filter group given. */
    List<String> filter(List<String> ids, Map<String, String> filters) {
        return ids.stream().filter(id -> filters.entrySet().stream().allMatch(f -> {
            if (Arrays.stream(GROUPS).noneMatch(g -> g[0].equals(f.getKey()))) return true;
            List<String> chosen = Arrays.asList(f.getValue().split(","));
            return facet(seeds.get(id), f.getKey()).stream().anyMatch(chosen::contains);
        })).collect(Collectors.toList());
    }

    /** The app's FilterGroup list for a set of products: sort first, then every facet they have. */
    JsonArray filterGroups(List<String> ids) {
        JsonArray sorts = new JsonArray();
        for (String[] s : SORTS) sorts.add(o("name", s[1], "value", s[0], "isDefault", s[0].equals("RECOMMENDED")));
        JsonArray groups = a(o("id", "sort", "title", "Sort by", "type", "single", "filters", sorts));
        for (String[] g : GROUPS) {
            Set<String> values = new LinkedHashSet<>();
            ids.forEach(id -> values.addAll(facet(seeds.get(id), g[0])));
            if (values.isEmpty()) continue;
            JsonArray filters = new JsonArray();
            for (String v : values) filters.add(o("name", PRICE_NAMES.getOrDefault(v, v.equals("in-stock") ? "In stock"
                : v.equals("sold-out") ? "Sold out" : v), "value", v, "isDefault", false));
            groups.add(o("id", g[0], "title", g[1], "type", "multi", "filters", filters));
        }
        return groups;
    }

    /** One page from a cursor (an offset): the products and the next cursor, null on the last page. */
    JsonObject page(List<String> ids, String cursor, int limit) {
        int from = 0;
        try { from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor); } catch (NumberFormatException ignored) { }
        int to = Math.min(ids.size(), from + limit);
        JsonObject page = o("products", products(from < to ? ids.subList(from, to) : List.of()));
        if (to < ids.size()) page.addProperty("nextCursor", String.valueOf(to));
        return page;
    }

    /** Products from the same categories, best sellers first, without the product itself. */
    List<JsonObject> recommendations(String productId, int limit) {
        JsonObject p = seeds.get(productId);
        if (p == null) return List.of();
        Set<String> tags = new LinkedHashSet<>(tags(p));
        List<String> ids = sort(ids(other -> !str(other, "id").equals(productId)
            && tags(other).stream().anyMatch(t -> tags.contains(t) && category(t) != null)), "MOST_POPULAR");
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.subList(0, Math.min(limit, ids.size()))) list.add(seeds.get(id));
        return list;
    }

    JsonArray recommendationProducts(String productId, int limit) {
        return products(recommendations(productId, limit).stream().map(p -> str(p, "id")).collect(Collectors.toList()));
    }

    /** A category or collection in the app's Category shape. */
    JsonObject categoryJson(JsonObject c) {
        String handle = str(c, "handle");
        Set<String> tags = new LinkedHashSet<>();
        productsFor(handle).forEach(id -> tags.addAll(tags(seeds.get(id))));
        tags.remove(handle);
        JsonArray tagList = new JsonArray();
        for (String t : tags) tagList.add(tag(t));
        JsonArray related = new JsonArray();
        if (c.has("children")) for (JsonElement child : c.getAsJsonArray("children")) {
            related.add(o("name", str(child.getAsJsonObject(), "name"), "imageUrl", imageUrl(str(child.getAsJsonObject(), "colour"), 600, 600)));
        }
        return o("id", str(c, "id"), "name", str(c, "name"), "description", c.has("description") ? str(c, "description") : "",
            "handle", handle,
            "image", o("imageId", "category-" + str(c, "id"), "url", imageUrl(str(c, "colour"), 600, 600), "altText", str(c, "name")),
            "tags", tagList, "metafields", new JsonArray(), "relatedCategories", related);
    }

    static JsonObject tag(String value) {
        return o("value", value, "tagType", "tag", "relation", "", "baseTitle",
            value.isEmpty() ? value : Character.toUpperCase(value.charAt(0)) + value.substring(1).replace('-', ' '));
    }

    /** The shop menu of the info config: the category tree, then the collections. */
    JsonArray shopMenu() {
        JsonArray menu = new JsonArray();
        for (JsonObject c : categories.values()) if (!c.has("parent")) menu.add(menuItem(c));
        return menu;
    }

    private JsonObject menuItem(JsonObject c) {
        JsonArray children = new JsonArray();
        if (c.has("children")) for (JsonElement child : c.getAsJsonArray("children")) children.add(menuItem(child.getAsJsonObject()));
        return o("title", str(c, "name"), "image", imageUrl(str(c, "colour"), 600, 600),
            "link", o("type", "category", "title", str(c, "name"), "payload", str(c, "handle")), "children", children);
    }

    /** Brands are the vendors of the catalog, with the colour of their first product. */
    JsonArray brands() {
        Map<String, String> vendors = new LinkedHashMap<>();
        seeds.values().stream().sorted(Comparator.comparing(p -> str(p, "vendor"))).forEach(p ->
            vendors.putIfAbsent(str(p, "vendor"), firstColour(p)));
        JsonArray brands = new JsonArray();
        vendors.forEach((name, colour) -> brands.add(o("id", slug(name), "name", name, "image", imageUrl(colour, 400, 400), "isFavourite", false)));
        return brands;
    }

    /** Brands as categories (the brand menu), optionally only those with products under a category. */
    JsonArray brandMenu(String handle) {
        Set<String> vendors = new LinkedHashSet<>();
        (handle == null || handle.isEmpty() ? ids(p -> true) : productsFor(handle)).forEach(id -> vendors.add(str(seeds.get(id), "vendor")));
        JsonArray parents = new JsonArray();
        for (JsonElement b : brands()) {
            JsonObject brand = b.getAsJsonObject();
            if (!vendors.contains(str(brand, "name"))) continue;
            parents.add(o("id", str(brand, "id"), "name", str(brand, "name"), "handle", str(brand, "id"),
                "description", "", "image", o("imageId", "brand-" + str(brand, "id"), "url", str(brand, "image"))));
        }
        return parents;
    }

    /** Terms that searches were run for (a product list of a search), newest first. */
    final List<String> recentSearches = new ArrayList<>();

    /** Remembers a term that a search was run for. */
    void rememberSearch(String query) {
        String term = query == null ? "" : query.trim();
        if (term.isEmpty()) return;
        recentSearches.removeIf(t -> t.equalsIgnoreCase(term));
        recentSearches.add(0, term);
        if (recentSearches.size() > 5) recentSearches.remove(5);
    }

    /** Search suggestions in the app's SearchSuggestionsResponse shape. */
    JsonObject suggestions(String query) {
        List<String> found = query == null || query.isBlank() ? List.of() : search(query);
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        Set<String> words = new LinkedHashSet<>();
        for (String id : found) {
            JsonObject p = seeds.get(id);
            words.add(str(p, "name"));
            if (str(p, "vendor").toLowerCase(Locale.ROOT).contains(q)) words.add(str(p, "vendor"));
            tags(p).stream().filter(t -> t.contains(q)).forEach(words::add);
        }
        JsonArray popularCategories = new JsonArray();
        topCategories.forEach(c -> popularCategories.add(categoryJson(c)));
        JsonArray categoryResults = new JsonArray();
        if (!q.isEmpty()) for (JsonObject c : categories.values()) {
            if (str(c, "name").toLowerCase(Locale.ROOT).contains(q) || str(c, "handle").contains(q)) categoryResults.add(categoryJson(c));
        }
        // The popular searches begin with the recent ones.
        JsonArray popular = new JsonArray();
        recentSearches.forEach(popular::add);
        popularSearches.forEach(t -> { if (!recentSearches.contains(t.getAsString())) popular.add(t); });
        JsonObject result = o("popularSearches", popular, "searchSuggestions", new ArrayList<>(words).subList(0, Math.min(8, words.size())),
            "popularCategories", popularCategories, "categoryResults", categoryResults,
            "productRecommendations", products(sort(productsFor("bestseller"), "MOST_POPULAR")),
            "searchResults", products(found.subList(0, Math.min(6, found.size()))), "totalProducts", String.valueOf(found.size()));
        if (query != null) result.addProperty("query", query);
        return result;
    }

    JsonObject reviews(String productId) {
        JsonObject p = seeds.get(productId);
        JsonObject found = find(productId);
        if (p == null && found != null) p = seeds.get(str(found, "id"));
        JsonArray list = new JsonArray();
        JsonArray reviews = p != null && p.has("reviews") ? p.getAsJsonArray("reviews") : new JsonArray();
        for (JsonElement e : reviews) {
            JsonObject r = e.getAsJsonObject();
            list.add(o("title", str(r, "title"), "body", str(r, "body"), "rating", r.get("rating"),
                "reviewer", o("name", str(r, "name"), "anonymous", false), "created_at", str(r, "date") + "T12:00:00+00:00"));
        }
        JsonObject response = o("reviews", list, "totalReviews", reviews.size());
        if (reviews.size() > 0) response.addProperty("averageRating", round(average(reviews)));
        return response;
    }

    /** The products a bundle product offers and how many of them go in one bundle. */
    JsonObject bundle(String productId) {
        JsonObject found = find(productId);
        JsonObject p = found == null ? null : seeds.get(str(found, "id"));
        if (p == null || !p.has("bundle")) return new JsonObject();
        JsonObject bundle = p.getAsJsonObject("bundle");
        JsonArray items = new JsonArray();
        for (JsonElement id : bundle.getAsJsonArray("items")) {
            JsonObject item = seeds.get(id.getAsString());
            String hex = firstColour(item);
            items.add(o("id", str(item, "id"), "name", str(item, "name"), "sku", str(item, "handle").toUpperCase(Locale.ROOT),
                "image", imageUrl(hex, 600, 800), "isAvailable", stockOf(str(item, "id")) > 0));
        }
        return o("bundleProductsMetadata", o("bundleProducts", items, "bundleLimit", o("max", bundle.get("max"))));
    }

    // Content: blogs, Instagram posts, store locations and pages.

    List<JsonObject> posts() {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement b : content.getAsJsonArray("blogs")) {
            JsonObject blog = b.getAsJsonObject();
            for (JsonElement e : blog.getAsJsonArray("posts")) {
                JsonObject post = e.getAsJsonObject();
                String url = imageUrl(str(post, "colour"), 1200, 800);
                posts.add(o("id", str(post, "id"), "handle", str(post, "handle"), "title", str(post, "title"),
                    "blogId", str(blog, "id"), "blogHandle", str(blog, "handle"), "blogTitle", str(blog, "title"),
                    "tags", post.get("tags"), "author", str(post, "author"), "publishedAt", str(post, "publishedAt"),
                    "summary", str(post, "summary"), "content", str(post, "content"), "image", o("url", url), "imageUrl", url));
            }
        }
        return posts;
    }

    /** A blog key (id, handle or tag) matches a post of that blog or with that tag; "all" matches every post. */
    static boolean matches(JsonObject post, String key) {
        if (key == null || key.isEmpty() || key.equalsIgnoreCase("BLOG_CATEGORY_ALL") || key.equalsIgnoreCase("all")) return true;
        if (key.equals(str(post, "blogId")) || key.equalsIgnoreCase(str(post, "blogHandle"))) return true;
        for (JsonElement t : post.getAsJsonArray("tags")) if (t.getAsString().equalsIgnoreCase(key)) return true;
        return false;
    }

    List<JsonObject> posts(String blogId, String tag, String sortOrder) {
        Comparator<JsonObject> byDate = Comparator.comparing(p -> str(p, "publishedAt"));
        return posts().stream().filter(p -> matches(p, blogId) && matches(p, tag))
            .sorted("ASC".equalsIgnoreCase(sortOrder) ? byDate : byDate.reversed()).collect(Collectors.toList());
    }

    JsonObject post(String idOrHandle) {
        return posts().stream().filter(p -> str(p, "id").equals(idOrHandle) || str(p, "handle").equalsIgnoreCase(idOrHandle))
            .findFirst().orElse(null);
    }

    /** One page (from 0, six a page) of an account's Instagram posts with the products they tag. */
    JsonArray instagram(String username, int page) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("instagram")) {
            JsonObject post = e.getAsJsonObject();
            if (username == null || username.isEmpty() || username.equalsIgnoreCase(str(post, "username"))) posts.add(post);
        }
        JsonArray list = new JsonArray();
        for (int i = page * 6; i >= 0 && i < Math.min(posts.size(), page * 6 + 6); i++) {
            JsonObject post = posts.get(i);
            JsonArray products = new JsonArray();
            for (JsonElement id : post.getAsJsonArray("products")) {
                JsonObject p = seeds.get(id.getAsString());
                products.add(o("productId", str(p, "id"), "handle", str(p, "handle"), "title", str(p, "name")));
            }
            String url = imageUrl(str(post, "colour"), 800, 800);
            // A photo post has its picture only; a video post also has its video (mediaUrl), which the post's overlay plays.
            list.add(o("id", str(post, "id"), "imageUrl", url, "mediaUrl", post.has("video") ? str(post, "video") : null, "caption", str(post, "caption"), "products", products));
        }
        return list;
    }

}
