/*
 * Checks the mod through the game's own paths: the mod is loaded once for the class, and each test
 * builds entities on its own server level. A test sets InfectionTicks and VirusFrozen straight
 * into persistent data, then posts events or ticks the level and reads back those keys, effects,
 * messages, drops, sounds and particles. The registries and the bus are static and shared by every
 * test, while the level belongs to the test instance, so entities never carry over.
 */
package com.example.examplemod;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.*;

import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/** The jobs of ../shared/JOBS.md, reached through the loader, the game's bus and level ticks. */
class VirusModTest {
    static final Potion HEALING = new Potion(new MobEffectInstance(f_19601_, 1, 0, false, true));
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        FMLJavaModLoadingContext.load();
    }

    static Item item(String name) { return ForgeRegistries.ITEMS.get("examplemod:" + name); }
    static void post(Object event) { MinecraftForge.EVENT_BUS.post(event); }
    /**
     * -1 stands for clean because a missing key is how an uninfected entity looks; frozen reads 0
     * the same way.
     */
    static int count(LivingEntity entity) { return entity.getPersistentData().getOrDefault("InfectionTicks", -1); }
    static int frozen(LivingEntity entity) { return entity.getPersistentData().getOrDefault("VirusFrozen", 0); }

    static <T extends LivingEntity> T infect(T entity, int count) {
        entity.getPersistentData().m_128405_("InfectionTicks", count);
        return entity;
    }

    /** A mob at x, infected at count, or clean when count is -1. */
    LivingEntity mob(double x, int count) {
        return count < 0 ? new LivingEntity(level, x, 0, 0) : infect(new LivingEntity(level, x, 0, 0), count);
    }

    /**
     * Fills head, chest and legs in that order for as many names as given, so one name leaves
     * chest and legs empty.
     */
    static Player wearing(Player player, String... headChestLegs) {
        var slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS);
        for (int i = 0; i < headChestLegs.length; i++) player.equipment.put(slots.get(i), new ItemStack(item(headChestLegs[i])));
        return player;
    }

    static void splash(Level level, Potion potion) {
        // Posted directly instead of flown, landing at x 1; the stack holds only the potion.
        post(new ProjectileImpactEvent(new ThrownPotion(level, 1, 0, 0, new ItemStack(null, potion))));
    }

    /** Ticks the level, stepping each entity over the tick counts that roll for recovery. */
    void run(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // An entity whose f_19797_ is a multiple of 6000 is pushed one past it before the
            // tick, so the tick event never sees a multiple: 5999 ticks to 6000, is nudged to
            // 6001, then ticks to 6002.
            level.entities.forEach(e -> e.f_19797_ += e.f_19797_ % 6000 == 0 ? 1 : 0);
            level.tick();
        }
    }

    @Test
    void registersTheFiveItems() {
        var names = List.of("hazmat_helmet", "hazmat_chestplate", "hazmat_leggings", "hazmat_boots", "mask");
        // The map keeps insertion order, so this fixes the registration order and shows that
        // nothing else is registered.
        assertEquals(names.stream().map("examplemod:"::concat).toList(), List.copyOf(ForgeRegistries.ITEMS.keySet()));
        for (int i = 0; i < 4; i++) assertEquals(ArmorItem.Type.values()[i], ((HazmatArmor) item(names.get(i))).type);
    }

    @Test
    void creativeTabShowsTheItems() {
        var tab = Registries.f_279569_.get("examplemod:virus_tab");
        assertEquals("Virus Mod Items", tab.title.text());
        assertSame(item("hazmat_helmet"), tab.icon.get().m_41720_());
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.values()), tab.items());
    }

    @Test
    void onlyACrouchingOperatorInfectsByHand() {
        LivingEntity mob = mob(0, 500);
        Player player = new Player(level, 1, 0, 0);
        // i runs 0 to 3 as permission 1, 1, 2, 2 against crouching off, on, off, on; only i = 3
        // resets the count from 500 to 0.
        for (int i = 0; i < 4; i++) {
            player.permissionLevel = 1 + i / 2;
            player.crouching = i % 2 == 1;
            post(new LivingAttackEvent(mob, new DamageSource(player)));
            assertEquals(i == 3 ? 0 : 500, count(mob));
        }
    }

    @Test
    void diseaseWorsensAtEachStageAndKillsAt48000() {
        Player player = infect(new Player(level, 0, 0, 0), 0);
        player.equipment.put(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42436_));
        var stages = List.of(f_19604_, f_19597_, f_19610_);
        for (int i = 0; i < 3; i++) {
            // Checks fall at 12000/12040, 24000/24040 and 36000/36040 ticks, so each effect and
            // one more message must appear within those 40 ticks; the final 11960 brings the total
            // to 48000.
            run(i == 0 ? 12000 : 11960);
            assertFalse(player.effects.containsKey(stages.get(i)) || player.messages.size() > i || !player.dropped.isEmpty());
            run(40);
            assertTrue(player.effects.containsKey(stages.get(i)) && player.messages.size() == i + 1);
        }
        run(11960);
        // The main-hand stack must have been dropped, so the hand now holds a different object.
        assertTrue(player.effects.containsKey(f_19612_) && player.dropped.get(0) != player.m_6844_(EquipmentSlot.MAINHAND) && !level.sounds.isEmpty());
        assertEquals(48000, count(player));
        run(1);
        assertFalse(level.entities.contains(player));
    }

    @Test
    void aClientLevelChangesNothing() {
        Level client = new Level(true);
        LivingEntity mob = infect(new LivingEntity(client, 0, 0, 0), 100);
        client.tick();
        splash(client, HEALING);
        assertEquals(100, count(mob));
    }

    @Test
    void spreadsToCleanNeighboursFartherPast24000ButNotThroughTheSuit() {
        // Near and the suited player are 9 from the source, far is 12; sick, at 3, only keeps
        // counting from 5000 to 7000, so an infected neighbour is not reset.
        LivingEntity source = mob(0, 0), near = mob(9, -1), far = mob(-12, -1), sick = mob(3, 5000);
        Player suited = wearing(new Player(level, 0, 0, 9), "hazmat_helmet", "hazmat_chestplate", "hazmat_leggings");
        run(2000);
        assertEquals(List.of(true, -1, 7000, -1), List.of(count(near) >= 0, count(far), count(sick), count(suited)));
        infect(source, 24001);
        run(2000);
        assertTrue(count(far) >= 0 && count(suited) < 0);
    }

    @Test
    void aHeadPieceCutsTheChanceTenfoldAndTheMaskNeverCompletesTheSuit() {
        mob(0, 0);
        var players = List.of(wearing(new Player(level, 8, 0, 0), "hazmat_helmet"),
                wearing(new Player(level, -8, 0, 0), "mask", "hazmat_chestplate", "hazmat_leggings"));
        int[] caught = new int[2];
        // Removing the key after every tick keeps both players clean so each roll can catch them
        // again; 2000 rolls at 0.03 average 60, and 25 to 120 leaves room for chance.
        for (int i = 0; i < 40000; i++) {
            run(1);
            for (int p = 0; p < 2; p++) caught[p] += players.get(p).getPersistentData().remove("InfectionTicks") == null ? 0 : 1;
        }
        for (int n : caught) assertTrue(n > 25 && n < 120, "caught " + n + " times in 2000 rolls of 0.03");
    }

    @Test
    void recoversOnARollWhenTheTickCountIsAMultipleOf6000() {
        Player player = infect(new Player(level, 0, 0, 0), 100);
        player.getPersistentData().m_128405_("VirusFrozen", 500);
        player.m_7292_(new MobEffectInstance(f_19604_, 100, 0, false, false));
        // The count is set back to 6000 before each tick because a tick moves it to 6001, and
        // level.tick() is used because run would step over the multiple; 1000 caps the loop if the
        // roll keeps failing.
        for (int i = 0; i < 1000 && count(player) >= 0; i++) {
            player.f_19797_ = 6000;
            level.tick();
        }
        assertEquals(List.of(-1, 0, 0, 1), List.of(count(player), frozen(player), player.effects.size(), player.messages.size()));
    }

    @Test
    void weaknessFreezesTheCountFor12000TicksWhileTheRestGoesOn() {
        LivingEntity sick = mob(0, 100), clean = mob(4, -1);
        splash(level, Potions.f_43593_);
        assertEquals(List.of(0, 1), List.of(frozen(clean), level.sounds.size()));
        run(100);
        splash(level, Potions.f_43594_);
        // The second splash lands at tick 100, so after 12100 ticks the count is still 100 and the
        // next tick makes it 101, which is 12000 ticks from the latest landing.
        run(12000);
        assertEquals(100, count(sick));
        // The clean mob at 4 still catches the infection, so the freeze stops only the count.
        assertTrue(count(clean) >= 0 && level.particles.stream().anyMatch(p -> p.startsWith("snowflake")));
        run(1);
        assertEquals(101, count(sick));
    }

    @Test
    void healingPotionCuresTheInfectedInRange() {
        LivingEntity sick = mob(0, 100);
        sick.getPersistentData().m_128405_("VirusFrozen", 50);
        sick.m_7292_(new MobEffectInstance(f_19604_, 100, 0, false, false));
        splash(level, HEALING);
        assertEquals(List.of(-1, 0, 0), List.of(count(sick), frozen(sick), sick.effects.size()));
    }

    @Test
    void onlyGoldenApplesCureAnEatingPlayer() {
        Player player = new Player(level, 0, 0, 0);
        var foods = List.of(new Item(new Item.Properties()), Items.f_42436_, Items.f_42437_);
        for (Item food : foods) {
            // The same player is set back to 100 before each food; only the two apples clear it.
            post(new LivingEntityUseItemEvent.Finish(infect(player, 100), new ItemStack(food)));
            assertEquals(food == foods.get(0) ? 100 : -1, count(player));
        }
    }
}
