// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import static com.telrotra.stub.server.BackendServer.CORE_HOST;
import static com.telrotra.stub.server.BackendServer.SERVICE_HOST;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in for the app's own backend servers: APIServiceKitchen on
 * api-master.service.example (menu, cart, addresses, vouchers, order status, cancel, rating,
 * waitlist and early access) and the kitchen calls of APIService on api-master.example (paying
 * the order, order history).
 */
final class KitchenRoutes {
    private KitchenRoutes() {
    }

    static void register(Router r) {
        r.get(SERVICE_HOST, "kitchen", KitchenRoutes::kitchen);
        r.get(SERVICE_HOST, "sync", KitchenRoutes::sync);
        r.get(SERVICE_HOST, "kitchen/address", KitchenRoutes::addresses);
        r.post(SERVICE_HOST, "kitchen/address", KitchenRoutes::saveAddress);
        r.post(SERVICE_HOST, "kitchen/address/delete/{id}", KitchenRoutes::deleteAddress);
        r.post(SERVICE_HOST, "kitchen/order/add", KitchenRoutes::addDish);
        r.post(SERVICE_HOST, "kitchen/order", KitchenRoutes::updateOrder);
        r.post(SERVICE_HOST, "kitchen/order/remove", KitchenRoutes::removeDish);
        r.post(SERVICE_HOST, "kitchen/order/cancel", KitchenRoutes::cancel);
        r.post(SERVICE_HOST, "kitchen/order/rate", KitchenRoutes::rate);
        r.post(SERVICE_HOST, "kitchen/order/voucher/{voucher_type}", KitchenRoutes::addVoucher);
        r.post(SERVICE_HOST, "kitchen/order/voucher/{voucher_id}/cancel", KitchenRoutes::cancelVoucher);
        r.post(SERVICE_HOST, "kitchen/waitlist", KitchenRoutes::waitlist);
        r.post(SERVICE_HOST, "kitchen/waitlist/skip", KitchenRoutes::skipWaitlist);
        r.post(SERVICE_HOST, "kitchen/orders/{order_id}/vouchers/upday/startTransaction", KitchenRoutes::upday);
        r.post(CORE_HOST, "kitchen/order/pay", KitchenRoutes::pay);
        r.get(CORE_HOST, "kitchen/orders/history", KitchenRoutes::history);
    }

    // ----- JSON --------------------------------------------------------------------------------

    private static JsonArray media(Store store, String name) {
        JsonArray a = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("url", store.picture("food-" + name));
        m.addProperty("mediaType", "image/jpeg");
        m.addProperty("metaType", "thumbnail");
        a.add(m);
        return a;
    }

    /** A category's pictures: its tile (categoryImage) and its restaurant header (header). */
    private static JsonArray categoryMedia(Store store, String name) {
        JsonArray a = new JsonArray();
        for (String metaType : new String[]{"categoryImage", "header"}) {
            JsonObject m = new JsonObject();
            m.addProperty("url", store.picture("category-" + name + "-" + metaType));
            m.addProperty("mediaType", "image/jpeg");
            m.addProperty("metaType", metaType);
            a.add(m);
        }
        return a;
    }

    private static JsonObject foodJson(Store store, KitchenState.Dish d, String lineId, int amount, int unitPrice) {
        JsonObject f = new JsonObject();
        f.addProperty("foodId", d.id);
        f.addProperty("_id", lineId == null ? d.id : lineId);
        f.addProperty("amount", amount);
        f.addProperty("available", d.available);
        f.addProperty("category", d.categoryId);
        f.addProperty("description", d.description);
        f.add("media", media(store, d.id));
        f.add("metadata", JsonNull.INSTANCE);
        f.addProperty("name", d.name);
        f.add("partGroups", d.partGroups.deepCopy());
        f.addProperty("price", (float) unitPrice);
        f.addProperty("basePrice", (float) d.price);
        f.addProperty("totalPrice", (float) unitPrice * amount);
        f.addProperty("currency", "EUR");
        f.addProperty("renderType", "default");
        f.add("tag", JsonNull.INSTANCE);
        return f;
    }

    private static JsonObject member(Store store, KitchenState k) {
        JsonObject m = new JsonObject();
        m.add("address", JsonNull.INSTANCE);
        m.addProperty("name", "Telrotra Kitchen");
        m.addProperty("photo", store.picture("kitchen"));
        m.addProperty("phone", "+390200000001");
        m.addProperty("lat", k.kitchenLat);
        m.addProperty("lon", k.kitchenLon);
        JsonArray vouchers = new JsonArray();
        vouchers.add("PELLEGRINI");
        vouchers.add("UPDAY");
        m.add("supportedVoucherTypes", vouchers);
        return m;
    }

