/*
 * Startup task that creates a thread factory for the NORMAL launch mode through a Vert.x core
 * recorder and stores it under "proxykey26".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
		deploy_0(context,new Object[1]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[0] = new VertxCoreRecorder();
		// LaunchMode.valueOf looks up the enum constant by its exact name; a name that matches no
		// constant would throw IllegalArgumentException.
		context.putValue("proxykey26", ((VertxCoreRecorder) locals[0]).createThreadFactory(LaunchMode.valueOf("NORMAL")));
	}
	
}
