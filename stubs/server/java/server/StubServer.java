package server;

/*
 * Stands in for the app's backend server, which can't be had. A small HTTP server (the JDK's
 * com.sun.net.httpserver) bound to 127.0.0.1 answers the endpoints that the app's ApiServise and
 * WeApiServise call, in the envelope {"result","code","msg","message","data"}, and the upload
 * contract (PUT/GET upload/<name>). What it answers is computed from what was sent and what it
 * holds in memory; the start data comes from stubs/server/data.json.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;

public class StubServer {

    /** The code the app reads as "login no longer valid". */
    public static final int TOKEN_EXPIRED = -10002;

    private static final String[] ORDER_STATUS = {"报名待审核", "", "待付款", "待发货", "待收货", "待拍摄",
            "待审核", "待寄回", "待返款", "待评价", "已完成", "已取消", "已关闭"};
    private static final String[] BINDING_NAMES = {"", "微信", "快手", "抖音", "小红书"};
    private static final String[] BINDING_STATUS = {"未绑定", "待审核", "已绑定", "审核拒绝"};
    private static final String[] PROFILE = {"nickname", "sex", "age", "province", "province_name", "city", "city_name",
            "height", "weight", "size", "cloth_size", "chest", "waist", "butt"};

    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: answered with result = code = the given code. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) { this(1, msg); }
    }

    /** One request's fields (query string and form body) and, where a token is needed, its user. */
    static class Req {
        final Map<String, String> p;
        JSONObject user;

        Req(Map<String, String> p) { this.p = p; }

        String s(String k) { return p.get(k) == null ? "" : p.get(k).trim(); }

        int i(String k) { return toInt(s(k)); }

        double d(String k) { return toDouble(s(k)); }
    }

    private final HttpServer http;
    private final String base;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> needsToken = new HashSet<>();
    private final Random random = new Random();
    private int seq = 10000;

    private final JSONObject data;
    private final Map<String, JSONObject> users = new LinkedHashMap<>(), roles = new LinkedHashMap<>(),
            tasks = new LinkedHashMap<>(), orders = new LinkedHashMap<>(), notes = new LinkedHashMap<>(), payments = new HashMap<>();
    private final List<JSONObject> invitations, addresses, messages, ledger, labels, topics, wechatUsers, feedback = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>(), smsCodes = new HashMap<>(), lastCodes = new HashMap<>(),
            wxCodes = new HashMap<>(), wxTokens = new HashMap<>();
    private final Set<String> wxVerified = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JSONObject> chats, complaints = new ArrayList<>();
    private long lastChat;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = (JSONObject) fixUrls(JSON.parseObject(readData()));
        for (JSONObject u : objs(data, "users")) {
            for (JSONObject role : objs(u, "roles")) {
                role.put("_owner", u.getString("id"));
                roles.put(role.getString("user_id"), role);
            }
            u.remove("roles");
            arr(u, "follows");
            arr(u, "labels");
            users.put(u.getString("id"), u);
        }
        for (JSONObject t : objs(data, "tasks")) tasks.put(t.getString("id"), t);
        for (JSONObject n : objs(data, "notes")) {
            arr(n, "likes");
            arr(n, "collects");
            notes.put(n.getString("id"), n);
        }
        for (JSONObject o : objs(data, "orders")) {
            JSONObject order = newOrder(tasks.get(o.getString("task_id")), roles.get(o.getString("model_id")), o.getIntValue("status"));
            order.putAll(o);
            orders.put(order.getString("id"), order);
        }
        invitations = objs(data, "invitations");
        addresses = objs(data, "addresses");
        messages = objs(data, "messages");
        ledger = objs(data, "ledger");
        labels = objs(data, "labels");
        topics = objs(data, "topics");
        wechatUsers = objs(data, "wechat");
        chats = objs(data, "chats");
        http.createContext("/", this::serve);
        routes();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server at " + s.baseUrl());
    }

    // ---------------------------------------------------------------- what tests (and "the other side") use

    /** The last SMS code issued for a phone (as the phone would show it), or null. */
    public synchronized String lastSmsCode(String phone) { return lastCodes.get(phone); }

    /** What the WeChat app hands back after the user agrees: a one-time OAuth code for this openid. */
    public synchronized String wechatCode(String openid) {
        if (wechat(openid) == null) {
            wechatUsers.add(obj("openid", openid, "unionid", "u" + openid, "nickname", "微信用户" + tail(openid), "sex", 0, "headimgurl", ""));
        }
        String code = hex(16);
        wxCodes.put(code, openid);
        return code;
    }

    /** The payment provider's notice that a payment was made (what pay/notify receives). */
    public synchronized void completePayment(String outTradeNo) {
        JSONObject p = payments.get(outTradeNo);
        if (p == null) throw new IllegalArgumentException("no payment " + outTradeNo);
        if (p.getBooleanValue("paid")) return;
        JSONObject u = users.get(p.getString("user"));
        if (p.getIntValue("type") == 1) {
            move(u, "balance", 1, p.getDoubleValue("amount"), "充值", outTradeNo);
        } else if (p.getIntValue("type") == 3) {
            addVip(u, p.getIntValue("months"));
        } else {
            JSONObject o = orders.get(p.getString("order_id"));
            if (o.getIntValue("status") != 1) throw new IllegalStateException("订单" + o.getString("order_no") + "无需支付");
            move(u, "freeze_money", 2, p.getDoubleValue("amount"), "保证金冻结", o.getString("order_no"));
            o.put("pay_name", p.getString("pay_name"));
            setStatus(o, 2);
        }
        p.put("paid", true);
    }

    /**
     * The merchant's next step on an order: accept an application (-1 to 1), ship (2 to 3), pass the
     * buyer-show images and pay the commission (5 to 6), confirm the returned goods and refund the
     * deposit and freight (7 to 8). Returns the new status.
     */
    public synchronized int advanceOrder(String orderId) {
        JSONObject o = order(orderId), u = users.get(o.getString("user"));
        String no = o.getString("order_no");
        switch (o.getIntValue("status")) {
            case -1:
                setStatus(o, 1);
                break;
            case 2:
                o.putAll(obj("seller_express_no", "SF" + (1000000000L + random.nextInt(900000000)), "seller_express_code", "shunfeng",
                        "seller_express_name", "顺丰速运", "ship_time", now()));
                setStatus(o, 3);
                break;
            case 5:
                double pay = o.getDoubleValue("commission") + o.getDoubleValue("reward");
                move(u, "commission", 3, pay, "任务佣金", no);
                u.put("total_commission", money(u.getDoubleValue("total_commission") + pay));
                setStatus(o, 6);
                break;
            case 7:
                double deposit = o.getDoubleValue("total_bail_bond");
                move(u, "freeze_money", 2, -deposit, "保证金解冻", no);
                move(u, "balance", 1, deposit + o.getDoubleValue("freight"), "保证金及快递补贴返还", no);
                o.put("back_time", now());
                setStatus(o, 8);
                break;
            default:
                throw new IllegalStateException("no merchant step for status " + o.getIntValue("status"));
        }
        return o.getIntValue("status");
    }

    /** The merchant refuses: an application (-1 to 10, the place is freed) or the images (5 to 4, with a reason). */
    public synchronized int rejectOrder(String orderId, String reason) {
        JSONObject o = order(orderId);
        int status = o.getIntValue("status");
        if (status == -1) {
            JSONObject t = tasks.get(o.getString("task_id"));
            t.put("num_left", t.getIntValue("num_left") + 1);
            setStatus(o, 10);
        } else if (status == 5) {
            o.put("refuse_reason", reason);
            setStatus(o, 4);
        } else {
            throw new IllegalStateException("nothing to refuse in status " + status);
        }
        return o.getIntValue("status");
    }

    /** The merchant of an order writes to its buyer in the order's chat. */
    public synchronized void merchantSays(String orderId, String content) {
        JSONObject o = order(orderId);
        chat(o, o.getString("seller_id"), o.getString("user"), content);
    }

    /** The reviewer's decision: kind "img" or "video" with a role's user_id, or "binding" with "accountId:account_type". */
    public synchronized void review(String kind, String id, boolean pass) {
        if ("binding".equals(kind)) {
            String[] a = id.split(":");
            JSONObject b = binding(users.get(a[0]), toInt(a[1]));
            if (b.getIntValue("status") != 1) throw new IllegalStateException("binding not waiting for review");
            b.put("status", pass ? 2 : 3);
        } else {
            JSONObject role = roles.get(id);
            if (!"pending".equals(role.getString(kind + "_state"))) throw new IllegalStateException(kind + " not waiting for review");
            role.put(kind + "_state", pass ? "passed" : "refused");
        }
    }

    private JSONObject order(String id) {
        if (!orders.containsKey(id)) throw new IllegalArgumentException("no order " + id);
        return orders.get(id);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("upload/")) {
                upload(ex, path.substring("upload/".length()), body);
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.contains("x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), p);
            Object out;
            synchronized (this) {
                out = path.startsWith("sns/") ? wechatApi(path.substring(4), new Req(p))
                        : "user/get_user_info".equals(path) ? qqUserInfo(new Req(p))
                        : routes.containsKey(path) ? call(path, new Req(p)) : null;
            }
            if (out == null) out = envelope(404, "no such path: " + path, null);
            send(ex, routes.containsKey(path) || path.startsWith("sns/") || "user/get_user_info".equals(path) ? 200 : 404, "application/json;charset=UTF-8",
                    JSON.toJSONString(out, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object call(String path, Req r) {
        try {
            if (needsToken.contains(path)) {
                String id = sessions.get(r.s("token"));
                r.user = id == null ? null : users.get(id);
                if (r.user == null) throw new Fail(TOKEN_EXPIRED, "token过期");
            }
            return envelope(0, "ok", routes.get(path).handle(r));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private static JSONObject envelope(int code, String msg, Object data) {
        return obj("result", code, "code", code, "msg", msg, "message", msg, "data", data);
    }

    private void upload(HttpExchange ex, String name, byte[] body) throws IOException {
        byte[] b;
        synchronized (this) {
            if ("PUT".equals(ex.getRequestMethod())) files.put(name, body);
            b = files.get(name);
        }
        if ("PUT".equals(ex.getRequestMethod())) {
            String json = JSON.toJSONString(envelope(0, "ok", obj("url", base + "upload/" + name)));
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } else if (b == null) {
            send(ex, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, b);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
        ex.close();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void on(String path, boolean token, Handler h) {
        routes.put(path, h);
        if (token) needsToken.add(path);
    }

    // ---------------------------------------------------------------- routes (true: a token is needed)

    private void routes() {
        JSONObject none = new JSONObject();
        // account
        on("site/get-code", false, r -> {
            if (r.i("type") == 1 && byPhone(r.s("mphone")) != null) throw new Fail("该手机号已注册");
            issueCode(r.s("mphone"));
            return none;
        });
        on("live/send-code", false, r -> {
            issueCode(r.s("tel"));
            return none;
        });
        on("live/verify-code", false, r -> {
            checkCode(r.s("tel"), r.s("code"));
            return none;
        });
        on("site/register", false, this::register);
        on("site/login", false, this::login);
        on("site/change-pwd", false, r -> {
            JSONObject u = byPhone(r.s("mphone"));
            if (u == null) throw new Fail("该手机号未注册");
            checkPassword(r.s("password"));
            checkCode(r.s("mphone"), r.s("validate_code"));
            u.put("password", r.s("password"));
            return none;
        });
        on("mjx/user/logout", true, r -> {
            sessions.remove(r.s("token"));
            return none;
        });
        on("mjx/user/get-user-info", true, r -> userView(r.user));
        on("mjx/user/set-user-info", true, this::setUserInfo);
        on("mjx/user/change-password", true, r -> {
            if (r.i("type") != 2) throw new Fail("不支持的修改类型");
            if (!r.s("pay_password").matches("\\d{6}")) throw new Fail("支付密码为6位数字");
            checkCode(myPhone(r.user), r.s("validate_code"));
            r.user.put("pay_password", r.s("pay_password"));
            return none;
        });
        on("mjx/user/get-label-list", true, this::labelList);
        on("mjx/system/get-config-info", false, r -> data.getJSONObject("config"));
        on("site/get-article", false, r -> {
            JSONArray a = data.getJSONObject("articles").getJSONArray(r.s("keyword"));
            if (a == null) throw new Fail("文章不存在");
            return a;
        });
        on("home/home/get-home-page", false, r -> data.getJSONObject("home"));
        on("site/common-list", false, r -> data.getJSONObject("faq"));
        on("mjx/user/feedback", true, r -> {
            if (r.s("content").isEmpty()) throw new Fail("请输入反馈内容");
            feedback.add(obj("user", r.user.getString("id"), "type", r.i("type"), "content", r.s("content"), "img_list", r.s("img_list"), "create_time", now()));
            return none;
        });
        // addresses and regions
        on("mjx/user/user-address", true, this::address);
        on("user/get-area-list", false, r -> {
            JSONObject city = region(objs(data, "regions"), r.s("city_id"));
            return city == null ? new JSONArray() : arr(city, "subs");
        });
        // tasks
        on("site/get-task-list", false, this::taskList);
        on("mjx/task/get-task-list", true, this::taskList);
        on("site/get-task-detail", false, this::taskDetail);
        on("mjx/task/get-task-detail", true, this::taskDetail);
        on("mjx/task/get-task-user-list", true, r -> {
            JSONArray a = new JSONArray();
            for (JSONObject role : fitting(r.user, task(r.s("task_id")))) {
                JSONObject v = roleUserEntity(role);
                v.put("role_name", roleName(role));
                v.put("role_id", role.getString("role_id"));
                a.add(v);
            }
            return a;
        });
        on("mjx/task/apply-task", true, this::applyTask);
        on("mjx/task/apply-clips-task", true, this::applyTask);
        // orders
        on("mjx/order/get-order-list", true, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : orders.values()) {
                if (r.user.getString("id").equals(o.getString("user")) && (r.i("status") == 0 || o.getIntValue("status") == r.i("status"))) {
                    rows.add(orderView(o));
                }
            }
            rows.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("create_time")).reversed());
            return page(rows, r.i("first_row"), r.i("fetch_row"), "list");
        });
        on("mjx/order/get-order-detail", true, r -> orderView(myOrder(r, "id")));
        on("mjx/order/set-order-status", true, this::changeOrder);
        on("mjx/order/get-check-img-list", true, r -> {
            JSONObject o = myOrder(r, "order_id");
            if (r.i("type") == 2) {
                if (o.getIntValue("status") != 4) throw new Fail("当前订单状态不能上传");
                if (ids(r.s("url")).isEmpty()) throw new Fail("请上传图片");
                o.putAll(obj("imgs", ids(r.s("url")), "refuse_reason", ""));
                setStatus(o, 5);
            }
            return obj("img_list", o.getJSONArray("imgs"), "refuse_reason", o.getString("refuse_reason"));
        });
        on("mjx/order/query-express", true, r -> {
            for (JSONObject o : orders.values()) {
                if (!r.user.getString("id").equals(o.getString("user")) || r.s("express_no").isEmpty()) continue;
                if (r.s("express_no").equals(o.getString("seller_express_no"))) return track(o.getLongValue("ship_time"), o.getLongValue("receive_time"));
                if (r.s("express_no").equals(o.getString("model_express_no"))) return track(o.getLongValue("return_time"), o.getLongValue("back_time"));
            }
            throw new Fail("未查询到物流信息");
        });
        // money
        on("mjx/pay/get-pay-info", true, this::payInfo);
        // Alipay signs each notice, and its receiver must verify the signature and answer the bare
        // text success. Here no signature or amount is read: any out_trade_no held in payments
        // that comes with trade_status TRADE_SUCCESS completes that payment, and success comes
        // back inside the JSON envelope.
        on("pay/notify", false, r -> {
            if (!payments.containsKey(r.s("out_trade_no"))) throw new Fail("支付单不存在");
            try {
                if ("TRADE_SUCCESS".equals(r.s("trade_status"))) completePayment(r.s("out_trade_no"));
            } catch (IllegalStateException e) {
                throw new Fail(e.getMessage());
            }
            return "success";
        });
        on("mjx/account/withdrawal", true, this::withdraw);
        on("mjx/account/get-account-list", true, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject l : ledger) {
                if (l.getString("user").equals(r.user.getString("id")) && (r.i("type") == 0 || l.getIntValue("kind") == r.i("type"))) {
                    rows.add(0, copy(l, "user", "kind"));
                }
            }
            rows.sort(Comparator.comparingLong((JSONObject l) -> l.getLongValue("create_time")).reversed());
            return page(rows, r.i("first_row"), r.i("fetch_row"), "account_list");
        });
        on("mjx/account/bind-account", true, r -> {
            if (r.s("alipay_account").isEmpty() || r.s("alipay_name").isEmpty()) throw new Fail("请填写支付宝账号和姓名");
            checkCode(myPhone(r.user), r.s("validate_code"));
            r.user.putAll(obj("alipay_account", r.s("alipay_account"), "alipay_name", r.s("alipay_name")));
            return none;
        });
        // roles and certification
        on("mjx/role/get-role-list", true, this::roleList);
        on("mjx/role/get-role-info", true, r -> roleDetails(myRole(r)));
        on("mjx/role/delete-role", true, this::deleteRole);
        on("mjx/role/set-role-info", true, this::setRole);
        on("mjx/role/get-user-info", true, r -> roleUserDetails(myRole(r)));
        on("mjx/role/set-photo", true, r -> {
            JSONObject role = myRole(r);
            if (r.s("display_img_url").isEmpty()) throw new Fail("请上传主图");
            JSONArray list = new JSONArray();
            for (Object o : arr(parse(r.s("photo_list"), "图片格式错误"), "photo_list")) if (o != null && !o.toString().isEmpty()) list.add(o.toString());
            role.putAll(obj("display_img_url", r.s("display_img_url"), "photo_list", list));
            return none;
        });
        on("mjx/user/set-user-img-config", true, this::imgConfig);
        on("mjx/user/video-confirm", true, this::videoConfirm);
        on("bindings/bindings/get-all", true, r -> {
            JSONArray a = new JSONArray();
            for (int t = 1; t <= 4; t++) {
                int st = binding(r.user, t).getIntValue("status");
                a.add(obj("account_type", t, "account_type_text", BINDING_NAMES[t], "binding_status", st, "binding_status_text", BINDING_STATUS[st]));
            }
            return a;
        });
        on("bindings/bindings/add", true, this::addBinding);
        on("bindings/bindings/up-video", true, r -> {
            int type = r.i("account_type");
            if (type != 1 && type != 3) throw new Fail("账号类型错误");
            JSONObject b = binding(r.user, type);
            if (b.getIntValue("status") != 1 && b.getIntValue("status") != 3) throw new Fail("请先绑定账号");
            if (r.s("video_url").isEmpty()) throw new Fail("请上传视频");
            b.putAll(obj("video_url", r.s("video_url"), "status", 2));
            return none;
        });
        // notes
        on("site/get-notes-list", false, this::noteList);
        on("notes/notes/get-notes-list", true, this::noteList);
        on("site/get-note-detail", false, this::noteDetail);
        on("notes/notes/get-note-detail", true, this::noteDetail);
        on("site/search-notes", false, this::search);
        on("notes/like/like", true, r -> toggle(r, "likes", "已点赞", "未点赞"));
        on("notes/collect/add", true, r -> toggle(r, "collects", "已收藏", "未收藏"));
        on("notes/fans/add", true, this::follow);
        on("notes/fans/list", true, this::fansList);
        on("notes/notes/issue-notes", true, this::issueNote);
        on("notes/themes/all", true, r -> {
            JSONArray a = new JSONArray();
            for (JSONObject t : topics) {
                if (r.i("is_recommend") == 1 ? t.getIntValue("is_recommend") == 1 : t.getIntValue("theme_pid") == r.i("pid")) a.add(copy(t, "is_recommend"));
            }
            return a;
        });
        on("notes/themes/search", true, r -> {
            JSONArray a = new JSONArray();
            for (JSONObject t : topics) if (t.getIntValue("theme_pid") != 0 && t.getString("theme_name").contains(r.s("name"))) a.add(copy(t, "is_recommend"));
            return a;
        });
        // messages
        on("mjx/notice/list", true, r -> {
            JSONArray a = new JSONArray();
            for (JSONObject type : objs(data, "message_types")) {
                List<JSONObject> mine = myMessages(r.user, type.getIntValue("type"));
                a.add(obj("type", type.getIntValue("type"), "name", type.getString("name"), "content", mine.isEmpty() ? "" : mine.get(0).getString("brief"),
                        "num", unread(r.user, type.getIntValue("type"))));
            }
            return a;
        });
        on("mjx/notice/message-list", true, r -> {
            // the app sends first_row as a page number (0, 1, 2 ...) of fetch_row messages; what is sent counts as read
            JSONArray list = new JSONArray();
            for (JSONObject m : pageNo(myMessages(r.user, r.i("type")), r.i("first_row"), r.i("fetch_row") > 0 ? r.i("fetch_row") : 20)) {
                list.add(copy(m, "user"));
                m.put("is_read", 1);
            }
            return obj("message_list", list, "total", list.size());
        });
        on("mjx/notice/unread", true, r -> unread(r.user, 0) > 0 ? 1 : 0);
        // chat about an order (the other generation's screens)
        on("mjx/notice/get-message-list", true, this::chatList);
        on("mjx/notice/chat", true, this::chatMessages);
        // VIP
        on("mjx/account/get-vip-price", true, r -> data.getJSONArray("vip_price"));
        // account security: verify or change the phone, appeal
        on("mjx/user/validate-code", true, r -> {
            checkCode(r.s("mphone"), r.s("validate_code"));
            // the current phone proves the owner; another phone becomes the one a change or appeal may move to
            if (r.s("mphone").equals(r.user.getString("mphone"))) r.user.put("_old_phone_ok", true);
            else r.user.put("_new_phone", r.s("mphone"));
            return none;
        });
        on("mjx/user/change-phone", true, r -> {
            if (!r.user.getBooleanValue("_old_phone_ok")) throw new Fail("请先验证原手机号");
            newPhone(r.user, r.s("new_phone"));
            r.user.putAll(obj("mphone", r.s("new_phone"), "_old_phone_ok", false, "_new_phone", ""));
            return none;
        });
        on("mjx/user/complaint", true, this::complaint);
        // categories shown by a role
        on("mjx/category/get-category-list", true, this::categoryList);
        on("mjx/category/opt-my-category", true, this::optCategory);
        on("mjx/category/upload-my-info", true, this::uploadCategory);
    }

    // ---------------------------------------------------------------- account

    private void issueCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail("验证码错误");
        smsCodes.remove(phone);
    }

    private static void checkPassword(String pwd) {
        if (!pwd.matches("[A-Za-z0-9]{6,30}")) throw new Fail("密码为6-30位字母或数字");
    }

    private static String myPhone(JSONObject u) {
        if (empty(u.getString("mphone"))) throw new Fail("请先绑定手机号");
        return u.getString("mphone");
    }

    private Object register(Req r) {
        String phone = r.s("mphone");
        if (byPhone(phone) != null) throw new Fail("该手机号已注册");
        checkPassword(r.s("password"));
        checkCode(phone, r.s("validate_code"));
        JSONObject u = newUser("用户" + tail(phone), 0, "");
        u.putAll(obj("mphone", phone, "password", r.s("password")));
        return loginEntity(u);
    }

    /** login_type 1: phone and password; 2: WeChat, uid = an openid that came through sns/; 3: QQ, uid = its openid. */
    private Object login(Req r) {
        JSONObject u;
        switch (r.i("login_type")) {
            case 1:
                u = byPhone(r.s("mphone"));
                if (u == null || !r.s("password").equals(u.getString("password"))) throw new Fail("账号或密码错误");
                break;
            case 2:
                if (!wxVerified.contains(r.s("uid"))) throw new Fail("微信授权无效");
                u = thirdParty("wx_openid", r);
                break;
            case 3:
                if (r.s("uid").isEmpty()) throw new Fail("QQ授权无效");
                u = thirdParty("qq_openid", r);
                break;
            default:
                throw new Fail("不支持的登录方式");
        }
        return loginEntity(u);
    }

    private JSONObject thirdParty(String key, Req r) {
        for (JSONObject u : users.values()) if (r.s("uid").equals(u.getString(key))) return u;
        JSONObject u = newUser(r.s("nickname"), r.i("sex"), r.s("avator"));
        u.put(key, r.s("uid"));
        return u;
    }

    private JSONObject loginEntity(JSONObject u) {
        String token = hex(32);
        sessions.put(token, u.getString("id"));
        return obj("token", token, "is_bind_mphone", empty(u.getString("mphone")) ? 0 : 1);
    }

    private Object setUserInfo(Req r) {
        JSONObject u = r.user;
        String phone = r.s("mphone");
        if (!phone.isEmpty()) {
            checkCode(phone, r.s("validate_code"));
            JSONObject owner = byPhone(phone);
            if (owner != null && owner != u) {
                // the phone already has an account: the third-party sign-in joins it and the token moves there
                for (String k : new String[]{"wx_openid", "qq_openid"}) if (!empty(u.getString(k))) owner.put(k, u.getString(k));
                users.remove(u.getString("id"));
                sessions.put(r.s("token"), owner.getString("id"));
                return new JSONObject();
            }
            u.put("mphone", phone);
            if (!r.s("password").isEmpty()) {
                checkPassword(r.s("password"));
                u.put("password", r.s("password"));
            }
        }
        for (String k : PROFILE) if (!r.s(k).isEmpty()) u.put(k, r.s(k));
        for (String k : new String[]{"display_img_url", "is_complete"}) if (!r.s(k).isEmpty()) u.put(k, r.s(k));
        if (!r.s("label_id").isEmpty()) u.put("labels", ids(r.s("label_id")));
        if (!r.s("photo_list").isEmpty()) u.put("photo_list", ids(r.s("photo_list")));
        return new JSONObject();
    }

    /** type 1 lists, 3 adds a label of the user's own (label_name), 4 deletes one (label_id); always answers the list. */
    private Object labelList(Req r) {
        String me = r.user.getString("id");
        if ("3".equals(r.s("type"))) {
            if (r.s("label_name").isEmpty()) throw new Fail("请输入标签名称");
            for (JSONObject l : myLabels(me)) if (r.s("label_name").equals(l.getString("label_name"))) throw new Fail("标签已存在");
            labels.add(obj("label_id", nextId(), "label_name", r.s("label_name"), "type", "1", "user_id", me));
        } else if ("4".equals(r.s("type"))) {
            JSONObject l = find(labels, "label_id", r.s("label_id"));
            if (l == null) throw new Fail("标签不存在");
            if (!me.equals(l.getString("user_id"))) throw new Fail("系统标签不可删除");
            labels.remove(l);
            arr(r.user, "labels").remove(r.s("label_id"));
        }
        JSONArray a = new JSONArray();
        for (JSONObject l : myLabels(me)) a.add(labelView(l, arr(r.user, "labels")));
        return a;
    }

    private List<JSONObject> myLabels(String me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject x : labels) if ("0".equals(x.getString("user_id")) || me.equals(x.getString("user_id"))) l.add(x);
        return l;
    }

    private static JSONObject labelView(JSONObject l, JSONArray selected) {
        JSONObject v = copy(l);
        v.put("is_own", selected.contains(l.getString("label_id")) ? 1 : 0);
        return v;
    }

    private JSONArray selectedLabels(JSONArray selected) {
        JSONArray list = new JSONArray();
        for (JSONObject l : labels) if (selected.contains(l.getString("label_id"))) list.add(labelView(l, selected));
        return list;
    }

    /** type 2 lists, 1 adds, 3 changes (user_address_id), 4 deletes; always answers the user's list. */
    private Object address(Req r) {
        String me = r.user.getString("id");
        int type = r.i("type");
        if (type == 1 || type == 3) {
            if (r.s("name").isEmpty() || r.s("phone").isEmpty() || r.s("detail").isEmpty() || r.s("city").isEmpty()) throw new Fail("请填写完整的收货地址");
            JSONObject a = type == 1 ? obj("id", nextId(), "user_id", me) : myAddress(me, r.s("user_address_id"));
            for (String k : new String[]{"name", "phone", "province", "province_name", "city", "city_name", "area", "area_name", "detail"}) a.put(k, r.s(k));
            boolean first = myAddresses(me).isEmpty();
            if (type == 1) addresses.add(a);
            if (r.i("is_default") == 1 || first) for (JSONObject o : myAddresses(me)) o.put("is_default", 0);
            a.put("is_default", r.i("is_default") == 1 || first ? 1 : 0);
        } else if (type == 4) {
            JSONObject a = myAddress(me, r.s("user_address_id"));
            addresses.remove(a);
            List<JSONObject> left = myAddresses(me);
            if (a.getIntValue("is_default") == 1 && !left.isEmpty()) left.get(0).put("is_default", 1);
        } else if (type != 2) {
            throw new Fail("操作类型错误");
        }
        return myAddresses(me);
    }

    private JSONObject myAddress(String me, String id) {
        for (JSONObject a : myAddresses(me)) if (a.getString("id").equals(id)) return a;
        throw new Fail("地址不存在");
    }

    private List<JSONObject> myAddresses(String me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : addresses) if (me.equals(a.getString("user_id"))) l.add(a);
        return l;
    }

    private static JSONObject region(List<JSONObject> list, String id) {
        for (JSONObject g : list) {
            JSONObject in = id.equals(g.getString("id")) ? g : region(objs(g, "subs"), id);
            if (in != null) return in;
        }
        return null;
    }

    // ---------------------------------------------------------------- tasks

    private JSONObject task(String id) {
        if (!tasks.containsKey(id)) throw new Fail("任务不存在");
        return tasks.get(id);
    }

    /** type 1: the hall (open type-1 tasks, filtered); type 2: the tasks the user is invited to. Paged by first_row/fetch_row. */
    private Object taskList(Req r) {
        List<JSONObject> rows = new ArrayList<>();
        if (r.i("type") == 2) {
            if (r.user == null) throw new Fail(TOKEN_EXPIRED, "token过期");
            for (JSONObject inv : invitations) {
                if (inv.getString("user_id").equals(r.user.getString("id")) && inv.getIntValue("status") == 1) {
                    JSONObject row = taskRow(tasks.get(inv.getString("task_id")));
                    row.put("model_id", inv.getString("model_id"));
                    rows.add(row);
                }
            }
        } else {
            for (JSONObject t : tasks.values()) {
                if (t.getIntValue("type") != 1 || t.getIntValue("status") != 1 || t.getIntValue("num_left") <= 0) continue;
                if (r.i("task_type") != 0 && t.getIntValue("task_type") != r.i("task_type")) continue;
                if (r.i("is_qualified") == 1 && (r.user == null || fitting(r.user, t).isEmpty())) continue;
                rows.add(taskRow(t));
            }
        }
        String key = r.i("order_type") == 2 ? "commission" : r.i("order_type") == 3 ? "num_left" : "create_time";
        rows.sort(Comparator.comparingDouble((JSONObject t) -> t.getDoubleValue(key)).reversed());
        return page(rows, r.i("first_row"), r.i("fetch_row"), "list");
    }

    private JSONObject taskRow(JSONObject t) {
        JSONObject row = copy(t, "seller", "goods_list"), role = systemRole(t.getString("role_id"));
        row.putAll(obj("remark_pic", String.join(",", arr(t, "remark_pic").toJavaList(String.class)), "left_num", t.getIntValue("num_left"), "model_id", "",
                "role_info", obj("role_name", role == null ? "" : role.getString("role_name"), "role_num", role == null ? 1 : role.getIntValue("role_num"))));
        return row;
    }

    private Object taskDetail(Req r) {
        JSONObject t = task(r.s("id")), d = copy(t, "seller"), req = new JSONObject(), role = systemRole(t.getString("role_id"));
        for (String k : new String[]{"age_max", "age_min", "height_max", "height_min", "model_lib", "sex", "shoes", "size", "style", "weight_max", "weight_min"}) {
            req.put(k, t.get(k));
        }
        d.putAll(obj("apply_num", t.getIntValue("num") - t.getIntValue("num_left"), "requirements", req, "role_info", role == null ? new JSONObject() : copy(role)));
        return d;
    }

    private List<JSONObject> fitting(JSONObject user, JSONObject t) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject role : myRoles(user)) if (fits(t, role)) l.add(role);
        return l;
    }

    /** A role fits a task when it is not frozen and its role type, sex, age, height and weight are what the task asks. */
    private static boolean fits(JSONObject t, JSONObject role) {
        if ("1".equals(role.getString("is_freezen"))) return false;
        if (t.getIntValue("role_id") != 0 && t.getIntValue("role_id") != role.getIntValue("role_id")) return false;
        if (t.getIntValue("sex") != 0 && t.getIntValue("sex") != role.getIntValue("sex")) return false;
        for (String k : new String[]{"age", "height", "weight"}) {
            int v = role.getIntValue(k), min = t.getIntValue(k + "_min"), max = t.getIntValue(k + "_max");
            if ((min != 0 && v < min) || (max != 0 && v > max)) return false;
        }
        return true;
    }

    /** type 1: apply with one of the user's roles (user_id); 2: accept, 3: refuse an invitation. Answers the new order's id. */
    private Object applyTask(Req r) {
        JSONObject t = task(r.s("task_id")), inv = null;
        int type = r.i("type");
        String me = r.user.getString("id");
        for (JSONObject i : invitations) {
            if (i.getString("task_id").equals(t.getString("id")) && i.getString("user_id").equals(me) && i.getIntValue("status") == 1) inv = i;
        }
        if ((type == 2 || type == 3) && inv == null) throw new Fail("邀请不存在或已处理");
        if (type == 3) {
            inv.put("status", 3);
            return new JSONObject();
        }
        JSONObject role = roles.get(type == 2 ? inv.getString("model_id") : r.s("user_id"));
        if (type == 2 && role == null) throw new Fail("受邀角色已删除");
        if (type == 1 && (role == null || !me.equals(role.getString("_owner")))) throw new Fail("角色不存在");
        if (type == 1 && !fits(t, role)) throw new Fail("该角色不符合任务要求");
        if (type != 1 && type != 2) throw new Fail("操作类型错误");
        if (t.getIntValue("status") != 1 || t.getIntValue("num_left") <= 0) throw new Fail("任务名额已满");
        for (JSONObject o : orders.values()) {
            int s = o.getIntValue("status");
            if (me.equals(o.getString("user")) && t.getString("id").equals(o.getString("task_id")) && s != 10 && s != 11) throw new Fail("您已报名过该任务");
        }
        if (type == 2) inv.put("status", 2);
        t.put("num_left", t.getIntValue("num_left") - 1);
        JSONObject o = newOrder(t, role, type == 2 ? 1 : -1);
        String id = nextId();
        o.putAll(obj("user", me, "id", id, "order_no", "O" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id));
        orders.put(id, o);
        message(me, 2, "订单" + o.getString("order_no") + (type == 2 ? "：已接受邀请，请支付保证金" : "：报名成功，等待商家审核"));
        return obj("order_id", id);
    }

    // ---------------------------------------------------------------- orders

    private JSONObject newOrder(JSONObject t, JSONObject role, int status) {
        double bail = 0;
        for (JSONObject g : objs(t, "goods_list")) bail += g.getDoubleValue("bail_bond");
        JSONObject o = obj("task_id", t.getString("id"), "plan_id", t.getString("plan_id"), "seller_id", t.getString("user_id"),
                "from_user_id", t.getString("user_id"), "task_type", t.getIntValue("task_type"), "status", status, "create_time", now(),
                "status_time", now(), "goods_list", t.getJSONArray("goods_list"), "goods_num", objs(t, "goods_list").size(),
                "total_bail_bond", money(bail), "commission", t.getString("commission"), "reward", t.getString("reward"),
                "freight", t.getString("freight"), "return_type", "1", "model_id", role.getString("user_id"), "imgs", new JSONArray(), "refuse_reason", "",
                "role_info", obj("nickname", role.getString("nickname"), "role_name", roleName(role), "avator", role.getString("display_img_url")));
        for (String k : new String[]{"remark", "remark_pic", "remark_video", "remark_video_word", "photo_type", "platform_id",
                "remark_video_num", "remark_pic_num", "remark_video_scene", "remark_pic_scene", "model", "seller"}) {
            o.put(k, t.get(k));
        }
        return o;
    }

    private void setStatus(JSONObject o, int status) {
        o.putAll(obj("status", status, "status_time", now()));
        message(o.getString("user"), 2, "订单" + o.getString("order_no") + "：" + statusText(status));
    }

    private static String statusText(int status) {
        return status >= -1 && status <= 11 ? ORDER_STATUS[status + 1] : "";
    }

    private JSONObject myOrder(Req r, String key) {
        JSONObject o = orders.get(r.s(key));
        if (o == null || !r.user.getString("id").equals(o.getString("user"))) throw new Fail("订单不存在");
        return o;
    }

    private JSONObject orderView(JSONObject o) {
        JSONObject v = copy(o, "seller", "address", "imgs", "user");
        int status = o.getIntValue("status");
        boolean running = status != 9 && status < 10;
        v.putAll(obj("order_status", statusText(status), "create_time", o.getString("create_time"), "status_time", o.getString("status_time"),
                "left_time", running ? Math.max(0, o.getLongValue("status_time") + 24 * 3600 - now()) : 0));
        for (String side : new String[]{"model", "seller"}) {
            JSONObject a = o.getJSONObject(side.equals("model") ? "address" : "seller");
            JSONObject info = addressInfo(a == null ? new JSONObject() : a), v2 = new JSONObject(true);
            for (String k : new String[]{"no", "code", "name"}) {
                v2.put(side + "_express_" + k, o.getString(side + "_express_" + k));
                info.put("express_" + k, o.getString(side + "_express_" + k));
            }
            v2.put("address_info", info);
            v.put(side + "_info", v2);
        }
        return v;
    }

    private static JSONObject addressInfo(JSONObject a) {
        boolean mine = a.containsKey("detail");
        return obj("id", toInt(a.getString("id")), "name", a.getString("name"), "phone", a.getString("phone"),
                "province", toInt(a.getString("province")), "city", toInt(a.getString("city")), "area", toInt(a.getString("area")),
                "province_name", a.getString("province_name"), "city_name", a.getString("city_name"), "area_name", a.getString("area_name"),
                "type", 1, "deleted", 0, "version", 1, "express_fee", 0, "address", mine
                        ? nz(a.getString("province_name")) + nz(a.getString("city_name")) + nz(a.getString("area_name")) + nz(a.getString("detail"))
                        : nz(a.getString("address")));
    }

    /** type 1 confirms receipt (3 to 4), 2 evaluates (8 to 9), 3 sends the goods back with express fields (6 to 7). */
    private Object changeOrder(Req r) {
        JSONObject o = myOrder(r, "order_id");
        int status = o.getIntValue("status");
        switch (r.i("type")) {
            case 1:
                if (status != 3) throw new Fail("当前订单状态不能确认收货");
                o.put("receive_time", now());
                setStatus(o, 4);
                break;
            case 2:
                if (status != 8) throw new Fail("当前订单状态不能评价");
                for (String k : new String[]{"describe_score", "check_speed_score", "express_score"}) {
                    if (r.d(k) < 1 || r.d(k) > 5) throw new Fail("请为每一项打分");
                    o.put(k, r.d(k));
                }
                o.put("model_comment", r.s("content"));
                setStatus(o, 9);
                break;
            case 3:
                if (status != 6) throw new Fail("当前订单状态不能寄回");
                if (r.s("express_no").isEmpty() || r.s("express_name").isEmpty()) throw new Fail("请填写快递公司和单号");
                o.putAll(obj("model_express_no", r.s("express_no"), "model_express_code", r.s("express_code"),
                        "model_express_name", r.s("express_name"), "return_time", now()));
                setStatus(o, 7);
                break;
            default:
                throw new Fail("操作类型错误");
        }
        return new JSONObject();
    }

    /** The tracking steps a parcel sent at {@code sent} has reached by now (newest first). */
    private JSONArray track(long sent, long signed) {
        JSONArray a = new JSONArray();
        long until = signed > 0 ? signed : now();
        if (signed > 0) a.add(step(signed, "已签收", "签收"));
        if (until >= sent + 24 * 3600 || signed > 0) a.add(step(Math.min(sent + 24 * 3600, until), "快件正在派送中", "派件"));
        if (until >= sent + 6 * 3600 || signed > 0) a.add(step(Math.min(sent + 6 * 3600, until), "快件运输中", "在途"));
        a.add(step(sent, "快件已揽收", "揽收"));
        return a;
    }

    private static JSONObject step(long time, String context, String status) {
        return obj("time", time, "ftime", time, "context", context, "status", status);
    }

    // ---------------------------------------------------------------- money

    /** type 1 recharges (alipay, wx), 2 pays an order's deposit (balance, alipay, wx). Answers what the pay SDK takes. */
    private Object payInfo(Req r) {
        String payName = r.s("pay_name"), no = "P" + nextId();
        JSONObject p = obj("out_trade_no", no, "user", r.user.getString("id"), "type", r.i("type"), "pay_name", payName, "paid", false);
        if (r.i("type") == 1) {
            if (r.d("money") <= 0) throw new Fail("请输入充值金额");
            p.putAll(obj("amount", money(r.d("money")), "subject", "余额充值"));
        } else if (r.i("type") == 2) {
            JSONObject o = myOrder(r, "order_id");
            if (o.getIntValue("status") != 1) throw new Fail("订单无需支付");
            o.put("address", copy(myAddress(r.user.getString("id"), r.s("user_address_id"))));
            p.putAll(obj("amount", o.getDoubleValue("total_bail_bond"), "order_id", o.getString("id"), "subject", "任务保证金" + o.getString("order_no")));
            if ("balance".equals(payName)) {
                if (r.user.getDoubleValue("balance") < p.getDoubleValue("amount")) throw new Fail("余额不足");
                move(r.user, "balance", 1, -p.getDoubleValue("amount"), "支付保证金", o.getString("order_no"));
                payments.put(no, p);
                completePayment(no);
                return no;
            }
        } else if (r.i("type") == 3) {
            int months = r.i("time"), i = Arrays.asList(1, 3, 6, 12).indexOf(months);
            if (i < 0) throw new Fail("请选择会员时长");
            double price = data.getJSONArray("vip_price").getDoubleValue(i);
            if (Math.abs(r.d("money") - price) > 0.001) throw new Fail("支付金额错误");
            p.putAll(obj("amount", price, "months", months, "subject", "会员" + months + "个月"));
            if ("balance".equals(payName)) {
                if (r.user.getDoubleValue("balance") < price) throw new Fail("余额不足");
                move(r.user, "balance", 1, -price, "购买会员", "");
                payments.put(no, p);
                completePayment(no);
                return no;
            }
        } else {
            throw new Fail("支付类型错误");
        }
        if (!"alipay".equals(payName) && !"wx".equals(payName)) throw new Fail("不支持的支付方式");
        payments.put(no, p);
        if ("alipay".equals(payName)) {
            // Alipay's app payment takes a signed order string whose fields include app_id,
            // method, biz_content and sign. This answers only out_trade_no, total_amount and
            // subject, unsigned.
            return "out_trade_no=" + no + "&total_amount=" + String.format("%.2f", p.getDoubleValue("amount")) + "&subject=" + urlEncode(p.getString("subject"));
        }
        JSONObject wx = obj("appid", "YOUR_WX_APP_ID", "partnerid", "1900000000", "prepayid", no, "noncestr", hex(16),
                "timestamp", String.valueOf(now()), "package", "Sign=WXPay");
        // WeChat Pay signs all six fields, sorted as key=value pairs joined by & with the merchant
        // key appended. This hashes appid, noncestr, prepayid and timestamp run together with no
        // key, so the value is not a WeChat signature.
        wx.put("paySign", md5(wx.getString("appid") + wx.getString("noncestr") + no + wx.getString("timestamp")).toUpperCase());
        return wx.toJSONString();
    }

    /** type 3: balance to the bound Alipay; 1: task commission to balance (less withdrawal_rate); 2: invite commission to balance. */
    private Object withdraw(Req r) {
        JSONObject u = r.user;
        if (empty(u.getString("pay_password"))) throw new Fail("请先设置支付密码");
        if (!r.s("pay_password").equals(u.getString("pay_password"))) throw new Fail("支付密码错误");
        double m = money(r.d("money"));
        if (m <= 0) throw new Fail("请输入提现金额");
        int type = r.i("type");
        String from = type == 3 ? "balance" : type == 1 ? "commission" : type == 2 ? "invite_commission" : null;
        if (from == null) throw new Fail("提现类型错误");
        if (type == 3 && empty(u.getString("alipay_account"))) throw new Fail("请先绑定支付宝");
        if (m > u.getDoubleValue(from)) throw new Fail("提现金额超过可提现余额");
        if (type == 3) {
            move(u, "balance", 1, -m, "提现到支付宝", "");
        } else {
            move(u, from, type == 1 ? 3 : 4, -m, "佣金转入余额", "");
            double fee = type == 1 ? money(m * data.getJSONObject("config").getDoubleValue("withdrawal_rate")) : 0;
            move(u, "balance", 1, m - fee, type == 1 ? "任务佣金转入" : "推广佣金转入", "");
        }
        return new JSONObject();
    }

    /** Changes one of the user's amounts and writes the statement line (kind: 1 balance, 2 frozen, 3 commission, 4 invite). */
    private void move(JSONObject u, String field, int kind, double amount, String what, String orderNo) {
        double after = money(u.getDoubleValue(field) + amount);
        u.put(field, after);
        ledger.add(obj("user", u.getString("id"), "kind", kind, "account_in", amount > 0 ? money(amount) : 0.0,
                "account_out", amount < 0 ? money(-amount) : 0.0, "balance", after, "create_time", now(), "order_no", orderNo, "type", what));
    }

    // ---------------------------------------------------------------- roles

    private List<JSONObject> myRoles(JSONObject user) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject role : roles.values()) if (user.getString("id").equals(role.getString("_owner"))) l.add(role);
        return l;
    }

    private JSONObject myRole(Req r) {
        JSONObject role = roles.get(r.s("user_id"));
        if (role == null || !r.user.getString("id").equals(role.getString("_owner"))) throw new Fail("角色不存在");
        return role;
    }

    private JSONObject systemRole(String roleId) { return find(objs(data, "system_roles"), "role_id", roleId); }

    private String roleName(JSONObject role) {
        JSONObject s = systemRole(role.getString("role_id"));
        return s == null ? "" : s.getString("role_name");
    }

    private Object roleList(Req r) {
        JSONArray exist = new JSONArray(), missing = new JSONArray();
        Set<String> held = new HashSet<>();
        for (JSONObject role : myRoles(r.user)) {
            held.add(role.getString("role_id"));
            JSONObject s = systemRole(role.getString("role_id"));
            exist.add(obj("role_id", role.getString("role_id"), "role_name", roleName(role), "type", s.getString("type"),
                    "nickname", role.getString("nickname"), "sex", role.getString("sex"), "age_min", s.getString("age_min"),
                    "age_max", s.getString("age_max"), "user_id", role.getString("user_id"),
                    "is_freezen", "1".equals(role.getString("is_freezen")) ? "1" : "0", "is_master", nz(role.getString("is_master"))));
        }
        for (JSONObject s : objs(data, "system_roles")) {
            if (!held.contains(s.getString("role_id"))) missing.add(copy(s).fluentPut("deleted", "0").fluentPut("version", "1"));
        }
        return obj("exist_role_list", exist, "no_exist_role_list", missing);
    }

    /** Picture certification as role info reads it: 0 none, 1 passed, -1 waiting, 3 refused. */
    private static String imgCode(JSONObject role) {
        String st = nz(role.getString("img_state"));
        return st.equals("passed") ? "1" : st.equals("pending") ? "-1" : st.equals("refused") ? "3" : "0";
    }

    /** Video certification: 0 none, 1 passed, 2 waiting, 3 refused. */
    private static String videoCode(JSONObject role) {
        String st = nz(role.getString("video_state"));
        return st.equals("passed") ? "1" : st.equals("pending") ? "2" : st.equals("refused") ? "3" : "0";
    }

    private JSONObject roleDetails(JSONObject role) {
        return obj("is_confirm", imgCode(role), "is_complete", "1".equals(role.getString("is_complete")) ? "1" : "0",
                "is_video_confirm", videoCode(role), "is_video_display", empty(role.getString("video_url")) ? "0" : "1",
                "is_own_photo", arr(role, "photo_list").isEmpty() ? "0" : "1");
    }

    private Object deleteRole(Req r) {
        JSONObject role = myRole(r);
        for (JSONObject o : orders.values()) {
            int s = o.getIntValue("status");
            if (role.getString("user_id").equals(o.getString("model_id")) && s != 9 && s < 10) throw new Fail("该角色有进行中的订单，不能删除");
        }
        roles.remove(role.getString("user_id"));
        List<JSONObject> left = myRoles(r.user);
        if ("1".equals(role.getString("is_master")) && !left.isEmpty()) left.get(0).put("is_master", "1");
        return new JSONObject();
    }

    /** Creates a role (user_id empty, role_id a system role the user lacks) or edits one; user_info is a JSON array of one profile. */
    private Object setRole(Req r) {
        JSONObject role;
        if (r.s("user_id").isEmpty()) {
            if (systemRole(r.s("role_id")) == null) throw new Fail("角色类型不存在");
            for (JSONObject h : myRoles(r.user)) if (h.getString("role_id").equals(r.s("role_id"))) throw new Fail("您已创建过该角色");
            role = obj("user_id", nextId(), "role_id", r.s("role_id"), "_owner", r.user.getString("id"),
                    "is_master", myRoles(r.user).isEmpty() ? "1" : "0", "img_state", "none", "video_state", "none");
        } else {
            role = myRole(r);
        }
        JSONArray info;
        try {
            info = JSON.parseArray(r.s("user_info"));
        } catch (RuntimeException e) {
            throw new Fail("资料格式错误");
        }
        if (info == null || info.isEmpty()) throw new Fail("资料不能为空");
        JSONObject in = info.getJSONObject(0);
        for (String k : PROFILE) if (in.get(k) != null) role.put(k, in.get(k));
        for (String k : new String[]{"pregnancy", "child_size", "label_id", "preference"}) if (in.get(k) != null) role.put(k, in.get(k));
        role.put("is_complete", r.s("is_complete"));
        roles.put(role.getString("user_id"), role);
        if ("1".equals(role.getString("is_master"))) {
            // the master role is the account holder: the profile follows it
            for (String k : PROFILE) if (role.get(k) != null) r.user.put(k, role.get(k));
            r.user.putAll(obj("labels", ids(nz(role.getString("label_id"))), "is_complete", "1"));
        }
        return obj("user_id", role.getString("user_id"));
    }

    private JSONObject roleUserDetails(JSONObject role) {
        JSONObject s = systemRole(role.getString("role_id"));
        return obj("role_id", role.getString("role_id"), "is_confirm", imgCode(role), "display_img_url", nz(role.getString("display_img_url")),
                "is_can_change_info", "1", "role_info", obj("role_name", s.getString("role_name"), "account_num", s.getString("account_num"),
                        "role_id", s.getString("role_id"), "role_num", s.getString("role_num"), "type", s.getString("type")),
                "user_info", new JSONArray(Collections.singletonList(roleUserEntity(role))), "photo_list", arr(role, "photo_list"));
    }

    private JSONObject roleUserEntity(JSONObject role) {
        JSONObject v = profile(role);
        v.putAll(obj("user_id", role.getString("user_id"), "id", role.getString("user_id"), "is_complete", "1".equals(role.getString("is_complete")) ? "1" : "0",
                "is_confirm", imgCode(role), "display_img_url", nz(role.getString("display_img_url")), "photo_list", arr(role, "photo_list"),
                "final_score", "5.0", "preference", nz(role.getString("preference")), "label_id", nz(role.getString("label_id")),
                "label_list", selectedLabels(ids(nz(role.getString("label_id"))))));
        return v;
    }

    /** type 1 reads, 2 submits the five pictures (list = {live_img, every_angle_img[4]}). */
    private Object imgConfig(Req r) {
        JSONObject role = myRole(r);
        if ("2".equals(r.s("type"))) {
            if (imgCode(role).equals("1") || imgCode(role).equals("-1")) throw new Fail("图片认证已提交");
            JSONObject in = parse(r.s("list"), "图片格式错误");
            JSONArray angles = in.getJSONArray("every_angle_img");
            if (empty(in.getString("live_img")) || angles == null || angles.size() != 4 || angles.contains(null)) throw new Fail("请上传全部5张认证图片");
            role.putAll(obj("live_img", in.getString("live_img"), "every_angle_img", angles, "img_state", "pending"));
        } else if (!"1".equals(r.s("type"))) {
            throw new Fail("操作类型错误");
        }
        // as the picture screen reads it: -1 none, 0 waiting, 1 passed, 2 refused
        int status = Arrays.asList("0", "-1", "1", "3").indexOf(imgCode(role)) - 1;
        JSONArray angles = new JSONArray();
        for (Object u : arr(role, "every_angle_img")) angles.add(obj("img_status", status, "url", u));
        return obj("status", status, "user_id", toInt(role.getString("user_id")), "live_img", obj("img_status", status, "url", nz(role.getString("live_img"))),
                "every_angle_img", angles, "img_case", data.getJSONArray("img_case"));
    }

    /** type 1: the sample video; 2: submit video_url; 3: read the role's state. */
    private Object videoConfirm(Req r) {
        JSONObject vcase = data.getJSONObject("video_case");
        if ("1".equals(r.s("type"))) return copy(vcase).fluentPut("status", "1").fluentPut("is_video_confirm", "0").fluentPut("confirm_info", vcase);
        JSONObject role = myRole(r);
        if ("2".equals(r.s("type"))) {
            if (videoCode(role).equals("1") || videoCode(role).equals("2")) throw new Fail("视频认证已提交");
            if (r.s("video_url").isEmpty()) throw new Fail("请上传认证视频");
            role.putAll(obj("video_url", r.s("video_url"), "video_state", "pending"));
        } else if (!"3".equals(r.s("type"))) {
            throw new Fail("操作类型错误");
        }
        String code = videoCode(role), url = nz(role.getString("video_url"));
        return obj("is_video_confirm", code, "url", url, "cover_url", "",
                "confirm_info", obj("url", url, "cover_url", "", "video_time", vcase.getString("video_time"), "status", code));
    }

    /** The user's promotion account binding of one type (1 WeChat, 2 Kuaishou, 3 Douyin, 4 Xiaohongshu); status as BINDING_STATUS. */
    private JSONObject binding(JSONObject user, int type) {
        JSONObject all = user.getJSONObject("bindings");
        if (all == null) user.put("bindings", all = new JSONObject());
        if (all.getJSONObject("" + type) == null) all.put("" + type, obj("status", 0));
        return all.getJSONObject("" + type);
    }

    /** WeChat and Douyin bind by their OAuth data (then a video follows); Kuaishou and Xiaohongshu send name and video and wait for review. */
    private Object addBinding(Req r) {
        int type = r.i("account_type");
        if (type < 1 || type > 4) throw new Fail("账号类型错误");
        JSONObject b = binding(r.user, type);
        if (b.getIntValue("status") != 0 && b.getIntValue("status") != 3) throw new Fail("该账号已绑定");
        if ((type == 1 || type == 3) && r.s("data").isEmpty()) throw new Fail("授权信息无效");
        if ((type == 2 || type == 4) && (r.s("name").isEmpty() || r.s("video_url").isEmpty())) throw new Fail("请填写账号并上传视频");
        b.putAll(obj("data", r.s("data"), "name", r.s("name"), "video_url", r.s("video_url"), "status", 1));
        return new JSONObject();
    }

    // ---------------------------------------------------------------- notes

    /** note_type 0: by the people the user follows, 1: all, newest first, 2: nearby (by distance from lat/lng); 10 a page. */
    private Object noteList(Req r) {
        List<JSONObject> rows = new ArrayList<>(notes.values());
        rows.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("create_time")).reversed());
        double lat = r.d("lat"), lng = r.d("lng");
        if (r.i("note_type") == 0) {
            JSONArray follows = r.user == null ? new JSONArray() : arr(r.user, "follows");
            rows.removeIf(n -> !follows.contains(n.getString("user_id")));
        } else if (r.i("note_type") == 2) {
            rows.removeIf(n -> n.getJSONObject("position") == null);
            if (lat != 0 || lng != 0) rows.sort(Comparator.comparingDouble(n -> distance(n, lat, lng)));
        }
        JSONArray a = new JSONArray();
        for (JSONObject n : pageNo(rows, r.i("page"), 10)) a.add(noteRow(n, r.user, lat, lng));
        return a;
    }

    private JSONObject noteRow(JSONObject n, JSONObject viewer, double lat, double lng) {
        JSONObject pos = n.getJSONObject("position");
        double km = (lat != 0 || lng != 0) && pos != null ? Math.round(distance(n, lat, lng) * 10) / 10.0 : 0;
        return obj("id", n.getString("id"), "title", n.getString("title"), "content", n.getString("content"),
                "user_id", n.getString("user_id"), "fans_id", n.getString("user_id"), "theme_id", n.getString("theme_id"),
                "position_id", pos == null ? "" : pos.getString("name"), "cover_img", n.getString("cover_img"),
                "height", n.getIntValue("height"), "like_num", arr(n, "likes").size(), "collect_num", arr(n, "collects").size(),
                "create_time", n.getString("create_time"), "update_time", n.getString("create_time"), "deleted", "0", "version", "1",
                "isliked", viewer != null && arr(n, "likes").contains(viewer.getString("id")) ? 1 : 0, "lock_num", 0,
                "distance", (float) km, "userInfo", brief(users.get(n.getString("user_id"))));
    }

    private static double distance(JSONObject n, double lat, double lng) {
        JSONObject p = n.getJSONObject("position");
        double dLat = Math.toRadians(p.getDoubleValue("lat") - lat), dLng = Math.toRadians(p.getDoubleValue("lng") - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p.getDoubleValue("lat"))) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private Object noteDetail(Req r) {
        JSONObject n = notes.get(r.s("note_id"));
        if (n == null) throw new Fail("笔记不存在");
        String me = r.user == null ? null : r.user.getString("id");
        JSONObject v = noteRow(n, r.user, 0, 0);
        v.putAll(obj("create_time", n.getLongValue("create_time"), "update_time", n.getLongValue("create_time"), "isLiked", v.remove("isliked"),
                "isCollected", me != null && arr(n, "collects").contains(me) ? 1 : 0,
                "isAuthorFans", me != null && arr(r.user, "follows").contains(n.getString("user_id")) ? 1 : 0));
        JSONArray files = new JSONArray();
        for (JSONObject f : objs(n, "files")) {
            files.add(obj("id", n.getString("id") + "-" + (files.size() + 1), "file_url", f.getString("file_url"), "note_id", n.getString("id"),
                    "type", f.getIntValue("type"), "create_time", n.getString("create_time"), "update_time", n.getString("create_time"),
                    "deleted", "0", "version", "1"));
        }
        v.put("noteFiles", files);
        return v;
    }

    /** type 0 searches notes (title, content), 1 users (nickname); 10 a page. */
    private Object search(Req r) {
        String q = r.s("search");
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject x : r.i("type") == 1 ? users.values() : notes.values()) {
            String text = r.i("type") == 1 ? nz(x.getString("nickname")) : x.getString("title") + "\n" + x.getString("content");
            if (!q.isEmpty() && text.contains(q)) hits.add(x);
        }
        if (r.i("type") != 1) hits.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("create_time")).reversed());
        JSONArray a = new JSONArray();
        for (JSONObject x : pageNo(hits, r.i("page"), 10)) {
            a.add(r.i("type") == 1 ? obj("user_id", x.getString("id"), "fans_id", x.getString("id"), "isliked", 0, "userInfo", brief(x)) : noteRow(x, null, 0, 0));
        }
        return a;
    }

    /** Likes or collects (type 1) or takes it back (type 2). */
    private Object toggle(Req r, String key, String already, String notYet) {
        JSONObject n = notes.get(r.s("note_id"));
        if (n == null) throw new Fail("笔记不存在");
        JSONArray who = arr(n, key);
        String me = r.user.getString("id");
        if (r.i("type") == 1) {
            if (who.contains(me)) throw new Fail(already);
            who.add(me);
        } else if (r.i("type") != 2) {
            throw new Fail("操作类型错误");
        } else if (!who.remove(me)) {
            throw new Fail(notYet);
        }
        return obj(key.equals("likes") ? "like_num" : "collect_num", who.size());
    }

    /** type 1 follows fans_id, 2 unfollows. */
    private Object follow(Req r) {
        JSONObject other = users.get(r.s("fans_id"));
        if (other == null) throw new Fail("用户不存在");
        if (other == r.user) throw new Fail("不能关注自己");
        JSONArray follows = arr(r.user, "follows");
        if (r.i("type") == 1) {
            if (follows.contains(other.getString("id"))) throw new Fail("已关注");
            follows.add(other.getString("id"));
        } else if (r.i("type") != 2) {
            throw new Fail("操作类型错误");
        } else if (!follows.remove(other.getString("id"))) {
            throw new Fail("未关注");
        }
        return new JSONObject();
    }

    /** type 1: the user's fans, 2: the people the user follows; page from 0, 10 a page. */
    private Object fansList(Req r) {
        List<JSONObject> who = new ArrayList<>();
        for (JSONObject u : users.values()) {
            if (r.i("type") == 2 ? arr(r.user, "follows").contains(u.getString("id")) : arr(u, "follows").contains(r.user.getString("id"))) who.add(u);
        }
        int per = 10, page = Math.max(0, r.i("page"));
        JSONArray list = new JSONArray();
        for (JSONObject u : pageNo(who, page, per)) {
            list.add(obj("user_id", u.getString("id"), "fans_id", u.getString("id"), "isliked", arr(r.user, "follows").contains(u.getString("id")) ? 1 : 0,
                    "userInfo", brief(u)));
        }
        return obj("total", who.size(), "per_page", per, "current_page", page + 1, "last_page", Math.max(1, (who.size() + per - 1) / per), "list", list);
    }

    /** resource: JSON [{path, type (1 image, 2 video), url}]; position: JSON {name, lat, lng, address} or "". */
    private Object issueNote(Req r) {
        if (r.s("title").isEmpty()) throw new Fail("请输入标题");
        JSONArray res;
        try {
            res = JSON.parseArray(r.s("resource"));
        } catch (RuntimeException e) {
            throw new Fail("图片格式错误");
        }
        if (res == null || res.isEmpty()) throw new Fail("请至少上传一张图片或视频");
        JSONArray files = new JSONArray();
        for (Object o : res) files.add(obj("file_url", ((JSONObject) o).getString("url"), "type", ((JSONObject) o).getIntValue("type") == 2 ? 2 : 1));
        JSONObject n = obj("id", nextId(), "user_id", r.user.getString("id"), "title", r.s("title"), "content", r.s("content"),
                "theme_id", r.s("theme_id"), "height", 0, "files", files, "create_time", now(), "likes", new JSONArray(), "collects", new JSONArray(),
                "position", r.s("position").startsWith("{") ? parse(r.s("position"), "位置格式错误") : null,
                "cover_img", r.s("cover_img").isEmpty() ? files.getJSONObject(0).getString("file_url") : r.s("cover_img"));
        notes.put(n.getString("id"), n);
        JSONObject topic = find(topics, "theme_id", r.s("theme_id"));
        if (topic != null) topic.put("theme_hot", topic.getIntValue("theme_hot") + 1);
        return obj("note_id", n.getString("id"));
    }

    // ---------------------------------------------------------------- messages

    private void message(String user, int type, String text) {
        messages.add(obj("id", nextId(), "user", user, "type", type, "title", text, "brief", text, "content", text, "create_time", now(), "is_read", 0));
    }

    /** The user's messages of a type (0: all), newest first. */
    private List<JSONObject> myMessages(JSONObject user, int type) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject m : messages) {
            if (user.getString("id").equals(m.getString("user")) && (type == 0 || m.getIntValue("type") == type)) l.add(0, m);
        }
        l.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("create_time")).reversed());
        return l;
    }

    private int unread(JSONObject user, int type) {
        int n = 0;
        for (JSONObject m : myMessages(user, type)) if (m.getIntValue("is_read") == 0) n++;
        return n;
    }

    // ---------------------------------------------------------------- users

    private JSONObject newUser(String nickname, int sex, String avator) {
        JSONObject u = obj("id", nextId(), "mphone", "", "password", "", "pay_password", "", "nickname", nickname, "sex", sex, "avator", avator,
                "balance", 0.0, "freeze_money", 0.0, "commission", 0.0, "invite_commission", 0.0, "is_complete", "0",
                "follows", new JSONArray(), "labels", new JSONArray());
        users.put(u.getString("id"), u);
        return u;
    }

    private JSONObject byPhone(String phone) { return phone.isEmpty() ? null : find(new ArrayList<>(users.values()), "mphone", phone); }

    private JSONObject wechat(String openid) { return find(wechatUsers, "openid", openid); }

    private static JSONObject profile(JSONObject src) {
        JSONObject v = new JSONObject();
        for (String k : new String[]{"nickname", "age", "province", "province_name", "city", "city_name", "cloth_size", "pregnancy", "child_size"}) {
            v.put(k, nz(src.getString(k)));
        }
        for (String k : new String[]{"sex", "height", "weight", "size", "chest", "waist", "butt"}) v.put(k, toInt(src.getString(k)));
        return v;
    }

    private JSONObject brief(JSONObject u) {
        return u == null ? null : obj("user_id", u.getString("id"), "id", u.getString("id"), "nickname", u.getString("nickname"),
                "avator", nz(u.getString("avator")), "sex", u.getIntValue("sex"), "fans_num", fans(u));
    }

    private int fans(JSONObject u) {
        int n = 0;
        for (JSONObject o : users.values()) if (arr(o, "follows").contains(u.getString("id"))) n++;
        return n;
    }

    /** The account as UserEntity: profile, money, Alipay and pay password flags, unread counts, follows, order counts by status. */
    private JSONObject userView(JSONObject u) {
        String id = u.getString("id");
        List<JSONObject> mine = myRoles(u);
        JSONObject master = null;
        for (JSONObject role : mine) if ("1".equals(role.getString("is_master"))) master = role;
        int[] count = new int[12];
        for (JSONObject o : orders.values()) if (id.equals(o.getString("user")) && o.getIntValue("status") >= 0) count[o.getIntValue("status")]++;
        JSONObject v = profile(u);
        for (String k : new String[]{"balance", "freeze_money", "commission", "total_commission", "invite_commission"}) v.put(k, money(u.getDoubleValue(k)));
        JSONArray selected = arr(u, "labels");
        v.putAll(obj("id", id, "user_id", id, "avator", nz(u.getString("avator")), "mphone", nz(u.getString("mphone")),
                "role_member_id", master == null ? 0 : toInt(master.getString("user_id")), "user_hash", md5(id),
                "is_complete", "1".equals(u.getString("is_complete")) || !mine.isEmpty() ? "1" : "0",
                // the main role's pictures as the role list reads them: -1 none, 0 waiting, 1 passed, 2 refused
                "is_confirm", String.valueOf(Arrays.asList("0", "-1", "1", "3").indexOf(master == null ? "0" : imgCode(master)) - 1), "is_new", orders.values().stream().anyMatch(o -> id.equals(o.getString("user"))) ? "0" : "1",
                "display_img_url", master == null ? "" : nz(master.getString("display_img_url")), "vip_end_time", nz(u.getString("vip_end_time")), "is_vip", u.getLongValue("vip_end_time") > now() ? "1" : "0",
                "is_bind_aliy", empty(u.getString("alipay_account")) ? 0 : 1, "alipay_account", nz(u.getString("alipay_account")),
                "is_set_pay_pwd", empty(u.getString("pay_password")) ? 0 : 1,
                "sys_no_read_num", String.valueOf(unread(u, 1) + unread(u, 3)), "order_no_read_num", String.valueOf(unread(u, 2)), "chat_no_read_num", "0",
                "is_can_change_info", "1", "is_can_buy_vip", mine.stream().anyMatch(role -> open(role.getString("role_id"))) ? "1" : "0", "is_active", "1", "final_score", "5.0", "preference", "",
                "label_list", selectedLabels(selected), "label_id", String.join(",", selected.toJavaList(String.class)), "photo_list", arr(u, "photo_list"),
                "fans_num", fans(u), "followers_num", fans(u), "attention_num", arr(u, "follows").size(), "notice", data.getJSONObject("notice"),
                "order_info", obj("wait_for_paying", count[1], "wait_for_delivery", count[2], "wait_for_upload", count[4],
                        "wait_for_check", count[5], "wait_for_return", count[6], "wait_for_money", count[7])));
        return v;
    }

    // ---------------------------------------------------------------- chat, VIP, account security, categories

    /** Adds a message with a time (ms) later than any before it, so the times are the chat's cursors. */
    private void chat(JSONObject o, String from, String to, String content) {
        lastChat = Math.max(lastChat + 1, System.currentTimeMillis());
        chats.add(obj("order_id", o.getString("id"), "from_user_id", from, "to_user_id", to, "content", content, "start_time", lastChat));
    }

    private List<JSONObject> orderChat(String orderId) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject m : chats) if (orderId.equals(m.getString("order_id"))) l.add(m);
        l.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("start_time")));
        return l;
    }

    /** type 3: the user's orders that have messages, the latest message first; first_row counts from 1. */
    private Object chatList(Req r) {
        if (r.i("type") != 3) throw new Fail("消息类型错误");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : orders.values()) {
            List<JSONObject> l = orderChat(o.getString("id"));
            if (!r.user.getString("id").equals(o.getString("user")) || l.isEmpty()) continue;
            JSONObject last = l.get(l.size() - 1), seller = o.getJSONObject("seller");
            rows.add(obj("order_id", o.getString("id"), "from_user_id", o.getString("seller_id"), "shop_name", seller == null ? "" : seller.getString("name"),
                    "img_url", objs(o, "goods_list").isEmpty() ? "" : objs(o, "goods_list").get(0).getString("pic_url"),
                    "content", last.getString("content"), "start_time", last.getString("start_time")));
        }
        rows.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("start_time")).reversed());
        return pageFrom(rows, Math.max(0, r.i("first_row") - 1), r.i("fetch_row") > 0 ? r.i("fetch_row") : 20);
    }

    /**
     * type 1 reads an order's messages, newest first: msg_type 1 those after start_time (the latest fetch_row when it is
     * empty), 0 the fetch_row before start_time; type 2 sends content to the merchant.
     */
    private Object chatMessages(Req r) {
        JSONObject o = myOrder(r, "order_id");
        if (r.i("type") == 2) {
            if (r.s("content").isEmpty()) throw new Fail("请输入消息内容");
            chat(o, r.user.getString("id"), o.getString("seller_id"), r.s("content"));
            return new JSONObject();
        }
        if (r.i("type") != 1) throw new Fail("操作类型错误");
        List<JSONObject> l = new ArrayList<>();
        long cursor = r.s("start_time").isEmpty() ? 0 : Long.parseLong(r.s("start_time"));
        for (JSONObject m : orderChat(o.getString("id"))) {
            long t = m.getLongValue("start_time");
            if (r.s("start_time").isEmpty() || (r.i("msg_type") == 1 ? t > cursor : t < cursor)) l.add(0, copy(m, "order_id", "to_user_id"));
        }
        int size = r.i("fetch_row") > 0 ? r.i("fetch_row") : 20;
        if (r.i("msg_type") != 1 || r.s("start_time").isEmpty()) l = pageFrom(l, 0, size);
        JSONObject seller = o.getJSONObject("seller");
        return obj("order_info", obj("img_url", objs(o, "goods_list").isEmpty() ? "" : objs(o, "goods_list").get(0).getString("pic_url"),
                "shop_name", seller == null ? "" : seller.getString("name"), "title", tasks.get(o.getString("task_id")).getString("show_name"),
                "order_status", statusText(o.getIntValue("status"))), "message_list", l);
    }

    /** A VIP bought for some months counts from now or from the end of the one still running (30 days a month). */
    private void addVip(JSONObject u, int months) {
        long end = Math.max(now(), u.getLongValue("vip_end_time")) + months * 30L * 24 * 3600;
        u.put("vip_end_time", String.valueOf(end));
    }

    /** A role type whose description says it is not open yet has no tasks, so it can't buy VIP. */
    private boolean open(String roleId) {
        JSONObject type = find(objs(data.getJSONObject("config"), "role_info"), "role_id", roleId);
        return type != null && !"暂未开放".equals(type.getString("role_desc"));
    }

    /** The new phone must have passed validate-code and belong to no account. */
    private void newPhone(JSONObject u, String phone) {
        if (phone.isEmpty() || !phone.equals(u.getString("_new_phone"))) throw new Fail("请先验证新手机号");
        if (byPhone(phone) != null) throw new Fail("该手机号已注册");
    }

    /**
     * type 1 appeals the account (staff then send 0.01 to the bound Alipay); type 2 sends the screenshot of that
     * transfer (url) with a new phone that passed validate-code. Both wait for review.
     */
    private Object complaint(Req r) {
        String me = r.user.getString("id");
        JSONObject appeal = null;
        for (JSONObject c : complaints) if (me.equals(c.getString("user")) && c.getIntValue("type") == 1) appeal = c;
        if (r.i("type") == 1) {
            if (empty(r.user.getString("alipay_account"))) throw new Fail("请先绑定支付宝");
            if (appeal != null) throw new Fail("账号申诉正在处理中");
            complaints.add(obj("user", me, "type", 1, "status", "verifying", "create_time", now()));
        } else if (r.i("type") == 2) {
            if (appeal == null) throw new Fail("请先提交账号申诉");
            if (r.s("url").isEmpty()) throw new Fail("请上传收款截图");
            newPhone(r.user, r.s("new_phone"));
            complaints.add(obj("user", me, "type", 2, "url", r.s("url"), "new_phone", r.s("new_phone"), "status", "pending", "create_time", now()));
        } else {
            throw new Fail("申诉类型错误");
        }
        return new JSONObject();
    }

    /** The role's opened categories: sub-category id to {user_sub_category_id, description, url}. */
    private static JSONObject opened(JSONObject role) {
        if (role.getJSONObject("categories") == null) role.put("categories", new JSONObject(true));
        return role.getJSONObject("categories");
    }

    private Object categoryList(Req r) {
        JSONObject mine = opened(myRole(r));
        JSONArray groups = new JSONArray();
        int total = 0;
        for (JSONObject g : objs(data, "categories")) {
            JSONArray subs = new JSONArray();
            for (JSONObject sub : objs(g, "subs")) {
                JSONObject open = mine.getJSONObject(sub.getString("id")), v = copy(sub);
                v.putAll(obj("is_open", open == null ? 0 : 1, "user_sub_category_id", open == null ? "" : open.getString("user_sub_category_id")));
                if (open != null) v.put("img_url", arr(open, "url").getString(0));
                subs.add(v);
            }
            total += subs.size();
            groups.add(obj("id", g.getString("id"), "category_name", g.getString("category_name"), "num", subs.size(), "sub_category_list", subs));
        }
        return obj("total_num", total, "category_list", groups);
    }

    /** The opened category with this user_sub_category_id among the user's roles: [role's map, sub-category id]. */
    private Object[] myCategory(Req r) {
        for (JSONObject role : myRoles(r.user)) {
            for (Map.Entry<String, Object> e : opened(role).entrySet()) {
                if (r.s("id").equals(((JSONObject) e.getValue()).getString("user_sub_category_id"))) return new Object[]{opened(role), e.getKey()};
            }
        }
        throw new Fail("类目不存在");
    }

    /** type 1 closes an opened category, type 2 answers its description and pictures. */
    private Object optCategory(Req r) {
        Object[] c = myCategory(r);
        JSONObject mine = (JSONObject) c[0];
        if (r.i("type") == 1) {
            mine.remove((String) c[1]);
            return new JSONObject();
        }
        if (r.i("type") != 2) throw new Fail("操作类型错误");
        JSONObject open = mine.getJSONObject((String) c[1]);
        return obj("description", open.getString("description"), "url", arr(open, "url"));
    }

    /** Opens a sub-category for the role (user_id) or replaces its description and pictures (1 to 3). */
    private Object uploadCategory(Req r) {
        JSONObject mine = opened(myRole(r)), sub = null;
        for (JSONObject g : objs(data, "categories")) if (sub == null) sub = find(objs(g, "subs"), "id", r.s("id"));
        if (sub == null) throw new Fail("类目不存在");
        if (r.s("description").isEmpty()) throw new Fail("请填写" + sub.getString("display_title"));
        JSONArray urls = ids(r.s("url"));
        if (urls.isEmpty() || urls.size() > 3) throw new Fail("请上传1-3张图片");
        JSONObject open = mine.getJSONObject(r.s("id"));
        if (open == null) mine.put(r.s("id"), open = obj("user_sub_category_id", nextId()));
        open.putAll(obj("description", r.s("description"), "url", urls));
        return new JSONObject();
    }

    // ---------------------------------------------------------------- WeChat OAuth (sns/): the body is the entity, errcode 0 = ok

    private Object wechatApi(String path, Req r) {
        if ("oauth2/authorize".equals(path)) {
            // the WeChat app asks for a one-time code once its user has agreed
            if (r.s("openid").isEmpty()) return obj("errcode", 41009, "errmsg", "missing openid");
            return obj("errcode", 0, "code", wechatCode(r.s("openid")));
        }
        if ("oauth2/access_token".equals(path)) {
            // WeChat's exchange also takes appid, secret and grant_type, and a code expires after
            // five minutes. Only code is read here, and a code stays good until its one use.
            String openid = wxCodes.remove(r.s("code"));
            if (openid == null) return obj("errcode", 40029, "errmsg", "invalid code");
            String token = hex(32);
            // The token never expires here, whatever expires_in says. The refresh_token is random
            // text that no path takes: oauth2/refresh_token falls through to the 40066 answer.
            wxTokens.put(token, openid);
            wxVerified.add(openid);
            // WeChat's success body has no errcode field; this one adds errcode 0.
            return obj("errcode", 0, "access_token", token, "expires_in", 7200, "refresh_token", hex(32), "openid", openid,
                    "scope", "snsapi_userinfo", "unionid", wechat(openid).getString("unionid"));
        }
        if ("userinfo".equals(path)) {
            String openid = wxTokens.get(r.s("access_token"));
            if (openid == null || !openid.equals(r.s("openid"))) return obj("errcode", 40001, "errmsg", "invalid credential");
            // The answer is the stored record as it stands, plus errcode 0 and an empty privilege
            // list. Records made by wechatCode carry no province, city or country, which WeChat's
            // userinfo includes.
            return copy(wechat(openid)).fluentPut("errcode", 0).fluentPut("privilege", new JSONArray());
        }
        return obj("errcode", 40066, "errmsg", "invalid url");
    }

    // ---------------------------------------------------------------- QQ graph API (user/get_user_info): ret 0 = ok

    private Object qqUserInfo(Req r) {
        // The QQ graph API also needs oauth_consumer_key and checks the token against the openid.
        // Here any non-empty openid and access_token pass. The nickname is built from the openid's
        // last four characters, and gender and figureurl_qq are left blank, where QQ fills them.
        if (r.s("openid").isEmpty() || r.s("access_token").isEmpty()) return obj("ret", 100016, "msg", "access token check failed");
        return obj("ret", 0, "msg", "", "nickname", "QQ用户" + tail(r.s("openid")), "gender", "", "figureurl_qq", "");
    }

    // ---------------------------------------------------------------- helpers

    private String nextId() { return String.valueOf(++seq); }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private String hex(int len) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < len) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    private static String tail(String s) { return s.length() > 4 ? s.substring(s.length() - 4) : s; }

    private static double money(double v) { return Math.round(v * 100) / 100.0; }

    private static int toInt(String s) { return (int) toDouble(s); }

    private static double toDouble(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    private static String nz(String s) { return s == null ? "" : s; }

    private static JSONObject parse(String json, String error) {
        try {
            JSONObject o = JSON.parseObject(json);
            if (o != null) return o;
        } catch (RuntimeException e) {
            // answered below
        }
        throw new Fail(error);
    }

    /** "a,b" or ["a","b"] as a list of the non-empty strings. */
    private static JSONArray ids(String s) {
        JSONArray a = new JSONArray();
        for (String x : s.startsWith("[") ? JSON.parseArray(s, String.class) : Arrays.asList(s.split(","))) {
            if (x != null && !x.trim().isEmpty()) a.add(x.trim());
        }
        return a;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** A shallow copy without the given keys and without the server's own "_" keys. */
    private static JSONObject copy(JSONObject src, String... drop) {
        JSONObject o = new JSONObject(true);
        o.putAll(src);
        for (String k : drop) o.remove(k);
        o.keySet().removeIf(k -> k.startsWith("_"));
        return o;
    }

    private static JSONObject find(List<JSONObject> list, String key, String value) {
        for (JSONObject o : list) if (value != null && value.equals(o.getString(key))) return o;
        return null;
    }

    private static JSONArray arr(JSONObject o, String k) {
        if (o.getJSONArray(k) == null) o.put(k, new JSONArray());
        return o.getJSONArray(k);
    }

    private static List<JSONObject> objs(JSONObject o, String k) {
        List<JSONObject> l = new ArrayList<>();
        for (Object x : arr(o, k)) l.add((JSONObject) x);
        return l;
    }

    /** Rows from first_row on, fetch_row of them; next_start is where the next page begins, total the rows sent. */
    private static JSONObject page(List<JSONObject> rows, int first, int size, String key) {
        List<JSONObject> sub = pageFrom(rows, Math.max(0, first), size <= 0 ? 20 : size);
        return obj(key, new JSONArray(new ArrayList<>(sub)), "next_start", Math.max(0, first) + sub.size(), "total", sub.size());
    }

    private static List<JSONObject> pageNo(List<JSONObject> rows, int page, int size) { return pageFrom(rows, Math.max(0, page) * size, size); }

    private static List<JSONObject> pageFrom(List<JSONObject> rows, int from, int size) {
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Start-data strings "upload/..." become URLs on this server. */
    private Object fixUrls(Object o) {
        if (o instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) e.setValue(fixUrls(e.getValue()));
        } else if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            for (int i = 0; i < a.size(); i++) a.set(i, fixUrls(a.get(i)));
        } else if (o instanceof String && ((String) o).startsWith("upload/")) {
            return base + o;
        }
        return o;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The start data: -Dstub.server.data=FILE, else stubs/server/data.json from the working folder up. */
    private static String readData() throws IOException {
        List<File> tries = new ArrayList<>();
        if (System.getProperty("stub.server.data") != null) tries.add(new File(System.getProperty("stub.server.data")));
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) tries.add(new File(d, "stubs/server/data.json"));
        for (File f : tries) if (f.isFile()) return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        throw new FileNotFoundException("stubs/server/data.json");
    }
}
