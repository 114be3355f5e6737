// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Part of the stand-in for the app's own backend servers: the in-memory state (users, tokens,
 * verification codes, cards, wallet, group accounts, packages, ...). Every request runs while it
 * holds this object's lock. Tests may read and set it through {@link BackendServer#store()}.
 */
public final class Store {

    /** Base URL of the running server, for links and picture URLs it hands out. */
    volatile String baseUrl = "http://127.0.0.1/";

    private final SecureRandom random = new SecureRandom();
    private long idCounter = 0x5f00000000L;

    /**
     * Whether charges to a saved card go through. Off by default (card payments answer unpaid);
     * a test that wants a card payment to succeed turns it on.
     */
    public volatile boolean cardPaymentsSucceed = false;

    /** Login types offered by login/types, in order. */
    public final List<String> loginTypes = new ArrayList<>(List.of("EMAIL", "GOOGLE", "FACEBOOK"));

    /** Current terms version; users who agreed to an older one must agree again. */
    public volatile String termsVersion = "2026-01";

    /** GET config answers "update" when the app's app_version header is below this (tests raise it). */
    public volatile String minimumAppVersion = "0";

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();          // access token -> user id
    final Map<String, String> refreshTokens = new LinkedHashMap<>();   // refresh token -> user id
    final Map<String, Family> families = new LinkedHashMap<>();
    final Map<String, String> inviteTokens = new LinkedHashMap<>();    // invite token -> family id
    final List<Package> packages = new ArrayList<>();
    final Map<String, Promo> promos = new LinkedHashMap<>();           // code -> promo
    final Map<String, byte[]> uploads = new LinkedHashMap<>();         // file name -> bytes
    final Map<String, Intent> intents = new LinkedHashMap<>();         // payment intents
    final Map<String, JsonObject> setupIntents = new LinkedHashMap<>(); // payment method id -> card
    final List<JsonObject> products = new ArrayList<>();              // subscription products

    /** Private vehicles waiting to be paired, by pairing code. */
    final Map<String, JsonObject> pairingCodes = new LinkedHashMap<>();
    final Geo geo = new Geo(this);
    final RideState ride = new RideState();
    final KitchenState kitchen = new KitchenState();
    final TaxiState taxi = new TaxiState();
    final IdentityState identity = new IdentityState();

    Store() {
        packages.add(new Package(newId(), "Starter", 1000, 1000, "EUR"));
        packages.add(new Package(newId(), "Rider", 2000, 2300, "EUR"));
        packages.add(new Package(newId(), "Commuter", 5000, 6000, "EUR"));
        Promo welcome = new Promo(newId(), "WELCOME5", 500, "EUR", 1000);
        promos.put(welcome.code, welcome);
        kitchen.seed(this);
        taxi.seed(geo);
        for (String code : new String[]{"MYT001", "MYT002", "MYT003"}) {
            JsonObject v = new JsonObject();
            v.addProperty("id", "own-" + code.toLowerCase(Locale.ROOT));
            v.addProperty("lat", 45.4655);
            v.addProperty("lon", 9.1865);
            v.addProperty("range", 25000);
            v.addProperty("power", 80.0);
            v.addProperty("locked", true);
            v.addProperty("vehicleType", "SCOOTER");
            v.addProperty("type", "scooter");
            pairingCodes.put(code, v);
        }
        products.add(product("price_unlimited_month", "Unlimited 30", "recurring", 2999, "unlimited", "month", 30, 30));
        products.add(product("price_unlimited_week", "Unlimited week", "one_time", 999, "unlimited", "week", 30, 7));
        products.add(product("price_minutes_100", "100 minutes", "one_time", 1999, "minutes", "month", 100, 30));
    }

