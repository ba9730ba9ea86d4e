/*
 * A stand-in OpenID Connect provider (a sign-in service is not rebuilt): one realm whose discovery document, signing
 * key (JWKS) and token endpoint let the Data Index service be tried and tested with authentication on. The token
 * endpoint signs a JWT for whatever user and roles it is asked (form fields username and roles, comma-separated),
 * with no password: it is for this machine only.
 */
package org.kie.kogito.index.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.jose4j.jwk.JsonWebKeySet;
import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.lang.JoseException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class OidcProvider implements AutoCloseable {

    public static final String REALM_PATH = "/auth/realms/kogito";

    private final HttpServer server;
    private final RsaJsonWebKey key;
    private final String issuer;

    public OidcProvider(int port) throws IOException, JoseException {
        // A new key pair is made on each start, so tokens from an earlier run do not verify
        // against the served key set.
        key = RsaJwkGenerator.generateJwk(2048);
        key.setKeyId("stand-in");
        issuer = "http://localhost:" + port + REALM_PATH;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // The discovery document lists authorization and userinfo endpoints, but only discovery,
        // certs and token are served, so the other two get 404.
        server.createContext(REALM_PATH + "/.well-known/openid-configuration", exchange -> send(exchange, "{"
                + "\"issuer\":\"" + issuer + "\","
                + "\"authorization_endpoint\":\"" + issuer + "/protocol/openid-connect/auth\","
                + "\"token_endpoint\":\"" + issuer + "/protocol/openid-connect/token\","
                + "\"userinfo_endpoint\":\"" + issuer + "/protocol/openid-connect/userinfo\","
                + "\"jwks_uri\":\"" + issuer + "/protocol/openid-connect/certs\","
                + "\"response_types_supported\":[\"code\"],\"subject_types_supported\":[\"public\"],"
                + "\"id_token_signing_alg_values_supported\":[\"RS256\"]}"));
        server.createContext(REALM_PATH + "/protocol/openid-connect/certs",
                exchange -> send(exchange, new JsonWebKeySet(key).toJson()));
        // Unlike an OpenID Connect token endpoint, this one ignores the HTTP method, grant_type
        // and client credentials and returns no refresh or ID token.
        server.createContext(REALM_PATH + "/protocol/openid-connect/token", exchange -> {
            try {
                Map<String, String> form = form(exchange.getRequestBody());
                send(exchange, "{\"access_token\":\"" + token(form.getOrDefault("username", "alice"), form.getOrDefault("roles", "user").split(","))
                        + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
            } catch (JoseException e) {
                throw new IOException(e);
            }
        });
        server.start();
    }

    /**
     * A JWT signed by this provider for the user and roles.
     */
    public String token(String username, String... roles) throws JoseException {
        JwtClaims claims = new JwtClaims();
        claims.setIssuer(issuer);
        claims.setSubject(username);
        claims.setClaim("preferred_username", username);
        claims.setAudience("kogito-data-index");
        claims.setClaim("azp", "kogito-data-index");
        claims.setClaim("typ", "Bearer");
        claims.setStringListClaim("groups", Arrays.asList(roles));
        claims.setIssuedAtToNow();
        claims.setExpirationTimeMinutesInTheFuture(60);
        claims.setGeneratedJwtId();
        JsonWebSignature signature = new JsonWebSignature();
        signature.setPayload(claims.toJson());
        signature.setKey(key.getPrivateKey());
        signature.setKeyIdHeaderValue(key.getKeyId());
        signature.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
        return signature.getCompactSerialization();
    }

    public String getIssuer() {
        return issuer;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static Map<String, String> form(InputStream body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Starts the provider until the process is stopped, on -Doidc.port (8280).
     */
    public static void main(String[] args) throws Exception {
        OidcProvider provider = new OidcProvider(Integer.getInteger("oidc.port", 8280));
        Runtime.getRuntime().addShutdownHook(new Thread(provider::close));
        System.out.println("OIDC stand-in, issuer " + provider.getIssuer());
        Thread.currentThread().join();
    }
}
