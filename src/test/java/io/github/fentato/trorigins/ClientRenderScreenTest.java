/*
 * Runs the client console and reads what each render or screen command printed. It checks which
 * texture the dragon factor field, the spirit haki field and the bone golem pick from their
 * element or variant, and when the coat layer appears and with which texture. It also checks which
 * armour renderer and model draw dragotite pieces, and which element and colour rows the main
 * screen adds. Each check reads only the section printed by one command.
 */
package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Textures of the field and golem renderers, the coat layer, dragotite armour and the main screen rows. */
class ClientRenderScreenTest {
    /**
     * Shared start of the translucent draw lines; each check appends a path under
     * trorigins:textures/.
     */
    private static final String TEX = "draw entity_translucent(trorigins:textures/";

    /** What one console line printed, up to the next line. */
    private static String section(String out, String line) {
        // Matching the command together with its newline stops a short command such as render G
        // from matching a longer one. The section then ends just before the next echoed command.
        String rest = out.substring(out.indexOf("> " + line + "\n") + 1);
        return rest.substring(0, rest.indexOf("\n> "));
    }

    @Test
    void fieldsAndGolemTakeTheTextureOfTheirElementOrVariant(@TempDir Path dir) throws Exception {
        // Steve holds a frost field and Alex a spirit haki field so each can be rendered by entity
        // type. F, H and G are spawned with no owner, and the storm golem is placed from its item.
        String out = ServerRun.client(dir, "join Steve", "join Alex", "race Steve tensura:human", "/trueDragon add Steve frost",
                "skill Steve trorigins:dragon_factor_frost toggle", "skill Steve trorigins:dragon_factor_frost hold 10",
                "render entity.trorigins.dragon_factor_field", "spawn trorigins:dragon_factor_field F", "render F",
                "race Alex trorigins:dragon_oni", "skill Alex trorigins:dragon_spirit_haki hold 10",
                "render entity.trorigins.dragon_spirit_haki_field", "spawn trorigins:dragon_spirit_haki_field H", "render H",
                "spawn trorigins:dragotite_bone_golem G", "render G", "give Steve trorigins:dragotite_storm_bone_golem",
                "use Steve trorigins:dragotite_storm_bone_golem", "render entity.trorigins.dragotite_bone_golem");
        // The field held by Steve's frost factor takes the frost texture.
        assertTrue(section(out, "render entity.trorigins.dragon_factor_field").contains(TEX + "entity/field/dragon_factors/dragon_factor_frost.png)"));
        assertTrue(section(out, "render F").contains("geo model DragonFactorModel tensura:geo/entity/misc/haki.geo.json"));
        // F, with no owner, is expected to draw the abyss texture.
        assertTrue(section(out, "render F").contains(TEX + "entity/field/dragon_factors/dragon_factor_abyss.png)"));
        // Dragon oni: the ONI variant takes the owner's sub element, flame.
        assertTrue(section(out, "render entity.trorigins.dragon_spirit_haki_field").contains(TEX + "entity/field/haki/haki_fire.png)"));
        // H, with no owner, is expected to draw the darkness haki texture.
        assertTrue(section(out, "render H").contains(TEX + "entity/field/haki/haki_darkness.png)"));
        assertTrue(section(out, "render G").contains("geo model OriginsBoneGolemModel tensura:geo/entity/bone_golem.geo.json"));
        // G, spawned with no variant, draws the plain dragotite texture; the golem placed from the
        // storm item draws the storm texture.
        assertTrue(section(out, "render G").contains(TEX + "entity/golem/bone/bone_golem_dragotite.png)"));
        assertTrue(section(out, "render entity.trorigins.dragotite_bone_golem").contains(TEX + "entity/golem/bone/bone_golem_dragotite_storm.png)"));
    }

