/*
 * Serves files under stubs/www by request path on loopback port 80, answers 404 otherwise, and
 * records each raw path; start acts only once per process.
 */
package wallpapers;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the wallpaper image server http://wallpapers.example/gallery/ (port 80), which
 * cannot be had here. It serves the files under stubs/www by the request's path, on this
 * machine's loopback address (stubs/hosts points wallpapers.example there), and records the raw
 * path of every request.
 */
public class WallpaperServer {
	public static final List<String> requests = new CopyOnWriteArrayList<>();
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestURI().getRawPath());
			File file = new File("stubs/www", exchange.getRequestURI().getPath());
			if (file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}
}
