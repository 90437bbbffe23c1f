/*
 * Serves two JSON routes on the loopback address. The recharge route treats a missing or
 * unreadable amount as zero and rejects amounts at or below zero; for any other amount it files
 * the amount under a new "TXN" id and replies with gateway fields and its own callback URL. The
 * callback route removes the amount stored for the given orderId, so a second callback for the
 * same id gets an error reply. Every reply is sent with status 200 and carries its own error flag
 * and message.
 */
package com.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.UnaryOperator;

/**
 * Stand-in for the app's backend, a server that can't be had here: an HTTP server on this
 * machine's loopback that opens SabPaisa wallet recharges for its one customer and credits each
 * recharge once when the gateway's order comes back on its callback URL.
 * Run alone: java com.backend.BackendServer PORT
 */
public class BackendServer {

    private static final String RECHARGE_PATH = "/wallet/recharge_sabpaisa";
    private static final String CALLBACK_PATH = "/wallet/sabpaisa_callback";

    private final HttpServer server;
    private final Map<String, BigDecimal> openRecharges = new ConcurrentHashMap<>();
    private final AtomicLong lastTransaction = new AtomicLong();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(RECHARGE_PATH, exchange -> answer(exchange, this::recharge));
        server.createContext(CALLBACK_PATH, exchange -> answer(exchange, this::callBack));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend on " + new BackendServer(Integer.parseInt(args[0])).getBaseUrl());
    }

    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject recharge(JsonObject request) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.get("amount").getAsString());
        } catch (RuntimeException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0)
            return reply(true, "Enter an amount above zero to deposit.");
        String transId = "TXN" + lastTransaction.incrementAndGet();
        openRecharges.put(transId, amount);

        JsonObject data = new JsonObject();
        data.addProperty("amount", amount.toPlainString());
        data.addProperty("trans_id", transId);
        data.addProperty("is_prod", false);
        data.addProperty("client_code", "LOCAL");
        data.addProperty("aesapiiv", "local-iv");
        data.addProperty("aesapikey", "local-key");
        data.addProperty("trans_username", "local-user");
        data.addProperty("trans_password", "local-password");
        data.addProperty("udf1", "1");
        data.addProperty("udf2", request.has("promocode") ? request.get("promocode").getAsString() : "");
        data.addProperty("product_info", "Wallet deposit");
        data.addProperty("cus_name", "Local");
        data.addProperty("cus_lname", "Player");
        data.addProperty("cus_phone", "9000000000");
        data.addProperty("cus_email", "player@localhost");
        data.addProperty("sabpaisa_surl", getBaseUrl() + CALLBACK_PATH.substring(1));
        JsonObject reply = reply(false, "Recharge " + transId + " opened.");
        reply.add("data", data);
        return reply;
    }

    private JsonObject callBack(JsonObject request) {
        String orderId = request.has("orderId") ? request.get("orderId").getAsString() : "";
        BigDecimal amount = openRecharges.remove(orderId);
        if (amount == null)
            return reply(true, "No open recharge " + orderId + ".");
        return reply(false, "₹" + amount.stripTrailingZeros().toPlainString() + " added to your wallet.");
    }

    private static JsonObject reply(boolean error, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        reply.addProperty("message", message);
        return reply;
    }

    private static void answer(HttpExchange exchange, UnaryOperator<JsonObject> handler) throws IOException {
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        byte[] body = handler.apply(request).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