    @Test
    void coatLayerDrawsTheSpiritElementOnlyWhileCoated(@TempDir Path dir) throws Exception {
        // Alex and Bob coat themselves with mode 1 and a press. Cid has Alex's race but never
        // presses. Steve is a True Dragon who learned the skill.
        String out = ServerRun.client(dir, "join Steve", "join Alex", "join Bob", "join Cid",
                "race Alex trorigins:dragon_oni", "race Cid trorigins:dragon_oni", "race Bob trorigins:dragon_fish",
                "race Steve tensura:human", "/trueDragon add Steve storm", "learn Steve trorigins:dragon_spirit_haki",
                "skill Alex trorigins:dragon_spirit_haki mode 1", "skill Alex trorigins:dragon_spirit_haki press",
                "skill Bob trorigins:dragon_spirit_haki mode 1", "skill Bob trorigins:dragon_spirit_haki press",
                "skill Steve trorigins:dragon_spirit_haki mode 1", "skill Steve trorigins:dragon_spirit_haki press",
                "render Alex", "render Bob", "render Steve", "render Cid");
        assertTrue(section(out, "render Alex").contains("geo layer DragonSpiritCoatRenderer, geo model tensura:geo/layer/aura_coat.geo.json"));
        assertTrue(section(out, "render Alex").contains(TEX + "models/layer/geo/haki_coat_fire.png)"));
        // Bob's dragon fish race gives the water coat.
        assertTrue(section(out, "render Bob").contains(TEX + "models/layer/geo/haki_coat_water.png)"));
        // A True Dragon is no sub-true-dragon race: the plain coat. Without the coat effect: no coat at all.
        assertTrue(section(out, "render Steve").contains(TEX + "models/layer/geo/haki_coat.png)"));
        assertFalse(section(out, "render Cid").contains("DragonSpiritCoatRenderer"));
    }

    @Test
    void dragotiteArmourIsDrawnByItsElementsRenderer(@TempDir Path dir) throws Exception {
        // Using an armour item puts it on, so each player wears one piece for the render.
        String out = ServerRun.client(dir, "join Steve", "join Alex",
                "give Steve trorigins:dragotite_abyss_chestplate", "use Steve trorigins:dragotite_abyss_chestplate",
                "give Alex trorigins:dragotite_frost_helmet", "use Alex trorigins:dragotite_frost_helmet", "render Steve", "render Alex");
        assertTrue(section(out, "render Steve").contains("armor renderer DragotiteAbyssArmorRenderer, geo model trorigins:geo/armor/dragotite_abyss.geo.json"));
        assertTrue(section(out, "render Steve").contains("draw entity_cutout_no_cull(trorigins:textures/models/armor/dragotite_abyss.png)"));
        assertTrue(section(out, "render Alex").contains("armor renderer DragotiteFrostArmorRenderer, geo model trorigins:geo/armor/dragotite_frost.geo.json"));
        assertTrue(section(out, "render Alex").contains("draw entity_cutout_no_cull(trorigins:textures/models/armor/dragotite_frost.png)"));
    }

    @Test
    void mainScreenAddsElementAndColourRowsOnlyWithARace(@TempDir Path dir) throws Exception {
        // Steve gains a frost element and then the arch daemon and cherub races. Bob gains only a
        // storm element, and Alex gets no race.
        String out = ServerRun.client(dir, "join Steve", "join Alex", "join Bob", "race Steve tensura:human",
                "/trueDragon add Steve frost", "race Steve tensura:arch_daemon", "race Steve mysticism:cherub", "screen Steve",
                "race Bob tensura:human", "/trueDragon add Bob storm", "screen Bob", "screen Alex");
        String steve = section(out, "screen Steve");
        // Screen lines print as (x, y), colour and text: the element label sits at x 95 and the
        // element name at x 140, both on row 120.
        assertTrue(steve.contains("(95, 120) #FFFFFF mysticism.menu.element") && steve.contains("(140, 120) #71C5E4 Frost"));
        // The demon colour (random) and the angel colour share row 140.
        assertEquals(2, steve.split("\\(95, 140\\) #FFFFFF Colour:", -1).length - 1);
        assertTrue(section(out, "screen Bob").contains("(140, 120) #6FE0E5 Storm"));
        // Alex has no race, so the screen gets no added rows at all.
        assertTrue(section(out, "screen Alex").contains("main screen of Alex: 0 texts"));
    }
}
