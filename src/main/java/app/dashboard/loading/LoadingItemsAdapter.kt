package app.dashboard.loading

/**
 * The placeholder-row adapter the records loading block fills with Unit items: the tree's only Unit-item loading
 * adapter for the dashboard, dashboard5.DashboardViewModel.
 */
typealias LoadingItemsAdapter = dashboard5.DashboardViewModel
