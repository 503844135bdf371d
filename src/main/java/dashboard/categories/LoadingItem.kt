package dashboard.categories

/** The categories loading rows under the name the loading-lines delegate uses (its CategoryItemKind is CategoryPlaceholder's). */
interface LoadingItem : CategoryPlaceholder
