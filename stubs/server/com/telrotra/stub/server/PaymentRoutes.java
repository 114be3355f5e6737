// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import static com.telrotra.stub.server.BackendServer.CORE_HOST;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Part of the stand-in for the app's own backend servers: payments of APIService and
 * CoreApiService on api-master.example: cards (setup intent, add, remove, default), wallet
 * packages, promo and referral codes, attached codes, debt, payment type (personal or group
 * account), subscription products, purchase and cancellation, kitchen access codes. Card charges
 * are payment intents settled as {@link Store#createIntent} describes.
 */
final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void register(Router r) {
        r.post(CORE_HOST, "user/card/intent", PaymentRoutes::setupIntent);
        r.post(CORE_HOST, "user/card", PaymentRoutes::addCard);
        r.post(CORE_HOST, "user/card/remove/{slug}", PaymentRoutes::removeCard);
        r.post(CORE_HOST, "user/card/default/{slug}", PaymentRoutes::defaultCard);
        r.get(CORE_HOST, "user/packages", PaymentRoutes::packages);
        r.post(CORE_HOST, "user/packages/buy", PaymentRoutes::buyPackage);
        r.post(CORE_HOST, "user/packages/buy/tinaba", c -> externalPayment(c, "tinaba"));
        r.post(CORE_HOST, "user/packages/buy/alipay", c -> externalPayment(c, "alipay"));
        r.post(CORE_HOST, "user/packages/buy/paypal", c -> externalPayment(c, "paypal"));
        r.get(CORE_HOST, "user/promo", PaymentRoutes::referralCode);
        r.post(CORE_HOST, "user/promo", PaymentRoutes::addPromo);
        r.get(CORE_HOST, "user/codes", PaymentRoutes::codes);
        r.post(CORE_HOST, "user/debt/pay", PaymentRoutes::payDebt);
        r.post(CORE_HOST, "user/payment/type", PaymentRoutes::paymentType);
        r.get(CORE_HOST, "subscriptions/products", c -> {
            c.user();
            JsonArray a = new JsonArray();
            c.store.products.forEach(a::add);
            return a;
        });
        r.post(CORE_HOST, "subscriptions/pay", PaymentRoutes::paySubscription);
        r.post(CORE_HOST, "user/subscription/cancel", PaymentRoutes::cancelSubscription);
        r.post(CORE_HOST, "kitchen/access", PaymentRoutes::kitchenAccess);
    }

    // ----- cards -------------------------------------------------------------------------------

    /**
     * Card details read off a card token (the payment stand-in makes tok_<brand>_<last4>_<month>_<year>
     * from the typed card): brand words, the last four digits and, where the token has it, the expiry.
     */
    private static JsonObject cardFromToken(String token) {
        String t = token.toLowerCase(Locale.ROOT);
        String brand = t.contains("master") ? "MasterCard" : t.contains("amex") ? "American Express"
                : t.contains("discover") ? "Discover" : "Visa";
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})(?:_(\\d{1,2})_(\\d{4}))?$").matcher(token);
        if (!m.find()) throw ApiError.bad("invalid_card", "The card token carries no card");
        JsonObject o = new JsonObject();
        o.addProperty("brand", brand);
        o.addProperty("last4", m.group(1));
        o.addProperty("exp_month", m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
        o.addProperty("exp_year", m.group(3) == null ? 0 : Integer.parseInt(m.group(3)));
        return o;
    }

    private static String token(Call c) {
        String token = c.str("token");
        if (token == null || token.isBlank()) throw ApiError.bad("invalid_card", "No card token");
        return token.trim();
    }

    private static Object setupIntent(Call c) {
        Store.User u = c.user();
        String token = token(c);
        String pm = "pm_" + c.store.newId();
        JsonObject card = cardFromToken(token);
        card.addProperty("owner", u.id);
        c.store.setupIntents.put(pm, card);
        String id = "seti_" + c.store.newId();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("object", "setup_intent");
        o.addProperty("client_secret", id + "_secret_" + Integer.toHexString(id.hashCode()));
        o.addProperty("payment_method", pm);
        o.addProperty("status", "requires_confirmation");
        o.addProperty("usage", "off_session");
        o.addProperty("livemode", false);
        o.addProperty("created", c.store.now() / 1000);
        return o;
    }

    private static Object addCard(Call c) {
        Store.User u = c.user();
        String token = token(c);
        JsonObject details = c.store.setupIntents.remove(token);
        if (details != null && !u.id.equals(Store.text(details, "owner"))) {
            throw ApiError.bad("invalid_card", "This card belongs to another user");
        }
        if (details == null) details = cardFromToken(token);
        String brand = Store.text(details, "brand");
        String last4 = Store.text(details, "last4");
        for (Store.Card card : u.cards) {
            if (card.brand.equals(brand) && card.last4.equals(last4)) {
                throw ApiError.conflict("card_exists", "This card is already saved");
            }
        }
        String id = token.startsWith("pm_") ? token : "card_" + c.store.newId();
        u.cards.add(new Store.Card(id, "card-" + c.store.newId().substring(16), brand, last4,
                details.get("exp_month").getAsInt(), details.get("exp_year").getAsInt()));
        return c.store.cardsJson(u);
    }

    private static Store.Card card(Store.User u, String slug) {
        for (Store.Card card : u.cards) if (card.slug.equals(slug) || card.id.equals(slug)) return card;
        throw ApiError.notFound("card_not_found", "No such card");
    }

    private static Object removeCard(Call c) {
        Store.User u = c.user();
        Store.Card card = card(u, c.param("slug"));
        for (Store.Family f : c.store.familiesOf(u)) {
            if (f.ownerId.equals(u.id) && f.paymentMethod == card) {
                throw ApiError.conflict("card_in_use", "The card pays for the group account " + f.name);
            }
        }
        u.cards.remove(card);
        return c.store.cardsJson(u);
    }

    private static Object defaultCard(Call c) {
        Store.User u = c.user();
        Store.Card card = card(u, c.param("slug"));
        u.cards.remove(card);
        u.cards.add(0, card);
        return c.store.cardsJson(u);
    }

    // ----- packages, codes ---------------------------------------------------------------------

    private static Object packages(Call c) {
        Store.User u = c.user();
        JsonArray a = new JsonArray();
        for (Store.Package p : c.store.packages) {
            JsonObject o = new JsonObject();
            o.addProperty("_id", p.id);
            o.addProperty("name", p.name);
            o.addProperty("price", (double) p.price);
            o.addProperty("currency", p.currency);
            o.addProperty("available", p.currency.equalsIgnoreCase(u.currency));
            o.addProperty("createdAt", c.store.iso(u.createdAt));
            JsonArray changes = new JsonArray();
            JsonObject change = new JsonObject();
            change.addProperty("amount", (double) p.price);
            change.addProperty("currency", p.currency);
            changes.add(change);
            if (p.credit > p.price) {   // the extra, as free unlocks at a ride's start price
                double unlock = c.store.geo.vehicles.get(0).startPrice();
                JsonObject extra = new JsonObject();
                extra.addProperty("amount", (p.credit - p.price) / unlock);
                extra.addProperty("currency", p.currency);
                JsonObject promo = new JsonObject();
                promo.addProperty("amount", unlock);
                promo.addProperty("currency", p.currency);
                extra.add("promo", promo);
                changes.add(extra);
            }
            o.add("balanceChanges", changes);
            a.add(o);
        }
        return a;
    }

    private static Store.Package pack(Call c) {
        String id = c.str("package");
        for (Store.Package p : c.store.packages) if (p.id.equals(id)) return p;
        throw ApiError.notFound("package_not_found", "No such package");
    }

    private static JsonObject attachCode(Store store, Store.User u, String type, String name, String description) {
        JsonObject code = new JsonObject();
        code.addProperty("_id", store.newId());
        code.addProperty("active", true);
        code.addProperty("type", type);
        JsonArray d = new JsonArray();
        d.add(description);
        code.add("description", d);
        code.addProperty("expirationDate", store.iso(store.now() + 365L * 24 * 3600 * 1000));
        code.addProperty("name", name);
        u.attachedCodes.add(code);
        return code;
    }

    private static Object buyPackage(Call c) {
        Store.User u = c.user();
        Store.Package p = pack(c);
        Store.Intent i = c.store.createIntent(u, p.price, "package " + p.name, () -> {
            u.balance += p.credit;
            attachCode(c.store, u, "PACKAGE", p.name, "Wallet credit " + p.credit / 100.0 + " " + p.currency);
        });
        return i.toJson();
    }

    private static Object externalPayment(Call c, String provider) {
        Store.User u = c.user();
        Store.Package p = pack(c);
        Store.Intent i = new Store.Intent("pi_" + c.store.newId(), u.id, p.price, p.currency, provider + " " + p.name);
        c.store.intents.put(i.id, i);
        JsonObject o = new JsonObject();
        o.addProperty("code", i.id);
        o.addProperty("url", "https://pay.telrotra.example/" + provider + "/" + i.id);
        return o;
    }

    private static Object referralCode(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("code", c.user().referralCode);
        return o;
    }

    private static Object addPromo(Call c) {
        Store.User u = c.user();
        String code = c.str("code");
        if (code == null || code.isBlank()) throw ApiError.bad("invalid_promo", "No code");
        code = code.trim().toUpperCase(Locale.ROOT);
        Store.Promo promo = c.store.promos.get(code);
        if (promo != null) {
            if (u.usedPromos.contains(promo)) throw ApiError.conflict("promo_used", "This code was already used");
            if (promo.timesUsed >= promo.limit) throw ApiError.bad("promo_expired", "This code is used up");
            promo.timesUsed++;
            u.usedPromos.add(promo);
            u.balance += promo.amount;
            attachCode(c.store, u, "VOUCHER", promo.code, "Credit " + promo.amount / 100.0 + " " + promo.currency);
            return c.store.userJson(u);
        }
        for (Store.User referrer : c.store.users.values()) {
            if (!referrer.deleted && code.equals(referrer.referralCode)) {
                if (referrer == u) throw ApiError.bad("invalid_promo", "Your own code cannot be used");
                if (!u.usedReferrals.isEmpty()) throw ApiError.conflict("promo_used", "A referral code was already used");
                u.usedReferrals.add(code);
                u.balance += 500;
                referrer.balance += 500;
                return c.store.userJson(u);
            }
        }
        throw ApiError.notFound("invalid_promo", "No such code");
    }

    private static Object codes(Call c) {
        Store.User u = c.user();
        String type = c.query("type");
        JsonArray a = new JsonArray();
        for (JsonObject code : u.attachedCodes) {
            if (type == null || type.isEmpty() || type.equalsIgnoreCase(Store.text(code, "type"))) a.add(code);
        }
        return a;
    }

    private static Object payDebt(Call c) {
        Store.User u = c.user();
        JsonArray a = new JsonArray();
        if (u.debt <= 0) return a;
        long debt = Math.round(u.debt);
        if (u.balance >= debt) {
            u.balance -= debt;
            u.debt = 0;
            return a;
        }
        Store.Intent i = c.store.createIntent(u, debt, "debt", () -> u.debt = 0);
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("client_secret", i.clientSecret);
        o.add("stripeAccount", com.google.gson.JsonNull.INSTANCE);
        o.addProperty("status", i.status);
        a.add(o);
        return a;
    }

    private static Object paymentType(Call c) {
        Store.User u = c.user();
        String chosen = c.str("chosenFamily");
        if (chosen == null) chosen = "";
        if (!chosen.isEmpty()) {
            Store.Family f = c.store.families.get(chosen);
            if (f == null || !(f.ownerId.equals(u.id) || f.memberIds.contains(u.id))) {
                throw ApiError.bad("invalid_family", "Not a member of this group account");
            }
        }
        u.chosenFamily = chosen;
        JsonObject o = new JsonObject();
        o.addProperty("chosenFamily", chosen);
        return o;
    }

    // ----- subscriptions -----------------------------------------------------------------------

    private static Object paySubscription(Call c) {
        Store.User u = c.user();
        String id = c.str("productId");
        JsonObject product = null;
        for (JsonObject p : c.store.products) if (p.get("id").getAsString().equals(id)) product = p;
        if (product == null) throw ApiError.notFound("product_not_found", "No such product");
        for (JsonObject s : u.subscriptions) {
            if ("active".equals(Store.text(s, "status"))) throw ApiError.conflict("already_subscribed", "A subscription is active");
        }
        long price = product.get("unit_amount").getAsLong();
        JsonObject p = product;
        JsonObject o = new JsonObject();
        if (product.get("is_balance_buyable").getAsBoolean() && u.balance >= price) {
            u.balance -= price;
            u.subscriptions.add(subscription(c.store, p, null));
            o.addProperty("id", "pi_" + c.store.newId());
            o.addProperty("client_secret", "");
            o.addProperty("status", "succeeded");
            o.add("stripeAccount", com.google.gson.JsonNull.INSTANCE);
            return o;
        }
        Store.Card card = u.defaultCard();
        Store.Intent i = c.store.createIntent(u, price, "subscription " + Store.text(product, "nickname"), () -> u.subscriptions.add(subscription(c.store, p, card)));
        o.addProperty("id", i.id);
        o.addProperty("client_secret", i.clientSecret);
        o.addProperty("status", i.status);
        o.add("stripeAccount", com.google.gson.JsonNull.INSTANCE);
        return o;
    }

    /** A subscription to the product; the card that pays it, if any, is its default payment method. */
    static JsonObject subscription(Store store, JsonObject product, Store.Card card) {
        long now = store.now() / 1000;
        int days = product.getAsJsonObject("metadata").get("duration_days").getAsInt();
        JsonObject s = new JsonObject();
        s.addProperty("id", "sub_" + store.newId());
        s.addProperty("amount", product.get("unit_amount").getAsFloat());
        s.add("metadata", product.get("metadata").deepCopy());
        s.addProperty("active", true);
        s.addProperty("status", "active");
        s.addProperty("nickname", Store.text(product, "nickname"));
        s.addProperty("currency", Store.text(product, "currency"));
        s.addProperty("interval", product.getAsJsonObject("metadata").get("duration").getAsString());
        s.addProperty("created", now);
        s.addProperty("current_period_start", now);
        s.addProperty("current_period_end", now + days * 86400L);
        s.addProperty("cancel_at_period_end", "one_time".equals(Store.text(product, "type")));
        if (card != null) {
            JsonObject method = new JsonObject();
            method.addProperty("id", card.id);
            method.add("card", card.toJson());
            s.add("default_payment_method", method);
        }
        return s;
    }

    /**
     * Subscriptions at the end of their period: one-time or cancelled ones end; renewing ones are
     * charged again and stay past_due (with the payment intent) until the payment goes through.
     */
    static void renew(Store store) {
        long now = store.now() / 1000;
        for (Store.User u : store.users.values()) {
            for (JsonObject s : u.subscriptions) {
                if (!"active".equals(Store.text(s, "status")) || s.get("current_period_end").getAsLong() > now) continue;
                if (s.get("cancel_at_period_end").getAsBoolean() || u.defaultCard() == null) {
                    s.addProperty("status", "canceled");
                    s.addProperty("active", false);
                    continue;
                }
                long period = s.get("current_period_end").getAsLong() - s.get("current_period_start").getAsLong();
                s.addProperty("status", "past_due");
                Store.Intent i = store.createIntent(u, s.get("amount").getAsLong(), "renewal " + Store.text(s, "nickname"), () -> {
                    s.addProperty("status", "active");
                    s.addProperty("current_period_start", s.get("current_period_end").getAsLong());
                    s.addProperty("current_period_end", s.get("current_period_end").getAsLong() + period);
                    s.remove("payment_intent");
                });
                if ("past_due".equals(Store.text(s, "status"))) {
                    JsonObject pi = new JsonObject();
                    pi.addProperty("id", i.id);
                    pi.addProperty("client_secret", i.clientSecret);
                    pi.addProperty("status", i.status);
                    s.add("payment_intent", pi);
                }
            }
        }
    }

    private static Object cancelSubscription(Call c) {
        Store.User u = c.user();
        for (JsonObject s : u.subscriptions) {
            if ("active".equals(Store.text(s, "status")) && !s.get("cancel_at_period_end").getAsBoolean()) {
                s.addProperty("cancel_at_period_end", true);
                s.addProperty("cancel_reason", c.str("reason"));
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.text(s, "id"));
                o.addProperty("cancel_at_period_end", true);
                return o;
            }
        }
        throw ApiError.notFound("no_subscription", "No renewing subscription to cancel");
    }

    private static Object kitchenAccess(Call c) {
        Store.User u = c.user();
        String token = c.str("token");
        if (token == null || !c.store.kitchen.accessCodes.contains(token.trim().toUpperCase(Locale.ROOT))) {
            throw ApiError.bad("invalid_code", "The access code is not valid");
        }
        u.kitchenAccess = true;
        JsonObject o = new JsonObject();
        o.addProperty("access", true);
        return o;
    }
}
