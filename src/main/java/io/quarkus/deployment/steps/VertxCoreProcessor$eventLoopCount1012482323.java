/*
 * Startup task that computes the number of event loop threads from the Vert.x config and stores
 * the result under "proxykey42".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
		// Two slots: the recorder and the config.
		deploy_0(context,new Object[2]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[1] = Config.VertxConfiguration;
		locals[0] = new VertxCoreRecorder();
		// The Vert.x core build task reads the same Config.VertxConfiguration field, so both tasks
		// work from one configuration object.
		context.putValue("proxykey42", ((VertxCoreRecorder) locals[0]).calculateEventLoopThreads(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) locals[1])));
	}
	
}
