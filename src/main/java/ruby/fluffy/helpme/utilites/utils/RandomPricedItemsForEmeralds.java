/*
 * Villager trade listing that sells a fixed stack of an item for an emerald price chosen at random
 * each time an offer is made.
 */
package ruby.fluffy.helpme.utilites.utils;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

public record RandomPricedItemsForEmeralds(Item item, int minCost, int maxCost, int numberOfItems, int maxUses, int villagerXp,
                                        float priceMultiplier) implements VillagerTrades.ItemListing {

    @Override
    public MerchantOffer getOffer(Entity trader, RandomSource random) {
        // Both bounds are inclusive. For example, min 3 and max 5 call nextInt(3), which returns
        // 0–2, so the price is 3–5. Equal bounds always give that price.
        int cost = minCost + random.nextInt(maxCost - minCost + 1);
        ItemStack itemStack = new ItemStack(this.item, this.numberOfItems);
        return new MerchantOffer(new ItemCost(Items.EMERALD, cost), itemStack, this.maxUses, this.villagerXp, this.priceMultiplier);
    }

}
