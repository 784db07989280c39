// Part of the stand-in for the app's servers (stubs/server): a plain HTTP server on a loopback port answering the
// app's REST calls (/api/v1../api/v6, /accounts/...) and its GraphQL mid-tier calls (POST /graphql), with its state in
// memory. Each part of the app adds its calls in its own handler file; this class starts them all.
package com.fentevia.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final int requestedPort;
    private final Seed seed;
    private final Tokens tokens = new Tokens();
    private final Accounts accounts = new Accounts(tokens.random());
    private final Outbox outbox = new Outbox();
    private final Router router = new Router(this);
    private final NutritionHandler nutrition = new NutritionHandler(this);
    private final ContentCardHandler contentCards = new ContentCardHandler(this);
    private final DocumentFileHandler documentFiles = new DocumentFileHandler(this);
    private final MetricsHandler metrics = new MetricsHandler(this);
    private final ConsultationHandler consultations = new ConsultationHandler(this);
    private final HabitHandler habits = new HabitHandler(this);
    private HttpServer http;
    private ExecutorService executor;

    /** A server on the given loopback port (0 picks a free one) with the seed data of seed.json. */
    public StubServer(int port) throws IOException {
        this(port, Seed.load());
    }

    StubServer(int port, Seed seed) {
        this.requestedPort = port;
        this.seed = seed;
        new AccountHandler(this).register(router);
        new ChatHandler(this).register(router);
        metrics.register(router);
        consultations.register(router);
        new RegistrationHandler(this).register(router);
        habits.register(router);
        new ConnectAppsHandler(this).register(router);
        new TagHandler(this).register(router);
        new FoodSearchHandler(this).register(router);
        nutrition.register(router);
        new ActionHeroHandler(this).register(router);
        new ProgramHandler(this).register(router);
        new QuestionnaireHandler(this).register(router);
        new AccountScreensHandler(this).register(router);
        contentCards.register(router);
        new JourneyHandler(this).register(router);
        new CheckInHandler(this, consultations).register(router);
        new SplitHandler(this).register(router);
        new HelpCenterHandler(this).register(router);
    }

    public synchronized StubServer start() throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stub-server");
                thread.setDaemon(true);
                return thread;
            });
            http.setExecutor(executor);
            http.createContext("/", router);
            http.createContext(HabitHandler.IMAGES, habits::image);
            http.createContext(ChatHandler.FILES, ChatHandler.of(this)::file);
            http.start();
            documentFiles.start(executor);
        }
        return this;
    }

    public synchronized int port() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT": the app's API base URL; its GraphQL URL is this plus {@link Router#GRAPHQL_PATH}. */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            documentFiles.stop();
            executor.shutdownNow();
            http = null;
        }
    }

    public Accounts accounts() {
        return accounts;
    }

    public Tokens tokens() {
        return tokens;
    }

    public Outbox outbox() {
        return outbox;
    }

    public Seed seed() {
        return seed;
    }

    public NutritionHandler nutrition() {
        return nutrition;
    }

    public MetricsHandler metrics() {
        return metrics;
    }

    public ContentCardHandler contentCards() {
        return contentCards;
    }

    DocumentFileHandler documentFiles() {
        return documentFiles;
    }

    public ConsultationHandler consultations() {
        return consultations;
    }

    public Router router() {
        return router;
    }

    /** Starts the server alone: port from args[0] (default 8080); the seed file as {@link Seed#load()} finds it. */
    public static void main(String[] args) throws IOException, InterruptedException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Stand-in server at " + server.baseUrl() + " (GraphQL at " + server.baseUrl()
                + Router.GRAPHQL_PATH + "); stop with Ctrl-C");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
