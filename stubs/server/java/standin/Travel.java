/*
 * Part of the stand-in server for the outside servers the app calls: the travel API as it goes
 * on the wire (the app's MobileAPIInterceptor turns "/travel/" into "/mobile/"): CID token
 * exchange/refresh/revoke, customer personal information, loyalty dashboard, reservations (by
 * booking code and last name, and for the signed-in user), flight status and flight media
 * delivery (credits status, credit ack, press ticket). Answers come from users.json,
 * bookings.json, flights.json, airports.json and config.json; tokens, codes and acks are kept in
 * state/.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServer.Fail;
import standin.StandInServer.Req;
import standin.StandInServer.Res;

import static standin.Json.bool;
import static standin.Json.list;
import static standin.Json.num;
import static standin.Json.obj;
import static standin.Json.of;
import static standin.Json.str;
import static standin.StandInServer.apiError;

final class Travel {
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    private final StandInServer s;

    Travel(StandInServer s) {
        this.s = s;
    }

    Res handle(Req r) {
        String p = String.join("/", r.path.subList(1, r.path.size()));
        if (p.equals("cid/token") && r.method.equals("POST")) return token(r);
        if (p.equals("cid/revoke-token") && r.method.equals("POST")) return revoke(r);
        if (p.matches("customers/[^/]+/personalInformation") && r.method.equals("GET")) return personalInformation(r, r.seg(2));
        if (p.matches("flyingblue/v2/accounts/[^/]+/dashboard") && r.method.equals("GET")) return dashboard(r, r.seg(4));
        if (p.equals("v3/reservations") && r.method.equals("GET")) return reservations(r);
        if (p.matches("flightstatus/[^/]+") && r.method.equals("GET")) return flightStatus(r, r.seg(2));
        if (p.equals("flight-media-delivery/credits/status") && r.method.equals("GET")) return creditsStatus(r);
        if (p.equals("flight-media-delivery/credits/ack") && r.method.equals("POST")) return creditsAck(r);
        if (p.equals("flight-media-delivery/ticket") && r.method.equals("GET")) return fmdTicket(r);
        throw apiError(404, "NOT_FOUND", "Not found", r.method + " /mobile/" + p);
    }

    // ---------------------------------------------------------------- CID tokens

    /** An OAuth-style error of the token endpoint, read by the app as TokenErrorDto. */
    private static Fail tokenError(int status, String error, String description, int code) {
        return new Fail(Res.json(status, of("error", error, "error_description", description, "error_code", code)));
    }

    /**
     * POST /mobile/cid/token?client_id=KEY with "Authorization: Basic base64(key:secret|nonce|...)"
     * and a JSON (or form) body: grant_type client_credentials, authorization_code (code) or
     * refresh_token (refresh_token). When encryptedData/salt/iv are sent they must decrypt
     * (PBKDF2WithHmacSHA1 of the code, AES/CBC) to "encryptionKey:time".
     * Errors: 401 invalid_client (code 0); 400 invalid_grant (code 9001) for an unknown, used or
     * expired code; 400 account_locked (code 530); refresh: 400 "expired" for an expired refresh
     * token, 400 invalid_grant for an unknown or revoked one.
     */
    private Res token(Req r) {
        Map<String, Object> api = obj(s.config().get("travelApi"));
        String key = str(api, "apiKey", "");
        if (!key.isEmpty()) {
            String[] cred = basic(r.header("Authorization"));
            if (cred == null || !cred[0].equals(key) || !cred[1].equals(str(api, "apiSecret", "")) || !key.equals(r.q("client_id"))) {
                throw tokenError(401, "invalid_client", "Unknown client credentials", 0);
            }
        }
        Map<String, Object> body;
        try {
            body = r.bodyObject();
        } catch (IllegalArgumentException e) {
            throw tokenError(400, "invalid_request", "Unreadable body", 0);
        }
        String grant = field(body, "grant_type", "grantType");
        if (grant == null) throw tokenError(400, "invalid_request", "Missing grant_type", 0);
        switch (grant) {
            case "client_credentials":
                return Res.json(200, tokenBody(issue(null, null)));
            case "authorization_code": {
                String code = field(body, "code", "authorizationCode", "authorization_code");
                Map<String, Object> codes = s.readObject("state/codes.json");
                Map<String, Object> c = code == null || !codes.containsKey(code) ? null : obj(codes.get(code));
                if (c == null || bool(c, "used", false) || num(c, "expiresAt", 0) < s.now()) {
                    throw tokenError(400, "invalid_grant", "Unknown, used or expired authorization code", 9001);
                }
                if (!decrypts(body, code, api)) throw tokenError(400, "invalid_request", "Encrypted data doesn't match", 0);
                c.put("used", true);
                s.write("state/codes.json", codes);
                Map<String, Object> user = findCustomer(str(c, "customerId", ""));
                if (user == null) throw tokenError(400, "invalid_grant", "Account no longer exists", 9001);
                if (bool(user, "locked", false)) throw tokenError(400, "account_locked", "The account is locked", 530);
                return Res.json(200, tokenBody(issue(str(user, "customerId", null), code)));
            }
            case "refresh_token": {
                String refresh = field(body, "refresh_token", "refreshToken");
                List<Object> tokens = s.readList("state/tokens.json");
                Map<String, Object> t = find(tokens, "refreshToken", refresh);
                if (t == null || bool(t, "revoked", false)) throw tokenError(400, "invalid_grant", "Unknown or revoked refresh token", 9001);
                if (num(t, "refreshExpiresAt", 0) < s.now()) throw tokenError(400, "expired", "The refresh token has expired", 0);
                if (!decrypts(body, str(t, "authorizationCode", ""), api)) throw tokenError(400, "invalid_request", "Encrypted data doesn't match", 0);
                t.put("accessToken", s.randomToken(32));
                t.put("expiresAt", s.now() + 1000 * num(s.config(), "tokenLifetimeSeconds", 3600));
                s.write("state/tokens.json", tokens);
                return Res.json(200, tokenBody(t));
            }
            default:
                throw tokenError(400, "unsupported_grant_type", "Unsupported grant_type " + grant, 0);
        }
    }

    private static String field(Map<String, Object> body, String... names) {
        for (String n : names) {
            Object v = body.get(n);
            if (v != null && !String.valueOf(v).isEmpty()) return String.valueOf(v);
        }
        return null;
    }

    /** "Basic base64(key:secret|nonce|encryptedNonce)" (or plain key:secret) to {key, secret}. */
    private static String[] basic(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        try {
            String decoded = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            String pair = decoded.split("\\|", -1)[0];
            int colon = pair.indexOf(':');
            return colon < 0 ? null : new String[] {pair.substring(0, colon), pair.substring(colon + 1)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean decrypts(Map<String, Object> body, String password, Map<String, Object> api) {
        String data = field(body, "encryptedData", "encrypted_data");
        if (data == null) return true;
        try {
            Base64.Decoder d = Base64.getMimeDecoder();
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), d.decode(field(body, "salt")), 1000, 256)).getEncoded();
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(d.decode(field(body, "iv"))));
            String plain = new String(c.doFinal(d.decode(data)), StandardCharsets.UTF_8);
            String ek = str(api, "encryptionKey", "");
            return ek.isEmpty() || plain.startsWith(ek + ":");
        } catch (Exception e) {
            return false;
        }
    }

    /** Stores and returns a new token record; customerId null gives a client (non-user) token. */
    private Map<String, Object> issue(String customerId, String code) {
        Map<String, Object> cfg = s.config();
        long now = s.now();
        Map<String, Object> t = of("accessToken", s.randomToken(32), "refreshToken", s.randomToken(32),
                "customerId", customerId, "authorizationCode", code, "issuedAt", now,
                "expiresAt", now + 1000 * num(cfg, "tokenLifetimeSeconds", 3600),
                "refreshExpiresAt", now + 1000 * num(cfg, "refreshTokenLifetimeSeconds", 30 * 86400),
                "revoked", false);
        List<Object> tokens = s.readList("state/tokens.json");
        tokens.add(t);
        s.write("state/tokens.json", tokens);
        return t;
    }

    /** The AccessTokenDto JSON of a token record. */
    private Map<String, Object> tokenBody(Map<String, Object> t) {
        long now = s.now();
        Map<String, Object> b = of("access_token", t.get("accessToken"), "token_type", "Bearer",
                "expires_in", Math.max(0, (num(t, "expiresAt", now) - now) / 1000), "refresh_token", t.get("refreshToken"));
        Map<String, Object> user = t.get("customerId") == null ? null : findCustomer(str(t, "customerId", ""));
        if (user != null) {
            String id = str(user, "customerId", "");
            Map<String, Object> crisp = of("cookieValue", StandInServer.sha256("cookie" + t.get("refreshToken")).substring(0, 40),
                    "cookieName", "crisp-session", "ttl", String.valueOf(num(s.config(), "tokenLifetimeSeconds", 3600)),
                    "sessionId", StandInServer.sha256("session" + t.get("refreshToken")).substring(0, 24),
                    "engineId", "standin-engine");
            b.put("userApplicationSession", of(
                    "scopeContext", of("level-of-assurance", 2),
                    "userSession", of(
                            "userContext", of("customer", of("customerId", id, "gin", user.get("gin"), "eGin", user.get("eGin"),
                                    "memberships", list(user.get("memberships")))),
                            "SSOToken", of("iss", "standin", "sub", id, "iat", String.valueOf(num(t, "issuedAt", now) / 1000),
                                    "exp", String.valueOf(num(t, "refreshExpiresAt", now) / 1000),
                                    "add", List.of(of("crisp", crisp))))));
        }
        return b;
    }

    /**
     * POST /mobile/cid/revoke-token with "Authorization: Bearer ACCESS" (or the bare token, access
     * or refresh): revokes the session; 200 {} or 400 invalid_token when unknown or already revoked.
     */
    private Res revoke(Req r) {
        String h = r.header("Authorization");
        String token = h == null ? "" : h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h.trim();
        List<Object> tokens = s.readList("state/tokens.json");
        Map<String, Object> t = find(tokens, "accessToken", token);
        if (t == null) t = find(tokens, "refreshToken", token);
        if (token.isEmpty() || t == null || bool(t, "revoked", false)) {
            throw tokenError(400, "invalid_token", "Unknown or already revoked token", 0);
        }
        t.put("revoked", true);
        s.write("state/tokens.json", tokens);
        return Res.json(200, of());
    }

    private static Map<String, Object> find(List<Object> records, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Object o : records) {
            if (value.equals(obj(o).get(field))) return obj(o);
        }
        return null;
    }

    /**
     * The token of "Authorization: Bearer X". Without one: null, or 401 UNAUTHORIZED when a
     * signed-in user is needed. Unknown/revoked: 401 INVALID_TOKEN; expired: 401 TOKEN_EXPIRED; a
     * client token where a user is needed: 403 FORBIDDEN.
     */
    private Map<String, Object> bearer(Req r, boolean userNeeded) {
        String h = r.header("Authorization");
        String token = h != null && h.regionMatches(true, 0, "Bearer", 0, 6) ? h.substring(6).trim() : "";
        if (token.isEmpty()) {
            if (userNeeded) throw apiError(401, "UNAUTHORIZED", "Unauthorized", "A signed-in user's access token is required");
            return null;
        }
        Map<String, Object> t = find(s.readList("state/tokens.json"), "accessToken", token);
        if (t == null || bool(t, "revoked", false)) throw apiError(401, "INVALID_TOKEN", "Invalid token", "Unknown or revoked access token");
        if (num(t, "expiresAt", 0) < s.now()) throw apiError(401, "TOKEN_EXPIRED", "Token expired", "The access token has expired");
        if (userNeeded && t.get("customerId") == null) throw apiError(403, "FORBIDDEN", "Forbidden", "Not a signed-in user's token");
        return t;
    }

    // ---------------------------------------------------------------- users

    /** The account whose username, e-mail or loyalty number is the given identifier. */
    Map<String, Object> findUser(String identifier) {
        for (Object o : s.readList("users.json")) {
            Map<String, Object> u = obj(o);
            if (identifier.equalsIgnoreCase(str(u, "username", "")) || identifier.equalsIgnoreCase(str(u, "email", ""))
                    || identifier.equals(str(obj(u.get("flyingBlue")), "cin", ""))) {
                return u;
            }
        }
        return null;
    }

    private Map<String, Object> findCustomer(String customerId) {
        return find(s.readList("users.json"), "customerId", customerId);
    }

    /** GET /mobile/customers/{id}/personalInformation: the signed-in user's own profile only. */
    private Res personalInformation(Req r, String customerId) {
        Map<String, Object> t = bearer(r, true);
        if (!customerId.equals(t.get("customerId"))) throw apiError(403, "FORBIDDEN", "Forbidden", "Not this user's profile");
        Map<String, Object> u = findCustomer(customerId);
        if (u == null) throw apiError(404, "CUSTOMER_NOT_FOUND", "Customer not found", customerId);
        Map<String, Object> title = obj(u.get("title"));
        List<Object> emails = new ArrayList<>();
        if (u.get("email") != null) emails.add(of("address", u.get("email")));
        return Res.json(200, of("personalInformation", of(
                "identity", of("title", of("code", title.get("code"), "name", title.get("name")),
                        "firstName", u.get("firstName"), "lastName", u.get("lastName"), "dateOfBirth", u.get("dateOfBirth")),
                "emailAccounts", emails)));
    }

    /**
     * GET /mobile/flyingblue/v2/accounts/{gin}/dashboard: the signed-in member's loyalty account.
     * Without a stored "level" it is computed from "xp" (100 Silver, 180 Gold, 300 Platinum).
     */
    private Res dashboard(Req r, String gin) {
        Map<String, Object> t = bearer(r, true);
        Map<String, Object> u = findCustomer(str(t, "customerId", ""));
        if (u == null || !gin.equals(u.get("gin"))) throw apiError(403, "FORBIDDEN", "Forbidden", "Not this user's account");
        Map<String, Object> fb = obj(u.get("flyingBlue"));
        if (fb.isEmpty()) throw apiError(404, "ACCOUNT_NOT_FOUND", "Account not found", "No loyalty account for " + gin);
        long xp = num(fb, "xp", 0);
        String level = str(fb, "level", xp >= 300 ? "Platinum" : xp >= 180 ? "Gold" : xp >= 100 ? "Silver" : "Explorer");
        List<Object> clubs = new ArrayList<>();
        for (Object c : list(fb.get("clubs"))) clubs.add(of("code", c));
        return Res.json(200, of("individual", of("cin", fb.get("cin")), "fbLevel", level,
                "fbLevelCode", str(fb, "levelCode", level.toUpperCase(Locale.ROOT).replace(' ', '_')), "fbClub", clubs));
    }

    // ---------------------------------------------------------------- bookings and flights

    private static String norm(String name) {
        if (name == null) return "";
        return Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .replaceAll("[\\s'\\-]", "").toUpperCase(Locale.ROOT);
    }

    private Map<String, Object> findBooking(List<Object> bookings, String code) {
        for (Object o : bookings) {
            if (str(obj(o), "bookingCode", "").equalsIgnoreCase(code == null ? "" : code.trim())) return obj(o);
        }
        return null;
    }

    private static Map<String, Object> findPassenger(Map<String, Object> b, String lastName, String firstName) {
        for (Object o : list(b.get("passengers"))) {
            Map<String, Object> p = obj(o);
            if (norm(str(p, "lastName", "")).equals(norm(lastName))
                    && (firstName == null || firstName.isEmpty() || norm(str(p, "firstName", "")).equals(norm(firstName)))) {
                return p;
            }
        }
        return null;
    }

    private Map<String, Object> flight(String id) {
        Map<String, Object> f = find(s.readList("flights.json"), "id", id);
        if (f == null) throw new IllegalStateException("flights.json has no flight " + id);
        return f;
    }

    private List<List<Map<String, Object>>> connections(Map<String, Object> b) {
        List<List<Map<String, Object>>> result = new ArrayList<>();
        for (Object c : list(b.get("connections"))) {
            List<Map<String, Object>> legs = new ArrayList<>();
            for (Object id : c instanceof List ? list(c) : List.of(c)) legs.add(flight(String.valueOf(id)));
            result.add(legs);
        }
        return result;
    }

    private long dep(Map<String, Object> f) {
        return s.time(str(f, "departure", null));
    }

    private long arr(Map<String, Object> f) {
        return s.time(str(f, "arrival", null));
    }

    private long delay(Map<String, Object> f) {
        return 60_000L * num(f, "delayMinutes", 0);
    }

    private Map<String, Object> airport(String code) {
        return obj(obj(s.readObject("airports.json").get("airports")).get(code));
    }

    private ZoneId zone(String airportCode) {
        return ZoneId.of(str(airport(airportCode), "timeZone", "UTC"));
    }

    private String carrierName(String code) {
        return str(obj(s.readObject("airports.json").get("airlines")), code, code);
    }

    private static String utc(long millis) {
        return MINUTES.format(Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC)) + "Z";
    }

    private static String local(long millis, ZoneId zone) {
        return MINUTES.format(Instant.ofEpochMilli(millis).atZone(zone));
    }

    private static String isoDuration(long millis) {
        return Duration.ofMinutes(millis / 60_000).toString();
    }

    /** An airport as the reservation API shows it (AirportResponse). */
    private Map<String, Object> resAirport(String code) {
        Map<String, Object> a = airport(code);
        Map<String, Object> city = obj(a.get("city"));
        return of("IATACode", code, "name", str(a, "name", code), "city", of("IATACode", city.get("code"),
                "name", city.get("name"), "country", of("code", obj(city.get("country")).get("code"), "name", obj(city.get("country")).get("name"))));
    }

    /** A booking as the reservation API v3 shows it (ReservationResponse). */
    private Map<String, Object> reservation(Map<String, Object> b, boolean limited) {
        long now = s.now();
        List<Object> conns = new ArrayList<>();
        Map<String, Integer> segmentIds = new LinkedHashMap<>();
        int segmentId = 0;
        int index = 0;
        boolean cancelled = bool(b, "cancelled", false);
        for (List<Map<String, Object>> legs : connections(b)) {
            List<Object> segments = new ArrayList<>();
            for (Map<String, Object> f : legs) {
                segmentIds.put(str(f, "id", ""), ++segmentId);
                String from = str(f, "from", ""), to = str(f, "to", "");
                String carrier = str(f, "carrier", ""), opCarrier = str(f, "operatingCarrier", carrier);
                Map<String, Object> op = of("number", str(f, "operatingNumber", str(f, "number", "")),
                        "carrier", of("code", opCarrier, "name", carrierName(opCarrier)),
                        "duration", isoDuration(arr(f) - dep(f)), "flown", arr(f) + delay(f) < now,
                        "scheduledDeparture", utc(dep(f)), "localScheduledDeparture", local(dep(f), zone(from)),
                        "scheduledArrival", utc(arr(f)), "localScheduledArrival", local(arr(f), zone(to)));
                if (f.get("departureTerminal") != null) op.put("departureTerminal", of("name", f.get("departureTerminal")));
                if (f.get("arrivalTerminal") != null) op.put("arrivalTerminal", of("name", f.get("arrivalTerminal")));
                segments.add(of("id", segmentId, "type", "FLIGHT", "departFrom", resAirport(from), "arriveOn", resAirport(to),
                        "marketingFlight", of("number", str(f, "number", ""), "carrier", of("code", carrier, "name", carrierName(carrier)),
                                "status", cancelled ? of("code", "XX", "name", "CANCELLED") : of("code", "HK", "name", "CONFIRMED"),
                                "operatingFlight", op)));
            }
            Map<String, Object> first = legs.get(0), last = legs.get(legs.size() - 1);
            conns.add(of("id", ++index, "duration", isoDuration(arr(last) - dep(first)),
                    "origin", resAirport(str(first, "from", "")), "destination", resAirport(str(last, "to", "")),
                    "oAndDNumber", index, "segments", segments));
        }
        List<Object> passengers = new ArrayList<>();
        for (Object o : list(b.get("passengers"))) {
            Map<String, Object> p = obj(o);
            List<Object> details = new ArrayList<>();
            segmentIds.forEach((flightId, id) -> {
                String cabin = str(obj(p.get("cabins")), flightId, str(p, "cabin", str(b, "cabin", "ECONOMY")));
                Map<String, Object> d = of("segmentId", id, "cabin", of("code", cabin.substring(0, 1), "name", cabin));
                if (!limited) d.put("checkinStatus", of("code", "NOT_CHECKED_IN", "name", "Not checked in"));
                details.add(d);
            });
            Map<String, Object> pax = of("id", num(p, "id", passengers.size() + 1), "firstName", p.get("firstName"),
                    "lastName", p.get("lastName"), "passengerFlightDetails", details);
            if (!limited && p.get("ticket") != null) pax.put("tickets", List.of(of("number", p.get("ticket"))));
            passengers.add(pax);
        }
        return of("bookingCode", str(b, "bookingCode", "").toUpperCase(Locale.ROOT),
                "reservationTypes", List.of(of("code", conns.size() > 1 ? "RETURN" : "ONE_WAY", "name", conns.size() > 1 ? "Return" : "One way")),
                "itinerary", of("type", conns.size() > 1 ? "RETURN" : "ONE_WAY", "connections", conns),
                "passengers", passengers);
    }

    /**
     * GET /mobile/v3/reservations/?bookingCode=&lastName=[&historical=&limitedPNRData=]: one
     * booking. 404 RESERVATION_NOT_FOUND (unknown code), 404 PAX_NOT_FOUND (no passenger of that
     * last name), 403 SECURED_PNR ("secured" booking), 410 CANCELLED_ITINERARY ("cancelled").
     * Without bookingCode: {"reservations": [...]} of the signed-in user (owner "customerId" of
     * the booking or of a passenger); historical=false leaves out bookings ended over a day ago.
     */
    private Res reservations(Req r) {
        boolean limited = !"false".equalsIgnoreCase(r.q("limitedPNRData"));
        List<Object> bookings = s.readList("bookings.json");
        String code = r.q("bookingCode");
        if (code != null) {
            bearer(r, false);
            String lastName = r.q("lastName");
            if (lastName == null || lastName.isEmpty()) throw apiError(400, "INVALID_REQUEST", "Invalid request", "lastName is required");
            Map<String, Object> b = findBooking(bookings, code);
            if (b == null) throw apiError(404, "RESERVATION_NOT_FOUND", "Reservation not found", "No booking " + code);
            if (bool(b, "secured", false)) throw apiError(403, "SECURED_PNR", "Secured reservation", "Booking " + code + " can't be shown");
            if (findPassenger(b, lastName, null) == null) throw apiError(404, "PAX_NOT_FOUND", "Passenger not found", "No passenger " + lastName + " in " + code);
            if (bool(b, "cancelled", false)) throw apiError(410, "CANCELLED_ITINERARY", "Cancelled itinerary", "Booking " + code + " is cancelled");
            return Res.json(200, reservation(b, limited));
        }
        Map<String, Object> t = bearer(r, true);
        String customerId = str(t, "customerId", "");
        boolean historical = "true".equalsIgnoreCase(r.q("historical"));
        List<Object> result = new ArrayList<>();
        for (Object o : bookings) {
            Map<String, Object> b = obj(o);
            boolean mine = customerId.equals(b.get("customerId"));
            for (Object p : list(b.get("passengers"))) mine |= customerId.equals(obj(p).get("customerId"));
            if (!mine || bool(b, "cancelled", false)) continue;
            long end = 0;
            for (List<Map<String, Object>> legs : connections(b)) for (Map<String, Object> f : legs) end = Math.max(end, arr(f));
            if (!historical && end < s.now() - 86_400_000L) continue;
            result.add(reservation(b, limited));
        }
        return Res.json(200, of("reservations", result));
    }

    /**
     * GET /mobile/flightstatus/{yyyyMMdd+CC+NNNN}: the flight of flights.json with that carrier,
     * number and local departure date; its status comes from the clock (ON_TIME or
     * DELAYED_DEPARTURE before departure, IN_FLIGHT, then ARRIVED) unless "status" is set.
     * 404 FLIGHT_NOT_FOUND, 400 INVALID_FLIGHT_ID.
     */
    private Res flightStatus(Req r, String id) {
        bearer(r, false);
        String[] parts = id.split("\\+");
        if (parts.length != 3 || !parts[0].matches("\\d{8}") || !parts[2].matches("\\d+")) {
            throw apiError(400, "INVALID_FLIGHT_ID", "Invalid flight id", id);
        }
        Map<String, Object> f = null;
        for (Object o : s.readList("flights.json")) {
            Map<String, Object> c = obj(o);
            String number = str(c, "number", "").replaceAll("\\D", "");
            if (str(c, "carrier", "").equalsIgnoreCase(parts[1]) && !number.isEmpty()
                    && Integer.parseInt(number) == Integer.parseInt(parts[2])
                    && local(dep(c), zone(str(c, "from", ""))).substring(0, 10).replace("-", "").equals(parts[0])) {
                f = c;
            }
        }
        if (f == null) throw apiError(404, "FLIGHT_NOT_FOUND", "Flight not found", id);
        long now = s.now(), dep = dep(f), arr = arr(f), delay = delay(f);
        String status = str(f, "status", null);
        if (status == null) {
            status = now < dep + delay ? (delay > 0 ? "DELAYED_DEPARTURE" : "ON_TIME") : now < arr + delay ? "IN_FLIGHT" : "ARRIVED";
        }
        String from = str(f, "from", ""), to = str(f, "to", "");
        long flightTime = Math.max(1, arr - dep);
        long done = Math.min(100, Math.max(0, (now - dep - delay) * 100 / flightTime));
        String statusName = status.charAt(0) + status.substring(1).toLowerCase(Locale.ROOT).replace('_', ' ');
        Map<String, Object> aircraft = obj(f.get("aircraft"));
        String carrier = str(f, "carrier", "");
        Map<String, Object> leg = of("status", status.substring(0, 1), "statusName", statusName, "publishedStatus", statusName,
                "departureInformation", statusPlace(from, dep, delay, now, str(f, "gate", null)),
                "arrivalInformation", statusPlace(to, arr, delay, now, null),
                "legStatusPublic", status, "legStatusPublicLangTransl", statusName,
                "passengerCustomsStatus", "", "serviceType", "J", "serviceTypeName", "Passenger",
                "scheduledFlightDuration", isoDuration(flightTime),
                "departureDateTimeDifference", delay > 0 ? isoDuration(delay) : null,
                "arrivalDateTimeDifference", delay > 0 ? isoDuration(delay) : null,
                "timeToArrival", now < arr + delay ? isoDuration(arr + delay - now) : null,
                "completionPercentage", String.valueOf(done), "timeZoneDifference", "",
                "aircraft", of("registration", str(aircraft, "registration", ""), "typeCode", str(aircraft, "typeCode", ""),
                        "typeName", str(aircraft, "typeName", ""), "subFleetCodeId", "", "ownerAirlineCode", carrier,
                        "ownerAirlineName", carrierName(carrier), "physicalPaxConfiguration", "", "physicalFreightConfiguration", "",
                        "operationalConfiguration", ""),
                "irregularity", of("cancelled", "CANCELLED".equals(status) ? "Y" : "N"),
                "internalLegStatusArrFocus", false);
        long haulHours = flightTime / 3_600_000L;
        return Res.json(200, of("flightNumber", Integer.parseInt(parts[2]),
                "flightScheduleDate", local(dep, zone(from)).substring(0, 10), "id", id,
                "haul", haulHours >= 6 ? "LONG" : haulHours >= 3 ? "MEDIUM" : "SHORT", "route", List.of(from, to),
                "airline", of("code", carrier, "name", carrierName(carrier)), "codeShareRelations", List.of(),
                "flightRelations", null, "flightStatusPublic", status, "flightStatusPublicLangTransl", statusName,
                "flightLegs", List.of(leg), "internalStatusArrFocus", false));
    }

    private Map<String, Object> statusPlace(String code, long scheduled, long delay, long now, String gate) {
        Map<String, Object> a = airport(code);
        Map<String, Object> city = obj(a.get("city"));
        Map<String, Object> country = obj(city.get("country"));
        ZoneId z = zone(code);
        long expected = scheduled + delay;
        return of("code", code, "airport", of("code", code, "name", str(a, "name", code),
                        "city", of("code", city.get("code"), "name", city.get("name"),
                                "country", of("areaCode", str(country, "areaCode", ""), "code", country.get("code"),
                                        "name", country.get("name"), "euroCountry", str(country, "euroCountry", "N"),
                                        "euCountry", str(country, "euCountry", "N"))),
                        "location", of("latitude", a.getOrDefault("latitude", 0.0), "longitude", a.getOrDefault("longitude", 0.0)),
                        "places", gate == null ? null : of("gateNumber", List.of(gate), "parkingPosition", "", "parkingPositionType", "")),
                "times", of("scheduled", local(scheduled, z), "estimated", of("value", local(expected, z)),
                        "latestPublished", local(expected, z), "actual", now >= expected ? local(expected, z) : null,
                        "modified", delay > 0 ? local(expected, z) : null, "actualTakeOffTime", null, "actualTouchDownTime", null));
    }

    // ---------------------------------------------------------------- flight media delivery

    private static Fail fmdError(int status, String code, String name, String description) {
        return apiError(status, code, name, description);
    }

    private String creditUid(Map<String, Object> b, Map<String, Object> p) {
        return str(p, "creditUid", StandInServer.sha256(str(b, "bookingCode", "").toUpperCase(Locale.ROOT) + "/" + num(p, "id", 0)).substring(0, 20));
    }

    /** Credits are valid from "openHoursBefore" the first departure to "closeHoursAfter" the last arrival. */
    private long[] validity(Map<String, Object> b) {
        Map<String, Object> c = obj(s.config().get("credits"));
        long first = Long.MAX_VALUE, last = 0;
        for (List<Map<String, Object>> legs : connections(b)) {
            for (Map<String, Object> f : legs) {
                first = Math.min(first, dep(f));
                last = Math.max(last, arr(f) + delay(f));
            }
        }
        long from = b.get("creditsValidFrom") != null ? s.time(str(b, "creditsValidFrom", null)) : first - 3_600_000L * num(c, "openHoursBefore", 72);
        long to = b.get("creditsValidUntil") != null ? s.time(str(b, "creditsValidUntil", null)) : last + 3_600_000L * num(c, "closeHoursAfter", 48);
        return new long[] {from, to};
    }

    /** CreditsStatusResponse of a passenger, from its "credits" and the booking's flights. */
    private Map<String, Object> creditStatus(Map<String, Object> b, Map<String, Object> p) {
        long[] valid = validity(b);
        List<List<Map<String, Object>>> conns = connections(b);
        String origin = str(conns.get(0).get(0), "from", "");
        List<Map<String, Object>> out = conns.get(0);
        String destination = str(out.get(out.size() - 1), "to", "");
        String uid = creditUid(b, p);
        List<Object> units = new ArrayList<>();
        for (Object o : list(p.get("credits"))) {
            Map<String, Object> u = obj(o);
            String type = str(u, "type", "NEWSPAPER");
            units.add(of("uid", uid + "-" + type, "secretKey", StandInServer.sha256(uid + type).substring(0, 32),
                    "totalCredits", num(u, "total", 0), "remainingCredits", num(u, "remaining", num(u, "total", 0)),
                    "type", type, "origin", origin, "destination", destination, "abonne", bool(u, "abonne", false)));
        }
        return of("uid", uid, "startDateOfValidity", MINUTES.format(Instant.ofEpochMilli(valid[0]).atOffset(ZoneOffset.UTC)),
                "endDateOfValidity", MINUTES.format(Instant.ofEpochMilli(valid[1]).atOffset(ZoneOffset.UTC)),
                "firstName", p.get("firstName"), "lastName", p.get("lastName"), "civility", str(p, "civility", "MR"),
                "creditUnits", units);
    }

    /**
     * GET /mobile/flight-media-delivery/credits/status?pnr=&lastName=&firstName=&customerId=&customerGin=
     * Errors ({"errors":[{"code":"api.NNNN"}]}): 400 api.3000 no pnr, 404 api.3005 unknown
     * booking, 404 api.3006 no such passenger, 410 api.3007 cancelled, 410 api.3002 validity over,
     * 404 api.3001 the passenger has no credits.
     */
    private Res creditsStatus(Req r) {
        bearer(r, false);
        String pnr = r.q("pnr");
        if (pnr == null || pnr.isEmpty()) throw fmdError(400, "api.3000", "INVALID_REQUEST", "pnr is required");
        Map<String, Object> b = findBooking(s.readList("bookings.json"), pnr);
        if (b == null) throw fmdError(404, "api.3005", "PNR_NOT_FOUND", "No booking " + pnr);
        Map<String, Object> p = findPassenger(b, r.q("lastName"), r.q("firstName"));
        if (p == null) throw fmdError(404, "api.3006", "PASSENGER_NOT_FOUND", "No such passenger in " + pnr);
        if (bool(b, "cancelled", false)) throw fmdError(410, "api.3007", "PNR_CANCELLED", "Booking " + pnr + " is cancelled");
        if (validity(b)[1] < s.now()) throw fmdError(410, "api.3002", "CREDITS_EXPIRED", "Credits of " + pnr + " are no longer valid");
        if (list(p.get("credits")).isEmpty()) throw fmdError(404, "api.3001", "NO_CREDITS", "No credits for this passenger");
        return Res.json(200, creditStatus(b, p));
    }

    /**
     * POST /mobile/flight-media-delivery/credits/ack?uid=&pressTitle=&pressDate=
     * &pressDownloadStartTime=&pressDownloadEndTime=&type=: records the use of one credit of that
     * type in state/acks.json (the same ack twice is one use) and answers the credits status; the
     * remaining credits it serves stay as bookings.json says, since the app takes the media it
     * holds off them itself. 404 api.3005 unknown uid, 410 api.3002 expired, 403 api.3001 every
     * credit of that type already used.
     */
    private Res creditsAck(Req r) {
        bearer(r, false);
        String uid = r.q("uid") == null ? "" : r.q("uid");
        String type = r.q("type") == null ? "" : r.q("type").toUpperCase(Locale.ROOT);
        List<Object> bookings = s.readList("bookings.json");
        for (Object bo : bookings) {
            Map<String, Object> b = obj(bo);
            for (Object po : list(b.get("passengers"))) {
                Map<String, Object> p = obj(po);
                if (!creditUid(b, p).equals(uid)) continue;
                if (validity(b)[1] < s.now()) throw fmdError(410, "api.3002", "CREDITS_EXPIRED", "Credits are no longer valid");
                List<Object> acks = s.readList("state/acks.json");
                Map<String, Object> ack = of("uid", uid, "type", type, "pressTitle", r.q("pressTitle"), "pressDate", r.q("pressDate"));
                boolean repeated = acks.stream().anyMatch(a -> ack.entrySet().stream().allMatch(e -> String.valueOf(e.getValue()).equals(String.valueOf(obj(a).get(e.getKey())))));
                if (!repeated) {
                    Map<String, Object> unit = null;
                    for (Object u : list(p.get("credits"))) if (type.equals(str(obj(u), "type", ""))) unit = obj(u);
                    long used = acks.stream().filter(a -> uid.equals(obj(a).get("uid")) && type.equals(obj(a).get("type"))).count();
                    long left = unit == null ? 0 : num(unit, "remaining", num(unit, "total", 0)) - used;
                    if (left <= 0) throw fmdError(403, "api.3001", "NO_CREDITS", "No " + type + " credit left");
                    ack.put("pressDownloadStartTime", r.q("pressDownloadStartTime"));
                    ack.put("pressDownloadEndTime", r.q("pressDownloadEndTime"));
                    ack.put("at", s.now());
                    acks.add(ack);
                    s.write("state/acks.json", acks);
                }
                return Res.json(200, creditStatus(b, p));
            }
        }
        throw fmdError(404, "api.3005", "CREDITS_NOT_FOUND", "No credits with uid " + uid);
    }

    /**
     * GET /mobile/flight-media-delivery/ticket?basicAuth=&pointOfSale=&airline=&issue=: a press
     * download ticket for the issue ({"mid","lifetime","issue","format"}). 401 api.2001 wrong
     * press credentials, 404 api.4004 unknown issue.
     */
    private Res fmdTicket(Req r) {
        bearer(r, false);
        if (!s.press.credentialsOk(r.q("basicAuth"), r.q("pointOfSale"))) {
            throw fmdError(401, "api.2001", "UNAUTHORIZED", "Wrong press service credentials");
        }
        Map<String, Object> t = s.press.createTicket(r.q("issue"), "x-ml-pdf", "fmd:" + r.q("airline"));
        if (t == null) throw fmdError(404, "api.4004", "ISSUE_NOT_FOUND", "No issue " + r.q("issue"));
        return Res.json(200, of("mid", t.get("mid"), "lifetime", t.get("lifetime"), "issue", t.get("issue"), "format", t.get("format")));
    }
}
