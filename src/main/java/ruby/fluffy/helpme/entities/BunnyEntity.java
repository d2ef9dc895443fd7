package ruby.fluffy.helpme.entities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import ruby.fluffy.helpme.entities.goals.HopInCircleGoal;
import ruby.fluffy.helpme.entities.goals.RaidGardenGoal;
import ruby.fluffy.helpme.items.RainbowDyeItem;
import ruby.fluffy.helpme.registries.RubysTags;
import ruby.fluffy.helpme.utilites.enums.BunnyModelVariant;

/**
 * A bunny that is tamed with bunny food, sits when its owner tells it to and wears a dyeable
 * collar. Each bunny has a coat and an ear shape, picked at random when it is made.
 */
public class BunnyEntity extends TamableAnimal {
    /** Ticks to wait after eating a carrot before raiding a garden again. */
    public int moreCarrotTicks;
    /** Set by HopInCircleGoal while a ring of hops is running. */
    public boolean hoppingInCircle;

    private DyeColor collarColor = DyeColor.RED;
    private Variant variant;
    private BunnyModelVariant modelVariant;

    /** The coat, which picks the texture. */
    public enum Variant {
        BROWN,
        WHITE,
        BLACK,
        GRAY,
        SPOTTED;

        /** Unknown ids fall back to BROWN. */
        public static Variant byId(int id) {
            Variant[] values = values();
            return id >= 0 && id < values.length ? values[id] : BROWN;
        }
    }

    public BunnyEntity(EntityType<? extends BunnyEntity> type, Level level) {
        super(type, level);
        this.variant = Variant.byId(getRandom().nextInt(Variant.values().length));
        this.modelVariant = BunnyModelVariant.byId(getRandom().nextInt(BunnyModelVariant.values().length));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return TamableAnimal.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 3.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new SitWhenOrderedToGoal(this));
        this.goalSelector.addGoal(4, new HopInCircleGoal(this));
        this.goalSelector.addGoal(5, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F));
        this.goalSelector.addGoal(7, new RaidGardenGoal(this));
        this.goalSelector.addGoal(8, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(9, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.goalSelector.addGoal(10, new RandomLookAroundGoal(this));
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        if (this.moreCarrotTicks > 0) {
            this.moreCarrotTicks--;
        }
    }

    /** True once the delay after the last carrot has run out. */
    public boolean wantsMoreFood() {
        return this.moreCarrotTicks <= 0;
    }

    /** True while the bunny is sitting down, which follows the sit order. */
    public boolean isSitting() {
        return isInSittingPose();
    }

    public DyeColor getCollarColor() {
        return collarColor;
    }

    public void setCollarColor(DyeColor collarColor) {
        this.collarColor = collarColor;
    }

    public Variant getVariant() {
        return variant;
    }

    public void setVariant(Variant variant) {
        this.variant = variant;
    }

    public BunnyModelVariant getModelVariant() {
        return modelVariant;
    }

    public void setModelVariant(BunnyModelVariant modelVariant) {
        this.modelVariant = modelVariant;
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(RubysTags.Items.BUNNY_FOOD);
    }

    /**
     * Wild bunnies fed bunny food are tamed one time in three and sit down. The owner dyes the
     * collar with a dye and toggles sitting with anything else.
     * Rainbow dye is left to RainbowDyeItem.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (stack.getItem() instanceof RainbowDyeItem) {
            return InteractionResult.PASS;
        }
        boolean client = level().isClientSide;

        if (!isTame()) {
            if (isFood(stack) && !isBaby()) {
                if (!client) {
                    usePlayerItem(player, hand, stack);
                    if (getRandom().nextInt(3) == 0) {
                        tame(player);
                        getNavigation().stop();
                        setOrderedToSit(true);
                    }
                }
                return InteractionResult.sidedSuccess(client);
            }
            return super.mobInteract(player, hand);
        }

        if (!isOwnedBy(player)) {
            return super.mobInteract(player, hand);
        }

        if (stack.getItem() instanceof DyeItem dye) {
            if (dye.getDyeColor() == collarColor) {
                return InteractionResult.PASS;
            }
            if (!client) {
                setCollarColor(dye.getDyeColor());
                usePlayerItem(player, hand, stack);
            }
            return InteractionResult.sidedSuccess(client);
        }

        if (!client) {
            setOrderedToSit(!isOrderedToSit());
            getNavigation().stop();
        }
        return InteractionResult.sidedSuccess(client);
    }

    /** Bunnies do not breed. */
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putByte("CollarColor", (byte) collarColor.getId());
        tag.putInt("Variant", variant.ordinal());
        tag.putInt("ModelVariant", modelVariant.getId());
        tag.putInt("MoreCarrotTicks", moreCarrotTicks);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.contains("CollarColor")) {
            collarColor = DyeColor.byId(tag.getByte("CollarColor"));
        }
        variant = Variant.byId(tag.getInt("Variant"));
        modelVariant = BunnyModelVariant.byId(tag.getInt("ModelVariant"));
        moreCarrotTicks = tag.getInt("MoreCarrotTicks");
    }
}
