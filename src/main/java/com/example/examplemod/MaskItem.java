/*
 * Head-slot armor item on leather material, treated by VirusLogic as a protective mask.
 */
package com.example.examplemod;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;

public class MaskItem extends ArmorItem {
    public MaskItem() {
        super(ArmorMaterials.LEATHER, Type.HELMET, new Properties().m_41487_(1));
    }
}
