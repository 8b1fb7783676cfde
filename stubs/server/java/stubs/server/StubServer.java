// Stand-in server for the app's own back-end servers, which cannot be had here. It listens on
// 127.0.0.1 on the ports the app's URLs name - HTTPS on 443, plain HTTP on 80, 8080, 8081, 8099
// and 8100 - and routes by path alone, so every host name of the app that the JVM's hosts file
// (target/stub-tls/hosts, -Djdk.net.hosts.file) points at 127.0.0.1 reaches it. Its certificate
// (target/stub-tls/keystore.p12, made by stubs/server/make-tls.sh) names all those hosts.
//
// Tests: StubServer.start() (binds the ports once; later calls return the running server) and
// StubServer.get().store(). The README's start command runs main, which blocks. Only one copy can
// hold the ports on a machine at a time.
// Settings (system properties): stub.base - the project directory (default: the working
// directory); stub.log=true - print each request.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    public static final int HTTPS_PORT = 443;
    public static final int[] HTTP_PORTS = {80, 8080, 8081, 8099, 8100};
    /** Password of target/stub-tls/keystore.p12 and truststore.p12 (as make-tls.sh writes them). */
    public static final String TLS_PASSWORD = "stubpass";

    /** The endpoint groups; each registers its routes. */
    private static final List<Consumer<Router>> APIS = List.of(
            AuthApi::register,
            ContentApi::register,
            SurveyApi::register,
            DashboardApi::register,
            VoterRollApi::register,
            PublicVoterServicesApi::register,
            OfficerModulesApi::register,
            PollingMessagingApi::register,
            SetupPaymentApi::register,
            LegacyLoginApi::register,
            CandidateLinksApi::register,
            BoothResultsApi::register,
            HomeTilesApi::register,
            FilesApi::register,
            CandidateExpenseApi::register,
            CustomFormApi::register,
            DynamicReportApi::register,
            AffidavitApi::register,
            PollingReportsApi::register,
            TeamSurveyCountsApi::register,
            DisqualificationApi::register,
            NominationStatusApi::register,
            JuniorAssignApi::register,
            KeyAddressApi::register,
            EmergencyServicesApi::register,
            MasterDataApi::register,
            LocalBodySetupApi::register,
            FormLinkApi::register,
            NominationFormApi::register,
            KycOtpApi::register,
            ElectionDayApi::register,
            ExpenseRatesApi::register,
            ObjectionRegistrationApi::register,
            ControlChartApi::register,
            VoterSearchApi::register,
            ReferralHomeApi::register,
            BoothDeskApi::register,
            CandidateHubApi::register);

    private static final String STOP_KEY = "stubs.server.StubServer.stop";
    private static StubServer running;

    private final Store store;
    private final Router router = new Router();
    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final boolean logRequests = Boolean.getBoolean("stub.log");

    private StubServer(Path base) throws Exception {
        store = new Store(base.resolve("stubs/server/seed.json"));
        for (Consumer<Router> api : APIS) api.accept(router);
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, HTTPS_PORT), 100);
            https.setHttpsConfigurator(new HttpsConfigurator(tls(base.resolve("target/stub-tls/keystore.p12"))));
            servers.add(https);
            for (int port : HTTP_PORTS) servers.add(HttpServer.create(new InetSocketAddress(loopback, port), 100));
        } catch (IOException e) {
            servers.forEach(s -> s.stop(0));
            throw new IOException("Stand-in server: cannot bind 127.0.0.1 ports 443, 80, 8080, 8081, 8099, 8100"
                    + " (run as root; is another copy running?): " + e.getMessage(), e);
        }
        for (HttpServer s : servers) {
            s.createContext("/", this::dispatch);
            s.setExecutor(pool);
            s.start();
        }
    }

    /**
     * Starts the server and answers it; later calls answer the running server. Robolectric loads
     * this class again in each new sandbox class loader: a copy started there first stops the copy
     * of the previous loader (found through a JVM-wide system property), so one server holds the
     * ports and StubServer.get() in the running test's loader reaches it.
     */
    public static synchronized StubServer start() {
        if (running == null) {
            Object previous = System.getProperties().get(STOP_KEY);
            if (previous instanceof Runnable) ((Runnable) previous).run();
            try {
                running = new StubServer(Path.of(System.getProperty("stub.base", ".")).toAbsolutePath());
            } catch (Exception e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stopRunning));
            // The app's crash reporter hands a background thread's uncaught exception on to the
            // handler it finds and, finding none, ends the JVM: the JVM's own report stays.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
            }
            System.getProperties().put(STOP_KEY, (Runnable) StubServer::stopRunning);
        }
        return running;
    }

    /** The running server (started if it is not yet). */
    public static StubServer get() {
        return start();
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    /** Stops the running server and frees its ports. */
    public static synchronized void stopRunning() {
        if (running != null) {
            running.servers.forEach(s -> s.stop(0));
            running.pool.shutdownNow();
            running = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[stub-server] listening on 127.0.0.1: https 443, http 80 8080 8081 8099 8100");
        Thread.currentThread().join();
    }

    private static SSLContext tls(Path keystore) throws Exception {
        if (!Files.exists(keystore)) {
            throw new IOException("Stand-in server: " + keystore + " is missing; run stubs/server/make-tls.sh target");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            ks.load(in, TLS_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, TLS_PASSWORD.toCharArray());
        // The first provider that has TLS: the JDK's, or Conscrypt where Robolectric installed it
        // (the JDK's TLS engine then fails to start, as Conscrypt answers its EC parameter lookups).
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        String line = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + " " + ex.getRequestURI();
        try {
            Call call = new Call(ex, store);
            synchronized (store) {
                store.log(line);
                Router.Handler h = router.match(call);
                if (h == null) {
                    System.err.println("[stub-server] no handler: " + line);
                    reply = Reply.error(404, "No stand-in handler for " + call.method + " " + call.path);
                } else {
                    reply = h.handle(call);
                }
            }
        } catch (Reply.Refused r) {
            reply = r.reply;
        } catch (Exception e) {
            System.err.println("[stub-server] " + line + " failed:");
            e.printStackTrace();
            reply = Reply.error(500, "Stand-in server error: " + e);
        }
        if (logRequests) System.out.println("[stub-server] " + line + " -> " + reply.status);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", reply.type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        if (!head && reply.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }
}