    private static JsonObject pricing(Store store, String key, int cents) {
        JsonObject p = new JsonObject();
        p.addProperty("_id", store.newId());
        p.addProperty("key", key);
        p.addProperty("value", String.format(Locale.ROOT, "%.2f", cents / 100.0));
        return p;
    }

    static JsonObject orderJson(Store store, KitchenState.Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("_id", o.id);
        j.addProperty("status", o.status);
        j.addProperty("currency", "EUR");
        JsonArray foods = new JsonArray();
        for (KitchenState.Line l : o.lines) foods.add(foodJson(store, l.dish, l.id, l.amount, l.unitPrice));
        j.add("foods", foods);
        j.addProperty("price", o.total());
        Store.User owner = store.userById(o.userId);   // the wallet covers the order: the checkout offers balance payment
        j.addProperty("is_balance_buyable", owner != null && owner.balance >= o.total());
        long eta = o.updatedAt + 35 * 60_000L;
        j.addProperty("estimatedAt", store.iso(eta));
        j.addProperty("tableware", o.tableware);
        j.addProperty("estimate", "30-40 min");
        j.addProperty("preparationEstimate", "15 min");
        if ("DELIVERING".equals(o.status) || "DELIVERED".equals(o.status)) {
            JsonObject driver = new JsonObject();
            driver.add("address", JsonNull.INSTANCE);
            driver.addProperty("name", "Marco");
            driver.addProperty("photo", store.picture("driver"));
            driver.addProperty("phone", "+390200000002");
            double toLat = o.address == null ? store.kitchen.kitchenLat : Double.parseDouble(Store.text(o.address, "lat"));
            double toLon = o.address == null ? store.kitchen.kitchenLon : Double.parseDouble(Store.text(o.address, "lon"));
            double f = "DELIVERED".equals(o.status) ? 1.0 : 0.5;
            driver.addProperty("lat", store.kitchen.kitchenLat + (toLat - store.kitchen.kitchenLat) * f);
            driver.addProperty("lon", store.kitchen.kitchenLon + (toLon - store.kitchen.kitchenLon) * f);
            j.add("driver", driver);
        } else {
            j.add("driver", JsonNull.INSTANCE);
        }
        j.add("kitchen", member(store, store.kitchen));
        j.add("address", o.address == null ? JsonNull.INSTANCE : o.address);
        JsonArray pricing = new JsonArray();
        pricing.add(pricing(store, "subtotal", o.subtotal()));
        if (o.deliveryFee() > 0) pricing.add(pricing(store, "delivery", o.deliveryFee()));
        if (o.discount() > 0) pricing.add(pricing(store, "discount", -o.discount()));
        pricing.add(pricing(store, "total", o.total()));
        j.add("pricing", pricing);
        j.addProperty("is_balance_buyable", true);
        j.addProperty("type", o.type);
        j.addProperty("displayId", o.displayId);
        JsonArray vouchers = new JsonArray();
        o.vouchers.forEach(vouchers::add);
        j.add("vouchers", vouchers);
        return j;
    }

    // ----- menu and status ---------------------------------------------------------------------

