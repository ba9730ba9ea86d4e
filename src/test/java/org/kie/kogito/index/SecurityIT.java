/*
 * Starts the StandIns helper and an OidcProvider on free ports, then the packaged service with
 * OIDC on and pointed at both. It checks that /graphql answers 401 with no token or a malformed
 * one, answers 200 with a token the provider issues, and that the liveness endpoint needs no
 * token. The resources close in reverse order, so the service stops before the provider and
 * StandIns.
 */
package org.kie.kogito.index;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.stubs.OidcProvider;
import org.kie.kogito.index.stubs.StandIns;

/**
 * With OIDC on, /graphql needs a token signed by the provider.
 */
class SecurityIT {

    @Test
    void graphqlNeedsAValidBearerToken() throws Exception {
        // The MongoDB and Kafka ports are picked first because the same numbers go both to
        // StandIns and into the service's connection settings.
        int mongoPort = ServiceRunner.freePort();
        int kafkaPort = ServiceRunner.freePort();
        try (StandIns standIns = new StandIns(mongoPort, kafkaPort, ServiceRunner.freePort());
                OidcProvider provider = new OidcProvider(ServiceRunner.freePort());
                ServiceRunner service = new ServiceRunner(Map.of("quarkus.mongodb.connection-string", "mongodb://localhost:" + mongoPort,
                        "kafka.bootstrap.servers", "localhost:" + kafkaPort, "quarkus.oidc.enabled", "true", "quarkus.oidc.tenant-enabled", "true",
                        "quarkus.oidc.auth-server-url", provider.getIssuer(), "quarkus.oidc.client-id", "kogito-data-index"))) {
            String query = "{\"query\":\"{Jobs {id}}\"}";
            assertEquals(401, service.post("/graphql", query).statusCode());
            assertEquals(401, service.post("/graphql", query, "Authorization", "Bearer not.a.token").statusCode());
            assertEquals(200, service.post("/graphql", query, "Authorization", "Bearer " + provider.token("alice", "admin")).statusCode());
            assertEquals(200, service.get("/q/health/live").statusCode());
        }
    }
}
