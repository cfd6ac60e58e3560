/*
 * Startup task that gets an execution context handler from a new Vert.x core recorder and
 * publishes it under "proxykey30".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
		deploy_0(context,new Object[1]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[0] = new VertxCoreRecorder();
		// The recorder is created for this single call and shares no instance with the recorder
		// used in the Vert.x core build task.
		context.putValue("proxykey30", ((VertxCoreRecorder) locals[0]).executionContextHandler());
	}
	
}
