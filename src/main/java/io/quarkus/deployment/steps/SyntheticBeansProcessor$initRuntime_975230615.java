/*
 * Startup task that uses an ArC recorder to wrap four runtime values in suppliers. It then maps
 * synthetic bean identifiers to values that earlier tasks published and hands the map to
 * initRuntimeSupplierBeans. Each key is a bean type name written with underscores, followed by a
 * suffix. The values come from the shared context under proxy keys, such as the Vert.x instance
 * from "proxykey64" and the managed executor from "proxykey60". The map is filled completely
 * before the single init call, so every task that publishes one of these keys has to run before
 * this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		// Slot 0 holds the recorder, slot 1 holds the map while it is being filled, and slot 2
		// holds the same map as it is passed on.
		deploy_0(context,new Object[3]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		locals[0] = new ArcRecorder();
		// This raw RuntimeValue from "proxykey47" is wrapped into the supplier stored as
		// "proxykey220", which is later mapped to the HttpBinderConfiguration bean.
		io.quarkus.runtime.RuntimeValue<Object> arg1 = (io.quarkus.runtime.RuntimeValue<Object>) context.getValue("proxykey47");
		context.putValue("proxykey220", ((ArcRecorder) locals[0]).createSupplier(arg1));
		// The suppliers built from "proxykey89", "proxykey91" and "proxykey218" end up behind the
		// io.vertx Router, the mutiny Router and the DynamoDbClientBuilder beans respectively.
		context.putValue("proxykey221", ((ArcRecorder) locals[0]).createSupplier(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey89"))));
		context.putValue("proxykey222", ((ArcRecorder) locals[0]).createSupplier(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey91"))));
		context.putValue("proxykey223", ((ArcRecorder) locals[0]).createSupplier(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey218"))));
		// Some entries use published values directly, without a supplier wrapper. The two
		// EventLoopGroup beans take "proxykey66" and "proxykey65" from the Vert.x core build task,
		// and the Object bean takes the raw command-line arguments stored by the startup context.
		locals[1] = new java.util.HashMap();
		((java.util.HashMap) locals[1]).put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey223"));
		((java.util.HashMap) locals[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey66"));
		((java.util.HashMap) locals[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey64"));
		((java.util.HashMap) locals[1]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey222"));
		((java.util.HashMap) locals[1]).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey96"));
		((java.util.HashMap) locals[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey60"));
		((java.util.HashMap) locals[1]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey221"));
		((java.util.HashMap) locals[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
		((java.util.HashMap) locals[1]).put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey220"));
		((java.util.HashMap) locals[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey65"));
		((java.util.HashMap) locals[1]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey73"));
		((java.util.HashMap) locals[1]).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey75"));
		// Slot 2 is only an alias, so initRuntimeSupplierBeans receives the same HashMap instance
		// that was filled above.
		locals[2] = locals[1];
		((ArcRecorder) locals[0]).initRuntimeSupplierBeans(((java.util.HashMap) locals[2]));
	}
	
}
