package com.example.examplemod;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;

/**
 * A piece of the hazmat suit; VirusLogic checks the protection it gives.
 */
public class HazmatArmor extends ArmorItem {
    public HazmatArmor(Type type) {
        super(ArmorMaterials.LEATHER, type, new Properties().m_41487_(1));
    }
}
