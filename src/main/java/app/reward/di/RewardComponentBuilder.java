package app.reward.di;

/**
 * The reward sheet's injected builder; the sheet casts it to app.di.generated.RewardComponentBuilderImpl.
 */
public interface RewardComponentBuilder {
}
