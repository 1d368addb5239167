// Stand-in replacement for the app's HTTP backend (which can't be had): JDK HttpServer, request parsing, files.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Serves every path under /app/ from an in-memory store loaded from seed.json. */
public final class Server {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api = new Api();

    private Server(HttpServer http) {
        this.http = http;
        this.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/app/", this::handle);
    }

    /** Port 0 picks a free port. Binds 127.0.0.1. */
    public static Server start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Server s = new Server(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        System.out.println("[server] serving " + start(port).url());
    }

    /** The app's base URL for this server, e.g. http://127.0.0.1:8080/app/ */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/app/"; }

    /** The last SMS code sent to phone (also written to stdout), or null. */
    public String smsCode(String phone) { return api.smsCode(phone); }

    /**
     * The payment provider's confirmation, which cannot reach this server: marks an unpaid order paid (a course joins
     * the buyer's courses). For tests only; the app itself cannot complete a payment here. False if the order is not
     * unpaid or unknown.
     */
    public boolean markPaid(String orderId) { return api.markPaid(orderId); }

    /** The shop's dispatch, for tests: a paid order is shipped with the express company and number (then receipt can be confirmed). */
    public boolean ship(String orderId, String company, String number) { return api.ship(orderId, company, number); }

    /** Publishes a new app version (what queryEdition answers), as the backend's staff would. */
    public void publishVersion(String version) {
        synchronized (api) { api.db.getAsJsonObject("version").addProperty("version", version); }
    }

