/*
 * Startup task that maps two synthetic bean identifiers to values stored under "proxykey94" and
 * "proxykey49" and passes the map to initStaticSupplierBeans. The two beans are the MongoDB client
 * support and the Hibernate Validator RESTEasy config support.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(context,new Object[3]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[1] = new java.util.HashMap();
		((java.util.HashMap) locals[1]).put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey94"));
		((java.util.HashMap) locals[1]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey49"));
		locals[2] = locals[1];
		// Unlike the runtime synthetic-beans task, this one puts the stored values into the map as
		// they are, without wrapping them through createSupplier.
		locals[0] = new ArcRecorder();
		((ArcRecorder) locals[0]).initStaticSupplierBeans(((java.util.HashMap) locals[2]));
	}
	
}
