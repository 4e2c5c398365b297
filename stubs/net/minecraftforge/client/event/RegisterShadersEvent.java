// Stand-in of Forge's RegisterShadersEvent (not the game's code): posted on the mod bus on the client side. See README.md.
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraftforge.eventbus.api.Event;

/** A shader handed in is accepted at once: its callback gets it. */
public class RegisterShadersEvent extends Event {
    private final net.minecraft.resources.IReloadableResourceManager resources;

    public RegisterShadersEvent(net.minecraft.resources.IReloadableResourceManager resources) {
        this.resources = resources;
    }

    public net.minecraft.resources.IReloadableResourceManager getResourceManager() {
        return resources;
    }

    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) {
        onLoaded.accept(shader);
    }
}
