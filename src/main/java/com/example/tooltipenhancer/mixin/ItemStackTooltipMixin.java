/*
 * Appends extra lines to the tooltip list that getTooltip builds for a class_1799 stack, by
 * injecting at that method's return. The durability percentage and DPS lines are attempted on
 * every call. When the field_1827 flag is set, a divider and a fixed series of detail lines
 * follow. Each helper reads from the stack and appends to the same list, and they share no other
 * state.
 */
package com.example.tooltipenhancer.mixin;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_9285;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public class ItemStackTooltipMixin {

    /**
     * Running at RETURN means getTooltip has already filled its list, and the list from cir is
     * changed in place, so the added lines appear after the built-in ones without replacing the
     * return value.
     */
    @Inject(method = "getTooltip", at = @At("RETURN"))
    private void addCustomTooltip(class_1792.class_9635 context, class_1657 player, class_1836 type,
            CallbackInfoReturnable<List<class_2561>> cir) {
        // The cast goes through Object because the mixin class is not a declared subtype of
        // class_1799 at compile time, though at runtime this is the target stack.
        class_1799 stack = (class_1799) (Object) this;
        List<class_2561> tooltip = cir.getReturnValue();

        // Add custom info always visible
        addDurabilityInfo(stack, tooltip);
        addDpsInfo(stack, tooltip);

        // Check if advanced tooltips are enabled (F3+H)
        boolean advancedTooltips = class_310.method_1551().field_1690.field_1827;

        // Lines appear in the order of these calls, so the divider comes first and the detail
        // lines sit below it.
        if (advancedTooltips) {
            // A run of spaces styled by the section-sign formatting codes acts as a visual
            // divider.
            tooltip.add(class_2561.method_43470("§8§m                    "));
            addItemIdInfo(stack, tooltip);
            addStackSizeInfo(stack, tooltip);
            addDurabilityNumbers(stack, tooltip); // Detailed durability
            addEnchantmentInfo(stack, tooltip);
            addAttributeInfo(stack, tooltip);
            addRarityInfo(stack, tooltip);
            addMaxStackInfo(stack, tooltip);
            addComponentCountInfo(stack, tooltip);
        }
    }

    private void addDurabilityInfo(class_1799 stack, List<class_2561> tooltip) {
        if (!stack.method_7963())
            return;

        int maxDamage = stack.method_7936();
        int damage = stack.method_7919();

        // This guard prevents a division by zero. For example, maxDamage 250 and damage 50 give
        // (200 / 250) * 100 = 80, shown as "Durability: 80%".
        if (maxDamage > 0) {
            double durabilityPercent = ((double) (maxDamage - damage) / maxDamage) * 100.0;
            tooltip.add(class_2561.method_43470(String.format("Durability: %.0f%%", durabilityPercent))
                    .method_27694(style -> style.method_36139(0x55FF55)));
        }
    }

    private void addDpsInfo(class_1799 stack, List<class_2561> tooltip) {
        class_9285 modifiers = stack.method_58695(
                class_9334.field_49636,
                class_9285.field_49326);

        double attackDamage = 0.0;
        double attackSpeed = 0.0;
        boolean hasDamage = false;

        // Only the two matched IDs are used. If either appears more than once, the last entry's
        // value overwrites the earlier ones.
        for (var entry : modifiers.comp_2393()) {
            String attributeId = entry.comp_2395().method_55840();

            if (attributeId.equals("minecraft:generic.attack_damage")) {
                attackDamage = entry.comp_2396().comp_2449();
                hasDamage = true;
            }

            if (attributeId.equals("minecraft:generic.attack_speed")) {
                attackSpeed = entry.comp_2396().comp_2449();
            }
        }

        // With damage 6 and a speed modifier of -2.4, dps = 6 * (4.0 - 2.4) = 9.6, shown as "DPS:
        // 9.6". A missing speed entry leaves the multiplier at 4.
        if (hasDamage && attackDamage > 0) {
            // DPS = Attack Damage * (4 + Attack Speed Modifier)
            // Default attack speed is 4, so modifier is 0
            double dps = attackDamage * (4.0 + attackSpeed);

            tooltip.add(class_2561.method_43470(String.format("DPS: %.1f", dps))
                    .method_27694(style -> style.method_36139(0xFF5555)));
        }
    }

    private void addItemIdInfo(class_1799 stack, List<class_2561> tooltip) {
        String itemId = stack.method_7909().toString();
        tooltip.add(class_2561.method_43470("§7Item ID: §f" + itemId));
    }

    private void addStackSizeInfo(class_1799 stack, List<class_2561> tooltip) {
        int count = stack.method_7947();
        tooltip.add(class_2561.method_43470(String.format("§7Stack Size: §f%d", count)));
    }

    /**
     * Unlike the percentage line there is no maxDamage guard, because nothing is divided here. For
     * example, 250 and 50 print "200 / 250 (-50)".
     */
    private void addDurabilityNumbers(class_1799 stack, List<class_2561> tooltip) {
        if (!stack.method_7963())
            return;

        int maxDamage = stack.method_7936();
        int damage = stack.method_7919();
        int remaining = maxDamage - damage;

        tooltip.add(class_2561.method_43470(
                String.format("§7Durability: §f%d / %d §7(-%d)", remaining, maxDamage, damage)));
    }

    private void addEnchantmentInfo(class_1799 stack, List<class_2561> tooltip) {
        class_9304 enchantments = stack.method_58657();

        if (enchantments.method_57543())
            return;

        // This second check on the entry count also skips the header when the set reports zero
        // entries.
        int enchantCount = enchantments.method_57539().size();

        if (enchantCount == 0)
            return;

        tooltip.add(class_2561.method_43470("§7Enchantments: §f" + enchantCount));

        // Each entry becomes one indented line holding its name and level beneath the count
        // header.
        for (var entry : enchantments.method_57539()) {
            var enchantmentEntry = entry.getKey();
            int level = entry.getIntValue();

            String enchantName = enchantmentEntry.method_55840();

            tooltip.add(class_2561.method_43470(String.format("  §7- §f%s §7(Lvl %d)", enchantName, level)));
        }
    }

    private void addAttributeInfo(class_1799 stack, List<class_2561> tooltip) {
        class_9285 modifiers = stack.method_58695(
                class_9334.field_49636,
                class_9285.field_49326);

        if (modifiers.comp_2393().isEmpty())
            return;

        tooltip.add(class_2561.method_43470("§7Attributes:"));

        for (var entry : modifiers.comp_2393()) {
            String attributeId = entry.comp_2395().method_55840();
            double value = entry.comp_2396().comp_2449();
            // The operation is matched by its toString name, so a name outside the two checked
            // strings falls through to the multiplier format.
            String operation = entry.comp_2396().comp_2450().toString();

            String displayValue;
            // ADD_VALUE 5 shows "+5.00", ADD_MULTIPLIED_BASE 0.1 shows "+10.0%", and any other
            // operation with 1.5 shows "x1.50".
            if (operation.equals("ADD_VALUE")) {
                displayValue = String.format("%+.2f", value);
            } else if (operation.equals("ADD_MULTIPLIED_BASE")) {
                displayValue = String.format("%+.1f%%", value * 100);
            } else {
                displayValue = String.format("x%.2f", value);
            }

            // The "minecraft:generic." prefix is stripped for display, so
            // "minecraft:generic.attack_damage" prints as "attack_damage".
            tooltip.add(class_2561.method_43470(
                    String.format("  §7- §f%s: §e%s",
                            attributeId.replace("minecraft:generic.", ""),
                            displayValue)));
        }
    }

    private void addRarityInfo(class_1799 stack, List<class_2561> tooltip) {
        String rarity = stack.method_7932().toString();

        // This switch expression has no default, so it compiles only because the four cases cover
        // every constant of the rarity type.
        int rarityColor = switch (stack.method_7932()) {
            case field_8906 -> 0xFFFFFF;
            case field_8907 -> 0xFFFF55;
            case field_8903 -> 0x55FFFF;
            case field_8904 -> 0xFF55FF;
        };

        // The label stays in the § gray style, and the rarity name is appended as a child text
        // colored with rarityColor.
        tooltip.add(class_2561.method_43470("§7Rarity: ")
                .method_10852(class_2561.method_43470(rarity).method_27694(style -> style.method_36139(rarityColor))));
    }

    /**
     * This line and the component count are appended whenever the advanced flag is set, with no
     * condition on the stack.
     */
    private void addMaxStackInfo(class_1799 stack, List<class_2561> tooltip) {
        int maxCount = stack.method_7914();
        tooltip.add(class_2561.method_43470(String.format("§7Max Stack: §f%d", maxCount)));
    }

    private void addComponentCountInfo(class_1799 stack, List<class_2561> tooltip) {
        int componentCount = stack.method_57353().method_57835();
        tooltip.add(class_2561.method_43470(String.format("§7Components: §f%d", componentCount)));
    }
}