    private static Object kitchen(Call c) {
        Store.User u = c.user();
        KitchenState k = c.store.kitchen;
        Geo.Region region = c.store.geo.regionOfUser(u);
        String status = !u.kitchenAccess ? "CLOSED"
                : region != null && !region.kitchen ? "OUT_OF_AREA" : "ACTIVE";
        JsonArray categories = new JsonArray();
        for (var e : k.categories.entrySet()) {
            JsonObject cat = new JsonObject();
            cat.addProperty("id", e.getKey());
            cat.addProperty("name", e.getValue());
            cat.addProperty("description", e.getValue());
            JsonArray foods = new JsonArray();
            for (KitchenState.Dish d : k.dishes.values()) {
                if (d.categoryId.equals(e.getKey())) foods.add(foodJson(c.store, d, null, 1, d.price));
            }
            cat.add("foods", foods);
            cat.add("media", categoryMedia(c.store, e.getKey()));
            cat.addProperty("renderType", "list");
            cat.addProperty("type", "food");
            cat.addProperty("available", true);
            JsonObject shortcut = new JsonObject();
            shortcut.addProperty("name", e.getValue());
            shortcut.addProperty("icon", c.store.picture("shortcut-" + e.getKey()));
            shortcut.addProperty("showSlider", true);
            cat.add("displayShortcut", shortcut);
            categories.add(cat);
        }
        JsonObject header = new JsonObject();
        header.addProperty("title", "Telrotra Kitchen");
        header.addProperty("description", "Fresh food delivered in 30 minutes");
        JsonArray headerMedia = media(c.store, "header");
        JsonObject video = new JsonObject();   // the feed header's video (played by the video screen)
        video.addProperty("url", c.store.picture("kitchen-header").replace(".png", ".mp4"));
        video.addProperty("mediaType", "video/mp4");
        video.addProperty("metaType", "video");
        headerMedia.add(video);
        header.add("media", headerMedia);
        JsonArray cities = new JsonArray();
        for (Geo.Region r : c.store.geo.regions) {
            if (!r.kitchen) continue;
            JsonObject city = new JsonObject();
            city.addProperty("id", r.name);
            city.addProperty("name", r.displayName);
            city.addProperty("image", c.store.picture("city-" + r.name));
            cities.add(city);
        }
        JsonObject o = new JsonObject();
        o.add("categories", categories);
        o.add("header", header);
        o.addProperty("status", status);
        o.addProperty("estimate", "30-40 min");
        o.add("cities", cities);
        o.addProperty("unlimitedFreeDelivery", RideRoutes.hasActiveSubscription(u));
        o.addProperty("start", "10:00");
        o.addProperty("end", "23:00");
        o.addProperty("delivery", true);
        o.addProperty("pickup", true);
        o.addProperty("hideChoice", false);
        JsonObject km = member(c.store, k);
        km.remove("supportedVoucherTypes");
        o.add("kitchen", km);
        return o;
    }

    /** The current order; a paid order moves one stage on with each poll. */
    private static Object sync(Call c) {
        Store.User u = c.user();
        KitchenState.Order o = c.store.kitchen.current(u);
        if (o == null) throw ApiError.notFound("no_order", "There is no order");
        if (o.inProgress() && !"FINALIZED".equals(o.status) || "FINALIZED".equals(o.status) && o.intent == null
                || "FINALIZED".equals(o.status) && "succeeded".equals(o.intent.status)) {
            KitchenState.advance(o);
            o.updatedAt = c.store.now();
        }
        JsonObject r = new JsonObject();
        r.add("order", orderJson(c.store, o));
        return r;
    }

    // ----- addresses ---------------------------------------------------------------------------

