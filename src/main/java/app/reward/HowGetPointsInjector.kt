package app.reward

/** What the how-get-points sheet's base casts the fragment component to, to inject the sheet. */
interface HowGetPointsInjector {
    fun inject(fragment: HowGetPointsBottomSheet2)
}
