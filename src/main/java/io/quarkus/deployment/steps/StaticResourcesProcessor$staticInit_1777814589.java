/*
 * Startup task that builds a fixed set of URL paths for bundled static files and passes it to a
 * static-resources recorder's staticInit. The paths cover the OpenAPI UI and health UI pages with
 * their assets, plus root-level files and scripts and styles under /static. Directory forms ending
 * in a slash, such as "/", "/openapi-ui/", "/health-ui/" and "/template/", are listed separately
 * from their index.html files. Because the collection is a HashSet, it keeps no order and stores a
 * repeated entry only once.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask
{
	
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
		// Slot 0 holds the recorder, slot 1 holds the set while it is being filled, and slot 2
		// holds the same set as it is handed to the recorder.
		deploy_0(context,new Object[3]);
		
	}
	
	public void deploy_0(StartupContext context, Object[] locals)
	{
		// Each asset is listed individually as an exact path starting with a slash. Source maps
		// and the licence text appear next to the scripts they accompany, so adding or renaming a
		// bundled file means adding or changing its entry here.
		locals[1] = new java.util.HashSet();
		((java.util.HashSet) locals[1]).add("/openapi-ui/swagger-ui-bundle.js");
		((java.util.HashSet) locals[1]).add("/logo.svg");
		((java.util.HashSet) locals[1]).add("/openapi-ui/logo.png");
		((java.util.HashSet) locals[1]).add("/static/js/2.1ff67a64.chunk.js.map");
		((java.util.HashSet) locals[1]).add("/logo512.png");
		((java.util.HashSet) locals[1]).add("/static/js/runtime-main.1162219b.js");
		((java.util.HashSet) locals[1]).add("/manifest.json");
		((java.util.HashSet) locals[1]).add("/spinner.gif");
		((java.util.HashSet) locals[1]).add("/openapi-ui/swagger-ui-standalone-preset.js");
		((java.util.HashSet) locals[1]).add("/template/index.html");
		((java.util.HashSet) locals[1]).add("/openapi-ui/swagger-ui.css");
		((java.util.HashSet) locals[1]).add("/health-ui/favicon.ico");
		((java.util.HashSet) locals[1]).add("/openapi-ui/index.html");
		((java.util.HashSet) locals[1]).add("/health-ui/");
		((java.util.HashSet) locals[1]).add("/favicon.ico");
		((java.util.HashSet) locals[1]).add("/static/js/main.2bc2a86a.chunk.js");
		((java.util.HashSet) locals[1]).add("/health-ui/settings.png");
		((java.util.HashSet) locals[1]).add("/health-ui/logo.png");
		((java.util.HashSet) locals[1]).add("/static/js/2.1ff67a64.chunk.js");
		((java.util.HashSet) locals[1]).add("/delta.png");
		((java.util.HashSet) locals[1]).add("/health-ui/healthui.js");
		((java.util.HashSet) locals[1]).add("/openapi-ui/");
		((java.util.HashSet) locals[1]).add("/");
		((java.util.HashSet) locals[1]).add("/openapi-ui/theme-newspaper.css");
		((java.util.HashSet) locals[1]).add("/health-ui/jquery.min.js");
		((java.util.HashSet) locals[1]).add("/openapi-ui/favicon.ico");
		((java.util.HashSet) locals[1]).add("/static/js/2.1ff67a64.chunk.js.LICENSE.txt");
		((java.util.HashSet) locals[1]).add("/health-ui/style.css");
		((java.util.HashSet) locals[1]).add("/health-ui/refresh.png");
		((java.util.HashSet) locals[1]).add("/template/");
		((java.util.HashSet) locals[1]).add("/health-ui/bootstrap.min.js");
		((java.util.HashSet) locals[1]).add("/branchIcon.svg");
		((java.util.HashSet) locals[1]).add("/openapi-ui/theme-monokai.css");
		((java.util.HashSet) locals[1]).add("/openapi-ui/swagger-ui-bundle.js.map");
		((java.util.HashSet) locals[1]).add("/openapi-ui/style.css");
		((java.util.HashSet) locals[1]).add("/openapi-ui/theme-muted.css");
		((java.util.HashSet) locals[1]).add("/iceberg.png");
		((java.util.HashSet) locals[1]).add("/openapi-ui/theme-material.css");
		((java.util.HashSet) locals[1]).add("/asset-manifest.json");
		((java.util.HashSet) locals[1]).add("/static/js/main.2bc2a86a.chunk.js.map");
		((java.util.HashSet) locals[1]).add("/health-ui/index.html");
		((java.util.HashSet) locals[1]).add("/logo192.png");
		((java.util.HashSet) locals[1]).add("/static/css/main.90fcdd4b.chunk.css.map");
		((java.util.HashSet) locals[1]).add("/openapi-ui/theme-feeling-blue.css");
		((java.util.HashSet) locals[1]).add("/openapi-ui/swagger-ui.css.map");
		((java.util.HashSet) locals[1]).add("/static/js/runtime-main.1162219b.js.map");
		((java.util.HashSet) locals[1]).add("/health-ui/bootstrap.min.css");
		((java.util.HashSet) locals[1]).add("/static/css/main.90fcdd4b.chunk.css");
		((java.util.HashSet) locals[1]).add("/openapi-ui/theme-outline.css");
		((java.util.HashSet) locals[1]).add("/openapi-ui/oauth2-redirect.html");
		((java.util.HashSet) locals[1]).add("/openapi-ui/swagger-ui-standalone-preset.js.map");
		((java.util.HashSet) locals[1]).add("/index.html");
		((java.util.HashSet) locals[1]).add("/robots.txt");
		((java.util.HashSet) locals[1]).add("/openapi-ui/theme-flattop.css");
		// Slot 2 is an alias for slot 1, not a copy, so both refer to one set.
		locals[2] = locals[1];
		// The recorder is created only after the set is complete, so staticInit receives every
		// path in a single call.
		locals[0] = new StaticResourcesRecorder();
		((StaticResourcesRecorder) locals[0]).staticInit(((java.util.HashSet) locals[2]));
	}
	
}
