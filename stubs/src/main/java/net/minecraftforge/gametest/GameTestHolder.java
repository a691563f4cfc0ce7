// Stand-in for Forge.
package net.minecraftforge.gametest;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface GameTestHolder { String value(); }
