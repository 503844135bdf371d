/*
 * Shows a list of description blocks, each with an optional title, an optional icon and markdown
 * content, and reports taps on the icon through onClick. One delegate handles every item. Its
 * setup block runs when a view holder is created: it wires the click and link handling and builds
 * a Markwon renderer that the holder then reuses. The bind block runs for each item shown and sets
 * visibility and content from that item.
 */
package live.boosty.presentation.stream.pelreza.description

import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemDescriptionBinding
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import live.boosty.data.stream.DescriptionCustomBlock
import live.boosty.presentation.glide.loadImage

class DescriptionDelegateAdapter(
    private val onClick: (DescriptionCustomBlock) -> Unit,
) :
    AsyncListDifferDelegationAdapter<DescriptionCustomBlock>(descriptionItemCallback()) {

    init {
        delegatesManager.addDelegate(

            adapterDelegateViewBinding<DescriptionCustomBlock, DescriptionCustomBlock,
                    ItemDescriptionBinding>(
                { inflater, root -> DescriptionInflater(inflater, root) }) {

                // Looks up the item by adapter position when the click happens, so the tap reaches
                // the block currently shown in that row.
                val onItemViewClick =
                    { position: Int -> onClick(items[position]) }

                binding.image.setOnClickListener(DescriptionClickListener(this, onItemViewClick))

                // Lets links in the rendered markdown respond to taps.
                binding.description.movementMethod = LinkMovementMethod.getInstance()

                // Built once per view holder and reused on every bind.
                val builder = Markwon.builder(context)
                    .usePlugin(gd.e_2())
                    .usePlugin(SoftBreakAddsNewLinePlugin.create())
                    .usePlugin(nd.a_2(1))
                    .usePlugin(nd.a_2(2))
                val markwon = builder.build()

                bind {
                    // Reset the image's layout bounds before rebinding.
                    binding.image.layout(0, 0, 0, 0)
                    // A title that is blank or only whitespace hides the view, and the text shown
                    // is trimmed.
                    binding.title.isVisible = item.title.trim().isNotEmpty()
                    binding.title.text = item.title.trim()
                    Glide
                        .with(binding.image)
                        .loadImage(item.icon)
                        .into(binding.image)
                    // The load is still started when the icon is null or empty, but the view is
                    // hidden in that case.
                    binding.image.isVisible = !item.icon.isNullOrEmpty()
                    // Visibility uses the trimmed content, but the markdown renders the untrimmed
                    // text.
                    binding.description.isVisible = item.content.trim().isNotEmpty()
                    markwon.setMarkdown(
                        binding.description,
                        item.content
                    )
                }
            }
        )
    }
}
