/*
 * Drives the service's two startup phases over one shared StartupContext. The static initializer
 * sets logging and launch mode, ensures config, creates the context and runs the static steps.
 * doStart reuses that context, adds the command-line arguments, runs the runtime steps and prints
 * the startup time; doStop closes the context. Each step goes through run, and steps built by
 * class name come from generated. Steps pass values by context key, so their order matters
 * wherever one step reads a key that another writes.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.DelayedHandler;

/**
 * The service's start: runs the startup steps in the order of the Quarkus 1.11.3 build, the glue's steps and the
 * generated ones that exchange no value with them (by their generated class name).
 */
public class ApplicationImpl extends Application {

    static Logger LOG;
    /**
     * Public and static so that the context created in the static initializer, with the values the
     * static steps stored in it, is the one doStart and doStop use.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        // java.util.logging reads its manager class from this property once, when LogManager first
        // initializes, so it must be set before any logger exists.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.allocator.maxOrder", "1");
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        Timing.staticInitStarted();
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            StepTiming.configureStart();
            run(context, generated("SmallRyeContextPropagationProcessor$buildStatic-850855720"));
            run(context, new VertxCoreProcessor$ioThreadDetector_1463825589());
            run(context, generated("MutinyProcessor$configureDroppedExceptionHandlerAndThreadBlockingChecker-421324988"));
            run(context, new MongoClientProcessor$setupMetrics1473648737());
            run(context, generated("LoggingResourceProcessor$setupLoggingStaticInit-1235809433"));
            run(context, generated("SmallRyeHealthProcessor$build-621571043"));
            run(context, new BlockingOperationControlBuildStep$blockingOP558072755());
            run(context, new SmallRyeMetricsProcessor$createRoute_1606649290());
            // Must precede the static synthetic-bean step, which reads the proxykey110 value that
            // this step stores.
            run(context, new JacksonProcessor$pushConfigurationBean290634148());
            run(context, new HttpSecurityProcessor$setupAuthenticationMechanisms1519680023());
            run(context, generated("StaticResourcesProcessor$staticInit-1777814589"));
            run(context, new MongoClientProcessor$build_906590885());
            run(context, new SecurityProcessor$gatherSecurityChecks_364299317());
            run(context, new SyntheticBeansProcessor$initStatic1190120725());
            // Stores the bean container under proxykey85, which the reactive messaging step reads
            // next, so these two steps keep this order.
            run(context, new ArcProcessor$generateResources_1025303321());
            run(context, new SmallRyeMetricsProcessor$build1733216629());
            run(context, new SmallRyeReactiveMessagingProcessor$build1993896932());
        } catch (Throwable t) {
            ApplicationStateNotification.notifyStartupFailed(t);
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.allocator.maxOrder", "1");
        NativeImageRuntimePropertiesRecorder.doRuntime();
        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        // Set before the runtime steps so that the runtime synthetic-bean step can read the
        // arguments from the context.
        context.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        String profile = ProfileManager.getActiveProfile();
        try {
            StepTiming.configureStart();
            run(context, generated("NettyProcessor$eagerlyInitClass-1832577802"));
            run(context, generated("SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083"));
            run(context, generated("BootstrapConfigSetup"));
            run(context, generated("RuntimeConfigSetup"));
            run(context, generated("SmallRyeMetricsProcessor$dropRegistriesAtShutdown-2138000565"));
            run(context, new VertxCoreProcessor$build_956362597());
            run(context, new HttpSecurityProcessor$initBasicAuth583370107());
            run(context, new VertxCoreProcessor$eventLoopCount1012482323());
            run(context, new VertxHttpProcessor$cors_1956812358());
            run(context, new ThreadPoolSetup$createExecutor_168269452());
            run(context, new MutinyProcessor$initExecutor906198305());
            run(context, new SmallRyeContextPropagationProcessor$build1986214403());
            run(context, new ArcProcessor$setupExecutor_1831044820());
            run(context, new LoggingResourceProcessor$setupLoggingRuntimeInit1765975849());
            run(context, new OidcBuildStep$setup_635434700());
            run(context, generated("ConfigGenerationBuildStep$checkForBuildTimeConfigChange-1552292536"));
            run(context, new VertxHttpProcessor$initializeRouter_2005395277());
            run(context, new MongoClientProcessor$generateClientBeans_1756432087());
            run(context, generated("ConfigBuildStep$registerConfigMappings510524965"));
            run(context, new SyntheticBeansProcessor$initRuntime_975230615());
            run(context, new VertxProcessor$build609260703());
            run(context, generated("OidcBuildStep$findSecurityEventObservers1053450247"));
            run(context, new StaticResourcesProcessor$runtimeInit1493424519());
            run(context, generated("ConfigBuildStep$validateConfigProperties1249763973"));
            run(context, new VertxHttpProcessor$finalizeRouter_617594651());
            run(context, new ShutdownListenerBuildStep$setupShutdown24485890());
            run(context, new LifecycleEventsBuildStep$startupEvent_858218658());
            run(context, new VertxHttpProcessor$openSocket_2064782366());
            // Reached only when every runtime step has returned; the listed features and the
            // active profile go into the startup message.
            Timing.printStartupTime("data-index-service-mongodb", "1.0.0-SNAPSHOT", "1.11.3.Final",
                    "cdi, mongodb-client, mutiny, oidc, security, smallrye-context-propagation, smallrye-health, smallrye-metrics, "
                            + "smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, vertx",
                    profile, false);
        } catch (Throwable t) {
            // If logging setup never activated the delayed handler, a console handler is attached
            // so that the records it holds, and the failure, can still reach the console.
            DelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            if (!delayedHandler.isActivated()) {
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the context shared since the static initializer, the same object that doStart
        // used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "data-index-service-mongodb";
    }

    /**
     * A step that throws skips its timing print and propagates to the caller's catch block.
     */
    private static void run(StartupContext context, StartupTask step) {
        step.deploy(context);
        StepTiming.printStepTime(context);
    }

    // A generated step that exchanges no value with the glue, loaded by its generated name
    private static StartupTask generated(String name) {
        try {
            // The name is appended to the steps package, e.g. BootstrapConfigSetup becomes
            // io.quarkus.deployment.steps.BootstrapConfigSetup, and every call creates a fresh
            // instance through the no-argument constructor. Names containing '-', such as
            // SmallRyeHealthProcessor$build-621571043, are valid JVM class names but not Java
            // identifiers, so those classes can only be reached this way.
            return (StartupTask) Class.forName("io.quarkus.deployment.steps." + name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a missing class or constructor, becomes
            // IllegalStateException, which the phase's catch block turns into a failed start.
            throw new IllegalStateException("Missing startup step " + name, e);
        }
    }
}
