/*
 * Builds each smile sheet from the caller's arguments alone and keeps no state, so every call
 * returns a new sheet.
 */
package navigation2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType;
import live.sollevel.brivera.presentation.BriveRaBottomSheet;
import live.sollevel.brivera.presentation.ElvoVo;
import live.sollevel.models.domain.dashboard.Blog;

/**
 * Creates the smile sheets, handing each argument to the screen in the order the factory takes it.
 */
public final class SmileScreenFactoryImpl implements SmileScreenFactory {
    @Override
    public final BriveRaBottomSheet briveRaSheet(String name, String imageUrl, Blog blog, boolean mobileLayout) {
        // Only name goes unchecked and may reach BriveRaBottomSheet as null; a null imageUrl or
        // blog throws here, before any sheet exists.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(blog, "blog");
        return new BriveRaBottomSheet(name, imageUrl, blog, mobileLayout);
    }

    @Override
    public final ElvoVo priraZo(List smiles, Blog blog, ElvoVoType smileSource, boolean mobileLayout) {
        // smiles is a raw List, so only its presence is checked, not its element type.
        Intrinsics.checkNotNullParameter(smiles, "smiles");
        Intrinsics.checkNotNullParameter(blog, "blog");
        Intrinsics.checkNotNullParameter(smileSource, "smileSource");
        return new ElvoVo(smiles, blog, smileSource, mobileLayout);
    }
}
