package com.example.examplemod;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is given, so the static handlers below listen on the Forge event bus, not the mod bus.
 */
@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class VirusLogic {
    /**
     * An entity with INFECTION_KEY in its persistent data is treated as infected. The value counts
     * unfrozen ticks since infection, starting at 0.
     */
    private static final String INFECTION_KEY = "InfectionTicks";
    private static final String FROZEN_KEY = "VirusFrozen";
    /**
     * At 20 ticks per second, death comes after 40 minutes of unfrozen progress. The stages at
     * 12000, 24000 and 36000 fall at 10, 20 and 30 minutes.
     */
    private static final int DEATH = 48000;
    private static final double INFECTION_CHANCE = 0.3;
    /**
     * Rolled only when f_19797_ is a multiple of 6000, so about 8 rolls fit into 48000 ticks. That
     * gives 1 - 0.97^8 ≈ 22% to recover before death without freezing.
     */
    private static final double RECOVERY_CHANCE = 0.03;

    @SubscribeEvent
    public static void onTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // The ServerLevel casts below depend on this early return.
        if (entity.m_9236_().f_46443_) return;

        CompoundTag nbt = entity.getPersistentData();

        if (nbt.m_128441_(INFECTION_KEY)) {
            // ticks is read before this tick's increment, so every check below uses the stored
            // value, and each stage message matches exactly one tick.
            int ticks = nbt.m_128451_(INFECTION_KEY);

            // 🔥 МЕХАНИКА САМОЛЕЧЕНИЯ (Шанс раз в 5 минут)
            // entity.f_19797_ % 6000 — это как раз каждые 5 минут (300 сек * 20 тиков)
            if (entity.f_19797_ % 6000 == 0) {
                if (Math.random() < RECOVERY_CHANCE) {
                    nbt.m_128473_(INFECTION_KEY);
                    nbt.m_128473_(FROZEN_KEY); // Снимаем и всю заморозку на случай, если она была
                    entity.m_21219_(); // Снимаем тряску и слепоту разом
                    if (entity instanceof Player player) {
                        player.m_213846_(Component.m_237113_("§aВаш организм победил вирус! Вы выздоровели."));
                    }
                    // Returning here also skips the death check for this tick.
                    return; // Болезнь прошла, логику заканчиваем
                }
            }

            // 🧊 МЕХАНИКА ЗАМОРОЗКИ
            if (nbt.m_128441_(FROZEN_KEY) && nbt.m_128451_(FROZEN_KEY) > 0) {
                // The freeze only counts down while the entity stays infected, and at 0 the else
                // branch resumes progress. Freezing stops progress only: sounds, effects and
                // spreading go on.
                nbt.m_128405_(FROZEN_KEY, nbt.m_128451_(FROZEN_KEY) - 1);
                // Снежинки раз в секунду (чтобы не лагало)
                if (entity.f_19797_ % 20 == 0) {
                    ((ServerLevel)entity.m_9236_()).m_8767_(ParticleTypes.f_175821_,
                            entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 2, 0.2, 0.2, 0.2, 0.01);
                }
            } else {
                // Если не заморожен — даем таймеру бежать вперед
                nbt.m_128405_(INFECTION_KEY, ticks + 1);
            }

            // 🧟‍♂️ АУРЫ И ЗВУКИ ЗАРАЖЕННОГО
            // Вой раз в 2 секунды (можно увеличить до 3-5 по желанию)
            if (entity.f_19797_ % 40 == 0) {
                if (Math.random() < 0.5) { // Добавляем случайность в саму частицу/звук
                    entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                            SoundEvents.f_12323_, SoundSource.HOSTILE, 1.0f, 0.4f);

                    // Частицы тоже в зоне этого "If", чтобы вторить звуку
                    ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123763_,
                            entity.m_20185_(), entity.m_20186_() + 1.2, entity.m_20189_(), 15, 0.2, 0.1, 0.2, 0.05);
                }
            }

            // 📢 ОБОЗНАЧЕНИЕ СТАДИЙ
            if (entity instanceof Player player) {
                if (ticks == 12000) player.m_213846_(Component.m_237113_("§eВаше состояние ухудшается: Началась тошнота."));
                if (ticks == 24000) player.m_213846_(Component.m_237113_("§cБолезнь прогрессирует: Ноги становятся тяжелыми."));
                if (ticks == 36000) player.m_213846_(Component.m_237113_("§4КРИТИЧЕСКАЯ СТАДИЯ: Вы почти ничего не видите!"));
            }

            // ⚙️ ЭФФЕКТЫ СТАДИЙ (Раз в 2 секунды)
            if (entity.f_19797_ % 40 == 0) {
                // Durations of 160 and 100 ticks outlast the 40-tick reapply interval, so the
                // effects stay on without gaps.
                if (ticks >= 12000) entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 0, false, false));
                if (ticks >= 24000) entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2, false, false));
                if (ticks >= 36000) {
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false));
                    // ✊ ВЫПАДЕНИЕ ПРЕДМЕТА ИЗ РУКИ (1 раз за 8 сек)
                    if (entity instanceof Player player && entity.f_19797_ % 160 == 0) {
                        player.m_36176_(player.m_6844_(EquipmentSlot.MAINHAND), false);
                        player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
                    }
                }
                // Applied to every infected player from tick 0, whatever the stage.
                if (entity instanceof Player player) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100, 0, false, false));
                }
            }

            // 📡 БОЛЕЗНЬ ПО АУРЕ
            // Проверка каждую секунду
            if (entity.f_19797_ % 20 == 0) {
                // В поздней стадии (после 24000 тиков) радиус в полтора раза шире
                // Обычно это 10 блоков, можно изменить по вкусу
                double baseRadius = 10;
                // Strictly greater: at exactly 24000 the slowness starts but the radius is still
                // 10. From 24001 it is 15.
                double rad = ticks > 24000 ? baseRadius * 1.5 : baseRadius;

                // The list also contains the entity itself, which is filtered out below.
                List<LivingEntity> neighbors = entity.m_9236_().m_45976_(
                        LivingEntity.class,
                        entity.m_20191_().m_82400_(rad)
                );

                for (LivingEntity neighbor : neighbors) {
                    // Проверяем, что это не мы сами и что сосед еще чист
                    if (neighbor != entity && !neighbor.getPersistentData().m_128441_(INFECTION_KEY)) {
                        // Skipping already infected neighbours keeps their progress from being
                        // reset to 0.
                        double currentInfectionChance = INFECTION_CHANCE;

                        // Only players get armor checks; mobs always face the full 0.3 per second.
                        if (neighbor instanceof Player player) {
                            // ПРОВЕРКА ЗАЩИТЫ (или ПРОСТО ШАПКА)
                            boolean hasHead = player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof HazmatArmor ||
                                    player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof MaskItem;
                            boolean hasChest = player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof HazmatArmor;
                            boolean hasLegs = player.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof HazmatArmor;

                            // Boots are never checked. Chest and legs without a head piece give no
                            // reduction, while a head piece alone gives 0.03.
                            if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof HazmatArmor && hasChest && hasLegs) {
                                currentInfectionChance = 0.0; // Полный комплект — полный иммунитет
                            } else if (hasHead) {
                                currentInfectionChance /= 10; // Только шапка — шанс в 10 раз ниже
                            }
                        }

                        // Попытка инфицировать
                        if (Math.random() < currentInfectionChance) {
                            neighbor.getPersistentData().m_128405_(INFECTION_KEY, 0);
                        }
                    }
                }
            }

            // 🪦 СМЕРТЬ
            if (ticks >= DEATH) entity.m_6074_();
        }
    }

    @SubscribeEvent
    public static void onPotion(ProjectileImpactEvent event) {
        if (event.getProjectile() instanceof ThrownPotion potion && !potion.m_9236_().f_46443_) {
            ItemStack stack = potion.m_7846_();

            // Определяем роль зелья по его эффектам и типу
            boolean isHealing = PotionUtils.m_43547_(stack).stream().anyMatch(e -> e.m_19544_() == MobEffects.f_19601_);
            // Healing is found by its effect, weakness only by these two exact potion types. If
            // both match, healing wins.
            boolean isWeakness = PotionUtils.m_43579_(stack) == Potions.f_43593_ || PotionUtils.m_43579_(stack) == Potions.f_43594_;

            // Fixed 5-block search around the potion. Clean entities in range are ignored, so
            // weakness cannot freeze anyone in advance.
            List<LivingEntity> entities = potion.m_9236_().m_45976_(LivingEntity.class, potion.m_20191_().m_82400_(5));

            for (LivingEntity target : entities) {
                if (target.getPersistentData().m_128441_(INFECTION_KEY)) {

                    // 💖 Попадание ЗЕЛЬЕМ ЛЕЧЕНИЯ
                    if (isHealing) {
                        target.getPersistentData().m_128473_(INFECTION_KEY);
                        target.getPersistentData().m_128473_(FROZEN_KEY); // Размораживаем
                        target.m_21219_();
                    }

                    // 🥶 Попадание ЗЕЛЬЕМ СЛАБОСТИ
                    else if (isWeakness) {
                        // Замораживаем таймер. 10 минут = 12000 тиков.
                        // A second hit resets the freeze to 12000 rather than adding to it.
                        target.getPersistentData().m_128405_(FROZEN_KEY, 12000);

                        // Звук заморозки
                        target.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                                SoundEvents.f_144243_, SoundSource.NEUTRAL, 1.0f, 0.5f);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEat(LivingEntityUseItemEvent.Finish event) {
        // Если игрок съел золотое или зачарованное золотое яблоко
        if (event.getEntity() instanceof Player player && !player.m_9236_().f_46443_) {
            ItemStack item = event.getItem();
            if (item.m_150930_(Items.f_42436_) || item.m_150930_(Items.f_42437_)) {
                // Same cure as natural recovery and the healing potion, but only players qualify.
                if (player.getPersistentData().m_128441_(INFECTION_KEY)) {
                    player.getPersistentData().m_128473_(INFECTION_KEY);
                    player.getPersistentData().m_128473_(FROZEN_KEY);
                    player.m_21219_();
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPunch(LivingAttackEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            // Если игрок приседает (ShiftKey) и имеет второй уровень прав (2)
            if (player.m_6047_() && player.m_20310_(2)) {
                // Overwrites any existing value, so hitting an infected target restarts its
                // progress from 0.
                // Заражаем цель, счетчик болезни начинается с нуля
                event.getEntity().getPersistentData().m_128405_(INFECTION_KEY, 0);
            }
        }
    }
}
