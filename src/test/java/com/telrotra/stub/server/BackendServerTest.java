package com.telrotra.stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The rules the app's jobs rest on, checked against the stand-in backend over HTTP: codes and
 * passwords are checked, a token is required, and state changes show in the next poll.
 */
public class BackendServerTest {

    private BackendServer server;

    /** Status and JSON body of one call. */
    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        JsonObject obj() {
            return body.getAsJsonObject();
        }

        String key() {
            return obj().get("key").getAsString();
        }
    }

    @Before
    public void setUp() {
        server = new BackendServer().start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Reply call(String method, String hostAndPath, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + hostAndPath).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("x-access-token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(out);
            in.close();
        }
        String text = out.toString(StandardCharsets.UTF_8);
        return new Reply(status, text.isEmpty() ? new JsonObject() : JsonParser.parseString(text));
    }

    private static final String LOGIN = "api.mobility.example/";
    private static final String CORE = "api-master.example/";
    private static final String SERVICE = "api-master.service.example/";

    /** The e-mail login of the app: check, create, request a code, authenticate with it. */
    private String emailLogin(String email) throws IOException {
        Reply check = call("GET", LOGIN + "user/check/" + email, null, null);
        String id;
        if (check.obj().get("exists").getAsBoolean()) {
            id = check.obj().get("id").getAsString();
        } else {
            id = call("POST", LOGIN + "user/create", null, "{\"email\":\"" + email + "\"}")
                    .obj().getAsJsonObject("result").get("id").getAsString();
        }
        assertEquals(200, call("POST", LOGIN + "user/email/request_verification/" + id, null, null).status);
        String code = server.store().lastEmailCode(email);
        Reply auth = call("POST", LOGIN + "user/authenticate", null,
                "{\"email\":\"" + email + "\",\"code\":\"" + code + "\"}");
        assertEquals(200, auth.status);
        return auth.obj().get("token").getAsString();
    }

    @Test
    public void loginTypesAreListed() throws IOException {
        Reply r = call("GET", LOGIN + "login/types", null, null);
        assertEquals(200, r.status);
        assertEquals("EMAIL", r.obj().getAsJsonArray("logins").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneOpensASession() throws IOException {
        String id = call("POST", LOGIN + "user/create", null, "{\"email\":\"rider@telrotra.example\"}")
                .obj().getAsJsonObject("result").get("id").getAsString();
        assertTrue(call("GET", LOGIN + "user/check/rider@telrotra.example", null, null).obj().get("exists").getAsBoolean());
        call("POST", LOGIN + "user/email/request_verification/" + id, null, null);
        String code = server.store().lastEmailCode("rider@telrotra.example");
        String wrong = code.equals("000000") ? "111111" : "000000";
        Reply refused = call("POST", LOGIN + "user/authenticate", null,
                "{\"email\":\"rider@telrotra.example\",\"code\":\"" + wrong + "\"}");
        assertEquals(400, refused.status);
        assertEquals("invalid_code", refused.key());
        Reply ok = call("POST", LOGIN + "user/authenticate", null,
                "{\"email\":\"rider@telrotra.example\",\"code\":\"" + code + "\"}");
        assertEquals(200, ok.status);
        String token = ok.obj().get("token").getAsString();
        assertEquals("rider@telrotra.example",
                call("GET", CORE + "user/profile", token, null).obj().get("email").getAsString());
        // a code works once
        assertEquals(400, call("POST", LOGIN + "user/authenticate", null,
                "{\"email\":\"rider@telrotra.example\",\"code\":\"" + code + "\"}").status);
    }

    @Test
    public void wrongPasswordIsRefused() throws IOException {
        Reply created = call("POST", CORE + "user/create", null,
                "{\"email\":\"pw@telrotra.example\",\"password\":\"s3cret!\"}");
        assertEquals(200, created.status);
        Reply refused = call("POST", CORE + "user/authenticate", null,
                "{\"email\":\"pw@telrotra.example\",\"password\":\"guess\"}");
        assertEquals(400, refused.status);
        assertEquals("invalid_credentials", refused.key());
        assertEquals(200, call("POST", CORE + "user/authenticate", null,
                "{\"email\":\"pw@telrotra.example\",\"password\":\"s3cret!\"}").status);
    }

    @Test
    public void phoneRegistrationNeedsTheTextedCode() throws IOException {
        String id = call("POST", CORE + "user/create", null,
                "{\"email\":\"sms@telrotra.example\",\"password\":\"pw\",\"phone\":\"+39333000111\"}")
                .obj().getAsJsonObject("result").get("temporaryId").getAsString();
        Reply unverified = call("POST", CORE + "user/authenticate", null,
                "{\"email\":\"sms@telrotra.example\",\"password\":\"pw\"}");
        assertEquals(403, unverified.status);
        assertEquals("reverify", unverified.key());
        String code = server.store().lastSmsCode("sms@telrotra.example");
        assertEquals(400, call("POST", CORE + "user/phone/code?code=" + (code.equals("123456") ? "654321" : "123456")
                + "&id=" + id, null, null).status);
        assertEquals(200, call("POST", CORE + "user/phone/code?code=" + code + "&id=" + id, null, null).status);
        assertEquals(200, call("POST", CORE + "user/authenticate", null,
                "{\"email\":\"sms@telrotra.example\",\"password\":\"pw\"}").status);
    }

    @Test
    public void aTokenIsRequired() throws IOException {
        Reply none = call("GET", CORE + "user/profile", null, null);
        assertEquals(401, none.status);
        assertEquals("invalid_token", none.key());
        assertEquals(401, call("GET", CORE + "user/profile", "not-a-token", null).status);
        assertEquals(401, call("GET", SERVICE + "kitchen", null, null).status);
        String token = server.store().signIn("token@telrotra.example");
        assertEquals(200, call("GET", CORE + "user/profile", token, null).status);
        // deleting the account ends its sessions
        assertEquals(200, call("POST", CORE + "user/delete", token, null).status);
        assertEquals(401, call("GET", CORE + "user/profile", token, null).status);
    }

    @Test
    public void refreshTokenGivesANewSessionOnce() throws IOException {
        call("POST", CORE + "user/create", null, "{\"email\":\"r@telrotra.example\",\"password\":\"pw\"}");
        JsonObject pair = call("POST", CORE + "user/authenticate/token", null,
                "{\"email\":\"r@telrotra.example\",\"password\":\"pw\"}").obj();
        String refresh = pair.get("refreshToken").getAsString();
        Reply renewed = call("POST", CORE + "user/token/refresh", null, "{\"refreshToken\":\"" + refresh + "\"}");
        assertEquals(200, renewed.status);
        assertEquals(200, call("GET", CORE + "user/profile", renewed.obj().get("accessToken").getAsString(), null).status);
        assertEquals(403, call("POST", CORE + "user/token/refresh", null, "{\"refreshToken\":\"" + refresh + "\"}").status);
    }

    @Test
    public void profileUpdateIsSeenByTheNextRead() throws IOException {
        String token = emailLogin("name@telrotra.example");
        call("POST", CORE + "user/update", token, "{\"firstName\":\"Ada\",\"language\":\"it\"}");
        JsonObject profile = call("GET", CORE + "user/profile?live=true", token, null).obj();
        assertEquals("Ada", profile.get("firstName").getAsString());
        assertEquals("it", profile.get("language").getAsString());
    }

    @Test
    public void cardsAndGroupAccounts() throws IOException {
        String owner = emailLogin("owner@telrotra.example");
        String pm = call("POST", CORE + "user/card/intent", owner, "{\"token\":\"tok_visa_4242\"}")
                .obj().get("payment_method").getAsString();
        JsonArray cards = call("POST", CORE + "user/card", owner, "{\"token\":\"" + pm + "\"}").body.getAsJsonArray();
        assertEquals(1, cards.size());
        String slug = cards.get(0).getAsJsonObject().get("slug").getAsString();
        Reply noCard = call("POST", CORE + "user/families", owner,
                "{\"name\":\"Team\",\"paymentMethod\":{\"slug\":\"nope\"}}");
        assertEquals(400, noCard.status);
        JsonArray families = call("POST", CORE + "user/families", owner,
                "{\"name\":\"Team\",\"paymentMethod\":{\"slug\":\"" + slug + "\"},\"services\":[\"GO\"]}").body.getAsJsonArray();
        String familyId = families.get(0).getAsJsonObject().get("_id").getAsString();
        String link = call("GET", CORE + "user/families/" + familyId + "/link", owner, null).obj().get("inviteLink").getAsString();
        String invite = link.replaceAll(".*token=([^&]+).*", "$1");
        String member = emailLogin("member@telrotra.example");
        assertEquals(404, call("POST", CORE + "user/families/wrong/join", member, null).status);
        JsonArray joined = call("POST", CORE + "user/families/" + invite + "/join", member, null).body.getAsJsonArray();
        assertEquals(1, joined.get(0).getAsJsonObject().getAsJsonArray("users").size());
        // the card paying for the group cannot be removed
        assertEquals(409, call("POST", CORE + "user/card/remove/" + slug, owner, null).status);
        assertEquals(1, call("GET", CORE + "user/families", owner, null).body.getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("users").size());
    }

    @Test
    public void packagePurchaseWaitsForThePaymentProvider() throws IOException {
        String token = emailLogin("wallet@telrotra.example");
        String pm = call("POST", CORE + "user/card/intent", token, "{\"token\":\"tok_visa\"}").obj().get("payment_method").getAsString();
        call("POST", CORE + "user/card", token, "{\"token\":\"" + pm + "\"}");
        JsonObject pack = call("GET", CORE + "user/packages", token, null).body.getAsJsonArray().get(0).getAsJsonObject();
        JsonObject intent = call("POST", CORE + "user/packages/buy", token,
                "{\"package\":\"" + pack.get("_id").getAsString() + "\"}").obj();
        assertNotEquals("succeeded", intent.get("status").getAsString());
        assertEquals(0, call("GET", CORE + "user/profile", token, null).obj().get("balance").getAsLong());
        server.store().settleIntent(intent.get("id").getAsString());
        long credit = pack.getAsJsonArray("balanceChanges").get(0).getAsJsonObject().get("amount").getAsLong();
        assertEquals(credit, call("GET", CORE + "user/profile?live=true", token, null).obj().get("balance").getAsLong());
    }

    @Test
    public void rideStateMachineAndParkingCheck() throws IOException {
        String token = emailLogin("ride@telrotra.example");
        server.store().setBalance("ride@telrotra.example", 5000);
        JsonArray vehicles = call("GET", CORE + "vehicles?northEast=45.55,9.10&southWest=45.38,9.28&type=SCOOTER",
                token, null).body.getAsJsonArray();
        assertFalse(vehicles.size() == 0);
        JsonObject v = vehicles.get(0).getAsJsonObject();
        String code = v.get("code").getAsString();
        Reply noTerms = call("POST", CORE + "trips/start", token, "{\"code\":\"" + code + "\"}");
        assertEquals("no_terms", noTerms.key());
        String termsId = call("GET", CORE + "regions/terms?latlng=45.4642,9.19&language=en", token, null)
                .obj().getAsJsonObject("term").get("_id").getAsString();
        assertEquals(200, call("POST", CORE + "user/terms", token, "{\"id\":\"" + termsId + "\"}").status);
        JsonObject reserved = call("POST", CORE + "trips/reserve", token,
                "{\"id\":\"" + v.get("id").getAsString() + "\"}").obj();
        assertEquals("RESERVED", reserved.get("status").getAsString());
        // a reserved vehicle is gone from the map for others
        String other = emailLogin("other@telrotra.example");
        for (JsonElement e : call("GET", CORE + "vehicles?northEast=45.55,9.10&southWest=45.38,9.28&type=BOTH", other, null)
                .body.getAsJsonArray()) {
            assertNotEquals(v.get("id").getAsString(), e.getAsJsonObject().get("id").getAsString());
        }
        String tripId = reserved.get("_id").getAsString();
        assertEquals("IN_PROGRESS", call("POST", CORE + "trips/resume", token, "{\"tripId\":\"" + tripId + "\"}")
                .obj().get("status").getAsString());
        JsonObject sync = call("GET", CORE + "trips/sync", token, null).obj().getAsJsonObject("result");
        assertEquals(1, sync.get("status").getAsInt());
        assertTrue(call("POST", CORE + "trips/pause", token, "{\"tripId\":\"" + tripId + "\"}").obj().get("locked").getAsBoolean());
        assertFalse(call("POST", CORE + "trips/resume", token, "{\"tripId\":\"" + tripId + "\"}").obj().get("locked").getAsBoolean());
        // park in the no-parking square: the photo check says INVALID on the second poll
        call("POST", CORE + "trips/" + tripId + "/image?latlon=45.4772,9.2040", token, "photo");
        assertEquals("WAITING", call("GET", CORE + "trips/sync", token, null).obj().getAsJsonObject("result")
                .getAsJsonObject("currentRide").get("parkingStatus").getAsString());
        assertEquals("INVALID", call("GET", CORE + "trips/sync", token, null).obj().getAsJsonObject("result")
                .getAsJsonObject("currentRide").get("parkingStatus").getAsString());
        assertFalse(call("GET", CORE + "trips/parking", token, null).obj().get("canPark").getAsBoolean());
        assertEquals(400, call("POST", CORE + "trips/stop", token, "{\"tripId\":\"" + tripId + "\"}").status);
        // move back inside the zone and try again
        call("POST", CORE + "trips/" + tripId + "/image?latlon=45.4650,9.1910", token, "photo");
        call("GET", CORE + "trips/sync", token, null);
        assertEquals("VALID", call("GET", CORE + "trips/sync", token, null).obj().getAsJsonObject("result")
                .getAsJsonObject("currentRide").get("parkingStatus").getAsString());
        JsonObject ended = call("POST", CORE + "trips/stop", token, "{\"tripId\":\"" + tripId + "\"}").obj();
        assertEquals("COMPLETED", ended.get("status").getAsString());
        assertTrue(ended.get("paid").getAsBoolean());
        assertEquals(0, call("GET", CORE + "trips/sync", token, null).obj().getAsJsonObject("result").get("status").getAsInt());
        JsonObject profile = call("GET", CORE + "user/profile", token, null).obj();
        assertEquals(1, profile.get("numberOfTrips").getAsInt());
        assertTrue(profile.get("balance").getAsLong() < 5000);
    }

    @Test
    public void kitchenOrderAdvancesAsPolled() throws IOException {
        String token = emailLogin("food@telrotra.example");
        assertEquals("CLOSED", call("GET", SERVICE + "kitchen", token, null).obj().get("status").getAsString());
        assertEquals(400, call("POST", SERVICE + "kitchen/waitlist/skip", token, "{\"code\":\"WRONG\"}").status);
        call("POST", SERVICE + "kitchen/waitlist/skip", token, "{\"code\":\"EARLYFOOD\"}");
        server.store().setBalance("food@telrotra.example", 10000);
        call("POST", CORE + "user/update", token, "{\"phone\":\"+39333\"}");
        assertEquals(400, call("POST", SERVICE + "kitchen/order/add", token,
                "{\"food\":{\"foodId\":\"margherita\",\"amount\":1,\"partGroups\":[]}}").status);
        JsonObject order = call("POST", SERVICE + "kitchen/order/add", token,
                "{\"food\":{\"foodId\":\"margherita\",\"amount\":1,\"partGroups\":[{\"id\":\"size\",\"parts\":[{\"id\":\"size-normal\"}]}]}}").obj();
        assertEquals("OPEN", order.get("status").getAsString());
        call("POST", SERVICE + "kitchen/order", token, "{\"type\":\"PICKUP\"}");
        assertEquals("succeeded", call("POST", CORE + "kitchen/order/pay", token, null)
                .obj().getAsJsonObject("paymentIntent").get("status").getAsString());
        String[] expected = {"PROCESSING", "PREPARING", "PICKINGUP", "DELIVERED"};
        for (String status : expected) {
            assertEquals(status, call("GET", SERVICE + "sync", token, null).obj().getAsJsonObject("order").get("status").getAsString());
        }
    }

    @Test
    public void taxiBookingAdvancesAsPolledAndCanBeCanceledEarly() throws IOException {
        String token = emailLogin("taxi@telrotra.example");
        server.store().setBalance("taxi@telrotra.example", 10000);
        JsonObject quote = call("POST", SERVICE + "taxi/stops", token,
                "{\"stops\":[{\"latitude\":41.9028,\"longitude\":12.4964},{\"latitude\":41.92,\"longitude\":12.51}]}").obj();
        String estimate = quote.getAsJsonArray("estimates").get(0).getAsJsonObject().get("estimate_id").getAsString();
        JsonObject booking = call("POST", SERVICE + "taxi/bookings", token,
                "{\"quote_id\":\"" + quote.get("quote_id").getAsString() + "\",\"estimate_id\":\"" + estimate + "\"}").obj();
        assertEquals("searching", booking.get("status").getAsString());
        String[] expected = {"arriving", "arrived", "on-board", "completed"};
        for (String status : expected) {
            assertEquals(status, call("GET", SERVICE + "taxi/bookings/current", token, null).obj().get("status").getAsString());
        }
        assertEquals(404, call("GET", SERVICE + "taxi/bookings/current", token, null).status);
        long afterRide = call("GET", CORE + "user/profile", token, null).obj().get("balance").getAsLong();
        assertTrue(afterRide < 10000);
        // a second booking canceled while searching costs nothing
        quote = call("POST", SERVICE + "taxi/stops", token,
                "{\"stops\":[{\"latitude\":41.9028,\"longitude\":12.4964},{\"latitude\":41.91,\"longitude\":12.50}]}").obj();
        estimate = quote.getAsJsonArray("estimates").get(0).getAsJsonObject().get("estimate_id").getAsString();
        String id = call("POST", SERVICE + "taxi/bookings", token,
                "{\"quote_id\":\"" + quote.get("quote_id").getAsString() + "\",\"estimate_id\":\"" + estimate + "\"}")
                .obj().get("booking_id").getAsString();
        assertEquals(200, call("POST", SERVICE + "taxi/bookings/" + id + "/cancel", token, null).status);
        assertEquals("canceled", call("GET", SERVICE + "taxi/bookings/current", token, null).obj().get("status").getAsString());
        assertEquals(afterRide, call("GET", CORE + "user/profile", token, null).obj().get("balance").getAsLong());
    }

    @Test
    public void identityCheckIsPendingThenApproved() throws IOException {
        String token = emailLogin("id@telrotra.example");
        assertNotNull(call("GET", CORE + "ixsafen/token", token, null).obj().get("token").getAsString());
        assertEquals("processing", call("GET", CORE + "ixsafen/check", token, null).obj().get("status").getAsString());
        server.store().setBalance("id@telrotra.example", 100);
        JsonObject v = null;
        for (JsonElement e : call("GET", CORE + "vehicles?northEast=45.55,9.10&southWest=45.38,9.28&type=MOPED", token, null)
                .body.getAsJsonArray()) v = e.getAsJsonObject();
        assertNotNull(v);
        String body = "{\"code\":\"" + v.get("code").getAsString() + "\"}";
        assertTrue(call("POST", CORE + "trips/preride", token, body).obj().get("checkPending").getAsBoolean());
        assertFalse(call("POST", CORE + "trips/preride", token, body).obj().get("checkPending").getAsBoolean());
        assertTrue(call("GET", CORE + "ixsafen/check", token, null).obj().get("verified").getAsBoolean());
    }
}
