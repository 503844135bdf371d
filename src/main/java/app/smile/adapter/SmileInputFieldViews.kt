package app.smile.adapter

import com.dravotra.mvitemplate.databinding.SmilesBlockBinding
import databinding.FragmentChatBinding

// The chat binding's smiles block under the names the scroll action reads it by.

internal val FragmentChatBinding.emojiPanel: SmilesBlockBinding get() = smiles

internal val SmilesBlockBinding.recyclerView get() = smilesList
