/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver + Gson) that holds its own station list.
 *  - POST /radios takes {app_name, radios: [{n, l, h, w, r, p}]} and answers {add, edit, delete}:
 *    the stations it holds that the app lacks, those whose data differ (matched by name), and the
 *    names the app holds that it does not.
 *  - POST /radio_times takes {app_name, id_installation, radio_times: [{radio_name, month_code,
 *    time}]}, keeps the latest time per installation, station and month, and answers
 *    {success, saved}.
 * Run it standalone with `main` (arguments: port, optional JSON file of stations), or from a test
 * with new RadioApiServer(port).start() and stop().
 */
package api.stub;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class RadioApiServer {
    /** The port of the app's api_base_url setting. */
    public static final int DEFAULT_PORT = 8765;

    /** A station as it travels in the radios request and answer. */
    public static class Station {
        @SerializedName("n") public String name;
        @SerializedName("l") public String urlLq;
        @SerializedName("h") public String urlHq;
        @SerializedName("w") public String website;
        @SerializedName("r") public boolean recommended;
        @SerializedName("p") public int position;

        public Station(String name, String urlLq, String urlHq, String website, boolean recommended, int position) {
            this.name = name;
            this.urlLq = urlLq;
            this.urlHq = urlHq;
            this.website = website;
            this.recommended = recommended;
            this.position = position;
        }

        boolean sameData(Station other) {
            return Objects.equals(urlLq, other.urlLq) && Objects.equals(urlHq, other.urlHq)
                    && Objects.equals(website, other.website) && recommended == other.recommended
                    && position == other.position;
        }
    }

    /** One listening time as the app sends it. */
    public static class RadioTime {
        @SerializedName("radio_name") public String radioName;
        @SerializedName("month_code") public String monthCode;
        @SerializedName("time") public int time;
    }

    private static class RadiosRequest {
        @SerializedName("app_name") String appName;
        @SerializedName("radios") List<Station> radios;
    }

    private static class RadiosAnswer {
        List<Station> add = new ArrayList<>();
        List<Station> edit = new ArrayList<>();
        List<String> delete = new ArrayList<>();
    }

    private static class RadioTimesRequest {
        @SerializedName("app_name") String appName;
        @SerializedName("id_installation") String idInstallation;
        @SerializedName("radio_times") List<RadioTime> radioTimes;
    }

    private static class RadioTimesAnswer {
        boolean success;
        int saved;
    }

    private final Gson gson = new Gson();
    private final int port;
    private final List<Station> stations;
    /** installation id → "station|month" → seconds. */
    private final Map<String, Map<String, Integer>> times = new LinkedHashMap<>();
    private HttpServer server;

    public RadioApiServer(int port) {
        this(port, defaultStations());
    }

    public RadioApiServer(int port, List<Station> stations) {
        this.port = port;
        this.stations = new ArrayList<>(stations);
    }

    /** The server's own stations; their streams are on 127.0.0.1 and not served here. */
    public static List<Station> defaultStations() {
        List<Station> list = new ArrayList<>();
        list.add(new Station("Local Classic", "http://127.0.0.1:8766/classic-lq.mp3", "http://127.0.0.1:8766/classic.mp3", "", true, 1));
        list.add(new Station("Local Jazz", "http://127.0.0.1:8766/jazz.mp3", "http://127.0.0.1:8766/jazz.mp3", "", true, 2));
        list.add(new Station("Local News", "http://127.0.0.1:8766/news.mp3", "http://127.0.0.1:8766/news.mp3", "", false, 0));
        list.add(new Station("Local Pop", "http://127.0.0.1:8766/pop-lq.mp3", "http://127.0.0.1:8766/pop.mp3", "", true, 3));
        list.add(new Station("Local Rock", "http://127.0.0.1:8766/rock.mp3", "http://127.0.0.1:8766/rock.mp3", "", false, 0));
        return list;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/radios", exchange -> handle(exchange, this::answerRadios));
        server.createContext("/radio_times", exchange -> handle(exchange, this::answerRadioTimes));
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bound port (useful when started on port 0). */
    public synchronized int getPort() {
        return server != null ? server.getAddress().getPort() : port;
    }

    public synchronized void setStations(List<Station> newStations) {
        stations.clear();
        stations.addAll(newStations);
    }

    /** The latest seconds received for a station and month from one installation, or null. */
    public synchronized Integer getReceivedTime(String installationId, String radioName, String monthCode) {
        Map<String, Integer> byStation = times.get(installationId);
        return byStation == null ? null : byStation.get(radioName + "|" + monthCode);
    }

    /** How many station-month times the server holds, over all installations. */
    public synchronized int getReceivedTimeCount() {
        int count = 0;
        for (Map<String, Integer> byStation : times.values()) {
            count += byStation.size();
        }
        return count;
    }

    private interface Answer {
        Object answer(Reader body);
    }

    private void handle(HttpExchange exchange, Answer answer) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"error\":\"POST only\"}");
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String context = exchange.getHttpContext().getPath();
            if (!path.equals(context) && !path.equals(context + "/")) {
                send(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            Object result;
            try (InputStream in = exchange.getRequestBody();
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                result = answer.answer(reader);
            } catch (JsonParseException | IllegalArgumentException e) {
                send(exchange, 400, gson.toJson(Map.of("error", String.valueOf(e.getMessage()))));
                return;
            }
            send(exchange, 200, gson.toJson(result));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Object answerRadios(Reader body) {
        RadiosRequest request = gson.fromJson(body, RadiosRequest.class);
        if (request == null || request.appName == null || request.radios == null) {
            throw new IllegalArgumentException("app_name and radios are required");
        }
        Map<String, Station> held = new HashMap<>();
        for (Station station : request.radios) {
            if (station != null && station.name != null) {
                held.put(station.name, station);
            }
        }
        RadiosAnswer answer = new RadiosAnswer();
        Set<String> ours = new HashSet<>();
        for (Station station : stations) {
            ours.add(station.name);
            Station theirs = held.get(station.name);
            if (theirs == null) {
                answer.add.add(station);
            } else if (!station.sameData(theirs)) {
                answer.edit.add(station);
            }
        }
        for (String name : held.keySet()) {
            if (!ours.contains(name)) {
                answer.delete.add(name);
            }
        }
        answer.delete.sort(null);
        return answer;
    }

    private synchronized Object answerRadioTimes(Reader body) {
        RadioTimesRequest request = gson.fromJson(body, RadioTimesRequest.class);
        if (request == null || request.appName == null || request.idInstallation == null
                || request.radioTimes == null) {
            throw new IllegalArgumentException("app_name, id_installation and radio_times are required");
        }
        Map<String, Integer> byStation = times.computeIfAbsent(request.idInstallation, k -> new LinkedHashMap<>());
        RadioTimesAnswer answer = new RadioTimesAnswer();
        for (RadioTime time : request.radioTimes) {
            if (time == null || time.radioName == null || time.monthCode == null) {
                continue;
            }
            byStation.put(time.radioName + "|" + time.monthCode, time.time);
            answer.saved++;
        }
        answer.success = true;
        return answer;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        List<Station> stations = defaultStations();
        if (args.length > 1) {
            try (Reader reader = Files.newBufferedReader(Paths.get(args[1]), StandardCharsets.UTF_8)) {
                stations = new Gson().fromJson(reader, new TypeToken<List<Station>>() { }.getType());
            }
        }
        RadioApiServer server = new RadioApiServer(port, stations);
        server.start();
        System.out.println("Radio API stand-in listening on http://127.0.0.1:" + server.getPort() + "/");
    }
}
