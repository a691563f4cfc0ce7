/*
 * Offers optional server data packs stored in the mod file under optional_packs, one for each name
 * in a fixed list, and adds each one only when its config and mod conditions pass.
 */
package mileza;

import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;

public final class IntegrationPacks {
    public static void add(AddPackFindersEvent event) {
        // Client resource packs are ignored.
        if (event.getPackType() != PackType.SERVER_DATA) return;
        for (String mod : new String[]{"bloodmagic","botania","thaumic_tinkerer","lust","aspect_inputs","twilightforest","twilight_lust"}) {
            // lust depends only on NO_LUST being false, and aspect_inputs is always on.
            // twilight_lust needs twilightforest loaded, CROSS_MOD, TWILIGHT and NO_LUST false.
            // Any other name needs a loaded mod with that id, plus CROSS_MOD.
            boolean enabled = mod.equals("lust") ? !ForbiddenConfig.value(ForbiddenConfig.NO_LUST)
                    : mod.equals("aspect_inputs") ||
                    (mod.equals("twilight_lust")
                            ? ModList.get().isLoaded("twilightforest") && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD)
                            && ForbiddenConfig.value(ForbiddenConfig.TWILIGHT) && !ForbiddenConfig.value(ForbiddenConfig.NO_LUST)
                            : ModList.get().isLoaded(mod) && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD));
            // Per-mod toggles are applied on top: bloodmagic loaded with CROSS_MOD true but
            // BLOOD_MAGIC false is skipped.
            enabled = enabled && (!mod.equals("twilightforest") || ForbiddenConfig.value(ForbiddenConfig.TWILIGHT))
                    && (!mod.equals("botania") || ForbiddenConfig.value(ForbiddenConfig.BOTANIA))
                    && (!mod.equals("bloodmagic") || ForbiddenConfig.value(ForbiddenConfig.BLOOD_MAGIC))
                    && (!mod.equals("thaumic_tinkerer") || ForbiddenConfig.value(ForbiddenConfig.TINKERER));
            if (!enabled) continue;
            Path root = ModList.get().getModFileById(ForbiddenMagic.ID).getFile().findResource("optional_packs", mod);
            String id = ForbiddenMagic.ID + "/" + mod;
            // aspect_inputs is wrapped in AspectInputPack; the other packs are read directly from
            // their directory.
            Pack.ResourcesSupplier supplier = key -> mod.equals("aspect_inputs") ? new AspectInputPack(key, root)
                    : new PathPackResources(key, root, true);
            Pack.Info info = Pack.m_246334_(id, supplier);
            // A pack that yields no info stops pack discovery with an exception instead of being
            // skipped.
            if (info == null) throw new IllegalStateException("Missing integration pack " + id);
            Pack pack = Pack.m_245512_(id, Component.m_237113_("Forbidden Magic: " + mod), true,
                    supplier, info, PackType.SERVER_DATA, Pack.Position.BOTTOM, true, PackSource.f_10528_);
            event.addRepositorySource(add -> add.accept(pack));
        }
    }
    private IntegrationPacks() {}
}
