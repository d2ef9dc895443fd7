/*
 * Mixin accessor interface that exposes LanguageProvider's data field, a map from translation keys
 * to strings, through getData.
 */
package ruby.fluffy.helpme.mixins.client;

import java.util.Map;

import net.neoforged.neoforge.common.data.LanguageProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LanguageProvider.class)
public interface LanguageProviderAccessorMixin {
    @Accessor("data")
    Map<String, String> getData();
}
