/*
 * Starts the client console, spawns one of each trorigins entity and renders them along with a
 * player. It checks that the client entrypoint ran, which renderer class draws each entity, and
 * that the humanoid effect layer is added to the player.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The client start registers the three renderers and the humanoid effect layer. */
class ClientStartTest {

    @Test
    void clientEntrypointRegistersRenderersAndTheHumanoidLayer(@TempDir Path dir) throws Exception {
        String out = ServerRun.client(dir, "join Steve", "spawn trorigins:dragon_factor_field F",
                "spawn trorigins:dragon_spirit_haki_field H", "spawn trorigins:dragotite_bone_golem G",
                "render F", "render H", "render G", "render Steve");
        assertTrue(out.contains("[loader] called client entrypoint io.github.fentato.trorigins.fabric.client.OriginsFabricClient of trorigins"));
        assertTrue(out.contains("F drawn by io.github.fentato.trorigins.client.entity.field.DragonFactorFieldRenderer"));
        assertTrue(out.contains("H drawn by io.github.fentato.trorigins.client.entity.field.DragonSpiritHakiFieldRenderer"));
        assertTrue(out.contains("G drawn by io.github.fentato.trorigins.client.entity.human.OriginsBoneGolemRenderer"));
        // Only the text after the render Steve echo is searched, so the layer has to appear in the
        // player's own render.
        assertTrue(out.split("> render Steve")[1].contains("layer io.github.fentato.trorigins.client.HumanoidEffectLayer"));
    }
}
