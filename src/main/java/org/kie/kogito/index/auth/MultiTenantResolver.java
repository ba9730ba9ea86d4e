/*
 * Picks the OIDC tenant for each request from its path, with both the path prefix and the tenant
 * name taken from configuration.
 */
package org.kie.kogito.index.auth;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.oidc.TenantResolver;
import io.vertx.ext.web.RoutingContext;

/**
 * Requests to the GraphiQL UI use the web application tenant; others the default tenant.
 */
@ApplicationScoped
public class MultiTenantResolver implements TenantResolver {

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.path", defaultValue = "/graphiql")
    String graphUIPath;

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.tenant", defaultValue = "web-app-tenant")
    String webAppTenant;

    @Override
    public String resolve(RoutingContext context) {
        // This is a prefix test, so /graphiql, /graphiql/x and also /graphiqlfoo all go to the web
        // application tenant.
        return context.request().path().startsWith(graphUIPath) ? webAppTenant : null;
    }
}
