package app.detailreview2;

/**
 * HiltBottomSheetFragment casts its component to this type before injecting, so the component must
 * implement it.
 */
public interface DetailReviewEntryPoint {
    void inject(DetailReviewBottomSheet detailReviewBottomSheet);
}
