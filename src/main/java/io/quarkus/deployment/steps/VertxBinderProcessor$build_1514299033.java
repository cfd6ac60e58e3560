/*
 * Startup task that has a Micrometer Vert.x meter-binder recorder produce its metrics options
 * value and stores it under "proxykey57".
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build_1514299033 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxBinderProcessor.build");
		deploy_0(context,new Object[1]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[0] = new VertxMeterBinderRecorder();
		// The Vert.x core build task reads "proxykey57" into the list it passes to configureVertx,
		// so this task has to run first.
		context.putValue("proxykey57", ((VertxMeterBinderRecorder) locals[0]).setVertxMetricsOptions());
	}
	
}
