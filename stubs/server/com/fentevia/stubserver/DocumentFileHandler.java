// Part of the stand-in for the app's servers (stubs/server): the file store behind the member's documents. The
// app downloads a document over HTTPS only, so this handler runs its own HTTPS server on loopback, with the key and
// certificate the build makes (KEY_STORE, see the README); GET /documents/{docUuid}/{fileName} answers the seeded
// document of that uuid ("user_documents" of seed.json) as a one-page PDF that shows the document's title.
package com.fentevia.stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.Executor;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class DocumentFileHandler {
    /** The PKCS12 key store the build writes (password {@link #PASSWORD}); the host trusts it as its trust store. */
    public static final String KEY_STORE = "target/stub-tls.p12";
    static final String PASSWORD = "stubserver";

    private final StubServer server;
    private HttpsServer https;

    DocumentFileHandler(StubServer server) {
        this.server = server;
    }

    void start(Executor executor) throws IOException {
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.setExecutor(executor);
        https.createContext("/documents/", this::download);
        https.start();
    }

    void stop() {
        if (https != null) {
            https.stop(0);
            https = null;
        }
    }

    /** The address the document list gives for a seeded document. */
    String url(String docUuid, String fileName) {
        return "https://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + https.getAddress().getPort()
                + "/documents/" + docUuid + "/" + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static SSLContext tls() throws IOException {
        try (InputStream in = Files.newInputStream(Paths.get(KEY_STORE))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("stand-in HTTPS key store " + KEY_STORE + " unusable", e);
        }
    }

    private void download(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String title = null;
        if (exchange.getRequestMethod().equals("GET") && parts.length >= 3) {
            for (JsonElement element : server.seed().list("user_documents")) {
                if (parts[2].equals(Json.string(element.getAsJsonObject(), "docUuid"))) {
                    title = Json.string(element.getAsJsonObject(), "fileName").replaceFirst("(?i)\\.pdf$", "");
                }
            }
        }
        byte[] body = title == null ? "No such document".getBytes(StandardCharsets.UTF_8) : pdf(title);
        exchange.getResponseHeaders().set("Content-Type", title == null ? "text/plain" : "application/pdf");
        exchange.sendResponseHeaders(title == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A one-page PDF 1.4 (US letter) with the title in Helvetica at the top, and as its document title. */
    static byte[] pdf(String title) {
        String text = title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 24 Tf 72 700 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Title (" + text + ") >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info 6 0 R >>\n")
                .append("startxref\n").append(start).append("\n%%EOF\n");
        // byte offsets equal char offsets: the titles are Latin-1
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
