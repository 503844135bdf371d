/*
 * Declares two factory calls for sheets tied to a blog, each with a mobile-layout flag.
 * briveRaSheet takes a name and an image URL, and priraZo takes an untyped smiles list and an
 * ElvoVoType source.
 */
package navigation2;

import java.util.List;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.brivera.presentation.ElvoVo;
import live.sollevel.brivera.presentation.BriveRaBottomSheet;

import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType;

public interface SmileScreenFactory {

    BriveRaBottomSheet briveRaSheet(String name, String imageUrl, Blog blog,
                                        boolean mobileLayout);

    ElvoVo priraZo(List smiles, Blog blog,
                                ElvoVoType smileSource, boolean mobileLayout);

}