    private JsonObject product(String id, String nickname, String type, int amount, String kind,
                               String duration, int minutes, int days) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("currency", "eur");
        p.addProperty("nickname", nickname);
        p.addProperty("product", "prod_" + id);
        p.addProperty("type", type);
        p.addProperty("unit_amount", amount);
        JsonObject m = new JsonObject();
        m.addProperty("type", kind);
        m.addProperty("duration", duration);
        m.addProperty("minutes", minutes);
        m.addProperty("waitTime", 0);
        m.addProperty("duration_count", 1);
        m.addProperty("duration_days", days);
        m.addProperty("freeTrips", kind.equals("unlimited") ? 60 : 0);
        m.addProperty("availableTrips", kind.equals("unlimited") ? 60 : 0);
        p.add("metadata", m);
        p.addProperty("is_balance_buyable", true);
        return p;
    }

    // ----- time and ids ------------------------------------------------------------------------

    /** Server time in ms. */
    public synchronized long now() {
        return System.currentTimeMillis();
    }

    /** Called before every request (under the lock). */
    void tick() {
        RideRoutes.expire(this);
        PaymentRoutes.renew(this);
    }

    synchronized String newId() {
        idCounter++;
        return String.format(Locale.ROOT, "%024x", idCounter);
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.ROOT, "%02x", x));
        return sb.toString();
    }

    String newCode() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    String picture(String name) {
        return baseUrl + "static/" + name + ".png";
    }

    // ----- users and sessions ------------------------------------------------------------------

    public static final class User {
        final String id;
        String email;
        String password;               // null for users who sign in by code or social account
        String firstName;
        String lastName;
        String phone;
        String pendingPhone;           // number waiting for its SMS code
        String language;
        String gender;
        String zipCode;
        String deviceId;
        String trenitaliaId;
        String fiscalCode;
        String avatar;
        String googleToken;
        String facebookToken;
        String facebookId;
        boolean topUp;
        boolean emailVerified;
        boolean smsVerified;
        boolean deleted;
        final java.util.Set<String> agreedTermIds = new java.util.LinkedHashSet<>(); // terms agreed to
        long createdAt;
        long balance;                  // cents
        String currency = "EUR";
        double debt;                   // cents
        int numberOfTrips;
        int totalLengthOfTrips;        // minutes
        final List<Card> cards = new ArrayList<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
        final List<Promo> usedPromos = new ArrayList<>();
        final List<JsonObject> attachedCodes = new ArrayList<>();
        String chosenFamily = "";      // "" = personal account pays
        JsonObject flag;               // non-null while the user is flagged
        boolean identityVerified;
        boolean kitchenAccess;
        String referralCode;
        String licenseImage;
        double lastLat = Double.NaN;   // last location the app sent
        double lastLon = Double.NaN;
        long waitUntil;                // no new ride before this time (pause between rides)
        final List<String> usedReferrals = new ArrayList<>();
        final List<JsonObject> ownVehicles = new ArrayList<>();   // paired private vehicles
        final List<JsonObject> pendingScreens = new ArrayList<>(); // quizzes / reaction tests for this rider (ScreenConfig JSON)
        final java.util.Set<String> answeredScreens = new java.util.LinkedHashSet<>(); // ids of those whose result was posted

        User(String id, String email) {
            this.id = id;
            this.email = email;
        }

        public String id() {
            return id;
        }

        public String email() {
            return email;
        }

        public long balance() {
            return balance;
        }

        Card defaultCard() {
            return cards.isEmpty() ? null : cards.get(0);
        }
    }

    User createUser(String email) {
        User u = new User(newId(), email == null ? null : email.trim().toLowerCase(Locale.ROOT));
        u.createdAt = now();
        u.referralCode = "TR" + u.id.substring(u.id.length() - 6).toUpperCase(Locale.ROOT);
        users.put(u.id, u);
        return u;
    }

    public synchronized User userByEmail(String email) {
        if (email == null) return null;
        String e = email.trim().toLowerCase(Locale.ROOT);
        for (User u : users.values()) {
            if (!u.deleted && e.equals(u.email)) return u;
        }
        return null;
    }

    User userById(String id) {
        User u = users.get(id);
        return u == null || u.deleted ? null : u;
    }

    User userForToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : userById(id);
    }

    /** Opens a session: a new access token (and refresh token) for the user. */
    String issueToken(User u) {
        String token = newToken();
        tokens.put(token, u.id);
        return token;
    }

    String issueRefreshToken(User u) {
        String token = newToken();
        refreshTokens.put(token, u.id);
        return token;
    }

    /** The user's newest refresh token (the user document carries it: UserQuery.refreshToken); issued if none. */
    String refreshTokenOf(User u) {
        String last = null;
        for (Map.Entry<String, String> e : refreshTokens.entrySet()) if (e.getValue().equals(u.id)) last = e.getKey();
        return last != null ? last : issueRefreshToken(u);
    }

    void endSessions(User u) {
        tokens.values().removeIf(id -> id.equals(u.id));
        refreshTokens.values().removeIf(id -> id.equals(u.id));
    }

    /** Verification codes sent "by e-mail" (email-login) and "by SMS" (phone checks), newest per key. */
    final Map<String, String> emailCodes = new LinkedHashMap<>();   // user id -> code
    final Map<String, String> smsCodes = new LinkedHashMap<>();     // user id -> code

    /** Messages the backend "sent" (e-mail and SMS), newest last; the start command prints them. */
    final List<String> outbox = new ArrayList<>();

    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    /** Issues a new code for the user on a channel ("email" or "sms") and "sends" it. */
    String sendCode(User u, String channel) {
        String code = newCode();
        (channel.equals("sms") ? smsCodes : emailCodes).put(u.id, code);
        String to = channel.equals("sms") ? (u.pendingPhone != null ? u.pendingPhone : u.phone) : u.email;
        String line = channel + " to " + to + ": your Telrotra code is " + code;
        outbox.add(line);
        System.out.println("[stub backend] " + line);
        return code;
    }

    /** The last code e-mailed to this address (what the user would read in the mail), or null. */
    public synchronized String lastEmailCode(String email) {
        User u = userByEmail(email);
        return u == null ? null : emailCodes.get(u.id);
    }

    /** The last code texted to this user (by e-mail address), or null. */
    public synchronized String lastSmsCode(String email) {
        User u = userByEmail(email);
        return u == null ? null : smsCodes.get(u.id);
    }

    /** A signed-in user for tests: creates (or finds) the user and returns a fresh access token. */
    public synchronized String signIn(String email) {
        User u = userByEmail(email);
        if (u == null) {
            u = createUser(email);
            u.emailVerified = true;
        }
        return issueToken(u);
    }

    /** Test setup: money on the user's wallet, in cents. */
    public synchronized void setBalance(String email, long cents) {
        userByEmail(email).balance = cents;
    }

    // ----- cards, packages, promos -------------------------------------------------------------

    static final class Card {
        final String id;
        final String slug;
        final String brand;
        final String last4;
        final int expMonth;
        final int expYear;

        Card(String id, String slug, String brand, String last4, int expMonth, int expYear) {
            this.id = id;
            this.slug = slug;
            this.brand = brand;
            this.last4 = last4;
            this.expMonth = expMonth;
            this.expYear = expYear;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("slug", slug);
            o.addProperty("brand", brand);
            o.addProperty("last4", last4);
            o.addProperty("exp_month", expMonth);
            o.addProperty("exp_year", expYear);
            o.addProperty("isOpened", false);
            return o;
        }
    }

    static final class Package {
        final String id;
        final String name;
        final long price;      // cents charged
        final long credit;     // cents added to the wallet
        final String currency;

        Package(String id, String name, long price, long credit, String currency) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.credit = credit;
            this.currency = currency;
        }
    }

    static final class Promo {
        final String id;
        final String code;
        final long amount;     // cents credited
        final String currency;
        final int limit;
        int timesUsed;

        Promo(String id, String code, long amount, String currency, int limit) {
            this.id = id;
            this.code = code;
            this.amount = amount;
            this.currency = currency;
            this.limit = limit;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("_id", id);
            o.addProperty("code", code);
            o.addProperty("key", "promo");
            o.addProperty("limit", limit);
            o.addProperty("timesUsed", timesUsed);
            o.addProperty("description", "Credit " + (amount / 100.0) + " " + currency);
            JsonObject reward = new JsonObject();
            reward.addProperty("amount", amount);
            reward.addProperty("currency", currency);
            o.add("reward", reward);
            return o;
        }
    }

    /** A card payment waiting for the payment provider's confirmation. */
    public static final class Intent {
        final String id;
        final String clientSecret;
        final String userId;
        final long amount;
        final String currency;
        final String what;
        String status = "requires_confirmation";
        Runnable onPaid;

        Intent(String id, String userId, long amount, String currency, String what) {
            this.id = id;
            this.clientSecret = id + "_secret_" + Long.toHexString(id.hashCode() & 0xffffffffL);
            this.userId = userId;
            this.amount = amount;
            this.currency = currency;
            this.what = what;
        }

        public String id() {
            return id;
        }

        public String status() {
            return status;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("object", "payment_intent");
            o.addProperty("client_secret", clientSecret);
            o.addProperty("amount", amount);
            o.addProperty("currency", currency.toLowerCase(Locale.ROOT));
            o.addProperty("status", status);
            o.add("stripeAccount", JsonNull.INSTANCE);
            o.addProperty("description", what);
            return o;
        }
    }

    /**
     * Opens a card payment for the user's default card; the effect (onPaid) happens when it is
     * settled: at once when {@link #cardPaymentsSucceed} is on, else never (it stays unpaid).
     */
    Intent createIntent(User u, long cents, String what, Runnable onPaid) {
        if (u.defaultCard() == null) throw new ApiError(402, "no_payment_method", "Add a payment method first");
        Intent i = new Intent("pi_" + newId(), u.id, cents, u.currency, what);
        i.onPaid = onPaid;
        intents.put(i.id, i);
        if (cardPaymentsSucceed) settle(i);
        return i;
    }

    private void settle(Intent i) {
        i.status = "succeeded";
        if (i.onPaid != null) i.onPaid.run();
    }

    /** The newest payment intent of the user, or null. */
    public synchronized Intent lastIntent(String email) {
        User u = userByEmail(email);
        Intent last = null;
        for (Intent i : intents.values()) if (u != null && i.userId.equals(u.id)) last = i;
        return last;
    }

    // ----- group accounts ----------------------------------------------------------------------

    static final class Family {
        final String id;
        String name;
        String status = "ACTIVE";
        String ownerId;
        final List<String> memberIds = new ArrayList<>();
        Card paymentMethod;
        String stripeCustomer;
        List<String> services = new ArrayList<>();
        String email;
        String inviteToken;

        Family(String id) {
            this.id = id;
        }
    }

    // ----- JSON of the user ----------------------------------------------------------------------

    JsonObject accountUser(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", u.id);
        o.addProperty("email", u.email);
        return o;
    }

    JsonObject familyJson(Family f) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", f.id);
        o.addProperty("name", f.name);
        o.addProperty("status", f.status);
        JsonArray members = new JsonArray();
        for (String id : f.memberIds) {
            User m = userById(id);
            if (m != null) members.add(accountUser(m));
        }
        o.add("users", members);
        User owner = users.get(f.ownerId);
        o.add("owner", owner == null ? JsonNull.INSTANCE : accountUser(owner));
        o.add("paymentMethod", f.paymentMethod == null ? JsonNull.INSTANCE : f.paymentMethod.toJson());
        o.addProperty("stripeCustomer", f.stripeCustomer);
        JsonArray services = new JsonArray();
        f.services.forEach(services::add);
        o.add("services", services);
        o.addProperty("email", f.email);
        o.addProperty("inviteLink", inviteLink(f));
        return o;
    }

    String inviteLink(Family f) {
        // The app reads a link whose last path segment is "invitation", with the group and token (DeepLinkHelper).
        return "https://telrotra.example/families/invitation?group="
                + java.net.URLEncoder.encode(f.name, java.nio.charset.StandardCharsets.UTF_8) + "&token=" + f.inviteToken;
    }

    List<Family> familiesOf(User u) {
        List<Family> list = new ArrayList<>();
        for (Family f : families.values()) {
            if (f.ownerId.equals(u.id) || f.memberIds.contains(u.id)) list.add(f);
        }
        return list;
    }

    JsonArray familiesJson(User u) {
        JsonArray a = new JsonArray();
        for (Family f : familiesOf(u)) a.add(familyJson(f));
        return a;
    }

    JsonArray cardsJson(User u) {
        JsonArray a = new JsonArray();
        for (Card c : u.cards) a.add(c.toJson());
        return a;
    }

    /** The user as UserQuery reads it. */
    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", u.id);
        o.addProperty("email", u.email);
        o.addProperty("memberSince", iso(u.createdAt));
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.add("creditCards", cardsJson(u));
        JsonArray codes = new JsonArray();
        for (JsonObject c : u.attachedCodes) {
            JsonObject info = new JsonObject();
            info.add("active", c.get("active"));
            info.add("type", c.get("type"));
            codes.add(info);
        }
        o.add("attachedCodes", codes);
        o.add("favorites", new JsonArray());
        o.addProperty("gender", u.gender);
        o.addProperty("totaRequests", 0);
        o.addProperty("responseTime", 0);
        o.addProperty("totalReviews", 0);
        o.addProperty("score", 0);
        o.addProperty("blocked", false);
        o.addProperty("twoStepVerification", false);
        o.addProperty("driverVerified", u.identityVerified);
        o.addProperty("smsVerified", u.smsVerified);
        o.addProperty("emailVerified", u.emailVerified);
        o.addProperty("__v", 0);
        o.addProperty("refreshToken", refreshTokenOf(u));
        o.addProperty("avatar", u.avatar);
        o.addProperty("numberOfTrips", u.numberOfTrips);
        o.addProperty("totalLengthOfTrips", u.totalLengthOfTrips);
        o.addProperty("phone", u.phone);
        o.addProperty("agreedToTerms", u.agreedTermIds.contains(termsVersion));
        o.addProperty("debt", u.debt);
        o.addProperty("referralCode", u.referralCode);
        o.addProperty("balance", u.balance);
        o.addProperty("wallet", u.id);
        JsonArray promos = new JsonArray();
        for (Promo p : u.usedPromos) promos.add(p.toJson());
        o.add("promos", promos);
        if (u.phone != null) {
            JsonObject dp = new JsonObject();
            dp.addProperty("mobile", u.phone);
            o.add("displayPhone", dp);
        }
        o.addProperty("language", u.language);
        o.addProperty("topUp", u.topUp);
        o.addProperty("currency", u.currency);
        JsonArray subs = new JsonArray();
        u.subscriptions.forEach(subs::add);
        o.add("subs", subs);
        o.addProperty("deviceId", u.deviceId);
        o.addProperty("zipCode", u.zipCode);
        if (u.trenitaliaId != null || u.fiscalCode != null) {
            JsonObject ca = new JsonObject();
            ca.addProperty("trenitaliaId", u.trenitaliaId);
            ca.addProperty("fiscalCode", u.fiscalCode);
            o.add("connectedAccounts", ca);
        }
        JsonArray own = new JsonArray();
        u.ownVehicles.forEach(own::add);
        o.add("myhelbiz", own);
        o.addProperty("flagged", u.flag != null);
        return o;
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
