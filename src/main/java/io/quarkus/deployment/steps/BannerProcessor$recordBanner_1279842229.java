/*
 * Builds a BannerRecorder at startup, gives it the fixed banner text and the runtime banner
 * config, and stores the supplier it returns in the startup context under a key that later tasks
 * read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that stores the banner supplier under "proxykey55". The text is the framework's
 * default banner, read when this task was built.
 */
public class BannerProcessor$recordBanner_1279842229 implements StartupTask {
    public BannerProcessor$recordBanner_1279842229() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        // Two slots, matching the recorder at index 0 and the config at index 1 used by deploy_0.
        this.deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = Config.BannerRuntimeConfig;
        results[0] = new BannerRecorder();
        startupContext.putValue("proxykey55", ((BannerRecorder)results[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n", (BannerRuntimeConfig)results[1]));
    }
}
