/*
 * Answers every path from one handler on the JDK HTTP server. Orders and real-name details live
 * only in memory for the server's lifetime, and order ids count up from 1. Non-upload answers get
 * code 1 and "<path>: nothing found" when there is no data. Uploads report only the first file
 * part's name and byte count, with no envelope.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the rental backend: the endpoints that zuche.api calls, in memory, seeded from
 * stubs/data.json. Its pay endpoints are a billing stand-in: they leave the order unpaid.
 */
public class RentBackend implements HttpHandler {
    private final JsonObject data;
    private final JsonArray orders = new JsonArray();
    private final Map<String, JsonObject> realNames = new HashMap<>();

    private RentBackend() throws IOException {
        try (FileReader reader = new FileReader("stubs/data.json")) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new RentBackend());
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String op = exchange.getRequestURI().getPath().substring(1);
        JsonObject answer = new JsonObject();
        if (op.equals("uploadFile")) {
            answer = upload(new String(exchange.getRequestBody().readAllBytes(), ISO_8859_1),
                    exchange.getRequestHeaders().getFirst("Content-Type"));
        } else {
            JsonElement found = answer(op, params(exchange.getRequestURI().getRawQuery()));
            answer.addProperty("code", found == null ? 1 : 0);
            answer.addProperty("message", found == null ? op + ": nothing found" : "ok");
            answer.add("data", found);
        }
        byte[] out = answer.toString().getBytes(UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private JsonElement answer(String op, Map<String, String> q) {
        JsonArray shops = data.getAsJsonArray("shops");
        JsonArray byId = filter(op.equals("queryPhone") ? shops : orders, Collections.singletonMap("id", q.get("id")));
        JsonObject withId = byId.size() == 0 ? null : byId.get(0).getAsJsonObject();
        switch (op) {
            case "queryRentCar":
                return page(filter(data.getAsJsonArray("cars"), q), q);
            case "queryRentShops":
                return page(filter(shops, q), q);
            case "queryNearShop":
                return nearest(filter(shops, q), Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng")));
            case "queryPhone":
                return withId;
            case "queryRegulationsRecords":
                return filter(data.getAsJsonArray("records"), q);
            case "selectCategoryByPid":
                return filter(data.getAsJsonArray("categories"), q);
            case "queryRentScreen":
                return filter(data.getAsJsonArray("screens"), q);
            case "queryAllProperty":
                return data.get("properties");
            case "getRentConfig":
                return data.get("config");
            case "insertInforMation":
                realNames.put(q.get("phone"), put(new JsonObject(), q));
                // answered as queried
            case "queryRealName":
                return realNames.get(q.get("phone"));
            case "createRentOrder":
                JsonObject order = put(new JsonObject(), q);
                order.addProperty("id", orders.size() + 1);
                order.addProperty("status", "booked");
                orders.add(order);
                return order;
            case "queryRentOrders":
                return page(filter(orders, q), q);
            case "cancelRentOrder":
                q.put("status", "cancelled");
                // kept as a rating is
            case "rateRentOrder":
                if (withId != null) {
                    put(withId, q);
                }
                // answered as queried
            case "queryRentOrderById":
                return withId;
            case "wxPay":
            case "alipayPay":
            case "prePay":
                JsonObject pay = put(new JsonObject(), q);
                pay.addProperty("orderId", q.get("id"));
                return withId == null ? null : pay;
            default:
                return null;
        }
    }

    /** The items whose fields equal the parameters of their names, paging and position aside. */
    private static JsonArray filter(JsonArray items, Map<String, String> q) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            boolean match = true;
            for (Map.Entry<String, String> p : q.entrySet()) {
                JsonElement field = item.getAsJsonObject().get(p.getKey());
                match &= field == null || p.getKey().matches("page|rows|lat|lng") || field.getAsString().equals(p.getValue());
            }
            if (match) {
                found.add(item);
            }
        }
        return found;
    }

    /** Page numbers start at 1. */
    private static JsonObject page(JsonArray items, Map<String, String> q) {
        int rows = Integer.parseInt(q.getOrDefault("rows", "" + items.size()));
        int from = (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * rows;
        JsonObject page = new JsonObject();
        page.addProperty("total", items.size());
        page.add("rows", new JsonArray());
        for (int i = from; i < Math.min(items.size(), from + rows); i++) {
            page.getAsJsonArray("rows").add(items.get(i));
        }
        return page;
    }

    private static JsonElement nearest(JsonArray shops, double lat, double lng) {
        JsonElement nearest = null;
        double least = Double.MAX_VALUE;
        for (JsonElement shop : shops) {
            JsonObject at = shop.getAsJsonObject();
            double distance = Math.hypot(at.get("lat").getAsDouble() - lat, at.get("lng").getAsDouble() - lng);
            if (distance < least) {
                nearest = shop;
                least = distance;
            }
        }
        return nearest;
    }

    private static JsonObject upload(String body, String contentType) {
        int name = body.indexOf("filename=\"") + "filename=\"".length();
        String fileName = body.substring(name, body.indexOf('"', name));
        int from = body.indexOf("\r\n\r\n", name) + 4;
        int to = body.indexOf("\r\n--" + contentType.split("boundary=")[1], from);
        JsonObject photo = new JsonObject();
        photo.addProperty("name", fileName);
        photo.addProperty("size", to - from);
        return photo;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> q = new HashMap<>();
        for (String pair : query.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                q.put(URLDecoder.decode(nameValue[0], UTF_8), URLDecoder.decode(nameValue[1], UTF_8));
            }
        }
        q.remove("key");
        return q;
    }

    private static JsonObject put(JsonObject object, Map<String, String> q) {
        for (Map.Entry<String, String> p : q.entrySet()) {
            object.addProperty(p.getKey(), p.getValue());
        }
        return object;
    }
}
