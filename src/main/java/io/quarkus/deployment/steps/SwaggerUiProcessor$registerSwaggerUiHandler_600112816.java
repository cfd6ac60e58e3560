/*
 * Startup task that asks a Swagger UI recorder for a handler built from the
 * "META-INF/swagger-ui-files" location, the "/q/swagger-ui" path and the Swagger UI runtime
 * config. The handler is stored under "proxykey86".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;

public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
		deploy_0(context,new Object[2]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[1] = Config.SwaggerUiRuntimeConfig_2;
		locals[0] = new SwaggerUiRecorder();
		// The location and the path are fixed strings in this call, so changing either one means
		// editing this line.
		context.putValue("proxykey86", ((SwaggerUiRecorder) locals[0]).handler("META-INF/swagger-ui-files", "/q/swagger-ui", ((io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig) locals[1])));
	}
	
}
