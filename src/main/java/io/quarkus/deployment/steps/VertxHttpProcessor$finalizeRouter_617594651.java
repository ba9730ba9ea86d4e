/*
 * Finishes HTTP routing at startup. It creates a graceful-shutdown handler and mounts the
 * framework router at "/q". It wraps the CORS handler from "proxykey26" and the handlers under
 * "proxykey53" and "proxykey55" in filters with priorities 300, 200 and 100. It then passes that
 * filter list, configuration objects and further context values to finalizeRouter. Any value read
 * by key was put into the StartupContext by a task that ran earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // The thirteen-slot array is scratch storage that deploy_0 fills with the recorder,
        // filters, list and config objects before the final call.
        deploy_0(context, new Object[13]);
    }

    public void deploy_0(StartupContext context, Object[] objs) {
        objs[0] = new VertxHttpRecorder();
        Object arg107 = objs[0];
        // Stored under "proxykey107" and read back below as finalizeRouter's
        // GracefulShutdownFilter argument, so the handler returned here must be of that type or
        // the cast fails.
        context.putValue("proxykey107",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg107).createGracefulShutdownHandler());
        // The RuntimeValue under "proxykey94" is used twice: here when mounting the framework
        // router at "/q", and again as a RuntimeValue argument of finalizeRouter.
        Object arg94 = context.getValue("proxykey94");
        Object arg95 = context.getValue("proxykey95");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg107).mountFrameworkRouter(((RuntimeValue) arg94),
                ((RuntimeValue) arg95), "/q");
        // Collects the three filters in the order they are built, with priorities 300, 200 and
        // then 100.
        objs[7] = new ArrayList();
        objs[1] = new Filters.SimpleFilter();
        Object arg1 = objs[1];
        Object arg43 = context.getValue("proxykey26");
        /* SimpleFilter */ ((Filters.SimpleFilter) arg1).setHandler(((Handler) arg43));
        Integer arg44 = Integer.valueOf(300);
        /* SimpleFilter */ ((Filters.SimpleFilter) arg1).setPriority(
                arg44.intValue());
        // Each configured filter is kept in the next even slot (2, 4, 6) and read back from there
        // when it is added to the list.
        objs[2] = arg1;
        objs[3] = new Filters.SimpleFilter();
        Object arg3 = objs[3];
        Object arg50 = context.getValue("proxykey53");
        /* SimpleFilter */ ((Filters.SimpleFilter) arg3).setHandler(((Handler) arg50));
        Integer arg51 = Integer.valueOf(200);
        /* SimpleFilter */ ((Filters.SimpleFilter) arg3).setPriority(
                arg51.intValue());
        objs[4] = arg3;
        objs[5] = new Filters.SimpleFilter();
        Object arg5 = objs[5];
        Object arg56 = context.getValue("proxykey55");
        /* SimpleFilter */ ((Filters.SimpleFilter) arg5).setHandler(((Handler) arg56));
        Integer arg57 = Integer.valueOf(100);
        /* SimpleFilter */ ((Filters.SimpleFilter) arg5).setPriority(
                arg57.intValue());
        objs[6] = arg5;
        Object arg133 = objs[7];
        Object arg149 = objs[2];
        ((Collection) arg133).add(arg149);
        Object arg150 = objs[4];
        ((Collection) arg133).add(arg150);
        Object arg151 = objs[6];
        ((Collection) arg133).add(arg151);
        // Slot 8 holds the same list object as slot 7, now filled with the three filters.
        objs[8] = arg133;
        objs[9] = Config.LiveReloadConfig;
        objs[11] = Config.HttpConfiguration;
        objs[12] = Config.ShutdownConfig;
        Object arg85 = context.getValue("proxykey85");
        Object arg89 = context.getValue("proxykey89");
        Object arg133a = objs[8];
        Object arg29 = context.getValue("proxykey29");
        Object arg129 = objs[9];
        Object arg131 = context.getValue("proxykey94");
        // Launch mode NORMAL, the false flag, the literal "/" and the null argument are fixed
        // values passed straight to finalizeRouter.
        Object arg132 = LaunchMode.valueOf("NORMAL");
        Object arg133b = Boolean.valueOf(false);
        Object arg135 = objs[11];
        Object arg136 = context.getValue("proxykey107");
        Object arg137 = objs[12];
        Object arg42 = context.getValue("proxykey42");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg107).finalizeRouter(((BeanContainer) arg85),
                ((Consumer) arg89), ((List) arg133a), ((Supplier) arg29), ((LiveReloadConfig) arg129),
                ((RuntimeValue) arg131), "/", ((LaunchMode) arg132),
                /* boolean */ ((Boolean) arg133b).booleanValue(),
                null,
                ((HttpConfiguration) arg135), ((GracefulShutdownFilter) arg136),
                ((ShutdownConfig) arg137), ((Executor) arg42));
    }

}
