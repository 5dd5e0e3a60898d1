// Stand-in of the app's API server (https://api.service.example), which can't be reached from here.
// It serves the 12 POST endpoints of app.api.ApiService and the H5 pages (GET /h5/<type>) in
// memory, seeded from api-seed.json on the class path. SMS and payments are stand-ins too: the code
// is printed instead of texted (sentCode gives it to tests), and only markPaid, a test's own call,
// pays an order.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Keeps every account, token, SMS code, order, copy count and daily search count in maps held by
 * the object, so each new ApiServer starts from the seed alone and forgets everything when
 * dropped. The constructor indexes the seed once. After that, handle sends each request through
 * answer to one helper per endpoint, and every endpoint replies inside the code/message/data
 * envelope that ok and fail build. handle and the test-facing accessors are synchronized on the
 * server, so requests and test calls take turns on the same state.
 */
public class ApiServer {

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<Integer, JsonObject> items = new HashMap<>();
    private final Map<Integer, String> itemTexts = new HashMap<>();
    private final Map<Integer, Integer> parents = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, JsonObject> orderUsers = new HashMap<>();
    private final Map<Integer, Integer> copies = new HashMap<>();
    private final Map<String, Integer> searches = new HashMap<>();
    private HttpServer server;

    public ApiServer() throws IOException {
        try (Reader reader = new InputStreamReader(ApiServer.class.getResourceAsStream("/api-seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (String list : new String[]{"scene_list", "cate_list"}) {
            for (JsonElement top : seed.getAsJsonArray(list)) {
                for (JsonElement son : top.getAsJsonObject().getAsJsonArray("son")) {
                    parents.put(son.getAsJsonObject().get("id").getAsInt(), top.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        // The seed keeps each Q/A list as JSON; the API sends it as the JSON text in content.
        for (JsonElement element : seed.getAsJsonArray("speechcraft")) {
            JsonObject item = element.getAsJsonObject();
            StringBuilder text = new StringBuilder(item.get("title").getAsString());
            for (JsonElement qa : item.getAsJsonArray("content")) {
                text.append('\n').append(qa.getAsJsonObject().get("value").getAsString());
            }
            item.addProperty("content", gson.toJson(item.get("content")));
            items.put(item.get("id").getAsInt(), item);
            itemTexts.put(item.get("id").getAsInt(), text.toString());
        }
    }

    /** Binds a free port on the loopback address and returns it. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last sent to this phone and not yet used. */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    /** How often the speech-craft item with this id was copied. */
    public synchronized int copies(int id) {
        return copies.getOrDefault(id, 0);
    }

    /** Pays the order, as the payment service's notice would; the buyer gets the plan's level. */
    public synchronized void markPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        JsonObject user = orderUsers.get(orderNo);
        if (order.has("pay_time")) {
            return;
        }
        int level = Integer.parseInt(order.get("vip_level").getAsString());
        LocalDate today = LocalDate.now();
        if (user.get("vip_level").getAsInt() < 2) {
            user.addProperty("vip_start", today.toString());
        }
        if (level >= 3 || user.get("vip_level").getAsInt() >= 3) {
            user.addProperty("vip_end", "终身");
        } else {
            LocalDate end = user.has("vip_end") ? LocalDate.parse(user.get("vip_end").getAsString()) : today;
            user.addProperty("vip_end", (end.isAfter(today) ? end : today).plusYears(1).toString());
        }
        user.addProperty("vip_level", Math.max(level, user.get("vip_level").getAsInt()));
        order.add("vip_start", user.get("vip_start"));
        order.add("vip_end", user.get("vip_end"));
        order.addProperty("pay_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/h5/") && seed.getAsJsonObject("h5").has(path.substring(4))) {
                send(exchange, 200, "text/html; charset=utf-8", seed.getAsJsonObject("h5").get(path.substring(4)).getAsString());
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, path.startsWith("/api/") ? 405 : 404, "text/plain; charset=utf-8", "not found");
                return;
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject user = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
            JsonObject answer = answer(path, body, user, exchange);
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found");
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain; charset=utf-8", "bad request: " + e);
        }
    }

    private JsonObject answer(String path, JsonObject body, JsonObject user, HttpExchange exchange) {
        switch (path) {
            case "/api/v1/send_code":
                return sendCode(text(body, "phone"));
            case "/api/v1/login":
                return login(body, exchange);
            case "/api/v1/me":
                return user == null ? fail(401, "登录已失效，请重新登录") : ok(user);
            case "/api/v1_1/search_love_speechcraft":
                String keyword = text(body, "keyword");
                if (number(body, "page", 1) == 1) {
                    searches.merge(searchKey(user), 1, Integer::sum);
                }
                return page(body, id -> itemTexts.get(id).contains(keyword));
            case "/api/v1/get_love_speechcraft_cate_list":
                JsonObject lists = new JsonObject();
                lists.add("scene_list", seed.get("scene_list"));
                lists.add("cate_list", seed.get("cate_list"));
                return ok(lists);
            case "/api/v1/get_love_speechcraft_list_by_cate_id":
                int cateId = number(body, "cate_id", 0);
                return page(body, id -> {
                    int category = items.get(id).get("category_id").getAsInt();
                    return category == cateId || parents.getOrDefault(category, 0) == cateId;
                });
            case "/api/v1/love_speechcraft_copy_action":
                int id = number(body, "id", 0);
                return items.containsKey(id) ? ok(new JsonPrimitive(String.valueOf(copies.merge(id, 1, Integer::sum)))) : fail(404, "话术不存在");
            case "/api/v1/get_love_speechcraft_hot_list":
                return ok(seed.get("hot_list"));
            case "/api/v1_1/get_vip_list":
                return ok(seed.get("vip_list"));
            case "/api/v2_9/buy_vip":
                return user == null ? fail(401, "登录已失效，请重新登录") : buyVip(body, user);
            case "/api/v1/find_order":
                return user == null ? fail(401, "登录已失效，请重新登录") : findOrder(text(body, "order_no"), user);
            case "/api/v1_1/get_search_num":
                JsonObject num = new JsonObject();
                num.addProperty("num", searches.getOrDefault(searchKey(user), 0));
                return ok(num);
            default:
                return null;
        }
    }

    private JsonObject sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return fail(400, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS stand-in: code " + code + " to " + phone);
        return ok(new JsonObject());
    }

    private JsonObject login(JsonObject body, HttpExchange exchange) {
        String phone = text(body, "phone");
        String wxCode = text(body, "wx_code");
        String account;
        if (!wxCode.isEmpty()) {
            // WeChat can't be asked here: a WeChat code stands for one WeChat account.
            account = "wx:" + wxCode;
        } else if (!phone.isEmpty() && text(body, "code").equals(codes.get(phone))) {
            codes.remove(phone);
            account = phone;
        } else {
            return fail(400, "验证码错误");
        }
        JsonObject user = users.computeIfAbsent(account, key -> {
            JsonObject created = new JsonObject();
            int id = 10001 + users.size();
            created.addProperty("id", id);
            created.addProperty("name", phone);
            created.addProperty("user_no", String.valueOf(id));
            created.addProperty("nickname", phone.isEmpty() ? "微信用户" + id : "用户" + phone.substring(7));
            created.addProperty("vip_level", 1);
            return created;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        user.addProperty("token", token);
        exchange.getResponseHeaders().set("Authorization", token);
        return ok(user);
    }

    private JsonObject buyVip(JsonObject body, JsonObject user) {
        JsonObject plan = null;
        for (JsonElement element : seed.getAsJsonArray("vip_list")) {
            if (element.getAsJsonObject().get("id").getAsInt() == number(body, "vip_id", 0)
                    && element.getAsJsonObject().get("level").getAsInt() == number(body, "level", 0)) {
                plan = element.getAsJsonObject();
            }
        }
        int payType = number(body, "pay_type", 0);
        if (plan == null || payType < 1 || payType > 2) {
            return fail(400, plan == null ? "会员套餐不存在" : "不支持的支付方式");
        }
        double price = Double.parseDouble(plan.get("price").getAsString())
                - (number(body, "use_coupon", 0) == 1 ? Double.parseDouble(plan.get("coupon_price").getAsString()) : 0);
        String orderNo = "VIP" + System.currentTimeMillis() + (orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", orderNo);
        order.addProperty("vip_level", plan.get("level").getAsString());
        order.addProperty("vip_name", plan.get("name").getAsString());
        order.addProperty("order_price", price);
        order.addProperty("pay_type", String.valueOf(payType));
        orders.put(orderNo, order);
        orderUsers.put(orderNo, user);

        JsonObject bean = new JsonObject();
        bean.addProperty("order_no", orderNo);
        bean.addProperty("pay_type", payType);
        if (payType == 1) {
            // The WeChat payment parameters here are made up: partnerid is a fixed value and sign
            // is an MD5 of these few fields. Nothing in them can be checked or paid through WeChat
            // Pay.
            JsonObject payUrl = new JsonObject();
            payUrl.addProperty("partnerid", "standin");
            payUrl.addProperty("prepayid", "wx" + orderNo);
            payUrl.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            payUrl.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payUrl.addProperty("sign", md5(payUrl.toString()));
            bean.add("pay_url", payUrl);
        } else {
            String form = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                    + "&total_amount=" + String.format("%.2f", price)
                    + "&subject=" + URLEncoder.encode(plan.get("name").getAsString(), StandardCharsets.UTF_8);
            bean.addProperty("pay_form", form + "&sign=" + md5(form));
        }
        return ok(bean);
    }

    private JsonObject findOrder(String orderNo, JsonObject user) {
        if (orderUsers.get(orderNo) != user) {
            return fail(404, "订单不存在");
        }
        if (!orders.get(orderNo).has("pay_time")) {
            return fail(19004, "订单未支付");
        }
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.add("order", orders.get(orderNo));
        return ok(data);
    }

    /** The items that match, in seed order, cut to the page asked for (page starts at 1). */
    private JsonObject page(JsonObject body, Predicate<Integer> match) {
        int page = Math.max(1, number(body, "page", 1));
        int size = Math.max(1, number(body, "page_size", 10));
        JsonArray found = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("speechcraft")) {
            if (match.test(element.getAsJsonObject().get("id").getAsInt())) {
                found.add(element);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
            list.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private String searchKey(JsonObject user) {
        return LocalDate.now() + "/" + (user == null ? "guest" : user.get("id").getAsString());
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static int number(JsonObject body, String key, int fallback) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : fallback;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = fail(200, "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
