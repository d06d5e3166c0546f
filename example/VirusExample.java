/*
 * Loads the mod, prints its registered item names and creative tab, then plays one scene on a
 * single shared level. An attack, two potion impacts and a finished item use go onto the game's
 * bus, with ticks in between. After each step, run prints every entity as dead, clean, or its
 * InfectionTicks count with any VirusFrozen flag, plus each player's received messages.
 */
package example;

import java.util.List;

import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/** Plays the game's part: loads the mod through the loader stand-in, then infects, ticks and cures. */
public class VirusExample {
    static final ServerLevel level = new ServerLevel();
    static final LivingEntity mob = new LivingEntity(level, 0, 0, 0);
    /**
     * Constructing an entity adds it to the level's list, so all four tick from the start; the
     * players stand at x 1, 8 and -3 against the mob at 0.
     */
    static final Player operator = new Player(level, 1, 0, 0), bare = new Player(level, 8, 0, 0), suited = new Player(level, -3, 0, 0);

    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load();
        var names = List.copyOf(ForgeRegistries.ITEMS.keySet());
        // Both copies keep insertion order, so items.get(i) is named names.get(i); the printout
        // turns an item back into its name through indexOf.
        var items = List.copyOf(ForgeRegistries.ITEMS.values());
        var tab = Registries.f_279569_.get("examplemod:virus_tab");
        System.out.println("items: " + names + "\ntab: \"" + tab.title.text() + "\", icon " + names.get(items.indexOf(tab.icon.get().m_41720_()))
                + ", items " + tab.items().stream().map(item -> names.get(items.indexOf(item))).toList());

        // The first three registered items fill head, chest and legs, which is a full suit only
        // while registration begins with helmet, chestplate and leggings.
        for (int i = 0; i < 3; i++) suited.equipment.put(List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS).get(i), new ItemStack(items.get(i)));
        operator.crouching = true;
        operator.permissionLevel = 2;
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(mob, new DamageSource(operator)));
        run("the operator, crouching, hits the mob; 12100 ticks pass", 12100);
        Potion healing = new Potion(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, true));
        // Each potion stack holds no item, only a potion; this one lands at x -1, a block from the
        // mob, and the next lands at x 8 on the bare player.
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(new ThrownPotion(level, -1, 0, 0, new ItemStack(null, Potions.f_43593_))));
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(new ThrownPotion(level, 8, 0, 0, new ItemStack(null, healing))));
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(operator, new ItemStack(Items.f_42436_)));
        run("a weakness potion lands by the mob, a healing one by the bare player, the operator eats a golden apple", 0);
        run("48000 ticks pass", 48000);
    }

    static void run(String title, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
        System.out.println(title);
        var all = List.of(mob, operator, bare, suited);
        for (int i = 0; i < 4; i++) {
            var data = all.get(i).getPersistentData();
            // m_128451_ gives 0 for a missing key, so only a positive VirusFrozen prints frozen.
            System.out.println("  " + List.of("mob", "operator", "bare player", "suited player").get(i) + ": "
                    + (!level.entities.contains(all.get(i)) ? "dead" : !data.m_128441_("InfectionTicks") ? "clean"
                    : "infected at " + data.m_128451_("InfectionTicks") + (data.m_128451_("VirusFrozen") > 0 ? ", frozen" : ""))
                    + (all.get(i) instanceof Player p ? ", told " + p.messages : ""));
        }
    }
}
