/*
 * Registers security checks for the interceptor classes at startup. One recorder builds
 * role-based, permit-all, authenticated and deny-all checks and stores each check in the startup
 * context. It then creates a builder, reads the builder and the checks back from the context, and
 * ties each check to one interceptor method by class name, method name and parameter type names.
 * Finally it calls create on the builder. Every check and the builder must be stored before the
 * addMethod calls read them back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // There are eleven slots: 0 holds the recorder, 1 and 2 hold the role arrays, and 3 to 10
        // hold the parameter-type arrays of the eight addMethod calls.
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        String[] roles = new String[1];
        roles[0] = "";
        objects[1] = roles;
        objects[0] = new SecurityCheckRecorder();
        Object rolesSlot = objects[1];
        Object recorder = objects[0];
        // The two role arrays have the same content but are separate objects, and each yields its
        // own check. proxykey64 is later used for the RolesAllowedInterceptor constructor and
        // proxykey65 for its intercept method.
        context.putValue("proxykey64", ((SecurityCheckRecorder)recorder).rolesAllowed((String[])rolesSlot));
        String[] emptyRoles = new String[1];
        emptyRoles[0] = "";
        objects[2] = emptyRoles;
        Object emptyRolesSlot = objects[2];
        context.putValue("proxykey65", ((SecurityCheckRecorder)recorder).rolesAllowed((String[])emptyRolesSlot));
        // Each check kind is built twice, once per interceptor member. The first of each pair (66,
        // 68, 70) goes to a constructor and the second (67, 69, 71) goes to intercept.
        context.putValue("proxykey66", ((SecurityCheckRecorder)recorder).permitAll());
        context.putValue("proxykey67", ((SecurityCheckRecorder)recorder).permitAll());
        context.putValue("proxykey68", ((SecurityCheckRecorder)recorder).authenticated());
        context.putValue("proxykey69", ((SecurityCheckRecorder)recorder).authenticated());
        context.putValue("proxykey70", ((SecurityCheckRecorder)recorder).denyAll());
        context.putValue("proxykey71", ((SecurityCheckRecorder)recorder).denyAll());
        // The builder is stored under proxykey73 and read back before every addMethod call, so all
        // eight registrations go to this one builder.
        context.putValue("proxykey73", ((SecurityCheckRecorder)recorder).newBuilder());
        String[] invocationParams = new String[1];
        // Parameter types are given as fully qualified class names. Each intercept method takes
        // one InvocationContext, while constructors, named "<init>" as in the JVM, receive an
        // empty array.
        invocationParams[0] = "javax.interceptor.InvocationContext";
        objects[3] = invocationParams;
        Object builder = context.getValue("proxykey73");
        Object interceptorParams = objects[3];
        Object rolesAllowedInterceptCheck = context.getValue("proxykey65");
        ((SecurityCheckRecorder)recorder).addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (String[])interceptorParams, (SecurityCheck)rolesAllowedInterceptCheck);
        // Each constructor registration gets its own empty array in its own slot.
        objects[4] = new String[0];
        Object builder1 = context.getValue("proxykey73");
        Object noParams = objects[4];
        Object authenticatedInitCheck = context.getValue("proxykey68");
        ((SecurityCheckRecorder)recorder).addMethod((RuntimeValue)builder1, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (String[])noParams, (SecurityCheck)authenticatedInitCheck);
        objects[5] = new String[0];
        Object builder2 = context.getValue("proxykey73");
        Object noParams1 = objects[5];
        Object rolesAllowedInitCheck = context.getValue("proxykey64");
        ((SecurityCheckRecorder)recorder).addMethod((RuntimeValue)builder2, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (String[])noParams1, (SecurityCheck)rolesAllowedInitCheck);
        String[] invocationParams1 = new String[1];
        invocationParams1[0] = "javax.interceptor.InvocationContext";
        objects[6] = invocationParams1;
        Object builder3 = context.getValue("proxykey73");
        Object interceptorParams1 = objects[6];
        Object authenticatedInterceptCheck = context.getValue("proxykey69");
        ((SecurityCheckRecorder)recorder).addMethod((RuntimeValue)builder3, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (String[])interceptorParams1, (SecurityCheck)authenticatedInterceptCheck);
        objects[7] = new String[0];
        Object builder4 = context.getValue("proxykey73");
        Object noParams2 = objects[7];
        Object permitAllInitCheck = context.getValue("proxykey66");
        ((SecurityCheckRecorder)recorder).addMethod((RuntimeValue)builder4, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (String[])noParams2, (SecurityCheck)permitAllInitCheck);
        String[] invocationParams2 = new String[1];
        invocationParams2[0] = "javax.interceptor.InvocationContext";
        objects[8] = invocationParams2;
        Object builder5 = context.getValue("proxykey73");
        Object interceptorParams2 = objects[8];
        Object permitAllInterceptCheck = context.getValue("proxykey67");
        ((SecurityCheckRecorder)recorder).addMethod((RuntimeValue)builder5, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (String[])interceptorParams2, (SecurityCheck)permitAllInterceptCheck);
        String[] invocationParams3 = new String[1];
        invocationParams3[0] = "javax.interceptor.InvocationContext";
        objects[9] = invocationParams3;
        Object builder6 = context.getValue("proxykey73");
        Object interceptorParams3 = objects[9];
        Object denyAllInterceptCheck = context.getValue("proxykey71");
        ((SecurityCheckRecorder)recorder).addMethod((RuntimeValue)builder6, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (String[])interceptorParams3, (SecurityCheck)denyAllInterceptCheck);
        objects[10] = new String[0];
        Object builder7 = context.getValue("proxykey73");
        Object noParams3 = objects[10];
        Object denyAllInitCheck = context.getValue("proxykey70");
        ((SecurityCheckRecorder)recorder).addMethod((RuntimeValue)builder7, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (String[])noParams3, (SecurityCheck)denyAllInitCheck);
        // create runs only after all eight methods have been added, and its result is not stored
        // in the context.
        Object builder8 = context.getValue("proxykey73");
        ((SecurityCheckRecorder)recorder).create((RuntimeValue)builder8);
    }
}
