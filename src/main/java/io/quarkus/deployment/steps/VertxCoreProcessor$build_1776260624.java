/*
 * Startup task that configures Vert.x and stores the result under "proxykey64". It passes in the
 * Vert.x config, the NORMAL launch mode, the shutdown context, a one-element list holding the
 * "proxykey57" value, and the executor from "proxykey53". The same recorder then produces the main
 * and boss suppliers, stored as "proxykey65" and "proxykey66".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$build_1776260624 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxCoreProcessor.build");
		deploy_0(context,new Object[4]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[1] = Config.VertxConfiguration;
		// Capacity 1 matches the single options value added on the next line.
		locals[2] = new java.util.ArrayList(1);
		((java.util.ArrayList) locals[2]).add(context.getValue("proxykey57"));
		locals[3] = locals[2];
		locals[0] = new VertxCoreRecorder();
		java.util.List arg2 = ((java.util.ArrayList) locals[3]);
		context.putValue("proxykey64", ((VertxCoreRecorder) locals[0]).configureVertx(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) locals[1]), LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), arg2, ((java.util.concurrent.ExecutorService) context.getValue("proxykey53"))));
		// These are called after configureVertx on the same recorder instance. The synthetic-beans
		// runtime task maps "proxykey65" and "proxykey66" to the two EventLoopGroup beans.
		context.putValue("proxykey65", ((VertxCoreRecorder) locals[0]).mainSupplier());
		context.putValue("proxykey66", ((VertxCoreRecorder) locals[0]).bossSupplier());
	}
	
}
