// Stand-in for the offerwall backend (an ad service) on 127.0.0.1: status "2" and a link for a device_id.
package offerwall;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfferwallServer {

    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

    public OfferwallServer() throws Exception {
        server.createContext("/", exchange -> {
            Matcher deviceId = Pattern.compile("device_id=([^&]+)").matcher(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] body = (deviceId.find() ? "{\"status\":\"2\",\"link\":\"" + url() + "/offerwall?device_id=" + deviceId.group(1) + "\"}"
                    : "{\"status\":\"0\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
