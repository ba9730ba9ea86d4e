/*
 * Registers the HTTP authentication handler and the permission-check handler. It then builds a map
 * from policy names to policies and hands it, with the build-time HTTP config, to initPermissions.
 * Each of the three policies (authenticated, deny, permit) is wrapped in a SupplierImpl before it
 * goes into the map, so the map holds suppliers, not the policies themselves. One recorder
 * instance serves all four calls, and each of the three results is stored in the startup context
 * under its own key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1519680023 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Sixteen slots cover indexes 0 through 15, and the highest index holds the finished
        // permission map.
        deploy_0(context, new Object[16]);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new HttpSecurityRecorder();
        Boolean authenticationEnabled = true;
        Object recorder = objects[0];
        // The literal true is passed here, so the handler is built with authentication enabled
        // whatever the config says.
        context.putValue("proxykey53", ((HttpSecurityRecorder)recorder).authenticationMechanismHandler(authenticationEnabled));
        context.putValue("proxykey55", ((HttpSecurityRecorder)recorder).permissionCheckHandler());
        objects[1] = Config.HttpBuildTimeConfig;
        // The map is created early but filled only after all three suppliers have their values;
        // slot 15 later holds this same map reference.
        objects[14] = new HashMap<>();
        objects[4] = new SupplierImpl<>();
        objects[2] = new AuthenticatedHttpSecurityPolicy();
        objects[3] = objects[2];
        Object authenticatedSupplier = objects[4];
        Object authenticatedPolicy = objects[3];
        ((SupplierImpl)authenticatedSupplier).setValue(authenticatedPolicy);
        objects[5] = authenticatedSupplier;
        objects[8] = new SupplierImpl<>();
        objects[6] = new DenySecurityPolicy();
        objects[7] = objects[6];
        Object denySupplier = objects[8];
        Object denyPolicy = objects[7];
        ((SupplierImpl)denySupplier).setValue(denyPolicy);
        objects[9] = denySupplier;
        objects[12] = new SupplierImpl<>();
        objects[10] = new PermitSecurityPolicy();
        objects[11] = objects[10];
        Object permitSupplier = objects[12];
        Object permitPolicy = objects[11];
        ((SupplierImpl)permitSupplier).setValue(permitPolicy);
        objects[13] = permitSupplier;
        Object permissions = objects[14];
        Object authenticated = objects[5];
        ((Map)permissions).put("authenticated", authenticated);
        Object deny = objects[9];
        ((Map)permissions).put("deny", deny);
        Object permit = objects[13];
        ((Map)permissions).put("permit", permit);
        objects[15] = permissions;
        Object buildTimeConfig = objects[1];
        Object permissionMap = objects[15];
        context.putValue("proxykey57", ((HttpSecurityRecorder)recorder).initPermissions((HttpBuildTimeConfig)buildTimeConfig, (Map)permissionMap));
    }
}
