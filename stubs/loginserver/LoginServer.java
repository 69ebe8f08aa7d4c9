// Stand-in for the game's login server: POST /login with the form fields uid and token answers
// {"uid":…,"token":…} for them, and 400 when either is missing.
package loginserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class LoginServer {

	/** Starts the server on the given port of this machine. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/login", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
				String[] pair = field.split("=", 2);
				if (pair.length == 2) {
					form.put(URLDecoder.decode(pair[0], UTF_8), URLDecoder.decode(pair[1], UTF_8));
				}
			}
			String uid = form.getOrDefault("uid", ""), token = form.getOrDefault("token", "");
			boolean ok = !uid.isEmpty() && !token.isEmpty();
			byte[] answer = (ok ? "{\"uid\":" + quote(uid) + ",\"token\":" + quote(token) + "}"
					: "{\"error\":\"uid and token are required\"}").getBytes(UTF_8);
			exchange.sendResponseHeaders(ok ? 200 : 400, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static String quote(String value) {
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	/** Runs on its own: java loginserver.LoginServer PORT */
	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}
}
