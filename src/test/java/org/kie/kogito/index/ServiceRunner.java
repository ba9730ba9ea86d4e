/*
 * Launches the runner jar in a child JVM on a free HTTP port, passing each setting as a -D system
 * property, and the constructor blocks until the readiness endpoint answers 200. Tests then call
 * the service through get, post, graphql and awaitQuery, which all build URLs from the same port
 * and go through send; produce writes to Kafka on its own. await is the shared polling loop.
 */
package org.kie.kogito.index;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Supplier;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Runs the packaged service (the runner jar) as a process, as a user does, and talks to it.
 */
public class ServiceRunner implements AutoCloseable {

    static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Redirects are never followed, so a 3xx reaches the test as its own status code.
     */
    static final HttpClient HTTP = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build();

    final int port = freePort();
    private final Process process;

    public ServiceRunner(Map<String, String> settings) throws IOException {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Dquarkus.http.port=" + port));
        // Each setting is a separate argument and ProcessBuilder runs no shell, so values need no
        // quoting.
        settings.forEach((name, value) -> command.add("-D" + name + "=" + value));
        command.addAll(List.of("-jar", System.getProperty("runner.jar", "target/data-index-service-mongodb-runner.jar")));
        File log = new File("target/service-" + port + ".log");
        process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
        await("the service to start (see " + log + ")", () -> {
            try {
                // While the JVM is still starting the connection is refused, which arrives as an
                // IOException and counts as not ready, so polling goes on.
                return get("/q/health/ready").statusCode() == 200;
            } catch (IOException e) {
                return false;
            }
        });
    }

    public static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void await(String what, Supplier<Boolean> condition) {
        // The deadline is checked only after a failed condition, so a condition true at once never
        // sleeps, and one slow check can run past 90 seconds before the timeout is raised.
        long deadline = System.currentTimeMillis() + 90_000;
        while (!condition.get()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    public HttpResponse<String> get(String path) throws IOException {
        return send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).header("Accept", "*/*").GET());
    }

    public HttpResponse<String> post(String path, String body, String... headers) throws IOException {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body));
        // HttpRequest.Builder.headers rejects an empty or odd-length argument list, so it is
        // called only when name and value pairs were given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return send(request);
    }

    /**
     * The answer of a GraphQL query: its data, or the whole answer when it has errors.
     */
    public JsonNode graphql(String query) throws IOException {
        JsonNode answer = MAPPER.readTree(post("/graphql", MAPPER.createObjectNode().put("query", query).toString()).body());
        // For example {"data":{"Jobs":[]}} gives {"Jobs":[]}, while an answer with errors is
        // returned whole so checks can see them.
        return answer.has("errors") ? answer : answer.get("data");
    }

    /**
     * Waits until a query answers what the check accepts, and returns that answer.
     */
    public JsonNode awaitQuery(String query, java.util.function.Predicate<JsonNode> check) {
        // A one-element array lets the lambda store the latest answer, which is both returned and
        // added to the timeout message.
        JsonNode[] last = new JsonNode[1];
        try {
            await("query " + query, () -> {
                try {
                    last[0] = graphql(query);
                    return check.test(last[0]);
                } catch (IOException e) {
                    return false;
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; last answer " + last[0]);
        }
        return last[0];
    }

    private static HttpResponse<String> send(HttpRequest.Builder request) throws IOException {
        try {
            // Each request gets a 20 second timeout; its HttpTimeoutException is an IOException,
            // so pollers treat it as not ready.
            return HTTP.send(request.timeout(Duration.ofSeconds(20)).build(), HttpResponse.BodyHandlers.ofString());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // Inside await the restored flag makes the next sleep throw at once, ending the wait
            // with an AssertionError.
            throw new IOException(e);
        }
    }

    public static void produce(int kafkaPort, String topic, String... values) throws Exception {
        Properties properties = new Properties();
        properties.put("bootstrap.servers", "localhost:" + kafkaPort);
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(properties, new StringSerializer(), new StringSerializer())) {
            for (String value : values) {
                // Waiting on each send keeps records in order and acknowledged before produce
                // returns; records carry no key.
                producer.send(new ProducerRecord<>(topic, value)).get();
            }
        }
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
