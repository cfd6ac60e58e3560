/*
 * Startup task that calls start on a new static-resources recorder and stores the return value
 * under "proxykey235" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
		deploy_0(context,new Object[1]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[0] = new StaticResourcesRecorder();
		// This recorder is a new instance, so instance fields set on the recorder in the
		// staticInit task are not visible here.
		context.putValue("proxykey235", ((StaticResourcesRecorder) locals[0]).start());
	}
	
}
