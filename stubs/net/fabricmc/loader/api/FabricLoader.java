// Sustituye a Fabric Loader: FabricLoader.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /**
     * Fabric Loader fixes this at launch.
     */
    public EnvType environment = EnvType.SERVER;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return environment;
    }
}
