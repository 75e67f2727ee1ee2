// The web stand-in: a loopback HTTP proxy that answers each request from <folder>/<host>/<path>, and https (CONNECT) under a self-signed certificate made at start for the folder's host names.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Serves the files of a folder laid out as folder/host/path to the JVM's HTTP clients.
 * {@link #start(File)} sets http.proxyHost/Port, https.proxyHost/Port and javax.net.ssl.trustStore
 * (with its password and type) to point at it; {@link #stop()} closes it and clears them. The query
 * string is left out; a folder path serves its index.html; a missing file answers 404.
 */
public final class WebStandIn {
    private static final String PASSWORD = "standin";
    private static final String[] PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    private final File folder;
    private final File keyStoreFile;
    private final SSLContext sslContext;
    private final ServerSocket server;

    private WebStandIn(File folder) throws Exception {
        this.folder = folder;
        keyStoreFile = File.createTempFile("webstandin", ".p12");
        keyStoreFile.delete();
        makeCertificate();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile.toPath())) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts serving folder on an ephemeral loopback port and points the JVM's proxy and trust settings at it. */
    public static WebStandIn start(File folder) throws Exception {
        final WebStandIn standIn = new WebStandIn(folder);
        String port = String.valueOf(standIn.server.getLocalPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", standIn.keyStoreFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The JVM keeps the default SSL context it made first, so the trust is also set where
        // HttpsURLConnection takes its sockets from.
        HttpsURLConnection.setDefaultSSLSocketFactory(standIn.sslContext.getSocketFactory());
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                standIn.accept();
            }
        }, "WebStandIn");
        acceptor.setDaemon(true);
        acceptor.start();
        return standIn;
    }

    /** Closes the server and clears the settings that start made. */
    public void stop() throws IOException {
        server.close();
        for (String property : PROPERTIES) {
            System.clearProperty(property);
        }
        HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
        keyStoreFile.delete();
    }

    /** Makes the key pair and its certificate, naming each host folder, with the JDK's keytool. */
    private void makeCertificate() throws Exception {
        StringBuilder names = new StringBuilder("dns:localhost");
        File[] hosts = folder.listFiles();
        if (hosts != null) {
            for (File host : hosts) {
                if (host.isDirectory()) {
                    names.append(",dns:").append(host.getName());
                }
            }
        }
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=WebStandIn", "-ext", "SAN=" + names,
                "-keystore", keyStoreFile.getPath(), "-storetype", "PKCS12",
                "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start();
        String output = new String(readAll(process.getInputStream()), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                Thread handler = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handle(socket);
                    }
                }, "WebStandIn connection");
                handler.setDaemon(true);
                handler.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void handle(Socket socket) {
        try {
            List<String> request = readHead(socket.getInputStream());
            String[] line = request.get(0).split(" ");
            if ("CONNECT".equals(line[0])) {
                String host = line[1].substring(0, line[1].lastIndexOf(':'));
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket tls = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, socket.getPort(), true);
                tls.setUseClientMode(false);
                tls.startHandshake();
                // The tunnel serves one request and is then closed, whereas a real proxy relays
                // the tunnel for as long as the client keeps it open.
                serve(readHead(tls.getInputStream()), host, tls.getInputStream(), tls.getOutputStream());
                tls.close();
            } else {
                serve(request, null, socket.getInputStream(), socket.getOutputStream());
            }
        } catch (Exception e) {
            // the client went away or sent no request
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Answers one request, from folder/host/path; host comes from the request's absolute URI, else the tunnel, else Host. */
    private void serve(List<String> request, String host, InputStream in, OutputStream out) throws Exception {
        // The method is never looked at: GET, HEAD and POST all get the file's bytes, though an
        // HTTP reply to HEAD carries no body.
        URI uri = new URI(request.get(0).split(" ")[1]);
        int bodyLength = 0;
        for (String header : request) {
            int colon = header.indexOf(':');
            String name = colon < 0 ? "" : header.substring(0, colon).trim();
            if (name.equalsIgnoreCase("Host") && host == null) {
                host = header.substring(colon + 1).trim().replaceFirst(":\\d+$", "");
            } else if (name.equalsIgnoreCase("Content-Length")) {
                bodyLength = Integer.parseInt(header.substring(colon + 1).trim());
            }
        }
        if (uri.getHost() != null) {
            host = uri.getHost();
        }
        // The request body is read and dropped, and only a Content-Length body is skipped; a
        // chunked body is left unread.
        for (int i = 0; i < bodyLength; i++) {
            in.read();
        }
        File file = new File(new File(folder, host), uri.getPath() == null ? "" : uri.getPath());
        if (file.isDirectory()) {
            file = new File(file, "index.html");
        }
        String head;
        byte[] body;
        if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            head = "HTTP/1.1 200 OK\r\nContent-Type: " + contentType(file.getName()) + "\r\n";
        } else {
            body = new byte[0];
            head = "HTTP/1.1 404 Not Found\r\n";
        }
        // Every reply closes the connection, whereas HTTP/1.1 connections stay open by default for
        // further requests.
        head += "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String contentType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "json":
                return "application/json; charset=utf-8";
            case "xml":
                return "application/xml; charset=utf-8";
            case "html":
            case "htm":
                return "text/html; charset=utf-8";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            default:
                return "application/octet-stream";
        }
    }

    /** Reads the request line and headers, up to the empty line. */
    private static List<String> readHead(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            if (b != '\n') {
                if (b != '\r') {
                    line.write(b);
                }
                continue;
            }
            if (line.size() == 0) {
                return lines;
            }
            lines.add(line.toString("ISO-8859-1"));
            line.reset();
        }
        throw new IOException("connection closed before the request ended");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
