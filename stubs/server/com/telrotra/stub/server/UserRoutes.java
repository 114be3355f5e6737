// Stands in for the app's own backend servers (api-master.example, api.mobility.example, api-master.service.example); part of the stub backend.
package com.telrotra.stub.server;

import static com.telrotra.stub.server.BackendServer.CORE_HOST;
import static com.telrotra.stub.server.BackendServer.LOGIN_HOST;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's own backend servers: users and sessions (ApiServiceLogin on
 * api.mobility.example; CoreApiService and the user calls of APIService on api-master.example):
 * login types, user check/create/authenticate, e-mail and SMS verification codes, tokens and their
 * refresh, profile, flags, terms, config, group accounts, profile picture, licence, deletion.
 */
final class UserRoutes {
    private UserRoutes() {
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    static void register(Router r) {
        r.get(LOGIN_HOST, "login/types", UserRoutes::loginTypes);
        for (String host : new String[]{LOGIN_HOST, CORE_HOST}) {
            r.get(host, "user/check/{email}", UserRoutes::check);
            r.post(host, "user/create", UserRoutes::create);
            r.post(host, "user/authenticate", UserRoutes::authenticate);
        }
        r.post(LOGIN_HOST, "user/email/request_verification/{id}", UserRoutes::requestVerification);

        r.post(CORE_HOST, "user/authenticate/firebase", UserRoutes::authenticateFirebase);
        r.post(CORE_HOST, "user/authenticate/facebook", UserRoutes::authenticateFacebook);
        r.post(CORE_HOST, "user/authenticate/token", UserRoutes::tokenPair);
        r.post(CORE_HOST, "user/token/refresh", UserRoutes::refresh);
        r.post(CORE_HOST, "user/password/reset/{email}", UserRoutes::resetPassword);
        r.post(CORE_HOST, "user/phone/verify", UserRoutes::verifyPhone);
        r.post(CORE_HOST, "user/phone/code", UserRoutes::verifyPhoneCode);
        r.post(CORE_HOST, "user/phone/resend", UserRoutes::resendPhoneNumber);
        r.post(CORE_HOST, "user/phone/code/resend/{temp_id}", UserRoutes::resendPhoneCode);
        r.post(CORE_HOST, "user/delete", UserRoutes::delete);

        r.get(CORE_HOST, "user/profile", c -> c.store.userJson(c.user()));
        r.post(CORE_HOST, "user/update", UserRoutes::update);
        r.post(CORE_HOST, "user/license", UserRoutes::license);
        r.post(CORE_HOST, "user/profile/image", UserRoutes::profileImage);
        r.get(CORE_HOST, "user/flags", UserRoutes::flags);
        r.post(CORE_HOST, "user/terms", UserRoutes::terms);
        r.get(CORE_HOST, "config", UserRoutes::config);

        r.get(CORE_HOST, "user/families", c -> c.store.familiesJson(c.user()));
        r.post(CORE_HOST, "user/families", UserRoutes::createFamily);
        r.get(CORE_HOST, "user/families/{account_id}/link", UserRoutes::familyLink);
        r.post(CORE_HOST, "user/families/{account_id}", UserRoutes::updateFamily);
        r.post(CORE_HOST, "user/families/{account_id}/remove/{user_id}", UserRoutes::removeFromFamily);
        r.post(CORE_HOST, "user/families/{token}/join", UserRoutes::joinFamily);
    }

    // ----- login -----------------------------------------------------------------------------------

    private static Object loginTypes(Call c) {
        JsonArray logins = new JsonArray();
        for (String t : c.store.loginTypes) {
            JsonObject o = new JsonObject();
            o.addProperty("type", t);
            logins.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("logins", logins);
        return o;
    }

    private static String validEmail(String email) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw ApiError.bad("invalid_email", "The e-mail address is not valid");
        }
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static Object check(Call c) {
        String email = validEmail(c.param("email"));
        Store.User u = c.store.userByEmail(email);
        JsonObject o = new JsonObject();
        if (u != null) o.addProperty("id", u.id);   // absent (not null) when unknown: callers test for presence
        o.addProperty("exists", u != null);
        return o;
    }

    /** user/create: the new login sends PostLoginUser, the registration sends User (with password and phone). */
    private static Object create(Call c) {
        String email = validEmail(c.str("email"));
        if (c.store.userByEmail(email) != null) {
            throw ApiError.conflict("user_exists", "A user with this e-mail already exists");
        }
        Store.User u = c.store.createUser(email);
        u.firstName = c.str("firstName");
        u.lastName = c.str("lastName");
        u.password = c.str("password");
        u.googleToken = c.str("googleToken");
        u.facebookToken = c.str("facebookToken");
        u.facebookId = firstNonNull(c.str("facebookId"), c.str("fbTokenId"));
        String phone = c.str("phone");
        String status;
        if (phone != null && !phone.isBlank()) {
            u.pendingPhone = phone.trim();
            sendSmsCode(c.store, u);
            status = "pending";          // waits for the SMS code
        } else {
            status = "created";
        }
        if (u.googleToken != null || u.facebookToken != null) u.emailVerified = true;
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("temporaryId", u.id);
        result.addProperty("id", u.id);
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private static Object requestVerification(Call c) {
        Store.User u = c.store.userById(c.param("id"));
        if (u == null) throw ApiError.notFound("user_not_found", "No such user");
        c.store.sendCode(u, "email");
        return null;
    }

    private static JsonObject tokenReply(Store store, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", store.issueToken(u));
        o.addProperty("refreshToken", store.issueRefreshToken(u));
        return o;
    }

    /**
     * user/authenticate: e-mail + code (magic link / code entry), e-mail + password (registration
     * flow), or e-mail + Google/Facebook token. Answers {token}.
     */
    private static Object authenticate(Call c) {
        String email = validEmail(c.str("email"));
        Store.User u = c.store.userByEmail(email);
        String code = firstNonNull(c.str("code"), c.str("emailSession"));
        String password = c.str("password");
        String google = c.str("googleToken");
        String facebook = c.str("facebookToken");
        if (u == null) throw ApiError.notFound("user_not_found", "No user with this e-mail");
        if (code != null) {
            String issued = c.store.emailCodes.get(u.id);
            if (issued == null || !issued.equals(code.trim())) {
                throw ApiError.bad("invalid_code", "The code is not valid");
            }
            c.store.emailCodes.remove(u.id);
            u.emailVerified = true;
            return tokenReply(c.store, u);
        }
        if (password != null) {
            if (u.password == null || !u.password.equals(password)) {
                throw ApiError.bad("invalid_credentials", "Wrong e-mail or password");
            }
            if (u.pendingPhone != null && !u.smsVerified) {
                throw new ApiError(403, "reverify", "The phone number is not verified yet")
                        .with("userId", u.id).with("phone", u.pendingPhone);
            }
            return tokenReply(c.store, u);
        }
        if (google != null && !google.isBlank()) {
            u.googleToken = google;
            u.emailVerified = true;
            return tokenReply(c.store, u);
        }
        if (facebook != null && !facebook.isBlank()) {
            u.facebookToken = facebook;
            u.emailVerified = true;
            return tokenReply(c.store, u);
        }
        throw ApiError.bad("invalid_credentials", "No code, password or account token given");
    }

    /** Anonymous sign-in with a Firebase ID token: one user per token subject. */
    private static Object authenticateFirebase(Call c) {
        String firebase = c.str("firebaseToken");
        if (firebase == null || firebase.isBlank()) throw ApiError.bad("invalid_token", "No Firebase token");
        String email = "firebase-" + Integer.toHexString(firebase.hashCode()) + "@anonymous.telrotra.example";
        Store.User u = c.store.userByEmail(email);
        if (u == null) u = c.store.createUser(email);
        return tokenReply(c.store, u);
    }

    private static Object authenticateFacebook(Call c) {
        String token = c.query("token");
        if (token == null || token.isBlank()) throw ApiError.bad("invalid_token", "No Facebook token");
        for (Store.User u : c.store.users.values()) {
            if (!u.deleted && token.equals(u.facebookToken)) return tokenReply(c.store, u);
        }
        throw ApiError.notFound("user_not_found", "No user signed up with this Facebook account");
    }

    private static JsonObject userToken(Store store, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", store.issueToken(u));
        o.addProperty("refreshToken", store.issueRefreshToken(u));
        o.addProperty("expiresIn", 3600);
        o.addProperty("expires", store.now() + 3_600_000L);
        return o;
    }

    private static Object tokenPair(Call c) {
        Store.User u = c.store.userByEmail(validEmail(c.str("email")));
        String password = c.str("password");
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw ApiError.bad("invalid_credentials", "Wrong e-mail or password");
        }
        return userToken(c.store, u);
    }

    private static Object refresh(Call c) {
        String refresh = c.str("refreshToken");
        String id = refresh == null ? null : c.store.refreshTokens.remove(refresh);
        Store.User u = id == null ? null : c.store.userById(id);
        if (u == null) throw new ApiError(403, "invalid_token", "The refresh token is not valid");
        return userToken(c.store, u);
    }

    private static Object resetPassword(Call c) {
        Store.User u = c.store.userByEmail(validEmail(c.param("email")));
        if (u == null) throw ApiError.notFound("user_not_found", "No user with this e-mail");
        c.store.sendCode(u, "email");
        JsonObject o = new JsonObject();
        o.addProperty("sent", true);
        return o;
    }

    // ----- phone -------------------------------------------------------------------------------

    /** Finds the user a phone call is about: the signed-in one, or by temporary id / pending number. */
    private static Store.User phoneUser(Call c, String idOrPhone) {
        if (c.token() != null) return c.user();
        for (Store.User u : c.store.users.values()) {
            if (u.deleted) continue;
            if (u.id.equals(idOrPhone) || (idOrPhone != null && idOrPhone.equals(u.pendingPhone))) return u;
        }
        throw ApiError.notFound("user_not_found", "No registration waits for this phone");
    }

    /** Texts a new code of four digits: the app's code page takes exactly four (VerifyPresenter). */
    private static void sendSmsCode(Store store, Store.User u) {
        String code = store.newCode().substring(2);
        store.smsCodes.put(u.id, code);
        String line = "sms to " + (u.pendingPhone != null ? u.pendingPhone : u.phone) + ": your Telrotra code is " + code;
        store.outbox.add(line);
        System.out.println("[stub backend] " + line);
    }

    private static Object verifyPhone(Call c) {
        String phone = c.query("phone");
        if (phone == null || phone.isBlank()) throw ApiError.bad("invalid_phone", "No phone number");
        Store.User u = phoneUser(c, phone);
        u.pendingPhone = phone.trim();
        u.smsVerified = false;
        sendSmsCode(c.store, u);
        JsonObject o = new JsonObject();
        o.addProperty("sent", true);
        o.addProperty("id", u.id);
        return o;
    }

    private static Object verifyPhoneCode(Call c) {
        String code = c.query("code");
        Store.User u = phoneUser(c, UserRoutes.firstNonNull(c.query("id"), c.query("phone")));
        String issued = c.store.smsCodes.get(u.id);
        if (issued == null || code == null || !issued.equals(code.trim())) {
            throw ApiError.bad("invalid_code", "The code is not valid");
        }
        c.store.smsCodes.remove(u.id);
        u.phone = u.pendingPhone;
        u.pendingPhone = null;
        u.smsVerified = true;
        JsonObject o = new JsonObject();
        o.addProperty("verified", true);
        o.addProperty("phone", u.phone);
        return o;
    }

    private static Object resendPhoneNumber(Call c) {
        String id = c.str("id");
        String phone = c.str("phone");
        if (phone == null || phone.isBlank()) throw ApiError.bad("invalid_phone", "No phone number");
        Store.User u = c.store.userById(id);
        if (u == null) throw ApiError.notFound("user_not_found", "No such user");
        u.pendingPhone = phone.trim();
        u.smsVerified = false;
        sendSmsCode(c.store, u);
        JsonObject o = new JsonObject();
        o.addProperty("sent", true);
        return o;
    }

    private static Object resendPhoneCode(Call c) {
        Store.User u = c.store.userById(c.param("temp_id"));
        if (u == null || u.pendingPhone == null) throw ApiError.notFound("user_not_found", "No registration waits for a code");
        sendSmsCode(c.store, u);
        JsonObject o = new JsonObject();
        o.addProperty("sent", true);
        return o;
    }

    private static Object delete(Call c) {
        Store.User u = c.user();
        JsonObject before = c.store.userJson(u);
        u.deleted = true;
        c.store.endSessions(u);
        c.store.families.values().forEach(f -> f.memberIds.remove(u.id));
        c.store.families.values().removeIf(f -> f.ownerId.equals(u.id));
        return before;
    }

    // ----- profile -----------------------------------------------------------------------------

    private static Object update(Call c) {
        Store.User u = c.user();
        JsonObject b = c.obj();
        if (b.has("firstName") && !b.get("firstName").isJsonNull()) u.firstName = c.str("firstName");
        if (b.has("lastName") && !b.get("lastName").isJsonNull()) u.lastName = c.str("lastName");
        if (b.has("email") && !b.get("email").isJsonNull()) {
            String email = validEmail(c.str("email"));
            Store.User other = c.store.userByEmail(email);
            if (other != null && other != u) throw ApiError.conflict("user_exists", "This e-mail is taken");
            u.email = email;
        }
        if (b.has("phone") && !b.get("phone").isJsonNull()) u.phone = c.str("phone");
        if (b.has("agreedToTerms") && !b.get("agreedToTerms").isJsonNull()) {
            if (b.get("agreedToTerms").getAsBoolean()) u.agreedTermIds.add(c.store.termsVersion);
            else u.agreedTermIds.remove(c.store.termsVersion);
        }
        if (b.has("language") && !b.get("language").isJsonNull()) u.language = c.str("language");
        if (b.has("topUp") && !b.get("topUp").isJsonNull()) u.topUp = b.get("topUp").getAsBoolean();
        if (b.has("deviceId") && !b.get("deviceId").isJsonNull()) u.deviceId = c.str("deviceId");
        if (b.has("gender") && !b.get("gender").isJsonNull()) u.gender = c.str("gender");
        if (b.has("zipCode") && !b.get("zipCode").isJsonNull()) u.zipCode = c.str("zipCode");
        JsonElement ca = b.get("connectedAccounts");
        if (ca != null && ca.isJsonObject()) {
            String t = Store.text(ca.getAsJsonObject(), "trenitaliaId");
            String f = Store.text(ca.getAsJsonObject(), "fiscalCode");
            if (t != null) u.trenitaliaId = t;
            if (f != null) u.fiscalCode = f;
        }
        return c.store.userJson(u);
    }

    private static Object license(Call c) {
        Store.User u = c.user();
        String image = c.str("license");
        if (image == null || image.isBlank()) throw ApiError.bad("invalid_license", "No licence image");
        u.licenseImage = image;
        return c.store.userJson(u);
    }

    private static Object profileImage(Call c) {
        Store.User u = c.user();
        if (c.body.length == 0) throw ApiError.bad("invalid_image", "No image");
        String name = "avatar-" + u.id + "-" + c.store.newId();
        c.store.uploads.put(name + ".png", c.body);
        u.avatar = c.store.picture(name);
        JsonObject o = new JsonObject();
        o.addProperty("avatar", u.avatar);
        return o;
    }

    private static Object flags(Call c) {
        Store.User u = c.user();
        return u.flag == null ? new JsonObject() : u.flag;
    }

    private static Object terms(Call c) {
        Store.User u = c.user();
        String id = c.str("id");
        boolean current = id != null && id.equals(c.store.termsVersion);
        for (Geo.Region region : c.store.geo.regions) current |= region.termsId(c.store).equals(id);
        if (!current) throw ApiError.bad("invalid_terms", "These are not the current terms");
        u.agreedTermIds.add(id);
        u.agreedTermIds.add(c.store.termsVersion);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("agreed", true);
        return o;
    }

    /** Whether a dotted version such as "3.4.10" is below another ("3.5"); no version counts as current. */
    private static boolean versionBelow(String version, String minimum) {
        if (version == null) return false;
        String[] v = version.split("\\."), m = minimum.split("\\.");
        for (int i = 0; i < Math.max(v.length, m.length); i++) {
            int a = i < v.length ? Integer.parseInt(v[i].replaceAll("\\D", "0")) : 0;
            int b = i < m.length ? Integer.parseInt(m[i].replaceAll("\\D", "0")) : 0;
            if (a != b) return a < b;
        }
        return false;
    }

    /** App configuration for the signed-in user (families, kitchen access, vehicle pictures...). */
    private static Object config(Call c) {
        Store.User u = c.user();
        JsonObject o = new JsonObject();
        o.addProperty("hbzSkrill", false);
        o.addProperty("hbzTransfer", false);
        o.addProperty("reloadBonus", 0.0);
        o.addProperty("cryptoDiscount", 0.0);
        o.addProperty("autoRefillAmount", 1000.0);
        o.addProperty("autoRefillBalanceDrop", 200.0);
        o.addProperty("update", versionBelow(c.header("app_version"), c.store.minimumAppVersion));
        o.addProperty("trenitalia", true);
        o.addProperty("timeSkipEnabled", true);
        o.addProperty("epay", false);
        JsonObject referral = new JsonObject();
        referral.addProperty("amount", 500.0);      // what PaymentRoutes credits for a referral code
        referral.addProperty("currency", u.currency);
        o.add("referral", referral);
        JsonObject own = new JsonObject();
        own.addProperty("enabled", true);
        own.addProperty("currency", u.currency);
        own.addProperty("price", 49900L);
        own.addProperty("url", "https://shop.telrotra.example/my-telrotra");
        o.add("myhelbiz", own);
        Geo.Region region = c.store.geo.regionOfUser(u);
        o.addProperty("country", region == null ? null : region.country);
        JsonObject webview = new JsonObject();
        boolean missingInfo = u.firstName == null || u.lastName == null;
        webview.addProperty("enabled", false);
        webview.addProperty("url", missingInfo ? "https://telrotra.example/profile/complete" : null);
        o.add("webview", webview);
        JsonObject kitchen = new JsonObject();
        kitchen.addProperty("enabled", u.kitchenAccess);
        kitchen.addProperty("waitlist", c.store.kitchen.waitlist.contains(u.id));
        o.add("kitchen", kitchen);
        JsonObject families = new JsonObject();
        families.addProperty("enabled", true);
        o.add("families", families);
        JsonObject vehicleStatic = new JsonObject();
        for (String type : Geo.VEHICLE_TYPES) {
            vehicleStatic.addProperty(type, c.store.picture("vehicle-" + type.toLowerCase(Locale.ROOT)));
        }
        o.add("static", vehicleStatic);
        return o;
    }

    // ----- group accounts ----------------------------------------------------------------------

    private static Store.Card cardFromPost(Call c, Store.User u, JsonElement pm) {
        if (pm == null || !pm.isJsonObject()) return null;
        String slug = Store.text(pm.getAsJsonObject(), "slug");
        String id = Store.text(pm.getAsJsonObject(), "id");
        for (Store.Card card : u.cards) {
            if (card.slug.equals(slug) || card.id.equals(id)) return card;
        }
        throw ApiError.bad("invalid_card", "The card is not one of the user's cards");
    }

    private static Store.Family family(Call c, String id) {
        Store.Family f = c.store.families.get(id);
        if (f == null) throw ApiError.notFound("account_not_found", "No such group account");
        return f;
    }

    private static Object createFamily(Call c) {
        Store.User u = c.user();
        JsonObject b = c.obj();
        String name = c.str("name");
        if (name == null || name.isBlank()) throw ApiError.bad("invalid_name", "The group account needs a name");
        Store.Card card = cardFromPost(c, u, b.get("paymentMethod"));
        if (card == null) throw ApiError.bad("invalid_card", "The group account needs a card");
        Store.Family f = new Store.Family(c.store.newId());
        f.name = name.trim();
        f.ownerId = u.id;
        f.paymentMethod = card;
        f.stripeCustomer = "cus_" + f.id.substring(12);
        f.services = services(b);
        f.email = c.str("email") == null ? u.email : c.str("email");
        f.inviteToken = c.store.newToken().substring(0, 16);
        c.store.families.put(f.id, f);
        c.store.inviteTokens.put(f.inviteToken, f.id);
        return c.store.familiesJson(u);
    }

    private static java.util.List<String> services(JsonObject b) {
        java.util.List<String> list = new java.util.ArrayList<>();
        JsonElement s = b.get("services");
        if (s != null && s.isJsonArray()) s.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static Object updateFamily(Call c) {
        Store.User u = c.user();
        Store.Family f = family(c, c.param("account_id"));
        if (!f.ownerId.equals(u.id)) throw new ApiError(403, "not_owner", "Only the owner can change the group account");
        JsonObject b = c.obj();
        String name = c.str("name");
        if (name != null && !name.isBlank()) f.name = name.trim();
        Store.Card card = cardFromPost(c, u, b.get("paymentMethod"));
        if (card != null) f.paymentMethod = card;
        if (b.has("services")) f.services = services(b);
        if (c.str("email") != null) f.email = c.str("email");
        return c.store.familiesJson(u);
    }

    private static Object familyLink(Call c) {
        Store.User u = c.user();
        Store.Family f = family(c, c.param("account_id"));
        if (!f.ownerId.equals(u.id) && !f.memberIds.contains(u.id)) {
            throw new ApiError(403, "not_member", "Not a member of this group account");
        }
        JsonObject o = new JsonObject();
        o.addProperty("inviteLink", c.store.inviteLink(f));
        return o;
    }

    private static Object removeFromFamily(Call c) {
        Store.User u = c.user();
        Store.Family f = family(c, c.param("account_id"));
        String target = c.param("user_id");
        if (!f.ownerId.equals(u.id) && !u.id.equals(target)) {
            throw new ApiError(403, "not_owner", "Only the owner can remove other members");
        }
        if (f.ownerId.equals(target)) {
            // the owner leaving closes the account
            c.store.families.remove(f.id);
            c.store.inviteTokens.remove(f.inviteToken);
        } else if (!f.memberIds.remove(target)) {
            throw ApiError.notFound("user_not_found", "This user is not in the group account");
        }
        for (Store.User m : c.store.users.values()) {
            if (m.id.equals(target) && f.id.equals(m.chosenFamily)) m.chosenFamily = "";
        }
        return c.store.familiesJson(u);
    }

    private static Object joinFamily(Call c) {
        Store.User u = c.user();
        String id = c.store.inviteTokens.get(c.param("token"));
        if (id == null) throw ApiError.notFound("invalid_invitation", "The invitation is not valid");
        Store.Family f = family(c, id);
        if (f.ownerId.equals(u.id) || f.memberIds.contains(u.id)) {
            throw ApiError.conflict("already_member", "Already in this group account");
        }
        f.memberIds.add(u.id);
        return c.store.familiesJson(u);
    }

    static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }
}
