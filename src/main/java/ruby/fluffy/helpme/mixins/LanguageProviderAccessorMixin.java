/*
 * Exposes a LanguageProvider's private data map of translation keys to strings.
 */
package ruby.fluffy.helpme.mixins;

import java.util.Map;

import net.neoforged.neoforge.common.data.LanguageProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LanguageProvider.class)
public interface LanguageProviderAccessorMixin {
    @Accessor(value="data")
    Map<String, String> getData();
}
