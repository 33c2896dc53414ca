/*
 * Stand-in for the app's backend servers (the cleaner's config/pay API and the reward-task API):
 * one small HTTP server on 127.0.0.1 that answers each endpoint from its own state and the
 * request. It hands out a user id per device, keeps orders, memberships, gold and WeChat bindings
 * per user, and returns the remote profiles (pay pages, user-centre rows, task config) it holds as
 * data. Every order stays unpaid: only a test's own call to markPaid pays one.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Backend {

    /**
     * The remote profiles by key; {base} stands for this server's address.
     */
    private static final String PROFILES = """
            {
              "pay": {"url_a": "{base}pay/memberv_a", "url_b": "{base}pay/memberv_b",
                      "natural_url_a": "{base}pay/memberv_a", "natural_url_b": "{base}pay/memberv_b"},
              "user_center": {"UserCenterItems": [
                {"title": "会员中心", "leftIcon": "", "rightIcon": "", "action": "activity://com.calroza.tool/pay?url={base}pay/memberv_a"},
                {"title": "用户协议", "leftIcon": "", "rightIcon": "", "action": "activity://com.calroza.tool/web?url={base}agreement.html&title=用户协议&showTitle=true"},
                {"title": "隐私政策", "leftIcon": "", "rightIcon": "", "action": "activity://com.calroza.tool/web?url={base}privacy.html&title=隐私政策&showTitle=true"},
                {"title": "恢复购买", "leftIcon": "", "rightIcon": "", "action": "activity://com.calroza.tool/recoverVip"},
                {"title": "推送设置", "leftIcon": "", "rightIcon": "", "action": "activity://com.calroza.tool/push"},
                {"title": "关于我们", "leftIcon": "", "rightIcon": "", "action": "activity://com.calroza.tool/about"}]},
              "task_config": {"taskUrl": "{base}task/index.html", "withdrawRuleUrl": "{base}task/rule.html",
                      "goldRate": "10000", "lookAdNum": "10", "luckRedPacket": "{base}task/luck.html",
                      "redPacketGroup": "{base}task/red_packet.html", "openRedPacket": "{base}task/open.html",
                      "welfareGroup": "{base}task/welfare.html"},
              "task_list": [{"type": "oneday_sign", "num": "1", "gold": "100"}, {"type": "oneday_sign", "num": "2", "gold": "200"},
                      {"type": "oneday_sign", "num": "3", "gold": "300"}, {"type": "oneday_sign", "num": "4", "gold": "400"},
                      {"type": "oneday_sign", "num": "5", "gold": "500"}, {"type": "oneday_sign", "num": "6", "gold": "600"},
                      {"type": "oneday_sign", "num": "7", "gold": "1000"}],
              "version": {"1.0.0": "1"},
              "welfare": "0"
            }
            """;

    /** Gold for one watched reward ad. */
    private static final int AD_GOLD = 100;

    private static Backend running;

    private final HttpServer server;
    private final String url;
    private final JsonObject profiles;
    private final Map<String, Integer> users = new HashMap<>();
    private final Map<Long, JsonObject> orders = new HashMap<>();
    private final Map<Long, Date> memberUntil = new HashMap<>();
    private final Map<Long, Long> gold = new HashMap<>();
    private final Map<Long, Set<String>> goldDays = new HashMap<>();
    private final Set<Long> wechatBound = new HashSet<>();
    private int nextUser = 1;
    private long nextOrder = 1;

    /**
     * Starts the server once per process on a free port of 127.0.0.1 and points the app's APIs at
     * it (the system property api.base.url, which AppSettings.apiBaseUrl reads).
     */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            running = new Backend();
            System.setProperty("api.base.url", running.url);
        }
        return running;
    }

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        profiles = JsonParser.parseString(PROFILES.replace("{base}", url)).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return url;
    }

    /**
     * Test hook: the order is paid, and its user is a member for 31 more days.
     */
    public synchronized void markPaid(long orderId) {
        JsonObject order = orders.get(orderId);
        order.addProperty("paid", true);
        long user = order.get("userId").getAsLong();
        Calendar end = Calendar.getInstance();
        if (isMember(user)) {
            end.setTime(memberUntil.get(user));
        }
        end.add(Calendar.DAY_OF_MONTH, 31);
        memberUntil.put(user, end.getTime());
    }

    private boolean isMember(long user) {
        Date end = memberUntil.get(user);
        return end != null && end.after(new Date());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject req = new JsonObject();
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (body.isJsonObject()) {
                req = body.getAsJsonObject();
            }
        }
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                req.addProperty(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        Object answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), req);
        } catch (RuntimeException e) {
            answer = null;
        }
        byte[] out = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 400 : 200, answer == null ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String text(JsonObject req, String key) {
        JsonElement e = req.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long number(JsonObject req, String key) {
        String s = text(req, key);
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    /**
     * Returns the answer to one request, or null for a request it refuses (400).
     */
    private Object answer(String path, JsonObject req) {
        JsonObject res = new JsonObject();
        long user = number(req, "userId");
        switch (path) {
            case "/app/init": {
                String device = text(req, "deviceId").isEmpty() ? text(req, "androidId") : text(req, "deviceId");
                int id = device.isEmpty() ? nextUser++ : users.computeIfAbsent(device, d -> nextUser++);
                res.addProperty("userId", id);
                res.addProperty("isMember", isMember(id) ? "1" : "0");
                return res;
            }
            case "/config/query":
            case "/task/config": {
                String key = text(req, "profileKey").isEmpty() ? "task_config" : text(req, "profileKey");
                res.addProperty("profileKey", key);
                JsonElement value = profiles.get(key);
                res.addProperty("profileValue", value == null ? null : value.toString());
                return res;
            }
            case "/pay/order": {
                if (user <= 0) return null;
                long id = nextOrder++;
                JsonObject order = req.deepCopy();
                order.addProperty("paid", false);
                orders.put(id, order);
                res.addProperty("payOrderId", id);
                res.addProperty("info", url + "pay/form?orderId=" + id);
                return res;
            }
            case "/pay/result": {
                boolean member = isMember(user);
                res.addProperty("isMember", member ? "1" : "0");
                res.addProperty("invalidTime", member ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(memberUntil.get(user)) : "");
                res.addProperty("totalFee", 0);
                res.addProperty("signStatus", member ? "1" : "0");
                return res;
            }
            case "/pay/cancel":
                return memberUntil.remove(user) != null;
            case "/pay/recover": {
                Integer id = users.get(text(req, "deviceId"));
                res.addProperty("recoverStatus", id != null && isMember(id));
                return res;
            }
            case "/task/version":
                res.addProperty("content", profiles.get("version").toString());
                return res;
            case "/task/welfare":
                return profiles.get("welfare").getAsString();
            case "/task/award": {
                Set<String> days = goldDays.getOrDefault(user, new HashSet<>());
                res.addProperty("gold", gold.getOrDefault(user, 0L));
                res.addProperty("signNum", days.size());
                res.addProperty("isFist", days.isEmpty() ? 1 : 0);
                res.addProperty("isSignIn", days.contains(today()) ? 1 : 0);
                res.addProperty("bindWechat", wechatBound.contains(user) ? 1 : 0);
                res.addProperty("isWithdraw", 0);
                return res;
            }
            case "/task/gold": {
                int add = "1".equals(text(req, "isDouble")) ? 2 * AD_GOLD : AD_GOLD;
                gold.merge(user, (long) add, Long::sum);
                goldDays.computeIfAbsent(user, u -> new HashSet<>()).add(today());
                res.addProperty("gold", add);
                res.addProperty("myGold", gold.get(user));
                return res;
            }
            case "/task/bindWechat":
                if (text(req, "code").isEmpty()) return null;
                wechatBound.add(user);
                return true;
            default:
                return null;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
