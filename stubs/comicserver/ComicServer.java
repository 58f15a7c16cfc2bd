// Replacement for the comics app's server: a small HTTP server on 127.0.0.1:80 that computes every answer from stubs/comicserver/catalogue.json.
package comicserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Answers the app's requests (Host comic.example for the API, either host for images):
 * GET /sou?key=K, /book/{id}, /state/{id}, /chapter/{id}, /page/{id}/{chapterId}, POST /feedback,
 * and any *.jpg / *.png path.
 */
public class ComicServer {
    private static final Path CATALOGUE = Paths.get("stubs", "comicserver", "catalogue.json");
    private static final Path FEEDBACK = Paths.get("target", "feedback.txt");
    private static final String API_HOST = "comic.example";
    private static final String COVER_URL = "http://cover.comicsbook.example/cover_2022/%d.jpg";
    private static final String PAGE_URL = "http://comic.example/img/%d/%d/%d.jpg";
    private static final String ERROR_PAGE_URL = "http://cover.comicsbook.example/error/%d/%d/%d.png";
    private static final byte[] KEY = "CompleteComicsBook3DESKy".getBytes(StandardCharsets.US_ASCII);
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static boolean started;
    private static HttpServer server;
    private static byte[] png;

    /** One book of the catalogue. */
    static class Book {
        int id;
        String name;
        String author;
        String desc;
        int cid;
        String cname;
        String lastTime;
        String status;
        boolean takenDown;
        List<Chapter> chapters;
    }

    /** One chapter of a book, with its number of pages. */
    static class Chapter {
        int id;
        String name;
        int pages;
    }

    static class Catalogue {
        List<Book> books;
    }

    private final List<Book> books;

    private ComicServer(List<Book> books) {
        this.books = books;
    }

    public static void main(String[] args) {
        start();
    }

    /** Starts the server once; a port already taken (another copy is running) is ignored. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(CATALOGUE, StandardCharsets.UTF_8)) {
            ComicServer comicServer = new ComicServer(GSON.fromJson(reader, Catalogue.class).books);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            server.createContext("/", comicServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "comic-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        } catch (BindException e) {
            // another copy already listens on the port
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        started = true;
    }

    /** Stops the server this JVM started, freeing the port (for tests); start() starts it again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
        }
        server = null;
        started = false;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String lower = path.toLowerCase(Locale.ROOT);
            // Every path ending in .jpg or .png gets the same 60 by 80 solid-colour PNG from
            // image(), whatever its host, book, chapter or page number, and it is checked before
            // the Host test. The server the app normally talks to returns the actual cover or page
            // picture for each URL instead.
            if (lower.endsWith(".jpg") || lower.endsWith(".png")) {
                send(exchange, 200, "image/png", image());
                return;
            }
            String[] parts = path.substring(1).split("/");
            Object answer = null;
            int status = 404;
            if (API_HOST.equalsIgnoreCase(host)) {
                switch (parts[0] + "/" + parts.length) {
                    case "sou/1":
                        answer = search(query(exchange).getOrDefault("key", ""));
                        break;
                    case "book/2":
                        Book book = book(parts[1]);
                        answer = book == null ? null : Map.of("data", info(book));
                        break;
                    case "state/2":
                        Book stated = book(parts[1]);
                        status = stated != null && stated.takenDown ? 200 : 404;
                        break;
                    case "chapter/2":
                        answer = chapters(book(parts[1]));
                        break;
                    case "page/3":
                        answer = page(book(parts[1]), parts[2]);
                        break;
                    case "feedback/1":
                        status = feedback(exchange);
                        break;
                    default:
                        break;
                }
            }
            if (answer != null) {
                status = 200;
            } else {
                answer = Map.of("code", status);
            }
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> search(String key) {
        String word = key.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Book book : books) {
            if (book.name.toLowerCase(Locale.ROOT).contains(word) || book.author.toLowerCase(Locale.ROOT).contains(word)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("Id", book.id);
                item.put("Name", book.name);
                item.put("Author", book.author);
                item.put("Img", String.format(COVER_URL, book.id));
                found.add(item);
            }
        }
        return Map.of("data", found);
    }

    private Map<String, Object> info(Book book) {
        Chapter first = book.chapters.get(0);
        Chapter last = book.chapters.get(book.chapters.size() - 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Id", book.id);
        data.put("Name", encrypt(book.name));
        data.put("Img", String.format(COVER_URL, book.id));
        data.put("Author", encrypt(book.author));
        data.put("Desc", encrypt(book.desc));
        data.put("CId", book.cid);
        data.put("CName", book.cname);
        data.put("LastTime", book.lastTime);
        data.put("FirstChapterId", first.id);
        data.put("FirstChapter", encrypt(first.name));
        data.put("LastChapter", encrypt(last.name));
        data.put("LastChapterId", last.id);
        data.put("BookStatus", book.status);
        return data;
    }

    private List<Map<String, Object>> chapters(Book book) {
        if (book == null || book.takenDown) {
            return null;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Chapter chapter : book.chapters) {
            list.add(Map.of("id", chapter.id, "name", encrypt(chapter.name)));
        }
        return list;
    }

    private Map<String, Object> page(Book book, String chapterId) {
        for (int i = 0; book != null && i < book.chapters.size(); i++) {
            Chapter chapter = book.chapters.get(i);
            if (String.valueOf(chapter.id).equals(chapterId)) {
                List<Map<String, Object>> pages = new ArrayList<>();
                for (int n = 1; n <= chapter.pages; n++) {
                    pages.add(Map.of("src_url", String.format(PAGE_URL, book.id, chapter.id, n),
                            "error_img_url", String.format(ERROR_PAGE_URL, book.id, chapter.id, n)));
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("name", encrypt(chapter.name));
                answer.put("next", i + 1 < book.chapters.size() ? book.chapters.get(i + 1).id : null);
                answer.put("data", pages);
                return answer;
            }
        }
        return null;
    }

    /** Appends the feedback as one JSON line; empty content is refused with 400. */
    private static int feedback(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            return 405;
        }
        Map<String, String> form;
        try (InputStream body = exchange.getRequestBody()) {
            form = parse(new String(body.readAllBytes(), StandardCharsets.UTF_8));
        }
        String content = form.getOrDefault("content", "");
        if (content.trim().isEmpty()) {
            return 400;
        }
        Map<String, String> line = new LinkedHashMap<>();
        line.put("content", content);
        line.put("phone", form.getOrDefault("phone", ""));
        synchronized (ComicServer.class) {
            Files.createDirectories(FEEDBACK.getParent());
            Files.write(FEEDBACK, (GSON.toJson(line) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        return 200;
    }

    private Book book(String id) {
        for (Book book : books) {
            if (String.valueOf(book.id).equals(id)) {
                return book;
            }
        }
        return null;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        String raw = exchange.getRequestURI().getRawQuery();
        return parse(raw == null ? "" : raw);
    }

    /** Reads an application/x-www-form-urlencoded text (a query or a form body). */
    private static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** The app's 3DES form: DESede/ECB/PKCS5Padding, Base64 of the cipher bytes of UTF-8. */
    static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "DESede"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small solid-colour PNG, made once. */
    private static synchronized byte[] image() throws IOException {
        if (png == null) {
            BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, 0x9EB7D6);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
