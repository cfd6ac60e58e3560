/*
 * Startup task that uses an OpenAPI recorder to build two values and publishes them under
 * "proxykey96" and "proxykey98": an automatic security filter supplier, and a handler built from
 * the OpenAPI runtime config and the HTTP config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler_629773118 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
		// Three slots: the recorder and the two config objects.
		deploy_0(context,new Object[3]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[0] = new OpenApiRecorder();
		// The argument here is null. The synthetic-beans runtime task registers the value stored
		// under "proxykey96" as the OASFilter bean.
		context.putValue("proxykey96", ((OpenApiRecorder) locals[0]).autoSecurityFilterSupplier(null));
		locals[1] = Config.OpenApiRuntimeConfig;
		locals[2] = Config.HttpConfiguration_2;
		context.putValue("proxykey98", ((OpenApiRecorder) locals[0]).handler(((io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig) locals[1]), ((io.quarkus.vertx.http.runtime.HttpConfiguration) locals[2])));
	}
	
}
