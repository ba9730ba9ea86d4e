/*
 * Builds two HTTP routers from the Vert.x supplier stored under proxykey29 and fills them with
 * routes. The router under proxykey95 gets health routes with their own handlers and two metrics
 * routes whose handlers come from proxykey91 and proxykey92. The router under proxykey94 then gets
 * the same route objects, each paired with a redirect handler fetched from the recorder. One
 * VertxHttpRecorder instance, objs[0], serves every call, so setNonApplicationRedirectHandler runs
 * on it before any getNonApplicationRedirectHandler call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, new Object[25]);
    }

    public void deploy_0(StartupContext context, Object[] objs) {
        objs[0] = new VertxHttpRecorder();
        // proxykey29 holds the configureVertx result from the core Vert.x build task. It is cast
        // to Supplier here, so that task must have run first.
        Object arg29 = context.getValue("proxykey29");
        Object arg0 = objs[0];
        context.putValue("proxykey94",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).initializeRouter(((Supplier) arg29)));
        // A second initializeRouter call on the same supplier gives the value stored under
        // proxykey95, which receives the handler routes below. proxykey94 is kept for the redirect
        // routes.
        Object arg29a = context.getValue("proxykey29");
        context.putValue("proxykey95",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).initializeRouter(((Supplier) arg29a)));
        // Each BasicRoute gets one path and is passed to addRoute as its Function argument. The
        // instance is also kept in a local so the same object can be registered again on the other
        // router further down.
        objs[1] = new BasicRoute();
        Object arg132 = objs[1];
        Object arg91 = "/health";
        /* BasicRoute */ ((BasicRoute) arg132).setPath(((String) arg91));
        objs[2] = arg132;
        objs[3] = new SmallRyeHealthHandler();
        Object arg183 = objs[3];
        objs[4] = arg183;
        Object arg95a = context.getValue("proxykey95");
        Object arg132a = objs[2];
        Object arg183a = objs[4];
        // Every addRoute call in this task passes HandlerType BLOCKING.
        Object arg137 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg95a),
                ((Function) arg132a), ((Handler) arg183a), ((HandlerType) arg137));
        // The liveness, readiness, group and wellness routes repeat the /health pattern: a fresh
        // route, a fresh handler, the proxykey95 router and BLOCKING.
        objs[5] = new BasicRoute();
        Object arg534 = objs[5];
        Object arg569 = "/health/live";
        /* BasicRoute */ ((BasicRoute) arg534).setPath(((String) arg569));
        objs[6] = arg534;
        objs[7] = new SmallRyeLivenessHandler();
        Object arg613 = objs[7];
        objs[8] = arg613;
        Object arg958 = context.getValue("proxykey95");
        Object arg534a = objs[6];
        Object arg613a = objs[8];
        Object arg987 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg958),
                ((Function) arg534a), ((Handler) arg613a), ((HandlerType) arg987));
        objs[9] = new BasicRoute();
        Object arg1044 = objs[9];
        Object arg1079 = "/health/ready";
        /* BasicRoute */ ((BasicRoute) arg1044).setPath(((String) arg1079));
        objs[10] = arg1044;
        objs[11] = new SmallRyeReadinessHandler();
        Object arg1123 = objs[11];
        objs[12] = arg1123;
        Object arg1468 = context.getValue("proxykey95");
        Object arg1044a = objs[10];
        Object arg1123a = objs[12];
        Object arg1497 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg1468),
                ((Function) arg1044a), ((Handler) arg1123a), ((HandlerType) arg1497));
        objs[13] = new BasicRoute();
        Object arg1554 = objs[13];
        Object arg1589 = "/health/group";
        /* BasicRoute */ ((BasicRoute) arg1554).setPath(((String) arg1589));
        objs[14] = arg1554;
        objs[15] = new SmallRyeHealthGroupHandler();
        Object arg1633 = objs[15];
        objs[16] = arg1633;
        Object arg1978 = context.getValue("proxykey95");
        Object arg1554a = objs[14];
        Object arg1633a = objs[16];
        Object arg2007 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg1978),
                ((Function) arg1554a), ((Handler) arg1633a), ((HandlerType) arg2007));
        objs[17] = new BasicRoute();
        Object arg2064 = objs[17];
        Object arg2099 = "/health/well";
        /* BasicRoute */ ((BasicRoute) arg2064).setPath(((String) arg2099));
        objs[18] = arg2064;
        objs[19] = new SmallRyeWellnessHandler();
        Object arg2143 = objs[19];
        objs[20] = arg2143;
        Object arg2488 = context.getValue("proxykey95");
        Object arg2064a = objs[18];
        Object arg2143a = objs[20];
        Object arg2517 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg2488),
                ((Function) arg2064a), ((Handler) arg2143a), ((HandlerType) arg2517));
        // The two metrics routes bring no handler of their own. Their handlers are read from the
        // context keys proxykey91 and proxykey92, which an earlier task must fill; a null stored
        // there reaches addRoute unchanged.
        objs[21] = new BasicRoute();
        Object arg2574 = objs[21];
        Object arg2609 = "/metrics/*";
        /* BasicRoute */ ((BasicRoute) arg2574).setPath(((String) arg2609));
        objs[22] = arg2574;
        Object arg2998 = context.getValue("proxykey95");
        Object arg2574a = objs[22];
        Object arg2999 = context.getValue("proxykey91");
        Object arg3027 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg2998),
                ((Function) arg2574a), ((Handler) arg2999), ((HandlerType) arg3027));
        objs[23] = new BasicRoute();
        Object arg3084 = objs[23];
        Object arg3119 = "/metrics";
        /* BasicRoute */ ((BasicRoute) arg3084).setPath(((String) arg3119));
        objs[24] = arg3084;
        Object arg3508 = context.getValue("proxykey95");
        Object arg3084a = objs[24];
        Object arg3509 = context.getValue("proxykey92");
        Object arg3537 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg3508),
                ((Function) arg3084a), ((Handler) arg3509), ((HandlerType) arg3537));
        // The redirect setting takes /q and / as its two arguments. It is made once on the shared
        // recorder before any redirect handler is fetched.
        Object arg3567 = "/q";
        Object arg3568 = "/";
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).setNonApplicationRedirectHandler(((String) arg3567),
                ((String) arg3568));
        // From here the redirect block repeats for each kept route. It fetches a redirect handler,
        // stores it under a fresh key from proxykey97 to proxykey103 and reads it straight back.
        // It then adds the handler to the proxykey94 router with the matching route, in the same
        // order as the handler routes above.
        context.putValue("proxykey97",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).getNonApplicationRedirectHandler());
        // arg132a is the /health BasicRoute created earlier, so one route object is shared by both
        // routers.
        Object arg9941 = context.getValue("proxykey94");
        Object arg3598a = context.getValue("proxykey97");
        Object arg6121 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg9941),
                ((Function) arg132a), ((Handler) arg3598a), ((HandlerType) arg6121));
        context.putValue("proxykey98",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).getNonApplicationRedirectHandler());
        Object arg9942 = context.getValue("proxykey94");
        Object arg3603a = context.getValue("proxykey98");
        Object arg6124 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg9942),
                ((Function) arg534a), ((Handler) arg3603a), ((HandlerType) arg6124));
        context.putValue("proxykey99",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).getNonApplicationRedirectHandler());
        Object arg9943 = context.getValue("proxykey94");
        Object arg3608a = context.getValue("proxykey99");
        Object arg6127 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg9943),
                ((Function) arg1044a), ((Handler) arg3608a), ((HandlerType) arg6127));
        context.putValue("proxykey100",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).getNonApplicationRedirectHandler());
        Object arg9944 = context.getValue("proxykey94");
        Object arg3613a = context.getValue("proxykey100");
        Object arg6130 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg9944),
                ((Function) arg1554a), ((Handler) arg3613a), ((HandlerType) arg6130));
        context.putValue("proxykey101",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).getNonApplicationRedirectHandler());
        Object arg9945 = context.getValue("proxykey94");
        Object arg3618a = context.getValue("proxykey101");
        Object arg6133 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg9945),
                ((Function) arg2064a), ((Handler) arg3618a), ((HandlerType) arg6133));
        context.putValue("proxykey102",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).getNonApplicationRedirectHandler());
        Object arg9946 = context.getValue("proxykey94");
        Object arg3623a = context.getValue("proxykey102");
        Object arg6136 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg9946),
                ((Function) arg2574a), ((Handler) arg3623a), ((HandlerType) arg6136));
        context.putValue("proxykey103",
                /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).getNonApplicationRedirectHandler());
        Object arg9947 = context.getValue("proxykey94");
        Object arg3628a = context.getValue("proxykey103");
        Object arg6139 = HandlerType.valueOf("BLOCKING");
        /* VertxHttpRecorder */ ((VertxHttpRecorder) arg0).addRoute(((RuntimeValue) arg9947),
                ((Function) arg3084a), ((Handler) arg3628a), ((HandlerType) arg6139));
    }

}
