// Stand-in for the app's server, which can't be had here: draws signature pictures
// (getFontsSAFE2.php, on the main and the backup path) and describes the newest release (update.php).
// Start: java stubs/server/signserver/SignServer.java [port], then point the app's JVM at it with
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=port. Settings (system properties): sign.salt (the
// app's checkcode salt), sign.latestVersion, sign.downloadUrl and sign.note (the newest release).
package signserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a small loopback HTTP server that turns GET requests into signature images or an update
 * description. Each accepted connection gets its own thread: handle reads the request line by
 * hand, parses the query, and dispatches by path. The signature route checks an MD5 checkcode,
 * validates size, background, type and color, then draws the text centered on a 500×330 PNG. The
 * update route answers with XML built from system properties. Every reply goes through respond,
 * which writes one complete response and lets the socket close.
 */
public class SignServer {
    /**
     * Indexed by (type - 1) % 4, so types 1, 5 and 9 share PLAIN, and types 2 and 6 share BOLD.
     */
    private static final int[] STYLES = {Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLD | Font.ITALIC};

    public static void main(String[] args) throws IOException {
        // Port 0 from the command line would also work and pick a free port, which is then
        // printed.
        ServerSocket server = listen(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("SignServer listening on 127.0.0.1:" + server.getLocalPort());
        serve(server);
    }

    /**
     * Serves on a free port of this machine from a background thread, and returns the port.
     */
    public static int start() throws IOException {
        ServerSocket server = listen(0);
        Thread thread = new Thread(() -> serve(server), "SignServer");
        // A daemon thread does not keep the JVM alive once the caller's own threads end.
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    private static ServerSocket listen(int port) throws IOException {
        // Binds to the loopback address only, with a backlog of 50 pending connections.
        return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    private static void serve(ServerSocket server) {
        while (true) {
            try {
                Socket socket = server.accept();
                new Thread(() -> handle(socket)).start();
            } catch (IOException e) {
                // accept fails once the server socket is closed, and that ends the loop and the
                // accepting thread.
                return;
            }
        }
    }

    /**
     * Reads the request line itself: the app sends color=r|g|b with a raw '|', and through a
     * proxy setting the target is the absolute URL.
     */
    private static void handle(Socket socket) {
        // try-with-resources closes the socket after each single request, which matches the
        // Connection: close header.
        try (socket) {
            // ISO-8859-1 maps each byte to one char, so raw bytes such as '|' survive until
            // URLDecoder decodes them as UTF-8.
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            // With no request line, readLine gives null and valueOf makes it "null", so the
            // request becomes one token, gets an empty target and is answered with 405.
            String[] requestLine = String.valueOf(in.readLine()).split(" ");
            for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                // headers are not needed
            }
            String target = requestLine.length == 3 ? requestLine[1] : "";
            if (target.startsWith("http://")) {
                int slash = target.indexOf('/', "http://".length());
                target = slash < 0 ? "/" : target.substring(slash);
            }
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> params = parseQuery(q < 0 ? "" : target.substring(q + 1));
            OutputStream out = socket.getOutputStream();
            if (!"GET".equals(requestLine[0])) {
                respond(out, 405, "text/plain", "only GET".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/getFontsSAFE2.php")) {
                sign(out, params);
            } else if (path.endsWith("/update.php")) {
                respond(out, 200, "text/xml; charset=utf-8", update().getBytes(StandardCharsets.UTF_8));
            } else {
                respond(out, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            System.err.println("SignServer: " + e);
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or an empty name are skipped, and a repeated name keeps its last
            // value.
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void sign(OutputStream out, Map<String, String> p) throws IOException {
        String text = p.getOrDefault("text", "");
        String salt = System.getProperty("sign.salt", "YOUR_CHECKCODE_SALT");
        // The checkcode must be the lowercase hex MD5 of text followed by the salt, and a missing
        // checkcode compares as unequal.
        if (text.isEmpty() || !md5(text + salt).equals(p.get("checkcode"))) {
            respond(out, 403, "text/plain", "bad checkcode".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int size, bgid, type, red, green, blue;
        try {
            size = number(p.get("size"), 1, 200);
            bgid = number(p.get("bgid"), 0, 72);
            type = number(p.get("type"), 1, 9);
            // The -1 limit keeps empty trailing parts, so "255|0|" gives three parts, and the
            // empty last one fails in number and leads to 400.
            String[] rgb = p.getOrDefault("color", "").split("\\|", -1);
            if (rgb.length != 3) {
                throw new IllegalArgumentException("color");
            }
            red = number(rgb[0], 0, 255);
            green = number(rgb[1], 0, 255);
            blue = number(rgb[2], 0, 255);
        } catch (IllegalArgumentException e) {
            respond(out, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage image = new BufferedImage(500, 330, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The hue runs from bgid/73: bgid 0 is hue 0, and bgid 72 is just under a full turn, so
        // each value gets a distinct pastel.
        g.setColor(Color.getHSBColor(bgid / 73f, 0.25f, 1f));
        g.fillRect(0, 0, 500, 330);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // Each type has its own look: a style of the font, slanted further for the later types.
        Font font = new Font("WenQuanYi Zen Hei", STYLES[(type - 1) % 4], size)
                .deriveFont(AffineTransform.getShearInstance(-0.2 * ((type - 1) / 4), 0));
        g.setFont(font);
        g.setColor(new Color(red, green, blue));
        FontMetrics metrics = g.getFontMetrics();
        // x = (500 - width)/2 centers the text horizontally, and a baseline at (330 + ascent -
        // descent)/2 puts the glyphs' middle at y = 165.
        g.drawString(text, (500 - metrics.stringWidth(text)) / 2, (330 + metrics.getAscent() - metrics.getDescent()) / 2);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        respond(out, 200, "image/png", png.toByteArray());
    }

    private static String update() {
        return "<update><versionCode>" + System.getProperty("sign.latestVersion", "1") + "</versionCode>"
                + "<url>" + System.getProperty("sign.downloadUrl", "http://m.signapp.example/download/qianmingnet.apk") + "</url>"
                + "<note>" + System.getProperty("sign.note", "新版本修复了已知问题") + "</note></update>";
    }

    private static int number(String text, int min, int max) {
        // A missing parameter becomes "null", and parseInt's NumberFormatException is an
        // IllegalArgumentException, so sign answers 400.
        int value = Integer.parseInt(String.valueOf(text));
        if (value < min || value > max) {
            throw new IllegalArgumentException(text);
        }
        return value;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Masking with 0xff and using %02x gives two lowercase digits per byte, so 16
                // bytes make 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void respond(OutputStream out, int status, String type, byte[] body) throws IOException {
        // Any status other than 200 is labelled "Error", and Content-Length counts the body's
        // bytes, not its characters.
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }
}
