/*
 * Prefixes the tooltip description of listed research entries with a short source tag, controlled
 * by TAG_RESEARCH. The lookup is a fixed map from full research key to label, so keys not in it
 * are left as they are.
 */
package mileza;

import java.util.Map;

import net.minecraft.network.chat.Component;

import thaumcraft.api.research.ResearchTooltipEvent;

public final class ResearchSourceLabels {
    /**
     * Keys are the mod id, a colon and the research name, the same form gate() uses. "[FM] [BM] "
     * goes to BLOODMAGIC and the entries listed with it, "[FM] [B] " to BOTANY and its group, and
     * "[FM] " to the rest. Each label ends in a space so it stays apart from the text after it.
     * Map.ofEntries rejects duplicate keys when the class loads and returns an immutable map.
     */
    private static final Map<String,String> LABELS = Map.ofEntries(
            Map.entry(ForbiddenMagic.ID + ":BLOODMAGIC", "[FM] [BM] "), Map.entry(ForbiddenMagic.ID + ":ROD_blood", "[FM] [BM] "),
            Map.entry(ForbiddenMagic.ID + ":ROD_blood_staff", "[FM] [BM] "), Map.entry(ForbiddenMagic.ID + ":CAP_alchemical", "[FM] [BM] "),
            Map.entry(ForbiddenMagic.ID + ":BLOODWELL", "[FM] [BM] "), Map.entry(ForbiddenMagic.ID + ":BLOODRAPIER", "[FM] [BM] "),
            Map.entry(ForbiddenMagic.ID + ":ELDRITCHORB", "[FM] [BM] "), Map.entry(ForbiddenMagic.ID + ":BOTANY", "[FM] [B] "),
            Map.entry(ForbiddenMagic.ID + ":ROD_livingwood", "[FM] [B] "), Map.entry(ForbiddenMagic.ID + ":CAP_manasteel", "[FM] [B] "),
            Map.entry(ForbiddenMagic.ID + ":ROD_dreamwood_staff", "[FM] [B] "), Map.entry(ForbiddenMagic.ID + ":ROD_dreamwood", "[FM] [B] "),
            Map.entry(ForbiddenMagic.ID + ":CAP_elementium", "[FM] [B] "), Map.entry(ForbiddenMagic.ID + ":CAP_terrasteel", "[FM] [B] "),
            Map.entry(ForbiddenMagic.ID + ":EUCLIDAISY", "[FM] [B] "), Map.entry(ForbiddenMagic.ID + ":WHISPERWEED", "[FM] [B] "),
            Map.entry(ForbiddenMagic.ID + ":TAINTHISTLE", "[FM] [B] "), Map.entry(ForbiddenMagic.ID + ":CRYSTALWELL", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":PRIMEWELL", "[FM] "), Map.entry(ForbiddenMagic.ID + ":TRANSEMERALD", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":BLACKFLOWER", "[FM] "), Map.entry(ForbiddenMagic.ID + ":RIDINGCROP", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":CONSUMING", "[FM] "), Map.entry(ForbiddenMagic.ID + ":EDUCATIONAL", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":SCHOOLS", "[FM] "), Map.entry(ForbiddenMagic.ID + ":NETHERSHARDS", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":HELLFIRE", "[FM] "), Map.entry(ForbiddenMagic.ID + ":ROD_profane", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":SUBCOLLAR", "[FM] "), Map.entry(ForbiddenMagic.ID + ":SKULLAXE", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":RINGFOOD", "[FM] "), Map.entry(ForbiddenMagic.ID + ":ARCANECAKE", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":FOCUSBLINK", "[FM] "), Map.entry(ForbiddenMagic.ID + ":MORPHTOOLS", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":ROD_infernal", "[FM] "), Map.entry(ForbiddenMagic.ID + ":WRATH", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":GREEDY", "[FM] "), Map.entry(ForbiddenMagic.ID + ":CORRUPTING", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":CLUSTER", "[FM] "), Map.entry(ForbiddenMagic.ID + ":IMPACT", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":VOIDTOUCHED", "[FM] "), Map.entry(ForbiddenMagic.ID + ":FORK", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":WRATHCAGE", "[FM] "), Map.entry(ForbiddenMagic.ID + ":TAINTSHOVEL", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":TAINTPICK", "[FM] "), Map.entry(ForbiddenMagic.ID + ":ROD_tainted", "[FM] "),
            Map.entry(ForbiddenMagic.ID + ":TAINTTREE", "[FM] "), Map.entry(ForbiddenMagic.ID + ":TAINTSTONE", "[FM] "));

    public static void decorate(ResearchTooltipEvent event) {
        // event.research() is looked up exactly as given, so a key differing only in case finds no
        // label.
        String label = LABELS.get(event.research());
        // With tagging on, forbidden_magic:BOTANY with description D gets a new description made
        // from the "[FM] [B] " component combined with D. Unlisted keys, or TAG_RESEARCH false,
        // leave the description unchanged.
        if (label != null && ForbiddenConfig.value(ForbiddenConfig.TAG_RESEARCH))
            event.setDescription(Component.m_237113_(label).m_7220_(event.description()));
    }
    private ResearchSourceLabels() {}
}
