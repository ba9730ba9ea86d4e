/*
 * Adds routes to the Vert.x router at startup: GraphiQL under the configured UI path, and GraphQL
 * over websocket and HTTP at /graphql. When quarkus.oidc.enabled is true, an authentication check
 * is registered before the GraphQL handlers. The GraphiQL page also copies the incoming
 * Authorization header onto its own GraphQL requests. Handlers on the same path run in
 * registration order, so the check is added before the GraphQL handlers.
 */
package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import graphql.GraphQL;
import io.quarkus.vertx.http.runtime.security.QuarkusHttpUser;
import io.vertx.core.MultiMap;
import io.vertx.core.http.HttpHeaders;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.BodyHandler;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandlerOptions;

/**
 * Serves GraphQL at /graphql (HTTP, and websocket subscriptions) and GraphiQL at the UI path; with authentication
 * on, /graphql answers 401 to a request that is not authenticated.
 */
@ApplicationScoped
public class VertxRouterSetup {

    static final String GRAPHQL_PATH = "/graphql";

    @Inject
    @ConfigProperty(name = "quarkus.oidc.enabled", defaultValue = "false")
    Boolean authEnabled;

    @Inject
    GraphQL graphQL;

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.path", defaultValue = "/graphiql")
    String graphUIPath;

    public void setupRouter(@Observes Router router) {
        GraphiQLHandler graphiQLHandler = GraphiQLHandler.create(new GraphiQLHandlerOptions().setEnabled(true).setGraphQLUri(GRAPHQL_PATH));
        addGraphiqlRequestHeader(graphiQLHandler);
        router.route(graphUIPath).handler(context -> {
            // A request to the exact UI path without a trailing slash is redirected; /graphiql
            // becomes /graphiql/, which the wildcard route then serves.
            if (context.request().path().endsWith("/")) {
                context.next();
            } else {
                context.response().setStatusCode(302).putHeader(HttpHeaders.LOCATION, graphUIPath + "/").end();
            }
        });
        router.route(graphUIPath + "/*").handler(graphiQLHandler);
        if (Boolean.TRUE.equals(authEnabled)) {
            // Registered before the websocket and HTTP handlers, so unauthenticated requests stop
            // here with 401.
            router.route(GRAPHQL_PATH).handler(context -> {
                // A missing user, a user of another type or an anonymous identity all count as
                // unauthenticated.
                if (!(context.user() instanceof QuarkusHttpUser) || ((QuarkusHttpUser) context.user()).getSecurityIdentity().isAnonymous()) {
                    context.response().setStatusCode(401).putHeader("WWW-Authenticate", "Bearer").end();
                } else {
                    context.next();
                }
            });
        }
        // Handles websocket connections for subscriptions at the same path as plain HTTP queries.
        router.route(GRAPHQL_PATH).handler(ApolloWSHandler.create(graphQL));
        // The body is read only for POST, so GraphQLHandler can parse the query text from it.
        router.post(GRAPHQL_PATH).handler(BodyHandler.create());
        router.route(GRAPHQL_PATH).handler(GraphQLHandler.create(graphQL));
    }

    /**
     * With authentication on, GraphiQL repeats the page request's Authorization header on its
     * GraphQL calls, so a logged-in user's queries pass the check above.
     */
    public void addGraphiqlRequestHeader(GraphiQLHandler handler) {
        if (Boolean.TRUE.equals(authEnabled)) {
            handler.graphiQLRequestHeaders(context -> {
                String authorization = context.request().getHeader(HttpHeaders.AUTHORIZATION);
                MultiMap headers = MultiMap.caseInsensitiveMultiMap();
                if (authorization != null) {
                    headers.add(HttpHeaders.AUTHORIZATION, authorization);
                }
                return headers;
            });
        }
    }
}
