// Stand-in for the mailing-list sign-up server that RegisterEmailAddressTask posts to, for tests.
// POST /register with a form-encoded email=... records a valid-looking address and answers 200;
// an invalid one gets 400. It listens on 127.0.0.1 only.
package com.evrevel.signup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SignUpServer {

    private final List<String> addresses = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/register", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public List<String> getAddresses() {
        return new ArrayList<>(addresses);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String email = null;
            for (String pair : body.split("&")) {
                if (pair.startsWith("email=")) {
                    email = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                }
            }
            status = 400;
            if (isValid(email)) {
                addresses.add(email);
                status = 200;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    // One "@", a "." somewhere after it, and no whitespace.
    static boolean isValid(String email) {
        if (email == null || email.isEmpty() || email.matches(".*\\s.*")) {
            return false;
        }
        int at = email.indexOf('@');
        return at > 0 && at == email.lastIndexOf('@') && email.indexOf('.', at) > at + 1 && !email.endsWith(".");
    }
}
