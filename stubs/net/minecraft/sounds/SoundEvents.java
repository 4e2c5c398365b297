// Stand-in (not the game's code) of SoundEvents: newest name of its line. See README.md.
package net.minecraft.sounds;

// The game's sounds that the mod plays, one plain SoundEvent per field name that the mod reads
// (1.18 f_ names and 1.12/1.16 field_ names). The stand-in has no sound assets, so each id is
// "minecraft:<field name>" (lower case).
public class SoundEvents {
    public static final net.minecraft.util.SoundEvent f_11713_ = of("f_11713_");
    public static final net.minecraft.util.SoundEvent f_11738_ = of("f_11738_");
    public static final net.minecraft.util.SoundEvent f_11749_ = of("f_11749_");
    public static final net.minecraft.util.SoundEvent f_11779_ = of("f_11779_");
    public static final net.minecraft.util.SoundEvent f_11795_ = of("f_11795_");
    public static final net.minecraft.util.SoundEvent f_11859_ = of("f_11859_");
    public static final net.minecraft.util.SoundEvent f_11877_ = of("f_11877_");
    public static final net.minecraft.util.SoundEvent f_11887_ = of("f_11887_");
    public static final net.minecraft.util.SoundEvent f_11897_ = of("f_11897_");
    public static final net.minecraft.util.SoundEvent f_11911_ = of("f_11911_");
    public static final net.minecraft.util.SoundEvent f_11913_ = of("f_11913_");
    public static final net.minecraft.util.SoundEvent f_11988_ = of("f_11988_");
    public static final net.minecraft.util.SoundEvent f_11991_ = of("f_11991_");
    public static final net.minecraft.util.SoundEvent f_12032_ = of("f_12032_");
    public static final net.minecraft.util.SoundEvent f_12037_ = of("f_12037_");
    public static final net.minecraft.util.SoundEvent f_12038_ = of("f_12038_");
    public static final net.minecraft.util.SoundEvent f_12039_ = of("f_12039_");
    public static final net.minecraft.util.SoundEvent f_12040_ = of("f_12040_");
    public static final net.minecraft.util.SoundEvent f_12041_ = of("f_12041_");
    public static final net.minecraft.util.SoundEvent f_12042_ = of("f_12042_");
    public static final net.minecraft.util.SoundEvent f_12210_ = of("f_12210_");
    public static final net.minecraft.util.SoundEvent f_12287_ = of("f_12287_");
    public static final net.minecraft.util.SoundEvent f_12288_ = of("f_12288_");
    public static final net.minecraft.util.SoundEvent f_12331_ = of("f_12331_");
    public static final net.minecraft.util.SoundEvent f_12387_ = of("f_12387_");
    public static final net.minecraft.util.SoundEvent f_12388_ = of("f_12388_");
    public static final net.minecraft.util.SoundEvent f_12391_ = of("f_12391_");
    public static final net.minecraft.util.SoundEvent f_12444_ = of("f_12444_");
    public static final net.minecraft.util.SoundEvent f_12507_ = of("f_12507_");
    public static final net.minecraft.util.SoundEvent f_12509_ = of("f_12509_");
    public static final net.minecraft.util.SoundEvent f_12540_ = of("f_12540_");
    public static final net.minecraft.util.SoundEvent f_12553_ = of("f_12553_");
    public static final net.minecraft.util.SoundEvent f_12617_ = of("f_12617_");
    public static final net.minecraft.util.SoundEvent f_12620_ = of("f_12620_");
    public static final net.minecraft.util.SoundEvent f_12631_ = of("f_12631_");
    public static final net.minecraft.util.SoundEvent f_12632_ = of("f_12632_");
    public static final net.minecraft.util.SoundEvent f_12633_ = of("f_12633_");
    public static final net.minecraft.util.SoundEvent f_12634_ = of("f_12634_");
    public static final net.minecraft.util.SoundEvent field_187539_bB = of("field_187539_bB");
    public static final net.minecraft.util.SoundEvent field_187577_bU = of("field_187577_bU");
    public static final net.minecraft.util.SoundEvent field_187616_bj = of("field_187616_bj");
    public static final net.minecraft.util.SoundEvent field_187643_bs = of("field_187643_bs");
    public static final net.minecraft.util.SoundEvent field_187646_bt = of("field_187646_bt");
    public static final net.minecraft.util.SoundEvent field_187659_cY = of("field_187659_cY");
    public static final net.minecraft.util.SoundEvent field_187829_fQ = of("field_187829_fQ");
    public static final net.minecraft.util.SoundEvent field_187866_fi = of("field_187866_fi");
    public static final net.minecraft.util.SoundEvent field_189111_gN = of("field_189111_gN");
    public static final net.minecraft.util.SoundEvent field_206940_M = of("field_206940_M");

    // each sound is registered under its id in the sound registry, as the game's own entries are
    private static net.minecraft.util.SoundEvent of(String name) {
        net.minecraft.util.ResourceLocation id = new net.minecraft.util.ResourceLocation("minecraft", name.toLowerCase(java.util.Locale.ROOT));
        net.minecraft.util.SoundEvent sound = new net.minecraft.util.SoundEvent(id);
        net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.register(sound.setRegistryName(id));
        return sound;
    }
}
