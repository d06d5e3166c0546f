/*
 * Declares the mod's items and its creative tab through two deferred registers, and binds both
 * registers to the mod event bus when Forge constructs the mod. The static fields only queue
 * suppliers, and each RegistryObject stays empty until registration runs. That is why the tab's
 * lambdas call get() lazily rather than when the class loads. The four hazmat pieces share
 * HazmatArmor and differ only by armor slot.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ExampleMod.MODID)
public class ExampleMod {
    public static final String MODID = "examplemod";

    // Регистраторы
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    // Предметы
    public static final RegistryObject<Item> HAZMAT_HELMET = ITEMS.register("hazmat_helmet", () -> new HazmatArmor(ArmorItem.Type.HELMET));
    public static final RegistryObject<Item> HAZMAT_CHESTPLATE = ITEMS.register("hazmat_chestplate", () -> new HazmatArmor(ArmorItem.Type.CHESTPLATE));
    public static final RegistryObject<Item> HAZMAT_LEGGINGS = ITEMS.register("hazmat_leggings", () -> new HazmatArmor(ArmorItem.Type.LEGGINGS));
    public static final RegistryObject<Item> HAZMAT_BOOTS = ITEMS.register("hazmat_boots", () -> new HazmatArmor(ArmorItem.Type.BOOTS));
    /**
     * VirusLogic counts this as head protection, cutting a player's infection chance tenfold, the
     * same as a hazmat helmet worn alone.
     */
    public static final RegistryObject<Item> MASK = ITEMS.register("mask", MaskItem::new);

    // Вкладка творчества
    public static final RegistryObject<CreativeModeTab> VIRUS_TAB = TABS.register("virus_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237113_("Virus Mod Items"))
            .m_257737_(() -> new ItemStack(HAZMAT_HELMET.get()))
            .m_257501_((p, out) -> {
                // This runs only when the tab's contents are built, after registration, so each
                // get() here resolves.
                out.m_246326_(HAZMAT_HELMET.get()); out.m_246326_(HAZMAT_CHESTPLATE.get());
                out.m_246326_(HAZMAT_LEGGINGS.get()); out.m_246326_(HAZMAT_BOOTS.get());
                out.m_246326_(MASK.get());
            }).m_257652_());

    /**
     * Both registers must be bound to the mod bus here, before registry events fire, or none of
     * the entries above would ever be created.
     */
    public ExampleMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(bus);
        TABS.register(bus);
    }
}
