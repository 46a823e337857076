/*
 * Serves station-like audio streams and HTML pages over HTTP on the loopback interface. Each
 * request is counted by path before it is answered. Paths ending in .wav get one prebuilt tone,
 * stored pages get their HTML, and anything else gets a 404 with no body. In live mode the tone's
 * samples repeat until the client hangs up, which ends that handler with an IOException.
 */
package com.cylerex.skradio;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A stream and page server on 127.0.0.1 for tests: any path.wav is a 3 s tone (from {@link #live()}
 * an endless one, as a station's live stream), and any page put with {@link #page} is served as
 * HTML. Counts the requests of each path. Closed by close(), or after the test as a JUnit rule.
 */
public final class StreamServer extends ExternalResource implements AutoCloseable {

    private final HttpServer server;
    /**
     * A cached pool, because each endless stream holds its thread for as long as the client keeps
     * reading.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

    public StreamServer() {
        this(false);
    }

    /** A server whose .wav streams never end. */
    public static StreamServer live() {
        return new StreamServer(true);
    }

    private StreamServer(boolean live) {
        try {
            // Port 0 lets the system pick a free port, which url() reads back.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.setExecutor(executor);
        // Built once and shared by every request: 3 s at 8000 samples a second.
        byte[] wav = tone(8000, 3, live);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Counted before the path is checked, so 404 answers count too.
            hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            byte[] body;
            String type;
            if (path.endsWith(".wav")) {
                body = wav;
                type = "audio/wav";
            } else if (pages.containsKey(path)) {
                body = pages.get(path).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            boolean endless = live && body == wav;
            // A length of 0 makes HttpServer send a chunked body with no fixed end, -1 above means
            // no body, and a positive length is sent as Content-Length.
            exchange.sendResponseHeaders(200, endless ? 0 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
                while (endless) {
                    // Repeats only the samples, skipping the 44-byte header, so the client reads
                    // one continuous data chunk.
                    out.write(wav, 44, wav.length - 44);
                }
            } catch (IOException closed) {
                exchange.close();
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public StreamServer page(String path, String html) {
        pages.put(path, html);
        return this;
    }

    public int hits(String path) {
        AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    @Override
    protected void after() {
        close();
    }

    /** A mono 16-bit PCM WAV of a 440 Hz tone; endless, its header gives the largest length. */
    private static byte[] tone(int rate, int seconds, boolean endless) {
        int samples = rate * seconds;
        // For 3 s at 8000 Hz there are 24000 samples, 48000 data bytes and a 48044-byte array.
        // Endless, the size is Integer.MAX_VALUE - 36, so the RIFF size 36 + size is exactly
        // Integer.MAX_VALUE with no overflow, while the array still holds only 3 s.
        int size = endless ? Integer.MAX_VALUE - 36 : samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        for (int i = 0; i < samples; i++) {
            // A 440 Hz sine scaled to 8000, about a quarter of the 16-bit range, so no sample
            // clips.
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return b.array();
    }
}
