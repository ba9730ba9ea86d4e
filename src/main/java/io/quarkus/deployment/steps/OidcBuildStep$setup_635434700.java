/*
 * Sets up OIDC by passing the OIDC config, the Supplier that an earlier step stored under
 * proxykey29, and the TLS config to OidcRecorder.setup, then stores the result under proxykey46.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup_635434700 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[1] = Config.OidcConfig;
        objects[2] = Config.TlsConfig;
        objects[0] = new OidcRecorder();
        Object oidcConfig = objects[1];
        // This is the only input taken from another step; both configs are static fields on
        // Config, so proxykey29 must be in the context before this step runs.
        Object vertxSupplier = context.getValue("proxykey29");
        Object tlsConfig = objects[2];
        context.putValue("proxykey46", ((OidcRecorder)objects[0]).setup((OidcConfig)oidcConfig, (Supplier)vertxSupplier, (TlsConfig)tlsConfig));
    }
}
