// Stand-in for Minecraft's SwordItem (not the real class): a tiered weapon.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, Properties properties) {
        super(tier, properties);
    }
}
