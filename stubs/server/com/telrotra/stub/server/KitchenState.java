// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's own backend servers: the kitchen (food ordering). A menu of
 * categories and dishes with option groups, per-user delivery addresses, and orders that go
 * OPEN (the cart) -> FINALIZED (paid) -> PROCESSING -> PREPARING -> DELIVERING / PICKINGUP ->
 * DELIVERED, one step each time the app polls sync, or CANCELED.
 */
final class KitchenState {

    static final class Dish {
        final String id;
        final String categoryId;
        final String name;
        final String description;
        final int price;            // cents
        boolean available = true;
        final JsonArray partGroups = new JsonArray();

        Dish(String id, String categoryId, String name, String description, int price) {
            this.id = id;
            this.categoryId = categoryId;
            this.name = name;
            this.description = description;
            this.price = price;
        }
    }

    static final class Line {
        final String id;
        final Dish dish;
        int amount;
        final JsonArray parts;      // chosen option groups as posted
        final int unitPrice;        // dish + options, cents

        Line(String id, Dish dish, int amount, JsonArray parts, int unitPrice) {
            this.id = id;
            this.dish = dish;
            this.amount = amount;
            this.parts = parts;
            this.unitPrice = unitPrice;
        }
    }

    static final class Order {
        final String id;
        final String userId;
        final String displayId;
        String status = "OPEN";
        final List<Line> lines = new ArrayList<>();
        boolean tableware;
        String type = "DELIVERY";
        JsonObject address;
        final List<JsonObject> vouchers = new ArrayList<>();
        long createdAt;
        long updatedAt;
        JsonObject rating;
        boolean paidFromBalance;
        Store.Intent intent;

        Order(String id, String userId, String displayId) {
            this.id = id;
            this.userId = userId;
            this.displayId = displayId;
        }

        int subtotal() {
            int s = 0;
            for (Line l : lines) s += l.unitPrice * l.amount;
            return s;
        }

        int deliveryFee() {
            return "DELIVERY".equals(type) && !lines.isEmpty() ? 299 : 0;
        }

        int discount() {
            int d = 0;
            for (JsonObject v : vouchers) d += v.get("discountAmount").getAsInt();
            return Math.min(d, subtotal() + deliveryFee());
        }

        int total() {
            return subtotal() + deliveryFee() - discount();
        }

        boolean inProgress() {
            return !("OPEN".equals(status) || "DELIVERED".equals(status) || "CANCELED".equals(status)
                    || "COMPLETED".equals(status));
        }
    }

    final Map<String, Dish> dishes = new LinkedHashMap<>();
    final Map<String, String> categories = new LinkedHashMap<>();   // id -> name
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> addresses = new LinkedHashMap<>(); // user id -> addresses
    final Set<String> accessCodes = new LinkedHashSet<>();
    final Set<String> waitlist = new LinkedHashSet<>();
    /** Voucher codes by type: code -> discount in cents. */
    final Map<String, Integer> pellegriniCodes = new LinkedHashMap<>();
    final double kitchenLat = 45.4700;
    final double kitchenLon = 9.1850;
    int orderCounter = 1000;

    void seed(Store store) {
        accessCodes.add("EARLYFOOD");
        accessCodes.add("EARLY");        // the app's code field (PinEditText) takes five characters
        pellegriniCodes.put("PELL-1000", 1000);
        pellegriniCodes.put("PELL-500", 500);
        categories.put("pizza", "Pizza");
        categories.put("salads", "Salads");
        categories.put("drinks", "Drinks");
        Dish margherita = dish("margherita", "pizza", "Margherita", "Tomato, mozzarella, basil", 750);
        JsonObject size = group("size", "Size", 1, 1);
        part(size, "size-normal", "Normal", 0, true);
        part(size, "size-large", "Large", 250, false);
        margherita.partGroups.add(size);
        JsonObject extras = group("extras", "Extras", 0, 3);
        part(extras, "extra-olives", "Olives", 100, false);
        part(extras, "extra-ham", "Ham", 150, false);
        part(extras, "extra-chili", "Chili", 50, false);
        margherita.partGroups.add(extras);
        Dish diavola = dish("diavola", "pizza", "Diavola", "Spicy salami", 900);
        diavola.partGroups.add(size.deepCopy());
        dish("caesar", "salads", "Caesar salad", "Chicken, parmesan, croutons", 850);
        dish("greek", "salads", "Greek salad", "Feta, olives, cucumber", 800);
        dish("water", "drinks", "Still water", "50 cl", 150);
        dish("lemonade", "drinks", "Lemonade", "33 cl", 300);
    }

    private Dish dish(String id, String category, String name, String description, int price) {
        Dish d = new Dish(id, category, name, description, price);
        dishes.put(id, d);
        return d;
    }

    private static JsonObject group(String id, String name, int min, int max) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("minimum", min);
        g.addProperty("maximum", max);
        g.add("parts", new JsonArray());
        return g;
    }

    private static void part(JsonObject group, String id, String name, int price, boolean isDefault) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("available", true);
        p.addProperty("default", isDefault);
        p.addProperty("price", (float) price);
        p.addProperty("currency", "EUR");
        p.addProperty("amount", 0);
        group.getAsJsonArray("parts").add(p);
    }

    /** The user's open order (cart), created when needed. */
    Order cart(Store store, Store.User u, boolean create) {
        for (Order o : orders.values()) if (o.userId.equals(u.id) && "OPEN".equals(o.status)) return o;
        if (!create) return null;
        Order o = new Order(store.newId(), u.id, "K" + (++orderCounter));
        o.createdAt = o.updatedAt = store.now();
        List<JsonObject> list = addresses.get(u.id);
        if (list != null) for (JsonObject a : list) if (a.get("default").getAsBoolean()) o.address = a;
        orders.put(o.id, o);
        return o;
    }

    /** The order being cooked or delivered, else the open cart, else null. */
    Order current(Store.User u) {
        Order open = null;
        for (Order o : orders.values()) {
            if (!o.userId.equals(u.id)) continue;
            if (o.inProgress()) return o;
            if ("OPEN".equals(o.status) && !o.lines.isEmpty()) open = o;
        }
        return open;
    }

    /** Moves a paid order one stage on. */
    static void advance(Order o) {
        switch (o.status) {
            case "FINALIZED": o.status = "PROCESSING"; break;
            case "PROCESSING": o.status = "PREPARING"; break;
            case "PREPARING": o.status = "DELIVERY".equals(o.type) ? "DELIVERING" : "PICKINGUP"; break;
            case "DELIVERING":
            case "PICKINGUP": o.status = "DELIVERED"; break;
            default: break;
        }
    }
}
