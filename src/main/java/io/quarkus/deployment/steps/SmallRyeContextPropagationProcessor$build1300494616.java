/*
 * Startup task that creates a context-propagation recorder and passes it the executor stored under
 * "proxykey53" together with the shutdown context. It then stores the managed executor that the
 * recorder builds from that same executor under "proxykey60". Both steps read "proxykey53" from
 * the shared context, so the task that publishes that key has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
		// The array holds deploy_0's working values; one slot is enough because only the recorder
		// is kept in it.
		deploy_0(context,new Object[1]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[0] = new SmallRyeContextPropagationRecorder();
		io.quarkus.runtime.ShutdownContext arg1 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
		((SmallRyeContextPropagationRecorder) locals[0]).configureRuntime(((java.util.concurrent.ExecutorService) context.getValue("proxykey53")), arg1);
		// The executor is looked up again rather than reused from a local. The synthetic-beans
		// runtime task maps "proxykey60" to the SmallRyeManagedExecutor bean.
		context.putValue("proxykey60", ((SmallRyeContextPropagationRecorder) locals[0]).initializeManagedExecutor(((java.util.concurrent.ExecutorService) context.getValue("proxykey53"))));
	}
	
}
