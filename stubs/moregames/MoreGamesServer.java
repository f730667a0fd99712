// Stand-in for the studio's more-games server, which can't be had here: serves the index.xml it is
// given over HTTP on 127.0.0.1 only. The app's request for its fixed address reaches it through the
// JVM's proxy settings, -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
// Run: java stubs/moregames/MoreGamesServer.java <port> <index.xml>
package moregames;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class MoreGamesServer {

	/** Serves indexXml for any path ending in /index.xml, 404 for the rest; port 0 picks a free one. */
	public static HttpServer start(int port, byte[] indexXml) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().endsWith("/index.xml");
			System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (found ? " 200" : " 404"));
			exchange.getResponseHeaders().set("Content-Type", "text/xml");
			exchange.sendResponseHeaders(found ? 200 : 404, found ? indexXml.length : -1);
			if (found) {
				exchange.getResponseBody().write(indexXml);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Files.readAllBytes(Paths.get(args[1])));
		System.out.println("Serving " + args[1] + " on 127.0.0.1:" + server.getAddress().getPort());
	}
}