    private static List<JsonObject> addressList(Call c, Store.User u) {
        return c.store.kitchen.addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private static Object addresses(Call c) {
        Store.User u = c.user();
        double[] here = Call.latLon(c.query("location"));
        List<JsonObject> list = new ArrayList<>(addressList(c, u));
        if (here != null) {
            list.sort((a, b) -> Double.compare(dist(here, a), dist(here, b)));
        }
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static double dist(double[] p, JsonObject a) {
        try {
            return Geo.distance(p[0], p[1], Double.parseDouble(Store.text(a, "lat")), Double.parseDouble(Store.text(a, "lon")));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    private static Object saveAddress(Call c) {
        Store.User u = c.user();
        JsonObject b = c.obj().deepCopy();
        String line1 = Store.text(b, "line1");
        if (line1 == null || line1.isBlank()) throw ApiError.bad("invalid_address", "The street is required");
        try {
            Double.parseDouble(Store.text(b, "lat"));
            Double.parseDouble(Store.text(b, "lon"));
        } catch (RuntimeException e) {
            throw ApiError.bad("invalid_address", "The address needs a location");
        }
        List<JsonObject> list = addressList(c, u);
        String id = Store.text(b, "_id");
        JsonObject existing = null;
        for (JsonObject a : list) if (Store.text(a, "_id").equals(id)) existing = a;
        if (id != null && existing == null) throw ApiError.notFound("address_not_found", "No such address");
        if (existing != null) list.remove(existing);
        if (id == null) b.addProperty("_id", c.store.newId());
        for (JsonObject a : list) a.addProperty("default", false);
        b.addProperty("default", true);   // the address just saved is the delivery address (AddressDataRepository.createOrEditAddress)
        list.add(b);
        KitchenState.Order cart = c.store.kitchen.cart(c.store, u, false);
        if (cart != null) cart.address = b;
        return addresses(c);
    }

    private static Object deleteAddress(Call c) {
        Store.User u = c.user();
        List<JsonObject> list = addressList(c, u);
        String id = c.param("id");
        JsonObject found = null;
        for (JsonObject a : list) if (Store.text(a, "_id").equals(id)) found = a;
        if (found == null) throw ApiError.notFound("address_not_found", "No such address");
        list.remove(found);
        if (found.get("default").getAsBoolean() && !list.isEmpty()) list.get(0).addProperty("default", true);
        KitchenState.Order cart = c.store.kitchen.cart(c.store, u, false);
        if (cart != null && cart.address == found) cart.address = list.isEmpty() ? null : list.get(0);
        return addresses(c);
    }

    // ----- cart --------------------------------------------------------------------------------

    private static KitchenState.Order openCart(Call c, Store.User u) {
        if (!u.kitchenAccess) throw new ApiError(403, "kitchen_closed", "The kitchen is not open for you yet");
        for (KitchenState.Order o : c.store.kitchen.orders.values()) {
            if (o.userId.equals(u.id) && o.inProgress()) {
                throw ApiError.conflict("order_in_progress", "Wait for the current order first");
            }
        }
        return c.store.kitchen.cart(c.store, u, true);
    }

    private static Object addDish(Call c) {
        Store.User u = c.user();
        JsonElement fe = c.obj().get("food");
        if (fe == null || !fe.isJsonObject()) throw ApiError.bad("invalid_dish", "No dish");
        JsonObject food = fe.getAsJsonObject();
        KitchenState.Dish d = c.store.kitchen.dishes.get(Store.text(food, "foodId"));
        if (d == null) throw ApiError.notFound("dish_not_found", "No such dish");
        if (!d.available) throw ApiError.conflict("dish_not_available", "This dish is sold out");
        int amount = food.has("amount") ? food.get("amount").getAsInt() : 1;
        if (amount < 1) throw ApiError.bad("invalid_amount", "At least one");
        JsonArray chosen = food.has("partGroups") && food.get("partGroups").isJsonArray()
                ? food.getAsJsonArray("partGroups") : new JsonArray();
        int unit = d.price + optionsPrice(d, chosen);
        KitchenState.Order o = openCart(c, u);
        String lineId = Store.text(food, "_id");
        KitchenState.Line existing = null;
        for (KitchenState.Line l : o.lines) if (l.id.equals(lineId)) existing = l;
        if (existing != null) o.lines.remove(existing);
        o.lines.add(new KitchenState.Line(existing != null ? existing.id : c.store.newId(), d, amount, chosen, unit));
        o.updatedAt = c.store.now();
        return orderJson(c.store, o);
    }

    /** Checks the chosen options against each group's minimum/maximum and prices them. */
    private static int optionsPrice(KitchenState.Dish d, JsonArray chosen) {
        int price = 0;
        for (JsonElement ge : d.partGroups) {
            JsonObject g = ge.getAsJsonObject();
            String gid = Store.text(g, "id");
            int count = 0;
            for (JsonElement ce : chosen) {
                JsonObject cg = ce.getAsJsonObject();
                if (!gid.equals(Store.text(cg, "id")) || !cg.has("parts")) continue;
                for (JsonElement pe : cg.getAsJsonArray("parts")) {
                    JsonObject p = pe.getAsJsonObject();
                    int n = p.has("amount") ? Math.max(1, p.get("amount").getAsInt()) : 1;
                    JsonObject part = null;
                    for (JsonElement me : g.getAsJsonArray("parts")) {
                        if (Store.text(me.getAsJsonObject(), "id").equals(Store.text(p, "id"))) part = me.getAsJsonObject();
                    }
                    if (part == null) throw ApiError.bad("invalid_option", "Unknown option in " + Store.text(g, "name"));
                    price += Math.round(part.get("price").getAsFloat()) * n;
                    count += n;
                }
            }
            if (count < g.get("minimum").getAsInt() || count > g.get("maximum").getAsInt()) {
                throw ApiError.bad("invalid_option", "Choose between " + g.get("minimum").getAsInt() + " and "
                        + g.get("maximum").getAsInt() + " in " + Store.text(g, "name"));
            }
        }
        return price;
    }

    private static Object updateOrder(Call c) {
        Store.User u = c.user();
        KitchenState.Order o = c.store.kitchen.cart(c.store, u, false);
        if (o == null) throw ApiError.notFound("no_order", "There is no open order");
        JsonObject b = c.obj();
        if (b.has("tableware") && !b.get("tableware").isJsonNull()) o.tableware = b.get("tableware").getAsBoolean();
        String type = UserRoutes.firstNonNull(c.str("type"), c.str("deliveryType"));
        if (type != null) {
            type = type.toUpperCase(Locale.ROOT);
            if (!type.equals("DELIVERY") && !type.equals("PICKUP")) throw ApiError.bad("invalid_type", "DELIVERY or PICKUP");
            o.type = type;
        }
        o.updatedAt = c.store.now();
        return orderJson(c.store, o);
    }

    private static Object removeDish(Call c) {
        Store.User u = c.user();
        KitchenState.Order o = c.store.kitchen.cart(c.store, u, false);
        if (o == null) throw ApiError.notFound("no_order", "There is no open order");
        JsonElement fe = c.obj().get("food");
        String id = fe != null && fe.isJsonObject() ? Store.text(fe.getAsJsonObject(), "_id") : null;
        if (!o.lines.removeIf(l -> l.id.equals(id))) throw ApiError.notFound("dish_not_found", "This dish is not in the order");
        o.updatedAt = c.store.now();
        return orderJson(c.store, o);
    }

    private static Object cancel(Call c) {
        Store.User u = c.user();
        KitchenState.Order o = c.store.kitchen.current(u);
        if (o == null) throw ApiError.notFound("no_order", "There is no order");
        if (!("OPEN".equals(o.status) || "FINALIZED".equals(o.status) || "PROCESSING".equals(o.status))) {
            throw ApiError.conflict("too_late", "The kitchen already started the order");
        }
        if (o.paidFromBalance) u.balance += o.total();
        o.status = "CANCELED";
        o.updatedAt = c.store.now();
        return null;
    }

    private static Object rate(Call c) {
        Store.User u = c.user();
        KitchenState.Order o = c.store.kitchen.orders.get(c.str("id"));
        if (o == null || !o.userId.equals(u.id)) throw ApiError.notFound("order_not_found", "No such order");
        if (!"DELIVERED".equals(o.status)) throw ApiError.conflict("not_delivered", "Only delivered orders can be rated");
        o.rating = c.obj().deepCopy();
        o.status = "COMPLETED";
        return null;
    }

    private static Object addVoucher(Call c) {
        Store.User u = c.user();
        KitchenState.Order o = c.store.kitchen.cart(c.store, u, false);
        if (o == null || o.lines.isEmpty()) throw ApiError.notFound("no_order", "There is no open order");
        String type = c.param("voucher_type").toUpperCase(Locale.ROOT);
        String code = UserRoutes.firstNonNull(c.str("code"), c.str("postCode"));
        if (code == null) throw ApiError.bad("invalid_voucher", "No code");
        code = code.trim().toUpperCase(Locale.ROOT);
        Integer amount = type.equals("PELLEGRINI") ? c.store.kitchen.pellegriniCodes.get(code) : null;
        if (amount == null) throw ApiError.bad("invalid_voucher", "The voucher is not valid");
        for (KitchenState.Order other : c.store.kitchen.orders.values()) {
            for (JsonObject v : other.vouchers) {
                if (code.equals(Store.text(v, "code"))) throw ApiError.conflict("voucher_used", "The voucher was already used");
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("_id", c.store.newId());
        v.addProperty("code", code);
        v.addProperty("currency", "EUR");
        v.addProperty("discountAmount", amount);
        v.addProperty("type", type);
        o.vouchers.add(v);
        return orderJson(c.store, o);
    }

    private static Object cancelVoucher(Call c) {
        Store.User u = c.user();
        KitchenState.Order o = c.store.kitchen.cart(c.store, u, false);
        if (o == null) throw ApiError.notFound("no_order", "There is no open order");
        String id = c.param("voucher_id");
        if (!o.vouchers.removeIf(v -> id.equals(Store.text(v, "_id")) || id.equalsIgnoreCase(Store.text(v, "type")))) {
            throw ApiError.notFound("voucher_not_found", "No such voucher on the order");
        }
        return orderJson(c.store, o);
    }

    private static Object waitlist(Call c) {
        Store.User u = c.user();
        if (u.kitchenAccess) throw ApiError.conflict("already_in", "You already have access");
        c.store.kitchen.waitlist.add(u.id);
        return null;
    }

    private static Object skipWaitlist(Call c) {
        Store.User u = c.user();
        String code = UserRoutes.firstNonNull(c.str("code"), UserRoutes.firstNonNull(c.str("accessCode"), c.str("zipCode")));
        if (code == null || !c.store.kitchen.accessCodes.contains(code.trim().toUpperCase(Locale.ROOT))) {
            throw ApiError.bad("invalid_code", "The access code is not valid");
        }
        u.kitchenAccess = true;
        c.store.kitchen.waitlist.remove(u.id);
        return null;
    }

    private static Object upday(Call c) {
        Store.User u = c.user();
        KitchenState.Order o = c.store.kitchen.orders.get(c.param("order_id"));
        if (o == null || !o.userId.equals(u.id)) throw ApiError.notFound("order_not_found", "No such order");
        JsonObject r = new JsonObject();
        r.addProperty("redirectUrl", "https://upday.example/transaction/" + o.id + "?amount=" + o.total());
        return r;
    }

    // ----- payment and history -----------------------------------------------------------------

    private static Object pay(Call c) {
        Store.User u = c.user();
        KitchenState.Order o = c.store.kitchen.cart(c.store, u, false);
        if (o == null || o.lines.isEmpty()) throw ApiError.notFound("no_order", "The cart is empty");
        if ("DELIVERY".equals(o.type) && o.address == null) throw ApiError.bad("no_address", "Add a delivery address");
        if (u.phone == null) throw ApiError.bad("no_phone", "Add a phone number");
        int total = o.total();
        JsonObject intent = new JsonObject();
        if (total <= 0 || u.balance >= total) {
            u.balance -= Math.max(0, total);
            o.paidFromBalance = true;
            o.status = "FINALIZED";
            intent.addProperty("id", "pi_" + c.store.newId());
            intent.addProperty("client_secret", "");
            intent.addProperty("status", "succeeded");
        } else {
            Store.Intent i = c.store.createIntent(u, total, "order " + o.displayId, null);
            o.intent = i;
            o.status = "FINALIZED";
            intent.addProperty("id", i.id);
            intent.addProperty("client_secret", i.clientSecret);
            intent.addProperty("status", i.status);
        }
        intent.add("stripeAccount", JsonNull.INSTANCE);
        o.updatedAt = c.store.now();
        JsonObject r = new JsonObject();
        r.add("paymentIntent", intent);
        return r;
    }

    private static Object history(Call c) {
        Store.User u = c.user();
        int page, size;
        try {
            page = c.query("page") == null ? 1 : Math.max(1, Integer.parseInt(c.query("page")));
            size = c.query("size") == null ? 25 : Math.max(1, Integer.parseInt(c.query("size")));
        } catch (NumberFormatException e) {
            throw ApiError.bad("invalid_page", "page and size must be numbers");
        }
        List<KitchenState.Order> list = new ArrayList<>();
        for (KitchenState.Order o : c.store.kitchen.orders.values()) {
            if (o.userId.equals(u.id) && !"OPEN".equals(o.status)) list.add(0, o);
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            KitchenState.Order o = list.get(i);
            JsonObject j = orderJson(c.store, o);
            JsonObject d = new JsonObject();
            d.addProperty("_id", o.id);
            d.addProperty("status", o.status);
            d.addProperty("currency", "EUR");
            d.add("pricing", j.get("pricing"));
            d.addProperty("user", u.id);
            d.addProperty("createdAt", c.store.iso(o.createdAt));
            d.addProperty("updatedAt", c.store.iso(o.updatedAt));
            d.add("charges", new JsonArray());
            d.add("foods", j.get("foods"));
            d.addProperty("price", o.total());
            JsonObject km = member(c.store, c.store.kitchen);
            km.remove("supportedVoucherTypes");
            km.remove("address");
            d.add("kitchen", km);
            d.addProperty("estimate", "30-40 min");
            d.add("address", o.address == null ? JsonNull.INSTANCE : o.address);
            int count = 0;
            for (KitchenState.Line l : o.lines) count += l.amount;
            d.addProperty("totalFoodCount", count);
            data.add(d);
        }
        int pages = Math.max(1, (list.size() + size - 1) / size);
        JsonObject links = new JsonObject();
        links.addProperty("first", "kitchen/orders/history?page=1");
        links.addProperty("last", "kitchen/orders/history?page=" + pages);
        links.addProperty("next", page < pages ? "kitchen/orders/history?page=" + (page + 1) : null);
        links.addProperty("prev", page > 1 ? "kitchen/orders/history?page=" + (page - 1) : null);
        JsonObject r = new JsonObject();
        r.add("data", data);
        r.add("links", links);
        return r;
    }
}
