/*
 * Part of the Tensura stand-in: the existence storage of a living entity (see IExistence). It also
 * keeps the entity's base max aura and magicule (the MAX_AURA and MAX_MAGICULE attribute bases, set
 * when a race is set) and puts them back on the entity when loaded.
 */
package io.github.manasmods.tensura.storage.ep;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;

public class ExistenceStorage extends Storage implements IExistence {
    private double aura;
    private double magicule;
    private Alignment alignment = Alignment.DEFAULT;
    private String name;
    private UUID namer;
    private boolean blessed, demonLordSeed, trueDemonLord, heroEgg, trueHero;
    private final Map<Integer, Integer> spirits = new TreeMap<>();
    private class_2487 playerData = new class_2487();

    public ExistenceStorage(StorageHolder holder) {
        super(holder);
        this.aura = EnergyHelper.getMaxAura(entity());
        this.magicule = EnergyHelper.getMaxMagicule(entity());
    }

    private class_1309 entity() {
        return (class_1309) holder;
    }

    @Override
    public double getAura() {
        return aura;
    }

    @Override
    public void setAura(double aura) {
        this.aura = Math.max(0, aura);
    }

    @Override
    public double getMagicule() {
        return magicule;
    }

    @Override
    public void setMagicule(double magicule) {
        this.magicule = Math.max(0, magicule);
    }

    @Override
    public Alignment getAlignment() {
        return alignment;
    }

    @Override
    public void setAlignment(Alignment alignment) {
        this.alignment = alignment == null ? Alignment.DEFAULT : alignment;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Override
    public UUID getNamer() {
        return namer;
    }

    @Override
    public void setNamer(@Nullable UUID namer) {
        this.namer = namer;
    }

    @Override
    public void setBlessed(boolean blessed) {
        this.blessed = blessed;
    }

    @Override
    public void setDemonLordSeed(boolean seed) {
        this.demonLordSeed = seed;
    }

    @Override
    public boolean isTrueDemonLord() {
        return trueDemonLord;
    }

    @Override
    public void setTrueDemonLord(boolean trueDemonLord) {
        this.trueDemonLord = trueDemonLord;
    }

    @Override
    public void setHeroEgg(boolean egg) {
        this.heroEgg = egg;
    }

    @Override
    public boolean isTrueHero() {
        return trueHero;
    }

    @Override
    public void setTrueHero(boolean trueHero) {
        this.trueHero = trueHero;
    }

    @Override
    public int getSpiritLevel(int element) {
        return spirits.getOrDefault(element, -1);
    }

    @Override
    public void setSpiritLevel(int element, int level) {
        spirits.put(element, level);
    }

    @Override
    public void resetSpirits() {
        spirits.clear();
    }

    @Override
    public void resetPlayerData() {
        playerData = new class_2487();
    }

    @Override
    public void resetWarpPoints() {
        playerData.method_10551("WarpPoints");
    }

    @Override
    public void resetLiquidCapacity() {
        playerData.method_10551("LiquidCapacity");
    }

    /** Back to a fresh existence: no flags or name, default alignment, base energy at the defaults, full. */
    public void resetExistence() {
        blessed = demonLordSeed = trueDemonLord = heroEgg = trueHero = false;
        name = null;
        namer = null;
        alignment = Alignment.DEFAULT;
        class_1324 maxAura = entity().method_5996(TensuraAttributes.MAX_AURA);
        if (maxAura != null) maxAura.method_6192(TensuraAttributes.MAX_AURA.comp_349().method_6194());
        class_1324 maxMagicule = entity().method_5996(TensuraAttributes.MAX_MAGICULE);
        if (maxMagicule != null) maxMagicule.method_6192(TensuraAttributes.MAX_MAGICULE.comp_349().method_6194());
        aura = EnergyHelper.getMaxAura(entity());
        magicule = EnergyHelper.getMaxMagicule(entity());
    }

    @Override
    public void save(class_2487 tag) {
        tag.method_10549("Aura", aura);
        tag.method_10549("Magicule", magicule);
        class_1324 maxAura = entity().method_5996(TensuraAttributes.MAX_AURA);
        if (maxAura != null) tag.method_10549("BaseAura", maxAura.method_6201());
        class_1324 maxMagicule = entity().method_5996(TensuraAttributes.MAX_MAGICULE);
        if (maxMagicule != null) tag.method_10549("BaseMagicule", maxMagicule.method_6201());
        tag.method_10582("Alignment", alignment.name());
        if (name != null) tag.method_10582("Name", name);
        if (namer != null) tag.method_25927("Namer", namer);
        tag.method_10556("Blessed", blessed);
        tag.method_10556("DemonLordSeed", demonLordSeed);
        tag.method_10556("TrueDemonLord", trueDemonLord);
        tag.method_10556("HeroEgg", heroEgg);
        tag.method_10556("TrueHero", trueHero);
        if (!spirits.isEmpty()) {
            class_2487 spiritTag = new class_2487();
            spirits.forEach((element, level) -> spiritTag.method_10569(String.valueOf(element), level));
            tag.method_10566("Spirits", spiritTag);
        }
        if (!playerData.method_10541().isEmpty()) tag.method_10566("PlayerData", playerData.method_10553());
    }

    @Override
    public void load(class_2487 tag) {
        if (tag.method_10545("BaseAura")) {
            class_1324 maxAura = entity().method_5996(TensuraAttributes.MAX_AURA);
            if (maxAura != null) maxAura.method_6192(tag.method_10574("BaseAura"));
        }
        if (tag.method_10545("BaseMagicule")) {
            class_1324 maxMagicule = entity().method_5996(TensuraAttributes.MAX_MAGICULE);
            if (maxMagicule != null) maxMagicule.method_6192(tag.method_10574("BaseMagicule"));
        }
        aura = tag.method_10574("Aura");
        magicule = tag.method_10574("Magicule");
        alignment = Alignment.byName(tag.method_10558("Alignment"));
        name = tag.method_10545("Name") ? tag.method_10558("Name") : null;
        namer = tag.method_25928("Namer") ? tag.method_25926("Namer") : null;
        blessed = tag.method_10577("Blessed");
        demonLordSeed = tag.method_10577("DemonLordSeed");
        trueDemonLord = tag.method_10577("TrueDemonLord");
        heroEgg = tag.method_10577("HeroEgg");
        trueHero = tag.method_10577("TrueHero");
        spirits.clear();
        class_2487 spiritTag = tag.method_10562("Spirits");
        for (String element : spiritTag.method_10541()) spirits.put(Integer.parseInt(element), spiritTag.method_10550(element));
        playerData = tag.method_10562("PlayerData").method_10553();
    }
}
