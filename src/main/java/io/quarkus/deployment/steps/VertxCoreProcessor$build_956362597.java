/*
 * Builds the core Vert.x setup from the runtime Vert.x configuration and publishes the results in
 * the shared StartupContext. deploy names the step and hands a four-slot array to deploy_0, which
 * fills it with the config, an empty list and a recorder. It then stores the result of
 * configureVertx under proxykey29 and two suppliers under proxykey37 and proxykey38. Later tasks
 * in this document read proxykey29 as a Supplier, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] objs) {
        objs[1] = Config.VertxConfiguration;
        // The list passed to configureVertx starts empty; objs[3] is only a second reference to
        // the same list.
        objs[2] = new ArrayList();
        objs[3] = objs[2];
        objs[0] = new VertxCoreRecorder();
        Object arg29 = objs[1];
        Object arg31 = LaunchMode.valueOf("NORMAL");
        Object arg32 = /* ShutdownContext */ context.getValue("io.quarkus.runtime.ShutdownContext");
        Object arg33 = objs[3];
        Object arg34 = objs[0];
        context.putValue("proxykey29",
                /* VertxCoreRecorder */ ((VertxCoreRecorder) arg34).configureVertx(((VertxConfiguration) arg29),
                        ((LaunchMode) arg31), ((ShutdownContext) arg32), ((List) arg33)));
        context.putValue("proxykey37",
                /* VertxCoreRecorder */ ((VertxCoreRecorder) arg34).mainSupplier());
        context.putValue("proxykey38",
                /* VertxCoreRecorder */ ((VertxCoreRecorder) arg34).bossSupplier());
    }

}
