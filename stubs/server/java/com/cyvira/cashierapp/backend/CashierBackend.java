/*
 * Stand-in for the cashier backend, which can't be had here: a small JSON-RPC 2.0 server over
 * HTTP (the served jsonrpc2-base does the protocol) with the same paths, methods and error codes
 * the app uses, working from its own data files (stubs/server/data). Sessions, SMS codes and
 * purchases live in memory; the SMS code is "sent" by printing it to the log.
 *
 * Start: mvn -q -Dflavor=dev test-compile exec:java -Dexec.classpathScope=test \
 *            -Dexec.mainClass=com.cyvira.cashierapp.backend.CashierBackend [-Dexec.args=PORT]
 */
package com.cyvira.cashierapp.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Error;
import com.thetransactioncompany.jsonrpc2.JSONRPC2ParseException;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class CashierBackend {
    public static final int DEFAULT_PORT = 8765;

    static final class Store {
        final String name;
        final boolean enabled;

        Store(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }
    }

    static final class Card {
        final long number;
        final String owner;
        final int status;
        final int discount;
        final boolean blocked;

        Card(long number, String owner, int status, int discount, boolean blocked) {
            this.number = number;
            this.owner = owner;
            this.status = status;
            this.discount = discount;
            this.blocked = blocked;
        }
    }

    static final class Session {
        String phone;
        String code;
        boolean activated;
    }

    /** A purchase's state: "open", "done" or "cancelled". */
    static final class Purchase {
        final String sid;
        String state = "open";

        Purchase(String sid) {
            this.sid = sid;
        }
    }

    private final Map<String, Store> storesByPhone;
    private final Map<Long, Card> cards;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<Long, Purchase> purchases = new ConcurrentHashMap<>();
    private final AtomicLong purchaseIds = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public CashierBackend(Path dataDir) throws IOException {
        storesByPhone = new HashMap<>();
        for (String[] row : rows(dataDir.resolve("cashiers.csv"))) {
            storesByPhone.put(row[0], new Store(row[1], Boolean.parseBoolean(row[2])));
        }
        cards = new HashMap<>();
        for (String[] row : rows(dataDir.resolve("cards.csv"))) {
            long number = Long.parseLong(row[0]);
            cards.put(number, new Card(number, row[1], Integer.parseInt(row[2]),
                    Integer.parseInt(row[3]), Boolean.parseBoolean(row[4])));
        }
    }

    private static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new java.util.ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\\s*,\\s*"));
        }
        return rows;
    }

    /** Starts listening on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/json-rpc", this::handleRpc);
        server.createContext("/misc/", this::handleMisc);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The state of a purchase ("open", "done", "cancelled"), or null for an unknown one. */
    public String purchaseState(long purchaseId) {
        Purchase purchase = purchases.get(purchaseId);
        return purchase == null ? null : purchase.state;
    }

    /** The SMS code last made for a session, or null. */
    public String smsCode(String sid) {
        Session session = sessions.get(sid);
        return session == null ? null : session.code;
    }

    private void handleRpc(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        JSONRPC2Response response;
        try {
            JSONRPC2Request request = JSONRPC2Request.parse(body);
            try {
                Object result = dispatch(exchange.getRequestURI().getPath(), request.getMethod(),
                        request.getNamedParams() == null ? new HashMap<String, Object>() : request.getNamedParams());
                response = new JSONRPC2Response(result, request.getID());
            } catch (JSONRPC2Error error) {
                response = new JSONRPC2Response(error, request.getID());
            }
        } catch (JSONRPC2ParseException e) {
            response = new JSONRPC2Response(JSONRPC2Error.PARSE_ERROR, null);
        }
        reply(exchange, 200, "application/json", response.toJSONString());
    }

    private void handleMisc(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // /misc/<sid>/reset-user
        if (parts.length == 4 && "reset-user".equals(parts[3])) {
            Session session = sessions.get(parts[2]);
            if (session != null) {
                session.activated = false;
                reply(exchange, 200, "text/plain", "The cashier of session " + parts[2] + " is reset\n");
                return;
            }
            reply(exchange, 404, "text/plain", "No session " + parts[2] + "\n");
            return;
        }
        reply(exchange, 404, "text/plain", "Not found\n");
    }

    Object dispatch(String path, String method, Map<String, Object> params) throws JSONRPC2Error {
        switch (path + " " + method) {
            case "/json-rpc handshake":
                return handshake(params);
            case "/json-rpc/cashier register":
                return register(session(params), (String) params.get("phone"));
            case "/json-rpc/cashier activate":
                return activate(session(params), (String) params.get("activation_code"));
            case "/json-rpc/purchase processing":
                return processing(params);
            case "/json-rpc/purchase done":
                return finish(params, "done");
            case "/json-rpc/purchase cancel":
                return finish(params, "cancelled");
            default:
                throw JSONRPC2Error.METHOD_NOT_FOUND;
        }
    }

    private Map<String, Object> handshake(Map<String, Object> params) {
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, new Session());
        String country = (String) params.get("gsm_country");
        if ((country == null || country.isEmpty()) && params.get("locale") != null) {
            String[] locale = ((String) params.get("locale")).split("_");
            country = locale.length > 1 ? locale[1] : "";
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("sid", sid);
        result.put("country", country == null ? "" : country.toUpperCase(Locale.ROOT));
        return result;
    }

    private Session session(Map<String, Object> params) throws JSONRPC2Error {
        Session session = params.get("sid") == null ? null : sessions.get((String) params.get("sid"));
        if (session == null) throw error(8, "Unknown session");
        return session;
    }

    private boolean register(Session session, String phone) throws JSONRPC2Error {
        if (phone == null || !phone.matches("\\+?\\d{10,15}")) throw error(6, "Not a phone number");
        String normalized = phone.startsWith("+") ? phone : "+" + phone;
        if (!storesByPhone.containsKey(normalized)) throw error(15, "No store lists this phone as its cashier");
        session.phone = normalized;
        session.activated = false;
        session.code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        System.out.println("SMS to " + normalized + ": your code is " + session.code);
        return true;
    }

    private boolean activate(Session session, String code) throws JSONRPC2Error {
        if (session.code == null || !session.code.equals(code)) throw error(1, "Wrong activation code");
        session.activated = true;
        return true;
    }

    private Map<String, Object> processing(Map<String, Object> params) throws JSONRPC2Error {
        Session session = session(params);
        if (!session.activated) throw error(-3, "The session is not activated");
        if (!storesByPhone.get(session.phone).enabled) throw error(13, "The store is not enabled");
        double total = ((Number) params.get("total")).doubleValue();
        Map<String, Object> result = new LinkedHashMap<>();
        if (Boolean.TRUE.equals(params.get("no_card"))) {
            result.put("purchase_id", newPurchase((String) params.get("sid")));
            return result;
        }
        Card card;
        try {
            card = cards.get(Long.parseLong((String) params.get("card_id")));
        } catch (NumberFormatException | NullPointerException e) {
            card = null;
        }
        if (card == null) throw error(7, "Unknown card");
        if (card.blocked) throw error(-14, "The card is blocked");
        result.put("purchase_id", newPurchase((String) params.get("sid")));
        result.put("shopper_name", card.owner);
        result.put("card_id", card.number);
        result.put("card_type", "discount");
        result.put("card_status", (long) card.status);
        result.put("discount", (long) card.discount);
        result.put("total", Math.round(total * (100 - card.discount)) / 100.0);
        return result;
    }

    private long newPurchase(String sid) {
        long id = purchaseIds.incrementAndGet();
        purchases.put(id, new Purchase(sid));
        return id;
    }

    private boolean finish(Map<String, Object> params, String state) throws JSONRPC2Error {
        session(params);
        Purchase purchase;
        try {
            purchase = purchases.get(Long.parseLong(String.valueOf(params.get("purchase_id"))));
        } catch (NumberFormatException e) {
            purchase = null;
        }
        if (purchase == null) throw error(16, "Unknown purchase");
        purchase.state = state;
        return true;
    }

    private static JSONRPC2Error error(int code, String message) {
        return new JSONRPC2Error(code, message);
    }

    private static String read(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        CashierBackend backend = new CashierBackend(Paths.get("stubs/server/data"));
        System.out.println("Cashier backend stand-in on http://127.0.0.1:" + backend.start(port));
    }
}