    /** The feedback that users sent, as the backend's staff read it: {stuId, contact, content, images, createTime}, oldest first. */
    public java.util.List<JsonObject> feedbacks() {
        synchronized (api) { return api.rows("feedbacks").stream().map(JsonObject::deepCopy).toList(); }
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** A failed call: answered with HTTP 200 and the envelope {code, msg}. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A raw response (downloads, uploaded and generated files). */
    record Raw(String type, byte[] body, String fileName) {}

    /** One request: path below /app/, merged parameters, JSON body, uploaded file, token. */
    static final class Req {
        String path, method, token, base, fileName;
        JsonElement body;
        JsonObject p = new JsonObject();
        byte[] file;

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String need(String k) {
            String v = s(k).trim();
            if (v.isEmpty()) throw new Fail(1, "缺少参数: " + k);
            return v;
        }
        int i(String k, int def) {
            try { return (int) Double.parseDouble(s(k).trim()); } catch (NumberFormatException e) { return def; }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        Req r = new Req();
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = raw.substring(raw.indexOf("/app/") + 5).replaceAll("^/+", "");
            r.path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            r.method = ex.getRequestMethod();
            r.token = ex.getRequestHeaders().getFirst("token");
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = host == null ? url() : "http://" + host + "/app/";
            if (ex.getRequestURI().getRawQuery() != null) form(r, ex.getRequestURI().getRawQuery());
            parseBody(r, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            out = api.handle(r);
        } catch (Fail f) {
            out = Api.envelope(f.code, f.getMessage(), new JsonObject());
        } catch (Exception e) {
            e.printStackTrace();
            out = Api.envelope(500, "服务器错误: " + e, new JsonObject());
        }
        if (out == null && r.path != null) out = staticFile(r.path);
        byte[] body;
        String type;
        int status = 200;
        if (out instanceof Raw raw) {
            body = raw.body();
            type = raw.type();
            if (raw.fileName() != null) ex.getResponseHeaders().add("Content-Disposition",
                    "attachment; filename=\"" + java.net.URLEncoder.encode(raw.fileName(), StandardCharsets.UTF_8).replace("+", "%20") + "\"");
        } else if (out instanceof JsonObject j && j.has("_status")) {
            status = j.get("_status").getAsInt();
            j.remove("_status");
            body = Api.G.toJson(j).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (out == null) {
            status = 404;
            body = Api.G.toJson(Api.envelope(404, "接口不存在: " + r.path, new JsonObject())).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else {
            body = Api.G.toJson((JsonElement) out).replaceAll("([\",])@/", "$1" + java.util.regex.Matcher.quoteReplacement(r.base)).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (var os = ex.getResponseBody()) { os.write(body); }
    }

    private static void parseBody(Req r, String ct, byte[] bytes) {
        if (bytes.length == 0) return;
        String type = ct == null ? "" : ct.toLowerCase();
        if (type.startsWith("multipart/")) { multipart(r, ct, bytes); return; }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            r.body = JsonParser.parseString(text);
            if (r.body.isJsonObject()) r.body.getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
        } else form(r, text);
    }

    private static void form(Req r, String text) {
        for (String kv : text.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            r.p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: the part with a filename is the upload, the others are fields. */
    private static void multipart(Req r, String ct, byte[] bytes) {
        String boundary = ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.matches("(?is).*filename=\".*")) {
                r.file = data.getBytes(StandardCharsets.ISO_8859_1);
                r.fileName = new String(head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (!name.equals(head)) {
                r.p.add(name, new JsonPrimitive(new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
            }
        }
    }

    /** Generated placeholders under static/: images, PDFs, videos, the update package, web pages. */
    private static Raw staticFile(String path) {
        // Nothing is read from storage: the bytes come from the name alone, so any name under
        // static/ with one of these extensions is answered even if no such file was ever uploaded,
        // and any other name falls through to the 404 envelope in handle.
        if (!path.startsWith("static/")) return null;
        String name = path.substring(7);
        // A .jpg name is answered with PNG bytes and the image/png type, not with JPEG data.
        if (name.endsWith(".png") || name.endsWith(".jpg")) return new Raw("image/png", png(name), null);
        if (name.endsWith(".pdf")) return new Raw("application/pdf", pdf(name), null);
        if (name.endsWith(".mp4")) return new Raw("video/mp4", mp4(name), null);
        if (name.endsWith(".apk")) return new Raw("application/vnd.android.package-archive", new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, name);
        // Every page carries the same fixed paragraph; only the heading changes with the name.
        if (name.endsWith(".html")) return new Raw("text/html; charset=utf-8",
                ("<html><body><h3>" + name + "</h3><p>备考指南与服务说明。</p></body></html>").getBytes(StandardCharsets.UTF_8), null);
        return null;
    }

    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // Only the low eight bits of the name's hash pick the hue, so images differ in background
        // colour alone and two names can share one colour.
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 160, 100);
        g.setColor(Color.WHITE);
        g.fillOval(55, 25, 50, 50);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    /**
     * A one-second H.264 (constrained baseline) video in MP4, index first: five 64×64 frames in one colour, the first of
     * PCM macroblocks, the others skipping every macroblock. Built in hex and bit strings.
     */
    static byte[] mp4(String name) {
        // The hue rule matches png, so a video has the colour of the placeholder image of the same
        // name; the colour is turned into limited-range Y, Cb and Cr with the BT.601 integer
        // formulas, and mb holds one 16×16 macroblock of 4:2:0 samples (256 luma, then 64 of each
        // chroma).
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        int r = c.getRed(), g = c.getGreen(), b = c.getBlue();
        String mb = bits(16 + (66 * r + 129 * g + 25 * b) / 256, 8).repeat(256) + bits(128 + (-38 * r - 74 * g + 112 * b) / 256, 8).repeat(64)
                + bits(128 + (112 * r - 94 * g - 18 * b) / 256, 8).repeat(64);
        // SPS: profile 66, level 1.0, frame_num of 4 bits, POC type 2, one reference frame, 4×4 macroblocks, frames only
        String sps = nal(0x67, bits(66, 8) + bits(0xc0, 8) + bits(10, 8) + ue(0) + ue(0) + ue(2) + ue(1) + "0" + ue(3) + ue(3) + "1100");
        String pps = nal(0x68, ue(0) + ue(0) + "00" + ue(0) + ue(0) + ue(0) + "000" + "111" + "000");
        StringBuilder idr = new StringBuilder(ue(0) + ue(2) + ue(0) + bits(0, 4) + ue(0) + "00" + "1");
        for (int i = 0; i < 16; i++) {
            idr.append(ue(25)); // I_PCM, its samples byte-aligned
            while (idr.length() % 8 != 0) idr.append('0');
            idr.append(mb);
        }
        java.util.List<String> frames = new java.util.ArrayList<>(java.util.List.of(nal(0x65, idr.toString())));
        for (int f = 1; f < 5; f++) frames.add(nal(0x41, ue(0) + ue(0) + ue(0) + bits(f, 4) + "000" + "1" + ue(16)));
        String sizes = "", data = "";
        for (String f : frames) { sizes += i32(f.length() / 2 + 4); data += i32(f.length() / 2) + f; }
        String matrix = "00010000" + "0".repeat(24) + "00010000" + "0".repeat(24) + "40000000";
        String avc1 = box("avc1", "0".repeat(12) + "0001" + "0".repeat(32) + "00400040" + "00480000" + "00480000" + "00000000" + "0001" + "0".repeat(64) + "0018" + "ffff"
                + box("avcC", "0142c00a" + "ffe1" + String.format("%04x", sps.length() / 2) + sps + "01" + String.format("%04x", pps.length() / 2) + pps));
        String stbl = box("stbl", box("stsd", "00000000" + "00000001" + avc1) + box("stts", "00000000" + "00000001" + i32(5) + i32(200))
                + box("stss", "00000000" + "00000001" + "00000001") + box("stsc", "00000000" + "00000001" + "00000001" + i32(5) + "00000001")
                + box("stsz", "00000000" + "00000000" + i32(5) + sizes) + box("stco", "00000000" + "00000001" + "OFFSET.."));
        String minf = box("minf", box("vmhd", "00000001" + "0".repeat(16)) + box("dinf", box("dref", "00000000" + "00000001" + box("url ", "00000001"))) + stbl);
        String mdia = box("mdia", box("mdhd", "0".repeat(24) + i32(1000) + i32(1000) + "55c40000")
                + box("hdlr", "00000000" + "00000000" + hex("vide") + "0".repeat(24) + hex("VideoHandler") + "00") + minf);
        String moov = box("moov", box("mvhd", "0".repeat(24) + i32(1000) + i32(1000) + "00010000" + "0100" + "0".repeat(20) + matrix + "0".repeat(48) + "00000002")
                + box("trak", box("tkhd", "00000003" + "0".repeat(16) + "00000001" + "00000000" + i32(1000) + "0".repeat(32) + matrix + "00400000" + "00400000") + mdia));
        String ftyp = box("ftyp", hex("isom") + "00000200" + hex("isomiso2avc1mp41"));
        moov = moov.replace("OFFSET..", i32((ftyp.length() + moov.length()) / 2 + 8));
        return java.util.HexFormat.of().parseHex(ftyp + moov + box("mdat", data));
    }

    private static String bits(int v, int n) { String s = Integer.toBinaryString(v); return "0".repeat(n - s.length()) + s; }
    private static String ue(int v) { String s = Integer.toBinaryString(v + 1); return "0".repeat(s.length() - 1) + s; }
    private static String i32(int v) { return String.format("%08x", v); }
    private static String hex(String ascii) { return java.util.HexFormat.of().formatHex(ascii.getBytes(StandardCharsets.ISO_8859_1)); }
    private static String box(String type, String hex) { return i32(8 + hex.length() / 2) + hex(type) + hex; }

    /** A NAL unit in hex: its header byte, then the bits with the stop bit, emulation prevention bytes inserted. */
    private static String nal(int header, String bits) {
        bits += "1" + "0".repeat((8 - (bits.length() + 1) % 8) % 8);
        StringBuilder sb = new StringBuilder(String.format("%02x", header));
        int zeros = 0;
        for (int i = 0; i < bits.length(); i += 8) {
            int v = Integer.parseInt(bits.substring(i, i + 8), 2);
            if (zeros >= 2 && v <= 3) { sb.append("03"); zeros = 0; }
            sb.append(String.format("%02x", v));
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return sb.toString();
    }

    /** A one-page PDF showing the file name. */
    static byte[] pdf(String title) {
        // Characters outside ASCII letters, digits, space, dot, underscore and dash are dropped,
        // among them Chinese letters, parentheses and backslashes. A title made only of such
        // characters therefore prints as an empty line.
        String text = title.replaceAll("[^A-Za-z0-9 ._-]", "");
        String stream = "BT /F1 18 Tf 60 760 Td (" + text + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offs = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offs[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offs) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
