package databinding

/** The restriction sheet's binding under the name its fragment and binding function use. */
typealias FragmentBottomSheetChatRestrictionBinding = binding.FrameDetailBinding
